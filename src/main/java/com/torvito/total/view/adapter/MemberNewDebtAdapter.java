/*
 * Lists a member's unpaid orders, with order number, date, debt and credit amounts and a checkbox
 * on each row. Each bind copies the bean's checked flag into the checkbox. A checkbox tap writes
 * the new state back into the same bean before calling onCheckClick, so the selection lives in the
 * data list and survives rebinding. Tapping the row body calls onItemClick unless
 * NoDoubleClickUtils reports a repeated tap. The listener is passed into the constructor and can
 * be replaced with setMemberListener.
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
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class MemberNewDebtAdapter extends RecyclerView.Adapter<MemberNewDebtAdapter.ViewHolder> {
    /**
     * Null is treated as an empty list. getDatas returns this same list, including the checked
     * flags the holders write into it.
     */
    private List<MemberDebtBean.DataBean> memberDebtValues;
    private OnMemberClickListener onMemberClickListener;

    public MemberNewDebtAdapter(List<MemberDebtBean.DataBean> memberDebtValues, OnMemberClickListener onMemberClickListener) {
        this.memberDebtValues = memberDebtValues;
        setMemberListener(onMemberClickListener);
    }

    @NonNull
    @Override
    public MemberNewDebtAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_member_new_debt_item, parent, false);
        return new MemberNewDebtAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberNewDebtAdapter.ViewHolder holder, int position) {
        // bindData stores both the bean and its position so the click lambdas can report them
        // later.
        holder.bindData(memberDebtValues.get(position), position);

    }

    @Override
    public int getItemCount() {
        return memberDebtValues == null ? 0 : memberDebtValues.size();
    }

    public List<MemberDebtBean.DataBean> getDatas() {
        return memberDebtValues;
    }

    public void setData(List<MemberDebtBean.DataBean> memberDebtValues) {
        // Only swaps the reference; the rows are redrawn once the caller notifies the adapter.
        this.memberDebtValues = memberDebtValues;
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same row index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_debt_money)
        TextView tvDebtMoney;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        View view;
        private int position;

        private MemberDebtBean.DataBean memberDebt;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Runs after the checkbox has toggled, so isChecked returns the new state. For
            // example, ticking an unchecked row sets the bean to true, then calls onCheckClick
            // with that bean and its bound position. The bean is only updated when a listener is
            // set.
            checkbox.setOnClickListener(V -> {
                if (onMemberClickListener != null) {
                    memberDebt.setChecked(checkbox.isChecked());
                    onMemberClickListener.onCheckClick(memberDebt, position);
                }

            });

            llContent.setOnClickListener(V -> {
                // Repeated taps reported by NoDoubleClickUtils are dropped before the listener
                // runs.
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                if (onMemberClickListener != null) {
                    onMemberClickListener.onItemClick(memberDebt);
                }
            });

        }

        public void bindData(MemberDebtBean.DataBean bean, int position) {
            this.position = position;
            memberDebt = bean;
            // Restores the selection from the bean, so a rebound row shows the flag last written
            // by the checkbox lambda.
            checkbox.setChecked(bean.isChecked());
            tvOrderNum.setText(bean.getOrder_running_id());
            tvOrderDate.setText(bean.getOrder_datetime());
            // Both amounts go through Global.getDoubleMoney for display.
            tvDebtMoney.setText(Global.getDoubleMoney(bean.getOrder_money2()));
            tvRefundMoney.setText(Global.getDoubleMoney(bean.getSv_credit_money()));
        }


    }

    /**
     * onItemClick gets the tapped row's bean. onCheckClick gets the bean after its checked flag is
     * updated, plus the row position.
     */
    public interface OnMemberClickListener {

        void onItemClick(MemberDebtBean.DataBean memberDebt);

        void onCheckClick(MemberDebtBean.DataBean memberDebt, int position);

    }
}
