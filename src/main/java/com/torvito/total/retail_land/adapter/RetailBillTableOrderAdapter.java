/*
 * Lists retail cart lines (RetailCartDB) in a RecyclerView. Each row shows the barcode, name, spec
 * text, quantity, line total, member price and discount. The line total and discount depend on
 * whether the sell price is negative. Taps on the row, the minus and plus icons and the quantity
 * text each report the row's current layout position to a different callback on the
 * TableOrderItemClickListener, which decides what changes. setData swaps the list and redraws.
 * setItemColor only stores the highlight index, so it takes effect on the next bind.
 */
package com.torvito.total.retail_land.adapter;

import android.content.Context;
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

import java.util.List;

public class RetailBillTableOrderAdapter extends RecyclerView.Adapter<RetailBillTableOrderAdapter.ViewHolder> {

    /**
     * Backing rows. setData replaces this reference instead of copying it.
     */
    private List<RetailCartDB> retailCartDBList;
    private TableOrderItemClickListener mOnItemClickListener;

    public RetailBillTableOrderAdapter(List<RetailCartDB> retailCartDBList) {
        this.retailCartDBList = retailCartDBList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_fz_table_order_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RetailCartDB db = retailCartDBList.get(position);
        holder.tvCode.setText(db.getSv_p_barcode());
        holder.tvName.setText(db.getSv_p_name());

        // The spec line shows "color,size" only when the size is non-empty. Otherwise the color is
        // still set as text, but the view is hidden.
        if (db.getSv_p_specs_size() != null && !db.getSv_p_specs_size().isEmpty()) {
            holder.tvLike.setText(db.getSv_p_specs_color() + "," + db.getSv_p_specs_size());
            holder.tvLike.setVisibility(View.VISIBLE);
        } else {
            holder.tvLike.setText(db.getSv_p_specs_color() + "");
            holder.tvLike.setVisibility(View.GONE);
        }

        holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()));

        // Line total is quantity times sell price, for example 3 × 8 = 24. A negative sell price
        // falls back to the unit price.
        if (db.getSv_p_sellprice() >= 0) {
            holder.tvMoney.setText(Global.getDoubleString(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice())));
        } else {
            holder.tvMoney.setText(Global.getDoubleString(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice())));
        }

        // The member price is shown per unit, not multiplied by quantity, and only when it is
        // above zero.
        if (db.getSv_p_member_unitprice() > 0) {
            holder.llyVip.setVisibility(View.VISIBLE);
            holder.tvVipPrice.setText(Global.getDoubleString(CalculateUtil.multiply(1, db.getSv_p_member_unitprice())));
        } else {
            holder.llyVip.setVisibility(View.GONE);
        }

        // Highlighted rows get a solid color, and all others get item_bg back, so recycled rows
        // lose an old highlight.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().
                    getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.item_bg));
        }

        // 优惠金额 = (原价 - 售价) * 数量
        double discounted_price;
        // Discount is (unit price - sell price) * quantity, e.g. (10 - 8) * 3 = 6 shows "优惠￥6". It
        // is shown only when above zero; a negative sell price gives no saving.
        discounted_price = db.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(db.getSv_p_unitprice(),db.getSv_p_sellprice()), db.getQuantity()) : 0;
        if (discounted_price > 0) {
            holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountedPrice.setText("优惠￥" + Global.getDoubleString(discounted_price));
        } else {
            holder.tvDiscountedPrice.setVisibility(View.GONE);
        }


        // Only the whole-row tap is filtered through NoDoubleClickUtils. The minus, plus and
        // quantity taps fire on every click.
        holder.View.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()){
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
        }});
        // Each button reads the layout position at tap time, so the callback gets the row's
        // current index even if rows have moved since binding.
        holder.ivMin.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, position1);
        });
        holder.ivPlus.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, position1);
        });
        holder.tvNumber.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(view, position1);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return retailCartDBList == null ? 0 : retailCartDBList.size();
    }

    public void setData(List<RetailCartDB> mList) {
        this.retailCartDBList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TableOrderItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Position of the highlighted row. The default -1 matches no row.
     */
    private int index = -1;

    /**
     * No refresh happens here. The caller must notify the adapter, or call setData, before the new
     * highlight appears.
     */
    public void setItemColor(int select) {
        index = select;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, used as the whole-item click target.
         */
        View View;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvNumber)
        TextView tvNumber;//选择数量
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.tv_select_unit)
        TextView tv_select_unit;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.llyVip)
        LinearLayout llyVip;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_discounted_price)
        TextView tvDiscountedPrice;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }
}
