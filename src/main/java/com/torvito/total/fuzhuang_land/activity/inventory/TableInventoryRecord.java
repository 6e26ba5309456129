/*
 * Shows inventory records in two tabs, completed and draft, with a detail fragment placed beside
 * them, and lets the user filter them. A single InventorySearch holds the current filter. The
 * search view writes its keyword, the filter menu writes a preset date option, and the date picker
 * writes a custom range. After each change, a SearchMessageEvent carrying that filter is posted on
 * EventBus, tagged 1 when the first tab is selected and 2 otherwise. initView must run before
 * initData and initViewListener, because it creates the binding they use.
 */
package com.torvito.total.fuzhuang_land.activity.inventory;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.torvito.total.R;
import com.torvito.total.constant.SearchMessageEvent;
import com.torvito.total.databinding.TableInventoryRecordBinding;
import com.torvito.total.fuzhuang_land.fragment.inventory.InventoryRecordDetailFragment;
import com.torvito.total.fuzhuang_land.fragment.inventory.TableCompleteFragment;
import com.torvito.total.fuzhuang_land.fragment.inventory.TableDraftFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.InventorySearch;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.datepicker.CustomDatePicker;
import com.torvito.total.utils.datepicker.DateFormatUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class TableInventoryRecord extends BaseLandActivity {
    private TableInventoryRecordBinding binding;
    private SearchView mSearchView;
    private CustomDatePicker mDatePicker;

    /**
     * Shared by the keyword, menu and date-picker paths and never reset. A keyword therefore stays
     * in force when a date option is picked later, and the reverse also holds.
     */
    private InventorySearch inventorySearch = new InventorySearch();
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * The list order fixes the tab indices: index 0 is the completed fragment and index 1 is the
     * draft fragment. The title array is paired with them by index, and the 1/2 event tags follow
     * the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            add(new TableCompleteFragment());
            add(new TableDraftFragment());
        }
    };

    @Override
    protected void initData() {
        // The first title is the same one the filter menu sets for its third option, this week.
        binding.head.setTitle("本周盘点记录");
        // The titles come from a resource array and must have one entry per fragment, in the same
        // order.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.inventory_record_tab));

        initViewPage(fragments, titles);
    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.pageContent.viewPager.setAdapter(viewPagerAdapter);
        // Binds the tabs to the pager, so getSelectedTabPosition in searchRecord tracks the
        // visible page.
        binding.tabLayout.setupWithViewPager(binding.pageContent.viewPager);
        TabLayoutUtil.setTabLine(binding.tabLayout, 50, 50);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_inventory_record);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        //替换布局
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        InventoryRecordDetailFragment fragment = new InventoryRecordDetailFragment();
        // The fragment is tagged with its class name, so it can be looked up by that tag later.
        transaction.replace(R.id.inventory_record_detail, fragment, fragment.getClass().getName());
        transaction.commit();
        // Built here so mDatePicker exists before the filter menu's custom-time option can call
        // show on it.
        initDatePicker();
    }

    /**
     * Jumps back to the first tab and posts events with a null filter for both tags, 1 and 2.
     */
    public void changePage() {
        binding.pageContent.viewPager.setCurrentItem(0);
        EventBus.getDefault().post(new SearchMessageEvent(1, null));
        EventBus.getDefault().post(new SearchMessageEvent(2, null));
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
                // Re-posts the current filter for the newly selected tab, so a filter set while on
                // one tab is also applied after switching to the other.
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
        MenuItem item = menu.findItem(R.id.action_search);
        // The search view comes from the menu item's action view, so it exists only after this
        // menu has been inflated.
        mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query as the keyword and reruns the search for the current
                // tab. Returning true marks the submit as handled.
                inventorySearch.setIncluding(query);
                searchRecord();
                Global.hideSoftInputFromWindow(mSearchView);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not search; only a submit does.
                return false;
            }
        });
        return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The toolbar view of the filter item serves as the anchor the popup is shown against.
            View menuItemView = findViewById(R.id.action_filter);
            //Creating the instance of PopupMenu
            PopupMenuView popup = new PopupMenuView(this,R.layout.layout_sales_menu);
            //Inflating the Popup using xml file
            popup.inflate(R.menu.menu_inventory, new MenuBuilder(this));
            popup.setOrientation(LinearLayout.VERTICAL);
            popup.setSites(0, 2, 3, 1);
            popup.show(menuItemView);
            popup.setOnMenuClickListener((position, menu) -> {
                // Menu positions 0, 1 and 2 (today, yesterday, this week) map to date codes 1 to
                // 3. For example, picking yesterday at position 1 calls setDat(2). Position 3
                // opens the picker instead, and its callback later sets code 4.
                if (position == 3) {//自定义时间
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                } else {
                    if (position == 0) {
                        binding.head.setTitle("今天盘点记录");
                    } else if (position == 1) {
                        binding.head.setTitle("昨天盘点记录");
                    } else if (position == 2) {
                        binding.head.setTitle("本周盘点记录");
                    }
                    inventorySearch.setDat(position + 1);
                    searchRecord();
                }
                return true;
            });
        }
        // Every item, including the home button, still goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    private void searchRecord() {
        // The tab position decides the event tag: 1 for the completed tab at index 0, and 2
        // otherwise.
        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            EventBus.getDefault().post(new SearchMessageEvent(1, inventorySearch));
        } else {
            EventBus.getDefault().post(new SearchMessageEvent(2, inventorySearch));
        }
    }

    private void initDatePicker() {
        // The upper bound is taken once, when the picker is created. A range cannot end later than
        // the moment the activity started.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                binding.head.setTitle("盘点记录");
                // Both ends are formatted the same way as the picker bounds. They are kept in the
                // fields as well as in the filter.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                // Code 4 marks a custom range. Without dat1 and dat2 set alongside it, the filter
                // would carry the code with no dates.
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
        // When the screen is destroyed, every InventoryDB row whose product_id is negative is
        // deleted.
        String[] args = new String[]{"product_id<0"};
        LitePal.deleteAll(InventoryDB.class, args);
    }
}
