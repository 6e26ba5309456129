/*
 * Shows a list of product sales records in a RecyclerView, one order per row. The constructor
 * keeps the caller's list. onCreateViewHolder inflates a row whose holder binds its TextViews
 * through ButterKnife, and onBindViewHolder fills those views from the record at that position.
 * Row taps go to the listener given through setOnItemClickListener, which must be set before any
 * row is tapped.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductSalesdetailBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodSellInfoAdapter extends RecyclerView.Adapter<GoodSellInfoAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's changes show once the adapter is notified; a null list
     * counts as empty.
     */
    private List<ProductSalesdetailBean.DataBean.ListBean> sellDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodSellInfoAdapter(List<ProductSalesdetailBean.DataBean.ListBean> goodsInfolist) {
        this.sellDatas = goodsInfolist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_good_sell_info_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductSalesdetailBean.DataBean.ListBean listBean = sellDatas.get(position);

        holder.tvOrderNum.setText(listBean.getOrder_running_id());


        // A null or empty customer name shows the fixed label 散客 instead.
        if (TextUtils.isEmpty(listBean.getSv_mr_name())) {
            holder.tvSellObject.setText("散客");
        } else {
            holder.tvSellObject.setText(Global.getNoNullString(listBean.getSv_mr_name()));

        }

        holder.tvSellNum.setText(Global.getDoubleString(listBean.getProduct_num()));


        // Without the Sv_p_unitprice permission the unit price is masked as ****; otherwise it is
        // formatted as money. The check runs on every bind.
        if (!AuthorityUtils.getInstance().isCommodityAuthority("Sv_p_unitprice")) {
            holder.tvSellUnitPrice.setText("****");
        } else {
            holder.tvSellUnitPrice.setText(Global.getDoubleMoney(listBean.getProduct_unitprice()));

        }

        String orderDateTime = listBean.getOrder_datetime();
        holder.tvOrderDate.setText(orderDateTime);

        // The explicit empty string clears any spec text left on this holder by an earlier bind.
        if (!TextUtils.isEmpty(listBean.getSv_p_specs())) {
            holder.tvProSpec.setText(listBean.getSv_p_specs());
        } else {
            holder.tvProSpec.setText("");

        }

        // The click passes the position captured when the row was bound.
        holder.rootView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));

    }


    @Override
    public int getItemCount() {
        return sellDatas == null ? 0 : sellDatas.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_sell_object)
        TextView tvSellObject;
        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;
        @BindView(R.id.tv_sell_unit_price)
        TextView tvSellUnitPrice;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_pro_spec)
        TextView tvProSpec;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
