/*
 * Shows the dine-in cart rows as a RecyclerView list. Each bind reads one DinnerCartDB entry and
 * builds a line of taste, spec and charging names. It then computes a line price from the quantity
 * and unit prices, and either shows plus/minus controls or a quantity-with-unit label, depending
 * on the pricing method. Row taps and the minus and plus icons report the row's current position
 * to a single OrderItemClickListener, which the caller must set first. setItemColor can highlight
 * one position.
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
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class DineOrderAdapter extends RecyclerView.Adapter<DineOrderAdapter.ViewHolder> {

    /**
     * Backing list, held by reference. getItemCount treats null as empty, but onBindViewHolder
     * indexes it directly.
     */
    private List<DinnerCartDB> mList;
    private OrderItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setItemColor is called.
     */
    private int index = -1;


    public DineOrderAdapter(List<DinnerCartDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_dine_order_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        DinnerCartDB dinnerCartDB = mList.get(position);
        // Holders are reused, so the non-highlighted branch must reset the background, or a
        // recycled row would keep the highlight color.
        if (index == position) {
            holder.rlyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else
            holder.rlyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        //将口味、规格、做法的item像计算属性那样计算出来
        List<Taste> tasteList = dinnerCartDB.getTasteList();
        // The taste, spec and charging lists must be non-null. Each name is followed by two
        // spaces, so a single taste named Spicy gives "Spicy  ".
        StringBuilder myTaste = new StringBuilder();
        for (Taste taste : tasteList) {
            myTaste.append(taste.getName()).append("  ");
        }
        List<Spec> specList = dinnerCartDB.getSpecList();
        StringBuilder mySpec = new StringBuilder();
        for (Spec spec : specList) {
            mySpec.append(spec.getName()).append("  ");
        }
        List<Charging> chargingList = dinnerCartDB.getChargingList();
        StringBuilder myCharging = new StringBuilder();
        for (Charging charging : chargingList) {
            myCharging.append(charging.getName()).append("  ");
        }
//购物车里单项
        String productPrice;
        // A negative sell price falls back to the plain unit price: sell price -1 uses
        // getSv_p_unitprice, while 0 still uses the sell price. The chosen base is added to the
        // taste unit price and combined with the quantity through CalculateUtil.
        if (dinnerCartDB.getSv_p_sellprice() >= 0) {
            productPrice = Global.getDoubleMoney(
                    CalculateUtil.multiply(dinnerCartDB.getQuantity(), CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice())));

        } else {
            productPrice = Global.getDoubleMoney(
                    CalculateUtil.multiply(dinnerCartDB.getQuantity(), CalculateUtil.add(dinnerCartDB.getSv_p_unitprice(), dinnerCartDB.getSv_p_taste_unitprice())));
        }

        holder.tvProductPrice.parsePrice(productPrice).showSymbol("￥");
        // Pricing method 1 hides the plus/minus block and shows the formatted quantity with the
        // unit appended directly, with no space. Any other method shows the controls and hides
        // that label.
        if (dinnerCartDB.getSv_pricing_method() == 1) {
            holder.llyNum.setVisibility(View.GONE);
            holder.tvSelectUnit.setVisibility(View.VISIBLE);
            String select = Global.getDoubleString(dinnerCartDB.getQuantity()) + dinnerCartDB.getSv_p_unit();
            holder.tvSelectUnit.setText(select);
        } else {
            holder.llyNum.setVisibility(View.VISIBLE);
            holder.tvSelectUnit.setVisibility(View.GONE);
        }

        // likes is empty only when all three lists are empty, and then the label is hidden. Its
        // text is still set, so a reused row never shows stale names.
        String likes = myTaste.toString() + mySpec.toString() + myCharging.toString();
        if (TextUtils.isEmpty(likes))
            holder.tvLike.setVisibility(View.GONE);
        else
            holder.tvLike.setVisibility(View.VISIBLE);
        holder.tvLike.setText(likes);

        holder.tvName.setText(dinnerCartDB.getSv_p_name());
        holder.tvNumber.setText(Global.getDoubleString(dinnerCartDB.getQuantity()));
        // The member line appears only for a positive member unit price. It passes quantity and
        // member unit price to CalculateUtil.multiply and, unlike the line price, leaves out the
        // taste unit price.
        if (dinnerCartDB.getSv_p_member_unitprice() > 0d) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            double multiply = CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_member_unitprice());
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(multiply)).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }
        holder.view.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after rows move. mOnItemClickListener must already be set, or the tap fails
            // with a NullPointerException.
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onItemClick(v, pos);
        });
        //减号
        holder.ivMin.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onLessClick(v, pos);
        });
        //加号
        holder.ivPlus.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onAddClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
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

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Binding happens once per holder here, and the annotated fields are usable only after
            // this call.
            ButterKnife.bind(this, view);
        }
    }


    //添加
    public void setOnItemClickListener(OrderItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Only stores the position. Rows change color the next time they are bound, so the caller has
     * to trigger a rebind.
     */
    public void setItemColor(int index) {
        this.index = index;
    }


}
