/*
 * Lists expense records in a RecyclerView, each row showing a class name, time and amount beneath
 * a date header that is visible only on the first row of each date. bindData compares a row's date
 * with the previous row's, so the list must keep equal dates next to each other for each date to
 * get a single header. It also tags each row view with FIRST_STICKY_VIEW, HAS_STICKY_VIEW or
 * NONE_STICKY_VIEW, so code holding the row view can tell whether the row carries a header. Row
 * taps go to an OnDetailClickListener after a NoDoubleClickUtils check, while header taps are
 * swallowed.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.DailyCostData;
import com.torvito.total.myinterface.OnDetailClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class DailyExpensesAdapter extends RecyclerView.Adapter<DailyExpensesAdapter.ViewHolder> {


    private List<DailyCostData> dailyCostData;
    private OnDetailClickListener itemClickListener;


    /**
     * Tag values that bindData stores on each row's itemView: the first row, the first row of a
     * new date, and a row continuing the previous row's date.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public DailyExpensesAdapter(List<DailyCostData> dailyCostData) {
        this.dailyCostData = dailyCostData;
    }

    public void setOnItemClickListener(OnDetailClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public DailyExpensesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_expenses, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyExpensesAdapter.ViewHolder holder, int position) {
        // The whole list is passed, not one item, because the header decision needs the item
        // before this position.
        holder.bindData(dailyCostData, position);
    }

    @Override
    public int getItemCount() {
        return dailyCostData == null ? 0 : dailyCostData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_weekday)
        TextView tvWeekday;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.sticky_header)
        RelativeLayout stickyHeader;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        private DailyCostData costData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder. costData and itemClickListener are read at tap time, so a tap
            // reports whichever record was last bound, and a listener set after creation still
            // works.
            rlContent.setOnClickListener(view1 -> {
                if (!NoDoubleClickUtils.isDoubleClick() && itemClickListener != null)
                    itemClickListener.onDetailClick(costData);
            });
            stickyHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //拦截头部点击，不做处理
                }
            });
        }

        public void bindData(List<DailyCostData> data, int position) {
            costData = data.get(position);
            tvHeader.setText(costData.getE_expendituredate());
            tvWeekday.setText(DateUtil.getWeekday(costData.getE_expendituredate()));
            // The header total uses e_expenditure_money, while the row amount below uses
            // e_expenditure_money2. Both are formatted by Global.getDoubleMoney.
            tvTotalMoney.setText("合计: ￥" + Global.getDoubleMoney(costData.getE_expenditure_money()));
            tvContent.setText(costData.getE_expenditureclassname());
            // Takes characters 11 to 18, so e_expendituredate2 must be at least 19 characters
            // long. A value laid out as yyyy-MM-dd HH:mm:ss yields its HH:mm:ss part.
            String timeHour = costData.getE_expendituredate2().substring(11, 19);
            tvTime.setText(timeHour);
            tvMoney.setText(Global.getDoubleMoney(costData.getE_expenditure_money2()));

            // The header's date, weekday and total are set as content descriptions on every row,
            // whether or not that row's header is shown.
            itemView.setContentDescription(costData.getE_expendituredate());
            tvWeekday.setContentDescription(DateUtil.getWeekday(costData.getE_expendituredate()));
            tvTotalMoney.setContentDescription("合计: ￥" + Global.getDoubleMoney(costData.getE_expenditure_money()));

            // For dates A, A, B at positions 0, 1, 2, the tags come out as FIRST_STICKY_VIEW,
            // NONE_STICKY_VIEW and HAS_STICKY_VIEW, so only rows 0 and 2 show the header.
            if (position == 0) {//第一个需显示
                stickyHeader.setVisibility(View.VISIBLE);
                itemView.setTag(FIRST_STICKY_VIEW);//标记第一个
            } else {//后面的子项
                // Dates are compared as strings with equals, so the same day written two different
                // ways gets two headers.
                if (data.get(position).getE_expendituredate().equals(data.get(position - 1).getE_expendituredate())) {//如果同一个分类，则隐藏
                    stickyHeader.setVisibility(View.GONE);
                    itemView.setTag(NONE_STICKY_VIEW);//标记不显示的view
                } else {//并且显示分类名称
                    stickyHeader.setVisibility(View.VISIBLE);
                    itemView.setTag(HAS_STICKY_VIEW);//标记有分类时显示的view
                }
            }
        }

    }
}
