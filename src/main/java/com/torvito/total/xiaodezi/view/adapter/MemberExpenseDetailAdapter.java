/*
 * Lists the products of one member order in a RecyclerView and lets the user start a return for a
 * single product. Each bind runs ViewHolder.setData, which fills the image, name, count, discount,
 * spec and price lines. For a shop whose svUitName contains a fixed marker, it also fills the
 * taste extras. Rows with a positive quantity or weight get an active return icon whose click
 * calls OnDetailClickListener.singleReturnClick with that product and position; other rows are
 * greyed out. setDatas and clearData change the list and redraw all rows.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.Taste;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class MemberExpenseDetailAdapter extends RecyclerView.Adapter<MemberExpenseDetailAdapter.ViewHolder> {
    private Context context;
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist;
    /**
     * Read on every bind to decide whether taste extras are shown and whether the return icon
     * stays visible; set only in the constructor.
     */
    private String svUitName;
    private OnDetailClickListener onDetailClickListener;

    public MemberExpenseDetailAdapter(Context context,
                                      List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist,
                                      String svUitName,
                                      OnDetailClickListener onDetailClickListener) {
        this.context = context;
        this.prlist = prlist;
        this.svUitName = svUitName;
        setOnDetailClickListener(onDetailClickListener);
    }

    /**
     * Stores the new list reference and rebinds every row with notifyDataSetChanged; clearData
     * later empties this same list.
     */
    public void setDatas(List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist) {
        this.prlist = prlist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_expense_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(prlist.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never indexes into it.
        return prlist == null ? 0 : prlist.size();
    }

    /**
     * Empties the very list object passed in through the constructor or setDatas, so the caller's
     * list loses its items too; a null list is left alone.
     */
    public void clearData() {
        if (prlist != null) {
            prlist.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    /**
     * Called only from the return icon of a row whose quantity or weight is above zero.
     */
    public interface OnDetailClickListener {
        void singleReturnClick(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commodity)
        ImageView ivCommodity;
        @BindView(R.id.iv_commodity_return)
        ImageView ivCommodityReturn;
        @BindView(R.id.iv_show_return)
        ImageView ivShowReturn;
        @BindView(R.id.tv_commodity_name)
        TextView tvCommodityName;
        @BindView(R.id.tv_commodity_price)
        TextView tvCommodityPrice;
        @BindView(R.id.tv_commodity_discount)
        TextView tvCommodityDiscount;
        @BindView(R.id.tv_commodity_taste)
        TextView tvCommodityTaste;
        @BindView(R.id.tv_commodity_lastprice)
        TextView tvCommodityLastprice;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_commodity_spec)
        TextView tvCommoditySpec;

        private ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, int position) {
            UIUtils.setAllImgPath(prlistBean.getSv_p_images2(), ivCommodity, R.mipmap.ic_tu, 160);
            tvCommodityName.setText(prlistBean.getProduct_name());

            // Pricing method 1 shows the weight as it is. Any other method shows product_num with
            // its fraction cut off, e.g. 3.0 shows as x3 and 2.6 as x2.
            if (prlistBean.getSv_pricing_method() == 1) {//计重
                tvCommodityCount.setText("x" + String.valueOf(prlistBean.getSv_p_weight()));
            } else {
                tvCommodityCount.setText("x" + String.valueOf((int) prlistBean.getProduct_num()));
            }

            // Only a discount strictly between 0 and 1 is shown. It is passed with 10.0 to
            // CalculateUtil.multiply, so 0.85 appears as 8.5 followed by the suffix. A discount of
            // 0, 1 or outside that range hides the view with GONE, which frees its space.
            if (prlistBean.getProduct_discount() < 1 && prlistBean.getProduct_discount() > 0) {
                tvCommodityDiscount.setVisibility(View.VISIBLE);
                double multiply = CalculateUtil.multiply(prlistBean.getProduct_discount(), 10.0);
                tvCommodityDiscount.setText(String.valueOf(multiply) + "折");
            } else {
                tvCommodityDiscount.setVisibility(View.GONE);
            }

            // Spec and taste text are cleared when empty, so a recycled row does not keep the text
            // of the product it showed before.
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                tvCommoditySpec.setText(prlistBean.getSv_p_specs());
            } else {
                tvCommoditySpec.setText("");
            }

            //餐饮
            if (!TextUtils.isEmpty(svUitName) && svUitName.contains("餐饮")) {
                // Builds the selected extras into one line, e.g. two tastes named A and B give
                // (A,B). An empty or missing JSON array leaves sb empty, and the taste text is
                // cleared.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(prlistBean.getCateringChargingJson())) {
                    // fastjson maps each array element to a Taste; names are joined with commas,
                    // with no comma after the last one.
                    List<Taste> tastes = JSONArray.parseArray(prlistBean.getCateringChargingJson(), Taste.class);
                    if (tastes != null && tastes.size() > 0) {
                        sb.append("(");
                        double temp = 0;
                        for (int i = 0; i < tastes.size(); i++) {
                            if (i == tastes.size() - 1) {
                                sb.append(tastes.get(i).getSv_taste_data_name());
                            } else {
                                sb.append(tastes.get(i).getSv_taste_data_name() + ",");
                            }

                            temp = CalculateUtil.add(temp, tastes.get(i).getSv_taste_price());
                        }
                        sb.append(")");
                    }
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    tvCommodityTaste.setText(sb.toString());
                } else {
                    tvCommodityTaste.setText("");
                }
            }

            // The final-price line shows product_total formatted by Global.getDoubleMoney, while
            // the line below is recomputed from price and quantity.
            tvCommodityLastprice.setText(Global.getDoubleMoney(prlistBean.getProduct_total()));

            // The crossed price line is product_price times product_num, e.g. 5.0 and 2 give 10.0.
            // It stays visible only when product_price differs from product_unitprice and is
            // INVISIBLE otherwise.
            double price = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num());
            tvCommodityPrice.setText(String.valueOf(price));

            if (prlistBean.getProduct_price() != prlistBean.getProduct_unitprice()) {
                //中划线
                tvCommodityPrice.setVisibility(View.VISIBLE);
                tvCommodityPrice.getPaint().setAntiAlias(true);
                // Strike-through is added to the existing paint flags, keeping the anti-alias flag
                // set on the line above.
                tvCommodityPrice.getPaint().setFlags(tvCommodityPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvCommodityPrice.setVisibility(View.INVISIBLE);
            }

            // A row counts as returnable while either quantity or weight is above zero. When both
            // are zero, the return icon gets the unable image and loses its click handler, and the
            // texts turn light grey.
            if (prlistBean.getProduct_num() > 0 || prlistBean.getSv_p_weight() > 0) {
                ivCommodityReturn.setVisibility(View.VISIBLE);
                ivShowReturn.setVisibility(View.INVISIBLE);
                ivCommodityReturn.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_return_able));
                tvCommodityName.setTextColor(context.getResources().getColor(R.color.color_153_153_13));
                tvCommodityDiscount.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvCommoditySpec.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvCommodityCount.setTextColor(context.getResources().getColor(R.color.color_153_153_13));
                tvCommodityLastprice.setTextColor(context.getResources().getColor(R.color.weibo_orange));
                // The lambda captures this bind's bean and position; the grey branch clears it so a
                // later bind does not keep a handler from an earlier one.
                ivCommodityReturn.setOnClickListener(v -> {
                    if (onDetailClickListener != null) {
                        onDetailClickListener.singleReturnClick(prlistBean, position);
                    }
                });
            } else {
                ivCommodityReturn.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_return_unable));
                ivCommodityReturn.setOnClickListener(null);
                ivShowReturn.setVisibility(View.VISIBLE);
                ivCommodityReturn.setVisibility(View.INVISIBLE);
                tvCommodityName.setTextColor(context.getResources().getColor(R.color.lightgrey));
                tvCommoditySpec.setTextColor(context.getResources().getColor(R.color.lightgrey));
                tvCommodityDiscount.setTextColor(context.getResources().getColor(R.color.lightgrey));
                tvCommodityCount.setTextColor(context.getResources().getColor(R.color.lightgrey));
                tvCommodityLastprice.setTextColor(context.getResources().getColor(R.color.lightgrey));
            }

            // Runs after the return branch and overrides the icon visibility set there. For the
            // marker shop the return icon is always hidden; otherwise it is always shown,
            // including the unable image on greyed rows.
            if (!TextUtils.isEmpty(svUitName) && svUitName.contains("餐饮")) {
                ivCommodityReturn.setVisibility(View.INVISIBLE);
            } else {
                ivCommodityReturn.setVisibility(View.VISIBLE);
            }
        }
    }
}
