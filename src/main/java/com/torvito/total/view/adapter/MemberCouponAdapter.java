/*
 * Lists a member's coupons as RecyclerView rows built from CouponBean2.DataBean items. Each
 * ViewHolder's bindData styles the row by coupon type and shows the minimum-spend condition. It
 * then builds a validity range either from fixed start and end dates or from a start date plus a
 * day count. The adapter returns each position as its own view type. setDatas only swaps the list
 * reference, so the caller decides when to refresh.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.CouponBean2;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.CouponView;

import java.text.ParseException;
import java.util.List;

public class MemberCouponAdapter extends RecyclerView.Adapter<MemberCouponAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount returns zero.
     */
    private List<CouponBean2.DataBean> beanData;
    private Context context;

    public MemberCouponAdapter(List<CouponBean2.DataBean> beanData, Context context) {
        this.beanData = beanData;
        this.context = context;
    }

    @NonNull
    @Override
    public MemberCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, and with attachToRoot
        // false so RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberCouponAdapter.ViewHolder holder, int position) {

        holder.bindData(beanData.get(position), position);

    }

    @Override
    public int getItemCount() {
        return beanData == null ? 0 : beanData.size();
    }

    private OnCouponClickListener clickListener;

    public void setDatas(List<CouponBean2.DataBean> beanData) {
        this.beanData = beanData;
    }

    public void setCouponListener(OnCouponClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position becomes a distinct view type, so RecyclerView only reuses a holder for
        // the same position.
        return position;
    }


    public interface OnCouponClickListener {
        void detailCoupon(CouponBean2.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponView)
        CouponView couponView;
        @BindView(R.id.tv_fuhao)
        TextView tvFuhao;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMoney;
        @BindView(R.id.tv_coupon_cost)
        TextView tvCouponCost;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        private int position;
        private CouponBean2.DataBean dataBean;

        View view;

        /**
         * Keeps the row view in the view field in addition to binding the annotated fields.
         */
        ViewHolder(View v) {
            super(v);
            view = v;

            ButterKnife.bind(this, v);
        }

        public void bindData(CouponBean2.DataBean dataBean, int position) {
            this.position = position;
            this.dataBean = dataBean;

            // Type 0 shows the amount as-is, with the symbol label visible and red styling. Any
            // other type hides the symbol, shows the discount label, formats the amount through
            // Global.getDoubleMoney and uses the colorAccent and cheng_sector_3 colours.
            if (dataBean.getSv_coupon_type() == 0) {
                //优惠券type is 0
                tvCouponMoney.setText(String.valueOf(dataBean.getSv_coupon_money()));
                tvFuhao.setVisibility(View.VISIBLE);
                tvDiscount.setVisibility(View.GONE);
                tvCouponMoney.setTextColor(context.getResources().getColor(R.color.color_red));
                tvCouponCost.setTextColor(context.getResources().getColor(R.color.color_red));
                tvCouponValidity.setTextColor(context.getResources().getColor(R.color.color_red));
                couponView.setBackgroundColor(context.getResources().getColor(R.color.red4));
            } else {
                tvFuhao.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.VISIBLE);
                tvCouponMoney.setText(Global.getDoubleMoney(dataBean.getSv_coupon_money()));
                tvCouponMoney.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvCouponCost.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvCouponValidity.setTextColor(context.getResources().getColor(R.color.colorAccent));
                couponView.setBackgroundColor(context.getResources().getColor(R.color.cheng_sector_3));
            }
            // The minimum-spend amount is concatenated without formatting.
            tvCouponCost.setText("使用条件：" + "最低消费" + dataBean.getSv_coupon_use_conditions() + "元");
            try {
                // Both dates are parsed before the validity type is checked, so a ParseException
                // on the end date clears the text even for day-count coupons.
                String dateFrom = DateUtil.dealDateFormat(dataBean.getSv_coupon_bendate());
                String dateTo = DateUtil.dealDateFormat(dataBean.getSv_coupon_enddate());

                // Only the first ten characters of the formatted start date are shown.
                String beginDate = dateFrom.substring(0, 10);
                //	0固定日期		1限定天数
                if (dataBean.getSv_coupon_termofvalidity_type() == 1) {
                    // For day-count coupons the end date is derived from the start plus
                    // sv_coupon_numday via DateUtil.Cal_Days, and is then also cut to ten
                    // characters.
                    String endDate = DateUtil.Cal_Days(beginDate, dataBean.getSv_coupon_numday());
                    tvCouponValidity.setText("有效期：" + beginDate + " 至 " + endDate.substring(0, 10));
                } else {
                    // For fixed-date coupons the stored end date is used, cut to the same ten
                    // characters as the start.
                    String endDate = dateTo.substring(0, 10);
                    tvCouponValidity.setText("有效期：" + beginDate + " 至 " + endDate);
                }
            } catch (ParseException e) {
                // If parsing fails the validity text is cleared.
                tvCouponValidity.setText("");
                e.printStackTrace();
            }
        }

    }
}
