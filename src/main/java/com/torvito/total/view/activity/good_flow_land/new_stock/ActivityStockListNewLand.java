/*
 * Shows a paged, pull-to-refresh list of purchase orders in landscape and lets the user narrow it
 * by keyword, barcode scan or a filter popup. Every search path, filter tag, date pick and page
 * step writes into one shared RequestProcurementList, and StockPresenter sends it. Replies come
 * back through onHttpSuccess, keyed by method code: order pages go to showStockList, and lookup
 * lists refill the four filter tag groups, each with an "all" entry put at index 0. The refresh
 * flag set before a query makes the next page replace the list instead of appending to it. Row
 * taps and row buttons open detail, receiving, edit or repurchase screens, or void the order,
 * depending on the order state.
 */
package com.torvito.total.view.activity.good_flow_land.new_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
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
import com.torvito.total.databinding.ActivityStockListLandNewBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewStockItemLandAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.RequestProcurementList;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow_land.new_ruku.ActivityNewStockNeedRukuInfoLand;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements OnFoodItemClickListener so the list adapter reports both the row tap (onItemClick)
 * and the row's action button (onOperatingClick) back here, with the row's index in stockList.
 */
public class ActivityStockListNewLand extends BaseLandActivity implements OnFoodItemClickListener {

    private ActivityStockListLandNewBinding binding;
    private PopupWindow popupWindow;
    /**
     * Built in initDatePicker and opened from the create-time label in the filter popup.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Lives in the popup layout, so it stays null until handleSelect has inflated that layout; the
     * date callback and resetData check for null for that reason.
     */
    private TextView tvCreateTime;
    //请求接口的几个对象
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    private TagFlowLayout supplierTflayout;
    private TagAdapter supplierAdapter;

    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private TagAdapter employeeAdapter;
    private TagFlowLayout employeeTflayout;

    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private TagAdapter wareHouseAdapter;
    private TagFlowLayout addressTflayout;

    private List<InstorageStateBean.DataBean> instorageStateList = new ArrayList<>();
    private TagAdapter orderStateAdapter;
    private TagFlowLayout orderStateTflayout;

    private StockPresenter presenter;
    private SupplierPresenter supplierPresenter;
    /**
     * One request object shared by search, paging, pull-to-refresh and every filter. Each path
     * changes only its own fields, so filters and the keyword carry over to later queries until
     * they are changed or reset.
     */
    private RequestProcurementList requestProcurementList = new RequestProcurementList();

    private GoodsNewStockItemLandAdapter stockItemAdapter;
    /**
     * Backing list of the adapter. Pages are appended to it and it is cleared only when refresh is
     * set.
     */
    private List<ProcurementListBean.DataBean.ListBean> stockList = new ArrayList<>();
    private ProcurementBean procurementBean;
    /**
     * Set to true while the camera scanner is open so that onResume, which runs after
     * onActivityResult, does not start a second reload. It is cleared again by a list reply, a
     * list error, a cancelled scan or the add button.
     */
    private boolean isScan = false;

    /**
     * Holds what UIUtils.getFocus returns. It gates the hardware-scanner branch of the editor
     * listener.
     */
    private boolean IsScan = true;
    /**
     * Query for the supplier filter: enabled suppliers only, with a page size of 1000 so one reply
     * fills the whole tag group.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_list_land_new);
        setSupportActionBar(binding.head.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        stockItemAdapter = new GoodsNewStockItemLandAdapter(stockList);
        stockItemAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(stockItemAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The spinner is placed at 48dp converted to pixels, for example 96px on a screen of
        // density 2.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh re-reads the keyword from the box and restarts at page 1. Setting
        // refresh makes showStockList clear the old rows before adding the new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestProcurementList.setPage(1);
            requestProcurementList.setKeywards(binding.head.editSearch.getText().toString());
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        });
        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当状态为停止滚动 并且 最后可见的Item 位置是总的条目-1 就加载下一页的数
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == stockItemAdapter.getItemCount()) {
                    // hasMore is false once a reply held fewer than 20 rows, so reaching the
                    // bottom then sends no further request.
                    if (hasMore) {
                        presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前可见的最后一个 条目位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Refreshed on every scroll step so the idle check above compares against the row
                // that is currently last on screen.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        // When the user's industry name contains the apparel label, the hint offers style number
        // as a search term; otherwise it offers barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.head.editSearch.setHint("输入进货单号/商品名称/款号");
        } else {
            binding.head.editSearch.setHint("输入进货单号/商品名称/条码");
        }
        // Each presenter is created once and then reused, so a repeated initData call keeps the
        // same instances.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        hashMap.put("page", 1);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("sv_enable", 1);
        hashMap.put("pagesize", 1000);
        // The four lookups are sent together and their replies may arrive in any order. Each reply
        // fills its own filter group in onHttpSuccess, independent of the others.
        supplierPresenter.GetsupplierList(hashMap);
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        presenter.getInstorageState(Login.getInstance().getValues().getAccess_token());
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        //显示全部的状态
        requestProcurementList.setState(-2);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The date picker is built before the popup so that the create-time label inside the popup
        // has a picker to open.
        initDatePicker();
        handleSelect();
        binding.head.tvBuhuo.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(ActivityStockListNewLand.this, ActivityNewStockRemindLand.class));
            }
        });
        // The permission check runs before the double-click guard. Clearing isScan lets onResume
        // reload the list when the user comes back from the add screen.
        binding.fabAddStocks.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("AddPurchase")) {
                ToastUtils.show("您还没有新增进货权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                isScan = false;
                startActivity(new Intent(ActivityStockListNewLand.this, ActivityNewAddStockLand.class));
            }
        });
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Swaps the search button and the scan icon depending on whether the box is empty.
            // Each keystroke is also copied into the request, so scroll paging and the filter OK
            // button use the typed text even if search was never pressed.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                requestProcurementList.setKeywards(s.toString());
            }
        });

        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Scanners that act as a keyboard end their input with Enter, which arrives as
            // IME_NULL. The box is cleared once the code is read, so the next scan lands in an
            // empty box; the code stays in the request, so later pages keep it as their filter.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String key = binding.head.editSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    Global.hideSoftInputFromWindow(binding.head.editSearch);
                    binding.head.editSearch.setText("");
                    refresh = true;
                    requestProcurementList.setPage(1);
                    requestProcurementList.setKeywards(key);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.head.editSearch);

                }
                return true;
            }
            // An empty keyword shows a toast and returns false, which leaves the key event to the
            // default handling. A non-empty keyword restarts the list at page 1 with that text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String kw = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(kw)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                requestProcurementList.setPage(1);
                requestProcurementList.setKeywards(kw);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
                Global.hideSoftInputFromWindow(v);
            } else {
                IsScan = UIUtils.getFocus(true, binding.head.editSearch);
            }
            return true;

        });
        // Unlike the keyboard search, this button trims the keyword and also runs when the box is
        // empty, which clears the keyword filter.
        binding.head.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String kw = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            requestProcurementList.setPage(1);
            requestProcurementList.setKeywards(kw);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
            Global.hideSoftInputFromWindow(v);
        });
        // Scanning needs at least one camera. Request code 16 is the one onActivityResult matches.
        binding.head.imgScan.setOnClickListener(v -> {
            if (Global.getNumberOfCameras() > 0) {
                isScan = true;
                startActivityForResult(new Intent(ActivityStockListNewLand.this, ActivityScanerCode.class), 16);
                Global.hideSoftInputFromWindow(v);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
        // Focus and input type are set here and set again in onResume, so the box is ready for
        // scanner input each time the screen shows.
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current filters, so changes made in the add, edit
        // or detail screens show up. The one exception is a return from the camera scanner, which
        // isScan marks.
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestProcurementList.setPage(1);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //扫描结果回调
        if (resultCode == RESULT_OK && requestCode == 16) {
            if (data == null) {
                return;
            }
            binding.swipeRefreshLayout.setRefreshing(true);
            //获取扫描结果
            String text = data.getStringExtra("result");
            binding.head.editSearch.setText(text);
            refresh = true;
            requestProcurementList.setPage(1);
            requestProcurementList.setKeywards(text);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        } else if (requestCode == 16) {
            isScan = false;
        }
    }

    private void initDatePicker() {
        // Dates can be picked from the fixed start day up to the current time.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startime, long endtime) {
                String text = DateFormatUtils.long2Str(startime, false);
                String endText = DateFormatUtils.long2Str(endtime, false);

                if (tvCreateTime != null) {
                    tvCreateTime.setText(text + "   至   " + endText);
                }

                // Whole days are covered by adding the start and end of day to the picked dates.
                // Nothing is queried until the popup's OK button is pressed.
                requestProcurementList.setStart_date(text + " 00:00:00");
                requestProcurementList.setEnd_date(endText + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        mDatePicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCanShowPreciseTime(false);// 不显示时和分
        mDatePicker.setScrollLoop(false);// 不允许循环滚动
        mDatePicker.setCanShowAnim(false);// 不显示滚动动画
    }

    /**
     * 筛选项主页面
     */
    private void handleSelect() {
        // The popup content is inflated once here and reused each time the filter button opens it.
        LinearLayout view_layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_stock_land, null);
        orderStateTflayout = view_layout.findViewById(R.id.order_state_tflayout);
        tvCreateTime = view_layout.findViewById(R.id.tv_regist_time);
        supplierTflayout = view_layout.findViewById(R.id.supplier_tflayout);
        employeeTflayout = view_layout.findViewById(R.id.tfl_employee);
        addressTflayout = view_layout.findViewById(R.id.address_tflayout);
        TextView tv_clear = view_layout.findViewById(R.id.tv_clear);
        TextView btn_ok = view_layout.findViewById(R.id.btn_ok);
        TextView btn_cancle = view_layout.findViewById(R.id.btn_cancel);
        // Cancel only closes the popup. Tag selections and dates were already written into the
        // request when picked, so they still apply to the next query.
        btn_cancle.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        // Closes the popup and runs the query from page 1, replacing the current rows.
        btn_ok.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            refresh = true;
            requestProcurementList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
        });
        // Clear only resets the request and the tags; no query runs until OK.
        tv_clear.setOnClickListener(v -> resetData());
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view_layout);
        popupWindow.setOutsideTouchable(true);

        // Sizes the popup so it fills the screen below the header bar.
        binding.head.tvShaixuan.setOnClickListener(v -> {
            //获取需要在其下方显示的控件的位置坐标
            int[] location = new int[2];
            binding.head.llHeadLayout.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = binding.head.llHeadLayout.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

            Log.e("看看各个尺寸", "x=" + x + "--y=" + y
                    + "--height=" + height + "--screenWidth=" + screenWidth
                    + "--screenHeight=" + screenHeight);
            //弹窗占满标题栏下方的剩余屏幕区域
            popupWindow.setWidth(screenWidth);
            // For example, a header at y 0 with height 100 on an 800-pixel-high screen gives a
            // popup 700 pixels high.
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);

            popupWindow.showAsDropDown(binding.head.llHeadLayout, 0, 0);
        });

        // The picker opens with the current time as its initial selection.
        tvCreateTime.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // Puts back the same values the select listeners use for "all": state -2, and -1 for
        // supplier, warehouse and creator, with blank dates.
        requestProcurementList.setState(-2);
        requestProcurementList.setStart_date("");
        requestProcurementList.setEnd_date("");
        requestProcurementList.setSupp_id(-1);
        requestProcurementList.setId(-1);
        requestProcurementList.setCreator_by(-1);

        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }

        if (supplierAdapter != null) {
            // Re-selects the "all" tag at index 0 in each group. The null checks matter because an
            // adapter exists only after its lookup reply has arrived.
            supplierAdapter.setSelectedList(0);
        }

        if (employeeAdapter != null) {
            employeeAdapter.setSelectedList(0);
        }

        if (orderStateAdapter != null) {
            orderStateAdapter.setSelectedList(0);
        }

        if (wareHouseAdapter != null) {
            wareHouseAdapter.setSelectedList(0);
        }

    }

    private void showSupllier() {
        // A new adapter is built on every supplier reply, with one label per supplier.
        supplierAdapter = new TagAdapter<Supplier.DataBean.ListBean>(supplierList) {

            @Override
            public View getView(FlowLayout parent, int position, Supplier.DataBean.ListBean listBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityStockListNewLand.this).inflate(R.layout.lable_new_goods, supplierTflayout, false);
                tv.setText(listBean.getSv_suname());
                return tv;
            }
        };

        supplierTflayout.setAdapter(supplierAdapter);
        // Pre-selects the "all" tag so the display matches the request's unfiltered supplier
        // value.
        supplierAdapter.setSelectedList(0);
        // No selection, or a selection that includes the "all" tag, sends -1. Otherwise the
        // supplier id is parsed from its string field; Integer.parseInt throws
        // NumberFormatException on text that is not a number. With several tags selected, the
        // value from the last position the set yields is kept.
        supplierTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestProcurementList.setSupp_id(-1);
            } else if (selectPosSet.contains(0)) {
                requestProcurementList.setSupp_id(-1);
            } else {
                for (int s : selectPosSet) {
                    requestProcurementList.setSupp_id(Integer.parseInt(supplierList.get(s).getSv_suid()));
                }
            }
        });
    }

    private void showEmployee() {
        // Same tag pattern as the supplier group, for the employee who created the order.
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {

            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityStockListNewLand.this).inflate(R.layout.lable_new_goods, employeeTflayout, false);
                tv.setText(dataBean.getSv_employee_name());
                return tv;
            }
        };

        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(0);
        // Position 0 or no selection sends -1; any other position sends that employee's id as
        // creator.
        employeeTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestProcurementList.setCreator_by(-1);
            } else if (selectPosSet.contains(0)) {
                requestProcurementList.setCreator_by(-1);
            } else {
                for (int s : selectPosSet) {
                    requestProcurementList.setCreator_by(employeeList.get(s).getSv_employee_id());
                }
            }
        });
    }

    private void showWareHouse() {
        // Same tag pattern again, for the target warehouse.
        wareHouseAdapter = new TagAdapter<WarehouseBean.DataBean>(wareHouseList) {

            @Override
            public View getView(FlowLayout parent, int position, WarehouseBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityStockListNewLand.this).inflate(R.layout.lable_new_goods, addressTflayout, false);
                tv.setText(dataBean.getSv_warehouse_name());
                return tv;
            }
        };

        addressTflayout.setAdapter(wareHouseAdapter);
        wareHouseAdapter.setSelectedList(0);
        // Position 0 or no selection sends -1; any other position sends that warehouse's id
        // through setId.
        addressTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestProcurementList.setId(-1);
            } else if (selectPosSet.contains(0)) {
                requestProcurementList.setId(-1);
            } else {
                for (int s : selectPosSet) {
                    requestProcurementList.setId(wareHouseList.get(s).getSv_warehouse_id());
                }

            }
        });
    }

    private void showStockState() {
        // Tag group for order states, built from the state lookup.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(instorageStateList) {

            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityStockListNewLand.this).inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(dataBean.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);
        // Position 0 or no selection sends -2, not the -1 stored in the "all" entry, because the
        // request uses -2 to mean every state. Any other position sends that state's id.
        orderStateTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestProcurementList.setState(-2);
            } else if (selectPosSet.contains(0)) {
                requestProcurementList.setState(-2);
            } else {
                for (int s : selectPosSet) {
                    requestProcurementList.setState(instorageStateList.get(s).getId());
                }
            }
        });
    }

    //显示进货列表
    public void showStockList(ProcurementListBean listBean) {
        // Handles every page reply. It stops the spinner, drops the old rows if a fresh query was
        // requested, appends the new rows and switches between the list and the empty image.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            stockList.clear();
            refresh = false;
        }
        // The page number is advanced on every reply, even an empty one. For example, after page 1
        // arrives the request holds 2, so the next scroll load asks for page 2.
        requestProcurementList.setPage(requestProcurementList.getPage() + 1);
        // Fewer than 20 rows means this was the last page. A null list leaves hasMore true.
        if (listBean.getData().getList() != null && listBean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (listBean.getData().getList() != null) {
            stockList.addAll(listBean.getData().getList());
            stockItemAdapter.notifyDataSetChanged();
        }
        // The empty image shows only when nothing has been loaded at all, not when a later page
        // comes back empty.
        if (stockList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvStockList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        // Dispatches on the presenter's method code. Each lookup reply rebuilds its filter list
        // with an "all" entry at index 0 and then recreates the tag adapter, which selects that
        // entry again.
        switch (method) {
            case 330:
                ProcurementListBean listBean = (ProcurementListBean) msg.obj;
                isScan = false;
                showStockList(listBean);
                break;
            // The order's products are stored locally before the add screen opens, so they are in
            // the database when that screen starts.
            case 335:
                procurementBean = (ProcurementBean) msg.obj;
                saveData(procurementBean);
                isScan = false;
                startActivity(new Intent(ActivityStockListNewLand.this, ActivityNewAddStockLand.class));
                break;
            case 328:
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                WarehouseBean.DataBean dataBean = new WarehouseBean.DataBean();
                dataBean.setSv_warehouse_name("全部");
                dataBean.setSv_warehouse_id(-1);
                wareHouseList.add(dataBean);
                wareHouseList.addAll(warehouseBean.getData());
                showWareHouse();
                break;
            case 329:
                InstorageStateBean stateBean = (InstorageStateBean) msg.obj;
                instorageStateList.clear();
                InstorageStateBean.DataBean dataBean1 = new InstorageStateBean.DataBean();
                dataBean1.setVaule("全部");
                dataBean1.setId(-1);
                instorageStateList.add(dataBean1);
                instorageStateList.addAll(stateBean.getData());
                showStockState();
                break;
            case 331:
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                NewEmployeeBean.DataBean bean = new NewEmployeeBean.DataBean();
                bean.setSv_employee_name("全部");
                bean.setSv_employee_id(-1);
                employeeList.add(bean);
                employeeList.addAll(employeeBean.getData());
                showEmployee();
                break;
            // If the supplier reply has no list, the supplier tag group is left as it was.
            case 341:
                Supplier supplier = (Supplier) msg.obj;
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> list = supplier.getData().getList();
                    supplierList.clear();
                    Supplier.DataBean.ListBean all = new Supplier.DataBean.ListBean();
                    all.setSv_suname("全部");
                    all.setSv_suid("-1");
                    supplierList.add(all);
                    supplierList.addAll(list);
                    showSupllier();
                }
                break;
            // After a successful void, the list reloads from page 1 so the voided order shows its
            // new state.
            case 440:
                ToastUtils.show("作废成功");
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                requestProcurementList.setPage(1);
                presenter.getProcurementList(Login.getInstance().getValues().getAccess_token(), requestProcurementList);
                break;
        }
    }

    @Override
    public void onHttpError(int method, String code, String msg) {
        super.onHttpError(method, code, msg);
        dismissLoading();
        // Only a failed list request stops the spinner and clears isScan. Every error, whatever
        // its method, is shown as a toast of code and message.
        if (method == 330) {
            binding.swipeRefreshLayout.setRefreshing(false);
            isScan = false;
        }
        ToastUtils.show(code + ":" + msg);
    }

    /**
     * 存在本地数据库
     *
     * @param procurementListBean item对象
     */
    private void saveData(ProcurementBean procurementListBean) {
        // Writes one local row of type 1 for each product of the order. Nothing is written if the
        // order, its data or its product list is null or empty.
        if (procurementListBean != null) {
            if (procurementListBean.getData() != null) {
                if (procurementListBean.getData().getProduct_list() != null) {
                    if (procurementListBean.getData().getProduct_list() != null && procurementListBean.getData().getProduct_list().size() > 0) {
                        for (ProcurementBean.DataBean.ProductListBean listBean : procurementListBean.getData().getProduct_list()) {
                            NewFlowDB db = new NewFlowDB();
                            db.setType(1);
                            db.setCategoryName(listBean.getSv_pc_name());//商品分类名称
                            db.setSv_p_artno(listBean.getSv_p_artno());//货号
                            db.setSv_p_barcode(listBean.getSv_p_barcode());//SKU
                            db.setSv_p_images(listBean.getSv_p_images());//所以商品图片多张用“,”分隔
                            db.setProduct_id(listBean.getProduct_id());
                            db.setSv_p_name(listBean.getSv_p_name());//商品名称
                            db.setQuantity(listBean.getSv_pc_pnumber());//商品数量
                            db.setGiftNum(listBean.getSv_pc_give_number());//赠送数量
                            db.setSv_p_unitprice(listBean.getSv_p_unitprice());//最小包装单位金额
                            db.setSv_p_unit(listBean.getSv_p_unit());
                            // Products with pricing method 1 store their total weight as the stock
                            // amount; all other products store the stock quantity.
                            if (listBean.getSv_pricing_method() == 1) {
                                db.setSv_p_storage(listBean.getSv_p_total_weight());
                            } else {
                                db.setSv_p_storage(listBean.getSv_p_storage());
                            }
                            db.setSv_p_specs(listBean.getSv_p_specs());//规格
                            db.setSv_is_multiunit(listBean.isSv_is_multiunit());//是否多单位
                            db.save();
                        }
                    }

                }
            }

        }

    }


    /**
     * 处理未入库的逻辑
     */
    private void toHandleRuku(Intent intent, int position) {
        // Fills the caller's intent with the order's fields as extras and opens the receiving
        // screen. position must be a valid index in stockList.
        intent.setClass(this, ActivityNewStockNeedRukuInfoLand.class);
        intent.putExtra("StockNo", stockList.get(position).getSv_pc_noid());
        intent.putExtra("pc_id", stockList.get(position).getSv_pc_id());
        intent.putExtra("user_id", stockList.get(position).getUser_id());
        intent.putExtra("type", stockList.get(position).getSv_type());
        intent.putExtra("Supplier", stockList.get(position).getSv_suname());
        intent.putExtra("StockTime", stockList.get(position).getSv_pc_cdate());
        intent.putExtra("Remark", stockList.get(position).getSv_pc_note());
        intent.putExtra("HandPeople", stockList.get(position).getSv_salesman_name());
        intent.putExtra("address", stockList.get(position).getSv_targetwarehouse_name());
        Log.e("看看数据", stockList.get(position).getSv_pc_noid() + "-" + stockList.get(position).getSv_pc_id() + "-" + stockList.get(position).getSv_type());
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // Routes by order state. States 3 and 4 open the receiving screen; states 1 and 2 open the
        // read-only detail screen. Any other state opens the edit screen with new_add false, so
        // the order itself is edited.
        switch (stockList.get(position).getSv_pc_state()) {
            case 3:
            case 4:
                toHandleRuku(intent, position);
                break;
            case 1:
            case 2:
                intent.setClass(this, ActivityNewStockInfoLand.class);
                // The whole row is passed as an extra, so the row type must be Serializable or
                // Parcelable for this putExtra overload to accept it.
                intent.putExtra("stock_info", stockList.get(position));
                startActivity(intent);
                break;
            default:
                //还没入库，可以进行修改
                intent.setClass(this, ActivityNewEditStockLand.class);
                intent.putExtra("stock_info", stockList.get(position));
                intent.putExtra("new_add", false);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onOperatingClick(View view, int position) {
        Intent intent = new Intent();
        // States 3 and 4 act the same as a row tap. States 1 and 2 offer repurchase, and every
        // other state offers void.
        switch (stockList.get(position).getSv_pc_state()) {
            case 3:
            case 4:
                toHandleRuku(intent, position);
                break;
            case 1:
            case 2:
                // Repurchase needs the same add-purchase permission as the add button. Without it,
                // the method returns before any dialog is shown.
                if (!AuthorityUtils.getInstance().isStockAuthority("AddPurchase")) {
                    //如果都没有权限提示
                    ToastUtils.show("您还没有新增进货权限，请联系管理员");
                    return;
                }
                //再次采购
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("确定再次采购吗？", "再次采购", true);
                // Only after confirmation does the edit screen open, with new_add true and the old
                // order as a template.
                dialog.setOkListener(v -> {
                    intent.setClass(this, ActivityNewEditStockLand.class);
                    intent.putExtra("stock_info", stockList.get(position));
                    intent.putExtra("new_add", true);
                    startActivity(intent);
                });
                break;
            default:
                //作废
                ShowMessageDialog dialog2 = new ShowMessageDialog(this);
                dialog2.show("确定作废吗？", "作废", true);
                // The void request reads the row's ids when the user confirms. Its success comes
                // back as method 440, which reloads the list.
                dialog2.setOkListener(v -> {
                    String user_id = stockList.get(position).getUser_id();
                    int sv_type = stockList.get(position).getSv_type();
                    int sv_pc_id = stockList.get(position).getSv_pc_id();
                    String sv_pc_noid = stockList.get(position).getSv_pc_noid();
                    // The loading indicator is closed again in onHttpSuccess or onHttpError,
                    // whichever reply arrives.
                    showLoading();
                    presenter.cancelStock(Login.getInstance().getValues().getAccess_token(), user_id, sv_type, sv_pc_id, sv_pc_noid);
                });
                break;

        }
    }
}
