/*
 * Lists the product lines of an order in a RecyclerView, one row per ProductResultsDTO. Each bind
 * builds a bracketed spec prefix for the name and a single slash-joined attribute line from tastes
 * and chargings. It also fills in the count, the deal price and an optional discount, and toggles
 * the return, gift and two rouse marks from the line's status fields. The row at index, set
 * through setItemColor, gets a different background. Clicks on the row and on the delete icon
 * reach the OnSetterItemClickListener as onItemClick and onDeleteClick, with the row's current
 * layout position.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewGuadanByTableIdBean;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class NewDineClearChangeAdapter extends RecyclerView.Adapter<NewDineClearChangeAdapter.ViewHolder> {
    private List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO> mList;
    private OnSetterItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setItemColor is called.
     */
    private int index = -1;
    public NewDineClearChangeAdapter(List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_clear_change_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NewGuadanByTableIdBean.DataDTO.ProductResultsDTO setWeightResult = mList.get(position);

        // Both branches set a background, because a recycled holder may still carry the highlight
        // from another row.
        if (index == position) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.select_pay_bg));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }
        UIUtils.setFoodImg("", holder.imgGood);
        //规格
        StringBuilder spec = new StringBuilder();
        // Each spec adds its name, then ￥ and the money text only when its price is above 0, then
        // a slash. Specs A priced 3 and B priced 0 build 'A￥', the money text for 3, and then
        // '/B/'.
        for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.SpecsDTO specsBean : setWeightResult.getSpecs()) {
            if (specsBean.getPrice() > 0) {
                spec.append(specsBean.getName()).append("￥").append(Global.getDoubleMoney(specsBean.getPrice())).append("/");
            } else {
                spec.append(specsBean.getName()).append("/");
            }
        }

        //做法
        StringBuilder methodS = new StringBuilder();
        // Tastes and then chargings go into the same builder with the same name, price and slash
        // rule, so both show together in tvLikeLs.
        for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.TastesDTO methodBean : setWeightResult.getTastes()) {
            if (methodBean.getPrice() > 0) {
                methodS.append(methodBean.getName()).append("￥").append(Global.getDoubleMoney(methodBean.getPrice())).append("/");
            } else {
                methodS.append(methodBean.getName()).append("/");
            }
        }

        //加料
        for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.ChargingsDTO chargingsBean : setWeightResult.getChargings()) {
            if (chargingsBean.getPrice() > 0) {
                methodS.append(chargingsBean.getName()).append("￥").append(Global.getDoubleMoney(chargingsBean.getPrice())).append("/");
            } else {
                methodS.append(chargingsBean.getName()).append("/");
            }
        }

        String method = methodS.toString();
        // The single trailing slash is dropped, and an empty result is left as it is, which also
        // keeps substring from getting an end of -1.
        if (!TextUtils.isEmpty(method)) {
            method = method.substring(0, methodS.length() - 1);
        }

        holder.llyItemPackage.setVisibility(View.VISIBLE);
        holder.llyItemTea.setVisibility(View.GONE);
        holder.llyItemLishi.setVisibility(View.VISIBLE);
        holder.tvLikeLs.setText(method);
        holder.tvCodeLs.setText(setWeightResult.getBarCode());

        String spec0 = spec.toString();
        if (!TextUtils.isEmpty(spec0)) {
            // The last slash is cut and the specs are wrapped in brackets before the name, so
            // specs 'A/B/' with name N show as '(A/B)N'; with no specs only the name shows.
            spec0 = "(" + spec0.substring(0, spec0.length() - 1) + ")";
            String spec1 = (spec0 + setWeightResult.getProductName());
            holder.tvNameLs.setText(spec1);
        } else {
            holder.tvNameLs.setText(setWeightResult.getProductName());
        }

        StringBuilder tvSellNumber = new StringBuilder();
        // The count reads as 'x', the text from Global.getDoubleString for the number, and then
        // the unit name only when one is set.
        tvSellNumber.append("x").append(Global.getDoubleString(setWeightResult.getNumber()));
        if (!TextUtils.isEmpty(setWeightResult.getUnitName())) {
            tvSellNumber.append(setWeightResult.getUnitName());
        } else {
            tvSellNumber.append("");
        }
        holder.tvNumberLs.setText(tvSellNumber);
        // INVISIBLE hides the unit price but keeps its space in the row.
        holder.tvUnitPriceLs.setVisibility(View.INVISIBLE);

        double horizontalMoney = setWeightResult.getDealPrice();//原价
        // The deal price goes to the price view with ￥ as its symbol.
        holder.tvMoneyLs.parsePrice(horizontalMoney).showSymbol("￥");

        double discount = setWeightResult.getProductCouponMoney();
        // A coupon money of 0 or less hides the discount view but keeps its space, so the other
        // views do not shift between rows.
        if (discount > 0) {
            holder.tvDiscountedPriceLs.setVisibility(View.VISIBLE);
            holder.tvDiscountedPriceLs.parsePrice(discount).showSymbol("优惠￥");
        } else {
            holder.tvDiscountedPriceLs.setVisibility(View.INVISIBLE);
        }
        holder.tvVipPriceLs.setVisibility(View.GONE);

        // Each mark is set in both branches, so a recycled row drops marks that belonged to its
        // previous line.
        if (setWeightResult.getSv_return_status() == 2) {
            //退菜标识
            holder.imgTuicai.setVisibility(View.VISIBLE);
        } else {
            holder.imgTuicai.setVisibility(View.GONE);
        }

        if (setWeightResult.isIsGive()) {
            //赠菜标识
            holder.imgZengcai.setVisibility(View.VISIBLE);
        } else {
            holder.imgZengcai.setVisibility(View.GONE);
        }
        // sv_is_rouse holds one value, so at most one of the two rouse marks shows: 2 shows the
        // first, 1 shows the second, and any other value shows neither.
        if (setWeightResult.getSv_is_rouse() == 2) {
            //叫起标识
            holder.imgJiaoqi.setVisibility(View.VISIBLE);
        } else {
            holder.imgJiaoqi.setVisibility(View.GONE);
        }
        if (setWeightResult.getSv_is_rouse() == 1) {
            //等叫标识
            holder.imgDengjiao.setVisibility(View.VISIBLE);
        } else {
            holder.imgDengjiao.setVisibility(View.GONE);
        }
        holder.llyItemPackage.setVisibility(View.GONE);


        holder.View.setOnClickListener(v -> {
            // When NoDoubleClickUtils.isDoubleClick returns true, the click is dropped before it
            // reaches the listener.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The position is read at click time, so it stays right after rows move.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });

        holder.imgDelete.setVisibility(View.INVISIBLE);
        // Delete clicks pass the row's current layout position to onDeleteClick.
        holder.imgDelete.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onDeleteClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnSetterItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        //图片
        @BindView(R.id.img_good)
        NiceImageView imgGood;
        //名称
        @BindView(R.id.tv_name_ls)
        TextView tvNameLs;
        //编码
        @BindView(R.id.tv_code_ls)
        TextView tvCodeLs;
        //数量
        @BindView(R.id.tv_number_ls)
        TextView tvNumberLs;
        //单价
        @BindView(R.id.tv_unit_price_ls)
        PriceTextView tvUnitPriceLs;
        //会员价
        @BindView(R.id.tv_vip_price_ls)
        PriceTextView tvVipPriceLs;
        //属性
        @BindView(R.id.tv_like_ls)
        TextView tvLikeLs;
        //优惠
        @BindView(R.id.tv_discounted_price_ls)
        PriceTextView tvDiscountedPriceLs;
        //原价
        @BindView(R.id.tv_money_ls)
        PriceTextView tvMoneyLs;
        //退菜
        @BindView(R.id.img_tuicai)
        ImageView imgTuicai;
        //赠菜
        @BindView(R.id.img_zengcai)
        ImageView imgZengcai;
        //划菜
        @BindView(R.id.img_huacai)
        ImageView imgHuacai;
        //催菜
        @BindView(R.id.img_cuicai)
        ImageView imgCuicai;
        //叫起
        @BindView(R.id.img_jiaoqi)
        ImageView imgJiaoqi;
        //等叫
        @BindView(R.id.img_dengjiao)
        ImageView imgDengjiao;
        @BindView(R.id.lly_item_lishi)
        RelativeLayout llyItemLishi;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;
        @BindView(R.id.tv_fea_type)
        TextView tvFeaType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_dinner_people)
        TextView tvDinnerPeople;
        @BindView(R.id.tv_tea_Money)
        PriceTextView tvTeaMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.lly_item_tea)
        LinearLayout llyItemTea;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        /**
         * View holds the whole row so the bind step can attach the row click listener, and
         * ButterKnife.bind resolves the annotated fields.
         */
        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This only records which row to highlight, so the caller has to notify the adapter before the
     * backgrounds change. A value that matches no position, such as -1, highlights no row.
     */
    public void setItemColor(int index) {
        this.index = index;
    }
}
