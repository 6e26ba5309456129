package com.torvito.total.print.background.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.entity.PrintTaskBean;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;
import com.torvito.total.print.usbprint.UsbPrintUtils;
import com.torvito.total.utils.Global;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Background printing, started by SplashActivity. The kitchen and ticket code queue jobs per
 * network printer in GloablePrintSet (list PREPARE_PRINT of the printer's IP); this service runs one
 * worker per printer that takes the jobs in order, sends them to the printer as ESC/POS text on
 * port 9100 and moves each to the printer's success or failure list. A kitchen job's monitor row
 * (CookPrintMonitorDB with the job's flag) is marked printed (1) once the printer took it.
 * A second worker sends the labels queued in GloableDatas: on a tablet the Bluetooth ones through
 * BTLabelPrintTask.executePrint (after connecting the Bluetooth label printer the label settings saved,
 * BTLabelPrintTask.autoConn), the USB ones to the USB label printer the label settings saved.
 *
 * It also owns the built-in printer of ZhiQ terminals (prn / zhongqiConnect, used by
 * ZhongqiPrintUtils). That printer is driven by the terminal maker's SDK, which is not part of
 * this build, so it stays unconnected and ZhongqiPrintUtils prints nothing.
 */
public class PrintService extends Service {

    private static final String TAG = "PrintService";
    private static final int PRINTER_PORT = 9100;
    private static final int CONNECT_TIMEOUT = 3000;
    private static final long IDLE_WAIT = 500;

    /** Built-in printer of a ZhiQ terminal; null while zhongqiConnect is false. */
    public static BuiltInPrinter prn;
    /** True only while the built-in ZhiQ printer is open. */
    public static boolean zhongqiConnect = false;

    private final Map<String, PrinterWorker> workers = new HashMap<>();
    private LabelWorker labelWorker;

    /**
     * The calls ZhongqiPrintUtils makes on the built-in printer: text with alignment, size and
     * style, raw bytes, alignment, images and barcodes.
     */
    public interface BuiltInPrinter {
        void Prn_PrintText(String text, int align, int size, int style);

        void Prn_SendData(byte[] data);

        void Prn_SetAlignment(int align);

        void Prn_PrintBitmap(Bitmap bitmap, int mode);

        void Prn_PrintBarcode(String content, int width, int height, int type, int position);
    }

    private final BroadcastReceiver newPrinterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (GloablePrintSet.NEW_ADDRESS.equals(intent.getAction())) {
                startWorker(intent.getStringExtra("address"));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        GloablePrintSet.init();
        registerReceiver(newPrinterReceiver, new IntentFilter(GloablePrintSet.NEW_ADDRESS));
        // Printers registered before the service came up get their workers now.
        for (String address : new ArrayList<>(GloablePrintSet.getPrinterAddress())) {
            startWorker(address);
        }
        labelWorker = new LabelWorker(getApplicationContext());
        labelWorker.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(newPrinterReceiver);
        labelWorker.interrupt();
        synchronized (workers) {
            for (PrinterWorker worker : workers.values()) {
                worker.interrupt();
            }
            workers.clear();
        }
    }

    private void startWorker(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        synchronized (workers) {
            PrinterWorker worker = workers.get(address);
            if (worker == null || !worker.isAlive()) {
                worker = new PrinterWorker(address, getApplicationContext());
                workers.put(address, worker);
                worker.start();
            }
        }
    }

    /** Works off one printer's queue, oldest job first. */
    private static class PrinterWorker extends Thread {
        private final String address;
        private final Context context;

        PrinterWorker(String address, Context context) {
            super("PrintService-" + address);
            this.address = address;
            this.context = context;
        }

        @Override
        public void run() {
            while (!isInterrupted()) {
                PrintTaskBean task = nextTask();
                if (task == null) {
                    // The printer was removed from GloablePrintSet or has nothing to do.
                    if (!GloablePrintSet.getPrinterAddress().contains(address)) {
                        return;
                    }
                    try {
                        Thread.sleep(IDLE_WAIT);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                boolean printed = send(task);
                synchronized (GloablePrintSet.class) {
                    GloablePrintSet.removePrintTask(GloablePrintSet.PREPARE_PRINT, address);
                    GloablePrintSet.addPrintTask(printed ? GloablePrintSet.PRINT_SUCCESS : GloablePrintSet.PRINT_FAILURE, address, task);
                }
                if (printed) {
                    markPrinted(task);
                    // the print monitor (CookPrintMonitorActivity) refreshes on this
                    context.sendBroadcast(new Intent("bg_print_success"));
                }
            }
        }

        private PrintTaskBean nextTask() {
            synchronized (GloablePrintSet.class) {
                List<PrintTaskBean> prepare = GloablePrintSet.getPrintTask(GloablePrintSet.PREPARE_PRINT, address);
                return prepare == null || prepare.isEmpty() ? null : prepare.get(0);
            }
        }

        private boolean send(PrintTaskBean task) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, PRINTER_PORT), CONNECT_TIMEOUT);
                OutputStream out = socket.getOutputStream();
                out.write(EscPos.format(task.getPrintContents()));
                out.flush();
                return true;
            } catch (IOException e) {
                Log.w(TAG, "print to " + address + " failed: " + e.getMessage());
                return false;
            } finally {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        /** Kitchen jobs carry their monitor row's flag as creation time. */
        private void markPrinted(PrintTaskBean task) {
            try {
                List<CookPrintMonitorDB> rows = LitePal.where("print_ip = ? and flag = ?", address,
                        String.valueOf(task.getCreateTime())).find(CookPrintMonitorDB.class);
                for (CookPrintMonitorDB row : rows) {
                    row.setPrint_stutas(1);
                    row.save();
                }
            } catch (Exception e) {
                Log.w(TAG, "print monitor not updated: " + e.getMessage());
            }
        }
    }

    /** Sends the queued labels, each taken off the queue once sent. */
    private static class LabelWorker extends Thread {
        private final Context context;

        LabelWorker(Context context) {
            super("PrintService-labels");
            this.context = context;
        }

        @Override
        public void run() {
            boolean reconnected = false;
            while (!isInterrupted()) {
                // After a start no Bluetooth label printer is built, and GloableDatas takes no label until one is
                // connected: once a shop is logged in, a tablet connects the one its label settings saved.
                if (!reconnected && Global.isTablet(MyApplication.getInstance()) && Login.getInstance().getUserInfo() != null) {
                    reconnected = true;
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null) {
                        BTLabelPrintTask.autoConn();
                    }
                }
                // A phone's screens send their Bluetooth labels at once (BTLabelPrintTask.executePrint3).
                if (Global.isTablet(MyApplication.getInstance()) && !GloableDatas.getInstence().getDatas().isEmpty()) {
                    BTLabelPrintTask.executePrint();
                }
                List<byte[]> usb = GloableDatas.getInstence().getUSBDatas();
                if (!usb.isEmpty() && connectUsbLabelPrinter()) {
                    UsbPrintUtils.getUsbPrintUtils().sendMessage(usb.get(0));
                    usb.remove(0);
                    continue;
                }
                try {
                    Thread.sleep(IDLE_WAIT);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** Connects the USB label printer saved by the label settings (vendor and product id) once the app may use it. */
        private boolean connectUsbLabelPrinter() {
            UsbPrintUtils utils = UsbPrintUtils.getUsbPrintUtils();
            if (utils.getIsConect()) {
                return true;
            }
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            for (UsbDevice device : utils.getUsbDeviceList(context)) {
                if (device.getVendorId() == MySharedPreferences.getData(Constant.USB_PRINT_LABEL_VENDOR_ID, 0)
                        && device.getProductId() == MySharedPreferences.getData(Constant.USB_PRINT_LABEL_PRODUCT_ID, 0)
                        && manager.hasPermission(device)) {
                    return utils.usbConn(context, device);
                }
            }
            return false;
        }
    }

    /**
     * ESC/POS for the styled lines: align 0 left, 1 centre, 2 right; size bit 1 doubles the height
     * and bit 2 the width (3 = both). Text goes out in GBK, as Chinese receipt printers expect.
     */
    static final class EscPos {
        private static final Charset GBK = Charset.forName("GBK");

        private EscPos() {
        }

        static byte[] format(List<PrintStyleBean> lines) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            write(out, 0x1B, 0x40);
            for (PrintStyleBean line : lines == null ? Collections.<PrintStyleBean>emptyList() : lines) {
                if (line == null) {
                    continue;
                }
                int align = Math.max(0, Math.min(2, line.getAlign()));
                int size = line.getSize();
                write(out, 0x1B, 0x61, align);
                write(out, 0x1D, 0x21, ((size & 2) != 0 ? 0x10 : 0) | ((size & 1) != 0 ? 0x01 : 0));
                String text = line.getContent() == null ? "" : line.getContent();
                byte[] bytes = (text + "\n").getBytes(GBK);
                out.write(bytes, 0, bytes.length);
            }
            write(out, 0x1D, 0x21, 0);
            write(out, 0x1B, 0x61, 0);
            // Feed past the cutter, then cut.
            write(out, 0x1B, 0x64, 4);
            write(out, 0x1D, 0x56, 0x42, 0);
            return out.toByteArray();
        }

        private static void write(ByteArrayOutputStream out, int... bytes) {
            for (int b : bytes) {
                out.write(b);
            }
        }
    }
}
