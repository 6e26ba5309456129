/*
 * Shows a landscape screen with two list tabs, RemindChukuListFragment at index 0 and
 * RemindRukuListFragment at index 1, in a NoPreloadViewPager, and a FlowOutPutDetailFragment in a
 * side container. The tvChuku/tvRuku headers and the pager are kept in step through ChangeView,
 * whether the user swipes or taps a header. The menu's filter item is forwarded to the current
 * tab's showFilter. The tabs reach this screen through the static getFragment and through
 * refreshData, which feeds the detail pane.
 */
package com.torvito.total.view.activity.good_flow_land;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityGoodsFlowRemindLandBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.entity.FlowOutPutBean;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.FlowOutPutDetailFragment;
import com.torvito.total.view.fragment.good_flow_land.RemindChukuListFragment;
import com.torvito.total.view.fragment.good_flow_land.RemindRukuListFragment;
import com.torvito.total.view.widget.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.List;

public class ActivityGoodsFlowRemind extends BaseLandActivity {

    /**
     * The adapter is static so getFragment can be called without an instance; it points to the
     * adapter of whichever of these screens was opened last and has not been destroyed yet.
     */
    private static MyFragmentAdapter adapter;
    /**
     * This instance's own adapter, compared in onDestroy so that only the screen that set the
     * static field clears it.
     */
    private MyFragmentAdapter pagerAdapter;
    private ActivityGoodsFlowRemindLandBinding binding;
    private List<Fragment> fragments;
    private SearchView mSearchView;
    /**
     * Selected tab index; it starts at 0, so the first tab is shown and highlighted on open.
     */
    private int position = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_flow_remind_land);

        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar mActionBar = getSupportActionBar();
            if (mActionBar != null) {
                // 设置显示返回上级按钮
                mActionBar.setDisplayHomeAsUpEnabled(true);
                // 设置标题是否显示
                mActionBar.setTitle("");
                // 设置返回按钮显示图标
                mActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // The order fixes the indices: toShowFilter casts item 0 and item 1 to these two types.
        fragments = new ArrayList<>();
        fragments.add(new RemindChukuListFragment());
        fragments.add(new RemindRukuListFragment());
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        // Published to the static field before the pager uses it, so getFragment works as soon as
        // the tabs exist.
        adapter = pagerAdapter;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);
        ChangeView(position);
    }

    @Override
    protected void initData() {
        // Adds the detail pane that refreshData later finds by its container id.
        initFragment();
    }

    @Override
    protected void onDestroy() {
        // Clears the static adapter only if it is still this screen's own, so a newer screen's
        // adapter is left alone.
        if (adapter == pagerAdapter) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        super.initViewListener();

        /**
         * ViewPager滑动监听
         */
        binding.viewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                ChangeView(arg0);
                position = arg0;
            }
        });

        // Tapping a header restyles it and moves the pager to the matching page.
        binding.tvChuku.setOnClickListener(view -> {
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
        });

        binding.tvRuku.setOnClickListener(view -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search item is hidden and its handlers do nothing, so only the filter item acts.
        searchItem.setVisible(false);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setQueryHint("请输入单号");
        mSearchView.setOnSearchClickListener((View view) -> {

        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keywords) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                }
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_filter:
                toShowFilter();
                break;
            case R.id.action_search:
                ToastUtils.show("ccc");
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initFragment() {
        FlowOutPutDetailFragment flowOutPutDetailFragment = new FlowOutPutDetailFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.flow_out_put_goods_order, flowOutPutDetailFragment, flowOutPutDetailFragment.getClass().getSimpleName());
        ft.commit();
    }

    /**
     * Reads the pager directly rather than the position field.
     */
    public int getFragmentIndex() {
        return binding.viewPager.getCurrentItem();
    }

    /**
     * Resolves through the static adapter, so it returns the tab from the most recently opened
     * screen that has not been destroyed.
     */
    public static Fragment getFragment(int position) {
        return adapter.getItem(position);
    }

    private void toShowFilter() {
        try {
            // Casts by index to the tab's type and calls its filter; any exception, such as a
            // failed cast, is only logged.
            if (binding.viewPager.getCurrentItem() == 0) {
                ((RemindChukuListFragment) adapter.getItem(binding.viewPager.getCurrentItem())).showFilter();
            } else {
                ((RemindRukuListFragment) adapter.getItem(binding.viewPager.getCurrentItem())).showFilter();
            }
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }

    private void resetFilter() {
    }

    private void showFilter() {
    }

    /**
     * 切换出库/入库标签的选中样式
     *
     * @param position
     */
    private void ChangeView(int position) {
        // Index 0 highlights tvChuku and index 1 highlights tvRuku, while the other header is set
        // to a transparent background and accent text. Any other value changes nothing.
        if (position == 0) {
            binding.tvChuku.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvChuku.setTextColor(Color.WHITE);
            binding.tvRuku.setBackgroundColor(0);
            binding.tvRuku.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (position == 1) {
            binding.tvChuku.setBackgroundColor(0);
            binding.tvChuku.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvRuku.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvRuku.setTextColor(Color.WHITE);
        }
    }

    /**
     * 刷新Fragment中的数据
     *
     * @param listBean
     * @param dbmm
     */
    public void refreshData(FlowOutPutBean.ValuesBean.ListBean listBean, int dbmm) {
        // Looks up the detail pane by container id and forwards the record and dbmm unchanged.
        FlowOutPutDetailFragment flowOutPutDetailFragment = (FlowOutPutDetailFragment) this.getSupportFragmentManager().findFragmentById(R.id.flow_out_put_goods_order);
        flowOutPutDetailFragment.refreshData(listBean, dbmm);
    }
}
