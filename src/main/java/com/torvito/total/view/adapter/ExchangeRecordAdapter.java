/*
 * Displays a member's points-exchange records in a RecyclerView, one row per ListBean.
 * onBindViewHolder hands each record and its position to the holder's bindData, which fills gift
 * name, card number, quantity, unit, points spent and creation date as plain text. The rows attach
 * no click handlers, so the list is read-only for the user.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.ExchangeIntegralRecord.DataBean.ListBean;

import java.util.List;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.ViewHolder> {


    private List<ListBean> dataBeanList;
    private Context context;
    private OnMemberClickListener onMemberClickListener;

    /**
     * The list is kept by reference; a null list gives a count of zero and no rows.
     */
    public ExchangeRecordAdapter(List<ListBean> dataBeans, Context context) {
        this.dataBeanList = dataBeans;
        this.context = context;
        setMemberListener(onMemberClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_exchange_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows only the record at its own index; nothing is summed across the list.
        holder.bindData(dataBeanList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }


    public List<ListBean> getDatas() {
        return dataBeanList;
    }

    /**
     * Inner class so it can be created within the adapter instance; it keeps the bound record and
     * index alongside the views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_cardno)
        TextView tvCardno;
        @BindView(R.id.tv_giftnumber)
        TextView tvGiftnumber;
        @BindView(R.id.tv_creditsexchange)
        TextView tvCreditsexchange;
        @BindView(R.id.tv_gift_unit)
        TextView tvGiftUnit;
        @BindView(R.id.tv_exchange_date)
        TextView tvExchangeDate;

        private ListBean listBean;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(ListBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            tvProductName.setText(listBean.getSv_giftname());
            tvCardno.setText(listBean.getSv_mr_cardno());
            // The quantity gets an x prefix, e.g. a change number of 3 displays as x3.
            tvGiftnumber.setText("x" + listBean.getSv_giftchangenumber());
            tvGiftUnit.setText(listBean.getSv_gift_unit());
            // Points spent are converted with String.valueOf before display.
            tvCreditsexchange.setText(String.valueOf(listBean.getSv_creditsexchange()));
            // The creation date is shown exactly as the record supplies it, with no parsing or
            // formatting.
            String date = listBean.getSv_creationdate();
            tvExchangeDate.setText(date);
        }
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    /**
     * Callback for opening a member's details, taking a member list entry and its position.
     */
    public interface OnMemberClickListener {
        void detailAssociator(MemberBean.ValuesBean.ListBean listBean, int position);

    }

    /**
     * Each position gets its own view type, so a holder is recycled only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
