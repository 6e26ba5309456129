/*
 * Shows a ranked top list of product sale entries in a RecyclerView, in one of two row layouts
 * chosen once by the isShop flag. onCreateViewHolder inflates the shop or goods layout from that
 * flag, and onBindViewHolder casts the holder to the matching type. Each holder marks the first
 * three rows with place backgrounds and later rows with a common icon. Only goods rows report
 * clicks, and they pass their bound entry to the adapter's listener.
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
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsAnalysisTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<ProductSaleAnalyse.ValuesBean.ProListBean> topValues;

    /**
     * Set at construction and never changed here; it picks both the layout and the holder type for
     * every row.
     */
    private boolean isShop;

    /**
     * Held per adapter instance, so setOnItemClickListener only replaces this adapter's listener.
     */
    private OnItemClickListener onItemClickListener;

    public GoodsAnalysisTopAdapter(List<ProductSaleAnalyse.ValuesBean.ProListBean> topValues, boolean isShop) {
        this.topValues = topValues;
        this.isShop = isShop;
    }

    /**
     * Sets this adapter's listener before storing the data.
     */
    public GoodsAnalysisTopAdapter(List<ProductSaleAnalyse.ValuesBean.ProListBean> topValues, OnItemClickListener onItemClickListener, boolean isShop) {
        this.setOnItemClickListener(onItemClickListener);
        this.topValues = topValues;
        this.isShop = isShop;
    }


    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position; onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isShop) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_top_item, parent, false);
            return new VHolderShop(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_top_item2, parent, false);
            return new VHolderGoods(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder type that onCreateViewHolder built from the same isShop
        // value, which nothing in this class changes after construction.
        ProductSaleAnalyse.ValuesBean.ProListBean valuesBean = topValues.get(position);
        if (isShop){
            ((VHolderShop) holder).bindData(valuesBean, position);
        }else {
            ((VHolderGoods) holder).bindData(valuesBean, position);
        }
    }

    @Override
    public int getItemCount() {
        return topValues == null ? 0 : topValues.size();
    }

    /**
     * Only replaces the list reference and notifies nothing, so rows refresh only after the caller
     * notifies the adapter.
     */
    public void setData(List<ProductSaleAnalyse.ValuesBean.ProListBean> topValues) {
        this.topValues = topValues;
    }

    /**
     * Inner rather than static, so its click handler can read the enclosing adapter's current
     * listener.
     */
    class VHolderGoods extends RecyclerView.ViewHolder {

        View View;


        @BindView(R.id.iv_good)
        TextView ivGood;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_stroke_count)
        TextView tvStrokeCount;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;

        /**
         * The last entry bound to this holder; the click handler reads it at click time.
         */
        private ProductSaleAnalyse.ValuesBean.ProListBean valuesBean;

        VHolderGoods(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
            View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after the holder was
                    // built still gets clicks; with none set, the click is ignored.
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(valuesBean);
                }
            });
        }

        public void bindData(ProductSaleAnalyse.ValuesBean.ProListBean saleAnalyse, int position) {
            valuesBean = saleAnalyse;
            // Positions 0, 1 and 2 get the first, second and third place backgrounds. Every later
            // position shares the sales icon, e.g. position 5 looks the same as position 3.
            if (position == 0) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_first);
            } else if (position == 1) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_second);
            } else if (position == 2) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_third);
            } else {
                ivGood.setBackgroundResource(R.mipmap.ic_pro_sales);
            }
            String sv_mr_name = saleAnalyse.getSv_mr_name();
            tvProductName.setText(sv_mr_name);
            // Price and count go through Global's money and double formatters, while the order
            // count is shown as plain String.valueOf text.
            tvGoodPrice.setText(Global.getDoubleMoney(saleAnalyse.getOrder_receivable()));
            tvGoodCount.setText(Global.getDoubleString(saleAnalyse.getCount()));
            tvStrokeCount.setText(String.valueOf(saleAnalyse.getOrderciunt()));
        }
    }

    static class VHolderShop extends RecyclerView.ViewHolder {

        View View;

        @BindView(R.id.iv_good)
        TextView ivGood;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_good_stock)
        TextView tvGoodStock;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;


        /**
         * Shop rows register no click handler, so the adapter's listener is never called for them.
         */
        VHolderShop(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Uses the same rank backgrounds as goods rows, but only the name and count views are
         * written; tvGoodPrice and tvGoodStock are bound but not set here.
         */
        public void bindData(ProductSaleAnalyse.ValuesBean.ProListBean saleAnalyse, int position) {
            if (position == 0) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_first);
            } else if (position == 1) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_second);
            } else if (position == 2) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_third);
            } else {
                ivGood.setBackgroundResource(R.mipmap.ic_pro_sales);
            }
            tvProductName.setText(saleAnalyse.getSv_mr_name());
            tvGoodCount.setText(Global.getDoubleString(saleAnalyse.getCount()));
        }
    }

    /**
     * Receives the entry behind a clicked goods row.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductSaleAnalyse.ValuesBean.ProListBean valuesBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
