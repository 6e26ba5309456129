/*
 * First step of account cancellation: the cancel button stays disabled until the agreement box is
 * ticked, and then opens ToUnregistActivity, while a tip link opens the service-agreement screen.
 */
package com.torvito.total.view.activity.unregist;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityUnregistBinding;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.activity.ActivityServiceAgreement;
import com.torvito.total.view.base.BaseActivity;

public class UnregistActivity extends BaseActivity {
    private ActivityUnregistBinding binding;
    private Login login = new Login();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unregist);
        binding.llUnregistCount.setEnabled(false); // enabled once 我已阅读并同意 is ticked (a LinearLayout takes no android:enabled)
        binding.head.setTitle(getString(R.string.unregist_count));
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.rbAgree.setOnClickListener(view -> {
            // Follows the box's checked state on every click, so unticking disables the button
            // again, and the background swaps between the blue and grey drawables to match.
            binding.llUnregistCount.setEnabled(binding.rbAgree.isChecked());

            if (binding.rbAgree.isChecked()) {
                binding.llUnregistCount.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            } else {
                binding.llUnregistCount.setBackground(getResources().getDrawable(R.drawable.btn_get_order_gary));
            }
        });

        // Reachable only while the button is enabled, so this click implies the agreement is
        // ticked.
        binding.llUnregistCount.setOnClickListener(view -> {
            //注销账号
            startActivity(new Intent(UnregistActivity.this, ToUnregistActivity.class));
        });

        binding.tvUnregistTip.setOnClickListener(view -> {
            // A second tap inside the helper's default interval returns early, so the agreement
            // screen is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //注销账号协议提示
            Intent intent = new Intent(this, ActivityServiceAgreement.class);
            intent.putExtra("Agreement", "unregist");
            startActivity(intent);
        });

    }
}
