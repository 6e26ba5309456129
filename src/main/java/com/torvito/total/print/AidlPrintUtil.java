/*
 * Keeps one shared handle to a printer service that is reached over AIDL, and uses it to send raw
 * commands. connectPrinterService starts and binds the service with the application context. The
 * system then delivers the binder to the ServiceConnection, which sets woyouService, and clears it
 * again on disconnect. Binding is asynchronous, so isConnect and openCashbox only do work once
 * onServiceConnected has run. openCashbox sends a fixed five-byte command through the proxy with a
 * callback that ignores every result.
 */
package com.torvito.total.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

public class AidlPrintUtil {
    private static AidlPrintUtil mAidlUtil = new AidlPrintUtil();
    private Context context;

    private static final String SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5";
    private static final String SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";

    /**
     * Set only when the system delivers the connection, and null before that and after a
     * disconnect; every caller checks this field, not bound.
     */
    private IWoyouService woyouService;
    /**
     * Records that bindService was requested, not that it succeeded; it guards unbindService so
     * the binding is released at most once.
     */
    private boolean bound;

    private ServiceConnection connService = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            woyouService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            woyouService = IWoyouService.Stub.asInterface(service);
        }
    };
    ICallback callback = new ICallback() {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onRunResult(boolean isSuccess, int code, String msg) throws RemoteException {

        }
    };

    private AidlPrintUtil() {
    }

    public static AidlPrintUtil getInstance() {
        return mAidlUtil;
    }

    /**
     * connect print service, should be called before use other method
     */
    public void connectPrinterService(Context context) {
        // The application context is stored, so the singleton does not keep a caller's activity
        // alive.
        this.context = context.getApplicationContext();
        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(SERVICE_ACTION);
        context.getApplicationContext().startService(intent);
        // woyouService is still null when this returns; calls made straight after connecting are
        // silently skipped until onServiceConnected fires.
        context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    /**
     * disconnect printer service
     */
    public void disconnectPrinterService(Context context) {
        // Unbinds whenever a binding was requested, even if the service already dropped on its own
        // or has not connected yet.
        if (bound) {
            context.getApplicationContext().unbindService(connService);
            bound = false;
            woyouService = null;

        }
    }

    /**
     * whether the printer service is bound
     */
    public boolean isConnect() {
        // Can be false while bound is true, for example between connectPrinterService and the
        // connection callback.
        return woyouService != null;
    }

    public void unBind() {
        if (woyouService == null) {
            return;
        }
    }

    /**
     * send open cashbox command
     */
    public void openCashbox() {
        byte[] data = new byte[]{0x10, 0x14, 0x00, 0x00, 0x00};
        // With no connected service the command is dropped without any error to the caller.
        if (woyouService == null) {
            return;
        }
        try {
            woyouService.sendRAWData(data, callback);
        } catch (RemoteException e) {
            // A failed remote call is only logged; the caller cannot tell whether the command went
            // out.
            e.printStackTrace();
        }
    }
}
