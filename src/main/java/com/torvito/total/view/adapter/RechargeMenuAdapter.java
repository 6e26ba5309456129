/*
 * Shows recharge offers as selectable rows, each reading as an amount paid plus a bonus. The
 * adapter owns the list and the selected index mIndex. Each ViewHolder keeps the item and position
 * from its last bind, and a row tap hands both to the MenuClickListener. A tap does not change the
 * selection by itself. Selection changes only through setSelectedItem, which stores the index and
 * redraws every row so the row at that position takes the accent colour and checked background.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.ChildDetail;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class RechargeMenuAdapter extends RecyclerView.Adapter<RechargeMenuAdapter.ViewHolder> {
    private Context context;
    private List<ChildDetail> rechargeList;
    private MenuClickListener onItemClickListener;
    /**
     * -1 matches no position, so every row is drawn in the gray, unselected style until
     * setSelectedItem is called.
     */
    private int mIndex = -1;

    public RechargeMenuAdapter(Context context, List<ChildDetail> rechargeList, MenuClickListener onItemClickListener) {
        this.context = context;
        this.rechargeList = rechargeList;
        setOnItemClickListener(onItemClickListener);
    }

    @NonNull
    @Override
    public RechargeMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recharge_menu_item, parent, false);
        return new RechargeMenuAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeMenuAdapter.ViewHolder holder, int position) {
        holder.bindData(rechargeList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return rechargeList == null ? 0 : rechargeList.size();
    }

    /**
     * Swaps the backing list without notifying RecyclerView. The caller has to trigger a refresh,
     * or rows keep the old data until something else rebinds them.
     */
    public void setData(List<ChildDetail> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public void setOnItemClickListener(MenuClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Any index is accepted, and one outside the list highlights nothing. notifyDataSetChanged
     * rebinds every visible row, which is how the previously selected row loses its highlight.
     */
    public void setSelectedItem(int i) {
        mIndex = i;
        notifyDataSetChanged();
    }

    public interface MenuClickListener {
        void onMenuClick(ChildDetail detailListBean, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_money)
        PriceTextView tvMoney;
        @BindView(R.id.tv_present)
        TextView tvPresent;

        private int position;
        private ChildDetail detailListBean;

        public ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, View);
            // The listener is set once per holder and reads the fields at tap time. It therefore
            // reports whatever item and position the holder was last bound to. onItemClickListener
            // is also read at tap time, so a listener replaced later still takes effect.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMenuClick(detailListBean, position);
                }
            });

        }

        public void bindData(ChildDetail detailListBean, int position) {
            this.position = position;
            this.detailListBean = detailListBean;
            tvPresent.setVisibility(View.VISIBLE);
            // A givingtype of 1 labels the bonus as points (积分), and any other value labels it as
            // yuan (元). For example, proportion value 100 and detail value 20 with type 1 give
            // "充值100元,赠送20积分".
            if (detailListBean.getSv_user_givingtype() == 1) {
                tvMoney.setText("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "积分");
            } else {
                tvMoney.setText("充值" + detailListBean.getSv_detali_proportionalue() + "元,赠送" + detailListBean.getSv_detail_value() + "元");
            }
            tvPresent.setText("（优惠券:" + detailListBean.getSv_record_name() + "）");

            // Colours and background both follow mIndex == position. Every bind resets them, so a
            // recycled holder does not keep another row's highlight.
            if (mIndex == position) {
                tvMoney.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvPresent.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                tvMoney.setTextColor(context.getResources().getColor(R.color.textColorGray));
                tvPresent.setTextColor(context.getResources().getColor(R.color.textColorGray));
            }
            // The drawable is loaded through the application instance's resources, while the
            // colours above come from context.
            itemView.setBackground(MyApplication.getInstance().getResources().getDrawable(mIndex == position ? R.drawable.selector_recharge_checked : R.drawable.selector_recharge_normal));
        }
    }
}
