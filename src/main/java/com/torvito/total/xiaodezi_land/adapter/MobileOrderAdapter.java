/*
 * Binds each DataListBean into a row, using views whose ids name other fields: the order number
 * goes into the delivery-name view, the catering grade into the name view, the person count into
 * the phone view and the remark into the address view. The print, staff, self-delivery and cancel
 * controls are hidden. The detail text and the whole row share one click handler that reports the
 * tapped position to an optional listener.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.MobileOrder;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

/**
 * Rows of catering orders placed from the mobile ordering page: order number, time, table and
 * guests, remark and whether the order was accepted. A tap on the detail text or the row goes to
 * the listener.
 */
public class MobileOrderAdapter extends RecyclerView.Adapter<MobileOrderAdapter.ViewHolder> {

    /**
     * Held by reference, so the screen's later changes show once the adapter is notified; null
     * gives zero rows.
     */
    private List<MobileOrder.ValuesBean.DataListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public MobileOrderAdapter(List<MobileOrder.ValuesBean.DataListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mobile_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MobileOrder.ValuesBean.DataListBean bean = mList.get(position);
        holder.tvDeliveryName.setText(bean.getWt_nober());
        holder.tvDate.setText(bean.getWt_datetime());
        // Null or empty values are set as empty text, so a recycled row never keeps the previous
        // order's text.
        holder.tvName.setText(TextUtils.isEmpty(bean.getSv_catering_grade()) ? "" : bean.getSv_catering_grade());
        // The count is joined with a suffix, so 4 guests shows as "4人".
        holder.tvPhone.setText(bean.getSv_person_num() + "人");
        holder.tvAddress.setText(TextUtils.isEmpty(bean.getSv_remark()) ? "" : bean.getSv_remark());
        // Only the value 1 counts as accepted; 0 or any other value shows the not-accepted text.
        holder.tvStatus.setText(bean.getSv_mobile_order_is_accept() == 1 ? "已接单" : "待接单");
        // These four views are hidden on every bind, so a recycled row cannot show them.
        holder.imgPrint.setVisibility(View.GONE);
        holder.tvDeliveryStaff.setVisibility(View.GONE);
        holder.tvDeliveryMe.setVisibility(View.GONE);
        holder.tvCancel.setVisibility(View.GONE);
        // One listener serves both targets, so a tap on either reports the same position.
        View.OnClickListener listener = v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at tap time, so it follows inserts and removals since
                // binding, and it is RecyclerView.NO_POSITION (-1) while the row is being removed.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        };
        holder.tvDetail.setOnClickListener(listener);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeliveryName;
        TextView tvDate;
        ImageView imgPrint;
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        TextView tvStatus;
        TextView tvDeliveryStaff;
        TextView tvDeliveryMe;
        TextView tvCancel;
        TextView tvDetail;

        ViewHolder(View view) {
            super(view);
            // Each field is named after its layout id; onBindViewHolder decides what each one
            // shows.
            tvDeliveryName = view.findViewById(R.id.tv_delivery_name);
            tvDate = view.findViewById(R.id.tv_date);
            imgPrint = view.findViewById(R.id.img_print);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            tvStatus = view.findViewById(R.id.tv_status);
            tvDeliveryStaff = view.findViewById(R.id.tv_delivery_staff);
            tvDeliveryMe = view.findViewById(R.id.tv_delivery_me);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvDetail = view.findViewById(R.id.tv_detail);
        }
    }
}
