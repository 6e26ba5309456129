/*
 * Lists gift products grouped under their full-give promotions, showing a promotion header on the
 * first row of each group, the product details and a gift quantity. Tapping a row selects or
 * deselects that gift, and the selection lives in a map keyed by row position and product id.
 * Before selecting, the tap works out how many gifts the promotion allows: 1 by default, or for
 * promotion type 3 a count read from the LitePal cart and promotion tables. Once that many are
 * selected it refuses with a toast. getSelectItem hands out the live map and clearSelectItem
 * empties it.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class RetailItemPromotionProductAdapter extends RecyclerView.Adapter<RetailItemPromotionProductAdapter.ViewHolder> {

    private List<FullGiveBean.DataBean.ListBean> mList;
    /**
     * The outer key is position, an underscore and the product id, for example 2_1057. Each value
     * is a one-entry map from the gift's sv_mp_id to the gift. Including the position keeps the
     * same product in two rows as two separate selections.
     */
    private HashMap<String, HashMap<Integer, FullGiveBean.DataBean.ListBean>> hashMap;

    public RetailItemPromotionProductAdapter(List<FullGiveBean.DataBean.ListBean> list) {
        mList = list;
        hashMap = new HashMap<>();
    }


    @Override
    public RetailItemPromotionProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_promotion_product, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RetailItemPromotionProductAdapter.ViewHolder holder, int position) {
        final FullGiveBean.DataBean.ListBean giveProduct = mList.get(position);
        // Even rows get the gray-white drawable and odd rows the plain background, so the row
        // backgrounds alternate.
        if (position % 2 == 0) {
            holder.llyItem.setBackground(holder.llyItem.getContext().getResources().getDrawable(R.drawable.item_gary_white));
        } else {
            holder.llyItem.setBackground(holder.llyItem.getContext().getResources().getDrawable(R.drawable.item_bg));
        }

        holder.imgPromotion.setImageResource(Global.getSvMpIcon(giveProduct.getPromotion().getSv_mp_type()));
        if (giveProduct.getPromotion().getSv_mp_type() == 3) {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.palevioletred));
        } else {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_discou_yellow));
        }

        // The header shows on the first row and wherever the promotion id changes from the row
        // above. mList must therefore keep each promotion's gifts together for each header to
        // appear once.
        if (position == 0) {
            holder.llyPromotionTip.setVisibility(View.VISIBLE);
        } else {
            if (giveProduct.getPromotion().getSv_mp_id() != mList.get(position - 1).getPromotion().getSv_mp_id()) {
                holder.llyPromotionTip.setVisibility(View.VISIBLE);
            } else {
                holder.llyPromotionTip.setVisibility(View.GONE);
            }
        }
        holder.tvPromotionTip.setText(giveProduct.getPromotion().getSv_mp_name());
        holder.tvProductName.setText(giveProduct.getSv_p_name());
        holder.tvProductCode.setText(giveProduct.getSv_p_barcode());
        holder.tvProductSpec.setText(giveProduct.getSv_p_specs());
        holder.tvProductPrice.setText(Global.getDoubleMoney(giveProduct.getSv_p_unitprice()));

        // For mpd type 3 the quantity shown is the configured gift number plus the unit if there
        // is one. Type 4 and any other type show 1 plus the unit if there is one.
        if (giveProduct.getSv_mpd_type() == 3) {
            if (TextUtils.isEmpty(giveProduct.getSv_p_unit())) {
                String num = Global.getDoubleString(giveProduct.getSv_mpd_fullgive_gnumber());
                holder.tvProductNum.setText(num);
            } else {
                String num = Global.getDoubleString(giveProduct.getSv_mpd_fullgive_gnumber()) + giveProduct.getSv_p_unit();
                holder.tvProductNum.setText(num);
            }
        } else if (giveProduct.getSv_mpd_type() == 4) {
            if (TextUtils.isEmpty(giveProduct.getSv_p_unit())) {
                String num = "1";
                holder.tvProductNum.setText(num);
            } else {
                String num = 1 + giveProduct.getSv_p_unit();
                holder.tvProductNum.setText(num);
            }
        } else {
            String num = TextUtils.isEmpty(giveProduct.getSv_p_unit()) ? "1" : 1 + giveProduct.getSv_p_unit();
            holder.tvProductNum.setText(num);
        }
        // Checkbox state is read from the map on every bind because holders are recycled.
        if (hashMap.get(position + "_" + giveProduct.getSv_product_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        holder.View.setOnClickListener(view -> {
            // buyCount is the most gifts this promotion may have selected; curCount is how many
            // already are.
            double buyCount = 1;
            int curCount = 0;
            // Only type 3 promotions compute a limit from the cart; every other type keeps the
            // limit of 1.
            if (giveProduct.getPromotion().getSv_mp_type() == 3) {
                buyCount = 0;
                List<PromotionDB> promotionDBList = LitePal.where("sv_mp_type = 3 and sv_mp_id = ?", String.valueOf(giveProduct.getPromotion().getSv_mp_id())).find(PromotionDB.class);
                for (PromotionDB promotion : promotionDBList) {
                    double goodsTotal = 0;
                    // goodsTotal sums cart lines with quantity above 0, is_promotion 1 and a
                    // product in the promotion's product_ids. For fullgive type 30 it adds
                    // quantities, and for 31 it adds change_money times quantity. For example,
                    // lines of 2 at 10 and 3 at 4 give 5 for type 30 and 32 for type 31; any other
                    // type leaves goodsTotal at 0.
                    List<RetailCartDB> retailCartList = LitePal.where("quantity > 0 and is_promotion = 1 and product_id in (" + promotion.getProduct_ids() + ")")
                            .find(RetailCartDB.class);
                    for (RetailCartDB retailCartDB : retailCartList) {
                        if (promotion.getSv_mp_fullgive_type().equals("30")) {
                            goodsTotal = CalculateUtil.add(retailCartDB.getQuantity(), goodsTotal);
                        } else if (promotion.getSv_mp_fullgive_type().equals("31")) {
                            goodsTotal = CalculateUtil.add(CalculateUtil.multiply(retailCartDB.getChange_money(), retailCartDB.getQuantity()), goodsTotal);
                        }
                    }
                    // The tier list depends on goodsTotal; when it is null or empty, this
                    // promotion adds nothing and buyCount stays as it was.
                    List<FullGiveConfigDB> fullGiveConfigList = promotion.getFullGiveConfigDBList(goodsTotal);

                    // currentGiveCount is goodsTotal divided by the tier's buycount, truncated, so
                    // 7 items at buycount 3 give 2.
                    if (fullGiveConfigList != null && fullGiveConfigList.size() > 0) {
                        //当前赠送次数
                        int currentGiveCount = (int) (goodsTotal / fullGiveConfigList.get(0).getBuycount());
                        // For a ladder tier the allowance grows by givecount for every threshold
                        // met (2 × 3 = 6 for givecount 3). Otherwise it is a single givecount.
                        // Either way, givecount comes from the same tier as buycount: the first
                        // tier the cart reaches.
                        if (fullGiveConfigList.get(0).isLadder()) {
                            //累积 赠送次数
                            for (int i = 0; i < currentGiveCount; i++) {
                                // Adds givecount once per threshold met, the same as
                                // currentGiveCount times givecount. With several matching
                                // promotion rows, ladder tiers add up, while a non-ladder tier
                                // overwrites the total.
                                buyCount += (fullGiveConfigList.get(0).getGivecount() + 0);
                            }
                        } else {
                            buyCount = fullGiveConfigList.get(0).getGivecount();
                        }

                    }
                }
            }
            // curCount scans every selection, in any row, and counts the entries whose inner key
            // equals this row's promotion id.
            Iterator<Map.Entry<String, HashMap<Integer, FullGiveBean.DataBean.ListBean>>> iterator1 = hashMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                HashMap<Integer, FullGiveBean.DataBean.ListBean> map = iterator1.next().getValue();
                for (HashMap.Entry<Integer, FullGiveBean.DataBean.ListBean> entry : map.entrySet()) {
                    if (giveProduct.getPromotion().getSv_mp_id() == entry.getKey()) {
                        curCount++;
                    }
                }
            }
            // Unchecking is always allowed, but checking needs buyCount above curCount. With a
            // limit of 6 and 6 already selected, the tap only shows the over-limit toast.
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(position + "_" + giveProduct.getSv_product_id());
            } else {
                if (buyCount > curCount) {
                    holder.checkbox.setChecked(true);
                    HashMap<Integer, FullGiveBean.DataBean.ListBean> tmpHashMap = new HashMap<>();
                    tmpHashMap.put(giveProduct.getSv_mp_id(), giveProduct);
                    // The entry is stored under the same position and product key that is read at
                    // bind time, so the checkbox survives recycling.
                    hashMap.put(position + "_" + giveProduct.getSv_product_id(), tmpHashMap);
                }else{
                    ToastUtils.show("已超出活动配置数量");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own map rather than a copy, so it keeps changing with later taps.
     */
    public HashMap<String, HashMap<Integer, FullGiveBean.DataBean.ListBean>> getSelectItem() {
        return hashMap;
    }

    public void clearSelectItem() {
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }

        // Rebinds all rows so that every checkbox reads the now-empty map.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_promotion)
        ImageView imgPromotion;
        @BindView(R.id.tv_promotion_tip)
        TextView tvPromotionTip;
        @BindView(R.id.lly_promotion_tip)
        LinearLayout llyPromotionTip;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_spec)
        TextView tvProductSpec;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.llyItem)
        LinearLayout llyItem;
        /**
         * Root view of the row; the tap handler is attached here.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            View = view;
        }
    }

}
