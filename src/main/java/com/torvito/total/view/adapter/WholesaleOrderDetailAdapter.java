/*
 * Shows the product lines of one wholesale order. Each row can show a header with the product name
 * and barcode, followed by the quantity or weight (with any returned amount), the specs, the line
 * total and a return button. The button is enabled only when both the order and the line allow a
 * return. A row whose product name matches the row above hides its header. Each row's itemView is
 * tagged FIRST_STICKY_VIEW, HAS_STICKY_VIEW or NONE_STICKY_VIEW for code that reads the tags.
 * Return taps go to the OnClickListener with the line and its position.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class WholesaleOrderDetailAdapter extends RecyclerView.Adapter<WholesaleOrderDetailAdapter.ViewHolder> {

    /**
     * These three values are the tags stored on each itemView to mark how its header relates to
     * the row above.
     */
    public static final int NONE_STICKY_VIEW = 3;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int FIRST_STICKY_VIEW = 1;

    /**
     * Taken once from the order in the constructor. getItemCount and every bind read this field,
     * and no setter replaces it.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPrlist;
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    /**
     * Checked for null at tap time, so it may be null or be swapped later with
     * setOnItemClickListener.
     */
    private OnClickListener onClickListener;

    public WholesaleOrderDetailAdapter(ExpenseBean.ValuesBean.OrderListBean orderListBean, OnClickListener onClickListener) {
        this.mOrderListBean = orderListBean;
        this.onClickListener = onClickListener;
        mPrlist = orderListBean.getPrlist();

    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wholesale_order_detail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bindData(mPrlist, position);
    }

    @Override
    public int getItemCount() {
        // A null line list gives an empty list instead of an error.
        if (mPrlist == null)
            return 0;
        return mPrlist.size();
    }

    /**
     * The holder is a non-static inner class so it can read the adapter's onClickListener and
     * mOrderListBean.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_weekday)
        TextView tvWeekday;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.sticky_header)
        RelativeLayout stickyHeader;
        @BindView(R.id.tv_property)
        TextView tvProperty;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_discounts)
        PriceTextView tvDiscounts;
        @BindView(R.id.tv_return)
        TextView tvReturn;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;

        /**
         * These two fields are updated on each bind. The return-button listener, set once per
         * holder, reads them, so a tap reports the line this holder last showed.
         */
        private ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean;
        private int position;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The listener is attached once per holder in the constructor, not on every bind.
            tvReturn.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onReturnClick(prlistBean, position);
                }
            });
        }

        public void bindData(List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist, int position) {
            // The position is saved on the holder, so the return callback reports the index this
            // holder was last bound to.
            this.position = position;
            prlistBean = prlist.get(position);
            // The discount view is hidden on every row.
            tvDiscounts.setVisibility(View.GONE);

            tvHeader.setText(prlistBean.getProduct_name());
            tvWeekday.setText(prlistBean.getSv_p_barcode());
            // The total-money text and its content description are cleared for every row.
            tvTotalMoney.setText("");

            // The content descriptions repeat the visible name and barcode for accessibility
            // services.
            itemView.setContentDescription(prlistBean.getProduct_name());
            tvWeekday.setContentDescription(prlistBean.getSv_p_barcode());
            tvTotalMoney.setContentDescription("");


            String count = "";
            double countBeforeReturn = 0, countAfterReturn = 0, retreat = 0;
            // Pricing method 0 counts pieces through product_num and product_num_bak. Any other
            // value counts weight through sv_p_weight and its _bak copy.
            if (prlistBean.getSv_pricing_method() == 0) {
                CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(),
                        prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num());
                countBeforeReturn = prlistBean.getProduct_num_bak();
                countAfterReturn = prlistBean.getProduct_num();
                // The returned amount is the _bak count minus the current count. For example, 5
                // before and 3 after gives 2, and the row shows the remain text with 3 and the
                // retreat text with 2.
                retreat = CalculateUtil.sub(countBeforeReturn, countAfterReturn);
                // When nothing has been returned, only the current amount is shown.
                if (retreat == 0) {
                    if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                        // Without a unit, the amount is shown with an "x" prefix, for example
                        // "x3". With a unit, the unit follows the number, for example "3" plus the
                        // unit.
                        count = "x" + Global.getDoubleString(prlistBean.getProduct_num());
                    } else {
                        count = Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit();
                    }
                } else {
                    if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                        count = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getProduct_num()) + ","
                                + Global.getResourceString(R.string.retreat) + Global.getDoubleString(retreat);
                    } else {
                        // With a unit, it is added after both the remaining amount and the
                        // returned amount.
                        count = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit() + ","
                                + Global.getResourceString(R.string.retreat) + Global.getDoubleString(retreat) + prlistBean.getSv_p_unit();
                    }

                }
                tvCount.setText(count);
            } else {
                CalculateUtil.multiply4(CalculateUtil.add(prlistBean.getProduct_price(),
                        prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight());
                countBeforeReturn = prlistBean.getSv_p_weight_bak();
                countAfterReturn = prlistBean.getSv_p_weight();
                // This works the same way as the piece branch, but with weights. For example, a
                // _bak weight of 2.5 and a current weight of 1 give a returned amount of 1.5.
                retreat = CalculateUtil.sub(countBeforeReturn, countAfterReturn);
                if (retreat == 0) {
                    if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                        count = "x" + Global.getDoubleString(prlistBean.getSv_p_weight());
                    } else {
                        count = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
                    }
                } else {
                    if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                        count = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getSv_p_weight()) + ","
                                + Global.getResourceString(R.string.retreat) + Global.getDoubleString(retreat);
                    } else {
                        count = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit() + ","
                                + Global.getResourceString(R.string.retreat) + Global.getDoubleString(retreat) + prlistBean.getSv_p_unit();
                    }

                }
                tvCount.setText(count);
            }

            tvProperty.setText(prlistBean.getSv_p_specs());
            // The price shown is the _bak total, not a figure recomputed from the remaining
            // amount.
            tvPrice.setText(Global.getDoubleMoney(prlistBean.getProduct_total_bak()));


            //退货按钮是否可用
            if (mOrderListBean.getOrder_type() == -1) {
                tvReturn.setEnabled(false);
                tvReturn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            } else if (mOrderListBean.getReturn_type() == 3) {
                tvReturn.setEnabled(false);
                tvReturn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            } else {
                // Line state 0 allows a return. State 1 allows one only while some pieces (method
                // 0) or some weight (method 1) remain. Every other state, and state 1 with any
                // other pricing method, is disabled.
                if (prlistBean.getOrder_state() == 0) {
                    tvReturn.setEnabled(true);
                    tvReturn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red2));
                } else if (prlistBean.getOrder_state() == 1) {
                    if ((prlistBean.getSv_pricing_method() == 0 && prlistBean.getProduct_num() > 0)
                            || (prlistBean.getSv_pricing_method() == 1 && prlistBean.getSv_p_weight() > 0)) {
                        tvReturn.setEnabled(true);
                        tvReturn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red2));
                    } else {
                        tvReturn.setEnabled(false);
                        tvReturn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    }
                } else {
                    tvReturn.setEnabled(false);
                    tvReturn.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }
            }


            // The first row always shows its header. Each later row compares its product name with
            // the row above, so for the names A, A, B the tags are FIRST, NONE and HAS.
            if (position == 0) {
                stickyHeader.setVisibility(View.VISIBLE);
                itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                String sticky = prlist.get(position).getProduct_name();
                String preSticky = prlist.get(position - 1).getProduct_name();
                // Only adjacent rows are compared, so the same name appearing again after a
                // different one shows its header again.
                if (sticky.equals(preSticky)) {
                    stickyHeader.setVisibility(View.GONE);
                    itemView.setTag(NONE_STICKY_VIEW);
                } else {
                    stickyHeader.setVisibility(View.VISIBLE);
                    itemView.setTag(HAS_STICKY_VIEW);
                }
            }

        }
    }

    /**
     * The callback for the return button, called with the line last bound to the holder and its
     * saved position.
     */
    public interface OnClickListener {
        void onReturnClick(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, int position);
    }
}
