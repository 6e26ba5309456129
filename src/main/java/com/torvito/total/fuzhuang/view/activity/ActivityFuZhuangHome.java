/*
 * Runs a home screen whose bottom bar swaps fragments kept in a SparseArray keyed by tab id.
 * onCreate starts a socket wired to MyHandler and registers receivers for user updates,
 * connectivity changes, token expiry, handover exit and a jump to the order tab. A card read
 * triggers a member lookup. When the first match's balance covers the stored limit, an offline
 * recharge of that limit is sent. When the network returns, orders saved in LitePal are
 * resubmitted. onDestroy stops the socket and unregisters both receivers.
 */
package com.torvito.total.fuzhuang.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.order.phone.fragment.FragmentOrderKT;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityHomeBinding;
import com.torvito.total.fuzhuang.view.fragment.FragmentHome;
import com.torvito.total.fuzhuang.view.fragment.FragmentMy;
import com.torvito.total.fuzhuang.view.fragment.FragmentOrder;
import com.torvito.total.mipush.PushMessageReceiver;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.SDFileHelper;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UtilNFC;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.BaseNfcActivity2;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.fragment.new_goods_flow.FragmentFlow;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class ActivityFuZhuangHome extends BaseNfcActivity2 {

    private ActivityHomeBinding binding;
    private SocketRefreshTable socketRefreshTable;
    private TablePresenter presenter;
    /**
     * The order fragment is only put here when the SalesAnalysis authority is held, so lookups by
     * R.id.bottomorder can return null.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Created at field initialization so it already exists when onCreate passes it to the socket.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Time in milliseconds of the last back press that showed the exit prompt.
     */
    private long exitTime = 0;
    /**
     * Counts token-invalidation broadcasts so only the first one opens the login screen.
     */
    private int exit_times = 0;

    private FragmentOrderKT fragmentOrderKT = new FragmentOrderKT();
    /**
     * Reused for every card search; each search overwrites the same keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MemberPresenter memberPresenter;

    @Override
    protected void getICCardNumber(String rfid) {
        // The presenter is created lazily here because searchKeyword calls it without a null
        // check.
        if (UtilNFC.CheckisOpen()) {
            if (memberPresenter == null) {
                memberPresenter = new MemberPresenter(this);
            }
            searchKeyword(rfid);
        }
    }

    private void searchKeyword(String cardNumber) {
        // Requests the first page of up to 50 members, filtered only by card number.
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

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
        // The socket reports through the handler, whose messages are currently only logged.
        socketRefreshTable = new SocketRefreshTable(handler);
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        socketRefreshTable.initSocketPaySuccess();

        IntentFilter filter = new IntentFilter();
        filter.addAction("update_user_info");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("token invalidation");
        filter.addAction("handover_exit");

        filter.addAction("GO_TO_ORDER");
        // Not exported, so only broadcasts from inside the app reach it; it is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        messageReceiver = new PushMessageReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        ContextCompat.registerReceiver(this, messageReceiver, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("update_user_info".equals(action)) {
                initData();
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                if (NetWorkUtils.isNetworkAvailable(context)) {
                    SearchOrders();
                } else {
                    ToastUtils.show("网络掉线了！");
                }
            } else if ("token invalidation".equals(action)) {
                // Later duplicates only increment the counter, so the login screen opens once.
                if (exit_times == 0) {
                    ToastUtils.show("登录密钥过时了，请重新登录！");
                    startActivity(new Intent(ActivityFuZhuangHome.this, ActivityLogin.class));
                    finish();
                }
                exit_times++;
            } else if ("handover_exit".equals(action)) {
                startActivity(new Intent(ActivityFuZhuangHome.this, ActivityLogin.class));
                finish();
            } else if ("GO_TO_ORDER".equals(action)) {
                // The fragment can be null without statistics authority; setFragment ignores null,
                // and the cast is reached only after the null check.
                binding.bottomBar.selectTabAtPosition(1);
                Fragment fragment = fragments.get(R.id.bottomorder);
                setFragment(fragment);
                // the order fragment is missing when the user lacks the statistics authority
                if (fragment != null && ((FragmentOrder) fragment).orderListBeans != null &&
                        ((FragmentOrder) fragment).orderListBeans.size() > 0)
                    ((FragmentOrder) fragment).refreshList();
            }
        }
    };

    private PushMessageReceiver messageReceiver;

    @Override
    protected void initData() {
        try {
            // Restores Login and Printer from shared preferences. Any exception is printed and
            // skipped, so the ad request below still runs.
            Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
            Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
            if (Printer.getInstance().getValues() != null && Printer.getInstance().getValues() != null)
                for (Printer.ValuesBean printer : Printer.getInstance().getValues()) {
                    // Registers each stored printer by its IP.
                    GloablePrintSet.addPrinter(printer.getSv_printer_ip(), this);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shared with SearchOrders, which also creates it lazily.
        if (presenter == null)
            presenter = new TablePresenter(this);
        presenter.getAdConfigList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        //底部悬浮按钮 fragment
        fragments.put(R.id.bottomhome, new FragmentHome());
        // Decides whether the order tab gets a fragment or is hidden.
        boolean isAnalyticsAuthority = AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis");
        if (isAnalyticsAuthority) {  //是否拥有统计权限
            fragments.put(R.id.bottomorder, new FragmentOrder());
        } else {  //没有统计权限，就隐藏
            //隐藏订单
            binding.bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        fragments.put(R.id.flow, new FragmentFlow());
        fragments.put(R.id.bottomme, new FragmentMy());
        // Tabs with no entry in the map yield null and leave the current fragment in place.
        binding.bottomBar.setOnTabSelectListener(tabId -> {
            setFragment(fragments.get(tabId));
        });
    }

    //Socket MyHandler
    public static class MyHandler extends Handler {

        private WeakReference<ActivityFuZhuangHome> mWeakReference;
        private ActivityFuZhuangHome mActivity;

        MyHandler(ActivityFuZhuangHome mActivity) {
            mWeakReference = new WeakReference<>(mActivity);
            this.mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Socket messages are logged and otherwise ignored.
            Log.i("TAG", "handleMessage: 暂时不错处理");
        }
    }


    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);

        // Takes only the first matching member. Example: with a stored limit of 50, a balance of
        // 30 only shows the no-balance toast, while 80 sends a recharge of 50.
        if (what == 376) {
            List<MemberBean2.DataBean.DatasBean> members = ((MemberBean2) message.obj).getData().getDatas();
            if (members != null && members.size() > 0) {
                MemberBean2.DataBean.DatasBean memberBean = members.get(0);
                // A missing Member_limit reads as "0", so any positive balance passes the check.
                double membership_card_limit = Double.parseDouble(MySharedPreferences.getData("Member_limit", "0"));
                if (memberBean.getSv_mw_availableamount() <= 0
                        || (memberBean.getSv_mw_availableamount() < membership_card_limit)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                } else {
                    RechargeBody rechargeBody = new RechargeBody();
                    int employeeId = Login.getInstance().getValues().getSv_employee_id();
                    // The operator is set only for a positive employee id; a salesclerk login then
                    // overwrites it below.
                    if (employeeId > 0) {
                        rechargeBody.setSv_mrr_operator(String.valueOf(employeeId));
                        rechargeBody.setSv_commissionemployes(String.valueOf(employeeId));
                    }
                    rechargeBody.setMember_id(memberBean.getMember_id());
                    rechargeBody.setUser_id(memberBean.getUser_id());
                    rechargeBody.setSv_mrr_payment("现金");
                    rechargeBody.setSv_mrr_date(DateUtil.getNowDateTimeWhole());
                    rechargeBody.setSv_mrr_type(1);
                    //如果是店员登录
                    if (Login.getInstance().isIs_SalesclerkLogin()) {
                        rechargeBody.setSv_mrr_operator(Login.getInstance().getSp_salesclerkid());
                    }
                    // The amount and the amount-before both take the limit, not the member's
                    // balance.
                    rechargeBody.setSv_mrr_money(membership_card_limit);
                    rechargeBody.setSv_mrr_amountbefore(membership_card_limit);
                    memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), rechargeBody);
                }
            }
        } else if (what == 25) {
            ToastUtils.show("刷卡扣费成功");
        } else if (what == 244) {
            AdBean adBean = (AdBean) message.obj;
            // Handles the ad configuration result by passing it to SDFileHelper.
            new SDFileHelper(this, adBean);
        }
    }

    @Override
    public void onHttpError(int what, String message, String url) {
        super.onHttpError(what, message, url);
        ToastUtils.show(message);
    }

    private void setFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Returns without committing when the fragment is already shown.
        if (fragment.isAdded() && fragment.isVisible()) {
            return;
        }
        // Shows an added but hidden fragment; otherwise replaces whatever is in the content
        // container.
        if (fragment.isAdded())
            transaction.show(fragment);
        else
            transaction.replace(R.id.content, fragment);

        // Allowing state loss avoids an exception when a broadcast arrives after the activity
        // state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // The exit needs two presses within 2000 ms. Example: presses at 0 and 1500 ms exit,
            // while presses at 0 and 2500 ms just show the prompt again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Clears the activity stack, reports the kill to analytics, then ends the process.
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        }
        // Any other key returns false without calling super.
        return false;
    }

    private void SearchOrders() {
        if (presenter == null)
            presenter = new TablePresenter(this);
        // Each saved order is resubmitted, and isScanPay picks whether its JSON parses as a
        // payment or a settlement; nothing here deletes the records.
        List<OfflineOrderDB> orderDBS = LitePal.findAll(OfflineOrderDB.class);
        for (OfflineOrderDB orderDB : orderDBS) {
            String str = orderDB.getJson();
            if (orderDB.isScanPay()) {
                RequestPayment requestPayment = JSON.parseObject(str, RequestPayment.class);
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                RequestSettle requestSettle = JSON.parseObject(str, RequestSettle.class);
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the socket and unregisters both receivers registered in onCreate.
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        if (messageReceiver != null)
            unregisterReceiver(messageReceiver);
    }
}
