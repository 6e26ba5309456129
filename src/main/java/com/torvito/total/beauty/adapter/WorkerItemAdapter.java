/*
 * Shows employee groups in a list, with a group name above a horizontal nested list of that
 * group's employees. Each bind gives the nested RecyclerView a fresh layout manager and a new
 * WorkerImageItemAdapter. A tap on an employee reaches an onExpandableClickListener with both the
 * group position and the employee position.
 */
package com.torvito.total.beauty.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GroupEmployeeBean;
import com.torvito.total.myinterface.onExpandableClickListener;

import java.util.List;

public class WorkerItemAdapter extends RecyclerView.Adapter<WorkerItemAdapter.ViewHolder> {

    /**
     * Used as the context for each nested layout manager.
     */
    private Activity mActivity;
    private List<GroupEmployeeBean.ValuesBean> mList;
    private onExpandableClickListener mOnItemClickListener;

    //用来传输数据给适配器的
    public WorkerItemAdapter(Activity mActivity, List<GroupEmployeeBean.ValuesBean> list) {
        this.mActivity = mActivity;
        mList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int wiewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_worker_item, parent, false);
        ViewHolder viewHolder = new WorkerItemAdapter.ViewHolder(view);
        return viewHolder;
    }

    //绑定每一个子项的数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupEmployeeBean.ValuesBean fruit = mList.get(position);
        // A group whose employee list is null or empty keeps its row but hides both the name and
        // the nested list.
        if (fruit.getEmplist() != null && fruit.getEmplist().size() > 0) {
            holder.tvGroupName.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.tvGroupName.setText(fruit.getSp_grouping_name());
            // Each bind replaces the nested layout manager and adapter, so a recycled row shows
            // only this group's employees.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            WorkerImageItemAdapter adapter = new WorkerImageItemAdapter(fruit.getEmplist());
            holder.recyclerView.setAdapter(adapter);
            // The group position is captured at bind time. Tapping the third employee of the
            // second group calls onItemClick(view, 1, 2).
            adapter.setOnItemClickListener((view, itemPosition) -> mOnItemClickListener.onItemClick(view, position, itemPosition));
        } else {
            holder.tvGroupName.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //内部类 用于缓存子项的
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's root view.
         */
        View View;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        ViewHolder(final View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before any employee is tapped, because the nested lambda calls it without a null
     * check.
     */
    public void setOnItemClickListener(onExpandableClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
