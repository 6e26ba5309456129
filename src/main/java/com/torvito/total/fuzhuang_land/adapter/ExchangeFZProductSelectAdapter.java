/*
 * Shows a list of chosen exchange products, one row per ExchangeDB entry, with image, name plus
 * colour/size, sell price and quantity. The plus, minus, quantity, delete and whole-row taps all
 * go to one ExchangeClickListener2 with the row position, so the caller changes the data and
 * refreshes. A single index selects the row that shows a pulsing BreatheView. setItemColor only
 * stores that index, so the highlight moves when rows are bound again.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.myinterface.ExchangeClickListener2;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.BreatheView;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class ExchangeFZProductSelectAdapter extends RecyclerView.Adapter<ExchangeFZProductSelectAdapter.ViewHolder> {

    /**
     * The caller owns this list; the adapter only reads it by position.
     */
    private List<ExchangeDB> mList;
    /**
     * Every tap handler calls this listener directly, so it must be set before the first tap.
     */
    private ExchangeClickListener2 mExchangeClickListener;
    /**
     * Starts at -1, which matches no position, so no row is highlighted at first.
     */
    private int index;

    public void setOnItemClickListener(ExchangeClickListener2 listener) {
        this.mExchangeClickListener = listener;
    }

    public ExchangeFZProductSelectAdapter(List<ExchangeDB> list) {
        index = -1;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充布局，获取实例
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exchange_select_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ExchangeDB globalProductBeanDB = mList.get(position);
        UIUtils.setFZImg(globalProductBeanDB.getSv_p_images(), holder.civProductImg);

        // The text "null" is treated like an empty value, so it never appears in the row.
        String svPSpecsColor = "";
        if (!TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs_color()) && !globalProductBeanDB.getSv_p_specs_color().equals("null")) {
            svPSpecsColor = globalProductBeanDB.getSv_p_specs_color();
        }
        String svPSpecsSize = "";
        if (!TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs_size()) && !globalProductBeanDB.getSv_p_specs_size().equals("null")) {
            svPSpecsSize = globalProductBeanDB.getSv_p_specs_size();
        }
        String spec = "";
        // Brackets appear when either part is present, and the comma is kept even if one part is
        // empty: colour "Red" with no size gives "(Red,)".
        if(!TextUtils.isEmpty(svPSpecsColor) || !TextUtils.isEmpty(svPSpecsSize)) {
            spec = "(" + svPSpecsColor + "," + svPSpecsSize + ")";
        }
        holder.tvProduct.setText(globalProductBeanDB.getSv_p_name() + spec);
        // The sell price is shown with the prefix "销售价￥".
        holder.tvUnitPrice.parsePrice(globalProductBeanDB.getSv_p_sellprice()).showSymbol("销售价￥");
        holder.tvNumber.setText(Global.getDoubleString(globalProductBeanDB.getQuantity()));
        // Each lambda captures the position from this bind, and the listener receives that value.
        holder.ivPlus.setOnClickListener(v -> mExchangeClickListener.onAddClick(v, position));
        holder.ivMin.setOnClickListener(v -> mExchangeClickListener.onLessClick(v, position));
        holder.tvNumber.setOnClickListener(v -> mExchangeClickListener.onNumClick(v, position));
        holder.imgDelete.setOnClickListener(v -> mExchangeClickListener.onDeleteClick(v, position));
        holder.View.setOnClickListener(v -> mExchangeClickListener.onItemClick(v, position));
        // Only the row equal to index shows the breathing effect, pulsing every 2000 ms up to a
        // diffusion width of 70.
        if (index == position) {
            holder.brv.setVisibility(View.VISIBLE);
            holder.brv.setInterval(2000).setCoreRadius(0).setDiffusMaxWidth(70)
                    .setDiffusColor(Color.parseColor("#798eeb"))
                    .setCoreColor(Color.parseColor("#5a74e7"))
                    .onStart();
        } else {
            // Other rows hide the view, so a row that loses the index stops showing it once bound
            // again.
            holder.brv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, not an exception.
        return mList == null ? 0 : mList.size();
    }

    public void setItemColor(int index){
        this.index = index;
    }

    // 以位置作为视图类型，各项不互相复用
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        NiceImageView civProductImg;
        @BindView(R.id.bv)
        BreatheView brv;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_unit_price)
        PriceTextView tvUnitPrice;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        /**
         * Holds the row's root view, used for the whole-row tap in onBindViewHolder.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
