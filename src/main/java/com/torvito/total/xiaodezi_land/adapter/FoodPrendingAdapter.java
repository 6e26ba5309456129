/*
 * Lists pending orders in a RecyclerView, one row per DataListBean. Each row shows the order
 * number with its last four characters in red, a table label or a fallback, the person count in a
 * colour chosen by whether it is positive, and the time formatted by DateUtil.friendly_time. The
 * caller passes the list, sets a click listener, and may call setItemColor to highlight one row.
 * That call stores the index and rebinds every row, and onBindViewHolder then paints that row
 * blue3 and the others item_bg. A tap reports the holder's current layout position to the
 * listener.
 */
package com.torvito.total.xiaodezi_land.adapter;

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

public class FoodPrendingAdapter extends RecyclerView.Adapter<FoodPrendingAdapter.ViewHolder> {

    /**
     * Index of the highlighted row; -1 matches no position, so no row starts highlighted.
     */
    private int mIndex = -1;
    private List<GuaDanList.ValuesBean.DataListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_danhao)
        TextView tvDanhao;
        @BindView(R.id.tv_zhuohao)
        TextView tvZhuohao;
        @BindView(R.id.tv_renshu)
        TextView tvRenshu;
        @BindView(R.id.tv_shijian)
        TextView tvShijian;
        @BindView(R.id.llyItem)
        RelativeLayout llyItem;
        /**
         * The row's root view, kept so onBindViewHolder can attach the tap listener to the whole
         * row.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields above from the inflated row, so the fields are usable
            // only after this line.
            ButterKnife.bind(this, view);
        }
    }

    public FoodPrendingAdapter(List<GuaDanList.ValuesBean.DataListBean> mList) {
        // Keeps the caller's list, not a copy, so later changes to it appear only after a notify
        // call on this adapter.
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_food, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GuaDanList.ValuesBean.DataListBean bean = mList.get(position);
        //单号
        String danNumber = bean.getWt_nober();
        // A null number shows the "无单号" placeholder, while an empty string falls to the next
        // branch and is set as is.
        if (danNumber == null) {
            holder.tvDanhao.setText("无单号");

        } else {
            if (TextUtils.isEmpty(danNumber)) {
                holder.tvDanhao.setText(danNumber);
            } else {
                // Only numbers longer than four characters are split, so "A00123456" shows "A0012"
                // plain and "3456" in red, while "1234" is shown plain.
                if (danNumber.length() > 4) {
                    String text1 = danNumber.substring(0, danNumber.length() - 4);//除最后4位外的部分
                    String text2 = danNumber.substring(danNumber.length() - 4);//最后4位,加红色显示
                    /**使用html标签*/
                    holder.tvDanhao.setText(Html.fromHtml(text1 + "<font color='red' size='36'>" + text2 + "</font>"));//使用Html标签时一定要使用Html.fromHtml()
                } else {
                    holder.tvDanhao.setText(danNumber);
                }
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either case shows "快餐" instead of
        // a table label.
        if (TextUtils.isEmpty(bean.getSv_catering_grade())) {
            holder.tvZhuohao.setText("快餐");
        } else {
            holder.tvZhuohao.setText(bean.getSv_catering_grade());
        }

        // Only the colour depends on the count, and the number itself is shown in every case,
        // including 0.
        if (bean.getSv_person_num() > 0)
            holder.tvRenshu.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        else
            holder.tvRenshu.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        holder.tvRenshu.setText(String.valueOf(bean.getSv_person_num()));

        holder.tvShijian.setText(DateUtil.friendly_time(bean.getWt_datetime()));

        // Every row is repainted on each bind, so a recycled row never keeps the highlight of its
        // last position.
        if (mIndex == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        // The listener is set again on every bind and reads getLayoutPosition only at tap time.
        // The position is therefore current when the tap happens, but mOnItemClickListener must be
        // set before the first tap.
        holder.View.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Pass -1 to clear the highlight; notifyDataSetChanged rebinds every row so the old and new
     * rows both repaint.
     */
    public void setItemColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only at its own position;
        // onCreateViewHolder ignores viewType.
        return position;
    }

}
