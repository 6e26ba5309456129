/*
 * Shows member recharge records as RecyclerView rows and forwards a cancel tap to the caller.
 * onBindViewHolder hands the record at each position to ViewHolder.bindData, which fills name,
 * amount, present value and time, and styles the cancel button from the record's type and state
 * flag. The listener is read when the button is tapped, not when the row is bound.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ChargeRecordBean.ValuesBean.DataListBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class RechargeAnalyseAdapter extends RecyclerView.Adapter<RechargeAnalyseAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows; the caller's list reference is
     * kept as is.
     */
    private List<DataListBean> dataList;
    /**
     * Held per adapter instance; set by the constructor or the setter.
     */
    private OnItemClickListener onItemClickListener;

    public RechargeAnalyseAdapter(List<DataListBean> dataList, OnItemClickListener onItemClickListener) {
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RechargeAnalyseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_recharge_analyse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargeAnalyseAdapter.ViewHolder holder, final int position) {
        holder.bindData(dataList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Swaps the list but calls no notify method, so rows keep their old content until the caller
     * notifies.
     */
    public void setData(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is only reused
     * at the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Because this field is named View, View.INVISIBLE and View.VISIBLE in bindData are read
         * through it; they still resolve to the static constants.
         */
        View View;

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_count)
        TextView productCount;
        @BindView(R.id.product_money)
        TextView productMoney;
        @BindView(R.id.product_percent)
        TextView productPercent;
        @BindView(R.id.tv_cancel_recharge)
        TextView tvCancelRecharge;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(DataListBean dataListBean, int position) {

            String memberName = dataListBean.getSv_mr_name();
            if (TextUtils.isEmpty(memberName)) {
                memberName = Global.getResourceString(R.string.unknown_member);
            }
            productName.setText(memberName);
            String count = CalculateUtil.getTwoDecimal2(dataListBean.getSv_mrr_money());
            productCount.setText(count);
            productMoney.setText(String.valueOf(dataListBean.getSv_mrr_present()));
            // Keeps characters 5 to 18: a date shaped yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm:ss.
            // A date shorter than 19 characters, or a null one, throws here.
            String info = dataListBean.getSv_mrr_date().substring(5, 19);
            productPercent.setText(info);

            // Type 2 hides the button with INVISIBLE, which keeps its space in the row; every
            // other type shows it with either active or done styling.
            if (dataListBean.getSv_mrr_type() == 2) {
                tvCancelRecharge.setText("");
                tvCancelRecharge.setVisibility(View.INVISIBLE);
            } else {
                tvCancelRecharge.setVisibility(View.VISIBLE);
                // Cancel is offered only when the state flag is false and the type is neither -1
                // nor -2. Otherwise the button is disabled and shows the done text in the divider
                // color.
                if (!dataListBean.isSv_mrr_state() && dataListBean.getSv_mrr_type() != -1 && dataListBean.getSv_mrr_type() != -2) {
                    //有效状态
                    tvCancelRecharge.setEnabled(true);
                    tvCancelRecharge.setText(Global.getResourceString(R.string.cancel_recharge));
                    tvCancelRecharge.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                } else {
                    //已取消的
                    tvCancelRecharge.setEnabled(false);
                    tvCancelRecharge.setText(Global.getResourceString(R.string.has_canceled));
                    tvCancelRecharge.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.dividerColor));
                }
            }
            // The double-click check runs before the listener is looked at; the record passed is
            // the one bound to this row.
            tvCancelRecharge.setOnClickListener(view -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.cancelRecharge(dataListBean);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void cancelRecharge(DataListBean bean);
    }
}
