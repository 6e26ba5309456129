/*
 * Binds a list of online orders to rows and turns each order's state and delivery status into a
 * status label plus, where one applies, an action button label. Taps on the row, the action button
 * and the print button are passed to the listener set with setOnItemClickListener, together with
 * the row's current position. The caller uses that position to find the order in its own list. A
 * tap is dropped when no listener is set or when NoDoubleClickUtils reports a repeat.
 */
package com.torvito.total.retail_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.myinterface.OnlineOrderListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

/**
 * Online shop (W) orders: number, time, consignee, amount and state. A row tap opens the detail,
 * the action button ships (delivery status 1) or confirms receipt (status 2), the print button
 * prints; all through OnlineOrderListener.
 */
public class WOrderAdapter extends RecyclerView.Adapter<WOrderAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to the same list appear after a notify call;
     * getItemCount treats null as empty.
     */
    private List<WOnlineOrders.ValuesBean.DataListBean> mList;
    private OnlineOrderListener mListener;

    public WOrderAdapter(List<WOnlineOrders.ValuesBean.DataListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnlineOrderListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_w_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WOnlineOrders.ValuesBean.DataListBean bean = mList.get(position);
        holder.tvOrderNum.setText(Global.getNoNullString(bean.getSv_order_number()));
        holder.tvOrderTime.setText(Global.getNoNullString(bean.getSv_order_adddate()));
        // The amount is shown as a yuan sign followed by the text from Global.getDoubleMoney.
        holder.tvOrderMoney.setText("￥" + Global.getDoubleMoney(bean.getOrder_receivable()));
        holder.tvConsumer.setText(Global.getNoNullString(bean.getSv_contact_name()));
        holder.tvConsumerPhone.setText(Global.getNoNullString(bean.getSv_contact_phone()));

        // 订单状态：0待付款，1已付款，其他已取消；已付款的再看配送状态，1待发货，2待收货
        String status;
        String action = null;
        // The order state is checked before the delivery status. State 1 with delivery 2 gives 待收货
        // and a 确认收货 button. State 1 with any other delivery value, such as 0 or 3, gives 已完成 and
        // no button. State 2 gives 已取消 whatever the delivery status.
        if (bean.getOrder_state() == 0) {
            status = "待付款";
        } else if (bean.getOrder_state() != 1) {
            status = "已取消";
        } else if (bean.getSv_delivery_status() == 1) {
            status = "待发货";
            action = "发货";
        } else if (bean.getSv_delivery_status() == 2) {
            status = "待收货";
            action = "确认收货";
        } else {
            status = "已完成";
        }
        holder.tvOrderStatus.setText(status);
        // Visibility is set in both branches because holders are reused: a row that showed a ship
        // button must hide it when it is rebound to a cancelled order.
        if (action == null) {
            holder.tvOrderAction.setVisibility(View.GONE);
        } else {
            holder.tvOrderAction.setVisibility(View.VISIBLE);
            holder.tvOrderAction.setText(action);
        }

        // Listeners are reattached on every bind and read getLayoutPosition at click time, so a
        // row that has moved since binding reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null && !NoDoubleClickUtils.isDoubleClick())
                mListener.orderDetail(v, holder.getLayoutPosition());
        });
        holder.tvOrderAction.setOnClickListener(v -> {
            if (mListener != null && !NoDoubleClickUtils.isDoubleClick())
                mListener.orderAction(v, holder.getLayoutPosition());
        });
        holder.tvOrderPrint.setOnClickListener(v -> {
            if (mListener != null && !NoDoubleClickUtils.isDoubleClick())
                mListener.orderPrint(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the eight text views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNum;
        TextView tvOrderTime;
        TextView tvOrderMoney;
        TextView tvOrderStatus;
        TextView tvConsumer;
        TextView tvConsumerPhone;
        TextView tvOrderAction;
        TextView tvOrderPrint;

        ViewHolder(View view) {
            super(view);
            tvOrderNum = view.findViewById(R.id.tv_order_num);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            tvOrderMoney = view.findViewById(R.id.tv_order_money);
            tvOrderStatus = view.findViewById(R.id.tv_order_status);
            tvConsumer = view.findViewById(R.id.tv_consumer);
            tvConsumerPhone = view.findViewById(R.id.tv_consumer_phone);
            tvOrderAction = view.findViewById(R.id.tv_order_action);
            tvOrderPrint = view.findViewById(R.id.tv_order_print);
        }
    }
}
