/*
 * Shows a paged list of direct-transfer orders and lets the user filter it by keyword, scanned
 * code, order state, source store, target store and date range. One RequestZhidiaoList holds every
 * filter plus the page number. Each search, filter confirm, pull-to-refresh, resume and scan
 * result sets the page to 1, marks refresh and asks StockPresenter for the list, while scrolling
 * to the bottom asks for the next page with the same object. Responses come back through
 * onHttpSuccess by method code: state and store lists fill the popup tag layouts, and list pages
 * go to showZhidiaoList. Tapping an order opens an edit, outbound or detail screen depending on
 * its process state.
 */
package com.torvito.total.view.activity.good_flow.new_zhidiao;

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
import com.torvito.total.databinding.ActivityNewZhidiaoListBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewZhidiaoItemAdapter;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.RequestZhidiaoList;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.ZhidiaoListBean;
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

//直调订单列表
public class ActivityNewZhidiaoList extends BaseActivity implements OnItemClickListener {

    private ActivityNewZhidiaoListBinding binding;
    private GoodsNewZhidiaoItemAdapter zhidiaoItemAdapter;
    private StockPresenter presenter;
    private PopupWindow popupWindow;
    /**
     * State options for the state tag layout. Index 0 is a "全部" entry with id -1 added in
     * onHttpSuccess, so tag positions index straight into this list.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();

    private TagFlowLayout orderStateTflayout, diaoruTflayout, diaochuTflayout;
    private CustomDatePicker mDatePicker;

    /**
     * The single request object shared by filters and paging. Filter listeners only write into it,
     * so a filter change takes effect on the next list request, which sends the object as it
     * stands.
     */
    private RequestZhidiaoList requestZhidiaoList = new RequestZhidiaoList();

    /**
     * Backing list handed to the adapter itself. A refresh response clears it and a next-page
     * response appends to it, followed by notifyDataSetChanged.
     */
    private List<ZhidiaoListBean.DataBean.ListBean> zhidiaoList = new ArrayList<>();
    private TextView tvCreateTime;
    private TagAdapter orderStateAdapter, diaochuAdapter, diaoruAdapter;
    /**
     * Store options shared by both the source and target tag layouts. Index 0 is a "全部" entry with
     * an empty user id.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private SupplierPresenter supplierPresenter;
    /**
     * Set when the scanner opens so the onResume after returning skips its automatic reload.
     * onActivityResult, which runs before onResume, reloads with the scanned code instead.
     */
    private boolean isScan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Data binding inflates the layout here, and every later callback reads views through this
        // binding, so it must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_list);
        setSupportActionBar(binding.head.toolbar);
        //noinspection ConstantConditions
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            //不显示标题
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置向左的箭头
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter keeps a reference to zhidiaoList, so rows change only when that list is
        // mutated and the adapter is notified.
        zhidiaoItemAdapter = new GoodsNewZhidiaoItemAdapter(zhidiaoList);
        zhidiaoItemAdapter.setOnItemClickListener(this);
        binding.rvShopList.setAdapter(zhidiaoItemAdapter);


        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.blue);
        // Moves the spinner's end position 48dp down, converted to pixels with the display
        // density, e.g. 96px at density 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh restarts at page 1 with the current filters and keyword; refresh=true
        // makes showZhidiaoList drop the old rows before adding new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestZhidiaoList.setPage(1);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
        });


        // Loads the next page once scrolling stops with the last row visible, using
        // lastVisibleItem kept up to date by onScrolled.
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑到最后一项时加载下一页
                    if (lastVisibleItem + 1 == zhidiaoItemAdapter.getItemCount() && hasMore) {
                        // hasMore is cleared before sending so further idle events cannot fire
                        // duplicate page requests while one is pending; showZhidiaoList or
                        // onHttpError sets it again.
                        hasMore = false;
                        presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is recorded on every scroll step, e.g. with 20 rows loaded,
                // position 19 gives 19 + 1 == 20 and triggers a page load on idle.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见view的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        binding.head.editSearch.setHint("输入单据编号");
        if (presenter == null)
            presenter = new StockPresenter(this);

        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }

        // State and store lists are requested once; their responses build the three tag layouts.
        // The order list itself is first loaded by onResume.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());

        //获取门店列表
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        //显示全部的状态
        requestZhidiaoList.setState(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 with the current filters, so orders added or
        // edited elsewhere appear, except right after a scan.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestZhidiaoList.setPage(1);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
        }
        // Cleared on every resume so only the resume directly after a scan is skipped.
        isScan = false;
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The date picker is built before the popup handlers, since the popup's date field opens
        // mDatePicker and the picker's callback writes into tvCreateTime.
        initDatePicker();
        handleSelect();

        binding.fabAddZhidiao.setOnClickListener(view -> {
            // Repeated taps within NoDoubleClickUtils' window are ignored so the add screen does
            // not open twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Users without the "DirectAdd" stock-flow authority get a toast and stay on the list.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectAdd")) {
                ToastUtils.show("您还没有新增直调权限，请联系管理员");
                return;
            }
            // Leaving isScan false lets onResume reload the list when the user comes back from the
            // add screen.
            isScan = false;
            Intent intent = new Intent(this, ActivityNewAddZhidiao.class);
            startActivity(intent);
        });

        binding.head.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //做非空判断
                if (TextUtils.isEmpty(editable)) {
                    // An empty box shows the scan icon and hides the search button; any text swaps
                    // them.
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                //实时监听
                requestZhidiaoList.setKeywards(editable.toString());

            }
        });

        //搜索
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME search path uses the text untrimmed; an empty box only shows a toast and
                // returns false.
                String s = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                //开始查询
                refresh = true;
                requestZhidiaoList.setPage(1);
                requestZhidiaoList.setKeywards(s);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
                Global.hideSoftInputFromWindow(v);
            }
            // Any other editor action is also reported as handled.
            return true;
        });

        // The search button trims the text before searching, and an empty result still runs a
        // search with an empty keyword.
        binding.head.tvSearch.setOnClickListener((View view) -> {
            //搜索
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Editable text = binding.head.editSearch.getText();
            String str = text.toString().trim();
            //开始查询
            refresh = true;
            requestZhidiaoList.setPage(1);
            requestZhidiaoList.setKeywards(str);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
            Global.hideSoftInputFromWindow(view);
        });

        //扫描
        binding.head.imgScan.setOnClickListener(v -> {
            // Marks the coming resume as a scan return so onResume does not reload before the
            // scanned code is applied.
            isScan = true;
            Intent intent = new Intent(this, ActivityScanerCode.class);
            // Request code 16 is matched in onActivityResult to read the scanned "result" string.
            startActivityForResult(intent, 16);

            Global.hideSoftInputFromWindow(v);
        });
    }

    //设置时间选择
    private void initDatePicker() {
        // Selectable dates run from 2000-01-01 up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, long timestamp2) {
                // The picker returns a start and end timestamp, each turned into a date string.
                String startTime = DateFormatUtils.long2Str(timestamp, false);
                String endTime = DateFormatUtils.long2Str(timestamp2, false);

                if (tvCreateTime != null)
                    tvCreateTime.setText(startTime + "   至   " + endTime);
                // Start gets 00:00:00 and end 23:59:59 so the whole end day is included, e.g.
                // picking the same day for both covers that full day.
                requestZhidiaoList.setStart_date(startTime + " 00:00:00");
                requestZhidiaoList.setEnd_date(endTime + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        // The picker cannot be dismissed by cancel, and is set to show dates only, without looping
        // or animation.
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    //点击的选择
    private void handleSelect() {
        //初始化自定义悬浮布局
        @SuppressLint("InflateParams") LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao, null);
        // The popup layout is inflated once; its tag layouts and date text are kept in fields so
        // the adapters built on later responses and resetData can reach them.
        orderStateTflayout = linearLayout.findViewById(R.id.order_state_tflayout);//直调状态
        tvCreateTime = linearLayout.findViewById(R.id.tv_regist_time);//创建时间
        diaochuTflayout = linearLayout.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = linearLayout.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = linearLayout.findViewById(R.id.tv_clear);
        TextView btnCancel = linearLayout.findViewById(R.id.btn_cancel);
        TextView btnOk = linearLayout.findViewById(R.id.btn_ok);

        //(5)Pop布局上按钮的点击事件的处理，在PopupWindow中找到该按钮的id，并设置点击事件
        btnCancel.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        //4、完成按钮点击事件
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            refresh = true;
            requestZhidiaoList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
        });
        //5、重置按钮点击事件
        tvClear.setOnClickListener(view -> resetData());

        //(2)将自定义的linearlayout布局，通过PopupWindow的setContentView()方法，设置给PopupWindow，作为PopupWindow的内容
        popupWindow = new PopupWindow();
        // One popup instance is reused for every open of the filter panel.
        popupWindow.setContentView(linearLayout);
        //(4)设置PopupWindow创建的窗口的一些属性
        popupWindow.setOutsideTouchable(true);

        // The popup is sized each time it opens so it fills the area from the bottom of llTemp to
        // the bottom of the screen.
        binding.head.tvShaixuan.setOnClickListener(view -> {
            int[] a = new int[2];
            binding.llTemp.getLocationInWindow(a);
            int x = a[0];
            int y = a[1];
            int height = binding.llTemp.getHeight();

            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            popupWindow.setWidth(screenWidth);

            // E.g. llTemp at y=200 with height 100 on a 1920px-high screen gives a popup 1920 -
            // 300 = 1620px high.
            popupWindow.setHeight(screenHeight - (y + height));

            popupWindow.setFocusable(true);
            // (6)设置PopupWindow在窗口中显示的位置，以llTemp为参照物，设置x，y偏移量
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);
        });

        // Opens the picker starting at the current time.
        tvCreateTime.setOnClickListener(view -> {
            long timestamp = System.currentTimeMillis();
            mDatePicker.show(DateFormatUtils.long2Str(timestamp, true));

        });
    }

    /**
     * Resets the request fields directly to their "all" values, then moves each tag layout back to
     * position 0, which is the "全部" entry in every list.
     */
    private void resetData() {
        requestZhidiaoList.setState(-1);
        requestZhidiaoList.setStart_date("");
        requestZhidiaoList.setEnd_date("");
        requestZhidiaoList.setSv_source_id("");
        requestZhidiaoList.setTarget_id("");

        if (tvCreateTime != null)
            tvCreateTime.setText("");
        if (diaochuAdapter != null)
            diaochuAdapter.setSelectedList(0);
        if (orderStateAdapter != null)
            orderStateAdapter.setSelectedList(0);
        if (diaoruAdapter != null)
            diaoruAdapter.setSelectedList(0);
    }

    /**
     * Called when the store list arrives; builds the source-store tags over storeList and
     * preselects "全部".
     */
    private void showDiaochu() {
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean bean) {
                //动态添加子标签
                @SuppressLint("InflateParams") TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoList.this)
                        .inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                tv.setText(bean.getSv_us_name());
                return tv;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        diaochuAdapter.setSelectedList(0);

        // No selection, or a selection that includes "全部", clears the source id; otherwise each
        // selected position writes its store's user id, so the last one iterated is what gets
        // sent.
        diaochuTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {//全部
                requestZhidiaoList.setSv_source_id("");
            } else if (selectPosSet.contains(0)) {
                requestZhidiaoList.setSv_source_id("");
            } else {
                for (int pos : selectPosSet) {
                    //选中的操作
                    requestZhidiaoList.setSv_source_id(storeList.get(pos).getUser_id());
                }
            }
        });
    }

    /**
     * Same as showDiaochu but fills the target-store layout and writes target_id.
     */
    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean bean) {
                //动态添加子标签
                @SuppressLint("InflateParams") TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoList.this)
                        .inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                tv.setText(bean.getSv_us_name());
                return tv;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);

        // No selection or "全部" clears target_id; otherwise the last selected store iterated sets
        // it.
        diaoruTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {//全部
                requestZhidiaoList.setTarget_id("");
            } else if (selectPosSet.contains(0)) {
                requestZhidiaoList.setTarget_id("");
            } else {
                for (int pos : selectPosSet) {
                    //选中的操作
                    requestZhidiaoList.setTarget_id(storeList.get(pos).getUser_id());
                }
            }
        });
    }

    //直调状态
    private void showStockState() {
        // Built when the state list arrives; tag positions match zhidiaoStateList, with position 0
        // preselected as "全部".
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean infoBean) {
                //动态添加子标签
                @SuppressLint("InflateParams") TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoList.this)
                        .inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(infoBean.getVaule());
                return tv;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);

        // No selection or "全部" sends state -1; otherwise the id of the last selected state
        // iterated is sent.
        orderStateTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {//全部
                requestZhidiaoList.setState(-1);

            } else if (selectPosSet.contains(0)) {
                requestZhidiaoList.setState(-1);
            } else {
                for (int pos : selectPosSet) {
                    //选中的操作
                    requestZhidiaoList.setState(zhidiaoStateList.get(pos).getId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with returned data triggers a search; a cancelled scan leaves the
        // list as it was.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            //扫描
            binding.swipeRefreshLayout.setRefreshing(true);
            String result = data.getStringExtra("result");
            // Setting the text also fires the TextWatcher, which swaps the scan and search icons
            // and writes the keyword.
            binding.head.editSearch.setText(result);

            //开始查询
            refresh = true;
            requestZhidiaoList.setPage(1);
            requestZhidiaoList.setKeywards(result);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
            // The keyword stays set, so the next page or a pull-to-refresh keeps the scanned code
            // that the search box shows.

        }
    }

    /**
     * 直调列表
     */
    public void showZhidiaoList(ZhidiaoListBean bean) {
        // Handles both first-page and next-page responses; the refresh flag decides whether old
        // rows are dropped first.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            zhidiaoList.clear();
            refresh = false;
        }
        //下一页
        requestZhidiaoList.setPage(requestZhidiaoList.getPage() + 1);

        // Fewer than 20 rows marks the last page, e.g. 13 rows sets hasMore false; a null list
        // leaves hasMore true.
        if (bean.getData().getList() != null && bean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        // A null list adds nothing, but the page counter has still advanced.
        if (bean.getData().getList() != null) {
            zhidiaoList.addAll(bean.getData().getList());
            zhidiaoItemAdapter.notifyDataSetChanged();
        }

        // An empty result after a refresh shows the no-data image instead of the list.
        if (zhidiaoList.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Responses are told apart by method code: 384 carries order states, 385 stores and 386 a
        // page of orders.
        switch (method) {
            case 384:
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();

                // A "全部" state with id -1 goes first so position 0 means no state filter.
                InstorageStateBean.DataBean itemState = new InstorageStateBean.DataBean();
                itemState.setVaule("全部");
                itemState.setId(-1);
                zhidiaoStateList.add(itemState);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;
            case 385:
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();

                // A "全部" store with an empty user id goes first so position 0 means no store
                // filter.
                StoreListBean.DataBean itemStroe = new StoreListBean.DataBean();
                itemStroe.setSv_us_name("全部");
                itemStroe.setUser_id("");
                storeList.add(itemStroe);
                storeList.addAll(storeListBean.getData());
                // Both store layouts are rebuilt from the same storeList.
                showDiaochu();
                showdiaoru();
                break;
            case 386:
                ZhidiaoListBean zhidiaoListBean = (ZhidiaoListBean) msg.obj;
                // isScan is cleared here as well as in onResume once a list arrives.
                isScan = false;
                showZhidiaoList(zhidiaoListBean);
                break;
        }
    }

    @Override
    public void onHttpError(int method, String errUrl, String msg) {
        super.onHttpError(method, errUrl, msg);
        // Any failure stops the spinner and shows a toast with the URL and message.
        binding.swipeRefreshLayout.setRefreshing(false);
        // A failed list request restores hasMore so reaching the end of the list tries the load
        // again.
        if (method == 386)
            hasMore = true;
        ToastUtils.show(errUrl + ":" + msg);
    }

    /**
     * Opens a screen chosen by the tapped order's process state; states outside 1 to 7 do nothing.
     */
    @Override
    public void onItemClick(View v, int position) {

        Intent intent = new Intent();
        ZhidiaoListBean.DataBean.ListBean bean = zhidiaoList.get(position);
        switch (zhidiaoList.get(position).getSv_process_state()) {
            // Pending and failed-review orders open the edit screen in non-add mode with the order
            // passed in.
            case 1://待审核
            case 2://审核失败
                //编辑
                intent.setClass(ActivityNewZhidiaoList.this, ActivityNewEditZhidiao.class);
                intent.putExtra("new_add", false);
                intent.putExtra("zhidiao_info", bean);
                startActivity(intent);
                break;
            case 3://已审核
                //出库
                if (Login.getInstance().getUserInfo().isIsStore() && !bean.getSv_source_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                    intent.setClass(this, ActivityNewZhidiaoInfo.class);
                    intent.putExtra("zhidiao_info", bean);
                } else {
                    intent.setClass(this, ActivityNewZhidiaoChukuInfo.class);
                    intent.putExtra("uid", bean.getSv_target_id());
                    intent.putExtra("titleName", "直调详情");
                    intent.putExtra("id", bean.getSv_allocation_id());
                    intent.putExtra("code", bean.getSv_allocation_code());
                }
                startActivity(intent);
                break;
            // Outbound, locked, inbound and transfer-request orders open the read-only detail
            // screen.
            case 4://已出库
            case 5://已锁定
            case 6://已入库
            case 7://申请调拨
                //查看
                intent.setClass(ActivityNewZhidiaoList.this, ActivityNewZhidiaoInfo.class);
                intent.putExtra("zhidiao_info", bean);
                startActivity(intent);
                break;
        }
    }


}
