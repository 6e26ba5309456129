/*
 * Shows the paged charge detail records of one card, given as a MemberSubcard.DataBean, with ten
 * rows per request. initData fills one shared parameter map from the bean and sends page 1.
 * Pull-to-refresh, scrolling to the end and the public refreshData filter each change that map and
 * send it again through SubCardPresenter. Feature 152 replies land in onHttpSuccess, which empties
 * the list on a refresh, appends each non-empty page to dataLists and advances page. The refresh
 * spinner also marks a request in flight: it is set before each later request and cleared on every
 * reply, and load-more waits while it is on.
 */
package com.torvito.total.view.activity.member;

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
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberSubcardRecordBinding;
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.model.entity.member.RechargeRecord;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.RechargeRecordAdapter;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberSubCardRecordFragment extends BaseFragment {

    private FragmentMemberSubcardRecordBinding binding;
    private RechargeRecordAdapter recordAdapter;
    private String memberId, mStartDate = "", mEndDate = "";
    private SubCardPresenter cardPresenter;
    /**
     * Set by a pull or by refreshData; the next reply with rows sees it and empties the shown rows
     * before adding page 1.
     */
    private boolean refreshData;
    /**
     * page is the next page to request and goes up by one after each non-empty page is appended;
     * day is the filter sent as "Day".
     */
    private int page = 1, day = 1;
    /**
     * Every request path shares this one parameter map, so a filter set by refreshData stays in
     * force for later pulls and pages.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Rows shown by recordAdapter; this list is cleared and extended in place, and the adapter is
     * told of each change.
     */
    private List<RechargeRecord.DataBean.DataListBean> dataLists = new ArrayList<>();
    private MemberSubcard.DataBean valuesBean;

    public MemberSubCardRecordFragment(MemberSubcard.DataBean valuesBean) {
        this.valuesBean = valuesBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_subcard_record,
                        container,
                        false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }

    private void initView() {
        // 设置下拉进度的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // 设置下拉进度圆圈的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
    }

    private void initData() {
        cardPresenter = new SubCardPresenter(this);

        // Without a bean no request is sent and the map gets none of these keys, so later requests
        // carry only the paging, day and date entries.
        if (valuesBean != null) {
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("MemberId", valuesBean.getMember_id());
            hashMap.put("ChargeType", valuesBean.getSv_charge_type());
            hashMap.put("ProductId", valuesBean.getProduct_id());
            hashMap.put("SerialNumber", valuesBean.getSv_serialnumber());
            hashMap.put("PageIndex", page);
            hashMap.put("PageSize", 10);
            hashMap.put("Day", day);
            hashMap.put("StartDate", mStartDate);
            hashMap.put("EndDate", mEndDate);

            cardPresenter.getSetmealChargeDetailList(hashMap);
        }

        binding.rvSubCard.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recordAdapter = new RechargeRecordAdapter(getContext(), dataLists);
        binding.rvSubCard.setAdapter(recordAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshData = true;
            page = 1;
            // Turning the spinner on here also marks a request as running, which the scroll
            // listener checks before it loads more.
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("PageIndex", page);
            cardPresenter.getSetmealChargeDetailList(hashMap);
        });
        binding.rvSubCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This fires when scrolling stops with the last row visible: with 20 rows, the
                // last visible position 19 plus 1 equals the item count of 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == recordAdapter.getItemCount()) {
                    // hasMore turns false after a short or empty page and stops paging, and a
                    // running request blocks a second request for the same page.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        //设置正在加载更多
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("PageIndex", page);
                        cardPresenter.getSetmealChargeDetailList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the layout manager set in initData being a
                // LinearLayoutManager.
                lastVisibleItem =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            }
        });
    }

    //刷新
    public void refreshData(int position, String start_date, String end_date) {
        // Restarts from page 1 with new dates and a day code mapped from position: -1 stays -1, 0
        // becomes 1, 1 becomes 2, 2 becomes 3, and any other position keeps the previous day. For
        // example, position 1 sends Day 2. binding and cardPresenter must already exist, so call
        // this only after onCreateView has run initData.
        page = 1;
        refreshData = true;
        hashMap.put("PageIndex", 1);
        hashMap.put("StartDate", start_date);
        hashMap.put("EndDate", end_date);
        switch (position) {
            default:
                break;
            case -1:
                day = -1;
                break;
            case 0:
                day = 1;
                break;
            case 1:
                day = 2;
                break;
            case 2:
                day = 3;
                break;

        }
        hashMap.put("Day", day);
        binding.swipeRefreshLayout.setRefreshing(true);
        cardPresenter.getSetmealChargeDetailList(hashMap);
    }

    @Override
    public void onHttpSuccess(int feature, Message msg) {
        super.onHttpSuccess(feature, msg);
        dismissLoading();
        // Stopping the spinner on every reply also lets the scroll listener send its next request.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (feature) {
            case 152://次卡充值明细
                RechargeRecord recordBody = (RechargeRecord) msg.obj;
                List<RechargeRecord.DataBean.DataListBean> dataList = recordBody.getData().getDataList();
                //如果是首页，查询到值是空。显示没有数据
                if (page == 1 && (dataList == null || dataList.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvSubCard.setVisibility(View.GONE);
                    return;
                }
                binding.ivNodata.setVisibility(View.GONE);
                binding.rvSubCard.setVisibility(View.VISIBLE);


                // Rows are cleared only when a refreshed reply with rows arrives, so the old rows
                // stay on screen while it loads.
                if (refreshData) {
                    refreshData = false;
                    page = 1;
                    if (dataLists != null) {
                        dataLists.clear();
                    }
                    recordAdapter.notifyDataSetChanged();
                }

                // An empty or missing later page ends paging and shows "no more data" without
                // changing page.
                if (dataList == null || dataList.size() == 0) {
                    // 没有数据
                    hasMore = false;
                    //第一页,没数据，
                    if (page == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    } else
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    return;
                }
                if (page == 1 && dataLists != null) {
                    dataLists.clear();
                }
                // A page shorter than the PageSize of 10 is the last one. For example, 7 rows set
                // hasMore to false, and scrolling to the end then sends nothing more.
                if (dataList.size() < 10) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                dataLists.addAll(dataList);
                // The range starts at the old size. For example, with 10 rows shown and 10 added,
                // it starts at 10.
                int mRecCurrentSize = dataLists.size() - dataList.size();
                recordAdapter.notifyItemRangeInserted(mRecCurrentSize, dataList.size());
                // page moves on only after rows are appended, so the next load-more asks for the
                // page after the last one shown.
                page++;
                break;
        }
    }

    @Override
    public void onHttpError(int feature, String type, String error) {
        super.onHttpError(feature, type, error);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        // The toast shows both the error type and the message.
        ToastUtils.show(type + "  " + error);
    }
}
