/*
 * Shows one supplier's repayment records as a paged list with pull-to-refresh and load-more, shows
 * the supplier's total payable arrears, and lets the user record a repayment. initView wires the
 * list and scroll paging, and initData reads the supplier from the intent and fires the first list
 * and arrears requests. Every request goes through SupplierPresenter, and onHttpSuccess routes
 * each response by tag. The shared query object, the refresh/hasMore/mOffset flags and the arrears
 * sum carry state between the request that sets them and the response that reads them.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityStatementsSettleBinding;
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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.supplier.adapter.SupplierSettleAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ShowRepaymentDialog;

import java.util.ArrayList;
import java.util.List;

//发起结算
public class ActivityStatementsSettle extends BaseBlueActivity {

    /**
     * Set in initView, so every other method relies on initView having run first.
     */
    private ActivityStatementsSettleBinding binding;
    private SupplierSettleAdapter adapter;
    private SupplierPresenter presenter;
    private SupplierDetail supplierDetail;
    /**
     * The adapter is built over this same list, so rows are added or cleared here and then
     * announced with notify calls.
     */
    private List<RepayList.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Carries paging, supplier and filter values across requests; load-more only changes its page,
     * while refresh, reset and a finished repayment replace it with a fresh query.
     */
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();

    /**
     * Sum of the arrears response, kept so the repayment dialog can show it as the amount owed.
     */
    private double arrears = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statements_settle);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回箭头
            actionBar.setDisplayHomeAsUpEnabled(true);
            //设置标题
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SupplierSettleAdapter(mList);
        binding.recyclerView.setAdapter(adapter);

        // Lifts the spinner 48dp below the top of the layout so it stays clear of the toolbar.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 调整加载圈的位置，使其出现在合适位置，注意加上toolbar的高度
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // 设置为开始刷新模式，使得在Activity显示出来的时候就进入到刷新的布局
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 如果加载到底部，加载后续数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // The spinner shows while a list request is in flight, so the same page is not
                    // asked for twice.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is the next page to fetch: a refresh response sets it to 1, and
                        // each non-empty page adds one, so after page 1 arrives it is 2.
                        stockInOutQuery.setPage(mOffset);
                        presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                                stockInOutQuery);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the manager set above being a LinearLayoutManager; the saved
                // position is read when scrolling stops.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh builds a new query, so date and keyword filters from the drawer are not
        // carried into it, and it sets refresh so the response replaces the rows instead of
        // appending them.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //重新刷新adapter数据
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);

            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setSupp_id(supplierDetail.getData().getSv_suid());
            stockInOutQuery.setSv_enable(-1);
            stockInOutQuery.setState1(-1);
            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);
        });

    }

    @Override
    protected void initData() {
        // Creates the presenter only once, so a repeat call keeps the existing one.
        if (presenter == null)
            presenter = new SupplierPresenter(this);
        supplierDetail = (SupplierDetail) getIntent().getSerializableExtra("SupplierDetail");
        // With no SupplierDetail extra, no request is sent and the screen stays empty.
        if (supplierDetail != null) {
            binding.tvSvSuname.setText(supplierDetail.getData().getSv_suname());
            binding.tvSvSulinkmnm.setText(supplierDetail.getData().getSv_sulinkmnm());
            binding.tvSvSumoble.setText(supplierDetail.getData().getSv_sumoble());

            double sv_initial_arrears = getIntent().getDoubleExtra("sv_initial_arrears", 0);
            binding.tvSvPcTotal.setText(Global.getDoubleMoney(sv_initial_arrears));

            binding.tvSvPcTotal.setText(Global.getDoubleMoney(supplierDetail.getData().getSv_initial_arrears_bak()));

            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setSupp_id(supplierDetail.getData().getSv_suid());
            stockInOutQuery.setSv_enable(-1);
            stockInOutQuery.setState1(-1);
            // Two requests go out on the same query object; their responses come back as separate
            // tags and may arrive in either order.
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);

            presenter.Getsupplier_arrears(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The filter button toggles the right-side drawer.
        binding.tvFilter.setOnClickListener(v -> {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.openDrawer(Gravity.END);
            } else {
                binding.drawerLayout.closeDrawers();
            }
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvStartTime.setOnClickListener(v -> Global.selectDate(mContext, binding.tvStartTime));
        binding.tvEndTime.setOnClickListener(v -> Global.selectDate(mContext, binding.tvEndTime));

        //高级查询
        binding.tvAdvancedQuery.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();

            String startTime = binding.tvStartTime.getText().toString();
            if (!TextUtils.isEmpty(startTime)) {
                // The date pickers give only a day, so a time is added to cover the whole range:
                // from the start of the first day to the last minute of the end day.
                stockInOutQuery.setStart_date(startTime + " 00:00");
            }

            String endTime = binding.tvEndTime.getText().toString();
            if (!TextUtils.isEmpty(endTime)) {
                stockInOutQuery.setEnd_date(endTime + " 23:59");
            }

            // The keyword is always set, even when empty, and the other filters stay in the query,
            // so load-more keeps using them.
            stockInOutQuery.setKeywards(binding.etNumber.getText().toString());
            // Page 1 with refresh set makes the response clear the list and reset mOffset before
            // the new rows are added.
            stockInOutQuery.setPage(1);
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);

        });

        //重置查询条件
        binding.tvReset.setOnClickListener(v -> {
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            binding.etNumber.setText("");
            //重置后刷新数据
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);

            // Reset clears the drawer fields and the query alike, so later loads run with no
            // filters.
            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setSupp_id(supplierDetail.getData().getSv_suid());
            stockInOutQuery.setSv_enable(-1);
            stockInOutQuery.setState1(-1);
            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);
        });

        binding.tvRepayment.setOnClickListener(v -> {
            // The response opens the repayment dialog, and the loading indicator is dismissed when
            // that response arrives.
            showLoading("正在获取还款数据...");
            presenter.GetRepayment(Login.getInstance().getValues().getAccess_token());
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer before it ever leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else
            super.onBackPressed();
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Runs for every tag, so any success clears the loading indicator.
        dismissLoading();
        // 供应商还款记录
        if (tag == 349) {
            // Handles the RepayList response from GetSupplier_repaylsit.
            RepayList repaylist = (RepayList) msg.obj;
            if (repaylist.getData().getList() != null) {
                List<RepayList.DataBean.ListBean> list = repaylist.getData().getList();

                // Clearing only after the new page has arrived keeps the old rows on screen while
                // the request is running.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (mList != null)
                        mList.clear();

                    adapter.notifyDataSetChanged();
                }
                // An empty page stops further loading without changing mOffset.
                if (list.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    int size = list.size();
                    int curPos = mList.size();
                    mList.addAll(list);
                    // curPos is the old size, so the range starts at the first new row.
                    adapter.notifyItemRangeInserted(curPos, size);
                    mOffset += 1;
                    // The page size is 20, so a shorter page is the last; for example 13 rows
                    // append, bump mOffset and set hasMore to false.
                    if (size < 20) {
                        hasMore = false;
                    }
                }
            } else {
                // When the response has no list, refresh stays set and the old rows remain, so the
                // next successful response still replaces them.
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

            // Empty-result visibility is finally decided by the row count, which overrides the
            // line above.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

            // Turning the spinner off is what allows the next load-more, since scrolling waits for
            // it to stop.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (tag == 351) {
            // Adds up every arrears entry; the repayment button is shown only when the sum is
            // above zero.
            SupplierArrears supplierArrears = (SupplierArrears) msg.obj;
            arrears = 0;
            if (supplierArrears.getData().getList() != null) {
                for (SupplierArrears.DataBean.ListBean item : supplierArrears.getData().getList()) {
                    arrears = CalculateUtil.add(arrears, item.getArrears());
                }
                binding.tvPayableArrears.setText(Global.getDoubleMoney(arrears));
                if (arrears > 0) {
                    binding.tvRepayment.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRepayment.setVisibility(View.GONE);
                }
            } else {
                // With no list, the arrears text keeps its previous value and only the button is
                // hidden.
                binding.tvRepayment.setVisibility(View.GONE);
            }
        } else if (tag == 350) {
            dismissLoading();
            // The repayment code from this response is both shown in the dialog and sent back with
            // the repayment.
            final GetRepayment obj = (GetRepayment) msg.obj;
            ShowRepaymentDialog dialog = new ShowRepaymentDialog();
            dialog.show(this,
                    supplierDetail.getData().getSv_suname(),
                    obj.getData().getSv_repayment_code(),
                    arrears);
            dialog.setOkListener((money, remark) -> {
                Repayment repayment = new Repayment();
                repayment.setSv_operation_source("203");
                // The dialog's money text must parse as a double, or parseDouble throws before any
                // request is sent.
                repayment.setMoney(Double.parseDouble(money)); //还款金额
                repayment.setSv_suid(supplierDetail.getData().getSv_suid()); // 供应商 id
                repayment.setSv_remark(remark);
                repayment.setSv_repaydate(DateUtil.getDateTime());
                repayment.setSv_repayment_code(obj.getData().getSv_repayment_code());
                showLoading("正在还款...");
                presenter.Getsupplier_Repayment(Login.getInstance().getValues().getAccess_token(), repayment);
            });
        } else if (tag == 352) {
            // After a repayment, both the record list and the arrears are fetched again, so the
            // new record, the remaining balance and the button's visibility all update.
            ToastUtils.show("还款成功！");
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);

            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setSupp_id(supplierDetail.getData().getSv_suid());
            stockInOutQuery.setSv_enable(-1);
            stockInOutQuery.setState1(-1);
            presenter.GetSupplier_repaylsit(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);

            presenter.Getsupplier_arrears(Login.getInstance().getValues().getAccess_token(),
                    stockInOutQuery);
        }
    }

    @Override
    public void onHttpError(int tag, String title, String msg) {
        super.onHttpError(tag, title, msg);
        ToastUtils.show(msg);
        dismissLoading();
        // Only the list request turns the spinner on, so only its failure turns it off; if it
        // stayed on, load-more would stay blocked.
        if (tag == 349) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


}
