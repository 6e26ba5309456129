/*
 * Shows a list of product rows, each with a name, specs, code, stock, pending quantity and an
 * editable count, and reports taps to a FlowSelectedProductChangeListener. onCreateViewHolder
 * inflates one row layout and ButterKnife fills the holder fields. onBindViewHolder then copies
 * the bean at that position into those fields and rewires the click handlers. The adapter keeps
 * the caller's list and reads it at bind time, so edits to the beans appear after the caller
 * refreshes. setColor marks one position as highlighted and rebinds every row.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RespondAddRukuInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewRukuProductAdapter extends RecyclerView.Adapter<NewRukuProductAdapter.ViewHolder> {
    /**
     * Read on every bind and every item count; a null list is shown as zero rows.
     */
    private List<RespondAddRukuInfoBean.DataBean.ProductListBean> mList;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setColor is called.
     */
    private int mIndex = -1;
    /**
     * Every click handler uses this without a null check, so it must be set before any row can be
     * tapped.
     */
    private FlowSelectedProductChangeListener onItemClickListener;


    public NewRukuProductAdapter(List<RespondAddRukuInfoBean.DataBean.ProductListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_ruku_goods_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondAddRukuInfoBean.DataBean.ProductListBean bean = mList.get(position);
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductDescription.setText(bean.getSv_p_specs());
        // The article number wins when it is present. For example, artno "" with barcode "690123"
        // shows "690123".
        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());
        }
        holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(bean.getSv_p_storage()));
        UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        // This pending quantity is the cap that the editable count is checked against below.
        holder.tvWaitRukuNum.setText(Global.getDoubleString(bean.getSv_surplus_number()));
        holder.tvNum.setText(Global.getDoubleString(bean.getTemp_number()));

        // INVISIBLE rather than GONE keeps the row from shifting when a button toggles. Example: a
        // count of 0 hides the subtract button. A count of 2 with a surplus of 5 shows both
        // buttons. A count of 5 with a surplus of 5 hides the add button.
        if (bean.getTemp_number() > 0) {
            holder.ivJian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJian.setVisibility(View.INVISIBLE);
        }

        if (bean.getTemp_number() < bean.getSv_surplus_number()) {
            holder.ivAdd.setVisibility(View.VISIBLE);
        } else {
            holder.ivAdd.setVisibility(View.INVISIBLE);
        }
        // The position is read when the tap happens rather than captured at bind time, so the
        // listener gets the row's current layout position. Each bind replaces the previous
        // listeners on the recycled views.
        holder.civProductImg.setOnClickListener((View v) -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v, position1);
        });
        holder.ivAdd.setOnClickListener((View v) -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onAdd(v, position1);
        });
        holder.ivJian.setOnClickListener((View v) -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onJian(v, position1);
        });
        holder.tvNum.setOnClickListener((View v) -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onNum(v, position1);
        });
        // Both branches set a background, so a recycled view never keeps the highlight of the row
        // it showed before.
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
        /**
         * Holds the row root passed to the constructor.
         */
        View View;

        ViewHolder(View v) {
            super(v);
            View = v;
            // ButterKnife.bind finds the matching ViewBinding class and fills the @BindView fields
            // from v.
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one is drawn. Any index
     * outside 0..size-1 leaves no row highlighted.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the position it was created for. onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }
}
