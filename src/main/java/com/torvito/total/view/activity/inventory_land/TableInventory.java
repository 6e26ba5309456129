/*
 * Adds the search box, the search button and the camera-scan button to the tablet new-check screen
 * inherited from AddNewInventory, and sends each keyword to the InventoryProductFragment in the
 * inventory_goods_list container.
 */
package com.torvito.total.view.activity.inventory_land;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.torvito.total.R;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryProductFragment;

/**
 * 新增盘点（平板，从盘点记录的"新增盘点"进入，extra sv_storestock_check_range：0 全场盘点，2 单品盘点）。
 * 左边商品列表、右边盘点单，本地 InventoryDB 表是盘点中的商品，与给已有盘点单追加盘点的
 * AddNewInventory 相同，只是不带盘点单号；顶部的搜索框、扫码把条码交给左边的商品列表。
 */
public class TableInventory extends AddNewInventory {

    private static final int REQUEST_SCAN = 16;
    /**
     * Starts true, so the first IME_ACTION_UNSPECIFIED action is treated as a scan. Each later
     * action stores whatever Global.getFocus returns.
     */
    private boolean IsScan = true;

    @Override
    protected void initViewListener() {
        // The parent's listeners are set first; these only add the search and scan handlers.
        super.initViewListener();
        EditText editSearch = findViewById(R.id.editSearch);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            String search = editSearch.getText().toString();
            // A scanner gun ends its input with IME_ACTION_UNSPECIFIED. The text is cleared before
            // the search so consecutive scans don't run together.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {//扫描枪时
                if (!TextUtils.isEmpty(search)) {
                    editSearch.setText("");
                    Global.hideSoftInputFromWindow(editSearch);
                    IsScan = Global.getFocus(false, editSearch);
                    searchProduct(search);
                } else {
                    IsScan = Global.getFocus(true, editSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索键
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // false leaves an empty search unhandled, so the editor's default action still
                    // runs.
                    return false;
                }
                searchProduct(search);
                IsScan = Global.getFocus(false, editSearch);
            } else {
                IsScan = Global.getFocus(true, editSearch);
            }
            return true;
        });
        findViewById(R.id.tvSearch).setOnClickListener(view -> {
            // The button sends the current text even when empty, and leaves it in the box.
            searchProduct(editSearch.getText().toString());
            Global.hideSoftInputFromWindow(view);
        });
        findViewById(R.id.imgScan).setOnClickListener(view -> {
            startActivityForResult(new Intent(this, ActivityScanerCode.class), REQUEST_SCAN);
            Global.hideSoftInputFromWindow(view);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            // The code from the "result" extra is searched without checking it for empty.
            searchProduct(data.getStringExtra("result"));
        }
    }

    /**
     * 交给左边的商品列表搜索；列表还没加上时丢弃。
     */
    private void searchProduct(String keyword) {
        InventoryProductFragment fragment = (InventoryProductFragment) getSupportFragmentManager()
                .findFragmentById(R.id.inventory_goods_list);
        if (fragment != null) {
            fragment.SearchProduct(keyword);
        }
    }
}
