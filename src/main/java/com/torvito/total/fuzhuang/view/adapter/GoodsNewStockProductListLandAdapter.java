/*
 * Shows procurement product lines in a wide row layout for receiving goods into stock. Each row
 * shows name, item number or barcode, unit price, specs, quantity still to be received, quantity
 * entered for receipt, a money total, product image and the purchased and gift quantities. The
 * caller supplies rows through setData and a listener through setOnItemClickListener. Tapping the
 * receipt quantity hands the view and position to that listener so the caller can edit that row's
 * entered quantity. Each position has its own view type, so holders are not shared between
 * positions.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewStockProductListLandAdapter extends RecyclerView.Adapter<GoodsNewStockProductListLandAdapter.ViewHolder> {
    private int mIndex = -1;
    private List<ProcurementBean.DataBean.ProductListBean> mList;
    /**
     * Must be set before any receipt-quantity cell can be tapped, because the click handler calls
     * it without a null check.
     */
    private FlowSelectedProductChangeLandListener onItemClickListener;

    public void setData(List<ProcurementBean.DataBean.ProductListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(FlowSelectedProductChangeLandListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsNewStockProductListLandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 指定一个布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_goods_item_land, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsNewStockProductListLandAdapter.ViewHolder holder, int position) {
        // The list must be set and hold this position; getItemCount returns zero while it is null.
        ProcurementBean.DataBean.ProductListBean productListBean = mList.get(position);

        holder.tvProductName.setText(productListBean.getSv_p_name());
        if (TextUtils.isEmpty(productListBean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(productListBean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(productListBean.getSv_p_artno());
        }

        // The total set further down multiplies this unit price by the quantity still to be
        // received, not the purchased quantity, then formats it as money. For example, 2.5 and 4
        // give 10.
        holder.tvUnitPrice.setText(Global.getDoubleMoney(productListBean.getSv_pc_price()));
        //规格
        holder.tvSpecs.setText(productListBean.getSv_p_specs());
        //待入库数量
        holder.tvWaitRukuNum.setText(Global.getDoubleString(productListBean.getSv_surplus_number()));
        //入库数量
        holder.tvRukuNum.setText(Global.getDoubleString(productListBean.getTempNum()));
        //总额
        holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(productListBean.getSv_pc_price(), productListBean.getSv_surplus_number())));

        if (TextUtils.isEmpty(productListBean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(productListBean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(productListBean.getSv_p_artno());
        }

        //商品图片集合  Sv_p_images
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            // Chooses the image loader by whether the logged-in user's type name contains the
            // clothing, shoes and hats text. This requires logged-in user info to be present. Both
            // loaders get the raw image field and the same view.
            UIUtils.setFZImg(productListBean.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(productListBean.getSv_p_images(), holder.civProductImg);
        }

        // A fresh listener replaces the old one on every bind. It passes the position captured
        // when this row was bound.
        holder.tvRukuNum.setOnClickListener(v -> onItemClickListener.onChangePurchase(v, position));

        holder.tvPurchaseNum.setText(Global.getDoubleString(productListBean.getSv_pc_pnumber()));
        holder.tvGiftNum.setText(Global.getDoubleString(productListBean.getSv_pc_give_number()));
    }

    @Override
    public int getItemCount() {
        // Null before setData, which gives an empty list instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    public void setColor(int position) {
        this.mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position makes RecyclerView inflate one holder per row and reuse it
        // only for that row.
        return position;
    }

    /**
     * The binding class fills the annotated fields when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_purchase_num)
        TextView tvPurchaseNum;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_wait_ruku_num)
        TextView tvWaitRukuNum;
        @BindView(R.id.tv_ruku_num)
        TextView tvRukuNum;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Runs after super, so every annotated view exists before onBindViewHolder touches it.
            ButterKnife.bind(this, view);
        }
    }
}
