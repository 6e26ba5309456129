/*
 * Shows payment methods as tappable tiles, each with its label and an icon above it chosen from
 * the label text. setSelectPosition stores one selected index and redraws all rows, and
 * onBindViewHolder gives that row the selected background. Taps on a tile's text go to an
 * OnItemClickListener, which must be set before use, with the position from bind time.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class StockAllPaymethodAdapter extends RecyclerView.Adapter<StockAllPaymethodAdapter.ViewHolder> {

    /**
     * Used only to load the icon drawables; backgrounds come from the application instance.
     */
    private Context context;
    private List<PaymethodBean.DataBean> mList;
    /**
     * -1 means no tile is selected.
     */
    private int selectPosition = -1;
    private OnItemClickListener onItemClickListener;

    public StockAllPaymethodAdapter(List<PaymethodBean.DataBean> list, Context context) {
        mList = list;
        this.context = context;

    }

    @NonNull
    @Override
    public StockAllPaymethodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_paymethod_item, parent, false);
        return new StockAllPaymethodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StockAllPaymethodAdapter.ViewHolder holder, int position) {
        PaymethodBean.DataBean bean = mList.get(position);
        holder.tvPayMethod.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        if (position == selectPosition) {
            holder.tvPayMethod.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item_selected));//选中颜色
        } else {
            holder.tvPayMethod.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));//非选中颜色
        }
        holder.tvPayMethod.setText(bean.getVaule());
        // The cash icon is the default, so a label outside the five cases still gets an icon. The
        // value must not be null, because switching on a null String throws NullPointerException.
        Drawable drawable = context.getResources().getDrawable(R.drawable.sales_cash);
        switch (bean.getVaule()) {
            case "现金":
                drawable = context.getResources().getDrawable(R.drawable.sales_cash);
                break;
            case "微信":
                drawable = context.getResources().getDrawable(R.drawable.sales_wechat);
                break;
            case "支付宝":
                drawable = context.getResources().getDrawable(R.drawable.sales_alipay);
                break;
            case "银行转账":
                drawable = context.getResources().getDrawable(R.drawable.sales_unionpay);
                break;
            case "赊账":
                drawable = context.getResources().getDrawable(R.drawable.icon_shezhang);
                break;
        }
        // setCompoundDrawables draws the drawable within its current bounds, so the bounds are set
        // to its minimum size first. Otherwise the icon would be drawn with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvPayMethod.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Any position outside the list, such as -1, leaves every tile unselected.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_pay_method)
        TextView tvPayMethod;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each row gets its own view type, so a holder is only reused for the position it was made
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
