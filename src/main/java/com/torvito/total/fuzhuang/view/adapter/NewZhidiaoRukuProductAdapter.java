/*
 * Shows product rows in a RecyclerView, where each row has an adjustable count that is capped by
 * the row's pending quantity. onBindViewHolder fills a row from the bean at that position and
 * shows or hides the plus and minus buttons from the current count. It passes taps on plus, minus
 * and the count to a FlowSelectedProductChangeListener along with the row position. The adapter
 * only reads the beans. A new count appears only after the bean is changed elsewhere and the row
 * is bound again. setColor highlights a single row by index.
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
import com.torvito.total.model.entity.RespondAddZhidiaoRukuInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewZhidiaoRukuProductAdapter extends RecyclerView.Adapter<NewZhidiaoRukuProductAdapter.ViewHolder> {
    private List<RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean> mList;
    /**
     * Receives the add, minus and count taps. It must be set before the user can tap a row,
     * because the click handlers call it without a null check.
     */
    private FlowSelectedProductChangeListener onItemClickListener;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;

    public NewZhidiaoRukuProductAdapter(List<RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_ruku_goods_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean queryListBean = mList.get(position);
        holder.tvProductName.setText(queryListBean.getSv_p_name());
        holder.tvProductDescription.setText(queryListBean.getSv_zdyh_specs());
        holder.tvProductBarcode.setText(queryListBean.getSv_p_barcode());
        // The stock value is shown after a fixed label. The pending quantity and the current count
        // below use the same Global number formatting.
        holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(queryListBean.getSv_p_storage()));
        holder.tvWaitRukuNum.setText(Global.getDoubleString(queryListBean.getSv_pc_pnumber()));
        holder.tvNum.setText(Global.getDoubleString(queryListBean.getTemp_number()));

        // Minus is shown only while the count is above zero. INVISIBLE, unlike GONE, keeps the
        // button's space, so the row layout does not shift.
        if (queryListBean.getTemp_number() > 0) {
            holder.ivJian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJian.setVisibility(View.INVISIBLE);
        }

        // Plus is shown only while the count is below the pending quantity. With 5 pending, a
        // count of 4 shows it and a count of 5 hides it, so taps cannot push the count past the
        // pending amount.
        if (queryListBean.getTemp_number() < queryListBean.getSv_pc_pnumber()) {
            holder.ivAdd.setVisibility(View.VISIBLE);
        } else {
            holder.ivAdd.setVisibility(View.INVISIBLE);
        }

        // The position is read from the holder when the tap happens, not taken from the bind
        // argument. A tap therefore reports the row's current place even if rows have moved since
        // binding.
        holder.ivAdd.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onAdd(view, position1);
        });

        holder.ivJian.setOnClickListener(view -> {
            int position12 = holder.getLayoutPosition();
            onItemClickListener.onJian(view, position12);
        });

        holder.tvNum.setOnClickListener(view -> {
            int position13 = holder.getLayoutPosition();
            onItemClickListener.onNum(view, position13);
        });

        // setColor rebinds every row, so both branches are needed. One paints the chosen row; the
        // other restores the normal background on a previously highlighted or reused holder.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView then reuses a holder
     * only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds all rows so the highlight moves. An index outside the list highlights nothing.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_wait_ruku_num)
        TextView tvWaitRukuNum;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

    }
}
