/*
 * Shows a member's debt orders as rows of order number, date, debt amount and credit amount, and
 * reports taps back to a listener. The adapter holds the list and the isPayed flag. Each
 * ViewHolder copies one ValuesBean into its views in bindData and keeps that bean and its position
 * for its own click handler. Taps do nothing unless isPayed is true and an OnMemberClickListener
 * is set. The row highlight follows the bean's checked flag, so a listener that changes the
 * selection must update the bean and refresh the list.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.MemberDebt;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberDebtAdapter extends RecyclerView.Adapter<MemberDebtAdapter.ViewHolder> {

    private List<MemberDebt.ValuesBean> memberDebtValues;
    private OnMemberClickListener onMemberClickListener;
    /**
     * When true, rows show a framed credit cell, highlight checked orders and forward taps; when
     * false, rows stay white and taps are ignored.
     */
    private boolean isPayed;
    private OnItemClickListener mOnItemClickListener;

    public MemberDebtAdapter(List<MemberDebt.ValuesBean> values, boolean isPayed, OnMemberClickListener listener) {
        memberDebtValues = values;
        this.isPayed = isPayed;
        setMemberListener(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_debt_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(memberDebtValues.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return memberDebtValues == null ? 0 : memberDebtValues.size();
    }

    public List<MemberDebt.ValuesBean> getDatas() {
        return memberDebtValues;
    }


    /**
     * Swaps the list and mode without notifying the RecyclerView; the caller must call a notify
     * method for the change to show.
     */
    public void setData(@NonNull List<MemberDebt.ValuesBean> values, boolean isPayed) {
        memberDebtValues = values;
        this.isPayed = isPayed;
    }

    public void setMemberListener(OnMemberClickListener listener) {
        onMemberClickListener = listener;
    }

    public interface OnMemberClickListener {
        void clickRefund(MemberDebt.ValuesBean memberDebt, int position);

        /**
         * isSelect is the negation of the bean's current checked flag; the adapter itself never
         * changes that flag.
         */
        void selectOrder(int position, boolean isSelect);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder created for one position is only bound
        // again to that same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_debt_money)
        TextView tvDebtMoney;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        private MemberDebt.ValuesBean memberDebt;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Both the row and the credit cell send clicks to onClick, which tells them apart by
            // view id.
            llContent.setOnClickListener(this);
            tvRefundMoney.setOnClickListener(this);
        }

        public void bindData(MemberDebt.ValuesBean bean, int position) {
            this.position = position;
            memberDebt = bean;
            tvOrderNum.setText(bean.getOrder_running_id());
            tvOrderDate.setText(bean.getOrder_datetime());
            tvDebtMoney.setText(Global.getDoubleMoney(bean.getOrder_money2()));
            tvRefundMoney.setText(Global.getDoubleMoney(bean.getSv_credit_money()));

            // In payed mode a checked bean paints the row blue3 and an unchecked one white.
            // Outside payed mode the frame is removed and the row is forced to white, so a bind
            // after a mode change never keeps the earlier look.
            if (isPayed) {
                tvRefundMoney.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_white_frame));
                llContent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(bean.isChecked() ? R.color.blue3 : R.color.white));
            } else {
                tvRefundMoney.setBackground(null);
                llContent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            }

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_refund_money:
                    if (onMemberClickListener != null) {
                        if (isPayed) {
                            // Passes the bean kept from the last bindData together with its
                            // position.
                            onMemberClickListener.clickRefund(memberDebt, position);
                        }
                    }
                    break;
                case R.id.ll_content:
                    if (onMemberClickListener != null) {
                        if (isPayed) {
                            // Only asks the listener to flip the selection; the row's colour
                            // changes once the bean's flag changes and the row is bound again.
                            onMemberClickListener.selectOrder(position, !memberDebt.isChecked());
                        }
                    }
                    break;
            }
        }
    }
}
