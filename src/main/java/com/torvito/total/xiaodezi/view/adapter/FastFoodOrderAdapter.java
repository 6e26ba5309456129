/*
 * Shows the order cart as a list with one row per FoodCartDB entry. Each row has the line total,
 * an optional member total, the chosen taste, spec and add-on names, and either a quantity stepper
 * or a quantity-with-unit label. The list is held by reference and read on every bind, and the
 * adapter never changes it. Row, minus and plus taps are passed by position to the
 * OrderItemClickListener set through setOnItemClickListener, and setItemColor chooses one row to
 * paint highlighted.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class FastFoodOrderAdapter extends RecyclerView.Adapter<FastFoodOrderAdapter.ViewHolder> {

    /**
     * Position of the highlighted row; the default -1 matches no position, so no row is
     * highlighted until setItemColor is called.
     */
    private int index = -1;
    private List<FoodCartDB> mList;

    public FastFoodOrderAdapter(List<FoodCartDB> mList) {
        this.mList = mList;
    }
    private OrderItemClickListener mOnItemClickListener;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fast_food_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FoodCartDB foodCartDB = mList.get(position);
        // Both branches set the background because a recycled holder keeps whatever background its
        // previous row had.
        if (index == position) {
            //1.判断当前条目需不需要背景高亮显示
            holder.rlyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        }else{
            holder.rlyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        //口味文本显示
        List<Taste> tastes = foodCartDB.getTasteList();
        StringBuilder sbLike = new StringBuilder();
        // Each name is followed by two spaces, so the joined text is empty only when all three
        // lists are empty; each list must be non-null, because the for-each loops dereference it.
        for (Taste taste : tastes) {
            sbLike.append(taste.getName()).append("  ");
        }
        //规格文本显示
        List<Spec> specs = foodCartDB.getSpecList();
        StringBuilder sbSpec = new StringBuilder();
        for (Spec spec : specs) {
            sbSpec.append(spec.getName()).append("  ");
        }
        //加料文本显示
        List<Charging> chargings = foodCartDB.getChargingList();
        StringBuilder sbcharging = new StringBuilder();
        for (Charging charge : chargings) {
            sbcharging.append(charge.getName()).append("  ");
        }

        String dprice;
        //商品价格
        if(foodCartDB.getSv_p_sellprice()>=0){
            dprice = Global.getDoubleMoney(CalculateUtil.multiply(foodCartDB.getQuantity(),
                    CalculateUtil.add(foodCartDB.getSv_p_sellprice(),foodCartDB.getSv_p_taste_unitprice())));
        }else{
            dprice = Global.getDoubleMoney(CalculateUtil.multiply(foodCartDB.getQuantity(),
                    CalculateUtil.add(foodCartDB.getSv_p_unitprice(),foodCartDB.getSv_p_taste_unitprice())));
        }

        holder.tvProductPrice.parsePrice(dprice).showSymbol("￥");

        //底部文字显示
        holder.tvName.setText(foodCartDB.getSv_p_name());

        // Pricing method 1 hides the stepper and shows the quantity followed directly by the unit,
        // with no space between them; other methods show the stepper instead.
        if (foodCartDB.getSv_pricing_method() == 1) {
            holder.llyNum.setVisibility(View.GONE);

            holder.tvSelectUnit.setVisibility(View.VISIBLE);

            String number = Global.getDoubleString(foodCartDB.getQuantity()) + foodCartDB.getSv_p_unit();
            holder.tvSelectUnit.setText(number);

        } else {
            holder.llyNum.setVisibility(View.VISIBLE);
            holder.tvSelectUnit.setVisibility(View.GONE);
        }

        holder.tvNumber.setText(Global.getDoubleString(foodCartDB.getQuantity()));


        // The member total is quantity times member unit price only, without the taste surcharge:
        // quantity 2 at 8 gives 16.
        if (foodCartDB.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            double vip = CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_member_unitprice());
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(vip)).showSymbol("会员￥");

        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        //添加属性的内容
        String addWrite = sbLike.toString() + sbSpec.toString() + sbcharging.toString();
        if (TextUtils.isEmpty(addWrite)) {
            holder.tvLike.setVisibility(View.GONE);
        } else {
            holder.tvLike.setVisibility(View.VISIBLE);
        }
        holder.tvLike.setText(addWrite);

        // item的点击事件
        holder.view.setOnClickListener(v -> {
            // The position is read at tap time rather than captured from this bind, because rows
            // can move after binding without being bound again; the listener must already be set,
            // since it is called without a check.
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, adapterPosition);
        });
        // 减号 事件监听
        holder.ivMin.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, adapterPosition);
        });

        //++ 事件监听
        holder.ivPlus.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, adapterPosition);

        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;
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
        @BindView(R.id.rly_item)
        RelativeLayout rlyItem;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the annotated fields through the matching ViewBinding class; view keeps the
            // root so the whole row can take taps.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OrderItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setItemColor(int position){
        // Only stores the position, so rows already on screen keep their background until they are
        // bound again.
        index = position;
    }
}
