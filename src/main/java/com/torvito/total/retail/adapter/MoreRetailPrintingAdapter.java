/*
 * Lists saved RetailLabelPrintDB rows so the user can choose which labels print and how many. Each
 * row shows a name, price and image, a checkbox bound to the row's print flag, and quantity
 * controls. A checkbox tap writes the new flag to the database right away. Minus, plus and number
 * taps only report the row position to the PrintingSpecClickListener, which must be set before any
 * tap, and leave the quantity itself to that listener.
 */
package com.torvito.total.retail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.RetailLabelPrintDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class MoreRetailPrintingAdapter extends RecyclerView.Adapter<MoreRetailPrintingAdapter.ViewHolder> {


    /**
     * Rows shown in list order. The checkbox listener changes and saves these same objects.
     */
    private List<RetailLabelPrintDB> retailLabelPrintDBS;

    public MoreRetailPrintingAdapter(List<RetailLabelPrintDB> retailLabelPrintDBS) {
        this.retailLabelPrintDBS = retailLabelPrintDBS;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_retail_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RetailLabelPrintDB retailLabelPrintDB = retailLabelPrintDBS.get(position);

        holder.rllHead.setVisibility(View.VISIBLE);
        holder.tvProductName.setText(retailLabelPrintDB.getSv_p_name());
        holder.tvPrice.parsePrice(Double.valueOf(retailLabelPrintDB.getSv_p_unitprice())).showSymbol("￥");
        UIUtils.setImg(retailLabelPrintDB.getSv_p_images(), holder.productImg);
        // The checkbox mirrors the stored print flag, so the state survives scrolling and
        // rebinding.
        holder.checkbox.setChecked(retailLabelPrintDB.isPrint());

        // Minus and the number are hidden for a quantity of zero or less, but they keep their
        // space because INVISIBLE is used rather than GONE. Plus stays visible, so a quantity of 0
        // can still go up.
        if (retailLabelPrintDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(retailLabelPrintDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(retailLabelPrintDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);

        }
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled by the time this runs, so isChecked is the new
                // state. That state is copied to the print flag and saved.
                if (holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(true);
                    retailLabelPrintDB.setPrint(true);
                } else {
                    holder.checkbox.setChecked(false);
                    retailLabelPrintDB.setPrint(false);
                }
                retailLabelPrintDB.save();

                // The position is read at tap time, because the bound position can be stale after
                // items move.
                int position = holder.getLayoutPosition();
                mOnItemClickListener.onCheckBoxClick(view, position);

            }
        });
        // Minus and plus only pass the current layout position on. The adapter does not change the
        // quantity itself.
        holder.ivMin.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, layoutPosition);
        });
        holder.ivPlus.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, layoutPosition);
        });
        holder.tvNumber.setOnClickListener(v -> {
            // The number tap uses the adapter position, which reflects pending data changes, while
            // the other taps use the layout position.
            int adapterPosition = holder.getAdapterPosition();
            mOnItemClickListener.onNumberCheck(v, adapterPosition);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return retailLabelPrintDBS == null ? 0 : retailLabelPrintDBS.size();
    }

    private PrintingSpecClickListener mOnItemClickListener;

    public void setOnItemClickListener(PrintingSpecClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.product_img)
        RoundedImageView productImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_price)
        PriceTextView tvPrice;
        @BindView(R.id.rllHead)
        RelativeLayout rllHead;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.rllMain)
        RelativeLayout rllMain;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }


}
