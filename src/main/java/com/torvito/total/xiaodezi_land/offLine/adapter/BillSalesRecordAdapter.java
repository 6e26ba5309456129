/*
 * Lists saved offline settle orders, one row per order, showing a row number, the first product,
 * payments, time and total. It highlights the order chosen with setSelectedItem. Each row parses
 * the order's stored detail JSON with fastjson into a RequestSettle to read its product list. Row
 * taps and submit taps are passed to an OnOffLIneClickListener together with the row's position.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class BillSalesRecordAdapter extends RecyclerView.Adapter<BillSalesRecordAdapter.ViewHolder> {

    /**
     * Optional for row taps, which are ignored while it is null.
     */
    private OnOffLIneClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnOffLIneClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * Used as-is; null counts as an empty list.
     */
    private List<OfflineSettleOrderDB> mList;

    public BillSalesRecordAdapter(List<OfflineSettleOrderDB> offlineSettleOrderDBList) {
        mList = offlineSettleOrderDBList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Offline order number of the highlighted row. It must not be null, because bindData calls
     * equals on it.
     */
    private String mOrderId = "";

    /**
     * Redraws every row so both the previous and the new selection get the right background.
     */
    public void setSelectedItem(String offlineOrderNumber) {
        this.mOrderId = offlineOrderNumber;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_multi)
        TextView tvMulti;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_pay_styles)
        TextView tvPayStyles;
        @BindView(R.id.tv_cost_time)
        TextView tvCostTime;
        @BindView(R.id.tv_sell_sum)
        PriceTextView tvSellSum;
        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is the adapter position at bind time. It is used for the shown number and
         * passed to both listeners.
         */
        public void bindData(final OfflineSettleOrderDB orderDB, final int position) {

            // The detail JSON is parsed again on every bind, so scrolling re-reads it for each row
            // that comes into view.
            List<RequestSettle.PrlistBean> data = JSONObject.parseObject(orderDB.getOrder_detail(), RequestSettle.class).getPrlist();

            // Rows are numbered from 1.
            tvNumber.setText(String.valueOf(position + 1));
            tvSellSum.parsePrice(Double.valueOf(orderDB.getOrder_price())).showSymbol("￥");
            if (data != null && data.size() > 0) {
                tvProductName.setText(data.get(0).getProduct_name());
                // tvMulti is shown only when there is more than one product; otherwise it is
                // hidden, including when the list is empty.
                if (data.size() > 1) {
                    tvMulti.setVisibility(View.VISIBLE);
                } else {
                    tvMulti.setVisibility(View.GONE);
                }
            }else {
                tvProductName.setText("");
                tvMulti.setVisibility(View.GONE);
            }
            tvSpec.setText(Global.getResourceString(R.string.fast_food));
            tvOrderNumber.setText(orderDB.getOffline_order_number());
            // A second payment is shown only when its amount is above zero. Both payments then
            // appear as name(amount) on two lines; otherwise only the first payment's name is
            // shown, without an amount.
            if (orderDB.getOrder_money2() > 0){
                String payStyle = orderDB.getOrder_payment() + "("
                        + Global.getDoubleMoney(orderDB.getOrder_money()) + ")" + "\n";
                payStyle = payStyle + orderDB.getOrder_payment2() + "("
                        + Global.getDoubleMoney(orderDB.getOrder_money2()) + ")";
                tvPayStyles.setText(payStyle);
            }else {
                tvPayStyles.setText(orderDB.getOrder_payment());
            }
            tvCostTime.setText(orderDB.getOrder_date());

            //单个Item的点击事件
            rlItemBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener == null)
                        return;
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            // Rows are matched by offline order number, so the highlight follows the order rather
            // than a row position.
            if (mOrderId.equals(orderDB.getOffline_order_number())) {
                // The selected row gets a plain color. Other rows get the item_bg drawable back,
                // which a recycled row needs after it was selected.
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }

            // Reports submit taps with the same position captured at bind time.
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onSubmitClick(v, position);
                }
            });


        }
    }
}
