/*
 * Shows the lines of a wholesale retail order in a RecyclerView, each with product name, barcode,
 * quantity and a subtotal computed from quantity and sell price. The owner supplies the list
 * through the constructor or setData and registers a RetailOrderClickListener for row and delete
 * taps. setItemColor marks one row as highlighted, and onBindViewHolder reads that mark to pick
 * the row background.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.myinterface.RetailOrderClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class WholeRetailOrderAdapter extends RecyclerView.Adapter<WholeRetailOrderAdapter.ViewHolder> {
    private List<FzWholesaleDB> mList;
    private RetailOrderClickListener mOnItemClickListener;//单击事件
    /**
     * Position of the highlighted row. -1 matches no position, so by default every row uses the
     * normal background.
     */
    private int index = -1;

    public WholeRetailOrderAdapter(List<FzWholesaleDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public WholeRetailOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_retail_order_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WholeRetailOrderAdapter.ViewHolder holder, int position) {
        FzWholesaleDB bean = mList.get(position);
        // The background is set in both branches because a recycled holder keeps whatever
        // background its previous row left.
        if (index == position) {
            holder.rlyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.rlyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.tvName.setText(bean.getSv_p_name());
        holder.tvLike.setText(bean.getSv_p_barcode());
        // Rows flagged 1 show the formatted quantity followed by the unit text. Every other flag
        // value shows the bare formatted quantity.
        if (bean.getIsWeight() == 1) {
            holder.tvNumber.setText(Global.getDoubleString(bean.getQuantity()) + bean.getSv_p_unit());
        } else {
            holder.tvNumber.setText(Global.getDoubleString(bean.getQuantity()));
        }
        //优惠后总价
        double subtotal = CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_sellprice());
        // The subtotal is CalculateUtil.multiply of quantity and sell price. It is formatted as
        // money and prefixed with the ￥ sign.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(subtotal)).showSymbol("￥");

        // The member price view is hidden on every bind, so this list never shows it.
        holder.tvVipPrice.setVisibility(View.GONE);
        //item点击事件
        holder.View.setOnClickListener(view -> {
            // The position is read at click time rather than captured during the bind, so a tap
            // reports the row's current layout position.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, pos);
        });
        //删除点击事件
        holder.ivDelete.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onDeleteClick(view, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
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
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.rly_item)
        RelativeLayout rlyItem;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        /**
         * Root view of the row, kept so the row tap listener can be attached to it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    //刷新数据
    public void setData(List<FzWholesaleDB> list) {
        this.mList = list;
        // Every visible row is rebound, which also reapplies the highlight from index.
        notifyDataSetChanged();
    }

    //单击事件
    public void setOnItemClickListener(RetailOrderClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only records the index. The new background appears once that row is bound again, for
     * instance after setData.
     */
    public void setItemColor(int position) {
        index = position;
    }
}
