/*
 * Shows one online order in a pop-up, lets staff act on its product lines and can print the order.
 * showSettingDialog must be called first: it binds the views, creates the presenter and adapter,
 * and asks for the order detail. Every server reply arrives in onHttpSuccess or onHttpError, keyed
 * by a request code. The detail reply fills the header and list through handData, and each action
 * reply either updates a label, reloads the detail or closes the refund window. Adapter row
 * buttons call back into the HandleWuliu methods with a list position, and that position indexes
 * productlistBeans.
 */
package com.torvito.total.view.widget.neworder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.entity.ScheduleBody;
import com.torvito.total.constant.Print;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ApplicationBean;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestReturnSaleBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OnlineOrderPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityChangeDeliverGoods;
import com.torvito.total.view.activity.ActivityDeliverGoods;
import com.torvito.total.view.adapter.NewOnlineOrderGoodsAdapter;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.DigitalInputDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the presenter's view, receiving its replies, and as the adapter's row-action listener.
 */
public class NewOrderDetailDialog implements BaseView, NewOnlineOrderGoodsAdapter.HandleWuliu {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Both windows are created lazily and then reused, so showing either one again keeps the same
     * window and layout.
     */
    private CommonDialog dialog, tuikuanInfodialog;

    /**
     * Order id sent with the detail, freight, delivery and refusal requests; on refund confirm it
     * is parsed as an int.
     */
    private String sv_without_list_id;

    /**
     * These view fields stay null until ButterKnife.bind runs in showSettingDialog, so no method
     * that touches them may run before it.
     */
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_from)
    TextView tvOrderFrom;
    @BindView(R.id.tv_sales_date)
    TextView tvSalesDate;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_operator)
    TextView tvOrderOperator;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_order_freight)
    TextView tvOrderFreight;
    @BindView(R.id.tv_modify_freight)
    TextView tvModifyFreight;
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.img_print)
    ImageView imgPrint;

    private Context context;
    /**
     * Holds the "运费:" label for a freight value the user has entered; it is shown only once the
     * update request succeeds with code 260.
     */
    private String orderfreight;
    private OnlineOrderPresenter presenter;
    private NewOnlineOrderInfoBean newOnlineOrderInfoBean;
    /**
     * Product line picked by agreeTuikuan or agreeShouhuoTuikuan; the refund confirm button later
     * reads its order product id.
     */
    private NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean;
    private NewOnlineOrderGoodsAdapter adapter;
    /**
     * Same list the adapter shows, so a row position from the adapter indexes it directly.
     */
    private List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlistBeans;
    /**
     * Progress overlay inside the refund window; null until tuikuanInfo has run, hence the null
     * checks before it is hidden.
     */
    private RelativeLayout rlProgress2;

    /**
     * Only keeps the context and order id; no view, presenter or request exists until
     * showSettingDialog.
     */
    public NewOrderDetailDialog(Context context, String sv_without_list_id) {
        this.context = context;
        this.sv_without_list_id = sv_without_list_id;
    }

    /**
     * Writes the order header labels and hands the product lines and shop payment name to the
     * adapter. The adapter must already exist.
     */
    private void handData(NewOnlineOrderInfoBean newOrderDetailDialog) {
        tvOrderNum.setText("单号:" + Global.getNoNullString(newOrderDetailDialog.getData().getWt_nober()));
        tvOrderFrom.setText("订单来源:" + Global.getNoNullString(newOrderDetailDialog.getData().getSv_onlineorder_name()));
        tvSalesDate.setText("销售时间:" + Global.getNoNullString(newOrderDetailDialog.getData().getWt_datetime()));
        tvOrderType.setText("订单类型:" + Global.getNoNullString(newOrderDetailDialog.getData().getSv_activity_name()));
        tvOrderOperator.setText("操作员:" + Global.getNoNullString(newOrderDetailDialog.getData().getSv_operator_name()));
        tvDeliveryMethod.setText("配送方式:" + Global.getNoNullString(newOrderDetailDialog.getData().getSv_shipping_name()));
        tvGoodsMoney.setText("金额合计:" + Global.getDoubleMoney(newOrderDetailDialog.getData().getSv_order_receivable()));
        // Sums product_num over all lines, e.g. lines with 2 and 3 give "数量:5"; an empty list
        // gives 0.
        int total_count = 0;
        for (NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean : newOrderDetailDialog.getData().getProductlist()) {
            total_count += productlistBean.getProduct_num();
        }
        tvTotalCount.setText("数量:" + total_count);
        tvOrderFreight.setText("运费:" + Global.getDoubleMoney(newOrderDetailDialog.getData().getSv_freight()));
        // Reads the field rather than the parameter; onHttpSuccess stores the bean before calling
        // here, so they are the same object.
        if (newOnlineOrderInfoBean.getData().isSv_is_free_freight()) {
            //免运费
            tvModifyFreight.setVisibility(View.GONE);
        } else {
            //收运费
            tvModifyFreight.setVisibility(View.VISIBLE);
        }
        tvMemberInfo.setText("会员姓名/卡号:" + Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_mr_name()) + "/" + Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_mr_cardno()));
        productlistBeans = newOrderDetailDialog.getData().getProductlist();
        // The list is replaced as a whole and redrawn with notifyDataSetChanged, so positions
        // reported later refer to this list.
        adapter.setData(productlistBeans);
        adapter.setSv_shop_payment_name(newOrderDetailDialog.getData().getSv_shop_payment_name());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        rlProgress.setVisibility(View.GONE);
        if (what == 253) {
            //订单详情数据
            NewOnlineOrderInfoBean bean = (NewOnlineOrderInfoBean) message.obj;
            newOnlineOrderInfoBean = bean;
            handData(bean);
        } else if (what == 260) {
            ToastUtils.show("修改成功");
            tvOrderFreight.setText(orderfreight);
        } else if (what == 262) {
            ToastUtils.show("修改成功");
            refreshData();
        } else if (what == 263) {
            ToastUtils.show("拒绝成功");
            refreshData();
        } else if (what == 264) {
            ToastUtils.show("同意成功");
            refreshData();
        } else if (what == 265) {
            //退款信息
            ApplicationBean bean = (ApplicationBean) message.obj;

            tuikuanInfo(bean);
        } else if (what == 266) {
            if (rlProgress2 != null) {
                rlProgress2.setVisibility(View.GONE);
            }
            if (tuikuanInfodialog != null && tuikuanInfodialog.isShowing()) {
                tuikuanInfodialog.dismiss();
            }
            ToastUtils.show("退款成功");
        }
    }

    /**
     * Reissues the same detail request as showSettingDialog; the reply again goes through code 253
     * into handData.
     */
    private void refreshData() {
        rlProgress.setVisibility(View.VISIBLE);

        presenter.getOnlineOrderDetailsInfo(Login.getInstance().getValues().getAccess_token(), sv_without_list_id);
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    @Override
    public void onHttpError(int what, String str1, String str2) {
        rlProgress.setVisibility(View.GONE);
        if (rlProgress2 != null) {
            rlProgress2.setVisibility(View.GONE);
        }
        ToastUtils.show(str1 + "-" + str2);
    }

    @Override
    public void fahuo(int position) {
        ToastUtils.show("去发货");
        Intent intent = new Intent(context, ActivityDeliverGoods.class);
        intent.putExtra("NewOnlineOrder", productlistBeans.get(position));
        intent.putExtra("sv_without_list_id", sv_without_list_id);
        intent.putExtra("remark", newOnlineOrderInfoBean.getData().getSv_remark());
        context.startActivity(intent);
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();

            }
        }
    }

    @Override
    public void wuliuXinxi(int position) {
        Intent intent = new Intent(context, ActivityChangeDeliverGoods.class);
        intent.putExtra("NewOnlineOrder", productlistBeans.get(position));
        intent.putExtra("sv_without_list_id", sv_without_list_id);
        intent.putExtra("remark", newOnlineOrderInfoBean.getData().getSv_remark());
        context.startActivity(intent);
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();

            }
        }
    }

    @Override
    public void songda(int position) {
        ShowMessageDialog dialog = new ShowMessageDialog((Activity) context);
        dialog.show("确定送达？", "送达", true);
        dialog.setOkListener(view -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean = productlistBeans.get(position);
            rlProgress.setVisibility(View.VISIBLE);
            //商品确认送达
            presenter.confirmShopDeliveryCommodity(Login.getInstance().getValues().getAccess_token(), sv_without_list_id
                    , 2, productlistBean.getSv_without_product_id(), productlistBean.getSv_delivery_id());
        });
    }

    @Override
    public void refuseTuihuo(int position) {
        //拒绝退货
        ShowMessageDialog dialog = new ShowMessageDialog((Activity) context);
        dialog.show("确定拒绝退货？", "拒绝", true);
        dialog.setOkListener(view -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean = productlistBeans.get(position);
            rlProgress.setVisibility(View.VISIBLE);
            //商品拒绝退货
            presenter.refuseOnlineReturn(Login.getInstance().getValues().getAccess_token(), sv_without_list_id, productlistBean.getSv_application_id());
        });
    }

    @Override
    public void agreeTuihuo(int position) {
        //同意退货
        ShowMessageDialog dialog = new ShowMessageDialog((Activity) context);
        dialog.show("确定同意退货？", "退货", true);
        dialog.setOkListener(view -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean = productlistBeans.get(position);
            rlProgress.setVisibility(View.VISIBLE);
            //同意退货
            presenter.updateApplyType(Login.getInstance().getValues().getAccess_token(), productlistBean.getSv_application_id());
        });
    }

    @Override
    public void refuseTuikuan(int position) {
        //拒绝退款

        ShowMessageDialog dialog = new ShowMessageDialog((Activity) context);
        dialog.show("确定拒绝退款？", "拒绝", true);
        dialog.setOkListener(view -> {
            NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean = productlistBeans.get(position);
            rlProgress.setVisibility(View.VISIBLE);
            //拒绝退款
            presenter.refuseOnlineReturn(Login.getInstance().getValues().getAccess_token(), sv_without_list_id, productlistBean.getSv_application_id());
        });
    }

    @Override
    public void agreeTuikuan(int position) {
        //同意退款
        productlistBean = productlistBeans.get(position);
        rlProgress.setVisibility(View.VISIBLE);
        //获取退款申请的信息
        presenter.getReturnApplication(Login.getInstance().getValues().getAccess_token(), productlistBean.getSv_application_id());

    }

    @Override
    public void agreeShouhuoTuikuan(int position) {
        //买家收货后，申请的退货，退货退款
        ShowMessageDialog dialog = new ShowMessageDialog((Activity) context);
        dialog.show("确定收货退款？", "收货退款", true);
        dialog.setOkListener(view -> {
            productlistBean = productlistBeans.get(position);
            rlProgress.setVisibility(View.VISIBLE);
            //买家收货后，申请的退货，退货退款
            presenter.getReturnApplication(Login.getInstance().getValues().getAccess_token(), productlistBean.getSv_application_id());
        });
    }

    public interface OnItemClickListener {
        void onKeepClick(List<ScheduleBody> beans);
    }

    /**
     * Only stores the listener.
     */
    public void setOnItemClickLitsener(OnItemClickListener mOnItemClickLitsener) {
        //暴露出去的公共方法
        this.mOnItemClickListener = mOnItemClickLitsener;
    }

    /**
     * Each call shows the window, rebinds views, reuses the presenter and reloads the order, so it
     * can be called again for the same instance.
     */
    public void showSettingDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_new_order_detail);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // ButterKnife looks up the view-binding class for this type and fills the annotated fields
        // from the dialog's views.
        ButterKnife.bind(this, dialog);

        if (presenter == null) {
            presenter = new OnlineOrderPresenter(this);
        }
        rlProgress.setVisibility(View.VISIBLE);
        presenter.getOnlineOrderDetailsInfo(Login.getInstance().getValues().getAccess_token(), sv_without_list_id);

        // A new adapter is made on every call and must be in place before the detail reply reaches
        // handData.
        rvOrderDetail.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new NewOnlineOrderGoodsAdapter();
        adapter.setOnItemClickListener(this);
        rvOrderDetail.setAdapter(adapter);
        tvModifyFreight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DigitalInputDialog dialog = new DigitalInputDialog((Activity) context);
                dialog.showInputDialog();
                // The entered freight is sent as is, and the label text is prepared now so the
                // success branch can show it.
                dialog.setOnItemClickListener(freight -> {
                    orderfreight = "运费:" + Global.getDoubleMoney(freight);
                    rlProgress.setVisibility(View.VISIBLE);
                    presenter.updateOnlineOrderFreight(Login.getInstance().getValues().getAccess_token(), sv_without_list_id, freight);
                });
            }
        });

        ivCancel.setOnClickListener(view -> {
            // Only dismisses; the instance and its fields are kept for the next showSettingDialog
            // call.
            dialog.dismiss();
        });

        // Printing happens only after the user confirms in a message dialog.
        imgPrint.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog((Activity) context);
            dialog.show(
                    Global.getResourceString(R.string.is_print),
                    Global.getResourceString(R.string.confirm),
                    true
            );
            dialog.setOkListener(view -> cashSettlePrint());
        });


    }


    /**
     * 收银结算结算打印
     */
    private void cashSettlePrint() {
        // Stops when the detail has not loaded or has no product lines, so an empty receipt is
        // never printed.
        if (newOnlineOrderInfoBean == null || newOnlineOrderInfoBean.getData().getProductlist().size() <= 0) {
            ToastUtils.show("订单信息有误。。。");
            return;
        }

        // The printer reads its items from the RetailCartDB table, so the table is cleared first;
        // otherwise lines from an earlier cart or print would be printed with this order. The
        // cart's own rows are set aside and saved back after printing.
        List<RetailCartDB> keptCart = LitePal.findAll(RetailCartDB.class);
        LitePal.deleteAll(RetailCartDB.class);

        // Each order line becomes a RetailCartDB row marked data_status 1; that mark is how the
        // rows are found and deleted after printing.
        for (NewOnlineOrderInfoBean.DataBean.ProductlistBean bqsitem : newOnlineOrderInfoBean.getData().getProductlist()) {
            RetailCartDB wcItem = new RetailCartDB();
            wcItem.setProduct_id(bqsitem.getProduct_id());
            wcItem.setSv_p_name(bqsitem.getSv_p_name());
            wcItem.setData_status(1);

            wcItem.setSv_p_barcode(bqsitem.getSv_p_barcode());
            wcItem.setSv_p_specs(bqsitem.getSv_p_specs());

            wcItem.setQuantity(bqsitem.getProduct_num());
            wcItem.setSv_p_unit(bqsitem.getSv_p_unit());
            wcItem.setSv_p_unitprice(bqsitem.getSv_p_unitprice());
            // change_money is filled with the same value as the unit price.
            wcItem.setChange_money(bqsitem.getSv_p_unitprice());
            wcItem.setSv_p_sellprice(bqsitem.getProduct_unitprice());
            wcItem.save();
        }


        PrintInfoBean printInfoBean = new PrintInfoBean();
        // Order prints carry no member data.
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(newOnlineOrderInfoBean.getData().getWt_nober());
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        String orderTime = newOnlineOrderInfoBean.getData().getWt_datetime();

        printInfoBean.setTotalPrice(newOnlineOrderInfoBean.getData().getSv_order_actual_money());

        printInfoBean.setReceive_name(
                Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_name()));
        printInfoBean.setReceive_phone(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_phone()));
        printInfoBean.setReceive_address(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_address()));
        printInfoBean.setContact_phone(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_phone()));
        printInfoBean.setContact_name(Global.getNoNullString(newOnlineOrderInfoBean.getData().getSv_receipt_name()));
        printInfoBean.setYunfei(newOnlineOrderInfoBean.getData().getSv_freight());

        String pay_methed = newOnlineOrderInfoBean.getData().getSv_payment_name();
        printInfoBean.setShopMethod(newOnlineOrderInfoBean.getData().getSv_shipping_methods());
        printInfoBean.setPayMethod(pay_methed);
        printInfoBean.setOrderTime(orderTime);
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(newOnlineOrderInfoBean.getData().getSv_remark());
        printInfoBean.setContext(context);
        // The order print is always made; a delivery print follows only when the shipping method
        // is nonzero.
        Print.retailWShopOrderPrint(printInfoBean);
        Log.e("看看类型", newOnlineOrderInfoBean.getData().getSv_shipping_methods() + "--");
        if (newOnlineOrderInfoBean.getData().getSv_shipping_methods() != 0) {
            Print.retailWShopOrderDeliveryPrint(printInfoBean);
        }
        // Removes the rows written for printing by their status mark.
        String[] conditions = {"data_status = 1"};
        LitePal.deleteAll(RetailCartDB.class, conditions);
        // clearSavedState makes LitePal treat each kept row as unsaved, so save inserts it again
        // after the table was emptied.
        for (RetailCartDB kept : keptCart) {
            kept.clearSavedState();
            kept.save();
        }

    }

    /**
     * Fills the refund window from the fetched application and wires its buttons. Views are looked
     * up again on each call because the window is reused.
     */
    public void tuikuanInfo(ApplicationBean bean) {
        if (tuikuanInfodialog == null) {
            tuikuanInfodialog = new CommonDialog(context, R.style.customDialog,
                    R.layout.dialog_tuikuan_info);
        }

        tuikuanInfodialog.show();
        tuikuanInfodialog.setCanceledOnTouchOutside(false);
        ImageView iv_cancel = tuikuanInfodialog.findViewById(R.id.iv_cancel);
        TextView tv_pay_count = tuikuanInfodialog.findViewById(R.id.tv_pay_count);
        TextView tv_tuikuan_reason = tuikuanInfodialog.findViewById(R.id.tv_tuikuan_reason);
        TextView tv_tuihuo_num = tuikuanInfodialog.findViewById(R.id.tv_tuihuo_num);
        TextView et_tuikuan_remark = tuikuanInfodialog.findViewById(R.id.et_tuikuan_remark);
        Button btn_confirm = tuikuanInfodialog.findViewById(R.id.btn_confirm);

        // Saved in the field so that onHttpSuccess and onHttpError can hide it when the refund
        // request returns.
        rlProgress2 = tuikuanInfodialog.findViewById(R.id.rl_progress);

        iv_cancel.setOnClickListener(view1 -> {
            if (tuikuanInfodialog != null) {
                tuikuanInfodialog.dismiss();
            }
        });

        tv_pay_count.setText(Global.getDoubleMoney(bean.getData().getSv_applicatio_total()));
        tv_tuikuan_reason.setText(Global.getNoNullString(bean.getData().getSv_return_cause()));
        tv_tuihuo_num.setText(Global.getDoubleString(bean.getData().getSv_applicatio_num()));
        et_tuikuan_remark.setText(Global.getNoNullString(bean.getData().getSv_remark()));

        // Builds the refund request from the application data and the stored line. A reply of 266
        // closes this window.
        btn_confirm.setOnClickListener(v -> {
            //销售退货申请
            rlProgress2.setVisibility(View.VISIBLE);
            //传值
            RequestReturnSaleBean saleBean = new RequestReturnSaleBean();
            saleBean.setSv_application_id(String.valueOf(bean.getData().getSv_application_id()));
            saleBean.setReturn_cause(Global.getNoNullString(bean.getData().getSv_return_cause()));
            saleBean.setReturn_remark(Global.getNoNullString(bean.getData().getSv_remark()));
            // Integer.parseInt throws NumberFormatException if the order id is not a decimal
            // integer.
            saleBean.setSv_without_list_id(Integer.parseInt(sv_without_list_id));
            // Uses the line stored by agreeTuikuan or agreeShouhuoTuikuan, so one of those must
            // have run before the window was shown.
            saleBean.setSv_order_product_id(productlistBean.getSv_order_product_id());
            presenter.onlineReturnSales(Login.getInstance().getValues().getAccess_token(), saleBean);
        });

    }
}
