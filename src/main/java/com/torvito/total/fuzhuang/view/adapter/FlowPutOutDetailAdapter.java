/*
 * Lists the goods lines of one order. Each row shows the name with optional colour and size, the
 * barcode, unit, unit price, quantity, a line total and a picture. The list is fixed at
 * construction and kept by reference, so callers change it in place and notify the adapter
 * themselves. Row clicks reach the OnStockItemHandleListener only while the line's state is not 3,
 * 2 or 6, the same state values that FlowOutPutAdapter gives their own labels.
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
import com.torvito.total.model.database.FlowOutPutDB;
import com.torvito.total.myinterface.OnStockItemHandleListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class FlowPutOutDetailAdapter extends RecyclerView.Adapter<FlowPutOutDetailAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference; a null list yields zero rows.
     */
    List<FlowOutPutDB> flowOutPutDetailList;
    private OnStockItemHandleListener onStockItemHandleListener;

    public FlowPutOutDetailAdapter(List<FlowOutPutDB> flowOutPutDetailList) {
        this.flowOutPutDetailList = flowOutPutDetailList;
    }

    public void setOnItemClickListener(OnStockItemHandleListener onStockItemHandleListener) {
        this.onStockItemHandleListener = onStockItemHandleListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_goods_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The colour and size suffix is added only when both are non-empty. For example, name
        // Shirt, colour Red and size M show as Shirt(Red,M), while a missing size leaves just
        // Shirt.
        if (!TextUtils.isEmpty(flowOutPutDetailList.get(position).getSv_p_specs_color())
                && !TextUtils.isEmpty(flowOutPutDetailList.get(position).getSv_p_specs_size())) {
            holder.goodsName.setText(flowOutPutDetailList.get(position).getSv_p_name() +
                    "(" + flowOutPutDetailList.get(position).getSv_p_specs_color() + "," +
                    flowOutPutDetailList.get(position).getSv_p_specs_size() + ")");

        } else {
            holder.goodsName.setText(flowOutPutDetailList.get(position).getSv_p_name());
        }
        holder.goodsCode.setText(flowOutPutDetailList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(flowOutPutDetailList.get(position).getSv_p_unit());
        holder.goodsPurchasePrice.setText(Global.getDoubleMoney(flowOutPutDetailList.get(position).getSv_p_unitprice()));
        holder.goodsNum.setText(Global.getDoubleString(flowOutPutDetailList.get(position).getQuantity()));

        // The line total is unit price times quantity from CalculateUtil.multiply, then formatted
        // like the unit price; for example, 12.5 and 4 give 50 before formatting.
        holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(flowOutPutDetailList.get(position).getSv_p_unitprice(),
               flowOutPutDetailList.get(position).getQuantity())));
        UIUtils.setImg(flowOutPutDetailList.get(position).getSv_p_images(), holder.civProductImg);
        // The state is read from the list at click time, not at bind time, so a line whose state
        // changes after binding is blocked or allowed without a rebind. The listener must be set
        // before any permitted click, since it is called without a null check.
        holder.View.setOnClickListener(view -> {
            if (flowOutPutDetailList.get(position).getState() != 3 &&
                    flowOutPutDetailList.get(position).getState() != 2 &&
                    flowOutPutDetailList.get(position).getState() != 6) {
                onStockItemHandleListener.onItemClick(view, position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return flowOutPutDetailList == null ? 0 : flowOutPutDetailList.size();
    }


    /**
     * Every position is its own view type, so holders are never shared between positions.
     */
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_goods_code)
        TextView goodsCode;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnit;
        @BindView(R.id.tv_goods_purchase_price)
        TextView goodsPurchasePrice;
        @BindView(R.id.tv_goods_num)
        TextView goodsNum;

        @BindView(R.id.tv_goods_total_price)
        TextView tvGoodsTotalPrice;

        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;

        ViewHolder(View v) {
            super(v);
            // View holds the row root, the same view as itemView, and is where onBindViewHolder
            // attaches the click listener.
            View = v;
            ButterKnife.bind(this, v);
        }
    }
}
