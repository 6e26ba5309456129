/*
 * Lists product sales records, one order per row, from the adapter_new_good_sell_info_item_land
 * layout. It follows the same path as GoodSellInfoAdapter: the caller's list is kept by reference,
 * and each row holder binds its views with ButterKnife. onBindViewHolder copies the record's order
 * number, customer, quantity, price, time and spec into the row. Taps are forwarded to the
 * OnItemClickListener set through setOnItemClickListener.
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

public class GoodSellInfoLandAdapter extends RecyclerView.Adapter<GoodSellInfoLandAdapter.ViewHolder> {

    private List<ProductSalesdetailBean.DataBean.ListBean> sellDatas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodSellInfoLandAdapter(List<ProductSalesdetailBean.DataBean.ListBean> goodsInfolist) {
        this.sellDatas = goodsInfolist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_good_sell_info_item_land,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // sellDatas must be non-null here; getItemCount reports 0 for null, so no bind runs in
        // that case.
        ProductSalesdetailBean.DataBean.ListBean listBean = sellDatas.get(position);

        holder.tvOrderNum.setText(listBean.getOrder_running_id());


        // Null or empty member names fall back to the fixed label 散客.
        if (TextUtils.isEmpty(listBean.getSv_mr_name())) {
            holder.tvSellObject.setText("散客");
        } else {
            holder.tvSellObject.setText(Global.getNoNullString(listBean.getSv_mr_name()));

        }

        holder.tvSellNum.setText(Global.getDoubleString(listBean.getProduct_num()));


        // The price is shown only when AuthorityUtils grants the Sv_p_unitprice permission;
        // otherwise **** hides it. The check runs on every bind, so a changed permission shows
        // once rows rebind.
        if (!AuthorityUtils.getInstance().isCommodityAuthority("Sv_p_unitprice")) {
            holder.tvSellUnitPrice.setText("****");
        } else {
            holder.tvSellUnitPrice.setText(Global.getDoubleMoney(listBean.getProduct_unitprice()));

        }

        String orderDateTime = listBean.getOrder_datetime();
        holder.tvSellTime.setText(orderDateTime);

        // Each bind sets the spec text, so a reused holder never keeps an earlier row's spec.
        holder.tvSellSpec.setText(Global.getNoNullString(listBean.getSv_p_specs()));

        // The listener gets the position captured at bind time and must be set before any tap.
        holder.rootView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));

    }


    @Override
    public int getItemCount() {
        return sellDatas == null ? 0 : sellDatas.size();
    }

    /**
     * Each position is its own view type, so a holder is reused only for the row it was built for.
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
        @BindView(R.id.tv_sell_time)
        TextView tvSellTime;
        @BindView(R.id.tv_sell_spec)
        TextView tvSellSpec;
        @BindView(R.id.tv_sell_unit_price)
        TextView tvSellUnitPrice;


        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
