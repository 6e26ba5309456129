/*
 * Lists RetailSpecDB size entries grouped by colour group. Each row shows the size name, stock and
 * chosen quantity, with minus, plus and quantity controls whose taps go to a
 * FzSpecItemClickListener. Group headings are derived from neighbouring items: a row shows its
 * group name only when it starts a new run of that group. The list must therefore be ordered with
 * equal groups next to each other.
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
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class RetailSpecAdapter extends RecyclerView.Adapter<RetailSpecAdapter.ViewHolder> {
    private List<RetailSpecDB> mList;
    private FzSpecItemClickListener mOnItemClickListener;

    public RetailSpecAdapter(List<RetailSpecDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_spec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RetailSpecDB temp = mList.get(position);
        //颜色分组
        if (position == 0) {
            holder.tvColor.setText(temp.getSv_p_specs_group());
        } else {
            // Compares with the previous item's group. For example, groups A, A, B show the
            // headings A, blank, B.
            if (!temp.getSv_p_specs_group().equals(mList.get(position - 1).getSv_p_specs_group())) {
                holder.tvColor.setText(temp.getSv_p_specs_group());
            } else {
                // The blank must be set explicitly because a reused holder may still show another
                // row's heading.
                holder.tvColor.setText("");
            }
        }
        //尺码
        holder.tvName.setText(temp.getSv_p_specs_name());
        holder.tv_sv_p_storage.setText(Global.getDoubleString(temp.getSv_p_storage()));
        //选了多少个尺码
        if (temp.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(temp.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(temp.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        // Listeners read getLayoutPosition when tapped, so they report the row's current position
        // rather than the one it had when bound.
        holder.ivMin.setOnClickListener(v -> mOnItemClickListener.onLessClick(v, holder.getLayoutPosition()));
        holder.ivPlus.setOnClickListener(v -> mOnItemClickListener.onAddClick(v, holder.getLayoutPosition()));
        holder.tvNumber.setOnClickListener(v -> mOnItemClickListener.onNumberClick(v, holder.getLayoutPosition()));

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FzSpecItemClickListener listener) {
        this.mOnItemClickListener = listener;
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
         * Root view passed to the constructor.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
