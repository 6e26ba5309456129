/*
 * Shows products in a RecyclerView for label printing, each row with name, unit, price, category,
 * spec, date, barcode, a stock figure and a checkbox. The checkbox writes its state back into the
 * bean's selectLabelPrint flag, so the selection lives in the list passed to the constructor and
 * can be read from there. Row taps and image taps go to a FztableProductClickListener set through
 * setOnItemClickListener.
 */
package com.torvito.total.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewTableLabelPrintAdapter extends RecyclerView.Adapter<NewTableLabelPrintAdapter.ViewHolder> {

    private List<ProductNewBean.DataBean.ListBean> mList;
    private FztableProductClickListener onItemClickListener;

    /**
     * The list is stored by reference, and checkbox clicks modify its beans in place.
     */
    public NewTableLabelPrintAdapter(List<ProductNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("onCreateViewHolder", "onCreateViewHolder");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_new_table_label_print, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.e("onBindViewHolder", "onBindViewHolder");
        final ProductNewBean.DataBean.ListBean bean = mList.get(position);
        holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));
        holder.tvGoodsName.setText(bean.getSv_p_name());

        holder.tvGoodsUnit.setText(bean.getSv_p_unit());

        holder.tvGoodsFirstCategory.setText(bean.getSv_pc_name());
        holder.tvGoodsSpec.setText(bean.getSv_p_specs());



        holder.tvCreateData.setText(bean.getSv_p_adddate());
        // The checked state is restored from the bean on every bind, so the box always shows what
        // the list records for that position.
        holder.checkBox.setChecked(bean.isSelectLabelPrint());
        // On click, the checkbox's new state is copied into the bean at the bind-time position.
        // notifyItemChanged then rebinds that row, so the box is set again from the bean.
        holder.checkBox.setOnClickListener(view -> {
            mList.get(position).setSelectLabelPrint(holder.checkBox.isChecked());
            notifyItemChanged(position);
        });
        holder.tvGoodsBarcode.setText(bean.getSv_p_barcode());
        // For weighed products the stock cell shows sv_p_total_weight; for all others it shows
        // sv_p_storage. getDoubleString formats both.
        if (bean.getSv_pricing_method() == 1) {     // 1 称重计量
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_total_weight()));
        } else {
            holder.tvGoodsStorage.setText(Global.getDoubleString(bean.getSv_p_storage()));
        }
        // The image loader is chosen from the logged-in user's sv_uit_name: setFZImg when it
        // contains the given text, setRetailImg otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        else
            UIUtils.setRetailImg(bean.getSv_p_images(), holder.civProductImg);
        // Row taps pass the position captured at bind time, while image taps read
        // getLayoutPosition at click time. Both dereference the listener, so
        // setOnItemClickListener must come before the first tap.
        holder.View.setOnClickListener(view -> onItemClickListener.onProductClick(view, position));

        holder.civProductImg.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            onItemClickListener.onImgClick(view, pos);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_unit)
        TextView tvGoodsUnit;
        @BindView(R.id.tv_goods_unit_price)
        TextView tvGoodsUnitPrice;
        @BindView(R.id.tv_create_data)
        TextView tvCreateData;
        @BindView(R.id.tv_goods_storage)
        TextView tvGoodsStorage;
        @BindView(R.id.tv_goods_first_category)
        TextView tvGoodsFirstCategory;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkBox;

        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }


    }

}
