/*
 * Renders product rows for a shop centre list and forwards row actions to a
 * FzProductClickListener. Each bind reads the product from mList and queries LitePal for the
 * FzWholesaleDB rows with the same product_id, which decide the count shown and which minus icon
 * applies. Price, name, stock and image come from the product itself. The listener is set through
 * setOnItemClickListener and is called from the click lambdas, so it must be set before rows are
 * tapped.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FzProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

import org.litepal.LitePal;

public class ShopCenterAdapter extends RecyclerView.Adapter<ShopCenterAdapter.ViewHolder> {

    private List<GlobalProductBeanDB> mList;
    private FzProductClickListener mFzProductClickListener;

    public ShopCenterAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shop_center_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GlobalProductBeanDB item = mList.get(position);
        // Each bind runs two queries: the sum of quantity over every FzWholesaleDB row for this
        // product, and the list of those rows whose quantity is above 0. The size of that list
        // decides between a single entry and several.
        double sum = LitePal.where("product_id= ?", String.valueOf(item.getProduct_id())).sum(FzWholesaleDB.class, "quantity", double.class);

        List<FzWholesaleDB> dbList = LitePal.where("quantity>? AND product_id= ?", "0", String.valueOf(item.getProduct_id())).find(FzWholesaleDB.class);

        // For example, rows with quantities 2 and 3 give a sum of 5 and a list of two, so the
        // count shows 5 and ivMinNo replaces ivMin. A single row of 4 shows 4 with ivMin. With a
        // sum of 0, both icons hide and the count text becomes 0.
        if (sum > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(Global.getDoubleString(sum));
            if (dbList.size() > 1) {
                holder.ivMin.setVisibility(View.GONE);
                holder.ivMinNo.setVisibility(View.VISIBLE);
            } else {
                holder.ivMin.setVisibility(View.VISIBLE);
                holder.ivMinNo.setVisibility(View.GONE);
            }
        } else {
            holder.ivMin.setVisibility(View.GONE);
            holder.ivMinNo.setVisibility(View.GONE);
            holder.tvNumber.setText(String.valueOf(0));
        }
        String priceTrade = com.torvito.total.utils.Global.getDoubleMoney(item.getSv_p_tradeprice1());
        String priceUnit = com.torvito.total.utils.Global.getDoubleMoney(item.getSv_p_unitprice());
        // A positive first trade price wins and is labelled 批发价; otherwise the unit price is shown
        // under the 零售价 label. For example, a trade price of 0 and a unit price of 12.5 shows the
        // unit price.
        if (item.getSv_p_tradeprice1() > 0) {
            holder.tvProductPrice.parsePrice(priceTrade).showSymbol("￥");
            holder.tvPriceType.setText("批发价");
        } else {
            holder.tvProductPrice.parsePrice(priceUnit).showSymbol("￥");
            holder.tvPriceType.setText("零售价");
        }

        holder.tvProductName.setText(item.getSv_p_name());
        holder.tvNowStorage.setText("现有: " + com.torvito.total.utils.Global.getDoubleString(item.getSv_p_storage()));
        UIUtils.setFZImg(item.getSv_p_images(), holder.civProductImg);

        // These handlers read getLayoutPosition at the moment of the click rather than the
        // bind-time position, so the index passed on reflects where the holder sits when it is
        // tapped.
        holder.civProductImg.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(holder.view, layoutPosition);
        });

        holder.ivMin.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mFzProductClickListener.onLessSpecClick(holder.ivMin, layoutPosition);
        });
        // When a product has more than one entry, this icon only shows a toast and does not call
        // the listener.
        holder.ivMinNo.setOnClickListener(v -> ToastUtils.show("多规格商品只能在购物车删除哦"));
        holder.view.setOnClickListener(v -> {
            // A tap reaches onShowSpecClick only when Constant.ISENABLEZERO is set or the product
            // at the bound position has stock above 0. Otherwise a toast is shown.
            if (Constant.ISENABLEZERO || mList.get(position).getSv_p_storage() > 0) {
                int layoutPosition = holder.getLayoutPosition();
                mFzProductClickListener.onShowSpecClick(holder.ivMinNo, layoutPosition);
            } else {
                ToastUtils.show("没有库存了~");
            }
        });
        holder.tvNumber.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mFzProductClickListener.onMorePriceClick(holder.tvNumber, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FzProductClickListener mFzProductClickListener) {
        this.mFzProductClickListener = mFzProductClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was created for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_price_type)
        TextView tvPriceType;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_now_storage)
        TextView tvNowStorage;
        @BindView(R.id.tv_left_storage)
        TextView tvLeftStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_min_no)
        ImageView ivMinNo;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
