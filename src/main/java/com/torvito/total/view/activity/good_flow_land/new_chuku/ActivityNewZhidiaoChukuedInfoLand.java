/*
 * Shows the detail of a direct transfer order that has already shipped, and lets the user print it
 * or stop it. initData reads the serialized list row from the intent, hides the stop button for
 * process state 6 and requests the order detail. onHttpSuccess stores the type 393 reply in
 * respondFlowChukuedInfoBean and fills the header and product list from it. The print and stop
 * handlers both depend on that field being loaded, and a 429 reply closes the screen. Error
 * replies dismiss loading and show the key and value as a toast.
 */
package com.torvito.total.view.activity.good_flow_land.new_chuku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewZhidiaoChukuedInfoLandBinding;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondFlowChukuedInfoBean;
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.NewZhidiaoChukuedProductLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewZhidiaoChukuedInfoLand extends BaseLandActivity {
    private ActivityNewZhidiaoChukuedInfoLandBinding binding;
    /**
     * Detail reply, null until the 393 reply arrives; the print and stop handlers check it before
     * using it.
     */
    private RespondFlowChukuedInfoBean respondFlowChukuedInfoBean;

    /**
     * Row passed in by the caller under the extra key listBean; its source id, pc id and pc number
     * identify the order whose detail is requested.
     */
    private RespondFlowChukuedList.DataBean.ListBean listBean;
    private StockPresenter presenter;

    private NewZhidiaoChukuedProductLandAdapter productAdapter;

    HashMap<String, Object> paramMap2 = new HashMap<>();

    /**
     * Inflates the data-bound layout and installs the toolbar as the action bar with an empty
     * title and a custom back icon. It then attaches the product adapter, which stays empty until
     * showData gives it rows.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_chukued_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //添加默认的返回图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置返回图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        productAdapter = new NewZhidiaoChukuedProductLandAdapter();
        binding.rvZhidiaoChukuList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewZhidiaoChukuedInfoLand.this));
        binding.rvZhidiaoChukuList.setAdapter(productAdapter);

    }

    @Override
    protected void initData() {

        if (presenter == null)
            presenter = new StockPresenter(this);

        // The first column header reads style number when the user's industry name contains the
        // apparel keyword, and barcode otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }

        if (presenter == null)
            presenter = new StockPresenter(this);

        // The caller must supply this extra as a ListBean, because the lines below read it
        // directly.
        listBean = (RespondFlowChukuedList.DataBean.ListBean) getIntent().getSerializableExtra("listBean");

        // Process state 6 hides the stop button; any other state shows it.
        if (listBean.getSv_zdyh_process_state() == 6 ) {
            binding.btStop.setVisibility(View.GONE);
        } else {
            binding.btStop.setVisibility(View.VISIBLE);
        }

        // The spinner is dismissed in onHttpSuccess or onHttpError, whichever the request ends in.
        showLoading("加载数据中");

        // The last argument is passed as false; the outcome arrives through onHttpSuccess or
        // onHttpError.
        presenter.getpurchasereturnInfo(Login.getInstance().getValues().getAccess_token(),
                listBean.getSv_zdyh_source_id(),listBean.getSv_pc_id(),listBean.getSv_pc_noid(),
                false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Printing goes through a confirmation dialog, and only its OK button runs stockPrint.
        binding.btPrint.setOnClickListener(view -> {

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityNewZhidiaoChukuedInfoLand.this);
            showMessageDialog.show("确定打印吗？", "打印", true);
            showMessageDialog.setOkListener(v -> stockPrint());
        });

        binding.btStop.setOnClickListener(view -> {
            // Stopping needs the loaded detail, because its source id, pc id and pc number are
            // sent as uid, id and code. Until the detail is loaded, a tap only shows a toast.
            if (respondFlowChukuedInfoBean != null && respondFlowChukuedInfoBean.getData() != null) {
                showLoading();
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("key", Login.getInstance().getValues().getAccess_token());
                paramMap.put("uid", respondFlowChukuedInfoBean.getData().getSv_zdyh_source_id());
                paramMap.put("id",respondFlowChukuedInfoBean.getData().getSv_pc_id());
                paramMap.put("code", respondFlowChukuedInfoBean.getData().getSv_pc_noid());

                presenter.OutRefuseState(paramMap);
            } else
                ToastUtils.show("数据正在加载中");
        });

    }

    /**
     * Fills the header lines, kind count and total from the detail reply, then hands its product
     * list to the adapter and redraws it. A null reply only shows an error toast.
     */
    private void showData(RespondFlowChukuedInfoBean respondusermanageBean) {
        if (respondusermanageBean != null) {
            binding.tvZhidiaoNo.setText("单据编号：" + Global.getNoNullString(respondusermanageBean.getData().getSv_pc_noid()));
            binding.tvDiaoru.setText("调入门店：" + Global.getNoNullString(respondusermanageBean.getData().getSv_zdyh_target_name()));
            binding.tvStockTime.setText("制单时间：" + respondusermanageBean.getData().getSv_modification_date());
            binding.tvDiaochu.setText("调出门店：" + Global.getNoNullString(respondusermanageBean.getData().getSv_zdyh_source_name()));

            binding.tvRemark.setText("备注：" + Global.getNoNullString(respondusermanageBean.getData().getSv_remark()));

            // The kind count is the number of product rows, or 0 when the list is null; for
            // example, 3 rows show 3.
            int size = respondusermanageBean.getData().getQuery_list() == null ? 0 : respondusermanageBean.getData().getQuery_list().size();
            binding.goodsKinds.setText(String.valueOf(size));

            binding.tvStockNum.setText(String.valueOf(respondusermanageBean.getData().getSv_pc_total()));


            productAdapter.setData(respondusermanageBean.getData().getQuery_list());
            productAdapter.notifyDataSetChanged();

        } else {
            ToastUtils.show("获取数据有误");
        }


    }


    /**
     * Loading is dismissed for every reply type before the switch; reply types other than 393 and
     * 429 are ignored here.
     */
    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        dismissLoading();
        switch (type) {
            case 393:
                respondFlowChukuedInfoBean = (RespondFlowChukuedInfoBean) msg.obj;

                showData(respondFlowChukuedInfoBean);

                break;
            // A successful stop closes this screen, so the caller sees the list again.
            case 429:
                ToastUtils.show("终止成功");
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int type, String msg_key, String msg_value) {
        super.onHttpError(type, msg_key, msg_value);
        dismissLoading();
        ToastUtils.show(msg_key + ":" + msg_value);
    }




    /**
     * Builds a print header from the loaded detail and turns each product row into a
     * GoodsFlowPrintBean, then passes both to GoodsFlowPrint. It does nothing when the detail has
     * not loaded yet.
     */
    private void stockPrint() {
        if (respondFlowChukuedInfoBean != null && respondFlowChukuedInfoBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setPrintType("直调单-已出库");
            printInfoBean.setOrderTime(respondFlowChukuedInfoBean.getData().getSv_modification_date());
            printInfoBean.setOrderNumber(respondFlowChukuedInfoBean.getData().getSv_pc_noid());
            //收货方
            printInfoBean.setShouhuoshang(respondFlowChukuedInfoBean.getData().getSv_zdyh_target_name());
            //供货方
            printInfoBean.setGeihuoshang(respondFlowChukuedInfoBean.getData().getSv_zdyh_source_name());
            printInfoBean.setContext(ActivityNewZhidiaoChukuedInfoLand.this);
            if (respondFlowChukuedInfoBean.getData().getQuery_list() != null
                    && respondFlowChukuedInfoBean.getData().getQuery_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
                for (RespondFlowChukuedInfoBean.DataBean.QueryListBean listBean : respondFlowChukuedInfoBean.getData().getQuery_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(listBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(listBean.getSv_zdyh_price());
                    goodsFlowPrintBean.setUnit(listBean.getSv_p_unit());

                    goodsFlowPrintBean.setProductNum(listBean.getSv_pc_pnumber());

                    // A non-empty spec is added in parentheses, so name Tea with spec 500g prints
                    // as Tea(500g); an empty spec prints the bare name.
                    if (!TextUtils.isEmpty(listBean.getSv_zdyh_specs()))
                        goodsFlowPrintBean.setProductName(listBean.getSv_p_name() + "(" + listBean.getSv_zdyh_specs() + ")");
                    else
                        goodsFlowPrintBean.setProductName(listBean.getSv_p_name());

                    goodsFlowPrintBean.setPriceMethod(listBean.getSv_pricing_method());
                    // The line total is unit price times quantity; for example, price 12.5 and
                    // quantity 4 give 50.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(listBean.getSv_zdyh_price(), goodsFlowPrintBean.getProductNum()));
                    goodsFlowPrintBeans.add(goodsFlowPrintBean);
                }
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);

            } else {
                // A null or empty product list prints nothing and only shows a toast.
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }


}
