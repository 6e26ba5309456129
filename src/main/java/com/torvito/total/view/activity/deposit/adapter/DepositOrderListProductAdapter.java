/*
 * Shows the products of a deposit order as selectable rows and keeps each row's check state in its
 * DepositDB entry, so the selection lives in the list and not in the views. Binding sets the
 * checkbox from that flag, fills in barcode, name, spec, quantity and prices, and installs a row
 * click handler. A tap flips both the checkbox and the entry's flag, then tells the listener which
 * position was tapped. The caller can then read the selection back from the list it passed in.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.beauty.entity.cateringcharging;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class DepositOrderListProductAdapter extends RecyclerView.Adapter<DepositOrderListProductAdapter.ViewHolder> {
    private List<DepositDB> mList;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public DepositOrderListProductAdapter(List<DepositDB> list) {
        mList = list;
    }

    @Override
    public DepositOrderListProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_list_product,
                parent, false);
        return new DepositOrderListProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepositOrderListProductAdapter.ViewHolder holder, int position) {
        final DepositDB data = mList.get(position);
        // The checkbox is set both ways because the entry's flag, not the view, decides the state
        // on every bind.
        if(data.isCheck()) {
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }
        holder.tvBarCode.setText(data.getSv_p_barcode());
        holder.tvProductName.setText(data.getSv_p_name());
        List<cateringcharging> cateringchargings = JSONArray.parseArray(data.getCateringchargingjson(), cateringcharging.class);
        // 取第一个类型为规格(type 2)的名称
        if (cateringchargings != null && cateringchargings.size() > 0) {
            // Unlike the detail table, this ignores the plain spec field once the JSON list has
            // entries, so with no type 2 entry the cell stays empty.
            holder.tvSpec.setText("");
            for (cateringcharging cateringcharging : cateringchargings) {
                if (cateringcharging.getSv_taste_data_type() == 2) {
                    holder.tvSpec.setText(cateringcharging.getSv_taste_data_name());
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(data.getSv_p_specs())) {
            holder.tvSpec.setText(data.getSv_p_specs());
        } else {
            holder.tvSpec.setText("");
        }
        holder.tvNumber.setText(Global.getDoubleString(data.getProduct_num()));
        // showSymbol is called on the result of parsePrice, so each price is shown with the ￥
        // symbol.
        holder.tvUnitPrice.parsePrice(Double.valueOf(data.getProduct_unitprice())).showSymbol("￥");
        holder.tvTotal.parsePrice(Double.valueOf(data.getProduct_total())).showSymbol("￥");
        // The view and the entry are flipped together, so the row shows the new state at once and
        // a later rebind reads the same value.
        holder.view.setOnClickListener(v -> {
            if(holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                data.setCheck(false);
            }else {
                holder.checkbox.setChecked(true);
                data.setCheck(true);
            }
            // The listener runs after the flag changes, so it sees the updated selection. The
            // position it receives is the one captured at bind time.
            onItemClickListener.onItemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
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
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the row it was created for.
        return position;
    }


}
