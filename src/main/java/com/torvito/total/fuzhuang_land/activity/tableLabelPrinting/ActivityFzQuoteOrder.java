/*
 * Hosts the landscape order-quote screen: a fixed label-printing fragment in the content
 * container, plus a tab-linked pager with one FzQuoteOrderFragment per title in
 * R.array.order_quote. A date-range spinner and a custom date picker build start and end strings
 * in mStartDate and mEndDate. They push that range to whichever pager fragment the shared index
 * points at. The listeners read fragments only when they fire, so initData must have filled the
 * list before the user picks a range.
 */
package com.torvito.total.fuzhuang_land.activity.tableLabelPrinting;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityQuoteOrderBinding;
import com.torvito.total.fuzhuang_land.fragment.FzQuoteLabelPrintingFragment;
import com.torvito.total.fuzhuang_land.fragment.FzQuoteOrderFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Description : 订单报价
 */
public class ActivityFzQuoteOrder extends BaseLandActivity {

    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    private String mEndDate = "";

    private ActivityQuoteOrderBinding binding;
    private ViewPagerAdapter adapter;
    private int index;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Suffixes added to a day string so a range runs from the first to the last second of that
     * day; a day D becomes "D 00:00:00" to "D 23:59:59".
     */
    private String date = " 00:00:00";
    private String date2 = " 23:59:59";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_order);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置返回键图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        initDatePicker();

        // The label-printing fragment fills the content container apart from the pager, under its
        // simple class name as tag.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //设置第一个打开的Fragment
        FzQuoteLabelPrintingFragment catefragment = new FzQuoteLabelPrintingFragment();
        if (catefragment.isAdded()) {
            ft.show(catefragment);
        } else {
            ft.replace(R.id.content, catefragment, FzQuoteLabelPrintingFragment.class.getSimpleName());
        }
        ft.commit();
        selectDate();
    }

    @Override
    protected void initData() {
        //初始化ViewPage
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.order_quote));
        for(String title:titles){
            fragments.add(FzQuoteOrderFragment.getInstance(title));
        }
        initViewPage(fragments, titles);
    }

    /**
     * The adapter and the tabs are built from the same titles list, so tab position i matches
     * fragments.get(i).
     */
    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(fragmentManager, fragments, titles);
        binding.rightPager.setAdapter(adapter);
        //绑定
        binding.tabLayout.setupWithViewPager(binding.rightPager);
        // Clears the tabs that setupWithViewPager created from the adapter, then rebuilds one tab
        // per title in list order.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is kept in a field because the spinner and picker callbacks later use
                // it to find the fragment that should get a new range.
                index = tab.getPosition();
                FzQuoteOrderFragment orderStockFragment = (FzQuoteOrderFragment) fragments.get(index);
                // Positions 0 to 2 each pass the current range to the newly shown page; pages at
                // higher positions are not sent one.
                if (index == 0) {
                    orderStockFragment.setDate(mStartDate, mEndDate);
                } else if (index == 1) {
                    orderStockFragment.setDate(mStartDate, mEndDate);
                } else if (index == 2) {
                    orderStockFragment.setDate(mStartDate, mEndDate);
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


    private void selectDate() {
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(items);
        // The default index is set before the listener is attached, so this initial selection does
        // not run it and both dates stay empty.
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            // Both fields are reset first, so the custom-range branch leaves them empty until the
            // picker callback fills them.
            mStartDate = "";
            mEndDate = "";
            FzQuoteOrderFragment orderStockFragment = (FzQuoteOrderFragment) fragments.get(index);
            if (position == 0) {
                mStartDate = DateUtil.getDate(new Date()) + date;
                mEndDate = DateUtil.getDate(new Date()) + date2;
                orderStockFragment.setDate(mStartDate, mEndDate);
            } else if (position == 1) {
                // The previous day is found by shifting today's date string by -1 day, then both
                // day suffixes are added.
                mStartDate = DateUtil.Cal_Days(DateUtil.getDate(new Date()), -1) + date;
                mEndDate = DateUtil.Cal_Days(DateUtil.getDate(new Date()), -1) + date2;
                orderStockFragment.setDate(mStartDate, mEndDate);
            } else if (position == 2) {
                // The week range starts from the string getMondayOFWeek returns, with no suffix
                // added, and ends at the last second of today.
                mStartDate = DateUtil.getMondayOFWeek();
                mEndDate = DateUtil.getDate(new Date()) + date2;
                orderStockFragment.setDate(mStartDate, mEndDate);
            } else {
                // Only opens the picker; the range is set and sent later, in onTimeSelected.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
    }

    private void initDatePicker() {
        // The current time is used as the latest time the picker offers.
        String nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void dismiss() {
            }

            @Override
            public void onTimeSelected(long timestamp, long timestamp2) {
                // Both picked timestamps are formatted with the flag off, then widened to whole
                // days with the start and end suffixes.
                mStartDate = DateFormatUtils.long2Str(timestamp, false) + date;
                mEndDate = DateFormatUtils.long2Str(timestamp2, false) + date2;
                FzQuoteOrderFragment orderStockFragment = (FzQuoteOrderFragment) fragments.get(index);
                orderStockFragment.setDate(mStartDate, mEndDate);
            }
        }, "2016-05-01 00:00", nowTime);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        //动画
        mDatePicker.setCanShowAnim(true);
    }

}
