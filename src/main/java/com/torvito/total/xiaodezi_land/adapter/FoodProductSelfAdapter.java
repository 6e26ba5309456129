/*
 * Shows a list of GlobalProductBeanDB products as RecyclerView rows. onCreateViewHolder inflates
 * adapter_food_product_self, ViewHolder binds its views through ButterKnife, and onBindViewHolder
 * fills in price, member price, stock, the type-2 marker and the remaining-portion markers for the
 * row's product. The image style is read from the SHOW_PRODUCT_VIEW preference only once, in the
 * constructor, so a change to it shows only in a new adapter. Row taps are passed with the
 * holder's current layout position to the listener set through setOnItemClickListener, which must
 * be set before the first tap.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.util.Log;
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

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class FoodProductSelfAdapter extends RecyclerView.Adapter<FoodProductSelfAdapter.ViewHolder> {
    /**
     * Image mode: 0 means small image, 2 means large image, and any other value means no image; 0
     * is passed as the default when reading the preference.
     */
    private int productModel = 0; //默认是小图模式
    private OnItemClickListener mFzProductClickListener;//声明自定义的接口

    public FoodProductSelfAdapter(List<GlobalProductBeanDB> list) {
        // Keeps the caller's list object itself, so changes made to it show up after a notify
        // call.
        mList = list;
        productModel = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
    }

    private List<GlobalProductBeanDB> mList;

    @NonNull
    @Override
    public FoodProductSelfAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_food_product_self, parent, false);
        return new FoodProductSelfAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodProductSelfAdapter.ViewHolder holder, int position) {
        GlobalProductBeanDB mProduct = mList.get(position);

        // The plain formatted price is written first; for weighed products it is overwritten below
        // with a per-unit form.
        holder.tvProductPrice.setText(Global.getDoubleMoney(mProduct.getSv_p_unitprice()));
        holder.tvProductName.setText(mProduct.getSv_p_name());

        //商品价格单位以及会员价格
        if (mProduct.getSv_pricing_method() == 1) {//0：标准定价；1：计重；
            holder.imgIconWeight.setVisibility(View.VISIBLE);
            // For example, a unit of "kg" gives the formatted unit price followed by "/kg".
            String price = Global.getDoubleMoney(mProduct.getSv_p_unitprice()) + "/" + mProduct.getSv_p_unit();
            holder.tvProductPrice.setText(price);
            // A member price of 0 or less hides the member row. Every branch sets visibility
            // explicitly, so a reused row keeps nothing from its previous product.
            if (mProduct.getSv_p_memberprice() > 0) {
                holder.llyVipPrice.setVisibility(View.VISIBLE);
                String memberPrice = Global.getDoubleMoney(mProduct.getSv_p_memberprice()) + "/" + mProduct.getSv_p_unit();
                holder.tvVipPrice.setText(memberPrice);
            } else {
                holder.llyVipPrice.setVisibility(View.GONE);
            }
        } else {
            //商品价格单位以及会员价格
            holder.imgIconWeight.setVisibility(View.GONE);
            if (mProduct.getSv_p_memberprice() > 0) {
                holder.llyVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.setText(Global.getDoubleMoney(mProduct.getSv_p_memberprice()));
            } else {
                holder.llyVipPrice.setVisibility(View.GONE);
            }
        }


        // Stock above 0 shows the blue label; stock of 0 or less shows the green one instead.
        if (mProduct.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }

        // Product type 2 shows the imgIconTao marker, and every other type hides it.
        if (mProduct.getSv_product_type() == 2) {
            holder.imgIconTao.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }

        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(mProduct.getSv_p_storage())));


        // In no-image mode the ImageView is not touched at all and only a log line is written.
        if (productModel == 0) {//小图模式
            UIUtils.setFoodImg(mProduct.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {//大图模式
            UIUtils.setBigFoodImg(mProduct.getSv_p_images(), holder.civProductImg);
        } else { //无图模式
            Log.i("TAG", "onBindViewHolder: 我是无图模式");
        }


        //注册点击事件
        holder.View.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after items move without a rebind.
            int position1 = holder.getLayoutPosition();
            mFzProductClickListener.onItemClick(view, position1);
        });

        // When selected, a positive remaining count shows the count tag and exactly 0 shows the
        // rllMinqing overlay; when not selected, or when the count is negative, both stay hidden.
        if (mProduct.getSv_select_remaining() > 0 && mProduct.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(mProduct.getSv_select_remaining()));
        } else if (mProduct.getSv_select_remaining() == 0 && mProduct.isSv_is_select()) { //剩余0份套
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {//自由组合套、普通商品
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mFzProductClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView pools holders per position and
        // only reuses a holder for that same position.
        return position;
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
        @BindView(R.id.tv_minqing)
        TextView tvMinqing;
        @BindView(R.id.lly_minqing_tag)
        LinearLayout llyMinqingTag;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.lly_vip_price)
        LinearLayout llyVipPrice;
        @BindView(R.id.img_icon_weight)
        ImageView imgIconWeight;
        @BindView(R.id.img_icon_tao)
        ImageView imgIconTao;
        @BindView(R.id.rll_minqing)
        RelativeLayout rllMinqing;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        /**
         * Root item view, kept so that the click listener can be attached to the whole row.
         */
        View View;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
