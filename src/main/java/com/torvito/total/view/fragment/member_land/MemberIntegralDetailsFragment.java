/*
 * Shows a member's points records in a paged list, filtered by day or by a custom date range.
 * Every trigger edits the shared request map hashMap and calls presenter.memberIntegralPageList:
 * the spinner, the date picker, pull-to-refresh, scrolling to the end and refreshDetail. Results
 * come back to onHttpSuccess under code 225. The refresh flag tells that handler to replace the
 * rows instead of appending them. mOffset holds the next page number, and hasMore stays true only
 * while pages come back full at 24 rows.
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
import com.torvito.total.databinding.FragmentMemberIntegralDetailBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.entity.MemberIntegral;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.IntegralInfoAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/*
  会员积分明细

 */

public class MemberIntegralDetailsFragment extends BaseLandFragment {
    private IntegralInfoAdapter adapter;
    private CustomDatePicker mDatePicker;
    private MemberPresenter presenter;
    /**
     * This list object is the one given to the adapter, so it is changed in place and the adapter
     * is then notified; replacing it would detach it from the adapter.
     */
    private List<MemberIntegral.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Entries persist between requests, so member_id and user_id from refreshDetail and date/date2
     * from the picker stay in every later request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private String mStartDate = "", mEndDate = "";
    private FragmentMemberIntegralDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_integral_detail, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initViews() {
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
        // Starting parameters are page 1 and day 1, the "今天" option. Pagesize 24 matches the
        // full-page threshold in onHttpSuccess.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", 1);
        hashMap.put("day", 1);
        hashMap.put("pagesize", 24);
        // On first inflation mList is empty, so the no-result text shows until data arrives.
        if (mList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        }
        // The picker must exist before the spinner listener below can open it.
        initDatePicker();

        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(list);
        binding.msDate.setSelectedIndex(0);
        // Each choice first clears the dates and rows. The option is matched by substring of its
        // label: "今天" gives day 1, "昨天" gives day -1 and "本周" gives day 2. Any other label opens
        // the date picker, and its request waits for onTimeSelected.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            if (mList != null) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();
            if (list.get(position).contains("今天")) {
                hashMap.put("day", 1);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.memberIntegralPageList(hashMap);

            } else if (list.get(position).contains("昨天")) {
                hashMap.put("day", -1);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.memberIntegralPageList(hashMap);

            } else if (list.get(position).contains("本周")) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.memberIntegralPageList(hashMap);
            } else {
                // The picker opens with the current time preselected.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }


        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels for the spinner's end offset; at a density of 2.0 this is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.rvRechargeInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralInfoAdapter(getActivity(), mList);
        binding.rvRechargeInfo.setAdapter(adapter);
        binding.rvRechargeInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more once scrolling stops on the last row while hasMore is set. After a
                // first page of 24 rows, mOffset is 2, so page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("page", mOffset);
                    presenter.memberIntegralPageList(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above, and hides the soft
                // keyboard while scrolling.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }

        });
        // Pull-to-refresh reloads page 1 and keeps the current day, date and member filters.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            mOffset = 1;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.memberIntegralPageList(hashMap);

        });

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 225 is this list's response; other codes are not handled here.
        if (what == 225) {
            List<MemberIntegral.DataBean.ListBean> list = ((MemberIntegral) msg.obj).getData().getList();
            // An empty page ends paging. A refresh clears the rows listed before; otherwise they are kept.
            if (list == null || list.size() == 0) {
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
            // Resetting mOffset to 1 before the increment below makes the next page 2 after a
            // refresh.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (mList != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
            }
            if (list == null || list.size() == 0) {
                hasMore = false;
            } else {
                mList.addAll(list);
                int count = list.size();
                // New rows start where the old ones ended. With 24 old rows and 10 new ones, mList
                // holds 34, the insert covers positions 24 to 33, and hasMore becomes false
                // because 10 < 24.
                int arg2 = (mList.size() - count);
                adapter.notifyItemRangeInserted(arg2, count);
                ++mOffset;
                // Only a full page of 24 allows another request. If the total is an exact multiple
                // of 24, the extra request returns empty and the empty branch above stops paging.
                hasMore = count >= 24;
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
    public void onHttpError(int what, String innerErrorMsg, String errMsg) {
        super.onHttpError(what, innerErrorMsg, errMsg);
        // The spinner stops, but the rows and the refresh flag are left as they were, so the next
        // success still replaces the list if a refresh was pending.
        ToastUtils.show(innerErrorMsg + errMsg);
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Uses binding, adapter and presenter from initViews, so it must be called after the view is
     * created. An empty member_no clears the list without sending a request; otherwise the ids are
     * stored and page 1 is reloaded with the current filters.
     */
    public void refreshDetail(String member_no,String uid) {
        if (TextUtils.isEmpty(member_no)) {
            if (mList != null && mList.size() > 0)
                mList.clear();
            adapter.notifyDataSetChanged();
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        } else {
            refresh = true;
            mOffset = 1;
            hashMap.put("page", 1);
            hashMap.put("member_id", member_no);
            hashMap.put("user_id",uid);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.memberIntegralPageList(hashMap);
        }
    }

    /**
     * nowDate is computed once, so the picker's latest selectable time is the moment the picker
     * was built, not the moment it is opened.
     */
    private void initDatePicker() {
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startDatetime, long endDatetime) {
                if (mList != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
                mStartDate = DateFormatUtils.long2Str(startDatetime, true);
                mEndDate = DateFormatUtils.long2Str(endDatetime, true);
                hashMap.put("page", 1);
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.memberIntegralPageList(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", nowDate);
        // The dialog cannot be dismissed by cancelling. Precise time lets a range be chosen to the
        // minute, and the wheels loop when scrolled.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
