/*
 * Shows promotion rows in a RecyclerView, each with an icon and label taken from the promotion
 * type, plus the promotion name. Tapping a row toggles its checkbox, records or removes the
 * promotion id in a shared selection map, then tells the registered OnItemClickListener. The map,
 * not the views, holds the selection, so rebinding a recycled row restores its checkbox from the
 * map. getSelectItem exposes that map, and clearSelectItem empties it and redraws.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.HashMap;
import java.util.List;

public class RetailItemPromotionAdapter extends RecyclerView.Adapter<RetailItemPromotionAdapter.ViewHolder> {

    private List<PromotionDB> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Selection set keyed by sv_mp_id; a key is present only while its row is selected, and its
     * value is always true.
     */
    private HashMap<Integer, Object> hashMap;

    public RetailItemPromotionAdapter(List<PromotionDB> list) {
        mList = list;
        hashMap = new HashMap<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public RetailItemPromotionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_promotion_title, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RetailItemPromotionAdapter.ViewHolder holder, int position) {
        final PromotionDB promotion = mList.get(position);
        holder.imgPromotion.setImageResource(Global.getSvMpIcon(promotion.getSv_mp_type()));
        // Type 3 names are drawn in palevioletred; every other type uses the yellow discount
        // color.
        if (promotion.getSv_mp_type() == 3) {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.palevioletred));
        } else {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_discou_yellow));
        }

        if (hashMap.get(promotion.getSv_mp_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        holder.tvPromotionTip.setText(promotion.getSv_mp_name());
        holder.tvPromotionAbout.setText(Global.getSvMpType(promotion.getSv_mp_type()));
        // A new listener is set on each bind, and it captures this bind's position and promotion.
        holder.View.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(promotion.getSv_mp_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(promotion.getSv_mp_id(), true);
            }
            // setOnItemClickListener must be called before any row is tapped, because the listener
            // is called here without a null check.
            mOnItemClickListener.onItemClick(view, position);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own map, so callers see later taps and clears.
     */
    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    public void clearSelectItem() {
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }

        // Runs even when the map was already empty, so every visible checkbox is rebound to
        // unchecked.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llyItem)
        LinearLayout llyItem;
        @BindView(R.id.tv_promotion_type)
        TextView tvPromotionAbout;
        @BindView(R.id.img_promotion)
        ImageView imgPromotion;
        @BindView(R.id.tv_promotion_tip)
        TextView tvPromotionTip;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        /**
         * Root view of the row; the click listener is attached to it rather than to the checkbox.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            View = view;
        }
    }

}
