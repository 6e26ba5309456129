/*
 * A RecyclerView adapter for member search results. Each row shows a member's name, mobile number,
 * portrait and an optional status tag. The mobile number is shown in full only when the current
 * user holds the "MobilePhoneShow" member authority; otherwise it is formatted through
 * Global.getFormPhone. The adapter keeps the caller's list by reference, and setDatas swaps it
 * without notifying. Tapping a row's member area passes that row's bean to
 * OnMemberClickListener.detailAssociator.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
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
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class PopupMemberAdapter extends RecyclerView.Adapter<PopupMemberAdapter.ViewHolder> {
    private List<MemberBean2.DataBean.DatasBean> listBeans;
    private OnMemberClickListener onMemberClickListener;
    private OnItemClickListener mOnItemClickListener;

    public PopupMemberAdapter(List<MemberBean2.DataBean.DatasBean> list, OnMemberClickListener memberClickListener) {
        listBeans = list;
        setMemberListener(memberClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_whole_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bindData also saves the bean and position in the holder so that the click handler
        // reports the member now shown.
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }


    public List<MemberBean2.DataBean.DatasBean> getDatas() {
        return listBeans;
    }

    public void setDatas(List<MemberBean2.DataBean.DatasBean> datas) {
        this.listBeans = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rl_member)
        RelativeLayout rlMember;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_tel)
        TextView mobile;
        @BindView(R.id.tv_isLoss)
        TextView loss;
        @BindView(R.id.civ_member_portrait)
        CircleImageView civPortrait;
        View view;
        private MemberBean2.DataBean.DatasBean listBean;
        private int position;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

            // Only the rl_member area is clickable, not the whole itemView.
            rlMember.setOnClickListener(this);
        }

        public void bindData(MemberBean2.DataBean.DatasBean data, int position) {
            this.position = position;
            this.listBean = data;
            name.setText(data.getSv_mr_name());

            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))
                mobile.setText(data.getSv_mr_mobile());
            else
                mobile.setText(Global.getFormPhone(data.getSv_mr_mobile()));

            //interval <= 0 表示已经过期了
            int interval = 1;
            // With no deadline, interval stays 1, so the member never counts as expired.
            if (!TextUtils.isEmpty(data.getSv_mr_deadline())) {
                // Keeps at most the first 10 characters, the date part; a deadline shorter than
                // 10 characters is used whole.
                String sv_mr_deadline = data.getSv_mr_deadline().substring(0, Math.min(10, data.getSv_mr_deadline().length()));
                // Today's date string from getDateTime2 is compared with the trimmed deadline, and
                // a result of 0 or less marks the member as expired.
                interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), sv_mr_deadline, 3);
            }
            // Expiry is checked first, so a member who is both expired and at status 1 shows only
            // the expired tag.
            if (interval <= 0) {
                loss.setVisibility(View.VISIBLE);
                loss.setText("（已过期）");
                //0正常，1，挂失
            } else if (data.getSv_mr_status() == 1) {
                loss.setVisibility(View.VISIBLE);
                loss.setText("（已挂失）");
            } else
                loss.setVisibility(View.INVISIBLE);

            // Sets the portrait from the member's head-image path on every bind, so a reused
            // holder does not keep another member's picture.
            UIUtils.setMemberImgPath(data.getSv_mr_headimg(), civPortrait);
        }

        @Override
        public void onClick(View v) {
            // rl_member is the only view wired to this handler.
            switch (v.getId()) {
                case R.id.rl_member:
                    if (onMemberClickListener != null)
                        onMemberClickListener.detailAssociator(listBean);
                    break;
            }
        }
    }

    public interface OnMemberClickListener {
        void detailAssociator(MemberBean2.DataBean.DatasBean data);
    }

    public void setMemberListener(OnMemberClickListener onMemberListener) {
        this.onMemberClickListener = onMemberListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
