/*
 * Sends queued label data from GloableDatas to the Bluetooth device held in slot 0 of
 * DeviceConnFactoryManager, reconnecting through autoConn whenever that slot is empty or not
 * connected. Each send runs on a ThreadPoolManager worker: executePrint drains the whole queue
 * head-first, executePrint2 sends just the head entry, and executePrint3 sends the data of a given
 * format and then removes the queue head. autoConn looks up the saved MAC among the paired
 * devices, rebuilds the slot-0 connection and opens its port.
 */
package com.torvito.total.print.background.util;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;
import com.torvito.total.utils.ThreadPoolManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class BTLabelPrintTask {

    /**
     * Guards autoConn so only one reconnect attempt runs at a time; it is taken by an atomic
     * compare-and-set.
     */
    private static final AtomicBoolean flag = new AtomicBoolean(true);
    /** True while executePrint's loop runs, so the print service's next call starts no second loop. */
    private static volatile boolean printing = false;

    /**
     * 标签发送任务
     */
    public static void executePrint() {
        // A call made while a loop is running returns at once; the running loop still picks up
        // entries added in the meantime, because it rechecks the queue size on each pass.
        if (printing) {
            return;
        }
        printing = true;
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // When connected, it sends the head entry and only then removes it; when not
                // connected, it calls autoConn and checks again, so the loop keeps going while
                // entries remain, even if no connection succeeds.
                while (GloableDatas.getInstence().getDatas().size() > 0) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                        Log.e("当前的状态", DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState() + "  " + GloableDatas.getInstence().getDatas().size());
                        Log.e("当前的状态", "不需要连接，直接进行打印");
                        Log.e("当前的状态", GloableDatas.getInstence().getDatas().get(0).toString());
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(GloableDatas.getInstence().getDatas().get(0).getData());
                        GloableDatas.getInstence().getDatas().remove(0);
                    } else {
                        autoConn();
                        Log.e("当前的状态", "需要重新连接");
                    }
                }
                // Cleared only after the queue is empty, which lets the next executePrint call
                // start a new loop.
                printing = false;
            }
        });
    }

    /**
     * 标签发送任务
     */
    public static void executePrint2() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                    // Sends one entry per call; any further queued entries wait for another call,
                    // and a failed connection leaves the head entry in place.
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(GloableDatas.getInstence().getDatas().get(0).getData());
                    GloableDatas.getInstence().getDatas().remove(0);
                } else {
                    autoConn();
                }
            }
        });
    }

    /**
     * 标签发送任务
     */
    public static void executePrint3(final BaseFormat baseFormat) {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(baseFormat.getData());
                    GloableDatas.getInstence().getDatas().remove(0);
                } else {
                    // Without a connection the given format is neither queued nor retried here;
                    // only a reconnect is started.
                    autoConn();
                }
            }
        });
    }

    /**
     * Reconnects to the paired device whose MAC matches the one the shop's label settings saved
     * ("BT_FOOD_PRINT_MAC_ADDRESS" for catering, "btfzPrintMacAddress" for the others).
     * Nothing happens if none is paired or none is saved.
     */
    public static void autoConn() {
        // If another thread is already reconnecting, compareAndSet fails and the call returns at
        // once, so callers such as executePrint's loop just try again on their next pass.
        if (flag.compareAndSet(true, false)) {
            for (BluetoothDevice d : BluetoothUtil.getPairedDevices()) {

                // The saved MAC is read again for each paired device, so every device is compared
                // against the current setting.
                String mac_address = MySharedPreferences.getData(Login.getInstance().getUserInfo().getSv_uit_name().contains("餐饮")
                        ? "BT_FOOD_PRINT_MAC_ADDRESS" : "btfzPrintMacAddress", "");

                if (mac_address.equals(d.getAddress())) {
                    // All ports are closed first, then slot 0 is rebuilt as a Bluetooth connection
                    // to this MAC; its port is opened only after the two-second pause.
                    DeviceConnFactoryManager.closeAllPort();
                    new DeviceConnFactoryManager.Build()
                            .setId(0)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(mac_address)
                            .build();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                }
            }
            // Released after the loop over all paired devices, so the next autoConn call can try
            // again.
            flag.set(true);
        }
    }
}
