/*
 * Lists the items of a retail cart, one RetailCartDB per row. Each row shows quantity, code, name,
 * spec, total, member and discount amounts, a promotion tag and, for set products, the contained
 * products as tags. onBindViewHolder derives every shown value from the row's record and wires
 * taps on the row and its minus, plus, quantity and delete views to a TableOrderItemClickListener.
 * That listener must be set through setOnItemClickListener before any tap. setItemColor records
 * the row to highlight, and setData swaps the list and redraws every row, which makes the
 * highlight appear.
 */
package com.torvito.total.retail_land.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetailTableOrderAdapter extends RecyclerView.Adapter<RetailTableOrderAdapter.ViewHolder> {

    /**
     * Held by reference; setData replaces it, and getItemCount treats null as empty.
     */
    private List<RetailCartDB> mList;
    private TableOrderItemClickListener mOnItemClickListener;

    /**
     * Replaced on each bind of a set product that has contents, so it refers only to the last such
     * row bound.
     */
    private TagAdapter<String> productAdapter;
    /**
     * Position of the highlighted row; -1 matches no row because positions start at 0.
     */
    private int index = -1;
    /**
     * Used only to inflate the tag views of set products.
     */
    private Context context;

    public RetailTableOrderAdapter(List<RetailCartDB> orderDetailList, Context context) {
        mList = orderDetailList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_table_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RetailCartDB orderDetailDB = mList.get(position);

        // Both branches set a background, so a recycled row never keeps another row's highlight.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.imgPromotion.setImageResource(Global.getSvMpIcon(orderDetailDB.getSv_mp_type()));

        // Weighed rows (isWeight 1) show the quantity plus unit when a unit exists, and offer only
        // a delete icon. Other rows get minus and plus icons and hide delete.
        if (orderDetailDB.isWeight() == 1) {
            if (TextUtils.isEmpty(orderDetailDB.getSv_p_unit()))
                holder.tvNumber.setText(Global.getDoubleString(orderDetailDB.getQuantity()));
            else {
                // This uses getDoubleString, so 1.5 with unit kg reads "1.5kg".
                String quantity = Global.getDoubleString(orderDetailDB.getQuantity()) + orderDetailDB.getSv_p_unit();
                holder.tvNumber.setText(quantity);
            }
            holder.ivMin.setVisibility(View.GONE);
            holder.ivPlus.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(orderDetailDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.ivPlus.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);

            holder.llyPromotionTip.setVisibility(View.GONE);
            holder.imgPromotion.setVisibility(View.GONE);
            holder.tvPromotionTip.setVisibility(View.GONE);
        }

        // This block sets promotion visibility for every row, replacing what the non-weighed
        // branch above set; the price block stays visible in both cases.
        if (orderDetailDB.isIs_promotion()) {
            holder.llyPromotionTip.setVisibility(View.VISIBLE);
            holder.imgPromotion.setVisibility(View.VISIBLE);
            holder.tvPromotionTip.setVisibility(View.VISIBLE);
            holder.llyPrice.setVisibility(View.VISIBLE);
            holder.tvPromotionTip.setText(orderDetailDB.getSv_mp_name());
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));
        } else {
            holder.llyPromotionTip.setVisibility(View.GONE);
            holder.imgPromotion.setVisibility(View.GONE);
            holder.tvPromotionTip.setVisibility(View.GONE);
            holder.llyPrice.setVisibility(View.VISIBLE);
        }


        // Uses the art number when present and falls back to the barcode when it is empty.
        if (!TextUtils.isEmpty(orderDetailDB.getArtNo()))
            holder.tvCode.setText(orderDetailDB.getArtNo());
        else
            holder.tvCode.setText(orderDetailDB.getSv_p_barcode());
        holder.tvName.setText(orderDetailDB.getSv_p_name());
        if (!TextUtils.isEmpty(orderDetailDB.getSv_p_specs())) {
            holder.tvLike.setText(orderDetailDB.getSv_p_specs());
            holder.tvLike.setVisibility(View.VISIBLE);
        } else {
            holder.tvLike.setVisibility(View.GONE);
        }

        String price;
        // Any sell price of 0 or more is used, so a sell price of exactly 0 yields a zero total.
        // Only a negative sell price falls back to the unit price.
        if (orderDetailDB.getSv_p_sellprice() >= 0) {
            price = Global.getDoubleMoney(CalculateUtil.multiply(
                    orderDetailDB.getQuantity(), orderDetailDB.getSv_p_sellprice()));
        } else {
            price = Global.getDoubleMoney(CalculateUtil.multiply(
                    orderDetailDB.getQuantity(), orderDetailDB.getSv_p_unitprice()));
        }
        holder.tvProductPrice.parsePrice(price).showSymbol("￥");

        // 会员价
        if (orderDetailDB.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            double vipPrice = CalculateUtil.multiply(
                    orderDetailDB.getQuantity(), orderDetailDB.getSv_p_member_unitprice());
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(vipPrice)).
                    showSymbol(Global.getResourceString(R.string.member) + "￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        // 折扣价
        double discountedPrice = CalculateUtil.multiply(
                CalculateUtil.sub4(orderDetailDB.getSv_p_unitprice(), orderDetailDB.getSv_p_sellprice()),
                orderDetailDB.getQuantity());

        // Shown only for a positive amount; zero or negative hides the view, so a reused row drops
        // an old discount.
        if (discountedPrice > 0) {
            holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountedPrice.parsePrice(Global.getDoubleMoney(discountedPrice))
                    .showSymbol(Global.getResourceString(R.string.discount__) + "￥");
        } else {
            holder.tvDiscountedPrice.setVisibility(View.GONE);
        }
        //套装商品展示套装内商品信息
        if (orderDetailDB.getProductType() == 2) {
            List<String> products = new ArrayList<>();
            if (!TextUtils.isEmpty(orderDetailDB.getContentProduct())) {
                if (orderDetailDB.getContentProduct().contains(",")) {
                    Collections.addAll(products, orderDetailDB.getContentProduct().split(","));
                } else {
                    products.add(orderDetailDB.getContentProduct());
                }

                productAdapter = new TagAdapter<String>(products) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflated against tflContainProduct without attaching, so the flow layout
                        // adds each tag itself.
                        TextView tv = (TextView) LayoutInflater.from(context)
                                .inflate(R.layout.flow_tag_select_fz_layout, holder.tflContainProduct, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                holder.tflContainProduct.setAdapter(productAdapter);
                holder.tflContainProduct.setVisibility(View.VISIBLE);
            } else {
                holder.tflContainProduct.setVisibility(View.GONE);
            }

        } else {
            // Non-set rows hide the tag layout.
            holder.tflContainProduct.setVisibility(View.GONE);
        }


        // Only the row tap goes through NoDoubleClickUtils; minus, plus, quantity and delete react
        // to every tap. Every handler passes the holder's current layout position rather than the
        // position it was bound with.
        holder.View.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int layoutPosition = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(view, layoutPosition);
            }

        });

        holder.ivMin.setOnClickListener(view -> {

            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, layoutPosition);
        });

        holder.ivPlus.setOnClickListener(view -> {

            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, layoutPosition);
        });


        holder.tvNumber.setOnClickListener(view -> {

            // Quantity taps do nothing on weighed rows. orderDetailDB is the record captured when
            // this row was bound.
            if (orderDetailDB.isWeight() == 1)
                return;


            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(view, layoutPosition);
        });

        // Reports through onLessClick, the same callback as the minus icon, so the listener gets
        // no separate delete event.
        holder.ivDelete.setOnClickListener(view -> {
            // 应该跟ivLess一样效果
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, layoutPosition);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds one cart row's views; ButterKnife fills the fields from the inflated row layout in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view, which is the target of the debounced item tap.
         */
        View View;

        @BindView(R.id.tv_promotion_tip)
        TextView tvPromotionTip;
        @BindView(R.id.lly_promotion_tip)
        LinearLayout llyPromotionTip;
        @BindView(R.id.img_promotion)
        ImageView imgPromotion;
        @BindView(R.id.tv_code)
        TextView tvCode;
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
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.tfl_contain_product)
        TagFlowLayout tflContainProduct;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /*点击的回调设置*/
    public void setOnItemClickListener(TableOrderItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }

    /**
     * Every position becomes its own view type, so a holder is reused only for the row at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Swaps the list reference and redraws all rows, which also applies an index set earlier by
     * setItemColor.
     */
    public void setData(List<RetailCartDB> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; rows change color when they are next bound, for example after
     * setData.
     */
    public void setItemColor(int position) {
        this.index = position;

    }
}
