/*
 * Displays a read-only list of RespondZhidiaoRukuedInfoBean query items in the same row layout as
 * the allocation list. The original quantity goes into tv_num and sv_pc_pnumber_new into the
 * tv_gift_num column. No permission check applies, so both columns always show formatted numbers.
 * setData replaces the list reference without notifying, so callers refresh the view afterwards.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondZhidiaoRukuedInfoBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsNewZhidiaoRukuedProductListAdapter extends RecyclerView.Adapter<GoodsNewZhidiaoRukuedProductListAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied. Null means no rows.
     */
    private List<RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean> mList;

    private int mIndex = -1;

    /**
     * No notification is sent here, so the caller must trigger the refresh.
     */
    public void setData(List<RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_zhidiao_goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {

        // getItemCount keeps positions within a non-null list, so mList.get is only reached with
        // data present.
        RespondZhidiaoRukuedInfoBean.DataBean.QueryListBean queryListBean = mList.get(i);
        holder.tvProductName.setText(queryListBean.getSv_p_name());
        holder.tvProductDescription.setText(queryListBean.getSv_zdyh_specs());
        holder.tvProductBarcode.setText(queryListBean.getSv_p_barcode());
        // Both quantity columns use Global.getDoubleString for their text.
        holder.tvNum.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber()));
        //入库数量
        holder.tvGiftNum.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber_new()));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Records the position and redraws all rows.
     */
    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes each row its own type, so holders are reused
        // only at the same position.
        return position;
    }

    /**
     * The View field holds the item root. ButterKnife fills the annotated fields during
     * construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
