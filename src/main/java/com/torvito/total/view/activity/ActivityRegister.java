package com.torvito.total.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRegisterBinding;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.RegisterFirstFragment;
import com.torvito.total.view.fragment.RegisterSecondFragment;

/**
 * Shop registration, opened from the login screen. Step one (RegisterFirstFragment) checks the
 * phone, graphic code, SMS code and password; step two (RegisterSecondFragment) takes the shop
 * name, shopkeeper and industry and registers. A finished registration returns to the login
 * screen.
 */
public class ActivityRegister extends BaseActivity implements RegisterFirstFragment.OnNextStepListener,
        RegisterSecondFragment.OnNextStepListener {

    private ActivityRegisterBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("注册");

        RegisterFirstFragment firstFragment = new RegisterFirstFragment();
        firstFragment.setOnNextStepListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, firstFragment, RegisterFirstFragment.class.getSimpleName())
                .commit();
    }

    @Override
    protected void initData() {

    }

    /**
     * The SMS code was accepted: step two gets the phone, code and password as arguments. It is
     * put on the back stack so back returns to step one with its fields kept.
     */
    @Override
    public void onSecondStepNext(String phone, String verifyCode, String password) {
        RegisterSecondFragment secondFragment = new RegisterSecondFragment();
        Bundle args = new Bundle();
        args.putString("mobile", phone);
        args.putString("verifyCode", verifyCode);
        args.putString("password", password);
        secondFragment.setArguments(args);
        secondFragment.setOnNextStepListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, secondFragment, RegisterSecondFragment.class.getSimpleName());
        transaction.addToBackStack(RegisterSecondFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onThirdStepNext() {
        finish();
    }
}
