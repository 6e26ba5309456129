/*
 * Runs the home screen of an offline landscape cashier, where a side list of three menu entries
 * switches a content area among three fragments. Header controls show the logged-in user, a popup
 * with shop info, logout and a version/update check, and a Wi-Fi settings shortcut. initData
 * restores cached Login, Printer and SystemManage singletons from shared preferences and fills the
 * menu list, whose positions match the fragment keys built in initView. A connectivity receiver
 * offers a restart into network mode, and an EventBus HideMenu event toggles the side menu. The
 * back key first pops the fragment back stack, then needs a second press within 2 seconds to kill
 * the process.
 */
package com.torvito.total.fuzhuang_land.offLine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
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
import com.torvito.total.databinding.TableFzHomeBinding;
import com.torvito.total.fuzhuang_land.offLine.cashier.BillReportFragment;
import com.torvito.total.fuzhuang_land.offLine.cashier.CashierLeftFragment;
import com.torvito.total.fuzhuang_land.offLine.cashier.MoreFunctionFragment;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OffLineFzTableHome extends BaseLandActivity implements OnItemClickListener {

    private TableFzHomeBinding binding;
    private XdzItemAdapter adapter;
    /**
     * Entry order matters: onItemClick uses the same position to index this list and the fragments
     * map, so entry 0 must be the cashier, 1 the bill report and 2 the more-functions page.
     */
    private List<XdzMenu> xdzMenus = new ArrayList<>();
    /**
     * Keyed by the shouyin, zhangdan and more constants, which equal the adapter positions 0, 1
     * and 2.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private static final int shouyin = 0;
    private static final int zhangdan = 1;
    private static final int more = 2;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast, since the current time minus 0 exceeds 2000.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, mFilter);
    }

    @Subscribe
    public void onEvent(HideMenu hideMenu) {
        // Only status 331 is handled; any other HideMenu status is ignored, and each matching
        // event flips the side menu between VISIBLE and GONE.
        if (hideMenu.status == 331) {
            if (binding.llSideMenu.getVisibility() == View.VISIBLE) {
                binding.llSideMenu.setVisibility(View.GONE);
            } else {
                binding.llSideMenu.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_fz_home);

        fragments.put(shouyin, new CashierLeftFragment());
        fragments.put(zhangdan, new BillReportFragment());
        fragments.put(more, new MoreFunctionFragment());

        // Key 0 is shouyin, so the cashier page is shown first, matching setItemColor(0) in
        // initData.
        setFragment(fragments.get(0));

        binding.rvMenuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new XdzItemAdapter(xdzMenus);
        binding.rvMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /*初始化*/
    @Override
    protected void initData() {

        try {
            // If any cached object is missing or of the wrong type, the exception is caught below
            // and the remaining restore and printer setup are skipped, but the menu list after the
            // try block is still built.
            Login.setInstance((Login) MySharedPreferences.getObjectData(Login.sharedPreferences));
            Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
            SystemManage.setInstance((SystemManage) MySharedPreferences.getObjectData(SystemManage.sharedPreferences));

            Login.UserInfoBean userInfoBean = Login.getInstance().getUserInfo();
            if (userInfoBean != null) {
                binding.tvUsername.setText(userInfoBean.getSv_ul_name());
                UIUtils.setAllImgPath(userInfoBean.getSv_us_logo(), binding.ivAvatar, R.mipmap.huiyuan, 100);

            } else {
                ToastUtils.show("没有拿到用户信息");
            }

            // Each saved printer is registered with the global print settings by its IP address.
            if (Printer.getInstance().getValues() != null)
                for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                    GloablePrintSet.addPrinter(valuesBean.getSv_printer_ip(), this);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The daihao tags are matched by contains checks in onItemClick; the "更多" tag makes that
        // entry require system-settings authority.
        XdzMenu xdzMenu = new XdzMenu();
        xdzMenu.setName(Global.getResourceString(R.string.collect_money));
        xdzMenu.setDaihao("收银");
        xdzMenu.setIcon(R.mipmap.ic_menu_shouyin);
        xdzMenus.add(xdzMenu);
        XdzMenu xdzMenu2 = new XdzMenu();
        xdzMenu2.setName(Global.getResourceString(R.string.account));
        xdzMenu2.setDaihao("账单");
        xdzMenu2.setIcon(R.mipmap.ic_menu_account_bill);
        xdzMenus.add(xdzMenu2);
        XdzMenu xdzMenu4 = new XdzMenu();
        xdzMenu4.setName(Global.getResourceString(R.string.more));
        xdzMenu4.setDaihao("更多");
        xdzMenu4.setIcon(R.mipmap.ic_menu_more);
        xdzMenus.add(xdzMenu4);

        // Uses the adapter created in initView; highlighting item 0 keeps the menu in step with
        // the cashier fragment shown at start.
        adapter.notifyDataSetChanged();
        adapter.setItemColor(0);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();


        //用户菜单
        binding.llUser.setOnClickListener(view -> {
            // The popup is rebuilt on every click, and its list order defines the positions
            // handled below: 0 shop info, 1 logout, 2 version and update check.
            List<OptionMenu> mMenuItems = new ArrayList<>();

            OptionMenu optionMenu = new OptionMenu();
            optionMenu.setTitle(Global.getResourceString(R.string.shop_info));
            OptionMenu optionMenu2 = new OptionMenu();

            optionMenu2.setTitle(Global.getResourceString(R.string.login_out));
            OptionMenu optionMenu3 = new OptionMenu();
            // If the package lookup fails the version entry is still added, just without a title.
            try {
                PackageInfo packageInfo = getPackageManager()
                        .getPackageInfo(getPackageName(), 0);
                optionMenu3.setTitle(Global.getResourceString(R.string.version_) + packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            mMenuItems.add(optionMenu);
            mMenuItems.add(optionMenu2);
            mMenuItems.add(optionMenu3);
            PopupMenuView popupMenu;
            popupMenu = new PopupMenuView(this, R.layout.layout_custom_menu);
            popupMenu.setMenuItems(mMenuItems);
            popupMenu.setOrientation(LinearLayout.VERTICAL);
            popupMenu.setSites(1, 0, 2, 3);
            popupMenu.show(view);
            popupMenu.setOnMenuClickListener((position, menuItem) -> {
                switch (position) {
                    case 0:
                        FzRetailShopDetailDialog fzRetailShopDetailDialog = new FzRetailShopDetailDialog(this);
                        fzRetailShopDetailDialog.show();
                        break;
                    case 1:
                        final ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                        // Logout runs only after the user confirms in the dialog.
                        showMessageDialog.show("确定退出当前账号吗？", "确定退出", true);
                        showMessageDialog.setOkListener(view1 -> ClearDataAndOutLogin());
                        break;
                    case 2:
                        // The update check runs only when AntiShakeUtil.check returns false for
                        // this item's id.
                        if (!AntiShakeUtil.check(menuItem.getId())) {
                            AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                                @Override
                                public void callBack(boolean checkSuccess) {
                                    if (checkSuccess) {
                                        // The update dialog appears only when the check succeeded,
                                        // an update is needed and APK info is available; otherwise
                                        // a toast reports either "latest version" or "check
                                        // failed".
                                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                                            if (AppUpdateUtilKT.getApkInfo() != null) {
                                                UpdateDialogKT upgradeDialogKT = new UpdateDialogKT(OffLineFzTableHome.this);
                                                upgradeDialogKT.show(AppUpdateUtilKT.getApkInfo(), false);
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

        binding.wifiView.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });

    }

    /*切换侧边栏*/
    @Override
    public void onItemClick(View view, int position) {

        // The clicked position indexes both xdzMenus and fragments, so both must stay aligned.
        XdzMenu xdzMenu = xdzMenus.get(position);
        if (xdzMenu.getDaihao().contains("交接")) {
            // Permission failures return before any navigation, leaving the current page and
            // highlight unchanged.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("Changeshifts")) {
                ToastUtils.show("您还没有交接权限，请联系管理员");
                return;
            }
        }

        if (xdzMenu.getDaihao().contains("更多")) {
            if (!AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
                ToastUtils.show("您还没有系统权限，请联系管理员");
                return;
            }
        }

        // When the back stack has entries, the click only returns to the base page without
        // switching or recoloring; the user must click again to reach the chosen page.
        if (backFragment()) {
            Log.i(TAG, "onItemClick: 返回上一页了！");
        } else {
            adapter.setItemColor(position);
            setFragment(fragments.get(position));
        }
        // Empties any remaining back-stack entries so the next menu click switches pages directly.
        clearBackStack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (backFragment()) {
                return true;
            }
            // Example: first press at t=10000 with exitTime 0 gives a difference over 2000, so the
            // toast shows and exitTime becomes 10000; a second press at t=11500 differs by 1500
            // and exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Both secondary-screen helpers are cleared, all activities finished and analytics
                // notified before the process is killed, since nothing runs after killProcess.
                SecondaryScreenDisplay.clearScreen(this);//清除副屏
                SecondaryScreenDisplayKT.clearScreen(this); //清除副屏
                MyActivityManager.removeAllActivities();
                MobclickAgent.onKillProcess(mContext);

                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when one back-stack entry was scheduled to pop; popBackStack is asynchronous,
     * so the count does not drop until the transaction executes.
     */
    public boolean backFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * popBackStackImmediate runs synchronously, so the loop sees the count shrink and stops once
     * the stack is empty.
     */
    public void clearBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            while (fm.getBackStackEntryCount() > 0) {
                fm.popBackStackImmediate();
            }
        }
    }

    /**
     * A null fragment, as SparseArray.get returns for an unknown key, is ignored.
     */
    private void setFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment already visible needs no transaction, so nothing is committed.
        if (fragment.isAdded() && fragment.isVisible()) {
            return;
        } else {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // replace removes whatever occupies fz_content, so a page left earlier is added
                // again through this branch the next time it is selected.
                transaction.replace(R.id.fz_content, fragment);
            }
        }
        transaction.commit();
    }

    //监听网络连接变化
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The received broadcast intent is reused below for the restart: setClass retargets it
            // to SplashActivity, and the clear-task flags start a fresh task.
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean isConnect = NetWorkUtils.isNetworkAvailable(context);
                // A new dialog is created for every broadcast that reports an available network; a
                // lost connection does nothing.
                if (isConnect) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(OffLineFzTableHome.this);
                    showMessageDialog.show("网络畅通，是否进入网络模式？", "重启系统进入网络模式", true);
                    showMessageDialog.setOkListener(v -> {
                        intent.setClass(OffLineFzTableHome.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    });

                }


            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        // Mirrors the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the cached login, printer, system and auto-model data, clears all database content,
     * finishes every activity and opens the login screen.
     */
    private void ClearDataAndOutLogin() {
        System.gc();//通知系统回收
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        MySharedPreferences.clear("AUTO_MODEL");
        //根据记住密码来清除
        if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false))
            MySharedPreferences.clear("login_password");
        Global.clearAllDB();
        MyActivityManager.removeAllActivities();
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        Intent intent = new Intent(this, ActivityLogin.class);
        startActivity(intent);
    }
}
