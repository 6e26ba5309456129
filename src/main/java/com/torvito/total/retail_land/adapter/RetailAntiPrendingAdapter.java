/*
 * Shows pending orders in a RecyclerView, one row per DataListBean. Each row shows the order
 * number with its last four characters in red, a friendly form of the order time, and a
 * highlighted background when its position equals the selected index. setItemColor picks that
 * index and redraws every row. A tap on a row sends the row's current layout position to the
 * listener given through setOnItemClickListener.
 */
package com.torvito.total.retail_land.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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

public class RetailAntiPrendingAdapter extends RecyclerView.Adapter<RetailAntiPrendingAdapter.ViewHolder> {
    private List<GuaDanList.ValuesBean.DataListBean> mList;//数据
    private OnItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row. The default -1 matches no row, because positions start at
     * 0.
     */
    private int mIndex = -1;

    public RetailAntiPrendingAdapter(List<GuaDanList.ValuesBean.DataListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_anti_pending_retail,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GuaDanList.ValuesBean.DataListBean danListBean = mList.get(position);
        String danhao = danListBean.getWt_nober();
        // A null number shows the placeholder "无单号". An empty string is set as it is.
        if (danhao == null) {
            holder.tvDanhao.setText("无单号");
        } else if (!TextUtils.isEmpty(danhao)) {
            // For "ABC12345" (length 8), the left part is "ABC1" and "2345" is wrapped in a red
            // font tag. Numbers of four characters or fewer are shown plain.
            if (danhao.length() > 4) {
                // 单号后四位标红显示
                String danhaoLeftStr = danhao.substring(0, danhao.length() - 4);
                String danhaoRightStr = danhao.substring(danhao.length() - 4);
                holder.tvDanhao.setText(Html.fromHtml(danhaoLeftStr + "<font color='red' size='36'>" + danhaoRightStr + "</font>"));
            } else {
                holder.tvDanhao.setText(danhao);
            }
        } else {
            holder.tvDanhao.setText(danhao);
        }

        holder.tvShijian.setText(DateUtil.friendly_time(danListBean.getWt_datetime()));

        // The selected row gets a solid color. Every other row gets the item_bg drawable back,
        // which matters for recycled views that were highlighted before.
        if (mIndex == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(
                    R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        // The position is read when the tap happens rather than taken from the bind argument, so
        // the listener gets the row's current place even if rows have moved since binding.
        holder.View.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mList == null ? 0 : mList.size();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setItemColor(int select) {
        this.mIndex = select;
        // A full refresh is needed so that the old highlighted row is rebound with the normal
        // background as well as the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView keeps a separate pool for each
        // row and never reuses one row's holder for another. onCreateViewHolder ignores the type.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, used as the click target for the whole item.
         */
        View View;
        @BindView(R.id.tv_danhao)
        TextView tvDanhao;
        @BindView(R.id.tv_shijian)
        TextView tvShijian;
        @BindView(R.id.llyItem)
        RelativeLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
