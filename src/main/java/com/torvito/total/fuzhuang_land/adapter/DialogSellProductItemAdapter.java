/*
 * Lists the lines of a sale in a dialog, mixing category heading rows with product rows. setData
 * hands in a list of TempProListBean, and onBindViewHolder picks the row shape from isCategory. A
 * heading shows only the category name with its total in the accent colour. A product row shows
 * the name, card number, count and receivable amount in grey. All rows use the
 * dialog_sell_product_item layout.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class DialogSellProductItemAdapter extends RecyclerView.Adapter<DialogSellProductItemAdapter.ViewHolder> {


    /**
     * Kept by reference and read on every bind; it stays null until setData is called, which
     * getItemCount reports as no rows.
     */
    private List<TempProListBean> tempList;
    private Context context;

    public DialogSellProductItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the list; nothing here notifies the RecyclerView, so the caller has to refresh it
     * after a change.
     */
    public void setData(List<TempProListBean> tempList) {
        this.tempList = tempList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_sell_product_item, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint({"ResourceType", "StringFormatInvalid", "NewApi", "StringFormatMatches", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TempProListBean tempProListBean = tempList.get(position);
        // Both branches set every visibility and the text colour because holders are reused
        // between heading and product rows.
        if (tempProListBean.isCategory()) {
            holder.llProductCode.setVisibility(View.GONE);
            holder.llProductNum.setVisibility(View.GONE);
            holder.llProductTotalPrice.setVisibility(View.GONE);
            final StringBuffer sb = new StringBuffer();
            // For a category named Tops, the title reads Tops（￥, then the Global.getDoubleMoney
            // form of its total, then a closing full-width bracket.
            final String name_price = tempProListBean.getCategoryName()+"（"+"￥"+Global.getDoubleMoney(tempProListBean.getCategoryTotalPrice())+"）";
            sb.append(name_price);
            holder.tvProductName.setText(sb);
            holder.tvProductName.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.llProductCode.setVisibility(View.VISIBLE);
            holder.llProductNum.setVisibility(View.VISIBLE);
            holder.llProductTotalPrice.setVisibility(View.VISIBLE);
            // Product rows read from the nested getProListBean, so a non-category item needs one
            // set.
            holder.tvProductName.setText(tempProListBean.getProListBean().getSv_mr_name());
            holder.tvProductCode.setText(tempProListBean.getProListBean().getSv_mr_cardno());
            // The count goes through Global.getDoubleString and the receivable through
            // Global.getDoubleMoney, the same helper used for category totals.
            holder.tvProductNum.setText(Global.getDoubleString(tempProListBean.getProListBean().getCount()));
            holder.tvProductTotalPrice.setText(Global.getDoubleMoney(tempProListBean.getProListBean().getOrder_receivable()));
            holder.tvProductName.setTextColor(context.getResources().getColor(R.color.grey));
        }


    }

    @Override
    public int getItemCount() {
        return tempList == null ? 0 : tempList.size();
    }




    static class ViewHolder extends RecyclerView.ViewHolder {

        View View;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.tv_product_total_price)
        TextView tvProductTotalPrice;

        @BindView(R.id.ll_product_name)LinearLayout llProductName;
        @BindView(R.id.ll_product_code)LinearLayout llProductCode;
        @BindView(R.id.ll_product_num)LinearLayout llProductNum;
        @BindView(R.id.ll_product_total_price)LinearLayout llProductTotalPrice;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
