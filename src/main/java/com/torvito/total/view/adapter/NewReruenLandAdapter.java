/*
 * Lists return records in a RecyclerView and sends row and button taps to an
 * OnFoodItemClickListener. The list is passed to the constructor, and onBindViewHolder copies each
 * record's text into the row. The total amount is masked unless the stock authority for it is
 * granted, and the state code decides the action button's text and visibility. Row taps are gated
 * by a detail-view authority and a double-click filter; taps on the action button go straight
 * through.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class NewReruenLandAdapter extends RecyclerView.Adapter<NewReruenLandAdapter.ViewHolder> {
    private OnFoodItemClickListener onItemClickListener;
    private List<NewReturnList.DataBean.ListBean> valuesBeans;
    /**
     * Index given to setColor; starts at -1.
     */
    private int mIndex = -1;

    /**
     * Keeps the caller's list reference; a null list gives zero rows.
     */
    public NewReruenLandAdapter(List<NewReturnList.DataBean.ListBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    @NonNull
    @Override
    public NewReruenLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_reruen_item_land, parent, false);
        NewReruenLandAdapter.ViewHolder viewHolder = new NewReruenLandAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewReruenLandAdapter.ViewHolder holder, final int position) {
        final NewReturnList.DataBean.ListBean mData = valuesBeans.get(position);
        holder.tvNoid.setText(mData.getSv_pc_noid());
        holder.tvSupplier.setText(mData.getSv_suname());
        holder.tvHandlePerson.setText(mData.getSv_pc_operation_name());
        holder.tvCreateTime.setText(mData.getSv_pc_cdate());
        // Without the "ReturnGoods_Price_Total" authority the amount is replaced by "****".
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            holder.tvTotalMoney.setText("￥"+Global.getDoubleMoney(mData.getSv_pc_combined()));
        else
            holder.tvTotalMoney.setText("****");
        holder.tvWareHouse.setText(mData.getSv_targetwarehouse_name());
        holder.tvState.setText(mData.getSv_pc_statestr());

        // State 1 and 2 hide the button with INVISIBLE, so it keeps its space; states 3 and 4 show
        // "入库"; any other value, including 0, shows "作废".
        switch (mData.getSv_pc_state()) {
            case 1:
                holder.tvHandle.setVisibility(View.INVISIBLE);
                holder.tvHandle.setText("再次退货");
                break;
            case 2:
                holder.tvHandle.setVisibility(View.INVISIBLE);
                break;
            case 3:
            case 4:
                holder.tvHandle.setVisibility(View.VISIBLE);
                holder.tvHandle.setText("入库");
                break;
            default:
                holder.tvHandle.setVisibility(View.VISIBLE);
                holder.tvHandle.setText("作废");
                break;
        }

        // A tap first needs the "PurchaseDetails" authority, otherwise a toast is shown and
        // nothing else happens; NoDoubleClickUtils then filters rapid repeat taps.
        holder.itemView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")){
                ToastUtils.show("您还没有查看详情权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // No authority or double-click check here; onItemClickListener must be set before any tap.
        holder.tvHandle.setOnClickListener(v -> onItemClickListener.onOperatingClick(v, position));
    }

    @Override
    public int getItemCount() {
        return valuesBeans == null ? 0 : valuesBeans.size();
    }

    public void setOnItemClickListener(OnFoodItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Refreshes every row with notifyDataSetChanged after storing the index.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * One view type per position, so holders are recycled only within the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_ware_house)
        TextView tvWareHouse;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_handle_person)
        TextView tvHandlePerson;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

}
