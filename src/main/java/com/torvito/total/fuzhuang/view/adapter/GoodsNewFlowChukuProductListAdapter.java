/*
 * Lists the products of a RespondFlowChukuedInfoBean as rows of name, spec, barcode and quantity.
 * The adapter has no list until setData supplies one, and getItemCount reports zero while it is
 * null. onBindViewHolder reads the quantity from either the weight or the piece count, depending
 * on the product's pricing method.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondFlowChukuedInfoBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsNewFlowChukuProductListAdapter extends RecyclerView.Adapter<GoodsNewFlowChukuProductListAdapter.ViewHolder> {
    private List<RespondFlowChukuedInfoBean.DataBean.QueryListBean> mList;
    private int mIndex = -1;

    /**
     * This only swaps the reference and makes no notify call, so the caller must refresh the
     * adapter after passing in a new list.
     */
    public void setData(List<RespondFlowChukuedInfoBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_flow_chuku_goods_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondFlowChukuedInfoBean.DataBean.QueryListBean bean = mList.get(position);


        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductDescription.setText(bean.getSv_zdyh_specs());
        holder.tvProductBarcode.setText(bean.getSv_p_barcode());

        // Pricing method 1 shows the weight, formatted by Global.getDoubleString, in both tvUnit
        // and tvNum. Any other value, such as 0 or 2, shows sv_pc_pnumber in both instead.
        if (bean.getSv_pricing_method() == 1){
            holder.tvUnit.setText(Global.getDoubleString(bean.getSv_p_weight()));
            holder.tvNum.setText(Global.getDoubleString(bean.getSv_p_weight()));
        }else {
            holder.tvUnit.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));
            holder.tvNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Records index in mIndex and rebinds every row.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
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

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
