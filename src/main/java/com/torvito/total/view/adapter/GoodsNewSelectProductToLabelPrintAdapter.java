/*
 * Shows product beans as selectable rows for label printing, each with an image, name, specs,
 * code, stock, price and a checkbox. The caller supplies the list and registers a
 * FlowSelectProductClickListener. Checkbox and image taps are passed to that listener, and the
 * adapter itself never changes a bean's selection flag. setColor stores a highlighted row index,
 * which onBindViewHolder reads to choose each row's background, and then rebinds every row.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewSelectProductToLabelPrintAdapter extends RecyclerView.Adapter<GoodsNewSelectProductToLabelPrintAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied. A null list shows zero rows.
     */
    private List<ProductNewBean.DataBean.ListBean> mList = null;
    private FlowSelectProductClickListener onItemClickListener;
    /**
     * The default of -1 matches no position, so no row is highlighted until setColor is called.
     */
    private int mIndex = -1; //List item position selected


    public GoodsNewSelectProductToLabelPrintAdapter(List<ProductNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_select_goods_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 绑定数据
        ProductNewBean.DataBean.ListBean bean = mList.get(position);
        // The checkbox mirrors the bean's isSelectLabelPrint flag on every bind.
        holder.cbSelect.setChecked(bean.isSelectLabelPrint());

        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvProductDescription.setText(bean.getSv_p_specs());

        //商品条码
        if (TextUtils.isEmpty(bean.getSv_p_artno())) {
            // TextUtils.isEmpty treats null and "" alike. For example, an empty sv_p_artno with a
            // barcode of "6901" shows "6901"; any non-empty artno wins over the barcode.
            holder.tvProductBarcode.setText(bean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(bean.getSv_p_artno());
        }
        holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(bean.getSv_p_storage()));
        // The logged-in user's sv_uit_name picks the image loader: names containing "服装鞋帽" use
        // setFZImg, and all other names use setRetailImg.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        }

        // CheckBox toggles itself before its click listener runs, so isChecked() reports the new
        // state. The position passed is the index at bind time. The listener must be set before
        // any tap, or this throws NullPointerException.
        holder.cbSelect.setOnClickListener(v -> {
            onItemClickListener.onSelectChange(holder.cbSelect, position, holder.cbSelect.isChecked());
        });

        holder.civProductImg.setOnClickListener(v -> {
            // Unlike the checkbox handler, the image handler reads the holder's position at the
            // moment of the tap.
            int layoutPosition = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v, layoutPosition);
        });


        // For example, after setColor(2), row 2 gets blue3 and every other row gets the item_bg
        // drawable. Both branches set a background, so a rebound row never keeps its old one.
        if (mIndex == position) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().
                    getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }


    /**
     * 适配器中有多少条数据
     */

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FlowSelectProductClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the row it was
        // created for.
        return position;
    }

    /**
     * The View field keeps the row's root view. ButterKnife.bind fills the annotated fields
     * through the generated ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
