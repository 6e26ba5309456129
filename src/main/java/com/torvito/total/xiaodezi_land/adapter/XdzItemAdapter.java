/*
 * Shows a menu of XdzMenu entries, each with an icon, a name and an optional count badge, and
 * highlights one selected row. index holds the highlighted position. It starts at 0, so the first
 * row is highlighted until setItemColor is called. Taps only go to the listener with the row
 * position, so the caller must call setItemColor itself to move the highlight.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.XdzMenu;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

/**
 * @Description: 适配器
 */

public class XdzItemAdapter extends RecyclerView.Adapter<XdzItemAdapter.ViewHolder> {
    private List<XdzMenu> mList;

    public XdzItemAdapter(List<XdzMenu> mList) {
        this.mList = mList;
    }

    //适配器中声明接口
    private OnItemClickListener mOnItemClickListener;

    //适配器中声明点击事件回调的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A value outside the list range leaves no row highlighted.
     */
    private int index;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xdz_menu, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * 绘图
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        XdzMenu menu = mList.get(position);
        holder.tvMenu.setText(menu.getName());
        holder.imgMenu.setImageResource(menu.getIcon());
        // The badge shows only positive counts. A count of 0 or less hides it, so a reused holder
        // does not keep an old number.
        if (menu.getNumber() > 0) {
            holder.tvItemCount.setVisibility(View.VISIBLE);
            holder.tvItemCount.setText(String.valueOf(menu.getNumber()));

        }else{
            holder.tvItemCount.setVisibility(View.GONE);
        }

        // Both branches set a background on every bind, because a holder last bound to the
        // highlighted row can be reused for another position.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.login_text));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item_bg));
        }

        // The listener gets the bind-time position and must be set before the first tap.
        holder.View.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));
    }

    /**
     * 列表长度
     */
    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * @Description: ViewHolder搭配适配器一起使用，同样使用ViewHolder设计模式，缓存控件，提高绘图效率。
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.img_menu)
        ImageView imgMenu;

        @BindView(R.id.tv_menu)
        TextView tvMenu;

        @BindView(R.id.lly_item)
        RelativeLayout llyItem;

        @BindView(R.id.tv_item_count)
        TextView tvItemCount;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the old highlight clears and the new one
     * appears in one pass. Passing -1 clears the highlight.
     */
    public void setItemColor(int position) {
        index = position;
        notifyDataSetChanged();
    }
}
