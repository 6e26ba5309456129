/*
 * Hosts a landscape stock-request screen: a two-page pager (scan page at index 0, goods-selection
 * page at index 1) beside a fixed order fragment placed in the stock_goods_order container.
 * Request parameters arrive as intent extras in initData and are exposed through getters. The
 * position field mirrors the selected pager page, so barcodes read from a hardware scanner in
 * dispatchKeyEvent go to that page's scangunSearch. Tab clicks and page swipes both pass through
 * ChangeView to restyle the three header tabs. refrashData asks the order fragment to reload, and
 * destroying the screen deletes every YaohuoDB row.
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
import com.torvito.total.databinding.ActivityYaohuoLandBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.YaohuoDB;
import com.torvito.total.utils.ScanGunHelper;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.LandYaohuoScanFragment;
import com.torvito.total.view.fragment.good_flow_land.YaohuoGoodsFragment;
import com.torvito.total.view.fragment.good_flow_land.YaohuoOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * desc    : 大屏要货申请页面
 */

public class ActivityGoodsFlowYaohuo extends BaseLandActivity {
    private ActivityYaohuoLandBinding binding;
    private String targetShopID;//提交的目的机构代码
    private String currentShopID;//当前的机构代码
    private String sourceShopID;//原机构代码
    private String targetShopName;//目的机构名称
    private String sourceShopName;//原机构名称
    private String sv_allocation_code;
    private int sv_allocation_id;//要货单ID
    private int yaohuoPriceMethod;//要货定价方式
    private List<Fragment> fragments;
    private StringBuilder sb = new StringBuilder();
    private YaohuoOrderFragment yaohuoOrderFragment;
    private Handler myHandler = new Handler();
    /**
     * Index of the page now shown. It starts at 1 to match the initial setCurrentItem(1) in
     * initView and is changed only in onPageSelected; dispatchKeyEvent reads it to choose the
     * fragment that receives scanned codes.
     */
    private int position = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yaohuo_land);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            // 获取Actionbar
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                //设置导航按钮
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        // Only two pages exist; setCurrentItem(2) from the goods-list tab refers to a page index
        // beyond this list and lands on the last page.
        fragments = new ArrayList<>();
        fragments.add(new LandYaohuoScanFragment());
        fragments.add(new YaohuoGoodsFragment());

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(1);
        // ChangeView is called explicitly so the header tabs match the starting page from the
        // outset.
        ChangeView(1);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events from any device whose name is not "Virtual" are treated as scanner input:
        // they are fed to ScanGunHelper and consumed by returning true, so they never reach the
        // focused view. Events with no device, or from the virtual keyboard, take the normal path.
        if (event.getDevice() != null && !event.getDevice().getName().equals("Virtual")) {
            ScanGunHelper.getInstance().analysisKeyEvent(event, new ScanGunHelper.HandleBarCodeEvent() {
                @Override
                public void BarCodeNumber(String barCodeNumber) {
                    if (TextUtils.isEmpty(barCodeNumber)) {
                        ToastUtils.show("未扫码条码");
                        return;
                    }
                    // The casts depend on the list order built in initView (scan fragment first,
                    // goods fragment second); a position other than 0 or 1 drops the code without
                    // any message.
                    if (position == 0) {
                        ((LandYaohuoScanFragment) fragments.get(position)).scangunSearch(barCodeNumber);
                    } else if (position == 1) {
                        ((YaohuoGoodsFragment) fragments.get(position)).scangunSearch(barCodeNumber);
                    }
                }
            });
            return true;
        } else
            return super.dispatchKeyEvent(event);
    }


    @Override
    protected void initData() {
        // getStringExtra yields null for any missing extra, so the string getters below may return
        // null.
        targetShopID = getIntent().getStringExtra("targetShopID");
        sourceShopID = getIntent().getStringExtra("sourceShopID");
        currentShopID = getIntent().getStringExtra("currentShopID");
        targetShopName = getIntent().getStringExtra("targetShopName");
        sourceShopName = getIntent().getStringExtra("sourceShopName");
        sv_allocation_code = getIntent().getStringExtra("sv_allocation_code");
        yaohuoPriceMethod = getIntent().getIntExtra("yaohuoPriceMethod", 3);//默认3
        // With no extra supplied the request ID is 0.
        sv_allocation_id = getIntent().getIntExtra("sv_allocation_id", 0);
        Log.e("获取到的店铺ID", targetShopID + "--" + sourceShopID);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        YaohuoOrderFragment fragment = new YaohuoOrderFragment();
        // Replacing rather than adding keeps one order fragment in the container; refrashData
        // later finds it by this same container ID.
        transaction.replace(R.id.stock_goods_order, fragment, fragment.getClass().getName());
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
                ChangeView(position);
                // Because setCurrentItem from the tab listeners also ends here whenever the page
                // actually changes, scanner routing follows both swipes and tab clicks.
                ActivityGoodsFlowYaohuo.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvScan.setOnClickListener(view -> {
                    // ChangeView runs before the page switch so the tab highlights at once;
                    // onPageSelected then calls it again with the same index.
                    ChangeView(0);
                    binding.viewPager.setCurrentItem(0);
                }
        );
        binding.tvSelectGoods.setOnClickListener(view -> {
            ChangeView(1);
            binding.viewPager.setCurrentItem(1);
        });
        binding.tvGoodsList.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(2);
            ChangeView(binding.viewPager.getCurrentItem());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LitePal.deleteAll with no conditions empties the whole YaohuoDB table, so request items
        // stored locally do not outlive this screen.
        LitePal.deleteAll(YaohuoDB.class);//清除掉
    }

    /**
     * Accessors for the values read from the intent in initData; they hold nothing until initData
     * has run.
     */
    public String getTargetShopID() {
        return targetShopID;
    }

    public String getCurrentShopID() {
        return currentShopID;
    }

    public String getSourceShopID() {
        return sourceShopID;
    }

    public String getTargetShopName() {
        return targetShopName;
    }

    public String getSourceShopName() {
        return sourceShopName;
    }


    public int getSv_allocation_id() {
        return sv_allocation_id;
    }

    public int getYaohuoPriceMethod() {
        return yaohuoPriceMethod;
    }

    public String getSv_allocation_code() {
        return sv_allocation_code;
    }

    /**
     * Highlights exactly one of the three tabs. A value of 0 gives the scan tab the
     * header_seleter_bg1 drawable, 1 gives the select-goods tab header_seleter_bg2, and any other
     * value highlights the goods-list tab. The chosen tab gets white text, and the other two get a
     * transparent background (colour 0) and accent text. For example, ChangeView(0) after page 1
     * clears tvSelectGoods' drawable and marks tvScan.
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
     * Lets other code reload the order fragment. The lookup returns whatever fragment sits in
     * stock_goods_order.
     */
    public void refrashData() {
        try {
            // The commit in initData is asynchronous, so the lookup can come back empty before the
            // transaction runs. That case, and a fragment of another type, ends in the catch
            // block, which only logs and refreshes nothing.
            yaohuoOrderFragment = (YaohuoOrderFragment) getSupportFragmentManager().findFragmentById(R.id.stock_goods_order);
            yaohuoOrderFragment.refreshData();
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }
}
