/*
 * Shows a paged list of collected payment records with order-count and money totals, filtered by a
 * date range or by a search keyword. Each trigger (resume, pull-to-refresh, a date change, a
 * search, a barcode event or a closed detail dialog) first resets page, refresh and keyWord and
 * then calls queryShoukuanList. That call sends the request through JuhePayPresenter. The answer
 * arrives in onHttpSuccess, which clears or extends datasBeans, the list the adapter renders. It
 * also updates hasMore and advances page, and the scroll listener reads both to fetch the next
 * page.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentCollectedWaterBinding;
import com.torvito.total.fuzhuang.view.adapter.CollectedWaterAdapter;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ShowCollectedWaterDetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectedWaterFragment extends BaseLandFragment implements StockListItemClickListener, DisMissCallBack {
    private FragmentCollectedWaterBinding binding;

    private SumOperationsPresenter presenter;
    private MemberPresenter memberPresenter;

    private int page = 1;
    private int pageSize = 10;

    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();

    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Both dates start as today's date from DateUtil.getDate, and queryShoukuanList appends the
     * times of day to them.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    private String selectType = "";
    private CollectedWaterAdapter collectedWaterAdapter;
    private CancelRechargePrintMaker printMaker;

    private HashMap<String, Object> paramMap = new HashMap<>();
    private List<JuhepayBean.DataBean.DatasBean> datasBeans = new ArrayList<>();
    private List<String> queryTypeList = new ArrayList<>();
    private JuhePayPresenter juhePayPresenter;
    private JuhepayBean juhepayBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once and then reused, so initView and initData run only on the
            // first call and their listeners are never attached twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collected_water, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Subscribe
    public void onEvent(RefreshTableOrder event) {
        // Only events with status 213 that carry a non-empty barcode start a search. They search
        // by the barcode without a date range, in the same way as a typed search.
        if (event.status == 213) {
            if (!TextUtils.isEmpty(event.barcode)) {
                binding.editSearch.setText(event.barcode);
                keyWord = event.barcode;
                refresh = true;
                page = 1;
                queryShoukuanList(false);//搜索时不带日期

                // Only the search box is cleared after 600 ms, which also hides the search button
                // through its watcher. keyWord keeps the barcode, so loading more pages still
                // filters by it.
                new Handler().postDelayed(() -> binding.editSearch.setText(""), 600);
            }
        }
    }

    private void initView() {

        juhePayPresenter = new JuhePayPresenter(this);

        collectedWaterAdapter = new CollectedWaterAdapter();
        collectedWaterAdapter.setData(datasBeans);
        collectedWaterAdapter.setOnItemClickListener(this);
        binding.rvBillList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBillList.setAdapter(collectedWaterAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh drops any keyword and reloads page 1 within the current date range.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;//重置第一页
            refresh = true;
            keyWord = "";
            queryShoukuanList(true);
        });

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //加载更多功能的代码
                Log.i(TAG, "initData: 加载更多  " + page + "   " + newState + "   0  " + lastVisibleItem + "  " + collectedWaterAdapter.getItemCount() + " " + hasMore);
                // Loading more needs the list idle with its last item visible; page was already
                // advanced by the previous response.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == collectedWaterAdapter.getItemCount() && hasMore) {
                    Log.i(TAG, "initData: 加载更多 执行请求 " + page);
                    // The date range is sent only when there is no keyword, so each later page is
                    // queried the same way as the first page of the current list.
                    queryShoukuanList(TextUtils.isEmpty(keyWord));
                }
                // The toast shows only when the list stops at its last row with no page left.
                if (!hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == collectedWaterAdapter.getItemCount()) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast depends on the LinearLayoutManager set in initView, and the position
                // stored here is what onScrollStateChanged compares with the item count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initData() {
        //开始日期
        binding.tvStartDate.setText(beginDate);
        binding.tvStartDate.setOnClickListener(v -> {
            DateUtil.DateDialog(mContext, binding.tvStartDate);
        });

        // The watcher is added after the first setText, so filling in the initial date does not
        // trigger a query; later changes from the date dialog do.
        binding.tvStartDate.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int n, int n2,
                                          int n3) {
            }

            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                // beginDate is stored even when the range is invalid, so a later valid end date is
                // checked against it and the query runs then.
                beginDate = charSequence.toString();
                if (!DateUtil.compareTime(beginDate, endDate)) {//开始时间比结束时间大
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }
                refresh = true;
                page = 1;
                keyWord = "";
                queryShoukuanList(true);
            }
        });

        //结束日期
        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(v -> {
            DateUtil.DateDialog(mContext, binding.tvEndDate);

        });

        binding.tvEndDate.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int n, int n2,
                                          int n3) {
            }

            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
                endDate = charSequence.toString();
                if (!DateUtil.compareTime(beginDate, endDate)) {//开始时间比结束时间大
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }
                refresh = true;
                page = 1;
                keyWord = "";
                queryShoukuanList(true);
            }
        });

        //软件盘搜索监听
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    keyWord = binding.editSearch.getText().toString();
                    refresh = true;
                    page = 1;
                    queryShoukuanList(false);//搜索时不带日期
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                }

            }
            return false;
        });

        //搜索按钮点击
        binding.tvSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);//搜索时不带日期

            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }

            // The keyboard is hidden whether or not a search was started.
            Global.hideSoftInputFromWindow(v);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, it discards any search and reloads the first page for
        // the date range.
        refresh = true;
        page = 1;
        keyWord = "";
        queryShoukuanList(true);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only responses with code 204, the code that onHttpError also handles, update this
        // screen.
        if (what == 204) {
            juhepayBean = (JuhepayBean) msg.obj;
            // The totals describe the whole query, not the page that was received, so they are
            // overwritten with every page.
            binding.tvTotalCount.setText("" + juhepayBean.getData().getTotal());
            binding.tvTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalMoney()));

            binding.tvRefundTotalCount.setText("" + juhepayBean.getData().getInfos().getTotalRefundCount());
            binding.tvRefundTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalRefundMoney()));

            // The list is cleared only on the first response after a reset. Responses for later
            // pages keep refresh false and append to it.
            if (refresh) {
                refresh = false;
                page = 1;
                if (datasBeans != null)
                    datasBeans.clear();
                collectedWaterAdapter.notifyDataSetChanged();
            }
            // With pageSize 10, a reply of 10 records sets hasMore and moves page from 1 to 2. A
            // reply of 7 marks the last page and leaves page at 1.
            if (juhepayBean.getData().getDatas().size() < pageSize) {//当前页面的结果集小于查询集,则当前为最后一页
                hasMore = false;
            } else {
                hasMore = true;
                page = page + 1;
            }

            if (juhepayBean.getData().getDatas().size() > 0) {
                datasBeans.addAll(juhepayBean.getData().getDatas());
                int start = juhepayBean.getData().getDatas().size() - 1;
                collectedWaterAdapter.notifyItemRangeChanged(start, juhepayBean.getData().getDatas().size());
            }
            // The empty-state image replaces the list when nothing has been loaded, for example
            // after a search that matches no records.
            if (datasBeans.size() > 0) {
                binding.ivNodata.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.rvBillList.setVisibility(View.GONE);
            }
            collectedWaterAdapter.notifyDataSetChanged();

            // This stops the pull-to-refresh spinner, which the swipe listener started or the
            // layout showed.
            binding.swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        // The spinner stops for any failed request. page and refresh stay unchanged, so a retry
        // requests the same page, and the list is still cleared if the first page had failed.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        switch (what) {
            case 204: {
                ToastUtils.show(msg);
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * isAllSearch chooses between a date-bounded query and a keyword query without dates. paramMap
     * is reused, but all eight keys are written on every call, so no value from an earlier query
     * remains.
     */
    private void queryShoukuanList(boolean isAllSearch) {

        // The access token and the shop id are read from the Login singleton on each call, so the
        // singleton must already hold a logged-in user before the first query.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (isAllSearch) {
            // Adding the times of day makes the range cover both whole days, from the start of
            // beginDate to the last second of endDate.
            paramMap.put("StartTime", beginDate + " 00:00:00");//开始时间结束时间特殊处理
            paramMap.put("EndTime", endDate + " 23:59:59");
        } else {
            // Empty times are sent for keyword searches, so the keyword can match records outside
            // the date range shown.
            paramMap.put("StartTime", "");//开始时间结束时间特殊处理
            paramMap.put("EndTime", "");
        }
        paramMap.put("ShopId", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("PaymentType", selectType);//支付方式查询
        paramMap.put("QueryId", keyWord);
        // page is sent as it is at the time of the call. onHttpSuccess advances it only after a
        // full page arrives, so the next scroll asks for the following page.
        paramMap.put("PageIndex", page);
        paramMap.put("PageSize", pageSize);

        juhePayPresenter.getReport(paramMap);

    }


    @Override
    public void onItemClick(View v, int position) {
        // Passing this as the DisMissCallBack makes the dialog call dismissView when it closes.
        // position indexes datasBeans, the same list that was given to the adapter.
        ShowCollectedWaterDetailDialog showDialog = new ShowCollectedWaterDetailDialog(getActivity(), this);
        showDialog.showDialog(datasBeans.get(position));
    }

    @Override
    public void dismissView() {
        // Closing the detail dialog reloads the first page within the date range and drops any
        // keyword that was in use.
        refresh = true;
        page = 1;
        keyWord = "";
        queryShoukuanList(true);
    }
}
