/*
 * Lists products from a GlobalProductBeanDB list, each with a checkbox that adds the product to or
 * removes it from the TiaomachengUploadDB table through LitePal. The selection lives in that
 * table, not in the adapter: binding checks whether a row with the product_id exists. The click
 * handler updates the table, redraws all rows and then calls the LabelPrintingitemClick listener,
 * which must be set beforehand. setIsSignSelect switches between keeping many selected products
 * and keeping only one.
 */
package com.torvito.total.retail_land.adapter;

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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TiaomachengUploadDB;
import com.torvito.total.myinterface.LabelPrintingitemClick;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class TiaomachengAddGoodAdapter extends RecyclerView.Adapter<TiaomachengAddGoodAdapter.ViewHolder> {

    private List<GlobalProductBeanDB> mList;

    private LabelPrintingitemClick mLabelPrintingitemClick;

    public void setOnItemClickListener(LabelPrintingitemClick labelPrintingitemClick) {
        this.mLabelPrintingitemClick = labelPrintingitemClick;
    }

    /**
     * When true, selecting a product first empties the whole upload table, so afterwards the table
     * holds only that product.
     */
    private boolean isSignSelect;

    public void setIsSignSelect(boolean isSignSelect) {
        this.isSignSelect = isSignSelect;
    }

    public TiaomachengAddGoodAdapter(List<GlobalProductBeanDB> list) {
        mList = list;
    }


    @Override
    public TiaomachengAddGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_label_printing_item, parent, false);
        return new TiaomachengAddGoodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TiaomachengAddGoodAdapter.ViewHolder holder, int position) {

        GlobalProductBeanDB goodInfo = mList.get(position);
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(goodInfo.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(goodInfo.getSv_p_name());

        // Stock above zero shows the blue label, and zero or below shows the green one; exactly
        // one of the two is visible.
        if (goodInfo.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(goodInfo.getSv_p_storage())));
        UIUtils.setRetailImg(goodInfo.getSv_p_images(), holder.civProductImg);
        // Checked state is read from the database on each bind, so redrawn rows always match the
        // table.
        if (LitePal.where("product_id = " + goodInfo.getProduct_id()).find(TiaomachengUploadDB.class).size() > 0) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        holder.checkbox.setOnClickListener(v -> {
            try {
                // The table is queried again at click time, so the toggle follows the stored state
                // rather than what the checkbox showed.
                if (LitePal.where("product_id = " + goodInfo.getProduct_id()).find(TiaomachengUploadDB.class).size() > 0) {
                    //从数据库取出打印列表，删除该商品
                    holder.checkbox.setChecked(false);
                    LitePal.deleteAll(TiaomachengUploadDB.class, "product_id = " + goodInfo.getProduct_id());
                } else {
                    if (isSignSelect) {
                        //清空之前所有选中的
                        LitePal.deleteAll(TiaomachengUploadDB.class);
                    }
                    //从数据库取出打印列表，添加该商品
                    holder.checkbox.setChecked(true);
                    TiaomachengUploadDB uploadDB = new TiaomachengUploadDB();
                    uploadDB.setProduct_id(goodInfo.getProduct_id());
                    uploadDB.setSv_p_name(goodInfo.getSv_p_name());
                    uploadDB.setSv_p_unit(goodInfo.getSv_p_unit());
                    uploadDB.setSv_p_member_unitprice(goodInfo.getSv_p_memberprice());
                    uploadDB.setSv_p_images(goodInfo.getSv_p_images());
                    uploadDB.setSv_p_unitprice(goodInfo.getSv_p_unitprice());
                    // Stock of zero or below is saved as quantity 0; e.g. stock -2 stores 0, and
                    // stock 5 stores 5.
                    uploadDB.setQuantity(goodInfo.getSv_p_storage() > 0 ? goodInfo.getSv_p_storage() : 0);
                    uploadDB.setSv_p_barcode(goodInfo.getSv_p_barcode());
                    uploadDB.setSv_p_artno(goodInfo.getSv_p_artno());
                    uploadDB.setSv_p_specs(goodInfo.getSv_p_specs());
                    uploadDB.setSv_guaranteeperiod(goodInfo.getSv_guaranteeperiod());
                    // New rows start with print set to false.
                    uploadDB.setPrint(false);
                    uploadDB.save();
                }
                // Redrawing every row matters in single-select mode, where rows of other products
                // must lose their check after the table was emptied.
                notifyDataSetChanged();
            } catch (Exception e) {
                // Database errors are only printed; the listener below is still called.
                e.printStackTrace();
            }
            // Runs after the update whether or not it failed, with the position captured at bind
            // time.
            mLabelPrintingitemClick.onCheckBoxClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes every position its own view type, so RecyclerView never
        // reuses a holder across positions.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root item view; the field is named View, which matches the android.view.View class name
         * inside this holder.
         */
        View View;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

}
