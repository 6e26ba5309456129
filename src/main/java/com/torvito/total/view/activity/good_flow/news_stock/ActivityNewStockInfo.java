/*
 * Shows one purchase order (进货) and lets the user open its electronic order view, reuse it as a
 * new order, or print it. initData takes the list item passed under "stock_info" and requests the
 * full order through StockPresenter.getProcurement. onHttpSuccess stores the reply for code 335 in
 * procurementBean and renders it through showData. stockPrint reads that stored reply, so printing
 * before the reply arrives does nothing. Both navigation buttons forward the original list item,
 * not the fetched detail.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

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
import com.torvito.total.databinding.ActivityNewStockInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockProductListAdapter;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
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
import java.util.List;

/**
 * 描述:进货详情
 */
public class ActivityNewStockInfo extends BaseActivity {
    private ActivityNewStockInfoBinding binding;
    private StockPresenter presenter;
    private GoodsNewStockProductListAdapter productAdapter;
    /**
     * The list item from the intent. It supplies the ids for the request and is forwarded
     * unchanged to the order view and edit screens.
     */
    private ProcurementListBean.DataBean.ListBean stockBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewStockProductListAdapter();
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {

        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else binding.tvText1.setText("商品名称/条码");

        binding.head.setTitle("进货详情");
        // Shows the "reuse order" (复用订单) menu text in the header. Its click is wired in
        // initViewListener.
        binding.head.setMenu("复用订单");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);

        if (presenter == null) {
            presenter = new StockPresenter(this);
        }

        stockBean = (ProcurementListBean.DataBean.ListBean) getIntent().getSerializableExtra("stock_info");
        showLoading("加载数据中");
        // Sends the token, the user id and the order's id, number and type. The reply arrives
        // asynchronously in onHttpSuccess or onHttpError.
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                Login.getInstance().getUserInfo().getUser_id(),
                stockBean.getSv_pc_id(),
                stockBean.getSv_pc_noid(),
                stockBean.getSv_type(),
                false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.tvEleOrder.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(ActivityNewStockInfo.this, ActivityNewStockOrderInfo.class);
            intent.putExtra("stock_info", stockBean);
            startActivity(intent);
        });

        binding.head.tvMenuName.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(ActivityNewStockInfo.this, ActivityNewEditStock.class);
            intent.putExtra("stock_info", stockBean);
            // new_add=true makes ActivityNewEditStock treat the forwarded order as the start of a
            // new order rather than as an edit.
            intent.putExtra("new_add", true);
            startActivity(intent);
        });

        binding.tvToPrint.setOnClickListener(v -> {
            // Without the PurchasePrint authority the user sees a toast, and no confirmation
            // dialog is opened.
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchasePrint")) {
                ToastUtils.show("您还没有打印权限，请联系管理员");
                return;
            }

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewStockInfo.this);
            showMessageDialog.show("确定打印吗？", "打印", true);
            showMessageDialog.setOkListener(v1 -> stockPrint());
        });
    }

    private void showData(ProcurementBean bean) {
        if (bean.getData() != null) {
            binding.tvStockNo.setText("进货单号：" + Global.getNoNullString(bean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(bean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + bean.getData().getSv_pc_cdate());

            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(bean.getData().getSv_targetwarehouse_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(bean.getData().getSv_pc_note()));
            // The purchase-price authority masks only the total and received amounts; the
            // other-fee line below is shown to everyone.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_combined()));
                binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_realpay()));
            } else {
                binding.tvTotalMoney.setText("总金额：****");
                binding.tvActulMoney.setText("实收金额：****");
            }

            binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(bean.getData().getSv_pc_costs()));

            int size = bean.getData().getProduct_list() == null ? 0 : bean.getData().getProduct_list().size();
            binding.goodsKinds.setText(String.valueOf(size));
            // Adds purchased and gift quantities for every product. For example, products with 3
            // bought plus 1 gift and 2 bought plus 0 gift give 6.0, shown with its decimal because
            // the value is a double.
            double number = 0;
            if (bean.getData().getProduct_list() != null) {
                for (ProcurementBean.DataBean.ProductListBean productListBean : bean.getData().getProduct_list()) {
                    number = CalculateUtil.add(number, productListBean.getSv_pc_pnumber());
                    number = CalculateUtil.add(number, productListBean.getSv_pc_give_number());
                }
            }
            binding.tvStockNum.setText(String.valueOf(number));

            // Maps the state code to a label. A code outside 1 to 4 leaves the status text as the
            // layout set it.
            switch (bean.getData().getSv_pc_state()) {
                case 1:
                    binding.tvStockStatus.setText("已完成");
                    break;
                case 2:
                    binding.tvStockStatus.setText("已作废");
                    break;
                case 3:
                    binding.tvStockStatus.setText("待入库");
                    break;
                case 4:
                    binding.tvStockStatus.setText("部分入库");
                    break;
            }

            productAdapter.setData(bean.getData().getProduct_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    /**
     * Null until the code 335 reply arrives. stockPrint depends on it.
     */
    private ProcurementBean procurementBean;

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 335:
                procurementBean = (ProcurementBean) msg.obj;
                showData(procurementBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error_type, String error_msg) {
        super.onHttpError(what, error_type, error_msg);
        dismissLoading();
        ToastUtils.show(error_type + ":" + error_msg);
    }

    /**
     * Builds the print header and one print row per product from the stored reply, then hands both
     * to GoodsFlowPrint. It does nothing when no reply has been stored.
     */
    private void stockPrint() {
        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            // Starts from the completed label, so a state outside 1 to 4 prints as completed.
            String printState = "进货单-已完成";
            switch (procurementBean.getData().getSv_pc_state()) {
                case 1:
                    printState = "进货单-已完成";
                    break;
                case 2:
                    printState = "进货单-已作废";
                    break;
                case 3:
                    printState = "进货单-待入库";
                    break;
                case 4:
                    printState = "进货单-部分入库";
                    break;
            }
            printInfoBean.setPrintType(printState);
            printInfoBean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            printInfoBean.setSupplierName(procurementBean.getData().getSv_suname());
            printInfoBean.setContext(this);

            if (procurementBean.getData().getProduct_list() != null && procurementBean.getData().getProduct_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
                for (ProcurementBean.DataBean.ProductListBean productListBean : procurementBean.getData().getProduct_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(productListBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(productListBean.getSv_pc_price());
                    goodsFlowPrintBean.setUnit(productListBean.getSv_p_unit());
                    // The printed quantity is the purchased number only. Gift quantities are left
                    // out, unlike the count shown on screen.
                    goodsFlowPrintBean.setProductNum(productListBean.getSv_pc_pnumber());
                    // When specs are present they are appended in brackets, for example "T恤(红/L)".
                    // An empty or null spec prints the bare name.
                    if (!TextUtils.isEmpty(productListBean.getSv_p_specs()))
                        goodsFlowPrintBean.setProductName(productListBean.getSv_p_name() + "(" + productListBean.getSv_p_specs() + ")");
                    else
                        goodsFlowPrintBean.setProductName(productListBean.getSv_p_name());
                    goodsFlowPrintBean.setPriceMethod(productListBean.getSv_pricing_method());
                    // Row total = unit price × purchased quantity, so 12.5 × 4 gives 50.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(productListBean.getSv_pc_price(), goodsFlowPrintBean.getProductNum()));
                    goodsFlowPrintBeans.add(goodsFlowPrintBean);
                }
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
            } else {
                // An order with a null or empty product list shows this toast instead of printing.
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }
}
