/*
 * Shows one direct-transfer (直调) allocation order and lets the user open its electronic order
 * screen or print it. initData reads the row passed under "zhidiao_info" and requests the detail
 * through StockPresenter.getStockAllocation with form type 1. onHttpSuccess stores the returned
 * StockAllocationBean in a field, and showData renders it. stockPrint later reads that same field
 * to build the print header and lines, so printing does nothing until a response with data has
 * arrived.
 */
package com.torvito.total.view.activity.good_flow.new_zhidiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewZhidiaoInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewZhidiaoProductListAdapter;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.ZhidiaoListBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewZhidiaoInfo extends BaseActivity {
    private GoodsNewZhidiaoProductListAdapter productAdapter;
    private ActivityNewZhidiaoInfoBinding binding;

    /**
     * Row from the previous list screen; also forwarded unchanged to the electronic order screen.
     */
    private ZhidiaoListBean.DataBean.ListBean zhidiaoBean;
    private StockPresenter presenter;
    /**
     * Set in onHttpSuccess; stockPrint reads it, so it stays null until the detail request
     * succeeds.
     */
    private StockAllocationBean stockAllocationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Mode 2 here, where the request detail screen uses 3 with the same adapter class.
        productAdapter = new GoodsNewZhidiaoProductListAdapter(2);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");
        binding.head.setTitle("直调详情");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);

        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        zhidiaoBean = (ZhidiaoListBean.DataBean.ListBean) getIntent().getSerializableExtra("zhidiao_info");

        showLoading("加载数据中");
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("uid", zhidiaoBean.getSv_target_id());
        map.put("id", zhidiaoBean.getSv_allocation_id());
        map.put("code", zhidiaoBean.getSv_allocation_code());

        // Form type 1 is sent for direct transfers; the request detail screen sends 2 with the
        // same other keys.
        map.put("sv_form_type", 1);

        presenter.getStockAllocation(map);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Opens ActivityNewZhidiaoOrderInfo and passes the same row under the same "zhidiao_info"
        // key.
        binding.tvEleOrder.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewZhidiaoOrderInfo.class);
            intent.putExtra("zhidiao_info", zhidiaoBean);
            startActivity(intent);
        });

        binding.head.tvMenuName.setOnClickListener(v -> {
        });
        binding.tvToPrint.setOnClickListener(v -> {
            // Printing needs the PurchasePrint stock permission; without it only a toast appears,
            // with it a confirmation dialog whose OK button calls stockPrint.
            if (AuthorityUtils.getInstance().isStockAuthority("PurchasePrint")) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("确定打印吗？", "打印", true);
                dialog.setOkListener(v1 -> {
                    stockPrint();
                });
            } else
                ToastUtils.show("您还没有打印权限，请联系管理员");
        });
    }

    /**
     * Same rendering as the request detail screen but with inbound/outbound store labels (调入/调出).
     * The Direct_Price_Total permission decides whether amounts are shown or masked as ****.
     */
    private void showData(StockAllocationBean stockAllocationBean) {
        if (stockAllocationBean.getData() != null) {
            binding.tvStockNo.setText("直调单号：" + Global.getNoNullString(stockAllocationBean.getData().getSv_allocation_code()));
            binding.tvTargetName.setText("调入门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_target_name()));
            binding.tvStockTime.setText("制单时间：" + stockAllocationBean.getData().getSv_creation_date());

            binding.tvSourceName.setText("调出门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(stockAllocationBean.getData().getSv_remark()));


            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_combined()));//总金额
                binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_costs()));//其它费用
                binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_realpay()));//实收金额
            } else {
                binding.tvTotalMoney.setText("总金额：****");//总金额
                binding.tvOtherFee.setText("其它费用：****");//其它费用
                binding.tvActulMoney.setText("实收金额：****");//实收金额
            }

            // Kinds counts the lines in the query list, with null counting as 0.
            int count = 0;
            if (stockAllocationBean.getData().getQuery_list() == null) {
                count = 0;
            } else {
                count = stockAllocationBean.getData().getQuery_list().size();
            }
            binding.goodsKinds.setText(String.valueOf(count));
            binding.tvStockNum.setText(String.valueOf(stockAllocationBean.getData().getSv_number()));//商品数量

            binding.tvStockStatus.setText(stockAllocationBean.getData().getSv_process_name());//状态
            productAdapter.setData(stockAllocationBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 388:
                // Stored in the field before rendering so stockPrint can reuse the same response.
                stockAllocationBean = (StockAllocationBean) msg.obj;
                showData(stockAllocationBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String status, String desc) {
        super.onHttpError(what, status, desc);
        dismissLoading();
        ToastUtils.show(status + ":" + desc);
    }

    /**
     * Builds a PrintInfoBean from the order: the type label is 直调单- plus the process name, the
     * target store is the receiver and the source store the sender. It then maps each query line
     * to a GoodsFlowPrintBean and passes both to GoodsFlowPrint.goodsFlowPrint. With no stored
     * response or null data it returns silently; with an empty or null list it shows a toast
     * instead of printing.
     */
    private void stockPrint() {
        if (stockAllocationBean != null && stockAllocationBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setPrintType("直调单-" + stockAllocationBean.getData().getSv_process_name());
            printInfoBean.setOrderTime(stockAllocationBean.getData().getSv_creation_date());
            printInfoBean.setOrderNumber(stockAllocationBean.getData().getSv_allocation_code());
            printInfoBean.setShouhuoshang(stockAllocationBean.getData().getSv_target_name());
            printInfoBean.setGeihuoshang(stockAllocationBean.getData().getSv_source_name());
            printInfoBean.setContext(this);
            if (stockAllocationBean.getData().getQuery_list() != null && stockAllocationBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeanList = new ArrayList<>();
                for (StockAllocationBean.DataBean.QueryListBean queryListBean : stockAllocationBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(queryListBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(queryListBean.getSv_zdyh_price());
                    goodsFlowPrintBean.setUnit(queryListBean.getSv_p_unit());
                    goodsFlowPrintBean.setProductNum(queryListBean.getSv_pc_pnumber());
                    // Specs are appended in parentheses, so name 衬衫 with specs 红/L prints as
                    // 衬衫(红/L); null or empty specs leave the bare name.
                    if (!TextUtils.isEmpty(queryListBean.getSv_zdyh_specs()))
                        goodsFlowPrintBean.setProductName(queryListBean.getSv_p_name() + "(" + queryListBean.getSv_zdyh_specs() + ")");
                    else
                        goodsFlowPrintBean.setProductName(queryListBean.getSv_p_name());

                    goodsFlowPrintBean.setPriceMethod(queryListBean.getSv_pricing_method());
                    // The line total is CalculateUtil.multiply of the line price and the quantity
                    // already copied onto the print bean.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(queryListBean.getSv_zdyh_price(), goodsFlowPrintBean.getProductNum()));
                    goodsFlowPrintBeanList.add(goodsFlowPrintBean);
                }
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeanList);
            } else
                ToastUtils.show("没有需要打印的内容");

        }
    }
}
