/*
 * Lists offline food products in one of three row layouts, chosen once from the saved
 * SHOW_PRODUCT_VIEW preference: 0 is basic, 1 has no image, and anything else shows a large image.
 * Binding a row fills in the name and the unit price, with a per-unit suffix for weight-priced
 * items. It also sets the stock and a blue or green indicator, an icon for product type 2, the
 * image when the layout shows one, and a remaining-quantity marker. Row taps and image taps both
 * go to one FztableProductClickListener with the holder's current position, so the listener must
 * be set before any tap.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class FoodProductAdapter extends RecyclerView.Adapter<FoodProductAdapter.ViewHolder> {

    private List<OfflineFoodProductDB> mList;
    private FztableProductClickListener mFzProductClickListener;
    /**
     * Read only in the constructor, so a changed preference takes effect only in a newly created
     * adapter.
     */
    private int productModel = 0;//商品展示形式

    public FoodProductAdapter(List<OfflineFoodProductDB> mList) {
        this.mList = mList;
        productModel = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (productModel == 0) {// 基本显示
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_food_product_item, parent, false);
        } else if (productModel == 1) {//无图
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_food_product_wutu, parent, false);
        } else {//大图
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_food_product_datu, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OfflineFoodProductDB product = mList.get(position);
        holder.tvProductName.setText(product.getSv_p_name());
        // Pricing method 1 shows the weight icon and appends the unit after a slash when one is
        // set; for example, a unit of kg is passed as "/kg" after the ￥ symbol.
        if (product.getSv_pricing_method() == 1) {//按重量计价
            holder.imgIconWeight.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(product.getSv_p_unit())) {
                holder.tvProductPrice.parsePrice(Double.valueOf(product.getSv_p_unitprice()))
                        .showSymbol("￥");
            } else {
                holder.tvProductPrice.parsePrice(Double.valueOf(product.getSv_p_unitprice()))
                        .showSymbol("￥")
                        .showUnit("/" + product.getSv_p_unit());
            }
        } else {//不按重量计价
            holder.imgIconWeight.setVisibility(View.GONE);
            holder.tvProductPrice.parsePrice(Double.valueOf(product.getSv_p_unitprice()))
                    .showSymbol("￥");
        }
        // The VIP price view is hidden on every bind.
        holder.tvVipPrice.setVisibility(View.GONE);

        // Stock above zero shows the blue indicator, and zero or negative stock shows the green
        // one, so exactly one of the two is visible.
        if (product.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(product.getSv_p_storage()));

        if (product.getSv_product_type() == 2) {
            holder.imgIconTao.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }
        // The no-image layout (model 1) loads nothing here, although its holder still binds
        // civProductImg and gets the image click handler below.
        if (productModel == 0) {// 基本显示
            UIUtils.setFoodImg(product.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {//大图
            UIUtils.setBigFoodImg(product.getSv_p_images(), holder.civProductImg);
        }//如果无图，此处可以省略

        // Both handlers read the layout position at tap time, so the listener gets the row's
        // current index rather than the one captured at bind.
        holder.view.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(v, pos);
        });
        holder.civProductImg.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mFzProductClickListener.onImgClick(v, pos);
        });

        // Three states: a selected product with remaining quantity above zero shows the tag with
        // that amount; exactly zero shows the other marker instead; a negative amount or an
        // unselected product hides both.
        if (product.getSv_select_remaining() > 0 && product.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(product.getSv_select_remaining()));
        } else if (product.getSv_select_remaining() == 0 && product.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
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
        @BindView(R.id.img_icon_weight)
        ImageView imgIconWeight;
        @BindView(R.id.img_icon_tao)
        ImageView imgIconTao;
        @BindView(R.id.tv_minqing)
        TextView tvMinqing;
        @BindView(R.id.lly_minqing_tag)
        LinearLayout llyMinqingTag;
        @BindView(R.id.rll_minqing)
        RelativeLayout rllMinqing;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(FztableProductClickListener mFzProductClickListener) {
        this.mFzProductClickListener = mFzProductClickListener;
    }
}
