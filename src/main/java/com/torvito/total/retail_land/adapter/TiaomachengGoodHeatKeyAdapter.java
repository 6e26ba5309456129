/*
 * Shows heat-key records as rows of key number, PLU code and product name, and lets the user
 * assign a different PLU to a row. Tapping the PLU cell opens a numeric dialog, and the entered
 * number is looked up among the stored goods. On a match, the record takes that good's name and
 * PLU, is saved through LitePal, and the whole list redraws; with no match, only a toast appears.
 * setData swaps the rows without notifying, so the caller must refresh the view afterwards.
 */
package com.torvito.total.retail_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.List;

import org.litepal.LitePal;

public class TiaomachengGoodHeatKeyAdapter extends RecyclerView.Adapter<TiaomachengGoodHeatKeyAdapter.ViewHolder> {
    private List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS;
    private Activity activity;
    private OnItemClickListener onItemClickListener;

    private int mIndex = -1;

    public TiaomachengGoodHeatKeyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the backing list without a notify call, so rows change on screen only after a later
     * refresh, such as the one setColor triggers.
     */
    public void setData(List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS) {
        this.tiaomachengHeatKeyDBS = tiaomachengHeatKeyDBS;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tiaomacheng_good_heat_key_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null list is never reached here because getItemCount reports 0 for null.
        final TiaomachengHeatKeyDB tiaomachengHeatKeyDB = tiaomachengHeatKeyDBS.get(position);

        holder.tvProductName.setText(tiaomachengHeatKeyDB.getProductName());
        holder.tvPluCode.setText(tiaomachengHeatKeyDB.getPluNo());
        holder.tvHeatKey.setText(tiaomachengHeatKeyDB.getHeatKeyNo());

        // The listener captures this row's record and bound position, so the dialog result updates
        // the row that was bound when the cell was tapped.
        holder.tvPluCode.setOnClickListener(view -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(activity);
            inputNumDialog.showIntDialog("输入PLU", "请输入");
            inputNumDialog.setNumClickListener(num -> {
                // Finds the first stored good whose PLUCode equals the entered number as text; for
                // example, entering 25 queries PLUCode = "25".
                TiaomachengGoodDB tiaomachengGoodDB = LitePal.where("PLUCode = ?", String.valueOf(num)).findFirst(TiaomachengGoodDB.class);
                if (tiaomachengGoodDB != null) {
                    tiaomachengHeatKeyDB.setProductName(tiaomachengGoodDB.getProductName());
                    tiaomachengHeatKeyDB.setPluNo(tiaomachengGoodDB.getPLUCode());
                    // The record is persisted first so the new assignment survives a reload of the
                    // list.
                    tiaomachengHeatKeyDB.save();

                    ((TextView) view).setText(String.valueOf(num));

                    // The list entry at the bound position is updated as well, so the full redraw
                    // that follows shows the new name and code.
                    tiaomachengHeatKeyDBS.get(position).setProductName(tiaomachengGoodDB.getProductName());
                    tiaomachengHeatKeyDBS.get(position).setPluNo(tiaomachengGoodDB.getPLUCode());
                    notifyDataSetChanged();
                } else {
                    // When no good has that PLU, nothing is saved or changed.
                    ToastUtils.show("没有此对应的plu");
                }
            });
        });

    }

    @Override
    public int getItemCount() {
        // A list that is not set yet counts as empty.
        return tiaomachengHeatKeyDBS == null ? 0 : tiaomachengHeatKeyDBS.size();
    }

    /**
     * Stores the index and redraws all rows.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView keeps a separate holder pool
        // for every position instead of reusing a holder between rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_heat_key)
        TextView tvHeatKey;
        @BindView(R.id.tv_plu_code)
        TextView tvPluCode;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        /**
         * Root view of the row, kept next to the bound child views.
         */
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the annotated fields from the row view, so the inflated layout must contain
            // all four ids.
            ButterKnife.bind(this, view);
        }
    }

}
