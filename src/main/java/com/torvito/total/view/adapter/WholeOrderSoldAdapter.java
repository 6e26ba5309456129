/*
 * Shows order records as rows in a RecyclerView and routes taps on a row, its return entry and its
 * copy entry to one OnClickListener. Each ViewHolder installs its click handlers once, in its
 * constructor. bindData then stores the current bean and position in the holder, and the handlers
 * read those fields at click time. Every handler first passes a shared double-click guard and
 * forwards nothing while no listener is set. Row colours, amounts and visible controls depend on
 * each bean's order type, return type and order state.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class WholeOrderSoldAdapter extends RecyclerView.Adapter<WholeOrderSoldAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> listBeans;

    private OnClickListener onClickListener;

    public WholeOrderSoldAdapter(List<ExpenseBean.ValuesBean.OrderListBean> listBeans, OnClickListener onClickListener) {
        this.listBeans = listBeans;
        setOnItemClickListener(onClickListener);
    }

    /**
     * Only swaps the reference; the RecyclerView is not told, so a notify call is needed before
     * the new list shows.
     */
    public void setDatas(List<ExpenseBean.ValuesBean.OrderListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are honoured.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_whole, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bindData(listBeans, position);

    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Non-static so its handlers read the adapter's onClickListener at click time, which means a
     * listener set after rows exist still receives clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_client)
        TextView tvClient;
        @BindView(R.id.tv_order_money)
        PriceTextView tvOrderMoney;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_chargeback)
        TextView tvChargeback;
        @BindView(R.id.tv_copy_order)
        TextView tvCopyOrder;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view0)
        View view0;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.ll_operate)
        LinearLayout llOperate;
        @BindView(R.id.iv_return)
        ImageView ivReturn;

        /**
         * Set by bindData; the click handlers rely on these to report the row currently shown, not
         * the one the holder was created for.
         */
        private ExpenseBean.ValuesBean.OrderListBean listBean;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, since the handlers below are attached to tvChargeback and
            // tvCopyOrder, which are null until bind runs.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // Taps that NoDoubleClickUtils reports as double clicks are dropped before any
                // callback.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onDetailClick(listBean, position);
                }
            });

            tvChargeback.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onChargeback(listBean, position);
                }
            });
            tvCopyOrder.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onCopyOrder(listBean, position);
                }
            });
        }

        /**
         * Every view whose visibility is changed here must be set in each branch, because holders
         * are reused. The return entry and its divider (tvChargeback and view) are hidden when
         * the quantity is below the original and shown otherwise.
         */
        public void bindData(List<ExpenseBean.ValuesBean.OrderListBean> listBeans, int position) {
            this.position = position;
            this.listBean = listBeans.get(position);
            // The member name wins over the fixed fallback label, and a non-empty sv_biz_username
            // then overwrites both; for example, an empty member name with a username set shows
            // the username.
            tvClient.setText(!TextUtils.isEmpty(listBean.getSv_mr_name()) ? listBean.getSv_mr_name() : "散客");
            String sv_biz_username = listBean.getSv_biz_username();
            if (!TextUtils.isEmpty(sv_biz_username)) {
                tvClient.setText(sv_biz_username);
            }
            String orderdata = DateUtil.friendly_time(listBean.getOrder_datetime());
            tvOrderDate.setText(orderdata);
            tvOrderNumber.setText(listBean.getOrder_running_id());

            // Shows numcount, not the original numcount_bak, as the product count.
            String number_bak = Global.getDoubleString(listBean.getNumcount());
            tvProductCount.setText(number_bak);

            String receivable_bak = "";
            //数量少于原数量时隐藏退货入口
            if (listBean.getNumcount() != 0 && listBean.getNumcount() < listBean.getNumcount_bak()) {
                tvChargeback.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            } else {
                tvChargeback.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }
            // Order type -1 shows only the record tag, hides the change tag, return icon and
            // operation bar, and draws the receivable amount in green.
            if (listBean.getOrder_type() == -1) {
                tvRecord.setVisibility(View.VISIBLE);
                tvChange.setVisibility(View.GONE);
                ivReturn.setVisibility(View.GONE);
                llOperate.setVisibility(View.GONE);
                view0.setVisibility(View.GONE);
                receivable_bak = Global.getDoubleMoney(listBean.getOrder_receivable_bak());
                tvOrderMoney.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            } else {
                tvRecord.setVisibility(View.GONE);
                // The change tag depends only on return_type being 3, independent of the order
                // state checked below.
                if (listBean.getReturn_type() == 3) {
                    tvChange.setVisibility(View.VISIBLE);
                } else {
                    tvChange.setVisibility(View.GONE);
                }
                // States 2 and 1 both show the receivable amount with the return icon and no
                // operation bar; they differ only in text colour.
                if (listBean.getOrder_state() == 2) {
                    receivable_bak = Global.getDoubleMoney(listBean.getOrder_receivable_bak());
                    tvOrderMoney.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));

                    ivReturn.setVisibility(View.VISIBLE);
                    llOperate.setVisibility(View.GONE);
                    view0.setVisibility(View.GONE);
                } else if (listBean.getOrder_state() == 1) {
                    tvOrderMoney.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    receivable_bak = Global.getDoubleMoney(listBean.getOrder_receivable_bak());

                    ivReturn.setVisibility(View.VISIBLE);
                    llOperate.setVisibility(View.GONE);
                    view0.setVisibility(View.GONE);
                } else {
                    // Any other state uses the money amount instead of the receivable amount, in
                    // red, and shows the operation bar with its divider.
                    receivable_bak = Global.getDoubleMoney(listBean.getOrder_money_bak());
                    tvOrderMoney.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                    ivReturn.setVisibility(View.GONE);
                    llOperate.setVisibility(View.VISIBLE);
                    view0.setVisibility(View.VISIBLE);
                }
            }
            // receivable_bak is assigned in every branch above, so the price is always replaced on
            // rebind.
            tvOrderMoney.parsePrice(receivable_bak).showSymbol("￥");

        }
    }

    /**
     * Each callback gets the bean and the adapter position captured at the last bind of the tapped
     * row.
     */
    public interface OnClickListener {

        void onDetailClick(ExpenseBean.ValuesBean.OrderListBean listBean, int position);

        void onChargeback(ExpenseBean.ValuesBean.OrderListBean listBean, int position);

        void onCopyOrder(ExpenseBean.ValuesBean.OrderListBean listBean, int position);
    }
}
