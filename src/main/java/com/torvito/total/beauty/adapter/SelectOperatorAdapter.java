/*
 * Keeps the picks only in its position map and never writes them into the Worker beans, so a
 * caller turns the map's true entries back into rows of the list it passed in. A row tap and a box
 * tap both leave the map and the box showing the same value.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.Worker;

import java.util.HashMap;
import java.util.List;

/**
 * Employees to pick as operators of a beauty order, several at a time. The checked state is kept
 * in getSelectItem(), keyed by row position, with true for a checked row.
 */
public class SelectOperatorAdapter extends RecyclerView.Adapter<SelectOperatorAdapter.ViewHolder> {

    private HashMap<Integer, Object> hashMap = new HashMap<>();
    private List<Worker.ValuesBean> mList;

    public SelectOperatorAdapter(List<Worker.ValuesBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_operator_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Worker.ValuesBean bean = mList.get(position);
        holder.tvName.setText(bean.getSv_employee_name());
        Object checked = hashMap.get(position);
        // Set on every bind so a recycled holder does not keep another row's check; no entry means
        // unchecked.
        holder.checkbox.setChecked(checked != null && (boolean) checked);
        holder.view.setOnClickListener(v -> {
            // Tapping the row does not toggle the box by itself, so the new state is worked out,
            // shown, then stored.
            boolean isChecked = !holder.checkbox.isChecked();
            holder.checkbox.setChecked(isChecked);
            hashMap.put(position, isChecked);
        });
        // Here the box has already toggled itself, so its state is read back and stored.
        holder.checkbox.setOnClickListener(v -> hashMap.put(position, holder.checkbox.isChecked()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public HashMap<Integer, Object> getSelectItem() {
        // Unchecked rows stay in the map with the value false.
        return hashMap;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        AppCompatCheckBox checkbox;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            tvName = view.findViewById(R.id.tv_name);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }
}
