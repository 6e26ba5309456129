/*
 * Shows a daily business statement for a date range and prints it on demand. One shared parameter
 * map is built and sent to SumOperationsPresenter for the daily bill. The response for request
 * code 172 then fills the header totals, the member and individual-client consumption pie chart,
 * the new-member pie chart, the recharge lists, sub-card sales and refunds. The last response and
 * its two consumption sections are kept in fields, so tab switches can redraw the chart and the
 * print button can print without another request. setDayData can change the range later and query
 * again, and swipe-to-refresh resends the same map.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import am.util.printer.PrintExecutor;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentDailyAccountBinding;
import com.torvito.total.fuzhuang.view.adapter.SubCadSalesAdapter;
import com.torvito.total.fuzhuang_land.adapter.RechargeSubCardAdapter;
import com.torvito.total.fuzhuang_land.adapter.RechargeValueAdapter;
import com.torvito.total.fuzhuang_land.adapter.RefundGoodsAdapter;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.bluetoothprint.util.DailyBillPrinteMaker;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.managedata.PieChartUtil;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

/**
 * The view is built once and cached in the inherited rootView. Network results are handled in the
 * onHttpSuccess and onHttpError overrides below.
 */
public class DailyStatementFragment extends BaseFragment {
    /**
     * Null until onCreateView inflates the layout. Every method that updates views dereferences
     * it, so those methods can only run after the view exists.
     */
    private FragmentDailyAccountBinding binding;
    private int day = 1;
    private SumOperationsPresenter presenter;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Request parameters shared by initData, setDayData and swipe refresh. Keys are overwritten in
     * place, so the map keeps any key an earlier call added, such as operation.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Values of the latest successful response. Each section-filling method reads it, and the
     * print button passes it to every printer.
     */
    private DailyBean.ValuesBean dailyBeanValues;
    /**
     * Consumption sections cached by memberConsume, so the tab listener can rebuild the pie chart
     * for whichever tab is picked without a new request.
     */
    private DailyBean.ValuesBean.MemberConsumeDataBean memberConsumeData;
    private DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeData;


    /**
     * The framework recreates fragments through a public no-argument constructor. userId and both
     * dates then stay empty until setDayData fills them.
     */
    public DailyStatementFragment() {
    }

    /**
     * Only stores the arguments. The request is sent later, when initData runs from onCreateView.
     */
    public DailyStatementFragment(String userId, String start_date, String end_date) {
        this.userId = userId;
        this.mStartDate = start_date;
        this.mEndDate = end_date;
    }

    /**
     * Normalizes the range and updates the shared map. A date-only value of 10 characters gets a
     * 9-character time appended, giving 19 characters, so the range runs from the first second of
     * the start day to the last second of the end day. Other lengths pass through unchanged. Both
     * dates must be non-null because length() is called on them. If the presenter does not exist
     * yet, only the fields and the map change, and initData sends them later.
     */
    public void setDayData(String userId, int dayType, String startDate, String endDate) {
        if (startDate.length() == 10)
            startDate = startDate + " 00:00:00";
        if (endDate.length() == 10)
            endDate = endDate + " 23:59:59";
        this.userId = userId;
        // dayType is never put in the request. It is only handed to the printers along with the
        // two dates.
        this.dayType = dayType;
        this.mStartDate = startDate;
        this.mEndDate = endDate;

        hashMap.put("beginDate", mStartDate);
        hashMap.put("endDate", mEndDate);
        hashMap.put("user_id", userId);
        // A salesclerk login without the Query_DailyBill right limits the query to that clerk's
        // id. With the right, no operation key is added here.
        if (Constant.IS_SALESCLERKLOGIN) {
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("Query_DailyBill")) {
                hashMap.put("operation", Login.getInstance().getValues().getSalesclerk_id());
            }
        }
        if (presenter != null) {
            presenter.getDailyBill(hashMap);
        }
    }

    private int dayType = 0;
    private String userId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{
        // Inflation and setup happen only while rootView is null. Later calls return the cached
        // view, so the listeners are not added twice and the initial request is not sent again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_account, container, false);
            rootView = binding.getRoot();
            initView();
            initData();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The refresh spinner is pushed down by 48dp, converted to pixels for the current screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // Tabs are added in a fixed order: index 0 is member and index 1 is individual client.
        // memberConsume and the listener below depend on these positions.
        TabLayoutUtil.setTabLine(binding.tabLayout, 40, 40);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.member));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.individual_client));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows member consumption and tab 1 shows individual clients. If data
                // exists but has no rows, the chart is hidden.
                if (tab.getPosition() == 0) {
                    if (memberConsumeData != null) {
                        List<DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX> consumeData = memberConsumeData.getConsumeData();
                        if (consumeData != null && consumeData.size() > 0) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX consumeDataBeanX : consumeData) {
                                // Payment names become the slice keys. Two rows with the same
                                // payment name collapse into one slice that holds the later row's
                                // amount.
                                hashMap.put(consumeDataBeanX.getPayment(), consumeDataBeanX.getAmount());
                            }
                            binding.pieChart.setVisibility(View.VISIBLE);
                            binding.ivNoPieata.setVisibility(View.GONE);
                            //设置data数据

                            PieChartUtil.getPitChart().setActive(false);
                            // The centre label is the localized total-money text, a line break,
                            // then the section amount as returned, without getDoubleMoney
                            // formatting.
                            PieChartUtil.getPitChart().setPieChart(binding.pieChart, hashMap, Global.getResourceString(R.string.total_money) + "\n" + memberConsumeData.getAmount(), true);
                        } else {
                            binding.pieChart.setVisibility(View.GONE);
                            binding.ivNoPieata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.pieChart.setVisibility(View.GONE);
                        binding.ivNoPieata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Same drawing as for tab 0, but it reads the individual-client section, whose
                    // rows are a different bean type.
                    if (individualConsumeData != null) {
                        List<DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean> consumeData = individualConsumeData.getConsumeData();
                        if (consumeData != null && consumeData.size() > 0) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean consumeDataBeanX : consumeData) {
                                hashMap.put(consumeDataBeanX.getPayment(), consumeDataBeanX.getAmount());
                            }
                            binding.pieChart.setVisibility(View.VISIBLE);
                            binding.ivNoPieata.setVisibility(View.GONE);
                            //设置data数据
                            PieChartUtil.getPitChart().setActive(false);
                            PieChartUtil.getPitChart().setPieChart(binding.pieChart, hashMap, Global.getResourceString(R.string.total_money) + "\n" + individualConsumeData.getAmount(), true);
                        } else {
                            binding.pieChart.setVisibility(View.GONE);
                            binding.ivNoPieata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.pieChart.setVisibility(View.GONE);
                        binding.ivNoPieata.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Selecting a tab that is already current lands here instead of in onTabSelected. That
            // is why memberConsume draws the member chart itself after each response.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Printing needs the PrintTheBill right. It uses whatever response was last stored in
        // dailyBeanValues.
        binding.tvPrintOrder.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PrintTheBill")) {
                ToastUtils.show(getString(R.string.no_permission_print));
                return;
            }
            printDailyAccount2(dailyBeanValues);
        });
        // Pull-to-refresh resends the current shared map, including any range set by setDayData.
        // The spinner is stopped in onHttpSuccess or onHttpError.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getDailyBill(hashMap);
        });
    }

    private void initData() {
        // The presenter is created here. Until then setDayData only stores the range and sends
        // nothing.
        presenter = new SumOperationsPresenter(this);

        // Fixed parameters: the access token from the login session, day 4, type -1 and usetime
        // true. setDayData never changes them, so they go out unchanged on every request.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("day", 4);
        hashMap.put("type", -1);
        hashMap.put("beginDate", mStartDate);
        hashMap.put("endDate", mEndDate);
        hashMap.put("usetime", true);
        hashMap.put("user_id", userId);
        if (Constant.IS_SALESCLERKLOGIN) {
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("Query_DailyBill")) {
                hashMap.put("operation", Login.getInstance().getValues().getSalesclerk_id());
            }
        }

        // The spinner is shown before the request and cleared by either HTTP callback.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getDailyBill(hashMap);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);

        // The spinner is cleared for every request code. After that, only request code 172 is
        // treated as the daily bill, and other codes change nothing else.
        binding.swipeRefreshLayout.setRefreshing(false);

        switch (requestCode) {
            case 172:
                // The fill methods read this field instead of taking a parameter, so it must be
                // assigned before any of them runs.
                dailyBeanValues = ((DailyBean) msg.obj).getValues();

                setHeadData();
                memberConsume();
                newAddMember();
                memberRecharge();
                subCardSales();
                refundPurchase();
                break;
        }
    }

    /**
     * Shows the refund list and its total. A missing section and an empty list both end with a
     * 0.00 total and the no-data image, so a non-zero total appears only together with at least
     * one row.
     */
    private void refundPurchase() {
        DailyBean.ValuesBean.RefundDataBean refundData = dailyBeanValues.getRefundData();
        if (refundData != null) {
            List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeDataBeanXXXXS
                    = refundData.getConsumeData();
            if (consumeDataBeanXXXXS != null && consumeDataBeanXXXXS.size() > 0) {
                binding.tvRefundTotal.setText(Global.getDoubleMoney(refundData.getAmount()));
                binding.rvRefund.setVisibility(View.VISIBLE);
                binding.ivNodata5.setVisibility(View.GONE);
                // A new layout manager and adapter are set on every response, which replaces the
                // previous list.
                binding.rvRefund.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                RefundGoodsAdapter adapter = new RefundGoodsAdapter(consumeDataBeanXXXXS);
                binding.rvRefund.setAdapter(adapter);
            } else {
                binding.tvRefundTotal.setText("0.00");
                binding.rvRefund.setVisibility(View.GONE);
                binding.ivNodata5.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvRefundTotal.setText("0.00");
            binding.rvRefund.setVisibility(View.GONE);
            binding.ivNodata5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The card count is the sum of getNumber over all rows, so rows of 2 and 3 show 5. The money
     * figure comes from the section total, not from adding up the rows.
     */
    private void subCardSales() {
        DailyBean.ValuesBean.SubcardsalescarddataBean subcardsalescarddata = dailyBeanValues.getSubcardsalescarddata();
        if (subcardsalescarddata != null) {
            List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescardBeans = subcardsalescarddata.getSubcardsalescard();
            if (subcardsalescardBeans != null && subcardsalescardBeans.size() > 0) {
                int cartNumber = 0;
                for (int i = 0; i < subcardsalescardBeans.size(); i++) {
                    cartNumber = cartNumber + subcardsalescardBeans.get(i).getNumber();
                }
                binding.tvSalesCardCount.setText(String.valueOf(cartNumber));
                binding.tvSalesCardTotal.setText(Global.getDoubleMoney(subcardsalescarddata.getAmount()));

                binding.ivNodata4.setVisibility(View.GONE);
                binding.rvCika.setVisibility(View.VISIBLE);
                // As with refunds, each response installs a fresh layout manager and adapter.
                binding.rvCika.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                SubCadSalesAdapter adapter = new SubCadSalesAdapter(subcardsalescardBeans);
                binding.rvCika.setAdapter(adapter);
            } else {
                binding.tvSalesCardCount.setText("0.00");
                binding.tvSalesCardTotal.setText("0.00");

                binding.ivNodata4.setVisibility(View.VISIBLE);
                binding.rvCika.setVisibility(View.GONE);
            }
        } else {
            binding.tvSalesCardCount.setText("0.00");
            binding.tvSalesCardTotal.setText("0.00");

            binding.ivNodata4.setVisibility(View.VISIBLE);
            binding.rvCika.setVisibility(View.GONE);
        }
    }

    /**
     * Fills two lists, member value recharges and sub-card recharges, plus one header showing the
     * sum of both section amounts. Each list gets an extra summary row whose amount is the sum of
     * its rows, added with CalculateUtil.add. For rows of 100 and 50.5, the list shows three rows
     * and the last one holds 150.5.
     */
    private void memberRecharge() {
        double rechargeTotal = 0; //会员充值合计
        double rchargeSubCardTotal = 0;//充次合计

        DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeData = dailyBeanValues.getMembeRechargeData();
        if (membeRechargeData != null) {
            // The header uses the section's own amount, not the row sum computed below.
            rechargeTotal = membeRechargeData.getAmount();
            List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeDataBeanXXES = membeRechargeData.getConsumeData();
            //汇总累计充值
            double accumulationJi = 0.00;
            if (consumeDataBeanXXES != null) {
                for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX accumulation : consumeDataBeanXXES) {
                    accumulationJi = CalculateUtil.add(accumulationJi, accumulation.getAmount());
                }
            }
            // The sum can only exceed 0 if the list was non-null and iterated, so the append never
            // reaches a null list. A list whose rows sum to 0 or less gets no summary row.
            if (accumulationJi > 0) {
                //添加一条汇总累计充值的数据
                DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX consumeDataBean = new DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX();
                consumeDataBean.setPayment("累计充值");
                consumeDataBean.setAmount(accumulationJi);
                // The summary row is added to the list returned by getConsumeData, so the adapter
                // shows it after the payment rows.
                consumeDataBeanXXES.add(consumeDataBean);
            }
            if (consumeDataBeanXXES != null && consumeDataBeanXXES.size() > 0) {
                binding.ivNodata2.setVisibility(View.GONE);
                binding.rvMemberValue.setVisibility(View.VISIBLE);
                binding.rvMemberValue.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                RechargeValueAdapter rechargeValueAdapter = new RechargeValueAdapter(consumeDataBeanXXES);
                binding.rvMemberValue.setAdapter(rechargeValueAdapter);
            } else {
                binding.ivNodata2.setVisibility(View.VISIBLE);
                binding.rvMemberValue.setVisibility(View.GONE);
            }
        } else {
            binding.ivNodata2.setVisibility(View.VISIBLE);
            binding.rvMemberValue.setVisibility(View.GONE);
        }

        // Sub-card recharges follow the same steps as value recharges, with their own summary row,
        // views and no-data image.
        DailyBean.ValuesBean.MembeChargeSubDataBean membeChargeSubData = dailyBeanValues.getMembeChargeSubData();
        if (membeChargeSubData != null) {
            rchargeSubCardTotal = membeChargeSubData.getAmount();

            List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX>
                    consumeDataBeanXXXES = membeChargeSubData.getConsumeData();
            double accumulationCi = 0.00;
            if (consumeDataBeanXXXES != null) {
                for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX accumulation : consumeDataBeanXXXES) {
                    accumulationCi = CalculateUtil.add(accumulationCi, accumulation.getAmount());
                }
            }
            if (accumulationCi > 0) {
                //添加一条汇总累计充次的数据
                DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX consumeDataBean = new DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX();
                consumeDataBean.setPayment("累计充次");
                consumeDataBean.setAmount(accumulationCi);
                consumeDataBeanXXXES.add(consumeDataBean);
            }

            if (consumeDataBeanXXXES != null && consumeDataBeanXXXES.size() > 0) {
                binding.rvChongciMoney.setVisibility(View.VISIBLE);
                binding.ivNodata3.setVisibility(View.GONE);
                binding.rvChongciMoney.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                RechargeSubCardAdapter rechargeSubCardAdapter = new RechargeSubCardAdapter(consumeDataBeanXXXES);
                binding.rvChongciMoney.setAdapter(rechargeSubCardAdapter);
            } else {
                binding.rvChongciMoney.setVisibility(View.GONE);
                binding.ivNodata3.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rvChongciMoney.setVisibility(View.GONE);
            binding.ivNodata3.setVisibility(View.VISIBLE);
        }

        // A missing section leaves its part at 0. Sections of 200 and 30 show 230, and 200 with no
        // sub-card section shows 200, both formatted by getDoubleMoney.
        binding.tvRechargeTotal.setText(Global.getDoubleMoney(CalculateUtil.add(rechargeTotal, rchargeSubCardTotal)));
    }

    /**
     * Draws the new-member pie only when the section exists and its live count is non-zero. The
     * centre shows that live count under the new-member label.
     */
    private void newAddMember() {
        DailyBean.ValuesBean.LivemodelBeanX livemodelBeanX = dailyBeanValues.getLivemodel();
        if (livemodelBeanX != null && livemodelBeanX.getLiveCount() != 0) {
            List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodelBean = livemodelBeanX.getLivemodel();

            if (livemodelBean != null && livemodelBean.size() > 0) {
                HashMap<String, Object> hashMap = new HashMap<>();
                for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean livemodelBean1 : livemodelBean) {
                    int count = livemodelBean1.getCount();
                    // Rows with a zero count are left out so they get no slice. Rows that share a
                    // name overwrite each other in the map, and the later count wins.
                    if (count != 0) {
                        hashMap.put(livemodelBean1.getName(), livemodelBean1.getCount());
                    }
                }
                binding.pieChart2.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                //设置data数据
                PieChartUtil.getPitChart().setActive(false);
                PieChartUtil.getPitChart().setPieChart(binding.pieChart2, hashMap, Global.getResourceString(R.string.new_add_member) + "\n" + livemodelBeanX.getLiveCount(), true);
            } else {
                binding.pieChart2.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            }
        } else {
            binding.pieChart2.setVisibility(View.GONE);
            binding.ivNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches both consumption sections for the tab listener, titles the two tabs from each
     * section's head text, and draws the member chart directly.
     */
    private void memberConsume() {
        memberConsumeData = dailyBeanValues.getMemberConsumeData();//会员
        individualConsumeData = dailyBeanValues.getIndividualConsumeData();//散客

        if (memberConsumeData != null && !TextUtils.isEmpty(memberConsumeData.getHead())) {
            binding.tabLayout.getTabAt(0).setText(memberConsumeData.getHead());
        } else {
            // A missing section or empty head text falls back to a fixed zero-count title, so the
            // tab never keeps a title from an older response.
            binding.tabLayout.getTabAt(0).setText("会员0人");
        }

        if (individualConsumeData != null && !TextUtils.isEmpty(individualConsumeData.getHead())) {
            binding.tabLayout.getTabAt(1).setText(individualConsumeData.getHead());
        } else {
            binding.tabLayout.getTabAt(1).setText("散客0人");
        }

        if (memberConsumeData != null) {
            List<DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX> consumeDataBeanXES = memberConsumeData.getConsumeData();
            if (consumeDataBeanXES != null && consumeDataBeanXES.size() > 0) {
                HashMap<String, Object> hashMap = new HashMap<>();
                for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX consumeDataBeanX : consumeDataBeanXES) {
                    hashMap.put(consumeDataBeanX.getPayment(), consumeDataBeanX.getAmount());
                }
                binding.pieChart.setVisibility(View.VISIBLE);
                binding.ivNoPieata.setVisibility(View.GONE);
                //设置data数据
                PieChartUtil.getPitChart().setActive(false);
                PieChartUtil.getPitChart().setPieChart(binding.pieChart, hashMap, Global.getResourceString(R.string.total_money) + "\n" + memberConsumeData.getAmount(), true);
            } else {
                binding.pieChart.setVisibility(View.GONE);
                binding.ivNoPieata.setVisibility(View.VISIBLE);
            }
        } else {
            binding.pieChart.setVisibility(View.GONE);
            binding.ivNoPieata.setVisibility(View.VISIBLE);
        }
        // If tab 0 is already selected, select() only reaches onTabReselected, which does nothing,
        // so the drawing above is what refreshes the chart. If tab 1 was selected, onTabSelected
        // redraws the member chart from the new cache.
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Sets header values by matching each total row's payment title exactly. Titles not listed are
     * ignored, and a view whose title is absent from the response keeps its previous text.
     */
    private void setHeadData() {
        List<DailyBean.ValuesBean.TotalDataBean> totalDataBeans = dailyBeanValues.getTotalData();
        if (totalDataBeans != null && totalDataBeans.size() > 0) {
            for (int i = 0; i < totalDataBeans.size(); i++) {
                DailyBean.ValuesBean.TotalDataBean totalDataBean = totalDataBeans.get(i);
                // each summary row is identified by its payment title
                switch (totalDataBean.getPayment()) {
                    case "综合总收入":
                        binding.tvTurnover.setText(Global.getDoubleMoney(totalDataBean.getAmount()));
                        break;
                    case "免单金额":
                        binding.tvFreeMoney.setText(Global.getDoubleMoney(totalDataBean.getAmount()));
                        break;
                    case "折扣金额":
                        binding.tvDiscountMoney.setText(Global.getDoubleMoney(totalDataBean.getAmount()));
                        break;
                    case "新增会员":
                        // Count rows arrive as doubles and are cast to int, which drops any
                        // fraction: 12.0 shows as 12, and so does 12.7.
                        binding.tvAddMemberCount.setText(String.valueOf((int) totalDataBean.getAmount()));
                        break;
                    case "现金结余":
                        binding.tvCashSurplus.setText(Global.getDoubleMoney(totalDataBean.getAmount()));
                        break;
                    case "订单笔数":
                        binding.tvHandoverCount.setText(String.valueOf((int) totalDataBean.getAmount()));
                        break;
                    case "退款金额":
                        binding.tvReturnMoney.setText(Global.getDoubleMoney(totalDataBean.getAmount()));
                        break;
                    case "计次消费次数":
                        binding.tvJiciCount.setText(String.valueOf((int) totalDataBean.getAmount()));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Created on the first Bluetooth print and then reused. Each print overwrites its content
     * through setData.
     */
    private DailyBillPrinteMaker printeMaker;

    /**
     * Sends the statement to every enabled output. The Bluetooth path and the built-in POS paths
     * are checked independently, so more than one printer can print the same bill.
     */
    private void printDailyAccount2(DailyBean.ValuesBean beanValues) {

        // The Bluetooth path is skipped unless btPrintSwitch is true. It prints only to paired
        // devices whose name equals the saved btPrintName, and devices with an empty name are
        // passed over. If no paired device matches, nothing is printed and no message is shown.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            List<BluetoothDevice> deviceList = BluetoothUtil.getPairedDevices();
            if (deviceList == null || deviceList.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.unconnect_printer));
            } else {

            for (BluetoothDevice device : deviceList) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (printeMaker == null) {
                            printeMaker = new DailyBillPrinteMaker();
                        }
                        printeMaker.setData(beanValues, dayType, mStartDate, mEndDate);

                        // Paper width is 58 when the saved spec contains 58mm, and 80 otherwise.
                        // With no saved spec, the default 58mm gives 58.
                        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
                        int size = 80;
                        if (spec.contains("58mm"))
                            size = 58;
                        // A new executor is built for each matching device on every print, while
                        // the same printeMaker content is shared.
                        PrintExecutor executor = new PrintExecutor(device, size);
                        executor.setDevice(device);
                        //传入打印机指令，并执行
                        executor.doPrinterRequestAsync(printeMaker);
                    }
                }
            }
            }
        }

        // The built-in POS paths are on when sm_print_switch is unset. Each of the three device
        // types is tested separately and receives the same bean, dayType and range.
        if (MySharedPreferences.getData("sm_print_switch", true)) {
            if (Global.isShangmiPOS()) {
                SMDevicePrintUtils.getInstance().printDailyAccount2(beanValues, dayType, mStartDate, mEndDate);
            }
            //拉卡拉 POS
            if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
                LakalaPrintUtils.getInstance().printDailyAccount2(beanValues, dayType, mStartDate, mEndDate);
            }
            if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
                NewlandPrintUtils.getInstance().printDailyAccount2(beanValues, dayType, mStartDate, mEndDate);
            }
        }

    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String detail) {
        super.onHttpError(requestCode, errorMsg, detail);

        binding.swipeRefreshLayout.setRefreshing(false);
        // The views keep the values from the last successful response. Only the spinner stops and
        // the error text is shown.
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //新大陆绑定打印服务
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().bindService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //新大陆解綁打印服务
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().unbindService();
        }
    }
}
