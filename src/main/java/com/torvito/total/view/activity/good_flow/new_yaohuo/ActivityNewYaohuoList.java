/*
 * Displays a pull-to-refresh, scroll-to-load list of YaohuoListBean rows that the user can narrow
 * by keyword, scanned code, state, source store, target store and date range. Every filter writes
 * into the one shared RequestYaohuoList. Each reload resets its page to 1, sets refresh and calls
 * getYaohuoList, and showYaohuoList then replaces or appends rows and advances the page. State and
 * store lists arrive through onHttpSuccess, which puts a catch-all entry first and builds the tag
 * layouts inside the filter popup. Tapping a row opens an edit or detail screen chosen by that
 * row's process state.
 */
package com.torvito.total.view.activity.good_flow.new_yaohuo;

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
import com.torvito.total.databinding.ActivityNewZhidiaoListBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewYaohuoItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.RequestYaohuoList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.chuku.ActivityNewZhidiaoChukuInfo;
import com.torvito.total.view.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
 * 要货
 * */
public class ActivityNewYaohuoList extends BaseActivity implements OnItemClickListener {

    private ActivityNewZhidiaoListBinding binding;

    /**
     * State tags shown in the filter popup. Index 0 is the catch-all entry with id -1 added in
     * onHttpSuccess, so tag positions index straight into this list.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    /**
     * The single request object that every filter, search and paging action changes and resends.
     * It keeps its values between calls, so a scroll load reuses the last keyword, state, stores
     * and dates.
     */
    private RequestYaohuoList requestYaohuoList = new RequestYaohuoList();
    private StockPresenter presenter;
    private SupplierPresenter supplierPresenter;
    private PopupWindow popupWindow;

    /**
     * Rows backing the adapter. They are cleared only when refresh is set; otherwise each response
     * appends to them.
     */
    private List<YaohuoListBean.DataBean.ListBean> zhidiaoList = new ArrayList<>();

    private GoodsNewYaohuoItemAdapter zhidiaoItemAdapter;

    /**
     * Store entries shared by both store tag layouts. Position 0 is the catch-all entry with an
     * empty user id.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();

    private TagFlowLayout orderStateTflayout;
    private TagAdapter orderStateAdapter;
    private TagAdapter diaochuAdapter;
    private TagAdapter diaoruAdapter;
    private TagFlowLayout diaochuTflayout;
    private TagFlowLayout diaoruTflayout;
    private CustomDatePicker mDatePicker;
    private TextView tvCreateTime;

    /**
     * Raised before opening the scanner so that onResume skips its automatic reload while the scan
     * result sends its own request. It is lowered when a list response arrives, when the scan is
     * cancelled or returns no data, and before opening the add screen.
     */
    private boolean isScan = false;

    /**
     * True while a scroll-triggered page request is pending, so a second stop at the bottom does
     * not request the same page again. Cleared when a list response (402) or an error arrives.
     */
    private boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_list);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The adapter holds zhidiaoList itself, so later clear or addAll calls followed by
        // notifyDataSetChanged update the screen without building a new adapter.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        zhidiaoItemAdapter = new GoodsNewYaohuoItemAdapter(zhidiaoList);
        zhidiaoItemAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(zhidiaoItemAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Moves the spinner's resting position down by 48dp converted to pixels, for example 144px
        // on a screen with density 3.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh restarts from page 1 with the current filters. Setting refresh makes
        // showYaohuoList replace the rows rather than append to them.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestYaohuoList.setPage(1);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
        });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle list whose last visible position is the last adapter index counts
                // as reaching the bottom, for example 40 rows with lastVisibleItem 39.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == zhidiaoItemAdapter.getItemCount()) {
                    // hasMore comes from the size of the last page, and isLoadingMore blocks
                    // repeat requests. The page is not reset here, so the request uses the page
                    // that showYaohuoList already advanced.
                    if (hasMore && !isLoadingMore) {
                        isLoadingMore = true;
                        presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row on every scroll so the idle check above has a
                // current value. The cast needs the manager set in initView to be a
                // LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        binding.head.editSearch.setHint("输入单据编号");
        // Each presenter is created once and then reused. onResume and the listeners call
        // presenter, so it has to exist before they run.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        // Requests the filter tag data. Both responses come back through onHttpSuccess, which
        // fills the popup tag layouts.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        // Sets the default filters: form type 2 and state -1. -1 is the same id as the catch-all
        // state tag, so the first list load is not filtered by state.
        requestYaohuoList.setForm_type(2);
        requestYaohuoList.setState(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, for example after the add or edit screens.
        // The exception is right after launching the scanner, where onActivityResult sends the
        // request instead.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestYaohuoList.setPage(1);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        initDatePicker();
        handleSelect();
        binding.fabAddZhidiao.setOnClickListener(v -> {
            // Double taps are ignored. A user without the RequireAdd permission gets a toast and
            // stays on this screen.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("RequireAdd")) {
                    ToastUtils.show("您还没有此权限，请联系管理员");
                    return;
                }
                // Lowering isScan makes onResume reload the list when the add screen closes.
                isScan = false;
                startActivity(new Intent(this, ActivityNewAddYaohuo.class));
            }
        });
        //搜索
        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box hides the search button and shows the scan icon; any text does the
                // opposite.
                if (TextUtils.isEmpty(editable)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // The keyword is stored on every edit but no request is sent, so a later
                // pull-to-refresh or scroll load already uses the edited text.
                requestYaohuoList.setKeywards(editable.toString());
            }
        });

        binding.head.editSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the keyboard search action runs a search. An empty keyword shows a toast and
            // returns false, leaving the action unconsumed; every other path returns true.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                requestYaohuoList.setPage(1);
                requestYaohuoList.setKeywards(keyword);

                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
                Global.hideSoftInputFromWindow(textView);
            }
            return true;
        });
        // Unlike the keyboard action, the search button accepts a trimmed empty keyword, which
        // reloads page 1 with no keyword.
        binding.head.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String keyword = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            requestYaohuoList.setPage(1);
            requestYaohuoList.setKeywards(keyword);

            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
            Global.hideSoftInputFromWindow(v);
        });
        // Request code 16 ties this launch to the scan branch in onActivityResult. isScan is
        // raised first so that onResume does not reload.
        binding.head.imgScan.setOnClickListener(v -> {
            isScan = true;
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    private void initDatePicker() {
        // The selectable range runs from 2000-01-01 up to the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both dates are formatted without a time part, so each can be widened below to
                // cover whole days.
                String begin = DateFormatUtils.long2Str(startTime, false);
                String end = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null) {
                    tvCreateTime.setText(begin + "   至   " + end);
                }

                // The start day gets 00:00:00 and the end day 23:59:59, so records on both
                // boundary days are included. Only the request changes here; the list reloads when
                // OK is pressed in the popup.
                requestYaohuoList.setStart_date(begin + " 00:00:00");
                requestYaohuoList.setEnd_date(end + " 23:59:59");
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
        // The popup content is inflated once here. Its tag layouts are filled later, when the
        // state and store responses arrive, through the views kept in the fields.
        View diaoView = getLayoutInflater().inflate(R.layout.popup_zhidiao, null);
        orderStateTflayout = diaoView.findViewById(R.id.order_state_tflayout);
        tvCreateTime = diaoView.findViewById(R.id.tv_regist_time);

        diaochuTflayout = diaoView.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = diaoView.findViewById(R.id.diaoru_tflayout);
        TextView tv_clear = diaoView.findViewById(R.id.tv_clear);
        TextView btn_cancel = diaoView.findViewById(R.id.btn_cancel);
        TextView btn_ok = diaoView.findViewById(R.id.btn_ok);
        // Cancel only dismisses the popup. Choices already written into the request stay and take
        // effect on the next load.
        btn_cancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        // OK applies whatever the tags and date picker have already written into the request by
        // reloading page 1.
        btn_ok.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            refresh = true;
            requestYaohuoList.setPage(1);

            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
        });
        // Clear resets the filters without reloading the list.
        tv_clear.setOnClickListener(v -> resetData());

        popupWindow = new PopupWindow();
        popupWindow.setContentView(diaoView);
        popupWindow.setOutsideTouchable(true);
        binding.head.tvShaixuan.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.llTemp.getLocationInWindow(location); //获取在当前窗口内的绝对坐标

            int x = location[0];
            int y = location[1];
            int height = binding.llTemp.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height
                    + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow.setWidth(screenWidth);
            // The popup fills the screen below llTemp: the screen height minus llTemp's bottom
            // edge, for example 1920 - (200 + 100) = 1620px.
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);
        });

        // The picker opens at the current date and time, formatted with its time part.
        tvCreateTime.setOnClickListener(v -> //获得当前日期的完整字符串
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));

    }

    private void resetData() {
        // Returns every filter to its catch-all value, the same values the catch-all tags stand
        // for. It does not reload; the list changes only after OK.
        requestYaohuoList.setState(-1);
        requestYaohuoList.setStart_date("");
        requestYaohuoList.setEnd_date("");
        requestYaohuoList.setSv_source_id("");
        requestYaohuoList.setTarget_id("");
        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }

        if (diaochuAdapter != null) {
            // Reselects position 0, the catch-all tag, in each layout already built. Adapters that
            // are still null because their data has not arrived are skipped.
            diaochuAdapter.setSelectedList(0);
        }
        if (orderStateAdapter != null) {
            orderStateAdapter.setSelectedList(0);
        }
        if (diaoruAdapter != null) {
            diaoruAdapter.setSelectedList(0);
        }
    }

    private void showDiaochu() {
        // Builds tags over the shared storeList, each showing its store name.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {

            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewYaohuoList.this).inflate(R.layout.lable_new_goods,
                        diaochuTflayout, false);
                tv.setText(dataBean.getSv_us_name());

                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        // The layout starts with the catch-all tag selected.
        diaochuAdapter.setSelectedList(0);
        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // No selection, or a selection including the catch-all tag, clears the source id.
                // Otherwise each selected position's user id is written in turn, so with several
                // selections the last one iterated is what the request keeps.
                if (selectPosSet.size() == 0) {
                    requestYaohuoList.setSv_source_id("");
                    return;
                }
                if (selectPosSet.contains(0)) {
                    requestYaohuoList.setSv_source_id("");
                    return;
                }
                for (int position : selectPosSet) {
                    requestYaohuoList.setSv_source_id(storeList.get(position).getUser_id());
                }
            }
        });
    }

    private void showdiaoru() {
        // Uses the same store list and tag layout as the source picker, but writes the target id
        // instead.
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {

            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewYaohuoList.this).inflate(R.layout.lable_new_goods,
                        diaoruTflayout, false);
                tv.setText(dataBean.getSv_us_name());

                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);
        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Follows the same rules as the source picker: an empty selection or the catch-all
                // tag clears the target id, and otherwise the last position iterated wins.
                if (selectPosSet.size() == 0) {
                    requestYaohuoList.setTarget_id("");
                    return;
                }
                if (selectPosSet.contains(0)) {
                    requestYaohuoList.setTarget_id("");
                    return;
                }
                for (int position : selectPosSet) {
                    requestYaohuoList.setTarget_id(storeList.get(position).getUser_id());
                }
            }
        });
    }

    /*
     * 显示要货状态
     * */
    private void showStockState() {
        // State tags show each entry's getVaule text.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {

            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityNewYaohuoList.this).inflate(R.layout.lable_new_goods,
                        orderStateTflayout, false);
                tv.setText(dataBean.getVaule());

                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);
        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection or the catch-all tag restores state -1. Otherwise the state
                // id comes from the same position in zhidiaoStateList; for example, tag 2 sends
                // the id of entry 2.
                if (selectPosSet.size() == 0) {
                    requestYaohuoList.setState(-1);
                    return;
                }
                if (selectPosSet.contains(0)) {
                    requestYaohuoList.setState(-1);
                    return;
                }
                for (int position : selectPosSet) {
                    requestYaohuoList.setState(zhidiaoStateList.get(position).getId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16: 扫码结果
        if (requestCode == 16) {
            // A successful scan fills the search box, restarts at page 1 with the scanned text as
            // the keyword, and reloads. isScan stays raised until the list response arrives, so
            // the onResume that follows does not send a second request.
            if (resultCode == RESULT_OK) {
                // With no data there is nothing to search, so isScan is lowered and the normal
                // reload in onResume runs.
                if (data == null) {
                    isScan = false;
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(true);

                String result = data.getStringExtra("result");
                binding.head.editSearch.setText(result);
                refresh = true;
                requestYaohuoList.setPage(1);
                requestYaohuoList.setKeywards(result);

                binding.swipeRefreshLayout.setRefreshing(true);
                // The keyword stays set after the request is issued, so later loads keep the
                // scanned text shown in the search box until it is edited again.
                presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), requestYaohuoList);
            } else {
                // A cancelled scan lowers isScan so that onResume reloads the list as usual.
                isScan = false;
            }
        }
    }

    /*
     * 显示要货列表
     * */
    public void showYaohuoList(YaohuoListBean bean) {
        // Stops the spinner, then replaces the rows only when the request was a reload. Scroll
        // loads leave refresh false, so their rows are appended.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            zhidiaoList.clear();
            refresh = false;
        }
        // The page advances after every response, so the next scroll load asks for the following
        // page. For example, a reload of page 1 leaves page 2 ready.
        requestYaohuoList.setPage(requestYaohuoList.getPage() + 1);
        if (bean.getData().getList() != null) {
            // Twenty or more rows means another page may exist: 20 rows keeps scroll loading on,
            // while 12 rows turns it off. A null list sets hasMore to true.
            hasMore = bean.getData().getList().size() >= 20;
        } else {
            hasMore = true;
        }
        if (bean.getData().getList() != null) {
            zhidiaoList.addAll(bean.getData().getList());
            zhidiaoItemAdapter.notifyDataSetChanged();
        }

        // The empty-state image shows whenever no rows are held after merging, including after a
        // reload that returned nothing.
        if (zhidiaoList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            // For the store list response, the list is rebuilt from scratch with a catch-all entry
            // at index 0, whose empty user id means no store filter. Both store tag layouts are
            // then rebuilt over it.
            case 385:
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                StoreListBean.DataBean dataBean = new StoreListBean.DataBean();
                dataBean.setSv_us_name("全部");
                dataBean.setUser_id("");
                storeList.add(dataBean);
                storeList.addAll(storeListBean.getData());
                showDiaochu();
                showdiaoru();
                break;
            case 402:
                YaohuoListBean listBean = (YaohuoListBean) msg.obj;
                // Lowering both flags before rendering lets onResume reloads and scroll loading
                // run again.
                isScan = false;
                isLoadingMore = false;
                showYaohuoList(listBean);
                break;
            case 384:
                // For the state list response, a catch-all entry with id -1 goes first, matching
                // the default state, and the state tags are then rebuilt.
                InstorageStateBean stateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean dataBeanState = new InstorageStateBean.DataBean();
                dataBeanState.setVaule("全部");
                dataBeanState.setId(-1);
                zhidiaoStateList.add(dataBeanState);
                zhidiaoStateList.addAll(stateBean.getData());
                showStockState();
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String url) {
        super.onHttpError(requestCode, error, url);
        // Errors stop the spinner and release the scroll-load guard, so the next idle stop at the
        // bottom can retry. The toast shows both the message and the URL.
        binding.swipeRefreshLayout.setRefreshing(false);
        isLoadingMore = false;
        ToastUtils.show(error + ":" + url);
    }

    /*
     * 点击对应的要货item
     *
     * */
    @Override
    public void onItemClick(View view, int position) {
        // The row's process state picks the screen. States 1 and 2 open the editor for an existing
        // record, 4 to 7 open the info screen, and any other value opens nothing.
        Intent intent = new Intent();
        YaohuoListBean.DataBean.ListBean listBean = zhidiaoList.get(position);
        switch (listBean.getSv_process_state()) {
            case 1:
            case 2:
                intent.setClass(ActivityNewYaohuoList.this, ActivityNewEditYaohuo.class);
                intent.putExtra("new_add", false);
                intent.putExtra("yaohuo_info", listBean);
                startActivity(intent);
                break;
            case 3:
                // For state 3, a store user who is not the record's source opens the info screen.
                // Anyone else, including non-store users, opens the outbound detail screen with
                // the target id, allocation id and code.
                if (Login.getInstance().getUserInfo().isIsStore()
                        && !Login.getInstance().getUserInfo().getUser_id().equals(listBean.getSv_source_id())) {
                    //表示是要货方,跳转到要货方详情
                    intent.setClass(ActivityNewYaohuoList.this, ActivityNewYaohuoInfo.class);
                    intent.putExtra("yaohuo_info", listBean);
                    startActivity(intent);
                } else {
                    //表示是供货方
                    intent.setClass(ActivityNewYaohuoList.this, ActivityNewZhidiaoChukuInfo.class);
                    intent.putExtra("uid", listBean.getSv_target_id());
                    intent.putExtra("titleName", "要货详情");
                    intent.putExtra("id", listBean.getSv_allocation_id());
                    intent.putExtra("code", listBean.getSv_allocation_code());
                    startActivity(intent);
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                intent.setClass(ActivityNewYaohuoList.this, ActivityNewYaohuoInfo.class);
                intent.putExtra("yaohuo_info", listBean);
                startActivity(intent);
                break;
        }
    }
}
