/*
 * Lists payment records; each row shows a payment-method label and icon, the order time, and the
 * amount with a plus sign in front. The caller supplies the records with setData and a row-tap
 * handler with setOnItemClickListener. onBindViewHolder reads the record at the row's position
 * every time it fills a row. Taps are filtered through NoDoubleClickUtils before the handler
 * receives the view and position.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class MingxiAdapter extends RecyclerView.Adapter<MingxiAdapter.ViewHolder> {

    /**
     * Set by setColor and starts at -1.
     */
    private int mIndex = -1;
    private StockListItemClickListener stockListItemClickListener;

    private List<JuhepayBean.DataBean.DatasBean> datasBeans;
    /**
     * Swaps the list reference without notifying the adapter; the caller triggers the refresh.
     */
    public void setData(List<JuhepayBean.DataBean.DatasBean>  datasBeans) {
        this.datasBeans = datasBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @Override
    public MingxiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_mingxi_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MingxiAdapter.ViewHolder holder, final int position) {

        // Replaced on each bind so the handler gets this bind's position. setOnItemClickListener
        // must have been called before any row is tapped, since the handler is invoked without a
        // null check.
        holder.view.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                stockListItemClickListener.onItemClick(
                        view, position);
            }
        });

        holder.tvPayMethod.setText(datasBeans.get(position).getPayment());
        // The payment name is compared with four fixed labels, each mapped to its own icon. A name
        // matching none of them leaves the image the holder already had. getPayment must not
        // return null, since equals is called on it.
        if (datasBeans.get(position).getPayment().equals("扫码支付")) {
            holder.ivPayMethodImg.setImageResource(R.drawable.saoma);
        }
        else if (datasBeans.get(position).getPayment().equals("微信支付"))
            {
                holder.ivPayMethodImg.setImageResource(R.drawable.sales_wechat);
            }
        else if (datasBeans.get(position).getPayment().equals("支付宝")) {
            holder.ivPayMethodImg.setImageResource(R.drawable.sales_alipay);
        }
        else if (datasBeans.get(position).getPayment().equals("龙支付")) {
            holder.ivPayMethodImg.setImageResource(R.mipmap.ccb);
        }

        holder.tvPayTime.setText(datasBeans.get(position).getOrderTime());
        // The amount is formatted by Global.getDoubleMoney and always shown with a leading "+".
        holder.tvPayAmount.setText("+"+Global.getDoubleMoney(datasBeans.get(position).getOrderMoney()));


    }




    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datasBeans == null ? 0 : datasBeans.size();
    }

    public void setColor(int index) {
        mIndex = index;
        // Rebinds every row after storing the index.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    /**
     * Static, so it holds no reference to the adapter; the click handler is attached in
     * onBindViewHolder instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;
        @BindView(R.id.tv_pay_method)
        TextView tvPayMethod;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        ViewHolder(View view) {
            super(view);
            this.view=view;
            ButterKnife.bind(this, view);
        }
    }

}
