/*
 * Shows coupon issue records in a RecyclerView, one collapsible row each. onBindViewHolder passes
 * the entry at a position to ViewHolder.bindData, which writes the type, minimum spend, code,
 * issue and use times, redeeming store and validity range, and wires the expand checkbox.
 * getItemViewType returns the position itself, so each row has its own view type and holders are
 * not shared between positions. setDatas swaps the list without notifying the RecyclerView, so
 * callers must request a refresh after calling it.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.CouponBean2;
import com.torvito.total.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class CouponRecordAdapter extends RecyclerView.Adapter<CouponRecordAdapter.ViewHolder> {
    /**
     * Null is allowed and shown as no rows; the list is used by reference.
     */
    private List<CouponBean2.DataBean> beanValues;
    private Context context;

    public CouponRecordAdapter(List<CouponBean2.DataBean> beanValues, Context context) {
        this.beanValues = beanValues;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coupon_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(beanValues.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind call reads from it.
        return beanValues == null ? 0 : beanValues.size();
    }

    /**
     * Only replaces the reference; nothing redraws until the caller notifies the adapter.
     */
    public void setDatas(List<CouponBean2.DataBean> datas) {
        this.beanValues = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.rl_member)
        LinearLayout rlMember;
        @BindView(R.id.accb_look)
        AppCompatCheckBox accbLook;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_use_condition)
        TextView tvUseCondition;
        @BindView(R.id.tv_cost_time)
        TextView tvCostTime;
        @BindView(R.id.tv_coupon_barcode)
        TextView tvCouponBarcode;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.tv_coupon_validity)
        TextView tvCouponValidity;
        @BindView(R.id.tv_cost_shop)
        TextView tvCostShop;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(CouponBean2.DataBean bean) {
            // Type 0 gets the cash coupon label; every other value falls to the discount label.
            if (bean.getSv_coupon_type() == 0) {
                tvType.setText("代金券");
            } else {
                tvType.setText("折扣券");
            }
            tvUseCondition.setText("最低消费" + bean.getSv_coupon_use_conditions() + "元");
            tvCouponBarcode.setText(bean.getSv_coupon_code());
            String sendDate = bean.getSv_creation_date();
            tvSendDate.setText("发放时间：" + sendDate);
            String costTime = bean.getSv_modification_date();
            tvCostTime.setText(costTime);
            String costShop = "";
            // TextUtils.isEmpty covers both null and empty ids, and in either case the store label
            // ends with nothing after the colon.
            if (!TextUtils.isEmpty(bean.getSv_check_user_id())) {
                costShop = bean.getSv_check_user_id();
            }
            tvCostShop.setText("核销门店：" + costShop);

            try {
                // Both dates are normalised before slicing, and a ParseException clears the
                // validity text. Other exceptions, such as a null date or one shorter
                // than 10 characters, are not caught here.
                String bgntime = DateUtil.dealDateFormat(bean.getSv_coupon_bendate());
                String endtime = DateUtil.dealDateFormat(bean.getSv_coupon_enddate());
                String start = bgntime.substring(0, 10);

                // Validity type 1 adds sv_coupon_numday to the start through DateUtil.Cal_Days;
                // other types slice the normalised end date.
                if (bean.getSv_coupon_termofvalidity_type() == 1) {
                    String end = DateUtil.Cal_Days(start, bean.getSv_coupon_numday());
                    String showTime = "有效期：" + start + " 至 " + end.substring(0, 10);
                    tvCouponValidity.setText(showTime);
                } else {
                    String end = endtime.substring(0, 10);
                    String showTime = "有效期：" + start + " 至 " + end;
                    tvCouponValidity.setText(showTime);
                }

            } catch (ParseException e) {
                tvCouponValidity.setText("");
                e.printStackTrace();
            }

            // Replaced on each bind. Checking greys the row, shows llContainer and swaps the end
            // icon to the down arrow; unchecking restores white, hides the container and shows the
            // forward icon.
            accbLook.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    rlMember.setBackgroundColor(context.getResources().getColor(R.color.gray));
                    llContainer.setVisibility(View.VISIBLE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.arrow_down);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    accbLook.setCompoundDrawables(null, null, drawable, null);
                } else {
                    rlMember.setBackgroundColor(context.getResources().getColor(R.color.white));
                    llContainer.setVisibility(View.GONE);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.go_icon);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    accbLook.setCompoundDrawables(null, null, drawable, null);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With one type per position, a holder is only reused for the same position.
        // onCreateViewHolder ignores viewType because every row uses the same layout.
        return position;
    }
}
