/*
 * Shows offline retail products as selectable rows for label printing, and keeps a local LitePal
 * table of RetailLabelPrintDB rows as the selection. Each bind writes the product's price, name,
 * stock and image into the row, then queries that table by product_id to set the checkbox.
 * Clicking the checkbox queries the table again, deletes the product's rows if any exist or
 * otherwise saves a new row copied from the product, then reports the click to the listener.
 * setOnItemClickListener has to be called before any checkbox click, because the click handler
 * calls the listener without a null check.
 */
package com.torvito.total.retail_land.offline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.OfflineRetailProductDB;
import com.torvito.total.model.database.RetailLabelPrintDB;
import com.torvito.total.myinterface.LabelPrintingitemClick;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class OffLineRetailLabelPrintingAdapter extends RecyclerView.Adapter<OffLineRetailLabelPrintingAdapter.ViewHolder> {

    /**
     * Products shown as rows, indexed by adapter position. A null list shows no rows.
     */
    private List<OfflineRetailProductDB> mList;

    /**
     * Receives onCheckBoxClick after each checkbox toggle.
     */
    private LabelPrintingitemClick mLabelPrintingitemClick;

    public void setOnItemClickListener(LabelPrintingitemClick labelPrintingitemClick) {
        this.mLabelPrintingitemClick = labelPrintingitemClick;
    }

    public OffLineRetailLabelPrintingAdapter(List<OfflineRetailProductDB> mList) {
        this.mList = mList;
    }

    @Override
    public OffLineRetailLabelPrintingAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_label_printing_item, parent, false);
        return new OffLineRetailLabelPrintingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OffLineRetailLabelPrintingAdapter.ViewHolder holder, final int position) {
        final OfflineRetailProductDB data = mList.get(position);
        // The unit price is formatted by Global.getDoubleMoney and shown with the ￥ symbol.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(data.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(data.getSv_p_name());
        // Stock above zero shows the blue storage view and hides the green one, and zero or
        // negative stock does the reverse. For example, storage 3 shows blue and storage 0 shows
        // green.
        if (data.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(data.getSv_p_storage())));
        UIUtils.setRetailImg(data.getSv_p_images(), holder.civProductImg);
        // The checkbox state comes from the database, not from the product object, and this query
        // runs on every bind. Both branches set the state so that a reused holder never keeps an
        // old tick.
        final List<RetailLabelPrintDB> tempList = LitePal.where("product_id = " + data.getProduct_id()).find(RetailLabelPrintDB.class);
        if (tempList.size() > 0) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // Toggles the product in the label print list
        holder.checkbox.setOnClickListener(v -> {
            try {
                // The table is queried again at click time instead of reusing tempList, because
                // earlier clicks on this row may have changed it since the bind.
                List<RetailLabelPrintDB> temp = LitePal.where("product_id = " + data.getProduct_id()).find(RetailLabelPrintDB.class);
                if (temp.size() > 0) {
                    holder.checkbox.setChecked(false);
                    // deleteAll removes every row with this product_id, so duplicates are cleared
                    // together.
                    LitePal.deleteAll(RetailLabelPrintDB.class, "product_id = " + data.getProduct_id());
                } else {
                    holder.checkbox.setChecked(true);
                    RetailLabelPrintDB retailLabelPrintDB = new RetailLabelPrintDB();
                    retailLabelPrintDB.setProduct_id(data.getProduct_id());
                    retailLabelPrintDB.setSv_p_name(data.getSv_p_name());
                    retailLabelPrintDB.setSv_p_unit(data.getSv_p_unit());
                    retailLabelPrintDB.setSv_p_member_unitprice(data.getSv_p_member_unitprice());
                    retailLabelPrintDB.setSv_p_images(data.getSv_p_images());
                    retailLabelPrintDB.setSv_p_unitprice(data.getSv_p_unitprice());
                    // Negative stock is saved as quantity 0. For example, storage -2 gives 0 and
                    // storage 5 gives 5.
                    double tempStorage = data.getSv_p_storage() > 0 ? data.getSv_p_storage() : 0;
                    retailLabelPrintDB.setQuantity(tempStorage);
                    retailLabelPrintDB.setSv_p_barcode(data.getSv_p_barcode());
                    // A new selection starts with print set to false.
                    retailLabelPrintDB.setPrint(false);
                    retailLabelPrintDB.save();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // position is the value captured when this row was bound.
            mLabelPrintingitemClick.onCheckBoxClick(v, position);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;


        /**
         * The row's root view, the same object as itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields; a missing id in the row layout makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
