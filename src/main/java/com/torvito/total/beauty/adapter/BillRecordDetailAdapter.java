/*
 * Shows the products of one bill order in a RecyclerView, one row per entry of the order's prlist.
 * Each bound row fills image, name, discount label, spec, article number or barcode, and quantity
 * or weight with any returned amount. It also shows the original and final price and the saving.
 * It then sets the return and exchange buttons from the order's order_type and return_type and
 * from the item's own state. Button clicks go to the OnBillOrderClickListener with the row's
 * bind-time position, so setOnItemClickListener must be called before a button can be clicked.
 */
package com.torvito.total.beauty.adapter;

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

public class BillRecordDetailAdapter extends RecyclerView.Adapter<BillRecordDetailAdapter.ViewHolder> {

    /**
     * Line items of mOrderListBean, one row each; a null list gives zero rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist;
    /**
     * Whole order, read on every bind for its order-level return and exchange state.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private OnBillOrderClickListener mOnItemClickListener;

    public BillRecordDetailAdapter(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        mOrderListBean = orderListBean;
        // orderListBean must not be null, because getPrlist is called on it at once.
        this.mPlist = mOrderListBean.getPrlist();
    }

    public void setOnItemClickListener(OnBillOrderClickListener adapterClickListener) {
        this.mOnItemClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // One layout for every row, whatever viewType is.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_beauty_bill_record_beauty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPlist.get(position);

        //加载图片
        UIUtils.setAllImgPath(prlistBean.getSv_p_images2(), holder.ivGoodsImg,
                R.mipmap.meiye, 160);
        holder.tvName.setText(prlistBean.getProduct_name());
        //判断是否有折扣或会员折扣
        if (prlistBean.getOrder_discount() < 1 &&
                prlistBean.getOrder_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String format = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getOrder_discount(), 10));
            holder.tvDiscount.setText(format + Global.getResourceString(R.string.break_));
        } else if (prlistBean.getSv_member_discount() < 1
                && prlistBean.getSv_member_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String format = "";
            // The label prefers sv_member_discount2 when it is positive, but whether a member
            // discount shows at all depends only on sv_member_discount.
            if (prlistBean.getSv_member_discount2() > 0)
                format = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getSv_member_discount2(), 10));
            else
                format = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getSv_member_discount(), 10));
            holder.tvDiscount.setText(Global.getResourceString(R.string.member) + format + Global.getResourceString(R.string.break_));
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        // An empty or null spec hides the line, and the text is also cleared so a recycled row
        // shows nothing stale.
        if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setText(prlistBean.getSv_p_specs());
        } else {
            holder.tvSpec.setVisibility(View.GONE);
            holder.tvSpec.setText("");
        }
        // The article number takes precedence over the barcode; the line is hidden only when both
        // are empty.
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

        //数量或者称重
        double product_total_num2 = 0;
        // Pricing method 0 counts units and uses product_num and product_num_bak; any other value
        // uses sv_p_weight and sv_p_weight_bak.
        if (prlistBean.getSv_pricing_method() == 0) {
            //原价合计
            product_total_num2 = CalculateUtil.multiply4(
                    CalculateUtil.add(
                            prlistBean.getProduct_price(),
                            prlistBean.getProduct_taste_total_money()),
                    prlistBean.getProduct_num());

            //已退数量
            double remain_num = CalculateUtil.sub(prlistBean.getProduct_num_bak(), prlistBean.getProduct_num());
            String num_text = "";
            // Only an exact 0 selects the plain form: "x" plus the count with no unit, or the
            // count then the unit. Any other value, negative included, shows the remain string,
            // count, a comma, the retreat string and remain_num, each number followed by the unit
            // when one is set.
            if (remain_num == 0) {
                if (TextUtils.isEmpty(prlistBean.getSv_p_unit()))
                    num_text = "x" + Global.getDoubleString(prlistBean.getProduct_num());
                else
                    num_text = Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit();
            } else {
                if (TextUtils.isEmpty(prlistBean.getSv_p_unit()))
                    num_text = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getProduct_num()) + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(remain_num);
                else
                    num_text = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit() + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(remain_num) + prlistBean.getSv_p_unit();
            }
            holder.tvCommodityCount.setText(num_text);
        } else {
            //原价合计
            product_total_num2 = CalculateUtil.multiply4(
                    CalculateUtil.add(
                            prlistBean.getProduct_price(),
                            prlistBean.getProduct_taste_total_money()),
                    prlistBean.getSv_p_weight());

            //已退称重数量
            double remain_num = CalculateUtil.sub(prlistBean.getSv_p_weight_bak(), prlistBean.getSv_p_weight());

            String weight_text = "";
            if (remain_num == 0) {
                if (TextUtils.isEmpty(prlistBean.getSv_p_unit()))
                    weight_text = "x" + Global.getDoubleString(prlistBean.getSv_p_weight());
                else
                    weight_text = Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit();
            } else {
                if (TextUtils.isEmpty(prlistBean.getSv_p_unit()))
                    weight_text = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getSv_p_weight()) + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(remain_num);
                else
                    weight_text = Global.getResourceString(R.string.remain) + Global.getDoubleString(prlistBean.getSv_p_weight()) + prlistBean.getSv_p_unit() + "," + Global.getResourceString(R.string.retreat) + Global.getDoubleString(remain_num) + prlistBean.getSv_p_unit();
            }
            holder.tvCommodityCount.setText(weight_text);
        }
        //原价合计
        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(product_total_num2)).showSymbol(Global.getResourceString(R.string.origin_price) + "￥");

        //最终合计
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(prlistBean.getProduct_total_bak())).showSymbol("￥");

        //计算优惠
        double youhui = CalculateUtil.sub(product_total_num2, prlistBean.getProduct_total());
        // The saving is measured against product_total, not the product_total_bak shown as the
        // final price. Only a positive saving shows the struck-through original price and the
        // saving line; otherwise both are hidden.
        if (youhui > 0) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);
            // Strike-through is added to the existing paint flags, so the anti-alias flag set on
            // the line above is kept.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.tvYouhui.parsePrice(Global.getDoubleMoney(youhui)).showSymbol(Global.getResourceString(R.string.discount__) + "￥");
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);
        }

        //退换货
        if (mOrderListBean.getOrder_type() == -1) {//全单退货
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
        } else {
            // return_type 3 on the order locks both buttons the same way. Listeners are still
            // attached below, but disabled buttons do not deliver clicks.
            if (mOrderListBean.getReturn_type() == 3) {//全单换货
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.btnReturnGoods.setEnabled(false);
                holder.btnExchangeGoods.setEnabled(false);
            } else {
                // Item state 0 always allows return. Exchange is blocked for product_type 1, for a
                // sales type above 0 with sv_mp_id of 0 or more, and for a positive
                // sv_depositorder_list_id.
                if (prlistBean.getOrder_state() == 0) {
                    if (prlistBean.getProduct_type() == 1
                            || (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0)
                            || prlistBean.getSv_depositorder_list_id() > 0) {
                        holder.btnExchangeGoods.setEnabled(false);
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    } else {
                        holder.btnExchangeGoods.setEnabled(true);
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                    }
                    holder.btnReturnGoods.setEnabled(true);
                    // An enabled return button is red and an enabled exchange button green; every
                    // locked button is grey.
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                } else if (prlistBean.getOrder_state() == 1) {
                    //已经完全退货或者换货了，则单品不能在操作
                    if ((prlistBean.getSv_pricing_method() == 0 && prlistBean.getProduct_num() > 0) || (prlistBean.getSv_pricing_method() == 1 && prlistBean.getSv_p_weight() > 0)) {
                        if (prlistBean.getProduct_type() == 1
                                || (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0)
                                || prlistBean.getSv_depositorder_list_id() > 0) {
                            holder.btnExchangeGoods.setEnabled(false);
                            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                        } else {
                            holder.btnExchangeGoods.setEnabled(true);
                            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                        }
                        holder.btnReturnGoods.setEnabled(true);
                        holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                    } else {
                        holder.btnReturnGoods.setEnabled(false);
                        holder.btnExchangeGoods.setEnabled(false);
                        holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                        holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    }
                } else {
                    // Any other item state locks both buttons.
                    holder.btnReturnGoods.setEnabled(false);
                    holder.btnExchangeGoods.setEnabled(false);
                    holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                }
            }

            // The order type icon uses the same sales-type test that blocks exchange, so it marks
            // rows whose exchange is blocked by that test.
            if (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0) {
                holder.imgOrderType.setVisibility(View.VISIBLE);
            } else {
                holder.imgOrderType.setVisibility(View.GONE);
            }

            // position is the bind-time value captured by the lambda, not looked up at click time.
            holder.btnExchangeGoods.setOnClickListener(view -> mOnItemClickListener.onExchangeClick(view, position));
            holder.btnReturnGoods.setOnClickListener(view -> mOnItemClickListener.onReturnClick(view, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null prlist gives zero rows instead of failing.
        return mPlist == null ? 0 : mPlist.size();
    }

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
            // Fills the @BindView fields, so each id must be present in
            // item_beauty_bill_record_beauty.
            ButterKnife.bind(this, view);
        }
    }
}
