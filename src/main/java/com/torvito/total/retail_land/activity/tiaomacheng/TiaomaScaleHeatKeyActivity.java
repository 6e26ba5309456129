/*
 * Edits and uploads the heat-key table of the scale record passed in the launching intent, and
 * talks to that scale over a plain TCP socket. Heat keys are read from LitePal on a pool thread
 * and handed to the grid adapter through the main-thread handler, and the save buttons write them
 * back. Three pool loops share the socket, the flags and the synchronized cmd list: one opens the
 * connection, one sends the head command whenever sendNext is set and a connection is marked, and
 * one reads replies and, on the acknowledgement prefix, drops the head and either re-arms sendNext
 * or reports completion. A 60 second timer reports failure if completion is never reported, and
 * onDestroy stops all three loops by clearing autoConnect.
 */
package com.torvito.total.retail_land.activity.tiaomacheng;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityTiaomaScaleHeatKeySettingBinding;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.retail_land.adapter.HeatKeyAdapter;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.TiaomachengUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class TiaomaScaleHeatKeyActivity extends BaseLandActivity {
    private ActivityTiaomaScaleHeatKeySettingBinding binding;
    private TiaomachengDB tiaomachengDB;
    private List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS;
    private HeatKeyAdapter heatKeyAdapter;
    /**
     * Pending upload commands in send order; the head is the one awaiting an acknowledgement and
     * only the receive loop removes it. The list's own lock is the one taken by the synchronized
     * (cmd) blocks, so those blocks and single list calls exclude each other.
     */
    private List<String> cmd = Collections.synchronizedList(new ArrayList<>());
    /**
     * Gate for the send loop: true means the head of cmd may be sent once. The send loop clears it
     * before sending, and only tohandleCMD or an acknowledgement sets it again, so one command at
     * a time is outstanding.
     */
    private volatile boolean sendNext = false;
    /**
     * Run flag shared by the connect, receive and send loops.
     */
    private volatile boolean autoConnect = true;
    /**
     * Compared as text with the start of the hex string built from a reply, so its spacing and
     * letter case must match that conversion's output.
     */
    private final String SET_HEAT_KEY_SUCCESS = "30 6C 30";
    /**
     * Host and port are copied from the record in initData; an empty host or port 0 means no
     * socket loops are started.
     */
    private String host = "";
    private int port = 0;
    private Socket clientSocket;
    /**
     * Set by the connect loop; the upload button and the send loop both refuse to act while it is
     * false.
     */
    private volatile boolean isConnect;

    /**
     * Runs on the main thread, which owns the views, and takes messages from the worker loops: -1
     * and 1 switch the title between not connected and connected, 2 ends an upload, 3 hands
     * freshly loaded heat keys to the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    binding.head.setTitle("热键设置(未连接)");
                    break;
                case 1:
                    binding.head.setTitle("热键设置(已连接)");
                    break;
                case 2://热键下发完成
                    ToastUtils.show("热键下发成功");
                    dismissLoading();
                    // Cancelling here keeps onFinish from showing the failure toast after a
                    // completed upload.
                    heatKeyTimer.cancel();
                    break;
                case 3:
                    heatKeyAdapter.setData(tiaomachengHeatKeyDBS);
                    break;
            }
        }
    };

    @Override
    protected void initView(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tiaoma_scale_heat_key_setting);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键可用
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.head.setTitle("热键设置(未连接)");
        // 13 + 1 gives 14 columns, so the 71 heat keys fill five full rows and put one key on a
        // sixth.
        binding.rvTiaomachengHeatKeyList.setLayoutManager(new GridLayoutManager(TiaomaScaleHeatKeyActivity.this, 13 + 1, GridLayoutManager.VERTICAL, false));
        heatKeyAdapter = new HeatKeyAdapter(this);
        binding.rvTiaomachengHeatKeyList.setAdapter(heatKeyAdapter);
        heatKeyAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Cancel discards unsaved edits by reloading the list from the database.
        binding.btCancel.setOnClickListener(v -> {
            loadingData();
        });
        binding.btSave.setOnClickListener(v -> {
            LitePal.saveAll(tiaomachengHeatKeyDBS);
            ToastUtils.show("保存成功");
        });
        binding.btSaveAndUpload.setOnClickListener(v -> {
            // Upload is refused without a connection; the list is saved first, so the database
            // holds what is sent.
            if (isConnect) {
                LitePal.saveAll(tiaomachengHeatKeyDBS);
                tohandleCMD();

            } else {
                ToastUtils.show("请连接后在执行操作");
            }
        });

    }

    //把71个热键的PLU编号补足四位，拼成两条下发指令
    private void tohandleCMD() {
        // Only a full table of 71 keys is turned into commands; with any other count the button
        // has saved but sends nothing and shows no message.
        if (tiaomachengHeatKeyDBS.size() == 71) {
            // sendNext is cleared before cmd changes so the send loop cannot pick up a half-built
            // queue; it is set again only after both commands are added.
            sendNext = false;
            cmd.clear();

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("!0L00A");
            // The first command carries keys 0 to 35, the second keys 36 to 70.
            int index = 36;
            for (int i = 0; i < index; i++) {
                String index_bianma = tiaomachengHeatKeyDBS.get(i).getPluNo();
                // Each PLU number is left-padded with zeros to four characters: "7" becomes "0007"
                // and "123" becomes "0123", while four or more characters are appended unchanged.
                // With 36 four-character numbers the first body is 144 characters between "!0L00A"
                // and "B".
                if (index_bianma.length() == 1) {
                    stringBuffer.append("000" + index_bianma);
                } else if (index_bianma.length() == 2) {
                    stringBuffer.append("00" + index_bianma);
                } else if (index_bianma.length() == 3) {
                    stringBuffer.append("0" + index_bianma);
                } else {
                    stringBuffer.append(index_bianma);
                }
            }
            stringBuffer.append("B");

            cmd.add(stringBuffer.toString());

            StringBuffer stringBuffer1 = new StringBuffer();
            stringBuffer1.append("!0L01A");
            // This loop adds only 35 keys (71 - 36), so the fixed group appended after it brings
            // the second command to 36 four-character groups, the same as the first.
            for (int i = index; i < tiaomachengHeatKeyDBS.size(); i++) {
                String index_bianma = tiaomachengHeatKeyDBS.get(i).getPluNo();
                if (index_bianma.length() == 1) {
                    stringBuffer1.append("000" + index_bianma);
                } else if (index_bianma.length() == 2) {
                    stringBuffer1.append("00" + index_bianma);
                } else if (index_bianma.length() == 3) {
                    stringBuffer1.append("0" + index_bianma);
                } else {
                    stringBuffer1.append(index_bianma);
                }
            }

            //结尾固定追加0072
            stringBuffer1.append("0072");

            stringBuffer1.append("B");
            cmd.add(stringBuffer1.toString());

            //开始发送
            sendNext = true;
            // The loading dialog stays until message 2 or the timer's onFinish dismisses it.
            showLoading("正在下发...");
            heatKeyTimer.start();
        }
    }

    /**
     * Upload deadline of 60 seconds with 1 second ticks that do nothing; tohandleCMD starts it and
     * message 2 cancels it, so reaching onFinish means the last acknowledgement did not arrive in
     * time.
     */
    CountDownTimer heatKeyTimer = new CountDownTimer(60 * 1000L, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            dismissLoading();
            ToastUtils.show("热键下发失败！！");
        }
    };

    private void loadingData() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread and replaces the whole list with the rows stored for this
                // scale's IP; message 3 then passes the new list to the adapter on the main
                // thread.
                tiaomachengHeatKeyDBS = LitePal.where("tiaomachengIP = ?", tiaomachengDB.getTiaomachengIP()).find(TiaomachengHeatKeyDB.class);
                Message message = Message.obtain();
                message.what = 3;
                handler.sendMessage(message);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        tiaomachengDB = (TiaomachengDB) getIntent().getSerializableExtra("tiaomachengDB");
        loadingData();
        this.host = tiaomachengDB.getTiaomachengIP();
        // A port text that is not a number makes Integer.parseInt throw NumberFormatException
        // here.
        this.port = Integer.parseInt(tiaomachengDB.getTiaomachengPort());
        // Start from an empty queue, with sending gated off and the connection marked down until
        // the connect loop succeeds.
        cmd.clear();
        sendNext = false;
        isConnect = false;
        // The three loops run only with an address; otherwise the screen still edits and saves,
        // while upload keeps reporting no connection.
        if (!TextUtils.isEmpty(this.host) && this.port != 0) {
            connectSocket();
            receiverSocket();
            sendLabelThread();
        }
    }

    /**
     * 线程循环检测是否连接，如果没有连接关闭Socket后重新连接
     */
    public void connectSocket() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // A successful connect in either branch falls through to the return, which ends
                // this task; a failed attempt sends message -1 and retries at once with no pause.
                while (autoConnect) {
                    // 判断是否连接
                    if (clientSocket == null) {
                        try {
                            clientSocket = new Socket(host, port);
                            Log.e("连接1", "连接1");
                            isConnect = true;
                            Message message = Message.obtain();
                            message.what = 1;
                            handler.sendMessage(message);
                        } catch (IOException e) {
                            isConnect = false;
                            Message message = Message.obtain();
                            message.what = -1;
                            handler.sendMessage(message);
                            Log.e("未连接2", "未连接2");
                            e.printStackTrace();
                            continue;
                        }
                    } else {
                        // Here a socket already exists: one that is closed or not connected is
                        // closed and replaced, while a live one makes the loop continue checking.
                        if (clientSocket.isClosed() || !clientSocket.isConnected()) {
                            try {
                                if (clientSocket != null) {
                                    clientSocket.close();
                                    clientSocket = null;

                                }
                                clientSocket = new Socket(host, port);
                                isConnect = true;
                                Log.e("连接2", "连接2");
                                Message message = Message.obtain();
                                message.what = 1;
                                handler.sendMessage(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                                isConnect = false;
                                Message message = Message.obtain();
                                message.what = -1;
                                handler.sendMessage(message);
                                Log.e("未连接3", "未连接3");
                                // On a failed reconnect the reference is dropped, so the next pass
                                // takes the null branch and builds a fresh socket.
                                resetSocket();
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }
                    return;
                }
            }
        });
    }

    private void resetSocket() {
        if (clientSocket != null) {
            clientSocket = null;
        }
    }

    /**
     * @description 开启线程读取服务端发来的消息
     */
    public void receiverSocket() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (autoConnect) {
                    try {
                        // Each pass of this inner loop handles at most one reply: it breaks after
                        // a read, and the outer loop then waits a further second before checking
                        // the socket again.
                        while (clientSocket != null && clientSocket.isConnected() && !clientSocket.isClosed()) {
                            InputStream in = clientSocket.getInputStream();
                            InputStreamReader isReader = new InputStreamReader(in);
                            int length = in.available();
                            char[] buff1 = new char[length];
                            StringBuilder sb = new StringBuilder();
                            int len;
                            // The buffer is sized from available() at the moment of the check, so
                            // a zero-length buffer gives a read count of 0 and the loop falls back
                            // to the 1 second wait. The read stops once three chars, the length of
                            // the ack "0l0", have arrived.
                            while ((len = isReader.read(buff1, 0, length)) > 0) {
                                sb.append(new String(buff1, 0, len));
                                Log.e("看看返回的数据1", sb.toString());
                                if (sb.toString().length() > 2) {
                                    break;
                                }
                            }
                            // This continue restarts the inner loop directly, skipping both
                            // sleeps, so with no bytes waiting the socket is polled again at once.
                            if (sb.toString().length() == 0) {
                                continue;
                            }
                            // The hex text comes from all the chars collected in sb, so every
                            // piece of a split reply is in the logged and matched text.
                            String replyHex = TiaomachengUtil.binaryToHexString(TiaomachengUtil.chars2bytes(sb.toString().toCharArray()));
                            Log.e("看看返回的数据2", replyHex);

                            // A reply without the prefix changes nothing: the head stays in cmd
                            // and sendNext stays false, so it is not resent and the timer decides
                            // the outcome.
                            if (replyHex.startsWith(SET_HEAT_KEY_SUCCESS)) {
                                // Removing the head and choosing the next step under the list lock
                                // keeps the send loop from reading cmd in between. With two
                                // commands, the first acknowledgement leaves one and re-arms
                                // sendNext; the second empties cmd and sends message 2.
                                synchronized (cmd) {
                                    if (cmd.size() > 0) {
                                        cmd.remove(0);
                                    }
                                    if (cmd.size() > 0) {
                                        sendNext = true;
                                    } else {
                                        Message message = Message.obtain();
                                        message.what = 2;
                                        handler.sendMessage(message);
                                        Log.e("热键下发完成", "热键下发完成");

                                    }
                                }

                            }
                            Thread.sleep(100);
                            break;
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * 开启线程循环发送生成好的指令(多线程)
     */
    private void sendLabelThread() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (autoConnect) {
                    String next = null;
                    synchronized (cmd) {
                        // sendNext is cleared and the head read under the same lock the receive
                        // loop uses, so each arming yields exactly one send; the head stays in cmd
                        // until its acknowledgement removes it.
                        if (sendNext && cmd.size() > 0 && isConnect) {
                            sendNext = false;
                            next = cmd.get(0);
                        }
                    }
                    if (next != null) {
                        Log.e("发送指令", next);
                        // send runs outside the lock so a slow write does not hold up the receive
                        // loop.
                        send(next);
                    }
                    try {
                        //睡眠一下
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * @param string 客户端向服务端发送的数据
     * @description 客户端向服务端发送的数据
     */
    public void send(String string) {
        try {
            // Without a live socket the command is only logged and dropped; sendNext is already
            // false, so nothing sends it again.
            if (clientSocket != null && clientSocket.isConnected() && !clientSocket.isClosed()) {
                // The command text goes through str2HexStr and then hexStrToBinaryStr to give the
                // bytes that are written.
                byte send[] = TiaomachengUtil.hexStrToBinaryStr(TiaomachengUtil.str2HexStr(string));
                OutputStream out = clientSocket.getOutputStream();
                clientSocket.getInputStream();
                out.write(send);
                out.flush();
            } else {
                Log.e("未连接1", "未连接1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing autoConnect ends the connect, receive and send loops.
        autoConnect = false;
        // After close, isClosed() is true, so the receive and send checks stop using this socket;
        // the finally clears the reference even when close throws.
        if (clientSocket != null) {
            try {
                clientSocket.close();
                clientSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                clientSocket = null;
            }
        }
    }
}
