/*
 * Shows MemberPayedBean.ValuesBean records as rows of order id, date, amount and payment method
 * name, using the same adapter_member_debt_item layout as the payment list. Holders only display
 * data. Each bind fills the text views, clears the method label's background and paints the row
 * white. setData replaces the list and records isPayed, and the listener setters keep callbacks
 * supplied by the caller.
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
import com.torvito.total.model.entity.MemberPayedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberRefundAdapter extends RecyclerView.Adapter<MemberRefundAdapter.ViewHolder> {
    /**
     * Kept by reference; null counts as empty in getItemCount.
     */
    private List<MemberPayedBean.ValuesBean> payedBeanValues;
    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public MemberRefundAdapter(List<MemberPayedBean.ValuesBean> memberPayedValues) {
        this.payedBeanValues = memberPayedValues;
    }

    @NonNull
    @Override
    public MemberRefundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_member_debt_item, parent, false);
        return new MemberRefundAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberRefundAdapter.ViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null whenever this runs.
        holder.bindData(payedBeanValues.get(position), position);

    }

    @Override
    public int getItemCount() {
        return payedBeanValues == null ? 0 : payedBeanValues.size();
    }

    public void setData(List<MemberPayedBean.ValuesBean> memberDebtValues, boolean isPayed) {
        // Only the reference changes; the caller must notify the adapter for the rows to redraw.
        this.payedBeanValues = memberDebtValues;
        this.isPayed = isPayed;
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    private boolean isPayed;

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single row index.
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

        View view;
        private int position;

        private MemberPayedBean.ValuesBean memberPayed;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);


        }

        public void bindData(MemberPayedBean.ValuesBean bean, int position) {
            this.position = position;
            memberPayed = bean;
            tvOrderNum.setText(bean.getSv_order_id());
            tvOrderDate.setText(bean.getSv_date());
            // The amount is formatted with Global.getDoubleMoney, and the payment method name goes
            // into the refund-money label.
            tvDebtMoney.setText(Global.getDoubleMoney(bean.getSv_money()));
            tvRefundMoney.setText(bean.getSv_payment_method_name());
            tvRefundMoney.setBackground(null);
            // Resetting the label background and row colour on every bind keeps each row white
            // regardless of what the layout sets.
            llContent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        }


    }

    /**
     * Callbacks for toggling an order by id, and for a refund action on a MemberDebt.ValuesBean at
     * a position.
     */
    public interface OnMemberClickListener {
        void selectOrder(int checkId, boolean isChecked);

        void clickRefund(MemberDebt.ValuesBean checkId, int position);
    }
}
