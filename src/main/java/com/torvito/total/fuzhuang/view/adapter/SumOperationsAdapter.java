/*
 * Shows quick-operation menu entries in a RecyclerView, each an icon and a name from an
 * AnalyseMenu, and sends taps to MenuClickListener.onMenuClick. It inflates
 * adapter_sum_operation_item, the same row layout that SumMemberAdapter uses. The constructor
 * stores the context used to resolve icons, the list and the listener. Each holder registers its
 * click handler once; bindData updates the item and position that the handler reports.
 */
package com.torvito.total.fuzhuang.view.adapter;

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

/**
 * 数据汇总--快捷操作项
 */
public class SumOperationsAdapter extends RecyclerView.Adapter<SumOperationsAdapter.ViewHolder> {
    private Context context;
    private List<AnalyseMenu> menuList;


    /**
     * Looked up on each tap rather than captured at creation, so calling setOnItemClickListener
     * later affects every row.
     */
    private MenuClickListener onItemClickListener;

    public SumOperationsAdapter(Context context, List<AnalyseMenu> menuList, MenuClickListener onItemClickListener) {
        this.context = context;
        this.menuList = menuList;
        this.setOnItemClickListener(onItemClickListener);
    }

    @NonNull
    @Override
    public SumOperationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sum_operation_item, parent, false);
        SumOperationsAdapter.ViewHolder viewHolder = new SumOperationsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SumOperationsAdapter.ViewHolder holder, int position) {
        holder.bindData(menuList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null menu list is shown as an empty list instead of failing.
        return menuList == null ? 0 : menuList.size();
    }


    /**
     * An inner (non-static) class, because holders read the adapter's context and
     * onItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        /**
         * The position passed to the most recent bindData call; the click handler reports this
         * value.
         */
        private int position;
        private AnalyseMenu analyseMenu;
        @BindView(R.id.iv_menu_img)
        ImageView ivMenuImg;
        @BindView(R.id.tv_menu)
        TextView tvMenu;

        public ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
            // The handler is attached once when the holder is built. It reads analyseMenu and
            // position only when tapped, so it always reflects the most recent bind.
            view.setOnClickListener(view1 -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMenuClick(analyseMenu, position);
                }
            });
        }

        /**
         * Storing the menu and position must happen on each bind, because the click handler from
         * the constructor reads them.
         */
        public void bindData(AnalyseMenu menu, int position) {
            this.analyseMenu = menu;
            this.position = position;
            // The icon id is resolved through the stored context and set as the view background.
            ivMenuImg.setBackground(context.getDrawable(menu.getIcon()));
            tvMenu.setText(menu.getName());
        }
    }

    /**
     * 设置回调监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(MenuClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 自定义的每个Item的点击监听
     */
    public interface MenuClickListener {
        /**
         * Receives the tapped row's AnalyseMenu and its bound position.
         */
        void onMenuClick(AnalyseMenu analyseMenu, int position);

    }

}
