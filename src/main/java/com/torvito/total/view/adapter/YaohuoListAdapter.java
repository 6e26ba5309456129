/*
 * Lists orders in a RecyclerView, one row per ListBean, and highlights one chosen row. The
 * constructor takes the list, onBindViewHolder fills each row's number, status, date,
 * supplier/receiver and settlement text from it, and row taps go to the
 * StockListItemClickListener. setColor records which position is highlighted and redraws every row
 * so the previous highlight is cleared. The listener must be set before rows are tapped.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.YaohuoBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class YaohuoListAdapter extends RecyclerView.Adapter<YaohuoListAdapter.ViewHolder> {
    /**
     * The list is held by reference, so changes to it show only after a notify call; a null list
     * shows no rows.
     */
    public YaohuoListAdapter(List<YaohuoBean.ValuesBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    private List<YaohuoBean.ValuesBean.ListBean> listBeans;
    private StockListItemClickListener stockListItemClickListener;

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    /**
     * Position drawn with the highlight color; -1 matches no position, so nothing is highlighted
     * until setColor is called.
     */
    private int mIndex = -1;


    @Override
    public YaohuoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yaohuo_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    //数据与View绑定
    @Override
    public void onBindViewHolder(YaohuoListAdapter.ViewHolder holder, int position) {

        // The click reports the position captured at bind time to the listener.
        holder.view.setOnClickListener(view -> stockListItemClickListener.onItemClick(view, position));

        holder.stockNum.setText("订货单号: " + listBeans.get(position).getSv_allocation_code());
        holder.stockStatus.setText(listBeans.get(position).getSv_process_name());
        // Every row first gets the default status background so a recycled view does not keep the
        // other one; process state 3 then switches to the second drawable.
        holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        if (listBeans.get(position).getSv_process_state() == 3)
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));

        holder.stockTime.setText(listBeans.get(position).getSv_creation_date());
        holder.stockSupplier.setText("给货商: " + listBeans.get(position).getSv_source_name() + "     收货商:" + listBeans.get(position).getSv_target_name());
        // The item count text is fixed and does not come from the order data.
        holder.stockShopNum.setText("共1种商品");

        // The color is set on every bind so rows stay consistent no matter which holder they
        // reuse.
        holder.stockStockPayStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        holder.stockStockPayStatus.setText(listBeans.get(position).getSv_pc_settlement());
        // Both branches set a background, so a row that loses the highlight goes back to the
        // item_bg drawable.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }


    /**
     * Updating the index alone would leave old rows drawn; notifyDataSetChanged rebinds them all,
     * e.g. setColor(2) after setColor(0) repaints row 0 normally and row 2 in blue3.
     */
    public void setColor(int mIndex) {
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stock_num)
        TextView stockNum;
        @BindView(R.id.tv_stock_status)
        TextView stockStatus;
        @BindView(R.id.tv_stock_time)
        TextView stockTime;
        @BindView(R.id.tv_stock_supplier)
        TextView stockSupplier;
        @BindView(R.id.tv_stock_shop_num)
        TextView stockShopNum;
        @BindView(R.id.tv_stock_pay_status)
        TextView stockStockPayStatus;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        /**
         * Root view of the row, kept to attach the row-wide click listener.
         */
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
