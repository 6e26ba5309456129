/*
 * Shows a paged, pull-to-refresh list of purchase stock-in records and lets the user narrow it by
 * keyword, scanned code, warehouse, creator and date range. Every query goes through the
 * presenter's getprocurementInList with the one shared RequestRukuedBean. The search box, scanner
 * result, popup filters and date picker all write into that bean before a reload. Responses arrive
 * in onHttpSuccess keyed by message code, and showRukuedList replaces or appends rows and advances
 * the page number. A reload sets refresh and page 1 so the next response clears the list first,
 * while load-more reuses the page already advanced by the previous response.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewRukuBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewRukuedItemAdapter;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestRukuedBean;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseBlueActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
 采购入库
 */
public class ActivityNewRukuedList extends BaseBlueActivity implements OnItemClickListener {
    /**
     * Created in initData only when null; onResume and every listener call it, so they depend on
     * initData having run first.
     */
    private StockPresenter presenter;
    private ActivityNewRukuBinding binding;
    private PopupWindow popupWindow;
    private CustomDatePicker mDatePicker;
    /**
     * Lives inside the filter popup and is assigned in handleSelect, which is why the date picker
     * callback and resetData null-check it.
     */
    private TextView tvCreateTime;
    /**
     * Assigned in handleSelect and filled later by showWarehouse and showEmployee when their
     * responses arrive.
     */
    private TagFlowLayout wareHouseTflayout, employeeTflayout;
    /**
     * Index 0 is always the synthetic "全部" entry with id -1, so tag positions match list indices
     * and setSelectedList(0) selects "all".
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private TagAdapter wareHouseAdapter, employeeAdapter;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * The single query object holding keyword, filters, date range and page; each fetch sends it
     * as it stands, so any field written earlier stays in force until something overwrites it.
     */
    private RequestRukuedBean requestRukuedBean = new RequestRukuedBean();
    /**
     * Handed to the adapter in initView, so showRukuedList mutates this same list and then
     * notifies the adapter.
     */
    private List<RespondRukuedBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private GoodsNewRukuedItemAdapter rukuedItemAdapter;
    private boolean isScan = false;
    /**
     * Stops a second load-more from starting while one is pending; both showRukuedList and
     * onHttpError clear it.
     */
    private boolean isLoadingMore = false;

    @Override
    public void onItemClick(View view, int position) {
        // The click position indexes listBeans directly, because the adapter was built on this
        // same list; the chosen row bean is passed to the detail screen under the key "listBean".
        Intent intent = new Intent();
        intent.setClass(this, ActivityNewRukuedInfo.class);
        intent.putExtra("listBean", listBeans.get(position));
        startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method reaches views through binding, so this inflation has to happen before
        // any of them runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ruku);

        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rukuedItemAdapter = new GoodsNewRukuedItemAdapter(listBeans);
        rukuedItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(rukuedItemAdapter);

        binding.refresh.setColorSchemeResources(R.color.blue);
        //设置距离顶部多少距离
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        binding.head.setTitle("采购入库");
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // Two one-off lookups whose responses come back as codes 328 and 331 and fill the
        // warehouse and employee tags in the filter popup.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        // Defaults are empty dates and keyword, -1 for creator, warehouse and both states (the
        // same -1 the "all" tags carry), page 1 and page size 20; 20 is also the threshold
        // showRukuedList uses to decide hasMore.
        requestRukuedBean.setStart_date("");
        requestRukuedBean.setEnd_date("");
        requestRukuedBean.setCreator_by(-1);
        requestRukuedBean.setId(-1);//仓库id
        requestRukuedBean.setKeywards("");
        requestRukuedBean.setPage(1);
        requestRukuedBean.setPagesize(20);
        requestRukuedBean.setState(-1);
        requestRukuedBean.setState1(-1);
        requestRukuedBean.setSv_is_ins_torage_order(true);//采购入库

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 with the current filters, except the one
        // resume right after the scanner closes.
        if (!isScan) {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestRukuedBean.setPage(1);
            presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
        } else {
            isScan = false;
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        // Pull-to-refresh follows the same reset sequence; refresh = true makes showRukuedList
        // drop the old rows before adding the new page.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestRukuedBean.setPage(1);
            presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
        });
        //上拉加载
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //最后一个可见的Item是列表末尾
                    if (lastVisibleItem + 1 == rukuedItemAdapter.getItemCount() && hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        // 获取更多数据
                        presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recorded on every scroll so the idle check above can tell whether the end of the
                // list is visible.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        //编辑框内容改变监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon and a non-empty one shows the search button, so
                // only one of the two is visible at a time.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }

                // The typed text goes into the request on every change, so a pull-to-refresh or
                // load-more already uses it even if search was never pressed.
                requestRukuedBean.setKeywards(s.toString());
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An empty keyboard search shows a toast and returns false, leaving the action
            // unconsumed; otherwise page 1 is reloaded with the text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                String searchContent = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                requestRukuedBean.setKeywards(searchContent);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestRukuedBean.setPage(1);
                presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
                Global.hideSoftInputFromWindow(v);
            }
            // Returned both after a non-empty search and for any other action id, so those actions
            // are consumed.
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            // Unlike the keyboard path, this trims the text and accepts an empty result, which
            // clears the keyword and reloads the unfiltered list.
            String inputContent = binding.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestRukuedBean.setPage(1);
            requestRukuedBean.setKeywards(inputContent);
            presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            // This flag makes the next onResume skip its reload, so returning from the scanner
            // does not fire a second, unfiltered query alongside the one from onActivityResult.
            // The flag is reset by that skipped onResume or when list response 355 arrives.
            isScan = true;
            // Request code 16 is the value onActivityResult matches to pick up the scanned text.
            startActivityForResult(new Intent(ActivityNewRukuedList.this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });

        binding.fabAddRuku.setOnClickListener(v -> {
            //  直接入库新增 Direct_Require_EnterAdd
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有入库权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(ActivityNewRukuedList.this, ActivityNewAddRukuList.class));
            }

        });

        binding.fabToHuoliu.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //  直接入库列表 Direct_Require_EnterList
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterList")) {
                    ToastUtils.show("您还没有查看入库权限，请联系管理员");
                    return;
                }
                // Opens a separate list screen after the same kind of permission check.
                startActivity(new Intent(mContext, ActivityNewZhidiaoRukuedList.class));//转调入库列表
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data reloads; a cancelled scan loads nothing, and since onResume
        // skipped its reload, the list stays as it was.
        if (requestCode == 16) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    binding.refresh.setRefreshing(true);
                    String result = data.getStringExtra("result");
                    // Setting the text also runs afterTextChanged, which writes the same keyword
                    // and toggles the search button before the explicit write below.
                    binding.editSearch.setText(result);
                    refresh = true;
                    requestRukuedBean.setPage(1);
                    requestRukuedBean.setKeywards(result);
                    binding.refresh.setRefreshing(true);
                    presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
                    // The scanned keyword stays in the request, so a later load-more or
                    // pull-to-refresh queries with the scanned text shown in the search box.
                }
            }
        }
    }

    /*
     * 控件：时间选择控件
     * */
    private void initDatePicker() {
        // The picker range runs from a fixed earliest day up to the current moment, so future days
        // can't be picked.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                String startT = DateFormatUtils.long2Str(startTime, false);
                String endT = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(startT + "   至   " + endT);
                }
                // The picker yields day-only strings, so the start is padded to the first second
                // of its day and the end to the last, covering both days in full.
                requestRukuedBean.setStart_date(startT + " 00:00:00");
                requestRukuedBean.setEnd_date(endT + " 23:59:59");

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
        // The popup is inflated once; the flow layouts and tvCreateTime found in it are the ones
        // showWarehouse, showEmployee and the picker callback later use.
        LinearLayout popupView = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_ruku, null);

        employeeTflayout = (TagFlowLayout) popupView.findViewById(R.id.order_handle_tflayout);
        wareHouseTflayout = (TagFlowLayout) popupView.findViewById(R.id.store_tflayout);

        tvCreateTime = (TextView) popupView.findViewById(R.id.tv_regist_time);
        TextView tvClear = (TextView) popupView.findViewById(R.id.tv_clear);
        TextView tvOk = (TextView) popupView.findViewById(R.id.btn_ok);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.btn_cancel);
        // 初始化PopupWindow;
        popupWindow = new PopupWindow();
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        binding.tvShaixuan.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.llSearch.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            int x = location[0];
            int y = location[1];
            int height = binding.llSearch.getHeight();

            // Example: with a 1920-pixel screen, the search bar at y = 200 and 120 pixels tall,
            // the popup gets height 1920 - 320 = 1600 and fills the screen below the bar.
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llSearch, 0, 0);

        });


        tvCreateTime.setOnClickListener(v -> {
            // The picker opens on the current time formatted by long2Str with true.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

        // Cancel only dismisses the popup; tag and date choices were written into the request when
        // made, so they still apply on the next query.
        tvCancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        // OK reloads from page 1 using whatever filters the tag listeners and date picker have
        // written.
        tvOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestRukuedBean.setPage(1);
            presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
        });
        tvClear.setOnClickListener(v -> {
            resetData();
        });
    }

    /**
     * Restores the -1 and empty filter defaults and reselects the "all" tags, but leaves the
     * keyword alone and sends no query; the reset takes effect on the next OK, search or refresh.
     */
    private void resetData() {
        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }

        if (employeeAdapter != null) {
            employeeAdapter.setSelectedList(0);//刷新显示，默认选中“全部”，刷新界面也是默认选中“全部”，这俩需要对应
        }
        if (wareHouseAdapter != null) {
            wareHouseAdapter.setSelectedList(0);
        }

        requestRukuedBean.setCreator_by(-1);
        requestRukuedBean.setId(-1);
        requestRukuedBean.setStart_date("");
        requestRukuedBean.setEnd_date("");
        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }
    }

    private void showWarehouse(WarehouseBean warehouseBean) {
        // Rebuilt from scratch on each response, with "全部" and id -1 placed ahead of the server's
        // warehouses.
        wareHouseList.clear();
        WarehouseBean.DataBean all = new WarehouseBean.DataBean();
        all.setSv_warehouse_name("全部");
        all.setSv_warehouse_id(-1);
        wareHouseList.add(all);
        wareHouseList.addAll(warehouseBean.getData());
        // Each tag is a TextView inflated from lable_new_goods that shows the warehouse name at
        // that position.
        wareHouseAdapter = new TagAdapter<WarehouseBean.DataBean>(wareHouseList) {
            @Override
            public View getView(FlowLayout parent, int position, WarehouseBean.DataBean warehouseBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewRukuedList.this)
                        .inflate(R.layout.lable_new_goods, wareHouseTflayout, false);
                tv.setText(warehouseBean.getSv_warehouse_name());
                return tv;
            }
        };
        wareHouseTflayout.setAdapter(wareHouseAdapter);
        // Preselecting position 0 keeps the highlighted "all" tag in line with the -1 warehouse id
        // already in the request.
        wareHouseAdapter.setSelectedList(0);
        wareHouseTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The loop keeps the id of whichever selected position is visited last. With an
                // empty set, which happens when the selected tag is tapped again, the id falls
                // back to -1.
                requestRukuedBean.setId(-1);
                for (int i : selectPosSet) {
                    requestRukuedBean.setId(wareHouseList.get(i).getSv_warehouse_id());
                }
            }
        });
    }

    private void showEmployee(NewEmployeeBean employeeBean) {
        // Built the same way as the warehouse list, with "全部" and id -1 at index 0 so position 0
        // means every creator.
        employeeList.clear();
        NewEmployeeBean.DataBean all = new NewEmployeeBean.DataBean();
        all.setSv_employee_name("全部");
        all.setSv_employee_id(-1);
        employeeList.add(all);
        employeeList.addAll(employeeBean.getData());
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {

            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean warehouseBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewRukuedList.this)
                        .inflate(R.layout.lable_new_goods, employeeTflayout, false);
                tv.setText(warehouseBean.getSv_employee_name());
                return tv;

            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        // Preselecting "all" matches the -1 creator id set in initData and resetData.
        employeeAdapter.setSelectedList(0);
        employeeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // As with warehouses, an empty selection falls back to -1.
                requestRukuedBean.setCreator_by(-1);
                for (int i : selectPosSet) {
                    requestRukuedBean.setCreator_by(employeeList.get(i).getSv_employee_id());
                }
            }
        });
    }

    /**
     * Handles every list response, whether from a reload or a load-more, and uses the refresh flag
     * to tell the two apart.
     */
    private void showRukuedList(RespondRukuedBean respondRukuedBean) {
        binding.refresh.setRefreshing(false);
        isLoadingMore = false;
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }

        // The page advances on every response, so the next load-more asks for the following page;
        // after page 1 the request holds page 2.
        requestRukuedBean.setPage(requestRukuedBean.getPage() + 1);
        // A page with fewer than 20 rows is treated as the last one; example: 20 rows keep hasMore
        // true, a following page of 7 sets it false and stops load-more.
        if (respondRukuedBean.getData().getList() != null && respondRukuedBean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (respondRukuedBean.getData().getList() != null) {
            listBeans.addAll(respondRukuedBean.getData().getList());
            rukuedItemAdapter.notifyDataSetChanged();

        }

        // The empty-state image replaces the list when no rows remain, for instance after a
        // filtered reload returns nothing.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvRukuedStockList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvRukuedStockList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Loading is dismissed for every code, and codes other than the three below are ignored.
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 328:
                // The warehouse, employee and list responses are cast from msg.obj according to
                // their code before being shown.
                WarehouseBean warehouseBean = (WarehouseBean) msg.obj;
                showWarehouse(warehouseBean);
                break;
            case 331:
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                showEmployee(employeeBean);
                break;
            case 355:
                RespondRukuedBean respondRukuedBean = (RespondRukuedBean) msg.obj;
                isScan = false;
                showRukuedList(respondRukuedBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        dismissLoading();
        // The error is shown as code and message; the spinner and load-more flag are reset while
        // the page stays unchanged, so the next scroll to the end asks for the same page again.
        ToastUtils.show(errorCode + ":" + msg);
        binding.refresh.setRefreshing(false);
        isLoadingMore = false;
    }
}
