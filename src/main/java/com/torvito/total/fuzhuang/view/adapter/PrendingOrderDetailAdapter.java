/*
 * Shows the line items of a single detail record as RecyclerView rows. Each row has an image, a
 * name, a code, specs, a quantity, a unit price and a line total. onBindViewHolder reads the bean
 * at the position and computes the line total from unit price and quantity when the row is drawn.
 * setData swaps in a new list and redraws every row.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class PrendingOrderDetailAdapter extends RecyclerView.Adapter<PrendingOrderDetailAdapter.ViewHolder> {

    private List<GuaDanDetail.ValuesBean.PrlistBean> mList;

    public PrendingOrderDetailAdapter(List<GuaDanDetail.ValuesBean.PrlistBean> mList) {
        this.mList = mList;
    }

    @Override
    public PrendingOrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_pending_detail_item, parent, false);
        PrendingOrderDetailAdapter.ViewHolder viewHolder = new PrendingOrderDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PrendingOrderDetailAdapter.ViewHolder holder, int position) {
        GuaDanDetail.ValuesBean.PrlistBean prlistBean = mList.get(position);
        UIUtils.setFZImg(prlistBean.getSv_p_images(), holder.imgGood);
        holder.tvName.setText(prlistBean.getProduct_name());
        // The article number is preferred. TextUtils.isEmpty treats null and "" alike, so either
        // one falls back to the barcode.
        String artnoBarcode = "";
        if (!TextUtils.isEmpty(prlistBean.getSv_p_artno())) {
            artnoBarcode = prlistBean.getSv_p_artno();
        } else {
            artnoBarcode = prlistBean.getSv_p_barcode();
        }
        holder.tvArtnoBarcode.setText(artnoBarcode);
        holder.tvLike.setText(prlistBean.getSv_p_specs());
        // The quantity is shown with an x in front, e.g. a quantity of 3 reads x3.
        holder.tvNumber.setText("x" + prlistBean.getProduct_num());
        // parsePrice and showSymbol are chained on the PriceTextView, so the unit price is
        // displayed with the ￥ symbol.
        holder.tvProductPrice.parsePrice(prlistBean.getProduct_unitprice()).showSymbol("￥");
        // The line total is not stored on the bean. It is computed here with
        // CalculateUtil.multiply from unit price and quantity each time the row is bound.
        double money = CalculateUtil.multiply(prlistBean.getProduct_unitprice(), prlistBean.getProduct_num());
        holder.tvMoney.parsePrice(money).showSymbol("￥");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is bound
     * again from the new list.
     */
    public void setData(List<GuaDanDetail.ValuesBean.PrlistBean> prlist_beans) {
        this.mList = prlist_beans;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_good)
        NiceImageView imgGood;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_artno_barcode)
        TextView tvArtnoBarcode;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tvMoney)
        PriceTextView tvMoney;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
