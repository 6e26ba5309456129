/*
 * Shows selected NewFlowDB products in a RecyclerView, one row per list entry, with name, specs,
 * article number or barcode, image, quantity, unit price and line total. Prices are masked unless
 * the current user has the "Sv_purchaseprice" commodity authority. Clicks on the image, quantity,
 * unit price and delete views are forwarded to the listener given to setOnItemClickListener, and
 * that listener is dereferenced without a check. The list passed to the constructor is stored as
 * is, so later changes to it show after the adapter is notified.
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewYaohuoSelectedProductLandAdapter extends RecyclerView.Adapter<NewYaohuoSelectedProductLandAdapter.ViewHolder> {

    /**
     * Caller's list. getItemCount treats null as empty, so onBindViewHolder is only reached for a
     * non-null list.
     */
    private List<NewFlowDB> mList;
    private FlowSelectedProductChangeLandListener onItemClickListener;
    /**
     * Row index stored by setColor. It starts at -1, which matches no position.
     */
    private int mIndex = -1;

    public NewYaohuoSelectedProductLandAdapter(List<NewFlowDB> list) {
        this.mList = list;
    }


    @NonNull
    @Override
    public NewYaohuoSelectedProductLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_yaohuo_selected_goods_item_land, parent, false);
        return new NewYaohuoSelectedProductLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewYaohuoSelectedProductLandAdapter.ViewHolder holder, int position) {
        NewFlowDB newFlowDB = mList.get(position);
        // With the authority, the total is quantity times unit price. For example, quantity 4 at
        // unit price 2.5 passes multiply(4, 2.5) to getDoubleMoney. Without the authority, both
        // price fields show "****".
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            holder.tvUnitPrice.setText(Global.getDoubleMoney(newFlowDB.getSv_p_unitprice()));
            holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(newFlowDB.getQuantity(), newFlowDB.getSv_p_unitprice())));
        } else {
            holder.tvUnitPrice.setText("****");
            holder.tvTotalPrice.setText("****");
        }

        holder.tvProductName.setText(newFlowDB.getSv_p_name());
        holder.tvSpecs.setText(newFlowDB.getSv_p_specs());
        // The article number wins when present. The barcode is shown only when sv_p_artno is null
        // or empty, which TextUtils.isEmpty treats alike.
        if (TextUtils.isEmpty(newFlowDB.getSv_p_artno())) {
            holder.tvProductBarcode.setText(newFlowDB.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(newFlowDB.getSv_p_artno());
        }
        // The image loader is chosen by whether the logged-in user's sv_uit_name contains the
        // fixed text. That name must be non-null here, or contains throws.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            UIUtils.setFZImg(newFlowDB.getSv_p_images(), holder.civProductImg);
        else UIUtils.setRetailImg(newFlowDB.getSv_p_images(), holder.civProductImg);

        holder.tvPurchaseNum.setText(Global.getDoubleString(newFlowDB.getQuantity()));

        // The image click reads the holder's layout position at click time, not the position
        // captured at bind.
        holder.civProductImg.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            onItemClickListener.onImgClick(view, pos);
        });

        // The quantity, price and delete handlers pass the bind-time position to the listener.
        holder.tvPurchaseNum.setOnClickListener(view -> {
            onItemClickListener.onChangePurchase(view, position);
        });

        holder.tvUnitPrice.setOnClickListener(view -> {
            onItemClickListener.onChangePrice(view, position);
        });

        holder.tvDelete.setOnClickListener(view -> {
            onItemClickListener.onDelete(view, position);
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is set.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FlowSelectedProductChangeLandListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the index and redraws every row through notifyDataSetChanged.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for the same
        // position. onCreateViewHolder ignores viewType, so every row uses the same layout.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root of the row, passed to ButterKnife.bind as the view to search.
         */
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_purchase_num)
        TextView tvPurchaseNum;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields through the matching _ViewBinding class. It throws if any
            // required id is missing from the layout.
            ButterKnife.bind(this, View);
        }

    }
}
