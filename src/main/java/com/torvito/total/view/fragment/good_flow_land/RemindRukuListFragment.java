/*
 * Shows a paged, filterable list of inbound stock records in a landscape goods-flow screen, and
 * passes the chosen record to the hosting ActivityGoodsFlowRemind. Every fetch (resume,
 * pull-to-refresh, scroll to the end, the drawer's OK button, refreshData) goes through
 * getRukuList. getRukuList reads the filter widgets and calls StockPresenter. Replies tagged 134
 * arrive in onHttpSuccess and are appended to valuesBeans, the list the adapter draws. The page
 * counter, the hasMore flag and the inherited refresh flag link the request side to the response
 * side. A refresh request empties the list only when its reply is handled.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TablePutOutListFragmentBinding;
import com.torvito.total.fuzhuang.view.adapter.FlowOutPutAdapter;
import com.torvito.total.model.entity.FlowOutPutBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow_land.ActivityAddRukuList;
import com.torvito.total.view.activity.good_flow_land.ActivityGoodsFlowRemind;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives row clicks from the adapter; the delete and handler callbacks do nothing.
 */
public class RemindRukuListFragment extends BaseLandFragment implements StockListItemClickListener, DeleteStockListener {

    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnRecover;
    private Button btnOk;
    private EditText editSearch;
    private EditText editMin;
    private EditText editMax;
    private StockPresenter presenter;

    private TablePutOutListFragmentBinding binding;

    private FlowOutPutAdapter flowOutPutAdapter;

    private int pageSize = 10;
    /**
     * Page number the next request asks for; it is reset to 1 for refreshes and incremented after
     * each non-empty reply.
     */
    private int page = 1;
    /**
     * Becomes false after an empty page, which stops scroll-triggered loads until a later reply
     * brings rows again.
     */
    protected boolean hasMore = true;
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    private String minTotal = "0";
    private String maxTotal = "1000000";

    /**
     * Shared by reference with the adapter, so it must only be changed in place and followed by a
     * notify call.
     */
    private List<FlowOutPutBean.ValuesBean.ListBean> valuesBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflating only while rootView is null keeps a single view and a single set of
            // listeners across repeated onCreateView calls; an exception here is printed and the
            // result may be null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_put_out_list_fragment, container, false);
                rootView = binding.getRoot();
                initView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Created here, before any listener can fire, so every fetch path finds a presenter.
        presenter = new StockPresenter(this);
        binding.btAddChukuRuku.setText(Global.getResourceString(R.string.instock));
        // The filter controls belong to the drawer's NavigationView, so they are found through it
        // rather than through the binding.
        NavigationView nav_view = rootView.findViewById(R.id.nav_view);
        tvStartDate = nav_view.findViewById(R.id.tv_start_date);
        tvEndDate = nav_view.findViewById(R.id.tv_end_date);
        editSearch = nav_view.findViewById(R.id.editSearch);
        editMin = nav_view.findViewById(R.id.et_min_price);
        editMax = nav_view.findViewById(R.id.et_max_price);
        btnRecover = nav_view.findViewById(R.id.btnRecover);
        btnOk = nav_view.findViewById(R.id.btnOk);
        binding.rvStockList.setLayoutManager(new LinearLayoutManager(getActivity()));

        flowOutPutAdapter = new FlowOutPutAdapter();

        flowOutPutAdapter.setData(valuesBeans);
        flowOutPutAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(flowOutPutAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);

        //手动设置下拉刷新控件距离顶部距离
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Marks the request as a refresh, so the reply clears the existing rows before adding page
        // 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getRukuList(1);
        });

        //设置RecyclerView滑动监听-->实现加载更多
        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page only when scrolling has settled on the final row of a
                // list longer than 5 rows, more data is expected, and the spinner is not already
                // running. Example: with 12 rows the last visible position has to be 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && flowOutPutAdapter.getItemCount() > 5
                        && lastVisibleItem + 1 == flowOutPutAdapter.getItemCount()
                        && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);

                    getRukuList( page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the inherited lastVisibleItem current for the idle check above.
                LinearLayoutManager manager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = manager2.findLastVisibleItemPosition();
            }
        });


        // Locking the drawer closed means only showFilter can open it.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        tvStartDate.setText(beginDate);
        tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvStartDate));
        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, tvEndDate));

        btnOk.setOnClickListener(v -> {
            beginDate = tvStartDate.getText().toString();
            endDate = tvEndDate.getText().toString();

            // An invalid range, as judged by DateUtil.compareTime, gives a toast and leaves the
            // drawer open, the list intact and no request sent.
            if (!DateUtil.compareTime(beginDate, endDate)) {
                ToastUtils.show("开始时间应在结束时间之前");
                return;
            }

            binding.dlStockFilter.closeDrawers();

            binding.swipeRefreshLayout.setRefreshing(true);
            // Empties the list immediately rather than relying on refresh, so the old results
            // vanish before page 1 returns.
            if (valuesBeans != null) {
                valuesBeans.clear();
            }
            flowOutPutAdapter.notifyDataSetChanged();
            page = 1;
            getRukuList( page);

        });

        binding.btAddChukuRuku.setOnClickListener(v -> {//添加入库单
            // Without this inbound-add right the user gets a toast and ActivityAddRukuList is not
            // started.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            startActivity(new Intent(getActivity(), ActivityAddRukuList.class));
        });
        btnRecover.setOnClickListener(v -> {
            resetFilter();
        });

        // Same defaults as resetFilter.
        editMin.setText("0");
        editMax.setText("1000000");


    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads from page 1 with filters reset to today, so earlier drawer input is
        // discarded.
        refresh = true;

        //默认今天
        resetFilter();

        binding.swipeRefreshLayout.setRefreshing(true);
        page = 1;
        getRukuList(page);
        // Passes -1 in place of a row position and reports no selected record to the activity,
        // with 0 as the second argument.
        flowOutPutAdapter.setColor(-1);
        ((ActivityGoodsFlowRemind) getActivity()).refreshData(null, 0);
    }

    private void getRukuList(int p) {
        // All filter values come straight from the widgets on every call, so unapplied drawer
        // edits still reach the request.
        keyWord = editSearch.getText().toString();
        minTotal = editMin.getText().toString();
        maxTotal = editMax.getText().toString();
        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();

        // The page number is the only value that changes between calls with the same filters.
        presenter.getRukuList(Login.getInstance().getValues().getAccess_token(),
                keyWord,
                beginDate, endDate, "", p,
                10, -1, 4);
    }

    /**
     * Opens the right drawer when it is closed, otherwise closes all drawers.
     */
    public void showFilter() {
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    /**
     * Reloads page 1 with replacement on the host's request; unlike the outbound list, it does not
     * turn the spinner on itself.
     */
    public void refreshData() {
        refresh = true;
        page = 1;
        getRukuList( page);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        switch (tag) {
            // Handles only tag 134; other tags fall through after loading is dismissed.
            case 134:
                FlowOutPutBean flowOutPutBean = (FlowOutPutBean) msg.obj;

                // With refresh pending, the old rows are dropped before appending, so a refresh
                // replaces the list.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (valuesBeans != null) {
                        valuesBeans.clear();
                    }
                    flowOutPutAdapter.notifyDataSetChanged();
                }

                // On an empty page nothing is added and page stays put, so the same page would be
                // asked for again if loading resumed.
                if (flowOutPutBean.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    valuesBeans.addAll(flowOutPutBean.getValues().getList());
                    // The insert begins at the size before the addition. Example: size 10, 5 new
                    // rows, so size 15, positionStart 10 and count 5.
                    int positionStart = valuesBeans.size() - flowOutPutBean.getValues().getList().size();
                    flowOutPutAdapter.notifyItemRangeInserted(positionStart, flowOutPutBean.getValues().getList().size());
                    page++;

                }
                // Shows the empty-state view exactly when no rows are held.
                if (valuesBeans.size() == 0) {
                    binding.llNoDataShow.setVisibility(View.VISIBLE);
                    binding.rvStockList.setVisibility(View.GONE);
                } else {
                    binding.llNoDataShow.setVisibility(View.GONE);
                    binding.rvStockList.setVisibility(View.VISIBLE);
                }

                binding.swipeRefreshLayout.setRefreshing(false);
                break;

        }
    }

    @Override
    public void onHttpError(int tag, String errorCode, String msg) {
        super.onHttpError(tag, errorCode, msg);
        dismissLoading();
        // Turns the spinner off so that new scroll or refresh loads can start; rows and page are
        // untouched.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only rewrites the widgets to today and the default bounds; the next fetch applies them.
     */
    private void resetFilter() {

        editMin.setText("0");
        editMax.setText("1000000");
        editSearch.setText("");

        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the tapped record to the activity with 1 as the second argument, the outbound
        // list passing 0.
        flowOutPutAdapter.setColor(position);
        ((ActivityGoodsFlowRemind) getActivity()).refreshData(valuesBeans.get(position), 1);
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void handlerSuccess() {

    }
}
