/*
 * Shows one row per list entry with its code, target and source names, examine date, process name
 * and remark. A row tap first asks AuthorityUtils for the stock-flow right
 * "Direct_Require_EnterAdd". If that right is missing, it shows a toast and stops. Otherwise it
 * passes the tap to the listener from setOnItemClickListener. As with the other row adapters,
 * getItemViewType returns the position, so each row has its own holder pool.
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
import com.torvito.total.model.entity.RespondFlowRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewFlowRukuedItemLandAdapter extends RecyclerView.Adapter<GoodsNewFlowRukuedItemLandAdapter.ViewHolder> {

    private List<RespondFlowRukuedBean.DataBean.ListBean> listBeans;
    private int mIndex = -1;

    public GoodsNewFlowRukuedItemLandAdapter(List<RespondFlowRukuedBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_target_name)
        TextView tvTargetName;
        @BindView(R.id.tv_source_name)
        TextView tvSourceName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        /**
         * Refers to the same view as itemView.
         */
        View View;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public GoodsNewFlowRukuedItemLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_flow_rukued_item_land, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsNewFlowRukuedItemLandAdapter.ViewHolder holder, final int position) {
        // Runs only for positions below getItemCount, which is zero when the list is null.
        RespondFlowRukuedBean.DataBean.ListBean bean = listBeans.get(position);
        holder.tvNoid.setText(bean.getSv_pc_noid());
        holder.tvTargetName.setText(bean.getSv_zdyh_target_name());
        holder.tvSourceName.setText(bean.getSv_zdyh_source_name());
        holder.tvCreateTime.setText(bean.getSv_zdyh_examine_date());
        // The state column shows the process name, not a code, so any text the entry carries is
        // shown as is.
        holder.tvState.setText(bean.getSv_zdyh_process_name());
        holder.tvRemark.setText(bean.getSv_remark());

        holder.itemView.setOnClickListener(view -> {
            // The right is checked on every tap, not at bind time, so a change to it takes effect
            // without rebinding the rows.
            if (!AuthorityUtils.getInstance().
                    isStockFlowAuthority("Direct_Require_EnterAdd")) {
                // The toast tells the user they lack the right to view the entry's details and
                // should ask an administrator.
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");
                return;
            }

            // A denied tap has already returned, so the double-click guard is consulted only for
            // allowed taps.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
