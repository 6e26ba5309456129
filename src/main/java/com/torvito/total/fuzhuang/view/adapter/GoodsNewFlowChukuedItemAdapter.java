/*
 * Shows RespondFlowChukuedList entries as rows with a number, target and source store names, a
 * creation date and a status image picked from the entry's process state. The list comes in
 * through the constructor and is read on every bind, and getItemCount treats null as empty. A tap
 * first passes a permission check in AuthorityUtils; if that fails, it shows a toast and stops.
 * Otherwise it goes through the NoDoubleClickUtils filter to the listener set by
 * setOnItemClickListener.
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
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewFlowChukuedItemAdapter extends RecyclerView.Adapter<GoodsNewFlowChukuedItemAdapter.ViewHolder> {
    private List<RespondFlowChukuedList.DataBean.ListBean> listBeans;
    private int mIndex = -1;
    private OnItemClickListener onItemClickListener;

    public GoodsNewFlowChukuedItemAdapter(List<RespondFlowChukuedList.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_flow_chuku_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondFlowChukuedList.DataBean.ListBean listBean = listBeans.get(position);

        holder.tvNoid.setText(listBean.getSv_pc_noid());
        // Both store names get a fixed Chinese label in front of the value read from the entry.
        holder.tvDiaoru.setText("调入门店：" + listBean.getSv_zdyh_target_name());
        holder.tvDiaochu.setText("调出门店：" + listBean.getSv_zdyh_source_name());

        holder.tvCreateData.setText(listBean.getSv_pc_cdate());

        // tvState is hidden on every bind regardless of the entry, so the state shows only through
        // ivState below.
        holder.tvState.setVisibility(View.GONE);


        // States 1 to 7 each pick their own mipmap. Any other value, for example 0 or 8, falls to
        // default and shows the same image as state 1. Every branch sets an image, so a recycled
        // holder never keeps the previous row's picture.
        switch (listBean.getSv_zdyh_process_state()) {
            case 1:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
                break;
            case 2:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenpi));
                break;
            case 3:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_fahuo));
                break;
            case 4:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.fahuo));
                break;
            case 5:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shouhuo));
                break;
            case 6:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.order_stop));
                break;
            case 7:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.shouhuo));
                break;
            default:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
                break;

        }

        // The permission check runs before the double-click filter. A tap without the
        // "Direct_Require_EnterAdd" stock-flow right only shows the toast and never calls
        // isDoubleClick or the listener. The listener must be set before a permitted tap reaches
        // it, and it receives the position captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")){
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");

                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a recycled holder only comes back for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores index in mIndex and forces all rows to rebind.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_diaoru)
        TextView tvDiaoru;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_create_data)
        TextView tvCreateData;
        @BindView(R.id.tv_diaochu)
        TextView tvDiaochu;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
