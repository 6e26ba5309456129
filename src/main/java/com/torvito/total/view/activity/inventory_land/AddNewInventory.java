/*
 * Runs the stock-check entry screen. It reads the check number and range from the launching
 * intent, then places a product fragment and a check-sheet fragment, and only the check sheet
 * receives those two values. The LitePal InventoryDB table holds the items counted so far. Leaving
 * by the back key or the toolbar home button sums that table's quantity column: with nothing
 * counted the screen just finishes, otherwise a dialog offers to discard the rows or save them as
 * a draft. saveDraft sends every row through InventoryPresenter, and the reply arrives in
 * onHttpSuccess or onHttpError, which both hide the loading indicator.
 */
package com.torvito.total.view.activity.inventory_land;

import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryBinding;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryProductFragment;
import com.torvito.total.view.activity.inventory_land.fragment.InventoryRightFragment;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Screen for a new stock check. It hosts a product list and a check sheet as two fragments, and it
 * uses the local InventoryDB table as its working set of counted items. That table is shared
 * state, and this screen clears it on its first resume, on leaving and after a successful save.
 */
public class AddNewInventory extends BaseLandActivity {
    /**
     * Data-binding object for table_inventory, set in initView; the title text and the toolbar are
     * reached through it.
     */
    private TableInventoryBinding binding;
    /**
     * Set by the first onResume once it has emptied the table. It is not kept in the saved state,
     * so a recreated activity instance starts at false and clears the table once more.
     */
    private boolean tableCleared;
    /**
     * Filled from the intent and passed on to the right-hand fragment; getStringExtra returns null
     * when the extra is absent, which replaces the empty starting value.
     */
    private String sv_storestock_check_no = "";
    private InventoryPresenter presenter;
    private int sv_storestock_check_range;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil
                .setContentView(AddNewInventory.this, R.layout.table_inventory);
        sv_storestock_check_no = getIntent().getStringExtra("sv_storestock_check_no");
        sv_storestock_check_range = getIntent().getIntExtra("sv_storestock_check_range", 2);
        // Only range 0 selects the full-store title. The default of 2, and every other value, gets
        // the single-item title.
        if (sv_storestock_check_range == 0) {
            binding.txtTitle.setText("全场盘点");
        } else {
            binding.txtTitle.setText("单品盘点");
        }

        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // The two fragments are committed in separate transactions. Each replace removes whatever
        // the container held, then adds the new fragment tagged with its class name so it can be
        // looked up by that tag.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        InventoryProductFragment inventoryProductFragment = new InventoryProductFragment();
        fragmentTransaction.replace(R.id.inventory_goods_list, inventoryProductFragment, inventoryProductFragment.getClass().getName());
        fragmentTransaction.commit();

        // Arguments must be set before the commit so the fragment can read the check number and
        // range when it is created.
        InventoryRightFragment inventoryRightFragment = new InventoryRightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sv_storestock_check_no", sv_storestock_check_no);
        bundle.putInt("sv_storestock_check_range", sv_storestock_check_range);
        inventoryRightFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
        fragmentTransaction1.replace(R.id.inventory_goods_order, inventoryRightFragment, inventoryRightFragment.getClass().getName());
        fragmentTransaction1.commit();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    public void onBackPressed() {
        // Any positive total in the quantity column counts as unsaved work and opens the draft
        // dialog; a total of 0 closes the screen without asking.
        int countSum = LitePal.sum(InventoryDB.class, "quantity", int.class);
        if (countSum > 0) {
            clearShopCart();
        } else finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar home button applies the same rule as the back key. Returning true
            // consumes the event, so the default up navigation does not also run.
            int countSum = LitePal.sum(InventoryDB.class, "quantity", int.class);
            if (countSum > 0) {
                clearShopCart();
            } else finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Only request code 44 shows the saved toast, clears the table and closes the screen. Any
        // other successful code only hides the loading indicator.
        if (44 == requestCode) {
            ToastUtils.show("保存成功");
            LitePal.deleteAll(InventoryDB.class);
            finish();
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String message, String code) {
        super.onHttpError(requestCode, message, code);
        // On every failure the server message is shown and the rows stay in the table, so the user
        // can try the draft save again.
        ToastUtils.show(message);
        dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The local table is emptied only on the first resume after open. Rows left from another
        // screen are discarded then, while rows counted here survive a pause and resume.
        if (!tableCleared) {
            tableCleared = true;
            LitePal.deleteAll(InventoryDB.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sv_storestock_check_no = "";
    }

    /**
     * Asks whether to keep unsaved counts. The negative button deletes every row and finishes. The
     * positive button calls saveDraft, and the screen stays open until the request reports back
     * through onHttpSuccess or onHttpError.
     */
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext)
                .title("本次盘点还没保存,是否暂存草稿？")
                .titleGravity(GravityEnum.CENTER)
                .positiveText("暂存草稿")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .negativeText("直接离开")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        LitePal.deleteAll(InventoryDB.class);
                        finish();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        saveDraft();
                    }
                })
                .show();

    }

    /**
     * Builds one detail entry per InventoryDB row and posts them all with the login access token.
     * The presenter is created on first use and reused by later saves.
     */
    public void saveDraft() {
        showLoading("正在保存草稿...");

        List<RequestInventory.StoreStockCheckDetailBean> storeStockCheckDetailBeans = new ArrayList<>();
        List<InventoryDB> inventoryDBS = LitePal.findAll(InventoryDB.class);
        for (InventoryDB inventoryDB : inventoryDBS) {
            RequestInventory.StoreStockCheckDetailBean storeStockCheckDetailBean = new RequestInventory.StoreStockCheckDetailBean();
            // Every entry gets detail id "0", type "0" and pricing method 0, whatever the row
            // holds.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_id("0");
            storeStockCheckDetailBean.setSv_checkdetail_type("0");
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pid(inventoryDB.getProduct_id());
            storeStockCheckDetailBean.setSv_checkdetail_pricing_method(0);
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pbcode(inventoryDB.getSv_p_barcode());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pname(inventoryDB.getSv_p_name());
            // Colour and size are joined with a comma, the same form that
            // InventoryUtil.saveInventory(list) splits back into two fields.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_specs(inventoryDB.getSv_p_specs_color() + ","
                    + inventoryDB.getSv_p_specs_size());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_unit(inventoryDB.getSv_p_unit());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkprice(inventoryDB.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkoprice(inventoryDB.getSv_p_unitprice());
            // The before-count is the stored stock, and the after field gets stock minus the
            // counted amount; for example, storage 10 and a count of 7 give 3.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkafternum(inventoryDB.getSv_p_storage() - inventoryDB.getActual_inventory());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkbeforenum(inventoryDB.getSv_p_storage());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryid(inventoryDB.getCategoryId());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryname(inventoryDB.getCategoryName());
            // A count of 0 or more is sent unchanged, and anything below 0 is sent as -1. That is
            // the value spec rows carry from InventoryUtil before they are counted.
            if (inventoryDB.getActual_inventory() > -1) {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(inventoryDB.getActual_inventory());
            } else {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(-1);
            }
            storeStockCheckDetailBean.setSv_remark("");

            storeStockCheckDetailBeans.add(storeStockCheckDetailBean);
        }

        RequestInventory requestInventory = new RequestInventory();
        // The header carries two empty check numbers, so the detail list is the request's whole
        // content.
        requestInventory.setSv_storestock_check_no("");
        requestInventory.setSv_storestock_check_r_no("");
        requestInventory.setStoreStockCheckDetail(storeStockCheckDetailBeans);

        if (presenter == null) {
            presenter = new InventoryPresenter(AddNewInventory.this);
        }
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(), requestInventory);
    }

}
