/*
 * Lists the products of one wholesale return order, taken from the ListBean handed to the
 * constructor, and groups consecutive rows with the same product name under one header. Each
 * ViewHolder keeps the item and position from its last bindData, and its click listeners pass them
 * to the owner's OnClickListener. Every tap first goes through NoDoubleClickUtils so that repeats
 * are dropped. bindData also tags each row view with one of the three sticky constants, so code
 * that reads the tag can tell header rows from plain ones.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.WholeReturnInfo;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class WholeReturnOrderDetailAdapter extends RecyclerView.Adapter<WholeReturnOrderDetailAdapter.ViewHolder> {
    private OnClickListener onClickListener;
    private List<WholeReturnInfo.DataBean.ListBean.PrlistBean> mPrlist;
    private WholeReturnInfo.DataBean.ListBean listBean;

    /**
     * These are the tag values stored on a row view. FIRST is for position 0, HAS is for a row
     * whose name differs from the row above, and NONE is for a row that repeats that name.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public WholeReturnOrderDetailAdapter(WholeReturnInfo.DataBean.ListBean listBean, OnClickListener onClickListener) {
        this.listBean = listBean;
        // The product list is read once here. The adapter keeps this reference and has no setter
        // to replace it.
        this.mPrlist = listBean.getPrlist();
        setOnItemClickListener(onClickListener);
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_whole_return_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mPrlist, position);
    }

    @Override
    public int getItemCount() {
        // A null product list gives zero rows.
        return mPrlist == null ? 0 : mPrlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_weekday)
        TextView tvWeekday;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.sticky_header)
        RelativeLayout stickyHeader;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.tv_property)
        TextView tvProperty;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_discounts)
        PriceTextView tvDiscounts;

        /**
         * Item and position from the most recent bind, read by the listeners set in the
         * constructor.
         */
        private WholeReturnInfo.DataBean.ListBean.PrlistBean prlistBean;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Listeners are attached once per holder and read the current item through the fields
            // above, so they follow the holder across recycling.
            rlDetail.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (onClickListener != null)
                        onClickListener.onDetailClick(prlistBean);
                }
            });

            tvCount.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (onClickListener != null)
                        onClickListener.onCountClick(prlistBean, position);
                }
            });

            tvPrice.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (onClickListener != null)
                        onClickListener.onPriceClick(prlistBean, position);
                }
            });

            stickyHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        public void bindData(List<WholeReturnInfo.DataBean.ListBean.PrlistBean> prlistBeans, int position) {
            this.position = position;
            prlistBean = prlistBeans.get(position);
            tvHeader.setText(prlistBean.getProduct_name());
            tvWeekday.setText(prlistBean.getSv_p_barcode());
            // The total text and its description are cleared on each bind so a recycled row shows
            // no stale amount.
            tvTotalMoney.setText("");
            itemView.setContentDescription(prlistBean.getProduct_name());
            tvWeekday.setContentDescription(prlistBean.getSv_p_barcode());
            tvTotalMoney.setContentDescription("");

            tvCount.setText(String.valueOf(prlistBean.getNumcount()));
            tvProperty.setText(prlistBean.getSv_p_specs());
            tvPrice.setText(Global.getDoubleMoney(prlistBean.getProduct_total_bak()));

            // Row 0 has no row above to compare with, so it always gets a header and returns
            // before the comparison below.
            if (position == 0) {
                stickyHeader.setVisibility(View.VISIBLE);
                itemView.setTag(FIRST_STICKY_VIEW);
                return;
            }

            // For names A, A, B the rows get tags FIRST, NONE and HAS, so only the first and third
            // rows show a header.
            if (prlistBeans.get(position).getProduct_name().equals(prlistBeans.get(position - 1).getProduct_name())) {
                stickyHeader.setVisibility(View.GONE);
                itemView.setTag(NONE_STICKY_VIEW);
            } else {
                stickyHeader.setVisibility(View.VISIBLE);
                itemView.setTag(HAS_STICKY_VIEW);
            }

        }
    }


    /**
     * These are callbacks to the screen that owns the list, and each receives the row's item. The
     * count and price taps also receive the bound position.
     */
    public interface OnClickListener {
        void onDetailClick(WholeReturnInfo.DataBean.ListBean.PrlistBean prlistBean);

        void onDeleteClick(WholeReturnInfo.DataBean.ListBean.PrlistBean prlistBean, int position);

        void onCountClick(WholeReturnInfo.DataBean.ListBean.PrlistBean prlistBean, int position);

        void onPriceClick(WholeReturnInfo.DataBean.ListBean.PrlistBean prlistBean, int position);
    }

}
