/*
 * A read-only RecyclerView adapter that lists the product lines of a return record (PrlistBean).
 * Each row shows the name with its spec, barcode, unit, price and quantity. The price is formatted
 * by Global.getDoubleMoney and masked as "****" without the "ReturnGoods_Price_Total" authority.
 * Rows have no click handling.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class TuihuoGoodsDetailAdapter extends RecyclerView.Adapter<TuihuoGoodsDetailAdapter.ViewHolder> {
    List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> tuihuoList;

    public TuihuoGoodsDetailAdapter(List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> tuihuoList) {
        this.tuihuoList = tuihuoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tuihuo_goods_item_moblie, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-empty spec is appended in parentheses, for example "Shirt(Red/M)"; otherwise only
        // the name is shown.
        if (!TextUtils.isEmpty(tuihuoList.get(position).getSv_p_specs())) {
            holder.goodsName.setText(tuihuoList.get(position).getSv_p_name() + "(" + tuihuoList.get(position).getSv_p_specs() + ")");
        } else {
            holder.goodsName.setText(tuihuoList.get(position).getSv_p_name());
        }
        holder.goodsCode.setText(tuihuoList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(tuihuoList.get(position).getSv_p_unit());

        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(tuihuoList.get(position).getSv_pc_price()));
        } else {
            holder.goodsPurchasePrice.setText("****");
        }

        // Pricing method 1 shows the weight; any other value shows the piece count from
        // getSv_pc_pnumber.
        if (tuihuoList.get(position).getSv_pricing_method() == 1) {
            holder.goodsNum.setText(Global.getDoubleString(tuihuoList.get(position).getSv_p_weight()));
        } else {
            holder.goodsNum.setText(Global.getDoubleString(tuihuoList.get(position).getSv_pc_pnumber()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return tuihuoList == null ? 0 : tuihuoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;//注意不要复用就行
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

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
