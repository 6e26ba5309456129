/*
 * Shows the products of an order delivery as checkable rows with image, name, barcode, spec, unit
 * and count. Rows already delivered appear checked and locked. For the other rows, the checkbox
 * writes its state back to the row's bean, so the caller reads the selection from the list it
 * passed in. Tapping the image opens the product pictures when the image field holds a JSON list.
 */
package com.torvito.total.view.activity.mobile_online;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ModifyDeliverGoodsAdapter extends RecyclerView.Adapter<ModifyDeliverGoodsAdapter.ViewHolder> {

    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists;
    private Activity activity;
    public OnClickListener onClickListener;

    public ModifyDeliverGoodsAdapter(List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists, Activity activity) {
        this.detailLists = detailLists;
        this.activity = activity;
    }

    /**
     * Replaces only the list reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setData(List<OrderDeliveryInfo.DataBean.PDetailListBean> detailListBean) {
        this.detailLists = detailListBean;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_fahuo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDeliveryInfo.DataBean.PDetailListBean deliveryBean = detailLists.get(position);
        // 设置图片和文本
        String imageUrl = deliveryBean.getSv_p_images();
        UIUtils.setRetailImg(imageUrl, holder.civProductImg);
        holder.tvProductName.setText(deliveryBean.getSv_p_name());
        holder.tvProductCode.setText(deliveryBean.getSv_p_barcode());
        String guigeStr = deliveryBean.getSv_p_specs();
        // A null or empty spec is shown as an empty string.
        String aa = TextUtils.isEmpty(guigeStr) ? "" : guigeStr;
        holder.tvProductSpec.setText(aa);
        holder.goodsUnit.setText(deliveryBean.getSv_p_unit());
        holder.tvProductCount.setText(String.valueOf(deliveryBean.getProduct_num()));
        holder.checkbox.setChecked(deliveryBean.isChecked());

        // Delivered rows, with sv_is_delever 1, are forced checked and disabled, so they cannot be
        // unselected.
        if (deliveryBean.getSv_is_delever() == 1) {
            holder.checkbox.setChecked(true);
            holder.checkbox.setEnabled(false);
        } else {
            // Rows are recycled and the listener is attached after this. A row with a disabled box
            // is enabled again here.
            holder.checkbox.setChecked(deliveryBean.isChecked());
            holder.checkbox.setEnabled(true);
        }
        // Each change is stored on the bean, so the selection survives scrolling and can be read
        // from the list.
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> deliveryBean.setChecked(isChecked));

        holder.civProductImg.setOnClickListener(v -> {
            String sv_p_images = deliveryBean.getSv_p_images();
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else if (sv_p_images.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> imagesBeans = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImagesDialog = new ShowImagesDialog(activity, imagesBeans);
                showImagesDialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return detailLists == null ? 0 : detailLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then reuses a
        // holder only for the same position and creates one per position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_spec)
        TextView tvProductSpec;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_product_unit)
        TextView goodsUnit;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;

        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onCheckClick(OrderDeliveryInfo.DataBean.PDetailListBean data);
    }
}
