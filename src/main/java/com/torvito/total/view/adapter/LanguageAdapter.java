/*
 * The chosen name is kept in one field. A row's box is checked only when its name equals that
 * field. A tap on either the row or its box calls setLanguage, which redraws all rows, so the old
 * tick clears and the new one appears.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import java.util.List;

/**
 * 语言选择列表（单选）：每行一个语言名称，勾选的那一行是当前选中的语言；点一行改选它。
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private List<String> mList;
    /**
     * 选中的语言名称，与列表里的名称相同才会打勾
     */
    private String language = "";

    public LanguageAdapter(List<String> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_operator_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mList.get(position);
        holder.tvName.setText(name);
        // equals is called on the list entry, so entries must not be null.
        holder.checkbox.setChecked(name.equals(language));
        holder.itemView.setOnClickListener(view -> setLanguage(name));
        // The checkbox needs its own listener because it handles its own taps instead of passing
        // them to the row. Its self-toggle is then overwritten when notifyDataSetChanged rebinds
        // from language.
        holder.checkbox.setOnClickListener(view -> setLanguage(name));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setLanguage(String language) {
        // null is stored as "", so getLanguage never returns null.
        this.language = language == null ? "" : language;
        notifyDataSetChanged();
    }

    public String getLanguage() {
        return language;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CompoundButton checkbox;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }
}
