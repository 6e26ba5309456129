/*
 * Runs the retail home screen of a point-of-sale app. A bottom bar switches among home, order,
 * flow and account fragments, and the activity also handles NFC member cards, server push notices
 * and app broadcasts. A card swipe passes a per-card repeat check and a per-day count, then starts
 * a chain of presenter calls whose replies come back through onHttpSuccess by action code: member
 * lookup, then order number, then settlement, then receipt print. SignalR notices are deduplicated
 * by TraceId into noticeList, and a background loop drains that list at most one notice per second
 * into AutoDinnerOrder, which sends print and record requests by topic. Replies with actions 452,
 * 453, 454, 458 and 468 rebuild DinnerCartDB rows and the shared intentTable before printing. A
 * single-thread executor starts the SignalR connection, reconnects it after it closes, and asks
 * for the main-host reply that decides how this device registers.
 */
package com.torvito.total.retail.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.torvito.order.phone.fragment.FragmentOrderKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.ActivityHomeBinding;
import com.torvito.total.mipush.PushMessageReceiver;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ClientInfo;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewAutoDinner;
import com.torvito.total.model.entity.NoticeInfo;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SaomapaiPayBean;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.UseMemberBean;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.retail.fragment.FragmentHome;
import com.torvito.total.retail.fragment.FragmentMy;
import com.torvito.total.retail.fragment.FragmentOrder;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ListDataSaveUtil;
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
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hms.ml.scan.HmsScan;
import com.liuguangqiang.cookie.CookieBar;
import com.microsoft.signalr.OnClosedCallback;
import com.microsoft.signalr.Subscription;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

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
 * BaseNfcActivity2 delivers card numbers to getICCardNumber and presenter replies to onHttpSuccess
 * and onHttpError; every network result in this class arrives through those two overrides, keyed
 * by an integer action.
 */
public class ActivityRetailHome extends BaseNfcActivity2 {

    /**
     * Keys are bottom-bar tab view ids such as R.id.bottomhome, filled in initView. The order
     * tab's key exists only when the SalesAnalysis authority is granted, so a lookup of
     * R.id.bottomorder can return null.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();


    /**
     * Time of the last back press that showed the exit toast; a second press less than 2000 ms
     * later exits the app.
     */
    private long exitTime = 0;
    /**
     * Counts token-invalidation broadcasts. Only the first one, while this is still 0, opens the
     * login screen, so several failing requests that each broadcast do not open several login
     * screens.
     */
    private int exit_times = 0;
    private PushMessageReceiver messageReceiver;

    private ActivityHomeBinding binding;

    /**
     * Passed to SocketRefreshTable in onCreate so that socket events can post messages to the main
     * thread.
     */
    private MyHandler handler = new MyHandler(this);

    private SocketRefreshTable socketRefreshTable;
    private MainPresenter mainPresenter;
    /**
     * presenter1 is created in onCreate and serves the push-notice print requests; presenter is
     * created in initData and serves ads, settlement and offline-order upload. Both are
     * TablePresenter instances bound to this activity.
     */
    private TablePresenter presenter1;
    private TablePresenter presenter;


    /**
     * Static nested class, so it holds no implicit reference to the activity; it reaches the
     * activity through a WeakReference, and the constructor also copies the referent into
     * mActivity once.
     */
    public static class MyHandler extends Handler {
        //定义一个弱引用activity
        private WeakReference<ActivityRetailHome> mWeakReference;
        private ActivityRetailHome mActivity;


        MyHandler(ActivityRetailHome activity) {
            mWeakReference = new WeakReference<>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    }


    /**
     * Last card number accepted past the repeat check and when it was accepted; together they
     * reject a second swipe of the same card within 15 seconds.
     */
    private String oldNumber = "";
    private long oldTime = 0;

    /**
     * Request parameters for the member search, reused on every swipe. Each call to searchKeyword
     * writes all six keys again, so no value from an earlier search carries over.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MemberPresenter memberPresenter;

    /**
     * Entry point for a read card. After the empty and repeat checks it enforces a daily swipe
     * limit per card, stored as a list of UseMemberBean records (card id, date, count) under
     * USER_MEMBER_TIMES. An allowed swipe calls searchKeyword and saves the updated list; a
     * refused one only shows a toast.
     */
    @Override
    protected void getICCardNumber(String idNumber) {
        /*普通会员卡*/
        if (TextUtils.isEmpty(idNumber)) {
            return;
        }
        /*判断两次刷卡间隔时间*/
        long curentTime = System.currentTimeMillis();

        // Example: card A read at 0 s is accepted; card A again at 10 s is refused here; card A at
        // 16 s, or card B at any time, goes on.
        if (oldNumber.equals(idNumber) && curentTime - oldTime < 15 * 1000) {
            ToastUtils.show(Global.getResourceString(R.string.please_no_repeat_nfc));
            return;
        }
        // Recorded before the daily-limit check, so a swipe later refused for the daily limit
        // still starts a new 15-second repeat window.
        oldNumber = idNumber;
        oldTime = curentTime;

        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(this);
        }

        // Allowed swipes per card per day, read from shared preferences with a default of 100.
        int userMemberCardTimes = MySharedPreferences.getData("MEMBER_TIMES", 100);
        List<UseMemberBean> memberBeans = ListDataSaveUtil.getListDataSaveUtil(this).getDataList("USER_MEMBER_TIMES");
        if (memberBeans != null && memberBeans.size() > 0) {
            boolean isContain = false;
            // Looks for the stored record of this card; only one matching record is handled,
            // because the loop breaks after it.
            for (UseMemberBean bean : memberBeans) {
                if (!bean.getMemberID().equals(idNumber)) {
                    continue;
                }
                // The card has a record. If its date equals today's DateUtil.getDate() the count
                // grows by one; otherwise the record is stale and counting restarts at 1.
                isContain = true;
                /*存在id*/
                if (bean.getMemberDate().equals(DateUtil.getDate())) {
                    /*有当前日期*/
                    UseMemberBean useMemberBean = new UseMemberBean();
                    useMemberBean.setMemberID(bean.getMemberID());
                    useMemberBean.setUserTimes(bean.getUserTimes() + 1);
                    useMemberBean.setMemberDate(DateUtil.getDate());

                    // Example: limit 3 and a record for today with 2 uses gives 3 >= 3, so the
                    // search runs and the count becomes 3; at the next swipe 3 >= 4 fails and only
                    // the toast appears.
                    if (userMemberCardTimes >= bean.getUserTimes() + 1) {
                        searchKeyword(idNumber);
                        // The old record is swapped for the new one only on this allowed path, so
                        // a refused swipe leaves the stored count unchanged.
                        memberBeans.remove(bean);

                        memberBeans.add(useMemberBean);
                        ListDataSaveUtil.getListDataSaveUtil(this).setDataList("USER_MEMBER_TIMES", memberBeans);
                    } else {
                        ToastUtils.show("已达到刷卡次数上限");
                    }


                } else {
                    /*没有当前日期*/
                    memberBeans.remove(bean);

                    // The record from an earlier day has already been removed above; this new
                    // record starts today at one use.
                    UseMemberBean useMemberBean = new UseMemberBean();
                    useMemberBean.setMemberID(idNumber);
                    useMemberBean.setUserTimes(1);
                    useMemberBean.setMemberDate(DateUtil.getDate());
                    memberBeans.add(useMemberBean);

                    // With a limit of 0 every swipe ends in the limit toast; the list changed
                    // above is then not saved, so the stored data keeps the earlier day's record.
                    if (userMemberCardTimes >= 1) {
                        searchKeyword(idNumber);
                        ListDataSaveUtil.getListDataSaveUtil(this).setDataList("USER_MEMBER_TIMES", memberBeans);
                    } else {
                        ToastUtils.show("已达到刷卡次数上限");
                    }

                }
                // Leaving the loop right after removing and adding elements matters: continuing a
                // for-each over a list changed this way would throw
                // ConcurrentModificationException on the next step.
                break;
            }
            // First swipe of this card in the stored list; it is appended with one use and the
            // list is saved only if the limit allows at least one.
            if (!isContain) {
                UseMemberBean useMemberBean = new UseMemberBean();
                useMemberBean.setMemberID(idNumber);
                useMemberBean.setUserTimes(1);
                useMemberBean.setMemberDate(DateUtil.getDate());
                memberBeans.add(useMemberBean);

                if (userMemberCardTimes >= 1) {
                    searchKeyword(idNumber);
                    ListDataSaveUtil.getListDataSaveUtil(this).setDataList("USER_MEMBER_TIMES", memberBeans);
                } else {
                    ToastUtils.show("已达到刷卡次数上限");
                }

            }

        } else {
            // No stored list yet, or an empty one: a new list holding just this card's record
            // replaces it when saved.
            List<UseMemberBean> useMemberBeans = new ArrayList<>();
            UseMemberBean useMemberBean = new UseMemberBean();
            useMemberBean.setMemberID(idNumber);
            useMemberBean.setUserTimes(1);
            useMemberBean.setMemberDate(DateUtil.getDate());
            useMemberBeans.add(useMemberBean);
            if (userMemberCardTimes >= 1) {
                searchKeyword(idNumber);
                ListDataSaveUtil.getListDataSaveUtil(this).setDataList("USER_MEMBER_TIMES", useMemberBeans);
            } else {
                ToastUtils.show("已达到刷卡次数上限");
            }
        }
    }


    /**
     * Amount taken from the card on each swipe, parsed from the Member_limit preference in
     * onHttpSuccess; checkMoney, the cart row and the receipt all use it.
     */
    private double fixedMoney;

    /**
     * Starts the member lookup by card number. The loading text shows the amount from
     * Member_limit, which must be a decimal string because Double.parseDouble throws on anything
     * else. onHttpSuccess handles action 376 as this member list.
     */
    private void searchKeyword(String idNumber) {
        showLoading("正在扣费：" + Global.getDoubleMoney(Double.parseDouble(MySharedPreferences.getData("Member_limit", "0"))));
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", idNumber);
        memberPresenter.getNewMemberList(hashMap);
    }

    /**
     * First member from the latest lookup; checkMoney sends it with the payment and
     * cashSettlePrint uses it for the receipt and the balance dialog.
     */
    private MemberBean2.DataBean.DatasBean listBean;

    /**
     * Sets up presenters, the table socket, three broadcast receivers, the SignalR channel and the
     * notice-polling loop. The executor must exist before toSignalr runs, since toSignalr submits
     * SignalrRunnable to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();

        if (mainPresenter == null)
            mainPresenter = new MainPresenter(this);

        // Reads the user id from the Login singleton, so a logged-in user must already be loaded
        // when the activity is created.
        String account_id = Login.getInstance().getUserInfo().getUser_id();
        if (presenter1 == null) {
            presenter1 = new TablePresenter(this);
        }
        // The socket is given the handler and the account id and started for table refreshes and
        // pay-success events; onDestroy stops it.
        socketRefreshTable = new SocketRefreshTable(handler);
        socketRefreshTable.initEmitter(account_id);
        socketRefreshTable.initSocket();
        socketRefreshTable.initSocketPaySuccess();

        // Actions served by mReceiver below; each name must match the string that the sending code
        // broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_user_info");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("token invalidation");
        intentFilter.addAction("handover_exit");
        intentFilter.addAction("GO_TO_ORDER");
        intentFilter.addAction("play_sound");
        intentFilter.addAction("play_sound_two");
        // Registered as not exported, so other apps cannot deliver these actions to this receiver;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        //小米推送 消息接收器
        messageReceiver = new PushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        ContextCompat.registerReceiver(this, messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // A single thread, so SignalrRunnable jobs run one after another.
        executorService = Executors.newFixedThreadPool(1);

        // Subscribes to notices and starts the connection in the background; SignalrReceive then
        // handles host-change broadcasts by registering again.
        toSignalr();
        signalrReceive = new SignalrReceive();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(Constant.SETTING_MAIN_HOST);
        ContextCompat.registerReceiver(this, signalrReceive, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Started after toSignalr so that the loop reads the noticeList created there.
        startGetDataByNotice();

    }

    /**
     * Receives the SETTING_MAIN_HOST broadcast and registers this device with SignalR as master or
     * not, according to the isMaster extra (false when the extra is missing).
     */
    class SignalrReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.SETTING_MAIN_HOST)) {
                // 按主机信息重新注册
                boolean isMaster = intent.getBooleanExtra("isMaster", false);
                toRegisterSignalr(isMaster);
            }

        }
    }

    private ExecutorService executorService;

    private SignalrReceive signalrReceive;

    /**
     * Handle for the NoticeAsync subscription, released in onDestroy.
     */
    private Subscription subscription;

    /**
     * Counts every NoticeAsync delivery, duplicates included; it only numbers the log lines.
     */
    private int signalrTimes = 0;

    /**
     * Remembers every TraceId seen since toSignalr ran, so a notice delivered again is neither
     * queued nor acknowledged a second time.
     */
    private LinkedHashMap<String, Boolean> infoMap1;

    /**
     * Creates fresh dedupe and queue collections, subscribes to NoticeAsync and hands connection
     * start-up to the executor. Any exception is printed and the subscription may then be missing.
     */
    private void toSignalr() {
        try {

            Log.e("toSignalr", "toSignalr()");
            // 初始化接收推送的通道
            infoMap1 = new LinkedHashMap<>();
            // Replaces the queue field; the polling loop reads the field on every pass, so it
            // picks up this new list.
            noticeList = Collections.synchronizedList(new ArrayList<>());
            Log.e("hubConnection状态", "121212121212");
            // The handler can run on a SignalR worker thread, not the main thread, which is why
            // noticeList is a synchronized list and the work is only queued here.
            subscription = SingleSignalr.getSignalr().on("NoticeAsync", (info) -> {
                        // 有信息过来了
                        Log.e("gxh", "第" + (++signalrTimes) + "次：" + info.toString() + "#haha");
                        Log.e("gxh当前线程", Thread.currentThread().getName());
                        // 同一 TraceId 只处理一次
                        if (infoMap1.get(info.getTraceId()) == null) {
                            infoMap1.put(info.getTraceId(), true);
                            noticeList.add(info);
                            Log.e("gxh2", info + "#haha");
                            // 回执已收到通知
                            SingleSignalr.getSignalr().invoke(String.class, "OnClientReceivedNotice", info.getTraceId(), true);

                        }
                    }
                    , NoticeInfo.class);

            //开启线程执行异步任务
            executorService.submit(new SignalrRunnable());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Tells the server this user's id and whether this device is the master. The Register call is
     * sent only while the connection state reads CONNECTED; otherwise nothing is sent, and
     * registration happens later through the getMainHost reply (action 443) or the host broadcast.
     */
    private void toRegisterSignalr(boolean isMaster) {

        try {
            ClientInfo clientInfo = new ClientInfo();
            clientInfo.setUserId(Login.getInstance().getUserInfo().getUser_id());
            clientInfo.setMaster(isMaster);
            if (SingleSignalr.getSignalr() != null) {
                if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                    Log.e("gxh", "注册通知" + clientInfo.toString());
                    SingleSignalr.getSignalr().invoke(String.class, "Register", clientInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Queue of notices waiting for AutoDinnerOrder; filled by the SignalR handler and drained by
     * the polling loop.
     */
    private List<NoticeInfo> noticeList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Polls noticeList on a pool thread. Each pass sleeps one second, then takes at most the head
     * notice, so three notices arriving together are handled over about three seconds.
     */
    private void startGetDataByNotice() {
        // Second dedupe by TraceId, kept for this loop's lifetime, in addition to infoMap1.
        Map<String, NoticeInfo> sendMap = Collections.synchronizedMap(new HashMap<>());
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // The loop has no exit condition; an interrupt during the sleep is printed
                        // and polling continues.
                        Thread.sleep(1000);
                        if (noticeList != null && noticeList.size() > 0) {
                            // A head notice whose TraceId is already in sendMap is skipped but
                            // still removed below.
                            if (sendMap.get(noticeList.get(0).getTraceId()) == null) {
                                sendMap.put(noticeList.get(0).getTraceId(), noticeList.get(0));
                                AutoDinnerOrder(noticeList.get(0));
                            }
                            // The head is removed in both cases, so a notice is never handled
                            // twice by this loop even if AutoDinnerOrder fails.
                            noticeList.remove(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    /**
     * Runs on the polling thread. Each topic has its own if block, so a notice matches at most one
     * of them by name. The first KVPair's value holds JSON text; getString throws JSONException
     * for a missing key, which ends that block, while optString returns an empty string. Screen
     * and sound work is moved to the UI thread with runOnUiThread.
     */
    private void AutoDinnerOrder(NoticeInfo info) {
        Log.e("gxh3查询的接口", info.toString());

        // Shop-server topic: requests the general print for the order, logs a print record and
        // shows the new-order banner and sound.
        if (info.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER)) {
            if (info.getArgsObj().size() > 0) {
                NoticeInfo.KVPair kVPair = info.getArgsObj().get(0);
                if (info.getArgsObj().size() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(kVPair.getValue());
                        // optString gives "" when id is absent; guid is read with getString, so a
                        // notice without guid sends neither request.
                        String atId = jsonObject.optString("id");

                        //打印方法
                        presenter1.GetCurrencyPrint(Login.getInstance().getValues().getAccess_token(), atId,
                                jsonObject.getString("guid"), info.getTopicName());
                        mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject.getString("guid"), atId, info.getTopicName());
                        // Runs only after both requests were issued without a parse error.
                        runOnUiThread(this::PlaySound);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Eat-before-pay topic: the same steps as above, except that the print request is
        // getGuestPrint.
        if (info.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_EAT_BEFORE_PAY)) {
            if (info.getArgsObj().size() > 0) {
                NoticeInfo.KVPair kVPair = info.getArgsObj().get(0);
                if (info.getArgsObj().size() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(kVPair.getValue());
                        String atId = jsonObject.optString("id");
                        String guid = jsonObject.getString("guid");
                        String topic = info.getTopicName();

                        // The guest-print reply comes back through onHttpSuccess; the order is
                        // printed there once the cart rows are rebuilt.
                        presenter1.getGuestPrint(Login.getInstance().getValues()
                                .getAccess_token(), atId, guid, topic);
                        mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject.getString("guid"), atId, info.getTopicName());
                        runOnUiThread(this::PlaySound);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /*添加加菜提醒*/
        if (info.getTopicName().equals(Constant.COMMON_BY_SHOP_ADD_DISH_NOTIFY)) {
            // Add-dish topic: sound first, then an add-dish print request carrying the add_source
            // and addfood_id values.
            if (info.getArgsObj().size() > 0) {
                NoticeInfo.KVPair kVPair = info.getArgsObj().get(0);
                if (info.getArgsObj().size() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(kVPair.getValue());
                        // The sound is played before the keys are read, so a notice missing
                        // addfood_id or guid still sounds but sends no print request.
                        runOnUiThread(this::PlaySound);
                        String atId = jsonObject.optString("id");
                        String addfood_id = jsonObject.getString("addfood_id");
                        String guid = jsonObject.getString("guid");
                        String topic = info.getTopicName();
                        // Parameters sent with getAddGuestPrintPost; orderPlatform 1 and
                        // add_source 401 are sent as integers here.
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderPlatform", 1);
                        map.put("id", atId);
                        map.put("guid", guid);
                        map.put("topic", topic);
                        map.put("add_source", 401);
                        map.put("addfood_id", addfood_id);

                        presenter1.getAddGuestPrintPost(Login.getInstance().getValues()
                                .getAccess_token(), map);
                        mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject.getString("guid"), atId, info.getTopicName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        }

        // Code-scanning payment topic: speaks the paid amount when present, requests the order
        // print and logs a print record. No banner is shown for this topic.
        if (info.getTopicName().equals(Constant.TORVITO_MESSAGE_CODE_SCANNING_PLAY)) {
            if (info.getArgsObj().size() > 0) {
                NoticeInfo.KVPair kVPair = info.getArgsObj().get(0);
                if (info.getArgsObj().size() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(kVPair.getValue());

                        // order_info is itself JSON text inside the value. The check skips both an
                        // empty value and the literal text "null"; without it new JSONObject would
                        // throw and the print request below would not be sent.
                        String orderInfo = jsonObject.getString("order_info");
                        if (!TextUtils.isEmpty(orderInfo) && !orderInfo.equals("null")) {
                            JSONObject jsonObject1 = new JSONObject(orderInfo);
                            String Amount = jsonObject1.getString("Amount");
                            if (!TextUtils.isEmpty(Amount)) {
                                // Only the money voice plays here, on the UI thread.
                                runOnUiThread(() -> SoundPlay.playMoneyVoice(Amount));
                            }

                        }


                        // A local map that shadows the hashMap field, so these parameters never
                        // mix with the member-search parameters. add_source is sent as the string
                        // "401" in this request.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
                        hashMap.put("order_number", jsonObject.getString("id"));
                        hashMap.put("guid", jsonObject.getString("guid"));
                        hashMap.put("topic", info.getTopicName());
                        hashMap.put("add_source", "401");
                        presenter1.getCodeScanning_Order(hashMap);
                        String atId = jsonObject.optString("id");
                        mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject.getString("guid"), atId, info.getTopicName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        }

        // Cashier topic: speaks the amount and shows the banner only when Amount is present; it
        // sends no print request, only the print record.
        if (info.getTopicName().equals(Constant.COMMON_BY_SHOP_SERVER_CASHIER)) {
            if (info.getArgsObj().size() > 0) {
                NoticeInfo.KVPair kVPair = info.getArgsObj().get(0);
                if (info.getArgsObj().size() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(kVPair.getValue());

                        String orderInfo = jsonObject.getString("order_info");
                        if (!TextUtils.isEmpty(orderInfo) && !orderInfo.equals("null")) {
                            JSONObject jsonObject1 = new JSONObject(orderInfo);
                            String Amount = jsonObject1.getString("Amount");
                            if (!TextUtils.isEmpty(Amount)) {
                                runOnUiThread(() -> {
                                    SoundPlay.playMoneyVoice(Amount);
                                    PlaySound();
                                });

                            }
                        }

                        String atId = jsonObject.optString("id");
                        mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject.getString("guid"), atId, info.getTopicName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // Sound-play topic: the banner and sound play on every parsed notice, with the amount
        // spoken first when present; it then requests the general print and logs the record.
        if (info.getTopicName().equals(Constant.TORVITO_MESSAGE_SOUND_PLAY)) {
            if (info.getArgsObj().size() > 0) {
                NoticeInfo.KVPair kVPair = info.getArgsObj().get(0);
                if (info.getArgsObj().size() > 0) {

                    try {
                        JSONObject jsonObject = new JSONObject(kVPair.getValue());

                        String orderInfo = jsonObject.getString("order_info");
                        if (!TextUtils.isEmpty(orderInfo) && !orderInfo.equals("null")) {
                            JSONObject jsonObject1 = new JSONObject(orderInfo);
                            String Amount = jsonObject1.getString("Amount");
                            if (!TextUtils.isEmpty(Amount)) {
                                runOnUiThread(() -> {
                                    SoundPlay.playMoneyVoice(Amount);
                                    PlaySound();
                                });
                            } else {
                                runOnUiThread(this::PlaySound);
                            }

                        } else {
                            runOnUiThread(this::PlaySound);
                        }

                        // Reached only if reading order_info did not throw, so a malformed
                        // order_info skips the print request.
                        String atId = jsonObject.optString("id");
                        presenter1.GetCurrencyPrint(Login.getInstance().getValues()
                                        .getAccess_token(),
                                atId,
                                jsonObject.getString("guid"),
                                info.getTopicName());
                        mainPresenter.AddMsgPrintRecord(Login.getInstance().getValues().getAccess_token(), jsonObject.getString("guid"), atId, info.getTopicName());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

    }

    /**
     * Shared order context, rebuilt by dealDinner and dealDinner2 and read by the print methods
     * right after; each rebuild replaces the previous order's data.
     */
    private IntentTable intentTable = new IntentTable();

    /**
     * Reloads the Login singleton from shared preferences, keeping the current instance if that
     * fails, then creates presenters if needed and requests the ad configuration, handled as
     * action 244. The update_user_info broadcast runs this again.
     */
    @Override
    protected void initData() {
        try {
            Login login = (Login) (MySharedPreferences.getObjectData(Login.sharedPreferences));
            Login.setInstance(login);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }

        if (presenter2 == null) {
            presenter2 = new PayPresenter(this);
        }
        // The reply, action 244, is passed to SDFileHelper.
        presenter.getAdConfigList();
    }

    /**
     * Inflates the layout, fills fragments keyed by tab view id and connects the bottom bar to
     * setFragment.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        fragments.put(R.id.bottomhome, new FragmentHome());
        // Without the SalesAnalysis authority the order fragment is never created and the third
        // tab is hidden.
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
            fragments.put(R.id.bottomorder, new FragmentOrder());
        } else {
            binding.bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        fragments.put(R.id.flow, new FragmentFlow());
        fragments.put(R.id.bottomme, new FragmentMy());

        // The listener's argument is used as a key into fragments, whose keys are tab view ids; a
        // value with no entry gives null, which setFragment ignores.
        binding.bottomBar.setOnTabSelectListener(position -> setFragment(fragments.get(position)));

    }


    /**
     * Shows a fragment in R.id.content: nothing happens for null or for a fragment already added
     * and visible; an added but hidden fragment is shown; otherwise it replaces the container's
     * content.
     */
    private void setFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (fragment.isAdded() && fragment.isVisible()) {
            return;
        }
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);

        } else {
            // replace removes the fragments already in the container, so a tab shown earlier is
            // added again when it is selected next.
            fragmentTransaction.replace(R.id.content, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, when a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
    }


    /**
     * Handles presenter replies by action code. Card payment runs in the order 376, 2, 15: member
     * found, then order number, then settlement done. Codes 452, 453, 454, 468 and 458 rebuild and
     * print orders from push notices, 443 decides master registration and 244 carries the ad
     * configuration.
     */
    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Member list for the swiped card; only the first match is used.
        if (action == 376) {// 会员列表
            List<MemberBean2.DataBean.DatasBean> newMemberListBeans = ((MemberBean2) msg.obj).getData().getDatas();
            if (newMemberListBeans != null && newMemberListBeans.size() > 0) {
                listBean = newMemberListBeans.get(0);
                // Example: Member_limit "50" and an available amount of 80 gives 80 >= 50, so
                // payment goes on; with 30 the no-balance toast shows and loading is dismissed.
                fixedMoney = Double.parseDouble(MySharedPreferences.getData("Member_limit", "0"));// 固定扣款，直接取这个值
                if (listBean.getSv_mw_availableamount() > 0) {
                    double canPayAmount = listBean.getSv_mw_availableamount();
                    if (canPayAmount >= fixedMoney) {
                        // Requests the order number; the reply arrives as action 2 and only then
                        // is settlement submitted.
                        presenter2.getOrderNumber(Login.getInstance().getValues().getAccess_token());// 查询单号，凭单号提交

                        // Replaces any retail cart contents with a single row for the fixed
                        // deduction; the row is removed again after settlement succeeds (action
                        // 15) or fails in onHttpError.
                        LitePal.deleteAll(RetailCartDB.class);//扣款以后，清空之前的数据
                        RetailCartDB retailCartDB = new RetailCartDB();
                        retailCartDB.setQuantity(1.0);
                        retailCartDB.setSv_p_name("固定扣费");
                        retailCartDB.setSv_p_unitprice(fixedMoney);
                        retailCartDB.setChange_money(fixedMoney);
                        retailCartDB.setSelect_member_price(fixedMoney);
                        retailCartDB.setSv_p_sellprice(fixedMoney);
                        retailCartDB.setQuantity(1.0);
                        retailCartDB.save();
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                        dismissLoading();
                    }
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                    dismissLoading();
                }

            } else {
                ToastUtils.show("查无此会员");
                dismissLoading();
            }

        } else if (action == 458) {
            SaomapaiPayBean paySuccessBean = (SaomapaiPayBean) msg.obj;
            // Payment reply for a scanned order, printed as a settlement slip from the fixed table
            // "-2".
            dealDinner2(paySuccessBean, "结账单", false);
        } else if (action == 25) {
            ToastUtils.show("刷卡扣费成功");
        } else if (action == 244) {
            AdBean adBean = (AdBean) msg.obj;
            // The ad bean is handed to SDFileHelper's constructor; the helper instance is not
            // kept.
            SDFileHelper sdFileHelper = new SDFileHelper(this, adBean);
        } else if (action == 15) {//直接结算成功
            // Settlement succeeded: plays the member voice, prints with the points from the order
            // and its date, then clears the cart row.
            dismissLoading();
            SoundPlay.playVipSuccessVoice();
            ToastUtils.show("扣费成功");
            Settle settle = ((Settle) msg.obj);
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "固定扣费", "", settle.getOrderInfo().getOrder_datetime());

            LitePal.deleteAll(RetailCartDB.class);
        } else if (action == 2) {// 单号
            OrderNumberMsg orderNumberMsg = ((OrderNumberMsg) msg.obj);
            try {
                // The serial number setting is JSON text; its "nomber" value becomes the order
                // number. A parse error stops here and no settlement is submitted.
                JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                wt_nober = jsonObject.optString("nomber");
                submitCashOrVipOrder(checkMoney(fixedMoney));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (action == 443) {
            BaseJson3 baseJson3 = (BaseJson3) msg.obj;
            if (baseJson3 != null && !TextUtils.isEmpty(baseJson3.getData())) {
                // The device is master only when the reply data equals this device's id; a missing
                // or empty reply registers it as non-master.
                if (baseJson3.getData().equals(SystemUtil.getDevID()))
                    toRegisterSignalr(true);
                else {
                    toRegisterSignalr(false);
                }
            } else {
                // 为空的时候，也注册为false
                toRegisterSignalr(false);
            }
        } else if (action == 452) {
            NewAutoDinner msgPrint = (NewAutoDinner) msg.obj;
            Log.e("gxh6开始打印", "gxh6开始打印");
            // New online order waiting for acceptance; it is the only case passed with
            // isAutoDinner true.
            dealDinner(msgPrint, "待接单", true);
        } else if (action == 454) {
            NewAutoDinner msgPrint = (NewAutoDinner) msg.obj;
            Log.e("gxh4开始打印", "gxh4开始打印");
            // Checkout result for a guest order; its errors are silent in onHttpError.
            dealDinner(msgPrint, "结账单", false);
        } else if (action == 453) {
            NewAutoDinner msgPrint = (NewAutoDinner) msg.obj;
            Log.e("gxh5开始打印", "gxh5开始打印");
            // Codes 453 and 468 both print an add-dish slip, which marks every row as added in
            // dealDinner.
            dealDinner(msgPrint, "加菜单", false);
        } else if (action == 468) {
            NewAutoDinner msgPrint = (NewAutoDinner) msg.obj;
            Log.e("gxh5开始打印", "gxh5开始打印");
            dealDinner(msgPrint, "加菜单", false);
        }
    }


    /**
     * Loading is always dismissed. A failed settlement clears the fixed-deduction cart row; action
     * 454 fails without a toast; all others show the message and URL.
     */
    @Override
    public void onHttpError(int action, String des, String url) {
        super.onHttpError(action, des, url);
        dismissLoading();
        if (action == 15) {//直接结算失败
            ToastUtils.show("扣费失败");
            LitePal.deleteAll(RetailCartDB.class);
        } else if (action == 454) {
            // 不提示
        } else
            ToastUtils.show(des + url);

    }

    /**
     * Double back to exit. Example: a press at 0 s shows the toast; a press at 1.5 s exits; a
     * press at 3 s instead shows the toast again and restarts the 2-second window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { // 判断是否为按下返回键
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();

            } else {
                // Closes all tracked activities, tells analytics the process is ending, then kills
                // the process, so nothing after this line runs.
                MyActivityManager.removeAllActivities();// 杀死所有的activity
                MobclickAgent.onKillProcess(mContext);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the cart for a scanned order under the fixed table id "-2" and prints it. An order
     * with no items only logs.
     */
    private void dealDinner2(SaomapaiPayBean dinnerTableOrder, String printType, boolean isAutoDinner) {
        if (dinnerTableOrder.getData().getList() != null && dinnerTableOrder.getData().getList().size() > 0) {


            String sv_table_id = "-2";//固定id
            String selection = "sv_table_id=?";
            String[] strings = new String[]{selection, sv_table_id};
            // The array is passed as LitePal's varargs conditions: the first element is the where
            // clause and the second its argument, so only rows of table "-2" are deleted.
            LitePal.deleteAll(DinnerCartDB.class, strings);// 清空之前的桌态数据
            intentTable = new IntentTable();
            SaomapaiPayBean.DataDTO order = dinnerTableOrder.getData();
            intentTable.setOpen_date(order.getOrder_datetime());//设置时间
            intentTable.setOrder_money(order.getOrder_receivable());//设置合计
            intentTable.setSv_order_nober_id(order.getOrder_running_id());//当前订单
            /*当前订单handleStyel*/
            intentTable.setHandleStyle(2);
            intentTable.setTableId("-2");// 桌ID

            List<SaomapaiPayBean.DataDTO.ListDTO> prlist = order.getList();//点餐
            if (prlist != null && prlist.size() > 0) {
                for (SaomapaiPayBean.DataDTO.ListDTO productlist : prlist) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setSv_table_id(sv_table_id);
                    // Every row of a scanned order is stored as an original item ("0"), never as
                    // an added one.
                    dinnerCartDB.setIsAdd("0");//设置下，默认下单的都是0
                    dinnerCartDB.setSv_p_name(productlist.getProduct_name());
                    dinnerCartDB.setQuantity(productlist.getProduct_num());
                    dinnerCartDB.setSv_p_sellprice(productlist.getProduct_unitprice());
                    dinnerCartDB.save();
                }
                // The print reads the intentTable field set just above.
                cashSettlePrint2(printType, dinnerTableOrder, isAutoDinner);
            }
        } else {
            Log.i(TAG, "dealDinner: 还没有拿到自动接单信息！");
        }
    }

    /**
     * Turns an online order into DinnerCartDB rows for its table, then prints it. Earlier rows for
     * that table are deleted first, so a repeated notice does not double the items. Example unit
     * price: product price 30 with tastes 2 and 1 and one charging of 5 stores a taste price of 8
     * and a unit, change and sell price of 22.
     */
    private void dealDinner(NewAutoDinner msgPrint, String printType, boolean isAutoDinner) {
        if (msgPrint.getData().getPrlist() != null && msgPrint.getData().getPrlist().size() > 0) {


            String table_id = String.valueOf(msgPrint.getData().getSv_table_id());
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", table_id);// 清空之前的桌态数据
            intentTable = new IntentTable();
            intentTable.setOpen_date(msgPrint.getData().getOrder_datetime());//设置时间
            intentTable.setOrder_money(msgPrint.getData().getOrder_money());//设置合计
            intentTable.setTableName(msgPrint.getData().getSv_catering_grade());// 桌名称
            intentTable.setTableId(String.valueOf(msgPrint.getData().getSv_table_id()));// 桌ID
            intentTable.setDinePeople(msgPrint.getData().getSv_person_num());// 就餐人数
            intentTable.setSv_order_nober_id(msgPrint.getData().getOrder_running_id());//当前订单
            /*当前订单handleStyel*/
            intentTable.setHandleStyle(2);
            intentTable.setRemark(msgPrint.getData().getSv_remarks());// 备注信息

            List<NewAutoDinner.DataDTO.PrlistDTO> prlist = msgPrint.getData().getPrlist();//点餐
            if (prlist != null && prlist.size() > 0) {
                for (NewAutoDinner.DataDTO.PrlistDTO productlist : prlist) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(productlist.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(Global.getNoNullString(String.valueOf(productlist.getSv_pc_name())));
                    dinnerCartDB.setSubCategoryId(String.valueOf(productlist.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(msgPrint.getData().getSv_table_id());

                    // Flag values: "1" for every row of an add-dish slip; otherwise "0" for a real
                    // product (id > 0) and "-1" for an item without a product id.
                    if (printType.equals("加菜单")) {
                        dinnerCartDB.setIsAdd("1");
                    } else {
                        if (productlist.getProduct_id() > 0) {
                            dinnerCartDB.setIsAdd("0");
                        } else {
                            dinnerCartDB.setIsAdd("-1");
                        }
                    }

                    dinnerCartDB.setProduct_id(productlist.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(productlist.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(productlist.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(productlist.getSv_p_barcode());
                    dinnerCartDB.setSv_p_images(productlist.getSv_p_images());

                    int selectNewSpec_type = productlist.getSv_pricing_method();
                    dinnerCartDB.setSv_pricing_method(selectNewSpec_type);
                    // Pricing method 1 takes the weight as the quantity; any other method takes
                    // the count.
                    if (selectNewSpec_type == 1) {
                        dinnerCartDB.setQuantity(productlist.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(productlist.getProduct_num());
                    }
                    dinnerCartDB.setSv_p_storage(productlist.getSv_p_storage());
                    dinnerCartDB.setSelect_member_price(productlist.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_member_unitprice(productlist.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_unit(productlist.getSv_p_unit());
                    dinnerCartDB.setRemark(productlist.getSv_remark());
                    dinnerCartDB.setSv_product_type(productlist.getSv_product_type());
                    // A combination product (type 2) keeps its combination JSON and takes the
                    // printer address of the first component; other products use their own printer
                    // address.
                    if (productlist.getSv_product_type() == 2) {// 组合商品的时候
                        dinnerCartDB.setCombination_new(productlist.getCombination_new());
                        List<CombinationDB> combinationList = JSONArray.parseArray(productlist.getCombination_new(), CombinationDB.class);// 将json格式的属性封装到实体类集合
                        if (combinationList != null && combinationList.size() > 0) {
                            for (CombinationDB combinationDB : combinationList) {
                                dinnerCartDB.setSv_printer_ip(combinationDB.getSv_printer_ip());
                                break;
                            }
                        }
                    } else {

                        dinnerCartDB.setSv_printer_ip(productlist.getSv_printer_ip());
                    }
                    dinnerCartDB.setSv_product_is_give(productlist.isSv_product_is_give());
                    dinnerCartDB.setSv_is_cross_food(productlist.isSv_is_cross_food());
                    dinnerCartDB.setSv_is_rouse(productlist.getSv_is_rouse());
                    dinnerCartDB.setSv_is_select(productlist.isSv_is_select());
                    dinnerCartDB.setSv_select_remaining(productlist.getSv_select_remaining());
                    dinnerCartDB.setSv_product_integral(productlist.getSv_product_integral());

                    double priceTaste = 0.0;
                    List<Taste> tasteList = new ArrayList<>();// 收集taste信息
                    // Tastes arrive as JSON text; each becomes a checked Taste and its price is
                    // added to priceTaste.
                    List<ProductTasteJson> tastes = JSONArray.parseArray(productlist.getProductTasteJson(), ProductTasteJson.class);
                    if (tastes != null && tastes.size() > 0) {

                        for (ProductTasteJson taste : tastes) {

                            Taste taste1 = new Taste();
                            taste1.setIsChecked(true);
                            taste1.setName(taste.getSv_taste_name());
                            taste1.setPrice(taste.getSv_taste_price());
                            taste1.setSv_newspec_algorithm(0);
                            taste1.setSv_taste_id(taste.getSv_taste_id());
                            tasteList.add(taste1);
                            priceTaste += taste.getSv_taste_price();
                        }
                        dinnerCartDB.setTasteList(tasteList);
                    }

                    // 开始规格部分
                    double priceCharging = 0.0;
                    boolean hasSpec = false;
                    List<Charging> chargingList = new ArrayList<>();
                    List<Spec> specList = new ArrayList<>();
                    // Entries with an empty name are skipped. Type 0 becomes a Charging whose
                    // price is added to priceCharging; any other type becomes a Spec, whose price
                    // is not subtracted below.
                    List<CateringChargingJson> cateringCharging = JSONArray.parseArray(productlist.getCateringChargingJson(), CateringChargingJson.class);
                    if (cateringCharging != null && cateringCharging.size() > 0) {

                        for (CateringChargingJson charging : cateringCharging) {
                            if (!TextUtils.isEmpty(charging.getSv_taste_name())) {
                                if (charging.getSv_charging_type() == 0) {
                                    Charging charging1 = new Charging();
                                    charging1.setSv_taste_id(charging.getSv_taste_id());
                                    charging1.setPrice(charging.getSv_taste_price());
                                    charging1.setName(charging.getSv_taste_name());
                                    charging1.setSv_newspec_algorithm(charging.getSv_charging_type());
                                    charging1.setChecked(true);
                                    chargingList.add(charging1);
                                    priceCharging += charging.getSv_taste_price();
                                } else {
                                    Spec spec1 = new Spec();
                                    spec1.setSv_taste_id(charging.getSv_taste_id());
                                    spec1.setPrice(charging.getSv_taste_price());
                                    spec1.setName(charging.getSv_taste_name());
                                    spec1.setSv_newspec_algorithm(charging.getSv_charging_type());
                                    spec1.setChecked(true);
                                    specList.add(spec1);
                                    hasSpec = true;
                                }
                            }
                        }

                        // One Spec entry is enough to mark the row with algorithm 1; this is set
                        // only when the charging list is present.
                        if (hasSpec) {
                            dinnerCartDB.setSv_newspec_algorithm(1);// 只要有一个Spec，就是1
                        } else {
                            dinnerCartDB.setSv_newspec_algorithm(0);
                        }
                        dinnerCartDB.setChargingList(chargingList);
                        dinnerCartDB.setSpecList(specList);
                        dinnerCartDB.setSv_p_taste_unitprice(CalculateUtil.add(priceTaste, priceCharging));
                        // The base price is the product price less tastes and chargings; in the
                        // example 30 - (3 + 5) = 22.
                        dinnerCartDB.setSv_p_unitprice(CalculateUtil.sub(productlist.getProduct_price(), CalculateUtil.add(priceTaste, priceCharging)));
                        // 点餐界面的价格其实是在扣除所有的taste和charging以后的价格。也就是整个价格的基石
                        dinnerCartDB.setChange_money(CalculateUtil.sub(productlist.getProduct_price(), CalculateUtil.add(priceTaste, priceCharging)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(productlist.getProduct_price(), CalculateUtil.add(priceTaste, priceCharging)));

                    } else {
                        // Without chargings only tastes are subtracted: 30 - 3 = 27, and the taste
                        // price is 3.
                        dinnerCartDB.setSv_p_taste_unitprice(priceTaste);
                        dinnerCartDB.setSv_p_unitprice(CalculateUtil.sub(productlist.getProduct_price(), priceTaste));
                        dinnerCartDB.setChange_money(CalculateUtil.sub(productlist.getProduct_price(), priceTaste));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(productlist.getProduct_price(), priceTaste));
                    }

                    dinnerCartDB.save();
                }
                // Printed only when the product list is non-empty, after all rows are saved.
                cashSettlePrint3(printType, msgPrint, isAutoDinner);
            }
        } else {
            Log.i("TAG", "dealDinner: 还没有拿到自动接单信息！");
        }
    }

    /*打印 通用打印方法 直接调用底层*/
    private void cashSettlePrint2(String printType, SaomapaiPayBean printBean, boolean isCallTable) {
        // Builds the receipt for a scanned order from intentTable and the payment reply. The
        // timestamp is the time of printing, not the order time.
        PrintInfoBean printInfoBean = new PrintInfoBean();// 构造打印拿到的信息
        printInfoBean.setMemberBean(null);// 设置会员消息
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());// 设置订单编号
        printInfoBean.setPrintType(printType);// 设置打印类型
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");// 设置支付凭证
        printInfoBean.setRemark(intentTable.getRemark());//订单备注
        printInfoBean.setTotalPrice(printBean.getData().getOrder_receivable());//设置合计
        printInfoBean.setContext(this);

        try {

            // Points-QR fields are filled only when the PRINT_JIFEN_QRCODE flag is on.
            if (Constant.PRINT_JIFEN_QRCODE) {
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_others_property())) {
                    JSONObject jsonObject = new JSONObject(Login.getInstance().getUserInfo().getSv_others_property());
                    // getString throws if SPCODE or SKTNO is absent; the catch below then skips
                    // the rest of this block, but the receipt still prints.
                    String SPCODE = jsonObject.getString("SPCODE");
                    String SKTNO = jsonObject.getString("SKTNO");

                    if (!TextUtils.isEmpty(SPCODE)) {
                        printInfoBean.setSPCODE(SPCODE);
                    } else {
                        printInfoBean.setSPCODE("");
                    }

                    if (!TextUtils.isEmpty(SKTNO)) {
                        printInfoBean.setSKTNO(SKTNO);//收银机
                    } else {
                        printInfoBean.setSKTNO("");
                    }


                }

                // The record number and the trade time both reuse the print time string.
                printInfoBean.setJLBH(printInfoBean.getOrderTime());//设置记录编号
                printInfoBean.setJYSJ(printInfoBean.getOrderTime());//设置交易时间

                // Example: payment "X" with receivable 12.5 adds a payment line; receivable 0 or
                // an empty payment adds none.
                if (!TextUtils.isEmpty(printBean.getData().getOrder_payment()) && printBean.getData().getOrder_receivable() > 0) {
                    String useAmount = Global.getPayType(printBean.getData().getOrder_payment()) + ":" + Global.getDoubleMoney(printBean.getData().getOrder_receivable());
                    printInfoBean.setSKFS1(useAmount);
                }

                printInfoBean.setXSJE(Global.getDoubleMoney(printBean.getData().getOrder_receivable()));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        printInfoBean.setPayMethod(printBean.getData().getOrder_payment());
        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);

    }

    /**
     * Receipt for an online order: totals, coupon, freight, payment and recipient details, then
     * the main print. A second delivery slip is added when the shipping method is 1.
     */
    private void cashSettlePrint3(String printType, NewAutoDinner printBean, boolean isCallTable) {
        PrintInfoBean printInfoBean = new PrintInfoBean();// 构造打印拿到的信息
        printInfoBean.setMemberBean(null);// 设置会员消息
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());// 设置订单编号
        printInfoBean.setPrintType(printType);// 设置打印类型
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");// 设置支付凭证
        printInfoBean.setRemark(intentTable.getRemark());//订单备注
        // The total printed is the order's actual amount after coupons, not the sum of the cart
        // rows.
        printInfoBean.setTotalPrice(printBean.getData().getSv_order_actual_money());//设置合计

        /*优惠卷信息*/
        printInfoBean.setCouponID(printBean.getData().getSv_coupon_id());
        printInfoBean.setCouponType(printBean.getData().getSv_coupon_type());
        printInfoBean.setCouponInfo(printBean.getData().getSv_coupon_money());
        printInfoBean.setYunfei(printBean.getData().getSv_move_freight());
        printInfoBean.setPayMethod(printBean.getData().getOrder_payment());
        printInfoBean.setReceive_name(printBean.getData().getRecipient_name());

        printInfoBean.setShopMethod(printBean.getData().getSv_shipping_methods());
        printInfoBean.setReceive_phone(printBean.getData().getRecipient_phone());
        printInfoBean.setReceive_address(printBean.getData().getRecipient_address());
        printInfoBean.setContact_phone(printBean.getData().getRecipient_phone());
        printInfoBean.setContact_name(printBean.getData().getRecipient_name());

        printInfoBean.setContext(this);

        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);
        Log.e("看看当前状态1", String.valueOf(isCallTable) + "====" + String.valueOf(printBean.getData().getSv_shipping_methods() == 0));

        if (printBean.getData().getSv_shipping_methods() == 1) {
            FoodPrint.DinnerFoodSettleDeliveryPrint(printInfoBean, intentTable);
        }

    }

    /**
     * Order number from the action-2 reply; checkMoney and the receipt use it.
     */
    private String wt_nober;

    /*构造储值卡支付信息*/
    private IntentFoodPay checkMoney(double PayAmount) {
        // Payment request for the fixed deduction: the stored-value card method with the amount as
        // both the paid and the total money, tied to listBean and wt_nober.
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setMemberBean(listBean);
        intentFoodPay.setOrder_payment("储值卡");
        intentFoodPay.setOrderNumber(wt_nober);
        intentFoodPay.setOrder_money(PayAmount);
        intentFoodPay.setOrderTotalPrice(PayAmount);
        return intentFoodPay;
    }

    /**
     * Created in initData; its getOrderNumber reply arrives as action 2.
     */
    private PayPresenter presenter2;

    /*结账  */
    private void submitCashOrVipOrder(IntentFoodPay intentFoodPay) {

        // Refuses to settle without a network connection; otherwise builds the settle request and
        // posts it with presenter. A build or post exception shows the settle-error toast and
        // dismisses loading.
        try {
            if (!NetWorkUtils.isNetworkAvailable(this)) {
                ToastUtils.show("网络掉线了！");
                return;
            }

            RequestSettle settle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);// 封装数据
            presenter.Post_settle(settle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            ToastUtils.show(Global.getResourceString(R.string.settle_error));
            dismissLoading();
            e.printStackTrace();
        }

    }

    /**
     * Prints the fixed-deduction receipt and, when a named member is known, shows a balance dialog
     * that closes itself. The retailIsPrint preference being false skips the dialog as well.
     */
    private void cashSettlePrint(double jifen, String printType, String ZhiFuPingZheng, String orderDate) {
        if (!MySharedPreferences.getData("retailIsPrint", true))
            return;
        PrintInfoBean printInfoBean = new PrintInfoBean();// 构造打印拿到的信息


        try {
            // An order date that fails to parse falls back to the current time so the receipt
            // still has a time.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderDate));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());// 默认当前的时间，防止打印异常
            e.printStackTrace();
        }


        /*实际总金额*/
        printInfoBean.setActualPrice(fixedMoney);

        if (listBean != null && !TextUtils.isEmpty(listBean.getSv_mr_name())) {

            // Without the MobilePhoneShow authority the phone and card number are masked on
            // listBean itself, so any later use of this member object sees the masked values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//不能查看手机号码
                listBean.setSv_mr_mobile(Global.getFormPhone(listBean.getSv_mr_mobile()));
                listBean.setSv_mr_cardno(Global.getFormString(listBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(listBean);// 设置会员消息

            StringBuffer sbRemind = new StringBuffer();
            sbRemind.append("会员名称:" + listBean.getSv_mr_name());
            String MinOperatedAmount = MySharedPreferences.getData("Member_limit", "0");
            // The shown balance is computed locally from the amount read before the charge.
            // Example: 80 available and Member_limit "50" shows 30.
            double balance = CalculateUtil.sub(listBean.getSv_mw_availableamount(), Double.parseDouble(MinOperatedAmount));
            sbRemind.append("\n\n储值余额:" + Global.getDoubleMoney(balance));

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
            showMessageDialog.show(sbRemind.toString(), Global.getResourceString(R.string.yes), true);
            showMessageDialog.setOkListener((dialogInterface) -> {
            });
            // Counts down 2000 ms with 1000 ms ticks and closes the dialog when it finishes;
            // onTick does nothing.
            CountDownTimer timerCancelAuto = new CountDownTimer(2000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    showMessageDialog.dismissDialog();
                }
            }.start();
        }

        printInfoBean.setOrderNumber(wt_nober);// 设置订单编号
        printInfoBean.setOrder_payment("储值卡");
        printInfoBean.setOrder_money(fixedMoney);

        printInfoBean.setPrintType(printType);// 设置打印类型
        printInfoBean.setZhifupinzheng(ZhiFuPingZheng);// 设置支付凭证
        printInfoBean.setCurrentJifen(jifen);
        printInfoBean.setContext(this);
        Print.retailSettlePrint(printInfoBean);


    }

    /**
     * Same receipt as cashSettlePrint3 for an online order, selected by its NewAutoDinner
     * parameter type.
     */
    private void cashSettlePrint2(String printType, NewAutoDinner printBean, boolean isCallTable) {
        PrintInfoBean printInfoBean = new PrintInfoBean();// 构造打印拿到的信息
        printInfoBean.setMemberBean(null);// 设置会员消息
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());// 设置订单编号
        printInfoBean.setPrintType(printType);// 设置打印类型
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");// 设置支付凭证
        printInfoBean.setRemark(intentTable.getRemark());//订单备注
        printInfoBean.setTotalPrice(printBean.getData().getSv_order_actual_money());//设置合计

        /*优惠卷信息*/
        printInfoBean.setCouponID(printBean.getData().getSv_coupon_id());
        printInfoBean.setCouponType(printBean.getData().getSv_coupon_type());
        printInfoBean.setCouponInfo(printBean.getData().getSv_coupon_money());
        printInfoBean.setYunfei(printBean.getData().getSv_move_freight());
        printInfoBean.setPayMethod(printBean.getData().getOrder_payment());
        printInfoBean.setReceive_name(printBean.getData().getRecipient_name());

        printInfoBean.setShopMethod(printBean.getData().getSv_shipping_methods());
        printInfoBean.setReceive_phone(printBean.getData().getRecipient_phone());
        printInfoBean.setReceive_address(printBean.getData().getRecipient_address());
        printInfoBean.setContact_phone(printBean.getData().getRecipient_phone());
        printInfoBean.setContact_name(printBean.getData().getRecipient_name());

        printInfoBean.setContext(this);

        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);
        Log.e("看看当前状态1", String.valueOf(isCallTable) + "====" + String.valueOf(printBean.getData().getSv_shipping_methods() == 0));

        if (printBean.getData().getSv_shipping_methods() == 1) {
            FoodPrint.DinnerFoodSettleDeliveryPrint(printInfoBean, intentTable);
        }

    }

    /**
     * Uploads every stored offline order when the network returns. Scan-pay records are parsed as
     * RequestPayment and sent with submitOrder; the rest as RequestSettle with Post_settle. This
     * method does not remove the rows, so each call submits every row present.
     */
    private void SearchOrders() {
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        List<OfflineOrderDB> orderDBS = LitePal.findAll(OfflineOrderDB.class);
        for (OfflineOrderDB orderDB :
                orderDBS) {
            String json = orderDB.getJson();

            if (orderDB.isScanPay()) {
                RequestPayment requestPayment = JSON.parseObject(json, RequestPayment.class);
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                RequestSettle requestSettle = JSON.parseObject(json, RequestSettle.class);
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());

            }
        }
    }

    /**
     * Stops the socket, unregisters the three receivers and the notice subscription, deregisters
     * as master and stops SignalR, then leaves the push service. The master flag is cleared before
     * stop because Register is sent only while connected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socketRefreshTable != null) socketRefreshTable.StopSocket();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        if (messageReceiver != null)
            unregisterReceiver(messageReceiver);

        if (signalrReceive != null)
            unregisterReceiver(signalrReceive);

        if (subscription != null)
            subscription.unsubscribe();

        try {
            toRegisterSignalr(false);
            SingleSignalr.getSignalr().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the user id from Login again, so the login data must still be present at teardown.
        MiPushClient.unsetUserAccount(this, Login.getInstance().getUserInfo().getUser_id(), null);
        MiPushClient.unregisterPush(this);
    }

    /**
     * Must run on the UI thread, since it shows a CookieBar; every caller posts it with
     * runOnUiThread. It also plays the new-order voice and posts RefreshTableOrder(332) so that
     * EventBus subscribers can reload orders.
     */
    private void PlaySound() {
        CookieBar.Builder builder = new CookieBar.Builder(this)
                .setMessage("你有一笔新的订单，等待处理！");
        builder.show();

        try {
            SoundPlay.playNewOrderVoice();
            EventBus.getDefault().post(new RefreshTableOrder(332));
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Runs on the single-thread executor: installs the reconnect callback, starts the connection
     * when the network is available, and once connected requests the main host, whose reply
     * (action 443) registers the device.
     */
    class SignalrRunnable implements Runnable {

        @Override
        public void run() {
            try {

                // Installed before start so that a close at any later time triggers the reconnect
                // loop.
                SingleSignalr.getSignalr().onClosed(new OnClosedCallback() {
                    @Override
                    public void invoke(Exception e) {
                        /*开启重连机制*/
                        Log.e("gxh--", "signalr 断开连接");
                        /*每过5秒重连一次*/
                        try {
                            // Timing: after a close at 0 s the first start attempt is at about 10
                            // s, and later attempts follow about every 10 s plus the blocking
                            // start time, until the state reads CONNECTED.
                            Thread.sleep(5 * 1000);
                            while (SingleSignalr.getSignalr() != null && !"CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                                try {
                                    Thread.sleep(5 * 1000);

                                    try {
                                        Log.e("开始重连", "开始重连");
                                        if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                                            // blockingAwait holds the callback's thread until
                                            // start finishes or fails; a failure is printed and
                                            // the loop tries again.
                                            SingleSignalr.getSignalr().start().blockingAwait();
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // After each successful reconnect the main host is fetched
                                    // again, so master registration is renewed.
                                    if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                                        Log.e("获取更改后的主机信息3", "获取更改后的主机信息3");
                                        mainPresenter.getMainHost(Login.getInstance().getValues().getAccess_token());// 无论如何从新走一遍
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

                // Without a network the connection is not started here; only a later host
                // broadcast or restart will try again.
                if (NetWorkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    SingleSignalr.getSignalr().start().blockingAwait();

                    // 连接完了以后，开始执行是否是主机
                    if ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                        Log.e("获取更改后的主机信息2", "获取更改后的主机信息2");
                        mainPresenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 10086 carries an HmsScan result; its original text is passed as search
            // keywords to fragmentOrderKT.
            if (requestCode == 10086) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String value = ((HmsScan) obj).getOriginalValue();
                    if (!TextUtils.isEmpty(value)) {
                        fragmentOrderKT.setKeyWards(value);// 返回搜索内容
                    }
                }
            }


        }

    }

    /**
     * Created with the activity; onActivityResult sends scanned text to it.
     */
    private FragmentOrderKT fragmentOrderKT = new FragmentOrderKT();

    /**
     * Handles in-app broadcasts on the main thread: user-info refresh, network changes, token
     * expiry, shift handover, jumping to orders and the two new-order sounds.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if ("update_user_info".equals(action)) {
                initData();
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {

                if (NetWorkUtils.isNetworkAvailable(context)) {
                    // Regained network uploads stored offline orders; a lost network only shows a
                    // toast.
                    SearchOrders();
                } else {
                    ToastUtils.show("网络掉线了！");
                }
            } else if ("token invalidation".equals(action)) {
                // Only the first invalid-token broadcast opens login and finishes; later ones only
                // raise the counter.
                if (exit_times == 0) {
                    ToastUtils.show("登录密钥过时了，请重新登录！");
                    startActivity(new Intent(ActivityRetailHome.this, ActivityLogin.class));
                    finish();
                }
                exit_times++;
            } else if ("handover_exit".equals(action)) {
                startActivity(new Intent(ActivityRetailHome.this, ActivityLogin.class));
                finish();
            } else if ("GO_TO_ORDER".equals(action)) {
                // Selects the second tab and shows the order fragment. Without SalesAnalysis the
                // map returns null, setFragment does nothing and the null check below skips the
                // refresh.
                binding.bottomBar.selectTabAtPosition(1);
                setFragment(fragments.get(R.id.bottomorder));// 向零售的订单跳转
                FragmentOrder orderFragmentTwo = (FragmentOrder) (fragments.get(R.id.bottomorder));
                // The list is refreshed only when it already holds orders.
                if (orderFragmentTwo != null && orderFragmentTwo.orderListBeans != null && orderFragmentTwo.orderListBeans.size() > 0) {
                    orderFragmentTwo.refreshList();
                }
            } else if ("play_sound".equals(action)) {
                runOnUiThread(ActivityRetailHome.this::PlaySound);

            } else if ("play_sound_two".equals(action)) {
                // The Amount extra is spoken before the banner and the new-order sound.
                String Amount = intent.getStringExtra("Amount");
                runOnUiThread(() -> {
                    SoundPlay.playMoneyVoice(Amount);
                    PlaySound();
                });
            }
        }
    };
}
