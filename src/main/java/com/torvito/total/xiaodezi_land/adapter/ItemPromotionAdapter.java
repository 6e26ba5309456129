/*
 * Lists Promotion entries as rows with an icon, a type label, a name and a checkbox, and tracks
 * which entries the user ticked. The selection is kept in hashMap, keyed by promotion id, not in
 * the views, so onBindViewHolder restores each checkbox from it when rows are reused. A tap
 * toggles both the checkbox and the map entry, then reports the position to the listener.
 * getSelectItem hands out the live map, and clearSelectItem empties it and redraws all rows.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.HashMap;
import java.util.List;

public class ItemPromotionAdapter extends RecyclerView.Adapter<ItemPromotionAdapter.ViewHolder> {


    /**
     * Selected promotion ids: a present key means selected, and the stored value is always true.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();


    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    private List<Promotion> mList;


    public ItemPromotionAdapter(List<Promotion> list) {
        mList = list;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemPromotionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_promotion_title, parent, false);
        return new ItemPromotionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPromotionAdapter.ViewHolder holder, int position) {
        Promotion mPromotion = mList.get(position);

        // The icon and the type text both come from sv_mp_type. Type 3 also colours the name
        // palevioletred, and every other type colours it color_discou_yellow.
        holder.imgPromotion.setImageResource(Global.getSvMpIcon(mPromotion.getSv_mp_type()));
        if (mPromotion.getSv_mp_type() == 3) {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.palevioletred));
        } else {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_discou_yellow));
        }
        // The checkbox is rebuilt from the map on every bind, since a reused holder may still show
        // the tick from an earlier row.
        if (hashMap.get(mPromotion.getSv_mp_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        holder.tvPromotionTip.setText(mPromotion.getSv_mp_name());
        holder.tvPromotionAbout.setText(Global.getSvMpType(mPromotion.getSv_mp_type()));
        //注册点击事件
        holder.View.setOnClickListener(view -> {
            // The checkbox's current state decides which way to toggle; checkbox and map change
            // together so that the next bind shows the same state.
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(mPromotion.getSv_mp_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(mPromotion.getSv_mp_id(),true);
            }

            // Reports the position that was captured when this row was bound.
            mOnItemClickListener.onItemClick(view, position);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public HashMap<Integer, Object> getSelectItem() {
        // Returns the map itself rather than a copy, so callers see later ticks and can change the
        // selection.
        return hashMap;
    }


    public void clearSelectItem() {
        // Empties the selection. notifyDataSetChanged runs even when nothing was selected, so
        // every visible row rebinds with its checkbox unticked.
        if (hashMap != null && hashMap.size() > 0)
            hashMap.clear();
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
         * Root row view; the click listener is set on it, so a tap anywhere on the row toggles the
         * checkbox.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }


}
