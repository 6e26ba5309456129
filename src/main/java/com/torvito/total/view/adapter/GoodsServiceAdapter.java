/*
 * Shows GlobalProductBeanDB products in a RecyclerView with image, name, price, storage count and
 * a checkbox. On each bind, the checkbox state comes from the local LitePal ServiceDB table rather
 * than from the product row. Taps on the checkbox go to the registered StockClickListener with the
 * row position and the new state. The list comes in through the constructor, and
 * setOnItemClickListener must be called before any checkbox is tapped.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.myinterface.StockClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class GoodsServiceAdapter extends RecyclerView.Adapter<GoodsServiceAdapter.ViewHolder> {
    private List<GlobalProductBeanDB> mList;
    /**
     * Receives checkbox taps; it stays null until setOnItemClickListener is called.
     */
    private StockClickListener mInventoryClickListener;

    public GoodsServiceAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;

    }

    @Override
    public GoodsServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stocks_goods_item, parent, false);
        return new GoodsServiceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsServiceAdapter.ViewHolder holder, int position) {


        GlobalProductBeanDB entity = mList.get(position);
        // Each bind runs two LitePal queries on ServiceDB by product id: one for rows with
        // quantity above zero and one for rows with present above zero.
        List<ServiceDB> serviceDBList = LitePal.where("product_id=? AND quantity>0", String.valueOf(entity.getProduct_id())).find(ServiceDB.class);
        List<ServiceDB> serviceDBPresentList = LitePal.where("product_id=? AND present>0", String.valueOf(entity.getProduct_id())).find(ServiceDB.class);
        //本地记录中该商品有数量或赠送数量时即为选中，否则不选中
        if (serviceDBList.size() > 0 || serviceDBPresentList.size() > 0) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        holder.tvProductPrice.setText(Global.getDoubleString(entity.getSv_p_unitprice()));
        holder.tvProductName.setText(entity.getSv_p_name());

        // Storage above zero shows the blue label and hides the green one; zero or negative
        // storage shows the green one instead, so exactly one of the two is visible.
        if (entity.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);

        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }

        // The storage figure is written for every row, whichever label is shown.
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(entity.getSv_p_storage())));
        // UIUtils.setImg takes the sv_p_images value and the image view to show it in.
        UIUtils.setImg(entity.getSv_p_images(), holder.civProductImg);

        // The click has already toggled the checkbox, so isChecked gives the new state, which is
        // passed on with the position captured at bind time. mInventoryClickListener must be
        // registered by then.
        holder.checkbox.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(true);
                mInventoryClickListener.onCheckBoxClick(view, position, true, holder.checkbox);

            } else {
                holder.checkbox.setChecked(false);
                mInventoryClickListener.onCheckBoxClick(view, position, false, holder.checkbox);
            }


        });


    }


    @Override
    public int getItemCount() {
        // Reports 0 when the constructor received null, so no row is bound in that case.
        return mList == null ? 0 : mList.size();
    }

    //    注册点击侦听器
    public void setOnItemClickListener(StockClickListener listener) {
        this.mInventoryClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the position it was
        // created for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, View);
        }
    }

}
