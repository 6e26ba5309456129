/*
 * Shows the same difference records as GoodsNewChayiItemAdapter, using the
 * adapter_new_chayi_item_land row layout. The values go into separate columns with no label text,
 * and the state appears as the process name text instead of an icon. Taps take the same path: a
 * PurchaseDetails stock authority check, then a repeat-tap filter, then the listener with the row
 * position.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewChayiItemLandAdapter extends RecyclerView.Adapter<GoodsNewChayiItemLandAdapter.ViewHolder> {

    private List<ChayiListBean.DataBean.ListBean> mList;
    private OnItemClickListener onItemClickListener;
    private int mIndex = -1;

    /**
     * Holds the views of one row. View keeps the inflated root, and ButterKnife.bind fills the
     * annotated fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_diaoru)
        TextView tvDiaoru;
        @BindView(R.id.tv_diaochu)
        TextView tvDiaochu;
        @BindView(R.id.tv_chayi_no)
        TextView tvChayiNum;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_hand_date)
        TextView tvHandDate;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public GoodsNewChayiItemLandAdapter(List<ChayiListBean.DataBean.ListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_chayi_item_land,
                        parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position must be inside mList. If the list shrinks without a notify call, get throws.
        ChayiListBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvNoid.setText(listBean.getSv_pc_noid());

        // The names are shown without the label prefixes the other row layout adds.
        holder.tvDiaoru.setText(listBean.getSv_zdyh_target_name());
        holder.tvDiaochu.setText(listBean.getSv_zdyh_source_name());

        holder.tvHandDate.setText(listBean.getSv_pc_cdate());
        // The quantity text comes from Global.getDoubleString with no label.
        holder.tvChayiNum.setText(Global.getDoubleString(listBean.getSv_zdyh_number()));
        // The state is shown as the process name text, so no state code is mapped here.
        holder.tvOrderState.setText(listBean.getSv_zdyh_process_name());

        // The click path is the authority check, then the repeat-tap filter, then the listener. If
        // the check fails, a toast is shown and the path stops.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                    ToastUtils.show("您还没有查看详情权限，请联系管理员");
                    return;
                }
                // A tap that NoDoubleClickUtils reports as a repeat does nothing.
                if (NoDoubleClickUtils.isDoubleClick()) {

                } else {
                    // The listener must already be set, because this call has no null check.
                    // position is the value captured when the row was bound.
                    onItemClickListener.onItemClick(v, position);

                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
