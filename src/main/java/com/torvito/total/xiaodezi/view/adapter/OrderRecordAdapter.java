/*
 * Fills a sticky-header list of past orders. getView binds one row per order with its first
 * product name, count, formatted date and money. getHeaderView draws one header with the first
 * order's product name and the totals held in the ValuesBean. Rows and header both reuse their
 * views through holder objects kept on the view's tag. getHeaderId returns 0 for every row, so the
 * whole list falls under that single header, and setValuesBean swaps the totals without refreshing
 * the list.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OrderRecordAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private List<ExpenseBean.ValuesBean.OrderListBean> listBeans;
    private Context context;
    private String headerText = "";
    /**
     * Source of the header totals; setValuesBean replaces it.
     */
    private ExpenseBean.ValuesBean valuesBean;
    /**
     * Holds the order bound most recently by getView.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;

    /**
     * Keeps the given list by reference, so getCount and getView read whatever the caller later
     * puts in that same list.
     */
    public OrderRecordAdapter(Context context, ExpenseBean.ValuesBean valuesBean, List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans) {
        this.context = context;
        this.valuesBean = valuesBean;
        this.listBeans = orderListBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout params on the item layout's root are not applied.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_order_record, null);
            holder = new ViewHolder();
            holder.tvCommodityName = convertView.findViewById(R.id.tv_commodity_name);
            holder.tvCommodityCount = convertView.findViewById(R.id.tv_commodity_count);
            holder.tvCommodityDate = convertView.findViewById(R.id.tv_commodity_date);
            holder.tvCommodityPrice = convertView.findViewById(R.id.tv_commodity_price);

            // The holder rides on the view's tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        orderListBean = listBeans.get(position);
        // Only the first product in the order's prlist is shown; an empty prlist throws
        // IndexOutOfBoundsException here.
        holder.tvCommodityName.setText(orderListBean.getPrlist().get(0).getProduct_name());

        // The count is cast to int, which drops any fraction: a numcount of 2.7 shows as "x2".
        holder.tvCommodityCount.setText("x" + String.valueOf((int) orderListBean.getNumcount()));

        String date = orderListBean.getOrder_datetime();
        // An empty or unparsable date hides the view but keeps its space.
        if (!TextUtils.isEmpty(date)) {
            try {
                date = DateUtil.dealDateFormat(date);
                // Text and visibility are both set, so a recycled row left INVISIBLE by an earlier
                // bad date becomes visible again.
                holder.tvCommodityDate.setText(date);
                holder.tvCommodityDate.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
                holder.tvCommodityDate.setVisibility(View.INVISIBLE);
            }
        } else
            holder.tvCommodityDate.setVisibility(View.INVISIBLE); //占位置用

        holder.tvCommodityPrice.setText(String.valueOf(orderListBean.getOrder_money()));

        return convertView;
    }

    @SuppressWarnings("unused")
    private class ViewHolder {
        private TextView tvCommodityName;
        private TextView tvCommodityCount;
        private TextView tvCommodityDate;
        private TextView tvCommodityPrice;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        HeaderViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the header layout's own
            // params are honoured and the list adds the view itself.
            convertView = inflater.inflate(R.layout.list_view_header, parent, false);
            holder = new HeaderViewHolder();
            holder.header = convertView.findViewById(R.id.tv_date);
            holder.tvTotalMoney = convertView.findViewById(R.id.tv_total_money);
            holder.tvTotalCount = convertView.findViewById(R.id.tv_total_count);
            //set the tag
            convertView.setTag(holder);


        } else {
            //get the tag
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The single header group starts at the first order.
        holder.header.setText(listBeans.get(0).getPrlist().get(0).getProduct_name());
        // Totals come from the current valuesBean, not from summing listBeans, so they change only
        // after setValuesBean and a redraw.
        holder.tvTotalMoney.setText(String.valueOf(valuesBean.getTotalAmount()));
        // rowCount is cast to int, dropping any fraction.
        holder.tvTotalCount.setText(String.valueOf((int) valuesBean.getRowCount()));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Every position shares id 0, so the sticky list forms one group and shows a single header
        // for all rows.
        return 0;
    }

    //第一级布局，TextView
    @SuppressWarnings("unused")
    private class HeaderViewHolder {
        private TextView header;
        private TextView tvTotalMoney;
        private TextView tvTotalCount;
    }

    /**
     * Only swaps the reference; the caller must trigger notifyDataSetChanged for the header to
     * show the new totals.
     */
    public void setValuesBean(ExpenseBean.ValuesBean valuesBean) {
        this.valuesBean = valuesBean;
    }
}
