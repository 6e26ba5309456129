/*
 * Lists aggregated-payment collection records in pages of ten, together with totals for
 * collections and refunds. The records are filtered by a date range and/or a searched ID. Several
 * triggers share the paging state (refresh, page, keyWord): the date pickers, the search box,
 * scanner input, pull-to-refresh, resume, an EventBus event and the detail dialog's dismissal.
 * Each sets that state and then calls queryShoukuanList, which fills paramMap and passes it to
 * JuhePayPresenter.getReportV2. onHttpSuccess handles reply code 336: it shows the totals, clears
 * the rows when refresh is set, appends the new page and decides hasMore. Scrolling to the end
 * requests the next page.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentCollectedWaterBinding;
import com.torvito.total.fuzhuang.view.adapter.CollectedWaterConvergePayAdapter;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.JuhepayBeanV2;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.print.bluetoothprint.util.CancelRechargePrintMaker;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.ShowCollectedWaterConvergePayDetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectedWaterConvergePayFragment extends BaseLandFragment implements StockListItemClickListener, DisMissCallBack {


    private FragmentCollectedWaterBinding binding;
    private CollectedWaterConvergePayAdapter collectedWaterAdapter;
    /**
     * This is the 1-based index sent as PageIndex. It is reset to 1 for a new query and
     * incremented in onHttpSuccess after each full page.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Blocks a second scroll-triggered request while one is pending. It is set before the request
     * and cleared by either a success or an error for code 336.
     */
    private boolean loadMore = false;
    /**
     * Both dates start as today. Each request widens them to whole days.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";  // 搜索关键词
    /**
     * Sent as PaymentType. It stays empty because this class never reassigns it.
     */
    private String selectType = "";
    /**
     * Sent unchanged as OrderStatus with every request.
     */
    private int OrderStatus = 1;
    /**
     * Reused for every request. Each call to queryShoukuanList overwrites all nine keys, so no
     * value from an earlier query carries over.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    private JuhepayBeanV2 juhepayBean;
    /**
     * Holds the rows on screen. It is given to the adapter in initView and is only ever cleared
     * and appended to, never reassigned. Item clicks index into it.
     */
    private List<JuhepayBeanV2.DataBean.DatasBean> datasBeans = new ArrayList<>();

    /**
     * While true, editor action 0 is handled as scanner input. It is set from the results of
     * UIUtils.getFocus and set back to true on any success or error for code 336.
     */
    private boolean IsScan = true;
    private CancelRechargePrintMaker printMaker;
    private JuhePayPresenter juhePayPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering twice, which EventBus rejects. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe
    public void onEvent(RefreshTableOrder msgEvent) {
        // Only status-213 events with a non-empty barcode are handled. The barcode becomes keyWord
        // and is queried from page 1 with empty StartTime and EndTime instead of the chosen dates.
        if (msgEvent.status == 213) {
            if (!TextUtils.isEmpty(msgEvent.barcode)) {
                binding.editSearch.setText(msgEvent.barcode);
                keyWord = msgEvent.barcode;
                refresh = true;
                page = 1;
                queryShoukuanList(false);
                // The barcode is shown briefly and cleared from the box after 600 ms. keyWord
                // keeps the value, so later scroll pages still filter by it.
                new android.os.Handler().postDelayed(
                        () -> binding.editSearch.setText(""),
                        600);
            }
        }
    }

    private void initView() {
        juhePayPresenter = new JuhePayPresenter(this);
        collectedWaterAdapter = new CollectedWaterConvergePayAdapter();
        collectedWaterAdapter.setData(datasBeans);
        collectedWaterAdapter.setOnItemClickListener(this);
        binding.rvBillList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBillList.setAdapter(collectedWaterAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 48 dp converted for the screen density; for example, 96 px
        // at density 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Pull-to-refresh drops the keyword and queries the date range from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            refresh = true;
            keyWord = "";
            queryShoukuanList(true);
        });
        //recyclerView滚动状态的监听
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i(TAG, "initData: 加载更多  " + page + "   " + newState + "   0  " + lastVisibleItem + "  " + collectedWaterAdapter.getItemCount() + " " + hasMore);
                // Loads the next page only when scrolling has stopped on the last item, more data
                // exists and no request is in flight; loadMore is cleared when the reply arrives.
                if (!loadMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == collectedWaterAdapter.getItemCount() && hasMore) {
                    Log.i(TAG, "initData: 加载更多 执行请求 " + page);
                    loadMore = true;
                    // The next page repeats the date mode of the last request. If StartTime was
                    // sent blank (an undated keyword search), the next page is also undated.
                    // Before any request, get returns null, which counts as dated.
                    queryShoukuanList(!"".equals(paramMap.get("StartTime")));
                }
                // While hasMore is false, every scroll state change shows the no-more-data toast.
                if (!hasMore) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This is refreshed on every scroll step so the idle check sees the latest
                // position. For example, with 10 rows loaded, position 9 means the last row is
                // visible (9 + 1 == 10).
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }
        });
    }

    private void initData() {
        // The initial text is set before the watcher is attached, so it does not start a query;
        // the first load comes from onResume.
        binding.tvStartDate.setText(beginDate);
        // The date dialog writes into the TextView. The watcher below, not the click, starts the
        // query.
        binding.tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvStartDate));
        binding.tvStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                beginDate = s.toString();
                // If the start is after the end, the query is skipped but beginDate keeps the new
                // value. The next valid end-date change then queries with it.
                if (!DateUtil.compareTime(beginDate, endDate)) {
                    //如果开始时间大于结束时间，提示
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }

                refresh = true;
                page = 1;
                keyWord = "";
                queryShoukuanList(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvEndDate));
        binding.tvEndDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the start-date watcher for the end of the range.
                endDate = s.toString();
                if (!DateUtil.compareTime(beginDate, endDate)) {
                    //如果开始时间大于结束时间，提示
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }

                refresh = true;
                page = 1;
                keyWord = "";
                queryShoukuanList(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // actionId 0 (KEYCODE_UNKNOWN, the same value as EditorInfo.IME_ACTION_UNSPECIFIED) is
            // handled as scanner input, but only while IsScan is true.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String barcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The scanned code is cleared from the box right away and searched within the
                    // date range. Typed searches below drop the dates instead.
                    binding.editSearch.setText("");
                    refresh = true;
                    page = 1;
                    keyWord = barcode;
                    queryShoukuanList(true);
                    // The focus result decides whether the next action 0 is treated as a scan
                    // again.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            }


            // A typed search by the IME search action sends no date range. Empty input shows a
            // hint and returns false, leaving the action unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    keyWord = binding.editSearch.getText().toString();
                    refresh = true;
                    page = 1;
                    queryShoukuanList(false);
                }
            } else {
                // Any other action only puts focus back on the box.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });
        // This works like the IME search. It then hides the keyboard and drops focus whether or
        // not a search ran.
        binding.tvSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            Global.hideSoftInputFromWindow(v);
            IsScan = UIUtils.getFocus(false, binding.editSearch);
        });

        // Focus is requested at setup so scanner input goes into the search box.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box has text.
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
        // Every resume reloads page 1 for the date range with no keyword. This is also the first
        // load, because onCreateView sends no query.
        refresh = true;
        page = 1;
        keyWord = ""; // 搜索关键词
        queryShoukuanList(true);
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only reply code 336 is handled here; other codes are passed only to the superclass.
        if (what == 336) {
            juhepayBean = (JuhepayBeanV2) msg.obj;
            loadMore = false;
            IsScan = true;
            // The totals come from each reply and replace the shown values; they are not summed
            // across pages.
            binding.tvTotalCount.setText(juhepayBean.getData().getTotal() + "");
            binding.tvTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalMoney()));
            binding.tvRefundTotalCount.setText(juhepayBean.getData().getInfos().getTotalRefundCount() + "");
            binding.tvRefundTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalRefundMoney()));
            // The old rows are cleared only when the new reply arrives, so they stay visible until
            // then.
            if (refresh) {
                refresh = false;
                page = 1;
                if (datasBeans != null) {
                    datasBeans.clear();
                }
                collectedWaterAdapter.notifyDataSetChanged();
            }
            // A page shorter than pageSize is the last one. For example, 10 rows set hasMore and
            // advance page from 1 to 2, while 7 rows clear hasMore and leave page unchanged. A
            // full last page leads to one more request that returns 0 rows.
            if (juhepayBean.getData().getDatas().size() < pageSize) {
                hasMore = false;
            } else {
                hasMore = true;
                page++;
            }
            //datasBeans添加成员（非赋值）
            if (juhepayBean.getData().getDatas().size() > 0) {
                datasBeans.addAll(juhepayBean.getData().getDatas());
                int positionStart = (juhepayBean.getData().getDatas().size() - 1);
                collectedWaterAdapter.notifyItemRangeChanged(positionStart, juhepayBean.getData().getDatas().size());
            }

            // When no rows are held, the empty-state image replaces the list.
            if (datasBeans.size() > 0) {
                binding.ivNodata.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.rvBillList.setVisibility(View.GONE);
            }
            // A full data-set notification redraws every row, then the pull-to-refresh spinner
            // stops.
            collectedWaterAdapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        // For any error code, the spinner stops and loading is dismissed. Only code 336 resets
        // loadMore and IsScan, so a later scroll or scan can retry.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        if (what == 336) {
            loadMore = false;
            IsScan = true;
            ToastUtils.show(msg);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }


    private void queryShoukuanList(boolean showDate) {
        // Every request carries the access token and the user's user_id as ShopId, so a logged-in
        // session is required.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (showDate) {
            // The range covers both days in full, from the begin date at 00:00:00 to the end date
            // at 23:59:59.
            paramMap.put("StartTime", beginDate + " 00:00:00");
            paramMap.put("EndTime", endDate + " 23:59:59");
        } else {
            // Without dates, both times are sent as empty strings. The scroll listener reads
            // StartTime back to keep this mode for later pages.
            paramMap.put("StartTime", "");
            paramMap.put("EndTime", "");
        }
        paramMap.put("ShopId", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("PaymentType", selectType);
        paramMap.put("QueryId", keyWord);
        // PageIndex is the current page: 1 after a reset, or the value onHttpSuccess advanced to.
        paramMap.put("PageIndex", page);
        paramMap.put("PageSize", pageSize);
        paramMap.put("OrderStatus", OrderStatus);
        juhePayPresenter.getReportV2(paramMap);
    }

    @Override
    public void onItemClick(View view, int position) {
        ShowCollectedWaterConvergePayDetailDialog dialog = new ShowCollectedWaterConvergePayDetailDialog(getActivity(), this, this);
        // position indexes datasBeans, the list the adapter shows.
        dialog.showDialog(datasBeans.get(position));
    }

    @Override
    public void dismissView() {
        //刷新列表
        refresh = true;
        // After the detail dialog closes, the list reloads from page 1 for the date range with no
        // keyword, so it shows the latest server data.
        page = 1;
        keyWord = ""; // 搜索关键词
        queryShoukuanList(true);
    }
}
