/*
 * Lists the service entries of a member subcard, built from the MemberSubcardDetail2 model, in a
 * RecyclerView using the same row layout as the first subcard adapter. The context supplies one
 * inflater, which is reused for every row. Each new holder receives the adapter's listener.
 * Binding writes the service name, the count as left over total, and a date cut to its first ten
 * characters, and wires the delay button to report the bean and position.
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

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberSubcardDetail2;

import java.util.List;

public class MemberSubcardServiceAdapter2 extends RecyclerView.Adapter<MemberSubcardServiceAdapter2.ViewHolder> {

    public Context context;
    private List<MemberSubcardDetail2.DataBean.DataListBean> dataList;
    private LayoutInflater inflater;
    /**
     * Per-instance listener, handed to each holder this adapter creates.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must call a notify
     * method for the new rows to appear.
     */
    public void setData(List<MemberSubcardDetail2.DataBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_member_subcard_service, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Each holder keeps its own reference to the listener, set here once, rather than reading
        // it from the adapter when clicked.
        holder.itemClickListener = itemClickListener;
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assumes position is within dataList. RecyclerView asks only for positions below
        // getItemCount.
        holder.setData(dataList.get(position), position);
    }


    @Override
    public int getItemCount() {
        // With a null list the adapter reports no rows.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_service_count)
        TextView tvServiceCount;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.btn_delay)
        TextView btnDelay;
        private OnItemClickListener itemClickListener;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(MemberSubcardDetail2.DataBean.DataListBean bean, int position) {
            tvServiceName.setText(bean.getSv_p_name());
            // For example, a left count of 2 and a sum count of 5 show as "2/5".
            tvServiceCount.setText(bean.getSv_mcc_leftcount() + "/" + bean.getSv_mcc_sumcount());
            // Keeps the first ten characters of the date; a null date shows empty and a shorter one
            // shows as is.
            String date = bean.getValidity_date();
            String time = date == null ? "" : (date.length() > 10 ? date.substring(0, 10) : date);
            tvYouxiaoqi.setText(time);
            // The click is forwarded only when a listener was given, along with the bean and
            // position captured at this bind.
            btnDelay.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onDelayClick(bean, position);
            });
        }

    }

    public interface OnItemClickListener {
        void onDelayClick(MemberSubcardDetail2.DataBean.DataListBean bean, int position);
    }

    private void setOnClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The listener is passed through the private setter, and the constructor is the only place it
     * is set.
     */
    public MemberSubcardServiceAdapter2(Context context, List<MemberSubcardDetail2.DataBean.DataListBean> dataList, OnItemClickListener cl) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        setOnClickListener(cl);
    }


}
