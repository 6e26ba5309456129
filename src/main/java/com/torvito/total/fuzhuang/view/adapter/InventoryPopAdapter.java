/*
 * Shows InventoryDB items in a RecyclerView, one row each, with serial number, name, barcode, unit
 * price, counted quantity, stock, the count difference and the value of that difference. An actual
 * inventory of -1 marks an item that has not been counted: such a row shows dashes in gray and
 * hides the value field. Counted rows are colored red for a surplus, gray for a match and green
 * for a shortfall. Taps and long presses go to the listener given to setOnItemClickListener, so it
 * needs to be set before rows are touched.
 */
package com.torvito.total.fuzhuang.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class InventoryPopAdapter extends RecyclerView.Adapter<InventoryPopAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so later changes to it appear after a notify call.
     */
    private List<InventoryDB> mList;
    private OnInventoryCarItemClickListener mOnItemClickListener;


    public InventoryPopAdapter(List<InventoryDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inventory_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final InventoryDB inventoryDB = mList.get(position);
        // Serial numbers start at 1, so position 0 shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.tvName.setText(inventoryDB.getSv_p_name());
        holder.tvBarCode.setText(inventoryDB.getSv_p_barcode());
        holder.tvPrice.setText(Global.getDoubleString(inventoryDB.getSv_p_unitprice()));
        final double actual_inventory = inventoryDB.getActual_inventory();
        // -1 is the not-counted marker and shows as "--" instead of a number.
        holder.tvCheckNum.setText(actual_inventory == -1 ? "--" : Global.getDoubleString(actual_inventory));
        holder.tvStorage.setText("库存:" + Global.getDoubleString(inventoryDB.getSv_p_storage()));

        // Any value above -1 counts as counted, including 0, so an item counted as empty still
        // gets a difference.
        if(inventoryDB.getActual_inventory() > -1){
            // Counted minus stock: counted 8, stock 10 and price 5 give dif -2 and a value of -10
            // in green, with the difference shown as 亏 followed by 2.
            final double dif = actual_inventory - inventoryDB.getSv_p_storage();
            holder.tvProfitLoss.setVisibility(View.VISIBLE);
            holder.tvProfitLoss.setText(Global.getDoubleString(CalculateUtil.multiply(dif,inventoryDB.getSv_p_unitprice())));

            // Each branch sets all three text colors because holders are recycled and would
            // otherwise keep the colors of an earlier row.
            if (dif > 0) {
                //盈
                holder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                holder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                holder.tvProfitLoss.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                holder.tvDifNum.setText("盈" + Global.getDoubleString(dif));
            } else if(dif == 0){
                //平衡
                holder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.tvProfitLoss.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                holder.tvDifNum.setText("平衡");
            }else{
                //亏
                holder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                holder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                holder.tvProfitLoss.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                holder.tvDifNum.setText("亏" + Global.getDoubleString(Math.abs(dif)));
            }
        }else{
            // Only tvCheckNum and tvDifNum are reset here; tvProfitLoss is hidden instead, so its
            // old color does not matter.
            holder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.tvDifNum.setText("--");
            holder.tvProfitLoss.setVisibility(View.GONE);
        }

        // The listener gets the position captured at bind time, not a position read when the tap
        // happens.
        holder.View.setOnClickListener(view ->
                mOnItemClickListener.onItemClick(view,position));
        holder.View.setOnLongClickListener(view -> {
            mOnItemClickListener.onItemLongClick(view,position);
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnInventoryCarItemClickListener listener) {
        mOnItemClickListener = listener;

    }


    /**
     * View holds the root item view, which carries the click handlers; the TextViews are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_barCode)
        TextView tvBarCode;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_check_num)
        TextView tvCheckNum;
        @BindView(R.id.tv_storage)
        TextView tvStorage;
        @BindView(R.id.tv_dif_num)
        TextView tvDifNum;
        @BindView(R.id.tv_profit_loss)
        TextView tvProfitLoss;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Binding runs after super and the View assignment, so every field is set before the
            // holder is returned to onCreateViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
