/*
 * Lists GlobalProductBeanDB products to choose for an exchange, and marks a row as chosen when
 * ExchangeDB already holds a positive quantity for its product. Each bind picks an image loader
 * from the signed-in user's company name, sets the price lines and stock colour, and queries
 * LitePal for the checkbox state. A row tap reads that checkbox: if checked it deletes the
 * product's ExchangeDB rows and reports -1 to the OnItemClickListener, otherwise it reports the
 * row position. The checkbox is not toggled here, so it reflects the change only when the row is
 * bound again.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.text.TextUtils;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class FZExchangeProductAdapter2 extends RecyclerView.Adapter<FZExchangeProductAdapter2.ViewHolder> {

    private List<GlobalProductBeanDB> mList;


    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public FZExchangeProductAdapter2(List<GlobalProductBeanDB> list) {
        mList = list;
    }

    @Override
    public FZExchangeProductAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充布局，获取实例
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exchange_product2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FZExchangeProductAdapter2.ViewHolder holder, final int position) {
        final GlobalProductBeanDB globalProductBeanDB = mList.get(position);
        // The user info is read from the Login singleton on every bind.
        String companyName = Login.getInstance().getUserInfo().getSv_uit_name();
        // Company names containing "美业" use the beauty image loader; all others, including an
        // empty name, use the FZ loader.
        if (!TextUtils.isEmpty(companyName) && companyName.contains("美业")) {
            UIUtils.setBeautyImg(globalProductBeanDB.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setFZImg(globalProductBeanDB.getSv_p_images(), holder.civProductImg);
        }
        // Pricing method 1 shows the weight icon; any other value hides it.
        if (globalProductBeanDB.getSv_pricing_method() == 1)
            holder.imgIconWeight.setVisibility(View.VISIBLE);
        else
            holder.imgIconWeight.setVisibility(View.GONE);
        holder.tvProductName.setText(globalProductBeanDB.getSv_p_name());
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice())).showSymbol("￥");

        // The member price shows only when above zero: 0 hides it, 12.5 shows it after "会员￥".
        if (globalProductBeanDB.getSv_p_memberprice() > 0.00) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(globalProductBeanDB.getSv_p_memberprice())).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }
        // Positive stock shows the blue label; zero or negative stock shows the green one.
        if (globalProductBeanDB.getSv_p_storage() > 0.00) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        // The stock number is shown whatever its sign.
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));

        // The checkbox is checked when at least one ExchangeDB row for this product has quantity
        // above 0; rows with quantity 0 do not count.
        List<ExchangeDB> exchangeDBLitePals = LitePal.where("product_id=? AND quantity>0", String.valueOf(globalProductBeanDB.getProduct_id())).find(ExchangeDB.class);
        if (exchangeDBLitePals.size() > 0) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        holder.View.setOnClickListener(v -> {
            // The decision uses the checkbox as last bound, not the database at tap time.
            if (holder.checkbox.isChecked()) {
                // All ExchangeDB rows for the product are deleted, whatever their quantity, before
                // the listener is told.
                LitePal.deleteAll(ExchangeDB.class, "product_id=?", String.valueOf(globalProductBeanDB.getProduct_id()));
                // -1 tells the listener the product was removed, not picked.
                mItemClickListener.onItemClick(holder.checkbox, -1);
            } else {
                // The position captured at bind time lets the listener look up the product to add.
                mItemClickListener.onItemClick(holder.checkbox, position);
            }
        });

    }

    private HashMap<Integer, Object> hashMap = new HashMap<Integer, Object>();

    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    // 以位置作为视图类型，各项不互相复用
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_product_img)
        NiceImageView civProductImg;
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
        @BindView(R.id.img_icon_weight)
        ImageView imgIconWeight;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        /**
         * Holds the row's root view so the whole row takes the tap.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
