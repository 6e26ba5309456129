/*
 * Shows the product lines of one sales order in a RecyclerView, one row per entry of the order's
 * prlist, and decides for each row which discount, quantity, price and action buttons appear. The
 * order bean passed to the constructor supplies the product list and also the order-level
 * order_type and return_type, which every bind reads to enable or grey out the return and exchange
 * buttons. Button clicks are forwarded with the row position to the OnBillOrderClickListener,
 * which setOnItemClickListener must supply before such rows are bound. Each bind sets visibility
 * in both directions, because rows are recycled.
 */
package com.torvito.total.retail_land.adapter;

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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class BillRecordDetailAdapter extends RecyclerView.Adapter<BillRecordDetailAdapter.ViewHolder> {
    /**
     * Taken from the order at construction and never replaced. A null list makes getItemCount
     * report zero rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPrlist;
    private OnBillOrderClickListener mOnItemClickListener;
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    /**
     * orderListBean must not be null, because getPrlist is called on it at once and the bean is
     * read again on every bind.
     */
    public BillRecordDetailAdapter(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mOrderListBean = orderListBean;
        mPrlist = orderListBean.getPrlist();
    }


    private boolean isReturn;

    /**
     * Marks the rows as those of a returned or debt order; the member-debt detail screen sets it.
     */
    public void isReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setOnItemClickListener(OnBillOrderClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retail_bill_record_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean = mPrlist.get(position);
        UIUtils.setAllImgPath(bean.getSv_p_images2(), holder.ivGoodsImg, R.mipmap.ic_tu, 160);
        holder.tvName.setText(bean.getProduct_name());
        //处理折扣， 时价折扣大于会员折扣
        if (bean.getOrder_discount() < 1 && bean.getOrder_discount() > 0) {
            // An order_discount strictly between 0 and 1 wins over any member discount and is
            // shown times ten. For example, 0.85 becomes 8.5 followed by the break_ text. Values
            // of 0, or of 1 and above, count as no order discount.
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply4(bean.getOrder_discount(), 10));
            holder.tvDiscount.setText(discount + Global.getResourceString(R.string.break_));
        } else if (bean.getSv_member_discount() < 1 && bean.getSv_member_discount() > 0) {
            // The member discount is checked only when order_discount is out of range. Its own
            // 0..1 range decides visibility, but the figure shown comes from sv_member_discount2
            // whenever that is positive. For example, a member discount of 0.9 with discount2 at
            // 0.88 shows the member text, then 8.8, then break_.
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount;
            //优先使用sv_member_discount2
            if (bean.getSv_member_discount2() > 0) {
                discount = Global.getDoubleString(CalculateUtil.multiply4(bean.getSv_member_discount2(),
                        10));
            } else {
                discount = Global.getDoubleString(CalculateUtil.multiply4(bean.getSv_member_discount(), 10));
            }
            holder.tvDiscount.setText(Global.getResourceString(R.string.member) + discount +
                    Global.getResourceString(R.string.break_));
        } else {
            // Hidden explicitly so that a recycled row does not keep the previous item's discount.
            holder.tvDiscount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            holder.tvSpec.setText(bean.getSv_p_specs());
            holder.tvSpec.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so stale spec text cannot reappear if
            // visibility is changed later.
            holder.tvSpec.setText("");
            holder.tvSpec.setVisibility(View.GONE);
        }

        // sv_p_artno is preferred only for users whose sv_uit_name contains the fixed marker text.
        // Every other case, and an empty artno, falls back to setProCode and the barcode. This
        // call chain needs Login to hold user info with a non-null name.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("商超零售")) {
            if (!TextUtils.isEmpty(bean.getSv_p_artno())) {
                holder.tvBarcode.setVisibility(View.VISIBLE);
                holder.tvBarcode.setText(bean.getSv_p_artno());
            } else {
                setProCode(holder, bean);
            }
        } else {
            setProCode(holder, bean);
        }

        // Original line total before discounts, used below for the struck-through price and the
        // saving.
        double priceTotal;
        // Pricing method 0 multiplies by piece count, and any other method multiplies by weight.
        // For example, a price of 10 plus taste money of 2, times 3 pieces, gives 36.
        if (bean.getSv_pricing_method() == 0) {
            priceTotal =
                    CalculateUtil.multiply4(CalculateUtil.add(bean.getProduct_price(), bean.getProduct_taste_total_money()), bean.getProduct_num());
            // The returned amount is the backup count minus the current count. For example,
            // product_num_bak 5 and product_num 3 give 2, shown as remain 3, retreat 2, with the
            // unit after each number when sv_p_unit is set.
            double backProductNum = CalculateUtil.sub(bean.getProduct_num_bak(), bean.getProduct_num());
            String productNum = "";
            // When nothing was returned, the text is a plain x3 without a unit, or 3 followed by
            // the unit.
            if (backProductNum == 0) {
                if (TextUtils.isEmpty(bean.getSv_p_unit())) {
                    productNum = "x" + Global.getDoubleString(bean.getProduct_num());
                } else {
                    productNum = Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit();
                }
            } else {
                if (TextUtils.isEmpty(bean.getSv_p_unit())) {
                    productNum = Global.getResourceString(R.string.remain) + Global.getDoubleString(bean.getProduct_num()) + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(backProductNum);
                } else {
                    productNum = Global.getResourceString(R.string.remain) + Global.getDoubleString(bean.getProduct_num()) + bean.getSv_p_unit() + "," + Global.getResourceString(R.string.retreat) +
                            Global.getDoubleString(backProductNum) + bean.getSv_p_unit();
                }
            }
            holder.tvCommodityCount.setText(productNum);
        } else {
            priceTotal =
                    CalculateUtil.multiply4(CalculateUtil.add(bean.getProduct_price(), bean.getProduct_taste_total_money()), bean.getSv_p_weight());
            // Same text scheme as the count branch, using sv_p_weight and its backup value
            // instead.
            double backProductNum = CalculateUtil.sub(bean.getSv_p_weight_bak(), bean.getSv_p_weight());
            String productWeight = "";
            if (backProductNum == 0) {
                if (TextUtils.isEmpty(bean.getSv_p_unit())) {
                    productWeight = "x" + Global.getDoubleString(bean.getSv_p_weight());
                } else {
                    productWeight = Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit();
                }
            } else {
                if (TextUtils.isEmpty(bean.getSv_p_unit())) {
                    productWeight = Global.getResourceString(R.string.remain) + Global.getDoubleString(bean.getSv_p_weight()) + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(backProductNum);
                } else {
                    productWeight = Global.getResourceString(R.string.remain) + Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit() + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(backProductNum) + bean.getSv_p_unit();
                }
            }
            holder.tvCommodityCount.setText(productWeight);
        }

        // The original price uses the computed total, while the final price uses product_total_bak
        // from the bean rather than product_total.
        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(priceTotal)).showSymbol(Global.getResourceString(R.string.origin_price) + "￥");
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(bean.getProduct_total_bak())).showSymbol("￥");
        // The saving is the computed total minus product_total. For example, 36 minus 30 gives 6,
        // which shows the original price struck through and the discount__ label followed by 6. A
        // saving of zero or less hides both views.
        double youhuiPrice = CalculateUtil.sub(priceTotal, bean.getProduct_total());
        if (youhuiPrice > 0) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            // OR-ing in the strike flag keeps the paint's other flags set.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvYouhui.parsePrice(Global.getDoubleMoney(youhuiPrice)).showSymbol(Global.getResourceString(R.string.discount__) + "￥");
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);
        }

        // When order_type is -1, both buttons are disabled and greyed for every row. Click
        // listeners and the order-type icon are set only in the other branch.
        if (mOrderListBean.getOrder_type() == -1) {
            //根据单品状态（退货和换货状态），禁用按钮
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        } else {
            //判断退货单，禁用按钮
            if (mOrderListBean.getReturn_type() == 3) {
                //根据单品状态（退货和换货状态），禁用按钮
                holder.btnReturnGoods.setEnabled(false);
                holder.btnExchangeGoods.setEnabled(false);
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));

            } else {
                //销售单退货按钮
                if (bean.getOrder_state() == 0) {
                    // For order_state 0, return is always allowed, and exchange depends on the
                    // product checks that follow.
                    holder.btnReturnGoods.setEnabled(true);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                    //部分商品不能换货
                    if (bean.getProduct_type() == 1 || bean.getSv_product_sales_type() > 0 && bean.getSv_mp_id() >= 0 ||
                            bean.getSv_depositorder_list_id() > 0) {
                        // Because && binds tighter than ||, exchange is blocked when product_type
                        // is 1, or when the sales type is positive together with a non-negative
                        // sv_mp_id, or when sv_depositorder_list_id is positive.
                        holder.btnExchangeGoods.setEnabled(false);
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    } else {
                        holder.btnExchangeGoods.setEnabled(true);
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                    }
                } else if (bean.getOrder_state() == 1) {
                    // For order_state 1, return is allowed only while something is left: a
                    // positive count for pricing method 0, or a positive weight for method 1. Any
                    // other pricing method always lands in the disabled branch.
                    if ((bean.getSv_pricing_method() == 0 && bean.getProduct_num() > 0) ||
                            (bean.getSv_pricing_method() == 1 && bean.getSv_p_weight() > 0)) {
                        holder.btnReturnGoods.setEnabled(true);
                        holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                        //部分商品不能换货
                        if (bean.getProduct_type() == 1 || bean.getSv_product_sales_type() > 0 && bean.getSv_mp_id() >= 0 ||
                                bean.getSv_depositorder_list_id() > 0) {
                            holder.btnExchangeGoods.setEnabled(false);
                            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                        } else {
                            holder.btnExchangeGoods.setEnabled(true);
                            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                        }
                        //退货过后如果商品数量为0,禁用退货按钮
                    } else {
                        //根据单品状态（退货和换货状态），禁用按钮
                        holder.btnReturnGoods.setEnabled(false);
                        holder.btnExchangeGoods.setEnabled(false);
                        holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    }
                } else {
                    //根据单品状态（退货和换货状态），禁用按钮
                    holder.btnReturnGoods.setEnabled(false);
                    // Any order_state other than 0 or 1 disables both buttons.
                    holder.btnExchangeGoods.setEnabled(false);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }
            }
            //代表扫码点单的订单
            if (bean.getSv_product_sales_type() > 0 && bean.getSv_mp_id() >= 0) {
                // The icon uses the same sales-type and sv_mp_id test that blocks exchange, so a
                // row showing it never has exchange enabled.
                holder.imgOrderType.setVisibility(View.VISIBLE);
            } else {
                holder.imgOrderType.setVisibility(View.GONE);
            }

            // The lambdas capture the position at bind time. The listeners are replaced on every
            // bind in this branch, so a recycled row reports the item it now shows.
            holder.btnExchangeGoods.setOnClickListener(v -> mOnItemClickListener.onExchangeClick(v, position));
            holder.btnReturnGoods.setOnClickListener(v -> mOnItemClickListener.onReturnClick(v, position));
        }
    }

    /**
     * Shows sv_p_barcode when it is non-empty, and otherwise hides and clears the barcode view.
     * Serves as the fallback whenever the artno is not shown.
     */
    private void setProCode(ViewHolder holder, ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean) {
        if (!TextUtils.isEmpty(bean.getSv_p_barcode())) {
            holder.tvBarcode.setVisibility(View.VISIBLE);
            holder.tvBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvBarcode.setVisibility(View.GONE);
            holder.tvBarcode.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mPrlist == null ? 0 : mPrlist.size();
    }


    /**
     * Fields are package-private so that the binding class in this package can assign and clear
     * them directly when ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        NiceImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_youhui)
        PriceTextView tvYouhui;
        @BindView(R.id.tv_last_price)
        PriceTextView tvLastPrice;
        @BindView(R.id.tv_original_price)
        PriceTextView tvOriginalPrice;
        @BindView(R.id.btn_return_goods)
        TextView btnReturnGoods;
        @BindView(R.id.btn_exchange_goods)
        TextView btnExchangeGoods;
        @BindView(R.id.img_order_type)
        ImageView imgOrderType;
        @BindView(R.id.tv_barcode)
        TextView tvBarcode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
