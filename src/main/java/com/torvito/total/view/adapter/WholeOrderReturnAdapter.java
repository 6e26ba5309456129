/*
 * Lists WholeReturnInfo list rows in a RecyclerView using the shared item_order_whole layout. On
 * every bind, bindData switches the row to this adapter's form. It shows ivReturn and hides the
 * chargeback text, view, view0, llOperate, tvRecord and tvChange. It then fills in the customer,
 * date, running id, item count and a green amount. The holder keeps the bound record and position.
 * Its row tap and copy-text tap forward them to OnClickListener unless NoDoubleClickUtils reports
 * a double click or no listener is set.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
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
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.WholeReturnInfo;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

/**
 * 批发退货单Adapter
 * 1.提供数据源
 * 2.创建View,设置ViewHolder
 * 3.将数据源绑定到ViewHolder上
 */
public class WholeOrderReturnAdapter extends RecyclerView.Adapter<WholeOrderReturnAdapter.ViewHolder> {

    /**
     * Nullable. getItemCount returns 0 for null, so binding never indexes a null list.
     */
    private List<WholeReturnInfo.DataBean.ListBean> dataLists;

    private OnClickListener onClickListener;

    public WholeOrderReturnAdapter(List<WholeReturnInfo.DataBean.ListBean> fzCartDBS, OnClickListener listener) {
        this.dataLists = fzCartDBS;
        setOnItemClickListener(listener);
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setDatas(List<WholeReturnInfo.DataBean.ListBean> datas) {
        this.dataLists = datas;
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_whole, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the list and index, and the holder fetches the element itself.
        holder.bindData(dataLists, position);
    }

    @Override
    public int getItemCount() {
        return dataLists == null ? 0 : dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_client)
        TextView tvClient;
        @BindView(R.id.tv_order_money)
        PriceTextView tvOrderMoney;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_chargeback)
        TextView tvChargeback;
        @BindView(R.id.tv_copy_order)
        TextView tvCopyOrder;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view0)
        View view0;

        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        @BindView(R.id.iv_return)
        ImageView ivReturn;

        @BindView(R.id.ll_operate)
        LinearLayout llOperate;

        /**
         * Overwritten on each bind and read by the click lambdas at tap time, so a recycled holder
         * reports its current row.
         */
        private WholeReturnInfo.DataBean.ListBean listBean;

        private int position;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                    onClickListener.onDetailClick(listBean, position);
                }
            });

            // Only the row and this text get listeners; tvChargeback is hidden in bindData and not
            // wired here.
            tvCopyOrder.setOnClickListener(view -> {
                if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                    onClickListener.onCopyOrder(listBean, position);
                }
            });
        }

        public void bindData(List<WholeReturnInfo.DataBean.ListBean> listBeans, int pos) {
            this.position = pos;
            listBean = listBeans.get(pos);

            // These visibilities are set unconditionally on each bind, so a recycled holder shows
            // the same controls whatever row it showed before.
            ivReturn.setVisibility(View.VISIBLE);
            tvChargeback.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);

            llOperate.setVisibility(View.GONE);

            String clientName;
            // Falls back to the fixed label when sv_mr_name is null or empty, since
            // TextUtils.isEmpty covers both. No second name field overrides it here, unlike in the
            // draft adapter.
            if (!TextUtils.isEmpty(listBean.getSv_mr_name())) {
                clientName = listBean.getSv_mr_name();
            } else
                clientName = "散客";
            tvClient.setText(clientName);
            String orderDate = DateUtil.friendly_time(listBean.getOrder_datetime());
            tvOrderDate.setText(orderDate);
            tvOrderNumber.setText(listBean.getOrder_running_id());
            String productCount = Global.getDoubleString(listBean.getNumcount());
            tvProductCount.setText(productCount);

            // Also hidden on every bind, so these controls stay hidden on recycled holders too.
            tvRecord.setVisibility(View.GONE);
            tvChange.setVisibility(View.GONE);

            // The amount is formatted by Global.getDoubleMoney, colored green through the
            // application's Resources, and shown with the ￥ symbol through the PriceTextView
            // chain, the same steps the draft rows use.
            String orderMoney = Global.getDoubleMoney(listBean.getOrder_receivable());
            tvOrderMoney.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            tvOrderMoney.parsePrice(orderMoney).showSymbol("￥");

        }
    }

    /**
     * Both callbacks carry the record and the adapter position stored at the holder's last bind.
     */
    public interface OnClickListener {
        void onDetailClick(WholeReturnInfo.DataBean.ListBean listBean, int pos);

        void onCopyOrder(WholeReturnInfo.DataBean.ListBean listBean, int pos);

    }

}
