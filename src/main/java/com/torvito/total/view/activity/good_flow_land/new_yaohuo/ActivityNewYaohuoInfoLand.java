/*
 * Shows the detail of one requisition order in landscape and lets the user print it. initData
 * takes the list item passed in the intent and sends its ids, with the access token, through
 * StockPresenter. onHttpSuccess stores the returned StockAllocationBean and passes it to showData,
 * which fills the header, the totals and the product list. The print button asks for confirmation,
 * then stockPrint builds print beans from that stored bean, so printing depends on a response
 * having arrived first.
 */
package com.torvito.total.view.activity.good_flow_land.new_yaohuo;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewYaohuoInfoLandBinding;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.GoodsNewZhidiaoProductListLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//new 要货单详情
public class ActivityNewYaohuoInfoLand extends BaseLandActivity {
    /**
     * Comes from the launching intent; its target id, allocation id and code make up the detail
     * request.
     */
    private YaohuoListBean.DataBean.ListBean yaohuoBean;
    private GoodsNewZhidiaoProductListLandAdapter productAdapter;
    private StockPresenter presenter;
    private ActivityNewYaohuoInfoLandBinding binding;
    /**
     * Stays null until a 388 response arrives; stockPrint reads it, so printing before that does
     * nothing.
     */
    private StockAllocationBean stockAllocationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .init();
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding assigned here is used by every later method, so initData relies on initView
        // having run first.
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_new_yaohuo_info_land);

        setSupportActionBar(binding.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);

            // The title is left empty, and the back arrow uses the black back icon instead of the
            // default one.
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewZhidiaoProductListLandAdapter(3);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The first column header depends on the user's industry name: it reads style number for
        // the clothing-and-footwear category and barcode otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("款号");
        } else {
            binding.tvText1.setText("条码");
        }
        // The presenter is created only once, so a repeated initData reuses it.
        if (presenter == null)
            presenter = new StockPresenter(this);
        // The launching intent must carry the "yaohuo_info" extra, because the next lines read its
        // ids without a null check.
        yaohuoBean = (YaohuoListBean.DataBean.ListBean) getIntent().getSerializableExtra("yaohuo_info");

        // The loading indicator is dismissed in both onHttpSuccess and onHttpError.
        showLoading("加载数据中");
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("uid", yaohuoBean.getSv_target_id());
        map.put("id", yaohuoBean.getSv_allocation_id());
        map.put("code", yaohuoBean.getSv_allocation_code());
        map.put("sv_form_type", 2);
        presenter.getStockAllocation(map);
    }

    @Override
    protected void initViewListener() {
        // Printing needs confirmation in a dialog, and only its OK button calls stockPrint.
        binding.btPrint.setOnClickListener(view -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewYaohuoInfoLand.this);
            showMessageDialog.show("确定打印吗？", "打印", true);
            showMessageDialog.setOkListener(v -> {
                stockPrint();
            });
        });
    }


    private void showData(StockAllocationBean allocationBean) {
        // If the response has no data, a toast is shown and every field keeps its previous text.
        if (allocationBean.getData() != null) {
            binding.tvStockNo.setText("要货单号：" + Global.getNoNullString(allocationBean.getData().getSv_allocation_code()));
            binding.tvTargetName.setText("要货门店：" + Global.getNoNullString(allocationBean.getData().getSv_target_name()));
            binding.tvStockTime.setText("制单时间：" + allocationBean.getData().getSv_creation_date());
            binding.tvSourceName.setText("发货门店：" + Global.getNoNullString(allocationBean.getData().getSv_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(allocationBean.getData().getSv_remark()));
            // The three money fields show real amounts only with the Require_Price_Total
            // permission; without it they are masked with asterisks.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                binding.tvTotalMoney.setText(Global.getDoubleMoney(allocationBean.getData().getSv_pc_total()));
                binding.tvOtherFee.setText(Global.getDoubleMoney(allocationBean.getData().getSv_pc_costs()));
                binding.tvActulMoney.setText(Global.getDoubleMoney(allocationBean.getData().getSv_pc_realpay()));
            }else{
                binding.tvTotalMoney.setText("****");
                binding.tvOtherFee.setText("****");
                binding.tvActulMoney.setText("****");
            }
            // The goods-kinds count is the number of lines in the query list, or 0 when the list
            // is null; for example, three lines display "3".
            int keyCounter = 0;
            if (allocationBean.getData().getQuery_list() == null) {
                keyCounter = 0;
            } else {
                keyCounter = allocationBean.getData().getQuery_list().size();
            }
            binding.tvGoodsKinds.setText(keyCounter + "");
            binding.tvStockStatus.setText(allocationBean.getData().getSv_process_name());
            binding.tvStockNum.setText(allocationBean.getData().getSv_number()+"");
            // The adapter gets the list as returned, which may be null, and then redraws in full.
            productAdapter.setData(allocationBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        // Only method 388 is handled; other successful responses just close the loading indicator.
        switch (method) {
            case 388:
                stockAllocationBean = (StockAllocationBean) msg.obj;
                showData(stockAllocationBean);
                break;
        }
    }

    @Override
    public void onHttpError(int method, String code, String msg) {
        super.onHttpError(method, code, msg);
        dismissLoading();

        // The error is shown as code and message joined by a colon, for example "500:timeout".
        ToastUtils.show(code + ":" + msg);
    }

    private void stockPrint() {
        // Nothing happens, not even a toast, when no detail has been loaded yet.
        if (stockAllocationBean != null && stockAllocationBean.getData() != null) {
            PrintInfoBean infoBean = new PrintInfoBean();
            // The print type combines a fixed order-type label with the order's current process
            // name.
            infoBean.setPrintType("直调单-" + stockAllocationBean.getData().getSv_process_name());
            infoBean.setOrderTime(stockAllocationBean.getData().getSv_creation_date());
            infoBean.setOrderNumber(stockAllocationBean.getData().getSv_allocation_code());
            infoBean.setShouhuoshang(stockAllocationBean.getData().getSv_target_name());
            infoBean.setGeihuoshang(stockAllocationBean.getData().getSv_source_name());
            infoBean.setContext(this);
            if (stockAllocationBean.getData().getQuery_list() != null
                    && stockAllocationBean.getData().getQuery_list().size() > 0) {

                List<GoodsFlowPrintBean> printBeans = new ArrayList<>();
                for (StockAllocationBean.DataBean.QueryListBean queryListBean : stockAllocationBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
                    printBean.setBarCode(queryListBean.getSv_p_barcode());
                    printBean.setUnitPrice(queryListBean.getSv_zdyh_price());
                    printBean.setUnit(queryListBean.getSv_p_unit());
                    printBean.setProductNum(queryListBean.getSv_pc_pnumber());
                    // A non-empty spec is added to the name in parentheses; for example, name
                    // "Shirt" and spec "L" print as "Shirt(L)".
                    if (!TextUtils.isEmpty((queryListBean.getSv_zdyh_specs()))) {
                        printBean.setProductName(queryListBean.getSv_p_name() + "(" + queryListBean.getSv_zdyh_specs() + ")");
                    } else {
                        printBean.setProductName(queryListBean.getSv_p_name());
                    }
                    printBean.setPriceMethod(queryListBean.getSv_pricing_method());
                    // The line total is the unit price times the quantity, computed with
                    // CalculateUtil.multiply; for example, 12.5 × 4 gives 50.0.
                    double price = CalculateUtil.multiply(queryListBean.getSv_zdyh_price(), printBean.getProductNum());
                    printBean.setTotalPrice(price);

                    printBeans.add(printBean);
                }
                // The header info and every line go to GoodsFlowPrint together in a single call.
                GoodsFlowPrint.goodsFlowPrint(infoBean, printBeans);
            } else {
                // An empty or null product list produces a toast instead of a print job.
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }

}
