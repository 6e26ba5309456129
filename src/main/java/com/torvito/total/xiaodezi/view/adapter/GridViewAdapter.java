/*
 * Feeds a grid from two parallel arrays. getCount follows the names, and getView inflates a cell
 * only once, caches its icon and text views in a tag holder, and on reuse only resets the text and
 * image.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;

/**
 * Grid of function cells, each an icon above its name; names and icons are given in the same
 * order and the cell position is the function's index.
 */
public class GridViewAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final int[] icons;

    public GridViewAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The names array alone sets the cell count; a null array gives an empty grid.
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a click's id equals the function index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the grid adds the returned cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_gategories, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.iv_category);
            holder.name = convertView.findViewById(R.id.tv_category_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(names[position]);
        // The image is set only when icons has an entry for this position; with 5 names and 4
        // icons, cell 4 keeps whatever image its view already shows.
        if (icons != null && position < icons.length) {
            holder.img.setImageResource(icons[position]);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView name;
    }
}
