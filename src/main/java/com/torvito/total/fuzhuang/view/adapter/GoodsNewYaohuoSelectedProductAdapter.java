/*
 * Lists the products chosen for a requisition, each with its quantity controls, from a list of
 * NewFlowDB records. onBindViewHolder fills a row with price (only with permission), name, specs,
 * code, stock, unit and quantity. It loads the image through one of two UIUtils loaders, chosen by
 * the logged-in user's sv_uit_name. Image, plus, minus and quantity taps go to a
 * FlowSelectedProductChangeListener with the row's layout position at tap time. setColor picks one
 * row to highlight and redraws all rows.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewYaohuoSelectedProductAdapter extends RecyclerView.Adapter<GoodsNewYaohuoSelectedProductAdapter.ViewHolder> {

    private List<NewFlowDB> mList;
    private FlowSelectedProductChangeListener onItemClickListener;
    /**
     * Position of the highlighted row. It starts at -1, which matches no position, so no row is
     * highlighted until setColor is called.
     */
    private int mIndex = -1;

    public GoodsNewYaohuoSelectedProductAdapter(List<NewFlowDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_selected_goods_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        NewFlowDB bean = mList.get(i);
        // The unit price is shown only with the Require_Price_Total stock-flow permission.
        // Otherwise **** is shown.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))
            viewHolder.tvProductPrice.setText("￥" + Global.getDoubleMoney(bean.getSv_p_unitprice()));
        else viewHolder.tvProductPrice.setText("****");
        viewHolder.tvProductName.setText(bean.getSv_p_name());
        viewHolder.tvProductDescription.setText(bean.getSv_p_specs());
        // The article number is preferred. The barcode is shown only when the article number is
        // null or empty, since TextUtils.isEmpty is true for both.
        if (TextUtils.isEmpty(bean.getSv_p_artno()))
            viewHolder.tvProductBarcode.setText(bean.getSv_p_barcode());
        else viewHolder.tvProductBarcode.setText(bean.getSv_p_artno());
        viewHolder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(bean.getSv_p_storage()));
        // Picks the clothing image loader when the user's sv_uit_name contains the literal 服装鞋帽,
        // and the retail loader otherwise. getUserInfo() must already hold a logged-in user here.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            UIUtils.setFZImg(bean.getSv_p_images(), viewHolder.civProductImg);
        else UIUtils.setRetailImg(bean.getSv_p_images(), viewHolder.civProductImg);

        viewHolder.tvUnit.setText(bean.getSv_p_unit());
        viewHolder.tvNum.setText(Global.getDoubleString(bean.getQuantity()));
        // The minus button shows only for a positive quantity. For example, 0 hides it and 1.5
        // shows it. INVISIBLE keeps its space, so the row layout does not shift when it appears.
        if (bean.getQuantity() > 0) {
            viewHolder.ivJian.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivJian.setVisibility(View.INVISIBLE);
        }

        viewHolder.civProductImg.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so it follows rows that
            // moved since they were bound. The listener must already be set, because it is used
            // without a null check.
            int layoutPosition = viewHolder.getLayoutPosition();
            onItemClickListener.onImgClick(v, layoutPosition);
        });
        viewHolder.ivAdd.setOnClickListener(view -> {
            int layoutPosition = viewHolder.getLayoutPosition();
            onItemClickListener.onAdd(view, layoutPosition);
        });
        viewHolder.ivJian.setOnClickListener(view -> {
            int layoutPosition = viewHolder.getLayoutPosition();
            onItemClickListener.onJian(view, layoutPosition);
        });
        viewHolder.tvNum.setOnClickListener(view -> {
            int layoutPosition = viewHolder.getLayoutPosition();
            onItemClickListener.onNum(view, layoutPosition);
        });
        // The row whose index equals mIndex gets the solid blue3 color. Every other row is reset
        // to the item_bg drawable, so a recycled holder does not keep an old highlight.
        if (mIndex == i) {
            viewHolder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            viewHolder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is a separate view type, so a holder is only reused for the same position.
        return position;
    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        /**
         * Holds the same root view that super keeps as itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setColor(int mIndex) {
        // Rebinding every row is what moves the highlight. Only onBindViewHolder reads mIndex, so
        // the new value has no effect until this notify runs.
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }
}
