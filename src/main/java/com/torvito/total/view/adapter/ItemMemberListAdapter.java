/*
 * Renders a RecyclerView row per member bean, showing card number, a card-status badge, name,
 * phone, group, level, points, balance and debt. Taps on the row and on its modify, lose and
 * delete buttons are passed to a MemberListClickListener together with the row position. The badge
 * and button styling come from the card deadline first and the status code second. A single
 * highlighted row is kept in index, which setItemColor changes; the caller must refresh the list
 * to show it. The phone-display permission is read once, when the adapter is built.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.MemberListClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * 会员列表adapter
 */

public class ItemMemberListAdapter extends RecyclerView.Adapter<ItemMemberListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's later edits show after a refresh.
     */
    private List<MemberBean2.DataBean.DatasBean> mList;
    private MemberListClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setItemColor is called.
     */
    private int index = -1;
    /**
     * Captured once in the constructor; a permission change takes effect only for a new adapter.
     */
    private Boolean showPhoneNumber;

    /**
     * The click lambdas call this listener without a null check, so it must be set before any row
     * or button is tapped.
     */
    public void setOnItemClickListener(MemberListClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ItemMemberListAdapter(final List<MemberBean2.DataBean.DatasBean> mList) {
        this.mList = mList;
        showPhoneNumber = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list_adapter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MemberBean2.DataBean.DatasBean item = mList.get(position);
        // Both branches set the background, so a reused holder never keeps another row's
        // highlight.
        if (index == position) {
            holder.itemMember.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.itemMember.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        //会员卡号
        holder.tvCardNum.setText(item.getSv_mr_cardno());

        //卡状态
        int interval;
        // An empty deadline or one containing "9999" counts as having no expiry; interval is
        // forced to 1 so the card is not treated as expired. Longer values are cut to their first
        // ten characters before being compared with today; shorter values are passed whole.
        if (!TextUtils.isEmpty(item.getSv_mr_deadline()) && !item.getSv_mr_deadline().contains("9999")) {
            if (item.getSv_mr_deadline().length() > 9) {
                String dateString = item.getSv_mr_deadline().substring(0, 10);
                interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), dateString, 3);
            } else {
                interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), item.getSv_mr_deadline(), 3);
            }
        } else {
            interval = 1;
        }
        // Expiry is checked before the status code, so a card that is both lost (status 1) and at
        // interval 0 shows the expired badge and the normal lose text.
        if (interval <= 0) {
            holder.tvIsLoss.setVisibility(View.VISIBLE);
            holder.tvIsLoss.setText(Global.getResourceString(R.string.no_period_of_validity));
            holder.tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
            holder.tvModify.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            holder.tvLose.setText(Global.getResourceString(R.string.tell_lose));
        } else if (item.getSv_mr_status() == 1) {
            holder.tvIsLoss.setVisibility(View.VISIBLE);
            holder.tvIsLoss.setText(Global.getResourceString(R.string.report_the_lossed));
            holder.tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
            holder.tvModify.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.lightgrey));
            holder.tvLose.setText(Global.getResourceString(R.string.markcard));
        } else if (item.getSv_mr_status() == 0) {
            holder.tvIsLoss.setVisibility(View.GONE);
            holder.tvLose.setText(Global.getResourceString(R.string.tell_lose));
            holder.tvModify.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvIsLoss.setVisibility(View.GONE);
            holder.tvModify.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            holder.tvLose.setText(Global.getResourceString(R.string.tell_lose));
        }
        //删除
        if (item.getSv_mw_availableamount() > 0 || item.getSv_mw_availablepoint() > 0) {
            holder.tvDelete.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.lightgrey));
        } else {
            holder.tvDelete.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }
        //会员名称
        holder.tvMemberName.setText(item.getSv_mr_name());
        //手机号码
        if (showPhoneNumber) {
            holder.tvMemberPhone.setText(item.getSv_mr_mobile());
        } else {
            holder.tvMemberPhone.setText(Global.getFormPhone(item.getSv_mr_mobile()));
        }
        //会员分组
        if (!TextUtils.isEmpty(item.getSv_mg_name())) {
            holder.tvGroup.setText(item.getSv_mg_name());
        } else {
            holder.tvGroup.setText("");
        }
        //会员等级
        holder.tvLevel.setText(item.getSv_ml_name());
        //会员积分
        holder.tvIntegral.setText(String.valueOf(item.getSv_mw_availablepoint()));
        //会员余额
        holder.tvValueBalance.parsePrice(item.getSv_mw_availableamount()).showSymbol("￥");
        //会员欠款
        holder.tvDebt.setText(Global.getDoubleMoney(item.getSv_mw_credit()));
        // The debt text is always filled in, but it is visible only when the credit is above zero.
        if (item.getSv_mw_credit() > 0) {
            holder.tvDebt.setVisibility(View.VISIBLE);
        } else {
            holder.tvDebt.setVisibility(View.GONE);
        }

        // Unlike the phone permission, the detail permission is checked at tap time. The position
        // is captured at bind time, so it is correct only while the list has not changed since the
        // last refresh.
        holder.view.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isMemberAuthority("Member_Details")) {
                mOnItemClickListener.onItemClick(v, position);
            } else {
                ToastUtils.show("没有查看会员详情的权限");
            }
        });

        holder.tvModify.setOnClickListener(v -> mOnItemClickListener.onModifyClick(v, position));
        holder.tvLose.setOnClickListener(v -> mOnItemClickListener.onLoseClick(v, position));
        holder.tvDelete.setOnClickListener(v -> mOnItemClickListener.onDeleteClick(v, position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only stores the index; nothing is redrawn until the caller notifies the adapter.
     */
    public void setItemColor(int position) {
        index = position;
    }


    /**
     * Each position gets its own view type, and RecyclerView pools holders by type, so a holder is
     * reused only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_member)
        RelativeLayout itemMember;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_isLoss)
        TextView tvIsLoss;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_value_balance)
        PriceTextView tvValueBalance;
        @BindView(R.id.tv_debt)
        TextView tvDebt;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.tv_lose)
        TextView tvLose;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        /**
         * The whole row, used by onBindViewHolder for the row-level click.
         */
        View view;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the @BindView fields from the row through the matching binding class, which
            // throws on a missing id.
            ButterKnife.bind(this, view);
        }
    }

}
