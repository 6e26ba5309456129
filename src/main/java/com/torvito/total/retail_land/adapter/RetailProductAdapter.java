/*
 * Shows the retail product grid and turns taps into RetailTableProductClickListener callbacks. A
 * display mode read once from shared preferences picks the tile layout: 0 the standard tile, 1 the
 * adapter_retail_product_wutu tile, and any other value the adapter_retail_product_datu tile. The
 * same mode later picks how the image is loaded. Each bind fills name, specs, price, member price,
 * stock and a type badge from a GlobalProductBeanDB. The listener must be set through
 * setOnItemClickListener before any tap.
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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class RetailProductAdapter extends RecyclerView.Adapter<RetailProductAdapter.ViewHolder> {

    private List<GlobalProductBeanDB> mList;
    /**
     * Layout mode from the SHOW_RETAIL_PRODUCT_VIEW preference, default 0. It is read only in the
     * constructor, so a changed setting takes effect only with a new adapter.
     */
    private int productModel = 0;
    private RetailTableProductClickListener mRetailTableProductClickListener;

    public RetailProductAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
        productModel =  MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        if(productModel == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_retail_product_item, parent, false);
        }else if(productModel == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_retail_product_wutu, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_retail_product_datu, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GlobalProductBeanDB itemBean = mList.get(position);

        // When pricing method is 1, the chengzhong icon shows, except that type 1 hides the badge
        // and type 2 switches it to the taozhuang icon. Under any other pricing method, only type
        // 2 shows the taozhuang icon, and types 0 and 1 hide the badge. Method 1 with type 0 gives
        // chengzhong, and method 0 with type 2 gives taozhuang. Other type values under a non-1
        // method leave the badge as the holder last had it.
        if(itemBean.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if(itemBean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            }else if(itemBean.getSv_product_type() == 2){
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }else{
/*                    1、普通2、服务3、商品套装*/
            if(itemBean.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);
            }else if(itemBean.getSv_product_type() == 1){
                holder.ivFunction.setVisibility(View.GONE);
            }else if(itemBean.getSv_product_type() == 2){
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }

        holder.tvProductName.setText(itemBean.getSv_p_name());
        holder.tvProductDescription.setText(itemBean.getSv_p_specs());

        // Both prices pass through Global.getDoubleMoney. The member price is shown only when it
        // is above zero, with its own prefix, and is hidden otherwise.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(itemBean.getSv_p_unitprice())).showSymbol("￥");
        if (itemBean.getSv_p_memberprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(itemBean.getSv_p_memberprice())).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        // Exactly one stock label is visible: the blue one for positive stock, and the green one
        // for zero or negative stock.
        if (itemBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }


        // Multi-unit products show the stock in blue followed directly by the unit text; others
        // show the bare number in the primary text colour.
        if(itemBean.isSv_is_multiunit())
        {
            holder.tvSvPStorage.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.blue));
            String unit = Global.getDoubleString(itemBean.getSv_p_storage()) + itemBean.getSv_p_unit();
            holder.tvSvPStorage.setText(unit);
        }
        else {
            holder.tvSvPStorage.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvSvPStorage.setText(Global.getDoubleString(itemBean.getSv_p_storage()));
        }

        // In mode 1 no image is loaded and only a log line is written, so civ_product_img keeps
        // whatever it already shows.
        if(productModel == 0) {
            UIUtils.setRetailImg(itemBean.getSv_p_images(), holder.civProductImg);
        } else if(productModel == 2) {
            UIUtils.setBigRetailImg(itemBean.getSv_p_images(), holder.civProductImg);
        }else{
            Log.i("TAG", "onBindViewHolder: 我是无图模式");
        }

        // The tap rereads the item at the position captured when bound. It reaches the listener if
        // Constant.ISENABLEZERO is set, stock is above zero, sv_product_type is 1, or
        // producttype_id is 1. Stock 0 with type 0, producttype_id 0 and the flag off shows the
        // toast, and the listener is not called.
        holder.View.setOnClickListener(view -> {
            GlobalProductBeanDB retailTableProductBeanDB = mList.get(position);
            if (Constant.ISENABLEZERO
                    || retailTableProductBeanDB.getSv_p_storage() > 0
                    || retailTableProductBeanDB.getSv_product_type() == 1
                    || retailTableProductBeanDB.getProducttype_id() == 1) {
                int pos = holder.getLayoutPosition();
                mRetailTableProductClickListener.onProductClick(view, pos);
            } else
                ToastUtils.show("库存不足，无法继续增加商品");
        });

        // Image and more taps skip the stock check and pass the layout position at tap time
        // straight to the listener.
        holder.civProductImg.setOnClickListener((v) -> {
            int pos = holder.getLayoutPosition();
            mRetailTableProductClickListener.onImgClick(v, pos);
        });

        holder.ivMore.setOnClickListener((v) -> {
            int pos = holder.getLayoutPosition();
            mRetailTableProductClickListener.onMoreClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(RetailTableProductClickListener mRetailTableProductClickListener) {
        this.mRetailTableProductClickListener = mRetailTableProductClickListener;
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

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
        @BindView(R.id.iv_more)
        ImageView ivMore;

        /**
         * Root view of the tile; it receives the product tap. The name shadows the View class
         * inside the holder.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
