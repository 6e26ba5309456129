/*
 * A RecyclerView adapter listing quote orders, with each row showing the quote number and creation
 * date. The row at selectIndex gets the blue3 background colour, and every other row gets the
 * item_bg drawable. setSelectIndex rebinds all rows to move the highlight. A row tap passes its
 * bean and position to onDetailQuoteClickListener when one is set.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.QuotelabelBean;

import java.util.List;

public class QuoteNumberAdapter extends RecyclerView.Adapter<QuoteNumberAdapter.ViewHolder> {
    private List<QuotelabelBean.DataBean.ListBean> dataList;
    private onDetailQuoteClickListener listener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectIndex is called.
     */
    private int selectIndex = -1;

    public QuoteNumberAdapter(List<QuotelabelBean.DataBean.ListBean> list, onDetailQuoteClickListener listener) {
        dataList = list;
        setOnQuoteClickListener(listener);
    }

    public void setOnQuoteClickListener(onDetailQuoteClickListener l) {
        listener = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quote_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuotelabelBean.DataBean.ListBean bean = dataList.get(position);
        holder.bindDatas(bean, position);

        // The bean and position are captured at bind time and sent to the listener only when it is
        // non-null.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onQuoteClick(bean, position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Rebinding every row clears the old highlight and draws the new one; an index outside the
     * list highlights nothing.
     */
    public void setSelectIndex(int i) {
        selectIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same row.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_quote_order)
        TextView tvQuoteOrder;
        @BindView(R.id.tv_quote_date)
        TextView tvQuoteDate;

        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void bindDatas(QuotelabelBean.DataBean.ListBean bean, int position) {
            tvQuoteOrder.setText(bean.getSv_pc_noid());
            String sv_pc_cdate = bean.getSv_pc_cdate();
            tvQuoteDate.setText(sv_pc_cdate);
            // Both branches set a background, so a rebound row never keeps a stale highlight.
            if (selectIndex == position)
                View.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            else
                View.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    public interface onDetailQuoteClickListener {
        void onQuoteClick(QuotelabelBean.DataBean.ListBean bean, int position);
    }
}
