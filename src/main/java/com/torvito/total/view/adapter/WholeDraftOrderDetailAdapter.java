/*
 * Lists the product lines of an order detail, one row per line, with swipe-to-delete and tap
 * targets for detail, quantity and price. The ViewHolder binds its views through ButterKnife and
 * wires its click lambdas once, in its constructor. Each lambda reads the holder's current record
 * and position and, after a double-click check, forwards them to the adapter's listener. bindData
 * fills in name, barcode, specs, quantity and total. It shows the sticky header only where the
 * product name differs from the row above, and tags the row view with one of three constants.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class WholeDraftOrderDetailAdapter
        extends RecyclerView.Adapter<WholeDraftOrderDetailAdapter.ViewHolder>{
    private List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeans;
    /**
     * Tag values set on each row view: the first row, a row that starts a new product name, and a
     * row that repeats the previous name.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    /**
     * May be null; every click handler checks it before calling.
     */
    private OnClickListener onClickListener;

    public WholeDraftOrderDetailAdapter(List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeans,
                                        OnClickListener listener){
        this.prlistBeans = prlistBeans;
        setOnItemClickListener(listener);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }
    @Override
    public WholeDraftOrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wholesale_draft, viewGroup, false);
        return new WholeDraftOrderDetailAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(WholeDraftOrderDetailAdapter.ViewHolder viewHolder, int i) {
        // The whole list is passed so that bindData can compare this item with the previous item's
        // name.
        viewHolder.bindData(prlistBeans, i);
    }

    @Override
    public int getItemCount() {
        return prlistBeans == null ? 0 : prlistBeans.size();
    }

    public interface OnClickListener {
        void onDetailClick(GuaDanDetail.ValuesBean.PrlistBean listBean);
        void onPriceClick(GuaDanDetail.ValuesBean.PrlistBean listBean, int position);
        void onCountClick(GuaDanDetail.ValuesBean.PrlistBean listBean, int position);
        void onDeleteClick(GuaDanDetail.ValuesBean.PrlistBean listBean, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_weekday)
        TextView tvWeekday;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.sticky_header)
        RelativeLayout stickyHeader;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.tv_property)
        TextView tvProperty;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_discounts)
        PriceTextView tvDiscounts;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btn_delete)
        Button btnDelete;

        /**
         * Record and position from the last bindData call. The click lambdas are created once in
         * the constructor, so they read these fields rather than capture values at bind time.
         */
        private GuaDanDetail.ValuesBean.PrlistBean prlistBean;
        private int position;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rlDetail.setOnClickListener((view1)->{
                // NoDoubleClickUtils.isDoubleClick filters out rapid repeat taps before any
                // callback runs.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (onClickListener != null)
                    onClickListener.onDetailClick(prlistBean);
            });
            tvCount.setOnClickListener((v)->{
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (onClickListener != null)
                    onClickListener.onCountClick(prlistBean, position);
            });
            tvPrice.setOnClickListener((v)->{
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (onClickListener != null)
                    onClickListener.onPriceClick(prlistBean, position);
            });
            btnDelete.setOnClickListener((v)->{
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(prlistBean, position);
                    // The swipe menu closes only when a listener handled the delete; with no
                    // listener it stays open.
                    swipeMenuLayout.quickClose();
                }
            });
        }
        public void bindData(List<GuaDanDetail.ValuesBean.PrlistBean> listBeans, int i) {
            this.position = i;
            prlistBean = listBeans.get(i);
            tvHeader.setText(prlistBean.getProduct_name());
            //条形码
            tvWeekday.setText(prlistBean.getSv_p_barcode());
            // The total column is left blank, along with its description, so a reused row never
            // shows an earlier item's text there.
            tvTotalMoney.setText("");
            itemView.setContentDescription(prlistBean.getProduct_name());
            tvWeekday.setContentDescription(prlistBean.getSv_p_barcode());
            tvTotalMoney.setContentDescription("");

            // The quantity is held as a double, so String.valueOf prints it with a decimal part; a
            // quantity of 2 shows as 2.0.
            double money = prlistBean.getProduct_num();
            tvCount.setText(String.valueOf(money));
            String sv_p_specs = prlistBean.getSv_p_specs();
            tvProperty.setText(sv_p_specs);

            tvPrice.setText(Global.getDoubleMoney(prlistBean.getProduct_total()));
            tvDiscounts.setVisibility(View.GONE);

            // Header rule, for names A, A, B: row 0 shows the header and is tagged
            // FIRST_STICKY_VIEW. Row 1 matches row 0, so it hides the header and is tagged
            // NONE_STICKY_VIEW. Row 2 differs, so it shows the header and is tagged
            // HAS_STICKY_VIEW. Both branches set visibility because rows are recycled.
            if (i == 0) {
                stickyHeader.setVisibility(View.VISIBLE);
                itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                if (
                       listBeans.get(i).getProduct_name().equals(listBeans.get(i - 1).getProduct_name())) {
                    stickyHeader.setVisibility(View.GONE);
                    itemView.setTag(NONE_STICKY_VIEW);
                } else {
                    stickyHeader.setVisibility(View.VISIBLE);
                    itemView.setTag(HAS_STICKY_VIEW);
                }
            }
        }
    }

}
