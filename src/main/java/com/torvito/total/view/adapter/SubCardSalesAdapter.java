/*
 * Shows card-sales rows in a RecyclerView, one per DataListBean, each with a serial number, a
 * product name, a formatted amount and two actions. onCreateViewHolder inflates a row and the
 * ViewHolder binds its views by id. onBindViewHolder hands the bean at that position to bindData,
 * which fills the text and attaches click handlers. Those handlers call the adapter's
 * OnItemClickListener with the bound bean, so the host does the cancel and reprint work.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class SubCardSalesAdapter extends RecyclerView.Adapter<SubCardSalesAdapter.ViewHolder> {
    /**
     * Each adapter holds its own listener, so calling setOnItemClickListener replaces it for rows
     * already on screen, because clicks read it at click time.
     */
    private OnItemClickListener onItemClickListener;
    private List<CardSalesBean.ValuesBean.DataListBean> dataListBeanList;

    public SubCardSalesAdapter(List<CardSalesBean.ValuesBean.DataListBean> dataListBeanList, OnItemClickListener onItemClickListener) {
        this.dataListBeanList = dataListBeanList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_subcard_sales_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bindData(dataListBeanList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the same position; for example, row 3 never receives a holder made for row 5.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before data is set.
        return dataListBeanList == null ? 0 : dataListBeanList.size();
    }

    /**
     * Only swaps the list reference and calls no notify method, so rows on screen keep their old
     * data until the adapter is notified.
     */
    public void setData(List<CardSalesBean.ValuesBean.DataListBean> dataListBeanList) {
        this.dataListBeanList = dataListBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void cancelRecharge(CardSalesBean.ValuesBean.DataListBean dataListBean);

        void rePrint(CardSalesBean.ValuesBean.DataListBean dataListBean);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNnumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_vip_name)
        TextView tvVipName;
        @BindView(R.id.tv_cancel_recharge)
        TextView tvCancelRecharge;
        @BindView(R.id.tv_reprint)
        TextView tvReprint;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(CardSalesBean.ValuesBean.DataListBean dataListBean, int position) {
            tvSerialNnumber.setText(dataListBean.getSv_serialnumber());
            tvProductName.setText(dataListBean.getSv_p_name());
            // tvVipName receives the bean's amount, formatted by Global.getDoubleMoney.
            tvVipName.setText(Global.getDoubleMoney(dataListBean.getAmount()));
            // isSv_mcr_sate being true marks a recharge already canceled; it picks the label here
            // and blocks the cancel click below.
            if (dataListBean.isSv_mcr_sate()) {
                tvCancelRecharge.setText(Global.getResourceString(R.string.has_canceled));
            } else {
                tvCancelRecharge.setText(Global.getResourceString(R.string.cancel_recharge));
            }

            // The lambda captures this bind's bean, and each bind replaces the listener, so a
            // click acts on the data last bound to the row.
            tvCancelRecharge.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Canceled rows ignore the click, so cancelRecharge fires only for beans not yet
                // canceled.
                if (!dataListBean.isSv_mcr_sate())
                    if (onItemClickListener != null) {
                        onItemClickListener.cancelRecharge(dataListBean);
                    }
            });
            tvReprint.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.rePrint(dataListBean);
                }
            });


        }
    }
}
