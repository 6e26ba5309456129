package com.torvito.total.view.activity.mobile_online;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMobileOnlineBinding;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Orders of the shop's online mall ("移动订单"), one tab per delivery state. Each tab is a
 * MobileOrderOnlineFragment for its label; the labels are the ones the fragment maps to a delivery
 * status.
 */
public class ActivityMobileOnline extends BaseActivity {

    private static final List<String> TABS = Arrays.asList("全部", "待付款", "待核销", "待配送", "配送中", "已完成", "已取消", "退货");

    private ActivityMobileOnlineBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_online);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("移动订单");
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (String tab : TABS) {
            fragments.add(MobileOrderOnlineFragment.getInstance(tab));
        }
        binding.rightPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(TABS)));
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }
}
