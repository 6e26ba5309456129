/*
 * Lists the specification variants of one product. Each row shows the spec text, its stock and the
 * chosen quantity, with minus, plus and quantity controls. The adapter never changes quantities
 * itself. Taps on the three controls are forwarded to the FzSpecItemClickListener with the row's
 * current layout position. The display changes only when a list item's selectNum changes and that
 * row is bound again.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 更多规格选择适配器
 */
public class RetailMoreSpecAdapter extends RecyclerView.Adapter<RetailMoreSpecAdapter.ViewHolder> {
    /**
     * Variant items shown in order. Each supplies stock, selected quantity and spec text.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> mList;
    private FzSpecItemClickListener mOnItemClickListener;

    public RetailMoreSpecAdapter(List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_more_spec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodNewDetailBean.DataBean.ProductCustomdDetailListBean temp = mList.get(position);
        // Both stock and quantity are formatted with Global.getDoubleString before display.
        holder.tvSvPStorage.setText(Global.getDoubleString(temp.getSv_p_storage()));
        holder.tvNumber.setText(Global.getDoubleString(temp.getSelectNum()));
        // The minus control is hidden while the quantity is zero, so the row offers no decrease at
        // zero. INVISIBLE keeps the control's space, so the number does not shift when it appears.
        if (temp.getSelectNum() > 0) {
            holder.ivMin.setVisibility(View.VISIBLE);
        } else {
            holder.ivMin.setVisibility(View.INVISIBLE);
        }
        holder.spec.setText(temp.getSv_p_specs());

        // Each listener reads getLayoutPosition at tap time instead of capturing the bind-time
        // position, so it reports the row's current place even after items have moved.
        holder.ivMin.setOnClickListener(v -> mOnItemClickListener.onLessClick(v, holder.getLayoutPosition()));
        holder.ivPlus.setOnClickListener(v -> mOnItemClickListener.onAddClick(v, holder.getLayoutPosition()));
        holder.tvNumber.setOnClickListener(v -> mOnItemClickListener.onNumberClick(v, holder.getLayoutPosition()));

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FzSpecItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spec)
        TextView spec;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        /**
         * Root view passed to the constructor.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
