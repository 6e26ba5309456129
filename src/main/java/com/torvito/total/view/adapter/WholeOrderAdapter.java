/*
 * Shows FzWholesaleDB rows in a RecyclerView and turns taps into callbacks. Each row inflates
 * item_order_whole. Its ViewHolder keeps the record and index from the last bind. Three click
 * listeners are installed once in the holder's constructor; they read those fields at tap time and
 * forward them to the adapter's OnClickListener. The row, the chargeback text and the copy-order
 * text each map to their own callback. A tap is dropped when NoDoubleClickUtils reports a double
 * click or no listener is set.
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
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class WholeOrderAdapter extends RecyclerView.Adapter<WholeOrderAdapter.ViewHolder> {

    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * May be null, which getItemCount treats as an empty list. The adapter keeps the caller's list
     * reference; it is only assigned, never copied.
     */
    private List<FzWholesaleDB> fzCartDBS;

    private OnClickListener onClickListener;


    public WholeOrderAdapter(List<FzWholesaleDB> fzCartDBS, OnClickListener listener) {
        this.fzCartDBS = fzCartDBS;
        setOnItemClickListener(listener);
    }

    /**
     * Only swaps the reference. RecyclerView shows the new rows after the caller invokes one of
     * the adapter's notify methods.
     */
    public void setDatas(List<FzWholesaleDB> datas) {
        this.fzCartDBS = datas;
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_whole, parent, false);

        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the whole list and the index, so the holder picks its own element.
        holder.bindData(fzCartDBS, position);
    }

    @Override
    public int getItemCount() {
        return fzCartDBS == null ? 0 : fzCartDBS.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_client)
        TextView tvClient;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_chargeback)
        TextView tvChargeback;
        @BindView(R.id.tv_copy_order)
        TextView tvCopyOrder;
        @BindView(R.id.view)
        View view;

        /**
         * Record and adapter position from the most recent bindData. A recycled holder overwrites
         * both, so a tap reports the row the holder currently shows.
         */
        private FzWholesaleDB fzCartDB;
        private int position;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at click time, so setOnItemClickListener can replace
                    // or clear it after holders already exist.
                    if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                        onClickListener.onDetailClick(fzCartDB);
                    }
                }
            });

            tvChargeback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                        onClickListener.onChargeback(fzCartDB, position);
                    }
                }
            });
            tvCopyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtils.isDoubleClick() && onClickListener != null) {
                        onClickListener.onCopyOrder(fzCartDB, position);
                    }
                }
            });
        }

        public void bindData(List<FzWholesaleDB> fzCartDBS, int pos) {
            this.position = pos;
            fzCartDB = fzCartDBS.get(pos);
        }
    }

    /**
     * Callbacks for the three tappable areas of a row. The detail callback receives only the
     * record, while chargeback and copy also get the position stored at bind.
     */
    public interface OnClickListener {
        void onDetailClick(FzWholesaleDB fzCartDB);

        void onChargeback(FzWholesaleDB fzCartDB, int pos);

        void onCopyOrder(FzWholesaleDB fzCartDB, int pos);

    }

}
