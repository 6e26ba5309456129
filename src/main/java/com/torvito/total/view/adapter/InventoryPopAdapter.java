/*
 * Renders the local check list, held as InventoryDB records, in the same row layout as the server
 * check detail. Each row compares actual_inventory with sv_p_storage and prices the difference at
 * sv_p_unitprice. A single InventoryOrderClickListener receives both gestures, each with the row's
 * current adapter position. A tap reports onItemClick and a long press reports onDeleteClick. The
 * list is held by reference, so the caller edits or removes records and then notifies.
 */
package com.torvito.total.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.InventoryOrderClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 盘点清单（本地 InventoryDB）：每行商品的实盘数与库存、盈亏数量和盈亏金额；
 * 点击一行改数量，长按删除。实盘数为 -1 表示还没盘。
 */
public class InventoryPopAdapter extends RecyclerView.Adapter<InventoryPopAdapter.ViewHolder> {
    private List<InventoryDB> mList;
    private InventoryOrderClickListener mOnItemClickListener;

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
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InventoryDB inventoryDB = mList.get(position);
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.tvName.setText(inventoryDB.getSv_p_name());
        holder.tvBarCode.setText(inventoryDB.getSv_p_barcode());
        holder.tvPrice.setText(Global.getDoubleString(inventoryDB.getSv_p_unitprice()));
        double actual_inventory = inventoryDB.getActual_inventory();
        // -1 is the unchecked marker. Any value above -1, including 0, counts as checked.
        holder.tvCheckNum.setText(actual_inventory == -1 ? "--" : Global.getDoubleString(actual_inventory));
        holder.tvStorage.setText("库存:" + Global.getDoubleString(inventoryDB.getSv_p_storage()));

        if (actual_inventory > -1) {
            // Example: an actual count of 12, storage of 10 and a unit price of 5 give dif 2. The
            // row shows 盈 with 2 in red and an amount of 10.
            double dif = actual_inventory - inventoryDB.getSv_p_storage();
            holder.tvProfitLoss.setVisibility(View.VISIBLE);
            holder.tvProfitLoss.setText(Global.getDoubleString(CalculateUtil.multiply(dif, inventoryDB.getSv_p_unitprice())));
            int color;
            if (dif > 0) {
                //盈
                color = R.color.red;
                holder.tvDifNum.setText("盈" + Global.getDoubleString(dif));
            } else if (dif == 0) {
                //平衡
                color = R.color.textColorGray;
                holder.tvDifNum.setText("平衡");
            } else {
                //亏
                color = R.color.wechat_green;
                holder.tvDifNum.setText("亏" + Global.getDoubleString(Math.abs(dif)));
            }
            int c = MyApplication.getInstance().getResources().getColor(color);
            holder.tvCheckNum.setTextColor(c);
            holder.tvDifNum.setTextColor(c);
            holder.tvProfitLoss.setTextColor(c);
        } else {
            // Colours are reset and the amount is hidden, so a holder recycled from a checked row
            // doesn't carry those over.
            int gray = MyApplication.getInstance().getResources().getColor(R.color.textColorGray);
            holder.tvCheckNum.setTextColor(gray);
            holder.tvDifNum.setTextColor(gray);
            holder.tvDifNum.setText("--");
            holder.tvProfitLoss.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
        // Returning true consumes the long press, so no ordinary tap fires after it, even when no
        // listener is set.
        holder.itemView.setOnLongClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onDeleteClick(view, holder.getAdapterPosition());
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * The lambdas read this field at tap time, so rows bound before this call still reach the new
     * listener.
     */
    public void setOnItemClickListener(InventoryOrderClickListener listener) {
        mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSerialNumber;
        TextView tvName;
        TextView tvBarCode;
        TextView tvPrice;
        TextView tvCheckNum;
        TextView tvStorage;
        TextView tvDifNum;
        TextView tvProfitLoss;

        ViewHolder(View view) {
            super(view);
            tvSerialNumber = view.findViewById(R.id.tv_serial_number);
            tvName = view.findViewById(R.id.tv_name);
            tvBarCode = view.findViewById(R.id.tv_barCode);
            tvPrice = view.findViewById(R.id.tv_price);
            tvCheckNum = view.findViewById(R.id.tv_check_num);
            tvStorage = view.findViewById(R.id.tv_storage);
            tvDifNum = view.findViewById(R.id.tv_dif_num);
            tvProfitLoss = view.findViewById(R.id.tv_profit_loss);
        }
    }
}
