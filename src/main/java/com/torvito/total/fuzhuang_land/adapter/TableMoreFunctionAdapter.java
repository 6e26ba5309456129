/*
 * Shows TabletMoreMenu entries as rows with a title, an icon and a menu name, and turns icon taps
 * into position callbacks on an OnItemClickListener. The constructor's list is kept by reference
 * and read on every bind and count. The listener is set separately and called without a null
 * check, so it must be set before any row with a menu name can be tapped.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class TableMoreFunctionAdapter extends RecyclerView.Adapter<TableMoreFunctionAdapter.ViewHolder> {

    private List<TabletMoreMenu> mList;

    private OnItemClickListener mOnItemClickListener;

    public TableMoreFunctionAdapter(List<TabletMoreMenu> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_more_function, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TabletMoreMenu data = mList.get(position);

        // A null title is shown as an empty string. The menu name is passed on as it is.
        holder.tvTitle.setText(data.getTitle() == null ? "" : data.getTitle());
        holder.tvMenuName.setText(data.getMenu());
        holder.imgMenuIcon.setImageResource(data.getIcon());

        if (!TextUtils.isEmpty(data.getMenu())) {
            holder.imgMenuIcon.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind, so a row that has
                // moved since binding reports where it sits now.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, pos);
            });
        } else {
            // An empty or null menu marks a placeholder row. Holders are recycled, so a holder
            // last bound to a real menu would keep that menu's listener; it is removed here and
            // clicks are turned off. Binding a real menu later sets a new listener, which makes
            // the icon clickable again.
            holder.imgMenuIcon.setOnClickListener(null);
            holder.imgMenuIcon.setClickable(false);
            Log.i("TAG", "onBindViewHolder: 占位的不添加点击事件");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_menu_icon)
        ImageView imgMenuIcon;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener o) {
        mOnItemClickListener = o;
    }
}
