/*
 * Shows shops as rows with a name and an address, highlights one chosen row, and reports row taps
 * to an OnItemClickListener by position. The caller passes the list to the constructor, sets the
 * listener, and calls setColor with the chosen position to move the highlight. setColor rebinds
 * every row, so the old highlight is cleared. The list is kept by reference, so the caller's later
 * changes show after a notify call.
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
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FlowShopAdapter extends RecyclerView.Adapter<FlowShopAdapter.ViewHolder> {
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopList;
    private OnItemClickListener mOnItemClickListener;
    private List<PayMethod> mSelected = new ArrayList<>();
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;

    public FlowShopAdapter(List<GetAllFlowShopBean.ValuesBean.ListBean> shopList) {
        this.shopList = shopList;
    }

    @NonNull
    @Override
    public FlowShopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flow_shop_item, parent, false);
        return new FlowShopAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final FlowShopAdapter.ViewHolder holder, final int position) {
        GetAllFlowShopBean.ValuesBean.ListBean itemWithMemberBean = shopList.get(position);
        holder.tvShopName.setText(itemWithMemberBean.getSv_us_name());
        holder.tvShopAddress.setText( itemWithMemberBean.getAddress());

        // The lambda captures the bound position. Because each position has its own view type,
        // holders are pooled per position. The listener must be set before a row is tapped, since
        // it is called without a null check.
        holder.llFlowShopItem.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));

        // Both branches set the background, so a recycled row never keeps an old highlight. For
        // example, after setColor(2) row 2 gets blue3 and rows 0, 1 and 3 get item_bg.
        if (mIndex == position) {
            holder.llFlowShopItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llFlowShopItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return shopList == null ? 0 : shopList.size();
    }

    public void setColor(int position) {
        mIndex = position;
        // A full rebind is needed because two rows change: the one that loses the highlight and
        // the one that gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView keeps separate
        // holder pools per position instead of sharing holders across rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_address)
        TextView tvShopAddress;
        @BindView(R.id.ll_flow_shop_item)
        LinearLayout llFlowShopItem;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // The @BindView fields stay null until this call assigns them through
            // FlowShopAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }

}
