/*
 * Shows the RetailCartDB cart rows of a self-service order in a RecyclerView, one row per entry,
 * with name, quantity, selling and total price, an optional discount label and minus/plus
 * controls. The list given to the constructor or to setData is read on every bind, and
 * setItemColor picks one row to highlight. Every tap is forwarded by row position to the
 * TableOrderItemClickListener, which has no null check and so must be set before the first tap.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseAdapterSlideInLeft;

import java.util.List;

public class SelfRetailOrderAdapter extends BaseAdapterSlideInLeft<SelfRetailOrderAdapter.ViewHolder> {
    private List<RetailCartDB> mList;
    private TableOrderItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until
     * setItemColor is called.
     */
    private int index = -1;

    public SelfRetailOrderAdapter(List<RetailCartDB> mList) {
        this.mList = mList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_self_order_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts below assume every holder passed in was created by this adapter's
        // onCreateViewHolder.
        RetailCartDB retailCartDB = mList.get(position);

        // Both branches set the background, so a recycled holder never keeps the highlight of the
        // row it showed before.
        if (index == position) {
            ((ViewHolder) holder).llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            ((ViewHolder) holder).llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        ((ViewHolder) holder).tvName.setText(retailCartDB.getSv_p_name());
        ((ViewHolder) holder).tvNumber.setText(Global.getDoubleString(retailCartDB.getQuantity()));
        double num = CalculateUtil.multiply(retailCartDB.getQuantity(), retailCartDB.getSv_p_sellprice());
        ((ViewHolder) holder).tvMoney.setText(Global.getDoubleMoney(retailCartDB.getSv_p_sellprice()));
        ((ViewHolder) holder).tvTotalPrice.setText(Global.getDoubleMoney(num));

        UIUtils.setImg(retailCartDB.getSv_p_images(), ((ViewHolder) holder).ivProductImg);
        // The discount is the gap between unit price and selling price times quantity. If multiply
        // and sub return product and difference, a unit price of 10, a selling price of 8 and a
        // quantity of 3 give (10 - 8) * 3 = 6, shown after 优惠￥. A selling price at or above the
        // unit price gives zero or less and hides the label.
        double unitPrice = CalculateUtil.multiply(CalculateUtil.sub(retailCartDB.getSv_p_unitprice(), retailCartDB.getSv_p_sellprice()), retailCartDB.getQuantity());
        if (unitPrice > 0) {
            ((ViewHolder) holder).tvDiscountedPrice.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvDiscountedPrice.setText("优惠￥" + Global.getDoubleMoney(unitPrice));
        } else {
            ((ViewHolder) holder).tvDiscountedPrice.setVisibility(View.GONE);
        }

        ((ViewHolder) holder).tv_select_unit.setVisibility(View.GONE);
        ((ViewHolder) holder).llyNum.setVisibility(View.VISIBLE);
        ((ViewHolder) holder).View.setOnClickListener(view -> {
            // Only the whole-row tap is filtered through NoDoubleClickUtils; minus, plus and
            // quantity taps reach the listener on every click.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The position is read when the tap happens, not captured at bind time, so the
                // listener gets the row's current layout position even after items have shifted.
                int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(view, position1);
            }
        });
        ((ViewHolder) holder).ivMin.setOnClickListener(view -> {
            int position12 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, position12);
        });
        ((ViewHolder) holder).ivPlus.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, position1);
        });
        ((ViewHolder) holder).tvNumber.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onNumberClick(view, position1);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<RetailCartDB> mList) {
        // The caller's list reference is kept as given, and notifyDataSetChanged rebinds all
        // visible rows.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TableOrderItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public void setItemColor(int position) {
        // Only stores the index; rows change colour on their next bind, so the caller must refresh
        // the adapter for the highlight to appear.
        this.index = position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, used for the whole-row click listener.
         */
        View View;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tv_unit_price)
        TextView tvMoney;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_select_unit)
        TextView tv_select_unit;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.tv_discounted_price)
        TextView tvDiscountedPrice;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            // Fills the @BindView fields through SelfRetailOrderAdapter$ViewHolder_ViewBinding;
            // this must happen before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
