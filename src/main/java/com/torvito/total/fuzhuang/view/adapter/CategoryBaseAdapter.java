package com.torvito.total.fuzhuang.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the category-management lists (first and second level): holds the context and its
 * inflater, and takes a new category list through notifyDataSetChanged(List), which each list
 * keeps and then redraws.
 */
public abstract class CategoryBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private final LayoutInflater mInflater;

    public CategoryBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    /** Replaces the shown categories with mDataList and redraws. */
    public abstract void notifyDataSetChanged(List mDataList);
}
