/*
 * Hosts a stock-taking screen: a two-page pager with a scan page and a goods-selection page, plus
 * a StockOrderFragment in its own container. Key events from physical devices are treated as
 * scan-gun input, and each decoded barcode goes to the page that position points at. Both the
 * three header tabs and pager swipes call ChangeView to restyle the tabs. The batch number and id
 * from the launching intent are exposed through getters, and refrashData asks the order fragment
 * to reload.
 */
package com.torvito.total.view.activity.good_flow_land;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityStockLandBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ScanGunHelper;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.LandStockScanFragment;
import com.torvito.total.view.fragment.good_flow_land.StockGoodsFragment;
import com.torvito.total.view.fragment.good_flow_land.StockOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityStock extends BaseLandActivity {


    /**
     * Index 0 is the scan page and index 1 the goods page; these indices match pager positions and
     * the position field.
     */
    private List<Fragment> fragments;

    private ActivityStockLandBinding binding;


    private StringBuilder sb = new StringBuilder();
    private Handler myHandler = new Handler();
    /**
     * Mirrors the selected pager page. It starts at 1 to match the initial setCurrentItem(1) and
     * is read by dispatchKeyEvent to route barcodes.
     */
    private int position = 1;

    private StockOrderFragment stockOrderFragment;

    private String sv_pc_noid = "";//盘点批次号
    private int sv_pc_id = 0;//盘点id


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_land);

        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        fragments = new ArrayList<>();
        fragments.add(new LandStockScanFragment());
        fragments.add(new StockGoodsFragment());
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // ChangeView is called directly so the tabs match the starting page.
        binding.viewPager.setCurrentItem(1);
        ChangeView(1);

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys from the device named "Virtual" or from no device go through normal handling; every
        // other device is treated as a scan gun.
        String name = event.getDevice() != null ? event.getDevice().getName() : "Virtual";
        //虚拟键盘的按键交给系统处理，其余按键当作扫码枪输入
        if (name.equals("Virtual")) {
            return super.dispatchKeyEvent(event);
        } else {

            // ScanGunHelper collects the key events and calls back with a barcode. An empty code
            // shows a toast; position 0 goes to the scan page, 1 to the goods page, and any other
            // position is ignored.
            ScanGunHelper.getInstance().analysisKeyEvent(event, barcode -> {
                if (TextUtils.isEmpty(barcode)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                } else {
                    if (position == 0) {
                        LandStockScanFragment scanGoodFragment = (LandStockScanFragment) fragments.get(position);
                        scanGoodFragment.scangunSearch(barcode);
                    } else if (position == 1) {
                        StockGoodsFragment stockGoodsFragment = (StockGoodsFragment) fragments.get(position);
                        stockGoodsFragment.scangunSearch(barcode);
                    }
                }
            });
            // Returning true consumes the key, so scan-gun keystrokes do not reach the focused
            // view.
            return true;

        }
    }

    @Override
    protected void initData() {
        // getStringExtra yields null when the extra is absent, replacing the "" default; the id
        // falls back to 0.
        sv_pc_noid = getIntent().getStringExtra("sv_pc_noid");
        sv_pc_id = getIntent().getIntExtra("sv_pc_id", 0);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        StockOrderFragment stockOrderFragment = new StockOrderFragment();
        // Tagged with the class's full name, but refrashData finds the fragment by container id
        // instead.
        transaction.replace(R.id.stock_goods_order, stockOrderFragment, stockOrderFragment.getClass().getName());
        transaction.commit();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps position in step with the page so scans reach the visible fragment.
                ChangeView(position);
                ActivityStock.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvScan.setOnClickListener(v -> {
            ChangeView(0);
            binding.viewPager.setCurrentItem(0);
        });
        binding.tvSelectGoods.setOnClickListener(v -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
        });
        binding.tvGoodsList.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(2);
            ChangeView(binding.viewPager.getCurrentItem());
        });
    }

    public String getSv_pc_noid() {
        return sv_pc_noid;
    }

    public int getSv_pc_id() {
        return sv_pc_id;
    }

    /**
     * Highlights one tab and resets the other two to a transparent background with accent text: 0
     * selects scan, 1 selects goods, and any other value selects the goods list.
     */
    private void ChangeView(int position) {
        if (position == 0) {
            binding.tvScan.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg1));
            binding.tvScan.setTextColor(Color.WHITE);
            binding.tvSelectGoods.setBackgroundColor(0);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvGoodsList.setBackgroundColor(0);
            binding.tvGoodsList.setTextColor(getResources().getColor(R.color.colorAccent));

        } else if (position == 1) {
            binding.tvScan.setBackgroundColor(0);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvSelectGoods.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvSelectGoods.setTextColor(Color.WHITE);
            binding.tvGoodsList.setBackgroundColor(0);
            binding.tvGoodsList.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.tvScan.setBackgroundColor(0);
            binding.tvScan.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvSelectGoods.setBackgroundColor(0);
            binding.tvSelectGoods.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tvGoodsList.setBackground(getResources().getDrawable(R.drawable.header_seleter_bg2));
            binding.tvGoodsList.setTextColor(Color.WHITE);
        }
    }

    /**
     * Looks the order fragment up by container on each call; any exception is only logged.
     */
    public void refrashData() {
        try {
            stockOrderFragment = (StockOrderFragment) getSupportFragmentManager().findFragmentById(R.id.stock_goods_order);
            stockOrderFragment.refreshData();

        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }

}
