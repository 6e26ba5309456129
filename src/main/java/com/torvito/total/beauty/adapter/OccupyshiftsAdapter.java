/*
 * Displays shift entries as numbered rows with modify and delete actions that call back with the
 * entry and its position. Data enters through the constructor or setDatas, and each
 * OccupyManageBean is handed to bindData. The holder keeps that bean and index so its click
 * handler can pass them to the OnClickOperateListener. The inflater is created once from the
 * constructor's context and reused for every row.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.OccupyManageBean;

import java.util.List;

public class OccupyshiftsAdapter extends RecyclerView.Adapter<OccupyshiftsAdapter.ViewHolder> {
    private Context context;
    private List<OccupyManageBean> occupyManageBeans;
    private LayoutInflater inflater;
    private OnClickOperateListener onClickOperateListener;

    public OccupyshiftsAdapter(Context context, List<OccupyManageBean> occupyManageBeans, OnClickOperateListener onClickOperateListener) {
        this.occupyManageBeans = occupyManageBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);

        setOperateListener(onClickOperateListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_occupy_shifts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(occupyManageBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return occupyManageBeans == null ? 0 : occupyManageBeans.size();
    }

    /**
     * Swaps the list reference without notifying the RecyclerView.
     */
    public void setDatas(List<OccupyManageBean> allProduct) {
        occupyManageBeans = allProduct;
    }


    public List<OccupyManageBean> getDatas() {
        // Callers get null for both a missing and an empty list, never an empty list, so they must
        // null-check the result.
        if (occupyManageBeans == null || occupyManageBeans.size() <= 0)
            return null;
        return occupyManageBeans;
    }

    public void setOperateListener(OnClickOperateListener listener) {
        this.onClickOperateListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        private OccupyManageBean manageBean;
        private int position;

        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_shifts_name)
        TextView tvShiftsName;
        @BindView(R.id.tv_work_time)
        TextView tvWorkTime;
        @BindView(R.id.tv_rest_time)
        TextView tvRestTime;
        @BindView(R.id.tv_offwork_time)
        TextView tvOffworkTime;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_item_associator)
        LinearLayout llItemAssociator;
        @BindView(R.id.rl_associator)
        RelativeLayout rlAssociator;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

            // Only modify and delete are clickable; the two layouts bound above get no handler
            // here.
            tvModify.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is checked on each click, so it may be replaced or cleared through
            // setOperateListener at any time.
            switch (v.getId()) {
                case R.id.tv_delete:
                    if (onClickOperateListener != null)
                        onClickOperateListener.onClickDelete(manageBean, position);
                    break;
                case R.id.tv_modify:
                    if (onClickOperateListener != null)
                        onClickOperateListener.onClickModify(manageBean, position);
                    break;
                default:
                    break;
            }
        }

        /**
         * The bean and position saved here are what onClick later passes to the listener, so they
         * always reflect this holder's most recent bind.
         */
        public void bindData(OccupyManageBean manageBean, int position) {
            this.manageBean = manageBean;
            this.position = position;

            // Row numbers start at one: position 0 shows 1, and position 4 shows 5.
            tvCardNum.setText((position + 1) + "");
            tvShiftsName.setText(manageBean.getProjectName());
            tvWorkTime.setText(manageBean.getServiceTime());
            // An occupy state of 0 shows the available-for-booking label; any other value, such as
            // 1 or -1, shows the full label.
            tvRestTime.setText(manageBean.getOccupyState() == 0 ? "可预约" : "已满");
            // This column shows the same fixed text for every row, whatever the bean holds.
            tvOffworkTime.setText("到店");

        }
    }

    public interface OnClickOperateListener {
        void onClickModify(OccupyManageBean manageBean, int position);

        void onClickDelete(OccupyManageBean manageBean, int position);
    }
}
