/*
 * Shows the DinnerCartDB lines of a dine-in order in a RecyclerView, one row per list entry.
 * onBindViewHolder treats product ids -1, -3 and 0 as fee lines, which show an amount, a count and
 * a remark. Every other id is a dish row, showing specs, tastes and add-ons, price totals,
 * quantity controls, package contents and two flag icons. Each branch sets the visibility of the
 * three section containers itself, so a recycled row never keeps the other branch's layout. Taps
 * go to the TableOrderItemClickListener passed to setOnItemClickListener, which must be set before
 * the user taps, because the handlers call it directly.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class DownDineOrderAdapter extends RecyclerView.Adapter<DownDineOrderAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so changes to it show up on the next bind.
     * getItemCount reports 0 while it is null.
     */
    private List<DinnerCartDB> mList;
    /**
     * Position of the highlighted dish row. The default of -1 matches no position, so no row
     * starts highlighted.
     */
    private int index = -1;
 
public DownDineOrderAdapter(List<DinnerCartDB> list) {
        mList = list;
        }
 
@NonNull
@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params of the row root apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dinner_down_item, parent, false);
        return new DownDineOrderAdapter.ViewHolder(view);
        }
 
@Override
public void onBindViewHolder(@NonNull DownDineOrderAdapter.ViewHolder holder, int position) {
        DinnerCartDB cartDB = mList.get(position);

        // Fee rows hide the dish and package sections and show only the fee section. Any other
        // product id falls through to the dish branch.
        if (cartDB.getProduct_id() == -1 || cartDB.getProduct_id() == -3 || cartDB.getProduct_id() == 0) {
            holder.llyItem1.setVisibility(View.GONE);
            holder.llyItemPackage.setVisibility(View.GONE);
            holder.llyItemTea.setVisibility(View.VISIBLE);

            String dinnerPeople = "";
            // For ids -3 and 0 the amount is sell price × quantity, and the quantity doubles as a
            // head count. For example, a price of 5 with a quantity of 4 shows 20, with a count of
            // 4 followed by 人.
            if (cartDB.getProduct_id() == -3 || cartDB.getProduct_id() == 0) {
                //茶位费
                holder.tvTeaMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), cartDB.getQuantity())));
                dinnerPeople = Global.getDoubleString(cartDB.getQuantity()) + "人";
            } else if (cartDB.getProduct_id() == -1) {
                //开瓶费
                holder.tvTeaMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getSv_p_sellprice(), 1.0)));
                dinnerPeople = "1份";
            }

            holder.tvTablePeople.setText(dinnerPeople);
            holder.tvFeaType.setText(cartDB.getSv_p_name());
            // Fee rows always get the plain background, so setItemColor never highlights them.
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));

            // A remark that already contains 收费依据 is shown as it is. Any other non-empty remark
            // gets that prefix added. An empty or null remark hides the view, which a recycled row
            // needs so it does not keep an earlier remark.
            if (StringUtil.getNotNullString(cartDB.getRemark()).contains("收费依据")){
                holder.tvRemark.setText(cartDB.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            }else if (!TextUtils.isEmpty(cartDB.getRemark())){
                //显示收费依据
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText("收费依据:" + StringUtil.getNotNullString(cartDB.getRemark()));
            }else{
                holder.tvRemark.setVisibility(View.GONE);
            }
        } else{
            //正常商品
            holder.llyItem1.setVisibility(View.VISIBLE);
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            holder.llyItemTea.setVisibility(View.GONE);

            // Only the dish row whose position equals the index stored by setItemColor gets the
            // blue3 color. Every other dish row is reset to item_bg.
            if (index == position) {
                holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
            } else {
                holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
            }

            // Spec names are joined with a trailing "/". A spec with a positive price gets ￥ and
            // its formatted price. For example, specs Large (price 2) and Hot (price 0) give
            // "Large￥" plus the formatted 2, followed by "/Hot/".
            StringBuilder sb = new StringBuilder();
            for (Spec spec : cartDB.getSpecList()) {
                if (spec.getPrice() > 0) {
                    sb.append(spec.getName()).append("￥").append(Global.getDoubleMoney(spec.getPrice())).append("/");
                } else {
                    sb.append(spec.getName()).append("/");
                }
            }
            // Tastes first, then add-on chargings, go into one string for tvLike. They use the
            // same name, optional price and "/" pattern as the specs.
            StringBuilder sb1 = new StringBuilder();
            for (Taste taste : cartDB.getTasteList()) {
                if (taste.getPrice() > 0) {
                    sb1.append(taste.getName()).append("￥").append(Global.getDoubleMoney(taste.getPrice())).append("/");
                } else {
                    sb1.append(taste.getName()).append("/");
                }
            }

            for (Charging charging : cartDB.getChargingList()) {
                if (charging.getPrice() > 0) {
                    sb1.append(charging.getName()).append("￥").append(Global.getDoubleMoney(charging.getPrice())).append("/");
                } else {
                    sb1.append(charging.getName()).append("/");
                }
            }
            String string = "";
            String like = sb1.toString();
            if (!TextUtils.isEmpty(like)) {
                // Drops the final "/". sb1.length() equals like.length() here, because like was
                // just built from sb1.
                string = like.substring(0, sb1.length() - 1);
            }
            holder.tvLike.setText(string);
            holder.tvCode.setText(cartDB.getSv_p_barcode());
            // Specs become a parenthesised prefix on the name once the trailing "/" is cut, for
            // example "(Large/Hot)" followed by the product name. With no specs, only the name is
            // shown.
            String guige = sb.toString();
            if (!TextUtils.isEmpty(guige)) {
                guige = guige.substring(0, guige.length() - 1);
                holder.tvName.setText("(" + guige + ")" + cartDB.getSv_p_name());
            } else {
                holder.tvName.setText(cartDB.getSv_p_name());
            }

            holder.tvNumber.setText(Global.getDoubleString(cartDB.getQuantity()));

            // With a sell price of 0 or more, the line total is quantity × (sell price + taste
            // unit price). For example, a quantity of 2, a sell price of 10 and a taste price of 1
            // give 22. A negative sell price switches to the unit price instead.
            if (cartDB.getSv_p_sellprice() >= 0){
                holder.tvMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(),
                        CalculateUtil.add(cartDB.getSv_p_sellprice(), cartDB.getSv_p_taste_unitprice()))));
            }else {
                holder.tvMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(),
                        CalculateUtil.add(cartDB.getSv_p_unitprice(), cartDB.getSv_p_taste_unitprice()))));
            }

            //优惠金额
            double price = cartDB.getSv_p_sellprice() >= 0 ? CalculateUtil.multiply(CalculateUtil.sub(cartDB.getSv_p_unitprice(), cartDB.getSv_p_sellprice()), cartDB.getQuantity()) : 0;
            // The discount is (unit price − sell price) × quantity. For example, (12 − 10) × 2 = 4
            // shows 优惠￥ with the formatted 4. A negative sell price forces 0, and any result of 0
            // or less hides the label.
            if (price > 0){
                holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                holder.tvDiscountedPrice.setText("优惠￥" + Global.getDoubleMoney(price));
            }else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);
            }

            //会员金额
            if (cartDB.getSv_p_member_unitprice() > 0){
                // The member total is quantity × member unit price. The block is shown only when
                // the member unit price is above 0.
                holder.llyVip.setVisibility(View.VISIBLE);
                holder.tvVipPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(cartDB.getQuantity(),  cartDB.getSv_p_member_unitprice())));
            }else{
                holder.llyVip.setVisibility(View.GONE);
            }

            // Pricing method 1 replaces the minus and plus controls with a text made of the
            // quantity string, a space and the unit. Every other method shows the controls.
            if (cartDB.getSv_pricing_method() == 1) {
                holder.tvSelectUnit.setVisibility(View.VISIBLE);
                holder.llyNum.setVisibility(View.GONE);
                holder.tvSelectUnit.setText(Global.getDoubleString(cartDB.getQuantity()) + " " + cartDB.getSv_p_unit());
            } else {
                holder.tvSelectUnit.setVisibility(View.GONE);
                holder.llyNum.setVisibility(View.VISIBLE);
            }
            //套餐
            if (cartDB.getSv_product_type() == 2) {
                // Product type 2 parses combination_new as a JSON array of CombinationDB and joins
                // their names with "/", then cuts the trailing slash. For example, two parts A and
                // B give "A/B".
                holder.llyItemPackage.setVisibility(View.VISIBLE);
                List<CombinationDB> combinationList = JSONArray.parseArray(cartDB.getCombination_new(), CombinationDB.class);
                StringBuilder sb2 = new StringBuilder();
                for (CombinationDB db : combinationList) {
                    sb2.append(db.getSv_p_name() + "/");
                }
                String pack = sb2.toString();
                if (pack.length() > 0) {
                    pack = pack.substring(0, pack.length() - 1);
                    holder.tvPackage.setText(pack);
                }
            } else {
                holder.llyItemPackage.setVisibility(View.GONE);
            }

            // The imgDengjiao icon is shown only when getSv_is_rouse() is exactly 1.
            if (cartDB.getSv_is_rouse() == 1) {
                holder.imgDengjiao.setVisibility(View.VISIBLE);
            } else {
                holder.imgDengjiao.setVisibility(View.GONE);
            }

            if (cartDB.isSv_product_is_give()) {
                holder.imgZengcai.setVisibility(View.VISIBLE);
            } else {
                holder.imgZengcai.setVisibility(View.GONE);
            }

            // Each handler reads getLayoutPosition when it is tapped, not the position bound here,
            // so it reports the row's current place after the list shifts. Each bind replaces the
            // previous handler on the recycled view.
            holder.ivMin.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onLessClick(v, pos);
            });

            holder.ivPlus.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onAddClick(v, pos);
            });

            holder.tvNumber.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onNumberClick(v, pos);
            });
        }

        // The row click is attached for both fee and dish rows. It is dropped when
        // NoDoubleClickUtils.isDoubleClick() returns true.
        holder.View.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, pos);
            }
        });
        }
 
@Override
public int getItemCount() {
        return mList == null ? 0 : mList.size();
        }

//声明一个点击事件接口的对象
private TableOrderItemClickListener mOnItemClickListener;

/**
 * Replaces any earlier listener. Every tap handler uses the listener that is current when the tap
 * happens.
 */
public void setOnItemClickListener(TableOrderItemClickListener listener) {
        mOnItemClickListener = listener;
        }

/**
 * Only stores the position. The caller must refresh the adapter for the highlight to move, and
 * passing -1 clears it.
 */
public void setItemColor(int position) {
        index = position;
        }

static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tv_vip_price)//会员金额
            TextView tvVipPrice;
    @BindView(R.id.llyVip) //会员金额
            LinearLayout llyVip;
    @BindView(R.id.tv_discounted_price)//优惠金额
            TextView tvDiscountedPrice;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.img_zengcai)
    ImageView imgZengcai;
    @BindView(R.id.img_dengjiao)
    ImageView imgDengjiao;
    @BindView(R.id.lly_item_1)
    RelativeLayout llyItem1;

    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.lly_item_package)
    LinearLayout llyItemPackage;

    //茶位费、开瓶费
    @BindView(R.id.tv_fea_type)
    TextView tvFeaType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_tea_Money)
    TextView tvTeaMoney;
    @BindView(R.id.tv_dinner_people)
    TextView tvDinnerPeople;
    @BindView(R.id.tv_table_people)
    TextView tvTablePeople;
    @BindView(R.id.lly_item_tea)
    LinearLayout llyItemTea;

    @BindView(R.id.lly_item)
    LinearLayout llyItem;

    /**
     * Holds the row root, so the adapter can attach the whole-row click listener to it.
     */
    View View;

    ViewHolder(View itemView) {
        super(itemView);
        View = itemView;
        // Runs after super, so itemView is set. It throws if the inflated layout lacks any bound
        // id.
        ButterKnife.bind(this, itemView);
    }
}
}
