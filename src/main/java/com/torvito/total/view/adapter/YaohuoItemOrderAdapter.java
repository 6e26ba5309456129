/*
 * Shows the product lines of one order in a RecyclerView and lets the user remove a line from the
 * local LitePal table. setData supplies the YaohuoDB rows, and onBindViewHolder fills each row
 * from them. setOnItemClickListener supplies both the callback and the targetID used in the delete
 * query, so it has to be called before any row is tapped. Price columns show masked text unless
 * the current user holds the "Direct_Price_Total" stock-flow authority.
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
import com.torvito.total.model.database.YaohuoDB;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

public class YaohuoItemOrderAdapter extends RecyclerView.Adapter<YaohuoItemOrderAdapter.ViewHolder> {
    private OnStockItemHandleListener onStockItemHandleListener;

    /**
     * Second key of the delete query; together with a row's product_spec_id it picks which stored
     * records a delete removes.
     */
    private String targetID;

    public void setOnItemClickListener(OnStockItemHandleListener onStockItemHandleListener, String targetID) {
        this.onStockItemHandleListener = onStockItemHandleListener;
        this.targetID = targetID;
    }

    private List<YaohuoDB> yaohuoDBS;

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged redraws every row. A
     * null list shows nothing, because getItemCount returns 0.
     */
    public void setData(List<YaohuoDB> yaohuoDBS) {
        this.yaohuoDBS = yaohuoDBS;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row with the parent's layout params but leaves adding it to
        // the parent to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_order_detail_land, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //数据与View绑定
    @Override
    public void onBindViewHolder(YaohuoItemOrderAdapter.ViewHolder holder, int position) {
        String product_name = yaohuoDBS.get(position).getSv_p_name();

        // Color and size are appended only when both are non-empty, e.g. "Shirt" with "red" and
        // "XL" becomes "Shirt(red,XL)", while "Shirt" with only a size stays "Shirt".
        if (!TextUtils.isEmpty(yaohuoDBS.get(position).getSv_p_specs_size()) && !TextUtils.isEmpty(yaohuoDBS.get(position).getSv_p_specs_color())) {
            product_name = product_name + "(" + yaohuoDBS.get(position).getSv_p_specs_color() + "," + yaohuoDBS.get(position).getSv_p_specs_size() + ")";
        }
        holder.tvNumber.setText(yaohuoDBS.get(position).getSv_p_barcode());
        holder.tvProductName.setText(product_name);
        holder.tvCount.setText(Global.getDoubleString(yaohuoDBS.get(position).getQuantity()));

        //进货总金额
        if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            holder.tvStockPurchasePrice.setText("****");
            holder.tvStockPrice2.setText("****");
            holder.tvStockTotalPrice.setText("****");
        } else {
            holder.tvStockPurchasePrice.setText(Global.getDoubleMoney(yaohuoDBS.get(position).getSv_p_unitprice()));
            // Unlike the formatted column beside it, this one shows the raw double as string
            // concatenation renders it.
            holder.tvStockPrice2.setText(yaohuoDBS.get(position).getSv_p_unitprice() + "");
            // Line total is unit price times quantity, e.g. 2.5 × 4 gives 10.0, which is then
            // formatted as money.
            holder.tvStockTotalPrice.setText(Global.getDoubleMoney(
                    CalculateUtil.multiply(yaohuoDBS.get(position).getSv_p_unitprice(), yaohuoDBS.get(position).getQuantity())));
        }
        holder.imgDelete.setOnClickListener(view -> {
            // Every stored record with this spec id and target id is removed, not just one row,
            // and only then is the listener told so the caller can refresh the list.
            LitePal.deleteAll(YaohuoDB.class, "product_spec_id = ? and target_id = ?", yaohuoDBS.get(position).getProduct_spec_id() + "",
                    targetID);
            onStockItemHandleListener.onItemDelete(view, position);
        });
        // A tap anywhere on the row reports the bound position to the listener.
        holder.View.setOnClickListener(view -> onStockItemHandleListener.onItemClick(view, position));
    }

    @Override
    public int getItemCount() {
        return yaohuoDBS == null ? 0 : yaohuoDBS.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position and each position gets its own inflated row.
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
        /**
         * Root view of the row, kept so onBindViewHolder can attach the row-wide click listener.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the fields marked @BindView from the inflated row; they stay null until this
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}
