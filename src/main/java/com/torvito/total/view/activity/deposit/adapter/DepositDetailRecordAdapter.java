/*
 * Shows a table of deposit and withdrawal records, one row per list entry, numbered from 1. Each
 * holder gets its views through ButterKnife. onBindViewHolder copies the record fields into them,
 * picks the state word and color from the state code, and takes the spec text from the attached
 * JSON list or from the plain spec field. The list is held by reference, so a caller that changes
 * it or swaps it with setmList must notify the adapter itself.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.entity.cateringcharging;
import com.torvito.total.model.entity.DepositRecord;
import com.torvito.total.utils.DateUtil;

import java.util.List;

public class DepositDetailRecordAdapter extends RecyclerView.Adapter<DepositDetailRecordAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no row is ever bound.
     */
    private List<DepositRecord.DataBean.DataListBean> mList;

    public DepositDetailRecordAdapter(List<DepositRecord.DataBean.DataListBean> list) {
        mList = list;
    }

    @Override
    public DepositDetailRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_table_deposit_detail,
                parent, false);
        return new DepositDetailRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepositDetailRecordAdapter.ViewHolder holder, int position) {
        final DepositRecord.DataBean.DataListBean data = mList.get(position);
        // The row number is the 1-based position and not a field of the record: position 0 shows
        // "1", and position 4 shows "5".
        holder.tvSerialnum.setText(String.valueOf(position + 1));
        // Only state 1 shows "存" in green. Every other value, including 0 or an unknown code,
        // shows "取" in gray.
        if(data.getDeposit_detail_state() == 1){
            holder.tvDepositDetailState.setText("存");
            holder.tvDepositDetailState.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.wechat_green));
        }else {
            holder.tvDepositDetailState.setText("取");
            holder.tvDepositDetailState.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }
        holder.tvSvPBarcode.setText(data.getSv_p_barcode());
        holder.tvSvPName.setText(data.getSv_p_name());
        // Spec text comes first from the type 2 entry in the attached JSON list. The plain spec
        // field is used when that list has no type 2 entry.
        List<cateringcharging> cateringchargings = JSONArray.parseArray(data.getCateringchargingjson(), cateringcharging.class);
        // 取第一个类型为规格(type 2)的名称
        if (cateringchargings != null && cateringchargings.size() > 0) {
            // Set before the loop so the cell never keeps text from an earlier bind. A null or
            // empty spec becomes "".
            holder.tvSvPSpecs.setText(TextUtils.isEmpty(data.getSv_p_specs()) ? "" : data.getSv_p_specs());
            for (cateringcharging cateringcharging : cateringchargings) {
                if (cateringcharging.getSv_taste_data_type() == 2) {
                    holder.tvSvPSpecs.setText(cateringcharging.getSv_taste_data_name());
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(data.getSv_p_specs())) {
            holder.tvSvPSpecs.setText(data.getSv_p_specs());
        } else {
            // Cleared explicitly so a reused holder shows no stale spec.
            holder.tvSvPSpecs.setText("");
        }

        holder.tvDepositNum.setText(String.valueOf(data.getDeposit_num()));
        holder.tvSvPUnit.setText(data.getSv_p_unit());
        holder.tvSvCreatedName.setText(data.getSv_created_name());
        holder.tvSvCreationDate.setText(DateUtil.friendly_time(data.getSv_creation_date()));
        holder.tvSvRemark.setText(data.getSv_remark());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public List<DepositRecord.DataBean.DataListBean> getmList() {
        return mList;
    }

    /**
     * Only the reference is replaced and no notify method is called here, so rows refresh only
     * when the caller notifies the adapter.
     */
    public void setmList(List<DepositRecord.DataBean.DataListBean> mList) {
        this.mList = mList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_serialnum)
        TextView tvSerialnum;
        @BindView(R.id.tv_deposit_detail_state)
        TextView tvDepositDetailState;
        @BindView(R.id.tv_sv_p_barcode)
        TextView tvSvPBarcode;
        @BindView(R.id.tv_sv_p_name)
        TextView tvSvPName;
        @BindView(R.id.tv_sv_p_specs)
        TextView tvSvPSpecs;
        @BindView(R.id.tv_deposit_num)
        TextView tvDepositNum;
        @BindView(R.id.tv_sv_p_unit)
        TextView tvSvPUnit;
        @BindView(R.id.tv_sv_created_name)
        TextView tvSvCreatedName;
        @BindView(R.id.tv_sv_creation_date)
        TextView tvSvCreationDate;
        @BindView(R.id.tv_sv_remark)
        TextView tvSvRemark;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the annotated fields above through this holder's binding class. A missing id
            // therefore throws here, at holder creation.
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position. onCreateViewHolder ignores the type and inflates the same
        // layout each time.
        return position;
    }


}
