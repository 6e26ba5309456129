/*
 * Shows one stock-request order in full: the list item passed in the intent under "yaohuo_info"
 * supplies the ids for a StockPresenter request, and the reply with request code 388 fills the
 * header, money and product list. The loaded StockAllocationBean is kept in a field so the print
 * button can later turn its query list into print rows for GoodsFlowPrint. The electronic-order
 * button forwards the intent item to ActivityNewYaohuoOrderInfo. Money values are masked unless
 * the user holds the "Require_Price_Total" stock-flow permission.
 */
package com.torvito.total.view.activity.good_flow.new_yaohuo;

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
import com.torvito.total.model.entity.YaohuoListBean;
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

/**
 * 要货单详情
 */
public class ActivityNewYaohuoInfo extends BaseActivity {


    private ActivityNewZhidiaoInfoBinding binding;
    /**
     * List item received from the caller; only its target id, allocation id and code are read
     * here, and it is forwarded unchanged to the electronic-order screen.
     */
    private YaohuoListBean.DataBean.ListBean yaohuoBean;
    private StockPresenter presenter;
    private GoodsNewZhidiaoProductListAdapter productAdapter;
    /**
     * Null until request 388 succeeds, so stockPrint does nothing if the user prints before
     * loading finishes.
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
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        // The adapter is created with no data; showData later hands it the query list.
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewZhidiaoProductListAdapter(3);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {

        // The first column label depends on the user's industry name: when it contains the apparel
        // category text the column reads name/style number, otherwise name/barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }

        binding.head.setTitle("要货详情");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);

        // The presenter is created only once, so a repeated initData reuses it.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The caller must put a ListBean under "yaohuo_info"; the request below reads its getters
        // without a null check.
        yaohuoBean = (YaohuoListBean.DataBean.ListBean) getIntent().getSerializableExtra("yaohuo_info");
        // The loading dialog opened here is dismissed in both onHttpSuccess and onHttpError,
        // whatever the request code.
        showLoading("加载数据中");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("uid", yaohuoBean.getSv_target_id());
        hashMap.put("id", yaohuoBean.getSv_allocation_id());
        hashMap.put("code", yaohuoBean.getSv_allocation_code());
        hashMap.put("sv_form_type", 2);
        presenter.getStockAllocation(hashMap);


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Passes the item from the intent, not the loaded allocation record.
        binding.tvEleOrder.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewYaohuoOrderInfo.class);
            intent.putExtra("yaohuo_info", yaohuoBean);
            startActivity(intent);

        });

        binding.head.tvMenuName.setOnClickListener(v -> {

        });

        // Printing runs only after the user confirms in the dialog's OK button.
        binding.tvToPrint.setOnClickListener(view -> {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定打印吗？", "打印", true);
            dialog.setOkListener(v -> {
                stockPrint();
            });


        });
    }

    private void showData(StockAllocationBean stockAllocationBean) {

        // With no data object the screen stays unchanged and only a toast is shown.
        if (stockAllocationBean.getData() != null) {

            binding.tvStockNo.setText("要货单号：" + Global.getNoNullString(stockAllocationBean.getData().getSv_allocation_code()));
            binding.tvTargetName.setText("要货门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_target_name()));
            binding.tvStockTime.setText("制单时间：" + stockAllocationBean.getData().getSv_creation_date());
            binding.tvSourceName.setText("发货门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(stockAllocationBean.getData().getSv_remark()));

            // Without the permission all three money fields show asterisks instead of amounts.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_combined()));
                binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_costs()));
                binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_realpay()));
            } else {
                binding.tvTotalMoney.setText("总金额：****");
                binding.tvOtherFee.setText("其它费用：****");
                binding.tvActulMoney.setText("实收金额：****");
            }

            // The kinds count is the number of list rows, 0 when the list is null; for three rows
            // the text is "3". The separate sv_number value is shown as given.
            int totalNum = stockAllocationBean.getData().getQuery_list() == null ? 0 : stockAllocationBean.getData().getQuery_list().size();
            binding.goodsKinds.setText(String.valueOf(totalNum));
            binding.tvStockNum.setText(String.valueOf(stockAllocationBean.getData().getSv_number()));
            binding.tvStockStatus.setText(stockAllocationBean.getData().getSv_process_name());

            // The adapter receives the list as it is, which may be null when the reply has none.
            productAdapter.setData(stockAllocationBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }


    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Only request 388 is handled; any other success code just closes the loading dialog.
        if (requestCode == 388) {
            stockAllocationBean = (StockAllocationBean) msg.obj;
            showData(stockAllocationBean);
        }
    }

    @Override
    public void onHttpError(int requestCode, String errCode, String errMsg) {
        super.onHttpError(requestCode, errCode, errMsg);
        dismissLoading();

        // The error toast joins code and message with a colon.
        ToastUtils.show(errCode + ":" + errMsg);
    }

    /**
     * Builds a print header from the loaded record and one print row per query-list item, then
     * passes both to GoodsFlowPrint.
     */
    private void stockPrint() {

        // Returns silently while nothing has been loaded, unlike the empty-list case below, which
        // shows a toast.
        if (stockAllocationBean == null || stockAllocationBean.getData() == null) {
            return;
        }

        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The print type joins the fixed prefix with the record's process name, so the printout
        // title follows the order's current status.
        printInfoBean.setPrintType("直调单-" + stockAllocationBean.getData().getSv_process_name());
        printInfoBean.setOrderTime(stockAllocationBean.getData().getSv_creation_date());
        printInfoBean.setOrderNumber(stockAllocationBean.getData().getSv_allocation_code());
        printInfoBean.setShouhuoshang(stockAllocationBean.getData().getSv_target_name());
        printInfoBean.setGeihuoshang(stockAllocationBean.getData().getSv_source_name());
        printInfoBean.setContext(this);

        // The header is built first but discarded when there are no items, so nothing is printed
        // for an empty list.
        if (stockAllocationBean.getData().getQuery_list() == null
                || stockAllocationBean.getData().getQuery_list().size() <= 0) {
            ToastUtils.show("没有需要打印的内容");
            return;
        }

        List<GoodsFlowPrintBean> printGoodsList = new ArrayList<>();

        for (StockAllocationBean.DataBean.QueryListBean data : stockAllocationBean.getData().getQuery_list()) {
            GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
            goodsFlowPrintBean.setBarCode(data.getSv_p_barcode());
            goodsFlowPrintBean.setUnitPrice(data.getSv_zdyh_price());//单价
            goodsFlowPrintBean.setUnit(data.getSv_p_unit());
            goodsFlowPrintBean.setProductNum(data.getSv_pc_pnumber());
            // A non-empty spec is appended in parentheses, so name "Shirt" with spec "Red" prints
            // as "Shirt(Red)"; with an empty spec only the name is printed.
            if (!TextUtils.isEmpty(data.getSv_zdyh_specs())) {
                goodsFlowPrintBean.setProductName(data.getSv_p_name() + "(" + data.getSv_zdyh_specs() + ")");
            } else {
                goodsFlowPrintBean.setProductName(data.getSv_p_name());
            }

            goodsFlowPrintBean.setPriceMethod(data.getSv_pricing_method());
            // The row total comes from CalculateUtil.multiply on the unit price and the count
            // already stored on the row, so it uses the same values that are printed.
            goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(data.getSv_zdyh_price(), goodsFlowPrintBean.getProductNum()));

            printGoodsList.add(goodsFlowPrintBean);
        }

        GoodsFlowPrint.goodsFlowPrint(printInfoBean, printGoodsList);
    }
}
