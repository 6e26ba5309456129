/*
 * Shows goods already picked, held as NewFlowDB records in mList, as rows with price, stock, unit
 * and quantity, plus controls around the quantity. Each row is filled only from its record, with
 * no database lookup. Image, add, ivJian and quantity clicks go to the listener with the holder's
 * layout position read at click time. That listener must be set through setOnItemClickListener
 * before any click, because the handlers do not check it for null. setColor highlights one
 * position by rebinding all rows.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class GoodsNewSelectedProductAdapter extends RecyclerView.Adapter<GoodsNewSelectedProductAdapter.ViewHolder> {

    private FlowSelectedProductChangeListener onItemClickListener;
    private List<NewFlowDB> mList;
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private int mIndex = -1;

    public GoodsNewSelectedProductAdapter(List<NewFlowDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public GoodsNewSelectedProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_selected_goods_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        NewFlowDB flowDB = mList.get(position);
        /**
         * 是否有进货价查看权限
         */
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            holder.tvProductPrice.setText("￥" + Global.getDoubleMoney(flowDB.getSv_p_unitprice()));
        } else {
            holder.tvProductPrice.setText("****");
        }
        holder.tvProductName.setText(flowDB.getSv_p_name());
        holder.tvProductDescription.setText(flowDB.getSv_p_specs());
        // The barcode is always shown here, with no article-number fallback.
        holder.tvProductBarcode.setText(flowDB.getSv_p_barcode());

        // Stock is always taken from the storage value, whatever the pricing method.
        holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(flowDB.getSv_p_storage()));

        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(flowDB.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(flowDB.getSv_p_images(), holder.civProductImg);
        }
        holder.tvUnit.setText(flowDB.getSv_p_unit());
        holder.tvNum.setText(Global.getDoubleString(flowDB.getQuantity()));
        // ivJian appears only for a quantity above zero. For example, 0 hides it and 1 shows it.
        // INVISIBLE keeps the control's space, so the row layout does not shift when it toggles.
        if (flowDB.getQuantity() > 0) {
            holder.ivJian.setVisibility(View.VISIBLE);
        } else {
            holder.ivJian.setVisibility(View.INVISIBLE);
        }

        holder.civProductImg.setOnClickListener(v -> {
            // Reading the layout position at click time gives the row's current place in the list,
            // not the one it had when bound.
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v, position1);
        });
        holder.ivAdd.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onAdd(v, position1);
        });
        holder.ivJian.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onJian(v, position1);
        });
        holder.tvNum.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onNum(v, position1);
        });
        //判断选中项是否为当前项
        if (mIndex == position) {
            //选中
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            //未选中
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are reused only for the same
        // position.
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
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.iv_add)
        ImageView ivAdd;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * -1 or an out-of-range index clears the highlight; notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setColor(int index) {
        //传递过来的下表
        this.mIndex = index;
        //刷新适配器
        notifyDataSetChanged();
    }

}
