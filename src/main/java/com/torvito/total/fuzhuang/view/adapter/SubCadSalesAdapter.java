/*
 * Shows per-card sales rows in a RecyclerView, each with a product name, a sales count and an
 * amount formatted by Global.getDoubleMoney. The constructor keeps the given list by reference,
 * and every bind reads from it; a null list counts as zero rows. onCreateViewHolder inflates one
 * row layout, and onBindViewHolder hands the item at that position to the holder's bindData, which
 * fills the three bound text views.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 分卡销售
 */
public class SubCadSalesAdapter extends RecyclerView.Adapter<SubCadSalesAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescard;

    public SubCadSalesAdapter(List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescard) {
        this.subcardsalescard = subcardsalescard;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subcard_sales, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bindData(subcardsalescard.get(position), position);

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list to
        // dereference.
        return subcardsalescard == null ? 0 : subcardsalescard.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's root view passed to the constructor.
         */
        View View;

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_count)
        TextView productCount;
        @BindView(R.id.product_money)
        TextView productMoney;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Binding after super fills the three @BindView fields from the inflated row; bindData
            // relies on them being set.
            ButterKnife.bind(this, view);
        }

        public void bindData(DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean subcardsalesBean, int position) {


            productName.setText(subcardsalesBean.getName());//商品名称
            // The number is turned into text first, because a bare int handed to setText is taken
            // as a string resource id.
            productCount.setText(String.valueOf(subcardsalesBean.getNumber()));//销售量
            productMoney.setText(Global.getDoubleMoney(subcardsalesBean.getAmount()));//销售额

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        //每个位置使用各自的viewType
        return position;
    }

}
