/*
 * Lists response entries in a RecyclerView, with one inflated row per entry showing order id,
 * target name, source name and examine date. Row clicks pass through NoDoubleClickUtils and go,
 * with the row position, to the listener from setOnItemClickListener.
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
import com.torvito.total.model.entity.RespondAddZhidiaoRukuBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class GoodsNewAddZhidiaoRukuItemLandAdapter extends RecyclerView.Adapter<GoodsNewAddZhidiaoRukuItemLandAdapter.ViewHolder> {

    private List<RespondAddZhidiaoRukuBean.DataBean.ListBean> listBeans;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at -1; setColor stores a new value here and then redraws every row.
     */
    private int mIndex = -1;

    public GoodsNewAddZhidiaoRukuItemLandAdapter(List<RespondAddZhidiaoRukuBean.DataBean.ListBean> orderDetailBeans) {
        this.listBeans = orderDetailBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_ruku_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondAddZhidiaoRukuBean.DataBean.ListBean listBean = listBeans.get(position);
        holder.tvOrderId.setText(listBean.getSv_pc_noid());
        holder.tvTargetName.setText(listBean.getSv_zdyh_target_name());
        holder.tvSourceName.setText(listBean.getSv_zdyh_source_name());
        holder.tvCreateTime.setText(listBean.getSv_zdyh_examine_date());
        //item的点击事件
        holder.itemView.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()){

                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any row is clicked.
                onItemClickListener.onItemClick(v, position);
            }

        });
    }

    /**
     * Makes every row its own view type, so a holder is only reused for the same position;
     * onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty. onBindViewHolder only sees positions below this count.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View View;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.tv_target_name)
        TextView tvTargetName;

        @BindView(R.id.tv_source_name)
        TextView tvSourceName;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * notifyDataSetChanged rebinds all rows, not just the old and new index.
     */
    public void setColor(int index){
        mIndex = index;
        notifyDataSetChanged();
    }

}
