/*
 * Loads one allocation order picked from a list, shows its header and product lines, and prints it
 * on request. initData reads the list item passed in the intent under "zhidiao_info", shows a
 * loading indicator and asks StockPresenter for the full order. onHttpSuccess with code 388 stores
 * the reply in stockAllocationBean and passes it to showData, which fills the text views and the
 * adapter. The print button checks the "PurchasePrint" permission and asks for confirmation, then
 * stockPrint turns the stored order into print beans for GoodsFlowPrint, so printing does nothing
 * until the order has arrived.
 */
package com.torvito.total.view.activity.good_flow_land.new_zhidiao;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewZhidiaoInfoLandBinding;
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
import com.torvito.total.view.adapter.GoodsNewZhidiaoProductListLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewZhidiaoInfoLand extends BaseLandActivity {


    private ActivityNewZhidiaoInfoLandBinding binding;
    private StockPresenter presenter;
    private GoodsNewZhidiaoProductListLandAdapter productAdapter;
    /**
     * List item received through the intent; only its target id, allocation id and code are used,
     * to build the detail request.
     */
    private ZhidiaoListBean.DataBean.ListBean zhidiaoBean;
    /**
     * Full order from the last 388 response; stays null until then, which is what makes stockPrint
     * a no-op before loading finishes.
     */
    private StockAllocationBean stockAllocationBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData, showData and the click listener all dereference binding, so they rely on this
        // assignment having happened first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Starts empty; showData supplies the rows once the order arrives.
        productAdapter = new GoodsNewZhidiaoProductListLandAdapter(2);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The first column label reads style number when the user's industry name contains 服装鞋帽,
        // and barcode otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品款号");
        else binding.tvText1.setText("商品条码");

        // Created only once, so a repeated initData reuses the same presenter.
        if (presenter == null)
            presenter = new StockPresenter(this);
        // Callers must put this extra in the intent; the request parameters below read from it
        // without a null check.
        zhidiaoBean = (ZhidiaoListBean.DataBean.ListBean) getIntent().getSerializableExtra("zhidiao_info");
        showLoading("加载数据中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", Login.getInstance().getValues().getAccess_token());
        params.put("uid", zhidiaoBean.getSv_target_id()); // 调入门店id
        params.put("id", zhidiaoBean.getSv_allocation_id());
        params.put("code", zhidiaoBean.getSv_allocation_code());
        params.put("sv_form_type", 1);
        presenter.getStockAllocation(params);


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btPrint.setOnClickListener(v -> {
            // Permission is checked before the dialog, so a user without it sees only the toast
            // and never gets the confirmation.
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchasePrint")) {
                ToastUtils.show("您还没有打印权限，请联系管理员");
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定打印吗？", "打印", true);
            // Printing starts only from the dialog's OK button; dismissing the dialog leaves
            // nothing pending.
            dialog.setOkListener(v1 -> {
                stockPrint();
            });
        });
    }

    private void showData(StockAllocationBean stockAllocationBean) {
        // A reply without data shows an error toast and leaves the views as they were.
        if (stockAllocationBean.getData() != null) {
            binding.tvStockNo.setText("直调单号：" + Global.getNoNullString(stockAllocationBean.getData().getSv_allocation_code()));
            binding.tvTargetName.setText("调入门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_target_name()));
            binding.tvStockTime.setText("制单时间：" + stockAllocationBean.getData().getSv_creation_date());
            binding.tvSourceName.setText("调出门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(stockAllocationBean.getData().getSv_remark()));

            // Without the Direct_Price_Total permission both amounts are masked with asterisks
            // instead of formatted.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_combined()));
                binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(stockAllocationBean.getData().getSv_pc_costs()));
            } else {
                binding.tvTotalMoney.setText("总金额：****");
                binding.tvOtherFee.setText("其它费用：****");
            }
            binding.tvStockNum.setText(String.valueOf(stockAllocationBean.getData().getSv_number()));
            // The adapter needs notifyDataSetChanged after setData to redraw the list.
            productAdapter.setData(stockAllocationBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();
        } else ToastUtils.show("获取数据有误");
    }

    @Override
    public void onHttpSuccess(int where, Message msg) {
        super.onHttpSuccess(where, msg);
        // The loading indicator is hidden for every success code, not only the one handled below.
        dismissLoading();
        // Only the allocation detail reply, code 388, is handled here; other codes are ignored.
        if (where == 388) {
            stockAllocationBean = (StockAllocationBean) msg.obj;
            showData(stockAllocationBean);

        }
    }

    @Override
    public void onHttpError(int where, String errorCode, String msg) {
        super.onHttpError(where, errorCode, msg);
        dismissLoading();
        // Shows the code and message joined by a colon; stockAllocationBean keeps its old value,
        // so after a failed first load printing stays disabled.
        ToastUtils.show(errorCode + ":" + msg);
    }


    /**
     * 打印
     * 每个打印的元素对应相应的字段
     */
    private void stockPrint() {
        // Silently does nothing when the order has not loaded or came back without data.
        if (stockAllocationBean != null && stockAllocationBean.getData() != null) {
            PrintInfoBean printBean = new PrintInfoBean();
            // The print title is the fixed prefix followed by the order's process name.
            printBean.setPrintType("直调单-" + stockAllocationBean.getData().getSv_process_name());
            printBean.setOrderTime(stockAllocationBean.getData().getSv_creation_date());
            printBean.setOrderNumber(stockAllocationBean.getData().getSv_allocation_code());
            printBean.setShouhuoshang(stockAllocationBean.getData().getSv_target_name());
            printBean.setGeihuoshang(stockAllocationBean.getData().getSv_source_name());
            printBean.setContext(this);
            //打印单据数据
            if (stockAllocationBean.getData().getQuery_list() != null && stockAllocationBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeanList = new ArrayList<>();
                for (StockAllocationBean.DataBean.QueryListBean allocationBean : stockAllocationBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodBean = new GoodsFlowPrintBean();
                    goodBean.setBarCode(allocationBean.getSv_p_barcode());
                    goodBean.setUnitPrice(allocationBean.getSv_zdyh_price());
                    goodBean.setUnit(allocationBean.getSv_p_unit());
                    goodBean.setProductNum(allocationBean.getSv_pc_pnumber());
                    //有规格时，商品打印名称后加上规格
                    if (!TextUtils.isEmpty(allocationBean.getSv_zdyh_specs())) {
                        goodBean.setProductName(allocationBean.getSv_p_name() + "(" + allocationBean.getSv_zdyh_specs() + ")");
                    } else {
                        goodBean.setProductName(allocationBean.getSv_p_name());
                    }
                    goodBean.setPriceMethod(allocationBean.getSv_pricing_method());
                    //总金额
                    goodBean.setTotalPrice(CalculateUtil.multiply(allocationBean.getSv_zdyh_price(), goodBean.getProductNum()));
                    goodsFlowPrintBeanList.add(goodBean);
                }
                // Header and all product lines are handed over together in one call.
                GoodsFlowPrint.goodsFlowPrint(printBean, goodsFlowPrintBeanList);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }

}
