/*
 * Shows the tablet list of stock-in bills: a paged list on the left, and the selected bill's
 * detail in AddRukuDetailFragment on the right. Every load goes through
 * StockPresenter.getAddRukuList, with the keyword, distribution center and date from the
 * right-side drawer. The result comes back in onHttpSuccess as tag 163. The page counter, the
 * hasMore flag and the refresh flag are shared between the callers and that handler. Setting
 * refresh and page 1 before a request makes its answer replace the list; otherwise the answer is
 * appended, as with scroll paging. Resuming the screen, applying the filter, deleting or
 * processing a bill all reload from page 1.
 */
package com.torvito.total.view.activity.good_flow_land;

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
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityAddChukuListLandBinding;
import com.torvito.total.model.entity.AddRukuBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.AddRukuListAdapter;
import com.torvito.total.view.adapter.SearchShopAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.AddRukuDetailFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 平板入库单列表：左边分页的入库单（右侧抽屉按单号、日期、配送中心筛选），右边选中单据的详情
 * （AddRukuDetailFragment，可改数量、入库、删除）。与出库单列表 ActivityAddChukuList 相同，只是单据是入库单。
 */
public class ActivityAddRukuList extends BaseLandActivity implements StockListItemClickListener,
        DeleteStockListener {

    /**
     * Ten bills per request. page is the next page to ask for; it is advanced in onHttpSuccess
     * only after a non-empty page arrives.
     */
    private int pageSize = 10;
    private int page = 1;
    /**
     * Turned false by an empty page, which stops scroll loading until a later load returns bills
     * again.
     */
    protected boolean hasMore = true;
    private List<AddRukuBean.ValuesBean.ListBean> listBeans = new ArrayList<>();
    private AddRukuListAdapter addRukuListAdapter;
    private ActivityAddChukuListLandBinding binding;
    private TextView tvStartDate;
    private EditText editSearch;
    private Button btnRecover;
    private Button btnOk;
    private StockPresenter presenter;
    private RecyclerView rvShopList;
    private TextView tvSelectShop;
    private SearchView mSearchView;
    /**
     * Set by tapping a center in the drawer and cleared by resetFilter; the choice only takes
     * effect on the next load.
     */
    private String targetShopID = "";//默认全部配送中心，传空
    /**
     * The date filter as text from DateUtil.getDate; getDiaohuoList overwrites it from tvStartDate
     * on each call.
     */
    private String data = DateUtil.getDate(new Date());
    private String keyWord = "";
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopList = new ArrayList<>();
    private SearchShopAdapter searchShopAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_chuku_list_land);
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
        binding.head.setTitle("入库");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");

        NavigationView navigationView = findViewById(R.id.nav_view);
        tvStartDate = navigationView.findViewById(R.id.tv_start_date);
        editSearch = navigationView.findViewById(R.id.editSearch);
        btnRecover = navigationView.findViewById(R.id.btnRecover);
        rvShopList = navigationView.findViewById(R.id.rv_shop_list);
        btnOk = navigationView.findViewById(R.id.btnOk);
        tvSelectShop = navigationView.findViewById(R.id.tv_select_shop);

        // Store accounts get no center list, so their targetShopID stays empty and every request
        // covers all centers.
        if (ConstantKT.IS_STORE) {
            rvShopList.setVisibility(View.GONE);
            tvSelectShop.setVisibility(View.GONE);
        } else {
            rvShopList.setVisibility(View.VISIBLE);
            tvSelectShop.setVisibility(View.VISIBLE);
        }

        rvShopList.setLayoutManager(new LinearLayoutManager(this));
        searchShopAdapter = new SearchShopAdapter(shopList);
        rvShopList.setAdapter(searchShopAdapter);
        // The tap only highlights the center and stores its user id; nothing reloads until the OK
        // button or another load runs.
        searchShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                searchShopAdapter.setColor(position);
                //初始化参数。
                targetShopID = shopList.get(position).getUser_id();
            }
        });

        // The detail fragment is added once here so that refreshFragmentData can later find it by
        // its container id.
        initFragment();
    }

    private void initFragment() {
        String tag = AddRukuDetailFragment.class.getSimpleName();
        AddRukuDetailFragment view = new AddRukuDetailFragment();
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.add(R.id.diao_huo_detail_fragment, view, tag);
        trx.commit();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initData() {
        // Locked closed so the drawer can't be swiped open; showFilter opens and closes it from
        // the menu.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.rvDiaoHuoList.setLayoutManager(new LinearLayoutManager(this));
        addRukuListAdapter = new AddRukuListAdapter(listBeans);
        addRukuListAdapter.setOnItemClickListener(this);
        binding.rvDiaoHuoList.setAdapter(addRukuListAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);//只能设置类似这样的資源id
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            //询盘获取数据。
            getDiaohuoList(1);
        });
        // The center list is fetched once and arrives as tag 125.
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        tvStartDate.setText(data);
        tvStartDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, tvStartDate));
        // Applying the filter closes the drawer and starts over from page 1; refresh makes the
        // answer replace the current list.
        btnOk.setOnClickListener(view -> {
            refresh = true;
            binding.dlStockFilter.closeDrawers();
            binding.swipeRefreshLayout.setRefreshing(true);
            addRukuListAdapter.notifyDataSetChanged();
            page = 1;
            getDiaohuoList(page);
        });
        // Clears the drawer fields only; the list keeps its bills until the next load.
        btnRecover.setOnClickListener(view -> resetFilter());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            //询盘获取数据。
            getDiaohuoList(page);
        });
        binding.rvDiaoHuoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, the list has more than 5
                // items, the last item is visible, the previous page was not empty and no load is
                // still in flight.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && addRukuListAdapter.getItemCount() > 5
                        && lastVisibleItem + 1 == addRukuListAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // This call passes the stored keyWord, data and page instead of calling
                    // getDiaohuoList, so paging keeps the filters of the last load even if the
                    // drawer fields were edited since. Example: after pages 1 and 2 have loaded,
                    // page is already 3.
                    presenter.getAddRukuList(Login.getInstance().getValues().getAccess_token(), keyWord, targetShopID, data, page, pageSize, true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check above can compare it with the item
                // count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onItemClick(View view, int pos) {
        addRukuListAdapter.setColor(pos);
        // The adapter was built on listBeans itself, so the clicked position indexes the same
        // bill.
        refreshFragmentData(listBeans.get(pos));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example after editing a bill, drops the filters and the
        // list and reloads page 1. resetFilter runs first, so the request uses today's date, no
        // keyword and all centers.
        refresh = true;

        resetFilter();//重置搜索条件

        binding.swipeRefreshLayout.setRefreshing(true);
        if (listBeans != null) {
            listBeans.clear();
        }
        addRukuListAdapter.notifyDataSetChanged();
        page = 1;
        getDiaohuoList(page);
    }

    /**
     * 更新数据后刷新
     */
    public void refreshList() {
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        // Reloads from page 1. Because refresh is set, that page replaces the whole list and
        // paging continues from it.
        page = 1;
        getDiaohuoList(page);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {//加载菜单item
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setQueryHint("请输入需要入库的单号");
        mSearchView.setOnSearchClickListener(v -> {

        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {//确定搜索
                //刷新列表操作
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                page = 1;
                keyWord = query;
                // This calls the presenter directly with the typed query. Later paging reuses
                // keyWord, so further pages keep the typed query.
                presenter.getAddRukuList(Login.getInstance().getValues().getAccess_token(), keyWord, targetShopID, data, page, pageSize, true);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {//搜索文本改变
                // Clearing the search box reloads page 1, but getDiaohuoList takes the keyword
                // from the drawer's editSearch, not from this view, so the submitted query is
                // dropped.
                if (TextUtils.isEmpty(newText)) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    getDiaohuoList(page);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {//菜单item点击监听
        int id = item.getItemId();
        switch (id) {
            case R.id.action_filter:
                showFilter();
                break;
            case R.id.action_search:
                ToastUtils.show("ccc");
                break;
        }

        // Passing the item on to super lets the base class handle the home-as-up arrow.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHttpSuccess(int tag, Message result) {
        super.onHttpSuccess(tag, result);
        dismissLoading();
        switch (tag) {
            // The center list is replaced as a whole on each answer.
            case 125://查询配送中心
                GetAllFlowShopBean shopBean = (GetAllFlowShopBean) result.obj;
                shopList.clear();
                shopList.addAll(shopBean.getValues().getList());
                searchShopAdapter.notifyDataSetChanged();
                break;
            case 163:
                AddRukuBean addRukuBean = (AddRukuBean) result.obj;
                // The refresh flag is consumed by the first answer after it was set. The list is
                // cleared, and page goes back to 1 before the increment below.
                if (refresh) {
                    refresh = false;

                    page = 1;
                    if (listBeans != null) {
                        listBeans.clear();
                    }
                    addRukuListAdapter.notifyDataSetChanged();
                }
                // An empty page leaves page unchanged. If refresh had just cleared the list, the
                // empty view shows.
                if (addRukuBean.getValues().getList().size() == 0) {// no data
                    hasMore = false;
                } else {
                    hasMore = true;
                    listBeans.addAll(addRukuBean.getValues().getList());
                    int curSize = addRukuBean.getValues().getList().size() - 1;
                    addRukuListAdapter.notifyItemRangeChanged(curSize, addRukuBean.getValues().getList().size());
                    // Example: page 1 returns 10 bills, so page becomes 2 and the next scroll load
                    // asks for page 2.
                    page++;
                }
                // The list or the empty view is chosen by the total number of bills held, not by
                // the size of the last page.
                if (listBeans.size() > 0) {
                    binding.rvDiaoHuoList.setVisibility(View.VISIBLE);
                    binding.llNoDataShow.setVisibility(View.GONE);
                    addRukuListAdapter.notifyDataSetChanged();
                } else {
                    binding.rvDiaoHuoList.setVisibility(View.GONE);
                    binding.llNoDataShow.setVisibility(View.VISIBLE);
                }
                binding.swipeRefreshLayout.setRefreshing(false);

                break;
        }
    }

    @Override
    public void onHttpError(int tag, String result, String message) {
        super.onHttpError(tag, result, message);
        ToastUtils.show(result);
        dismissLoading();

        // Stopping the spinner matters because the scroll listener refuses to load while it is
        // refreshing.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void deleteSuccess() {//删除成功后，刷新列表。
        // Called after the detail fragment deletes a bill; page 1 replaces the list so the deleted
        // bill disappears.
        refresh = true;
        page = 1;
        getDiaohuoList(page);
    }

    @Override
    public void handlerSuccess() {//处理成功后，刷新列表。
        // Called after the detail fragment processes a bill; the list is reloaded from page 1 so
        // the bill's new state shows.
        refresh = true;
        page = 1;
        getDiaohuoList(page);
    }

    //获取入库单据列表
    private void getDiaohuoList(int page) {
        // The keyword and date are read fresh from the drawer on every call; paging reuses the
        // keyword and date of the last load.
        keyWord = editSearch.getText().toString();
        // The date is whatever tvStartDate shows, either as picked in DateUtil.DateDialog or as
        // set by resetFilter.
        data = tvStartDate.getText().toString();
        presenter.getAddRukuList(Login.getInstance().getValues().getAccess_token(), keyWord, targetShopID, data, page, pageSize, true);
    }

    private void showFilter() {
        // The menu filter item toggles the drawer on the right edge.
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    private void resetFilter() {
        editSearch.setText("");
        // Resets the date to today along with the keyword and the center choice; this does not
        // reload the list.
        tvStartDate.setText(DateUtil.getDate(new Date()));
        targetShopID = "";
        searchShopAdapter.setColor(-1);
    }


    private AddRukuDetailFragment addRukuDetailFragment;

    /**
     * 刷新右侧详情页
     */
    private void refreshFragmentData(AddRukuBean.ValuesBean.ListBean listBean) {
        try {
            // The fragment is looked up by container id on each click. A failed cast or a missing
            // fragment throws, and the exception is caught and logged, leaving the detail side as
            // it was.
            addRukuDetailFragment = (AddRukuDetailFragment)
                    getSupportFragmentManager().findFragmentById(R.id.diao_huo_detail_fragment);
            addRukuDetailFragment.refreshData(listBean, this);
        } catch (Exception e) {
            Log.e("获取fragment异常", e.getMessage());
        }
    }
}
