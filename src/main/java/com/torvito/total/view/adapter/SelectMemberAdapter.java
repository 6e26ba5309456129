/*
 * Shows members for selection with name, phone, portrait, an expiry or loss label and a checkbox,
 * and passes checks and row taps to an OnMemberClickListener. Each ViewHolder registers itself
 * once as the click handler for its row and checkbox. bindData then records which member and
 * position the holder shows, so onClick reports the row currently bound. Checkbox state is stored
 * on each member bean, and getDatas returns that same list so callers can read the selection.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class SelectMemberAdapter extends RecyclerView.Adapter<SelectMemberAdapter.ViewHolder> {
    // 列表数据
    private List<MemberBean.ValuesBean.ListBean> listBeans;
    /**
     * Read by the inner ViewHolder at click time, so replacing it through setMemberListener
     * affects rows already on screen.
     */
    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public SelectMemberAdapter(List<MemberBean.ValuesBean.ListBean> listBeans, OnMemberClickListener memberClickListener) {
        this.listBeans = listBeans;
        setMemberListener(memberClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_select_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so each member's checked flag as set by the
     * checkbox is visible to the caller.
     */
    public List<MemberBean.ValuesBean.ListBean> getDatas() {
        return listBeans;
    }

    public void setMemberListener(OnMemberClickListener memberClickListener) {
        this.onMemberClickListener = memberClickListener;
    }

    /**
     * checkProduct is called after a checkbox tap with the box's new state; detailAssociator is
     * called when the row body is tapped.
     */
    public interface OnMemberClickListener {
        void checkProduct(int position, boolean isChecked);

        void detailAssociator(MemberBean.ValuesBean.ListBean listBean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Each position has its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Non-static so onClick can reach the adapter's onMemberClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        @BindView(R.id.civ_member_portrait)
        CircleImageView civPortrait;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_tel)
        TextView mobile;
        @BindView(R.id.tv_isLoss)
        TextView loss;
        @BindView(R.id.rl_member)
        RelativeLayout rlMember;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        /**
         * Set on every bindData, so the single listener registered in the constructor always acts
         * on the member bound last.
         */
        private int position;
        private MemberBean.ValuesBean.ListBean listBean;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

            // Registered once here instead of in bindData; onClick tells the two views apart by
            // id.
            rlMember.setOnClickListener(this);
            checkbox.setOnClickListener(this);
        }

        public void bindData(MemberBean.ValuesBean.ListBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            name.setText(listBean.getSv_mr_name());
            // Without the MobilePhoneShow member authority, the number is shown through
            // Global.getFormPhone instead of in full.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(listBean.getSv_mr_mobile());
            } else {
                mobile.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
            }
            // Defaults to 1 so a member with an empty deadline never counts as expired and falls
            // through to the status check.
            int months = 1;
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                Date date = new Date();
                // Keeps at most the first 10 characters, the date part; a shorter deadline string
                // is used whole.
                String dialogStr = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                months = DateUtil.getInterval(DateUtil.getDateTime2(date), dialogStr, 3);
            }
            // Expiry is checked before loss status, so an expired member whose status is 1 still
            // gets the first label; in both cases the checkbox is hidden, so the member cannot be
            // ticked.
            if (months <= 0) {
                loss.setVisibility(View.VISIBLE);
                loss.setText("（已过期）");
                checkbox.setVisibility(View.INVISIBLE);
            } else if (listBean.getSv_mr_status() == 1) {
                loss.setVisibility(View.VISIBLE);
                loss.setText("（已挂失）");
                checkbox.setVisibility(View.INVISIBLE);
            } else {
                loss.setVisibility(View.INVISIBLE);
                checkbox.setVisibility(View.VISIBLE);
            }
            UIUtils.setMemberImgPath(listBean.getSv_mr_headimg(), civPortrait);
            // Restores the box from the bean so a recycled or redrawn row keeps the state chosen
            // earlier.
            checkbox.setChecked(listBean.isChecked());
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //勾选框
                case R.id.checkbox:
                    if (onMemberClickListener != null) {
                        // The bean is updated before the listener runs, so the listener and later
                        // rebinds see the new state; with no listener set, the bean is left
                        // unchanged.
                        listBean.setChecked(((CheckBox) view).isChecked());
                        onMemberClickListener.checkProduct(position, ((AppCompatCheckBox) view).isChecked());
                    }
                    break;
                //客户信息
                case R.id.rl_member:
                    if (onMemberClickListener != null) {
                        onMemberClickListener.detailAssociator(listBean, position);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
