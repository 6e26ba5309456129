/*
 * Lists gifts that can be exchanged for points in a RecyclerView and routes per-row quantity
 * actions to an OnClickListener. onBindViewHolder delegates to the holder's bindData, which writes
 * name, code, points cost, stock and chosen count from a GiftsDB entry and attaches handlers for
 * reduce, add and direct count entry. The adapter only reports those taps with the gift and its
 * position; changing counts and refreshing rows are left to the listener, and setDatas lets the
 * caller swap the list.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GiftsDB;

import java.util.List;

public class ExchangeListsAdapter extends RecyclerView.Adapter<ExchangeListsAdapter.ViewHolder> {

    private List<GiftsDB> giftsDBS;
    private OnClickListener onClickListener;

    public ExchangeListsAdapter(List<GiftsDB> datas, OnClickListener onClickListener) {
        this.giftsDBS = datas;
        // The listener may be null; every row handler checks it at click time.
        setMemberListener(onClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_exchange_integral, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is handed to the holder so the gift and its position stay with the row for the
        // click handlers.
        holder.bindData(giftsDBS.get(position), position);
    }

    @Override
    public int getItemCount() {
        return giftsDBS == null ? 0 : giftsDBS.size();
    }


    public List<GiftsDB> getDatas() {
        return giftsDBS;
    }

    /**
     * Replaces the list reference without notifying RecyclerView; the caller must request a
     * refresh for the change to appear.
     */
    public void setDatas(List<GiftsDB> datas) {
        this.giftsDBS = datas;
    }

    /**
     * Declared as an inner class so its click handlers can read the adapter's current listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_gift_code)
        TextView tvGiftCode;
        @BindView(R.id.tv_exchange_integral)
        TextView tvExchangeIntegral;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.ll_product_reduce)
        LinearLayout llProductReduce;
        @BindView(R.id.ll_product_add)
        LinearLayout llProductAdd;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;

        private GiftsDB giftsDB;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Position is the index at bind time and is what the listener receives, so it is stale if
         * the list shifts before the row is rebound.
         */
        public void bindData(GiftsDB giftsDB, int position) {
            this.position = position;
            this.giftsDB = giftsDB;
            tvName.setText(giftsDB.getSv_giftname());
            tvGiftCode.setText(giftsDB.getSv_giftnumber());
            // 积分： labels the points cost and 库： labels the stock figure.
            tvExchangeIntegral.setText("积分：" + giftsDB.getSv_giftintegral());
            tvStock.setText("库：" + giftsDB.getSv_giftalready());
            tvProductCount.setText(String.valueOf(giftsDB.getGift_number()));
            // Each handler reads the listener when clicked, so a null listener leaves the controls
            // inert and a listener set later through setMemberListener reaches rows already bound.
            tvProductCount.setOnClickListener(v -> {
                if (onClickListener != null)
                    onClickListener.onChangeNumClick(giftsDB, position);
            });
            llProductReduce.setOnClickListener(v -> {
                if (onClickListener != null)
                    onClickListener.onReduceNumClick(giftsDB, position);
            });
            llProductAdd.setOnClickListener(v -> {
                if (onClickListener != null)
                    onClickListener.onAddNumClick(giftsDB, position);
            });
        }
    }

    public void setMemberListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks the adapter uses for row actions; the reduce, add and change-count methods get
     * both the gift and its row position.
     */
    public interface OnClickListener {
        void onDeleteClick(GiftsDB giftsDB);
        void onReduceNumClick(GiftsDB giftsDB, int position);
        void onAddNumClick(GiftsDB giftsDB, int position);
        void onChangeNumClick(GiftsDB giftsDB, int position);
    }

    /**
     * Using the position as the view type keeps each holder tied to one position, so rows are not
     * reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
