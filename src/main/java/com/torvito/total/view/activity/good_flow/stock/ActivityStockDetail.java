/*
 * Shows one stock order from the stock_detail extra: its goods lines, totals, order number,
 * supplier, date and status. State 0 is shown as a draft with the add-goods and confirm buttons;
 * any other state hides them. Add goods rebuilds the StockDB cart table from the order's lines and
 * opens ActivityStock with the same order. Confirm and delete go through StockPresenter with the
 * login token, and results return in onHttpSuccess keyed by request id. Print converts the lines
 * into GoodsFlowPrintBean rows for GoodsFlowPrint.
 */
package com.torvito.total.view.activity.good_flow.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityStockDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.StockGoodsDetailAdapter;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityStockDetail extends BaseActivity {
    private ActivityStockDetailBinding binding;
    private StockGoodsDetailAdapter stockGoodsAdapter;
    private StockPresenter presenter;
    private RespondStockBean.ValuesBean valuesBean;

    @Override
    protected void initData() {
        // The extra is dereferenced straight away, so the activity needs it; binding must already
        // exist from initView.
        valuesBean = (RespondStockBean.ValuesBean) getIntent().getSerializableExtra("stock_detail");
        List<StockBean> prlist = valuesBean.getPrlist();
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        stockGoodsAdapter = new StockGoodsDetailAdapter(prlist);
        binding.rvGoodsList.setAdapter(stockGoodsAdapter);
        stockGoodsAdapter.notifyDataSetChanged();
        //计算合计价格与种数、数量
        CalculateTotal(prlist);
        if (valuesBean.getSv_pc_state() == 0) {
            binding.tvStockStatus.setText("草稿");
            binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.bg_stock_statu_text2));
            binding.tvAddGoods.setVisibility(View.VISIBLE);
            binding.tvComplete.setVisibility(View.VISIBLE);
        } else {
            binding.tvStockStatus.setText("确认");
            binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.bg_stock_statu_text1));
            binding.tvAddGoods.setVisibility(View.GONE);
            binding.tvComplete.setVisibility(View.GONE);
        }
        binding.tvStockNum.setText("进货单号:" + valuesBean.getSv_pc_noid());
        binding.tvStockSupplier.setText("供应商:" + valuesBean.getSv_suname());
        binding.tvStockPayStatus.setText("");
        String sv_pc_date = valuesBean.getSv_pc_date();
        binding.tvStockTime.setText(sv_pc_date);
        // Counts lines, so it matches the kind count shown in the totals text.
        binding.tvStockShopNum.setText("共" + valuesBean.getPrlist().size() + "种商品");
        binding.tvStockPayStatus.setText("");
    }


    /**
     * Adds each line's sv_pc_price as is. Weighed lines (pricing method 1) add their weight to the
     * count, and others add their piece count. Example: a line priced 10 with 2 pieces plus a
     * weighed line priced 4 weighing 1.5 gives count 3.5 and price 14. Without permission, the
     * price is replaced by **** in a separate view.
     */
    private void CalculateTotal(List<StockBean> list) {
        double totalPrice = 0.0;
        double totalCount = 0.0;
        for (StockBean bean : list) {
            totalPrice = CalculateUtil.add(totalPrice, bean.getSv_pc_price());
            if (bean.getSv_pricing_method() == 1)//计重
                totalCount = CalculateUtil.add(totalCount, bean.getSv_p_weight());
            else
                totalCount = CalculateUtil.add(totalCount, bean.getSv_pc_pnumber());
        }
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {//成本价总价
            binding.tvTotalAll.setText("合计: 种数:" + list.size() + "  进货数:" + totalCount + "  进价:" + totalPrice);
        } else {
            binding.tvTotalAll.setText("合计: 种数:" + list.size() + "  进货数:" + totalCount + "  进价:");
            binding.tvTotalUniprice.setVisibility(View.VISIBLE);
            binding.tvTotalUniprice.setText("****");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_detail);
        // The presenter reports back through this activity's onHttpSuccess and onHttpError.
        presenter = new StockPresenter(ActivityStockDetail.this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("进货详情");
        // When the logged-in shop type name contains that text, the first column uses the
        // style-number title.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText(Global.getResourceString(R.string.kuanhao_and_good));
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //打印
        binding.tvPrint.setOnClickListener(v -> {
            stockPrint();
        });
        //添加商品
        binding.tvAddGoods.setOnClickListener(v -> {
            //在caet中保存当前详情数据
            LitePal.deleteAll(StockDB.class);
            // The cart table was just emptied, so ActivityStock starts with exactly this order's
            // lines. With no lines or no order it opens on an empty cart.
            if (valuesBean != null) {
                if (valuesBean.getPrlist() != null && valuesBean.getPrlist().size() > 0) {
                    for (StockBean bean : valuesBean.getPrlist()) {
                        // Maps one order line to a cart row: quantity and storage both take the
                        // piece count, and unit price takes sv_pc_price.
                        StockDB stockDB = new StockDB();
                        stockDB.setCategoryId(bean.getProductcategory_id());
                        stockDB.setSv_p_artno(bean.getSv_p_barcode());
                        stockDB.setSv_p_barcode(bean.getSv_p_barcode());
                        stockDB.setProduct_id(bean.getProduct_id());
                        stockDB.setProduct_spec_id(bean.getProduct_id());
                        stockDB.setSv_p_name(bean.getSv_p_name());
                        stockDB.setQuantity(bean.getSv_pc_pnumber());
                        stockDB.setSv_p_unitprice(bean.getSv_pc_price());
                        stockDB.setSv_p_unit(bean.getSv_p_unit());
                        stockDB.setSv_p_storage(bean.getSv_pc_pnumber());
                        // Specs split into color and size only when there is exactly one comma.
                        // Example: "Red,XL" gives Red and XL, while "Red" or "Red,XL,Tall" go to
                        // the else branch.
                        if (!TextUtils.isEmpty(bean.getSv_p_specs()) && bean.getSv_p_specs().contains(",")
                                && bean.getSv_p_specs().split(",").length == 2) {
                            stockDB.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
                            stockDB.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
                        } else {
                            stockDB.setSv_p_specs_color("");
                            stockDB.setSv_p_specs_color("");
                        }
                        stockDB.save();
                    }
                }
            }


            Intent intent = new Intent(ActivityStockDetail.this, ActivityStock.class);
            intent.putExtra("stock_detail", valuesBean);
            startActivity(intent);
        });
        //确认
        binding.tvComplete.setOnClickListener(v -> {
            // state is sent to the server by handlerStock; it is 1 on this path.
            state = 1;
            handlerStock();
        });
    }

    private int state = 1;//1：确认
    @Override
    public void onHttpSuccess(int id, Message msg) {
        super.onHttpSuccess(id, msg);
        dismissLoading();
        // Id 53 answers handlerStock and 54 answers deleteStock. Both navigate through
        // MyActivityManager.GoActivityStock after the loading view is dismissed.
        switch (id) {
            case 53://确认进货单
                if (state == 1)
                    ToastUtils.show("审核通过");
                MyActivityManager.GoActivityStock();
                break;
            case 54:
                ToastUtils.show("删除成功");
                MyActivityManager.GoActivityStock();
                break;
        }
    }

    @Override
    public void onHttpError(int id, String msg, String resultcode) {
        super.onHttpError(id, msg, resultcode);
        ToastUtils.show(msg);
    }

    //确认进货单
    private void handlerStock() {
        // Sends the access token, the order number and the current state value.
        presenter.handlerStock(Login.getInstance().getValues().getAccess_token(),
                valuesBean.getSv_pc_noid(), state);
    }
    //删除进货单
    private void deleteStock() {
        // Delete sends the order number, its current state and its id.
        presenter.deleteStock(Login.getInstance().getValues().getAccess_token(),
                valuesBean.getSv_pc_noid(), valuesBean.getSv_pc_state(), valuesBean.getSv_pc_id());
    }

    //打印
    private void stockPrint() {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (valuesBean.getSv_pc_state() == 0) {
            printInfoBean.setPrintType("进货单-草稿");
        } else {
            printInfoBean.setPrintType("进货单-完成");
        }
        printInfoBean.setOrderTime(valuesBean.getSv_pc_date());
        printInfoBean.setOrderNumber(valuesBean.getSv_pc_noid());
        printInfoBean.setSupplierName(valuesBean.getSv_suname());
        printInfoBean.setContext(ActivityStockDetail.this);
        if (valuesBean.getPrlist() != null && valuesBean.getPrlist().size() > 0) {
            List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
            for (StockBean stockBean : valuesBean.getPrlist()) {
                GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                goodsFlowPrintBean.setBarCode(stockBean.getSv_p_barcode());
                goodsFlowPrintBean.setUnitPrice(stockBean.getSv_pc_price());
                goodsFlowPrintBean.setUnit(stockBean.getSv_p_unit());
                if (stockBean.getSv_pricing_method() == 1)//计重
                    goodsFlowPrintBean.setProductNum(stockBean.getSv_p_weight());
                else
                    goodsFlowPrintBean.setProductNum(stockBean.getSv_pc_pnumber());
                //规格
                if (!TextUtils.isEmpty(stockBean.getSv_p_specs())) {
                    goodsFlowPrintBean.setProductName(stockBean.getSv_p_name() + "(" + stockBean.getSv_p_specs() + ")");
                } else {
                    goodsFlowPrintBean.setProductName(stockBean.getSv_p_name());
                }

                goodsFlowPrintBean.setPriceMethod(stockBean.getSv_pricing_method());
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(stockBean.getSv_pc_price(), goodsFlowPrintBean.getProductNum()));
                goodsFlowPrintBeans.add(goodsFlowPrintBean);
            }
            GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
        } else {
            ToastUtils.show("没有需要打印的内容");
        }
    }
}
