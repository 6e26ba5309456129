/*
 * Shows FzSpecDB colour and size records as checkable rows. Each row shows the colour, the size
 * and the stock, plus a checkbox that is ticked when the record's quantity is above zero. Tapping
 * the checkbox flips the quantity between 0 and 1, saves the record and reports the new state with
 * the row position to the listener. Rows should arrive sorted by colour, because the colour cell
 * is filled only where a new colour group starts.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.myinterface.InventorySpecClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class FzSpecInventoryAdapter extends RecyclerView.Adapter<FzSpecInventoryAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given and is not copied, so later changes to it show up on
     * the next bind; a null list gives zero rows.
     */
    private List<FzSpecDB> mList;
    /**
     * The checkbox click calls this listener, so it must be set through setOnItemClickListener
     * before any row is tapped.
     */
    private InventorySpecClickListener mOnItemClickListener;

    public FzSpecInventoryAdapter(List<FzSpecDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public FzSpecInventoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_inventory_spec_item, viewGroup, false);
        return new FzSpecInventoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FzSpecInventoryAdapter.ViewHolder holder, int i) {
        // Declared final because the click lambda below captures this record.
        final FzSpecDB fzSpecDB = mList.get(i);
        // Only show the colour on the first row of each colour group
        if (i == 0) {
            holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
        } else {
            // Compares with the previous row. For colours red, red, blue the cells read "red", "",
            // "blue". The current colour must not be null, since equals is called on it.
            if (!fzSpecDB.getSv_p_specs_color().equals(mList.get(i - 1).getSv_p_specs_color())) {
                holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
            } else {
                // The empty string is set explicitly because a recycled holder would otherwise
                // keep the previous row's colour.
                holder.tvColor.setText("");
            }
        }
        holder.tvName.setText(fzSpecDB.getSv_p_specs_size());
        // The stock figure is shown only while this Constant flag is true; otherwise it is masked
        // with asterisks.
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            holder.tvSvPStorage.setText(Global.getDoubleString(fzSpecDB.getSv_p_storage()));
        } else {
            holder.tvSvPStorage.setText("****");
        }
        // The checked state is set on every bind because a recycled checkbox keeps its last state.
        if (fzSpecDB.getQuantity() > 0)
            holder.checkbox.setChecked(true);
        else
            holder.checkbox.setChecked(false);

        // The listener is replaced on each bind so it captures this row's record and its bind-time
        // position i.
        holder.checkbox.setOnClickListener(view -> {
            try {
                // The stored quantity decides the direction, not the checkbox. With a quantity of
                // 3, the box is unticked, the listener gets false and the quantity becomes 0.
                if (fzSpecDB.getQuantity() > 0) {
                    holder.checkbox.setChecked(false);
                    // The listener runs before setQuantity and save, so a listener that reads this
                    // record still sees the old quantity.
                    mOnItemClickListener.onCheckBoxClick(view, i, false);
                    fzSpecDB.setQuantity(0);
                    fzSpecDB.save();


                } else {
                    holder.checkbox.setChecked(true);
                    mOnItemClickListener.onCheckBoxClick(view, i, true);
                    fzSpecDB.setQuantity(1);
                    fzSpecDB.save();

                }
            } catch (Exception e) {
                // Any exception from the listener or from save is printed and swallowed. Steps
                // that ran before the failure, such as the checkbox change, are not undone.
                e.printStackTrace();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View View;
        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            this.View = itemView;
            ButterKnife.bind(this, View);
        }
    }

    public void setOnItemClickListener(InventorySpecClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
