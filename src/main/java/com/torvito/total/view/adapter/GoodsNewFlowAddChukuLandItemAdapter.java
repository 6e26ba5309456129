/*
 * Shows one row per list entry, filling five text views with the entry's allocation code, target
 * name, source name, salesman name and creation date. The constructor keeps the caller's list
 * itself, so later changes to it appear after a notify call. A row tap is passed to the listener
 * from setOnItemClickListener, which must be set before the first tap. Because getItemViewType
 * returns the position, every row gets its own holder pool.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondFlowChukuList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class GoodsNewFlowAddChukuLandItemAdapter extends RecyclerView.Adapter<GoodsNewFlowAddChukuLandItemAdapter.ViewHolder> {
    private List<RespondFlowChukuList.DataBean.ListBean> listBeans;
    private int mIndex = -1;
    public GoodsNewFlowAddChukuLandItemAdapter(List<RespondFlowChukuList.DataBean.ListBean> listBeans){
        this.listBeans = listBeans;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Refers to the same view as itemView, which is the inflated row root.
         */
        View View;

        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_target_name)
        TextView tvTargetName;
        @BindView(R.id.tv_source_name)
        TextView tvSourceName;
        @BindView(R.id.tv_hand_people)
        TextView tvHandPeople;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this,itemView);
        }
    }


    @NonNull
    @Override
    public GoodsNewFlowAddChukuLandItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_chuku_land_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsNewFlowAddChukuLandItemAdapter.ViewHolder holder, final int position) {
        // getItemCount is zero for a null list, so this runs only with a non-null list and an
        // index in range.
        RespondFlowChukuList.DataBean.ListBean bean = listBeans.get(position);
        holder.tvNoid.setText(bean.getSv_allocation_code());
        holder.tvTargetName.setText(bean.getSv_target_name());
        holder.tvSourceName.setText(bean.getSv_source_name());
        holder.tvHandPeople.setText(bean.getSv_salesman_name());
        holder.tvCreateTime.setText(bean.getSv_creation_date());

        // The lambda keeps the position captured at bind time, and taps that NoDoubleClickUtils
        // reports as repeats are dropped.
        holder.itemView.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return listBeans == null ? 0 : listBeans.size();
    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
