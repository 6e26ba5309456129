/*
 * Shows the product lines of a procurement record in a RecyclerView, one row per ProductListBean,
 * with name, specs, code, unit, quantity and gift quantity. onCreateViewHolder inflates a row
 * whose views the ViewHolder binds by id, and onBindViewHolder writes the bean at that position
 * straight into them.
 */
package com.torvito.total.view.adapter;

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

import com.torvito.total.R;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class SupplierDetailInfoAdapter extends RecyclerView.Adapter<SupplierDetailInfoAdapter.ViewHolder> {
    private List<ProcurementBean.DataBean.ProductListBean> mList;
    /**
     * Starts at -1; setColor stores a new value here and redraws every row.
     */
    private int mIndex = -1;

    public SupplierDetailInfoAdapter(List<ProcurementBean.DataBean.ProductListBean> mList) {
        this.mList = mList;
    }

    /**
     * Only replaces the list reference and calls no notify method, so rows on screen update only
     * after the adapter is notified.
     */
    public void setData(List<ProcurementBean.DataBean.ProductListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_supplier_detail_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ProcurementBean.DataBean.ProductListBean bean = mList.get(position);
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductDescription.setText(bean.getSv_p_specs());
        // The code field shows the article number when one is set and falls back to the barcode
        // when the article number is null or empty.
        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());
        }
        holder.tvUnit.setText(bean.getSv_p_unit());
        // Both quantities go through Global.getDoubleString before display.
        holder.tvNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));
        holder.tvGiftNum.setText(Global.getDoubleString(bean.getSv_pc_give_number()));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind reads it.
        return mList == null ? 0 : mList.size();
    }

    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one row is reused only for that
        // same row.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
