/*
 * Lists sent SMS records in a paged RecyclerView with pull-to-refresh and scroll-to-end loading,
 * narrowed to one member when one was supplied. Every request goes through one shared hashMap of
 * query parameters: initData seeds it, and each listener edits it before calling
 * presenter.getSmsSmsList. Because of that, filters picked earlier carry into later requests.
 * Replies arrive in onHttpSuccess, which uses the inherited refresh, hasMore and page fields to
 * decide whether to replace or append rows. The first request waits until the view exists and the
 * fragment is visible to the user.
 */
package com.torvito.total.view.activity.message;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMessageRecordBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MessageRecordBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.MessageRecordAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 发送记录页
 */
public class FragmentMessgeRecord extends BaseFragment {

    private FragmentMessageRecordBinding binding;
    private MemberPresenter presenter;
    /**
     * Query parameters shared by every list request; no key is ever removed, so a later request
     * still carries each filter set earlier unless it was overwritten.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Page to request next; the reply handler raises it by one after each non-empty page.
     */
    private int page = 1;
    /**
     * Rows per page; a reply shorter than this tells the reply handler there is nothing more to
     * load.
     */
    private int pageSize = 30;

    private MessageRecordAdapter adapter;

    private List<MessageRecordBean.DataBean.ListBean> dataLists = new ArrayList<>();

    private String mStartDate = "";
    private String mEndDate = "";
    private CustomDatePicker mDatePicker;

    protected boolean isCreatView = false;  //布局创建成功
    protected boolean isLoadData = false;   //数据已加载

    /**
     * Member whose records are listed; when null, MemberId is left out of the query.
     */
    private MemberBean2.DataBean.DatasBean listBean;

    public FragmentMessgeRecord() {
    }

    public FragmentMessgeRecord(MemberBean2.DataBean.DatasBean listBean) {
        this.listBean = listBean;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * Runs initData once per view, only after the view exists and while the fragment is visible;
     * setUserVisibleHint can fire before onCreateView, so onCreateView calls this again after
     * setting isCreatView.
     */
    private void isloadData() {
        if (!isCreatView) {
            return;
        }
        if (getUserVisibleHint() && !isLoadData) {
            initData();
            isLoadData = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing both flags makes the next created view load its data again.
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    /**
     * Only takes effect if called before initData runs, because MemberId is copied into the map
     * there.
     */
    public void setData(MemberBean2.DataBean.DatasBean listBean) {
        this.listBean = listBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is kept in rootView and reused, so inflating, listener setup and
            // the first load happen once per instance; a failure is only printed and rootView is
            // returned as it stands.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_record,
                        container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
                isCreatView = true;
                isloadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        initDatePicker();
        // The spinner starts on because the first request follows as soon as the fragment is
        // visible; its end offset is 48dp converted to pixels for the screen density.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    /**
     * 加载初始化数据
     */
    private void initData() {
        // The presenter created here is reused by every listener and by the date picker callback;
        // the first query asks for page 1 of 30 rows with State -1 and Day 1, matching the first
        // item each spinner shows.
        presenter = new MemberPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        if (listBean != null)
            hashMap.put("MemberId", listBean.getMember_id());
        hashMap.put("State", -1);
        hashMap.put("Day", 1);
        presenter.getSmsSmsList(hashMap);

        // The adapter wraps dataLists itself, so the reply handler edits that list and then
        // notifies the adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageRecordAdapter(dataLists);
        binding.recyclerView.setAdapter(adapter);

    }

    protected void initViewListener() {
        List<String> sendStates = Arrays.asList(getResources().getStringArray(R.array.send_state));
        binding.msState.setItems(sendStates);
        binding.msState.setSelectedIndex(0);
        // Each choice reloads from page 1 with refresh set so the reply replaces the list;
        // positions 0, 1 and 2 send State -1, 1 and 0.
        binding.msState.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            hashMap.put("PageIndex", 1);
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            if (position == 0) {
                hashMap.put("State", -1);
                presenter.getSmsSmsList(hashMap);
            } else if (position == 1) {
                hashMap.put("State", 1);
                presenter.getSmsSmsList(hashMap);
            } else if (position == 2) {
                hashMap.put("State", 0);
                presenter.getSmsSmsList(hashMap);
            }
        });

        List<String> date = Arrays.asList(getResources().getStringArray(R.array.bill_day2));
        binding.msDate.setItems(date);
        binding.msDate.setSelectedIndex(0);
        // Positions 0 to 2 send Day 1, 2 and 3 and reload from page 1; any later position only
        // opens the date picker at the current time, and the request waits for a chosen range.
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            if (position == 0) {
                hashMap.put("Day", 1);
                hashMap.put("PageIndex", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getSmsSmsList(hashMap);
            } else if (position == 1) {
                hashMap.put("Day", 2);
                hashMap.put("PageIndex", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getSmsSmsList(hashMap);
            } else if (position == 2) {
                hashMap.put("Day", 3);
                hashMap.put("PageIndex", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getSmsSmsList(hashMap);
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        // Pull-to-refresh resets page to 1 and keeps every other filter in the map.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);

            hashMap.put("PageIndex", 1);
            presenter.getSmsSmsList(hashMap);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the last row, more rows are
                // expected and no request is in flight; the refreshing check stops a second
                // request for the same page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("PageIndex", page);
                    presenter.getSmsSmsList(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stored for onScrollStateChanged, which compares it with the adapter's last
                // index.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Stops the spinner for every reply before the request code is checked.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (requestCode) {
            case 425:
                MessageRecordBean recordBean = (MessageRecordBean) msg.obj;
                List<MessageRecordBean.DataBean.ListBean> list = recordBean.getData().getList();
                // An empty first page, or an empty reply to a refresh, shows the no-data image and
                // returns early, so hasMore and page keep their previous values.
                if ((page == 1 || refresh) && (list == null || list.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    return;
                } else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                //刷新，下拉
                if (refresh) {
                    // Clearing refresh and setting page to 1 here lets the branch below treat this
                    // reply as page 1.
                    refresh = false;
                    page = 1;
                    if (dataLists != null)
                        dataLists.clear();
                    adapter.notifyDataSetChanged();
                }

                // Empty first pages and empty refresh replies have already returned, so reaching
                // this branch means a later page came back empty; paging ends and the user is
                // told.
                if (list == null || list.size() == 0) {//数据没有
                    hasMore = false;
                    if (page > 1) {//大于第一页
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (page == 1) {//刷新
                        if (dataLists != null)
                            dataLists.clear();
                    }

                    // With pageSize 30, a reply of 30 rows keeps hasMore true and one of 12 rows
                    // sets it false.
                    if (list.size() >= pageSize) {//有数据
                        hasMore = true;
                    } else {
                        hasMore = false;//没有更多数据
                    }

                    dataLists.addAll(list);
                    // curSize is the first new row, so with 30 old rows and 30 new the range
                    // starts at 30.
                    int curSize = dataLists.size() - list.size();
                    adapter.notifyItemRangeInserted(curSize, list.size());

                    // After a first page of 30 rows, page becomes 2, which the next scroll-to-end
                    // request sends.
                    page = page + 1;
                }

                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMsg) {
        super.onHttpError(requestCode, errorCode, errorMsg);
        // Stopping the spinner lets the scroll listener request again; the toast shows both the
        // error code and the message.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorCode + " " + errorMsg);
    }

    private void initDatePicker() {
        // Selectable range runs from 2010-01-01 to the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // A chosen range switches the query to Day -1 with BeginDate and EndDate and
                // reloads from page 1.
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                refresh = true;
                hashMap.put("PageIndex", 1);
                hashMap.put("Day", -1);
                hashMap.put("BeginDate", mStartDate);
                hashMap.put("EndDate", mEndDate);
                presenter.getSmsSmsList(hashMap);
                binding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void dismiss() {

            }

        }, beginTimestamp, endTimestamp);

        // Closes only through its own buttons, picks dates without a time, and its wheels wrap
        // around.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
