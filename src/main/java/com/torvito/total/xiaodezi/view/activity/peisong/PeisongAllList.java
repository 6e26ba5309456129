/*
 * Lists online delivery orders under five status tabs, loads them a page at a time through
 * TablePresenter, and lets staff accept, cancel, open or print each order. Tab choice, the date
 * chips and the filter drawer write into the query fields. toQueryData copies those fields into
 * one reused Online request, and onHttpSuccess with api code 106 either replaces or extends
 * onlineList, depending on the refresh flag, and then advances pageIndex. Accept and cancel
 * results (codes 200 and 201) reload from page one. A push broadcast receiver raises a count badge
 * on a tab, and printing rebuilds the table's cart rows in the local LitePal database before
 * handing a PrintInfoBean to FoodPrint.
 */
package com.torvito.total.xiaodezi.view.activity.peisong;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityPeisongAllListBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OnceBean;
import com.torvito.total.model.entity.Online;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.model.entity.OnlineOrderDetail;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.myinterface.OnlineOrderListener2;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.activity.ActivityOnlineOrderDetail;
import com.torvito.total.xiaodezi.view.adapter.PeisongAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Serves as the adapter's OnlineOrderListener2, so row buttons in PeisongAdapter call orderPrint,
 * orderDetail, orderAction and orderCancel with a row position that indexes onlineList.
 */
public class PeisongAllList extends BaseActivity implements OnlineOrderListener2 {

    private ActivityPeisongAllListBinding binding;
    /**
     * Chip labels; their positions 0 to 3 are the values the date select listener switches on.
     */
    private List<String> dateTypes = new ArrayList<>();
    private TagAdapter<String> dateTypeAdapter;
    private TablePresenter presenter;
    private PeisongAdapter peisongAdapter;
    /**
     * One request object reused for every page; toQueryData rewrites each field it sends before
     * every request.
     */
    private Online online = new Online();

    /**
     * Page number starting at 1; every full reload resets it to 1 and every successful page adds
     * one, so after pages 1 and 2 have loaded it holds 3.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Starts at -2 to match the first tab. The tab listener maps positions 0..4 to -2, 0, 1, -3
     * and 2, and orderAction and orderCancel switch on this value, not on the tab position.
     */
    private int distributionStatus = -2;//发货状态
    /**
     * Sent as 4 on every query; nothing here changes it, and the actual range comes from beginDate
     * and endDate.
     */
    private int queryDayType = 4;//查询日期类型
    /**
     * This and the next two -1 values are sent unchanged on every query; no code here assigns
     * them.
     */
    private int onlinePaymentStatus = -1;//支付状态
    private int distributionType = -1;//配送类型
    private int onlinePayType = -1;//支付方式
    /**
     * Date-only strings; toQueryData adds the start-of-day and end-of-day times. Both start as
     * today, which matches the first date chip.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    /**
     * Holds every loaded page. Adapter callbacks index into it by position, so it must stay the
     * list handed to peisongAdapter.setData.
     */
    private List<OnlineOrder.ValuesBean> onlineList = new ArrayList<>();
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private PushMessageReceiver messageReceiver;//接收消息广播
    /**
     * Built in orderPrint's confirm listener and read by cashSettlePrint for the remark and the
     * FoodPrint calls; it is null until the first print is confirmed.
     */
    private IntentTable intentTable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_peisong_all_list);
        binding.head.setTitle(Global.getResourceString(R.string.peisong_path));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        //actionbar
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }

        }

        binding.rvPeisongList.setLayoutManager(new LinearLayoutManager(this));
        peisongAdapter = new PeisongAdapter();
        binding.rvPeisongList.setAdapter(peisongAdapter);
        // Row clicks come back to this activity through the OnlineOrderListener2 methods.
        peisongAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels so the refresh spinner stops 48dp below the top at any density;
        // at density 3.0 this gives 144 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));

        // 动态注册广播接收者
        messageReceiver = new PushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        // This action string must match the one checked in PushMessageReceiver.onReceive.
        filter.addAction("COM.TORVITO.TOTAL.MI.PUSH");

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver.
        ContextCompat.registerReceiver(this, messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. A receiver left registered would keep a
        // reference to the destroyed activity.
        if (messageReceiver != null)
            unregisterReceiver(messageReceiver);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        // Sends the same "clear_red" broadcast as the up button in onOptionsItemSelected, so both
        // ways out of the screen emit it.
        intent.setAction("clear_red");
        sendBroadcast(intent);
    }

    /**
     * Inflates the custom tab view and sets its badge. A count above 99 shows "99+", a count from
     * 1 to 99 shows the number, and zero or less hides the badge and resets its text to "0".
     * PushMessageReceiver parses this text as an integer.
     */
    private TabLayout.Tab setState(TabLayout.Tab tab, String title, int count) {
        tab.setCustomView(R.layout.tab_wait_order);
        TextView tv_tab_title = tab.getCustomView().findViewById(R.id.tv_tab_title);
        TextView iv_tab_red = tab.getCustomView().findViewById(R.id.iv_tab_red);
        tv_tab_title.setText(title);
        if (count > 0) {
            iv_tab_red.setVisibility(View.VISIBLE);
            if (count > 99) {
                iv_tab_red.setText("99+");
            } else {
                iv_tab_red.setText(String.valueOf(count));
            }
        } else {
            iv_tab_red.setVisibility(View.GONE);
            iv_tab_red.setText("0");
        }
        return tab;
    }


    @Override
    protected void initData() {
        // Created once. toQueryData calls through it, so it must exist before the first query.
        if (presenter == null)
            presenter = new TablePresenter(this);
        //待接单
        binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), Global.getResourceString(R.string.to_receive_order), 0));
        //待配货
        binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), Global.getResourceString(R.string.wait_take_good), 0));
        //配送中
        binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), Global.getResourceString(R.string.peisong_ing), 0));
        //已取消
        binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), Global.getResourceString(R.string.canceled), 0));
        //已完成
        binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), Global.getResourceString(R.string.completed), 0));

        // Insertion order sets the chip positions: 0 today, 1 yesterday, 2 this week, 3 custom
        // range.
        dateTypes.add(Global.getResourceString(R.string.today));
        dateTypes.add(Global.getResourceString(R.string.yesterday));
        dateTypes.add(Global.getResourceString(R.string.this_week));
        dateTypes.add(Global.getResourceString(R.string.other));
        //加载日期类型
        dateTypeAdapter = new TagAdapter<String>(dateTypes) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                // Inflated with attachToRoot false because the FlowLayout adds the returned view
                // itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_tag_date_type_layout,
                        binding.mflDateType, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.mflDateType.setAdapter(dateTypeAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page one and replaces the list, so returning from the detail
        // screen shows fresh data.
        refresh = true;
        pageIndex = 1;
        // The status in the "push_dada" extra is used directly as a tab position, not mapped
        // through the status table in the tab listener.
        PushInfo pushInfo = (PushInfo) getIntent().getSerializableExtra("push_dada");
        //携带推送信息，跳转对应的发货状态界面
        if (pushInfo != null) {
            int distribution_status = pushInfo.getDistributionStatus();
            Log.i(TAG, "onResume:配送状态 " + pushInfo.getDistributionStatus());
            // Selecting a tab that is already selected fires only onTabReselected, which just
            // logs. The query is therefore sent directly in that case, while select() on another
            // tab reaches onTabSelected, which queries.
            if (binding.tabLayout.getSelectedTabPosition() == distribution_status) {
                toQueryData();
            } else {
                // getTabAt returns null for any position outside 0..4, so the pushed status must
                // be a valid tab index here.
                binding.tabLayout.getTabAt(distribution_status).select();
            }
        } else {
            toQueryData();
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //状态切换
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the badge of the newly selected tab; the text goes back to "0" so the
                // receiver can keep counting from zero.
                TextView iv_tab_red = tab.getCustomView().findViewById(R.id.iv_tab_red);
                iv_tab_red.setText("0");
                iv_tab_red.setVisibility(View.GONE);
                // A position outside cases 0 to 4 leaves distributionStatus as it was.
                switch (tab.getPosition()) {
                    case 0:
                        distributionStatus = -2;
                        break;
                    case 1:
                        distributionStatus = 0;
                        break;
                    case 2:
                        distributionStatus = 1;
                        break;
                    case 3:
                        distributionStatus = -3;
                        break;
                    case 4:
                        distributionStatus = 2;
                        break;
                }
                // Resets paging so onHttpSuccess replaces the list instead of adding the new tab's
                // orders to the old ones.
                refresh = true;
                pageIndex = 1;
                toQueryData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab also clears its badge, so counts only build up on tabs that are
                // not in view.
                TextView iv_tab_red = tab.getCustomView().findViewById(R.id.iv_tab_red);
                iv_tab_red.setText("0");
                iv_tab_red.setVisibility(View.GONE);
                Log.i(TAG, "onTabUnselected: " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabReselected: " + tab.getPosition());
            }
        });
        //日期类型选择
        binding.mflDateType.setOnSelectListener(selectPosSet -> {

            // Deselecting every chip falls back to today's range.
            if (selectPosSet.size() == 0) {
                binding.llSearchDate.setVisibility(View.INVISIBLE);
                beginDate = DateUtil.getDate(new Date());
                endDate = DateUtil.getDate(new Date());
            } else {
                // With several positions selected, each is applied in the set's iteration order
                // and the last one wins.
                for (Integer integer : selectPosSet) {
                    switch (integer) {
                        case 0:
                            binding.llSearchDate.setVisibility(View.INVISIBLE);
                            beginDate = DateUtil.getDate(new Date());
                            endDate = DateUtil.getDate(new Date());
                            break;
                        case 1:
                            binding.llSearchDate.setVisibility(View.INVISIBLE);
                            beginDate = DateUtil.getAddDaysNoTime(-1);
                            endDate = DateUtil.getAddDaysNoTime(-1);
                            break;
                        case 2:
                            binding.llSearchDate.setVisibility(View.INVISIBLE);
                            beginDate = DateUtil.getMondayDataNoTime();
                            endDate = DateUtil.getSundayDataNoTime();
                            break;
                        case 3:
                            binding.llSearchDate.setVisibility(View.VISIBLE);
                            // The custom range takes whatever the two date text views show right
                            // now.
                            beginDate = binding.tvStartDate.getText().toString();
                            endDate = binding.tvEndDate.getText().toString();
                            break;
                        default:
                            binding.llSearchDate.setVisibility(View.INVISIBLE);
                            beginDate = DateUtil.getDate(new Date());
                            endDate = DateUtil.getDate(new Date());
                            break;
                    }
                }
            }
        });

        // Shows the initial dates, today, in both pickers.
        binding.tvStartDate.setText(beginDate);
        binding.tvStartDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, binding.tvStartDate);
        });

        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, binding.tvEndDate);
        });

        //确定按钮
        binding.llSearchOk.setOnClickListener(view -> {
            // Reads the dates from the text views rather than from the chip choice.
            beginDate = binding.tvStartDate.getText().toString();
            endDate = binding.tvEndDate.getText().toString();
            refresh = true;
            pageIndex = 1;

            // If compareTime fails, a toast appears, the drawer stays open and no request is sent.
            // refresh and pageIndex are already reset at that point, so the next query of any kind
            // still replaces the list from page one.
            if (!DateUtil.compareTime(beginDate, endDate)) {
                ToastUtils.show("开始时间应在结束时间之前");
                return;
            }
            binding.dlStockFilter.closeDrawers();
            toQueryData();
        });

        // Pull-to-refresh discards the loaded pages and starts again at page one.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            toQueryData();
        });

        binding.rvPeisongList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the adapter's last row
                // visible. With 10 rows loaded the last visible index is 9, and 9 + 1 == 10
                // passes. refresh stays false, so onHttpSuccess adds the new rows to the end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == peisongAdapter.getItemCount()) {
                    // hasMore goes false after a short page, which stops further loads until a
                    // refresh resets paging.
                    if (hasMore) {
                        toQueryData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initView installs a LinearLayoutManager. The value is
                // refreshed on every scroll event for the idle check above.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        // The shared menu resource includes a search item that this screen hides; only the filter
        // item stays.
        menu.findItem(R.id.action_search).setVisible(false);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_filter:
                showFilter();//筛选
                break;
            // The up button sends the same "clear_red" broadcast as onBackPressed, and the item is
            // still passed to super afterwards.
            case android.R.id.home:
                Intent intent = new Intent();
                intent.setAction("clear_red");
                sendBroadcast(intent);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showFilter() {
        // 5 is Gravity.RIGHT, so this toggles the drawer on the right edge.
        if (!binding.dlStockFilter.isDrawerOpen(5))
            binding.dlStockFilter.openDrawer(5);
        else
            binding.dlStockFilter.closeDrawers();
    }

    /**
     * Builds the request from the current fields and asks the presenter for one page;
     * onHttpSuccess treats api code 106 as the reply. Callers set refresh and pageIndex first to
     * choose between replacing the list and adding to it.
     */
    private void toQueryData() {
        online.setPageIndex(pageIndex);
        online.setPageSize(pageSize);
        online.setDistributionStatus(distributionStatus);
        online.setQueryDayType(queryDayType);
        online.setOnlinePaymentStatus(onlinePaymentStatus);
        online.setDistributionType(distributionType);
        online.setOnlinePayType(onlinePayType);

        // Only the cancelled tab (-3) asks for customer, rider and merchant cancellations; every
        // other tab turns all three off.
        if (distributionStatus == -3) {
            online.setShowCustomerCancel(true);
            online.setShowDeliverCancel(true);
            online.setShowMerchatCancel(true);
        } else {
            online.setShowCustomerCancel(false);
            online.setShowDeliverCancel(false);
            online.setShowMerchatCancel(false);
        }

        // A date D becomes "D 00:00:00" through "D 23:59:59", so both end days are fully included.
        online.setBeginDate(beginDate + " 00:00:00");
        online.setEndDate(endDate + " 23:59:59");
        // The spinner is turned off in onHttpSuccess, and in onHttpError for code 106.
        binding.swipeRefreshLayout.setRefreshing(true);

        presenter.GetCateringOnlineOrderPageListByUserId(Login.getInstance().getValues().getAccess_token(),
                online);
    }

    @Override
    public void onHttpSuccess(int apiName, Message msg) {
        super.onHttpSuccess(apiName, msg);
        // Stops the spinner for every success code, including accept and cancel.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (apiName == 106) {
            OnlineOrder onlineOrder = (OnlineOrder) msg.obj;
            // A page shorter than pageSize means no more data. With pageSize 10, 7 rows set
            // hasMore false, while exactly 10 rows set it true and the next request asks for
            // pageIndex + 1.
            if (onlineOrder.getValues().size() < pageSize)
                hasMore = false;
            else
                hasMore = true;
            pageIndex = pageIndex + 1;
            // refresh is consumed here: the first page after a reset replaces the list, and later
            // pages are added to it.
            if (refresh) {
                refresh = false;
                onlineList.clear();
                onlineList.addAll(onlineOrder.getValues());
            } else {
                onlineList.addAll(onlineOrder.getValues());
            }
            // An empty result after a refresh hides the list and shows the no-data image.
            if (onlineList.size() > 0) {
                binding.rvPeisongList.setVisibility(View.VISIBLE);
                binding.ivNoData.setVisibility(View.GONE);
            } else {
                binding.rvPeisongList.setVisibility(View.GONE);
                binding.ivNoData.setVisibility(View.VISIBLE);
            }
            // The adapter receives the current status along with the list; notifyDataSetChanged
            // then rebinds every row.
            peisongAdapter.setData(onlineList, distributionStatus);
            peisongAdapter.notifyDataSetChanged();
        } else if (apiName == 200) {//接单成功
            // Accepting an order moves it to another status, so the current tab reloads from page
            // one and the loading dialog from orderAction closes.
            refresh = true;
            pageIndex = 1;
            toQueryData();
            dismissLoading();
        } else if (apiName == 201) {//取消订单成功
            // Same reload as for accept; the loading dialog here was opened in orderCancel's
            // confirm listener.
            refresh = true;
            pageIndex = 1;
            toQueryData();
            dismissLoading();
        }

    }

    @Override
    public void onHttpError(int apiName, String errorMsg, String errorCode) {
        super.onHttpError(apiName, errorMsg, errorCode);
        // On a failed page load only the spinner stops; the list, pageIndex and hasMore stay as
        // they were.
        if (apiName == 106) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (apiName == 200) {//接单失败
            dismissLoading();
            ToastUtils.show("接单失败");
        } else if (apiName == 201) {//取消订单失败
            dismissLoading();
            ToastUtils.show("取消失败");
        }
    }

    /**
     * Rebuilds the local cart rows for the order's table from the order's product JSON, then
     * prints a settlement receipt and, for a non-zero shipping method, a delivery slip.
     * intentTable must be set first, as orderPrint does, because the remark and both FoodPrint
     * calls read it.
     */
    private void cashSettlePrint(OnlineOrder.ValuesBean valuesBean, int position) {
        List<OnlineOrderDetail> orderDetails = JSON.parseArray(valuesBean.getOrder_product_json_str(), OnlineOrderDetail.class);
        // A null parse result stops here, before any cart rows are deleted or printing starts.
        if (orderDetails == null) {
            ToastUtils.show("没有订单明细！");
            return;
        }
        // Removes the table's previous cart rows so the rows saved below replace them instead of
        // adding duplicates.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id = ?", String.valueOf(valuesBean.getSv_table_id()));

        for (OnlineOrderDetail orderDetail : orderDetails) {
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(String.valueOf(valuesBean.getSv_table_id()));
            // A positive product id marks the row "0"; zero or negative ids mark it "-1".
            if (orderDetail.getProduct_id() > 0)
                dinnerCartDB.setIsAdd("0");
            else {
                dinnerCartDB.setIsAdd("-1");
            }
            dinnerCartDB.setProduct_id(orderDetail.getProduct_id());
            dinnerCartDB.setSv_without_product_id(orderDetail.getSv_without_product_id());
            dinnerCartDB.setSv_p_name(orderDetail.getProduct_name());
            //判断是否称重。0否 1是
            int weighing = orderDetail.getSv_pricing_method();
            dinnerCartDB.setSv_pricing_method(weighing);
            // For weighed items (method 1) the quantity is the weight; for any other method it is
            // the item count.
            if (weighing == 1)
                dinnerCartDB.setQuantity(orderDetail.getSv_p_weight());
            else
                dinnerCartDB.setQuantity(orderDetail.getProduct_num());
            //口味价格
            dinnerCartDB.setSv_p_taste_unitprice(orderDetail.getSv_product_tasteprice());
            dinnerCartDB.setSv_printer_ip(orderDetail.getSv_printer_ip());
            dinnerCartDB.setRemark(orderDetail.getSv_remark());

            dinnerCartDB.setCombination_new(orderDetail.getCombination_new());
            dinnerCartDB.setSv_product_is_give(orderDetail.isSv_product_is_give());

            //口味
            List<Taste> tastes = new ArrayList<>();
            // Each taste is stored already checked, with spec algorithm 0; an empty or null taste
            // list leaves the row's taste list unset.
            if (orderDetail.getProducttastejson() != null && orderDetail.getProducttastejson().size() > 0) {
                for (OnlineOrderDetail.ProducttastejsonBean producttastejsonBean : orderDetail.getProducttastejson()) {
                    Taste taste = new Taste();
                    taste.setIsChecked(true);
                    taste.setName(producttastejsonBean.getSv_taste_name());
                    taste.setPrice(producttastejsonBean.getSv_taste_price());
                    taste.setSv_newspec_algorithm(0);
                    taste.setSv_taste_id(producttastejsonBean.getSv_taste_id());
                    tastes.add(taste);
                }
                dinnerCartDB.setTasteList(tastes);
            }

            //多规格 + 做菜加价   从cateringchargingjson 装填
            List<Charging> costList = new ArrayList<>();
            List<Spec> specsList = new ArrayList<>();
            boolean hasInitSpecs = false;
            if (orderDetail.getCateringchargingjson() != null && orderDetail.getCateringchargingjson().size() > 0) {
                for (OnlineOrderDetail.Cateringchargingjson cateringchargingjson : orderDetail.getCateringchargingjson()) {
                    // Charging type 0 becomes a surcharge entry in costList; any other type
                    // becomes a Spec, and the row is then flagged for spec pricing.
                    if (cateringchargingjson.getSv_charging_type() == 0) {
                        //做菜加价
                        Charging charging = new Charging();
                        charging.setSv_taste_id(cateringchargingjson.getSv_taste_id());
                        charging.setPrice(cateringchargingjson.getSv_taste_price());
                        charging.setName(cateringchargingjson.getSv_charging_name());
                        charging.setSv_newspec_algorithm(cateringchargingjson.getSv_charging_type());
                        charging.setChecked(true);
                        costList.add(charging);
                    } else {
                        Spec spec = new Spec();
                        spec.setSv_taste_id(cateringchargingjson.getSv_taste_id());
                        spec.setPrice(cateringchargingjson.getSv_taste_price());
                        spec.setName(cateringchargingjson.getSv_charging_name());
                        spec.setSv_newspec_algorithm(cateringchargingjson.getSv_charging_type());
                        spec.setChecked(true);
                        specsList.add(spec);
                        hasInitSpecs = true;
                    }
                }
                // Spec algorithm 1 is set if at least one entry was a spec; 0 means only
                // surcharges were present.
                if (hasInitSpecs) {
                    dinnerCartDB.setSv_newspec_algorithm(1);
                } else {
                    dinnerCartDB.setSv_newspec_algorithm(0);
                }
                dinnerCartDB.setChargingList(costList);
                dinnerCartDB.setSpecList(specsList);
                //所有口味费用
                dinnerCartDB.setSv_p_taste_unitprice(CalculateUtil.add(0.0, 0.0));
                //只记录商品自身单价
                dinnerCartDB.setSv_p_unitprice(orderDetail.getProduct_price());
                dinnerCartDB.setChange_money(CalculateUtil.sub(orderDetail.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(orderDetail.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));
            } else {
                // Without surcharge or spec entries, the lists stay unset and the prices are taken
                // directly from the detail.
                dinnerCartDB.setSv_p_taste_unitprice(0.0);
                //只记录商品自身单价
                dinnerCartDB.setSv_p_unitprice(orderDetail.getProduct_price());
                dinnerCartDB.setChange_money(CalculateUtil.sub(orderDetail.getProduct_unitprice(), 0.0));
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(orderDetail.getProduct_unitprice(), 0.0));
            }


            // Each detail is saved as its own LitePal row under the table id.
            dinnerCartDB.save();
        }

        // From here on, order-level fields are read from onlineList.get(position). orderPrint
        // passes that same element as valuesBean, so position must still point at this order.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(valuesBean.getWt_nober());
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        String payTime = valuesBean.getWt_datetime();

        //结算价格
        printInfoBean.setTotalPrice(onlineList.get(position).getSv_order_actual_money());
        //优惠券信息
        printInfoBean.setCouponID(onlineList.get(position).getSv_coupon_id());
        printInfoBean.setCouponType(onlineList.get(position).getSv_coupon_type());
        printInfoBean.setCouponInfo(onlineList.get(position).getSv_coupon_money());

        printInfoBean.setReceive_name(onlineList.get(position).getSv_receipt_name());
        printInfoBean.setShopMethod(onlineList.get(position).getSv_shipping_methods());
        printInfoBean.setReceive_phone(onlineList.get(position).getSv_receipt_phone());
        printInfoBean.setReceive_address(onlineList.get(position).getSv_receipt_address());
        //自提预定人信息
        printInfoBean.setContact_phone(onlineList.get(position).getSv_receipt_phone());
        printInfoBean.setContact_name(onlineList.get(position).getSv_receipt_name());

        //运费
        if (!TextUtils.isEmpty(onlineList.get(position).getSv_receipt_data())) {
            printInfoBean.setYunfei(((OnceBean) new Gson().fromJson(onlineList.get(position).getSv_receipt_data(), new TypeToken<OnceBean>() {
            }.getType())).getSv_move_freight());
        }


        // Payment type 0, 1 and 2 map to fixed labels, and any other value maps to a catch-all
        // label.
        printInfoBean.setPayMethod(onlineList.get(position).getSv_payment_type() == 0 ? "前台付款" : (onlineList.get(position).getSv_payment_type() == 1 ? "微信支付" : (onlineList.get(position).getSv_payment_type() == 2 ? "储值卡" : "其它方式支付")));
        printInfoBean.setOrderTime(payTime);
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());

        printInfoBean.setContext(this);
        FoodPrint.DinnerFoodOnlineSettlePrint(printInfoBean, intentTable);

        Log.e("看看当前状态2", "====" + (onlineList.get(position).getSv_shipping_methods() == 0));
        // Shipping method 0 prints only the settlement receipt; any other value also prints a
        // delivery slip with the same data.
        if (onlineList.get(position).getSv_shipping_methods() != 0) {
            FoodPrint.DinnerFoodSettleDeliveryPrint(printInfoBean, intentTable);
        }
    }

    @Override
    public void orderPrint(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
        showMessageDialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm),
                true);
        showMessageDialog.setOkListener(v -> {

            // A new IntentTable is built on each confirmed print from the order at this position,
            // with handle style 2, before cashSettlePrint reads it.
            this.intentTable = new IntentTable();
            intentTable.setOpen_date(onlineList.get(position).getWt_datetime());
            intentTable.setOrder_money(onlineList.get(position).getSv_order_actual_money());
            intentTable.setTableName(onlineList.get(position).getSv_catering_grade());
            intentTable.setTableId("" + onlineList.get(position).getSv_table_id());
            intentTable.setDinePeople(onlineList.get(position).getSv_person_num());
            intentTable.setSv_order_nober_id(onlineList.get(position).getWt_nober());
            intentTable.setHandleStyle(2);
            intentTable.setRemark(onlineList.get(position).getSv_remark());
            cashSettlePrint(onlineList.get(position), position);
        });

    }

    @Override
    public void orderDetail(View view, int position) {
        // The selected order object is passed to the detail screen as the "OnlineOrder" extra.
        if (onlineList.get(position) != null) {
            Intent intent = new Intent(this, ActivityOnlineOrderDetail.class);
            intent.putExtra("OnlineOrder", onlineList.get(position));
            startActivity(intent);
        } else {
            ToastUtils.show("没有订单明细！");
        }
    }

    @Override
    public void orderAction(View view, int position) {
        // Behaviour follows the current tab's status, not the row's own data.
        switch (distributionStatus) {
            case -2:
                // Accepts at once unless the interval from the order time to now is over
                // 60*60*1000 = 3,600,000; past that threshold a confirmation dialog asks first.
                // The accept result arrives as api code 200.
                if (DateUtil.getIntervalS(DateUtil.toDate(onlineList.get(position).getWt_datetime()),
                        new Date()) > 60 * 60 * 1000) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                    showMessageDialog.show("此单已超过一小时，确认继续接单？", "确定",
                            true);
                    showMessageDialog.setOkListener(v -> {
                        showLoading();
                        presenter.acceptOrder(Login.getInstance().getValues().getAccess_token(),
                                onlineList.get(position).getSv_without_list_id());
                    });
                } else {
                    //待接单，接单
                    showLoading();
                    presenter.acceptOrder(Login.getInstance().getValues().getAccess_token(),
                            onlineList.get(position).getSv_without_list_id());

                }
                break;
            // Status 0 has no action.
            case 0:

                break;
            // Statuses 1 and 2 only show a toast; no request is sent.
            case 1:
                //配送中，联系骑手

                ToastUtils.show("联系骑手");
                break;

            case 2:
                //已完成
                ToastUtils.show("评价");
                break;
            case -3:
                //已取消
                if (onlineList.get(position).isSv_shop_order_is_active() ||
                        onlineList.get(position).isSv_cancel_shop_order()) {
                    ToastUtils.show("联系顾客");

                }

                if (onlineList.get(position).isSv_cancel_deliver_sender()) {
                    ToastUtils.show("重新派单");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void orderCancel(View view, int position) {
        // On tabs -2, 0 and 1, confirming sends the same cancel request; the result comes back as
        // api code 201 and reloads the list.
        switch (distributionStatus) {
            case -2:
                //待接单，取消订单
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.show("确定取消订单？", "确定", true);
                showMessageDialog.setOkListener(v -> {
                    showLoading();
                    //取消订单操作
                    ToastUtils.show("取消订单");
                    presenter.cancelOrder(Login.getInstance().getValues().getAccess_token(),
                            onlineList.get(position).getSv_without_list_id());
                });
                break;
            case 0:
                //待配货
                ShowMessageDialog showMessageDialog2 = new ShowMessageDialog(this);
                showMessageDialog2.show("确定取消订单？", "确定", true);
                showMessageDialog2.setOkListener(v -> {
                    showLoading();
                    //取消订单操作
                    ToastUtils.show("取消订单");
                    presenter.cancelOrder(Login.getInstance().getValues().getAccess_token(),
                            onlineList.get(position).getSv_without_list_id());
                });
                break;
            case 1:
                //配送中，取消订单
                ShowMessageDialog showMessageDialog3 = new ShowMessageDialog(this);
                showMessageDialog3.show("确定取消订单？", "确定", true);
                showMessageDialog3.setOkListener(v -> {
                    showLoading();
                    //取消订单操作
                    ToastUtils.show("取消订单");
                    presenter.cancelOrder(Login.getInstance().getValues().getAccess_token(),
                            onlineList.get(position).getSv_without_list_id());
                });
                break;

            // Completed orders have no cancel action.
            case 2:
                //已完成
                break;
            //已取消
            case -3:
                //退款操作
                ShowMessageDialog showMessageDialog4 = new ShowMessageDialog(this);
                showMessageDialog4.show("确定取消退款？", "确定", true);
                showMessageDialog4.setOkListener(v -> {
                    //退款操作
                    ToastUtils.show("退款");
                });
                break;

            default:
                break;
        }
    }

    /**
     * Inner class so it can reach binding and change the tab badges directly.
     */
    class PushMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again, although the filter in initView registers only this one.
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");
                if (message != null) {
                    String newMsg = message.getContent();
                    PushInfo pushInfo = new Gson().fromJson(newMsg, PushInfo.class);
                    // Only push type 1 raises a badge; any other type, or content that parses to
                    // null, is ignored.
                    if (pushInfo != null && pushInfo.getPush_type() == 1) {
                        int distribution_status = pushInfo.getDistributionStatus();

                        Log.i(TAG, "onReceiveddddd " + distribution_status);
                        // The pushed status is used directly as a tab position; a position with no
                        // tab, or a tab without a custom view, returns without changing anything.
                        TabLayout.Tab wairReceiveOrder = binding.tabLayout.getTabAt(distribution_status);
                        if (wairReceiveOrder == null || wairReceiveOrder.getCustomView() == null)
                            return;
                        TextView iv_tab_red = wairReceiveOrder.getCustomView().findViewById(R.id.iv_tab_red);
                        iv_tab_red.setVisibility(View.VISIBLE);
                        // Adds one to the number the badge shows. setState and the tab listener
                        // reset the text to "0", so the first push after a reset shows "1", the
                        // next "2", with no cap applied here.
                        iv_tab_red.setText(String.valueOf(Integer.parseInt(iv_tab_red.getText().toString()) + 1));

                    }

                }
            }
        }
    }

}
