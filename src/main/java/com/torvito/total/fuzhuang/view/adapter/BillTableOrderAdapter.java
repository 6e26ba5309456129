/*
 * Shows the cart lines of a table order as a RecyclerView list, with one FzCartDB per row.
 * onBindViewHolder picks a price layout from the promotion flag, the promotion type and the
 * sv_mp_user value. It multiplies each unit price by the quantity, and it switches the quantity
 * controls between plus/minus and delete-only. Row, plus, minus, number and delete taps go to one
 * TableOrderItemClickListener with the holder's current layout position, so that listener must be
 * set before any row is tapped. setData and setItemColor change the mList and index state that
 * binding reads.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
     * The caller's list is held by reference, not copied. It may be null, and the adapter then
     * reports zero rows.
     */
    private List<FzCartDB> mList;
    private TableOrderItemClickListener mOnItemClickListener;//声明自定义的接口
    /**
     * Position drawn in the highlight colour; -1 matches no row, since positions start at 0.
     */
    private int index = -1;

    public BillTableOrderAdapter(List<FzCartDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public BillTableOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_table_order_item, parent, false);
        return new BillTableOrderAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FzCartDB fzCartDB = mList.get(position);

        // Both branches set a background. This resets a reused holder that was highlighted at
        // another position.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        holder.tvCode.setText(fzCartDB.getSv_p_barcode());
        holder.tvName.setText(fzCartDB.getSv_p_name());
        // With no size, the colour text is still written but the line is hidden. With a size, it
        // shows as colour then size, e.g. "Red,XL".
        if (fzCartDB.getSv_p_specs_size() == null || fzCartDB.getSv_p_specs_size().isEmpty()) {
            holder.tvLike.setText(String.valueOf(fzCartDB.getSv_p_specs_color()));
            holder.tvLike.setVisibility(View.GONE);
        } else {
            //颜色，尺码
            String svPSpecsSizeColor = fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size();
            holder.tvLike.setText(svPSpecsSizeColor);
            holder.tvLike.setVisibility(View.VISIBLE);
        }

        holder.tvNumber.setText(Global.getDoubleString(fzCartDB.getQuantity()));

        // Promotion lines hide the discount text and use only the promotion layouts chosen below.
        if (fzCartDB.isIs_promotion()) {
            holder.tvDiscountedPrice.setVisibility(View.GONE);
            // Cleared explicitly because holders are reused; a listener left from an earlier
            // non-promotion bind would otherwise still fire on this row.
            holder.View.setOnClickListener(null);
            holder.imgPromotion.setImageResource(Global.getSvMpIcon(fzCartDB.getSv_mp_type()));
            // Types 0, 1 and 5 share one layout; type 1 differs only in its tip colour. When
            // sv_mp_user is 1, the normal total and member total are shown instead of the
            // promotion. Otherwise the special-price total is shown beside the struck-out original
            // total. For example, quantity 3, special price 50 and unit price 80 give 150 and 240.
            if (fzCartDB.getSv_mp_type() == 0 || fzCartDB.getSv_mp_type() == 1 || fzCartDB.getSv_mp_type() == 5) {
                if (fzCartDB.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                    // Each total is quantity times unit price through CalculateUtil.multiply, then
                    // formatted by Global.getDoubleMoney; e.g. 2 × 45.5 gives 91.
                    String totalUnitPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()));
                    holder.tvProductPrice.parsePrice(totalUnitPrice)
                            .showSymbol("￥");
                    // The member total appears only for a positive member unit price; a member
                    // price of zero or below hides it.
                    if (fzCartDB.getSv_p_member_unitprice() > 0) {
                        holder.tvVipPrice.setVisibility(View.VISIBLE);
                        double totalVipPrice = CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_member_unitprice());
                        holder.tvVipPrice.parsePrice(Global.getDoubleMoney(totalVipPrice))
                                .showSymbol("会员￥");
                    } else {
                        holder.tvVipPrice.setVisibility(View.GONE);
                    }

                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                    holder.tvPromotionTip.setText(fzCartDB.getSv_mp_name());
                    if (fzCartDB.getSv_mp_type() == 1) {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.aqua));
                    } else {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                    }
                    String svMpdSpecialPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_mpd_special_price()));
                    holder.tvPromotionPrice.parsePrice(svMpdSpecialPrice)
                            .showSymbol("￥");
                    holder.llyPrice.setVisibility(View.GONE);
                    String totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()));
                    holder.tvOriginalPrice.parsePrice(totalPrice)
                            .showSymbol("原价￥");
                    //删除线
                    holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    //抗锯齿
                    holder.tvOriginalPrice.getPaint().setAntiAlias(true);
                }
            } else if (fzCartDB.getSv_mp_type() == 2) {
                // Type 2 uses the same two layouts as types 0, 1 and 5, but its tip is always dark
                // magenta.
                if (fzCartDB.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                    String totalUnitPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()));
                    holder.tvProductPrice.parsePrice(totalUnitPrice)
                            .showSymbol("￥");
                    if (fzCartDB.getSv_p_member_unitprice() > 0) {
                        holder.tvVipPrice.setVisibility(View.VISIBLE);
                        double totalVipPrice = CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_member_unitprice());
                        holder.tvVipPrice.parsePrice(Global.getDoubleMoney(totalVipPrice))
                                .showSymbol("会员￥");
                    } else {
                        holder.tvVipPrice.setVisibility(View.GONE);
                    }
                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                    holder.llyPrice.setVisibility(View.GONE);
                    holder.tvPromotionTip.setText(fzCartDB.getSv_mp_name());
                    holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));
                    String svMpdSpecialPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_mpd_special_price()));
                    holder.tvPromotionPrice.parsePrice(svMpdSpecialPrice)
                            .showSymbol("￥");
                    String totalPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()));
                    holder.tvOriginalPrice.parsePrice(totalPrice)
                            .showSymbol("原价￥");
                    //删除线
                    holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    //抗锯齿
                    holder.tvOriginalPrice.getPaint().setAntiAlias(true);
                }
            } else {
                // Any other type shows no special price. The normal and member totals are always
                // shown, and the tip naming the promotion appears only when sv_mp_user is not 1.
                if (fzCartDB.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);

                    holder.tvPromotionTip.setText(fzCartDB.getSv_mp_name());
                    holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));
                }
                String totalUnitPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()));
                holder.tvProductPrice.parsePrice(totalUnitPrice)
                        .showSymbol("￥");
                if (fzCartDB.getSv_p_member_unitprice() > 0) {
                    holder.tvVipPrice.setVisibility(View.VISIBLE);
                    double totalVipPrice = CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_member_unitprice());
                    holder.tvVipPrice.parsePrice(Global.getDoubleMoney(totalVipPrice))
                            .showSymbol("会员￥");
                } else {
                    holder.tvVipPrice.setVisibility(View.GONE);
                }
            }
        } else {
            // On non-promotion lines, the price uses the sell price when it is zero or more, and
            // the unit price otherwise. The saving is (unit price − sell price) × quantity. For
            // example, quantity 2, unit 100 and sell 80 give 160 with a saving of 40. A negative
            // sell price gives the unit total and no saving.
            holder.llyPromotionTip.setVisibility(View.GONE);
            holder.llyPromotionPrice.setVisibility(View.GONE);
            holder.llyPrice.setVisibility(View.VISIBLE);
            holder.tvCode.setVisibility(View.VISIBLE);

            String totalSellPrice;
            if (fzCartDB.getSv_p_sellprice() >= 0) {
                totalSellPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_sellprice()));
            } else {
                totalSellPrice = Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice()));
            }
            holder.tvProductPrice.parsePrice(totalSellPrice)
                    .showSymbol("￥");
            double discount = fzCartDB.getSv_p_sellprice() >= 0 ? CalculateUtil.sub(fzCartDB.getSv_p_unitprice(), fzCartDB.getSv_p_sellprice()) : 0;
            double totalDiscount = CalculateUtil.multiply(discount, fzCartDB.getQuantity());
            // Only a positive saving is shown. A sell price above the unit price gives a negative
            // value, which is hidden just like zero.
            if (totalDiscount> 0){
                holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                holder.tvDiscountedPrice.
                        parsePrice(Global.getDoubleMoney(totalDiscount))
                        .showSymbol("优惠￥");
            }else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);

            }
            if (fzCartDB.getSv_p_member_unitprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                double totalVipPrice = CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_member_unitprice());
                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(totalVipPrice))
                        .showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

            // The row click is set only for non-promotion lines; promotion lines clear it.
            holder.View.setOnClickListener(v -> {
                // isDoubleClick filters rapid repeat taps on the row; the quantity and delete
                // buttons below have no such filter.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The position is read at tap time from getLayoutPosition rather than taken
                    // from the bound position, so it follows rows that moved after binding.
                    int position1 = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(v, position1);
                }
            });
        }
        // Lines that are promotions or carry a non-empty mp_list get delete-only controls. Minus
        // becomes INVISIBLE and keeps its space, while plus becomes GONE.
        if (fzCartDB.isIs_promotion() || !TextUtils.isEmpty(fzCartDB.getMp_list())) {
            //促销商品不允许修改数量，只能删除
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.ivPlus.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Clearing the listener and the clickable state undoes what an earlier
            // quantity-editable bind of this holder set.
            holder.tvNumber.setOnClickListener(null);
            holder.tvNumber.setClickable(false);
        } else {
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.ivPlus.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
            // These listeners are installed again on every editable bind, and each replaces the
            // previous one on the reused view.
            holder.ivMin.setOnClickListener(v -> {
                int position12 = holder.getLayoutPosition();
                mOnItemClickListener.onLessClick(v, position12);
            });
            holder.ivPlus.setOnClickListener(v -> {
                int position13 = holder.getLayoutPosition();
                mOnItemClickListener.onAddClick(v, position13);
            });

            holder.tvNumber.setOnClickListener(v -> {
                int position14 = holder.getLayoutPosition();
                mOnItemClickListener.onNumberClick(v, position14);
            });
        }

        // Delete reports through onLessClick, the same callback as minus, so the listener gets the
        // same call for both, with only the view argument differing.
        holder.ivDelete.setOnClickListener(v -> {
            int position15 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, position15);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called against it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Swaps the list reference and redraws every row. The highlight index is kept, so it now marks
     * whatever line sits at that position.
     */
    public void setData(List<FzCartDB> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TableOrderItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }//点击事件接口

    /**
     * Only stores the position and issues no notify call, so the highlight shows on a row the next
     * time that row is bound.
     */
    public void setItemColor(int pos) {
        index = pos;
    }

    /**
     * Holds the row views; ButterKnife.bind fills the annotated fields through
     * BillTableOrderAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root row view, set by the constructor rather than bound, and used for the row click
         * listener.
         */
        View View;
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

        ViewHolder(View view) {
            super(view);
            View = view;
            // super must run first so that itemView is set. Binding then fills every @BindView
            // field, or throws if an id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }

}
