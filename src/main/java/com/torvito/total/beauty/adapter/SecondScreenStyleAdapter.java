/*
 * The item count is always one more than the media list, and the last position is bound as the add
 * cell, so an empty or null list still shows that one cell. Media rows load their image through
 * Glide from either a file path or a string. Every tap only hands the adapter position to the
 * SecondScreenItemListener, which owns changes to the list; setItem swaps in a new list and
 * redraws every row.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvito.total.R;
import com.torvito.total.myinterface.SecondScreenItemListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Horizontal strip of the pictures or videos chosen for one second screen style, followed by an
 * add cell. A tap on an item previews it, its delete icon removes it and the add cell opens the
 * picker; all three go to the SecondScreenItemListener.
 */
public class SecondScreenStyleAdapter extends RecyclerView.Adapter<SecondScreenStyleAdapter.ViewHolder> {

    private List<LocalMedia> mList;
    private SecondScreenItemListener mListener;

    public SecondScreenStyleAdapter(List<LocalMedia> list) {
        mList = list;
    }

    public void setOnItemClickListener(SecondScreenItemListener listener) {
        this.mListener = listener;
    }

    public void setItem(List<LocalMedia> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_second_screen_style, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With three items, positions 0 to 2 are media and position 3 is the add cell.
        if (position == getDataSize()) {
            // the last cell adds media
            holder.ivDelete.setVisibility(View.GONE);
            // Cancels any Glide load still aimed at this recycled image view, so a late media
            // image cannot replace the add icon.
            Glide.with(holder.itemView.getContext()).clear(holder.ivImg);
            holder.ivImg.setImageResource(R.mipmap.ic_add_show);
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAdd(v, holder.getAdapterPosition());
                }
            });
            return;
        }
        LocalMedia media = mList.get(position);
        String path = media.getPath();
        holder.ivDelete.setVisibility(View.VISIBLE);
        // A path that does not start with http or content: is read as a file, for example
        // /sdcard/a.jpg. Web and content addresses, and a null path, go to load(String).
        if (path != null && !path.startsWith("http") && !path.startsWith("content:")) {
            Glide.with(holder.itemView.getContext()).load(new File(path)).into(holder.ivImg);
        } else {
            Glide.with(holder.itemView.getContext()).load(path).into(holder.ivImg);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShow(v, holder.getAdapterPosition());
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Unlike the show tap, a delete is dropped when the row no longer has a position.
            if (mListener != null && index != RecyclerView.NO_POSITION) {
                mListener.onDelete(v, index);
            }
        });
    }

    private int getDataSize() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemCount() {
        return getDataSize() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }
}
