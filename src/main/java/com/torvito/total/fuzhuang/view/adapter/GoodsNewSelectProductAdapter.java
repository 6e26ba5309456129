/*
 * Shows product records as checkable rows for picking goods. A row is checked when the local
 * database holds a NewFlowDB record with its product id and the adapter's type. Checkbox and image
 * clicks go to the listener given through setOnItemClickListener. That listener must be set before
 * any click, because the handlers call it without a null check. setColor stores one highlighted
 * position and rebinds every row. onBindViewHolder then paints that row with a solid color and
 * gives the others the default item background.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.myinterface.FlowSelectProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

import org.litepal.LitePal;

public class GoodsNewSelectProductAdapter extends RecyclerView.Adapter<GoodsNewSelectProductAdapter.ViewHolder> {

    private FlowSelectProductClickListener onItemClickListener;
    private List<ProductNewBean.DataBean.ListBean> mList;
    /**
     * type is part of the database lookup key along with the product id, so a product picked under
     * one type does not show as checked under another.
     */
    private int type = 1;
    /**
     * -1 matches no adapter position, so no row is highlighted until setColor is called.
     */
    private int mIndex = -1;

    public GoodsNewSelectProductAdapter(List<ProductNewBean.DataBean.ListBean> list, int type) {
        this.mList = list;
        this.type = type;
    }

    @NonNull
    @Override
    public GoodsNewSelectProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_select_goods_item, parent,
                false);
        return new GoodsNewSelectProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsNewSelectProductAdapter.ViewHolder holder, final int position) {
        ProductNewBean.DataBean.ListBean licenseManagerBean = mList.get(position);
        NewFlowDB unionBean;
        // Runs one database query per bind, on the thread that binds rows. Only whether a first
        // match exists matters here, and that alone sets the checkbox.
        unionBean = LitePal.where("product_id=? and type = ?", String.valueOf(licenseManagerBean.getId()),
                String.valueOf(type)).findFirst(NewFlowDB.class);

        if (unionBean != null) { //该商品已经在购物车选择
            holder.cbSelect.setChecked(true);
        } else { //没有在购物车
            holder.cbSelect.setChecked(false);
        }
        // The unit price is formatted through Global.getDoubleMoney, handed to the price view, and
        // shown with a currency symbol in front.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(licenseManagerBean.getSv_p_unitprice())).showSymbol("￥");

        holder.tvProductName.setText(licenseManagerBean.getSv_p_name());
        holder.tvProductDescription.setText(licenseManagerBean.getSv_p_specs());
        // The article number is preferred; the barcode is shown only when the article number is
        // null or empty, since TextUtils.isEmpty is true for both.
        if (TextUtils.isEmpty(licenseManagerBean.getSv_p_artno())) {
            holder.tvProductBarcode.setText(licenseManagerBean.getSv_p_barcode());
        } else {
            holder.tvProductBarcode.setText(licenseManagerBean.getSv_p_artno());
        }

        // Pricing method 0 shows the stock count; any other value shows the total weight instead,
        // both behind the same fixed prefix.
        if (licenseManagerBean.getSv_pricing_method() == 0) {
            holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(licenseManagerBean.getSv_p_storage()));
        } else {
            holder.tv_sv_p_storage.setText("库：" + Global.getDoubleString(licenseManagerBean.getSv_p_total_weight()));
        }


        // Chooses between the two image-loading helpers by whether the logged-in user's industry
        // name contains the fixed text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(licenseManagerBean.getSv_p_images(), holder.civProductImg);
        } else {
            UIUtils.setRetailImg(licenseManagerBean.getSv_p_images(), holder.civProductImg);
        }

        // A CheckBox toggles itself before its click listener runs, so isChecked() here reports
        // the new state. The position passed is the one captured at bind time.
        holder.cbSelect.setOnClickListener(v -> {
            onItemClickListener.onSelectChange(holder.cbSelect, position,
                    holder.cbSelect.isChecked());
        });
        holder.civProductImg.setOnClickListener(v -> {
            // The image handler reads the layout position when clicked, not the bind-time
            // position.
            int position1 = holder.getLayoutPosition();
            onItemClickListener.onImgClick(v, position1);
        });

        //判断选中项是否为当前项
        if (mIndex == position) {
            //选中
            holder.llParent.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            //未选中
            holder.llParent.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type. RecyclerView
        // then reuses a holder only for the same position, and onCreateViewHolder runs for each
        // new position, all inflating the same layout.
        return position;
    }

    /**
     * The constructor fills the annotated fields through ButterKnife.bind; the View field keeps
     * the row's root view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_product_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.tv_sv_p_storage)
        TextView tv_sv_p_storage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(FlowSelectProductClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * An index of -1 or one outside the list clears the highlight. notifyDataSetChanged rebinds
     * every visible row, which also reruns the database query for each of them.
     */
    public void setColor(int index) {
        //传递过来的下表
        this.mIndex = index;
        //刷新适配器
        notifyDataSetChanged();
    }

}
