/*
 * Lists the ListBean records of a RespondRukuedBean response, each row showing a fixed label
 * before sv_pc_noid, plus sv_pc_cdate. Taps go through NoDoubleClickUtils before reaching the
 * OnItemClickListener set by setOnItemClickListener, which receives the bind-time position.
 * setColor stores an index and redraws every row.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class StockNewRukuedItemAdapter extends RecyclerView.Adapter<StockNewRukuedItemAdapter.ViewHolder> {

    private List<RespondRukuedBean.DataBean.ListBean> listBeans;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds -1 until setColor is called.
     */
    private int mIndex = -1;

    public StockNewRukuedItemAdapter(List<RespondRukuedBean.DataBean.ListBean> list) {
        listBeans = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_new_rukued_item, parent, false);
        StockNewRukuedItemAdapter.ViewHolder holder = new StockNewRukuedItemAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        RespondRukuedBean.DataBean.ListBean listBean = listBeans.get(position);

        // The label is concatenated in front of the raw noid, so a null noid is shown as the text
        // "null" after the label.
        holder.tvNoid.setText("入库单号：" + listBean.getSv_pc_noid());
        holder.tvDate.setText(listBean.getSv_pc_cdate());

        // The listener is called only when NoDoubleClickUtils.isDoubleClick returns false, so
        // rapid repeat taps are dropped.
        holder.itemView.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick())
                onItemClickListener.onItemClick(view, position);
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows rather than only the old and new index.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Since each position is its own view type, the position captured in the click handler
        // stays tied to that holder.
        return position;
    }
}
