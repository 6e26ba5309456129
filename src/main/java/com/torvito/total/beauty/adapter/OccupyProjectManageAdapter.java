/*
 * Lists occupied project entries, one row per OccupyManageBean, each with the action views
 * tv_downline, tv_compile and tv_delete. The adapter inflates item_occupy_project_manage with an
 * inflater made once from the constructor's context. Each row is filled through
 * ViewHolder.bindData, which stores the bean and position. A tap on an action view is passed to
 * OnClickOperateListener with that stored bean and position. The listener is read from the adapter
 * field at tap time, so setOperateListener can replace it at any point.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.OccupyManageBean;

import java.util.List;

/*
 * 占用商品adapter*/
public class OccupyProjectManageAdapter extends RecyclerView.Adapter<OccupyProjectManageAdapter.ViewHolder> {

    private List<OccupyManageBean> occupyManageBeans;
    private LayoutInflater inflater;
    private Context context;
    private OnClickOperateListener onClickOperateListener;

    public interface OnClickOperateListener {
        void onClickDownline(OccupyManageBean bean, int pos);

        void onClickCompile(OccupyManageBean bean, int pos);

        void onClickDelete(OccupyManageBean bean, int pos);
    }

    public void setDatas(List<OccupyManageBean> occupyManageBeans) {
        // This replaces the list reference only; rows update after the RecyclerView is notified.
        this.occupyManageBeans = occupyManageBeans;
    }

    public List<OccupyManageBean> getDatas() {
        // Returns null for an empty list as well as for a null one, so callers get either a
        // non-empty list or null.
        return occupyManageBeans != null && occupyManageBeans.size() > 0 ? occupyManageBeans : null;
    }

    public OccupyProjectManageAdapter(Context context, List<OccupyManageBean> occupyManageBeans, OnClickOperateListener onClickOperateListener) {
        this.occupyManageBeans = occupyManageBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The constructor sets the listener through the public setter, which can also swap it
        // later.
        setOperateListener(onClickOperateListener);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_occupy_project_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(occupyManageBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return occupyManageBeans == null ? 0 : occupyManageBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_project)
        TextView tvProject;
        @BindView(R.id.tv_service_time)
        TextView tvServiceTime;
        @BindView(R.id.tv_occupy_state)
        TextView tvOccupyState;
        @BindView(R.id.tv_service_way)
        TextView tvServiceWay;
        @BindView(R.id.tv_downline)
        TextView tvDownline;
        @BindView(R.id.tv_compile)
        TextView tvCompile;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        View view;

        private OccupyManageBean manageBean;
        private int position;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);

            tvDownline.setOnClickListener(this);
            tvCompile.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The bean and position come from the last bindData on this holder, so the position
            // matches the row only as of that bind; without a listener, every case does nothing.
            switch (v.getId()) {
                case R.id.tv_downline:
                    if (onClickOperateListener != null) {
                        onClickOperateListener.onClickDownline(manageBean, position);
                    }
                    break;
                case R.id.tv_compile:
                    if (onClickOperateListener != null) {
                        onClickOperateListener.onClickCompile(manageBean, position);
                    }
                    break;
                case R.id.tv_delete:
                    if (onClickOperateListener != null) {
                        onClickOperateListener.onClickDelete(manageBean, position);
                    }
                    break;
            }
        }

        public void bindData(OccupyManageBean manageBean, int pos) {
            this.manageBean = manageBean;
            this.position = pos;

            tvProject.setText(manageBean.getProjectName());
            tvServiceTime.setText(manageBean.getServiceTime());
            // Occupy state 0 shows as "可预约" and any other value, such as 1 or -1, shows as "已满".
            tvOccupyState.setText(manageBean.getOccupyState() == 0 ? "可预约" : "已满");
            // The service way is the fixed text "到店" whatever the bean holds.
            tvServiceWay.setText("到店");
        }
    }

    public void setOperateListener( OnClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }
}
