/*
 * Binds a list of LocalMedia to grid cells that all use one layout. The view type decides whether
 * a cell shows a Glide thumbnail with a delete icon or the add icon. The list given to setList is
 * stored as is, so a delete here also removes the item from the caller's list.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvito.total.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnail grid of the pictures or videos chosen for one second-screen slot. While fewer than
 * selectMax items are chosen, a last "add" cell asks the host to open the picker for this slot
 * (onAddPicClick with the slot flag given to the constructor); each thumbnail has a delete icon and
 * a tap on it is passed to the OnItemClickListener (preview).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final int flag;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list reaches this size, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick(int selector);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener, int flag) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
        this.flag = flag;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * No notify call is made here, so the grid redraws only when the caller notifies the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 3 items and a maximum of 9 there are 4 cells, the last being the add cell. With 9
        // items there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits just past the last item. This position only exists when getItemCount
        // counted it.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout, so holders are reused across types. Binding therefore
        // resets the delete icon's visibility every time.
        View view = mInflater.inflate(R.layout.adapter_grid_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImage.setImageResource(R.mipmap.ic_add_show);
            // INVISIBLE rather than GONE keeps the cell's layout the same as a thumbnail cell.
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.ivImage.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick(flag);
            });
            return;
        }
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift items after
            // binding.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // The range also covers an add cell that may reappear. For example, with 9 items
                // and a maximum of 9, deleting index 2 leaves 8 items, and the range 2..8 includes
                // the new add cell at 8.
                notifyItemRangeChanged(index, list.size() + 1 - index);
            }
        });
        LocalMedia media = list.get(position);
        Glide.with(mContext).load(media.getPath()).centerCrop().into(holder.ivImage);
        holder.ivImage.setOnClickListener(v -> {
            // getAdapterPosition can be NO_POSITION (-1) if the item is being removed when tapped.
            if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
