/*
 * Lists the items of a write-off order with picture, name, discount, quantity, unit price and line
 * total. It inflates the same row layout as OnlineOrderDetailAdapter but never sets that layout's
 * extras line. Both prices go through PriceTextView's parsePrice and showSymbol. setData swaps in
 * a new list and redraws every row.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OrderWriteOffDetail;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class OrderWriteOffDetailAdapter extends RecyclerView.Adapter<OrderWriteOffDetailAdapter.ViewHolder> {

    private List<OrderWriteOffDetail> mList;

    public OrderWriteOffDetailAdapter(List<OrderWriteOffDetail> mList) {
        this.mList = mList;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     * A null list shows zero rows.
     */
    public void setData(List<OrderWriteOffDetail> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderWriteOffDetail billRecordDetail = mList.get(position);
        if (billRecordDetail.getSv_p_images() != null &&
                billRecordDetail.getSv_p_images().size() > 0) {
            UIUtils.setAllImgPath(billRecordDetail.getSv_p_images().get(0).getCode(), holder.ivGoodsImg, R.mipmap.ic_tu, 160);
        } else {
            UIUtils.setAllImgPath("", holder.ivGoodsImg, R.mipmap.ic_tu, 160);
        }

        holder.tvName.setText(billRecordDetail.getProduct_name());

        // Shown only for a factor between 0 and 1, multiplied by ten, so 0.9 is shown as 9 with
        // "折". Otherwise the label is hidden.
        if (billRecordDetail.getProduct_discount() < 1 && billRecordDetail.getProduct_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply(billRecordDetail.getProduct_discount(), 10)) + " 折";
            holder.tvDiscount.setText(discount);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }

        // No weight check is made here, so the count is always product_num.
        holder.tvCommodityCount.setText("x" + Global.getDoubleString(billRecordDetail.getProduct_num()));


        // The price text is parsed first and the symbol is then set on the result, which puts
        // "单价:￥" in front of the unit price.
        holder.tvUnitPrice.parsePrice(Global.getDoubleMoney(billRecordDetail.getProduct_unitprice()))
                .showSymbol("单价:￥");
        holder.tvOriginalPrice.setText("小计");
        // The line total gets only ￥ as its prefix.
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(billRecordDetail.getProduct_total()))
                .showSymbol("￥");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_last_price)
        PriceTextView tvLastPrice;
        @BindView(R.id.tv_youhui)
        PriceTextView tvUnitPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
