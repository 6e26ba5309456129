/*
 * Right-hand pane of a continued stock check: it lists locally stored InventoryDB rows whose
 * quantity is above zero, shows the total surplus or shortfall in value, and sends the check to
 * the server. CalculationCartDb is the one refresh path. It runs after the view is built, after
 * clearing or deleting, and after the quantity dialog confirms. Each time it reloads from LitePal
 * and refills inventoryDBList, which the adapter shares. Both submit buttons go through
 * actionInventory to the InventoryPresenter created in onResume. A successful request wipes the
 * local table, sends a broadcast and closes the host activity; an error resets isInventoryOk.
 */
package com.torvito.total.view.activity.inventory_land.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableInventoryOrdersBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.InventoryOrderClickListener;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.activity.inventory_land.TableContinueInventory;
import com.torvito.total.view.adapter.InventoryOrderAdapter;
import com.torvito.total.view.widget.InventoryTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Serves as the adapter's listener for row taps and delete taps; rootView, TAG, mContext and the
 * loading helpers are inherited from BaseLandFragment.
 */
public class InventoryContinueRightFragment extends BaseLandFragment implements InventoryOrderClickListener {
    private TableInventoryOrdersBinding binding;
    /**
     * This same instance is given to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    private InventoryOrderAdapter adapter;
    private InventoryPresenter presenter;

    //当前盘点单子编号
    private String sv_storestock_check_no;
    //盘点记录单号
    private String sv_storestock_check_r_no;
    //盘点范围
    private int sv_storestock_check_range;
    //盘点单是否是审核状态
    private boolean isInventoryOk = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // rootView is cached, so inflating, reading arguments and the first refresh happen
            // only once, even if the view is requested again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_orders, container, false);
                rootView = binding.getRoot();
                initViews();
                CalculationCartDb();
            }
        } catch (Exception e) {
            // On an exception the stack trace is printed and whatever rootView holds is returned,
            // which is null if inflating failed.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        // Without arguments both check numbers stay null and the range stays 0; range 0 is the
        // case that gets the three-choice review dialog in actionInventory.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sv_storestock_check_no = bundle.getString("sv_storestock_check_no");
            sv_storestock_check_r_no = bundle.getString("sv_storestock_check_r_no");
            sv_storestock_check_range = bundle.getInt("sv_storestock_check_range");

        }
        WrapContentLinearLayoutManager mWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvShopList.setLayoutManager(mWrapContentLinearLayoutManager);
        adapter = new InventoryOrderAdapter(inventoryDBList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // The slower removal animation goes with the notifyItemRemoved call in onDeleteClick.
        itemAnimator.setRemoveDuration(500);
        binding.rvShopList.setItemAnimator(itemAnimator);

        binding.tvEmpty.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("是否清空盘点？", "清空", true);
            showMessageDialog.setOkListener(view -> {
                // Clearing deletes every InventoryDB row, not only the listed ones, and then
                // refreshes the left product list so it matches the empty table.
                LitePal.deleteAll(InventoryDB.class);
                CalculationCartDb();
                if (getFragmentManager() != null) {
                    InventoryContinueProductFragment inventoryProductFragment1 = (InventoryContinueProductFragment)
                            getFragmentManager().findFragmentById(R.id.inventory_goods_list);
                    if (inventoryProductFragment1 != null) {
                        inventoryProductFragment1.refresh(false, false);
                    } else {
                        Log.i(TAG, "onItemClick: fragment--null");
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
        });
        binding.tvSaveDraft.setOnClickListener(v -> {
            actionInventory(false);
        });

        binding.tvInventoryOk.setOnClickListener(v -> actionInventory(true));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created lazily here, so actionInventory and its dialog callbacks depend
        // on onResume having run first.
        if (presenter == null)
            presenter = new InventoryPresenter(this);
    }

    @Override
    public void onItemClick(View view, final int position) {
        // Opening the quantity dialog needs the "QuantityAdjusted" stock right and also
        // "QuantityConfirm", because the dialog stores the value itself.
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }
        InventoryTableDialog dialog = new InventoryTableDialog(getActivity());
        dialog.showResult(inventoryDBList, position);
        dialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                // The confirm right is checked again when the dialog reports OK; if it is missing,
                // the list and totals are not recalculated.
                if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
                    ToastUtils.show("您还没有数量确认权限，请联系管理员");
                    return;
                }
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {
            }
        });

    }

    @Override
    public void onDeleteClick(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("是否删除该盘点？", "删除", true);
        showMessageDialog.setOkListener(view1 -> {
            // Deletes by product_id, so every stored row for that product is removed, while only
            // one list entry is taken out; the CalculationCartDb call at the end reloads from the
            // database anyway.
            LitePal.deleteAll(InventoryDB.class, "product_id=?", String.valueOf(inventoryDBList.get(position).getProduct_id()));
            inventoryDBList.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their positions update. Example: 5 rows,
            // delete position 2, leaving 4 rows and rebinding positions 2 and 3. This is skipped
            // when the last row was removed, because the range would be empty.
            if (position != inventoryDBList.size()) {
                adapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
            }

            if (getFragmentManager() != null) {
                InventoryContinueProductFragment inventoryProductFragment1 = (InventoryContinueProductFragment)
                        getFragmentManager().findFragmentById(R.id.inventory_goods_list);
                if (inventoryProductFragment1 != null) {
                    inventoryProductFragment1.refresh(false, false);
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
            CalculationCartDb();
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Any success code clears the table and closes the screen; 273 and 280 only choose which
        // toast is shown.
        if (273 == what) {
            ToastUtils.show("存为草稿成功！");
        } else if (280 == what) {
            ToastUtils.show("审核完成！");
        }
        clearInventoryDb();
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        ToastUtils.show(error);
        dismissLoading();
        // Resetting the flag lets a retry start from the not-reviewed state.
        isInventoryOk = false;
    }

    /**
     * Does two passes: the first sums the value difference of counted rows for the total label;
     * the second rebuilds the visible list and counts surplus, even and short products, then
     * updates button states.
     */
    public void CalculationCartDb() {
        double inventory = 0;
        //是否有已盘商品
        boolean counted = false;
        //1、 获取数据库中已经添加的数据
        List<InventoryDB> Ventoryes = LitePal.where("quantity>0").find(InventoryDB.class);
        for (InventoryDB db : Ventoryes) {
            // A value of -1 or less means the product has not been counted yet, so it is left out
            // of the total and the three counts. Example: actual 12, stored 10, price 5 gives
            // (12-10)*5 = 10; adding a row with actual 7, stored 10, price 5 gives -15, so the
            // total is -5 and the green shortfall label shows 5.
            if (db.getActual_inventory() > -1) {
                counted = true;
                inventory = inventory + CalculateUtil.multiply(
                        CalculateUtil.sub(db.getActual_inventory(), db.getSv_p_storage()),
                        db.getSv_p_unitprice());
            }
        }
        // Checked first, so when no row has been counted the not-counted label wins, whatever the
        // sum is.
        if (!counted) {
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvTotalPrice.setText("未盘");
        } else if (inventory > 0) {
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
            binding.tvTotalPrice.setText("↑盈"+" " + Global.getDoubleString(inventory));
        } else if(inventory == 0){
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.tvTotalPrice.setText("盈亏平衡");
        }else {
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.tvTotalPrice.setText("↓亏"+" " + Global.getDoubleString(Math.abs(inventory)));
        }

        if (inventoryDBList != null && inventoryDBList.size() > 0)
            inventoryDBList.clear();
        int profit = 0;
        int balance = 0;
        int deficit = 0;
        // The second pass loads every row and applies the same quantity>0 filter in Java.
        List<InventoryDB> Inventoryes2 = LitePal.findAll(InventoryDB.class);
        //2、统计盘盈、持平、盘亏的商品数
        for (InventoryDB db : Inventoryes2) {
            if (db.getQuantity() > 0) {
                inventoryDBList.add(db);
                if (db.getActual_inventory() > -1) {
                    double amount = CalculateUtil.sub(db.getActual_inventory(), db.getSv_p_storage());
                    // Counts by the quantity difference, not by value, so a counted row with a
                    // zero unit price still adds to the surplus or shortfall count.
                    if (amount > 0)
                        profit++;
                    else if (amount == 0)
                        balance++;
                    else
                        deficit++;
                }
            }

        }
        //3、显示盘点商品列表，焦点在最下方
        binding.tvProfit.setText(profit == 0 ? "--" : "↑" + profit);
        binding.tvBalance.setText(balance == 0 ? "--" : balance + "");
        binding.tvDeficit.setText(deficit == 0 ? "--" : "↓" + deficit);
        adapter.notifyDataSetChanged();
        binding.rvShopList.scrollToPosition(adapter.getItemCount() - 1);
        // Must run after the total label has been set, because getCarShopStatus reads that label's
        // text.
        getCarShopStatus();
    }

    /**
     * 盘点期间根据盘点商品的情况决定是否能点击
     */
    private void getCarShopStatus() {
        // An empty list overwrites the total label with the no-products text, replacing what
        // CalculationCartDb just wrote, and disables the draft and clear buttons.
        if (adapter.getItemCount() > 0) {
            binding.tvSaveDraft.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.carRl.setEnabled(true);
            binding.tvSaveDraft.setEnabled(true);
            binding.tvEmpty.setEnabled(true);
            binding.imgNull.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.car_text));
            binding.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_text));
            binding.carRl.setEnabled(false);
            binding.tvSaveDraft.setEnabled(false);
            binding.tvEmpty.setEnabled(false);
            binding.imgNull.setVisibility(View.VISIBLE);
            binding.tvTotalPrice.setText("未添加商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
        }
        // The review button's state depends on the exact label strings, so any change to the texts
        // set in CalculationCartDb or above must be made here too.
        if (binding.tvTotalPrice.getText().toString().equals("未盘")
                || binding.tvTotalPrice.getText().toString().equals("未添加商品")) {
            binding.tvInventoryOk.setEnabled(false);
            binding.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_text));
        } else {
            binding.tvInventoryOk.setEnabled(true);
            binding.tvInventoryOk.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /***
     * 盘点成功后清空数据库
     */
    private void clearInventoryDb() {
        // Deletes every local row, then broadcasts the record number under the
        // "ReInventoryRecordDetail" action. The cast below fails with ClassCastException if the
        // host activity is not a TableContinueInventory.
        LitePal.deleteAll(InventoryDB.class);
        Intent intent = new Intent();
        intent.setAction("ReInventoryRecordDetail");
        intent.putExtra("sv_storestock_check_r_no", sv_storestock_check_r_no);
        mContext.sendBroadcast(intent);
        TableContinueInventory activity = (TableContinueInventory) getActivity();
        if (activity != null)
            activity.finish();
    }

    /***
     * 保存盘点表 审核 审核并清空未盘商品 保存并继续盘点
     * @param isInventoryOk true 审核 false 保存草稿并继续盘点
     */
    private void actionInventory(boolean isInventoryOk) {
        // The request body is built once, before any dialog choice is made, and is reused by
        // whichever request the user picks; -1 and the two empty strings are passed as they stand.
        this.isInventoryOk = isInventoryOk;
        //构建盘点提交数据
        AddPDPHMsgBean addPDPHMsgBean = InventoryUtil.AddOrSaveAppStoreStockCheckRecordInfo(
                isInventoryOk, sv_storestock_check_no, sv_storestock_check_r_no, -1, sv_storestock_check_range, "", "");
        if (this.isInventoryOk) {
            // Range 0 offers three choices. Any other range sends the review request straight
            // away, with no dialog and no loading indicator.
            if (sv_storestock_check_range == 0) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                showMessageDialog.show("【保存并继续盘点】保存并继续对未盘商品盘点" + "\n\n【审核】审核并保存未盘商品库存" +
                                "\n\n【审核并清空未盘商品】审核并将未盘商品清零", "审核",
                        "审核并清空未盘商品", "保存并继续盘点", false);
                showMessageDialog.setOtherListener(new OkDialogListener7() {
                    @Override
                    public void onOkClick(View view) {//清空
                        // This choice sends the zero-clearing review request, which uses the same
                        // body as the plain review.
                        showLoading("正在审核并清空...");
                        presenter.SaveAppZeroStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                    }

                    @Override
                    public void onOtherClick(View view) {//审核
                        showLoading("正在审核...");
                        presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                    }

                    @Override
                    public void onCancelClick(View view) {//存为草稿
                        showLoading("正在存为草稿...");
                        // This choice saves a draft using the same body, even though the review
                        // button opened the dialog.
                        presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
                    }
                });
            } else {
                presenter.SaveAppStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
            }
        } else {
            // The save-draft button asks for confirmation first; the request goes out only if the
            // user confirms.
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("确定新增盘点吗？", "新增盘点", true);
            showMessageDialog.setOkListener(view -> {
                showLoading("正在存为草稿...");
                presenter.AddStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), addPDPHMsgBean);
            });
        }
    }


}
