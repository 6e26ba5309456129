/*
 * Shows a list of members as rows with name, level, masked or full phone, portrait, balance and
 * points, plus a badge for expired or reported-lost cards. onCreateViewHolder inflates a row,
 * ViewHolder binds its views through ButterKnife, and onBindViewHolder fills them from the member
 * at that position. A row tap is forwarded to the listener from setOnItemClickListener only when
 * the card is neither expired nor lost. Tapping the portrait opens the head image in a dialog.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;

import java.util.Date;
import java.util.List;

public class DialogMemberAdapter2 extends RecyclerView.Adapter<DialogMemberAdapter2.ViewHolder> {
    private List<MemberBean2.DataBean.DatasBean> mList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private Boolean sPhoneShow;

    public DialogMemberAdapter2(List<MemberBean2.DataBean.DatasBean> List, Boolean sPhoneShow, Context context) {
        this.mList = List;
        this.context = context;
        this.sPhoneShow = sPhoneShow;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_member_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MemberBean2.DataBean.DatasBean bean = mList.get(position);
        holder.tvName.setText(bean.getSv_mr_name());
        // The level badge is hidden when the level name is empty. Because holders are reused,
        // visibility is set in both branches rather than only shown.
        if (!TextUtils.isEmpty(bean.getSv_ml_name())) {
            holder.tvLevel.setVisibility(View.VISIBLE);
        } else {
            holder.tvLevel.setVisibility(View.GONE);
        }
        holder.tvLevel.setText(bean.getSv_ml_name());
        if (sPhoneShow) {
            holder.tvTel.setText(bean.getSv_mr_mobile());
        } else {
            holder.tvTel.setText(Global.getFormPhone(bean.getSv_mr_mobile()));

        }
        UIUtils.setMemberImgPath(bean.getSv_mr_headimg(), holder.civMemberPortrait);

        holder.tvStoredValue.setVisibility(View.VISIBLE);
        // The balance is formatted by CalculateUtil and wrapped as the balance label followed by
        // the amount in parentheses with a ￥ sign.
        String twoDecimal2 = CalculateUtil.getTwoDecimal2(bean.getSv_mw_availableamount());
        String storedValueText = Global.getResourceString(R.string.balance) + "(￥" + twoDecimal2 + ")";
        holder.tvStoredValue.setText(storedValueText);//储值
        holder.tvIntegral.setVisibility(View.VISIBLE);
        String integralText = Global.getResourceString(R.string.credit) + "(" + bean.getSv_mw_availablepoint() + ")";
        holder.tvIntegral.setText(integralText);//积分
        // i holds the interval from today to the card deadline, and starting it at 1 makes a
        // member with no deadline count as still valid. For example, an empty deadline leaves i at
        // 1, so the expired branch is skipped and only the loss status decides the badge.
        int i = 1;
        if (!TextUtils.isEmpty(bean.getSv_mr_deadline())) {
            // Keeps at most the first 10 characters of the deadline as the date part; a deadline
            // shorter than 10 characters is used whole.
            String deadlineDate = bean.getSv_mr_deadline().substring(0, Math.min(10, bean.getSv_mr_deadline().length()));
            i = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadlineDate, 3);
        }
        // Expiry is checked before the loss status, so an expired card shows the expired badge
        // even when sv_mr_status is 1. Every branch sets tvIsLoss visibility, so a reused row
        // never keeps an old badge.
        if (i <= 0) {
            holder.tvIsLoss.setVisibility(View.VISIBLE);
            holder.tvIsLoss.setText(Global.getResourceString(R.string.no_period_of_validity)); //已过有效期
            holder.tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
        } else {
            if (bean.getSv_mr_status() == 1) {   //是否挂失
                holder.tvIsLoss.setVisibility(View.VISIBLE);
                holder.tvIsLoss.setText(Global.getResourceString(R.string.report_the_lossed)); //已挂失
                holder.tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
            } else {
                holder.tvIsLoss.setVisibility(View.GONE);
            }

        }

        // The click lambda captures a final copy of i and repeats the bind-time checks in the same
        // order. An expired card or status 1 shows a toast and returns before the item listener
        // runs, so the listener only receives usable members.
        int finalI = i;
        holder.View.setOnClickListener(v -> {
            if (finalI <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                return;
            }
            if (bean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.report_the_lossed));
                return;
            }
            mOnItemClickListener.onItemClick(v, position);
        });
        // Only a non-empty head image path opens the full-image dialog, which is created with the
        // adapter's context; otherwise a no-picture toast is shown.
        holder.civMemberPortrait.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.getSv_mr_headimg())) {
                ShowSingleImagesDialog showSingleImagesDialog = new ShowSingleImagesDialog(context, bean.getSv_mr_headimg());
                showSingleImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (mList == null) ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_member_portrait)
        CircleImageView civMemberPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_isLoss)
        TextView tvIsLoss;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_stored_value)
        TextView tvStoredValue;
        @BindView(R.id.tv_metering)
        TextView tvMetering;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.rl_accumulate)
        LinearLayout rlAccumulate;
        @BindView(R.id.rl_member)
        RelativeLayout rlMember;
        /**
         * Holds the row's root view, which receives the row click listener.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // ButterKnife.bind fills the @BindView fields through the matching
            // ViewHolder_ViewBinding class, so every annotated ID must exist in
            // dialog_member_item.
            ButterKnife.bind(this, view);

        }
    }
}
