/*
 * Lists MemberBean2.DataBean.DatasBean records in a RecyclerView, using the same row layout as
 * MemberCheckDebtAdapter, and reports a tapped row to the caller. onCreateViewHolder inflates a
 * row into a ViewHolder that binds its views through ButterKnife and listens for clicks on
 * rl_member. onBindViewHolder gives the record at a position to bindData, which writes the name,
 * level, phone, stored value, points, credit amount and a status badge. Tapping a row calls
 * OnMemberClickListener.memberRefund with the record and position from that holder's last bind.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class MemberDebtInfoAdapter extends RecyclerView.Adapter<MemberDebtInfoAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; null is allowed and yields zero rows.
     */
    private List<MemberBean2.DataBean.DatasBean> listBeans;
    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public MemberDebtInfoAdapter(List<MemberBean2.DataBean.DatasBean> listBeans, OnMemberClickListener listener) {
        this.listBeans = listBeans;
        setMemberListener(listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_check_debt_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reached only for positions below getItemCount, so a null list is never read here.
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (listBeans == null)
            return 0;
        else return listBeans.size();
    }

    /**
     * Hands out the adapter's own list; changes through it reach the screen once the caller
     * notifies the adapter.
     */
    public List<MemberBean2.DataBean.DatasBean> getDatas() {
        return listBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_member)
        RelativeLayout rlMember;
        @BindView(R.id.civ_member_portrait)
        CircleImageView civPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_tel)
        TextView mobile;
        @BindView(R.id.tv_isLoss)
        TextView tvIsLoss;
        @BindView(R.id.tv_value_cash)
        TextView tvValueCash;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.tv_debt)
        TextView tvDebt;

        View view;
        /**
         * Updated on each bindData and read by onClick, so a tap reports the values from the
         * latest bind.
         */
        private int position;
        private MemberBean2.DataBean.DatasBean listBean;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The row container is the only view given this listener.
            rlMember.setOnClickListener(this);
        }

        public void bindData(MemberBean2.DataBean.DatasBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            tvDebt.setText(Global.getDoubleMoney(listBean.getSv_mw_credit()));
            tvName.setText(listBean.getSv_mr_name());
            // A null or empty level name hides the label, though its text is still assigned just
            // below.
            if (!TextUtils.isEmpty(listBean.getSv_ml_name())) {
                tvLevel.setVisibility(View.VISIBLE);
            } else {
                tvLevel.setVisibility(View.GONE);
            }
            tvLevel.setText(listBean.getSv_ml_name());
            // The MobilePhoneShow member authority decides whether the raw number or the
            // Global.getFormPhone form is shown.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(listBean.getSv_mr_mobile());
            } else {
                mobile.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
            }
            tvValueCash.setText(Global.getResourceString(R.string.stored_value_) + listBean.getSv_mw_availableamount());
            // Points are shown only when greater than zero; otherwise the line is removed from the
            // layout.
            if (listBean.getSv_mw_availablepoint() > 0) {
                tvJifen.setVisibility(View.VISIBLE);
                tvJifen.setText(Global.getResourceString(R.string.credit_) + listBean.getSv_mw_availablepoint());
            } else {
                tvJifen.setVisibility(View.GONE);
            }
            // The default of 1 keeps members with no deadline out of the diff <= 0 branch.
            int diff = 1;

            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                // Takes at most the 10-character date part; a shorter deadline is used whole.
                String date = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                diff = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), date, 3);
            }
            // Checked before the status, so an interval of zero or less gives the yellow badge
            // even for status 1. A positive interval with status 1 gives the purple badge, and any
            // other status hides it.
            if (diff <= 0) {
                tvIsLoss.setVisibility(View.VISIBLE);
                tvIsLoss.setText(Global.getResourceString(R.string.no_period_of_validity));
                tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
            } else if (listBean.getSv_mr_status() == 1) {
                tvIsLoss.setVisibility(View.VISIBLE);
                tvIsLoss.setText(Global.getResourceString(R.string.report_the_lossed));
                tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
            } else {
                tvIsLoss.setVisibility(View.GONE);
            }
            UIUtils.setMemberImgPath(listBean.getSv_mr_headimg(), civPortrait);
        }


        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.rl_member) {//选择客户
                if (onMemberClickListener != null) {
                    // Taps that NoDoubleClickUtils judges too close to the previous one are
                    // ignored.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    onMemberClickListener.memberRefund(listBean, position);
                }
            }
        }
    }

    /**
     * Overwrites the earlier listener; with null, row taps do nothing.
     */
    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    /**
     * Called on a row tap with the record and the position from its last bind.
     */
    public interface OnMemberClickListener {
        void memberRefund(MemberBean2.DataBean.DatasBean listBean, int position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
