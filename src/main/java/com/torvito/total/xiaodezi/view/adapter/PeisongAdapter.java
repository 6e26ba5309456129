/*
 * Lists delivery orders in a RecyclerView, one row per OnlineOrder.ValuesBean showing the
 * receivable amount, receiver name, phone, address and time. A single distributionStatus, passed
 * in with the list through setData, decides which action button and which cancel or refund button
 * every row shows. The per-order cancel flags decide the cancel-status text. Taps on print,
 * detail, action and cancel go to the OnlineOrderListener2 with the row's bind-time position, so
 * setOnItemClickListener must be called before any tap.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.myinterface.OnlineOrderListener2;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class PeisongAdapter extends RecyclerView.Adapter<PeisongAdapter.ViewHolder> {


    private OnlineOrderListener2 onItemClickListener;

    private List<OnlineOrder.ValuesBean> onlineList;
    /**
     * Defaults to -2 until setData replaces it. The values -3, -2, 0, 1 and 2 each pick a button
     * layout in onBindViewHolder; any other value leaves the action button as a recycled row last
     * had it.
     */
    private int distributionStatus = -2;


    public void setOnItemClickListener(OnlineOrderListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces list and status but does not notify, so the caller must refresh the adapter for the
     * rows to redraw.
     */
    public void setData(List<OnlineOrder.ValuesBean> onlineList, int distributionStatus) {
        this.onlineList = onlineList;
        this.distributionStatus = distributionStatus;
    }


    @NonNull
    @Override
    public PeisongAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_peisong_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PeisongAdapter.ViewHolder holder,
                                 int position) {

        // The receivable goes through Double.valueOf before parsePrice, and the ￥ symbol is shown
        // with it.
        holder.tvPayMoney2.parsePrice(Double.valueOf(onlineList.get(position).getSv_order_receivable())).showSymbol("￥");

        holder.tvGuestName.setText(onlineList.get(position).getSv_receipt_name());
        holder.tvGuestPhone.setText(onlineList.get(position).getSv_receipt_phone());
        holder.tvGuestAddress.setText(onlineList.get(position).getSv_receipt_address());
        holder.tvDateBefore.setText(DateUtil.friendly_time(onlineList.get(position).getWt_datetime()));

        // In status -3 the button is hidden unless a flag matches. If both flags are set, "重新派送" wins
        // because it is assigned last.
        if (distributionStatus == -2){
            //1.移动端确认接单
            holder.tvHandlePeisong.setVisibility(View.VISIBLE);
            holder.tvHandlePeisong.setText("确认接单");
        }else if (distributionStatus == -3){
            // Hidden first so that, when neither flag below is set, the button stays hidden
            // whatever a recycled row showed before.
            holder.tvHandlePeisong.setVisibility(View.GONE);
            //2. 联系顾客
            if (onlineList.get(position).isSv_shop_order_is_active()||
                    onlineList.get(position).isSv_cancel_shop_order()){
                // Either the customer flag or the merchant flag alone is enough to show this text.
                holder.tvHandlePeisong.setVisibility(View.VISIBLE);
                holder.tvHandlePeisong.setText("联系顾客");
            }

            //3. 重新派送
            if (onlineList.get(position).isSv_cancel_deliver_sender()){
                holder.tvHandlePeisong.setVisibility(View.VISIBLE);
                holder.tvHandlePeisong.setText("重新派送");
            }

        }else if (distributionStatus == 0){
            holder.tvHandlePeisong.setVisibility(View.GONE);
        }else if (distributionStatus ==1){
            //联系骑手
            holder.tvHandlePeisong.setVisibility(View.VISIBLE);
            holder.tvHandlePeisong.setText("联系骑手");
        }else if (distributionStatus == 2){
            holder.tvHandlePeisong.setVisibility(View.VISIBLE);
            holder.tvHandlePeisong.setText("评 价");
        }

        // The cancel button reads "取消订单" for statuses -2, 0 and 1, reads "退款" for -3, and is
        // hidden for 2 and every other value.
        if (distributionStatus == -2 || distributionStatus ==0 ||distributionStatus ==1){
            holder.tvCancelPeisong.setVisibility(View.VISIBLE);
            holder.tvCancelPeisong.setText("取消订单");
        }
        else{
            //4. 退款
            if (distributionStatus == -3){
                holder.tvCancelPeisong.setVisibility(View.VISIBLE);
                holder.tvCancelPeisong.setText("退款");
            }else holder.tvCancelPeisong.setVisibility(View.GONE);
        }

        // These checks run in order, so the rider flag overrides the merchant flag, which
        // overrides the customer flag. When no flag is set, the text is empty.
        holder.tvCancelStatus.setText("");
        if (onlineList.get(position).isSv_shop_order_is_active()){
            holder.tvCancelStatus.setText("客户取消");
        }
        if (onlineList.get(position).isSv_cancel_shop_order()){
            holder.tvCancelStatus.setText("商家取消");
        }
        if (onlineList.get(position).isSv_cancel_deliver_sender()){
            holder.tvCancelStatus.setText("骑手取消");
        }


        // Listeners are set again on every bind, and each lambda captures the position passed to
        // this bind, not the position at click time.
        holder.ivPrint.setOnClickListener(v -> {
            onItemClickListener.orderPrint(v, position);
        });

        holder.llPeisongDetail.setOnClickListener(v -> {
            onItemClickListener.orderDetail(v, position);
        });
        holder.tvHandlePeisong.setOnClickListener(v -> {
            onItemClickListener.orderAction(v, position);
        });
        holder.tvCancelPeisong.setOnClickListener(v -> {
            onItemClickListener.orderCancel(v, position);
        });


    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as zero rows.
        return onlineList == null ? 0 : onlineList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root kept alongside the bound views.
         */
        View view;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_pay_money_1)
        TextView tvPayMoney1;
        @BindView(R.id.tv_pay_money_2)
        PriceTextView tvPayMoney2;
        @BindView(R.id.tv_date_before)
        TextView tvDateBefore;
        @BindView(R.id.iv_print)
        ImageView ivPrint;
        @BindView(R.id.tv_guest_name)
        TextView tvGuestName;
        @BindView(R.id.tv_guest_phone)
        TextView tvGuestPhone;
        @BindView(R.id.tv_guest_address)
        TextView tvGuestAddress;
        @BindView(R.id.tv_handle_peisong)
        TextView tvHandlePeisong;
        @BindView(R.id.tv_cancel_peisong)
        TextView tvCancelPeisong;
        @BindView(R.id.tv_cancel_status)
        TextView tvCancelStatus;
        @BindView(R.id.ll_peisong_detail)
        LinearLayout llPeisongDetail;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    private int mIndex = -1;
    //提供选中状态的方法
    public void setColor(int index){
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for rows at the same
        // position.
        return position;
    }
}
