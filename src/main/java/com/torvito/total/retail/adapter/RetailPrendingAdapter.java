/*
 * Lists pending orders. Each row shows its order number with the last four characters in red, a
 * relative time, and a background that marks the one selected row. setItemColor stores the
 * highlighted position and redraws all rows. A tap on a row reports the holder's current position
 * to the click listener.
 */
package com.torvito.total.retail.adapter;

import android.text.Html;
import android.text.TextUtils;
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

public class RetailPrendingAdapter extends RecyclerView.Adapter<RetailPrendingAdapter.ViewHolder>{

    private List<GuaDanList.ValuesBean.DataListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int mIndex= -1;

    public RetailPrendingAdapter(List<GuaDanList.ValuesBean.DataListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_pending_retail, viewGroup, false);
        final ViewHolder holder = new RetailPrendingAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for a row at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GuaDanList.ValuesBean.DataListBean bean = mList.get(position);

        String s = bean.getWt_nober();
        // Example: "AB123456" shows "AB12" plain and "3456" in red; a number of four or fewer
        // characters, or an empty one, is shown as it is; null shows a fixed placeholder.
        if (s == null) {
            holder.tvDanhao.setText("无单号");
        } else if (!TextUtils.isEmpty(s) && s.length() > 4) {
            String str1 = s.substring(0, s.length() - 4);
            String str2 = s.substring(s.length() - 4);
            holder.tvDanhao.setText(Html.fromHtml(str1 + "<font color='red' size='36'>" + str2 + "</font>"));
        } else {
            holder.tvDanhao.setText(s);
        }

        holder.tvShijian.setText(DateUtil.friendly_time(bean.getWt_datetime()));

        // The highlighted row gets a solid color and every other row gets the item drawable, so a
        // recycled holder never keeps an old highlight.
        if (mIndex == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        holder.View.setOnClickListener(view -> {
            // Reads the position at tap time rather than the position from bind time.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, layoutPosition);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_danhao)
        TextView tvDanhao;
        @BindView(R.id.tv_shijian)
        TextView tvShijian;

        @BindView(R.id.llyItem)
        RelativeLayout llyItem;

        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);//绑定
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setItemColor(int index) {
        // Redraws every row, as both the old and the new highlighted row must change.
        mIndex = index;
        notifyDataSetChanged();
    }

}
