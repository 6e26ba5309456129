/*
 * Shows difference records in a RecyclerView, one row per ChayiListBean list entry. Each row shows
 * the record number, the transfer-in and transfer-out store names, the creation date, the
 * difference quantity and a state icon. The adapter keeps the caller's list object rather than a
 * copy. A tap first checks the PurchaseDetails stock authority, then drops rapid repeat taps, and
 * only then passes the row position to the listener set through setOnItemClickListener.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ChayiListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

public class GoodsNewChayiItemAdapter extends RecyclerView.Adapter<GoodsNewChayiItemAdapter.ViewHolder> {

    private List<ChayiListBean.DataBean.ListBean> mList;
    private OnItemClickListener onItemClickListener;
    private int mIndex = -1;

    /**
     * Holds the views of one row. View keeps the inflated root, and ButterKnife.bind fills the
     * annotated fields from it through the matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_noid)
        TextView tvNoid;
        @BindView(R.id.tv_target_name)
        TextView tvTargetName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_source_name)
        TextView tvSourceName;
        @BindView(R.id.tv_chayi_num)
        TextView tvChayiNum;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public GoodsNewChayiItemAdapter(List<ChayiListBean.DataBean.ListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_chayi_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position comes from RecyclerView, so mList must still hold more than position entries.
        // If the list shrinks without a notify call, get throws.
        ChayiListBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvNoid.setText(listBean.getSv_pc_noid());
        // Both store names follow a fixed label, transfer-in here and transfer-out on the next
        // line. The name is appended as returned, so a null name shows the text "null".
        holder.tvTargetName.setText("调入门店："+listBean.getSv_zdyh_target_name());
        holder.tvSourceName.setText("调出门店："+listBean.getSv_zdyh_source_name());
        holder.tvCreateTime.setText(listBean.getSv_pc_cdate());
        // The formatted quantity comes right after its label with no separator.
        holder.tvChayiNum.setText("差异数量"+Global.getDoubleString(listBean.getSv_zdyh_number()));
        // Only states 2 and 8 set an icon. Any other state clears the icon.
        switch (listBean.getSv_zdyh_process_state()){
            case 2:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.wait_shenpi));
                break;
            case 8:
                holder.ivState.setImageDrawable(MyApplication.getInstance().getResources().getDrawable(R.mipmap.complete));
                break;
            default:
                // Clearing here means an icon from an earlier bind of this holder does not stay
                // visible.
                holder.ivState.setImageDrawable(null);
                break;
        }

        // The click path is the authority check, then the repeat-tap filter, then the listener. If
        // the check fails, a toast is shown and the path stops.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users without the PurchaseDetails stock right see only a toast that tells them
                // to contact an administrator.
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                    ToastUtils.show("您还没有查看详情权限，请联系管理员");
                    return;
                }
                // When NoDoubleClickUtils reports a repeat tap, the tap is dropped with no
                // feedback.
                if (NoDoubleClickUtils.isDoubleClick()) {

                } else {
                    // position is the value captured when this row was bound. The listener must
                    // already be set, because this call has no null check.
                    onItemClickListener.onItemClick(v, position);

                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null and no rows are
        // bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Using the position as the view type gives every row its own type. RecyclerView then reuses a
     * holder only for the same position, and each new position inflates a new row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
