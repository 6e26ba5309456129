/*
 * Lists a member's stored-value records in a RecyclerView. Each record fills one row with a type
 * label, a signed amount, the consuming shop, the date and the balance after the change.
 * onCreateViewHolder inflates the row from the parent's context, and onBindViewHolder passes the
 * record and its position to the holder's bindData. The holder keeps the last bound record and
 * position so that onClick can hand them to the member listener.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberValueAdapter extends RecyclerView.Adapter<MemberValueAdapter.ViewHolder> {

    private List<ValueRecordBean.DataBean.DatasBean> dataDatas;
    private OnMemberClickListener onMemberClickListener;
    private Context context;

    /**
     * The list is kept by reference, and the member listener stays unset until setMemberListener
     * is called.
     */
    public MemberValueAdapter(List<ValueRecordBean.DataBean.DatasBean> dataDatas, Context context) {
        this.dataDatas = dataDatas;
        this.context = context;
        setMemberListener(onMemberClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_member_integral
                , viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(dataDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataDatas == null ? 0 : dataDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cost_shop)
        TextView tvCostShop;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_change_count)
        TextView tvChangeCount;
        @BindView(R.id.tv_change_after)
        TextView tvChangeAfter;

        View view;
        private ValueRecordBean.DataBean.DatasBean datasBean;
        private int position;


        /**
         * Keeps the row view and binds the annotated TextViews through ButterKnife.
         */
        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(ValueRecordBean.DataBean.DatasBean datasBean, int position) {
            // Stores the record and position so that onClick reports the row as it was last bound.
            this.position = position;
            this.datasBean = datasBean;
            String type = null;
            String symbol = "+";

            // Types 0, 3, 4 and 5 keep the plus sign, while types 1, -1, -2, 2 and 8 take a minus.
            // For example, type 2 gets its label and "-" before the amount.
            switch (datasBean.getSv_mrr_type()) {
                case 0:
                    type = "会员充值";
                    break;
                case 1:
                    type = "会员扣费";
                    symbol = "-";
                    break;
                case -1:
                    type = "扣费退款";
                    symbol = "-";
                    break;
                case -2:
                    type = "储值退款";
                    symbol = "-";
                    break;
                case 2:
                    type = "订单消费";
                    symbol = "-";
                    break;
                case 3:
                    type = "订单退款";
                    break;
                case 4:
                    type = "开卡充值";
                    break;
                case 5:
                    type = "会员退还";
                    break;
                case 8:
                    type = "储值卡充次";
                    symbol = "-";
                    break;
                default:
                    // unknown types leave the name untouched and show no sign
                    symbol = "";
                    break;
            }
            if (type != null) {
                tvName.setText(type);
            }
            // The sign is joined directly to the amount's string form, and an empty sign leaves
            // the bare amount.
            tvChangeCount.setText(symbol + datasBean.getSv_mrr_money());
            tvCostShop.setText("消费店铺：" + datasBean.getConsumeusername());
            String date = datasBean.getSv_mrr_date();
            tvOrderDate.setText(date);
            // Global.getDoubleMoney formats the balance after the change, and the result follows
            // the label prefix.
            tvChangeAfter.setText("变动后：" + Global.getDoubleMoney(datasBean.getSv_mrr_amountafter()));
        }

        /**
         * Forwards a click on the rl_member view to the member listener, with the record and
         * position stored by bindData. Clicks on other ids do nothing.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_member:
                    if (onMemberClickListener != null){
                        onMemberClickListener.detailAssociator(datasBean, position);
                    }
                    break;
            }
        }
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnMemberClickListener {
        void detailAssociator(ValueRecordBean.DataBean.DatasBean datasBean, int position);
    }
}
