/*
 * Shows a list of shops as rows with name and address, highlights one chosen row, and reports row
 * taps by position to an OnItemClickListener. onCreateViewHolder inflates a row and its ViewHolder
 * binds the views through ButterKnife. onBindViewHolder fills the row from shopList and picks its
 * background by comparing the position with mIndex, which setColor changes before redrawing every
 * row. The list given to the constructor is kept by reference, so later edits to it appear once
 * the adapter is notified.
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
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class SearchShopAdapter extends RecyclerView.Adapter<SearchShopAdapter.ViewHolder> {
    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;
    private OnItemClickListener mOnItemClickListener;

    public SearchShopAdapter(List<GetAllFlowShopBean.ValuesBean.ListBean> shopList) {
        this.shopList = shopList;
    }

    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_shop_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GetAllFlowShopBean.ValuesBean.ListBean listBean = shopList.get(position);
        holder.tvShopName.setText(listBean.getSv_us_name());
        holder.tvShopAddress.setText(listBean.getAddress());
        // The lambda captures this bind's position and reads mOnItemClickListener only when
        // tapped, so a listener set after binding is still used.
        holder.llFlowShopItem.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        // Both branches set a background, so a row that was highlighted before goes back to
        // item_bg when it is bound again.
        if (mIndex == position) {
            holder.llFlowShopItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llFlowShopItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        return shopList == null ? 0 : shopList.size();
    }

    public void setColor(int position) {
        mIndex = position;
        // Rebinds every row so the old highlight reverts and the new one shows; for example,
        // setColor(2) makes only row 2 blue3.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_address)
        TextView tvShopAddress;
        @BindView(R.id.ll_flow_shop_item)
        LinearLayout llFlowShopItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
