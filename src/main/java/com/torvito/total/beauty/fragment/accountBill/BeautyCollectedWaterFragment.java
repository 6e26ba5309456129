/*
 * Shows a paged, searchable list of collected-payment records with summary totals, requested
 * through JuhePayPresenter.getReport and answered in onHttpSuccess and onHttpError under method
 * code 204. Every query goes through queryShoukuanList, which builds the request from shared
 * state: page, keyWord and the begin and end dates. Callers that start over set refresh to true
 * and page to 1, so the next success clears the list before appending; scrolling to the bottom
 * asks for the next page instead. Date edits, pull-to-refresh, onResume and closing the detail
 * dialog reload the dated first page, while text or scanner search sends the keyword with empty
 * times.
 */
package com.torvito.total.beauty.fragment.accountBill;

import android.os.Bundle;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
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
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.ShowCollectedWaterDetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the row click listener for the adapter and as the DisMissCallBack given to the
 * detail dialog, so closing the dialog reloads the list.
 */
public class BeautyCollectedWaterFragment extends BaseLandFragment implements StockListItemClickListener, DisMissCallBack {
    /**
     * page is the 1-based PageIndex; pageSize 10 is both the request size and the threshold for
     * deciding whether more pages remain.
     */
    private int page = 1, pageSize = 10;
    private MemberPresenter memberPresenter;
    private SumOperationsPresenter presenter;
    private CancelRechargePrintMaker printMaker;
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Both start as today's date string and are rewritten by the date TextWatchers;
     * queryShoukuanList adds the day's start and end times.
     */
    private String beginDate = DateUtil.getDate(new Date()), endDate = DateUtil.getDate(new Date());
    private String keyWord = "";//模糊查询
    /**
     * Sent as PaymentType; no method of this class assigns it, so it stays empty.
     */
    private String selectType = "";
    private FragmentCollectedWaterBinding binding;
    private CollectedWaterAdapter collectedWaterAdapter;
    /**
     * Reused for every request; queryShoukuanList puts every key each time, so no value from an
     * earlier query carries over.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    private JuhepayBean juhepayBean;
    private List<JuhepayBean.DataBean.DatasBean> datasBeans = new ArrayList<>();
    private List<String> queryTypeList = new ArrayList<>();
    /**
     * True while the search box is set up for scanner input; set back to true after each 204
     * response or error.
     */
    private boolean IsScan = true;
    /**
     * Stops the scroll listener from requesting another page while one is pending; cleared by the
     * 204 success and error handlers.
     */
    private boolean isLoadingMore = false;
    private JuhePayPresenter juhePayPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is inherited and survives view recreation, so inflation and listener setup
            // run only on the first call and later calls return the same view.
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

    private void initView() {
        juhePayPresenter = new JuhePayPresenter(this);
        collectedWaterAdapter = new CollectedWaterAdapter();
        collectedWaterAdapter.setData(datasBeans);
        collectedWaterAdapter.setOnItemClickListener(this);
        binding.rvBillList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBillList.setAdapter(collectedWaterAdapter);

        //设置刷新时动画的颜色，可以设置4个
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 48dp in pixels, e.g. 96px at a density of 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Pull-to-refresh drops the keyword and reloads the first dated page; refresh makes
        // onHttpSuccess clear old rows first.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            refresh = true;
            keyWord = "";
            queryShoukuanList(true);
        });

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i(TAG, "initData: 加载更多  " + page + "   " + newState + "   0  " + lastVisibleItem + "  " + collectedWaterAdapter.getItemCount() + " " + hasMore);

                // Fires when scrolling stops on the last row: with 10 rows, lastVisibleItem 9
                // gives 9 + 1 == 10. Dates are sent only when no keyword is set, matching the
                // query that loaded the earlier pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == collectedWaterAdapter.getItemCount()
                        && hasMore && !isLoadingMore) {
                    Log.i(TAG, "initData: 加载更多 执行请求 " + page);

                    isLoadingMore = true;
                    queryShoukuanList(TextUtils.isEmpty(keyWord));
                }

                // The toast shows only when the list stops at its last row with no page left.
                if (!hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == collectedWaterAdapter.getItemCount()) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Feeds the idle check above; the cast holds because initView installs a
                // LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            }
        });
    }

    private void initData() {
        binding.tvStartDate.setText(beginDate);
        binding.tvStartDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, binding.tvStartDate);//查询开始时间
        });
        binding.tvStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text set here, including the date dialog's choice, becomes beginDate at
                // once, even when the range check then fails and no query is sent.
                beginDate = charSequence.toString();
                if (!DateUtil.compareTime(beginDate, endDate)) {
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }

                refresh = true;
                page = 1;
                keyWord = ""; //清空查询
                queryShoukuanList(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Toggles the search button from the search box contents, not from the date text.
                if (TextUtils.isEmpty(binding.editSearch.getText())) binding.tvSearch.setVisibility(View.GONE);
                else binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });
        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, binding.tvEndDate);//查询结束时间
        });

        binding.tvEndDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the start-date watcher: endDate is stored first, then the pair is
                // checked before reloading.
                endDate = charSequence.toString();
                if (!DateUtil.compareTime(beginDate, endDate)) {
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }
                refresh = true;
                page = 1;
                keyWord = ""; //清空查询
                queryShoukuanList(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //设置Enter监听
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // IME_NULL is treated as scanner input while IsScan is true. The scanned code is
            // searched across all dates, then the box is cleared and scan mode is set from
            // UIUtils.getFocus(false, ...).
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String v = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(v)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    keyWord = v;

                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    queryShoukuanList(false);

                    binding.editSearch.setText("");
                } else
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box shows a hint and returns false, leaving the search action
                // unconsumed; otherwise the typed text is searched with empty start and end times.
                if (TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    //关闭软键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    keyWord = binding.editSearch.getText().toString();

                    refresh = true;
                    page = 1;
                    queryShoukuanList(false);
                }
            } else IsScan = UIUtils.getFocus(true, binding.editSearch);
            // Every other path consumes the action; an unhandled action id only re-arms scan
            // focus.
            return true;
        });
        //搜索
        binding.tvSearch.setOnClickListener(view -> {
            // Repeats the keyboard search, but hides the keyboard whether or not a query was sent.
            if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            //关闭软键盘
            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) binding.tvSearch.setVisibility(View.GONE);
                else binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment discards the keyword and reloads the first dated page.
        refresh = true;
        page = 1;
        keyWord = ""; //清空查询
        queryShoukuanList(true);
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        // 204 is the report request's method code; other codes reach only the base handler.
        if (method == 204) {
            // Re-arms the search box for the next scan and releases the paging guard.
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            IsScan = true;

            isLoadingMore = false;
            juhepayBean = (JuhepayBean) message.obj;
            // Totals are replaced on every page's response, not only the first.
            binding.tvTotalCount.setText("" + juhepayBean.getData().getTotal());
            binding.tvTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalMoney()));
            binding.tvRefundTotalCount.setText("" + juhepayBean.getData().getInfos().getTotalRefundCount());
            binding.tvRefundTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalRefundMoney()));
            if (refresh) {
                refresh = false;
                page = 1;
                if (datasBeans != null) {
                    datasBeans.clear();//清空缓存数据
                }
                collectedWaterAdapter.notifyDataSetChanged();

            }
            // A short page ends paging: 7 rows set hasMore false and leave page unchanged, while
            // 10 rows keep hasMore true and move page from 1 to 2. If the last page holds exactly
            // 10 rows, one more request returns none and then stops paging.
            if (juhepayBean.getData().getDatas().size() < pageSize) {//是否有更多数据
                hasMore = false;
            } else {
                hasMore = true;
                page++;
            }
            if (juhepayBean.getData().getDatas().size() > 0) {
                datasBeans.addAll(juhepayBean.getData().getDatas());//追加数据
                int oldMsgNumber = juhepayBean.getData().getDatas().size() - 1;
                collectedWaterAdapter.notifyItemRangeChanged(oldMsgNumber, juhepayBean.getData().getDatas().size());
            }
            // The empty-state image replaces the list when no rows have arrived.
            if (datasBeans.size() > 0) {
                binding.ivNodata.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.rvBillList.setVisibility(View.GONE);
            }
            collectedWaterAdapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int method, String message, String errorMsg) {
        super.onHttpError(method, message, errorMsg);
        // The spinner stops and loading is dismissed for every failing method, not only 204.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        switch (method) {
            case 204:
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                IsScan = true;
                // Clearing the guard lets a failed page request be retried by scrolling again.
                isLoadingMore = false;
                ToastUtils.show(errorMsg);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void queryShoukuanList(boolean loadMore) {


        // The token and shop id are read from the Login singleton on every call.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        // The flag decides only whether dates are sent: true sends beginDate 00:00:00 to endDate
        // 23:59:59, false sends empty times for keyword searches.
        if (loadMore) {
            paramMap.put("StartTime", beginDate + " 00:00:00");
            paramMap.put("EndTime", endDate + " 23:59:59");
        } else {
            paramMap.put("StartTime", "");
            paramMap.put("EndTime", "");
        }
        paramMap.put("ShopId", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("PaymentType", selectType);
        paramMap.put("QueryId", keyWord);
        // page is 1-based and is only advanced in onHttpSuccess when a full page arrives; the
        // scroll listener sends no further page while one is still pending.
        paramMap.put("PageIndex", page);
        paramMap.put("PageSize", pageSize);
        juhePayPresenter.getReport(paramMap);
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes datasBeans, the list given to the adapter in initView; this fragment
        // becomes the dialog's DisMissCallBack.
        new ShowCollectedWaterDetailDialog(getActivity(), this).showDialog(datasBeans.get(position));
    }

    @Override
    public void dismissView() {
        // Runs when the detail dialog closes, reloading the first dated page without a keyword.
        refresh = true;
        page = 1;
        keyWord = ""; //清空查询
        queryShoukuanList(true);
    }
}
