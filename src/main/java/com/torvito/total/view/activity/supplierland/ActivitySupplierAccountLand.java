/*
 * Shows a paged, filterable list of supplier reconciliation statements and lets the user pay off
 * an entry. Every list load sends the shared stockInOutQuery through
 * presenter.GetReconciliation_supplier_list, and the reply comes back to onHttpSuccess with code
 * 345. There the refresh flag decides whether rows are cleared before new ones are appended, and
 * mOffset and hasMore drive the next page. The repay action on a row fetches its detail (347),
 * opens a repayment dialog whose confirm posts the payment, and success (348) reloads from page
 * one. initData and initViewListener use binding, so initView must have run first.
 */
package com.torvito.total.view.activity.supplierland;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierAccountLandBinding;
import com.torvito.total.model.entity.Repayment;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.SupplierStatements;
import com.torvito.total.model.entity.SupplierStatementsDetail;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.supplier.adapter.StatementsLandAdapter;
import com.torvito.total.view.activity.good_flow_land.new_stock.ActivityNewStockInfoLand;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.PopupAccountFilterLand;
import com.torvito.total.view.widget.ShowRepaymentDialog;

import java.util.ArrayList;
import java.util.List;

//供应商往来账
public class ActivitySupplierAccountLand extends BaseLandActivity implements StatementsLandAdapter.OnItemClickListener {

    /**
     * The one query object reused by paging, search and filter; refreshDatas and reset replace it
     * with a fresh one, which drops any keyword or dates set on the old one.
     */
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();
    private SupplierPresenter presenter;
    private PopupAccountFilterLand popupFilter;
    private ActivitySupplierAccountLandBinding binding;
    private StatementsLandAdapter adapter;
    /**
     * -1 is the default copied into each fresh query; only reset writes it back, and the filter
     * popup's choice goes into the query, not here.
     */
    private int state1 = -1;
    private int sv_enable = -1;
    /**
     * Read from the launching Intent in initData; may be null when no supplier was passed, and
     * every rebuilt query copies it as supp_id.
     */
    private String sv_suid;//外部传入的供应商suid
    /**
     * Backing list handed to the adapter by reference, so rows must be changed in place
     * (clear/addAll) followed by a notify call, never by replacing the list.
     */
    private List<SupplierStatements.DataBean.ListBean> statementList = new ArrayList<>();
    /**
     * Holds whatever UIUtils.getFocus returns and gates the IME_NULL (Enter key) branch of the
     * editor listener.
     */
    private boolean IsScan = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_account_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Shifts the refresh spinner down by 48dp converted to pixels for the current screen
        // density, so it appears below that offset rather than at the very top.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        this.getResources().getDisplayMetrics()));

    }

    /**
     * Sets up the adapter, sends the first page request and wires infinite scroll and
     * pull-to-refresh. Everything here reuses the same presenter and query.
     */
    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new SupplierPresenter(this);

        binding.rvSupplierList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new StatementsLandAdapter(statementList);
        binding.rvSupplierList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Must be read before the query is built below so the first page is already limited to
        // that supplier.
        sv_suid = getIntent().getStringExtra("sv_suid");
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        stockInOutQuery = null;
        stockInOutQuery = new StockInOutQuery();
        stockInOutQuery.setPage(1);
        stockInOutQuery.setPagesize(20);
        stockInOutQuery.setState1(state1);
        stockInOutQuery.setSv_enable(sv_enable);
        stockInOutQuery.setSupp_id(sv_suid);
        presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);

        // Loads the next page when scrolling stops on the last row. Example: after a first reply
        // of 20 rows mOffset is 2, so stopping on row index 19 (19 + 1 == 20) requests page 2 if
        // hasMore is still true.
        binding.rvSupplierList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        stockInOutQuery.setPage(mOffset);
                        presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached here because onScrollStateChanged has no position of its own; the cast
                // assumes the manager set above is a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh rebuilds the query from defaults, so any keyword, dates or filter
        // choices are dropped on pull.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshDatas());
    }

    @Override
    protected void initViewListener() {
        // The popup is created once and reused, but its listener is set again on every open; only
        // the latest listener is kept.
        binding.tvShaixuan.setOnClickListener(view -> {
            if (popupFilter == null) {
                popupFilter = new PopupAccountFilterLand(this);
            }
            popupFilter.showPopup(binding.llHeadLayout);
            popupFilter.setOnClickListener(new PopupAccountFilterLand.OnClickListener() {
                @Override
                public void onConfirmClick(StockInOutQuery stockInOutQuery) {
                    //点击确定按钮后，根据筛选条件请求新的列表
                    mOffset = 1;
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    ActivitySupplierAccountLand.this.stockInOutQuery.setPage(1);
                    // Supplier and dates are copied only when non-empty, so an empty field in the
                    // popup keeps the previous value rather than clearing it.
                    if (!TextUtils.isEmpty(stockInOutQuery.getSupp_id())) {
                        ActivitySupplierAccountLand.this.stockInOutQuery.setSupp_id(stockInOutQuery.getSupp_id());
                    }
                    // Order type, sv_enable and state1 are copied unconditionally, so these always
                    // match the popup. The search keyword is not touched and stays in effect.
                    ActivitySupplierAccountLand.this.stockInOutQuery.setSv_order_type(stockInOutQuery.getSv_order_type());
                    if (!TextUtils.isEmpty(stockInOutQuery.getStart_date())) {
                        ActivitySupplierAccountLand.this.stockInOutQuery.setStart_date(stockInOutQuery.getStart_date());
                    }
                    if (!TextUtils.isEmpty(stockInOutQuery.getEnd_date())) {
                        ActivitySupplierAccountLand.this.stockInOutQuery.setEnd_date(stockInOutQuery.getEnd_date());
                    }

                    ActivitySupplierAccountLand.this.stockInOutQuery.setSv_enable(stockInOutQuery.getSv_enable());
                    ActivitySupplierAccountLand.this.stockInOutQuery.setState1(stockInOutQuery.getState1());

                    presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), ActivitySupplierAccountLand.this.stockInOutQuery);
                }

                @Override
                public void onRecoverClick() {
                    // Reset goes back to the defaults and builds a fresh query. This drops the
                    // keyword, the dates and the filter choices (state1 and sv_enable back to 全部),
                    // but keeps the supplier passed in from outside.
                    state1 = -1;
                    sv_enable = -1;
                    refresh = true;
                    mOffset = 1;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    stockInOutQuery = null;
                    stockInOutQuery = new StockInOutQuery();
                    stockInOutQuery.setPage(1);
                    stockInOutQuery.setPagesize(20);
                    stockInOutQuery.setState1(state1);
                    stockInOutQuery.setSv_enable(sv_enable);
                    stockInOutQuery.setSupp_id(sv_suid);
                    presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                }
            });
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware or scanner Enter key arrives as IME_NULL: a non-empty value is searched
            // and the box cleared for the next scan, an empty one only requests focus again.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String Barcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(Barcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    searchSupplier(Barcode);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action shows a prompt and returns false on empty text, so
                // the event is not consumed; non-empty text is searched and the keyboard hidden,
                // and the text stays in the box.
                String editString = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(editString)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    searchSupplier(editString);
                    Global.hideSoftInputFromWindow(v);
                }
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // Unlike the editor paths, this button trims the text first, so spaces-only input counts
        // as empty here.
        binding.tvSearch.setOnClickListener(v -> {
            String Barcode = binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(Barcode)) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            } else {
                searchSupplier(Barcode);
                Global.hideSoftInputFromWindow(v);
            }
        });

        // The scanner opens only when the device reports at least one camera. Its result comes
        // back under request code 16 through the activity-result callback, which is not handled in
        // this class.
        binding.imgScan.setOnClickListener(v -> {
            int CameraCount = Global.getNumberOfCameras();
            if (CameraCount > 0) {
                Intent requestIntent = new Intent(this, ActivityScanerCode.class);
                startActivityForResult(requestIntent, 16);
                Global.hideSoftInputFromWindow(v);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        // Focus is requested once listeners are attached so the box can take scanner input right
        // away; onResume repeats it after returning from other screens.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    /**
     * A new keyword restarts at page one and sets refresh so the reply replaces the list. Other
     * query fields such as filters and dates are kept.
     */
    private void searchSupplier(String key) {
        refresh = true;
        mOffset = 1;
        stockInOutQuery.setPage(1);
        stockInOutQuery.setKeywards(key);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
    }

    /**
     * Dispatches replies by code; the spinner and any loading dialog are cleared first for every
     * code.
     */
    @Override
    public void onHttpSuccess(int code, Message msg) {
        super.onHttpSuccess(code, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (code == 345) {
            SupplierStatements obj = (SupplierStatements) msg.obj;
            if (obj.getData().getList() != null) {
                List<SupplierStatements.DataBean.ListBean> list = obj.getData().getList();
                // On a refresh reply the old rows are cleared before appending, and mOffset is set
                // to 1 so the append below moves it to 2 when rows arrive.
                if (refresh) {//更新数据
                    refresh = false;
                    mOffset = 1;
                    if (statementList != null)
                        statementList.clear();
                    adapter.notifyDataSetChanged();
                }

                // Fewer than 20 rows marks the last page. For example, 7 rows are appended at
                // positions 20–26 after a full first page, mOffset becomes 3 and hasMore becomes
                // false.
                if (list.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    int itemCount = list.size();
                    statementList.addAll(list);
                    int positionStart = statementList.size() - itemCount;
                    adapter.notifyItemRangeInserted(positionStart, itemCount);
                    mOffset += 1;
                    if (itemCount < 20) {
                        hasMore = false;
                    }
                }

                CalculateUtil.sub(obj.getData().getValues().getPayable_Total(), obj.getData().getValues().getActual_Payment_Total());

            } else {
                // A null list clears the rows on a refresh; otherwise it only shows a toast and
                // keeps the rows already loaded.
                if (refresh) {
                    if (statementList != null)
                        statementList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("没有更多数据了~");
                }
            }

            // The empty image and the list swap visibility from the final row count, so this also
            // holds after a null list.
            if (statementList.size() == 0) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                binding.rvSupplierList.setVisibility(View.GONE);
            } else {
                binding.ivNoData.setVisibility(View.GONE);
                binding.rvSupplierList.setVisibility(View.VISIBLE);
            }
        } else if (code == 347) {
            //显示还款对话框
            SupplierStatementsDetail obj = (SupplierStatementsDetail) msg.obj;
            // Nothing is shown for a null detail; otherwise a new dialog is built for each reply.
            if (obj == null) {
                ToastUtils.show("数据异常");
                return;
            }
            ShowRepaymentDialog showRepaymentDialog = new ShowRepaymentDialog();
            showRepaymentDialog.show(this, obj);
            // str_money must parse as a double, since Double.parseDouble throws
            // NumberFormatException otherwise. The ids and order number come from the detail reply
            // and the date from the current time.
            showRepaymentDialog.setOkListener((str_money, str_remark) -> {
                Repayment repayment = new Repayment();
                repayment.setMoney(Double.parseDouble(str_money));
                repayment.setSv_suid(String.valueOf(obj.getData().getSv_suid()));
                repayment.setSv_pc_id(obj.getData().getSv_pc_id());
                repayment.setSv_repaydate(DateUtil.getNowDateTime());
                repayment.setUser_id(obj.getData().getUser_id());
                repayment.setSv_remark(str_remark);
                repayment.setSv_repayment_code(obj.getData().getSv_pc_noid());

                showLoading("正在还款...");
                presenter.Supplier_Repayment_Purchase_order(Login.getInstance().getValues().getAccess_token(), repayment);
            });

        } else if (code == 348) {
            //还款成功
            ToastUtils.show("还款成功！");
            refreshDatas();//刷新页面
        }
    }

    /**
     * Same rebuild as reset except that state1 and sv_enable keep their current values. mOffset is
     * not set here, but the refresh flag makes onHttpSuccess set it back to 1.
     */
    private void refreshDatas() {
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        stockInOutQuery = null;
        stockInOutQuery = new StockInOutQuery();
        stockInOutQuery.setPage(1);
        stockInOutQuery.setPagesize(20);
        stockInOutQuery.setState1(state1);
        stockInOutQuery.setSv_enable(sv_enable);
        stockInOutQuery.setSupp_id(sv_suid);
        presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
    }

    @Override
    public void onHttpError(int what, String method, String error) {
        super.onHttpError(what, method, error);
        ToastUtils.show(error);
        // Only a failed list request stops the swipe spinner; every failure shows the error text
        // and closes any loading dialog, such as the one from a repayment.
        if (what == 345)
            binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
    }

    /**
     * Passes the whole row to the detail screen under the "Supplier_Info" key, so the row type
     * must stay serializable or parcelable for putExtra.
     */
    @Override
    public void onLookClick(SupplierStatements.DataBean.ListBean listBean) {
        Intent intent = new Intent();
        intent.setClass(this, ActivityNewStockInfoLand.class);
        intent.putExtra("Supplier_Info", listBean);
        startActivity(intent);
    }

    /**
     * Starts the repayment flow by asking for the row's detail; the dialog opens only when that
     * reply arrives in onHttpSuccess under code 347.
     */
    @Override
    public void onRefundClick(SupplierStatements.DataBean.ListBean listBean) {
        String sv_user_id = listBean.getUser_id();
        int sv_pc_id = listBean.getSv_pc_id();
        String sv_pc_noid = listBean.getSv_pc_noid();
        int sv_type = listBean.getSv_type();

        presenter.Getprocurement_supplier(Login.getInstance().getValues().getAccess_token(), sv_user_id, sv_pc_id, sv_pc_noid, sv_type);
    }
}
