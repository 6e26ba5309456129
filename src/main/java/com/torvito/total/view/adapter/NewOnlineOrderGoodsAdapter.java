/*
 * Shows the goods lines of one online order in a RecyclerView and sends each line's action buttons
 * to a HandleWuliu callback. Before rows are bound, the caller supplies the list with setData and
 * the order's payment-status name with setSv_shop_payment_name. onBindViewHolder fills the text
 * fields and stripes the rows. It then picks which of up to four action buttons are visible from
 * the payment status, the line's delivery type, its delivery state and its apply type. Every click
 * hands only the adapter position back, so the HandleWuliu implementation does the actual work.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewOnlineOrderGoodsAdapter extends RecyclerView.Adapter<com.torvito.total.view.adapter.NewOnlineOrderGoodsAdapter.ViewHolder> {
    private List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlistBeans;
    private HandleWuliu handleWuliu;
    /**
     * Payment-status name of the whole order; onBindViewHolder calls equals on it, so it must be
     * set before any row binds.
     */
    private String sv_shop_payment_name;

    public void setOnItemClickListener(HandleWuliu handleItemsClickListener) {
        this.handleWuliu = handleItemsClickListener;
    }

    public String getSv_shop_payment_name() {
        return sv_shop_payment_name;
    }

    public void setSv_shop_payment_name(String sv_shop_payment_name) {
        this.sv_shop_payment_name = sv_shop_payment_name;
    }

    /**
     * Only replaces the list reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setData(List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlistBeans) {
        this.productlistBeans = productlistBeans;
    }

    @NonNull
    @Override
    public com.torvito.total.view.adapter.NewOnlineOrderGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_online_order_good_item, parent, false);
        com.torvito.total.view.adapter.NewOnlineOrderGoodsAdapter.ViewHolder viewHolder = new com.torvito.total.view.adapter.NewOnlineOrderGoodsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull com.torvito.total.view.adapter.NewOnlineOrderGoodsAdapter.ViewHolder holder, final int position) {
        NewOnlineOrderInfoBean.DataBean.ProductlistBean mData = productlistBeans.get(position);
        holder.tvGoodsName.setText(Global.getNoNullString(mData.getSv_p_name()));
        holder.tvGoodsSpec.setText(Global.getNoNullString(mData.getSv_p_specs()));
        holder.tvGoodsNum.setText(Global.getNoNullString(mData.getProduct_num() + ""));
        holder.tvGoodsUnit.setText(Global.getNoNullString(mData.getSv_p_unit()));
        // Always given an empty string, so this field shows nothing from the line.
        holder.tvGoodsDiscountType.setText(Global.getNoNullString(""));
        holder.tvGoodsUnitPrice.setText(Global.getDoubleMoney(mData.getSv_p_unitprice()));
        holder.tvGoodsTotalPrice.setText(Global.getDoubleMoney(mData.getProduct_total()));
        holder.tvGoodsBarcode.setText(Global.getNoNullString(mData.getSv_p_barcode()));
        holder.tvGoodsDiscount.setText("优惠:"+Global.getDoubleMoney(mData.getSv_p_discount_amount()));

        // Stripes rows by position: position 0 is white, 1 uses stock_color, 2 white again.
        if (position % 2 == 0) {
            holder.llInfo.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            holder.llInfo.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.stock_color));
        }

        // For "待付款" or "已取消" every action button is hidden, and no click listeners are attached in
        // this bind.
        if (getSv_shop_payment_name().equals("待付款") || getSv_shop_payment_name().equals("已取消")) {
            holder.tvAction1.setVisibility(View.GONE);
            holder.tvAction2.setVisibility(View.GONE);
            holder.ll34.setVisibility(View.GONE);
        } else {
            // Delivery type 2 shows tvAction2 only; any other type shows tvAction1, labelled by
            // delivery state.
            if (mData.getSv_delever_type() == 2) {
                //只显示 送达
                holder.tvAction1.setVisibility(View.GONE);
                holder.tvAction2.setVisibility(View.VISIBLE);
                holder.ll34.setVisibility(View.GONE);
            } else {
                holder.tvAction1.setVisibility(View.VISIBLE);
                holder.tvAction2.setVisibility(View.GONE);
                holder.ll34.setVisibility(View.GONE);

                // States other than 0 and 1 leave tvAction1's text as the layout or an earlier
                // bind of this position left it.
                if (mData.getProduct_delivery_state() == 0){
                    holder.tvAction1.setText("发货");
                }else if (mData.getProduct_delivery_state() == 1){
                    holder.tvAction1.setText("查看货流");
                }
            }

            // Runs after the delivery-type choice and overrides it. For example, delivery type 2
            // with state -1 first shows tvAction2, then hides it here and shows ll34 instead.
            if (mData.getProduct_delivery_state() == 3) {
                holder.tvAction1.setVisibility(View.GONE);
                holder.tvAction2.setVisibility(View.GONE);
                holder.ll34.setVisibility(View.GONE);
            }else if (mData.getProduct_delivery_state() == 2 || mData.getProduct_delivery_state() == -1) {
                holder.tvAction1.setVisibility(View.GONE);
                holder.tvAction2.setVisibility(View.GONE);
                holder.ll34.setVisibility(View.VISIBLE);

                // Apply types outside 1 to 3 leave the labels of tvAction3 and tvAction4
                // unchanged.
                if (mData.getSv_apply_type() == 3) {
                    holder.tvAction3.setText("收货退款");
                    holder.tvAction4.setText("拒绝退款");
                } else if (mData.getSv_apply_type() == 2) {
                    holder.tvAction3.setText("同意退货");
                    holder.tvAction4.setText("拒绝退货");
                } else if (mData.getSv_apply_type() == 1) {
                    holder.tvAction3.setText("同意退款");
                    holder.tvAction4.setText("拒绝退款");
                }
            }

            // mData is read when the tap happens, so state 0 at that moment calls fahuo and any
            // other state calls wuliuXinxi.
            holder.tvAction1.setOnClickListener(v -> {
                if (mData.getProduct_delivery_state() == 0){
                    handleWuliu.fahuo(position);
                }else {
                    handleWuliu.wuliuXinxi(position);
                }
            });

            // handleWuliu must be set through setOnItemClickListener before any button is tapped.
            holder.tvAction2.setOnClickListener(v -> handleWuliu.songda(position));

            // Apply types 1, 2 and 3 map to agreeTuikuan, agreeTuihuo and agreeShouhuoTuikuan;
            // other values do nothing.
            holder.tvAction3.setOnClickListener(v -> {
                if (mData.getSv_apply_type() == 1) {
                    handleWuliu.agreeTuikuan(position);
                } else if (mData.getSv_apply_type() == 2) {
                    handleWuliu.agreeTuihuo(position);
                } else if (mData.getSv_apply_type() == 3) {
                    handleWuliu.agreeShouhuoTuikuan(position);
                }
            });
            // Types 1 and 3 both call refuseTuikuan, matching the "拒绝退款" label set for both; type
            // 2 calls refuseTuihuo.
            holder.tvAction4.setOnClickListener(v -> {
                if (mData.getSv_apply_type() == 1) {
                    handleWuliu.refuseTuikuan(position);
                } else if (mData.getSv_apply_type() == 2) {
                    handleWuliu.refuseTuihuo(position);
                } else if (mData.getSv_apply_type() == 3) {
                    handleWuliu.refuseTuikuan(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows, so binding never reaches the null list.
        return productlistBeans == null ? 0 : productlistBeans.size();
    }

    /**
     * Gives each position its own view type, so a holder is reused only for the same position;
     * onCreateViewHolder ignores the type and inflates one layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_unit)
        TextView tvGoodsUnit;
        @BindView(R.id.tv_goods_discount_type)
        TextView tvGoodsDiscountType;
        @BindView(R.id.tv_goods_unit_price)
        TextView tvGoodsUnitPrice;
        @BindView(R.id.tv_goods_total_price)
        TextView tvGoodsTotalPrice;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_discount)
        TextView tvGoodsDiscount;
        @BindView(R.id.tv_goods_change_money)
        TextView tvGoodsChangeMoney;
        @BindView(R.id.tv_action_1)
        TextView tvAction1;
        @BindView(R.id.tv_action_2)
        TextView tvAction2;
        @BindView(R.id.tv_action_3)
        TextView tvAction3;
        @BindView(R.id.tv_action_4)
        TextView tvAction4;
        @BindView(R.id.ll_3_4)
        LinearLayout ll34;


        View view;
        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Receives only the adapter position, so the implementer finds the goods line in its own copy
     * of the list.
     */
    public interface HandleWuliu {
        void wuliuXinxi(int position);
        void fahuo(int position);
        void songda(int position);
        void agreeTuikuan(int position);
        void refuseTuikuan(int position);
        void agreeTuihuo(int position);
        void refuseTuihuo(int position);
        void agreeShouhuoTuikuan(int position);
    }

}
