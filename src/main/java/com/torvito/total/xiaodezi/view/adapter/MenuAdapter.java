/*
 * Shows home menu entries, each with an icon resource, a name and an optional count badge, and
 * passes taps to an OnItemClickListener. onBindViewHolder fills the row and sets its click
 * handler. The handler filters quick repeat taps through NoDoubleClickUtils before reporting the
 * position.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.HomeMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private List<HomeMenu> mList;
    private OnItemClickListener mOnItemClickListener;

    public MenuAdapter(List<HomeMenu> mList) {
        this.mList = mList;
    }


    @NonNull
    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_menu_item, parent, false);
        return new MenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeMenu homeMenu = mList.get(position);
        holder.tvMenuName.setText(homeMenu.getName());
        holder.ivMenuImg.setImageResource(homeMenu.getIconUrl());
        // The badge appears only for a positive count, formatted by Global.getDoubleString; zero
        // or below hides it with GONE so it takes no space.
        if (homeMenu.getNum() > 0) {
            holder.tvItemCount.setVisibility(View.VISIBLE);
            holder.tvItemCount.setText(Global.getDoubleString(homeMenu.getNum()));
        } else {
            holder.tvItemCount.setVisibility(View.GONE);
        }
        // Each bind replaces the old handler, and the position is read with getLayoutPosition when
        // the tap happens, not at bind time. A tap passes only when
        // NoDoubleClickUtils.isDoubleClick(500) returns false, and setOnItemClickListener must
        // have been called before the first tap.
        holder.View.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            if (!NoDoubleClickUtils.isDoubleClick(500)) {
                mOnItemClickListener.onItemClick(view, layoutPosition);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the item view so onBindViewHolder can attach the click handler.
         */
        View View;
        @BindView(R.id.iv_menu_img)
        ImageView ivMenuImg;
        @BindView(R.id.tv_item_count)
        TextView tvItemCount;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;
        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
