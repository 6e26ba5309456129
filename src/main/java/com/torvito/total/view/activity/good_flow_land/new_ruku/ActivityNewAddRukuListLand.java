/*
 * Shows a paged, pull-to-refresh list of stock-in documents that can be narrowed by a typed or
 * scanned keyword, warehouse, creating employee, supplier and a date range. Every filter control
 * writes into the one shared requestAddRukuBean. Every reload path sets the refresh flag, resets
 * the page to 1 and sends that bean through the presenter's getprocurementSupplierList. Replies
 * come back through onHttpSuccess, where showRukuList either replaces or appends rows and advances
 * the page for the next scroll-triggered load. The warehouse, employee and supplier choices come
 * from three lookups sent in initData, and each becomes a tag list headed by a placeholder entry
 * whose id is -1.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewAddRukuLandBinding;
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
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.GoodsNewRukuListLandItemAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 商品入库单列表
 */
public class ActivityNewAddRukuListLand extends BaseLandActivity implements OnItemClickListener {
    /**
     * Data binding for the activity layout, set in initView and used by every listener and
     * callback below.
     */
    private ActivityNewAddRukuLandBinding binding;
    /**
     * Built over listBeans itself, so changing that list and calling notifyDataSetChanged is
     * enough to update the rows.
     */
    private GoodsNewRukuListLandItemAdapter goodsNewAddRukuItemAdapter;
    private StockPresenter presenter;
    /**
     * Rebuilt each time a lookup reply arrives and null until then, which is why resetData checks
     * each one before resetting its selection.
     */
    private TagAdapter wareHouseAdapter, employeeAdapter, supplierAdapter;
    /**
     * Index 0 of each of these lists is the placeholder entry, so a tag position maps directly to
     * the same list index.
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    /**
     * These layouts live inside the popup inflated by handleSelect, so the show methods below
     * depend on handleSelect having already run.
     */
    private TagFlowLayout employeeTflayout, wareHouseTflayout, supplierTflayout;
    private CustomDatePicker mDatePicker;
    private TextView tvCreateTime;//创建时间
    private PopupWindow popupWindow;
    /**
     * Set just before the scanner activity is launched, so that the onResume after returning skips
     * its automatic reload and onActivityResult does the reload instead; cleared in onResume and
     * on a list reply.
     */
    private boolean isScan = false;
    /**
     * Blocks a second next-page request while one is still pending; it is cleared by both success
     * and error of the list request (what 354).
     */
    private boolean isLoadingMore = false;
    /**
     * Holds the value returned by UIUtils.getFocus for the search box; the scanner-Enter branch of
     * the editor listener runs only while it is true.
     */
    private boolean IsScan = true;
    /**
     * Accumulates rows across pages; cleared only when a reply arrives with the refresh flag set.
     */
    private List<RespondAddRukuBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private RespondAddRukuBean respondAddRukuBean;//总数据

    /**
     * Single mutable request carrying both the filters and the paging state; every query sends
     * this same object after changing fields on it.
     */
    private RequestAddRukuBean requestAddRukuBean = new RequestAddRukuBean();

    /**
     * Builds a day-only range picker that spans 2000-01-01 to the current moment; its callback
     * writes both the label text and the request dates.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTimestamp, long endTimestamp) {
                // Each chosen day is widened to a whole day, so a range of day D to day E is sent
                // as D 00:00:00 to E 23:59:59.
                String startTime = DateFormatUtils.long2Str(beginTimestamp, false);
                String endTime = DateFormatUtils.long2Str(endTimestamp, false);
                // The picker is created before handleSelect inflates the popup that owns this
                // label, hence the null guard.
                if (tvCreateTime != null)
                    tvCreateTime.setText(startTime + "   至   " + endTime);
                requestAddRukuBean.setStart_date(startTime + " 00:00:00");
                requestAddRukuBean.setEnd_date(endTime + " 23:59:59");
            }

            // Closing the picker needs no extra handling.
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
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Inflates the filter popup once and wires its controls; choosing filters only edits the
     * request bean, and nothing is sent until OK is pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void handleSelect() {
        LinearLayout selectView = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.popup_add_ruku, null);
        employeeTflayout = selectView.findViewById(R.id.order_handle_tflayout);
        wareHouseTflayout = selectView.findViewById(R.id.store_tflayout);
        supplierTflayout = selectView.findViewById(R.id.supplier_tflayout);
        tvCreateTime = selectView.findViewById(R.id.tv_regist_time);
        TextView tvClear = selectView.findViewById(R.id.tv_clear);
        TextView btnOk = selectView.findViewById(R.id.btn_ok);
        TextView btnCancel = selectView.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(selectView);
        popupWindow.setOutsideTouchable(true);
        binding.tvSuaixuan.setOnClickListener(view -> {
            // The popup is sized to cover the screen below the top bar: for example, a screen 1080
            // pixels tall with the bar at y=40 and 100 pixels high gives a popup height of 940.
            int[] location = new int[2];
            binding.rlTopContent.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            int x = location[0];
            int y = location[1];
            int height = binding.rlTopContent.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();//获取屏幕的宽度
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + (screenHeight));
            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.rlTopContent, 0, 0);
        });
        // Opens the picker with the current time as its starting value.
        tvCreateTime.setOnClickListener(v -> {
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });
        btnCancel.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

        });
        // Closes the popup and reloads from page 1 using whatever filters were picked.
        btnOk.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddRukuBean.setPage(1);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);

        });
        // Clearing resets the filters but does not send a new request.
        tvClear.setOnClickListener(view -> resetData());
    }

    /**
     * 筛选重置
     */
    private void resetData() {
        // Puts every tag list back on its placeholder at index 0 and every filter id back to -1,
        // then empties the dates; keyword, reviewer and state fields are left as they are.
        if (tvCreateTime != null)
            tvCreateTime.setText("");
        if (employeeAdapter != null) {
            employeeAdapter.setSelectedList(0);
        }
        if (wareHouseAdapter != null) {
            wareHouseAdapter.setSelectedList(0);
        }
        if (supplierAdapter != null) {
            supplierAdapter.setSelectedList(0);
        }

        requestAddRukuBean.setCreator_by(-1);
        requestAddRukuBean.setId(-1);
        requestAddRukuBean.setSupp_id(-1);
        requestAddRukuBean.setStart_date("");
        requestAddRukuBean.setEnd_date("");
        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the list and the refresh spinner; the adapter is bound to listBeans here, before
        // any data arrives.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_ruku_land);
        //RecyclerView设置管理器
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsNewAddRukuItemAdapter = new GoodsNewRukuListLandItemAdapter(listBeans);
        goodsNewAddRukuItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(goodsNewAddRukuItemAdapter);
        binding.refresh.setColorSchemeResources(R.color.blue);
        // Moves the refresh spinner down 48dp, converted to pixels for the current display
        // density.
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        // Created only once, so a repeated initData call reuses the same presenter.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // Sends the three lookups for the filter tags; their replies come back in onHttpSuccess as
        // what 328, 331 and 50, and suppliers are requested as page 1 with up to 100 entries.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");

        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getSupplierList(Login.getInstance().getValues().getAccess_token(), "", "", 1, 100);

        // Default filters: the id fields use -1, the same sentinel the placeholder tags carry, and
        // paging starts at page 1 with 20 rows per page; the list query itself is sent from
        // onResume.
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

    /**
     * Reloads from page 1 on every resume, except the first resume after leaving for the scanner,
     * which only clears the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isScan) {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddRukuBean.setPage(1);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);

        } else {
            isScan = false;
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The picker must exist before handleSelect wires the label that opens it.
        initDatePicker();
        handleSelect();
        // Pull-to-refresh restarts at page 1 with the current filters.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestAddRukuBean.setPage(1);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
        });
        //设置滑动监听
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row, more rows
                // are expected and no load is pending. For example, with 20 rows, lastVisibleItem
                // 19 gives 19+1 == 20 and a request is sent. The page number was already advanced
                // by showRukuList, so it is not changed here.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == goodsNewAddRukuItemAdapter.getItemCount() && hasMore && !isLoadingMore) {
                    isLoadingMore = true;
                    presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
                    Global.hideSoftInputFromWindow(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so the idle check above knows which row is last visible.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows the scan button, and any text shows the search button
                // instead.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                }
                // The keyword follows every edit but is only sent when a search runs.
                requestAddRukuBean.setKeywards(editable.toString());

            }
        });
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // IME_NULL is treated as the scanner's Enter key. The scanned text is sent as the
            // keyword and the box is emptied for the next scan. An empty box only returns focus,
            // and the refocus result is stored back into IsScan.
            if (actionId == EditorInfo.IME_NULL && IsScan) {//扫码查询
                String SEARCHCONTENT = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(SEARCHCONTENT)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    requestAddRukuBean.setKeywards(SEARCHCONTENT);
                    binding.refresh.setRefreshing(true);
                    refresh = true;
                    requestAddRukuBean.setPage(1);
                    presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
                    Global.hideSoftInputFromWindow(textView);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            }

            // With an empty box the keyboard search shows a hint and returns false, leaving the
            // action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String SEARCHCONTENT = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(SEARCHCONTENT)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                requestAddRukuBean.setKeywards(SEARCHCONTENT);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestAddRukuBean.setPage(1);
                presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
                Global.hideSoftInputFromWindow(textView);
                return true;
            }
            // Any other editor action just returns focus to the search box and records the result.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });
        // Unlike the editor paths, the search button trims the text and sends it even when it is
        // empty.
        binding.tvSearchProduct.setOnClickListener(view -> {
            String etSearch = binding.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestAddRukuBean.setPage(1);
            requestAddRukuBean.setKeywards(etSearch);
            presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
            Global.hideSoftInputFromWindow(view);

        });
        binding.tvSaoyisao.setOnClickListener(view -> {
            // Scanning starts only on a device that has a camera; request code 16 is the one
            // matched in onActivityResult.
            if (Global.getNumberOfCameras() > 0) {
                isScan = true;
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
                Global.hideSoftInputFromWindow(view);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Plain text input with the email-address variation.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * A successful scan puts the scanned text in the search box and sends it as the keyword from
     * page 1. A cancelled scan or missing data sends nothing, though isScan has already been
     * cleared by onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 处理二维码扫描结果
         */
        switch (requestCode) {
            case 16:
                //处理扫描结果
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        binding.refresh.setRefreshing(true);
                        String result = data.getStringExtra("result");
                        // Setting the text also fires afterTextChanged, which toggles the buttons
                        // and writes the same keyword.
                        binding.editSearch.setText(result);
                        refresh = true;
                        requestAddRukuBean.setPage(1);
                        requestAddRukuBean.setKeywards(result);
                        binding.refresh.setRefreshing(true);
                        presenter.getprocurementSupplierList(Login.getInstance().getValues().getAccess_token(), requestAddRukuBean);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Rebuilds the warehouse tags from the reply with the placeholder first and starts on that
     * placeholder. The listener first resets the id to -1, so clearing the selection means all
     * warehouses, and if several positions are selected the last one iterated wins.
     */
    private void showWarehouse(WarehouseBean warehouse) {
        wareHouseList.clear();
        WarehouseBean.DataBean dataBean = new WarehouseBean.DataBean();
        dataBean.setSv_warehouse_name("全部");
        dataBean.setSv_warehouse_id(-1);
        wareHouseList.add(dataBean);
        wareHouseList.addAll(warehouse.getData());
        wareHouseAdapter = new TagAdapter<WarehouseBean.DataBean>(wareHouseList) {
            @Override
            public View getView(FlowLayout parent, int position, WarehouseBean.DataBean warehousesBean) {
                @SuppressLint("InflateParams") TextView tvlable = (TextView) LayoutInflater.from(ActivityNewAddRukuListLand.this)
                        .inflate(R.layout.lable_new_goods,
                                wareHouseTflayout, false);
                tvlable.setText(warehousesBean.getSv_warehouse_name());
                return tvlable;
            }

        };
        wareHouseTflayout.setAdapter(wareHouseAdapter);
        wareHouseAdapter.setSelectedList(new int[]{0});
        wareHouseTflayout.setOnSelectListener(selectPosSet -> {
            requestAddRukuBean.setId(-1);
            for (int pos : selectPosSet) {
                requestAddRukuBean.setId(wareHouseList.get(pos).getSv_warehouse_id());
            }
        });
    }

    /**
     * Same scheme for employees: the selected employee's id goes into creator_by, and an empty
     * selection falls back to -1.
     */
    private void showEmployee(NewEmployeeBean newEmployeeBean) {
        employeeList.clear();
        NewEmployeeBean.DataBean employeeBean = new NewEmployeeBean.DataBean();
        employeeBean.setSv_employee_name("全部");
        employeeBean.setSv_employee_id(-1);
        employeeList.add(employeeBean);
        employeeList.addAll(newEmployeeBean.getData());
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean bean) {
                @SuppressLint("InflateParams") TextView tvlable = (TextView) LayoutInflater.from(ActivityNewAddRukuListLand.this)
                        .inflate(R.layout.lable_new_goods,
                                employeeTflayout, false);
                tvlable.setText(bean.getSv_employee_name());
                return tvlable;
            }

        };
        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(new int[]{0});
        employeeTflayout.setOnSelectListener(selectPosSet -> {
            requestAddRukuBean.setCreator_by(-1);
            for (int pos : selectPosSet) {
                requestAddRukuBean.setCreator_by(employeeList.get(pos).getSv_employee_id());
            }
        });

    }

    /**
     * Suppliers carry their ids as strings, so the selection is parsed with Integer.parseInt; the
     * placeholder's "-1" parses to -1, and a non-numeric id would throw NumberFormatException.
     * Unlike the other two lists, an empty selection leaves supp_id at its previous value.
     */
    private void showSupllier(SupplierBean result) {
        supplierList.clear();
        RequestAddSupplier addSupplier = new RequestAddSupplier();
        addSupplier.setSv_suname("全部");
        addSupplier.setSv_suid("-1");
        supplierList.add(addSupplier);
        supplierList.addAll(result.getValues());
        supplierAdapter = new TagAdapter<RequestAddSupplier>(supplierList) {
            @Override
            public View getView(FlowLayout parent, int position, RequestAddSupplier requestAddSupplier) {
                @SuppressLint("InflateParams") TextView tvlable = (TextView) LayoutInflater.from(ActivityNewAddRukuListLand.this)
                        .inflate(R.layout.lable_new_goods,
                                supplierTflayout, false);
                tvlable.setText(requestAddSupplier.getSv_suname());
                return tvlable;
            }

        };
        supplierTflayout.setAdapter(supplierAdapter);
        supplierAdapter.setSelectedList(new int[]{0});
        supplierTflayout.setOnSelectListener(selectPosSet -> {
            for (int pos : selectPosSet) {
                requestAddRukuBean.setSupp_id(Integer.parseInt(supplierList.get(pos).getSv_suid()));
            }
        });
    }

    /**
     * Stops the spinner, then replaces the rows when the refresh flag is set or appends them
     * otherwise. The page number is advanced after every reply, so the next scroll load asks for
     * the following page.
     */
    private void showRukuList(RespondAddRukuBean respondAddRukuBean) {
        binding.refresh.setRefreshing(false);
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }
        requestAddRukuBean.setPage(requestAddRukuBean.getPage() + 1);
        // A short page ends paging: with pagesize 20, a reply of 13 rows sets hasMore to false,
        // while a null list leaves hasMore true and adds nothing.
        if (respondAddRukuBean.getData().getList() != null &&
                respondAddRukuBean.getData().getList().size() < requestAddRukuBean.getPagesize()) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (respondAddRukuBean.getData().getList() != null) {
            listBeans.addAll(respondAddRukuBean.getData().getList());
            goodsNewAddRukuItemAdapter.notifyDataSetChanged();
        }
        // Shows the empty-state image instead of the list when no rows have been collected.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Routes each reply by its request code to the handler that fits its payload type; codes with
     * no case are ignored here.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                showEmployee(newEmployeeBean);
                break;
            case 354:
                // A list reply clears both the scan-return flag and the pending load-more guard
                // before the rows are shown.
                respondAddRukuBean = (RespondAddRukuBean) msg.obj;
                isScan = false;
                isLoadingMore = false;
                showRukuList(respondAddRukuBean);
                break;
            case 328:
                showWarehouse((WarehouseBean) msg.obj);
                break;
            case 50:
                //供应商
                showSupllier((SupplierBean) msg.obj);
                break;
        }
    }

    /**
     * Every failure shows code and message and stops the spinner, but only a failed list request
     * releases the load-more guard.
     */
    @Override
    public void onHttpError(int what, String code, String error) {
        super.onHttpError(what, code, error);
        ToastUtils.show(code + ":" + error);
        binding.refresh.setRefreshing(false);
        if (what == 354)
            isLoadingMore = false;
    }

    /**
     * The position indexes listBeans directly, and the selected row's fields are passed to the
     * detail screen as intent extras.
     */
    @Override
    public void onItemClick(View view, int i) {
        RespondAddRukuBean.DataBean.ListBean listBean = listBeans.get(i);

        Intent intent = new Intent();
        intent.setClass(ActivityNewAddRukuListLand.this, ActivityNewStockNeedRukuInfoLand.class);//打开该订单对应的详情
        intent.putExtra("StockNo", listBean.getSv_pc_noid());
        intent.putExtra("pc_id", listBean.getSv_pc_id());
        intent.putExtra("type", listBean.getSv_type());
        intent.putExtra("user_id", listBean.getUser_id());
        intent.putExtra("Supplier", listBean.getSv_suname());//供应商
        intent.putExtra("StockTime", listBean.getSv_pc_cdate());
        intent.putExtra("Remark", listBean.getSv_pc_note());
        intent.putExtra("HandPeople", listBean.getSv_salesman_name());
        intent.putExtra("address", listBean.getSv_targetwarehouse_name());
        startActivity(intent);

    }
}
