/*
 * Lists sub card recharge records, one row per DataListBean showing serial number, product name,
 * member name and count. onBindViewHolder passes each bean to ViewHolder.bindData, which fills the
 * texts and wires the cancel control to the adapter's OnItemClickListener. A cancel click is
 * dropped when NoDoubleClickUtils.isDoubleClick returns true or when no listener is set.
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
import com.torvito.total.model.entity.SubCardBean;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class SubCardRechargeAdapter extends RecyclerView.Adapter<SubCardRechargeAdapter.ViewHolder> {
    /**
     * The listener belongs to this adapter instance.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<SubCardBean.ValuesBean.DataListBean> dataListBeanList;


    public SubCardRechargeAdapter(List<SubCardBean.ValuesBean.DataListBean> dataListBeanList, OnItemClickListener itemClickListener) {
        this.dataListBeanList = dataListBeanList;
        onItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subcard_recharge_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(dataListBeanList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataListBeanList == null ? 0 : dataListBeanList.size();
    }

    /**
     * Replaces only the list reference; rows already on screen keep their old text until they are
     * bound again.
     */
    public void setData(List<SubCardBean.ValuesBean.DataListBean> dataListBeanList){
        this.dataListBeanList = dataListBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickLitener) {
        this.onItemClickListener = itemClickLitener;
    }

    /**
     * Each position is its own view type, so holders are only recycled back to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {

        void cancelRecharge(SubCardBean.ValuesBean.DataListBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNnumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_vip_name)
        TextView tvVipName;
        @BindView(R.id.tv_deduct_number)
        TextView tvDeductNumber;
        @BindView(R.id.tv_cancel_recharge)
        TextView tvCancelRecharge;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(SubCardBean.ValuesBean.DataListBean bean, int position) {
            tvSerialNnumber.setText(bean.getOrder_running_id());
            tvProductName.setText(bean.getSv_p_name());
            tvVipName.setText(bean.getSv_mr_name());
            // String.valueOf turns the count into text before it is displayed.
            tvDeductNumber.setText(String.valueOf(bean.getProduct_num()));

            // The listener field is read at click time, so setOnItemClickListener also changes the
            // target for rows already bound.
            tvCancelRecharge.setOnClickListener(view -> {
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.cancelRecharge(bean);
                }
            });
        }
    }
}
