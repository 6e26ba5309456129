/*
 * Shows one document that moves goods from a source store to a target store, with print and stop
 * actions. initData reads the "listBean" extra, hides the stop button when its process state is 6,
 * and requests the details through StockPresenter. Response code 398 stores the details in
 * procurementBean and fills the screen. The stop button sends the loaded document's ids to
 * EnterRefuseState, and response 430 confirms and closes the activity. Printing reads the same
 * stored document, so both print and stop need a finished load.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewZhidiaoRukuedInfoLandBinding;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondFlowRukuedBean;
import com.torvito.total.model.entity.RespondZhidiaoRukuedInfoBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.GoodsNewZhidiaoRukuedProductListLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewZhidiaoRukuedInfoLand extends BaseLandActivity {
    private StockPresenter presenter;
    /**
     * Details received with code 398; null until then, so the stop and print paths check it first.
     */
    private RespondZhidiaoRukuedInfoBean procurementBean;
    /**
     * Summary row from the caller. It supplies the request ids and the process state that decides
     * whether the stop button is visible.
     */
    private RespondFlowRukuedBean.DataBean.ListBean listBean;
    private GoodsNewZhidiaoRukuedProductListLandAdapter productAdapter;
    private ActivityNewZhidiaoRukuedInfoLandBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).
                statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_rukued_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));

        // No item listener is set, so tapping a row does nothing.
        productAdapter = new GoodsNewZhidiaoRukuedProductListLandAdapter();
        binding.rvStockList.setAdapter(productAdapter);

    }

    @Override
    protected void initData() {
        // Apparel users see a style-number header; all other users see a barcode header.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品款号");
        } else {
            binding.tvText1.setText("商品条码");
        }
        if (presenter == null)
            presenter = new StockPresenter(this);
        // The caller must pass "listBean", because its fields are read directly below.
        listBean = (RespondFlowRukuedBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");

        // Process state 6 hides the stop button; any other state shows it.
        if (listBean.getSv_zdyh_process_state() == 6) {
            binding.btStop.setVisibility(View.GONE);
        } else {
            binding.btStop.setVisibility(View.VISIBLE);
        }

        showLoading("加载数据中");
        // Request fields: key is the access token, id and code are the document id and number, and
        // uid is the target id. The reply arrives as code 398.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("id", listBean.getSv_pc_id());
        map.put("code", listBean.getSv_pc_noid());
        map.put("uid", listBean.getSv_zdyh_target_id());
        presenter.getEnterStock_info(map);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btPrint.setOnClickListener(v -> {
            // Printing needs the "Direct_Require_EnterPrinting" flow permission plus a
            // confirmation.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrinting")) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.show("确定打印吗？", "打印", true);
                showMessageDialog.setOkListener(view -> stockPrint());
            } else {
                ToastUtils.show("您还没有入库权限，请联系管理员");
            }
        });
        binding.btStop.setOnClickListener(v -> {
            // Stopping is allowed only after the details have loaded, and its ids come from the
            // loaded data rather than from listBean. The indicator closes in onHttpSuccess or
            // onHttpError.
            if (procurementBean != null && procurementBean.getData() != null) {
                showLoading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("key", Login.getInstance().getValues().getAccess_token());
                map.put("uid", procurementBean.getData().getSv_zdyh_target_id());
                map.put("id", procurementBean.getData().getSv_pc_id());
                map.put("code", procurementBean.getData().getSv_pc_noid());

                presenter.EnterRefuseState(map);
            } else {
                ToastUtils.show("数据正在加载中");
            }
        });
    }


    /**
     * Passes the query list straight to the adapter without a local copy. A response with no data
     * part only shows an error toast.
     */
    private void showData(RespondZhidiaoRukuedInfoBean procurementBean) {
        if (procurementBean.getData() != null) {
            binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            binding.tvTargetName.setText("调入门店：" + Global.getNoNullString(procurementBean.getData().getSv_zdyh_target_name()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvSourceName.setText("调出门店：" + Global.getNoNullString(procurementBean.getData().getSv_zdyh_source_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_remark()));
            productAdapter.setData(procurementBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();

        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int smWhat, Message msg) {
        super.onHttpSuccess(smWhat, msg);
        dismissLoading();
        // Code 430 means the stop succeeded, so the activity closes; code 398 carries the details.
        // Any other code only closes the loading indicator.
        if (smWhat == 430) {
            ToastUtils.show("终止成功");
            finish();
        } else if (smWhat == 398) {
            procurementBean = (RespondZhidiaoRukuedInfoBean) msg.obj;
            showData(procurementBean);
        }
    }

    @Override
    public void onHttpError(int smWhat, String title, String message) {
        super.onHttpError(smWhat, title, message);
        dismissLoading();
        ToastUtils.show(title + ":" + message);
    }

    private void stockPrint() {

        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            // The title is a fixed prefix plus the server's process name, so it follows the
            // server's status text without any local code mapping.
            printInfoBean.setPrintType("进货单-" + procurementBean.getData().getSv_zdyh_process_name());
            printInfoBean.setShouhuoshang(procurementBean.getData().getSv_zdyh_target_name());
            printInfoBean.setGeihuoshang(procurementBean.getData().getSv_zdyh_source_name());
            printInfoBean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            printInfoBean.setContext(this);

            // A missing or empty list shows a toast instead of printing.
            if (procurementBean.getData().getQuery_list() != null && procurementBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeanList = new ArrayList<>();

                for (RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean productBean : procurementBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(productBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(productBean.getSv_zdyh_price());
                    goodsFlowPrintBean.setUnit(productBean.getSv_p_unit());
                    goodsFlowPrintBean.setProductNum(productBean.getSv_pc_pnumber());
                    // A non-empty spec is appended in parentheses after the product name.
                    if(!TextUtils.isEmpty(productBean.getSv_zdyh_specs())){
                        goodsFlowPrintBean.setProductName(productBean.getSv_p_name() + "(" + productBean.getSv_zdyh_specs() + ")");
                    }else {
                        goodsFlowPrintBean.setProductName(productBean.getSv_p_name());
                    }
                    goodsFlowPrintBean.setPriceMethod(productBean.getSv_pricing_method());

                    // The line total is CalculateUtil.multiply of this screen's unit price and the
                    // quantity set above.
                    double totalPrice = CalculateUtil.multiply(productBean.getSv_zdyh_price(), goodsFlowPrintBean.getProductNum());
                    goodsFlowPrintBean.setTotalPrice(totalPrice);
                    goodsFlowPrintBeanList.add(goodsFlowPrintBean);
                }

                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeanList);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }

        }

    }
}
