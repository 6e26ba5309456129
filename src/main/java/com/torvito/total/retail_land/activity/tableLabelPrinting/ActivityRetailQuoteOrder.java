/*
 * Shows a label printing fragment in the content container above a tab pager of quote order
 * fragments, one per title in the order_quote array. A shared start and end time is pushed to the
 * fragment of the selected tab. The range comes from a dropdown of preset periods, or from a date
 * picker for the later entries. Each change goes to the fragment at index, and switching tabs
 * resends the current range to the new fragment. The listeners are set in initView but the
 * fragments are created in initData, so the listeners index into that list only after it is
 * filled.
 */
package com.torvito.total.retail_land.activity.tableLabelPrinting;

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
import com.torvito.total.retail_land.fragment.RetailQuoteLabelPrintingFragment;
import com.torvito.total.retail_land.fragment.labelprint.QuoteOrderFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ActivityRetailQuoteOrder extends BaseLandActivity {
    private ActivityQuoteOrderBinding binding;
    private ViewPagerAdapter adapter;
    /**
     * Selected tab position, 0 until a tab is chosen, used to pick the fragment that receives the
     * range.
     */
    private int index;
    /**
     * Both stay empty until a period or picker range is chosen, and are then sent together to a
     * fragment.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private CustomDatePicker mDatePicker;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Suffixes that stretch a day to its full span: for day D the pair gives "D 00:00:00" to "D
     * 23:59:59".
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
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        initDatePicker();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A newly created fragment reports isAdded false, so replace puts it into R.id.content
        // under its tag.
        RetailQuoteLabelPrintingFragment quoteLabelPrintingFragment = new RetailQuoteLabelPrintingFragment();
        if (quoteLabelPrintingFragment.isAdded())
            transaction.show(quoteLabelPrintingFragment);
        else
            transaction.replace(R.id.content, quoteLabelPrintingFragment, "RetailQuoteLabelPrintingFragment");
        transaction.commit();

        selectDate();

    }

    @Override
    protected void initData() {
        // Fragment positions follow the title order, so tab position and index address the same
        // fragment.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.order_quote));
        for (String title : titles) {
            fragments.add(QuoteOrderFragment.getInstance(title));
        }
        initViewPage(fragments, titles);

    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        FragmentManager manager = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(manager, fragments, titles);

        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
        // Tabs created by setupWithViewPager are dropped and rebuilt from titles, one per title in
        // the same order.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast assumes every entry in fragments is a QuoteOrderFragment, which
                // initData guarantees.
                index = tab.getPosition();
                QuoteOrderFragment quoteOrderFragment = (QuoteOrderFragment) fragments.get(index);
                if (index == 0) {

                    quoteOrderFragment.setDate(mStartDate, mEndDate);
                } else if (index == 1) {
                    quoteOrderFragment.setDate(mStartDate, mEndDate);

                } else if (index == 2) {
                    quoteOrderFragment.setDate(mStartDate, mEndDate);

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
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(list);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            // For positions above 2 both fields stay empty until onTimeSelected fills them.
            mStartDate = "";
            mEndDate = "";

            QuoteOrderFragment quoteOrderFragment = (QuoteOrderFragment) fragments.get(index);
            if (position == 0) {
                // Position 0 spans today, 1 spans the day before via Cal_Days with -1, and 2 runs
                // from getMondayOFWeek's value, used without a suffix, to the end of today.
                mStartDate = DateUtil.getDate(new Date()) + date;
                mEndDate = DateUtil.getDate(new Date()) + date2;
                quoteOrderFragment.setDate(mStartDate, mEndDate);


            } else if (position == 1) {
                mStartDate = DateUtil.Cal_Days(DateUtil.getDate(new Date()), -1) + date;
                mEndDate = DateUtil.Cal_Days(DateUtil.getDate(new Date()), -1) + date2;
                quoteOrderFragment.setDate(mStartDate, mEndDate);


            } else if (position == 2) {
                mStartDate = DateUtil.getMondayOFWeek();
                mEndDate = DateUtil.getDate(new Date()) + date2;
                quoteOrderFragment.setDate(mStartDate, mEndDate);

            } else {
                // The picker opens at the current time, and the range is applied later in
                // onTimeSelected.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
    }

    private void initDatePicker() {
        // Formatted with time (true) and passed as the picker's latest selectable time.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, long endTime) {
                // Both picked timestamps are formatted without time (false) and widened by the
                // suffixes, so picking days A to B sends "A 00:00:00" to "B 23:59:59".
                mStartDate = DateFormatUtils.long2Str(timestamp, false) + date;
                mEndDate = DateFormatUtils.long2Str(endTime, false) + date2;

                QuoteOrderFragment quoteOrderFragment = (QuoteOrderFragment) fragments.get(index);
                quoteOrderFragment.setDate(mStartDate, mEndDate);
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", beginTime);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
