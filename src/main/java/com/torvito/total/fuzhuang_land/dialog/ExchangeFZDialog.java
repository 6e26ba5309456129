/*
 * Shows a dialog listing one or all product lines of an order for exchange, lets the user adjust
 * each line's exchange quantity, and keeps the selected count and amount up to date. show builds
 * the list and wires the adapter callbacks. Each callback changes a PrlistBean's exchange
 * quantity, refreshes the adapter and calls CalculateOrderDetail, which reads the adapter's
 * selection map. The next-step button clears the ExchangeDB table, collects the selected lines and
 * passes them with the order to ExchangeFZ2Dialog, whose OK callback also closes this dialog.
 */
package com.torvito.total.fuzhuang_land.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.ExchangeProductAdapter;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.ExpenseBean.ValuesBean.OrderListBean;
import com.torvito.total.model.entity.ExpenseBean.ValuesBean.OrderListBean.PrlistBean;
import com.torvito.total.myinterface.ExchangeClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.MyDialogManager;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Not a Dialog itself: it wraps a CommonDialog, and ButterKnife fills the annotated view fields
 * below inside show, so they are null until then.
 */
public class ExchangeFZDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    PriceTextView tvMoney;
    @BindView(R.id.btn_next_step)
    TextView btnNextStep;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    /**
     * Holds the per-position selection map that CalculateOrderDetail and the next-step button both
     * read.
     */
    private ExchangeProductAdapter adapter;
    private Activity mActivity;
    /**
     * Created on the first show call and reused by later calls on the same instance.
     */
    private CommonDialog view;
    /**
     * Lines offered for exchange; a position here is both an adapter row and a key in the
     * adapter's selection map.
     */
    private List<PrlistBean> mPlist = new ArrayList<>();
    /**
     * Kept so the next-step button can pass the whole order on to ExchangeFZ2Dialog.
     */
    private OrderListBean mOrderListBean;

    public ExchangeFZDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void show(OrderListBean poList, int curPosition) {
        // The dialog is created once here and reused, so a later show call reshows the same
        // CommonDialog.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_beauty_exchange);
        // Back press and outside touches cannot close it; only imgClear or the second dialog's OK
        // callback dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        MyDialogManager.addDialog(view);

        // A curPosition of 0 or more offers only that line of the order; -1 or any other negative
        // value offers every line.
        if (curPosition > -1) {
            mPlist.add(poList.getPrlist().get(curPosition));
        } else {
            mPlist.addAll(poList.getPrlist());
        }
        this.mOrderListBean = poList;

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExchangeProductAdapter(mPlist);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ExchangeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recalculates from the adapter's current selection map, so any selection change
                // the adapter makes before this callback shows up in the totals.
                CalculateOrderDetail(false);
            }

            @Override
            public void onAddClick(View view, int position) {
                PrlistBean exchangeEntity = mPlist.get(position);
                // Quantity is capped at the ordered product_num, or the weight for a weighed line, so
                // the plus button does nothing past it.
                double limit = exchangeEntity.getSv_pricing_method() == 1 ? exchangeEntity.getSv_p_weight() : exchangeEntity.getProduct_num();
                if (exchangeEntity.getProduct_exchange_num() + 1 <= limit) {
                    exchangeEntity.setProduct_exchange_num(exchangeEntity.getProduct_exchange_num() + 1);
                } else {
                    ToastUtils.show("换货数量不足~");
                }
                adapter.notifyDataSetChanged();
                CalculateOrderDetail(false);
            }

            @Override
            public void onLessClick(View view, int position) {
                PrlistBean exchangeEntity = mPlist.get(position);
                // The floor is 1. A weighed item's quantity below 1 (for example 0.5) is refused
                // too, so it never drops below zero.
                if (exchangeEntity.getProduct_exchange_num() <= 1) {
                    ToastUtils.show("换货数量不能小于1");
                } else {
                    // Subtracts a whole unit, so a weighed quantity of 2.5 becomes 1.5, and a
                    // further press is refused because 1.5 is not above 1.
                    exchangeEntity.setProduct_exchange_num(exchangeEntity.getProduct_exchange_num() - 1);
                    adapter.notifyDataSetChanged();
                    CalculateOrderDetail(false);
                }
            }

            @Override
            public void onNumClick(View view, int position) {
                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
                // Pricing method 1 marks a weighed line, which gets a decimal keypad capped at
                // sv_p_weight; other lines get an integer keypad capped at product_num.
                if (mPlist.get(position).getSv_pricing_method() == 1) {
                    inputNumTableDialog.showFloatDialog();
                    inputNumTableDialog.setMoneyClickListener(aDouble -> {
                        PrlistBean exchangeEntity = mPlist.get(position);
                        // Zero or a negative entry leaves the quantity unchanged and only shows a
                        // toast; an entry above the weight is clamped to the weight.
                        if (aDouble > 0) {
                            if (aDouble <= exchangeEntity.getSv_p_weight()) {
                                exchangeEntity.setProduct_exchange_num(aDouble);
                            } else {
                                exchangeEntity.setProduct_exchange_num(exchangeEntity.getSv_p_weight());
                                ToastUtils.show("换货数量不足,已经为您添加最大换货数！");
                            }
                            adapter.notifyDataSetChanged();
                            CalculateOrderDetail(false);
                        } else {
                            ToastUtils.show("换货数量不能小于1");
                        }
                    });
                } else {
                    inputNumTableDialog.showIntDialog();
                    inputNumTableDialog.setNumClickListener(integer -> {
                        PrlistBean exchangeEntity = mPlist.get(position);
                        // An entry of 5 against a product_num of 3 stores 3 and shows a toast; 0
                        // stores nothing.
                        if (integer > 0) {
                            if (integer <= exchangeEntity.getProduct_num()) {
                                exchangeEntity.setProduct_exchange_num(integer);
                            } else {
                                exchangeEntity.setProduct_exchange_num(exchangeEntity.getProduct_num());
                                ToastUtils.show("换货数量不足,已经为您添加最大换货数！");
                            }
                            adapter.notifyDataSetChanged();
                            CalculateOrderDetail(false);
                        } else {
                            ToastUtils.show("换货数量不能小于1");
                        }
                    });
                }
            }
        });

        // Must run after the adapter is set, because it fills the adapter's selection map and uses
        // the bound title and money views.
        CalculateOrderDetail(true);
        adapter.notifyDataSetChanged();

        imgClear.setOnClickListener(view1 -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        btnNextStep.setOnClickListener(view1 -> {
            // Deletes every ExchangeDB row on each press, before the selection is checked.
            LitePal.deleteAll(ExchangeDB.class);
            //得到要换的商品；
            List<PrlistBean> lists = new ArrayList<>();
            for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
                if ((boolean) entry.getValue()) {
                    // The map key is a position in mPlist, so the map and mPlist must stay
                    // index-aligned.
                    lists.add(mPlist.get(entry.getKey()));
                }
            }
            if (lists.size() > 0) {
                ExchangeFZ2Dialog exchange2Dialog = new ExchangeFZ2Dialog(mActivity);
                exchange2Dialog.show(mOrderListBean, lists);
                // Confirming in the second dialog closes this one too, so both dialogs are gone
                // once the exchange is confirmed.
                exchange2Dialog.setOkDialogListener(view2 -> {
                    if (view != null && view.isShowing()) {
                        view.dismiss();
                    }
                });
            } else {
                ToastUtils.show("请选择需要换货的商品！");
            }
        });
    }

    /**
     * With isInit true it selects every line and sets each exchange quantity to its full amount
     * (the weight for weighed lines, product_num for the rest). It then sums the quantity and the
     * unit price times quantity of all selected lines through CalculateUtil. Example: 2 units at
     * 20 plus 1.5 weighed at 5.5 give a total of 3.5 and 40 + 8.25 = 48.25.
     */
    private void CalculateOrderDetail(boolean isInit) {

        if (isInit)
            for (int i = 0; i < mPlist.size(); i++) {
                adapter.getSelectItem().put(i, true);
                if (mPlist.get(i).getSv_pricing_method() == 1) {
                    mPlist.get(i).setProduct_exchange_num(mPlist.get(i).getSv_p_weight());
                } else {
                    mPlist.get(i).setProduct_exchange_num(mPlist.get(i).getProduct_num());
                }
            }
        //总数量；
        double total_exchange_num = 0;
        //总金额；
        double totalProductMoney;
        double money = 0;
        for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
            if ((boolean) entry.getValue()) {
                total_exchange_num = CalculateUtil.add(total_exchange_num, mPlist.get(entry.getKey()).getProduct_exchange_num());
                money = CalculateUtil.add(money, CalculateUtil.multiply(mPlist.get(entry.getKey()).getProduct_unitprice(), mPlist.get(entry.getKey()).getProduct_exchange_num()));
            }
        }
        totalProductMoney = money;
        String title = "换货(" + Global.getDoubleString(total_exchange_num) + ")件";
        tvTitle.setText(title);
        tvMoney.parsePrice(totalProductMoney).showSymbol("共￥");

        // The button is enabled only when the selected quantity is above zero, so an empty
        // selection greys it out.
        if (total_exchange_num > 0) {
            btnNextStep.setEnabled(true);
            btnNextStep.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnNextStep.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_purple));
        } else {
            btnNextStep.setEnabled(false);
            btnNextStep.setTextColor(mActivity.getResources().getColor(R.color.textColorGray));
            btnNextStep.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_gary_bg));
        }

    }
}
