/*
 * RecyclerView adapter that renders a list of ExpenseBean order entries, one row each. Each
 * ViewHolder stores the entry and position it was last bound to, and row taps report these to an
 * OnOrderClickListener. setData picks an icon from the member name or the payment text, shortens
 * the product name on non-tablets, and formats the count, date, discount and amount.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class DataRecordAdapter extends RecyclerView.Adapter<DataRecordAdapter.ViewHolder> {
    private Context context;
    private ExpenseBean.ValuesBean valuesBean;
    private List<ExpenseBean.ValuesBean.OrderListBean> listBeans;
    /**
     * Overwritten on every bind, so it holds only the most recently bound row and not any
     * particular row.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    private OnOrderClickListener onOrderClickListener;

    /**
     * The list is kept by reference. Changes to it show only after the caller notifies the
     * adapter.
     */
    public DataRecordAdapter(Context context, ExpenseBean.ValuesBean valuesBean, List<ExpenseBean.ValuesBean.OrderListBean> listBeans, OnOrderClickListener onOrderClickListener) {
        this.context = context;
        this.valuesBean = valuesBean;
        this.listBeans = listBeans;
        setOrderListener(onOrderClickListener);
    }

    @NonNull
    @Override
    public DataRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row's content comes from the entry at the same index in listBeans.
        orderListBean = listBeans.get(position);
        holder.setData(orderListBean, position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commodity)
        ImageView ivCommodity;
        @BindView(R.id.tv_commodity_name)
        TextView tvCommodityName;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_commodity_date)
        TextView tvCommodityDate;
        @BindView(R.id.tv_commodity_price)
        TextView tvCommodityPrice;
        @BindView(R.id.tv_commodity_discount)
        TextView tvCommodityDiscount;
        @BindView(R.id.view)
        View view;
        private ExpenseBean.ValuesBean.OrderListBean orderListBean;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads this holder's fields, which setData updates, so a tap reports the
            // entry and position from the latest bind and not from creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderClickListener != null) {
                        onOrderClickListener.detailOrder(orderListBean, position);
                    }
                }
            });
        }

        /**
         * Saves the entry and position for the click listener, then fills every view in the row.
         */
        public void setData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
            this.orderListBean = orderListBean;
            this.position = position;
            // A non-empty member name wins and shows the member icon, whatever the payment text
            // says.
            if(!TextUtils.isEmpty(orderListBean.getSv_mr_name())){
                ivCommodity.setBackgroundResource(R.mipmap.ic_vip);
            }else {
                // Checks substrings of the payment text in a fixed order, and the first match
                // chooses the drawable. For example, text containing both the first and the fourth
                // keyword gets the first icon. Text with no match falls back to the same icon as
                // the first case.
                if (orderListBean.getOrder_payment().contains("现金")) {
                    ivCommodity.setBackgroundResource(R.drawable.sales_cash);
                } else if (orderListBean.getOrder_payment().contains("银行卡")) {
                    ivCommodity.setBackgroundResource(R.drawable.sales_unionpay);
                } else if (orderListBean.getOrder_payment().contains("微信")) {
                    ivCommodity.setBackgroundResource(R.drawable.sales_wechat);
                } else if (orderListBean.getOrder_payment().contains("支付宝")) {
                    ivCommodity.setBackgroundResource(R.drawable.sales_alipay);
                } else if (orderListBean.getOrder_payment().contains("口碑")) {
                    ivCommodity.setBackgroundResource(R.drawable.sales_koubei);
                } else if (orderListBean.getOrder_payment().contains("美团")) {
                    ivCommodity.setBackgroundResource(R.drawable.sales_meituan);
                } else {
                    ivCommodity.setBackgroundResource(R.drawable.sales_cash);
                }
            }

            // The name shown is that of the first product in the entry's product list. Tablets
            // show it in full.
            if (Global.isTablet(context)) {
                String name = orderListBean.getPrlist().get(0).getProduct_name();
                tvCommodityName.setText(name);
            } else {
                String name = orderListBean.getPrlist().get(0).getProduct_name();
                // Other devices keep at most the first 15 characters. A 20-character name loses
                // its last 5.
                name = name.length() > 15 ? name.substring(0, 15) : name;
                tvCommodityName.setText(name);
            }
            // The count is cast to int before display, which truncates it: 2.7 shows as "x2".
            tvCommodityCount.setText("x" + String.valueOf((int) orderListBean.getNumcount()));
            String datetime = orderListBean.getOrder_datetime();
            if (!TextUtils.isEmpty(datetime)) {
                // The date line appends either the member name or the individual-client string
                // after a "|". Both cases use the same light background, and the line is hidden
                // but still takes space when there is no date.
                if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
                    tvCommodityDate.setText(datetime + "|" + orderListBean.getSv_mr_name());
                    tvCommodityDate.setBackgroundColor(Color.parseColor("#e0ffff"));
                } else {
                    tvCommodityDate.setText(datetime + "|" + Global.getResourceString(R.string.individual_client));
                    tvCommodityDate.setBackgroundColor(Color.parseColor("#e0ffff"));
                }
                tvCommodityDate.setVisibility(View.VISIBLE);
            } else {
                tvCommodityDate.setVisibility(View.INVISIBLE);
            }

            // A discount of exactly 1 counts as no discount, and its view is made invisible.
            if (orderListBean.getOrder_discount() != 1) {
                tvCommodityDiscount.setVisibility(View.VISIBLE);
                // The fraction is scaled by 10 for display, so 0.85 becomes "折扣 8.5".
                double discount = CalculateUtil.multiply(orderListBean.getOrder_discount(), 10);
                tvCommodityDiscount.setText(String.valueOf("折扣 " + discount));
            } else {
                tvCommodityDiscount.setText("无折扣");
                tvCommodityDiscount.setVisibility(View.INVISIBLE);
            }
            // The amount is shown as the raw double text, with no currency formatting.
            tvCommodityPrice.setText(String.valueOf(orderListBean.getOrder_money()));
        }
    }

    /**
     * The constructor also uses this setter, and it may be called again later to replace or clear
     * the listener. A null listener makes taps do nothing.
     */
    public void setOrderListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    //回调借口
    public interface OnOrderClickListener {
        /**
         * Receives the entry and the position stored at that holder's last bind.
         */
        void detailOrder(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position);
    }
}
