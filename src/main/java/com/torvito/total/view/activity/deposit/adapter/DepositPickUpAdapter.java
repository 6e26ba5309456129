/*
 * Shows deposited items awaiting pick-up, one row per entry in the supplied list, and forwards
 * row, pick-up and remark taps to an OnPickUpClickListener by position. Each bind redraws the
 * whole row from its bean, including the checked state, which the bean keeps through setClick so
 * that a selection survives scrolling. Rows whose deposit state is 0 are shown as expired: the
 * name is greyed, the checkbox is hidden and the pick-up and remark views are disabled. The list
 * reference is shared with the caller and can be swapped with setmList.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.entity.cateringcharging;
import com.torvito.total.model.entity.PickUpModel;
import com.torvito.total.myinterface.OnPickUpClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 存取服务
 */
public class DepositPickUpAdapter extends RecyclerView.Adapter<DepositPickUpAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy, and each bean's click flag is the record of which
     * rows are selected.
     */
    private List<PickUpModel.DataBean.DataListBean> mList;
    /**
     * Every tap handler in onBindViewHolder calls this listener directly.
     */
    private OnPickUpClickListener onItemClick;

    public DepositPickUpAdapter(List<PickUpModel.DataBean.DataListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deposit_pick_up, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bean is final so the click lambdas can capture it, and position is captured as it was at
        // this bind.
        final PickUpModel.DataBean.DataListBean bean = mList.get(position);
        if (bean.isClick()) {
            //勾选
            holder.checkbox.setChecked(true);
        } else {
            //取消勾选
            holder.checkbox.setChecked(false);
        }
        holder.tvSvPBarcode
                .setText(bean.getSv_p_barcode());
        holder.tvSvPName.setText(bean.getSv_p_name());
        // The spec text comes from cateringchargingjson when it parses to a non-empty list,
        // otherwise from sv_p_specs, otherwise it is blank.
        List<cateringcharging> sizeList = JSONArray.parseArray(bean.getCateringchargingjson(), cateringcharging.class);
        if (sizeList != null && sizeList.size() > 0) {
            // Only the first entry with data type 2 is shown; if none has type 2, the spec text
            // is left empty.
            holder.tvSvPSpecs.setText("");
            for (cateringcharging charging : sizeList) {
                if (charging.getSv_taste_data_type() == 2) {
                    //规格
                    holder.tvSvPSpecs.setText(charging.getSv_taste_data_name());
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
            holder.tvSvPSpecs.setText(bean.getSv_p_specs());
        } else {
            holder.tvSvPSpecs.setText("");
        }
        holder.tvStore.setText(bean.getUser_name());
        // Both amounts are formatted by Global.getDoubleString before display.
        holder.tvDepositSurplusAmounts.setText(Global.getDoubleString(bean.getDeposit_surplus_amounts()));
        holder.tvPickUp.setText(Global.getDoubleString(bean.getTake_thing_amounts()));
        holder.tvSvPUnit.setText(bean.getSv_p_unit());
        // The validity date is shown only when deposit_over_date is non-empty and the validity
        // date contains a space and is not exactly "0001-01-01T00:00:00". In every other case
        // deposit_over_date is formatted instead, so a validity date of "0001-01-01T00:00:00"
        // always shows the over date.
        if (!TextUtils.isEmpty(bean.getDeposit_over_date()) && bean.getDeposit_validity_date().contains(" ") && !bean.getDeposit_validity_date().equals("0001-01-01T00:00:00")) {
            //如果寄存失效单位和寄存有效期都有有效的数据显示,：有效期
            holder.tvDepositValidityDate.setText(DateUtil.covnDate(bean.getDeposit_validity_date()));
        } else {
            //寄存失效单位
            holder.tvDepositValidityDate.setText(DateUtil.covnDate(bean.getDeposit_over_date()));
        }
        holder.tvSvRemark.setText(bean.getSv_remark());

        //寄存状态：0 为已过期
        if (bean.getDeposit_state() == 0) {
            //已过期
            holder.tvStatus.setText("已过期");
            // Each property set in this branch is set again in the other one, so a row never keeps
            // the styling of an earlier bind.
            holder.checkbox.setVisibility(View.INVISIBLE);
            holder.tvSvPName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            holder.tvStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            holder.tvPickUp.setEnabled(false);
            holder.tvSvRemark.setEnabled(false);
        } else {
            //未过期,可以取用，待取件
            holder.tvStatus.setText("待取件");
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.tvSvPName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvStatus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
            holder.tvPickUp.setEnabled(true);
            holder.tvSvRemark.setEnabled(true);

        }

        // The current state is read from the checkbox view and the bean flag is written to match
        // it, so the next bind restores the same selection.
        holder.view.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                bean.setClick(false);
            } else {
                holder.checkbox.setChecked(true);
                bean.setClick(true);
            }
            // The listener runs after the flag changes, so it sees the new selection state.
            onItemClick.onItemClick(view, position);
        });
        // Pick-up and remark taps only report the view and the position; any change to those
        // values is up to the listener.
        holder.tvPickUp.setOnClickListener(
                view -> {
                    onItemClick.onTakeThingAmountsClick(view, position);
                }
        );
        holder.tvSvRemark.setOnClickListener(
                view -> {
                    onItemClick.onRemakeClick(view, position);
                }
        );


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields stay package-private so the binding class in this package can assign them. They
     * are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tv_sv_p_barcode)
        TextView tvSvPBarcode;
        @BindView(R.id.tv_sv_p_name)
        TextView tvSvPName;
        @BindView(R.id.tv_sv_p_specs)
        TextView tvSvPSpecs;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_deposit_surplus_amounts)
        TextView tvDepositSurplusAmounts;
        @BindView(R.id.tv_pick_up)
        TextView tvPickUp;
        @BindView(R.id.tv_sv_p_unit)
        TextView tvSvPUnit;
        @BindView(R.id.tv_deposit_validity_date)
        TextView tvDepositValidityDate;
        @BindView(R.id.tv_sv_remark)
        TextView tvSvRemark;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * view is the row's root and is the tap target that toggles selection.
         */
        View view;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Should be set before rows can be tapped, because the click handlers call this listener
     * directly.
     */
    public void setOnItemClickListener(OnPickUpClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Returns the live list, so a caller can read the selection from each bean's click flag.
     */
    public List<PickUpModel.DataBean.DataListBean> getmList() {
        return mList;
    }

    /**
     * Only the reference is replaced. Nothing here notifies RecyclerView, so rows redraw only
     * after a later notify call.
     */
    public void setmList(List<PickUpModel.DataBean.DataListBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

}
