/*
 * Shows a read-only list of cart rows, each with product name, quantity, unit price and line
 * total, with every number formatted through Global.getDoubleString. The line total is computed at
 * bind time from quantity and unit price rather than read from the row.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class DeputyShowDetailAdapter extends RecyclerView.Adapter<DeputyShowDetailAdapter.ViewHolder> {
    private Context context;
    private List<FzCartDB> fzCartDBList;
    private LayoutInflater inflater;
    private boolean isDinner;
    public DeputyShowDetailAdapter(Context context, List<FzCartDB> fzCartDBList, boolean isDinner) {
        this.context = context;
        this.fzCartDBList = fzCartDBList;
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
        holder.bindData(fzCartDBList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which setDatas(null) also produces.
        return fzCartDBList == null ? 0 : fzCartDBList.size();
    }

    public void setDatas(List<FzCartDB> fzCartDBList) {
        // Only swaps the list reference, and refreshing the RecyclerView is left to the caller.
        // From then on, getItemCount and onBindViewHolder read the new list.
        this.fzCartDBList = fzCartDBList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProName;
        private TextView tvProCount;
        private TextView tvProUniprice;
        private TextView tvProSumprice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProName = itemView.findViewById(R.id.tv_product_name);
            tvProCount = itemView.findViewById(R.id.tv_product_count);
            tvProUniprice = itemView.findViewById(R.id.tv_product_uniprice);
            tvProSumprice = itemView.findViewById(R.id.tv_product_sumprice);
        }

        public void bindData(FzCartDB fzCartDB) {
            tvProName.setText(fzCartDB.getSv_p_name());
            tvProCount.setText(Global.getDoubleString(fzCartDB.getQuantity()));

            tvProUniprice.setText(Global.getDoubleString(fzCartDB.getSv_p_unitprice()));
            // Computed with CalculateUtil.multiply on each bind. For example, quantity 2 at unit
            // price 15.5 gives 31 before formatting.
            tvProSumprice.setText(Global.getDoubleString(CalculateUtil.multiply(fzCartDB.getQuantity(), fzCartDB.getSv_p_unitprice())));

        }
    }

}
