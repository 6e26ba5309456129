/*
 * Lists the product lines of an order delivery, each with a checkbox and a delete action, and
 * reports taps to an OnItemClickListener. onBindViewHolder passes the bean and its position to the
 * holder, which keeps both for its click handler. A checkbox tap first writes the new checked
 * state into the bean and then calls checkProduct. A delete tap calls deleteItem with the bean and
 * position and does not change the list here. The list is held by reference and returned by
 * getDatas, so checked flags written by the holders are visible to the caller.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.view.widget.CircleImageView;

import java.util.List;

public class OrderDeliveryInfoAdapter extends RecyclerView.Adapter<OrderDeliveryInfoAdapter.ViewHolder> {

    /**
     * Shared with the caller; the holders write checked flags into its beans.
     */
    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailList;

    /**
     * The listener set through the constructor, setOnItemListener and setOnItemClickListener;
     * onClick consults only this field.
     */
    private OnItemClickListener onItemClickListener;

    public OrderDeliveryInfoAdapter(List<OrderDeliveryInfo.DataBean.PDetailListBean> data, OnItemClickListener onItemClickListener) {
        this.detailList = data;
        // The constructor only sets onItemClickListener; mOnItemClickListener stays null unless
        // setOnItemClickListener is called.
        setOnItemListener(onItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_delivery_info_item, parent, false);
        return new OrderDeliveryInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDeliveryInfoAdapter.ViewHolder holder, int position) {
        holder.bindData(detailList.get(position), position);
    }

    @Override
    public int getItemCount() {
        int size = (detailList == null ? 0 : detailList.size());
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only recycled for the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.civ_product_img)
        CircleImageView civProductImg;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        View view;

        private OrderDeliveryInfo.DataBean.PDetailListBean listBean;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

            // Listeners are attached once, when the holder is created; the bean and position they
            // act on come from the fields that bindData refreshes.
            checkbox.setOnClickListener(this);
            tvDelete.setOnClickListener(this);
        }

        public void bindData(OrderDeliveryInfo.DataBean.PDetailListBean listBean, int position) {
            // Callbacks report the position from the last bind, not the holder's current adapter
            // position.
            this.position = position;
            this.listBean = listBean;
            // Only the checkbox is set from the bean; the text views and the image are not filled
            // in here.
            checkbox.setChecked(listBean.isChecked());
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.checkbox:
                    // The bean's checked flag is updated whether or not a listener is set.
                    // The bean is updated before the callback so the listener sees the new
                    // state in getDatas().
                    listBean.setChecked(((CheckBox) view).isChecked());
                    if (onItemClickListener != null) {
                        onItemClickListener.checkProduct(position, checkbox.isChecked());
                    }
                    break;
                // Deletion is left to the listener; the adapter neither removes the bean nor calls
                // notify.
                case R.id.tv_delete:
                    if (onItemClickListener != null) {
                        onItemClickListener.deleteItem(listBean, position);
                    }
                    break;
            }
        }

    }

    /**
     * Written only by setOnItemClickListener; onClick never reads it.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void checkProduct(int position, boolean isChecked);

        void deleteItem(OrderDeliveryInfo.DataBean.PDetailListBean bean, int position);
    }

    /**
     * Returns the list the adapter displays, with the checked flags as the last taps set them.
     */
    public List<OrderDeliveryInfo.DataBean.PDetailListBean> getDatas() {
        return detailList;
    }

    public void setOnItemListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the listener in both fields, so it replaces whatever the constructor or
     * setOnItemListener set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        setOnItemListener(onItemClickListener);
    }
}
