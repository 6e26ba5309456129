/*
 * Lists the services of a combination in a RecyclerView, one row per CombinationBean. Each row
 * shows the service name, recharge count, present count, formatted unit price and a validity text.
 * That text is built from the range and its type. Rows are inflated with an inflater made once
 * from the context passed to the constructor.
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
import com.torvito.total.model.entity.CombinationBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class ServiceDetaildAdapter extends RecyclerView.Adapter<ServiceDetaildAdapter.ViewHolder> {
    private List<CombinationBean> combinationBeans;
    /**
     * Made from the constructor's context rather than each parent's, and reused for every row.
     */
    private LayoutInflater inflater;

    public Context context;

    /**
     * Constructor
     *
     * @param context     上下文
     * @param dataBeanArrayList 要显示的数据
     */
    public ServiceDetaildAdapter(Context context, List<CombinationBean> dataBeanArrayList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.combinationBeans = dataBeanArrayList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_service_detail, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is passed to setData, which does not use it.
        holder.setData(combinationBeans.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows.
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

        public void setData(CombinationBean data, int position) {
            tvServiceName.setText(data.getSv_p_name());
            tvRechargeCount.setText(String.valueOf(data.getProduct_number()));
            tvPresentCount.setText(String.valueOf(data.getSv_give_count()));
            // The total-price view shows the unit price, formatted by Global.getDoubleMoney.
            tvTotalprice.setText(Global.getDoubleMoney(data.getSv_p_unitprice()));
             // Range type 3 is years, 2 months, 1 days; any other type clears the text.
             if (data.getSv_eff_rangetype() == 3) {
                tvValidity.setText(data.getSv_eff_range() + "年");
            } else if (data.getSv_eff_rangetype() == 2) {
                // Example: a range of 6 with type 2 shows "6月".
                tvValidity.setText(data.getSv_eff_range() + "月");
            } else if (data.getSv_eff_rangetype() == 1) {
                tvValidity.setText(data.getSv_eff_range() + "天");
            } else {
                tvValidity.setText("");
            }
        }
    }

}
