/*
 * Shows the details of one online shop order in a dialog that cannot be cancelled, and lets the
 * user print it. showDialog opens the dialog, binds its views, shows the loading overlay and asks
 * GoodsPresenter for the order detail. The presenter answers through the BaseView callbacks:
 * onHttpSuccess keeps the product list and the order header in fields and fills the views, and
 * either result callback hides the overlay. Printing reads those two fields, so it only does
 * anything after a successful load. It writes each product as a temporary RetailCartDB row, prints
 * the receipt, prints a delivery slip for orders that are not self-pickup, and then deletes the
 * temporary rows.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.model.entity.WOrdersDetail;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.WOrderDetailAdapter;

import java.util.List;

import org.litepal.LitePal;

/**
 * Implements BaseView so the presenter can report request results back to this dialog; the
 * annotated view fields are filled by ShowWRetailDetailDialog_ViewBinding when ButterKnife.bind
 * runs.
 */
public class ShowWRetailDetailDialog implements BaseView {
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_zhifuzhuangtai)
    TextView tvZhifuzhuangtai;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.rll_shouhuoren)
    RelativeLayout rllShouhuoren;
    @BindView(R.id.tv_time_way)
    TextView tvTimeWay;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.rll_dianhua)
    RelativeLayout rllDianhua;
    @BindView(R.id.tv_dizhi_title)
    TextView tvDizhiTitle;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.rll_dizhi)
    RelativeLayout rllDizhi;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.btn_print)
    TextView btnPrint;

    /**
     * Created on the first showDialog call and reused on later calls, so the same dialog instance
     * is shown again each time.
     */
    private CommonDialog view;
    private GoodsPresenter presenter;
    private Activity mActivity;
    /**
     * 便于打印时候直接保存在购物车交易使用
     */
    List<WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean> orderDetails;
    /**
     * Order header from the last successful detail response; set in the same callback as
     * orderDetails and read by cashSettlePrint for the printed header fields.
     */
    private WOrdersDetail.ValuesBean.MoveOrderBean dataListBean;

    public ShowWRetailDetailDialog(Activity mActivity) {
        this.mActivity = mActivity;

    }

    /**
     * Each call shows the dialog and requests the detail for the move order id of data, using the
     * access token of the logged-in user; the views are filled later, when the response arrives.
     */
    public void showDialog(WOnlineOrders.ValuesBean.DataListBean data) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_online_order_detail);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binds the annotated fields to the views inside the dialog; this runs on every call, so
        // the field references are assigned again each time.
        ButterKnife.bind(this, view);
        // Back press and outside touches are both disabled above, so this close icon is the only
        // way to dismiss the dialog.
        imgClear.setOnClickListener(view -> this.view.dismiss());
        // The overlay stays visible until onHttpSuccess or onHttpError hides it.
        loading.setVisibility(View.VISIBLE);
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        presenter.GetMoveOrderDetail(Login.getInstance().getValues().getAccess_token(), data.getSv_move_order_id());

        // Printing asks for confirmation first; cashSettlePrint runs only when the user presses OK
        // in the message dialog.
        btnPrint.setOnClickListener(view -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
            dialog.setOkListener(view1 -> cashSettlePrint());
        });

    }

    /**
     * No work is done when a query starts; the loading overlay is already handled in showDialog.
     */
    @Override
    public void onHttpQuery(int what, Message message) {

    }

    @Override
    public void onHttpSuccess(int which, Message msg) {
        // 149: 订单明细请求
        if (which == 149) {
            // The cast relies on request 149 delivering a WOrdersDetail in msg.obj; any other
            // object type would throw ClassCastException here.
            WOrdersDetail detail = (WOrdersDetail) msg.obj;
            orderDetails = detail.getValues().getMoveOrder().getProductList();
            dataListBean = detail.getValues().getMoveOrder();

            // An empty or null product list leaves the views unfilled and only shows a toast; the
            // fields are still assigned, and cashSettlePrint checks the same condition, so nothing
            // is printed for such an order.
            if (orderDetails != null && orderDetails.size() > 0) {
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
                recyclerView.setLayoutManager(layoutManager);

                WOrderDetailAdapter adapter = new WOrderDetailAdapter(orderDetails);
                recyclerView.setAdapter(adapter);

                WOrdersDetail.ValuesBean.MoveOrderBean orderDetailBean = detail.getValues().getMoveOrder();
                //应收
                tvYingshou.setText(Global.getDoubleMoney(orderDetailBean.getOrder_receivable()));
                //付款方式
                tvZhifufangshi.setText(StringUtil.getNotNullString(orderDetailBean.getOrder_payment()));
                //物流（运费）
                if (orderDetailBean.getSv_prduct_freight() > 0) {
                    // A freight above zero, for example 5, is formatted by Global.getDoubleMoney
                    // and appended to the freight note; zero or a negative value shows the
                    // free-shipping text instead.
                    String yunFeng = "其中包含运费￥" + Global.getDoubleMoney(orderDetailBean.getSv_prduct_freight());
                    tvYunfei.setText(yunFeng);
                } else
                    tvYunfei.setText("免运费");

                //状态，0待付款，1已付款，其他已取消
                String zhuangtai = "";
                switch (orderDetailBean.getOrder_state()) {
                    case 0:
                        zhuangtai = "待付款";
                        break;
                    case 1:
                        zhuangtai = "已付款";
                        break;
                    default:
                        zhuangtai = "已取消";
                        break;
                }

                tvZhifuzhuangtai.setText(zhuangtai);

                //收货人
                tvShouhuoren.setText(StringUtil.getNotNullString(orderDetailBean.getSv_receipt_name()));

                //自提or外送，0-自提，其他-配送
                try {
                    String shopMethod = orderDetailBean.getSv_shipping_methods() == 0 ? "到店自提" : "商家配送";
                    tvTimeWay.setText(shopMethod);

                } catch (Exception e) {
                    e.printStackTrace();

                }

                tvDianhua.setText(StringUtil.getNotNullString(orderDetailBean.getSv_receipt_phone()));
                // The address row follows the shipping method: 0 (self-pickup) shows the shop
                // address, and any other value shows the receiver's address.
                if (orderDetailBean.getSv_shipping_methods() == 0)
                    tvDizhi.setText(StringUtil.getNotNullString(orderDetailBean.getGetShopAddress()));
                else
                    tvDizhi.setText(StringUtil.getNotNullString(orderDetailBean.getSv_receipt_address()));
                //单号
                tvDanhao.setText(orderDetailBean.getSv_order_number());
                //零售时间
                tvXiaoshoushijian.setText(orderDetailBean.getSv_order_adddate());

                // Empty or null remarks hide the whole remarks row instead of showing a blank
                // value.
                if (TextUtils.isEmpty(orderDetailBean.getSv_order_remarks()))
                    rllBeizhu.setVisibility(View.GONE);
                else {
                    rllBeizhu.setVisibility(View.VISIBLE);
                    tvBeizhu.setText(orderDetailBean.getSv_order_remarks());
                }


            } else
                ToastUtils.show("没有订单明细！");
        }
        // Runs for every which value, including requests other than 149, so the overlay is hidden
        // after any success callback.
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpError(int which, String code, String msg) {
        // The error code and the message are shown joined together, with no separator between
        // them.
        ToastUtils.show(code + msg);
        loading.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless a detail load produced a non-empty product list; dataListBean comes from
     * the same move order as that list, so it is non-null whenever this check passes.
     */
    private void cashSettlePrint() {
        if (orderDetails != null && orderDetails.size() > 0) {
            for (WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean orderProductsBean : orderDetails) {
                // Each product becomes a fresh cart row marked with data_status 1, which is the
                // key the deleteAll at the end uses to remove these rows.
                RetailCartDB retailCartDB = new RetailCartDB();
                retailCartDB.setCategoryId(String.valueOf(orderProductsBean.getProductcategory_id()));
                retailCartDB.setSubCategoryId(String.valueOf(orderProductsBean.getProductsubcategory_id()));
                retailCartDB.setProduct_id(orderProductsBean.getProduct_id());
                //临时打印用数据，打印后按此状态删除
                retailCartDB.setData_status(1);
                retailCartDB.setSv_p_name(orderProductsBean.getProduct_name());
                retailCartDB.setSv_p_barcode(orderProductsBean.getSv_p_barcode());
                retailCartDB.setSv_p_images(orderProductsBean.getSv_p_images());
                // Pricing method 1 is a weighed item, so its weight becomes the quantity; the raw
                // pricing method is also stored in the weight field below.
                if (orderProductsBean.getSv_pricing_method() == 1)
                    retailCartDB.setQuantity(orderProductsBean.getSv_p_weight());//称重商品
                else
                    retailCartDB.setQuantity(orderProductsBean.getSv_product_num());//普通计件商品

                retailCartDB.setWeight(orderProductsBean.getSv_pricing_method());
                retailCartDB.setSv_p_storage(orderProductsBean.getSv_p_storage());

                retailCartDB.setSv_p_unitprice(orderProductsBean.getProduct_price());                                            //原价
                // The unit price the order charged fills the selected, changed, selling and
                // member-unit prices alike, while the list price stays in sv_p_unitprice.
                retailCartDB.setSelect_member_price(orderProductsBean.getSv_product_unitprice());                                //选中价
                retailCartDB.setChange_money(orderProductsBean.getSv_product_unitprice());
                retailCartDB.setSv_p_sellprice(orderProductsBean.getSv_product_unitprice());                                     //售价
                retailCartDB.setSv_p_member_unitprice(orderProductsBean.getSv_product_unitprice());                              //商品单位售价
                retailCartDB.setSv_p_memberprice1(orderProductsBean.getSv_p_memberprice1());                                   //会员价1
                retailCartDB.setSv_p_memberprice2(orderProductsBean.getSv_p_memberprice2());                                   //会员价2
                retailCartDB.setSv_p_memberprice3(orderProductsBean.getSv_p_memberprice3());                                   //会员价3
                retailCartDB.setSv_p_memberprice4(orderProductsBean.getSv_p_memberprice4());                                   //会员价4
                retailCartDB.setSv_p_memberprice5(orderProductsBean.getSv_p_memberprice5());                                   //会员价5
                retailCartDB.setSv_p_minunitprice(orderProductsBean.getSv_p_minunitprice());                                   //商品最低售价
                retailCartDB.setSv_p_mindiscount(orderProductsBean.getSv_p_mindiscount());                                    //最低折扣
                retailCartDB.setSv_p_unit(orderProductsBean.getSv_p_unit());                                                      //单位

                retailCartDB.setSv_printer_ip(orderProductsBean.getSv_printer_ip());
                retailCartDB.setSv_product_integral(orderProductsBean.getSv_product_integral());
                // Persists the row to the local LitePal table before printing starts.
                retailCartDB.save();

            }

            // Header data for the receipt comes from the order itself, not from the cart rows.
            PrintInfoBean printInfoBean = new PrintInfoBean();

            printInfoBean.setReceive_name(dataListBean.getSv_receipt_name());// 收货人的名字 微商城
            printInfoBean.setCouponID(dataListBean.getSv_coupon_id());
            printInfoBean.setCouponInfo(dataListBean.getSv_coupon_money());
            printInfoBean.setCouponType(dataListBean.getSv_coupon_type());
            printInfoBean.setContact_name(dataListBean.getSv_contact_name());// 联系人名字
            printInfoBean.setContact_phone(dataListBean.getSv_contact_phone());
            printInfoBean.setShopMethod(dataListBean.getSv_shipping_methods());
            printInfoBean.setReceive_phone(dataListBean.getSv_receipt_phone());// 收货人电话
            // Method 0 (self-pickup) prints the shop address; any other method prints the
            // receiver's address, matching the detail view.
            if (dataListBean.getSv_shipping_methods() == 0)
                printInfoBean.setReceive_address(dataListBean.getGetShopAddress());
            else
                printInfoBean.setReceive_address(dataListBean.getSv_receipt_address());
            // The actual price is the receivable amount and the total price is the order total;
            // freight is passed separately through setYunfei.
            printInfoBean.setActualPrice(dataListBean.getOrder_receivable());
            printInfoBean.setOrderNumber(dataListBean.getSv_order_number());
            printInfoBean.setOrder_payment(dataListBean.getOrder_payment());

            printInfoBean.setTotalPrice(dataListBean.getSv_price_total());
            printInfoBean.setPrintType(Global.getResourceString(R.string.w_shop_order));
            printInfoBean.setRemark(dataListBean.getSv_order_remarks());
            printInfoBean.setYunfei(dataListBean.getSv_prduct_freight());
            printInfoBean.setPayMethod(dataListBean.getOrder_payment());
            printInfoBean.setOrderTime(dataListBean.getSv_order_adddate());//订单时间
            printInfoBean.setContext(mActivity);
            // The order receipt is printed for every order, whatever its shipping method.
            Print.retailWShopOrderPrint(printInfoBean);

            Log.e("看看类型", dataListBean.getSv_shipping_methods() + "--");
            //非自提订单另打配送单

            if (dataListBean.getSv_shipping_methods() != 0)
                Print.retailWShopOrderDeliveryPrint(printInfoBean);

            // Removes every row with data_status 1 after printing, including any left by an
            // earlier run, so the temporary rows do not stay in the cart; rows with other statuses
            // are kept.
            LitePal.deleteAll(RetailCartDB.class, "data_status = 1");

        }
    }
}
