/*
 * Shows the product menu as a list of GlobalProductBeanDB rows, each with image, name, price,
 * member price, stock, sold-out state and the amount of that product already in the cart. The cart
 * amount is not carried in the list. Each bind queries the FoodCartDB table through LitePal by
 * product id, so a row reflects the cart only when it is bound again. Products with pricing method
 * 1 show a weighing button or the weighed amount, and others show a plus/minus stepper with a
 * count. Taps are passed by position to the FoodItemClickListener set through
 * setOnItemClickListener.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FoodItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

import org.litepal.LitePal;

public class FastFoodProductAdapter extends RecyclerView.Adapter<FastFoodProductAdapter.ViewHolder> {

    /**
     * Held by reference and only read; a null list shows as empty.
     */
    private List<GlobalProductBeanDB> mList;

    public FastFoodProductAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }

    private FoodItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout even though each position has
        // its own type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fast_food_product_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlobalProductBeanDB datasListBean = mList.get(position);

        //购物车中该商品的总数量
        double typeNum = LitePal.where("product_id= ?", String.valueOf(datasListBean.getProduct_id())).sum(FoodCartDB.class, "quantity", double.class);
        // typeNum is the cart quantity summed as a double over all cart rows with this product id. A
        // value of 0 means the product is not in the cart.
        if (datasListBean.getSv_pricing_method() == 1) {
            //不需要数量
            holder.llyNum.setVisibility(View.GONE);
            // The amount shown comes from the first cart row for this product, not from typeNum; a
            // typeNum above zero means at least one such row exists. A quantity of 1.5 with unit
            // kg shows as Global.getDoubleString of 1.5, then a space, then kg.
            if (typeNum > 0) {
                //有重量
                holder.btnWeighing.setVisibility(View.GONE);
                holder.tvSelectUnit.setVisibility(View.VISIBLE);

                String number = Global.getDoubleString(LitePal.where("product_id= ?", String.valueOf(datasListBean.getProduct_id())).findFirst(FoodCartDB.class).getQuantity()) + " " +
                        datasListBean.getSv_p_unit();
                holder.tvSelectUnit.setText(number);

            } else {
                //设置重量为空
                holder.tvSelectUnit.setVisibility(View.GONE);
                holder.btnWeighing.setVisibility(View.VISIBLE);
                // Clearing the text matters because the holder may have shown an amount when it
                // was last bound.
                holder.tvSelectUnit.setText("");
            }
            // An empty unit shows the bare unit price; otherwise showUnit adds "/" followed by the
            // unit.
            if (TextUtils.isEmpty(datasListBean.getSv_p_unit())) {
                holder.tvProductPrice.parsePrice(datasListBean.getSv_p_unitprice()).showSymbol("￥");
            } else {
                holder.tvProductPrice.parsePrice(datasListBean.getSv_p_unitprice()).showSymbol("￥").showUnit("/" + datasListBean.getSv_p_unit());
            }

            if (datasListBean.getSv_p_memberprice() > 0) {

                holder.tvVipPrice.setVisibility(View.VISIBLE);
                // Unlike the sell price, the member price gets its unit suffix joined into the
                // string passed to parsePrice: member price 10 with unit kg becomes the formatted
                // 10 followed by /kg.
                String vip = Global.getDoubleMoney(datasListBean.getSv_p_memberprice()) + (TextUtils.isEmpty(datasListBean.getSv_p_unit()) ? "" : "/" + datasListBean.getSv_p_unit());
                holder.tvVipPrice.parsePrice(vip).showSymbol("会员￥");

            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

            holder.imgIconWeight.setVisibility(View.VISIBLE);
        } else {
            //是否需要重量图标显示
            holder.imgIconWeight.setVisibility(View.GONE);
            //判断是否有数量
            //找到数据库中相同商品的条数，判断是否有多规格，根据此判断是否“多规格”可见。
            int num = LitePal.where("product_id= ?", String.valueOf(datasListBean.getProduct_id())).count(FoodCartDB.class);
            holder.llyNum.setVisibility(View.VISIBLE);
            if (typeNum > 0) {
                //有数量
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvNumber.setText(Global.getDoubleString(typeNum));
                // Example: cart rows of 1 and 2 give typeNum 3 and num 2. The count then shows
                // typeNum, and ivMinNo, whose tap only shows a toast pointing to the cart,
                // replaces the working minus.
                if (num > 1) {
                    holder.ivMin.setVisibility(View.GONE);
                    holder.ivMinNo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMin.setVisibility(View.VISIBLE);
                    holder.ivMinNo.setVisibility(View.GONE);
                }

            }else{
                // With nothing in the cart, only the plus stays visible inside the stepper.
                holder.ivMin.setVisibility(View.GONE);
                holder.ivMinNo.setVisibility(View.GONE);
                holder.tvNumber.setVisibility(View.GONE);
            }
            //隐藏称重按钮
            holder.btnWeighing.setVisibility(View.GONE);

            holder.tvSelectUnit.setVisibility(View.GONE);
            holder.tvProductPrice.parsePrice(Global.getDoubleMoney(datasListBean.getSv_p_unitprice())).showSymbol("￥");

            if (datasListBean.getSv_p_memberprice() > 0) {

                holder.tvVipPrice.setVisibility(View.VISIBLE);

                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(datasListBean.getSv_p_memberprice())).showSymbol("会员￥");

            } else {

                holder.tvVipPrice.setVisibility(View.GONE);
            }

        }

        //判断是否为套餐商品
        if (datasListBean.getSv_product_type() == 2) {
            //是套餐
            holder.imgIconTao.setVisibility(View.VISIBLE);
        } else {
            holder.imgIconTao.setVisibility(View.GONE);
        }

        // 底部文字显示
        holder.tvProductName.setText(datasListBean.getSv_p_name());
        UIUtils.setFoodImg(datasListBean.getSv_p_images(), holder.civProductImg);

        // 点击事件--- 商品图片
        holder.civProductImg.setOnClickListener(v -> {
            // Each handler reads the position at tap time, because rows can move after this bind;
            // the listener must already be set, since these handlers call it without a check.
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onImageClick(v, adapterPosition);

        });

        //等于1 用减号
        holder.ivMin.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessGoodClick(v, adapterPosition);

        });
        //多规格时，用禁用减号
        holder.ivMinNo.setOnClickListener(v -> {
            // This handler never reaches the listener; it only shows a toast.
            ToastUtils.show("多规格商品只能在购物车删除哦");

        });

        //++ 事件监听
        holder.ivPlus.setOnClickListener(v -> {

            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddGoodClick(v, adapterPosition);

        });
        //称重
        holder.btnWeighing.setOnClickListener(v -> {

            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onWeighingClick(v, adapterPosition);

        });
        //称重之后，点击更改重量
        holder.tvSelectUnit.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onWeighingClick(v, adapterPosition);

        });
        //数量输入更改商品数量
        holder.tvNumber.setOnClickListener(v -> {
            try {
                // The visibility of ivMinNo, set earlier in this bind from the cart row count,
                // serves as the multi-row check, so the tap needs no new query.
                if (holder.ivMinNo.getVisibility() == View.VISIBLE) {
                    //提示去购物车输入数量 存在多规格
                    ToastUtils.show("存在多规格，请到购物车输入数量！");
                } else {
                    int adapterPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onNumClick(v, adapterPosition);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        //Select 沽清标志位和数量
        if (datasListBean.getSv_select_remaining() > 0 && datasListBean.isSv_is_select()) {
            //当有剩余数量  显示数量
            holder.llyMinqingTag.setVisibility(View.VISIBLE);
            holder.rllMinqing.setVisibility(View.GONE);

            holder.tvMinqing.setText(Global.getDoubleString(datasListBean.getSv_select_remaining()));

        } else if (datasListBean.getSv_select_remaining() == 0 && datasListBean.isSv_is_select()) {
            //数量为零，显示已清空
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.VISIBLE);

        } else {
            //都不显示
            holder.llyMinqingTag.setVisibility(View.GONE);
            holder.rllMinqing.setVisibility(View.GONE);
        }

        //库存大于零显示蓝色， 否则显示绿色
        if (datasListBean.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);

        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);

        }

        // String.valueOf returns the already formatted string unchanged.
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(datasListBean.getSv_p_storage())));

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Because no two positions share a type, RecyclerView reuses a holder only for a position
        // of the same type, which is the same position, and inflates a new holder for each
        // position the first time it is shown.
        return position; //每个位置作为单独的条目类型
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
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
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
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            // View holds the row's root view; bind then fills the annotated fields through the
            // matching ViewBinding class.
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * item的点击
     *
     * @param listener
     */
    public void setOnItemClickListener(FoodItemClickListener listener) {
        // Replacing the listener also affects rows already bound, because their handlers read this
        // field when tapped.
        this.mOnItemClickListener = listener;
    }
}
