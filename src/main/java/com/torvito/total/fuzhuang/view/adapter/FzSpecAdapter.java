/*
 * Lists stored spec rows, each with a color, size, stock and chosen quantity, and forwards minus,
 * plus and number taps to a FzSpecItemClickListener with the row's position. The adapter never
 * changes a quantity itself; taps only reach the listener.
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

public class FzSpecAdapter extends RecyclerView.Adapter<FzSpecAdapter.ViewHolder> {
    private List<FzSpecDB> mList;
    private FzSpecItemClickListener mOnItemClickListener;

    public FzSpecAdapter(List<FzSpecDB> mList) {
        super();

        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_spec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FzSpecDB fzSpecDB = mList.get(position);
        // The color label appears only at the start of a run of equal colors: red, red, blue show
        // as red, blank, blue, so entries of one color must be next to each other.
        if (position == 0) {
            holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
        } else {
            if (fzSpecDB.getSv_p_specs_color().equals(mList.get(position - 1).getSv_p_specs_color())) {
                holder.tvColor.setText("");
            } else {
                holder.tvColor.setText(fzSpecDB.getSv_p_specs_color());
            }
        }

        holder.tvName.setText(fzSpecDB.getSv_p_specs_size());
        holder.tv_sv_p_storage.setText(Global.getDoubleString(fzSpecDB.getSv_p_storage()));

        // A quantity of 0 or less hides the minus button and the number; INVISIBLE keeps their
        // space, so the row layout does not shift. The text is set in both branches, so a recycled
        // holder never shows an old count.
        if (fzSpecDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(fzSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(fzSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }
        holder.ivMin.setOnClickListener(v -> {
            // The position is read at click time with getLayoutPosition instead of being captured,
            // so it stays correct after rows move. The listener must be set, because it is called
            // without a null check.
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, position1);
        });
        holder.ivPlus.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, position1);
        });

        holder.tvNumber.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(v, position1);
        });
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        /**
         * Root view of the row, stored in the constructor.
         */
        View View;


        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

    }
}
