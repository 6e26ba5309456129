/*
 * Supplies RecyclerView rows from a list of product records, inflating adapter_new_goods_land_item
 * and binding ten views per row into ViewHolder through ButterKnife. The row count follows the
 * list given to the constructor, with null meaning no rows. setOnItemClickListener and setColor
 * store a listener and an index; setColor also asks RecyclerView to rebind every row.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewProductLandAdapter extends RecyclerView.Adapter<GoodsNewProductLandAdapter.ViewHolder> {
    private List<ProductNewBean.DataBean.ListBean> mList;
    private FztableProductClickListener onItemClickListener;
    /**
     * Starts at -1, which matches no list position, until setColor replaces it.
     */
    private int mIndex = -1;

    public GoodsNewProductLandAdapter(List<ProductNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public GoodsNewProductLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        View view = inflater.inflate(R.layout.adapter_new_goods_land_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull GoodsNewProductLandAdapter.ViewHolder holder, int position) {
        ProductNewBean.DataBean.ListBean bean = mList.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        android.view.View View;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_unit)
        TextView tvGoodsUnit;
        @BindView(R.id.tv_goods_unit_price)
        TextView tvGoodsUnitPrice;
        @BindView(R.id.tv_goods_storage)
        TextView tvGoodsStorage;
        @BindView(R.id.tv_goods_first_category)
        TextView tvGoodsFirstCategory;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_brand)
        TextView tvGoodsBrand;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;

            // ButterKnife.bind builds the matching _ViewBinding object, which fills every
            // @BindView field or throws if the layout lacks one of their ids.
            ButterKnife.bind(this, itemView);

        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int color) {
        mIndex = color;
        // notifyDataSetChanged rebinds all rows, not just the ones at the old and new index.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type; onCreateViewHolder ignores viewType, so all
        // rows share one layout and a holder is reused only at its own position.
        return position;
    }


}
