/*
 * Hosts the landscape retail workspace. initView creates the six tab fragments and shows the
 * cashier, initData restores the login, printer and system settings from preferences and builds
 * the side menu in the same order, and onItemClick checks permissions before switching tabs.
 * onCreate starts the socket listener, registers a receiver for connectivity, token expiry and
 * handover exit, and requests employees and ads. With offline mode allowed, more requests fill the
 * offline tables, and stored offline orders are uploaded one at a time when the network returns.
 * On a T2mini, card reads run a quick member deduction through replies 376 and 25.
 */
package com.torvito.total.retail_land.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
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
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.peripheral.secondscreen.SecondaryScreenDisplayKT;
import com.torvito.total.R;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.databinding.ActivityRetailTableHomeBinding;
import com.torvito.total.fuzhuang_land.fragment.HandoverFragment;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.model.database.OfflineDBUtil;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineRetailProductDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.Printer;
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
import com.torvito.total.retail_land.fragment.accountBill.BillReportFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailFragment;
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
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Landscape home screen of the retail mode (and of any industry without its own tablet home). A
 * side menu switches the content area retail_content between cashier, members, bills, handover,
 * more functions and settings; the cashier fragments push their own pages on top of it.
 */
public class RetailTableHome extends BaseLandActivity implements OnItemClickListener {

    private ActivityRetailTableHomeBinding binding;
    /**
     * Side menu adapter. Its item colour marks the active tab.
     */
    private XdzItemAdapter adapter;
    /**
     * Menu items. Their index order must match the fragment keys shouyin through setting.
     */
    private List<XdzMenu> xdzMenus = new ArrayList<>();
    /**
     * Keys are menu positions: initData adds the menu items in this same order, and onItemClick
     * looks up fragments.get(position).
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Tab keys 0 to 5, used both as fragment keys and as side-menu positions.
     */
    private static final int shouyin = 0;
    private static final int huiyuan = 1;
    private static final int zhangdan = 2;
    private static final int jiaojie = 3;
    private static final int more = 4;
    private static final int setting = 5;
    /**
     * Time of the last back press that showed the exit toast. The starting 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    /**
     * Counts token-invalidation broadcasts. Only a count of 0 opens the login screen.
     */
    private int tokenInvalidCount = 0;
    private PayPresenter presenter;
    private MemberPresenter memberPresenter;
    private SocketRefreshTable socketRefreshTable;
    /**
     * Given to SocketRefreshTable. It holds this activity only through a weak reference.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Request parameters reused by every card search. Each search overwrites the same six keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * State carried from the member lookup (reply 376) to the deduction reply (reply 25): the
     * member, the request body, and the limit text shown in the success dialog.
     */
    private MemberBean2.DataBean.DatasBean deductMember;
    private RechargeBody deductBody;
    private String memberLimit;
    /**
     * Page number of the offline goods download. It is reset to 1 in onCreate and raised by one
     * for each non-empty page.
     */
    private int productPage;
    /**
     * The offline order whose upload is in flight. While it is non-null SearchOrders starts
     * nothing. It is cleared after a successful delete or after an upload error.
     */
    private OfflineOrderDB uploadingOrder;

    @Override
    protected void getICCardNumber(String cardNumber) {
        // On a T2mini with NFC reads enabled a card runs the quick member deduction (reply 376);
        // otherwise the number goes to whichever page listens for BarCode events.
        if (Global.isShangmiT2mini() && Constant.isAbleT2miniNFC) {
            searchKeyword(cardNumber);
        } else {
            EventBus.getDefault().post(new BarCode(Constant.isNfcReadSearch, cardNumber));
        }
    }

    private void searchKeyword(String keyword) {
        // Asks for the first page of up to 50 members matched only by card number. The reply
        // arrives as 376.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(this);
        }
        memberPresenter.getNewMemberList(hashMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Landi payment is initialised and signed in only when its app is installed.
        if (LandiCashierPay.getInstance(this).isAppInstalled()) {
            LandiCashierPay.getInstance(this).initPay();
            LandiCashierPay.getInstance(this).signIn();
        }
        // Socket messages are delivered to MyHandler, which only logs them.
        socketRefreshTable = new SocketRefreshTable(handler);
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
        // Unregistered in onDestroy.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Reply 39 caches the operators for offline use. Reply 244 carries the ad images.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        presenter.getAdConfigList();
        // With offline mode allowed, the goods, categories and pay methods are cached for OffLineRetailTableHome as their
        // replies arrive, as XiaodeziTableHome does.
        if (MySharedPreferences.getData("ALLOW_OFFLINE", false)) {
            // Removes old second-level categories and goods so the cache holds only what this
            // download brings.
            LitePal.deleteAll(OfflineErJiCategoryDB.class);
            LitePal.deleteAll(OfflineRetailProductDB.class);
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
            // The goods download starts at page 1 with 24 items per page. onHttpSuccess asks for
            // each following page.
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), productPage = 1, 24, "", -1, "", false, true);
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        }

        // The cash float dialog is only offered right after a login ("isLogin" from ActivityLogin).
        if (getIntent().getBooleanExtra("isLogin", false)) {
            showBackupCash();
        }
    }

    private void showBackupCash() {
        // Offered only when the store configuration enables a cash float. The amount goes out
        // through setCashMoney, and its reply is 269.
        if (Login.getInstance().getUserInfo().getUserconfig().isSv_store_cashmoney_enable()) {
            InputNumTableDialog inputDialog = new InputNumTableDialog(this);
            inputDialog.showFloatDialog("设置交接班备用金", "请输入交接班备用金");
            inputDialog.setMoneyClickListener(money -> {
                showLoading();
                presenter.setCashMoney(Login.getInstance().getValues().getAccess_token(), Global.getDoubleMoney(money));
            });
        }
    }

    @Subscribe
    public void onEvent(HideMenu hideMenu) {
        // Status 331 toggles the side menu, as on the other landscape homes.
        if (hideMenu.status == 331) {
            // Each 331 event flips the menu between VISIBLE and GONE.
            if (binding.llSideMenu.getVisibility() == View.VISIBLE) {
                binding.llSideMenu.setVisibility(View.GONE);
            } else {
                binding.llSideMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_table_home);

        // Keys follow the shouyin through setting constants, which are also the menu positions.
        fragments.put(shouyin, new RetailFragment());
        fragments.put(huiyuan, new MemberFragment());
        fragments.put(zhangdan, new BillReportFragment());
        fragments.put(jiaojie, new HandoverFragment());
        fragments.put(more, new MoreFunctionFragment());
        fragments.put(setting, new SettingFragment());

        // The cashier is shown first; initData highlights item 0 to match.
        setFragment(fragments.get(shouyin));

        binding.rvMenuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new XdzItemAdapter(xdzMenus);
        binding.rvMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // Restores the three singletons from preferences before the user info is read. Any
            // exception is caught, so the menu below is still built.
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

            if (Printer.getInstance().getValues() != null) {
                for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                    // Registers each configured printer IP with the background print setup.
                    GloablePrintSet.addPrinter(valuesBean.getSv_printer_ip(), this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Menus are added in key order 0 to 5. The daihao text is what onItemClick's permission
        // checks search with contains.
        XdzMenu shouyinMenu = new XdzMenu();
        shouyinMenu.setName(Global.getResourceString(R.string.collect_money));
        shouyinMenu.setDaihao("收银");
        shouyinMenu.setIcon(R.mipmap.ic_menu_shouyin);
        xdzMenus.add(shouyinMenu);

        XdzMenu huiyuanMenu = new XdzMenu();
        huiyuanMenu.setName(Global.getResourceString(R.string.member));
        huiyuanMenu.setDaihao("会员");
        huiyuanMenu.setIcon(R.mipmap.ic_menu_member);
        xdzMenus.add(huiyuanMenu);

        XdzMenu zhangdanMenu = new XdzMenu();
        zhangdanMenu.setName(Global.getResourceString(R.string.account));
        zhangdanMenu.setDaihao("账单");
        zhangdanMenu.setIcon(R.mipmap.ic_menu_account_bill);
        xdzMenus.add(zhangdanMenu);

        XdzMenu jiaojieMenu = new XdzMenu();
        jiaojieMenu.setName(Global.getResourceString(R.string.associate));
        jiaojieMenu.setDaihao("交接");
        jiaojieMenu.setIcon(R.mipmap.ic_menu_handover);
        xdzMenus.add(jiaojieMenu);

        XdzMenu moreMenu = new XdzMenu();
        moreMenu.setName(Global.getResourceString(R.string.more));
        moreMenu.setDaihao("更多");
        moreMenu.setIcon(R.mipmap.ic_menu_more);
        xdzMenus.add(moreMenu);

        XdzMenu settingMenu = new XdzMenu();
        settingMenu.setName(Global.getResourceString(R.string.setting));
        settingMenu.setDaihao("设置");
        settingMenu.setIcon(R.mipmap.ic_menu_setting);
        xdzMenus.add(settingMenu);

        adapter.notifyDataSetChanged();
        // Highlights the cashier to match the fragment initView showed.
        adapter.setItemColor(shouyin);
    }

    @Override
    public void onItemClick(View view, int position) {
        XdzMenu menu = xdzMenus.get(position);
        // The checks are: members need MemberList; bills need Sales_Data or Recharge_Data;
        // handover needs Changeshifts; more needs SystemSettings. The settings tab has no check.
        if (menu.getDaihao().contains("会员") && !AuthorityUtils.getInstance().isMemberAuthority("MemberList")) {
            ToastUtils.show("您还没有会员权限，请联系管理员");
            return;
        }
        if (menu.getDaihao().contains("账单") && !AuthorityUtils.getInstance().isDataAuthority("Sales_Data")
                && !AuthorityUtils.getInstance().isDataAuthority("Recharge_Data")) {
            ToastUtils.show("您还没有账单权限，请联系管理员");
            return;
        }
        if (menu.getDaihao().contains("交接") && !AuthorityUtils.getInstance().isAnalyticsAuthority("Changeshifts")) {
            ToastUtils.show("您还没有交接权限，请联系管理员");
            return;
        }
        if (menu.getDaihao().contains("更多") && !AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
            ToastUtils.show("您还没有系统权限，请联系管理员");
            return;
        }
        // Any page but the member page may take card reads for the quick deduction.
        Constant.isAbleT2miniNFC = !menu.getDaihao().contains("会员");
        // With a page pushed on top, the first tap only pops it back to its tab.
        if (backFragment()) {
            Log.i(TAG, "onItemClick: 返回上一页了！");
        } else {
            adapter.setItemColor(position);
            setFragment(fragments.get(position));
        }
        // Whichever branch ran, every remaining pushed page is popped synchronously before
        // returning.
        clearBackStack();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llUser.setOnClickListener(v -> {
            List<OptionMenu> menuItems = new ArrayList<>();
            OptionMenu shopInfo = new OptionMenu();
            shopInfo.setTitle(Global.getResourceString(R.string.shop_info));
            OptionMenu loginOut = new OptionMenu();
            loginOut.setTitle(Global.getResourceString(R.string.login_out));
            OptionMenu version = new OptionMenu();
            try {
                version.setTitle(Global.getResourceString(R.string.version_) + getPackageManager()
                        .getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            menuItems.add(shopInfo);
            menuItems.add(loginOut);
            menuItems.add(version);
            PopupMenuView menuView = new PopupMenuView(this, R.layout.layout_custom_menu);
            menuView.setMenuItems(menuItems);
            menuView.setOrientation(LinearLayoutCompat.VERTICAL);
            menuView.setSites(1, 0, 2, 3);
            menuView.show(v);
            // Positions follow the add order: 0 shop info, 1 log out, 2 version and update check.
            menuView.setOnMenuClickListener((position, menu) -> {
                switch (position) {
                    case 0:
                        new FzRetailShopDetailDialog(this).show();
                        break;
                    case 1:
                        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                        messageDialog.show("确定退出当前账号吗？", "确定退出", true);
                        messageDialog.setOkListener(v1 -> {
                            ClearDataAndOutLogin();
                            MySharedPreferences.setData("retailIsPrint", true);
                        });
                        break;
                    case 2:
                        // Repeated taps on the same menu id are ignored by AntiShakeUtil.check.
                        if (!AntiShakeUtil.check(menu.getId())) {
                            AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                                @Override
                                public void callBack(boolean isSuccess) {
                                    if (isSuccess) {
                                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                                            if (AppUpdateUtilKT.getApkInfo() != null) {
                                                new UpdateDialogKT(RetailTableHome.this).show(AppUpdateUtilKT.getApkInfo(), false);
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
                return true;
            });
        });

        binding.wifiView.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
    }

    /**
     * Logs out. It clears the stored login, printers, system settings and AUTO_MODEL, ends Mi push
     * for the user, settles Landi payments on a Landi device with the app installed, clears the
     * databases, closes every activity and opens the login screen.
     */
    private void ClearDataAndOutLogin() {
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        MySharedPreferences.clear("AUTO_MODEL");
        // The saved password is kept only when the user chose to remember it.
        if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false)) {
            MySharedPreferences.clear("login_password");
        }
        // The user id comes from the Login object still in memory, because clearing its
        // preferences above does not reset that instance.
        MiPushClient.unsetUserAccount(this, Login.getInstance().getUserInfo().getUser_id(), null);
        MiPushClient.unregisterPush(this);
        if (LandiCashierPay.getInstance(this).isLandiDevice() && LandiCashierPay.getInstance(this).isAppInstalled()) {
            LandiCashierPay.getInstance(this).settleAccounts();
        }
        Global.clearAllDB();
        MyActivityManager.removeAllActivities();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(new Intent(this, ActivityLogin.class));
    }

    private void setFragment(Fragment fragment) {
        // A position with no fragment gives null, and nothing changes.
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A visible fragment needs nothing; a hidden one is shown again with its state, and one not
        // yet added replaces the content area.
        if (fragment.isAdded()) {
            if (fragment.isVisible()) {
                return;
            }
            transaction.show(fragment);
        } else {
            // replace removes the tab fragment currently in retail_content. A tab that was left
            // this way is added again through replace, not shown.
            transaction.replace(R.id.retail_content, fragment);
        }
        // commit is asynchronous, so the switch happens after this method returns.
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A pushed page is popped before the exit check, so the back key closes pages first.
            if (backFragment()) {
                return true;
            }
            // Two back presses within 2000 ms leave the app.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Both secondary-screen displays are cleared before the process is killed.
                SecondaryScreenDisplay.clearScreen(this);
                SecondaryScreenDisplayKT.clearScreen(this);
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);
                // The process is ended outright after all activities are removed and MobclickAgent
                // is told.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    /**
     * Pops one page asynchronously and reports whether there was a page to pop.
     */
    public boolean backFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * popBackStackImmediate runs each pop now, so the count drops on every pass and the loop ends.
     */
    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        while (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // Orders kept while offline are sent when the network comes back.
                if (NetWorkUtils.isNetworkAvailable(context)) {
                    SearchOrders();
                } else {
                    ToastUtils.show("网络掉线了！");
                }
            } else if ("token invalidation".equals(action)) {
                // Only the first of several invalidation broadcasts opens the login screen.
                if (tokenInvalidCount == 0) {
                    ToastUtils.show("登录密钥过时了，请重新登录！");
                    startActivity(new Intent(RetailTableHome.this, ActivityLogin.class));
                    finish();
                }
                // Raised on every broadcast and never reset in this class. After the first
                // broadcast, later ones do nothing.
                tokenInvalidCount++;
            } else if ("handover_exit".equals(action)) {
                //交接完成，登出
                startActivity(new Intent(RetailTableHome.this, ActivityLogin.class));
                finish();
            }
        }
    };

    /**
     * Sends the orders stored while offline: scan-paid ones through submitOrder (reply 3), the
     * others through Post_settle (reply 15). Landi-paid orders are left alone.
     */
    private void SearchOrders() {
        // Only one upload runs at a time. The success reply calls back here to start the next.
        if (uploadingOrder != null) {
            return;
        }
        // Scans in the order LitePal returns and sends only the first order that was not paid
        // through Landi.
        List<OfflineOrderDB> offlineOrderDBS = LitePal.findAll(OfflineOrderDB.class);
        for (OfflineOrderDB offlineOrderDB : offlineOrderDBS) {
            String json = offlineOrderDB.getJson();
            // Landi-paid orders stay in the table and are skipped on every pass.
            if (!offlineOrderDB.isLandiPay()) {
                uploadingOrder = offlineOrderDB;
                if (offlineOrderDB.isScanPay()) {
                    presenter.submitOrder(JSON.parseObject(json, RequestPayment.class), Login.getInstance().getValues().getAccess_token());
                } else {
                    presenter.Post_settle(JSON.parseObject(json, RequestSettle.class), Login.getInstance().getValues().getAccess_token());
                }
                return;
            }
        }
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        if (method == 39) {
            //缓存操作员
            OperatorBean operatorBean = (OperatorBean) message.obj;
            OfflineDBUtil.saveOperator(operatorBean);
        } else if (method == 4) {
            //缓存商品一级分类，再取各分类的二级分类（"-1" 是"全部"）
            for (OfflineCategoryDB category : OfflineDBUtil.saveCategory((ProductCategory) message.obj))
                if (!category.getProductcategory_id().equals("-1"))
                    presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), category.getProductcategory_id());
        } else if (method == 444) {
            // Reply 444 holds one category's second-level list.
            OfflineDBUtil.SaveErJiCategory((ErJiCategory) message.obj);
        } else if (method == 5) {
            //缓存商品，每页24件，直到空页
            List<GlobalProductBeanDB> goods = ((Product) message.obj).getValues().getList();
            // An empty page ends the download. For example, 50 goods come as pages of 24, 24 and
            // 2, then page 4 is empty.
            if (goods.size() > 0) {
                OfflineDBUtil.saveRetailProduct(goods);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(), ++productPage, 24, "", -1, "", false, true);
            }
        } else if (method == 9) {
            //缓存支付方式
            OfflineDBUtil.savePayMethod((ConfigPay) message.obj);
        } else if (method == 15 || method == 3) {
            //离线单子已提交，再提交下一单
            if (uploadingOrder != null) {
                // The order is removed only after the server accepts it. The chain goes on until
                // no non-Landi order is left.
                uploadingOrder.delete();
                uploadingOrder = null;
                SearchOrders();
            }
        } else if (method == 376) {
            MemberBean2 memberBean = (MemberBean2) message.obj;
            List<MemberBean2.DataBean.DatasBean> datas = memberBean.getData().getDatas();
            if (datas != null && datas.size() > 0) {
                deductMember = datas.get(0);
                // Returns when FastDeductUtils.checkMemberInfo2 reports true for this member.
                if (FastDeductUtils.checkMemberInfo2(deductMember)) return;
                memberLimit = MySharedPreferences.getData("Member_limit", "0");
                // Member_limit is the text saved by RetailSettingActivity.keepLimit. For example,
                // with a limit of 20, a balance of 15 is refused and 30 goes ahead.
                double limit = Double.parseDouble(memberLimit);
                // Refused when the balance is zero or below the stored minimum.
                if (deductMember.getSv_mw_availableamount() <= 0 || deductMember.getSv_mw_availableamount() < limit) {
                    ToastUtils.show(Global.getResourceString(R.string.no_balance_enable));
                    return;
                }
                // The body is built from the member and the limit. Reply 25 prints it and shows
                // the success dialog with the same member and limit text.
                deductBody = FastDeductUtils.getBody2(deductMember, limit);
                // memberPresenter already exists here, because searchKeyword created it before
                // sending the lookup.
                memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), deductBody);
            } else {
                ToastUtils.show(getString(R.string.no_this_member));
            }
        } else if (method == 25) {
            // Prints the deduction receipt from the member and body kept since reply 376.
            FastDeductUtils.printRechargeOrder(deductMember, deductBody);
            DeductSuccessDialog2 deductSuccessDialog = new DeductSuccessDialog2(this);
            deductSuccessDialog.showDialog(deductMember, memberLimit);
            deductSuccessDialog.setOnItemClickListener(view -> {
            });
        } else if (method == 244) {
            //广告图
            AdBean adBean = (AdBean) message.obj;
            // The ad data is handed to SDFileHelper.
            new SDFileHelper(this, adBean);
        } else if (method == 269) {
            dismissLoading();
            ToastUtils.show("备用金设置成功");
        }
    }

    @Override
    public void onHttpError(int method, String error, String throwable) {
        // Every error ends the loading indicator, upload errors included.
        dismissLoading();
        super.onHttpError(method, error, throwable);
        if (method == 3 || method == 15) {
            // Clearing without deleting leaves the order stored. The next connectivity broadcast
            // with the network up tries it again.
            uploadingOrder = null;
        } else if (method == 269) {
            ToastUtils.show("备用金设置失败");
        } else {
            // Errors not handled above are shown as a toast.
            ToastUtils.show(error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration at the start of onCreate.
        EventBus.getDefault().unregister(this);
        if (socketRefreshTable != null) {
            // Stops the socket started in onCreate.
            socketRefreshTable.StopSocket();
        }
        if (mReceiver != null) {
            // Matches the registerReceiver call in onCreate.
            unregisterReceiver(mReceiver);
        }
    }

    //SocketRefreshTable消息回调，暂不处理
    public static class MyHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a finished activity alive.
         */
        private final WeakReference<RetailTableHome> home;

        MyHandler(RetailTableHome activity) {
            home = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("TAG", "handleMessage: 暂时不错处理");
        }
    }
}
