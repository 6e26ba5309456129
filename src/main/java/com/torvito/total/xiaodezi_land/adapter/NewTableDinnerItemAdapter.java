/*
 * Renders tables as cards, one for each CateringTablePageListDTO in the list. Each bind first
 * picks a look from without_list_count and sv_table_using_state. It then fills in the table name
 * and an elapsed-time label that TimeCountUtil builds from the table's begin date, and that label
 * also decides whether the date and guest text are red or normal. Clicks pass through
 * NoDoubleClickUtils and reach the listener from setOnItemClickListener with the row's current
 * layout position.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewTableRespondBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.TimeCountUtil;

import java.util.List;

public class NewTableDinnerItemAdapter extends RecyclerView.Adapter<NewTableDinnerItemAdapter.ViewHolder> {
    private List<NewTableRespondBean.DataDTO.CateringTablePageListDTO> mList;
    private OnItemClickListener mOnItemClickListener;

    public NewTableDinnerItemAdapter(List<NewTableRespondBean.DataDTO.CateringTablePageListDTO> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_dinner_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NewTableRespondBean.DataDTO.CateringTablePageListDTO bean = mList.get(position);
        /*
        sv_table_using_state是否开台 0 待开台 1 已开台 2 就餐中 3 待清台 4反结账
         */
        if (bean.getWithout_list_count() > 0) {
            // A positive without_list_count overrides the using state: the bell icon and status
            // text show, the date and separator line are hidden, and the red background is used
            // whatever sv_table_using_state holds.
            holder.imgLingdang.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("待接单");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_red5_left));

            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));

            // Shows guests over capacity; for example, use_number 3 and table_number 4 give 3/4.
            holder.tvTablePeople.setText(bean.getSv_table_use_number() + "/" + bean.getSv_table_number());

        } else {
            holder.imgLingdang.setVisibility(View.GONE);
            // With no count the bell is hidden, and the using state alone picks the card look.
            if (bean.getSv_table_using_state() == 0) {
                // State 0 is the only case that hides the status text and shows the separator
                // line. It also uses larger table text in the primary colour on a white
                // background.
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvDate.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_white_left));

                holder.tvTableNum.setTextSize(20);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));

                // Shows capacity only; for example, table_number 4 gives 4人桌.
                holder.tvTablePeople.setText(bean.getSv_table_number() + "人桌");
            } else if (bean.getSv_table_using_state() == 1) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("已开台");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_yellow_left));
                holder.tvTableNum.setTextSize(16);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));

                holder.tvTablePeople.setText(bean.getSv_table_use_number() + "/" + bean.getSv_table_number());
            } else if (bean.getSv_table_using_state() == 2) {
                // States 2, 3 and 4 differ from each other only in status text and background.
                // Unlike state 1, they also show the date.
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("就餐中");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_blue_left));
                holder.tvTableNum.setTextSize(16);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));

                holder.tvTablePeople.setText(bean.getSv_table_use_number() + "/" + bean.getSv_table_number());
            } else if (bean.getSv_table_using_state() == 3) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("待清桌");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_left));
                holder.tvTableNum.setTextSize(16);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                holder.tvTablePeople.setText(bean.getSv_table_use_number() + "/" + bean.getSv_table_number());
            } else if (bean.getSv_table_using_state() == 4) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("反结账");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_red_left));
                holder.tvTableNum.setTextSize(16);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                holder.tvTablePeople.setText(bean.getSv_table_use_number() + "/" + bean.getSv_table_number());
            }
        }


        // This is set after the branches, so the name appears in every state. The tvDate text and
        // colour below are also set when the date view is hidden.
        holder.tvTableNum.setText(bean.getSv_table_name());
        String timeFormatText = TimeCountUtil.getTimeFormatText(bean.getSv_table_begindate());
        // The date and guest text turn red only when the formatted text equals the 刚刚 literal. The
        // branches above never set these two colours, so nothing earlier is overwritten.
        if (timeFormatText.equals("刚刚")) {
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
        } else {
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
        }
        holder.tvDate.setText(timeFormatText);

        holder.View.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils.isDoubleClick reports as repeats are dropped. The
            // listener must be set before a click, because it is called without a null check.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only recycled for the row they were
        // made for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_table_num)
        TextView tvTableNum;
        @BindView(R.id.lly_status)
        LinearLayout llyStatus;
        @BindView(R.id.tv_table_people)
        TextView tvTablePeople;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_lingdang)
        ImageView imgLingdang;
        @BindView(R.id.view_line)
        View viewLine;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
