/*
 * Shows the product lines of one supplier statement, one adapter_supplier_detail_info_item row per
 * entry in the caller's list, with no tap handling.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.SupplierStatementsDetail;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 对账详情里的商品行：名称、规格、条码、单位、数量和赠送数量。
 */
public class StatementsDetailAdapter extends RecyclerView.Adapter<StatementsDetailAdapter.ViewHolder> {

    /**
     * Held by reference from the caller, so changes to it need a notify call on this adapter; a
     * null list gives zero rows.
     */
    private List<SupplierStatementsDetail.DataBean.ProductListBean> mList;

    public StatementsDetailAdapter(List<SupplierStatementsDetail.DataBean.ProductListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_supplier_detail_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SupplierStatementsDetail.DataBean.ProductListBean bean = mList.get(position);
        holder.tvProductName.setText(bean.getSv_p_name());
        // Specs that are null or empty show as an empty string.
        holder.tvProductDescription.setText(TextUtils.isEmpty(bean.getSv_p_specs()) ? "" : bean.getSv_p_specs());
        holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        holder.tvUnit.setText(bean.getSv_p_unit());
        // Quantity and gift quantity are doubles, turned into text by Global.getDoubleString.
        holder.tvNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));
        holder.tvGiftNum.setText(Global.getDoubleString(bean.getSv_pc_give_number()));
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so the list can be attached before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductDescription;
        TextView tvProductBarcode;
        TextView tvUnit;
        TextView tvNum;
        TextView tvGiftNum;

        ViewHolder(View view) {
            super(view);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvProductDescription = view.findViewById(R.id.tv_product_description);
            tvProductBarcode = view.findViewById(R.id.tv_product_barcode);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvNum = view.findViewById(R.id.tv_num);
            tvGiftNum = view.findViewById(R.id.tv_gift_num);
        }
    }
}
