/*
 * Shows a member's purchase orders as RecyclerView rows, one per OrderListBean. The adapter holds
 * the list and inflates item_member_expense rows. Each ViewHolder binds its order in setData,
 * where it picks a payment icon and fills in the product name, count, date, price and consumer
 * name. A row tap is forwarded to the adapter's OnDetailClickListener with the order and position
 * last bound to that holder. setDatas swaps the list and redraws every row.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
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
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberCostAdapter extends RecyclerView.Adapter<MemberCostAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderList;
    private LayoutInflater inflater;
    private Context context;

    public MemberCostAdapter(Context context, List<ExpenseBean.ValuesBean.OrderListBean> orderList, OnDetailClickListener listener) {
        this.context = context;
        this.orderList = orderList;
        inflater = LayoutInflater.from(context);
        setOnDetailClickListener(listener);
    }


    /**
     * Replaces the list reference and redraws all rows, because no finer-grained change is known.
     */
    public void setDatas(List<ExpenseBean.ValuesBean.OrderListBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, while passing the parent
        // still lets the layout's params apply.
        final View view = inflater.inflate(R.layout.item_member_expense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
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

        private int position;
        private ExpenseBean.ValuesBean.OrderListBean orderListBean;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is read from the adapter at click time, so a later
            // setOnDetailClickListener also takes effect for existing rows. orderListBean and
            // position come from the most recent setData.
            view.setOnClickListener(view1 -> {
                if (onDetailClickListener != null)
                    onDetailClickListener.expenseDetailClick(orderListBean, position);

            });
        }

        public void setData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
            this.orderListBean = orderListBean;
            this.position = position;

            // The payment text is tested by substring in this order and the first match wins, so a
            // value containing several keywords gets the earlier icon. Anything unmatched falls
            // back to sales_cash.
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


            // Only the first product's name is shown, so each order is expected to carry at least
            // one product.
            tvCommodityName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            // The int cast drops any fraction, so a count of 2.5 would show as "x2".
            tvCommodityCount.setText("x" + (int) orderListBean.getNumcount());

            String date = orderListBean.getOrder_datetime();
            if (!TextUtils.isEmpty(date)) {
                tvCommodityDate.setText(date);
                tvCommodityDate.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the date's space, so the row layout doesn't
                // shift when the date is missing.
                tvCommodityDate.setVisibility(View.INVISIBLE);
            }
            tvCommodityPrice.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));

            String username = orderListBean.getConsumeusername();
            // Null and empty names both end up as an empty label.
            tvCommodityShop.setText(TextUtils.isEmpty(username) ? "" : username);

        }
    }

    /**
     * Callback for a tapped row. It receives the order bound to that row and its adapter position.
     */
    public interface OnDetailClickListener {
        void expenseDetailClick(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position);
    }

    /**
     * While this is null, taps are ignored.
     */
    private MemberCostAdapter.OnDetailClickListener onDetailClickListener;

    public void setOnDetailClickListener(MemberCostAdapter.OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }
}
