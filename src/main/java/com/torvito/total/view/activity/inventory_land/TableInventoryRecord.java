/*
 * Shows inventory records in a three-tab pager (completed, draft and voided record fragments),
 * with a separate detail fragment beside it. The filter popup, the custom date picker and the
 * batch-number search dialog each update the shared keyword and date-range fields. Then
 * searchRecord pushes those values to all three tabs at once. Tab labels and pager swipes both go
 * through ChangeView to restyle the tab strip. When the activity is destroyed it deletes every
 * InventoryDB row.
 */
package com.torvito.total.view.activity.inventory_land;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryRecordBinding;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryRecordDetailFragment;
import com.torvito.total.view.activity.inventory_land.fragment.TableCompleteFragment;
import com.torvito.total.view.activity.inventory_land.fragment.TableDraftFragment;
import com.torvito.total.view.activity.inventory_land.fragment.TableToVoidFragment;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

import org.litepal.LitePal;

/*
 * 盘点记录
 * */
public class TableInventoryRecord extends BaseLandActivity {

    /**
     * Assigned only in initView, but read by every other method, so they all rely on initView
     * having run first.
     */
    private TableInventoryRecordBinding binding;
    private ViewPagerAdapter adapter;
    private CustomDatePicker mDatePicker;
    /**
     * mStartDate, mEndDate and keywards are shared filter state: each search sends all three to
     * every tab, so changing the date range keeps the last keyword and vice versa.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String keywards = "";


    @Override
    protected void initData() {
        // Titles are paired by index with the fragments list, so the string array order must match
        // complete, draft, void.
        List<String> titls = Arrays.asList(getResources().getStringArray(R.array.inventory_record_tab));
        initViewPage(fragments, titls);
        initDatePicker();
    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        binding.pageContent.viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages none
        // of the tab fragments is torn down while switching.
        binding.pageContent.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * The list order fixes each tab's index (0 complete, 1 draft, 2 void), and the casts in
     * RefreshRecord and searchRecord rely on it. The field initializer runs at construction, so
     * the list is filled before initData even though it is declared below it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            add(new TableCompleteFragment());
            add(new TableDraftFragment());
            add(new TableToVoidFragment());
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_inventory_record);
        setSupportActionBar(binding.toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("");
            actionbar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // The detail pane, beside the records' pager on the left, is a separate fragment, attached
        // by class-name tag, outside the pager.
        FragmentTransaction fragmentTransaction_left = getSupportFragmentManager().beginTransaction();
        InventoryRecordDetailFragment recordDetailFragment = new InventoryRecordDetailFragment();
        fragmentTransaction_left.replace(R.id.inventory_record_detail, recordDetailFragment, recordDetailFragment.getClass().getName());
        fragmentTransaction_left.commit();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Each tab label passes the same index its fragment has in the fragments list.
        binding.tvScan.setOnClickListener(v -> changePage(0));
        binding.tvDraft.setOnClickListener(v -> changePage(1));
        binding.tvToVoid.setOnClickListener(v -> changePage(2));
        binding.pageContent.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe has already moved the pager, so only the tab styling needs updating
                // here.
                ChangeView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.table_inventory_record_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The popup is anchored to the toolbar filter item; entries 0 to 2 are preset ranges and
        // entry 3 opens the custom date picker.
        if (item.getItemId() == R.id.action_filter) {
            View anchor = findViewById(R.id.action_filter);
            PopupMenuView menuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            menuView.inflate(R.menu.menu_inventory, new MenuBuilder(this));
            menuView.setOrientation(LinearLayout.VERTICAL);

            // menu位置
            menuView.setSites(0, 2, 3, 1);
            menuView.show(anchor);
            menuView.setOnMenuClickListener((position, menu) -> {
                if (position == 3) {
                    // Only the picker opens here; the search runs later from the picker's
                    // onTimeSelected callback.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                } else {
                    if (position == 0) {
                        // Entry 0 clears both date bounds instead of computing a range, and only
                        // changes the label.
                        mStartDate = "";
                        mEndDate = "";
                        binding.tvData.setText("今天盘点");
                    } else if (position == 1) {
                        mStartDate = DateUtil.getYesterdayStart(-1);
                        mEndDate = DateUtil.getYesterdayEnd(-1);
                        binding.tvData.setText("昨天盘点");
                    } else if (position == 2) {
                        mStartDate = DateUtil.getTimesWeekmorning();
                        mEndDate = DateUtil.getNowDateTime();
                        binding.tvData.setText("本周盘点");
                    }
                    // Every preset re-runs the search with the current keyword still applied.
                    searchRecord();
                }
                return true;
            });
        } else if (item.getItemId() == R.id.action_search) {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showInventoryDialog("输入盘点批号");
            dialog.setHandBrandClickListener(content -> {
                // Empty input is ignored, and the previous keyword stays in effect.
                if (!TextUtils.isEmpty(content)) {
                    // The prefix is added only when missing. For example "123" becomes "PDPH123",
                    // while any input that already contains "PDPH" anywhere is kept as typed.
                    if (content.contains("PDPH")) {
                        this.keywards = content;
                    } else {
                        this.keywards = "PDPH" + content;

                    }
                    searchRecord();

                }
            });

            // Both branches end by returning the superclass result, so the action bar sees the
            // same value either way.
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restyles the tabs first, then moves the pager. When the page actually changes, the pager
     * listener calls ChangeView again with the same index.
     */
    public void changePage(int position) {
        ChangeView(position);
        binding.pageContent.viewPager.setCurrentItem(position);
    }

    /**
     * Switches to the given tab, then has all three tabs reload their data, not just the one being
     * shown.
     */
    public void RefreshRecord(int position) {
        changePage(position);
        ((TableCompleteFragment) adapter.getItem(0)).RefreshPage();
        ((TableDraftFragment) adapter.getItem(1)).RefreshPage();
        ((TableToVoidFragment) adapter.getItem(2)).RefreshPage();
    }

    /**
     * Sends the same keyword and date bounds to all three tabs, so every tab always reflects one
     * filter.
     */
    private void searchRecord() {
        ((TableCompleteFragment) adapter.getItem(0)).SearchRecord(keywards, mStartDate, mEndDate);
        ((TableDraftFragment) adapter.getItem(1)).SearchRecord(keywards, mStartDate, mEndDate);
        ((TableToVoidFragment) adapter.getItem(2)).SearchRecord(keywards, mStartDate, mEndDate);
    }

    /**
     * The selected tab gets its white drawable and the others their grey ones, each tab having its
     * own numbered drawable. Any position other than 0 or 1 selects the third tab.
     */
    private void ChangeView(int postion) {
        if (postion == 0) {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.seleter_white_bg1));
            binding.tvDraft.setBackground(getResources().getDrawable(R.drawable.seleter_gary_bg2));
            binding.tvToVoid.setBackground(getResources().getDrawable(R.drawable.seleter_gary_bg3));
        } else if (postion == 1) {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.seleter_gary_bg1));
            binding.tvDraft.setBackground(getResources().getDrawable(R.drawable.seleter_white_bg2));
            binding.tvToVoid.setBackground(getResources().getDrawable(R.drawable.seleter_gary_bg3));
        } else {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.seleter_gary_bg1));
            binding.tvDraft.setBackground(getResources().getDrawable(R.drawable.seleter_gary_bg2));
            binding.tvToVoid.setBackground(getResources().getDrawable(R.drawable.seleter_white_bg3));
        }
        // Switching tabs also dismisses any open soft keyboard.
        Global.hideSoftInputFromWindow(binding.pageContent.viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the whole InventoryDB table, including counts written by the continue-inventory
        // screen, whenever this activity is destroyed.
        LitePal.deleteAll(InventoryDB.class);
    }

    private void initDatePicker() {
        // now is captured once, so the picker's upper limit stays at the moment the activity built
        // it.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both ends are formatted with long2Str(..., true), and the label shows start and
                // end joined by 至; the search then runs with the current keyword.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                binding.tvData.setText(mStartDate + "至" + mEndDate + "盘点");
                searchRecord();
            }

            @Override
            public void dismiss() {

            }

        }, "2016-05-01 00:00", now);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 是否显示时间
        mDatePicker.setCanShowPreciseTime(true);
        // 是否允许无限上下滚动
        mDatePicker.setScrollLoop(true);
        // 是否允许显示动画
        mDatePicker.setCanShowAnim(true);
    }
}
