/*
 * Shows a paged list of yaohuo orders filtered by date range and keyword, with a detail fragment
 * beside it and a button that starts a new yaohuo. Most loads go through getYaohuoList, which
 * reads the filter widgets and asks StockPresenter for one page. Replies arrive in onHttpSuccess
 * under tag 108, where the shared refresh flag decides whether the list is emptied before rows are
 * appended and page is advanced. Callers wanting a fresh list set refresh and reset page to 1
 * first. The add button requests the flow shop list, answered under tag 125, which picks source
 * and target shops and opens ActivityGoodsFlowYaohuo.
 */
package com.torvito.total.view.activity.good_flow_land;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityYaohuoListLandBinding;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.YaohuoBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.YaohuoListAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.YaohuoDetailFragment;
import com.torvito.total.view.widget.SelectYaohuoShopDialog;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 要货列表
 */
public class ActivityGoodsFlowYaohuoList extends BaseLandActivity implements StockListItemClickListener, DeleteStockListener {

    private ActivityYaohuoListLandBinding binding;
    private TextView tvStartDate, tvEndDate;
    private EditText editSearch;
    private Button btnRecover, btnOk;

    private SearchView mSearchView;
    private YaohuoListAdapter yaohuoListAdapter;
    /**
     * Rows requested per call. page holds the next page number to ask for and is advanced only
     * after a non-empty reply.
     */
    private int pageSize = 10;
    private int page = 1;
    private int currentPage;
    /**
     * Rows shown by the adapter. Replies are appended here or cleared here, and the adapter is
     * then notified.
     */
    private List<YaohuoBean.ValuesBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Both dates start as today's date; getYaohuoList overwrites them from the date text views on
     * every load.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());

    private StockPresenter presenter;
    private String keyWord = "";
    private SelectYaohuoShopDialog dialog;

    /**
     * Shops from the last flow-shop reply whose user id differs from the reply's own user id; the
     * dialog callback indexes it by the chosen position.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> showList;
    private String currentShopID;

    /**
     * Set while handling tag 125, just before being copied into the intent extras.
     */
    private String targetShopID;
    private String sourceShopID;
    private int yaohuoPriceMethod;


    @Override
    protected void initView(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_yaohuo_list_land);
        presenter = new StockPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.head.setTitle(Global.getResourceString(R.string.yaohuo));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");


        // The filter controls sit inside the navigation drawer's view, so they are looked up there
        // rather than through the binding.
        NavigationView navigationView = findViewById(R.id.nav_view);
        tvStartDate = navigationView.findViewById(R.id.tv_start_date);
        tvEndDate = navigationView.findViewById(R.id.tv_end_date);
        editSearch = navigationView.findViewById(R.id.editSearch);
        btnRecover = navigationView.findViewById(R.id.btnRecover);
        btnOk = navigationView.findViewById(R.id.btnOk);

        // One dialog instance is created here and reused for every add.
        dialog = new SelectYaohuoShopDialog(this);
        // The detail fragment is added to its container here; refreshFragmentData later finds it
        // again by that container id.
        initFragment();

    }

    private void initFragment() {
        YaohuoDetailFragment yaohuoDetailFragment = new YaohuoDetailFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.yaohuo_detail_fragment, yaohuoDetailFragment, yaohuoDetailFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    protected void initData() {

        // Locked closed so swipe gestures cannot open the filter drawer; showFilter opens it from
        // the menu instead.
        binding.dlYaohuoFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        binding.rvYaohuoList.setLayoutManager(new LinearLayoutManager(this));
        yaohuoListAdapter = new YaohuoListAdapter(listBeans);
        yaohuoListAdapter.setOnItemClickListener(this);
        binding.rvYaohuoList.setAdapter(yaohuoListAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for where the refresh spinner comes to rest.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));

        // Pull to refresh asks for page 1; because refresh is set, the reply replaces the list
        // instead of extending it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getYaohuoList(page);
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btAddYaohuo.setOnClickListener(v -> {
            // Without the "RequireAdd" stock-flow right only a toast appears; with it, the shop
            // list is fetched and the rest happens under tag 125.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("RequireAdd")) {
                presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
            } else {
                ToastUtils.show("您还没有此权限，请联系管理员");
            }
        });

        // Both date views start at today's date; tapping one opens a date picker that writes back
        // into it.
        tvStartDate.setText(beginDate);
        tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvStartDate));
        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvEndDate));

        //确认筛选
        btnOk.setOnClickListener(v -> {
            beginDate = tvStartDate.getText().toString();
            endDate = tvEndDate.getText().toString();
            // When DateUtil.compareTime rejects the pair, only a toast is shown and nothing
            // reloads.
            if (DateUtil.compareTime(beginDate, endDate)) {
                refresh = true;
                binding.dlYaohuoFilter.closeDrawers();
                binding.swipeRefreshLayout.setRefreshing(true);
                if (showList != null) {
                    showList.clear();
                }
                yaohuoListAdapter.notifyDataSetChanged();
                page = 1;
                getYaohuoList(page);

            } else {
                ToastUtils.show("开始时间应在结束时间之前");
            }
        });

        btnRecover.setOnClickListener(v -> resetFilter());

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getYaohuoList(page);
        });

        //上啦加载更多
        binding.rvYaohuoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && yaohuoListAdapter.getItemCount() > 5 && lastVisibleItem + 1 == yaohuoListAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getYaohuoList(page);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Updated on every scroll so the idle check above compares against the current
                // last visible position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    public void onItemClick(View view, int position) {

        // Highlights the tapped row, then hands that row to the detail fragment.
        yaohuoListAdapter.setColor(position);
        // 刷新fragment数据
        refreshFragmentData(listBeans.get(position));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the foreground resets the filter to today, empties the list, loads page 1
        // and clears the selection and detail pane.
        refresh = true;//滚动到底之后，刷新，列表回归初始化页
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (listBeans != null) {
            listBeans.clear();
        }
        yaohuoListAdapter.notifyDataSetChanged();
        page = 1;
        getYaohuoList(page);

        yaohuoListAdapter.setColor(-1);
        refreshFragmentData(null);
    }


    public void refreshList() {
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        // Reloads from the first page. Because refresh is set, the list is cleared before those
        // rows go in.
        page = 1;
        getYaohuoList(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        mSearchView.setQueryHint("请输入订货单号");
        mSearchView.setOnSearchClickListener(v -> {
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                page = 1;
                resetFilter();
                editSearch.setText(newText);

                presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(), newText,
                        DateUtil.getDate(new Date()) + " 00:00:00",
                        DateUtil.getDate(new Date()) + " 23:59:59", "", page, pageSize, -1, 4);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Only clearing the query reloads, with an empty keyword; other edits wait for
                // submit. Returning false leaves the SearchView's default handling in place.
                if (TextUtils.isEmpty(newText)) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    editSearch.setText("");
                    getYaohuoList(page);
                }
                return false;
            }
        });


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The filter item toggles the right-hand drawer.
        switch (id) {
            case R.id.action_filter:
                showFilter();
                break;
            case R.id.action_search:
                ToastUtils.show("ccc");
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();

        switch (tag) {
            // Tag 108 is the yaohuo list reply.
            case 108:
                YaohuoBean yaohuoBean = (YaohuoBean) msg.obj;
                // The flag is consumed here, so later load-more replies append rather than
                // replace.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (listBeans != null)
                        listBeans.clear();
                    yaohuoListAdapter.notifyDataSetChanged();
                }
                // An empty page sets hasMore to false, which stops load-more; a non-empty page is
                // appended and page advances by one.
                if (yaohuoBean.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    listBeans.addAll(yaohuoBean.getValues().getList());
                    yaohuoListAdapter.notifyItemRangeChanged(yaohuoBean.getValues().getList().size() - 1, yaohuoBean.getValues().getList().size());
                    page++;
                }
                // Switches between the list and the no-data view depending on whether any rows
                // remain.
                if (listBeans.size() > 0) {
                    binding.rvYaohuoList.setVisibility(View.VISIBLE);
                    binding.llNoDataShow.setVisibility(View.GONE);
                    yaohuoListAdapter.notifyDataSetChanged();
                } else {
                    binding.rvYaohuoList.setVisibility(View.GONE);
                    binding.llNoDataShow.setVisibility(View.VISIBLE);
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
            // Tag 125 is the flow shop reply used to start a new yaohuo.
            case 125:
                Intent intent = new Intent(ActivityGoodsFlowYaohuoList.this, ActivityGoodsFlowYaohuo.class);
                GetAllFlowShopBean allFlowShopBean = (GetAllFlowShopBean) msg.obj;
                currentShopID = allFlowShopBean.getUser_id();
                intent.putExtra("currentShopID", currentShopID);

                //拿到不包含自己之后的连锁店
                showList = new ArrayList<>();

                GetAllFlowShopBean.ValuesBean.ListBean listBean = null;
                // One pass fills showList with every shop except the reply's user, and remembers
                // in listBean the entry matching the values id, used below as the source name.
                for (GetAllFlowShopBean.ValuesBean.ListBean bean : allFlowShopBean.getValues().getList()) {
                    if (!allFlowShopBean.getUser_id().equals(bean.getUser_id())) {
                        showList.add(bean);
                    }
                    if (allFlowShopBean.getValues().getId().equals(bean.getUser_id())) {
                        listBean = bean;
                    }
                }

                // When the reply's user id equals the values id, the user picks the target from
                // the dialog; otherwise the target is the user id itself and no dialog appears.
                // Example: user "A" with values id "A" shows the other shops; user "B" with values
                // id "A" opens directly with target B and source A.
                if (allFlowShopBean.getUser_id().equals(allFlowShopBean.getValues().getId())) {
                    dialog.showSelectYaohuoShopDialog(showList, 0, new SelectShopListener() {
                        @Override
                        public void onSelectOk(int position) {
                            // position indexes showList. The intent captured here already carries
                            // currentShopID; the remaining extras are added on selection.
                            targetShopID = showList.get(position).getUser_id();
                            sourceShopID = allFlowShopBean.getValues().getId();

                            yaohuoPriceMethod = showList.get(position).getSv_delivery_price_method();
                            intent.putExtra("targetShopID", targetShopID);
                            intent.putExtra("sourceShopID", sourceShopID);
                            intent.putExtra("yaohuoPriceMethod", yaohuoPriceMethod);

                            intent.putExtra("targetShopName", showList.get(position).getSv_us_name());
                            intent.putExtra("sourceShopName", Login.getInstance().getUserInfo().getSv_us_name());
                            startActivity(intent);

                        }
                    });
                } else {
                    targetShopID = allFlowShopBean.getUser_id();
                    sourceShopID = allFlowShopBean.getValues().getId();
                    // If no entry matches the user id, yaohuoPriceMethod keeps whatever value it
                    // held before.
                    for (GetAllFlowShopBean.ValuesBean.ListBean bean : allFlowShopBean.getValues().getList()) {
                        if (allFlowShopBean.getUser_id().equals(bean.getUser_id())) {
                            yaohuoPriceMethod = bean.getSv_delivery_price_method();
                        }
                    }
                    intent.putExtra("targetShopID", targetShopID);
                    intent.putExtra("sourceShopID", sourceShopID);
                    intent.putExtra("yaohuoPriceMethod", yaohuoPriceMethod);

                    intent.putExtra("targetShopName", Login.getInstance().getUserInfo().getSv_us_name());
                    // listBean stays null when no entry matches the values id; an empty name is
                    // passed then.
                    intent.putExtra("sourceShopName", listBean == null ? "" : listBean.getSv_us_name());
                    startActivity(intent);
                }
                break;
            default:
                break;


        }
    }


    @Override
    public void onHttpError(int tag, String msg, String detail) {
        super.onHttpError(tag, msg, detail);
        ToastUtils.show(msg);
        dismissLoading();
        // Only a failed list request stops the spinner.
        if (tag == 108) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void deleteSuccess() {
        // After a delete, the list reloads from page 1 and replaces the current rows.
        refresh = true;
        page = 1;
        getYaohuoList(page);
    }

    @Override
    public void handlerSuccess() {
        refresh = true;
        page = 1;
        getYaohuoList(page);
    }


    /*
     *显示筛选
     */
    private void showFilter() {

        // Toggles the filter drawer open or closed.
        if (!binding.dlYaohuoFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlYaohuoFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlYaohuoFilter.closeDrawers();
        }
    }

    /*
     *重置搜索条件
     */
    private void resetFilter() {
        // Resets only the views; the date and keyword fields pick these values up on the next
        // getYaohuoList call.
        editSearch.setText("");
        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));

    }


    /**
     * Reads the current widget values into the fields before requesting, so any change in the
     * drawer takes effect here. The parameter shadows the currentPage field.
     */
    private void getYaohuoList(int currentPage) {
        keyWord = editSearch.getText().toString();
        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        presenter.getYaohuoList(Login.getInstance().getValues().getAccess_token(),
                keyWord,
                beginDate,
                endDate, "", currentPage, pageSize, -1, 4);
    }

    private YaohuoDetailFragment yaohuoDetailFragment;

    // 刷新Fragment数据
    private void refreshFragmentData(YaohuoBean.ValuesBean.ListBean listBean) {
        try {
            // Looked up by container id on each call. An exception, such as a missing fragment, is
            // logged rather than thrown.
            yaohuoDetailFragment = (YaohuoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.yaohuo_detail_fragment);
            yaohuoDetailFragment.refreshData(listBean, this);

        } catch (Exception e) {
            Log.e("获取fragment异常", e.getMessage());
        }
    }


}
