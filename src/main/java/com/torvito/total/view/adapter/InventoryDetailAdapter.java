/*
 * Binds each stock-check detail record from a server result into adapter_inventory_detail_item,
 * the same layout InventoryPopAdapter uses for the local check list. For a checked item, the row
 * works out the difference as the checked count minus the count before the check. It prices that
 * difference at the check price and colours the count, difference and amount together by the sign.
 * Taps go to an OnItemClickListener set after construction; if none is set, taps do nothing.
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
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 盘点记录详情：每行一件商品的盘点数、盘点前库存、差异（盈/亏/平衡）和盈亏金额。
 * 盘点数为 -1 的商品还没盘，显示 "--"。
 */
public class InventoryDetailAdapter extends RecyclerView.Adapter<InventoryDetailAdapter.ViewHolder> {
    private List<InventoryRecordDetail.DataBean.StoreStockCheckDetailBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public InventoryDetailAdapter(List<InventoryRecordDetail.DataBean.StoreStockCheckDetailBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_inventory_detail_item,
                viewGroup, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InventoryRecordDetail.DataBean.StoreStockCheckDetailBean dataBean = mList.get(i);

        // Serial numbers start at 1, so position 0 shows "1".
        viewHolder.tvSerialNumber.setText(String.valueOf(i + 1));
        viewHolder.tvName.setText(dataBean.getSv_storestock_checkdetail_pname());
        viewHolder.tvBarCode.setText(dataBean.getSv_storestock_checkdetail_pbcode());
        viewHolder.tvPrice.setText(Global.getDoubleString(dataBean.getSv_storestock_checkdetail_checkprice()));

        double checkNum = dataBean.getSv_storestock_checkdetail_checknum();
        // -1 marks an unchecked item. The test below uses > -1, so any negative count is also
        // treated as unchecked.
        viewHolder.tvCheckNum.setText(checkNum == -1 ? "--" : Global.getDoubleString(checkNum));
        viewHolder.tvStorage.setText("库存:" + Global.getDoubleString(dataBean.getSv_storestock_checkdetail_checkbeforenum()));
        if (checkNum > -1) {
            // Example: a checked count of 8, a count of 10 before the check and a price of 3.5
            // give dif_num -2. The row shows 亏 with 2 and an amount of -2 × 3.5 = -7, all in
            // green.
            double dif_num = checkNum - dataBean.getSv_storestock_checkdetail_checkbeforenum();
            // Visibility is set back to VISIBLE because a recycled holder may have had the amount
            // hidden by the unchecked branch.
            viewHolder.tvProfitLoss.setVisibility(View.VISIBLE);
            // The amount keeps its sign: positive for a surplus, negative for a shortfall.
            viewHolder.tvProfitLoss.setText(Global.getDoubleString(CalculateUtil.multiply(dif_num, dataBean.getSv_storestock_checkdetail_checkprice())));
            int color;
            if (dif_num > 0) {
                color = R.color.red;
                viewHolder.tvDifNum.setText("盈" + Global.getDoubleString(dif_num));
            } else if (dif_num == 0.0) {
                color = R.color.textColorGray;
                viewHolder.tvDifNum.setText("平衡");
            } else {
                color = R.color.wechat_green;
                viewHolder.tvDifNum.setText("亏" + Global.getDoubleString(Math.abs(dif_num)));
            }
            // One colour is applied to all three texts, so the count, difference and amount always
            // match.
            int c = MyApplication.getInstance().getResources().getColor(color);
            viewHolder.tvCheckNum.setTextColor(c);
            viewHolder.tvDifNum.setTextColor(c);
            viewHolder.tvProfitLoss.setTextColor(c);
        } else {
            int gray = MyApplication.getInstance().getResources().getColor(R.color.textColorGray);
            viewHolder.tvCheckNum.setTextColor(gray);
            viewHolder.tvDifNum.setTextColor(gray);
            viewHolder.tvDifNum.setText("--");
            viewHolder.tvProfitLoss.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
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
