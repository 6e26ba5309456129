/*
 * Shows the product lines of one purchase record in a landscape list. Each row takes a
 * ProductListBean from the list passed to setData and fills in name, article number or barcode,
 * specs, purchase and gift quantities, image, unit price and line total. Prices are masked unless
 * the current user holds the purchase-price commodity permission. Every position reports its own
 * view type, so a holder is only rebound at the position it was created for.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewStockInfoProductListLandAdapter extends RecyclerView.Adapter<GoodsNewStockInfoProductListLandAdapter.ViewHolder> {
    private List<ProcurementBean.DataBean.ProductListBean> mList;
    private FlowSelectedProductChangeLandListener onItemClickListener;
    private int mIndex = -1;//选中的位置

    public void setData(List<ProcurementBean.DataBean.ProductListBean> list) {
        // Replaces the list reference without notifying the adapter, so the caller must trigger a
        // refresh for new rows to appear.
        this.mList = list;
    }

    public void setOnItemClickListener(FlowSelectedProductChangeLandListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent's layout params apply while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_info_goods_item_land, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Safe from a null list because getItemCount reports zero rows then and this is never
        // called.
        ProcurementBean.DataBean.ProductListBean productListBean = mList.get(position);
        holder.tvProductName.setText(productListBean.getSv_p_name());

        // TextUtils.isEmpty is true for both null and "", so the article number wins whenever it
        // has text and the barcode is the fallback.
        if (TextUtils.isEmpty(productListBean.getSv_p_artno())){
            holder.tvProductBarcode.setText(productListBean.getSv_p_barcode());
        }
        else {
            holder.tvProductBarcode.setText(productListBean.getSv_p_artno());
        }

        // With the permission, a price of 12.5 and a quantity of 4 give a unit price of 12.5 and a
        // total of 50, both formatted by getDoubleMoney. Without it, both fields show four
        // asterisks.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            holder.tvUnitPrice.setText(Global.getDoubleMoney(productListBean.getSv_pc_price()));
            holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(productListBean.getSv_pc_price(), productListBean.getSv_pc_pnumber())));
        } else {
            holder.tvUnitPrice.setText("****");
            holder.tvTotalPrice.setText("****");
        }
        holder.tvSpecs.setText(productListBean.getSv_p_specs());
        if (TextUtils.isEmpty(productListBean.getSv_p_artno())){
            holder.tvProductBarcode.setText(productListBean.getSv_p_barcode());
        }
        else {
            holder.tvProductBarcode.setText(productListBean.getSv_p_artno());
        }
        // The user's industry-type name selects the loader: if it contains the apparel text, the
        // apparel image loader is used, otherwise the retail one.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            UIUtils.setFZImg(productListBean.getSv_p_images(),holder.civProductImg);
        else
            UIUtils.setRetailImg(productListBean.getSv_p_images(), holder.civProductImg);
        // Purchase and gift quantities go through getDoubleString for display, not the money
        // format.
        holder.tvPurchaseNum.setText(Global.getDoubleString(productListBean.getSv_pc_pnumber()));
        holder.tvGiftNum.setText(Global.getDoubleString(productListBean.getSv_pc_give_number()));
    }

    @Override
    public int getItemCount() {
        // A list that is null, or not yet set, shows as zero rows.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Holder whose annotated fields are filled by ButterKnife.bind through the generated binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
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
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the selected position and redraws every row.
     */
    public void setColor(int position) {
        this.mIndex = position;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. RecyclerView then reuses a
        // holder only for that same position and creates a new holder for each newly seen
        // position.
        return position;
    }
}
