/*
 * Binds one ComProductDB per row and decides for each row whether a worker is assigned. The number
 * line shows only when there is a number, and the layout's switch is hidden in this list. Taps on
 * the worker area are only forwarded; choosing the worker and updating the rows is left to the
 * listener.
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

import com.torvito.total.R;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.StringUtil;

import java.util.List;

/**
 * Workers of the sub-items of a combo in the beauty order list: name, position and number. A tap on
 * a worker goes to the listener with the worker's row.
 */
public class ProductWorkerAdapter extends RecyclerView.Adapter<ProductWorkerAdapter.ViewHolder> {
    private List<ComProductDB> mList;
    private OnItemClickListener mOnItemClickListener;

    public ProductWorkerAdapter(List<ComProductDB> mList) {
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
        ComProductDB bean = mList.get(position);
        // An employee id above zero means a worker is set, and the name is shown as text; zero or
        // less shows the name as the hint instead.
        if (bean.getSv_employee_id() > 0) {
            holder.tvWorker.setText(bean.getName());
        } else {
            // The text is cleared because a recycled holder may still carry a worker's name, and
            // any text hides the hint.
            holder.tvWorker.setText("");
            holder.tvWorker.setHint(bean.getName());
        }
        holder.tvPosition.setText(bean.getPosition());
        // TextUtils.isEmpty is true for null and for an empty string. Visibility is set in both
        // branches because holders are reused.
        if (TextUtils.isEmpty(bean.getNumber())) {
            holder.tvNumber.setVisibility(View.GONE);
        } else {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(StringUtil.getNotNullString(bean.getNumber()));
        }
        holder.swSelectType.setVisibility(View.GONE);
        holder.llyWorker.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time and passed on as it is, including
                // RecyclerView.NO_POSITION while the row is being removed.
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llyWorker;
        TextView tvWorker;
        TextView tvPosition;
        TextView tvNumber;
        SwitchCompat swSelectType;

        ViewHolder(View view) {
            super(view);
            llyWorker = view.findViewById(R.id.lly_worker);
            tvWorker = view.findViewById(R.id.tv_worker);
            tvPosition = view.findViewById(R.id.tv_position);
            tvNumber = view.findViewById(R.id.tv_number);
            swSelectType = view.findViewById(R.id.sw_select_type);
        }
    }
}
