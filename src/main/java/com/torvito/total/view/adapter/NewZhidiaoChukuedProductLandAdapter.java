/*
 * Shows RespondFlowChukuedInfoBean QueryListBean entries in a RecyclerView as read-only rows of
 * name, barcode, specs and two count columns. There is no click handling and no listener. setData
 * replaces the list without notifying, so rows change only after a notify call such as the one in
 * setColor.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.RespondFlowChukuedInfoBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewZhidiaoChukuedProductLandAdapter extends RecyclerView.Adapter<NewZhidiaoChukuedProductLandAdapter.ViewHolder> {

    /**
     * Null until setData. getItemCount returns 0 in that state.
     */
    private List<RespondFlowChukuedInfoBean.DataBean.QueryListBean> mList;
    private int mIndex = -1;

    /**
     * Swaps the list reference only. The RecyclerView keeps showing the old rows until notified.
     */
    public void setData(List<RespondFlowChukuedInfoBean.DataBean.QueryListBean> data) {
        mList = data;
    }


    @NonNull
    @Override
    public NewZhidiaoChukuedProductLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout as NewZhidiaoChukuProductLandAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_zhidiao_chuku_goods_item_land, parent, false);
        return new NewZhidiaoChukuedProductLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewZhidiaoChukuedProductLandAdapter.ViewHolder holder, int position) {
        RespondFlowChukuedInfoBean.DataBean.QueryListBean queryListBean = mList.get(position);
        holder.tvProductName.setText(queryListBean.getSv_p_name());
        holder.tvProductBarcode.setText(queryListBean.getSv_p_barcode());
        holder.tvSpec.setText(queryListBean.getSv_zdyh_specs());
        // Both columns show the same value. With pricing method 1 it is sv_p_weight. With any
        // other method it is sv_pc_pnumber.
        if (queryListBean.getSv_pricing_method() == 1) {
            holder.tvOrderCount.setText(Global.getDoubleString(queryListBean.getSv_p_weight()));
            holder.tvChukuCount.setText(Global.getDoubleString(queryListBean.getSv_p_weight()));
        } else {

            holder.tvOrderCount.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber()));
            holder.tvChukuCount.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber()));
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is set.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Stores the index and triggers a full redraw.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and the same layout is used for all of them.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root, searched by ButterKnife.bind.
         */
        View View;
        @BindView(R.id.tv_good_name)
        TextView tvProductName;
        @BindView(R.id.tv_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_chuku_count)
        TextView tvChukuCount;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, View);
        }

    }
}
