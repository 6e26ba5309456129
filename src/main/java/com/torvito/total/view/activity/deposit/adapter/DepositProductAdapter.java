/*
 * Lists products as checkable rows showing image, name, unit price, stock and a type badge, with
 * each row read from a GlobalProductBeanDB in the supplied list. A row tap flips the checkbox and
 * the bean's check flag together and then calls the OnItemClickListener with the position. The
 * beans therefore hold the selection, and each bind restores the checkbox from them. Stock above
 * zero shows the blue storage label; zero or less shows the green one.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * 存取服务
 */
public class DepositProductAdapter extends RecyclerView.Adapter<DepositProductAdapter.ViewHolder> {
    /**
     * The caller's list, whose beans record selection through setCheck.
     */
    private List<GlobalProductBeanDB> mList;
    /**
     * Called from each row tap; it is set through setOnItemClickListener.
     */
    private OnItemClickListener onItemClick;

    public DepositProductAdapter(List<GlobalProductBeanDB> list) {
        mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deposit_product_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The checkbox is set from isCheck on every bind, so a reused row never keeps another
        // product's selection.
        GlobalProductBeanDB bean = mList.get(position);
        if (bean.isCheck()) {
            //勾选
            holder.checkbox.setChecked(true);
        } else {
            //取消勾选
            holder.checkbox.setChecked(false);
        }
        // The price is passed through Global.getDoubleMoney and then rendered by PriceTextView
        // with the ￥ symbol.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(bean.getSv_p_name());
        // Exactly one of the two storage labels is visible. For example, a stock of 0 hides the
        // blue label and shows the green one.
        if (bean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(bean.getSv_p_storage())));
        // Image loading is handed to UIUtils.setFZImg with the bean's image field.
        UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);
        // Weighed items (method 1) show the weighing icon unless the type changes it: type 1 hides
        // the badge and type 2 shows the package icon. Non-weighed items hide the badge for types
        // 0 and 1 and show the package icon for type 2.
        if (bean.getSv_pricing_method() == 1) {
            //1 为称重
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                //2 为打包商品
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            //非称重商品
            if (bean.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                //2 为打包商品
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }

        }
        // The new state is taken from the checkbox view and copied to the bean before the listener
        // is called, so the listener sees the updated flag.
        holder.view.setOnClickListener(view1 -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                bean.setCheck(false);
            } else {
                holder.checkbox.setChecked(true);
                bean.setCheck(true);
            }
            onItemClick.onItemClick(view1, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.iv_function)
        ImageView ivFunction;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        /**
         * The row's root view, which receives the tap that toggles selection.
         */
        View view;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a separate view type, so a holder is only reused
        // for its own position.
        return position;
    }

}
