/*
 * Shows a read-only list of allocation line items, one row per item with name, specs, barcode,
 * quantity and a price. The price is masked unless the user holds the stock-flow permission picked
 * by the constructor's type. Callers hand over the list with setData and refresh the RecyclerView
 * themselves, since setData sends no notification. Each row inflates
 * adapter_new_zhidiao_goods_item, and its holder fills its view fields through ButterKnife.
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
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsNewZhidiaoProductListAdapter extends RecyclerView.Adapter<GoodsNewZhidiaoProductListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. A null list is allowed and gives zero rows through
     * getItemCount.
     */
    private List<StockAllocationBean.DataBean.QueryListBean> mList;

    private int mIndex = -1;

    //决定价格列校验的权限：2 对应 Direct_Price_Total，3 对应 Require_Price_Total
    private int type = 2;

    /**
     * type 2 checks Direct_Price_Total and type 3 checks Require_Price_Total. With any other value
     * the bind leaves tvGiftNum's text as the layout or a previous bind left it.
     */
    public GoodsNewZhidiaoProductListAdapter(int type) {
        this.type = type;
    }

    /**
     * Only swaps the reference, so a notify call must follow before rows change on screen.
     */
    public void setData(List<StockAllocationBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_zhidiao_goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {

        // Reached only for positions below getItemCount, which is 0 when mList is null, so the
        // list is non-null here.
        StockAllocationBean.DataBean.QueryListBean queryListBean = mList.get(i);
        holder.tvProductName.setText(queryListBean.getSv_p_name());
        holder.tvProductDescription.setText(queryListBean.getSv_zdyh_specs());
        holder.tvProductBarcode.setText(queryListBean.getSv_p_barcode());
        holder.tvNum.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber()));
        // In this adapter tv_gift_num carries the price. For example, with type 3 and a user
        // without Require_Price_Total, every row shows **** in that column.
        if (type == 2) {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                holder.tvGiftNum.setText(Global.getDoubleMoney(queryListBean.getSv_zdyh_price()));
            } else {
                holder.tvGiftNum.setText("****");
            }
        } else if (type == 3){
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                holder.tvGiftNum.setText(Global.getDoubleMoney(queryListBean.getSv_zdyh_price()));
            } else {
                holder.tvGiftNum.setText("****");
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stores the position and rebinds every row with a full refresh.
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Returning the position as the view type gives every row its own type, so a recycled holder
     * only returns to its own position. Five rows mean five types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
