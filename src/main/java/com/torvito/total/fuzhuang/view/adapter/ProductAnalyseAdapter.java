/*
 * Lists sales analysis entries as RecyclerView rows of name, count and amount. onBindViewHolder
 * passes the bean at each position to the holder's bindData, which writes the three values as
 * text. The list is supplied to the constructor or to setData.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class ProductAnalyseAdapter extends RecyclerView.Adapter<ProductAnalyseAdapter.ViewHolder> {
    private List<ProductSaleAnalyse.ValuesBean.ProListBean> proListBeans;

    private OnItemClickListener onItemClickListener;

    public ProductAnalyseAdapter(List<ProductSaleAnalyse.ValuesBean.ProListBean> result) {
        this.proListBeans = result;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_analyse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All row filling happens in the holder, which receives the bean for this position.
        holder.bindData(proListBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return proListBeans == null ? 0 : proListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View View;

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_count)
        TextView productCount;
        @BindView(R.id.product_money)
        TextView productMoney;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * The name comes from getSv_mr_name. The count and amount go through String.valueOf, so
         * they appear in Java's default text form for their types.
         */
        public void bindData(ProductSaleAnalyse.ValuesBean.ProListBean listBean, int position) {
            String sv_pName = listBean.getSv_mr_name();
            productName.setText(sv_pName);
            productCount.setText(String.valueOf(listBean.getCount()));
            productMoney.setText(String.valueOf(listBean.getOrder_receivable()));

            Log.i("dd", "bindData: " + sv_pName);
        }

    }


    public void setData(List<ProductSaleAnalyse.ValuesBean.ProListBean> proListBeans) {
        this.proListBeans = proListBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
