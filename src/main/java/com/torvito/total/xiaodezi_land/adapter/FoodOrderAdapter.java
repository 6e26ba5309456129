/*
 * Shows the items of a food cart as RecyclerView rows, one FoodCartDB per row, each with a name,
 * chosen options, a price block, quantity controls and the contents of a set meal.
 * onBindViewHolder reads the item at the position and chooses which price views to show from the
 * promotion flag, the promotion type and the member restriction. It then chooses between a
 * plus/minus stepper and a weight label. Taps on minus, plus, the number, delete and the whole row
 * are passed, with the holder's current layout position, to the TableOrderItemClickListener given
 * through setOnItemClickListener. setData replaces the list, and setItemColor marks one position
 * to be drawn highlighted on its next bind.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class FoodOrderAdapter extends RecyclerView.Adapter<FoodOrderAdapter.ViewHolder> {
    //点击监听
    private TableOrderItemClickListener mOnItemClickListener;
    /**
     * The backing list, held by reference. Changes the caller makes to it appear only after a
     * notify call. A null list counts as empty in getItemCount.
     */
    private List<FoodCartDB> mList;
    /**
     * The position drawn with the highlight colour; the default -1 matches no row.
     */
    private int index = -1;

    public FoodOrderAdapter(List<FoodCartDB> list) {
        this.mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The row is inflated with attachToRoot set to false because RecyclerView attaches the row
        // itself. The parent is still passed so that the row's layout params are read from it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_food_table_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /**
         * 促销商品按促销类型和会员限定显示促销价、原价或会员价；
         * 非促销商品显示售价、优惠金额和会员价
         */
        final FoodCartDB supplierProduct = mList.get(position);
        // Both branches set a background, so a recycled row that was highlighted before gets its
        // normal background back.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }




        // Spec names are joined with "/", and a spec with a positive extra price also shows that
        // price. For example, specs Large (price 2) and Hot (price 0) give "Large￥" +
        // getDoubleMoney(2) + "/Hot/"; the trailing slash is cut off further down.
        StringBuilder spec = new StringBuilder();
        for (Spec strings : supplierProduct.getSpecList()) {
            if (strings.getPrice() > 0) {
                // 如果附加价格大于0，则显示
                spec.append(strings.getName()).append("￥").append(Global.getDoubleMoney(strings.getPrice())).append("/");
            } else {
                spec.append(strings.getName()).append("/");
            }
        }


        // Tastes and then chargings go into the same builder, so tvLike shows both as one
        // slash-joined list.
        StringBuilder taste = new StringBuilder();
        for (Taste tastes : supplierProduct.getTasteList()) {
            if (tastes.getPrice() > 0) {
                // 如果附加价格大于0，则显示
                taste.append(tastes.getName()).append("￥").append(Global.getDoubleMoney(tastes.getPrice())).append("/");
            } else {
                taste.append(tastes.getName()).append("/");
            }
        }
        for (Charging charging : supplierProduct.getChargingList()) {
            if (charging.getPrice() > 0) {
                // 如果附加价格大于0，则显示
                taste.append(charging.getName()).append("￥").append(Global.getDoubleMoney(charging.getPrice())).append("/");
            } else {
                taste.append(charging.getName()).append("/");
            }
        }

        // Only the final "/" is cut off. The builder's length is used for this, which equals the
        // length of like at this point.
        String like = taste.toString();
        // 判断最后一个字符是否是"/"，如果是最后一个字符为"/"则去掉
        if (!TextUtils.isEmpty(like)) {
            like = like.substring(0, taste.length() - 1);
        }

        // With no tastes and no chargings, the line is hidden instead of being left blank, and it
        // is shown again when the row is reused for an item that has them.
        if (TextUtils.isEmpty(like)) {
            holder.tvLike.setVisibility(View.GONE);
        } else {
            holder.tvLike.setVisibility(View.VISIBLE);
            holder.tvLike.setText(like);
        }


        String itemName = spec.toString();

        // With specs, the name becomes "(Large/Hot)" followed by the product name; without specs,
        // only the product name is shown.
        if (!TextUtils.isEmpty(itemName)) {
            // 判断最后一个字符是否是"/"，如果是最后一个字符为"/"则去掉
            itemName = itemName.substring(0, spec.length() - 1);
            itemName = "(" + itemName + ")" + supplierProduct.getSv_p_name();
            holder.tvName.setText(itemName);
        } else {
            holder.tvName.setText(supplierProduct.getSv_p_name());

        }
        holder.tvNumber.setText(Global.getDoubleString(supplierProduct.getQuantity()));

        // Promotion items always hide the discount line. The rest depends on the type: types 0, 1
        // and 5 share one branch, type 2 has its own, and any other value falls to a third. In the
        // first two branches, getSv_mp_user() == 1 shows the normal price block instead of the
        // promotion block.
        if (supplierProduct.isIs_promotion()) {
            holder.tvDiscountedPrice.setVisibility(View.GONE);
            holder.imgPromotion.setImageResource(Global.getSvMpIcon(supplierProduct.getSv_mp_type()));
            if (supplierProduct.getSv_mp_type() == 0 || supplierProduct.getSv_mp_type() == 1 || supplierProduct.getSv_mp_type() == 5) {

                if (supplierProduct.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                    // The line total is quantity × (unit price + taste unit price), for example 2
                    // × (10 + 1.5) = 23. The member total below is quantity × member unit price
                    // and leaves out the taste part.
                    String price = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                            CalculateUtil.add(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_taste_unitprice())));
                    holder.tvProductPrice.parsePrice(price).showSymbol("￥");

                    // A member unit price of zero or less hides the member line.
                    if (supplierProduct.getSv_p_member_unitprice() > 0) { //如果存在会员价格
                        holder.tvVipPrice.setVisibility(View.VISIBLE);
                        double vipPrice = CalculateUtil.multiply(supplierProduct.getQuantity(), supplierProduct.getSv_p_member_unitprice());
                        holder.tvVipPrice.parsePrice(Global.getDoubleMoney(vipPrice)).showSymbol("会员￥");
                    } else {
                        holder.tvVipPrice.setVisibility(View.GONE);
                    }
                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                    holder.llyPrice.setVisibility(View.GONE);
                    holder.tvPromotionTip.setText(supplierProduct.getSv_mp_name());
                    // Types 0 and 5 get a green tip and type 1 gets an aqua tip.
                    if (supplierProduct.getSv_mp_type() == 0) {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                    } else if (supplierProduct.getSv_mp_type() == 1) {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.aqua));
                    } else {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                    }

                    // The promotion total uses the special price in place of the unit price, for
                    // example 2 × (8 + 1.5) = 19, shown next to a struck-through original of 2 ×
                    // (10 + 1.5) = 23.
                    String promotionPrice = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                            CalculateUtil.add(supplierProduct.getSv_mpd_special_price(), supplierProduct.getSv_p_taste_unitprice())));
                    holder.tvPromotionPrice.parsePrice(promotionPrice).showSymbol("￥");
                    String original = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                            CalculateUtil.add(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_taste_unitprice())));
                    holder.tvOriginalPrice.parsePrice(original).showSymbol("原价￥");
                    // 添加删除线
                    holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    //去除锯齿
                    holder.tvOriginalPrice.getPaint().setAntiAlias(true);
                }
            } else if (supplierProduct.getSv_mp_type() == 2) {
                // Type 2 follows the same layout rules as the branch above, except that its tip
                // colour is always dark magenta.
                if (supplierProduct.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                    String price = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                            CalculateUtil.add(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_taste_unitprice())));
                    holder.tvProductPrice.parsePrice(price).showSymbol("￥");

                    if (supplierProduct.getSv_p_member_unitprice() > 0) { //如果存在会员价格
                        holder.tvVipPrice.setVisibility(View.VISIBLE);
                        double vipPrice = CalculateUtil.multiply(supplierProduct.getQuantity(), supplierProduct.getSv_p_member_unitprice());
                        holder.tvVipPrice.parsePrice(Global.getDoubleMoney(vipPrice)).showSymbol("会员￥");
                    } else {
                        holder.tvVipPrice.setVisibility(View.GONE);
                    }
                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                    holder.llyPrice.setVisibility(View.GONE);
                    holder.tvPromotionTip.setText(supplierProduct.getSv_mp_name());
                    holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));

                    String promotionPrice = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                            CalculateUtil.add(supplierProduct.getSv_mpd_special_price(), supplierProduct.getSv_p_taste_unitprice())));
                    holder.tvPromotionPrice.parsePrice(promotionPrice).showSymbol("￥");

                    String original = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                            CalculateUtil.add(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_taste_unitprice())));
                    holder.tvOriginalPrice.parsePrice(original).showSymbol("原价￥");
                    // 添加删除线
                    holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    //去除锯齿
                    holder.tvOriginalPrice.getPaint().setAntiAlias(true);
                }
            } else {
                // Any other type never shows a promotion price. The tip with the promotion name
                // appears only when getSv_mp_user() is not 1, and the normal total and member
                // price are shown in both cases.
                if (supplierProduct.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                    holder.tvPromotionTip.setText(supplierProduct.getSv_mp_name());
                    holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));
                }
                String price = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                        CalculateUtil.add(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_taste_unitprice())));
                holder.tvProductPrice.parsePrice(price).showSymbol("￥");

                if (supplierProduct.getSv_p_member_unitprice() > 0) { //如果存在会员价格
                    holder.tvVipPrice.setVisibility(View.VISIBLE);
                    double vipPrice = CalculateUtil.multiply(supplierProduct.getQuantity(), supplierProduct.getSv_p_member_unitprice());
                    holder.tvVipPrice.parsePrice(Global.getDoubleMoney(vipPrice)).showSymbol("会员￥");
                } else {
                    holder.tvVipPrice.setVisibility(View.GONE);
                }
            }

        } else { //展示会员价格还是原价
            // Non-promotion items always show the normal price block, and the two promotion blocks
            // are hidden.
            holder.llyPromotionTip.setVisibility(View.GONE);
            holder.llyPromotionPrice.setVisibility(View.GONE);
            holder.llyPrice.setVisibility(View.VISIBLE);
            //如果设置了售价  显示售价  和省了多少钱
            String price;
            // A sell price of 0 or more replaces the unit price in the total, for example 2 × (8 +
            // 0) = 16. A negative sell price falls back to the unit price.
            if (supplierProduct.getSv_p_sellprice() >= 0) {
                price = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                        CalculateUtil.add(supplierProduct.getSv_p_sellprice(), supplierProduct.getSv_p_taste_unitprice())));
            } else {
                price = Global.getDoubleMoney(CalculateUtil.multiply(supplierProduct.getQuantity(),
                        CalculateUtil.add(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_taste_unitprice())));
            }
            holder.tvProductPrice.parsePrice(price).showSymbol("￥");

            //优惠多少钱
            double discounted = supplierProduct.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(supplierProduct.getSv_p_unitprice(), supplierProduct.getSv_p_sellprice()), supplierProduct.getQuantity()) : 0;
            // The saving is (unit price − sell price) × quantity, for example (10 − 8) × 2 = 4. It
            // is 0 when the sell price is negative, and a sell price at or above the unit price
            // gives 0 or less, so the line is hidden. Taste prices are not part of the saving.
            if (discounted > 0) {
                holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                holder.tvDiscountedPrice.parsePrice(Global.getDoubleMoney(discounted)).showSymbol("优惠￥");
            } else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);
            }

            if (supplierProduct.getSv_p_member_unitprice() > 0) { //如果存在会员价格
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                double vipPrice = CalculateUtil.multiply(supplierProduct.getQuantity(), supplierProduct.getSv_p_member_unitprice());
                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(vipPrice)).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
        }

        //判断商品是否是称重商品
        if (supplierProduct.getSv_pricing_method() == 1) {
            // Pricing method 1 replaces the stepper with a label made of the quantity text, a
            // space and the unit.
            holder.tvSelectUnit.setVisibility(View.VISIBLE);
            holder.llyNum.setVisibility(View.GONE);
            final String selectUnit = Global.getDoubleString(supplierProduct.getQuantity()) + " " + supplierProduct.getSv_p_unit();
            holder.tvSelectUnit.setText(selectUnit);
        } else {
            holder.tvSelectUnit.setVisibility(View.GONE);
            holder.llyNum.setVisibility(View.VISIBLE);
        }

        // Product type 2 shows the package line. For every other type it is hidden, so a recycled
        // row does not keep the contents of an earlier package.
        if (supplierProduct.getSv_product_type() == 2) { //套餐商品
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            // Combination_new is parsed as a JSON array of CombinationDB on every bind. Each item
            // name ends with "/", and the last "/" is removed on the next lines when a name was added.
            List<CombinationDB> combinationDBList = JSONArray.parseArray(supplierProduct.getCombination_new(), CombinationDB.class);
            StringBuilder combination = new StringBuilder();
            // A null parse result leaves the builder empty, so the package text is set to an empty
            // string.
            if (combinationDBList != null) {
                for (CombinationDB item : combinationDBList) {
                    combination.append(item.getSv_p_name()).append("/");
                }
            }

            String combiantionString = combination.toString();
            holder.tvPackage.setText(combiantionString.isEmpty() ? combiantionString : combiantionString.substring(0, combiantionString.length() - 1));
        } else {
            holder.llyItemPackage.setVisibility(View.GONE);
        }


        //促销商品只能删除，不能加减数量
        if (supplierProduct.isIs_promotion() || !TextUtils.isEmpty(supplierProduct.getMp_list())) {
            // Promotion items, and items with a non-empty mp_list, get only a delete button. Minus
            // is INVISIBLE, so it keeps its space in the layout, while plus is GONE. The number's
            // listener is removed and the number is made non-clickable.
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.ivPlus.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.tvNumber.setOnClickListener(null);
            holder.tvNumber.setClickable(false);
        } else {
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.ivPlus.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
            // Each listener reads getLayoutPosition at tap time instead of using the bound
            // position, so it reports the row's current place even after inserts or removals.
            // setOnItemClickListener must be called before any tap.
            holder.ivMin.setOnClickListener(v -> {
                int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onLessClick(v, position1);
            });

            holder.ivPlus.setOnClickListener(v -> {
                int position12 = holder.getLayoutPosition();
                mOnItemClickListener.onAddClick(v, position12);
            });

            holder.tvNumber.setOnClickListener(v -> {
                int position13 = holder.getLayoutPosition();
                mOnItemClickListener.onNumberClick(v, position13);
            });
        }


        // AntiShakeUtil.check is given a 1500 ms window and the view id, and a true result drops
        // the tap. The whole-row listener is set on every row, promotion or not.
        holder.View.setOnClickListener(v -> {
            // 不允许重复点击
            if (!AntiShakeUtil.check(1500L, v.getId())) {
                int position14 = holder.getLayoutPosition();

                mOnItemClickListener.onItemClick(v, position14);
            }
        });


        // Delete reports through onLessClick, the same callback as minus, so the listener tells
        // the two apart only by the view it receives.
        holder.ivDelete.setOnClickListener(v -> {

            int position15 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, position15);
        });

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 设置recy布局的监听器
     */
    public void setOnItemClickListener(TableOrderItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row. index is kept, so the highlight stays on
     * the same position in the new list.
     */
    public void setData(List<FoodCartDB> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the position; rows are redrawn with the new highlight after the caller notifies
     * the adapter.
     */
    public void setItemColor(int index) {
        this.index = index;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, set in the constructor and used for the whole-row click.
         */
        View View;

        @BindView(R.id.lly_promotion_tip)
        LinearLayout llyPromotionTip;

        @BindView(R.id.img_promotion)
        ImageView imgPromotion;

        @BindView(R.id.tv_promotion_tip)
        TextView tvPromotionTip;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;

        //vip价格
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;

        //折扣价格
        @BindView(R.id.tv_discounted_price)
        PriceTextView tvDiscountedPrice;

        @BindView(R.id.lly_price)
        LinearLayout llyPrice;

        //促销价格
        @BindView(R.id.tv_promotion_price)
        PriceTextView tvPromotionPrice;
        //原价格
        @BindView(R.id.tv_original_price)
        PriceTextView tvOriginalPrice;

        @BindView(R.id.lly_promotion_price)
        LinearLayout llyPromotionPrice;

        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;

        @BindView(R.id.iv_min)
        ImageView ivMin;

        @BindView(R.id.tvNumber)
        TextView tvNumber;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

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

        @BindView(R.id.tv_remark)
        TextView tvRemark;

        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
