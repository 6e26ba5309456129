/*
 * Lists coupons for an order so the user can pick one. onBindViewHolder fills each row with the
 * coupon's amount or discount, its minimum spend and its deadline, and marks rows whose deadline
 * has passed. It also installs a click handler that selects the row only when the order amount
 * given to the constructor meets the coupon's minimum spend. The selection is kept as one position
 * in select_position and read back through getItemIndex. Each selection change rebinds all rows,
 * so at most one box is ticked.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.Date;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private List<CouponBean.ValuesBean> couponBeans;
    /**
     * -1 means no coupon is chosen; no list position equals it, so every box stays unchecked until
     * a row is selected.
     */
    private int select_position = -1;
    /**
     * The order amount that each tapped coupon's use condition is compared against.
     */
    private double mOrderReceivePrice;

    public CouponAdapter(List<CouponBean.ValuesBean> couponBeans, double mOrderReceivePrice) {
        this.couponBeans = couponBeans;
        this.mOrderReceivePrice = mOrderReceivePrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_coupon_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponBean.ValuesBean valuesBean = couponBeans.get(position);

        // Type 0 shows the money value as a formatted amount. Any other type divides it by 10.0
        // and adds the discount suffix, so a value of 85 shows as 8.5 followed by the suffix.
        if (valuesBean.getSv_coupon_type() == 0) {//代金券
            String mon = Global.getDoubleMoney(valuesBean.getSv_coupon_money());
            holder.tvCouponMoney.setText(mon);
            holder.tvCouponName.setText("代金券");
        } else {//折扣券
            holder.tvCouponName.setText("折扣券");
            String mon = valuesBean.getSv_coupon_money() / 10.0 + "折";
            holder.tvCouponMoney.setText(mon);
        }
        // The use condition is the minimum spend the click handler later checks against
        // mOrderReceivePrice.
        String cost = "最低消费" + Global.getDoubleMoney(valuesBean.getSv_coupon_use_conditions()) + "元";
        holder.tvCouponCost.setText(cost);

        try {
            String dateNowTime = DateUtil.getDateTime2(new Date());
            String bendate = valuesBean.getSv_coupon_bendate();
            String endDate = valuesBean.getSv_coupon_enddate();

            // Dates are cut to their first 10 characters; a null or short date throws and the
            // catch below clears the validity text and shows the row without the expired marker.
            String beginDate = bendate.substring(0, 10);
            int vTime = 1;
            // For validity type 1 the deadline is numday days after the start date, computed by
            // Cal_Days; any other type uses the stored end date. Both show the first 10 characters
            // and compare that with today.
            if (valuesBean.getSv_coupon_termofvalidity_type() == 1) {
                String validTime = DateUtil.Cal_Days(beginDate, valuesBean.getSv_coupon_numday()).substring(0, 10);
                holder.tvDateType.setText("截止日期");
                holder.tvCouponValidity.setText(validTime);
                vTime = DateUtil.getInterval(dateNowTime, validTime, 3);
            } else {
                String validTime = endDate.substring(0, 10);
                holder.tvDateType.setText("截止日期");
                holder.tvCouponValidity.setText(validTime);
                vTime = DateUtil.getInterval(dateNowTime, validTime, 3);
            }
            /**************判断时间，是否过期************************/
            if (vTime < 0) {
                holder.cardView.setEnabled(false);
                holder.imgOutDate.setVisibility(View.VISIBLE);
                holder.checkbox.setVisibility(View.GONE);
            } else {
                holder.cardView.setEnabled(true);
                holder.imgOutDate.setVisibility(View.GONE);
                holder.checkbox.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            holder.tvCouponValidity.setText("");
            // On failure the row is shown as not expired, with the box visible, so it can still be
            // selected.
            holder.cardView.setEnabled(true);
            holder.imgOutDate.setVisibility(View.GONE);
            holder.checkbox.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

        // The tick is set from select_position on every bind, so a reused row never carries a tick
        // over to another coupon.
        if (position == select_position) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // The handler uses the position bound here. For example, with an order amount of 50 and a
        // minimum spend of 100, it shows the toast and the selection stays as it was. With an
        // amount of 120 the row becomes selected, and notifyDataSetChanged rebinds every row so
        // only this one is ticked.
        holder.itemView.setOnClickListener(v -> {
                    if (mOrderReceivePrice >= valuesBean.getSv_coupon_use_conditions()) {
                        select_position = position;
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return couponBeans == null ? 0 : couponBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.img_out_date)
        ImageView imgOutDate;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tv_coupon_cost)
        TextView tvCouponCost;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMoney;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        View view;
        @BindView(R.id.tv_date_type)
        TextView tvDateType;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Returns the selected position, or -1 when no coupon has been picked.
     */
    public int getItemIndex() {
        return select_position;
    }
}
