/*
 * Lists the products of one order, each row with image, name, extras, discount, quantity, prices
 * and a return button. The constructor keeps the order bean and takes its product list. Each row
 * then reads its own PrlistBean, while the return button also checks the order-level type and
 * return type. onBindViewHolder builds the name prefix and the taste and charging line, and
 * computes an undiscounted price to compare with the product total. It then enables or grays the
 * return button; a tap on it goes to the OnItemClickListener with the row position.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class BillRecordDetailAdapter extends RecyclerView.Adapter<BillRecordDetailAdapter.ViewHolder> {

    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPrlist;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Order whose products are listed; onBindViewHolder reads it again for the order type and
     * return type.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    public BillRecordDetailAdapter(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        mOrderListBean = orderListBean;
        // The order must be non-null because getPrlist is called on it here. A null product list
        // yields zero rows.
        mPrlist = mOrderListBean.getPrlist();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //数据、父容器、是否添加到父容器
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean foodsBean = mPrlist.get(position);
        UIUtils.setBillFoodImg(foodsBean.getSv_p_images2(), holder.ivGoodsImg);
        // Here charging holds the spec text from JSONArryToSBSpec, with its last character dropped
        // and the rest wrapped in parentheses. It is used only as the name prefix and is
        // overwritten further down for the charging line.
        String charging = "";
        if (!TextUtils.isEmpty(foodsBean.getCateringChargingJson())) {
            String charging2 = JsonUnit.JSONArryToSBSpec(foodsBean.getCateringChargingJson());
            if (!TextUtils.isEmpty(charging2))
                charging = "(" + charging2.substring(0, charging2.length() - 1) + ")";
        }
        String productName;
        // Product type 2 gets the 套- mark between the spec prefix and the product name.
        if (foodsBean.getSv_product_type() == 2) {
            productName = charging + "套-" + foodsBean.getProduct_name();
        } else {
            productName = charging + foodsBean.getProduct_name();
        }

        holder.tvName.setText(productName);
        // A blank barcode hides the view. The VISIBLE call in the other branch undoes that on a
        // reused row.
        if (TextUtils.isEmpty(foodsBean.getSv_p_barcode())) {
            holder.tvBarCode.setVisibility(View.GONE);
        } else {
            holder.tvBarCode.setText(foodsBean.getSv_p_barcode());
            holder.tvBarCode.setVisibility(View.VISIBLE);
        }
        // The order discount takes precedence over the member discount, and each is shown only
        // when strictly between 0 and 1. For example, 0.85 times 10 gives 8.5 before formatting; a
        // value of 1 or 0 means no label.
        if (foodsBean.getOrder_discount() < 1 && foodsBean.getOrder_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply4(foodsBean.getOrder_discount(), 10));
            holder.tvDiscount.setText(discount + " 折");
        } else if (foodsBean.getSv_member_discount() < 1 && foodsBean.getSv_member_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String price_discount;
            // A positive getSv_member_discount2 is shown in place of getSv_member_discount,
            // although only the latter decides whether the label appears at all.
            if (foodsBean.getSv_member_discount2() > 0) {
                price_discount = Global.getDoubleString(CalculateUtil.multiply4(foodsBean.getSv_member_discount2(), 10));
            } else {
                price_discount = Global.getDoubleString(CalculateUtil.multiply4(foodsBean.getSv_member_discount(), 10));
            }
            holder.tvDiscount.setText("会员 " + price_discount + " 折");
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        // Taste and charging texts each have their last character dropped and are wrapped in
        // parentheses. The line is hidden and emptied only when both are blank.
        String taste = "";
        if (!TextUtils.isEmpty(foodsBean.getProduct_taste_money_detail())) {
            taste = JsonUnit.JSONArryToSB(foodsBean.getProduct_taste_money_detail());
            if (!TextUtils.isEmpty(taste))
                taste = "(" + taste.substring(0, taste.length() - 1) + ")";
        }
        if (!TextUtils.isEmpty(foodsBean.getCateringChargingJson())) {
            charging = JsonUnit.JSONArryToSBCharging(foodsBean.getCateringChargingJson());
            if (!TextUtils.isEmpty(charging))
                charging = "(" + charging.substring(0, charging.length() - 1) + ")";
        }

        if (TextUtils.isEmpty(taste) && TextUtils.isEmpty(charging)) {
            holder.tvCharging.setVisibility(View.GONE);
            holder.tvCharging.setText("");
        } else {
            String feeds = taste + charging;
            holder.tvCharging.setVisibility(View.VISIBLE);
            holder.tvCharging.setText(feeds);
        }

        // For pricing method 0, the unit price plus the taste total is multiplied by the count;
        // any other method multiplies it by the weight. For example, price 12, taste 3 and count 2
        // give 30. The same quantity is displayed after the unit, or after a leading x when the
        // unit is blank.
        double price = 0;
        if (foodsBean.getSv_pricing_method() == 0) {
            price = CalculateUtil.multiply4(CalculateUtil.add(foodsBean.getProduct_price(), foodsBean.getProduct_taste_total_money()), foodsBean.getProduct_num());
            if (TextUtils.isEmpty(foodsBean.getSv_p_unit())) {
                holder.tvCommodityCount.setText("x" + Global.getDoubleString(foodsBean.getProduct_num()));
            } else {
                holder.tvCommodityCount.setText(Global.getDoubleString(foodsBean.getProduct_num()) + foodsBean.getSv_p_unit());
            }
        } else {
            price = CalculateUtil.multiply4(CalculateUtil.add(foodsBean.getProduct_price(), foodsBean.getProduct_taste_total_money()), foodsBean.getSv_p_weight());
            if (TextUtils.isEmpty(foodsBean.getSv_p_unit())) {
                holder.tvCommodityCount.setText("x" + Global.getDoubleString(foodsBean.getSv_p_weight()));
            } else {
                holder.tvCommodityCount.setText(Global.getDoubleString(foodsBean.getSv_p_weight()) + foodsBean.getSv_p_unit());
            }
        }

        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(price)).showSymbol("原价￥");
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(foodsBean.getProduct_total())).showSymbol("￥");
        // discreat is the saving: the undiscounted price minus getProduct_total, for example 30
        // minus 25 gives 5. Only a positive saving shows the struck-through original price and the
        // 优惠 amount; zero or negative hides both.
        double discreat = CalculateUtil.sub(price, foodsBean.getProduct_total());
        if (discreat > 0) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);
            // OR-ing keeps the paint's existing flags and adds strike-through.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvYouhui.parsePrice(Global.getDoubleMoney(discreat)).showSymbol("优惠￥");
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);
        }

        // Order type -1 and return type 3 gray and disable the button without attaching a
        // listener. Otherwise the product's own state decides. State 0 enables it, and state 1
        // enables it only while the quantity or weight for its pricing method is above 0. Any
        // other state disables it.
        if (mOrderListBean.getOrder_type() == -1) {//纯退单
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnReturnGoods.setEnabled(false);
        } else {
            if (mOrderListBean.getReturn_type() == 3) {//本单换购
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.btnReturnGoods.setEnabled(false);
            } else {
                if (foodsBean.getOrder_state() == 0) {//0，正常，1部分退货，2全退，3.本单换购，
                    holder.btnReturnGoods.setEnabled(true);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                } else if (foodsBean.getOrder_state() == 1) {
                    if ((foodsBean.getSv_pricing_method() == 0 && foodsBean.getProduct_num() > 0) || (foodsBean.getSv_pricing_method() == 1 && foodsBean.getSv_p_weight() > 0)) {
                        holder.btnReturnGoods.setEnabled(true);
                        holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    } else {
                        holder.btnReturnGoods.setEnabled(false);
                        holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    }
                } else {
                    holder.btnReturnGoods.setEnabled(false);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }

            }

            // The listener is attached even when the button is disabled. A disabled view delivers
            // no clicks, so only enabled rows reach onItemClick with the position captured here.
            holder.btnReturnGoods.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null product list shows no rows.
        return mPrlist == null ? 0 : mPrlist.size();
    }

    /**
     * Row views for item_bill_record_detail, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_bar_code)
        TextView tvBarCode;
        @BindView(R.id.tv_charging)
        TextView tvCharging;

        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.btn_return_goods)
        TextView btnReturnGoods;
        @BindView(R.id.tv_youhui)
        PriceTextView tvYouhui;
        @BindView(R.id.tv_last_price)
        PriceTextView tvLastPrice;
        @BindView(R.id.tv_original_price)
        PriceTextView tvOriginalPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
