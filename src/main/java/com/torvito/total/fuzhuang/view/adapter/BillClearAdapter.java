/*
 * Shows the cart lines of a bill, one row per FzCartDB entry. A row has the product image, name,
 * article number or barcode, size and colour, quantity with unit, unit and line prices, the
 * saving, the member total and the stock figure. Prices are worked out at bind time from the
 * entry's sell, unit and member prices using CalculateUtil. Row taps and delete-icon taps go to
 * the ClearOrderClickListener when one is set and otherwise to the OnSetterItemClickListener,
 * while image taps go only to the latter. setItemColor picks one row to draw with the selected
 * background.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.myinterface.ClearOrderClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

public class BillClearAdapter extends RecyclerView.Adapter<BillClearAdapter.ViewHolder> {

    private List<FzCartDB> mList;
    private OnSetterItemClickListener mOnItemClickListener;
    /**
     * Both setters are named setOnItemClickListener; the type of the argument decides which of
     * these two fields is set.
     */
    private ClearOrderClickListener mClearOrderClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setItemColor is called.
     */
    private int index = -1;

    public BillClearAdapter(List<FzCartDB> list) {
        this.mList = list;
    }

    @Override
    public BillClearAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_clear_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillClearAdapter.ViewHolder holder, int position) {
        FzCartDB db = mList.get(position);
        // setItemColor only stores the index, so the new background appears once rows are rebound.
        if (index == position) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.select_pay_bg));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }

        UIUtils.setFZImg(db.getSv_p_images(), holder.imgGood);

        holder.tvName.setText(db.getSv_p_name());
        // The article number is preferred, and an empty or null one falls back to the barcode.
        String artNo = "";
        if (!TextUtils.isEmpty(db.getSv_p_artno())) {
            artNo = db.getSv_p_artno();
        } else {
            artNo = db.getSv_p_barcode();
        }
        holder.tvArtnoBarcode.setText(artNo);
        StringBuilder stringBuilder = new StringBuilder();
        // Blank when neither size nor colour is set; otherwise size and then colour, joined by a
        // comma, as in "L,Red".
        if (TextUtils.isEmpty(db.getSv_p_specs_size()) && TextUtils.isEmpty(db.getSv_p_specs_color())) {
            stringBuilder.append("");
        } else {
            stringBuilder.append(db.getSv_p_specs_size());
            stringBuilder.append(",");
            stringBuilder.append(db.getSv_p_specs_color());
        }
        holder.tvLike.setText(stringBuilder); //规格
        StringBuilder skuBuilder = new StringBuilder();
        // Builds an x, then the quantity as Global.getDoubleString formats it, then the unit if
        // there is one.
        skuBuilder.append("x");
        skuBuilder.append(Global.getDoubleString(db.getQuantity()));
        if (!TextUtils.isEmpty(db.getSv_p_unit())) {
            skuBuilder.append(db.getSv_p_unit());
        } else {
            skuBuilder.append("");
        }

        holder.tvNumber.setText(skuBuilder);

        // A sell price of 0 or more is used, and a negative one falls back to the unit price. For
        // example, sell 40 with unit 50 shows 40, and sell -1 shows 50.
        double product_price = db.getSv_p_sellprice() >= 0 ? db.getSv_p_sellprice() : db.getSv_p_unitprice();
        holder.tvProductPrice.parsePrice(product_price).showSymbol("￥");

        // Uses the same choice of price, times quantity: quantity 2 gives 80 at a sell price of
        // 40, or 100 at a unit price of 50 when the sell price is negative.
        double product_total_price = db.getSv_p_sellprice() >= 0 ?
                CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()) : CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
        holder.tvMoney.parsePrice(product_total_price).showSymbol("￥");
        // The saving is (unit - sell) * quantity, e.g. (50-40)*2 = 20. It shows only when
        // positive; a missing sell price (-1) gives no saving.
        double discountPrice = db.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(db.getSv_p_unitprice(), db.getSv_p_sellprice()), db.getQuantity()) : 0;
        if (discountPrice > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.parsePrice(discountPrice).showSymbol("优惠￥");
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }

        // The member figure is the member unit price times quantity, for example 2 × 30 = 60, and
        // it is hidden when the member price is 0 or less.
        if (db.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            double dd = db.getSv_p_member_unitprice();
            String vip_product_price = Global.getDoubleMoney(CalculateUtil.multiply(db.getQuantity(), dd));
            holder.tvVipPrice.parsePrice(vip_product_price).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            // A ClearOrderClickListener that has been set takes precedence, and the return skips
            // the other listener.
            if (mClearOrderClickListener != null) { mClearOrderClickListener.onItemClick(v, pos); return; }
            mOnItemClickListener.onItemClick(v, pos);
        });

        holder.imgDelete.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            // The quantity listener has no delete; the icon takes one unit off the line.
            if (mClearOrderClickListener != null) { mClearOrderClickListener.onLessClick(v, pos); return; }
            mOnItemClickListener.onDeleteClick(v, pos);
        });

        holder.imgGood.setOnClickListener(v -> {
            // Unlike the other taps, this one passes the position captured at bind time and does
            // nothing when no OnSetterItemClickListener is set.
            if (mOnItemClickListener != null) mOnItemClickListener.onImageClick(v, position);
        });

        // The stock figure is read from the cart entry itself and formatted the same way as the
        // quantity.
        holder.tvSvPStorage.setText(Global.getDoubleString(db.getSv_p_storage()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.img_good)
        NiceImageView imgGood;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_artno_barcode)
        TextView tvArtnoBarcode;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_discount)
        PriceTextView tvDiscount;
        @BindView(R.id.tvMoney)
        PriceTextView tvMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnSetterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemClickListener(ClearOrderClickListener listener) {
        this.mClearOrderClickListener = listener;
    }

    /**
     * Stores the row to highlight without notifying the adapter; the caller has to refresh the
     * list to show it.
     */
    public void setItemColor(int index) {
        this.index = index;
    }

}
