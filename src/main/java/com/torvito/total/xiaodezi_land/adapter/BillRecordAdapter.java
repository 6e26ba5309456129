/*
 * Shows a list of orders as bill rows in a RecyclerView and reports row taps to a listener. For
 * each position, onBindViewHolder reads one OrderListBean. From the order type, return type and
 * order state it decides which badges appear and which amount is shown in which color. It also
 * formats the payment methods, customer, time and action button. Click listeners call back into
 * the OnFoodItemClickListener set through setOnItemClickListener, passing the row position.
 * setSelectedItem stores an order running id and redraws every row, so the matching row gets a
 * highlight background.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.annotation.SuppressLint;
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
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class BillRecordAdapter extends RecyclerView.Adapter<BillRecordAdapter.ViewHolder> {

    /**
     * Order list passed to the constructor and held by reference; a null list shows zero rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnFoodItemClickListener mOnItemClickListener;
    /**
     * Running id of the highlighted order, compared with each row's getOrder_running_id during
     * binding.
     */
    private String mOrderId = "";

    public BillRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> list) {
        mList = list;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //数据、父容器、是否添加到父容器
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_bill, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpenseBean.ValuesBean.OrderListBean foodBean = mList.get(position);
        // Row numbers are one-based, so position 0 shows 1.
        holder.tvNumber.setText(String.valueOf(position + 1));
        String order_payable;//应收
        // Order type -1 gets the record badge and a green amount taken from
        // getOrder_receivable_bak. The multi and change badges are set GONE explicitly, so a
        // reused holder does not keep them from an earlier row.
        if (foodBean.getOrder_type() == -1) {
            holder.tvRecord.setVisibility(View.VISIBLE);
            holder.tvMulti.setVisibility(View.GONE);
            holder.tvChange.setVisibility(View.GONE);
            order_payable = Global.getDoubleMoney(foodBean.getOrder_receivable_bak());
            holder.tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
        } else {
            holder.tvRecord.setVisibility(View.GONE);
            if (foodBean.getReturn_type() == 3) {//本单换购
                holder.tvChange.setVisibility(View.VISIBLE);
            } else {
                holder.tvChange.setVisibility(View.GONE);
            }
            // The multi badge appears only when getNumcount_bak is above 1; a value of 1 or 0
            // hides it.
            if (foodBean.getNumcount_bak() > 1) {
                holder.tvMulti.setVisibility(View.VISIBLE);
            } else {
                holder.tvMulti.setVisibility(View.GONE);
            }

            if (foodBean.getOrder_state() == 2) {//全退订单
                order_payable = Global.getDoubleMoney(foodBean.getOrder_receivable_bak());
                holder.tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            } else if (foodBean.getOrder_state() == 1) {//部分退货订单
                holder.tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                order_payable = Global.getDoubleMoney(foodBean.getOrder_receivable_bak());
            } else {
                order_payable = Global.getDoubleMoney(foodBean.getOrder_receivable());
                holder.tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
        }

        // Every branch above assigns order_payable, so the amount is always set before it is shown
        // with a yuan sign.
        holder.tvSellSum.parsePrice(order_payable).showSymbol("￥");

        // Only the first product's name is shown. An empty product list or a blank name clears the
        // text, so a reused row shows no stale name.
        if (foodBean.getPrlist().size() > 0 && !TextUtils.isEmpty(foodBean.getPrlist().get(0).getProduct_name())) {
            holder.tvProductName.setText(foodBean.getPrlist().get(0).getProduct_name());
        } else {
            holder.tvProductName.setText("");
        }

        // A blank grade falls back to the fast_food string; below, a blank customer name falls
        // back to individual_client in the same way.
        if (!TextUtils.isEmpty(foodBean.getSv_catering_grade())) {
            holder.tv_spec.setText(foodBean.getSv_catering_grade());
        } else {
            holder.tv_spec.setText(Global.getResourceString(R.string.fast_food));
        }
        holder.tvOrderNumber.setText(foodBean.getOrder_running_id());
        if (!TextUtils.isEmpty(foodBean.getOrder_serial_number())) {
            holder.tvLiushuiNum.setText(foodBean.getOrder_serial_number());
        } else {
            holder.tvLiushuiNum.setText("");
        }
        if (!TextUtils.isEmpty(foodBean.getSv_mr_name())) {
            holder.tvCostObject.setText(foodBean.getSv_mr_name());
        } else {
            holder.tvCostObject.setText(Global.getResourceString(R.string.individual_client));
        }
        // Two payment lines appear only when both methods are set and the second is not 待收. In
        // that case each line is the method followed by its formatted money in parentheses, for
        // example two methods paying 30 and 20 give two lines. Otherwise only the first method is
        // shown, with no amount.
        if (!TextUtils.isEmpty(foodBean.getOrder_payment()) && !TextUtils.isEmpty(foodBean.getOrder_payment2()) && !foodBean.getOrder_payment2().equals("待收")) {
            String payment1 = foodBean.getOrder_payment() + "(" + Global.getDoubleMoney(foodBean.getOrder_money()) + ")\n";
            String payment2 = foodBean.getOrder_payment2() + "(" + Global.getDoubleMoney(foodBean.getOrder_money2()) + ")";
            holder.tvPayStyles.setText(payment1 + payment2);
        } else {
            holder.tvPayStyles.setText(foodBean.getOrder_payment());
        }

        String frinedlyTime = DateUtil.friendly_time(foodBean.getOrder_datetime());
        holder.tvCostTime.setText(frinedlyTime);
        //点击条目时，如果设置了回调则通知回调
        holder.rlItemBill.setOnClickListener(view -> {
            if (mOnItemClickListener == null) {
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            mOnItemClickListener.onItemClick(view, position);
        });
        // A blank or 0 card number, or order state 10, gives a disabled 查看 button. Otherwise the
        // button reads 取餐通知 and reports onOperatingClick with the row position.
        if (TextUtils.isEmpty(foodBean.getUser_cardno()) || foodBean.getUser_cardno().equals("0") || foodBean.getOrder_state() == 10) {
            holder.tvSubmit.setText("查看");
            holder.tvSubmit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            holder.tvSubmit.setEnabled(false);
        } else {
            holder.tvSubmit.setText("取餐通知");
            holder.tvSubmit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            holder.tvSubmit.setEnabled(true);
            holder.tvSubmit.setOnClickListener(view -> mOnItemClickListener.onOperatingClick(view, position));
        }

        // Rows that do not match get the item_bg drawable back, so a highlight from an earlier
        // selection does not stay on a reused row.
        if (mOrderId.equals(foodBean.getOrder_running_id())) {
            holder.rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnFoodItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_multi)
        TextView tvMulti;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_liushui_num)
        TextView tvLiushuiNum;
        @BindView(R.id.tv_cost_object)
        TextView tvCostObject;
        @BindView(R.id.tv_sell_sum)
        PriceTextView tvSellSum;
        @BindView(R.id.tv_pay_styles)
        TextView tvPayStyles;
        @BindView(R.id.tv_cost_time)
        TextView tvCostTime;

        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returning the position makes each row its own view type, so RecyclerView hands a holder back
     * only to the position that created it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
     * one.
     */
    public void setSelectedItem(String orderId) {
        mOrderId = orderId;
        notifyDataSetChanged();
    }
}
