/*
 * Lists spec rows, each with a color, a size, a stock figure and a quantity stepper. A color is
 * printed only on the first row of each run of equal colors. Minus, plus and quantity taps go to a
 * FzSpecItemClickListener along with the holder's current layout position. The adapter never
 * changes quantities itself, so the caller must update the list and notify the adapter. The list
 * is kept by reference.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FzWholeSpecDB;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class FzWholeSpecAdapter extends RecyclerView.Adapter<FzWholeSpecAdapter.ViewHolder> {
    private List<FzWholeSpecDB> mList;
    private FzSpecItemClickListener mOnItemClickListener;

    public FzWholeSpecAdapter(List<FzWholeSpecDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_spec_item, parent, false);
        return new FzWholeSpecAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final FzWholeSpecDB fzWholeSpecDB = mList.get(position);

        // The first row always shows its color. Each later row leaves the color blank when it
        // equals the previous row's color, so colors red, red, blue are shown as red, blank, blue.
        // Only neighbouring rows are compared, so rows of one color must be next to each other.
        // Every row after the first needs a non-null color for equals.
        if (position == 0) {
            holder.tvColor.setText(fzWholeSpecDB.getSv_p_specs_color());
        } else {
            if (fzWholeSpecDB.getSv_p_specs_color().equals(mList.get(position - 1).getSv_p_specs_color())) {
                holder.tvColor.setText("");
            } else {
                holder.tvColor.setText(fzWholeSpecDB.getSv_p_specs_color());
            }
        }
        holder.tvName.setText(fzWholeSpecDB.getSv_p_specs_size());
        holder.tv_sv_p_storage.setText(Global.getDoubleString(fzWholeSpecDB.getSv_p_storage()));
        // A positive quantity shows the minus button and the count. Zero or less hides both with
        // INVISIBLE, which keeps their space so the plus button stays in place. The text is set in
        // both branches so a recycled row never shows a stale count.
        if (fzWholeSpecDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(fzWholeSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(fzWholeSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        holder.ivMin.setOnClickListener(view -> {
            // The position is read when the tap happens, not taken from the bind, so the callback
            // gets the row's current place even if items moved after binding. The listener must be
            // set before any tap.
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, position1);
        });
        holder.ivPlus.setOnClickListener(view -> {
            int position12 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, position12);
        });
        holder.tvNumber.setOnClickListener(view -> {
            int position13 = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(view, position13);
        });


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FzSpecItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
