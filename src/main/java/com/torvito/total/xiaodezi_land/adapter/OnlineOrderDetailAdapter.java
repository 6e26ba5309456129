/*
 * Lists the items of one online order, one row each, with picture, name, taste and extras,
 * discount, quantity, unit price and line total. onBindViewHolder reads one OnlineOrderDetail per
 * row and builds every text from it. The taste list and the extras list are each joined into a
 * bracketed, slash-separated string. The two are shown together on one line, or that line is
 * hidden. The list is read directly from the constructor argument, and a null list is treated as
 * empty.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OnlineOrderDetail;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class OnlineOrderDetailAdapter extends RecyclerView.Adapter<OnlineOrderDetailAdapter.ViewHolder> {

    private List<OnlineOrderDetail> mList;

    public OnlineOrderDetailAdapter(List<OnlineOrderDetail> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OnlineOrderDetail billRecordDetail = mList.get(position);
        // With no image the image view shows the placeholder, so a recycled row does not keep an
        // earlier item's picture.
        if (billRecordDetail.getSv_p_images() != null &&
                billRecordDetail.getSv_p_images().size() > 0) {
            // Only the first entry of the image list is shown.
            UIUtils.setAllImgPath(billRecordDetail.getSv_p_images().get(0).getCode(), holder.ivGoodsImg, R.mipmap.ic_tu, 160);
        } else {
            UIUtils.setAllImgPath("", holder.ivGoodsImg, R.mipmap.ic_tu, 160);
        }

        holder.tvName.setText(billRecordDetail.getProduct_name());

        // Stays empty unless the taste list has entries, so an item without tastes adds nothing to
        // the combined line.
        String taste = "";
        if (billRecordDetail.getProducttastejson() != null &&
                billRecordDetail.getProducttastejson().size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Each taste adds its name, then ￥ and its formatted price only when the price is
            // above zero, then a slash. For Spicy at 0 and Ice at 2, the builder holds
            // "Spicy/Ice￥", then 2 as formatted by getDoubleMoney, then a trailing slash.
            for (int j = 0; j < billRecordDetail.getProducttastejson().size(); j++) {
                builder.append(billRecordDetail.getProducttastejson().get(j).getSv_taste_name());
                if (billRecordDetail.getProducttastejson().get(j).getSv_taste_price() > 0) {
                    builder.append("￥")
                            .append(Global.getDoubleMoney(billRecordDetail.getProducttastejson().get(j).getSv_taste_price()));
                }
                builder.append("/");
            }
            if (!TextUtils.isEmpty(builder)) {
                // Cutting the last character removes the trailing slash before the round brackets
                // are added, so the example becomes Spicy/Ice with its price inside brackets.
                taste = "(" + builder.toString().substring(0, builder.length() - 1) + ")";
            }
        }
        String charging = "";
        if (billRecordDetail.getCateringchargingjson() != null &&
                billRecordDetail.getCateringchargingjson().size() > 0) {
            StringBuilder builder = new StringBuilder();
            // The same joining as for tastes, using each extra's charging name and its
            // getSv_taste_price value.
            for (int k = 0; k < billRecordDetail.getCateringchargingjson().size(); k++) {
                builder.append(billRecordDetail.getCateringchargingjson().get(k).getSv_charging_name());
                if (billRecordDetail.getCateringchargingjson().get(k).getSv_taste_price() > 0) {
                    builder.append("￥")
                            .append(Global.getDoubleMoney(billRecordDetail.getCateringchargingjson().get(k).getSv_taste_price()));
                }
                builder.append("/");
            }
            if (!TextUtils.isEmpty(builder)) {
                charging = "(" + builder.toString().substring(0, builder.length() - 1) + ")";
            }
        }

        // The line shows when either part is non-empty. When both are present the taste group
        // comes first, e.g. "(Spicy)(Cheese)". The text is also cleared when the line is hidden.
        if (!(TextUtils.isEmpty(taste) && TextUtils.isEmpty(charging))) {
            String content = taste + charging;
            holder.tvCharging.setVisibility(View.VISIBLE);
            holder.tvCharging.setText(content);
        } else {
            holder.tvCharging.setVisibility(View.GONE);
            holder.tvCharging.setText("");
        }

        // Only a factor strictly between 0 and 1 counts as a discount, so 1 and 0 both hide the
        // label. The factor is multiplied by 10 through CalculateUtil, so 0.85 becomes 8.5, which
        // is formatted and given the "折" suffix.
        if (billRecordDetail.getProduct_discount() < 1 && billRecordDetail.getProduct_discount() > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply(billRecordDetail.getProduct_discount(), 10)) + " 折";
            holder.tvDiscount.setText(discount);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }

        if (billRecordDetail.getSv_p_weight() > 0) {//是否称重商品，如果getSv_p_weight大于0，说明是称重商品
            // A positive weight replaces the item count and product_num is ignored. A weighed item
            // of 1.5 shows "x" followed by 1.5 as formatted by getDoubleString.
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(billRecordDetail.getSv_p_weight()));
        } else {
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(billRecordDetail.getProduct_num()));
        }
        // tvYouhui holds the unit price. tvOriginalPrice holds only the fixed subtotal label
        // ("小计"), and the subtotal amount goes into tvLastPrice.
        holder.tvYouhui.setText("单价:" + Global.getDoubleMoney(billRecordDetail.getProduct_unitprice()));
        holder.tvOriginalPrice.setText("小计");
        holder.tvLastPrice.setText("￥" + Global.getDoubleMoney(billRecordDetail.getProduct_total()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * The fields are filled by OnlineOrderDetailAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        NiceImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_charging)
        TextView tvCharging;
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


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
