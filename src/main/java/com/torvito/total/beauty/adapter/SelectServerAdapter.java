/*
 * Lists staff records in a RecyclerView, one row per StaffDB showing a 1-based row number, the
 * name and the phone, and passes taps on a row's delete text to the listener the caller sets. The
 * list comes from the constructor or from setData, and getItemCount treats a null list as empty.
 * ViewHolder is an inner class, so each row's click lambda reads the adapter's current listener
 * when the tap happens.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.StaffDB;

import java.util.List;

public class SelectServerAdapter extends RecyclerView.Adapter<SelectServerAdapter.ViewHolder> {
    /**
     * The listener belongs to this adapter instance; the last call to setOnItemClickListener
     * wins.
     */
    private OnItemClickListener onItemClickListener;

    private List<StaffDB> staffDBS;

    public SelectServerAdapter(List<StaffDB> staffDBS) {
        this.staffDBS = staffDBS;
    }

    @Override
    public SelectServerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_server_item, parent, false);
        return new SelectServerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectServerAdapter.ViewHolder holder,
                                 int position) {
        // The row number shown is position + 1, so position 0 is displayed as "1".
        holder.bindData(staffDBS.get(position), position);
    }

    @Override
    public int getItemCount() {
        return staffDBS == null ? 0 : staffDBS.size();
    }


    /**
     * Only the list reference is replaced and nothing here notifies the RecyclerView, so rows
     * already on screen keep their old data until the caller notifies it.
     */
    public void setData(List<StaffDB> staffDBS) {
        this.staffDBS = staffDBS;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_server_number)
        TextView tvServerNumber;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_server_phome)
        TextView tvServerPhome;
        @BindView(R.id.tv_server_delete)
        TextView tvServerDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(StaffDB staffDB, int position) {
            tvServerNumber.setText(String.valueOf(position + 1));
            tvServerName.setText(staffDB.getSv_technician_name());
            tvServerPhome.setText(staffDB.getSv_technician_phone());
            // The lambda captures this row's record and its bind-time position, and the listener
            // receives both unchanged.
            tvServerDelete.setOnClickListener(view -> {
                // Throws if no listener was ever set, because the field is read without a
                // null check.
                onItemClickListener.onDeleteClick(staffDB, position);
            });
        }
    }

    /**
     * Because every position has its own view type, RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        // 直接将位置值返回用来标记视图的类型
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onDeleteClick(StaffDB staffDB, int position);
    }
}
