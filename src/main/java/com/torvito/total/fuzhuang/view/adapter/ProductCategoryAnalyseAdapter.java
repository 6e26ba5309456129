/*
 * Lists category analysis entries as RecyclerView rows of category name, item count, total and
 * percentage. onBindViewHolder passes the bean at each position to the holder's bindData, which
 * formats and writes the four values. The list comes from the constructor or from setData.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CategoryAnalysBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class ProductCategoryAnalyseAdapter extends RecyclerView.Adapter<ProductCategoryAnalyseAdapter.ViewHolder> {
    private List<CategoryAnalysBean.ValuesBean> valuesBeans;

    private OnItemClickListener onItemClickListener;

    public ProductCategoryAnalyseAdapter(List<CategoryAnalysBean.ValuesBean> result) {
        this.valuesBeans = result;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_analyse_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's bindData fills the row from the bean at this position.
        holder.bindData(valuesBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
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

        @BindView(R.id.product_percent)
        TextView productPercent;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CategoryAnalysBean.ValuesBean listBean, int position) {
            String sv_pc_name = listBean.getSv_pc_name();
            // A null or empty category name is replaced with a fixed placeholder label, so the
            // name column is never left blank.
            if (TextUtils.isEmpty(sv_pc_name)) {
                sv_pc_name = "未知分类";
            }
            productName.setText(sv_pc_name);
            productCount.setText(String.valueOf(listBean.getCategory_num()));
            productMoney.setText(String.valueOf(listBean.getCategory_total()));
            // The percent goes through Global.getDoubleString, and a % sign is appended.
            productPercent.setText(Global.getDoubleString(listBean.getPercent()) + "%");

        }

    }


    public void setData(List<CategoryAnalysBean.ValuesBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
