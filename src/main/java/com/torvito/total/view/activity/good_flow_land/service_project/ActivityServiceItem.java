/*
 * Builds a landscape screen for picking service items: a view pager holding one
 * GoodsServiceLandFragment, and a SelectedItemFragment placed in the stock_goods_order container
 * that lists what has been chosen. The chosen services are kept in the ServiceDB table through
 * LitePal rather than in memory, so leaving the screen checks that table. If the summed quantity
 * is positive, a dialog asks before deleting every ServiceDB row and finishing; otherwise the
 * screen just finishes. The hardware back key and the toolbar up arrow both take this same path.
 */
package com.torvito.total.view.activity.good_flow_land.service_project;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityServiceItemLandBinding;
import com.torvito.total.fuzhuang.view.adapter.MyFragmentAdapter;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityServiceItem extends BaseLandActivity {

    private List<Fragment> fragments;

    private ActivityServiceItemLandBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_item_land);
        // The toolbar is checked for null so that a layout without one skips the action-bar setup
        // and shows no up arrow, instead of crashing.
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            //使用ActionBar替换Toolbar，默认是不显示图标的
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //并将返回箭头显示出来
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        fragments = new ArrayList<>();
        fragments.add(new GoodsServiceLandFragment());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(myFragmentAdapter);
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        String sv_pc_noid = getIntent().getStringExtra("sv_pc_noid");
        int sv_pc_id = getIntent().getIntExtra("sv_pc_id", 0);

        SelectedItemFragment selectedItemFragment = new SelectedItemFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replacing under the class name as tag swaps out any fragment already in the container
        // rather than stacking a second copy over it.
        transaction.replace(R.id.stock_goods_order, selectedItemFragment, selectedItemFragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The sum adds up quantity across all ServiceDB rows. Rows whose quantity is zero and only
        // present is set add nothing, so a table holding only such rows gives 0: the screen closes
        // without asking and those rows stay stored.
        if (LitePal.sum(ServiceDB.class, "quantity", int.class) > 0) {
            clearShopCart();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 判断是否按了左上角图标“<--”
        if (item.getItemId() == android.R.id.home) {
            if (LitePal.sum(ServiceDB.class, "quantity", int.class) > 0) {
                clearShopCart();
            } else {
                finish();
            }
            // Returning true marks the up-arrow click as consumed, so the superclass does not
            // handle it a second time.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Here the positive button "取消" only dismisses the dialog. The negative button "离开" deletes
     * every ServiceDB row before finishing, so the cart is already empty when the next screen
     * appears.
     */
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .content("离开将清除已选服务项目？")
                .positiveText("取消")
                .negativeText("离开")
                .onNegative((dialog, which) -> {
                    LitePal.deleteAll(ServiceDB.class);
                    finish();
                })
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }
}
