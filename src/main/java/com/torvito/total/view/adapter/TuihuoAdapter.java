/*
 * Shows a list of purchase orders as RecyclerView rows of the adapter_stock_item layout. setData
 * supplies the list and setOnItemClickListener supplies the tap handler, which receives the view
 * and the bound position. onBindViewHolder fills the order number, state badge, date, supplier and
 * product count for each row. setColor picks one position to highlight and redraws every row so
 * the highlight moves.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class TuihuoAdapter extends RecyclerView.Adapter<TuihuoAdapter.ViewHolder> {
    List<RespondTuihuoBean.ValuesBean.ListBean> valuesBeans;
    private int mIndex = -1;

    private StockListItemClickListener stockListItemClickListener;

    /**
     * Only the reference is replaced and nothing is notified, so the caller must refresh the
     * adapter for the new rows to show.
     */
    public void setData(List<RespondTuihuoBean.ValuesBean.ListBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // setOnItemClickListener must have been called before a row is tapped. The position
        // reported is the one captured at this bind.
        holder.view.setOnClickListener(v -> stockListItemClickListener.onItemClick(v, position));
        holder.stockNum.setText("进货单号: " + valuesBeans.get(position).getSv_pc_noid());

        // State 0 shows the draft label on bg_stock_statu_text2, and any other state shows the
        // completed label on bg_stock_statu_text1.
        if (valuesBeans.get(position).getSv_pc_state() == 0) {
            holder.stockStatus.setText("草稿");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        } else {
            holder.stockStatus.setText("完成");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
        }

        holder.stockTime.setText(valuesBeans.get(position).getSv_pc_date());
        holder.stockSupplier.setText("供应商: " + valuesBeans.get(position).getSv_suname());
        // The count is the size of prlist, so three entries give 共3种商品.
        holder.stockShopNum.setText("共" + valuesBeans.get(position).getPrlist().size() + "种商品");
        // The pay-status text is always cleared.
        holder.stockStockPayStatus.setText("");
        // The row at the index set by setColor gets the blue3 color. Every other row gets item_bg,
        // which also removes a highlight left by an earlier bind. The default -1 matches no row.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        return null == valuesBeans ? 0 : valuesBeans.size();
    }

    /**
     * Passing -1 removes the highlight. notifyDataSetChanged rebinds every row, so the row
     * highlighted before is reset.
     */
    public void setColor(int index) {
        this.mIndex = index;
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

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never reused for a
     * different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
