/*
 * Binds products for stock-in picking, one inflated row per entry of the caller's list. Each bind
 * queries the local StockDB table to set the tick, shows or masks the purchase price by
 * permission, and fills in name, specs, stock, unit and image. Image taps open a preview dialog of
 * the parsed image list. Row and checkbox taps are only forwarded with the current adapter
 * position to the listener set through setOnItemClickListener. This adapter changes no data
 * itself.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;

import org.litepal.LitePal;

import java.util.List;

/**
 * Goods to pick for a purchase (stock-in): a row is ticked when the product already has a stock
 * line with a positive quantity; ticking or unticking is passed to the StockClickListener, which
 * asks for the quantities or removes the lines.
 */
public class GoodsStockAdapter extends RecyclerView.Adapter<GoodsStockAdapter.ViewHolder> {
    /**
     * This is the caller's list object itself, so additions or removals show only after the caller
     * notifies the adapter.
     */
    private final List<GlobalProductBeanDB> mList;
    private final Context mContext;
    /**
     * This may stay null. Every click handler checks it first, so taps do nothing until a listener
     * is set.
     */
    private StockClickListener mStockClickListener;

    public GoodsStockAdapter(List<GlobalProductBeanDB> list) {
        // Without a context the preview dialog falls back to the tapped view's context.
        this(list, null);
    }

    public GoodsStockAdapter(List<GlobalProductBeanDB> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnItemClickListener(StockClickListener listener) {
        this.mStockClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_stocks_goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        final GlobalProductBeanDB bean = mList.get(i);
        // This runs a database count on every bind. The tick is recomputed from stored lines, so
        // after a checkbox tap the box keeps the user's state only until the row is rebound. Lines
        // with quantity 0 do not count.
        int stockLines = LitePal.where("product_id=? AND quantity>0", String.valueOf(bean.getProduct_id())).count(StockDB.class);
        holder.checkbox.setChecked(stockLines > 0);

        //无采购价格权限时隐藏价格
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            // The last purchase price wins unless it is exactly 0. For example, a last price of 0
            // and a purchase price of 12.5 shows 12.5.
            double purchasePrice = bean.getSv_last_purchaseprice() != 0 ? bean.getSv_last_purchaseprice() : bean.getSv_purchaseprice();
            holder.tvProductPrice.setText(Global.getDoubleMoney(purchasePrice));
        } else {
            holder.tvProductPrice.setText("****");
        }
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductSpecs.setText(bean.getSv_p_specs());
        // Exactly one stock label is visible. Blue means stock above 0, and green means 0 or
        // negative.
        holder.tvStorageBlue.setVisibility(bean.getSv_p_storage() > 0 ? View.VISIBLE : View.GONE);
        holder.tvStorageGreen.setVisibility(bean.getSv_p_storage() > 0 ? View.GONE : View.VISIBLE);
        holder.tvSvPStorage.setText(Global.getDoubleString(bean.getSv_p_storage()));
        holder.tvUnit.setText(bean.getSv_p_unit());
        UIUtils.setImg(bean.getSv_p_images(), holder.civProductImg);
        // Only pricing method 1 shows the icon. Any other value hides it, which clears a recycled
        // row.
        if (bean.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
        } else {
            holder.ivFunction.setVisibility(View.GONE);
        }

        //查看图片
        holder.civProductImg.setOnClickListener(view -> {
            String svImages = bean.getSv_p_images();
            // A string counts as having images only if it contains "UploadImg". Anything else,
            // including empty, gives the no-picture toast instead of being parsed.
            if (TextUtils.isEmpty(svImages) || !svImages.contains("UploadImg")) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                List<ImagesBean> listImages = new Gson().fromJson(svImages, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(mContext != null ? mContext : view.getContext(), listImages).show();
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (mStockClickListener != null) {
                // The position is read at tap time rather than from the bound index. This keeps it
                // correct after items move, but it can be RecyclerView.NO_POSITION (-1) while a
                // layout is pending.
                mStockClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        //参数依次为点击的控件、位置、选中状态和复选框
        holder.checkbox.setOnClickListener(v -> {
            if (mStockClickListener != null) {
                // The checkbox has already toggled when this runs, so isChecked is the state after
                // the tap.
                mStockClickListener.onCheckBoxClick(v, holder.getAdapterPosition(), holder.checkbox.isChecked(), holder.checkbox);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView civProductImg;
        TextView tvProductName;
        TextView tvProductSpecs;
        TextView tvStorageBlue;
        TextView tvStorageGreen;
        TextView tvSvPStorage;
        TextView tvUnit;
        TextView tvProductPrice;
        AppCompatCheckBox checkbox;
        ImageView ivFunction;

        ViewHolder(View view) {
            super(view);
            civProductImg = view.findViewById(R.id.civ_product_img);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvProductSpecs = view.findViewById(R.id.tv_product_specs);
            tvStorageBlue = view.findViewById(R.id.tv_storage_blue);
            tvStorageGreen = view.findViewById(R.id.tv_storage_green);
            tvSvPStorage = view.findViewById(R.id.tv_sv_p_storage);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvProductPrice = view.findViewById(R.id.tv_product_price);
            checkbox = view.findViewById(R.id.checkbox);
            ivFunction = view.findViewById(R.id.iv_function);
        }
    }
}
