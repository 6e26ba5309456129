/*
 * Shows the product lines of one settled order as RecyclerView rows, one row per
 * RequestSettle.PrlistBean. Each bind fills the name, spec, quantity, original price, final price
 * and discount. The original price is built from charges, taste money, unit price and quantity.
 * The discount is that original price minus the line total, and it is shown only when positive.
 * The list is read once in the constructor and never replaced, so a different order needs a new
 * adapter.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class BillRecordDetailAdapter extends RecyclerView.Adapter<BillRecordDetailAdapter.ViewHolder> {

    /**
     * Product lines of the order; may be null, which getItemCount treats as an empty list.
     */
    private List<RequestSettle.PrlistBean> mPrlist;

    public BillRecordDetailAdapter(RequestSettle requestSettle) {
        this.mPrlist = requestSettle.getPrlist();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fz_bill_record_detail, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestSettle.PrlistBean requestSettle = mPrlist.get(position);

        UIUtils.setBillFZImg(requestSettle.getSv_p_images2(), holder.ivGoodsImg);
        holder.tvName.setText(requestSettle.getProduct_name());
        // The spec is hidden and its text cleared when empty, so a recycled row never keeps the
        // spec of an earlier product.
        if (!TextUtils.isEmpty(requestSettle.getSv_p_specs())) {
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setText(requestSettle.getSv_p_specs());
        } else {
            holder.tvSpec.setVisibility(View.GONE);
            holder.tvSpec.setText("");
        }
        // Quantity text is the formatted quantity followed by the unit, e.g. quantity 2 with unit
        // "件" gives "2件"; without a unit it falls back to "x" before the quantity.
        String unit = Global.getDoubleString(requestSettle.getProduct_num())  + requestSettle.getSv_p_unit();
        if (TextUtils.isEmpty(requestSettle.getSv_p_unit())){
            unit = "x" + Global.getDoubleString(requestSettle.getProduct_num());
        }
        holder.tvCommodityCount.setText(unit);

        // Original price is (charging total + taste total + sv_p_unitprice) × product_num, e.g.
        // charges 1, taste 2, unit price 10 and quantity 2 give (1 + 2 + 10) × 2 = 26.
        double origin_price = CalculateUtil.add5(requestSettle.getProductChargingTotalMoney(), requestSettle.getProductTasteTotalMoney());
        origin_price = CalculateUtil.add5(origin_price, requestSettle.getSv_p_unitprice());
        origin_price = CalculateUtil.multiply4(origin_price, requestSettle.getProduct_num());
        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(origin_price)).showSymbol("原价￥");

        // The shown final price is product_unitprice × product_num, e.g. 10 × 2 = 20; it does not
        // use product_total.
        double before_origin_price = CalculateUtil.multiply4(requestSettle.getProduct_unitprice(), requestSettle.getProduct_num());
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(before_origin_price)).showSymbol("￥");

        // Discount is original price minus product_total, e.g. 26 − 20 = 6, so the struck-through
        // original and "优惠￥6" appear; a zero or negative result hides both views.
        double youhui = CalculateUtil.sub(origin_price, requestSettle.getProduct_total());
        if (youhui > 0) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);

            holder.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            // The strike-through flag is OR-ed into the existing paint flags so the flags already
            // set on the paint are kept.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            holder.tvYouhui.parsePrice(Global.getDoubleMoney(youhui)).showSymbol("优惠￥");
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        if (mPrlist == null) {
            return 0;
        } else {
            return mPrlist.size();
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through
     * BillRecordDetailAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_youhui)
        PriceTextView tvYouhui;
        @BindView(R.id.tv_last_price)
        PriceTextView tvLastPrice;
        @BindView(R.id.tv_original_price)
        PriceTextView tvOriginalPrice;
        @BindView(R.id.btn_return_goods)
        TextView btnReturnGoods;
        @BindView(R.id.btn_exchange_goods)
        TextView btnExchangeGoods;
        @BindView(R.id.img_order_type)
        ImageView imgOrderType;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder touches any field, or those fields
            // would still be null.
            ButterKnife.bind(this, itemView);
        }
    }
}
