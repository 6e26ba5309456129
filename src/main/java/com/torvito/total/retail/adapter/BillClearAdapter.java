/*
 * Binds each RetailCartDB cart line into a settle-screen row and derives the line's price, total,
 * discount and member total from its stored prices and quantity. Taps are routed to two optional
 * listeners, an OnSetterItemClickListener and a ClearOrderClickListener, which can both be set at
 * once and each get the row position at click time. The highlighted row is kept in index and
 * changed through setItemColor. The constructor stores the given list reference without copying
 * it, so changes to that list show up on the next bind.
 */
package com.torvito.total.retail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.ClearOrderClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.NiceImageView;

import java.util.List;

/**
 * Retail cart rows (RetailCartDB) on the settle screens: image, art number or barcode, spec,
 * quantity, prices and stock, with row, delete and image callbacks.
 */
public class BillClearAdapter extends RecyclerView.Adapter<BillClearAdapter.ViewHolder> {

    private List<RetailCartDB> mList;
    private OnSetterItemClickListener mOnItemClickListener;
    private ClearOrderClickListener mClearOrderClickListener;
    /**
     * Position drawn with the select_pay_bg background; -1 matches no position, so no row is
     * highlighted until setItemColor is called.
     */
    private int index = -1;

    public BillClearAdapter(List<RetailCartDB> list) {
        this.mList = list;
    }

    @Override
    public BillClearAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_clear_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillClearAdapter.ViewHolder holder, int position) {
        RetailCartDB db = mList.get(position);
        if (index == position) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.select_pay_bg));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }

        UIUtils.setRetailImg(db.getSv_p_images(), holder.imgGood);
        holder.tvName.setText(db.getSv_p_name());
        // Shows the art number when it is non-empty, otherwise the barcode.
        holder.tvArtnoBarcode.setText(!TextUtils.isEmpty(db.getArtNo()) ? db.getArtNo() : Global.getNoNullString(db.getSv_p_barcode()));
        holder.tvLike.setText(Global.getNoNullString(db.getSv_p_specs())); //规格
        holder.tvNumber.setText("x" + Global.getDoubleString(db.getQuantity()) + Global.getNoNullString(db.getSv_p_unit()));

        // A negative sell price means none was set, so the unit price is used.
        double product_price = db.getSv_p_sellprice() >= 0 ? db.getSv_p_sellprice() : db.getSv_p_unitprice();
        holder.tvProductPrice.parsePrice(product_price).showSymbol("￥");
        // Line total is quantity times the chosen price, e.g. 3 units at 8 give 24.
        holder.tvMoney.parsePrice(CalculateUtil.multiply(db.getQuantity(), product_price)).showSymbol("￥");
        // Discount is (unit price − chosen price) × quantity: unit 10, sell 8, quantity 3 gives 6;
        // with no sell price set, the chosen price equals the unit price, so the discount is 0.
        double discountPrice = CalculateUtil.multiply(CalculateUtil.sub(db.getSv_p_unitprice(), product_price), db.getQuantity());
        // Zero or negative values, such as when the sell price is above the unit price, hide the
        // discount.
        if (discountPrice > 0) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.parsePrice(discountPrice).showSymbol("优惠￥");
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }
        // The member total appears only when a positive member price is stored, and is quantity
        // times that price.
        if (db.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(CalculateUtil.multiply(db.getQuantity(), db.getSv_p_member_unitprice()))).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(db.getSv_p_storage()));

        // Both listeners may be set, and both receive the tap with the position read at click
        // time.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, pos);
            if (mClearOrderClickListener != null) mClearOrderClickListener.onItemClick(v, pos);
        });
        holder.imgDelete.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (mOnItemClickListener != null) mOnItemClickListener.onDeleteClick(v, pos);
            // The quantity listener has no delete; the icon takes one unit off the line.
            if (mClearOrderClickListener != null) mClearOrderClickListener.onLessClick(v, pos);
        });
        holder.imgGood.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onImageClick(v, holder.getLayoutPosition());
        });
        // A tap on the quantity goes to the clear-order listener when one is set, and only
        // otherwise to the row listener as an item click.
        holder.tvNumber.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (mClearOrderClickListener != null) mClearOrderClickListener.onNumberCheck(v, pos);
            else if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        NiceImageView imgGood;
        TextView tvName;
        TextView tvArtnoBarcode;
        TextView tvNumber;
        PriceTextView tvProductPrice;
        PriceTextView tvVipPrice;
        TextView tvLike;
        PriceTextView tvDiscount;
        PriceTextView tvMoney;
        ImageView imgDelete;
        LinearLayout llyItem;
        TextView tvSvPStorage;

        ViewHolder(View v) {
            super(v);
            imgGood = v.findViewById(R.id.img_good);
            tvName = v.findViewById(R.id.tvName);
            tvArtnoBarcode = v.findViewById(R.id.tv_artno_barcode);
            tvNumber = v.findViewById(R.id.tvNumber);
            tvProductPrice = v.findViewById(R.id.tv_product_price);
            tvVipPrice = v.findViewById(R.id.tv_vip_price);
            tvLike = v.findViewById(R.id.tv_like);
            tvDiscount = v.findViewById(R.id.tv_discount);
            tvMoney = v.findViewById(R.id.tvMoney);
            imgDelete = v.findViewById(R.id.img_delete);
            llyItem = v.findViewById(R.id.lly_item);
            tvSvPStorage = v.findViewById(R.id.tv_sv_p_storage);
        }
    }

    public void setOnItemClickListener(OnSetterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * This overload is chosen by the listener type and sets its own field, so setting one listener
     * does not clear the other.
     */
    public void setOnItemClickListener(ClearOrderClickListener listener) {
        this.mClearOrderClickListener = listener;
    }

    /**
     * Only records the highlighted position; the rows must be bound again for the background to
     * change.
     */
    public void setItemColor(int index) {
        this.index = index;
    }
}
