/*
 * Finds bonded Bluetooth devices and opens an RFCOMM socket to one over the serial port profile.
 * getPairedDevices supplies the devices and connectDevice returns a connected socket or null. The
 * two methods share no state, and the caller owns any socket it receives and must close it.
 */
package com.torvito.peripheral.print.bluetooth.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 蓝牙打印机：列出已配对的设备，按串口协议（SPP）连接。
 */
public class BluetoothUtil {

    private static final String TAG = "BluetoothUtil";
    /** 串口（SPP）服务的 UUID，蓝牙小票打印机都用它 */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * 已配对的设备；没有蓝牙或没有权限时为空列表。
     */
    @SuppressLint("MissingPermission")
    public static List<BluetoothDevice> getPairedDevices() {
        // A fresh list is returned, so callers may change it without touching the adapter's bonded
        // set; it stays empty when the device has no Bluetooth adapter.
        List<BluetoothDevice> list = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return list;
        }
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded != null) {
                list.addAll(bonded);
            }
        } catch (SecurityException e) {
            // A missing runtime Bluetooth permission ends here: the error is logged and the empty
            // list is returned instead of an exception.
            Log.e(TAG, "getPairedDevices: no Bluetooth permission", e);
        }
        return list;
    }

    /**
     * 连接设备（阻塞，须在后台线程调用）；失败时为 null。
     */
    @SuppressLint("MissingPermission")
    public static BluetoothSocket connectDevice(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        BluetoothSocket socket = null;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                // Discovery is cancelled first because an ongoing scan slows down or breaks a
                // connection attempt.
                adapter.cancelDiscovery();
            }
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // connect blocks until the link is up or throws IOException; on failure the half-made
            // socket is closed below and null is returned.
            socket.connect();
            return socket;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "connectDevice " + device.getAddress(), e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // 已失败
                }
            }
            return null;
        }
    }
}
