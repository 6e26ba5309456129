/*
 * Shows a read-only summary of chosen products, with one numbered row per bean listing code, name,
 * spec, a fixed quantity of 1, unit price and line total. Rows have no click handling, and all
 * content comes from the list given at construction.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

/**
 * 存取服务
 */
public class DepositProductSelectAdapter extends RecyclerView.Adapter<DepositProductSelectAdapter.ViewHolder> {
    /**
     * The caller's list of products. This adapter only reads it.
     */
    private List<GlobalProductBeanDB> mList;

    public DepositProductSelectAdapter(List<GlobalProductBeanDB> list) {
        mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deposit_product_select, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The whole row is rewritten on each bind from this bean and the position.
        GlobalProductBeanDB bean = mList.get(position);
        // Numbering starts at 1, so position 0 shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        // The article number takes priority over the barcode whenever it is non-empty.
        if (!TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvBarCode.setText(bean.getSv_p_artno());
        } else {
            holder.tvBarCode.setText(bean.getSv_p_barcode());
        }
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvSpec.setText(bean.getSv_p_specs());
        // The quantity is always 1 in this view, and the total below uses the same quantity.
        holder.tvNumber.setText("1");
        holder.tvUnitPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        // The total is the unit price times 1.00 computed with CalculateUtil.multiply4. Unlike the
        // unit price above, it skips Global.getDoubleMoney.
        double total = CalculateUtil.multiply4(bean.getSv_p_unitprice(), 1.00);
        holder.tvTotal.parsePrice(total).showSymbol("￥");

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tv_bar_code)
        TextView tvBarCode;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_unit_price)
        PriceTextView tvUnitPrice;
        @BindView(R.id.tv_total)
        PriceTextView tvTotal;
        /**
         * The row's root view. No listener is attached to it here.
         */
        View view;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are only reused for
        // the same position.
        return position;
    }

}
