/*
 * Shows a list of strings as selectable rows and reports row taps. onBindViewHolder sets the text,
 * installs a click handler with the row's position and styles the row by mIndex. setColor moves
 * that index and rebinds every row. The owner must call setData and setOnItemClickListener, since
 * no constructor takes them.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.ViewHolder> {


    List<String> reminds;
    private StockListItemClickListener stockListItemClickListener;

    /**
     * Position of the highlighted row; the start value of -1 matches no position, so no row is
     * highlighted.
     */
    private int mIndex = -1;

    public void setData(List<String> reminds) {
        this.reminds = reminds;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_stock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The listener is called without a null check, so it must be set before any row is tapped.
        holder.view.setOnClickListener(view -> stockListItemClickListener.onItemClick(view, position));
        holder.tvRemindName.setText(reminds.get(position));
        // Only the background differs between highlighted and normal rows, and both branches set
        // it, so a reused row loses an old highlight.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            holder.tvRemindName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            holder.tvRemindName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));

        }
    }

    @Override
    public int getItemCount() {
        return reminds == null ? 0 : reminds.size();
    }

    /**
     * Every row is rebound so that both the old and the new highlighted rows are restyled.
     */
    public void setColor(int mIndex) {
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so a holder is only reused at the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_remind_name)
        TextView tvRemindName;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
