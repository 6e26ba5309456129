/*
 * Shows a list of strings as read-only labels, one per row. It uses the same row layout as the
 * time-slot list but with the other check box visible. The strings are read straight from the list
 * given to the constructor.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;

import java.util.List;

public class OccupyWeekAdapter extends RecyclerView.Adapter<OccupyWeekAdapter.ViewHolder>{
    private List<String> stringList;

    public OccupyWeekAdapter(List<String> stringList) {
        this.stringList = stringList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occupy_days,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(stringList.get(position));
    }

    @Override
    public int getItemCount() {
        return stringList == null ? 0 : stringList.size();
    }

    /**
     * A type equal to the position means each row holder is reused only at its own position.
     */
    @Override
    public int getItemViewType(int position) {
        //返回当前item的序号
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbox) CheckBox checkbox;
        @BindView(R.id.cb_week) CheckBox cbWeek;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Hiding the toggle, dropping the background and disabling the check box turns it into
            // a text label that the user cannot tick.
            cbWeek.setVisibility(View.GONE);
            checkbox.setBackground(null);
            checkbox.setEnabled(false);
        }

        public void bindData(String s) {
            checkbox.setText(s);

        }
    }
}
