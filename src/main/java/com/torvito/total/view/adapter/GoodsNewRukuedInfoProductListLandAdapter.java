/*
 * Lists the products of one inbound record. Each row shows the name, article number or barcode,
 * unit price, specs, quantity and a line total, plus an image whose loader depends on the user's
 * industry. The list arrives through setData, and each bind reads the entry at the row's position
 * straight from it. Each position gets its own view type, so row holders are not shared between
 * positions.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewRukuedInfoProductListLandAdapter extends RecyclerView.Adapter<GoodsNewRukuedInfoProductListLandAdapter.ViewHolder> {

    private List<ProcurementBean.DataBean.ProductListBean> mList;
    private FlowSelectedProductChangeLandListener onItemClickListener;
    private int mIndex = -1;

    /**
     * Only the reference changes. Rows redraw once the caller triggers a notify call, for example
     * through setColor.
     */
    public void setData(List<ProcurementBean.DataBean.ProductListBean> myList) {
        this.mList = myList;
    }

    public void setOnItemClickListener(FlowSelectedProductChangeLandListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_stock_ruku_info_goods_item_land, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // mList must be set and must cover position, since it is read here with no null check.
        ProcurementBean.DataBean.ProductListBean bean = mList.get(position);

        holder.tvProductName.setText(bean.getSv_p_name());
        // The article number wins when present, and only an empty or null one falls back to the
        // barcode.
        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());
        }
        holder.tvUnitPrice.setText(Global.getDoubleMoney(bean.getSv_pc_price()));
        holder.tvSpecs.setText(bean.getSv_p_specs());
        // This total uses the surplus quantity, but the later assignment after the quantity lines
        // replaces it before the row is drawn.
        holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_pc_price(), bean.getSv_surplus_number())));

        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());
        }


        // Rows use the apparel image loader when the logged-in user's sv_uit_name contains that
        // literal, and the retail loader otherwise. Login's user info must be available when rows
        // bind.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        else
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);


        // The purchase column and the inbound column both show sv_pc_pnumber.
        holder.tvPurchaseNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));

        holder.tvRukuNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));
        // The row's shown total comes from this line, which combines sv_pc_pnumber with
        // sv_pc_price through CalculateUtil.multiply.
        holder.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(bean.getSv_pc_pnumber(), bean.getSv_pc_price())));

    }

    @Override
    public int getItemCount() {
        // There are zero rows until setData supplies a non-null list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * setColor函数，接收一个int型的参数index
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as the view type, so RecyclerView keeps a separate holder pool for each
        // row.
        return position;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_purchase_num)
        TextView tvPurchaseNum;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_ruku_num)
        TextView tvRukuNum;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        View View;


        ViewHolder(final View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);//完成绑定组件
        }
    }
}
