/*
 * Shows FzSpecDB colour and size records as rows with a quantity stepper. Each row shows the
 * colour (only at the start of a colour group), the size, the stock and the current quantity. The
 * minus button and the count are visible only when the quantity is above zero. Clicks on minus,
 * plus and the count go to the listener with the row's current layout position. The adapter
 * changes no data itself, so the listener has to update the records and notify the adapter before
 * the rows change.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class FzTableSpecAdapter extends RecyclerView.Adapter<FzTableSpecAdapter.ViewHolder> {

    /**
     * The list is held by reference; a null list gives zero rows.
     */
    private List<FzSpecDB> mList;
    /**
     * All three click handlers call this listener, so it must be set before a row is tapped.
     */
    private FzSpecItemClickListener mOnItemClickListener;

    public FzTableSpecAdapter(List<FzSpecDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_spec_table_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        FzSpecDB fzSpecDB = mList.get(i);
        // Only show the colour on the first row of each colour group
        if (i == 0) {
            holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
        } else {
            // Groups rows by colour. For red, red, blue the cells read "red", "", "blue". Rows
            // must be sorted by colour and no colour may be null.
            if (!fzSpecDB.getSv_p_specs_color().equals(mList.get(i - 1).getSv_p_specs_color())) {
                holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
            } else {
                holder.tvColor.setText("");
            }
        }
        holder.tvName.setText(fzSpecDB.getSv_p_specs_size());
        // The stock is always shown here; there is no masking flag as in the inventory adapter.
        holder.tv_sv_p_storage.setText(Global.getDoubleString(fzSpecDB.getSv_p_storage()));
        // The count text is set in both branches, so a hidden count still holds the current value.
        // INVISIBLE keeps the space of the minus button and the count in the layout, whereas GONE
        // would remove it.
        if (fzSpecDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(fzSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);

        } else {
            holder.tvNumber.setText(Global.getDoubleString(fzSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);

        }

        holder.ivMin.setOnClickListener(view -> {
            // The position is read when the click happens, not captured at bind time, so a row
            // that has moved since binding reports where it is now.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, layoutPosition);
        });

        // Adding works the same way as minus; the listener decides the new quantity.
        holder.ivPlus.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, layoutPosition);

        });

        // A tap on the count is passed on separately, so the listener can offer direct entry of a
        // number.
        holder.tvNumber.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(view, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind fills the six annotated fields when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public View View;
        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;

        ViewHolder(View itemView) {
            super(itemView);
            this.View = itemView;
            ButterKnife.bind(this, View);
        }
    }

    public void setOnItemClickListener(FzSpecItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
