/*
 * Shows MemberBean.ValuesBean.ListBean records as rows of adapter_member_check_debt_item in a
 * RecyclerView and reports a tapped row to the caller. onCreateViewHolder inflates a row and wraps
 * it in a ViewHolder, which binds its views through ButterKnife and listens for clicks on
 * rl_member. onBindViewHolder passes the record at a position to bindData, which fills in the
 * name, level, phone, stored value, points, credit amount and a status badge. A tap sends the
 * record and position last bound to that holder to OnMemberClickListener.memberRefund.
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
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class MemberCheckDebtAdapter extends RecyclerView.Adapter<MemberCheckDebtAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied; it may be null, and getItemCount then reports zero rows.
     */
    private List<MemberBean.ValuesBean.ListBean> listBeans;
    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public MemberCheckDebtAdapter(List<MemberBean.ValuesBean.ListBean> listBeans, OnMemberClickListener listener) {
        this.listBeans = listBeans;
        setMemberListener(listener);
    }

    @Override
    public MemberCheckDebtAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_check_debt_item, parent, false);
        return new MemberCheckDebtAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberCheckDebtAdapter.ViewHolder holder, final int position) {
        // RecyclerView asks only for positions below getItemCount, so a null list never reaches
        // get here.
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (listBeans == null)
            return 0;
        else return listBeans.size();
    }

    /**
     * Returns the very list the adapter renders, so edits made through it change later binds;
     * RecyclerView redraws rows only after the caller notifies the adapter.
     */
    public List<MemberBean.ValuesBean.ListBean> getDatas() {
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
         * Set by the latest bindData; onClick reports these two values rather than anything read
         * at click time.
         */
        private int position;
        private MemberBean.ValuesBean.ListBean listBean;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Only rl_member is wired to this holder, so onClick receives just that view.
            rlMember.setOnClickListener(this);
        }

        public void bindData(MemberBean.ValuesBean.ListBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            tvDebt.setText(Global.getDoubleMoney(listBean.getSv_mw_credit()));
            tvName.setText(listBean.getSv_mr_name());
            // The level label is hidden when the name is null or empty; its text is still set
            // below in both cases.
            if (!TextUtils.isEmpty(listBean.getSv_ml_name())) {
                tvLevel.setVisibility(View.VISIBLE);
            } else {
                tvLevel.setVisibility(View.GONE);
            }
            tvLevel.setText(listBean.getSv_ml_name());
            // With the MobilePhoneShow member authority the number is shown as stored; without it
            // the number first goes through Global.getFormPhone.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(listBean.getSv_mr_mobile());
            } else {
                mobile.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
            }
            tvValueCash.setText(Global.getResourceString(R.string.stored_value_) + listBean.getSv_mw_availableamount());
            // The points line appears only for a value above zero; zero or a negative value hides
            // it.
            if (listBean.getSv_mw_availablepoint() > 0) {
                tvJifen.setVisibility(View.VISIBLE);
                tvJifen.setText(Global.getResourceString(R.string.credit_) + listBean.getSv_mw_availablepoint());
            } else {
                tvJifen.setVisibility(View.GONE);
            }
            // Starts at 1 so that a member without a deadline never takes the diff <= 0 branch
            // below.
            int diff = 1;

            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                // Keeps at most the first 10 characters, the date part of the deadline; a
                // deadline shorter than 10 characters is used whole.
                String date = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                diff = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), date, 3);
            }
            // The yellow badge wins: a record whose interval is zero or less shows it even when
            // its status is 1. With a positive interval, only status 1 shows the purple badge, and
            // any other status hides the badge.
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
                    // A click that NoDoubleClickUtils judges too soon after the previous one is
                    // dropped before the listener runs.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    onMemberClickListener.memberRefund(listBean, position);
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; null makes row taps do nothing.
     */
    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    /**
     * Receives the tapped record together with the position it had when last bound.
     */
    public interface OnMemberClickListener {
        void memberRefund(MemberBean.ValuesBean.ListBean listBean, int position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
