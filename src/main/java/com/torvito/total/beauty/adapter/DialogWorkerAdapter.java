/*
 * Lists Worker entries as rows, each with name, optional employee number and group name, and
 * passes taps to an OnItemClickListener. Unlike the other adapters here, all binding happens in
 * onBindViewHolder itself, which writes straight into the holder's views.
 */
package com.torvito.total.beauty.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.Worker;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class DialogWorkerAdapter extends RecyclerView.Adapter<DialogWorkerAdapter.ViewHolder> {
    private List<Worker.ValuesBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public DialogWorkerAdapter(List<Worker.ValuesBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dialog_worker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Worker.ValuesBean worker = mList.get(position);
        holder.tvWorker.setText(worker.getSv_employee_name());
        // An empty or null number hides the line entirely (GONE). Otherwise the line is made
        // visible again, which matters because a recycled holder may come from a row where it was
        // hidden.
        if (TextUtils.isEmpty(worker.getSv_emp_no())) {
            holder.tvWorkerNum.setVisibility(View.GONE);
        } else {
            holder.tvWorkerNum.setVisibility(View.VISIBLE);
            // Shown as the 工号 label, a colon, a space and the number: 'A12' becomes '工号: A12'.
            String str = "工号: " + worker.getSv_emp_no();
            holder.tvWorkerNum.setText(str);
        }
        holder.tvTypeWork.setText(worker.getSp_grouping_name());

        // Reports the root view and the position captured at bind time.
        holder.view.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        NiceImageView civProductImg;
        @BindView(R.id.tv_worker)
        TextView tvWorker;
        @BindView(R.id.tv_worker_num)
        TextView tvWorkerNum;
        @BindView(R.id.tv_type_work)
        TextView tvTypeWork;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set this before rows can be tapped, since the click handler calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
