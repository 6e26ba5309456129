/*
 * Lists GlobalProductBeanDB products in a RecyclerView for selection. A row is checked when the
 * local LitePal table of TuihuoDB rows holds an entry for that product id with quantity above
 * zero. Each bind also masks the price without the ReturnGoods_Price_Total authority, picks a
 * stock indicator from the stock sign, and loads the product image. A tap on the image opens a
 * preview dialog. A checkbox tap is forwarded to the StockClickListener with the bound position.
 * Set that listener with setOnItemClickListener before any row can be tapped, because the click
 * handler calls it directly.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.litepal.LitePal;

public class GoodsTuihuoAdapter extends RecyclerView.Adapter<GoodsTuihuoAdapter.ViewHolder> {
    /**
     * Held by reference; the adapter never copies or modifies it.
     */
    private List<GlobalProductBeanDB> mList;
    private StockClickListener mInventoryClickListener;
    private Context mContext;

    public GoodsTuihuoAdapter(List<GlobalProductBeanDB> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_stocks_goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        final GlobalProductBeanDB bean = mList.get(i);
        // A database query runs on every bind, on the thread RecyclerView binds on. The product id
        // is passed as a bound argument.
        List<TuihuoDB> tuihuoBean = LitePal.where("product_id=? AND quantity>0", String.valueOf(bean.getProduct_id())).find(TuihuoDB.class);
        // The checked state comes from the database on each bind, so a checkbox change shows up
        // only if the listener writes it back to TuihuoDB.
        if (tuihuoBean.size() > 0) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        //无退货价格权限时隐藏价格
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.tvProductPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));
        } else {
            // Without the authority the price shows as "****" at text size 12.
            holder.tvProductPrice.setTextSize(12);
            holder.tvProductPrice.setText("****");
        }
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductSpecs.setText(bean.getSv_p_specs());

        // A stock above zero shows the blue view; zero or a negative stock shows the green one.
        if (bean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_storage())));

        UIUtils.setImg(bean.getSv_p_images(), holder.civProductImg);
        // Only pricing method 1 changes ivFunction, showing the chengzhong icon. Other values
        // leave the icon as the layout set it.
        if (bean.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
        }
        //查看图片
        holder.civProductImg.setOnClickListener(view -> {
            // The image string is read from the captured bean at tap time, not at bind time.
            String svImages = bean.getSv_p_images();
            if (TextUtils.isEmpty(svImages)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only a string containing "UploadImg" is parsed as a JSON list of ImagesBean. Any
                // other non-empty string shows the same no-picture toast as an empty one.
                if (svImages.contains("UploadImg")) {
                    //图片列表
                    List<ImagesBean> listImages = new Gson().fromJson(svImages, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    new ShowImagesDialog(mContext, listImages).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });


        holder.checkbox.setOnClickListener(v -> {
                    // By the time the click listener runs, the checkbox has already toggled, so
                    // isChecked is the new state. The listener receives the position i captured at
                    // bind time.
                    if (holder.checkbox.isChecked()) {
                        //参数依次为点击的控件、位置、选中状态和复选框
                        holder.checkbox.setChecked(true);
                        mInventoryClickListener.onCheckBoxClick(v, i, true, holder.checkbox);
                    } else {
                        holder.checkbox.setChecked(false);
                        mInventoryClickListener.onCheckBoxClick(v, i, false, holder.checkbox);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Despite its name, this sets the StockClickListener used by the checkbox handler.
     */
    public void setOnItemClickListener(StockClickListener listener) {
        this.mInventoryClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row root passed to the constructor.
         */
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_specs)
        TextView tvProductSpecs;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.iv_function)
        ImageView ivFunction;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound at the position it was
        // created for.
        return position;
    }
}
