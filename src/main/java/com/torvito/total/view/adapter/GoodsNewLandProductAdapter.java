/*
 * Fills RecyclerView rows with product records and forwards row and image taps to a
 * FztableProductClickListener. onCreateViewHolder inflates the row layout and ViewHolder binds its
 * views with ButterKnife; onBindViewHolder then copies one ListBean into those views and sets both
 * click handlers. The click handlers call the listener directly, so setOnItemClickListener has to
 * be called before rows can be tapped.
 */
package com.torvito.total.view.adapter;

import android.annotation.SuppressLint;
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
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewLandProductAdapter extends RecyclerView.Adapter<GoodsNewLandProductAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor; a null list shows no rows.
     */
    private List<ProductNewBean.DataBean.ListBean> mList;
    private FztableProductClickListener onItemClickListener;

    public GoodsNewLandProductAdapter(List<ProductNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public GoodsNewLandProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent here
        // only supplies layout params.
        View view = inflater.inflate(R.layout.adapter_new_land_goods_item, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GoodsNewLandProductAdapter.ViewHolder holder, int position) {
        ProductNewBean.DataBean.ListBean bean = mList.get(position);

        // Only the price and the storage value pass through Global formatting; the other text
        // fields show the bean's values unchanged.
        holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));

        holder.tvGoodsName.setText(bean.getSv_p_name());
        holder.tvGoodsUnit.setText(bean.getSv_p_unit());
        holder.tvGoodsFirstCategory.setText(bean.getSv_pc_name());
        holder.tvGoodsSpec.setText(bean.getSv_p_specs());
        holder.tvCreateData.setText(bean.getSv_p_adddate());
        holder.tvGoodsBarcode.setText(bean.getSv_p_barcode());
        // Pricing method 1 puts getSv_p_total_weight in the storage view; any other value, 0
        // included, puts getSv_p_storage there.
        if (bean.getSv_pricing_method() == 1) {
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_total_weight()));
        } else {
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_storage()));
        }
        // The image loader is chosen per row from the logged-in user's sv_uit_name: setFZImg when
        // it contains the fixed text, setRetailImg otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        }

        // The row click reports the position captured at bind time, while the image click reads
        // getLayoutPosition at tap time, so the two can differ if rows move without a rebind.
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

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;

            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
