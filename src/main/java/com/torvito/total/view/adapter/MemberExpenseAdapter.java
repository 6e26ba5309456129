/*
 * Shows a member's purchase records, one row per order, and reports row taps to a callback. The
 * constructor takes the order list and the listener, and setDatas swaps in a new list and redraws.
 * Each ViewHolder binds its views with ButterKnife and stores the order and position most recently
 * passed to setData. Its click handler hands those two values to OnDetailClickListener, so a tap
 * reports whatever the row last displayed.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.member.DatasBean;
import com.torvito.total.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

/**
 * @Description: 会员-会员档案-会员消费记录
 */
public class MemberExpenseAdapter extends RecyclerView.Adapter<MemberExpenseAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and may be null, in which case no rows are shown. Changes made to the list
     * from outside appear only after a notify call such as the one in setDatas.
     */
    private List<DatasBean.DataBean.OrderListBean> orderList;
    private LayoutInflater inflater;
    private OnDetailClickListener onDetailClickListener;

    public MemberExpenseAdapter(Context context, List<DatasBean.DataBean.OrderListBean> data,
                                OnDetailClickListener listener) {
        this.context = context;
        this.orderList = data;
        inflater = LayoutInflater.from(context);
        // A null listener is accepted, and taps are then ignored.
        setOnDetailClickListener(listener);
    }

    public interface OnDetailClickListener {
        void expenseDetailClick(DatasBean.DataBean.OrderListBean orderListBean, int position);
    }

    public void setDatas(List<DatasBean.DataBean.OrderListBean> orderList) {
        this.orderList = orderList;
        // Every row is redrawn because the whole list may have changed.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_expense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so orderList is non-null and
        // the index is in range here.
        holder.setData(orderList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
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
         * Written by setData on every bind and read by the click handler. Before the first bind
         * they are null and 0.
         */
        private DatasBean.DataBean.OrderListBean orderListBean;
        private int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener field is read when the tap happens, not captured here, so a listener
            // set later through setOnDetailClickListener still gets taps from rows that already
            // exist.
            view.setOnClickListener(view1 -> {
                if (onDetailClickListener != null) {
                    onDetailClickListener.expenseDetailClick(orderListBean, position);
                }
            });
        }

        public void setData(DatasBean.DataBean.OrderListBean orderListBean, int position) {
            this.orderListBean = orderListBean;
            this.position = position;

            // The payment text is tested against fixed labels in this order, and the first label
            // it contains picks the icon. Text that contains two labels gets the icon of the
            // earlier one, and text with none of them gets the same icon as the first label. The
            // payment text must not be null.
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
            } else if (orderListBean.getOrder_payment().contains("赊账"))
                ivCommodity.setImageResource(R.drawable.icon_shezhang);
            else {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            }

            // Only the first product of the order is named, so prlist must hold at least one
            // entry.
            tvCommodityName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            // For example, a numcount of 3 is shown as "x3".
            tvCommodityCount.setText("x" + orderListBean.getNumcount());
            String orderDateTime = orderListBean.getOrder_datetime();

            // Every branch sets the date's visibility explicitly, because a recycled row may still
            // carry the state of an earlier order. INVISIBLE keeps the date's space, so rows line
            // up whether or not a date is shown.
            if (!TextUtils.isEmpty(orderDateTime)) {
                // If the date cannot be parsed, the date is hidden just as when it is missing.
                try {
                    String order_datetime = DateUtil.dealDateFormat(orderDateTime);
                    tvCommodityDate.setText(order_datetime);
                    tvCommodityDate.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                    tvCommodityDate.setVisibility(View.INVISIBLE);
                }
            } else {
                tvCommodityDate.setVisibility(View.INVISIBLE);
            }

            tvCommodityPrice.setText(String.valueOf(orderListBean.getOrder_money()));

            String consumeusername = orderListBean.getConsumeusername();
            // A null or empty buyer name is shown as a blank field.
            tvCommodityShop.setText(TextUtils.isEmpty(consumeusername) ? "" : consumeusername);
        }
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }
}
