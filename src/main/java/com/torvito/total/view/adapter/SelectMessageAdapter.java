/*
 * Lists message texts, each with a checkbox, and passes a checkbox tap to a CouponClickListener
 * together with the row's position, new state and bean. onBindViewHolder hands each bean to its
 * ViewHolder, which shows the text and the bean's checked flag. The holder attaches a fresh click
 * listener on every bind. setData swaps the backing list without redrawing.
 */
package com.torvito.total.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MessageBean;

import java.util.List;

public class SelectMessageAdapter extends RecyclerView.Adapter<SelectMessageAdapter.ViewHolder> {
    private List<MessageBean.ValuesBean> beanValues;
    private Activity activity;
    private CouponClickListener couponClickListener;

    public SelectMessageAdapter(Activity activity, List<MessageBean.ValuesBean> beanList, CouponClickListener couponClickListener) {
        this.beanValues = beanList;
        this.activity = activity;
        // The constructor stores the CouponClickListener through setOnItemClickListener, the same
        // method callers can use to replace it later.
        setOnItemClickListener(couponClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.setData(beanValues.get(position), position);
    }

    @Override
    public int getItemCount() {
        return beanValues == null ? 0 : beanValues.size();
    }

    /**
     * Only replaces the list reference; rows on screen do not change until the caller notifies the
     * adapter.
     */
    public void setData(List<MessageBean.ValuesBean> beanList) {
        this.beanValues = beanList;
    }

    /**
     * Non-static so the click lambda can read the adapter's couponClickListener when tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        private MessageBean.ValuesBean valuesBean;
        private int position;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void setData(MessageBean.ValuesBean valuesBean, int position) {
            this.valuesBean = valuesBean;
            this.position = position;
            tvMessage.setText(valuesBean.getSms_mes_text());
            // The box reflects the bean's flag, but this tap handler does not write back to the
            // bean, so the listener has to update valuesBean for the tick to survive a rebind.
            checkbox.setChecked(valuesBean.isChecked());
            // A new listener replaces the old one on each bind, so the captured position and bean
            // always match the row being shown.
            checkbox.setOnClickListener(view -> {
                if (couponClickListener != null) {
                    couponClickListener.selectCoupon(position, ((AppCompatCheckBox) view).isChecked(), valuesBean);
                }
            });
        }
    }

    public interface CouponClickListener {
        void selectCoupon(int position, boolean isChecked, MessageBean.ValuesBean valuesBean);
    }

    public void setOnItemClickListener(CouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }
}
