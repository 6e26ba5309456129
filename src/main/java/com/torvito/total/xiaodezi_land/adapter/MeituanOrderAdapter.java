/*
 * Shows Meituan orders in a RecyclerView and forwards taps on a row's print, delivery-staff and
 * detail controls, with the row position, to a MobileOrderListener. onBindViewHolder fills the
 * date, recipient and address from mList and maps meituan_status to a label and background. The
 * listener must be set through setOnItemClickListener before any of those controls is tapped,
 * since the click handlers call it directly.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.MeiTuan;
import com.torvito.total.myinterface.MobileOrderListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class MeituanOrderAdapter extends RecyclerView.Adapter<MeituanOrderAdapter.ViewHolder> {
    private List<MeiTuan.ValuesBean> mList;
    private MobileOrderListener mOnlineOrderListener;

    public MeituanOrderAdapter(List<MeiTuan.ValuesBean> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(MobileOrderListener listener) {
        mOnlineOrderListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mobile_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeiTuan.ValuesBean bean = mList.get(position);
        // The creation date is passed through DateUtil.friendly_time before display rather than
        // shown as stored.
        holder.tvDate.setText(DateUtil.friendly_time(bean.getSv_creation_date()));
        holder.tvName.setText(StringUtil.getNotNullString(bean.getRecipient_name()));
        holder.tvPhone.setText(StringUtil.getNotNullString(bean.getRecipient_phone()));
        holder.tvAddress.setText((bean.getRecipient_address()));

        // Statuses 0, 1 and 2 each set a label and a coloured background. Any other value leaves
        // the status view as it was.
        if (bean.getMeituan_status() == 0) {
            holder.tvStatus.setText("待确认");
            holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.yellow_radius));
        } else if (bean.getMeituan_status() == 1) {
            holder.tvStatus.setText("待配送");
            holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.green_radius));
        } else if (bean.getMeituan_status() == 2) {
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.purple_radius));
        }


        // Each handler captures the position at bind time and passes it, with the tapped view, to
        // the matching listener method.
        holder.imgPrint.setOnClickListener(view -> mOnlineOrderListener.orderPrint(view, position));
        holder.tvDeliveryStaff.setOnClickListener(view -> mOnlineOrderListener.orderDeliveryStaff(view, position));
        holder.tvDetail.setOnClickListener(view -> mOnlineOrderListener.orderDetail(view, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delivery_name)
        TextView tvDeliveryName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_print)
        ImageView imgPrint;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_delivery_staff)
        TextView tvDeliveryStaff;
        @BindView(R.id.tv_delivery_me)
        TextView tvDeliveryMe;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
