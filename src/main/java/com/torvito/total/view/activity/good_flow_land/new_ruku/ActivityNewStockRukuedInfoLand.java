/*
 * Shows one purchase goods-receipt document on a detail screen and lets the user print it. The
 * caller passes a summary row as the serialized "listBean" intent extra. initData uses its id,
 * number and type to ask StockPresenter for the full document. The result comes back through
 * onHttpSuccess with code 335, is stored in procurementBean and drawn by showData. The image
 * dialog in onImgClick and the print rows built by stockPrint both read that stored
 * procurementBean, so they only work after a successful load.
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
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewStockRukuedInfoLandBinding;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.GoodsNewRukuedInfoProductListLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货入库单信息
 */

public class ActivityNewStockRukuedInfoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {
    /**
     * Created lazily in initData; the requests it sends answer back into this activity through
     * onHttpSuccess and onHttpError.
     */
    private StockPresenter presenter;
    /**
     * Holds the last document received with code 335 and stays null until then, which is why
     * stockPrint checks it before reading it.
     */
    private ProcurementBean procurementBean;
    /**
     * Summary row handed over by the caller; only its id, number and type are used, to fetch the
     * full document.
     */
    private RespondRukuedBean.DataBean.ListBean listBean;
    /**
     * Backing list given to the adapter. showData refills it in place, so the adapter keeps the
     * same list instance across reloads.
     */
    private List<ProcurementBean.DataBean.ProductListBean> productListBeanList = new ArrayList<>();
    private GoodsNewRukuedInfoProductListLandAdapter productAdapter;
    private ActivityNewStockRukuedInfoLandBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with the primary colour once the base onCreate has run.
        ImmersionBar.with(this).
                statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding. initData and showData both use binding, so
        // this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_rukued_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));

        productAdapter = new GoodsNewRukuedInfoProductListLandAdapter();
        // Registers this activity for the adapter's row callbacks. Of these, only onImgClick does
        // any work.
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);

    }

    @Override
    protected void initData() {
        // The column header depends on whether the user's industry name contains the apparel text:
        // those users see a name/style-number header, all others a name/barcode header.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }

        // Reuses an existing presenter if initData runs again, instead of creating a new one.
        if (presenter == null)
            presenter = new StockPresenter(this);
        getData();
    }

    private void getData() {
        // The caller must supply this extra, because the lines below read its fields without a
        // null check.
        listBean = (RespondRukuedBean.DataBean.ListBean) getIntent().getSerializableExtra("listBean");
        // The indicator is closed in onHttpSuccess and in onHttpError, whichever response arrives.
        showLoading("加载数据中");
        // Fetches the full document asynchronously; a successful reply arrives in onHttpSuccess as
        // code 335.
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getUser_id(), listBean.getSv_pc_id(), listBean.getSv_pc_noid(), listBean.getSv_type(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Printing needs the "PurchasePrint" stock permission and a confirmation; stockPrint runs
        // only when the dialog's OK is pressed.
        binding.btPrint.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockAuthority("PurchasePrint")) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.show("确定打印吗？", "打印", true);
                showMessageDialog.setOkListener(view -> stockPrint());
            } else {
                ToastUtils.show("您还没有打印权限，请联系管理员");
            }
        });
    }

    /**
     * When the response has no data part, the screen is left as it was and only an error toast is
     * shown.
     */
    private void showData(ProcurementBean procurementBean) {
        if (procurementBean.getData() != null) {
            binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));

            // The kind count is the number of product rows, or 0 when the list is missing; for
            // example, three rows display "3".
            int goodsKinds = procurementBean.getData().getProduct_list() == null ? 0 : procurementBean.getData().getProduct_list().size();
            binding.tvGoodsKinds.setText(String.valueOf(goodsKinds));
            // Status codes 3, 4, 1 and 2 map to pending, partial, completed and voided texts and
            // icons. Any other code leaves the previous status text and icon unchanged.
            switch (procurementBean.getData().getSv_pc_state()) {
                case 3:
                    binding.tvStockStatus.setText("待入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_stock));
                    break;
                case 4:
                    //部分入库
                    binding.tvStockStatus.setText("部分入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.part_stock));
                    break;
                case 1:
                    //已完成
                    binding.tvStockStatus.setText("已完成");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.complete));
                    break;
                case 2:
                    //已作废
                    binding.tvStockStatus.setText("已作废");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.flow_cancel));
                    break;
                default:
                    break;
            }
            // Cleared before refilling so that a second response does not append duplicate rows.
            productListBeanList.clear();
            if (procurementBean.getData().getProduct_list() != null) {
                productListBeanList.addAll(procurementBean.getData().getProduct_list());
            }
            // Copies each row's remaining quantity into its temp number before the adapter draws
            // it. productListBeanList holds the same row objects as the response list, so index i
            // reaches the same row in both. When the response list is null, the local list is
            // empty and the loop does not run.
            for (int i = 0; i < productListBeanList.size(); i++) {
                procurementBean.getData().getProduct_list().get(i).setTempNum(procurementBean.getData().getProduct_list().get(i).getSv_surplus_number());
            }
            productAdapter.setData(productListBeanList);
            productAdapter.notifyDataSetChanged();

        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int smWhat, Message msg) {
        super.onHttpSuccess(smWhat, msg);
        dismissLoading();
        // Only code 335 is handled here; any other success code just closes the loading indicator.
        if (smWhat == 335) {
            procurementBean = (ProcurementBean) msg.obj;
            showData(procurementBean);
        }
    }

    @Override
    public void onHttpError(int smWhat, String title, String message) {
        super.onHttpError(smWhat, title, message);
        dismissLoading();
        // Every failed request is shown the same way, as "title:message".
        ToastUtils.show(title + ":" + message);
    }

    @Override
    public void onImgClick(View view, int position) {
        // position indexes the response's product list. This matches the adapter's rows because
        // showData gave the adapter the same rows in the same order.
        String imgDatas = procurementBean.getData().getProduct_list().get(position).getSv_p_images();
        // The images field is parsed as a JSON list only when it contains "UploadImg". Null, empty
        // or any other value gives the no-picture toast instead.
        if (!TextUtils.isEmpty(imgDatas) && imgDatas.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> imagesBeanList = gson.fromJson(imgDatas, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, imagesBeanList);
            showImagesDialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    /**
     * Builds a print header and one print row per product, then passes both to GoodsFlowPrint. If
     * no document has loaded yet, it does nothing and shows no message.
     */
    private void stockPrint() {

        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();


            String printType;
            // Uses the same status codes as showData, but an unknown code falls back to the
            // completed title rather than being skipped.
            switch (procurementBean.getData().getSv_pc_state()) {
                case 2:
                    printType = "进货单-已作废";
                    break;
                case 1:
                    printType = "进货单-已完成";
                    break;
                case 3:
                    printType = "进货单-待入库";
                    break;
                case 4:
                    printType = "进货单-部分入库";
                    break;
                default:
                    printType = "进货单-已完成";
                    break;
            }
            printInfoBean.setPrintType(printType);

            printInfoBean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            printInfoBean.setSupplierName(procurementBean.getData().getSv_suname());
            printInfoBean.setContext(this);

            // A missing or empty product list shows a toast instead of printing.
            if (procurementBean.getData().getProduct_list() != null && procurementBean.getData().getProduct_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeanList = new ArrayList<>();

                for (ProcurementBean.DataBean.ProductListBean productBean : procurementBean.getData().getProduct_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(productBean.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(productBean.getSv_pc_price());
                    goodsFlowPrintBean.setUnit(productBean.getSv_p_unit());
                    goodsFlowPrintBean.setProductNum(productBean.getSv_pc_pnumber());
                    // A non-empty spec is appended in parentheses; for example, name "Tea" with
                    // spec "500g" prints as "Tea(500g)".
                    if(!TextUtils.isEmpty(productBean.getSv_p_specs())){
                        goodsFlowPrintBean.setProductName(productBean.getSv_p_name() + "(" + productBean.getSv_p_specs() + ")");
                    }else {
                        goodsFlowPrintBean.setProductName(productBean.getSv_p_name());
                    }
                    goodsFlowPrintBean.setPriceMethod(productBean.getSv_pricing_method());
                    // The line total is CalculateUtil.multiply of the unit price and the quantity
                    // set just above.
                    double totalPrice = CalculateUtil.multiply(productBean.getSv_pc_price(), goodsFlowPrintBean.getProductNum());
                    goodsFlowPrintBean.setTotalPrice(totalPrice);
                    goodsFlowPrintBeanList.add(goodsFlowPrintBean);
                }

                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeanList);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }

        }

    }


    /**
     * The delete and edit row callbacks are required by the listener interface but are left empty,
     * so these row actions have no effect here.
     */
    @Override
    public void onDelete(View view, int position) {

    }

    @Override
    public void onChangePurchase(View view, int position) {

    }

    @Override
    public void onChangePrice(View view, int position) {

    }

    @Override
    public void onChangeGift(View view, int position) {

    }
}
