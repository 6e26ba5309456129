/*
 * Shows summary counts, a paged list of records and a top column chart for a date range. One
 * request map holds the key, store id, day, start, end, page and page size. initData fills the map
 * and sends both requests, and setDayData, pull-to-refresh and scroll-to-end change entries in it
 * before requesting again. Replies arrive in onHttpSuccess by code: 178 fills the counters and
 * list, and 179 draws the chart. The adapter's cancelRecharge callback confirms, then sends a
 * return request, and code 37 reloads the list from page 1.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentDeductAnalyseBinding;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.SubCardBean;
import com.torvito.total.model.entity.SubCardTop;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.SubCardRechargeAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeductAnalysisFragment extends BaseFragment implements SubCardRechargeAdapter.OnItemClickListener {

    /**
     * Goes into the map only from setDayData; the first load in initData sends 1 instead.
     */
    private int day = 3;
    private String mStartDate = "";
    private String mEndDate = "";
    private int page = 1;
    /**
     * Sent with every request, and also the threshold in code 178: a page with fewer rows than
     * this ends paging.
     */
    private int pagesize = 15;
    private int dayType = 0;
    private FragmentDeductAnalyseBinding binding;
    /**
     * Every request reuses this one map, so each call carries whatever key, store id, dates and
     * page were last put.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Rows behind the adapter; cleared on refresh or when page 1 arrives, and appended for later
     * pages.
     */
    private List<SubCardBean.ValuesBean.DataListBean> dataListBeanList = new ArrayList<>();
    private SubCardRechargeAdapter analyseAdapter;
    private String userId = "";

    private SumOperationsPresenter presenter;

    /**
     * The suffixes widen day strings to whole-day bounds, so a day D becomes "D 00:00:00" to "D
     * 23:59:59".
     */
    public DeductAnalysisFragment(String userId, String mStartDate, String mEndDate) {
        this.userId = userId;
        this.mStartDate = mStartDate + " 00:00:00";
        this.mEndDate = mEndDate + " 23:59:59";
    }

    /**
     * With this constructor both dates stay empty, so initData sends empty start and end until
     * setDayData runs.
     */
    public DeductAnalysisFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflating, wiring and the first requests happen only while rootView is null; any
            // exception is printed and rootView is returned, possibly still null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deduct_analyse, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * This replaces the store id and the date range in the shared request map and reloads both the
     * list and the chart. It always sends the day field as 3 and asks for page 1 again; refresh
     * clears the old rows when that page arrives.
     */
    public void setDayData(String userId, int dayType, String mStartDate, String mEndDate) {
        this.userId = userId;
        this.dayType = dayType;
        this.mStartDate = mStartDate + " 00:00:00";
        this.mEndDate = mEndDate + " 23:59:59";
        hashMap.put("storeid", userId);
        hashMap.put("day", day);
        hashMap.put("start", this.mStartDate);
        hashMap.put("end", this.mEndDate);
        page = 1;
        hashMap.put("page", page);

        // Before onCreateView, initData sends these dates with the key.
        if (presenter == null)
            return;
        // Makes code 178 drop the old rows before adding the new page 1.
        refresh = true;
        presenter = new SumOperationsPresenter(this);
        presenter.getSetmealConsumeInfo(hashMap);
        presenter.getSetmealSalesTop(hashMap);
    }


    private void initData() {
        presenter = new SumOperationsPresenter(this);
        // Only initData puts the key; setDayData never removes it, so later requests keep it.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (ConstantKT.IS_STORE) {
            hashMap.put("storeid", Login.getInstance().getValues().getUser_id());
        } else {
            hashMap.put("storeid", "");

        }
        hashMap.put("day", 1);
        hashMap.put("start", mStartDate);
        hashMap.put("end", mEndDate);
        hashMap.put("page", page);
        hashMap.put("pagesize", pagesize);

        // The spinner stays until onHttpSuccess or onHttpError hides it.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getSetmealConsumeInfo(hashMap);
        presenter.getSetmealSalesTop(hashMap);

        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        if (analyseAdapter == null) {
            analyseAdapter = new SubCardRechargeAdapter(dataListBeanList, null);
        }
        binding.rvProductTop.setAdapter(analyseAdapter);
        analyseAdapter.setOnItemClickListener(this);

    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // Pull-to-refresh reloads both the list and the chart from page 1 with the current dates
        // and store id.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            hashMap.put("page", page);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getSetmealConsumeInfo(hashMap);
            presenter.getSetmealSalesTop(hashMap);
        });

        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept so the idle check below can tell whether the last row is on screen.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Page already holds the next number because code 178 increments it after each
                // append. Example: with 15 rows, last visible index 14 gives 14 + 1 == 15 items,
                // so page 2 is requested. Only the list is fetched here, not the chart.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == analyseAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("page", page);
                    presenter.getSetmealConsumeInfo(hashMap);
                }

                if (!hasMore)
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));

            }
        });

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The spinner stops for every success code, including 37.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // After a successful return, only the list is reloaded from page 1; the chart is left
            // as it was.
            case 37:
                ToastUtils.show(Global.getResourceString(R.string.modify_success));
                refresh = true;
                page = 1;
                hashMap.put("page", page);
                presenter.getSetmealConsumeInfo(hashMap);
                break;
            case 178:
                // Code 178 carries the counters and one page of rows; the counters are updated
                // even when the page is empty.
                SubCardBean subCardBean = (SubCardBean) msg.obj;
                SubCardBean.ValuesBean valuesBean = subCardBean.getValues();
                binding.tvMemberCount.setText(String.valueOf(valuesBean.getMembercount()));
                binding.tvCostCount.setText(String.valueOf(valuesBean.getTotal()));
                binding.tvCostNumber.setText(String.valueOf(valuesBean.getTotalsumcount()));
                List<SubCardBean.ValuesBean.DataListBean> dataList = valuesBean.getDataList();
                // An empty first page only swaps in the no-data image; the old rows stay in the
                // list and refresh stays set.
                if (page == 1 && (dataList == null || dataList.size() == 0)) {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    return;
                }

                binding.ivNodata.setVisibility(View.GONE);
                binding.rvProductTop.setVisibility(View.VISIBLE);
                // A pending refresh clears the old rows before this page is added, so rows are not
                // duplicated.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (dataListBeanList != null)
                        dataListBeanList.clear();

                    analyseAdapter.notifyDataSetChanged();
                }
                // An empty later page stops paging; the toast says the list is empty only when
                // this was page 1.
                if (dataList == null || dataList.size() == 0) {
                    hasMore = false;
                    if (page == 1)
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    else
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    return;
                }
                if (page == 1) {
                    if (dataListBeanList != null)
                        dataListBeanList.clear();
                }

                // Example with pagesize 15: 15 rows set hasMore true and page becomes 2; 7 rows
                // set hasMore false.
                if (dataList.size() < pagesize) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                dataListBeanList.addAll(dataList);
                analyseAdapter.notifyDataSetChanged();
                //页数+1
                page++;

                break;
            case 179:
                // Code 179 carries the top list; a null or empty list shows the no-data image
                // instead of the chart.
                SubCardTop subCardTop = (SubCardTop) msg.obj;
                List<SubCardTop.ValuesBean> values = subCardTop.getValues();
                if (values != null && values.size() > 0) {
                    binding.ivNobardata.setVisibility(View.GONE);
                    binding.llRecharge.setVisibility(View.VISIBLE);
                    // A new ColumnarView draws into llRecharge on each reply.
                    new ColumnarView(binding.llRecharge).showCardCostColumnar(values);
                } else {
                    binding.ivNobardata.setVisibility(View.VISIBLE);
                    binding.llRecharge.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String color) {
        super.onHttpError(what, errorMsg, color);
        // The spinner stops on any failure, but only code 37 shows a failure toast.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (37 == what) {
            ToastUtils.show(Global.getResourceString(R.string.modify_fail));
        }
    }

    @Override
    public void cancelRecharge(SubCardBean.ValuesBean.DataListBean bean) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        // The return request is built and sent only from the dialog's OK listener.
        dialog.show("确定撤销吗？", "确定", true);
        dialog.setOkListener(v -> {
            OrderRecordPresenter presenter = new OrderRecordPresenter(DeductAnalysisFragment.this);
            ReturnBody returnBody = new ReturnBody();
            returnBody.setOrder_id(bean.getSv_order_list_id());
            returnBody.setReturn_type(1);
            // Integer.parseInt throws NumberFormatException when id or product_num is not a
            // decimal integer, and then the request is never sent.
            returnBody.setOrder_product_id(Integer.parseInt(bean.getId()));
            returnBody.setReturn_pordcot(bean.getProduct_id());
            returnBody.setReturn_num(Integer.parseInt(bean.getProduct_num()));
            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
        });
    }
}
