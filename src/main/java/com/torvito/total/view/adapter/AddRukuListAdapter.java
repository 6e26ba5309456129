/*
 * Shows stock orders (ListBean) in a RecyclerView: original order number, a process-status badge,
 * modification date, source and target names, and settlement text. setColor records one position
 * as selected, and onBindViewHolder paints that row with blue3 and every other row with item_bg.
 * Row clicks go to the StockListItemClickListener set through setOnItemClickListener, which is
 * called without a null check, so it must be set before rows are clicked.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.AddRukuBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class AddRukuListAdapter extends RecyclerView.Adapter<AddRukuListAdapter.ViewHolder> {

    private StockListItemClickListener stockListItemClickListener;

    /**
     * Highlighted position; -1 matches no row because positions start at 0, so no row is
     * highlighted until setColor is called.
     */
    private int mIndex = -1;

    private List<AddRukuBean.ValuesBean.ListBean> listBeans;

    public AddRukuListAdapter(List<AddRukuBean.ValuesBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yaohuo_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddRukuListAdapter.ViewHolder holder, int position) {
        // The listener reports the position passed to this bind call.
        holder.view.setOnClickListener(v -> {
            stockListItemClickListener.onItemClick(v, position);
        });

        holder.stockNum.setText("原单号: " + listBeans.get(position).getSv_pc_noid());
        holder.stockStatus.setText(listBeans.get(position).getSv_zdyh_process_name());
        // The badge is reset to bg_stock_statu_text2 on every bind and switched to text1 only for
        // process state 3, so a row whose state changes gets the right badge when it is bound
        // again.
        holder.stockStatus.setBackground(MyApplication.getInstance().getResources()
                .getDrawable(R.drawable.bg_stock_statu_text2));
        if (listBeans.get(position).getSv_zdyh_process_state() == 3) {
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.bg_stock_statu_text1));
        }
        holder.stockTime.setText(listBeans.get(position).getSv_modification_date());
        holder.stockSupplier.setText("给货商: " + listBeans.get(position).getSv_zdyh_source_name() +
                "     收货商:" + listBeans.get(position).getSv_zdyh_target_name());
        // The goods-count text is a constant; it is not read from the bean.
        holder.stockShopNum.setText("共1种商品");

        holder.stockStockPayStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        holder.stockStockPayStatus.setText(listBeans.get(position).getSv_pc_settlement());

        // Both branches set a background, so a rebound row never keeps an old highlight.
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
     * Stores the selected position and redraws all rows, so the previous row loses its highlight
     * as well. For example, setColor(2) after setColor(0) repaints row 0 with item_bg and row 2
     * with blue3.
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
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
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

}
