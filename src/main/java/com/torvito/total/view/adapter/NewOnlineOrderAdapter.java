/*
 * Lists online orders in a RecyclerView. bindDatas writes each order's number, total and time, and
 * onBindViewHolder routes four taps (print, detail and the two action texts) to a
 * NewOnlineOrderListener along with the order and its position. The listener is optional: with
 * none set, taps do nothing. bindDatas hides both action texts on every bind, so they show only if
 * other code makes them visible afterwards.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.NewOnlineOrder;
import com.torvito.total.myinterface.NewOnlineOrderListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

/**
 * describe :线上订单
 */

public class NewOnlineOrderAdapter extends RecyclerView.Adapter<NewOnlineOrderAdapter.ViewHolder> {

    /**
     * Held by the same reference the caller passed in. A null list gives zero rows.
     */
    private List<NewOnlineOrder.DataBean.ListBean> onlineList;
    /**
     * May stay null. Every click handler checks it before calling.
     */
    private NewOnlineOrderListener mOnlineOrderListener;

    public NewOnlineOrderAdapter(List<NewOnlineOrder.DataBean.ListBean> onlineList) {
        this.onlineList = onlineList;
    }

    public void setOnItemClickListener(NewOnlineOrderListener onlineOrderListener) {
        this.mOnlineOrderListener = onlineOrderListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_new_online_order_item, parent, false);
        return new NewOnlineOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewOnlineOrder.DataBean.ListBean onlineOrderBean = onlineList.get(position);
        // Text is written first. The listeners below capture this row's bean and position, so each
        // tap reports the order that was bound.
        holder.bindDatas(onlineOrderBean);
        holder.imgPrint.setOnClickListener(view -> {
            // A tap reaches the listener only when one is set and NoDoubleClickUtils.isDoubleClick
            // returns false. Otherwise the tap is dropped.
            if (mOnlineOrderListener != null && !NoDoubleClickUtils.isDoubleClick())
                mOnlineOrderListener.orderPrint(onlineOrderBean, position);
        });
        holder.tvDetail.setOnClickListener(view -> {
            if (mOnlineOrderListener != null && !NoDoubleClickUtils.isDoubleClick())
                mOnlineOrderListener.orderDetail(onlineOrderBean, position);
        });
        holder.tvAction1.setOnClickListener(view -> {
            if (mOnlineOrderListener != null && !NoDoubleClickUtils.isDoubleClick())
                mOnlineOrderListener.orderOperate(onlineOrderBean, position);
        });
        holder.tvAction2.setOnClickListener(view -> {
            if (mOnlineOrderListener != null && !NoDoubleClickUtils.isDoubleClick())
                mOnlineOrderListener.orderAction(onlineOrderBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return onlineList == null ? 0 : onlineList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.img_print)
        ImageView imgPrint;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_action_1)
        TextView tvAction1;
        @BindView(R.id.tv_action_2)
        TextView tvAction2;

        ViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
        }

        public void bindDatas(NewOnlineOrder.DataBean.ListBean online) {
            // Fixed text labels prefix the values. The total passes through Global.getDoubleMoney
            // and the time through Global.getNoNullString before display.
            tvOrderNum.setText("单号:" + online.getWt_nober());
            tvMoney.setText("￥" + Global.getDoubleMoney(online.getProduct_total()));
            tvOrderTime.setText("订单时间:" + Global.getNoNullString(online.getWt_datetime()));
            // GONE removes the action texts from the layout, and a GONE view receives no taps.
            // Resetting them on every bind keeps a reused holder from showing actions left over
            // from an earlier bind.
            tvAction1.setVisibility(View.GONE);
            tvAction2.setVisibility(View.GONE);
        }
    }
}
