package com.torvito.total.fuzhuang_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.InventoryClickListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

/**
 * Adapter for the inventory goods grid; each row also runs a database query to mark products that
 * already have counted quantities.
 */
public class TableGoodsInventoryAdapter extends RecyclerView.Adapter<TableGoodsInventoryAdapter.ViewHolder> {
    private List<GlobalProductBeanDB> mList;
    private OnItemClickListener onItemClick;
    private InventoryClickListener inventoryClick;

    public TableGoodsInventoryAdapter(List<GlobalProductBeanDB> list) {
        this.mList = list;
    }

    @Override
    public TableGoodsInventoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inventory_goods_table_item, parent, false);
        return new TableGoodsInventoryAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TableGoodsInventoryAdapter.ViewHolder holder, int position) {
        GlobalProductBeanDB product = mList.get(position);
        // Runs a database query on every bind, on the calling thread; only inventory rows with
        // quantity above 0 mark the product as selected.
        List<InventoryDB> inventoryDBS = LitePal.where("product_id=? AND quantity>0",
                String.valueOf(product.getProduct_id())).find(InventoryDB.class);
        if (inventoryDBS.size() > 0) {
            holder.tvSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvSelect.setVisibility(View.GONE);
        }

        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(product.getSv_p_unitprice())).showSymbol("￥");

        holder.tvProductName.setText(product.getSv_p_name());
        if (product.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(product.getSv_p_storage())));

        UIUtils.setFZImg(product.getSv_p_images(), holder.civProductImg);
        // Pricing method 1 first shows the weighing icon; product type 1 then hides it and type 2
        // replaces it with the set icon.
        if (product.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (product.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 2) {
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            // For other pricing methods, type 0 and type 1 hide the icon and type 2 shows the set
            // icon; any other type leaves the icon as the recycled holder had it.
            if (product.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 2) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }
        // Captures the bind-time position, so a click after rows shift without a rebind reports a
        // stale index; the listener must be set first.
        holder.view.setOnClickListener(view -> {
            // With an InventoryClickListener the row toggles the product: checked when not yet marked.
            if (inventoryClick != null) inventoryClick.onCheckBoxClick(view, position, holder.tvSelect.getVisibility() != View.VISIBLE);
            else onItemClick.onItemClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClick = onItemClickListener;
    }

    public void setOnItemClickListener(InventoryClickListener inventoryClickListener) {
        this.inventoryClick = inventoryClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);
        }
    }
}
