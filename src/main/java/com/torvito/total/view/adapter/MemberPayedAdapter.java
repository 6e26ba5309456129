/*
 * Lists a member's payment records in rows built from adapter_member_debt_item, showing order id,
 * date, amount and payment method name. The holder does no click handling. On each bind, bindData
 * only fills the text and resets the method label's background and the row colour. setData swaps
 * in a new list and an isPayed flag, and the two listener setters store callbacks given by the
 * caller.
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
import com.torvito.total.model.entity.member.MemberPayed;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberPayedAdapter extends RecyclerView.Adapter<MemberPayedAdapter.ViewHolder> {
    /**
     * A null list gives a count of 0, so onBindViewHolder is never reached with it.
     */
    private List<MemberPayed.DataBean> payedBeanValues;
    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public MemberPayedAdapter(List<MemberPayed.DataBean> memberPayedValues) {
        this.payedBeanValues = memberPayedValues;
    }

    @NonNull
    @Override
    public MemberPayedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_member_debt_item, parent, false);
        return new MemberPayedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPayedAdapter.ViewHolder holder, int position) {
        holder.bindData(payedBeanValues.get(position), position);

    }

    @Override
    public int getItemCount() {
        return payedBeanValues == null ? 0 : payedBeanValues.size();
    }

    public void setData(List<MemberPayed.DataBean> memberDebtValues, boolean isPayed) {
        // Replaces the list reference only; the caller has to notify the adapter for the rows to
        // change.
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
        // Every position is its own view type, so a row holder is reused only for the same index.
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

        private MemberPayed.DataBean memberPayed;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);


        }

        public void bindData(MemberPayed.DataBean bean, int position) {
            this.position = position;
            memberPayed = bean;
            tvOrderNum.setText(bean.getSv_order_id());
            tvOrderDate.setText(bean.getSv_date());
            tvDebtMoney.setText(Global.getDoubleMoney(bean.getSv_money()));
            // In this adapter, the label with the refund-money id shows the payment method name.
            tvRefundMoney.setText(bean.getSv_payment_method_name());
            // Clears the background the shared layout gives this label and forces a white row, so
            // every payment row looks the same whatever the layout declares.
            tvRefundMoney.setBackground(null);
            llContent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        }


    }

    /**
     * Callback type with a selection toggle by id, and a refund action on a MemberDebt.ValuesBean
     * at a position.
     */
    public interface OnMemberClickListener {
        void selectOrder(int checkId, boolean isChecked);

        void clickRefund(MemberDebt.ValuesBean checkId, int position);
    }
}
