/*
 * Shows the line items of one inventory check: serial number, name, barcode, check price, counted
 * quantity and stock before the check. A counted quantity of -1 means the item was not counted;
 * such rows show -- and hide the profit and loss view. For counted items the difference is counted
 * minus stock before, and the profit or loss is that difference times the price, computed with
 * CalculateUtil.multiply. Colours and labels then follow the sign of the difference. Row clicks go
 * to the listener from setOnItemClickListener, which must be set first.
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
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 库存盘点
 */
public class InventoryDetailAdapter extends RecyclerView.Adapter<InventoryDetailAdapter.ViewHolder> {
    private List<InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public InventoryDetailAdapter(List<InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_inventory_detail_item,
                viewGroup, false);
        ViewHolder holder = new ViewHolder(mView);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InventoryRecordDetail.ValuesBean.StoreStockCheckDetailBean dataBean = mList.get(i);

        // Serial number counts from 1, so position 0 shows 1.
        viewHolder.tvSerialNumber.setText(String.valueOf(i + 1));
        viewHolder.tvName.setText(dataBean.getSv_storestock_checkdetail_pname());
        viewHolder.tvBarCode.setText(dataBean.getSv_storestock_checkdetail_pbcode());
        viewHolder.tvPrice.setText(Global.getDoubleString(dataBean.getSv_storestock_checkdetail_checkprice()));

        double checkNum = dataBean.getSv_storestock_checkdetail_checknum();
        // -1 marks a line with no count, shown as -- instead of a number.
        viewHolder.tvCheckNum.setText(checkNum == -1 ? "--" : Global.getDoubleString(checkNum));
        viewHolder.tvStorage.setText("库存:" + Global.getDoubleString(dataBean.getSv_storestock_checkdetail_checkbeforenum()));
        // Any count above -1 is treated as counted, including 0.
        if (dataBean.getSv_storestock_checkdetail_checknum() > -1) {
            // e.g. counted 8 and stock 10 give -2; at price 15 the profit or loss shown is -30 and
            // the label reads 亏 followed by 2.
            double dif_num = checkNum - dataBean.getSv_storestock_checkdetail_checkbeforenum();
            viewHolder.tvProfitLoss.setVisibility(View.VISIBLE);
            viewHolder.tvDifNum.setText(Global.getDoubleString(dif_num));
            // The product keeps its sign, unlike the loss label below, which shows the absolute
            // value.
            viewHolder.tvProfitLoss.setText(Global.getDoubleString(CalculateUtil.multiply(dif_num, dataBean.getSv_storestock_checkdetail_checkprice())));
            if (dif_num > 0) {
                viewHolder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                viewHolder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                viewHolder.tvProfitLoss.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                viewHolder.tvDifNum.setText("盈" + Global.getDoubleString(dif_num));
            } else if (dif_num == 0.0) {
                viewHolder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                viewHolder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                viewHolder.tvProfitLoss.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                viewHolder.tvDifNum.setText("平衡");
            } else {
                viewHolder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                viewHolder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                viewHolder.tvProfitLoss.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                // The sign is dropped because the 亏 prefix already marks a loss.
                double abf = Math.abs(dif_num);
                viewHolder.tvDifNum.setText("亏" + Global.getDoubleString(abf));
            }
        } else {
            // Colours are reset and the profit view hidden so a recycled holder does not keep a
            // counted row's state.
            viewHolder.tvCheckNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            viewHolder.tvDifNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            viewHolder.tvDifNum.setText("--");
            viewHolder.tvProfitLoss.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time position i and calls the listener without a null
        // check.
        viewHolder.View.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, i);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root row view used for the row click listener.
         */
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

        /**
         * ButterKnife.bind fills the annotated fields through
         * InventoryDetailAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
