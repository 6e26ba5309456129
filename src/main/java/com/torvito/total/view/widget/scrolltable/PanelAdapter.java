/*
 * Abstract data source for a scrolling table. Subclasses supply the row and column counts, create
 * view holders per view type, and bind each cell by its row and column.
 */
package com.torvito.total.view.widget.scrolltable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int col);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Every cell uses view type 0 unless a subclass overrides this.
     */
    public int getItemViewType(int row,int col) {
        return 0;
    }

}
