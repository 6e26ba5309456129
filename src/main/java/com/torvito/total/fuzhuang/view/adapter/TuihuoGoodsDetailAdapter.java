/*
 * Shows the lines of a PrlistBean list in a RecyclerView, one adapter_stock_goods_item row per
 * bean. onCreateViewHolder inflates the row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then reads the bean at that position and fills in name, barcode,
 * unit, quantity, price, total and image. Price and total appear only when AuthorityUtils grants
 * ReturnGoods_Price_Total; otherwise both read ****. The list is held rather than copied, so
 * callers that change it must also notify the adapter.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class TuihuoGoodsDetailAdapter extends RecyclerView.Adapter<TuihuoGoodsDetailAdapter.ViewHolder> {

    /**
     * These are the backing rows, held by reference. A null list yields zero items.
     */
    List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> tuihuoList;

    public TuihuoGoodsDetailAdapter(List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> tuihuoList) {
        this.tuihuoList = tuihuoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_stock_goods_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A non-empty spec is appended in parentheses, e.g. name Shirt and spec XL gives
        // Shirt(XL). A null or empty spec shows the name alone.
        if (!TextUtils.isEmpty(tuihuoList.get(position).getSv_p_specs()))
            holder.goodsName.setText(tuihuoList.get(position).getSv_p_name() + "(" + tuihuoList.get(position).getSv_p_specs() + ")");
        else
            holder.goodsName.setText(tuihuoList.get(position).getSv_p_name());

        holder.goodsCode.setText(tuihuoList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(tuihuoList.get(position).getSv_p_unit());
        // Pricing method 1 shows the weight and any other value shows the piece count. The line
        // total below uses the same choice.
        if (tuihuoList.get(position).getSv_pricing_method() == 1)
            holder.goodsNum.setText(Global.getDoubleString(tuihuoList.get(position).getSv_p_weight()));
        else
            holder.goodsNum.setText(Global.getDoubleString(tuihuoList.get(position).getSv_pc_pnumber()));

        // The permission is checked on every bind, so a change in authority shows the next time a
        // row is bound.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(tuihuoList.get(position).getSv_pc_price()));
            // The line total multiplies the price by the shown quantity: the weight for weighed
            // goods, otherwise the piece count, e.g. price 2.5 and count 4 shows 10.00.
            if (tuihuoList.get(position).getSv_pricing_method() == 1)
                holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tuihuoList.get(position).getSv_pc_price(), tuihuoList.get(position).getSv_p_weight())));
            else
                holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tuihuoList.get(position).getSv_pc_price(), tuihuoList.get(position).getSv_pc_pnumber())));
        } else {
            // Both money fields are overwritten with a mask here, so a reused holder cannot keep
            // an amount from an earlier bind.
            holder.goodsPurchasePrice.setText("****");
            holder.tvGoodsTotalPrice.setText("****");
        }
        // The image path comes from the bean at this position and is passed to UIUtils.setImg with
        // this holder's image view.
        UIUtils.setImg(tuihuoList.get(position).getSv_p_images(), holder.civProductImg);

    }


    @Override
    public int getItemCount() {
        return tuihuoList == null ? 0 : tuihuoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the row at
        // the same position. onCreateViewHolder ignores the type and inflates the same layout for
        // every row.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_goods_code)
        TextView goodsCode;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnit;
        @BindView(R.id.tv_goods_purchase_price)
        TextView goodsPurchasePrice;
        @BindView(R.id.tv_goods_num)
        TextView goodsNum;
        @BindView(R.id.tv_goods_total_price)
        TextView tvGoodsTotalPrice;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;

        /**
         * This field keeps the row's root view.
         */
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            this.View = itemView;
            // Binding runs after super so that itemView is already set. It fills the @BindView
            // fields above.
            ButterKnife.bind(this, itemView);
        }

    }
}
