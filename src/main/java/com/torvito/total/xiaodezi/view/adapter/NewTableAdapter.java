/*
 * Shows restaurant tables as tiles in a RecyclerView, each styled by the table's using state.
 * onBindViewHolder picks the header background, status text, text size and people label from that
 * state. It then writes the table name and the time since the table's begin date, which turns red
 * when the formatted text is 刚刚. Each position gets its own view type, so a holder is reused only
 * for its own position. The bell icon's layout visibility, saved when the holder is created, is
 * restored at the start of each bind, and tile clicks go to one OnItemClickListener.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewTableRespondBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.TimeCountUtil;

import java.util.List;

public class NewTableAdapter extends RecyclerView.Adapter<NewTableAdapter.ViewHolder> {

    /**
     * Must be set before a tile is clicked, because the click handler calls it without a check.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Kept as passed to the constructor and never replaced, so the caller changes this list and
     * then refreshes the adapter.
     */
    private List<NewTableRespondBean.DataDTO.CateringTablePageListDTO> mList;

    public NewTableAdapter(List<NewTableRespondBean.DataDTO.CateringTablePageListDTO> data) {
        mList = data;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewTableRespondBean.DataDTO.CateringTablePageListDTO dto = mList.get(position);

        // Puts the bell back to its saved visibility first, so that state 1 hiding it does not
        // carry into a later bind of the same holder in another state.
        holder.imgLingdang.setVisibility(holder.lingdangVisibility);
        // Only states 0 to 5 are handled. Any other value leaves the other views exactly as a
        // recycled holder had them.
        if (dto.getSv_table_using_state() == 0) {
            // State 0 hides the status and date and shows the divider line instead; the table
            // number uses size 16 rather than 14, the primary text colour and the shape_white_top
            // background.
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);

            holder.tvStatus.setText("");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_white_top));
            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // Shows the capacity alone, for example 4人桌 when getSv_table_number returns 4.
            holder.tvTablePeople.setText(dto.getSv_table_number() + "人桌");
        } else if (dto.getSv_table_using_state() == 1) {
            // imgLingdang is hidden only here; every other state keeps the visibility the
            // layout gave it.
            holder.imgLingdang.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);

            holder.tvStatus.setText("已开台");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_purple_top));
            holder.tvTableNum.setTextSize(14);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            // Shows use number over table number, for example 3/4 for a use number of 3 at a table
            // number of 4.
            holder.tvTablePeople.setText(dto.getSv_table_use_number() + "/" + dto.getSv_table_number());
        } else if (dto.getSv_table_using_state() == 2) {
            // States 2 to 5 differ only in the status text and the header drawable; each of them
            // shows the date and hides the divider.
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);

            holder.tvStatus.setText("就餐中");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_top));
            holder.tvTableNum.setTextSize(14);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(dto.getSv_table_use_number() + "/" + dto.getSv_table_number());

        } else if (dto.getSv_table_using_state() == 3) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);

            holder.tvStatus.setText("待清桌");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_yellow_top));
            holder.tvTableNum.setTextSize(14);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(dto.getSv_table_use_number() + "/" + dto.getSv_table_number());
        } else if (dto.getSv_table_using_state() == 4) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);

            holder.tvStatus.setText("待接单");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_blue_top));
            holder.tvTableNum.setTextSize(14);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(dto.getSv_table_use_number() + "/" + dto.getSv_table_number());

        } else if (dto.getSv_table_using_state() == 5) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);

            holder.tvStatus.setText("已预打");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_red_top));
            holder.tvTableNum.setTextSize(14);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(dto.getSv_table_use_number() + "/" + dto.getSv_table_number());
        }

        // Set after the branch so the name is written for every state, including values outside 0
        // to 5.
        holder.tvTableNum.setText(dto.getSv_table_name());

        // Red is applied to both the date and the people label only when the text equals 刚刚. Any
        // other text resets both to the primary colour, so a reused holder does not stay red.
        String date = TimeCountUtil.getTimeFormatText(dto.getSv_table_begindate());
        if (date.equals("刚刚")) {
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));

        } else {
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
        }
        holder.tvDate.setText(date);

        // The listener gets the holder's layout position at click time rather than the position
        // bound here.
        holder.itemView.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as no tiles.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position a distinct view type, so RecyclerView
        // creates a holder per position and reuses it only for that same position;
        // onCreateViewHolder ignores the type and inflates the same layout each time.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_table_num)
        TextView tvTableNum;
        @BindView(R.id.lly_status)
        LinearLayout llyStatus;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_table_people)
        TextView tvTablePeople;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_lingdang)
        ImageView imgLingdang;

        View itemView;

        /**
         * Visibility of the bell icon as inflated from the layout, read before any bind changes
         * it.
         */
        int lingdangVisibility;

        ViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
            // Must come after ButterKnife.bind, because imgLingdang is null until the binding
            // fills it.
            lingdangVisibility = imgLingdang.getVisibility();
        }
    }
}
