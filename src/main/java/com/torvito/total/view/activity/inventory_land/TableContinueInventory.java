/*
 * Hosts a tablet screen for resuming an existing stock check. It reads the check number, detail
 * number and range from the intent and places a product list and a check-order fragment side by
 * side. Every keyword from the search box, the search button or the barcode scanner goes to the
 * product list. Leaving by the back key or the toolbar arrow goes through leave(), which checks
 * the local InventoryDB table before the screen finishes.
 */
package com.torvito.total.view.activity.inventory_land;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryBinding;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryContinueProductFragment;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryContinueRightFragment;
import com.torvito.total.view.base.BaseLandActivity;

import org.litepal.LitePal;

/**
 * 继续盘点（平板，从盘点记录详情的"继续盘点"进入）：extra 为盘点单号 sv_storestock_check_no、
 * 盘点明细单号 sv_storestock_check_r_no 和盘点范围 sv_storestock_check_range。
 * 已盘的商品由记录详情页存进本地 InventoryDB 表；左边商品列表，右边盘点单（保存草稿、审核）。
 */
public class TableContinueInventory extends BaseLandActivity {

    /**
     * Request code for ActivityScanerCode; onActivityResult is the only place that checks it.
     */
    private static final int REQUEST_SCAN = 16;
    private TableInventoryBinding binding;
    private String sv_storestock_check_no;
    private String sv_storestock_check_r_no;
    private int sv_storestock_check_range;
    /**
     * Starts true, so the first IME_ACTION_UNSPECIFIED editor action counts as scanner-gun input.
     * After that it holds whatever Global.getFocus last returned.
     */
    private boolean IsScan = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_inventory);
        sv_storestock_check_no = getIntent().getStringExtra("sv_storestock_check_no");
        sv_storestock_check_r_no = getIntent().getStringExtra("sv_storestock_check_r_no");
        // When the extra is missing the range is 2. Range 0 shows the first title and any other
        // value shows the second.
        sv_storestock_check_range = getIntent().getIntExtra("sv_storestock_check_range", 2);
        binding.txtTitle.setText(sv_storestock_check_range == 0 ? "全场盘点" : "单品盘点");

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        InventoryContinueProductFragment productFragment = new InventoryContinueProductFragment();
        InventoryContinueRightFragment rightFragment = new InventoryContinueRightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sv_storestock_check_no", sv_storestock_check_no);
        bundle.putString("sv_storestock_check_r_no", sv_storestock_check_r_no);
        bundle.putInt("sv_storestock_check_range", sv_storestock_check_range);
        // Only rightFragment gets the three values; productFragment is created without arguments.
        rightFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are tagged with their class names, but searchProduct finds the product
        // list by its container id, not by tag.
        transaction.replace(R.id.inventory_goods_list, productFragment, productFragment.getClass().getName());
        transaction.replace(R.id.inventory_goods_order, rightFragment, rightFragment.getClass().getName());
        // commit() only schedules the transaction, so findFragmentById can return null until it
        // runs, and searchProduct checks for that.
        transaction.commit();
    }

    /**
     * Left empty; all setup runs in initView and initViewListener.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            String search = binding.editSearch.getText().toString();
            // A scanner gun's enter arrives as IME_ACTION_UNSPECIFIED. The box is cleared before
            // the search so the next scan starts on an empty field, and an empty scan only moves
            // the focus.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {//扫描枪时
                if (!TextUtils.isEmpty(search)) {
                    binding.editSearch.setText("");
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    searchProduct(search);
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索键
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false on an empty search leaves the action unhandled, so the
                    // editor's default handling still runs.
                    return false;
                }
                searchProduct(search);
                IsScan = Global.getFocus(false, binding.editSearch);
            } else {
                IsScan = Global.getFocus(true, binding.editSearch);
            }
            // Every path except the empty search consumes the action.
            return true;
        });
        binding.tvSearch.setOnClickListener(view -> {
            // The button sends the text as it stands, even when empty, and does not clear the box.
            searchProduct(binding.editSearch.getText().toString());
            Global.hideSoftInputFromWindow(view);
        });
        binding.imgScan.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, ActivityScanerCode.class), REQUEST_SCAN);
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            // The code scanned by the camera, read from the "result" extra, goes straight to the
            // product list.
            searchProduct(data.getStringExtra("result"));
        }
    }

    private void searchProduct(String keyword) {
        // The container holds the InventoryContinueProductFragment added in initView; while it is
        // not attached the keyword is dropped.
        InventoryContinueProductFragment fragment = (InventoryContinueProductFragment) getSupportFragmentManager()
                .findFragmentById(R.id.inventory_goods_list);
        if (fragment != null) {
            fragment.SearchProduct(keyword);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the screen closes only through finish() in leave().
        leave();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            leave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 有已盘商品时先问：本地的盘点数据不保存就丢掉（草稿用右边的"保存草稿"保存）。
     */
    private void leave() {
        // The sum runs over every InventoryDB row with no condition, so rows from any check count.
        // A total of 0 or less finishes at once.
        int countSum = LitePal.sum(InventoryDB.class, "quantity", int.class);
        if (countSum <= 0) {
            finish();
            return;
        }
        // The positive button has no callback; it only closes the dialog and keeps the user on
        // this screen.
        new MaterialDialog.Builder(mContext)
                .title("本次盘点还没保存,是否直接离开？")
                .titleGravity(GravityEnum.CENTER)
                .positiveText("继续盘点")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative((dialog, which) -> {
                    // deleteAll has no condition, so the whole local table is emptied before the
                    // screen finishes.
                    LitePal.deleteAll(InventoryDB.class);
                    finish();
                })
                .show();
    }
}
