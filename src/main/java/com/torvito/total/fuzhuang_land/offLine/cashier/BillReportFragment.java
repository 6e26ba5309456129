/*
 * Shows the offline sales orders stored locally through LitePal as a paged, searchable list with
 * summary totals, and lets the user upload one order to the server. A date-range choice (preset
 * windows or a custom range from the date picker) plus an optional order-number keyword drive
 * getOrders, which appends one page at a time to the list the adapter shares. The inherited
 * refresh, mOffset, hasMore and lastVisibleItem fields coordinate first-page reloads with
 * scroll-to-bottom paging. setSummary totals quantity and amount over the same date window,
 * ignoring any keyword. A successful upload deletes the local row, and MyHandler then calls
 * onResume, which reloads page one.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentOfflineBillReportBinding;
import com.torvito.total.fuzhuang_land.offLine.adapter.BillSalesRecordAdapter;
import com.torvito.total.fuzhuang_land.offLine.dialog.ShowCateringBillDialog;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.protocol.RetrofitClient;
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
import com.jaredrummler.materialspinner.MaterialSpinner;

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
 * 离线销售单报表
 */
public class BillReportFragment extends BaseLandFragment implements OnOffLIneClickListener {
    /**
     * Message codes the upload callbacks post to MyHandler; the handler dismisses the loading view
     * for both and also shows a toast and reloads on success.
     */
    private static final int SubmitSuccess = 200;
    private static final int SubmitFail = 201;
    /**
     * Rows fetched per query; a page number n skips (n - 1) * PageSize rows.
     */
    private static final int PageSize = 24;
    private FragmentOfflineBillReportBinding binding;
    private BillSalesRecordAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so getOrders mutates it in place and then
     * sends notify calls instead of replacing it.
     */
    private List<OfflineSettleOrderDB> settleOrderDBList = new ArrayList<>();
    private CustomDatePicker mDatePicker;
    /**
     * Custom range bounds, filled only by the date picker callback and used as text in the BETWEEN
     * queries when mPosition is 5 or more; choosing any spinner item clears them.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Remember the last search so scroll paging repeats it with the next page; getOrders
     * overwrites both on every call.
     */
    private String mKeywords = "";
    private boolean mIsPrecision = false;

    /**
     * Spinner index: 0 to 4 select the preset SQL date windows in getOrders and setSummary, and
     * any higher index uses mStartDate and mEndDate.
     */
    private int mPosition = 0;

    /**
     * While true, an IME_NULL editor action on the search box is handled as scanner input; it is
     * reset from UIUtils.getFocus whenever focus is requested back.
     */
    private boolean IsScan = true;
    /**
     * The Handler binds to the looper of the thread that constructs the fragment, so upload
     * callbacks from OkHttp threads reach the UI through it.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * alive.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<BillReportFragment> reference;

        MyHandler(BillReportFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BillReportFragment mFragment = reference.get();
            // A fragment that was collected or detached while the upload ran gets no UI work.
            if (mFragment == null || !mFragment.isAdded()) {
                return;
            }
            if (msg.what == SubmitSuccess) {
                mFragment.dismissLoading();
                ToastUtils.show("提交成功！");
                // Reloads by calling the lifecycle method directly, which clears the list and
                // fetches page one so the deleted order disappears.
                mFragment.onResume();
            } else if (msg.what == SubmitFail) {
                mFragment.dismissLoading();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflating and wiring listeners happen only
            // once; a later call returns the same view without touching the binding.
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

    private void initViews() {
        binding.tvType.setText("规格");
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new BillSalesRecordAdapter(settleOrderDBList);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        int start = 0;
        // Converts 48 dp to pixels for the spinner's resting offset; at a density of 2.0 this is
        // 96 px.
        int end = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, start, end);
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState是当前RecyclerView滑动的状态
                //当屏幕停止滚动时为0；当屏幕在滚动且用户仍在触碰或手指还在屏幕上时为1；
                //由于用户的操作，屏幕产生惯性滑动时为2
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount() && hasMore) {
                    // Loads the next page only when scrolling stopped with the last row visible
                    // and the previous page did not mark the end; for example, with 24 rows the
                    // last index is 23, and 23 + 1 equals the item count.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getOrders(mOffset, mKeywords, mIsPrecision);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above; the cast assumes a
                // LinearLayoutManager subclass, which the WrapContentLinearLayoutManager set
                // earlier must be.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Any scroll hides the keyboard.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh drops the current keyword and reloads page one of the selected date
        // window.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getOrders(1, "", false);
            // Passes "-1" to setSelectedItem, which the adapter receives on every pull-to-refresh.
            adapter.setSelectedItem("-1");
        });

        // Spinner index 0 is preselected, matching the initial mPosition of 0.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.more_day));
        binding.msDate.setItems(list);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            mPosition = position;
            // Indexes 0 to 4 query immediately; any other index only opens the picker, and the
            // query runs from its onTimeSelected callback.
            if (position < 5) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getOrders(1, "", false);
                setSummary();
            } else {
                // The picker opens positioned at the current time.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            // IME_NULL is treated as scanner input while IsScan is set. A non-empty scan triggers
            // an exact order-number lookup and clears the field ready for the next scan.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String txt = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(txt)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    refresh = true;
                    getOrders(1, txt, false);
                    return true;
                }
                // An empty scan does not search; it only pulls focus back to the field and
                // refreshes the scan flag.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
            // The keyboard search key runs the partial-match search, unlike the scan path above,
            // which passes false for an exact match.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trimText = binding.editSearch.getText().toString();
                // Returning false leaves the editor action unconsumed.
                if (TextUtils.isEmpty(trimText)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getOrders(1, trimText, true);
                return true;
            }
            // Any other action just regains focus so the field stays ready for the next scan.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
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
                // The search button is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same partial-match search as the keyboard search key, but it sends an empty field
        // through unchecked, which getOrders then treats as no keyword.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getOrders(1, binding.editSearch.getText().toString(), true);
        });
        binding.llyProductCountBak.setOnClickListener(v -> {
            if (getActivity() != null) {
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, "今天商品的销售数量");
            }
        });

        binding.llyTotareturnMoney.setOnClickListener(v -> {
            if (getActivity() != null) {
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, "退换货金额=会员现金退货+储值卡退货+散客退货合计");
            }
        });

        binding.llyTotalAmount.setOnClickListener(v -> {
            if (getActivity() != null) {
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, "实收金额 = 散客消费总额+会员消费总额-会员现金退货-储值卡退货-散客退货合计");
            }
        });
        // Must run during view setup because the spinner's custom-range item calls
        // mDatePicker.show.
        initDatePicker();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards loaded pages and reloads page one of the selected window with no
        // keyword; the refresh flag also clears the list inside getOrders.
        if (settleOrderDBList != null && settleOrderDBList.size() > 0) {
            settleOrderDBList.clear();
        }
        // Each resume puts focus back on the search field and resets the scan flag from
        // UIUtils.getFocus.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        getOrders(1, "", false);
        setSummary();
    }

    /**
     * Runs one of eighteen LitePal queries: the outer choice is no keyword (date filter only),
     * isPrecision true (order number LIKE %keyword%), or false (exact order-number match), and the
     * inner choice is the date window from mPosition. Results are appended to the shared list, and
     * paging state is advanced. Each query runs synchronously on the calling thread.
     */
    private void getOrders(int offset, String keywords, boolean isPrecision) {
        mKeywords = keywords;
        mIsPrecision = isPrecision;
        // Page number to row offset; page 3 gives (3 - 1) * 24 = 48 skipped rows.
        int index = (offset - 1) * PageSize;
        List<OfflineSettleOrderDB> list;
        if (TextUtils.isEmpty(keywords)) {
            // SQLite datetime('now', ...) windows, in its default UTC: today and yesterday are
            // half-open day ranges. This week runs from the Monday found by stepping back six days
            // and then forward to weekday 1 (on a Wednesday that is two days earlier), up to and
            // including the midnight after the coming Sunday. This month ends one second before
            // the next month starts, and last month is half-open up to this month's start.
            if (mPosition == 0) {
                //今天
                list = LitePal.where("order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 1) {
                //昨天
                list = LitePal.where("order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 2) {
                //本周
                list = LitePal.where("order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 3) {
                //本月
                list = LitePal.where("order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 4) {
                //上月
                list = LitePal.where("order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else {
                // Custom range, compared as text against order_date with an inclusive BETWEEN on
                // both ends.
                list = LitePal.where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            }
        } else if (isPrecision) {
            // With isPrecision true, the keyword matches anywhere in the order number through LIKE
            // with % on both sides.
            if (mPosition == 0) {
                //今天
                list = LitePal.where("offline_order_number LIKE ? AND order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')",
                        "%" + keywords + "%")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 1) {
                //昨天
                list = LitePal.where("offline_order_number LIKE ? AND order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')",
                        "%" + keywords + "%")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 2) {
                //本周
                list = LitePal.where("offline_order_number LIKE ? AND order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')",
                        "%" + keywords + "%")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 3) {
                //本月
                list = LitePal.where("offline_order_number LIKE ? AND order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')",
                        "%" + keywords + "%")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 4) {
                //上月
                list = LitePal.where("offline_order_number LIKE ? AND order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')",
                        "%" + keywords + "%")
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else {
                list = LitePal.where("offline_order_number LIKE ? AND order_date BETWEEN ? AND  ?", "%" + keywords + "%", mStartDate, mEndDate)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            }
        } else {
            // With isPrecision false (the scan path), only an order number exactly equal to the
            // keyword matches.
            if (mPosition == 0) {
                //今天
                list = LitePal.where("offline_order_number = ? AND order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')",
                        keywords)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 1) {
                //昨天
                list = LitePal.where("offline_order_number = ? AND order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')",
                        keywords)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 2) {
                //本周
                list = LitePal.where("offline_order_number = ? AND order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')",
                        keywords)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 3) {
                //本月
                list = LitePal.where("offline_order_number = ? AND order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')",
                        keywords)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else if (mPosition == 4) {
                //上月
                list = LitePal.where("offline_order_number = ? AND order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')",
                        keywords)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            } else {
                list = LitePal.where("offline_order_number = ? AND order_date BETWEEN ? AND  ?", keywords, mStartDate, mEndDate)
                        .order("id DESC")
                        .limit(PageSize).offset(index)
                        .find(OfflineSettleOrderDB.class);
            }
        }

        // A first-page load empties the list only after the query has returned, then sets mOffset
        // to 1 so the increment below makes the next page 2.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (settleOrderDBList != null) {
                settleOrderDBList.clear();
            }
            adapter.notifyDataSetChanged();
        }

        // An empty page stops further scroll loads; a non-empty one is appended and advances
        // mOffset by one.
        if (list != null) {
            if (list.size() == 0) {
                hasMore = false;
            } else {
                settleOrderDBList.addAll(list);
                int size = list.size();
                // Start index of the new rows; a list holding 24 rows that receives 24 more has
                // size 48, so the insertion starts at 24.
                int bottom = settleOrderDBList.size() - size;
                adapter.notifyItemRangeInserted(bottom, size);
                mOffset++;
                // A page with at least 12 rows keeps scroll loading enabled; with PageSize 24, a
                // page of 11 or fewer rows stops it.
                hasMore = size >= 12;
            }
        }
        // The no-results text shows whenever the accumulated list is empty, whether from an empty
        // window or a search with no matches.
        if (settleOrderDBList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Sums product_num and order_price over the same date windows as getOrders, ignoring any
     * keyword, and runs two aggregate queries per call.
     */
    private void setSummary() {
        double productNum;
        double orderPrice;
        if (mPosition == 0) {
            //今天
            productNum = LitePal.where("order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')").sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date>=datetime('now','start of day','+0 day') AND order_date<datetime('now','start of day','+1 day')").sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 1) {
            //昨天
            productNum = LitePal.where("order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')").sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date>=datetime('now','start of day','-1 day') and order_date<datetime('now','start of day','+0 day')").sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 2) {
            //本周
            productNum = LitePal.where("order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')").sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date between datetime('now','start of day','-6 day','weekday 1') and  datetime(datetime('now','start of day','weekday 0'),'start of day','+1 day')").sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 3) {
            //本月
            productNum = LitePal.where("order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')").sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date between datetime('now','start of month') and datetime('now','start of month','+1 month','-1 second')").sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else if (mPosition == 4) {
            //上月
            productNum = LitePal.where("order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')").sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date>=datetime('now','start of month','-1 month','-0 day') AND order_date <datetime('now','start of month','+0 month','+0 day')").sum(OfflineSettleOrderDB.class, "order_price", double.class);
        } else {
            // Custom range totals use the same inclusive text BETWEEN as the list query.
            productNum = LitePal.where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate).sum(OfflineSettleOrderDB.class, "product_num", double.class);
            orderPrice = LitePal.where("order_date BETWEEN ? AND  ?", mStartDate, mEndDate).sum(OfflineSettleOrderDB.class, "order_price", double.class);
        }
        // Both amount fields show the same order_price sum.
        binding.tvProductCountBak.setText(Global.getDoubleString(productNum));
        binding.tvTotalAmountBak.setText(Global.getDoubleMoney(orderPrice));
        binding.tvTotalAmount.setText(Global.getDoubleMoney(orderPrice));
        // The return amount is always shown as zero.
        binding.tvTotareturnMoney.setText(Global.getDoubleMoney(0.0));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the shared list, so it must match the adapter's current rows.
        final OfflineSettleOrderDB offlineSettleOrderDB = settleOrderDBList.get(position);
        ShowCateringBillDialog showHHOrderDialog = new ShowCateringBillDialog(getActivity());
        showHHOrderDialog.showDialog(offlineSettleOrderDB);
        showHHOrderDialog.setOkListener(new FoodDetailDialogListener() {
            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onOperatingClick(View view) {

            }
        });
    }

    @Override
    public void onSubmitClick(View view, int position) {
        // Connectivity is checked before the confirmation dialog appears; without a network only a
        // toast is shown.
        boolean isNetworkAvailable = NetWorkUtils.isNetworkAvailable(getActivity());
        if (isNetworkAvailable) {
            OfflineSettleOrderDB offlineSettleOrderDB = settleOrderDBList.get(position);
            final ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
            showMessageDialog.show("是否提交该离线订单？" + offlineSettleOrderDB.getOffline_order_number(), "确定提交", true);
            // The upload starts only after the dialog's confirm button is pressed, with the
            // loading view up until MyHandler dismisses it.
            showMessageDialog.setOkListener(v -> {
                showLoading();
                orderSubmission(offlineSettleOrderDB);
            });
        } else {
            ToastUtils.show("网络断开了，无法提交订单！");
        }
    }

    /**
     * Builds the custom-range picker once, bounded from a fixed earliest moment to the time of
     * creation, so times after the fragment was set up cannot be picked until it is rebuilt.
     */
    private void initDatePicker() {
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                // Both timestamps become the text bounds for the BETWEEN queries; the list and
                // totals are then reloaded from page one with no keyword.
                mStartDate = DateFormatUtils.long2Str(startTimestamp, true);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, true);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getOrders(1, "", false);
                setSummary();
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", endTime);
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
     * Posts the order's stored order_detail text unchanged as a JSON body and reports the outcome
     * to MyHandler. A local row is removed only when the server reply parses and has succeed set
     * to true; failures keep the row for another attempt.
     */
    private void orderSubmission(OfflineSettleOrderDB offlineSettleOrderDB) {
        try {
            MediaType type = MediaType.parse("application/json; charset=UTF-8");
            // The access token from the Login singleton is sent as the key query parameter.
            String url = RetrofitClient.baseUrl() + "Order/Post_settle?key=" + Login.getInstance().getValues().getAccess_token();
            // The request body is the order_detail string exactly as stored in the database.
            final Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(type, offlineSettleOrderDB.getOrder_detail()))
                    .build();

            OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败
                    ToastUtils.show("订单号:" + offlineSettleOrderDB.getOffline_order_number() + "提交失败，请重试！" + e.getMessage());
                    // Network or I/O failure: the order stays in the database and the loading view
                    // is dismissed.
                    handler.sendEmptyMessage(SubmitFail);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Reads the whole response body as text, whatever the HTTP status, before
                    // parsing it as JSON.
                    final String result = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optBoolean yields false when succeed is missing, so a reply without that
                        // field counts as a failure.
                        boolean succeed = jsonObject.optBoolean("succeed");
                        if (succeed) {
                            // Deletes by offline_order_number, so every local row sharing that
                            // number is removed.
                            LitePal.deleteAll(OfflineSettleOrderDB.class, "offline_order_number=?", offlineSettleOrderDB.getOffline_order_number());
                            handler.sendEmptyMessage(SubmitSuccess);
                        } else {
                            ToastUtils.show("订单号:" + offlineSettleOrderDB.getOffline_order_number() + "提交失败");
                            handler.sendEmptyMessage(SubmitFail);
                        }
                    } catch (Exception e) {
                        ToastUtils.show("订单号:" + offlineSettleOrderDB.getOffline_order_number() + "提交失败" + e.getMessage());
                        handler.sendEmptyMessage(SubmitFail);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request or enqueuing the call still post SubmitFail, so
            // the loading view never stays up.
            handler.sendEmptyMessage(SubmitFail);
            e.printStackTrace();
        }
    }
}
