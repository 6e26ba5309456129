/*
 * Shows a store-level sales summary by requesting product analysis by shop with one shared
 * parameter map, then filling three totals, a horizontal bar chart and a list sorted by receivable
 * amount. initView builds the toolbar, starts the refresh spinner and prepares the date picker.
 * initData fills the map and sends the first request; pull-to-refresh, the filter popup and the
 * date picker callback all edit that same map and send it again. Results arrive in onHttpSuccess,
 * which refills the adapter's backing list in place. Errors stop the spinner and show the server
 * message.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityShopSurveyBinding;
import com.torvito.total.fuzhuang.view.adapter.ShopAnalyseAdapter;
import com.torvito.total.model.entity.StoreAnalysisBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.HBarChartUtils;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

/**
 * 商品概况
 */
public class ShopSurveyAnalyseActivity extends BaseBlueActivity {
    private SumOperationsPresenter presenter;
    private ActivityShopSurveyBinding binding;

    private CustomDatePicker mDatePicker;

    private ShopAnalyseAdapter analyseAdapter;
    /**
     * Backing list handed to the adapter once; it is cleared and refilled in place on each result,
     * so the adapter always sees this same instance.
     */
    private List<StoreAnalysisBean.ValuesBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Period code sent as "type": 1, -1 and 2 come from the first three popup entries and 3 marks
     * a custom date range; "date" and "date2" are non-blank only with 3.
     */
    private int type = 1;
    private String mStartDate = "", mEndDate = "";
    //默认为第一页
    private int page = 1;
    /**
     * Sent as "top", the number of rows asked for in one request.
     */
    private int pageSize = 500;

    /**
     * Request parameters reused by every query; each action overwrites only the keys it changes,
     * so a later pull-to-refresh resends the last chosen period and dates.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_survey);
        binding.head.setTitle(getString(R.string.shop_situation));
        binding.head.setMenu(getString(R.string.filter));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
        // The spinner is shown before any request exists, so the screen shows loading until the
        // first response arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The 48dp offset is converted to pixels with the current display density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // The picker must exist before the popup's last entry calls mDatePicker.show.
        initDatePicker();
    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(this);

        // The access token is read from the Login singleton once, here, and reused by every later
        // request.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", 0);
        hashMap.put("page", page);
        hashMap.put("type", type);
        hashMap.put("top", pageSize);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("queryLike", "");
        // A store login sends its own user id as storeid; any other login sends "-1".
        if (ConstantKT.IS_STORE) {
            hashMap.put("storeid", Login.getInstance().getValues().getUser_id());
        } else {
            hashMap.put("storeid", "-1");
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        // The first query goes out with type 1 and blank dates; its answer is handled in
        // onHttpSuccess.
        presenter.GetProductAnalysisByShop(hashMap);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvProductTop.setLayoutManager(linearLayoutManager);

        // The adapter is created and attached only once, so the list it holds stays the one
        // results are copied into.
        if (analyseAdapter == null) {
            analyseAdapter = new ShopAnalyseAdapter(dataListBeans);
            binding.rvProductTop.setAdapter(analyseAdapter);
        }

        // Pull-to-refresh resets only the page and keeps the period, type and dates already stored
        // in the map.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", page);
            presenter.GetProductAnalysisByShop(hashMap);
        });

        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i(TAG, "initData: 加载更多  " + page + "   " + newState + "   " + 0 + "  " + lastVisibleItem + "  " +
                        analyseAdapter.getItemCount() + " " + hasMore);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == analyseAdapter.getItemCount()) && hasMore) {
                    Log.i(TAG, "加载数据的时候  " + page + "   " + newState + "   " + 0 + "  " + lastVisibleItem + "  " +
                            analyseAdapter.getItemCount() + " " + hasMore + " " + refresh);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Records the last visible position after each scroll; the cast needs the list's
                // layout manager to be a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                Log.i(TAG, "onScrolled: " + dy + "   " + lastVisibleItem);
            }
        });

        binding.head.tvMenuName.setOnClickListener(view -> {
            PopupMenuView popupMenuView = new PopupMenuView(this, R.layout.layout_sales_menu);
            popupMenuView.inflate(R.menu.menu_shop, new MenuBuilder(this));
            popupMenuView.setOrientation(LinearLayout.VERTICAL);
            popupMenuView.setSites(0, 2, 3, 1);
            popupMenuView.show(view);
            popupMenuView.setOnMenuClickListener((position, menu) -> {
                // Positions 0 to 2 each clear the custom dates, go back to page 1 and send a fixed
                // type (1, -1, 2); any other position only opens the date picker, and nothing is
                // sent until a range is picked.
                if (position == 0) {
                    binding.head.setMenu(getString(R.string.today_situation));
                    type = 1;
                    mStartDate = "";
                    mEndDate = "";
                    page = 1;
                    hashMap.put("page", 1);
                    hashMap.put("date", mStartDate);
                    hashMap.put("date2", mEndDate);
                    hashMap.put("type", type);
                    presenter.GetProductAnalysisByShop(hashMap);
                } else if (position == 1) {
                    binding.head.setMenu(getString(R.string.yesterday_situation));
                    type = -1;
                    mStartDate = "";
                    mEndDate = "";
                    page = 1;
                    hashMap.put("page", 1);
                    hashMap.put("date", mStartDate);
                    hashMap.put("date2", mEndDate);
                    hashMap.put("type", type);
                    presenter.GetProductAnalysisByShop(hashMap);
                } else if (position == 2) {
                    binding.head.setMenu(getString(R.string.week_situation));
                    type = 2;
                    mStartDate = "";
                    mEndDate = "";
                    page = 1;
                    hashMap.put("page", 1);
                    hashMap.put("date", mStartDate);
                    hashMap.put("date2", mEndDate);
                    hashMap.put("type", type);
                    presenter.GetProductAnalysisByShop(hashMap);
                } else {
                    // The picker opens on the current date, formatted without a time part.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                }
                return true;
            });
        });
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // Selectable range runs from 2000-01-01 to the moment the picker is built, so dates after
        // that are not offered while this screen stays open.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The day strings get start-of-day and end-of-day times so the whole end day is
                // included; picking the same day for both gives one full day.
                mStartDate = DateFormatUtils.long2Str(startTime, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTime, false) + " 23:59:59";
                binding.head.setMenu(getString(R.string.other_profiles));
                page = 1;
                type = 3;
                hashMap.put("page", page);
                hashMap.put("type", type);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                presenter.GetProductAnalysisByShop(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        // Loading and the refresh spinner are stopped for every response code, handled or not.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (type) {
            // Only code 84 is handled; any other code just stops the spinners.
            case 84:
                StoreAnalysisBean bean = (StoreAnalysisBean) msg.obj;
                List<StoreAnalysisBean.ValuesBean.DataListBean> productListBeans = bean.getValues().getDataList();
                // An empty first page resets the totals to zero and hides the chart and list
                // behind the no-data images; the return leaves dataListBeans and the adapter
                // untouched.
                if (page == 1 && (productListBeans == null || productListBeans.size() == 0)) {
                    binding.tvOrderReceivable.setText(String.valueOf(0.0));
                    binding.tvOrderYouhui.setText(String.valueOf(0.0));
                    binding.tvOrderCount.setText(String.valueOf(0));
                    binding.ivNoBarData.setVisibility(View.VISIBLE);
                    binding.hbarchart.setVisibility(View.GONE);
                    binding.rvProductTop.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                }

                binding.ivNoBarData.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.GONE);
                binding.hbarchart.setVisibility(View.VISIBLE);
                binding.rvProductTop.setVisibility(View.VISIBLE);

                // Totals are summed through CalculateUtil.add over every row; count is a double,
                // so rows with 2 and 3 orders display "5.0".
                double total = 0, youhui = 0, count = 0;
                for (int i = 0; i < productListBeans.size(); i++) {
                    StoreAnalysisBean.ValuesBean.DataListBean dataListBean = productListBeans.get(i);
                    double order_receivable = dataListBean.getOrder_receivable();
                    double order_pdgfee = dataListBean.getOrder_pdgfee();
                    double orderciunt = dataListBean.getOrderciunt();
                    total = CalculateUtil.add(total, order_receivable);
                    youhui = CalculateUtil.add(youhui, order_pdgfee);
                    count = CalculateUtil.add(count, orderciunt);
                }
                binding.tvOrderReceivable.setText(String.valueOf(total));
                binding.tvOrderYouhui.setText(String.valueOf(youhui));
                binding.tvOrderCount.setText(String.valueOf(count));

                // The chart shows at most five rows, taken from the end of the list in server
                // order before the sort below; with 8 rows it gets indices 3 to 7 and the height
                // for five bars, with 3 rows all three and the height for three.
                if (productListBeans.size() > 5) {
                    List<StoreAnalysisBean.ValuesBean.DataListBean> demos = productListBeans.subList(productListBeans.size() - 5, productListBeans.size());
                    UIUtils.setHeight(5, binding.hbarchart);
                    HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, null, demos, null, null);
                } else {
                    UIUtils.setHeight(productListBeans.size(), binding.hbarchart);
                    HBarChartUtils.getPitChart().setHBarChar(binding.hbarchart, null, null, productListBeans, null, null);
                }
                // Sorts by receivable, largest first: receivables 10, 30, 20 become 30, 20, 10;
                // equal amounts compare as 0.
                Collections.sort(productListBeans, (simpleProductListBean, t1) -> {
                    if (simpleProductListBean.getOrder_receivable() < t1.getOrder_receivable())
                        return 1;
                    if (simpleProductListBean.getOrder_receivable() == t1.getOrder_receivable())
                        return 0;
                    return -1;
                });
                // Rows are replaced rather than appended, so the list shows only the latest
                // response.
                if (dataListBeans != null)
                    dataListBeans.clear();
                dataListBeans.addAll(productListBeans);
                analyseAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onHttpError(int type, String msg, String code) {
        super.onHttpError(type, msg, code);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }
}
