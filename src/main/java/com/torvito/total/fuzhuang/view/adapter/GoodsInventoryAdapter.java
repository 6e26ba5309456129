/*
 * Shows products as inventory-count rows in a RecyclerView. For each row, onBindViewHolder takes
 * the product at that position and asks LitePal whether any InventoryDB record for it has a
 * quantity above zero, which decides the select mark. It then fills price, name, storage and
 * image, and picks a badge from the pricing method and product type. Row clicks go to the listener
 * from setOnItemClickListener, which must be set before the first click because the click handler
 * calls it directly.
 */
package com.torvito.total.fuzhuang.view.adapter;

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

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

//库存单item
public class GoodsInventoryAdapter extends RecyclerView.Adapter<GoodsInventoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Changes the caller makes to the list appear only after a
     * notify call on this adapter.
     */
    private List<GlobalProductBeanDB> mList;
    private OnItemClickListener mOnItemClickListener;

    public GoodsInventoryAdapter(List<GlobalProductBeanDB> data) {
        mList = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inventory_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlobalProductBeanDB db = mList.get(position);

        //已有盘点数量大于0的记录时显示选中标记
        List<InventoryDB> inventoryDBS = LitePal.where("product_id=? AND quantity>0", String.valueOf(db.getProduct_id()))
                .find(InventoryDB.class);
        // A single matching record is enough to show the mark. The query runs on every bind, so
        // the mark reflects the database as it was at the row's latest bind.
        if (inventoryDBS.size() > 0) {
            holder.tvSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvSelect.setVisibility(View.GONE);
        }

        holder.tvProductPrice.parsePrice(db.getSv_p_unitprice()).showSymbol("￥");
        holder.tvProductName.setText(db.getSv_p_name());

        // Only storage above zero takes the blue label. For example, 3 shows blue, while 0 and -2
        // show green.
        if (db.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        // The number itself is shown whichever label is visible, formatted by
        // Global.getDoubleString.
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(db.getSv_p_storage())));

        UIUtils.setImg(db.getSv_p_images(), holder.civProductImg);

        // With pricing method 1 the badge starts as R.mipmap.chengzhong. Type 1 then hides it and
        // type 2 swaps in R.mipmap.taozhuang, so any other type, such as 0, keeps chengzhong.
        // Outside method 1, types 0 and 1 end with the badge hidden and type 2 shows taozhuang.
        // Any other type matches no branch and leaves the badge as this holder's last bind set it.
        if (db.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (db.getSv_product_type() == 1) {
                //暂时没有标记
                holder.ivFunction.setVisibility(View.GONE);
            } else if (db.getSv_product_type() == 2) {
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            //按个件
            if (db.getSv_product_type() == 0) {
                //普通商品
                holder.ivFunction.setVisibility(View.GONE);
            } else if (db.getSv_product_type() == 1) {
                //暂时没有标记
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
            } else if (db.getSv_product_type() == 2) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }

        // The lambda captures position from this bind instead of reading the holder's position at
        // click time. It therefore reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView then reuses a holder only for the
        // same position and inflates a fresh row for every new position it shows.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, the same object passed to super and kept as itemView.
         */
        View View;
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
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.iv_function)
        ImageView ivFunction;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields from view. They stay null until this call returns, so
            // nothing may read them earlier.
            ButterKnife.bind(this, view);
        }
    }
}
