/*
 * Lists the stock entries of an order, one row per StockDB record, showing barcode, name with
 * color and size, quantity, unit price and line total. setData swaps in a new list and redraws
 * every row. Each bind wires the delete icon to remove the record from the LitePal table and then
 * tell the listener, and wires the row click to onItemClick. Purchase price and total are masked
 * unless the stock authority check passes.
 */
package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.model.database.StockDB;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

public class StockItemOrderAdapter extends RecyclerView.Adapter<StockItemOrderAdapter.ViewHolder> {

    private List<StockDB> stockDBS;
    private OnStockItemHandleListener onStockItemHandleListener;

    public void setOnItemClickListener(OnStockItemHandleListener onStockItemHandleListener) {
        this.onStockItemHandleListener = onStockItemHandleListener;
    }

    /**
     * Replaces the list by reference and refreshes all rows; a null list shows nothing.
     */
    public void setData(List<StockDB> stockDBS){
        this.stockDBS = stockDBS;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_order_detail_land, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String productName = stockDBS.get(position).getSv_p_name();
        // For example, name Shirt with color Red and size M gives Shirt(Red,M); if either color or
        // size is empty, the bare name is shown.
        if (!TextUtils.isEmpty(stockDBS.get(position).getSv_p_specs_size()) && !TextUtils.isEmpty(stockDBS.get(position).getSv_p_specs_color()))
            productName = productName + "(" + stockDBS.get(position).getSv_p_specs_color() + "," + stockDBS.get(position).getSv_p_specs_size() + ")";
        holder.tvNumber.setText(stockDBS.get(position).getSv_p_barcode());
        holder.tvProductName.setText(productName);
        holder.tvCount.setText(Global.getDoubleString(stockDBS.get(position).getQuantity()));
        // Without the Procurement_Price_Total permission, purchase price and total show as four
        // asterisks.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            holder.tvStockPurchasePrice.setText(Global.getDoubleMoney(stockDBS.get(position).getSv_p_unitprice()));
            // The total is unit price times quantity, for example 12.5 × 4 = 50, formatted as
            // money.
            holder.tvStockTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(stockDBS.get(position).getSv_p_unitprice(), stockDBS.get(position).getQuantity())));
        } else {
            holder.tvStockPurchasePrice.setText("****");
            holder.tvStockTotalPrice.setText("****");
        }
        // This price is shown whatever the permission check returns.
        holder.tvStockPrice2.setText(Global.getDoubleMoney(stockDBS.get(position).getSv_p_unitprice()));
        holder.imgDelete.setOnClickListener(view -> {
            // Deletes every stored row with this spec id, then the listener updates the list. The
            // position is the one captured at bind time, and the listener must already be set.
            LitePal.deleteAll(StockDB.class, "product_spec_id = ?", "" + stockDBS.get(position).getProduct_spec_id());
            onStockItemHandleListener.onItemDelete(view, position);
        });
        // The whole row view, not rlItemBill, carries the item click.
        holder.View.setOnClickListener(view -> onStockItemHandleListener.onItemClick(view, position));

    }

    @Override
    public int getItemCount() {
        // Zero rows until setData is given a list.
        return stockDBS == null ? 0 : stockDBS.size();
    }

    // Each row is its own view type, so holders are not reused between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_stock_purcharse_price)
        TextView tvStockPurchasePrice;
        @BindView(R.id.tv_stock_price2)
        TextView tvStockPrice2;
        @BindView(R.id.tv_stock_total_price)
        TextView tvStockTotalPrice;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        View View;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
