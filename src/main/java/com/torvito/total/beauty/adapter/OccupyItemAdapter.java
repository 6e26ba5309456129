/*
 * Shows appointment service items in a RecyclerView, one row per element of the list it is given.
 * onCreateViewHolder inflates adapter_occupy_item, and onBindViewHolder passes the element at the
 * row's position to ViewHolder.bindData, which fills in the name, duration and price. The adapter
 * keeps the caller's list reference and reads it at bind time, so setData or changes to that list
 * appear only after the RecyclerView is notified.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.AppointItemBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class OccupyItemAdapter extends RecyclerView.Adapter<OccupyItemAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    private List<AppointItemBean.DataBean.ListBean> dataLists;

    public OccupyItemAdapter(List<AppointItemBean.DataBean.ListBean> lists) {
        dataLists = lists;
    }


    @Override
    public OccupyItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_occupy_item, parent, false);
        return new OccupyItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OccupyItemAdapter.ViewHolder holder, final int position) {
        holder.bindData(dataLists.get(position), position);
    }

    /**
     * RecyclerView中的条目个数
     */
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception, so nothing is drawn until a list is
        // supplied.
        return dataLists == null ? 0 : dataLists.size();
    }

    /**
     * 重用RecyclerView的策略
     */
    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView reuses a holder only for the
        // same position and creates a new one for each new position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemName, tvItemTime, tvItemPricee;

        ViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemTime = itemView.findViewById(R.id.tv_item_time);
            tvItemPricee = itemView.findViewById(R.id.tv_item_pricee);
        }

        public void bindData(AppointItemBean.DataBean.ListBean bean, int position) {
            tvItemName.setText(bean.getSv_p_name());
            // The duration gets a minutes suffix, so a value of 30 shows as "30分钟".
            tvItemTime.setText(bean.getSv_product_time() + "分钟");
            tvItemPricee.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));
        }
    }

    /**
     * 设置条目数据
     *
     * @param dataList
     */
    public void setData(List<AppointItemBean.DataBean.ListBean> dataList) {
        // This only swaps the list reference and makes no notify call.
        this.dataLists = dataList;
    }

    /**
     * 设置条目点击事件
     *
     * @param l
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }
}
