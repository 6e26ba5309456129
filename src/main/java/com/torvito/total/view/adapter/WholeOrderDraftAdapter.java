/*
 * Lists GuaDanList data rows in a RecyclerView, reusing the item_order_whole row layout also
 * inflated by the other order adapters. On every bind, bindData resets the row to this adapter's
 * form. It hides the chargeback, change and record controls and the view, and relabels the copy
 * button. It then fills in the customer, date, number, quantity and a green amount. The holder
 * stores the bound record and position so the row tap and the copy-button tap can pass them to
 * OnClickListener. Taps are dropped on a detected double click or when no listener is set.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

/**
 * 批发挂单Adapter
 * 1.提供数据源
 * 2.创建View,设置ViewHolder
 * 3.将数据源绑定到ViewHolder上
 */
public class WholeOrderDraftAdapter extends RecyclerView.Adapter<WholeOrderDraftAdapter.ViewHolder> {

    /**
     * Nullable. getItemCount reports 0 for null, so onBindViewHolder is not reached with a null
     * list.
     */
    private List<GuaDanList.ValuesBean.DataListBean> dataBeanLists;

    private OnClickListener onClickListener;

    public WholeOrderDraftAdapter(List<GuaDanList.ValuesBean.DataListBean> dataBeanLists, OnClickListener listener) {
        this.dataBeanLists = dataBeanLists;
        setOnItemClickListener(listener);
    }

    /**
     * Replaces the reference without notifying RecyclerView; the caller must trigger the refresh.
     */
    public void setDatas(List<GuaDanList.ValuesBean.DataListBean> dataBeanLists) {
        this.dataBeanLists = dataBeanLists;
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
        // The element is fetched here and the holder receives the record itself, not the list.
        holder.bindData(dataBeanLists.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataBeanLists == null ? 0 : dataBeanLists.size();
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

        @BindView(R.id.ll_operate)
        LinearLayout llOperate;

        /**
         * Set by bindData and read by the click lambdas when a tap happens, so a recycled holder
         * reports the row it displays now.
         */
        private GuaDanList.ValuesBean.DataListBean listBean;

        private int position;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                    onClickListener.onDetailClick(listBean, position);
                }
            });

            // tvChargeback gets no listener here and bindData hides it, so only the row and this
            // text produce callbacks.
            tvCopyOrder.setOnClickListener(view -> {
                if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                    onClickListener.onCopyOrderClick(listBean, position);
                }
            });
        }

        public void bindData(GuaDanList.ValuesBean.DataListBean dataBean, int pos) {
            this.position = pos;
            this.listBean = dataBean;
            // These controls are hidden and the label is set on each bind rather than left to the
            // layout. A holder's state for them then does not depend on the row it showed before.
            tvRecord.setVisibility(View.GONE);
            tvChange.setVisibility(View.GONE);
            String clientName;
            view.setVisibility(View.GONE);
            tvChargeback.setVisibility(View.GONE);
            tvCopyOrder.setText("取出");

            // sv_biz_username, when non-empty, overrides sv_mr_name, and the fixed label is used
            // only when both are empty. For example, mr name "A" with an empty biz name shows "A";
            // an empty mr name with biz name "B" shows "B"; both empty shows "散客".
            if (!TextUtils.isEmpty(dataBean.getSv_mr_name())) {
                clientName = dataBean.getSv_mr_name();
            } else
                clientName = "散客";
            tvClient.setText(clientName);

            String clientName_wt = dataBean.getSv_biz_username();
            if (!TextUtils.isEmpty(clientName_wt)) {
                tvClient.setText(clientName_wt);
            }

            String orderDate = DateUtil.friendly_time(dataBean.getWt_datetime());
            tvOrderDate.setText(orderDate);
            tvOrderNumber.setText(dataBean.getWt_nober());
            // Quantity and amount come from Global helpers that turn the record's numeric fields
            // into display strings.
            String productCount = Global.getDoubleString(dataBean.getSv_product_num());
            tvProductCount.setText(productCount);
            String orderMoney = Global.getDoubleMoney(dataBean.getSv_order_receivable());
            // The color is resolved through the application's Resources on each bind. parsePrice
            // and showSymbol are then chained on the PriceTextView to show the formatted amount
            // with the ￥ symbol.
            tvOrderMoney.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            tvOrderMoney.parsePrice(orderMoney).showSymbol("￥");

        }
    }

    /**
     * Both callbacks receive the record and the adapter position captured at the holder's last
     * bind.
     */
    public interface OnClickListener {
        void onDetailClick(GuaDanList.ValuesBean.DataListBean dataBean, int position);

        void onCopyOrderClick(GuaDanList.ValuesBean.DataListBean dataBean, int position);


    }


}
