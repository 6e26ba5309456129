/*
 * Lists products for one table and shows each product's cart state from the LitePal cart rows
 * (DinnerCartDB) that are added for that product and table. Weighed products (pricing method 1)
 * show a weigh button, or the weight already chosen. Other products show a plus/minus stepper with
 * the summed quantity. When a product has several cart rows, direct decrement or quantity editing
 * is blocked. All click handling is passed to a FoodItemClickListener with the row position read
 * at click time, so the host must set it before clicks happen.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FoodItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

import org.litepal.LitePal;

public class DineAddProductAdapter extends RecyclerView.Adapter<DineAddProductAdapter.ViewHolder> {
    private List<GlobalProductBeanDB> mList;
    /**
     * Receives image, add, subtract, weigh and number clicks; it is never null-checked, so clicks
     * before setOnItemClickListener would fail.
     */
    private FoodItemClickListener mOnItemClickListener;
    private String tableID;

    public DineAddProductAdapter(List<GlobalProductBeanDB> list, String tableID) {
        this.mList = list;
        this.tableID = tableID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dine_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlobalProductBeanDB globalProductBeanDB = mList.get(position);

        //统计当前商品数量
        double numWeight = LitePal.where("isAdd=1 AND product_id= ? AND sv_table_id = ?",
                String.valueOf(globalProductBeanDB.getProduct_id()), tableID).sum(DinnerCartDB.class, "quantity", double.class);
        // numWeight sums the quantity of all matching cart rows. Truncating to int turns 2.5 into
        // 2, and only the counted-product branch uses this integer.
        int num = (int) numWeight;
        // Pricing method 1 marks a weighed product, which never shows the stepper.
        if (globalProductBeanDB.getSv_pricing_method() == 1) {
            holder.llyNum.setVisibility(View.GONE);
            if (numWeight > 0) {
                holder.btnWeighing.setVisibility(View.GONE);
                holder.tvSelectUnit.setVisibility(View.VISIBLE);
                // Only the first cart row's weight is shown; this runs only when numWeight is
                // above zero, so a row exists.
                double quantity = LitePal.where("isAdd=1 AND product_id= ? AND sv_table_id = ?",
                        String.valueOf(globalProductBeanDB.getProduct_id()), tableID).findFirst(DinnerCartDB.class).getQuantity();
                // The weight is joined directly to the unit, e.g. a quantity of 1.5 with unit kg
                // shows the formatted 1.5 followed by kg.
                String unitWeight = Global.getDoubleString(quantity) + globalProductBeanDB.getSv_p_unit();
                holder.tvSelectUnit.setText(unitWeight);
            } else {
                holder.tvSelectUnit.setVisibility(View.GONE);
                holder.btnWeighing.setVisibility(View.VISIBLE);
                holder.tvSelectUnit.setText("");
            }

            // Without a unit, the price has no per-unit suffix.
            if (TextUtils.isEmpty(globalProductBeanDB.getSv_p_unit())) {
                holder.tvProductPrice.parsePrice(Double.valueOf(globalProductBeanDB.getSv_p_unitprice())).showSymbol("￥");
            } else {
                holder.tvProductPrice.parsePrice(Double.valueOf(globalProductBeanDB.getSv_p_unitprice())).showSymbol("￥").showUnit("/" + globalProductBeanDB.getSv_p_unit());
            }
            // A member price of zero or less hides the member line.
            if (globalProductBeanDB.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                String vip = Global.getDoubleMoney(globalProductBeanDB.getSv_p_memberprice()) + (TextUtils.isEmpty(globalProductBeanDB.getSv_p_unit()) ? "" : "/" + globalProductBeanDB.getSv_p_unit());
                holder.tvVipPrice.parsePrice(vip).showSymbol("会员￥"); //设置会员价
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
            holder.imgIconWeight.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconWeight.setVisibility(View.GONE);
            //购物车中该商品的条数,大于1 则为多规格
            int count = LitePal.where("isAdd=1 AND product_id= ? AND sv_table_id = ?",
                    String.valueOf(globalProductBeanDB.getProduct_id()), tableID).count(DinnerCartDB.class);
            holder.llyNum.setVisibility(View.VISIBLE);
            // For example, cart rows with quantities 1 and 2 give a num of 3 and a count of 2. The
            // minus button is swapped for the disabled one, which only shows a toast.
            if (num > 0) {
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvNumber.setText(String.valueOf(num));
                if (count > 1) {
                    holder.ivMin.setVisibility(View.GONE);
                    holder.ivMinNo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMin.setVisibility(View.VISIBLE);
                    holder.ivMinNo.setVisibility(View.GONE);
                }
            } else {
                // With nothing in the cart, only the plus button remains in the stepper.
                holder.ivMin.setVisibility(View.GONE);
                holder.ivMinNo.setVisibility(View.GONE);
                holder.tvNumber.setVisibility(View.GONE);
            }

            holder.btnWeighing.setVisibility(View.GONE);
            holder.tvSelectUnit.setVisibility(View.GONE);
            // Counted products set the price text directly, without the symbol or unit suffix used
            // for weighed ones.
            holder.tvProductPrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice()));
            if (globalProductBeanDB.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(globalProductBeanDB.getSv_p_memberprice())).showSymbol("会员￥"); //设置会员价
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
        }

        // Product type 2 shows the tao icon; every other type hides it.
        if (globalProductBeanDB.getSv_product_type() == 2) {
            holder.imgIconTao.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }

        holder.tvProductName.setText(globalProductBeanDB.getSv_p_name());

        UIUtils.setFoodImg((globalProductBeanDB.getSv_p_images()), holder.civProductImg);

        /*  商品图片  **/
        holder.civProductImg.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onImageClick(v, pos);
        });

        /*  减商品  **/
        holder.ivMin.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onLessGoodClick(v, pos);
        });

        /*  不可减商品  **/
        holder.ivMinNo.setOnClickListener(v -> ToastUtils.show("多规格商品只能在购物车删除哦"));

        /*  加商品  **/
        holder.ivPlus.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onAddGoodClick(v, pos);
        });

        /*  称重商品  **/
        holder.btnWeighing.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onWeighingClick(v, pos);
        });

        /*  已称重量,点击重新称重  **/
        holder.tvSelectUnit.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onWeighingClick(v, pos);
        });

        /*  数量编辑框  **/
        holder.tvNumber.setOnClickListener(v -> {
            try {
                // ivMinNo visibility was set earlier in this bind from the cart row count, so it
                // tells apart products that have several cart rows.
                if (holder.ivMinNo.getVisibility() == View.VISIBLE) {
                    ToastUtils.show("存在多规格，请到购物车输入数量！");
                } else {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onNumClick(v, pos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Three cases apply when the select flag is set: a positive remaining quantity shows the
        // tag with its number, exactly zero shows the overlay, and anything else hides both. A
        // cleared flag always hides both.
        if (globalProductBeanDB.getSv_select_remaining() > 0 && globalProductBeanDB.isSv_is_select()) { //沽清商品,显示剩余数量
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(globalProductBeanDB.getSv_select_remaining()));
        } else if (globalProductBeanDB.getSv_select_remaining() == 0 && globalProductBeanDB.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }

        //库存
        if (globalProductBeanDB.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FoodItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_min_no)
        ImageView ivMinNo;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.btnWeighing)
        Button btnWeighing;
        @BindView(R.id.img_icon_weight)
        ImageView imgIconWeight;
        @BindView(R.id.img_icon_tao)
        ImageView imgIconTao;

        @BindView(R.id.rll_minqing)
        RelativeLayout rllMinqing;
        @BindView(R.id.tv_minqing)
        TextView tvMinqing;

        @BindView(R.id.lly_minqing_tag)
        LinearLayout llyMinqingTag;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
