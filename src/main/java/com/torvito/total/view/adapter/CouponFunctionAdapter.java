/*
 * Feeds a list of coupon entries into a RecyclerView, one swipeable card per entry, and routes the
 * card's taps to a single CouponClickListener. onCreateViewHolder inflates the card layout and
 * binds its views. onBindViewHolder hands the entry at the position to ViewHolder.setData, which
 * fills texts, colours and background and attaches fresh click handlers. The holder is an inner
 * class, so its handlers read the adapter's activity and current listener at click time, and
 * replacing the listener affects rows already on screen.
 */
package com.torvito.total.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.widget.couponview.CouponView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.Date;
import java.util.List;

public class CouponFunctionAdapter extends RecyclerView.Adapter<CouponFunctionAdapter.ViewHolder> {


    /**
     * May be null; every click handler checks it and does nothing when it is.
     */
    private CouponClickListener couponClickListener;
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<CouponBean.ValuesBean> couponBeans;
    private Activity activity;

    /**
     * The listener goes through the same setter that callers can use later, so both paths store it
     * in the one field.
     */
    public CouponFunctionAdapter(Activity activity, List<CouponBean.ValuesBean> couponBeans, CouponClickListener couponClickListener) {
        this.couponBeans = couponBeans;
        this.activity = activity;
        setOnItemClickListener(couponClickListener);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_function, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.setData(couponBeans.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so RecyclerView does not call onBindViewHolder, which reads
        // from the list without a null check.
        return couponBeans == null ? 0 : couponBeans.size();
    }


    /**
     * Non-static so setData can reach activity for resources and couponClickListener for
     * callbacks.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMoney;
        @BindView(R.id.tv_coupon_cost)
        TextView tvCouponCost;
        @BindView(R.id.tv_coupon_condition)
        TextView tvCouponCondition;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.ibShare)
        ImageView ibShare;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btn_send)
        Button btnSend;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.coupon_view2)
        CouponView couponView2;

        View view;
        /**
         * Both fields are overwritten on each bind; the click handlers use the setData parameters
         * captured at bind time rather than these fields.
         */
        private CouponBean.ValuesBean couponBean;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the annotated fields through the matching ViewHolder_ViewBinding, so a missing
            // id in item_coupon_function fails here, when the holder is created.
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void setData(CouponBean.ValuesBean couponBean, int position) {
            this.couponBean = couponBean;
            this.position = position;
            // Type 0 shows the amount as stored on the blue card. Any other type, not just 1, is
            // shown as a discount on the red card: the amount is passed through
            // CalculateUtil.divide with 10 and then suffixed.
            if (couponBean.getSv_coupon_type() == 0) {
                tvCouponMoney.setText(String.valueOf(couponBean.getSv_coupon_money()));
                tvCouponType.setText("代金券");
                couponView2.setBackground(activity.getResources().getDrawable(R.drawable.gradually_changing_blue_bg));
            } else {
                couponView2.setBackground(activity.getResources().getDrawable(R.drawable.red_bg_coupon));
                tvCouponType.setText("折扣券");
                tvCouponMoney.setText(CalculateUtil.divide(couponBean.getSv_coupon_money(),10) + "折");
            }
            tvCouponCost.setText("使用条件：最低消费" + couponBean.getSv_coupon_use_conditions() + "元");
            tvCouponCondition.setText(couponBean.getSv_coupon_name());

            // Any failure in the date block, such as a null date or one shorter than 10
            // characters, is caught and logged. The validity text is cleared first, so it then
            // stays empty.
            tvCouponValidity.setText("");
            try {
                String currentdate = DateUtil.getDateTime2(new Date());
                String bgntime = couponBean.getSv_coupon_bendate();
                String endtime = couponBean.getSv_coupon_enddate();
                // The start is always the first 10 characters of the begin date, and both branches
                // cut the end to the same length.
                String start = bgntime.substring(0, 10);

                // Validity type 1 computes the end from the start plus sv_coupon_numday via
                // DateUtil.Cal_Days; any other type cuts the stored end date instead.
                if (couponBean.getSv_coupon_termofvalidity_type() == 1) {
                    String end = DateUtil.Cal_Days(start, couponBean.getSv_coupon_numday()).substring(0, 10);
                    String validitytime = "有效期：" + start + " 至 " + end;
                    tvCouponValidity.setText(validitytime);
                    DateUtil.getInterval(currentdate, end, 3);
                } else {
                    String end = endtime.substring(0, 10);
                    String validitytime = "有效期：" + start + " 至 " + end;
                    tvCouponValidity.setText(validitytime);
                    DateUtil.getInterval(currentdate, end, 3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Visibility and colour are set in both branches because a recycled holder keeps
            // whatever the previous entry left.
            tvSurplus.setVisibility(View.VISIBLE);
            // A count of zero or a negative count takes the else branch and shows the all-issued
            // text in red.
            if (couponBean.getSv_coupon_surplus_num() > 0) {
                String surplusStr = "剩余：" + couponBean.getSv_coupon_surplus_num() + "张";
                tvSurplus.setText(surplusStr);
                tvSurplus.setTextColor(activity.getResources().getColor(R.color.color_tv_time));
            } else {
                tvSurplus.setText("已全部发放");
                tvSurplus.setTextColor(activity.getResources().getColor(R.color.color_red));
            }

            // Handlers are replaced on every bind, so a recycled card never fires for the entry it
            // showed before.
            rlDetail.setOnClickListener(v -> {
                if (couponClickListener != null)
                    couponClickListener.onCouponClick(couponBean);
            });

            ibShare.setVisibility(View.VISIBLE);
            ibShare.setOnClickListener(v -> {
                if (couponClickListener != null) {
                    couponClickListener.onShareQR(couponBean);
                }
            });
            // The double-click guard drops a tap that comes too soon after another, so a quick
            // double tap sends once. The swipe menu is closed only after the callback has run.
            btnSend.setOnClickListener(v -> {
                if (couponClickListener != null) {
                    if (NoDoubleClickUtils.isDoubleClick())
                        return;
                    couponClickListener.onSendCoupon(couponBean);
                    swipeMenuLayout.quickClose();
                }
            });
            btnDelete.setOnClickListener(v -> {
                if (couponClickListener != null) {
                    if (NoDoubleClickUtils.isDoubleClick())
                        return;
                    // position is the value passed at bind time; if rows shift without a rebind,
                    // it can differ from the holder's current adapter position.
                    couponClickListener.onDeleteClick(couponBean, position);
                    swipeMenuLayout.quickClose();
                }
            });
        }
    }

    /**
     * Can be called at any time; existing rows use the new listener on their next click because
     * the handlers read this field then.
     */
    public void setOnItemClickListener(CouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    /**
     * Callbacks for the four card actions; onDeleteClick alone also receives the bound position.
     */
    public interface CouponClickListener {
        void onCouponClick(CouponBean.ValuesBean couponBean);

        void onShareQR(CouponBean.ValuesBean couponBean);

        void onSendCoupon(CouponBean.ValuesBean couponBean);

        void onDeleteClick(CouponBean.ValuesBean couponBean, int position);
    }
}
