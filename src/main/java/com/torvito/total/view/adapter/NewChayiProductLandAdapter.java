/*
 * Shows a list of QueryListBean records as rows of a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the landscape item layout, and the ViewHolder binds its views by id.
 * onBindViewHolder then copies each record's name, barcode, three counts and two money values into
 * those views. The list is held by the same reference the caller passed in, so the caller must
 * notify the adapter after changing it.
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
import com.torvito.total.model.entity.RespondChayiInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewChayiProductLandAdapter extends RecyclerView.Adapter<NewChayiProductLandAdapter.ViewHolder> {
    private List<RespondChayiInfoBean.DataBean.QueryListBean> mList;

    private FlowSelectedProductChangeListener onItemClickListener;

    public NewChayiProductLandAdapter(List<RespondChayiInfoBean.DataBean.QueryListBean> mList) {
        // A null list is accepted. getItemCount then reports zero, so onBindViewHolder is never
        // called and never reads from it.
        this.mList = mList;
    }

    @Override
    public NewChayiProductLandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_new_chayi_goods_item_land, parent, false);

        return new NewChayiProductLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewChayiProductLandAdapter.ViewHolder viewHolder, final int position) {
        // position comes from RecyclerView and is always below getItemCount, so get cannot go out
        // of range.
        RespondChayiInfoBean.DataBean.QueryListBean productBean = mList.get(position);
        viewHolder.tvGoodsName.setText(productBean.getSv_p_name());
        viewHolder.tvGoodsBarcode.setText(productBean.getSv_p_barcode());
        // Quantities pass through Global.getDoubleString and the two price fields through
        // Global.getDoubleMoney, so the number formatting is decided in Global rather than here.
        viewHolder.tvChuNum.setText(Global.getDoubleString(productBean.getSv_pc_pnumber_out()));
        viewHolder.tvRuNum.setText(Global.getDoubleString(productBean.getSv_pc_pnumber_org()));
        viewHolder.tvGoodsPrice.setText(Global.getDoubleMoney(productBean.getSv_zdyh_price()));
        viewHolder.tvChaNum.setText(Global.getDoubleString(productBean.getSv_pc_pnumber()));
        viewHolder.tvChaPrice.setText(Global.getDoubleMoney(productBean.getSv_zdyh_money()));
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. RecyclerView then reuses a
        // holder only at the same position, and onCreateViewHolder inflates a fresh row for each
        // new position.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_chu_num)
        TextView tvChuNum;
        @BindView(R.id.tv_ru_num)
        TextView tvRuNum;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_cha_num)
        TextView tvChaNum;
        @BindView(R.id.tv_cha_price)
        TextView tvChaPrice;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        ViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
