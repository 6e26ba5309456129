/*
 * Lists the lines of a GetrecorlistBean list in a RecyclerView, one adapter_stock_goods_item row
 * per bean. The constructor fixes both the list and a type flag. onBindViewHolder uses the flag to
 * pick which stock-flow permission, Require_Price_Total or Direct_Price_Total, unlocks the price
 * and line total. The quantity is shown in every case: the weight for pricing method 1, the count
 * otherwise. Holders come from onCreateViewHolder and bind their views through ButterKnife.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.YaohuoDetailBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class YaohuoGoodsDetailAdapter extends RecyclerView.Adapter<YaohuoGoodsDetailAdapter.ViewHolder> {

    /**
     * These are the backing rows, held by reference. A null list yields zero items.
     */
    List<YaohuoDetailBean.ValuesBean.GetrecorlistBean> valuesBeans;
    /**
     * The flag selects the permission key on every bind and cannot change after construction.
     */
    private int type;

    public YaohuoGoodsDetailAdapter(List<YaohuoDetailBean.ValuesBean.GetrecorlistBean> valuesBeans, int type) {
        this.valuesBeans = valuesBeans;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_stock_goods_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name comes from newp_name, and a non-empty spec is added in parentheses. The barcode
        // below likewise comes from newp_barcode.
        if (!TextUtils.isEmpty(valuesBeans.get(position).getSv_p_specs()))
            holder.goodsName.setText(valuesBeans.get(position).getNewp_name() + "(" + valuesBeans.get(position).getSv_p_specs() + ")");
        else
            holder.goodsName.setText(valuesBeans.get(position).getNewp_name());

        holder.goodsCode.setText(valuesBeans.get(position).getNewp_barcode());
        holder.goodsUnit.setText(valuesBeans.get(position).getSv_p_unit());

        // type 1 is a requisition, otherwise a direct allocation
        if (type == 1 ?AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"):AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            // With permission, the quantity and the line total both follow the pricing method: 1
            // uses the weight, any other value uses the count.
            if (valuesBeans.get(position).getSv_pricing_method() == 1) {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_weight()));
                // The total is price times weight, e.g. price 3 and weight 1.5 gives 4.5 before
                // money formatting.
                holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(valuesBeans.get(position).getSv_zdyh_price(), valuesBeans.get(position).getSv_zdyh_weight())));
            } else {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_number()));
                holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(valuesBeans.get(position).getSv_zdyh_price(), valuesBeans.get(position).getSv_zdyh_number())));
            }
            // The unit price is written after the branch, so it shows for both pricing methods.
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(valuesBeans.get(position).getSv_zdyh_price()));
        } else {
            // Without permission the quantity is still shown, and only the two money fields are
            // masked.
            if (valuesBeans.get(position).getSv_pricing_method() == 1) {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_weight()));
            } else {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_number()));
            }
            // The mask is written on every bind, so a reused holder keeps no earlier amount.
            holder.tvGoodsTotalPrice.setText("****");
            holder.goodsPurchasePrice.setText("****");
        }

        UIUtils.setImg("", holder.civProductImg);

    }


    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for the same
        // position. onCreateViewHolder still inflates one layout for all rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * This field keeps the row's root view.
         */
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            this.View = itemView;
            // Runs after super so that itemView is set, and fills the @BindView fields above.
            ButterKnife.bind(this, itemView);
        }

    }
}
