/*
 * Sends a transaction string to a payment service in another app over an AIDL binding, and hands
 * the service's reply back to a caller. doTrans records the request and callback. If no service
 * proxy exists yet, it stops any running instance of the service and binds; onServiceConnected
 * then sends the request once both request and callback are set. Otherwise the request goes
 * straight to the existing proxy. The service answers on a binder thread through iPosAidlListener,
 * which forwards the reply text to handler; handler parses it into TransData and calls the stored
 * callback. The service proxy is static and so shared by all instances, while the request,
 * callback and bind flag belong to each instance.
 */
package com.torvito.total.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.TransData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sxf.library.SxfPosAidlListener;
import com.sxf.library.SxfPosAidlService;
import com.sxf.library.bean.PosEntity;

import java.util.UUID;

public class PosUtil {

    private static final String TAG = "PosUtil";
    private static final String SERVICE_NAME = "com.suixingpayp2.usdk.service.SxfPosService";
    private static final String PrefixClient = "Client-";
    public static final String PKG_USDK = "com.suixingpayp2.usdk";
    public static final String PKG_USDK_DEBUG = "com.suixingpayp2.usdk";
    /**
     * Key under which the transaction text is put in the request bundle and read back from the
     * reply bundle.
     */
    private static final String TRANS_DATA = "TRANS_DATA";

    public interface CallSuccess {
        void Success(TransData bean);
    }

    /**
     * Set from bindService's result; unBindPosService only unbinds while it is true.
     */
    private boolean bindResult;
    private static SxfPosAidlService iPosAidlService;
    private Gson gson = new Gson();
    private String transData;
    private CallSuccess callSuccess;

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * this PosUtil and needs one there. Message 1 carries the reply text. If that text is not
     * valid JSON for TransData, the exception is printed and the callback is not called.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message == null) return false;
            if (message.what == 1) {
                try {
                    String data = (String) message.obj;
                    TransData transData = gson.fromJson(data, TransData.class);
                    if (callSuccess != null) {
                        callSuccess.Success(transData);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            return false;
        }
    });

    /**
     * Stops the service first when the application reports it running, so the bind below starts a
     * fresh instance; failures are only logged.
     */
    public void bindService() {
        boolean serviceWork = MyApplication.getInstance().isServiceWork();
        Log.d(TAG, "isServiceWork：" + serviceWork);
        if (serviceWork) {
            stopPosService();
        }
        try {
            Log.d(TAG, "客户端 服务启动：" + bindPosService());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean bindPosService() {
        try {
            Context applicationContext = MyApplication.getInstance().getApplicationContext();
            if (applicationContext != null) {
                // setPackage makes the action intent explicit, which Android requires for
                // bindService. BIND_AUTO_CREATE creates the service if it is not running.
                Intent intent = new Intent(SERVICE_NAME);
                intent.setPackage(PKG_USDK);
                //绑定服务
                bindResult = applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                if (bindResult) return true;
            }
            Log.d(TAG, "===客户端 绑定服务绑定失败===");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    // ===================================== 服务连接 begin =================================
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "---客户端 服务断开---");
            // Unbinding here clears the static proxy, so the next doTrans binds again instead of
            // calling a disconnected service.
            unBindPosService();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "---客户端 服务连接---");
            iPosAidlService = SxfPosAidlService.Stub.asInterface(service);
            // A request made before the connection existed is sent now, using the request and
            // callback stored by doTrans.
            if (!TextUtils.isEmpty(transData) && callSuccess != null) {
                requestOpenServerWindow();
            }
        }
    };

    private void unBindPosService() {
        try {
            Context applicationContext = MyApplication.getInstance().getApplicationContext();
            // All three must hold, so unbinding is skipped when nothing was bound or the proxy was
            // already cleared.
            if (applicationContext != null && iPosAidlService != null && bindResult) {
                applicationContext.unbindService(serviceConnection);
                iPosAidlService = null;
                bindResult = false;
                Log.d(TAG, "===客户端 停止服务（解绑）成功===");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPosService() {
        Intent intent = new Intent(SERVICE_NAME);
        intent.setPackage(PKG_USDK);
        MyApplication
                .getInstance()
                .getApplicationContext()
                .stopService(intent);
    }

    private SxfPosAidlListener iPosAidlListener = new SxfPosAidlListener.Stub() {
        @Override
        public int callback(PosEntity posEntity) throws RemoteException {
            Log.d(TAG, "客户端 callback posEntity = " + posEntity);
            Message msg = new Message();
            msg.what = 1;
            // Only the TRANS_DATA entry of the reply bundle is forwarded, and posting to handler
            // moves it off the binder thread. This listener always returns 0 to the service.
            msg.obj = posEntity.getData().get(TRANS_DATA);
            handler.sendMessage(msg);
            return 0;
        }
    };
// ===================================== 服务连接 end ==================================


    public void doTrans(String transData, CallSuccess callSuccess) {
        try {
            this.transData = transData;
            this.callSuccess = callSuccess;
            // The request and callback are stored before binding because the connection arrives
            // asynchronously and onServiceConnected reads them.
            if (iPosAidlService == null) {
                bindService();
            } else {
                requestOpenServerWindow();
            }
        } catch (Exception e) {
            Log.d("PosUtil", "doTrans error ======== " + e.toString());
        }
    }

    private void requestOpenServerWindow() {
        try {
            // Each request gets a transaction type of Client- plus a fresh random UUID and carries
            // the stored transaction text under TRANS_DATA. Any exception, including one from a
            // null proxy, is only logged.
            Log.d(TAG, "doTrans iPosAidlService = " + iPosAidlService);

            // 服务请求参数
            PosEntity reqEntity = new PosEntity();
            // 设置请求参数：前缀Client-加随机UUID
            reqEntity.setTransType(PrefixClient + UUID.randomUUID().toString());
            //TRANS_DATA
            reqEntity.getData().putString(TRANS_DATA, transData);

            // 启动服务
            iPosAidlService.start(iPosAidlListener, reqEntity);
        } catch (Exception e) {
            Log.d(TAG, "客户端 requestOpenServerWindow error = " + e.toString());
        }
    }

}
