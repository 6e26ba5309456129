/*
 * Shows picked NewFlowDB records as table-style rows. Each row has purchase quantity, gift
 * quantity, unit price, line total, specs and a delete control. Clicks go to the listener set
 * through setOnItemClickListener, which must exist before any click. The image handler passes the
 * layout position read at click time. The purchase, gift, price and delete handlers pass the
 * position captured at bind time. setColor stores an index and rebinds all rows.
 */
package com.torvito.total.fuzhuang.view.adapter;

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

public class GoodsNewSelectedProductLandAdapter extends RecyclerView.Adapter<GoodsNewSelectedProductLandAdapter.ViewHolder> {

    private FlowSelectedProductChangeLandListener onItemClickListener;
    private List<NewFlowDB> mList;
    private int mIndex = -1;

    public GoodsNewSelectedProductLandAdapter(List<NewFlowDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public GoodsNewSelectedProductLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_selected_goods_item_land,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        NewFlowDB flowDB = mList.get(position);
        /**
         * 是否有进货价查看权限
         */
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            // The line total passes quantity and unit price to CalculateUtil.multiply and formats
            // the result with Global.getDoubleMoney.
            holder.tvUnitPrice.setText(Global.getDoubleMoney(flowDB.getSv_p_unitprice()));
            holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(flowDB.getQuantity(),
                    flowDB.getSv_p_unitprice())));
        } else {
            // The total is masked along with the unit price, so the price can't be worked out from
            // it.
            holder.tvUnitPrice.setText("****");
            holder.tvTotalPrice.setText("****");
        }

        holder.tvProductName.setText(flowDB.getSv_p_name());
        //规格
        holder.tvSpecs.setText(flowDB.getSv_p_specs());

        // The article number is preferred; the barcode is used only when it is null or empty.
        if (TextUtils.isEmpty(flowDB.getSv_p_artno())) {
            holder.tvProductBarcode.setText(flowDB.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(flowDB.getSv_p_artno());
        }

        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(flowDB.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(flowDB.getSv_p_images(), holder.civProductImg);
        }

        holder.tvPurchaseNum.setText(Global.getDoubleString(flowDB.getQuantity()));
        // The gift quantity is formatted the same way as the purchase quantity.
        holder.tvGiftNum.setText(Global.getDoubleString(flowDB.getGiftNum()));


        holder.civProductImg.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();

            onItemClickListener.onImgClick(v, position1);
        });
        holder.tvPurchaseNum.setOnClickListener(v -> {
            // This handler, and the gift, price and delete handlers below, use the position
            // captured when the row was bound, not the layout position.
            onItemClickListener.onChangePurchase(v, position);
        });
        holder.tvGiftNum.setOnClickListener(v -> {
            onItemClickListener.onChangeGift(v, position);
        });
        holder.tvUnitPrice.setOnClickListener(v -> {
            onItemClickListener.onChangePrice(v, position);
        });
        holder.tvDelete.setOnClickListener(v -> {
            onItemClickListener.onDelete(v, position);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so holders are reused only
        // for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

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
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(FlowSelectedProductChangeLandListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the index and rebinds every visible row through notifyDataSetChanged.
     */
    public void setColor(int index) {
        //传递过来的下表
        this.mIndex = index;
        //刷新适配器
        notifyDataSetChanged();
    }

}
