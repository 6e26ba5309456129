/*
 * Lists the spec variants of a product, one row per ProductCustomdDetailListBean. Each row shows
 * the first attribute's group and name and the variant's storage number. A row hides its group
 * label when it matches the previous row's group, so a run of adjacent rows with one group shows
 * the label only once.
 */
package com.torvito.total.retail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;

import java.util.List;

public class RetailDetailAdapter extends RecyclerView.Adapter<RetailDetailAdapter.ViewHolder> {
    private List<ProductCustomdDetailListBean> detailListBeans;

    /**
     * Only swaps the list reference and makes no notify call.
     */
    public void setData(List<ProductCustomdDetailListBean> detailListBeans) {
        this.detailListBeans = detailListBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_detail_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Only the first attribute of the first spec is compared, and only with the row directly
        // above. For example, groups A, A, B give visible, invisible, visible. INVISIBLE keeps the
        // label's space in the layout. Every row needs a non-empty spec list and attribute list,
        // or get(0) throws.
        if (i > 0 && detailListBeans.get(i).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_group().equals(detailListBeans.get(i - 1).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_group()))
            viewHolder.tvColor.setVisibility(View.INVISIBLE);
        else
            viewHolder.tvColor.setVisibility(View.VISIBLE);
        viewHolder.tvColor.setText(detailListBeans.get(i).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_group());
        viewHolder.tvSpec.setText(detailListBeans.get(i).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        // Storage is an int turned into text, so 0 shows as "0".
        viewHolder.tvStorage.setText(String.valueOf(detailListBeans.get(i).getSv_p_storage()));
    }

    @Override
    public int getItemCount() {
        return detailListBeans == null ? 0 : detailListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position as the type stops holders being shared between positions.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Color)
        TextView tvColor;
        @BindView(R.id.tv_Spec)
        TextView tvSpec;
        @BindView(R.id.tv_Storage)
        TextView tvStorage;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
