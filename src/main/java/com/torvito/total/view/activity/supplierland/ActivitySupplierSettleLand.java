/*
 * Shows one supplier's repayment records in landscape, above a header with the supplier's details,
 * total payable arrears and a repayment action. The supplier id passed in the intent drives every
 * presenter request, and all responses come back through onHttpSuccess, keyed by request code,
 * where they update the views. A single shared query object holds the page, supplier, keyword and
 * date range. Search, scanning, date filtering, scrolling and pull-to-refresh all change that
 * object and request the list again, and the refresh flag tells the response handler whether to
 * replace the list or append to it. Repaying fetches a repayment code, opens a dialog, submits the
 * payment, and then reloads both the list and the arrears.
 */
package com.torvito.total.view.activity.supplierland;

import android.app.Activity;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierSettleLandBinding;
import com.torvito.total.model.entity.GetRepayment;
import com.torvito.total.model.entity.RepayList;
import com.torvito.total.model.entity.Repayment;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.SupplierArrears;
import com.torvito.total.model.entity.SupplierDetail;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.supplier.adapter.SupplierSettleLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowRepaymentDialog;

import java.util.ArrayList;
import java.util.List;

public class ActivitySupplierSettleLand extends BaseLandActivity {

    private ActivitySupplierSettleLandBinding binding;
    private CustomDatePicker mDatePicker;
    private SupplierPresenter presenter;
    private SupplierDetail supplierDetail;
    String sv_suname;
    private String sv_suid;
    /**
     * Total payable arrears, summed from the arrears response and passed to the repayment dialog
     * as the amount owed; it stays 0 until that response arrives.
     */
    private double arrears;
    private SupplierSettleLandAdapter adapter;
    /**
     * One query object shared by every list request; page, keyword and dates are changed on it in
     * place, so a later request carries every filter set before it.
     */
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();
    /**
     * Backing list owned by the adapter; it is changed only in the list response handler, and each
     * change is followed by the matching adapter notification.
     */
    private List<RepayList.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Holds the result of UIUtils.getFocus on the search box; the Enter-key branch of the editor
     * listener only searches while it is true.
     */
    private boolean IsScan = true;
    private String mStartDate = "";
    private String mEndDate = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Asked again on every resume so the search box regains focus after returning from another
        // screen, such as the scanner.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_supplier_settle_land);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The end offset of 48dp is converted to pixels for the current screen density before it
        // is passed as the spinner's resting position.
        binding.swipeRefreshLayout
                .setProgressViewOffset(false, 0, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));

        initDatePicker();
    }

    @Override
    protected void initData() {
        presenter = new SupplierPresenter(this);
        Intent intent = getIntent();
        sv_suid = intent.getStringExtra("sv_suid");
        showLoading();
        // The reply (code 343) fills the header fields; the repayment dialog later reads
        // supplierDetail, so it depends on this reply having arrived.
        presenter.GetSupplierDetails(Login.getInstance().getValues().getAccess_token(), sv_suid);
        binding.rvSupplierList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new SupplierSettleLandAdapter(mList);
        binding.rvSupplierList.setAdapter(adapter);

        // Makes the first list reply clear any old rows and start paging from the top.
        refresh = true;
        stockInOutQuery.setPage(1);
        stockInOutQuery.setPagesize(20);
        stockInOutQuery.setSupp_id(sv_suid);
        stockInOutQuery.setSv_enable(-1);
        stockInOutQuery.setState1(-1);

        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);

        // Reuses the same query object, so the arrears request carries this supplier id (reply
        // code 351).
        presenter.Getsupplier_arrears(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mOffset = 1;
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Builds a fresh query, so a pull-to-refresh also drops any keyword or date range set
            // by search or the date picker.
            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setSupp_id(sv_suid);
            stockInOutQuery.setSv_enable(-1);
            stockInOutQuery.setState1(-1);
            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
        });

        binding.rvSupplierList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last adapter row visible,
                // more pages may exist, and no request is already running; the refreshing check
                // keeps the same page from being requested twice.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore)
                        if (!binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            // mOffset already points at the next page: after a full first page of
                            // 20 rows the reply raises it from 1 to 2, so this asks for page 2.
                            stockInOutQuery.setPage(mOffset);
                            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                                    stockInOutQuery);
                        }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // The cast expects the layout manager set in initData to be a LinearLayoutManager;
                // the position saved here is what the idle check compares with the item count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

    }

    @Override
    protected void initViewListener() {

        // The button is only shown when arrears are above zero; the reply (code 350) brings the
        // repayment code and opens the dialog.
        binding.tvRepayment.setOnClickListener(v -> {
            showLoading("正在获取还款数据...");
            presenter.GetRepayment(Login.getInstance().getValues().getAccess_token());
        });

        binding.tvShaixuan.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The double-click guard stops a quick second tap from opening the picker twice; it
            // opens at the current time.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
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
                // Swaps the scan icon for the search button as soon as the box has text, and swaps
                // back when it is empty.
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
            // Android reports IME_ACTION_UNSPECIFIED for a hardware Enter key; non-empty text is
            // searched and then cleared so the next input starts in an empty box.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String result = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(result)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    searchRecord(result);
                    binding.editSearch.setText("");
                    return true;
                } else {
                    // Empty input only refocuses the box; returning true consumes the key so focus
                    // stays put.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String sousuo = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(sousuo)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    searchRecord(sousuo);
                    Global.hideSoftInputFromWindow(v);
                    return true;
                }
            }
            // Any other action refocuses the box and consumes the event.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            String search = binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(search)) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                return;
            }
            searchRecord(search);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            if (Global.getNumberOfCameras() > 0) {
                // Request code 16 is the one onActivityResult checks before reading the scanned
                // text.
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
                Global.hideSoftInputFromWindow(v);
            } else
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Input type is set after focus is requested, and sets the box to plain text with the
        // email-address variation.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onHttpSuccess(int requestCodes, Message message) {
        super.onHttpSuccess(requestCodes, message);
        // The loading dialog and spinner are cleared for every reply before dispatch; the code 352
        // branch turns the spinner back on for its reload.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (requestCodes) {
            case 343:
                supplierDetail = (SupplierDetail) message.obj;
                SupplierDetail.DataBean data = supplierDetail.getData();
                if (supplierDetail != null && data != null) {
                    // Each header field is written only when its value is non-empty, so missing
                    // values keep what the layout shows.
                    if (!TextUtils.isEmpty(data.getSv_suname())) {
                        binding.tvSvSuname.setText("供应商名称: " + data.getSv_suname());
                    }
                    if (!TextUtils.isEmpty(data.getSv_sulinkmnm())) {
                        binding.tvSvSulinkmnm.setText("联系人: " + data.getSv_sulinkmnm());
                    }
                    if (!TextUtils.isEmpty(data.getSv_sumoble())) {
                        binding.tvSvSumoble.setText("联系电话: " + data.getSv_sumoble());
                    }
                    // Initial arrears are always written, formatted as money.
                    binding.tvSvInitialArrears.setText("初期欠款: " + Global.getDoubleMoney(supplierDetail.getData().getSv_initial_arrears_bak()));
                }

                break;
            case 349:
                List<RepayList.DataBean.ListBean> list = ((RepayList) message.obj).getData().getList();
                if (list != null) {
                    // After a refresh, the search or a filter, the old rows are cleared before
                    // appending, and mOffset restarts at 1 before it is raised below.
                    if (refresh) {
                        refresh = false;
                        mOffset = 1;
                        if (mList != null) mList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        int CurrentCount = list.size();
                        mList.addAll(list);
                        int position = mList.size() - CurrentCount;
                        // Items are appended to mList before the adapter is notified, so the
                        // inserted range starts at the old size.
                        adapter.notifyItemRangeInserted(position, CurrentCount);
                        mOffset++;
                        // Fewer than the page size of 20 rows marks the last page: 13 rows leaves
                        // hasMore false, so scrolling to the end requests nothing more.
                        if (CurrentCount < 20) {
                            hasMore = false;
                        }
                    }

                } else {
                    // A null list clears the rows only when refreshing; while paging it just shows
                    // a "no more data" toast and keeps the current rows.
                    if (refresh) {
                        if (mList != null) mList.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("没有更多数据了~");
                    }
                }
                // The empty image replaces the list whenever no rows are held, including after a
                // search with no matches.
                if (mList.size() == 0) {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.rvSupplierList.setVisibility(View.GONE);
                } else {
                    binding.ivNoData.setVisibility(View.GONE);
                    binding.rvSupplierList.setVisibility(View.VISIBLE);
                }
                break;
            case 350:
                GetRepayment getRepayment = (GetRepayment) message.obj;
                ShowRepaymentDialog showRepaymentDialog = new ShowRepaymentDialog();
                // Needs supplierDetail from the details reply (code 343) and passes the summed
                // arrears as the amount owed.
                showRepaymentDialog.show(this, supplierDetail.getData().getSv_suname(),
                        getRepayment.getData().getSv_repayment_code(), arrears);

                showRepaymentDialog.setOkListener((repay, remark) -> {
                    Repayment repayment = new Repayment();
                    repayment.setSv_operation_source("203");
                    // The dialog returns the amount as text, and Double.parseDouble requires it to
                    // be numeric.
                    repayment.setMoney(Double.parseDouble(repay));
                    repayment.setSv_suid(supplierDetail.getData().getSv_suid());
                    repayment.setSv_remark(remark);
                    repayment.setSv_repaydate(DateUtil.getDateTime());
                    // The submitted payment carries the code fetched for this dialog, the current
                    // date-time and the supplier id.
                    repayment.setSv_repayment_code(getRepayment.getData().getSv_repayment_code());

                    showLoading("正在还款...");
                    presenter.Getsupplier_Repayment(Login.getInstance().getValues().getAccess_token(),
                            repayment);
                });
                break;
            case 351:
                SupplierArrears supplierArrears = (SupplierArrears) message.obj;//欠款
                // The total is reset before summing so a reload does not add onto the old total:
                // entries of 100.5 and 20.25 give 120.75 and show the repayment button.
                arrears = 0;
                if (supplierArrears.getData().getList() != null) {
                    for (SupplierArrears.DataBean.ListBean arrearsBean : supplierArrears.getData().getList()) {
                        arrears = CalculateUtil.add(arrears, arrearsBean.getArrears());
                    }
                    binding.tvPayableArrears.setText("应付欠款: " + Global.getDoubleMoney(arrears));
                    if (arrears > 0) binding.tvRepayment.setVisibility(View.VISIBLE);
                    else binding.tvRepayment.setVisibility(View.GONE);
                } else {
                    // A null list hides the button but leaves the arrears text and the value 0 as
                    // they were.
                    binding.tvRepayment.setVisibility(View.GONE);
                }
                break;
            case 352:
                ToastUtils.show("还款成功！");
                // After a successful repayment the list and the arrears are reloaded from page 1
                // with a fresh query, which clears any keyword and date filter.
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                stockInOutQuery = null;
                stockInOutQuery = new StockInOutQuery();
                stockInOutQuery.setPage(1);
                stockInOutQuery.setPagesize(20);
                // The supplier id is taken from the loaded details, not from the intent extra.
                stockInOutQuery.setSupp_id(supplierDetail.getData().getSv_suid());
                stockInOutQuery.setSv_enable(-1);
                stockInOutQuery.setState1(-1);
                presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);

                presenter.Getsupplier_arrears(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                break;
        }
    }

    @Override
    public void onHttpError(int requestCodes, String errorCode, String msg) {
        super.onHttpError(requestCodes, errorCode, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Errors from any request show the error code and message in a toast, after the loading
        // dialog and spinner are cleared.
        ToastUtils.show(errorCode + " " + msg);
    }

    /**
     * Keeps any date range already set on the shared query, and replaces only the keyword and the
     * page.
     */
    private void searchRecord(String search) {
        refresh = true;
        mOffset = 1;
        stockInOutQuery.setKeywards(search);
        stockInOutQuery.setPage(1);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                stockInOutQuery);
    }

    private void initDatePicker() {
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // The picker is set up without precise time, so only whole days are chosen.
        mDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // Each date choice restarts paging at page 1 and replaces the list; a search
                // keyword already set stays on the query.
                refresh = true;
                mOffset = 1;
                stockInOutQuery.setPage(1);
                binding.swipeRefreshLayout.setRefreshing(true);
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                // The range runs from the first minute of the start day to the last minute of the
                // end day, so both chosen days are fully covered.
                stockInOutQuery.setStart_date(mStartDate + " 00:00");
                stockInOutQuery.setEnd_date(mEndDate + " 23:59");
                presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                        stockInOutQuery);
            }

            @Override
            public void dismiss() {
            }

        }, "2016-05-01 00:00", now);

        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers the scanner request sent with code 16 that returned RESULT_OK.
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String code = data.getStringExtra("result");
                    // The scanned text is briefly shown in the box, cleared after the search, and
                    // left in place when it is empty.
                    binding.editSearch.setText(code);
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchRecord(code);
                    binding.editSearch.setText("");
                }
            }
        }
    }
}
