/*
 * Shows the current stock-count list held in the local InventoryDB table, lets the user edit or
 * delete rows, and submits them to the server either as a draft or as a finished count.
 * CalculationCartDb is the one refresh path: it re-reads the table, rebuilds the shared
 * inventoryDBList that the adapter displays, and writes the totals and the profit, balance and
 * loss counters. It then calls getCarShopStatus, which enables or greys the buttons. Saving goes
 * through saveDraft, and the isInventoryOk flag carries the user's choice across the asynchronous
 * reply so onHttpSuccess knows whether to send a follow-up request or clear the table. The
 * presenter is created in onResume, so submissions depend on the fragment having resumed.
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
import com.torvito.total.view.widget.InventoryTableDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 盘点右侧列表
 */

public class InventoryRightFragment extends BaseLandFragment implements OnInventoryCarItemClickListener {

    /**
     * Created lazily in onResume with this fragment as its callback target, and used by saveDraft
     * and the success handler.
     */
    private InventoryPresenter presenter;
    private InventoryPopAdapter inventoryPopAdapter;
    /**
     * Backing list shared with the adapter; CalculationCartDb and clearInventoryDb clear and
     * refill it in place rather than replacing it, so the adapter keeps seeing the same list.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    private TableInventoryOrdersBinding binding;
    /**
     * True only while a finishing submission is under way. It is set before saveDraft, read in
     * onHttpSuccess to choose between a plain draft save and the finishing follow-up, and reset on
     * error or once the follow-up is sent.
     */
    private boolean isInventoryOk = false;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView comes from the base class and is kept across view recreation, so binding,
            // listeners and the first calculation are set up only once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_orders, container, false);
                rootView = binding.getRoot();
                initViews();
                // Must run after initViews because it writes into the adapter and the cart views
                // created there.
                CalculationCartDb();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvShopList.setLayoutManager(wrapContentLinearLayoutManager);

        inventoryPopAdapter = new InventoryPopAdapter(inventoryDBList);
        binding.rvShopList.setAdapter(inventoryPopAdapter);
        inventoryPopAdapter.setOnItemClickListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // A half-second remove animation lets the row deleted by long-press visibly slide out.
        defaultItemAnimator.setRemoveDuration(500);
        binding.rvShopList.setItemAnimator(defaultItemAnimator);
        //保存草稿
        binding.viewCar.tvSaveDraft.setOnClickListener(v -> {
            // With the flag cleared, the reply is handled as a draft save, which shows a success
            // toast and then clears the local table.
            isInventoryOk = false;
            saveDraft();
        });

        //盘点完成
        binding.viewCar.tvInventoryOk.setOnClickListener(v -> {

            // Counts rows still marked -1, meaning not yet counted, so the confirm title can show
            // how many kinds remain; for example, 3 uncounted rows give the title suffix "(3)种未盘".
            int count = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            if (count > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？\n(" + count + ")种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft();
                        }))
                        .show();
            } else {
                // Shows the same confirmation without the remaining count when every row has been
                // counted.
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？")

                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft();
                        }))
                        .show();
            }

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Kept lazy so that resuming again does not replace an existing presenter.
        if (presenter == null)
            presenter = new InventoryPresenter(this);
    }

    /**
     * 点击弹框
     */
    @Override
    public void onItemClick(View view, int postion) {
        // Both the adjust permission and the confirm permission are needed before the edit dialog
        // opens; the first missing one ends the click with a toast.
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityAdjusted")) {
            ToastUtils.show("您还没有数量调整权限，请联系管理员");
            return;
        }
        if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
            ToastUtils.show("您还没有数量确认权限，请联系管理员");
            return;
        }
        InventoryTableDialog dialog = new InventoryTableDialog(getActivity());
        // The dialog receives the whole list and the tapped index rather than a single row.
        dialog.showResult(inventoryDBList, postion);
        dialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String number) {

                // The confirm permission is checked a second time, at the moment the dialog's OK
                // is pressed.
                if (!AuthorityUtils.getInstance().isStockAuthority("QuantityConfirm")) {
                    ToastUtils.show("您还没有数量确认权限，请联系管理员");
                    return;
                }
                // Recalculation re-reads the table, so the totals and rows show whatever is stored
                // once the dialog reports OK.
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {

            }
        });
    }

    //长按删除盘点项
    @Override
    public void onItemLongClick(View view, int position) {
        new MaterialDialog.Builder(mContext)

                .content("是否删除该盘点？")
                .positiveText("删除")
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.textColorGray))
                .onPositive(((dialog, which) -> {
                    // Deletes every stored row with this product_spec_id before the in-memory
                    // entry is dropped, so the next CalculationCartDb does not bring it back.
                    LitePal.deleteAll(InventoryDB.class, "product_spec_id=?", String.valueOf(inventoryDBList.get(position).getProduct_spec_id()));
                    inventoryDBList.remove(position);
                    inventoryPopAdapter.notifyItemRemoved(position);
                    if (position != (inventoryDBList.size())) { // 如果移除的是最后一个，忽略
                        // Rebinds the rows that moved up; for example, removing index 2 from 6
                        // rows leaves 5 and rebinds positions 2 to 4.
                        inventoryPopAdapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
                    }
                    if (getFragmentManager() != null) {
                        InventoryLeftFragment detailFragment = (InventoryLeftFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_list);
                        if (detailFragment != null) {
                            // Lets the goods list on the left re-sync with the table after the
                            // deletion.
                            detailFragment.refresh(false, false);
                        } else {
                            Log.i(TAG, "onItemClick: fragment--null");
                        }
                    } else {
                        Log.i(TAG, "onItemClick: getFragmentManager--null");
                    }

                    // Recomputes the totals and button states from the table now that the row is
                    // gone.
                    CalculationCartDb();
                }))
                .show();
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // For code 44 with the finish flag set, the flag is cleared and the returned values go to
        // a second presenter call. Returning early keeps the local table and the loading dialog in
        // place until that call answers.
        if (44 == what) {
            if (isInventoryOk) {
                isInventoryOk = false;
                BaseJson baseJson = (BaseJson) msg.obj;
                //盘点完成时保存数量调整
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        baseJson.getValues());
                return;
            } else
                ToastUtils.show("保存成功");

        } else if (45 == what) {
            // Every case except the early return reaches the table wipe below, including code 45.
            ToastUtils.show("盘点完成");
        }


        //保存并清除购物车信息
        clearInventoryDb();
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String msg, String values) {
        super.onHttpError(what, msg, values);
        ToastUtils.show(msg);
        dismissLoading();
        // Resetting the flag means the next save is treated as a draft unless the user confirms
        // finishing again.
        isInventoryOk = false;
    }

    /**
     * 计算价格，刷新界面
     */
    public void CalculationCartDb() {
        //已盘的价格
        double tempPrice = -1;
        boolean counted = false;
        //购物车所有数量累计
        int quantity = 0;
        //盈0，平0，亏0
        int profitQuantity = 0;
        int balance = 0;//平衡
        int loss = 0;
        // Only rows with a positive quantity count toward the totals, and their quantities are
        // summed for the item badge. Example: a row with actual 8, storage 10 and price 5, plus a
        // row with actual 12, storage 10 and price 3, gives (8-10)*5 + (12-10)*3 = -10 + 6 = -4,
        // which is shown as a loss of 4.
        List<InventoryDB> allInventory = LitePal.where("quantity>0").find(InventoryDB.class);
        for (InventoryDB db : allInventory
        ) {
            quantity += db.getQuantity();
            // -1 is the marker for an uncounted row; any value of 0 or above is a real count.
            if (db.getActual_inventory() > -1) {//已盘
                // counted marks that a row was counted. The first counted row moves the sum to 0,
                // so a net result of exactly zero (or -1) can still be told apart from "未盘".
                if (!counted) {
                    tempPrice = 0;
                    counted = true;
                }
                //(实盘-原库存)*原价
                tempPrice += CalculateUtil.multiply(CalculateUtil.sub(db.getActual_inventory(), db.getSv_p_storage()), db.getSv_p_unitprice());

            }

        }

        binding.viewCar.tvShopItemCount.setText(String.valueOf(quantity));
        //计算价格
        if (!counted) {
            //未盘
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            // getCarShopStatus compares against this exact text to disable the finish button, so
            // the literal must stay in step with that check.
            binding.viewCar.tvTotalPrice.setText("未盘");
        } else if (tempPrice > 0) {//盈利，红色
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
            binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(tempPrice));
        } else if (tempPrice == 0) {
            //平衡，灰色
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.viewCar.tvTotalPrice.setText("盈亏平衡");
        } else {//亏损
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(tempPrice)));
        }


        // The list is emptied in place so the adapter, which holds this same list, sees the
        // rebuilt rows after notifyDataSetChanged.
        if (inventoryDBList != null && inventoryDBList.size() > 0) {
            inventoryDBList.clear();
        }
        // Reads every row and filters on quantity in memory; the display order follows the order
        // of this read.
        List<InventoryDB> allInventory2 = LitePal.findAll(InventoryDB.class);
        for (InventoryDB db : allInventory2
        ) {
            if (db.getQuantity() > 0) {
                inventoryDBList.add(db);
                if (db.getActual_inventory() > -1) {//已盘
                    //实盘与原库存的差
                    double tempPrice2 = CalculateUtil.sub(db.getActual_inventory(), db.getSv_p_storage());
                    // Only the sign of actual minus storage matters here, and each counted row
                    // adds one to exactly one of the three counters; for example, actual 7 against
                    // storage 7 counts as balance.
                    if (tempPrice2 > 0) {//盈
                        profitQuantity += 1;

                    } else if (tempPrice2 == 0) {
                        balance += 1;
                    } else {
                        loss += 1;
                    }
                }
            }
        }
        // Counters that are zero show "--" instead of 0.
        binding.viewInventoryPopHead.tvProfit.setText(profitQuantity == 0 ? "--" : ("↑" + profitQuantity));
        binding.viewInventoryPopHead.tvBalance.setText(balance == 0 ? "--" : (balance + ""));
        binding.viewInventoryPopHead.tvDeficit.setText(loss == 0 ? "--" : ("↓" + loss));
        inventoryPopAdapter.notifyDataSetChanged();

        // Runs last because it reads the total text set above to decide whether finishing is
        // allowed.
        getCarShopStatus(quantity);
    }

    //------------------------------------------------------------------小购物车-----------
    private void getCarShopStatus(int itemQuantity) {
        //购物车有商品
        if (itemQuantity > 0) {
            // Any positive total quantity enables the save button and hides the empty placeholder.
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.tvSaveDraft.setEnabled(true);

            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car);
            binding.imgNull.setVisibility(View.GONE);

        } else {
            // With no rows, the total text is replaced, and the check below then treats that text
            // as not finishable.
            binding.viewCar.tvTotalPrice.setText("未添加商品");
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            //改变【开单】背景为灰色
            binding.viewCar.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            //点击【开单】框，购物车状态隐藏
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.tvSaveDraft.setEnabled(false);

            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car_empty);
            binding.imgNull.setVisibility(View.VISIBLE);

        }

        // Finishing stays disabled while the total reads "未盘" (no row counted) or "未添加商品" (no
        // rows); any profit, loss or balance text enables it.
        if (binding.viewCar.tvTotalPrice.getText().toString().equals("未盘") || binding.viewCar.tvTotalPrice.getText().toString().equals("未添加商品")) {
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        } else {
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));

        }

    }

    /**
     * 清空盘点信息
     */
    private void clearInventoryDb() {
        // Removes every stored row and empties the adapter list before the left list is told to
        // refresh with its second flag set to true.
        LitePal.deleteAll(InventoryDB.class);
        inventoryDBList.clear();
        inventoryPopAdapter.notifyDataSetChanged();

        binding.viewCar.tvShopItemCount.setText("0");
        // This placeholder is overwritten by the CalculationCartDb call at the end, which rewrites
        // the totals and buttons from the now-empty table.
        binding.viewCar.tvTotalPrice.setText("未选购商品");

        if (getFragmentManager() != null) {
            InventoryLeftFragment detailFragment = (InventoryLeftFragment) getFragmentManager().findFragmentById(R.id.inventory_goods_list);
            if (detailFragment != null) {
                detailFragment.refresh(false, true);
            } else {
                Log.i(TAG, "onItemClick: fragment--null");
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        CalculationCartDb();
    }

    public void saveDraft() {
        // The loading dialog stays up until onHttpSuccess or onHttpError dismisses it.
        showLoading("正在提交数据...");


        List<InventoryDB> allInventory;
        // Finishing submits only counted rows; a draft submits every row, and uncounted rows carry
        // a checknum of -1.
        if (isInventoryOk) {
            //已盘完的
            allInventory = LitePal.where("actual_inventory>-1").find(InventoryDB.class);
        } else {
            allInventory = LitePal.findAll(InventoryDB.class);
        }


        List<RequestInventory.StoreStockCheckDetailBean> storeStockCheckDetaillist = new ArrayList<>();
        for (InventoryDB db : allInventory
        ) {

            RequestInventory.StoreStockCheckDetailBean storeStockCheckDetailBean = new RequestInventory.StoreStockCheckDetailBean();
            storeStockCheckDetailBean.setSv_storestock_checkdetail_id("0");
            storeStockCheckDetailBean.setSv_checkdetail_type("0");
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pid(db.getProduct_spec_id());
            storeStockCheckDetailBean.setSv_checkdetail_pricing_method(0);
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pbcode(db.getSv_p_barcode());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pname(db.getSv_p_name());
            // The spec text is the colour and the size joined by a comma.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_specs(db.getSv_p_specs_color() + "," + db.getSv_p_specs_size());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_unit(db.getSv_p_unit());
            // Both the check price and the original price take the stored unit price.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkprice(db.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkoprice(db.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkafternum(db.getSv_p_storage() - db.getActual_inventory());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkbeforenum(db.getSv_p_storage());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryid(db.getCategoryId());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryname(db.getCategoryName());
            if (db.getActual_inventory() > -1) {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(db.getActual_inventory());
            } else {
                //未盘，传-1
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(-1);
            }

            storeStockCheckDetailBean.setSv_remark("");
            storeStockCheckDetaillist.add(storeStockCheckDetailBean);

        }
        // The two check numbers are sent as empty strings, and the request carries the detail
        // list.
        RequestInventory requestInventory = new RequestInventory();
        requestInventory.setSv_storestock_check_no("");
        requestInventory.setSv_storestock_check_r_no("");
        requestInventory.setStoreStockCheckDetail(storeStockCheckDetaillist);

        // Depends on the presenter created in onResume and on the stored login token.
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(), requestInventory);

    }


}
