/*
 * Shows inventory records split across three fragments in a tabbed pager, filtered by a shared
 * keyword and date range. The toolbar filter popup sets the range to today, yesterday, this week
 * or a custom span from a date picker. The search dialog sets a batch keyword. Each change then
 * goes through searchRecord, which sends the same keyword and range to all three fragments.
 * initView creates the binding and date picker that the other methods use, and onDestroy posts an
 * event on the default EventBus.
 */
package com.torvito.total.view.activity.inventory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.databinding.ActivityInventoryRecordBinding;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.activity.inventory.fragment.FragmentComplete;
import com.torvito.total.view.activity.inventory.fragment.FragmentDraft;
import com.torvito.total.view.activity.inventory.fragment.FragmentToVoid;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;

public class ActivityInventoryRecord extends BaseActivity {

    private ActivityInventoryRecordBinding binding;
    private CustomDatePicker mDatePicker;
    /**
     * Start and end dates are reset to empty by the "today" filter choice; custom, yesterday and
     * week choices fill them with formatted date strings.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    //条件查询关键词
    private String keywards = "";
    /**
     * List order matters: searchRecord casts index 0 to FragmentComplete, 1 to FragmentDraft and 2
     * to FragmentToVoid, so reordering this list throws ClassCastException there.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            add(new FragmentComplete());
            add(new FragmentDraft());
            add(new FragmentToVoid());
        }
    };
    private ViewPagerAdapter adapter;

    @Override
    protected void initData() {
        binding.head.setTitle("盘点记录");

        // Tab titles come from a string array resource and pair with the fragments by position.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.inventory_record_tab));
        initViewPage(fragments, titles);

    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.pageContent.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pageContent.viewPager);
        // A limit of two pages on each side means that, with three pages, no fragment page is torn
        // down when switching tabs.
        binding.pageContent.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Every other method dereferences binding, so it must be set here before they run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_record);
        setSupportActionBar(binding.head.toolbar);
        // 设置返回键可用
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        initDatePicker();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.table_inventory_record_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The popup is rebuilt on each tap and anchored to the filter item's own view.
            View target = findViewById(R.id.action_filter);
            PopupMenuView popupMenuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_inventory, new MenuBuilder(this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(target);
            popupMenuView.setOnMenuClickListener((postion, menuItem) -> {
                // Position 3 only opens the picker with the current time preselected; the search
                // runs later from the picker callback.
                if (postion == 3) {
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                } else {
                    if (postion == 0) {
                        mStartDate = "";
                        mEndDate = "";
                        binding.head.setTitle("今天盘点记录");
                    } else if (postion == 1) {
                        // Yesterday's start and end strings come from DateUtil, with the title
                        // changed to match.
                        mStartDate = DateUtil.getYesterdayStart(-1);
                        mEndDate = DateUtil.getYesterdayEnd(-1);
                        binding.head.setTitle("昨天盘点记录");
                    } else if (postion == 2) {
                        // This week's range runs from the week's start up to the current
                        // date-time.
                        mStartDate = DateUtil.getTimesWeekmorning();
                        mEndDate = DateUtil.getNowDateTime();
                        binding.head.setTitle("本周盘点记录");
                    }
                    searchRecord();
                }
                return true;
            });
        } else if (item.getItemId() == R.id.action_search) {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showInventoryDialog("输入盘点批号");
            dialog.setHandBrandClickListener(brandName -> {
                // Blank input is ignored. Otherwise "PDPH" is prefixed unless the text already
                // contains it anywhere, so "123" becomes "PDPH123" while "XPDPH1" stays unchanged.
                if (!TextUtils.isEmpty(brandName)) {
                    if (brandName.contains("PDPH"))
                        keywards = brandName;
                    else
                        keywards = "PDPH" + brandName;
                    searchRecord();
                }
            });
        }
        // Returns the superclass result whether or not an item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Relies on adapter.getItem returning the fragment at that index of the list passed to the
     * adapter.
     */
    private void searchRecord() {
        ((FragmentComplete) adapter.getItem(0)).SearchRecord(keywards, mStartDate, mEndDate);
        ((FragmentDraft) adapter.getItem(1)).SearchRecord(keywards, mStartDate, mEndDate);
        ((FragmentToVoid) adapter.getItem(2)).SearchRecord(keywards, mStartDate, mEndDate);
    }


    private void initDatePicker() {
        // The current time is captured once, when the picker is built, and passed as the last
        // argument.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // A custom range resets the title to the generic one and formats both picked times
                // with long2Str in the same form as the picker's default.
                binding.head.setTitle("盘点记录");
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                searchRecord();
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);
        mDatePicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCanShowPreciseTime(true);// 显示时和分
        mDatePicker.setScrollLoop(true);// 允许循环滚动
        mDatePicker.setCanShowAnim(true);// 允许滚动动画
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a PreviewScan event with code 202 to default EventBus subscribers after the
        // activity's own teardown.
        EventBus.getDefault().post(new PreviewScan(202));
    }
}
