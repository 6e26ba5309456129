/*
 * Lists the TuihuoDB rows chosen for a return in a RecyclerView, one row per item, showing name,
 * specs, code, quantity and prices, and highlights one selected row. The screen supplies the list
 * at construction and a FlowSelectedProductChangeLandListener through setOnItemClickListener. Taps
 * on a row's image, quantity, unit price and delete cells are forwarded to that listener along
 * with a position. setColor stores the highlighted index and redraws every row. The list is held
 * by reference, so its size and contents are read again at each bind.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewReturnSelectedLandAdapter extends RecyclerView.Adapter<NewReturnSelectedLandAdapter.ViewHolder> {

    private List<TuihuoDB> mList;
    private FlowSelectedProductChangeLandListener onItemClickListener;
    /**
     * Index of the highlighted row. -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;

    /**
     * The list is kept as passed, not copied; a null list gives an item count of zero.
     */
    public NewReturnSelectedLandAdapter(List<TuihuoDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_new_return_selected_goods_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TuihuoDB bean = mList.get(position);

        // Prices are shown only with the ReturnGoods_Price_Total authority; otherwise both price
        // cells are masked. The total is quantity times unit price, e.g. 3 × 12.5 = 37.5, before
        // getDoubleMoney formats it.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {

            holder.tvUnitPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));
            holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice())));

        } else {
            holder.tvUnitPrice.setText("****");
            holder.tvTotalPrice.setText("****");

        }
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvSpecs.setText(bean.getSv_p_specs());
        // The code cell prefers sv_p_artno and falls back to sv_p_barcode when the artno is null
        // or empty.
        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());

        }
        // The image loader is chosen from the logged-in user's sv_uit_name: setFZImg when it
        // contains the given text, setRetailImg otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);

        holder.tvPurchaseNum.setText(Global.getDoubleString(bean.getQuantity()));
        // The image click reads the holder's layout position at click time, while the other three
        // listeners use the position captured at bind time. All four dereference
        // onItemClickListener without a check, so setOnItemClickListener must be called before the
        // first tap.
        holder.civProductImg.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            onItemClickListener.onImgClick(view, pos);

        });
        holder.tvPurchaseNum.setOnClickListener(view -> onItemClickListener.onChangePurchase(view, position));
        // Editing the unit price needs the ReturnGoods_Price authority, which is separate from the
        // one that reveals prices; without it the tap is ignored.
        holder.tvUnitPrice.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price"))
                return;
            onItemClickListener.onChangePrice(view, position);
        });
        holder.tvDelete.setOnClickListener(view -> onItemClickListener.onDelete(view, position));

        // Both branches set a background, so a reused view never keeps the highlight of an earlier
        // bind.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FlowSelectedProductChangeLandListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Any index that matches no position, such as -1, clears the highlight. The full refresh
     * redraws both the previously highlighted row and the new one.
     */
    public void setColor(int soldCurrentIndex) {
        mIndex = soldCurrentIndex;
        notifyDataSetChanged();

    }

    /**
     * Returning the position gives every row its own view type. A holder is therefore reused only
     * for the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, and View holds the row's
     * root view.
     */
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
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }


    }

}
