/*
 * Shows a read-only list of clothing variants with colour, size and stock. The list comes from
 * setData, and the colour of rows that repeat the previous row's colour is hidden. Every position
 * reports its own view type.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;

import java.util.List;

/**
 * 服装查看明细界面
 */
public class FzDetailAdapter extends RecyclerView.Adapter<FzDetailAdapter.ViewHolder> {

    private List<ProductCustomdDetailListBean> detailListBeans;

    public FzDetailAdapter() {
    }

    /**
     * This does not notify the adapter. The caller must refresh it for the new rows to appear.
     */
    public void setData(List<ProductCustomdDetailListBean> list) {
        this.detailListBeans = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_detail_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {


        // The first row, or a row whose colour differs from the previous one, shows the colour
        // label. A repeat of the same colour hides it but keeps its space in the layout.
        if (i <= 0 || !detailListBeans.get(i).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name().equals(detailListBeans.get(i - 1).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name())) {
            holder.tvColor.setVisibility(View.VISIBLE);
        } else {
            holder.tvColor.setVisibility(View.INVISIBLE);
        }
        // The text is set even on hidden rows, so a holder made visible later shows the right
        // colour. Each bean needs two spec entries with one attribute each.
        holder.tvColor.setText(detailListBeans.get(i).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        holder.tvSpec.setText(detailListBeans.get(i).getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        holder.tvStorage.setText(String.valueOf(detailListBeans.get(i).getSv_p_storage()));
    }


    @Override
    public int getItemCount() {
        // A null list, before setData is called, shows no rows.
        return detailListBeans == null ? 0 : detailListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Color)
        TextView tvColor;
        @BindView(R.id.tv_Spec)
        TextView tvSpec;
        @BindView(R.id.tv_Storage)
        TextView tvStorage;
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Returning the position gives every row a view type of its own. Holders are therefore created
     * per position and are not reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
