/*
 * Shows the landscape continue-stocktake screen. It loads the stocktake order from the intent into
 * a static field, picks the title from the order's check range, hides the activity's own search
 * and scan widgets, and puts the goods-list fragment and the order fragment into two containers.
 * The back key and the toolbar up arrow both go through leave(), which reads the local InventoryDB
 * table before finishing.
 */
package com.torvito.total.fuzhuang_land.activity.inventory;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryBinding;
import com.torvito.total.fuzhuang_land.fragment.inventory.InventoryChangeLeftFragment;
import com.torvito.total.fuzhuang_land.fragment.inventory.InventoryContinueRightFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.view.base.BaseLandActivity;

import org.litepal.LitePal;

/**
 * 继续盘点（服装平板，从盘点记录详情的"继续盘点"进入，extra "InventoryRecordDetai" 为盘点单）。
 * 左边商品列表（自带搜索/扫码），右边盘点单（保存草稿、完成盘点）。盘点单放在静态 valuesBean，
 * 右边提交时从这里取盘点单号和明细单号。
 */
public class TableContinueInventory extends BaseLandActivity {

    /**
     * Static, so the field outlives this activity instance and is overwritten each time initView
     * runs. It is null when the intent has no such extra.
     */
    public static InventoryRecordDetail.ValuesBean valuesBean;
    private TableInventoryBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_inventory);
        // A missing extra gives null here, and the title then keeps whatever text the layout sets.
        valuesBean = (InventoryRecordDetail.ValuesBean) getIntent().getSerializableExtra("InventoryRecordDetai");
        if (valuesBean != null) {
            // A check range of 0 gives the whole-store title, and any other value gives the
            // single-item title.
            binding.txtTitle.setText(valuesBean.getSv_storestock_check_range() == 0 ? "全场盘点" : "单品盘点");
        }
        // 商品列表有自己的搜索框
        binding.editSearch.setVisibility(View.GONE);
        binding.tvSearch.setVisibility(View.GONE);
        binding.imgScan.setVisibility(View.GONE);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        InventoryChangeLeftFragment leftFragment = new InventoryChangeLeftFragment();
        InventoryContinueRightFragment rightFragment = new InventoryContinueRightFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is tagged with its class name, so it can later be found by that tag
        // through the fragment manager.
        transaction.replace(R.id.inventory_goods_list, leftFragment, leftFragment.getClass().getName());
        transaction.replace(R.id.inventory_goods_order, rightFragment, rightFragment.getClass().getName());
        transaction.commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled a few lines above, so it leaves the screen the
        // same way as the back key.
        if (item.getItemId() == android.R.id.home) {
            leave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 有已盘商品时先问：不保存草稿就丢掉本地的盘点数据。
     */
    private void leave() {
        // Sums the quantity column over every InventoryDB row. For example, rows with 2 and 3 give
        // 5, so the dialog is shown. No rows or all zeros give 0, and the screen closes at once.
        int countSum = LitePal.sum(InventoryDB.class, "quantity", int.class);
        if (countSum <= 0) {
            finish();
            return;
        }
        // The positive button has no callback, so choosing it only closes the dialog and leaves
        // the counted data in place.
        new MaterialDialog.Builder(mContext)
                .title("本次盘点还没保存,是否直接离开？")
                .titleGravity(GravityEnum.CENTER)
                .positiveText("继续盘点")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    // Deletes every InventoryDB row, not only rows tied to this order.
                    LitePal.deleteAll(InventoryDB.class);
                    finish();
                })
                .show();
    }
}
