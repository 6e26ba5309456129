/*
 * Shows sales-analysis detail rows in a RecyclerView, one VHolderGoods per list entry. Each holder
 * fills its image and text views from a ListBean: product name, barcode, cost object, date, unit
 * price, count and subtotal. The holder keeps the bean it last showed, and a tap on the row passes
 * that bean to the adapter's current click listener. The list can be swapped with setData.
 */
package com.torvito.total.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.AnalysisDetailBean;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class SellsAnalysisDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<AnalysisDetailBean.ValuesBean.ListBean> listBeans;
    /**
     * The listener belongs to this adapter instance; the last setOnItemClickListener call wins
     * for this list.
     */
    private OnItemClickListener onItemClickListener;

    public SellsAnalysisDetailAdapter(List<AnalysisDetailBean.ValuesBean.ListBean> listBeans) {

        this.listBeans = listBeans;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_sells_analysis_detail, parent, false);
        VHolderGoods vHolderGoods = new VHolderGoods(view);
        return vHolderGoods;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The position comes from RecyclerView and is below getItemCount, so it is always a valid
        // index here.
        AnalysisDetailBean.ValuesBean.ListBean dataBean = listBeans.get(position);

        ((VHolderGoods) holder).bindData(dataBean, position);

    }


    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }


    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to be redrawn.
     */
    public void setData(List<AnalysisDetailBean.ValuesBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    class VHolderGoods extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_good_code)
        TextView tvGoodCode;

        @BindView(R.id.tv_cost_object)
        TextView tvCostObject;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;

        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;

        @BindView(R.id.tv_good_subtotal)
        TextView tvGoodSubtotal;
        /**
         * The inflated row root, kept as given to the constructor.
         */
        View View;
        /**
         * Set by bindData and read by the click listener, so a tap reports whatever bean this
         * holder showed last.
         */
        private AnalysisDetailBean.ValuesBean.ListBean listBean;

        VHolderGoods(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
            // The listener field is read when the row is tapped, not when the holder is made, so a
            // listener set later still applies to existing rows. Nothing happens while it is null.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBean);
                }

            });
        }

        @SuppressLint("SetTextI18n")
        public void bindData(AnalysisDetailBean.ValuesBean.ListBean dataBean, int position) {

            listBean = dataBean;

            // The image comes from getSv_p_images2 and is loaded by UIUtils.setImgPath.
            UIUtils.setImgPath(dataBean.getSv_p_images2(), ivGood);
            String product_name = dataBean.getProduct_name();
            tvProductName.setText(product_name);

            String sv_p_barcode = dataBean.getSv_p_barcode();
            // A null or empty barcode is shown as an empty string rather than passed through.
            tvGoodCode.setText(!TextUtils.isEmpty(sv_p_barcode) ? sv_p_barcode : "");
            // Unit price and subtotal are both formatted by Global.getDoubleMoney; the count is
            // shown as its plain string form.
            tvUnitPrice.setText(Global.getDoubleMoney(dataBean.getProduct_unitprice()));
            tvGoodSubtotal.setText(Global.getDoubleMoney(dataBean.getProduct_total()));
            tvGoodCount.setText(String.valueOf(dataBean.getProduct_num()));
            String order_datetime = dataBean.getOrder_datetime();
            tvDate.setText(order_datetime);

            String sv_mr_name = dataBean.getSv_mr_name(); //成本对象
            tvCostObject.setText(!TextUtils.isEmpty(sv_mr_name) ? sv_mr_name : "");

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AnalysisDetailBean.ValuesBean.ListBean listBean);
    }
}
