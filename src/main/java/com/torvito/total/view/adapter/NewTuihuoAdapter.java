/*
 * Lists return orders in a RecyclerView. Each row shows the order number, a state icon, date,
 * supplier, warehouse and the combined amount, and one row can be highlighted. The list arrives
 * through setData and the tap handler through setOnItemClickListener; setColor marks a row and
 * redraws all rows. setData only replaces the reference and does not notify the adapter, so rows
 * already on screen keep their content until a notify call.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewTuihuoAdapter extends RecyclerView.Adapter<NewTuihuoAdapter.ViewHolder> {

    /**
     * This is null until setData is called, and getItemCount reports zero in that case.
     */
    List<NewReturnList.DataBean.ListBean> valuesBeans;
    private StockListItemClickListener stockListItemClickListener;
    private int mIndex = -1;

    public void setData(List<NewReturnList.DataBean.ListBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener itemClickListener) {
        this.stockListItemClickListener = itemClickListener;
    }

    @Override
    public NewTuihuoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_return_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewTuihuoAdapter.ViewHolder holder, final int position) {
        // The tap passes the position captured at bind time and dereferences the listener
        // unchecked, so setOnItemClickListener must be called before the first tap.
        holder.view.setOnClickListener(view -> stockListItemClickListener.onItemClick(view, position));
        holder.stockNum.setText(valuesBeans.get(position).getSv_pc_noid());
        // States 0, 2 and 1 each pick an icon. Any other value sets none, leaving whatever image
        // the holder already showed.
        if (valuesBeans.get(position).getSv_pc_state() == 0) {
            holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
        } else if (valuesBeans.get(position).getSv_pc_state() == 2) {
            holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.flow_cancel));
        } else if (valuesBeans.get(position).getSv_pc_state() == 1) {
            holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.ic_yichuku));
        }
        holder.stockTime.setText(valuesBeans.get(position).getSv_pc_cdate());
        holder.stockSupplier.setText(valuesBeans.get(position).getSv_suname());
        holder.tvWarehouse.setText(valuesBeans.get(position).getSv_orgwarehouse_name());
        // The amount is shown with a currency sign only with the ReturnGoods_Price_Total
        // authority; otherwise it is masked.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.stockShopNum.setText("￥" + Global.getDoubleMoney(valuesBeans.get(position).getSv_pc_combined()));
        } else {
            holder.stockShopNum.setText("****");

        }
        // Both branches set a background, so a reused row never keeps a stale highlight.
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
     * An index matching no position, such as -1, removes the highlight. The full refresh redraws
     * both the old and the new rows.
     */
    public void setColor(int soldCurrentIndex) {
        mIndex = soldCurrentIndex;
        notifyDataSetChanged();

    }

    /**
     * Returning the position gives each row its own view type. A holder is reused only for the
     * same position, and a new one is inflated for every other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.ll_parent)
        FrameLayout llParent;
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

        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;


        @BindView(R.id.iv_state)
        ImageView ivState;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }


    }

}
