/*
 * Shows the lines of an offline clothing cart (FzCartDB items) in a RecyclerView and forwards row,
 * quantity and delete taps to a TableOrderItemClickListener by adapter position. onBindViewHolder
 * picks one of three price layouts from the promotion flag and sv_mp_user, computes line totals as
 * quantity times the relevant unit price, and chooses the quantity controls from sv_mp_mode. The
 * list, the highlighted index and the listener are set from outside. setOnItemClickListener has to
 * be called before any row is tapped, because every handler calls the listener without a null
 * check.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class BillTableOrderAdapter extends RecyclerView.Adapter<BillTableOrderAdapter.ViewHolder> {


    /**
     * May be null, in which case getItemCount reports 0; the adapter keeps the caller's list
     * reference.
     */
    private List<FzCartDB> mList;
    private TableOrderItemClickListener mOnItemClickListener;

    /**
     * Position drawn with the highlight colour; -1 matches no position, so no row is highlighted.
     */
    private int index = -1;

    public BillTableOrderAdapter(List<FzCartDB> list) {
        this.mList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_table_order_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FzCartDB preOrderVo = mList.get(position);

        // Both branches set the background because holders are recycled; without the else, a row
        // that once held the highlight would keep it at a new position.
        if (index == position)
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        else
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        holder.tvCode.setText(preOrderVo.getSv_p_barcode());
        holder.tvName.setText(preOrderVo.getSv_p_name());
        // With a non-empty size the tag shows colour and size joined by a comma, e.g. colour Red
        // and size XL give Red,XL. A null or empty size hides the tag.
        if (!(preOrderVo.getSv_p_specs_size() == null || preOrderVo.getSv_p_specs_size().isEmpty())) {
            String color = preOrderVo.getSv_p_specs_color() + "," + preOrderVo.getSv_p_specs_size();
            holder.tvLike.setText(color);
            holder.tvLike.setVisibility(View.VISIBLE);
        } else {
            holder.tvLike.setText(String.valueOf(preOrderVo.getSv_p_specs_color()));
            holder.tvLike.setVisibility(View.GONE);
        }

        holder.tvNumber.setText(Global.getDoubleString(preOrderVo.getQuantity()));

        // Promotion lines never show the discount amount and lose any row click listener set by an
        // earlier bind of this holder, so tapping them does nothing.
        if (preOrderVo.isIs_promotion()) {
            holder.tvDiscountedPrice.setVisibility(View.GONE);
            holder.View.setOnClickListener(null);
            // When sv_mp_user is 1, the line uses the ordinary price layout with the full unit
            // price. Any other value switches to the promotion layout with the special price and a
            // struck-through original price.
            if (preOrderVo.getSv_mp_user() == 1) {
                holder.llyPromotionTip.setVisibility(View.GONE);
                holder.llyPromotionPrice.setVisibility(View.GONE);
                holder.llyPrice.setVisibility(View.VISIBLE);
                holder.tvCode.setVisibility(View.VISIBLE);

                // Line total is quantity times unit price, e.g. 2 × 59.5 = 119, then formatted by
                // Global.getDoubleMoney.
                String productPrice = Global.getDoubleMoney(CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_p_unitprice()));
                holder.tvProductPrice.parsePrice(productPrice).showSymbol("￥");

                // The member price appears only for a positive member unit price, and it is also
                // shown as a line total: quantity times that price.
                if (preOrderVo.getSv_p_member_unitprice() > 0) {
                    holder.tvVipPrice.setVisibility(View.VISIBLE);
                    double sMemberUnitPrice = CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_p_member_unitprice());
                    holder.tvVipPrice.parsePrice(Global.getDoubleMoney(sMemberUnitPrice)).showSymbol("会员￥");
                } else {
                    holder.tvVipPrice.setVisibility(View.GONE);
                }
            } else {
                holder.llyPromotionTip.setVisibility(View.VISIBLE);
                holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                holder.llyPrice.setVisibility(View.GONE);
                holder.tvCode.setVisibility(View.GONE);

                String promotionPrice = Global.getDoubleMoney(CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_mpd_special_price()));
                holder.tvPromotionPrice.parsePrice(promotionPrice).showSymbol("￥");

                String productPrice = Global.getDoubleMoney(CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_p_unitprice()));
                holder.tvOriginalPrice.parsePrice(productPrice).showSymbol("原价￥");
                // setFlags replaces all paint flags with the strike-through flag, which drops
                // anti-aliasing, so the next line turns it back on.
                holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                holder.tvOriginalPrice.getPaint().setAntiAlias(true);// 抗锯齿

                holder.tvPromotionTip.setText(Global.getSvMpModel(preOrderVo.getSv_mp_mode()));
            }
        } else {
            holder.llyPromotionTip.setVisibility(View.GONE);
            holder.llyPromotionPrice.setVisibility(View.GONE);
            holder.llyPrice.setVisibility(View.VISIBLE);
            holder.tvCode.setVisibility(View.VISIBLE);

            String productPrice;
            // A sell price of zero or more takes precedence over the unit price; a negative sell
            // price falls back to the unit price.
            if (preOrderVo.getSv_p_sellprice() >= 0) {
                productPrice = Global.getDoubleMoney(CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_p_sellprice()));
            } else {
                productPrice = Global.getDoubleMoney(CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_p_unitprice()));
            }
            holder.tvProductPrice.parsePrice(productPrice).showSymbol("￥");

            // Savings are (unit price − sell price) × quantity, e.g. (100 − 80) × 3 = 60. With a
            // negative sell price, or a sell price at or above the unit price, the result is not
            // positive and the discount label is hidden.
            double sPMarketableStr = preOrderVo.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(preOrderVo.getSv_p_unitprice(), preOrderVo.getSv_p_sellprice()), preOrderVo.getQuantity()) : 0;
            if (sPMarketableStr > 0) {
                holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                holder.tvDiscountedPrice.parsePrice(Global.getDoubleMoney(sPMarketableStr)).showSymbol("优惠￥");
            } else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);
            }

            if (preOrderVo.getSv_p_member_unitprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                double sMemberUnitPrice = CalculateUtil.multiply(preOrderVo.getQuantity(), preOrderVo.getSv_p_member_unitprice());
                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(sMemberUnitPrice)).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

            // The row click listener is only attached for non-promotion lines; promotion rows
            // have it cleared.
            holder.View.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(v, pos);
                }
            });
        }

        // these promotion modes only allow deleting the line, not changing its quantity
        if (preOrderVo.getSv_mp_mode() == 12 || preOrderVo.getSv_mp_mode() == 60) {
            // INVISIBLE keeps the minus button's space in the row while plus is removed, and the
            // delete button replaces quantity editing.
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.ivPlus.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Clearing the listener and clickability matters because this holder may have been
            // bound earlier to an editable line that set a number listener.
            holder.tvNumber.setOnClickListener(null);
            holder.tvNumber.setClickable(false);
        } else {
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.ivPlus.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
            // Minus, plus and the number label each report the tap position through their own
            // callback, so the listener can tell the three actions apart.
            holder.ivMin.setOnClickListener(v -> {
                //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onLessClick(v, pos);
            });

            holder.ivPlus.setOnClickListener(v -> {
                //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onAddClick(v, pos);
            });

            holder.tvNumber.setOnClickListener(v -> {
                //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onNumberClick(v, pos);
            });
        }

        // Delete is wired on every bind, even where the button is hidden, and reports through
        // onLessClick, the same callback as the minus button.
        holder.ivDelete.setOnClickListener(v -> {
            //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Swaps in a new list and redraws every row. The highlight index is kept as is, so it may
     * point to a different line of the new list.
     */
    public void setData(List<FzCartDB> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TableOrderItemClickListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    /**
     * Only stores the index; rows pick up the new highlight when they are next bound, so the
     * caller needs to trigger a refresh for it to show.
     */
    public void setItemColor(int index) {
        this.index = index;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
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
        @BindView(R.id.lly_promotion_price)
        LinearLayout llyPromotionPrice;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        /**
         * Root view of the row, kept so onBindViewHolder can attach or clear the whole-row click
         * listener.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
