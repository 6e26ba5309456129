/*
 * Adapts a list of stock-check order records to RecyclerView rows showing order number, operator,
 * friendly creation time and a status name whose color depends on the numeric status. Rows are
 * inflated from kupd_list_item and their fields are bound by ButterKnife in the holder
 * constructor. Each bind captures its position in a click lambda that forwards to the listener set
 * through setOnItemClickListener.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.PDPHListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;

import java.util.List;

public class InventoryByPDPHAdapter extends RecyclerView.Adapter<InventoryByPDPHAdapter.ViewHolder> {

    private List<PDPHListBean.DataBean.ListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public InventoryByPDPHAdapter(List<PDPHListBean.DataBean.ListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kupd_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PDPHListBean.DataBean.ListBean bean = mList.get(position);
        holder.tvOrderType.setText("盘点单号  ");
        holder.tvInvnetoryNum.setText(bean.getSv_storestock_check_r_no());
        final String pandian = "盘点人  " + bean.getSv_storestock_check_r_opter();
        holder.tvInvnetoryBoy.setText(pandian);

        // Unlike the operator line above, the date is shown without a text prefix.
        final String pandianDate = DateUtil.friendly_time(bean.getSv_creation_date());
        holder.tvInvnetoryDate.setText(pandianDate);

        holder.tvInvnetoryStatus.setText(bean.getSv_storestock_check_r_status_name());
        // Status 1 is green, 3 is red and any other value gray; the color is set in every branch
        // so a recycled row never keeps the previous record's color.
        if (bean.getSv_storestock_check_r_status() == 1) {
            holder.tvInvnetoryStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
        } else if (bean.getSv_storestock_check_r_status() == 3) {
            holder.tvInvnetoryStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
        }else{
            holder.tvInvnetoryStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }

        // No null check here: the listener has to be registered before the first tap.
        holder.rootView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(v, position);
        });
    }


    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_invnetory_num)
        TextView tvInvnetoryNum;
        @BindView(R.id.tv_invnetory_status)
        TextView tvInvnetoryStatus;
        @BindView(R.id.tv_invnetory_boy)
        TextView tvInvnetoryBoy;
        @BindView(R.id.tv_invnetory_date)
        TextView tvInvnetoryDate;
        @BindView(R.id.llyItem)
        LinearLayout llyItem;

        View rootView;

        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The click lambdas read this field when they run, so a listener set here applies to rows
     * already bound as well as later ones.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
