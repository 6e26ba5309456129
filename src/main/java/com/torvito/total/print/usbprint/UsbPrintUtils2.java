/*
 * Drives a USB thermal or label printer through the Android USB host API. getUsbDeviceList obtains
 * the UsbManager and collects devices whose first interface is printer class. usbConn opens a
 * chosen device, claims interface 0 and picks its in and out endpoints. sendMessage reconnects and
 * bulk-writes bytes, and the label helpers build text commands for it to send. The calls must run
 * in this order, because usbConn needs the manager set by getUsbDeviceList and sendMessage reuses
 * the context and device stored by usbConn.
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

/**
 * 第二个USB 热敏打印
 */

public class UsbPrintUtils2 {
    private static UsbPrintUtils2 usbPrintUtils;
    /**
     * Set only in getUsbDeviceList, which must run before usbConn, or openDevice is called on
     * null.
     */
    private UsbManager usbManager;
    public static final String ACTION_PRINT_USB_PERMISSION2 = "com.android.USB_PRINT_PERMISSION";
    public static final String ACTION_PRINT_USB_PERMISSION = "com.android.example.USB_PRINT_PERMISSION";
    public static final String ACTION_CONN_STATE = "action_connect_state";
    //USB设备已断开
    public static final int CONN_STATE_DISCONNECT = 0x90;
    private PendingIntent mPermissionIntent;
    /**
     * True only after a successful open and claim; a failed open or claim sets it back to false.
     */
    private boolean isConect;
    private List<UsbDevice> usbDevices;
    private UsbDevice usbDevice;
    private UsbDeviceConnection usbConnection;
    private Context context;
    private UsbInterface usbInterface;
    /**
     * Both endpoints are filled from interface 0 in usbConn; if a new interface lacks one
     * direction, the endpoint from an earlier connection stays.
     */
    private UsbEndpoint usbEndpointOut;
    private UsbEndpoint usbEndpointIn;

    private UsbPrintUtils2() {
    }


    public static UsbPrintUtils2 getUsbPrintUtils() {
        if (usbPrintUtils == null)
            usbPrintUtils = new UsbPrintUtils2();
        return usbPrintUtils;
    }

    /**
     * 检查返回获取到的USB设备集合
     *
     * @param context
     * @return
     */
    public List<UsbDevice> getUsbDeviceList(Context context) {
        // A new list is built on each call, so a list returned earlier is not changed.
        usbDevices = new ArrayList<>();
        // 获取系统服务中的USB服务
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // 获取一个USB设备迭代器
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        UsbDevice usbDevice2;
        if (deviceList.size() > 0) {
            while (deviceIterator.hasNext()) {
                usbDevice2 = deviceIterator.next();
                // Only interface 0 is checked, so a printer whose printer-class interface comes
                // later is not listed.
                if (usbDevice2.getInterface(0).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    usbDevices.add(usbDevice2);
                }
            }
        }
        return usbDevices;
    }

    /**
     * 检查获取到的USB设备是否为支持的打印机
     *
     * @param usb
     * @return true--支持 ; false--不支持
     */
    public static boolean checkUsbDevicePidVid(UsbDevice usb) {
        // True when the vendor and product pair is in the fixed table, and for several vendor ids
        // any product id passes: vid 1208 with any pid is true, vid 26728 with pid 256 is true,
        // and vid 26728 with pid 2048 is false.
        int pid = usb.getProductId();
        int vid = usb.getVendorId();
        Log.e("----pid" + pid, "vid" + vid);
        return ((vid == 34918 && pid == 256) || (vid == 1137 && pid == 85)
                || (vid == 6790 && pid == 30084) || (vid == 26728 && pid == 256)
                || (vid == 26728 && pid == 512) || (vid == 26728 && pid == 256)
                || (vid == 26728 && pid == 768) || (vid == 26728 && pid == 1024)
                || (vid == 26728 && pid == 1280) || (vid == 26728 && pid == 1536))
                || (vid == 8401 && pid == 28680)
                || (vid == 1659)
                || (vid == 1046)
                || (vid == 7358)
                || (vid == 1155)
                || (vid == 8137)
                || (vid == 1003)
                || (vid == 11575)
                || (vid == 1208);
    }

    /**
     * 创建用于请求USB权限的PendingIntent
     *
     * @param context
     */
    public PendingIntent getPermission(Context context) {
        // 请求权限
        mPermissionIntent =
                PendingIntent.getBroadcast(
                        context, 0, new Intent(ACTION_PRINT_USB_PERMISSION).setPackage(context.getPackageName()), 0);
        // Request code and flags are both 0; the matching receiver must listen for
        // ACTION_PRINT_USB_PERMISSION, not ACTION_PRINT_USB_PERMISSION2.
        return mPermissionIntent;
    }

    public boolean usbConn(Context context, UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
        this.context = context;
        // Releases any previously opened connection before a new one is opened.
        if (usbConnection != null) {
            usbConnection.close();
            usbConnection = null;
        }

        // By this point any old connection is already closed, so a null device leaves the helper
        // with no connection.
        if (usbDevice == null) {
            return false;
        }
        usbInterface = usbDevice.getInterface(0);
        // A null result means the device could not be opened, for example when permission has not
        // been granted.
        usbConnection = usbManager.openDevice(usbDevice);
        if (usbConnection == null) {
            isConect = false;
            return false;
        }

        // force true lets the claim detach a kernel driver already bound to the interface.
        if (usbConnection.claimInterface(usbInterface, true)) {
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                // Every endpoint that is not IN is taken as OUT, and if there are several, the
                // last of each direction wins.
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                    usbEndpointIn = ep;
                } else {
                    usbEndpointOut = ep;
                }
            }
            isConect = true;
            return true;
        } else {
            usbConnection.close();
            usbConnection = null;
            //如果无法占用接口，则发送提示
            Toast.makeText(
                    context, "没有找到 USB 设备接口", Toast.LENGTH_SHORT).show();
            isConect = false;
            return false;
        }

    }

    //生成标签打印机的初始化指令
    public byte[] setupUsbDevice(int width, int height, int printspend, int printdensity, int zhibiType, int zhibiValue, int shangxiayiValue) {
        //设置宽高度
        String setHeightWidth = "SIZE " + width + " mm" + ", " + height + " mm";
        //设置进纸速度
        String setPrintVelocity = "SPEED " + printspend;
        //设置打印浓度
        String setDensity = "DENSITY " + printdensity;
        //设置纸张类型
        String a;
        // Type 0 gives a GAP line and type 1 a BLINE line; any other type still emits an empty
        // line ending in CRLF.
        if (zhibiType == 0) {
            a = "GAP " + zhibiValue + " mm" + ", " + shangxiayiValue + " mm";
        } else if (zhibiType == 1) {
            a = "BLINE " + zhibiValue + " mm" + ", " + shangxiayiValue + " mm";
        } else {
            a = "";
        }
        String end = "\r\n";

        // Example: (40, 30, 4, 8, 0, 2, 0) gives "SIZE 40 mm, 30 mm\r\nSPEED 4\r\nDENSITY 8\r\nGAP
        // 2 mm, 0 mm\r\n" in the platform default charset.
        return ((setHeightWidth + end
                + setPrintVelocity + end
                + setDensity + end
                + a + end).getBytes());
    }


    public void sendMessage(byte[] opter) {
        // Every send closes and reopens the connection through usbConn, using the context and
        // device from the last usbConn call.
        usbConn(context, usbDevice);
        if (usbConnection != null) {
            // bulkTransfer returns the number of bytes sent or a negative value on failure, and
            // the result is only logged; the timeout is 8000 ms.
            int out = usbConnection.bulkTransfer(usbEndpointOut, opter, opter.length, 8000);
            Log.e("看看打印的结果", out + "******");
        }
    }

    //获取usb小票打印机状态
    public int getUsbPrintStatus() {
        // The reply buffer starts as 0, so a failed or missing read, including when there is no
        // connection, returns 0.
        byte[] status = new byte[1];
        try {
            usbConnection.bulkTransfer(usbEndpointOut, new byte[]{0x1b, 0x21, 0x3f}, 3, 500);
        } catch (Exception e) {
        }
        try {
            // Waits between the three-byte query and the one-byte read so the printer has time to
            // answer.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            usbConnection.bulkTransfer(usbEndpointIn, status, status.length, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The byte is sign-extended, so a reply of 0x90 is returned as -112.
        return status[0];
    }

    public boolean getIsConect() {
        return isConect;
    }

    //打印的份数
    public byte[] printlabel(int a, int b) {
        // Example: (1, 1) gives "PRINT 1, 1\r\n".
        String cmd = "PRINT " + a + ", " + b + "\r\n";
        return cmd.getBytes();
    }

    //清除缓冲区
    public byte[] clearbuffer() {
        String cmd = "CLS\r\n";
        byte[] data = new byte[0];
        try {
            // If GBK is unavailable, the empty array is returned, and sending it writes nothing.
            data = cmd.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Only acts once a caller registers it for the attach and detach actions; attach is ignored
     * and detach sends a state broadcast.
     */
    BroadcastReceiver usbStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    sendStateBroadcast(context, CONN_STATE_DISCONNECT);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Sends ACTION_CONN_STATE with no extras, so receivers learn of the state only from the action
     * itself.
     */
    private void sendStateBroadcast(Context context, int state) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CONN_STATE);
        context.sendBroadcast(intent);
    }
}
