/*
 * Lists image paths, each backed by an adapter_good_img_item row. An empty path is an empty slot
 * that reports taps through onItemClick. A filled path shows its image and a delete button that
 * reports through onDeleteClick. Both callbacks get the bound position. The adapter never edits
 * the list, so the caller must change the paths and notify. Images load through
 * UIUtils.setGoodImgPath.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class GoodImgsAdapter extends RecyclerView.Adapter<GoodImgsAdapter.ViewHolder> {
    private List<String> mList;
    private GoodImgOnItemClickListener mOnItemClickListener;


    public GoodImgsAdapter(List<String> list) {
        this.mList = list;
    }

    public interface GoodImgOnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }


    public void setOnItemClickListener(GoodImgOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_good_img_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String imgPath = mList.get(position);
        // Only empty-path rows get an item click listener. A position's holder can be rebound
        // when its empty slot later holds an image, so image rows clear the listener.
        if (TextUtils.isEmpty(imgPath)) {
            // GONE hides the delete button and drops it from the layout, so an empty slot offers
            // no delete.
            holder.ivDelete.setVisibility(View.GONE);
            holder.llPayMethodItem.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.llPayMethodItem.setOnClickListener(null);
        }
        // Empty paths are passed as they are, so UIUtils decides what an empty slot shows.
        UIUtils.setGoodImgPath(imgPath, holder.ivGoodImg);
        // This listener is set on every row, but the button only takes taps on image rows, where
        // it is visible. The listener must be set before the first tap.
        holder.ivDelete.setOnClickListener(v -> mOnItemClickListener.onDeleteClick(v, position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are never shared
        // between positions of different types.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good_img)
        ImageView ivGoodImg;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_pay_method_item)
        RelativeLayout llPayMethodItem;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }
}
