/*
 * Shows a list of ServiceDB entries as numbered rows in a RecyclerView and reports taps and long
 * presses on a row to a listener. onCreateViewHolder inflates the row layout, and the ViewHolder
 * binds its views with ButterKnife. onBindViewHolder then fills those views from the list item at
 * that position. The listener must be set through setOnItemClickListener before a row is tapped,
 * because the click lambdas call it directly.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class ServicePopAdapter extends RecyclerView.Adapter<ServicePopAdapter.ViewHolder> {

    private List<ServiceDB> mList;
    private OnInventoryCarItemClickListener mOnItemClickListener;

    public ServicePopAdapter(List<ServiceDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceDB item = mList.get(position);
        // Row numbers start at 1, so the item at position 0 shows 1.
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.tvNameBarCode.setText(item.getSv_p_name());
        // The price column shows the line total, quantity times card unit price; for example, 3
        // times 10.0 gives 30.0 before it is formatted as money.
        double unitprice = CalculateUtil.multiply(item.getQuantity(), item.getCard_unitprice());
        holder.tvPrice.setText(Global.getDoubleMoney(unitprice));
        // The int cast drops any fractional part of the quantity, so 2.5 would show as 2, and
        // appending an empty string turns the number into text.
        holder.tvGoodsNum.setText((int) item.getQuantity() + "");
        holder.tvGiveCount.setText(item.getPresent() + "");
        // Date_type 3, 2 and 1 add a year, month or day suffix; any other value clears the text
        // so a recycled row does not carry it over from an earlier item.
        if(item.getDate_type() == 3){
            holder.tvYouxiaoqi.setText(item.getYouxiaoqi() + "年");
        } else if(item.getDate_type() == 2){
            holder.tvYouxiaoqi.setText(item.getYouxiaoqi() + "月");
        }else if(item.getDate_type() == 1){
            holder.tvYouxiaoqi.setText(item.getYouxiaoqi() + "天");
        } else {
            holder.tvYouxiaoqi.setText("");
        }

        // Both lambdas capture the position passed to this bind, and that is the index the
        // listener receives.
        holder.View.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));

        holder.View.setOnLongClickListener(v -> {
            mOnItemClickListener.onItemLongClick(v, position);
            // Returning true marks the long press as consumed, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnInventoryCarItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
