/*
 * Shows inventory records on two tabbed pages, completed records first and drafts second, and lets
 * the user narrow them by keyword, by a preset period or by a custom date range. Every filter path
 * writes into one shared InventorySearch and then posts it in a SearchMessageEvent over EventBus,
 * tagged 1 when the first tab is selected and 2 otherwise. Changing tabs posts the same object
 * again. initView assigns the binding and builds the date picker, and initData, the listeners and
 * the menu handlers all read them, so they rely on initView having run first.
 */
package com.torvito.total.fuzhuang.view.activity.inventory;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.torvito.total.R;
import com.torvito.total.constant.PreviewScan;
import com.torvito.total.constant.SearchMessageEvent;
import com.torvito.total.databinding.ActivityInventoryRecordBinding;
import com.torvito.total.fuzhuang.view.fragment.inventory.CompleteFragment;
import com.torvito.total.fuzhuang.view.fragment.inventory.DraftFragment;
import com.torvito.total.model.entity.InventorySearch;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;

public class ActivityInventoryRecord extends BaseActivity {

    /**
     * Assigned only in initView; every other method dereferences it without a null check.
     */
    private ActivityInventoryRecordBinding binding;
    private SearchView mSearchView;
    /**
     * One object accumulates all filters, because no shown path resets a field. A submitted
     * keyword therefore stays in force after a later period change, and dat1/dat2 keep their last
     * custom range when a preset period is chosen.
     */
    private InventorySearch inventorySearch = new InventorySearch();
    private CustomDatePicker mDatePicker;
    /**
     * Formatted bounds of the last custom range; only the date picker callback writes them.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Index order matters: index 0 is paired with event code 1 and index 1 with code 2, both here
     * and in searchRecord.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {{
        add(new CompleteFragment());
        add(new DraftFragment());
    }};

    @Override
    protected void initData() {
        binding.head.setTitle("本周盘点记录");
        // Tab titles come from a resource array that is handed to the adapter alongside the
        // fragments and matched to them by position.
        List<String> deleteList = Arrays.asList(getResources().getStringArray(R.array.inventory_record_tab));
        initViewPage(fragments, deleteList);

    }


    private void initViewPage(List<Fragment> fragments, List<String> deleteList) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, deleteList);
        binding.pageContent.viewPager.setAdapter(viewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pageContent.viewPager);
        TabLayoutUtil.setTabLine(binding.tabLayout, 50, 50);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_record);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                // The action bar title is blanked because the visible title is set through
                // binding.head.setTitle instead.
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // Built here so that the picker already exists when filter menu position 3 calls show on
        // it.
        initDatePicker();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.pageContent.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-posts the current filter when a page becomes visible. For example, swiping to
                // the drafts page (position 1) posts code 2 with the same InventorySearch.
                if (position == 0) {
                    EventBus.getDefault().post(new SearchMessageEvent(1, inventorySearch));
                } else {
                    EventBus.getDefault().post(new SearchMessageEvent(2, inventorySearch));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inventory_record_menu, menu);
        mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submission is ignored, so the previous keyword remains in the filter.
                if (!TextUtils.isEmpty(s)) {
                    inventorySearch.setIncluding(s);
                    searchRecord();
                    Global.hideSoftInputFromWindow(mSearchView);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to SearchView's default handling; a search only
                // runs on submit.
                return false;
            }
        });
        return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The toolbar's filter item view serves as the popup's anchor.
            View view = findViewById(R.id.action_filter);//toolbar中的指定View
            PopupMenuView popupMenu = new PopupMenuView(this, R.layout.layout_sales_menu);
            popupMenu.inflate(R.menu.menu_inventory, new MenuBuilder(this));
            popupMenu.setOrientation(LinearLayout.VERTICAL);
            popupMenu.setSites(0, 2, 3, 1);
            popupMenu.show(view);

            popupMenu.setOnMenuClickListener(new PopupMenuView.OnMenuClickListener() {
                @Override
                public boolean onMenuClick(int position, OptionMenu menu) {
                    // Position 3 searches nothing here; it opens the picker, and the search runs
                    // later in its onTimeSelected callback.
                    if (position == 3) {
                        mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                    } else {
                        if (position == 0)
                            binding.head.setTitle("今天盘点记录");
                        else if (position == 1)
                            binding.head.setTitle("昨天盘点记录");
                        else if (position == 2)
                            binding.head.setTitle("本周盘点记录");

                        // The period code is the menu position plus one: today 1, yesterday 2,
                        // this week 3. Code 4 is reserved for the custom range set in
                        // initDatePicker.
                        inventorySearch.setDat(position + 1);
                        searchRecord();
                    }

                    return true;
                }
            });
        }
        // Every item, including the filter item, is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void searchRecord() {
        // Uses the same tab-to-code mapping as onPageSelected, so the search targets whichever
        // page is currently selected.
        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            EventBus.getDefault().post(new SearchMessageEvent(1, inventorySearch));
        } else {
            EventBus.getDefault().post(new SearchMessageEvent(2, inventorySearch));
        }
    }

    private void initDatePicker() {
        // The selectable range runs from a fixed start up to the moment the picker is built, so
        // times after the screen opened fall outside it.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                binding.head.setTitle("盘点记录");
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                // Code 4 together with dat1 and dat2 marks a custom range. For example, picking
                // two days sends dat 4 with both formatted bounds.
                inventorySearch.setDat(4);
                inventorySearch.setDat1(mStartDate);
                inventorySearch.setDat2(mEndDate);
                searchRecord();
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Notifies EventBus subscribers with PreviewScan code 202 when this screen is destroyed.
        EventBus.getDefault().post(new PreviewScan(202));
    }
}
