/*
 * Lists online orders in a RecyclerView, one row per order, with a print action and a tap on the
 * whole row to open the order. onBindViewHolder hands the order to the holder's bindDatas, then
 * wires both clicks to NewOnlineOrderListener. A click is skipped when no listener is set or when
 * NoDoubleClickUtils reports a repeat click. The holder records the layout's original colours,
 * print visibility and status text when it is created, and restores them at the start of every
 * bind. As a result, the greyed cancelled style only appears on rows whose order is cancelled.
 */
package com.torvito.total.view.activity.mobile_online;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewOnlineOrder;
import com.torvito.total.myinterface.NewOnlineOrderListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class MobileOnlineOrderAdapter extends RecyclerView.Adapter<MobileOnlineOrderAdapter.ViewHolder> {

    /**
     * May be null, which shows an empty list.
     */
    private List<NewOnlineOrder.DataBean.ListBean> onlineList;

    private NewOnlineOrderListener mOnlineOrderListener;

    public MobileOnlineOrderAdapter(List<NewOnlineOrder.DataBean.ListBean> onlineList) {
        this.onlineList = onlineList;
    }

    public void setOnItemClickListener(NewOnlineOrderListener onlineOrderListener) {
        this.mOnlineOrderListener = onlineOrderListener;
    }

    @Override
    public int getItemCount() {
        return onlineList == null ? 0 : onlineList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_mobile_online_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MobileOnlineOrderAdapter.ViewHolder viewHolder, int i) {
        // Both listeners capture this bean and position, so a click reports the order bound at
        // that time.
        NewOnlineOrder.DataBean.ListBean listBean = onlineList.get(i);
        viewHolder.bindDatas(listBean);
        viewHolder.tvOrderPrint.setOnClickListener(v -> {
            if (mOnlineOrderListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                mOnlineOrderListener.orderPrint(listBean, i);
            }
        });
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnlineOrderListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                mOnlineOrderListener.orderDetail(listBean, i);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_print)
        TextView tvOrderPrint;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        @BindView(R.id.tv_consumer)
        TextView tvConsumer;
        @BindView(R.id.tv_consumer_phone)
        TextView tvConsumerPhone;
        View View;
        /**
         * Holds the colours in the order number, money, time, consumer, phone. bindDatas restores
         * them by index, so the two orders must match.
         */
        private final ColorStateList[] defaultColors;
        private final int defaultPrintVisibility;
        private final CharSequence defaultStatus;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
            // Captured right after binding so that they hold the inflated layout's values, before
            // any bind changes them.
            defaultColors = new ColorStateList[]{tvOrderNum.getTextColors(), tvOrderMoney.getTextColors(),
                    tvOrderTime.getTextColors(), tvConsumer.getTextColors(), tvConsumerPhone.getTextColors()};
            defaultPrintVisibility = tvOrderPrint.getVisibility();
            defaultStatus = tvOrderStatus.getText();
        }

        public void bindDatas(NewOnlineOrder.DataBean.ListBean listBean) {
            // The order number, receipt name and phone are set as returned, and only the time
            // passes through getNoNullString.
            tvOrderNum.setText(listBean.getWt_nober());
            tvOrderMoney.setText("￥" + Global.getDoubleMoney(listBean.getProduct_total()));
            tvOrderTime.setText(Global.getNoNullString(listBean.getWt_datetime()));
            tvConsumer.setText(listBean.getSv_receipt_name());
            tvConsumerPhone.setText(listBean.getSv_receipt_phone());
            // Reset before the status check, so a holder that last showed a cancelled order gets
            // back its normal colours and print button.
            tvOrderNum.setTextColor(defaultColors[0]);
            tvOrderMoney.setTextColor(defaultColors[1]);
            tvOrderTime.setTextColor(defaultColors[2]);
            tvConsumer.setTextColor(defaultColors[3]);
            tvConsumerPhone.setTextColor(defaultColors[4]);
            tvOrderPrint.setVisibility(defaultPrintVisibility);
            tvOrderStatus.setText(defaultStatus);
            // The order-level delivery name wins; only when it is empty does the status come from
            // the first product line. With no product lines the status text keeps the layout's default.
            if (!TextUtils.isEmpty(listBean.getProduct_delivery_name())) {
                tvOrderStatus.setText(listBean.getProduct_delivery_name());
                // A cancelled order greys five fields and makes print INVISIBLE, which keeps its
                // space in the row.
                if (listBean.getProduct_delivery_name().equals("已取消")) {
                    setTextColor(tvOrderNum);
                    setTextColor(tvOrderMoney);
                    setTextColor(tvOrderTime);
                    setTextColor(tvConsumer);
                    setTextColor(tvConsumerPhone);
                    tvOrderPrint.setVisibility(View.INVISIBLE);
                }
            } else {
                List<NewOnlineOrder.DataBean.ListBean.ProductlistBean> productlistBeans = listBean.getProductlist();
                if (productlistBeans != null && productlistBeans.size() > 0) {
                    // Only the first product line's name is used, and a null name leaves the
                    // status text empty.
                    String name = productlistBeans.get(0).getProduct_delivery_name();
                    tvOrderStatus.setText(name);
                }
            }
        }

        /**
         * Applies the dividerColor resource, read through the application instance rather than the
         * view's own context.
         */
        private void setTextColor(TextView tv) {
            tv.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.dividerColor));
        }
    }
}
