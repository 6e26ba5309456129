/*
 * Shows the detail of one stock-check record: its header, its item list and the quantity, cost and
 * amount totals, with buttons to void, continue or approve the record. initData, which the
 * broadcast receiver also calls, resets the totals and asks the presenter for the record. The
 * response with code 277 fills the header, refills mList in place and calls setStatus, which
 * colours the summaries and decides which buttons show. The approve (282) and void (281) responses
 * clear the page through reductionData and ask the host TableInventoryRecord to refresh its list.
 * The button handlers read valuesBean and presenter, so they depend on a record having been
 * loaded.
 */
package com.torvito.total.view.activity.inventory_land.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TableInventoryRecordDetailBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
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
import com.torvito.total.view.activity.inventory_land.TableContinueInventory;
import com.torvito.total.view.activity.inventory_land.TableInventoryRecord;
import com.torvito.total.view.adapter.InventoryDetailAdapter;
import com.torvito.total.view.widget.MsgDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/*
盘点记录明细
 */
public class InventoryRecordDetailFragment extends BaseLandFragment {
    /**
     * Created only in initData, on the first call with a non-empty record number; the void and
     * approve handlers use it without creating it.
     */
    private InventoryPresenter presenter;
    private TableInventoryRecordDetailBinding binding;
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<InventoryRecordDetail.DataBean.StoreStockCheckDetailBean> mList = new ArrayList<>();
    private InventoryDetailAdapter adapter;
    /**
     * Net quantity difference taken from the server record; its sign picks the red up-arrow, grey
     * or green down-arrow display in setStatus.
     */
    private double sumdiffnum = 0;
    /**
     * Taken from index 0 of InventoryUtil.saveInventory's result, not from the server record.
     */
    private double profitCost = 0;
    private double checkmoney = 0;//盘盈盘亏总金额
    /**
     * Taken from index 1 of InventoryUtil.saveInventory's result; setStatus shows "--" for a zero
     * total while this is 0, "balanced" once it is above 0, and shows the approve button only when
     * it is above 0.
     */
    private double isInventory = 0;//是否盘点了
    /**
     * Last loaded record, null until the first 277 response; the void, continue and approve
     * actions read the check numbers from it.
     */
    private InventoryRecordDetail.DataBean valuesBean;

    /**
     * Copied from each loaded record; with a range of 0 and a type of 0, approving opens a second
     * dialog with more choices.
     */
    private int sv_storestock_check_range;//盘点范围
    /**
     * Stays -1 until initData stores a type; the broadcast receiver reuses the stored value when
     * it reloads.
     */
    private int sv_storestock_check_type = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // fragment lifetime, not only while the view exists.
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ReInventoryRecordDetail");
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is inflated once; later calls return the same root, so binding, adapter
            // and listeners from the first call are kept.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_inventory_record_detail, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            // On an inflation failure the exception is only printed and rootView is returned as it
            // stands.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new InventoryDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);

        // Tapping the cost label explains the formula: profit/loss cost = (counted − stock) × cost
        // price; for example counted 12, stock 10, cost 5 gives 10.
        binding.inventoryTotal.tvCost.setOnClickListener(v -> new MsgDialog(getActivity()).showDialog("盈 亏 成 本 = (实 盘 数 - 库 存 数 )* 成 本 价"));
        // Same formula with the selling price, so counted 8, stock 10, price 20 gives −40.
        binding.inventoryTotal.tvAmount.setOnClickListener(v -> new MsgDialog(getActivity()).showDialog("盈 亏 金 额 = (实 盘 数 - 库 存 数 )* 售 价"));

        binding.tvDeleteInventory.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("确定要作废当前盘点单？\n\n作废后单据将不能恢复", "确定作废", true);
            // Only the dialog's OK runs this; it needs a loaded record, then sends the check
            // number, the detail number and the stored type, and the result comes back as code
            // 281.
            dialog.setOkListener(v1 -> {
                if (valuesBean == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                //作废盘点单：盘点单号 盘点明细单号
                presenter.CancelSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        valuesBean.getSv_storestock_check_no(),
                        valuesBean.getSv_storestock_check_r_no(), sv_storestock_check_type);

            });
        });

        binding.tvGoOnInventory.setOnClickListener(v -> {
            //继续盘点，把单号传到盘点页
            Intent intent = new Intent(getActivity(), TableContinueInventory.class);
            // The continue screen receives the check number, detail number and range of the record
            // currently shown.
            intent.putExtra("sv_storestock_check_no", valuesBean.getSv_storestock_check_no());
            intent.putExtra("sv_storestock_check_r_no", valuesBean.getSv_storestock_check_r_no());
            intent.putExtra("sv_storestock_check_range", valuesBean.getSv_storestock_check_range());
            startActivity(intent);
        });

        binding.tvOkInventory.setOnClickListener(v -> {
            // Counts local InventoryDB rows still marked actual_inventory=-1; when there are any,
            // the confirmation text states how many kinds are uncounted.
            int count = LitePal.where("actual_inventory=-1").count(InventoryDB.class);
            if (count > 0) {
                actionInventory("确定要审核该盘点吗？\n(" + count + ")种未盘\n\n" + "审核后盘点商品结果调整成库存数量");
            } else {
                actionInventory("确定要审核该盘点吗？\n\n" + "审核后将盘点商品结果调整成库存数量");
            }
        });

        // Clothing-type shops title the first column "product/style number", every other shop
        // "product/barcode".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品/款号");
        } else {
            binding.tvTitle1.setText("商品/条码");
        }
    }

    public void initData(int sv_storestock_check_type, String sv_storestock_check_r_no) {
        // Totals are cleared before the request so a new record never inherits the previous
        // record's figures.
        sumdiffnum = 0;
        profitCost = 0;
        checkmoney = 0;//盘盈盘亏总金额
        isInventory = 0;//是否盘点了
        this.sv_storestock_check_type = sv_storestock_check_type;
        // An empty or null record number only shows a "no check detail" toast; no request is sent
        // and the page keeps what it showed.
        if (!TextUtils.isEmpty(sv_storestock_check_r_no)) {
            if (presenter == null) {
                presenter = new InventoryPresenter(this);
            }
            // The loading view shown here is hidden at the end of onHttpSuccess or onHttpError,
            // whatever the request code.
            binding.loading.setVisibility(View.VISIBLE);
            presenter.GetSelectStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), "-1"
                    , sv_storestock_check_r_no
            );
        } else {
            ToastUtils.show("没有盘点明细");
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Record load: fills the header and list, then recomputes the totals.
        if (requestCode == 277) {
            InventoryRecordDetail inventoryRecordDetail = (InventoryRecordDetail) msg.obj;
            valuesBean = inventoryRecordDetail.getData();
            binding.tvInvnetoryNum.setText(valuesBean.getSv_storestock_check_no());

            // Header reads "total N kinds of goods", with N formatted from getProductnum by
            // Global.getDoubleString.
            String string = "共  " + Global.getDoubleString(valuesBean.getProductnum()) + "  种商品";
            binding.tvInvnetoryTotal.setText(string);
            sv_storestock_check_range = valuesBean.getSv_storestock_check_range();

            // Status 1 shows the approver's name; any other status shows the operator's name.
            if (valuesBean.getSv_storestock_check_r_status() == 1) {
                string = "审核人  " + valuesBean.getSv_storestock_check_r_approver();
                binding.tvInvnetoryBoy.setText(string);
            } else {
                string = "盘点人  " + valuesBean.getSv_storestock_check_r_opter();
                binding.tvInvnetoryBoy.setText(string);
            }

            sumdiffnum = valuesBean.getSumdiffnum();
            checkmoney = valuesBean.getCheckmoney();
            binding.tvInvnetoryDate.setText(DateUtil.friendly_time(valuesBean.getSv_creation_date()));

            if (mList != null) {
                mList.clear();
                mList.addAll(valuesBean.getStoreStockCheckDetail());
                adapter.notifyDataSetChanged();

                //求盈亏
                double[] getDouble = InventoryUtil.saveInventory(mList);
                profitCost = getDouble[0];
                isInventory = getDouble[1];

                //草稿状态显示草稿标识和操作按钮
                if (valuesBean.getSv_storestock_check_r_status() == 2) {
                    binding.tvInvnetoryDraft.setVisibility(View.VISIBLE);
                    binding.llyChange.setVisibility(View.VISIBLE);
                } else {
                    binding.tvInvnetoryDraft.setVisibility(View.GONE);
                    binding.llyChange.setVisibility(View.GONE);
                }

                setStatus();
            }
        } else if (requestCode == 282) {  //审核
            ToastUtils.show("审核成功！");
            //删除本地单据并刷新记录
            LitePal.deleteAll(InventoryDB.class);
            reductionData();

            // The cast assumes the host is a TableInventoryRecord; when the fragment is detached
            // getActivity is null and the refresh is skipped.
            TableInventoryRecord manager = (TableInventoryRecord) getActivity();
            if (manager != null)
                manager.RefreshRecord(1);
        } else if (requestCode == 281) {    //作废
            // Void result clears the page like approval, but the local InventoryDB rows are kept.
            reductionData();

            TableInventoryRecord manager = (TableInventoryRecord) getActivity();
            if (manager != null)
                manager.RefreshRecord(1);

            ToastUtils.show("作废成功!");
        }

        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String msg) {
        super.onHttpError(requestCode, errorCode, msg);
        // Error code and message are joined with no separator in one toast.
        ToastUtils.show(errorCode + msg);
        binding.loading.setVisibility(View.GONE);
    }

    /**
     * Each of the three summaries follows one rule: above 0 is red with an up arrow and "profit",
     * 0 is grey "--" or "balanced" depending on isInventory, below 0 is green with a down arrow
     * and "loss"; e.g. sumdiffnum −3 shows green "↓" before the formatted −3.
     */
    private void setStatus() {
        //开关控制
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            //更新盈亏
            if (sumdiffnum > 0) {
                binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.red));//单位
                binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.red));//数量
                binding.inventoryTotal.tvProfitNum.setText("↑ " + Global.getDoubleString(sumdiffnum));//数量
                binding.inventoryTotal.tvProfitUnit.setText("盈");//单位

            } else if (sumdiffnum == 0) {
                if (isInventory == 0) {
                    binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.textColorGray));//单位
                    binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.textColorGray));//数量
                    binding.inventoryTotal.tvProfitNum.setText("--");//数量
                    binding.inventoryTotal.tvProfitUnit.setText("");//单位
                } else {
                    binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.textColorGray));//单位
                    binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.textColorGray));//数量
                    binding.inventoryTotal.tvProfitNum.setText("平衡");//数量
                    binding.inventoryTotal.tvProfitUnit.setText("");//单位
                }
            } else if (sumdiffnum < 0) {
                binding.inventoryTotal.tvProfitNum.setTextColor(getResources().getColor(R.color.wechat_green));
                binding.inventoryTotal.tvProfitUnit.setTextColor(getResources().getColor(R.color.wechat_green));

                binding.inventoryTotal.tvProfitNum.setText("↓ " + Global.getDoubleString(sumdiffnum));
                binding.inventoryTotal.tvProfitUnit.setText("亏");
            }
            if (profitCost > 0) {
                binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.red));//成本
                binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.red));//单位

                binding.inventoryTotal.tvProfitCost.setText("↑ " + Global.getDoubleString(profitCost));
                binding.inventoryTotal.tvCostUnit.setText("盈");
            } else if (profitCost == 0) {
                if (isInventory == 0) {
                    binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.textColorGray));//成本
                    binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.textColorGray));//单位
                    binding.inventoryTotal.tvProfitCost.setText("--");
                    binding.inventoryTotal.tvCostUnit.setText("");
                } else {
                    binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.textColorGray));//成本
                    binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.textColorGray));//单位
                    binding.inventoryTotal.tvProfitCost.setText("平衡");
                    binding.inventoryTotal.tvCostUnit.setText("");
                }
            } else if (profitCost < 0) {
                binding.inventoryTotal.tvProfitCost.setTextColor(getResources().getColor(R.color.wechat_green));//成本
                binding.inventoryTotal.tvCostUnit.setTextColor(getResources().getColor(R.color.wechat_green));//单位
                binding.inventoryTotal.tvProfitCost.setText("↓ " + Global.getDoubleString(profitCost));
                binding.inventoryTotal.tvCostUnit.setText("亏");
            }
        } else {
            binding.inventoryTotal.tvProfitNum.setText("****");
            binding.inventoryTotal.tvProfitCost.setText("****");
        }
        //权限控制
        if (!AuthorityUtils.getInstance().isStockAuthority("Inventory_Check_Price_Total")) {
            binding.inventoryTotal.tvProfitAmount.setText("***");
            binding.inventoryTotal.tvAmountUnit.setText("*");
        } else {
            if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                if (checkmoney > 0) {
                    binding.inventoryTotal.tvProfitAmount.setTextColor(getResources().getColor(R.color.red));
                    binding.inventoryTotal.tvAmountUnit.setTextColor(getResources().getColor(R.color.red));

                    binding.inventoryTotal.tvProfitAmount.setText("↑ " + Global.getDoubleString(checkmoney));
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

                    binding.inventoryTotal.tvProfitAmount.setText("↓ " + Global.getDoubleString(checkmoney));
                    binding.inventoryTotal.tvAmountUnit.setText("亏");
                }
            } else {
                binding.inventoryTotal.tvProfitAmount.setText("****");
            }
        }
        //草稿才可以盘点商品
        if (adapter.getItemCount() > 0) {
            if (valuesBean.getSv_storestock_check_r_status() == 2) {
                binding.llyChange.setVisibility(View.VISIBLE);
            } else {
                binding.llyChange.setVisibility(View.GONE);
            }
            binding.imgNull.setVisibility(View.GONE);
        } else {
            binding.llyChange.setVisibility(View.GONE);
            binding.imgNull.setVisibility(View.VISIBLE);
        }


        //有盘点结果才显示审核按钮
        if (isInventory > 0) {
            binding.tvOkInventory.setVisibility(View.VISIBLE);
        } else {
            binding.tvOkInventory.setVisibility(View.GONE);
        }
    }

    //审核或作废后整个页面赋空
    private void reductionData() {
        // With the totals zeroed and isInventory 0, the setStatus call below shows grey "--"
        // wherever the switch and authority allow figures.
        sumdiffnum = 0;
        profitCost = 0;
        checkmoney = 0;//盘盈盘亏总金额
        isInventory = 0;//是否盘点了

        binding.tvInvnetoryNum.setText("--");
        binding.tvInvnetoryTotal.setText("共--种商品");
        binding.tvInvnetoryBoy.setText("盘点人:--");
        binding.tvInvnetoryDate.setText("--");

        if (mList != null)
            mList.clear();
        // Notify runs even when nothing changed, so the list view always redraws empty.
        adapter.notifyDataSetChanged();


        setStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        if (mReceiver != null)
            mContext.unregisterReceiver(mReceiver);
    }

    // 广播监听类
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取Action
            String action = intent.getAction();
            // A reload keeps the type from the last initData and only takes the record number from
            // the broadcast extra.
            if ("ReInventoryRecordDetail".equals(action)) {
                String sv_storestock_check_r_no = intent.getStringExtra("sv_storestock_check_r_no");
                initData(sv_storestock_check_type, sv_storestock_check_r_no);
            }
        }
    };

    /**
     * Shows a confirmation with the given text; its OK either opens a second choice dialog (range
     * 0 and type 0) or sends the approval straight away, and every approval result comes back as
     * code 282.
     */
    private void actionInventory(String text) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show(text, "确定", true);
        dialog.setOkListener(v1 -> {
            /*
             * 【取消】取消当前操作
             * 【审核】审核并保存未盘商品库存
             * 【审核并清空未盘商品】审核并将未盘商品清零
             * */
            if(sv_storestock_check_range==0&&sv_storestock_check_type == 0){
                // The second dialog lists cancel, approve keeping the stock of uncounted goods,
                // and approve with uncounted goods zeroed.
                ShowMessageDialog otherDialog = new ShowMessageDialog(getActivity());
                otherDialog.show("【取消】取消当前操作\n\n【审核】审核并保存未盘商品库存" +
                                "\n\n【审核并清空未盘商品】审核并将未盘商品清零"
                        , "审核", "审核并清空未盘商品", "取消", false);
                otherDialog.setOtherListener(new OkDialogListener7() {
                    @Override
                    public void onOkClick(View view) {
                        binding.loading.setVisibility(View.VISIBLE);
                        // This path sends 1 and the record's own range.
                        presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                                valuesBean.getSv_storestock_check_no(),
                                valuesBean.getSv_storestock_check_r_no(), 1, sv_storestock_check_range, sv_storestock_check_type);
                    }

                    @Override
                    public void onOtherClick(View view) {
                        binding.loading.setVisibility(View.VISIBLE);
                        // This path sends 0 and 2, the same values as the direct path below.
                        presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                                valuesBean.getSv_storestock_check_no(),
                                valuesBean.getSv_storestock_check_r_no(), 0, 2, sv_storestock_check_type);
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            }else {
                binding.loading.setVisibility(View.VISIBLE);
                // Records that are not range 0 with type 0 skip the choice dialog and always use
                // the 0 and 2 values.
                presenter.AppSelectStoreStockCheckInfo(Login.getInstance().getValues().getAccess_token(),
                        valuesBean.getSv_storestock_check_no(),
                        valuesBean.getSv_storestock_check_r_no(), 0, 2, sv_storestock_check_type);
            }
        });
    }

}
