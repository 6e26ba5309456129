/*
 * Lists settled orders kept in a local LitePal table, filters them by date range and order number,
 * and uploads a chosen order to the server. The date spinner sets mPosition, which selects one of
 * six date conditions. getOrders uses that condition for the paged list and setSummary uses it for
 * the totals. getOrders saves the current search text and mode so the scroll listener can load the
 * next page with the same filter, and the refresh flag makes it start again from page one. A
 * submit runs on an OkHttp background thread and reports back through MyHandler, which reloads the
 * list by calling onResume on success.
 */
package com.torvito.total.retail_land.offline.fragment;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentOfflineRetailBillReportBinding;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.protocol.RetrofitClient;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.myinterface.OnOffLIneClickListener;
import com.torvito.total.retail_land.offline.adapter.OfflineRetailBillSalesRecordAdapter;
import com.torvito.total.retail_land.offline.dialog.OfflineRetailShowCateringBillDialog;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Serves as the adapter's click listener: onItemClick opens a row's details and onSubmitClick
 * uploads that row.
 */
public class OffLineRetailBillReportFragment extends BaseLandFragment implements OnOffLIneClickListener {
    /**
     * Rows per page. getOrders turns a 1-based page number into a row offset with it, so page 3
     * starts at row 48.
     */
    private static final int PageSize = 24;
    /**
     * Message codes that the network callbacks send to MyHandler. Both codes close the loading
     * view, and only SubmitSuccess also reloads the list.
     */
    private static final int SubmitSuccess = 200;
    private static final int SubmitFail = 201;
    private OfflineRetailBillSalesRecordAdapter adapter;
    /**
     * Backing list shared with the adapter. It is only cleared and appended to in place, never
     * replaced, so the adapter always works on the same instance.
     */
    private List<OfflineSettleOrderDB> settleOrderDBList = new ArrayList<>();
    /**
     * Bounds of the custom range, formatted by DateFormatUtils. They feed the BETWEEN condition
     * used when the spinner position is 5 or more, and they are cleared on every spinner change.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Last search text and mode passed to getOrders. The scroll listener reuses them so that each
     * later page keeps the same filter.
     */
    private String mScan = "";
    private boolean mIsFuzzy = false;
    private FragmentOfflineRetailBillReportBinding binding;
    private CustomDatePicker mDatePicker;
    /**
     * Selected spinner index, judged by the queries: 0 is today, 1 yesterday, 2 this week, 3 this
     * month, 4 last month, and any higher index uses the custom range.
     */
    private int mPosition = 0;
    /**
     * Holds the result of UIUtils.getFocus. The Enter-key exact lookup in the search box runs only
     * while this is true.
     */
    private boolean IsScan = true;
    /**
     * Created together with the fragment, so it is bound to the looper of the thread that builds
     * the fragment. The OkHttp callbacks post to it to get back onto that thread.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Static and holding only a weak reference, so pending messages do not keep a destroyed
     * fragment alive.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<OffLineRetailBillReportFragment> mReference;

        MyHandler(OffLineRetailBillReportFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OffLineRetailBillReportFragment mFragment = mReference.get();
            // Drops the message when the fragment has been collected or detached, because the
            // calls below touch its views.
            if (mFragment == null || !mFragment.isAdded()) {
                return;
            }
            if (msg.what == SubmitSuccess) {
                mFragment.dismissLoading();
                ToastUtils.show("提交成功！");
                // Calling onResume directly clears the list, resets the search, and reloads page
                // one and the totals. The submitted order was deleted locally, so it no longer
                // appears.
                mFragment.onResume();
            } else if (msg.what == SubmitFail) {
                mFragment.dismissLoading();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is cached. A later onCreateView on the same instance returns it
            // without inflating again or registering the listeners in initViews a second time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_retail_bill_report, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new OfflineRetailBillSalesRecordAdapter(settleOrderDBList);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner comes to rest 48dp from the top, converted to pixels for the screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is loaded only after scrolling stops with the last row visible and
                // more rows still expected, so a fling does not fire several loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((lastVisibleItem + 1) == adapter.getItemCount() && hasMore)) {
                    //显示加载更多
                    binding.swipeRefreshLayout.setRefreshing(true);
                    //加载下一页订单
                    getOrders(mOffset, mScan, mIsFuzzy);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row for the idle check above. Every scroll also hides
                // the soft keyboard.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops any search text and reloads page one of the current date range. It
        // also passes "-1" to the adapter's selection. The totals are not recomputed on this path.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getOrders(1, "", false);
            adapter.setSelectedItem("-1");
        });

        // Spinner entries come from the more_day array. Index 0 is selected at start, which
        // matches the initial value of mPosition.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.more_day));
        binding.msDate.setItems(list);
        binding.msDate.setSelectedIndex(0);
        // The custom bounds are cleared first, so a preset range can never pick up an old custom
        // range.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            mPosition = position;
            // Positions 0 to 4 are fixed ranges and reload at once. A higher position opens the
            // picker, and the picker's callback does the reload after both bounds are set.
            if (position < 5) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getOrders(1, "", false);
                setSummary();
            } else {
                //自定义时间
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is what Android passes for a plain Enter key. This path runs an exact
            // order-number match and empties the box so the next entry starts clean.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String scan = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scan)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    getOrders(1, scan, false);
                } else {
                    // Pressing Enter on an empty box only puts focus back in the box and stores
                    // the getFocus result.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String scan = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(scan)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getOrders(1, scan, true);
                    return true;
                }

            } else {
                // Any other action turns focus back on in the box so typing can continue.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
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
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(editable))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });

        // Runs the same fuzzy search as the keyboard's search action, using whatever text is in
        // the box.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getOrders(1, binding.editSearch.getText().toString(), true);
        });

        // Each of the three summary labels shows an explanatory bubble anchored to the tapped
        // view. The getActivity check skips the bubble once the fragment is detached.
        binding.llyProductCountBak.setOnClickListener(v -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, "今天商品的销售数量");
        });
        binding.llyTotareturnMoney.setOnClickListener(v -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, "退换货金额=会员现金退货+储值卡退货+散客退货合计");
        });

        binding.llyTotalAmount.setOnClickListener(v -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, "实收金额 = 散客消费总额+会员消费总额-会员现金退货-储值卡退货-散客退货合计");
        });

        initDatePicker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied before the reload. The refresh flag then makes getOrders notify the
        // adapter of the clear.
        if (settleOrderDBList != null && settleOrderDBList.size() > 0) {
            settleOrderDBList.clear();
        }
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        // Every resume goes back to page one with no search and keeps the spinner's current range.
        getOrders(1, "", false);
        setSummary();
    }

    /**
     * 获取离线订单记录
     */
    private void getOrders(int offset, String scan, boolean isFuzzy) {
        // Saving the filter here lets the scroll listener request the next page as
        // getOrders(mOffset, mScan, mIsFuzzy).
        mScan = scan;
        mIsFuzzy = isFuzzy;
        List<OfflineSettleOrderDB> result = null;
        int rowOffset = (offset - 1) * PageSize;
        // The query takes one of three shapes: no text filter, a LIKE match on the order number,
        // or an exact match. Each shape is combined with the date range chosen by mPosition and
        // sorted by id descending, so the newest rows come first.
        if (TextUtils.isEmpty(scan)) {
            if (mPosition == 0) {
                // Today only: from the start of today up to, but not including, the start of
                // tomorrow.
                result = LitePal
                        .where("order_date>=datetime('now','start of day','+0 day') " +
                                "AND order_date<datetime('now','start of day','+1 day')")
                        .order("id DESC")
                        .limit(PageSize)//页数大小
                        .offset(rowOffset)//偏移量=（页码-1）*页数大小
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 1) {
                // Yesterday: from the start of yesterday up to the start of today.
                result = LitePal
                        .where("order_date>=datetime('now','start of day','-1 day') " +
                                "and order_date<datetime('now','start of day','+0 day')")
                        .order("id DESC")
                        .limit(PageSize)//页数大小
                        .offset(rowOffset)//偏移量=（页码-1）*页数大小
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 2) {
                // Monday of the current week up to the next Monday at midnight. On a Wednesday,
                // going back six days lands on the previous Thursday, and 'weekday 1' moves
                // forward to this week's Monday. 'weekday 0' moves today forward to Sunday, and
                // the outer call adds a day to reach the following Monday at midnight, which
                // BETWEEN includes.
                result = LitePal
                        .where("order_date between " +
                                "datetime('now','start of day','-6 day','weekday 1') " +
                                "and  datetime(" +
                                "datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                        .order("id DESC")
                        .limit(PageSize)//页数大小
                        .offset(rowOffset)//偏移量=（页码-1）*页数大小
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 3) {
                // This covers the current month, from its start up to the last second
                // before the next month starts.
                result = LitePal
                        .where("order_date between " +
                                "datetime('now','start of month') " +
                                "and datetime('now','start of month','+1 month','-1 second')")
                        .order("id DESC")
                        .limit(PageSize)//页数大小
                        .offset(rowOffset)//偏移量=（页码-1）*页数大小
                        .find(OfflineSettleOrderDB.class);
            } else {
                if (mPosition == 4) {
                    // The lower bound is the start of the previous month. The upper bound is the
                    // start of the current month.
                    result = LitePal
                            .where("order_date>=datetime('now','start of month','-1 month','-0 day') " +
                                    "AND order_date " +
                                    "<datetime('now','start of month','+0 month','+0 day')")
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else {
                    // Custom range from the picker. BETWEEN makes both bounds inclusive, and both
                    // are bound as parameters.
                    result = LitePal
                            .where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate)
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                }

            }

        } else {
            if (isFuzzy) {
                if (mPosition == 0) {
                    // Uses the same date ranges as above, with the text matched anywhere in the
                    // order number. The % wildcards wrap the bound value, so a search for 123
                    // matches any number containing 123.
                    result = LitePal
                            .where("offline_order_number LIKE ? " +
                                    "AND order_date>=datetime('now','start of day','+0 day') " +
                                    "AND order_date<datetime('now','start of day','+1 day')", "%" + scan + "%")
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else if (mPosition == 1) {
                    result = LitePal
                            .where("offline_order_number LIKE ? " +
                                    "AND order_date>=datetime('now','start of day','-1 day') " +
                                    "and order_date<datetime('now','start of day','+0 day')", "%" + scan + "%")
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else if (mPosition == 2) {
                    result = LitePal
                            .where("offline_order_number LIKE ? " +
                                    "AND order_date between " +
                                    "datetime('now','start of day','-6 day','weekday 1') " +
                                    "and  datetime(" +
                                    "datetime('now','start of day','weekday 0'),'start of day','+1 day')", "%" + scan + "%")
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else if (mPosition == 3) {
                    result = LitePal
                            .where("offline_order_number LIKE ? " +
                                    "AND order_date between " +
                                    "datetime('now','start of month') " +
                                    "and datetime('now','start of month','+1 month','-1 second')", "%" + scan + "%")
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else {
                    if (mPosition == 4) {
                        result = LitePal
                                .where("offline_order_number LIKE ? " +
                                        "AND order_date>=datetime('now','start of month','-1 month','-0 day') " +
                                        "AND order_date " +
                                        "<datetime('now','start of month','+0 month','+0 day')", "%" + scan + "%")
                                .order("id DESC")
                                .limit(PageSize)//页数大小
                                .offset(rowOffset)//偏移量=（页码-1）*页数大小
                                .find(OfflineSettleOrderDB.class);
                    } else {
                        result = LitePal
                                .where("offline_order_number LIKE ? AND order_date BETWEEN ? AND  ?",
                                        "%" + scan + "%", mStartDate, mEndDate)
                                .order("id DESC")
                                .limit(PageSize)//页数大小
                                .offset(rowOffset)//偏移量=（页码-1）*页数大小
                                .find(OfflineSettleOrderDB.class);
                    }

                }

            } else {
                if (mPosition == 0) {
                    // Exact order-number match within the same date ranges, as used by the
                    // Enter-key path.
                    result = LitePal
                            .where("offline_order_number = ? " +
                                            "AND order_date>=datetime('now','start of day','+0 day') " +
                                            "AND order_date<datetime('now','start of day','+1 day')",
                                    scan)
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else if (mPosition == 1) {
                    result = LitePal
                            .where("offline_order_number = ? " +
                                            "AND order_date>=datetime('now','start of day','-1 day') " +
                                            "and order_date<datetime('now','start of day','+0 day')",
                                    scan)
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else if (mPosition == 2) {
                    result = LitePal
                            .where("offline_order_number = ? " +
                                            "AND order_date between datetime('now','start of day','-6 day','weekday 1') " +
                                            "and  datetime(" +
                                            "datetime('now','start of day','weekday 0'),'start of day','+1 day')",
                                    scan)
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else if (mPosition == 3) {
                    result = LitePal
                            .where("offline_order_number = ? " +
                                    "AND order_date between " +
                                    "datetime('now','start of month') " +
                                    "and datetime('now','start of month','+1 month','-1 second')", scan)
                            .order("id DESC")
                            .limit(PageSize)//页数大小
                            .offset(rowOffset)//偏移量=（页码-1）*页数大小
                            .find(OfflineSettleOrderDB.class);
                } else {
                    if (mPosition == 4) {
                        result = LitePal
                                .where("offline_order_number = ? " +
                                        "AND order_date>=datetime('now','start of month','-1 month','-0 day') " +
                                        "AND order_date " +
                                        "<datetime('now','start of month','+0 month','+0 day')", scan)
                                .order("id DESC")
                                .limit(PageSize)//页数大小
                                .offset(rowOffset)//偏移量=（页码-1）*页数大小
                                .find(OfflineSettleOrderDB.class);
                    } else {
                        result = LitePal
                                .where("offline_order_number = ? AND order_date BETWEEN ? AND  ?",
                                        scan, mStartDate, mEndDate)
                                .order("id DESC")
                                .limit(PageSize)//页数大小
                                .offset(rowOffset)//偏移量=（页码-1）*页数大小
                                .find(OfflineSettleOrderDB.class);
                    }

                }
            }

        }

        // A refresh replaces the list. The page counter restarts and the rows shown so far are
        // cleared before the new page is appended.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (settleOrderDBList != null)
                settleOrderDBList.clear();
            adapter.notifyDataSetChanged();
        }
        if (result != null) {
            //如果获取的数据为0,则说明已经查询到数据末尾
            if (result.size() == 0) {
                hasMore = false;

            } else {
                // Rows are appended and only the new range is announced. With 24 rows already
                // shown and 24 returned, the insert starts at position 24 with a count of 24.
                // mOffset then points at the next page for the scroll listener.
                settleOrderDBList.addAll(result);
                int l = result.size();
                adapter.notifyItemRangeInserted(settleOrderDBList.size() - l, l);
                mOffset++;
                if (l < 12) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
        }
        // Shows the no-result view whenever the list ends up empty.
        if (settleOrderDBList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        // Stops the spinner that the caller started for this load.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Computes totals for the current date range. The product_num and order_price columns are
     * summed over every matching row, not just the loaded pages, and the search text is not
     * applied.
     */
    private void setSummary() {
        double productNum;
        double orderPrice;
        if (mPosition == 0) {
            productNum = LitePal.where("order_date>=datetime('now','start of day','+0 day') " +
                    "AND order_date<datetime('now','start of day','+1 day')").sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date>=datetime('now','start of day','+0 day') " +
                    "AND order_date<datetime('now','start of day','+1 day')").sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 1) {
            productNum = LitePal.where(
                    "order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where(
                    "order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 2) {
            productNum = LitePal.where(
                    "order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where(
                    "order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 3) {
            productNum = LitePal.where(
                    "order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where(
                    "order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else {
            if (mPosition == 4) {
                productNum = LitePal.where(
                        "order_date>=datetime('now','start of month','-1 month','-0 day') " +
                                "AND order_date " +
                                "<datetime('now','start of month','+0 month','+0 day')")
                        .sum(OfflineSettleOrderDB.class, "product_num", double.class);
                orderPrice = LitePal.where(
                        "order_date>=datetime('now','start of month','-1 month','-0 day') " +
                                "AND order_date " +
                                "<datetime('now','start of month','+0 month','+0 day')")
                        .sum(OfflineSettleOrderDB.class, "order_price", double.class);
            } else {
                productNum = LitePal.where(
                        "order_date BETWEEN ? AND  ?", mStartDate, mEndDate)
                        .sum(OfflineSettleOrderDB.class, "product_num", double.class);
                orderPrice = LitePal.where("order_date BETWEEN ? AND  ?",
                        mStartDate, mEndDate)
                        .sum(OfflineSettleOrderDB.class, "order_price", double.class);
            }

        }

        // The product count goes through getDoubleString, while the money values below go through
        // getDoubleMoney.
        binding.tvProductCountBak.setText(Global.getDoubleString(productNum));
        binding.tvTotalAmountBak.setText(Global.getDoubleMoney(orderPrice));

        // The order total fills both the backup amount field and the main amount field, and the
        // return amount is set to zero here.
        binding.tvTotalAmount.setText(Global.getDoubleMoney(orderPrice));
        binding.tvTotareturnMoney.setText(Global.getDoubleMoney(0.0));

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and indexes the same shared list.
        OfflineSettleOrderDB offlineSettleOrderDB = settleOrderDBList.get(position);
        // Opens a detail dialog for the row. Both listener callbacks do nothing.
        OfflineRetailShowCateringBillDialog dialog = new OfflineRetailShowCateringBillDialog(getActivity());
        dialog.showDialog(offlineSettleOrderDB);
        dialog.setOkListener(new FoodDetailDialogListener() {
            @Override
            public void onOkClick(View v) {
            }

            @Override
            public void onOperatingClick(View view) {

            }
        });

    }

    @Override
    public void onSubmitClick(View view, int position) {
        // Connectivity is checked before anything else. Without a connection, only a toast is
        // shown.
        if (NetWorkUtils.isNetworkAvailable(getActivity())) {
            // The row is captured now, so confirming submits this order even if the list reloads
            // while the dialog is open.
            OfflineSettleOrderDB offlineSettleOrderDB = settleOrderDBList.get(position);
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("是否提交该离线订单？" + offlineSettleOrderDB.getOffline_order_number(), "确定提交", true);
            dialog.setOkListener(view1 -> {
                // MyHandler closes the loading view shown here, whether the submit succeeds or
                // fails.
                showLoading();
                orderSubmission(offlineSettleOrderDB);
            });
        } else {
            ToastUtils.show("网络断开了，无法提交订单！");
        }
    }

    private void initDatePicker() {
        // The current time is the picker's upper limit and, through the spinner listener, its
        // starting value.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Both bounds are stored as strings in the picker's format. Page one and the
                // totals then reload for that range.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getOrders(1, "", false);
                setSummary();
            }

            @Override
            public void dismiss() {
            }

        }, "2016-05-01 00:00", now);
        mDatePicker.setCancelable(false);
        // 允许显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }


    /**
     * Uploads one stored order and deletes it locally only after the server reports success.
     */
    private void orderSubmission(OfflineSettleOrderDB offlineSettleOrderDB) {
        try {
            MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=UTF-8");
            // The access token from the login singleton is sent in the key query parameter.
            String url = RetrofitClient.baseUrl() + "Order/Post_settle?key=" + Login.getInstance().getValues().getAccess_token();
            // The body is the order_detail text stored with the row, sent unchanged as JSON.
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(CONTENT_TYPE, offlineSettleOrderDB.getOrder_detail()))
                    .build();
            // A new client is built for each submission.
            OkHttpClient client = new OkHttpClient();
            // enqueue runs the call in the background and its callbacks run off the main thread.
            // That is why results reach the UI through the handler.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network errors such as a timeout end up here. The SubmitFail message closes
                    // the loading view.
                    ToastUtils.show("订单号:" + offlineSettleOrderDB.getOffline_order_number() + "提交失败，请重试！" + e.getMessage());
                    handler.sendEmptyMessage(SubmitFail);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String resultStr = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        // optBoolean returns false when 'succeed' is missing or not a boolean, so
                        // anything except an explicit true counts as a failure.
                        if (jsonObject.optBoolean("succeed")) {
                            //提交成功，删除该订单
                            LitePal.deleteAll(OfflineSettleOrderDB.class, "offline_order_number=?", offlineSettleOrderDB.getOffline_order_number());
                            // The delete above removes every row with this order number before the
                            // success message triggers the reload, so the reloaded list no longer
                            // contains it.
                            handler.sendEmptyMessage(SubmitSuccess);
                        } else {
                            ToastUtils.show("订单号:" + offlineSettleOrderDB.getOffline_order_number() + "提交失败");
                            handler.sendEmptyMessage(SubmitFail);
                        }
                    } catch (Exception e) {
                        // A reply that is not valid JSON ends up here and is treated as a failure.
                        ToastUtils.show("订单号:" + offlineSettleOrderDB.getOffline_order_number() + "提交失败" + e.getMessage());
                        handler.sendEmptyMessage(SubmitFail);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as a URL OkHttp cannot parse, still send
            // SubmitFail so the loading view is closed.
            handler.sendEmptyMessage(SubmitFail);
            e.printStackTrace();
        }
    }
}
