/*
 * Lists products with name, barcode, spec, remaining stock, minimum and warning values, and a
 * purchase price hidden unless the user holds the "Sv_purchaseprice" commodity right. Selection is
 * kept as a set of row positions in selectIndexs. A row tap flips its position in the set, and
 * every bind sets the check box from it. Image taps go to a FlowSelectProductClickListener, which
 * must be set before the first tap. Callers read or change the selection through the set methods.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.RespoundStockRemindBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 商品库存提醒
 */
public class GoodsNewLandBuhuoProductAdapter extends RecyclerView.Adapter<GoodsNewLandBuhuoProductAdapter.ViewHolder> {
    private List<RespoundStockRemindBean.DataBean.ListBean> mList;

    /**
     * Holds adapter positions, not item ids, so entries point to the wrong rows if mList is
     * reordered or shortened without resetSelectIndexs.
     */
    private Set<Integer> selectIndexs = new HashSet<>();

    public GoodsNewLandBuhuoProductAdapter(List<RespoundStockRemindBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_unit_price)
        TextView tvGoodsUnitPrice;
        @BindView(R.id.tv_goods_storage)
        TextView tvGoodsStorage;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_xiaxian)
        TextView tvGoodsXiaxian;
        @BindView(R.id.tv_goods_warning)
        TextView tvGoodsWarning;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        View View;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public GoodsNewLandBuhuoProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_land_buhuo_goods_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsNewLandBuhuoProductAdapter.ViewHolder holder, final int position) {
        RespoundStockRemindBean.DataBean.ListBean bean = mList.get(position);
        holder.tvGoodsName.setText(bean.getSv_p_name());
        holder.tvGoodsBarcode.setText(bean.getSv_p_barcode());
        holder.tvGoodsSpec.setText(bean.getSv_p_specs());
        // Numbers are turned into text by Global helpers rather than String.valueOf, so their
        // display format is set there.
        holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_surplus_number()));
        // The right is checked at bind time, so a change to it shows only after the rows are
        // redrawn.
        if (AuthorityUtils.getInstance().
                isCommodityAuthority("Sv_purchaseprice")) {
            holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(bean.getSv_last_purchaseprice()));
        } else {
            holder.tvGoodsUnitPrice.setText("****");
        }
        holder.tvGoodsXiaxian.setText(Global.getDString(bean.getExt_minwarningstock()));
        holder.tvGoodsWarning.setText(Global.getDString(bean.getWarningValue()));

        // The row handler toggles selection for the position captured at bind time, then redraws
        // every row so the check box follows the set.
        holder.itemView.setOnClickListener(view -> {
            // Set has no index-based remove, so the int is boxed and removed as a value. For
            // example, tapping row 2 turns {0, 2} into {0}, and a second tap gives {0, 2} again.
            if (selectIndexs.contains(position))
                selectIndexs.remove(position);
            else
                selectIndexs.add(position);
            notifyDataSetChanged();
        });
        // The check box is set from the set on every bind, so a recycled holder never keeps
        // another row's tick.
        holder.cbCheck.setChecked(selectIndexs.contains(position));

        holder.civProductImg.setOnClickListener(view -> {
            // Unlike the row handler, this one reads the position when tapped, so it follows rows
            // that have moved since bind.
            int layoutPosition = holder.getLayoutPosition();
            onItemClickListener.onImgClick(view, layoutPosition);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Adds to the current selection without clearing it, and repeated indexes are ignored by the
     * set. It does not notify, so visible check boxes update only on the next rebind. It returns
     * the live set.
     */
    public Set<Integer> setSelectIndexs(int... indexs) {
        for (int i : indexs) {
            selectIndexs.add(i);
        }
        return selectIndexs;
    }

    /**
     * Returns the adapter's own set, so changes made by the caller change the selection directly.
     */
    public Set<Integer> getSelectIndexs() {
        return selectIndexs;
    }

    /**
     * Clears the selection and redraws all rows so every check box goes blank.
     */
    public void resetSelectIndexs() {
        selectIndexs.clear();
        notifyDataSetChanged();
    }

    private FlowSelectProductClickListener onItemClickListener;

    public void setOnItemClickListener(FlowSelectProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
