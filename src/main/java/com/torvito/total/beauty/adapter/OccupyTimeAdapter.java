/*
 * Lists reservation time slots as checkable rows and reports each tap as a position plus the new
 * checked state. The list comes from the constructor or setData, and onBindViewHolder hands one
 * slot to its holder. The holder's click handler reads the position saved at bind time. setData
 * only swaps the list reference and does not notify the RecyclerView.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.entity.OccupyTimeConfigBean;

import java.util.List;

public class OccupyTimeAdapter extends RecyclerView.Adapter<OccupyTimeAdapter.ViewHolder>{
    private List<OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean> reservationTime;
    /**
     * Held per adapter instance. The inner ViewHolder reaches it through its enclosing adapter.
     */
    private OnItemClickListener onItemClickListener;

    public  void setOnItemClickListener(OnItemClickListener _onItemClickListener) {
        onItemClickListener = _onItemClickListener;
    }

    public void setData(List<OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean> reservationTime){
        this.reservationTime = reservationTime;
    }

    public OccupyTimeAdapter(List<OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean> reservationTime){
        this.reservationTime = reservationTime;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occupy_days,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(reservationTime.get(position),position);
    }

    @Override
    public int getItemCount() {
        return reservationTime == null ? 0 : reservationTime.size();
    }

    /**
     * Because the type equals the position, RecyclerView reuses a holder only for the same
     * position, never across slots.
     */
    @Override
    public int getItemViewType(int position) {
        //返回当前item的序号
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private int position;
        @BindView(R.id.cbox)
        CheckBox checkbox;
        @BindView(R.id.cb_week) CheckBox cbWeek;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This row layout is shared with the week list; here the plain checkbox is hidden and
            // only cbWeek acts as the slot toggle.
            checkbox.setVisibility(View.GONE);
            cbWeek.setOnClickListener(this);
        }

        public void bindData(OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean reservationTimeBean, int position) {

            this.position = position;
            // Disabled slots get the disabled background and stop reacting to taps, so they never
            // reach onClick.
            if (reservationTimeBean.isEnable()){
                cbWeek.setEnabled(true);
                cbWeek.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_occupy_time));
            }else {
                cbWeek.setEnabled(false);
                cbWeek.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_occupy_time_disabled));
            }
            String start = reservationTimeBean.getSv_timeslice_start();
            String end = reservationTimeBean.getSv_timeslice_end();
            // A slice from 09:00 to 10:00 reads 09:00-10:00; a null end prints as null.
            cbWeek.setText(start + "-" + end);
            // The checked state comes from the bean on every bind, so the model, not the recycled
            // view, decides what is shown.
            cbWeek.setChecked(reservationTimeBean.isChecked());
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // A CheckBox toggles itself before click listeners run, so isChecked is the state
                // after this tap. The bean is not updated here, so the listener must store the
                // state for the next bind.
                onItemClickListener.checkProduct(position, ((AppCompatCheckBox) v).isChecked());
            }
        }
    }
    public interface OnItemClickListener {

        void checkProduct(int position, boolean isChecked);

    }
}
