/*
 * Lists the languages from the language string array, each with an icon, and marks the tapped one
 * with a tick. The constructor loads the names and a parallel list of icon resources, and
 * onBindViewHolder pairs them by position. The tick shows only on the row equal to seelctPosition.
 * A tap stores that row's position, redraws all rows so the tick moves, then passes the language
 * name to the OnLanguageClickListener.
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
import com.torvito.total.myinterface.OnLanguageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectLanguageItemAdapter extends RecyclerView.Adapter<SelectLanguageItemAdapter.ViewHolder> {

    /**
     * -1 matches no row, so no tick shows until a tap or a call to setSeelctPosition.
     */
    private int seelctPosition = -1;
    private List<String> countryNameList = new ArrayList<>();
    private List<Integer> countryIconList;
    private OnLanguageClickListener onLanguageClickListener;

    public SelectLanguageItemAdapter(Context context, OnLanguageClickListener onLanguageClickListener) {
        countryNameList = Arrays.asList(context.getResources().getStringArray(R.array.language));
        // Icons are paired with names by index, so this order follows the order of the language
        // array; the first two entries use the same icon.
        countryIconList = new ArrayList<>();
        countryIconList.add(R.mipmap.china);
        countryIconList.add(R.mipmap.china);
        countryIconList.add(R.mipmap.english);
        this.onLanguageClickListener = onLanguageClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_language_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvCountryName.setText(countryNameList.get(position));
        holder.civCountryIcon.setImageResource(countryIconList.get(position));
        if (seelctPosition == position) {
            holder.ivSelectStatu.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tick's space, so rows stay aligned whether or not they are
            // selected.
            holder.ivSelectStatu.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            setSeelctPosition(position);
            // setSeelctPosition does not notify, so this redraw is what clears the tick from the
            // previously chosen row.
            notifyDataSetChanged();
            onLanguageClickListener.selectLanguage(countryNameList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return countryNameList == null ? 0 : countryNameList.size();
    }

    /**
     * Only stores the value; a caller outside the click handler must notify the adapter for the
     * tick to move.
     */
    public void setSeelctPosition(int seelctPosition) {
        this.seelctPosition = seelctPosition;
    }

    /**
     * A distinct view type per position means a holder is reused only for the row it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.civ_country_icon)
        ImageView civCountryIcon;
        @BindView(R.id.tv_country_name)
        TextView tvCountryName;
        @BindView(R.id.iv_select_statu)
        ImageView ivSelectStatu;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
