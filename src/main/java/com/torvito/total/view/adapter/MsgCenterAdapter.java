/*
 * Each row is built in code rather than inflated. The ViewHolder creates a vertical LinearLayout
 * and adds the title, time and content TextViews in that order, which is also their top-to-bottom
 * order. Binding copies a message's title and time and turns its HTML content into plain text. A
 * tap passes the message at the row's current position, looked up in the list at tap time, to the
 * OnMsgClickListener given in the constructor.
 */
package com.torvito.total.view.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.model.entity.MsgBoxInfo;

import java.util.List;

/**
 * 消息中心的消息列表（系统通知、更新日志）：每行标题、时间和正文摘要（两行），点击看详情。
 */
public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.ViewHolder> {

    private List<MsgBoxInfo.DataBean.ListBean> mList;
    private OnMsgClickListener onMsgClickListener;

    public interface OnMsgClickListener {
        void detailAssociator(MsgBoxInfo.DataBean.ListBean entity, int position);
    }

    public MsgCenterAdapter(List<MsgBoxInfo.DataBean.ListBean> list, OnMsgClickListener listener) {
        this.mList = list;
        this.onMsgClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgBoxInfo.DataBean.ListBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getCreateTime());
        String content = bean.getContent();
        // Html.fromHtml removes the tags, and trim removes the whitespace that block tags leave at
        // the ends, so the two-line preview starts with text. Null or empty content shows nothing.
        holder.tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString().trim());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A row has NO_POSITION while it is being removed or before layout. Such taps are
            // dropped so that mList.get is never called with -1.
            if (onMsgClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Reads the list at tap time instead of the bean captured at bind time, so the
                // listener gets whatever is now at that position.
                onMsgClickListener.detailAssociator(mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 12dp to pixels, for example 24px on a density-2.0 screen.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            root.setPadding(padding, padding, padding, padding);
            root.setBackgroundColor(Color.WHITE);
            tvTitle = text(root, 15, Color.rgb(51, 51, 51));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTime = text(root, 12, Color.rgb(153, 153, 153));
            tvContent = text(root, 13, Color.rgb(102, 102, 102));
            tvContent.setMaxLines(2);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
        }

        /**
         * Adds the new TextView to root at full width, so the order of calls sets the vertical
         * order of the rows.
         */
        private static TextView text(LinearLayout root, int sp, int color) {
            TextView tv = new TextView(root.getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(color);
            root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return tv;
        }
    }
}
