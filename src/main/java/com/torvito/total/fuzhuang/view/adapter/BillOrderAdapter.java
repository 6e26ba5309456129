/*
 * Lists the order's cart lines with name, spec, quantity, line price, member unit price and stock,
 * plus minus and plus icons for changing the quantity. Each tap on the row or on either icon is
 * reported to the OrderItemClickListener with the row's current layout position, and the listener
 * decides what changes. setData swaps the list and refreshes it at once, while setItemColor only
 * records which row to highlight until the next rebind.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class BillOrderAdapter extends RecyclerView.Adapter<BillOrderAdapter.ViewHolder> {

    private List<FzCartDB> mList;
    private OrderItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row starts out highlighted.
     */
    private int index = -1;

    public BillOrderAdapter(List<FzCartDB> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_order_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
          FzCartDB db = mList.get(position);
        // The highlighted row gets a plain colour and the others get a drawable; both branches set
        // the background, so a reused holder drops any old highlight.
        if (index == position) {
            holder.rlyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.rlyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.tvName.setText(db.getSv_p_name());

        //SKU
        if (db.getSv_p_specs_size() != null && !db.getSv_p_specs_size().isEmpty()) {
            // When a size is present the spec reads colour and then size, as in "Red,L", which is
            // the reverse of the order used by the bill clearing list.
            String sku = db.getSv_p_specs_color() + "," + db.getSv_p_specs_size();

            holder.tvLike.setText(sku); //规格
        } else {
            // Without a size only the colour is shown, passed through StringUtil.getNotNullString.
            holder.tvLike.setText(StringUtil.getNotNullString(db.getSv_p_specs_color()));
        }

        holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()));

        // The price shown is the line total at the unit price, for example 3 × 25 = 75.
        String productPrice = Global.getDoubleMoney(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()));
        holder.tvProductPrice.parsePrice(productPrice).showSymbol("￥");

        if (db.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            // Multiplying by 1.0 keeps this a per-unit member price rather than a line total, so a
            // member price of 30 shows as 30 whatever the quantity.
            String vipPrice = Global.getDoubleMoney(CalculateUtil.multiply(1.0, db.getSv_p_member_unitprice()));
            holder.tvVipPrice.parsePrice(vipPrice).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });

        // Minus and plus only report the tap, and changing the quantity and refreshing the list
        // are left to the listener.
        holder.ivMin.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, pos);
        });

        holder.ivPlus.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, pos);
        });

        holder.tvSvPStorage.setText(Global.getDoubleString(db.getSv_p_storage()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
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
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Replaces the backing list and repaints every row; the highlighted index is left as it was.
     */
    public void setData(List<FzCartDB> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OrderItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setItemColor(int index) {
        this.index = index;
    }
}
