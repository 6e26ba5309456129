/*
 * Runs a landscape point-of-sale home screen with a side menu list and a content area that shows
 * one page fragment at a time. Menu entries built in initData line up by index with the page
 * fragments that initView stores in a SparseArray, so a click shows the fragment at the clicked
 * position. On creation it starts the socket refresher and, when the card-terminal app is
 * installed, signs in to it. It also registers a receiver for connectivity, token-expiry, handover
 * and push broadcasts, and requests employee and ad data. Network results reach onHttpSuccess
 * tagged with a method code, which drives an offline-order upload chain that sends one stored
 * order at a time and a card-swipe member deduction flow. Type-2 push messages raise an
 * appointment badge count persisted under OCCUPY_MSG_NUMBER.
 */
package com.torvito.total.beauty.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.torvito.member.land.fragment.KouciFragmentKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.peripheral.secondscreen.SecondaryScreenDisplayKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.beauty.fragment.accountBill.BillReportFragment;
import com.torvito.total.beauty.fragment.cashier.pending.BillPendingFragment;
import com.torvito.total.beauty.fragment.cika.CiKaFragment;
import com.torvito.total.beauty.fragment.occupy.YuYueFragment;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityBeautyHomeBinding;
import com.torvito.total.fuzhuang_land.fragment.HandoverFragment;
import com.torvito.total.mipush.PushDialog;
import com.torvito.total.model.database.OfflineDBUtil;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SystemManage;
import com.torvito.total.model.entity.XdzMenu;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.retail_land.fragment.MoreFunctionFragment;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.FastDeductUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.SDFileHelper;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.DeductSuccessDialog2;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.fragment.member_land.MemberFragment;
import com.torvito.total.view.fragment.setting.SettingFragment;
import com.torvito.total.view.widget.FzRetailShopDetailDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.XdzItemAdapter;
import com.google.gson.Gson;
import com.liuguangqiang.cookie.CookieBar;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class BeautyHome extends BaseLandActivity implements OnItemClickListener {

    private ActivityBeautyHomeBinding binding;
    /**
     * Time of the back press that last showed the exit toast; a second press less than 2000 ms
     * later ends the app.
     */
    private long exitTime = 0;
    private XdzItemAdapter adapter;
    /**
     * Menu entries in display order; the adapter holds this same list, so entries must be added
     * before notifyDataSetChanged is called.
     */
    private List<XdzMenu> xdzMenus = new ArrayList<>();
    /**
     * Pages keyed by the menu constants below; keys stay sorted, so indexOfKey(yuyue) is 3 when
     * the kouci page exists and 2 when it does not.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private PayPresenter presenter;
    //底部菜单点击事件
    private static final int kaidan = 0;
    private static final int shouka = 1;
    private static final int kouci = 2;
    private static final int yuyue = 3;
    private static final int huiyuan = 4;
    private static final int zhangdan = 5;
    private static final int jiaojie = 6;
    private static final int more = 7;
    private static final int setting = 8;
    /**
     * Counts token-invalidation broadcasts; only the first one (count 0) opens the login screen,
     * later ones only increment.
     */
    private int exit_times = 0;
    /**
     * Passed to SocketRefreshTable, which posts its socket messages here.
     */
    private MyHandler handler = new MyHandler(this);
    private SocketRefreshTable socketRefreshTable;
    private MemberPresenter memberPresenter;
    /**
     * Member found by the last card lookup, kept so the method-25 success branch can print and
     * display it.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * Raw Member_limit preference string, default "0", parsed for the balance check and later
     * shown in the success dialog.
     */
    private String memberLimit;
    /**
     * Recharge body built for the last card deduction and reused when its receipt is printed.
     */
    private RechargeBody body;
    /**
     * Last clicked menu index, read by the push receiver to decide whether the appointment badge
     * grows.
     */
    private int position;
    /**
     * Reused for every card search; each call overwrites all six keys, so no value from an earlier
     * search is left behind.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void getICCardNumber(String CardNumber) {
        // When both checks pass, the card number goes straight to a member lookup here; otherwise
        // it is broadcast on EventBus as a BarCode flagged isNfcReadSearch for whichever
        // subscriber handles it.
        if (Global.isShangmiT2mini() && Constant.isAbleT2miniNFC) {
            searchKeyword(CardNumber);
        } else {
            //物理ic卡操作,才额外扩展。
            EventBus.getDefault().post(new BarCode(Constant.isNfcReadSearch, CardNumber));
        }
    }

    /**
     * Requests the first page of up to 50 members whose card number matches; the answer comes back
     * to onHttpSuccess as method 376.
     */
    private void searchKeyword(String keyword) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        // The presenter is created lazily on the first card read and then reused.
        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(this);
        }
        memberPresenter.getNewMemberList(hashMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The terminal payment is initialised and signed in only when its app is present; logout
        // later settles it under a stricter device check.
        if (LandiCashierPay.getInstance(BeautyHome.this).isAppInstalled()) {
            LandiCashierPay.getInstance(BeautyHome.this).initPay();
            LandiCashierPay.getInstance(BeautyHome.this).signIn();
        }
        socketRefreshTable = new SocketRefreshTable(handler);
        // The emitter is keyed by the logged-in user id and set up before the socket itself is
        // opened.
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        socketRefreshTable.initSocketPaySuccess();

        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("token invalidation");
        filter.addAction("handover_exit");
        filter.addAction("COM.TORVITO.TOTAL.MI.PUSH");

        // Not exported, so other apps cannot send to this receiver; system broadcasts such as
        // connectivity changes still arrive.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        presenter.getAdConfigList();

        // Only a launch that carries isLogin=true asks for the handover float money, so reopening
        // the screen another way does not prompt again.
        if (getIntent().getBooleanExtra("isLogin", false)) {
            showBackupCash();
        }

    }

    private void showBackupCash() {
        // Does nothing unless the store configuration enables float money.
        if (Login.getInstance().getUserInfo().getUserconfig().isSv_store_cashmoney_enable()) {
            InputNumTableDialog inputDialog = new InputNumTableDialog(this);
            inputDialog.showFloatDialog("设置交接班备用金", "请输入交接班备用金");
            inputDialog.setMoneyClickListener(money -> {
                // The loading indicator stays up until the method-269 success branch or
                // onHttpError dismisses it.
                showLoading();
                presenter.setCashMoney(Login.getInstance().getValues().getAccess_token(), Global.getDoubleMoney(money));
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A launch from an appointment push sets push_occupy to 1; the badge is cleared and the
        // appointment page is selected.
        if (getIntent().getIntExtra("push_occupy", 0) == 1) {
            if (xdzMenus.size() > 0) {
                for (XdzMenu menu : xdzMenus) {
                    if (menu.getName().equals("预约")) {
                        MySharedPreferences.setData("OCCUPY_MSG_NUMBER", 0);
                        menu.setNumber(0);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            Constant.IS_FIRST_OCCUPY_PUSH = true;
            //直跳转至占用页面
            adapter.setItemColor(fragments.indexOfKey(yuyue));
            setFragment(fragments.get(yuyue));
            clearBackStack();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beauty_home);

        // The kouci page is added under the same permission check as its menu entry in initData,
        // which keeps the two lists the same length and order.
        fragments.put(kaidan, new BillPendingFragment());
        fragments.put(shouka, new CiKaFragment());
        //扣次单独处理
        if (PermissionUtilKT.checkPermission("扣次")) {
            fragments.put(kouci, new KouciFragmentKT());
        }
        fragments.put(yuyue, new YuYueFragment());
        fragments.put(huiyuan, new MemberFragment());
        fragments.put(zhangdan, new BillReportFragment());
        fragments.put(jiaojie, new HandoverFragment());
        fragments.put(more, new MoreFunctionFragment());
        fragments.put(setting, new SettingFragment());

        // Key 0 is the kaidan page, matching the first menu entry highlighted at the end of
        // initData.
        setFragment(fragments.get(0));

        binding.rvMenuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new XdzItemAdapter(xdzMenus);
        binding.rvMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The Login, Printer and SystemManage singletons are reloaded from preferences; an
        // exception anywhere in this block is only printed and menu building below still runs.
        try {
            Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
            Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
            SystemManage.setInstance((SystemManage) MySharedPreferences.getObjectData(SystemManage.sharedPreferences));

            Login.UserInfoBean userInfo = Login.getInstance().getUserInfo();
            if (userInfo != null) {
                binding.tvUsername.setText(userInfo.getSv_ul_name());
                UIUtils.setAllImgPath(userInfo.getSv_us_logo(), binding.ivAvatar, R.mipmap.huiyuan, 100);
            } else {
                ToastUtils.show("没有拿到用户信息");
            }

            // Each stored printer IP is registered with the global print setup; a null or empty
            // list registers none.
            if (Printer.getInstance().getValues() != null && !Printer.getInstance().getValues().isEmpty()) {
                for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                    GloablePrintSet.addPrinter(valuesBean.getSv_printer_ip(), BeautyHome.this);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Entries are added in the same order as the fragment keys: kaidan, shouka, optional
        // kouci, yuyue, huiyuan, zhangdan, jiaojie, more, setting.
        XdzMenu kaidan = new XdzMenu();
        kaidan.setName(Global.getResourceString(R.string.open_order));
        kaidan.setDaihao("开单");
        kaidan.setIcon(R.mipmap.ic_menu_shouyin);
        xdzMenus.add(kaidan);

        XdzMenu shouka = new XdzMenu();
        shouka.setName(getString(R.string.sell_card));
        shouka.setDaihao("售卡");
        shouka.setIcon(R.mipmap.ic_menu_peoduct);
        xdzMenus.add(shouka);

        if (PermissionUtilKT.checkPermission("扣次")) {
            XdzMenu kouci = new XdzMenu();
            kouci.setName(Global.getResourceString(R.string.kouci));
            kouci.setDaihao("扣次");
            kouci.setIcon(R.mipmap.ic_menu_kouci);
            xdzMenus.add(kouci);
        }

        //获取缓存中的数字
        int occupyMsgNumber = MySharedPreferences.getData("OCCUPY_MSG_NUMBER", 0);
        XdzMenu yuyue = new XdzMenu();
        yuyue.setName("预约");
        yuyue.setDaihao("预约");
        yuyue.setNumber(occupyMsgNumber);
        yuyue.setIcon(R.mipmap.icon_guqing);
        xdzMenus.add(yuyue);

        XdzMenu huiyuan = new XdzMenu();
        huiyuan.setName(Global.getResourceString(R.string.member));
        huiyuan.setDaihao("会员");
        huiyuan.setIcon(R.mipmap.ic_menu_member);
        xdzMenus.add(huiyuan);

        XdzMenu zhangdan = new XdzMenu();
        zhangdan.setName(Global.getResourceString(R.string.account));
        zhangdan.setDaihao("账单");
        zhangdan.setIcon(R.mipmap.ic_menu_account_bill);
        xdzMenus.add(zhangdan);

        XdzMenu jiaojie = new XdzMenu();
        jiaojie.setName(Global.getResourceString(R.string.associate));
        jiaojie.setDaihao("交接");
        jiaojie.setIcon(R.mipmap.ic_menu_handover);
        xdzMenus.add(jiaojie);

        XdzMenu more = new XdzMenu();
        more.setName(Global.getResourceString(R.string.more));
        more.setDaihao("更多");
        more.setIcon(R.mipmap.ic_menu_more);
        xdzMenus.add(more);

        XdzMenu setting = new XdzMenu();
        setting.setName(Global.getResourceString(R.string.setting));
        setting.setDaihao("设置");
        setting.setIcon(R.mipmap.ic_menu_setting);
        xdzMenus.add(setting);

        adapter.notifyDataSetChanged();
        adapter.setItemColor(0);
    }

    @Override
    public void onItemClick(View view, int position) {
        this.position = position;
        // Each permission check below matches a substring of the displayed name; the first failing
        // check only shows a toast, and the page does not change.
        XdzMenu menu = xdzMenus.get(position);
        if (menu.getName().contains("售卡") && !AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard")) {
            ToastUtils.show("您还没有售卡权限，请联系管理员");
        } else if (menu.getName().contains("会员") && !AuthorityUtils.getInstance().isMemberAuthority("MemberList") && !AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
            ToastUtils.show("您还没有会员权限，请联系管理员");
        } else if (menu.getName().contains("账单") && (!AuthorityUtils.getInstance().isDataAuthority("Sales_Data") && !AuthorityUtils.getInstance().isDataAuthority("Recharge_Data"))) {
            ToastUtils.show("您还没有账单权限，请联系管理员");
        } else if (menu.getName().contains("交接") && (!AuthorityUtils.getInstance().isAnalyticsAuthority("Changeshifts"))) {
            ToastUtils.show("您还没有交接权限，请联系管理员");
        } else if (menu.getName().contains("更多") && !AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
            ToastUtils.show("您还没有系统权限，请联系管理员");
        } else {
            //点击除了会员之外，设置为可读取。
            Constant.isAbleT2miniNFC = !menu.getName().contains("会员");
            //适配主fragment fragment返回处理
            if (backFragment()) {
                Log.i(TAG, "onItemClick: 返回上一页了！");
            } else {
                adapter.setItemColor(position);
                // The menu built in initData lists the pages in the order of their keys in
                // fragments and leaves out the same ones, so the clicked position is its index there.
                setFragment(fragments.valueAt(position));
            }

            // Opening the appointment page resets its badge both in preferences and on the entry.
            if (menu.getName().equals("预约")) {
                MySharedPreferences.setData("OCCUPY_MSG_NUMBER", 0);
                menu.setNumber(0);
            }
            adapter.notifyDataSetChanged();
            clearBackStack();
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llUser.setOnClickListener(v -> {
            // The popup has three rows: position 0 shop details, 1 logout, 2 version check.
            List<OptionMenu> menuItems = new ArrayList<>();
            OptionMenu option0 = new OptionMenu();
            option0.setTitle("店铺详情");
            OptionMenu option1 = new OptionMenu();
            option1.setTitle("退出登录");
            OptionMenu option2 = new OptionMenu();
            // If the package lookup fails the version row keeps no title but is still added, so
            // the positions stay the same.
            try {
                option2.setTitle("版本v" + BeautyHome.this.getPackageManager().getPackageInfo(BeautyHome.this.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            menuItems.add(option0);
            menuItems.add(option1);
            menuItems.add(option2);
            PopupMenuView menuView = new PopupMenuView(this, R.layout.layout_custom_menu);
            menuView.setMenuItems(menuItems);
            menuView.setOrientation(LinearLayoutCompat.VERTICAL);
            menuView.setSites(1, 0, 2, 3);
            menuView.show(v);

            menuView.setOnMenuClickListener((position, menu) -> {
                switch (position) {
                    case 0:
                        //门店详情
                        new FzRetailShopDetailDialog(this).show();
                        break;
                    case 1:
                        //退出登录
                        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                        messageDialog.show("确定退出当前账号吗？", "确定退出", true);
                        messageDialog.setOkListener(v1 -> {
                            // Logout clears stored login, printer, system and AUTO_MODEL data; the
                            // saved password is removed unless REMEMBER_PASSWORD is true.
                            MySharedPreferences.clear(Login.sharedPreferences);
                            MySharedPreferences.clear(Printer.sharedPreferences);
                            MySharedPreferences.clear(SystemManage.sharedPreferences);
                            MySharedPreferences.clear("AUTO_MODEL");
                            if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false)) {
                                MySharedPreferences.clear("login_password");
                            }

                            // The push account is unbound from the current user id and push is
                            // unregistered, so this device stops receiving that user's messages.
                            MiPushClient.unsetUserAccount(BeautyHome.this, Login.getInstance().getUserInfo().getUser_id(), null);
                            MiPushClient.unregisterPush(BeautyHome.this);
                            // Settlement runs only on a Landi device that also has the payment app
                            // installed.
                            if (LandiCashierPay.getInstance(BeautyHome.this).isLandiDevice() && LandiCashierPay.getInstance(BeautyHome.this).isAppInstalled()) {
                                LandiCashierPay.getInstance(BeautyHome.this).settleAccounts();
                            }
                            //需要在这里做清除DB缓存哦
                            Global.clearAllDB();

                            // All activities are removed before the login screen starts, so back
                            // from login cannot return here.
                            MyActivityManager.removeAllActivities();
                            startActivity(new Intent(BeautyHome.this, ActivityLogin.class));
                        });
                        break;
                    case 2:
                        // The update check runs only when AntiShakeUtil.check returns false for
                        // this menu id.
                        if (!AntiShakeUtil.check(menu.getId())) {
                            //版本更新
                            AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                                @Override
                                public void callBack(boolean isSuccess) {
                                    // A failed check shows a toast; a successful one shows the
                                    // update dialog only when an update is needed and apk info is
                                    // present, and otherwise says the app is up to date.
                                    if (isSuccess) {
                                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                                            if (AppUpdateUtilKT.getApkInfo() != null) {
                                                new UpdateDialogKT(BeautyHome.this).show(AppUpdateUtilKT.getApkInfo(), false);
                                            }
                                        } else {
                                            ToastUtils.show("已经是最新版本");
                                        }
                                    } else {
                                        ToastUtils.show("检查失败");
                                    }
                                }
                            });
                        }
                        break;
                }
                // Returning true marks every row click as handled.
                return true;
            });
        });

        binding.wifiView.setOnClickListener(v -> {
            // Opens the system Wi-Fi settings screen.
            BeautyHome.this.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
        });
    }

    //fragment切换
    private void setFragment(Fragment fragment) {
        // A null page, such as the kouci page without permission, is ignored.
        if (fragment == null) {
            return;
        }
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // No transaction runs when the page is already added and visible.
        if (!(fragment.isAdded() && fragment.isVisible())) {

            if (fragment.isAdded()) {
                t.show(fragment);
            } else {
                // replace removes whatever fragment held the container, so a page shown earlier is
                // added again from scratch when selected later.
                t.replace(R.id.beauty_content, fragment);
            }

            binding.beautyContent.setVisibility(View.VISIBLE);
            t.commit();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first unwinds a pushed page; only with an empty back stack does the double-press
        // exit apply.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (backFragment()) {
                return true;
            }

            // Example: exitTime starts at 0, so the first press always shows the toast and records
            // the time; a second press 1500 ms later exits, while one 2500 ms later shows the
            // toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Exit clears both secondary-screen displays, removes every activity, reports to
                // analytics, then kills the process.
                SecondaryScreenDisplay.clearScreen(BeautyHome.this);
                SecondaryScreenDisplayKT.clearScreen(BeautyHome.this);
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(this);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            // Every back key-down is consumed; any other key returns false and is left unhandled
            // here.
            return true;
        }
        return false;
    }

    public boolean backFragment() {
        // popBackStack is asynchronous, so the pop happens after this returns true.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else return false;
    }

    /**
     * 清除堆栈管理
     */
    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            while (manager.getBackStackEntryCount() > 0) {
                // popBackStackImmediate pops synchronously, so the count drops on each pass and
                // the loop ends once the stack is empty.
                manager.popBackStackImmediate();
            }
        }
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // When the network comes back, the offline-order upload chain starts again.
                if (NetWorkUtils.isNetworkAvailable(context)) {
                    SearchOrders();
                } else {
                    ToastUtils.show("网络掉线了！");
                }
            } else if ("token invalidation".equals(action)) {
                // Several requests can fail with an expired token at once; only the first
                // broadcast opens the login screen and finishes this activity.
                if (exit_times == 0) {
                    ToastUtils.show("登录密钥过时了，请重新登录！");
                    //进入登录界面，关闭页面
                    startActivity(new Intent(BeautyHome.this, ActivityLogin.class));
                    finish();
                }
                exit_times++;
            } else if ("handover_exit".equals(action)) {
                //交接完成执行交接，交接登出。
                //进入登录界面，关闭页面
                startActivity(new Intent(BeautyHome.this, ActivityLogin.class));
                finish();
            }  else if ("COM.TORVITO.TOTAL.MI.PUSH".equals(intent.getAction())) {
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");
                if (null != message) {
                    String content = message.getContent();
                    // The push body is JSON decoded with Gson into PushInfo; only types 0 and 2
                    // are acted on.
                    PushInfo mArrayPushInfo = new Gson().fromJson(content, PushInfo.class);
                    if (mArrayPushInfo != null) {
                        if (mArrayPushInfo.getPush_type() == 0) {
                            // A type-0 notice dialog is shown only while IS_FIRST_SHOW_NOTICE is
                            // true, which it then sets to false.
                            if (Constant.IS_FIRST_SHOW_NOTICE) {
                                PushDialog pushDialog = new PushDialog(context);
                                pushDialog.showdialog(mArrayPushInfo);
                                Constant.IS_FIRST_SHOW_NOTICE = false;
                            }
                        } else if (mArrayPushInfo.getPush_type() == 2) {
                            // A type-2 push plays the new-order alert before the badge is updated.
                            PlaySound();
                            if (xdzMenus.size() > 0) {
                                for (XdzMenu menu : xdzMenus) {
                                    if (menu.getName().equals("预约")) {
                                        //获取缓存中的数字
                                        int occupyMsgNumber = MySharedPreferences.getData("OCCUPY_MSG_NUMBER", 0);
                                        // The badge count only grows while the selected menu
                                        // position is not the 预约 page, where onResume also jumps on
                                        // an appointment push; with that page showing, the stored
                                        // count is written back unchanged.
                                        if (position != fragments.indexOfKey(yuyue)) {
                                            //如果不是当前占用，则进行消息占用数字++
                                            occupyMsgNumber++;
                                        }
                                        MySharedPreferences.setData("OCCUPY_MSG_NUMBER", occupyMsgNumber);
                                        menu.setNumber(occupyMsgNumber);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                }
            }
        }
    };

    /**
     *   搜单
     */
    private OfflineOrderDB uploadingOrder;

    /**
     * Scans every stored offline order, skips those paid through Landi, uploads the first other
     * one and returns; if none is found, nothing is sent.
     */
    private void SearchOrders() {
        // Returns at once while an upload is still pending, so repeated connectivity broadcasts
        // cannot send the same order twice.
        if (uploadingOrder != null) {
            return;
        }
        List<OfflineOrderDB> offlineOrderDBS = LitePal.findAll(OfflineOrderDB.class);
        for (OfflineOrderDB offlineOrderDB : offlineOrderDBS) {
            String s = offlineOrderDB.getJson();
            if (!offlineOrderDB.isLandiPay()) {
                uploadingOrder = offlineOrderDB;
                // Scan-pay orders go out as RequestPayment through submitOrder, other orders as
                // RequestSettle through Post_settle.
                if (offlineOrderDB.isScanPay()) {
                    RequestPayment requestPayment = JSON.parseObject(s, RequestPayment.class);
                    presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
                } else {
                    RequestSettle requestSettle = JSON.parseObject(s, RequestSettle.class);
                    presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
                }
                return;
            }
        }
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        // Method 39 carries an OperatorBean, which is saved to the offline database.
        if (method == 39) {
            OperatorBean operatorBean = (OperatorBean) message.obj;
            OfflineDBUtil.saveOperator(operatorBean);
        } else if (method == 15 || method == 3) {
            //提交单子，再提交下一单
            if (uploadingOrder != null) {
                uploadingOrder.delete();
                uploadingOrder = null;
                SearchOrders();
            }
        } else if (method == 376) {
            MemberBean2 memberBean = (MemberBean2) message.obj;
            List<MemberBean2.DataBean.DatasBean> datasBeanList = memberBean.getData().getDatas();
            if (datasBeanList != null && datasBeanList.size() > 0) {
                // Only the first member returned for the card number is used; if checkMemberInfo2
                // returns true, the flow stops there.
                listBean = datasBeanList.get(0);

                if (FastDeductUtils.checkMemberInfo2(listBean)) return;

                memberLimit = MySharedPreferences.getData("Member_limit", "0");
                double limit = Double.parseDouble(memberLimit);
                // Example: with Member_limit "30", an available amount of 25 is refused with a
                // no-balance toast, while 40 builds the body with limit 30 and sends
                // rechargeOffline.
                if (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < limit) {
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                    return;
                }
                body = FastDeductUtils.getBody2(listBean, limit);
                memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
            } else {
                ToastUtils.show(getString(R.string.no_this_member));
            }

        } else if (method == 25) {
            // Method 25 follows rechargeOffline: the receipt is printed from the member and body
            // kept above, then the success dialog shows the member and the limit string.
            FastDeductUtils.printRechargeOrder(listBean, body);
            DeductSuccessDialog2 deductSuccessDialog = new DeductSuccessDialog2(this);
            deductSuccessDialog.showDialog(listBean, memberLimit);
            deductSuccessDialog.setOnItemClickListener(view -> {

            });
            ToastUtils.show("刷卡扣费成功");
        } else if (method == 244) {
            // Method 244 carries the ad config, handed to SDFileHelper.
            AdBean adBean = (AdBean) message.obj;
            new SDFileHelper(this, adBean);
        } else if (method == 269) {
            // Method 269 completes the float-money request from showBackupCash.
            dismissLoading();
            ToastUtils.show("备用金设置成功");
        }
    }

    @Override
    public void onHttpError(int method, String error, String throwable) {
        // The loading indicator is dismissed for every failure.
        dismissLoading();
        super.onHttpError(method, error, throwable);
        if (method == 3 || method == 15) {
            // A failed upload releases the lock without deleting, so the same order is tried again
            // on the next connectivity event; it shows no toast.
            uploadingOrder = null;
        } else if (method == 269) {
            ToastUtils.show("备用金设置失败");
        } else {
            ToastUtils.show(error);
        }
    }

    private void PlaySound() {
        // Shows a banner for the new order, then plays the voice alert; a playback exception only
        // shows its message as a toast.
        new CookieBar.Builder(BeautyHome.this)
                .setMessage(Global.getResourceString(R.string.new_order_to_handle))
                .show();

        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown unregisters from EventBus, stops the socket and unregisters the broadcast
        // receiver.
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    //SocketRefreshTable消息回调，暂不处理
    public static class MyHandler extends Handler {

        MyHandler(BeautyHome activity) {
            BeautyHome home = new WeakReference<>(activity).get();
        }

        /**
         * Every message from SocketRefreshTable is only logged and is otherwise ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("TAG", "handleMessage: 暂时不错处理");
        }
    }
}
