/*
 * Lists dine-in menu products and shows how much of each is already in one table's cart. Every
 * bind uses LitePal to query DinnerCartDB rows with isAdd=0 for that product and table. It then
 * shows either a weighing button or weight label (pricing method 1) or plus/minus controls with a
 * count, and fills in prices, stock, tags and the image. Taps on the image, controls, weighing
 * button, weight label and count all go to one FoodItemClickListener, with the row's current
 * position. The cart queries run inside onBindViewHolder, so each bind reflects the database at
 * that moment.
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

public class DineProductAdapter extends RecyclerView.Adapter<DineProductAdapter.ViewHolder> {

    /**
     * Receives every callback. It must be set through setOnItemClickListener before any tap,
     * because the handlers do not check it for null.
     */
    private FoodItemClickListener mOnItemClickListener;
    private List<GlobalProductBeanDB> mList;
    /**
     * Table whose cart rows are counted, passed as the sv_table_id query argument on each bind.
     */
    private String tableID;


    public DineProductAdapter(List<GlobalProductBeanDB> mList, String tableID) {
        this.mList = mList;
        this.tableID = tableID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_dine_product_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlobalProductBeanDB globalProductBean = mList.get(position);
        // This sums quantity across all cart rows for this product and table. num holds the total
        // truncated to int. With no rows the sum is 0.
        double total = LitePal.where("isAdd=0 AND product_id= ? AND sv_table_id = ?",
                String.valueOf(globalProductBean.getProduct_id()), tableID)
                .sum(DinnerCartDB.class, "quantity", double.class);
        // For example, cart quantities of 1.5 and 1 sum to 2.5, so num is 2. A lone 0.4 gives num
        // 0, and the count stays hidden.
        int num = (int) total;


        // Pricing method 1 never shows the plus/minus block. It shows either the weighing button
        // or a label with the weighed amount.
        if (globalProductBean.getSv_pricing_method() == 1) {
            holder.llyNum.setVisibility(View.GONE);
            if (total > 0) {
                holder.btnWeighing.setVisibility(View.GONE);
                holder.tvSelectUnit.setVisibility(View.VISIBLE);
                // This runs only when total > 0, so at least one matching row exists for findFirst
                // to return.
                String select = Global.getDoubleString(LitePal.where("isAdd=0 AND product_id= ? AND sv_table_id = ?",
                        String.valueOf(globalProductBean.getProduct_id()), tableID).findFirst(DinnerCartDB.class).getQuantity())
                        + globalProductBean.getSv_p_unit();
                holder.tvSelectUnit.setText(select);
            } else {
                holder.tvSelectUnit.setVisibility(View.GONE);
                holder.btnWeighing.setVisibility(View.VISIBLE);
                // Clearing the text keeps a reused holder from showing an earlier amount.
                holder.tvSelectUnit.setText("");
            }
            // The "/unit" suffix is added only when the product has a unit.
            if (TextUtils.isEmpty(globalProductBean.getSv_p_unit()))
                holder.tvProductPrice.parsePrice(globalProductBean.getSv_p_unitprice()).showSymbol("￥");
            else
                holder.tvProductPrice.parsePrice(globalProductBean.getSv_p_unitprice()).showSymbol("￥")
                        .showUnit("/" + globalProductBean.getSv_p_unit());
            if (globalProductBean.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                // Like the price above, the member price carries "/unit" only when a unit is set.
                String memberPriceStr = Global.getDoubleMoney(globalProductBean.getSv_p_memberprice()) + (TextUtils.isEmpty(globalProductBean.getSv_p_unit()) ? "" : "/" + globalProductBean.getSv_p_unit());
                holder.tvVipPrice.parsePrice(memberPriceStr).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
            // The weight icon marks method-1 products and is hidden in the other branch.
            holder.imgIconWeight.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconWeight.setVisibility(View.GONE);
            // count is the number of matching cart rows, not their summed quantity, so two rows
            // for the same product give 2.
            int count = LitePal.where("isAdd=0 AND product_id= ? AND sv_table_id = ?",
                    String.valueOf(globalProductBean.getProduct_id()), tableID).count(DinnerCartDB.class);

            holder.llyNum.setVisibility(View.VISIBLE);

            // The count label and a minus icon appear only when the truncated total is at least 1.
            // Otherwise both minus icons and the label are hidden.
            if (num > 0) {
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvNumber.setText(String.valueOf(num));

                // With more than one cart row, the active minus icon is swapped for ivMinNo, whose
                // tap only shows a toast, so decreasing has to be done in the cart. A single row
                // keeps the normal minus icon.
                if (count > 1) {
                    holder.ivMin.setVisibility(View.GONE);
                    holder.ivMinNo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMin.setVisibility(View.VISIBLE);
                    holder.ivMinNo.setVisibility(View.GONE);
                }
            } else {
                holder.ivMin.setVisibility(View.GONE);
                holder.ivMinNo.setVisibility(View.GONE);
                holder.tvNumber.setVisibility(View.GONE);
            }
            // Both weighing controls are hidden here, since the same holder may have shown a
            // method-1 product before.
            holder.btnWeighing.setVisibility(View.GONE);
            holder.tvSelectUnit.setVisibility(View.GONE);


            // In this branch both prices go through Global.getDoubleMoney and carry no unit.
            holder.tvProductPrice.parsePrice(Global.getDoubleMoney(globalProductBean.getSv_p_unitprice())).showSymbol("￥");
            if (globalProductBean.getSv_p_memberprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(globalProductBean.getSv_p_memberprice())).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }
        }

        // Product type 2 shows the imgIconTao badge, and every other type hides it.
        if (globalProductBean.getSv_product_type() == 2)
            holder.imgIconTao.setVisibility(View.VISIBLE);
        else
            holder.imgIconTao.setVisibility(View.GONE);
        holder.tvProductName.setText(globalProductBean.getSv_p_name());
        UIUtils.setFoodImg(globalProductBean.getSv_p_images(), holder.civProductImg);


        holder.civProductImg.setOnClickListener(v -> {
            // Every handler reads the layout position at tap time, so it matches the row even if
            // items moved after binding.
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onImageClick(v, pos);
        });
        //减号
        holder.ivMin.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onLessGoodClick(v, pos);
        });

        // Shown instead of ivMin when the product has more than one cart row, and it makes no
        // callback.
        holder.ivMinNo.setOnClickListener(v -> {
            ToastUtils.show("多规格商品只能在购物车删除哦");
        });
        //加号
        holder.ivPlus.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onAddGoodClick(v, pos);
        });


        holder.btnWeighing.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onWeighingClick(v, pos);
        });

        // Tapping the weight label reuses onWeighingClick, so weighing again takes the same path
        // as the first weighing.
        holder.tvSelectUnit.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            //回调
            mOnItemClickListener.onWeighingClick(v, pos);
        });

        holder.tvNumber.setOnClickListener(v -> {
            // The check reads the ivMinNo visibility set during bind, so products with several
            // cart rows cannot take a typed quantity. Any exception, including one from the
            // callback, is printed and dropped.
            try {
                //有多规格商品就不让输入了
                if (holder.ivMinNo.getVisibility() == View.VISIBLE)
                    ToastUtils.show("存在多规格，请到购物车输入数量！");
                else {
                    int pos = holder.getLayoutPosition();
                    //回调
                    mOnItemClickListener.onNumClick(v, pos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // There are three cases. Selected with remaining above 0 shows the tag with the remaining
        // amount, and selected with exactly 0 shows rllMinqing. Anything else, including a
        // negative remaining or an unselected product, hides both.
        if (globalProductBean.getSv_select_remaining() > 0 && globalProductBean.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);
            holder.tvMinqing.setText(Global.getDoubleString(globalProductBean.getSv_select_remaining()));
        } else if (globalProductBean.getSv_select_remaining() == 0 && globalProductBean.isSv_is_select()) {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);
        } else {
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }
        // Stock above 0 shows the blue label, while 0 or a negative value shows the green one. The
        // number itself is written in either case.
        if (globalProductBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(globalProductBean.getSv_p_storage())));
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }


    //添加
    public void setOnItemClickListener(FoodItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Returning the position gives every row its own view type. RecyclerView then reuses a holder
     * only for a row at the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
