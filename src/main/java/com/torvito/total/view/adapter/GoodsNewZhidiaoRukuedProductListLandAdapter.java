/*
 * Lists product lines in a RecyclerView with their outbound count, inbound count, storage or
 * weight, and the difference between the two counts, next to name, spec and barcode. setData
 * supplies the list. onBindViewHolder reads one QueryListBean per position and writes formatted
 * numbers into the holder views that ButterKnife binds.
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
import com.torvito.total.model.entity.RespondZhidiaoRukuedInfoBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsNewZhidiaoRukuedProductListLandAdapter extends RecyclerView.Adapter<GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder> {

    private List<RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean> mList;
    /**
     * Set by setColor.
     */
    private int mIndex = -1;   //表示选中的item的position

    /**
     * Keeps the list reference without notifying the adapter; a later notify call is needed before
     * new rows appear.
     */
    public void setData(List<RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_zhidiao_rukued_goods_item_land, parent, false);
        return new GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(GoodsNewZhidiaoRukuedProductListLandAdapter.ViewHolder holder, int position) {


        // position must be within mList; while the list is null, getItemCount returns 0, so this
        // is not reached.
        RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean entity = mList.get(position);
        holder.tvProductName.setText(entity.getSv_p_name());
        holder.tvProductDescription.setText(entity.getSv_zdyh_specs());
        holder.tvProductBarcode.setText(entity.getSv_p_barcode());
        //出库数量
        holder.tvChukuCount.setText(Global.getDoubleString(entity.getSv_pc_pnumber()));
        //入库数量
        holder.tvRukuCount.setText(Global.getDoubleString(entity.getSv_pc_pnumber_new()));
        //判断产品是否是称重商品

        if (entity.getSv_pricing_method() == 1) {
            holder.tvSvPStorage.setText(Global.getDoubleString(entity.getSv_p_weight()));
        } else {
            holder.tvSvPStorage.setText(Global.getDoubleString(entity.getSv_p_storage()));
        }
        //差异数量
        holder.tvDiffCount.setText(Global.getDoubleString(CalculateUtil.sub(entity.getSv_pc_pnumber(), entity.getSv_pc_pnumber_new())));

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stores the position, then rebinds every row.
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_good_name)
        TextView tvProductName;
        @BindView(R.id.tv_good_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_good_spec)
        TextView tvProductDescription;
        @BindView(R.id.tv_good_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_chuku_count)
        TextView tvChukuCount;
        @BindView(R.id.tv_ruku_count)
        TextView tvRukuCount;
        @BindView(R.id.tv_diff_count)
        TextView tvDiffCount;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, View);
        }
    }

}
