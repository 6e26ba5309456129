/*
 * Shows dining tables in a RecyclerView, one tile per CateringTablePageListBean, styling each tile
 * by its state and showing how long ago its seating began. onBindViewHolder first picks a state,
 * checking pending orders before sv_table_using_state, and styles the tile for that state; it then
 * applies the name, time and colours that every state shares. Row taps pass through
 * NoDoubleClickUtils to the OnItemClickListener by layout position, so setOnItemClickListener must
 * be called before the first tap. Each position also gets its own view type, which limits holder
 * reuse to that same position.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
import com.torvito.total.model.entity.Table;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.TimeCountUtil;

import java.util.List;

public class TableDinnerItemAdapter extends RecyclerView.Adapter<TableDinnerItemAdapter.ViewHolder> {
    /**
     * The caller's list is kept as given, and the adapter has no setter, so to refresh the tiles
     * the caller must change this same list and notify the adapter.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public TableDinnerItemAdapter(List<Table.ValuesBean.CateringTablePageListBean> cateringTablePageList) {
        mList = cateringTablePageList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here: every position inflates the same layout, even though
        // getItemViewType gives each position its own type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_dinner_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Table.ValuesBean.CateringTablePageListBean cateringTablePageListBean = mList.get(position);
        // Only this branch shows the bell icon; it is hidden first so every other state clears it.
        holder.imgLingdang.setVisibility(View.GONE);
        // Pending orders take precedence over the using state: a table with a pending-order count
        // above zero shows 待接单 whatever its sv_table_using_state is.
        if (cateringTablePageListBean.getWithout_list_count() > 0) {
            //待接单
            holder.imgLingdang.setVisibility(View.VISIBLE);
            // Every branch sets the same group of views (status visibility and text, date, line,
            // background, table-number size and colour, and people text), so a reused holder never
            // keeps the look of another state.
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The date stays hidden for pending and opened tables; only states 2, 3 and 4 show it.
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("待接单");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_blue_left));
            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            // Occupied states show people as in-use count over seats, for example 2 and 4 give
            // 2/4; the empty state at the end shows only the seat count, such as 4人桌.
            holder.tvTablePeople.setText(cateringTablePageListBean.getSv_table_use_number() + "/" + cateringTablePageListBean.getSv_table_number());
        } else if (cateringTablePageListBean.getSv_table_using_state() == 1) {
            //已开台状态
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("已开台");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_purple_left));
            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(cateringTablePageListBean.getSv_table_use_number() + "/" + cateringTablePageListBean.getSv_table_number());
        } else if (cateringTablePageListBean.getSv_table_using_state() == 2) {
            //就餐中
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("就餐中");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_left));
            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(cateringTablePageListBean.getSv_table_use_number() + "/" + cateringTablePageListBean.getSv_table_number());

        } else if (cateringTablePageListBean.getSv_table_using_state() == 3) {
            //待清桌
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("待清桌");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_yellow_left));
            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(cateringTablePageListBean.getSv_table_use_number() + "/" + cateringTablePageListBean.getSv_table_number());
        } else if (cateringTablePageListBean.getSv_table_using_state() == 4) {
            //反结账
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("反结账");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_red_left));
            holder.tvTableNum.setTextSize(16);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            holder.tvTablePeople.setText(cateringTablePageListBean.getSv_table_use_number() + "/" + cateringTablePageListBean.getSv_table_number());
        } else {
            //空状态，未开台
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_white_left));
            // The empty tile uses larger, dark table text (20 instead of 16 in white) and shows
            // the separator line in place of the status and date.
            holder.tvTableNum.setTextSize(20);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvTablePeople.setText(cateringTablePageListBean.getSv_table_number() + "人桌");
        }

        holder.tvTableNum.setText(cateringTablePageListBean.getSv_table_name());
        // The time is computed and set even when tvDate is hidden, because its result also sets
        // the colour of the people text.
        String time = TimeCountUtil.getTimeFormatText(cateringTablePageListBean.getSv_table_begindate());
        // Only the exact text 刚刚 turns the date and people text red; any other result resets both
        // to the primary text colour, which a reused holder needs.
        if (time.equals("刚刚")){
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
        }else{
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
        }
        holder.tvDate.setText(time);

        // A new listener replaces the old one on each bind, and it reads the layout position when
        // the tap happens, not at bind time.
        holder.View.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                final int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(view, position1);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position and creates a new one for each position it has not yet
        // shown.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the tile, used for the whole-tile click listener.
         */
        View View;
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
        android.view.View viewLine;

        ViewHolder(android.view.View view) {
            super(view);
            this.View = view;
            // Fills the @BindView fields through TableDinnerItemAdapter$ViewHolder_ViewBinding
            // before any bind reads them.
            ButterKnife.bind(this, view);
        }
    }
}
