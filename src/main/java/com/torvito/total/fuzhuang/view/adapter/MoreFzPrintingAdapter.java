/*
 * Lists label-print records as rows with a picture, a name with its spec, a price, a print
 * checkbox and a plus/minus quantity, inflated from adapter_more_fz_printing_item.
 * onBindViewHolder reads one FzLabelPrintDB from the caller's list, fills the row and wires
 * handlers. Each handler edits that record, calls save() and passes the row's position to the
 * PrintingSpecClickListener. That listener has to be set through setOnItemClickListener before any
 * tap, because the handlers call it without a null check.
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
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class MoreFzPrintingAdapter extends RecyclerView.Adapter<MoreFzPrintingAdapter.ViewHolder> {


    /**
     * The same list the caller passed in, so the records are edited in place and the caller must
     * notify the adapter when the list's size changes.
     */
    private List<FzLabelPrintDB> fzLabelPrintDBList;
    private Activity mContext;

    public MoreFzPrintingAdapter(List<FzLabelPrintDB> fzLabelPrintDBs, Activity context) {
        this.fzLabelPrintDBList = fzLabelPrintDBs;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_fz_printing_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every handler below captures this record, so taps edit it until the row is bound again.
        FzLabelPrintDB fzLabelPrintDB = fzLabelPrintDBList.get(position);

        holder.rllHead.setVisibility(View.VISIBLE);
        String name = fzLabelPrintDB.getSv_p_name();
        // Only a non-empty spec is appended, in brackets: name "Coat" with spec "M" shows
        // "Coat(M)".
        if (!TextUtils.isEmpty(fzLabelPrintDB.getSv_p_specs())) {
            name = name + "(" + fzLabelPrintDB.getSv_p_specs() + ")";
        }
        holder.tvProductName.setText(name);
        holder.tvPrice.parsePrice(Double.valueOf(fzLabelPrintDB.getProduct_price())).showSymbol("￥");
        // The image loader is picked on each bind from the logged-in user's type name. Names
        // containing the clothing-and-footwear text use setFZImg and all others use setRetailImg.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(fzLabelPrintDB.getSv_p_images(), holder.productImg);
        } else {
            UIUtils.setRetailImg(fzLabelPrintDB.getSv_p_images(), holder.productImg);
        }
        holder.checkbox.setChecked(fzLabelPrintDB.isPrint());
        // A zero quantity hides the count and the minus button with INVISIBLE, keeping their
        // space. The text is written in both branches so a reused row shows no stale count.
        if (fzLabelPrintDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(fzLabelPrintDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(fzLabelPrintDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        // A tap on the row inverts the print flag from the checkbox's current state, saves it and
        // reports through onCheckBoxClick. The position is read at tap time, so it matches where
        // the row sits now.
        holder.View.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                fzLabelPrintDB.setPrint(false);
                holder.checkbox.setChecked(false);
            } else {
                fzLabelPrintDB.setPrint(true);
                holder.checkbox.setChecked(true);
            }
            fzLabelPrintDB.save();
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onCheckBoxClick(view, position1);

        });
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the checkbox has already toggled itself; store its new state
                if (holder.checkbox.isChecked()) {
                    fzLabelPrintDB.setPrint(true);
                    holder.checkbox.setChecked(true);
                } else {
                    fzLabelPrintDB.setPrint(false);
                    holder.checkbox.setChecked(false);
                }
                fzLabelPrintDB.save();

                int position1 = holder.getLayoutPosition();
                mOnItemClickListener.onCheckBoxClick(view, position1);

            }
        });
        holder.ivMin.setOnClickListener(view -> {
            // The minus button is only hidden at zero after a new bind, so this guard is what
            // keeps the quantity from going negative. For example, 2 becomes 1 and is saved, while
            // a tap at 0 saves nothing but still calls onLessClick.
            if (fzLabelPrintDB.getQuantity() > 0) {
                fzLabelPrintDB.setQuantity(fzLabelPrintDB.getQuantity() - 1);
                fzLabelPrintDB.save();
            }

            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, position1);

        });
        holder.ivPlus.setOnClickListener(view -> {
            // Each tap adds one and saves, with no upper bound here.
            fzLabelPrintDB.setQuantity(fzLabelPrintDB.getQuantity() + 1);
            fzLabelPrintDB.save();
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, position1);

        });
        holder.tvNumber.setOnClickListener(view -> {
            // A fresh dialog is created per tap and prefilled with the current quantity. On OK it
            // stores the entered value as given and reports through onNumberCheck, using
            // getAdapterPosition.
            InputNumDialog inputNumDialog = new InputNumDialog(mContext);
            inputNumDialog.showIntDialog("请输入需要打印的数量", fzLabelPrintDB.getQuantity() + "");
            inputNumDialog.setOkClickListener(quantity -> {
                fzLabelPrintDB.setQuantity(quantity);
                fzLabelPrintDB.save();
                int pos = holder.getAdapterPosition();
                mOnItemClickListener.onNumberCheck(view, pos);
            });
        });
    }

    @Override
    public int getItemCount() {
        // A null list simply gives zero rows instead of failing.
        return fzLabelPrintDBList == null ? 0 : fzLabelPrintDBList.size();
    }

    private PrintingSpecClickListener mOnItemClickListener;

    public void setOnItemClickListener(PrintingSpecClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type means a holder is reused only at its own position.
        // onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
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
         * The whole row view, kept so onBindViewHolder can attach the row-wide click handler.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
