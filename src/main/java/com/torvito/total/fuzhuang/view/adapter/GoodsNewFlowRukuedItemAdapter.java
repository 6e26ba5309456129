/*
 * Shows RespondFlowRukuedBean entries as rows with a number, target and source store names, an
 * examine date and a status image chosen from the entry's process state. The list arrives through
 * the constructor and is read on each bind, with null counted as no rows. Taps are gated first by
 * a stock-flow permission in AuthorityUtils, which shows a toast when the right is missing. They
 * are then filtered by NoDoubleClickUtils before reaching the listener from
 * setOnItemClickListener.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RespondFlowRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewFlowRukuedItemAdapter extends RecyclerView.Adapter<GoodsNewFlowRukuedItemAdapter.ViewHolder> {
    private List<RespondFlowRukuedBean.DataBean.ListBean> listBeans;
    private int mIndex = -1;
    private OnItemClickListener onItemClickListener;

    public GoodsNewFlowRukuedItemAdapter(List<RespondFlowRukuedBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_flow_rukued_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondFlowRukuedBean.DataBean.ListBean listBean = listBeans.get(position);

        holder.tvNoid.setText(listBean.getSv_pc_noid());
        holder.tvTargetName.setText("调入门店：" + listBean.getSv_zdyh_target_name());
        holder.tvSourceName.setText("调出门店：" + listBean.getSv_zdyh_source_name());
        // The time field shows sv_zdyh_examine_date, not a creation date, even though the view is
        // named tvCreateTime.
        holder.tvCreateTime.setText(listBean.getSv_zdyh_examine_date());


        // States 1 to 7 map to seven separate mipmaps. Any other number, such as 0, goes to
        // default and reuses the state-1 image. Since every path sets a drawable, a reused holder
        // cannot keep the image from an earlier row.
        switch (listBean.getSv_zdyh_process_state()) {
            case 1:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
                break;
            case 2:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenpi));
                break;
            case 3:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_fahuo));
                break;
            case 4:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.fahuo));
                break;
            case 5:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shouhuo));
                break;
            case 6:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.order_stop));
                break;
            case 7:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.shouhuo));
                break;
            default:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenhe));
                break;

        }

        // When the "Direct_Require_EnterAdd" right is missing, the tap ends after the toast and
        // isDoubleClick is never consulted. A permitted, non-repeated tap passes the position
        // captured at bind time to onItemClickListener, which has to be set beforehand.
        holder.itemView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")){
                ToastUtils.show("您还没有查看入库详情权限，请联系管理员");

                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so recycled holders only go back to the row at the
        // same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Saves index in mIndex and rebinds every row through notifyDataSetChanged.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_target_name)
        TextView tvTargetName;
        @BindView(R.id.tv_source_name)
        TextView tvSourceName;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
