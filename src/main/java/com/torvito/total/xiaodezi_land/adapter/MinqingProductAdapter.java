/*
 * Binds GlobalProductBeanDB products into list items that show name, image, price, member price,
 * stock and minqing state. onBindViewHolder sets both the visible and the gone case for each badge
 * on every bind, so a rebound row keeps no state from an earlier bind. Taps on the row and on the
 * image go to the FztableProductClickListener from setOnItemClickListener. Each tap is guarded
 * against rapid repeats and reports the holder's current layout position.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class MinqingProductAdapter extends RecyclerView.Adapter<MinqingProductAdapter.ViewHolder> {

    private List<GlobalProductBeanDB> mList;
    private FztableProductClickListener mFzProductClickListener;

    public MinqingProductAdapter(List<GlobalProductBeanDB> list) {
        mList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_minqing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GlobalProductBeanDB globalProductBeanDB = mList.get(position);
        holder.tvProductName.setText(globalProductBeanDB.getSv_p_name());

        // Pricing method 1 shows the weight icon and, when sv_p_unit is set, adds a suffix such as
        // "/kg" to both prices.
        if (globalProductBeanDB.getSv_pricing_method() == 1) {
            holder.imgIconWeight.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(globalProductBeanDB.getSv_p_unit())) {
                holder.tvProductPrice.parsePrice(globalProductBeanDB.getSv_p_unitprice()).
                        showSymbol("￥");
            } else {
                holder.tvProductPrice.parsePrice(globalProductBeanDB.getSv_p_unitprice()).
                        showSymbol("￥").showUnit("/" + globalProductBeanDB.getSv_p_unit());
            }
            // The member price line appears only when that price is above zero; zero or a negative
            // value hides it.
            if (globalProductBeanDB.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(globalProductBeanDB.getSv_p_unit())) {
                    holder.tvVipPrice.parsePrice(globalProductBeanDB.getSv_p_memberprice()).
                            showSymbol("会员￥");
                } else {
                    holder.tvVipPrice.parsePrice(globalProductBeanDB.getSv_p_memberprice()).
                            showSymbol("会员￥").showUnit("/" + globalProductBeanDB.getSv_p_unit());
                }
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
        } else {
            // Other pricing methods never show a unit suffix, even when sv_p_unit is set.
            holder.imgIconWeight.setVisibility(View.GONE);
            holder.tvProductPrice.parsePrice(globalProductBeanDB.getSv_p_unitprice()).
                    showSymbol("￥");
            if (globalProductBeanDB.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(globalProductBeanDB.getSv_p_memberprice()).
                        showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

        }

        // Exactly one of the two stock labels is visible: blue for stock above zero, green for
        // stock of zero or less.
        if (globalProductBeanDB.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }

        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));

        //商品类型为 2 时显示套餐标识
        if (globalProductBeanDB.getSv_product_type() == 2) {
            holder.imgIconTao.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }
        //绑定图片
        UIUtils.setFoodImg(globalProductBeanDB.getSv_p_images(), holder.civProductImg);

        // AntiShakeUtil.check is called with 1000L and the view's id, and when it returns true the
        // tap is dropped.
        holder.view.setOnClickListener(v -> {
            //防止双击过快
            if (AntiShakeUtil.check(1000L, v.getId())) {
                return;
            }
            // The position is read at tap time, so the reported index follows the row even if
            // items move without a rebind.
            int poi = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(v, poi);
        });

        holder.civProductImg.setOnClickListener(v -> {
            // The image tap uses NoDoubleClickUtils instead of the row's AntiShakeUtil check, and
            // reaches onImgClick only when no double click is reported.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int poi = holder.getLayoutPosition();
                mFzProductClickListener.onImgClick(v, poi);
            }
        });


        // Three cases, the first two only when sv_is_select is true. A remaining amount above zero
        // shows the tag with that amount; for example, a remaining amount of 3 shows 3 as
        // formatted by Global.getDoubleString. A remaining amount of exactly zero hides the tag
        // and shows rllMinqing instead. Anything else, including a negative amount or sv_is_select
        // false, hides both.
        if (globalProductBeanDB.getSv_select_remaining() > 0 && globalProductBeanDB.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(globalProductBeanDB.getSv_select_remaining()));
        } else if (globalProductBeanDB.getSv_select_remaining() == 0 && globalProductBeanDB.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a holder is
        // never reused for another position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the one listener shared by the row and image handlers; they read this field at tap
     * time, so a listener set after binding still takes effect.
     */
    public void setOnItemClickListener(FztableProductClickListener fzProductClickListener) {
        this.mFzProductClickListener = fzProductClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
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

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

        }
    }

}
