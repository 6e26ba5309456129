/*
 * Shows products as RecyclerView rows, each with its price, an optional member price, the stock
 * and the quantity already in the cart. On every bind it runs two LitePal queries on the cart
 * table for the row's product_id: the summed quantity, and the cart rows whose quantity is above
 * zero. These results decide which minus button the row shows. Clicks on the image, the minus
 * button, the row and the count go to the FzProductClickListener given to setOnItemClickListener.
 * The handlers call that listener without a null check, so it must be set before the user can
 * click.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FzProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

import org.litepal.LitePal;

public class BillProductAdapter extends RecyclerView.Adapter<BillProductAdapter.ViewHolder> {
    private List<GlobalProductBeanDB> mList;
    private FzProductClickListener mFzProductClickListener;

    public BillProductAdapter(List<GlobalProductBeanDB> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlobalProductBeanDB mBean = mList.get(position);
        // Sums quantity over every cart row of this product, whatever its quantity. The list below
        // holds only the rows with quantity above zero.
        int fuzhuangCount = LitePal.where("product_id= ?", String.valueOf(mBean.getProduct_id()))
                .sum(FzCartDB.class, "quantity", int.class);
        // 服装云 购物车集合
        List<FzCartDB> mFzCartDBList = LitePal.where("quantity>? AND product_id= ?", "0"
                , String.valueOf(mBean.getProduct_id())).find(FzCartDB.class);

        if (fuzhuangCount > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(fuzhuangCount));
            // Several positive cart rows mean the product is in the cart under more than one
            // entry. For example, rows holding 1 and 2 show a count of 3 and the ivMinNo button,
            // whose click only shows a toast.
            if (mFzCartDBList.size() > 1) {
                holder.ivMin.setVisibility(View.GONE);
                holder.ivMinNo.setVisibility(View.VISIBLE);
            } else {
                holder.ivMin.setVisibility(View.VISIBLE);
                holder.ivMinNo.setVisibility(View.GONE);
            }
        } else {
            // A sum of zero or less hides both minus buttons, and the count reads "0".
            holder.ivMin.setVisibility(View.GONE);
            holder.ivMinNo.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText("0");
        }
        String spUnitprice = Global.getDoubleMoney(mBean.getSv_p_unitprice());
        holder.tvProductPrice.parsePrice(spUnitprice).showSymbol("￥");

        // The member price is shown only when it is positive. Zero hides it.
        if (mBean.getSv_p_memberprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            String spMemberprice = Global.getDoubleMoney(mBean.getSv_p_memberprice());
            holder.tvVipPrice.parsePrice(spMemberprice).showSymbol("会员￥");
        } else
            holder.tvVipPrice.setVisibility(View.GONE);


        holder.tvProductName.setText(mBean.getSv_p_name());

        // Positive stock shows the blue label, otherwise the green one. The stock number itself is
        // always set.
        if (mBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(mBean.getSv_p_storage()));
        // 图片
        UIUtils.setFZImg(mBean.getSv_p_images(), holder.civProductImg);


        // 监听按钮的点击事件
        holder.civProductImg.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row is bound, so the
            // listener gets the row's current layout position.
            int pos = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(holder.view, pos);
        });
        holder.ivMin.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mFzProductClickListener.onLessSpecClick(holder.ivMin, pos);
        });
        holder.ivMinNo.setOnClickListener(v -> ToastUtils.show("多规格商品只能在购物车删除哦"));
        holder.view.setOnClickListener(v -> {
            // The stock check reads the item at the position captured at bind time. Spec choice
            // opens only when Constant.ISENABLEZERO is set or that stock is above zero. Otherwise
            // a toast reports that there is no stock.
            if (Constant.ISENABLEZERO || mList.get(position).getSv_p_storage() > 0) {
                int pos = holder.getLayoutPosition();
                mFzProductClickListener.onShowSpecClick(holder.ivMinNo, pos);
            } else {
                ToastUtils.show("没有库存了~");
            }
        });
        holder.tvNumber.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mFzProductClickListener.onMorePriceClick(holder.tvNumber, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    // 设置点击监听
    public void setOnItemClickListener(FzProductClickListener listener) {
        this.mFzProductClickListener = listener;
    }

    /**
     * Its fields are filled by ButterKnife in the constructor. view keeps the root item view for
     * the row click.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        View view;
        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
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
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns the position itself, so every position is its own view type and a recycled
        // holder is reused only at the same position.
        return position;
    }
}
