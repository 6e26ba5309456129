/*
 * Lists products for label printing and keeps a local label-print table in step with the user's
 * picks. Each row shows the product's price, name, stock and image. Its checkbox is checked when a
 * RetailLabelPrintDB row with the same product id exists. Tapping the checkbox deletes that row or
 * creates one copied from the product, then reports the tap to the LabelPrintingitemClick
 * listener, which the caller must set before any tap.
 */
package com.torvito.total.retail.adapter;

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
import com.torvito.total.model.database.RetailLabelPrintDB;
import com.torvito.total.myinterface.LabelPrintingitemClick;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

/**
 * Function:  零售单品打印标签列表adapter
 */

public class LabelRetailPrintingAdapter extends RecyclerView.Adapter<LabelRetailPrintingAdapter.ViewHolder> {

    /**
     * Products shown in list order. The adapter reads this list but never changes it, and a null
     * list gives zero rows.
     */
    private List<GlobalProductBeanDB> mList;

    public void setOnItemClickListener(LabelPrintingitemClick mLabelPrintingitemClick) {
        this.mLabelPrintingitemClick = mLabelPrintingitemClick;
    }

    private LabelPrintingitemClick mLabelPrintingitemClick;

    public LabelRetailPrintingAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_label_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GlobalProductBeanDB globalProductBean = mList.get(position);
        // The unit price is converted by Global.getDoubleMoney and shown with the ￥ symbol in
        // front.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(globalProductBean.getSv_p_unitprice()))
                .showSymbol("￥");

        holder.tvProductName.setText(globalProductBean.getSv_p_name());//产品名称
        // Exactly one of the two storage labels is visible: the blue one for stock above zero, and
        // the green one for zero or negative stock, for example 0 or -2.
        if (globalProductBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(globalProductBean.getSv_p_storage())));//库存
        //图片请求

        UIUtils.setRetailImg(globalProductBean.getSv_p_images(), holder.civProductImg);

        // The checked state comes from the database, not from the widget, so a recycled holder
        // shows the right state. This runs one query per bind.
        if (LitePal.where("product_id = " + globalProductBean.getProduct_id()).find(RetailLabelPrintDB.class).size() > 0) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        holder.checkbox.setOnClickListener(v -> {
            try {
                // The table is read again on each tap, so the toggle follows the stored rows even
                // if they changed after binding.
                if (LitePal.where("product_id = " + globalProductBean.getProduct_id()).find(RetailLabelPrintDB.class).size() > 0) {
                    holder.checkbox.setChecked(false);
                    // Removes every row with this product id, so duplicates are removed too.
                    LitePal.deleteAll(RetailLabelPrintDB.class, "product_id = " + globalProductBean.getProduct_id());
                } else {
                    holder.checkbox.setChecked(true);
                    RetailLabelPrintDB retailLabelPrintDB = new RetailLabelPrintDB();
                    retailLabelPrintDB.setSv_p_artno(globalProductBean.getSv_p_artno());
                    retailLabelPrintDB.setSv_production_date(globalProductBean.getSv_production_date());
                    retailLabelPrintDB.setSv_brand_name(globalProductBean.getSv_brand_name());
                    retailLabelPrintDB.setSv_productionplace(globalProductBean.getSv_productionplace());
                    retailLabelPrintDB.setSv_suname(globalProductBean.getSv_suname());
                    retailLabelPrintDB.setProduct_id(globalProductBean.getProduct_id());
                    retailLabelPrintDB.setSv_p_name(globalProductBean.getSv_p_name());//产品名称

                    retailLabelPrintDB.setSv_p_unit(globalProductBean.getSv_p_unit());//单位
                    retailLabelPrintDB.setSv_p_member_unitprice(globalProductBean.getSv_p_memberprice());//会员价格

                    retailLabelPrintDB.setSv_p_images(globalProductBean.getSv_p_images());
                    retailLabelPrintDB.setSv_p_unitprice(globalProductBean.getSv_p_unitprice());

                    // Stock becomes the default label count, clamped at zero: stock 5 gives 5, and
                    // stock -3 gives 0.
                    retailLabelPrintDB.setQuantity(globalProductBean.getSv_p_storage() > 0 ? globalProductBean.getSv_p_storage() : 0);
                    retailLabelPrintDB.setSv_p_barcode(globalProductBean.getSv_p_barcode());
                    retailLabelPrintDB.setSv_p_specs(globalProductBean.getSv_p_specs());

                    retailLabelPrintDB.setSv_guaranteeperiod(globalProductBean.getSv_guaranteeperiod());

                    // New rows start with the print flag off.
                    retailLabelPrintDB.setPrint(false);
                    retailLabelPrintDB.save();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a failure, and passes the position captured at bind time rather than
            // the holder's current position.
            mLabelPrintingitemClick.onCheckBoxClick(v, position);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * ButterKnife.bind fills these fields in the constructor, using the matching view binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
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

        ViewHolder(View view) {
            super(view);
            // Keeps the item's root view in the field named View.
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
