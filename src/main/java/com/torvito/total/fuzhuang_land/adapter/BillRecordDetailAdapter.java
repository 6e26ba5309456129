/*
 * Shows the product lines of one bill order as rows in a RecyclerView. Each bound row gets the
 * line's image, name, spec, code, quantity with any returned amount, discount label, and original,
 * final and savings prices. Each row also sets whether its return and exchange buttons are
 * enabled, using both the order's state and that line's state. The constructor takes the order and
 * keeps its product list. Taps on either button go to the listener from setOnItemClickListener, so
 * it must be set before rows can be tapped.
 */
package com.torvito.total.fuzhuang_land.adapter;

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

//账单流水明细商品列表适配器
public class BillRecordDetailAdapter extends RecyclerView.Adapter<BillRecordDetailAdapter.ViewHolder> {

    /**
     * Product lines of the order, read once in the constructor. A null list gives zero rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPrlist;

    private OnBillOrderClickListener mOnItemClickListener;
    /**
     * Read during every bind: order_type and return_type can disable both buttons on every row of
     * the order.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    /**
     * orderListBean must not be null, because its product list is read right away.
     */
    public BillRecordDetailAdapter(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        mOrderListBean = orderListBean;
        mPrlist = orderListBean.getPrlist();
    }

    public void setOnItemClickListener(OnBillOrderClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fz_bill_record_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every view is set in every branch because RecyclerView reuses holders, and any value
        // left unset would show the previous row's state.
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPrlist.get(position);
        UIUtils.setBillFZImg(prlistBean.getSv_p_images2(), holder.ivGoodsImg);
        holder.tvName.setText(prlistBean.getProduct_name());
        //商品折扣价格
        if (prlistBean.getOrder_discount() < 1 && prlistBean.getOrder_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String disCount = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getOrder_discount(), 10));
            holder.tvDiscount.setText(disCount + " 折");
        } else if (prlistBean.getSv_member_discount() < 1
                && prlistBean.getSv_member_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String memberDisCount;
            // The test uses sv_member_discount, but a positive sv_member_discount2 replaces the
            // value that is displayed.
            if (prlistBean.getSv_member_discount2() > 0)
                memberDisCount = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getSv_member_discount2(), 10));
            else
                memberDisCount = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getSv_member_discount(), 10));
            holder.tvDiscount.setText("会员 " + memberDisCount + " 折");
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        //规格
        if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setText(prlistBean.getSv_p_specs());
        } else {
            holder.tvSpec.setVisibility(View.GONE);
            holder.tvSpec.setText("");
        }
        //条码
        if (!TextUtils.isEmpty(prlistBean.getSv_p_artno())) {
            holder.tvBarcode.setVisibility(View.VISIBLE);
            holder.tvBarcode.setText(prlistBean.getSv_p_artno());
        } else if (!TextUtils.isEmpty(prlistBean.getSv_p_barcode())) {
            holder.tvBarcode.setVisibility(View.VISIBLE);
            holder.tvBarcode.setText(prlistBean.getSv_p_barcode());
        } else {
            holder.tvBarcode.setVisibility(View.GONE);
            holder.tvBarcode.setText("");
        }
        //商品数量
        double returnNum = CalculateUtil.sub(prlistBean.getProduct_num_bak(), prlistBean.getProduct_num());
        // With nothing returned, the text is "x3" without a unit or "3" plus the unit. With a
        // return it is "余3,退2", and when a unit exists it is appended after both numbers.
        String productCount = returnNum == 0 ? TextUtils.isEmpty(prlistBean.getSv_p_unit()) ? "x" + Global.getDoubleString(prlistBean.getProduct_num()) :
                Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit()
                : TextUtils.isEmpty(prlistBean.getSv_p_unit()) ? "余" + Global.getDoubleString(prlistBean.getProduct_num())
                + ",退" + Global.getDoubleString(returnNum) : "余" + Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit() + ",退" + Global.getDoubleString(returnNum) + prlistBean.getSv_p_unit();

        holder.tvCommodityCount.setText(productCount);

        //商品原价
        double originalPrice;
        // Pricing method 0 multiplies unit price plus taste money by the count, and any other
        // method multiplies by weight. For example, price 20, taste 2 and count 3 give 66.
        if (prlistBean.getSv_pricing_method() == 0)
            originalPrice = CalculateUtil.multiply4(CalculateUtil
                    .add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getProduct_num());
        else
            originalPrice = CalculateUtil.multiply4(CalculateUtil
                    .add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()), prlistBean.getSv_p_weight());

        String strPrice = "原价 ￥" + Global.getDoubleMoney(originalPrice);

        holder.tvOriginalPrice.setText(strPrice);
        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(originalPrice)).showSymbol(Global.getResourceString(R.string.origin_price) + "￥");
        // The final price comes from product_total_bak, while the savings below are worked out
        // from product_total.
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(prlistBean.getProduct_total_bak())).showSymbol("￥");
        //优惠金额
        double youhuiPrice = CalculateUtil.sub(originalPrice, prlistBean.getProduct_total());
        if (youhuiPrice > 0) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);
            //添加删除线
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);//去锯齿
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvYouhui.parsePrice(Global.getDoubleMoney(youhuiPrice)).showSymbol("优惠￥");

        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);

        }

        // When order_type is -1 or return_type is 3, both buttons are greyed and disabled on every
        // row, whatever the line's own state.
        if (mOrderListBean.getOrder_type() == -1) {//已退货单
            //置灰色并不可点击
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        } else if (mOrderListBean.getReturn_type() == 3) {//全额退货单也不可以退货
            //置灰色并不可点击
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        } else {
            //退货状态  0未退  1部分退货
            long returnNum1 = prlistBean.getOrder_state();
            if (returnNum1 == 0) {//未退货
                holder.btnReturnGoods.setEnabled(true);
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

                // Exchange needs all three of these: product_type is not 1; sales type is not
                // above 0 or sv_mp_id is below 0; and no deposit order id above 0. The middle part
                // is the exact opposite of the badge test further down, so a row showing the badge
                // never has exchange enabled.
                if (prlistBean.getProduct_type() != 1 && (prlistBean.getSv_product_sales_type() <= 0 || prlistBean.getSv_mp_id() < 0 ) && prlistBean.getSv_depositorder_list_id() <= 0) {
                    holder.btnExchangeGoods.setEnabled(true);
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                } else {
                    holder.btnExchangeGoods.setEnabled(false);
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }
            } else if (returnNum1 == 1) {//部分退货判断剩余商品量
                // The && parts bind before the ||. What remains must be positive: the count for
                // method 0, or the weight for method 1. Any other pricing method falls to the
                // all-returned branch.
                if (prlistBean.getSv_pricing_method() == 0 && prlistBean.getProduct_num() > 0 || prlistBean.getSv_pricing_method() == 1 && prlistBean.getSv_p_weight() > 0) {
                    holder.btnReturnGoods.setEnabled(true);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                    if (prlistBean.getProduct_type() != 1 && (prlistBean.getSv_product_sales_type() <= 0 || prlistBean.getSv_mp_id() < 0 ) && prlistBean.getSv_depositorder_list_id() <= 0) {
                        holder.btnExchangeGoods.setEnabled(true);
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                    } else {
                        holder.btnExchangeGoods.setEnabled(false);
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    }

                } else {
                    //全部退货
                    holder.btnReturnGoods.setEnabled(false);
                    holder.btnExchangeGoods.setEnabled(false);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }

            } else {
                //置灰色并不可点击
                holder.btnReturnGoods.setEnabled(false);
                holder.btnExchangeGoods.setEnabled(false);
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));

            }
        }
        //设置代销标识
        if (prlistBean.getSv_product_sales_type() > 0
                && prlistBean.getSv_mp_id() >= 0) {
            holder.imgOrderType.setVisibility(View.VISIBLE);
        } else {
            holder.imgOrderType.setVisibility(View.GONE);
        }

        // The handlers report the position passed to this bind and call the listener directly.
        holder.btnExchangeGoods.setOnClickListener(v -> mOnItemClickListener.onExchangeClick(v, position));

        holder.btnReturnGoods.setOnClickListener(v -> mOnItemClickListener.onReturnClick(v, position));
    }

    @Override
    public int getItemCount() {
        return mPrlist == null ? 0 : mPrlist.size();
    }

    /**
     * Field names and types must match the ids used by the binding class, which assigns these
     * package-private fields directly.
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
            // Fills the annotated fields from the inflated row, and throws if a required id is
            // missing.
            ButterKnife.bind(this, view);
        }
    }
}
