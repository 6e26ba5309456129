/*
 * Shows RetailSpecDB records as rows for choosing labels to print, each with a print checkbox, a
 * quantity stepper and a delete action. onCreateViewHolder inflates the row, and ViewHolder binds
 * its views through ButterKnife; onBindViewHolder then fills them from mList and wires the clicks.
 * Checkbox, minus, plus and number taps are forwarded with the row position to the
 * PrintingSpecClickListener, which must be set before any tap. Delete is handled here: it removes
 * the record from the database and from mList, then redraws all rows. mList is the caller's own
 * list object, so its changes appear after a notify call.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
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
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * description：零售打印标签适配器
 */
public class NewRetailTableLabelPrintAdapter extends RecyclerView.Adapter<NewRetailTableLabelPrintAdapter.ViewHolder> {
    /**
     * Receives checkbox, minus, plus and number taps; the click lambdas call it without a null
     * check.
     */
    private PrintingSpecClickListener onItemClickListener;


    /**
     * Same list object the caller passed in; delete removes entries from it in place.
     */
    private List<RetailSpecDB> mList;

    public NewRetailTableLabelPrintAdapter(List<RetailSpecDB> list) {
        mList = list;

    }


    @Override
    public NewRetailTableLabelPrintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_new_table_label_print, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final NewRetailTableLabelPrintAdapter.ViewHolder holder, final int position) {
        //在这里进行获取数据，填充布局，设置监听等操作
        RetailSpecDB goodsInfoDB = mList.get(position);
        holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(goodsInfoDB.getProduct_price()));
        holder.tvGoodsName.setText(goodsInfoDB.getSv_p_name());
        //与上一项同名时隐藏名称和图片
        holder.tvGoodsName.setVisibility(View.VISIBLE);
        holder.civProductImg.setVisibility(View.VISIBLE);
        if (position != 0) {
            // Compares with the previous row's name so repeated specs of one product show the name
            // and image only once; getSv_p_name must not be null here, and the visibility is
            // reset to VISIBLE above.
            if (mList.get(position).getSv_p_name().equals(mList.get(position - 1).getSv_p_name())) {
                holder.tvGoodsName.setVisibility(View.INVISIBLE);
                holder.civProductImg.setVisibility(View.INVISIBLE);
            }
        }
        holder.tvGoodsUnit.setText(goodsInfoDB.getSv_p_unit());
        holder.tvGoodsSpec.setText(goodsInfoDB.getSv_p_specs());
        // Set from isPrint on every bind, so a row always shows its own record's print flag.
        holder.checkBox.setChecked(goodsInfoDB.isPrint());
        //checkBox的点击
        holder.checkBox.setOnClickListener(v -> {
            onItemClickListener.onCheckBoxClick(v, position);
        });
        //减少数量点击
        holder.ivMin.setOnClickListener(v -> {
            onItemClickListener.onLessClick(v, position);
        });
        //增加数量点击
        holder.ivPlus.setOnClickListener(v -> {
            onItemClickListener.onAddClick(v, position);
        });
        //弹出键盘输入数量框
        holder.tvNumber.setOnClickListener(v -> {
            onItemClickListener.onNumberCheck(v, position);
        });
        //商品货号或条码
        if (TextUtils.isEmpty(goodsInfoDB.getSv_p_artno())) {
            //货号为空
            holder.tvGoodsBarcode.setText(goodsInfoDB.getSv_p_barcode());
        } else {
            holder.tvGoodsBarcode.setText(goodsInfoDB.getSv_p_artno());
        }
        // The image loader depends on the logged-in user's getSv_uit_name: if it contains the
        // fixed category text, setFZImg is used, otherwise setRetailImg. getUserInfo and that name
        // must not be null.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(goodsInfoDB.getSv_p_images(), holder.civProductImg);
        } else
            UIUtils.setRetailImg(goodsInfoDB.getSv_p_images(), holder.civProductImg);
        // The minus button is hidden at a quantity of zero or below but keeps its space. For
        // example, quantity 0 hides it and quantity 1 shows it.
        if (goodsInfoDB.getQuantity() > 0) {
            holder.ivMin.setVisibility(View.VISIBLE);
        } else {
            holder.ivMin.setVisibility(View.INVISIBLE);
        }
        holder.tvNumber.setText(String.valueOf(goodsInfoDB.getQuantity()));
        //商品图片点击
        holder.civProductImg.setOnClickListener(v -> {


        });
        //删除该商品
        holder.tvDelete.setOnClickListener(v -> {
            goodsInfoDB.delete();
            mList.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * set方法直接传入对象
     */
    public void setOnItemClickListener(PrintingSpecClickListener listener) {
        // Must be called before the first tap on a checkbox, minus, plus or number view.
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView reuses
        // a holder only for the same position.
        return position;
    }


    /**
     * 内部类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, exactly as passed to the constructor.
         */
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
            View = view;
            // Fills every @BindView field, and throws if the inflated layout lacks any of those
            // ids.
            ButterKnife.bind(this, view);

        }
    }
}
