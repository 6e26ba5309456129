/*
 * Lists expense categories in a RecyclerView with each category's amount and its share of the sum
 * of all rows. Every bind first totals the amounts of the whole list, then divides the row's
 * amount by that total and scales it to a percentage, so binding one row walks the entire list.
 * Rows have no click handling.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseDetailBean;
import com.torvito.total.utils.CalculateUtil;

import java.util.List;

public class ExpenseDetailAdapter extends RecyclerView.Adapter<ExpenseDetailAdapter.ViewHolder> {

    private List<ExpenseDetailBean.DataListBean> dataList;

    public ExpenseDetailAdapter(List<ExpenseDetailBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expense_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The total is rebuilt from the full list on each bind, so every row's rate uses the sum
        // of the list as it is at that moment.
        double totalMoney = 0;
        for (ExpenseDetailBean.DataListBean bean : dataList) {
            // Zero amounts are skipped because adding them would not change the total.
            if (bean.getE_expenditure_money() != 0) {
                totalMoney = CalculateUtil.add(totalMoney, bean.getE_expenditure_money());
            }
        }

        ExpenseDetailBean.DataListBean bean = dataList.get(position);
        // Entries without a category name display 未设置.
        if (!TextUtils.isEmpty(bean.getE_expenditureclassname()))
            holder.tvName.setText(bean.getE_expenditureclassname());
        else
            holder.tvName.setText("未设置");

        holder.tvMoney.setText("￥" + bean.getE_expenditure_money());

        //计算占比
        double result = CalculateUtil.multiply(CalculateUtil.divide5(bean.getE_expenditure_money(), totalMoney), 100.0);
        holder.tvRate.setText(result + "%");

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
