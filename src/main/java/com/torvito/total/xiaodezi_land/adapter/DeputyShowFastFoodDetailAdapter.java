/*
 * Shows the items of a fast-food cart in a RecyclerView, one row per FoodCartDB, with product
 * name, quantity, unit price and line total, using the same item_deputy_show_detail layout as the
 * dinner variant. onCreateViewHolder inflates a row, onBindViewHolder passes the cart entry at
 * that position to the holder's bindData, and setDatas swaps the list. Values are turned into text
 * with Global.getDoubleString.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class DeputyShowFastFoodDetailAdapter extends RecyclerView.Adapter<DeputyShowFastFoodDetailAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<FoodCartDB> foodCartDBList;
    private Context context;
    private boolean isDinner;

    public DeputyShowFastFoodDetailAdapter(Context context, List<FoodCartDB> foodCartDBList, boolean isDinner) {
        this.context = context;
        this.foodCartDBList = foodCartDBList;
        this.isDinner = isDinner;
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
        // The position must be valid for the current list; getItemCount reports that same list's
        // size.
        viewHolder.bindData(foodCartDBList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is created.
        return foodCartDBList == null ? 0 : foodCartDBList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProName;
        private TextView tvProCount;
        private TextView tvProUniprice;
        private TextView tvProSumprice;

        /**
         * Each holder resolves its four TextViews once, when it is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvProName = itemView.findViewById(R.id.tv_product_name);
            tvProCount = itemView.findViewById(R.id.tv_product_count);
            tvProUniprice = itemView.findViewById(R.id.tv_product_uniprice);
            tvProSumprice = itemView.findViewById(R.id.tv_product_sumprice);
        }

        public void bindData(FoodCartDB foodCartDB) {

            tvProName.setText(foodCartDB.getSv_p_name());
            tvProCount.setText(Global.getDoubleString(foodCartDB.getQuantity()));
            tvProUniprice.setText(Global.getDoubleString(foodCartDB.getSv_p_unitprice()));

            // The row total is computed with CalculateUtil.multiply on quantity and unit price;
            // for example, quantity 3 and unit price 4 give 12, which is then formatted.
            tvProSumprice.setText(Global.getDoubleString(CalculateUtil.multiply(foodCartDB.getQuantity(), foodCartDB.getSv_p_unitprice())));

        }
    }

    /**
     * Only the list reference changes and the adapter is not notified; the caller must trigger a
     * refresh, such as notifyDataSetChanged, for the rows to update.
     */
    public void setDatas(List<FoodCartDB> foodCartDBList) {
        this.foodCartDBList = foodCartDBList;
    }
}
