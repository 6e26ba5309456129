/*
 * Lists the products of one settled bill, one row per product, showing image, name, options,
 * quantity and prices. Each row is built from a RequestSettle.PrlistBean. JsonUnit turns the
 * bean's JSON fields into option and taste text. CalculateUtil works out the original price,
 * current price and discount from the bean's money fields.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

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
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class BillRecordDetailAdapter extends RecyclerView.Adapter<BillRecordDetailAdapter.ViewHolder> {

    /**
     * Taken as-is from the RequestSettle. It may be null, which getItemCount treats as an empty
     * list.
     */
    private List<RequestSettle.PrlistBean> mPrlist;

    /**
     * requestSettle must not be null, because its product list is read here.
     */
    public BillRecordDetailAdapter(RequestSettle requestSettle){
        mPrlist = requestSettle.getPrlist();
    }

    @NonNull
    @Override
    public BillRecordDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_detail, parent, false);
        BillRecordDetailAdapter.ViewHolder viewHolder = new BillRecordDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BillRecordDetailAdapter.ViewHolder holder, int position) {
        final RequestSettle.PrlistBean prlistBean = mPrlist.get(position);
        UIUtils.setBillFoodImg(prlistBean.getSv_p_images2(), holder.ivGoodsImg);

        // Spec text from the charging JSON goes in front of the product name. The last character
        // of the helper's result is dropped before the text is wrapped, so a result "ab;" becomes
        // "(ab)".
        String productChargingDesc = "";
        if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())){
            String spec = JsonUnit.JSONArryToSBSpec2(prlistBean.getCateringChargingJson());
            if (!TextUtils.isEmpty(spec)) {
                productChargingDesc = "(" + spec.substring(0, spec.length() - 1) + ")";
            }
        }

        // Product type 2 gets a fixed prefix between the spec text and the name. All other types
        // show only the spec text and the name.
        if (prlistBean.getSv_product_type() == 2){
            holder.tvName.setText(productChargingDesc + "套-" + prlistBean.getProduct_name());
        }else {
            holder.tvName.setText(productChargingDesc  + prlistBean.getProduct_name());
        }

        // Taste text and charging text each lose their last character and get parentheses, like
        // the spec text, and are then shown together in tvCharging.
        String taste = "";
        if (!TextUtils.isEmpty(prlistBean.getProductTasteJson())){
            taste = JsonUnit.JSONArryToSB(prlistBean.getProductTasteJson());
            if (!TextUtils.isEmpty(taste)){
            taste = "(" + taste.substring(0, taste.length() - 1) + ")";
        }
        }

        String charging = "";
        if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())){
            charging = JsonUnit.JSONArryToSBCharging2(prlistBean.getCateringChargingJson());
            if (!TextUtils.isEmpty(charging)){
                charging = "(" + charging.substring(0, charging.length() - 1) + ")";
            }
        }


        // When both are empty the line is hidden and its text cleared, so a recycled row does not
        // keep the previous product's options.
        if (TextUtils.isEmpty(taste) && TextUtils.isEmpty(charging)){
            holder.tvCharging.setVisibility(View.GONE);
            holder.tvCharging.setText("");
        }else{
            String content = taste  + charging;
            holder.tvCharging.setVisibility(View.VISIBLE);
            holder.tvCharging.setText(content);
        }

        // Without a unit, the quantity follows an "x". With a unit, the unit follows the quantity:
        // quantity 2 and unit "kg" give the formatted 2 followed by "kg".
        String product_num;
        if (TextUtils.isEmpty(prlistBean.getSv_p_unit())){
            product_num = "x" + Global.getDoubleString(prlistBean.getProduct_num());
        }else {
            product_num = Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit();
        }
        holder.tvCommodityCount.setText(product_num);

        // Original price = (charging total + taste total + sv_p_unitprice) × product_num. For
        // example, 1 + 0.5 + 10 = 11.5, and times 2 gives 23.
        double xiangmu_money = CalculateUtil.add5(prlistBean.getProductChargingTotalMoney(), prlistBean.getProductTasteTotalMoney());
        xiangmu_money = CalculateUtil.add5(xiangmu_money, prlistBean.getSv_p_unitprice());
        double  yuanjia = CalculateUtil.multiply4(xiangmu_money, prlistBean.getProduct_num());
        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(yuanjia)).showSymbol("原价￥");

        // Current price is product_unitprice × product_num, for example 9 × 2 = 18.
        double xianjia = CalculateUtil.multiply4(prlistBean.getProduct_unitprice(), prlistBean.getProduct_num());
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(xianjia)).showSymbol("￥");

        // The discount is the original price minus product_total, not minus the current price
        // computed above. An original of 23 and a product_total of 18 give 5.
        double cha = CalculateUtil.sub(yuanjia, prlistBean.getProduct_total());
        //有折扣
        if (cha > 0){
            // The original-price and discount lines appear only when the original exceeds
            // product_total. A zero or negative difference hides both.
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);
            // The strike-through flag is added to the existing paint flags, so the anti-alias flag
            // set just before it is kept.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvYouhui.parsePrice(Global.getDoubleMoney(cha)).showSymbol("优惠￥");
        }else{
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, because the list comes straight from the RequestSettle.
        return mPrlist == null ? 0 : mPrlist.size();
    }

    /**
     * The class is static, so it holds no reference to the adapter. Its fields are package-visible
     * so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_charging)
        TextView tvCharging;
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

        ViewHolder(View itemView){
            super(itemView);
            // Fills the @BindView fields from itemView; every bound id must exist in
            // item_bill_record_detail.
            ButterKnife.bind(this, itemView);
        }
    }
}
