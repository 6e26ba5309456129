/*
 * Shows products as a checkable list for label printing and keeps the checked ones in
 * mSelectProductList. onBindViewHolder fills in the price, the name with its specs, the stock, the
 * image and the checkbox; a row counts as checked when its product_id matches an entry in the
 * selection. Tapping a row toggles the checkbox, adds the bean to the selection or removes it, and
 * then reports the tap to the FztableProductClickListener. Tapping the image reports separately.
 * Callers read the selection with getSelectItem and change it with setSelectItem or clearItem,
 * each of which rebinds all rows.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewFzLabelPrintingAdapter extends RecyclerView.Adapter<NewFzLabelPrintingAdapter.ViewHolder> {

    /**
     * Called on every row tap and image tap without a null check, so setOnItemClickListener must
     * be called before any tap.
     */
    private FztableProductClickListener mOnItemClickListener;
    private List<NewFzPrintProductBean.DataBean.ListBean> mList;
    /**
     * Checked products, matched by product_id and not by identity; getSelectItem hands out this
     * same list.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> mSelectProductList = new ArrayList<>();

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public NewFzLabelPrintingAdapter(List<NewFzPrintProductBean.DataBean.ListBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_label_printing_item, parent, false);
        ViewHolder itemViewHolder = new ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NewFzPrintProductBean.DataBean.ListBean bean = mList.get(position);

        // The price is formatted by Global.getDoubleMoney and shown with the ￥ symbol.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        String productName = bean.getSv_p_name();
        // Specs are appended in parentheses only when non-empty; for example, name "Shirt" with
        // specs "L" shows "Shirt(L)".
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            productName = productName + "(" + bean.getSv_p_specs() + ")";
        }
        holder.tvProductName.setText(productName);
        // Exactly one storage marker is visible: the blue one when stock is above zero, and the
        // green one at zero or below.
        if (bean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }

        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_storage())));
        // The image loader depends on whether the logged-in user's type name contains the fixed
        // text, so Login user info must already be loaded when rows bind.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        }

        // The whole selection is scanned on every bind, and the checkbox is then set in both
        // directions because recycled holders keep their earlier checked state.
        boolean isSelect = false;
        for (NewFzPrintProductBean.DataBean.ListBean bean1 : mSelectProductList) {
            if (bean.getProduct_id() == bean1.getProduct_id()) {
                isSelect = true;
            }
        }
        if(isSelect){
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }

        holder.view.setOnClickListener(v -> {
            // The checkbox mirrors the selection after binding, so its state decides whether this
            // tap adds or removes.
            if(holder.checkbox.isChecked()){
                holder.checkbox.setChecked(false);
                // The loop keeps the last matching index, so if setSelectItem supplied duplicate
                // product_ids, one tap removes only that one entry and the row shows checked again
                // on the next bind.
                int removeIndex = -1;
                for (int i = 0; i < mSelectProductList.size(); i++) {
                    NewFzPrintProductBean.DataBean.ListBean bean1 = mSelectProductList.get(i);
                    if (bean.getProduct_id() == bean1.getProduct_id()) {
                        removeIndex = i;
                    }
                }
                if(removeIndex> -1){
                    mSelectProductList.remove(removeIndex);
                }

            }else {
                holder.checkbox.setChecked(true);
                mSelectProductList.add(bean);
            }

            // The position is the one captured at bind time, and it is reported after the
            // selection changes, so the listener sees the updated selection.
            mOnItemClickListener.onProductClick(v,position);
        });

        holder.civProductImg.setOnClickListener(v -> {
            mOnItemClickListener.onImgClick(v,position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are never shared
        // between positions.
        return position;
    }

    /**
     * Returns the internal list itself, not a copy; a caller's changes alter which rows show as
     * checked at the next bind.
     */
    public List<NewFzPrintProductBean.DataBean.ListBean> getSelectItem() {
        return mSelectProductList;
    }

    /**
     * Copies the entries into the internal list, so later changes to the argument do not reach the
     * adapter. Passing the list from getSelectItem empties the selection, because clear() runs on
     * that same list before addAll.
     */
    public void setSelectItem(List<NewFzPrintProductBean.DataBean.ListBean> list){
        mSelectProductList.clear();
        mSelectProductList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and rebinds, so every checkbox shows unchecked.
     */
    public void clearItem() {
        mSelectProductList.clear();
        notifyDataSetChanged();
    }
}
