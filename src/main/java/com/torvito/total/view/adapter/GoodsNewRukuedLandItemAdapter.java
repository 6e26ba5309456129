/*
 * Shows received stock records in a RecyclerView, one row per list entry, with order number,
 * supplier, operator, total quantity, target warehouse, creation date and a state label. Views are
 * bound through ButterKnife in the holder constructor, and onBindViewHolder fills them from the
 * entry at the bound position. Row clicks go first through a permission check, then a repeat-click
 * guard, and only then reach the listener with the view and position.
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
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewRukuedLandItemAdapter extends RecyclerView.Adapter<GoodsNewRukuedLandItemAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, and a null list shows no rows.
     */
    private List<RespondRukuedBean.DataBean.ListBean> listBeans;
    /**
     * Must be set before any permitted click, since the handler calls it unguarded.
     */
    private OnItemClickListener onItemClickListener;
    private int mIndex = -1;

    public GoodsNewRukuedLandItemAdapter(List<RespondRukuedBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_rukued_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RespondRukuedBean.DataBean.ListBean bean = listBeans.get(position);
        holder.tvNoid.setText(bean.getSv_pc_noid());
        holder.tvSupplier.setText(bean.getSv_suname());
        holder.tvHandle.setText(bean.getSv_pc_operation_name());
        holder.tvNumber.setText(Global.getDoubleString(bean.getSv_pr_totalnum()));
        holder.tvWarehouse.setText(bean.getSv_targetwarehouse_name());
        holder.tvCreateTime.setText(bean.getSv_pc_cdate());
        // The state text comes ready-made from sv_pc_statestr, with no mapping done here.
        holder.tvState.setText(bean.getSv_pc_statestr());

        // The lambda captures the position it was bound with. Rows rebind after
        // notifyDataSetChanged, which refreshes that value.
        holder.itemView.setOnClickListener(view -> {
            // Uses the same Direct_Require_EnterAdd permission as the inbound list; without it,
            // the user sees a toast and the click ends.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");
                return;
            }
            // A tap that NoDoubleClickUtils reports as a double click is dropped here.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * setColor函数，接收一个int型的参数index
     */
    public void setColor(int index) {
        // Triggers a full rebind of every row.
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means no holder is reused across positions, at the cost of
        // inflating a row for each one.
        return position;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        View View;


        ViewHolder(final View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);//完成绑定组件
        }
    }
}
