/*
 * Shows the levels from byoldmemberlist, one row per level, with its name, discount, point range,
 * member count and rate. Every row uses one layout and one holder type, and bindData fills all
 * five text views from a single list entry.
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

public class MemberLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<MemberRegLevel.ValuesBean.ByoldmemberlistBean> byoldmemberlist;

    public MemberLevelAdapter(List<MemberRegLevel.ValuesBean.ByoldmemberlistBean> byoldmemberlist) {
        this.byoldmemberlist = byoldmemberlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_member_level_item, parent, false);
        // viewType is ignored and every holder is a VHolderShop, so the cast in onBindViewHolder
        // always holds.
        return new MemberLevelAdapter.VHolderShop(View);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberRegLevel.ValuesBean.ByoldmemberlistBean byoldmember = byoldmemberlist.get(position);
        ((MemberLevelAdapter.VHolderShop) holder).bindData(byoldmember);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return byoldmemberlist == null ? 0 : byoldmemberlist.size();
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

        public void bindData(final MemberRegLevel.ValuesBean.ByoldmemberlistBean byoldmemberlistBean) {

            tvCardName.setText(byoldmemberlistBean.getSv_ml_name());
            tvDiscount.setText(Global.getResourceString(R.string.discount) + byoldmemberlistBean.getSv_ml_commondiscount());
            // For example, an initpoint of 0 and an endpoint of 500 show the label followed by
            // "0-500".
            tvIntegral.setText(Global.getResourceString(R.string.credit_) + byoldmemberlistBean.getSv_ml_initpoint() + "-" + byoldmemberlistBean.getSv_ml_endpoint());
            // For example, a count of 12 is shown as "12人".
            tvMemberCount.setText(byoldmemberlistBean.getCount() + "人");
            tvMemberRate.setText(Global.getDoubleMoney(CalculateUtil.multiply(byoldmemberlistBean.getRatio(), 1.0)));
        }

    }


}
