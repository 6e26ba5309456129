/*
 * Lists return orders, one row each showing the order number, a draft or finished status badge,
 * the date, the supplier, a product count and a remark, with one row highlighted. setData stores
 * the list and setOnItemClickListener stores the click callback; neither refreshes the view.
 * setColor records the highlighted index and calls notifyDataSetChanged. onBindViewHolder reads
 * every field from the item at the bound position.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.StockListItemClickListener;

import java.util.List;

public class TuihuoAdapter extends RecyclerView.Adapter<TuihuoAdapter.ViewHolder> {
    List<RespondTuihuoBean.ValuesBean.ListBean> valuesBeans;
    /**
     * -1 matches no position, so nothing is highlighted until setColor is called.
     */
    private int mIndex = -1;


    /**
     * Set only through setOnItemClickListener; the default constructor leaves it null.
     */
    private StockListItemClickListener stockListItemClickListener;

    public void setData(List<RespondTuihuoBean.ValuesBean.ListBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }


    public TuihuoAdapter() {
    }

    public void setOnItemClickListener(StockListItemClickListener listener) {
        this.stockListItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tuihuo_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new listener capturing this position is set on every bind. The callback is used
        // without a null check, so setOnItemClickListener must be called before any row is tapped.
        holder.view.setOnClickListener(view -> stockListItemClickListener.onItemClick(view, position));
        holder.stockNum.setText("退货单号: " + valuesBeans.get(position).getSv_pc_noid());
        // A state of 0 shows 草稿 on bg_stock_statu_text2; any other value shows 完成 on
        // bg_stock_statu_text1.
        if (valuesBeans.get(position).getSv_pc_state() == 0) {
            holder.stockStatus.setText("草稿");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
        } else {
            holder.stockStatus.setText("完成");
            holder.stockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
        }
        holder.stockTime.setText(valuesBeans.get(position).getSv_pc_date());
        holder.stockSupplier.setText("供应商: " + valuesBeans.get(position).getSv_suname());
        // The count is the size of the item's prlist, so three entries show 共3种商品; getPrlist must
        // return a list.
        holder.stockShopNum.setText("共" + valuesBeans.get(position).getPrlist().size() + "种商品");
        // The pay status is emptied and hidden on every bind, so it never shows in this list.
        holder.stockStockPayStatus.setText("");
        holder.stockStockPayStatus.setVisibility(View.GONE);
        // Both branches reset the background, so a rebound row does not keep an earlier highlight.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        //备注
        holder.tvRemark.setText(valuesBeans.get(position).getSv_pc_note());
    }


    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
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
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Records the selected index, then redraws all rows so the old highlight clears and the new
     * one appears.
     */
    public void setColor(int position) {

        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        //每个位置使用各自的viewType
        return position;
    }
}
