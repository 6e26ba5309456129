/*
 * Shows a list of orders as rows with code, process status, creation date, source and target
 * names, and settlement status, and highlights one selected row. onBindViewHolder fills each row
 * from the bean at its position and forwards row taps to the StockListItemClickListener. setColor
 * records the selected index and rebinds all rows so the highlight moves.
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
import com.torvito.total.model.entity.DiaohuoBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class DiaohuoListAdapter extends RecyclerView.Adapter<DiaohuoListAdapter.ViewHolder> {
    private StockListItemClickListener stockListItemClickListener;
    private List<DiaohuoBean.ValuesBean.ListBean> listBeans;
    /**
     * Index of the highlighted row. -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;

    public DiaohuoListAdapter(List<DiaohuoBean.ValuesBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yaohuo_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.view.setOnClickListener(v -> stockListItemClickListener.onItemClick(v, position));
        holder.stockNum.setText("订货单号: " + listBeans.get(position).getSv_allocation_code());
        holder.stockStatus.setText(listBeans.get(position).getSv_process_name());
        // The default status background is set first so a rebound row does not keep the state-3
        // background. A process state of 3 then swaps in the other drawable.
        holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        if (listBeans.get(position).getSv_process_state() == 3)
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
        holder.stockTime.setText(listBeans.get(position).getSv_creation_date());
        holder.stockSupplier.setText("给货商: " + listBeans.get(position).getSv_source_name() + "     收货商:" + listBeans.get(position).getSv_target_name());
        // The product-count text is fixed and does not depend on the bean.
        holder.stockShopNum.setText("共1种商品");
        holder.stockStockPayStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        holder.stockStockPayStatus.setText(listBeans.get(position).getSv_pc_settlement());
        // Both branches set a background, so after a rebind only the row at mIndex keeps the blue3
        // color. For example, setColor(2) colors row 2 and restores item_bg on the row highlighted
        // before.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }


    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setColor(int index) {
        mIndex = index;
        // notifyDataSetChanged is needed because both the old and the new highlighted rows must be
        // redrawn.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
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
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }
}
