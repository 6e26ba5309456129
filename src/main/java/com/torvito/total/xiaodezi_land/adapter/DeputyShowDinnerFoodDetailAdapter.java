/*
 * Shows the items of a dinner cart in a RecyclerView, one row per DinnerCartDB, with product name,
 * quantity, unit price and line total. onCreateViewHolder inflates the shared
 * item_deputy_show_detail layout, onBindViewHolder passes the entry at that position to the
 * holder's bindData, and setDatas replaces the backing list. All numbers are formatted through
 * Global.getDoubleString for display.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class DeputyShowDinnerFoodDetailAdapter extends RecyclerView.Adapter<DeputyShowDinnerFoodDetailAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<DinnerCartDB> dinnerCartDBList;
    private Context context;

    public DeputyShowDinnerFoodDetailAdapter(Context context, List<DinnerCartDB> dinnerCartDBList) {
        this.context = context;
        this.dinnerCartDBList = dinnerCartDBList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View layout = inflater.inflate(R.layout.item_deputy_show_detail, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Expects the position to lie inside the current list, whose size also drives
        // getItemCount.
        viewHolder.bindData(dinnerCartDBList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dinnerCartDBList == null ? 0 : dinnerCartDBList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProName;
        private TextView tvProCount;
        private TextView tvProUniprice;
        private TextView tvProSumprice;

        /**
         * The four TextViews are looked up once per holder, so rebinding a row only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvProName = itemView.findViewById(R.id.tv_product_name);
            tvProCount = itemView.findViewById(R.id.tv_product_count);
            tvProUniprice = itemView.findViewById(R.id.tv_product_uniprice);
            tvProSumprice = itemView.findViewById(R.id.tv_product_sumprice);
        }

        public void bindData(DinnerCartDB dinnerCartDB) {

            tvProName.setText(dinnerCartDB.getSv_p_name());
            tvProCount.setText(Global.getDoubleString(dinnerCartDB.getQuantity()));
            tvProUniprice.setText(Global.getDoubleString(dinnerCartDB.getSv_p_unitprice()));

            // The line total is quantity times unit price via CalculateUtil.multiply; for example,
            // quantity 2 and unit price 3.5 give 7 before formatting.
            tvProSumprice.setText(Global.getDoubleString(CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())));

        }
    }

    /**
     * Only the reference is replaced and the adapter is not notified, so the caller has to request
     * a refresh, such as notifyDataSetChanged, before the rows change.
     */
    public void setDatas(List<DinnerCartDB> dinnerCartDBList) {
        this.dinnerCartDBList = dinnerCartDBList;
    }
}
