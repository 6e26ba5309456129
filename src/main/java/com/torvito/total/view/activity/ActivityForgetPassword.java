/*
 * Hosts both steps in fl_container. The first fragment is placed without a back stack entry. When
 * step one reports a confirmed code through onSecondStepNext, the second fragment replaces it and
 * is pushed onto the back stack, so Back returns to step one. The phone is kept in a field because
 * onThirdStepNext receives no arguments and must still return it.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityResetPasswordBinding;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.ResetPasswordFirstFragment;
import com.torvito.total.view.fragment.ResetPasswordSecondFragment;

/**
 * Password reset, opened from the login screen's "forgot password". Step one
 * (ResetPasswordFirstFragment) confirms the SMS code for the phone, step two
 * (ResetPasswordSecondFragment) sets the new password. When done the phone is returned as
 * "user_phone", which the login screen puts into its account field.
 */
public class ActivityForgetPassword extends BaseActivity implements ResetPasswordFirstFragment.OnNextStepListener,
        ResetPasswordSecondFragment.OnNextStepListener {

    private ActivityResetPasswordBinding binding;
    /**
     * Written only in onSecondStepNext, before the second fragment that calls onThirdStepNext
     * exists.
     */
    private String mobile;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The bar's own title is blanked and the text is shown through the binding's title
            // variable instead.
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("找回密码");

        ResetPasswordFirstFragment firstFragment = new ResetPasswordFirstFragment();
        // The listener is set before the commit so the first step can report back to this
        // activity.
        firstFragment.setOnNextStepListener(this);
        // No addToBackStack here, so Back on step one leaves the activity rather than showing an
        // empty container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, firstFragment, ResetPasswordFirstFragment.class.getSimpleName())
                .commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSecondStepNext(String mobile, String verifyCode) {
        this.mobile = mobile;
        ResetPasswordSecondFragment secondFragment = new ResetPasswordSecondFragment();
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putString("verifyCode", verifyCode);
        // Phone and code go in as fragment arguments, which the framework keeps when it recreates
        // the fragment.
        secondFragment.setArguments(args);
        secondFragment.setOnNextStepListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, secondFragment, ResetPasswordSecondFragment.class.getSimpleName());
        // The back stack entry lets Back undo this replace and show step one again.
        transaction.addToBackStack(ResetPasswordSecondFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onThirdStepNext() {
        Intent data = new Intent();
        // Returns the phone saved when step one finished.
        data.putExtra("user_phone", mobile);
        setResult(RESULT_OK, data);
        finish();
    }
}
