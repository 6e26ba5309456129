/*
 * Both the button and the system back key lead to backToLogin, which opens ActivityLogin as the
 * start of a fresh task and closes this screen, so there is no path back into the renewal screens.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRenewalSuccessBinding;
import com.torvito.total.view.base.BaseActivity;

/**
 * Shown after the renewal fee was paid in RenewalFeeDialog. The new expiry date takes effect with
 * the next login, so going back returns to the login screen.
 */
public class ActivityRenewalSuccess extends BaseActivity {

    private ActivityRenewalSuccessBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_renewal_success);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("续费成功");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnBlack.setOnClickListener(v -> backToLogin());
    }

    /**
     * Back deliberately skips super, so it never just finishes this screen; it always goes through
     * backToLogin.
     */
    @Override
    public void onBackPressed() {
        backToLogin();
    }

    private void backToLogin() {
        Intent intent = new Intent(this, ActivityLogin.class);
        // NEW_TASK together with CLEAR_TASK throws away every activity of the current task, this
        // one included, so back from the login screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
