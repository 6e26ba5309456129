/*
 * Shows a list of AchievementDB entries in a RecyclerView, one row per entry, with a name, a
 * position, an optional number and a switch. onBindViewHolder fills a recycled row from the entry
 * at its position and reattaches the row click and switch listeners. Those listeners forward the
 * row position to the BeautyWorkClickListener given through setOnItemClickListener. The lambdas
 * call that listener without a null check, so it must be set before any row can be tapped or
 * toggled.
 */
package com.torvito.total.beauty.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.myinterface.BeautyWorkClickListener;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class OrderWorkerAdapter extends RecyclerView.Adapter<OrderWorkerAdapter.ViewHolder> {
    private List<AchievementDB> mList;
    private BeautyWorkClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list reference, so later changes to that list appear after the adapter is
     * notified.
     */
    public OrderWorkerAdapter(List<AchievementDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_worker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AchievementDB bean = mList.get(position);

        // An entry with a positive employee id shows its name as text and enables the switch. An
        // id of zero or less shows the name only as a grey hint and disables the switch, so such a
        // row cannot be toggled.
        if (bean.getSv_employee_id() > 0) {
            holder.tvWorker.setText(bean.getName());
            holder.swSelectType.setEnabled(true);
        } else {
            // Clearing the text matters for a recycled row still holding an earlier employee's
            // name, which would otherwise hide the hint.
            holder.tvWorker.setText("");
            holder.tvWorker.setHint(bean.getName());
            holder.swSelectType.setEnabled(false);
        }

        holder.tvPosition.setText(bean.getPosition());
        // A null or empty number hides the field entirely with GONE, so it takes no space in the
        // row.
        if (TextUtils.isEmpty(bean.getNumber())) {
            holder.tvNumber.setVisibility(View.GONE);
        } else {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(StringUtil.getNotNullString(bean.getNumber()));
        }

        // The previous listener is removed first so that restoring the stored checked state on a
        // recycled row does not fire onSwitchClick for the row's old position.
        holder.swSelectType.setOnCheckedChangeListener(null);
        if (bean.isType()) {
            holder.swSelectType.setChecked(true);
        } else {
            holder.swSelectType.setChecked(false);
        }

        // Both lambdas capture the position passed to this bind call, which is the index later
        // sent to the listener.
        holder.llyWorker.setOnClickListener(view -> mOnItemClickListener.onWorkerClick(view, position));
        holder.swSelectType.setOnCheckedChangeListener((compoundButton, b) -> mOnItemClickListener.onSwitchClick(compoundButton, position, b));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, not an error.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lly_worker)
        LinearLayout llyWorker;
        @BindView(R.id.tv_worker)
        TextView tvWorker;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.sw_select_type)
        SwitchCompat swSelectType;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(BeautyWorkClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
