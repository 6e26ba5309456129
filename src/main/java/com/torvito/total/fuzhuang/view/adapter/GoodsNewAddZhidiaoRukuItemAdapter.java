/*
 * Lists RespondAddZhidiaoRukuBean entries using the same row layout as GoodsNewAddRukuItemAdapter,
 * but fills the supplier and warehouse slots with the target and source names from the sv_zdyh
 * fields. Clicks reach the listener set through setOnItemClickListener unless NoDoubleClickUtils
 * flags them as repeats. setColor stores an index and redraws all rows.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.entity.RespondAddZhidiaoRukuBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class GoodsNewAddZhidiaoRukuItemAdapter extends RecyclerView.Adapter<GoodsNewAddZhidiaoRukuItemAdapter.ViewHolder> {

    private List<RespondAddZhidiaoRukuBean.DataBean.ListBean> listBeans;
    private OnItemClickListener onItemClickListener;
    private int mIndex = -1;


    public GoodsNewAddZhidiaoRukuItemAdapter(List<RespondAddZhidiaoRukuBean.DataBean.ListBean> data) {
        listBeans = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared layout is why the holder fields keep their supplier and warehouse names.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_ruku_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondAddZhidiaoRukuBean.DataBean.ListBean listBean = listBeans.get(position);
        holder.tvOrderId.setText(listBean.getSv_pc_noid());
        // The supplier slot shows the target name and the warehouse slot shows the source name, so
        // swapping these two lines swaps what the row reads.
        holder.tvSupplier.setText(listBean.getSv_zdyh_target_name());
        holder.tvWareHouse.setText(listBean.getSv_zdyh_source_name());

        holder.itemView.setOnClickListener(v -> {
            // The position was captured at bind time, so a row that moved without being rebound
            // reports its old index.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int index) {
        // mIndex starts at -1, matching no position. The notify call then rebinds all visible
        // rows.
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_ware_house)
        TextView tvWareHouse;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
