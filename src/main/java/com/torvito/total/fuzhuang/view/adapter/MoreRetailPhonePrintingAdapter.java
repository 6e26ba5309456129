/*
 * Lists retail product specs for label printing. Each row carries a full header (name with spec
 * text, price, image) plus a checkbox and a quantity stored on its RetailSpecDB record. Unlike
 * MorePrintingAdapter's selection map, every tap here writes straight to the record through
 * setPrint or setQuantity and then save(). It then tells the PrintingSpecClickListener which
 * position changed so the host can refresh. Tapping the number opens an InputNumDialog on the
 * Activity passed to the constructor, and the listener must be set before any tap.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * 多规格打印标签
 */
public class MoreRetailPhonePrintingAdapter extends RecyclerView.Adapter<MoreRetailPhonePrintingAdapter.ViewHolder> {

    private List<RetailSpecDB> fzLabelPrintDBList;

    private PrintingSpecClickListener mOnItemClickListener;

    /**
     * Passed to InputNumDialog when the number is tapped.
     */
    private Activity mContext;

    public MoreRetailPhonePrintingAdapter(List<RetailSpecDB> list, Activity activity) {
        this.fzLabelPrintDBList = list;
        this.mContext = activity;
    }

    @Override
    public MoreRetailPhonePrintingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_more_fz_phone_printing_item, viewGroup, false);
        MoreRetailPhonePrintingAdapter.ViewHolder vh = new MoreRetailPhonePrintingAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MoreRetailPhonePrintingAdapter.ViewHolder holder, int position) {

        final int i = position;
        RetailSpecDB vipDB = fzLabelPrintDBList.get(i);

        // Every row shows its header; rows are not grouped by product.
        holder.rllHead.setVisibility(View.VISIBLE);
        String name = vipDB.getSv_p_name();
        // Non-empty spec text is appended in parentheses: name Shirt with specs Red/L shows as
        // Shirt(Red/L).
        if (!TextUtils.isEmpty(vipDB.getSv_p_specs())) {
            name = name + "(" + vipDB.getSv_p_specs() + ")";
        }
        holder.tvProductName.setText(name);
        holder.tvPrice.parsePrice(vipDB.getProduct_price()).showSymbol("￥");
        // The image loader depends on the logged-in user's sv_uit_name. If it contains the literal
        // shown, setFZImg is used; otherwise setRetailImg is.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            UIUtils.setFZImg(vipDB.getSv_p_images(), holder.productImg);
        else
            UIUtils.setRetailImg(vipDB.getSv_p_images(), holder.productImg);

        // The checked state comes from the record's print flag, so it survives rebinding.
        holder.checkbox.setChecked(vipDB.isPrint());

        // At zero or below, the minus icon and the number are made INVISIBLE, which keeps their
        // space; the plus icon stays visible.
        if (vipDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(vipDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(vipDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        // A row tap inverts the current checkbox state and copies it into the print flag. It then
        // saves and reports the layout position.
        holder.View.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                vipDB.setPrint(false);
                holder.checkbox.setChecked(false);
            } else {
                vipDB.setPrint(true);
                holder.checkbox.setChecked(true);
            }
            vipDB.save();
            int realPosition = holder.getLayoutPosition();
            mOnItemClickListener.onCheckBoxClick(view, realPosition);
        });

        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time this runs, the checkbox has already toggled itself, so isChecked
                // gives the new state. The branch copies that into the print flag; the setChecked
                // call only restates it.
                if (holder.checkbox.isChecked()) {
                    vipDB.setPrint(true);
                    holder.checkbox.setChecked(true);
                } else {
                    vipDB.setPrint(false);
                    holder.checkbox.setChecked(false);
                }
                vipDB.save();
                int realPosition = holder.getLayoutPosition();
                mOnItemClickListener.onCheckBoxClick(view, realPosition);
            }
        });

        holder.ivMin.setOnClickListener(view -> {
            // This button never takes the quantity below 0. At 0 nothing changes, but the listener
            // is still called. Going from 1 to 0 hides the minus icon once the host rebinds the
            // row.
            if (vipDB.getQuantity() > 0) {
                vipDB.setQuantity(vipDB.getQuantity() - 1);
                vipDB.save();
            }
            int realPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, realPosition);
        });

        holder.ivPlus.setOnClickListener(view -> {
            // There is no upper limit; each tap adds 1 and saves.
            vipDB.setQuantity(vipDB.getQuantity() + 1);
            vipDB.save();
            int realPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, realPosition);
        });

        holder.tvNumber.setOnClickListener(view -> {
            InputNumDialog dialog = new InputNumDialog(mContext);
            // The dialog is pre-filled with the current quantity as text. The callback below sets
            // the number it receives and saves it.
            dialog.showIntDialog("请输入需要打印的数量", vipDB.getQuantity() + "");
            dialog.setOkClickListener(number -> {
                vipDB.setQuantity(number);
                vipDB.save();

                // The adapter position is read when OK is pressed, not when the dialog opened.
                int realPosition = holder.getAdapterPosition();
                mOnItemClickListener.onNumberCheck(view, realPosition);
            });
        });
    }

    @Override
    public int getItemCount() {
        return fzLabelPrintDBList == null ? 0 : fzLabelPrintDBList.size();
    }

    public void setOnItemClickListener(PrintingSpecClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * Row root, used as the tap target that toggles printing.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only for the same position.
        return position;
    }

}
