/*
 * Shows online orders as rows with the delivery method, a coloured status badge, an action button,
 * the order time and the receiver's name, phone and address. onBindViewHolder chooses the labels
 * from two order fields, the shipping method and the delivery status. Taps on the print icon, the
 * action button and the detail text go to one OnlineOrderListener together with the row position.
 * Call setOnItemClickListener before rows can be tapped, because the click handlers call the
 * listener without checking it for null.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.myinterface.OnlineOrderListener;
import com.torvito.total.utils.DateUtil;

import java.util.List;

public class OnlineOrderAdapter extends RecyclerView.Adapter<OnlineOrderAdapter.ViewHolder> {

    /**
     * The list passed to the constructor, held as is and read on every bind. A null list counts as
     * empty in getItemCount.
     */
    private List<OnlineOrder.ValuesBean> mList;
    private OnlineOrderListener mOnlineOrderListener;

    public OnlineOrderAdapter(List<OnlineOrder.ValuesBean> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(OnlineOrderListener onlineOrderListener) {
        this.mOnlineOrderListener = onlineOrderListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xiaodezi_online_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OnlineOrder.ValuesBean order = mList.get(position);
        // Shipping method 0 is store pickup ("到店自提"). Any other value is merchant delivery
        // ("商家配送").
        if (order.getSv_shipping_methods() == 0) {
            holder.tvDeliveryName.setText("到店自提");
            // For pickup, only status 2 counts as completed. Every other pickup status shows "待自提"
            // with the "确认收货" action, so a pickup order never shows the pending-confirmation
            // badge.
            if (order.getSv_delivery_status() == 2) {
                // Each branch sets both the action's visibility and the badge, because a rebound
                // holder would otherwise keep the previous order's state.
                holder.tvAction.setVisibility(View.GONE);
                holder.tvStatus.setText("已完成");
                holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
            }else {
                holder.tvAction.setText("确认收货");
                holder.tvStatus.setText("待自提");
                holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.green_radius));
                holder.tvAction.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvDeliveryName.setText("商家配送");

            // Delivery status 0 shows "待确认" with the "确认配送" action. Status 1 shows "待配送" with
            // "确认收货". Status 2 shows "已完成" with no action.
            if (order.getSv_delivery_status() == 0) {
                holder.tvAction.setText("确认配送");
                holder.tvStatus.setText("待确认");
                holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
                holder.tvAction.setVisibility(View.VISIBLE);
            } else if (order.getSv_delivery_status() == 1) {
                holder.tvAction.setText("确认收货");
                holder.tvStatus.setText("待配送");
                holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.green_radius));
                holder.tvAction.setVisibility(View.VISIBLE);
            } else if (order.getSv_delivery_status() == 2) {
                holder.tvAction.setVisibility(View.GONE);
                holder.tvStatus.setText("已完成");
                holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
            }else {
                holder.tvAction.setVisibility(View.GONE);
                holder.tvStatus.setText("");
                holder.tvStatus.setBackground(null);
            }
        }


        // The order time is passed through DateUtil.friendly_time rather than shown raw.
        holder.tvDate.setText(DateUtil.friendly_time(order.getWt_datetime()));
        holder.tvName.setText(order.getSv_receipt_name());
        holder.tvPhone.setText(order.getSv_receipt_phone());
        holder.tvAddress.setText(order.getSv_receipt_address());

        // Each handler passes the position captured at bind time, so the listener gets the index
        // this row had when it was last bound.
        holder.imgPrint.setOnClickListener(v -> mOnlineOrderListener.orderPrint(v, position));

        holder.tvAction.setOnClickListener(v -> mOnlineOrderListener.orderAction(v, position));

        holder.tvDetail.setOnClickListener(v -> mOnlineOrderListener.orderDetail(v, position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then creates a holder
     * per position and reuses a holder only for that same position. onCreateViewHolder ignores
     * viewType, so every type gets the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delivery_name)
        TextView tvDeliveryName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_print)
        ImageView imgPrint;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        /**
         * The row's root view, kept next to the bound fields.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // ButterKnife.bind finds OnlineOrderAdapter$ViewHolder_ViewBinding from this holder's
            // class and runs it, which fills the annotated fields above.
            ButterKnife.bind(this, view);
        }
    }
}
