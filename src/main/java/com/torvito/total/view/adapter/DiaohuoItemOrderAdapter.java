/*
 * Lists order line items held as DiaohuoDB records in the local LitePal database, one row per
 * product spec. setData replaces the list and redraws it, and setOnItemClickListener supplies both
 * the callback and the target ID used when deleting. Binding shows barcode, name with color and
 * size, quantity and three price columns, which are masked without the Direct_Price_Total
 * permission. The delete icon removes matching database rows and then reports the position to the
 * listener; the adapter's own list changes only through setData.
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
import com.torvito.total.model.database.DiaohuoDB;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

/**
 * 订单详情adapter
 */

public class DiaohuoItemOrderAdapter extends RecyclerView.Adapter<DiaohuoItemOrderAdapter.ViewHolder>{
    private OnStockItemHandleListener onStockItemHandleListener;
    private List<DiaohuoDB> yiaohuoDBS;
    /**
     * Used with the product spec ID to pick the database rows to delete. It stays null until
     * setOnItemClickListener is called.
     */
    private String targetID;

    public void setOnItemClickListener(OnStockItemHandleListener onStockItemHandleListener, String targetID) {
        this.onStockItemHandleListener = onStockItemHandleListener;
        this.targetID = targetID;
    }

    public void setData(List<DiaohuoDB> yiaohuoDBS) {
        this.yiaohuoDBS = yiaohuoDBS;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_order_detail_land, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String productName = yiaohuoDBS.get(position).getSv_p_name();
        // Color and size are appended only when both are non-empty. For example, name Tee, color
        // Red and size M give Tee(Red,M), while a missing size leaves just Tee.
        if (!TextUtils.isEmpty(yiaohuoDBS.get(position).getSv_p_specs_size()) && !TextUtils.isEmpty(yiaohuoDBS.get(position).getSv_p_specs_color()))
            productName = productName
                    + "(" + yiaohuoDBS.get(position).getSv_p_specs_color()
                    + "," + yiaohuoDBS.get(position).getSv_p_specs_size()
                    + ")";

        holder.tvNumber.setText(yiaohuoDBS.get(position).getSv_p_barcode());
        holder.tvProductName.setText(productName);
        holder.tvCount.setText(Global.getDoubleString(yiaohuoDBS.get(position).getQuantity()));
        // Without the Direct_Price_Total stock-flow permission, all three price columns show ****
        // instead of values.
        if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            holder.tvStockPurchasePrice.setText("****");
            holder.tvStockPrice2.setText("****");
            holder.tvStockTotalPrice.setText("****");
        } else {
            holder.tvStockPurchasePrice.setText(Global.getDoubleMoney(yiaohuoDBS.get(position).getSv_p_unitprice()));
            // The second price column shows the raw unit price through string concatenation. The
            // total is unit price times quantity through CalculateUtil; for example, 2.5 and 4
            // give 10 before money formatting.
            holder.tvStockPrice2.setText(yiaohuoDBS.get(position).getSv_p_unitprice()+"");
            holder.tvStockTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(yiaohuoDBS.get(position).getSv_p_unitprice()
                    , yiaohuoDBS.get(position).getQuantity())));
        }
        holder.imgDelete.setOnClickListener(v -> {
            // The deletion matches both product_spec_id and target_id, so the same spec under a
            // different target ID is kept.
            LitePal.deleteAll(DiaohuoDB.class, "product_spec_id = ? and target_id = ?", yiaohuoDBS.get(position)
                    .getProduct_spec_id() + "", targetID);
            onStockItemHandleListener.onItemDelete(v, position);
        });
        holder.View.setOnClickListener(v -> onStockItemHandleListener.onItemClick(v, position));
    }


    @Override
    public int getItemCount() {
        return (null == yiaohuoDBS) ? 0 : yiaohuoDBS.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        /**
         * 商品名称
         */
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

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }
}
