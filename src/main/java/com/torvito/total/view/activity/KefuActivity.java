/*
 * Shows the agency name and phone from the Login object kept in shared preferences, with the QQ
 * and WeChat fields fixed to 无. Tapping the phone row opens a confirmation dialog, and confirming
 * hands the number to the phone's dialer.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityKefuBinding;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

public class KefuActivity extends BaseActivity {

    private ActivityKefuBinding binding;
    /**
     * Placeholder object that initData replaces with the copy stored under
     * Login.sharedPreferences.
     */
    private Login login = new Login();

    @Override
    protected void initData() {
        // Writes into binding, so this relies on initView having already created it.
        login = (Login) MySharedPreferences.getObjectData(Login.sharedPreferences);
        binding.agencyName.setText(login.getUserInfo().getSv_d_name());
        binding.kefuPhone.setText(login.getUserInfo().getSv_d_phone());
        binding.QQKefu.setText("无");
        binding.wechatKefu.setText("无");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kefu);
        binding.head.setTitle(getString(R.string.about_kefu));
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }


    }


    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.rlKefuPhone.setOnClickListener(view -> {
            // An empty number shows a toast instead of the dialog, so the dialer is never opened
            // without a number.
            if (!TextUtils.isEmpty(login.getUserInfo().getSv_d_phone())) {
                new MaterialDialog.Builder(mContext)
                        .content("是否去拨打" + login.getUserInfo().getSv_d_phone() + "？")
                        .positiveText("拨打")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            callPhone(login.getUserInfo().getSv_d_phone());
                        }).show();
            } else {
                ToastUtils.show("暂无号码");
            }

        });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. Any
     * exception from startActivity, for example when no dialer app exists, becomes a toast instead
     * of a crash.
     */
    public void callPhone(String number) {
        Intent phoneIntent = new Intent(
                "android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + number));
        try {
            startActivity(phoneIntent);
        } catch (Exception e) {
            ToastUtils.show("此设备不支持拨打电话");
        }
    }
}
