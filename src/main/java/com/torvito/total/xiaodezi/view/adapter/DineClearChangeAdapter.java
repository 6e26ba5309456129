/*
 * Renders the items of a dine-in cart as rows and reports row, delete and image clicks. Each bind
 * picks one of two layouts by product id. Ordinary dishes show the name with specs, code, quantity
 * and unit, prices, discount, member price and status icons. Ids -1, -3 and 0 show a fee row with
 * a charge and a count. A final step shows the package panel only for product type 2, listing the
 * combo's parts from JSON. The row at index gets a highlight background.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class DineClearChangeAdapter extends RecyclerView.Adapter<DineClearChangeAdapter.ViewHolder> {

    /**
     * Receives item, delete and image clicks. It must be set before any row is tapped, because the
     * click handlers call it without a null check.
     */
    private OnSetterItemClickListener mOnItemClickListener;


    private List<DinnerCartDB> mList;
    /**
     * Position of the highlighted row. The value -1 matches no position, so no row is highlighted.
     */
    private int index = -1;


    public DineClearChangeAdapter(List<DinnerCartDB> mList) {
        this.mList = mList;

    }

    @Override
    public DineClearChangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_clear_change_item, parent, false);
        return new DineClearChangeAdapter.ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final DineClearChangeAdapter.ViewHolder holder, int position) {
        DinnerCartDB food = mList.get(position);


        if (index == position) {

            // Both branches set the background, so a recycled row never keeps the previous row's
            // highlight.
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.select_pay_bg)); // 选择
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }


        UIUtils.setFoodImg(food.getSv_p_images(), holder.imgGood);

        StringBuilder builder = new StringBuilder();
        // Each spec is written as name￥price/ when it costs something and name/ otherwise. The
        // trailing slash is cut later, before the specs wrap the name.
        for (Spec spec : food.getSpecList()) {
            if (spec.getPrice() > 0) {
                builder.append(spec.getName()).append("￥").append(Global.getDoubleMoney(spec.getPrice())).append("/");
            } else {
                builder.append(spec.getName()).append("/");
            }
        }

        StringBuilder builder1 = new StringBuilder();
        // Tastes and then add-ons share one builder. A taste Spicy at 0 and an add-on Egg at 2
        // give Spicy/ followed by Egg￥, the money text and a slash, before trimming.
        for (Taste taste : food.getTasteList()) {
            if (taste.getPrice() > 0) {
                builder1.append(taste.getName()).append("￥").append(Global.getDoubleMoney(taste.getPrice())).append("/");
            } else {
                builder1.append(taste.getName()).append("/");
            }
        }
        for (Charging charging : food.getChargingList()) {
            if (charging.getPrice() > 0) {
                builder1.append(charging.getName()).append("￥").append(Global.getDoubleMoney(charging.getPrice())).append("/");
            } else {
                builder1.append(charging.getName()).append("/");
            }
        }

        String showSpecTaste = builder1.toString();
        if (!TextUtils.isEmpty(showSpecTaste)) {
            // Drops the final slash. builder1.length() equals the string's length here.
            showSpecTaste = showSpecTaste.substring(0, builder1.length() - 1);
        }
        // Any product id other than -1, -3 and 0 takes the dish layout. Those three take the fee
        // layout in the else branch.
        if (food.getProduct_id() != -1 && food.getProduct_id() != -3 && food.getProduct_id() != 0) {

            holder.llyItemPackage.setVisibility(View.VISIBLE);
            holder.llyItemTea.setVisibility(View.GONE);
            holder.llyItemLishi.setVisibility(View.VISIBLE);

            holder.tvLikeLs.setText(showSpecTaste);
            holder.tvCodeLs.setText(food.getSv_p_barcode());

            String specName = builder.toString();
            if (!TextUtils.isEmpty(specName)) {
                // Example: the spec text Large/ and the name Noodles give (Large)Noodles.
                String like = "(" + specName.substring(0, specName.length() - 1) + ")" + food.getSv_p_name();
                holder.tvNameLs.setText(like);
            } else {
                holder.tvNameLs.setText(food.getSv_p_name());
            }


            StringBuilder builder2 = new StringBuilder();
            // The text is x, then the formatted quantity, then the unit when present. An empty or
            // null unit adds nothing.
            builder2.append("x").append(Global.getDoubleString(food.getQuantity()));
            if (!TextUtils.isEmpty(food.getSv_p_unit())) {
                builder2.append(food.getSv_p_unit());
            } else {
                builder2.append("");
            }
            holder.tvNumberLs.setText(builder2);

            double unitPrice;
            // A non-negative sell price replaces the list unit price, and either way the taste
            // surcharge is added. Sell price 8 and surcharge 2 give 10.
            if (food.getSv_p_sellprice() >= 0) {
                unitPrice = CalculateUtil.add(food.getSv_p_sellprice(), food.getSv_p_taste_unitprice());
            } else {
                unitPrice = CalculateUtil.add(food.getSv_p_unitprice(), food.getSv_p_taste_unitprice());
            }
            holder.tvUnitPriceLs.parsePrice(unitPrice).showSymbol("￥");

            double totalPrice;
            // Same price choice as above, times quantity: 3 of that item give 30.
            if (food.getSv_p_sellprice() >= 0) {
                totalPrice = CalculateUtil.multiply(food.getQuantity(), CalculateUtil.add(food.getSv_p_sellprice(), food.getSv_p_taste_unitprice()));
            } else {
                totalPrice = CalculateUtil.multiply(food.getQuantity(), CalculateUtil.add(food.getSv_p_unitprice(), food.getSv_p_taste_unitprice()));
            }
            holder.tvMoneyLs.parsePrice(totalPrice).showSymbol("￥");


            // The discount is list price minus sell price per unit, times quantity: list 10, sell
            // 8 and quantity 3 give 6. With a negative sell price the discount is 0.
            double discount = food.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(food.getSv_p_unitprice(), food.getSv_p_sellprice()), food.getQuantity()) : 0;

            // Shown only for a positive discount on a row whose return status is 0.
            if (discount > 0 && food.getSv_return_status() == 0) {
                holder.tvDiscountedPriceLs.setVisibility(View.VISIBLE);
                holder.tvDiscountedPriceLs.parsePrice(discount).showSymbol("优惠￥");
            } else {
                holder.tvDiscountedPriceLs.setVisibility(View.GONE);
            }


            // The member figure is member unit price times quantity, e.g. 7 × 3 = 21. It is shown
            // only when the member price is positive.
            if (food.getSv_p_member_unitprice() > 0) {
                holder.tvVipPriceLs.setVisibility(View.VISIBLE);
                double vip_discount = CalculateUtil.multiply(food.getQuantity(), food.getSv_p_member_unitprice());
                holder.tvVipPriceLs.parsePrice(vip_discount).showSymbol("会员￥");
            } else {
                holder.tvVipPriceLs.setVisibility(View.GONE);
            }


            // Each icon gets VISIBLE or GONE on every bind, so recycled rows carry no stale icons.
            // Return status 2 shows imgTuicai.
            if (food.getSv_return_status() == 2) {
                holder.imgTuicai.setVisibility(View.VISIBLE);
            } else {
                holder.imgTuicai.setVisibility(View.GONE);
            }
            if (food.isSv_product_is_give()) {
                holder.imgZengcai.setVisibility(View.VISIBLE);
            } else {
                holder.imgZengcai.setVisibility(View.GONE);
            }
            //    true 是划菜   false 不是划菜
            if (food.isSv_is_cross_food()) {
                holder.imgHuacai.setVisibility(View.VISIBLE);
            } else {
                holder.imgHuacai.setVisibility(View.GONE);
            }
            // The rouse flag selects one of two icons: 2 shows imgJiaoqi, 1 shows imgDengjiao, and
            // any other value hides both.
            if (food.getSv_is_rouse() == 2) holder.imgJiaoqi.setVisibility(View.VISIBLE);
            else {
                holder.imgJiaoqi.setVisibility(View.GONE);
            }

            if (food.getSv_is_rouse() == 1) holder.imgDengjiao.setVisibility(View.VISIBLE);
            else {
                holder.imgDengjiao.setVisibility(View.GONE);
            }

        } else {
            // Fee rows hide the dish panel and show the fee panel, with the product name as its
            // label.
            holder.llyItemPackage.setVisibility(View.GONE);
            holder.llyItemTea.setVisibility(View.VISIBLE);
            holder.llyItemLishi.setVisibility(View.GONE);

            holder.tvFeaType.setText(food.getSv_p_name());


            double teaMoney = 0.00;
            String people = "";
            // Ids -3 and 0 charge sell price times quantity and show the quantity followed by 人,
            // e.g. 5 × 4 = 20. Id -1 charges the sell price once and shows 1份.
            if (food.getProduct_id() == -3 || food.getProduct_id() == 0) {
                teaMoney = CalculateUtil.multiply(food.getSv_p_sellprice(), food.getQuantity());
                people = Global.getDoubleString(food.getQuantity()) + "人";
            } else if (food.getProduct_id() == -1) {
                teaMoney = food.getSv_p_sellprice();
                people = "1份";
            }
            holder.tvTeaMoney.parsePrice(teaMoney).showSymbol("￥");
            holder.tvDinnerPeople.setText(people);


            // A remark that already contains 收费依据 is shown as is. An empty remark hides the view,
            // and any other remark gets 收费依据: in front.
            if (StringUtil.getNotNullString(food.getRemark()).contains("收费依据")) {
                holder.tvRemark.setText(food.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(food.getRemark())) {
                holder.tvRemark.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                String remark = "收费依据:" + StringUtil.getNotNullString(food.getRemark());
                holder.tvRemark.setText(remark);
            }


        }


        // Runs after the branches above and overrides the package panel visibility for both
        // branches. A null or empty combination string lists no parts.
        if (food.getSv_product_type() == 2) {
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            String jsonStr = food.getCombination_new();

            // fastjson turns the combo JSON into CombinationDB objects, and each part's name is
            // joined with slashes.
            List<CombinationDB> combinationDBList = JSONArray.parseArray(jsonStr, CombinationDB.class);
            StringBuilder combinaBuilder = new StringBuilder();

            if (combinationDBList != null) {
                for (CombinationDB combinationDB : combinationDBList) {
                    combinaBuilder.append(combinationDB.getSv_p_name()).append("/");
                }
            }
            String comSb = combinaBuilder.toString();
            // When the combo has no parts, tvPackage is cleared.
            if (comSb.length() > 0) {
                comSb = comSb.substring(0, comSb.length() - 1);
                holder.tvPackage.setText(comSb);
            } else {
                holder.tvPackage.setText("");
            }
        } else {
            holder.llyItemPackage.setVisibility(View.GONE);
        }


        // Taps that NoDoubleClickUtils reports as a double click are dropped. The position is read
        // at click time.
        holder.View.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int pos = holder.getLayoutPosition();
                //通过回调接口将事件暴露出去
                mOnItemClickListener.onItemClick(view, pos);
            }
        });

        // Delete taps have no double-click filter and pass the current layout position.
        holder.imgDelete.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            //通过回调接口将事件暴露出去
            mOnItemClickListener.onDeleteClick(view, pos);
        });


        // Unlike the other two handlers, this one passes the position captured when the row was
        // bound.
        holder.imgGood.setOnClickListener(view -> {
            //通过回调接口将事件暴露出去
            mOnItemClickListener.onImageClick(view, position);
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OnSetterItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index. The list must be notified for the highlight to move.
     */
    public void setItemColor(int i) {
        this.index = i;
    }


    /**
     * View holds the row's root view, which receives the row click. The other fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.img_good)
        NiceImageView imgGood;
        @BindView(R.id.tv_name_ls)
        TextView tvNameLs;
        @BindView(R.id.tv_code_ls)
        TextView tvCodeLs;
        @BindView(R.id.tv_number_ls)
        TextView tvNumberLs;
        @BindView(R.id.tv_unit_price_ls)
        PriceTextView tvUnitPriceLs;
        @BindView(R.id.tv_vip_price_ls)
        PriceTextView tvVipPriceLs;
        @BindView(R.id.tv_like_ls)
        TextView tvLikeLs;
        @BindView(R.id.tv_discounted_price_ls)
        PriceTextView tvDiscountedPriceLs;
        @BindView(R.id.tv_money_ls)
        PriceTextView tvMoneyLs;
        @BindView(R.id.img_tuicai)
        ImageView imgTuicai;
        @BindView(R.id.img_zengcai)
        ImageView imgZengcai;
        @BindView(R.id.img_huacai)
        ImageView imgHuacai;
        @BindView(R.id.img_cuicai)
        ImageView imgCuicai;
        @BindView(R.id.img_jiaoqi)
        ImageView imgJiaoqi;
        @BindView(R.id.img_dengjiao)
        ImageView imgDengjiao;
        @BindView(R.id.lly_item_lishi)
        RelativeLayout llyItemLishi;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;
        @BindView(R.id.tv_fea_type)
        TextView tvFeaType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_dinner_people)
        TextView tvDinnerPeople;
        @BindView(R.id.tv_tea_Money)
        PriceTextView tvTeaMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.lly_item_tea)
        LinearLayout llyItemTea;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
