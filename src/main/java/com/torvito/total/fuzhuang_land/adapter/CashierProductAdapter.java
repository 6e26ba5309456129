/*
 * Shows the cashier's product grid, choosing one of three tile layouts. Each tile is filled with
 * the name, spec, retail and member price, stock state and image from a GlobalProductBeanDB. The
 * display mode is read once from preferences in the constructor and steers both onCreateViewHolder
 * and the image step in onBindViewHolder, so a changed setting takes effect only with a new
 * adapter. Tile taps, image taps and more-button taps go to a FztableProductClickListener. That
 * listener must be set through setOnItemClickListener before any tap.
 */
package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class CashierProductAdapter extends RecyclerView.Adapter<CashierProductAdapter.ViewHolder> {

    private List<GlobalProductBeanDB> mList;

    private FztableProductClickListener mFzProductClickListener;

    //0 标准版 1 无图版 2 大图版
    private int productModel = 0;

    public CashierProductAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
        // Preference SHOW_FUZHUANG_PRODUCT_VIEW picks the display mode and defaults to 0 when
        // unset.
        productModel = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
    }

    @NonNull
    @Override
    public CashierProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored and the mode alone picks the layout; 2 and any unknown value both
        // give the big-image layout.
        switch (productModel) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_cashier_product_item, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_cashier_product_wutu, parent, false);
                break;
            case 2:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_cashier_product_datu, parent, false);
                break;
        }

        CashierProductAdapter.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CashierProductAdapter.ViewHolder holder, int position) {
        GlobalProductBeanDB bean = mList.get(position);


        /**
         * 商品名称
         */
        holder.tvProductName.setText(bean.getSv_p_name());

        /**
         * 辅助名称
         */
        holder.tvProductDescription.setText(bean.getSv_p_specs());

        /**
         * 商品零售价格
         */
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");

        /**
         * 商品会员价格
         */
        if (bean.getSv_p_memberprice() > 0) {
            // Runs only for a positive member price; otherwise the else branch hides the view with
            // GONE so it takes no space.
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_memberprice())).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        /**
         * 商品库存
         */
        if (bean.getSv_p_storage() > 0) {
            // Blue tag for stock above zero, green tag for zero or negative stock, so exactly one
            // of the two is visible.
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);

        }
        // The stock count itself is shown in every case, formatted by Global.getDoubleString.
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_storage())));

        // Mode 0 loads a normal image and mode 2 a big one; any other mode loads no image and only
        // logs.
        if (productModel == 0) {
            /**
             * 图片
             */
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {
            /**
             * 大图
             */
            UIUtils.setBigFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else {
            Log.i("TAG", "onBindViewHolder: 我是无图模式");
        }


        holder.View.setOnClickListener(v -> {
            // A tap goes through when Constant.ISENABLEZERO is true, the item has stock, or
            // producttype_id is 1. For example, stock 0 and type 0 with the flag off shows a toast
            // instead.
            if (Constant.ISENABLEZERO || bean.getSv_p_storage() > 0 || bean.getProducttype_id() == 1) {
                int adapterPosition = holder.getLayoutPosition();
                mFzProductClickListener.onProductClick(v, adapterPosition);
            } else {
                ToastUtils.show("没有库存了。");
            }

        });
        holder.civProductImg.setOnClickListener(v -> {
            // Image taps are debounced by NoDoubleClickUtils so a quick second tap does not fire
            // onImgClick twice; the more button below has no such guard.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int adapterPosition = holder.getLayoutPosition();
                mFzProductClickListener.onImgClick(v, adapterPosition);
            }

        });


        holder.ivMore.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mFzProductClickListener.onMoreClick(v, adapterPosition);
        });




    }

    @Override
    public int getItemViewType(int position) {

        // One view type per position keeps holders from being recycled between positions, so
        // onCreateViewHolder runs for each new position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.iv_more)
        ImageView ivMore;


        ViewHolder(View view) {
            super(view);
            // Root item view, used for the whole-tile click handler; it has no BindView, so it is
            // assigned by hand.
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        this.mFzProductClickListener = onItemClickListener;
    }

}
