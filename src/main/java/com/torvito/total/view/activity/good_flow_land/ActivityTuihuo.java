/*
 * Runs a goods-return screen with three pages in a pager (scan, select goods, stock list) and a
 * separate order fragment in its own container. A hardware scanner's key events are caught in
 * dispatchKeyEvent, assembled into a code by ScanGunHelper, and passed to the fragment of the
 * current page. The position field links the page listener, tab clicks, key dispatch and the
 * options menu: it picks where a barcode goes and whether the filter item is shown. refreshData
 * lets other code ask the order fragment to reload.
 */
package com.torvito.total.view.activity.good_flow_land;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityTuihuoLandBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.utils.ScanGunHelper;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.StockListFragment;
import com.torvito.total.view.fragment.good_flow_land.TuihuoGoodsFragment;
import com.torvito.total.view.fragment.good_flow_land.TuihuoOrderFragment;
import com.torvito.total.view.fragment.good_flow_land.TuihuoScanFragment;
import com.torvito.total.view.widget.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品退货
 */
public class ActivityTuihuo extends BaseLandActivity {
    /**
     * Assigned only inside refreshData, from a lookup by container id.
     */
    private TuihuoOrderFragment tuihuoOrderFragment;
    private MyFragmentAdapter adapter;


    /**
     * Order matters: index 0 is the scan page, 1 the goods page, 2 the list page, and position is
     * used to index and cast entries.
     */
    private List<Fragment> fragments;
    private ActivityTuihuoLandBinding binding;
    private MenuItem action_filter;
    private MenuItem action_search;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuihuo_land);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        fragments = new ArrayList<>();
        fragments.add(new TuihuoScanFragment());//扫描商品
        fragments.add(new TuihuoGoodsFragment());//选择商品
        fragments.add(new StockListFragment());//商品列表

        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Opens on the goods-selection page; the position field's default of 1 matches this.
        binding.viewPager.setCurrentItem(1);
        ChangeView(1);
    }

    private StringBuilder sb = new StringBuilder();
    private Handler myHandler = new Handler();
    /**
     * Index of the page now shown; it decides which fragment receives scanned codes and whether
     * the filter menu item is visible.
     */
    private int position = 1;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /// 扫码器扫描，按键事件分发时拦截下来
        if (event.getDevice() != null && !event.getDevice().getName().equals("Virtual")) { //虚拟键盘输入，忽略
            ScanGunHelper.getInstance().analysisKeyEvent(event, code -> {
                //条形码外部使用
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("未扫码条码");
                } else {
                    // On page 2 a scanned code is dropped without a message, because only pages 0
                    // and 1 handle codes.
                    if (position == 0) {
                        TuihuoScanFragment tuihuoScanFragment = (TuihuoScanFragment) fragments.get(position);
                        tuihuoScanFragment.scangunSearch(code);
                    } else if (position == 1) {
                        TuihuoGoodsFragment tuihuoGoodsFragment = (TuihuoGoodsFragment) fragments.get(position);
                        tuihuoGoodsFragment.scangunSearch(code);
                    }
                }
            });
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void initData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        TuihuoOrderFragment tuihuoOrderFragment = new TuihuoOrderFragment();
        // replace keeps a single order fragment in the container, tagged with its full class name.
        transaction.replace(R.id.tuihuo_goods_order, tuihuoOrderFragment, tuihuoOrderFragment.getClass().getName());
        transaction.commit();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.viewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ChangeView(position);
                ActivityTuihuo.this.position = position;
                // Rebuilds the options menu so the filter item's visibility follows the newly
                // selected page.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvScan.setOnClickListener(view -> {
            // The tab clicks set position directly before switching pages, so scanned codes go to
            // the new page at once.
            position = 0;
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
        });
        binding.tvSelectGoods.setOnClickListener(view -> {
            position = 1;
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
        });
        binding.tvGoodsList.setOnClickListener(view -> {
            position = 2;
            ChangeView(2);
            binding.viewPager.setCurrentItem(2);
        });
    }

    /**
     * Highlights tab i and clears the other two; any value other than 0 or 1 highlights the list
     * tab, e.g. ChangeView(2) gives tvGoodsList the bg2 drawable and white text.
     */
    private void ChangeView(int i) {
        if (i == 0) {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvScan.setTextColor(Color.WHITE);

            binding.tvSelectGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvGoodsList.setBackgroundColor(Color.TRANSPARENT);
            binding.tvGoodsList.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (i == 1) {
            binding.tvScan.setBackgroundColor(Color.TRANSPARENT);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));

            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvSelectGoods.setTextColor(Color.WHITE);
            binding.tvGoodsList.setBackgroundColor(Color.TRANSPARENT);
            binding.tvGoodsList.setTextColor(getResources().getColor(R.color.colorAccent));

        } else {
            binding.tvScan.setBackgroundColor(Color.TRANSPARENT);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvSelectGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));

            binding.tvGoodsList.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvGoodsList.setTextColor(Color.WHITE);

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        action_search = menu.findItem(R.id.action_search);
        action_filter = menu.findItem(R.id.action_filter);
        // Search is always hidden here, and the filter item appears only on the list page at index
        // 2.
        action_search.setVisible(false);
        if (position == 2)
            action_filter.setVisible(true);
        else
            action_filter.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            toShowFilter();
        }
        return super.onOptionsItemSelected(item);
    }

    private void toShowFilter() {
        try {
            // The current page is cast to StockListFragment; on any other page the cast fails and
            // is logged, though the filter item is visible only on page 2.
            StockListFragment stockListFragment = (StockListFragment) adapter.getItem(binding.viewPager.getCurrentItem());
            stockListFragment.showFilter();
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }

    /**
     * 刷新fragment
     */
    public void refreshData() {
        try {
            // Finds the order fragment by its container id; if none is found, the resulting
            // exception is caught and logged.
            tuihuoOrderFragment = (TuihuoOrderFragment) this.getSupportFragmentManager().findFragmentById(R.id.tuihuo_goods_order);
            tuihuoOrderFragment.refreshData();
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }
}
