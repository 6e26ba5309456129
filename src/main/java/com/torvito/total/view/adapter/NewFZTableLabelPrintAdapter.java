/*
 * Lists FzLabelPrintDB records as editable label-print rows. Each bind fills price, name, unit,
 * spec, barcode or article number, image, print check state and quantity. The check box, minus,
 * plus and number taps go to a PrintingSpecClickListener along with the row position, and that
 * listener decides how records change. The delete text calls delete on the record, removes it from
 * the shared list and refreshes every row.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class NewFZTableLabelPrintAdapter extends RecyclerView.Adapter<NewFZTableLabelPrintAdapter.ViewHolder> {
    /**
     * Shared with the caller by reference. The delete handler removes entries from it directly.
     */
    private List<FzLabelPrintDB> mList;

    /**
     * Must be set through setOnItemClickListener before any row is tapped, because the click
     * lambdas call it without a null check.
     */
    private PrintingSpecClickListener onItemClickListener;

    public void setData(List<FzLabelPrintDB> data) {
        // Only swaps the reference. The caller must call a notify method afterwards, or the rows
        // keep showing the old list.
        mList = data;
    }

    public NewFZTableLabelPrintAdapter(List<FzLabelPrintDB> mList) {
        this.mList = mList;
    }

    @Override
    public NewFZTableLabelPrintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("onCreateViewHolder", "onCreateViewHolder");
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_fz_new_table_label_print, parent, false);
        return new NewFZTableLabelPrintAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final NewFZTableLabelPrintAdapter.ViewHolder viewHolder, final int position2) {
        Log.e("onBindViewHolder", "onBindViewHolder");
        // position2 is captured by every click lambda below, so each callback reports the position
        // the row had at bind time.
        FzLabelPrintDB labelPrintInfoBean = mList.get(position2);
        viewHolder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(labelPrintInfoBean.getProduct_price()));
        viewHolder.tvGoodsName.setText(labelPrintInfoBean.getSv_p_name());
        //如果当前商品名称和上个商品名称一样，则隐藏图片和商品名称
        if (position2 != 0 && labelPrintInfoBean.getSv_p_name().equals(mList.get(position2 - 1).getSv_p_name())) {
            // INVISIBLE keeps the views' space, so later columns stay in place. With names A, A,
            // B, the second row hides name and image, while rows one and three show them.
            viewHolder.tvGoodsName.setVisibility(View.INVISIBLE);
            viewHolder.civProductImg.setVisibility(View.INVISIBLE);
        } else {
            // The reset is needed because a holder can be rebound after a delete shifts rows, and
            // it may still carry the hidden state from its previous neighbour.
            viewHolder.tvGoodsName.setVisibility(View.VISIBLE);
            viewHolder.civProductImg.setVisibility(View.VISIBLE);
        }
        viewHolder.tvGoodsUnit.setText(labelPrintInfoBean.getSv_p_unit());
        viewHolder.tvGoodsSpec.setText(labelPrintInfoBean.getSv_p_specs());
        viewHolder.checkBox.setChecked(labelPrintInfoBean.isPrint());
        // Listeners are set again on every bind so that each one carries the current position
        // rather than a stale one.
        viewHolder.checkBox.setOnClickListener(view -> onItemClickListener.onCheckBoxClick(view, position2));
        viewHolder.ivMin.setOnClickListener(view -> onItemClickListener.onLessClick(view, position2));
        viewHolder.ivPlus.setOnClickListener(view -> onItemClickListener.onAddClick(view, position2));
        viewHolder.tvNumber.setOnClickListener(view -> onItemClickListener.onNumberCheck(view, position2));
        // The article number wins when present. TextUtils.isEmpty treats both null and "" as
        // absent, and the barcode is shown in those cases.
        if (TextUtils.isEmpty(labelPrintInfoBean.getSv_p_artno())) {
            viewHolder.tvGoodsBarcode.setText(labelPrintInfoBean.getSv_p_barcode());
        } else {
            viewHolder.tvGoodsBarcode.setText(labelPrintInfoBean.getSv_p_artno());
        }
        // The image loader is chosen by the logged-in user's sv_uit_name. If it contains the
        // literal category text, setFZImg is used, and setRetailImg otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(labelPrintInfoBean.getSv_p_images(), viewHolder.civProductImg);
        } else {
            UIUtils.setRetailImg(labelPrintInfoBean.getSv_p_images(), viewHolder.civProductImg);
        }

        // A quantity of 0 hides the minus image, while 1 or more shows it. INVISIBLE keeps its
        // space so the number and plus image do not move.
        if (labelPrintInfoBean.getQuantity() > 0) {
            viewHolder.ivMin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivMin.setVisibility(View.INVISIBLE);
        }
        // The record, its list entry and the whole view all change together. notifyDataSetChanged
        // rebinds every row, which gives each row a fresh position2 and redoes the same-name
        // hiding against its new neighbour.
        viewHolder.tvDelete.setOnClickListener(view -> {
            labelPrintInfoBean.delete();
            mList.remove(position2);
            notifyDataSetChanged();
        });
        viewHolder.tvNumber.setText(String.valueOf(labelPrintInfoBean.getQuantity()));
        viewHolder.civProductImg.setOnClickListener(view -> {

        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(PrintingSpecClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only at the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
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
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkBox;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
