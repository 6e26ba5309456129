/*
 * Shows a member's consumption orders in a paged list with totals, loading the first page lazily
 * once the fragment is both created and visible. initData builds one request map, which is then
 * mutated by the period menu, the date picker, pull-to-refresh, scroll-to-end and a return from
 * the order detail screen. Each of these sends the map through the presenter. onHttpSuccess either
 * replaces or appends rows depending on the refresh flag, and advances page. The presenter is
 * created only in initData, so every later trigger relies on the lazy load having run.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberExpenseBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.MemberCostAdapter;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class FragmentMemberExpense extends BaseFragment implements MemberCostAdapter.OnDetailClickListener {
    private FragmentMemberExpenseBinding binding;

    private MemberCostAdapter expenseAdapter;
    private CustomDatePicker mDatePicker;
    private OrderRecordPresenter presenter;
    /**
     * Next page to request; every reload resets it to 1 and each non-empty response advances it.
     */
    private int page = 1;// 当前页
    /**
     * A response shorter than this ends paging.
     */
    private int pageSize = 15;// 每一页显示的条数

    /**
     * Backing list shared with the adapter. It is cleared and appended in place and never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderLists = new ArrayList<>();
    /**
     * Request parameters kept between calls. Each trigger updates only the keys it changes, so
     * earlier filter values stay in effect.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * The member is passed in the constructor and kept in the arguments, from which a
     * system-recreated instance reads it back in onCreateView.
     */
    public FragmentMemberExpense(MemberBean2.DataBean.DatasBean dataBean) {
        this.listBean = dataBean;
        setArguments(new Bundle());
        getArguments().putSerializable("listBean", dataBean);
    }

    /**
     * No-argument form, used when the system recreates the fragment; the member then comes only
     * from the arguments.
     */
    public FragmentMemberExpense() {
    }

    private MemberBean2.DataBean.DatasBean listBean;

    //这个Fragment是否被创建
    protected boolean isCreatView = false;
    //这个Fragment 的Date是否被加载
    protected boolean isLoadData = false;

    /**
     * Visibility hints may arrive before the view exists. isloadData ignores them until
     * onCreateView has run, and onCreateView then repeats the check itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    //判断数据是否被加载
    private void isloadData() {
        // Before the view exists initData would touch a null binding, so loading waits for
        // onCreateView.
        if (!isCreatView) {
            return;
        }
        //当前fragment被看见，且没有被加载过，那么就可以加载了
        if (getUserVisibleHint() && !isLoadData) {
            //加载Date方法
            initData();
            //切换标记
            isLoadData = true;

        }
    }

    //销毁
    @Override
    public void onDestroyView() {
        // Clearing both flags lets the data load again the next time a view is created and shown.
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once and reused; later calls return the same root without
            // inflating again or registering listeners again.
            if (rootView == null) {
                // Arguments are read here so that an instance made with the no-argument
                // constructor still gets its member.
                listBean = (MemberBean2.DataBean.DatasBean) getArguments().getSerializable("listBean");
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_expense, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
                // Marked as created before the check, so a fragment that is already visible loads
                // at once.
                isCreatView = true;
                isloadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {

        // The map starts as a first-page query. day starts at 1, a code the period menu never sets
        // back, and orderSource and storeid are -1.
        presenter = new OrderRecordPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", 1);
        hashMap.put("day", 1);
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("orderSource", -1);
        hashMap.put("storeid", -1);
        hashMap.put("isAntiSettlement", false);
        // Without a member no request is sent, so the list stays empty and the spinner started in
        // initViewListener is never stopped.
        if (listBean != null) {
            hashMap.put("memberId", listBean.getMember_id());

            //按会员请求消费记录
            presenter.getIntelligentSalesInfo(hashMap);
        }
        // The adapter wraps orderLists itself, so later appends and clears reach it through the
        // notify calls.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        expenseAdapter = new MemberCostAdapter(getContext(), orderLists, this);
        binding.recyclerView.setAdapter(expenseAdapter);
    }

    private void initView() {

    }

    protected void initViewListener() {
        initDatePicker();
        // The spinner runs from view creation until the first response or error stops it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Moves the spinner's resting offset to 48dp, converted to pixels for the screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, getResources().getDisplayMetrics()));
        binding.tvFilter.setOnClickListener(v -> {
            PopupMenuView menuView = new PopupMenuView(getContext(), R.layout.layout_sales_menu);
            menuView.inflate(R.menu.member_daily_account, new MenuBuilder(getContext()));
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(0, 2, 3, 1);
            menuView.show(v);
            // Every choice, including the custom one, resets to page 1 and sets refresh, so the
            // next response replaces the list instead of appending to it.
            menuView.setOnMenuClickListener((position, menu) -> {
                mStartDate = "";
                mEndDate = "";
                page = 1;
                refresh = true;
                hashMap.put("page", 1);
                if (position == 0) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.today_order));
                    // Each preset sets its own day code: the first sets 0, the second sets -1 and
                    // the third sets 2; the picker uses 3.
                    hashMap.put("day", 0);
                    presenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else if (position == 1) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.yesterday_order));
                    hashMap.put("day", -1);
                    presenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else if (position == 2) {
                    binding.tvFilter.setText(Global.getResourceString(R.string.week_order));
                    hashMap.put("day", 2);
                    presenter.getIntelligentSalesInfo(hashMap);
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else {
                    // The custom choice only opens the picker. Its callback sends the request and
                    // relies on refresh having been set above.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }
                return true;
            });
        });
        // Pull-to-refresh reloads the first page with whatever filter is currently in the map.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", 1);
            presenter.getIntelligentSalesInfo(hashMap);
        });

        //监听RecyclerView的滚动事件
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when scrolling stops with the last adapter row visible, more data
                // remains, and no load is running, which the spinner state signals.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == expenseAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page was already advanced by the previous response, so this requests the
                        // following page; after a first page of 15 rows, it asks for page 2.
                        hashMap.put("page", page);
                        presenter.getIntelligentSalesInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the last visible row for the idle check above.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    private String mStartDate = "", mEndDate = "";

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // The spinner stops for every response code, but only 31 is parsed.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (what == 31) {
            ExpenseBean bean = (ExpenseBean) message.obj;
            ExpenseBean.ValuesBean valuesBean = bean.getValues();
            List<ExpenseBean.ValuesBean.OrderListBean> newList = valuesBean.getOrderList();
            // Totals come from each response, so they reflect the current filter and not just the
            // rows loaded so far.
            binding.tvExpenseTotal.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));
            binding.tvExpenseCount.setText(Global.getDoubleString(valuesBean.getRowCount()));
            binding.tvCostCount.setText(Global.getDoubleString(valuesBean.getProductCount()));
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.ivNodata.setVisibility(View.GONE);
            // A reload clears the old rows before the new page is added, and page is set back to 1
            // here as well.
            if (refresh) {
                refresh = false;
                page = 1;
                if (orderLists != null)
                    orderLists.clear();
                expenseAdapter.notifyDataSetChanged();
            }
            // An empty page ends paging. On page 1 it swaps the list for the empty-state image; on
            // later pages it only shows a toast.
            if (newList.size() == 0) {
                hasMore = false;
                if (page == 1) {
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
            } else {
                // A full page of 15 means another page may follow; anything shorter ends paging.
                if (newList.size() < pageSize)
                    hasMore = false;
                else
                    hasMore = true;
                orderLists.addAll(newList);
                // With 15 rows held and 7 arriving, orderLists reaches 22, the insert starts at 15
                // with a count of 7, and page then goes from 2 to 3.
                int position = orderLists.size() - newList.size();
                expenseAdapter.notifyItemRangeInserted(position, newList.size());
                page++;
            }
        }
    }

    @Override
    public void onHttpError(int what, String msg, String errorBody) {
        super.onHttpError(what, msg, errorBody);
        ToastUtils.show(msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void expenseDetailClick(ExpenseBean.ValuesBean.OrderListBean expenseBean, int position) {
        // Drops a tap that NoDoubleClickUtils, called with 500, reports as a repeat, so one tap
        // opens one detail screen.
        if (NoDoubleClickUtils.isDoubleClick(500))
            return;
        Intent intent = new Intent(getContext(), ActivityMemberExpenseDetail.class);
        intent.putExtra("order_detail", expenseBean);
        // Request code 1 is the one matched in onActivityResult.
        startActivityForResult(intent, 1);
    }

    public void refreshTotal() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen returns is_return as true, the first page is reloaded with the
        // current filter and replaces the list.
        if (requestCode == 1 && data != null) {
            boolean isReturn = data.getBooleanExtra("is_return", false);
            if (isReturn) {
                refresh = true;
                page = 1;
                hashMap.put("page", 1);
                presenter.getIntelligentSalesInfo(hashMap);
            }
        }
    }

    private void initDatePicker() {
        // Bounds are given as formatted strings with a time part, starting at the fixed literal
        // and ending at the time the picker is built.
        String beginTimestamp = "2016-05-01 00:00";
        String endTimestamp = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both ends are formatted with time and sent as date and date2 along with day code
                // 3. refresh was already set by the menu click that opened the picker, so the
                // response replaces the list.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                binding.tvFilter.setText(Global.getResourceString(R.string.other_order));
                page = 1;
                hashMap.put("page", 1);
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                presenter.getIntelligentSalesInfo(hashMap);
                binding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void dismiss() {
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
