/*
 * Shows project cards with member name, phone and serial number. Each row carries a checkbox that
 * the user toggles by tapping anywhere on the row. Tick state is keyed by adapter position rather
 * than by record id. Every tap updates the checkbox and the map, then reports the position to the
 * listener set through setOnItemClickListener. getSelectItem exposes the map, and setSelectItem
 * clears it and rebinds all rows.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProjectCardInfo;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.UIUtils;

import java.util.HashMap;
import java.util.List;

public class ItemProjectCardAdapter extends RecyclerView.Adapter<ItemProjectCardAdapter.ViewHolder> {
    private List<ProjectCardInfo.ValuesBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Maps adapter position to a Boolean tick. Positions never tapped have no entry and bind as
     * unticked.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ItemProjectCardAdapter(List<ProjectCardInfo.ValuesBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_project_card_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectCardInfo.ValuesBean info = mList.get(position);
        // Applies the card's image value as the row background through UIUtils.
        UIUtils.setLayoutBg(info.getSv_p_images(), holder.llyBg);
        holder.tvCardName.setText(info.getSv_p_name());
        holder.tvUserName.setText("姓名：" + info.getSv_mr_name());
        holder.tvPhone.setText("电话：" + info.getSv_mr_mobile());
        holder.tvSerialnumber.setText(info.getSv_serialnumber());

        // The box is reset explicitly on each bind so a recycled holder does not show the previous
        // row's tick.
        if (hashMap.get(position) != null) {
            boolean isChecked = (boolean) hashMap.get(position);
            holder.checkbox.setChecked(isChecked);
        } else {
            holder.checkbox.setChecked(false);
        }

        // The listener is called with no null check after each toggle, so setOnItemClickListener
        // must run before rows can be tapped. position is the value captured at this bind.
        holder.View.setOnClickListener(v -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.put(position, false);
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(position, true);
            }
            mOnItemClickListener.onItemClick(v, position);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tvUser_name)
        TextView tvUserName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_serialnumber)
        TextView tvSerialnumber;
        @BindView(R.id.lly_bg)
        RelativeLayout llyBg;
        @BindView(R.id.lly_member)
        CardView llyMember;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returns the live map, so later taps are visible to the caller.
     */
    public HashMap<Integer, Object> getSelectItem(){
        return hashMap;
    }

    /**
     * Clears all ticks and rebinds every row so visible boxes uncheck.
     */
    public void setSelectItem(){
        //清空重新保存
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }
        notifyDataSetChanged();
    }


}
