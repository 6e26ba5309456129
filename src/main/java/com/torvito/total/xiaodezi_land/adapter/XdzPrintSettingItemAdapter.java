/*
 * Shows the print-settings menu as a list of XdzMenu rows with an icon and a name, and highlights
 * the row at index. index starts at 0, and setItemColor moves it and redraws all rows. Taps are
 * only forwarded to the listener with the row position, so the caller decides when to move the
 * highlight.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class XdzPrintSettingItemAdapter extends RecyclerView.Adapter<XdzPrintSettingItemAdapter.ViewHolder> {
    private List<XdzMenu> mList;

    public XdzPrintSettingItemAdapter(List<XdzMenu> mList) {
        this.mList = mList;
    }

    //适配器中声明接口
    private OnItemClickListener mOnItemClickListener;

    //适配器中声明点击事件回调的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * A position outside the list range leaves every row with the normal background.
     */
    private int index;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xdz_print_menu, parent, false);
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
        // Every bind sets one of the two backgrounds, so a reused holder cannot keep the highlight
        // from another position.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.holo_purple_dark));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.print_menu_item_bg));
        }

        // The listener is read at tap time and must be set before any row is tapped.
        holder.View.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(view, position);
        });
    }

    /**
     * 列表长度
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
        LinearLayout llyItem;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebinds all visible rows through notifyDataSetChanged so that the old and new highlighted
     * rows both update.
     */
    public void setItemColor(int position) {
        index = position;
        notifyDataSetChanged();
    }
}
