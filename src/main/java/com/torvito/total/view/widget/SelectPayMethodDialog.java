/*
 * Shows a dialog that cannot be cancelled, where the user picks one of four fixed payment methods,
 * then saves a draft or completes the order through an OnSureYaohuoListener. Only the chosen
 * payment type name is passed on. The CommonDialog is created once and reused, and each
 * showSelectPayMethodDialog call binds views, builds a fresh adapter and preselects the first
 * method.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnSureYaohuoListener;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPayMethodDialog {


    @BindView(R.id.bt_complete_stock)
    Button btCompleteStock;

    @BindView(R.id.bt_save_draft)
    Button btSaveDraft;
    @BindView(R.id.img_clear)
    ImageView imgClose;

    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;

    protected int lastVisibleItem;
    protected boolean refresh;
    protected boolean hasMore = true;

    private Activity mActivity;
    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;

    /**
     * Created lazily on the first show and kept afterwards, so later calls reuse the same dialog.
     */
    private CommonDialog view;
    /**
     * Type name of the chosen payment method, or an empty string after the chosen one is tapped
     * again.
     */
    private String selectPaymethod;
    private OnSureYaohuoListener onSureYaohuoListener;

    /**
     * Only fills the payment list; views exist only after showSelectPayMethodDialog binds them.
     */
    public SelectPayMethodDialog(Activity activity) {
        mActivity = activity;
        initPayMethodData();
    }

    /**
     * Four entries in fixed order, all authorized and each with its own icon. Index 0 is the
     * default choice.
     */
    private void initPayMethodData() {

        PayMethod payMethod = new PayMethod();
        payMethod.setPaytype("现金");
        payMethod.setAuthorize(true);
        payMethod.setIcon(R.drawable.sales_cash);
        payMethodList.add(payMethod);

        payMethod = new PayMethod();
        payMethod.setPaytype("支付宝");
        payMethod.setAuthorize(true);
        payMethod.setIcon(R.drawable.sales_alipay);
        payMethodList.add(payMethod);

        payMethod = new PayMethod();
        payMethod.setPaytype("微信");
        payMethod.setAuthorize(true);
        payMethod.setIcon(R.drawable.sales_wechat);
        payMethodList.add(payMethod);

        payMethod = new PayMethod();
        payMethod.setPaytype("银行卡");
        payMethod.setAuthorize(true);
        payMethod.setIcon(R.drawable.sales_unionpay);
        payMethodList.add(payMethod);
    }

    /**
     * Must be called before a button is tapped, since both handlers call the listener without a
     * null check.
     */
    public void setOnItemClickListener(OnSureYaohuoListener onSureYaohuoListener) {
        this.onSureYaohuoListener = onSureYaohuoListener;
    }


    /**
     * The totalPrice argument is not read here.
     */
    public void showSelectPayMethodDialog(double totalPrice) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_pay_method);
        }
        view.setCancelable(false); //不可取消
        view.setCanceledOnTouchOutside(false);//点击外部不可关闭
        view.show();
        ButterKnife.bind(this, view);
        rvPayMethod.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping another method makes it the only highlighted one. Tapping the current
                // one clears the highlight and leaves selectPaymethod empty, and that empty string
                // is then what both buttons pass on.
                if (!selectPaymethod.equals(payMethodList.get(position).getPaytype())) {
                    selectPaymethod = payMethodList.get(position).getPaytype();
                    payMethodAdapter.clearPay();
                    payMethodAdapter.addPay(payMethodList.get(position));
                } else {
                    selectPaymethod = "";
                    payMethodAdapter.clearPay();
                }

            }
        });

        // Preselects index 0 so that selectPaymethod is not null before the first tap compares it
        // with equals.
        payMethodAdapter.addPay(payMethodList.get(0));
        selectPaymethod = payMethodList.get(0).getPaytype();
        imgClose.setOnClickListener(v -> view.dismiss());

        // Unlike the supplier dialog, neither button checks the selection, so an empty payment
        // type can reach the listener.
        btSaveDraft.setOnClickListener(v -> {

            onSureYaohuoListener.onSaveDraft(selectPaymethod);
            view.dismiss();
        });

        btCompleteStock.setOnClickListener(v -> {

            onSureYaohuoListener.onCompleteStock(selectPaymethod);
            view.dismiss();
        });

    }
}
