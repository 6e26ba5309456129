/*
 * Shows a paged list of payment records (收款流水) with count and money totals for payments and
 * refunds. Queries are started by resume, pull-to-refresh, date changes, the search box, scanner
 * input, EventBus barcode events and closing the detail dialog. Every query goes through
 * queryShoukuanList, which sends the current page, keyword and optional date range to
 * JuhePayPresenter. Replies arrive in onHttpSuccess or onHttpError with request type 204. The
 * refresh, page, hasMore and isLoadingMore fields are shared between the request and reply paths:
 * a request that sets refresh clears the list when its reply arrives, and otherwise the reply's
 * rows are appended.
 */
package com.torvito.total.fuzhuang_land.fragment.accountBill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.myinterface.DisMissCallBack;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.JuhePayPresenter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收款流水
 */
public class FzCollectedWaterFragment extends BaseLandFragment implements StockListItemClickListener, DisMissCallBack {

    private FragmentCollectedWaterBinding binding;
    private CollectedWaterAdapter collectedWaterAdapter;
    private JuhePayPresenter juhePayPresenter;
    /**
     * page is 1-based and is sent as PageIndex. It moves forward only when a reply returns a full
     * page of pageSize rows.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Both dates start as today's date string. queryShoukuanList widens them to whole days.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    private HashMap<String, Object> paramMap = new HashMap<>();
    private List<JuhepayBean.DataBean.DatasBean> dataBeans = new ArrayList<>();

    /**
     * IsScan gates the handling of scanner input (IME_NULL). It is reset to true whenever a list
     * reply or list error arrives.
     */
    private boolean IsScan = true;
    /**
     * Stops a second load-more request from being sent while one page is still pending. It is
     * cleared in both reply handlers.
     */
    private boolean isLoadingMore = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps repeated onCreate calls from registering this instance
        // twice. It is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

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

    @Subscribe
    public void onEvent(RefreshTableOrder event) {
        // Only status 213 events that carry a barcode are handled. The barcode becomes the keyword
        // for a search across all dates from page 1, and the search box is cleared 600 ms later so
        // it only flashes the scanned code.
        if (event.status == 213) {
            if (!TextUtils.isEmpty(event.barcode)) {
                binding.editSearch.setText(event.barcode);
                keyWord = event.barcode;
                refresh = true;
                page = 1;
                queryShoukuanList(false);

                new Handler().postDelayed(() -> binding.editSearch.setText(""), 600);
            }
        }
    }

    private void initView() {
        juhePayPresenter = new JuhePayPresenter(this);
        collectedWaterAdapter = new CollectedWaterAdapter();
        collectedWaterAdapter.setData(dataBeans);
        collectedWaterAdapter.setOnItemClickListener(this);
        binding.rvBillList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBillList.setAdapter(collectedWaterAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner is offset 48 dp, which is converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh drops any keyword and reloads page 1 within the chosen date range.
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The next page loads only when the list stops at its last item, the last
                    // reply was a full page and no page is still pending.
                    if (lastVisibleItem + 1 == collectedWaterAdapter.getItemCount()) {
                        if (hasMore && !isLoadingMore) {
                            isLoadingMore = true;
                            // The next page keeps the mode of the current list: with no keyword it
                            // stays within the date range, and with a keyword it searches all
                            // dates.
                            queryShoukuanList(TextUtils.isEmpty(keyWord));
                        } else if (!hasMore)
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position so onScrollStateChanged can tell when the end
                // of the list has been reached.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    private void initData() {
        binding.tvStartDate.setText(beginDate);
        // The date dialog writes the chosen date into the TextView, and that change triggers the
        // watcher below.
        binding.tvStartDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, binding.tvStartDate));
        binding.tvStartDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The date is stored before it is validated, so a rejected value stays in
                // beginDate and is used in the next comparison.
                beginDate = s.toString();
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

        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, binding.tvEndDate));
        binding.tvEndDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the start-date watcher: endDate is stored first, and a new query runs
                // only when DateUtil.compareTime accepts the pair.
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
            // IME_NULL is treated as scanner input. An empty box only takes focus again. Otherwise
            // the code is searched across all dates and the box is cleared at once, and IsScan
            // takes whatever UIUtils.getFocus returns.
            if (actionId == EditorInfo.IME_NULL) {
                if (IsScan) {
                    String content = binding.editSearch.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        IsScan = UIUtils.getFocus(true, binding.editSearch);
                        return true;
                    }

                    Global.hideSoftInputFromWindow(binding.editSearch);

                    binding.editSearch.setText("");
                    keyWord = content;
                    refresh = true;
                    page = 1;
                    queryShoukuanList(false);

                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                }
            }

            // An IME_NULL that arrives while IsScan is false falls through to here. It is not a
            // search action, so it lands in the else branch and focus is requested again.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false on an empty search lets the default editor handling run,
                    // whereas every other path here consumes the action.
                    return false;
                }
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        binding.tvSearch.setOnClickListener(view -> {
            // Unlike scanner input, a button search keeps the text in the box. The keyboard is
            // hidden whether or not the search runs.
            if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                keyWord = binding.editSearch.getText().toString();
                refresh = true;
                page = 1;
                queryShoukuanList(false);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
            }

            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(editable))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Every resume discards any keyword search and reloads page 1 within the date range.
        refresh = true;
        page = 1;
        keyWord = "";
        queryShoukuanList(true);

    }

    @Override
    public void onHttpSuccess(int requestType, Message msg) {
        super.onHttpSuccess(requestType, msg);
        if (requestType == 204) {
            // The totals are overwritten from every reply, including load-more pages, so they
            // always describe the whole query rather than the rows shown.
            JuhepayBean juhepayBean = (JuhepayBean) msg.obj;
            IsScan = true;
            isLoadingMore = false;
            String tvTotalCount = juhepayBean.getData().getTotal() + "";
            binding.tvTotalCount.setText(tvTotalCount);
            binding.tvTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalMoney()));

            String TotalRefundCount = juhepayBean.getData().getInfos().getTotalRefundCount() + "";
            binding.tvRefundTotalCount.setText(TotalRefundCount);
            binding.tvRefundTotalMoney.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalRefundMoney()));


            // A reply to a request that set refresh replaces the list, while any other reply
            // appends to it.
            if (refresh) {
                refresh = false;
                page = 1;
                if (dataBeans != null) {
                    dataBeans.clear();
                }
                collectedWaterAdapter.notifyDataSetChanged();
            }
            // A short page marks the end. For example, with pageSize 10, a reply of 10 rows sets
            // hasMore and moves page to 2, while a reply of 7 clears hasMore and leaves page
            // unchanged.
            if (juhepayBean.getData().getDatas().size() < pageSize) {
                hasMore = false;
            } else {
                hasMore = true;
                page++;
            }
            if (juhepayBean.getData().getDatas().size() > 0) {
                dataBeans.addAll(juhepayBean.getData().getDatas());
                int positionStart = juhepayBean.getData().getDatas().size() - 1;
                collectedWaterAdapter.notifyItemRangeChanged(positionStart, juhepayBean.getData().getDatas().size());
            }

            // The no-data image replaces the list when nothing has been loaded.
            if (dataBeans.size() > 0) {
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
    public void onHttpError(int requestTyp, String result, String message) {
        super.onHttpError(requestTyp, result, message);
        // The spinner and loading state are cleared for any failed request. The paging and scan
        // flags are reset only for the list request, so scrolling can retry.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        if (requestTyp == 204) {
            IsScan = true;
            isLoadingMore = false;
            ToastUtils.show(message);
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
     * 获得收款流水列表
     */
    private void queryShoukuanList(boolean time) {
        // paramMap is reused across calls, and each call overwrites every key it sends. With time
        // set, a date D becomes the range D 00:00:00 to D 23:59:59. Without it, both bounds are
        // sent empty, which is the form every keyword search uses.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        if (time) {
            paramMap.put("StartTime", beginDate + " 00:00:00");
            paramMap.put("EndTime", endDate + " 23:59:59");
        } else {
            paramMap.put("StartTime", "");
            paramMap.put("EndTime", "");
        }
        paramMap.put("ShopId", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("PaymentType", "");
        paramMap.put("QueryId", keyWord);//查询单号
        paramMap.put("PageIndex", page);//页码
        paramMap.put("PageSize", pageSize);//分页大小
        juhePayPresenter.getReport(paramMap);
    }


    @Override
    public void onItemClick(View view, int position) {
        // The dialog receives this fragment as its DisMissCallBack, which leads to dismissView.
        ShowCollectedWaterDetailDialog dialog = new ShowCollectedWaterDetailDialog(getActivity(), this);
        dialog.showDialog(dataBeans.get(position));
    }

    @Override
    public void dismissView() {
        // After the detail dialog, the list is reloaded from page 1 within the date range, and any
        // keyword is dropped.
        refresh = true;
        page = 1;
        keyWord = "";
        queryShoukuanList(true);
    }
}
