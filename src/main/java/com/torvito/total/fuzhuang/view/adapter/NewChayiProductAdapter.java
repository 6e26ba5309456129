/*
 * Displays one read-only row per QueryListBean, showing its name, barcode, outgoing, incoming and
 * difference quantities, its unit price and its difference total as labelled text. The adapter
 * keeps the caller's list, inflates one layout per row and fills the ViewHolder fields that
 * ButterKnife binds. No click handling is wired in onBindViewHolder.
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
import com.torvito.total.model.entity.RespondChayiInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewChayiProductAdapter extends RecyclerView.Adapter<NewChayiProductAdapter.ViewHolder> {

    /**
     * The caller's list, stored by reference and not copied, so changes show only after the caller
     * notifies the adapter; a null list gives zero rows.
     */
    private List<RespondChayiInfoBean.DataBean.QueryListBean> mList;
    private FlowSelectedProductChangeListener onItemClickListener;

    public NewChayiProductAdapter(List<RespondChayiInfoBean.DataBean.QueryListBean> list) {
        this.mList = list;
    }

    @Override
    public NewChayiProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent with attachToRoot false applies the layout params and
        // leaves adding the view to RecyclerView.
        View view = inflater.inflate(R.layout.adapter_new_chayi_goods_item, parent, false);
        NewChayiProductAdapter.ViewHolder itemViewHolder = new NewChayiProductAdapter.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(NewChayiProductAdapter.ViewHolder holder, final int position) {
        // position always lies in 0..getItemCount()-1, so the list is non-null here.
        final RespondChayiInfoBean.DataBean.QueryListBean bean = mList.get(position);
        holder.tvGoodsName.setText(bean.getSv_p_name());
        holder.tvGoodsBarcode.setText(bean.getSv_p_barcode());
        // Quantities go through Global.getDoubleString and money values through
        // Global.getDoubleMoney before their label is prefixed.
        holder.tvChuNum.setText("出库：" + Global.getDoubleString(bean.getSv_pc_pnumber_out()));
        holder.tvRuNum.setText("入库：" + Global.getDoubleString(bean.getSv_pc_pnumber_org()));
        holder.tvGoodsPrice.setText("单价：" + Global.getDoubleMoney(bean.getSv_zdyh_price()));
        holder.tvChaNum.setText("差异：" + Global.getDoubleString(bean.getSv_pc_pnumber()));
        holder.tvChaPrice.setText("差异总价：" + Global.getDoubleMoney(bean.getSv_zdyh_money()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_cha_num) TextView tvChaNum;
        @BindView(R.id.tv_cha_price) TextView tvChaPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Fills the annotated fields through NewChayiProductAdapter$ViewHolder_ViewBinding;
            // view keeps the row root.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only rebound to
        // the position it was created for, and onCreateViewHolder runs once for each distinct
        // position shown.
        return position;
    }
}
