/*
 * Lists stock reminder products, each with a checkbox, name, item number, specs, remaining
 * quantity and last purchase price. The price is masked without the purchase-price permission.
 * Checked rows are tracked as a set of positions that callers read through getSelectIndexs and
 * empty through resetSelectIndexs. The list is fixed by the constructor.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespoundStockRemindBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsNewStockRemindItemAdapter extends RecyclerView.Adapter<GoodsNewStockRemindItemAdapter.ViewHolder> {
    /**
     * Holds row positions, not items. getSelectIndexs returns this same set, so callers see later
     * clicks and any change they make to it affects the checkboxes on the next bind.
     */
    private Set<Integer> selectIndexs = new HashSet<>();
    private List<RespoundStockRemindBean.DataBean.ListBean> mList;

    public GoodsNewStockRemindItemAdapter(List<RespoundStockRemindBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @Override
    public GoodsNewStockRemindItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 指定一个布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_remind_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsNewStockRemindItemAdapter.ViewHolder holder, int position) {
        RespoundStockRemindBean.DataBean.ListBean listBean = mList.get(position);

        holder.tvProductName.setText(listBean.getSv_p_name());
        holder.tvProductBarcode.setText(listBean.getSv_p_artno());
        holder.tvSpecs.setText(listBean.getSv_p_specs());
        holder.tvStorage.setText(Global.getDoubleString(listBean.getSv_surplus_number()));
        // Without the purchase-price permission the last purchase price shows as ****.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
            holder.tvUnitPrice.setText(Global.getDoubleMoney(listBean.getSv_last_purchaseprice()));
        else {
            holder.tvUnitPrice.setText("****");
        }

        // The checked state is restored from the set on every bind, so a rebound row reflects the
        // set rather than old checkbox state.
        holder.cbSelect.setChecked(selectIndexs.contains(position));
        // By the time this runs the checkbox has already toggled itself. The handler only keeps
        // the set in step with it.
        holder.cbSelect.setOnClickListener(v -> {
            if (selectIndexs.contains(position)) {
                // The int position is autoboxed, so this removes the value from the set. Set has
                // no remove-by-index.
                selectIndexs.remove(position);
            } else {
                selectIndexs.add(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    public Set<Integer> getSelectIndexs() {
        return selectIndexs;
    }

    public void resetSelectIndexs() {
        // Redraws every row so that every checkbox is unchecked again.
        selectIndexs.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Makes each position its own view type, so a holder and its checkbox are reused only for
        // that position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.cb_select)
        AppCompatCheckBox cbSelect;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_storage)
        TextView tvStorage;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the annotated fields. It throws if the row layout is missing any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
