/*
 * Shows the online-order list screen: a toolbar with a back arrow and a view pager whose only page
 * is the shop-order fragment. It has no listeners or data loading of its own.
 */
package com.torvito.total.xiaodezi.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityOnlineOrderMobileBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.xiaodezi.view.fragment.online.ShopOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上点餐订单列表
 */
public class ActivityOnlineOrder extends BaseActivity {

    private ActivityOnlineOrderMobileBinding binding;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_order_mobile);
        binding.head.setTitle(Global.getResourceString(R.string.order_online));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.head.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The action bar can be null, so the back indicator and empty title are set only when it
        // exists. The visible title comes from the header binding instead.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        final List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ShopOrderFragment());
        final MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);

        binding.viewPager.setCurrentItem(0);
        // The offscreen limit equals the page count, one here, so adding fragments to the list
        // keeps every page alive without changing this line.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    protected void initData() {

    }
}
