/*
 * Lists retail cart entries as read-only rows of product name, quantity, unit price and line
 * total. Each row is bound straight from a RetailCartDB record; the line total is computed on
 * binding from quantity and unit price rather than read from the record.
 */
package com.torvito.total.retail_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class DeputyShowRetailDetailAdapter extends RecyclerView.Adapter<DeputyShowRetailDetailAdapter.ViewHolder> {


    private Context context;

    /**
     * Entries shown in order; a null list is shown as empty by getItemCount.
     */
    private List<RetailCartDB> retailCartDBList;

    private LayoutInflater inflater;
    private boolean isDinner;//是否是点餐

    public DeputyShowRetailDetailAdapter(Context context, List<RetailCartDB> retailCartDBList, boolean isDinner) {

        this.context = context;
        this.retailCartDBList = retailCartDBList;
        this.isDinner = isDinner;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_deputy_show_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        holder.bindData(retailCartDB);
    }

    @Override
    public int getItemCount() {
        return retailCartDBList == null ? 0 : retailCartDBList.size();
    }

    /**
     * Only swaps the list reference and does not notify the RecyclerView. The caller has to
     * trigger a refresh before the new entries appear.
     */
    public void setDatas(List<RetailCartDB> retailCartDBs) {
        retailCartDBList = retailCartDBs;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProName;
        private TextView tvProCount;
        private TextView tvProUniprice;
        private TextView tvProSumprice;

        /**
         * Looks up the four text views once per holder so bindData does no view searches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvProName = itemView.findViewById(R.id.tv_product_name);
            tvProCount = itemView.findViewById(R.id.tv_product_count);
            tvProUniprice = itemView.findViewById(R.id.tv_product_uniprice);
            tvProSumprice = itemView.findViewById(R.id.tv_product_sumprice);

        }

        public void bindData(RetailCartDB retailCartDB) {
            tvProName.setText(retailCartDB.getSv_p_name());
            tvProCount.setText(Global.getDoubleString(retailCartDB.getQuantity()));
            tvProUniprice.setText(Global.getDoubleString(retailCartDB.getSv_p_unitprice()));
            // The line total is CalculateUtil.multiply applied to quantity and unit price,
            // formatted the same way as the other two numbers.
            tvProSumprice.setText(Global.getDoubleString(CalculateUtil.multiply(retailCartDB.getQuantity(),
                    retailCartDB.getSv_p_unitprice())));
        }
    }
}
