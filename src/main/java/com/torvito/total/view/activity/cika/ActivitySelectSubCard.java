/*
 * Lists sub-cards page by page so the user can pick one and return it to the caller. initData
 * fills one shared request map with the access token, page 1, page size 20 and an IsShelves value
 * of 0, then asks the presenter for the first page. Replies arrive in onHttpSuccess, which appends
 * the rows and moves pageIndex forward. Pull-to-refresh sets the refresh flag and goes back to
 * page 1, so the next reply clears the old rows first. Scrolling to the last row asks for the next
 * page while hasMore holds, and tapping a row finishes with that row as the result.
 */
package com.torvito.total.view.activity.cika;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySelectCardBinding;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.SelectSubCardAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySelectSubCard extends BaseActivity implements SelectSubCardAdapter.SubCardClickListener {
    private ActivitySelectCardBinding binding;
    private SubCardPresenter presenter;
    /**
     * Request parameters shared by the first load, pull-to-refresh and paging. Later requests
     * reuse the map and only rewrite PageIndex (and PageSize on refresh), so the token and
     * IsShelves value set in initData are sent every time.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private SelectSubCardAdapter subCardAdapter;
    /**
     * Backing list handed to the adapter. It is cleared and appended in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<SubCard2.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Page to request next. It starts at 1 and grows by one only after a non-empty page arrives.
     */
    private int pageIndex = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_card);
        binding.head.setTitle(getString(R.string.select_subcard));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }

        }

        //设置刷新动画的颜色，可以设置4个
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Converts 48dp to pixels for the spinner's end offset. For example, 48 dp becomes 144 px
        // on a screen with density 3.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new SubCardPresenter(this);

        // The first load is not a refresh, so its reply does not take the refresh branch. The
        // page-1 branch below still clears the list.
        refresh = false;
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", pageIndex);
        hashMap.put("PageSize", 20);
        hashMap.put("IsShelves", 0);
        presenter.getCardSetmealRechargeInfo2(hashMap);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSubCard.setLayoutManager(layoutManager);
        subCardAdapter = new SelectSubCardAdapter(this, dataListBeans, this);
        binding.rvSubCard.setAdapter(subCardAdapter);
        // Refresh restarts at page 1 and sets the refresh flag, so onHttpSuccess empties the list
        // before adding the new rows.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", 20);
            presenter.getCardSetmealRechargeInfo2(hashMap);

        });
        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops with the last row in view. For
                // example, with 20 rows the check passes when lastVisibleItem is 19, since 19 + 1
                // = 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == subCardAdapter.getItemCount()) {
                    // The spinner doubles as a busy flag, so no second request starts while one is
                    // showing. Both onHttpSuccess and onHttpError turn it off again.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("PageIndex", pageIndex);
                        presenter.getCardSetmealRechargeInfo2(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position on each scroll for the idle check above. The
                // cast requires the RecyclerView's layout manager to be a LinearLayoutManager.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onHttpSuccess(int requstTag, Message msg) {
        super.onHttpSuccess(requstTag, msg);
        dismissLoading();
        // Stopping the spinner here lets the next scroll-to-bottom pass the busy check.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (requstTag) {
            // Only replies tagged 415 are handled; other tags only close the loading UI.
            case 415:
                SubCard2 subCard = (SubCard2) msg.obj;
                List<SubCard2.DataBean.DataListBean> dataListBeanList = subCard.getData().getDataList();
                // On a refresh reply the old rows are dropped and the adapter is told before the
                // new page is added.
                if (refresh) {
                    refresh = false;
                    if (dataListBeans != null)
                        dataListBeans.clear();
                    subCardAdapter.notifyDataSetChanged();
                }
                // An empty or missing page stops paging. The message differs for an empty first
                // page and an empty later page.
                if (dataListBeanList == null || dataListBeanList.size() == 0) {
                    hasMore = false;
                    if (pageIndex == 1) {
                        ToastUtils.show(getString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(getString(R.string.no_more_data));
                    }

                } else {
                    // A first-page reply replaces whatever rows were already shown.
                    if (pageIndex == 1) {
                        if (dataListBeans != null)
                            dataListBeans.clear();
                    }
                    if (dataListBeanList.size() < 12) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    int curSize = this.dataListBeans.size();
                    this.dataListBeans.addAll(dataListBeanList);
                    // The new rows are notified as inserted where they were added. For example, a
                    // second page of 20 lands at 20 to 39.
                    subCardAdapter.notifyItemRangeInserted(curSize, dataListBeanList.size());

                    // The page number advances only after rows were added, so an error or an empty
                    // page asks for the same page next time.
                    pageIndex++;

                }


                break;
        }
    }

    @Override
    public void onHttpError(int requstTag, String message, String method) {
        super.onHttpError(requstTag, message, method);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // pageIndex is left unchanged on error, so the next scroll-to-bottom asks for the same
        // page again.
        ToastUtils.show(message);
    }

    @Override
    public void onItemClick(SubCard2.DataBean.DataListBean dataListBean) {
        // The chosen row goes back as the serializable extra "selected_subcard" with RESULT_OK,
        // and the screen closes.
        Intent intent = new Intent();
        intent.putExtra("selected_subcard", dataListBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
