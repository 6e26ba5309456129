/*
 * Shows the dishes of a dinner order in a RecyclerView, one DinnerCartDB per row, in one of two
 * row layouts chosen by the add flag given at construction or through setItemStatus.
 * onBindViewHolder first builds spec and taste/charging labels from the item's lists. It then
 * fills either the editable layout with quantity controls or the read-only layout with status
 * icons. In both modes, rows with product id -1, -3 or 0 use the tea layout instead. A final pass
 * decides the package line for set meals. Taps go to a TableOrderItemClickListener with the row's
 * current layout position; the adapter only reads the list, so the caller changes it and then
 * calls setData or a notify method.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.StringUtil;

import java.util.List;

public class DinnerChangeAdapter extends RecyclerView.Adapter<DinnerChangeAdapter.ViewHolder> {
    /**
     * true fills llyItemJiacai and hides llyItemLishi; false does the reverse. A change through
     * setItemStatus shows only when rows are bound again.
     */
    private boolean mIsAdd;
    /**
     * Held by reference, not copied; may be null, which getItemCount reports as zero items.
     */
    private List<DinnerCartDB> mList;
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because every click
     * handler calls it without a null check.
     */
    private TableOrderItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; -1 highlights none. It is compared with the bind position,
     * so the caller must update it when rows are inserted or removed above it.
     */
    private int index = -1;

    public DinnerChangeAdapter(List<DinnerCartDB> dinnerCartDBList, boolean isAdd) {
        mList = dinnerCartDBList;
        mIsAdd = isAdd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dinner_change_item, parent, false);

        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DinnerCartDB data = mList.get(position);

        // Runs for every row because holders are recycled: a row that was highlighted for an
        // earlier item must get item_bg back.
        if (index == position) {
            holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        // Each spec name is followed by '/', and '￥' plus the formatted price is inserted only for
        // a positive price. For example, specs A (price 0) and B (price 3) give A/B￥p/, where p is
        // Global.getDoubleMoney(3). The trailing '/' is cut off where the label is used.
        StringBuilder specName = new StringBuilder();
        for (int i = 0; i < data.getSpecList().size(); i++) {
            if (data.getSpecList().get(i).getPrice() > 0) {
                specName.append(data.getSpecList().get(i).getName()).append("￥").append(Global.getDoubleMoney(data.getSpecList().get(i).getPrice())).append("/");
            } else {
                specName.append(data.getSpecList().get(i).getName()).append("/");
            }
        }

        // Tastes and then charging options share one label, using the same name, price and slash
        // pattern as specs.
        StringBuilder tasteName = new StringBuilder();
        //多口味
        for (Taste item : data.getTasteList()) {
            if (item.getPrice() > 0) {
                tasteName.append(item.getName()).append("￥").append(Global.getDoubleMoney(item.getPrice())).append("/");
            } else {
                tasteName.append(item.getName()).append("/");
            }
        }
        //多做法
        for (Charging item : data.getChargingList()) {
            if (item.getPrice() > 0) {
                tasteName.append(item.getName()).append("￥").append(Global.getDoubleMoney(item.getPrice())).append("/");
            } else {
                tasteName.append(item.getName()).append("/");
            }
        }

        // Drops the trailing '/'. tasteName and tasteValue have the same length here, so exactly
        // one character is cut. An empty label stays empty, which also avoids substring(0, -1).
        String tasteValue = tasteName.toString();
        if (!TextUtils.isEmpty(tasteValue)) {
            tasteValue = tasteValue.substring(0, tasteName.length() - 1);
        }

        if (mIsAdd) {
            holder.llyItemLishi.setVisibility(View.GONE);

            // These product ids route the row to the tea layout, which gets no minus, plus or
            // number handlers from this branch.
            if (data.getProduct_id() == -1 || data.getProduct_id() == -3
                    || data.getProduct_id() == 0) {
                holder.llyItemPackage.setVisibility(View.GONE);
                holder.llyItemTea.setVisibility(View.VISIBLE);
                holder.llyItemJiacai.setVisibility(View.GONE);
                holder.tvFeaType.setText(data.getSv_p_name());
                String number = "";
                // For -3 and 0 the amount is sell price × quantity and the count carries the 人
                // suffix, e.g. 15 × 4 = 60 for a quantity of 4. For -1 the amount is one unit of
                // sell price and the count is fixed at 1份.
                if (data.getProduct_id() == -3 || data.getProduct_id() == 0) {
                    holder.tvTeaMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getSv_p_sellprice(), data.getQuantity())));
                    number = Global.getDoubleString(data.getQuantity()) + "人";
                } else if (data.getProduct_id() == -1) {
                    holder.tvTeaMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getSv_p_sellprice(), 1)));
                    number = "1份";
                }
                holder.tvDinnerPeople.setText(number);
                // Resets the background after the highlight set at the top, so in add mode a tea
                // row never shows the highlight color.
                holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
                // A remark that already contains 收费依据 is shown as it is; otherwise it is shown
                // after the 收费依据: prefix, so the prefix is never doubled.
                if (!TextUtils.isEmpty(data.getRemark()) && data.getRemark().contains("收费依据")) {
                    holder.tvRemark.setText(data.getRemark());
                } else {
                    String remark = "收费依据:" + StringUtil.getNotNullString(data.getRemark());
                    holder.tvRemark.setText(remark);
                }
            } else {
                holder.llyItemPackage.setVisibility(View.VISIBLE);
                holder.llyItemTea.setVisibility(View.GONE);
                holder.llyItemJiacai.setVisibility(View.VISIBLE);
                if (index == position) {
                    holder.llyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
                } else {
                    holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
                }
                holder.tvLike.setText(tasteValue);
                holder.tvCode.setText(data.getSv_p_barcode());
                // The trimmed spec label goes in parentheses before the name, e.g. (A/B￥p)Name.
                String specValue = specName.toString();
                if (!TextUtils.isEmpty(specValue)) {
                    specValue = specValue.substring(0, specValue.length() - 1);
                    holder.tvName.setText("(" + specValue + ")" + data.getSv_p_name());
                } else {
                    holder.tvName.setText(data.getSv_p_name());
                }
                holder.tvNumber.setText(Global.getDoubleString(data.getQuantity()));

                // A negative sell price falls back to the unit price. Line total = quantity ×
                // (price + taste unit price), e.g. 2 × (10 + 1.5) = 23.
                if (data.getSv_p_sellprice() >= 0)
                    holder.tvMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), CalculateUtil.add(data.getSv_p_sellprice(), data.getSv_p_taste_unitprice()))));
                else
                    holder.tvMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), CalculateUtil.add(data.getSv_p_unitprice(), data.getSv_p_taste_unitprice()))));

                // Discount = (unit price − sell price) × quantity, e.g. (12 − 10) × 2 = 4.00; the
                // label shows only when this is positive and a sell price is set.
                double youhuiPrice = CalculateUtil.multiply(CalculateUtil.sub(data.getSv_p_unitprice(), data.getSv_p_sellprice()), data.getQuantity());
                if (youhuiPrice > 0 && data.getSv_p_sellprice() >= 0) {
                    holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                    holder.tvDiscountedPrice.setText("优惠￥" + Global.getDoubleMoney(youhuiPrice));
                } else {
                    holder.tvDiscountedPrice.setVisibility(View.GONE);
                }

                // Member total = quantity × member unit price, e.g. 2 × 8 = 16. A zero or negative
                // member price hides the member block.
                if (data.getSv_p_member_unitprice() > 0) {
                    holder.llyVip.setVisibility(View.VISIBLE);
                    holder.tvVipPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), data.getSv_p_member_unitprice())));
                } else {
                    holder.llyVip.setVisibility(View.GONE);
                }

                // Pricing method 1 shows the quantity and unit as plain text in place of the minus
                // and plus controls; any other method shows the controls.
                if (data.getSv_pricing_method() == 1) {
                    holder.tvSelectUnit.setVisibility(View.VISIBLE);
                    holder.llyNum.setVisibility(View.GONE);
                    holder.tvSelectUnit.setText(Global.getDoubleString(data.getQuantity()) + " " + data.getSv_p_unit());
                } else {
                    holder.tvSelectUnit.setVisibility(View.GONE);
                    holder.llyNum.setVisibility(View.VISIBLE);
                }

                /*".lly_item"点击监听*/
                holder.View.setOnClickListener(v -> {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        int position1 = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(v, position1);
                    }
                });

                /*"减"按钮点击监听*/
                holder.ivMin.setOnClickListener(v -> {
                    int position2 = holder.getLayoutPosition();
                    mOnItemClickListener.onLessClick(v, position2);
                });
                /*"加"按钮点击监听*/
                holder.ivPlus.setOnClickListener(v -> {
                    int position3 = holder.getLayoutPosition();
                    mOnItemClickListener.onAddClick(v, position3);
                });
                /*数量点击监听*/
                holder.tvNumber.setOnClickListener(v -> {
                    int position4 = holder.getLayoutPosition();
                    mOnItemClickListener.onNumberClick(v, position4);
                });

                if (data.getSv_is_rouse() == 1) {//加菜菜品是否需要叫起,0:不需要;1:需要
                    //划菜牌显示叫起或等叫
                    holder.imgAddDengjiao.setVisibility(View.VISIBLE);
                } else {
                    holder.imgAddDengjiao.setVisibility(View.GONE);
                }
            }

        } else {
            // Read-only layout: shows the recorded order state through status icons, with no
            // quantity controls.
            holder.llyItemJiacai.setVisibility(View.GONE);
            if (data.getProduct_id() == -1 || data.getProduct_id() == -3
                    || data.getProduct_id() == 0) {
                holder.llyItemPackage.setVisibility(View.GONE);
                holder.llyItemTea.setVisibility(View.VISIBLE);
                holder.llyItemLishi.setVisibility(View.GONE);
                holder.tvFeaType.setText(data.getSv_p_name());
                String number = "";
                if (data.getProduct_id() == -3 || data.getProduct_id() == 0) {
                    holder.tvTeaMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getSv_p_sellprice(), data.getQuantity())));
                    number = Global.getDoubleString(data.getQuantity()) + "人";
                } else if (data.getProduct_id() == -1) {
                    holder.tvTeaMoney.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getSv_p_sellprice(), 1)));
                    number = "1份";
                }

                holder.tvDinnerPeople.setText(number);
                if (!TextUtils.isEmpty(data.getRemark()) && data.getRemark().contains("收费依据")) {
                    holder.tvRemark.setText(data.getRemark());
                } else {
                    String remark = "收费依据:" + StringUtil.getNotNullString(data.getRemark());
                    holder.tvRemark.setText(remark);
                }
            } else {
                holder.llyItemPackage.setVisibility(View.VISIBLE);
                holder.llyItemTea.setVisibility(View.GONE);
                holder.llyItemLishi.setVisibility(View.VISIBLE);
                holder.tvLikeLs.setText(tasteValue);

                String specValue = specName.toString();
                if (!TextUtils.isEmpty(specValue)) {
                    specValue = specValue.substring(0, specValue.length() - 1);
                    holder.tvNameLs.setText("(" + specValue + ")" + data.getSv_p_name());
                } else {
                    holder.tvNameLs.setText(data.getSv_p_name());
                }
                // The unit is appended directly after the quantity and left off when empty.
                String numberValue;
                if (TextUtils.isEmpty(data.getSv_p_unit())) {
                    numberValue = Global.getDoubleString(data.getQuantity());

                } else {
                    numberValue = Global.getDoubleString(data.getQuantity()) + data.getSv_p_unit();
                }
                holder.tvNumberLs.setText(numberValue);

                if (data.getSv_p_sellprice() >= 0)
                    holder.tvMoneyLs.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), CalculateUtil.add(data.getSv_p_sellprice(), data.getSv_p_taste_unitprice()))));
                else
                    holder.tvMoneyLs.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), CalculateUtil.add(data.getSv_p_unitprice(), data.getSv_p_taste_unitprice()))));

                double youhuiPrice = CalculateUtil.multiply(CalculateUtil.sub(data.getSv_p_unitprice(), data.getSv_p_sellprice()), data.getQuantity());
                // Unlike add mode, the discount also requires return status 0, so items with
                // status 1 or 2, which show the return icon, never show a discount.
                if (youhuiPrice > 0 && data.getSv_return_status() == 0 && data.getSv_p_sellprice() >= 0) {
                    holder.tvDiscountedPriceLs.setVisibility(View.VISIBLE);
                    holder.tvDiscountedPriceLs.setText("优惠￥" + Global.getDoubleMoney(youhuiPrice));
                } else {
                    holder.tvDiscountedPriceLs.setVisibility(View.GONE);
                }


                if (data.getSv_p_member_unitprice() > 0) {
                    holder.llyVipLs.setVisibility(View.VISIBLE);
                    holder.tvVipPriceLs.setText(Global.getDoubleMoney(CalculateUtil.multiply(data.getQuantity(), data.getSv_p_member_unitprice())));
                } else {
                    holder.llyVipLs.setVisibility(View.GONE);
                    // Here the member text is cleared as well as hidden, unlike the add-mode
                    // member block.
                    holder.tvVipPriceLs.setText("");
                }

                // 退菜
                if (data.getSv_return_status() == 2 || data.getSv_return_status() == 1) {
                    holder.imgTuicai.setVisibility(View.VISIBLE);
                } else {
                    holder.imgTuicai.setVisibility(View.GONE);
                }

                //赠菜
                if (data.isSv_product_is_give()) {
                    holder.imgZengcai.setVisibility(View.VISIBLE);
                } else {
                    holder.imgZengcai.setVisibility(View.GONE);
                }

                //划菜
                if (data.isSv_is_cross_food()) {
                    holder.imgHuacai.setVisibility(View.VISIBLE);
                } else {
                    holder.imgHuacai.setVisibility(View.GONE);
                }


                // Values 2 and 1 select different icons, so at most one of imgJiaoqi and
                // imgDengjiao is visible. Value 0 or any other value hides both.
                if (data.getSv_is_rouse() == 2) {//加菜菜品是否需要叫起,0:不需要;1:需要 2：划菜已叫起
                    //划菜牌显示叫起或等叫
                    holder.imgJiaoqi.setVisibility(View.VISIBLE);
                } else {
                    holder.imgJiaoqi.setVisibility(View.GONE);
                }

                if (data.getSv_is_rouse() == 1) {//加菜菜品是否需要叫起,0:不需要;1:需要 2：划菜已叫起
                    //划菜牌显示叫起或等叫
                    holder.imgDengjiao.setVisibility(View.VISIBLE);
                } else {
                    holder.imgDengjiao.setVisibility(View.GONE);
                }
            }
        }

        //查找套餐是否存在
        if (data.getSv_product_type() == 2) {// 套餐
            holder.llyItemPackage.setVisibility(View.VISIBLE);
            // Parses the stored JSON into the set meal's components; a null result logs and
            // clears the package text.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(data.getCombination_new(),
                    CombinationDB.class);
            if (combinationDBS != null) {

                // Component names are joined with '/': A and B give A/B/, which is trimmed below
                // to A/B.
                StringBuilder packageName = new StringBuilder();
                for (CombinationDB item : combinationDBS) {
                    packageName.append(item.getSv_p_name()).append("/");
                }
                String cpValue = packageName.toString();
                // An empty array leaves nothing to cut, so the text is cleared.
                holder.tvPackage.setText(cpValue.isEmpty() ? "" : cpValue.substring(0, packageName.length() - 1));
            } else {
                Log.i("TAG", "onBindViewHolder: 没有套餐数据");
                holder.tvPackage.setText("");
            }
        } else {
            holder.llyItemPackage.setVisibility(View.GONE);
        }


        /*".lly_item"点击监听*/
        holder.View.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId()))
                return;
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the given list itself and redraws all rows. index is left unchanged, so the highlight
     * stays on whatever item now sits at that position.
     */
    public void setData(List<DinnerCartDB> data) {

        mList = data;

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TableOrderItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only stores the position; the caller must notify the adapter so the old and new highlighted
     * rows redraw. Passing -1 clears the highlight.
     */
    public void setItemColor(int i) {
        this.index = i;
    }

    /**
     * Takes effect on the next bind; the adapter does not notify itself here.
     */
    public void setItemStatus(boolean isAdd) {
        this.mIsAdd = isAdd;
    }


    /**
     * Holds the views of both row layouts, the tea layout and the package line, because one row
     * inflates all of them and onBindViewHolder switches between them by visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_add_dengjiao)
        ImageView imgAddDengjiao;
        @BindView(R.id.img_add_zengcai)
        ImageView imgAddZengcai;
        @BindView(R.id.img_dengjiao)
        ImageView imgDengjiao;
        @BindView(R.id.img_jiaoqi)
        ImageView imgJiaoqi;
        @BindView(R.id.img_cuicai)
        ImageView imgCuicai;
        @BindView(R.id.img_huacai)
        ImageView imgHuacai;
        @BindView(R.id.img_zengcai)
        ImageView imgZengcai;
        @BindView(R.id.img_tuicai)
        ImageView imgTuicai;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_like_ls)
        TextView tvLikeLs;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tv_money_ls)
        TextView tvMoneyLs;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tv_number_ls)
        TextView tvNumberLs;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_name_ls)
        TextView tvNameLs;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_price_ls)
        TextView tvVipPriceLs;
        @BindView(R.id.tv_discounted_price)
        TextView tvDiscountedPrice;
        @BindView(R.id.tv_discounted_price_ls)
        TextView tvDiscountedPriceLs;
        @BindView(R.id.tv_select_unit)
        TextView tvSelectUnit;
        @BindView(R.id.tv_fea_type)
        TextView tvFeaType;
        @BindView(R.id.tv_package)
        TextView tvPackage;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_tea_Money)
        TextView tvTeaMoney;
        @BindView(R.id.tv_dinner_people)
        TextView tvDinnerPeople;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.llyVip)
        LinearLayout llyVip;
        @BindView(R.id.lly_vip_ls)
        LinearLayout llyVipLs;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;
        @BindView(R.id.lly_item_tea)
        LinearLayout llyItemTea;
        @BindView(R.id.lly_item_jiacai)
        RelativeLayout llyItemJiacai;
        @BindView(R.id.lly_item_lishi)
        RelativeLayout llyItemLishi;
        @BindView(R.id.lly_item_package)
        LinearLayout llyItemPackage;

        /**
         * Root row view; the row tap handlers are attached to it.
         */
        View View;


        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields through ButterKnife; the Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
