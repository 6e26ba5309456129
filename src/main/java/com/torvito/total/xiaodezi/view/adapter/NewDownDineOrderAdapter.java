/*
 * Shows the lines of a dine-in order in a RecyclerView, one row per calculated product result.
 * setData supplies two lists that are read in parallel by position. The product results give each
 * row's name, specs, tastes, extras, count and prices, while the cart entries only decide whether
 * imgDengjiao shows. Clicks on the row, the minus and plus icons and the count text all go to one
 * TableOrderItemClickListener with the holder's current position. setItemColor picks the single
 * highlighted row, and neither setter redraws the list, so the caller refreshes the adapter
 * afterwards.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.CalcRespondBean;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class NewDownDineOrderAdapter extends RecyclerView.Adapter<NewDownDineOrderAdapter.ViewHolder> {

    /**
     * Receives every click from the rows; it must be set before any row is clicked, since the
     * click handlers call it without a check.
     */
    private TableOrderItemClickListener mOnItemClickListener;
    private List<CalcRespondBean.DataDTO.ProductResultsDTO> mList;
    /**
     * Cart entries matched to mList by index; it needs at least as many entries as mList, because
     * each bound position is also read from here.
     */
    private List<DinnerCartDB> mList2;

    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until
     * setItemColor is called.
     */
    private int index = -1;

    /**
     * Keeps both lists as passed, and only the next bind shows what they then hold.
     */
    public void setData(List<CalcRespondBean.DataDTO.ProductResultsDTO> data, List<DinnerCartDB> data2) {
        mList = data;
        mList2 = data2;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dinner_down_item_new, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CalcRespondBean.DataDTO.ProductResultsDTO productResultsDTO = mList.get(position);

        // These three visibilities are reset on every bind, so the tea block is always hidden and
        // the product and package blocks are always shown, whatever a recycled holder held before.
        holder.llyItem1.setVisibility(View.VISIBLE);
        holder.llyItemPackage.setVisibility(View.VISIBLE);
        holder.llyItemTea.setVisibility(View.GONE);

        // Both branches set a background, so a recycled holder never keeps the highlight of the
        // row it showed before.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        if (mList2.get(position).getSv_is_rouse() == 1) {
            holder.imgDengjiao.setVisibility(View.VISIBLE);
        } else
            holder.imgDengjiao.setVisibility(View.GONE);


        // Each spec adds its name, plus ￥ and the price when the price is above zero, and then a
        // slash; specs Large and Cold, both priced 0, give Large/Cold/.
        StringBuilder sb = new StringBuilder();
        for (CalcRespondBean.DataDTO.ProductResultsDTO.SpecsDTO specsDTO : productResultsDTO.getSpecs()) {
            if (specsDTO.getPrice() > 0) {
                sb.append(specsDTO.getName()).append("￥").append(Global.getDoubleMoney(specsDTO.getPrice())).append("/");
            } else {
                sb.append(specsDTO.getName()).append("/");
            }
        }

        // Tastes and then extra charges are added to one label in the same way, so both appear in
        // a single slash-separated list.
        StringBuilder LikesSb = new StringBuilder();
        for (CalcRespondBean.DataDTO.ProductResultsDTO.TastesDTO tastesDTO : productResultsDTO.getTastes()) {
            if (tastesDTO.getPrice() > 0) {
                LikesSb.append(tastesDTO.getName()).append("￥").append(Global.getDoubleMoney(tastesDTO.getPrice())).append("/");
            } else {
                LikesSb.append(tastesDTO.getName()).append("/");
            }
        }
        for (CalcRespondBean.DataDTO.ProductResultsDTO.ChargingsDTO chargingsDTO : productResultsDTO.getChargings()) {
            if (chargingsDTO.getPrice() > 0) {
                LikesSb.append(chargingsDTO.getName()).append("￥").append(Global.getDoubleMoney(chargingsDTO.getPrice())).append("/");
            } else {
                LikesSb.append(chargingsDTO.getName()).append("/");
            }
        }


        String likes = LikesSb.toString();
        // Cuts the trailing slash. With nothing selected the string is empty and the cut is
        // skipped, because substring would otherwise get an end of -1.
        if (!TextUtils.isEmpty(likes)) {
            likes = likes.substring(0, LikesSb.length() - 1);
        }
        holder.tvLike.setText(likes);
        holder.tvCode.setText(productResultsDTO.getBarCode());


        String str = sb.toString();

        // Continuing the example, Large/Cold/ becomes (Large/Cold) and goes before the product
        // name, as in (Large/Cold)Noodles; with no specs the name is shown alone.
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, sb.length() - 1);
            str = "(" + str + ")";

            holder.tvName.setText(str + productResultsDTO.getProductName());
        } else
            holder.tvName.setText(productResultsDTO.getProductName());


        holder.tvNumber.setText(Global.getDoubleString(productResultsDTO.getNumber()));

        holder.tvMoney.setText(Global.getDoubleMoney(productResultsDTO.getDealPrice()));

        // The discount line is shown only for an order coupon amount above zero; zero or negative
        // amounts hide it.
        if (productResultsDTO.getOrderCouponMoney() > 0) {
            holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountedPrice.setText("优惠￥" + Global.getDoubleMoney(productResultsDTO.getOrderCouponMoney()));
        } else
            holder.tvDiscountedPrice.setVisibility(View.GONE);

        // Each link is checked before use. When there is no description the text is cleared,
        // so a recycled holder does not keep an earlier row's package text.
        if (productResultsDTO.getBuyStepPromotion() != null && productResultsDTO.getBuyStepPromotion().getPromotionDescription() != null
                && !TextUtils.isEmpty(productResultsDTO.getBuyStepPromotion().getPromotionDescription().getS())) {
            holder.tvPackage.setText(productResultsDTO.getBuyStepPromotion().getPromotionDescription().getS());
        } else
            holder.tvPackage.setText("");

        // The original total and the product coupon amount are always written, even when the
        // coupon amount is zero.
        holder.tvOriginTotalPrice.setText("原:" + Global.getDoubleMoney(productResultsDTO.getTotalMoney()));
        holder.tvTotalCoupon.setText("惠:" + Global.getDoubleMoney(productResultsDTO.getProductCouponMoney()));

        // The position is read from the holder when the click happens, not captured from this
        // bind, so after items move the listener gets the row's current layout position.
        holder.ivMin.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, position1);
        });

        holder.ivPlus.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, position1);
        });

        holder.tvNumber.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(v, position1);
        });


        // Only the whole-row click goes through NoDoubleClickUtils, so a click it reports as a
        // double click is dropped; minus, plus and count clicks are not filtered.
        holder.itemView.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, position1);
            }
        });

    }


    @Override
    public int getItemCount() {
        // With no list set, the adapter reports no rows, so onBindViewHolder is not reached before
        // setData.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(TableOrderItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    /**
     * Only stores the position; the highlight appears once the rows are bound again.
     */
    public void setItemColor(int position) {
        index = position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.llyVip)
        LinearLayout llyVip;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.img_zengcai)
        ImageView imgZengcai;
        @BindView(R.id.tv_discounted_price)
        TextView tvDiscountedPrice;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.img_dengjiao)
        ImageView imgDengjiao;
        @BindView(R.id.lly_item_1)
        RelativeLayout llyItem1;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_fea_type)
        TextView tvFeaType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_tea_Money)
        TextView tvTeaMoney;
        @BindView(R.id.tv_dinner_people)
        TextView tvDinnerPeople;
        @BindView(R.id.tv_table_people)
        TextView tvTablePeople;
        @BindView(R.id.lly_item_tea)
        LinearLayout llyItemTea;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        @BindView(R.id.tv_origin_total_price)
        TextView tvOriginTotalPrice;
        @BindView(R.id.tv_total_coupon)
        TextView tvTotalCoupon;
        View itemView;

        ViewHolder(View view) {
            super(view);
            itemView = view;
            // Fills the annotated fields from the ids under view, so they are usable only after
            // this call.
            ButterKnife.bind(this, view);
        }
    }
}
