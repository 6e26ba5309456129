/*
 * Shows one purchase order's details in landscape and prints it. initView binds the layout and the
 * product list adapter; initData uses that binding, so it must run after initView. initData then
 * reads one of two serializable order extras and calls getData, which asks StockPresenter for the
 * full order. The result comes back in onHttpSuccess under code 335, is kept in procurementBean
 * and rendered by showData. The print button and image taps both read procurementBean, so they
 * rely on an earlier successful load.
 */
package com.torvito.total.view.activity.good_flow_land.new_stock;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.torvito.total.databinding.ActivityNewStockInfoLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockInfoProductListLandAdapter;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.SupplierStatements;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only detail screen: of the adapter callbacks it implements, only onImgClick acts, while the
 * quantity, price, gift and delete callbacks are left empty.
 */
public class ActivityNewStockInfoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    private ActivityNewStockInfoLandBinding binding;
    //进货单
    private ProcurementListBean.DataBean.ListBean stockBean;
    /**
     * Second possible source of the order, from the "Supplier_Info" extra; getData uses it only
     * when stockBean is null.
     */
    private SupplierStatements.DataBean.ListBean stock_info;
    private StockPresenter presenter;
    /**
     * Latest order detail from the presenter; it stays null until a code 335 response arrives and
     * is replaced on each reload.
     */
    private ProcurementBean procurementBean;
    /**
     * The single list instance handed to the adapter; showData clears and refills it rather than
     * replacing it, so the adapter keeps the same reference.
     */
    private List<ProcurementBean.DataBean.ProductListBean> productListBeanList = new ArrayList<>();
    private GoodsNewStockInfoProductListLandAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with the primary colour.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_info_land);
        // Uses the layout's toolbar as the action bar, with an empty title and a black back arrow
        // as the up indicator.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewStockInfoProductListLandAdapter();
        // Routes the adapter's row callbacks (image, purchase, price, gift, delete) to this
        // activity's listener methods.
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // Shops whose industry name contains the clothing, shoes and hats category label the
        // column as name/style number; all others show name/barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }
        // Created only once, so a repeated initData call reuses the same presenter.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // Both extras are read, and either may be absent; which one gets used is decided in
        // getData.
        stockBean = (ProcurementListBean.DataBean.ListBean) getIntent().getSerializableExtra("stock_info");
        stock_info = (SupplierStatements.DataBean.ListBean) getIntent().getSerializableExtra("Supplier_Info");
        getData();

    }

    private void getData() {
        showLoading("加载数据中");
        // stockBean wins when both are present; the order id, order number and type are passed
        // along with a false flag, and the reply arrives as code 335.
        if (stockBean != null) {
            presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                    Login.getInstance().getUserInfo().getUser_id(),
                    stockBean.getSv_pc_id(), stockBean.getSv_pc_noid(), stockBean.getSv_type(), false);
        } else if (stock_info != null) {
            presenter.getProcurement(Login.getInstance().getValues().getAccess_token(),
                    Login.getInstance().getUserInfo().getUser_id(),
                    stock_info.getSv_pc_id(), stock_info.getSv_pc_noid(), stock_info.getSv_type(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The e-invoice button is hidden, so its click handler below cannot fire unless the
        // visibility is changed elsewhere.
        binding.btEleOrder.setVisibility(View.GONE);
        //查看进货单电子发票
        binding.btEleOrder.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ActivityNewStockInfoLand.this, ActivityNewStockOrderInfoLand.class);
            intent.putExtra("stock_info", stockBean);
            startActivity(intent);
        });

        //打印进货单
        binding.btPrint.setOnClickListener(view -> {
            // The "PurchasePrint" permission is checked before any dialog opens; without it only a
            // toast is shown.
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchasePrint")) {
                ToastUtils.show("您还没有打印权限，请联系管理员");
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityNewStockInfoLand.this);
            dialog.show("确定打印吗？", "打印", true);
            // Printing starts only when the user confirms in the dialog.
            dialog.setOkListener(view1 -> {
                stockPrint();
            });

        });
    }

    @SuppressLint("SetTextI18n")
    private void showData(ProcurementBean procurementBean) {
        // A response with null data shows an error toast and leaves the previous screen contents
        // as they were.
        if (procurementBean.getData() != null) {
            //显示进货单信息
            //进货单号
            binding.tvStockNo.setText("进货单号：" + Global.getNoNullString(procurementBean.getData().getSv_pc_noid()));
            //供应商
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(procurementBean.getData().getSv_suname()));
            //支付方式
            binding.tvPaymethod.setText("支付方式：" + procurementBean.getData().getSv_pc_settlement());
            //时间
            binding.tvStockTime.setText("制单时间：" + procurementBean.getData().getSv_pc_cdate());
            //仓库
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(procurementBean.getData().getSv_targetwarehouse_name()));
            //总金额
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                // Total and paid amounts need the purchase-price permission and are masked as
                // "****" without it; the other-fee line below is always shown.
                binding.tvTotalMoney.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_combined()));
                binding.tvActulMoney.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_realpay()));
            } else {
                binding.tvTotalMoney.setText("****");
                binding.tvActulMoney.setText("****");
            }

            binding.tvOtherFee.setText(Global.getDoubleMoney(procurementBean.getData().getSv_pc_costs()));
            //备注
            binding.tvRemark.setText("备注：" + Global.getNoNullString(procurementBean.getData().getSv_pc_note()));

            //商品种类数
            int goodsKind = procurementBean.getData().getProduct_list() == null ? 0 : procurementBean.getData().getProduct_list().size();
            // Counts product lines, not units: three lines of any quantity show 3.
            binding.tvGoodsKinds.setText(String.valueOf(goodsKind));
            //进货总数
            int totalStockNum = 0;
            //赠送总数
            int totalGiftNum = 0;
            // Weighed items (pricing method 1) count as one unit toward the stock total, and toward
            // the gift total only when they carry a gift, whatever their recorded quantities; other
            // items add their purchase and gift numbers. A null Product_list adds nothing, as
            // goodsKind above allows.
            if (procurementBean.getData().getProduct_list() != null)
            for (ProcurementBean.DataBean.ProductListBean storageBean : procurementBean.getData().getProduct_list()) {
                // For example, a weighed line with a gift quantity of 0.5 and an ordinary line
                // with 3 bought and 1 gift give a stock total of 1+3=4 and a gift total of 1+1=2.
                if (storageBean.getSv_pricing_method() == 1) {
                    totalStockNum += 1;
                    totalGiftNum += storageBean.getSv_pc_give_number() > 0 ? 1 : 0;
                } else {
                    totalStockNum += storageBean.getSv_pc_pnumber();
                    totalGiftNum += storageBean.getSv_pc_give_number();
                }
            }
            binding.tvStockNum.setText(String.valueOf(totalStockNum));
            binding.tvGiftNum.setText(String.valueOf(totalGiftNum));
            //状态
            switch (procurementBean.getData().getSv_pc_state()) {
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
                case 3:
                    //待入库
                    binding.tvStockStatus.setText("待入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_stock));
                    break;
                case 4:
                    //部分入库
                    binding.tvStockStatus.setText("部分入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.part_stock));
                    break;
            }

            //最后，将productList赋值，刷新适配器
            productListBeanList.clear();
            if (procurementBean.getData().getProduct_list() != null)
                productListBeanList.addAll(procurementBean.getData().getProduct_list());

            //给临时的数量赋值
            for (int i = 0; i < productListBeanList.size(); i++) {
                // Indexes Product_list by the same position as productListBeanList, which is valid
                // because it was just filled from that list in the same order; each line's
                // temporary number starts at its remaining quantity.
                procurementBean.getData().getProduct_list().get(i).setTempNum(procurementBean.getData().getProduct_list().get(i).getSv_surplus_number());
            }
            productAdapter.setData(productListBeanList);
            // Redraws every row, since the list contents were replaced wholesale.
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        // The loading indicator is dismissed for every response code, including codes not handled
        // below.
        super.onHttpSuccess(what, message);
        dismissLoading();
        switch (what) {
            case 335:
                //得到进货单详情
                procurementBean = (ProcurementBean) message.obj;
                showData(procurementBean);
                break;
            // A successful stock-in reloads the order so that its status and remaining quantities
            // are refreshed.
            case 357:
                //入库
                ToastUtils.show("入库成功");
                getData();
                break;
        }
    }

    @Override
    public void onHttpError(int errorCode, String errorTitle, String errorMessage) {
        super.onHttpError(errorCode, errorTitle, errorMessage);
        dismissLoading();
        // Title and message are joined with a colon into one toast.
        ToastUtils.show(errorTitle + ":" + errorMessage);
    }


    @Override
    public void onImgClick(View view, int position) {
        // The adapter position indexes the order's Product_list directly, which matches because
        // the adapter holds the same lines in the same order.
        String sv_p_images = procurementBean.getData().getProduct_list().get(position).getSv_p_images();
        if (TextUtils.isEmpty(sv_p_images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {

            // Only values containing "UploadImg" are parsed, as a JSON array of ImagesBean; any
            // other non-empty value is treated as having no picture.
            if (sv_p_images.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> mImagesList = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                //放大图片
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, mImagesList);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }

    }

    //拆分成对象，完成打印程序
    private void stockPrint() {
        // Does nothing when no order has been loaded yet.
        if (procurementBean != null && procurementBean.getData() != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            //判断状态
            String stockStatus = "进货单-已完成";
            switch (procurementBean.getData().getSv_pc_state()) {
                case 1:
                    //已完成
                    stockStatus = "进货单-已完成";
                    break;
                case 2:
                    //已作废
                    stockStatus = "进货单-已作废";
                    break;
                case 3:
                    //待入库
                    stockStatus = "进货单-待入库";
                    break;
                case 4:
                    //部分入库
                    stockStatus = "进货单-部分入库";
                    break;
            }
            printInfoBean.setPrintType(stockStatus);
            //设置时间
            printInfoBean.setOrderTime(procurementBean.getData().getSv_pc_cdate());
            //设置订货号
            printInfoBean.setOrderNumber(procurementBean.getData().getSv_pc_noid());
            //设置供应商名称
            printInfoBean.setSupplierName(procurementBean.getData().getSv_suname());
            // The print helper receives this activity as its context.
            printInfoBean.setContext(ActivityNewStockInfoLand.this);
            //拆分成对象，完成打印程序
            if (procurementBean.getData().getProduct_list() != null && procurementBean.getData().getProduct_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
                for (ProcurementBean.DataBean.ProductListBean item : procurementBean.getData().getProduct_list()) {
                    GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
                    goodsFlowPrintBean.setBarCode(item.getSv_p_barcode());
                    goodsFlowPrintBean.setUnitPrice(item.getSv_pc_price());
                    goodsFlowPrintBean.setUnit(item.getSv_p_unit());
                    goodsFlowPrintBean.setProductNum(item.getSv_pc_pnumber());
                    // Specs are appended in parentheses when present, so "Shirt" with specs "XL"
                    // prints as "Shirt(XL)".
                    if (!TextUtils.isEmpty(item.getSv_p_specs())) {
                        goodsFlowPrintBean.setProductName(item.getSv_p_name() + "(" + item.getSv_p_specs() + ")");
                    } else {
                        goodsFlowPrintBean.setProductName(item.getSv_p_name());
                    }
                    goodsFlowPrintBean.setPriceMethod(item.getSv_pricing_method());
                    // The line total is the product of the unit price and the purchase quantity
                    // set just above, for example 12.5 and 4 giving 50; gift quantities are not
                    // included.
                    goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(item.getSv_pc_price(), goodsFlowPrintBean.getProductNum()));
                    goodsFlowPrintBeans.add(goodsFlowPrintBean);
                }
                // The order header and all product lines are passed together to the shared
                // purchase-flow print routine.
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
            } else {
                ToastUtils.show("没有需要打印的内容");
            }
        }
    }

    /**
     * Empty because this screen does not let the user edit quantities, prices, gifts or lines.
     */
    @Override
    public void onChangePurchase(View view, int position) {

    }

    @Override
    public void onChangePrice(View view, int position) {

    }

    @Override
    public void onChangeGift(View view, int position) {

    }

    @Override
    public void onDelete(View view, int position) {

    }
}
