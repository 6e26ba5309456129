/*
 * Shows a read-only list of procurement product lines, one row per item. Each row shows the name,
 * the specs, the item number or else the barcode, the purchase price and the purchased and gift
 * quantities. The price is masked unless the user has the purchase-price permission. The caller
 * passes the list through setData and must request a refresh itself, because setData does not
 * notify. Each position reports its own view type, so a holder is reused only at the position it
 * was created for.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsNewStockProductListAdapter extends RecyclerView.Adapter<GoodsNewStockProductListAdapter.ViewHolder> {
    private int mIndex = -1;
    /**
     * The caller's list is kept as given, not copied, and may be null until setData is called.
     */
    private List<ProcurementBean.DataBean.ProductListBean> mList;

    public void setData(List<ProcurementBean.DataBean.ProductListBean> list) {
        this.mList = list;
    }

    @Override
    public GoodsNewStockProductListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 指定一个布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_goods_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsNewStockProductListAdapter.ViewHolder holder, int position) {
        // The position is always below mList.size() as long as the list is not changed between
        // notify calls, because getItemCount sizes the list from it.
        ProcurementBean.DataBean.ProductListBean productListBean = mList.get(position);

        holder.tvProductName.setText(productListBean.getSv_p_name());
        holder.tvProductDescription.setText(productListBean.getSv_p_specs());
        // The item number is shown when it is non-empty. A null or empty item number falls back to
        // the barcode.
        if (TextUtils.isEmpty(productListBean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(productListBean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(productListBean.getSv_p_artno());
        }

        //需要做权限处理
        String sv_pc_price;
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            sv_pc_price = Global.getDoubleMoney(productListBean.getSv_pc_price());
        } else {
            sv_pc_price = "****";
        }


        // Adds the unit after a slash, for example the formatted price followed by /box. With no
        // unit, only the price is shown.
        if (!TextUtils.isEmpty(productListBean.getSv_p_unit())) {
            sv_pc_price = sv_pc_price + "/" + productListBean.getSv_p_unit();
        }
        holder.tvUnit.setText(sv_pc_price);
        holder.tvNum.setText(Global.getDoubleString(productListBean.getSv_pc_pnumber()));
        holder.tvGiftNum.setText(Global.getDoubleString(productListBean.getSv_pc_give_number()));

    }

    @Override
    public int getItemCount() {
        // A null list, as before setData, yields zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public void setColor(int position) {
        this.mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type. onCreateViewHolder is then
        // called once per position, and recycled holders stay with their own position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_gift_num)
        TextView tvGiftNum;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Must follow super so that the fields are filled before any bind. It throws if the
            // inflated layout lacks any annotated id.
            ButterKnife.bind(this, view);
        }
    }
}
