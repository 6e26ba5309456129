/*
 * Shows a list of orders in a RecyclerView, one item_account_bill row per order. The adapter
 * passes each entry and its position to ViewHolder.bindData, which fills the row from the order
 * and its first product, colors the amount and attaches a click handler. Adapter and holders share
 * two pieces of state, the click listener and the selected index. setSelectedItem changes the
 * index and redraws every row so that only the matching position is highlighted.
 */
package com.torvito.total.retail_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class BillRecordAdapter extends RecyclerView.Adapter<BillRecordAdapter.ViewHolder> {

    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedItem is called.
     */
    private int mIndex = -1;

    public BillRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is passed along because it is shown as the row number and reported to the
        // click listener.
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked to read from it.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * notifyDataSetChanged rebinds every row, which removes the old highlight and paints the new
     * one; passing -1 clears the highlight.
     */
    public void setSelectedItem(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_multi)
        TextView tvMulti;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_cost_object)
        TextView tvCostObject;
        @BindView(R.id.tv_sell_sum)
        TextView tvSellSum;
        @BindView(R.id.tv_pay_styles)
        TextView tvPayStyles;
        @BindView(R.id.tv_cost_time)
        TextView tvCostTime;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_liushui_num)
        TextView tvLiushuiNum;
        @BindView(R.id.tv_spec)
        TextView tv_spec;

        public ViewHolder(View view) {
            super(view);
            // The @BindView fields stay null until this call fills them.
            ButterKnife.bind(this, view);
        }

        /**
         * Expects prlist to hold at least one product with a non-null name; only the first product
         * is shown, and tvMulti marks orders whose numcount_bak is above 1.
         */
        public void bindData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {
            // Positions are 0-based, so the first row shows "1".
            tvNumber.setText(String.valueOf(position + 1));
            // Names longer than 7 characters are cut, so a 10-character name becomes its first 7
            // characters followed by "...".
            if (orderListBean.getPrlist().get(0).getProduct_name().length() > 7) {
                String s = orderListBean.getPrlist().get(0).getProduct_name().substring(0, 7);
                tvProductName.setText(s + "...");
            } else {
                tvProductName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            }

            //多种商品
            if (orderListBean.getNumcount_bak() > 1) {
                tvMulti.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the marker but keeps its layout space.
                tvMulti.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(orderListBean.getPrlist().get(0).getSv_p_specs())) {
                tv_spec.setVisibility(View.VISIBLE);
                tv_spec.setText(orderListBean.getPrlist().get(0).getSv_p_specs());
            } else {
                tv_spec.setVisibility(View.INVISIBLE);
            }

            tvOrderNumber.setText(orderListBean.getOrder_running_id());
            CharSequence format_time = DateUtil.friendly_time(orderListBean.getOrder_datetime());
            tvCostTime.setText(format_time);
            // Every branch sets the text explicitly because holders are recycled; leaving a field
            // untouched would show the previous order's value.
            if (!TextUtils.isEmpty(orderListBean.getOrder_serial_number())) {
                tvLiushuiNum.setText(orderListBean.getOrder_serial_number());
            } else {
                tvLiushuiNum.setText("");
            }
            if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
                tvCostObject.setText(orderListBean.getSv_mr_name());
            } else {
                // Orders without a member name show the individual-client string instead.
                tvCostObject.setText(Global.getResourceString(R.string.individual_client));
            }
            //如果有混合支付
            if (orderListBean.getOrder_money2() > 0) {
                String payment = orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + ")\n";
                String payment2 = orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")";
                tvPayStyles.setText(payment + payment2);
            } else {
                tvPayStyles.setText(orderListBean.getOrder_payment());
            }

            // A receivable above zero is gray; zero or a negative value is red.
            if (orderListBean.getOrder_receivable() > 0) {
                tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            } else {
                tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            }
            tvSellSum.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));

            // The lambda keeps the position bound here and reads mOnItemClickListener at click
            // time, so a listener set after binding still receives clicks; isDoubleClick drops
            // rapid repeated taps.
            rlItemBill.setOnClickListener(v -> {
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            // The else branch restores the default drawable, which matters because a recycled
            // holder may still carry the highlight color.
            if (mIndex == position) {
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }

            tvSubmit.setText("查看");
        }
    }

}
