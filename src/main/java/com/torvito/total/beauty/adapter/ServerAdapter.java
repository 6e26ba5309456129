/*
 * Lists technicians from a filter response, each with a checkbox. A box is checked according to
 * the StaffDB row in the LitePal database whose sv_technician_id matches, and is unchecked when no
 * row matches. A tap on a checkbox reports the row position and the box's new state to the
 * listener; the adapter itself writes nothing back to the database. The listener lives in a static
 * field, so every ServerAdapter instance shares it.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.FilterBean;
import com.torvito.total.model.database.StaffDB;

import java.util.List;

import org.litepal.LitePal;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {
    /**
     * The instance setter below assigns this static field, so the latest call on any adapter
     * decides where all checkbox taps go.
     */
    private static OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private List<FilterBean.DataBean.ListBean> dataDataList;

    public ServerAdapter(List<FilterBean.DataBean.ListBean> dataDataList) {
        this.dataDataList = dataDataList;

    }

    @Override
    public ServerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                       int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_server_item, parent, false);
        return new ServerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServerAdapter.ViewHolder holder,
                                 int position) {
        holder.bindData(dataDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataDataList == null ? 0 : dataDataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvItemName;
        private TextView tvItemPhone;
        private AppCompatCheckBox checkbox;
        private int position;

        ViewHolder(View view) {
            super(view);
            tvItemName = (TextView) view.findViewById(R.id.tv_item_name);
            tvItemPhone = (TextView) view.findViewById(R.id.tv_item_phone);
            checkbox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
            // There is one click listener per holder, and the row it reports is whatever position
            // the last bindData stored.
            checkbox.setOnClickListener(this);
        }

        public void bindData(FilterBean.DataBean.ListBean bean, int position) {
            this.position = position;
            tvItemName.setText(bean.getSv_technician_name());
            tvItemPhone.setText(bean.getSv_technician_phone());

            // This database query runs on every bind, and a technician id found in no StaffDB row
            // leaves the box unchecked.
            StaffDB staffDB = LitePal.where("sv_technician_id=?", String.valueOf(bean.getSv_technician_id())).findFirst(StaffDB.class);
            if (staffDB != null) {
                checkbox.setChecked(staffDB.isChecked());
            } else {
                checkbox.setChecked(false);
            }
        }

        @Override
        public void onClick(View v) {
            // Taps made before any listener is set are ignored, though the checkbox still toggles
            // its own state.
            if (onItemClickListener != null) {
                onItemClickListener.checkProduct(position, ((AppCompatCheckBox) v).isChecked());
            }
        }
    }


    /**
     * Each position becomes its own view type, so a holder is reused only for the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        // 直接将位置值返回用来标记视图的类型
        return position;
    }

    public interface OnItemClickListener {

        void checkProduct(int position, boolean isChecked);
    }

}
