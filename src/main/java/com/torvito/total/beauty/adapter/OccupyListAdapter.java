/*
 * Shows a list of sub-card offers under a fixed header row and reports taps through
 * OccupyClickListener. Position 0 is always the header: getItemViewType maps it to
 * ITEM_VIEW_TYPE_HEADER, onCreateViewHolder builds a ZeroViewHolder from item_header, and
 * onBindViewHolder skips it. Every other position gets a MyViewHolder from item_occupy_list,
 * filled from dataList at the same index. The row count equals the size of dataList, so a null or
 * empty list shows no rows at all, not even the header. Both holder kinds read the adapter's
 * listener field at click time, so setOnItemClickListener can replace the listener later.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.SubCard;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

/*
 * 项目美容的占用
 * */
public class OccupyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SubCard.ValuesBean.DataListBean> dataList;
    private OccupyClickListener occupyClickListener;

    public OccupyListAdapter(Context context, List<SubCard.ValuesBean.DataListBean> dataList, OccupyClickListener occupyClickListener) {
        this.context = context;
        this.dataList = dataList;
        setOnItemClickListener(occupyClickListener);
    }

    /**
     * There are two view types: 0 for the header row at position 0 and 1 for every offer row.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;


    /**
     * 重用RecyclerView的策略
     */
    @Override
    public int getItemViewType(int position) {

        int viewType = isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
        return viewType;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only StaggeredGridLayoutManager params are changed; with any other layout manager this
        // hook adds nothing to the default.
        if (params != null && params
                instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp
                    = (StaggeredGridLayoutManager.LayoutParams) params;
            // The header at layout position 0 spans all columns and every other row takes one
            // column; this is set on each attach because holders are recycled between positions.
            sglp.setFullSpan(holder.getLayoutPosition() == 0);
        }
    }


    /**
     * 条目创建时调用
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_header, parent, false);
            return new ZeroViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_occupy_list, parent, false);
            return new MyViewHolder(view);
        }
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The header has no data to bind, and its click handler is set once in the ZeroViewHolder
        // constructor.
        if (isHeader(position)) {
            return;
        } else {
            // The position is used unchanged as the list index; position 0 never gets here because
            // it is the header.
            SubCard.ValuesBean.DataListBean bean = dataList.get(position);
            ((MyViewHolder) holder).setData(bean, position);
        }

    }

    /**
     * RecyclerView中的条目个数
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * onItemClick receives the tapped offer, while the button callbacks take no arguments.
     */
    public interface OccupyClickListener {
        void onItemClick(SubCard.ValuesBean.DataListBean data);

        void cancelOccupy();

        void placeOrder();

        // 确认占用
        void confirmOccupy();

        // 新增占用
        void newAddOccupy();
    }

    public void setOnItemClickListener(OccupyClickListener occupyClickListener) {
        this.occupyClickListener = occupyClickListener;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_subcard_money)
        TextView tvSubcardMoney;
        @BindView(R.id.tv_subcard_name)
        TextView tvSubcardName;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.ivRecharge)
        ImageView ivRecharge;
        @BindView(R.id.btn_cancel_occupy)
        Button btnCancelOccupy;
        @BindView(R.id.btn_confirm2)
        Button btnConfirm2;
        @BindView(R.id.btn_place_order)
        Button btnPlaceOrder;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;

        View View;
        private SubCard.ValuesBean.DataListBean dataListBean;
        private int position;

        /**
         * ButterKnife.bind must run before the listener calls below because it fills the button
         * fields they use. This holder is the single listener for all three buttons, and onClick
         * tells them apart by view id.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
            btnCancelOccupy.setOnClickListener(this);
            btnConfirm2.setOnClickListener(this);
            btnPlaceOrder.setOnClickListener(this);
        }


        /**
         * Runs on every bind and installs a new rlDetail click listener that captures this bean,
         * so a recycled holder reports the offer it now shows.
         */
        public void setData(SubCard.ValuesBean.DataListBean bean, int position) {
            this.dataListBean = bean;
            this.position = position;
            // The amount from Global.getDoubleMoney gets " 元" appended.
            tvSubcardMoney.setText(Global.getDoubleMoney(dataListBean.getSv_p_unitprice()) + " 元");
            tvSubcardName.setText(bean.getSv_p_name());
            String timeStartScope = bean.getSv_dis_startdate();
            String timeEndScope = bean.getSv_dis_enddate();
            // Up to 10 characters of each date are shown, for example "2020-01-01 00:00:00"
            // becomes "2020-01-01"; a null date shows as empty.
            timeStartScope = timeStartScope == null ? "" : timeStartScope.substring(0, Math.min(10, timeStartScope.length()));
            timeEndScope = timeEndScope == null ? "" : timeEndScope.substring(0, Math.min(10, timeEndScope.length()));
            tvYouxiaoqi.setText("活动时间: " + timeStartScope + "至" + timeEndScope);
            rlDetail.setOnClickListener(v -> {
                if (occupyClickListener != null) {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        occupyClickListener.onItemClick(bean);
                    }
                }
            });
        }

        /**
         * Taps that NoDoubleClickUtils judges repeated, given 500, return before any callback
         * runs, and a missing listener makes the tap a no-op.
         */
        @Override
        public void onClick(View v) {
            // 防重复处理。
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }

            if (occupyClickListener == null) {
                return;
            }


            // Dispatches by view id; any id other than the three buttons matches no case and does
            // nothing.
            switch (v.getId()) {
                case R.id.btn_cancel_occupy:
                    occupyClickListener.cancelOccupy();
                    break;
                case R.id.btn_confirm2:
                    occupyClickListener.confirmOccupy();
                    break;
                case R.id.btn_place_order:
                    occupyClickListener.placeOrder();
                    break;
            }
        }
    }

    class ZeroViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_new_add)
        TextView tvNewAdd;

        public ZeroViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // A header tap calls newAddOccupy only when a listener is set.
            tvNewAdd.setOnClickListener(v -> {
                if (occupyClickListener != null) {
                    occupyClickListener.newAddOccupy();
                }
            });
        }

    }
}
