/*
 * Shows products in a RecyclerView using one of three row layouts, chosen once from the
 * SHOW_PRODUCT_VIEW preference when the adapter is built. Each row shows the name, a price with a
 * "/unit" suffix for weighed items, a member price only when it is positive, a package icon for
 * type 2, an image in layouts 0 and 2, and a remaining-count tag or overlay for selected items.
 * Taps on the row and on the image go to separate FztableProductClickListener methods with the
 * holder's current layout position. Row taps on items whose isNeedOtherInfo is "1" are debounced.
 * The listener must be set before any tap.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class FoodProductAdapter extends RecyclerView.Adapter<FoodProductAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list appear only after a notify
     * call.
     */
    private List<GlobalProductBeanDB> mList;
    private FztableProductClickListener mFzProductClickListener;
    private int productModel = 0; //0图商品 1无图商品 2 大图商品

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
        @BindView(R.id.img_icon_weight)
        ImageView imgIconWeight;
        @BindView(R.id.img_icon_tao)
        ImageView imgIconTao;
        @BindView(R.id.rll_minqing)
        RelativeLayout rllMinqing;
        /**
         * The row's root view, kept so onBindViewHolder can attach the row tap listener.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public FoodProductAdapter(List<GlobalProductBeanDB> list) {
        this.mList = list;
        // Read only here, so a changed preference takes effect only in a newly built adapter; the
        // default is 0.
        productModel = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (productModel == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_product_item, parent, false);
        } else if (productModel == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_product_wutu, parent, false);
        } else {
            // Any value other than 0 and 1 falls to the big-image layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_product_datu, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GlobalProductBeanDB bean = mList.get(position);
        holder.tvProductName.setText(bean.getSv_p_name());

        // 计重计价
        if (bean.getSv_pricing_method() == 1) {
            // Pricing method 1 shows the weight icon and, when a unit is set, a suffix, so unit
            // "kg" gives "/kg" after the price.
            holder.imgIconWeight.setVisibility(View.VISIBLE);
            // Without a unit the price has no suffix; the member price below does the same.
            if (TextUtils.isEmpty(bean.getSv_p_unit())) {
                holder.tvProductPrice.parsePrice(bean.getSv_p_unitprice()).showSymbol("￥");
            } else {
                holder.tvProductPrice.parsePrice(bean.getSv_p_unitprice()).showSymbol("￥").showUnit("/" + bean.getSv_p_unit());
            }
            // A member price of 0 or less hides the member-price view, so that view is shown only
            // when the price is positive.
            if (bean.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getSv_p_unit())) {
                    holder.tvVipPrice.parsePrice(bean.getSv_p_memberprice()).showSymbol("会员￥");
                } else {
                    holder.tvVipPrice.parsePrice(bean.getSv_p_memberprice()).showSymbol("会员￥").showUnit("/" + bean.getSv_p_unit());
                }
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

        } else { //按件计价
            // Any pricing method other than 1 hides the weight icon and never adds a unit suffix.
            holder.imgIconWeight.setVisibility(View.GONE);
            holder.tvProductPrice.parsePrice(bean.getSv_p_unitprice()).showSymbol("￥");
            if (bean.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(bean.getSv_p_memberprice()).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

        }

        //判断库存
        if (bean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(bean.getSv_p_storage()));
        // These three calls run after the stock branch above, so every row ends with both stock
        // labels and the stock count hidden, though the count text is still set.
        holder.tvStorageGreen.setVisibility(View.GONE);
        holder.tvStorageBlue.setVisibility(View.GONE);
        holder.tvSvPStorage.setVisibility(View.GONE);

        //2：套餐商品,显示套餐标识
        if (bean.getSv_product_type() == 2) {
            holder.imgIconTao.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }


        if (productModel == 0) {
            // Layout 1 loads no image, so its image view keeps whatever the layout gives it.
            UIUtils.setFoodImg(bean.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {
            UIUtils.setBigFoodImg(bean.getSv_p_images(), holder.civProductImg);
        }

        // The listener is set again on every bind, and mFzProductClickListener is dereferenced
        // with no null check, so it must be set before the first tap.
        holder.View.setOnClickListener(view -> {
            // Only products stored by ActivityDownloadData carry isNeedOtherInfo; those from the
            // server's product list have none. When it is "1", repeat taps within 1000 ms on the
            // same view id are dropped.
            if ("1".equals(bean.getIsNeedOtherInfo())) {
                if (AntiShakeUtil.check(1000, view.getId())) {
                    return;
                }
                int position1 = holder.getLayoutPosition();
                mFzProductClickListener.onProductClick(view, position1);
            } else {
                // Products without the "1" marker report every tap, with no debounce.
                int position1 = holder.getLayoutPosition();
                mFzProductClickListener.onProductClick(view, position1);
            }

        });
        // The image sits inside the row, so a tap on it goes to onImgClick and not to the row
        // listener.
        holder.civProductImg.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mFzProductClickListener.onImgClick(view, position1);
        });

        // A selected item with a positive remaining count shows the tag with that count. A
        // selected item with zero remaining shows the rllMinqing overlay instead. Unselected
        // items, and negative counts, hide both.
        if (bean.getSv_select_remaining() > 0 && bean.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(bean.getSv_select_remaining()));
        } else if (bean.getSv_select_remaining() == 0 && bean.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }
    }//绑定数据

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }//多少条数据

    public void setOnItemClickListener(FztableProductClickListener listener) {
        this.mFzProductClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions;
        // onCreateViewHolder ignores viewType and picks the layout from productModel.
        return position;
    }

}
