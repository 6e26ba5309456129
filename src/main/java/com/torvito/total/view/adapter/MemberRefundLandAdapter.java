/*
 * Shows MemberPayed.DataBean payment records in a RecyclerView, one row per record, using the
 * adapter_member_debt_land_item layout. The list passed to the constructor or to setData is held
 * by reference and read on every count and bind. setData only swaps that reference, so the caller
 * must notify the adapter afterwards for the rows to redraw. Each bind fills the order number,
 * payment method, amount, a fixed status label and the date. It also hides the refund amount views
 * and the checkbox.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberDebt;
import com.torvito.total.model.entity.member.MemberPayed;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberRefundLandAdapter extends RecyclerView.Adapter<MemberRefundLandAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MemberPayed.DataBean> payedBeanValues;

    private OnMemberClickListener onMemberClickListener;

    public MemberRefundLandAdapter(List<MemberPayed.DataBean> beanValues) {
        this.payedBeanValues = beanValues;
    }

    @NonNull
    @Override
    public MemberRefundLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_debt_land_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberRefundLandAdapter.ViewHolder holder, int position) {
        // position indexes straight into payedBeanValues, so it must match the list the item count
        // was taken from.
        holder.bindData(payedBeanValues.get(position), position);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView only reuses a holder for a row
        // at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return payedBeanValues == null ? 0 : payedBeanValues.size();
    }

    public void setData(List<MemberPayed.DataBean> payedBeanValues) {
        this.payedBeanValues = payedBeanValues;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_refund_money)
        LinearLayout llRefundMoney;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_pay_method)
        TextView tvPayMethod;
        @BindView(R.id.tv_debt_money)
        TextView tvDebtMoney;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }


        public void bindData(MemberPayed.DataBean bean, final int position) {
            tvOrderNum.setText(bean.getSv_order_id());
            tvPayMethod.setText(bean.getSv_payment_method_name());
            tvDebtMoney.setText(Global.getDoubleMoney(bean.getSv_money()));
            tvOrderState.setText("已付");
            tvRefundMoney.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the checkbox's space in the row, while the two
            // refund views take no space at all.
            checkbox.setVisibility(View.INVISIBLE);
            llRefundMoney.setVisibility(View.GONE);
            // Keeps the first 10 characters of sv_date. The date must be non-null and at least 10
            // characters long, or this line throws.
            tvOrderDate.setText(bean.getSv_date().substring(0, 10));
        }
    }


    public void setMemberListener(OnMemberClickListener listener) {
        this.onMemberClickListener = listener;
    }


    public interface OnMemberClickListener {

        void clickRefund(MemberDebt.ValuesBean bean, int position);

        void selectOrder(int position, boolean isSelected);
    }

}
