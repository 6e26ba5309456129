/*
 * Shows a paged, pull-to-refresh list of purchase orders that the user can narrow by keyword,
 * scanned code, status tab and a popup filter of supplier, warehouse, creator, status and date
 * range. Every filter writes into one shared RequestProcurementList, and each reload sets its page
 * to 1 and sets refresh before asking StockPresenter for the list. showStockList then clears or
 * appends to stockList, which the list adapter reads directly. initData starts lookups whose
 * replies, handled in onHttpSuccess, fill the filter lists with a leading all entry and build the
 * tag adapters. isScan keeps onResume from overwriting a scan search with a plain reload, and
 * tapping a row opens a screen chosen by the order's state.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewStockListBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.RequestProcurementList;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ActivityNewStockList extends BaseActivity implements OnItemClickListener {


    /**
     * Filter choice lists, each filled in onHttpSuccess with a synthetic all entry at index 0
     * followed by the server rows, so in every select listener index 0 means no filter.
     */
    private final List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    private final List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private final List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private final List<InstorageStateBean.DataBean> instorageStateList = new ArrayList<>();
    /**
     * The one request object reused for every list call: keyword, page, state, supplier,
     * warehouse, creator and dates all persist on it between calls, so a load-more request repeats
     * the current filters with the next page.
     */
    private final RequestProcurementList requestProcurementList = new RequestProcurementList();
    /**
     * Backing list handed to GoodsNewStockItemAdapter by reference; showStockList mutates it in
     * place and notifies the adapter, so it must not be swapped for a new list.
     */
    private final List<ProcurementListBean.DataBean.ListBean> stockList = new ArrayList<>();
    private PopupWindow popupWindow;
    private TagFlowLayout supplierTflayout;
    private TagFlowLayout addressTflayout;
    private TagFlowLayout employeeTflayout;
    private TagFlowLayout orderStateTflayout;
    private TextView tvCreateTime;
    private TagAdapter supplierAdapter;
    private TagAdapter wareHouseAdapter;
    private TagAdapter employeeAdapter;
    private TagAdapter orderStateAdapter;
    private ActivityNewStockListBinding binding;
    private CustomDatePicker mDatePicker;

    private SupplierPresenter supplierPresenter;
    private GoodsNewStockItemAdapter stockItemAdapter;

    private StockPresenter presenter;
    /**
     * True while a scan round-trip is pending. It stops onResume from firing a plain reload on
     * return from the scanner, and it is cleared when the list reply or its error arrives or when
     * the scan is cancelled.
     */
    private boolean isScan = false;
    /**
     * Query parameters for the supplier lookup; pagesize 1000 asks for the suppliers in one page
     * so they can all appear as filter tags.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar to match the primary toolbar color.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_stock_list);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The scroll listener below casts the layout manager to LinearLayoutManager, so this
        // manager has to stay a LinearLayoutManager subtype.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        stockItemAdapter = new GoodsNewStockItemAdapter(stockList);
        stockItemAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(stockItemAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
//        设置距离顶部的偏移量
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // Pull-to-refresh restarts from page 1 with the current filters; refresh makes
        // showStockList drop the old rows before adding the reply.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestProcurementList.setPage(1);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        });

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only once scrolling stops with the last row visible and the
                // previous reply was a full page. showStockList has already advanced the page
                // number, so reusing the same request object fetches the following page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == stockItemAdapter.getItemCount()
                        && hasMore) {
                    presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
                    Global.hideSoftInputFromWindow(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position for the idle check in onScrollStateChanged.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });


    }

    @Override
    protected void initData() {

        // Shops whose type name contains the clothing category search by style number instead of
        // barcode, so the hint follows the logged-in user's shop type.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.head.editSearch.setHint("输入进货单号/商品名称/款号");
        } else {
            binding.head.editSearch.setHint("输入进货单号/商品名称/条码");
        }

        // Presenters are created only once, even if initData runs again.
        if (presenter == null)
            presenter = new StockPresenter(this);

        if (supplierPresenter == null)
            supplierPresenter = new SupplierPresenter(this);

        // Supplier lookup for the filter popup, restricted to enabled suppliers.
        hashMap.put("page", 1);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("sv_enable", 1);
        hashMap.put("pagesize", 1000);
        supplierPresenter.GetsupplierList(hashMap);

        // Warehouse, status and employee lookups run independently; each reply arrives in
        // onHttpSuccess and builds its own filter tags, in whatever order they come back.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");

        presenter.getInstorageState(Login.getInstance().getValues().getAccess_token());

        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, so orders added or edited elsewhere
        // appear. After a scan, onActivityResult runs before onResume and has already issued the
        // keyword search, and isScan keeps this reload from replacing it.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestProcurementList.setPage(1);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        initDatePicker();
        handleSelect();

        binding.fabAddStocks.setOnClickListener(view -> {

            // Without the add-purchase authority the user only gets a toast and the add screen
            // stays closed.
            if (!AuthorityUtils.getInstance().isStockAuthority("AddPurchase")) {
                ToastUtils.show("您还没有新增进货权限，请联系管理员");
                return;
            }

            // isScan is cleared so the reload in onResume runs when the add screen closes.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                isScan = false;
                Intent intent = new Intent(ActivityNewStockList.this, ActivityNewAddStock.class);
                startActivity(intent);
            }
        });

        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan button in place of the search button, and typed text
                // does the reverse.
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }

                // The keyword is stored without searching; it takes effect on the next reload, tab
                // change or page request.
                requestProcurementList.setKeywards(s.toString());
            }
        });

        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action with empty text only toasts and returns false; otherwise
            // it reloads page 1 with the untrimmed text and hides the keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchString = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(searchString)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    requestProcurementList.setPage(1);
                    requestProcurementList.setKeywards(searchString);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
                    Global.hideSoftInputFromWindow(v);
                }
            }
            return true;
        });

        // Unlike the keyboard action, this button trims the text and also searches when the result
        // is empty, reloading with an empty keyword.
        binding.head.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String searchString = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            requestProcurementList.setPage(1);
            requestProcurementList.setKeywards(searchString);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
            Global.hideSoftInputFromWindow(v);
        });

        binding.head.imgScan.setOnClickListener(view -> {
            // Scanning needs at least one camera. Request code 16 ties the reply to
            // onActivityResult, and isScan is set first so the coming onResume skips its reload.
            if (Global.getNumberOfCameras() > 0) {
                isScan = true;
                Intent intent = new Intent(ActivityNewStockList.this,
                        ActivityScanerCode.class);
                startActivityForResult(intent, 16);
                Global.hideSoftInputFromWindow(view);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));

            }
        });

        // The all tab sets state -2, the same value used when no status filter is chosen, moves
        // the tab indicator and reloads page 1.
        binding.llAll.setOnClickListener(v -> {
            binding.view1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));

            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            requestProcurementList.setState(-2);
            requestProcurementList.setPage(1);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        });

        // This tab filters by state 0, swaps the indicator colors and reloads page 1.
        binding.llWaitShenghe.setOnClickListener(v -> {
            binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.white));

            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            requestProcurementList.setState(0);
            requestProcurementList.setPage(1);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        });

        binding.llBuhuo.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(ActivityNewStockList.this, ActivityNewStockRemind.class);
                startActivity(intent);
            }
        });
    }

    private void initDatePicker() {

        // The picker allows dates from the fixed start given here up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Stores whole days: the start gets midnight and the end gets 23:59:59, so orders
                // created late on the end day are included; picking one day for both gives a full
                // 24-hour range.
                String startStr = DateFormatUtils.long2Str(startTime, false);
                String endStr = DateFormatUtils.long2Str(endTime, false);

                // tvCreateTime is assigned in handleSelect, and the null check covers a selection
                // made before that.
                if (tvCreateTime != null) {
                    tvCreateTime.setText(startStr + "   至   " + endStr);
                }

                requestProcurementList.setStart_date(startStr + " 00:00:00");
                requestProcurementList.setEnd_date(endStr + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
// 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
// 不允许循环滚动
        mDatePicker.setScrollLoop(false);
// 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    private void handleSelect() {
        // Builds the filter popup once; its flow layouts and date label are kept in fields so the
        // show methods and resetData can reach them later.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_stock, null);
        orderStateTflayout = layout.findViewById(R.id.order_state_tflayout);

        tvCreateTime = layout.findViewById(R.id.tv_regist_time);
        supplierTflayout = layout.findViewById(R.id.supplier_tflayout);

        addressTflayout = layout.findViewById(R.id.address_tflayout);
        employeeTflayout = layout.findViewById(R.id.tfl_employee);

        TextView tvClear = layout.findViewById(R.id.tv_clear);
        TextView btnOk = layout.findViewById(R.id.btn_ok);
        TextView btnCancel = layout.findViewById(R.id.btn_cancel);

        // Cancel only closes the popup; any choices already made stay written in the request and
        // apply on the next reload.
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        // OK applies the filters that the select listeners have already written into the request
        // and reloads page 1.
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            refresh = true;
            requestProcurementList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        });

        // Clear resets the filters without reloading; the list changes only after OK.
        tvClear.setOnClickListener(v -> resetData());

        popupWindow = new PopupWindow();
        popupWindow.setContentView(layout);
        popupWindow.setOutsideTouchable(true);

        binding.head.tvShaixuan.setOnClickListener(v -> {


            // Sizes the popup to fill from the bottom edge of the filter bar to the bottom of the
            // screen; with the bar at y=200, 100 px tall on a 1920 px screen, the popup is 1620 px
            // high.
            int[] location = new int[2];
            binding.llFilterList.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = binding.llFilterList.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth="
                    + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llFilterList, 0, 0);

        });

        // Opens the picker preset to the current time.
        tvCreateTime.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
    }

    /**
     * Restores the unfiltered values, state -2 and -1 for supplier, warehouse and creator, with
     * empty dates, and reselects the all tag at index 0 in each tag group that has been built.
     */
    private void resetData() {
        requestProcurementList.setState(-2);
        requestProcurementList.setStart_date("");
        requestProcurementList.setEnd_date("");
        requestProcurementList.setSupp_id(-1);
        requestProcurementList.setId(-1);
        requestProcurementList.setCreator_by(-1);

        if (tvCreateTime != null)
            tvCreateTime.setText("");

        if (supplierAdapter != null)
            supplierAdapter.setSelectedList(0);

        if (employeeAdapter != null)
            employeeAdapter.setSelectedList(0);

        if (orderStateAdapter != null)
            orderStateAdapter.setSelectedList(0);

        if (wareHouseAdapter != null)
            wareHouseAdapter.setSelectedList(0);
    }

    private void showSupllier() {
        // Needs handleSelect to have assigned supplierTflayout. Runs on each supplier reply,
        // rebuilding the adapter and showing the all entry as selected.
        supplierAdapter = new TagAdapter<Supplier.DataBean.ListBean>(supplierList) {
            @Override
            public View getView(FlowLayout parent, int position, Supplier.DataBean.ListBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewStockList.this).inflate(R.layout.lable_new_goods,
                        supplierTflayout, false);
                tv.setText(o.getSv_suname());
                return tv;
            }
        };
        supplierTflayout.setAdapter(supplierAdapter);
        supplierAdapter.setSelectedList(0);
        supplierTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectList) {
                // No selection or the all entry clears the supplier filter to -1. Otherwise the
                // chosen supplier's string id is parsed, so index 2 with sv_suid "57" sets supp_id
                // to 57.
                if (selectList.size() == 0) {
                    requestProcurementList.setSupp_id(-1);
                } else if (selectList.contains(0)) {
                    requestProcurementList.setSupp_id(-1);
                } else {
                    for (int index : selectList) {
                        requestProcurementList.setSupp_id(Integer.parseInt(supplierList.get(index).getSv_suid()));
                    }
                }

            }
        });

    }

    private void showEmployee() {
        // Same pattern as the supplier tags, except the chosen employee's id goes into creator_by.
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewStockList.this).inflate(R.layout.lable_new_goods,
                        employeeTflayout, false);
                tv.setText(o.getSv_employee_name());
                return tv;
            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(0);
        employeeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectList) {
                // Nothing selected or the all entry at index 0 means no creator filter (-1).
                if (selectList.size() == 0) {
                    requestProcurementList.setCreator_by(-1);
                } else if (selectList.contains(0)) {
                    requestProcurementList.setCreator_by(-1);
                } else {
                    for (int index : selectList) {
                        requestProcurementList.setCreator_by(employeeList.get(index).getSv_employee_id());
                    }
                }

            }
        });

    }

    private void showWareHouse() {

        // Warehouse tags write into the request's id field, where -1 means no warehouse filter.
        wareHouseAdapter = new TagAdapter<WarehouseBean.DataBean>(wareHouseList) {
            @Override
            public View getView(FlowLayout parent, int position, WarehouseBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewStockList.this).inflate(R.layout.lable_new_goods,
                        addressTflayout, false);
                tv.setText(o.getSv_warehouse_name());
                return tv;
            }
        };
        addressTflayout.setAdapter(wareHouseAdapter);
        wareHouseAdapter.setSelectedList(0);
        addressTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectList) {
                if (selectList.size() == 0) {
                    requestProcurementList.setId(-1);
                } else if (selectList.contains(0)) {
                    requestProcurementList.setId(-1);
                } else {
                    for (int index : selectList) {
                        requestProcurementList.setId(wareHouseList.get(index).getSv_warehouse_id());
                    }
                }
            }
        });
    }

    private void showStockState() {

        // Status tags use each entry's id as the state, read through getId.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(instorageStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewStockList.this).inflate(R.layout.lable_new_goods,
                        orderStateTflayout, false);
                tv.setText(o.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);
        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectList) {
                // The all entry carries id -1, but selecting it or clearing the selection sets
                // state -2, which matches the all tab and resetData rather than the entry's own
                // id.
                if (selectList.size() == 0) {
                    requestProcurementList.setState(-2);
                } else if (selectList.contains(0)) {
                    requestProcurementList.setState(-2);
                } else {
                    for (int index : selectList) {
                        requestProcurementList.setState(instorageStateList.get(index).getId());
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful scan puts the code into the search box and reloads page 1 with it. Setting
        // the text also fires afterTextChanged, which stores the same keyword, and isScan stays
        // true so the following onResume skips its reload.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            String scanResult = data.getStringExtra("result");
            binding.head.editSearch.setText(scanResult);
            refresh = true;
            requestProcurementList.setPage(1);
            requestProcurementList.setKeywards(scanResult);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
            // The keyword stays set after the request is issued, so later paging and
            // pull-to-refresh use the scanned text shown in the search box.
        } else if (requestCode == 16) {
            // A cancelled or empty scan clears isScan, so the onResume that follows reloads the
            // list as usual.
            isScan = false;
        }
    }

    public void showStockList(ProcurementListBean procurementListBean) {
        // Stops the spinner whether this reply came from a reload or a page request.
        binding.swipeRefreshLayout.setRefreshing(false);
        // A reload clears the old rows first; a page request appends to them.
        if (refresh) {
            stockList.clear();
            refresh = false;
        }

        // The page advances after every reply, so the next scroll loads the following page; every
        // reload resets it to 1 first.
        requestProcurementList.setPage(requestProcurementList.getPage() + 1);
        if (procurementListBean.getData().getList() != null) {
            // A reply with fewer than 20 rows is taken as the last page: 20 rows keep hasMore
            // true, while 7 rows stop further loading. A null list leaves hasMore true and adds
            // nothing.
            if (procurementListBean.getData().getList().size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        } else {
            hasMore = true;
        }

        if (procurementListBean.getData().getList() != null) {
            stockList.addAll(procurementListBean.getData().getList());
            stockItemAdapter.notifyDataSetChanged();
        }

        // The empty image shows only when no rows have built up across all loaded pages.
        if (stockList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // Each reply type is matched by the what code its request uses; every lookup list gets
            // a synthetic all entry at index 0 ahead of the server rows.
            case 341:
                Supplier supplierBean = (Supplier) msg.obj;
                // A null supplier list leaves the previous supplier tags as they were.
                if (supplierBean.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> temps = supplierBean.getData().getList();
                    supplierList.clear();
                    Supplier.DataBean.ListBean allSupplier = new Supplier.DataBean.ListBean();
                    allSupplier.setSv_suname("全部");
                    allSupplier.setSv_suid("-1");
                    supplierList.add(allSupplier);
                    supplierList.addAll(temps);
                    showSupllier();
                }
                break;
            case 328:
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                // The -1 id on the all entry matches the value the warehouse select listener
                // writes for index 0.
                WarehouseBean.DataBean allWareHouse = new WarehouseBean.DataBean();
                allWareHouse.setSv_warehouse_name("全部");
                allWareHouse.setSv_warehouse_id(-1);
                wareHouseList.add(allWareHouse);
                wareHouseList.addAll(warehouseBean.getData());
                showWareHouse();
                break;
            case 329:
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                instorageStateList.clear();
                InstorageStateBean.DataBean allState = new InstorageStateBean.DataBean();
                allState.setVaule("全部");
                allState.setId(-1);
                instorageStateList.add(allState);
                instorageStateList.addAll(instorageStateBean.getData());

                showStockState();
                break;
            case 330:
                ProcurementListBean procurementListBean = (ProcurementListBean) msg.obj;
                // The list reply ends any pending scan state before the rows are shown.
                isScan = false;
                showStockList(procurementListBean);
                break;

            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                NewEmployeeBean.DataBean allEmployee = new NewEmployeeBean.DataBean();
                allEmployee.setSv_employee_name("全部");
                allEmployee.setSv_employee_id(-1);
                employeeList.add(allEmployee);
                employeeList.addAll(newEmployeeBean.getData());
                showEmployee();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        // Only a failed list request stops the spinner and clears isScan; every error, whatever
        // the request, is shown as code:message.
        if (what == 330) {
            binding.swipeRefreshLayout.setRefreshing(false);
            isScan = false;
        }

        ToastUtils.show(errorCode + ":" + msg);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // Picks the screen by the order's sv_pc_state: 1 and 2 open ActivityNewStockInfo, 3 and 4
        // open ActivityNewStockNeedRukuInfo, and any other value opens ActivityNewEditStock with
        // new_add false. The row bean itself travels as the stock_info extra.
        switch (stockList.get(position).getSv_pc_state()) {
            case 1:
            case 2:
                intent.setClass(ActivityNewStockList.this, ActivityNewStockInfo.class);
                intent.putExtra("stock_info", stockList.get(position));
                startActivity(intent);
                break;

            case 3:
            case 4:
                intent.setClass(ActivityNewStockList.this, ActivityNewStockNeedRukuInfo.class);
                intent.putExtra("stock_info", stockList.get(position));
                startActivity(intent);
                break;

            default:
                intent.setClass(ActivityNewStockList.this, ActivityNewEditStock.class);
                intent.putExtra("stock_info", stockList.get(position));
                intent.putExtra("new_add", false);
                startActivity(intent);
                break;
        }

    }
}
