/*
 * Binds each outbound order in the given list to a row of the adapter_yaohuo_list_item layout and
 * reports row taps to a StockListItemClickListener. The highlight is driven by mIndex: the caller
 * handles the tap, then calls setColor with the chosen position. setColor stores the position and
 * redraws every row, so the old highlight clears and the new one appears. The list is kept by
 * reference, so changes the caller makes show after a notify.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.AddChukuBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

/**
 * 出库单列表（平板）：单号、流程状态、时间、给货商/收货商、结算状态；mIndex 这一行高亮，-1 不高亮。
 */
public class AddChukuListAdapter extends RecyclerView.Adapter<AddChukuListAdapter.ViewHolder> {

    private StockListItemClickListener stockListItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setColor is called.
     */
    private int mIndex = -1;
    private List<AddChukuBean.ValuesBean.ListBean> listBeans;

    public AddChukuListAdapter(List<AddChukuBean.ValuesBean.ListBean> listBeans) {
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
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddChukuBean.ValuesBean.ListBean bean = listBeans.get(position);
        // The lambda reads the listener field and the adapter position at tap time. A listener set
        // after binding still receives taps, and a row that has moved reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (stockListItemClickListener != null) {
                stockListItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.stockNum.setText("出库单号: " + bean.getSv_allocation_code());
        holder.stockStatus.setText(bean.getSv_process_name());
        // Process state 3 gets the bg_stock_statu_text1 badge. Every other state, including values
        // not listed anywhere here, gets bg_stock_statu_text2.
        holder.stockStatus.setBackground(MyApplication.getInstance().getResources()
                .getDrawable(bean.getSv_process_state() == 3 ? R.drawable.bg_stock_statu_text1 : R.drawable.bg_stock_statu_text2));
        holder.stockTime.setText(bean.getSv_modification_date());
        holder.stockSupplier.setText("给货商: " + bean.getSv_source_name() + "     收货商:" + bean.getSv_target_name());
        holder.stockShopNum.setText("共1种商品");
        holder.stockStockPayStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        holder.stockStockPayStatus.setText(bean.getSv_pc_settlement());
        // Both branches set a background because holders are recycled. Without the else, a holder
        // reused from the highlighted row would keep the blue.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * 高亮这一行并重画全部行；-1 取消高亮。
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView stockNum;
        TextView stockStatus;
        TextView stockTime;
        TextView stockSupplier;
        TextView stockShopNum;
        TextView stockStockPayStatus;
        LinearLayout llParent;

        ViewHolder(View view) {
            super(view);
            stockNum = view.findViewById(R.id.tv_stock_num);
            stockStatus = view.findViewById(R.id.tv_stock_status);
            stockTime = view.findViewById(R.id.tv_stock_time);
            stockSupplier = view.findViewById(R.id.tv_stock_supplier);
            stockShopNum = view.findViewById(R.id.tv_stock_shop_num);
            stockStockPayStatus = view.findViewById(R.id.tv_stock_pay_status);
            llParent = view.findViewById(R.id.ll_parent);
        }
    }
}
