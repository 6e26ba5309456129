/*
 * Shows a member's points history in a RecyclerView, reusing the stored-value item layout. Each
 * holder finds its five TextViews once and fills them in bindData. The mapping is: date to
 * tv_cost_time, points before to tv_charge_money, difference to tv_belongto_shop, points after to
 * tv_cost_shop, and reason to tv_charge_style. The list is the caller's own object; clearData
 * empties it in place.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberIntegral;

import java.util.List;

public class IntegralInfoAdapter extends RecyclerView.Adapter<IntegralInfoAdapter.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflater;
    private Context context;
    private List<MemberIntegral.DataBean.ListBean> integralDataList;

    public IntegralInfoAdapter(Context context, List<MemberIntegral.DataBean.ListBean> integralDataList) {
        this.context = context;
        this.integralDataList = integralDataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_member_stored_value, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // A null list reports zero items, so this lookup only runs on a non-null list.
        MemberIntegral.DataBean.ListBean integral = integralDataList.get(i);
        holder.bindData(integral);
    }

    @Override
    public int getItemCount() {
        return integralDataList == null ? 0 : integralDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCostTime;
        private TextView tvChargeMoney;
        private TextView tvCostShop;
        private TextView tvBelongtoShop;
        private TextView tvChargeStyle;

        public ViewHolder(View view) {
            super(view);

            tvCostTime = (TextView) view.findViewById(R.id.tv_cost_time);
            tvChargeMoney = (TextView) view.findViewById(R.id.tv_charge_money);
            tvCostShop = (TextView) view.findViewById(R.id.tv_cost_shop);
            tvBelongtoShop = (TextView) view.findViewById(R.id.tv_belongto_shop);
            tvChargeStyle = (TextView) view.findViewById(R.id.tv_charge_style);
        }

        public void bindData(MemberIntegral.DataBean.ListBean integral) {

            // An empty date clears the previous text on a reused holder.
            if (!TextUtils.isEmpty(integral.getSv_mpr_date())) {
                tvCostTime.setText(integral.getSv_mpr_date());
            } else {
                tvCostTime.setText("");
            }
            // Appending "" passes text to setText; a bare int would instead be read as a string
            // resource id.
            tvChargeMoney.setText(integral.getSv_mpr_pointbefore() + "");
            tvBelongtoShop.setText(integral.getSv_mpr_pointdif() + "");
            tvCostShop.setText(integral.getSv_mpr_pointafter() + "");
            // A reason containing "清零" forces the after value to 0, overriding the value set just
            // above; a null reason leaves it as set.
            if (integral.getSv_mpr_reason() != null && integral.getSv_mpr_reason().contains("清零")) {
                tvCostShop.setText("0");
            }
            // A null reason is shown as the text "null", because of the string concatenation.
            tvChargeStyle.setText(integral.getSv_mpr_reason() + "");
        }
    }

    /**
     * Empties the shared list without notifying; the rows disappear only after the caller notifies
     * the adapter.
     */
    public void clearData() {
        if (integralDataList != null) {
            integralDataList.clear();
        }

    }
}
