/*
 * Right-hand pane of a continued stock check: it lists the locally stored InventoryDB rows, shows
 * the footer totals and the profit/balance/loss header, and submits the rows through
 * InventoryPresenter. CalculationCartDb rereads the LitePal table, refills the list the adapter
 * was given, and updates the labels and buttons; it runs when the view is first built, after a row
 * is edited or deleted, and after clearing. Both the draft button and the finish button go through
 * saveDraft, and isInventoryOk decides which rows are sent and how onHttpSuccess reacts. When
 * finishing, the code-44 response triggers AppSelectStoreStockCheckInfo, and only the next success
 * wipes the local table and navigates away. The presenter is created in onResume, so submitting
 * depends on onResume having run.
 */
package com.torvito.total.fuzhuang_land.fragment.inventory;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryOrdersBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryPopAdapter;
import com.torvito.total.fuzhuang_land.activity.inventory.TableContinueInventory;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.InventoryTableDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class InventoryContinueRightFragment extends BaseLandFragment implements OnInventoryCarItemClickListener {

    private TableInventoryOrdersBinding binding;
    /**
     * The same list object is handed to the adapter in initViews and is refilled in place by
     * CalculationCartDb, so the adapter's notify calls pick up the new contents.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    private InventoryPresenter presenter;
    private InventoryPopAdapter inventoryPopAdapter;
    /**
     * Set true only by the finish dialog just before saveDraft. saveDraft reads it to filter rows,
     * and onHttpSuccess reads it to chain the follow-up request. It is reset on any HTTP error and
     * after chaining, so a later draft save is not treated as a finish.
     */
    private boolean isInventoryOk = false;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built only once. Later calls return the cached rootView without running
            // initViews or recalculating again. If inflation throws, the exception is printed and
            // rootView may be returned as null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_orders, container, false);
                rootView = binding.getRoot();
                initViews();
                CalculationCartDb();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initViews() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvShopList.setLayoutManager(linearLayoutManager);
        inventoryPopAdapter = new InventoryPopAdapter(inventoryDBList);
        binding.rvShopList.setAdapter(inventoryPopAdapter);
        inventoryPopAdapter.setOnItemClickListener(this);

        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // A 500 ms remove animation is used together with the notifyItemRemoved call in
        // onItemLongClick.
        defaultItemAnimator.setRemoveDuration(500);
        binding.rvShopList.setItemAnimator(defaultItemAnimator);
        binding.viewCar.tvSaveDraft.setOnClickListener(view -> {
            // A draft save sends every row, including uncounted ones, and its success only shows a
            // toast before clearing.
            isInventoryOk = false;
            saveDraft();
        });

        binding.viewCar.tvInventoryOk.setOnClickListener(view -> {
            // A row whose actual_inventory is still -1 has not been counted; every such row in the
            // table is counted here. For example, 3 such rows put "(3)种未盘" in the dialog title.
            // The two branches differ only in the title; both set the flag and call saveDraft on
            // confirm.
            int unClickCount = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            if (unClickCount > 0) {
                new MaterialDialog.Builder(mContext).title("确定要完成该盘点吗？\n(" + unClickCount + ")种未盘")
                        .titleGravity(GravityEnum.CENTER).content("确定后盘点商品结果调整成库存数量").positiveText("确定")
                        .negativeText("取消").onPositive((dialog, which) -> {
                            isInventoryOk = true;
                    saveDraft();
                }).show();
            } else {
                new MaterialDialog.Builder(mContext).title("确定要完成该盘点吗？")
                        .content("确定后盘点商品结果调整成库存数量").positiveText("确定")
                        .negativeText("取消").onPositive((dialog, which) -> {
                            isInventoryOk = true;
                    saveDraft();
                }).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created lazily here rather than in onCreateView, so saveDraft and
        // onHttpSuccess need onResume to have run first.
        if (presenter == null) {
            presenter = new InventoryPresenter(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opening the quantity editor needs the adjust permission and the separate confirm
        // permission, because the dialog stores the value itself.
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }
        InventoryTableDialog inventoryTableDialog = new InventoryTableDialog(getActivity());
        // The dialog receives the whole list plus the tapped position. onOkCleck ignores the
        // returned value and recalculates from the database, so the screen shows whatever the
        // dialog stored there.
        inventoryTableDialog.showResult(inventoryDBList, position);
        inventoryTableDialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onCancelCleck() {
            }

            @Override
            public void onOkCleck(String value) {
                if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
                    ToastUtils.show("您还没有数量确认权限，请联系管理员");
                    return;
                }
                CalculationCartDb();
            }

        });
    }

    @Override
    public void onItemLongClick(View view, int position) {
        new MaterialDialog.Builder(mContext).content("是否删除该盘点？").positiveText("删除")
                .negativeText("取消").negativeColor(getResources().getColor(R.color.textColorGray))
                .onPositive((dialog, which) -> {
                    // The delete matches on product_spec_id, so every table row with that spec id
                    // is removed, while only the tapped entry leaves the list. The
                    // CalculationCartDb call at the end rebuilds the list from the table anyway.
                    LitePal.deleteAll(InventoryDB.class, "product_spec_id=?", String.valueOf(inventoryDBList.get(position).getProduct_spec_id()));
                    inventoryDBList.remove(position);
                    inventoryPopAdapter.notifyItemRemoved(position);
                    if (position != inventoryDBList.size()) { // 如果移除的是最后一个，忽略
                        // This rebinds the rows that moved up. Example: 5 rows, delete position 1,
                        // leaving 4, so positions 1 to 3 are rebound (count 4 − 1 = 3).
                        inventoryPopAdapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
                    }
                    if (getFragmentManager() != null) {
                        // The left pane is looked up by container id in the same fragment manager
                        // and refreshed so its list reflects the deletion. A missing manager or
                        // fragment is only logged.
                        InventoryChangeLeftFragment inventoryLeftListFragment = (InventoryChangeLeftFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_list);
                        if (inventoryLeftListFragment != null) {
                            inventoryLeftListFragment.refresh(false, false);
                        } else {
                            Log.i(TAG, "onItemClick: fragment--null");
                        }
                    } else {
                        Log.i(TAG, "onItemClick: getFragmentManager--null");
                    }
                    CalculationCartDb();
                }).show();
    }

    /**
     * 请求网络失败
     */
    @Override
    public void onHttpError(int requestCode, String message, String returnCode) {
        super.onHttpError(requestCode, message, returnCode);
        ToastUtils.show(message);
        dismissLoading();
        // Clearing the flag keeps a failed finish from making the next draft save chain the
        // follow-up request.
        isInventoryOk = false;
    }

    /**
     * 请求网络成功处理
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 44:
                if (isInventoryOk) {
                    // The flag is cleared before chaining, and the response's values are passed
                    // on. The return skips clearInventoryDb, so the local rows stay until the
                    // follow-up request succeeds.
                    isInventoryOk = false;
                    BaseJson baseJson = (BaseJson) msg.obj;
                    presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(), baseJson.getValues());
                    return;
                } else {
                    ToastUtils.show("保存成功");
                }
                break;
            case 45:
                ToastUtils.show("盘点完成");
                break;
        }
        // This runs after a plain draft save and after 45, so the local cart is wiped and the
        // screen navigates only once the finishing request has completed.
        clearInventoryDb();
        dismissLoading();
    }


    /**
     * 统计盘点数量和状况
     */
    public void CalculationCartDb() {
        // counted stays false while no row has been counted. notCheckPrice becomes 0 at the first
        // counted row, and after that
        // it holds the sum of (actual − book stock) × unit price. Example: book 10, actual 12,
        // price 5 gives +10, shown as "↑盈 10".
        double notCheckPrice = -1;
        boolean counted = false;
        int totalQuantity = 0;
        // Only rows with quantity above 0 count. Uncounted rows (actual -1) still add to
        // totalQuantity but not to the price difference.
        List<InventoryDB> tempInventoryDBList = LitePal.where("quantity>0").find(InventoryDB.class);
        for (InventoryDB inventoryDB : tempInventoryDBList) {
            totalQuantity += inventoryDB.getQuantity();
            double check = inventoryDB.getActual_inventory();
            if (check > -1) {
                if (!counted) {
                    notCheckPrice = 0;
                    counted = true;
                }
                double diff = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
                double price = CalculateUtil.multiply(diff, inventoryDB.getSv_p_unitprice());
                notCheckPrice += price;
            }
        }


        binding.viewCar.tvShopItemCount.setText(String.valueOf(totalQuantity));
        // The branch tests counted rather than notCheckPrice, so the initial -1 is never shown.
        // Loss example: book 8, actual 5, price 2 gives −6, shown in green as "↓亏 6".
        if (!counted) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvTotalPrice.setText("未盘");
        } else if (notCheckPrice > 0) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
            binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(notCheckPrice));
        } else if (notCheckPrice == 0) {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.viewCar.tvTotalPrice.setText("盈亏平衡");
        } else {
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(notCheckPrice)));
        }

        // The list is refilled from findAll with the same quantity>0 filter as the footer query,
        // so the list, footer and header cover the same rows.
        if (inventoryDBList != null && inventoryDBList.size() > 0) {
            inventoryDBList.clear();
        }
        int profit = 0, balance = 0, deficit = 0;
        List<InventoryDB> inventoryDBALL = LitePal.findAll(InventoryDB.class);
        for (InventoryDB inventoryDB : inventoryDBALL) {
            if (inventoryDB.getQuantity() > 0) {
                inventoryDBList.add(inventoryDB);
                double check = inventoryDB.getActual_inventory();
                // Only counted rows are classified, by the sign of actual minus book stock.
                // Example: book 10, actual 10 adds to balance; actual 9 adds to deficit.
                if (check > -1) {
                    double diff = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
                    if (diff > 0) profit++;
                    else if (diff == 0) balance++;
                    else deficit++;
                }

            }
        }
        // A zero count is shown as "--" instead of a number.
        binding.viewInventoryPopHead.tvProfit.setText(profit == 0 ? "--" : "↑" + profit);
        binding.viewInventoryPopHead.tvBalance.setText(balance == 0 ? "--" : balance + "");
        binding.viewInventoryPopHead.tvDeficit.setText(deficit == 0 ? "--" : "↓" + deficit);

        inventoryPopAdapter.notifyDataSetChanged();
        // This must come after tvTotalPrice has been set above, because getCarShopStatus decides
        // the finish button's state from that label's text.
        getCarShopStatus(totalQuantity);
    }

    //得到购物车状态
    private void getCarShopStatus(int count) {
        if (count > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.tvSaveDraft.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car);
            binding.imgNull.setVisibility(View.GONE);
        } else {
            // With no quantity at all, the profit/loss label set by CalculationCartDb is
            // overwritten with "未添加商品", and the draft button and cart area are disabled.
            binding.viewCar.tvTotalPrice.setText("未添加商品");
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.tvSaveDraft.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car_empty);
            binding.imgNull.setVisibility(View.VISIBLE);
        }

        // The finish button is enabled only when the label is neither "未盘" nor "未添加商品", which
        // means at least one row is counted and the total quantity is positive. The strings here
        // must match the ones CalculationCartDb and the else branch above write.
        if (!binding.viewCar.tvTotalPrice.getText().toString().equals("未盘") &&
                !binding.viewCar.tvTotalPrice.getText().toString().equals("未添加商品")) {
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        }
    }

    /**
     * 清除所有购物车的数据
     */
    private void clearInventoryDb() {
        // 清除数据库中的购物车集合
        LitePal.deleteAll(InventoryDB.class);
        // The in-memory list and adapter are cleared to match the emptied table. The
        // CalculationCartDb call then recomputes over the empty table and resets the footer,
        // header and buttons to their empty state.
        inventoryDBList.clear();
        inventoryPopAdapter.notifyDataSetChanged();
        binding.viewCar.tvShopItemCount.setText("0");
        binding.viewCar.tvTotalPrice.setText("未选购商品");
        CalculationCartDb();

        // Navigation happens only after the table is empty, so the next screen starts with no
        // leftover rows.
        MyActivityManager.GoTableInventory();
    }


    /**
     * 保存
     */
    public void saveDraft() {
        // The loading indicator is dismissed only in onHttpError or onHttpSuccess.
        showLoading("正在提交数据...");
        List<RequestInventory.StoreStockCheckDetailBean> detailBeans = new ArrayList<>();
        List<InventoryDB> inventoryDBList;
        // A finish sends only counted rows. A draft sends every row, and uncounted ones carry -1
        // as their check number.
        if (isInventoryOk) {
            inventoryDBList = LitePal.where("actual_inventory>-1").find(InventoryDB.class);
        } else {
            inventoryDBList = LitePal.findAll(InventoryDB.class);
        }

        for (InventoryDB inventoryDB : inventoryDBList) {
            RequestInventory.StoreStockCheckDetailBean detailBean = new RequestInventory.StoreStockCheckDetailBean();

            if (inventoryDB.getSv_p_artno().contains(",")) { //货号含逗号时，拆分出明细id和清单号
                String[] ids = inventoryDB.getSv_p_artno().split(",");
                // The part before the first comma becomes the detail id and the part after it
                // becomes the list number, with type "1". Without a comma, the id is "0" and the
                // type is "0".
                detailBean.setSv_storestock_checkdetail_id(ids[0]);
                detailBean.setSv_storestock_check_list_no(ids[1]);
                detailBean.setSv_checkdetail_type("1");
            } else {
                detailBean.setSv_storestock_checkdetail_id("0");
                detailBean.setSv_checkdetail_type("0");
            }
            detailBean.setSv_storestock_checkdetail_pid(inventoryDB.getProduct_spec_id());
            detailBean.setSv_checkdetail_pricing_method(0);
            detailBean.setSv_storestock_checkdetail_pbcode(inventoryDB.getSv_p_barcode());
            detailBean.setSv_storestock_checkdetail_pname(inventoryDB.getSv_p_name());
            // The spec is sent as color and size joined by a comma.
            detailBean.setSv_storestock_checkdetail_specs(inventoryDB.getSv_p_specs_color() + "," + inventoryDB.getSv_p_specs_size());
            detailBean.setSv_storestock_checkdetail_unit(inventoryDB.getSv_p_unit());
            detailBean.setSv_storestock_checkdetail_checkprice(inventoryDB.getSv_p_unitprice());
            detailBean.setSv_storestock_checkdetail_checkoprice(inventoryDB.getSv_p_unitprice());
            detailBean.setSv_storestock_checkdetail_checkafternum(inventoryDB.getSv_p_storage() - inventoryDB.getActual_inventory());
            detailBean.setSv_storestock_checkdetail_checkbeforenum(inventoryDB.getSv_p_storage());
            detailBean.setSv_storestock_checkdetail_categoryid(inventoryDB.getCategoryId());
            detailBean.setSv_storestock_checkdetail_categoryname(inventoryDB.getCategoryName());
            double checkNum = inventoryDB.getActual_inventory();
            // Any actual value of -1 or below is sent as exactly -1.
            if (checkNum > -1) {
                detailBean.setSv_storestock_checkdetail_checknum(checkNum);
            } else {
                detailBean.setSv_storestock_checkdetail_checknum(-1);
            }

            detailBean.setSv_remark("");
            detailBeans.add(detailBean);
        }

        RequestInventory requestInventory = new RequestInventory();
        // The check number and record number come from the static
        // TableContinueInventory.valuesBean, which must already be filled before saving.
        requestInventory.setSv_storestock_check_no(TableContinueInventory.valuesBean.getSv_storestock_check_no());
        requestInventory.setSv_storestock_check_r_no(TableContinueInventory.valuesBean.getSv_storestock_check_r_no());
        requestInventory.setStoreStockCheckDetail(detailBeans);
        // The outcome returns through onHttpSuccess or onHttpError, where the loading indicator is
        // dismissed and isInventoryOk decides what follows.
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(), requestInventory);
    }
}
