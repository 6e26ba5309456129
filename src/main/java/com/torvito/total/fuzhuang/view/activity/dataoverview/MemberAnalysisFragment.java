/*
 * Shows a store's member analysis for a date range: new versus historical member spending, a
 * recharge ranking by level or by new/old members, level and gender breakdowns as pie charts, an
 * activity chart and a member growth trend. initData builds two parameter maps and fires seven
 * presenter requests. Pull-to-refresh and setDayData fire them again with the same maps, updated
 * in place. Replies come back through onHttpSuccess, keyed by the what code, where each handler
 * stores its values bean in a field and draws its section. The tab listeners set up in initView
 * redraw from those stored beans, so each tab handler reads the bean saved by the latest reply for
 * its section.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberAnalysisBinding;
import com.torvito.total.fuzhuang.view.adapter.ShopAnalyseAdapter;
import com.torvito.total.model.entity.MemberActiveRate;
import com.torvito.total.model.entity.MemberCostBean;
import com.torvito.total.model.entity.MemberNick;
import com.torvito.total.model.entity.MemberRechargeTop;
import com.torvito.total.model.entity.MemberRegLevel;
import com.torvito.total.model.entity.MemberTrend;
import com.torvito.total.model.entity.StoreAnalysisBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.PieChartMemberUtil;
import com.torvito.total.utils.managedata.PieChartUtil;
import com.torvito.total.view.adapter.MemberLevelAdapter;
import com.torvito.total.view.adapter.MemberLevelAdapter2;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ColumnarView;
import com.torvito.total.view.widget.ColumnarView2;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseFragment, which supplies rootView, the refresh flag, dismissLoading and the
 * onHttpSuccess and onHttpError callbacks that this class overrides to receive replies.
 */
public class MemberAnalysisFragment extends BaseFragment {
    /**
     * Created once in onCreateView, and every view update below goes through it, so it is usable
     * only after the first onCreateView.
     */
    private FragmentMemberAnalysisBinding binding;
    private int type = 1;
    private CustomDatePicker mDatePicker;
    /**
     * Date range bounds, copied into hashMap as date and date2 and into hashMap2 as start and end;
     * set by the constructor or by setDayData.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private ShopAnalyseAdapter analyseAdapter;
    /**
     * page is sent in hashMap and reset to 1 on refresh; pageSize is sent under the key top, so
     * the store request asks for 10 rows.
     */
    private int page = 1;
    private int pageSize = 10;
    private SumOperationsPresenter presenter;
    /**
     * Values beans from the latest cost, recharge, registration-level and gender replies; the tab
     * handlers read these instead of requesting again, and each new reply replaces its field.
     */
    private MemberCostBean.ValuesBean costBeanValues;
    private MemberRechargeTop.ValuesBean rechargeTopValues;
    /**
     * Level list of the recharge reply, reassigned both when that reply arrives and when the level
     * tab of tabLayout2 is chosen.
     */
    private List<MemberRechargeTop.ValuesBean.BylevellistBean> bylevellist;
    private MemberRegLevel.ValuesBean regLevelValues;
    private MemberNick.ValuesBean memberNickValues;
    /**
     * Rows of the store analysis reply after sorting; cleared and refilled on each reply, so rows
     * from two replies never mix.
     */
    private List<StoreAnalysisBean.ValuesBean.DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Parameters for GetProductAnalysisByShop. The map is built once in initData and then edited
     * in place, so keys such as key, id, top and queryLike keep their first values across
     * refreshes and setDayData calls.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Parameters shared by all six member requests: token, start, end and user_id. The same map
     * instance goes to every call, so a change to it applies to the next request of each kind.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    private int dayType = 0;
    /**
     * Store id, sent as storeid in hashMap and as user_id in hashMap2.
     */
    private String userId = "";

    /**
     * Saves the store and date range that initData reads when the view is first built; nothing is
     * requested here.
     */
    public MemberAnalysisFragment(String userId, String mStartDate, String mEndDate) {
        this.userId = userId;
        this.mStartDate = mStartDate;
        this.mEndDate = mEndDate;
    }

    /**
     * Keeps the field defaults for userId and both dates.
     */
    public MemberAnalysisFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_analysis, container, false);
                rootView = binding.getRoot();
                // initView runs before initData so the tab listeners exist before any reply
                // arrives; the reply handlers select tab 0, and a listener added later would miss
                // that callback.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }

    /**
     * Switches to another store and date range by writing the new values into the existing maps
     * and sending all seven requests again. Keys not touched here, such as the token, page and
     * top, keep what initData put in. presenter is also created in initData, so this relies on the
     * view having been built first.
     */
    public void setDayData(String storeId, int day, String start, String end) {
        this.userId = storeId;
        this.mStartDate = start;
        this.mEndDate = end;
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("storeid", storeId);
        hashMap.put("type", 3);
        presenter.GetProductAnalysisByShop(hashMap);

        // The member requests read start, end and user_id; the same store id goes into both maps
        // under different keys.
        hashMap2.put("start", mStartDate);
        hashMap2.put("end", mEndDate);
        hashMap2.put("user_id", storeId);

        //会员消费分析
        presenter.getMemberSalesAnalysis(hashMap2);

        //门店会员充值榜
        presenter.getMemberTopUpAnalysis(hashMap2);
        //门店新老会员
        presenter.getMemberRegLevelAnalysis(hashMap2);
        //门店会员性别
        presenter.getMemberSalesAnalysisByNick(hashMap2);

        presenter.getMemberAnalysis(hashMap2);


        presenter.getStoreMemberSaleCountInfo(hashMap2);
    }

    /**
     * Creates the presenter with this fragment as callback, fills both parameter maps and fires
     * the first batch of seven requests. It then installs the pull-to-refresh handler, which
     * repeats the batch.
     */
    private void initData() {
        // Passing this routes every reply to onHttpSuccess or onHttpError below.
        presenter = new SumOperationsPresenter(this);
        //获取门店分析数据
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("id", 0);
        hashMap.put("page", page);
        hashMap.put("type", 3);
        hashMap.put("top", pageSize);
        hashMap.put("date", mStartDate);
        hashMap.put("date2", mEndDate);
        hashMap.put("queryLike", "");
        hashMap.put("storeid", userId);
        // Every success or error callback switches the spinner off, so it stops when the first of
        // the seven replies returns, not the last.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetProductAnalysisByShop(hashMap);


        hashMap2.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap2.put("start", mStartDate);
        hashMap2.put("end", mEndDate);
        hashMap2.put("user_id", userId);
        //会员消费分析
        presenter.getMemberSalesAnalysis(hashMap2);

        //门店会员充值榜
        presenter.getMemberTopUpAnalysis(hashMap2);
        //门店新老会员
        presenter.getMemberRegLevelAnalysis(hashMap2);
        //门店会员性别
        presenter.getMemberSalesAnalysisByNick(hashMap2);

        presenter.getMemberAnalysis(hashMap2);


        presenter.getStoreMemberSaleCountInfo(hashMap2);

        // Refreshing sets the inherited refresh flag, resets page to 1 in hashMap and resends the
        // batch with the same maps, so it repeats whatever store and dates setDayData last wrote.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", page);
            presenter.GetProductAnalysisByShop(hashMap);

            //会员消费分析
            presenter.getMemberSalesAnalysis(hashMap2);

            //门店会员充值榜
            presenter.getMemberTopUpAnalysis(hashMap2);
            //门店新老会员
            presenter.getMemberRegLevelAnalysis(hashMap2);
            //门店会员性别
            presenter.getMemberSalesAnalysisByNick(hashMap2);

            presenter.getMemberAnalysis(hashMap2);


            presenter.getStoreMemberSaleCountInfo(hashMap2);

        });
    }

    /**
     * Styles the refresh spinner and fills the first two tab rows. tabLayout3 and tabLayout4 only
     * get listeners here, because the reply handlers add their tabs according to which lists came
     * back.
     */
    private void initView() {
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The end offset is 48dp converted to pixels for this screen; at a density of 3.0 that is
        // 144 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                                getResources().getDisplayMetrics()));
        // Clearing first keeps the two fixed tabs from piling up. The first tab added is selected
        // automatically, before the listener below exists, so no handler runs yet.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.amount_)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.order_number));
        // post defers the indicator call until the tab row has been laid out and its tab views
        // have sizes.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 20, 20));
        // Position 0 is the amount tab and position 1 the order-count tab; onTabCost branches on
        // that position.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabCost(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Position 0 is the level ranking and position 1 the new/old split, matching the two
        // branches in onTabRecharge.
        binding.tabLayout2.removeAllTabs();
        binding.tabLayout2.addTab(binding.tabLayout2.newTab().setText(Global.getResourceString(R.string.level)));
        binding.tabLayout2.addTab(binding.tabLayout2.newTab().setText(R.string.new_old_member));
        binding.tabLayout2.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout2, 10, 10));
        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabRecharge(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs here come from the registration-level reply: position 0 is history members,
        // position 1 new members.
        binding.tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabLevel(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs here come from the gender reply: position 0 is head count, position 1 amount.
        binding.tabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabNick(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Redraws pieChart3 from the stored gender reply. Each slice key is the nick plus its value,
     * so the legend shows both, and the slice weight is the count or the receivable amount. The
     * centre text is the label and the total; counts 12 and 8 give 20. An empty or null list
     * leaves the current chart as it is.
     */
    private void onTabNick(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            List<MemberNick.ValuesBean.BynicklistBean> bynicklist = memberNickValues.getBynicklist();
            if (bynicklist != null && bynicklist.size() > 0) {
                int sum = 0;

                HashMap<String, Object> mDataPie = new HashMap<>();
                for (MemberNick.ValuesBean.BynicklistBean bean :
                        bynicklist) {
                    mDataPie.put(bean.getSv_mr_nick() + "   " + bean.getCount() + "人", bean.getCount());
                    sum = sum + bean.getCount();
                }
                binding.pieChart3.setVisibility(View.VISIBLE);
                PieChartMemberUtil.getPitChart().setData(binding.pieChart3, mDataPie, getString(R.string.member_count) + "\n" + sum, true);
                PieChartMemberUtil.getPitChart().setPieChart();
            }
        } else {
            // Position 1 weights slices by order_receivable and puts the raw amount into the
            // label, without Global.getDoubleMoney formatting.
            List<MemberNick.ValuesBean.BymoneylistBean> bymoneylist = memberNickValues.getBymoneylist();
            if (bymoneylist != null && bymoneylist.size() > 0) {
                double sum = 0;
                HashMap<String, Object> mDataPie = new HashMap<>();
                for (MemberNick.ValuesBean.BymoneylistBean bean :
                        bymoneylist) {
                    mDataPie.put(bean.getSv_mr_nick() + "   " + bean.getOrder_receivable() + "元", bean.getOrder_receivable());
                    // Amounts are summed with CalculateUtil.add, as with the other money totals in
                    // this class.
                    sum = CalculateUtil.add(sum, bean.getOrder_receivable());
                }
                binding.pieChart3.setVisibility(View.VISIBLE);
                PieChartMemberUtil.getPitChart().setData(binding.pieChart3, mDataPie, getString(R.string.total_money) + "\n" + sum, true);
                PieChartMemberUtil.getPitChart().setPieChart();
            }
        }
    }

    /**
     * Redraws the level pie and list from the stored registration reply. Levels with a count of 0
     * are dropped from both the slices and the list, so counts 0, 3 and 5 give two slices, a total
     * of 8 and a two-row list.
     */
    private void onTabLevel(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            List<MemberRegLevel.ValuesBean.ByoldmemberlistBean> byoldmemberlist = regLevelValues.getByoldmemberlist();
            if (byoldmemberlist != null && byoldmemberlist.size() > 0) {
                int sum = 0;
                List<MemberRegLevel.ValuesBean.ByoldmemberlistBean> sourceList = new ArrayList<>();
                HashMap<String, Object> mDataPie = new HashMap<>();
                for (MemberRegLevel.ValuesBean.ByoldmemberlistBean bean :
                        byoldmemberlist) {
                    if (bean.getCount() != 0) {
                        mDataPie.put(bean.getSv_ml_name() + "   " + bean.getCount() + "人", bean.getCount());
                        sum = sum + bean.getCount();
                        sourceList.add(bean);
                    }
                }
                setLevelVisibility(View.GONE, View.VISIBLE);
                PieChartUtil.getPitChart().setActive(false);
                PieChartMemberUtil.getPitChart().setData(binding.pieChart2, mDataPie, getString(R.string.member_count) + "\n" + sum, true);
                PieChartMemberUtil.getPitChart().setPieChart();
                // When every level had a count of 0, the list gets a null source instead of the
                // empty filtered list.
                if (sum != 0) {
                    binding.rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberLevelAdapter levelAdapter = new MemberLevelAdapter(sourceList);
                    binding.rvLevel.setAdapter(levelAdapter);
                } else {
                    binding.rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberLevelAdapter levelAdapter = new MemberLevelAdapter(null);
                    binding.rvLevel.setAdapter(levelAdapter);
                }
            }
        } else {
            // Unlike the history branch, this one shows the no-data image when the new-member list
            // is empty or all its counts are 0.
            List<MemberRegLevel.ValuesBean.BynewmemberlistBean> bynewmemberlist = regLevelValues.getBynewmemberlist();
            if (bynewmemberlist != null && bynewmemberlist.size() > 0) {
                int sum = 0;
                List<MemberRegLevel.ValuesBean.BynewmemberlistBean> sourceList = new ArrayList<>();
                HashMap<String, Object> mDataPie = new HashMap<>();
                for (MemberRegLevel.ValuesBean.BynewmemberlistBean bean :
                        bynewmemberlist) {
                    if (bean.getCount() != 0) {
                        mDataPie.put(bean.getSv_ml_name() + "   " + bean.getCount() + "人", bean.getCount());
                        sum = sum + bean.getCount();
                        sourceList.add(bean);
                    }
                }
                if (sum > 0) {
                    setLevelVisibility(View.GONE, View.VISIBLE);
                    PieChartMemberUtil.getPitChart().setActive(false);
                    PieChartMemberUtil.getPitChart().setData(binding.pieChart2, mDataPie, getString(R.string.member_count) + "\n" + sum, true);
                    PieChartMemberUtil.getPitChart().setPieChart();
                    binding.rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberLevelAdapter2 levelAdapter = new MemberLevelAdapter2(sourceList);
                    binding.rvLevel.setAdapter(levelAdapter);
                } else {
                    binding.rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberLevelAdapter2 levelAdapter = new MemberLevelAdapter2(null);
                    binding.rvLevel.setAdapter(levelAdapter);
                    setLevelVisibility(View.VISIBLE, View.GONE);
                }
            } else {
                setLevelVisibility(View.VISIBLE, View.GONE);
            }
        }
    }

    /**
     * The first argument goes to the no-data image and the second to both the chart and the list,
     * so callers pass opposite values: (GONE, VISIBLE) shows data, (VISIBLE, GONE) shows the
     * placeholder.
     */
    private void setLevelVisibility(int Gone, int Visible) {
        binding.ivNodata6.setVisibility(Gone);
        binding.pieChart2.setVisibility(Visible);
        binding.rvLevel.setVisibility(Visible);
    }

    /**
     * Position 0 draws the level ranking capped at five bars. Position 1 builds two bars for new
     * and old members from the reply's registration totals. Each call creates a new ColumnarView
     * over linearlayout2.
     */
    private void onTabRecharge(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            bylevellist = rechargeTopValues.getBylevellist();
            if (bylevellist != null) {
                if (bylevellist.size() > 5) {
                    // subList(0, 5) is a view of the first five entries, so a list of 8 shows
                    // indices 0 to 4; a list of 5 or fewer is shown whole.
                    List<MemberRechargeTop.ValuesBean.BylevellistBean> sourceList = bylevellist.subList(0, 5);
                    ColumnarView columnarView = new ColumnarView(binding.linearlayout2);
                    columnarView.showColumnar2(sourceList);
                } else {
                    ColumnarView columnarView = new ColumnarView(binding.linearlayout2);
                    columnarView.showColumnar2(bylevellist);
                }
            }
        } else {
            List<MemberRechargeTop.ValuesBean.BylevellistBean> bylevellistBeans = new ArrayList<>();
            // The two bars pair the localized new and old member labels with the totals from
            // getBynewreg and getByoldreg.
            bylevellistBeans.add(new MemberRechargeTop.ValuesBean.BylevellistBean(getString(R.string.new_member),
                    rechargeTopValues.getBynewreg()));
            bylevellistBeans.add(new MemberRechargeTop.ValuesBean.BylevellistBean(getString(R.string.old_member),
                    rechargeTopValues.getByoldreg()));
            ColumnarView columnarView = new ColumnarView(binding.linearlayout2);
            columnarView.showColumnar2(bylevellistBeans);
        }
    }

    /**
     * Draws the cost pie for the chosen tab. Position 0 weights slices by member count and
     * position 1 by order count; both labels also carry the receivable amount formatted by
     * Global.getDoubleMoney. The centre text uses the reply's own totals, getMember_count or
     * getMember_ordercount, while the reply handler shows the sum of the new and old counts.
     */
    private void onTabCost(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            HashMap<String, Object> mDataPie = new HashMap<>();
            String mpNumber = "新增会员 " + costBeanValues.getNewmember_count() + "人 " + Global.getDoubleMoney(costBeanValues.getNewmember_order_receivable()) + "元";
            String gnNumber = "历史会员 " + costBeanValues.getOldmember_count() + "人 " + Global.getDoubleMoney(costBeanValues.getOldmember_order_receivable()) + "元";
            mDataPie.put(mpNumber, costBeanValues.getNewmember_count());
            mDataPie.put(gnNumber, costBeanValues.getOldmember_count());

            binding.pieChart.setVisibility(View.VISIBLE);
            String memberTotalCount = "会员总数\n" + costBeanValues.getMember_count();
            PieChartMemberUtil.getPitChart().setActive(false);
            PieChartMemberUtil.getPitChart().setData(binding.pieChart, mDataPie, memberTotalCount, true);
            PieChartMemberUtil.getPitChart().setPieChart();
        } else {
            HashMap<String, Object> mDataPie = new HashMap<>();
            String mpNumber = "新增会员 " + costBeanValues.getNewmember_ordercount() + "笔 " + Global.getDoubleMoney(costBeanValues.getNewmember_order_receivable()) + "元";
            String gnNumber = "历史会员 " + costBeanValues.getOldmember_ordercount() + "笔 " + Global.getDoubleMoney(costBeanValues.getOldmember_order_receivable()) + "元";
            mDataPie.put(mpNumber, costBeanValues.getNewmember_ordercount());
            mDataPie.put(gnNumber, costBeanValues.getOldmember_ordercount());

            binding.pieChart.setVisibility(View.VISIBLE);
            String memberTotalCount = "订单总数\n" + costBeanValues.getMember_ordercount();
            PieChartMemberUtil.getPitChart().setActive(false);
            PieChartMemberUtil.getPitChart().setData(binding.pieChart, mDataPie, memberTotalCount, true);
            PieChartMemberUtil.getPitChart().setPieChart();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 84:
                StoreAnalysisBean storeAnalysisBean = (StoreAnalysisBean) message.obj;
                List<StoreAnalysisBean.ValuesBean.DataListBean> dataList = storeAnalysisBean.getValues().getDataList();
                double orderciuntCount = 0;
                double order_receivableCount = 0;
                double deducted_amountCount = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    StoreAnalysisBean.ValuesBean.DataListBean dataListBean = dataList.get(i);

                    double orderCount = dataListBean.getOrder_receivable();
                    double value = dataListBean.getOrder_pdgfee();
                    double value2 = dataListBean.getOrderciunt();
                    orderciuntCount = CalculateUtil.add(orderciuntCount, orderCount);
                    order_receivableCount = CalculateUtil.add(order_receivableCount, value);
                    deducted_amountCount = CalculateUtil.add(deducted_amountCount, value2);
                }
                // sort by receivable amount, highest first
                Collections.sort(dataList, (left, right) -> {
                    // Returns 1 when left is smaller, so the larger amount sorts first: comparing
                    // 30 with 50 gives 1, and 50 is placed ahead.
                    return left.getOrder_receivable() < right.getOrder_receivable() ? 1 : left.getOrder_receivable() == right.getOrder_receivable() ? 0 : -1;
                });
                // The list is cleared before addAll so each reply replaces the previous rows.
                if (dataListBeans != null) {
                    dataListBeans.clear();
                }
                dataListBeans.addAll(dataList);

                break;
            case 173:
                MemberCostBean memberCostBean = (MemberCostBean) message.obj;
                costBeanValues = memberCostBean.getValues();

                // The pie is drawn only when new plus old member counts exceed 0; otherwise the
                // tab row and pie are hidden and the placeholder image is shown.
                if (costBeanValues.getOldmember_count() + costBeanValues.getNewmember_count() > 0) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.pieChart.setVisibility(View.VISIBLE);
                    binding.ivNoPiedata.setVisibility(View.GONE);
                    HashMap<String, Object> mDataPie = new HashMap<>();
                    String mpNumber = "新增会员 " + costBeanValues.getNewmember_count() + "人 " + Global.getDoubleMoney(costBeanValues.getNewmember_order_receivable()) + "元";
                    String gnNumber = "历史会员 " + costBeanValues.getOldmember_count() + "人 " + Global.getDoubleMoney(costBeanValues.getOldmember_order_receivable()) + "元";
                    // Slices are keyed by their label text, with member counts as weights; with 5
                    // new and 15 old members the centre shows the total label and 20.
                    mDataPie.put(gnNumber, costBeanValues.getOldmember_count());
                    mDataPie.put(mpNumber, costBeanValues.getNewmember_count());

                    binding.pieChart.setVisibility(View.VISIBLE);
                    PieChartMemberUtil.getPitChart().setActive(false);
                    String memberTotalCount = Global.getResourceString(R.string.member_total_count) + "\n" + (costBeanValues.getOldmember_count() +
                            costBeanValues.getNewmember_count());
                    PieChartMemberUtil.getPitChart().setData(binding.pieChart, mDataPie, memberTotalCount, true);
                    PieChartMemberUtil.getPitChart().setPieChart();
                } else {
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.pieChart.setVisibility(View.GONE);
                    binding.ivNoPiedata.setVisibility(View.VISIBLE);
                }
                // Selecting tab 0 matters when the order-count tab was left open: that fires
                // onTabSelected, and onTabCost redraws the amount view. If tab 0 is already
                // selected, TabLayout calls only onTabReselected, which is empty, and the chart
                // drawn above stays.
                if (binding.tabLayout.getTabCount() > 0)
                    binding.tabLayout.getTabAt(0).select();
                break;

            case 174:
                MemberRechargeTop memberRecharge = (MemberRechargeTop) message.obj;
                rechargeTopValues = memberRecharge.getValues();


                // Nothing changes when the level list is null. Otherwise the no-data state is
                // chosen from the registration totals, not the list size, so with both totals at 0
                // the chart is hidden even if the list has entries.
                bylevellist = rechargeTopValues.getBylevellist();
                if (bylevellist != null) {
                    if (rechargeTopValues.getBynewreg() == 0 && rechargeTopValues.getByoldreg() == 0) {
                        binding.tabLayout2.setVisibility(View.GONE);
                        binding.ivNodata3.setVisibility(View.VISIBLE);
                        binding.linearlayout2.setVisibility(View.GONE);
                    } else {
                        binding.tabLayout2.setVisibility(View.VISIBLE);
                        binding.ivNodata3.setVisibility(View.GONE);
                        binding.linearlayout2.setVisibility(View.VISIBLE);

                        // Shows at most the first five levels, as onTabRecharge does for tab 0.
                        if (bylevellist.size() > 5) {
                            List<MemberRechargeTop.ValuesBean.BylevellistBean> sourceList = bylevellist.subList(0, 5);
                            ColumnarView columnarView = new ColumnarView(binding.linearlayout2);
                            columnarView.showColumnar2(sourceList);
                        } else {
                            ColumnarView columnarView = new ColumnarView(binding.linearlayout2);
                            columnarView.showColumnar2(bylevellist);
                        }
                    }
                }
                // Brings the row back to the level ranking after a refresh; when tab 0 is already
                // selected, only the empty reselect callback runs.
                if (binding.tabLayout2.getTabCount() > 0)
                    binding.tabLayout2.getTabAt(0).select();
                break;


            case 170:
                // Sums the counts of all entries. The bar chart appears only when that total is
                // above 0, so a list of all zeros shows the placeholder just like an empty one.
                MemberActiveRate activeRate = (MemberActiveRate) message.obj;
                List<MemberActiveRate.ValuesBean> values = activeRate.getValues();
                int sumVisit = 0;
                if (values != null && values.size() > 0) {
                    for (MemberActiveRate.ValuesBean bean : values) {
                        sumVisit += bean.getCount();
                    }
                    if (sumVisit > 0) {
                        binding.ivNodata5.setVisibility(View.GONE);
                        binding.llCostTime.setVisibility(View.VISIBLE);
                        ColumnarView2 columnarView = new ColumnarView2(binding.llCostTime);
                        columnarView.showActiveColumnar(values);
                    } else {
                        binding.ivNodata5.setVisibility(View.VISIBLE);
                        binding.llCostTime.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivNodata5.setVisibility(View.VISIBLE);
                    binding.llCostTime.setVisibility(View.GONE);
                }

                break;

            case 177:
                MemberTrend observableTrend = (MemberTrend) message.obj;
                MemberTrend.ValuesBean values1 = observableTrend.getValues();


                // The three headline numbers are set before the list check, so they update even
                // when the trend list is empty.
                binding.tvOrderReceivable.setText(Global.getDoubleMoney(values1.getSv_mw_availableamount()));
                binding.tvOrderYouhui.setText(Global.getDoubleString(values1.getMembercount()));
                binding.tvOrderCount.setText(Global.getDoubleString(values1.getLastdaycount()));
                List<MemberTrend.ValuesBean.AddlistBean> addlist1 = values1.getAddlist();
                // As with the activity chart, bars are shown only when the added counts sum to
                // more than 0.
                if (addlist1 != null && addlist1.size() > 0) {
                    int sumVisit1 = 0;
                    for (MemberTrend.ValuesBean.AddlistBean bean : addlist1) {
                        sumVisit1 += bean.getAddnum();
                    }
                    if (sumVisit1 > 0) {
                        binding.ivNobardata.setVisibility(View.GONE);
                        binding.linearlayout.setVisibility(View.VISIBLE);

                        // A new ColumnarView2 is built over linearlayout on each reply that has
                        // data.
                        ColumnarView2 columnarView = new ColumnarView2(binding.linearlayout);
                        columnarView.showTrendColumnar(addlist1);
                    } else {
                        binding.linearlayout.setVisibility(View.GONE);
                        binding.ivNobardata.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.linearlayout.setVisibility(View.GONE);
                    binding.ivNobardata.setVisibility(View.VISIBLE);
                }

                break;

            case 175:
                MemberRegLevel memberRegLevel = (MemberRegLevel) message.obj;
                // Stored before any tab is added, because adding the first tab to an empty row
                // selects it, which calls onTabLevel at once and reads this field.
                regLevelValues = memberRegLevel.getValues();
                List<MemberRegLevel.ValuesBean.ByoldmemberlistBean> byoldmemberlist = regLevelValues.getByoldmemberlist();
                List<MemberRegLevel.ValuesBean.BynewmemberlistBean> bynewmemberlist = regLevelValues.getBynewmemberlist();
                // The history tab is added only when the tab row is empty.
                // The count checks stop a refresh from adding duplicate tabs.
                if (byoldmemberlist != null && byoldmemberlist.size() > 0) {
                    if (binding.tabLayout3.getTabCount() <= 0)
                        binding.tabLayout3.addTab(binding.tabLayout3.newTab().setText(R.string.history_member));
                    int sum = 0;

                    HashMap<String, Object> mDataPie = new HashMap<>();
                    for (MemberRegLevel.ValuesBean.ByoldmemberlistBean bean :
                            byoldmemberlist) {
                        if (bean.getCount() != 0) {
                            mDataPie.put(bean.getSv_ml_name() + "   " + bean.getCount() + "人", bean.getCount());
                            sum = sum + bean.getCount();
                        }
                    }
                    // Unlike onTabLevel, the list adapter here receives the whole history list,
                    // including levels whose count is 0; the pie leaves those out.
                    if (sum > 0) {
                        binding.ivNodata6.setVisibility(View.GONE);
                        binding.pieChart2.setVisibility(View.VISIBLE);
                        PieChartMemberUtil.getPitChart().setActive(false);
                        PieChartMemberUtil.getPitChart().setData(binding.pieChart2, mDataPie, getString(R.string.member_count) + "\n" + sum, true);
                        PieChartMemberUtil.getPitChart().setPieChart();
                        binding.rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                        MemberLevelAdapter levelAdapter = new MemberLevelAdapter(byoldmemberlist);
                        binding.rvLevel.setAdapter(levelAdapter);
                    } else {
                        binding.ivNodata6.setVisibility(View.VISIBLE);
                        binding.pieChart2.setVisibility(View.GONE);
                        binding.rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                        MemberLevelAdapter levelAdapter = new MemberLevelAdapter(null);
                        binding.rvLevel.setAdapter(levelAdapter);
                    }
                }
                // The history tab is added first when missing, so the new-member tab always lands
                // at position 1, which is what onTabLevel's else branch expects. With an empty
                // history list the row still gets both tabs, and tab 0 then draws nothing.
                if (bynewmemberlist != null && bynewmemberlist.size() > 0) {
                    if (binding.tabLayout3.getTabCount() <= 0)
                        binding.tabLayout3.addTab(binding.tabLayout3.newTab().setText(R.string.history_member));
                    if (binding.tabLayout3.getTabCount() <= 1)
                        binding.tabLayout3.addTab(binding.tabLayout3.newTab().setText(R.string.new_add_member));
                }
                // Returns to tab 0 after each reply; a row with no tabs is left empty.
                if (binding.tabLayout3.getTabCount() > 0)
                    binding.tabLayout3.getTabAt(0).select();
                break;
            case 176:
                MemberNick memberNick = (MemberNick) message.obj;
                // Stored before tabs are added, since adding the first tab to tabLayout4 selects
                // it and calls onTabNick, which reads this field.
                memberNickValues = memberNick.getValues();
                List<MemberNick.ValuesBean.BynicklistBean> bynicklist = memberNickValues.getBynicklist();
                // This handler draws the head-count pie itself and switches the placeholder;
                // onTabNick only redraws the chart and never touches ivNodata7.
                if (bynicklist != null && bynicklist.size() > 0) {
                    if (binding.tabLayout4.getTabCount() <= 0)
                        binding.tabLayout4.addTab(binding.tabLayout4.newTab().setText(R.string.people_num));
                    int sum = 0;

                    HashMap<String, Object> mDataPie = new HashMap<>();
                    for (MemberNick.ValuesBean.BynicklistBean bean :
                            bynicklist) {
                        mDataPie.put(bean.getSv_mr_nick() + "   " + bean.getCount() + "人", bean.getCount());
                        sum = sum + bean.getCount();
                    }
                    binding.ivNodata7.setVisibility(View.GONE);
                    binding.pieChart3.setVisibility(View.VISIBLE);
                    PieChartMemberUtil.getPitChart().setData(binding.pieChart3, mDataPie, getString(R.string.member_count) + "\n" + sum, true);
                    PieChartMemberUtil.getPitChart().setPieChart();
                } else {
                    binding.ivNodata7.setVisibility(View.VISIBLE);
                    binding.pieChart3.setVisibility(View.GONE);
                }
                List<MemberNick.ValuesBean.BymoneylistBean> bymoneylist = memberNickValues.getBymoneylist();
                // The amount tab is added only after making sure the head-count tab exists, so it
                // sits at position 1, as onTabNick expects.
                if (bymoneylist != null && bymoneylist.size() > 0) {
                    if (binding.tabLayout4.getTabCount() <= 0)
                        binding.tabLayout4.addTab(binding.tabLayout4.newTab().setText(R.string.people_num));
                    if (binding.tabLayout4.getTabCount() <= 1)
                        binding.tabLayout4.addTab(binding.tabLayout4.newTab().setText(R.string.amount_));
                }
                if (binding.tabLayout4.getTabCount() > 0)
                    binding.tabLayout4.getTabAt(0).select();
                break;
        }
    }


    @Override
    public void onHttpError(int what, String error, String info) {
        super.onHttpError(what, error, info);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error);
    }
}
