/*
 * Shows a dialog for finishing a goods return. The user picks a supplier from a paged,
 * pull-to-refresh list and one of four fixed payment methods, adds a remark, and then saves a
 * draft or completes the return through OnSureStockListener. Supplier loading and supplier adding
 * go through StockPresenter. Their results arrive in onHttpSuccess and onHttpError, which drive
 * the shared paging state: page, refresh, hasMore and isLoading. The total price is shown only
 * when the stock-authority check passes. setOnItemClickListener must be called before either
 * action button is used.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.adapter.SupplierAdapter;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.SupplierBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnSureStockListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TuihuoSelectPayMethodAndSupplierDialog implements BaseView, OnItemClickListener {
    private Activity mActivity;
    private CommonDialog view;
    private StockPresenter presenter;
    private OnSureStockListener onSureStockListener;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.tv_stock_total_price)
    TextView tvStockTotalPrice;
    @BindView(R.id.et_stock_remark)
    EditText etStockRemark;
    @BindView(R.id.bt_save_draft)
    Button btSaveDraft;
    @BindView(R.id.bt_complete_stock)
    Button btCompleteStock;
    @BindView(R.id.et_supplier_name)
    TextView etSupplierName;
    @BindView(R.id.tv_add_supplier)
    TextView addSupplier;

    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;
    @BindView(R.id.rv_supplier_list)
    RecyclerView recyclerView;

    private SupplierAdapter supplierAdapter;
    private TablePayMethodAdapter payMethodAdapter;

    /**
     * Updated on each scroll from the layout manager; the bottom-of-list check in
     * onScrollStateChanged reads it.
     */
    protected int lastVisibleItem;//最后一个可见项
    private boolean isLoading = false;//是否正在加载数据
    protected boolean hasMore = true;
    protected boolean refresh;
    /**
     * The 1-based page to request next. It goes up by one after each non-empty result and goes
     * back to 1 on a refresh or after a supplier is added.
     */
    private int page = 1;
    private int pageSize = 10;

    private List<RequestAddSupplier> supplierList;

    private List<PayMethod> payMethodList;
    /**
     * Stays null until the first non-empty supplier result or a row click. Both action buttons
     * refuse to proceed while it is null.
     */
    private RequestAddSupplier selectSupplier;

    /**
     * Holds the chosen paytype text; an empty string means no payment method is selected.
     */
    private String selectPaymethod;

    public TuihuoSelectPayMethodAndSupplierDialog(Activity activity) {
        this.mActivity = activity;
        presenter = new StockPresenter(this);
        supplierList = new ArrayList<>();
        payMethodList = new ArrayList<>();
        supplierAdapter = new SupplierAdapter(this);
        supplierAdapter.setData(supplierList);

        // The four payment methods are built once here, so every show reuses the same list
        // entries.
        initPayMethodData();
    }

    private void initPayMethodData() {

        PayMethod xiancash = new PayMethod();
        xiancash.setPaytype("现金");
        xiancash.setAuthorize(true);
        xiancash.setIcon(R.drawable.sales_cash);
        payMethodList.add(xiancash);

        PayMethod alipay = new PayMethod();
        alipay.setPaytype("支付宝");
        alipay.setAuthorize(true);
        alipay.setIcon(R.drawable.sales_alipay);
        payMethodList.add(alipay);

        PayMethod wechatpay = new PayMethod();
        wechatpay.setPaytype("微信");
        wechatpay.setAuthorize(true);
        wechatpay.setIcon(R.drawable.sales_wechat);
        payMethodList.add(wechatpay);

        PayMethod healthcard = new PayMethod();
        healthcard.setPaytype("银行卡");
        healthcard.setAuthorize(true);
        healthcard.setIcon(R.drawable.sales_unionpay);
        payMethodList.add(healthcard);
    }

    public void setOnItemClickListener(OnSureStockListener onSureStockListener) {
        this.onSureStockListener = onSureStockListener;
    }

    private void getSupplierList() {
        // Passes two empty strings as filter arguments, along with the current page and a fixed
        // page size of 10.
        presenter.getSupplierList(Login.getInstance().getValues().getAccess_token(), "", "", page, pageSize);
    }


    /**
     * Because page and refresh are not reset here, a second call requests the page after the last
     * one loaded and appends it to the suppliers already in the list.
     */
    public void showSelectPaySupplierDialog(double totalprice) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.tuihuo_select_pay_supplier);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setRefreshing(true);
        getSupplierList();
        //付款方式
        rvPayMethod.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking the selected method again clears the selection and sets the value to
                // "". Clicking a different method makes it the only selected one.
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
        // The first method, cash, is preselected on every show, which also gives selectPaymethod a
        // value before any click.
        payMethodAdapter.addPay(payMethodList.get(0));
        selectPaymethod = payMethodList.get(0).getPaytype();
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            tvStockTotalPrice.setText("" + totalprice);
        } else {
            tvStockTotalPrice.setText("****");

        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(supplierAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));

//        设置监听
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh flag tells the next supplier result to empty the list before appending
            // page 1.
            refresh = true;
            page = 1;
            getSupplierList();
        });
        //滚动到底部时加载下一页
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops with the last row visible, more
                // than 5 rows loaded, the last result not empty, and no load in flight. For
                // example, 10 rows with lastVisibleItem 9 qualify, but 5 rows never do.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && supplierAdapter.getItemCount() > 5 && (lastVisibleItem + 1 == supplierAdapter.getItemCount())
                        && hasMore && !isLoading) {
                    isLoading = true;
                    swipeRefreshLayout.setRefreshing(true);
                    getSupplierList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        imgClose.setOnClickListener(v -> {
            view.dismiss();
        });
        addSupplier.setOnClickListener(v -> {
            // An empty name sends nothing. On success, the 51 branch clears the field and reloads
            // the list from page 1.
            if (!TextUtils.isEmpty(etSupplierName.getText().toString())) {
                RequestAddSupplier supplier = new RequestAddSupplier();
                supplier.setSv_suname(etSupplierName.getText().toString());
                supplier.setSv_suaddtime(DateUtil.getDateTime(new Date()));
                presenter.addSupplier(Login.getInstance().getValues().getAccess_token(), supplier);
            }
        });
        btSaveDraft.setOnClickListener(v -> {

            // Both buttons pass the same supplier, payment text and remark. They differ only in
            // which listener method they call.
            if (selectSupplier != null) {
                onSureStockListener.onSaveDraft(selectSupplier, selectPaymethod, etStockRemark.getText().toString());
                view.dismiss();
            } else {
                ToastUtils.show("请选择供应商");
            }

        });
        btCompleteStock.setOnClickListener(v -> {

            if (selectSupplier != null) {
                onSureStockListener.onCompleteStock(selectSupplier, selectPaymethod, etStockRemark.getText().toString());
                view.dismiss();
            } else {
                ToastUtils.show("请选择供应商");
            }
        });

    }

    @Override
    public void onHttpQuery(int method, Message msg) {

    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        switch (method) {
            case 50:
                // A refresh empties the list and redraws it before page 1 is appended, so stale
                // rows do not stay above the new ones.
                if (refresh) {
                    refresh = false;
                    if (supplierList != null) {
                        supplierList.clear();
                    }
                    supplierAdapter.notifyDataSetChanged();
                }
                SupplierBean supplierBean = (SupplierBean) msg.obj;
                // An empty page stops further bottom-of-list loads and leaves page unchanged. A
                // later non-empty result, such as one after a refresh, sets hasMore back to true.
                if (supplierBean.getValues().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    supplierList.addAll(supplierBean.getValues());
                    int indexItem = supplierList.size() - supplierBean.getValues().size();
                    // The inserted range starts at the old list size; e.g. 10 old rows plus 10
                    // new gives start 10, count 10.
                    supplierAdapter.notifyItemRangeInserted(indexItem, supplierBean.getValues().size());
                    page++;
                }
                // The selection resets to the first supplier only when the current one is no
                // longer in the list.
                if (supplierList != null && supplierList.size() > 0 && !supplierList.contains(selectSupplier)) {
                    selectSupplier = supplierList.get(0);

                    supplierAdapter.setColor(0);
                }
                // Clearing isLoading here lets the scroll listener request the next page again.
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
                break;
            case 51:
                etSupplierName.setText("");
                // After a supplier is added, the list is fully reloaded from page 1 rather than
                // given the new row directly.
                page = 1;
                refresh = true;
                swipeRefreshLayout.setRefreshing(true);
                getSupplierList();
                break;
        }
    }

    @Override
    public void onHttpError(int method, String error, String message) {
        // Any failure, including an add-supplier failure, stops the spinner and resets isLoading.
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        supplierAdapter.setColor(position);
        selectSupplier = supplierList.get(position);
    }
}
