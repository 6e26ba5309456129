/*
 * Shows a member's point totals from the "member_integral" intent extra and pages through that
 * member's point records. Every request goes through MemberPresenter.getmemberIntegralList with
 * one shared parameter map, and only PageIndex changes between calls. Pull-to-refresh sets the
 * refresh flag and asks for page 1. Scrolling to the last row while idle asks for the next page,
 * but only when more rows are expected and no load is showing. Responses with code 422 append rows
 * and advance the page, and the swipe layout's refreshing state serves as the guard against
 * overlapping loads.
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
import com.torvito.total.databinding.ActivityMemberIntegralBinding;
import com.torvito.total.model.entity.member.IntegralRecord;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.MemberIntegralAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityMemberIntegral extends BaseBlueActivity {

    private ActivityMemberIntegralBinding binding;
    private MemberBean2.DataBean.DatasBean datasBean;
    private MemberPresenter presenter;
    /**
     * Query parameters reused for every request: token, member id, page size and the current
     * PageIndex.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The next page to request. It starts at 1 and is incremented only after a page that returned
     * rows.
     */
    private int page = 1;
    /**
     * Used as the page size in the request and as the threshold that decides whether another page
     * is expected.
     */
    private int pageSize = 30;
    private MemberIntegralAdapter adapter;
    private List<IntegralRecord.DataBean.ListBean> dataLists = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_integral);
        binding.head.setTitle("会员积分");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //显示左上方的返回箭头
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        datasBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_integral");
        binding.tvTotalIntegral.setText(String.valueOf(datasBean.getSv_mw_sumpoint()));
        binding.tvUsedIntegral.setText(String.valueOf(datasBean.getSv_mw_sumExpensePoint()));
        binding.tvAvailableIntegral.setText(String.valueOf(datasBean.getSv_mw_availablepoint()));

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        hashMap.put("MemberId", datasBean.getMember_id());
        hashMap.put("UserId", "");
        presenter.getmemberIntegralList(hashMap);
        // The list is not cleared here. The old rows stay visible until the refresh response
        // arrives and the refresh flag clears them.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            hashMap.put("PageIndex", 1);
            presenter.getmemberIntegralList(hashMap);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops on the last adapter row, more data is
                // expected and no load is in progress. Setting the spinner first blocks a second
                // trigger until the response clears it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount() && hasMore && !binding.swipeRefreshLayout.isRefreshing()) { //滚动到最后一项时加载更多
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("PageIndex", page);
                    presenter.getmemberIntegralList(hashMap);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the last visible position so the idle check above can compare it with
                // the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberIntegralAdapter(dataLists, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Any other response code only stops the spinner.
        if (what == 422) {
            IntegralRecord integralRecord = (IntegralRecord) msg.obj;
            List<IntegralRecord.DataBean.ListBean> myPayments = integralRecord.getData().getList();
            // A first page with no list shows the empty image and leaves the refresh flag set.
            if (page == 1 && myPayments == null) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
                return;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.ivNodata.setVisibility(View.GONE);
            // A pending refresh clears the old rows, so the rows that follow start from an empty
            // list.
            if (refresh) {
                refresh = false;
                page = 1;
                if (dataLists != null) dataLists.clear();
                adapter.notifyDataSetChanged();
            }
            if (myPayments != null && myPayments.size() != 0) {
                if (page == 1) {
                    if (dataLists != null)
                        dataLists.clear();
                }

                // A full page of 30 means another page may exist; 12 rows means this was the last
                // page.
                hasMore = myPayments.size() >= pageSize;
                dataLists.addAll(myPayments);
                // Notifies from the old size, e.g. 30 rows plus 30 new gives start 30 and count 30.
                adapter.notifyItemRangeInserted(dataLists.size() - myPayments.size(), myPayments.size());
                // Advanced only after rows arrived, so a retry after an empty or failed page asks
                // for the same index.
                page++;
            } else {
                // An empty page stops further loads. On page 1 it shows the empty image; later
                // pages show a "no more data" toast.
                hasMore = false;
                if (page == 1) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }
        }
    }

    /**
     * Stopping the spinner lets the scroll check run again, so the same page can be retried.
     */
    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorCode + msg);
    }
}
