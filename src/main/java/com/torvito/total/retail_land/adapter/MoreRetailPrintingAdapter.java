/*
 * Lists product specs for printing; each row has a print checkbox and a print quantity that the
 * user edits in place. Every edit writes straight to the row's RetailSpecDB record, calls save()
 * on it, and then reports a position to the PrintingSpecClickListener, which the host must set
 * before any tap. The adapter itself calls no notify method, so after a quantity change the count
 * text is refreshed only when the row is bound again. The checkbox, by contrast, is flipped
 * directly in the click handlers.
 */
package com.torvito.total.retail_land.adapter;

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

public class MoreRetailPrintingAdapter extends RecyclerView.Adapter<MoreRetailPrintingAdapter.ViewHolder> {

    private PrintingSpecClickListener mOnItemClickListener;
    private List<RetailSpecDB> retailSpecDBList;
    /**
     * Activity used as the context for the quantity input dialog.
     */
    private Activity mContext;
    public MoreRetailPrintingAdapter(List<RetailSpecDB> retailSpecDBList, Activity mContext) {
        this.retailSpecDBList = retailSpecDBList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_fz_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RetailSpecDB retailSpecDB = retailSpecDBList.get(position);
        holder.rllHead.setVisibility(View.VISIBLE);

        String productName = retailSpecDB.getSv_p_name();
        // Spec text, when present, is appended in brackets: a name Shirt with spec XL shows as
        // Shirt(XL).
        if (!TextUtils.isEmpty(retailSpecDB.getSv_p_specs())) {
            productName = productName + "(" + retailSpecDB.getSv_p_specs() + ")";
        }
        holder.tvProductName.setText(productName);
        holder.tvPrice.parsePrice(Double.valueOf(retailSpecDB.getProduct_price())).showSymbol("￥");

        //是服装行业，加载服装图片
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            // Uses the clothing image loader when the check on the logged-in user's industry name
            // passes, and the retail loader otherwise.
            UIUtils.setFZImg(retailSpecDB.getSv_p_images(), holder.productImg);
        } else {
            UIUtils.setRetailImg(retailSpecDB.getSv_p_images(), holder.productImg);
        }

        holder.checkbox.setChecked(retailSpecDB.isPrint());

        // A zero count hides the minus button and the count with INVISIBLE rather than GONE, so
        // the row keeps its layout.
        if (retailSpecDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(retailSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(retailSpecDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        //点击商品事件
        holder.View.setOnClickListener(v -> {
            // Tapping anywhere on the row toggles the print flag and mirrors it into the checkbox.
            if (holder.checkbox.isChecked()){
                retailSpecDB.setPrint(false);
                holder.checkbox.setChecked(false);
            }else{
                retailSpecDB.setPrint(true);
                holder.checkbox.setChecked(true);
            }
            retailSpecDB.save();
            // The position is read from the holder at click time rather than taken from the
            // bind-time parameter, so it follows rows that have moved.
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onCheckBoxClick(v, adapterPosition);
        });

        //点击复选框事件
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself by the time onClick runs, so isChecked()
                // gives the new state, which is copied into the record.
                if (holder.checkbox.isChecked()){
                    retailSpecDB.setPrint(true);
                    holder.checkbox.setChecked(true);
                }else{
                    retailSpecDB.setPrint(false);
                    holder.checkbox.setChecked(false);
                }
                retailSpecDB.save();
                int adapterPosition = holder.getLayoutPosition();
                mOnItemClickListener.onCheckBoxClick(v, adapterPosition);
            }
        });

        //点击减少事件
        holder.ivMin.setOnClickListener(v -> {
            // The count is never lowered below zero here: at 0 the record is left unchanged, but
            // the listener is still notified.
            if (retailSpecDB.getQuantity() > 0) {
                retailSpecDB.setQuantity(retailSpecDB.getQuantity() - 1);
                retailSpecDB.save();
            }

            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, adapterPosition);
        });
        //点击添加事件
        holder.ivPlus.setOnClickListener(v -> {
            // There is no upper bound; each tap adds one, so 3 becomes 4.
            retailSpecDB.setQuantity(retailSpecDB.getQuantity() + 1);
            retailSpecDB.save();
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, adapterPosition);
        });

        //点击商品数量事件
        holder.tvNumber.setOnClickListener(v -> {
            // Opens the input dialog prefilled with the current count; the record changes only if
            // OK is pressed.
            InputNumDialog dialog = new InputNumDialog(mContext);
            dialog.showIntDialog("请输入需要打印的数量",
                    retailSpecDB.getQuantity() + "");

            dialog.setOkClickListener(inputNum -> {
                // The value from the dialog replaces the count, the record is saved, and the
                // listener then receives the holder's adapter position.
                retailSpecDB.setQuantity(inputNum);
                retailSpecDB.save();
                int adapterPosition = holder.getAdapterPosition();
                mOnItemClickListener.onNumberCheck(v, adapterPosition);
            });
        });

    }

    @Override
    public int getItemCount() {
        return retailSpecDBList == null ? 0 : retailSpecDBList.size();
    }


    public void setOnItemClickListener(PrintingSpecClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        // 将position直接返回，若是要多type就各种判断，随便写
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
         * The whole row view, named View, on which the row tap listener is set.
         */
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
