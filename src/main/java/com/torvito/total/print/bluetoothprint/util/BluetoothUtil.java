package com.torvito.total.print.bluetoothprint.util;

/**
 * 蓝牙打印机的配对列表与连接，与 com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil 相同。
 */
public class BluetoothUtil extends com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil {
}
