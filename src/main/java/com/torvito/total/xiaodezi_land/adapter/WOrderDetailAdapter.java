/*
 * Renders the product lines of one order: image, name, an optional discount tag, quantity or
 * weight, unit price and line subtotal. Each row is filled only from its ProductListBean in mList
 * at bind time. The adapter holds no other state and handles no clicks.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.WOrdersDetail;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class WOrderDetailAdapter extends RecyclerView.Adapter<WOrderDetailAdapter.ViewHolder> {
    private List<WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean> mList;

    public WOrderDetailAdapter(List<WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean> mList) {
        this.mList = mList;
    }

    @Override
    public WOrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_detail, parent, false);
        WOrderDetailAdapter.ViewHolder holder = new WOrderDetailAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(WOrderDetailAdapter.ViewHolder holder, final int p) {
        WOrdersDetail.ValuesBean.MoveOrderBean.ProductListBean bean = mList.get(p);
        UIUtils.setAllImgPath(bean.getSv_p_images2(), holder.ivGoodsImg, R.mipmap.ic_tu, 160);
        holder.tvName.setText(bean.getProduct_name());

        //商品折扣
        if (bean.getProduct_discount() >= 1 || bean.getProduct_discount() <= 0) {
            holder.tvDiscount.setVisibility(View.GONE);
        } else {//享受商品折扣
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String salesNumStr = Global.getDoubleString(CalculateUtil.multiply(bean.getProduct_discount(), 10)) + " 折";
            holder.tvDiscount.setText(salesNumStr);
        }

        // Pricing method 1 shows the formatted weight followed directly by the unit. Any other
        // method shows 'x' followed by the formatted count.
        if (bean.getSv_pricing_method() == 1) {
            holder.tvCommodityCount.setText(Global.getDoubleString(bean.getSv_p_weight()) + bean.getSv_p_unit());
        } else {
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(bean.getSv_product_num()));
        }

        // Both prices are formatted as money before they reach the price views. The unit price
        // gets the '单价:￥' prefix, and the subtotal gets a bare '￥'.
        holder.tvUnitPrice.parsePrice(Global.getDoubleMoney(bean.getSv_product_unitprice())).showSymbol("单价:￥");

        // The original-price view is only used here as the fixed '小计' caption beside the subtotal.
        holder.tvOriginalPrice.setText("小计");
        holder.tvLastPrice.parsePrice(Global.getDoubleMoney(bean.getSv_product_total())).showSymbol("￥");
    }

    /**
     * 列表长度
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * @Description: ViewHolder搭配适配器一起使用，同样使用ViewHolder设计模式，缓存控件，提高绘图效率。
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_discount)
        TextView tvDiscount;

        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;

        @BindView(R.id.tv_last_price)
        PriceTextView tvLastPrice;

        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;

        @BindView(R.id.tv_youhui)
        PriceTextView tvUnitPrice;


        /**
         * Fills all seven annotated fields from the row view when the holder is created.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
