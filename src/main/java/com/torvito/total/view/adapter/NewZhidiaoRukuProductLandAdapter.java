/*
 * Lists RespondAddZhidiaoRukuInfoBean QueryListBean entries in a RecyclerView, showing the
 * sv_pc_pnumber count, the temp_number count and their difference. Tapping the temp_number column
 * passes the row's current layout position to the listener's onNum. setColor picks one row to draw
 * with a solid color, and every other row gets the item_bg drawable. The list from the constructor
 * is stored as is, and null yields no rows.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewZhidiaoRukuProductLandAdapter extends RecyclerView.Adapter<NewZhidiaoRukuProductLandAdapter.ViewHolder> {

    private List<RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean> mList;
    private FlowSelectedProductChangeListener onItemClickListener;
    /**
     * Highlighted row index. -1 matches no position, so no row is highlighted until setColor is
     * called.
     */
    private int mIndex = -1;

    public NewZhidiaoRukuProductLandAdapter(List<RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean> list) {
        this.mList = list;
    }


    @NonNull
    @Override
    public NewZhidiaoRukuProductLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_ruku_goods_item_land, parent, false);
        return new NewZhidiaoRukuProductLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewZhidiaoRukuProductLandAdapter.ViewHolder holder, int position) {
        RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean queryListBean = mList.get(position);
        holder.tvProductName.setText(queryListBean.getSv_p_name());
        holder.tvProductDescription.setText(queryListBean.getSv_zdyh_specs());
        holder.tvProductBarcode.setText(queryListBean.getSv_p_barcode());

        holder.tvWaitRukuNum.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber()));
        holder.tvNum.setText(Global.getDoubleString(queryListBean.getTemp_number()));
        // The difference is CalculateUtil.sub(sv_pc_pnumber, temp_number). For example, 10 and 7
        // pass sub(10, 7), and the result is then formatted by getDoubleString.
        holder.tvDiff.setText(Global.getDoubleString(CalculateUtil.sub(queryListBean.getSv_pc_pnumber(), queryListBean.getTemp_number())));
        holder.tvNum.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind.
            int pos = holder.getLayoutPosition();
            onItemClickListener.onNum(view, pos);
        });

        // Both branches set a background, so a row that loses the highlight after setColor is
        // redrawn with item_bg.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is set.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the highlight index and redraws all rows. An index outside the list highlights
     * nothing.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, with the same layout for all.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root, searched by ButterKnife.bind.
         */
        View View;
        @BindView(R.id.tv_good_name)
        TextView tvProductName;
        @BindView(R.id.tv_good_spec)
        TextView tvProductDescription;
        @BindView(R.id.tv_good_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_chuku_count)
        TextView tvWaitRukuNum;
        @BindView(R.id.tv_ruku_count)
        TextView tvNum;
        @BindView(R.id.tv_diff_count)
        TextView tvDiff;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, View);
        }

    }
}
