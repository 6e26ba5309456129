/*
 * Lists GuaDanList data entries, showing each entry's number and a relative time, and highlights
 * one chosen row. setItemColor records that row and redraws the whole list. onBindViewHolder
 * paints the chosen row with a solid colour and every other row with the normal item background.
 * Row taps go to the OnItemClickListener, which must be set first.
 */
package com.torvito.total.retail.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;

import java.util.List;

public class PrendingOrderAdapter extends RecyclerView.Adapter<PrendingOrderAdapter.ViewHolder> {

    private List<GuaDanList.ValuesBean.DataListBean> mList;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public PrendingOrderAdapter(List<GuaDanList.ValuesBean.DataListBean> mList) {
        this.mList = mList;
    }

    /**
     * Index of the highlighted row. The value -1 matches no position, so nothing is highlighted at
     * first.
     */
    private int mIndex = -1;

    @Override
    public PrendingOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_item, parent, false);
        return new PrendingOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PrendingOrderAdapter.ViewHolder holder, final int position) {
        final GuaDanList.ValuesBean.DataListBean result = mList.get(position);
        String waitNo = result.getWt_nober();
        // A null number shows a fixed label instead of the number.
        if (waitNo == null) {
            holder.tvGuaNumber.setText("无单号");
        } else {
            // Numbers longer than four characters are split so the last four show in red: AB123456
            // becomes AB12 plus a red 3456. Numbers of four characters or fewer show plainly.
            if (waitNo.length() > 4) {
                String waitStart = waitNo.substring(0, waitNo.length() - 4);
                String waitEnd = waitNo.substring(waitNo.length() - 4);
                holder.tvGuaNumber.setText(Html.fromHtml("单号:" + waitStart + "<font color='red' size='36'>" + waitEnd + "</font>"));
            } else {
                holder.tvGuaNumber.setText("单号:" + waitNo);
            }

        }
        holder.tvTime.setText(DateUtil.friendly_time(result.getWt_datetime()));

        // Both branches set a background, so a recycled holder never keeps another row's
        // highlight.
        if (mIndex == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.View.setOnClickListener(v -> {
            // Reads the position at tap time rather than using the bound one.
            int position1 = holder.getLayoutPosition();

            mOnItemClickListener.onItemClick(v, position1);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Any index that is not a valid position, such as -1, clears the highlight.
     * notifyDataSetChanged rebinds all rows so the previously highlighted row loses its colour.
     */
    public void setItemColor(int mIndex) {
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_gua_number)
        TextView tvGuaNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.llyItem)
        RelativeLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
