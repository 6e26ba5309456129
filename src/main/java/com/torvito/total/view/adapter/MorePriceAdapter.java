/*
 * Builds each price cell in code: a vertical LinearLayout holding a name TextView and a price
 * TextView, with padding and margins scaled by screen density. Binding gives each real cell a
 * fresh rounded GradientDrawable. Its border and text are orange at the selected position and grey
 * elsewhere. A tap reports the position to the listener. The caller then calls setSelectedItem,
 * which stores the position and redraws every cell, so the old selection loses its border.
 */
package com.torvito.total.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.myinterface.OnItemClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 多价格选择（零售价、会员价、批发价……）：每项显示价格名称和金额，选中的一项描红框；
 * 名称为空的项是补齐分组的空位，不显示。
 */
public class MorePriceAdapter extends RecyclerView.Adapter<MorePriceAdapter.ViewHolder> {

    /**
     * Parsed once as a constant, so binding doesn't parse the selected colour for every cell.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF5C00");
    private final List<MorePrice> mList;
    /**
     * -1 matches no position, so nothing is selected until setSelectedItem is called.
     */
    private int selectedItem = -1;
    private OnItemClickListener mOnItemClickListener;

    public MorePriceAdapter(List<MorePrice> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** 选中一项并刷新 */
    public void setSelectedItem(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        // Converts dp to pixels. On a density-2.0 screen, the 8dp padding is 16px and the 4dp
        // margin below is 8px.
        int pad = (int) (8 * density);
        item.setPadding(pad, pad, pad, pad);
        // RecyclerView.LayoutParams is used so that RecyclerView's layout applies these margins.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        item.setLayoutParams(lp);
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        name.setGravity(Gravity.CENTER);
        TextView price = new TextView(parent.getContext());
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        price.setGravity(Gravity.CENTER);
        item.addView(name);
        item.addView(price);
        return new ViewHolder(item, name, price);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MorePrice bean = mList.get(position);
        if (TextUtils.isEmpty(bean.getName())) {
            // 补齐每组三个的空位：不显示、不可点
            holder.itemView.setVisibility(View.INVISIBLE);
            // Clearing the listener stops a holder recycled from a real price from keeping that
            // price's tap handler.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Needed because a holder last used for a blank slot would otherwise stay invisible.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.tvName.setText(bean.getName());
        // Rounds half up to two decimal places. For example, 12.345 shows as ￥12.35 and 5 shows as
        // ￥5.00.
        holder.tvPrice.setText("￥" + BigDecimal.valueOf(bean.getPrice()).setScale(2, RoundingMode.HALF_UP).toPlainString());
        boolean selected = position == selectedItem;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(6 * holder.itemView.getResources().getDisplayMetrics().density);
        bg.setColor(Color.WHITE);
        // The stroke width is 2 raw pixels and is not scaled by density, unlike the corner radius.
        bg.setStroke(2, selected ? SELECTED_COLOR : Color.parseColor("#DDDDDD"));
        holder.itemView.setBackground(bg);
        int textColor = selected ? SELECTED_COLOR : Color.parseColor("#333333");
        holder.tvName.setTextColor(textColor);
        holder.tvPrice.setTextColor(textColor);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(LinearLayout itemView, TextView tvName, TextView tvPrice) {
            super(itemView);
            this.tvName = tvName;
            this.tvPrice = tvPrice;
        }
    }
}
