/*
 * Shows a landscape, paged list of DiaohuoBean records with a DiaohuoDetailFragment beside it, and
 * opens ActivityDiaohuo to create a new record. Every load goes through getDiaohuoList, which
 * reads the keyword and dates from the filter drawer's fields, so the drawer's contents define the
 * query. StockPresenter answers in onHttpSuccess. Tag 126 fills the shared listBeans and tag 125
 * opens the shop picker. Reload paths set the inherited refresh flag and page 1 before requesting,
 * so the next reply clears the list instead of appending to it.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDiaohuoListLandBinding;
import com.torvito.total.model.entity.DiaohuoBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.DiaohuoListAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.DiaohuoDetailFragment;
import com.torvito.total.view.widget.SelectYaohuoShopDialog;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityDiaohuoList extends BaseLandActivity implements StockListItemClickListener, DeleteStockListener {

    private ActivityDiaohuoListLandBinding binding;
    private StockPresenter presenter;
    private TextView tvStartDate, tvEndDate;
    private EditText editSearch;
    private Button btnRecover, btnOk;
    private DiaohuoListAdapter diaohuoListAdapter;
    /**
     * Ten rows per request. page is the next page to ask for, and it only advances after a
     * non-empty reply.
     */
    private int pageSize;
    private int page;
    /**
     * Turns false after an empty page; the scroll listener checks it before asking for more.
     */
    protected boolean hasMore;
    /**
     * Overwritten from the drawer fields on every getDiaohuoList call, so these only mirror the
     * last query sent.
     */
    private String beginDate, endDate, keyWord;
    /**
     * The same list object is handed to the adapter, so it is cleared and appended in place and
     * never reassigned.
     */
    private List<DiaohuoBean.ValuesBean.ListBean> listBeans;
    /**
     * Shops returned for tag 125 minus the logged-in one; the picker callback indexes into it by
     * the chosen position.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> showList;
    private String currentShopID;
    private SelectYaohuoShopDialog dialog;
    private String sourceShopID, targetShopID;
    private int yaohuoPriceMethod;
    private DiaohuoDetailFragment diaohuoDetailFragment;
    private SearchView mSearchView;

    /**
     * Both dates start as today, formatted by DateUtil.getDate, and the keyword starts empty.
     */
    public ActivityDiaohuoList() {
        pageSize = 10;
        page = 1;
        hasMore = true;
        listBeans = new ArrayList<>();
        beginDate = DateUtil.getDate(new Date());
        endDate = DateUtil.getDate(new Date());
        keyWord = "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diaohuo_list_land);
        this.presenter = new StockPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar mActionBar = getSupportActionBar();
            if (mActionBar != null) {
                // 设置显示返回上级按钮
                mActionBar.setDisplayHomeAsUpEnabled(true);
                // 设置标题是否显示
                mActionBar.setTitle("");
                // 设置返回按钮显示图标
                mActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle(Global.getResourceString(R.string.call_good));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");
        // The filter controls live inside the drawer's NavigationView, so they are looked up there
        // rather than taken from the binding.
        NavigationView navigationView = findViewById(R.id.nav_view);
        tvStartDate = navigationView.findViewById(R.id.tv_start_date);
        tvEndDate = navigationView.findViewById(R.id.tv_end_date);
        editSearch = navigationView.findViewById(R.id.editSearch);
        btnRecover = navigationView.findViewById(R.id.btnRecover);
        btnOk = navigationView.findViewById(R.id.btnOk);
        dialog = new SelectYaohuoShopDialog(this);
        initFragment();
    }

    /**
     * Adds the detail pane under its simple class name; refreshFragmentData later finds it by the
     * container id instead.
     */
    private void initFragment() {
        DiaohuoDetailFragment fragment = new DiaohuoDetailFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.diao_huo_detail_fragment, fragment, fragment.getClass().getSimpleName());
        ft.commit();
    }

    @Override
    protected void initData() {
        // Locked closed so it cannot be swiped open; showFilter opens it from the menu.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.rvDiaoHuoList.setLayoutManager(new LinearLayoutManager(this));
        diaohuoListAdapter = new DiaohuoListAdapter(listBeans);
        diaohuoListAdapter.setOnItemClickListener(this);
        binding.rvDiaoHuoList.setAdapter(diaohuoListAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the spinner's resting offset.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getDiaohuoList(1);
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Creation needs the "DirectAdd" stock-flow authority; with it, the shop list is requested
        // and the tag 125 reply shows the picker.
        binding.btAddDiaoHuo.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectAdd")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            } else {
                presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
            }
        });

        tvStartDate.setText(beginDate);
        // The date dialog writes into the TextView; the value is only read on Ok or on the next
        // load.
        tvStartDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, tvStartDate);
        });

        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, tvEndDate);
        });

        // Copies the picked dates, refuses the range when DateUtil.compareTime says the start is
        // not before the end, then reloads page 1 with refresh set.
        btnOk.setOnClickListener(view -> {
            beginDate = tvStartDate.getText().toString();
            endDate = tvEndDate.getText().toString();
            if (!DateUtil.compareTime(beginDate, endDate)) {
                ToastUtils.show("开始时间应在结束时间之前");
                return;
            }
            refresh = true;
            binding.dlStockFilter.closeDrawers();
            binding.swipeRefreshLayout.setRefreshing(true);
            if (showList != null) {
                showList.clear();
            }
            diaohuoListAdapter.notifyDataSetChanged();
            page = 1;
            getDiaohuoList(1);

        });

        // Only rewrites the drawer fields; nothing reloads until Ok, a pull or another refresh
        // path.
        btnRecover.setOnClickListener(view -> {
            resetFilter();
        });


        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getDiaohuoList(1);
        });


        binding.rvDiaoHuoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops, more than five rows are shown and the last
                // row is visible. For example, with 10 rows, lastVisibleItem 9 gives 9 + 1 == 10,
                // so the current page value is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && diaohuoListAdapter.getItemCount() > 5 && lastVisibleItem + 1 == diaohuoListAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // refresh is left unset here, so the reply is appended after the existing
                        // rows.
                        getDiaohuoList(page);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored in the inherited lastVisibleItem for the idle check above.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Highlights the tapped row and shows the same listBeans entry in the detail pane.
        diaohuoListAdapter.setColor(position);
        refreshFragmentData(listBeans.get(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh = true;
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (listBeans != null) {
            listBeans.clear();
        }
        diaohuoListAdapter.notifyDataSetChanged();
        page = 1;
        getDiaohuoList(1);
        diaohuoListAdapter.setColor(-1);
        refreshFragmentData(null);
    }

    public void refreshList() {
        //直接刷新
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        // Reloads from page 1 like the other refresh paths; with refresh set, the list is cleared
        // and paging starts again from the first page.
        page = 1;
        getDiaohuoList(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Submitting queries by number for today; clearing the text reloads with the drawer
        // filter.
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setQueryHint("请输入调货单号");
        mSearchView.setOnSearchClickListener((View view) -> {

        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keywords) {
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                page = 1;
                // A submitted search always covers today only and ignores the dates picked in the
                // filter drawer; the keyword and dates are written to the drawer fields so that
                // load-more keeps the same query.
                editSearch.setText(keywords);
                tvStartDate.setText(DateUtil.getDate(new Date()));
                tvEndDate.setText(DateUtil.getDate(new Date()));
                presenter.getDiaohuoList(Login.getInstance().getValues().getAccess_token(), keywords,
                        DateUtil.getDate(new Date()) + " " + "00:00:00",
                        DateUtil.getDate(new Date()) + " " + "23:59:59",
                        "", page, pageSize, -1, 4);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search box also empties the keyword a submit wrote to the drawer,
                // then reloads with the drawer's filter, which brings back the unfiltered list.
                if (TextUtils.isEmpty(newText)) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    editSearch.setText("");
                    getDiaohuoList(page);
                }
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The filter item toggles the right-hand drawer.
            case R.id.action_filter:
                showFilter();
                break;
            case R.id.action_search:
                ToastUtils.show("ccc");
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // Loading is dismissed first, then the reply is handled according to its tag.
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        switch (tag) {
            // The shop reply is cast to GetAllFlowShopBean. Shops whose user id equals the reply's
            // own user id are left out, so the picker only lists other shops.
            case 125:
                Intent intent = new Intent(ActivityDiaohuoList.this, ActivityDiaohuo.class);
                final GetAllFlowShopBean serviceBean = (GetAllFlowShopBean) msg.obj;
                currentShopID = serviceBean.getUser_id();
                intent.putExtra("currentShopID", currentShopID);
                showList = new ArrayList<>();
                for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : serviceBean.getValues().getList()) {
                    if (!serviceBean.getUser_id().equals(shopBean.getUser_id())) {
                        showList.add(shopBean);
                    }
                }
                // The intent is built before the dialog and completed in the callback. The picked
                // shop is the source, the current shop is the target, and the picked shop's price
                // method travels along.
                dialog.showSelectYaohuoShopDialog(showList, 1, new SelectShopListener() {
                    @Override
                    public void onSelectOk(int pos) {
                        sourceShopID = showList.get(pos).getUser_id();
                        targetShopID = currentShopID;
                        yaohuoPriceMethod = showList.get(pos).getSv_delivery_price_method();
                        intent.putExtra("targetShopID", targetShopID);
                        intent.putExtra("sourceShopID", sourceShopID);
                        intent.putExtra("yaohuoPriceMethod", yaohuoPriceMethod);
                        intent.putExtra("targetShopName", Login.getInstance().getUserInfo().getSv_us_name());
                        intent.putExtra("sourceShopName", showList.get(pos).getSv_us_name());
                        startActivity(intent);
                    }
                });
                break;
            case 126:
                final DiaohuoBean diaohuoBean = (DiaohuoBean) msg.obj;
                // The refresh flag is consumed once. For example, after a refresh a 10-row reply
                // clears the list, sets page to 1, appends the rows and leaves page at 2.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (listBeans != null) {
                        listBeans.clear();
                    }
                    diaohuoListAdapter.notifyDataSetChanged();
                }

                // An empty page stops further loading without advancing page. For example, replies
                // of 10 and then 3 rows leave page at 3, and a following empty reply sets hasMore
                // false.
                if (diaohuoBean.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    listBeans.addAll(diaohuoBean.getValues().getList());
                    int start = diaohuoBean.getValues().getList().size() - 1;
                    diaohuoListAdapter.notifyItemRangeChanged(start,
                            diaohuoBean.getValues().getList().size());
                    page++;
                }

                // Shows the list when any rows are held; otherwise it shows the no-data view, for
                // example after a filtered reload returns nothing.
                if (listBeans.size() > 0) {
                    binding.rvDiaoHuoList.setVisibility(View.VISIBLE);
                    binding.llNoDataShow.setVisibility(View.GONE);
                    diaohuoListAdapter.notifyDataSetChanged();
                } else {
                    binding.rvDiaoHuoList.setVisibility(View.GONE);
                    binding.llNoDataShow.setVisibility(View.VISIBLE);
                }
                binding.swipeRefreshLayout.setRefreshing(false);

                break;
            default:
                break;
        }
    }


    @Override
    public void onHttpError(int tag, String errorMsg, String errorUrl) {
        super.onHttpError(tag, errorMsg, errorUrl);
        ToastUtils.show(errorMsg);
        dismissLoading();
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess() {
        refresh = true;
        page = 1;
        getDiaohuoList(1);
    }

    @Override
    public void handlerSuccess() {
        refresh = true;
        page = 1;
        getDiaohuoList(1);
    }

    //获取调货列表
    private void getDiaohuoList(int page) {
        // Reads the drawer fields on every call, so refreshes and load-more both use the visible
        // filter. The range runs from 00:00:00 on the start date to 23:59:59 on the end date.
        keyWord = editSearch.getText().toString();
        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        presenter.getDiaohuoList(Login.getInstance().getValues().getAccess_token(), keyWord,
                beginDate + " " + "00:00:00",
                endDate + " " + "23:59:59",
                "", page, pageSize, -1, 4);
    }

    private void showFilter() {
        // Opens the right drawer when it is closed and closes it otherwise.
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    /**
     * Sets the keyword to empty and both dates to today without triggering a load.
     */
    private void resetFilter() {
        editSearch.setText("");
        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));
    }


    /**
     * Finds the detail pane by container id each time and passes the record, which may be null to
     * clear it. Any exception is logged and swallowed.
     */
    private void refreshFragmentData(DiaohuoBean.ValuesBean.ListBean listBean) {
        try {
            diaohuoDetailFragment = (DiaohuoDetailFragment) this.getSupportFragmentManager().findFragmentById(R.id.diao_huo_detail_fragment);
            diaohuoDetailFragment.refreshData(listBean, ActivityDiaohuoList.this);
        } catch (Exception e) {
            Log.e("获取fragment异常", e.getMessage());
        }
    }
}
