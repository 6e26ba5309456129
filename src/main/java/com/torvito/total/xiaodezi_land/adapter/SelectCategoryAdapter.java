/*
 * Shows categories with a checkbox each, keeping the checked state on the Category objects
 * themselves rather than in the adapter. A tap flips the category's flag and its checkbox, then
 * redraws the list. getCategorys returns the same list, so callers read the selection from the
 * flags.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.Category;

import java.util.List;

public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {

    private List<Category> mList;

    public SelectCategoryAdapter(List<Category> categories) {
        mList = categories;
    }

    /**
     * Returns the adapter's list itself, whose Category flags carry the current selection.
     */
    public List<Category> getCategorys() {
        return mList;
    }

    @Override
    public SelectCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_operator_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectCategoryAdapter.ViewHolder holder, int position) {
        final Category category = mList.get(position);
        holder.tvName.setText(category.getSv_pc_name());
        if (category.isCheck()) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // category is the same object as mList.get(position), so the flag check and the update act
        // on one Category.
        holder.View.setOnClickListener(v -> {
            try {
                if (category.isCheck()) {
                    holder.checkbox.setChecked(false);
                    mList.get(position).setCheck(false);
                } else {
                    holder.checkbox.setChecked(true);
                    mList.get(position).setCheck(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        View View;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            View = view;
        }
    }

}
