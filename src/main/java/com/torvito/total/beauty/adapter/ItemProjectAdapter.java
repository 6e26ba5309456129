/*
 * Lists project card use records in a RecyclerView. Consecutive rows are grouped under a
 * serial-number header and row backgrounds alternate. Expired dates and exhausted counts are shown
 * in red, and the user can tick only rows that are still valid and have uses left. Tick state is
 * kept in a map keyed by each record's use-record id, so it is independent of row recycling.
 * onBindViewHolder restores the tick from the map, and the row click listener updates both the
 * checkbox and the map. Callers read the selection through getSelectItem and reset it with
 * setSelectItem.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ItemProjectAdapter extends RecyclerView.Adapter<ItemProjectAdapter.ViewHolder> {
    private List<ProjectCardDetail> mList;
    /**
     * Maps use-record id to a Boolean tick. Ids that were never toggled have no entry and bind as
     * unticked.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();

    public ItemProjectAdapter(List<ProjectCardDetail> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_project_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectCardDetail info = mList.get(position);

        //第一个
        if (position == 0) {
            holder.llyNumber.setVisibility(View.VISIBLE);
            holder.tvSerialnumber.setText(info.getSv_serialnumber());
        } else { //其它情况下，前后不同，显示
            // The header shows only where the serial number differs from the previous row. For
            // example, serials A, A, B show headers on rows 0 and 2. A null serial on a non-first
            // row hides the header.
            if (info.getSv_serialnumber() != null && !info.getSv_serialnumber().equals(mList.get(position - 1).getSv_serialnumber())) {
                holder.llyNumber.setVisibility(View.VISIBLE);
                holder.tvSerialnumber.setText(info.getSv_serialnumber());
            } else {
                holder.llyNumber.setVisibility(View.GONE);
                holder.tvSerialnumber.setText("");
            }
        }


        // 斑马线效果
        if (position % 2 == 0) {
            holder.llyItem.setBackground(holder.llyItem.getContext().getResources().getDrawable(R.drawable.item_gary_white));
        } else {
            holder.llyItem.setBackground(holder.llyItem.getContext().getResources().getDrawable(R.drawable.item_bg));
        }


        holder.tvProject.setText(info.getSv_p_name());
        // Takes the first ten characters of the validity date, so the value must be at least that
        // long. The same text is shown when the record is not expired.
        String date = info.getValidity_date().substring(0, 10);

        Date dateinfo = new Date();
        String startDate = DateUtil.getDateTime2(dateinfo);//开始时间
        String endDate = date;//结束时间
        // 以天为单位计算间隔
        int i = DateUtil.getInterval(startDate, endDate, 3);
        // A negative interval is treated as expired. For example, -3 shows the expired label with
        // 3 days in red.
        if (i < 0) {
            String guoqi = "已过期" + Math.abs(i) + "天";
            holder.tvDate.setText(guoqi);
            holder.tvDate.setTextColor(holder.tvDate.getContext().getResources().getColor(R.color.color_red));
        } else {
            holder.tvDate.setText(date);
            holder.tvDate.setTextColor(holder.tvDate.getContext().getResources().getColor(R.color.textColorPrimary));
        }

        holder.tvTotal.setText(String.valueOf(info.getSv_mcc_sumcount()));
        holder.tvSurplus.setText(String.valueOf(info.getSv_mcc_leftcount()));

        if (info.getSv_mcc_leftcount() > 0) {
            holder.tvSurplus.setTextColor(holder.tvSurplus.getContext().getResources().getColor(R.color.textColorPrimary));
        } else {
            holder.tvSurplus.setTextColor(holder.tvSurplus.getContext().getResources().getColor(R.color.color_red));
        }

        // The box is set on every bind because a recycled holder still carries the previous row's
        // checked state.
        if (hashMap.get(info.getUserecord_id()) != null) {
            boolean isChecked = (boolean) hashMap.get(info.getUserecord_id());
            holder.checkbox.setChecked(isChecked);
        } else {
            holder.checkbox.setChecked(false);
        }

        // The box is shown only for rows that are not expired and have at least one use left.
        // Other rows keep any stored entry, but their box is hidden and disabled.
        if (i >= 0 && info.getSv_mcc_leftcount() > 0) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setEnabled(true);
        } else {
            holder.checkbox.setVisibility(View.GONE);
            holder.checkbox.setEnabled(false);
        }


        // These checks repeat the visibility rule above, so a hidden box can't be ticked by
        // tapping the row. i and info are captured per bind, and each bind replaces the previous
        // listener.
        holder.View.setOnClickListener(v -> {
            if (i < 0) {
                ToastUtils.show("该项目已过期！");
                return;
            }
            if (info.getSv_mcc_leftcount() <= 0) {
                ToastUtils.show("该项目次数不足！");
                return;
            }
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.put(info.getUserecord_id(), false);
            } else {
                hashMap.put(info.getUserecord_id(), true);
                holder.checkbox.setChecked(true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serialnumber)
        TextView tvSerialnumber;
        @BindView(R.id.lly_number)
        LinearLayout llyNumber;
        @BindView(R.id.tv_project)
        TextView tvProject;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        /**
         * Root view of the row, kept so the whole row receives the click listener.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Returns the live map, so the caller sees later toggles, and any change it makes shows up on
     * the next bind.
     */
    public HashMap<Integer, Object> getSelectItem(){
        return hashMap;
    }

    /**
     * Drops every tick and rebinds all rows so the visible checkboxes clear too.
     */
    public void setSelectItem(){
        //清空重新保存
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }
        notifyDataSetChanged();
    }

}
