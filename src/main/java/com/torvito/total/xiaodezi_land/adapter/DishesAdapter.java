/*
 * Lists products from GlobalProductBeanDB rows in a RecyclerView, choosing one of three row
 * layouts from the SHOW_PRODUCT_VIEW preference, which is read once at construction.
 * onCreateViewHolder inflates the layout for that mode and wraps it in
 * FoodProductAdapter.ViewHolder. onBindViewHolder then fills in the name, price and member price,
 * stock, type icon, image and minqing tag for the row at that position. Clicks on the row or its
 * image go to the FztableProductClickListener given through setOnItemClickListener, which must be
 * set before the first click. getItemViewType returns the position itself, so every row gets its
 * own view type.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class DishesAdapter extends RecyclerView.Adapter<FoodProductAdapter.ViewHolder> {
    private FztableProductClickListener mOnItemClickListener;
    /**
     * The caller's list is kept by reference, so changes to it appear after a notify call.
     */
    private List<GlobalProductBeanDB> mList;
    /**
     * A value of 0 picks the adapter_food_product_item layout with a small image, 1 picks the wutu
     * layout, and any other value picks the datu layout.
     */
    private int productModel = 0;

    public DishesAdapter(List<GlobalProductBeanDB> list) {
        mList = list;

        // The preference is read only here, so a later change to it takes effect only in a new
        // adapter.
        productModel = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
    }

    @Override
    public FoodProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored; the layout depends only on productModel.
        if (productModel == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_product_item, parent, false);
        } else if (productModel == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_product_wutu, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_product_datu, parent, false);
        }
        return new FoodProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodProductAdapter.ViewHolder holder, int position) {
        GlobalProductBeanDB SpecBean = mList.get(position);
        holder.tvProductName.setText(SpecBean.getSv_p_name());
        // Pricing method 1 shows the weight icon and appends the unit to both prices, so unit "kg"
        // shows "/kg" after the amount. Any other method shows bare prices.
        if (SpecBean.getSv_pricing_method() == 1) {
            holder.imgIconWeight.setVisibility(View.VISIBLE);
            holder.tvProductPrice.parsePrice(SpecBean.getSv_p_unitprice()).showSymbol("￥").showUnit("/" + SpecBean.getSv_p_unit());
            // The member price line is hidden when the member price is zero or negative.
            if (SpecBean.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(SpecBean.getSv_p_memberprice()).showSymbol("会员￥").showUnit("/" + SpecBean.getSv_p_unit());
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
        } else {
            holder.imgIconWeight.setVisibility(View.GONE);
            holder.tvProductPrice.parsePrice(SpecBean.getSv_p_unitprice()).showSymbol("￥");
            if (SpecBean.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(SpecBean.getSv_p_memberprice()).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
        }

        // Stock above zero shows the blue label, while zero or negative stock shows the green one.
        // The number itself is set in either case.
        if (SpecBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(SpecBean.getSv_p_storage()));
        /**
         * 商品类型为2时显示图标
         */
        if (SpecBean.getSv_product_type() == 2) {
            holder.imgIconTao.setVisibility(View.VISIBLE);

        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }

        // Mode 1 loads no image. A mode other than 0, 1 or 2 inflates the datu layout but also
        // loads no image.
        if (productModel == 0) {
            /**
             * 判断商品图片
             */
            UIUtils.setFoodImg(SpecBean.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {
            /**
             * 判断商品图片
             */
            UIUtils.setBigFoodImg(SpecBean.getSv_p_images(), holder.civProductImg);
        }

        // Both listeners read getLayoutPosition at click time instead of capturing position, so
        // the reported index still matches if items move without a rebind. mOnItemClickListener
        // must be non-null by then.
        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onProductClick(v, pos);
        });
        holder.civProductImg.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onImgClick(v, pos);
        });

        // Only selected items get a marker: remaining above zero shows the tag with the count, and
        // remaining exactly zero shows rllMinqing instead. Anything else, including an unselected
        // item or negative remaining, hides both.
        if (SpecBean.getSv_select_remaining() > 0 && SpecBean.isSv_is_select()) {
            /**
             * 有剩余量商品
             */
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(SpecBean.getSv_select_remaining()));
        } else if (SpecBean.getSv_select_remaining() == 0 && SpecBean.isSv_is_select()) {
            /**
             * 已清空商品
             */
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_minqing)
        TextView tvMinqing;
        @BindView(R.id.lly_minqing_tag)
        LinearLayout llyMinqingTag;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;
        @BindView(R.id.lly_vip_price)
        LinearLayout llyVipPrice;
        @BindView(R.id.img_icon_weight)
        ImageView imgIconWeight;
        @BindView(R.id.img_icon_tao)
        ImageView imgIconTao;
        @BindView(R.id.rll_minqing)
        RelativeLayout rllMinqing;


        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            // Binds every annotated field. A row missing any of the ids throws here.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(FztableProductClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct type, so a holder is reused only for
        // the same position.
        return position;
    }
}
