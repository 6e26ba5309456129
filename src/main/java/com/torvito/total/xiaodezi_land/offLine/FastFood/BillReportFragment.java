/*
 * A fragment that lists offline settled orders saved in the local LitePal database, pages through
 * them 24 rows at a time, and shows summary totals for the chosen date range. The date spinner,
 * the search box, pull-to-refresh and scrolling to the end all call getOrders. getOrders builds
 * the query from the date-range index, the search text and the fuzzy/exact flag, then appends rows
 * to the list the adapter was given. Tapping an order's submit action posts its saved JSON to the
 * server on a background call. MyHandler then hides the loading view and, on success, reloads
 * through onResume after the local row has been deleted.
 */
package com.torvito.total.xiaodezi_land.offLine.FastFood;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentOfflineBillReportBinding;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.myinterface.OnOffLIneClickListener;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.offLine.adapter.BillSalesRecordAdapter;
import com.torvito.total.xiaodezi_land.offLine.dialog.ShowCateringBillDialog;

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
 * Acts as the adapter's click listener. The paging state it relies on (refresh, mOffset, hasMore,
 * lastVisibleItem, rootView) is not declared here and comes from BaseLandFragment.
 */
public class BillReportFragment extends BaseLandFragment implements OnOffLIneClickListener {
    private FragmentOfflineBillReportBinding binding;
    /**
     * Rows per page. Page n starts at row (n-1)*24, and half of this value (12) is the threshold
     * that decides whether another page is expected.
     */
    private static final int PageSize = 24;
    private BillSalesRecordAdapter adapter;
    private CustomDatePicker mDatePicker;
    /**
     * Bounds for the custom date range, written by the date picker and bound into the BETWEEN
     * queries. A spinner change clears them before the picker sets new ones.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * The last query's text and mode are kept so that load-more on scroll repeats the same search
     * for the next page.
     */
    private String mSearchName = "";
    private boolean mIsSearch = false;
    /**
     * Handed to the adapter when it is created; getOrders clears and appends to this list and then
     * sends the matching notify calls.
     */
    private List<OfflineSettleOrderDB> settleOrderDBList = new ArrayList<>();

    private static final int SubmitSuccess = 200;
    private static final int SubmitFail = 201;

    /**
     * Index of the selected date-range item: 0 today, 1 yesterday, 2 this week, 3 this month, 4
     * last month, anything from 5 up uses mStartDate/mEndDate.
     */
    private int mPosition = 0;

    /**
     * Holds the result of UIUtils.getFocus and gates the scanner branch of the editor-action
     * listener.
     */
    private boolean IsScan = true;//扫描

    /**
     * Built with the fragment itself and used by the network callbacks to hand submit results back
     * to the fragment.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Inflates and wires the layout only the first time; later calls return the same rootView, so
     * listeners are not added twice. If inflation throws, the trace is printed and rootView is
     * returned as it stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_bill_report, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Sets up the list, paging, pull-to-refresh, the date spinner, the search box and the help
     * bubbles, and builds the date picker last. The spinner listener only runs after this method
     * returns, so the picker already exists when that listener uses it.
     */
    private void initViews() {
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new BillSalesRecordAdapter(settleOrderDBList);
        binding.rvBillList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Loads the next page once scrolling stops on the adapter's last item and the previous
        // page suggested there are more rows. It repeats the stored search name and mode.
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getOrders(mOffset, mSearchName, mIsSearch);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above; the cast requires
                // the manager set above to be a LinearLayoutManager. Any scroll also hides the
                // keyboard.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh always reloads page 1 of the current date range without search text, so
        // any active search is dropped.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getOrders(1, "", false);

            // Clears the adapter's highlighted item; "-1" is the value passed here for that.
            adapter.setSelectedItem("-1");
        });

        List<String> data = Arrays.asList(getResources().getStringArray(R.array.more_day));
        binding.msDate.setItems(data);
        binding.msDate.setSelectedIndex(0);

        // A range index below 5 reloads the list and summary right away. A higher index only opens
        // the picker, and the reload happens in its onTimeSelected callback.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            mPosition = position;
            if (position < 5) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getOrders(1, "", false);

                setSummary();
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }

        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An action id equal to KEYCODE_UNKNOWN's value, while IsScan is set, is handled as
            // scanner input. It runs an exact order-number lookup (isSearch false) without showing
            // the refresh spinner.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared before the lookup so the next scan does not append to
                    // this one; the scanned text is already held in s.
                    binding.editSearch.setText("");
                    refresh = true;
                    getOrders(1, s, false);
                } else {//当搜索内容为空时，重获焦点，去接收扫描枪的数据
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.editSearch.getText().toString();//输入的号码
                // An empty IME search shows a toast and returns false. Non-empty text runs a fuzzy
                // LIKE search on page 1.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));//请输入搜索内容
                    return false;
                } else {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getOrders(1, s, true);
                }
            } else {
                // Any other editor action puts focus back on the search box so it can keep
                // receiving scanner input.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                //获取焦点
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
            }
            return true;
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
                // The search button is shown only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // The search button always runs a fuzzy search with the box's current text, including
        // empty text. With empty text, getOrders falls back to the unfiltered date-range query.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getOrders(1, binding.editSearch.getText().toString(), true);
        });

        // Each tap shows a bubble with the explanation text for that summary figure.
        binding.llyProductCountBak.setOnClickListener(view -> {
            if (getActivity() != null) {//今天商品的销售数量
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, "今天商品的销售数量");
            }
        });
        binding.llyTotareturnMoney.setOnClickListener(view -> {
            if (getActivity() != null) {//退换货金额=会员现金退货+储值卡退货+散客退货合计
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, "退换货金额=会员现金退货+储值卡退货+散客退货合计");
            }
        });
        binding.llyTotalAmount.setOnClickListener(view -> {
            if (getActivity() != null) {//实收金额 = 散客消费总额+会员消费总额-会员现金退货-储值卡退货-散客退货合计
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, "实收金额 = 散客消费总额+会员消费总额-会员现金退货-储值卡退货-散客退货合计");
            }
        });
        initDatePicker();
    }


    /**
     * Reloads page 1 and the summary every time the fragment resumes. MyHandler also calls this
     * after a successful submit so the submitted order disappears from the list.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (settleOrderDBList != null && settleOrderDBList.size() > 0) {
            settleOrderDBList.clear();
        }

        // Refocuses the search box for scanner input and stores whether focus was obtained.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        getOrders(1, "", false);


        setSummary();
    }

    /**
     * Queries one page of orders for the current date range, optionally filtered by order number,
     * and merges it into settleOrderDBList. Results are always ordered by id descending, so the
     * newest rows come first. Date bounds use SQLite datetime modifiers on 'now'. For this week,
     * '-6 day' then 'weekday 1' lands on this week's Monday (on a Wednesday it steps back to last
     * Thursday, then forward to Monday). The upper bound is the day after the coming Sunday.
     */
    private void getOrders(int offset, String name, boolean isSearch) {        //offset当前页
        mSearchName = name;
        mIsSearch = isSearch;
        // Turns the page number into a row offset: page 3 gives (3-1)*24 = 48, so rows 48 to 71
        // are read.
        int pageSizeOffset = (offset - 1) * PageSize;
        List<OfflineSettleOrderDB> list = null;
        // Empty text means no order-number filter, only the date range. This month runs from its
        // start to one second before the next month, both ends inclusive. Last month runs from its
        // start up to, but not including, this month's start.
        if (TextUtils.isEmpty(name)) {//为空全查询
            if (mPosition == 0) {
                //当天
                list = LitePal.where("order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')").order("id DESC")
                        .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
            } else if (mPosition == 1) {
                //昨天
                list = LitePal.where("order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')").order("id DESC")
                        .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
            } else if (mPosition == 2) {
                //本周
                list = LitePal.where("order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                        .order("id DESC")
                        .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
            } else if (mPosition == 3) {
                //当月
                list = LitePal.where("order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')").order("id DESC")
                        .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
            } else if (mPosition == 4) {
                //上月
                list = LitePal.where("order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')")
                        .order("id DESC")
                        .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
            } else {
                //时间区间
                list = LitePal.where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate).order("id DESC")
                        .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
            }

        } else {//按订单号查询

            // Fuzzy mode wraps the text in % so any order number containing it matches; the text
            // is bound as a parameter, not spliced into the SQL.
            if (isSearch) {//模糊查询
                if (mPosition == 0) {
                    //当天
                    list = LitePal.where("offline_order_number LIKE ? AND order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')", "%" + name + "%").order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 1) {
                    //昨天
                    list = LitePal.where("offline_order_number LIKE ? AND order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')", "%" + name + "%").order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 2) {
                    //本周
                    list = LitePal.where("offline_order_number LIKE ? AND order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')", "%" + name + "%")
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 3) {
                    //当月
                    list = LitePal.where("offline_order_number LIKE ? AND order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')", "%" + name + "%")
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 4) {
                    //上月
                    list = LitePal.where("offline_order_number LIKE ? AND order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')", "%" + name + "%")
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else {
                    //时间区间
                    list = LitePal.where("offline_order_number LIKE ? AND order_date BETWEEN ? AND  ?", "%" + name + "%", mStartDate, mEndDate)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                }

            } else {//精确查询
                // Exact mode matches only an identical order number, as used for scanned codes.
                if (mPosition == 0) {
                    //当天
                    list = LitePal.where("offline_order_number = ? AND order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')", name)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 1) {
                    //昨天
                    list = LitePal.where("offline_order_number = ? AND order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')", name)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 2) {
                    //本周
                    list = LitePal.where("offline_order_number = ? AND order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')", name)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 3) {
                    //当月
                    list = LitePal.where("offline_order_number = ? AND order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')", name)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else if (mPosition == 4) {
                    //上月
                    list = LitePal.where("offline_order_number = ? AND order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')", name)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                } else {
                    //时间区间
                    list = LitePal.where("offline_order_number = ? AND order_date BETWEEN ? AND  ?", name, mStartDate, mEndDate)
                            .order("id DESC")
                            .limit(PageSize).offset(pageSizeOffset).find(OfflineSettleOrderDB.class);
                }
            }
        }

        // A refresh discards the old rows only after the query has run. The new rows are therefore
        // those of the offset the caller passed, and every refresh caller passes 1. mOffset
        // restarts at 1 so the append below moves it to 2.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (settleOrderDBList != null)
                settleOrderDBList.clear();
            adapter.notifyDataSetChanged();
        }
        // An empty page stops further loading and leaves mOffset unchanged. A non-empty page is
        // appended and advances mOffset so the next scroll asks for the following page.
        if (null != list) {
            if (list.size() == 0) {
                hasMore = false;
            } else {
                settleOrderDBList.addAll(list);
                int size = list.size();
                // The inserted range starts where the old list ended: with 24 rows already present
                // and 10 new ones, the list holds 34 and rangeStart is 34 - 10 = 24.
                int rangeStart = settleOrderDBList.size() - size;
                adapter.notifyItemRangeInserted(rangeStart, size);
                mOffset++;
                // A page of 12 or more rows (PageSize/2) keeps hasMore true; 11 or fewer ends
                // paging. So a full first page of 24 allows another scroll load, and a second page
                // of 10 stops it.
                hasMore = size < PageSize / 2 ? false : true;
            }
        }
        // The empty-result label shows only when no rows are loaded at all, counting every page.
        if (settleOrderDBList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Recomputes the summary for the selected date range. It ignores any search text, so the
     * totals always cover the whole range.
     */
    private void setSummary() {
        double count_price;
        double count_money;
        // Each range runs two SUM queries over the same condition: one over product_num for the
        // product count and one over order_price for the amount.
        if (mPosition == 0) {
            count_price = LitePal.where("order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            count_money = LitePal.where("order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 1) {
            count_price = LitePal.where("order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            count_money = LitePal.where("order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 2) {
            // Uses the same Monday-to-next-Monday bounds as the week query in getOrders.
            count_price = LitePal.where("order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            count_money = LitePal.where("order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 3) {
            count_price = LitePal.where("order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            count_money = LitePal.where("order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 4) {
            count_price = LitePal.where("order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')")
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            count_money = LitePal.where("order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')")
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else {
            // For the custom range, the picker's start and end strings are the inclusive BETWEEN
            // bounds.
            count_price = LitePal.where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate)
                    .sum(OfflineSettleOrderDB.class, "product_num", double.class);
            count_money = LitePal.where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate)
                    .sum(OfflineSettleOrderDB.class, "order_price", double.class);
        }

        // The backup amount and the received amount both show the same order_price sum.
        binding.tvProductCountBak.setText(Global.getDoubleString(count_price));
        binding.tvTotalAmountBak.setText(Global.getDoubleMoney(count_money));

        binding.tvTotalAmount.setText(Global.getDoubleMoney(count_money));
        // The return amount is always shown as zero here, whatever the range.
        binding.tvTotareturnMoney.setText(Global.getDoubleMoney(0.0));

    }

    /**
     * Opens the bill dialog for the tapped order. The position indexes settleOrderDBList, so it
     * must match what the adapter shows.
     */
    @Override
    public void onItemClick(View view, int position) {
        OfflineSettleOrderDB orderDB = settleOrderDBList.get(position);
        ShowCateringBillDialog dialog = new ShowCateringBillDialog(getActivity());
        dialog.showDialog(orderDB);
        // The dialog's OK and operating callbacks take no action here.
        dialog.setOkListener(new FoodDetailDialogListener() {
            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onOperatingClick(View view) {

            }
        });
    }

    /**
     * Submitting requires a network; without one the user only gets a toast. With one, a confirm
     * dialog names the order number, and confirming starts the upload.
     */
    @Override
    public void onSubmitClick(View view, int position) {
        if (NetWorkUtils.isNetworkAvailable(getActivity())) {//判断有网络可以操作
            OfflineSettleOrderDB orderDB = settleOrderDBList.get(position);
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("是否提交该离线订单？" + orderDB.getOffline_order_number(), "确定提交", true);
            // showLoading is paired with dismissLoading in MyHandler, which runs for both
            // SubmitSuccess and SubmitFail.
            dialog.setOkListener(view1 -> {
                showLoading();
                orderSubmission(orderDB);
            });
        } else {
            ToastUtils.show("网络断开了，无法提交订单！");
        }
    }

    /**
     * Builds the range picker once. Selectable times run from the fixed start date up to the
     * moment it is built, and picking a range reloads page 1 and the summary.
     */
    private void initDatePicker() {
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // onTimeSelected converts both millisecond values with the same long2Str format as the
        // bounds below, so the BETWEEN strings compare in one format.
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {

            @Override
            public void onTimeSelected(long startTime, long endTime) {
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
        }, "2016-05-01 00:00", nowDate);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }

    /**
     * Posts the order's stored order_detail JSON unchanged to the settle endpoint, with the login
     * access token as the key query parameter. The result is reported only through handler
     * messages, one per outcome.
     */
    private void orderSubmission(OfflineSettleOrderDB orderDB) {
        try {
            MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
            String key = Login.getInstance().getValues().getAccess_token();
            // The endpoint is built by appending to RetrofitClient's base URL, so that base must
            // end in a path separator.
            String url = com.torvito.total.model.protocol.RetrofitClient.baseUrl() + "Order/Post_settle?key=" + key;

            final Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON, orderDB.getOrder_detail()))
                    .build();
            //创建OKHttpClient对象
            OkHttpClient mOkHttpClient = new OkHttpClient();
            //异步请求
            Call call = mOkHttpClient.newCall(request);
            // enqueue runs the request off the calling thread, and OkHttp calls these callbacks on
            // its own threads. This is why the UI step of each outcome is posted through handler.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.show("订单号:" + orderDB.getOffline_order_number() + "提交失败，请重试！" + e.getMessage());
                    handler.sendEmptyMessage(SubmitFail);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once into a string, which closes the response before it is
                    // parsed.
                    String strResponse = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(strResponse);
                        // Success is decided only by the JSON boolean succeed; a missing field or
                        // invalid JSON counts as failure. Only then are all local rows with this
                        // order number deleted.
                        if (jsonObject.optBoolean("succeed")) {
                            //删除已提交的离线订单
                            LitePal.deleteAll(OfflineSettleOrderDB.class, "offline_order_number=?", orderDB.getOffline_order_number());
                            // Success triggers onResume through MyHandler, which re-queries the
                            // page so the deleted order is no longer listed.
                            handler.sendEmptyMessage(SubmitSuccess);
                        } else {
                            ToastUtils.show("订单号:" + orderDB.getOffline_order_number() + "提交失败");
                            handler.sendEmptyMessage(SubmitFail);
                        }
                    } catch (Exception e) {
                        ToastUtils.show("订单号:" + orderDB.getOffline_order_number() + "提交失败" + e.getMessage());
                        handler.sendEmptyMessage(SubmitFail);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building the request, such as a missing login value, still sends
            // SubmitFail so the loading view is dismissed.
            handler.sendEmptyMessage(SubmitFail);
            e.printStackTrace();
        }
    }

    /**
     * Static with a weak reference, so a queued message does not keep the fragment alive after it
     * is gone.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<BillReportFragment> mWeakReference;

        MyHandler(BillReportFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BillReportFragment mFragment = mWeakReference.get();
            // Messages that arrive after the fragment was collected or detached are dropped,
            // because touching its views then would fail.
            if (mFragment == null || !mFragment.isAdded()) {
                return;
            }
            if (msg.what == SubmitSuccess) {
                mFragment.dismissLoading();
                ToastUtils.show("提交成功！");
                // Reloads the list and summary through onResume instead of editing the list in
                // place.
                mFragment.onResume();
            } else if (msg.what == SubmitFail) {
                // Failure only hides the loading view; the user has already been told by the
                // callback's toast.
                mFragment.dismissLoading();
            }
        }
    }

}
