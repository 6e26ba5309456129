/*
 * Shows one barcode scale's stored settings, lets the user page through three label templates, and
 * lists the scale's goods and hot keys from LitePal. On resume it starts three looping pool tasks
 * that share clientSocket, isConnect, sendNext and the synchronized cmd queue. One task keeps a
 * TCP socket to host and port open, one reads replies, and one writes the queue head. A command
 * leaves the queue only when the reader sees a matching reply prefix, which reopens sendNext for
 * the next head, so one command is in flight at a time. The Handler carries results from those
 * tasks and from database queries back to the views on the main thread.
 */
package com.torvito.total.retail_land.activity.tiaomacheng;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityTiaomaScaleDetailBinding;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.retail_land.adapter.TiaomachengGoodAdapter;
import com.torvito.total.retail_land.adapter.TiaomachengGoodHeatKeyAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.TiaomachengUtil;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements OnItemClickListener so a tap on a goods row reaches onItemClick, which deletes that
 * good.
 */
public class TiaomachengDetail extends BaseLandActivity implements OnItemClickListener {

    private ActivityTiaomaScaleDetailBinding binding;
    /**
     * Written by the connect task and onStop, and read by the receive and send tasks. Null means
     * no socket is open; the connect loop then opens a new one.
     */
    private Socket clientSocket;
    /**
     * Label template commands, queued by initData and written as text through send. They are kept
     * exactly as given.
     */
    private final String SET_LABEL_PRINT_1_T = "!0T00A40300312050000000000000000000000000000000000000000000000001903121913120000002321281926120328161914280000000000000334300000000000000000000000000302240800000007";
    private final String SET_LABEL_PRINT_1_R = "!0R00A000000030109031409152724000000030229000000000000000000000000000000000000000000033209153424032109000000000000153324030709032009032409153724000000000000000000000000000000000000000000000000000000";
    private final String SET_LABEL_PRINT_2_T = "!0T01A40300312050000000000000000000000000000000000000000000000001903121913120000002321281926120328160000000000000000000334300000000000000000000000000302240800000007";
    private final String SET_LABEL_PRINT_2_R = "!0R01A000000030109031409152724000000000000000000000000000000000000000000000000000000033209153424032109000000000000153324030709032009032409153724000000000000000000000000000000000000000000000000000000";
    private final String SET_LABEL_PRINT_3_T = "!0T02A50401518070000000000000000000000000000000000000000000000000301170314170000001522340329170333210000000000000000000000000000000000000000000000000302320900000009";
    private final String SET_LABEL_PRINT_3_R = "!0R02A000000030212031612153028033312000000000000000000000000000000000000000000000000000000153928032312000000000000153728030812032212032612154328000000000000000000000000000000000000000000000000000000";

    /**
     * Expected reply prefixes, written as space-separated hex pairs because the reader turns reply
     * characters into that form before calling startsWith.
     */
    private final String SET_LABEL_PRINT_1_SUCCESS = "30 74 30";
    private final String SET_LABEL_PRINT_2_SUCCESS = "30 72 30";
    private final String CLEAR_PLU = "!0IA";
    private final String CLEAR_PLU_SUCCESS = "30 69";
    private final String CLEAR_DATA = "!0HA";
    private final String CLEAR_DATA_SUCCESS = "30 68";
    private final String SEND_PLU_SUCCESS = "30 76";

    /**
     * Set by the connect task and cleared by a failed write. The sender writes only while it is
     * true.
     */
    private boolean isConnect;
    private TiaomachengDB tiaomachengDB;
    private TiaomachengGoodAdapter tiaomachengAdapter;
    /**
     * Replaced wholesale by queries on pool threads and read on the main thread by the handler,
     * which picks up the new list when message 2 arrives.
     */
    private List<TiaomachengGoodDB> tiaomachengGoodDBS = new ArrayList<>();

    private TiaomachengGoodHeatKeyAdapter tiaomachengGoodHeatKeyAdapter;
    private BGABanner.Adapter adapter;
    private List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS = new ArrayList<>();

    /**
     * Index of the selected template page, restored from and saved to shared preferences under
     * "select_reatail_tiaoma_model".
     */
    private int modePosition = 0;
    private List<Integer> lists;


    private String host = "";
    private int port = 0;

    /**
     * The head is the command in flight and is removed only by the reader. It is synchronized
     * because pool tasks and the main thread (initData, formatCmd) all touch it.
     */
    private List<String> cmd = Collections.synchronizedList(new ArrayList<>());
    /**
     * Gate for the sender. The sender clears it before writing, and a matched reply or a failed
     * write opens it again.
     */
    private boolean sendNext = false;
    /**
     * Cleared by onStop so the connect loop stops reopening the socket, and set again by onResume.
     */
    private boolean autoConnect = true;
    /**
     * The three loops run until the activity is destroyed, so this flag makes sure they are
     * started only once.
     */
    private boolean socketTasksStarted = false;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tiaoma_scale_detail);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.head.setTitle(Global.getResourceString(R.string.tiaomacheng_detail));

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner ends 48dp below its start; applyDimension multiplies by density, so
        // on a 2.0 density screen this is 96 pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // Pull to refresh reruns refreshData with whatever keyText is currently stored.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refreshData();
        });

    }

    @Override
    protected void initData() {
        // The extra must be present; the next line dereferences it.
        tiaomachengDB = (TiaomachengDB) getIntent().getSerializableExtra("tiaomachengDB");
        binding.tiTiaomachengName.setEditContent(tiaomachengDB.getTiaomachengName());
        binding.tiTiaomachengIp.setEditContent(tiaomachengDB.getTiaomachengIP());
        binding.tiTiaomachengPort.setEditContent(tiaomachengDB.getTiaomachengPort());
        binding.tiTiaomachengRemark.setEditContent(tiaomachengDB.getRemark());
        // A stored vendor or device type of the literal text "null" is shown as empty, the same as
        // an empty value.
        binding.tvChangshang.setText(!TextUtils.isEmpty(tiaomachengDB.getChangshang()) && !tiaomachengDB.getChangshang().equals("null") ? tiaomachengDB.getChangshang() : "");
        binding.tvDeviceType.setText(!TextUtils.isEmpty(tiaomachengDB.getDeviceType()) && !tiaomachengDB.getDeviceType().equals("null") ? tiaomachengDB.getDeviceType() : "");
        binding.tvBarCodeType.setText(tiaomachengDB.getBarcodeType());
        binding.tiChengCode.setEditContent(tiaomachengDB.getChengCode());

        prepareDataList();

        host = tiaomachengDB.getTiaomachengIP();
        // A port that is not numeric throws NumberFormatException here. A port of 0 keeps onResume
        // from starting the socket tasks.
        port = Integer.parseInt(tiaomachengDB.getTiaomachengPort());

        // Resets the queue to the six template commands in the order shown. sendNext and isConnect
        // stay false until onResume and the connect task open them.
        cmd.clear();
        sendNext = false;
        isConnect = false;
        cmd.add(SET_LABEL_PRINT_1_T);
        cmd.add(SET_LABEL_PRINT_1_R);
        cmd.add(SET_LABEL_PRINT_2_T);
        cmd.add(SET_LABEL_PRINT_2_R);
        cmd.add(SET_LABEL_PRINT_3_R);
        cmd.add(SET_LABEL_PRINT_3_T);

    }

    /**
     * 连接电子秤
     */
    public void connectSocket() {
        // Once a second, while autoConnect is on, it opens a socket if none exists or replaces one
        // that is closed. Messages 1 and -1 update the title.
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {

                while (!isDestroyed()) {
                    if (autoConnect) {

                        // First attempt, or an attempt after resetSocket or onStop cleared the
                        // field.
                        if (clientSocket == null) {
                            try {
                                // The constructor blocks until it connects or fails. On failure
                                // clientSocket stays null, so the next pass tries again.
                                clientSocket = new Socket(host, port);//创建一个客户端socket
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
                            }
                        } else {
                            // A socket that send or onStop closed fails isClosed here and is
                            // replaced.
                            if (!clientSocket.isClosed() && clientSocket.isConnected()) {
                                //已连接，继续检测
                            } else {
                                try {
                                    // The old socket is closed before a new one is opened in its
                                    // place.
                                    clientSocket.close();
                                    clientSocket = new Socket(host, port);
                                    isConnect = true;
                                    Log.e("连接2", "连接2");
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    isConnect = false;
                                    Message message = Message.obtain();
                                    message.what = -1;
                                    handler.sendMessage(message);
                                    Log.e("未连接3", "未连接3");
                                    // Drops the closed socket so the next pass takes the null
                                    // branch.
                                    resetSocket();
                                }
                            }
                        }
                    }
                    // One-second pause between checks keeps the loop from retrying without pause.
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
     * Only clears the reference; at its call site the old socket has already had close called on
     * it.
     */
    private void resetSocket() {
        if (clientSocket != null) {
            clientSocket = null;
        }
    }

    /**
     * Reloads this scale's goods, filtered by the current keyText, and its hot keys on a worker
     * thread. Messages 2 and 3 then push the lists to the adapters on the main thread. An empty
     * keyText matches everything because of the "%%" pattern.
     */
    public void refreshData() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // keyText is read when the task runs, not when it is queued. Both LIKE patterns
                // wrap it in percent signs, so "ab" matches "xaby".
                tiaomachengGoodDBS = LitePal.where("tiaomachengIP = ? and (productName like ? or productArtNo like ?)"
                        , tiaomachengDB.getTiaomachengIP()
                        , "%" + keyText + "%", "%" + keyText + "%").find(TiaomachengGoodDB.class);
                Message message = Message.obtain();
                message.what = 2;
                handler.sendMessage(message);
                // Hot keys are loaded after message 2 is sent, so the goods list can refresh
                // before the hot keys do.
                tiaomachengHeatKeyDBS = LitePal.where("tiaomachengIP = ?", tiaomachengDB.getTiaomachengIP()).find(TiaomachengHeatKeyDB.class);
                handler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Runs the same goods query with the given key, without changing keyText and without reloading
     * hot keys.
     */
    public void searchData(String key) {
        binding.swipeRefreshLayout.setRefreshing(true);
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                tiaomachengGoodDBS = LitePal.where("tiaomachengIP = ? and (productName like ? or productArtNo like ?)"
                        , tiaomachengDB.getTiaomachengIP()
                        , "%" + key + "%", "%" + key + "%").find(TiaomachengGoodDB.class);

                Message message = Message.obtain();
                message.what = 2;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Row removed locally when a clear-data reply arrives. A value of -1 means no row. It is set
     * by onItemClick and reset there once that row is removed.
     */
    private int deletePosition = -1;
    /**
     * Polls the socket's input, turns each reply into hex text and matches its prefix against the
     * success constants to advance the cmd queue and trigger follow-up work.
     */
    public void receiverSocket() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (!isDestroyed()) {
                    try {
                        // Runs only while a socket is open; otherwise the outer loop sleeps one
                        // second and checks again.
                        while (clientSocket != null && clientSocket.isConnected() && !clientSocket.isClosed()) {//连接的时候进行数据的接收处理
                            InputStream inputStream = clientSocket.getInputStream();
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

                            // available() gives the bytes readable right now. When it is 0 the
                            // buffer is empty, the read below returns 0 and nothing is appended.
                            int bufferLength = inputStream.available();

                            char[] charRead = new char[bufferLength];
                            StringBuilder baos = new StringBuilder();        /*存放接收的指令数据*/
                            int len = 0;
                            while ((len = inputStreamReader.read(charRead, 0, bufferLength)) > 0) {
                                baos.append(new String(charRead, 0, len));
                                Log.e("看看返回的数据1", baos.toString());

                                // Reading stops once three characters have arrived, which is
                                // enough for the prefix checks below.
                                if (baos.toString().length() > 2) {
                                    break;
                                }

                            }

                            if (baos.toString().length() != 0) {
                                // Chars are turned back into bytes and then into hex text, the
                                // same space-separated form as the *_SUCCESS constants, so
                                // prefixes can be compared directly.
                                String reply = TiaomachengUtil.binaryToHexString(TiaomachengUtil.chars2bytes(baos.toString().toCharArray()));
                                Log.e("看看返回的数据2", reply);
                                // Every matched reply drops the acknowledged head and reopens
                                // sendNext so the sender writes the next command.
                                if (reply.startsWith(SET_LABEL_PRINT_1_SUCCESS)) {//服务器响应头
                                    if (cmd.size() > 0) {
                                        cmd.remove(0);
                                    }
                                    sendNext = true;

                                } else if (reply.startsWith(SET_LABEL_PRINT_2_SUCCESS)) {//服务器响应头
                                    if (cmd.size() > 0) {
                                        cmd.remove(0);
                                    }
                                    sendNext = true;
                                } else if (reply.startsWith(CLEAR_PLU_SUCCESS)) {//服务器响应头
                                    if (cmd.size() > 0) {
                                        cmd.remove(0);
                                    }
                                    sendNext = true;

                                } else if (reply.startsWith(CLEAR_DATA_SUCCESS)) {//服务器响应头
                                    if (cmd.size() > 0) {
                                        cmd.remove(0);
                                    }
                                    sendNext = true;

                                    // When deletePosition still names a row, that good is deleted
                                    // from the database by its PLU code and host and removed from
                                    // the list.
                                    if (deletePosition > -1) {
                                        LitePal.deleteAll(TiaomachengGoodDB.class,
                                                "PLUCode = ? and tiaomachengIP = ?", tiaomachengGoodDBS.get(deletePosition).getPLUCode(), host);
                                        tiaomachengGoodDBS.remove(deletePosition);
                                    }

                                    //清除热键商品
                                    LitePal.deleteAll(TiaomachengHeatKeyDB.class, "tiaomachengIP = ?", host);
                                    //初始化热键商品
                                    for (int i = 0; i < 71; i++) {
                                        TiaomachengHeatKeyDB tiaomachengHeatKeyDB = new TiaomachengHeatKeyDB();
                                        tiaomachengHeatKeyDB.setTiaomachengIP(host);
                                        tiaomachengHeatKeyDB.setProductName("");
                                        tiaomachengHeatKeyDB.setHeatKeyNo(String.valueOf(i + 1));
                                        tiaomachengHeatKeyDB.setPluNo(String.valueOf(i + 1));
                                        tiaomachengHeatKeyDB.save();
                                    }
                                    // Reloads both lists for the adapters. Message 1001 then
                                    // closes the loading view and opens the dialog whose OK button
                                    // queues the PLU commands through formatCmd.
                                    refreshData();

                                    Message message = Message.obtain();
                                    message.what = 1001;
                                    handler.sendMessage(message);

                                }

                                // A separate if, not part of the chain above. When this reply
                                // empties the queue, the last PLU has been taken, so the lists
                                // reload and message 1002 closes the loading view.
                                if (reply.startsWith(SEND_PLU_SUCCESS)) {//服务器响应头
                                    if (cmd.size() > 0) {
                                        cmd.remove(0);
                                    }
                                    if (cmd.size() == 0) {
                                        refreshData();

                                        Message message = Message.obtain();
                                        message.what = 1002;
                                        handler.sendMessage(message);
                                    }
                                    sendNext = true;
                                }

                                // After a short pause the inner loop is left, so the outer loop
                                // waits one second before reading again.
                                Thread.sleep(100);

                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
     * Once a second it writes the queue head if the gate is open, the queue is not empty and the
     * socket is marked connected. The head stays queued until the reader removes it.
     */
    private void sendLabelThread() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (!isDestroyed()) {
                    if (sendNext && cmd.size() > 0 && isConnect) {
                        // The gate is closed before writing so that no second command goes out
                        // until a reply or a failure opens it again.
                        sendNext = false;
                        Log.e("发送指令", cmd.get(0));
                        send(cmd.get(0));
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
     * Converts the command text to hex with str2HexStr, then to raw bytes, and writes them. If the
     * socket is not open or the write fails, the head stays queued and sendNext is reopened.
     */
    public void send(String cmd) {
        try {
            if (clientSocket != null && clientSocket.isConnected() && !clientSocket.isClosed()) {
                // Text to hex and hex to bytes through TiaomachengUtil; the resulting bytes are
                // what the scale receives.
                String cmdHexStr = TiaomachengUtil.str2HexStr(cmd);
                byte[] bytes = TiaomachengUtil.hexStrToBinaryStr(cmdHexStr);
                final OutputStream os = clientSocket.getOutputStream();//向服务器端写数
                clientSocket.getInputStream();

                os.write(bytes);
                os.flush();

            } else {
                Log.e("未连接1", "未连接1");
                // No open socket: the gate reopens so the same head is tried on a later pass.
                sendNext = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On a failed write, the socket is marked disconnected and closed, and the gate
            // reopens. The connect loop then sees the closed socket and replaces it, and the head
            // is sent again.
            isConnect = false;
            sendNext = true;
            try {
                clientSocket.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Builds one "!0V" PLU command for every good stored for this scale and appends it to the
     * queue. The query is filtered by scale IP. The field order and widths are fixed by the scale format, so
     * fields must not be reordered.
     */
    private void formatCmd() {
        // This local list hides the field, so the goods shown on screen are not changed.
        List<TiaomachengGoodDB> tiaomachengGoodDBS = LitePal.where("tiaomachengIP = ?", tiaomachengDB.getTiaomachengIP()).find(TiaomachengGoodDB.class);

        if (tiaomachengGoodDBS.size() > 0) {
            // The loading view stays until message 1002, sent when the reply to the last queued
            // PLU empties the queue.
            showLoading("正在删除", true);
            for (TiaomachengGoodDB tiaomachengGoodDB : tiaomachengGoodDBS
            ) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("!0V");

                // PLU code is padded to four characters: "7" becomes "0007" and "42" becomes
                // "0042". Codes of four or more characters are appended as they are.
                if (tiaomachengGoodDB.getPLUCode().length() == 1) {
                    stringBuffer.append("000" + tiaomachengGoodDB.getPLUCode());
                } else if (tiaomachengGoodDB.getPLUCode().length() == 2) {
                    stringBuffer.append("00" + tiaomachengGoodDB.getPLUCode());
                } else if (tiaomachengGoodDB.getPLUCode().length() == 3) {
                    stringBuffer.append("0" + tiaomachengGoodDB.getPLUCode());
                } else {
                    stringBuffer.append(tiaomachengGoodDB.getPLUCode());
                }
                stringBuffer.append("A");
                // Article number is always prefixed with "00", with no padding to a fixed width.
                stringBuffer.append("00" + tiaomachengGoodDB.getProductArtNo());
                String nums = Global.getDoubleMoney(tiaomachengGoodDB.getUnitPrice());
                // The formatted price must contain a dot, because index 1 of the split is read.
                // For "12.50", formartPrice receives "12" and "50".
                stringBuffer.append(TiaomachengUtil.formartPrice(nums.split("\\.")[0], nums.split("\\.")[1]));
                stringBuffer.append("0");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                // Shelf days are padded to three digits: 5 gives "005" and 45 gives "045". Values
                // of 1000 or more are capped to "999".
                int date = tiaomachengGoodDB.getYouxiaoDate();
                if (date < 10) {
                    stringBuffer.append("00" + date);
                } else if (date < 100) {
                    stringBuffer.append("0" + date);
                } else if (date < 1000) {
                    stringBuffer.append(date);
                } else {
                    stringBuffer.append("999");
                }
                // Scale code: an empty value becomes "11", a single character gets a leading "1"
                // ("5" becomes "15"), and longer codes are used as they are.
                stringBuffer.append(!TextUtils.isEmpty(tiaomachengDB.getChengCode()) ?
                        tiaomachengDB.getChengCode().length() == 1 ? "1" + tiaomachengDB.getChengCode() :
                                tiaomachengDB.getChengCode() : "11");
                stringBuffer.append("00");
                stringBuffer.append("0000000000000");
                stringBuffer.append("00000");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("00");
                stringBuffer.append("B");
                // Product name is appended after its conversion by getAllTran, between the B and C
                // markers.
                stringBuffer.append(TiaomachengUtil.getAllTran(tiaomachengGoodDB.getProductName()));
                stringBuffer.append("C");
                stringBuffer.append("D");
                stringBuffer.append("E");

                // Each PLU command joins the queue behind any command still pending and is sent in
                // turn.
                cmd.add(stringBuffer.toString());
            }

            // The hot key list's visibility here depends on whether this scale has any goods.
            binding.rvTiaomachengGoodHeatList.setVisibility(View.VISIBLE);
            binding.ivNodata2.setVisibility(View.GONE);
        } else {
            binding.rvTiaomachengGoodHeatList.setVisibility(View.GONE);
            binding.ivNodata2.setVisibility(View.VISIBLE);
        }
    }

    private String keyText = "";
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views and adapters.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Messages -1 and 1 come from the connect task and show the connection state in
                // the title.
                case -1:
                    binding.head.setTitle(Global.getResourceString(R.string.tiaomacheng_detail) + "(未连接)");
                    break;
                case 1:
                    binding.head.setTitle(Global.getResourceString(R.string.tiaomacheng_detail) + "(已连接)");
                    break;
                // Stops the refresh spinner, gives the adapter the list the last query produced,
                // and switches between the list and the empty image.
                case 2://维护商品中
                    binding.swipeRefreshLayout.setRefreshing(false);
                    tiaomachengAdapter.setData(tiaomachengGoodDBS);
                    tiaomachengAdapter.notifyDataSetChanged();
                    if (tiaomachengGoodDBS.size() > 0) {
                        binding.rvTiaomachengGoodList.setVisibility(View.VISIBLE);
                        binding.ivNodata.setVisibility(View.GONE);
                    } else {
                        binding.rvTiaomachengGoodList.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    }
                    break;
                // Hot key rows from refreshData. Their visibility is decided by the goods list
                // size.
                case 3://热键商品
                    tiaomachengGoodHeatKeyAdapter.setData(tiaomachengHeatKeyDBS);
                    tiaomachengGoodHeatKeyAdapter.notifyDataSetChanged();
                    if (tiaomachengGoodDBS.size() > 0) {
                        binding.rvTiaomachengGoodHeatList.setVisibility(View.VISIBLE);
                        binding.ivNodata2.setVisibility(View.GONE);
                    } else {
                        binding.rvTiaomachengGoodHeatList.setVisibility(View.GONE);
                        binding.ivNodata2.setVisibility(View.VISIBLE);
                    }
                    break;
                // Reloads every stored good with no IP filter, then notifies the adapter without
                // calling setData.
                case 4://本地和电子秤都清除成功之后，刷新本地数据
                    tiaomachengGoodDBS.clear();
                    tiaomachengGoodDBS = LitePal.findAll(TiaomachengGoodDB.class);
                    tiaomachengAdapter.notifyDataSetChanged();

                    if (tiaomachengGoodDBS.size() > 0) {
                        binding.rvTiaomachengGoodHeatList.setVisibility(View.VISIBLE);
                        binding.ivNodata2.setVisibility(View.GONE);
                    } else {
                        binding.rvTiaomachengGoodHeatList.setVisibility(View.GONE);
                        binding.ivNodata2.setVisibility(View.VISIBLE);
                    }

                    break;
                // The dialog's OK button runs formatCmd on the main thread, which queues one PLU
                // command per stored good.
                case 1001://清除商品缓存数据结束，开始同步商品
                    dismissLoading();
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(TiaomachengDetail.this);
                    showMessageDialog.show("条码秤稳定后进行下一步操作", "下一步", true);
                    showMessageDialog.setOkListener( v -> formatCmd() );
                    break;
                // Sent by the reader once the last PLU reply empties the queue.
                case 1002:
                    dismissLoading();
                    break;

            }
        }
    };

    /**
     * Builds the three-page template banner, restores the saved page, and wires the page change
     * listener and the arrow buttons that keep modePosition, the hint and the arrows in step.
     */
    private void prepareDataList() {
        // With no saved value, the first template page is used.
        modePosition = MySharedPreferences.getData("select_reatail_tiaoma_model", 0);
        lists = new ArrayList<>();
        lists.add(R.mipmap.tiaomacheng_label_4030);
        lists.add(R.mipmap.tiaomacheng_label_4030_2);
        lists.add(R.mipmap.tiaomacheng_label_4030_2);
        adapter = new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
                // Pages hold drawable resource ids. Glide shows the placeholder image while
                // loading and when loading fails.
                Glide.with(TiaomachengDetail.this)
                        .load(model)
                        .apply(new RequestOptions().placeholder(R.mipmap.retail4030_1).
                                error(R.mipmap.retail4030_1).dontAnimate().fitCenter())
                        .into(itemView);
            }
        };

        binding.bannerSelectMode.setAdapter(adapter);

        // The second page reuses the first page's image. Titles are given in the same order as the
        // images.
        binding.bannerSelectMode.setData((List<Integer>) lists,
                Arrays.asList("40*30", "40*30", "50*40"));
        binding.bannerSelectMode.setCurrentItem(modePosition);

        setDescript(modePosition);
        setArrow();
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A new page is saved at once, so the next visit opens on it.
                modePosition = position;
                MySharedPreferences.setData("select_reatail_tiaoma_model", position);
                setDescript(position);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The arrows move one page at a time; setArrow hides the arrow at each end.
        binding.ivPreModer.setOnClickListener(view -> {
            binding.bannerSelectMode.setCurrentItem(modePosition - 1);

        });

        binding.ivNextModer.setOnClickListener(view -> {
            binding.bannerSelectMode.setCurrentItem(modePosition + 1);
        });

    }


    /**
     * Builds the key sequence hint from the page index padded to two digits: 0 gives "92000", 7
     * gives "92007" and 12 gives "92012". Indexes above 99 are capped to "99".
     */
    private void setDescript(int position) {
        String num = "";
        if (position > 99) {
            num = "99";
        } else if (position < 10) {
            num = "0" + position;
        } else {
            num = String.valueOf(position);
        }
        binding.tvDescrip.setText("(模板切换提示)  功能-> 920" + num + "-> 确定");
    }

    /**
     * Hides the back arrow on the first page and the forward arrow on the last page. Both are
     * hidden when there is only one page.
     */
    private void setArrow() {
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else {
            if (modePosition == 0) {
                binding.ivPreModer.setVisibility(View.INVISIBLE);
                binding.ivNextModer.setVisibility(View.VISIBLE);
            } else if (modePosition == binding.bannerSelectMode.getItemCount() - 1) {
                binding.ivPreModer.setVisibility(View.VISIBLE);
                binding.ivNextModer.setVisibility(View.INVISIBLE);
            } else {
                binding.ivPreModer.setVisibility(View.VISIBLE);
                binding.ivNextModer.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * The first resume starts the connect, receive and send tasks. sendNext is opened here so the first
     * queued command can go out once connected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The title shows the disconnected state until the connect task sends message 1.
        binding.head.setTitle(Global.getResourceString(R.string.tiaomacheng_detail) + "(未连接)");

        // Opens the gate and re-enables reconnecting after onStop turned it off.
        sendNext = true;
        autoConnect = true;
        // The tasks start only once, and only with a host and a nonzero port from initData.
        if (!socketTasksStarted && !TextUtils.isEmpty(host) && port != 0) {
            socketTasksStarted = true;
            connectSocket();
            receiverSocket();
            sendLabelThread();
        }

        // Adapters are rebuilt on every resume and start empty; the refreshData call at the end
        // fills them.
        binding.rvTiaomachengGoodList.setLayoutManager(new LinearLayoutManager(this));
        tiaomachengAdapter = new TiaomachengGoodAdapter();
        tiaomachengAdapter.setOnItemClickListener(this);
        binding.rvTiaomachengGoodList.setAdapter(tiaomachengAdapter);
        if (tiaomachengGoodDBS.size() > 0) {
            binding.rvTiaomachengGoodList.setVisibility(View.VISIBLE);
            binding.ivNodata.setVisibility(View.GONE);
        } else {
            binding.rvTiaomachengGoodList.setVisibility(View.GONE);
            binding.ivNodata.setVisibility(View.VISIBLE);
        }

        binding.rvTiaomachengGoodHeatList.setLayoutManager(new LinearLayoutManager(this));
        tiaomachengGoodHeatKeyAdapter = new TiaomachengGoodHeatKeyAdapter(this);
        binding.rvTiaomachengGoodHeatList.setAdapter(tiaomachengGoodHeatKeyAdapter);
        // The hot key list's visibility follows the goods list, which is still the previous result
        // at this point.
        if (tiaomachengGoodDBS.size() > 0) {
            binding.rvTiaomachengGoodHeatList.setVisibility(View.VISIBLE);
            binding.ivNodata2.setVisibility(View.GONE);
        } else {
            binding.rvTiaomachengGoodHeatList.setVisibility(View.GONE);
            binding.ivNodata2.setVisibility(View.VISIBLE);
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        refreshData();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops reconnecting and closes the socket, so the reader and sender find no open socket.
        // The loops keep running, and after onResume the connect loop opens a new socket.
        autoConnect = false;
        if (clientSocket != null) {
            try {
                clientSocket.close();
                clientSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The field is cleared even if close throws, so the connect loop starts fresh.
                clientSocket = null;
            }
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.fabAddGoods.setOnClickListener(view -> {//添加商品
            // The add screen receives the same scale record and a start index of 0. Coming back
            // runs onResume, which reloads the lists.
            Intent intent = new Intent(this, TiaomaAddGood.class);
            intent.putExtra("tiaomachengDB", tiaomachengDB);
            intent.putExtra("startIndex", 0);
            startActivity(intent);

        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field reloads the full list at once. Typing only stores the key
                // without spaces ("a b" becomes "ab"); the search runs when tvSearch is tapped.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    keyText = "";
                    binding.swipeRefreshLayout.setRefreshing(true);
                    refreshData();
                } else {
                    keyText = s.toString().replace(" ", "");
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs refreshData, which reads the keyText stored by the text watcher.
        binding.tvSearch.setOnClickListener(view -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refreshData();
        });

    }

    /**
     * Deletes this scale's stored rows with this PLU code, and removes the row from the
     * list. deletePosition is reset once the row is gone, so a later clear-data reply removes no
     * other row.
     */
    @Override
    public void onItemClick(View v, int position) {
        deletePosition = position;
        // Uses the scale IP from the record, the same value stored in host.
        LitePal.deleteAll(TiaomachengGoodDB.class,
                "PLUCode = ? and tiaomachengIP = ?", tiaomachengGoodDBS.get(position).getPLUCode(), tiaomachengDB.getTiaomachengIP());
        tiaomachengGoodDBS.remove(deletePosition);
        deletePosition = -1;
        // The whole list is redrawn, and the empty image is shown once the last row is gone.
        tiaomachengAdapter.notifyDataSetChanged();
        if (tiaomachengGoodDBS.size() > 0) {
            binding.rvTiaomachengGoodList.setVisibility(View.VISIBLE);
            binding.ivNodata.setVisibility(View.GONE);
        } else {
            binding.rvTiaomachengGoodList.setVisibility(View.GONE);
            binding.ivNodata.setVisibility(View.VISIBLE);
        }
    }
}
