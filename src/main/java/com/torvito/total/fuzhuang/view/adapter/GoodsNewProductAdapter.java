/*
 * Shows ProductNewBean list entries as product rows and reports taps on a row or on its image to a
 * FztableProductClickListener. onCreateViewHolder inflates adapter_new_goods_item, the holder
 * binds its views through ButterKnife, and onBindViewHolder fills them from the entry at that
 * position. One row can be highlighted: setColor stores its index in mIndex and redraws every row,
 * and each bind compares its position with that index. setOnItemClickListener must be called
 * before any tap, because both click handlers call the listener directly.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewProductAdapter extends RecyclerView.Adapter<GoodsNewProductAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so the caller's later changes appear once the
     * adapter is notified.
     */
    private List<ProductNewBean.DataBean.ListBean> mList;
    private FztableProductClickListener onItemClickListener;
    /**
     * Highlighted position. -1 matches no row, so no row starts highlighted.
     */
    private int mIndex = -1;

    public GoodsNewProductAdapter(List<ProductNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.adapter_new_goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductNewBean.DataBean.ListBean dataBean = mList.get(position);
        // Global.getDoubleMoney formats the unit price, PriceTextView parses the result, and the
        // price is shown with the ￥ symbol.
        holder.tvProductPrice
                .parsePrice(Global.getDoubleMoney(dataBean.getSv_p_unitprice()))
                .showSymbol("￥");
        holder.tvProductName.setText(dataBean.getSv_p_name());
        holder.tvProductDescription.setText(dataBean.getSv_p_specs());
        // The article number takes precedence. The barcode appears only when the article number is
        // null or empty; for example, artno "" with barcode 6901 shows 6901.
        if(TextUtils.isEmpty(dataBean.getSv_p_artno())){
            holder.tvProductBarcode.setText(dataBean.getSv_p_barcode());
        }else {
            holder.tvProductBarcode.setText(dataBean.getSv_p_artno());
        }
        // Pricing method 1 shows the total weight as the stock figure. Any other method shows the
        // storage count.
        if(dataBean.getSv_pricing_method() == 1){
            holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(dataBean.getSv_p_total_weight()));
        }else {
            holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(dataBean.getSv_p_storage()));
        }

        // The image loader depends on the logged-in user's sv_uit_name. A name containing 服装鞋帽
        // loads through setFZImg, and any other name loads through setRetailImg.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")){
            UIUtils.setFZImg(dataBean.getSv_p_images(), holder.civProductImg);
        }else {
            UIUtils.setRetailImg(dataBean.getSv_p_images(), holder.civProductImg);
        }


        // The row click passes the position captured at bind time. The image click below instead
        // reads getLayoutPosition at the moment of the tap.
        holder.View.setOnClickListener(v -> onItemClickListener.onProductClick(v, position));

        holder.civProductImg.setOnClickListener(v ->{
            int position2 = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v, position2);
        } );

        // Both branches set a background, so a rebound holder never keeps a highlight left over
        // from its previous binding.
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

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        /**
         * The inflated row itself, the same object the superclass stores as itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Any index outside the list, such as -1, clears the highlight. notifyDataSetChanged rebinds
     * every row so the new index takes effect.
     */
    public void setColor(int select) {
        this.mIndex = select;
        notifyDataSetChanged();
    }
}
