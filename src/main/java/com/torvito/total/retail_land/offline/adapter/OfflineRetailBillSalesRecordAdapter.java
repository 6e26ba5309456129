/*
 * Lists offline settled orders as bill rows and highlights the one whose running id was last
 * passed to setSelectedItem. Most row text comes from the order's JSON detail, which is parsed
 * into a RequestSettle on every bind; the total and payment fields come from the stored order
 * itself. Row clicks go to the listener's onItemClick behind a double-click guard, and the submit
 * view goes to onSubmitClick, both with the bound position. Selecting an order redraws every row
 * so the highlight moves.
 */
package com.torvito.total.retail_land.offline.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.myinterface.OnOffLIneClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class OfflineRetailBillSalesRecordAdapter extends RecyclerView.Adapter<OfflineRetailBillSalesRecordAdapter.ViewHolder> {

    private List<OfflineSettleOrderDB> mList;
    /**
     * Receives row clicks and submit clicks; submit clicks use it without a null check.
     */
    private OnOffLIneClickListener mOnItemClickListener;

    public OfflineRetailBillSalesRecordAdapter(List<OfflineSettleOrderDB> mList) {
        this.mList = mList;
    }

    /**
     * Running id of the order to highlight; it starts empty.
     */
    private String mOrderId = "";


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OfflineSettleOrderDB data = mList.get(position);
        holder.bindData(data, position);
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnOffLIneClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setSelectedItem(String orderId) {
        this.mOrderId = orderId;
        // Rebinds all rows so both the old and the new selection redraw.
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(OfflineSettleOrderDB data, final int position) {
            // Product lines, buyer, running id and time are read from the JSON in order_detail,
            // not from the stored order's own fields.
            RequestSettle requestSettle = JSONObject.parseObject(data.getOrder_detail(), RequestSettle.class);
            List<RequestSettle.PrlistBean> prlistBeans = requestSettle.getPrlist();

            // Rows are numbered from 1, so position 0 shows 1.
            tvNumber.setText(String.valueOf(position + 1));
            tvSellSum.parsePrice(Double.valueOf(data.getOrder_price())).showSymbol("￥");
            // The record view is hidden in every row.
            tvRecord.setVisibility(View.GONE);
            // The first product's name is shown. More than one line also shows the multi marker,
            // so three lines show the first name plus the marker, and no lines show an empty name.
            if (prlistBeans != null && prlistBeans.size() > 0) {
                tvProductName.setText(prlistBeans.get(0).getProduct_name());
                if (prlistBeans.size() > 1) {
                    tvMulti.setVisibility(View.VISIBLE);
                } else {
                    tvMulti.setVisibility(View.GONE);
                }

            } else {
                tvProductName.setText("");
                tvMulti.setVisibility(View.GONE);
            }
            // The spec shown is the first product line's, and only when it is non-empty.
            if (requestSettle.getPrlist() != null && requestSettle.getPrlist().size() > 0 && !TextUtils.isEmpty(requestSettle.getPrlist().get(0).getSv_p_specs())) {
                tv_spec.setVisibility(View.VISIBLE);
                tv_spec.setText(requestSettle.getPrlist().get(0).getSv_p_specs());
            } else {
                // INVISIBLE rather than GONE keeps the spec view's space in the layout.
                tv_spec.setVisibility(View.INVISIBLE);
            }
            tvOrderNumber.setText(requestSettle.getOrder_running_id());

            // An empty buyer name falls back to the individual client string.
            if (!TextUtils.isEmpty(requestSettle.getSv_mr_name())) {
                tvCostObject.setText(requestSettle.getSv_mr_name());
            } else {
                tvCostObject.setText(Global.getResourceString(R.string.individual_client));
            }
            // A second payment method means a split payment: show both lines
            if (data.getOrder_money2() > 0) {
                // Split payment shows two lines in the form payment(money), payment2(money2). For
                // example, amounts 80 and 20 give two lines, each amount formatted by
                // getDoubleMoney.
                String order_payment1 = data.getOrder_payment() + "(" + Global.getDoubleMoney(data.getOrder_money()) + ")" + "\n";
                String order_payment2 = data.getOrder_payment2() + "(" + Global.getDoubleMoney(data.getOrder_money2()) + ")";
                tvPayStyles.setText(order_payment1 + order_payment2);
            } else {
                // A single payment shows only the method name, with no amount.
                tvPayStyles.setText(data.getOrder_payment());
            }
            // The JSON's order_datetime is converted by DateUtil.friendly_time before display.
            String time = DateUtil.friendly_time(requestSettle.getOrder_datetime());
            tvCostTime.setText(time);

            rlItemBill.setOnClickListener(v -> {
                // The click is dropped when no listener is set or NoDoubleClickUtils reports a
                // repeated click.
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            // The selected order gets the blue3 background and every other row gets item_bg back,
            // which matters because holders are reused. Calling equals on mOrderId means a null
            // running id just leaves the row unselected.
            if (mOrderId.equals(requestSettle.getOrder_running_id())) {
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }

            // Unlike the row click, the submit click has no null check or double-click guard.
            tvSubmit.setOnClickListener(v -> mOnItemClickListener.onSubmitClick(v, position));

        }
    }
}
