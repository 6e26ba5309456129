/*
 * Shows a paged, filterable list of sales bills with summary totals, and runs searches typed into
 * a box, read from a barcode scanner or delivered as an event. Every list request goes through
 * presenter.GetIntelligentSalesListV2 with the shared hashMap of standing filters (token, day
 * range, shop, pay name, page, page size 12). Search terms are put into hashMap just before a
 * request, copied into searchParams and removed, so only scrolling to a later page sends them
 * again. Responses arrive in onHttpSuccess by request code: 31 fills the totals and the list, 154
 * appends pay types to the pay spinner, and 125 fills the shop spinner. The inherited refresh flag
 * tells the list response to replace rows rather than append them, while mOffset and hasMore
 * decide which page loads next.
 */
package com.torvito.total.fuzhuang_land.fragment.accountBill;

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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentFuzhuangBillBinding;
import com.torvito.total.fuzhuang_land.adapter.FzBillRecordAdapter;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowFzBillDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：账单记录
 */
public class FzSalesBillFragment extends BaseLandFragment implements OnItemClickListener {
    /**
     * Rows shown by the adapter; the same list object is handed to FzBillRecordAdapter, so it is
     * cleared and appended in place and each change is followed by an adapter notify call rather
     * than replacing the list.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    private FzBillRecordAdapter adapter;
    /**
     * Shop names for the shop spinner, kept index-aligned with shopLists so that a spinner
     * position maps to the shop whose user id is sent as storeid.
     */
    private List<String> shopDatas = new ArrayList<>();
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();
    private SumOperationsPresenter operationsPresenter;
    private OrderRecordPresenter presenter;
    /**
     * Standing request parameters reused by every list request; each filter listener changes only
     * its own key and resets page to 1, so earlier choices such as day, storeid and payname carry
     * over.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Search terms from the latest search, used only when paging; every filter change, pull to
     * refresh and date pick clears it, so a new first page is not followed by later pages filtered
     * by an old term.
     */
    private HashMap<String, Object> searchParams = new HashMap<>();
    private FragmentFuzhuangBillBinding binding;
    private CustomDatePicker mDatePicker;
    /**
     * Formatted bounds of a custom date range; emptied whenever a date spinner entry is chosen and
     * set again only by the picker callback.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * Pay spinner entries: the resource array first, then the pay types appended by the 154
     * response, so position 0 remains the all entry and any other position gives the payname
     * string that is sent.
     */
    private List<String> payTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus rejects registering the same subscriber twice, so the check keeps a second
        // onCreate on this instance from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 注册广播接收器，监听账单列表刷新
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_BILL_LIST");
        // Registered on mContext here and unregistered in onDestroy, so reloads triggered by this
        // broadcast arrive for the fragment's whole lifetime, not only while its view is visible.
        mContext.registerReceiver(mReceiver, filter);
    }

    /**
     * 广播接收器，接收刷新账单列表事件
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH_BILL_LIST".equals(intent.getAction())) {
                refreshTotalData();
            }
        }
    };

    /**
     * Runs a search from a posted event: status 213 with a non-empty barcode searches under the
     * liushui key whatever the search-type spinner shows; any other event is ignored.
     */
    @Subscribe
    public void onEvent(RefreshTableOrder refreshTableOrder) {
        if (refreshTableOrder.status == 213 && !TextUtils.isEmpty(refreshTableOrder.barcode)) {
            binding.editSearch.setText(refreshTableOrder.barcode);
            // The event may arrive before initData has created the presenter, so one is created
            // here on demand.
            if (presenter == null) {
                presenter = new OrderRecordPresenter(this);
            }
            Global.hideSoftInputFromWindow(binding.editSearch);
            refresh = true;
            hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            keepSearchParams();
            // The search keys are removed right after the request is built. Later requests from
            // refresh or filter changes then reuse the other filters without this one-off search
            // term; paging keeps it through searchParams.
            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            hashMap.remove("product");
            // The box is cleared 600 ms later rather than at once, so the scanned code stays
            // visible briefly; clearing it also hides tvSearch through the text watcher.
            new Handler().postDelayed(() -> binding.editSearch.setText(""), 600);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the search box again on each resume and stores the returned flag, which the
        // editor-action handler requires before it treats IME_NULL as scanner input.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    private boolean IsScan = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives view recreation, so binding, listeners and the first requests are set
        // up only once per fragment instance; an exception during setup is printed and whatever
        // rootView holds is returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fuzhuang_bill, container, false);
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
        adapter = new FzBillRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on because initData sends the first list request immediately after
        // this.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible and the
                // previous response allowed more. Example: 12 rows shown, lastVisibleItem 11, 11 +
                // 1 == 12 and hasMore true, so page mOffset (2) is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter
                        .getItemCount() && hasMore) {
                    // Cleared before sending so that further idle events cannot request the same
                    // page again before its response sets hasMore.
                    hasMore = false;
                    //设置正在加载更多
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("page", mOffset);
                    // The copy lets the saved search terms apply to this page without being
                    // written back into hashMap, which later refreshes and filter changes reuse.
                    HashMap<String, Object> pageMap = new HashMap<>(hashMap);
                    pageMap.putAll(searchParams);
                    presenter.GetIntelligentSalesListV2(pageMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position on every scroll so that the idle check above
                // compares against the current value.
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的ITEM
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull to refresh drops the saved search terms and reloads page 1 with the standing
        // filters only; refresh makes the response replace the rows instead of appending.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            searchParams.clear();
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        // Each summary tile opens a bubble explaining how its figure is made; the activity check
        // skips it once the fragment is detached.
        binding.llyProductCountBak.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, "今天商品的销售数量");
        });

        binding.llyTotareturnMoney.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, "退换货金额 = 会员退货合计+散客退货合计");
        });

        binding.llyTotalAmount.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, "实收金额 = 散客消费总额+会员消费总额-会员退货合计-散客退货合计");
        });

        initDatePicker();
    }

    /**
     * 刷新账单数据
     */
    public void refreshTotalData() {
        // Shared reload for the broadcast receiver and the bill dialog's OK button; it behaves
        // like pull to refresh but does not switch the spinner on itself.
        refresh = true;
        searchParams.clear();
        hashMap.put("page", 1);
        presenter.GetIntelligentSalesListV2(hashMap);
    }

    private void initData() {
        if (operationsPresenter == null) {
            operationsPresenter = new SumOperationsPresenter(this);
        }
        // Asks for the shop list; onHttpSuccess turns the GetAllFlowShopBean reply into the shop
        // spinner and sets storeid.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }
        // Initial standing filters: day 1 matches the date spinner's first entry, and pagesize 12
        // is the figure onHttpSuccess compares each page against to set hasMore.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);

        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);
        // The ConfigPay reply is handled under request code 154, which appends the enabled pay
        // types to payTypeList.
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);//获取启用的支付方式

        List<String> dataset1 = Arrays.asList((getResources().getStringArray(R.array.search_bill_type)));
        binding.msSearchType.setItems(dataset1);
        binding.msSearchType.setSelectedIndex(0);
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view);
            // Positions 0 and 4 take free text; other search types switch to numeric input, with a
            // key listener that accepts digits and lowercase letters. Changing the type clears the
            // box and sets the hint from the chosen label.
            if (position == 4 || position == 0) {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
            }

            binding.editSearch.setText("");
            binding.editSearch.setHint("请输入" + dataset1.get(position));
        });

        List<String> dataset2 = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(dataset2);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";

            // Entries are matched by label text, not position: today sends day 1, yesterday day
            // -1, this week day 2; any other label opens the date picker, whose callback sends day
            // 3 with the chosen range.
            if (dataset2.get(position).contains("今天")) {
                hashMap.put("day", 1);
                searchParams.clear();
                hashMap.put("page", 1);

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (dataset2.get(position).contains("昨天")) {
                hashMap.put("day", -1);
                searchParams.clear();
                hashMap.put("page", 1);

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (dataset2.get(position).contains("本周")) {
                hashMap.put("day", 2);
                searchParams.clear();
                hashMap.put("page", 1);

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else {
                // Nothing is requested here; the list reloads only when a range is confirmed in
                // the picker.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        List<String> dataset3 = Arrays.asList((getResources().getStringArray(R.array.bill_pay_type)));
        payTypeList.addAll(dataset3);
        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((view, position, id, item) -> {
            // Position 0 removes payname so no pay filter is sent; any other position sends that
            // entry's text as payname.
            if (position == 0) {
                //全部
                hashMap.remove("payname");
            } else {
                hashMap.put("payname", payTypeList.get(position));
            }
            searchParams.clear();
            refresh = true;
            hashMap.put("page", 1);

            presenter.GetIntelligentSalesListV2(hashMap);
        });

        binding.msShop.setOnItemSelectedListener((view, position, id, item) -> {
            refresh = true;
            searchParams.clear();
            hashMap.put("page", 1);
            // The position indexes shopLists, which the 125 response fills in the same order as
            // the shopDatas given to this spinner.
            hashMap.put("storeid", shopLists.get(position).getUser_id());
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.tvSearch.setOnClickListener(view -> {
            // The spinner index selects the key: 0 sends product, 1 liushui, any other
            // seachMemberStr; the trimmed text is sent as the value.
            if (binding.msSearchType.getSelectedIndex() == 0) {
                hashMap.put("product", binding.editSearch.getText().toString().trim());
            } else if (binding.msSearchType.getSelectedIndex() == 1) {
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            } else {
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            }
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            // Must run after the put and before the removes below, otherwise the term would not be
            // kept for paging.
            keepSearchParams();
            // The search term is sent once and then dropped, so refreshing afterwards shows the
            // unfiltered list for the same date, shop and pay filters; paging keeps the term.
            hashMap.remove("liushui");
            hashMap.remove("seachMemberStr");
            hashMap.remove("product");
            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL with IsScan set is treated as input from a barcode scanner. The text is read
            // untrimmed and the box is cleared before the search runs.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //扫码枪直接执行此处
                String barcode = binding.editSearch.getText().toString();
                // An empty box on IME_NULL sends nothing; the box is only refocused and the action
                // is still consumed.
                if (!TextUtils.isEmpty(barcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The text is already held in barcode, so the box is cleared before the
                    // request is built.
                    binding.editSearch.setText("");

                    if (binding.msSearchType.getSelectedIndex() == 0) {
                        hashMap.put("product", barcode);
                    } else if (binding.msSearchType.getSelectedIndex() == 1) {
                        hashMap.put("liushui", barcode);
                    } else {
                        hashMap.put("seachMemberStr", barcode);
                    }
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    keepSearchParams();
                    hashMap.remove("liushui");
                    hashMap.remove("seachMemberStr");
                    hashMap.remove("product");
                    // IsScan takes whatever getFocus returns for false, so whether the next
                    // IME_NULL counts as a scan follows that helper's result.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            }
            // The keyboard's search action uses the same key selection as the search button, but
            // with trimmed text and without clearing the box.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String barcode = binding.editSearch.getText().toString().trim();
                if (binding.msSearchType.getSelectedIndex() == 0) {
                    hashMap.put("product", barcode);
                } else if (binding.msSearchType.getSelectedIndex() == 1) {
                    hashMap.put("liushui", barcode);
                } else {
                    hashMap.put("seachMemberStr", barcode);
                }
                refresh = true;
                hashMap.put("page", 1);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
                keepSearchParams();
                hashMap.remove("liushui");
                hashMap.remove("seachMemberStr");
                hashMap.remove("product");
                Global.hideSoftInputFromWindow(binding.tvSearch);
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            }

            // Any other editor action is consumed after refocusing the box, so it never reaches
            // the default handling.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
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
                // The search button shows only while the box has text, so clearing the box
                // anywhere above also hides it.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes orderListBeans directly, which matches the adapter because both
        // hold the same list.
        ExpenseBean.ValuesBean.OrderListBean orderListBean = orderListBeans.get(position);
        adapter.setSelectedItem(orderListBean.getOrder_running_id());

        ShowFzBillDialog dialog = new ShowFzBillDialog(this, getActivity());
        dialog.showDialog(orderListBean);
        // Confirming the dialog reloads page 1 so the list and totals reflect whatever the dialog
        // changed.
        dialog.setOkListener(v -> {
            refreshTotalData();
        });
    }

    @Override
    public void onHttpSuccess(final int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        if (requestCode == 31) {
            ExpenseBean expenseBean = (ExpenseBean) msg.obj;
            ExpenseBean.ValuesBean valuesBean = expenseBean.getValues();
            // The totals are written on every list response, including appended later pages, so
            // they always show the latest reply.
            binding.tvProductCountBak.setText(Global.getDoubleString(valuesBean.getProductCount_bak()));
            binding.tvTotalAmountBak.setText(Global.getDoubleMoney(valuesBean.getSaleAmount_bak()));
            binding.tvTotareturnMoney.setText(Global.getDoubleMoney(valuesBean.getTotareturn_money()));
            binding.tvTotalAmount.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));

            // A first-page response empties the rows and sets mOffset to 1; the increment below
            // then makes it 2, the next page to ask for.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null)
                    this.orderListBeans.clear();
                adapter.notifyDataSetChanged();
            }

            // An empty page ends paging, and so does a page shorter than the page size 12.
            // Example: pages of 12 and 5 rows give 17 rows, mOffset 3 and hasMore false.
            if (valuesBean.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                // The insert starts at the old row count, so only the new rows are announced to
                // the adapter.
                int positionStart = orderListBeans.size();
                this.orderListBeans.addAll(valuesBean.getOrderList());
                int NewDataSize = valuesBean.getOrderList().size();
                adapter.notifyItemRangeInserted(positionStart, NewDataSize);
                mOffset++;
                if (NewDataSize < 12) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // With no rows at all, the list is hidden and the empty-result text is shown instead.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.rvBillList.setVisibility(View.GONE);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 154) {//启用的支付方式
            // Appended after the resource entries so position 0 stays the all entry and earlier
            // positions keep their meaning.
            List<String> dataset3 = Global.getPayType((ConfigPay) msg.obj);
            if (dataset3 != null && dataset3.size() > 0) {
                payTypeList.addAll(dataset3);
                binding.msPayType.setItems(payTypeList);
            }
        } else if (requestCode == 125) {
            GetAllFlowShopBean getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
            GetAllFlowShopBean.ValuesBean valuesBean = getAllFlowShopBean.getValues();
            // Both lists are rebuilt from scratch so spinner positions stay aligned with shopLists
            // on every reply.
            shopDatas.clear();
            shopLists.clear();

            //权限控制，拥有权限的可以选择查看所有门店，没有权限的只能查看自己门店的信息
            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                shopLists.addAll(valuesBean.getList());
                for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : valuesBean.getList()) {
                    shopDatas.add(shopBean.getSv_us_name());
                    // With the permission every shop is listed, but storeid still starts as the
                    // logged-in user's own shop.
                    if (shopBean.getUser_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                        hashMap.put("storeid", shopBean.getUser_id());
                    }
                }
            } else {
                // Without the permission only the user's own shop is listed and becomes storeid;
                // if none matches, the spinner keeps its old items.
                for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : valuesBean.getList()) {
                    if (Login.getInstance().getUserInfo().getUser_id().equals(shopBean.getUser_id())) {
                        shopLists.add(shopBean);
                        shopDatas.add(shopBean.getSv_us_name());
                        hashMap.put("storeid", shopBean.getUser_id());
                    }
                }
            }
            if (shopDatas != null && shopDatas.size() > 0) {
                binding.msShop.setItems(shopDatas);
                // Selects the entry whose user id matches the logged-in user, so the spinner shows
                // the shop already placed in storeid.
                for (int i = 0; i < shopLists.size(); i++) {
                    GetAllFlowShopBean.ValuesBean.ListBean listBean = shopLists.get(i);
                    if (Login.getInstance().getUserInfo().getUser_id().equals(listBean.getUser_id())) {
                        binding.msShop.setSelectedIndex(i);
                    }
                }
            }
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String errorDetailMsg) {
        super.onHttpError(requestCode, errorMsg, errorDetailMsg);
        // Only the list request turns the spinner off here; every failed request still dismisses
        // loading and shows the error toast.
        if (requestCode == 31) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    /**
     * Replaces searchParams with whichever of the three search keys hashMap currently holds; with
     * none present it leaves searchParams empty.
     */
    private void keepSearchParams() {
        searchParams.clear();
        for (String key : Arrays.asList("liushui", "seachMemberStr", "product"))
            if (hashMap.containsKey(key))
                searchParams.put(key, hashMap.get(key));
    }

    /**
     * 设置日期框
     */
    private void initDatePicker() {
        // The picker range runs from a fixed earliest bound up to the current moment.
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true); // 当前日期
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime1) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime1, true);

                // Day 3 with date and date2 asks for the chosen range; page 1, cleared search
                // terms and refresh give a fresh first page.
                hashMap.put("page", 1);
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
        }, "2016-05-01 00:00", endTime);
        mDatePicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCanShowPreciseTime(true);// 显示时和分
        mDatePicker.setScrollLoop(true);// 允许循环滚动
        mDatePicker.setCanShowAnim(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registrations made in onCreate so that neither EventBus nor the broadcast
        // keeps calling this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
        }
    }
}
