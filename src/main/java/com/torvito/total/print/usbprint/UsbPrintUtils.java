/*
 * Keeps one shared USB connection to a label printer and writes raw command bytes to it.
 * getUsbDeviceList lists printer-class devices and stores the UsbManager. usbConn then opens a
 * device, claims interface 0 and picks its in and out endpoints, which sendMessage and
 * getUsbPrintStatus use. The static accessor hands out a single instance, so LabelPrintBean and
 * every other caller share that connection. Other helpers return size, speed, density, gap, clear
 * and print commands as bytes, and a receiver turns a device detach into an ACTION_CONN_STATE
 * broadcast.
 */
package com.torvito.total.print.usbprint;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UsbPrintUtils {
    /**
     * Only getUsbDeviceList assigns this, so it must run before usbConn.
     */
    private UsbManager usbManager;
    //插口
    private UsbInterface usbInterface;
    //端点
    private UsbEndpoint usbEndpointIn;
    //端点
    private UsbEndpoint usbEndpointOut;

    private PendingIntent mPermissionIntent;

    private UsbDeviceConnection usbConnection;

    public static final String ACTION_PRINT_USB_PERMISSION =
            "com.android.example.USB_PRINT_PERMISSION";

    public static final String ACTION_PRINT_USB_PERMISSION2 =
            "com.android.USB_PRINT_PERMISSION";

    public static final String ACTION_CONN_STATE = "action_connect_state";

    private static UsbPrintUtils usbPrintUtils;
    public static final int CONN_STATE_DISCONNECT = 0x90;
    /**
     * Only usbConn writes this flag; the detach receiver does not change it.
     */
    private boolean isConect;

    /**
     * Created on the first call. Every later call returns the same object, and therefore the same
     * connection and endpoints.
     */
    public static UsbPrintUtils getUsbPrintUtils() {
        if (usbPrintUtils == null) {
            usbPrintUtils = new UsbPrintUtils();
        }
        return usbPrintUtils;
    }

    private UsbPrintUtils(){}

    /**
     * 获取U口设备
     *
     * @param context 调用的activity
     * @return
     */
    public List<UsbDevice> getUsbDeviceList(Context context) {
        List<UsbDevice> deviceList = new ArrayList<>();
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        HashMap<String, UsbDevice> usbList = usbManager.getDeviceList();

        if (usbList.values() != null) {
            Iterator<UsbDevice> deviceIterator = usbList.values().iterator();
            if (usbList.size() > 0) {
                while (deviceIterator.hasNext()) {
                    // Only interface 0 of each device is checked for the printer class.
                    UsbDevice usbDevice = deviceIterator.next();
                    // 7 为打印机类设备
                    if (usbDevice.getInterface(0).getInterfaceClass() == 7) {
                        deviceList.add(usbDevice);
                    }
                }
            }
        }
        return deviceList;

    }

    public static boolean checkUsbDevicePidVid(UsbDevice dev) {
        int pid = dev.getProductId();
        int vid = dev.getVendorId();
        Log.e("----pid" + pid, "vid" + vid);

        // The first group needs an exact vendor and product match. The final group accepts any
        // product ID from those vendor IDs.
        return (vid == 34918 && pid == 256) || (vid == 1137 && pid == 85)
                || (vid == 6790 && pid == 30084) || (vid == 26728 && pid == 256)
                || (vid == 26728 && pid == 512) || (vid == 26728 && pid == 256)
                || (vid == 26728 && pid == 768) || (vid == 26728 && pid == 1024)
                || (vid == 26728 && pid == 1280) || (vid == 26728 && pid == 1536)
                || (vid == 8401 && pid == 28680)

                || (vid == 1659) || (vid == 1046) || (vid == 7358) || (vid == 1155)
                || (vid == 8137) || (vid == 1003) || (vid == 11575) || (vid == 1208);
    }

    public PendingIntent getPermission(Context context) {
        // setPackage limits delivery of the permission result to this app. A receiver must be
        // registered for this same action to see the grant.
        mPermissionIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(ACTION_PRINT_USB_PERMISSION).setPackage(context.getPackageName()), 0);
        return mPermissionIntent;

    }

    BroadcastReceiver usbStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A detach becomes a CONN_STATE_DISCONNECT broadcast. An attach is ignored, so nothing
            // reconnects automatically.
            switch (action) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    //设备拔出.
                    sendStateBroadcast(context,CONN_STATE_DISCONNECT);
                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    //设备接入
                    break;
                default:
                    break;
            }
        }

    };



    public boolean usbConn(Context context, UsbDevice dev) {

        // A null device fails at once and leaves the stored connection state untouched.
        if (dev == null) {
            return false;
        }
        usbInterface = dev.getInterface(0);
        // openDevice returns null when the device cannot be opened, and that is reported as not
        // connected.
        usbConnection = usbManager.openDevice(dev);
        if (usbConnection == null) {
            isConect = false;
            return false;
        }
        // Claiming with force set to true detaches any kernel driver bound to the interface, so
        // this app can write to it.
        if (usbConnection.claimInterface(usbInterface, true)) {
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);

                // Every endpoint that is not IN is taken as the output. If there are several, the
                // last one seen in each direction is kept.
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                    usbEndpointIn = ep;
                } else {
                    usbEndpointOut = ep;
                }
            }
        } else {
            // A failed claim closes the just-opened connection and shows a short toast.
            usbConnection.close();
            Toast.makeText(context, "没有找到 USB 设备接口", Toast.LENGTH_SHORT).show();
            isConect = false;
            return false;
        }
        isConect = true;
        return true;
    }

    /**
     * 打印参数
     *
     * @param widith          标签纸宽度, 范围10~120，单位mm
     * @param height          标签纸高度，范围10~305，单位mm
     * @param speed           打印速度
     * @param nheat           打印浓度，范围0~15，0最浅，15最深
     * @param mode            打印机感应模式 0.间隙感应 1.黑标感应 3.无感应
     * @param left_distance   前间距
     * @param behind_distance 后间距
     * @return
     */

    public byte[] setupUsbDevice(int widith, int height, int speed, int nheat,
                                 int mode, int left_distance, int behind_distance) {
        String sizeText = "SIZE " + widith + " mm, " + height + " mm";
        String speedText = "SPEED " + speed;
        String heatText = "DENSITY " + nheat;
        String gapText = "";
        // For (40, 30, 4, 4, 0, 2, 0) the result is SIZE 40 mm, 30 mm, then SPEED 4, DENSITY 4 and
        // GAP 2 mm, 0 mm, each ended by CR LF. A mode other than 0 or 1 leaves the gap line as a
        // bare CR LF.
        if (mode == 0) {
            gapText = "GAP " + left_distance + " mm, " + behind_distance
                    + " mm";
        } else if (mode == 1) {
            gapText = "BLINE " + left_distance + " mm, " + behind_distance
                    + " mm";
        }
        String cmd = sizeText + "\r\n" + speedText + "\r\n" + heatText + "\r\n"
                + gapText + "\r\n";
        // Unlike clearbuffer, these bytes use the platform default charset; the command text is
        // plain ASCII either way.
        return cmd.getBytes();
    }

    public byte[] clearbuffer() {
        byte[] bytes = new byte[0];
        String cmd = "CLS\r\n";
        try {
            // If GBK is unsupported, the empty array created above is returned instead.
            bytes = cmd.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
      return bytes;
    }



    public byte[] printlabel(int set, int amount) {
        // For set 1 and amount 1 this gives PRINT 1, 1 followed by CR LF.
        String cmd = "PRINT " + set + ", " + amount + "\r\n";
        return cmd.getBytes();

    }


    public void sendMessage(byte[] data) {
        // With no open connection the data is dropped without notice. Otherwise it is written in
        // one bulk transfer that waits up to 5000 ms.
        if (usbConnection != null) {
            Log.e("发送打印任务", "发送打印任务");
            int result = usbConnection.bulkTransfer(usbEndpointOut,
                    data, data.length, 5000);
        }
    }

    /**
     * 检测USB端口打印机当前的状态的
     *
     * @return
     */
    public int getUsbPrintStatus() {
        //   查询打印机当前状态命令
        byte[] byteBuffer = new byte[]{0x1B, 0x21, 0x3F};
        //        发送检测命令
        try {
            // Every exception from either transfer is swallowed, including a missing connection or
            // endpoint, so the method still returns a value.
            usbConnection.bulkTransfer(usbEndpointOut, byteBuffer, byteBuffer.length, 500);
        } catch (Exception e) {
        }
        byte[] outInfo = new byte[1];

        try {
            // The fixed 500 ms wait plus two 500 ms timeouts can block the calling thread for
            // about 1.5 seconds.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //接收返回值
        try {
            usbConnection.bulkTransfer(usbEndpointIn, outInfo, outInfo.length, 500);
        } catch (Exception e) {

        }

        // outInfo starts as zero, so a read that fails or times out reports 0. Java bytes are
        // signed, so status bytes above 0x7F come back negative.
        int res = outInfo[0];
        return res;
    }

    /**
     * 获取打印机连接状态
     * @return
     */
    public boolean getIsConect() {
        return isConect;
    }

    //发送连接状态广播
    private void sendStateBroadcast(Context context,int state){
        // The broadcast carries only the ACTION_CONN_STATE action.
        Intent intent = new Intent();
        intent.setAction(ACTION_CONN_STATE);
        context.sendBroadcast(intent);
    }
}
