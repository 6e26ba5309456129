/*
 * Shows GoodsProductBeanDB-style product cards (image, name, specification, stock and price) for a
 * list of GlobalProductBeanDB beans, and reports taps to a FztableProductClickListener.
 * onBindViewHolder reads the bean at each position and also wires the click handlers, so
 * setOnItemClickListener must be called before the user can tap an item. setColor stores one
 * highlighted position and rebinds every row. onBindViewHolder paints that row with a solid color
 * and gives every other row the default background.
 */
package com.torvito.total.retail_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsProductAdapter extends RecyclerView.Adapter<GoodsProductAdapter.ViewHolder> {

    private List<GlobalProductBeanDB> mList;
    private FztableProductClickListener onItemClickListener;
    /**
     * Highlighted position. The starting value of -1 matches no position, so nothing is
     * highlighted.
     */
    private int mIndex = -1;

    public GoodsProductAdapter(List<GlobalProductBeanDB> list) {
        mList = list;
    }

    @Override
    public GoodsProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_item, parent, false);
        GoodsProductAdapter.ViewHolder personalSaleViewHolder = new GoodsProductAdapter.ViewHolder(view);
        return personalSaleViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever rebound at the position it
        // was created for and is never shared between rows.
        return position;
    }

    @Override
    public void onBindViewHolder(GoodsProductAdapter.ViewHolder holder, int position) {
        GlobalProductBeanDB productBean = mList.get(position);
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(productBean.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(productBean.getSv_p_name());
        holder.tvProductDescription.setText(productBean.getSv_p_specs());
        // A stock above zero shows the blue marker, and zero or a negative stock shows the green
        // one. Exactly one of the two is visible after binding.
        if (productBean.getSv_p_storage() > 0) {
            holder.tv_storage_blue.setVisibility(View.VISIBLE);
            holder.tv_storage_green.setVisibility(View.GONE);
        } else {
            holder.tv_storage_blue.setVisibility(View.GONE);
            holder.tv_storage_green.setVisibility(View.VISIBLE);
        }
        holder.tv_sv_p_storage.setText(String.valueOf(Global.getDoubleString(productBean.getSv_p_storage())));
        UIUtils.setRetailImg(productBean.getSv_p_images(), holder.civProductImg);

        // The item tap sends the position captured at bind time. The image tap below reads the
        // holder's current layout position and ignores taps that NoDoubleClickUtils reports as a
        // double click.
        holder.View.setOnClickListener(v -> onItemClickListener.onProductClick(v, position));
        holder.civProductImg.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int position1 = holder.getLayoutPosition();
                onItemClickListener.onImgClick(v, position1);
            }
        });


        // Both branches set the background, so a row that loses the highlight gets item_bg back on
        // the full rebind.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int position) {
        mIndex = position;
        // Rebinds every row, because the previously highlighted row also has to be repainted.
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root item view; it receives the whole-item click listener.
         */
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_storage_blue)
        TextView tv_storage_blue;
        @BindView(R.id.tv_storage_green)
        TextView tv_storage_green;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(android.view.View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
