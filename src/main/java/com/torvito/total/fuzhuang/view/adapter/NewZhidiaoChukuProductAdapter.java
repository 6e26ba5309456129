/*
 * Shows product rows with a name, barcode, specs, stock, a cap quantity and an editable count, and
 * reports add, subtract and count taps to a FlowSelectedProductChangeListener. Each bind reads the
 * bean at its position from the caller's list. It picks weight or number as the cap according to
 * the pricing method, then sets button visibility by comparing the count against that cap.
 * setColor highlights one position and rebinds everything.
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
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewZhidiaoChukuProductAdapter extends RecyclerView.Adapter<NewZhidiaoChukuProductAdapter.ViewHolder> {
    /**
     * Read at every bind and item count; a null list means zero rows.
     */
    private List<StockAllocationBean.DataBean.QueryListBean> mList;
    /**
     * The highlighted position. -1 matches no row, so nothing is highlighted until setColor is
     * called.
     */
    private int mIndex = -1;
    /**
     * Dereferenced by every tap handler without a check, so it must be set before rows are tapped.
     */
    private FlowSelectedProductChangeListener onItemClickListener;


    public NewZhidiaoChukuProductAdapter(List<StockAllocationBean.DataBean.QueryListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_zhidiao_chuku_goods_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StockAllocationBean.DataBean.QueryListBean bean = mList.get(position);
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        holder.tvProductDescription.setText(bean.getSv_zdyh_specs());


        if (TextUtils.isEmpty(bean.getSv_p_barcode())) {
        } else {
        }
        holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(bean.getSv_p_storage()));
        // The cap that the editable count is compared with further down; it is also the value
        // shown as the pending quantity.
        double number;
        //计重
        if (bean.getSv_pricing_method() == 1) {
            // Pricing method 1 takes the weight as the cap, and any other value takes the number.
            // For example, method 1 with a weight of 3.5 and a count of 3.5 hides the add button.
            number = bean.getSv_zdyh_weight();
            holder.tvWaitRukuNum.setText(Global.getDoubleString(bean.getSv_zdyh_weight()));
        } else {
            number = bean.getSv_zdyh_number();
            holder.tvWaitRukuNum.setText(Global.getDoubleString(bean.getSv_zdyh_number()));
        }
        holder.tvNum.setText(Global.getDoubleString(bean.getTemp_number()));

        // Subtract shows only for a positive count, and add shows only while the count is below
        // the cap. INVISIBLE keeps each button's space so the row does not shift.
        if (bean.getTemp_number() > 0) {
            holder.ivJian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJian.setVisibility(View.INVISIBLE);
        }

        if (bean.getTemp_number() < number) {
            holder.ivAdd.setVisibility(View.VISIBLE);
        } else {
            holder.ivAdd.setVisibility(View.INVISIBLE);
        }

        // The position is read at tap time, so the listener gets the row's current layout
        // position. Rebinding replaces these listeners on recycled views. This adapter has no
        // image tap.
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
        // Both branches set a background, so a recycled row never keeps an earlier highlight.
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

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColor(int index) {
        // Rebinding every row clears the old highlight and draws the new one. An index outside
        // 0..size-1 highlights nothing.
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for its own
        // position. onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }
}
