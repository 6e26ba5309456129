/*
 * Shows a selectable list of members, each row with a portrait, a name, a phone number and a
 * status label. bindData checks whether the member's deadline has passed or the member's status is
 * 1. In either case it shows the matching label and hides the check box, so that member cannot be
 * ticked. A tap on the box writes the new state into the bean and notifies the
 * OnMemberClickListener; a tap elsewhere on the row hands the bean to the listener's
 * detailAssociator. getDatas returns the same list, so callers can read the checked flags.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class ChooseMemberAdapter extends RecyclerView.Adapter<ChooseMemberAdapter.ViewHolder> {

    /**
     * The checked flags that onClick writes live in these beans, and callers reach them through
     * getDatas.
     */
    private List<MemberBean2.DataBean.DatasBean> listBeans;

    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public ChooseMemberAdapter(List<MemberBean2.DataBean.DatasBean> listBeans, OnMemberClickListener onMemberClickListener) {
        this.listBeans = listBeans;
        setMemberListener(onMemberClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_select_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(listBeans.get(position),position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rl_member)
        RelativeLayout rlMember;
        @BindView(R.id.civ_member_portrait)
        CircleImageView civPortrait;
        @BindView(R.id.tv_isLoss)
        TextView loss;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_tel)
        TextView mobile;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        View view;
        private int position;
        private MemberBean2.DataBean.DatasBean listBean;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The row container and the box both route to onClick, which tells them apart by view
            // id.
            rlMember.setOnClickListener(this);
            checkbox.setOnClickListener(this);
        }

        public void bindData(MemberBean2.DataBean.DatasBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;

            name.setText(listBean.getSv_mr_name());

            // With the MobilePhoneShow member authority the number is shown as stored; without it,
            // it is first passed through Global.getFormPhone.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(listBean.getSv_mr_mobile());
            } else {
                mobile.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
            }

            int date = 1;//没有截止日期时视为未过期
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                // At most the first 10 characters of the deadline are used; a shorter value is
                // used whole.
                String deadDate = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                // The current date from getDateTime2 is compared with the deadline, and the result
                // replaces the default of 1; a result of 0 or less is treated as expired below.
                date = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadDate, 3);
            }

            // Expiry is tested before status, so a member who is both expired and at status 1
            // shows only the expired label.
            if (date <= 0) {
                loss.setVisibility(View.VISIBLE);
                loss.setText("（已过期）");
                // INVISIBLE, unlike GONE, keeps the box's space in the layout while it cannot be
                // tapped.
                checkbox.setVisibility(View.INVISIBLE);
            } else {
                // Status 1 shows the lost label and hides the box; any other status hides the
                // label and shows the box.
                if (listBean.getSv_mr_status() == 1) {
                    loss.setVisibility(View.VISIBLE);
                    loss.setText("（已挂失）");
                    checkbox.setVisibility(View.INVISIBLE);
                } else {
                    loss.setVisibility(View.INVISIBLE);
                    checkbox.setVisibility(View.VISIBLE);
                }
            }

            UIUtils.setMemberImgPath(listBean.getSv_mr_headimg(), civPortrait);

            // The box is set from the bean on every bind, even while hidden, so a reused row never
            // keeps another member's tick.
            checkbox.setChecked(listBean.isChecked());
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.checkbox) {
                if (onMemberClickListener != null) {
                    // The bean is updated before the listener runs, so a listener that reads
                    // getDatas sees the new state; with no listener set, neither step happens.
                    listBean.setChecked(((CheckBox) v).isChecked());
                    onMemberClickListener.checkProduct(position, ((AppCompatCheckBox) v).isChecked());
                }
            }else if (id == R.id.rl_member) {
                if (onMemberClickListener != null) {
                    onMemberClickListener.detailAssociator(listBean, position);
                }
            }
        }

    }

    /**
     * Returns the adapter's own list object, not a copy, so changes made through it affect the
     * rows shown.
     */
    public List<MemberBean2.DataBean.DatasBean> getDatas() {
        return listBeans;
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * detailAssociator receives the tapped row's bean and position; checkProduct receives the
     * position and the box's state after the tap.
     */
    public interface OnMemberClickListener {
        void detailAssociator(MemberBean2.DataBean.DatasBean listBean, int position);

        void checkProduct(int position, boolean check);
    }

}
