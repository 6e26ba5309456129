/*
 * App settings screen that shows the version and language and keeps a set of on/off preferences in
 * MySharedPreferences, each switch writing its new state back as soon as it changes. It also lets
 * this device take or release the main host role through MainPresenter. Replies come back in
 * onHttpSuccess and onHttpError under request codes 443 (read the host) and 444 (set the host). A
 * successful set triggers a fresh read, so the switch always ends on the server's value and a
 * broadcast reports whether this device is the master. Picking a language restarts the app from
 * SplashActivity.
 */
package com.torvito.total.xiaodezi.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.application.SingleSignalr;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityFoodMobileSettingBinding;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageType;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.view.activity.shoukuan.ActivityRefundPasswordSetting;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ChooseLanguageDialog;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivitySetting extends BaseActivity {


    /**
     * Created in initView; initData and every listener read views through it, so initView must run
     * before them.
     */
    private ActivityFoodMobileSettingBinding binding;

    /**
     * Language labels for ChooseLanguageDialog, filled from R.array.language at the end of
     * initData; empty until then.
     */
    private List<String> language = new ArrayList<>();

    /**
     * Created lazily in initData; its replies arrive through onHttpSuccess and onHttpError.
     */
    private MainPresenter presenter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The null check keeps a single presenter if initData runs more than once.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        Log.e("获取更改后的主机信息4", "获取更改后的主机信息4");
        //获取主机信息
        presenter.getMainHost(Login.getInstance().getValues().getAccess_token());

        // getPackageInfo can throw NameNotFoundException; if it does, none of the preference reads
        // below run and the switches keep their layout defaults.
        try {
            String mVersionName;//通过它来获取版本名
            mVersionName = "当前版本:" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(mVersionName);

            // Maps the stored language code to its label; any code other than the three known ones
            // falls back to the simplified Chinese label.
            String l = SpUtil.getInstance(MyApplication.getInstance()).getString("language");
            if (l.equals(LanguageType.CHINESE.getLanguage())) {
                binding.tvLanguage.setText("中文(简体)");
            } else if (l.equals(LanguageType.ENGLISH.getLanguage())) {
                binding.tvLanguage.setText("English");
            } else if (l.equals(LanguageType.HONGKONG.getLanguage())) {
                binding.tvLanguage.setText("中文(港澳繁体)");
            } else {
                binding.tvLanguage.setText("中文(简体)");
            }

            // Each block reads a key with a default and writes the same value back, so a missing
            // key gets its default stored on the first visit. Example: on a fresh install
            // AUTO_START is absent, getData returns true, the switch is checked and true is saved.
            boolean auto = MySharedPreferences.getData("AUTO_START", true);
            if (auto) {
                binding.swAutoOpen.setChecked(true);
                MySharedPreferences.setData("AUTO_START", true);
            } else {
                binding.swAutoOpen.setChecked(false);
                MySharedPreferences.setData("AUTO_START", false);
            }

            boolean isVoice = MySharedPreferences.getData("VOICE_PAY", true);
            if (isVoice) {
                binding.swVoicePay.setChecked(true);
                MySharedPreferences.setData("VOICE_PAY", true);
            } else {
                binding.swVoicePay.setChecked(false);
                MySharedPreferences.setData("VOICE_PAY", false);
            }

            boolean isVoiceTip = MySharedPreferences.getData("VOICE_TIP", true);
            if (isVoiceTip) {
                binding.swVoiceTip.setChecked(true);
                MySharedPreferences.setData("VOICE_TIP", true);
            } else {
                binding.swVoiceTip.setChecked(false);
                MySharedPreferences.setData("VOICE_TIP", false);
            }

            boolean isVipMoneyVoiceTip = MySharedPreferences.getData("VIP_MONEY_VOICE_TIP", true);
            if (isVipMoneyVoiceTip) {
                binding.swVipMoneyTip.setChecked(true);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", true);
            } else {
                binding.swVipMoneyTip.setChecked(false);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", false);
            }

            //挂单按钮
            boolean isPendingOpen = MySharedPreferences.getData("PRINT_PENGDING", false);
            // Unlike the voice keys, PRINT_PENGDING defaults to false.
            if (isPendingOpen) {
                binding.swPendingOpen.setChecked(true);
                MySharedPreferences.setData("PRINT_PENGDING", true);
            } else {
                binding.swPendingOpen.setChecked(false);
                MySharedPreferences.setData("PRINT_PENGDING", false);
            }

            //结账单打印
            boolean ISGUESTS_ORDER_PRINT = MySharedPreferences.getData("GUESTS_ORDER_PRINT", true);
            if (ISGUESTS_ORDER_PRINT) {
                binding.swGuestsOpen.setChecked(true);
                MySharedPreferences.setData("GUESTS_ORDER_PRINT", true);
            } else {
                binding.swGuestsOpen.setChecked(false);
                MySharedPreferences.setData("GUESTS_ORDER_PRINT", false);
            }

            //会员快捷扣费金额
            String member_limit = MySharedPreferences.getData("Member_limit", "0");
            // Member_limit is stored as text, defaulting to "0"; the quick deduction dialog writes
            // it with String.valueOf, so 12.5 is stored as "12.5".
            binding.etMemberMoney.parsePrice(member_limit).showSymbol("￥") ;

            //商米支付替换
            if (Global.isShangmiPOS()) {
                // Only the row's visibility depends on the device check; the stored sunmi_pay
                // value is still applied to the switch below.
                binding.rlSunmiPay.setVisibility(View.VISIBLE);
            } else {
                binding.rlSunmiPay.setVisibility(View.GONE);
            }
            boolean isSunmiPay = MySharedPreferences.getData("sunmi_pay", false);
            binding.swSunmiPay.setChecked(isSunmiPay);
            MySharedPreferences.setData("sunmi_pay", isSunmiPay);

            //自动清桌
            boolean is_automatic_table_cleaning = MySharedPreferences.getData("automatic_table_cleaning", false);
            binding.swAutomaticTable.setChecked(is_automatic_table_cleaning);
            MySharedPreferences.setData("automatic_table_cleaning", is_automatic_table_cleaning);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Loaded outside the try, so the language dialog still has options if the version lookup
        // fails.
        language = Arrays.asList(getResources().getStringArray(R.array.language));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and creates the binding that every later method dereferences.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_mobile_setting);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle(Global.getResourceString(R.string.system_setting));//"系统设置"



        /*
        * 有nfc功能的设备才显示。
        * */

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
            // The quick deduction title and row appear only on devices that report the NFC system
            // feature.
            binding.tvDeductionTitle.setVisibility(View.VISIBLE);
            binding.rllQuickDeduction.setVisibility(View.VISIBLE);
        }else {
            binding.tvDeductionTitle.setVisibility(View.GONE);
            binding.rllQuickDeduction.setVisibility(View.GONE);
        }
        // The checked state comes from a static value in Constant, not from MySharedPreferences.
        binding.swPrintJifenQrcode.setChecked(Constant.PRINT_JIFEN_QRCODE);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvVersion.setOnClickListener(v -> {
            // AntiShakeUtil.check, keyed by the view id, filters out repeated taps so only one
            // update check starts.
            if (!AntiShakeUtil.check(v.getId())) {
                AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                    @Override
                    public void callBack(boolean isGetUpdate) {
                        // false means the update info could not be fetched, so the user sees a
                        // failure toast and nothing else happens.
                        if (!isGetUpdate) {
                            ToastUtils.show("检查失败");
                            return;
                        }
                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                            // The update dialog opens only when APK info is present; if an update
                            // is needed but the info is null, nothing is shown.
                            if (AppUpdateUtilKT.getApkInfo() != null) {
                                new UpdateDialogKT(ActivitySetting.this)
                                        .show(AppUpdateUtilKT.getApkInfo(), false);
                            }
                        } else {
                            ToastUtils.show("已经是最新版本");
                        }
                    }
                });
            }
        });

        binding.tvLanguage.setOnClickListener(v -> {
            ChooseLanguageDialog dialog = new ChooseLanguageDialog(this);
            dialog.showLanguage(language);
            // Turns the chosen label back into a language code. Any other non-empty label, such as
            // 中文(港澳繁体), selects the Hong Kong code. Each choice restarts the app through
            // changeLanguage.
            dialog.setOkDialogListener(content -> {
                if (!TextUtils.isEmpty(content)) {
                    binding.tvLanguage.setText(content);
                    if (content.equals("English")) {
                        changeLanguage(LanguageType.ENGLISH.getLanguage());
                    } else if (content.equals("中文(简体)")) {
                        changeLanguage(LanguageType.CHINESE.getLanguage());
                    } else {
                        changeLanguage(LanguageType.HONGKONG.getLanguage());
                    }
                }
            });
        });

        //自动启动
        binding.swAutoOpen.setOnCheckedChangeListener((buttonView, isChecked) -> MySharedPreferences.setData("AUTO_START", isChecked));

        //语音提示
        binding.swVoicePay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Like the other switches, this saves at once with no confirmation.
            MySharedPreferences.setData("VOICE_PAY", isChecked);
        });

        //收款语音实时播报
        binding.swVoiceTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("VOICE_TIP", isChecked);
        });

        //会员充值语音提醒
        binding.swVipMoneyTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", isChecked);
        });

        //挂单设置的按钮
        binding.swPendingOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("PRINT_PENGDING", isChecked);
            // The pending-order print switch shows a toast to confirm its new state.
            ToastUtils.show(isChecked ? "挂单打印已开启" : "挂单打印已关闭");
        });

        //结账单打印设置的按钮
        binding.swGuestsOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", isChecked);
            ToastUtils.show(isChecked ? "宾客单打印已开启" : "宾客打印已关闭");
        });

        // Saves the Sunmi pay choice even when its row is hidden.
        binding.swSunmiPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("sunmi_pay", isChecked);
            ToastUtils.show(isChecked ? "商米支付已开启" : "商米支付已关闭");
        });

        // Opens the refund password screen; nothing is returned to this activity.
        binding.llSetRefundPassword.setOnClickListener(v -> {
            Intent intent = new Intent(ActivitySetting.this, ActivityRefundPasswordSetting.class);
            startActivity(intent);
        });

        //自动清桌
        binding.swAutomaticTable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the automatic table clearing choice and shows a toast to confirm it.
            MySharedPreferences.setData("automatic_table_cleaning", isChecked);
            ToastUtils.show(isChecked ? "自动清桌已开启" : "自动清桌已关闭");
        });

        binding.rllQuickDeduction.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("输入扣费金额", "请输入");
            // The amount goes into the field and is saved as text; the field and Member_limit stay
            // in step only through this path and initData.
            dialog.setMoneyClickListener((double money) -> {
                binding.etMemberMoney.parsePrice(money).showSymbol("￥") ;
                MySharedPreferences.setData("Member_limit", String.valueOf(money));
            });
        });

        // An OnClickListener is used instead of a checked-change listener, so the switch has
        // already flipped when this runs and isChecked() is the requested state.
        binding.swMainHostOpen.setOnClickListener(v -> {
            // The connection state is checked by comparing its string form with "CONNECTED".
            if (SingleSignalr.getSignalr() != null && "CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString())) {
                // The loading dialog closes in the 443 or 444 handlers. After a successful set, it
                // stays open until the follow-up read answers.
                showLoading1("正在设置", () -> {
                });
                // Claiming sends this device's ID; releasing sends an empty string to clear the
                // host.
                if (binding.swMainHostOpen.isChecked()) {
                    //打开
                    presenter.setMainHost(Login.getInstance().getValues().getAccess_token(), SystemUtil.getDevID());
                } else {
                    //关闭清空主机ID
                    presenter.setMainHost(Login.getInstance().getValues().getAccess_token(), "");
                }
            } else {
                ToastUtils.show("通知服务已断开，请检查网络重启应用后重试");
                // Flips the switch back, since the click changed it but no request was sent.
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
            }
        });
    }

    /**
     * Applies the locale, saves the code, and starts SplashActivity with NEW_TASK and CLEAR_TASK
     * so the back stack is cleared and the screens are rebuilt in the new language; finish()
     * closes this screen.
     */
    private void changeLanguage(String language) {
        LanguageUtil.changeAppLanguage(this, language);
        SpUtil.getInstance(this).putString("language", language);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // The switch is on only when the server's host ID matches this device's ID. A null
            // reply or empty data turns it off. Example: data "" gives an unchecked switch and
            // isMaster false. initData also sends this request, so the broadcast goes out every
            // time the screen opens.
            case 443:
                //获取主机信息
                dismissLoading1();
                BaseJson3 baseJson = (BaseJson3) msg.obj;
                if (baseJson != null && !TextUtils.isEmpty(baseJson.getData()) && baseJson.getData().equals(SystemUtil.getDevID())) {
                    //打开
                    binding.swMainHostOpen.setChecked(true);
                } else {
                    //关闭
                    binding.swMainHostOpen.setChecked(false);
                }
                //广播
                Intent intent = new Intent();
                intent.setAction(Constant.SETTING_MAIN_HOST);
                intent.putExtra("isMaster", binding.swMainHostOpen.isChecked());
                sendBroadcast(intent);
                break;
            // A successful set does not change the switch directly; the next 443 reply sets it
            // from the server value.
            case 444:
                //设置主机成功
                ToastUtils.show("修改主机成功");
                //重新获取主机id
                presenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        switch (what) {
            // On a failed read the switch keeps its current state and only the loading dialog
            // closes.
            case 443:
                //获取主机信息失败
                dismissLoading1();
                break;
            case 444:
                //设置主机失败
                dismissLoading1();
                ToastUtils.show("设置主机失败");
                // The click already flipped the switch, so a failed set flips it back to the state
                // before the tap.
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
                break;
        }
    }
}
