/*
 * Shows the items of a wholesale cart in a RecyclerView, each with image, name, barcode, spec
 * text, unit price, quantity and a line total built from sell price and quantity. The adapter
 * forwards each item to its ViewHolder's bindData, which stores the item and position it shows.
 * The click listeners, set once in the holder's constructor, read those fields at tap time. They
 * report them to the owner's OnClickListener only when NoDoubleClickUtils lets the tap through,
 * and a delete tap also closes the row's swipe menu.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class WholesaleAdapter extends RecyclerView.Adapter<WholesaleAdapter.ViewHolder> {


    /**
     * These are the cart rows. The list may be null, in which case the adapter shows no rows.
     */
    private List<FzWholesaleDB> fzCartDBS;
    private OnClickListener onClickListener;

    public WholesaleAdapter(List<FzWholesaleDB> fzCartDBS, OnClickListener onClickListener) {
        this.fzCartDBS = fzCartDBS;
        setOnItemClickListener(onClickListener);
    }

    /**
     * Only swaps the list reference. The view shows the new items once the owner calls one of the
     * adapter's notify methods.
     */
    public void setDatas(List<FzWholesaleDB> fzCartDBS) {
        this.fzCartDBS = fzCartDBS;
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WholesaleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wholesale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WholesaleAdapter.ViewHolder holder, int position) {
        // Binding is delegated so the holder keeps the item and position that its listeners need.
        holder.bindData(fzCartDBS, position);
    }

    @Override
    public int getItemCount() {
        return fzCartDBS == null ? 0 : fzCartDBS.size();
    }

    /**
     * Callbacks to the owning screen. The delete, count and price callbacks take a position as
     * well as the item.
     */
    public interface OnClickListener {
        void onDeleteClick(FzWholesaleDB fzCartDB, int position);

        void onItemClick(FzWholesaleDB fzCartDB);

        void onImageClick(FzWholesaleDB fzCartDB);

        void onCountClick(FzWholesaleDB fzCartDB, int position);

        void onPriceClick(FzWholesaleDB fzCartDB, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_spec)
        TextView tvProductSpec;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.tv_product_uniprice)
        TextView tvProductUniprice;
        @BindView(R.id.tv_product_preferential)
        PriceTextView tvProductPreferential;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_product_total)
        TextView tvProductTotal;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;

        /**
         * Position and item from the last bindData. The listeners read them at tap time rather
         * than capturing them when they are created.
         */
        private int position;
        private FzWholesaleDB fzCartDB;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rlContainer.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(fzCartDB);
                    }
                }
            });

            civProductImg.setOnClickListener(v -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (onClickListener != null) {
                        onClickListener.onImageClick(fzCartDB);
                    }
                }
            });

            // The swipe menu is closed only after the delete callback has run, and only when a
            // listener is set.
            btnDelete.setOnClickListener(view -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (onClickListener != null) {
                        onClickListener.onDeleteClick(fzCartDB, position);
                        swipeMenuLayout.quickClose();
                    }
                }
            });
        }

        /**
         * Name, code, count, spec, unit price and total are set on every bind, so a recycled
         * holder keeps none of these from its previous item.
         */
        public void bindData(List<FzWholesaleDB> shoppingCarts, int position) {
            this.position = position;
            fzCartDB = shoppingCarts.get(position);

            UIUtils.setFZImg(fzCartDB.getSv_p_images(), civProductImg);
            tvProductName.setText(fzCartDB.getSv_p_name());

            tvProductCode.setText(fzCartDB.getSv_p_barcode());

            // The quantity is concatenated as it is, without the Global formatting used for the
            // prices.
            tvProductCount.setText("x" + fzCartDB.getQuantity());

            // Colour and size are joined with two spaces when either is present; otherwise the
            // unit is shown. With none of them the spec text is cleared.
            if ((fzCartDB.getSv_p_specs_color() != null && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_color())) ||
                    (fzCartDB.getSv_p_specs_size() != null && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size()))) {
                // Colour red and size L give "red  L". Colour red with a null size gives "red  ",
                // keeping the trailing spaces.
                tvProductSpec.setText((fzCartDB.getSv_p_specs_color() == null ? "" : fzCartDB.getSv_p_specs_color()) + "  "
                        + (fzCartDB.getSv_p_specs_size() == null ? "" : fzCartDB.getSv_p_specs_size()));
            } else if (!TextUtils.isEmpty(fzCartDB.getSv_p_unit())) {
                tvProductSpec.setText(fzCartDB.getSv_p_unit());
            } else {
                tvProductSpec.setText("");
            }

            tvProductUniprice.setText(Global.getDoubleMoney(fzCartDB.getSv_p_sellprice()));

            if (fzCartDB.getSv_p_tradeprice1() > 0) {
                double prePrice = CalculateUtil.sub(fzCartDB.getSv_p_tradeprice1(), fzCartDB.getSv_p_sellprice());
                prePrice = CalculateUtil.multiply(prePrice, fzCartDB.getQuantity());
            } else {
                double prePrice = CalculateUtil.sub(fzCartDB.getSv_p_unitprice(), fzCartDB.getSv_p_sellprice());
                prePrice = CalculateUtil.multiply(prePrice, fzCartDB.getQuantity());
            }
            // The displayed line total is CalculateUtil.multiply of sell price and quantity,
            // formatted as money below.
            double sellPirce = CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), fzCartDB.getQuantity());

            tvProductTotal.setText(Global.getDoubleMoney(sellPirce));
        }
    }
}
