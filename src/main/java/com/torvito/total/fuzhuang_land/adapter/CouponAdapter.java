/*
 * Lists coupons in a RecyclerView, one card per coupon, and reports taps to an optional
 * CouponClickListener. Each holder's views are bound through ButterKnife, and setData fills them
 * by coupon type. Cash coupons show the amount on one background; discount coupons show the amount
 * divided by ten on another. The validity range is built either from a day count or from a stored
 * end date.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.widget.couponview.CouponView;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private List<CouponBean.ValuesBean> couponBeans;
    private CouponClickListener couponClickListener;
    /**
     * Used here only to read the drawables for the card backgrounds.
     */
    private Activity activity;

    public CouponAdapter(Activity activity, List<CouponBean.ValuesBean> couponBeans) {

        this.couponBeans = couponBeans;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(couponBeans.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return couponBeans == null ? 0 : couponBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.coupon_view2)
        CouponView couponView2;

        View itemView;
        /**
         * Coupon last passed to setData. The click listener set in the constructor reads it at tap
         * time, so a recycled holder reports the coupon it now shows.
         */
        private CouponBean.ValuesBean couponBean;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // The adapter's listener field is read on each tap. A listener set after holders
                // exist still takes effect, and taps before any listener is set do nothing.
                if (couponClickListener != null) {
                    couponClickListener.onCouponClick(couponBean);
                }
            });
        }

        public void setData(CouponBean.ValuesBean couponBean) {
            this.couponBean = couponBean;
            // Type 0 is a cash voucher; any other value is treated as a discount.
            if (couponBean.getSv_coupon_type() == 0) {//现金券
                tvCouponMoney.setText(String.valueOf(couponBean.getSv_coupon_money()));
                tvCouponType.setText("代金券");
                couponView2.setBackground(activity.getResources().getDrawable(R.drawable.gradually_changing_blue_bg));
            } else { //打折券
                couponView2.setBackground(activity.getResources().getDrawable(R.drawable.red_bg_coupon));
                tvCouponType.setText("折扣券");
                // The stored value is divided by 10 through CalculateUtil.divide, so 85 gives 8.5
                // before 折 is appended.
                tvCouponMoney.setText(CalculateUtil.divide(couponBean.getSv_coupon_money(), 10.00) + "折");
            }
            tvCouponCost.setText("使用条件：" + "最低消费" + couponBean.getSv_coupon_use_conditions() + "元");
            tvCouponCondition.setText(couponBean.getSv_coupon_name());
            // The dates are expected to start with yyyy-MM-dd. A null or short date, or a failed
            // calculation, is caught here, and the validity text is then cleared.
            try {
                String sv_coupon_bendate = couponBean.getSv_coupon_bendate();
                String sv_coupon_enddate = couponBean.getSv_coupon_enddate();
                String sv_coupon_bendate1 = sv_coupon_bendate.substring(0, 10);
                // For validity type 1, the end is the begin day plus sv_coupon_numday, worked out
                // by DateUtil.Cal_Days and cut to its first 10 characters. Other types use the
                // stored end date, cut the same way, so the end date's length matters only in that
                // branch.
                if (couponBean.getSv_coupon_termofvalidity_type() == 1) {
                    String sv_coupon_bendate2 = DateUtil.Cal_Days(sv_coupon_bendate1, couponBean.getSv_coupon_numday());
                    tvCouponValidity.setText("有效期：" + sv_coupon_bendate1 + " 至 " + sv_coupon_bendate2.substring(0, 10));
                } else {
                    String sv_coupon_enddate1 = sv_coupon_enddate.substring(0, 10);
                    tvCouponValidity.setText("有效期：" + sv_coupon_bendate1 + " 至 " + sv_coupon_enddate1);
                }
            } catch (Exception e) {
                tvCouponValidity.setText("");
                e.printStackTrace();
            }
        }
    }

    public void setOnItemClickListener(CouponClickListener couponClickListener) {

        // Replaces any earlier listener; null stops click reports.
        this.couponClickListener = couponClickListener;
    }

    public interface CouponClickListener {

        void onCouponClick(CouponBean.ValuesBean couponBean);
    }
}
