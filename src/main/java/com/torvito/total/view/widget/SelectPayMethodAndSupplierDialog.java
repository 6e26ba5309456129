/*
 * Shows a dialog that cannot be cancelled, for finishing a stock entry. The user picks one of four
 * fixed payment methods and a supplier from a server-paged list, may type a remark, then saves a
 * draft or completes the entry through an OnSureStockListener. StockPresenter fetches suppliers
 * and answers through the BaseView callbacks. Request code 50 appends or replaces supplier rows,
 * and 51 clears the name field and reloads from page 1. The fields page, refresh, hasMore and
 * isLoading pass paging state between the scroll listener, the refresh gesture and onHttpSuccess.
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

public class SelectPayMethodAndSupplierDialog implements BaseView, OnItemClickListener {


    @BindView(R.id.bt_complete_stock)
    Button btCompleteStock;
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.tv_add_supplier)
    TextView addSupplier;
    @BindView(R.id.et_supplier_name)
    TextView etSupplierName;
    @BindView(R.id.et_stock_remark)
    EditText etStockRemark;
    @BindView(R.id.tv_stock_total_price)
    TextView tvStockTotalPrice;
    @BindView(R.id.bt_save_draft)
    Button btSaveDraft;

    @BindView(R.id.rv_supplier_list)
    RecyclerView recyclerView;
    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Adapter position of the last row on screen. It is updated in onScrolled and read when
     * scrolling stops, to decide whether to load the next page.
     */
    protected int lastVisibleItem;
    /**
     * Set by pull-to-refresh and by request code 51, so the next supplier response empties the
     * list before adding its rows.
     */
    protected boolean refresh;
    /**
     * Next page to request. It starts at 1, rises by one after each supplier response that has
     * rows, and goes back to 1 on refresh.
     */
    private int page = 1;

    private int pageSize = 10;
    /**
     * Once false, scrolling to the bottom no longer requests pages.
     */
    protected boolean hasMore = true;

    private Activity mActivity;
    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private List<PayMethod> payMethodList = new ArrayList<>();
    private SupplierAdapter supplierAdapter;
    private TablePayMethodAdapter payMethodAdapter;

    private CommonDialog view;
    /**
     * Marks the pending supplier response as the answer to a name search, so it replaces the list
     * instead of appending to it.
     */
    private boolean isSearchSupplier;
    /**
     * Supplier passed to the save and complete callbacks. It stays null until rows load or one is
     * tapped, and while it is null both buttons only show a toast.
     */
    private RequestAddSupplier selectSupplier;
    /**
     * Type name of the chosen payment method, or an empty string after the chosen one is tapped
     * again.
     */
    private String selectPaymethod;
    private StockPresenter presenter;
    private OnSureStockListener onSureStockListener;
    /**
     * Makes one idle scroll at the bottom start a single load-more request. It is reset when any
     * response or error arrives.
     */
    private boolean isLoading = false;

    public SelectPayMethodAndSupplierDialog(Activity activity) {
        mActivity = activity;
        presenter = new StockPresenter(this);
        supplierAdapter = new SupplierAdapter(this);
        supplierAdapter.setData(supplierList);
        initPayMethodData();
    }

    /**
     * Fills payMethodList with four entries in fixed order, all authorized and each with its own
     * icon. Index 0 becomes the default choice each time the dialog opens.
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
     * Stores the listener for the save-draft and complete-stock buttons, whatever the method name
     * says. It must be set before either button is tapped, since it is called without a null
     * check.
     */
    public void setOnItemClickListener(OnSureStockListener onSureStockListener) {
        this.onSureStockListener = onSureStockListener;
    }

    /**
     * 获取供应商列表
     */
    private void getSupplierList() {
        // Uses empty strings for both filters and the stored page and pageSize, so each call asks
        // for the next unfiltered page of 10.
        presenter.getSupplierList(Login.getInstance().getValues().getAccess_token(), "", "", page, pageSize);
    }

    /**
     * The CommonDialog is created once and reused. Each call shows it, binds the views, starts a
     * supplier load, and installs a fresh payment adapter and fresh listeners.
     */
    public void showSelectPaySupplierDialog(double totalPrice) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_pay_supplier);
        }
        view.setCancelable(false); //不可取消
        view.setCanceledOnTouchOutside(false);//点击外部不可关闭
        view.show();
        // Fills the @BindView fields from the shown dialog; every view used below depends on this
        // call.
        ButterKnife.bind(this, view);
        //加载时显示刷新状态
        swipeRefreshLayout.setRefreshing(true);
        getSupplierList();
        // Two columns, so the four payment methods lay out as two rows of two.
        rvPayMethod.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping another method makes it the only highlighted one. Tapping the current
                // method clears both the highlight and selectPaymethod; for example, tapping the
                // first entry right after opening leaves selectPaymethod empty.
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

        // Preselects index 0 so that selectPaymethod is not null before any tap compares it with
        // equals.
        payMethodAdapter.addPay(payMethodList.get(0));
        selectPaymethod = payMethodList.get(0).getPaytype();
        // Without the Procurement_Price_Total permission the total is masked. With it, the double
        // is printed by string concatenation, so 10 shows as "10.0".
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            tvStockTotalPrice.setText(totalPrice + "");
        } else
            tvStockTotalPrice.setText("****");

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(supplierAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Places the spinner's end position 48dp from the top, converted to pixels for this
        // screen; at density 2 that is 96 pixels.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));
        // The old rows stay visible until the answer arrives, because the list is emptied in
        // onHttpSuccess and not here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getSupplierList();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, more than five rows exist and the
                // last row is visible. With 10 rows that means lastVisibleItem is 9, since 9 + 1
                // == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && supplierAdapter.getItemCount() > 5
                        && (lastVisibleItem + 1) == supplierAdapter.getItemCount()) {
                    if (hasMore) {
                        //当前不是正在加载状态
                        if (!isLoading) {
                            isLoading = true;
                            //设置正在加载状态并刷新数据
                            swipeRefreshLayout.setRefreshing(true);
                            getSupplierList();
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the supplier list is given a LinearLayoutManager above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        imgClose.setOnClickListener(v -> view.dismiss());
        // Does nothing when the name is empty. Otherwise it asks for page 1 with up to 20 rows
        // matching the typed name, and the flag routes the answer to the search branch.
        addSupplier.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(etSupplierName.getText().toString())) {
                //搜索后没结果时，提示是否新增供应商
                isSearchSupplier = true;
                String name = etSupplierName.getText().toString();
                presenter.getSupplierList(Login.getInstance().getValues().getAccess_token(), name, "", 1, 20);
            }

        });

        // Both buttons pass the supplier, the payment type (possibly empty) and the remark to the
        // listener, then close the dialog. With no supplier chosen they only show a toast, and the
        // dialog stays open.
        btSaveDraft.setOnClickListener(v -> {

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
    public void onHttpQuery(int requestCode, Message msg) {

    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // Request code 50 expects a SupplierBean in msg.obj; any other code except 51 is ignored.
        switch (requestCode) {
            case 50:
                if (refresh) {
                    refresh = false;
                    if (supplierList != null)
                        supplierList.clear();
                    supplierAdapter.notifyDataSetChanged();
                }
                SupplierBean bean = (SupplierBean) msg.obj;

                // Copied before the flag is cleared, so the hasMore decision below still knows
                // this response answered a search.
                boolean searched = isSearchSupplier;
                if (isSearchSupplier) {
                    //搜索结果替换当前列表
                    isSearchSupplier = false;
                    supplierList.clear();
                    supplierAdapter.notifyDataSetChanged();
                    if (bean.getValues().size() == 0) {
                        //新增供应商
                        new ConfirmOperate(mActivity, "没有该供应商，是否新增?", isconfirm -> {
                            if (isconfirm && !TextUtils.isEmpty(etSupplierName.getText().toString())) {
                                RequestAddSupplier supplier = new RequestAddSupplier();
                                supplier.setSv_suname(etSupplierName.getText().toString());
                                supplier.setSv_suaddtime(DateUtil.getDateTime(new Date()));
                                presenter.addSupplier(Login.getInstance().getValues().getAccess_token(), supplier);
                            }
                        });
                    }
                }
                // An empty page ends paging and leaves page as it is; a search also sets hasMore
                // to false, so no unfiltered page is appended to its hits.
                if (bean.getValues().size() == 0) {
                    //搜索供应商，或者没有更多数据了
                    hasMore = false;
                } else {
                    //加载更多
                    hasMore = !searched;
                    supplierList.addAll(bean.getValues());
                    // Start index of the new rows. With 10 rows already shown and 10 arriving, the
                    // size becomes 20, so the insert starts at 10 and covers 10 rows.
                    int position = supplierList.size() - bean.getValues().size();
                    supplierAdapter.notifyItemRangeInserted(position, bean.getValues().size());
                    page++;

                }
                // The first row becomes the selected supplier only when the current one is no
                // longer in the list.
                if (supplierList != null && supplierList.size() > 0 && !supplierList.contains(selectSupplier)) {
                    selectSupplier = supplierList.get(0);
                    supplierAdapter.setColor(0);
                }

                //完成刷新，收起刷新进度条
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);

                break;

            case 51:
                // Empties the name field and reloads page 1 with the spinner showing. The refresh
                // flag makes the answer replace the whole list.
                etSupplierName.setText("");
                page = 1;
                refresh = true;
                swipeRefreshLayout.setRefreshing(true);
                getSupplierList();
                break;


        }
    }

    @Override
    public void onHttpError(int requestCode, String errorVaue, String msg) {
        // Errors stop the spinner and reset isLoading; the list and page stay as they were.
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Highlights the tapped row and makes it the supplier that the two action buttons pass on.
        supplierAdapter.setColor(position);
        selectSupplier = supplierList.get(position);
    }
}
