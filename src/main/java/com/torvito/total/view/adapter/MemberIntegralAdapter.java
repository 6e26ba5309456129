/*
 * Lists a member's points changes, one row per record. onBindViewHolder passes each record to
 * ViewHolder.bindData. bindData takes the title from the record type and the sign of the amount
 * from the reason text, then fills in shop, date and balance after the change. The holder keeps
 * the last bound record and position for its onClick handler, which reports taps on the rl_member
 * id to OnMemberClickListener once one has been set.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.IntegralRecord;

import java.util.List;

public class MemberIntegralAdapter extends RecyclerView.Adapter<MemberIntegralAdapter.ViewHolder> {

    private List<IntegralRecord.DataBean.ListBean> listBeans;
    private Context context;
    private OnMemberClickListener onMemberClickListener;

    public interface OnMemberClickListener {

        /**
         * 点击item事件
         */
        void detailAssociator(IntegralRecord.DataBean.ListBean listBean, int position);
    }

    public MemberIntegralAdapter(List<IntegralRecord.DataBean.ListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
        // The field is still at its default null here, so no listener is set until
        // setMemberListener is called.
        setMemberListener(onMemberClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_integral, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Returns the adapter's own list, so edits made through it change the rows once the adapter is
     * notified.
     */
    public List<IntegralRecord.DataBean.ListBean> getDatas() {
        return listBeans;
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

        private IntegralRecord.DataBean.ListBean listBean;
        private int position;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(final IntegralRecord.DataBean.ListBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            // Type 1 is titled as a deduction, and every other value, including 0, is titled as an
            // addition.
            if (listBean.getSv_mpr_type() == 1) {
                tvName.setText("扣除积分");
            } else {
                tvName.setText("增加积分");

            }
            // The sign comes from the reason text and not from the type above. A reason containing
            // any of the three keywords gets "-", so a pointdif of 20 shows as "-20". A null
            // reason, or one without the keywords, gets "+".
            if (listBean.getSv_mpr_reason() != null && (listBean.getSv_mpr_reason().contains("扣除") || listBean.getSv_mpr_reason().contains("积分抵现")
                    || listBean.getSv_mpr_reason().contains("清零"))) {
                tvChangeCount.setText("-" + listBean.getSv_mpr_pointdif());

            } else {
                tvChangeCount.setText("+" + listBean.getSv_mpr_pointdif());
            }

            tvCostShop.setText("消费店铺：" + listBean.getConsumeusername());
            String orderDate = listBean.getSv_mpr_date();
            tvOrderDate.setText(orderDate);
            tvChangeAfter.setText("变动后：" + listBean.getSv_mpr_pointafter());
        }

        @Override
        public void onClick(View v) {
            // Only the rl_member id reports a tap, passing the record and position stored by the
            // latest bindData. Any other id does nothing.
            switch (v.getId()) {
                case R.id.rl_member:
                    if (null != onMemberClickListener) {
                        onMemberClickListener.detailAssociator(listBean, position);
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
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
