/*
 * Lists message records, one row per record, showing the member's portrait, name, level, phone
 * number, message text and send time. Each row is filled by ViewHolder.bindData from the record at
 * its position. A tap on a row's member area is passed to an OnMemberClickListener together with
 * that record and its position. The listener is supplied through setMemberListener after
 * construction. setData only swaps the list reference, so callers must notify the adapter
 * themselves.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MessageRecordBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.List;

public class MessageRecordAdapter extends RecyclerView.Adapter<MessageRecordAdapter.ViewHolder> {
    private List<MessageRecordBean.DataBean.ListBean> listBeans;
    private OnMemberClickListener onMemberClickListener;

    public MessageRecordAdapter(List<MessageRecordBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        setMemberListener(onMemberClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_message_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageRecordAdapter.ViewHolder holder, int position) {
        holder.bindData(listBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<MessageRecordBean.DataBean.ListBean> getDatas() {
        return listBeans;
    }

    /**
     * Replaces the list reference only; the view refreshes after the caller issues a notify call.
     */
    public void setData(List<MessageRecordBean.DataBean.ListBean> list) {
        listBeans = list;
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    public interface OnMemberClickListener {
        /**
         * Called with the record and position stored by the tapped holder's latest bindData.
         */
        void detailAssociator(MessageRecordBean.DataBean.ListBean listBean, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MessageRecordBean.DataBean.ListBean listBean;
        private int position;
        View view;
        @BindView(R.id.rl_member)
        LinearLayout rlMember;
        @BindView(R.id.civ_member_portrait)
        CircleImageView civPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_tel)
        TextView mobile;
        @BindView(R.id.tv_message_date)
        TextView tvMessageDate;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The holder is registered once as the click listener. onClick reads listBean and
            // position at tap time, so it always uses the latest bind.
            rlMember.setOnClickListener(this);
        }

        public void bindData(MessageRecordBean.DataBean.ListBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            UIUtils.setMemberImgPath(listBean.getSv_mr_headimg(), civPortrait);
            tvName.setText(listBean.getMember_name());
            // The level label is hidden when the level name is null or empty.
            if (!TextUtils.isEmpty(listBean.getSv_ml_name()))
                tvLevel.setVisibility(View.VISIBLE);
            else
                tvLevel.setVisibility(View.GONE);
            tvLevel.setText(listBean.getSv_ml_name());
            tvMessageContent.setText(listBean.getSms_smslist_text());
            // The MobilePhoneShow permission decides between the stored number and the
            // Global.getFormPhone version.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(listBean.getSms_smslistmoble());
            } else
                mobile.setText(Global.getFormPhone(listBean.getSms_smslistmoble()));

            String sendTime = listBean.getSms_smslistdate();
            // The send time is shown exactly as stored, with no formatting.
            tvMessageDate.setText(sendTime);

        }

        @Override
        public void onClick(View view) {
            // Reacts only to the member area. The null check lets rows be bound and tapped before
            // any listener is set.
            if (view.getId() == R.id.rl_member) {
                if (onMemberClickListener != null) {
                    onMemberClickListener.detailAssociator(
                            listBean, position);
                }
            }

        }
    }
}
