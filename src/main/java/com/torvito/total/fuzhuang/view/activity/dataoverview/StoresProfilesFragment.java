/*
 * Fragment that fetches store operation statistics through a presenter and draws them as totals,
 * bar charts, pie charts and ranking lists. initData creates the presenter, fills four reusable
 * parameter maps and sends the first six requests. setDayData later rewrites the date range and
 * user in those maps and sends the requests again. Pull-to-refresh and scrolling to the end of the
 * list send them again as well. Each response comes back to onHttpSuccess, which routes it by tag
 * to a renderer. The fields page, hasMore, refresh and lastVisibleItem carry the paging state
 * between the scroll listener, the refresh listener and setListData.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentStoresProfileBinding;
import com.torvito.total.model.entity.GoodsTop;
import com.torvito.total.model.entity.MemberActiveRate;
import com.torvito.total.model.entity.MemberCostBean;
import com.torvito.total.model.entity.PayPropoBean;
import com.torvito.total.model.entity.ShopDataBean;
import com.torvito.total.model.entity.ShopMemberInfo;
import com.torvito.total.myinterface.NestedScrollViewListener;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.PieChartUtil;
import com.torvito.total.view.adapter.GoodsTopAdapter;
import com.torvito.total.view.adapter.ShopDataAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoresProfilesFragment extends BaseFragment {

    //门店运营情况统计
    private SumOperationsPresenter presenter;

    private int type = 1;
    /**
     * initData appends " 00:00:00" and " 23:59:59" to these, so the constructor is expected to
     * pass date-only strings.
     */
    private String mStartDate = ""; // 开始日期
    private String mEndDate = ""; // 结束日期
    /**
     * Next page of the product analysis list to request. It returns to 1 on a new range or a
     * refresh, and setListData increments it after each non-empty page.
     */
    private int page = 1;//页数
    /**
     * Sent as "pagesize". setListData sets hasMore only when a page returns at least this many
     * rows.
     */
    private int pageSize = 500;

    private ShopDataAdapter analyseAdapter;
    /**
     * The adapter wraps this same list instance, so setListData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ShopDataBean.DataBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Parameters for the product analysis request: key, page, pagesize, startdate, enddate and
     * user_id. The map is reused, so later calls overwrite only some keys and keep the rest.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();//商品
    private HashMap<String, Object> hashMapPay = new HashMap<>();//支付
    /**
     * Shared by three requests: the sales top list, the member sale count and the member sales
     * analysis.
     */
    private HashMap<String, Object> hMapProduct = new HashMap<>();//商品销售排行 会员占比
    /**
     * Holds only key and user_id, so the member count request does not depend on the selected date
     * range.
     */
    private HashMap<String, Object> hashMap11 = new HashMap<>();//会员数量
    private int dayType = 0;// 今日、昨日、本周、近30天
    /**
     * Receives true when the scroll offset grows and false otherwise. Scroll events are ignored
     * while this is null.
     */
    private NestedScrollViewListener scrollViewListener;
    /**
     * The value "-1" selects all users. setDayData then hides the member and product sections.
     */
    private String userId = "";//需要查询的数据源 "-1"为全部

    /**
     * setDayData maps dateType 0, 1, 2 and 3 to 1, 2, 7 and 30. Any other dateType leaves the
     * previous value in place.
     */
    private int paymentType = 1;// 支付类型 1今天 2昨天 7本周 30近30天


    /**
     * With this constructor the dates and userId stay empty, so the first requests from initData
     * carry only the time parts of the range.
     */
    public StoresProfilesFragment() {//构造函数
    }

    public StoresProfilesFragment(String userId, String strTime, String endTime) {
        this.userId = userId;
        this.mStartDate = strTime;
        this.mEndDate = endTime;
    }

    /**
     * Assigned only on the first inflate in onCreateView. Every method that uses binding must run
     * after that.
     */
    private FragmentStoresProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is built once and then cached. When the view is created again, the same root is
        // returned and no requests are sent again. If an exception is thrown before rootView is
        // assigned, null is returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores_profile, container, false);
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
    public void onResume() {
        super.onResume();

    }

    private void initView() {

        // The indicator is shown at once and is cleared by the first onHttpSuccess or onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Places the indicator 48dp below the top; the 48dp are converted to pixels for this
        // screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                if (scrollViewListener == null) return;

                // A larger offset than before counts as moving down. Equal offsets fall into the
                // else branch and report false.
                if (scrollY > oldScrollY) {//向下滑动
                    Log.e("=====", "下滑  " + scrollY + "   " + oldScrollY);
                    scrollViewListener.onScrollStateListener(true);

                } else {//向上滑动
                    Log.e("=====", "上滑");
                    scrollViewListener.onScrollStateListener(false);

                }

                if (scrollY == 0) {
                    Log.e("=====", "滑倒顶部");
                }

                // The bottom is reached when the offset equals the content child's height minus
                // the viewport height.
                if (scrollY == binding.nestedScrollView.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e("=====", "滑倒底部");
                }

            }
        });

        // Redraws the chart with the full memberInfoValues list, where shopMemberCount showed only
        // the first five entries.
        binding.tvMemberTopMore.setOnClickListener(v -> {
            if (memberInfoValues != null && memberInfoValues.size() > 0) {
                ColumnarView mColumnarView = new ColumnarView(binding.linearlayout2);
                // 设置柱状统计图数据源
                mColumnarView.showMemberColumnar(memberInfoValues);
            }


        });
        // Replaces the first-ten adapter from goodsTop with one that holds every ranked product.
        binding.tvGoodTopMore.setOnClickListener(v -> {
            if (topValues != null && topValues.size() > 0) {
                binding.rvProductTop2.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                GoodsTopAdapter saleOrderAdapter = new GoodsTopAdapter(topValues, true);
                binding.rvProductTop2.setAdapter(saleOrderAdapter);
            }
        });
    }

    private List<ShopMemberInfo.ValuesBean> memberInfoValues;

    private List<GoodsTop.ValuesBean> topValues;

    /*
    dateType 0 今日
    1昨日
    2本周
    3近30天
     */
    public void setDayData(String userId, int dateType, String mStartDate, String mEndDate, boolean needSetDate) {
        // Uses binding and presenter without null checks, so it must be called after onCreateView
        // has run initView and initData.
        this.userId = userId;
        this.dayType = dateType;
        this.mStartDate = mStartDate;
        this.mEndDate = mEndDate;
        // The adapter is not notified here; the view of the list changes only when setListData
        // handles the next response.
        dataListBeans.clear();
        switch (dateType) {
            case 0://今日
                paymentType = 1;
                break;
            case 1://昨日
                paymentType = 2;
                break;
            case 2://本周
                paymentType = 7;
                break;
            case 3://近30天
                paymentType = 30;
                break;
        }

        // Only the visibility of the four sections changes here. The requests for their data are
        // still sent below.
        if (!TextUtils.isEmpty(userId) && userId.equals("-1")) {
            binding.llMemberData.setVisibility(View.GONE);
            binding.llMemberActive.setVisibility(View.GONE);
            binding.llShopMember.setVisibility(View.GONE);
            binding.llProductData.setVisibility(View.GONE);
        } else {
            binding.llMemberData.setVisibility(View.VISIBLE);
            binding.llMemberActive.setVisibility(View.VISIBLE);
            binding.llShopMember.setVisibility(View.VISIBLE);
            binding.llProductData.setVisibility(View.VISIBLE);
        }


        // These assignments change the parameters, not the fields set above, so only the requests
        // below use the computed range. For example, dateType 1 sends yesterday's date with
        // 00:00:00 and 23:59:59. For dateType 3, the caller's dates are sent unchanged.
        if (dateType == 0) {//今日
            mStartDate = DateUtil.getDate(new Date()) + " 00:00:00";
            mEndDate = DateUtil.getDate(new Date()) + " 23:59:59";
        } else if (dateType == 1) {// 昨日
            mStartDate = DateUtil.getAddDaysNoTime(-1) + " 00:00:00";
            mEndDate = DateUtil.getAddDaysNoTime(-1) + " 23:59:59";
        } else if (dateType == 2) {//本周
            mStartDate = DateUtil.getMondayDataNoTime() + " 00:00:00";
            mEndDate = DateUtil.getDate(new Date()) + " 23:59:59";
        }


        // The access token is read again on every call, so each request carries the current login
        // value.
        hashMapPay.put("key", Login.getInstance().getValues().getAccess_token());
        hashMapPay.put("user_id", userId);
        hashMapPay.put("date_start", mStartDate);
        hashMapPay.put("date_end", mEndDate);
        presenter.getPaymentAmountInfo(hashMapPay);

        // Paging restarts at page 1 for the new range; pagesize is kept as initData left it.
        page = 1;
        // The "key" and "pagesize" entries written by initData stay in the map and are sent along.
        hashMap.put("page", page);
        hashMap.put("user_id", userId);
        hashMap.put("startdate", mStartDate);
        hashMap.put("enddate", mEndDate);
        presenter.getProductAnalysisByShop2(hashMap);

        // The date range is not added, so the member count reflects only the user.
        hashMap11.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap11.put("user_id", userId);
        presenter.getStoreMemberCountInfo(hashMap11);

        //商品销售排行 会员占比
        hMapProduct.put("start", mStartDate);
        // Unlike initData, which put date-only values here, this path puts full timestamps. The
        // key put by initData is still in the map.
        hMapProduct.put("end", mEndDate);
        hMapProduct.put("user_id", userId);
        presenter.getProductSalesTop10(hMapProduct);
        presenter.getStoreMemberSaleCountInfo(hMapProduct);
        presenter.getMemberSalesAnalysis(hMapProduct);
    }

    /**
     * The presenter is created before any request is sent. onHttpSuccess later uses binding, so
     * the order of initView and then initData in onCreateView matters.
     */
    private void initData() {

        binding.swipeRefreshLayout.setRefreshing(true);
        presenter = new SumOperationsPresenter(this);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        // The date and time parts are joined here. setDayData writes already complete timestamps
        // into the same keys.
        hashMap.put("startdate", mStartDate + " " + "00:00:00");
        hashMap.put("enddate", mEndDate + " " + "23:59:59");
        hashMap.put("user_id", userId);
        presenter.getProductAnalysisByShop2(hashMap);

        //支付

        hashMapPay.put("key", Login.getInstance().getValues().getAccess_token());
        hashMapPay.put("user_id", userId);
        hashMapPay.put("date_start", mStartDate + " " + "00:00:00");
        hashMapPay.put("date_end", mEndDate + " " + "23:59:59");
        presenter.getPaymentAmountInfo(hashMapPay);


        hashMap11.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap11.put("user_id", userId);
        presenter.getStoreMemberCountInfo(hashMap11);

        //商品销售排行 会员数量占比
        hMapProduct.put("key", Login.getInstance().getValues().getAccess_token());
        hMapProduct.put("user_id", userId);
        // Date-only values, unlike the timestamps in hashMap and hashMapPay.
        hMapProduct.put("start", mStartDate);
        hMapProduct.put("end", mEndDate);
        presenter.getProductSalesTop10(hMapProduct);
        presenter.getStoreMemberSaleCountInfo(hMapProduct);
        presenter.getMemberSalesAnalysis(hMapProduct);


        binding.rvProductTop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // The adapter is bound after the first requests are sent, and it wraps the shared
        // dataListBeans list.
        analyseAdapter = new ShopDataAdapter(dataListBeans);
        binding.rvProductTop.setAdapter(analyseAdapter);
        binding.rvProductTop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only when scrolling has stopped on the last row. For example, with
                // 500 rows, lastVisibleItem 499 gives 499 + 1 == 500.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == analyseAdapter.getItemCount()) {
                    if (hasMore) {//还有更多数据，做加载更多的操作
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page was already incremented by setListData, so this asks for the next
                        // page with the same range.
                        hashMap.put("page", page);
                        presenter.getProductAnalysisByShop2(hashMap);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //记录最后一个可见条目的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh flag makes setListData clear the accumulated list before it adds the new
            // rows. All six requests reuse their maps with the last range.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            hashMap.put("page", page);
            presenter.getProductAnalysisByShop2(hashMap);
            presenter.getPaymentAmountInfo(hashMapPay);
            presenter.getStoreMemberCountInfo(hashMap11);

            //商品销售排行 会员数量占比
            presenter.getProductSalesTop10(hMapProduct);
            presenter.getStoreMemberSaleCountInfo(hMapProduct);
            presenter.getMemberSalesAnalysis(hMapProduct);


        });


    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        // Any success hides the refresh indicator, even while other requests are still pending.
        // Tags without a case are ignored.
        super.onHttpSuccess(tag, message);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            case 888:
                setListData(message);
                break;
            case 167:
                PayStructure(message);
                break;
            case 168:
                shopMemberCount(message);
                break;
            case 169:
                goodsTop(message);
                break;
            case 170:
                // memberActiveRate calls getString, which needs the fragment to be attached.
                if (isAdded()) {
                    memberActiveRate(message);
                }
                break;
            case 173:
                memberSaleAnalysis(message);
                break;
        }
    }

    private void setListData(Message message) {
        ShopDataBean shopDataBean = (ShopDataBean) message.obj;
        //门店分析数据
        List<ShopDataBean.DataBean.DataListBean> dataList = shopDataBean.getData().getDataList();
        // An empty first page shows zero totals and the no-data image in place of the bar chart.
        if (page == 1 && (dataList == null || dataList.size() == 0)) {
            binding.tvOrderReceivable.setText(String.valueOf(0.00));
            binding.tvOrderYouhui.setText(String.valueOf(0.00));
            binding.tvOrderCount.setText(String.valueOf(0));

            binding.ivNoBarData.setVisibility(View.VISIBLE);
            binding.hbarchart.setVisibility(View.GONE);

            binding.rvProductTop.setVisibility(View.GONE);
            binding.ivNodata.setVisibility(View.VISIBLE);
        } else {
            binding.ivNoBarData.setVisibility(View.GONE);
            binding.hbarchart.setVisibility(View.VISIBLE);
        }
        // The list views below are reset even after the empty first-page branch above; the later
        // empty-data check is what finally leaves the list hidden and the no-data image shown.

        binding.ivNodata.setVisibility(View.GONE);
        binding.rvProductTop.setVisibility(View.VISIBLE);//manager通过商品查询,如果有数据,隐藏nodata文件
        //如果从查全部人切换到查单人，或者从单人切换到全部人，则清空数据  注意  是"-1"代表全部查询
        if (!TextUtils.isEmpty(userId) && userId.equals("-1") && page == 1) {//全部
            dataListBeans.clear();
        } else if (!TextUtils.isEmpty(userId) && !userId.equals("-1") && page == 1) {//非全部
            dataListBeans.clear();
        }

        // Consumes the flag set by the refresh listener. The listener has already reset page to 1.
        if (refresh) {
            refresh = false;
            page = 1;
            if (dataListBeans != null) {
                dataListBeans.clear();
            }
            analyseAdapter.notifyDataSetChanged();
        }

        // An empty page ends paging. On page 1 the list is hidden; on a later page only a toast
        // reports that there is no more data.
        if (dataList == null || dataList.size() == 0) {//manager通过商品查询,如果没有数据,显示nodata文件
            hasMore = false;
            if (page == 1) {
                binding.rvProductTop.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_more_data));
            }
        } else {
            if (page == 1) {
                if (dataListBeans != null) {
                    dataListBeans.clear();
                }
            }
            // For example, a page of 500 rows sets hasMore to true, while a page of 320 rows sets
            // it to false and stops further loads.
            hasMore = dataList.size() >= pageSize;
            dataListBeans.addAll(dataList);
            // The comparator returns 1 when the first row is smaller, so the whole accumulated
            // list is ordered by order_receivable from highest to lowest.
            Collections.sort(dataListBeans, (o1, o2) -> {
                if (o1.getOrder_receivable() < o2.getOrder_receivable()) {
                    return 1;
                } else if (o1.getOrder_receivable() == o2.getOrder_receivable()) {
                    return 0;
                } else {
                    return -1;
                }
            });
            analyseAdapter.notifyDataSetChanged();
            page++;
        }


        // The totals are summed over every accumulated row, not only the rows of this page. The
        // amount is receivable plus unreceivable. For example, rows of (100, 20, fee 5, 3 orders)
        // and (50, 0, fee 2, 1 order) give an amount of 170, a discount of 7 and a count of 4.
        double totalAmount = 0;
        double totalDiscount = 0;
        double totalCount = 0;
        double unreceivable_all = 0.0;
        for (int i = 0; i < dataListBeans.size(); i++) {
            ShopDataBean.DataBean.DataListBean bean = dataListBeans.get(i);
            double order_receivable = bean.getOrder_receivable();
            double order_unreceivable = bean.getOrder_unreceivable();
            double order_pdgfee = bean.getOrder_pdgfee();
            int orderciunt = bean.getOrderciunt();
            totalAmount = CalculateUtil.add(totalAmount, order_receivable);
            totalAmount = CalculateUtil.add(totalAmount, order_unreceivable);
            totalDiscount = CalculateUtil.add(totalDiscount, order_pdgfee);
            totalCount = CalculateUtil.add(totalCount, orderciunt);
            unreceivable_all = CalculateUtil.add(unreceivable_all, bean.getOrder_unreceivable());
        }
        binding.tvOrderReceivable.setText(Global.getDoubleMoney(totalAmount));
        binding.tvOrderYouhui.setText(Global.getDoubleMoney(totalDiscount));
        binding.tvOrderCount.setText(Global.getDoubleString(totalCount));

        // A null page still updates the totals above, but the bar chart is not redrawn.
        if (dataList == null) {
            return;
        }
        // 对传递过来的数据倒序
        Collections.sort(dataList, (o1, o2) -> {
            if (o1.getOrder_receivable() < o2.getOrder_receivable()) {
                return 1;
            } else if (o1.getOrder_receivable() == o2.getOrder_receivable()) {
                return 0;
            } else {
                return -1;
            }
        });
        // For example, a page of 9 rows charts rows 0 to 5; a page of 4 rows charts all 4.
        if (dataList.size() > 6) {//条目数量大于6   则显示前六个数据即可
            List<ShopDataBean.DataBean.DataListBean> dataList1 = dataList.subList(0, 6);
            // 柱状统计图
            ColumnarView mColumnarView = new ColumnarView(binding.linearlayout);
            // 设置柱状统计图数据源
            mColumnarView.showColumnar(dataList1);
        } else {//条目数量小于等于6
            ColumnarView mColumnarView = new ColumnarView(binding.linearlayout);
            mColumnarView.showColumnar(dataList);
        }

    }

    /*会员活跃指数*/
    private void memberActiveRate(Message message) {
        // An empty or missing list shows the no-data image and leaves the pie chart hidden.
        MemberActiveRate memberActiveRate = (MemberActiveRate) message.obj;
        List<MemberActiveRate.ValuesBean> valuesBeans = memberActiveRate.getValues();
        if (valuesBeans == null || valuesBeans.size() == 0) {
            binding.pieChart2.setVisibility(View.GONE);
            binding.ivNoData2.setVisibility(View.VISIBLE);
            return;
        }
        int count = 0;
        Map<String, Double> map = new HashMap<>();
        // Entries with ratio 0 are skipped. Entries are keyed by remark, so a repeated remark
        // overwrites the earlier ratio while its count is still added.
        for (MemberActiveRate.ValuesBean hotProductBean : valuesBeans) {
            if (hotProductBean.getRatio() != 0) {
                map.put(hotProductBean.getRemark(), hotProductBean.getRatio());
                count += hotProductBean.getCount();
            }
        }
        // The chart is shown only if the counted members sum above zero. Its center label is the
        // active-number text, a line break, and the count followed by 人.
        if (count > 0) {
            binding.pieChart2.setVisibility(View.VISIBLE);
            binding.ivNoData2.setVisibility(View.GONE);
            PieChartUtil.getPitChart().setActive(true);
            PieChartUtil.getPitChart().setPieChart(binding.pieChart2, map, getString(R.string.active_number) + "\n" + count + "人", true);
        } else {
            binding.pieChart2.setVisibility(View.GONE);
            binding.ivNoData2.setVisibility(View.VISIBLE);
        }
    }


    /*会员消费概况*/
    private void memberSaleAnalysis(Message message) {
        // getValues is used without a null check.
        MemberCostBean analysis = (MemberCostBean) message.obj;
        binding.tvNewMember.setText(analysis.getValues().getNewmember_count() + "人");
        binding.tvOldMember.setText(analysis.getValues().getOldmember_count() + "人");
        binding.tvTotalMember.setText(analysis.getValues().getMember_count() + "人");
        // Ratios are scaled to percent before formatting; for example, 0.256 becomes 25.6 and then
        // a formatted percentage.
        binding.tvNewMemberAccount.setText("消费占比" + Global.getDoubleMoney(CalculateUtil.multiply(analysis.getValues().getNewmember_order_receivable_ratio(), 100)) + "%");
        binding.tvOldMemberAccount.setText("消费占比" + Global.getDoubleMoney(CalculateUtil.multiply(analysis.getValues().getOldmember_order_receivable_ratio(), 100)) + "%");
        binding.tvTotalMemberAccount.setText("消费占比100%");
    }

    //商品销售排行
    private void goodsTop(Message message) {
        GoodsTop modelProductTop = (GoodsTop) message.obj;
        // The full list is kept for the more button. Only more than ten rows make that button
        // visible and limit the list to the first ten.
        topValues = modelProductTop.getValues();
        if (topValues == null || topValues.size() == 0) {
            binding.ivNodata4.setVisibility(View.VISIBLE);
            binding.tvGoodTopMore.setVisibility(View.INVISIBLE);
            binding.rvProductTop2.setVisibility(View.GONE);
        } else {
            binding.ivNodata4.setVisibility(View.GONE);
            binding.rvProductTop2.setVisibility(View.VISIBLE);
            if (topValues.size() > 10) {//条目数量大于10
                binding.tvGoodTopMore.setVisibility(View.VISIBLE);
                // subList is a view of topValues, not a copy, so both adapters share the same
                // rows.
                List<GoodsTop.ValuesBean> lists = topValues.subList(0, 10);
                binding.rvProductTop2.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                GoodsTopAdapter saleOrderAdapter = new GoodsTopAdapter(lists, true);
                binding.rvProductTop2.setAdapter(saleOrderAdapter);
            } else {//条目数量小于等于10
                binding.tvGoodTopMore.setVisibility(View.INVISIBLE);
                binding.rvProductTop2.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                GoodsTopAdapter saleOrderAdapter = new GoodsTopAdapter(topValues, true);
                binding.rvProductTop2.setAdapter(saleOrderAdapter);
            }
        }
    }

    /*店铺会员数量*/
    private void shopMemberCount(Message message) {
        ShopMemberInfo shopMemberInfo = (ShopMemberInfo) message.obj;
        // The full list is kept for the more button. More than five entries limit the chart to the
        // first five and show the button.
        memberInfoValues = shopMemberInfo.getValues();
        if (memberInfoValues == null || memberInfoValues.size() == 0) {
            binding.ivNodata3.setVisibility(View.VISIBLE);
            binding.linearlayout2.setVisibility(View.GONE);
            binding.tvMemberTopMore.setVisibility(View.INVISIBLE);
        } else {
            binding.ivNodata3.setVisibility(View.GONE);
            binding.linearlayout2.setVisibility(View.VISIBLE);
            if (memberInfoValues.size() > 5) {//条目数量大于5
                binding.tvMemberTopMore.setVisibility(View.VISIBLE);
                List<ShopMemberInfo.ValuesBean> lists = memberInfoValues.subList(0, 5);
                ColumnarView mColumnarView = new ColumnarView(binding.linearlayout2);
                // 设置柱状统计图数据源
                mColumnarView.showMemberColumnar(lists);
            } else {//条目数量小于等于5
                binding.tvMemberTopMore.setVisibility(View.INVISIBLE);

                ColumnarView mColumnarView = new ColumnarView(binding.linearlayout2);
                // 设置柱状统计图数据源
                mColumnarView.showMemberColumnar(memberInfoValues);
            }
        }
    }

    //支付结构
    private void PayStructure(Message message) {
        PayPropoBean payPropoBean = (PayPropoBean) message.obj;
        double totalMoney = 0;
        // getValues is used without a null check. An empty or missing list shows the no-data
        // image.
        List<PayPropoBean.ValuesBean.DataListBean> values = payPropoBean.getValues().getDataList();
        if (values == null || values.size() == 0) {
            binding.pieChart.setVisibility(View.GONE);
            binding.ivNoPieData.setVisibility(View.VISIBLE);
            return;
        }
        Map<String, Double> map = new HashMap<>();
        // Amounts are keyed by payment method. A repeated method overwrites its slice, while its
        // amount still adds to the total. For example, two "cash" rows of 10 and 5 give a slice of
        // 5 and a total of 15.
        for (PayPropoBean.ValuesBean.DataListBean propoBean : values) {
            map.put(propoBean.getPayment_method(), propoBean.getPayment_amount());
            totalMoney = CalculateUtil.add(totalMoney, propoBean.getPayment_amount());

        }
        // A zero total shows the no-data image instead of an empty pie.
        if (totalMoney == 0) {
            binding.pieChart.setVisibility(View.GONE);
            binding.ivNoPieData.setVisibility(View.VISIBLE);
        } else {
            binding.ivNoPieData.setVisibility(View.GONE);
            binding.pieChart.setVisibility(View.VISIBLE);
            // The shared pie helper is switched with setActive(false) here, where memberActiveRate
            // passes true, before it draws.
            PieChartUtil.getPitChart().setActive(false);
            PieChartUtil.getPitChart().setPieChart(binding.pieChart, map, Global.getResourceString(R.string.total_money) + "\n" + Global.getDoubleMoney(totalMoney), true);
        }

    }

    @Override
    public void onHttpError(int errorTag, String msg, String err) {
        // Any failed request hides the indicator and shows the message. page and hasMore stay
        // unchanged, so a later scroll or refresh asks for the same page again.
        super.onHttpError(errorTag, msg, err);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }
}
