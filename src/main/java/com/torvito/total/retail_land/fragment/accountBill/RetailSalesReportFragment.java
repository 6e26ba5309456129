/*
 * Shows a paged list of retail sales bills with summary totals, filtered by shop, date, pay type
 * and a product, serial-number or member search, and starts refunds and anti-settlement from a
 * bill's detail dialog. Every filter change writes into the shared hashMap query, drops stale
 * search keys through clearSearch, sets refresh and page 1, and calls GetIntelligentSalesListV2;
 * the code 31 response then rebuilds or extends orderListBeans. Scrolling to the last row asks for
 * the page held in mOffset while hasMore and canRefresh allow it. Anti-settlement is a chain: the
 * dialog asks for the order by id, code 69 fills intentTable and the local cart table and sends
 * the anti-settlement request, and code 70 opens AntiCheckoutFragment. EventBus events and a
 * REFRESH_BILL_LIST broadcast, registered in onCreate and removed in onDestroy, trigger scanner
 * searches, refund results and reloads.
 */
package com.torvito.total.retail_land.fragment.accountBill;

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

import com.bank.pos.ConsumeResponse;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.constant.ZhonghangPay;
import com.torvito.total.databinding.FragmentRetailBillBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.GetOrderListByOrderId;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.retail_land.adapter.BillSalesRecordAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.retailAnti.AntiCheckoutFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowRetailBillDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Serves as the bill adapter's item click listener and receives presenter results through
 * onHttpSuccess and onHttpError, where the int request code picks the branch.
 */
public class RetailSalesReportFragment extends BaseLandFragment implements OnItemClickListener {
    /**
     * Null until onCreateView inflates the layout, so every handler that touches a view depends on
     * onCreateView having run first.
     */
    private FragmentRetailBillBinding binding;


    /**
     * Wraps orderListBeans directly, so each change to that list must be followed by a notify call
     * on the adapter.
     */
    private BillSalesRecordAdapter adapter;

    /**
     * 条目
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Holds the most recently opened detail dialog; a successful refund event is forwarded to it.
     */
    private ShowRetailBillDialog showRetailBillDialog;

    /**
     * 门店
     */
    private List<String> shopDatas = new ArrayList<>();
    /**
     * Kept parallel to shopDatas: the code 125 handler fills both in the same order, so a shop
     * spinner index picks the matching entry here.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();

    /**
     * 网络请求
     */
    private OrderRecordPresenter presenter;
    private SumOperationsPresenter operationsPresenter;
    /**
     * Query parameters sent with every list request; a key stays until it is overwritten or
     * removed, so filters carry over between reloads.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * 时间选择器
     */
    private CustomDatePicker mDatePicker;
    /**
     * Set by the date picker callback and cleared whenever a preset day is picked from the date
     * spinner.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    /**
     * 支付方式
     */
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Cleared when a scroll load starts and set again by a code 31 response or error, so only one
     * scroll-triggered page request is pending at a time; pull-to-refresh and filter reloads do
     * not check it.
     */
    private boolean canRefresh = true; //防止多次加载数据
    /**
     * Holds the last value returned by UIUtils.getFocus; the scanner branch of the editor action
     * listener runs only while it is true.
     */
    private boolean IsScan = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so the check keeps a second
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_BILL_LIST");
        // Registered before any view exists, so a broadcast or event can arrive before initData
        // has created the presenter.
        mContext.registerReceiver(mReceiver, filter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again on every resume before the data reload.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Runs on every resume, so returning to this screen always reloads the list from page 1
        // along with shops and pay types.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The root view is cached, so inflation, adapter setup and listeners happen once even
            // when the view is requested again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_bill, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            // On an exception the cached rootView is returned as it is, which is null if inflation
            // itself failed.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // The cast in onScrolled requires this manager to be a LinearLayoutManager.
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new BillSalesRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48 dp to pixels for the spinner offset; at a density of 2.0 this gives 96 px.
        int distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, distance);
        // The spinner starts visible because onResume immediately fires the first list request,
        // and case 31 turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last row visible; with 12 rows
                // loaded that means lastVisibleItem is 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    if (hasMore && canRefresh) {
                        canRefresh = false;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset was already advanced by the previous code 31 response, so this
                        // asks for the next unseen page.
                        hashMap.put("page", mOffset);
                        presenter.GetIntelligentSalesListV2(hashMap);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Any scroll closes the soft keyboard opened by the search field.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh keeps shop, date and pay filters but drops the search keys, and reloads
        // from page 1 without checking canRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        //点击流水
        binding.llyProductCountBak.setOnClickListener(view -> {
            // Guarded because getActivity is null once the fragment is detached.
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, Global.getResourceString(R.string.today_sell_num));
        });

        //点击退货
        binding.llyTotareturnMoney.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, Global.getResourceString(R.string.tuihuan_money));
        });

        //点击实收金额
        binding.llyTotalAmount.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, Global.getResourceString(R.string.actual_money_salc));
        });
        initDatePicker();
    }

    @Subscribe
    public void onEvent(RefreshTableOrder event) {
        //刷新数据列表
        if (event.status == 213 && !TextUtils.isEmpty(event.barcode)) {
            binding.editSearch.setText(event.barcode);
            // The event can arrive after onCreate registration but before initData has run, so the
            // presenter is created here if needed.
            if (presenter == null) {
                presenter = new OrderRecordPresenter(this);
            }
            Global.hideSoftInputFromWindow(binding.editSearch);
            refresh = true;
            // The scanned barcode is sent as a serial-number search. It stays for the next pages of
            // this search; other reloads remove the search keys.
            clearSearch();
            hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            // The field is emptied after 600 ms while the query still holds the scanned value for
            // later pages.
            new Handler().postDelayed(() -> binding.editSearch.setText(""), 600);
        }
    }

    //接收银行退款结果
    private ConsumeResponse consumeResponse;

    @Subscribe
    public void onEvent(ZhonghangPay event) {
        // Only status 501 carries a refund result; any other ZhonghangPay event is ignored.
        if (event.status == 501) {
            dismissLoading();
            // A return code of "00" counts as success; any other code shows the failure toast and
            // leaves the dialog untouched.
            if (event.consumeResponse.getRetCode().equals("00")) {
                ToastUtils.show("中行退款成功");
                consumeResponse = event.consumeResponse;
                if (showRetailBillDialog != null) {
                    // Lets the open detail dialog carry on with its return once the refund
                    // succeeds.
                    showRetailBillDialog.zhonghangTuihuo();
                }
            } else {
                ToastUtils.show("中行退款失败");
            }
        }

    }

    /**
     * Reloads page 1 with the current filters but no search; the dialog's OK action, refund
     * results and the broadcast all use it, and it needs the presenter created by initData or
     * onEvent.
     */
    public void refreshTotalData() {
        clearSearch();
        refresh = true;
        hashMap.put("page", 1);
        presenter.GetIntelligentSalesListV2(hashMap);

    }


    private void initData() {
        // Created lazily so repeated resumes reuse the same presenter.
        if (operationsPresenter == null) {
            operationsPresenter = new SumOperationsPresenter(this);
        }
        // Its result comes back as code 125 and fills the shop spinner and the default storeid.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        mOffset = 1;
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }
        // initData runs on every resume and resets the base query to page 1. "payname" is removed
        // to match the pay spinner reset to index 0. Keys it does not set, such as "storeid",
        // "date" and "date2", keep their last values.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);//时间
        hashMap.put("page", mOffset);
        // Page size 12 matches the count >= 12 test in case 31 that decides whether another page
        // may exist.
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement",false);
        hashMap.remove("payname");
        clearSearch();
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        // The list result arrives as code 31.
        presenter.GetIntelligentSalesListV2(hashMap);
        // The configured pay types arrive in the ConfigPay result under code 154 and are appended
        // to payTypeList.
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);

        List<String> dataset1 = Arrays.asList(getResources().getStringArray(R.array.search_bill_type));

        binding.msSearchType.setItems(dataset1);
        // The search type is reset to the first entry on each resume, so searches default to
        // product names.
        binding.msSearchType.setSelectedIndex(0);
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view);
            // Positions 0 and 4 take free text; every other position gets a number keyboard.
            if (position == 4 || position == 0) {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Restricts typed characters to digits and lowercase letters, so uppercase and
                // symbols are rejected for those search types.
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789" + "qwertyuioplkjhgfdsazxcvbnm"));

            }
            // The old text is cleared so a value typed for one search type is not sent as another;
            // the hint joins the input label with the chosen type.
            binding.editSearch.setText("");
            binding.editSearch.setHint(Global.getResourceString(R.string.input) + dataset1.get(position));
        });

        List<String> dataset = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(dataset);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            // Positions 0 to 2 map to day values 1, -1 and 2 and reload at once; any later
            // position opens the picker, which reloads with day 3 in its callback.
            if (position == 0) {
                hashMap.put("day", 1);
                hashMap.put("page", 1);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (position == 1) {
                hashMap.put("day", -1);
                hashMap.put("page", 1);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (position == 2) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else {
                // The picker opens on the current time; no request is sent until a range is
                // chosen.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });


        List<String> dataPayType = Arrays.asList(getResources().getStringArray(R.array.bill_pay_type));
        // Cleared and refilled from the array on every resume so repeated resumes do not duplicate
        // entries before code 154 appends the configured ones.
        payTypeList.clear();
        payTypeList.addAll(dataPayType);

        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((view, position, id, item) -> {
            // Position 0 means all pay types, so the key is removed instead of being sent.
            if (position == 0) {//全部
                hashMap.remove("payname");
            } else {
                // The spinner text at that position is sent as the pay name.
                hashMap.put("payname", payTypeList.get(position));
            }

            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        binding.msShop.setOnItemSelectedListener((view, position, id, item) -> {
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            // Assumes shopLists holds at least position + 1 entries, which case 125 keeps by
            // filling it alongside shopDatas.
            hashMap.put("storeid", shopLists.get(position).getUser_id());
            presenter.GetIntelligentSalesListV2(hashMap);

        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Set after the search type listener, so until the user picks a type the field takes text
        // input.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.tvSearch.setOnClickListener(view -> {
            clearSearch();
            // Index 0 searches products, index 1 serial numbers, and every other index searches
            // members.
            if (binding.msSearchType.getSelectedIndex() == 0) {//商品搜索
                hashMap.put("product", binding.editSearch.getText().toString().trim());
            } else if (binding.msSearchType.getSelectedIndex() == 1) {//流水号
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            } else {//会员
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            }

            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            Global.hideSoftInputFromWindow(view);
        });

        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            // IME_NULL with IsScan set is treated as a scanner's enter key; the raw text is used
            // without trimming.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String barcode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(barcode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The field is emptied right away so the next scan does not append to this
                    // one.
                    binding.editSearch.setText("");
                    clearSearch();
                    if (binding.msSearchType.getSelectedIndex() == 0) {//商品搜索
                        hashMap.put("product", barcode);
                    } else if (binding.msSearchType.getSelectedIndex() == 1) {//流水号
                        hashMap.put("liushui", barcode);
                    } else {//会员
                        hashMap.put("seachMemberStr", barcode);
                    }
                    refresh = true;
                    hashMap.put("page", 1);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    // An empty scan only restores focus and consumes the key.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按钮
                // The keyboard search action trims the text and leaves it in the field, unlike the
                // scanner path.
                String barcode = binding.editSearch.getText().toString().trim();

                clearSearch();
                if (binding.msSearchType.getSelectedIndex() == 0) {//商品搜索
                    hashMap.put("product", barcode);
                } else if (binding.msSearchType.getSelectedIndex() == 1) {//流水号
                    hashMap.put("liushui", barcode);
                } else {//会员
                    hashMap.put("seachMemberStr", barcode);
                }
                refresh = true;
                hashMap.put("page", 1);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
                Global.hideSoftInputFromWindow(binding.tvSearch);
                IsScan = UIUtils.getFocus(false, binding.editSearch);
            } else {
                // Any other editor action is consumed after restoring focus, so no default IME
                // handling happens.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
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
                // The search button is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 点击条目显示账单详情
     *
     * @param position pos
     */
    @Override
    public void onItemClick(View view, int position) {
        ExpenseBean.ValuesBean.OrderListBean orderListBean = orderListBeans.get(position);
        // Highlights the tapped row by its running id.
        adapter.setSelectedItem(orderListBean.getOrder_running_id());
        // A new dialog is built on each tap and replaces the reference used by the refund event.
        showRetailBillDialog = new ShowRetailBillDialog(this,getActivity());
        showRetailBillDialog.showDialog(orderListBean);
        showRetailBillDialog.setOkListener(v -> {
            // Confirming in the dialog reloads totals and the first page with the current filters.
            refreshTotalData();
        });
        showRetailBillDialog.setAntiListener(v -> {
            ShowMessageDialog showMessageDialog=new ShowMessageDialog(getActivity());
            showMessageDialog.show("确定进行反结账吗？","确定",true);
            showMessageDialog.setOkListener(onNoDoubleClickListener -> {
                showLoading("正在生成反结账订单...");
                // The order details come back as code 69, which continues the anti-settlement in
                // dealAntiSettlement.
                presenter.GetOrderListByOrderId(Login.getInstance().getValues().getAccess_token(), orderListBean.getOrder_id());
            });


        });

    }

    /**
     * Shared across the anti-settlement chain: dealAntiSettlement fills it for code 69 and code 70
     * adds the new id before passing it on, and its setters overwrite the previous order's values.
     */
    IntentTable intentTable=new IntentTable();
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The loading dialog is dismissed for every successful response, including code 69 before
        // its follow-up request is sent.
        dismissLoading();
        switch (what) {
            case 31:
                canRefresh = true;
                ExpenseBean expenseBean = (ExpenseBean) msg.obj;
                ExpenseBean.ValuesBean valuesBean = expenseBean.getValues();
                // The four totals are replaced from each page response, so they show the most
                // recent response.
                binding.tvProductCountBak.setText(Global.getDoubleString(valuesBean.getProductCount_bak()));
                binding.tvTotalAmountBak.setText(Global.getDoubleMoney(valuesBean.getSaleAmount_bak()));
                binding.tvTotareturnMoney.setText(Global.getDoubleMoney(valuesBean.getTotareturn_money()));
                binding.tvTotalAmount.setText(Global.getDoubleMoney(valuesBean.getTotalAmount()));
                // A reload empties the list first; a load-more response skips this and appends.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (orderListBeans != null)
                        orderListBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // An empty page stops further scroll loads and leaves mOffset unchanged.
                if (valuesBean.getOrderList().size() == 0) {//没有数据了
                    hasMore = false;
                } else {
                    orderListBeans.addAll(valuesBean.getOrderList());
                    int count = valuesBean.getOrderList().size();
                    // With 12 rows already shown and 12 new rows, insertion starts at position 12
                    // with a count of 12.
                    int startPosition = orderListBeans.size() - count;
                    adapter.notifyItemRangeInserted(startPosition, count);
                    mOffset++;
                    // A short page means the last page was reached; for example 5 rows set hasMore
                    // to false and leave mOffset one page ahead.
                    hasMore = count >= 12;
                }
                binding.swipeRefreshLayout.setRefreshing(false);

                // Shows the no-result text in place of the list when nothing is loaded.
                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                    binding.rvBillList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvBillList.setVisibility(View.GONE);
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
                break;
            case 37:

                ReturnJson returnJson = (ReturnJson) msg.obj;
                String tips = Global.getResourceString(R.string.tui_complete);
                // A refund flag of 1 or -1 appends its matching text to the toast; any other value
                // shows the base text alone.
                if (returnJson.getValues().getRefundSuccess() == 1)
                    tips += Global.getResourceString(R.string.tui_complete_1);
                else if (returnJson.getValues().getRefundSuccess() == -1)
                    tips += Global.getResourceString(R.string.tui_complete_2);

                ToastUtils.show(tips);
                // The list and totals reload after a return so they show it.
                refreshTotalData();
                break;
            case 69:
                GetOrderListByOrderId getOrderListByOrderId= (GetOrderListByOrderId) msg.obj;
                dealAntiSettlement(getOrderListByOrderId);
                break;
            case 70:
                dismissLoading();
                BaseJson baseJson=(BaseJson)msg.obj;
                // Replaces the id stored by dealAntiSettlement with the one returned by the
                // anti-settlement request.
                intentTable.setSv_without_list_id(baseJson.getValues());
                AntiCheckoutFragment fragment=new AntiCheckoutFragment();
                Bundle bundle=new Bundle();
                bundle.putSerializable("table",intentTable);
                fragment.setArguments(bundle);
                // The checkout screen is placed in retail_content with intentTable under the key
                // "table".
                addFragment(fragment,R.id.retail_content);
                //刷新
                clearSearch();
                refresh = true;
                hashMap.put("page", 1);
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
                break;
            case 154://支付方式
                ConfigPay configPay = (ConfigPay) msg.obj;
                List<String> payTypes = Global.getPayType(configPay);
                if (payTypes != null && payTypes.size() > 0) {
                    // Configured pay types go after the array entries, so spinner positions still
                    // index payTypeList directly.
                    payTypeList.addAll(payTypes);
                    binding.msPayType.setItems(payTypeList);
                }
                break;
            case 125://门店
                GetAllFlowShopBean shopBean = (GetAllFlowShopBean) msg.obj;
                GetAllFlowShopBean.ValuesBean values = shopBean.getValues();
                shopDatas.clear();
                shopLists.clear();
                // Users with the StorEquery_Jurisdiction authority get every shop; storeid
                // defaults to the logged-in user's own shop when it is in the list.
                if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {//管理者权限，能查看所有门店
                    shopLists.addAll(values.getList());
                    for (GetAllFlowShopBean.ValuesBean.ListBean listBean : values.getList()) {
                        shopDatas.add(listBean.getSv_us_name());
                        if (listBean.getUser_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                            hashMap.put("storeid",listBean.getUser_id());
                        }
                    }
                } else {
                    // Without that authority only the logged-in user's own shop is listed and
                    // queried.
                    for (GetAllFlowShopBean.ValuesBean.ListBean listBean : values.getList()) {
                        if (Login.getInstance().getUserInfo().getUser_id().equals(listBean.getUser_id())) {
                            shopLists.add(listBean);
                            shopDatas.add(listBean.getSv_us_name());
                            hashMap.put("storeid",listBean.getUser_id());
                        }
                    }
                }
                if (shopDatas != null && shopDatas.size() > 0) {
                    binding.msShop.setItems(shopDatas);
                    // Selects the spinner row for the user's own shop; if it is absent the
                    // selection is left as set earlier.
                    for (int i = 0; i < shopDatas.size(); i++) {
                        GetAllFlowShopBean.ValuesBean.ListBean listBean = shopLists.get(i);
                        if (Login.getInstance().getUserInfo().getUser_id().equals(listBean.getUser_id())) {
                            binding.msShop.setSelectedIndex(i);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String url) {
        super.onHttpError(what, error, url);
        // Only the list request code resets canRefresh and the spinner, so a failed scroll load
        // can be retried.
        if (what == 31) {
            canRefresh = true;
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
        // Every error shows its message followed by the request URL.
        ToastUtils.show(error + url);
    }

    private void dealAntiSettlement(GetOrderListByOrderId orderListByOrderId) {
        // Without order values or a product list the flow stops with a toast; a non-null but empty
        // list stops silently, since loading was already dismissed.
        if (orderListByOrderId.getValues()!=null&&orderListByOrderId.getValues().getPrlist() != null) {
            List<GetOrderListByOrderId.ValuesBean.PrlistBean> prlistBeans=orderListByOrderId.getValues().getPrlist();
            intentTable.setOpen_date(orderListByOrderId.getValues().getOrder_datetime());
            intentTable.setOrder_money(orderListByOrderId.getValues().getOrder_money());
            intentTable.setOrder_receivable(orderListByOrderId.getValues().getOrder_receivable());
            intentTable.setTableName(orderListByOrderId.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(orderListByOrderId.getValues().getSv_table_id()));
            intentTable.setDinePeople(orderListByOrderId.getValues().getSv_person_num());
            //用于生成反结账单号
            intentTable.setSv_order_nober_id(orderListByOrderId.getValues().getOrder_running_id());
            //保存反结账单
            intentTable.setSv_without_list_id(orderListByOrderId.getValues().getSv_without_list_id());
            intentTable.setSv_order_list_id(orderListByOrderId.getValues().getOrder_id());
            // The operator is read from the top-level response, not from its values object.
            intentTable.setOrder_operator(orderListByOrderId.getOrder_operator());
            intentTable.setAntiSettlement(true);
            // Marks the table data as an anti-settlement so the checkout screen and request
            // builder treat it that way.
            intentTable.setHandleStyle(1);

            if (prlistBeans != null && prlistBeans.size() > 0) {
                // The whole local retail cart table is wiped so it holds only this order's
                // products.
                LitePal.deleteAll(RetailCartDB.class);
                for (GetOrderListByOrderId.ValuesBean.PrlistBean prlistBean : prlistBeans) {
                    RetailCartDB retailCartDB = new RetailCartDB();

                    //以下填充购物车列表数据
                    retailCartDB.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));

                    retailCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    retailCartDB.setProduct_id(prlistBean.getProduct_id());
                    retailCartDB.setSv_p_name(prlistBean.getProduct_name());
                    retailCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    retailCartDB.setSv_p_images(prlistBean.getSv_p_images());
                    int isWeight = prlistBean.getSv_pricing_method();//是否称重商品
                    retailCartDB.setIsWeight(isWeight);
                    // Weighed products (pricing method 1) use the sold weight as quantity; all
                    // others use the item count.
                    if (isWeight == 1)
                        retailCartDB.setQuantity(prlistBean.getSv_p_weight());
                    else
                        retailCartDB.setQuantity(prlistBean.getProduct_num());

                    retailCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    retailCartDB.setSelect_member_price(prlistBean.getSv_p_memberprice());
                    //查出商品后重新赋默认值,为修改价格准备
                    retailCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    retailCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    retailCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                    // Overwrites the member price set above, so the selected price becomes the
                    // price actually charged.
                    retailCartDB.setSelect_member_price(prlistBean.getProduct_price());
                    retailCartDB.setChange_money(prlistBean.getProduct_price());
                    // The unit price from the order is kept as the normal selling price.
                    retailCartDB.setSv_p_sellprice(prlistBean.getProduct_unitprice());//商品正常售价
                    retailCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    retailCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    retailCartDB.setProductType(prlistBean.getSv_product_type());//商品类型
                    retailCartDB.setSv_product_integral(prlistBean.getSv_product_integral());//商品积分

                    retailCartDB.save();
                }
                //反结账创建订单
                AntiSettlement antiSettlement=RequestAntiSettlement.RetailAntiSettlement(intentTable);
                // The request is built from intentTable and the saved cart rows; its result
                // arrives as code 70.
                presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(),antiSettlement);
            }
        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    // 广播接收器
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the REFRESH_BILL_LIST action triggers a reload, matching the filter set up in
            // onCreate.
            if ("REFRESH_BILL_LIST".equals(intent.getAction())) {
                refreshTotalData();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered in onCreate on mContext and removed here on the same context.
        // The EventBus registration made in onCreate is undone here as well.
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Every reload calls this before setting at most one search key, so a request never mixes
     * product, serial-number and member searches.
     */
    private void clearSearch() {
        hashMap.remove("liushui");
        hashMap.remove("seachMemberStr");
        hashMap.remove("product");
    }

    private void initDatePicker() {
        // Used as the latest selectable time, so ranges cannot end after the moment the picker was
        // built.
        String nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);


                hashMap.put("page", 1);
                // Day 3 sends the chosen range in date and date2, overriding the preset day
                // values.
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);

            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", nowTime);
        // The picker cannot be dismissed by tapping outside and shows hours and minutes as well as
        // the date.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }
}
