/*
 * Shows AnalyseMenu entries as a RecyclerView list of icon-and-label rows from
 * adapter_data_menu_item and reports row taps through MenuClickListener. Each ViewHolder remembers
 * the entry and position from its last bindData. The click listener, set once in its constructor,
 * reads them at tap time.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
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
import com.torvito.total.model.entity.AnalyseMenu;

import java.util.List;

public class DataMenuAdapter extends RecyclerView.Adapter<DataMenuAdapter.ViewHolder> {



    private List<AnalyseMenu> menuList;
    /**
     * Used to load each entry's icon, so getIcon must return a drawable resource id.
     */
    private Context context;
    private MenuClickListener onItemClickListener;

    public DataMenuAdapter(Context context, List<AnalyseMenu> menuList, MenuClickListener itemClickListener) {
        this.context = context;
        this.menuList = menuList;
        setOnItemClickListener(itemClickListener);
    }

    @NonNull
    @Override
    public DataMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_data_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is stored in the holder and is reported on tap until the holder is bound
        // again.
        holder.bindData(menuList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return menuList == null ? 0 : menuList.size();
    }

    public interface MenuClickListener {
        void onMenuClick(AnalyseMenu analyseMenu, int position);
    }

    public void setOnItemClickListener(MenuClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu_img)
        ImageView ivMenuImg;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        private AnalyseMenu analyseMenu;
        private int position;
        View View;

        public ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
            // onItemClickListener is read when the row is tapped, so a listener set later through
            // setOnItemClickListener still takes effect. While it is null, taps are ignored.
            view.setOnClickListener(view1 -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMenuClick(analyseMenu, position);
                }
            });
        }

        public void bindData(AnalyseMenu analyseMenu, int position) {
            this.analyseMenu = analyseMenu;
            this.position = position;
            // The icon is set as the view background, not the image source, so it is stretched to
            // the ImageView's bounds.
            ivMenuImg.setBackground(context.getDrawable(analyseMenu.getIcon()));
            tvMenu.setText(analyseMenu.getName());
        }
    }
}
