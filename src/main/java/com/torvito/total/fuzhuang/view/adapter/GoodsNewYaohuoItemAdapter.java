/*
 * Shows a list of requisition orders as rows in a RecyclerView. onBindViewHolder copies one
 * YaohuoListBean list entry into the row: code, source store, creation time, target store, a total
 * shown only with the right permission, and a status icon. Row taps are checked for a permission
 * and then debounced before they reach the listener registered through setOnItemClickListener. The
 * list is held by reference, so a caller that changes it must notify the adapter.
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
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewYaohuoItemAdapter extends RecyclerView.Adapter<GoodsNewYaohuoItemAdapter.ViewHolder> {
    private int mIndex = -1;
    private List<YaohuoListBean.DataBean.ListBean> mList;
    private OnItemClickListener onItemClickListener;

    public GoodsNewYaohuoItemAdapter(List<YaohuoListBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the adapter_new_zhidiao_item layout, the same layout the transfer adapter below
        // uses. attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_zhidiao_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // i is always within 0..getItemCount()-1. A list replaced by null after notifying would
        // make getItemCount 0, so this line is not reached.
        YaohuoListBean.DataBean.ListBean bean = mList.get(i);
        viewHolder.tvNoid.setText(bean.getSv_allocation_code());
        // The source name follows a fixed label. The target name on the warehouse line gets its
        // own label, so the two stores can be told apart in one row.
        viewHolder.tvSupplier.setText("发货门店：" + bean.getSv_source_name());
        viewHolder.tvCreateTime.setText(bean.getSv_creation_date());
        //显示进货总金额
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))
            viewHolder.tvTotalMoney.setText("￥" + Global.getDoubleMoney(bean.getSv_pc_realpay()));
        else viewHolder.tvTotalMoney.setText("****");
        viewHolder.tvWareHouse.setText("要货门店：" + bean.getSv_target_name());
//            1 待审核，3 待发货，4 运输过程，5 待收货，6 已撤销，7 已到货

        switch (bean.getSv_process_state()) {
            case 1:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
                break;
            case 2:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenpi));
                break;
            case 3:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_fahuo));
                break;
            case 4:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.fahuo));
                break;
            case 5:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shouhuo));
                break;
            case 6:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.order_stop));
                break;
            case 7:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.shouhuo));
                break;
            default:
                viewHolder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
        }


        // The lambda captures the bind-time index i, not the holder's current position. The index
        // stays correct only while rows are rebound after every list change.
        viewHolder.itemView.setOnClickListener(view -> {
            //首先判断有没有查看进货单详情权限
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                ToastUtils.show("您还没有查看详情权限，请联系管理员");
                return;
            }
            // The listener is used without a null check, so setOnItemClickListener must be called
            // before any row can be tapped.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(view, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows instead of
        // failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, for example position 3 is type 3. RecyclerView then
        // reuses a recycled holder only for the same position. onCreateViewHolder ignores the type
        // and always inflates the same layout.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * Keeps the same root view that super stores in itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the annotated fields from the root view. It must run after super so the holder
            // is fully built.
            ButterKnife.bind(this, view);
        }
    }

    public void setColor(int mIndex) {
        // Stores the index and rebinds every row through notifyDataSetChanged.
        this.mIndex = mIndex;
        notifyDataSetChanged();
    }
}
