/*
 * A settings screen with two switches that turn printing on or off for two slip types, stored in
 * shared preferences under "stock_print" and "tuihuo_print". initData loads each saved value,
 * false when unset, into its switch, and each switch's listener writes its new state back at once,
 * so there is no separate save step.
 */
package com.torvito.total.retail.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityPrintSwitchSettingBinding;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseActivity;

/**
 * 打印单据设置 activity
 */
public class ActivityPrintSwitchSetting extends BaseActivity {

    private ActivityPrintSwitchSettingBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ActivityPrintSwitchSetting.this, R.layout.activity_print_switch_setting);
        // Unlike the order detail screen, the toolbar is used without a null check, so this layout
        // must contain one.
        setSupportActionBar(binding.head.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle(Global.getResourceString(R.string.print_setting));

    }

    @Override
    protected void initData() {

        // A key that was never saved reads as false, so both prints start switched off.
        binding.stockPrintSwitch.setChecked(MySharedPreferences.getData("stock_print", false));
        binding.tuihuoPrintSwitch.setChecked(MySharedPreferences.getData("tuihuo_print", false));

    }

    @Override
    protected void initViewListener() {
        // Each toggle is written at once, and later reads of "stock_print" see the new value.
        binding.stockPrintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                MySharedPreferences.setData("stock_print", isChecked);
            }
        });

        binding.tuihuoPrintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same immediate write for "tuihuo_print"; the key string must match the one read
                // in initData.
                MySharedPreferences.setData("tuihuo_print", isChecked);
            }
        });

    }

}
