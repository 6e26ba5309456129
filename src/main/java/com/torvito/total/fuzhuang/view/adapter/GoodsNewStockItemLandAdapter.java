/*
 * Lists purchase orders in a landscape table. Each row shows order number, supplier, operator,
 * date, warehouse, a total masked without the purchase-price permission, a state text supplied by
 * the bean, and an action label chosen from the state code. Taps go to two callbacks of one
 * listener. A row tap is gated by the purchase-details permission and the repeat-tap filter, then
 * calls onItemClick. A tap on the action label calls onOperatingClick directly.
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
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewStockItemLandAdapter extends RecyclerView.Adapter<GoodsNewStockItemLandAdapter.ViewHolder> {
    private List<ProcurementListBean.DataBean.ListBean> mList;
    private OnFoodItemClickListener onItemClickListener;
    /**
     * -1 stands for no selection; only setColor changes it.
     */
    private int mIndex = -1;


    public GoodsNewStockItemLandAdapter(List<ProcurementListBean.DataBean.ListBean> mList) {
        // Caller's list is kept by reference; null yields no rows.
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_item_land, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ProcurementListBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvNoid.setText(listBean.getSv_pc_noid());
        holder.tvSupplier.setText(listBean.getSv_suname());
        holder.tvHandlePerson.setText(listBean.getSv_pc_operation_name());
        holder.tvCreateTime.setText(listBean.getSv_pc_cdate());
        // A combined amount of 80 shows as the currency sign plus getDoubleMoney's output with the
        // permission, and as four asterisks without it.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
            holder.tvTotalMoney.setText("￥" + Global.getDoubleMoney(listBean.getSv_pc_combined()));
        else
            holder.tvTotalMoney.setText("****");
        holder.tvWareHouse.setText(listBean.getSv_targetwarehouse_name());
        //1为已完成 2为取消 3为待入库 4为部分入库
        holder.tvState.setText(listBean.getSv_pc_statestr());
        // Every branch sets the visibility explicitly. State 1 shows "purchase again", 2 hides the
        // label, 3 and 4 show "stock in", and any other code shows "void".
        switch (listBean.getSv_pc_state()) {
            case 1:
                holder.tvHandle.setVisibility(View.VISIBLE);
                holder.tvHandle.setText("再次采购");
                break;
            case 2:
                // INVISIBLE hides the label but keeps its space in the layout, unlike GONE.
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

        // The permission is read at tap time, so a change in permission applies without a rebind.
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {//判断是否有查看权限
                ToastUtils.show("您还没有查看详情权限，请联系管理员");
            } else {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick(view, position);
                }
            }

        });

        // Goes straight to onOperatingClick with the bound position, without the permission check
        // or repeat-tap filter used for row taps; the handler must work out the action from that
        // row's state.
        holder.tvHandle.setOnClickListener((View.OnClickListener) view -> {
            onItemClickListener.onOperatingClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_handle_person)
        TextView tvHandlePerson;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_ware_house)
        TextView tvWareHouse;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnFoodItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the position, shows a toast containing it, and redraws all rows.
     */
    public void setColor(int position) {
        this.mIndex = position;
        ToastUtils.show("点击的位置" + mIndex);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so a holder is only ever rebound at its original
        // position.
        return position;
    }

}
