/*
 * Shows the product lines of one bill order in a RecyclerView, one row per entry in the order's
 * product list. Each row carries a discount label, quantity, prices and return/exchange buttons.
 * The constructor keeps both the order and its product list. onBindViewHolder combines the row's
 * product fields with order-level fields (order type, return type) to decide which buttons are
 * enabled. Button clicks go, with the row position, to the listener given through
 * setOnItemClickListener. setVisibility switches a return mode that hides the whole button bar,
 * but only on rows bound after the call.
 */
package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class BillRecordDetailLandAdapter extends RecyclerView.Adapter<BillRecordDetailLandAdapter.ViewHolder> {
    /**
     * The list object the order returned from getPrlist at construction; both the row count and
     * each row's data come from it.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPrlist;
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private OnBillOrderClickListener mOnItemClickListener;
    /**
     * Return mode flag, false by default; when true, every bound row hides its button bar.
     */
    private boolean isReturn;

    /**
     * orderListBean must not be null because getPrlist is called on it. A null product list is
     * tolerated and gives zero rows.
     */
    public BillRecordDetailLandAdapter(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mOrderListBean = orderListBean;
        this.mPrlist = orderListBean.getPrlist();
    }

    public void setOnItemClickListener(OnBillOrderClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BillRecordDetailLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fz_bill_record_detail,
                parent, false);
        return new BillRecordDetailLandAdapter.ViewHolder(view);
    }

    /**
     * Rebinds every widget on each call, including hiding and clearing text in the empty cases, so
     * a recycled holder never keeps values from a previous product.
     */
    @Override
    public void onBindViewHolder(@NonNull BillRecordDetailLandAdapter.ViewHolder holder, final int position) {
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPrlist.get(position);

        UIUtils.setBillFZImg(prlistBean.getSv_p_images2(), holder.ivGoodsImg);
        holder.tvName.setText(prlistBean.getProduct_name());
        // The order discount takes precedence over the member discount. Only a value strictly
        // between 0 and 1 counts, so 0, 1 or more hide the label. For example, 0.85 times 10 gives
        // 8.5, which is formatted and shown before " 折".
        if (prlistBean.getOrder_discount() < 1 && prlistBean.getOrder_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getOrder_discount(), 10));
            holder.tvDiscount.setText(discount + " 折");
        } else if (prlistBean.getSv_member_discount() < 1 && prlistBean.getSv_member_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount;
            // The branch is chosen on sv_member_discount, but when sv_member_discount2 is above 0
            // that second value is the one displayed.
            if (prlistBean.getSv_member_discount2() > 0)
                discount = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getSv_member_discount2(), 10));
            else
                discount = Global.getDoubleString(CalculateUtil.multiply4(prlistBean.getSv_member_discount(), 10));
            holder.tvDiscount.setText("会员 " + discount + " 折");
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }


        // The else branch clears the text as well as hiding the view, so a reused holder shows no
        // old spec.
        if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setText(prlistBean.getSv_p_specs());
        } else {
            holder.tvSpec.setVisibility(View.GONE);
            holder.tvSpec.setText("");
        }

        // The article number wins over the barcode; both share one TextView, and the view is
        // hidden when both are empty.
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

        // The returned quantity is the original count minus the current count. For example, a
        // backup count of 5 and a current count of 3 give 2, so the row shows "余" with 3 and ",退"
        // with 2, each followed by the unit when one is set.
        double returnCount = CalculateUtil.sub(prlistBean.getProduct_num_bak(), prlistBean.getProduct_num());
        String countText;

        // When nothing has been returned, the plain count is shown: prefixed with "x" when there
        // is no unit, or followed by the unit otherwise.
        if (returnCount == 0) {
            if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                countText = "x" + Global.getDoubleString(prlistBean.getProduct_num());
            } else {
                countText = Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit();
            }
        } else {
            if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                countText = "余" + Global.getDoubleString(prlistBean.getProduct_num())
                        + ",退" + Global.getDoubleString(returnCount);
            } else {
                countText = "余" +
                        Global.getDoubleString(prlistBean.getProduct_num()) + prlistBean.getSv_p_unit() +
                        ",退" + Global.getDoubleString(returnCount) + prlistBean.getSv_p_unit();
            }
        }
        holder.tvCommodityCount.setText(countText);

        double totalOriginalPrice;
        // Pricing method 0 multiplies the unit price plus taste money by the count; any other
        // value multiplies by the weight. For example, price 50 plus taste 5, times count 2, gives
        // an original total of 110.
        if (prlistBean.getSv_pricing_method() == 0) {
            totalOriginalPrice = CalculateUtil.multiply4(
                    CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()),
                    prlistBean.getProduct_num());
        } else {
            totalOriginalPrice = CalculateUtil.multiply4(
                    CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProduct_taste_total_money()),
                    prlistBean.getSv_p_weight());
        }
        String nowPrice = "原价 ￥" + Global.getDoubleMoney(
                totalOriginalPrice);

        holder.tvOriginalPrice.setText(nowPrice);
        holder.tvOriginalPrice.parsePrice(Global.getDoubleMoney(totalOriginalPrice)).showSymbol("原价￥");
        // The final price shows product_total_bak, while the saving computed below is measured
        // against product_total.
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(prlistBean.getProduct_total_bak())).showSymbol("￥");

        // The saving is the original total minus product_total. For example, 110 minus 99 gives
        // 11, which shows the struck-through original price and a "优惠" amount of 11. A zero or
        // negative saving hides both views.
        double money = CalculateUtil.sub(
                totalOriginalPrice,
                prlistBean.getProduct_total());
        if (money > 0) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvYouhui.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            // The strike-through flag is OR'ed onto the existing paint flags. The else branch
            // hides the view instead of clearing the flag.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvYouhui.parsePrice(Global.getDoubleMoney(money)).showSymbol("优惠￥");
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvYouhui.setVisibility(View.GONE);
        }


        // The checks run in a fixed order. Order type -1 or return type 3 disables both buttons
        // before the product's own order_state is looked at. State 0 always enables return, state
        // 1 enables it only while quantity remains, and any other state disables both buttons.
        if (mOrderListBean.getOrder_type() == -1) {
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        } else if (mOrderListBean.getReturn_type() == 3) {
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        } else if (prlistBean.getOrder_state() == 0) {
            holder.btnReturnGoods.setEnabled(true);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            // Exchange stays disabled when product_type is 1, when the sales type is above 0 with
            // sv_mp_id at least 0, or when sv_depositorder_list_id is positive. The same test is
            // repeated for state 1 below.
            if (prlistBean.getProduct_type() == 1
                    || (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0)
                    || prlistBean.getSv_depositorder_list_id() > 0) {
                holder.btnExchangeGoods.setEnabled(false);
                holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            } else {
                holder.btnExchangeGoods.setEnabled(true);
                holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
            }
        } else if (prlistBean.getOrder_state() == 1) {
            // Pricing method 1 is tested explicitly here, so a method other than 0 or 1 falls to
            // the branch that disables both buttons. The same happens when the remaining count or
            // weight is 0.
            if ((prlistBean.getSv_pricing_method() == 0 && prlistBean.getProduct_num() > 0)
                    || (prlistBean.getSv_pricing_method() == 1 && prlistBean.getSv_p_weight() > 0)) {
                holder.btnReturnGoods.setEnabled(true);
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

                if (prlistBean.getProduct_type() == 1
                        || (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0)
                        || prlistBean.getSv_depositorder_list_id() > 0) {
                    holder.btnExchangeGoods.setEnabled(false);
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                } else {
                    holder.btnExchangeGoods.setEnabled(true);
                    holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                }
            } else {
                holder.btnReturnGoods.setEnabled(false);
                holder.btnExchangeGoods.setEnabled(false);
                holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            }
        } else {
            holder.btnReturnGoods.setEnabled(false);
            holder.btnExchangeGoods.setEnabled(false);
            holder.btnReturnGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.btnExchangeGoods.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }

        // The order-type badge uses the same sales-type test that blocks exchange.
        if (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0) {
            holder.imgOrderType.setVisibility(View.VISIBLE);
        } else {
            holder.imgOrderType.setVisibility(View.GONE);
        }

        // Both lambdas pass the position captured at bind time. mOnItemClickListener is called
        // without a null check, so it has to be set before any button is tapped.
        holder.btnExchangeGoods.setOnClickListener(view -> {
            mOnItemClickListener.onExchangeClick(view, position);
        });
        holder.btnReturnGoods.setOnClickListener(view -> {
            mOnItemClickListener.onReturnClick(view, position);
        });




        //退货模式下隐藏操作按钮
        if(isReturn){
            holder.llyOperating.setVisibility(View.GONE);
        }else {
            holder.llyOperating.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null product list reports zero rows instead of failing.
        return mPrlist == null ? 0 : mPrlist.size();
    }

    /**
     * Passing true turns on return mode, which hides the buttons. No notify call is made here, so
     * the caller has to refresh the rows for bound items to change.
     */
    public void setVisibility(boolean visibility) {
        isReturn = visibility;
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor through
     * the matching binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_operating)
        LinearLayout llyOperating;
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
