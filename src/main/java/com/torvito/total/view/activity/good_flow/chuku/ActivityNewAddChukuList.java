/*
 * Shows a paged, searchable list of orders that each carry a source and a target store, and opens
 * a detail screen for a tapped row. initData asks the presenter for the state, store and employee
 * option lists and seeds requestFlowChukuBean with "no filter" values. Every list load goes
 * through presenter.getFlowApprovalList with that one shared request bean, which the search box,
 * the scanner result, the filter popup and the date picker all change in place. Replies arrive in
 * onHttpSuccess keyed by request code; 392 feeds showRukuList, which replaces or appends rows and
 * advances the page. The refresh, hasMore and isLoadingMore flags let pull-to-refresh and scroll
 * paging share that bean: a reload restarts at page 1 and clears the old rows first.
 */
package com.torvito.total.view.activity.good_flow.chuku;

import android.annotation.SuppressLint;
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
import com.torvito.total.databinding.ActivityNewAddFlowChukuBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewFlowAddChukuItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestFlowChukuBean;
import com.torvito.total.model.entity.RespondFlowChukuList;
import com.torvito.total.model.entity.StoreListBean;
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

public class ActivityNewAddChukuList extends BaseBlueActivity implements OnItemClickListener {
    private ActivityNewAddFlowChukuBinding binding;
    private StockPresenter presenter;
    private GoodsNewFlowAddChukuItemAdapter goodsNewAddRukuItemAdapter;
    private TextView tvCreateTime;
    private PopupWindow popupWindow;
    /**
     * State options behind the state tag group, rebuilt on each 384 reply with a leading "全部"
     * entry of id -1, so tag positions index straight into this list.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();

    private TagFlowLayout orderStateTflayout;

    private TagFlowLayout employeeTflayout;
    /**
     * These adapters are built only after their option replies arrive, which is why resetData
     * checks each one for null.
     */
    private TagAdapter orderStateAdapter, diaochuAdapter, diaoruAdapter, employeeAdapter;
    private CustomDatePicker mDatePicker;
    private TagFlowLayout diaochuTflayout;
    private TagFlowLayout diaoruTflayout;
    /**
     * Shared by both the source and the target store groups; position 0 is always the "全部" entry
     * added in onHttpSuccess.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();

    private RespondFlowChukuList respondAddRukuBean;
    /**
     * Set when the scanner is opened so that onResume skips its reload on return; cleared when the
     * scan is cancelled or when the next list reply arrives.
     */
    private boolean isScan = false;
    /**
     * Blocks a second page request while one is in flight; cleared by a list reply or by any
     * error.
     */
    private boolean isLoadingMore = false;

    /**
     * Rows shown by the list adapter; it is cleared and refilled in place rather than replaced,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<RespondFlowChukuList.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Single holder of filters and paging; -1 in an id field means no filter, and page always
     * holds the next page to request.
     */
    private RequestFlowChukuBean requestFlowChukuBean = new RequestFlowChukuBean();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_flow_chuku);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The scroll listener casts this manager to LinearLayoutManager, so any replacement here
        // must still be one.
        binding.rvRukuedStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        goodsNewAddRukuItemAdapter = new GoodsNewFlowAddChukuItemAdapter(listBeans);
        // Row taps reach onItemClick with the adapter position, which is used directly as an index
        // into listBeans.
        goodsNewAddRukuItemAdapter.setOnItemClickListener(this);
        binding.rvRukuedStockList.setAdapter(goodsNewAddRukuItemAdapter);
        //保持刷新时颜色的一致性
        binding.refresh.setColorSchemeResources(R.color.blue);
        //设置刷新控件的偏移位置
        binding.refresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        binding.head.setTitle("选择出库单");
        // The presenter is created once and reused by every request in this class.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The three option requests run independently; each reply fills only its own tag group, so
        // their arrival order does not matter.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());

        // Defaults mean no date range, no keyword and no store or creator filter; pagesize 20 is
        // also the threshold showRukuList uses to decide whether more pages exist.
        requestFlowChukuBean.setStart_date("");
        requestFlowChukuBean.setEnd_date("");
        requestFlowChukuBean.setKeywards("");
        requestFlowChukuBean.setPage(1);
        requestFlowChukuBean.setPagesize(20);
        requestFlowChukuBean.setCreator_by(-1);
        requestFlowChukuBean.setTarget_id(-1);
        requestFlowChukuBean.setSv_source_id(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so after a successful scan isScan is still true
        // here and the scan's own request is not duplicated; after a cancelled scan it has already
        // been cleared and this reload runs.
        if (!isScan) {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowChukuBean.setPage(1);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // mDatePicker must exist before the date field in the popup can be tapped, so it is built
        // first.
        initDatePicker();

        handleSelect();

        // Pull-to-refresh sets refresh so that showRukuList clears the old rows, and it restarts
        // at page 1 with whatever filters the bean currently holds.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh = true;
            requestFlowChukuBean.setPage(1);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        });

        //RecyclerView 滚动到底部时加载下一页
        binding.rvRukuedStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the last row visible, for example lastVisibleItem 19
                // with 20 items, the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE //当屏幕停止滚动时
                        && lastVisibleItem + 1 == goodsNewAddRukuItemAdapter.getItemCount()) {
                    // The page number was already advanced by the previous reply, so this call
                    // fetches the next page without touching page.
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached on every scroll because the idle callback has no position of its own to
                // check.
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
                // An empty box shows the scan icon; any text shows the search button instead.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
                // The keyword follows the typed text on every edit, so a pull-to-refresh or next
                // page also uses it even if search was never pressed.
                requestFlowChukuBean.setKeywards(editable.toString());
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled; an empty keyword shows a toast and
            // returns false, leaving the action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywards = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keywards)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                requestFlowChukuBean.setKeywards(keywards);
                binding.refresh.setRefreshing(true);
                refresh = true;
                requestFlowChukuBean.setPage(1);
                presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
                Global.hideSoftInputFromWindow(v);
            }
            // Every other editor action is consumed without doing anything.
            return true;
        });

        binding.tvSearch.setOnClickListener(v -> {
            // The search button trims surrounding spaces and overwrites the untrimmed keyword that
            // afterTextChanged stored.
            String keywards = binding.editSearch.getText().toString().trim();
            refresh = true;
            binding.refresh.setRefreshing(true);
            requestFlowChukuBean.setPage(1);
            requestFlowChukuBean.setKeywards(keywards);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
            Global.hideSoftInputFromWindow(v);
        });

        //跳转到扫码页面
        binding.imgScan.setOnClickListener(v -> {
            // Set before launching so that the coming onResume does not reload ahead of the scan
            // result.
            isScan = true;
            Intent intent = new Intent(this, ActivityScanerCode.class);
            // Request code 16 must match the checks in onActivityResult.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan, or one with no data, clears isScan so that onResume, which runs next,
        // reloads the list.
        if (requestCode == 16 && (resultCode != RESULT_OK || data == null)) {
            isScan = false;
        }
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                binding.refresh.setRefreshing(true);
                String content = data.getStringExtra("result");
                // Setting the text also fires afterTextChanged, which stores the same keyword and
                // swaps in the search button.
                binding.editSearch.setText(content);
                refresh = true;
                requestFlowChukuBean.setPage(1);
                requestFlowChukuBean.setKeywards(content);
                binding.refresh.setRefreshing(true);
                presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
                // The scanned code stays as the keyword, so later refreshes and pages keep
                // filtering by it, matching the text shown in the search box.
            }
        }
    }

    private void initDatePicker() {
        //初始化日期范围 yyyy-MM-dd
        long beginLong = DateFormatUtils.str2Long("2000-01-01", false);
        // The range ends at the current time, so later days cannot be picked.
        long endLong = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void dismiss() {
            }

            @Override
            public void onTimeSelected(long begin, long end) {
                String beginTime = DateFormatUtils.long2Str(begin, false);
                String endTime = DateFormatUtils.long2Str(end, false);
                // tvCreateTime is assigned in handleSelect, so it is checked before use.
                if (null != tvCreateTime) {
                    tvCreateTime.setText(beginTime + "   至   " + endTime);
                }

                // Padding the chosen days to the start and end of day makes the range inclusive;
                // picking the same day twice covers that day from 00:00:00 to 23:59:59.
                requestFlowChukuBean.setStart_date(beginTime + " 00:00:00");
                requestFlowChukuBean.setEnd_date(endTime + " 23:59:59");
            }
        }, beginLong, endLong);
        //不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        //不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        //不允许循环滚动
        mDatePicker.setScrollLoop(false);
        //不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    private void handleSelect() {
        // The popup is inflated once and reused, so tag choices and the date text persist between
        // openings.
        @SuppressLint("InflateParams") LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku, null);

        orderStateTflayout = layout.findViewById(R.id.order_state_tflayout);
        tvCreateTime = layout.findViewById(R.id.tv_regist_time);
        employeeTflayout = layout.findViewById(R.id.order_handle_tflayout);
        diaochuTflayout = layout.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = layout.findViewById(R.id.diaoru_tflayout);

        TextView tvClear, btnCancel, btnOk;

        tvClear = layout.findViewById(R.id.tv_clear);
        btnCancel = layout.findViewById(R.id.btn_cancel);
        btnOk = layout.findViewById(R.id.btn_ok);

        // Cancel only closes the popup; tag and date choices were already written into the request
        // bean, so they still apply to the next reload.
        btnCancel.setOnClickListener(v -> {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
        });

        // Confirm reloads from page 1 with the current filters and clears the old rows.
        btnOk.setOnClickListener(v -> {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
            refresh = true;
            requestFlowChukuBean.setPage(1);
            binding.refresh.setRefreshing(true);
            presenter.getFlowApprovalList(Login.getInstance().getValues().getAccess_token(), requestFlowChukuBean);
        });

        // Clear resets the filters and tags but does not reload until confirm is pressed.
        tvClear.setOnClickListener(v -> resetData());
        // The popup's width and height are set each time it opens, from the current layout.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(layout);
        popupWindow.setOutsideTouchable(true);
        binding.tvShaixuan.setOnClickListener(v -> {
            int[] location = new int[2];
            //获取控件在窗口中的位置，返回的数组分别为控件左顶点的 x、y 的值
            binding.llSearch.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int height = binding.llSearch.getHeight();//控件的高度
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            //弹窗铺满搜索栏下方的剩余区域
            popupWindow.setWidth(screenWidth);
            // The popup fills the space below the search bar; with a screen height of 1920, y 200
            // and a bar height of 100 it is 1620 high.
            popupWindow.setHeight(screenHeight - (y + height));
            // Made focusable before showing so that it takes touch and key input while open.
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llSearch, 0, 0);
        });

        // The picker opens with the current time as its initial value.
        tvCreateTime.setOnClickListener(v -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
    }

    private void resetData() {
        // Every filter field is set back to -1 or empty here directly, so the reset does not
        // depend on the tag groups reporting their new selection.
        requestFlowChukuBean.setState(-1);
        requestFlowChukuBean.setStart_date("");
        requestFlowChukuBean.setEnd_date("");
        requestFlowChukuBean.setSv_source_id(-1);
        requestFlowChukuBean.setTarget_id(-1);
        requestFlowChukuBean.setCreator_by(-1);

        //日期
        if (null != tvCreateTime) {
            tvCreateTime.setText("");
        }
        //营业员
        if (null != employeeAdapter) {
            // Selecting position 0 puts each group back on its "全部" entry, matching the -1 values
            // just set.
            employeeAdapter.setSelectedList(0);
        }
        if (null != diaochuAdapter) {
            diaochuAdapter.setSelectedList(0);
        }
        if (null != orderStateAdapter) {
            orderStateAdapter.setSelectedList(0);
        }
        if (null != diaoruAdapter) {
            diaoruAdapter.setSelectedList(0);
        }
    }


    private void showEmployee(NewEmployeeBean newEmployeeBean) {
        // Rebuilt from scratch on each reply; the leading "全部" entry has id -1, so selecting it
        // sets creator_by to -1 with no special case.
        employeeList.clear();
        NewEmployeeBean.DataBean dataBean = new NewEmployeeBean.DataBean();
        dataBean.setSv_employee_name("全部");
        dataBean.setSv_employee_id(-1);
        employeeList.add(dataBean);
        employeeList.addAll(newEmployeeBean.getData());
        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuList.this)
                        .inflate(R.layout.lable_new_goods, employeeTflayout, false);
                tv.setText(dataBean.getSv_employee_name());
                return tv;
            }
        };
        employeeTflayout.setAdapter(employeeAdapter);
        // Preselecting position 0 matches the -1 default in the request bean.
        employeeAdapter.setSelectedList(0);
        // An empty selection goes back to -1, as in the store and state groups.
        employeeTflayout.setOnSelectListener(selectPosSet -> {
            requestFlowChukuBean.setCreator_by(-1);
            // If more than one position is selected, the last one iterated wins.
            for (int pos : selectPosSet) {
                requestFlowChukuBean.setCreator_by(employeeList.get(pos).getSv_employee_id());
            }
        });
    }


    private void showDiaochu() {
        // Uses the same storeList as showdiaoru; both groups are rebuilt from a single 385 reply.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuList.this)
                        .inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                tv.setText(dataBean.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        diaochuAdapter.setSelectedList(0);
        diaochuTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowChukuBean.setSv_source_id(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowChukuBean.setSv_source_id(-1);
            } else {
                for (int pos : selectPosSet) {
                    // Store user ids arrive as strings and are parsed to int for the request.
                    requestFlowChukuBean.setSv_source_id(Integer.parseInt(storeList.get(pos).getUser_id()));
                }
            }
        });
    }


    /**
     * Same scheme as showDiaochu, but it writes the target store id.
     */
    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuList.this)
                        .inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                tv.setText(dataBean.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);
        diaoruTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowChukuBean.setTarget_id(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowChukuBean.setTarget_id(-1);
            } else {
                for (int pos : selectPosSet) {
                    requestFlowChukuBean.setTarget_id(Integer.parseInt(storeList.get(pos).getUser_id()));
                }
            }
        });
    }

    /**
     * State ids are already ints, and the "全部" entry at position 0 is still mapped to -1
     * explicitly.
     */
    private void showStockState() {
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean serviceBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewAddChukuList.this)
                        .inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(serviceBean.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);
        orderStateTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowChukuBean.setState(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowChukuBean.setState(-1);
            } else {
                for (int pos : selectPosSet) {
                    requestFlowChukuBean.setState(zhidiaoStateList.get(pos).getId());
                }
            }
        });
    }


    private void showRukuList(RespondFlowChukuList respondAddRukuBean) {
        // Any list reply ends the refresh spinner, whether it came from a refresh or from a next
        // page.
        binding.refresh.setRefreshing(false);
        // On a reload the old rows are dropped before adding, so page 1 replaces the list instead
        // of extending it.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }

        // Advanced after every reply; after page 1 arrives, page becomes 2, and the next scroll
        // load asks for it.
        requestFlowChukuBean.setPage(requestFlowChukuBean.getPage() + 1);
        // A short page means the end was reached: 20 rows keeps paging on, while 7 rows turns it
        // off.
        if (respondAddRukuBean.getData().getList() != null && respondAddRukuBean.getData().getList().size() < requestFlowChukuBean.getPagesize()) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (respondAddRukuBean.getData().getList() != null) {
            listBeans.addAll(respondAddRukuBean.getData().getList());
            goodsNewAddRukuItemAdapter.notifyDataSetChanged();
        }

        // The empty image depends on the total row count, so a later page that comes back empty
        // keeps the rows already shown.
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
        super.onHttpSuccess(what, msg);
        // Each code matches one presenter request; replies with other codes are ignored here.
        switch (what) {
            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                showEmployee(newEmployeeBean);
                break;
            case 384:
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                // A "全部" entry with id -1 is put at position 0, which the state listener maps to
                // no filter.
                InstorageStateBean.DataBean dataBean = new InstorageStateBean.DataBean();
                dataBean.setVaule("全部");
                dataBean.setId(-1);
                zhidiaoStateList.add(dataBean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;
            case 385:
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                // The list is cleared and refilled, and both store tag groups are rebuilt from it.
                storeList.clear();
                StoreListBean.DataBean dataBean1 = new StoreListBean.DataBean();
                dataBean1.setSv_us_name("全部");
                dataBean1.setUser_id("");
                storeList.add(dataBean1);
                storeList.addAll(storeListBean.getData());
                showDiaochu();
                showdiaoru();
                break;
            case 392:
                respondAddRukuBean = (RespondFlowChukuList) msg.obj;
                // The list reply marks both the scan round trip and any page load as finished.
                isScan = false;
                isLoadingMore = false;
                showRukuList(respondAddRukuBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMsg) {
        super.onHttpError(what, errorCode, errorMsg);
        // Errors from every request, including the option lists, show a toast; clearing
        // isLoadingMore lets a later scroll retry the page.
        ToastUtils.show(errorCode + ":" + errorMsg);
        isLoadingMore = false;
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int position) {
        RespondFlowChukuList.DataBean.ListBean listBean = listBeans.get(position);

        // The detail screen opens unless the signed-in user is a store account and the row's
        // source id differs from that user's id.
        if (!(Login.getInstance().getUserInfo().isIsStore()
                && !listBean.getSv_source_id().equals(Login.getInstance().getUserInfo().getUser_id())))
        {
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewZhidiaoChukuInfo.class);
            // The detail screen receives the target id as "uid", together with the row's id and
            // code.
            intent.putExtra("uid", listBean.getSv_target_id());
            intent.putExtra("id", listBean.getSv_allocation_id());
            intent.putExtra("code", listBean.getSv_allocation_code());
            startActivity(intent);
        }

    }

}
