/*
 * Shows a list of RetailCartDB cart lines in a RecyclerView, with one inflated
 * adapter_dinner_change_item row per line. onBindViewHolder chooses a layout by product id.
 * Ordinary products show name, quantity with unit, line total, discount and member price. Ids -1,
 * -3 and 0 show only the name in the tea section. One position, chosen through setItemColor, gets
 * a highlight colour. Clicks go to a listener set through setOnItemClickListener, behind a guard
 * against rapid repeat taps. setData replaces the list and redraws every row.
 */
package com.torvito.total.retail_land.adapter;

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

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class RetailChangeAdapter extends RecyclerView.Adapter<RetailChangeAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<RetailCartDB> mList;
    private TableOrderItemClickListener mOnItemClickListener;
    /**
     * The highlighted position; -1 matches no row, because positions start at 0.
     */
    private int index = -1;

    public RetailChangeAdapter(List<RetailCartDB> cartList) {
        // Stores the caller's list reference, so later changes to that list show up when rows are
        // rebound.
        mList = cartList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dinner_change_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        RetailCartDB itemBean = mList.get(position);

        // Unselected rows are reset to item_bg on every bind, because holders are reused and could
        // otherwise keep an earlier highlight.
        if (index == position)//judge the color whether is selected;
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        else
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        holder.llyItemJiacai.setVisibility(View.GONE);
        // Product ids -1, -3 and 0 take the tea layout below; any other id is treated as an
        // ordinary product.
        if (itemBean.getProduct_id() != -1 && itemBean.getProduct_id() != -3 && itemBean.getProduct_id() != 0) {
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            holder.llyItemTea.setVisibility(View.GONE);

            holder.llyItemLishi.setVisibility(View.VISIBLE);
            holder.tvNameLs.setText(itemBean.getSv_p_name());

            // Shows the formatted quantity, followed by the unit only when a unit is set.
            String str = TextUtils.isEmpty(itemBean.getSv_p_unit()) ? Global.getDoubleString(itemBean.getQuantity())
                    : Global.getDoubleString(itemBean.getQuantity()) + itemBean.getSv_p_unit();
            holder.tvNumberLs.setText(str);
            // Line total = quantity × sell price when the sell price is 0 or more, and quantity ×
            // unit price otherwise; for example, quantity 2 at sell price 8 shows 16.
            if (itemBean.getSv_p_sellprice() >= 0) {
                holder.tvMoneyLs.setText(Global.getDoubleMoney(CalculateUtil.multiply(itemBean.getQuantity(), CalculateUtil.add(itemBean.getSv_p_sellprice(), 0))));
            } else {
                holder.tvMoneyLs.setText(Global.getDoubleMoney(CalculateUtil.multiply(itemBean.getQuantity(), CalculateUtil.add(itemBean.getSv_p_unitprice(), 0))));
            }
            // Discount = (unit price − sell price) × quantity, and only when a sell price is set.
            // For example, unit price 10, sell price 8 and quantity 2 give 4, which is shown. A
            // negative sell price gives 0 and the label is hidden.
            double discountMoney = itemBean.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(itemBean.getSv_p_unitprice(), itemBean.getSv_p_sellprice()), itemBean.getQuantity()) : 0;
            if (discountMoney > 0) {
                holder.tvDiscountedPriceLs.setVisibility(View.VISIBLE);
                holder.tvDiscountedPriceLs.setText("优惠￥" + Global.getDoubleMoney(discountMoney));
            } else {
                holder.tvDiscountedPriceLs.setVisibility(View.GONE);
            }
            // The member total appears only for a positive member unit price; for example, 2 × 7
            // shows 14. Otherwise the text is cleared so a reused row keeps no old value.
            if (itemBean.getSv_p_member_unitprice() > 0) {
                holder.llyVipLs.setVisibility(View.VISIBLE);
                holder.tvVipPriceLs.setText(Global.getDoubleMoney(CalculateUtil.multiply(itemBean.getQuantity(), itemBean.getSv_p_member_unitprice())));
            } else {
                holder.llyVipLs.setVisibility(View.GONE);
                holder.tvVipPriceLs.setText("");
            }
            // Product rows always hide these status markers.
            holder.imgTuicai.setVisibility(View.GONE);
            holder.imgZengcai.setVisibility(View.GONE);
            holder.imgHuacai.setVisibility(View.GONE);
            holder.imgJiaoqi.setVisibility(View.GONE);
            holder.imgDengjiao.setVisibility(View.GONE);
        } else {
            holder.llyItemPackage.setVisibility(View.GONE);
            holder.llyItemTea.setVisibility(View.VISIBLE);
            holder.llyItemLishi.setVisibility(View.GONE);


            holder.tvFeaType.setText(itemBean.getSv_p_name());
            // Cleared on each bind so a reused holder does not show text from an earlier row.
            holder.tvDinnerPeople.setText("");
        }

        holder.llyItemPackage.setVisibility(View.GONE);
        // The position is read when the click happens, not captured at bind time, so the listener
        // gets the row's current position even after items move.
        holder.View.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, position1);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Swaps in the new list reference and redraws every row; a null list shows an empty view.
     */
    public void setData(List<RetailCartDB> detail) {
        this.mList = detail;
        notifyDataSetChanged();
    }

    /**
     * All annotated fields are filled by the generated binding when the constructor runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_name_ls)
        TextView tvNameLs;
        @BindView(R.id.tv_like_ls)
        TextView tvLikeLs;
        @BindView(R.id.tv_number_ls)
        TextView tvNumberLs;
        @BindView(R.id.tv_money_ls)
        TextView tvMoneyLs;
        @BindView(R.id.tv_discounted_price_ls)
        TextView tvDiscountedPriceLs;
        @BindView(R.id.tv_vip_price_ls)
        TextView tvVipPriceLs;
        @BindView(R.id.lly_vip_ls)
        LinearLayout llyVipLs;
        @BindView(R.id.lly_item_lishi)
        RelativeLayout llyItemLishi;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_discounted_price)
        TextView tvDiscountedPrice;
        @BindView(R.id.llyVip)
        LinearLayout llyVip;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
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

        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.tv_fea_type)
        TextView tvFeaType;
        @BindView(R.id.tv_dinner_people)
        TextView tvDinnerPeople;
        @BindView(R.id.tv_tea_Money)
        TextView tvTeaMoney;
        @BindView(R.id.lly_item_jiacai)
        RelativeLayout llyItemJiacai;
        @BindView(R.id.img_add_zengcai)
        ImageView imgAddZengcai;
        @BindView(R.id.img_add_dengjiao)
        ImageView imgAddDengjiao;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;
        @BindView(R.id.lly_item_tea)
        LinearLayout llyItemTea;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        /**
         * The inflated row root; onBindViewHolder attaches the click listener to it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Must run after super so that every annotated field is filled before the first bind
            // reads it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before any row is clicked, because the click handler calls it without a check.
     */
    public void setOnItemClickListener(TableOrderItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes effect on rows when they are next bound; this method does not notify the adapter of
     * any change.
     */
    public void setItemColor(int index) {
        this.index = index;
    }
}
