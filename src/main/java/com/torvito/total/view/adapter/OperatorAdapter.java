/*
 * Shows employees as rows with a name and a checkbox, and keeps the chosen ones in a map keyed by
 * employee id with the name as value. onBindViewHolder sets each row's checkbox from that map. It
 * also installs a click listener that adds or removes the employee, and refuses additions once
 * maxSelect is reached if it is positive. getSelectItem hands out the live map, and setSelectItem
 * swaps in another map and redraws every row, so the map is shared with whoever calls them.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {

    /**
     * Selected employees, keyed by employee id with the name as value; a row counts as checked
     * only when its id maps to a non-null value.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();
    private List<OperatorBean.ValuesBean> mList;

    /**
     * 最多可选择的销售人员数量，0为不限制
     */
    private int maxSelect;

    public OperatorAdapter(List<OperatorBean.ValuesBean> mList, int maxSelect) {
        this.mList = mList;
        this.maxSelect = maxSelect;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_operator_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        //勾选状态按员工id存储在hashMap中，避免ViewHolder复用导致勾选状态错乱
        OperatorBean.ValuesBean bean = mList.get(position);
        holder.tvName.setText(bean.getSv_employee_name());

        if (hashMap.get(bean.getSv_employee_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // The listener captures this bind's holder and bean, and each tap updates both the
        // checkbox and the map, so the state survives the row being rebound.
        holder.view.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(bean.getSv_employee_id());
            } else {
                // Example: with maxSelect 3 and three ids already in the map, a fourth tap shows
                // the toast and leaves the row unchecked. A maxSelect of 0 or below takes the else
                // branch and has no limit.
                if (maxSelect > 0) {
                    if (hashMap.size() < maxSelect) {
                        holder.checkbox.setChecked(true);
                        hashMap.put(bean.getSv_employee_id(), bean.getSv_employee_name());
                    } else {
                        ToastUtils.show("最多可选择" + maxSelect + "名销售人员");
                    }
                } else {
                    holder.checkbox.setChecked(true);
                    hashMap.put(bean.getSv_employee_id(), bean.getSv_employee_name());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        int size = mList == null ? 0 : mList.size();
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // reused for the same position.
        return position;
    }

    /**
     * 获取选中的销售人员数据
     *
     * @return 选中的销售人员数据
     */
    public HashMap<Integer, Object> getSelectItem() {
        // Returns the live map, not a copy; changes the caller makes appear on the next bind.
        return hashMap;
    }

    /**
     * 设置选择数据
     *
     * @param selectList 选择的数据
     */
    public void setSelectItem(HashMap<Integer, Object> selectList) {
        // Replaces the map by reference, so later taps write into the caller's map. A null
        // argument would make onBindViewHolder throw at hashMap.get.
        hashMap = selectList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;


        /**
         * Root item view; onBindViewHolder attaches the toggle listener to it.
         */
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

        }
    }

}
