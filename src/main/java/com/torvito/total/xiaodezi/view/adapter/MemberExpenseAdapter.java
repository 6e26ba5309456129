/*
 * Shows a member's orders in a RecyclerView, one order per row, and reports taps on a row to a
 * listener. The adapter inflates item_member_expense for each holder and passes the order at each
 * position to ViewHolder.setData. setData picks a payment icon, fills the name, count, date,
 * amount and consumer name, and remembers the order and position. The click handler is installed
 * once per holder and reads those remembered values, so a tap reports whatever was bound last.
 * setDatas swaps the whole list and redraws every row.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class MemberExpenseAdapter extends RecyclerView.Adapter<MemberExpenseAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows, so onBindViewHolder is never reached.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderList;
    private LayoutInflater inflater;
    private OnDetailClickListener onDetailClickListener;

    public MemberExpenseAdapter(Context context, List<ExpenseBean.ValuesBean.OrderListBean> orderList,
                                OnDetailClickListener onDetailClickListener) {
        this.context = context;
        this.orderList = orderList;
        this.inflater = LayoutInflater.from(context);
        setOnDetailClickListener(onDetailClickListener);
    }

    /**
     * Stores the new list reference and calls notifyDataSetChanged, so every visible row is
     * rebound; passing null empties the list view.
     */
    public void setDatas(List<ExpenseBean.ValuesBean.OrderListBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, because RecyclerView attaches
        // the row itself.
        View view = inflater.inflate(R.layout.item_member_expense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(orderList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }


    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    public interface OnDetailClickListener {
        void expenseDetailClick(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_commodity_shop)
        TextView tvCommodityShop;
        /**
         * Set on every bind and read by the click handler at tap time, so a recycled holder
         * reports its current order, not the one it was created for.
         */
        private ExpenseBean.ValuesBean.OrderListBean orderListBean;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder; when no listener is set, taps do nothing.
            itemView.setOnClickListener(view -> {
                if (onDetailClickListener != null) {
                    onDetailClickListener.expenseDetailClick(orderListBean, position);
                }
            });
        }

        public void setData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
            this.orderListBean = orderListBean;
            this.position = position;

            // Checks the payment text against fixed substrings in this order and uses the icon of
            // the first match. Text matching none of them falls back to the same icon as the first
            // branch. A payment value holding two of the substrings gets the icon of the one
            // checked earlier.
            if (orderListBean.getOrder_payment().contains("现金")) {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            } else if (orderListBean.getOrder_payment().contains("银行卡")) {
                ivCommodity.setImageResource(R.drawable.sales_unionpay);
            } else if (orderListBean.getOrder_payment().contains("微信")) {
                ivCommodity.setImageResource(R.drawable.sales_wechat);
            } else if (orderListBean.getOrder_payment().contains("支付宝")) {
                ivCommodity.setImageResource(R.drawable.sales_alipay);
            } else if (orderListBean.getOrder_payment().contains("口碑")) {
                ivCommodity.setImageResource(R.drawable.sales_koubei);
            } else if (orderListBean.getOrder_payment().contains("美团")) {
                ivCommodity.setImageResource(R.drawable.sales_meituan);
            } else if (orderListBean.getOrder_payment().contains("龙支付")) {
                ivCommodity.setImageResource(R.mipmap.ccb);
            } else if (orderListBean.getOrder_payment().contains("储值卡")) {
                ivCommodity.setImageResource(R.mipmap.ic_vip);
            } else if (orderListBean.getOrder_payment().contains("赊账")) {
                ivCommodity.setImageResource(R.drawable.icon_shezhang);
            } else {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            }

            // Uses the first product's name for the whole order, so each order is expected to
            // carry at least one product.
            tvCommodityName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            // If numcount has a fraction, the cast drops it: 2.5 shows as x2.
            tvCommodityCount.setText("x" + (int) orderListBean.getNumcount());

            String order_datetime = orderListBean.getOrder_datetime();
            // An empty or null date, or one that DateUtil.dealDateFormat rejects with
            // ParseException, leaves the date view INVISIBLE, which still keeps its space in the
            // row.
            if (!TextUtils.isEmpty(order_datetime)) {
                try {
                    String s = DateUtil.dealDateFormat(order_datetime);
                    tvCommodityDate.setText(s);
                    tvCommodityDate.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                    tvCommodityDate.setVisibility(View.INVISIBLE);
                }

            } else {
                tvCommodityDate.setVisibility(View.INVISIBLE);
            }

            tvCommodityPrice.setText(String.valueOf(orderListBean.getOrder_money()));

            String consumer_username = orderListBean.getConsumeusername();
            tvCommodityShop.setText(TextUtils.isEmpty(consumer_username) ? "" : consumer_username);
        }
    }
}
