/*
 * Shows a list of sold products in a modal dialog, with a total count, a total amount and a print
 * button. showSellProductDialog builds the dialog once, binds the views again and creates a new
 * adapter on every call. setData must come after that call, because it writes to that adapter and
 * to the bound views. The print button forwards to the OnToPrintClickListener given through
 * setOnItemClickListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.adapter.DialogSellProductItemAdapter;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.myinterface.OnToPrintClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.List;

public class SellProdectDialog {
    @BindView(R.id.rv_shop_list)
    RecyclerView recyclerView;
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_print_product_list)
    Button btPrintProductList;
    private DialogSellProductItemAdapter adapter;
    private CommonDialog view;
    protected boolean hasMore = true;
    protected int lastVisibleItem;
    protected int mOffset = 1;
    private List<TempProListBean> tempList;
    private Activity mActivity;

    public SellProdectDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Keeps the list, passes it to the adapter, and recomputes both totals from the non-category
     * entries.
     */
    public void setData(List<TempProListBean> list) {
        tempList = list;
        adapter.setData(list);
        adapter.notifyDataSetChanged();

        double total = 0, totalMoney = 0;
        if (list != null && list.size() > 0) {
            for (TempProListBean bean : list) {
                // Category entries are skipped in both sums.
                if (!bean.isCategory()) {
                    // Only positive counts are added, but every receivable is. For counts 2 and -1
                    // with receivables 10 and 5, the total is 2 and the money is 15.
                    if (bean.getProListBean().getCount() > 0)
                        total = CalculateUtil.add(total, bean.getProListBean().getCount());

                    totalMoney = CalculateUtil.add(totalMoney, bean.getProListBean().getOrder_receivable());
                }
            }
            btPrintProductList.setClickable(true);
            btPrintProductList.setEnabled(true);
        } else {
            btPrintProductList.setClickable(false);
            btPrintProductList.setEnabled(false);
        }
        // Totals are shown as plain double strings, so a count of 2 appears as "2.0".
        tvTotalNum.setText("" + total);
        tvTotalPrice.setText("" + totalMoney);
    }

    private OnToPrintClickListener mOnToPrintClickListener;

    public void setOnItemClickListener(OnToPrintClickListener onItemClickListener) {
        this.mOnToPrintClickListener = onItemClickListener;
    }

    public void showSellProductDialog() {
        // The dialog is reused, but the new adapter below starts empty, so setData must be called
        // again after each showing.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.sell_product_list);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DialogSellProductItemAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        imgClose.setOnClickListener(view -> this.view.dismiss());
        btPrintProductList.setOnClickListener(view -> {
            // A listener must be set before the button is tapped, because it is called without a
            // check.
            mOnToPrintClickListener.onToPrintClick();
        });
    }
}
