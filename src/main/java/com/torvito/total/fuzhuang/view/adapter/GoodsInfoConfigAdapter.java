/*
 * Lists configuration strings, one per row, each with a select button and an optional delete
 * button. The constructor flag decides whether delete shows, for every row alike. Both buttons
 * report the row position to an ItemDetailHandleListener set through setItemDetailHandleListener.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.myinterface.ItemDetailHandleListener;

import java.util.List;

public class GoodsInfoConfigAdapter extends RecyclerView.Adapter<GoodsInfoConfigAdapter.ViewHolder> {

    /**
     * Kept by reference; a null list reports zero items.
     */
    private List<String> mList;
    //控制删除按钮是否显示
    private boolean showDelete;
    private ItemDetailHandleListener itemDetailHandleListener;

    public void setItemDetailHandleListener(ItemDetailHandleListener itemDetailHandleListener) {
        this.itemDetailHandleListener = itemDetailHandleListener;
    }

    public GoodsInfoConfigAdapter(List<String> mList, boolean showDelete) {
        this.mList = mList;
        this.showDelete = showDelete;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_goods_config_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvConfigName.setText(mList.get(position));
        // Visibility is set in both branches on every bind, so a reused holder does not keep an
        // earlier state.
        if (showDelete) {
            holder.tvConfigDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvConfigDelete.setVisibility(View.GONE);
        }


        // Both clicks pass the position captured at bind time, and the listener must be set before
        // either button is tapped. The delete listener is attached even when the button is hidden.
        holder.tvConfigDelete.setOnClickListener(view -> itemDetailHandleListener.onDeleteClick(view, position));
        holder.tvConfigSelect.setOnClickListener(view -> itemDetailHandleListener.onSelectClick(view, position));

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Returning the position makes each row a distinct view type; onCreateViewHolder ignores it
     * and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        @BindView(R.id.tv_config_name)
        TextView tvConfigName;
        @BindView(R.id.tv_config_select)
        TextView tvConfigSelect;
        @BindView(R.id.tv_config_delete)
        TextView tvConfigDelete;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
