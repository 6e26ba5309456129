/*
 * Shows a list of orders as tappable rows, each with a payment icon, the first product name, a
 * time and customer line, an item count and a colored price. onBindViewHolder hands each entry to
 * the holder's bindData, which sets every view in each branch of a choice because holders are
 * reused across rows. One row can be marked as selected: setSelectedItem stores an
 * order_running_id and redraws all rows, and bindData highlights the row whose id matches. Taps go
 * to the OnItemClickListener with the bound position.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class FzRecordAdapter extends RecyclerView.Adapter<FzRecordAdapter.ViewHolder> {
    /**
     * Order entries bound one per row, held by reference.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * order_running_id of the highlighted row, compared with equals on every bind.
     */
    private String mOrderId = "";

    public FzRecordAdapter(List<ExpenseBean.ValuesBean.OrderListBean> mList) {
        super();

        this.mList = mList;
    }

    @NonNull
    @Override
    public FzRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fz_record, parent, false);
        return new FzRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setSelectedItem(String order_running_id) {
        // notifyDataSetChanged rebinds every row, so the old highlight is cleared when the new one
        // is drawn. The id must not be null, because bindData calls equals on it.
        mOrderId = order_running_id;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_commodity)
        ImageView ivCommodity;
        @BindView(R.id.tv_commodity_name)
        TextView tvCommodityName;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_commodity_date)
        TextView tvCommodityDate;
        @BindView(R.id.tv_commodity_price)
        PriceTextView tvCommodityPrice;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(ExpenseBean.ValuesBean.OrderListBean orderListBean, int position) {

            // The first payment name found in this chain picks the icon, so payment text that
            // contains more than one listed name gets the earlier one. Text that matches none gets
            // the same icon as the first branch.
            if (orderListBean.getOrder_payment().contains("现金")) {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            } else if (orderListBean.getOrder_payment().contains("银行卡")) {
                ivCommodity.setImageResource(R.drawable.sales_unionpay);
            } else if (orderListBean.getOrder_payment().contains("微信")) {
                ivCommodity.setImageResource(R.drawable.sales_wechat);
            } else if (orderListBean.getOrder_payment().contains("支付宝")) {
                ivCommodity.setImageResource(R.drawable.sales_alipay);
            } else if (orderListBean.getOrder_payment().contains("口碑")) {
                ivCommodity.setImageResource(R.drawable.sales_koubei);
            } else if (orderListBean.getOrder_payment().contains("美团")) {
                ivCommodity.setImageResource(R.drawable.sales_meituan);
            } else if (orderListBean.getOrder_payment().contains("龙支付")) {
                ivCommodity.setImageResource(R.mipmap.ccb);
            } else if (orderListBean.getOrder_payment().contains("储值卡")) {
                ivCommodity.setImageResource(R.mipmap.ic_vip);
            } else if (orderListBean.getOrder_payment().contains("赊账")) {
                ivCommodity.setImageResource(R.drawable.icon_shezhang);
            } else {
                ivCommodity.setImageResource(R.drawable.sales_cash);
            }
            // Only the first product's name is shown; an empty prlist or an empty name leaves the
            // label blank instead of stale from a recycled row.
            if (orderListBean.getPrlist().size() > 0 && !TextUtils.isEmpty(orderListBean.getPrlist().get(0).getProduct_name())) {
                tvCommodityName.setText(orderListBean.getPrlist().get(0).getProduct_name());
            } else {
                tvCommodityName.setText("");
            }
            // The line is the friendly time, a bar, then the member's name and mobile: with time
            // T, name N and mobile M it becomes T|N M. Without a member name, the
            // individual_client string follows the bar.
            String time = DateUtil.friendly_time(orderListBean.getOrder_datetime());
            if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
                time += "|" + orderListBean.getSv_mr_name() + " " + orderListBean.getSv_mr_mobile();
            } else {
                time += "|" + Global.getResourceString(R.string.individual_client);//个人客户
            }
            tvCommodityDate.setText(time);
            // The quantity is prefixed with x, so a count formatted as 3 shows x3.
            String countStr = "x" + Global.getDoubleString(orderListBean.getNumcount());
            tvCommodityCount.setText(countStr);

            String money_end;
            //小票记录
            if (orderListBean.getOrder_type() == -1) {
                tvRecord.setVisibility(View.VISIBLE);
                tvChange.setVisibility(View.GONE);
                money_end = Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            } else {
                tvRecord.setVisibility(View.GONE);
                if (orderListBean.getReturn_type() == 3) {
                    tvChange.setVisibility(View.VISIBLE);
                } else {
                    tvChange.setVisibility(View.GONE);
                }
                if (orderListBean.getOrder_state() == 2) {
                    money_end = Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                    tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                } else if (orderListBean.getOrder_state() == 1) {
                    tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    money_end = Global.getDoubleMoney(orderListBean.getOrder_receivable_bak());
                } else {
                    money_end = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                    tvCommodityPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                }
            }
            // Every branch above sets money_end before it is shown here with the symbol.
            tvCommodityPrice.parsePrice(money_end).showSymbol("\uffe5");

            // The lambda captures position at bind time; a click is forwarded only when a listener
            // exists and isDoubleClick returns false.
            rllItem.setOnClickListener(v -> {
                if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            // Both branches set the background, so a recycled holder does not keep another row's
            // highlight.
            if (mOrderId.equals(orderListBean.getOrder_running_id())) {
                // 设置选中颜色
                rllItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                rllItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }
        }
    }

}
