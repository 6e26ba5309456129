/*
 * Shows the services in a combination, one CombinationBean per row, with name, recharge count,
 * bonus count, unit price and validity period. The LayoutInflater is created once from the
 * constructor's context and reused for every row, and a null list is treated as empty.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class ServiceDetailLandAdapter extends RecyclerView.Adapter<ServiceDetailLandAdapter.ViewHolder> {


    public Context context;
    private LayoutInflater inflater;
    private List<CombinationBean> combinationBeans;

    public ServiceDetailLandAdapter(Context context, List<CombinationBean> combinationBeans) {

        this.context = context;
        // The inflater is built from the constructor's context rather than each parent's, so rows
        // inflate with that context.
        inflater = LayoutInflater.from(context);
        this.combinationBeans = combinationBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_service_detail_land, parent, false);
        return new ServiceDetailLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list gives a count of 0 below, so this line is never reached with a null list.
        holder.setData(combinationBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return combinationBeans == null ? 0 : combinationBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_recharge_count)
        TextView tvRechargeCount;
        @BindView(R.id.tv_present_count)
        TextView tvPresentCount;
        @BindView(R.id.tv_totalprice)
        TextView tvTotalprice;
        @BindView(R.id.tv_validity)
        TextView tvValidity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(CombinationBean combinationBean, int position) {
            tvServiceName.setText(combinationBean.getSv_p_name());
            // Both counts are shown in their String.valueOf form; only the unit price goes through
            // Global.getDoubleMoney.
            tvRechargeCount.setText(String.valueOf(combinationBean.getProduct_number()));
            tvPresentCount.setText(String.valueOf(combinationBean.getSv_give_count()));
            tvTotalprice.setText(Global.getDoubleMoney(combinationBean.getSv_p_unitprice()));
            // Range type 3 is years, 2 months and 1 days; any other type clears the validity text.
            if (combinationBean.getSv_eff_rangetype() == 3) {
                tvValidity.setText(combinationBean.getSv_eff_range() + "年");
            } else if (combinationBean.getSv_eff_rangetype() == 2) {
                // For example, a range of 6 with type 2 shows "6月".
                tvValidity.setText(combinationBean.getSv_eff_range() + "月");
            } else if (combinationBean.getSv_eff_rangetype() == 1) {
                tvValidity.setText(combinationBean.getSv_eff_range() + "天");
            } else {
                // Clearing the text matters because holders are recycled, and a row with an
                // unknown type would otherwise keep an earlier row's validity.
                tvValidity.setText("");
            }
        }
    }
}
