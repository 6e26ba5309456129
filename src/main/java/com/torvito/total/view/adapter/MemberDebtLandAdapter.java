/*
 * Lists a member's unpaid orders in a wider row with number, date, fixed payment and state labels,
 * debt amount, credit amount and a selection checkbox. The adapter holds the DataBean list and the
 * listener. Each ViewHolder fills its views from one bean in bindData and keeps that bean and its
 * position for its click handler. Checkbox taps report the box's new state through selectOrder,
 * and taps on the row report the bean through onDetailClick. The checkbox is reset from the bean
 * on every bind, so the listener must store the selection in the bean for it to last.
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
import com.torvito.total.model.entity.member.MemberDebtBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberDebtLandAdapter extends RecyclerView.Adapter<MemberDebtLandAdapter.ViewHolder> {

    private List<MemberDebtBean.DataBean> memberDebtValues;
    private OnMemberClickListener onMemberClickListener;

    public MemberDebtLandAdapter(List<MemberDebtBean.DataBean> values, OnMemberClickListener listener) {
        memberDebtValues = values;
        setMemberListener(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_debt_land_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(memberDebtValues.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return memberDebtValues == null ? 0 : memberDebtValues.size();
    }

    public List<MemberDebtBean.DataBean> getDatas() {
        return memberDebtValues;
    }


    /**
     * Replaces the list without notifying the RecyclerView; the caller must refresh the view
     * itself.
     */
    public void setData(@NonNull List<MemberDebtBean.DataBean> values, boolean isPayed) {
        memberDebtValues = values;
    }

    public void setMemberListener(OnMemberClickListener listener) {
        onMemberClickListener = listener;
    }

    public interface OnMemberClickListener {
        void onDetailClick(MemberDebtBean.DataBean memberDebt, int position);

        void selectOrder(int position, boolean isSelect);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row it was made
        // for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_debt_money)
        TextView tvDebtMoney;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_pay_method)
        TextView tvPayMethod;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        private MemberDebtBean.DataBean memberDebt;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The checkbox and the row both send clicks to onClick, which splits them by view id.
            checkbox.setOnClickListener(this);
            llContent.setOnClickListener(this);
        }

        public void bindData(MemberDebtBean.DataBean bean, int position) {
            this.position = position;
            memberDebt = bean;
            tvOrderNum.setText(bean.getOrder_running_id());
            // Keeps only the first ten characters of the order time. A value shorter than ten
            // characters throws StringIndexOutOfBoundsException, and a null value throws
            // NullPointerException.
            tvOrderDate.setText(bean.getOrder_datetime().substring(0, 10));

            // Payment method and state are the same fixed text for every row, not read from the
            // bean.
            tvPayMethod.setText("赊账");
            tvOrderState.setText("待付");
            tvDebtMoney.setText(Global.getDoubleMoney(bean.getOrder_money2()));
            tvRefundMoney.setText(Global.getDoubleMoney(bean.getSv_credit_money()));
            // Restores the box from the bean, since the box otherwise keeps whatever state it last
            // had.
            checkbox.setChecked(bean.isChecked());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.checkbox:
                    if (onMemberClickListener != null) {
                        // A CompoundButton toggles before its click listener runs, so isChecked()
                        // here is the new state the user just chose.
                        onMemberClickListener.selectOrder(position, ((AppCompatCheckBox) v).isChecked());
                    }
                    break;
                case R.id.ll_content:
                    if (onMemberClickListener != null) {
                        onMemberClickListener.onDetailClick(memberDebt, position);
                    }
                    break;
            }
        }
    }
}
