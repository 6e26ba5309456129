/*
 * Shows a paged list of gift exchange records for the member whose id arrives in the launching
 * intent under "Member_id". initData builds one request map and sends page 1. Pull-to-refresh
 * resets the page index to 1, and scrolling to the final row while more data remains sends the
 * same map with the current page. Replies arrive in onHttpSuccess under tag 419, which fills the
 * shared row list the adapter reads, advances page and decides whether more pages exist. Errors
 * only stop the spinner and show the message.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityExchangeRecordBinding;
import com.torvito.total.model.entity.member.ExchangeIntegralRecord;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.ExchangeRecordAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 兑换记录
 */
public class ActivityExchangeRecord extends BaseBlueActivity {

    private ActivityExchangeRecordBinding binding;
    private ExchangeRecordAdapter adapter;
    /**
     * One map is reused for every request; after initData only "PageIndex" changes, so the token,
     * member and user values set once also go out with refreshes and later pages.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MemberPresenter presenter;
    /**
     * 1-based index of the next page to request; it is incremented only after a non-empty page
     * arrives.
     */
    private int page = 1;
    /**
     * Also the threshold for hasMore: a reply shorter than this is treated as the last page.
     */
    private int pageSize = 30;
    /**
     * The adapter is given this list and it is changed in place, with the adapter notified after
     * each change.
     */
    private List<ExchangeIntegralRecord.DataBean.ListBean> dataBeanLists = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_record);
        binding.head.setTitle("兑换记录");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        // The spinner starts on because initData sends the first request right away; onHttpSuccess
        // and onHttpError turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The spinner's resting position is 48dp, converted to pixels for the current display
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        String mMemberId = getIntent().getStringExtra("Member_id");

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("MemberId", mMemberId);//会员
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        hashMap.put("DateDay", 10);
        hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
        presenter.getGiftexchangePageList(hashMap);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeRecordAdapter(dataBeanLists, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Tells onHttpSuccess to clear the old rows before adding the new first page, so a
            // refresh replaces rows instead of appending to them.
            refresh = true;
            page = 1;
            hashMap.put("PageIndex", page);
            presenter.getGiftexchangePageList(hashMap);
        });


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling has stopped and the last visible row is the final
                // item; with 30 items, lastVisibleItem 29 gives 29 + 1 == 30.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    // The spinner is set before sending and cleared on any reply, so checking it
                    // blocks a second request while one is pending.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already names the next page here, because onHttpSuccess advanced it
                        // after the previous reply.
                        hashMap.put("PageIndex", page);
                        presenter.getGiftexchangePageList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored on every scroll event for onScrollStateChanged to compare when scrolling
                // stops; the cast relies on the LinearLayoutManager set in initData.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (tag == 419) {//兑换记录
            ExchangeIntegralRecord integralRecord = (ExchangeIntegralRecord) msg.obj;
            List<ExchangeIntegralRecord.DataBean.ListBean> ListBeans = integralRecord.getData().getList();
            if (page == 1 && ListBeans == null) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);

                // On a refresh the old rows are cleared and the adapter notified before the new
                // page is added, so inserted positions start again at 0.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataBeanLists != null)
                        dataBeanLists.clear();
                    adapter.notifyDataSetChanged();
                }
                //判断是否还有更多数据，进行上拉加载
                if (ListBeans != null && ListBeans.size() != 0) {
                    if (page == 1) {
                        if (dataBeanLists != null)
                            dataBeanLists.clear();
                    }
                    //当返回数据的条目小于分页的条目时，表示数据已经是最后一页了，加载不了更多了
                    hasMore = !(ListBeans.size() < pageSize);
                    dataBeanLists.addAll(ListBeans);
                    // The insert position is the size before addAll: 30 existing rows plus 12 new
                    // gives size 42, so positionStart is 42 − 12 = 30 and 12 rows are inserted.
                    int positionStart = dataBeanLists.size() - ListBeans.size();
                    adapter.notifyItemRangeInserted(positionStart, ListBeans.size());
                    page++;
                } else {
                    hasMore = false;
                    // An empty page 1 shows the no-data image; an empty later page leaves the rows
                    // in place and shows a "no more data" toast.
                    if (page == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
            }
        }
    }


    @Override
    public void onHttpError(int tag, String message, String type) {
        super.onHttpError(tag, message, type);
        // Stopping the spinner also lets the scroll listener send another request.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(message);
    }

}
