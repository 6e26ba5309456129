/*
 * Shows days as checkboxes labelled with the last two characters of each day string, checked and
 * enabled according to each DaysConfigBean. A tap on an enabled box passes the row position and
 * the box's new checked state to the listener. The adapter doesn't write that state back into the
 * bean, so the caller must update the list and refresh for the tick to survive a rebind.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.entity.DaysConfigBean;

import java.util.List;

public class OccupyDaysAdapter extends RecyclerView.Adapter<OccupyDaysAdapter.ViewHolder> {

    private List<DaysConfigBean> daysBeans;
    /**
     * Listener for this adapter instance.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OccupyDaysAdapter.OnItemClickListener onClickListener) {
        onItemClickListener = onClickListener;
    }

    public List<DaysConfigBean> getDatas() {
        // Returns the same list passed to the constructor.
        return daysBeans;
    }

    public OccupyDaysAdapter(List<DaysConfigBean> morders) {
        daysBeans = morders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_occupy_days, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(daysBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return daysBeans == null ? 0 : daysBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder built for one position is never reused
        // for another.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cbox)
        CheckBox checkbox;

        @BindView(R.id.cb_week)
        CheckBox cbWeek;

        /**
         * Updated on every bind so the click reports the row currently shown.
         */
        private int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            checkbox.setOnClickListener(this);
            // The week box is always hidden in this list.
            cbWeek.setVisibility(View.GONE);
        }

        public void bindData(DaysConfigBean bean, int position) {
            this.position = position;

            // The day string needs at least two characters. For example, a value ending in 07 is
            // labelled 07.
            checkbox.setText(bean.getDay().substring(bean.getDay().length() - 2));//取最后两位
            checkbox.setChecked(bean.isCheked());

            // Disabled boxes get their own background and raise no click, so the listener never
            // sees them.
            if (!bean.isEnable()) {
                checkbox.setEnabled(false);
                checkbox.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_occupy_day_disabled));
            } else {
                checkbox.setEnabled(true);
                checkbox.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_occupy_day));
            }

        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The cast needs the cbox view to be an AppCompatCheckBox at runtime. isChecked
                // already reflects the toggle made by this click.
                onItemClickListener.checkProduct(position, ((AppCompatCheckBox) v).isChecked());
            }
        }
    }

    public interface OnItemClickListener {
        void checkProduct(int position, boolean isChecked);
    }

}
