/*
 * Shows label templates from a list of drawable resource ids and checks the one whose position is
 * stored under SELECT_FOOD_LABEL_MODEL. The preference is read on every bind, so if the stored
 * position changes, rebinding the rows is enough to move the check. Clicks are passed to the
 * OnItemClickListener, which must be set before any click.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class FoodLabelModelAdapter extends RecyclerView.Adapter<FoodLabelModelAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Each entry is a drawable resource id, passed straight to setImageResource.
     */
    private List<Integer> mList;

    public FoodLabelModelAdapter(List<Integer> list) {
        mList = list;
    }

    @Override
    public FoodLabelModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_label_model, parent, false);
        return new FoodLabelModelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodLabelModelAdapter.ViewHolder holder, int position) {
        holder.imgModel.setImageResource(mList.get(position));
        // The default of -1 leaves every box unchecked when nothing is stored. Both branches set
        // the box, so a reused holder never keeps a stale check.
        if (MySharedPreferences.getData("SELECT_FOOD_LABEL_MODEL", -1) == position) {
            holder.checkbox.setChecked(true);
        } else
            holder.checkbox.setChecked(false);

        // Captures the position from this bind rather than calling getLayoutPosition, so the
        // reported index is the one from the last bind.
        holder.View.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_model)
        ImageView imgModel;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
