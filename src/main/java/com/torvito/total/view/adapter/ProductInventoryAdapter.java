/*
 * A RecyclerView adapter for products in a stock count. For each row, onBindViewHolder queries
 * LitePal for InventoryDB records of that product with a positive quantity and shows the tv_select
 * marker when any exist. It also fills the name, specs, price, image, a stock state shown through
 * one of two coloured views, and a stock figure that is masked unless
 * Constant.NOTSTORESTOCKCHECK_IS_OPENDISC is set. An icon reflects the pricing method and product
 * type. Row taps go to the shared OnItemClickListener with the view and position.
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

public class ProductInventoryAdapter extends RecyclerView.Adapter<ProductInventoryAdapter.ViewHolder> {

    private List<NewFzPrintProductBean.DataBean.ListBean> mList;

    public ProductInventoryAdapter(List<NewFzPrintProductBean.DataBean.ListBean> list) {
        mList = list;
    }

    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inventory_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        NewFzPrintProductBean.DataBean.ListBean bean = mList.get(position);
        // Runs a database query on every bind; the marker shows when at least one saved count
        // entry for this product has quantity above 0.
        List<InventoryDB> inventoryDBS = LitePal.where("product_id=? AND quantity>0", String.valueOf(bean.getProduct_id())).find(InventoryDB.class);
        if (inventoryDBS.size() > 0)
            holder.tvSelect.setVisibility(View.VISIBLE);
        else
            holder.tvSelect.setVisibility(View.GONE);
        //规格
        holder.tvSpecs.setText(bean.getSv_p_specs());
        //显示商品单价
        holder.tvProductPrice.parsePrice(Double.valueOf(bean.getSv_p_unitprice())).showSymbol("￥");
        //显示商品名称
        holder.tvProductName.setText(bean.getSv_p_name());
        //商品库存
        if (bean.getSv_p_storage() > 0) {
            // A positive stock shows the blue view and hides the green one; zero or negative stock
            // does the reverse.
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        //显示库存(盘点状态)
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            // Pricing method 1 shows the total weight, and any other method shows the stock
            // quantity.
            if (bean.getSv_pricing_method() == 1) {
                holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_total_weight())));
            } else {
                holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_storage())));
            }
        } else {
            // When the flag is off the figure is masked, so no stock number appears.
            holder.tvSvPStorage.setText("****");
        }
        //显示图片
        UIUtils.setImg(bean.getSv_p_images(), holder.civProductImg);
        //功能图标显示
        if (bean.getSv_pricing_method() == 1) {
            // For pricing method 1 the icon starts as chengzhong; product type 1 then hides it and
            // type 2 swaps in taozhuang.
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            // Without method 1, types 0 and 1 end hidden and type 2 shows taozhuang; any other
            // type leaves the icon as it was.
            if (bean.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any row can be tapped; position is the value captured at bind time.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is reused only for the same row.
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
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.iv_function)
        ImageView ivFunction;
        /**
         * Holds the row's root view, the same object as itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
