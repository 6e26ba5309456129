/*
 * Runs the bottom-tab home screen and, behind it, a background pipeline that turns server notices
 * into printed tickets and alerts. onCreate opens the table socket, registers broadcast receivers,
 * subscribes to the SignalR "NoticeAsync" call and starts a polling worker. Each notice with a new
 * trace id is queued in noticeList and acknowledged; the worker takes one per second into
 * AutoDinnerOrder, which sets printBack and picks a presenter request by topic name. Replies reach
 * onHttpSuccess by method code, where order data is written as DinnerCartDB rows for one table and
 * printed. A connectivity broadcast resumes the one-at-a-time upload of saved offline orders.
 */
package com.torvito.total.xiaodezi.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityHomeXiaodeziBinding;
import com.torvito.total.mipush.PushMessageReceiver;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.AutoDinner;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ClientInfo;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewAutoDinner;
import com.torvito.total.model.entity.NoticeInfo;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SaomapaiPayBean;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.SDFileHelper;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.BaseNfcActivity2;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.fragment.new_goods_flow.FragmentFlow;
import com.torvito.total.xiaodezi.view.fragment.FragmentHome;
import com.torvito.total.xiaodezi.view.fragment.FragmentMy;
import com.torvito.total.xiaodezi.view.fragment.FragmentOrder;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.gyf.barlibrary.ImmersionBar;
import com.liuguangqiang.cookie.CookieBar;
import com.microsoft.signalr.OnClosedCallback;
import com.microsoft.signalr.Subscription;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Extends BaseNfcActivity2, which hands card numbers to getICCardNumber; the initData, initView
 * and initViewListener hooks are overridden here, and every presenter reply and error comes back
 * through onHttpSuccess and onHttpError.
 */
public class ActivityHome extends BaseNfcActivity2 {
    private ActivityHomeXiaodeziBinding binding;
    /**
     * Maps each bottom-bar tab id to its fragment. The tab listener looks up the selected id here,
     * and the order tab has no entry when the SalesAnalysis right is missing, so that lookup gives
     * null, which setFragment ignores.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Created in initData or SearchOrders, whichever runs first, and reused afterwards;
     * AutoDinnerOrder also calls it from the notice worker thread.
     */
    private TablePresenter presenter;
    /**
     * Header of the order being printed, rebuilt by dealDinner or dealDinner2 and read by
     * cashSettlePrint, cashSettlePrint2 and the FoodLabelPrint and FoodCashVipBgPrint calls that
     * follow; each new order replaces it.
     */
    private IntentTable intentTable = new IntentTable();
    private SocketRefreshTable socketRefreshTable;
    /**
     * Receives the messages that socketRefreshTable posts; see MyHandler for how they become
     * EventBus events.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long exitTime = 0;
    /**
     * Counts token-invalidation broadcasts so that only the first one opens the login screen;
     * later ones only raise the count.
     */
    private int exit_times = 0;

    private SignalrReceive signalrReceive; // SignalR重连专用
    /**
     * Counts every NoticeAsync callback, repeated trace ids included; it is only written to the
     * log.
     */
    private int signalrTimes = 0;//回调次数
    /**
     * Queue between the SignalR callback, which appends, and the polling worker, which reads and
     * removes the head. The synchronized wrapper makes each single call atomic; toSignalr replaces
     * the list, and the worker reads the field afresh each tick.
     */
    private List<NoticeInfo> noticeList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Written by AutoDinnerOrder just before a print request and read when the reply reaches
     * onHttpSuccess and dealDinner. For method 452, false picks the guest-bill title; in
     * dealDinner, false skips the FoodCashVipBgPrint slip.
     */
    private boolean printBack = true;    //是否打印返回结果  true打印   false不打印
    //连接借口
    private MainPresenter mainPresenter;
    /**
     * Handle of the NoticeAsync handler, released in onDestroy.
     */
    private Subscription subscription;
    /**
     * Single worker that runs SignalrRunnable, keeping the blocking connection start off the main
     * thread.
     */
    private ExecutorService executorService;
    //提取会员信息
    private MemberPresenter memberPresenter;
    /**
     * Request map reused by every card lookup; searchKeyword overwrites all six keys on each call,
     * so nothing from an earlier search is sent again.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Called with the number read from a card. The member presenter is created on first use, and
     * the card number becomes the lookup filter in searchKeyword.
     */
    @Override
    protected void getICCardNumber(String cardNumber) {
        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(this);
        }
        searchKeyword(cardNumber);
    }

    /**
     * Asks for page 1 with up to 50 members, an empty section key, birthday 0 and the card number
     * as CardNo. onHttpSuccess handles a MemberBean2 reply under method 376 by using only its
     * first entry.
     */
    private void searchKeyword(String cardNumber) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", cardNumber);
        memberPresenter.getNewMemberList(hashMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar with the app's primary colour before any content is set.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();

        // The socket gets the handler so its messages reach MyHandler; it is keyed by the
        // logged-in user's id, then started together with its pay-success listener.
        socketRefreshTable = new SocketRefreshTable(handler);
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        socketRefreshTable.initSocketPaySuccess();

        // One receiver, mReceiver, handles user-info updates, connectivity changes, token expiry,
        // hand-over exit and jumps to the order tab.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_user_info");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("token invalidation");
        intentFilter.addAction("handover_exit");
        intentFilter.addAction("GO_TO_ORDER");
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The push receiver is registered here and unregistered in onDestroy together with the
        // other receivers.
        messageReceiver = new PushMessageReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        registerReceiver(messageReceiver, intentFilter2);

        // mainPresenter has to exist before toSignalr, because SignalrRunnable calls getMainHost
        // on it after each successful connect.
        if (mainPresenter == null) {
            mainPresenter = new MainPresenter(this);
        }

        // One thread is enough for SignalrRunnable, which only installs the close callback and
        // makes the first blocking connect.
        executorService = Executors.newFixedThreadPool(1);
        // Subscribes and connects before the polling worker starts, so the queue and the trace-id
        // map exist by the time the worker first reads them.
        toSignalr();

        // Listens for SETTING_MAIN_HOST so that another part of the app can make this activity
        // register again with a new master flag.
        signalrReceive = new SignalrReceive();// 注册SignalR重连广播
        IntentFilter intentFilter31 = new IntentFilter();
        intentFilter31.addAction(Constant.SETTING_MAIN_HOST);
        ContextCompat.registerReceiver(this, signalrReceive, intentFilter31, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Starts the worker that drains noticeList for as long as the process runs.
        startGetDataByNotice();
    }

    /**
     * Trace ids already queued by the NoticeAsync handler; a notice whose id is present is neither
     * queued nor acknowledged again.
     */
    private LinkedHashMap<String, Boolean> infoMap1;

    /**
     * Resets the trace-id map and the queue, subscribes to NoticeAsync and hands the connection
     * start to the executor.
     */
    private void toSignalr() {
        try {
            Log.e("toSignalr", "toSignalr()");
            infoMap1 = new LinkedHashMap<>();//记录当前回调的标记，避免重复处理
            noticeList = Collections.synchronizedList(new ArrayList<>());
            Log.e("hubConnection状态", "121212121212");
            // Runs on the SignalR client's thread. A new trace id is recorded, queued and
            // acknowledged to the hub through OnClientReceivedNotice with true; a known id is
            // dropped silently. Example: two deliveries with trace id T give one queued notice and
            // one acknowledgement.
            subscription = SingleSignalr.getSignalr().on("NoticeAsync", (info) -> {
                signalrTimes++;
                Log.e("dev", "第" + signalrTimes + "次：" + info.toString() + "#haha");
                Log.e("dev当前线程", Thread.currentThread().getName());
                if (infoMap1.get(info.getTraceId()) == null) {
                    infoMap1.put(info.getTraceId(), true);//TraceId
                    noticeList.add(info);
                    Log.e("dev2", info + "#haha");
                    SingleSignalr.getSignalr()
                            .invoke(String.class, "OnClientReceivedNotice", info.getTraceId(), true);
                }
            }, NoticeInfo.class);
            // The handler is registered before the start is submitted, so it is in place once the
            // connection is up; the start blocks and so runs on the executor.
            executorService.submit(new SignalrRunnable());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Installs a reconnect loop for when the connection closes, then makes the first connection if
     * the network is up.
     */
    class SignalrRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // The close callback blocks its own thread. After a 5 s pause it loops while the
                // state isn't CONNECTED: sleep 5 s, try a start, fetch the main host if connected,
                // sleep 5 s more. So the first retry comes 10 s after the close and later ones
                // about every 10 s plus the time start takes. The loop ends when the state reads
                // CONNECTED or the hub object is null.
                SingleSignalr.getSignalr().onClosed(new OnClosedCallback() {
                    @Override
                    public void invoke(Exception e) {
                        Log.e("dev--", "signalr 断开连接");

                        try {
                            Thread.sleep(5 * 1000);
                            while (SingleSignalr.getSignalr() != null && !"CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                                try {
                                    Thread.sleep(5 * 1000);
                                    try {
                                        Log.e("开始重连", "开始重连");
                                        // Without network the start is skipped and the loop just
                                        // waits for the next round; a failed start is printed and
                                        // the loop goes on.
                                        if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance()))
                                            SingleSignalr.getSignalr().start().blockingAwait();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    // The main host is fetched only after a confirmed connection,
                                    // once per successful reconnect.
                                    if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                                        Log.e("获取更改后的主机信息3", "获取更改后的主机信息3");
                                        mainPresenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                                    }
                                    Thread.sleep(5 * 1000);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
                // Initial connect, made only if the network is available right now; otherwise this
                // runnable ends without starting the hub.
                if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    SingleSignalr.getSignalr().start().blockingAwait();
                    // After the first successful start the main host is asked for, with the stored
                    // access token.
                    if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                        Log.e("获取更改后的主机信息2", "获取更改后的主机信息2");
                        mainPresenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                    }
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }


    }

    /**
     * Sends the hub this user's id and whether this device is master. The call is made only while
     * the state reads CONNECTED; at any other time the method does nothing, and any failure is
     * only printed.
     */
    private void toRegisterSignalr(boolean isMaster) {
        try {
            ClientInfo info = new ClientInfo();
            info.setUserId(Login.getInstance().getUserInfo().getUser_id());
            info.setMaster(isMaster);
            if (SingleSignalr.getSignalr() != null && "CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                Log.e("dev", "注册通知" + info.toString());
                SingleSignalr.getSignalr()
                        .invoke(String.class, "Register", info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls noticeList once a second on the shared thread pool and handles at most one notice per
     * tick, so a burst of five notices takes about five seconds to clear. sendMap is a second
     * trace-id check that lasts for the whole life of the worker, on top of infoMap1 in the
     * SignalR handler.
     */
    private void startGetDataByNotice() {
        Map<String, NoticeInfo> sendMap = Collections.synchronizedMap(new HashMap<String, NoticeInfo>());//记录已处理的通知
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition; an interrupt during the sleep only skips that
                // tick.
                while (true) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                    // The field is read again on every pass, so a list that toSignalr puts in
                    // place is picked up on the next tick.
                    if (noticeList != null && noticeList.size() > 0) {
                        // The head is removed whether or not it was handled, so a trace id seen
                        // before is discarded and the queue still moves on.
                        if (sendMap.get(noticeList.get(0).getTraceId()) == null) {//不存在才处理
                            sendMap.put(noticeList.get(0).getTraceId(), noticeList.get(0));
                            AutoDinnerOrder(noticeList.get(0));
                        }
                        noticeList.remove(0);
                    }
                }
            }
        });
    }

    /**
     * Handles one notice by its topic name with a chain of independent if checks. Only the first
     * ArgsObj entry is used: its value is parsed as JSON holding at least id and guid. Most
     * branches set printBack, request the matching print data from the presenter, record the
     * message with AddMsgPrintRecord and play the new-order alert on the UI thread. A
     * JSONException ends that branch at the point of failure and is only printed.
     */
    private void AutoDinnerOrder(NoticeInfo noticeInfo) {
        Log.e("dev3查询的接口", noticeInfo.toString());
        {
            // Plain shop-server order: currency print with printBack true. optString leaves
            // order_id empty when id is missing, while a missing guid throws, so neither the
            // request nor the record is sent.
            if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER) && noticeInfo.getArgsObj().size() > 0) {
                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    String order_id = jsonObject2.optString("id");
                    printBack = true;
                    presenter.GetCurrencyPrint(Login.getInstance().getValues().getAccess_token(), order_id, jsonObject2.getString("guid"), noticeInfo.getTopicName());
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                    runOnUiThread(this::PlaySound);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
            // Eat-before-pay order: the guest print is requested with printBack true, so the reply
            // prints under the pending title with the FoodCashVipBgPrint slip.
            if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY)
                    && noticeInfo.getArgsObj().size() > 0) {
                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    String order_id = jsonObject2.optString("id");
                    printBack = true;
                    presenter.getGuestPrint(Login.getInstance().getValues().getAccess_token(), order_id, jsonObject2.getString("guid"), noticeInfo.getTopicName());
                    //AddMsgPrintRecord
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                    runOnUiThread(this::PlaySound);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
            // Same request as the eat-before-pay branch, but printBack false makes the reply print
            // under the guest-bill title and without the FoodCashVipBgPrint slip.
            if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY_ORDER)
                    && noticeInfo.getArgsObj().size() > 0) {
                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    String order_id = jsonObject2.optString("id");
                    printBack = false;
                    presenter.getGuestPrint(Login.getInstance().getValues().getAccess_token(), order_id, jsonObject2.getString("guid"), noticeInfo.getTopicName());
                    //AddMsgPrintRecord
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                    runOnUiThread(this::PlaySound);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
            // Add-dish notice. The alert is played right after parsing and before the guid and
            // addfood_id reads, so it still sounds when either is missing; a missing one throws
            // and no request or record is sent.
            if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_ADD_DISH_NOTIFY)
                    && noticeInfo.getArgsObj().size() > 0) {

                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    runOnUiThread(this::PlaySound);
                    String order_id = jsonObject2.optString("id");
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderPlatform", 1);
                    map.put("id", order_id);
                    map.put("guid", jsonObject2.getString("guid"));
                    map.put("topic", noticeInfo.getTopicName());
                    map.put("add_source", 401);
                    map.put("addfood_id", jsonObject2.getString("addfood_id"));
                    printBack = true;
                    presenter.getAddGuestPrintPost(Login.getInstance().getValues().getAccess_token(), map);
                    //AddMsgPrintRecord
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // Add-dish variant with printBack false: the reply still prints as an add-dish ticket,
            // but the FoodCashVipBgPrint add slip is skipped.
            if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_ADD_DISH_NOTIFY_ORDER)
                    && noticeInfo.getArgsObj().size() > 0) {

                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    runOnUiThread(this::PlaySound);
                    String order_id = jsonObject2.optString("id");
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderPlatform", 1);
                    map.put("id", order_id);
                    map.put("guid", jsonObject2.getString("guid"));
                    map.put("topic", noticeInfo.getTopicName());
                    map.put("add_source", 401);
                    map.put("addfood_id", jsonObject2.getString("addfood_id"));
                    printBack = false;
                    presenter.getAddGuestPrintPost(Login.getInstance().getValues().getAccess_token(), map);
                    //AddMsgPrintRecord
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // A payment notice by scan. It speaks the amount when order_info holds a non-empty
            // Amount.
            if (noticeInfo.getTopicName().equals(Constant.TORVITO_MESSAGE_CODE_SCANNING_PLAY)
                    && noticeInfo.getArgsObj().size() > 0) {
                // A literal "null" string counts as absent here, since org.json's getString turns
                // a JSON null into that text; a missing order_info key throws and skips the whole
                // branch.
                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    String order_info = jsonObject2.getString("order_info");
                    if (!TextUtils.isEmpty(order_info) && !order_info.equals("null")) {
                        JSONObject jsonObjectOrderInfo = new JSONObject(order_info);
                        String order_amount = jsonObjectOrderInfo.getString("Amount");
                        if (!TextUtils.isEmpty(order_amount)) {
                            runOnUiThread(() -> SoundPlay.playMoneyVoice(order_amount));
                        }
                    }
                    // Unlike the other branches, the token travels inside the map, add_source is
                    // the string "401", and the order number comes from id through getString, so a
                    // missing id throws here.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("key", Login.getInstance().getValues().getAccess_token());
                    map.put("order_number", jsonObject2.getString("id"));
                    map.put("guid", jsonObject2.getString("guid"));
                    map.put("topic", noticeInfo.getTopicName());
                    map.put("add_source", "401");
                    printBack = true;
                    presenter.getCodeScanning_Order(map);
                    String order_id = jsonObject2.optString("id");
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
            // Cashier payment: no print request is made and printBack is left as it was. The money
            // voice and the new-order alert play only when Amount is non-empty; the message is
            // recorded in every case that parses.
            if (noticeInfo.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_CASHIER)
                    && noticeInfo.getArgsObj().size() > 0) {
                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    String order_info = jsonObject2.getString("order_info");
                    if (!TextUtils.isEmpty(order_info) && !order_info.equals("null")) {
                        JSONObject jsonObjectOrderInfo = new JSONObject(order_info);
                        String order_amount = jsonObjectOrderInfo.getString("Amount");
                        if (!TextUtils.isEmpty(order_amount)) {
                            runOnUiThread(() -> {
                                SoundPlay.playMoneyVoice(order_amount);
                                PlaySound();
                            });
                        }
                    }
                    String order_id = jsonObject2.optString("id");
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // Sound notice: the new-order alert always plays, preceded by the money voice only
            // when Amount is non-empty, and then the currency print is requested with printBack
            // true.
            if (noticeInfo.getTopicName().equals(Constant.TORVITO_MESSAGE_SOUND_PLAY)
                    && noticeInfo.getArgsObj().size() > 0) {
                NoticeInfo.KVPair pair = (NoticeInfo.KVPair) noticeInfo.getArgsObj().get(0);
                try {
                    JSONObject jsonObject2 = new JSONObject(pair.getValue());
                    String order_info = jsonObject2.getString("order_info");
                    // No order_info, or the text "null", means there is no amount to speak, so
                    // only the alert plays.
                    if (TextUtils.isEmpty(order_info) || order_info.equals("null")) {
                        runOnUiThread(this::PlaySound);
                    } else {
                        JSONObject jsonObjectOrderInfo = new JSONObject(order_info);
                        String order_amount = jsonObjectOrderInfo.getString("Amount");
                        if (!TextUtils.isEmpty(order_amount)) {
                            runOnUiThread(() -> {
                                SoundPlay.playMoneyVoice(order_amount);
                                PlaySound();
                            });
                        } else {
                            runOnUiThread(this::PlaySound);
                        }
                    }
                    String order_id = jsonObject2.optString("id");
                    printBack = true;
                    presenter.GetCurrencyPrint(Login.getInstance().getValues().getAccess_token(), order_id, jsonObject2.getString("guid"), noticeInfo.getTopicName());
                    //AddMsgPrintRecord
                    mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject2.getString("guid"), order_id, noticeInfo.getTopicName());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Reloads Login and Printer from preferences and registers the IP of each saved printer with
     * GloablePrintSet; it runs again on update_user_info. A failure while loading is only printed,
     * and the presenter setup and ad-config request still go ahead.
     */
    @Override
    protected void initData() {
        try {
            Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
            Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
            // With no saved printer list, no printer is registered.
            if (Printer.getInstance().getValues() != null) {
                for (Printer.ValuesBean printer : Printer.getInstance().getValues()) {
                    GloablePrintSet.addPrinter(printer.getSv_printer_ip(), this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        // The ad list request; onHttpSuccess hands an AdBean reply under method 244 to
        // SDFileHelper.
        presenter.getAdConfigList();
    }

    /**
     * Inflates the layout with data binding, fills fragments for the tabs and routes each tab
     * selection to setFragment through the fragment mapped to its id.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_xiaodezi);
        //设置默认Fragment
        fragments.put(R.id.bottomhome, new FragmentHome());
        // The order tab exists only with the SalesAnalysis analytics right; without it the tab at
        // position 1 is hidden and gets no fragment.
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis"))
            fragments.put(R.id.bottomorder, new FragmentOrder());
        else
            binding.bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        fragments.put(R.id.flow, new FragmentFlow());
        fragments.put(R.id.bottomme, new FragmentMy());

        binding.bottomBar.setOnTabSelectListener(tabId -> setFragment(fragments.get(tabId)));
    }

    /**
     * Shows a fragment in R.id.content. Null, or a fragment already added and visible, does
     * nothing; an added but hidden one is shown; otherwise replace swaps it in, removing whatever
     * was in the container before. commitAllowingStateLoss lets the switch run even after the
     * state has been saved, in which case the change is not kept in that saved state.
     */
    private void setFragment(Fragment fragment) {
        if (fragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded() && fragment.isVisible())
            return;
        if (fragment.isAdded()) transaction.show(fragment);
        else
            transaction.replace(R.id.content, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    /**
     * Back needs two presses within 2000 ms to quit. Example: presses at t=0 and t=1500 ms close
     * all activities, notify Umeng and kill the process; presses at t=0 and t=2500 ms only show
     * the toast again and restart the window. Back is consumed with true; every other key returns
     * false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 两次回退提示退出应用
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT)
                        .show();
                exitTime = System.currentTimeMillis();
            } else {
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);//友盟：需要退出应用时调用

                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    /**
     * Lets the base class handle the reply first, then acts on the method codes listed here; other
     * codes do nothing more.
     */
    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // A scan-pay reply prints as a settlement under table id -2 through dealDinner2, with
        // checkout false.
        if (method == 458) {
            dealDinner2((SaomapaiPayBean) msg.obj, Global.getResourceString(R.string.settle_print), false);
        } else if (method == 92) {
            AutoDinner autoDinner = (AutoDinner) msg.obj;
        } else if (method == 93) {
            AutoDinner autoDinner = (AutoDinner) msg.obj;
        } else if (method == 15 || method == 3) {
            // On a successful upload, only that order's offline row is removed and the next one is
            // sent, but the whole food cart table is cleared.
            LitePal.deleteAll(FoodCartDB.class);
            // uploadingOrder is null when this success did not come from SearchOrders; then only
            // the cart table is cleared and no further upload starts.
            if (uploadingOrder != null) {
                uploadingOrder.delete();
                uploadingOrder = null;
                // Clearing the field before the call lets SearchOrders send the next saved row;
                // the chain ends when no rows are left.
                SearchOrders();
            }
        } else if (method == 376) {
            // Uses the first member found for the card; an empty or null list does nothing.
            MemberBean2 memberBean = (MemberBean2) msg.obj;
            List<MemberBean2.DataBean.DatasBean> datas = memberBean.getData().getDatas();

            if (datas != null && datas.size() > 0) {
                MemberBean2.DataBean.DatasBean memBean = datas.get(0);
                // Member_limit is stored as text with "0" as the default, and parseDouble throws
                // on any text that isn't a number.
                double limit = Double.parseDouble(MySharedPreferences.getData("Member_limit", "0"));
                //查看当前账户余额
                if (memBean.getSv_mw_availableamount() <= 0 ||
                        memBean.getSv_mw_availableamount() < limit) {
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                    return;
                }
                //后台充值
                RechargeBody rechargeBody = new RechargeBody();
                int employeeId = Login.getInstance().getValues().getSv_employee_id();
                if (employeeId > 0) {
                    rechargeBody.setSv_mrr_operator(String.valueOf(employeeId));
                    rechargeBody.setSv_commissionemployes(String.valueOf(employeeId));
                }
                rechargeBody.setMember_id(memBean.getMember_id());
                rechargeBody.setUser_id(memBean.getUser_id());
                rechargeBody.setSv_mrr_payment("现金");
                rechargeBody.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
                rechargeBody.setSv_mrr_type(1);
                rechargeBody.setSv_mrr_money(limit);
                rechargeBody.setSv_mrr_amountbefore(limit);

                memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
            }

        } else if (method == 25) {
            ToastUtils.show("刷卡扣费成功");
        } else if (method == 244) {
            AdBean ad_list = (AdBean) msg.obj;
            new SDFileHelper(this, ad_list);
        } else if (method == 443) {
            // Compares the reply data with this device's id: a match registers as master, and
            // anything else, a null reply or empty data included, registers as non-master.
            BaseJson3 baseJson3 = (BaseJson3) msg.obj;
            if (baseJson3 != null) {
                if (!TextUtils.isEmpty(baseJson3.getData()) && baseJson3.getData().equals(SystemUtil.getDevID())) {
                    toRegisterSignalr(true);
                } else {
                    toRegisterSignalr(false);
                }
            } else {
                toRegisterSignalr(false);
            }
        } else if (method == 452) {
            // Title comes from printBack as last set by AutoDinnerOrder; this reply is printed as
            // a checkout, passed as true.
            NewAutoDinner autoDinner = (NewAutoDinner) msg.obj;
            Log.e("dev6开始打印", "dev6开始打印");
            if (!printBack) {
                dealDinner(autoDinner, "宾客单", true);
            } else
                dealDinner(autoDinner, "待接单", true);
        } else if (method == 453 || method == 468) {
            // Add-dish replies print under the add-dish title, so dealDinner marks every row as
            // added.
            NewAutoDinner autoDinner = (NewAutoDinner) msg.obj;
            Log.e("dev5开始打印", "dev5开始打印");
            dealDinner(autoDinner, "加菜单", false);
        } else if (method == 454) {
            // Settlement reply, printed under the settle_print resource title and not as a
            // checkout.
            NewAutoDinner autoDinner = (NewAutoDinner) msg.obj;
            Log.e("dev4开始打印", "dev4开始打印");
            dealDinner(autoDinner, Global.getResourceString(R.string.settle_print), false);
        }
    }

    /**
     * Writes an order's items as DinnerCartDB rows for its table, fills intentTable from the order
     * header, prints, then deletes those rows again, so the rows exist only while the print calls
     * run. An empty or null item list only writes a log line.
     */
    private void dealDinner(NewAutoDinner newAutoDinner, String type, boolean isCheckOut) {
        if (newAutoDinner.getData().getPrlist() != null && newAutoDinner.getData().getPrlist().size() > 0) {
            // Rows left for this table from an earlier order are removed first, so they cannot mix
            // with this order's items.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(newAutoDinner.getData().getSv_table_id()));

            intentTable = new IntentTable();
            intentTable.setOpen_date(newAutoDinner.getData().getOrder_datetime());//开台时间
            intentTable.setOrder_money(newAutoDinner.getData().getOrder_money());//总价
            intentTable.setTableName(newAutoDinner.getData().getSv_catering_grade());//桌名
            intentTable.setTableId(String.valueOf(newAutoDinner.getData().getSv_table_id()));
            intentTable.setDinePeople(newAutoDinner.getData().getSv_person_num());//就餐人数
            intentTable.setSv_order_nober_id(newAutoDinner.getData().getOrder_running_id());//订单编号
            //自动接单
            intentTable.setHandleStyle(2);
            intentTable.setRemark(newAutoDinner.getData().getSv_remarks());///备注

            List<NewAutoDinner.DataDTO.PrlistDTO> list = newAutoDinner.getData().getPrlist();
            DinnerCartDB localDetail;
            if (list != null && list.size() > 0) {
                for (NewAutoDinner.DataDTO.PrlistDTO model : list) {
                    localDetail = new DinnerCartDB();
                    localDetail.setCategory_id(String.valueOf(model.getProductcategory_id()));
                    localDetail.setCategory_name(Global.getNoNullString(String.valueOf(model.getSv_pc_name())));
                    localDetail.setSubCategoryId(String.valueOf(model.getProductsubcategory_id()));
                    localDetail.setSv_table_id(newAutoDinner.getData().getSv_table_id());
                    //都是加菜
                    if (type.equals("加菜单"))
                        localDetail.setIsAdd("1");
                    else //0原单,1加菜,-1自动接单
                    {
                        // Outside add-dish prints, a row with a positive product id is original
                        // (0), and one with an id of 0 or less is auto-accepted (-1).
                        if (model.getProduct_id() > 0)
                            localDetail.setIsAdd("0");
                        else localDetail.setIsAdd("-1");
                    }
                    localDetail.setProduct_id(model.getProduct_id());
                    localDetail.setSv_without_product_id(model.getSv_without_product_id());
                    localDetail.setSv_p_name(model.getProduct_name());
                    localDetail.setSv_p_barcode(model.getSv_p_barcode());
                    localDetail.setSv_p_images(model.getSv_p_images());

                    // Pricing method 1 takes the weight as quantity, any other takes the count.
                    // Example: a weighed item of 0.75 stores 0.75, a counted item of 2 stores 2.
                    int sv_pricing_method = model.getSv_pricing_method();
                    localDetail.setSv_pricing_method(sv_pricing_method);
                    if (sv_pricing_method == 1) {
                        //返回的SV_P_WEIGHT
                        localDetail.setQuantity(model.getSv_p_weight());
                    } else {
                        localDetail.setQuantity(model.getProduct_num());
                    }

                    //返回的SV_P_STORAGE
                    localDetail.setSv_p_storage(model.getSv_p_storage());

                    // The member price fills both the selected member price and the member unit
                    // price.
                    localDetail.setSelect_member_price(model.getSv_p_memberprice());
                    localDetail.setSv_p_member_unitprice(model.getSv_p_memberprice());
                    localDetail.setSv_p_unit(model.getSv_p_unit());
                    localDetail.setRemark(model.getSv_remark());
                    localDetail.setSv_product_type(model.getSv_product_type());
                    // Combo products, type 2, keep the combination JSON and take the printer IP of
                    // its first entry; an empty or null combination list leaves the IP unset.
                    if (model.getSv_product_type() == 2) {
                        localDetail.setCombination_new(model.getCombination_new());
                        List<CombinationDB> combinationList = JSONArray.parseArray(model.getCombination_new(), CombinationDB.class);
                        if (combinationList != null && combinationList.size() > 0)
                            for (CombinationDB combinationDB : combinationList) {
                                localDetail.setSv_printer_ip(combinationDB.getSv_printer_ip());
                                break;
                            }
                    } else
                        localDetail.setSv_printer_ip(model.getSv_printer_ip());

                    localDetail.setSv_product_is_give(model.isSv_product_is_give());
                    localDetail.setSv_is_cross_food(model.isSv_is_cross_food());
                    localDetail.setSv_is_rouse(model.getSv_is_rouse());

                    localDetail.setSv_is_select(model.isSv_is_select());
                    localDetail.setSv_select_remaining(model.getSv_select_remaining());

                    localDetail.setSv_product_integral(model.getSv_product_integral());
                    //添加口味
                    List<Taste> tastes = new ArrayList<>();
                    // Each taste in the product's taste JSON becomes a checked Taste, and all of
                    // their prices are summed into taste_unitprice.
                    List<ProductTasteJson> productTasteList = JSONArray.parseArray(model.getProductTasteJson(), ProductTasteJson.class);
                    double taste_unitprice = 0;
                    //重新设置口味价格
                    if (productTasteList != null && productTasteList.size() > 0) {
                        Taste gg;
                        for (ProductTasteJson c : productTasteList) {
                            gg = new Taste();
                            gg.setIsChecked(true);
                            gg.setName(c.getSv_taste_name());
                            gg.setPrice(c.getSv_taste_price());
                            gg.setSv_newspec_algorithm(0);
                            gg.setSv_taste_id(c.getSv_taste_id());
                            tastes.add(gg);
                            taste_unitprice += c.getSv_taste_price();
                        }
                        localDetail.setTasteList(tastes);
                    }
                    //添加加价或规格
                    List<CateringChargingJson> addSpecJson = JSONArray.parseArray(model.getCateringChargingJson(), CateringChargingJson.class);
                    //重新设置加价或规格价格
                    if (addSpecJson != null && addSpecJson.size() > 0) {
                        //是否含有规格
                        boolean isCharging = false;
                        // Entries without a name are skipped. Charging type 0 is an add-on whose
                        // price is summed; any other type is a spec, whose price is not summed,
                        // but one such entry is enough to set spec algorithm 1 on the item.
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        Charging charging;
                        Spec spec;
                        double charing_price = 0;

                        for (CateringChargingJson c : addSpecJson) {
                            if (!TextUtils.isEmpty(c.getSv_taste_name())) {
                                if (c.getSv_charging_type() == 0) {
                                    charging = new Charging();
                                    charging.setSv_taste_id(c.getSv_taste_id());
                                    charging.setPrice(c.getSv_taste_price());
                                    charging.setName(c.getSv_taste_name());
                                    charging.setSv_newspec_algorithm(c.getSv_charging_type());
                                    charging.setChecked(true);
                                    chargingList.add(charging);
                                    charing_price += c.getSv_taste_price();

                                } else {
                                    spec = new Spec();
                                    spec.setSv_taste_id(c.getSv_taste_id());
                                    spec.setPrice(c.getSv_taste_price());
                                    spec.setName(c.getSv_taste_name());
                                    spec.setSv_newspec_algorithm(c.getSv_charging_type());
                                    spec.setChecked(true);
                                    specList.add(spec);
                                    isCharging = true;
                                }
                            }
                        }

                        if (isCharging)
                            localDetail.setSv_newspec_algorithm(1);
                        else localDetail.setSv_newspec_algorithm(0);
                        localDetail.setChargingList(chargingList);
                        localDetail.setSpecList(specList);
                        // Product price is taken to include tastes and add-ons, so both are taken
                        // off the price. Example: price 30, tastes 2 and add-ons 3 give a taste
                        // unit price of 5 and unit, change and sell prices of 25; spec prices
                        // don't change these values.
                        localDetail.setSv_p_taste_unitprice(CalculateUtil.add(taste_unitprice, charing_price));

                        //实售价，改价金额，原价
                        localDetail.setSv_p_unitprice(CalculateUtil.sub(model.getProduct_price(), CalculateUtil.add(taste_unitprice, charing_price)));
                        localDetail.setChange_money(CalculateUtil.sub(model.getProduct_price(), CalculateUtil.add(taste_unitprice, charing_price)));
                        localDetail.setSv_p_sellprice(CalculateUtil.sub(model.getProduct_price(), CalculateUtil.add(taste_unitprice, charing_price)));
                    } else {
                        // Without add-on JSON only tastes are taken off: price 30 with tastes 2
                        // gives 28 for all three prices.
                        localDetail.setSv_p_taste_unitprice(taste_unitprice);
                        //实售价，改价金额，原价
                        localDetail.setSv_p_unitprice(CalculateUtil.sub(model.getProduct_price(), taste_unitprice));
                        localDetail.setChange_money(CalculateUtil.sub(model.getProduct_price(), taste_unitprice));
                        localDetail.setSv_p_sellprice(CalculateUtil.sub(model.getProduct_price(), taste_unitprice));
                    }
                    localDetail.save();
                }

                //是否打印结账
                cashSettlePrint(type, newAutoDinner, isCheckOut);
                FoodLabelPrint.printLabel(intentTable);
                if (printBack) {
                    if (type.equals("结账单")) {
                        FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                    } else if (type.equals("加菜单"))
                        FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
                    else FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                }
            }

            // Rows go away right after printing, so nothing for this table remains in the cart
            // table.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(newAutoDinner.getData().getSv_table_id()));
        } else {
            Log.i("TAG", "dealDinner: 还没有拿到自动接单信息！");
        }
    }

    /**
     * Lets the base class handle the error and hides the loading view.
     */
    @Override
    public void onHttpError(int method, String code, String message) {
        super.onHttpError(method, code, message);
        dismissLoading();
        // Upload failures don't restart SearchOrders; the next connectivity broadcast does. Errors
        // from any other method except 454 show the code and message in a toast.
        if (method == 15 || method == 3) {
            // The failed order is kept and sent again on the next upload.
            uploadingOrder = null;
            LitePal.deleteAll(FoodCartDB.class);
        } else if (method != 454)
            ToastUtils.show(code + message);
    }

    /**
     * Prints a scan-pay order under the table id -2. Rows carry only name, quantity, sell price
     * and isAdd 0, they are cleared before each call but not after, and the FoodCashVipBgPrint
     * slip always prints, with no printBack check.
     */
    private void dealDinner2(SaomapaiPayBean saomaDinner, String type, boolean isCheckOut) {
        if (saomaDinner.getData().getList() != null && saomaDinner.getData().getList().size() > 0) {
            // The same id -2 goes into the rows and into intentTable, keeping this order's rows
            // apart from those of real tables.
            String tableId = "-2";
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableId);

            intentTable = new IntentTable();
            intentTable.setOpen_date(saomaDinner.getData().getOrder_datetime());//开台时间
            intentTable.setOrder_money(saomaDinner.getData().getOrder_receivable());//总价
            intentTable.setSv_order_nober_id(saomaDinner.getData().getOrder_running_id());//订单编号
            //自动接单
            intentTable.setHandleStyle(2);
            intentTable.setTableId("-2");

            List<SaomapaiPayBean.DataDTO.ListDTO> list = saomaDinner.getData().getList();
            DinnerCartDB localDetail;
            if (list != null && list.size() > 0) {
                for (SaomapaiPayBean.DataDTO.ListDTO model : list) {
                    localDetail = new DinnerCartDB();
                    localDetail.setSv_table_id(tableId);
                    localDetail.setIsAdd("0");

                    localDetail.setSv_p_name(model.getProduct_name());

                    localDetail.setQuantity(model.getProduct_num());

                    localDetail.setSv_p_sellprice(model.getProduct_unitprice());
                    localDetail.save();
                }

                //是否打印结账
                cashSettlePrint2(type, saomaDinner, isCheckOut);
                FoodLabelPrint.printLabel(intentTable);
                if (type.equals("结账单")) {
                    FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
                } else if (type.equals("加菜单"))
                    FoodCashVipBgPrint.PrintDinnerFoodAdd(intentTable, "");
                else FoodCashVipBgPrint.PrintDinnerFoodSaoma(intentTable, "");
            }

        } else {
            Log.i(TAG, "dealDinner: 还没有拿到自动接单信息！");
        }
    }


    /**
     * Fills a PrintInfoBean from intentTable and from the order's actual money, coupon, freight,
     * payment and recipient fields, then prints the online settlement; recipient name and phone
     * also fill the contact fields.
     */
    private void cashSettlePrint(String title, NewAutoDinner newAutoDinner, boolean isCheckOut) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        // Reads intentTable, so dealDinner has to have set it for this order first.
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());//显示定制订单号
        printInfoBean.setPrintType(title);
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());


        printInfoBean.setTotalPrice(newAutoDinner.getData().getSv_order_actual_money());
        printInfoBean.setCouponID(newAutoDinner.getData().getSv_coupon_id());
        printInfoBean.setCouponType(newAutoDinner.getData().getSv_coupon_type());
        printInfoBean.setCouponInfo(newAutoDinner.getData().getSv_coupon_money());
        printInfoBean.setYunfei(newAutoDinner.getData().getSv_move_freight());
        printInfoBean.setPayMethod(newAutoDinner.getData().getOrder_payment());

        printInfoBean.setReceive_name(newAutoDinner.getData().getRecipient_name());
        printInfoBean.setShopMethod(newAutoDinner.getData().getSv_shipping_methods());//配送方式
        printInfoBean.setReceive_phone(newAutoDinner.getData().getRecipient_phone());
        printInfoBean.setReceive_address(newAutoDinner.getData().getRecipient_address());
        printInfoBean.setContact_phone(newAutoDinner.getData().getRecipient_phone());
        printInfoBean.setContact_name(newAutoDinner.getData().getRecipient_name());

        printInfoBean.setContext(this);
        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);
        Log.e("看看当前状态1",String.valueOf(isCheckOut)+"===="+String.valueOf((newAutoDinner.getData().getSv_shipping_methods()==0)));
        // Shipping method 1 adds a delivery slip after the settlement.
        if (newAutoDinner.getData().getSv_shipping_methods() == 1) {
            //配送单
            FoodPrint.DinnerFoodSettleDeliveryPrint(printInfoBean, intentTable);
        }
    }

    /**
     * Settlement print for scan-pay orders, using the receivable as total. With PRINT_JIFEN_QRCODE
     * on, it also fills SPCODE and SKTNO from the user's sv_others_property JSON, plus JLBH, JYSJ,
     * SKFS1 and XSJE.
     */
    private void cashSettlePrint2(String title, SaomapaiPayBean autoDinner, boolean isCheckOut) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());//显示定制订单号
        printInfoBean.setPrintType(title);
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());

        printInfoBean.setTotalPrice(autoDinner.getData().getOrder_receivable());
        printInfoBean.setContext(this);
        try {
            if (Constant.PRINT_JIFEN_QRCODE) {
                // A missing SPCODE or SKTNO key throws, and the catch then skips the rest of the
                // block, so JLBH and the other fields stay unset; empty values are stored as empty
                // strings.
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_others_property())) {
                    JSONObject jsonObject = new JSONObject(Login.getInstance().getUserInfo().getSv_others_property());
                    String SPCODE = jsonObject.getString("SPCODE");  //--商家ID
                    String SKTNO = jsonObject.getString("SKTNO");  //--设备号
                    if (!TextUtils.isEmpty(SPCODE)) {
                        printInfoBean.setSPCODE(SPCODE);
                    } else {
                        printInfoBean.setSPCODE("");
                    }
                    if (!TextUtils.isEmpty(SKTNO)) {
                        printInfoBean.setSKTNO(SKTNO);
                    } else {
                        printInfoBean.setSKTNO("");
                    }
                }
                // JLBH and JYSJ both take the order time formatted just above.
                printInfoBean.setJLBH(printInfoBean.getOrderTime());//单号以日期命名
                printInfoBean.setJYSJ(printInfoBean.getOrderTime());//交易时间
                // SKFS1 is set only for a non-empty payment and a receivable above 0: for a
                // receivable of 12.5 it is getPayType of the payment, a colon, then getDoubleMoney
                // of 12.5.
                if (!TextUtils.isEmpty(autoDinner.getData().getOrder_payment()) && autoDinner.getData().getOrder_receivable() > 0) {
                    printInfoBean.setSKFS1(Global.getPayType(autoDinner.getData().getOrder_payment()) + ":" + Global.getDoubleMoney(autoDinner.getData().getOrder_receivable()));
                }
                printInfoBean.setXSJE(Global.getDoubleMoney(autoDinner.getData().getOrder_receivable()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        printInfoBean.setPayMethod(autoDinner.getData().getOrder_payment());

        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);

    }

    /**
     * Shows a new-order bar and plays the new-order voice. It builds a view, and every caller in
     * this activity runs it through runOnUiThread; a failing voice shows its message in a toast.
     */
    private void PlaySound() {
        new CookieBar.Builder(this)
                .setMessage("你有一笔新的订单，等待处理！")
                .show();
        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The saved order now being uploaded. While it is non-null, SearchOrders returns at once;
     * success and failure both clear it.
     */
    private OfflineOrderDB uploadingOrder;

    /**
     * Re-uploads every saved offline order once the network is back. Scan-pay orders are submitted
     * as payments and the rest as settlements, one at a time: success (method 15 or 3) deletes the
     * sent row and sends the next; failure keeps it.
     */
    private void SearchOrders() {
        // Only one upload is in flight at a time; a second connectivity broadcast during an upload
        // does nothing.
        if (uploadingOrder != null) {
            return;
        }
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        // Only the first row is sent, because the loop returns after it; the rest follow one per
        // success, and an empty table sends nothing.
        List<OfflineOrderDB> allFoodOrderDB = LitePal.findAll(OfflineOrderDB.class);
        for (OfflineOrderDB order : allFoodOrderDB) {
            String model = order.getJson();
            uploadingOrder = order;

            if (order.isScanPay()) {
                RequestPayment body = JSON.parseObject(model, RequestPayment.class);
                //上传订单
                presenter.submitOrder(body, Login.getInstance().getValues().getAccess_token());
            } else {
                RequestSettle body = JSON.parseObject(model, RequestSettle.class);
                //上传订单
                presenter.Post_settle(body, Login.getInstance().getValues().getAccess_token());
            }
            return;
        }
    }

    /**
     * Acts on the five actions registered in onCreate; it runs on the main thread, so initData and
     * SearchOrders run there too.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("update_user_info".equals(action)) {
                // Reloads login and printers after user info changes.
                initData();
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                if (NetWorkUtils.isNetworkAvailable(context)) {
                    // Coming back online starts the offline upload; being offline only shows a
                    // toast.
                    SearchOrders();
                } else {
                    ToastUtils.show("网络掉线了！");
                }
            } else if ("token invalidation".equals(action)) {
                // Only the first invalidation opens the login screen and finishes this activity;
                // later broadcasts are counted and ignored.
                if (exit_times == 0) {
                    ToastUtils.show("登录密钥过时了，请重新登录！");
                    startActivity(new Intent(ActivityHome.this, ActivityLogin.class));
                    finish();
                }
                exit_times++;
            } else if ("handover_exit".equals(action)) {
                startActivity(new Intent(ActivityHome.this, ActivityLogin.class));
                finish();
            } else if ("GO_TO_ORDER".equals(action)) {
                // Selects the tab at position 1 and shows the order fragment, asking it to refresh
                // only when it already holds rows.
                binding.bottomBar.selectTabAtPosition(1);
                Fragment fragmentOrder = fragments.get(R.id.bottomorder);
                setFragment(fragmentOrder);
                FragmentOrder order = (FragmentOrder) fragmentOrder;
                if (order.orderListBeans != null && order.orderListBeans.size() > 0) {
                    order.refreshList();
                }
            }

        }
    };

    /**
     * Stops the socket, unregisters all three receivers and releases the notice handler, then
     * registers as non-master and stops the hub. The hub calls are wrapped so a failure there is
     * only printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        if (messageReceiver != null)
            unregisterReceiver(messageReceiver);
        if (signalrReceive != null) unregisterReceiver(signalrReceive);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        try {
            // Registration comes before the stop because toRegisterSignalr only sends while the
            // state reads CONNECTED.
            toRegisterSignalr(false);
            SingleSignalr.getSignalr().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PushMessageReceiver messageReceiver;

    /**
     * Turns socket messages with what 200 into a Refresh(224) event on EventBus; every other code
     * is ignored.
     */
    public static class MyHandler extends Handler {
        private ActivityHome mActivity;

        MyHandler(ActivityHome activity) {
            WeakReference<ActivityHome> mWeakReference = new WeakReference<ActivityHome>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 200)
                EventBus.getDefault().post(new Refresh(224));

        }
    }

    /**
     * Registers again with the isMaster extra, or as non-master when that extra is absent.
     */
    class SignalrReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Constant.SETTING_MAIN_HOST)) {//SignalR重连
                toRegisterSignalr(intent.getBooleanExtra("isMaster", false));
            }
        }
    }
}
