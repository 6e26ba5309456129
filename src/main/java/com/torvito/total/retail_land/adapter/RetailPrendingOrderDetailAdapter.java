/*
 * Lists the items of a pending order, one row per RetailCartDB, showing image, name, sell price,
 * quantity and specs. The list given to the constructor or to setData is read directly on each
 * bind; setData swaps it and redraws every row.
 */
package com.torvito.total.retail_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class RetailPrendingOrderDetailAdapter extends RecyclerView.Adapter<RetailPrendingOrderDetailAdapter.ViewHolder> {

    private List<RetailCartDB> retailCartDBList;

    public RetailPrendingOrderDetailAdapter(List<RetailCartDB> pendingOrderDetailDBList) {
        this.retailCartDBList = pendingOrderDetailDBList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pending_detail_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        UIUtils.setRetailImg(retailCartDB.getSv_p_images(), holder.imgOrder);
        holder.tvProductName.setText(retailCartDB.getSv_p_name());
        String productName;
        // When isWeight returns 1, the quantity is followed directly by the unit text with no
        // space. Other items show the count as "x " followed by the quantity, so a quantity of 3
        // becomes "x " plus however Global.getDoubleString formats 3.
        if (retailCartDB.isWeight() == 1) {
            productName = Global.getDoubleString(retailCartDB.getQuantity()) + retailCartDB.getSv_p_unit();
        } else
            productName = "x " + Global.getDoubleString(retailCartDB.getQuantity());
        holder.tvProductNum.setText(productName);
        // The stored sell price is shown with the yuan sign as is; it is not multiplied by the
        // quantity here.
        holder.tvProductPrice.parsePrice(Double.valueOf(retailCartDB.getSv_p_sellprice())).showSymbol("￥");

        // The spec line is shown when the item has specs and hidden otherwise, since a holder
        // can be rebound to a different item after setData.
        if (!TextUtils.isEmpty(retailCartDB.getSv_p_specs())) {
            holder.tvLike.setText(retailCartDB.getSv_p_specs());
            holder.tvLike.setVisibility(View.VISIBLE);
        } else {
            holder.tvLike.setText("");
            holder.tvLike.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound when the list is null.
        return retailCartDBList == null ? 0 : retailCartDBList.size();
    }

    public void setData(List<RetailCartDB> retailCartDBList) {
        this.retailCartDBList = retailCartDBList;
        notifyDataSetChanged();
    }


    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row. The field is named View, which shadows the View class name inside
         * the holder.
         */
        View View;
        @BindView(R.id.imgOrder)
        RoundedImageView imgOrder;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
