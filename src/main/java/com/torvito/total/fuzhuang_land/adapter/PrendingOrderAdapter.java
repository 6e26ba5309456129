/*
 * Lists pending orders, each row showing its order number with the last four characters in red and
 * a relative time from DateUtil.friendly_time. The owner supplies the list and registers a click
 * listener. It marks one row by calling setItemColor with a position, which stores it in mIndex
 * and redraws every row. Clicks pass the holder's current layout position to the listener.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;

import java.util.List;

/**
 * 挂单列表
 */

public class PrendingOrderAdapter extends RecyclerView.Adapter<PrendingOrderAdapter.ViewHolder> {

    /**
     * -1 matches no row, so no order is marked until setItemColor is called.
     */
    private int mIndex = -1;

    private List<GuaDanList.ValuesBean.DataListBean> mList;

    public PrendingOrderAdapter(List<GuaDanList.ValuesBean.DataListBean> list) {
        mList = list;
    }

    @Override
    public PrendingOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrendingOrderAdapter.ViewHolder holder, final int i) {

        GuaDanList.ValuesBean.DataListBean bean = mList.get(i);

        String wt_nober = bean.getWt_nober();
        // A null number shows a fixed placeholder text instead of a number.
        if (wt_nober == null) {
            holder.tvGuaNumber.setText("无单号");
        } else {
            // Only numbers longer than four characters are split. "A12345678" becomes front
            // "A1234" and last "5678", and the last part is wrapped in a red font tag and parsed
            // by Html.fromHtml. Numbers of four or fewer characters appear as plain text after the
            // label.
            if (wt_nober.length() > 4) {
                String front = wt_nober.substring(0, wt_nober.length() - 4);
                String last = wt_nober.substring(wt_nober.length() - 4);
                holder.tvGuaNumber.setText(Html.fromHtml("单号:" + front + "<font color='red' size='36'>" + last + "</font>"));
            } else {
                holder.tvGuaNumber.setText("单号" + ":" + wt_nober);
            }
        }

        holder.tvTime.setText(DateUtil.friendly_time(bean.getWt_datetime()));

        // The marked row gets a solid colour and the others get the item_bg drawable; setting one
        // or the other on every bind clears a recycled holder's earlier state.
        if (mIndex == i) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.View.setOnClickListener((view) -> {
            int position = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setItemColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.llyItem)
        RelativeLayout llyItem;
        @BindView(R.id.tv_gua_number)
        TextView tvGuaNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
