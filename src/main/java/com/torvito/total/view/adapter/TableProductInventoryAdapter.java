/*
 * Lists products for stock counting as RecyclerView rows of the adapter_inventory_goods_table_item
 * layout. For each position, onBindViewHolder reads the entry and queries the local LitePal
 * InventoryDB table to mark products that have a stored quantity above zero. It then fills the
 * price, name, specs, stock figure, image and a type badge. Row taps go to the OnItemClickListener
 * set through setOnItemClickListener, together with the bound position, so that listener must be
 * set before rows can be tapped.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class TableProductInventoryAdapter extends RecyclerView.Adapter<TableProductInventoryAdapter.ViewHolder> {
    private List<NewFzPrintProductBean.DataBean.ListBean> mList;
    private OnItemClickListener onItemClick;

    public TableProductInventoryAdapter(List<NewFzPrintProductBean.DataBean.ListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inventory_goods_table_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        NewFzPrintProductBean.DataBean.ListBean listBean = mList.get(i);
        // A database query runs on every bind, on the calling thread. Any InventoryDB record for
        // this product_id with quantity above zero shows tv_select: one record with quantity 3
        // shows it, while records that all have quantity 0 hide it.
        List<InventoryDB> inventoryDBList = LitePal.where("product_id=? AND quantity>0", String.valueOf(listBean.getProduct_id())).find(InventoryDB.class);
        if (inventoryDBList.size() > 0) {
            viewHolder.tvSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSelect.setVisibility(View.GONE);
        }
        // The unit price goes through Global.getDoubleMoney and is shown with the ￥ symbol.
        viewHolder.tvProductPrice.parsePrice(Global.getDoubleMoney(listBean.getSv_p_unitprice())).showSymbol("￥");
        viewHolder.tvProductName.setText(listBean.getSv_p_name());
        viewHolder.tvSpecs.setText(listBean.getSv_p_specs());
        // A stock of zero or below shows the green label instead of the blue one, and exactly one
        // of the two is visible.
        if (listBean.getSv_p_storage() > 0) {
            viewHolder.tvStorageBlue.setVisibility(View.VISIBLE);
            viewHolder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            viewHolder.tvStorageBlue.setVisibility(View.GONE);
            viewHolder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        // With the Constant flag off, the stock figure is masked. With it on, pricing method 1
        // shows the total weight and any other method shows the storage count.
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            if (listBean.getSv_pricing_method() == 1)
                viewHolder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(listBean.getSv_p_total_weight())));
            else
                viewHolder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(listBean.getSv_p_storage())));
        } else viewHolder.tvSvPStorage.setText("****");
        UIUtils.setFZImg(listBean.getSv_p_images(), viewHolder.civProductImg);
        // With pricing method 1, the chengzhong badge shows unless type 1 hides it or type 2 swaps
        // in taozhuang. With any other method, types 0 and 1 hide the badge and type 2 shows
        // taozhuang. Any other combination keeps whatever visibility and image the view already
        // had.
        if (listBean.getSv_pricing_method() == 1) {
            viewHolder.ivFunction.setVisibility(View.VISIBLE);
            viewHolder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (listBean.getSv_product_type() == 1) {
                viewHolder.ivFunction.setVisibility(View.GONE);
            }else if (listBean.getSv_product_type() == 2) {
                viewHolder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            if (listBean.getSv_product_type() == 0) {
                viewHolder.ivFunction.setVisibility(View.GONE);
            } else if (listBean.getSv_product_type() == 1) {
                viewHolder.ivFunction.setVisibility(View.VISIBLE);
                viewHolder.ivFunction.setVisibility(View.GONE);
            } else if (listBean.getSv_product_type() == 2) {
                viewHolder.ivFunction.setVisibility(View.VISIBLE);
                viewHolder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }
        // The click reports the position i passed to this bind, not the holder's current adapter
        // position.
        viewHolder.view.setOnClickListener(view -> {
            onItemClick.onItemClick(view, i);
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so mList.get is never reached.
        return null == mList ? 0 : mList.size();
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
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.iv_function)
        ImageView ivFunction;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
