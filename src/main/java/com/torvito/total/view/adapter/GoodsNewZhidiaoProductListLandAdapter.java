/*
 * Shows stock-allocation lines in a RecyclerView, one row per QueryListBean with name, barcode,
 * spec, count, storage and unit, plus unit and total price when a permission allows. The caller
 * picks the mode in the constructor and passes the list through setData. onBindViewHolder reads
 * the bean at the position and writes text into the holder views that ButterKnife binds. Prices
 * are masked unless the current user holds the stock-flow permission that matches the mode.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsNewZhidiaoProductListLandAdapter extends RecyclerView.Adapter<GoodsNewZhidiaoProductListLandAdapter.ViewHolder> {

    private List<StockAllocationBean.DataBean.QueryListBean> mList;
    /**
     * Mode set by the constructor: 2 checks Direct_Price_Total and 3 checks Require_Price_Total
     * before showing prices. Any other value sets neither price view.
     */
    private int type = 2;//2:调货  3：要货
    private int mIndex = -1;   //表示选中的item的position

    public GoodsNewZhidiaoProductListLandAdapter(int type) {
        this.type = type;
    }


    /**
     * Only stores the list reference and does not notify the adapter, so rows change on screen
     * only after a later notify call, such as the one in setColor.
     */
    public void setData(List<StockAllocationBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public GoodsNewZhidiaoProductListLandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_zhidiao_goods_item_land, parent, false);
        return new GoodsNewZhidiaoProductListLandAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsNewZhidiaoProductListLandAdapter.ViewHolder holder, int position) {

        // mList must be set and position must be within its size; getItemCount reports 0 while the
        // list is null, so no bind happens then.
        StockAllocationBean.DataBean.QueryListBean entity = mList.get(position);
        holder.tvName.setText(entity.getSv_p_name());
        holder.tvBarcode.setText(entity.getSv_p_barcode());
        //规格
        holder.tvSpec.setText(entity.getSv_zdyh_specs());
        holder.tvNum.setText(Global.getDoubleString(entity.getSv_pc_pnumber()));
        //调入库存
        holder.tvStorage.setText(Global.getDoubleString(entity.getSv_p_storage()));
        holder.tvUnit.setText(entity.getSv_p_unit());
        if (type == 2) {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                //单价
                holder.tvUnitPrice.setText(Global.getDoubleMoney(entity.getSv_zdyh_price()));
                //总价
                holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(entity.getSv_zdyh_price(), entity.getSv_pc_pnumber())));
            } else {
                // Without the permission, both price columns show the fixed mask text instead of a
                // value.
                holder.tvUnitPrice.setText("****");
                holder.tvTotalPrice.setText("****");
            }
        } else if (type == 3) {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                holder.tvUnitPrice.setText(Global.getDoubleMoney(entity.getSv_zdyh_price()));
                holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(entity.getSv_zdyh_price(), entity.getSv_pc_pnumber())));
            } else {
                holder.tvUnitPrice.setText("****");
                holder.tvTotalPrice.setText("****");
            }
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stores the position and rebinds every row.
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_barCode)
        TextView tvBarcode;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_storage)
        TextView tvStorage;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, View);
        }
    }

}
