/*
 * Shows one returned-goods order passed in through the intent, lists its goods with totals, and
 * lets the user edit, complete or print it. initView inflates the layout and creates the
 * presenter, and initData then reads the order and fills the views, so binding must already exist
 * when initData runs. Draft orders expose the add-goods and complete buttons. Add-goods copies the
 * goods into the local TuihuoDB table and opens the editing screen, while complete rebuilds the
 * order as a request with state 1 and sends it through the presenter. Replies arrive in
 * onHttpSuccess and onHttpError, which both dismiss the loading dialog.
 */
package com.torvito.total.view.activity.good_flow.tuihuo;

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
import com.torvito.total.databinding.ActivityTuihuoDetailBinding;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestTuihuoBean;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.TuihuoGoodsDetailAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityTuihuoDetail extends BaseActivity {
    private ActivityTuihuoDetailBinding binding;
    private StockPresenter presenter;
    private TuihuoGoodsDetailAdapter stockGoodsAdapter;
    /**
     * The order read from the intent in initData; the display, totals, submit and print paths all
     * read it, and only the add-goods handler checks it for null.
     */
    private RespondTuihuoBean.ValuesBean.ListBean valuesBean;
    /**
     * Checked in onHttpSuccess for result 121 to decide whether the approval toast appears; this
     * class only ever assigns it 1.
     */
    private int state = 1;

    @Override
    protected void initData() {
        // If the intent carries no "tuihuo_detail" extra, valuesBean is null and the next line
        // throws a NullPointerException.
        valuesBean = (RespondTuihuoBean.ValuesBean.ListBean) getIntent().getSerializableExtra("tuihuo_detail");
        List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> goods = valuesBean.getPrlist();
        //初始化商品
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        stockGoodsAdapter = new TuihuoGoodsDetailAdapter(goods);
        binding.rvGoodsList.setAdapter(stockGoodsAdapter);
        stockGoodsAdapter.notifyDataSetChanged();
        // Totals come from the same list the adapter shows, so the footer and the rows always
        // describe the same goods.
        CalculateTotal(goods);
        // Only state 0 counts as a draft; every other value is treated as confirmed and hides the
        // add-goods and complete buttons, so a confirmed order cannot be edited from here.
        if (valuesBean.getSv_pc_state() == 0) {
            binding.tvStockStatus.setText("草稿");
            binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
            binding.tvAddGoods.setVisibility(View.VISIBLE);
            binding.tvComplete.setVisibility(View.VISIBLE);
        } else {
            binding.tvStockStatus.setText("确认");
            binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
            binding.tvAddGoods.setVisibility(View.GONE);
            binding.tvComplete.setVisibility(View.GONE);
        }
        binding.tvStockNum.setText("退货单号:" + valuesBean.getSv_pc_noid());
        binding.tvStockSupplier.setText("供应商:" + valuesBean.getSv_suname());
        binding.tvStockPayStatus.setText("");
        String dateAfter = valuesBean.getSv_pc_date();
        binding.tvStockTime.setText(dateAfter);
        // Counts list entries, so two lines of the same product count as two kinds, and quantities
        // do not affect this number.
        binding.tvStockShopNum.setText("共" + valuesBean.getPrlist().size() + "种商品");
        binding.tvStockPayStatus.setText("");

        // Shop types whose industry name contains the clothing-and-footwear text get a different
        // column header from the string resources.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText(Global.getResourceString(R.string.kuanhao_and_good));
        }
    }

    /**
     * 计算订单金额
     */
    private void CalculateTotal(List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> goods) {
        // Weighed goods (pricing method 1) add their price once and their weight as the count;
        // other goods add price times quantity and the quantity. Example: a weighed line at price
        // 12.5 with weight 2.0, plus a counted line at price 3 with quantity 4, gives a price of
        // 12.5 + 12 = 24.5 and a count of 2.0 + 4 = 6.0.
        double totalPrice;
        double totalnums;
        totalnums = 0.0d;
        totalPrice = 0.0d;
        for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean good : goods) {
            if (good.getSv_pricing_method() == 1) {//称重商品
                totalPrice = CalculateUtil.add(totalPrice, good.getSv_pc_price());
                totalnums = CalculateUtil.add(totalnums, good.getSv_p_weight());
            } else {
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(good.getSv_pc_price(), good.getSv_pc_pnumber()));
                totalnums = CalculateUtil.add(totalnums, good.getSv_pc_pnumber());
            }
        }
        // Without the Procurement_Price_Total permission, the price after the label is left empty
        // and a separate view shows a mask, so the computed price is never displayed.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            binding.tvTotalAll.setText("合计: 种数:" + goods.size() + "  退货数:" + totalnums + "  进价:" + totalPrice);
        } else {
            binding.tvTotalAll.setText("合计: 种数:" + goods.size() + "  退货数:" + totalnums + "  进价:");
            binding.tvTotalUniprice.setVisibility(View.VISIBLE);
            binding.tvTotalUniprice.setText("****");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuihuo_detail);
        presenter = new StockPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("退货详情");
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvAddGoods.setOnClickListener(v -> {
            // Clears every local return row first, so the editing screen starts from exactly this
            // order's goods; any rows left from an earlier edit are discarded.
            LitePal.deleteAll(TuihuoDB.class);
            if (valuesBean != null && valuesBean.getPrlist() != null && valuesBean.getPrlist().size() > 0) {
                for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean listBean : valuesBean.getPrlist()) {
                    TuihuoDB tuihuoDB = new TuihuoDB();
                    tuihuoDB.setCategoryId(String.valueOf(listBean.getProductcategory_id()));
                    tuihuoDB.setSv_p_artno(listBean.getSv_p_barcode());
                    tuihuoDB.setSv_p_barcode(listBean.getSv_p_barcode());
                    tuihuoDB.setProduct_id(listBean.getProduct_id());
                    tuihuoDB.setProduct_spec_id(listBean.getProduct_id());
                    tuihuoDB.setSv_p_name(listBean.getSv_p_name());
                    tuihuoDB.setQuantity(listBean.getSv_pc_pnumber());
                    tuihuoDB.setSv_p_unitprice(listBean.getSv_pc_price());
                    tuihuoDB.setSv_p_unit(listBean.getSv_p_unit());
                    // The stock field is filled with the returned quantity, not with a stock level
                    // from the server.
                    tuihuoDB.setSv_p_storage(listBean.getSv_pc_pnumber());
                    // Specs are split on a comma. Only exactly two parts set a value; every other
                    // case sets an empty string.
                    if (!TextUtils.isEmpty(listBean.getSv_p_specs()) && listBean.getSv_p_specs().contains(",")) {
                        String[] ids = listBean.getSv_p_specs().split(",");
                        if (ids.length == 2) {
                            tuihuoDB.setSv_p_specs_color(listBean.getSv_p_specs().split(",")[0]);
                            tuihuoDB.setSv_p_specs_size(listBean.getSv_p_specs().split(",")[1]);
                        } else {
                            tuihuoDB.setSv_p_specs_color("");
                            tuihuoDB.setSv_p_specs_color("");
                        }
                    } else {
                        tuihuoDB.setSv_p_specs_color("");
                        tuihuoDB.setSv_p_specs_color("");
                    }
                    // Each row is saved on its own while the loop runs, so an exception partway
                    // through leaves only the earlier lines stored.
                    tuihuoDB.save();
                }
            }
            //跳转到退货添加商品界面
            Intent intent = new Intent(this, ActivityTuihuo.class);
            // The whole order object is handed over under the key "stock_detail" so the next
            // screen can edit this order rather than create a new one.
            intent.putExtra("stock_detail", valuesBean);
            startActivity(intent);
        });
        // Completing sets state before the request so that a success reply shows the approval
        // toast.
        binding.tvComplete.setOnClickListener(v -> {
            //说明退货完成了，可以点击退货完成
            state = 1;
            handlerTuihuo();


        });
        binding.tvPrint.setOnClickListener(v -> tuihuoPrint());
    }

    @Override
    public void onHttpSuccess(int stateFlg, Message message) {
        super.onHttpSuccess(stateFlg, message);
        dismissLoading();
        switch (stateFlg) {
            // Result 54 confirms a deletion and result 121 an approval; both return to the stock
            // list, and any other code only dismisses the loading dialog.
            case 54:
                ToastUtils.show("删除成功");
                //管理进货列表
                MyActivityManager.GoActivityStock();
                break;
            case 121:
                if (state == 1)
                    ToastUtils.show("审核通过");
                //管理进货列表
                MyActivityManager.GoActivityStock();
                break;
        }
    }

    @Override
    public void onHttpError(int errorType, String message, String results) {
        super.onHttpError(errorType, message, results);
        // The server's message is shown as given, and the user stays on this screen so the action
        // can be retried.
        ToastUtils.show(message);
        dismissLoading();
    }

    /**
     * Builds the complete request from the stored order and sends it with state 1, which turns the
     * draft into a confirmed return.
     */
    private void handlerTuihuo() {
        showLoading();
        // For a sales clerk login the operator is the employee name; otherwise it is the account
        // user name.
        String operatorName = Login.getInstance().getValues().isIs_salesclerk() ?
                Login.getInstance().getValues().getSv_employee_name() :
                Login.getInstance().getUserInfo().getSv_ul_name();
        RequestTuihuoBean tuihuoBean = new RequestTuihuoBean();
        tuihuoBean.setSv_pc_noid(valuesBean.getSv_pc_noid());
        tuihuoBean.setSv_pc_id(valuesBean.getSv_pc_id());
        tuihuoBean.setSv_pc_Operation(operatorName);
        tuihuoBean.setSv_suid("" + valuesBean.getSv_suid());
        // The request carries the current time, not the order's original date.
        tuihuoBean.setSv_pc_date(DateUtil.getDateTime());
        tuihuoBean.setSv_pc_note("");
        tuihuoBean.setSv_pc_combined(valuesBean.getSv_pc_combined());
        tuihuoBean.setSv_pc_total(valuesBean.getSv_pc_total());
        // Costs and real payment are always sent as 0, and note and associated code as empty
        // strings.
        tuihuoBean.setSv_pc_costs(0);
        tuihuoBean.setSv_pc_settlement(valuesBean.getSv_pc_settlement());
        tuihuoBean.setSv_pc_state(1);
        tuihuoBean.setSv_pc_realpay(0);
        tuihuoBean.setSv_associated_code("");
        tuihuoBean.setIs_single_product(true);

        List<RequestTuihuoBean.PrlistBean> data = new ArrayList<>();
        // The request lines are copied from the order's own lines, so goods changed elsewhere but
        // not reloaded here are not sent.
        for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean listBean : valuesBean.getPrlist()) {
            RequestTuihuoBean.PrlistBean rsListBean = new RequestTuihuoBean.PrlistBean();
            rsListBean.setProduct_id(listBean.getProduct_id());
            // Weighed goods send their weight as the quantity. Example: a weighed line with weight
            // 1.5 is sent with sv_pc_pnumber 1.5, whatever its own pnumber field holds.
            if (listBean.getSv_pricing_method() == 1) {//1：称重商品
                rsListBean.setSv_pc_pnumber(listBean.getSv_p_weight());
            } else {
                rsListBean.setSv_pc_pnumber(listBean.getSv_pc_pnumber());
            }
            rsListBean.setSv_record_id(listBean.getSv_record_id());
            rsListBean.setSv_pc_price(listBean.getSv_pc_price());
            // Every line repeats the order-level combined value instead of a per-line one.
            rsListBean.setSv_pc_combined(valuesBean.getSv_pc_combined());
            rsListBean.setSv_pricing_method(listBean.getSv_pricing_method());
            rsListBean.setSv_p_barcode(listBean.getSv_p_barcode());
            rsListBean.setSv_p_specs(listBean.getSv_p_specs());
            data.add(rsListBean);
        }
        tuihuoBean.setPrlist(data);
        // The access token is read from the login singleton at send time, so this call depends on
        // an active login session.
        presenter.addTuihuo(Login.getInstance().getValues().getAccess_token(), tuihuoBean);
    }

    /**
     * 退货打印
     */
    private void tuihuoPrint() {
        // The print title ends in the draft or completed suffix, using the same state-0 test that
        // initData uses for the badge.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (valuesBean.getSv_pc_state() == 0) {
            printInfoBean.setPrintType("退货单" + "-草稿");
        } else {
            printInfoBean.setPrintType("退货单"+ "-完成");
        }
        // Header fields reuse the order's stored date, number and supplier name, unlike the submit
        // path, which stamps the current time.
        printInfoBean.setOrderTime(valuesBean.getSv_pc_date());
        printInfoBean.setOrderNumber(valuesBean.getSv_pc_noid());
        printInfoBean.setSupplierName(valuesBean.getSv_suname());
        printInfoBean.setContext(this);
        if (valuesBean.getPrlist() != null && valuesBean.getPrlist().size() > 0) {
            List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
            for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean prlistBean : valuesBean.getPrlist()) {
                GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                goodsFlowPrintBean.setBarCode(prlistBean.getSv_p_barcode());
                goodsFlowPrintBean.setUnitPrice(prlistBean.getSv_pc_price());
                goodsFlowPrintBean.setUnit(prlistBean.getSv_p_unit());
                goodsFlowPrintBean.setProductNum(prlistBean.getSv_pc_pnumber());
                // Specs are appended in parentheses after the name, for example a name "Shirt"
                // with specs "Red,L" prints as "Shirt(Red,L)".
                if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                    goodsFlowPrintBean.setProductName(prlistBean.getSv_p_name() + "(" + prlistBean.getSv_p_specs() + ")");
                } else {
                    goodsFlowPrintBean.setProductName(prlistBean.getSv_p_name());
                }
                goodsFlowPrintBean.setPriceMethod(prlistBean.getSv_pricing_method());
                // Each printed line total is price times pnumber for every pricing method,
                // including weighed goods.
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(prlistBean.getSv_pc_price(), prlistBean.getSv_pc_pnumber()));
                goodsFlowPrintBeans.add(goodsFlowPrintBean);
            }
            // The header bean carries this activity as its context, so printing is started from
            // this screen.
            GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
        } else {
            // An order with no lines prints nothing and only shows a toast.
            ToastUtils.show("没有需要打印的内容");
        }

    }

}
