/*
 * Lists promotions that can be toggled on or off, with the selection held in an in-memory map
 * rather than on PromotionDB. A row tap flips the checkbox, adds or removes the map entry, then
 * reports the position to the OnItemClickListener. Callers read the selection through
 * getSelectItem and reset it with clearSelectItem, which also rebinds every row so the checkboxes
 * match the emptied map.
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
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.HashMap;
import java.util.List;

public class RetailFullGiveItemPromotionAdapter extends RecyclerView.Adapter<RetailFullGiveItemPromotionAdapter.ViewHolder> {

    private List<PromotionDB> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Each key joins the position and the promotion id; for example, position 2 with id 15 gives
     * "2_15". An entry means that row is checked.
     */
    private HashMap<String, PromotionDB> hashMap = new HashMap<>();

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

        View View;

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    public RetailFullGiveItemPromotionAdapter(List<PromotionDB> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_promotion_title, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        PromotionDB promotionDB = mList.get(i);
        // The icon and the type label both come from Global, looked up by sv_mp_type.
        viewHolder.imgPromotion.setImageResource(Global.getSvMpIcon(promotionDB.getSv_mp_type()));
        // Type 3 tips are tinted palevioletred, and every other type gets color_discou_yellow.
        if (promotionDB.getSv_mp_type() == 3) {
            viewHolder.tvPromotionTip.setTextColor(
                    MyApplication.getInstance().getResources()
                            .getColor(R.color.palevioletred));
        } else {
            viewHolder.tvPromotionTip.setTextColor(
                    MyApplication.getInstance().getResources()
                            .getColor(R.color.color_discou_yellow));
        }
        // selections are keyed by position and promotion id
        if (hashMap.get(i + "_" + promotionDB.getSv_mp_id()) != null) {
            viewHolder.checkbox.setChecked(true);
        } else {
            viewHolder.checkbox.setChecked(false);
        }
        viewHolder.tvPromotionTip.setText(promotionDB.getSv_mp_name());
        viewHolder.tvPromotionAbout.setText(Global.getSvMpType(promotionDB.getSv_mp_type()));
        // The checkbox state, not the map, decides which way the tap goes, and both are updated
        // together so they stay in step.
        viewHolder.View.setOnClickListener(view -> {
            if (viewHolder.checkbox.isChecked()) {
                viewHolder.checkbox.setChecked(false);
                hashMap.remove(i + "_" + promotionDB.getSv_mp_id());

            } else {
                viewHolder.checkbox.setChecked(true);
                hashMap.put(i + "_" + promotionDB.getSv_mp_id(), promotionDB);
            }
            // The listener is called after the map changes, so it can read the new selection
            // through getSelectItem. It has to be set before the first tap, or this call throws.
            mOnItemClickListener.onItemClick(view, i);

        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own map, not a copy, so changes made by the caller affect which rows
     * bind as checked.
     */
    public HashMap<String, PromotionDB> getSelectItem() {
        return hashMap;
    }

    public void clearSelectItem() {
        // Clearing an empty map is skipped, but notifyDataSetChanged runs either way.
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }
        notifyDataSetChanged();
    }
}
