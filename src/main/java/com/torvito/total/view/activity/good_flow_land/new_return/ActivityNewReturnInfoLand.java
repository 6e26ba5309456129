/*
 * Shows the detail of one return order, which arrives in the intent as "return_info". initData
 * reads that summary bean, and getData asks PurchReturnPresenter for the full detail. The response
 * tagged 363 is stored and passed to showData, which fills the header, totals, status and product
 * list. A response tagged 357 shows a toast and reloads the detail. The print button asks for
 * confirmation and then builds print rows from the loaded product list and the summary bean's
 * state. Tapping a product image parses its JSON image list and shows it in a dialog.
 */
package com.torvito.total.view.activity.good_flow_land.new_return;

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
import com.torvito.total.databinding.ActivityNewReturnInfoLandBinding;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow_land.new_stock.ActivityNewStockOrderInfoLand;
import com.torvito.total.view.adapter.NewReturnInfoListLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewReturnInfoLand extends BaseLandActivity implements NewReturnInfoListLandAdapter.OnClickListener {

    private ActivityNewReturnInfoLandBinding binding;
    private PurchReturnPresenter presenter;
    /**
     * This is the summary bean from the intent. It supplies the detail request parameters and the
     * print header, and it is passed on to the order-info screen.
     */
    private NewReturnList.DataBean.ListBean stockBean;
    private NewReturnInfoListLandAdapter productAdapter;
    /**
     * Holds a copy of the last loaded product lines. The adapter and tuihuoPrint both read it, and
     * it stays empty until the first detail response.
     */
    private List<NewReturnDetailBean.DataBean.ProductListBean> productListBeanList = new ArrayList<>();
    /**
     * The request parameters are reused across calls, and each getData overwrites the same keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Stays null until the first detail response; onImgClick reads it without a null check.
     */
    private NewReturnDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Data binding inflates the layout and sets it as content. The toolbar then becomes the
        // action bar with an empty title and a custom back icon.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_return_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewReturnInfoListLandAdapter();
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The product-column title depends on whether the user's business-type name contains the
        // given text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.tvText1.setText("商品名称/款号");
        else
            binding.tvText1.setText("商品名称/条码");
        if (presenter == null)
            presenter = new PurchReturnPresenter(this);
        // The activity must be started with a serializable "return_info" extra; otherwise
        // stockBean is null and getData throws.
        stockBean = (NewReturnList.DataBean.ListBean) getIntent().getSerializableExtra("return_info");

        getData();
    }

    private void getData() {
        showLoading("加载数据中");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", stockBean.getSv_type());
        hashMap.put("uid", stockBean.getUser_id());
        hashMap.put("id", stockBean.getSv_pc_id());
        hashMap.put("code", stockBean.getSv_pc_noid());
        // Every detail request from this screen sends is_again as false.
        hashMap.put("is_again", false);
        showLoading();
        presenter.getPurchasereturnSupplierDetail(hashMap);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btEleOrder.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ActivityNewReturnInfoLand.this, ActivityNewStockOrderInfoLand.class);
            // Forwards the same summary bean under the same key to the order-info screen.
            intent.putExtra("return_info", stockBean);
            startActivity(intent);
        });
        binding.btPrint.setOnClickListener(view -> {
            // Without the print permission the method returns before any dialog is shown.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsPrint")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
            showMessageDialog.show("确定打印吗？", "打印", true);
            // Printing starts only when the dialog's confirm button is pressed.
            showMessageDialog.setOkListener(dialogInterface -> tuihuoPrint());
        });
    }

    /**
     * 设置退货单
     *
     * @param bean
     */
    private void showData(NewReturnDetailBean bean) {
        if (bean.getData() != null) {
            binding.tvPaymethod.setText("支付方式：" + bean.getData().getSv_pc_settlement());
            binding.tvStockNo.setText("退货单号：" + Global.getNoNullString(bean.getData().getSv_pc_noid()));
            binding.tvSupplier.setText("供应商：" + Global.getNoNullString(bean.getData().getSv_suname()));
            binding.tvStockTime.setText("制单时间：" + bean.getData().getSv_pc_cdate());
            binding.tvStockAddress.setText("门店/仓库：" + Global.getNoNullString(bean.getData().getSv_targetwarehouse_name()));

            // Without the total-price permission, both money fields show a mask. With it, both
            // show the same combined amount, while other fees are always shown.
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")){
                binding.tvTotalMoney.setText(Global.getDoubleMoney(bean.getData().getSv_pc_combined()));//退货金额（含税）
                binding.tvActulMoney.setText(Global.getDoubleMoney(bean.getData().getSv_pc_combined()));
            }else {
                binding.tvTotalMoney.setText("****");//退货金额（含税）
                binding.tvActulMoney.setText("****");
            }

            binding.tvOtherFee.setText(Global.getDoubleMoney(bean.getData().getSv_pc_costs()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(bean.getData().getSv_pc_note()));

            // The kinds count is the number of product lines, and a null list counts as 0.
            int productKinds = bean.getData().getProduct_list() == null ? 0 : bean.getData().getProduct_list().size();
            binding.tvGoodsKinds.setText(String.valueOf(productKinds));
            binding.tvStockNum.setText(String.valueOf(bean.getData().getSv_return_number()));
            // States 1 to 4 set both the label and the icon. State 0 and any other value leave
            // them as the layout defines them.
            switch (bean.getData().getSv_pc_state()) {
                case 0:

                    break;
                case 2:
                    binding.tvStockStatus.setText("已作废");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.flow_cancel));
                    break;
                case 1:
                    binding.tvStockStatus.setText("已完成");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.complete));
                    break;
                case 3:
                    binding.tvStockStatus.setText("待入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_stock));
                    break;
                case 4:
                    binding.tvStockStatus.setText("部分入库");
                    binding.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.part_stock));
                    break;
            }
            // Clearing first makes a reload replace the rows. A null product list leaves the
            // adapter empty.
            productListBeanList.clear();
            if (bean.getData().getProduct_list() != null)
                productListBeanList.addAll(bean.getData().getProduct_list());
            productAdapter.setData(productListBeanList);
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message result) {
        super.onHttpSuccess(what, result);
        dismissLoading();
        // A 357 response reloads the detail so the header and status reflect the server's new
        // state.
        if (what == 363) {
            detailBean = (NewReturnDetailBean) result.obj;
            showData(detailBean);
        } else if (what == 357) {
            ToastUtils.show("入库成功");
            getData();
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String message) {
        super.onHttpError(what, errorCode, message);
        dismissLoading();
        ToastUtils.show(errorCode + ":" + message);
    }

    @Override
    public void onImgClick(View view, int position) {
        // This assumes the detail has loaded and that position is within its product list. The
        // adapter shows a copy of the same list in the same order, so the indexes match.
        String imgs = detailBean.getData().getProduct_list().get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgs)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            // Only strings containing "UploadImg" are parsed as a JSON list of ImagesBean; any
            // other non-empty value is treated as having no picture.
            if (imgs.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> showImageList = gson.fromJson(imgs, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(this, showImageList).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }

    }

    /**
     * 打印
     */
    private void stockPrint() {
        // Does nothing until a detail response has been stored. The print label defaults to the
        // completed type, and state 0 or an unknown state keeps that default.
        if (detailBean != null) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            String type = "退货单-已完成";
            switch (detailBean.getData().getSv_pc_state()) {
                case 0:

                    break;
                case 2:
                    type = "退货单-已作废";
                    break;
                case 1:
                    type = "退货单-已完成";
                    break;
                case 3:
                    type = "退货单-待入库";
                    break;
                case 4:
                    type = "退货单-部分入库";
                    break;
            }
            printInfoBean.setPrintType(type);
            printInfoBean.setOrderTime(detailBean.getData().getSv_pc_cdate());
            printInfoBean.setOrderNumber(detailBean.getData().getSv_pc_noid());
            printInfoBean.setSupplierName(detailBean.getData().getSv_suname());
            printInfoBean.setContext(this);

            if (detailBean.getData().getProduct_list() != null && detailBean.getData().getProduct_list().size() > 0) {
                List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
                for (NewReturnDetailBean.DataBean.ProductListBean productListBean : detailBean.getData().getProduct_list()) {
                    GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
                    printBean.setBarCode(productListBean.getSv_p_barcode());//条码
                    printBean.setUnitPrice(productListBean.getSv_pc_price());
                    printBean.setUnit(productListBean.getSv_p_unit());
                    printBean.setProductNum(productListBean.getSv_pc_pnumber());
                    // A non-empty spec is appended in parentheses, so the name "Tea" with spec
                    // "500g" prints as "Tea(500g)".
                    if (!TextUtils.isEmpty(productListBean.getSv_p_specs()))
                        printBean.setProductName(productListBean.getSv_p_name() + "(" + productListBean.getSv_p_specs() + ")");
                    else
                        printBean.setProductName(productListBean.getSv_p_name());
                    printBean.setPriceMethod(productListBean.getSv_pricing_method());//计价方式
                    // Here the line total is always unit price times product count, whatever the
                    // pricing method.
                    printBean.setTotalPrice(CalculateUtil.multiply(productListBean.getSv_pc_price(), printBean.getProductNum()));
                    goodsFlowPrintBeans.add(printBean);
                }
                GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
            } else
                ToastUtils.show("没有需要打印的内容");
        }
    }

    /**
     * 退货单打印
     */
    private void tuihuoPrint() {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The label comes from the summary bean's state, not the loaded detail. State 0 and state
        // 2 each have their own label, and every other state prints the third.
        if (stockBean.getSv_pc_state() == 0)
            printInfoBean.setPrintType("退货单-待审核");
        else if (stockBean.getSv_pc_state() == 2) {
            printInfoBean.setPrintType("退货单-已作废");
        } else
            printInfoBean.setPrintType("退货单-已出库");
        printInfoBean.setOrderTime(stockBean.getSv_pc_cdate());
        printInfoBean.setOrderNumber(stockBean.getSv_pc_noid());
        printInfoBean.setSupplierName(stockBean.getSv_suname());
        printInfoBean.setContext(this);

        // The list is empty when the detail has not loaded yet or has no products, and in both
        // cases only a toast is shown.
        if (productListBeanList != null && productListBeanList.size() > 0) {
            List<GoodsFlowPrintBean> goodsFlowPrintBeans = new ArrayList<>();
            for (NewReturnDetailBean.DataBean.ProductListBean productListBean : productListBeanList) {
                GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();

                printBean.setBarCode(productListBean.getSv_p_barcode());//条码
                printBean.setUnitPrice(productListBean.getSv_pc_price());
                printBean.setUnit(productListBean.getSv_p_unit());
                printBean.setProductNum(productListBean.getSv_pc_pnumber());
                if (!TextUtils.isEmpty(productListBean.getSv_p_specs()))
                    printBean.setProductName(productListBean.getSv_p_name() + "(" + productListBean.getSv_p_specs() + ")");
                else
                    printBean.setProductName(productListBean.getSv_p_name());
                printBean.setPriceMethod(productListBean.getSv_pricing_method());//计价方式
                // When the pricing method is 1 the total uses weight, otherwise count. For
                // example, price 12.5 times weight 2.4 gives 30, and price 12.5 times count 3
                // gives 37.5. The printed product count stays the count either way.
                printBean.setTotalPrice(CalculateUtil.multiply(productListBean.getSv_pc_price(), productListBean.getSv_pricing_method() == 1 ? productListBean.getSv_p_weight() : productListBean.getSv_pc_pnumber()));
                goodsFlowPrintBeans.add(printBean);
            }
            GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowPrintBeans);
        } else
            ToastUtils.show("没有需要打印的内容");


    }
}
