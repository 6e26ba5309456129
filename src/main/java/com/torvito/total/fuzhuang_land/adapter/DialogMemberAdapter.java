/*
 * Shows member records as rows in a dialog list and reports a row tap through an
 * OnItemClickListener. onCreateViewHolder inflates dialog_member_item. onBindViewHolder fills in
 * the name, level, phone, portrait, balance and points, works out from the deadline whether the
 * card has expired, and sets a status badge. The same expiry and status checks decide whether a
 * tap reaches the listener or only shows a toast. The list is held by reference and read on every
 * bind and count, and the listener must be set through setOnItemClickListener before a valid row
 * is tapped.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public  class DialogMemberAdapter extends RecyclerView.Adapter<DialogMemberAdapter.ViewHolder> {
    private List<MemberBean2.DataBean.DatasBean> mList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * When true, the mobile number is shown as stored; otherwise it goes through
     * Global.getFormPhone first.
     */
    private Boolean sPhoneShow;

    public DialogMemberAdapter(List<MemberBean2.DataBean.DatasBean> list, Boolean sPhoneShow, Context context) {
        this.mList = list;
        this.context = context;
        this.sPhoneShow = sPhoneShow;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_member_item, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint({"ResourceType", "StringFormatInvalid", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MemberBean2.DataBean.DatasBean dataBean = mList.get(position);
        holder.tvName.setText(dataBean.getSv_mr_name());
        // Visibility is set in both branches because holders are reused; a level hidden for one
        // member would otherwise stay hidden for the next.
        if (!TextUtils.isEmpty(dataBean.getSv_ml_name())) {
            holder.tvLevel.setVisibility(View.VISIBLE);
        } else {
            holder.tvLevel.setVisibility(View.GONE);
        }
        holder.tvLevel.setText(dataBean.getSv_ml_name());
        if (sPhoneShow) {
            holder.tvTel.setText(dataBean.getSv_mr_mobile());
        } else {
            holder.tvTel.setText(Global.getFormPhone(dataBean.getSv_mr_mobile()));
        }
        UIUtils.setMemberImgPath(dataBean.getSv_mr_headimg(), holder.civMemberPortrait);
        holder.tvStoredValue.setVisibility(View.VISIBLE);
        String balance = CalculateUtil.getTwoDecimal2(dataBean.getSv_mw_availableamount());
        holder.tvStoredValue.setText(Global.getResourceString(R.string.balance) + "(￥" + balance + ")");
        holder.tvIntegral.setVisibility(View.VISIBLE);
        holder.tvIntegral.setText(Global.getResourceString(R.string.credit) + "(" + dataBean.getSv_mw_availablepoint() + ")");
        // Starts at 1 so a member with no deadline counts as still valid, since both the badge and
        // the tap check treat only days of 0 or less as expired.
        int days = 1;

        String end_Date;
        if (!TextUtils.isEmpty(dataBean.getSv_mr_deadline())) {
            // At most the first 10 characters of the deadline are compared with today's date. A
            // deadline shorter than 10 characters is used whole.
            end_Date = dataBean.getSv_mr_deadline().substring(0, Math.min(10, dataBean.getSv_mr_deadline().length()));
            String start_Time = DateUtil.getDateTime2(new Date());  //获取今天的日期
            days = DateUtil.getInterval(start_Time, end_Date, 3);
        }
        // Expiry is checked before status, so a member who is both expired and has status 1 gets
        // the yellow expired badge, not the purple one.
        if (days <= 0) {
            holder.tvIsLoss.setVisibility(View.VISIBLE);
            holder.tvIsLoss.setText(Global.getResourceString(R.string.no_period_of_validity));

            Resources resources = MyApplication.getInstance().getResources();
            Drawable btnDrawable = resources.getDrawable((R.drawable.yellow_radius));
            holder.tvIsLoss.setBackground(btnDrawable);
        } else if (dataBean.getSv_mr_status() == 1) {
            holder.tvIsLoss.setVisibility(View.VISIBLE);
            holder.tvIsLoss.setText(Global.getResourceString(R.string.report_the_lossed));
            Resources resources = MyApplication.getInstance().getResources();
            Drawable btnDrawable = resources.getDrawable((R.drawable.purple_radius));
            holder.tvIsLoss.setBackground(btnDrawable);
        } else {
            // Resets recycled holders that showed a badge for an earlier member.
            holder.tvIsLoss.setVisibility(View.GONE);
        }
        // days is reassigned above, so the lambda cannot capture it; this final copy keeps the
        // value worked out for this bind.
        int finalDays = days;
        // Follows the badge order: an expired row shows the expired toast, status 1 shows the
        // lost-report toast, and only the remaining rows are passed on with the bound position.
        holder.View.setOnClickListener(view -> {
            if (finalDays <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            }else if (dataBean.getSv_mr_status() == 1){
                ToastUtils.show(Global.getResourceString(R.string.report_the_lossed));
            }
            else {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        // An empty head-image path only shows a toast; otherwise the path is handed to a
        // ShowSingleImagesDialog built on the adapter's context.
        holder.civMemberPortrait.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(dataBean.getSv_mr_headimg())){
                ShowSingleImagesDialog dialog = new ShowSingleImagesDialog(context,  dataBean.getSv_mr_headimg());
                dialog.show();
            }
            else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds one row's views. View keeps the root so the click listener covers the whole row, and
     * ButterKnife.bind fills the annotated fields from that root.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View View;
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

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
