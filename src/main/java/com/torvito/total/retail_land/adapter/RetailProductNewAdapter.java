/*
 * Shows retail products in a RecyclerView using one of three row layouts, chosen by a saved
 * display setting, and reports taps on a row, its image and its more icon to a
 * RetailTableProductClickListener. The constructor reads the setting once, and onCreateViewHolder
 * inflates the matching layout. The ViewHolder fills its views through ButterKnife, and
 * onBindViewHolder sets icon, prices, stock and image for each product and attaches the tap
 * handlers. setOnItemClickListener must be called before the first tap, because the handlers call
 * the listener without a null check.
 */
package com.torvito.total.retail_land.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.ProductRetailNew;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class RetailProductNewAdapter extends RecyclerView.Adapter<RetailProductNewAdapter.ViewHolder> {

    /**
     * Held by reference from the caller; getItemCount treats null as an empty list.
     */
    private List<ProductRetailNew.DataDTO.DataListDTO> mList;
    private RetailTableProductClickListener mRetailTableProductClickListener;
    /**
     * Read only in the constructor, so a changed setting takes effect only with a new adapter.
     */
    private int productModel = 0;

    public RetailProductNewAdapter(List<ProductRetailNew.DataDTO.DataListDTO> productList) {
        mList = productList;
        productModel = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Setting 0 inflates the item layout and 1 the wutu layout; any other value, such as 2, 3
        // or -1, gets the datu layout. viewType plays no part.
        if (productModel == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_product_item, parent, false);
        } else if (productModel == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_product_wutu, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_product_datu, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductRetailNew.DataDTO.DataListDTO product = mList.get(position);
        // Hidden first because a recycled holder may still show the icon of an earlier product.
        holder.ivFunction.setVisibility(View.GONE);
        // With pricing method 1 the icon starts as chengzhong: type 1 hides it, type 2 swaps in
        // taozhuang, and any other type keeps chengzhong. With any other pricing method only type
        // 2 shows an icon, taozhuang.
        if (product.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (product.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 2) {//组合商品
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            //0:普通商品 1:非标准商品 2:组合商品
            if (product.getSv_product_type() == 0) {//普通商品
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 1) {//非标准商品
                holder.ivFunction.setVisibility(View.GONE);

            } else if (product.getSv_product_type() == 2) {//组合商品
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }


        holder.tvProductName.setText(product.getSv_p_name());
        holder.tvProductDescription.setText(product.getSv_p_specs());

        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(product.getSv_p_unitprice())).showSymbol("￥");
        // 会员价
        if (product.getSv_p_memberprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(product.getSv_p_memberprice())).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }
        // 库存
        if (product.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        //多单位商品
        if (product.isSv_is_multiunit()) {
            holder.tvSvPStorage.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.blue));
            holder.tvSvPStorage.setText(Global.getDoubleString(product.getSv_p_storage()) + product.getSv_p_unit());
        } else {
            holder.tvSvPStorage.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvSvPStorage.setText(Global.getDoubleString(product.getSv_p_storage()));
        }
        // 图片
        if (productModel == 0) {
            UIUtils.setRetailImg(product.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {
            UIUtils.setBigRetailImg(product.getSv_p_images(), holder.civProductImg);
        } else {
            Log.i("TAG", "onBindViewHolder: 我是无图模式");
        }


        // A tap passes when zero-stock selling is enabled, stock is above 0, sv_product_type is 1
        // or producttype_id is 1. For example, stock 0 with type 0 and producttype_id 0 only shows
        // a toast. The check reads the product at the position captured at bind time, while the
        // listener receives the holder's current layout position.
        holder.View.setOnClickListener(view -> {
            ProductRetailNew.DataDTO.DataListDTO product1 = mList.get(position);
            //产品类型(商品只有在有货的情况下才能卖；非标准商品不用考虑库存)
            if (Constant.ISENABLEZERO ||
                    product1.getSv_p_storage() > 0 || product1.getSv_product_type() == 1 ||
                    product1.getProducttype_id() == 1) {//非标准商品
                //商品区域点击添加商品--------库存判断
                int layoutPosition = holder.getLayoutPosition();
                mRetailTableProductClickListener.onProductClick(view, layoutPosition);
            } else {
                ToastUtils.show("库存不足，无法继续增加商品");
            }


        });

        // Image and more taps go straight to the listener, with no stock check.
        holder.civProductImg.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            mRetailTableProductClickListener.onImgClick(view, layoutPosition);
        });
        holder.ivMore.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            mRetailTableProductClickListener.onMoreClick(view, layoutPosition);
        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds one row's views; because the fields do not depend on the layout, each of the three
     * layouts must supply all bound ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view, which acts as the tap target for adding the product.
         */
        View View;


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
        ImageView ivFunction;//称重/套装图标
        @BindView(R.id.iv_more)
        ImageView ivMore;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            // Fills the @BindView fields through RetailProductNewAdapter$ViewHolder_ViewBinding,
            // which throws if an id is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /*点击的回调设置*/
    public void setOnItemClickListener(RetailTableProductClickListener retailTableProductClickListener) {
        mRetailTableProductClickListener = retailTableProductClickListener;

    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position and onCreateViewHolder runs once per distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
