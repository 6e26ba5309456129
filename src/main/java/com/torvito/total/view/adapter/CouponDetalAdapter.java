/*
 * Shows a read-only list of coupon records, each row giving the record's start date and its coupon
 * code. onBindViewHolder passes each record to ViewHolder.setData, which shortens long dates and
 * clears empty ones. The list is used as given, and a null list shows no rows.
 */
package com.torvito.total.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CouponDataBean;

import java.util.List;

public class CouponDetalAdapter extends RecyclerView.Adapter<CouponDetalAdapter.ViewHolder> {


    private List<CouponDataBean.ValuesBean.RecordListBean> recordList;
    private Activity activity;

    public CouponDetalAdapter(Activity activity, List<CouponDataBean.ValuesBean.RecordListBean> recordList){
        this.recordList = recordList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_data, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponDataBean.ValuesBean.RecordListBean recordListBean = recordList.get(position);
        // The holder does all the formatting, so the adapter only picks the record for this
        // position.
        holder.setData(recordListBean);
    }

    @Override
    public int getItemCount() {
        // A null record list is treated as empty, giving zero rows.
        return recordList == null ? 0 : recordList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_coupon_code)
        TextView tvCouponCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CouponDataBean.ValuesBean.RecordListBean recordListBean) {
            String dateTime = recordListBean.getSv_coupon_bendate();
            // TextUtils.isEmpty covers both null and empty dates. Either case clears the text, so
            // a reused row never keeps the previous record's date.
            if(!TextUtils.isEmpty(dateTime)){
                // The date is cut to its first 10 characters when longer.
                if(dateTime.length()>10){
                    dateTime = dateTime.substring(0,10);
                }
                tvDate.setText(dateTime);


            } else {
                tvDate.setText("");
            }
            // The code is set on every bind, replacing the text from the record the row showed
            // before.
            tvCouponCode.setText(recordListBean.getSv_coupon_code());
        }
    }
}
