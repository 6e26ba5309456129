/*
 * Shows offline retail products in a RecyclerView and forwards taps to a
 * FztableProductClickListener. The constructor reads the display mode once from shared
 * preferences. That mode picks the row layout in onCreateViewHolder and decides how
 * onBindViewHolder loads the product image, or whether it loads one at all. Binding fills name,
 * price, member price, stock and a badge icon from each OfflineRetailProductDB, and attaches click
 * handlers to the row and the image. setOnItemClickListener must be called before the first tap,
 * because both handlers call the listener directly.
 */
package com.torvito.total.retail_land.adapter;

import android.util.Log;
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
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.OfflineRetailProductDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class OffLineRetailProductAdapter extends RecyclerView.Adapter<OffLineRetailProductAdapter.ViewHolder> {
    private List<OfflineRetailProductDB> productList;

    /**
     * The list is kept by reference, so changes to it appear once the caller notifies the adapter.
     */
    public OffLineRetailProductAdapter(List<OfflineRetailProductDB> productList) {
        this.productList = productList;
        // Defaults to mode 0 when the preference is unset; later changes to the preference do not
        // affect this adapter instance.
        productModel = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
    }

    /**
     * Field initializers run before the constructor body, so this 0 is overwritten by the
     * preference value read in the constructor.
     */
    private int productModel = 0;//0标准，1无图，2大图

    @NonNull
    @Override
    public OffLineRetailProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any value other than 0 or 1 falls through to the large-image layout; for example, mode 5
        // inflates the same row as mode 2.
        if (productModel == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_offline_retail_product_item, parent, false);
        } else if (productModel == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_offline_retail_product_wutu, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_offline_retail_product_datu, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OffLineRetailProductAdapter.ViewHolder holder, final int position) {
        OfflineRetailProductDB bean = productList.get(position);
        // With pricing method 1, type 0 keeps the weighing icon, type 1 hides the badge, and type
        // 2 swaps in the set icon. Any other type also keeps the weighing icon. Otherwise, types 0
        // and 1 hide the badge and type 2 shows the set icon. For other types the badge keeps its
        // previous state.
        if (bean.getSv_pricing_method() == 1) {//称重
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                //组合
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }

        } else {
            //不是称重
            if (bean.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                //组合
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }

        holder.tvProductName.setText(bean.getSv_p_name());
        // Global.getDoubleMoney formats the unit price before PriceTextView parses it, and the
        // currency symbol is prefixed.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");

        // The member price appears only when it is strictly positive; 0 or a negative value hides
        // it.
        if (bean.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_member_unitprice())).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        // Exactly one of the two storage labels is visible: blue when stock is above 0, green when
        // it is 0 or negative.
        if (bean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }

        // The stock number is shown through Global.getDoubleString whatever its sign.
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_storage())));

        // Mode 1 loads no image, yet the binding still looks up civProductImg, so the no-image
        // layout must keep that id.
        if (productModel == 0) {
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {
            UIUtils.setBigRetailImg(bean.getSv_p_images(), holder.civProductImg);
        } else {
            //无图模式
            Log.i("TAG", "onBindViewHolder: 我是无图模式");

        }

        // A row tap reaches onProductClick with the holder's current layout position only in these
        // cases: zero-stock selling is enabled globally, stock is above 0, the product type is 1,
        // or the category id is 1. Otherwise an out-of-stock toast is shown. The stock check reads
        // the list at the position captured when the row was bound.
        holder.View.setOnClickListener(v -> {
            //商品数量不足不可再加商品
            if (Constant.ISENABLEZERO || productList.get(position).getSv_p_storage() > 0
                    || productList.get(position).getSv_product_type() == 1
                    || productList.get(position).getProducttype_id() == 1) {
                int layoutPosition = holder.getLayoutPosition();
                mFztableProductClickListener.onProductClick(v, layoutPosition);
            } else {
                ToastUtils.show("库存不足，无法继续增加商品");
            }
        });

        // Image taps skip the stock check and always reach onImgClick.
        holder.civProductImg.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mFztableProductClickListener.onImgClick(v, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productList == null ? 0 : productList.size();
    }

    private FztableProductClickListener mFztableProductClickListener;

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        mFztableProductClickListener = onItemClickListener;
    }

    /**
     * Each position is its own view type. RecyclerView pools holders by type, so a holder is only
     * reused for the same position and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Holds one row's views, which ButterKnife fills through the binding class above.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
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
        @BindView(R.id.iv_function)
        ImageView ivFunction;
        /**
         * Row root view, used as the tap target for the whole item.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
