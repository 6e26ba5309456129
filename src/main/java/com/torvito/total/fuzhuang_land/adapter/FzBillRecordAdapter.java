/*
 * Shows a list of sale and bookkeeping orders as numbered bill rows, passes taps back to the
 * caller and highlights one chosen order. RecyclerView calls onCreateViewHolder to inflate a row
 * and build a ViewHolder, whose views ButterKnife fills. It then calls onBindViewHolder, which
 * hands the order at that position to ViewHolder.bindData. bindData picks the tags, the amount and
 * the amount's color from the order's type, return type and state, then fills the remaining text
 * fields. setSelectedItem stores one order running id that all rows share and rebinds them, so the
 * row with that id gets the highlight background.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.annotation.SuppressLint;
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
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class FzBillRecordAdapter extends RecyclerView.Adapter<FzBillRecordAdapter.ViewHolder> {
    /**
     * The adapter keeps the list it was given and does not copy it; changes to it appear only
     * after the caller notifies the adapter.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Running id of the highlighted order; bindData compares it with each row's order running id.
     */
    private String mOrderId = "";


    public FzBillRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> data) {
        this.mList = data;
    }

    /**
     * 创建View
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_bill, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 绑定View
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder receives the whole order object and its position and does all of the view
        // work.
        holder.bindData(mList.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return mList == null ? 0 : mList.size();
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        /**
         * Each check sets its view in both branches because a recycled holder still carries the
         * previous order's visibility, color and background.
         */
        @SuppressLint("StringFormatInvalid")
        public void bindData(ExpenseBean.ValuesBean.OrderListBean data, final int position) {
            //序号
            tvNumber.setText(String.valueOf(position + 1));
            String money = "";
            //标签
            if (data.getOrder_type() == -1) {//记账
                // Order type -1 shows only the record tag and hides the multi and change tags.
                tvRecord.setVisibility(View.VISIBLE);
                tvMulti.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);

                //合计
                money = Global.getDoubleMoney(data.getOrder_receivable_bak());
                tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));

            } else {//非记账类
                tvRecord.setVisibility(View.GONE);

                // Return type 3 shows the change tag, and any other value hides it.
                if (data.getReturn_type() == 3)//退货
                    tvChange.setVisibility(View.VISIBLE);
                else tvChange.setVisibility(View.GONE);

                // The multi tag appears only when numcount_bak is above 1; for example, 2 shows it
                // and 1 hides it.
                if (data.getNumcount_bak() > 1)
                    tvMulti.setVisibility(View.VISIBLE);
                else tvMulti.setVisibility(View.GONE);

                //合计
                if (data.getOrder_state() == 2) {//已退货
                    money = Global.getDoubleMoney(data.getOrder_receivable_bak());
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));

                } else if (data.getOrder_state() == 1) {//结算且没退过货
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    money = Global.getDoubleMoney(data.getOrder_receivable_bak());

                } else {//退货中/或其他
                    // Only this branch reads getOrder_receivable; states 1 and 2 and type -1 all
                    // show getOrder_receivable_bak.
                    money = Global.getDoubleMoney(data.getOrder_receivable());
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

                }
            }

            // The amount string from Global.getDoubleMoney is parsed by the PriceTextView and
            // shown with the ￥ symbol.
            tvSellSum.parsePrice(money).showSymbol("￥");

            //品名
            if (data.getPrlist().size() > 0 && !TextUtils.isEmpty(data.getPrlist().get(0).getProduct_name()))
                tvProductName.setText(data.getPrlist().get(0).getProduct_name());
            else tvProductName.setText("");

            // The name and spec come only from the first product in prlist; an empty list gives a
            // blank name and a hidden spec, and prlist itself must not be null.
            if (data.getPrlist().size() > 0 && !TextUtils.isEmpty(data.getPrlist().get(0).getSv_p_specs())) {
                tv_spec.setVisibility(View.VISIBLE);
                tv_spec.setText(data.getPrlist().get(0).getSv_p_specs());
            } else {
                // INVISIBLE rather than GONE keeps the space the spec takes, so rows without a
                // spec keep the same layout.
                tv_spec.setVisibility(View.INVISIBLE);
            }

            //订单号
            tvOrderNumber.setText(data.getOrder_running_id());
            if (!TextUtils.isEmpty(data.getOrder_serial_number()))
                tvLiushuiNum.setText(data.getOrder_serial_number());
            else tvLiushuiNum.setText("");

            if (!TextUtils.isEmpty(data.getSv_mr_name()))
                tvCostObject.setText(data.getSv_mr_name());
            else tvCostObject.setText(Global.getResourceString(R.string.individual_client));
            // Two payment lines appear only when both payment names are set and the second is not
            // 待收. For example, names A and B with money 10 and 5 give "A(…)" and "B(…)" on
            // separate lines, each amount formatted by Global.getDoubleMoney. Otherwise only the
            // first payment name is shown, with no amount.
            if (!TextUtils.isEmpty(data.getOrder_payment()) && !TextUtils.isEmpty(data.getOrder_payment2()) && !data.getOrder_payment2().equals("待收")) {
                String firstString = data.getOrder_payment() + "(" + Global.getDoubleMoney(data.getOrder_money()) + ")\n";
                String secondString = data.getOrder_payment2() + "(" + Global.getDoubleMoney(data.getOrder_money2()) + ")";

                tvPayStyles.setText(firstString +
                        secondString);
            } else
                tvPayStyles.setText(data.getOrder_payment());

            String time = DateUtil.friendly_time(data.getOrder_datetime());
            tvCostTime.setText(time);

            // The lambda captures position as it was at this bind. The listener field is read when
            // the tap happens, so a listener set after binding still receives the tap. Taps that
            // NoDoubleClickUtils.isDoubleClick reports are dropped.
            rlItemBill.setOnClickListener(v -> {
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });


            // The selected row gets the flat blue3 color, and every other row gets item_bg back,
            // which clears a highlight left in a recycled holder by an earlier order.
            if (mOrderId.equals(data.getOrder_running_id())) {
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));


            tvSubmit.setText("查看");

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /*  选中订单     */
    public void setSelectedItem(String sv_number) {
        // notifyDataSetChanged rebinds every row, so the old selected row loses its highlight and
        // the new one gains it in the same pass.
        this.mOrderId = sv_number;
        notifyDataSetChanged();
    }
}
