/*
 * Shows the product lines of one GuaDanDetail entry in a RecyclerView. Each row inflates
 * adapter_retail_pending_detail_item and binds its views in the holder constructor.
 * onBindViewHolder then copies name, image, specs, quantity and unit price from the PrlistBean at
 * that position. setData swaps the whole list and redraws every row.
 */
package com.torvito.total.retail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class PrendingOrderDetailAdapter extends RecyclerView.Adapter<PrendingOrderDetailAdapter.ViewHolder> {
    /**
     * May be null, and getItemCount then reports zero rows.
     */
    private List<GuaDanDetail.ValuesBean.PrlistBean> mList;

    public PrendingOrderDetailAdapter(List<GuaDanDetail.ValuesBean.PrlistBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_retail_pending_detail_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GuaDanDetail.ValuesBean.PrlistBean prlistBean = mList.get(i);
        viewHolder.tvProductName.setText(prlistBean.getProduct_name());
        UIUtils.setRetailImg(prlistBean.getSv_p_images(), viewHolder.imgOrder);
        viewHolder.tvLike.setText(prlistBean.getSv_p_specs());
        // Pricing method 1 shows the weight formatted by Global.getDoubleString followed directly
        // by the unit text. Any other method shows "x" followed by the formatted product_num.
        if (prlistBean.getSv_pricing_method() == 1) {
            viewHolder.tvProductNum.setText(Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit());
        } else {
            viewHolder.tvProductNum.setText("x" + Global.getDoubleString(prlistBean.getProduct_num()));
        }
        // The unit price goes through Global.getDoubleMoney into the PriceTextView, which is then
        // told to show the ￥ symbol.
        viewHolder.tvProductPrice.parsePrice(Global.getDoubleMoney(prlistBean.getProduct_unitprice())).showSymbol("￥");

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Unlike RetailDetailAdapter.setData, this notifies the RecyclerView, so the new rows are
     * drawn at once.
     */
    public void setData(List<GuaDanDetail.ValuesBean.PrlistBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position as the type gives every row its own view type, so a holder made
        // for one position is never reused for another.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.imgOrder)
        RoundedImageView imgOrder;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
