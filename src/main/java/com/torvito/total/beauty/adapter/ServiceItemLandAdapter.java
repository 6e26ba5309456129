/*
 * Shows a list of ServiceDB entries as table rows. Each row has a one-based serial number, name,
 * total price, quantity, gift count and validity period with its unit. A tap on the row reaches
 * one OnServiceCarItemClickListener with the row position, and so does a tap on the delete icon.
 * The listener has no null check, so setOnItemClickListener must be called before any row can be
 * tapped.
 */
package com.torvito.total.beauty.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.myinterface.OnServiceCarItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class ServiceItemLandAdapter extends RecyclerView.Adapter<ServiceItemLandAdapter.ViewHolder> {

    /**
     * The list is kept by reference, so changes the caller makes show once the adapter is
     * notified. A null list gives zero rows.
     */
    private List<ServiceDB> mList;
    private OnServiceCarItemClickListener mOnItemClickListener;

    //用来传输数据给适配器的
    public ServiceItemLandAdapter(List<ServiceDB> list) {
        mList = list;
    }

    public ServiceItemLandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int wiewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_service_detail_item_land, parent, false);
        ServiceItemLandAdapter.ViewHolder viewHolder = new ServiceItemLandAdapter.ViewHolder(view);
        return viewHolder;
    }

    //绑定每一个子项的数据
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceDB fruit = mList.get(position);
        // Positions start at zero, so the first row shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.tvNameBarCode.setText(fruit.getSv_p_name());
        // The total is the quantity times the card unit price, worked out by
        // CalculateUtil.multiply and then formatted as money.
        double total = CalculateUtil.multiply(fruit.getQuantity(), fruit.getCard_unitprice());
        holder.tvPrice.setText(Global.getDoubleMoney(total));
        // The cast drops any fraction, so a quantity of 2.7 shows as "2".
        holder.tvGoodsNum.setText((int) fruit.getQuantity() + "");
        holder.tvGiveCount.setText(fruit.getPresent() + "");
        // date_type picks the unit: 3 means years, 2 means months, and any other value means days.
        // For example, youxiaoqi 6 with type 2 reads "6月".
        if (fruit.getDate_type() == 3) {
            holder.tvYouxiaoqi.setText(fruit.getYouxiaoqi() + "年");
        } else if (fruit.getDate_type() == 2) {
            holder.tvYouxiaoqi.setText(fruit.getYouxiaoqi() + "月");
        } else {
            holder.tvYouxiaoqi.setText(fruit.getYouxiaoqi() + "天");
        }

        // The lambda keeps the position it had at bind time.
        holder.View.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));

        holder.imgDelete.setOnClickListener(view -> mOnItemClickListener.onItemDeleteClick(view, position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //内部类 用于缓存子项的
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the whole row view, which is the click target for the row.
         */
        View View;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tv_name_barCode)
        TextView tvNameBarCode;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_give_count)
        TextView tvGiveCount;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(final View view) {
            super(view);
            View = view;
            // Fills the @BindView fields below from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener. Both click lambdas read this field when the tap happens, so
     * rows that are already bound also use the new listener.
     */
    public void setOnItemClickListener(OnServiceCarItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
