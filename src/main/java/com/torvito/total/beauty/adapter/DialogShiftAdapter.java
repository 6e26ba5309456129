/*
 * Shows ClassesBean shift entries as single-text rows and reports a tapped row through
 * SubCardClickListener. Each bind writes the class name and work time into tvShift and installs a
 * click handler. The list can be swapped with setData. The listener is set separately after
 * construction, since the constructor does not take one.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.ClassesBean;

import java.util.List;

public class DialogShiftAdapter extends RecyclerView.Adapter<DialogShiftAdapter.ViewHolder> {
    private List<ClassesBean.DataBean> dataBeanList;
    private SubCardClickListener subCardClickListener;
    private Context context;

    public DialogShiftAdapter(Context context, List<ClassesBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_shift, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(dataBeanList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    /**
     * Only replaces the reference. Rows on screen keep their old content until the adapter is
     * notified, while getItemCount reads the new list right away.
     */
    public void setData(List<ClassesBean.DataBean> dataBeans) {
        this.dataBeanList = dataBeans;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shift)
        TextView tvShift;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public void setData(ClassesBean.DataBean bean, int pos) {
            // Name and work time are joined with one space: a name 'Early' and a time
            // '08:00-16:00' show as 'Early 08:00-16:00'.
            tvShift.setText(bean.getSv_class_name() + " " + bean.getSv_work_time());

            // The handler checks the listener at tap time, so taps before setOnItemClickListener
            // are ignored. pos is the position from bind time.
            tvShift.setOnClickListener(view -> {
                if (subCardClickListener != null) {
                    subCardClickListener.onItemClick(bean, pos);
                }
            });
        }
    }

    public void setOnItemClickListener(SubCardClickListener subCardClickListener) {
        this.subCardClickListener = subCardClickListener;
    }

    public interface SubCardClickListener {
        void onItemClick(ClassesBean.DataBean bean, int pos);
    }
}
