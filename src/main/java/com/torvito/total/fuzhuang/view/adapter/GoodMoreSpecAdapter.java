/*
 * Shows the spec entries of a product detail as read-only rows. Each row shows the article number,
 * the spec text, the stock and the unit price, with numbers passed through Global formatting
 * helpers. No click handler is attached to any row. getItemViewType gives every position its own
 * view type, while onCreateViewHolder ignores that type and inflates the same layout each time.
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
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodMoreSpecAdapter extends RecyclerView.Adapter<GoodMoreSpecAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference; null gives zero rows.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> specDatas;
    private FztableProductClickListener onItemClickListener;


    public GoodMoreSpecAdapter(List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> specDatas) {
        this.specDatas = specDatas;
    }

    @NonNull
    @Override
    public GoodMoreSpecAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_good_sell_info_item, viewGroup, false);
        return new GoodMoreSpecAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodMoreSpecAdapter.ViewHolder holder, int i) {
        GoodNewDetailBean.DataBean.ProductCustomdDetailListBean productCustomdDetailListBean = specDatas.get(i);
        holder.tvOrderNum.setText(productCustomdDetailListBean.getSv_p_artno());
        // The spec text goes through Global.getNoNullString, while the article number on the line
        // above is set exactly as returned.
        holder.tvSellObject.setText(Global.getNoNullString(productCustomdDetailListBean.getSv_p_specs()));
        // The stock uses getDoubleString and the price uses getDoubleMoney, so the two numbers are
        // formatted by different helpers.
        holder.tvSellNum.setText(Global.getDoubleString(productCustomdDetailListBean.getSv_p_storage()));
        holder.tvSellUnitPrice.setText(Global.getDoubleMoney(productCustomdDetailListBean.getSv_p_unitprice()));

    }

    @Override
    public int getItemCount() {
        return specDatas == null ? 0 : specDatas.size();
    }

    /**
     * Returning the position makes each row a distinct view type. RecyclerView then never reuses a
     * holder made for one position at another, and each position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * ButterKnife.bind fills the four annotated TextViews when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public View View;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_sell_object)
        TextView tvSellObject;
        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;
        @BindView(R.id.tv_sell_unit_price)
        TextView tvSellUnitPrice;

        ViewHolder(View itemView) {
            super(itemView);
            this.View = itemView;
            ButterKnife.bind(this, View);
        }
    }


}
