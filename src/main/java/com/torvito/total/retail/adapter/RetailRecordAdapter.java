/*
 * Shows the list of sales records. Each row gets a payment icon, the first product name, a
 * relative time with the customer, an item count, and a price whose source field and color depend
 * on order type, state and return type. The holder does all of the filling in bindData, and as an
 * inner class it reads the adapter's listener and selected order id. setSelectedItem stores the
 * highlighted order's running id and redraws all rows. A tap reports the row's position from bind
 * time, unless it is a repeated quick click.
 */
package com.torvito.total.retail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class RetailRecordAdapter extends RecyclerView.Adapter<RetailRecordAdapter.ViewHolder> {

    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Running id of the highlighted order; compared with each row's id on bind.
     */
    private String mOrderId = "";


    public RetailRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retail_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RetailRecordAdapter.ViewHolder holder, int position) {
        // Passes the position so the row's click listener can report it.
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {

        return mList == null ? 0 : mList.size();
    }

    /**
     * Not static, so bindData can read the adapter's listener and selected id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_commodity)
        ImageView ivCommodity;
        @BindView(R.id.tv_commodity_name)
        TextView tvCommodityName;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_commodity_date)
        TextView tvCommodityDate;
        @BindView(R.id.tv_commodity_price)
        PriceTextView tvCommodityPrice;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(ExpenseBean.ValuesBean.OrderListBean bean, int position) {

            // The payment name is tested against fixed substrings in order, and the first match
            // picks the icon. A name containing two of them gets the earlier one's icon, and a
            // name with no match falls back to the same icon as the first test.
            if (bean.getOrder_payment().contains("现金")) {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            } else if (bean.getOrder_payment().contains("银行卡")) {
                ivCommodity.setImageResource(R.drawable.sales_unionpay);
            }
            else if (bean.getOrder_payment().contains("云闪付")) {
                ivCommodity.setImageResource(R.mipmap.yunshanfu);
            }
            else if (bean.getOrder_payment().contains("微信")) {
                ivCommodity.setImageResource(R.drawable.sales_wechat);
            } else if (bean.getOrder_payment().contains("支付宝")) {
                ivCommodity.setImageResource(R.drawable.sales_alipay);
            } else if (bean.getOrder_payment().contains("口碑")) {
                ivCommodity.setImageResource(R.drawable.sales_koubei);
            } else if (bean.getOrder_payment().contains("美团")) {
                ivCommodity.setImageResource(R.drawable.sales_meituan);
            }
            else if (bean.getOrder_payment().contains("龙支付")) {
                ivCommodity.setImageResource(R.mipmap.ccb);
            }
            else if (bean.getOrder_payment().contains("储值卡")) {
                ivCommodity.setImageResource(R.mipmap.ic_vip);
            }
            else if (bean.getOrder_payment().contains("赊账")) {
                ivCommodity.setImageResource(R.drawable.icon_shezhang);
            } else {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            }

            // Only the first product's name is shown; an empty product list or a blank name clears
            // the text, so a recycled row shows no stale name.
            if (bean.getPrlist().size() > 0 && !TextUtils.isEmpty(bean.getPrlist().get(0).getProduct_name()))
                tvCommodityName.setText(bean.getPrlist().get(0).getProduct_name());
            else
                tvCommodityName.setText("");

            // The date line is the relative order time, a bar, then the member name and mobile, or
            // a fixed individual-client string when there is no member name.
            String timeStr = DateUtil.friendly_time(bean.getOrder_datetime());
            if (!TextUtils.isEmpty(bean.getSv_mr_name())) {
                timeStr += "|";
                timeStr += bean.getSv_mr_name() + " " + bean.getSv_mr_mobile();
            } else {
                timeStr += "|";
                timeStr += Global.getResourceString(R.string.individual_client);
            }

            tvCommodityDate.setText(timeStr);
            // The count is shown as "x" followed by Global's text for the count.
            String numStr = "x" + Global.getDoubleString(bean.getNumcount());
            tvCommodityCount.setText(numStr);
            String str;
            // Order type -1 shows the record label, hides the change label and prints the backup
            // receivable in green.
            if (bean.getOrder_type() == -1) {
                tvRecord.setVisibility(View.VISIBLE);
                tvChange.setVisibility(View.GONE);
                str = Global.getDoubleMoney(bean.getOrder_receivable_bak());
                tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            } else {
                tvRecord.setVisibility(View.GONE);
                // Only return type 3 shows the change label.
                if (bean.getReturn_type() == 3) {
                    tvChange.setVisibility(View.VISIBLE);
                } else {
                    tvChange.setVisibility(View.GONE);
                }

                // State 2 prints the backup receivable in gray and state 1 prints it in the
                // primary color; any other state prints the plain receivable in red.
                if (bean.getOrder_state() == 2) {//已取消
                    str = Global.getDoubleMoney(bean.getOrder_receivable_bak());
                    tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                } else if (bean.getOrder_state() == 1) {
                    tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    str = Global.getDoubleMoney(bean.getOrder_receivable_bak());
                } else {
                    str = Global.getDoubleMoney(bean.getOrder_receivable());
                    tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                }
            }
            // Every branch sets str, so the price is always shown with the currency symbol.
            tvCommodityPrice.parsePrice(str).showSymbol("￥");

            // The lambda captures the position from bind time; a quick second tap is ignored by
            // the double-click check.
            rllItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

            // Both the highlight and the default background are set on each bind, so recycled rows
            // lose an old highlight.
            if (mOrderId.equals(bean.getOrder_running_id())) {
                rllItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rllItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSelectedItem(String order_id) {
        // Redraws all rows, so the old highlight is removed and the new one is drawn.
        mOrderId = order_id;
        notifyDataSetChanged();
    }
}
