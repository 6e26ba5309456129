/*
 * Static entry point that passes the cash-box open request straight to OpenCashUtilKT.
 */
package com.torvito.total.utils;

import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;

/**
 * 收银设备操作。
 */
public class DeviceUtils {

    /** 打开钱箱（联迪、商米、艾敏机器的内置钱箱，以及接在 USB 打印机上的钱箱），见 OpenCashUtilKT */
    public static void openCashBox() {
        OpenCashUtilKT.openCashBox();
    }
}
