/*
 * Shows a list of members in a RecyclerView, one row per bean with name, phone and round portrait.
 * onCreateViewHolder inflates adapter_member_log, each ViewHolder binds its views through
 * ButterKnife, and then bindData fills them from the bean at that position. The phone is shown in
 * full only when the member authority check allows it. Tapping the row passes the bound bean and
 * position to OnMemberClickListener once one is set with setMemberListener. Tapping the portrait
 * opens the image, or shows a toast when there is none.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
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
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;

import java.util.List;

public class MemberLogAdapter extends RecyclerView.Adapter<MemberLogAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list show up once the adapter is
     * notified. A null list counts as empty in getItemCount.
     */
    private List<MemberBean2.DataBean.DatasBean> listBeans;
    /**
     * Used as the dialog context when a portrait is opened.
     */
    private Context context;
    private OnMemberClickListener onMemberClickListener;

    public MemberLogAdapter(List<MemberBean2.DataBean.DatasBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
        // The field is still null at this point, so rows have no member listener until
        // setMemberListener is called.
        setMemberListener(onMemberClickListener);
    }

    @NonNull
    @Override
    public MemberLogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_member_log, parent, false);
        return new MemberLogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberLogAdapter.ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so RecyclerView only binds when listBeans is
        // non-null.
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

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        // For example, the holder built for row 3 is never used to show row 5.
        return position;
    }

    /**
     * Inner class, so at click time it can read the adapter's context and its current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_member)
        LinearLayout rlMember;
        @BindView(R.id.civ_member_portrait)
        CircleImageView civPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tel)
        TextView mobile;
        View view;
        private int position;
        private MemberBean2.DataBean.DatasBean listBean;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // Registered once per holder. The bean and position it reports come from the latest
            // bindData.
            rlMember.setOnClickListener(this);

        }

        public void bindData(MemberBean2.DataBean.DatasBean bean, int position) {
            this.position = position;
            listBean = bean;
            tvName.setText(bean.getSv_mr_name());
            // With the MobilePhoneShow member authority the raw number is shown; otherwise
            // Global.getFormPhone formats it before display.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mobile.setText(bean.getSv_mr_mobile());
            } else {
                mobile.setText(Global.getFormPhone(bean.getSv_mr_mobile()));
            }

            //加载会员头像，点击查看大图
            UIUtils.setMemberImgPath(bean.getSv_mr_headimg(), civPortrait);
            // A new listener replaces the old one on every bind, so the lambda always uses this
            // bean's image path.
            civPortrait.setOnClickListener(v -> {
                // An empty or null path shows the no_picture toast instead of opening the dialog.
                if (!TextUtils.isEmpty(bean.getSv_mr_headimg())) {
                    new ShowSingleImagesDialog(context, bean.getSv_mr_headimg()).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Only the row layout is registered with this listener, so R.id.rl_member is the only
            // id handled.
            switch (v.getId()) {
                case R.id.rl_member:
                    if (onMemberClickListener != null) {
                        onMemberClickListener.detailAssociator(listBean, position);
                    }
                    break;
            }

        }
    }

    /**
     * Receives the bean and adapter position of a tapped member row.
     */
    public interface OnMemberClickListener {
        void detailAssociator(MemberBean2.DataBean.DatasBean memberSettings, int position);

    }
}
