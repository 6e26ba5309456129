/*
 * Shows one supplier's details and a paged list of its procurement records, with both loaded
 * through SupplierPresenter and every reply handled in onHttpSuccess by its request code. initData
 * reads the supplier id from the launching Intent, asks for the detail and sends the first list
 * query built in the shared stockInOutQuery. Pull-to-refresh, scrolling to the list end, keyword
 * search, scan results and the date-range picker all change that same query and call
 * Getprocurement_supplier_list again. Each new query sets refresh so the reply clears the list
 * before appending, while mOffset holds the next page to request and hasMore gates further loads.
 * Tapping a row opens ActivitySupplierDetailInfoLand with that record.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierDetailLandBinding;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.SupplierDetail;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.supplier.adapter.SupplierRecordLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivitySupplierDetailLand extends BaseLandActivity implements OnItemClickListener {

    private ActivitySupplierDetailLandBinding binding;
    private SupplierPresenter presenter;
    /**
     * Shared by every list request, so a keyword or date range set on it stays in force for later
     * page loads until pull-to-refresh replaces the whole object.
     */
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();
    private SupplierDetail supplierDetail;
    /**
     * Backing list given to the adapter; it is only cleared and appended in place, followed by
     * notify calls, so the adapter always sees the same instance.
     */
    private List<ProcurementListBean.DataBean.ListBean> recordList = new ArrayList<>();
    private SupplierRecordLandAdapter adapter;
    /**
     * Holds the result of UIUtils.getFocus; the editor listener treats an IME_NULL action as a
     * submit only while this is true.
     */
    private boolean IsScan = true;
    private CustomDatePicker mDatePicker;
    /**
     * Day strings of the last picked range, before the 00:00 / 23:59 times are appended for the
     * query.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    String sv_suname;
    private String sv_suid;

    @Override
    protected void onResume() {
        // Runs on every return to the screen, such as coming back from the scanner or the record
        // detail, so focus and IsScan are restored each time.
        super.onResume();
        //获取光标焦点
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_detail_land);
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's resting offset is 48dp turned into pixels by the display density; for
        // example, at density 2.0 this is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));

        // Built here so mDatePicker already exists when the filter button set up in
        // initViewListener shows it.
        initDatePicker();
    }

    @Override
    protected void initData() {
        presenter = new SupplierPresenter(this);
        Intent intent = getIntent();
        String sv_suid = intent.getStringExtra("sv_suid");
        // The loading dialog is closed in both onHttpSuccess and onHttpError, whichever reply
        // comes first.
        showLoading();
        presenter.GetSupplierDetails(Login.getInstance().getValues().getAccess_token(), sv_suid);

        // The scroll listener below casts this manager to LinearLayoutManager, so any replacement
        // must still be one.
        binding.rvSupplierList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new SupplierRecordLandAdapter(recordList);
        binding.rvSupplierList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The page size of 20 must match the StartIndex < 20 check in onHttpSuccess, which uses a
        // short page to detect the last page.
        stockInOutQuery.setPage(1);
        stockInOutQuery.setPagesize(20);
        //设置默认查询全部
        stockInOutQuery.setState(-2);
        //默认查询全部
        stockInOutQuery.setId(-1);
        //默认查询全部
        stockInOutQuery.setReviewer_by(-1);
        stockInOutQuery.setSupp_id(sv_suid);

        // Set before the first request so that its reply clears the list and resets mOffset to 1.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);

        // Pull-to-refresh builds a brand new query, so any keyword from a search or scan and any
        // picked date range are dropped, and page 1 is requested.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);

            stockInOutQuery = null;

            mOffset = 1;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(mOffset);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setState(-2);
            //默认查询全部
            stockInOutQuery.setId(-1);
            //默认查询全部
            stockInOutQuery.setReviewer_by(-1);
            stockInOutQuery.setSupp_id(sv_suid);
            presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
        });
        binding.rvSupplierList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only when scrolling stops with the last item visible; for example,
                // with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20. The refreshing check keeps
                // a second request from going out while one is shown as running. mOffset was
                // already advanced by the previous reply, so after page 1 it asks for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);

                        stockInOutQuery.setPage(mOffset);
                        presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll so that onScrollStateChanged
                // can test it when scrolling stops.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    @Override
    protected void initViewListener() {
        binding.tvShaixuan.setOnClickListener(v -> {
            // The picker opens on the current time, and the double-click guard keeps two quick
            // taps from opening it twice.
            if (!NoDoubleClickUtils.isDoubleClick())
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
                // An empty box shows the scan icon and hides the search button; any text swaps the
                // two.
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
            // IME_NULL with IsScan submits the text untrimmed and then empties the box ready for
            // the next entry, while an empty box only regains focus. The event is consumed in
            // every case.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String keyWords = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(keyWords)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    searchRecord(keyWords);
                    binding.editSearch.setText("");
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWords = binding.editSearch.getText().toString();
                // For the search action, an empty box shows a hint and returns false, so the event
                // is not consumed.
                if (TextUtils.isEmpty(keyWords)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchRecord(keyWords);
                Global.hideSoftInputFromWindow(v);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        binding.tvSearch.setOnClickListener(view -> {
            // Unlike the editor path, the button trims the text before the empty check, so
            // whitespace-only input counts as empty.
            String keyWords = binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyWords)) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                return;
            }
            searchRecord(keyWords);
            Global.hideSoftInputFromWindow(view);
        });
        binding.imgScan.setOnClickListener(view -> {
            // Scanning needs at least one camera; request code 16 is what onActivityResult matches
            // to read the scan result.
            if (Global.getNumberOfCameras() > 0) {
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
                Global.hideSoftInputFromWindow(view);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onItemClick(View view, int position) {

        // The adapter was built over recordList itself, so its positions index this list directly.
        ProcurementListBean.DataBean.ListBean listBean = recordList.get(position);
        Intent intent = new Intent();
        intent.setClass(this, ActivitySupplierDetailInfoLand.class);
        intent.putExtra("stock_info", listBean);
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Runs before the switch, so the loading dialog and refresh spinner stop for either reply.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 343:
                // Code 343 carries the SupplierDetail. Supplier code and address are written only
                // when non-null, and discount only when above zero; otherwise those views keep
                // their previous text.
                supplierDetail = (SupplierDetail) msg.obj;
                binding.tvSvSuname.setText("供应商名称: " + supplierDetail.getData().getSv_suname());
                binding.tvSvSulinkmnm.setText("联系人: " + supplierDetail.getData().getSv_sulinkmnm());
                binding.tvSvSumoble.setText("联系电话: " + supplierDetail.getData().getSv_sumoble());
                if (supplierDetail.getData().getSv_supplier_code() != null) {
                    binding.tvSvSupplierCode.setText("供应商编号: " + supplierDetail.getData().getSv_supplier_code());
                }
                binding.tvSvInitialArrears.setText("初期欠款: " + Global.getDoubleMoney(supplierDetail.getData().getSv_initial_arrears_bak()));
                if (supplierDetail.getData().getSv_suadress() != null) {
                    binding.tvSvSuadress.setText("地址: " + supplierDetail.getData().getSv_suadress());
                }
                if (!TextUtils.isEmpty(supplierDetail.getData().getSv_subeizhu())) {
                    binding.tvSvSubeizhu.setVisibility(View.VISIBLE);
                    if (supplierDetail.getData().getSv_subeizhu() != null) {
                        binding.tvSvSubeizhu.setText("备注: " + supplierDetail.getData().getSv_subeizhu());
                    }
                } else {
                    binding.tvSvSubeizhu.setVisibility(View.GONE);
                }
                if (supplierDetail.getData().getSv_discount() > 0) {
                    binding.tvSvDiscount.setText("折扣(%): " + Global.getDoubleMoney(supplierDetail.getData().getSv_discount()));
                }
                if (supplierDetail.getData().isSv_enable()) {
                    binding.tvSvEnable.setText("状态: 已启用");
                    binding.tvSvEnable.setTextColor(getResources().getColor(R.color.wechat_green));
                } else {
                    binding.tvSvEnable.setText("状态: 已暂停");
                    binding.tvSvEnable.setTextColor(getResources().getColor(R.color.red));
                }
                break;
            // Code 330 carries one list page. With refresh set, the list is cleared and mOffset
            // reset to 1 before the new rows are added.
            case 330:
                ProcurementListBean listBean = (ProcurementListBean) msg.obj;
                if (listBean.getData().getList() != null) {
                    List<ProcurementListBean.DataBean.ListBean> recordListTemp = listBean.getData().getList();
                    if (refresh) {
                        refresh = false;
                        mOffset = 1;
                        if (recordList != null) {
                            recordList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page stops further loading; if it answered a refresh, the list was
                    // already cleared just above.
                    if (recordListTemp.size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        // Worked example: a first page of 20 rows gives notifyItemRangeInserted(0,
                        // 20), mOffset 2 and hasMore true; a next page of 7 rows inserts at 20
                        // with count 7, sets mOffset to 3 and, being under 20, sets hasMore false.
                        int StartIndex = recordListTemp.size();
                        recordList.addAll(recordListTemp);
                        adapter.notifyItemRangeInserted(recordList.size() - StartIndex, StartIndex);
                        ++mOffset;
                        if (StartIndex < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                    }
                } else {
                    // A null list clears the screen on a refresh and otherwise only reports that
                    // no more data exists; refresh is not reset on this path.
                    if (refresh) {
                        if (recordList != null) {
                            recordList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("没有更多数据了~");
                    }
                }

                // Swaps between the empty-state image and the list after every list reply,
                // including the cleared cases.
                if (recordList.size() == 0) {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.rvSupplierList.setVisibility(View.GONE);
                } else {
                    binding.ivNoData.setVisibility(View.GONE);
                    binding.rvSupplierList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String error) {
        super.onHttpError(what, errorMsg, error);
        dismissLoading();
        // refresh is left as it was, so if it was set, the next successful list reply still clears
        // the list before filling it.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorMsg + " " + error);
    }

    private void searchRecord(String keyWords) {

        // The keyword goes on the existing query, so any picked date range still applies; page 1
        // with refresh replaces the list with the results.
        refresh = true;
        mOffset = 1;
        stockInOutQuery.setPage(1);
        stockInOutQuery.setKeywards(keyWords);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
    }

    private void initDatePicker() {
        // The picker's selectable range runs from this fixed start to the moment the picker is
        // built.
        String beginTime = "2016-05-01 00:00";
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);


        mDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startDate, long endDate) {
                refresh = true;
                mOffset = 1;
                stockInOutQuery.setPage(1);
                binding.swipeRefreshLayout.setRefreshing(true);
                // Each picked day is formatted and then padded to 00:00 and 23:59, so the query
                // covers both end days whole; keyword and other query fields are kept.
                mStartDate = DateFormatUtils.long2Str(startDate, false);
                mEndDate = DateFormatUtils.long2Str(endDate, false);
                stockInOutQuery.setStart_date(mStartDate + " 00:00");
                stockInOutQuery.setEnd_date(mEndDate + " 23:59");
                presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
            }

            @Override
            public void dismiss() {

            }

        }, beginTime, endTime);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers the scan started with request code 16. The result is put in the box first,
        // so an empty result leaves the box empty alongside the hint; a non-empty result is
        // searched and the box is then cleared for the next scan.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result");
                binding.editSearch.setText(result);
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    return;
                }
                searchRecord(result);
                binding.editSearch.setText("");
            }
        }
    }
}
