/*
 * Lists stock-in orders from a list of response beans. Each row shows the order number, a draft or
 * complete status, date, supplier, count of goods and remark. setData swaps the list without
 * notifying the view. setColor records one highlighted position and redraws all rows, and
 * onBindViewHolder compares each position against it. Row taps go to a StockListItemClickListener,
 * which must be set before the first tap.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.ViewHolder> {

    List<RespondStockBean.ValuesBean> valuesBeans;
    private StockListItemClickListener stockListItemClickListener;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;

    public void setData(List<RespondStockBean.ValuesBean> beanList) {
        valuesBeans = beanList;
    }

    public void setOnItemClickListener(StockListItemClickListener onItemClickListener) {
        this.stockListItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public StockAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_item, parent, false);
        return new StockAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StockAdapter.ViewHolder holder, int position) {
        // The listener receives the position captured at bind time.
        holder.view.setOnClickListener(v -> stockListItemClickListener.onItemClick(v, position));
        holder.stockNum.setText(Global.getResourceString(R.string.stock_order_num_)
                + valuesBeans.get(position).getSv_pc_noid());
        // A state of 0 shows the draft label and background; any other value shows as complete.
        if (valuesBeans.get(position).getSv_pc_state() == 0) {
            holder.stockStatus.setText(Global.getResourceString(R.string.draft));
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        } else {
            holder.stockStatus.setText(Global.getResourceString(R.string.complete));
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
        }
        holder.stockTime.setText(valuesBeans.get(position).getSv_pc_date());
        holder.stockSupplier.setText(Global.getResourceString(R.string.supplier_)
                + valuesBeans.get(position).getSv_suname());
        // The count is the size of the order's product list, which must not be null. It fills the
        // placeholder in the total_num_good format string.
        holder.stockShopNum.setText(String.format(Global.getResourceString(R.string.total_num_good)
                , valuesBeans.get(position).getPrlist().size()));
        // The payment status text is always cleared here.
        holder.stockStockPayStatus.setText("");
        // Both branches set a background, so a reused holder never keeps an earlier highlight.
        // With mIndex at 3, only row 3 gets the blue3 colour.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.tvRemark.setText(valuesBeans.get(position).getSv_pc_note());
    }

    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
    }

    /**
     * Passing -1, or any position outside the list, removes the highlight from all rows.
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_stock_num)
        TextView stockNum;
        @BindView(R.id.tv_stock_status)
        TextView stockStatus;
        @BindView(R.id.tv_stock_time)
        TextView stockTime;
        @BindView(R.id.tv_stock_supplier)
        TextView stockSupplier;
        @BindView(R.id.tv_stock_shop_num)
        TextView stockShopNum;
        @BindView(R.id.tv_stock_pay_status)
        TextView stockStockPayStatus;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
