/*
 * Shows order records as RecyclerView rows, each with a payment icon, the first product name, a
 * relative time with the customer, an item count and a coloured amount. onCreateViewHolder
 * inflates a row and onBindViewHolder passes the order at that position to ViewHolder.bindData,
 * which fills the views. bindData also attaches a click handler that forwards the position to the
 * listener. setSelectedItem stores an order id and redraws every row, so the row whose running id
 * matches it is highlighted.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class FoodRecordAdapter extends RecyclerView.Adapter<FoodRecordAdapter.ViewHolder> {

    /**
     * Held as passed in. A null list gives zero rows, so bindData is never reached with it.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Compared with each order's running id via equals in bindData, so it must not be null.
     */
    private String mOrderId = "";

    public FoodRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_record, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setSelectedItem(String orderId) {
        mOrderId = orderId;
        // Every row is redrawn because the old highlighted row must lose its colour and the new
        // one must gain it.
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_commodity)
        ImageView ivCommodity;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_commodity_date)
        TextView tvCommodityDate;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void bindData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
            // Labels are tested in this order and the first substring match wins, so a payment
            // text holding two labels gets the icon of the earlier test. Text matching none of
            // them falls back to the cash icon. The payment text must not be null.
            if (orderListBean.getOrder_payment().contains("现金")){
                ivCommodity.setImageResource(R.drawable.sales_cash);
            }else if (orderListBean.getOrder_payment().contains("银行卡")){
                ivCommodity.setImageResource(R.drawable.sales_unionpay);
            }else if (orderListBean.getOrder_payment().contains("微信")){
                ivCommodity.setImageResource(R.drawable.sales_wechat);
            }else if (orderListBean.getOrder_payment().contains("支付宝")){
                ivCommodity.setImageResource(R.drawable.sales_alipay);
            }else if (orderListBean.getOrder_payment().contains("口碑")){
                ivCommodity.setImageResource(R.drawable.sales_koubei);
            }else if (orderListBean.getOrder_payment().contains("美团")){
                ivCommodity.setImageResource(R.drawable.sales_meituan);
            }else if (orderListBean.getOrder_payment().contains("龙支付")){
                ivCommodity.setImageResource(R.mipmap.ccb);
            }else if (orderListBean.getOrder_payment().contains("储值卡")){
                ivCommodity.setImageResource(R.mipmap.ic_vip);
            } else if (orderListBean.getOrder_payment().contains("赊账")) {
                ivCommodity.setImageResource(R.drawable.icon_shezhang);
            } else{
                ivCommodity.setImageResource(R.drawable.sales_cash);
            }

            // An empty product list or a blank first name sets empty text, so no earlier text is
            // left behind.
            if (orderListBean.getPrlist().size()> 0 && !TextUtils.isEmpty(orderListBean.getPrlist().get(0).getProduct_name()))
                tvProductName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            else
                tvProductName.setText("");
            // Relative time, then "|", then member name and mobile, or the individual-client
            // string when there is no name. For example, name A and mobile B give "<time>|A B".
            String orderDate= DateUtil.friendly_time(orderListBean.getOrder_datetime());
            if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
                orderDate=orderDate+ "|" + orderListBean.getSv_mr_name() + " " + orderListBean.getSv_mr_mobile();
            }else {
                orderDate=orderDate+ "|" + Global.getResourceString(R.string.individual_client);
            }
            tvCommodityDate.setText(orderDate);
            String count= "x" + Global.getDoubleString(orderListBean.getNumcount());
            tvCommodityCount.setText(count);
            String money="";
            // Type -1 shows the record tag, hides the change tag, uses the backup receivable
            // amount and colours it green. Otherwise the change tag appears only for return type
            // 3. State 2 (gray) and state 1 (primary colour) also use the backup amount, and any
            // other state uses the plain receivable amount in red.
            if (orderListBean.getOrder_type() == -1) {
                tvRecord.setVisibility(View.VISIBLE);
                tvChange.setVisibility(View.GONE);
                money=Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                tvProductPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            } else {
                tvRecord.setVisibility(View.GONE);
                if (orderListBean.getReturn_type() == 3) {
                    tvChange.setVisibility(View.VISIBLE);
                } else {
                    tvChange.setVisibility(View.GONE);
                }
                if (orderListBean.getOrder_state() == 2){
                    money=Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                    tvProductPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }else if (orderListBean.getOrder_state() == 1){
                    tvProductPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    money=Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                }else{
                    money=Global.getDoubleMoney(orderListBean.getOrder_receivable());
                    tvProductPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                }
            }
            tvProductPrice.parsePrice(money).showSymbol("￥");

            // A new handler is set on each bind and captures this bind's position. The listener is
            // read at click time, so it may be set after rows are bound. A click is dropped when
            // NoDoubleClickUtils reports a double click.
            rllItem.setOnClickListener(v->{
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            // The else branch restores the normal background, which is needed because this holder
            // may have been highlighted on an earlier bind.
            if (mOrderId.equals(orderListBean.getOrder_running_id()))
                rllItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            else
                rllItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }
}
