/*
 * Shows the levels from bynewmemberlist, one row per level. It uses the same row layout and the
 * same five fields as MemberLevelAdapter, filled by bindData from one list entry.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberRegLevel;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class MemberLevelAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<MemberRegLevel.ValuesBean.BynewmemberlistBean> bynewmemberlist;

    public MemberLevelAdapter2(List<MemberRegLevel.ValuesBean.BynewmemberlistBean> bynewmemberlist) {
        this.bynewmemberlist = bynewmemberlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_level_item, parent, false);
        // viewType is ignored and every holder is a VHolderShop, so the cast in onBindViewHolder
        // always holds.
        return new VHolderShop(View);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberRegLevel.ValuesBean.BynewmemberlistBean bynewmember = bynewmemberlist.get(position);
        ((VHolderShop) holder).bindData(bynewmember);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return bynewmemberlist == null ? 0 : bynewmemberlist.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    static class VHolderShop extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_member_count)
        TextView tvMemberCount;
        @BindView(R.id.tv_member_rate)
        TextView tvMemberRate;

        View View;

        VHolderShop(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(final MemberRegLevel.ValuesBean.BynewmemberlistBean bynewmemberlistBean) {

            tvCardName.setText(bynewmemberlistBean.getSv_ml_name());
            // The discount label comes from the discount_ string resource, whereas
            // MemberLevelAdapter uses discount.
            tvDiscount.setText(Global.getResourceString(R.string.discount_) + bynewmemberlistBean.getSv_ml_commondiscount());
            // For example, an initpoint of 0 and an endpoint of 500 show the label followed by
            // "0-500".
            tvIntegral.setText(Global.getResourceString(R.string.credit_) + bynewmemberlistBean.getSv_ml_initpoint() + "-" + bynewmemberlistBean.getSv_ml_endpoint());
            // For example, a count of 12 is shown as "12人".
            tvMemberCount.setText(bynewmemberlistBean.getCount() + "人");
            tvMemberRate.setText(Global.getDoubleMoney(CalculateUtil.multiply(bynewmemberlistBean.getRatio(), 1.0)));
        }

    }


}
