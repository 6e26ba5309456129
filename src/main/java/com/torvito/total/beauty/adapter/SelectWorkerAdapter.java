/*
 * Shows the staff chosen for one cart item as rows of commission settings and sends every tap to a
 * single OnWorkerClickListener. Each AchievementDB row carries two sets of values.
 * onBindViewHolder uses the member set when a member with a non-empty id is attached and the row's
 * consume type is not 1, and the plain set otherwise. The cart item supplies the price from which
 * a percentage-based share is turned into an amount. Nothing in this class changes mList, so
 * callbacks receive only a position and must do any editing and refreshing themselves.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnWorkerClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class SelectWorkerAdapter extends RecyclerView.Adapter<SelectWorkerAdapter.ViewHolder> {
    private List<AchievementDB> mList;
    private OnWorkerClickListener mOnClickListener;
    /**
     * When this is non-null and has a non-empty member id, rows show member prices and vip values;
     * null means a non-member sale.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * This is read only for rows whose config type is not 1, and it must be non-null then because
     * its prices are read without a check.
     */
    private BeautyCartDB mBeautyCartDB;

    public SelectWorkerAdapter(List<AchievementDB> list, MemberBean2.DataBean.DatasBean bean, BeautyCartDB beautyCartDB) {
        mList = list;
        mMemberBean = bean;
        mBeautyCartDB = beautyCartDB;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View addressView = inflater.inflate(R.layout.adapter_select_worker, parent, false);
        return new ViewHolder(addressView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AchievementDB bean = mList.get(position);
        // A row with an employee id of 0 or less is treated as an empty slot: its position text is
        // cleared and its editing views are hidden, though the name is still set below.
        if (bean.getSv_employee_id() > 0) {
            holder.tvPosition.setText(bean.getPosition());
            holder.tvWorker.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.swSelectType.setVisibility(View.VISIBLE);
            holder.tvAchievement.setVisibility(View.VISIBLE);
            holder.llyProportion.setVisibility(View.VISIBLE);
            holder.tvManualCost.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.llyToker.setVisibility(View.VISIBLE);
        } else {
            holder.tvPosition.setText("");
            holder.tvWorker.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.swSelectType.setVisibility(View.GONE);
            holder.tvAchievement.setVisibility(View.GONE);
            holder.llyProportion.setVisibility(View.GONE);
            holder.tvManualCost.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.llyToker.setVisibility(View.GONE);
        }
        holder.tvWorker.setText(bean.getName());

        // This check runs after the block above, so a row with no employee but with a number still
        // shows tvNumber.
        if (TextUtils.isEmpty(bean.getNumber())) {
            holder.tvNumber.setVisibility(View.GONE);
        } else {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText("工号: " + StringUtil.getNotNullString(bean.getNumber()));
        }

        // A percentage rule becomes an amount through multiply4 as price × value / 100. For
        // example, a sell price of 200 and a value of 15 give 30, shown with the ￥ symbol next to
        // the raw 15 and the % unit.
        if (bean.getProject_config_type() == 1) {
            //0: 按比例 1：按固定金额提成
            holder.tvTokerUnit.setText("元");
            holder.tvTokerPrice.setVisibility(View.GONE);
        } else {
            double tokerPercent = 0;
            holder.tvTokerUnit.setText("%");
            holder.tvTokerPrice.setVisibility(View.VISIBLE);
            // A member sale uses the cart item's temporary member price as the base, and any other
            // sale uses its sell price.
            if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id())) {
                tokerPercent = CalculateUtil.multiply4(mBeautyCartDB.getTemp_member_price(), bean.getProject_config_value() / 100.0);
            } else {
                tokerPercent = CalculateUtil.multiply4(mBeautyCartDB.getSv_p_sellprice(), bean.getProject_config_value() / 100.0);
            }
            holder.tvTokerPrice.parsePrice(Global.getDoubleMoney(tokerPercent)).showSymbol("￥");
        }
        // tvToker always shows the configured value itself, whether it is a fixed amount or a
        // percent.
        holder.tvToker.setText(Global.getDoubleMoney(bean.getProject_config_value()));

        // 先移除旧监听，避免复用视图时 setChecked 触发上一个位置的回调
        holder.swSelectType.setOnCheckedChangeListener(null);

        // Consume type 1 forces the non-member values even when a member is attached.
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id()) && bean.getSv_consume_type() != 1) {
            //会员状态
            holder.tvAchievement.parsePrice(bean.getVip_sv_achievement_value()).showSymbol("￥");
            if (bean.getVip_sv_extract_type() == 1) {
                holder.tvUnit.setText("元");
            } else {
                holder.tvUnit.setText("%");
            }

            // The switch state decides which value tvProportion shows: checked shows the
            // no-specified value and unchecked shows the specified one.
            if (bean.isVip_type()) {
                holder.swSelectType.setChecked(true);
                holder.tvProportion.setText(Global.getDoubleMoney(bean.getVip_sv_no_specified_value()));
            } else {
                holder.swSelectType.setChecked(false);
                holder.tvProportion.setText(Global.getDoubleMoney(bean.getVip_sv_specified_value()));
            }
            holder.tvManualCost.parsePrice(bean.getVip_sv_mnual_value()).showSymbol("￥");

        } else {
            //非会员
            holder.tvAchievement.parsePrice(bean.getSv_achievement_value()).showSymbol("￥");
            if (bean.getSv_extract_type() == 1) {
                holder.tvUnit.setText("元");
            } else {
                holder.tvUnit.setText("%");
            }
            if (bean.isType()) {
                holder.swSelectType.setChecked(true);
                holder.tvProportion.setText(Global.getDoubleMoney(bean.getSv_no_specified_value()));
            } else {
                holder.swSelectType.setChecked(false);
                holder.tvProportion.setText(Global.getDoubleMoney(bean.getSv_specified_value()));
            }
            holder.tvManualCost.parsePrice(bean.getSv_mnual_value()).showSymbol("￥");
        }

        // This listener is attached only after setChecked above, so binding a row never calls
        // onTypeClick; only a user toggle does.
        holder.swSelectType.setOnCheckedChangeListener((buttonView, isCheck)
                -> mOnClickListener.onTypeClick(buttonView, position, isCheck));
        // Each callback gets the position captured at bind time. mOnClickListener must be set
        // before the user taps, since it is called without a null check.
        holder.tvAchievement.setOnClickListener(v -> mOnClickListener.onAchievementClick(v, position));
        holder.tvProportion.setOnClickListener(v -> mOnClickListener.onProportionClick(v, position));
        holder.tvUnit.setOnClickListener(v -> mOnClickListener.onUnitClick(v, position));
        holder.tvManualCost.setOnClickListener(v -> mOnClickListener.onCostClick(v, position));

        holder.tvToker.setOnClickListener(v -> mOnClickListener.onTokerClick(v, position));
        holder.imgDelete.setOnClickListener(v -> mOnClickListener.onDeleteClick(v, position));
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * This is a static nested holder with no link to the adapter, so all callbacks are wired in
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_worker)
        TextView tvWorker;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.sw_select_type)
        SwitchCompat swSelectType;
        @BindView(R.id.tv_achievement)
        PriceTextView tvAchievement;
        @BindView(R.id.tv_proportion)
        PriceTextView tvProportion;
        @BindView(R.id.tvUnit)
        TextView tvUnit;
        @BindView(R.id.tv_manual_cost)
        PriceTextView tvManualCost;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.lly_worker)
        LinearLayout llyWorker;
        @BindView(R.id.tv_toker)
        PriceTextView tvToker;
        @BindView(R.id.tvTokerUnit)
        TextView tvTokerUnit;
        @BindView(R.id.lly_proportion)
        LinearLayout llyProportion;
        @BindView(R.id.lly_toker)
        LinearLayout llyToker;
        @BindView(R.id.tvTokerPrice)
        PriceTextView tvTokerPrice;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    /**
     * This replaces the single listener used by every row, including rows bound before this call,
     * since the lambdas read the field only when tapped.
     */
    public void setOnItemClickListener(OnWorkerClickListener onItemClickListener) {
        this.mOnClickListener = onItemClickListener;
    }
}
