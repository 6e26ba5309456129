/*
 * Shows the product lines of a return detail as read-only rows: name, article number or barcode,
 * quantity, specs, image and, for users with a stock permission, unit and total price. setData
 * only swaps the list reference, so the caller has to notify the adapter afterwards. setColor
 * stores an index and redraws all rows. The OnClickListener passed to setOnItemClickListener is
 * kept in a field.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewReturnInfoListLandAdapter extends RecyclerView.Adapter<NewReturnInfoListLandAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount reports 0 until then.
     */
    private List<NewReturnDetailBean.DataBean.ProductListBean> productList;

    /**
     * Does not notify the adapter, so rows change only after a later notify call.
     */
    public void setData(List<NewReturnDetailBean.DataBean.ProductListBean> productList) {
        this.productList = productList;
    }

    OnClickListener onClickListener;

    /**
     * Starts at -1 and changes only through setColor.
     */
    private int mIndex = -1;

    public void setOnItemClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public NewReturnInfoListLandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_return_info_goods_item_land, parent, false);
        return new NewReturnInfoListLandAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(NewReturnInfoListLandAdapter.ViewHolder holder, int position) {
        //在这里进行获取数据，填充布局，设置监听等操作
        NewReturnDetailBean.DataBean.ProductListBean bean = productList.get(position);
        holder.tvProductName.setText(bean.getSv_p_name());
        // Uses the article number when it is non-empty; a null or empty value falls back to the
        // barcode.
        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());
        }
        // Quantity is formatted with Global.getDoubleString, while the prices below go through
        // getDoubleMoney.
        holder.tvPurchaseNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));
        //是否有看进货价权限
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.tvUnitPrice.setText(Global.getDoubleMoney(bean.getSv_pc_price()));
            // The total comes from CalculateUtil.multiply on unit price and quantity, and is
            // formatted in the same way as the unit price.
            double totalprice = CalculateUtil.multiply(bean.getSv_pc_price(), bean.getSv_pc_pnumber());
            holder.tvTotalPrice.setText(Global.getDoubleMoney(totalprice));
        } else {
            holder.tvUnitPrice.setText("****");
            holder.tvTotalPrice.setText("****");
        }
        holder.tvSpecs.setText(bean.getSv_p_specs());
        // The loader depends on whether the logged-in user's getSv_uit_name contains the fixed
        // category text; getUserInfo and that name must not be null.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);

    }

    @Override
    public int getItemCount() {
        // A null list, as before setData, counts as empty.
        return productList == null ? 0 : productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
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
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        /**
         * ButterKnife.bind fills the annotated fields and throws if the layout lacks any of their
         * ids.
         */
        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Stores the index, then rebinds every row rather than only the rows affected.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Callback type for image taps, carrying the tapped view and its row position.
     */
    public interface OnClickListener {
        void onImgClick(View view, int position);
    }
}
