/*
 * Shows a list of orders from FlowOutPutBean. Each row has its number, a status badge, source and
 * target names and a date, and one chosen row can be highlighted. The caller supplies the list
 * through setData, the click callback through setOnItemClickListener, and the highlighted position
 * through setColor. setColor is the only member here that refreshes the view. Rows come from
 * adapter_put_out_item and are bound through ButterKnife in the holder.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.FlowOutPutBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class FlowOutPutAdapter extends RecyclerView.Adapter<FlowOutPutAdapter.ViewHolder> {

    /**
     * Package-private and set by reference in setData; getItemCount treats null as an empty list.
     */
    List<FlowOutPutBean.ValuesBean.ListBean> valuesBeans;
    private StockListItemClickListener stockListItemClickListener;
    /**
     * Position of the highlighted row; the initial -1 matches no position, so no row starts
     * highlighted.
     */
    private int mIndex = -1;

    public void setData(List<FlowOutPutBean.ValuesBean.ListBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_put_out_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Clicks pass the bind-time position straight to the listener, with no repeat-click filter
        // and no null check, so the listener must be set before any row can be clicked.
        holder.view.setOnClickListener(view -> stockListItemClickListener.onItemClick(view, position));

        holder.stockNum.setText("单号: " + valuesBeans.get(position).getSv_pc_noid());
        // Only state 3 uses the bg_stock_statu_text1 badge. States 2 and 6, and any other value,
        // all use bg_stock_statu_text2 with their own labels, and the final branch covers every
        // unlisted state.
        if (valuesBeans.get(position).getSv_zdyh_action_state() == 3) {
            holder.stockStatus.setText("完成");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
        } else if (valuesBeans.get(position).getSv_zdyh_action_state() == 2) {
            holder.stockStatus.setText("审核");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        } else if (valuesBeans.get(position).getSv_zdyh_action_state() ==6) {
            holder.stockStatus.setText("拒绝");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        }else {
            holder.stockStatus.setText("草稿");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        }
        holder.stockSupplier.setText("给货商: " + valuesBeans.get(position).getSv_zdyh_source_name() +
                "     收货商:" + valuesBeans.get(position).getSv_zdyh_target_name());

        holder.stockTime.setText(valuesBeans.get(position).getSv_pc_cdate());
        // Always set to empty, so this view shows no text for any row.
        holder.stockShopNum.setText("");
        // Both branches set a background, so moving the highlight restores item_bg on the row that
        // lost it. For example, after setColor(2) and then setColor(5), row 2 is rebound with
        // item_bg and row 5 with the blue3 colour.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        }
    }

    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
    }

    /**
     * Marks one position as highlighted and rebinds all rows. Passing -1, or any index outside the
     * list, leaves every row with the item_bg background.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the row it was created
     * for.
     */
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_stock_num)
        TextView stockNum;
        @BindView(R.id.tv_stock_status)
        TextView stockStatus;
        @BindView(R.id.tv_stock_time)
        TextView stockTime;
        @BindView(R.id.tv_stock_shop_num)
        TextView stockShopNum;
        @BindView(R.id.tv_stock_supplier)
        TextView stockSupplier;

        ViewHolder(View v) {
            super(v);
            this.view = v;
            ButterKnife.bind(this, v);
        }
    }
}
