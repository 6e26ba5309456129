/*
 * Adapts a list of stock-check batch records to RecyclerView rows, filling each row with batch
 * number, operator, check scope, friendly creation time and difference status. onBindViewHolder
 * reads one record per position and sets every varying attribute in both branches of each choice,
 * so a recycled row keeps nothing from its previous record. A single highlighted position, set
 * through setColor, swaps the row background, and taps are forwarded to the listener registered
 * with setOnItemClickListener.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;

import java.util.List;

public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.ViewHolder> {

    private List<InventoryRecord.DataBean.ListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex=-1;
    public InventoryAdapter(List<InventoryRecord.DataBean.ListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final InventoryRecord.DataBean.ListBean bean = mList.get(position);
        // Check type 1 shows the tip icon; any other value hides it.
        if (bean.getSv_storestock_check_type() == 1) {
            holder.imageTip.setVisibility(View.VISIBLE);
        } else {
            holder.imageTip.setVisibility(View.GONE);
        }
        holder.tvOrderType.setText("盘点批号  ");
        holder.tvInvnetoryNum.setText(bean.getSv_storestock_check_no());
        final String pandian = "盘点人  " + bean.getSv_storestock_check_opter();
        holder.tvInvnetoryBoy.setText(pandian);

        String checkrangeStr ="";;
        if (bean.getSv_storestock_check_range() == 0) {//盘点范围（0全场盘点 1按分类 2按商品）
            checkrangeStr = "全场盘点";
        } else if(bean.getSv_storestock_check_range() == 1) {
            checkrangeStr = "类别盘点";
        }else{
            checkrangeStr = "单品盘点";
        }
        holder.tvCheckrange.setText(checkrangeStr);


        final String pandianDate = "时间  " + DateUtil.friendly_time(bean.getSv_creation_date());
        holder.tvInvnetoryDate.setText(pandianDate);

        holder.tvInvnetoryStatus.setText(bean.getSv_storestock_check_diffname());

        // Difference state 1 colors the status red, everything else gray.
        if (bean.getSv_storestock_check_diffstate() == 1) {
            holder.tvInvnetoryStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
        } else {
            holder.tvInvnetoryStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }

        if (mIndex == position) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.inventory_item2));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.inventory_item));
        }
        // The lambda captures the position of this bind and calls the listener without a null
        // check, so setOnItemClickListener must have been called before a row is tapped.
        holder.rootView.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(view, position);
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_invnetory_num)
        TextView tvInvnetoryNum;
        @BindView(R.id.tv_invnetory_status)
        TextView tvInvnetoryStatus;
        @BindView(R.id.tv_invnetory_boy)
        TextView tvInvnetoryBoy;
        @BindView(R.id.tv_checkrange)
        TextView tvCheckrange;
        @BindView(R.id.tv_invnetory_date)
        TextView tvInvnetoryDate;
        @BindView(R.id.llyItem)
        LinearLayout llyItem;
        @BindView(R.id.image_tip)
        ImageView imageTip;

        View rootView;
        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the highlighted position and rebinds every row, so the previously highlighted row
     * also gets its plain background back; for example setColor(2) gives row 2 the inventory_item2
     * drawable and all others inventory_item.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }
}
