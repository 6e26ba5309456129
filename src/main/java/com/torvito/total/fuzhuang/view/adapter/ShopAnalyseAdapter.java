/*
 * Shows one row per store in a store-sales analysis list backed by a list of analysis beans.
 * RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder, which hands the
 * bean at that position to the holder's bindData to fill four text fields. setData replaces the
 * list but does not notify the view, so the caller must request a refresh afterwards.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.StoreAnalysisBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class ShopAnalyseAdapter extends RecyclerView.Adapter<ShopAnalyseAdapter.ViewHolder> {
    /**
     * May be null. getItemCount then reports zero rows, so no bind is attempted.
     */
    private List<StoreAnalysisBean.ValuesBean.DataListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ShopAnalyseAdapter(List<StoreAnalysisBean.ValuesBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ShopAnalyseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_analyse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopAnalyseAdapter.ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<StoreAnalysisBean.ValuesBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_count)
        TextView productCount;
        @BindView(R.id.product_money)
        TextView productMoney;
        @BindView(R.id.product_percent)
        TextView productPercent;

        ViewHolder(final View view) {
            super(view);
            this.view = view;
            // Fills the @BindView fields from the row layout; this must run before bindData
            // touches them.
            ButterKnife.bind(this, view);
        }

        /**
         * A null or empty store name is replaced by a fixed placeholder label. The receivable
         * amount goes to productCount with money formatting. The order count goes to productMoney
         * and the fee value to productPercent, both with plain number formatting.
         */
        public void bindData(StoreAnalysisBean.ValuesBean.DataListBean bean, int position) {
            String sv_us_name = bean.getSv_us_name();
            if (TextUtils.isEmpty(sv_us_name)) {
                sv_us_name = "未知门店";
            }
            productName.setText(sv_us_name);
            productCount.setText(Global.getDoubleMoney(bean.getOrder_receivable()));
            productMoney.setText(Global.getDoubleString(bean.getOrderciunt()));
            productPercent.setText(Global.getDoubleString(bean.getOrder_pdgfee()));

        }

    }
}
