/*
 * Shows the lines of a pending order, one FoodCartDB per row. Each bind turns the item's specs
 * into a parenthesised prefix on the product name and its tastes and add-ons into a second line.
 * It also computes the line total from quantity and unit prices, and for product type 2 it lists
 * the set-meal contents decoded from JSON. setData replaces the list wholesale and rebinds every
 * row.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class PrendingFoodDetailAdapter extends RecyclerView.Adapter<PrendingFoodDetailAdapter.ViewHolder> {
    private List<FoodCartDB> mList;

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgOrder)
        RoundedImageView imgOrder;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;

        View View;

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    public PrendingFoodDetailAdapter(List<FoodCartDB> list) {
        this.mList = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_pending_detail_item, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FoodCartDB foodCartDB = mList.get(i);

        UIUtils.setFoodImg(foodCartDB.getSv_p_images(), viewHolder.imgOrder);
        // tasteBuilder collects specs, and likeStringBuilder collects tastes, then charges. Every
        // entry ends with "/", and entries with a positive price also carry "￥" plus
        // Global.getDoubleMoney of that price.
        StringBuilder tasteBuilder = new StringBuilder();
        StringBuilder likeStringBuilder = new StringBuilder();
        for (Spec spec : foodCartDB.getSpecList()) {
            if (spec.getPrice() > 0.0) {
                tasteBuilder.append(spec.getName()).append("￥").append(Global.getDoubleMoney(spec.getPrice())).append("/");
            } else {
                tasteBuilder.append(spec.getName()).append("/");
            }
        }
        String format;
        for (Taste taste : foodCartDB.getTasteList()) {
            if (taste.getPrice() > 0.0) {
                likeStringBuilder.append(taste.getName()).append("￥").append(Global.getDoubleMoney(taste.getPrice())).append("/");
            } else {
                likeStringBuilder.append(taste.getName()).append("/");

            }
        }
        for (Charging charging : foodCartDB.getChargingList()) {
            if (charging.getPrice() > 0.0) {
                likeStringBuilder.append(charging.getName()).append("￥").append(Global.getDoubleMoney(charging.getPrice())).append("/");
            } else {
                likeStringBuilder.append(charging.getName()).append("/");
            }
        }
        String like = likeStringBuilder.toString();
        // When there are no tastes or charges, the second line is hidden rather than left blank.
        if (!TextUtils.isEmpty(like)) {
            // This cuts the trailing "/", since the builder length equals the string length; for
            // example "Spicy/Egg/" becomes "Spicy/Egg".
            like = like.substring(0, likeStringBuilder.length() - 1);
            viewHolder.tvLike.setText(like);
            viewHolder.tvLike.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLike.setVisibility(View.GONE);
        }
        String result = tasteBuilder.toString();
        if (!TextUtils.isEmpty(result)) {
            // With specs Large and Hot and product name Tea, this yields "(Large/Hot)Tea".
            result = result.substring(0, tasteBuilder.length() - 1);
            format = "(" + result + ")";
            result = format + foodCartDB.getSv_p_name();
            viewHolder.tvProductName.setText(result);
        } else {
            viewHolder.tvProductName.setText(foodCartDB.getSv_p_name());
        }

        double multiplyTotal;
        // A negative sell price falls back to the unit price. Either base is added to the taste
        // unit price and multiplied by quantity through CalculateUtil, so quantity 2, sell price
        // 10 and taste unit price 1.5 give 23.
        if (foodCartDB.getSv_p_sellprice() >= 0) {
            multiplyTotal = CalculateUtil.multiply(foodCartDB.getQuantity(),
                    CalculateUtil.add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()));
        } else {
            multiplyTotal = CalculateUtil.multiply(foodCartDB.getQuantity(),
                    CalculateUtil.add(foodCartDB.getSv_p_unitprice(), foodCartDB.getSv_p_taste_unitprice()));
        }
        // The total goes to the PriceTextView with "￥" passed as its symbol.
        viewHolder.tvProductPrice.parsePrice(multiplyTotal).showSymbol("￥");

        // Pricing method 1 appends the unit after the formatted quantity; other methods show the
        // quantity alone.
        if (foodCartDB.getSv_pricing_method() == 1) {
            viewHolder.tvProductNum.setText("x " + Global.getDoubleString(foodCartDB.getQuantity()) + " " + foodCartDB.getSv_p_unit());
        } else {
            viewHolder.tvProductNum.setText("x " + Global.getDoubleString(foodCartDB.getQuantity()));
        }


        // Only type 2 rows show the package panel, whose text is the sub-item names joined with
        // "/".
        if (foodCartDB.getSv_product_type() == 2) {
            viewHolder.llyItemPackage.setVisibility(View.VISIBLE);
            List<CombinationDB> combinationList
                    = JSONArray.parseArray(foodCartDB.getCombination_new(), CombinationDB.class);
            StringBuilder builder = new StringBuilder();
            if (combinationList != null) {
                for (CombinationDB combinationDB : combinationList) {
                    builder.append(combinationDB.getSv_p_name());
                    builder.append("/");
                }
            }
            String namesString = builder.toString();
            // The trailing "/" is dropped only when at least one name was added.
            if (namesString.length() > 0) {
                namesString = namesString.substring(0, namesString.length() - 1);
            }
            viewHolder.tvPackage.setText(namesString);
        } else {
            viewHolder.llyItemPackage.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Takes the new list as is and rebinds all rows; passing null makes getItemCount return 0.
     */
    public void setData(List<FoodCartDB> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

}
