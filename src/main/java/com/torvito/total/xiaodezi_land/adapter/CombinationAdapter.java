/*
 * Shows the items of a combination or package as tags, styled by whether each is required or
 * checked. A tap on an item that is checked but not required reports the position straight away
 * with false. Any other tap opens a PackageFoodSpecDialog for the item and reports the position
 * with true only when the dialog's OK listener fires. The item select listener must be set before
 * rows are tapped.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.myinterface.OnItemSelectListener;
import com.torvito.total.view.widget.PackageFoodSpecDialog;

import java.util.List;

public class CombinationAdapter extends RecyclerView.Adapter<CombinationAdapter.ViewHolder> {

    private List<CombinationDB> mList;
    private Activity mActivity;
    private OnItemSelectListener mOnItemClickListener;

    public CombinationAdapter(Activity activity, List<CombinationDB> list) {
        mList = list;
        mActivity = activity;
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combination, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CombinationDB entity = mList.get(position);
        // Required items always get the selected colours and an "(必选)" suffix on a second line,
        // whatever their check flag says. Optional items take their style from is_check.
        if (entity.isIs_required()) {
            holder.itemTag.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.itemTag.setBackground(mActivity.getResources().getDrawable(R.drawable.flow_food_select_bg));
            holder.itemTag.setText(entity.getSv_p_name() + "\r\n(必选)");
        } else {
            if (entity.isIs_check()) {
                holder.itemTag.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                holder.itemTag.setBackground(mActivity.getResources().getDrawable(R.drawable.flow_food_select_bg));
            } else {
                holder.itemTag.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
                holder.itemTag.setBackground(mActivity.getResources().getDrawable(R.drawable.flow_tag_food_spec_bg));
            }
            holder.itemTag.setText(entity.getSv_p_name());
        }

        // The listener is read when the tap happens, so a listener set after binding still
        // receives it.
        holder.View.setOnClickListener(view -> {
            //如果已经是选中，则直接返回选中信息
            if (entity.isIs_check() && !entity.isIs_required()) {
                mOnItemClickListener.onItemClick(view, position, false);
            } else {
                PackageFoodSpecDialog packageFoodSpecDialog = new PackageFoodSpecDialog(mActivity);
                packageFoodSpecDialog.showSpec(entity);
                // The position and row view come from the bind that created this click handler;
                // true marks a selection confirmed in the dialog.
                packageFoodSpecDialog.setOkDialogListener(v -> mOnItemClickListener.onItemClick(view, position, true));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tag)
        TextView itemTag;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
