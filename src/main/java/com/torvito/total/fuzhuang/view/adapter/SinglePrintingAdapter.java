/*
 * Lists the specification rows (colour and size) of one product so the user can pick which to
 * print, each with its own quantity. onBindViewHolder fills each row and installs click handlers
 * that forward to a PrintingSpecClickListener, which must be set before any row is tapped. Checked
 * rows are tracked in a map keyed by product spec id, which survives view recycling.
 * getSelectItem, setSelectItem and clearItem let the caller read, merge or empty that selection.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;

import java.util.HashMap;
import java.util.List;

public class SinglePrintingAdapter extends RecyclerView.Adapter<SinglePrintingAdapter.ViewHolder> {

    private List<FzSpecDB> mList;
    private PrintingSpecClickListener mOnItemClickListener;
    /**
     * Maps a spec id to its FzSpecDB row. A present key means the row is checked, and bind reads
     * the map to restore the checkbox.
     */
    private HashMap<Long, Object> hashMap = new HashMap<>();


    public SinglePrintingAdapter(List<FzSpecDB> list) {
        mList = list;
    }

    @NonNull
    @Override
    public SinglePrintingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_single_printing_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SinglePrintingAdapter.ViewHolder holder, int position) {
        FzSpecDB fzSpecDB = mList.get(position);
        // The colour is printed only on the first row of each run of equal colours, so rows sorted
        // by colour look grouped: colours red, red, blue show as red, blank, blue.
        if (position == 0) {
            holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
        } else {
            // A null colour counts as equal only to another null colour.
            if (!TextUtils.equals(fzSpecDB.getSv_p_specs_color(), mList.get(position - 1).getSv_p_specs_color())) {
                holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
            } else {
                holder.tvColor.setText("");
            }
        }
        holder.tvName.setText(fzSpecDB.getSv_p_specs_size());

        holder.tvSvPStorage.setText(Global.getDoubleString(fzSpecDB.getSv_p_storage()));
        // Both branches set the text. For a quantity of zero or less, the minus icon and number
        // are made INVISIBLE, which keeps their space so the row layout does not shift.
        if (fzSpecDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(fzSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(fzSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        // The checkbox is set explicitly on every bind, because a holder may carry the checked
        // state from a previous bind.
        if (hashMap.get(fzSpecDB.getProduct_spec_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // Tapping anywhere on the row flips the checkbox and adds or removes the spec in the map
        // in step. It then reports the position captured at bind time to the listener.
        holder.view.setOnClickListener(v -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(fzSpecDB.getProduct_spec_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(fzSpecDB.getProduct_spec_id(), fzSpecDB);
            }
            mOnItemClickListener.onCheckBoxClick(v, position);
        });
        // Minus and plus report the holder's layout position, while the number text below reports
        // its adapter position. All three read the position at click time, not the one captured at
        // bind.
        holder.ivMin.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, position1);
        });
        holder.ivPlus.setOnClickListener(v -> {
            int position12 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, position12);
        });
        holder.tvNumber.setOnClickListener(v -> {
            int position13 = holder.getAdapterPosition();
            mOnItemClickListener.onNumberCheck(v, position13);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(PrintingSpecClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the live map, so changes the caller makes affect which rows bind as checked.
     */
    public HashMap<Long, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * Merges into the current selection, so entries not in item stay selected. It then redraws all
     * rows so the checkboxes match.
     */
    public void setSelectItem(HashMap<Long, Object> item) {
        hashMap.putAll(item);
        notifyDataSetChanged();
    }

    public void clearItem() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
