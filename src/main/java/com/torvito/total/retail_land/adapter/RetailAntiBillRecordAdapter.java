/*
 * Lists order records in a RecyclerView, with each row's text, colours and click handlers set by
 * ViewHolder.bindData. A row shows its number, the first product name, the order and serial
 * numbers, the customer, the amount, the payment breakdown and a friendly time. Taps go to an
 * OnFoodItemClickListener given through setOnItemClickListener. setSelectedItem stores an order
 * running id and rebinds all rows, and bindData highlights the row whose running id equals it.
 */
package com.torvito.total.retail_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class RetailAntiBillRecordAdapter extends RecyclerView.Adapter<RetailAntiBillRecordAdapter.ViewHolder> {
    private List<ExpenseBean.ValuesBean.OrderListBean> mList;

    /**
     * The list is held by reference, and a null list shows no rows.
     */
    public RetailAntiBillRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RetailAntiBillRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.retail_anti_item_account_bill, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RetailAntiBillRecordAdapter.ViewHolder holder, final int position) {
        // The binding logic lives in the holder, which can read the adapter's listener and
        // selected id because it is an inner class.
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_multi)
        TextView tvMulti;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_liushui_num)
        TextView tvLiushuiNum;
        @BindView(R.id.tv_cost_object)
        TextView tvCostObject;
        @BindView(R.id.tv_sell_sum)
        PriceTextView tvSellSum;
        @BindView(R.id.tv_pay_styles)
        TextView tvPayStyles;
        @BindView(R.id.tv_cost_time)
        TextView tvCostTime;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ExpenseBean.ValuesBean.OrderListBean bean, final int position) {
            // Row numbers start at 1: position 0 shows "1".
            tvNumber.setText(String.valueOf(position + 1));
            String price;
            // Order type -1 shows the record tag and the backup receivable in green. Other orders
            // show the change tag for return type 3 and the multiple tag for a count above 1.
            // Their amount colour depends on state: 2 is gray and 1 is primary, both with the
            // backup receivable. Any other state is red with the current receivable.
            if (bean.getOrder_type() == -1) {
                tvRecord.setVisibility(View.VISIBLE);
                tvMulti.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                price = Global.getDoubleMoney(bean.getOrder_receivable_bak());
                tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            } else {
                tvRecord.setVisibility(View.GONE);
                if (bean.getReturn_type() == 3) {
                    tvChange.setVisibility(View.VISIBLE);
                } else {
                    tvChange.setVisibility(View.GONE);
                }

                //大于1份，显示多份
                if (bean.getNumcount_bak() > 1) {
                    tvMulti.setVisibility(View.VISIBLE);
                } else {
                    tvMulti.setVisibility(View.GONE);
                }
                if (bean.getOrder_state() == 2) {
                    price = Global.getDoubleMoney(bean.getOrder_receivable_bak());
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                } else if (bean.getOrder_state() == 1) {
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    price = Global.getDoubleMoney(bean.getOrder_receivable_bak());
                } else {
                    price = Global.getDoubleMoney(bean.getOrder_receivable());
                    tvSellSum.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                }
            }

            tvSellSum.parsePrice(price).showSymbol("￥");

            // Only the first product's name is shown; an empty product list or a blank name clears
            // the text. getPrlist must return a list here, since size is called on it directly.
            if (bean.getPrlist().size() > 0) {
                if (!TextUtils.isEmpty(bean.getPrlist().get(0).getProduct_name())) {
                    tvProductName.setText(bean.getPrlist().get(0).getProduct_name());
                } else {
                    tvProductName.setText("");
                }
            } else {
                tvProductName.setText("");
            }

            tvOrderNumber.setText(bean.getOrder_running_id());
            if (!TextUtils.isEmpty(bean.getOrder_serial_number())) {
                tvLiushuiNum.setText(bean.getOrder_serial_number());
            } else {
                tvLiushuiNum.setText("");
            }

            if (!TextUtils.isEmpty(bean.getSv_mr_name())) {
                tvCostObject.setText(bean.getSv_mr_name());
            } else {
                tvCostObject.setText(Global.getResourceString(R.string.individual_client));
            }

            // When a second payment amount is above 0, both methods are listed as name followed by
            // the formatted amount in brackets, separated by a newline. Otherwise only the first
            // method's name is shown, with no amount.
            if (bean.getOrder_money2() > 0) {
                String pay_type1 = bean.getOrder_payment() + "(" + Global.getDoubleMoney(bean.getOrder_money()) + ")\n";
                String pay_type2 = bean.getOrder_payment2() + "(" + Global.getDoubleMoney(bean.getOrder_money2()) + ")";
                tvPayStyles.setText(pay_type1 + pay_type2);
            } else {
                tvPayStyles.setText(bean.getOrder_payment());
            }

            String friendlyTime = DateUtil.friendly_time(bean.getOrder_datetime());
            tvCostTime.setText(friendlyTime);

            // The row tap is dropped when no listener is set or when NoDoubleClickUtils reports a
            // repeated click.
            rlItemBill.setOnClickListener(view -> {
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });


            // A blank card number, the card number "0", or order state 10 gives a disabled view
            // button. Otherwise the button becomes an enabled pickup-notice action.
            final String cardno = bean.getUser_cardno();
            if (TextUtils.isEmpty(cardno)
                    || cardno.equals("0")
                    || bean.getOrder_state() == 10) {
                tvSubmit.setText("查看");
                tvSubmit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                tvSubmit.setEnabled(false);
            } else {
                tvSubmit.setText("取餐通知");
                tvSubmit.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                tvSubmit.setEnabled(true);
                // Passes the bound position to onOperatingClick.
                tvSubmit.setOnClickListener(v -> mOnItemClickListener.onOperatingClick(v, position));
            }


            // The matching row gets the blue background, and every other row is reset to item_bg,
            // so a reused row loses any stale highlight.
            if (mOrderId.equals(bean.getOrder_running_id())) {
                rlItemBill.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rlItemBill.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }


        }
    }

    /**
     * Shared by all rows and read at click time, so setting it after binding still takes effect.
     */
    private OnFoodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnFoodItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Order running id of the row to highlight.
     */
    private String mOrderId = "";

    /**
     * Rebinds every row, so the previous highlight is cleared along with the new one being drawn.
     */
    public void setSelectedItem(String id) {
        this.mOrderId = id;
        notifyDataSetChanged();
    }
}
