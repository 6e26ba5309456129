package com.torvito.total.view.activity.msgcenter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvito.total.R;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre ("消息中心") of the phone home: the shop's system notices (message box type 2,
 * SysteNotifiLandFragment) and the app's update log (type 5, UpdateLogFragment), one tab each. A
 * tapped message opens ActivityMsgCenterDetail.
 */
public class ActivityMsgCenter extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_center);
        // The layout is a bare vertical root; the bar, tabs and pager go into it.
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("消息中心");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        TabLayout tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(R.id.viewPager);
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SysteNotifiLandFragment());
        fragments.add(new UpdateLogFragment());
        List<String> titles = new ArrayList<>();
        titles.add("系统通知");
        titles.add("更新日志");
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }
}
