/*
 * Lists suppliers with their name, an arrears amount and a second amount, and highlights one
 * selected row. setData only stores the list reference and does not notify, so the display
 * refreshes only after something calls a notify method, for example setColor. setColor records the
 * selected index and redraws every row. Each bind sets the name, the two PriceTextView amounts
 * with their prefixes, a click handler and the highlight colors. The click handler passes the row
 * view and position to the OnItemClickListener given to the constructor.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * The highlighted row index. -1 matches no position, so no row is highlighted until setColor
     * is called.
     */
    private int mIndex = -1;

    //数据源
    List<RequestAddSupplier> tempList;



    /**
     * Keeps the reference only. Rows on screen stay as they were until a notify call such as the
     * one in setColor.
     */
    public void setData(List<RequestAddSupplier> tempList) {
        this.tempList = tempList;
    }

    public SupplierAdapter(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_supplier_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSupplierName.setText(tempList.get(position).getSv_suname());
        holder.tvSupplierArrearMoney.parsePrice(tempList.get(position).getArrears()).showSymbol("欠款:￥");
        // The second amount is CalculateUtil.sub applied to receivable first and the
        // initial-arrears backup second, shown with the 退款 prefix.
        holder.tvSupplierReceiveMoney.parsePrice(CalculateUtil.sub(tempList.get(position).getReceivable(), tempList.get(position).getSv_initial_arrears_bak())).showSymbol("退款:￥");

        // The lambda captures this bind's position, replacing the previous handler.
        // onItemClickListener is used without a null check, so the constructor must receive a
        // non-null listener.
        holder.View.setOnClickListener(view -> onItemClickListener.onItemClick(holder.View, position));
        // Both branches set the text color and the background, so a rebound row never keeps a
        // highlight from earlier.
        if (mIndex == position) {
            holder.tvSupplierName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.tvSupplierName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

    }


    @Override
    public int getItemCount() {
        return tempList == null ? 0 : tempList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_supplier)
        ImageView ivSupplier;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_supplier_money_1)
        PriceTextView tvSupplierArrearMoney;
        @BindView(R.id.tv_supplier_money_2)
        PriceTextView tvSupplierReceiveMoney;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Selecting position p and calling notifyDataSetChanged rebinds all rows. The previous
     * highlight is cleared, and row p gets colorAccent text on a blue3 background.
     */
    public void setColor(int position) {

        mIndex = position;
        notifyDataSetChanged();
    }

    /**
     * A distinct view type per position means each holder is reused only for its own position.
     */
    @Override
    public int getItemViewType(int position) {
        //每个位置使用各自的viewType
        return position;
    }


}
