/*
 * Lists the FzWholesaleDB lines of the current wholesale order, showing the product name, colour
 * and size text, quantity and line total. One row can be highlighted through setItemColor. Taps on
 * a row, its minus icon or its plus icon are passed to the OrderItemClickListener with the row's
 * layout position. The adapter never changes quantities itself: the caller updates the data and
 * hands over a new list with setData, which redraws every row.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;

import java.util.List;

/**
 * 批发点单商品显示
 */

public class WholesaleOrderAdapter extends RecyclerView.Adapter<WholesaleOrderAdapter.ViewHolder> {
    private List<FzWholesaleDB> mList;

    private OrderItemClickListener mOnItemClickListener;//声明自定义的接口
    /**
     * -1 matches no position, so no row is highlighted until setItemColor stores an index.
     */
    private int index = -1;

    public WholesaleOrderAdapter(List<FzWholesaleDB> list) {
        this.mList = list;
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
        @BindView(R.id.rly_item)
        RelativeLayout rlyItem;

        View View;

        ViewHolder(View view) {

            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FzWholesaleDB temp = this.mList.get(position);
        // The two branches set the background both ways, so a recycled holder never keeps an old
        // highlight.
        if (index == position) {
            holder.rlyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.rlyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        holder.tvName.setText(temp.getSv_p_name());
        // Without a size only the colour is shown, with null turned into a non-null string; with a
        // size both are joined, e.g. "Red,XL", with a null colour likewise turned into a
        // non-null string.
        if (temp.getSv_p_specs_size() == null || temp.getSv_p_specs_size().isEmpty()) {
            holder.tvLike.setText(StringUtil.getNotNullString(temp.getSv_p_specs_color()));
        } else {
            String property = StringUtil.getNotNullString(temp.getSv_p_specs_color()) + "," + temp.getSv_p_specs_size();
            holder.tvLike.setText(property);
        }
        // The quantity is a double, so fractional amounts can be shown. It is formatted by
        // Global.getDoubleString.
        holder.tvNumber.setText(Global.getDoubleString(temp.getQuantity()));

        //商品价格
        String price = Global.getDoubleMoney(CalculateUtil.multiply(temp.getQuantity(), temp.getSv_p_sellprice()));
        // The price is the line total, quantity times sell price, worked out by
        // CalculateUtil.multiply. For example, 3 × 12.5 gives 37.5, which is then formatted as
        // money and shown with a ￥ sign.
        holder.tvProductPrice.parsePrice(price).showSymbol("￥");

        //设置会员价
        if (temp.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            // The member price is a unit price multiplied by 1.0, not by the quantity, so it does
            // not scale with the count.
            String priceVip = Global.getDoubleMoney(CalculateUtil.multiply(1.0, temp.getSv_p_member_unitprice()));
            holder.tvVipPrice.parsePrice(priceVip).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }
        //不需要显示会员价
        holder.tvVipPrice.setVisibility(View.GONE);

        // New listeners are set on every bind. Each one reads the layout position when tapped, so
        // it reports the row's current place.
        holder.View.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);
        });

        holder.ivMin.setOnClickListener(v -> {

            int position12 = holder.getLayoutPosition();
            // The minus tap only reports the position. Lowering the quantity and refreshing the
            // list are left to the listener.
            mOnItemClickListener.onLessClick(v, position12);
        });

        holder.ivPlus.setOnClickListener(v -> {
            int position13 = holder.getLayoutPosition();
            // Like minus, the plus tap only reports the position. The listener is expected to
            // raise the quantity and call setData.
            mOnItemClickListener.onAddClick(v, position13);

        });
    }

    @Override
    public WholesaleOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_order_item,
                parent, false);
        return new WholesaleOrderAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //申请更新方法
    public void setData(List<FzWholesaleDB> list) {
        this.mList = list;
        // notifyDataSetChanged rebinds every row, which also applies a highlight index set earlier
        // with setItemColor.
        notifyDataSetChanged();
    }


    //为item中的子项设置点击监听事件
    public void setOnItemClickListener(OrderItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    //设置选中颜色
    public void setItemColor(int i) {
        // Only stores the index; the caller must refresh the list (for example through setData)
        // before the new highlight appears.
        this.index = i;
    }

}
