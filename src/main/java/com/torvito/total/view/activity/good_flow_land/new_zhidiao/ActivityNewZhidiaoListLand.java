/*
 * Shows a paged, filterable list of zhidiao orders, with pull-to-refresh, load-more on scroll,
 * keyword or scanned-code search, and a popup of tag filters for state, source store and target
 * store. initData asks the presenter for the state list and the store list. onHttpSuccess turns
 * each answer into a tag row whose position 0 is a synthetic "全部" entry. Every filter, keyword and
 * page value is written into one shared requestZhidiaoList. Each reload path sets refresh, resets
 * the page to 1 and calls getZhidiaoList, and showZhidiaoList appends each answer and advances the
 * page. Tapping a row opens a different screen depending on the order's process state.
 */
package com.torvito.total.view.activity.good_flow_land.new_zhidiao;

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
import com.torvito.total.databinding.ActivityNewZhidiaoListLandBinding;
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
import com.torvito.total.view.activity.good_flow_land.new_chuku.ActivityNewZhidiaoNeedChukuInfoLand;
import com.torvito.total.view.adapter.GoodsNewZhidiaoItemLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Registered as the row adapter's click listener in initView, so onItemClick receives taps on list
 * rows.
 */
public class ActivityNewZhidiaoListLand extends BaseLandActivity implements OnItemClickListener {

    /**
     * Created in initData; the state, store and list requests all go through it, and their answers
     * arrive in onHttpSuccess or onHttpError.
     */
    private StockPresenter presenter;
    //调出
    private TagFlowLayout diaochuTflayout;
    /**
     * Stays null until the store list arrives and showDiaochu builds it, which is why resetData
     * checks it for null.
     */
    private TagAdapter diaochuAdapter;
    //调入
    private TagFlowLayout diaoruTflayout;
    private TagAdapter diaoruAdapter;

    //单据状态
    private TagFlowLayout orderStateTflayout;
    private TagAdapter orderStateAdapter;
    private TextView tvCreateTime;
    private CustomDatePicker mDatePicker;
    /**
     * Position 0 always holds the "全部" entry with id -1, so a tag index of 0 means no state filter
     * and real states start at index 1.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    /**
     * One mutable request shared by every load path: keyword, dates, store ids, state and page all
     * accumulate here, so a load-more reuses whatever search and filters were last set.
     */
    private RequestZhidiaoList requestZhidiaoList = new RequestZhidiaoList();
    /**
     * The adapter is given this same list, so rows change only after it is mutated and
     * notifyDataSetChanged is called; it is cleared only when refresh is set.
     */
    private List<ZhidiaoListBean.DataBean.ListBean> zhidiaoList = new ArrayList<>();
    /**
     * Shared by both the source and target tag rows; position 0 is the "全部" entry with an empty
     * user id.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();

    private GoodsNewZhidiaoItemLandAdapter zhidiaoItemAdapter;

    private SupplierPresenter supplierPresenter;

    //筛选布局
    private PopupWindow popupWindow;
    /**
     * Assigned in initView; every view access below goes through it, so nothing that touches
     * binding may run before initView.
     */
    private ActivityNewZhidiaoListLandBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding and sets it as the content view; the toolbar
        // and list setup that follow depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_list_land);
        setSupportActionBar(binding.head.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.tvBuhuo.setVisibility(View.GONE);
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter wraps zhidiaoList directly rather than a copy of it.
        zhidiaoItemAdapter = new GoodsNewZhidiaoItemLandAdapter(zhidiaoList);
        zhidiaoItemAdapter.setOnItemClickListener(this);

        binding.rvShopList.setAdapter(zhidiaoItemAdapter);

        // 设置下拉进度的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // 设置下拉刷新箭头下移的长度
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // 开始刷新，设置当前为刷新状态
            binding.swipeRefreshLayout.setRefreshing(true);
            // Setting refresh makes showZhidiaoList drop the old rows before appending page 1, so
            // a pull replaces the list instead of extending it.
            refresh = true;
            requestZhidiaoList.setPage(1);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
        });

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the last visible row at the
                // adapter's last position; with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20 and
                // triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == zhidiaoItemAdapter.getItemCount()) {
                    //加载更多
                    if (hasMore) {
                        // hasMore is cleared before the request so further idle events can't send
                        // the same page twice; showZhidiaoList sets it again from the page size,
                        // and onHttpError restores it for a failed list request.
                        hasMore = false;
                        presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Kept up to date on every scroll for onScrollStateChanged to read; the cast needs
                // the list's layout manager to be a LinearLayoutManager.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        binding.head.editSearch.setHint("输入单据编号");
        // Each presenter is created only when it is still null, so a repeated initData reuses the
        // existing instances.
        if (presenter == null)
            presenter = new StockPresenter(this);
        if (supplierPresenter == null)
            supplierPresenter = new SupplierPresenter(this);
        // The two answers come back to onHttpSuccess as codes 384 and 385, and each builds one tag
        // row of the filter popup.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        //显示全部的状态
        requestZhidiaoList.setState(-1);
    }

    private boolean isScan = false;

    @Override
    protected void onResume() {
        super.onResume();
        // isScan stops onResume from reloading page 1 while the scanner result is handled in
        // onActivityResult. It is cleared again here, when a list response arrives and before
        // opening the add screen.
        if (!isScan) {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestZhidiaoList.setPage(1);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
        }
        isScan = false;
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // The date picker is built first so mDatePicker exists before the create-time click
        // handler set in handleSelect can call it; the picker's callback checks tvCreateTime for
        // null because handleSelect assigns it.
        initDatePicker();
        handleSelect();

        binding.fabAddZhidiao.setOnClickListener(view -> {
            // A fast repeat tap is ignored, and without the "DirectAdd" stock-flow authority a
            // toast is shown and no screen opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectAdd")) {
                    ToastUtils.show("您还没有新增直调权限，请联系管理员");
                    return;
                }
                // Keeping isScan false lets onResume reload page 1 when the user comes back from
                // the add screen.
                isScan = false;
                startActivity(new Intent(this, ActivityNewAddZhidiaoLand.class));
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
                // An empty box shows the scan icon and a non-empty one shows the search button, so
                // only one of them is visible at a time.
                if (TextUtils.isEmpty(s)) {
                    binding.head.tvSearch.setVisibility(View.GONE);
                    binding.head.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.head.tvSearch.setVisibility(View.VISIBLE);
                    binding.head.imgScan.setVisibility(View.GONE);
                }
                // The keyword is written on every edit, so a later pull-to-refresh or load-more
                // already uses the current text even if search was never pressed.
                requestZhidiaoList.setKeywards(s.toString());
            }
        });
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // For the keyboard's search action, empty text shows a toast and returns false,
            // leaving the action unconsumed; otherwise the page resets to 1 and the list reloads
            // with the typed keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//处理事件
                String goodstInfo = binding.head.editSearch.getText().toString();
                if (TextUtils.isEmpty(goodstInfo)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                requestZhidiaoList.setPage(1);
                requestZhidiaoList.setKeywards(goodstInfo);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
                Global.hideSoftInputFromWindow(v);
            }
            // Any other editor action is also reported as handled.
            return true;
        });
        binding.head.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);

            // Unlike the keyboard path, the text is trimmed and no empty check is made, so text of
            // only spaces reloads page 1 with an empty keyword.
            String searchStr = binding.head.editSearch.getText().toString().trim();

            refresh = true;
            requestZhidiaoList.setPage(1);
            requestZhidiaoList.setKeywards(searchStr);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
            Global.hideSoftInputFromWindow(v);
        });
        binding.head.imgScan.setOnClickListener(v -> {
            isScan = true;
            // Request code 0x10 is the one onActivityResult matches; isScan is set so the onResume
            // that follows the scanner's return skips its own page-1 reload.
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 0x10);
            Global.hideSoftInputFromWindow(v);
        });
    }

    private void initDatePicker() {
        // The picker's selectable range runs from the start of 2000 up to the moment the picker is
        // built.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                String starttimeStr = DateFormatUtils.long2Str(startTime, false);
                String endimeStr = DateFormatUtils.long2Str(endTime, false);

                if (tvCreateTime != null)
                    tvCreateTime.setText(starttimeStr + "   至   " + endimeStr);

                // The chosen days are widened to whole days, from 00:00:00 on the start day to
                // 23:59:59 on the end day, so orders created during the end day are included;
                // nothing reloads until OK is pressed.
                requestZhidiaoList.setStart_date(starttimeStr + " 00:00:00");
                requestZhidiaoList.setEnd_date(endimeStr + " 23:59:59");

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
        // The popup content is inflated once with no parent, and the views found here are kept in
        // fields and reused every time the popup opens.
        LinearLayout clOrderStateRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_land, null);
        orderStateTflayout = clOrderStateRoot.findViewById(R.id.order_state_tflayout);
        tvCreateTime = clOrderStateRoot.findViewById(R.id.tv_regist_time);
        diaochuTflayout = clOrderStateRoot.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = clOrderStateRoot.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = clOrderStateRoot.findViewById(R.id.tv_clear);
        TextView btnOk = clOrderStateRoot.findViewById(R.id.btn_ok);
        TextView btnCancel = clOrderStateRoot.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
        // OK closes the popup and reloads page 1 with the current filters. Cancel only closes it,
        // but any tag or date already chosen stays in requestZhidiaoList and still applies to the
        // next load.
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            refresh = true;
            requestZhidiaoList.setPage(1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
        });
        tvClear.setOnClickListener(v -> {
            // Clearing resets the filter values and tag selections without reloading; the reload
            // happens on OK.
            resetData();
        });


        // The popup is created with no size; width and height are computed each time it is shown.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(clOrderStateRoot);
        popupWindow.setOutsideTouchable(true);
        binding.head.tvShaixuan.setOnClickListener(view1 -> {

            int[] location = new int[2];
            // The popup fills the screen below llTemp; with y=200, a view height of 100 and a
            // screen height of 1080, the popup height becomes 1080 - (200 + 100) = 780.
            binding.llTemp.getLocationInWindow(location);

            int x = location[0];
            int y = location[1];

            int height = binding.llTemp.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();     // 屏幕宽度（像素）
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();   //屏幕高度（像素）

            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            popupWindow.setWidth(screenWidth);
            //popwindow距离下面的距离
            popupWindow.setHeight(screenHeight - (y + height));
            popupWindow.setFocusable(true);
            // Anchored directly under llTemp with no offset.
            popupWindow.showAsDropDown(binding.llTemp, 0, 0);

        });

        tvCreateTime.setOnClickListener(v -> {
            //建议设置默认时间，默认显示当前时间
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });


    }

    private void resetData() {
        // Restores the same values the "全部" tags stand for: state -1, and empty dates, source id
        // and target id.
        requestZhidiaoList.setState(-1);
        requestZhidiaoList.setStart_date("");
        requestZhidiaoList.setEnd_date("");
        requestZhidiaoList.setSv_source_id("");
        requestZhidiaoList.setTarget_id("");
        if (tvCreateTime != null)
            tvCreateTime.setText("");

        // Selecting index 0 re-marks the "全部" tag; each adapter is checked for null because it
        // exists only after its response has arrived.
        if (diaochuAdapter != null)
            diaochuAdapter.setSelectedList(0);
        if (orderStateAdapter != null)
            orderStateAdapter.setSelectedList(0);
        if (diaoruAdapter != null)
            diaoruAdapter.setSelectedList(0);
    }

    private void showDiaochu() {
        // Each tag shows the store's sv_us_name, with the synthetic "全部" entry at index 0.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean supplierBean) {

                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoListLand.this).inflate(R.layout.lable_new_goods,
                        diaochuTflayout, false);

                tv.setText(supplierBean.getSv_us_name());
                return tv;
            }

        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        // Preselects "全部" to match the empty source id the request starts with.
        diaochuAdapter.setSelectedList(0);

        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set or one containing 0 clears the source filter; otherwise the user id
                // of each selected position is written in turn, so the value from the last
                // position the set yields remains, e.g. {3} gives storeList.get(3).getUser_id().
                if (selectPosSet.size() == 0)
                    requestZhidiaoList.setSv_source_id("");
                else {
                    //看看是不是全选
                    if (selectPosSet.contains(0))
                        requestZhidiaoList.setSv_source_id("");
                    else
                        for (int x : selectPosSet) {
                            requestZhidiaoList.setSv_source_id(storeList.get(x).getUser_id());

                        }

                }

            }
        });
    }

    private void showdiaoru() {
        // Built from the same storeList as the source row, but its selection writes the target id
        // instead.
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean supplierBean) {

                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoListLand.this).inflate(R.layout.lable_new_goods,
                        diaoruTflayout, false);

                tv.setText(supplierBean.getSv_us_name());
                return tv;
            }

        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);

        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Follows the same rule as the source row: an empty set or index 0 clears the
                // target id, and any other index writes storeList.get(index).getUser_id().
                if (selectPosSet.size() == 0)
                    requestZhidiaoList.setTarget_id("");
                else {
                    //看看是不是全选
                    if (selectPosSet.contains(0))
                        requestZhidiaoList.setTarget_id("");
                    else
                        for (int x : selectPosSet) {
                            requestZhidiaoList.setTarget_id(storeList.get(x).getUser_id());

                        }

                }

            }
        });
    }

    private void showStockState() {
        // Each tag shows a state's getVaule text, indexed the same way as zhidiaoStateList.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean stockBean) {

                TextView tv = (TextView) LayoutInflater.from(ActivityNewZhidiaoListLand.this).inflate(R.layout.lable_new_goods,
                        orderStateTflayout, false);

                tv.setText(stockBean.getVaule());
                return tv;
            }

        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);

        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                // {} or {0} sets state -1; {2} sets zhidiaoStateList.get(2).getId(), the second
                // real state after "全部".
                if (selectPosSet.size() == 0)
                    requestZhidiaoList.setState(-1);
                else {
                    //看看是不是全选
                    if (selectPosSet.contains(0))
                        requestZhidiaoList.setState(-1);
                    else //都不全选
                        for (int x : selectPosSet) {
                            requestZhidiaoList.setState(zhidiaoStateList.get(x).getId());
                        }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the scanner request reloads; a cancelled scan leaves the list as
        // it was, since onResume also skipped its reload while isScan was set.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            if (data != null) {
                binding.swipeRefreshLayout.setRefreshing(true);
                String contents = data.getStringExtra("result");
                // Setting the text also fires the TextWatcher, which toggles the search button and
                // stores the keyword before it is set again below.
                binding.head.editSearch.setText(contents);

                refresh = true;
                requestZhidiaoList.setPage(1);
                requestZhidiaoList.setKeywards(contents);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getZhidiaoList(Login.getInstance().getValues().getAccess_token(), requestZhidiaoList);
            }
        }
    }

    /**
     * Called for each successful list response (code 386) and merges it into the rows shown.
     */
    public void showZhidiaoList(ZhidiaoListBean zhidiaoListBean) {
        binding.swipeRefreshLayout.setRefreshing(false);

        // Only the first answer after a reload clears the old rows; later pages are appended.
        if (refresh) {
            zhidiaoList.clear();
            refresh = false;
        }
        // The page advances after every successful answer, so a reload that asked for page 1
        // leaves page 2 for the next load-more.
        requestZhidiaoList.setPage(requestZhidiaoList.getPage() + 1);
        // A page of fewer than 20 rows ends paging: 7 rows set hasMore false, while 20 rows set it
        // true; a null list falls into the else branch and keeps hasMore true.
        if (zhidiaoListBean.getData().getList() != null && zhidiaoListBean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (zhidiaoListBean.getData().getList() != null) {
            zhidiaoList.addAll(zhidiaoListBean.getData().getList());

            //列表展示
            zhidiaoItemAdapter.notifyDataSetChanged();
        }

        // The empty-state image replaces the list whenever no rows are held, including after a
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
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 384: {
                InstorageStateBean bean = (InstorageStateBean) msg.obj;
                zhidiaoStateList.clear();
                // The synthetic entry with id -1 is prepended, so tag index 0 means no state
                // filter and the real states follow it in order.
                InstorageStateBean.DataBean defaultBean = new InstorageStateBean.DataBean();
                defaultBean.setVaule("全部");
                defaultBean.setId(-1);
                zhidiaoStateList.add(defaultBean);
                zhidiaoStateList.addAll(bean.getData());
                showStockState();
                break;
            }
            case 385: {
                StoreListBean bean = (StoreListBean) msg.obj;
                storeList.clear();
                // The synthetic store entry uses an empty user id, matching the value resetData
                // and the "全部" selection write into the request.
                StoreListBean.DataBean defaultBean = new StoreListBean.DataBean();
                defaultBean.setSv_us_name("全部");
                defaultBean.setUser_id("");
                storeList.add(defaultBean);
                storeList.addAll(bean.getData());

                // Both tag rows are rebuilt from the same storeList.
                showDiaochu();
                showdiaoru();
                break;
            }
            case 386: {
                ZhidiaoListBean bean = (ZhidiaoListBean) msg.obj;
                // A list answer also clears isScan.
                isScan = false;
                showZhidiaoList(bean);
                break;
            }

        }
    }

    @Override
    public void onHttpError(int what, String error_code, String error_message) {
        super.onHttpError(what, error_code, error_message);
        // Every error stops the refresh spinner. For the list request (386), hasMore is restored
        // so scrolling can retry, and the page stays unchanged because only a success advances it.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (what == 386)
            hasMore = true;
        ToastUtils.show(error_code + ":" + error_message);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();

        ZhidiaoListBean.DataBean.ListBean listBeans = zhidiaoList.get(position);


        // States 1 and 2 open the edit screen with new_add false; state 3 picks its screen by
        // store and source; states 4 to 7 open the info screen; any other state opens nothing.
        switch (zhidiaoList.get(position).getSv_process_state()) {
            case 1:
            case 2:
                intent.setClass(this, ActivityNewEditZhidiaoLand.class);
                intent.putExtra("new_add", false);
                intent.putExtra("zhidiao_info", listBeans);
                startActivity(intent);
                break;
            case 3:
                // In state 3, a store user who is not the order's source store gets the info
                // screen; anyone else gets the need-chuku screen with the target id, allocation id
                // and allocation code.
                if (Login.getInstance().getUserInfo().isIsStore() && !listBeans.getSv_source_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                    intent.setClass(this, ActivityNewZhidiaoInfoLand.class);
                    intent.putExtra("zhidiao_info", listBeans);
                } else {
                    intent.setClass(this, ActivityNewZhidiaoNeedChukuInfoLand.class);
                    intent.putExtra("uid", listBeans.getSv_target_id());
                    intent.putExtra("titleName", "要货详情");
                    intent.putExtra("id", listBeans.getSv_allocation_id());
                    intent.putExtra("code", listBeans.getSv_allocation_code());
                }
                startActivity(intent);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                intent.setClass(this, ActivityNewZhidiaoInfoLand.class);
                intent.putExtra("zhidiao_info", listBeans);
                startActivity(intent);
                break;

        }

    }
}
