/*
 * Lists coupons as self_table_coupon_item rows showing type, value, minimum spend and validity,
 * and marks expired ones. onBindViewHolder picks cash or discount styling from the coupon type. It
 * then works out the remaining days, either from a fixed end date or from a stored day count, and
 * disables the use button and shows the expired image when that count is negative. Tapping the use
 * button records the row index in select_position, which getItemIndex returns, and passes the tap
 * to the listener set through setOnclickLinsener.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseAdapterSlideInLeft;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class SelfCouponAdapter extends BaseAdapterSlideInLeft<SelfCouponAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<CouponBean.ValuesBean> couponBeans;
    /**
     * Stays -1 until a use button is tapped; after that it holds the index of the last tapped row.
     */
    private int select_position = -1;

    public SelfCouponAdapter(List<CouponBean.ValuesBean> beans) {
        this.couponBeans = beans;
    }

    public void setOnclickLinsener(OnItemClickListener linsener) {
        onItemClickListener = linsener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.self_table_coupon_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int i) {
        final CouponBean.ValuesBean valuesBean = couponBeans.get(i);
        ((ViewHolder) holder1).tvCouponName.setText(valuesBean.getSv_coupon_name());
        // Type 0 is shown as a cash coupon with its amount; any other value is treated as a
        // discount coupon.
        if (valuesBean.getSv_coupon_type() == 0) {
            String cashCoupon = Global.getDoubleString(valuesBean.getSv_coupon_money());
            ((ViewHolder) holder1).llCouponType.setBackground(MyApplication.getInstance().getDrawable(R.mipmap.daijinquan));
            ((ViewHolder) holder1).tvCouponData.setText(cashCoupon);
            ((ViewHolder) holder1).tvCouponType.setText(Global.getResourceString(R.string.cash_coupon));
        } else {
            ((ViewHolder) holder1).llCouponType.setBackground(MyApplication.getInstance().getDrawable(R.mipmap.zhekouquan));
            ((ViewHolder) holder1).tvCouponType.setText(Global.getResourceString(R.string.discount_coupon));
            // Divides the stored value by 10 for display, so 85 becomes 8.5 followed by the
            // discount suffix.
            String discountCoupon = (valuesBean.getSv_coupon_money() / 10.0) + "折";
            ((ViewHolder) holder1).tvCouponData.setText(discountCoupon);
        }
        String couponCondition = "最低消费" + Global.getDoubleMoney(valuesBean.getSv_coupon_use_conditions()) + "元";
        ((ViewHolder) holder1).tvCouponCondition.setText(couponCondition);
        // Stays 0 if date parsing fails; the catch then clears the validity text and shows the
        // coupon without the expired marker.
        int surplusDay = 0;
        try {
            // Validity type 0 uses a fixed date range; any other type uses the stored number of
            // remaining days.
            if (valuesBean.getSv_coupon_termofvalidity_type() == 0) {
                String startData = DateUtil.dealDateFormat(valuesBean.getSv_coupon_bendate());
                String endData = DateUtil.dealDateFormat(valuesBean.getSv_coupon_enddate());
                // Keeps the first 10 characters of each converted date, so those strings must be
                // at least that long.
                String beginDate = startData.substring(0, 10);
                String endDate = endData.substring(0, 10);
                ((ViewHolder) holder1).tvDateType.setText("有效期");
                String data = beginDate + " 至 " + endDate;
                ((ViewHolder) holder1).tvCouponValidity.setText(data);
                // Counts the days from today's date string to endDate through
                // DateUtil.getInterval; a negative result marks the coupon expired.
                surplusDay = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), endDate, 3);
            } else {
                surplusDay = valuesBean.getSv_coupon_numday();
                ((ViewHolder) holder1).tvDateType.setText("剩余天数");
                ((ViewHolder) holder1).tvCouponValidity.setText(surplusDay + "天");

            }

            // Zero counts as still valid; only a negative count disables the button and shows the
            // expired image.
            if (surplusDay < 0) {
                ((ViewHolder) holder1).tvToUse.setEnabled(false);
                ((ViewHolder) holder1).imgOutDate.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder1).tvToUse.setEnabled(true);
                ((ViewHolder) holder1).imgOutDate.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            ((ViewHolder) holder1).tvCouponValidity.setText("");
            ((ViewHolder) holder1).tvToUse.setEnabled(true);
            ((ViewHolder) holder1).imgOutDate.setVisibility(View.GONE);
            e.printStackTrace();
        }
        ((ViewHolder) holder1).tvToUse.setOnClickListener(v -> {
            // The index is recorded before the listener runs, so getItemIndex already returns it
            // inside the callback. The listener is called without a null check, so it must be set
            // before any tap.
            select_position = i;
            onItemClickListener.onItemClick(v, i);
        });
    }


    @Override
    public int getItemCount() {
        return couponBeans == null ? 0 : couponBeans.size();
    }

    public int getItemIndex() {
        return select_position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type, so
        // RecyclerView reuses a holder only for the same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.tv_coupon_data)
        TextView tvCouponData;
        @BindView(R.id.ll_coupon_type)
        LinearLayout llCouponType;
        @BindView(R.id.tv_coupon_condition)
        TextView tvCouponCondition;
        @BindView(R.id.tv_date_type)
        TextView tvDateType;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.tv_to_use)
        TextView tvToUse;
        @BindView(R.id.img_out_date)
        ImageView imgOutDate;
        View View;
        @BindView(R.id.cardView)
        CardView cardView;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
