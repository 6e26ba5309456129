/*
 * Fills a RecyclerView with one card per dining table, taken from the list supplied at
 * construction. onCreateViewHolder inflates the item layout, and ViewHolder binds its views
 * through ButterKnife. onBindViewHolder picks the card's look from the table's pending-order count
 * and using state, then sets the name, the seat text and the elapsed-time text, and attaches a
 * click handler. Clicks go to the listener given to setOnItemClickListener, together with the
 * holder's current layout position. The list is kept by reference, so the caller's later changes
 * show up on the next bind.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
import com.torvito.total.model.entity.Table;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.TimeCountUtil;

import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder is never reached.
     */
    private List<Table.ValuesBean.CateringTablePageListBean> mList;
    /**
     * The click handler calls this without a null check, so it must be set before any card can be
     * tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public TableAdapter(List<Table.ValuesBean.CateringTablePageListBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public TableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Table.ValuesBean.CateringTablePageListBean cateringTable = mList.get(position);

        // A pending-order count above zero overrides the using state: the card shows the blue
        // header and the bell whatever value getSv_table_using_state returns.
        if (cateringTable.getWithout_list_count() > 0) {//待接单
            // Only this branch sets the bell visible; every other state hides it.
            holder.imgLingdang.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvStatus.setText("待接单");
            holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_blue_top));
            holder.tvTableNum.setTextSize(14);
            holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            // Seat text is the use number, a slash, then the table number; for example 3 and 6
            // give "3/6".
            holder.tvTablePeople.setText(cateringTable.getSv_table_use_number() + "/" + cateringTable.getSv_table_number());
        } else {
            // Holders are recycled, so every branch sets each view it shares with the other
            // branches; a skipped reset would carry over the previous table's look.
            holder.imgLingdang.setVisibility(View.GONE);
            if (cateringTable.getSv_table_using_state() == 1) {//已开台
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("已开台");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_purple_top));
                holder.tvTableNum.setTextSize(14);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                holder.tvTablePeople.setText(cateringTable.getSv_table_use_number() + "/" + cateringTable.getSv_table_number());
            } else if (cateringTable.getSv_table_using_state() == 2) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("就餐中");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_green_top));
                holder.tvTableNum.setTextSize(14);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                holder.tvTablePeople.setText(cateringTable.getSv_table_use_number() + "/" + cateringTable.getSv_table_number());
            } else if (cateringTable.getSv_table_using_state() == 3) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("待清桌");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_yellow_top));
                holder.tvTableNum.setTextSize(14);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                holder.tvTablePeople.setText(cateringTable.getSv_table_use_number() + "/" + cateringTable.getSv_table_number());
            } else if (cateringTable.getSv_table_using_state() == 4) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.viewLine.setVisibility(View.GONE);
                holder.tvStatus.setText("反结账");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_red_top));
                holder.tvTableNum.setTextSize(14);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                holder.tvTablePeople.setText(cateringTable.getSv_table_use_number() + "/" + cateringTable.getSv_table_number());
            } else {
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvDate.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("");
                holder.llyStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_white_top));
                holder.tvTableNum.setTextSize(16);
                holder.tvTableNum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
                holder.tvTablePeople.setText(cateringTable.getSv_table_number() + "人桌");
            }
        }

        // The name is set after the branches, so it applies to every state.
        holder.tvTableNum.setText(cateringTable.getSv_table_name());


        // The elapsed text is computed even when tvDate is hidden, because it also decides the
        // seat text colour.
        String timeFormatText = TimeCountUtil.getTimeFormatText(cateringTable.getSv_table_begindate());
        // Only an exact match turns both texts red; every other value sets them back to the
        // primary colour, which recycled holders need.
        if (timeFormatText.equals("刚刚")) {
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
        } else {
            holder.tvDate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvTablePeople.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
        }
        holder.tvDate.setText(timeFormatText);

        // The listener is replaced on each bind. The position is read at click time rather than
        // captured, so the index passed on matches where the holder sits when it is tapped.
        holder.rootView.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Each position is its own view type, so the recycled pool only hands a holder back for the
     * same position; onCreateViewHolder ignores viewType and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Views of one card; the item view is kept as rootView for the click handler.
     */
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
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.img_lingdang)
        ImageView imgLingdang;

        View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
