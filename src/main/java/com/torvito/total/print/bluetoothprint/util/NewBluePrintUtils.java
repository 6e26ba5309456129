/*
 * Keeps one process-wide helper that opens a Bluetooth socket to a chosen printer on an AsyncTask
 * and hands the socket to a listener supplied by the caller. setPrinListener stores the listener
 * and starts a connect task. The task closes any socket left from an earlier connect, opens a new
 * one through BluetoothUtil, and calls the listener on the background thread. It then shows a
 * success or failure toast on the main thread. The socket and the listener are shared fields, so
 * each new call replaces both.
 */
package com.torvito.total.print.bluetoothprint.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.utils.ToastUtils;

import java.io.IOException;

/**蓝牙打印工具类
 */

public class NewBluePrintUtils {
    private static NewBluePrintUtils instance;
    private Context context;
    /**
     * 蓝牙打印
     */
    private AsyncTask mConnectTask;

    private BluetoothSocket mSocket;

    private BluetoothStateReceiver mBluetoothStateReceiver;

    /**
     * The context given on the first call is kept for the life of the singleton, and contexts
     * passed on later calls are ignored.
     */
    public static synchronized NewBluePrintUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NewBluePrintUtils(context);
        }
        return instance;
    }

    private onClickPrintListener onClickPrintListener;
    private NewBluePrintUtils(Context context) {
        this.context = context;
    }

    /**
     * 注册蓝牙变化监听事件
     */
    private void initReceiver() {
        mBluetoothStateReceiver = new BluetoothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(mBluetoothStateReceiver, intentFilter);

    }

    /**
     * Each call starts a new task with task type 2, and that value is passed back unchanged to the
     * listener.
     */
    public void setPrinListener(BluetoothDevice device, onClickPrintListener listener) {
        // 监听需在任务启动前设置，后台线程会回调它
        onClickPrintListener = listener;
        mConnectTask = new ConnectBluetoothTask(2).execute(device);
    }

    class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing state extra yields -1, which matches no case, so the intent only reaches
            // the forwarding call.
            final int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (bluetoothState) {
                case BluetoothAdapter.STATE_TURNING_OFF:
                    // 接下来扫描还是配对，都需要打开蓝牙
                    ToastUtils.show("蓝牙已关闭");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    ToastUtils.show("蓝牙已开启");
                    break;
            }
            onBluetoothStateChanged(intent);
        }
    }

    public void onBluetoothStateChanged(Intent intent) {

    }

    class ConnectBluetoothTask extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {

        int mTaskType;

        public ConnectBluetoothTask(int taskType) {
            this.mTaskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... params) {
            //如果已经存在连接
            if (mSocket != null) {
                try {
                    // The earlier socket is closed before reconnecting. A failure to close is only
                    // logged, and the reconnect still proceeds.
                    mSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //重新链接蓝牙
            mSocket = BluetoothUtil.connectDevice(params[0]);
            // The listener runs on the worker thread, before onPostExecute, and receives the
            // socket exactly as the connect returned it; onPostExecute treats that socket as a
            // failure if it is null or not connected.
            onClickPrintListener.printresult(mSocket,mTaskType);
            return mSocket;
        }

        @Override
        protected void onPostExecute(BluetoothSocket s) {
            // Success requires a non-null socket that also reports itself connected.
            if (s != null && s.isConnected()) {
                ToastUtils.show("成功！");
            } else {
                ToastUtils.show("连接打印机失败");
            }
            super.onPostExecute(s);
        }
    }

    public interface onClickPrintListener{
        void printresult(BluetoothSocket s, int mTaskType);
    }
}
