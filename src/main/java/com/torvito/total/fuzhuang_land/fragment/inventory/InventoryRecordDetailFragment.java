/*
 * Shows one inventory check's details and lets the user delete it, continue it in another screen,
 * or complete it. initData starts the load. The code 47 reply fills the header and the list,
 * copies every line into local InventoryDB rows tagged with a negative product_id, and sums profit
 * and loss over counted lines; setStatus then renders those sums. Completing reads the local rows
 * back in saveDraft, rebuilds a RequestInventory and sends it. The code 44 reply passes the result
 * on, and a code 45 reply clears the local rows and asks the hosting activity to change page. The
 * isInventoryOk flag links the confirm dialog to the code 44 reply and is cleared on any error.
 */
package com.torvito.total.fuzhuang_land.fragment.inventory;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.constant.SearchMessageEvent;
import com.torvito.total.databinding.TableInventoryRecordDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryDetailAdapter;
import com.torvito.total.fuzhuang_land.activity.inventory.TableContinueInventory;
import com.torvito.total.fuzhuang_land.activity.inventory.TableInventoryRecord;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.RequestInventory;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.MsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Implements OnItemClickListener only to register itself with the adapter; item clicks do nothing
 * here.
 */
public class InventoryRecordDetailFragment extends BaseLandFragment implements OnItemClickListener {

    private TableInventoryRecordDetailBinding binding;
    /**
     * Rows of the current check. This instance is handed to the adapter, so it is refilled in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean> mList = new ArrayList<>();
    private InventoryDetailAdapter adapter;
    private InventoryPresenter presenter;
    private InventoryRecordDetail.ValuesBean valuesBean;
    /**
     * Running sums over counted lines only, meaning those whose check number is above -1. They are
     * reset in initData and on delete, accumulated in the code 47 reply, and then shown by
     * setStatus.
     */
    private double profitNum = 0, profitCost = 0, profitAmount = 0;
    /**
     * Number of lines already counted. When it is zero, setStatus shows "--" instead of "平衡" and
     * disables the complete button.
     */
    private int isInventory = 0;

    /**
     * Set when the user confirms completion. The code 44 reply reads and clears it to choose
     * between a follow-up request and a plain "saved" toast.
     */
    private boolean isInventoryOk = false;

    public InventoryRecordDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated and wired once; later calls return the cached rootView, so
            // initView listeners are not added twice. If inflation throws, the trace is printed
            // and whatever rootView holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_record_detail, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initView() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new InventoryDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Both tips only show the formula for the matching total; they compute nothing.
        binding.inventoryTotal.tvCost.setOnClickListener(view -> new MsgDialog(getActivity())
                .showDialog("盈 亏 成 本 = (实 盘 数 - 库 存 数 )* 成 本 价"));

        binding.inventoryTotal.tvAmount.setOnClickListener(view -> new MsgDialog(getActivity())
                .showDialog("盈 亏 金 额 = (实 盘 数 - 库 存 数 )* 售 价"));

        binding.tvDeleteInventory.setOnClickListener(view -> new MaterialDialog.Builder(mContext)
                .title("确定要删除当前盘点单")
                .content("删除后盘点数据将不能恢复")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // valuesBean is set only in the code 47 branch, so this check skips the delete
                    // call until a detail has loaded.
                    if (valuesBean != null)
                        presenter.DeleteStoreStockCheckBatchNum(Login.getInstance().getValues().getAccess_token(),
                                valuesBean.getSv_storestock_check_no(), valuesBean.getSv_storestock_check_r_no());
                })
                .show());

        binding.tvGoOnInventory.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), TableContinueInventory.class);
            // Passes the whole loaded detail to the continue screen; it is null if no code 47
            // reply has arrived yet.
            intent.putExtra("InventoryRecordDetai", valuesBean);
            startActivity(intent);
        });

        binding.tvOkInventory.setOnClickListener(view -> {
            // Counts local rows still marked -1 so the confirm dialog can show how many items have
            // not been counted. Like the other queries here, it covers only this check's rows
            // (product_id<0).
            int count = LitePal.where("actual_inventory=-1 AND product_id<0").count(InventoryDB.class);
            // Both branches set the flag and save the same way; they differ only in whether the
            // title shows the number of uncounted items.
            if (count > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？\n(" + count + ")种未盘")
                        .titleGravity(GravityEnum.CENTER)
                        .content("确定后盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // The flag must be set before saveDraft, which uses it to send only
                            // counted rows and which the code 44 reply checks.
                            isInventoryOk = true;
                            saveDraft();
                        })
                        .show();
            } else {
                new MaterialDialog.Builder(mContext)
                        .title("确定要完成该盘点吗？")
                        .content("确定后将盘点商品结果调整成库存数量")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            isInventoryOk = true;
                            saveDraft();
                        })
                        .show();
            }
        });
    }

    /**
     * Called with the chosen record. A null record only shows a toast and leaves the previous data
     * on screen. The totals are reset first so that a new load does not add to the old sums.
     */
    public void initData(InventoryRecord.ValuesBean.DataListBean bean) {
        profitNum = 0;
        profitCost = 0;
        profitAmount = 0;
        isInventory = 0;
        if (bean != null) {
            binding.loading.setVisibility(View.VISIBLE);
            // Created lazily here, so presenter stays null until the first non-null record
            // arrives.
            if (presenter == null) presenter = new InventoryPresenter(this);
            presenter.GetSelectStoreStockCheckApproveInfo(Login.getInstance().getValues().getAccess_token(),
                    bean.getSv_storestock_check_r_no());

            // Status 1 hides the draft label and llyChange; any other status shows both.
            if (bean.getSv_storestock_check_r_status() == 1) {
                binding.inventoryDetailHead.tvInvnetoryDraft.setVisibility(View.GONE);
                binding.llyChange.setVisibility(View.GONE);
            } else {
                binding.inventoryDetailHead.tvInvnetoryDraft.setVisibility(View.VISIBLE);
                binding.llyChange.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.show("没有盘点明细");
        }
    }


    @Override
    public void onHttpSuccess(int requestCode, Message rs) {
        super.onHttpSuccess(requestCode, rs);
        // Code 47 carries an InventoryRecordDetail: it fills the header, refills the list and
        // rebuilds the local copy that saveDraft reads.
        if (requestCode == 47) {
            valuesBean = ((InventoryRecordDetail) rs.obj).getValues();
            binding.inventoryDetailHead.tvInvnetoryNum.setText(valuesBean.getSv_storestock_check_no());
            binding.inventoryDetailHead.tvInvnetoryTotal.setText("共  " +
                    Global.getDoubleString(valuesBean.getProductnum()) + "  种商品");
            binding.inventoryDetailHead.tvInvnetoryBoy.setText("盘点人:" + valuesBean.getSv_storestock_check_r_opter());
            binding.inventoryDetailHead.tvInvnetoryDate.setText(DateUtil.friendly_time(valuesBean.getSv_creation_date()));

            if (mList != null) {
                mList.clear();
                mList.addAll(valuesBean.getStoreStockCheckDetail());
                adapter.notifyDataSetChanged();

                String[] ss = {"product_id<0"};
                // Rows with a negative product_id are this screen's working copy. Earlier copies
                // are dropped before rewriting so a reload does not duplicate lines.
                LitePal.deleteAll(InventoryDB.class, ss);
                // Each line gets the next negative id (-1, -2, -3, ...), which keeps the ids
                // distinct and matched by the product_id<0 filters.
                int product_id = -1;
                for (InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean b : mList
                ) {
                    // A value of -1 means not yet counted; such lines are still stored but are
                    // left out of the totals and isInventory. Example: counted 8, before 10, cost
                    // 5, price 9 gives num -2, cost -10, amount -18.
                    if (b.getSv_storestock_checkdetail_checknum() > -1) {
                        double num = CalculateUtil.sub(b.getSv_storestock_checkdetail_checknum(),
                                b.getSv_storestock_checkdetail_checkbeforenum());
                        profitNum += num;
                        double cost = CalculateUtil.multiply(num, b.getSv_storestock_checkdetail_checkoprice());
                        profitCost += cost;
                        double amount = CalculateUtil.multiply(num, b.getSv_storestock_checkdetail_checkprice());
                        profitAmount += amount;
                        isInventory++;
                    }
                    InventoryDB inventoryDB = new InventoryDB();
                    inventoryDB.setCategoryId(b.getSv_storestock_checkdetail_categoryid());
                    inventoryDB.setCategoryName(b.getSv_storestock_checkdetail_categoryname());
                    inventoryDB.setProduct_id(product_id--);
                    inventoryDB.setSv_p_name(b.getSv_storestock_checkdetail_pname());
                    inventoryDB.setSv_p_images("");//不需要
                    inventoryDB.setQuantity(1);

                    // The local row keeps only the check sale price; saveDraft later sends it as
                    // both the check price and the check cost price.
                    inventoryDB.setSv_p_unitprice(b.getSv_storestock_checkdetail_checkprice());
                    inventoryDB.setSv_p_unit(b.getSv_storestock_checkdetail_unit());
                    inventoryDB.setProduct_spec_id(b.getSv_storestock_checkdetail_pid());
                    inventoryDB.setSv_p_artno(b.getSv_storestock_checkdetail_id() + "," + b.getSv_storestock_check_list_no());//明细id和清单号，saveDraft中再拆分
                    inventoryDB.setSv_p_barcode(b.getSv_storestock_checkdetail_pbcode());

                    // The limit -1 keeps a trailing empty part, so "red," still yields two
                    // elements and ss1[1] is "". "red,L" gives color red and size L, and text
                    // without a comma leaves both fields empty.
                    if (!TextUtils.isEmpty(b.getSv_storestock_checkdetail_specs()) && b.getSv_storestock_checkdetail_specs().contains(",")) {
                        String[] ss1 = b.getSv_storestock_checkdetail_specs().split(",", -1);
                        inventoryDB.setSv_p_specs_color(ss1[0]);
                        inventoryDB.setSv_p_specs_size(ss1[1]);
                    } else {
                        inventoryDB.setSv_p_specs_color("");
                        inventoryDB.setSv_p_specs_size("");
                    }
                    // Storage holds the count before the check, and actual_inventory holds the
                    // counted number, which is -1 when uncounted. The complete button's query and
                    // saveDraft both filter on that -1.
                    inventoryDB.setSv_p_storage(b.getSv_storestock_checkdetail_checkbeforenum());
                    inventoryDB.setActual_inventory( b.getSv_storestock_checkdetail_checknum());
                    inventoryDB.save();

                }

                setStatus();
            }
        } else if (44 == requestCode) {
            // Only a save started from the confirm dialog continues: the flag is cleared first,
            // then the returned values are passed to the next request. A later plain save
            // therefore shows the toast.
            if (isInventoryOk) {
                isInventoryOk = false;
                BaseJson b = (BaseJson) rs.obj;
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(), b.getValues());

            } else {
                ToastUtils.show("保存成功");
            }
        } else if (45 == requestCode) {
            ToastUtils.show("盘点完成");
            // Once the check is complete, the local working rows are no longer needed and are
            // removed.
            String[] ss = {"product_id<0"};
            LitePal.deleteAll(InventoryDB.class, ss);
            // The cast expects the host to be TableInventoryRecord; getActivity returns null once
            // the fragment is detached, hence the check.
            TableInventoryRecord activity = (TableInventoryRecord) getActivity();
            if (activity != null)
                activity.changePage();
        } else if (requestCode == 48) {
            // Code 48 returns the screen to its empty state. Because isInventory is now 0,
            // setStatus shows "--" and disables the complete button. It then posts a
            // SearchMessageEvent so subscribers can react.
            profitNum = 0;
            profitCost = 0;
            profitAmount = 0;
            isInventory = 0;
            binding.inventoryDetailHead.tvInvnetoryNum.setText("--");
            binding.inventoryDetailHead.tvInvnetoryTotal.setText("共--种商品");
            binding.inventoryDetailHead.tvInvnetoryBoy.setText("盘点人:--");
            binding.inventoryDetailHead.tvInvnetoryDate.setText("--");
            if (mList != null) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();
            setStatus();
            EventBus.getDefault().post(new SearchMessageEvent(2, null));
            ToastUtils.show("删除成功");
        }
        // Runs for every success code, including codes not handled above.
        binding.loading.setVisibility(View.GONE);
    }


    @Override
    public void onHttpError(int requestCode, String Msg, String Code) {
        super.onHttpError(requestCode, Msg, Code);
        binding.loading.setVisibility(View.GONE);
        // Cleared so that, after a failed completion, the next code 44 success shows the toast
        // instead of continuing.
        isInventoryOk = false;
    }

    /**
     * Each total follows the same three-way rule. Above zero it is red with an up arrow and 盈;
     * below zero it is green with a down arrow and 亏. At zero it is grey, showing "--" when
     * nothing is counted and "平衡" when counted lines cancel out. Example: +3 and -3 give profitNum
     * 0 with isInventory 2, so "平衡" is shown.
     */
    private void setStatus() {
        if (profitNum > 0) {
            binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitNum.setText("↑ " + Global.getDoubleString(profitNum));
            binding.inventoryTotal.tvProfitUnit.setText("盈");
        } else if (profitNum == 0) {
            if (isInventory == 0) {
                binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setText("--");
                binding.inventoryTotal.tvProfitUnit.setText("");
            } else {
                binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitNum.setText("平衡");
                binding.inventoryTotal.tvProfitUnit.setText("");
            }
        } else if (profitNum < 0) {
            binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitNum.setText("↓ " + Global.getDoubleString(profitNum));
            binding.inventoryTotal.tvProfitUnit.setText("亏");
        }


        if (profitCost > 0) {
            binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitCost.setText("↑ " + Global.getDoubleString(profitCost));
            binding.inventoryTotal.tvCostUnit.setText("盈");
        } else if (profitCost == 0) {
            if (isInventory == 0) {
                binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitCost.setText("--");
                binding.inventoryTotal.tvCostUnit.setText("");
            } else {
                binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitCost.setText("平衡");
                binding.inventoryTotal.tvCostUnit.setText("");
            }
        } else if (profitCost < 0) {
            binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitCost.setText("↓ " + Global.getDoubleString(profitCost));
            binding.inventoryTotal.tvCostUnit.setText("亏");
        }


        if (profitAmount > 0) {
            binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitAmount.setText("↑ " + Global.getDoubleString(profitAmount));
            binding.inventoryTotal.tvAmountUnit.setText("盈");
        } else if (profitAmount == 0) {
            if (isInventory == 0) {
                binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitAmount.setText("--");
                binding.inventoryTotal.tvAmountUnit.setText("");
            } else {
                binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.inventoryTotal.tvProfitAmount.setText("平衡");
                binding.inventoryTotal.tvAmountUnit.setText("");
            }
        } else if (profitAmount < 0) {
            binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitAmount.setText("↓ " + Global.getDoubleString(profitAmount));
            binding.inventoryTotal.tvAmountUnit.setText("亏");
        }

        // Complete is enabled only when at least one line is counted. That count rises only in the
        // code 47 branch, which also sets valuesBean, so saveDraft has a loaded check to read.
        if (isInventory > 0) {
            binding.tvOkInventory.setEnabled(true);
            binding.tvOkInventory.setTextColor(getResources().getColor(R.color.white));
            binding.tvOkInventory.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
        } else {
            binding.tvOkInventory.setEnabled(false);
            binding.tvOkInventory.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvOkInventory.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
        }

    }


    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // Reads the local rows of this check, turns each back into a request line, and sends one
        // request for the whole check.
        List<RequestInventory.StoreStockCheckDetailBean> list = new ArrayList<>();
        List<InventoryDB> dbList;
        // When completing, uncounted rows (actual_inventory -1) are left out; otherwise every row
        // of this check is sent.
        if (isInventoryOk) {
            dbList = LitePal.where("actual_inventory>-1 AND product_id<0").find(InventoryDB.class);
        } else {
            dbList = LitePal.where("product_id<0").find(InventoryDB.class);
        }

        for (InventoryDB b : dbList
        ) {
            RequestInventory.StoreStockCheckDetailBean bb = new RequestInventory.StoreStockCheckDetailBean();
            // Reverses the "detailId,listNo" packing done in the code 47 branch; s[1] exists only
            // for rows written there.
            String[] s = b.getSv_p_artno().split(",");
            bb.setSv_storestock_checkdetail_id(s[0]);
            bb.setSv_storestock_check_list_no(s[1]);
            bb.setSv_checkdetail_type("1");
            bb.setSv_storestock_checkdetail_pid(b.getProduct_spec_id());
            bb.setSv_checkdetail_pricing_method(0);
            bb.setSv_storestock_checkdetail_pbcode(b.getSv_p_barcode());
            bb.setSv_storestock_checkdetail_pname(b.getSv_p_name());
            // Rebuilds the specs text from the split parts; a row with no specs becomes ",".
            bb.setSv_storestock_checkdetail_specs(b.getSv_p_specs_color() + "," + b.getSv_p_specs_size());
            bb.setSv_storestock_checkdetail_unit(b.getSv_p_unit());
            bb.setSv_storestock_checkdetail_checkprice(b.getSv_p_unitprice());
            bb.setSv_storestock_checkdetail_checkoprice(b.getSv_p_unitprice());

            // Computed as storage minus counted; for example, storage 10 and counted 7 give 3.
            bb.setSv_storestock_checkdetail_checkafternum(b.getSv_p_storage() - b.getActual_inventory());
            bb.setSv_storestock_checkdetail_checkbeforenum(b.getSv_p_storage());
            bb.setSv_storestock_checkdetail_categoryid(b.getCategoryId());
            bb.setSv_storestock_checkdetail_categoryname(b.getCategoryName());

            bb.setSv_storestock_checkdetail_checknum(b.getActual_inventory());
            bb.setSv_remark("");
            list.add(bb);
        }

        RequestInventory inventory = new RequestInventory();
        // valuesBean comes from the code 47 reply, so a detail must have loaded before this runs.
        inventory.setSv_storestock_check_no(valuesBean.getSv_storestock_check_no());//盘点单号
        inventory.setSv_storestock_check_r_no(valuesBean.getSv_storestock_check_r_no());
        inventory.setStoreStockCheckDetail(list);

        presenter.AddStoreStockCheckRecordInfoWithBatchNumber(Login.getInstance().getValues().getAccess_token(), inventory);

    }

}
