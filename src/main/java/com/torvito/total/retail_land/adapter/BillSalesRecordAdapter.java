/*
 * Shows a list of sales orders as bill rows in a RecyclerView. Each row gets a sequence number,
 * marker labels, a colour-coded amount, the first product, order and serial numbers, the customer,
 * payment methods and a friendly time. onBindViewHolder passes each order to ViewHolder.bindData,
 * which also sets the row's click handler. The row whose running id matches the one given to
 * setSelectedItem is drawn highlighted. Every other row gets the normal item background.
 */
package com.torvito.total.retail_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class BillSalesRecordAdapter extends RecyclerView.Adapter<BillSalesRecordAdapter.ViewHolder> {
    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Running id of the highlighted order; bindData compares it with each row's
     * getOrder_running_id().
     */
    private String mOrderId = "";

    public BillSalesRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_bill, parent, false);

        return new BillSalesRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ExpenseBean.ValuesBean.OrderListBean orderListBean = mList.get(position);
        holder.bindData(orderListBean, position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The listener may be left unset; row clicks are then ignored because the click handler checks
     * for null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;//主布局

        @BindView(R.id.tv_number)
        TextView tvNumber;//编号

        @BindView(R.id.tv_product_name)
        TextView tvProductName;//产品名称

        @BindView(R.id.tv_multi)
        TextView tvMulti;//多

        @BindView(R.id.tv_change)
        TextView tvChange;//换

        @BindView(R.id.tv_record)
        TextView tvRecord;//记

        @BindView(R.id.tv_spec)
        TextView tv_spec;

        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;//订单号

        @BindView(R.id.tv_liushui_num)
        TextView tvLiushuiNum;//流水号：

        @BindView(R.id.tv_cost_object)
        TextView tvCostObject;//发生对象（客户名称）

        @BindView(R.id.tv_sell_sum)
        PriceTextView tvSellSum;//销售金额

        @BindView(R.id.tv_pay_styles)
        TextView tvPayStyles;//付款方式

        @BindView(R.id.tv_cost_time)
        TextView tvCostTime;//发生时间

        @BindView(R.id.tv_submit)
        TextView tvSubmit;//开单退单

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every view on each call, setting visibility both ways, because RecyclerView reuses
         * holders and values from a previous order would otherwise stay on screen.
         */
        public void bindData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
            // Positions start at zero, so the first row shows "1".
            tvNumber.setText(String.valueOf(position + 1));
            String price;
            // An order_type of -1 shows only the record marker and a green amount taken from the
            // backup receivable. The other branch decides the change and multi markers and the
            // amount colour from the return and order state.
            if (orderListBean.getOrder_type() == -1) {
                tvRecord.setVisibility(View.VISIBLE);
                tvMulti.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                price = Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            } else {
                tvRecord.setVisibility(View.GONE);
                // Only return_type 3 shows the change marker.
                if (orderListBean.getReturn_type() == 3) {
                    tvChange.setVisibility(View.VISIBLE);
                } else {
                    tvChange.setVisibility(View.GONE);
                }

                // The multi marker appears only when numcount_bak is above 1; a count of exactly 1
                // hides it.
                if (orderListBean.getNumcount_bak() > 1) {
                    tvMulti.setVisibility(View.VISIBLE);
                } else {
                    tvMulti.setVisibility(View.GONE);
                }

                // Order state 2 shows the backup receivable in gray, state 1 shows it in the
                // primary colour. Any other state shows the current receivable in red.
                if (orderListBean.getOrder_state() == 2) {
                    //整单退
                    price = Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                } else if (orderListBean.getOrder_state() == 1) {
                    //部分退
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    price = Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                } else {
                    price = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                }

            }


            tvSellSum.parsePrice(price).showSymbol("￥");
            // Only the first entry of the product list is shown. An empty list or a blank name
            // leaves the name text cleared.
            if (orderListBean.getPrlist().size() > 0 && !TextUtils.isEmpty(orderListBean.getPrlist().get(0).getProduct_name())) {
                tvProductName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            } else {
                tvProductName.setText("");
            }

            if (orderListBean.getPrlist().size() > 0 &&
                    !TextUtils.isEmpty(orderListBean.getPrlist().get(0).getSv_p_specs())) {
                tv_spec.setVisibility(View.VISIBLE);
                tv_spec.setText(orderListBean.getPrlist().get(0).getSv_p_specs());
            } else {
                // INVISIBLE rather than GONE keeps the spec slot's space, so rows with and without
                // a spec line up.
                tv_spec.setVisibility(View.INVISIBLE);
            }

            tvOrderNumber.setText(orderListBean.getOrder_running_id());
            if (!TextUtils.isEmpty(orderListBean.getOrder_serial_number())) {
                tvLiushuiNum.setText(orderListBean.getOrder_serial_number());
            } else {
                tvLiushuiNum.setText("");
            }

            if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
                tvCostObject.setText(orderListBean.getSv_mr_name());
            } else {
                // Orders with no member name fall back to the individual-client string resource.
                tvCostObject.setText(Global.getResourceString(R.string.individual_client));
            }
            //多种支付方式合在一起
            String order_payment = "";
            String order_payment2 = "";
            // Two payment methods are listed on two lines as "method1(amount1)" and
            // "method2(amount2)". This happens only when both names are present and the second is
            // not "待收". Otherwise only the first method name is shown, without an amount.
            if (!TextUtils.isEmpty(orderListBean.getOrder_payment()) &&
                    !TextUtils.isEmpty(orderListBean.getOrder_payment2()) &&
                    !orderListBean.getOrder_payment2().equals("待收")) {
                order_payment = orderListBean.getOrder_payment() + "(" +
                        Global.getDoubleMoney(orderListBean.getOrder_money()) + ")" + "\n";
                order_payment2 = orderListBean.getOrder_payment2() + "(" +
                        Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";

                tvPayStyles.setText(order_payment + order_payment2);
            } else {
                tvPayStyles.setText(orderListBean.getOrder_payment());
            }

            String Str = DateUtil.friendly_time(orderListBean.getOrder_datetime());
            tvCostTime.setText(Str);

            // The click reports the position captured at bind time, not the holder's current
            // position. NoDoubleClickUtils drops a second tap that comes too quickly.
            rlItemBill.setOnClickListener(v -> {
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            // Only the row matching mOrderId gets the blue3 colour. Every other row gets the
            // item_bg drawable back, which clears a highlight left by reuse.
            if (mOrderId.equals(orderListBean.getOrder_running_id())) {
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }


            tvSubmit.setText("查看");


        }
    }

    /**
     * Rebinds the whole list so the old row loses its highlight and the new one gains it.
     */
    public void setSelectedItem(String orderId) {
        mOrderId = orderId;
        notifyDataSetChanged();
    }
}
