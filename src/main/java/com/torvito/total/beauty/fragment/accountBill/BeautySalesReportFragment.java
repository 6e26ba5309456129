/*
 * Shows a paged list of sales orders with summary totals, filtered by date, pay type, store and a
 * text or scanner search. Every list request goes through presenter.GetIntelligentSalesListV2
 * using the shared hashMap of query parameters. A filter change sets refresh, resets page to 1 and
 * clears searchParams. The id 31 response then empties the list on refresh, or appends otherwise,
 * and advances mOffset. Search keys stay in hashMap for one request only, and are copied into
 * searchParams so that scroll paging repeats them. Broadcasts, EventBus events, refund results and
 * the bill dialog all reload through refreshTotalData.
 */
package com.torvito.total.beauty.fragment.accountBill;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentRetailBillBinding;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.retail_land.adapter.BillSalesRecordAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowBeautyBillDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 智能销售报表
 */
public class BeautySalesReportFragment extends BaseLandFragment implements OnItemClickListener {
    /**
     * Rows shown by the adapter, which is built on this same list, so any clear or append here
     * must be followed by an adapter notify call.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Store names for the msShop spinner, filled in the same order as shopLists so a spinner
     * position maps to that store's user id.
     */
    private List<String> shopDatas = new ArrayList<>();
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();
    /**
     * Query parameters shared by every list request; filters persist here across calls, while
     * search keys are removed right after each search is sent.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Search keys of the last search, merged into scroll-page requests so later pages keep the
     * same filter; cleared by every other filter change or refresh.
     */
    private HashMap<String, Object> searchParams = new HashMap<>();
    private SumOperationsPresenter operationsPresenter;
    private OrderRecordPresenter presenter;
    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    /**
     * Custom range endpoints, set by the date picker and blanked whenever the date spinner
     * changes.
     */
    private String mEndDate = "";

    private FragmentRetailBillBinding binding;
    private BillSalesRecordAdapter adapter;

    /**
     * Fixed pay-type entries from the resource array first, then names from the config response
     * appended; position 0 means no pay filter.
     */
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Counts search-key actions in the search box so that only the first press searches until the
     * text changes.
     */
    private int index;
    /**
     * Scanner mode flag as returned by UIUtils.getFocus; an unspecified editor action only
     * searches while it is true.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        IntentFilter intentFilter = new IntentFilter();
        //收到刷新广播时重新加载列表
        intentFilter.addAction("REFRESH_BILL_LIST");
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so inflation and the first data load run
            // once per fragment instance; any exception during setup is only printed and the
            // current rootView is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_bill, container, false);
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
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new BillSalesRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //设置区域颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置区域大小
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        //获取焦点并且设置是否扫描
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        // The spinner shows until the first list response; onHttpSuccess or onHttpError for id 31
        // hides it.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row visible and the last
                // page was full; for example, with 24 rows loaded, lastVisibleItem 23 plus 1
                // equals 24 and triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);

                    // mOffset already holds the next page number, and refresh stays false, so the
                    // response appends.
                    hashMap.put("page", mOffset);
                    // Copy so the stored search keys go only into this request and hashMap stays
                    // free of them.
                    HashMap<String, Object> pageMap = new HashMap<>(hashMap);
                    pageMap.putAll(searchParams);
                    presenter.GetIntelligentSalesListV2(pageMap);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded for the idle check in onScrollStateChanged.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // 下拉刷新数据
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops any stored search and reloads page 1 with the current date,
            // pay and store filters.
            refresh = true;
            searchParams.clear();
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        //今日销售
        binding.llyProductCountBak.setOnClickListener(v -> {
            // Each of the three total panels shows an explanatory bubble only while attached to an
            // activity.
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, Global.getResourceString(R.string.today_sell_num));
        });
        //退款金额
        binding.llyTotareturnMoney.setOnClickListener(v -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, Global.getResourceString(R.string.tuihuan_money));
        });
        //实收金额
        binding.llyTotalAmount.setOnClickListener(v -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, Global.getResourceString(R.string.actual_money_salc));
        });

        // The picker must exist before the date spinner's custom-range position can call
        // mDatePicker.show.
        initDatePicker();
    }

    @Subscribe
    public void onEvent(RefreshTableOrder event) {
        // Only status 213 events with a barcode are handled; the barcode is searched as "liushui"
        // whatever search type is selected.
        if (event.status == 213 && !TextUtils.isEmpty(event.barcode)) {
            binding.editSearch.setText(event.barcode);
            // The event can arrive before initData has created the presenter.
            if (presenter == null)
                presenter = new OrderRecordPresenter(this);
            Global.hideSoftInputFromWindow(binding.editSearch);


            refresh = true;
            hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            // Copies the search keys into searchParams before they are removed, so scroll paging
            // keeps this filter.
            keepSearchParams();
            // Search keys are removed right after the call so later refreshes do not keep
            // filtering by them; paging keeps them through searchParams.
            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            hashMap.remove("product");
            // Clears the box after 600 ms, so the scanned code stays visible briefly.
            new Handler().postDelayed(() -> binding.editSearch.setText(""), 600L);
        }
    }

    /**
     * Reloads page 1 with the current filters and no search; called by the broadcast receiver, the
     * bill dialog's OK listener and after a refund result.
     */
    public void refreshTotalData() {
        refresh = true;
        searchParams.clear();
        hashMap.put("page", 1);
        presenter.GetIntelligentSalesListV2(hashMap);
    }

    private void initData() {
        if (operationsPresenter == null)
            operationsPresenter = new SumOperationsPresenter(this);
        // The store response (id 125) sets storeid in hashMap, but the first list request below is
        // sent without waiting for it.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

        if (presenter == null)
            presenter = new OrderRecordPresenter(this);
        // These defaults go with every request; later code changes only page, day, date, date2,
        // payname, storeid and the search keys.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        // The first success with refresh set resets mOffset to 1, appends the rows and then
        // advances it to 2.
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 12);//分页数据
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);//不查询反结算订单
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);

        // The pay-type response arrives as id 154 and is appended to payTypeList.
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);//获取支付方式

        //搜索类型
        final List<String> stringsType = Arrays.asList(getResources().getStringArray(R.array.search_bill_type));
        binding.msSearchType.setItems(stringsType);
        binding.msSearchType.setSelectedIndex(0);
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view);
            // Positions 0 and 4 take free text; other types switch to a numeric keyboard while the
            // key listener still accepts digits and lowercase letters.
            if (position == 4 || position == 0)
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
            }
            // Clearing the text also fires afterTextChanged, which resets index and hides the
            // search button.
            binding.editSearch.setText("");
            binding.editSearch.setHint(Global.getResourceString(R.string.input) + stringsType.get(position));
        });

        //日期
        final List<String> stringsDay = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(stringsDay);
        binding.msDate.setSelectedIndex(0);
        // Positions 0, 1 and 2 send day 1, -1 and 2 and reload page 1; any other position only
        // opens the picker, and the reload then happens in onTimeSelected with day 3. Date and
        // date2, once set, stay in hashMap.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            //day为结算日期
            if (position == 0) {
                //今天
                hashMap.put("day", 1);
                searchParams.clear();
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (position == 1) {
                //显示全部
                hashMap.put("day", -1);
                searchParams.clear();
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (position == 2) {
                //昨天
                hashMap.put("day", 2);
                searchParams.clear();
                hashMap.put("page", 1);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }

        });

        //支付方式
        List<String> payTypes = Arrays.asList(getResources().getStringArray(R.array.bill_pay_type));
        payTypeList.addAll(payTypes);
        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((view, position, id, item) -> {
            // Removing payname sends the request with no pay-type filter.
            if (position == 0) {
                hashMap.remove("payname");
            } else {
                hashMap.put("payname", payTypeList.get(position));
            }
            searchParams.clear();
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        //切换门店
        binding.msShop.setOnItemSelectedListener((view, position, id, item) -> {
            refresh = true;
            searchParams.clear();
            hashMap.put("page", 1);
            // shopLists and shopDatas are filled in the same order in the id 125 handler, so this
            // position names the same store the user picked.
            hashMap.put("storeid", shopLists.get(position).getUser_id());
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
        });
        //搜索
        binding.tvSearch.setOnClickListener(v -> {
            // Index 0 searches "product", 1 "liushui" and any other index "seachMemberStr"; only
            // one key is present because the previous ones were removed after the last search.
            if (binding.msSearchType.getSelectedIndex() == 0)
                hashMap.put("product", binding.editSearch.getText().toString().trim());
            else if (binding.msSearchType.getSelectedIndex() == 1)
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            else
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            keepSearchParams();

            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            hashMap.remove("product");
            Global.hideSoftInputFromWindow(v);
        });

        //扫描枪搜索
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A scanner ending input with an unspecified action triggers an immediate "liushui"
            // search and clears the box; an empty box only turns scan focus back on.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) { //扫描枪执行这个方法
                String barcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                    refresh = true;
                    hashMap.put("page", 1);
                    hashMap.put("liushui", barcode.trim());
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    keepSearchParams();
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索按键action
                // index counts search-key actions; only the first one searches, and index is reset
                // to 0 when the box was empty or when its text changes.
                if (++index == 1) {
                    if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                        Global.hideSoftInputFromWindow(binding.editSearch);
                        if (binding.msSearchType.getSelectedIndex() == 0)
                            hashMap.put("product", binding.editSearch.getText().toString().trim());
                        else if (binding.msSearchType.getSelectedIndex() == 1)
                            hashMap.put("liushui", binding.editSearch.getText().toString().trim());
                        else
                            hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
                        refresh = true;
                        hashMap.put("page", 1);
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.GetIntelligentSalesListV2(hashMap);
                        keepSearchParams();
                        hashMap.remove("liushui");
                        hashMap.remove("seachMemberStr");
                        hashMap.remove("product");
                        return true;
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        // Reset so the next press searches again; returning false lets the editor
                        // handle the action itself.
                        index = 0;
                        return false;
                    }

                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }

            // Reached on repeated search presses and on other actions, keeping focus in the box
            // for the next scan.
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
            return true;
        });

        //监听输入框内容变化，设置搜索按钮是否可见
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit resets the counter, so the search key works again.
                index = 0;

                // The search button is visible only while the box holds text.
                if (TextUtils.isEmpty(editable))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    public void onItemClick(View v, int position) {
        // Position indexes orderListBeans, the list backing the adapter.
        ExpenseBean.ValuesBean.OrderListBean orderListBean = orderListBeans.get(position);
        adapter.setSelectedItem(orderListBean.getOrder_running_id());

        ShowBeautyBillDialog dialog = new ShowBeautyBillDialog(this, getActivity());
        dialog.showDialog(orderListBean);
        // Confirming the dialog reloads totals and list from page 1.
        dialog.setOkListener(v1 -> refreshTotalData());
    }

    @Override
    public void onHttpSuccess(int id, Message msg) {
        super.onHttpSuccess(id, msg);
        dismissLoading();
        switch (id) {
            case 31:
                // Id 31 is the list response; the four totals are overwritten on every page,
                // including appended ones.
                ExpenseBean orderRecordBean = (ExpenseBean) msg.obj;
                ExpenseBean.ValuesBean valuesBean = orderRecordBean.getValues();
                binding.tvProductCountBak.setText(Global.getDoubleString(valuesBean.getProductCount_bak()));
                binding.tvTotalAmountBak.setText(Global.getDoubleMoney(valuesBean.getSaleAmount_bak()));
                binding.tvTotareturnMoney.setText(Global.getDoubleMoney(valuesBean.getTotareturn_money()));
                binding.tvTotalAmount.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));

                // On refresh the list is emptied and mOffset set to 1 before appending, so after
                // the first page mOffset becomes 2.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (orderListBeans != null)
                        orderListBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty page ends paging without touching the rows.
                if (valuesBean.getOrderList().size() == 0) {
                    hasMore = false;
                } else {
                    // positionStart takes the old list length, so the new rows are notified as
                    // inserted after the existing ones.
                    int positionStart = orderListBeans.size();
                    int count = valuesBean.getOrderList().size();
                    orderListBeans.addAll(valuesBean.getOrderList());
                    adapter.notifyItemRangeInserted(positionStart, count);

                    mOffset = mOffset + 1;
                    // 12 matches the pagesize set in initData, and a shorter page is the last one.
                    // For example, 12 rows keep hasMore true, while 5 rows stop further scroll
                    // loads.
                    if (valuesBean.getOrderList().size() < 12) {
                        hasMore = false;
                    } else
                        hasMore = true;
                }
                binding.swipeRefreshLayout.setRefreshing(false);

                // The empty-result text replaces the list when no rows remain.
                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                    binding.rvBillList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvBillList.setVisibility(View.GONE);
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }

                break;

            case 37:
                // Id 37 is a refund result: refundSuccess 1 or -1 appends extra text to the
                // message, other values show only the base text, and then the list reloads.
                ReturnJson returnJson = (ReturnJson) msg.obj;

                String tuiData = Global.getResourceString(R.string.tui_complete);
                if (returnJson.getValues().getRefundSuccess() == 1)
                    tuiData = tuiData + Global.getResourceString(R.string.tui_complete_1);
                else if (returnJson.getValues().getRefundSuccess() == -1)
                    tuiData = tuiData + Global.getResourceString(R.string.tui_complete_2);

                ToastUtils.show(tuiData);

                refreshTotalData();

                break;

            case 154:
                // Id 154 appends the configured pay names after the fixed entries, so the spinner
                // positions past the array map to them through payTypeList.get.
                ConfigPay configPay = (ConfigPay) msg.obj;
                List<String> payName = Global.getPayType(configPay);
                if (payName != null && payName.size() > 0) {
                    payTypeList.addAll(payName);
                    binding.msPayType.setItems(payTypeList);
                }

                break;

            case 125:
                // Id 125 fills the store spinner. With the store-query authority, every store is
                // listed and storeid is set to the logged-in user's store when it is present.
                // Without that authority, only the user's own store is added. Both lists are
                // cleared first, so a repeated response does not duplicate entries.
                GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                GetAllFlowShopBean.ValuesBean shopBean = getAllFlowShopBean.getValues();
                shopDatas.clear();
                shopLists.clear();
                if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                    shopLists.addAll(shopBean.getList());
                    for (GetAllFlowShopBean.ValuesBean.ListBean shop : shopBean.getList()) {
                        shopDatas.add(shop.getSv_us_name());
                        if (shop.getUser_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                            hashMap.put("storeid", shop.getUser_id());
                        }
                    }
                } else {
                    for (GetAllFlowShopBean.ValuesBean.ListBean shop : shopBean.getList()) {
                        if (Login.getInstance().getUserInfo().getUser_id().equals(shop.getUser_id())) {
                            shopLists.add(shop);
                            shopDatas.add(shop.getSv_us_name());
                            hashMap.put("storeid", shop.getUser_id());
                        }
                    }
                }

                // The spinner selects the logged-in user's store; if none matches, no selection is
                // made here.
                if (shopDatas != null && shopDatas.size() > 0) {
                    binding.msShop.setItems(shopDatas);
                    for (int i = 0; i < shopLists.size(); i++) {
                        GetAllFlowShopBean.ValuesBean.ListBean shop = shopLists.get(i);
                        if (Login.getInstance().getUserInfo().getUser_id().equals(shop.getUser_id())) {
                            binding.msShop.setSelectedIndex(i);
                        }
                    }


                }
                break;

        }

    }

    @Override
    public void onHttpError(int id, String err, String msg) {
        super.onHttpError(id, err, msg);

        // Only list requests (id 31) stop the swipe spinner; every error shows err and msg joined
        // together.
        if (id == 31)
            binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(err + msg);
    }

    /**
     * Handles the action registered in onCreate by reloading from page 1.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH_BILL_LIST".equals(intent.getAction()))
                refreshTotalData();
        }
    };

    /**
     * Keeps only the search keys present in hashMap at call time, so it must run after a search
     * key is put and before those keys are removed; with none present, searchParams ends up empty.
     */
    private void keepSearchParams() {
        searchParams.clear();
        for (String key : Arrays.asList("liushui", "seachMemberStr", "product"))
            if (hashMap.containsKey(key))
                searchParams.put(key, hashMap.get(key));
    }

    private void initDatePicker() {
        // The selectable range runs from the fixed start to the time the picker is built.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                hashMap.put("page", 1);
                // Day 3 with date and date2 requests the custom range; page 1 and refresh make the
                // response replace the list.
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                searchParams.clear();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now);
        // The picker cannot be dismissed by tapping outside it; it shows time of day, loops its
        // wheels and animates.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        if (mReceiver != null)
            mContext.unregisterReceiver(mReceiver);
    }
}
