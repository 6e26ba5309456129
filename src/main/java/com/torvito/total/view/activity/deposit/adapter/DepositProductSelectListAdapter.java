/*
 * RecyclerView adapter that turns a list of DepositDB rows into deposit-product lines showing
 * order id, name, barcode, spec, quantities, unit, validity date and remark. onBindViewHolder
 * fills each row and routes clicks on the amount, date, remark and delete cells to an
 * OnItemDepositListener with the row position. The list is held by reference: callers change it
 * through setmList or by mutating getmList and then notifying.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.beauty.entity.cateringcharging;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.myinterface.OnItemDepositListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class DepositProductSelectListAdapter extends RecyclerView.Adapter<DepositProductSelectListAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in or set; it is not copied, so outside changes show
     * after a notify call.
     */
    private List<DepositDB> mList;

    private OnItemDepositListener onItemDepositListener;
    public void setOnItemClickListener(OnItemDepositListener onItemDepositListener) {
        this.onItemDepositListener = onItemDepositListener;
    }

    public DepositProductSelectListAdapter(List<DepositDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public DepositProductSelectListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deposit_product_list, parent, false);
        return new DepositProductSelectListAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DepositProductSelectListAdapter.ViewHolder holder, int position) {
        // Captured as final so the click lambdas below report the position this row was bound at.
        final int pos = position;
        DepositDB bean = mList.get(pos);
        holder.tvOrderId.setText(String.valueOf(bean.getOrder_id()));
        holder.tvSvPName.setText(bean.getSv_p_name());
        holder.tvSvPBarcode.setText(bean.getSv_p_barcode());

        // Spec text comes from the catering charging JSON when it parses to a non-empty list;
        // otherwise the plain sv_p_specs value is used.
        List<cateringcharging> chargingList = JSONArray.parseArray(bean.getCateringchargingjson(), cateringcharging.class);
        if (chargingList != null && chargingList.size() > 0) {
            // Holders keep old text, so the spec is cleared first; if no entry has type 2 the cell
            // stays blank.
            holder.tvSvPSpecs.setText("");
            for (cateringcharging charging : chargingList) {
                if (charging.getSv_taste_data_type() == 2) {
                    //2规格
                    holder.tvSvPSpecs.setText(charging.getSv_taste_data_name());
                    // Only the first entry with data type 2 is shown, e.g. two type-2 entries
                    // display just the first name.
                    break;
                }
            }
        } else {
            if (!TextUtils.isEmpty(bean.getSv_p_specs()))
                holder.tvSvPSpecs.setText(bean.getSv_p_specs());
            else
                holder.tvSvPSpecs.setText("");
        }

        holder.tvDepositNum.setText(Global.getDoubleString(bean.getDeposit_amounts()));
        // A zero or negative value leaves this cell blank rather than showing 0.
        if (bean.getDeposit_num() > 0)
            holder.tvDepositAmounts.setText(Global.getDoubleString(bean.getDeposit_num()));
        else
            holder.tvDepositAmounts.setText("");
        holder.tvSvPUnit.setText(bean.getSv_p_unit());

        // Falls back to validity_date when deposit_over_date is empty, when deposit_validity_date
        // has no space between date and time (such as a value using a 'T' separator), or when it
        // is the 0001-01-01T00:00:00 placeholder.
        if (TextUtils.isEmpty(bean.getDeposit_over_date()) ||
                !bean.getDeposit_validity_date().contains(" ") ||
                bean.getDeposit_validity_date().equals("0001-01-01T00:00:00"))
            holder.tvDepositValidityDate.setText(DateUtil.covnDate(bean.getValidity_date()));
        else
            holder.tvDepositValidityDate.setText(DateUtil.covnDate(bean.getDeposit_validity_date()));

        holder.tvSvRemark.setText(bean.getSv_remark());

        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any row is clicked.
        holder.tvDepositAmounts.setOnClickListener(view -> onItemDepositListener.onDepositAmountsClick(view, pos));
        holder.tvDepositValidityDate.setOnClickListener(view -> onItemDepositListener.onValidityDateClick(view, pos));
        holder.tvSvRemark.setOnClickListener(view -> onItemDepositListener.onRemarkClick(view, pos));
        holder.tvDelete.setOnClickListener(view -> onItemDepositListener.onDeleteClick(view, pos));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    public List<DepositDB> getmList() {
        return mList;
    }

    public void setmList(List<DepositDB> mList) {
        this.mList = mList;
        // Redraws every row, since the whole backing list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Giving each position its own view type means a holder is only reused for the same position,
     * so rows are not recycled between items.
     */
    @Override
    public int getItemViewType(int position) {
        //每个位置使用独立的视图类型
        return position;
    }


    /**
     * Holds one row's views; the fields are filled by the generated ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        //流水单号
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        //商品名称
        @BindView(R.id.tv_sv_p_name)
        TextView tvSvPName;
        //条码
        @BindView(R.id.tv_sv_p_barcode)
        TextView tvSvPBarcode;

        //规格
        @BindView(R.id.tv_sv_p_specs)
        TextView tvSvPSpecs;
        //寄存数量
        @BindView(R.id.tv_deposit_num)
        TextView tvDepositNum;
        //寄存金额
        @BindView(R.id.tv_deposit_amounts)
        TextView tvDepositAmounts;
        //寄存商品单位
        @BindView(R.id.tv_sv_p_unit)
        TextView tvSvPUnit;
        //寄存有效期
        @BindView(R.id.tv_deposit_validity_date)
        TextView tvDepositValidityDate;
        //商品备注
        @BindView(R.id.tv_sv_remark)
        TextView tvSvRemark;
        //移除
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Runs the generated binding, which throws if any bound id is missing from
            // adapter_deposit_product_list.
            ButterKnife.bind(this, itemView);
        }
    }
}
