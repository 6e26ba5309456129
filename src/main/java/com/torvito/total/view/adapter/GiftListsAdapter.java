/*
 * Shows gift rows with a checkbox and passes the user's toggles to an OnMemberClickListener
 * together with the row position. The checkbox state comes from the local LitePal table of GiftsDB
 * records, not from the row data. The adapter reads that table on each bind but never writes to
 * it. The listener's owner must store or remove the GiftsDB record, and the next bind then shows
 * the change. getDatas returns the same list the adapter displays.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GiftsDB;
import com.torvito.total.model.entity.member.GiftsBean;

import java.util.List;

import org.litepal.LitePal;

public class GiftListsAdapter extends RecyclerView.Adapter<GiftListsAdapter.ViewHolder> {
    private List<GiftsBean.DataBean.ListBean> listBeans;

    /**
     * May be null; the checkbox handler checks it before calling.
     */
    private OnMemberClickListener onMemberClickListener;


    public GiftListsAdapter(List<GiftsBean.DataBean.ListBean> listBeans, OnMemberClickListener listener) {
        this.listBeans = listBeans;
        setMemberListener(listener);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gift_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder does the binding and also records the position that its checkbox handler
        // reports later.
        holder.bindData(listBeans.get(position), position);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per position and the position
        // stored in a holder matches the rows it is reused for.
        return position;
    }

    public interface OnMemberClickListener {
        void checkProduct(int position, boolean isChecked);

    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter what the adapter shows
     * after a notify call.
     */
    public List<GiftsBean.DataBean.ListBean> getDatas() {
        return listBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_gift_code)
        TextView tvGiftCode;
        @BindView(R.id.tv_exchange_integral)
        TextView tvExchangeIntegral;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        View view;
        private GiftsBean.DataBean.ListBean listBean;
        private int position;

        /**
         * Queries GiftsDB for a record whose sv_gift_id equals this gift's id. A match checks the
         * box and no match unchecks it. Both branches set the state so a recycled checkbox never
         * keeps a stale value. The query runs on the calling thread on every bind.
         */
        public void bindData(GiftsBean.DataBean.ListBean listBean, int position) {
            this.position = position;
            this.listBean = listBean;
            GiftsDB giftsDB = LitePal.where("sv_gift_id=?", String.valueOf(listBean.getSv_gift_id()))
                    .findFirst(GiftsDB.class);
            if (giftsDB != null) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }

            tvName.setText(listBean.getSv_giftname());
            tvGiftCode.setText(listBean.getSv_giftnumber());
            // The points and stock values are shown after fixed text labels.
            tvExchangeIntegral.setText("积分：" + listBean.getSv_giftintegral());
            tvStock.setText("库：" + listBean.getSv_giftalready());

        }

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
            // The handler is attached once per holder and reads the position field at click time,
            // so it reports the row that was bound last. isChecked already holds the new state,
            // because the checkbox toggles itself before its click listener runs.
            checkbox.setOnClickListener(v -> {
                if (onMemberClickListener != null) {
                    onMemberClickListener.checkProduct(position, ((AppCompatCheckBox) v).isChecked());
                }
            });
        }
    }

    public void setMemberListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

}
