/*
 * Lists the lines of a fast-food cart, one row per FoodCartDB record, and rebuilds each row's text
 * and prices from that record on every bind. Spec, taste and add-on names are joined with slashes,
 * and a price is shown only when it is above zero. Specs prefix the product name in parentheses,
 * while tastes and add-ons share one line. Unit price and line total use the sell price when it is
 * not negative and the unit price otherwise, each plus the taste unit price. Clicks on the row,
 * delete icon and image go to the listener set through setOnItemClickListener, and setItemColor
 * marks one row as highlighted.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class FastFoodClearAdapter extends RecyclerView.Adapter<FastFoodClearAdapter.ViewHolder> {

    private List<FoodCartDB> mList;
    private OnSetterItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row. The value -1 matches no position, so no row is highlighted
     * until setItemColor is called.
     */
    private int index = -1;

    public FastFoodClearAdapter(List<FoodCartDB> mList) {
        this.mList = mList;
    }

    @Override
    public FastFoodClearAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_fast_food_clear_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FoodCartDB goods = mList.get(position);

        if (index == position) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.select_pay_bg));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }

        UIUtils.setFoodImg(goods.getSv_p_images(),holder.imgGood);

        // Specs go into their own builder for the name line, while tastes and add-on charges are
        // appended to one shared builder for tvLike. Each entry ends with a slash that is trimmed
        // afterwards.
        StringBuilder speBuilder = new StringBuilder();
        for (Spec spec : goods.getSpecList()) {
            if (spec.getPrice() > 0) {
                speBuilder.append(spec.getName())
                        .append("￥")
                        .append(Global.getDoubleString(spec.getPrice()))
                        .append("/");
            } else {
                speBuilder.append(spec.getName())
                        .append("/");
            }
        }
        StringBuilder tasteBuilder = new StringBuilder();
        for (Taste taste : goods.getTasteList()) {
            if (taste.getPrice() > 0) {
                tasteBuilder.append(taste.getName())
                        .append("￥")
                        .append(Global.getDoubleString(taste.getPrice()))
                        .append("/");
            } else {
                tasteBuilder.append(taste.getName())
                        .append("/");
            }
        }
        for (Charging charging : goods.getChargingList()) {
            if (charging.getPrice() > 0) {
                tasteBuilder.append(charging.getName())
                        .append("￥")
                        .append(Global.getDoubleString(charging.getPrice()))
                        .append("/");
            } else {
                tasteBuilder.append(charging.getName())
                        .append("/");
            }
        }

        String tasteText = tasteBuilder.toString();
        // Only a non-empty string has a trailing slash to drop. The empty case is skipped so
        // substring is never called with an end index of -1.
        if (!TextUtils.isEmpty(tasteText))
            tasteText = tasteText.substring(0, tasteBuilder.length() - 1);
        holder.tvLike.setText(tasteText);

        holder.tvCode.setText(goods.getSv_p_barcode());

        String specText = speBuilder.toString();
        // For example, specs Large and Cold, both priced at zero, give (Large/Cold) before the
        // product name. With no specs the name is shown alone.
        if (!TextUtils.isEmpty(specText)) {
            specText = "(" + specText.substring(0, specText.length() - 1) + ")";
            holder.tvName.setText(specText + goods.getSv_p_name());
        } else {
            holder.tvName.setText(goods.getSv_p_name());
        }

        StringBuilder sb = new StringBuilder();
        sb.append("x");
        sb.append(Global.getDoubleString(goods.getQuantity()));
        // Quantity is prefixed with x and followed by the unit when one is set. An empty or null
        // unit adds nothing.
        if (!TextUtils.isEmpty(goods.getSv_p_unit())) {
            sb.append(goods.getSv_p_unit());
        } else {
            sb.append("");
        }
        holder.tvNumber.setText(sb);

        // A sell price of zero or more takes precedence over the unit price. For example, sell
        // price 8, taste unit price 1 and quantity 2 give a unit price of 9 and a line total of
        // 18.
        double price=0;
        if(goods.getSv_p_sellprice()>=0){
           price= CalculateUtil.add(goods.getSv_p_sellprice(),goods.getSv_p_taste_unitprice());
        }else{
           price= CalculateUtil.add(goods.getSv_p_unitprice(),goods.getSv_p_taste_unitprice());
        }

        holder.tvUnitPrice.parsePrice(price).showSymbol("￥");

        // Holds the line total, quantity times the price chosen above, which is shown in tvMoney.
        // The member total is computed separately below.
        double vipPrice=0;
        if(goods.getSv_p_sellprice()>=0){
            vipPrice= CalculateUtil.multiply(goods.getQuantity() ,CalculateUtil.add(goods.getSv_p_sellprice(),goods.getSv_p_taste_unitprice()));
        }else{
            vipPrice= CalculateUtil.multiply(goods.getQuantity(),CalculateUtil.add(goods.getSv_p_unitprice(),goods.getSv_p_taste_unitprice()));
        }
        holder.tvMoney.parsePrice(vipPrice).showSymbol("￥");

        //优惠价
        double discountedPrice = goods.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(goods.getSv_p_unitprice(), goods.getSv_p_sellprice()), goods.getQuantity()) : 0;

        // The saving is (unit - sell) × quantity, shown only when it is above zero. A negative
        // sell price means the unit price is charged, so there is no saving.
        if (discountedPrice > 0) {
            holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountedPrice.parsePrice(discountedPrice).showSymbol("优惠￥");
        } else
            holder.tvDiscountedPrice.setVisibility(View.GONE);

        // The member row appears only for a member unit price above zero and shows quantity times
        // that price, so member price 7 and quantity 2 show 14.
        if (goods.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            double memberAllPrice=CalculateUtil.multiply(goods.getQuantity() ,goods.getSv_p_member_unitprice());
            holder.tvVipPrice.parsePrice(memberAllPrice).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        // For package products the combination_new JSON is parsed into CombinationDB entries and
        // their names are joined with slashes. A null parse result leaves the package line empty.
        if (goods.getSv_product_type() == 2) {//套餐
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            List<CombinationDB>  combinationNewList = JSONArray.parseArray(goods.getCombination_new(),
                    CombinationDB.class);
            StringBuilder pName = new StringBuilder();

            if (combinationNewList != null) {
                for (CombinationDB data : combinationNewList) {
                    pName.append(data.getSv_p_name())
                            .append("/");
                }
            }
            String ss = pName.toString();
            if (!TextUtils.isEmpty(ss)) {
                ss = pName.substring(0, pName.length() - 1);
            }
            holder.tvPackage.setText(ss);
        } else {
            holder.llyItemPackage.setVisibility(View.GONE);
        }

        // Row clicks pass through NoDoubleClickUtils.isDoubleClick and are dropped when it reports
        // a repeat. The layout position is read at click time so it reflects any moves since
        // binding.
        holder.View.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
        });

        // Delete clicks skip the repeat check and also report the layout position at click time.
        holder.imgDelete.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onDeleteClick(view, position1);
        });

        // The image click reports the position captured when this row was bound, not the layout
        // position at click time.
        holder.imgGood.setOnClickListener(view -> {
            mOnItemClickListener.onImageClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        @BindView(R.id.img_good)
        ImageView imgGood;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_unit_price)
        PriceTextView tvUnitPrice;
        @BindView(R.id.tvMoney)
        PriceTextView tvMoney;

        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;

        @BindView(R.id.tv_discounted_price)
        PriceTextView tvDiscountedPrice;

        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        /**
         * Root view of the row, kept so onBindViewHolder can attach the row click listener to it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // ButterKnife.bind fills every @BindView field from this row's view, so a missing ID
            // fails when the holder is created rather than later during a bind.
            ButterKnife.bind(this, view);
        }
    }


    //设置子条目的监听
    public void setOnItemClickListener(OnSetterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //设置颜色
    public void setItemColor(int position) {
        // Only stores the index. The background changes when that row is bound again.
        index = position;
    }
}
