/*
 * Feeds a RecyclerView of products from a list of GlobalProductBeanDB. The constructor reads a
 * saved display mode once. That mode picks one of three row layouts in onCreateViewHolder and
 * decides in onBindViewHolder which image loader, if any, fills the picture. Each bound row fills
 * name, prices, stock and type badge. Row and image clicks go to the listener given by
 * setOnItemClickListener, with the position looked up at click time.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class BeautyProductAdapter extends RecyclerView.Adapter<BeautyProductAdapter.ViewHolder> {
    //实现接口，处理单击事件，主要用于监听在哪个位置上

    private List<GlobalProductBeanDB> mList;
    private FztableProductClickListener mFzProductClickListener;
    /**
     * Display mode: 0 uses the item layout with the small image loader, 1 the wutu layout with no
     * image loaded, and any other value the datu layout with the big image loader.
     */
    private int productModel = 0;

    public BeautyProductAdapter(List<GlobalProductBeanDB> mlist) {
        mList = mlist;
        // Read only here, so a change to SHOW_PRODUCT_VIEW affects only adapters built afterwards.
        productModel = (int) MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
    }

    @NonNull
    @Override
    public BeautyProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (productModel == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_beauty_product_item, parent, false);
        } else if (productModel == 1)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_beauty_product_wutu, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_beauty_product_datu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BeautyProductAdapter.ViewHolder holder, int position) {
        GlobalProductBeanDB mProductBean = mList.get(position);
        holder.tvProductName.setText(mProductBean.getSv_p_name());
        holder.tvProductPrice.parsePrice(mProductBean.getSv_p_unitprice())
                .showSymbol("￥");
        // The member price shows only when above zero; 0 or a negative value hides the view
        // completely.
        if (mProductBean.getSv_p_memberprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(mProductBean.getSv_p_memberprice())
                    .showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }
        // Exactly one of the two storage labels is visible: blue for positive stock, green for
        // zero or negative stock.
        if (mProductBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(mProductBean.getSv_p_storage()));
        // The type badge appears only for producttype_id 1.
        if (mProductBean.getProducttype_id() == 1) {
            holder.imgProductType.setVisibility(View.VISIBLE);
        } else {
            holder.imgProductType.setVisibility(View.GONE);
        }

        if (productModel == 0)
            UIUtils.setBeautyImg(mProductBean.getSv_p_images(), holder.civProductImg);
        else if (productModel == 2)
            UIUtils.setBigBeautyImg(mProductBean.getSv_p_images(), holder.civProductImg);


        holder.View.setOnClickListener(view -> {
            // The position is read when the click happens, not captured at bind time, so it
            // follows the current layout. Both listeners need setOnItemClickListener to have been
            // called first.
            int position1 = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(view, position1);
        });

        //图片点击事件
        holder.civProductImg.setOnClickListener(view -> {
            int position12 = holder.getLayoutPosition();
            mFzProductClickListener.onImgClick(view, position12);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        this.mFzProductClickListener = onItemClickListener;
    }

    /**
     * Returning the position makes every row its own view type. onCreateViewHolder ignores
     * viewType, so the only effect is that a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row, kept so the row click listener can be set on it.
         */
        View View;

        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.img_product_type)
        ImageView imgProductType;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields from the inflated row, so each bound id must exist in all
            // three layouts.
            ButterKnife.bind(this, view);
        }
    }
}
