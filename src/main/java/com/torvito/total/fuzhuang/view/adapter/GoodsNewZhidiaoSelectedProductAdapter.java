/*
 * Lists the products picked for a flow as NewFlowDB records, showing price, name, specs, art
 * number or barcode, stock, image, unit and quantity for each. Taps on the image, the plus and
 * minus buttons and the quantity are forwarded to a FlowSelectedProductChangeListener with the
 * row's current position. setColor marks one row with a highlight background. The price is masked
 * unless the user holds Direct_Price_Total. The listener must be set before rows can be tapped,
 * because the click handlers call it without a null check.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class GoodsNewZhidiaoSelectedProductAdapter extends RecyclerView.Adapter<GoodsNewZhidiaoSelectedProductAdapter.ViewHolder> {

    /**
     * The caller's own list object. It is read on each bind, so quantity edits appear after a
     * notify call.
     */
    private List<NewFlowDB> mList;
    private int mIndex = -1;

    /**
     * Must be set through setOnItemClickListener before any row is tapped. The click lambdas call
     * it without a null check.
     */
    private FlowSelectedProductChangeListener onItemClickListener;

    public GoodsNewZhidiaoSelectedProductAdapter(List<NewFlowDB> data) {
        this.mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_selected_goods_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {

        NewFlowDB newFlowDB = mList.get(i);

        // Without Direct_Price_Total the price reads ****, and with it the amount is shown after a
        // ￥ prefix.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            holder.tvProductPrice.setText("￥" + Global.getDoubleMoney(newFlowDB.getSv_p_unitprice()));
        } else {
            holder.tvProductPrice.setText("****");
        }
        holder.tvProductName.setText(newFlowDB.getSv_p_name());
        holder.tvProductDescription.setText(newFlowDB.getSv_p_specs());
        // An art number takes the place of the barcode when present; a null or empty one falls
        // back to the barcode.
        if (TextUtils.isEmpty(newFlowDB.getSv_p_artno())) {
            holder.tvProductBarcode.setText(newFlowDB.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(newFlowDB.getSv_p_artno());
        }
        holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(newFlowDB.getSv_p_storage()));
        // The logged-in user's industry name picks the image loader. A name containing 服装鞋帽 uses
        // setFZImg, and any other name uses setRetailImg. The call chain needs the user info and
        // its name to be non-null.
        if ((Login.getInstance().getUserInfo().getSv_uit_name()).contains("服装鞋帽")) {
            UIUtils.setFZImg(newFlowDB.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(newFlowDB.getSv_p_images(), holder.civProductImg);
        }
        holder.tvUnit.setText(newFlowDB.getSv_p_unit());

        holder.tvNum.setText(Global.getDoubleString(newFlowDB.getQuantity()));
        // The minus button is INVISIBLE rather than GONE so the row keeps its width. Quantity 0
        // hides it and 1 shows it.
        if (newFlowDB.getQuantity() > 0) {
            holder.ivJian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJian.setVisibility(View.INVISIBLE);
        }
        //设置监听接口
        holder.civProductImg.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v, position);
        });
        holder.ivAdd.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            onItemClickListener.onAdd(v, position);
        });
        holder.ivJian.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            onItemClickListener.onJian(v, position);
        });

        holder.tvNum.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            onItemClickListener.onNum(v, position);
        });
        //被选中的条目使用 blue3 背景色
        if (mIndex == i) {
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //设置监听接口
    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        // Replaces any earlier listener. Every row uses the one passed here.
        this.onItemClickListener = onItemClickListener;
    }

    //选中变色
    public void setColor(int position) {
        // -1, or any position outside the list, leaves no row highlighted. The full refresh
        // repaints both the old and the new selected rows.
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        TextView tvProductPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_jian)
        ImageView ivJian;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
