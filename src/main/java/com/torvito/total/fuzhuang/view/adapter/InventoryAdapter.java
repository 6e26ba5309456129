/*
 * Shows inventory-check records in a RecyclerView, one row per DataListBean: record number,
 * operator, a friendly creation time and the product count. For records with status 1 it also
 * shows the check amount, coloured and labelled by its sign. setColor stores one highlighted
 * position in mIndex and redraws every row. Each row click is passed to the listener from
 * setOnItemClickListener along with the position the row was bound at, so that listener must be
 * set before rows can be tapped.
 */
package com.torvito.total.fuzhuang.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 库存盘点
 */
public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.ViewHolder> {
    /**
     * Rows in display order; getItemCount treats null as empty, but onBindViewHolder indexes this
     * list directly.
     */
    private List<InventoryRecord.ValuesBean.DataListBean> mList;
    private OnItemClickListener mOnItemClickListener ;
    /**
     * -1 matches no adapter position, so no row is highlighted until setColor is called.
     */
    private int mIndex = -1;

    public InventoryAdapter(List<InventoryRecord.ValuesBean.DataListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inventory_item,
                viewGroup, false);
        ViewHolder holder = new ViewHolder(mView);
        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InventoryRecord.ValuesBean.DataListBean dataBean = mList.get(i);
        viewHolder.tvInvnetoryNum.setText(dataBean.getSv_storestock_check_r_no());
        viewHolder.tvInvnetoryBoy.setText("盘点人:"+dataBean.getSv_storestock_check_r_opter());
        viewHolder.tvInvnetoryDate.setText(DateUtil.friendly_time(dataBean.getSv_creation_date()));

        // Status 1 shows the amount view; e.g. checkmoney 12.5 gives red 盈 text, 0.0 gray 平衡 and a
        // negative value green 亏 text.
        if (dataBean.getSv_storestock_check_r_status() == 1) {
            viewHolder.tvInvnetoryProfit.setVisibility(View.VISIBLE);
            // The trailing comma is there because the amount text follows in the view beside it;
            // the other branch omits it.
            viewHolder.tvInvnetoryTotal.setText("共 " + Global.getDoubleString(dataBean.getProductnum()) + " 种商品,");
            if (dataBean.getCheckmoney() > 0) {
                viewHolder.tvInvnetoryProfit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                viewHolder.tvInvnetoryProfit.setText("  盈" + Global.getDoubleString(dataBean.getCheckmoney()));
            } else if (dataBean.getCheckmoney() == 0.0) {
                viewHolder.tvInvnetoryProfit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                viewHolder.tvInvnetoryProfit.setText("  平衡");
            } else {
                viewHolder.tvInvnetoryProfit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
                viewHolder.tvInvnetoryProfit.setText("  亏" + Global.getDoubleString(dataBean.getCheckmoney()));
            }
        }
        else{
            viewHolder.tvInvnetoryTotal.setText("共 " + Global.getDoubleString(dataBean.getProductnum()) + " 种商品");
            // Hidden explicitly because a recycled holder may still show the amount from a
            // status-1 record.
            viewHolder.tvInvnetoryProfit.setVisibility(View.GONE);
        }

        // Both branches set the background so a recycled row never keeps the highlight of another
        // position.
        if (mIndex == i){
            viewHolder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        }else {
            viewHolder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        // The lambda captures i, the position at bind time; a later notifyDataSetChanged rebinds
        // rows and refreshes it.
        viewHolder.View.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, i);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces the highlighted position and redraws all rows; e.g. setColor(2) highlights row 2
     * and restores the default background on the rest.
     */
    public void setColor(int position){
        mIndex = position;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root row view, used to attach the click listener for the whole row.
         */
        View View;
        @BindView(R.id.tv_invnetory_num)
        TextView tvInvnetoryNum;
        @BindView(R.id.tv_invnetory_total)
        TextView tvInvnetoryTotal;
        @BindView(R.id.tv_invnetory_profit)
        TextView tvInvnetoryProfit;
        @BindView(R.id.tv_invnetory_boy)
        TextView tvInvnetoryBoy;
        @BindView(R.id.tv_invnetory_date)
        TextView tvInvnetoryDate;
        @BindView(R.id.llyItem)
        LinearLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields through InventoryAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
