/*
 * Runs the first step of an order exchange: a non-cancellable dialog lists either one product line
 * or every line of an order, lets the user tick lines and set how many of each to exchange, and
 * keeps a count and a money total up to date. show fills mPlist, wires an ExchangeProductAdapter
 * over it along with its click callbacks, then calls CalculateOrderDetail(true) to select every
 * row at its full quantity. Each quantity callback edits the PrlistBean in mPlist and recomputes
 * the totals through CalculateOrderDetail(false), which reads the adapter's selection map keyed by
 * row index. The next-step button passes the selected lines to ExchangeBeauty2Dialog, whose OK
 * callback closes this dialog.
 */
package com.torvito.total.beauty.dialog;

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
import com.torvito.total.model.entity.ExpenseBean;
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

public class ExchangeBeautyDialog {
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
    private ExchangeProductAdapter adapter;

    private Activity mActivity;
    /**
     * Created on the first show and reused afterwards; the close icon and the second dialog's OK
     * callback dismiss it through this field.
     */
    private CommonDialog view;
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Rows shown in the list; adapter positions and the keys of the adapter's selection map are
     * indexes into this list.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();

    public ExchangeBeautyDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * position picks one product line of the order, for example 2 shows only prlist[2], while any
     * negative value shows the whole prlist; a non-negative position must lie inside prlist.
     */
    public void show(ExpenseBean.ValuesBean.OrderListBean mOrderListBean, int position) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_beauty_exchange);
        }
        // Back presses and outside touches do not dismiss the dialog; the close icon and the
        // follow-up dialog's OK callback dismiss it below.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Fills the @BindView fields from the dialog's content; every use of tvTitle,
        // recyclerView, tvMoney and the buttons below depends on this binding.
        ButterKnife.bind(this, view);
        MyDialogManager.addDialog(view);

        if (position > -1) {
            mPlist.add(mOrderListBean.getPrlist().get(position));
        } else {
            mPlist.addAll(mOrderListBean.getPrlist());
        }

        this.mOrderListBean = mOrderListBean;

        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExchangeProductAdapter(mPlist);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new ExchangeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap changes no quantity here; the totals are recomputed from whatever the
                // adapter's selection map now holds.
                CalculateOrderDetail(false);
            }

            @Override
            public void onAddClick(View view, int position) {
                ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPlist.get(position);
                // An item's quantity never goes above its ordered quantity, or its weight for a
                // weighed item, through the plus button.
                double limit = prlistBean.getSv_pricing_method() == 1 ? prlistBean.getSv_p_weight() : prlistBean.getProduct_num();
                // For a row with 3 ordered units and 3 already chosen, 3 + 1 exceeds the limit, so
                // only the toast is shown and the quantity stays at 3.
                if (prlistBean.getProduct_exchange_num() + 1 <= limit) {
                    prlistBean.setProduct_exchange_num(prlistBean.getProduct_exchange_num() + 1);
                } else {
                    ToastUtils.show("换货数量不足~");
                }

                adapter.notifyDataSetChanged();
                CalculateOrderDetail(false);
            }

            @Override
            public void onLessClick(View view, int position) {
                ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPlist.get(position);
                // A quantity of 1 or less is refused, so a weighed item with a fractional quantity
                // such as 0.5 does not drop by 1.
                if (prlistBean.getProduct_exchange_num() <= 1) {
                    ToastUtils.show("换货数量不能小于1");
                } else {
                    prlistBean.setProduct_exchange_num(prlistBean.getProduct_exchange_num() - 1);
                    adapter.notifyDataSetChanged();
                    CalculateOrderDetail(false);
                }
            }

            @Override
            public void onNumClick(View view, int position) {
                // A keypad dialog takes the new quantity: weighed items get a decimal entry capped
                // at sv_p_weight, and other items an integer entry capped at product_num.
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                //称重的商品
                if (mPlist.get(position).getSv_pricing_method() == 1) {
                    dialog.showFloatDialog();
                    dialog.setMoneyClickListener(money -> {
                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPlist.get(position);
                        if (money > 0) {
                            // An entry above the weight is clamped rather than rejected; with a
                            // weight of 1.5, entering 2 stores 1.5 and shows a toast.
                            if (money <= prlistBean.getSv_p_weight()) {
                                prlistBean.setProduct_exchange_num(money);
                            } else {
                                prlistBean.setProduct_exchange_num(prlistBean.getSv_p_weight());
                                ToastUtils.show("换货数量不足,已经为您添加最大换货数！");
                            }

                            adapter.notifyDataSetChanged();
                            CalculateOrderDetail(false);
                        } else {
                            // A zero or negative entry leaves the quantity unchanged and only
                            // shows a toast.
                            ToastUtils.show("换货数量不能小于1");
                        }

                    });
                } else {
                    dialog.showIntDialog();
                    dialog.setNumClickListener(num -> {
                        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mPlist.get(position);
                        if (num > 0) {
                            // With 4 units ordered, entering 6 stores 4 and shows a toast, while
                            // entering 3 stores 3.
                            if (num <= prlistBean.getProduct_num()) {
                                prlistBean.setProduct_exchange_num(num);
                            } else {
                                prlistBean.setProduct_exchange_num(prlistBean.getProduct_num());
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

        // Runs after the adapter is created because it writes the adapter's selection map; the
        // refresh that follows shows the full quantities it sets.
        CalculateOrderDetail(true);
        adapter.notifyDataSetChanged();

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        // The lambda parameter view hides the dialog field of the same name, which is why the OK
        // callback below refers to this.view.
        btnNextStep.setOnClickListener(view -> {
            // All stored ExchangeDB rows are deleted on every press, before the selection is even
            // checked, so each attempt starts from an empty table.
            LitePal.deleteAll(ExchangeDB.class);
            List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> changePlist = new ArrayList<>();
            // Only entries marked true are taken; their keys index mPlist, so every key in the map
            // has to be a valid row position.
            for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
                if ((boolean) entry.getValue()) {
                    changePlist.add(mPlist.get(entry.getKey()));
                }
            }

            // With nothing selected, the second dialog is not opened and a toast asks for a
            // selection.
            if (changePlist.size() > 0) {
                ExchangeBeauty2Dialog mDialog = new ExchangeBeauty2Dialog(mActivity);
                mDialog.show(this.mOrderListBean, changePlist);
                mDialog.setOkDialogListener(view1 -> {
                    if (this.view != null && this.view.isShowing()) {
                        this.view.dismiss();
                    }
                });
            } else {
                ToastUtils.show("请选择需要换货的商品！");
            }
        });
    }

    /**
     * With isStart set, every row is selected and each exchange quantity is reset to its full
     * amount, discarding earlier edits; both paths then sum the selected rows. Example: row A with
     * 2 units at 10.5 and row B weighing 0.5 at 40, both selected, give nums 2.5 and totalMoney 21
     * + 20 = 41, shown as a count of 2.5 and a total of 41.
     */
    private void CalculateOrderDetail(boolean isStart) {
        if (isStart) {
            for (int i = 0; i < mPlist.size(); i++) {
                adapter.getSelectItem().put(i, true);
                if (mPlist.get(i).getSv_pricing_method() == 1) {
                    //称重商品
                    mPlist.get(i).setProduct_exchange_num(mPlist.get(i).getSv_p_weight());
                } else {
                    mPlist.get(i).setProduct_exchange_num(mPlist.get(i).getProduct_num());
                }
            }
        }

        double nums = 0;
        double totalMoney = 0;
        for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
            if ((boolean) entry.getValue()) {
                nums = CalculateUtil.add(nums, mPlist.get(entry.getKey()).getProduct_exchange_num());
                totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(mPlist.get(entry.getKey()).getProduct_unitprice(), mPlist.get(entry.getKey()).getProduct_exchange_num()));
            }
        }

        String title = "换货(" + Global.getDoubleString(nums) + ")件";
        tvTitle.setText(title);
        tvMoney.parsePrice(totalMoney)
                .showSymbol("共￥");

        // The next-step button is enabled, white on purple, only while the selected quantity is
        // above zero; deselecting every row gives 0 and a disabled grey button.
        if (nums > 0) {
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
