/*
 * Runs the landscape catering home used offline. It rebuilds the login, printer and system
 * settings from shared preferences, and it builds a three-item side menu whose positions double as
 * keys into a SparseArray of fragments. Each menu click shows one of those fragments in
 * xdz_content. A HideMenu event toggles the side menu. The back key first pops pushed pages and
 * otherwise exits on a second press. A connectivity receiver, registered in onCreate and removed
 * in onDestroy, offers to restart the task at SplashActivity once the network returns. Logging out
 * wipes the stored settings and offline tables and opens the login screen.
 */
package com.torvito.total.xiaodezi_land.offLine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.peripheral.secondscreen.SecondaryScreenDisplayKT;
import com.torvito.total.R;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.databinding.ActivityXiaodeziTableHomeBinding;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.SystemManage;
import com.torvito.total.model.entity.XdzMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.FzRetailShopDetailDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.XdzItemAdapter;
import com.torvito.total.xiaodezi_land.offLine.FastFood.BillReportFragment;
import com.torvito.total.xiaodezi_land.offLine.FastFood.FastFoodFragment;
import com.torvito.total.xiaodezi_land.offLine.FastFood.MoreFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Landscape offline catering home, opened by SplashActivity when there is no network and offline
 * mode is allowed. Offline selling is fast food only: a side menu switches between the fast-food
 * cashier, the offline bill report and more functions, and a connectivity receiver offers to
 * restart into online mode.
 */
public class OffLineTableHome extends BaseLandActivity implements OnItemClickListener {
    /**
     * Set in initView; the event handler, initData and the listeners all dereference it, so they
     * rely on initView having run first.
     */
    private ActivityXiaodeziTableHomeBinding binding;

    /**
     * Filled in initData in the order fast food, bill, more, so an item's index equals its
     * fragment key in fragments (0, 1, 2), which onItemClick relies on.
     */
    private List<XdzMenu> xdzMenus = new ArrayList<>();
    private XdzItemAdapter adapter;
    /**
     * Keyed by menu position; the same three instances are reused for every switch.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private static final int main = 0;
    private static final int zhangdan = 1;
    private static final int more = 2;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when the subscriber is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 注册网络连接广播接收者
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with the unregisterReceiver call in onDestroy.
        this.registerReceiver(mNetWorkStateReceiver, mFilter);
    }

    @Subscribe
    public void onEvent(HideMenu msg) {
        // Only status 331 toggles the side menu between visible and gone; any other status is
        // ignored.
        if (msg.status == 331) {
            if (binding.llSideMenu.getVisibility() == View.VISIBLE) {
                binding.llSideMenu.setVisibility(View.GONE);
            } else {
                binding.llSideMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xiaodezi_table_home);
        // The first page is shown before any menu items exist; initData later highlights position
        // 0 to match it.
        fragments.put(main, new FastFoodFragment());
        fragments.put(zhangdan, new BillReportFragment());
        fragments.put(more, new MoreFragment());
        //初始化首页
        setFragment(fragments.get(main));

        binding.rvMenuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter holds the same list that initData fills, so a notifyDataSetChanged call is
        // enough to show the items.
        adapter = new XdzItemAdapter(xdzMenus);
        binding.rvMenuList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Any failure here, such as a null restored Login, is only printed; the menu below is
        // still built.
        try {
            Login.setInstance((Login) MySharedPreferences
                    .getObjectData(Login.sharedPreferences));
            Printer.setInstance((Printer) MySharedPreferences
                    .getObjectData(Printer.sharedPreferences));
            SystemManage.setInstance((SystemManage) MySharedPreferences
                    .getObjectData(SystemManage.sharedPreferences));
            Login.UserInfoBean userInfoBean = Login.getInstance().getUserInfo();
            if (userInfoBean != null) {
                binding.tvUsername.setText(userInfoBean.getSv_ul_name());
                UIUtils.setAllImgPath(userInfoBean.getSv_us_logo(), binding.ivAvatar, R.mipmap.huiyuan, 100);
            } else {
                ToastUtils.show("没有拿到用户信息");
            }

            // Each stored printer's IP address is handed to GloablePrintSet.
            if (Printer.getInstance().getValues() != null) {
                for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                    GloablePrintSet.addPrinter(valuesBean.getSv_printer_ip(), this);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        XdzMenu xdzMenuZhuye = new XdzMenu();
        xdzMenuZhuye.setName(Global.getResourceString(R.string.fast_food));
        // The daihao text, not the displayed name, is what onItemClick checks for permissions.
        xdzMenuZhuye.setDaihao("快餐");
        xdzMenuZhuye.setIcon(R.mipmap.icon_food);
        xdzMenus.add(xdzMenuZhuye);

        XdzMenu xdzMenuZhangdan = new XdzMenu();
        xdzMenuZhangdan.setName(Global.getResourceString(R.string.account));
        xdzMenuZhangdan.setDaihao("账单");
        xdzMenuZhangdan.setIcon(R.mipmap.ic_menu_account_bill);
        xdzMenus.add(xdzMenuZhangdan);

        XdzMenu xdzMenuMore = new XdzMenu();
        xdzMenuMore.setName(Global.getResourceString(R.string.more));
        xdzMenuMore.setDaihao("更多");
        xdzMenuMore.setIcon(R.mipmap.ic_menu_more);
        xdzMenus.add(xdzMenuMore);
        adapter.notifyDataSetChanged();
        adapter.setItemColor(main);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Popup positions: 0 opens shop info, 1 asks to confirm logout, and 2 is the version line
        // that starts an update check.
        binding.llUser.setOnClickListener(v -> {
            List<OptionMenu> optionMenus = new ArrayList<>();
            OptionMenu menu_shopInfo = new OptionMenu();
            menu_shopInfo.setTitle(Global.getResourceString(R.string.shop_info));
            OptionMenu menu_loginOut = new OptionMenu();
            menu_loginOut.setTitle(Global.getResourceString(R.string.login_out));
            OptionMenu menu_version = new OptionMenu();
            // If the package lookup fails, the version item keeps no title, but the menu is still
            // shown.
            try {
                menu_version.setTitle(Global.getResourceString(R.string.version_) + getPackageManager()
                        .getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            optionMenus.add(menu_shopInfo);
            optionMenus.add(menu_loginOut);
            optionMenus.add(menu_version);
            PopupMenuView menuView = new PopupMenuView(this, R.layout.layout_custom_menu);
            menuView.setMenuItems(optionMenus);
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(1, 0, 2, 3);
            menuView.show(v);
            menuView.setOnMenuClickListener((position, menu) -> {
                switch (position) {
                    case 0:
                        new FzRetailShopDetailDialog(this).show();
                        break;
                    case 1:
                        ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                        showMessageDialog.show("确定退出当前账号吗？", "确定退出", true);
                        showMessageDialog.setOkListener(view -> {
                            ClearDataAndOutLogin();
                        });
                        break;

                    case 2:
                        // The update check starts only when AntiShakeUtil.check returns false for
                        // this menu item's id.
                        if (!AntiShakeUtil.check(menu.getId())) {
                            AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                                @Override
                                public void callBack(boolean isSuccess) {
                                    // A failed check shows a toast. A needed update opens the
                                    // update dialog only when apk info is present, so a needed
                                    // update without apk info shows nothing. Otherwise the user is
                                    // told the app is current.
                                    if (!isSuccess) {
                                        ToastUtils.show("检查失败");
                                    } else {
                                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                                            if (AppUpdateUtilKT.getApkInfo() != null) {
                                                new UpdateDialogKT(OffLineTableHome.this).show(AppUpdateUtilKT.getApkInfo(),
                                                        false);
                                            }
                                        } else {
                                            ToastUtils.show("已经是最新版本");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
                return true;
            });
        });

        binding.wifiView.setOnClickListener(view -> {
            // Opens the system Wi-Fi settings so the device can be brought back online.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        XdzMenu xdzMenu = xdzMenus.get(position);
        if (xdzMenu.getDaihao().contains("交接") && !AuthorityUtils.getInstance().isAnalyticsAuthority("Changeshifts")) {
            ToastUtils.show("您还没有交接权限，请联系管理员");
            return;
        }
        // Opening "more" requires the SystemSettings permission; without it the click is refused
        // before any page change.
        if (xdzMenu.getDaihao().contains("更多") && !AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
            ToastUtils.show("您还没有系统权限，请联系管理员");
            return;
        }

        // When a page was pushed on the back stack, the click only goes back from it, and the
        // highlight and page stay as they were. clearBackStack then empties whatever remains, so
        // the menu page ends up at top level.
        if (backFragment()) {
            Log.i(TAG, "onItemClick: 返回上一页了！");
        } else {
            adapter.setItemColor(position);
            setFragment(fragments.get(position));
        }
        clearBackStack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pops a pushed page first. Otherwise presses count within 2000 ms: a press
        // at 10000 shows the hint, a press at 11500 (gap 1500) exits, and a press at 12500 (gap
        // 2500) shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (backFragment()) {
                return true;
            }

            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                //退出销毁双屏副屏
                SecondaryScreenDisplay.clearScreen(this);
                SecondaryScreenDisplayKT.clearScreen(this);
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    /**
     * Queues a pop of the top back stack entry and reports whether there was one.
     */
    public boolean backFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    // 清除 FragmentManager 中的back Stack
    public void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int ct = fragmentManager.getBackStackEntryCount();
        if (ct > 0) {
            // popBackStackImmediate pops right away, so the count falls on each pass; the queued
            // popBackStack would leave the count unchanged and the loop would never end.
            while (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            }
        }
    }

    private void setFragment(Fragment fragment) {
        // A null fragment is ignored. An added, visible fragment needs no change, and an added but
        // hidden one is shown.
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (fragment.isAdded()) {
            if (fragment.isVisible()) {
                return;
            }
            fragmentTransaction.show(fragment);
        } else {
            // replace removes whatever fragment sits in xdz_content. The page being left is
            // therefore no longer added, and returning to it goes through replace again with the
            // same instance. Example: fast food is shown, bill is clicked, and fast food is
            // removed.
            fragmentTransaction.replace(R.id.xdz_content, fragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        if (mNetWorkStateReceiver != null)
            unregisterReceiver(mNetWorkStateReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the stored login, printer, system and AUTO_MODEL data, all databases and the three
     * offline tables. It then closes every activity and opens the login screen.
     */
    private void ClearDataAndOutLogin() {
        System.gc();
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        MySharedPreferences.clear("AUTO_MODEL");
        // The saved password survives only when REMEMBER_PASSWORD is true; when the flag is absent
        // it defaults to false, so the password is cleared.
        if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false)) {
            MySharedPreferences.clear("login_password");
        }

        Global.clearAllDB();
        LitePal.deleteAll(OfflineCategoryDB.class);
        LitePal.deleteAll(OfflineErJiCategoryDB.class);
        LitePal.deleteAll(OfflineFoodProductDB.class);
        MyActivityManager.removeAllActivities();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(new Intent(this, ActivityLogin.class));
    }

    //网络状态改变广播
    private BroadcastReceiver mNetWorkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity changes are handled, and the dialog appears only when NetWorkUtils
            // reports the network as available.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean isCon = NetWorkUtils.isNetworkAvailable(context);
                if (isCon) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(OffLineTableHome.this);
                    showMessageDialog.show("网络畅通，是否进入网络模式？", "重启系统进入网络模式", true);
                    showMessageDialog.setOkListener(view -> {
                        // The received broadcast intent is reused: it is retargeted to
                        // SplashActivity, and NEW_TASK together with CLEAR_TASK ends this task so
                        // the app starts over from the splash screen.
                        intent.setClass(OffLineTableHome.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();

                    });
                }
            }
        }
    };
}
