/*
 * Shows a paged, searchable list of stock-in orders and opens one order's detail screen when a row
 * is tapped. initData asks the presenter for warehouse, employee and supplier lists to fill the
 * filter popup, and seeds requestAddRukuBean, the one filter-and-paging object that every list
 * load sends. Search text, scan results, tag picks and the date picker all write into that object.
 * Each load then goes through getprocurementSupplierList, and its response comes back to
 * onHttpSuccess. The refresh flag decides whether that response replaces the rows or is appended
 * to them.
 */
package com.torvito.total.view.activity.good_flow.ruku;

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
import com.torvito.total.databinding.ActivityNewAddRukuBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewAddRukuItemAdapter;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestAddRukuBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RespondAddRukuBean;
import com.torvito.total.model.entity.SupplierBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseBlueActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's row-click listener. The refresh, lastVisibleItem and hasMore fields it
 * uses for paging come from BaseBlueActivity.
 */
public class ActivityNewAddRukuList extends BaseBlueActivity implements OnItemClickListener {

    private ActivityNewAddRukuBinding binding;
    private StockPresenter presenter;
    /**
     * Holds a "全部" entry with id -1 at index 0, then the server's warehouses, so a tag position i
     * maps straight to wareHouseList.get(i).
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    /**
     * Same layout as wareHouseList: "全部" with id -1 first, then the server's employees.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * Same layout again, but supplier ids are strings, so the "全部" entry carries "-1".
     */
    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private TagAdapter wareHouseAdapter;//仓库adatper
    private TagAdapter employeeAdapter;//员工adatper
    private TagAdapter supplierAdapter;//供应商adatper
    private TagFlowLayout wareHouseTflayout;
    private TagFlowLayout employeeTflayout;
    private TagFlowLayout supplierTflayout;
    private TextView tvCreateTime;//入库日期
    private CustomDatePicker mDatePicker;//时间选择
    private PopupWindow popupWindow;
    /**
     * Set just before the scanner opens so the onResume that follows the scanner's return skips
     * its own page-1 load.
     */
    private boolean isScan = false;
    /**
     * Blocks a second load-more request while one is in flight. It is cleared by the list response
     * or a list error.
     */
    private boolean isLoadingMore = false;
    private RespondAddRukuBean respondAddRukuBean;
    /**
     * The adapter is built on this same list instance, so rows change by clear/addAll on it
     * followed by notifyDataSetChanged.
     */
    private List<RespondAddRukuBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private GoodsNewAddRukuItemAdapter goodsNewAddRukuItemAdapter;
    /**
     * Current query state: keyword, date range, warehouse, creator, supplier, page and page size.
     * Every load path reads it.
     */
    private RequestAddRukuBean requestAddRukuBean = new RequestAddRukuBean();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_ruku);

        setSupportActionBar(binding.head.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The adapter keeps the listBeans reference, so onItemClick positions index listBeans
        // directly.
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsNewAddRukuItemAdapter = new GoodsNewAddRukuItemAdapter(listBeans);
        goodsNewAddRukuItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(goodsNewAddRukuItemAdapter);

        //设置下拉刷新箭头颜色
        binding.refresh.setColorSchemeResources(R.color.blue);
        //设置下拉刷新框出现的位置
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        binding.head.setTitle("选择入库单");
        if (presenter == null)
            presenter = new StockPresenter(this);
        // These three calls come back in onHttpSuccess under codes 328, 331 and 50. The supplier
        // call asks only for page 1 with 100 rows, so only that many suppliers become tags.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getSupplierList(Login.getInstance().getValues().getAccess_token(), "", "", 1, 100);

        // The -1 ids match the "全部" tags' ids, and empty dates leave the range open. The page size
        // of 20 is also the threshold showRukuList uses to decide whether more pages exist.
        requestAddRukuBean.setStart_date("");
        requestAddRukuBean.setEnd_date("");
        requestAddRukuBean.setId(-1);
        requestAddRukuBean.setKeywards("");
        requestAddRukuBean.setPage(1);
        requestAddRukuBean.setPagesize(20);
        requestAddRukuBean.setCreator_by(-1);
        requestAddRukuBean.setReviewer_by(-1);
        requestAddRukuBean.setState1(-1);
        requestAddRukuBean.setStr_state("3,4");
        requestAddRukuBean.setSupp_id(-1);
        requestAddRukuBean.setIs_multiple_state(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, including coming back from the detail
        // screen. The exception is the first resume after the scanner, because onActivityResult
        // has already started a keyword load then.
        if (!isScan) {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddRukuBean.setPage(1);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
        } else {
            // Clearing the flag here means the skip happens once, even when the scanner was
            // cancelled and no load was started.
            isScan = false;
        }

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        initDatePicker();
        //初始化筛选框内容，筛选框的选择，筛选框的刷新【重置】
        //有三个刷新
        //1、点击搜索框【搜索图标】、筛选框【确定】
        //2、下拉刷新
        //3、上滑加载更多
        handleSelect();


        //下拉刷新
        binding.refresh.setOnRefreshListener(() -> {
            // Setting refresh before the request makes showRukuList clear the old rows instead of
            // appending the new page to them.
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddRukuBean.setPage(1);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
        });

        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个可见的ITEM
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the final row visible. With 20
                // rows, the last visible position 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == goodsNewAddRukuItemAdapter.getItemCount()) {
                    // The page is not reset here, so this requests the page number showRukuList
                    // advanced to after the previous response.
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }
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
                // An empty box shows the scan icon; any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                // The keyword is stored on every edit, so a pull refresh or the popup's OK also
                // uses typed text that was never submitted.
                requestAddRukuBean.setKeywards(s.toString());
            }
        });
        // With the IME search action and an empty box, a toast is shown and false is returned so
        // the key is not consumed. Otherwise a page-1 load runs with the untrimmed text.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWords = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keyWords)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                requestAddRukuBean.setKeywards(keyWords);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestAddRukuBean.setPage(1);
                presenter.getprocurementSupplierList(Login
                        .getInstance().getValues().getAccess_token(), requestAddRukuBean);
                //隐藏键盘
                Global.hideSoftInputFromWindow(v);
            }
            // Any other editor action is consumed without a load.
            return true;
        });

        //搜索
        binding.tvSearch.setOnClickListener(v -> {
            // Unlike the IME path, this path trims the text and sends it even when it is empty.
            String keys = binding.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestAddRukuBean.setPage(1);
            requestAddRukuBean.setKeywards(keys);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(),requestAddRukuBean);
            Global.hideSoftInputFromWindow(v);
        });

        // 扫码
        binding.imgScan.setOnClickListener(v -> {
            // This keeps onResume from reloading the list when the scanner returns. It is cleared
            // by that next onResume or when a list response arrives (case 354).
            isScan = true;
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(v);
        });

    }

    // 扫码返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onActivityResult runs before the following onResume, which sees isScan still set and
        // skips its reload. That leaves this keyword load as the only one.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            if (data != null) {
                binding.refresh.setRefreshing(true);
                String result = data.getStringExtra("result");
                // setText also fires the TextWatcher, which stores the same keyword and swaps the
                // search and scan icons.
                binding.editSearch.setText(result);
                refresh = true;
                requestAddRukuBean.setPage(1);
                requestAddRukuBean.setKeywards(result);
                binding.refresh.setRefreshing(true);
                presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
            }
        }
    }


    private void initDatePicker() {
        // Dates can be picked from the start of 2000 up to the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // Dates come back formatted without a time. The start gets 00:00:00 and the end 23:59:59
        // so the whole last day falls in the range.
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {

                String startTime = DateFormatUtils.long2Str(startTimestamp, false);
                String endTime = DateFormatUtils.long2Str(endTimestamp, false);
                if (tvCreateTime != null)
                    tvCreateTime.setText(startTime + "   至   " + endTime);
                requestAddRukuBean.setStart_date(startTime + " 00:00:00");
                requestAddRukuBean.setEnd_date(endTime + " 23:59:59");
            }

            @Override
            public void dismiss() {
            }
        }, beginTimestamp, endTimestamp);
        // With setCancelable(false), the picker can't be closed by tapping outside it.
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);

    }

    private void handleSelect() {
        // The popup is inflated once. Its three tag layouts are kept in fields because
        // showWarehouse, showEmployee and showSupllier fill them later, so this must run before
        // those responses are handled.
        LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_add_ruku, null);
        employeeTflayout = contentView.findViewById(R.id.order_handle_tflayout);
        wareHouseTflayout = contentView.findViewById(R.id.store_tflayout);
        supplierTflayout = contentView.findViewById(R.id.supplier_tflayout);
        tvCreateTime = contentView.findViewById(R.id.tv_regist_time);
        TextView tvClear = contentView.findViewById(R.id.tv_clear);
        TextView btnOk = contentView.findViewById(R.id.btn_ok);
        TextView btnCancle = contentView.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);

        binding.tvShaixuan.setOnClickListener(v -> {
            //记录当前view再屏幕上的坐标
            int[] location = new int[2];
            // The popup drops from the bottom of the search bar to the bottom of the screen. With
            // y = 200, height = 120 and a screen height of 1920, its height is 1920 - 320 = 1600
            // px.
            binding.llSearch.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = binding.llSearch.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            // 打印控件的宽高以及坐标
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llSearch, 0, 0);
        });

        // The picker opens on the current time, formatted with its time part.
        tvCreateTime.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));

        btnCancle.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });

        // Tag picks and dates were already written into requestAddRukuBean when chosen. OK only
        // closes the popup and reloads page 1 with them.
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();

            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddRukuBean.setPage(1);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);

        });

        // Clearing resets the popup and the filters but starts no load, so the list changes only
        // on OK or another load.
        tvClear.setOnClickListener(v -> resetData());
    }

    /**
     * setSelectedList(0) reselects each "全部" tag, and the matching ids go back to -1. The keyword,
     * page and page size are left as they are.
     */
    private void resetData() {

        if (tvCreateTime != null)
            tvCreateTime.setText("");
        if (employeeAdapter != null)
            employeeAdapter.setSelectedList(0);
        if (wareHouseAdapter != null)
            wareHouseAdapter.setSelectedList(0);
        if (supplierAdapter != null)
            supplierAdapter.setSelectedList(0);

        requestAddRukuBean.setCreator_by(-1);
        requestAddRukuBean.setId(-1);
        requestAddRukuBean.setSupp_id(-1);
        requestAddRukuBean.setStart_date("");
        requestAddRukuBean.setEnd_date("");
        if (tvCreateTime != null)
            tvCreateTime.setText("");
    }

    private void showWarehouse(WarehouseBean wareHouse) {
        // The list is rebuilt rather than appended, so a repeated response does not duplicate tags
        // or shift positions.
        wareHouseList.clear();

        WarehouseBean.DataBean all = new WarehouseBean.DataBean();
        all.setSv_warehouse_name("全部");
        all.setSv_warehouse_id(-1);
        wareHouseList.add(all);
        wareHouseList.addAll(wareHouse.getData());
        wareHouseAdapter = new TagAdapter<WarehouseBean.DataBean>(wareHouseList) {
            @Override
            public View getView(FlowLayout parent, int position, WarehouseBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddRukuList.this).inflate(R.layout.lable_new_goods, wareHouseTflayout, false);
                tv.setText(dataBean.getSv_warehouse_name());
                return tv;
            }
        };
        //设置适配器
        wareHouseTflayout.setAdapter(wareHouseAdapter);
        // Preselecting index 0 keeps the shown tag in step with the -1 warehouse id already in the
        // request.
        wareHouseAdapter.setSelectedList(0);
        wareHouseTflayout.setOnSelectListener(selectPosSet -> {
            // With single selection the set holds at most one position. With several, the last
            // position visited wins. An empty set falls back to -1.
            requestAddRukuBean.setId(-1);
            for (Integer integer : selectPosSet) {
                requestAddRukuBean.setId(wareHouseList.get(integer).getSv_warehouse_id());
            }
        });
    }

    /**
     * Follows the same pattern as showWarehouse, but the picked tag sets the creator filter.
     */
    private void showEmployee(NewEmployeeBean handler) {
        employeeList.clear();

        NewEmployeeBean.DataBean all = new NewEmployeeBean.DataBean();
        all.setSv_employee_name("全部");
        all.setSv_employee_id(-1);
        employeeList.add(all);
        employeeList.addAll(handler.getData());
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean handlerBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddRukuList.this).inflate(R.layout.lable_new_goods, employeeTflayout, false);
                tv.setText(handlerBean.getSv_employee_name());
                return tv;
            }
        };
        //设置适配器
        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(0);
        // Resetting to -1 first means deselecting every tag falls back to no creator filter. When
        // several positions are set, the last one visited wins.
        employeeTflayout.setOnSelectListener(selectPosSet -> {
            requestAddRukuBean.setCreator_by(-1);
            for (Integer integer : selectPosSet) {
                requestAddRukuBean.setCreator_by(employeeList.get(integer).getSv_employee_id());
            }
        });
    }

    /**
     * Same pattern again. Supplier ids are strings and go through Integer.parseInt, so "-1"
     * becomes -1, and an id that is not a number throws NumberFormatException.
     */
    private void showSupllier(SupplierBean supplier) {
        supplierList.clear();

        RequestAddSupplier all = new RequestAddSupplier();
        all.setSv_suname("全部");
        all.setSv_suid("-1");
        supplierList.add(all);
        supplierList.addAll(supplier.getValues());
        supplierAdapter = new TagAdapter<RequestAddSupplier>(supplierList) {
            @Override
            public View getView(FlowLayout parent, int position, RequestAddSupplier dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddRukuList.this).inflate(R.layout.lable_new_goods, supplierTflayout, false);
                tv.setText(dataBean.getSv_suname());
                return tv;
            }
        };
        //设置适配器
        supplierTflayout.setAdapter(supplierAdapter);
        supplierAdapter.setSelectedList(0);
        supplierTflayout.setOnSelectListener(selectPosSet -> {
            for (Integer integer : selectPosSet) {
                requestAddRukuBean.setSupp_id(Integer.parseInt(supplierList.get(integer).getSv_suid()));
            }
        });
    }

    /**
     * Handles each order-list response for page-1 loads and load-more alike. The spinner is always
     * stopped first.
     */
    private void showRukuList(RespondAddRukuBean respondAddRukuBean) {
        binding.refresh.setRefreshing(false);
        // Only a page-1 load, which sets refresh, clears the old rows. A load-more response is
        // appended.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }

        //下一次加载更多请求的页码
        requestAddRukuBean.setPage(requestAddRukuBean.getPage() + 1);

        // Fewer rows than the page size means this was the last page. For example, 13 < 20 sets
        // hasMore false. A full page, or a null list, leaves hasMore true.
        if (respondAddRukuBean.getData().getList() != null && respondAddRukuBean.getData().getList().size() < requestAddRukuBean.getPagesize())
            hasMore = false;
        else
            hasMore = true;
        if (respondAddRukuBean.getData().getList() != null) {
            listBeans.addAll(respondAddRukuBean.getData().getList());
            goodsNewAddRukuItemAdapter.notifyDataSetChanged();
        }

        // The no-data image is shown only when the whole accumulated list is empty, not merely the
        // latest page.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        }
        else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Responses are told apart by the method code the presenter reports. The case comments
        // name each list.
        switch (method) {
            case 328://仓库列表
                WarehouseBean requestAddRukuGoodsNumberData = (WarehouseBean) msg.obj;
                showWarehouse(requestAddRukuGoodsNumberData);
                break;
            case 331://员工列表
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                showEmployee(newEmployeeBean);
                break;
            case 50://供应商列表
                SupplierBean requestSupplierList = (SupplierBean) msg.obj;
                showSupllier(requestSupplierList);
                break;
            case 354://入库单列表
                respondAddRukuBean = (RespondAddRukuBean) msg.obj;
                isScan = false;
                // Clearing isLoadingMore lets the next bottom-of-list scroll request the page just
                // advanced to.
                isLoadingMore = false;
                showRukuList(respondAddRukuBean);
                break;
        }
    }

    @Override
    public void onHttpError(int method, String errorTitle, String errorMsg) {
        super.onHttpError(method, errorTitle, errorMsg);
        // Every failure is shown as a toast, whichever request failed.
        ToastUtils.show(errorTitle + ":" + errorMsg);
        // The spinner is stopped and load-more is allowed again. The page number is not advanced,
        // so pulling or scrolling again retries the same page.
        binding.refresh.setRefreshing(false);
        // Only the order-list request is guarded by isLoadingMore, so only its failure clears the
        // flag.
        if (method == 354)
            isLoadingMore = false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes listBeans, the list the adapter draws from, so it refers to the tapped
        // row.
        RespondAddRukuBean.DataBean.ListBean dataBean = listBeans.get(position);
        // The order's fields go to ActivityNewAddRukuInfo under the string keys below, and that
        // screen reads them by these keys.
        Intent intent = new Intent(this, ActivityNewAddRukuInfo.class);
        intent.putExtra("StockNo", dataBean.getSv_pc_noid());
        intent.putExtra("pc_id", dataBean.getSv_pc_id());
        intent.putExtra("user_id", dataBean.getUser_id());
        intent.putExtra("Supplier", dataBean.getSv_suname());
        intent.putExtra("StockTime", dataBean.getSv_pc_cdate());
        intent.putExtra("Remark", dataBean.getSv_pc_note());
        intent.putExtra("HandPeople", dataBean.getSv_salesman_name());
        intent.putExtra("address", dataBean.getSv_targetwarehouse_name());
        startActivity(intent);
    }
}
