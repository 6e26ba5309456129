/*
 * Binds products into selectable rows for picking return goods. On each bind, LitePal is asked for
 * a TuihuoDB row whose product_id matches the product, and the box is checked when one exists, so
 * the stored rows, not the list, decide the checked state. Checkbox and image taps go to the
 * FlowSelectProductClickListener given to setOnItemClickListener, which must be set before any row
 * is tapped. setColor marks one position with a highlight and redraws every row.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.text.TextUtils;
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

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class GoodsNewReturnSelectProductAdapter extends RecyclerView.Adapter<GoodsNewReturnSelectProductAdapter.ViewHolder> {
    private List<ProductNewBean.DataBean.ListBean> mList;
    private FlowSelectProductClickListener onItemClickListener;
    /**
     * Highlighted position; -1 matches no row, since positions start at 0.
     */
    private int mIndex = -1;

    public GoodsNewReturnSelectProductAdapter(List<ProductNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_new_select_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductNewBean.DataBean.ListBean basicProduct = mList.get(position);
        // One query runs per bound row, so each bind shows the database state at that moment.
        TuihuoDB tuihuoDB = LitePal.where("product_id=?", String.valueOf(basicProduct.getId())).findFirst(TuihuoDB.class);
        if (null != tuihuoDB) {
            holder.cbSelect.setChecked(true);
        } else {
            holder.cbSelect.setChecked(false);
        }
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(basicProduct.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(basicProduct.getSv_p_name());
        holder.tvProductDescription.setText(basicProduct.getSv_p_specs());

        // The item number is shown when present; otherwise the barcode is shown.
        if (TextUtils.isEmpty(basicProduct.getSv_p_artno())) {
            holder.tvProductBarcode.setText(basicProduct.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(basicProduct.getSv_p_artno());
        }
        // Pricing method 0 shows the stock count; any other value shows the total weight.
        if (basicProduct.getSv_pricing_method() == 0) {
            holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(basicProduct.getSv_p_storage()));
        } else {
            holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(basicProduct.getSv_p_total_weight()));
        }
        UIUtils.setFZImg(basicProduct.getSv_p_images(), holder.civProductImg);

        // Passes the position captured at bind time and the box's state after the click.
        holder.cbSelect.setOnClickListener(v -> onItemClickListener.onSelectChange(holder.cbSelect, position, holder.cbSelect.isChecked()));

        holder.civProductImg.setOnClickListener(v -> {
                    // Reads the position when the tap happens, not when the row was bound.
                    int position1 = holder.getLayoutPosition();
                    onItemClickListener.onImgClick(v, position1);
                }
        );
        // Each bind sets either the highlight or the default background, so no row keeps a
        // background from an earlier bind.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        /**
         * Holds the row's root view.
         */
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            // Fills the annotated fields from the views in itemView.
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * 列表点击监听
     */
    public void setOnItemClickListener(FlowSelectProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Moves the highlight to index, and -1 clears it; redrawing every row runs the database lookup
     * again for each row bound.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for rows of
        // that same position.
        return position;
    }
}
