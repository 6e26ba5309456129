/*
 * Shows the payment methods of a combined payment as RecyclerView rows with icon, type label and
 * amount. A method with a positive amount gets the selected background and its formatted amount;
 * the others get the plain menu background and blank text. Row taps go to the single
 * OnItemClickListener with the layout position, so setOnItemClickListener must be called before
 * the first tap.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class PortfolioPayAdapter extends RecyclerView.Adapter<PortfolioPayAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<PayMethod> mList;

    public PortfolioPayAdapter(List<PayMethod> mList) {
        // Held by reference; amounts changed in the list show only after the caller notifies the
        // adapter.
        this.mList = mList;
    }

    @NonNull
    @Override
    public PortfolioPayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_portfolio_pay_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioPayAdapter.ViewHolder holder, int position) {
        PayMethod payMethodInfo = mList.get(position);
        holder.tvPayMethodDes.setText(payMethodInfo.getPaytype());
        holder.ivPayMethodImg.setImageResource(payMethodInfo.getIcon());

        // Example: a money of 50.0 picks select_pay_bg and shows the amount, while 0 or a negative
        // value picks menu_item and clears the text.
        if (payMethodInfo.getMoney() > 0) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.select_pay_bg));
            holder.tvMoney.setText(Global.getDoubleMoney(payMethodInfo.getMoney()));
        } else {
            // Both branches set background and text, so a recycled row never keeps the highlight
            // or amount of the method it showed before.
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
            holder.tvMoney.setText("");
        }
        holder.View.setOnClickListener(view -> {
            // Read at click time, so the reported position follows the row even after items move.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root, used as the click target for the whole item.
         */
        View View;
        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;
        @BindView(R.id.tv_pay_method_des)
        TextView tvPayMethodDes;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_pay_method_item)
        RelativeLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
