/*
 * Shows member balance-change records in a RecyclerView, one expandable row per record, and
 * forwards cancel and print taps to a listener the caller supplies. onCreateViewHolder inflates
 * the row layout, and the ViewHolder binds its views through ButterKnife and hooks the two
 * buttons. onBindViewHolder hands the record at each position to bindData. bindData fills in date,
 * amounts, payment, seller, remark and order number, and picks the labels and the cancel-button
 * state from the record type. Tapping the more area or the check box toggles a detail container
 * through setState. The list is shared with callers by reference through getDatas and setDatas.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class ValueRecordAdapter extends RecyclerView.Adapter<ValueRecordAdapter.ViewHolder> {

    /**
     * Backing list, held by reference. Null is allowed and counts as zero items in getItemCount.
     */
    private List<ValueRecordBean.DataBean.DatasBean> listBeans;
    private Context context;
    /**
     * May be null; onClick then ignores button taps.
     */
    private OnRecordClickListener listener;

    public ValueRecordAdapter(Context context, List<ValueRecordBean.DataBean.DatasBean> listBeans, OnRecordClickListener listener) {
        this.listBeans = listBeans;
        this.context = context;
        setRecordListener(listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_value_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.bindData(listBeans.get(i), i);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<ValueRecordBean.DataBean.DatasBean> getDatas() {
        return listBeans;
    }

    public void setDatas(List<ValueRecordBean.DataBean.DatasBean> listBeans) {
        // Only swaps the reference. The caller must call one of RecyclerView's notify methods
        // before the rows redraw with the new list.
        this.listBeans = listBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        @BindView(R.id.accb_look)
        AppCompatCheckBox accbLook;

        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.ll_more)
        LinearLayout llMore;

        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_record_date)
        TextView tvRecordDate;
        @BindView(R.id.tv_recharge_money)
        TextView tvRechargeMoney;
        @BindView(R.id.tv_amountafter)
        TextView tvAmountafter;
        @BindView(R.id.tv_payment)
        TextView tvPayment;

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_seller)
        TextView tvSeller;
        @BindView(R.id.tv_remark_info)
        TextView tvRemarkInfo;

        @BindView(R.id.rl_order_number)
        RelativeLayout rlOrderNumber;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_print)
        Button btnPrint;
        @BindView(R.id.tv_type_value)
        TextView tvTypeValue;

        /**
         * Position and record from the last bindData call. onClick reads them, so a button tap
         * reports the record the row currently shows.
         */
        private int position;
        private ValueRecordBean.DataBean.DatasBean listBean;
        ViewHolder(View view) {
            super(view);
            this.view=view;
            ButterKnife.bind(this, view);
            // Both buttons share this holder as their listener, and onClick tells them apart by
            // view id.
            btnCancel.setOnClickListener(this);
            btnPrint.setOnClickListener(this);
        }

        public void bindData(ValueRecordBean.DataBean.DatasBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            String sv_mrr_date = listBean.getSv_mrr_date();
            tvRecordDate.setText(sv_mrr_date);
            String doubleMoney2 = CalculateUtil.getTwoDecimal2(listBean.getSv_mrr_money());
            tvRechargeMoney.setText(doubleMoney2);
            tvAmountafter.setText(Global.getDoubleMoney(listBean.getSv_mrr_amountafter()));
            tvPayment.setText(listBean.getSv_mrr_payment());
            tvRemarkInfo.setText(!TextUtils.isEmpty(listBean.getSv_mrr_desc())?
                    listBean.getSv_mrr_desc():"");
            // The order-number row shows only when a pay order id is present; GONE also removes
            // the space it takes. The else branch is needed because a recycled holder may still
            // carry the visibility set for an earlier record.
            if (!TextUtils.isEmpty(listBean.getPay_orderid())) {
                rlOrderNumber.setVisibility(View.VISIBLE);
                tvOrderNum.setText(listBean.getPay_orderid());
            } else {
                rlOrderNumber.setVisibility(View.GONE);
            }
            tvSeller.setText(listBean.getSv_employee_name());
            // The listeners are set again on every bind, replacing the previous ones. Tapping the
            // more area flips the check box and then applies the new state. The flip also fires
            // the check-change listener below, so setState runs twice with the same value, which
            // leaves the same result.
            llMore.setOnClickListener(view -> {
                boolean checked = accbLook.isChecked();
                accbLook.setChecked(!checked);
                setState(accbLook.isChecked());
            });
            accbLook.setOnCheckedChangeListener((compoundButton, b) -> setState(b));

            // The record type picks the detail and balance labels. Types 0 and 1 through 5 each
            // get a fixed pair of labels. Types -1 and -2 show the record's own description and
            // leave the balance label as it was. Any other type changes neither label.
            if (listBean.getSv_mrr_type() == 0) {
                tvDetail.setText("会员充值");
                tvTypeValue.setText("充值后余额");
            } else if (listBean.getSv_mrr_type() == -1 || listBean.getSv_mrr_type() == -2) {
                tvDetail.setText(listBean.getSv_mrr_desc());
            } else if (listBean.getSv_mrr_type() == 1) {
                tvDetail.setText("会员扣费");
                tvTypeValue.setText("扣费后余额");
            } else if (listBean.getSv_mrr_type() == 2) {
                tvDetail.setText("订单消费");
                tvTypeValue.setText("消费后余额");
            } else if (listBean.getSv_mrr_type() == 3) {
                tvDetail.setText("订单退款");
                tvTypeValue.setText("退款后余额");
            } else if (listBean.getSv_mrr_type() == 4) {
                tvDetail.setText("开卡充值");
                tvTypeValue.setText("开卡充值后余额");
            } else if (listBean.getSv_mrr_type() == 5){
                tvDetail.setText("会员退还");
                tvTypeValue.setText("退还后余额");
            }

            // Visibility is first reset to VISIBLE, because a reused holder may still be hidden
            // from a type 2 record. Type 2 then hides the button but keeps its space. A record
            // flagged by isSv_mrr_state, or of type -1 or -2, gets a disabled has-canceled label.
            // Every other record gets an enabled cancel-recharge button.
            btnCancel.setVisibility(View.VISIBLE);
            if (listBean.getSv_mrr_type() == 2){
                btnCancel.setText("");
                btnCancel.setVisibility(View.INVISIBLE);
            } else if (listBean.isSv_mrr_state() || listBean.getSv_mrr_type() == -1|| listBean.getSv_mrr_type() == -2) {
                btnCancel.setEnabled(false);
                btnCancel.setText(Global.getResourceString(R.string.has_canceled));
            } else {
                btnCancel.setEnabled(true);
                btnCancel.setText(Global.getResourceString(R.string.cancel_recharge));
            }
        }

        /**
         * true shows the detail container with a down arrow drawn at the right of the check box;
         * false hides it and draws the go icon instead.
         */
        private void setState(boolean b) {
            if (b) {
                llContainer.setVisibility(View.VISIBLE);
                Drawable right = context.getResources().getDrawable(R.mipmap.arrow_down);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                accbLook.setCompoundDrawables(null, null, right, null);
            } else {
                llContainer.setVisibility(View.GONE);
                Drawable right = context.getResources().getDrawable(R.drawable.go_icon);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                accbLook.setCompoundDrawables(null, null, right, null);
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (listener == null) return;
            switch (v.getId()) {
                case R.id.btn_cancel:
                    listener.onCancelClick(listBean, position);
                    break;
                case R.id.btn_print:
                    listener.onPrintClick(listBean, position);
                    break;
            }
        }
    }

    /**
     * The listener can be replaced or cleared at any time. Holders read this adapter field on each
     * tap, so the change also applies to rows already on screen.
     */
    public void setRecordListener(OnRecordClickListener listener){
        this.listener = listener;
    }

    /**
     * Both callbacks receive the record and the adapter position stored by the last bind.
     */
    public interface OnRecordClickListener {
        void onCancelClick(ValueRecordBean.DataBean.DatasBean listBean, int position);

        void onPrintClick(ValueRecordBean.DataBean.DatasBean listBean, int position);
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the item that
     * has the same type value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
