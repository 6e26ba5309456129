/*
 * Lists purchase orders in portrait. Each row shows order number, supplier, creation date, target
 * warehouse, a total masked without the purchase-price permission, and a status icon chosen from
 * the state code. setColor records a selected index and redraws, and the row at that index gets a
 * gray background. A row tap checks the purchase-details stock permission, then filters repeated
 * taps, then passes the view and position to the listener. The listener must be set before the
 * first tap reaches it.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewStockItemAdapter extends RecyclerView.Adapter<GoodsNewStockItemAdapter.ViewHolder> {
    private List<ProcurementListBean.DataBean.ListBean> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected, since real positions start at 0.
     */
    private int mIndex = -1;


    public GoodsNewStockItemAdapter(List<ProcurementListBean.DataBean.ListBean> mList) {
        // Keeps the caller's list reference; a null list shows as empty.
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both branches set a background, so after setColor redraws, the previously selected row
        // goes back to white instead of keeping the gray one.
        if (position == mIndex) {
            holder.rlLayout.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.gray_5_radius2));
        } else {
            holder.rlLayout.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.white_all_radius_5));
        }


        ProcurementListBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvNoid.setText(listBean.getSv_pc_noid());
        // Supplier name is shown after a fixed label prefix.
        holder.tvSupplier.setText("供应商：" + listBean.getSv_suname());
        holder.tvCreateTime.setText(listBean.getSv_pc_cdate());
        // With the purchase-price permission, a combined amount of 300 shows as the currency sign
        // followed by getDoubleMoney's format of 300; otherwise it shows four asterisks.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
            holder.tvTotalMoney.setText("￥" + Global.getDoubleMoney(listBean.getSv_pc_combined()));
        else
            holder.tvTotalMoney.setText("****");
        holder.tvWareHouse.setText(listBean.getSv_targetwarehouse_name());
        //1为已完成 2为取消 3为待入库 4为部分入库
        switch (listBean.getSv_pc_state()) {
            case 1:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.complete));
                break;
            case 2:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.flow_cancel));
                break;
            case 3:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_stock));
                break;
            case 4:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.part_stock));
                break;
            // Any state code outside 1 to 4, for example 0 or 5, gets this fallback icon.
            default:

                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
                break;
        }

        // A new listener is set on every bind and replaces the old one; it captures the position
        // this bind was made for.
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {//判断是否有查看权限
                ToastUtils.show("您还没有查看详情权限，请联系管理员");
            } else {
                // The tap is dropped when NoDoubleClickUtils treats it as a repeat of a recent
                // tap.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onItemClickListener.onItemClick(view, position);
                }
            }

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
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_ware_house)
        TextView tvWareHouse;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //选中后改变背景
    public void setColor(int position) {
        // Marks the position to draw with the gray background and redraws every row so the old
        // selection is cleared.
        this.mIndex = position;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

}
