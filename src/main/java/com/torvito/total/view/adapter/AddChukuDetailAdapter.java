/*
 * Binds each product row from the list given to the constructor into adapter_stock_goods_item
 * views held by a ViewHolder. onBindViewHolder picks either weight or piece count as the quantity,
 * checks the Direct_Require_OutPrice_Total permission for every row to show or mask the price and
 * subtotal, and passes clicks to the listener set through setOnItemClickListen along with the
 * row's current position.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.AddChukuDetailBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * 出库单（平板）的商品行：名称（有规格时括号里带规格）、条码、单位、数量（称重商品为重量）、
 * 出库价与小计；没有"出库价格/金额"权限时价格和小计显示 ****。点击一行改数量。
 */
public class AddChukuDetailAdapter extends RecyclerView.Adapter<AddChukuDetailAdapter.ViewHolder> {

    private List<AddChukuDetailBean.ValuesBean.GetrecorlistBean> valuesBeans;
    private OnItemClickListener onItemClickListen;

    /**
     * The list is kept by reference, so changes the caller makes to it are shown after the adapter
     * is notified.
     */
    public AddChukuDetailAdapter(List<AddChukuDetailBean.ValuesBean.GetrecorlistBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    public void setOnItemClickListen(OnItemClickListener onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddChukuDetailBean.ValuesBean.GetrecorlistBean bean = valuesBeans.get(position);
        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            holder.goodsName.setText(bean.getNewp_name() + "(" + bean.getSv_p_specs() + ")");
        } else {
            holder.goodsName.setText(bean.getNewp_name());
        }
        holder.goodsCode.setText(bean.getNewp_barcode());
        holder.goodsUnit.setText(bean.getSv_p_unit());

        // Pricing method 1 reads the weight and any other value reads the piece count; this single
        // quantity feeds both the number shown and the subtotal.
        double quantity = bean.getSv_pricing_method() == 1 ? bean.getSv_zdyh_weight() : bean.getSv_zdyh_number();
        holder.goodsNum.setText(Global.getDoubleString(quantity));
        // The permission is checked on every bind, so a row bound again after the permission
        // changes shows the new state.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutPrice_Total")) {
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(bean.getSv_zdyh_price()));
            // Example: a price of 2.5 and a quantity of 4 gives a subtotal of 10.
            holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_zdyh_price(), quantity)));
        } else {
            holder.goodsPurchasePrice.setText("****");
            holder.tvGoodsTotalPrice.setText("****");
        }

        UIUtils.setImg("", holder.civProductImg);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // still points to the right row after rows above it move.
                onItemClickListen.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return valuesBeans == null ? 0 : valuesBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView goodsName;
        TextView goodsCode;
        TextView goodsUnit;
        TextView goodsPurchasePrice;
        TextView goodsNum;
        TextView tvGoodsTotalPrice;
        RoundedImageView civProductImg;

        ViewHolder(View view) {
            super(view);
            goodsName = view.findViewById(R.id.tv_goods_name);
            goodsCode = view.findViewById(R.id.tv_goods_code);
            goodsUnit = view.findViewById(R.id.tv_goods_unit);
            goodsPurchasePrice = view.findViewById(R.id.tv_goods_purchase_price);
            goodsNum = view.findViewById(R.id.tv_goods_num);
            tvGoodsTotalPrice = view.findViewById(R.id.tv_goods_total_price);
            civProductImg = view.findViewById(R.id.civ_product_img);
        }
    }
}
