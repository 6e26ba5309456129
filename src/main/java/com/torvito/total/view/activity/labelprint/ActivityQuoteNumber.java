/*
 * Screen for choosing a document to quote, with one QuoteNumberFragment per title in
 * R.array.order_quote, shown as tabs over a pager. A date spinner and a CustomDatePicker build
 * start and end time strings and pass them to the fragment of the selected tab through setDate.
 * The chosen range is kept in mStartDate and mEndDate, and switching tabs pushes it to the newly
 * selected fragment.
 */
package com.torvito.total.view.activity.labelprint;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityQuoteNumberBinding;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.fragment.QuoteNumberFragment;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Description:引用单号页面
 */

public class ActivityQuoteNumber extends BaseBlueActivity {


    private ActivityQuoteNumberBinding binding;
    private ViewPagerAdapter adapter;
    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    private String mEndDate = "";
    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Time suffixes added to a date so that a range covers whole days, from the first day's start
     * to the last second of the last day.
     */
    private String date=" 00:00:00";
    private String date2=" 23:59:59";
    /**
     * Position of the selected tab and of its fragment in fragments; it starts at 0, the first
     * tab.
     */
    private int index;

    @Override
    protected void initView(Bundle savedInstanceState) {

        /*
         在BaseActivity的基础上加入DataBinding的设置，代替原来的findViewById()的操作
         */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_number);
        binding.setTitle("引用单号");
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            // 显示返回按钮
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

        //设置日期选择器
        initDatePicker();
    }

    @Override
    protected void initData() {
        List<String> mList = Arrays.asList(getResources().getStringArray(R.array.order_quote));
        for (String item : mList) {
            // Fragments are added in title order, so position i in fragments matches the i-th tab.
            fragments.add(QuoteNumberFragment.getInstance(item));
        }
        initViewPage(fragments, mList);
    }

    @Override
    protected void initViewListener() {


        List<String> mList = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(mList);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            // The range is reset first, so for a custom choice it stays empty until the picker
            // returns one.
            mStartDate = "";
            mEndDate = "";
            QuoteNumberFragment fragment = (QuoteNumberFragment) fragments.get(index);
            if (position == 0) {
                // Today: a date d gives d 00:00:00 to d 23:59:59.
                mStartDate=(DateUtil.getDate(new Date())+date);
                mEndDate=(DateUtil.getDate(new Date())+date2);
                fragment.setDate(mStartDate, mEndDate);
            } else if (position == 1) {
                // Yesterday: Cal_Days with -1 shifts today's date back one day, and both bounds
                // use that day.
                mStartDate=(DateUtil.Cal_Days(DateUtil.getDate(new Date()), -1)+date);
                mEndDate=(DateUtil.Cal_Days(DateUtil.getDate(new Date()), -1)+date2);
                fragment.setDate(mStartDate, mEndDate);
            } else if (position == 2) {//本周
                // This week: from the value getMondayOFWeek returns, used without an added time,
                // to the end of today.
                mStartDate=(DateUtil.getMondayOFWeek());
                mEndDate=(DateUtil.getDate(new Date())+date2);
                fragment.setDate(mStartDate, mEndDate);
            } else {
                // Any other position opens the picker, whose callback sets the range and updates
                // the fragment.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
    }


    private void initViewPage(List<Fragment> fragments, List<String> list) {
        FragmentManager fm = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(fm, fragments, list);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
        // setupWithViewPager creates tabs from the adapter; they are removed and rebuilt from list
        // so each tab title sits at the same position as its fragment.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(list.get(i)));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is recorded first so that later spinner or picker choices go to this
                // tab's fragment, and the current range is then passed to it.
                index=tab.getPosition();
                QuoteNumberFragment fragment = (QuoteNumberFragment) fragments.get(index);
                if(index==0){
                    fragment.setDate(mStartDate, mEndDate);
                }else if(index==1){
                    fragment.setDate(mStartDate, mEndDate);
                }else if(index==2){
                    fragment.setDate(mStartDate, mEndDate);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * 初始化 DatePicker
     */
    private void initDatePicker() {
        // The picker is bounded from a fixed earliest date up to the current time.
        final String nowText = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTime, long endCallback) {
                // The picked times are formatted with long2Str(…, false) and then given the
                // day-start and day-end suffixes, so a range from day a to day b becomes a
                // 00:00:00 to b 23:59:59.
                mStartDate=(DateFormatUtils.long2Str(beginTime, false)+date);
                mEndDate=(DateFormatUtils.long2Str(endCallback, false)+date2);
                QuoteNumberFragment fragment = (QuoteNumberFragment) fragments.get(index);
                fragment.setDate(mStartDate, mEndDate);

            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", nowText);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false); // 不显示时间
        mDatePicker.setScrollLoop(true); // 允许循环滚动
        mDatePicker.setCanShowAnim(true); // 允许动画效果
    }
}
