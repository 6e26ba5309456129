/*
 * Shows a list of coupons in a RecyclerView, one item_coupon_send row per CouponBean.ValuesBean,
 * each with a checkbox for choosing coupons. Each ViewHolder's setData fills the row with the
 * amount and colour for the coupon type, the minimum-spend text, a validity range and the
 * remaining count. Checkbox clicks are reported through CouponClickListener with the row position,
 * the new checked state and the bean. The adapter never writes the checked state back into the
 * bean, yet each bind restores the checkbox from isChecked(), so the listener is where a selection
 * has to be recorded.
 */
package com.torvito.total.view.adapter;

import android.app.Activity;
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
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.widget.couponview.CouponView;

import java.text.ParseException;
import java.util.List;

public class CouponSendAdapter extends RecyclerView.Adapter<CouponSendAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied. A null list shows no rows, per getItemCount.
     */
    private List<CouponBean.ValuesBean> couponBeans;
    private CouponClickListener couponClickListener;
    /**
     * Used only to load row backgrounds and text colours from resources.
     */
    private Activity activity;

    public CouponSendAdapter(Activity activity, List<CouponBean.ValuesBean> couponBeans, CouponClickListener couponClickListener) {
        this.couponBeans = couponBeans;
        this.activity = activity;
        setOnItemClickListener(couponClickListener);
    }

    @NonNull
    @Override
    public CouponSendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_send, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponSendAdapter.ViewHolder holder, int position) {
        // The bind-time position is passed so the checkbox callback can report it. The holder
        // keeps that value until it is bound again.
        holder.setData(couponBeans.get(position), position);

    }

    @Override
    public int getItemCount() {
        return couponBeans == null ? 0 : couponBeans.size();
    }

    public void setOnItemClickListener(CouponClickListener itemClickListener) {
        this.couponClickListener = itemClickListener;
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
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.coupon_view2)
        CouponView couponView2;
        View View;
        private CouponBean.ValuesBean couponBean;
        private int position;

        ViewHolder(final View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void setData(CouponBean.ValuesBean couponBean, int position) {
            this.couponBean = couponBean;
            this.position = position;
            checkbox.setVisibility(View.VISIBLE);

            // Type 0 shows the money value as is. Any other type is treated as a discount: the
            // value is divided by 10.0 and followed by 折, so 85 is shown as 8.5折.
            if (couponBean.getSv_coupon_type() == 0) {
                tvCouponMoney.setText(String.valueOf(couponBean.getSv_coupon_money()));
                tvCouponType.setText("代金券");
                couponView2.setBackground(activity.getResources().getDrawable(R.drawable.gradually_changing_blue_bg));
            } else {
                couponView2.setBackground(activity.getResources().getDrawable(R.drawable.red_bg_coupon));
                tvCouponType.setText("折扣券");
                tvCouponMoney.setText(couponBean.getSv_coupon_money() / 10.0 + "折");
            }
            tvCouponCost.setText("使用条件：最低消费" + couponBean.getSv_coupon_use_conditions() + "元");
            tvCouponCondition.setText(couponBean.getSv_coupon_name());

            // Both dates go through DateUtil.dealDateFormat and are cut to their first 10
            // characters, so each formatted result must be at least 10 characters long. Only
            // ParseException is caught, and it leaves the validity text empty. The end date is
            // parsed even for type 1, so a bad end date clears the text for that type too.
            try {
                String benTime = DateUtil.dealDateFormat(couponBean.getSv_coupon_bendate());
                String endTime = DateUtil.dealDateFormat(couponBean.getSv_coupon_enddate());
                String ben = benTime.substring(0, 10);
                // In this branch the stored end date is not used. The end comes from
                // DateUtil.Cal_Days applied to the start date and sv_coupon_numday, cut to 10
                // characters like the others.
                if (couponBean.getSv_coupon_termofvalidity_type() == 1) {//此类型为选择了从领取开始几天为有效期
                    String endTime2 = DateUtil.Cal_Days(ben, couponBean.getSv_coupon_numday());
                    String endT2 = endTime2.substring(0, 10);
                    tvCouponValidity.setText("有效期：" + ben + " 至 " + endT2);
                } else {
                    String endT = endTime.substring(0, 10);
                    tvCouponValidity.setText("有效期：" + ben + " 至 " + endT);
                }
            } catch (ParseException e) {
                tvCouponValidity.setText("");
                e.printStackTrace();
            }
            // Visibility, text and colour are all set explicitly on every bind because a recycled
            // holder keeps whatever the previous row set.
            tvSurplus.setVisibility(View.VISIBLE);
            if (couponBean.getSv_coupon_surplus_num() > 0) {
                tvSurplus.setText("剩余：" + couponBean.getSv_coupon_surplus_num() + "张");
                tvSurplus.setTextColor(activity.getResources().getColor(R.color.color_tv_time));
                checkbox.setVisibility(View.VISIBLE);
            } else {
                tvSurplus.setText("已全部发放");
                tvSurplus.setTextColor(activity.getResources().getColor(R.color.color_red));
                // INVISIBLE keeps the row's layout unchanged. An invisible checkbox also receives
                // no clicks, so a coupon with none left cannot be selected.
                checkbox.setVisibility(View.INVISIBLE);
            }

            // setChecked does not fire the OnClickListener below, so restoring the saved state on
            // bind never calls selectCoupon.
            checkbox.setChecked(couponBean.isChecked());

            // Each bind replaces the previous listener with one that captures this bind's position
            // and bean. The reported state is the checkbox's state after the click has toggled it.
            checkbox.setOnClickListener(view -> {
                if (couponClickListener != null) {
                    couponClickListener.selectCoupon(position, ((AppCompatCheckBox) view).isChecked(), couponBean);
                }
            });
        }

    }

    /**
     * isChecked is the checkbox state after the user's click, and position is the position at the
     * time the row was bound.
     */
    public interface CouponClickListener {
        void selectCoupon(int position, boolean isChecked, CouponBean.ValuesBean couponBean);
    }
}
