/*
 * Shows the lines of a dinner cart in a RecyclerView, one row per DinnerCartDB entry, in two
 * shapes: fee rows for product ids -1, -3 and 0, and dish rows with specs, tastes, add-ons,
 * prices, quantity controls and set-meal contents. onBindViewHolder picks the shape, toggles the
 * sections of one shared row layout and formats money through Global and CalculateUtil. Clicks on
 * the row, the minus and plus icons and the quantity go to a TableOrderItemClickListener with the
 * holder's current layout position. The owner supplies the list through the constructor or
 * setData, registers the listener and marks a highlighted row with setItemColor.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class DinnerOrderAdapter extends RecyclerView.Adapter<DinnerOrderAdapter.ViewHolder> {

    /**
     * Backing rows, read by position on every bind; may be null, which shows an empty list.
     */
    private List<DinnerCartDB> mList;

    /**
     * Receives every click; it must be set before the user can tap a row, since the handlers call
     * it without a null check.
     */
    private TableOrderItemClickListener mOnItemClickListener;

    public DinnerOrderAdapter(List<DinnerCartDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; the two row shapes differ only in which sections are
        // made visible during binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_table_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        DinnerCartDB data = mList.get(position);
        // Fee rows hide the dish sections and show the fee section; because holders are recycled,
        // each branch sets all three sections' visibility so a reused row never keeps the other
        // shape.
        if (data.getProduct_id() == -1 || data.getProduct_id() == -3 || data.getProduct_id() == 0) {
            // 茶位费/餐位费等收费行
            holder.llyItem1.setVisibility(View.GONE);
            holder.llyItemPackage.setVisibility(View.GONE);
            holder.llyItemTea.setVisibility(View.VISIBLE);
            String setFlag = "";
            String sv_p_money = "0.00";
            // Ids -3 and 0 are charged per person: a sell price of 5 with quantity 4 gives a 20
            // total, and the label is the formatted quantity followed by 人. Id -1 is charged once
            // at the sell price and labelled 1份.
            if (data.getProduct_id() == -3 || data.getProduct_id() == 0) {
                sv_p_money = Global.getDoubleMoney(CalculateUtil.multiply(data.getSv_p_sellprice(), data.getQuantity()));
                setFlag = Global.getDoubleString(data.getQuantity()) + "人";
            } else if (data.getProduct_id() == -1) {
                sv_p_money = Global.getDoubleMoney(CalculateUtil.multiply(data.getSv_p_sellprice(), 1.0));
                setFlag = "1份";
            }

            holder.tvTeaMoney.parsePrice(sv_p_money).showSymbol("￥");
            holder.tvTablePeople.setText(setFlag);
            holder.tvFeaType.setText(data.getSv_p_name());
            //  没有口味和规格时候的背景颜色
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

            // Skips the "收费依据:" prefix when the remark already contains it, so the label is not
            // doubled. A null remark takes the null-safe branch.
            if (data.getRemark() != null && data.getRemark().contains("收费依据")) {
                holder.tvRemark.setText(data.getRemark());
            } else {
                String remarkText ="收费依据:" + StringUtil.getNotNullString(data.getRemark());
                holder.tvRemark.setText(remarkText);
            }


        } else {
            holder.llyItem1.setVisibility(View.VISIBLE);
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            holder.llyItemTea.setVisibility(View.GONE);
            // Only dish rows show the highlight; fee rows always get the plain item background,
            // even at the highlighted index.
            if (index == position) {
                holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }
            // Builds names joined by "/", with price-bearing entries written as name￥price, e.g.
            // Large at 2 and Mild at 0 give "Large￥<price>/Mild/" before the trailing slash is
            // cut.
            StringBuilder specBuilder = new StringBuilder();
            for (Spec spec : data.getSpecList()) {
                if (spec.getPrice() > 0) {
                    specBuilder.append(spec.getName())
                            .append("￥")
                            .append(Global.getDoubleMoney(spec.getPrice()))
                            .append("/");
                } else {
                    specBuilder.append(spec.getName())
                            .append("/");
                }
            }

            StringBuilder tasteBuilder = new StringBuilder();

            for (Taste taste : data.getTasteList()) {
                if (taste.getPrice() > 0) {
                    tasteBuilder.append(taste.getName())
                            .append("￥")
                            .append(Global.getDoubleMoney(taste.getPrice()))
                            .append("/");
                } else {
                    tasteBuilder.append(taste.getName())
                            .append("/");
                }
            }
            // Add-ons are appended to the same builder as tastes, so both appear together in one
            // text.
            for (Charging charging : data.getChargingList()) {
                if (charging.getPrice() > 0) {
                    tasteBuilder.append(charging.getName())
                            .append("￥")
                            .append(Global.getDoubleMoney(charging.getPrice()))
                            .append("/");
                } else {
                    tasteBuilder.append(charging.getName())
                            .append("/");
                }
            }
            String tasteString = tasteBuilder.toString();
            if (!TextUtils.isEmpty(tasteString)) {
                // Drops the final "/"; tasteBuilder.length() equals the string's length here, so
                // exactly one character is removed.
                tasteString = tasteString.substring(0, tasteBuilder.length() - 1);
            }
            holder.tvLike.setText(tasteString);

            String specString = specBuilder.toString();
            if (!TextUtils.isEmpty(specString)) {
                // Specs are wrapped in parentheses and placed before the dish name, e.g.
                // "(Large/Hot)Noodles"; with no specs only the name is shown.
                specString = "(" + specString.substring(0, specString.length() - 1) + ")";

                holder.tvName.setText(specString + data.getSv_p_name());
            } else {
                holder.tvName.setText(data.getSv_p_name());
            }


            holder.tvNumber.setText(Global.getDoubleString(data.getQuantity()));

            String product_price = "";
            // The line total is quantity × (sell price + taste unit price), e.g. 2 × (25 + 3) =
            // 56; a negative sell price makes the unit price the base instead.
            if (data.getSv_p_sellprice() >= 0) {
                product_price = Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), CalculateUtil.add(data.getSv_p_sellprice(), data.getSv_p_taste_unitprice())));
            } else {
                product_price = Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), CalculateUtil.add(data.getSv_p_unitprice(), data.getSv_p_taste_unitprice())));

            }

            holder.tvProductPrice.parsePrice(product_price).showSymbol("￥");

            // The discount is (unit price − sell price) × quantity, e.g. (30 − 25) × 2 = 10; a
            // negative sell price counts as the unit price. It is hidden unless it is positive.
            double discountedPrice = CalculateUtil.multiply(CalculateUtil.sub(data.getSv_p_unitprice(), data.getSv_p_sellprice() >= 0 ? data.getSv_p_sellprice() : data.getSv_p_unitprice()), data.getQuantity());

            if (discountedPrice > 0) {
                holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                holder.tvDiscountedPrice.parsePrice(Global.getDoubleMoney(discountedPrice)).showSymbol("优惠￥");
            } else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);
            }
            // The member total is quantity × member unit price, e.g. 2 × 22 = 44, and is only
            // shown when the member unit price is positive.
            String vip_price = Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(),
                    data.getSv_p_member_unitprice()));
            if (data.getSv_p_member_unitprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(vip_price).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

            //  1-计量计价
            if (data.getSv_pricing_method() == 1) {
                holder.tvSelectUnit.setVisibility(View.VISIBLE);
                holder.llyNum.setVisibility(View.GONE);
                // Weighed items show the quantity with its unit in place of the minus/plus
                // stepper, so the stepper's handlers are still attached but hidden.
                holder.tvSelectUnit.setText(Global.getDoubleString(data.getQuantity()) + " " + data.getSv_p_unit());
            } else {
                holder.tvSelectUnit.setVisibility(View.GONE);
                holder.llyNum.setVisibility(View.VISIBLE);
            }

            //   2-套餐
            if (data.getSv_product_type() == 2) {
                holder.llyItemPackage.setVisibility(View.VISIBLE);
                // combination_new holds a JSON array of set-meal parts; only their names are
                // shown, joined by "/" with the trailing slash removed.
                List<CombinationDB> combinationList = JSONArray.parseArray(data.getCombination_new(), CombinationDB.class);
                StringBuilder builder = new StringBuilder();
                for (CombinationDB combination : combinationList) {
                    builder.append(combination.getSv_p_name())
                            .append("/");
                }
                String tipText = builder.toString();
                if (!TextUtils.isEmpty(tipText)) {
                    tipText = tipText.substring(0, tipText.length() - 1);
                }
                holder.tvPackage.setText(tipText);

            } else {
                holder.llyItemPackage.setVisibility(View.GONE);
            }
            //  1-等叫
            if (data.getSv_is_rouse() == 1) {
                holder.imgDengjiao.setVisibility(View.VISIBLE);
            } else {
                holder.imgDengjiao.setVisibility(View.GONE);
            }
            //  赠菜
            if (data.isSv_product_is_give()) {
                holder.imgZengcai.setVisibility(View.VISIBLE);
            } else {
                holder.imgZengcai.setVisibility(View.GONE);
            }
            // Each handler reads the holder's layout position at click time rather than the bound
            // position, so it still reports the right row after items move without a rebind.
            holder.ivMin.setOnClickListener(view -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onLessClick(view, layoutPosition);
            });
            holder.ivPlus.setOnClickListener(view -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onAddClick(view, layoutPosition);
            });
            holder.tvNumber.setOnClickListener(view -> {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onNumberClick(view, layoutPosition);
            });
        }

        // Set for both row shapes; the click is dropped whenever AntiShakeUtil.check returns true
        // for this view's id with the 1500 ms argument.
        holder.View.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, Integer.valueOf(v.getId()))) {
                return;
            }
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row, kept for the whole-row click handler; it is assigned in the
         * constructor, not by the binding.
         */
        View View;

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;
        @BindView(R.id.tv_discounted_price)
        PriceTextView tvDiscountedPrice;
        @BindView(R.id.lly_price)
        LinearLayout llyPrice;
        @BindView(R.id.tv_promotion_price)
        PriceTextView tvPromotionPrice;
        @BindView(R.id.tv_original_price)
        PriceTextView tvOriginalPrice;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.img_zengcai)
        ImageView imgZengcai;
        @BindView(R.id.img_dengjiao)
        ImageView imgDengjiao;
        @BindView(R.id.lly_item_1)
        RelativeLayout llyItem1;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;
        @BindView(R.id.tv_fea_type)
        TextView tvFeaType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_tea_Money)
        PriceTextView tvTeaMoney;
        @BindView(R.id.tv_dinner_people)
        TextView tvDinnerPeople;
        @BindView(R.id.tv_table_people)
        TextView tvTablePeople;
        @BindView(R.id.lly_item_tea)
        LinearLayout llyItemTea;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills every @BindView field through the matching binding class; the holder is
            // unusable before this returns.
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<DinnerCartDB> mList) {
        // Replaces the list reference without copying and redraws every row.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TableOrderItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Position drawn with the highlight colour; -1 matches no row, so nothing is highlighted.
     */
    private int index = -1;

    public void setItemColor(int index) {
        // No redraw is requested here, so the new highlight only appears once the caller notifies
        // a change or the rows are bound again.
        this.index = index;
    }
}
