/*
 * A single screen with two panels. Tapping login only shows a toast and swaps the login panel for
 * the authorization panel. Agreeing opens PeisongAllList and finishes this activity, and
 * cancelling only shows a toast.
 */
package com.torvito.total.xiaodezi.view.activity.peisong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityPeisongLoginBinding;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

public class PeisongLoginActivity extends BaseActivity {

    private ActivityPeisongLoginBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_peisong_login);

        // The toolbar title comes from a string resource, and the menu label is made visible.
        binding.head.setTitle(Global.getResourceString(R.string.peisong_path));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Performs no real sign-in. It shows a toast and switches the visible panel from llLogin
        // to llShouquan.
        binding.btnLogin.setOnClickListener(v -> {
            ToastUtils.show("去登录");
            binding.llLogin.setVisibility(View.GONE);
            binding.llShouquan.setVisibility(View.VISIBLE);
        });

        binding.tvAgreeShouquan.setOnClickListener(v -> {
            //同意委托配送授权,进入全部订单列表
            ToastUtils.show("同意授权");

            // finish() removes this screen from the back stack, so pressing back from the list
            // does not return here.
            startActivity(new Intent(this, PeisongAllList.class));
            finish();

        });
        // Cancelling leaves both panels as they are.
        binding.tvCancelShouquan.setOnClickListener(v -> {
            //取消授权
            ToastUtils.show("取消授权");
        });
    }
}
