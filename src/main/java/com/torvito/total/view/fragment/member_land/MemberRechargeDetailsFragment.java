/*
 * Shows a member's stored-value records in a paged list, fetched through MemberPresenter with one
 * shared request map. A period spinner, a date-range picker, pull-to-refresh, scroll-to-end and
 * refreshDetail each edit that map and call getValueRecord. Replies come back through
 * onHttpSuccess, which either replaces or appends rows. The refresh flag, the mOffset page counter
 * and the hasMore flag carry state from a request to its reply. initViews builds the presenter,
 * adapter and picker, so it runs before any listener or refreshDetail can use them.
 */
package com.torvito.total.view.fragment.member_land;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.torvito.total.databinding.FragmentMemberRechargeDetailBinding;
import com.torvito.total.fuzhuang_land.adapter.StoredValueAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MemberRechargeDetailsFragment extends BaseLandFragment {

    /**
     * Set only when rootView is still null, so a recreated view reuses the same binding and view
     * tree.
     */
    private FragmentMemberRechargeDetailBinding binding;
    private StoredValueAdapter adapter;
    /**
     * Rows handed to StoredValueAdapter; each change here is followed by a notify call on the
     * adapter so the list redraws.
     */
    private List<ValueRecordBean.DataBean.DatasBean> mList = new ArrayList<>();

    private MemberPresenter presenter;
    private CustomDatePicker mDatePicker;
    /**
     * Request parameters reused by every load. Keys stay once put, so StartTime, EndTime and
     * MemberId carry into later requests unless they are overwritten.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private String mStartDate = "", mEndDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during inflation is printed and swallowed, so rootView can still be null
        // on return.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_recharge_detail, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        if (presenter == null)
            presenter = new MemberPresenter(this);
        // Defaults for the first load: page 1, Day code 1, 24 rows per page and State 0, with the
        // login access token sent as "key". The 24 here matches the full-page test in
        // onHttpSuccess.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("Day", 1);
        hashMap.put("PageSize", 24);
        hashMap.put("State", 0);

        // mList is empty during first setup, so the empty hint starts out visible.
        if (mList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // The picker must exist before the spinner listener below can call mDatePicker.show.
        initDatePicker();

        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(list);
        binding.msDate.setSelectedIndex(0);
        // Each choice clears the rows and the date strings. A label with one of the three keywords
        // sets a Day code and reloads from page 1. Any other label only opens the picker, whose
        // callback does the load.
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            if (mList != null) {
                mList.clear();
            }
            // adapter is assigned further down in initViews, so it is set before a user can pick
            // an item.
            adapter.notifyDataSetChanged();
            if (list.get(position).contains("今天")) {
                hashMap.put("Day", 1);
                hashMap.put("PageIndex", 1);
                // Makes onHttpSuccess replace the list instead of appending to it.
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getValueRecord(hashMap);
            } else if (list.get(position).contains("昨天")) {
                hashMap.put("Day", -1);
                hashMap.put("PageIndex", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getValueRecord(hashMap);
            } else if (list.get(position).contains("本周")) {
                hashMap.put("Day", 2);
                hashMap.put("PageIndex", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getValueRecord(hashMap);
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 设置下拉出现小圆圈是否是缩放出现，出现的位置，最大的下拉位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvRechargeInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StoredValueAdapter(getActivity(), mList);
        binding.rvRechargeInfo.setAdapter(adapter);
        // onScrolled records the last visible position. When scrolling stops on the last row and
        // hasMore is true, page mOffset is requested without setting refresh, so its rows are
        // appended.
        binding.rvRechargeInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 24 rows the last visible index is 23, and 23 + 1 == 24 triggers
                // the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("PageIndex", mOffset);
                    presenter.getValueRecord(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Reloads page 1 with whatever Day, date and member filters are already in the map.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            mOffset = 1;
            hashMap.put("PageIndex", mOffset);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getValueRecord(hashMap);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only reply code 403 is handled here; other codes get just the base class handling.
        if (what == 403) {
            ValueRecordBean valueRecordBean = (ValueRecordBean) msg.obj;

            final List<ValueRecordBean.DataBean.DatasBean> datas = valueRecordBean.getData().getDatas();
            // An empty page stops paging and shows the empty hint; a refresh that returns nothing
            // also clears the old rows.
            if (datas == null || datas.size() == 0) {
                if (refresh) {
                    refresh = false;
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
                binding.tvSearchResult.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setRefreshing(false);
                hasMore = false;
                return;
            }
            // Clears the old rows before the new page is added, and sets mOffset to 1 so the
            // increment below makes the next request page 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (mList != null)
                    mList.clear();
                adapter.notifyDataSetChanged();
            }

            if (datas.size() == 0) {
                hasMore = false;
            } else {
                // Example: a first page of 24 rows gives notifyItemRangeInserted(0, 24), mOffset 2
                // and hasMore true. A next page of 10 inserts at 24, for 34 rows, with mOffset 3
                // and hasMore false.
                mList.addAll(datas);
                int currentSize = datas.size();
                adapter.notifyItemRangeInserted(mList.size() - currentSize, currentSize);
                mOffset++;
                // A full page of 24 means more may follow; a shorter page ends paging.
                hasMore = currentSize >= 24;
            }

            if (mList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int what, String title, String error) {
        super.onHttpError(what, title, error);
        // Title and error are joined with no separator. Stopping the spinner lets the user pull to
        // retry.
        ToastUtils.show(title + error);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * An empty or null memberId clears the list and shows the hint without any request. Otherwise
     * it loads page 1 for that member. MemberId then stays in the map for later paging and filter
     * changes.
     */
    public void refreshDetail(String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        } else {
            refresh = true;
            mOffset = 1;
            hashMap.put("PageIndex", mOffset);
            hashMap.put("MemberId", memberId);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getValueRecord(hashMap);
        }
    }

    private void initDatePicker() {

        // The current time, formatted, is the picker's upper bound; the lower bound is a fixed
        // date string.
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                if (mList != null)
                    mList.clear();
                adapter.notifyDataSetChanged();
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                hashMap.put("PageIndex", 1);
                hashMap.put("Day", 3);
                hashMap.put("StartTime", mStartDate);
                hashMap.put("EndTime", mEndDate);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getValueRecord(hashMap);
            }

            @Override
            public void dismiss() {

            }

        }, "2016-05-01 00:00", nowDate);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);

    }
}
