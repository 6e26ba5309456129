package com.torvito.total.fuzhuang_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * Adapter for the stock product list; enterType picks which price permission gates the price
 * column, and priceMethod is stored but not read by the binding shown.
 */
public class StockProductAdapter extends RecyclerView.Adapter<StockProductAdapter.ViewHolder> {
    private List<GlobalProductBeanDB> mList;
    private FztableProductClickListener mFzProductClickListener;
    private int priceMethod;
    private Activity activity;
    private int enterType;

    /**
     * The list is held by reference, so callers must call a notify method after changing it.
     */
    public StockProductAdapter(Activity activity, List<GlobalProductBeanDB> list, int enterType) {
        this.mList = list;
        this.activity = activity;
        this.enterType = enterType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_product_item, parent, false);
        return new ViewHolder(view);
    }

    public void setPriceMethod(int method) {
        priceMethod = method;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlobalProductBeanDB product = mList.get(position);
        // Stays false for any enterType other than 0 to 3, so the price is masked for unknown
        // entry types.
        boolean isAuthorityPrice = false;

        // the price permission checked depends on the entry type
        if (enterType == 0) {
            isAuthorityPrice = AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total");
        } else if (enterType == 1) {
            isAuthorityPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total");
        } else if (enterType == 2) {
            isAuthorityPrice = AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total");
        } else if (enterType == 3) {
            isAuthorityPrice = AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total");
        }

        if (isAuthorityPrice) {
            // A last purchase price of exactly 0 is treated as absent and falls back to the plain
            // purchase price.
            if (product.getSv_last_purchaseprice() != 0) {
                holder.tvProductPrice.setText(Global.getDoubleMoney(product.getSv_last_purchaseprice()));
            } else {
                holder.tvProductPrice.setText((Global.getDoubleMoney(product.getSv_purchaseprice())));
            }
        } else {
            // Without the permission the price text is emptied and only the mask is shown, so the
            // real value never reaches the view.
            holder.tvProductPrice.parsePrice2("").showSymbol("****");
        }
        holder.tvProductName.setText(product.getSv_p_name());
        holder.tvProductDescription.setText(product.getSv_p_specs());
        // Exactly one of the two storage badges is visible: blue for positive stock, green for
        // zero or negative stock.
        if (product.getSv_p_storage() > 0) {
            holder.tv_storage_blue.setVisibility(View.VISIBLE);
            holder.tv_storage_green.setVisibility(View.GONE);
        } else {
            holder.tv_storage_blue.setVisibility(View.GONE);
            holder.tv_storage_green.setVisibility(View.VISIBLE);
        }
        holder.tv_sv_p_storage.setText(String.valueOf(Global.getDoubleString(product.getSv_p_storage())));

        UIUtils.setImg(product.getSv_p_images(), holder.civProductImg);

        holder.View.setOnClickListener(view -> {
            // The layout position is read at click time rather than captured from position, so the
            // index stays correct after rows shift.
            int postion = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(view, postion);
        });

        holder.civProductImg.setOnClickListener(view -> {
            // The image tap is debounced; the row tap is not.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int postion = holder.getLayoutPosition();
                mFzProductClickListener.onImgClick(view, postion);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener fzProductClickListener) {
        this.mFzProductClickListener = fzProductClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_storage_blue)
        TextView tv_storage_blue;
        @BindView(R.id.tv_storage_green)
        TextView tv_storage_green;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;

        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, View);
        }
    }
}
