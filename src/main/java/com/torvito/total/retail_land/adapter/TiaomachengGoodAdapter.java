/*
 * Shows TiaomachengGoodDB records as rows with the PLU code, name, product code, unit price and
 * youxiaoDate value, plus a delete text. setData stores the list without notifying the
 * RecyclerView. A tap on the delete text goes with the row position to the OnItemClickListener,
 * which must be set before any row is tapped.
 */
package com.torvito.total.retail_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class TiaomachengGoodAdapter extends RecyclerView.Adapter<TiaomachengGoodAdapter.ViewHolder> {
    private List<TiaomachengGoodDB> tiaomachengGoodDBS;


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setData(List<TiaomachengGoodDB> tiaomachengGoodInfos) {
        this.tiaomachengGoodDBS = tiaomachengGoodInfos;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tiaomacheng_good_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvProductName.setText(tiaomachengGoodDBS.get(position).getProductName());
        holder.tvPluCode.setText(tiaomachengGoodDBS.get(position).getPLUCode());
        holder.tvProductCode.setText(tiaomachengGoodDBS.get(position).getProductArtNo());
        holder.tvUnitPrice.setText(Global.getDoubleMoney(tiaomachengGoodDBS.get(position).getUnitPrice()));
        // Concatenating with an empty string turns the youxiaoDate value into text whatever its
        // type; a null object shows as the word null.
        holder.tvYouxiaoqi.setText("" + tiaomachengGoodDBS.get(position).getYouxiaoDate());
        // Only the delete text is clickable, and it reports the position captured when the row was
        // bound.
        holder.tvDelete.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
    }


    @Override
    public int getItemCount() {
        // A null list, as before setData, means zero rows.
        return tiaomachengGoodDBS == null ? 0 : tiaomachengGoodDBS.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plu_code)
        TextView tvPluCode;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    private int mIndex = -1;

    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are never shared between positions.
        return position;
    }
}
