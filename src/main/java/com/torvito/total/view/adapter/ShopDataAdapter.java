/*
 * Displays per-store figures in a RecyclerView, one row per data list entry. onBindViewHolder
 * hands the entry and its position to ViewHolder.bindData, which writes the store name and three
 * numeric values into four TextViews. setData only swaps the backing list reference, so the caller
 * has to notify the adapter before the rows redraw.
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
import com.torvito.total.model.entity.ShopDataBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class ShopDataAdapter extends RecyclerView.Adapter<ShopDataAdapter.ViewHolder> {


    private List<ShopDataBean.DataBean.DataListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ShopDataAdapter(List<ShopDataBean.DataBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adapter_category_analyse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<ShopDataBean.DataBean.DataListBean> data) {
        this.dataList = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_count)
        TextView productCount;
        @BindView(R.id.product_money)
        TextView productMoney;
        @BindView(R.id.product_percent)
        TextView productPercent;

        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }


        /**
         * The mapping is as follows: productCount shows the receivable amount as money,
         * productMoney shows getOrderciunt and productPercent shows getOrder_pdgfee, both through
         * Global.getDoubleString.
         */
        public void bindData(ShopDataBean.DataBean.DataListBean itemData, int position) {
            //  这里是适配器itemView中布局文件的控件.根据dataBean渲染这些控件即可

            String name = itemData.getSv_us_name();
            // TextUtils.isEmpty is true for both null and an empty string, so either case falls
            // back to the 未知门店 placeholder.
            if (TextUtils.isEmpty(name)) {
                name = "未知门店";
            }
            productName.setText(name);

            // The receivable amount goes through CalculateUtil.sub with 0 before it is formatted
            // as money.
            double totalMoney = CalculateUtil.sub(itemData.getOrder_receivable(), 0);
            productCount.setText(Global.getDoubleMoney(totalMoney));
            productMoney.setText(Global.getDoubleString(itemData.getOrderciunt()));
            productPercent.setText(Global.getDoubleString(itemData.getOrder_pdgfee()));
        }
    }
}
