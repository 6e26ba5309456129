/*
 * Shows product records as RecyclerView rows with a CheckBox reflecting whether a matching
 * NewFlowDB row exists, and forwards row and image taps to a FlowSelectProductClickListener. Each
 * bind queries LitePal by the product's id and the adapter's handleType, sets the box from that
 * result, then fills the text and image views from the ListBean. This adapter only reads those
 * rows, so after they change the caller has to rebind rows to show the new state.
 */
package com.torvito.total.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class GoodsNewLandSelectProductAdapter extends RecyclerView.Adapter<GoodsNewLandSelectProductAdapter.ViewHolder> {
    private List<ProductNewBean.DataBean.ListBean> mList;
    private FlowSelectProductClickListener onItemClickListener;
    /**
     * Compared with the type column of NewFlowDB; the constructor always overwrites the initial
     * "1" with the caller's value.
     */
    private String handleType = "1";


    public GoodsNewLandSelectProductAdapter(List<ProductNewBean.DataBean.ListBean> mList, String handleType) {
        this.mList = mList;
        this.handleType = handleType;
    }

    @NonNull
    @Override
    public GoodsNewLandSelectProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_new_land_select_goods_item, parent, false);
        return new ViewHolder(view);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GoodsNewLandSelectProductAdapter.ViewHolder holder, int position) {
        ProductNewBean.DataBean.ListBean bean = mList.get(position);

        // Runs a database query on every bind, on the thread that binds the row; findFirst returns
        // null when no row has this product_id and type.
        NewFlowDB flowDB = LitePal.where("product_id=? and type = ?", String.valueOf(bean.getId()), handleType).findFirst(NewFlowDB.class);
        // Both branches set the box so a rebound holder never keeps the state from an earlier
        // bind.
        if (flowDB != null) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }
        holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));

        holder.tvGoodsName.setText(bean.getSv_p_name());
        holder.tvGoodsUnit.setText(bean.getSv_p_unit());
        holder.tvGoodsFirstCategory.setText(bean.getSv_pc_name());
        holder.tvGoodsSpec.setText(bean.getSv_p_specs());
        holder.tvCreateData.setText(bean.getSv_p_adddate());
        holder.tvGoodsBarcode.setText(bean.getSv_p_barcode());
        // Method 1 shows getSv_p_total_weight as the stock figure; any other method shows
        // getSv_p_storage.
        if (bean.getSv_pricing_method() == 1) { //称重
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_total_weight()));
        } else {
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_storage()));
        }
        // setFZImg or setRetailImg is chosen per row by whether the logged-in user's sv_uit_name
        // contains the fixed text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        }
        // The row tap sends the position fixed at bind time; the image tap reads getLayoutPosition
        // when tapped, so it follows moves made without a rebind.
        holder.View.setOnClickListener(view -> onItemClickListener.onProductClick(view, position));
        holder.civProductImg.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            onItemClickListener.onImgClick(view, layoutPosition);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        android.view.View View;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_unit)
        TextView tvGoodsUnit;
        @BindView(R.id.tv_goods_unit_price)
        TextView tvGoodsUnitPrice;
        @BindView(R.id.tv_create_data)
        TextView tvCreateData;
        @BindView(R.id.tv_goods_storage)
        TextView tvGoodsStorage;
        @BindView(R.id.tv_goods_first_category)
        TextView tvGoodsFirstCategory;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FlowSelectProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
