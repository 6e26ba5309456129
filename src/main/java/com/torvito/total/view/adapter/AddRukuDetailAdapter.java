/*
 * Shows a list of goods lines (PrlistBean) in a RecyclerView, one row per bean, with name,
 * barcode, unit, purchase price, quantity and line total. onBindViewHolder fills each row from the
 * bean at its position. Price and total are shown only when AuthorityUtils grants the
 * "Direct_Require_EnterPrice_Total" stock-flow authority, and the pricing method decides which
 * quantity field is used. Row clicks go to the listener given to setOnItemClickListen, which is
 * called without a null check, so it must be set before any row can be clicked.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.AddRukuDetailBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class AddRukuDetailAdapter extends RecyclerView.Adapter<AddRukuDetailAdapter.ViewHolder> {

    /**
     * Backing list held by reference from the constructor, so changes the caller makes to it show
     * up once the adapter is notified; a null list gives zero rows.
     */
    private List<AddRukuDetailBean.ValuesBean.PrlistBean> valuesBeans;
    private OnItemClickListener onItemClickListen;


    public AddRukuDetailAdapter(List<AddRukuDetailBean.ValuesBean.PrlistBean> valuesBeans) {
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
    public void onBindViewHolder(@NonNull AddRukuDetailAdapter.ViewHolder holder, int position) {


        // The specs are appended in parentheses only when non-empty; for example, name "Cola" with
        // specs "500ml" shows "Cola(500ml)", and empty specs show the name alone.
        if (!TextUtils.isEmpty(valuesBeans.get(position).getSv_p_specs())) {
            holder.goodsName.setText(valuesBeans.get(position).getSv_p_name() + "("
                    + valuesBeans.get(position).getSv_p_specs() + ")");
        } else {
            holder.goodsName.setText(valuesBeans.get(position).getSv_p_name());
        }
        holder.goodsCode.setText(valuesBeans.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(valuesBeans.get(position).getSv_p_unit());

        // Without this authority, price and total both read "****" but the quantity is still
        // shown, so both branches set all three fields.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrice_Total")) {
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(valuesBeans.get(position).getSv_pc_price()));
            // Pricing method 1 takes the weight field as the quantity, and any other value takes
            // the number field. The total is the purchase price times that same quantity via
            // CalculateUtil.multiply; for example, price 2.5 with weight 4 passes multiply(2.5, 4)
            // to getDoubleMoney.
            if (valuesBeans.get(position).getSv_pricing_method() == 1) {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_weight()));

                holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(
                        valuesBeans.get(position)
                                .getSv_pc_price(), valuesBeans.get(position).getSv_zdyh_weight())));
            } else {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_number()));

                holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(
                        valuesBeans.get(position)
                                .getSv_pc_price(), valuesBeans.get(position).getSv_zdyh_number())));
            }

        } else {
            holder.goodsPurchasePrice.setText("****");
            holder.tvGoodsTotalPrice.setText("****");

            if (valuesBeans.get(position).getSv_pricing_method() == 1) {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_weight()));
            } else {
                holder.goodsNum.setText(Global.getDoubleString(valuesBeans.get(position).getSv_zdyh_number()));
            }

        }

        UIUtils.setImg("", holder.civProductImg);
        // Each bind replaces the row's click listener, and the listener reports the position that
        // was passed to this bind call.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListen.onItemClick(v, position);
        });


    }

    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
    }


    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is never recycled for another.
     */
    @Override
    public int getItemViewType(int position) {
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
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the annotated fields; they stay null until this runs, so it must come before
            // any binding of data.
            ButterKnife.bind(this, view);
        }
    }

}
