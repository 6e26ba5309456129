/*
 * RecyclerView adapter that shows one row per GlobalProductBeanDB record, with image, name, specs,
 * prices, stock and the quantity of that product already in the retail cart. On every bind,
 * onBindViewHolder queries the LitePal RetailCartDB table and sums quantity for the row's product
 * id, so the count shown reflects the database at bind time. Taps are forwarded to a
 * RetailProductClickListener supplied through setOnItemClickListener. The position passed to the
 * listener is read with getLayoutPosition at tap time, not captured at bind time.
 */
package com.torvito.total.retail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.RetailProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

import org.litepal.LitePal;

/**
 * 商品列表
 */
public class BillProductAdapter extends RecyclerView.Adapter<BillProductAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; changes to the caller's list show up after a notify call. A
     * null list is treated as empty.
     */
    private List<GlobalProductBeanDB> mList;  //商品记录
    private RetailProductClickListener mRetailClickListener;


    public BillProductAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the same
        // position. The viewType argument is otherwise unused in onCreateViewHolder.
        return position;
    }

    @Override
    public BillProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_shouji_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BillProductAdapter.ViewHolder holder, int position) {
        // The list is assumed non-null here, because getItemCount returns 0 when it is null.
        final GlobalProductBeanDB product = mList.get(position);

        //购物车中该商品的数量
        double num = LitePal.where("product_id= ?", String.valueOf(product.getProduct_id())).sum(RetailCartDB.class,
                "quantity", double.class);
        // num is the total over all cart rows for this product; for example, rows with quantities
        // 1.5 and 2 give 3.5, which takes this branch.
        if (num > 0) {
            holder.tvNumber.setText(Global.getDoubleString(num));
            holder.tvNumber.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // Pricing method 1 hides the minus button even when the cart holds the item; ivMinNo
            // is left as it was in this branch.
            if (product.getSv_pricing_method() == 1) {
                //称重商品，不显示减号
                holder.ivMin.setVisibility(View.GONE);
            } else {
                //显示减号
                holder.ivMin.setVisibility(View.VISIBLE);
            }
        } else {
            // With nothing in the cart, both minus buttons are hidden and the count reads 0 in
            // gray.
            holder.ivMin.setVisibility(View.GONE);
            holder.ivMinNo.setVisibility(View.GONE);
            holder.tvNumber.setText("0");
            holder.tvNumber.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }


        String doubleMoney = Global.getDoubleMoney(product.getSv_p_unitprice());
        holder.tvProductPrice.parsePrice(doubleMoney)
                .showSymbol("￥");

        // A member price of zero or less hides the member price view, so only positive member
        // prices are displayed.
        if (product.getSv_p_memberprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);

            doubleMoney = Global.getDoubleMoney(product.getSv_p_memberprice());
            holder.tvVipPrice.parsePrice(doubleMoney)
                    .showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        holder.tvProductName.setText(product.getSv_p_name());
        holder.tvProductSpecs.setText(product.getSv_p_specs());
        // Exactly one of the two stock labels is visible: the blue one when stock is above zero,
        // the green one otherwise.
        if (product.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        // Multi-unit products show their stock in blue followed by the unit text; other products
        // show the bare number.
        if (product.isSv_is_multiunit()) {
            holder.tvSvPStorage.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.blue));
            holder.tvSvPStorage.setText(Global.getDoubleString(product.getSv_p_storage()) + product.getSv_p_unit());
        } else {
            holder.tvSvPStorage.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvSvPStorage.setText(Global.getDoubleString(product.getSv_p_storage()));
        }

        UIUtils.setRetailImg(product.getSv_p_images(), holder.civProductImg);


        // The listeners are replaced on every bind. Reading getLayoutPosition inside each handler
        // keeps the reported position correct after items move.
        holder.civProductImg.setOnClickListener(v -> {
            final int position1 = holder.getLayoutPosition();
            mRetailClickListener.onImageClick(holder.view, position1);
        });

        holder.ivMin.setOnClickListener(v -> {
            final int position12 = holder.getLayoutPosition();
            mRetailClickListener.onProductLessClick(holder.ivMin, position12);
        });

        // This button never reaches the listener; it only shows a toast.
        holder.ivMinNo.setOnClickListener(v -> {
            ToastUtils.show("多规格商品只能在购物车删除哦");
        });

        holder.view.setOnClickListener(v -> {
            final int position13 = holder.getLayoutPosition();
            // The row tap passes ivMinNo, not the row view, as the view argument.
            mRetailClickListener.onProductItemClick(holder.ivMinNo, position13);

        });

        holder.tvNumber.setOnClickListener(v -> {
            final int position14 = holder.getLayoutPosition();
            mRetailClickListener.onMoreClick(holder.tvNumber, position14);
        });

        // For pricing method 1, type 1 hides the icon, type 2 shows the set icon and any other
        // type shows the weighing icon. Otherwise type 0 and type 1 end hidden and type 2 shows
        // the set icon. For example, pricing 0 with type 2 ends visible with the set icon.
        if (product.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (product.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 2) {
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }

        } else {
            if (product.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
            } else if (product.getSv_product_type() == 2) {
                //套装
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Must be called before any tap, because every click handler except the toast calls
     * mRetailClickListener without a null check.
     */
    public void setOnItemClickListener(RetailProductClickListener itemClickListener) {
        this.mRetailClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, used for the whole-row tap and handed to onImageClick.
         */
        View view;
        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_specs)
        TextView tvProductSpecs;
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
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_min_no)
        ImageView ivMinNo;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the @BindView fields by looking up each id in the inflated row; any missing id
            // throws here.
            ButterKnife.bind(this, view);
        }
    }

}
