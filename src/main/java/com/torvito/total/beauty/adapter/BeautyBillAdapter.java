/*
 * Shows a list of GuaDanList data entries as bill rows, and each row holds its own nested list of
 * line items. onBindViewHolder fills a row from one DataListBean with a 1-based serial number, a
 * member or individual label, a friendly open time, the operator, the order number and the total.
 * It then builds a fresh BeautyBillDeailAdapter over the entry's prlist for the inner
 * RecyclerView. Row clicks and the delete icon both pass the holder's current layout position to
 * the OnBillPendingClickListener. setData swaps the whole list and redraws every row.
 */
package com.torvito.total.beauty.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnBillPendingClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class BeautyBillAdapter extends RecyclerView.Adapter<BeautyBillAdapter.ViewHolder> {

    /**
     * Backing list. It may be null, in which case getItemCount reports zero rows, and setData
     * replaces it by reference without copying.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList;
    private Activity mActivity;
    /**
     * Receiver of row and delete clicks. It must be set through setOnItemClickListener before any
     * row is tapped, because the click lambdas call it directly.
     */
    private OnBillPendingClickListener mOnItemClickListener;

    public BeautyBillAdapter(Activity activity, List<GuaDanList.ValuesBean.DataListBean> list) {
        this.mList = list;
        this.mActivity = activity;
    }

    public void setData(List<GuaDanList.ValuesBean.DataListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override

    public BeautyBillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_beauty_bill_item, parent, false);
        return new BeautyBillAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BeautyBillAdapter.ViewHolder holder, int position) {
        GuaDanList.ValuesBean.DataListBean dataListBean = mList.get(position);
        // Serial numbers count from 1, so position 0 shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        // An empty or null member id shows only the individual label, and any other id shows only
        // the member label. Both visibilities are set on every bind because holders are reused
        // across rows.
        if (TextUtils.isEmpty(dataListBean.getMember_id())){
            holder.imgMemberLabel.setVisibility(View.GONE);
            holder.imgIndividualLabel.setVisibility(View.VISIBLE);
        }else {
            holder.imgMemberLabel.setVisibility(View.VISIBLE);
            holder.imgIndividualLabel.setVisibility(View.GONE);

        }

        holder.tvOpenTime.setText(DateUtil.friendly_time(dataListBean.getWt_datetime()));
        holder.tvOperator.setText(StringUtil.getNotNullString(dataListBean.getSv_bizemployee_name()));
        holder.tvOrderNumber.setText(dataListBean.getWt_nober());
        // A new layout manager and inner adapter are created on every bind, so a reused holder
        // never keeps the previous entry's line items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        holder.recyclerView.setLayoutManager(linearLayoutManager);

        BeautyBillDeailAdapter noPayDetailAdapter = new BeautyBillDeailAdapter(dataListBean.getPrlist());
        holder.recyclerView.setAdapter(noPayDetailAdapter);
        noPayDetailAdapter.notifyDataSetChanged();
        // A touch that ends on the inner list fires a click on the whole row when the finger
        // lifts. Returning false leaves the event unconsumed, so the inner list keeps its normal
        // touch handling.
        holder.recyclerView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    holder.View.performClick();
                    break;
                default:
                    break;

            }

            return false;
        });

        // The entry's actual order money is converted to Double, and PriceTextView shows it after
        // the given prefix label.
        holder.tvTotalMoney.parsePrice(Double.valueOf(dataListBean.getSv_order_actual_money())).showSymbol
                ("总价￥");


        holder.View.setOnClickListener(v -> {
            // The layout position is read when the click happens rather than captured from
            // position, so the index stays current if rows move without a rebind.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, layoutPosition);
        });
        holder.imgDelete.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onDeleteClick(v, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds one bill row's views, which ButterKnife binds in the constructor. The field named View
     * keeps the item view itself, which gets the row click listener and receives the forwarded
     * clicks.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_member_label)
        ImageView imgMemberLabel;
        @BindView(R.id.img_individual_label)
        ImageView imgIndividualLabel;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tv_open_time)
        TextView tvOpenTime;
        @BindView(R.id.tv_kaidan)
        TextView tvKaidan;
        @BindView(R.id.tv_operator)
        TextView tvOperator;
        @BindView(R.id.tv_danhao)
        TextView tvDanhao;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_total_money)
        PriceTextView tvTotalMoney;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Replaces any earlier listener; only one receiver is kept at a time.
     */
    public void setOnItemClickListener(OnBillPendingClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
