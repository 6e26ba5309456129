/*
 * Lists members who carry a debt, showing card number, name, phone, points, stored value and
 * credit amount, with a refund link on each row. onBindViewHolder reads one DatasBean per position
 * and writes it straight into the holder's views. The refund link reports that bean and its
 * position to the MemberListClickListener. One row can be highlighted through setItemColor.
 * Whether phone numbers show in full is decided once, when the adapter is built.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class MemberDebtListAdapter extends RecyclerView.Adapter<MemberDebtListAdapter.ViewHolder> {

    private List<MemberBean2.DataBean.DatasBean> mList;
    private MemberListClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; -1 highlights none.
     */
    private int index = -1;

    public interface MemberListClickListener {
        void onRefundClick(MemberBean2.DataBean.DatasBean memberEntity, int position);

    }


    public void setOnItemClickListener(MemberListClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Read from AuthorityUtils in the constructor only, so a permission change takes effect only
     * in a new adapter.
     */
    private Boolean showPhoneNumber;

    public MemberDebtListAdapter(List<MemberBean2.DataBean.DatasBean> list) {
        mList = list;
        showPhoneNumber = AuthorityUtils.getInstance().
                isMemberAuthority("MobilePhoneShow");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_debt_adapter, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MemberBean2.DataBean.DatasBean entity = mList.get(position);
        // Every bind resets the background, either to the blue3 highlight or back to item_bg, so a
        // holder never keeps an earlier highlight.
        if (index == position) {
            holder.itemMember.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.itemMember.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.tvCardNum.setText(entity.getSv_mr_cardno());
        holder.tvMemberName.setText(entity.getSv_mr_name());
        if (showPhoneNumber) {
            holder.tvMemberPhone.setText(entity.getSv_mr_mobile());
        } else {
            // Without the MobilePhoneShow permission, the number goes through Global.getFormPhone
            // instead of being shown as stored.
            holder.tvMemberPhone.setText(Global.getFormPhone(entity.getSv_mr_mobile()));
        }
        holder.tvIntegral.setText(String.valueOf(entity.getSv_mw_availablepoint()));
        holder.tvStoredValue.setText(Global.getDoubleMoney(entity.getSv_mw_availableamount()));
        holder.tvDebtMoney.setText(Global.getDoubleMoney(entity.getSv_mw_credit()));
        // Each bind installs a new listener that captures this row's bean and position. A tap that
        // NoDoubleClickUtils judges a repeat is dropped, and with no listener set the tap does
        // nothing.
        holder.tvRefund.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onRefundClick(entity, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Only stores the index; the caller must notify the adapter for the highlight to move.
     */
    public void setItemColor(int position) {
        index = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is reused only for the same row.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_stored_value)
        TextView tvStoredValue;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_debt_money)
        TextView tvDebtMoney;
        @BindView(R.id.tv_has_refund)
        TextView tvHasRefund;

        @BindView(R.id.item_member)
        RelativeLayout itemMember;

        @BindView(R.id.tv_refund)
        TextView tvRefund;

        ViewHolder(View view) {

            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

}
