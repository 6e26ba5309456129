/*
 * Lists the products of full-give promotions in a RecyclerView and lets the user tick products up
 * to a per-promotion limit. onBindViewHolder fills each row from mList, draws a promotion header
 * only where the promotion id changes from the row above, and restores the tick from hashMap. The
 * row's click handler counts the promotion's current picks and then adds or removes the product in
 * hashMap. Callers read the picks through getSelectItem and reset them with clearSelectItem, which
 * also redraws every row.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemPromotionProductAdapter extends RecyclerView.Adapter<ItemPromotionProductAdapter.ViewHolder> {
    private List<FullGiveBean.DataBean.ListBean> mList;
    /**
     * Selected products keyed by sv_product_id. Each value is a one-entry map from the item's
     * sv_mp_id to the item, and the presence of a key is what marks a row as ticked.
     */
    private HashMap<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> hashMap = new HashMap<>();

    public ItemPromotionProductAdapter(List<FullGiveBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FullGiveBean.DataBean.ListBean item = mList.get(position);
        // Even positions get one background and odd positions the other, which alternates the row
        // shading.
        if (position % 2 == 0) {
            holder.llyItem.setBackground(holder.llyItem.getContext().getResources().getDrawable(R.drawable.item_gary_white));
        } else {
            holder.llyItem.setBackground(holder.llyItem.getContext().getResources().getDrawable(R.drawable.item_bg));
        }

        holder.imgPromotion.setImageResource(Global.getSvMpIcon(item.getPromotion().getSv_mp_type()));
        if (item.getPromotion().getSv_mp_type() == 3) {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.palevioletred));
        } else {
            holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_discou_yellow));
        }

        // The header shows on the first row and on any row whose promotion sv_mp_id differs from
        // the row above, so a run of rows with the same promotion shares one header. For example,
        // rows 0, 1 and 2 with ids 5, 5 and 7 show headers on rows 0 and 2.
        if (position == 0) {
            holder.llyPromotionTip.setVisibility(View.VISIBLE);
        } else {
            if (item.getPromotion().getSv_mp_id() == mList.get(position - 1).getPromotion().getSv_mp_id()) {
                holder.llyPromotionTip.setVisibility(View.GONE);
            } else {
                holder.llyPromotionTip.setVisibility(View.VISIBLE);
            }
        }
        holder.tvPromotionTip.setText(item.getPromotion().getSv_mp_name());
        holder.tvProductName.setText(item.getSv_p_name());
        holder.tvProductCode.setText(item.getSv_p_barcode());
        holder.tvProductSpec.setText(item.getSv_p_specs());
        holder.tvProductPrice.setText(Global.getDoubleMoney(item.getSv_p_unitprice()));
        // The quantity is the full-give gnumber when sv_mpd_type is 3 and 1 for every other type.
        // In all branches a non-empty unit is appended after the formatted number.
        if (item.getSv_mpd_type() == 3) {
            if (TextUtils.isEmpty(item.getSv_p_unit())) {
                holder.tvProductNum.setText(Global.getDoubleString(item.getSv_mpd_fullgive_gnumber()));
            } else {
                String num = Global.getDoubleString(item.getSv_mpd_fullgive_gnumber()) + item.getSv_p_unit();
                holder.tvProductNum.setText(num);
            }
        } else if (item.getSv_mpd_type() == 4) {
            if (TextUtils.isEmpty(item.getSv_p_unit())) {
                holder.tvProductNum.setText("1");
            } else {
                String num = "1" + item.getSv_p_unit();
                holder.tvProductNum.setText(num);
            }
        } else {
            // Like the branches above, this one appends the unit only when it is not empty.
            String num = TextUtils.isEmpty(item.getSv_p_unit()) ? "1" : "1" + item.getSv_p_unit();
            holder.tvProductNum.setText(num);
        }


        // Rows are recycled, so the tick is reset from hashMap on every bind in both directions.
        // Otherwise a reused holder would keep the previous row's state.
        if (hashMap.get(item.getSv_product_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }


        holder.View.setOnClickListener(v->{
            double bnum = 1d; //可选的赠品数量
            // The limit is the first full-give config's givecount for promotion type 3, and 1 for
            // any other type.
            if(item.getPromotion().getSv_mp_type() == 3){
                bnum = item.getPromotion().getSv_mp_fullgive_config().get(0).getGivecount();
            }
            // Counts the selected products whose stored sv_mp_id equals this row's promotion
            // sv_mp_id, that is, how many picks the promotion already holds.
            int index = 0;
            Iterator<Map.Entry<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>>> iterator = hashMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> next = iterator.next();
                HashMap<Integer, FullGiveBean.DataBean.ListBean> value = next.getValue();
                Iterator<Map.Entry<Integer, FullGiveBean.DataBean.ListBean>> map = value.entrySet().iterator();
                while (map.hasNext()){
                    Map.Entry<Integer, FullGiveBean.DataBean.ListBean> listBeanEntry = map.next();
                    if(item.getPromotion().getSv_mp_id() == listBeanEntry.getKey()){
                        index++;
                    }
                }
            }
            // Unticking always succeeds and drops the product. Ticking succeeds only while the
            // count is below the limit: with givecount 2, the first and second picks pass (0 and 1
            // are below 2) and a third shows a toast instead.
            if(holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(item.getSv_product_id());
            }else {
                //判断是否满足活动配置
                if (bnum > index){
                    holder.checkbox.setChecked(true);
                    HashMap<Integer, FullGiveBean.DataBean.ListBean> dataBeanHashMap = new HashMap<>();
                    dataBeanHashMap.put(item.getSv_mp_id(), item);
                    // put replaces any earlier entry for the same product id, so each product is
                    // held at most once.
                    hashMap.put(item.getSv_product_id(), dataBeanHashMap);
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


    static
    class ViewHolder extends RecyclerView.ViewHolder {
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
         * Row root, kept so onBindViewHolder can attach the click handler to the whole row.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    public HashMap<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> getSelectItem(){
        // Returns the live field, not a copy, so changes made by the caller show up in the
        // adapter's ticks.
        return hashMap;
    }

    public void clearSelectItem(){
        if(hashMap != null && hashMap.size() > 0){
            hashMap.clear();
        }
        // notifyDataSetChanged runs even when nothing was cleared, so every row rebinds and reads
        // its tick from the now empty map.
        notifyDataSetChanged();
    }
}
