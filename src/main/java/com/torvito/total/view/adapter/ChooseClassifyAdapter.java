/*
 * Lists Category entries in a RecyclerView, each row showing the category name and a check box
 * that mirrors the entry's check flag. onBindViewHolder hands each holder its Category and
 * position. When the user taps a box, the holder reports that position and the box's new state to
 * the OnCheckClickListener, which comes from the constructor or from setOnCheckClickListener. The
 * adapter reads the list and the Category flags but never changes them, so the listener's owner
 * must update the data and refresh the rows.
 */
package com.torvito.total.view.adapter;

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

public class ChooseClassifyAdapter extends RecyclerView.Adapter<ChooseClassifyAdapter.ViewHolder> {

    private List<Category> categoryList;
    private OnCheckClickListener onCheckClickListener;

    public ChooseClassifyAdapter(List<Category> categoryList, OnCheckClickListener onCheckClickListener) {
        this.categoryList = categoryList;
        setOnCheckClickListener(onCheckClickListener);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_classify_choose_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(categoryList.get(position),position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the row at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never reads it.
        return categoryList == null ? 0 : categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        View view;
        private int position;
        private Category category;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The holder handles its own box's clicks and reports the position stored by the
            // latest bindData call.
            checkbox.setOnClickListener(this);
        }

        public void bindData(Category category, int position) {
            this.position = position;
            this.category = category;
            name.setText(category.getSv_pc_name());
            // The box is set from the entry on every bind, so it shows the entry's flag rather
            // than whatever state the view last had.
            checkbox.setChecked(category.isCheck());
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.checkbox) {
                if (onCheckClickListener != null) {
                    // The reported state is the box's state after the tap, read from the clicked
                    // view itself.
                    onCheckClickListener.checkCategory(position, ((AppCompatCheckBox) v).isChecked());
                }
            }

        }
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnCheckClickListener {
        void checkCategory(int position, boolean check);
    }

}
