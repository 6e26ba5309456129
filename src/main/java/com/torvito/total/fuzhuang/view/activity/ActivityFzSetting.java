/*
 * Loads saved settings into the system settings screen, writes each change back as the user
 * toggles or types, and keeps the main-host switch in step with the server. initData asks the
 * presenter for the current main host and fills the controls from MySharedPreferences; the
 * listeners then store each new value under the key it was read from. A main-host click sends
 * setMainHost; its success reply (what 444) triggers getMainHost, whose reply (what 443) sets the
 * switch by whether the returned id is this device's and broadcasts the result. The member limit
 * is saved only when the screen is left by back or the home arrow.
 */
package com.torvito.total.fuzhuang.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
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
import com.torvito.total.databinding.ActivitySystemSettingBinding;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageType;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.retail.activity.ActivityPrintSwitchSetting;
import com.torvito.total.view.activity.shoukuan.ActivityRefundPasswordSetting;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ChooseLanguageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings screen of the clothing phone ("设置" in its "我的" page): the same system settings as the
 * retail phone (ActivityRetailSetting, same layout), plus the switch for the old label print
 * templates ("PRINT_LABEL_SELECT"). Each switch is kept in MySharedPreferences under a fixed key,
 * and the main-host switch is synced with the server through MainPresenter.
 */
public class ActivityFzSetting extends BaseActivity {
    /**
     * Created lazily in initData and used by the main-host listener; its replies come back through
     * onHttpSuccess or onHttpError with what 443 (read host) or 444 (set host).
     */
    private MainPresenter presenter;
    private ActivitySystemSettingBinding binding;
    /**
     * Display names offered by the language dialog; initData replaces this empty list with the
     * language array, and the click listener reads the field when tapped.
     */
    private List<String> language = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_setting);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.head.setTitle(Global.getResourceString(R.string.system_setting));

        // Input goes through MoneyTextWatcher; the typed value is stored only by keepLimit, not on
        // each keystroke.
        binding.etMemberMoney.addTextChangedListener(new MoneyTextWatcher(binding.etMemberMoney));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The limit is saved before finish, so leaving by the home arrow keeps what was typed,
            // just as back does.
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
     * An empty field is stored as "0", so this method always writes some text to Member_limit; for
     * example, clearing the field and going back saves "0".
     */
    private void keepLimit() {
        String money = binding.etMemberMoney.getText().toString();
        if (!TextUtils.isEmpty(money)) {
            MySharedPreferences.setData("Member_limit", money);
        } else {
            MySharedPreferences.setData("Member_limit", "0");
        }
    }


    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // The reply arrives as what 443 in onHttpSuccess, which sets the main-host switch; until
        // then the switch keeps its layout state.
        presenter.getMainHost(Login.getInstance().getValues().getAccess_token());

        // Everything after getPackageInfo shares this try, so if that call throws
        // NameNotFoundException, the version, language label and every switch below it stay unset.
        try {
            String money = MySharedPreferences.getData("Member_limit", "0");
            binding.etMemberMoney.setText(money);
            String version = Global.getResourceString(R.string.current_version_) +
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(version);

            String language = SpUtil.getInstance(MyApplication.getInstance()).getString("language");
            // Simplified Chinese and any unrecognised code both get the 中文(简体) label.
            if (language.equals(LanguageType.CHINESE.getLanguage())) {
                binding.tvLanguage.setText("中文(简体)");
            } else if (language.equals(LanguageType.ENGLISH.getLanguage())) {
                binding.tvLanguage.setText("English");
            } else if (language.equals(LanguageType.HONGKONG.getLanguage())) {
                binding.tvLanguage.setText("中文(港澳繁体)");
            } else {
                binding.tvLanguage.setText("中文(简体)");
            }

            //是否打印积分二维码
            binding.swPrintJifenQrcode.setChecked(Constant.PRINT_JIFEN_QRCODE);

            //开机自启动
            if (MySharedPreferences.getData("AUTO_START", true)) {
                // Each switch in this block defaults to on when its key was never saved, and the
                // shown state is written back, so after the screen opens every such key exists in
                // preferences.
                binding.swAutoOpen.setChecked(true);
                MySharedPreferences.setData("AUTO_START", true);
            } else {
                binding.swAutoOpen.setChecked(false);
                MySharedPreferences.setData("AUTO_START", false);
            }

            //收款语音
            if (MySharedPreferences.getData("VOICE_PAY", true)) {
                binding.swVoicePay.setChecked(true);
                MySharedPreferences.setData("VOICE_PAY", true);
            } else {
                binding.swVoicePay.setChecked(false);
                MySharedPreferences.setData("VOICE_PAY", false);
            }

            //语音播报
            if (MySharedPreferences.getData("VOICE_TIP", true)) {
                binding.swVoiceTip.setChecked(true);
                MySharedPreferences.setData("VOICE_TIP", true);
            } else {
                binding.swVoiceTip.setChecked(false);
                MySharedPreferences.setData("VOICE_TIP", false);
            }

            //会员金额语音播报
            if (MySharedPreferences.getData("VIP_MONEY_VOICE_TIP", true)) {
                binding.swVipMoneyTip.setChecked(true);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", true);
            } else {
                binding.swVipMoneyTip.setChecked(false);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", false);
            }

            //挂单打印
            if (MySharedPreferences.getData("PRINT_PENGDING", true)) {
                binding.swPendingOpen.setChecked(true);
                MySharedPreferences.setData("PRINT_PENGDING", true);
            } else {
                binding.swPendingOpen.setChecked(false);
                MySharedPreferences.setData("PRINT_PENGDING", false);
            }

            //退货打印
            if (MySharedPreferences.getData("PRINT_RETURN", true)) {
                binding.swReturnOpen.setChecked(true);
                MySharedPreferences.setData("PRINT_RETURN", true);
            } else {
                binding.swReturnOpen.setChecked(false);
                MySharedPreferences.setData("PRINT_RETURN", false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // MEMBER_TIMES defaults to 100, the same value the text watcher stores when the field is
        // emptied.
        binding.etMemberTimes.setText(MySharedPreferences.getData("MEMBER_TIMES", 100) + "");


        language = Arrays.asList(getResources().getStringArray(R.array.language));

        // The payment title and row appear only when Global.isShangmiPOS is true, but the
        // sunmi_pay switch is loaded and written back either way.
        binding.tvPayTitle.setVisibility(Global.isShangmiPOS() ? View.VISIBLE : View.GONE);
        binding.rlSunmiPay.setVisibility(Global.isShangmiPOS() ? View.VISIBLE : View.GONE);
        boolean isSunmiPay = MySharedPreferences.getData("sunmi_pay", false);
        binding.swSunmiPay.setChecked(isSunmiPay);
        // Writing back the value read turns the default false into a stored value.
        MySharedPreferences.setData("sunmi_pay", isSunmiPay);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.tvVersion.setOnClickListener(view -> {
            // A tap that AntiShakeUtil.check flags for this view id is ignored, and no update
            // check starts for it.
            if (!AntiShakeUtil.check(view.getId())) {
                AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        // A failed check shows a toast. On success, the update dialog opens only
                        // when an update is needed and apk info is present; if an update is needed
                        // but there is no apk info, nothing is shown.
                        if (!isSuccess) {
                            //检查失败
                            ToastUtils.show("检查失败");
                        } else {
                            //检查成功
                            if (AppUpdateUtilKT.checkNeedUpdate()) {
                                if (AppUpdateUtilKT.getApkInfo() != null) {
                                    UpdateDialogKT dialog = new UpdateDialogKT(ActivityFzSetting.this);
                                    dialog.show(AppUpdateUtilKT.getApkInfo(), false);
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
            ChooseLanguageDialog dialog = new ChooseLanguageDialog(ActivityFzSetting.this);
            dialog.showLanguage(language);
            dialog.setOkDialogListener(languageName -> {
                // An empty selection changes nothing. English and 中文(简体) map to their own types,
                // and any other non-empty name falls to the Hong Kong type; each choice restarts
                // the app through changeLanguage.
                if (!TextUtils.isEmpty(languageName)) {
                    binding.tvLanguage.setText(languageName);
                    if (languageName.equals("English")) {
                        changeLanguage(LanguageType.ENGLISH.getLanguage());
                    } else if (languageName.equals("中文(简体)")) {
                        changeLanguage(LanguageType.CHINESE.getLanguage());
                    } else {
                        changeLanguage(LanguageType.HONGKONG.getLanguage());
                    }
                }
            });
        });

        //开机自启动
        binding.swAutoOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each switch listener writes the same key initData read, so the stored flag follows
            // the switch from then on.
            MySharedPreferences.setData("AUTO_START", isChecked);
        });
        binding.swVoicePay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("VOICE_PAY", isChecked);
        });
        binding.swVoiceTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("VOICE_TIP", isChecked);
        });
        binding.swVipMoneyTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", isChecked);
        });
        binding.swPendingOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("PRINT_PENGDING", isChecked);
            if (isChecked) {
                ToastUtils.show("挂单打印已开启");
            } else {
                ToastUtils.show("挂单打印已关闭");
            }
        });

        binding.swReturnOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("PRINT_RETURN", isChecked);
            if (isChecked) {
                ToastUtils.show(Global.getResourceString(R.string.return_print_open));
            } else {
                ToastUtils.show(Global.getResourceString(R.string.return_print_close));
            }
        });

        // This switch is loaded here rather than in initData; setChecked runs before its listener
        // is attached, so loading it shows no toast.
        binding.swLabelPrintSelect.setChecked(MySharedPreferences.getData("PRINT_LABEL_SELECT", false));
        binding.swLabelPrintSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("PRINT_LABEL_SELECT", isChecked);
            ToastUtils.show(isChecked ? "旧版已开启" : "旧版已关闭");
        });

        binding.swSunmiPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("sunmi_pay", isChecked);
            ToastUtils.show(isChecked ? "商米支付已开启": "商米支付已关闭");
        });

        /*
          设置退款密码
         */

        binding.llSetRefundPassword.setOnClickListener(view -> startActivity(new Intent(ActivityFzSetting.this, ActivityRefundPasswordSetting.class)));

        //打印设置
        binding.llSetPrintSwitch.setOnClickListener(view -> startActivity(new Intent(ActivityFzSetting.this,ActivityPrintSwitchSetting.class)));

        binding.etMemberTimes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores 100; otherwise the text is parsed as an int, so "30" stores
                // 30.
                if (TextUtils.isEmpty(s.toString())) {
                    MySharedPreferences.setData("MEMBER_TIMES", 100);
                } else {
                    MySharedPreferences.setData("MEMBER_TIMES", Integer.parseInt(s.toString()));
                }
            }
        });

        binding.swMainHostOpen.setOnClickListener(view -> {
            // The change goes to the server only while the notification connection reports
            // CONNECTED; otherwise the toggle from the click is undone by flipping the switch
            // back.
            if (SingleSignalr.getSignalr() != null &&
                ("CONNECTED".equals(SingleSignalr.getSignalr().getConnectionState().toString()))) {
                // The loading dialog stays up until a 443 reply or a 443 or 444 error closes it; a
                // 444 success leads to a 443 request that closes it.
                showLoading1("正在设置", () -> {
                });
                // isChecked already holds the new state after the click: checked claims the host
                // role with this device's id, and unchecked sends an empty id.
                if(binding.swMainHostOpen.isChecked()){
                    presenter.setMainHost(Login.getInstance().getValues().getAccess_token(), SystemUtil.getDevID());
                }else {
                    presenter.setMainHost(Login.getInstance().getValues().getAccess_token(),"");
                }
            } else {
                ToastUtils.show("通知服务已断开，请检查网络重启应用后重试");
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
            }
        });
    }

    private void changeLanguage(String language) {
        LanguageUtil.changeAppLanguage(this, language);
        // Saved under "language", the key initData reads to pick the label.
        SpUtil.getInstance(this).putString("language", language);
        //重新启动APP
        Intent intent = new Intent(ActivityFzSetting.this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the task's activities and starts the splash
        // screen fresh, so every screen is rebuilt in the new language.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 443:
                //主机设置
                dismissLoading1();
                BaseJson3 baseJson3 = (BaseJson3) msg.obj;
                // The switch is on only when the server's host id equals this device's id; a null
                // reply or empty data turns it off.
                if (baseJson3 != null && !TextUtils.isEmpty(baseJson3.getData()) && baseJson3.getData().equals(SystemUtil.getDevID())){
                    binding.swMainHostOpen.setChecked(true);
                }else {
                    binding.swMainHostOpen.setChecked(false);
                }
                // The resulting role is broadcast under SETTING_MAIN_HOST with isMaster, so
                // receivers of that action get it without asking the server.
                Intent intent = new Intent();
                intent.setAction(Constant.SETTING_MAIN_HOST);
                intent.putExtra("isMaster", binding.swMainHostOpen.isChecked());
                sendBroadcast(intent);
                break;
            case 444:
                ToastUtils.show("修改主机成功");
                // Re-reading the host after a successful set lets the 443 branch set the switch
                // from the server's answer and close the loading dialog.
                presenter.getMainHost(Login.getInstance().getValues().getAccess_token());
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String orderId) {
        super.onHttpError(what, error, orderId);
        switch (what) {
            case 443:
                // A failed read only closes the dialog; the switch keeps its current state.
                dismissLoading1();
                break;
            case 444:
                dismissLoading1();
                ToastUtils.show("设置主机失败");
                // The switch is flipped back to undo the click's toggle, since the server change
                // failed.
                binding.swMainHostOpen.setChecked(!binding.swMainHostOpen.isChecked());
                break;
        }
    }
}
