/*
 * Lists the items of one pending order from a list of cart records. Each row shows the product
 * image, the name, the colour and size, the quantity with its unit, and a line total. setData
 * swaps in a new list and redraws every row.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class PrendingOrderDetailAdapter extends RecyclerView.Adapter<PrendingOrderDetailAdapter.ViewHolder> {

    private List<FzCartDB> mList;

    public PrendingOrderDetailAdapter(List<FzCartDB> list) {
        this.mList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_detail_item, parent, false);
        return new ViewHolder(view);
    }


    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        FzCartDB bean = mList.get(i);

        UIUtils.setFZImg(bean.getSv_p_images(), viewHolder.imgOrder);
        viewHolder.tvProductName.setText(bean.getSv_p_name());

        // Colour and size are joined with no separator between them.
        String size = bean.getSv_p_specs_color() + bean.getSv_p_specs_size();
        viewHolder.tvLike.setText(size);

        // The unit is appended only when it is non-empty: a unit "kg" adds " kg" after the
        // formatted quantity, while an empty or null unit adds nothing.
        String productNum = "x " + Global.getDoubleString(bean.getQuantity());
        if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
            productNum = productNum + " " + bean.getSv_p_unit();
        }
        viewHolder.tvProductNum.setText(productNum);

        // The line total is quantity times price. A sell price of exactly 0 still counts and gives
        // a total of 0; only a negative sell price falls back to the unit price. For example,
        // quantity 2 at sell price 12.5 gives 25.
        double mTempNum = 0;
        //如果零售价不小于0则使用零售价
        if (bean.getSv_p_sellprice() >= 0) {
            mTempNum = CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_sellprice());
        } else {
            mTempNum = CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice());
        }
        viewHolder.tvProductPrice.parsePrice(mTempNum).showSymbol("￥");
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgOrder)
        RoundedImageView imgOrder;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public void setData(List<FzCartDB> list) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list appear on the next bind.
        this.mList = list;
        notifyDataSetChanged();
    }
}
