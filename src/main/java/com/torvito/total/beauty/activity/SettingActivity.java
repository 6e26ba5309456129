/*
 * Settings screen that mirrors stored preferences into switches, radio buttons and a text field,
 * and writes changes straight back. initData reads each MySharedPreferences key with its default,
 * sets the control and writes the value back, so afterwards each of those keys holds an explicit
 * value. initViewListener then stores each toggle as soon as it changes. Changing the language or
 * the product display mode saves the choice and restarts the app at SplashActivity with the task
 * cleared. The member limit field is saved only when the screen is left, by the toolbar home
 * button or the back key.
 */
package com.torvito.total.beauty.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityBeautySettingBinding;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.Language.LanguageType;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.SplashActivity;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ChooseLanguageDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingActivity extends BaseLandActivity {
    private ActivityBeautySettingBinding binding;
    /**
     * Labels for the language dialog. It is filled from a string array resource at the end of
     * initData and passed to ChooseLanguageDialog when the language row is tapped.
     */
    private List<String> language = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beauty_setting);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle(getResources().getString(R.string.setting));
        binding.etMemberMoney.addTextChangedListener(new MoneyTextWatcher(binding.etMemberMoney));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow saves the limit and closes the screen itself; returning true
        // stops any further handling of the item.
        if (item.getItemId() == android.R.id.home) {
            keepLimit();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back also saves the limit, so both ways out of the screen store it.
        super.onBackPressed();
        keepLimit();
    }

    /**
     * Stores the field text as it is under Member_limit. An empty field is stored as "0", the same
     * default initData reads back, so the key holds a non-empty string after the screen is left.
     */
    private void keepLimit() {
        String limit = binding.etMemberMoney.getText().toString();
        if (!TextUtils.isEmpty(limit)) {
            MySharedPreferences.setData("Member_limit", limit);
        }else {
            MySharedPreferences.setData("Member_limit", "0");
        }
    }

    @Override
    protected void initData() {
        try {
            // The limit is kept as a string, and it reads as "0" when it was never saved.
            String str = (String) MySharedPreferences.getData("Member_limit", "0");
            binding.etMemberMoney.setText(str);

            // getPackageInfo can throw NameNotFoundException. If it did, every setting below in
            // this try block would stay unloaded, and only the language list after the catch would
            // still be read.
            String version = "当前版本:" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(version);

            String language = SpUtil.getInstance(MyApplication.getInstance()).getString("language");
            // Any stored language other than the English or Hong Kong codes is shown as simplified
            // Chinese.
            if (language.equals(LanguageType.CHINESE.getLanguage())) {
                binding.tvLanguage.setText("中文(简体)");
            } else if (language.equals(LanguageType.ENGLISH.getLanguage())) {
                binding.tvLanguage.setText("English");
            } else if (language.equals(LanguageType.HONGKONG.getLanguage())) {
                binding.tvLanguage.setText("中文(港澳繁体)");
            } else {
                binding.tvLanguage.setText("中文(简体)");
            }

            //开机自启动
            if ((boolean) MySharedPreferences.getData("AUTO_START", true)) {
                // The stored flag, on by default, sets the switch and is written back, so a key
                // missing from storage is saved with its default the first time the screen opens.
                // The blocks that follow repeat this pattern for other flags.
                binding.swAutoOpen.setChecked(true);
                MySharedPreferences.setData("AUTO_START", true);
            } else {
                binding.swAutoOpen.setChecked(false);
                MySharedPreferences.setData("AUTO_START", false);
            }

            //语音播报
            if ((boolean) MySharedPreferences.getData("VOICE_PAY", true)) {
                binding.swVoicePay.setChecked(true);
                MySharedPreferences.setData("VOICE_PAY", true);
            } else {
                binding.swVoicePay.setChecked(false);
                MySharedPreferences.setData("VOICE_PAY", false);
            }

            //收款语音提示
            if ((boolean) MySharedPreferences.getData("VOICE_TIP", true)) {
                binding.swVoiceTip.setChecked(true);
                MySharedPreferences.setData("VOICE_TIP", true);
            } else {
                binding.swVoiceTip.setChecked(false);
                MySharedPreferences.setData("VOICE_TIP", false);
            }

            //会员充值语音提示
            if ((boolean) MySharedPreferences.getData("VIP_MONEY_VOICE_TIP", true)) {
                binding.swVipMoneyTip.setChecked(true);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", true);
            } else {
                binding.swVipMoneyTip.setChecked(false);
                MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", false);
            }

            // The display mode is stored as 0, 1 or 2. Values 0 and 1 keep their own radio button;
            // any other value selects the third button and is rewritten as 2, so a stored 5
            // becomes 2 here.
            int selectview = (int) MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
            if (selectview == 0) {
                MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 0);
                binding.rgBiaozhun.setChecked(true);
                binding.tvPreview.setText("当前展示模式:小图");
            } else if (selectview == 1) {
                MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 1);
                binding.rgWutu.setChecked(true);
                binding.tvPreview.setText("当前展示模式:无图");
            } else {
                MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 2);
                binding.rgDatu.setChecked(true);
                binding.tvPreview.setText("当前展示模式:大图");
            }


            // Unlike the flags above, hand number, the two payment options and rapid cashier
            // default to off.
            if ((boolean) MySharedPreferences.getData("HandBrand", false)) {
                binding.swHandBrand.setChecked(true);
                MySharedPreferences.setData("HandBrand", true);
            } else {
                binding.swHandBrand.setChecked(false);
                MySharedPreferences.setData("HandBrand", false);
            }


            if ((boolean) MySharedPreferences.getData("PRINT_PENGDING", true)) {
                binding.swPendingOpen.setChecked(true);
                MySharedPreferences.setData("PRINT_PENGDING", true);
            } else {
                binding.swPendingOpen.setChecked(false);
                MySharedPreferences.setData("PRINT_PENGDING", false);
            }

            if ((boolean) MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
                binding.swGuestsOpen.setChecked(true);
                MySharedPreferences.setData("GUESTS_ORDER_PRINT", true);
            } else {
                binding.swGuestsOpen.setChecked(false);
                MySharedPreferences.setData("GUESTS_ORDER_PRINT", false);
            }

            if ((boolean) MySharedPreferences.getData("sunmi_pay", false)) {
                binding.swSunmiPay.setChecked(true);
                MySharedPreferences.setData("sunmi_pay", true);
            } else {
                binding.swSunmiPay.setChecked(false);
                MySharedPreferences.setData("sunmi_pay", false);
            }

            if ((boolean) MySharedPreferences.getData("camera_scan_pay", false)) {
                binding.swScanPay.setChecked(true);
                MySharedPreferences.setData("camera_scan_pay", true);
            } else {
                binding.swScanPay.setChecked(false);
                MySharedPreferences.setData("camera_scan_pay", false);
            }

            if ((boolean) MySharedPreferences.getData("SW_RAPID_CASHIER", false)) {
                binding.swRapidCashier.setChecked(true);
                MySharedPreferences.setData("SW_RAPID_CASHIER", true);
            } else {
                binding.swRapidCashier.setChecked(false);
                MySharedPreferences.setData("SW_RAPID_CASHIER", false);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Read outside the try, so the list is loaded even when the version lookup fails.
        language = Arrays.asList(getResources().getStringArray(R.array.language));
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvVersion.setOnClickListener(v -> {
            // A click for which AntiShakeUtil.check returns true is dropped before any update
            // check starts.
            if (AntiShakeUtil.check(v.getId())) return;
            AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
                @Override
                public void callBack(boolean isSuccess) {
                    // The callback first reports whether the check itself worked. Only then is
                    // checkNeedUpdate consulted, and the update dialog opens only when package
                    // info is also available.
                    if (!isSuccess) {
                        ToastUtils.show("检查失败");
                    } else {
                        if (AppUpdateUtilKT.checkNeedUpdate()) {
                            if (AppUpdateUtilKT.getApkInfo() != null)
                                new UpdateDialogKT(SettingActivity.this)
                                        .show(AppUpdateUtilKT.getApkInfo(), false);
                        } else {
                            ToastUtils.show("已经是最新版本");
                        }
                    }
                }
            });
        });

        binding.tvLanguage.setOnClickListener(view -> {
            ChooseLanguageDialog dialog = new ChooseLanguageDialog(SettingActivity.this);
            dialog.showLanguage(language);
            dialog.setOkDialogListener(result -> {
                // An empty result changes nothing. Otherwise the label is shown and mapped to a
                // language code: any label other than "English" or the simplified Chinese one maps
                // to the Hong Kong code, and changeLanguage then restarts the app.
                if (!TextUtils.isEmpty(result)) {
                    binding.tvLanguage.setText(result);
                    if (result.equals("English")) {
                        changeLanguage(LanguageType.ENGLISH.getLanguage());
                    } else if (result.equals("中文(简体)")) {
                        changeLanguage(LanguageType.CHINESE.getLanguage());
                    } else {
                        changeLanguage(LanguageType.HONGKONG.getLanguage());
                    }

                }
            });
        });

        //自动启动
        binding.swAutoOpen.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Each switch listener writes its new state at once, so these flags need no save step
            // when the screen is left.
            MySharedPreferences.setData("AUTO_START", isChecked);
        }));

        //语音播报
        binding.swVoicePay.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("VOICE_PAY", isChecked);
        }));

        //收款语音提示
        binding.swVoiceTip.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("VOICE_TIP", isChecked);
        }));

        //会员充值语音提示
        binding.swVipMoneyTip.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("VIP_MONEY_VOICE_TIP", isChecked);
        }));

        // The radio button is already checked when this runs. It is set back to the stored mode,
        // which changes only if the user confirms with OK.
        binding.rgSelectView.setOnCheckedChangeListener(((group, checkedId) -> {
            // The stored mode is mapped to its button by the same rule as initData: 0, 1, then
            // anything else.
            int shown = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
            int shownId = shown == 0 ? R.id.rg_biaozhun : shown == 1 ? R.id.rg_wutu : R.id.rg_datu;
            // group.check below fires this listener again with the stored button, and this return
            // ends that nested call. It also ignores a tap on the mode already in use.
            if (checkedId == shownId) {
                return;
            }
            String message;
            if (checkedId == R.id.rg_biaozhun) {
                message = "是否切换为标准模式,将会重启App";
            } else if (checkedId == R.id.rg_wutu) {
                message = "是否切换为无图模式,将会重启App";
            } else if (checkedId == R.id.rg_datu) {
                message = "是否切换为大图模式,将会重启App";
            } else {
                // An id outside the three buttons falls back to the standard mode message.
                message = "是否切换为标准模式,将会重启App";
            }

            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show(message, "切换", true);
            // The group goes back to the stored mode while the dialog is open, so if OK is never
            // pressed the old selection stays shown. The OK lambda still holds the captured
            // checkedId.
            group.check(shownId);
            dialog.setOkListener(v -> {
                // On OK the chosen mode is stored. An id outside the three buttons stores nothing
                // but still restarts the app.
                if (checkedId == R.id.rg_biaozhun) {
                    MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 0);
                } else if (checkedId == R.id.rg_wutu) {
                    MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 1);
                } else if (checkedId == R.id.rg_datu) {
                    MySharedPreferences.setData("SHOW_PRODUCT_VIEW", 2);

                }

                // Starting SplashActivity with NEW_TASK and CLEAR_TASK discards the current task,
                // so every screen is rebuilt with the new mode.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });

        }));

        // Besides storing the flag, this switch and the four after it show a toast naming the new
        // state.
        binding.swHandBrand.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("HandBrand", isChecked);
            if (isChecked) {
                ToastUtils.show("手牌号已开启");
            } else {
                ToastUtils.show("手牌号已关闭");
            }
        }));

        binding.swPendingOpen.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("PRINT_PENGDING", isChecked);
            if (isChecked) {
                ToastUtils.show("挂单打印已开启");
            } else {
                ToastUtils.show("挂单打印已关闭");
            }
        }));

        binding.swGuestsOpen.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", isChecked);
            if (isChecked) {
                ToastUtils.show("宾客单打印已开启");
            } else {
                ToastUtils.show("宾客打印已关闭");
            }
        }));

        binding.swSunmiPay.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("sunmi_pay", isChecked);
            if (isChecked) {
                ToastUtils.show("商米支付已开启");
            } else {
                ToastUtils.show("商米支付已关闭");
            }
        }));

        binding.swScanPay.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("camera_scan_pay", isChecked);
            if (isChecked) {
                ToastUtils.show("摄像头扫码支付已开启");
            } else {
                ToastUtils.show("摄像头扫码支付已关闭");
            }
        }));

        binding.swRapidCashier.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            MySharedPreferences.setData("SW_RAPID_CASHIER", isChecked);
            if (isChecked) {
                ToastUtils.show("无码收银已开启");
            } else {
                ToastUtils.show("无码收银已关闭");
            }
        }));
    }


    /**
     * Applies the locale through LanguageUtil and stores the code under the same "language" key
     * that initData reads. It then restarts from SplashActivity with a cleared task, so all
     * screens pick up the new language.
     */
    private void changeLanguage(String type) {
        LanguageUtil.changeAppLanguage(this, type);
        SpUtil.getInstance(this).putString("language", type);
        //重启app
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
