/*
 * Lists payment categories (DataListBean) with a name and modify, delete and arrow icons. Clicks
 * on the row, the modify icon and the delete icon each go to the nested OnItemClickListener with
 * the bean and position. Each click passes only when NoDoubleClickUtils.isDoubleClick returns
 * false and a listener is set. The isBigCategory flag, fixed at construction, decides whether each
 * row's arrow icon is visible.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.PaymentGategoryBean;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class BigCategoryAdapter extends RecyclerView.Adapter<BigCategoryAdapter.ViewHolder> {

    private List<PaymentGategoryBean.DataListBean> ecategoryBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read by each ViewHolder when it is created; it has no setter, so it cannot change after
     * construction.
     */
    private boolean isBigCategory;

    public BigCategoryAdapter(List<PaymentGategoryBean.DataListBean> ecategoryBeans, OnItemClickListener listener, boolean isBigCategory) {
        this.ecategoryBeans = ecategoryBeans;
        setOnItemClickListener(listener);
        this.isBigCategory = isBigCategory;
    }

    @Override
    public BigCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_big_category, parent, false);
        return new BigCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BigCategoryAdapter.ViewHolder holder, int position) {
        // The bean is captured once per bind, so all three callbacks receive the bean that was at
        // this position when the row was bound.
        final PaymentGategoryBean.DataListBean bean = ecategoryBeans.get(position);
        holder.tvName.setText(bean.getEcategoryname());
        holder.rlItem.setOnClickListener(v -> {
            // All three handlers apply the same two checks: a click counted as a double click is
            // dropped, and a missing listener makes the click do nothing instead of throwing.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        });
        holder.ivModify.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onModifyClick(bean, position);
                }
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ecategoryBeans == null ? 0 : ecategoryBeans.size();
    }

    /**
     * An inner (non-static) class, so its constructor can read the adapter's isBigCategory.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_to)
        ImageView ivTo;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // INVISIBLE hides the arrow but keeps its space in the layout.
            ivTo.setVisibility(isBigCategory ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Callbacks for the three click targets; each receives the bound bean and its position.
     */
    public interface OnItemClickListener {
        void onModifyClick(PaymentGategoryBean.DataListBean data, int position);

        void onDeleteClick(PaymentGategoryBean.DataListBean data, int position);

        void onItemClick(PaymentGategoryBean.DataListBean data, int position);
    }

}
