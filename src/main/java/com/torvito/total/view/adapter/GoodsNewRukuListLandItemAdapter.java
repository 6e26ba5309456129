/*
 * Shows inbound stock records as rows in a RecyclerView, filling each row's text views from one
 * list entry and routing row clicks to a registered listener. The holder's views are bound through
 * ButterKnife when it is created. onBindViewHolder then copies the order number, supplier,
 * operator, total quantity, target warehouse and creation date into them. A click must pass a
 * permission check and a repeat-click guard before the listener receives the view and the bound
 * position.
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
import com.torvito.total.model.entity.RespondAddRukuBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewRukuListLandItemAdapter extends RecyclerView.Adapter<GoodsNewRukuListLandItemAdapter.ViewHolder> {

    private List<RespondAddRukuBean.DataBean.ListBean> listBeans;
    /**
     * Must be set before rows can be clicked, because the click handler calls it with no null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    private int mIndex = -1;

    public GoodsNewRukuListLandItemAdapter(List<RespondAddRukuBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_ruku_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Reads the caller's list directly, so position must stay within its current size.
        RespondAddRukuBean.DataBean.ListBean bean = listBeans.get(position);
        holder.tvNoid.setText(bean.getSv_pc_noid());
        holder.tvSupplier.setText(bean.getSv_suname());
        holder.tvHandle.setText(bean.getSv_pc_operation_name());
        holder.tvNumber.setText(Global.getDoubleString(bean.getSv_pr_totalnum()));
        holder.tvWarehouse.setText(bean.getSv_targetwarehouse_name());
        holder.tvCreateTime.setText(bean.getSv_pc_cdate());

        holder.itemView.setOnClickListener(view -> {
            // Without the Direct_Require_EnterAdd stock-flow permission, a click only shows a
            // toast and stops.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");
                return;
            }
            // A tap that NoDoubleClickUtils reports as a double click is dropped, so the listener
            // is not called for it.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * setColor函数，接收一个int型的参数index
     */
    public void setColor(int index) {
        this.mIndex = index;
        // notifyDataSetChanged rebinds every visible row, not only the rows at the old and new
        // index.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is never recycled
        // into another.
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
