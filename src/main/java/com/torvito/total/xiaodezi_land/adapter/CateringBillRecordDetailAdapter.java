/*
 * Fills each row of a bill detail list with one ordered product: image, name with its chosen
 * toppings, quantity, discount label, spec text and prices. The toppings come from a JSON array on
 * the product; their names are joined into the title and their prices are summed. That sum feeds
 * the spec label and the original price (unit price plus toppings, times quantity). The original
 * price is shown struck through only when it differs from the product total. Every visibility is
 * set on both branches, so recycled rows don't keep the previous product's state.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class CateringBillRecordDetailAdapter extends RecyclerView.Adapter<CateringBillRecordDetailAdapter.ViewHolder> {
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPrlist;

    /**
     * Stores the callback for a single-item return; it is kept in onDetailClickListener, declared
     * below.
     */
    public void setOnDetailReturnClickListener(OnDetailReturnClickListener onItemClickListener) {
        this.onDetailClickListener = onItemClickListener;
    }

    private OnDetailReturnClickListener onDetailClickListener;
    private Context context;

    public CateringBillRecordDetailAdapter(Context context, List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist) {
        this.context = context;
        mPrlist = prlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catering_bill_record_detail, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean entity = mPrlist.get(position);
        // Loads the product image into the row, with R.mipmap.ic_tu and the size 160 passed to
        // UIUtils.
        UIUtils.setAllImgPath(entity.getSv_p_images2(), holder.ivGoodsImg, R.mipmap.ic_tu, 160);

        // These sums restart for each bind. They are built only when the topping JSON is non-empty
        // and parses to at least one entry.
        double tasteDatePrice = 0;
        StringBuilder tasteNames = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getCateringChargingJson())) {
            List<Taste> tasteList = JSONArray.parseArray(entity.getCateringChargingJson(), Taste.class);
            if (tasteList != null && tasteList.size() > 0) {
                tasteNames.append("(");
                // Names are joined with commas, with no comma after the last. For example,
                // toppings A at 2 and B at 1.5 give "(A,B)" and a topping price of 3.5.
                for (int j = 0; j < tasteList.size(); j++) {
                    if (j == tasteList.size() - 1) {
                        tasteNames.append(tasteList.get(j).getSv_taste_data_name());
                    } else {
                        tasteNames.append(tasteList.get(j).getSv_taste_data_name()).append(",");
                    }
                    tasteDatePrice = CalculateUtil.add(tasteDatePrice, tasteList.get(j).getSv_taste_price());
                }
                tasteNames.append(")");
            }
        }
        holder.tvName.setText(entity.getProduct_name() + tasteNames.toString());
        double productNum = entity.getProduct_num();
        // For a pricing method of 1, the weight is the quantity and the unit is appended. For
        // example, a weight of 0.5 and a unit of kg give "x" plus the formatted 0.5 plus kg. Other
        // methods use the product count with no unit.
        if (entity.getSv_pricing_method() == 1) {
            productNum = entity.getSv_p_weight();
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(productNum) + entity.getSv_p_unit());
        }else
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(productNum));


        // An order discount strictly between 0 and 1 takes priority over the member discount. A
        // value of 0 or 1 or more means no discount of that kind.
        if (entity.getOrder_discount() < 1 && entity.getOrder_discount() > 0) {//如果有单品折扣
            holder.tvDiscount.setVisibility(View.VISIBLE);
            // The fraction is scaled by 10 for the label. For example, 0.85 becomes 8.5 and the
            // row reads "8.5 折".
            String discount = Global.getDoubleString(CalculateUtil.multiply(entity.getOrder_discount(), 10));
            holder.tvDiscount.setText(discount + " 折");
        } else if (entity.getSv_member_discount() < 1 && entity.getSv_member_discount() > 0) {//如果有会员折扣
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply(entity.getSv_member_discount(), 10));
            holder.tvDiscount.setText("会员 " + discount + " 折");
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        // The spec view is shown again whenever there is topping price or spec text, so a recycled
        // row does not keep it hidden.
        if (tasteDatePrice > 0) {
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setText("(口味" + tasteDatePrice + ")");
        } else {
            holder.tvSpec.setVisibility(View.GONE);
        }
        // Spec text, when present, replaces the topping-price text set just above and forces the
        // view visible.
        if(!TextUtils.isEmpty(entity.getSv_p_specs())){//单品的规格
            holder.tvSpec.setVisibility(View.VISIBLE);
            holder.tvSpec.setText(entity.getSv_p_specs());
        }
        // For example, a unit price of 10, toppings of 2 and a quantity of 3 give an original
        // price of 36. The same quantity variable is used, so weighed items are multiplied by
        // weight.
        double oldPrice = CalculateUtil.multiply(CalculateUtil.add(entity.getProduct_price(), tasteDatePrice), productNum);
        holder.tvOriginalPrice.setText(Global.getDoubleString(oldPrice));
        holder.tvLastPrice.setText(Global.getDoubleString(entity.getProduct_total()));
        // The two doubles are compared exactly. Any difference, such as a discounted total of 30.6
        // against 36, shows the struck-through original price.
        if (oldPrice != entity.getProduct_total()) {
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            // The strike-through flag is added to the existing paint flags, so anti-aliasing set
            // on the line above is kept.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            holder.tvOriginalPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPrlist == null ? 0 : mPrlist.size();
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_last_price)
        TextView tvLastPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;

        ViewHolder(View view) {
            super(view);

            //UI布局文件
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The entity and position of a row chosen for return are passed to the listener set through
     * setOnDetailReturnClickListener.
     */
    public interface OnDetailReturnClickListener {
        void singleReturnClick(ExpenseBean.ValuesBean.OrderListBean.PrlistBean entity, int position);
    }
}
