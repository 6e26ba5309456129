/*
 * Shows the products of an exchange order in a RecyclerView, one row per entry of the supplied
 * list, and forwards row actions to an ExchangeClickListener. Binding picks an image loader from
 * the logged-in user's industry name, fills name, price, bought quantity and count, and restores
 * the row checkbox from a map keyed by position. Tapping a row flips both the checkbox and the map
 * entry before notifying the listener, so the map is the selection record that survives rebinding.
 * getSelectItem and setSelectItem expose that map, and the listener has to be set before any row
 * control is tapped.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.ExchangeClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.HashMap;
import java.util.List;

public class ExchangeListAdapter extends RecyclerView.Adapter<ExchangeListAdapter.ViewHolder> {

    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mList;

    /**
     * Receives plus, minus, count and row taps together with the row position; the click lambdas
     * call it without a null check.
     */
    private ExchangeClickListener mExchangeClickListener;

    public void setOnItemClickListener(ExchangeClickListener listener) {
        mExchangeClickListener = listener;
    }

    //保存item是否被选中
    private HashMap<Integer, Object> hashMap = new HashMap<>();

    /**
     * The list is stored by reference; getItemCount treats null as empty, so no row is bound until
     * a list is supplied.
     */
    public ExchangeListAdapter(List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mList) {
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_exchange_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean = mList.get(position);

        // The beauty check runs first, so a name containing both 美业 and 服装 gets the beauty image;
        // an empty or null name, or one with neither word, falls back to the retail image.
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业"))
            UIUtils.setBeautyImg(bean.getSv_p_images(), holder.civProductImg);
        else if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("服装"))
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        else
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);

        // Specs are appended in parentheses only when non-empty, e.g. name Tea with specs 500g
        // displays as Tea(500g).
        String name = bean.getProduct_name();
        if (!TextUtils.isEmpty(bean.getSv_p_specs()))
            name += "(" + bean.getSv_p_specs() + ")";
        //商品名称
        holder.tvProduct.setText(name);

        //单价
        holder.tvUnitPrice.parsePrice(Global.getDoubleMoney(bean.getProduct_unitprice()))
                .showSymbol("售价￥");

        //已购
        String buyCount = "已购" + Global.getDoubleString(bean.getProduct_exchange_num()) + StringUtil.getNotNullString(bean.getSv_p_unit());
        // The label reads 已购 followed by the formatted exchange number and the unit, with
        // getNotNullString guarding the unit.
        holder.tvBuyNum.setText(buyCount);

        // The counter between the minus and plus buttons starts from the same exchange number the
        // bought label shows.
        holder.tvNumber.setText(Global.getDoubleString(bean.getProduct_exchange_num()));
        /**
         * 保持item的选中状态
         */
        if (hashMap.get(position) != null) {
            // The stored value must be a Boolean, as written by the row click handler; a position
            // with no entry renders unchecked, which also clears state left on a recycled
            // checkbox.
            boolean isChecked = (boolean) hashMap.get(position);
            holder.checkbox.setChecked(isChecked);
        } else
            holder.checkbox.setChecked(false);

        /**
         * 监听事件
         */
        holder.ivPlus.setOnClickListener(v -> mExchangeClickListener.onAddClick(v, position));
        // Each lambda captures the position at bind time, so the listener receives the index the
        // row had when it was last bound.
        holder.ivMin.setOnClickListener(v -> mExchangeClickListener.onLessClick(v, position));
        // Tapping the number itself is reported separately from plus and minus, leaving any direct
        // entry of a count to the listener.
        holder.tvNumber.setOnClickListener(v -> mExchangeClickListener.onNumClick(v, position));

        // The whole row acts as the toggle: the checkbox flips and the new state is stored under
        // this position, so a later rebind of the same position shows the same choice.
        holder.View.setOnClickListener(v -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.put(position, false);
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(position, true);
            }

            // The listener runs after the toggle, so it can read the updated state through
            // getSelectItem.
            mExchangeClickListener.onItemClick(v, position);
        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_product_img)
        NiceImageView civProductImg;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_unit_price)
        PriceTextView tvUnitPrice;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.lly_worker)
        LinearLayout llyWorker;
        /**
         * Row root kept so onBindViewHolder can attach the row-wide click handler to it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Runs after super so itemView is set; it fills the annotated fields from the row and
            // throws if any id is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the live map, not a copy, so edits by the caller change what rows show on their next
     * bind.
     */
    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }


    /**
     * Swaps the selection map without redrawing; rows reflect it only once they are bound again.
     */
    public void setSelectItem(HashMap<Integer, Object> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
