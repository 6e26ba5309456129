/*
 * Lists zhidiao beans as landscape rows showing the code, source, date, total, target, creator,
 * process name and an action label. The caller supplies the list and an OnItemClickListener. A tap
 * anywhere on the row's root passes the PurchaseDetails permission check and a double-click guard
 * before reaching the listener. The action label depends on sv_process_state and, for state 3, on
 * the logged-in account. setColor stores an index and rebinds all rows.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ZhidiaoListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewZhidiaoItemLandAdapter extends RecyclerView.Adapter<GoodsNewZhidiaoItemLandAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference. A null list yields zero rows.
     */
    private List<ZhidiaoListBean.DataBean.ListBean> zhidiaoList = null;
    private OnItemClickListener onItemClickListener;
    private int mIndex = -1; //List item position selected


    public GoodsNewZhidiaoItemLandAdapter(List<ZhidiaoListBean.DataBean.ListBean> zhidiaoList) {
        this.zhidiaoList = zhidiaoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_zhidiao_item_land, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 绑定数据
        ZhidiaoListBean.DataBean.ListBean bean = zhidiaoList.get(position);
        holder.tvNoid.setText(bean.getSv_allocation_code());
        holder.tvSupplier.setText(bean.getSv_source_name());
        holder.tvCreateTime.setText(bean.getSv_creation_date());
        // Without the Require_Price_Total stock-flow permission, the total reads "****". Otherwise
        // it reads "￥" plus Global.getDoubleMoney of sv_pc_realpay.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            holder.tvTotalMoney.setText("￥" + Global.getDoubleMoney(bean.getSv_pc_realpay()));
        } else {
            holder.tvTotalMoney.setText("****");
        }
        holder.tvWareHouse.setText(bean.getSv_target_name());
        // The handler column shows the creator's name here, where GoodsNewYaohuoItemLandAdapter
        // shows the salesman's.
        holder.tvHandPeople.setText(bean.getSv_created_by_name());

        holder.tvState.setText(bean.getSv_process_name());

        // The listener is attached to itemView, the row's root. The permission is checked on each
        // tap, and position is the index at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                ToastUtils.show("您还没有查看详情权限，请联系管理员");
                return;
            }
            // Taps that NoDoubleClickUtils reports as repeats are ignored. The listener must be
            // set by now, or this throws NullPointerException.
            if(!NoDoubleClickUtils.isDoubleClick()){
                onItemClickListener.onItemClick(v, position);
            }
        });

        // tvHandle is cleared first, so codes outside 1 to 7 show no action.
        holder.tvHandle.setText("");
        // The same holder is rebound after notifyDataSetChanged, so clearing the label first keeps
        // a row that moved from state 2 to state 5 from still showing "编辑".
        switch (bean.getSv_process_state()) {
            case 1:
            case 2:
                holder.tvHandle.setText("编辑");
                break;
            // State 3 sets "出库" only when the condition holds; otherwise the label stays empty.
            case 3:
                //非门店账号，或发货方是自己
                if (!Login.getInstance().getUserInfo().isIsStore() || Login.getInstance().getUserInfo().getUser_id().equals(bean.getSv_source_id())) {
                    // The condition short-circuits: non-store accounts never read the user id.
                    // Store accounts get "出库" only when getUser_id() equals sv_source_id.
                    holder.tvHandle.setText("出库");
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                holder.tvHandle.setText("");
                break;
        }

    }

    /**
     * 适配器中有多少条数据
     */
    @Override
    public int getItemCount() {
        return zhidiaoList == null ? 0 : zhidiaoList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setColor(int index) {
        this.mIndex = index;
        // notifyDataSetChanged makes every visible row bind again.
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    /**
     * The View field keeps the inflated row. ButterKnife.bind fills the nine annotated fields
     * through GoodsNewZhidiaoItemLandAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_ware_house)
        TextView tvWareHouse;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_hand_people)
        TextView tvHandPeople;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
