/*
 * Shows the locally stored count rows (those with a negative product_id) as a list, tallies them
 * into over, balanced and short counts plus a money difference, and submits them to the server.
 * onCreateView inflates once, initView wires the footer buttons and the RecyclerView, and initData
 * reads the record detail from the arguments and calls CalculationCartDb, which refills the shared
 * inventoryDBList from LitePal and refreshes header and footer. Both footer buttons end in
 * saveDraft, and the isInventoryOk flag set just before that call decides which rows are sent. The
 * same flag decides how onHttpSuccess treats tag 44: either a second request completing the count,
 * whose tag 45 reply deletes the local rows, or an event post and close.
 */
package com.torvito.total.fuzhuang_land.fragment.inventory;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.SearchMessageEvent;
import com.torvito.total.databinding.FragmentContinueInventoryBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryPopAdapter;
import com.torvito.total.fuzhuang_land.activity.inventory.TableInventoryRecord;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.InventoryTableDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Receives the adapter's tap and long-press callbacks, which open the edit dialog or the delete
 * confirmation for the row at that position.
 */
public class ContinueInventoryFragment extends BaseLandFragment implements OnInventoryCarItemClickListener {
    private FragmentContinueInventoryBinding binding;

    private InventoryPopAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so CalculationCartDb clears and refills it
     * in place instead of assigning a new list.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    /**
     * Read from the arguments in initData; saveDraft dereferences it for both check numbers, so
     * the arguments must carry it before any save.
     */
    private InventoryRecordDetail.ValuesBean valuesBean;

    private InventoryPresenter presenter;

    /**
     * Must be set before each saveDraft call: it picks the rows sent and, later, the branch taken
     * for tag 44; errors and the completion path reset it.
     */
    private boolean isInventoryOk = false;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built only once; a cached root is returned as is, without running
            // initView or initData again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_continue_inventory, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        binding.txtBack.setOnClickListener(view -> back());
        binding.viewCar.tvSaveDraft.setOnClickListener(view -> {
            showLoading("正在提交数据...");
            // Cleared so a draft save sends every row and its reply closes the screen instead of
            // starting completion.
            isInventoryOk = false;
            saveDraft();
        });
        binding.viewCar.tvInventoryOk.setOnClickListener(view -> {
            // actual_inventory -1 marks a row not yet counted; this number goes into the dialog
            // title, e.g. three such rows show "(3)".
            int count = LitePal.where("actual_inventory=-1 AND product_id<0").count(InventoryDB.class);
            if (count > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？\n(" + count + ")种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // The flag is set only on confirmation, so cancelling leaves the state
                            // untouched.
                            isInventoryOk = true;
                            saveDraft();
                        }).show();
            } else {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？")
                        .content("确定后将盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft();
                        }).show();
            }

        });

        /**
         * linearlayoutManager 设置RecyclerVIew的展示多样性
         */
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new InventoryPopAdapter(inventoryDBList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // The 500 ms removal animation plays when onItemLongClick calls notifyItemRemoved.
        animator.setRemoveDuration(500);
        binding.recyclerView.setItemAnimator(animator);
    }

    private void initData() {
        //盘点记录详情
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the sender's spelling exactly; with no arguments valuesBean stays
            // null.
            valuesBean = (InventoryRecordDetail.ValuesBean) bundle.getSerializable("InventoryRecordDetai");
        }

        // Runs before the presenter exists, which is fine because the calculation makes no
        // requests.
        CalculationCartDb();
        presenter = new InventoryPresenter(this);
    }

    @Override
    public void onItemClick(View v, int position) {
        InventoryTableDialog dialog = new InventoryTableDialog(getActivity());
        // The dialog gets the whole list and the tapped position; only on OK is the list rebuilt
        // from the database, while cancel leaves it as it is.
        dialog.showResult(inventoryDBList, position);
        dialog.setOnItemClickListener(new InventoryDialogListener() {
            @Override
            public void onOkCleck(String result) {
                CalculationCartDb();
            }

            @Override
            public void onCancelCleck() {

            }
        });
    }

    @Override
    public void onItemLongClick(View v, int position) {
        new MaterialDialog.Builder(mContext)
                .content("是否删除该盘点？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Deletes every stored row with that product_id, then removes the same
                    // position from the in-memory list so list and adapter stay in step.
                    LitePal.deleteAll(InventoryDB.class, "product_id=?", String.valueOf(inventoryDBList.get(position).getProduct_id()));
                    inventoryDBList.remove(position);
                    adapter.notifyItemRemoved(position);
                    if (position != inventoryDBList.size()) { // 如果移除的是最后一个，忽略
                        // Rebinds the items that moved up one place so their bound positions match
                        // the list again.
                        adapter.notifyItemRangeChanged(position, inventoryDBList.size() - position);
                    }
                    // Recomputes the totals; this also clears and refills the list and calls
                    // notifyDataSetChanged.
                    CalculationCartDb();
                }).show();
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Tag 44 is handled as the reply to the save; the flag set before saveDraft tells a draft
        // from a completion.
        if (44 == tag) {
            if (isInventoryOk) {
                //盘点完毕
                isInventoryOk = false;
                BaseJson baseJson = (BaseJson) msg.obj;
                // The values carried by the save reply are passed on as the second argument of the
                // completion request.
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        baseJson.getValues());
            } else {
                //盘点保存成功
                EventBus.getDefault().post(new SearchMessageEvent(2, null));
                back();
                ToastUtils.show("保存成功");
            }
        } else if (45 == tag) {
            ToastUtils.show("盘点完成");
            // Removes every row with a negative product_id, the same set the list and saveDraft
            // read, so a new count starts empty.
            String[] whereArgs = {"product_id<0"};
            LitePal.deleteAll(InventoryDB.class, whereArgs);
            // The cast assumes the host is TableInventoryRecord; the null check covers a fragment
            // no longer attached.
            TableInventoryRecord activity = (TableInventoryRecord) getActivity();
            if (activity != null) {
                activity.changePage();
            }
            back();
        }
        // Runs for every tag, including tags not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String code, String errorMsg) {
        super.onHttpError(tag, code, errorMsg);
        // The toast shows the code argument, not errorMsg.
        ToastUtils.show(code);
        dismissLoading();
        // Reset so the next save is a draft unless the user confirms completion again.
        isInventoryOk = false;
    }

    /**
     * 计算商品
     */
    private void CalculationCartDb() {
        // Cleared in place rather than replaced, so the adapter keeps pointing at the refilled
        // list.
        if (inventoryDBList != null && inventoryDBList.size() > 0) {
            inventoryDBList.clear();
        }
        int countOver = 0;
        int countOk = 0;
        int countLoss = 0;
        // NaN is a sentinel meaning "no row has been counted yet"; it becomes 0.0 on the first
        // counted row so a true zero balance (or -1) can be told apart from "not counted".
        double priceLoss = Double.NaN;
        int countItem = 0;

        // A negative product_id marks this screen's count rows; saveDraft and the tag-45 cleanup
        // use the same filter.
        List<InventoryDB> inventoryDBNamList = LitePal.where("product_id<0").find(InventoryDB.class);
        for (InventoryDB inventoryDB : inventoryDBNamList) {
            // Rows with quantity 0 or less are left out of the list and the totals, but saveDraft
            // does not filter on quantity and still sends them.
            if (inventoryDB.getQuantity() > 0) {
                inventoryDBList.add(inventoryDB);
                // Sums quantities, not rows: two rows with quantities 3 and 2 give 5.
                countItem += inventoryDB.getQuantity();

                if (inventoryDB.getActual_inventory() > -1) {
                    // Difference is counted minus stored: counted 8 against stored 10 gives -2, a
                    // short row.
                    double result = CalculateUtil.sub(inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
                    //实际盘点数量可能为正 盘盈
                    if (result > 0) {
                        countOver++;
                    }
                    //实际盘点数量可能为0 盘平
                    else if (result == 0) {
                        countOk++;
                    }
                    //实际盘点数量可能为负 盘亏
                    else {
                        countLoss++;
                    }

                    //每件商品盈亏金额相加
                    if (Double.isNaN(priceLoss)) {
                        priceLoss = 0.0;
                    }
                    // Money difference per row is difference times unit price: -2 × 15.0 adds
                    // -30.0, which the footer shows as a loss of 30.
                    priceLoss += CalculateUtil.multiply(result, inventoryDB.getSv_p_unitprice());

                }


            }
        }

        // A zero tally is shown as "--" instead of 0.
        binding.viewInventoryPopHead.tvProfit.setText(countOver == 0 ? "--" : "↑" + countOver);
        binding.viewInventoryPopHead.tvBalance.setText(countOk == 0 ? "--" : countOk + "");
        binding.viewInventoryPopHead.tvDeficit.setText(countLoss == 0 ? "--" : "↓" + countLoss);
        adapter.notifyDataSetChanged();

        // Set here on every pass; getCarShopStatus hides the badge when the sum is 0.
        binding.viewCar.tvShopItemCount.setText(String.valueOf(countItem));

        // Passes NaN when nothing was counted, which puts the footer into its uncounted state.
        getCarShopStatus(countItem, priceLoss);
    }

    /**
     * 获取购物车状态
     */
    private void getCarShopStatus(int countItem, double priceTotal) {
        // This branch relies on the NaN sentinel from CalculationCartDb, so any real total,
        // including -1.0, is shown as counted.
        if (Double.isNaN(priceTotal)) {
            // With nothing counted, the complete button is disabled, so completion needs at least
            // one counted row with a positive quantity.
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvTotalPrice.setText("未盘");
            //取消默认可点击设置
            binding.viewCar.tvInventoryOk.setEnabled(false);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.tvInventoryOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        } else if (priceTotal > 0.0) {
            // A positive total is a gain: red text and the complete button enabled.
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.red));
            binding.viewCar.tvTotalPrice.setText("↑盈 " + Global.getDoubleString(priceTotal));
            //默认可点击设置
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else if (priceTotal == 0.0) {
            // Exactly zero means the counted rows balance out, and completion is still allowed.
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.viewCar.tvTotalPrice.setText("盈亏平衡");
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            // A negative total is shown as its absolute value after the loss arrow, e.g. -30.0 as
            // a loss of 30.
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.viewCar.tvTotalPrice.setText("↓亏 " + Global.getDoubleString(Math.abs(priceTotal)));
            binding.viewCar.tvInventoryOk.setEnabled(true);
            binding.viewCar.tvInventoryOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.tvInventoryOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        }
        //添加数量
        if (countItem > 0) {
            // Any summed quantity enables the save-draft button and the cart area.
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvSaveDraft.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.tvSaveDraft.setEnabled(true);
            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car);
        } else {
            //清空购物车，并把合计数字还原；
            binding.viewCar.tvTotalPrice.setText("未添加商品");
            // Runs after the price branch, so the total text is replaced; with a sum of 0 no row
            // passed the quantity check, priceTotal is NaN and the complete button is already
            // disabled.
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvSaveDraft.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.car_text));
            binding.viewCar.tvSaveDraft.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.tvSaveDraft.setEnabled(false);
            binding.viewCar.ivShopCar.setImageResource(R.mipmap.shop_car_empty);
        }
    }


    /**
     * 草稿保存当前盘点信息
     */
    private void saveDraft() {
        // Built fresh on each call from the database, not from the on-screen list.
        List<RequestInventory.StoreStockCheckDetailBean> storeStockCheckDetail = new ArrayList<>();
        List<InventoryDB> list;
        // Completion sends only counted rows; a draft sends every row, and the uncounted ones
        // carry a check number of -1.
        if (isInventoryOk) {
            //只提交已盘点的商品
            list = LitePal.where("actual_inventory>-1 AND product_id<0").find(InventoryDB.class);
        } else {
            list = LitePal.where("product_id<0").find(InventoryDB.class);
        }
        for (InventoryDB bean : list) {
            RequestInventory.StoreStockCheckDetailBean storeStockCheckDetailBean = new RequestInventory.StoreStockCheckDetailBean();
            // sv_p_artno must hold at least two comma-separated parts, or reading artnos[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] artnos = bean.getSv_p_artno().split(",");
            //第一个是明细id，第二个是批次id
            storeStockCheckDetailBean.setSv_storestock_checkdetail_id(artnos[0]);
            storeStockCheckDetailBean.setSv_storestock_check_list_no(artnos[1]);
            //单品类型
            storeStockCheckDetailBean.setSv_checkdetail_type("1");
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pid(bean.getProduct_spec_id());
            //计价方式0单品
            storeStockCheckDetailBean.setSv_checkdetail_pricing_method(0);
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pbcode(bean.getSv_p_barcode());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pname(bean.getSv_p_name());
            // Sent as "color,size" joined by a comma.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_specs(bean.getSv_p_specs_color()
                    + "," + bean.getSv_p_specs_size());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_unit(bean.getSv_p_unit());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkprice(bean.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkoprice(bean.getSv_p_unitprice());
            // Stored minus counted: stored 10 and counted 8 send 2.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkafternum(
                    bean.getSv_p_storage() - bean.getActual_inventory());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkbeforenum(bean.getSv_p_storage());

            //盘点的类别信息
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryid(bean.getCategoryId());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryname(bean.getCategoryName());

            //需要改成实际盘点量
            double actual_inventory = bean.getActual_inventory();
            // Counted rows send their real count; the -1 below is the same marker the database
            // uses for uncounted rows.
            if (actual_inventory > -1) {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(
                        actual_inventory);
            } else {
                //未盘就传-1
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(-1);
            }

            //备注
            storeStockCheckDetailBean.setSv_remark("");
            storeStockCheckDetail.add(storeStockCheckDetailBean);
        }
        RequestInventory requestInventory = new RequestInventory();
        //盘点流水号
        requestInventory.setSv_storestock_check_no(valuesBean.getSv_storestock_check_no());
        //批次流水号
        requestInventory.setSv_storestock_check_r_no(valuesBean.getSv_storestock_check_r_no());
        requestInventory.setStoreStockCheckDetail(storeStockCheckDetail);

        // The reply arrives in onHttpSuccess or onHttpError, where isInventoryOk decides what
        // happens next.
        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(),
                requestInventory);
    }
}
