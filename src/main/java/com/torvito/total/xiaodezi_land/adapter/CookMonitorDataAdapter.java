/*
 * Lists print-monitor records as numbered rows showing the printer, status, order number, time,
 * print type with an optional dish name, and table. Each row has a reprint button whose click goes
 * to the OnPrintClickListener passed to the constructor. Records come in through setData, which
 * only replaces the list reference, so callers trigger the RecyclerView refresh themselves.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.myinterface.OnPrintClickListener;

import java.util.List;

public class CookMonitorDataAdapter extends RecyclerView.Adapter<CookMonitorDataAdapter.ViewHolder> {
    private List<CookPrintMonitorDB> cookPrintMonitorList;

    /**
     * Indexed by the record's print status: 0 shows the first label and 1 the second. Any other
     * status value throws ArrayIndexOutOfBoundsException in onBindViewHolder.
     */
    private String[] status = new String[]{"待打印", "已完成"};

    private OnPrintClickListener onPrintClickListener;

    /**
     * Replaces the list reference only. Rows change on screen after the caller notifies the
     * adapter, and a null list shows no rows.
     */
    public void setData(List<CookPrintMonitorDB> cookPrintMonitorList) {
        this.cookPrintMonitorList = cookPrintMonitorList;
    }

    public CookMonitorDataAdapter(OnPrintClickListener onPrintClickListener) {
        this.onPrintClickListener = onPrintClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cook_monitor_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CookPrintMonitorDB entity = cookPrintMonitorList.get(position);
        // Row numbers are 1-based, so position 0 shows "1".
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvPrintName.setText(entity.getPrint_name());
        holder.tvPrintStatus.setText(status[entity.getPrint_stutas()]);
        holder.tvOrderNun.setText(entity.getOrder_num());
        holder.tvPrintTime.setText(entity.getCreate_time());
        // The dish name is added in parentheses only when it is non-empty. For example, a type of
        // T and a dish of D give "T(D)".
        if (TextUtils.isEmpty(entity.getCai_name())) {
            holder.tvPrintType.setText(entity.getPrint_type());
        } else {
            holder.tvPrintType.setText(entity.getPrint_type() + "(" + entity.getCai_name() + ")");
        }
        holder.tvPrintTableName.setText(entity.getTable_name());
        // Status 0 labels the button "重打"; every other status labels it "补打".
        if(entity.getPrint_stutas() == 0)
            holder.tvPrintBuda.setText("重打");
        else
            holder.tvPrintBuda.setText("补打");
        // Passes the button itself along with the position captured at bind time, so the listener
        // can update that button's text.
        holder.tvPrintBuda.setOnClickListener(view -> onPrintClickListener.onPrintClick(holder.tvPrintBuda, position));
    }

    @Override
    public int getItemCount() {
        return cookPrintMonitorList == null ? 0 : cookPrintMonitorList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_print_name)
        TextView tvPrintName;
        @BindView(R.id.tv_print_status)
        TextView tvPrintStatus;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNun;
        @BindView(R.id.tv_print_time)
        TextView tvPrintTime;
        @BindView(R.id.tv_print_type)
        TextView tvPrintType;
        @BindView(R.id.tv_print_buda)
        TextView tvPrintBuda;
        @BindView(R.id.tv_print_table_name)
        TextView tvPrintTableName;
        /**
         * Holds the row's root view. onBindViewHolder attaches its click listener to tvPrintBuda
         * rather than to this view.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            //UI布局文件
            ButterKnife.bind(this, view);
        }
    }

}
