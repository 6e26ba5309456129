/*
 * Shows one online order's details, loaded by id, and can print them as receipts. initData reads
 * the order id from the intent and asks GoodsPresenter for the order. onHttpSuccess treats request
 * code 149 as that reply: it fills the list and summary views and keeps the product list and order
 * header in fields. The print button, after a confirm dialog, copies those products into
 * RetailCartDB rows with data_status 1, builds a PrintInfoBean, calls the print helpers, then
 * deletes every row with that status. Printing does nothing until a reply has stored a non-empty
 * product list.
 */
package com.torvito.total.retail.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.ActivityOnlineDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.WOrdersDetail;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.WOrderDetailAdapter;

import java.util.List;

import org.litepal.LitePal;

public class ActivityOnlineOrderDetail extends BaseActivity {

    /**
     * The intent extra is read as an int and widened to long; a missing extra gives 0, which
     * initData treats as "no order".
     */
    private long order_id;
    private GoodsPresenter presenter;
    private ActivityOnlineDetailBinding binding;

    /**
     * Product lines of the loaded order; stays null until request 149 succeeds and is the list
     * cashSettlePrint turns into database rows.
     */
    List<WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean> orderDetails;
    /**
     * Order header from the same reply, set alongside orderDetails; cashSettlePrint reads all
     * receipt header fields from it.
     */
    private WOrdersDetail.ValuesBean.MoveOrderBean dataListBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method here reads binding, so this assignment has to happen before they run.
        binding = DataBindingUtil.setContentView(ActivityOnlineOrderDetail.this, R.layout.activity_online_detail);
        binding.head.setTitle("订单明细");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // The toolbar becomes the action bar only when the layout has one; its own title is
        // cleared and the back arrow icon replaced.
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        order_id = getIntent().getIntExtra("orderId", 0);
        // Any id of zero or below shows a toast and sends no request; the presenter is created
        // once and reused if initData runs again.
        if (order_id > 0) {
            if (presenter == null) {
                presenter = new GoodsPresenter(this);
            }
            // onHttpSuccess handles request code 149 as the reply to this call and fills the
            // screen from it.
            presenter.GetMoveOrderDetail(Login.getInstance().getValues().getAccess_token(), order_id);
        } else {
            ToastUtils.show("没有拿到订单信息！");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Printing is two-step: the button only opens a confirm dialog, and cashSettlePrint runs
        // from that dialog's OK listener.
        binding.fabPrint.setOnClickListener(v -> {
            //确认是否打印小票
            final ShowMessageDialog dialog = new ShowMessageDialog(ActivityOnlineOrderDetail.this);
            dialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
            dialog.setOkListener(v1 -> {
                cashSettlePrint();
            });
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message result) {
        super.onHttpSuccess(requestCode, result);
        // Other request codes get only the base class handling.
        if (requestCode == 149) {
            WOrdersDetail ordersDetail = (WOrdersDetail) result.obj;
            // Both fields are stored before the emptiness check, so an order with no products
            // still sets dataListBean, but printing stays disabled because cashSettlePrint checks
            // orderDetails.
            orderDetails = ordersDetail.getValues().getMoveOrder().getProductList();
            dataListBean = ordersDetail.getValues().getMoveOrder();
            if (orderDetails != null && orderDetails.size() > 0) {
                WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(ActivityOnlineOrderDetail.this);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                WOrderDetailAdapter adapter = new WOrderDetailAdapter(orderDetails);
                binding.recyclerView.setAdapter(adapter);
                WOrdersDetail.ValuesBean.MoveOrderBean bean = ordersDetail.getValues().getMoveOrder();

                binding.tvYingshou.setText(Global.getDoubleMoney(bean.getOrder_receivable()));
                binding.tvZhifufangshi.setText(StringUtil.getNotNullString(bean.getOrder_payment()));
                // Freight above zero is shown with its amount, e.g. 5.0 gives a text ending in
                // "￥5.0"; zero or a negative value shows the free-shipping label.
                if (bean.getSv_prduct_freight() > 0) {
                    String str = "其中包含运费￥" + bean.getSv_prduct_freight();
                    binding.tvYunfei.setText(str);
                } else {
                    binding.tvYunfei.setText("免运费");
                }

                String state = "";
                // State 0 is unpaid and 1 is paid; any other value is shown as cancelled.
                if (bean.getOrder_state() == 0) {
                    state = "待付款";
                } else if (bean.getOrder_state() == 1) {
                    state = "已付款";
                } else {
                    state = "已取消";
                }
                binding.tvZhifuzhuangtai.setText(state);
                binding.tvShouhuoren.setText(StringUtil.getNotNullString(bean.getSv_receipt_name()));
                try {
                    // Shipping method 0 is in-store pickup and any other value is merchant
                    // delivery; the same test picks the address below.
                    String shppingType = (bean.getSv_shipping_methods() == 0 ? "到店自提" : "商家配送");
                    binding.tvTimeWay.setText(shppingType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.tvDianhua.setText(StringUtil.getNotNullString(bean.getSv_receipt_phone()));
                // Pickup orders show the shop's address, delivery orders the receiver's address;
                // cashSettlePrint applies the same rule to the receipt.
                if (bean.getSv_shipping_methods() == 0) {
                    binding.tvDizhi.setText(StringUtil.getNotNullString(bean.getGetShopAddress()));
                } else {
                    binding.tvDizhi.setText(StringUtil.getNotNullString(bean.getSv_receipt_address()));
                }
                binding.tvDanhao.setText(bean.getSv_order_number());
                binding.tvXiaoshoushijian.setText(bean.getSv_order_adddate());
                // The remark row is hidden when the remark is null or empty, so no blank row
                // appears.
                if (TextUtils.isEmpty(bean.getSv_order_remarks())) {
                    binding.rllBeizhu.setVisibility(View.GONE);
                } else {
                    binding.rllBeizhu.setVisibility(View.VISIBLE);
                    binding.tvBeizhu.setText(bean.getSv_order_remarks());
                }

            } else {
                ToastUtils.show("没有订单明细！");
            }
        }
    }

    @Override
    public void onHttpError(int errorType, String code, String msg) {
        super.onHttpError(errorType, code, msg);
        // Code and message are joined with no separator, e.g. "500" and "error" give "500error".
        ToastUtils.show(code + msg);
    }

    /**
     * 打印小票
     */
    private void cashSettlePrint() {
        //把订单商品存入数据库，用于打印
        if (orderDetails != null && orderDetails.size() > 0) {
            // Each product line becomes a new row with data_status 1, the status the delete at the
            // end uses to remove them again.
            for (WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean sqliteProductBean : orderDetails) {
                RetailCartDB retailCartDB = new RetailCartDB();
                retailCartDB.setCategoryId(String.valueOf(sqliteProductBean.getProductcategory_id()));
                retailCartDB.setSubCategoryId(String.valueOf(sqliteProductBean.getProductsubcategory_id()));
                retailCartDB.setProduct_id(sqliteProductBean.getProduct_id());
                retailCartDB.setData_status(1);
                retailCartDB.setSv_p_name(sqliteProductBean.getProduct_name());
                retailCartDB.setSv_p_barcode(sqliteProductBean.getSv_p_barcode());
                retailCartDB.setSv_p_images(sqliteProductBean.getSv_p_images());
                // Pricing method 1 means sold by weight, so quantity comes from the weight (e.g.
                // 0.5) rather than the item count; the method value itself goes into the weight
                // field.
                if (sqliteProductBean.getSv_pricing_method() == 1) {
                    retailCartDB.setQuantity(sqliteProductBean.getSv_p_weight());
                } else {
                    retailCartDB.setQuantity(sqliteProductBean.getSv_product_num());
                }
                retailCartDB.setWeight(sqliteProductBean.getSv_pricing_method());
                retailCartDB.setSv_p_storage(sqliteProductBean.getSv_p_storage());
                // The list unit price comes from product_price, while the selected, changed, sell
                // and member prices below all take the order's actual unit price.
                retailCartDB.setSv_p_unitprice(sqliteProductBean.getProduct_price());
                retailCartDB.setSelect_member_price(sqliteProductBean.getSv_product_unitprice());
                retailCartDB.setChange_money(sqliteProductBean.getSv_product_unitprice());
                retailCartDB.setSv_p_sellprice(sqliteProductBean.getSv_product_unitprice());
                retailCartDB.setSv_p_member_unitprice(sqliteProductBean.getSv_product_unitprice());

                retailCartDB.setSv_p_memberprice1(sqliteProductBean.getSv_p_memberprice1());
                retailCartDB.setSv_p_memberprice2(sqliteProductBean.getSv_p_memberprice2());
                retailCartDB.setSv_p_memberprice3(sqliteProductBean.getSv_p_memberprice3());
                retailCartDB.setSv_p_memberprice4(sqliteProductBean.getSv_p_memberprice4());
                retailCartDB.setSv_p_memberprice5(sqliteProductBean.getSv_p_memberprice5());
                retailCartDB.setSv_p_minunitprice(sqliteProductBean.getSv_p_minunitprice());
                retailCartDB.setSv_p_mindiscount(sqliteProductBean.getSv_p_mindiscount());

                retailCartDB.setSv_p_unit(sqliteProductBean.getSv_p_unit());
                retailCartDB.setSv_printer_ip(sqliteProductBean.getSv_printer_ip());
                retailCartDB.setSv_product_integral(sqliteProductBean.getSv_product_integral());
                retailCartDB.save();
            }

            // dataListBean is set in the same callback as orderDetails, so it is present whenever
            // this branch runs.
            final PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setReceive_name(dataListBean.getSv_receipt_name());
            printInfoBean.setContact_name(dataListBean.getSv_contact_name());
            printInfoBean.setCouponID(dataListBean.getSv_coupon_id());
            printInfoBean.setCouponInfo(dataListBean.getSv_coupon_money());
            printInfoBean.setCouponType(dataListBean.getSv_coupon_type());
            printInfoBean.setContact_phone(dataListBean.getSv_contact_phone());
            printInfoBean.setShopMethod(dataListBean.getSv_shipping_methods());
            printInfoBean.setReceive_phone(dataListBean.getSv_receipt_phone());
            if (dataListBean.getSv_shipping_methods() == 0) {
                printInfoBean.setReceive_address(dataListBean.getGetShopAddress());
            } else {
                printInfoBean.setReceive_address(dataListBean.getSv_receipt_address());
            }
            printInfoBean.setActualPrice(dataListBean.getOrder_receivable());
            printInfoBean.setOrderNumber(dataListBean.getSv_order_number());
            // The order's payment value is written to both order_payment and payMethod.
            printInfoBean.setOrder_payment(dataListBean.getOrder_payment());
            printInfoBean.setTotalPrice(dataListBean.getSv_price_total());
            printInfoBean.setPrintType(Global.getResourceString(R.string.w_shop_order));
            printInfoBean.setRemark(dataListBean.getSv_order_remarks());
            printInfoBean.setYunfei(dataListBean.getSv_prduct_freight());
            printInfoBean.setPayMethod(dataListBean.getOrder_payment());
            printInfoBean.setOrderTime(dataListBean.getSv_order_adddate());
            printInfoBean.setContext(this);

            // The order receipt is printed for every order; the extra delivery slip only when the
            // method is not pickup (0).
            Print.retailWShopOrderPrint(printInfoBean);
            Log.e("看看类型", dataListBean.getSv_shipping_methods() + "--");
            if (dataListBean.getSv_shipping_methods() != 0) {
                Print.retailWShopOrderDeliveryPrint(printInfoBean);
            }
            // 删除数据
            String[] whereArgs = {"data_status = 1"};
            // Removes every RetailCartDB row with data_status 1, not only the rows saved above, so
            // any other status-1 rows are cleared too.
            LitePal.deleteAll(RetailCartDB.class, whereArgs);
        }
    }
}
