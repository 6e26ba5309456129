/*
 * Lists offline operators with a checkbox each and keeps the multi-selection in a map from
 * employee id to employee name. A bind checks the box when the row's id is a key in the map.
 * Tapping a row flips the box and adds or removes that id. getSelectItem returns the map itself,
 * and setSelectItem swaps in the caller's map and rebinds every row.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.OfflineOperatorDB;

import java.util.HashMap;
import java.util.List;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {

    private List<OfflineOperatorDB> mList;
    /**
     * Only whether get returns non-null is tested, so an id mapped to a null value counts as
     * unselected.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();


    public OperatorAdapter(List<OfflineOperatorDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_operator_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        OfflineOperatorDB operator = mList.get(position);
        holder.tvName.setText(operator.getSv_employee_name());

        if (hashMap.get(operator.getSv_employee_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // The tap flips the box directly and updates the map, so the row shows its new state
        // without a rebind.
        holder.view.setOnClickListener(v -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(Integer.valueOf(operator.getSv_employee_id()));
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(operator.getSv_employee_id(), operator.getSv_employee_name());
            }
        });

    }

    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * The passed map becomes the live selection and is changed by later taps; it must not be null,
     * because every bind calls get on it.
     */
    public void setSelectItem(HashMap<Integer, Object> map) {
        hashMap = map;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

}
