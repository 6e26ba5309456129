/*
 * Shows offline orders as RecyclerView rows of order numbers and reports two actions per row
 * through its own OnItemClickListener: a tap on the row container and a tap on the query text. The
 * list comes from the constructor or setDatas, and the listener from the constructor or
 * setOnItemClickListener.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class UnknwonOrderAdapter extends RecyclerView.Adapter<UnknwonOrderAdapter.ViewHolder> {

    private List<OfflineOrderDB> orderDBList;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Swaps in a new list and redraws all rows; null gives zero rows through getItemCount.
     */
    public void setDatas(List<OfflineOrderDB> orderDBList){
        this.orderDBList = orderDBList;
        notifyDataSetChanged();
    }

    public UnknwonOrderAdapter(List<OfflineOrderDB> orderDBList, OnItemClickListener listener) {
        this.orderDBList = orderDBList;
        this.setOnItemClickListener(listener);
    }

    @Override
    public UnknwonOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_unknown_item, parent, false);
        return new UnknwonOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The record is captured by both click lambdas, so each callback receives the object bound
        // to this row rather than a position.
        final OfflineOrderDB offlineOrderDB = orderDBList.get(position);
        holder.tvOrderNum.setText(offlineOrderDB.getOrder_number());
        holder.llContainer.setOnClickListener(view -> {
            // Taps are ignored while no listener is set.
            if(mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(offlineOrderDB);
            }
        });
        holder.tv_query.setOnClickListener(v-> {
            // Query taps are dropped whenever NoDoubleClickUtils.isDoubleClick returns true, so a
            // rapid second tap does not fire the query callback again.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onQueryClick(offlineOrderDB);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return orderDBList == null ? 0 : orderDBList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }

    /**
     * Both callbacks receive the row's OfflineOrderDB; onQueryClick is fired only from the query
     * text.
     */
    public interface OnItemClickListener{
        void onItemClick(OfflineOrderDB offlineOrderDB);
        void onQueryClick(OfflineOrderDB offlineOrderDB);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_query)
        TextView tv_query;
        @BindView(R.id.ll_container)
        RelativeLayout llContainer;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }


}
