/*
 * Shows member records in a RecyclerView, one row per member, each with a checkbox for picking
 * that member. The adapter hands each record and its position to ViewHolder.bindData, which fills
 * in name, level, phone, stored value, points, debt and last-spend date, and decides whether the
 * row can be picked. A checkbox tap is reported to an OnMemberClickListener with the row position
 * and the new checked state. The adapter does not write that state back into the record, so the
 * listener owns that step. The list passed to the constructor is held by reference, and getDatas
 * returns that same list.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;

import java.util.Date;
import java.util.List;

public class MessageMemberAdapter extends RecyclerView.Adapter<MessageMemberAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    private List<MemberBean2.DataBean.DatasBean> listBeans;
    private OnMemberClickListener onMemberClickListener;
    private Context context;

    public MessageMemberAdapter(List<MemberBean2.DataBean.DatasBean> listBeans, OnMemberClickListener onMemberClickListener, Context context) {
        this.listBeans = listBeans;
        this.context = context;
        setMemberListener(onMemberClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_message_member_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageMemberAdapter.ViewHolder holder, int position) {
        // The position indexes straight into listBeans, so the list must not change size without
        // the adapter being notified.
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<MemberBean2.DataBean.DatasBean> getDatas() {
        return listBeans;
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    public interface OnMemberClickListener {
        /**
         * Receives the position stored by the holder's latest bind and the checkbox state right
         * after the tap.
         */
        void checkProduct(int position, boolean isChecked);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MemberBean2.DataBean.DatasBean listBean;
        /**
         * Position from the latest bindData call. The checkbox listener reads it at click time, so
         * it reports the row the holder currently shows.
         */
        private int position;
        View view;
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
        @BindView(R.id.tv_last_cost)
        TextView tvLastCost;
        @BindView(R.id.tv_value_cash)
        TextView tvValueCash;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.tv_debt)
        TextView tvDebt;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Attached once per holder rather than on each bind. It reads position when tapped
            // instead of capturing it here.
            checkbox.setOnClickListener(v -> {
                int currentPosition = position;
                if (onMemberClickListener != null) {
                    onMemberClickListener.checkProduct(
                            currentPosition,
                            ((AppCompatCheckBox) v).isChecked());
                }
            });

        }

        public void bindData(MemberBean2.DataBean.DatasBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            // The checked state is restored from the record on every bind, so a rebind shows the
            // record's stored flag rather than a leftover UI state.
            checkbox.setChecked(listBean.isChecked());
            tvDebt.setText(Global.getResourceString(R.string.kehu_debt_) + " " +
                    Global.getDoubleMoney(listBean.getSv_mw_credit()));
            // The debt line is shown only when credit is above zero; zero or a negative value
            // hides it.
            tvDebt.setVisibility(listBean.getSv_mw_credit() > 0 ? View.VISIBLE : View.GONE);
            tvName.setText(listBean.getSv_mr_name());
            String remark = listBean.getSv_mw_lastcostdate();
            // A value longer than ten characters is cut to its first ten (a 19-character value
            // becomes 10). A null or empty value, or one of ten characters or fewer, leaves the
            // line blank.
            if (!TextUtils.isEmpty(remark) && remark.length() > 10) {
                remark = remark.substring(0, 10);
                tvLastCost.setText("上次消费：" + remark);
            } else {
                tvLastCost.setText("");
            }
            // The level label is hidden when the level name is null or empty.
            if (!TextUtils.isEmpty(listBean.getSv_ml_name()))
                tvLevel.setVisibility(View.VISIBLE);
            else
                tvLevel.setVisibility(View.GONE);
            tvLevel.setText(listBean.getSv_ml_name());

            // With the MobilePhoneShow member permission the number is shown as stored; otherwise
            // it is passed through Global.getFormPhone first.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(listBean.getSv_mr_mobile());
            } else
                mobile.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));

            // The stored value is formatted with CalculateUtil.getTwoDecimal2 before the resource
            // label is prepended.
            String money = CalculateUtil.getTwoDecimal2(listBean.getSv_mw_availableamount());
            tvValueCash.setText(Global.getResourceString(R.string.stored_value_) + money);
            // Points are shown only when positive; zero or less hides the line.
            if (listBean.getSv_mw_availablepoint() > 0) {
                tvJifen.setVisibility(View.VISIBLE);
                tvJifen.setText(Global.getResourceString(R.string.credit_) + listBean.getSv_mw_availablepoint());
            } else {
                tvJifen.setVisibility(View.GONE);
            }
            // Starts at 1, so a missing deadline or one shorter than ten characters counts as
            // valid and never reaches the expired branch.
            int validTime = 1;

            //进行有效期的校验
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline()) && listBean.getSv_mr_deadline().length() > 9) {
                // Compares the deadline's first ten characters with the current date using
                // DateUtil.getInterval in mode 3. A result of zero or less is treated as expired
                // below.
                String deadTime = listBean.getSv_mr_deadline().substring(0, 10);
                validTime = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadTime, 3);
            }


            // Expiry is checked before status, so an expired member whose status is 1 shows the
            // expiry label. Either label hides the checkbox with INVISIBLE, which keeps its space
            // in the layout.
            if (validTime <= 0) {
                tvIsLoss.setVisibility(View.VISIBLE);
                tvIsLoss.setText(Global.getResourceString(R.string.no_period_of_validity));
                tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
                checkbox.setVisibility(View.INVISIBLE);
            } else if (listBean.getSv_mr_status() == 1) {
                tvIsLoss.setVisibility(View.VISIBLE);
                tvIsLoss.setText(Global.getResourceString(R.string.report_the_lossed));
                tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
                checkbox.setVisibility(View.INVISIBLE);
            } else {
                tvIsLoss.setVisibility(View.GONE);
                checkbox.setVisibility(View.VISIBLE);
            }
            UIUtils.setMemberImgPath(listBean.getSv_mr_headimg(), civPortrait);
            // Reassigned on every bind so the listener refers to the current record. A tap opens
            // the portrait in a dialog, or shows a toast when the image path is null or empty.
            civPortrait.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(listBean.getSv_mr_headimg())) {
                    new ShowSingleImagesDialog(context, listBean.getSv_mr_headimg()).show();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));

            });

        }
    }
}
