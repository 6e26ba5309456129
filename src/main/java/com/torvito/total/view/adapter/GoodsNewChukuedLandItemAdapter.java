/*
 * Shows outbound list entries in a RecyclerView, one row each, with number, target and source
 * names, action name, remark and creation date. A row click first checks a stock-flow permission
 * through AuthorityUtils and shows a toast if it is refused. Otherwise it passes the
 * NoDoubleClickUtils filter and reports the view and position to the listener.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewChukuedLandItemAdapter extends RecyclerView.Adapter<GoodsNewChukuedLandItemAdapter.ViewHolder> {

    private List<RespondFlowChukuedList.DataBean.ListBean> listBeans;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at -1 and is only changed by setColor.
     */
    private int mIndex = -1;

    public GoodsNewChukuedLandItemAdapter(List<RespondFlowChukuedList.DataBean.ListBean> orderDetailBeans) {
        this.listBeans = orderDetailBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_chukued_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondFlowChukuedList.DataBean.ListBean listBean = listBeans.get(position);
        holder.tvNoid.setText(listBean.getSv_pc_noid());
        holder.tvTargetName.setText(listBean.getSv_zdyh_target_name());
        holder.tvSourceName.setText(listBean.getSv_zdyh_source_name());
        holder.tvState.setText(listBean.getSv_zdyh_action_name());
        holder.tvRemark.setText(listBean.getSv_remark());
        holder.tvCreateTime.setText(listBean.getSv_pc_cdate());
        //item的点击事件
        holder.itemView.setOnClickListener(v -> {
            // The permission is checked on each click, not at bind time, so a change in the user's
            // rights applies to rows already on screen.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                // Returns before the double-click filter, so a refused tap never reaches the
                // listener.
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");
                return;
            }
            // Only a tap that NoDoubleClickUtils does not treat as a repeat goes on to the
            // listener.
            if (!NoDoubleClickUtils.isDoubleClick()){

                // Called without a null check, so a listener must be set before a permitted click.
                // The position is the one captured at the last bind.
                onItemClickListener.onItemClick(v, position);
            }

        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // row.
        return position;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for an entry.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View View;

        @BindView(R.id.tv_noid)
        TextView tvNoid;

        @BindView(R.id.tv_target_name)
        TextView tvTargetName;

        @BindView(R.id.tv_source_name)
        TextView tvSourceName;

        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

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
     * Stores the index and rebinds every row through notifyDataSetChanged.
     */
    public void setColor(int index){
        mIndex = index;
        notifyDataSetChanged();
    }

}
