/*
 * Lists member balance records for a report. Each row shows a 1-based index, card number,
 * shortened name, type label, amounts, time, payment, shop name, and print and cancel buttons.
 * onBindViewHolder passes the record and its position to ViewHolder.bindData, which fills the row
 * and installs click handlers that call back through OnItemClickListener. The listener is set only
 * through setOnItemClickListener and is read at tap time, so rows bound before it is set still
 * reach it. setData swaps the list without notifying.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ChargeListBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class RechargeReportAdapter extends RecyclerView.Adapter<RechargeReportAdapter.ViewHolder> {

    private List<ChargeListBean.DataDTO.ListDTO> dataList;
    /**
     * Not set by the constructor; until setOnItemClickListener runs, taps on print and cancel do
     * nothing.
     */
    private OnItemClickListener onItemClickListener;

    public RechargeReportAdapter(List<ChargeListBean.DataDTO.ListDTO> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recharge_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bindData(dataList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<ChargeListBean.DataDTO.ListDTO> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only recycled into the same index.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Named View, so View.GONE and View.VISIBLE in bindData are read through this field and
         * still yield the static constants.
         */
        View View;

        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_recharge_money)
        TextView tvRechargeMoney;
        @BindView(R.id.tv_present_money)
        TextView tvPresentMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_pay_style)
        TextView tvPayStyle;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_cancel_recharge)
        TextView tvCancelRecharge;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(ChargeListBean.DataDTO.ListDTO dataListBean, int position) {

            // Numbering is 1-based: position 0 shows 1.
            tvNumber.setText(String.valueOf(position + 1));

            tvCardNum.setText(dataListBean.getSv_mr_cardno());
            String memberName = dataListBean.getSv_mr_name();
            if (TextUtils.isEmpty(memberName)) {
                memberName = Global.getResourceString(R.string.unknown_member);
            }
            // An empty name first becomes the unknown-member text. Names longer than six
            // characters are cut: an eight-character name keeps its first six plus "...", while a
            // six-character name stays whole.
            if (memberName.length() > 6) {
                memberName = memberName.substring(0, 6) + "...";
            }
            tvMemberName.setText(memberName);

            // Types -1 and -2 show the record's own description. Any other type not listed clears
            // the text, so a reused view keeps no earlier row's type.
            if (dataListBean.getSv_mrr_type() == 0) {
                tvType.setText("充值");
            } else if (dataListBean.getSv_mrr_type() == -1 || dataListBean.getSv_mrr_type() == -2) {
                tvType.setText(dataListBean.getSv_mrr_desc());
            } else if (dataListBean.getSv_mrr_type() == 1) {
                tvType.setText("扣费");
            } else if (dataListBean.getSv_mrr_type() == 2) {
                tvType.setText("订单消费");
            } else if (dataListBean.getSv_mrr_type() == 5) {
                tvType.setText("退还");
            } else {
                tvType.setText("");
            }
            String rechargeMoney = CalculateUtil.getTwoDecimal2(dataListBean.getSv_mrr_money());
            tvRechargeMoney.setText(rechargeMoney);
            tvPresentMoney.setText(String.valueOf(dataListBean.getSv_mrr_present()));
            // Turns a yyyy-MM-dd HH:mm:ss date into MM-dd HH:mm:ss; a date under 19 characters
            // throws.
            String time = dataListBean.getSv_mrr_date().substring(5, 19);
            tvTime.setText(time);

            tvPayStyle.setText(dataListBean.getSv_mrr_payment());
            tvShopName.setText(dataListBean.getMemberuserName());

            // Type 2 removes the cancel button with GONE, freeing its space, and always shows
            // print.
            if (dataListBean.getSv_mrr_type() == 2) {
                tvCancelRecharge.setText("");
                tvCancelRecharge.setVisibility(View.GONE);
                tvPrint.setVisibility(View.VISIBLE);
            } else {
                tvCancelRecharge.setVisibility(View.VISIBLE);
                // Active records (state false, type not -1 or -2) get an enabled cancel button and
                // a visible print button. All others get a disabled button with the done text and
                // no print button.
                if (!dataListBean.isSv_mrr_state() && dataListBean.getSv_mrr_type() != -1 && dataListBean.getSv_mrr_type() != -2) {
                    //有效状态
                    tvCancelRecharge.setEnabled(true);
                    tvCancelRecharge.setText(Global.getResourceString(R.string.cancel_recharge));
                    tvPrint.setVisibility(View.VISIBLE);
                    tvCancelRecharge.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                } else {
                    //已取消的
                    tvCancelRecharge.setEnabled(false);
                    tvCancelRecharge.setText(Global.getResourceString(R.string.has_canceled));
                    tvPrint.setVisibility(View.GONE);
                    tvCancelRecharge.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.dividerColor));
                }
            }
            // The listener null check comes first, so the double-click check runs only when a
            // listener is set. Cancel passes 500 and print passes 1500 as the isDoubleClick
            // argument.
            tvCancelRecharge.setOnClickListener(view -> {
                if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick(500)) {
                    onItemClickListener.cancelRecharge(dataListBean);
                }
            });
            tvPrint.setOnClickListener(view -> {
                if (onItemClickListener != null && !NoDoubleClickUtils.isDoubleClick(1500)) {
                    // Sends the position captured at bind time, not the record, so the caller
                    // looks the record up in its own list.
                    onItemClickListener.printRecharge(position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Cancel receives the bound record; print receives the bound position.
     */
    public interface OnItemClickListener {
        void cancelRecharge(ChargeListBean.DataDTO.ListDTO dataListBean);

        void printRecharge(int position);
    }
}
