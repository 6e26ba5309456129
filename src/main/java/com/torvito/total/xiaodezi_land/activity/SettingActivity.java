/*
 * Mirrors controls to values in MySharedPreferences: initData reads each stored value into its
 * control, and the listeners in initViewListener write the control back on every change. Display
 * mode, AUTO_MODEL and language changes relaunch SplashActivity on a cleared task. The main-host
 * setting lives on the server instead: initData asks for the current host (request 443), a click
 * posts this device's id or an empty id (444), and the replies set the switch and broadcast the
 * result. Display mode and AUTO_MODEL are stored only after a confirming dialog, with the control
 * held at the stored value meanwhile.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityFoodSettingBinding;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageType;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityDownloadData;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ChooseLanguageDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings of the catering tablet ("设置" in its more-functions page, online and offline):
 * language, version check, start on boot, offline mode, voice prompts, dish display mode, locked
 * mode, table numbers, pending and guest slips, this device as main host for LAN kitchen printing,
 * automatic table clearing, Sunmi and camera scan payment, the quick-deduction limit and a new
 * download of the shop's dishes.
 */
public class SettingActivity extends BaseLandActivity {

    /**
     * Set in initView; every other method reaches the controls through it.
     */
    private ActivityFoodSettingBinding binding;
    /**
     * Sends both main-host requests; their replies arrive in onHttpSuccess and onHttpError under
     * the codes 443 and 444.
     */
    private MainPresenter presenter;

    /**
     * Language labels from R.array.language, offered in the language dialog, whose OK handler
     * compares the chosen label with fixed strings.
     */
    private List<String> language = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_setting);
        // With the bound toolbar as action bar, the up arrow arrives in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(binding.head.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The action-bar title is left empty because the title text is set on the bound head
            // layout.
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("设置");
        // Quick deduction reads member cards, so it is only offered on devices with NFC.
        boolean nfc = getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
        binding.tvDeductionTitle.setVisibility(nfc ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.rllQuickDeduction.setVisibility(nfc ? android.view.View.VISIBLE : android.view.View.GONE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the same path as the back key: keepLimit, then the screen closes.
            keepLimit();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        keepLimit();
    }

    /**
     * The deduction limit is stored when it is entered in its dialog.
     */
    private void keepLimit() {
    }

    @Override
    protected void initData() {
        // The null check keeps a single presenter if initData runs again.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // The main-host switch shows the server's current main host (reply 443).
        presenter.getMainHost(Login.getInstance().getValues().getAccess_token());
        try {
            // The limit is kept as a string, "0" when never set; the deduction dialog writes
            // String.valueOf of a double, so an entry of 20 is stored as "20.0".
            String limitNum = MySharedPreferences.getData("Member_limit", "0");
            binding.etMemberMoney.parsePrice(limitNum).showSymbol("￥");

            // If getPackageInfo throws NameNotFoundException, the rest of this try block is
            // skipped, including the language label and every switch below.
            String Version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText("当前版本:" + Version);

            String currentLanguage = SpUtil.getInstance(MyApplication.getInstance()).getString("language");
            // Any value other than the three language types gets the simplified-Chinese label.
            if (currentLanguage.equals(LanguageType.CHINESE.getLanguage())) {
                binding.tvLanguage.setText("中文(简体)");
            } else if (currentLanguage.equals(LanguageType.ENGLISH.getLanguage())) {
                binding.tvLanguage.setText("English");
            } else if (currentLanguage.equals(LanguageType.HONGKONG.getLanguage())) {
                binding.tvLanguage.setText("中文(港澳繁体)");
            } else {
                binding.tvLanguage.setText("中文(简体)");
            }
            //数据初始化
            if (MySharedPreferences.getData("AUTO_START", true)) {
                // AUTO_START defaults to true. Writing the value just read back stores that
                // default explicitly, and most switches below repeat this read-then-store pattern.
                binding.swAutoOpen.setChecked(true);
                MySharedPreferences.setData("AUTO_START", true);
            } else {
                binding.swAutoOpen.setChecked(false);
                MySharedPreferences.setData("AUTO_START", false);
            }

            if (MySharedPreferences.getData("ALLOW_OFFLINE", false)) {
                binding.swOffline.setChecked(true);
                MySharedPreferences.setData("ALLOW_OFFLINE", true);
            } else {
                binding.swOffline.setChecked(false);
                MySharedPreferences.setData("ALLOW_OFFLINE", false);
            }

            if (MySharedPreferences.getData("VOICE_PAY", true)) {
                binding.swVoicePay.setChecked(true);
                MySharedPreferences.setData("VOICE_PAY", true);
            } else {
                binding.swVoicePay.setChecked(false);
                MySharedPreferences.setData("VOICE_PAY", false);
            }
            if (MySharedPreferences.getData("VOICE_TIP", true)) {
                binding.swVoiceTip.setChecked(true);
                MySharedPreferences.setData("VOICE_TIP", true);
            } else {
                binding.swVoiceTip.setChecked(false);
                MySharedPreferences.setData("VOICE_TIP", false);
            }
            if (MySharedPreferences.getData("VIP_MONEY_VOICE_TIP", true)) {
                binding.swVipMoneyTip.setChecked(true);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", true);
            } else {
                binding.swVipMoneyTip.setChecked(false);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", false);
            }

            // Stored code 0 checks rg_biaozhun and 1 checks rg_wutu; any other value is rewritten
            // as 2 and checks rg_datu, so a stored 5 becomes 2.
            int showProductView = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
            if (showProductView == 0) {
                MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 0);
                binding.rgBiaozhun.setChecked(true);
                binding.tvPreview.setText("当前展示模式:标准");
            } else if (showProductView == 1) {
                MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 1);
                binding.rgWutu.setChecked(true);
                binding.tvPreview.setText("当前展示模式:无图");
            } else {
                MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 2);
                binding.rgDatu.setChecked(true);
                binding.tvPreview.setText("当前展示模式:大图");
            }
            // AUTO_MODEL defaults to false and changes only through the password dialog in
            // initViewListener.
            if (MySharedPreferences.getData("AUTO_MODEL", false)) {
                binding.swModelOpen.setChecked(true);
                MySharedPreferences.setData("AUTO_MODEL", true);
            } else {
                binding.swModelOpen.setChecked(false);
                MySharedPreferences.setData("AUTO_MODEL", false);
            }
            if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
                binding.swPendingOpen.setChecked(true);
                MySharedPreferences.setData("PRINT_PENGDING", true);
            } else {
                binding.swPendingOpen.setChecked(false);
                MySharedPreferences.setData("PRINT_PENGDING", false);
            }
            // These switches are read without writing a value back, so their defaults stay
            // unstored until first toggled.
            binding.swGuestsOpen.setChecked(MySharedPreferences.getData("GUESTS_ORDER_PRINT", false));
            boolean paihao = MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false);
            binding.swSelectPaihao.setChecked(paihao);
            // The label beside the switch follows its state from string resources, here and again
            // in its listener.
            binding.tvPaihao.setText(Global.getResourceString(paihao ? R.string.open_card_num : R.string.close_card_num));
            binding.swAutomaticTable.setChecked(MySharedPreferences.getData("automatic_table_cleaning", false));

            if (MySharedPreferences.getData("sunmi_pay", false)) {
                binding.swSunmiPay.setChecked(true);
                MySharedPreferences.setData("sunmi_pay", true);
            } else {
                binding.swSunmiPay.setChecked(false);
                MySharedPreferences.setData("sunmi_pay", false);
            }

            if (MySharedPreferences.getData("camera_scan_pay", false)) {
                binding.swScanPay.setChecked(true);
                MySharedPreferences.setData("camera_scan_pay", true);
            } else {
                binding.swScanPay.setChecked(false);
                MySharedPreferences.setData("camera_scan_pay", false);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        language = Arrays.asList(getResources().getStringArray(R.array.language));

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvVersion.setOnClickListener(view -> {
            // The update check runs only when AntiShakeUtil.check returns false for this view's
            // id.
            if (!AntiShakeUtil.check(view.getId())) {
                AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                    @Override
                    public void callBack(boolean isComplete) {
                        // false means the check itself failed; true means checkNeedUpdate can
                        // compare versions.
                        if (!isComplete) {
                            ToastUtils.show("检查失败");
                        } else {
                            //检测是否为最新版本,判断是否需要更新
                            if (AppUpdateUtilKT.checkNeedUpdate()) {
                                // When an update is needed but no package info is present, nothing
                                // is shown.
                                if (AppUpdateUtilKT.getApkInfo() != null) {
                                    new UpdateDialogKT(SettingActivity.this).show(AppUpdateUtilKT.getApkInfo(), false);
                                }
                            } else {
                                ToastUtils.show("已经是最新版本");
                            }
                        }
                    }
                });
            }
        });

        binding.tvLanguage.setOnClickListener(view -> {
            ChooseLanguageDialog dialog = new ChooseLanguageDialog(SettingActivity.this);
            dialog.showLanguage(language);
            dialog.setOkDialogListener(str -> {
                // An empty choice leaves both the label and the language unchanged.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                binding.tvLanguage.setText(str);
                // Only "English" and the simplified-Chinese label are matched exactly; any other
                // non-empty label selects HONGKONG.
                if (str.equals("English")) {
                    changeLanguage(LanguageType.ENGLISH.getLanguage());
                } else if (str.equals("中文(简体)")) {
                    changeLanguage(LanguageType.CHINESE.getLanguage());
                } else {
                    changeLanguage(LanguageType.HONGKONG.getLanguage());
                }
            });
        });

        // Each switch of this kind stores its value the moment it changes, with no restart.
        binding.swAutoOpen.setOnCheckedChangeListener((compoundButton, isChecked) -> MySharedPreferences.setData("AUTO_START", isChecked));
        binding.swOffline.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The value is stored first, and the GET_CACHE broadcast is sent on every change, on
            // or off.
            MySharedPreferences.setData("ALLOW_OFFLINE", isChecked);
            if (isChecked)
                ToastUtils.show("已允许断网开启离线模式！");
            else
                ToastUtils.show("已禁止断网开启离线模式！");

            Intent intent = new Intent();
            intent.setAction("GET_CACHE");
            sendBroadcast(intent);
        });

        binding.swVoicePay.setOnCheckedChangeListener((compoundButton, isChecked) -> MySharedPreferences.setData("VOICE_PAY", isChecked));
        binding.swVoiceTip.setOnCheckedChangeListener((compoundButton, isChecked) -> MySharedPreferences.setData("VOICE_TIP", isChecked));
        binding.swVipMoneyTip.setOnCheckedChangeListener((compoundButton, isChecked) -> MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", isChecked));

        binding.rgSelectView.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The stored code, not the radio group, decides which mode is current.
            int shown = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
            int shownId = shown == 0 ? R.id.rg_biaozhun : shown == 1 ? R.id.rg_wutu : R.id.rg_datu;
            // radioGroup.check(shownId) below fires this listener again with the stored id; this
            // return ends that second call and also ignores a tap on the mode already stored.
            if (checkedId == shownId) {
                return;
            }
            String title = "是否切换为标准模式,将会重启App";
            if (checkedId == R.id.rg_biaozhun) {
                title = "是否切换为标准模式,将会重启App";

            } else if (checkedId == R.id.rg_wutu) {
                title = "是否切换为无图模式,将会重启App";

            } else if (checkedId == R.id.rg_datu) {
                title = "是否切换为大图模式,将会重启App";

            }

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(SettingActivity.this);
            showMessageDialog.show(title, "切换", true);
            // The stored mode stays selected until the switch is confirmed.
            radioGroup.check(shownId);
            // Only confirmation stores the new code (0, 1 or 2) and restarts, so a dialog left
            // unconfirmed keeps the stored mode and the reverted radio button.
            showMessageDialog.setOkListener(view -> {
                if (checkedId == R.id.rg_biaozhun) {
                    MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 0);
                } else if (checkedId == R.id.rg_wutu) {
                    MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 1);
                } else if (checkedId == R.id.rg_datu) {
                    MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 2);
                }
                Intent intentStart = new Intent(SettingActivity.this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity of the task, so the app starts
                // again from SplashActivity and reads the new mode.
                intentStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentStart);
                finish();
            });
        });

        binding.swModelOpen.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Reverting the switch in a cancel path fires this listener again; the reverted state
            // equals the stored one, so that call returns here without a second dialog.
            if (isChecked == MySharedPreferences.getData("AUTO_MODEL", false)) {
                return;
            }
            new MaterialDialog.Builder(mContext)
                .content("请输入登录密码")
                .titleGravity(GravityEnum.CENTER)
                .title("输入密码")
                .positiveText("确定")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("取消")
                .onNegative((d, which) -> binding.swModelOpen.setChecked(!isChecked))
                .cancelListener(d -> binding.swModelOpen.setChecked(!isChecked))
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input("请输入登录密码", "", (dialog, input) -> {
                    // The input must equal the stored login_password exactly: with "1234" stored,
                    // typing "1234" saves the new state and anything else reverts the switch.
                    if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                        // Saved as soon as the password matches, before the restart dialog, so the
                        // new state is kept even if the restart is not confirmed here.
                        MySharedPreferences.setData("AUTO_MODEL", isChecked);

                        ShowMessageDialog showMessageDialog = new ShowMessageDialog(SettingActivity.this);
                        showMessageDialog.show("重启APP即将生效", "重启APP", true);
                        showMessageDialog.setOkListener(view -> {
                            // Global.clearAllDB is called only on confirmation, before
                            // SplashActivity starts on a cleared task.
                            Global.clearAllDB();
                            Intent intentStart = new Intent(SettingActivity.this, SplashActivity.class);
                            intentStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentStart);
                            finish();
                        });

                    } else {
                        ToastUtils.show("密码错误!");
                        binding.swModelOpen.setChecked(!isChecked);
                    }
                }).show();
        });

        binding.swPendingOpen.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MySharedPreferences.setData("PRINT_PENGDING", isChecked);
            if (isChecked)
                ToastUtils.show("挂单打印已开启");
            else
                ToastUtils.show("挂单打印已关闭");
        });
        // Stored immediately; the toast confirms the new state.
        binding.swGuestsOpen.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", isChecked);
            ToastUtils.show(isChecked ? "宾客单打印已开启" : "宾客单打印已关闭");
        });
        binding.swSelectPaihao.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MySharedPreferences.setData("FOOD_PAIHAO_SWITCH", isChecked);
            binding.tvPaihao.setText(Global.getResourceString(isChecked ? R.string.open_card_num : R.string.close_card_num));
            ToastUtils.show(isChecked ? "牌号已开启" : "牌号已关闭");
        });
        binding.swAutomaticTable.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MySharedPreferences.setData("automatic_table_cleaning", isChecked);
            ToastUtils.show(isChecked ? "自动清桌已开启" : "自动清桌已关闭");
        });
        // The dialog's amount updates the member-money field and the stored limit together.
        binding.rllQuickDeduction.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("输入扣费金额", "请输入");
            dialog.setMoneyClickListener((double money) -> {
                binding.etMemberMoney.parsePrice(money).showSymbol("￥");
                // Stored as the string form of the double, the same form initData parses with a
                // "0" default.
                MySharedPreferences.setData("Member_limit", String.valueOf(money));
            });
        });
        // Downloads the shop's dishes, tables and settings again, as after a login.
        binding.btSyncProduct.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityDownloadData.class);
            // ActivityDownloadData receives "update" as its type extra.
            intent.putExtra("type", "update");
            startActivity(intent);
        });


        binding.swSunmiPay.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MySharedPreferences.setData("sunmi_pay", isChecked);
            if (isChecked)
                ToastUtils.show("商米支付已开启");
            else
                ToastUtils.show("商米支付已关闭");
        });

        // A click listener, so the setChecked calls of the server replies send no request.
        binding.swMainHostOpen.setOnClickListener(view -> {
            // The request is sent only while the SignalR connection state reads CONNECTED.
            if (SingleSignalr.getSignalr() != null && "CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                // The loading view opened here is closed by the 443 reply or by either error
                // branch.
                showLoading1("正在设置", () -> {
                });
                // The click has already toggled the switch, so isChecked is the wanted state: on
                // sends this device's id, off sends an empty id.
                presenter.setMainHost(Login.getInstance().getValues().getAccess_token(),
                        binding.swMainHostOpen.isChecked() ? SystemUtil.getDevID() : "");
            } else {
                ToastUtils.show("通知服务已断开，请检查网络重启应用后重试");
                // Undoes the toggle the click made; setChecked does not fire this click listener.
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
            }
        });

        binding.swScanPay.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            MySharedPreferences.setData("camera_scan_pay", isChecked);
            if (isChecked)
                ToastUtils.show("摄像头扫码支付已开启");
            else
                ToastUtils.show("摄像头扫码支付已关闭");
        });
    }


    /**
     * Applies the locale and stores it under "language", where initData reads it back, then
     * restarts on a cleared task so the screens are created again in the new language.
     */
    private void changeLanguage(String language) {
        //切换语言
        LanguageUtil.changeAppLanguage(this, language);
        SpUtil.getInstance(this).putString("language", language);
        Intent intentStart = new Intent(this, SplashActivity.class);
        intentStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentStart);
        finish();
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // 443 is the getMainHost reply, requested in initData and again after each successful
            // set.
            case 443:
                dismissLoading1();
                BaseJson3 baseJson3 = (BaseJson3) msg.obj;
                // On only while the server's main host is this device.
                binding.swMainHostOpen.setChecked(baseJson3 != null && !TextUtils.isEmpty(baseJson3.getData())
                        && baseJson3.getData().equals(SystemUtil.getDevID()));
                // The broadcast carries the state just taken from the server: data equal to this
                // device's id gives isMaster true, and another id or empty data gives false.
                Intent intent = new Intent();
                intent.setAction(Constant.SETTING_MAIN_HOST);
                intent.putExtra("isMaster", binding.swMainHostOpen.isChecked());
                sendBroadcast(intent);
                break;
            // 444 confirms setMainHost, but the switch is set by the 443 reply to the follow-up
            // getMainHost request.
            case 444:
                ToastUtils.show("修改主机成功");
                presenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String detail) {
        super.onHttpError(what, error, detail);
        switch (what) {
            case 443:
                // A failed query only closes the loading view and leaves the switch as it was.
                dismissLoading1();
                break;
            case 444:
                dismissLoading1();
                ToastUtils.show("设置主机失败");
                // A failed set flips the switch back to its state before the click.
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
                break;
        }
    }
}
