/*
 * Lists stored offline orders (OfflineSettleOrderDB) as RecyclerView rows. Each bind parses the
 * order's JSON detail into RequestSettle to show the first product's name and spec and to flag
 * orders with several products. It also shows the order number, one or two payment methods with
 * amounts, the date and the order total. Row taps and submit taps go to one shared
 * OnOffLIneClickListener together with the row position. setSelectedItem stores an order number
 * and redraws every row so the matching one is highlighted. The submit button calls the listener
 * with no null check, so setOnItemClickListener should be called before rows can be tapped.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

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
     * Orders shown, in display order; a null list gives zero rows.
     */
    private List<OfflineSettleOrderDB> mList;

    public BillSalesRecordAdapter(List<OfflineSettleOrderDB> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The position is passed on so bindData can number the row and hand it to the click
        // callbacks.
        viewHolder.bindData(mList.get(i), i);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * One listener shared by all rows; row clicks are ignored while it is null.
     */
    private OnOffLIneClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnOffLIneClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Order number of the highlighted row; must stay non-null because bindData calls equals on it.
     */
    private String mOrderId = "";

    public void setSelectedItem(String offline_order_number) {
        mOrderId = offline_order_number;
        // Every row is rebound so the previous highlight is removed as well as the new one
        // applied.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(OfflineSettleOrderDB offlineSettleOrderDB, int position) {
            // The stored order detail JSON is parsed on every bind; only its product list is used
            // here.
            RequestSettle requestSettle = JSONObject.parseObject(offlineSettleOrderDB.getOrder_detail(), RequestSettle.class);
            List<RequestSettle.PrlistBean> prlistBeans = requestSettle.getPrlist();
            // Numbering is 1-based: position 0 shows "1".
            tvNumber.setText(String.valueOf(position + 1));
            tvSellSum.parsePrice(Double.valueOf(offlineSettleOrderDB.getOrder_price())).showSymbol("￥");

            if (prlistBeans != null && prlistBeans.size() > 0) {
                tvProductName.setText(prlistBeans.get(0).getProduct_name());
                // With several products only the first one's name is shown, and tvMulti marks that
                // there are more, e.g. three products show the first name plus the marker.
                if (prlistBeans.size() > 1) {
                    tvMulti.setVisibility(View.VISIBLE);
                } else {
                    tvMulti.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(prlistBeans.get(0).getSv_p_specs())) {
                    tvSpec.setVisibility(View.VISIBLE);
                    tvSpec.setText(prlistBeans.get(0).getSv_p_specs());
                } else {
                    // INVISIBLE instead of GONE keeps the spec's space in the layout, so rows with
                    // and without a spec line up.
                    tvSpec.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no products the name and spec texts are cleared, so a recycled row does not
                // keep an earlier order's text.
                tvProductName.setText("");
                tvSpec.setText("");
                tvMulti.setVisibility(View.GONE);
            }
            tvOrderNumber.setText(offlineSettleOrderDB.getOffline_order_number());
            // A positive second amount means a split payment, shown as two lines
            // "method1(amount1)" and "method2(amount2)"; otherwise only the first method name is
            // shown, without an amount.
            if (offlineSettleOrderDB.getOrder_money2() > 0) {
                String pay_sb1 = offlineSettleOrderDB.getOrder_payment() + "(" + Global.getDoubleMoney(offlineSettleOrderDB.getOrder_money()) + ")\n";
                String pay_sb2 = offlineSettleOrderDB.getOrder_payment2() + "(" + Global.getDoubleMoney(offlineSettleOrderDB.getOrder_money2()) + ")";
                tvPayStyles.setText(pay_sb1 + pay_sb2);
            } else {
                tvPayStyles.setText(offlineSettleOrderDB.getOrder_payment());
            }
            tvCostTime.setText(offlineSettleOrderDB.getOrder_date());

            // The lambda captures this bind's position; the listener is read at tap time, and
            // quick repeated taps are dropped by NoDoubleClickUtils.
            rlItemBill.setOnClickListener(v -> {
                if (BillSalesRecordAdapter.this.mOnItemClickListener == null || NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mOnItemClickListener.onItemClick(v, position);
            });

            // The row whose order number equals the selected one gets the blue3 color; all others
            // get item_bg back, which resets rows recycled from a highlighted one.
            if (mOrderId.equals(offlineSettleOrderDB.getOffline_order_number())) {
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }
            // Unlike the row click, submit is not filtered for double taps, and it calls the
            // listener directly.
            tvSubmit.setOnClickListener( v -> BillSalesRecordAdapter.this.mOnItemClickListener.onSubmitClick(v, position));

        }
    }
}
