/*
 * Lists RespondRukuedBean entries as stock-in records, one row per record showing its number,
 * supplier, quantity and date, plus a fixed stock-in icon. A tap first checks the stock-flow
 * permission; if the permission is missing, it shows a toast and stops. Otherwise it passes the
 * tap to the OnItemClickListener unless NoDoubleClickUtils reports a repeated click.
 * setOnItemClickListener must be called before rows are tapped.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewRukuedItemAdapter extends RecyclerView.Adapter<GoodsNewRukuedItemAdapter.ViewHolder> {
    private List<RespondRukuedBean.DataBean.ListBean> listBeans;
    private OnItemClickListener onItemClickListener;
    /**
     * Written by setColor.
     */
    private int mIndex = -1;

    public GoodsNewRukuedItemAdapter(List<RespondRukuedBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.adapter_new_rukued_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondRukuedBean.DataBean.ListBean dataBean = listBeans.get(position);
        holder.tvNoid.setText(dataBean.getSv_pc_noid());
        holder.tvSupplier.setText("供应商：" + dataBean.getSv_suname());
        // The total quantity is formatted by Global.getDoubleString and placed after the 入库数量：
        // label.
        holder.tvNumber.setText("入库数量：" + Global.getDoubleString(dataBean.getSv_pr_totalnum()));
        holder.tvCreateTime.setText(dataBean.getSv_pc_cdate());
        holder.tvState.setText(dataBean.getSv_pc_statestr());
        // The state text is filled in but hidden. Only ivState shows, and it gets the same
        // drawable on every row.
        holder.tvState.setVisibility(View.GONE);
        holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.rukued));


        holder.itemView.setOnClickListener(v -> {
            // The permission is checked first, so a denied tap shows the toast and never reaches
            // the double-click guard.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()){
            // The position passed on is the one captured when this row was bound.
            onItemClickListener.onItemClick(v, position);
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

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    /**
     * Stores select in mIndex and rebinds every row.
     */
    public void setColor(int select) {
        this.mIndex = select;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        /**
         * The inflated row, the same object as itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
