/*
 * Shows one stock-check record, fetched by the record number passed in the intent, with its line
 * list and its quantity, cost and amount totals, and lets the user void it, continue it or approve
 * it. initData reads the number and check type from the intent and asks InventoryPresenter for the
 * record; onResume asks again each time the screen resumes. onHttpSuccess branches on the tag: 277
 * fills the header, list and totals and then calls setStatus, while 282 and 281 close the screen
 * after approval or voiding. The void, continue and approve handlers all read valuesBean, so they
 * rely on a 277 response having arrived first.
 */
package com.torvito.total.view.activity.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityInventoryRecordDetailBinding;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.inventory_land.InventoryUtil;
import com.torvito.total.view.adapter.InventoryDetailAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.MsgDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 盘点单详情
 */

public class ActivityInventoryRecordDetail extends BaseActivity {

    /**
     * Set in initView; every other method writes to the screen through it, so initView must run
     * before any of them.
     */
    private ActivityInventoryRecordDetailBinding binding;
    /**
     * Shared by reference with the adapter, so each response clears and refills this same list
     * instead of replacing it.
     */
    private List<InventoryRecordDetail.DataBean.StoreStockCheckDetailBean> mList = new ArrayList<>();
    private InventoryDetailAdapter adapter;
    /**
     * Total quantity difference taken from the server record; its sign picks the red up-arrow,
     * grey or green down-arrow style in setStatus.
     */
    private double sumdiffnum = 0;//盘盈
    /**
     * Not read from the server but taken from element 0 of the array returned by
     * InventoryUtil.saveInventory over the current list.
     */
    private double profitCost = 0;//盈亏成本合计
    /**
     * Amount total taken from the server record; shown only with the Inventory_Check_Price_Total
     * permission.
     */
    private double checkmoney = 0;//盘点金额
    /**
     * Null until the first 277 response; the void, continue and approve handlers dereference it.
     */
    private InventoryRecordDetail.DataBean valuesBean;
    /**
     * Element 1 of the saveInventory result; when it is 0, zero totals show "--" instead of "平衡"
     * and the approve button is hidden.
     */
    private double isInventory = 0;//是否有盘点商品
    /**
     * Stays -1 until initData reads the intent, where a missing extra gives 0; it is passed
     * unchanged to the void and approve requests.
     */
    private int sv_storestock_check_type = -1;

    /**
     * Reloads the record each time the activity resumes, so the list and totals are rebuilt from
     * the server rather than kept from the last load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Creates the presenter here too, in case this runs while it is still null.
        if (presenter == null) presenter = new InventoryPresenter(this);
        // With an empty record number no request is sent and valuesBean stays null, so the action
        // buttons have no record to act on.
        if (!TextUtils.isEmpty(sv_storestock_check_r_no)) {
            showLoading("正在获取盘点明细...");
            //获取盘点明细列表
            presenter.GetSelectStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), "-1", sv_storestock_check_r_no);
        } else {
            ToastUtils.show("没有盘点明细");
        }
    }

    /**
     * Filled from the intent in initData; onResume and both fetches read it.
     */
    private String sv_storestock_check_r_no;//盘点单号
    private InventoryPresenter presenter;

    /**
     * Builds the binding, a toolbar with a back arrow and an empty title, and a list bound to
     * mList through InventoryDetailAdapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_record_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");

            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new InventoryDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * When the user's industry name contains 服装鞋帽 the first column is titled by style number,
     * otherwise by barcode; then the record number and type are read and the first fetch is sent.
     */
    @Override
    protected void initData() {
        binding.head.setTitle("盘点详情");
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品/款号");
        } else {
            binding.tvTitle1.setText("商品/条码");
        }
        sv_storestock_check_r_no = getIntent().getStringExtra("sv_storestock_check_r_no");
        // A missing extra gives type 0, which actionInventory treats as the case that may offer
        // the three-choice approval dialog.
        sv_storestock_check_type = getIntent().getIntExtra("sv_storestock_check_type", 0);
        if (!TextUtils.isEmpty(sv_storestock_check_r_no)) {
            if (presenter == null) presenter = new InventoryPresenter(this);
            showLoading();
            //获取盘点明细列表
            presenter.GetSelectStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), "-1", sv_storestock_check_r_no);
        } else {
            ToastUtils.show("没有盘点明细");
        }

    }

    /**
     * The cost and amount labels open dialogs with their formulas, for example actual 12 against
     * stock 10 at cost 5 gives a profit cost of (12-10)*5 = 10.
     */
    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.inventoryTotal.tvCost.setOnClickListener(view -> new MsgDialog(this).showDialog("盈 亏 成 本 = (实 盘 数 - 库 存 数 )* 成 本 价"));
        binding.inventoryTotal.tvAmount.setOnClickListener(view -> new MsgDialog(this).showDialog("盈 亏 金 额 = (实 盘 数 - 库 存 数 )* 售 价"));
        //作废盘点单
        binding.tvDeleteInventory.setOnClickListener(view -> {
            ShowMessageDialog showDialog = new ShowMessageDialog(this);
            showDialog.show("确定要作废当前盘点单？\n\n作废后单据将不能恢复", "确定作废", true);
            showDialog.setOkListener(view1 -> {
                // Sends the void request with both record numbers and the check type; the success
                // reply comes back as tag 281 and closes the screen.
                presenter.CancelSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(), valuesBean.getSv_storestock_check_no(), valuesBean.getSv_storestock_check_r_no(), sv_storestock_check_type);
            });
        });
        //继续盘点
        binding.tvGoOnInventory.setOnClickListener(view -> {

            // Range 1 is refused with a toast; any other range closes the inventory screens
            // through MyActivityManager and opens ActivityContinueInventory with both numbers and
            // the range.
            if (valuesBean.getSv_storestock_check_range() == 1) {
                ToastUtils.show("移动端暂不支持类别盘点！");
            } else {
                MyActivityManager.finishInventory();
                Intent intent = new Intent(this, ActivityContinueInventory.class);
                intent.putExtra("sv_storestock_check_no", valuesBean.getSv_storestock_check_no());
                intent.putExtra("sv_storestock_check_r_no", valuesBean.getSv_storestock_check_r_no());
                intent.putExtra("sv_storestock_check_range", valuesBean.getSv_storestock_check_range());
                startActivity(intent);
            }
        });


        // Before approval, counts local InventoryDB rows whose actual_inventory is -1 and puts
        // that count in the prompt as unchecked items; for example 3 such rows give "(3)种未盘".
        binding.tvOkInventory.setOnClickListener(view -> {
            int rowsCount = LitePal.where("actual_inventory=-1")
                    .count(InventoryDB.class);
            if (rowsCount > 0) {
                actionInventory("确定要审核该盘点吗？" + "\n(" + rowsCount + ")" + "种未盘" + "\n\n审核后盘点商品结果调整成库存数量");
            } else {
                actionInventory("确定要审核该盘点吗？\n\n审核后将盘点商品结果调整成库存数量");
            }
        });
    }

    /**
     * 确认后审核盘点单
     *
     * @param message 确认提示
     */
    private void actionInventory(String message) {
        // Asks for confirmation with the given message; only after the user confirms is an
        // approval request built.
        ShowMessageDialog showDialog = new ShowMessageDialog(this);
        showDialog.show(message, "确定", true);
        showDialog.setOkListener(view1 -> {
            // Only a record with range 0 and check type 0 gets the second dialog that chooses how
            // unchecked items are handled; every other record is approved at once.
            if (valuesBean.getSv_storestock_check_range() == 0 && sv_storestock_check_type == 0) {
                ShowMessageDialog showDialog1 = new ShowMessageDialog(this);
                showDialog1.show("【取消】取消当前操作\n\n【审核】审核并保存未盘商品库存\n\n【审核并清空未盘商品】审核并将未盘商品清零", "审核", "审核并清空未盘商品", "取消", false);
                showDialog1.setOtherListener(new OkDialogListener7() {
                    @Override
                    public void onOkClick(View view) {
                        showLoading("正在审核...");
                        presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                                valuesBean.getSv_storestock_check_no(),
                                valuesBean.getSv_storestock_check_r_no(), 1, valuesBean.getSv_storestock_check_range(), sv_storestock_check_type);
                    }

                    @Override
                    public void onOtherClick(View view) {
                        showLoading("正在审核...");
                        presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                                valuesBean.getSv_storestock_check_no(),
                                valuesBean.getSv_storestock_check_r_no(), 0, 2, sv_storestock_check_type);
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            } else {
                // Direct approval for records outside the range 0 and type 0 case; the reply
                // arrives as tag 282 and closes the screen.
                showLoading("正在审核...");
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        valuesBean.getSv_storestock_check_no(),
                        valuesBean.getSv_storestock_check_r_no(), 0, 2, sv_storestock_check_type);
            }
        });
    }


    /**
     * Tag 277 carries the record, 282 the approval result and 281 the void result; the loading
     * indicator is dismissed after every tag, known or not.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        if (tag == 277) {
            InventoryRecordDetail inventoryRecordDetail = (InventoryRecordDetail) msg.obj;
            valuesBean = inventoryRecordDetail.getData();
            binding.inventoryDetailHead.tvInvnetoryNum.setText(valuesBean.getSv_storestock_check_no());
            String num = "共" + Global.getDoubleString(valuesBean.getProductnum()) + "种," + Global.getDoubleString(valuesBean.getSumchecknum()) + "件商品";
            binding.inventoryDetailHead.tvInvnetoryTotal.setText(num);
            // Status 1 shows the approver's name in the person field; any other status shows the
            // operator who made the check.
            if (valuesBean.getSv_storestock_check_r_status() == 1) {
                String shr = "审核人  " + valuesBean.getSv_storestock_check_r_approver();
                binding.inventoryDetailHead.tvInvnetoryBoy.setText(shr);
            } else {
                String opter = "盘点人  " + valuesBean.getSv_storestock_check_r_opter();
                binding.inventoryDetailHead.tvInvnetoryBoy.setText(opter);
            }
            sumdiffnum = valuesBean.getSumdiffnum();
            checkmoney = valuesBean.getCheckmoney();

            binding.inventoryDetailHead.tvInvnetoryDate.setText(DateUtil.friendly_time(valuesBean.getSv_creation_date()));
            if (mList != null) {
                mList.clear();
                // Copies the server lines into the shared list before the adapter is notified and
                // before the totals are computed from that list.
                mList.addAll(valuesBean.getStoreStockCheckDetail());
                adapter.notifyDataSetChanged();
                // profitCost and isInventory must be set here before setStatus runs, because
                // setStatus reads both.
                double[] data = InventoryUtil.saveInventory(mList);
                profitCost = data[0];
                isInventory = data[1];
                // Status 2 shows the draft tag and the llyChange block; any other status hides
                // both.
                if (valuesBean.getSv_storestock_check_r_status() == 2) {
                    binding.inventoryDetailHead.tvInvnetoryDraft.setVisibility(View.VISIBLE);
                    binding.llyChange.setVisibility(View.VISIBLE);
                } else {
                    binding.inventoryDetailHead.tvInvnetoryDraft.setVisibility(View.GONE);
                    binding.llyChange.setVisibility(View.GONE);
                }
                setStatus();
            }
        } else if (tag == 282) {
            ToastUtils.show("审核完成！");
            finish();
        } else if (tag == 281) {
            ToastUtils.show("作废成功!");
            finish();
        }
        dismissLoading();
    }

    /**
     * Shows the error code followed directly by the message, for example code "E1" and message "
     * failed" give "E1 failed", then dismisses the loading indicator.
     */
    @Override
    public void onHttpError(int tag, String code, String msg) {
        super.onHttpError(tag, code, msg);
        ToastUtils.show(code + msg);
        dismissLoading();
    }

    /**
     * Deletes every InventoryDB row, the same table the approve button counts, so no rows from
     * this record remain once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空本地缓存
        LitePal.deleteAll(InventoryDB.class);
    }

    /**
     * Styles three totals the same way: above 0 in red with an up arrow and 盈, below 0 in green
     * with a down arrow and 亏, exactly 0 in grey with "--" or "平衡" depending on isInventory.
     * Figures appear only when Constant.NOTSTORESTOCKCHECK_IS_OPENDISC is true, otherwise "****"
     * follows the arrow.
     */
    private void setStatus() {
        if (sumdiffnum > 0) {//盈
            binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.red));
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                binding.inventoryTotal.tvProfitNum.setText("↑ " + Global.getDoubleString(sumdiffnum));
            } else {
                binding.inventoryTotal.tvProfitNum.setText("↑ ****");
            }
            binding.inventoryTotal.tvProfitUnit.setText("盈");
        } else if (sumdiffnum == 0) {
            // A zero difference with isInventory 0 shows "--"; a zero difference with isInventory
            // nonzero shows "平衡".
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

        } else if (sumdiffnum < 0) {
            binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.wechat_green));
            binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.wechat_green));
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                binding.inventoryTotal.tvProfitNum.setText("↓ " + Global.getDoubleString(sumdiffnum));
            } else {
                binding.inventoryTotal.tvProfitNum.setText("↓ ****");
            }
            binding.inventoryTotal.tvProfitUnit.setText("亏");
        }
        // Same sign rules as the quantity total, but applied to the locally computed profitCost.
        if (profitCost > 0) {
            binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.red));
            binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.red));
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                binding.inventoryTotal.tvProfitCost.setText("↑ " + Global.getDoubleString(profitCost));
            } else {
                binding.inventoryTotal.tvProfitCost.setText("↑ ****");
            }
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
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                binding.inventoryTotal.tvProfitCost.setText("↓ " + Global.getDoubleString(profitCost));
            } else {
                binding.inventoryTotal.tvProfitCost.setText("↓ ****");
            }
            binding.inventoryTotal.tvCostUnit.setText("亏");
        }
        // Without this permission the amount shows "***" with unit "*" and its colour is left as
        // it was, whatever checkmoney holds.
        if (!AuthorityUtils.getInstance().isStockAuthority("Inventory_Check_Price_Total")) {
            binding.inventoryTotal.tvProfitAmount.setText("***");
            binding.inventoryTotal.tvAmountUnit.setText("*");
        } else {
            if (checkmoney > 0) {
                binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.red));
                binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.red));
                if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                    binding.inventoryTotal.tvProfitAmount.setText("↑ " + Global.getDoubleString(checkmoney));
                } else {
                    binding.inventoryTotal.tvProfitAmount.setText("↑ ****");
                }
                binding.inventoryTotal.tvAmountUnit.setText("盈");
            } else if (checkmoney == 0) {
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

            } else if (checkmoney < 0) {
                binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.wechat_green));
                binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.wechat_green));
                if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                    binding.inventoryTotal.tvProfitAmount.setText("↓ " + Global.getDoubleString(checkmoney));
                } else {
                    binding.inventoryTotal.tvProfitAmount.setText("↓ ****");
                }
                binding.inventoryTotal.tvAmountUnit.setText("亏");
            }
        }
        // The approve button is shown only when isInventory is above 0, so a record for which
        // saveInventory returns 0 in element 1 cannot be approved from here.
        if (isInventory > 0) {
            binding.tvOkInventory.setVisibility(View.VISIBLE);
        } else {
            binding.tvOkInventory.setVisibility(View.GONE);
        }
    }
}
