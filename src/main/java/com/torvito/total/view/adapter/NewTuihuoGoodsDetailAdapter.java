/*
 * Read-only list of the products on a return record, with each row showing name, spec, barcode,
 * price and count from a ProductListBean. Rows have no click handlers, and the holder turns
 * swiping off. The price is masked as **** without the ReturnGoods_Price_Total authority. The
 * count shows the weight for pricing method 1 and the piece count otherwise, both formatted by
 * Global.getDoubleString.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class NewTuihuoGoodsDetailAdapter extends RecyclerView.Adapter<NewTuihuoGoodsDetailAdapter.ViewHolder> {

    /**
     * Held by reference from the caller; a null list shows no rows.
     */
    List<NewReturnDetailBean.DataBean.ProductListBean> tuihuoList;

    public NewTuihuoGoodsDetailAdapter(List<NewReturnDetailBean.DataBean.ProductListBean> tuihuoList) {
        this.tuihuoList = tuihuoList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_return_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        NewReturnDetailBean.DataBean.ProductListBean bean = tuihuoList.get(position);
        // The image starts as GONE on every bind, so a recycled row does not carry over the
        // previous row's visibility before setFZImg handles this row's image value.
        holder.civProductImg.setVisibility(View.GONE);
        UIUtils.setFZImg(tuihuoList.get(position).getSv_p_images(), holder.civProductImg);
        holder.tvProductName.setText(tuihuoList.get(position).getSv_p_name());
        String sv_p_specs = tuihuoList.get(position).getSv_p_specs();
        // A null or empty spec is shown as empty text.
        if (TextUtils.isEmpty(sv_p_specs)) sv_p_specs = "";
        holder.tvProductSpec.setText(sv_p_specs);
        holder.tvProductCode.setText(tuihuoList.get(position).getSv_p_barcode());
        // Unlike the cart list, the price comes from getSv_pc_price and has no ￥ prefix.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            holder.tvProductUniprice.setText(Global.getDoubleMoney(tuihuoList.get(position).getSv_pc_price()));
        else holder.tvProductUniprice.setText("****");
        // Pricing method 1 shows getSv_p_weight; any other method shows getSv_pc_pnumber.
        if (tuihuoList.get(position).getSv_pricing_method() == 1) {
            holder.tvProductCount.setText(Global.getDoubleString(tuihuoList.get(position).getSv_p_weight()));
        } else {
            holder.tvProductCount.setText(Global.getDoubleString(tuihuoList.get(position).getSv_pc_pnumber()));
        }
    }

    @Override
    public int getItemCount() {
        return tuihuoList == null ? 0 : tuihuoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps each recycled holder tied to one position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_uniprice)
        TextView tvProductUniprice;
        @BindView(R.id.tv_product_spec)
        TextView tvProductSpec;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
            // Turns swiping off on every row, so the swipe menu cannot be opened in this list.
            swipeMenuLayout.setSwipeEnable(false);
        }
    }
}
