/*
 * Shows the goods of a pending return as RecyclerView rows, one TuihuoDB record per row, with
 * barcode, name with colour and size, quantity and prices that are masked unless the user holds
 * the return price permission. The caller supplies the list through setData and a listener through
 * setOnItemClickListener. The delete icon removes matching records from the LitePal database and
 * then hands the position to the listener, which is left to update the list.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

public class TuihuoItemOrderAdapter extends RecyclerView.Adapter<TuihuoItemOrderAdapter.ViewHolder> {

    private List<TuihuoDB> tuihuoDBS;
    private OnStockItemHandleListener onStockItemHandleListener;


    public void setOnItemClickListener(OnStockItemHandleListener onStockItemHandleListener) {
        this.onStockItemHandleListener = onStockItemHandleListener;
    }

    /**
     * Replaces the whole list and redraws every row; a null list gives zero rows through
     * getItemCount.
     */
    public void setData(List<TuihuoDB> tuihuoDBS) {
        this.tuihuoDBS = tuihuoDBS;
        notifyDataSetChanged();
    }

    @Override
    public TuihuoItemOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuihuo_order_detail, parent, false);
        return new TuihuoItemOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String name = tuihuoDBS.get(position).getSv_p_name();
        // The colour and size suffix is added only when both are non-empty, so "Shirt" with colour
        // "Red" and size "L" becomes "Shirt(Red,L)", but with an empty size it stays "Shirt".
        if (TextUtils.isEmpty(tuihuoDBS.get(position).getSv_p_specs_size()) || TextUtils.isEmpty(tuihuoDBS.get(position).getSv_p_specs_color())) {
        } else {
            name += "(" + tuihuoDBS.get(position).getSv_p_specs_color() + "," + tuihuoDBS.get(position).getSv_p_specs_size() + ")";
        }
        holder.tvNumber.setText(tuihuoDBS.get(position).getSv_p_barcode());
        holder.tvProductName.setText(name);
        holder.tvCount.setText(Global.getDoubleString(tuihuoDBS.get(position).getQuantity()));
        // Without the "ReturnGoods_Price_Total" permission all three price cells show four
        // asterisks instead of figures.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.tvStockPurchasePrice.setText(Global.getDoubleMoney(tuihuoDBS.get(position).getSv_p_unitprice()));
            holder.tvStockPrice2.setText(tuihuoDBS.get(position).getSv_p_unitprice() + "");
            // The line total is unit price times quantity as computed by CalculateUtil.multiply,
            // then formatted as money.
            holder.tvStockTotalPrice.setText(
                    Global.getDoubleMoney(CalculateUtil.multiply(tuihuoDBS.get(position).getSv_p_unitprice(),
                            tuihuoDBS.get(position).getQuantity())));
        } else {
            holder.tvStockPurchasePrice.setText("****");
            holder.tvStockPrice2.setText("****");
            holder.tvStockTotalPrice.setText("****");
        }

        holder.imgDelete.setOnClickListener(view -> {
            // Every stored TuihuoDB row with this item's product_spec_id is deleted before the
            // listener runs, so the listener already sees the database without it; the in-memory
            // list is left unchanged here.
            LitePal.deleteAll(TuihuoDB.class, "product_spec_id = ?", tuihuoDBS.get(position).getProduct_spec_id() + "");
            onStockItemHandleListener.onItemDelete(view, position);
        });

        // A tap anywhere on the row sends the root view and position to the listener, which must
        // be set before rows can be tapped.
        holder.View.setOnClickListener(view -> {
            onStockItemHandleListener.onItemClick(view, position);
        });

    }


    @Override
    public int getItemCount() {
        return tuihuoDBS == null ? 0 : tuihuoDBS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView never reuses a
        // holder made for one position at another.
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

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
