/*
 * Shows a paged list of supplier reconciliation statements, with filters in an end-side drawer, a
 * keyword search and running totals. Every query path edits or rebuilds the shared
 * StockInOutQuery, sets refresh and the spinner, and calls GetReconciliation_supplier_list. The
 * reply comes back to onHttpSuccess as code 345, which either replaces the rows (refresh true) or
 * appends a page, then advances mOffset and sets hasMore for scroll paging. onResume also requests
 * supplier names (342) and order types (346), which fill the parallel lists that the picker
 * dialogs and the advanced query read by position. Tapping a row opens ActivityStatementsDetail
 * with that row's keys.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityStatementsBinding;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.model.entity.SupplierOrderType;
import com.torvito.total.model.entity.SupplierSelect;
import com.torvito.total.model.entity.SupplierStatements;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.supplier.adapter.StatementsAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStatements extends BaseBlueActivity {
    private ActivityStatementsBinding binding;

    private SupplierPresenter presenter;
    /**
     * Shared query state. Search, filters and paging all change this one object, so a keyword or
     * filter set earlier stays in it for later pages until a refresh, onResume or reset replaces
     * it with a new instance.
     */
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();

    /**
     * Filter values taken from the radio groups: -1 means all, and 1 and 0 are the two specific
     * choices of each group. They only reach the query when a request is built.
     */
    private int state1 = -1;
    private int sv_enable = -1;
    /**
     * Supplier id read from the Intent. It is put into every fresh query, so a screen opened for
     * one supplier stays scoped to it until the advanced query sets another.
     */
    private String sv_suid;

    /**
     * Parallel lists. strList.get(i) is the name of supplierSelect.get(i), which lets the advanced
     * query turn a picked name back into its id with indexOf.
     */
    private List<SupplierSelect.DataBean> supplierSelect = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    String sv_suname;

    /**
     * Same pairing for order types: strOrder.get(i) is the text of orderList.get(i).
     */
    private List<SupplierOrderType.DataBean> orderList = new ArrayList<>();
    private List<String> strOrder = new ArrayList<>();

    private StatementsAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and appended in place and never
     * reassigned, because the adapter holds this same reference.
     */
    private List<SupplierStatements.DataBean.ListBean> statementList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statements);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new StatementsAdapter(statementList);
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner 48dp down, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));

        // Loads the next page when scrolling stops with the last row visible. Pages are only
        // fetched while hasMore is true, which the success handler sets, and no list request is
        // still in flight (the spinner shows while one is).
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 ==
                        adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset holds the next page number. The success handler sets it to 1 on
                        // a refresh and adds one after each non-empty page, so after the first
                        // page it is 2 and this request asks for page 2.
                        stockInOutQuery.setPage(mOffset);
                        presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The position is stored here because onScrollStateChanged gets none. With 20 rows
                // loaded and row 19 visible, 19 + 1 == 20 and the next page is requested once
                // scrolling stops.
                lastVisibleItem = lm.findLastVisibleItemPosition();
                //指示当滚动的时候关闭软件盘
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh starts a new query from page 1 with the current radio values and the
        // Intent supplier. Any keyword, dates, order type or picked supplier held by the old query
        // are dropped with it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setState1(state1);
            stockInOutQuery.setSv_enable(sv_enable);
            stockInOutQuery.setSupp_id(sv_suid);
            presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);
        });
    }

    @Override
    protected void initData() {
        // Both initData and onResume create the presenter when it is absent, so neither relies on
        // the other having run first.
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }
        sv_suid = getIntent().getStringExtra("sv_suid");
        sv_suname = getIntent().getStringExtra("sv_suname");
        if (!TextUtils.isEmpty(sv_suname)) {
            binding.tvTitle.setText("对账-" + sv_suname);
        } else {
            binding.tvTitle.setText("对账管理");
        }
    }

    /**
     * Runs each time the screen comes to the front, including on return from the detail screen, so
     * the list is reloaded from page 1. Page size 20 matches the size the success handler compares
     * against for hasMore.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }
        binding.swipeRefreshLayout.setRefreshing(true);

        refresh = true;
        stockInOutQuery = null;
        stockInOutQuery = new StockInOutQuery();
        stockInOutQuery.setPage(1);
        stockInOutQuery.setPagesize(20);
        stockInOutQuery.setState1(state1);
        stockInOutQuery.setSv_enable(sv_enable);
        stockInOutQuery.setSupp_id(sv_suid);
        presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(),
                stockInOutQuery);

        // Reloads the names and types that the two picker dialogs need. Their replies arrive in
        // onHttpSuccess as codes 342 and 346.
        presenter.Getsupplier_select(Login.getInstance().getValues().getAccess_token(), "");
        presenter.Getorder_type(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //菜单
        binding.tvFilter.setOnClickListener(v -> {
            // Toggles the filter drawer on the end side. onBackPressed also closes it.
            if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.openDrawer(Gravity.END);
            } else {
                binding.drawerLayout.closeDrawers();
            }
            Global.hideSoftInputFromWindow(v);
        });
        binding.tvStartTime.setOnClickListener(v -> Global.selectDate(mContext, binding.tvStartTime));
        binding.tvEndTime.setOnClickListener(v -> Global.selectDate(mContext, binding.tvEndTime));
        // Only the local field changes here. The query receives it when the advanced query, a
        // refresh or onResume builds a request.
        binding.rgAccountsStatus.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_all_Accounts://全部
                    state1 = -1;
                    break;
                case R.id.rg_has_Accounts://已对账
                    state1 = 1;
                    break;
                case R.id.rg_no_Accounts://未对账
                    state1 = 0;
                    break;
            }
        });
        binding.rgStatus.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_all_status:
                    sv_enable = -1;
                    break;
                case R.id.rg_open_status:
                    sv_enable = 1;
                    break;
                case R.id.rg_stop_status:
                    sv_enable = 0;
                    break;
            }
        });
        binding.tvSupplier.setOnClickListener(v -> {
            // If no names have loaded yet, the tap shows a toast and requests them again instead
            // of opening an empty dialog.
            if (strList.size() > 0) {
                new MaterialDialog.Builder(this)
                        .items(strList)
                        .title("选择供应商")
                        .negativeText("取消")
                        .itemsCallback((dialog, itemView, position, text) -> {
                            // Only the name is shown. Its id is looked up from this text when the
                            // advanced query runs.
                            binding.tvSupplier.setText(text);
                        })
                        .show();
            } else {
                ToastUtils.show("没有获取到供应商,请重试!");
                presenter.Getsupplier_select(Login.getInstance().getValues().getAccess_token(), "");
            }
        });
        binding.tvOrderType.setOnClickListener(v -> {
            // Same pattern as the supplier picker: the dialog opens only when types have loaded,
            // otherwise they are requested again.
            if (strOrder.size() > 0) {
                new MaterialDialog.Builder(this)
                        .items(strOrder)
                        .title("选择单据类型")
                        .negativeText("取消")
                        .itemsCallback((dialog, itemView, position, text) -> {
                            binding.tvOrderType.setText(text);
                        })
                        .show();
            } else {
                ToastUtils.show("没有获取到单据类型,请重试!");
                presenter.Getorder_type(Login.getInstance().getValues().getAccess_token());
            }

        });

        //编辑框
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button shows only while the box holds text.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }

        });
        // The keyboard search action queries only when text is present. It returns true whenever
        // the action is search, so the IME action is consumed even when nothing is sent.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String value = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    refresh = true;
                    stockInOutQuery.setPage(1);
                    stockInOutQuery.setKeywards(value);

                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(),
                            stockInOutQuery);
                }
                Global.hideSoftInputFromWindow(v);
                return true;
            }
            return false;
        });

        // Reuses the current query with page 1 and the new keyword, so filters set earlier stay
        // applied alongside the keyword.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            String value = binding.editSearch.getText().toString();
            //点击搜索时，将page设置为1.
            refresh = true;
            stockInOutQuery.setPage(1);
            stockInOutQuery.setKeywards(value);

            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);
            Global.hideSoftInputFromWindow(v);
        });

        // Dates get fixed times so the range covers whole days: a picked start day becomes that
        // day at 00:00 and an end day that day at 23:59. An empty date field leaves the query's
        // previous value in place.
        binding.tvAdvancedQuery.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            String start_time = binding.tvStartTime.getText().toString();
            if (!TextUtils.isEmpty(start_time)) {
                start_time += " 00:00";
                stockInOutQuery.setStart_date(start_time);
            }
            String end_time = binding.tvEndTime.getText().toString();
            if (!TextUtils.isEmpty(end_time)) {
                end_time += " 23:59";
                stockInOutQuery.setEnd_date(end_time);
            }

            stockInOutQuery.setSv_enable(sv_enable);
            stockInOutQuery.setState1(state1);

            String supplier = binding.tvSupplier.getText().toString();
            if (!TextUtils.isEmpty(supplier)) {
                // The picked name's position in strList is also its position in supplierSelect,
                // because both lists are filled together in onHttpSuccess.
                int index = strList.indexOf(supplier);
                int id = supplierSelect.get(index).getId();
                stockInOutQuery.setSupp_id(String.valueOf(id));
            }
            String order_type = binding.tvOrderType.getText().toString();
            if (!TextUtils.isEmpty(order_type)) {
                // strOrder was built from orderList in the same order, so the index lines up with
                // the type whose id is sent.
                int index = strOrder.indexOf(order_type);
                int id = orderList.get(index).getId();
                stockInOutQuery.setSv_order_type(id);
            }

            // The results replace the list from page 1, not append to it.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            stockInOutQuery.setPage(1);
            presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
        });

        // Clearing the radio groups also sets state1 and sv_enable straight away, so the values
        // are right even if no change callback fires. The new query keeps the Intent supplier
        // and 全部 (state1).
        binding.tvReset.setOnClickListener(v -> {
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            binding.rgAllAccounts.setChecked(true);
            state1 = -1;
            binding.rgAllStatus.setChecked(true);
            sv_enable = -1;

            binding.tvSupplier.setText("");
            binding.tvOrderType.setText("");
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setSupp_id(sv_suid);
            stockInOutQuery.setState1(state1);
            presenter.GetReconciliation_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
        });

        // Sends the row's user id, record id, code and type under the keys that
        // ActivityStatementsDetail reads. The two ints fall back to 0 there if absent.
        adapter.setOnItemClickListener((view, position) -> {
            SupplierStatements.DataBean.ListBean listBean = statementList.get(position);
            String uid = listBean.getUser_id();
            int id = listBean.getSv_pc_id();
            String code = listBean.getSv_pc_noid();
            int type = listBean.getSv_type();

            startActivity(new Intent(this, ActivityStatementsDetail.class)
                    .putExtra("uid", uid)
                    .putExtra("id", id)
                    .putExtra("code", code)
                    .putExtra("type", type));
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, and only leaves the screen when the drawer is
        // shut.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        // Code 345 is the statement page, 342 the supplier names and 346 the order types. Other
        // codes reach only the superclass call above.
        if (what == 345) {
            SupplierStatements supplierStatements = (SupplierStatements) message.obj;
            if (supplierStatements.getData().getList() != null) {
                List<SupplierStatements.DataBean.ListBean> temp = supplierStatements.getData().getList();
                // On a refresh the old rows are dropped before this page is added. mOffset goes
                // back to 1 here, so the increment below leaves it at 2.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (statementList != null) {
                        statementList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }

                int preSize = 0;
                // An empty page ends paging. A full page of 20 keeps hasMore true, and a short
                // page, for example 7 rows, marks the last one.
                if (temp.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    preSize = temp.size();
                    int curSize = statementList.size();
                    statementList.addAll(temp);
                    // The rows are appended after a clear or after earlier pages. The range start
                    // is the first new row.
                    adapter.notifyItemRangeInserted(curSize, preSize);
                    mOffset++;
                    if (preSize < 20) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                }

                // Totals are read from the response's values object, not summed from the loaded
                // rows. tvTotal shows payable minus actual payment through CalculateUtil.sub, for
                // example 500 − 320 = 180.
                binding.tvPayableTotal.setText(Global.getDoubleMoney(supplierStatements.getData().getValues().getPayable_Total()));
                binding.tvActualPaymentTotal.setText(Global.getDoubleMoney(supplierStatements.getData().getValues().getActual_Payment_Total()));
                double sub = CalculateUtil.sub(supplierStatements.getData().getValues().getPayable_Total(),
                        supplierStatements.getData().getValues().getActual_Payment_Total());
                binding.tvTotal.setText(Global.getDoubleMoney(sub));
            } else {
                // A null list on a refresh empties the screen. On a page load it is reported as no
                // more data.
                if (refresh) {
                    if (statementList != null) {
                        statementList.clear();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("没有更多数据了~");
                }
            }

            // The empty-result label follows the adapter count after either branch.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

            // Stopping the spinner lets scroll paging run again, since the scroll listener skips
            // while it shows.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 342) {
            SupplierSelect supplierSelect1 = (SupplierSelect) message.obj;
            // Both lists are cleared before refilling, so a repeated request does not duplicate
            // names.
            supplierSelect.clear();
            strList.clear();
            // Suppliers with an empty name are left out of both lists, so their positions stay
            // in step.
            for (SupplierSelect.DataBean dataBean : supplierSelect1.getData()) {
                if (!TextUtils.isEmpty(dataBean.getSv_suname())) {
                    supplierSelect.add(dataBean);
                    strList.add(dataBean.getSv_suname());
                }
            }
        } else if (what == 346) {
            SupplierOrderType supplierOrderType1 = (SupplierOrderType) message.obj;
            orderList.clear();
            // The types are kept in full, and strOrder receives each type's text at the same
            // index.
            orderList.addAll(supplierOrderType1.getData());
            strOrder.clear();
            for (SupplierOrderType.DataBean dataBean : orderList) {
                strOrder.add(dataBean.getVaule());
            }
        }
    }

    @Override
    public void onHttpError(int what, String url, String error) {
        super.onHttpError(what, url, error);
        ToastUtils.show(error);
        // Only the list request stops the spinner here. hasMore and mOffset keep their values, so
        // the same page can be requested again by scrolling or pulling.
        if (what == 345) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }
}
