/*
 * Shows members as swipeable rows with name, level, phone, stored value, points, debt, last
 * purchase date and an expiry or reported-loss badge. The constructor stores the list, a context
 * and the member listener. Each holder registers itself as the click handler for its row and
 * delete button. bindData saves the current member and position in the holder, so onClick can pass
 * them to OnMemberClickListener. Tapping the portrait opens an image dialog, or shows a toast when
 * the member has no image.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.Date;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private OnMemberClickListener onMemberClickListener;
    private List<MemberBean2.DataBean.DatasBean> listBeans;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Used to open the portrait dialog from a row.
     */
    private Context context;

    public MemberAdapter(List<MemberBean2.DataBean.DatasBean> datasBeans, OnMemberClickListener onMemberClickListener, Context context) {
        this.listBeans = datasBeans;
        this.context = context;
        setMemberListener(onMemberClickListener);
    }

    /**
     * Callbacks for a row: open details, delete from the swipe menu, or open consumption history.
     */
    public interface OnMemberClickListener {
        void detailAssociator(MemberBean2.DataBean.DatasBean entity, int position);//注意这是直接跳去会员详情页

        void deleteAssociator(MemberBean2.DataBean.DatasBean entity, int position);

        void goMemberCostHistory(MemberBean2.DataBean.DatasBean entity);//跳去会员消费详情页
    }

    /**
     * 设置监听器
     *
     * @param onMemberClickListener 监听器
     */
    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberBean2.DataBean.DatasBean listBean = listBeans.get(position);
        holder.bindData(listBean, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<MemberBean2.DataBean.DatasBean> getDatas() {
        // Returns the adapter's own list, not a copy, so changes to it change what is shown once
        // the adapter is notified.
        return listBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for its own position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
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
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.tv_value_cash)
        TextView tvValueCash;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.tv_debt)
        TextView tvDebt;
        @BindView(R.id.ll_detail_info)
        LinearLayout llDetailInfo;
        View view;
        /**
         * Replaced on every bind, so onClick always reports the member and position of the latest
         * bind.
         */
        private MemberBean2.DataBean.DatasBean listBean;
        private int position;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);
            // Only the row body and delete button are registered here, and both go to this
            // holder's onClick.
            rlMember.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
        }

        public void bindData(MemberBean2.DataBean.DatasBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;

            tvDebt.setText(Global.getResourceString(R.string.kehu_debt_) + " " + Global.getDoubleMoney(listBean.getSv_mw_credit()));
            // The debt text is always filled, but it is only visible when the credit is above
            // zero.
            tvDebt.setVisibility(listBean.getSv_mw_credit() > 0 ? View.VISIBLE : View.GONE);
            tvName.setText(listBean.getSv_mr_name());
            if (listBean.getSv_mw_sumamount() > 0) {
                String lastCostDay = listBean.getSv_mw_lastcostdate();
                // Shown only when the member has spent something and the date text is longer than
                // 10 characters. Only the first 10 characters are kept, and a text of exactly 10
                // characters shows nothing.
                if (!TextUtils.isEmpty(lastCostDay) && lastCostDay.length() > 10) {
                    lastCostDay = lastCostDay.substring(0, 10);
                    tvLastCost.setText("上次消费：" + lastCostDay);
                } else {
                    tvLastCost.setText("");
                }
            } else {
                tvLastCost.setText("");
            }

            // The level label is hidden when the level name is empty.
            if (!TextUtils.isEmpty(listBean.getSv_ml_name()))
                tvLevel.setVisibility(View.VISIBLE);
            else
                tvLevel.setVisibility(View.GONE);
            tvLevel.setText(listBean.getSv_ml_name());
            // The full number needs the MobilePhoneShow member permission. Otherwise it goes
            // through Global.getFormPhone.
            if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))
                mobile.setText(listBean.getSv_mr_mobile());
            else
                mobile.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
            String value = CalculateUtil.getTwoDecimal2(listBean.getSv_mw_availableamount());//可用余额
            tvValueCash.setText(Global.getResourceString(R.string.stored_value_) + value);
            // Points are hidden unless the available points are above zero.
            if (listBean.getSv_mw_availablepoint() > 0) {
                tvJifen.setVisibility(View.VISIBLE);
                tvJifen.setText(Global.getResourceString(R.string.credit_) + listBean.getSv_mw_availablepoint());
            } else
                tvJifen.setVisibility(View.GONE);

            // Starts at 1, so a member with no usable deadline is treated as not expired. A
            // deadline needs at least 10 characters, and only the first 10 are compared.
            int day = 1;
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline()) && listBean.getSv_mr_deadline().length() > 9) {
                String date = listBean.getSv_mr_deadline().substring(0, 10);
                // 到期日距今天的天数，不大于 0 表示已过期
                day = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), date, 3);
            }
            // The expiry badge takes priority, so an expired member whose status is 1 shows
            // expired, not reported lost.
            if (day <= 0) {
                tvIsLoss.setVisibility(View.VISIBLE);
                tvIsLoss.setText(Global.getResourceString(R.string.no_period_of_validity));
                tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
            } else {
                if (listBean.getSv_mr_status() == 1) {
                    tvIsLoss.setVisibility(View.VISIBLE);
                    tvIsLoss.setText(Global.getResourceString(R.string.report_the_lossed));
                    tvIsLoss.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
                } else
                    tvIsLoss.setVisibility(View.GONE);
            }
            UIUtils.setMemberImgPath(listBean.getSv_mr_headimg(), civPortrait);
            // Set on each bind and captures this bind's member, so the dialog shows the current
            // row's image.
            civPortrait.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(listBean.getSv_mr_headimg())) {
                    new ShowSingleImagesDialog(context, listBean.getSv_mr_headimg())
                            .show();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
            });
        }

        @Override
        public void onClick(View view) {
            // Each listener callback runs only when a listener is set. After a delete or a history
            // request, the swipe menu is closed so the row does not stay open.
            switch (view.getId()) {
                case R.id.btn_delete:
                    if (onMemberClickListener != null) {
                        onMemberClickListener.deleteAssociator(listBean, position);
                        swipeMenuLayout.quickClose();
                    }
                    break;
                case R.id.rl_member:
                    if (onMemberClickListener != null) {
                        onMemberClickListener.detailAssociator(listBean, position);
                    }
                    break;
                case R.id.ll_detail_info:
                    if (onMemberClickListener != null) {
                        onMemberClickListener.goMemberCostHistory(listBean);
                        swipeMenuLayout.quickClose();
                    }
                    break;
            }
        }
    }
}
