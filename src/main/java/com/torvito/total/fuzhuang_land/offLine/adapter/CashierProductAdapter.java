/*
 * Lists offline clothing products (OfflineFzProductDB) in a RecyclerView with name, specification,
 * price, member price and stock, and reports row and image taps by adapter position to a
 * FztableProductClickListener. A display mode, read once from shared preferences in the
 * constructor, picks the row layout in onCreateViewHolder and whether onBindViewHolder loads a
 * thumbnail, a large image or none. Row taps on items without stock are stopped with a toast
 * unless Constant.ISENABLEZERO is set. The listener must be set through setOnItemClickListener
 * before rows are tapped.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class CashierProductAdapter extends RecyclerView.Adapter<CashierProductAdapter.ViewHolder> {

    private List<OfflineFzProductDB> mList;
    private FztableProductClickListener mFzProductClickListener;

    private int productModel = 0;//显示样式，0，有图    1，无图     2：大图

    public CashierProductAdapter(List<OfflineFzProductDB> list) {
        this.mList = list;
        // The mode is read only here, so a changed preference applies only to adapters created
        // afterwards.
        productModel = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any mode other than 0 or 1 gets the large-image layout; e.g. a stored 2 or 5 both
        // inflate adapter_cashier_product_datu.
        if (productModel == 0) {
            //有图
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cashier_product_item, parent, false);
        } else if (productModel == 1) {
            //无图模式
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cashier_product_wutu, parent, false);
        } else {
            //大图模式
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cashier_product_datu, parent, false);
        }
        final ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OfflineFzProductDB sProduct = mList.get(position);
        holder.tvProductName.setText(sProduct.getSv_p_name());
        holder.tvProductDescription.setText(sProduct.getSv_p_specs());
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(sProduct.getSv_p_unitprice())).showSymbol("￥");

        // The member price is shown only when positive; zero or negative hides it.
        if ((sProduct.getSv_p_member_unitprice() > 0)) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(sProduct.getSv_p_member_unitprice()))
                    .showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        // Exactly one of the two stock badges is visible: the blue one for stock above 0, the
        // green one for 0 or below.
        if (sProduct.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(sProduct.getSv_p_storage())));
        // Mode 1 loads no image, though its layout still has to contain civ_product_img because
        // the binding requires it.
        if (productModel == 0) {
            UIUtils.setFZImg(sProduct.getSv_p_images(), holder.civProductImg);
        } else if (productModel == 2) {
            UIUtils.setBigFZImg(sProduct.getSv_p_images(), holder.civProductImg);
        } else {
            Log.i("TAG", "onBindViewHolder: 我是无图模式");
        }

        holder.View.setOnClickListener(v -> {

            // If selling at zero stock is turned off, out-of-stock items are blocked with a toast
            // before the listener is called.
            //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
            int pos = holder.getLayoutPosition();
            // The flag is read at tap time, so a change to Constant.ISENABLEZERO affects rows
            // already on screen. E.g. with it off, a product with stock 0 gets the toast, while
            // one with stock 3 reaches the listener.
            if (!Constant.ISENABLEZERO) {
                // This check uses the layout position, the same one passed to the listener below.
                if (!(mList.get(pos).getSv_p_storage() > 0)) {
                    ToastUtils.show("没有库存了。");
                    return;
                }
            }

            mFzProductClickListener.onProductClick(v, pos);
        });

        // Image taps, unlike row taps, pass through the double-click filter before reaching
        // onImgClick.
        holder.civProductImg.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //通过ViewHolder获取que当前位置,防止添加、删除数据时位置不准确
                int pos = holder.getLayoutPosition();
                mFzProductClickListener.onImgClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FztableProductClickListener clickListener) {
        this.mFzProductClickListener = clickListener;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for. onCreateViewHolder ignores the type and always
     * uses productModel.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one product row's views; the root is kept in View for the row click listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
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
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
