/*
 * Shows wholesale return orders as a paged list that loads more rows when scrolled to the end. The
 * first load runs only after the view has been inflated and the page is visible.
 * OrderRecordPresenter then receives the parameters in hashMap, 12 rows per page. Each response
 * clears the list when the inherited refresh flag is set and then appends the page. It advances
 * the inherited mOffset page counter, sets hasMore from the page size, and posts the server's
 * order count and amount through EventBus. Pull-to-refresh, refreshData and filtrateDatas reset to
 * page 1 and set refresh, so the next response replaces the rows.
 */
package com.torvito.total.view.fragment.wholesales;

import android.content.Intent;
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
import com.torvito.total.R;
import com.torvito.total.constant.RefreshWhole;
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.entity.WholeReturnInfo;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.wholesale.ActivityWholeOrderDetail;
import com.torvito.total.view.adapter.WholeOrderReturnAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WholeOrderReturnFragment extends BaseLandFragment implements WholeOrderReturnAdapter.OnClickListener {
    private static final int RETURN_PRODUECT_MSG = 100;
    private OnlineRightDetailBinding binding;
    private WholeOrderReturnAdapter adapter;
    private OrderRecordPresenter presenter;

    /**
     * Backing list shared with the adapter. Appended pages are announced with
     * notifyItemRangeInserted.
     */
    private List<WholeReturnInfo.DataBean.ListBean> dataLists = new ArrayList<>();
    private HashMap<String, Object> hashMap = new HashMap<>();
    private String mStartDate = "";
    private String mEndDate = "";
    private String tab = "";

    /**
     * Order count and amount totals taken from the server response, not computed from the loaded
     * rows.
     */
    private int total;
    private double totalAmount;

    protected boolean isCreatView = false;
    protected boolean isLoadData = false;

    public static WholeOrderReturnFragment getInstance(String title) {
        WholeOrderReturnFragment sf = new WholeOrderReturnFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tab = args.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // Both the created flag and the first load are set only inside this block, so they
            // happen only on the call that inflates the view.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false);
                rootView = binding.getRoot();

                initView();
                isCreatView = true;
                isloadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * Loads once per created view, and only when the view exists and the page is visible.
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
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        // A pull resets the page to 1 and sets refresh, so the response clears the old rows before
        // adding the first page.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            hashMap.put("page", 1);
            presenter.getIntelligentReturnSalesInfo(hashMap);
        });
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int itemCount = adapter.getItemCount();
                // Loads the next page only when scrolling stops with the last row visible. For
                // example, with 12 rows, a last visible position of 11 gives 11 + 1 == 12. It also
                // needs hasMore and no request already shown as running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == itemCount) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Requests the page held in mOffset, which each non-empty response has
                        // already advanced.
                        hashMap.put("page", mOffset);
                        presenter.getIntelligentReturnSalesInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above, and hides the soft
                // keyboard whenever the list scrolls.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);

            }
        });
    }


    /**
     * Clears the payment, member, date and order-number filters, sets member_type back to -1, and
     * reloads from page 1 with the spinner showing.
     */
    public void refreshData() {
        hashMap.put("page", 1);
        hashMap.remove("payment_name");
        hashMap.remove("member_id");
        hashMap.remove("startdate");
        hashMap.remove("enddate");
        hashMap.remove("order_running_id");
        hashMap.put("member_type", -1);
        refresh = true;

        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getIntelligentReturnSalesInfo(hashMap);
    }

    private void initData() {
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // The first request uses the current mOffset, with empty dates, user, member, member type
        // and payment fields.
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 12);
        hashMap.put("startdate", mStartDate);
        hashMap.put("enddate", mEndDate);
        hashMap.put("user_id", "");
        hashMap.put("member_id", "");
        hashMap.put("member_type", "");
        hashMap.put("payment_name", "");
        // refresh is set so that the first response clears any rows left from an earlier load.
        refresh = true;

        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getIntelligentReturnSalesInfo(hashMap);

        adapter = new WholeOrderReturnAdapter(dataLists, this);
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShopList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (method) {
            case 285:
                WholeReturnInfo wholeReturnInfo = ((WholeReturnInfo) msg.obj);
                WholeReturnInfo.DataBean dataBean = wholeReturnInfo.getData();
                List<WholeReturnInfo.DataBean.ListBean> dataList = dataBean.getList();
                total = dataBean.getTotal();
                totalAmount = dataBean.getTotalAmount();

                // When refreshing, the list is cleared and mOffset is reset to 1 before the page
                // is appended. Position 0 then receives the first row, and the later increment
                // makes the next request ask for page 2.
                if (refresh) {

                    refresh = false;
                    mOffset = 1;
                    if (dataLists != null) {
                        dataLists.clear();
                    }

                    adapter.notifyDataSetChanged();
                }
                // An empty page ends paging and leaves mOffset unchanged.
                if (dataList.size() == 0) {
                    hasMore = false;
                } else {
                    dataLists.addAll(dataList);
                    int curSize = dataList.size();
                    // Example: after a refresh with 12 rows, positionStart is 0, mOffset becomes 2
                    // and hasMore is true. A following page of 5 rows inserts at 12, mOffset
                    // becomes 3 and hasMore becomes false.
                    int positionStart = dataLists.size() - curSize;
                    adapter.notifyItemRangeInserted(positionStart, curSize);
                    mOffset ++;
                    // A page shorter than the page size of 12 is taken as the last one.
                    if (dataList.size() < 12) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }

                }

                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }

                refreshTotal();
                break;
        }
    }

    @Override
    public void onHttpError(int method, String errString, String code) {
        super.onHttpError(method, errString, code);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(errString + "-" + code);
    }

    @Override
    public void onDetailClick(WholeReturnInfo.DataBean.ListBean dataBean, int position) {
        // Passes the whole row to the detail screen and starts it with request code
        // RETURN_PRODUECT_MSG.
        Intent intent = new Intent(getActivity(), ActivityWholeOrderDetail.class);
        intent.putExtra("WholeReturnOrderDetail", dataBean);
        startActivityForResult(intent, RETURN_PRODUECT_MSG);
    }

    @Override
    public void onCopyOrder(WholeReturnInfo.DataBean.ListBean dataBean, int position) {

    }

    /**
     * Builds the summary from the server's total and totalAmount, so it covers all matching
     * orders, not just the pages already loaded.
     */
    public void refreshTotal() {
        String totalSaleStr = "共" + total + "个订单  共" + Global.getDoubleMoney(totalAmount) + "元";

        EventBus.getDefault().post(new RefreshWhole(555, totalSaleStr));

    }

    public void filtrateDatas(String searchKey, int memberType, String startTime, String endTime) {
        hashMap.put("page", 1);
        // A non-empty key filters by order running id. An empty key removes that filter.
        if (!TextUtils.isEmpty(searchKey)) {
            hashMap.put("order_running_id", searchKey);
        } else {
            hashMap.remove("order_running_id");
        }
        // The member type is sent as given, with no mapping.
        hashMap.put("member_type", memberType);
        if (!TextUtils.isEmpty(startTime)) {
            // The start date gets the start of day appended and the end date gets the end of day,
            // so both days are covered in full. An empty start time keeps any earlier range.
            hashMap.put("startdate", startTime + " 00:00:00");
            hashMap.put("enddate", endTime + " 23:59:59");
        }
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getIntelligentReturnSalesInfo(hashMap);

    }


}
