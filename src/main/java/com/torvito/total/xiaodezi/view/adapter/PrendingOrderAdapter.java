/*
 * Shows pending orders in a RecyclerView, one row per order, with the order number and a friendly
 * form of its time. The order number's last four characters are emphasised. Tapping a row reports
 * its position to the listener set through setOnItemClickListener. setItemColor marks one position
 * with a highlight colour and redraws every row.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
    private OnItemClickListener mOnItemClickListener;
    private List<GuaDanList.ValuesBean.DataListBean> mList;
    /**
     * Position of the highlighted row. -1 matches no position, so no row starts highlighted.
     */
    private int mIndex = -1;

    public PrendingOrderAdapter(List<GuaDanList.ValuesBean.DataListBean> list) {
        this.mList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_item, parent, false);
        return new ViewHolder(view);
    }


    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        GuaDanList.ValuesBean.DataListBean bean = mList.get(i);
        String wt_nober = bean.getWt_nober();
        // Numbers longer than four characters are split so that the last four show in red. For
        // example, "A123456789" gives "A12345" plain and "6789" red. A number of four or fewer
        // characters is shown without styling.
        if (wt_nober.length() > 4) {
            String s1 = wt_nober.substring(0, wt_nober.length() - 4);
            String s2 = wt_nober.substring(wt_nober.length() - 4);
            viewHolder.tvGuaNumber.setText(Html.fromHtml("单号:" + s1 + "<font color='red' size='36'>" + s2 + "</font>"));
        } else {
            viewHolder.tvGuaNumber.setText("单号:" + wt_nober);
        }
        viewHolder.tvTime.setText(DateUtil.friendly_time(bean.getWt_datetime()));
        // Both branches set the background, so a row that lost the highlight after setItemColor
        // gets its normal background back on rebind.
        if (mIndex == i) {
            viewHolder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            viewHolder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }


        viewHolder.View.setOnClickListener(v -> {
            // The position is read from the holder when the click happens rather than taken from
            // the bound i, which may be out of date after the list changes.
            int index = viewHolder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, index);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_gua_number)
        TextView tvGuaNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.llyItem)
        RelativeLayout llyItem;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setItemColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }
}
