/*
 * Shows a product's purchase records, one row per record. Each row shows the supplier, the
 * purchase number, the date, the warehouse, the spec, the quantity and the purchase price. The
 * price appears only when AuthorityUtils grants the "Sv_purchaseprice" commodity authority;
 * otherwise it is masked. A tap on a row reports its position to the listener. As in the spec
 * adapter, every position is its own view type, so holders are not shared between positions.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.PurchaseDetailBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodPurchaseInfoAdapter extends RecyclerView.Adapter<GoodPurchaseInfoAdapter.ViewHolder> {

    /**
     * Package-private and held by reference; a null list gives zero rows.
     */
    List<PurchaseDetailBean.DataBean.ListBean> purchaseDatas;
    /**
     * Every row click calls this listener, so it must be set before rows are tapped.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodPurchaseInfoAdapter(List<PurchaseDetailBean.DataBean.ListBean> purchaseDatas) {
        this.purchaseDatas = purchaseDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_good_purchase_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodPurchaseInfoAdapter.ViewHolder holder, int position) {
        PurchaseDetailBean.DataBean.ListBean listBean = purchaseDatas.get(position);
        // A fixed label precedes the supplier name, and another precedes the purchase number on
        // the next line.
        holder.tvSupplier.setText("供应商：" + Global.getNoNullString(listBean.getSv_suname()));
        holder.tvPurchaseNo.setText("采购单号：" + Global.getNoNullString(listBean.getSv_pc_noid()));
        // The date string is shown as returned, without going through getNoNullString.
        holder.tvData.setText(listBean.getSv_pc_cdate());
        holder.tvRuku.setText(Global.getNoNullString(listBean.getSv_warehouse_name()));
        holder.tvSpec.setText(Global.getNoNullString(listBean.getSv_p_specs()));
        holder.tvNum.setText(Global.getDoubleString(listBean.getSv_pc_pnumber()));
        // The authority is checked on every bind, so a change in authority shows up the next time
        // rows are bound.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
            holder.tvPrice.setText(Global.getDoubleMoney(listBean.getSv_pc_price()));
        else
            holder.tvPrice.setText("****");

        // The handler captures the bind-time position, so the listener receives the index this row
        // was bound with.
        holder.View.setOnClickListener(v -> {
            onItemClickListener.onItemClick(v, position);
        });


    }

    @Override
    public int getItemCount() {
        return purchaseDatas == null ? 0 : purchaseDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused at a different
        // position.
        return position;
    }

    /**
     * ButterKnife.bind fills the eight annotated fields from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public View View;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_purchase_no)
        TextView tvPurchaseNo;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_ruku)
        TextView tvRuku;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        ViewHolder(View itemView) {
            super(itemView);
            this.View = itemView;
            ButterKnife.bind(this, View);
        }
    }

}
