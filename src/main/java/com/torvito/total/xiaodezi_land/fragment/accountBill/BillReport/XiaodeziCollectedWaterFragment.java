/*
 * Shows a paged list of payment collection records with their totals, loaded through
 * JuhePayPresenter.getReport and answered in onHttpSuccess or onHttpError under request code 204.
 * Every trigger (resume, pull-to-refresh, a date change, a typed or scanned search, or closing the
 * detail dialog) sets page and refresh and then calls queryShoukuanList. That call queries by date
 * range when no keyword is used, and by keyword with empty dates otherwise. A response replaces
 * the list when refresh is set and appends to it otherwise, and its row count decides whether
 * scrolling may fetch another page. loadMore and IsScan hold back overlapping load-more and scan
 * requests until a response or error resets them.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport;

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

import androidx.annotation.NonNull;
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

public class XiaodeziCollectedWaterFragment extends BaseLandFragment implements StockListItemClickListener, DisMissCallBack {
    //Data部分
    private FragmentCollectedWaterBinding binding;
    private CollectedWaterAdapter collectedWaterAdapter;
    private CancelRechargePrintMaker printMaker;
    /**
     * One-based number of the page to request next; it advances only when a full page of pageSize
     * rows arrives.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<ChargeRecordBean.ValuesBean.DataListBean> dataLists = new ArrayList<>();
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Both default to today as DateUtil formats it; a query expands a day D to the range "D
     * 00:00:00" through "D 23:59:59".
     */
    private String beginDate = DateUtil.getDate(new Date()),
            endDate = DateUtil.getDate(new Date());
    /**
     * An empty keyWord means date-range mode; scroll paging checks it to repeat the same kind of
     * query for the next page.
     */
    private String keyWord = "";
    /**
     * Sent as PaymentType; nothing in this class assigns it, so requests carry an empty string.
     */
    private String selectType = "";
    //相关请求
    private SumOperationsPresenter presenter;
    private MemberPresenter memberPresenter;
    private JuhePayPresenter juhePayPresenter;
    private HashMap<String, Object> paramMap = new HashMap<>();
    private JuhepayBean juhepayBean;
    /**
     * The adapter is given this list, so clicked positions index into it and every response edits
     * it in place.
     */
    private List<JuhepayBean.DataBean.DatasBean> datasBeans = new ArrayList<>();
    private List<String> queryTypeList = new ArrayList<>();

    //禁用获取焦点
    private boolean IsScan = true;
    //正在加载下一页
    private boolean loadMore = false;
    //Data结尾

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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

    private void initView() {
        juhePayPresenter = new JuhePayPresenter(this);
        collectedWaterAdapter = new CollectedWaterAdapter();
        collectedWaterAdapter.setData(datasBeans);
        collectedWaterAdapter.setOnItemClickListener(this);
        binding.rvBillList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBillList.setAdapter(collectedWaterAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Places the refresh spinner's end position 48dp down, converted to pixels for the screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(
                false,
                0,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        48,
                        getResources().getDisplayMetrics()));

        IsScan = UIUtils.getFocus(true, binding.editSearch);

        // Pull-to-refresh drops any keyword and reloads page 1 of the current date range.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            refresh = true;
            keyWord = "";
            queryShoukuanList(true);
        });
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i(TAG, "initData: 加载更多  " + page + "   " + newState + "   " + 0 + "  " + lastVisibleItem + "  " + collectedWaterAdapter.getItemCount() + " " + hasMore);
                // The next page loads only when scrolling has stopped, the last row is visible,
                // the last response was a full page, and no load-more request is still pending.
                // loadMore is cleared when a 204 response arrives.
                if (!loadMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == collectedWaterAdapter.getItemCount() && hasMore) {
                    Log.i(TAG, "initData: 加载更多 执行请求 " + page);

                    loadMore = true;
                    // An empty keyword repeats the date query; otherwise the keyword query
                    // continues with empty dates, so page 2 onward matches page 1.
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
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Updated on every scroll so that onScrollStateChanged can test whether the last
                // row is visible once scrolling stops.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
    }

    private void initData() {
        binding.tvStartDate.setText(beginDate);
        // The date dialog writes into this TextView, which fires the watcher below and re-queries.
        binding.tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvStartDate));
        binding.tvStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                beginDate = s.toString();
                // An invalid range is only reported and not queried, but beginDate keeps the new
                // value, so a later valid end date queries with it.
                if (!DateUtil.compareTime(beginDate, endDate)) {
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
                if (TextUtils.isEmpty(binding.editSearch.getText())) {
                    //如果是空则不显示
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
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
                endDate = s.toString();
                if (!DateUtil.compareTime(beginDate, endDate)) {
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
            // IME_NULL is the action a hardware Enter key reports, as a barcode scanner sends
            // after its text; IsScan keeps a second scan from submitting before the first result
            // returns.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    //扫码枪扫码
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    //禁止获取焦点
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    keyWord = s;
                    refresh = true;
                    page = 1;
                    queryShoukuanList(false);
                    // The box is cleared after the request is sent, while keyWord keeps the
                    // scanned value for later pages.
                    binding.editSearch.setText("");
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty search only shows a toast and sends no request.
                if (TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(binding.editSearch);
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }
            //隐藏软键盘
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
                    //如果是空则不显示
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
        // Each resume restarts the list from page 1 of the current date range with no keyword.
        refresh = true;
        page = 1;
        keyWord = "";
        queryShoukuanList(true);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message obj) {
        super.onHttpSuccess(requestCode, obj);
        // Only the report request code is handled here; focus goes back to the search box so the
        // next scan lands there.
        if (requestCode == 204) {
            //允许获取焦点
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            //请求获取焦点
            binding.editSearch.requestFocus();
            juhepayBean = (JuhepayBean) obj.obj;
            loadMore = false;
            IsScan = true;
            binding.tvTotalCount.setText("" + juhepayBean.getData().getTotal());
            binding.tvTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalMoney()));
            binding.tvRefundTotalCount.setText("" + juhepayBean.getData().getInfos().getTotalRefundCount());
            binding.tvRefundTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalRefundMoney()));
            // Clearing waits for the response, so old rows stay on screen until new data arrives;
            // a load-more response, with refresh unset, appends instead.
            if (refresh) {
                refresh = false;
                page = 1;
                if (datasBeans!=null) {
                    datasBeans.clear();
                }
                collectedWaterAdapter.notifyDataSetChanged();
            }
            // Example: a first response of 10 rows with pageSize 10 sets hasMore and advances page
            // to 2. A second response of 4 rows clears hasMore, leaves page at 2 and brings the
            // list to 14 rows.
            if (juhepayBean.getData().getDatas().size() < pageSize) {
                hasMore = false;
            } else {
                hasMore = true;
                page++;
            }
            if (juhepayBean.getData().getDatas().size() > 0) {
                datasBeans.addAll(juhepayBean.getData().getDatas());
                int position = juhepayBean.getData().getDatas().size() - 1;
                collectedWaterAdapter.notifyItemRangeChanged(position, juhepayBean.getData().getDatas().size());
            }
            // The empty image shows only when the accumulated list, not just this response, has no
            // rows.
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
    public void onHttpError(int requestCode, String errorCode, String errorMessage) {
        super.onHttpError(requestCode, errorCode, errorMessage);
        // The spinner and loading indicator stop on any failed request. The focus and flag reset
        // applies only to the report request, as on the success path, so that scanning and paging
        // are not left blocked.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        if (requestCode == 204) {
            //允许获取焦点
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            //请求获取焦点
            binding.editSearch.requestFocus();
            loadMore = false;
            IsScan = true;
            ToastUtils.show(errorMessage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void queryShoukuanList(boolean byDate) {
        // paramMap is reused, so every key is rewritten on each call and no value from the
        // previous query carries over.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (byDate) {
            paramMap.put("StartTime", beginDate + " 00:00:00");
            paramMap.put("EndTime", endDate + " 23:59:59");
        } else {
            // Keyword searches send empty dates so results are not limited to the selected range.
            paramMap.put("StartTime", "");
            paramMap.put("EndTime", "");
        }
        paramMap.put("ShopId", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("PaymentType", selectType);
        paramMap.put("QueryId", keyWord);
        paramMap.put("PageIndex", page);
        paramMap.put("PageSize", pageSize);
        juhePayPresenter.getReport(paramMap);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The fragment passes itself as the dismiss callback, so closing the dialog runs
        // dismissView.
        ShowCollectedWaterDetailDialog showCollectedWaterDetailDialog = new ShowCollectedWaterDetailDialog(getActivity(), this);
        showCollectedWaterDetailDialog.showDialog(datasBeans.get(position));
    }

    @Override
    public void dismissView() {
        //每次搜索都将刷新的参数变成true，保证每次搜索都是新list
        refresh = true;
        // Reloads page 1 by date with no keyword, so the list is fetched again after the detail
        // dialog closes.
        page = 1;
        keyWord = "";
        queryShoukuanList(true);
    }
}
