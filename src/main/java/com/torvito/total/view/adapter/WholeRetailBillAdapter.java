/*
 * Lists products for a wholesale bill, showing each one's price, stock, an optional type icon and
 * how much of it is already in the wholesale cart held in the LitePal FzWholesaleDB table. Every
 * bind queries that table for the product, sets the row text, and reinstalls click handlers that
 * report the holder's current layout position to a ProductClickListener. The listener is called
 * without a null check, so setOnItemClickListener has to run before any row can be tapped.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

import org.litepal.LitePal;

public class WholeRetailBillAdapter extends RecyclerView.Adapter<WholeRetailBillAdapter.ViewHolder> {

    /**
     * May be null, in which case no rows are shown.
     */
    private List<GlobalProductBeanDB> mList;
    private ProductClickListener mFzProductClickListener;

    public WholeRetailBillAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }

    public interface ProductClickListener {
        void onProductClick(View view, int position);

        void onMorePriceClick(View view, int position);

        void onLessSpecClick(View view, int position);

        void onProductItemClick(View view, int position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shop_center_item, parent,
                false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GlobalProductBeanDB bean = mList.get(position);

        // Sums quantity over every cart row with this product id; e.g. two rows of 2 and 1.5 give
        // 3.5, which sets the count text.
        double productinspurchasecart = LitePal.where("product_id= ?", String.valueOf(bean.getProduct_id()))
                .sum(FzWholesaleDB.class, "quantity", double.class);

        List<FzWholesaleDB> fzPurchaseDBS = LitePal.where("quantity>? AND product_id= ?", "0", String.valueOf(bean.getProduct_id())).find(FzWholesaleDB.class);
        // With nothing in the cart, the count reads 0 and both minus icons are hidden.
        if (productinspurchasecart > 0) {
            holder.tvNumber.setText(Global.getDoubleString(productinspurchasecart));
            holder.tvNumber.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // Pricing method 1 never shows the minus icon, even with a cart quantity.
            if (bean.getSv_pricing_method() == 1) {
                holder.ivMin.setVisibility(View.GONE);
            } else {
                holder.ivMin.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivMin.setVisibility(View.GONE);
            holder.ivMinNo.setVisibility(View.GONE);
            holder.tvNumber.setText(String.valueOf(0));
        }

        String tradeprice = Global.getDoubleMoney(bean.getSv_p_tradeprice1());
        String unitprice = Global.getDoubleMoney(bean.getSv_p_unitprice());
        // A positive first trade price wins; with a trade price of 0 and a unit price of 12.5, the
        // unit price is shown under the retail label.
        if (bean.getSv_p_tradeprice1() > 0) {
            holder.tvProductPrice.parsePrice(tradeprice).showSymbol("￥");
            holder.tvPriceType.setText("批发价");
        } else {
            holder.tvProductPrice.parsePrice(unitprice).showSymbol("￥");
            holder.tvPriceType.setText("零售价");
        }

        holder.tvProductName.setText(bean.getSv_p_name());
        holder.tvNowStorage.setText("现有: " + Global.getDoubleString(bean.getSv_p_storage()));

        UIUtils.setFZImg(bean.getSv_p_images(), holder.civProductImg);

        // Handlers are set again on every bind, replacing the previous ones, and they read
        // getLayoutPosition when tapped rather than the bound position.
        holder.civProductImg.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mFzProductClickListener.onProductClick(holder.view, position1);
        });

        holder.ivMin.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mFzProductClickListener.onLessSpecClick(holder.ivMin, position1);
        });
        holder.ivMinNo.setOnClickListener(v -> {
            ToastUtils.show("多规格商品只能在购物车删除哦");
        });

        // When Constant.ISENABLEZERO is false, a tap is forwarded only if stock is above zero or
        // the product type or producttype_id is 1; otherwise a toast is shown.
        holder.view.setOnClickListener(v -> {
            if (Constant.ISENABLEZERO) {//允许零库存
                int position1 = holder.getLayoutPosition();
                mFzProductClickListener.onProductItemClick(holder.ivMinNo, position1);
            } else {    //禁止零库存
                if (mList.get(position).getSv_p_storage() > 0) {
                    int position1 = holder.getLayoutPosition();
                    mFzProductClickListener.onProductItemClick(holder.ivMinNo, position1);
                } else if (mList.get(position).getSv_product_type() == 1 || mList.get(position).getProducttype_id() == 1) {
                    int position1 = holder.getLayoutPosition();
                    mFzProductClickListener.onProductItemClick(holder.ivMinNo, position1);
                } else {
                    ToastUtils.show("没有库存了~");
                }
            }


        });

        // Tapping the count is reported as onMorePriceClick, passing the count view.
        holder.tvNumber.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mFzProductClickListener.onMorePriceClick(holder.tvNumber, position1);
        });

        // Pricing method 1 shows the chengzhong image, replaced by taozhuang for product type 2
        // and hidden for type 1; otherwise type 2 shows taozhuang and types 0 and 1 hide the icon.
        if (bean.getSv_pricing_method() == 1) {
            holder.ivFunction.setVisibility(View.VISIBLE);
            holder.ivFunction.setImageResource(R.mipmap.chengzhong);
            if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        } else {
            if (bean.getSv_product_type() == 0) {
                holder.ivFunction.setVisibility(View.GONE);

            } else if (bean.getSv_product_type() == 1) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setVisibility(View.GONE);
            } else if (bean.getSv_product_type() == 2) {
                holder.ivFunction.setVisibility(View.VISIBLE);
                holder.ivFunction.setImageResource(R.mipmap.taozhuang);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_price_type)
        TextView tvPriceType;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_now_storage)
        TextView tvNowStorage;
        @BindView(R.id.tv_left_storage)
        TextView tvLeftStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        /**
         * Not annotated: the constructor sets it to the item root, which the item click and image
         * click handlers use.
         */
        View view;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_min_no)
        ImageView ivMinNo;
        @BindView(R.id.iv_function)
        ImageView ivFunction;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ProductClickListener listener) {
        this.mFzProductClickListener = listener;
    }

    //每个位置使用单独的视图类型
    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses holders only within one view type, so a holder is never rebound to a
        // different position and onCreateViewHolder runs once per position.
        return position;
    }
}
