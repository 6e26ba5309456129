/*
 * Shows the product lines of one online order in a RecyclerView and decides, for each line, which
 * action buttons appear and what each one reports. The list, a payment label and an activity come
 * in through the constructor. The list can be replaced with setDatas, and a second payment name is
 * set separately. onBindViewHolder fills the text fields, then picks the button layout from the
 * separately set payment name, the line's delivery type, delivery state and apply type. It wires
 * each button to an onFunClickListener method, passing the row position, while the constructor's
 * label only controls the price-change button.
 */
package com.torvito.total.view.activity.mobile_online;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.NewOnlineOrderInfoBean;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

public class MobileOnlineDetailAdapter extends RecyclerView.Adapter<MobileOnlineDetailAdapter.ViewHolder> {
    /**
     * The rows to show. It may be null, in which case getItemCount reports zero and no row is
     * bound.
     */
    private List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlistBeans;
    private onFunClickListener clickListener;
    /**
     * Compared with 待付款 to decide on the price-change button. It must be non-null by the time rows
     * bind, because onBindViewHolder calls equals on it directly.
     */
    private String shopPaymente = "";
    private Activity activity;
    /**
     * Payment name that selects the action-button layout. A null or empty value sends every row
     * into the delivery-state branch.
     */
    private String sv_shop_payment_name;

    public MobileOnlineDetailAdapter(List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlistBeans, String shopPaymente, Activity activity) {
        this.productlistBeans = productlistBeans;
        this.shopPaymente = shopPaymente;
        this.activity = activity;
    }

    /**
     * Should be set before any row can be clicked, because the buttons wired in the delivery-state
     * branch call the listener without a null check.
     */
    public void setOnItemClickListener(onFunClickListener onFunClickListener) {
        this.clickListener = onFunClickListener;
    }

    public String getSv_shop_payment_name() {
        return sv_shop_payment_name;
    }

    public void setSv_shop_payment_name(String sv_shop_payment_name) {
        this.sv_shop_payment_name = sv_shop_payment_name;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must issue a notify call
     * for the rows to refresh.
     */
    public void setDatas(List<NewOnlineOrderInfoBean.DataBean.ProductlistBean> productlistBeans) {
        this.productlistBeans = productlistBeans;
    }

    @Override
    public int getItemCount() {
        return productlistBeans == null ? 0 : productlistBeans.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so a holder is only recycled
        // into the same position.
        return i;
    }

    @Override
    public MobileOnlineDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mobile_online_detail, viewGroup, false);
        return new MobileOnlineDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MobileOnlineDetailAdapter.ViewHolder viewHolder, int i) {
        // The lambdas below capture position i and this bean, so a click reports the position the
        // row had when it was last bound.
        NewOnlineOrderInfoBean.DataBean.ProductlistBean productlistBean = productlistBeans.get(i);
        // The quantity is turned into a string before the null check, so a quantity of 3 shows as
        // x3.
        viewHolder.tvProductNum.setText("x" + Global.getNoNullString(productlistBean.getProduct_num() + ""));
        viewHolder.tvProductName.setText(Global.getNoNullString(productlistBean.getSv_p_name()));
        viewHolder.tvProductCode.setText(Global.getNoNullString(productlistBean.getSv_p_barcode()));
        viewHolder.tvProductSpec.setText(Global.getNoNullString(productlistBean.getSv_p_specs()));
        viewHolder.tvTotalPrice.setText(Global.getDoubleMoney(productlistBean.getProduct_total()));
        // Only a positive discount shows the label. INVISIBLE keeps the label's space in the row
        // when it is hidden.
        if (productlistBean.getSv_p_discount_amount() > 0) {
            viewHolder.tvProductDiscount.setVisibility(View.VISIBLE);
            viewHolder.tvProductDiscount.setText("优惠:" + Global.getDoubleMoney(productlistBean.getSv_p_discount_amount()));
        } else
            viewHolder.tvProductDiscount.setVisibility(View.INVISIBLE);
        // For pending payment or cancelled, the delivery and refund buttons are hidden. Only
        // pending payment shows the first button, wired to fahuo, and its text is left as the
        // layout or an earlier bind set it.
        if (!TextUtils.isEmpty(getSv_shop_payment_name()) && (getSv_shop_payment_name().equals("待付款") ||
                getSv_shop_payment_name().equals("已取消"))) {
            //隐藏全部
            viewHolder.tvAction1.setVisibility(View.GONE);
            if (getSv_shop_payment_name().equals("待付款")) {
                viewHolder.tvAction1.setVisibility(View.VISIBLE);
                viewHolder.tvAction1.setOnClickListener(v -> {
                    if (clickListener != null)
                        clickListener.fahuo(i);
                });
            }
            viewHolder.tvAction2.setVisibility(View.GONE);
            viewHolder.ll34.setVisibility(View.GONE);
        } else {
            // Delivery type 2 shows only the second button (songda). Any other type shows the
            // first button, with a label chosen by delivery state.
            if (productlistBean.getSv_delever_type() == 2) {
                //隐藏发货
                viewHolder.tvAction1.setVisibility(View.GONE);
                viewHolder.tvAction2.setVisibility(View.VISIBLE);
                viewHolder.ll34.setVisibility(View.GONE);
            } else {
                viewHolder.tvAction1.setVisibility(View.VISIBLE);
                viewHolder.tvAction2.setVisibility(View.GONE);
                viewHolder.ll34.setVisibility(View.GONE);
                // States other than 0 and 1 leave the first button's text unchanged, and the state
                // checks below may hide the button anyway.
                if (productlistBean.getProduct_delivery_state() == 0) {
                    viewHolder.tvAction1.setText("发货");
                } else if (productlistBean.getProduct_delivery_state() == 1) {
                    viewHolder.tvAction1.setText("查看货流");
                }
            }

            // Delivery state overrides the type-based choice above. For example, type 2 with state
            // 3 ends with every button hidden, and state 2 or -1 swaps in the refund pair even for
            // type 2.
            if (productlistBean.getProduct_delivery_state() == 3) {
                //隐藏全部
                viewHolder.tvAction1.setVisibility(View.GONE);
                viewHolder.tvAction2.setVisibility(View.GONE);
                viewHolder.ll34.setVisibility(View.GONE);
            } else if (productlistBean.getProduct_delivery_state() == 2 || productlistBean.getProduct_delivery_state() == -1) {
                //显示退款/退货操作
                viewHolder.tvAction1.setVisibility(View.GONE);
                viewHolder.tvAction2.setVisibility(View.GONE);
                viewHolder.ll34.setVisibility(View.VISIBLE);
                viewHolder.tvAction4.setVisibility(View.VISIBLE);

                // Apply type picks the labels: 3 and 2 show both buttons, 1 shows only the third
                // with the fourth hidden, 0 hides the pair. The fourth button is made visible
                // above on every bind, so a row rebound with new data does not keep it hidden.
                if (productlistBean.getSv_apply_type() == 3) {
                    //退款
                    viewHolder.tvAction3.setText("收货退款");
                    viewHolder.tvAction4.setText("拒绝退款");
                } else if (productlistBean.getSv_apply_type() == 2) {
                    //退货
                    viewHolder.tvAction3.setText("同意退货");
                    viewHolder.tvAction4.setText("拒绝退货");
                } else if (productlistBean.getSv_apply_type() == 1) {
                    //"查看退款"
                    viewHolder.tvAction3.setText("查看退款");
                    viewHolder.tvAction4.setVisibility(View.GONE);
                } else if (productlistBean.getSv_apply_type() == 0) {
                    //隐藏该区域
                    viewHolder.ll34.setVisibility(View.GONE);
                }
            }


            // These listeners read the bean's fields at click time, so the branch taken follows
            // the bean's current values. For the first button, state 0 reports fahuo and any other
            // state reports wuliuXinxi.
            viewHolder.tvAction1.setOnClickListener(v -> {
                if (productlistBean.getProduct_delivery_state() == 0)
                    clickListener.fahuo(i);
                else
                    clickListener.wuliuXinxi(i);
            });
            viewHolder.tvAction2.setOnClickListener(v -> clickListener.songda(i));
            // Apply type 1 calls agreeTuikuan, 2 calls agreeTuihuo and 3 calls
            // agreeShouhuoTuikuan; any other type does nothing.
            viewHolder.tvAction3.setOnClickListener(v -> {
                if (productlistBean.getSv_apply_type() == 1)
                    clickListener.agreeTuikuan(i);
                else if (productlistBean.getSv_apply_type() == 2)
                    clickListener.agreeTuihuo(i);
                else if (productlistBean.getSv_apply_type() == 3)
                    clickListener.agreeShouhuoTuikuan(i);
            });
            // Types 1 and 3 both report refuseTuikuan and type 2 reports refuseTuihuo. With type 1
            // the fourth button is hidden, so this is reached for types 2 and 3.
            viewHolder.tvAction4.setOnClickListener(v -> {
                if (productlistBean.getSv_apply_type() == 1)
                    clickListener.refuseTuikuan(i);
                else if (productlistBean.getSv_apply_type() == 2)
                    clickListener.refuseTuihuo(i);
                else if (productlistBean.getSv_apply_type() == 3)
                    clickListener.refuseTuikuan(i);
            });
        }

        //改价 --- 待付款
        if (shopPaymente.equals("待付款")) {
            // Depends on the constructor's label, not on the separately set payment name used
            // above.
            viewHolder.tvUpdatePrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvUpdatePrice.setVisibility(View.GONE);
        }
        // Attached on every row whether or not the button is shown, and it checks for a missing
        // listener.
        viewHolder.tvUpdatePrice.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onUpdatePrice(i);
        });
    }

    /**
     * Holds one row's views. Its fields are filled by ButterKnife.bind in the constructor and are
     * null before that call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_product_discount)
        TextView tvProductDiscount;
        @BindView(R.id.tv_product_spec)
        TextView tvProductSpec;
        @BindView(R.id.tv_product_num)
        TextView tvProductNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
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
        @BindView(R.id.tv_update_price)
        TextView tvUpdatePrice;


        /**
         * The inflated root view of the row, kept alongside itemView.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks for the row buttons. Each one receives the adapter position captured when the row
     * was bound.
     */
    public interface onFunClickListener {
        void fahuo(int position);

        void songda(int position);

        void agreeTuikuan(int position);

        void refuseTuikuan(int position);

        void agreeTuihuo(int position);

        void refuseTuihuo(int position);

        void agreeShouhuoTuikuan(int position);

        void wuliuXinxi(int position);

        void onUpdatePrice(int position);
    }
}
