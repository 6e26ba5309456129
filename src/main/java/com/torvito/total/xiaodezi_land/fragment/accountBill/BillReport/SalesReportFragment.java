/*
 * Shows a paged, filterable list of sales orders and lets the user refund an order, reverse its
 * checkout, or send the customer a pickup notice. All query parameters live in the shared hashMap.
 * Every filter control, search, scroll-to-end, pull-to-refresh and the refresh broadcast edits
 * that map and then calls presenter.GetIntelligentSalesListV2. Responses come back through
 * onHttpSuccess, which branches on the request code. Setting the refresh flag makes the next list
 * response clear the rows before adding new ones. Reverse checkout runs as a chain: fetch the
 * order detail, rebuild the table's cart rows in the local DinnerCartDB, send the AntiSettlement
 * request, then open AntiCheckoutFragment.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.databinding.FragmentCateringBillBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.GetOrderListByOrderId;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.print.usbprint.EscCommand;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.print.usbprint.LabelCommand;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DeviceUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowCateringxdzBillDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.BillRecordAdapter;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements OnFoodItemClickListener so the adapter can report row taps to onItemClick and taps on
 * a row's notify button to onOperatingClick.
 */
public class SalesReportFragment extends BaseLandFragment implements OnFoodItemClickListener {

    private FragmentCateringBillBinding binding;
    private BillRecordAdapter adapter;
    private OrderRecordPresenter presenter;
    private SumOperationsPresenter operationsPresenter;

    /**
     * This same list object is handed to the adapter in initView, and this class only changes it
     * in place with clear and addAll, each followed by an adapter notification.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * shopDatas holds display names and shopLists holds the beans, filled together in the 125
     * branch so they stay index-aligned; the msShop listener reads shopLists at the selected
     * spinner position.
     */
    private List<String> shopDatas = new ArrayList<>();
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();
    /**
     * Query parameters kept between list requests: key, type, day, page, pagesize, isexport,
     * orderSource and isAntiSettlement are always present, while payname, storeid, date, date2 and
     * the text-search keys are added and removed by the controls.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Set only by the date picker callback, and reset to empty whenever a preset day option is
     * chosen.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Starts with the bill_pay_type resource items; the 154 branch appends the configured
     * payments, so spinner positions after the resource items refer to server payments.
     */
    private List<String> payTypeList = new ArrayList<>();
    private CustomDatePicker mDatePicker;
    /**
     * Filled by dealAntiSettlement, given the id returned in the 70 branch, then passed as the
     * "table" argument to AntiCheckoutFragment.
     */
    private IntentTable intentTable = new IntentTable();

    /**
     * Holds the result of UIUtils.getFocus and gates the scanner path (IME_NULL) in the editor
     * action listener.
     */
    private boolean IsScan = true;
    /**
     * Counts search key actions; the search branch runs only while the count equals 1, and both of
     * its outcomes reset it to 0.
     */
    private int index;

    /**
     * The order tapped most recently; the refund and reverse-checkout callbacks read it later, and
     * so does the 37 branch to decide whether to open the cash box.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅广播
        IntentFilter filter = new IntentFilter();
        // The receiver is registered on mContext here and unregistered in onDestroy, so it stays
        // active for the fragment's whole lifetime and not just while its view exists.
        filter.addAction("REFRESH_BILL_LIST");
        mContext.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Must pair with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        mContext.unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView comes from the base class; the binding and view are built only once, so
            // initView, initData and their first network requests do not run again when the view
            // is recreated.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catering_bill, container, false);
                rootView = binding.getRoot();

                initView();
                initData();
            }
        } catch (Exception e) {
            // A failure during inflation or setup is only printed, and whatever rootView holds at
            // that point is returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // The adapter receives orderListBeans itself, and onHttpSuccess notifies it of changes to
        // that list.
        adapter = new BillRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Gives the search field focus for scanner input and records the scan state that the
        // editor action listener checks.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //设置progress的出现位置，第一个参数适配，第二个参数距离顶部，第三个参数位移之后的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        // The spinner is shown at once because initData starts the first list load right after
        // this method returns.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops and the last visible row is the last
                // adapter item; for example, with 12 rows loaded and lastVisibleItem 11, 11 + 1 ==
                // 12 triggers the load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    // The refresh spinner doubles as the in-flight flag, so no second page request
                    // is sent while one is running or after the final page has arrived.
                    if (!hasMore || binding.swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset already holds the next page number, and refresh stays false, so the
                    // response is appended to the existing rows.
                    hashMap.put("page", mOffset);
                    presenter.GetIntelligentSalesListV2(hashMap);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Saves the position that onScrollStateChanged compares with the item count; the
                // keyboard is also hidden while the list scrolls.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops only the text-search keys, keeps the date, payment and store
        // filters, and reloads page 1 with refresh set so the response replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            presenter.GetIntelligentSalesListV2(hashMap);
        });

        //备注：今天商品的销售数量
        binding.llyProductCountBak.setOnClickListener(view -> {
            // Checks that getActivity() is not null, because the bubble needs an activity and the
            // fragment may be detached when the tap arrives.
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyProductCountBak, "今天商品的销售数量");
        });

        //退换货金额合计
        binding.llyTotareturnMoney.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotareturnMoney, "退换货金额=会员现金退货+储值卡退货+散客退货合计");
        });

        //实收金额
        binding.llyTotalAmount.setOnClickListener(view -> {
            if (getActivity() != null)
                BubbleDialogUtil.show(getActivity(), binding.llyTotalAmount, "实收金额 = 散客消费总额+会员消费总额-会员现金退货-储值卡退货-散客退货合计");
        });

        // 初始化日期
        initDatePicker();
    }


    private void initData() {
        // Both presenters are created lazily with this fragment; their results are handled by
        // request code in onHttpSuccess and onHttpError.
        if (operationsPresenter == null) {
            operationsPresenter = new SumOperationsPresenter(this);
        }
        // Requests the store list, which the 125 branch uses to fill the shop spinner and set
        // storeid.
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }

        // Baseline query: day 1 matches the first date option, and pagesize 12 must agree with the
        // count < 12 end-of-data check in onHttpSuccess.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);
        // Sets the same clear-and-refresh state that every later reload uses, so the first
        // response replaces the empty list.
        clearSearch();
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetIntelligentSalesListV2(hashMap);

        // Loads payment configuration; the 154 branch appends the returned payment names to the
        // payment filter.
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);
        List<String> mSearchTypeList = Arrays.asList(getResources().getStringArray(R.array.search_bill_type));
        binding.msSearchType.setItems(mSearchTypeList);
        binding.msSearchType.setSelectedIndex(0);
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view);
            // Positions 0 and 4 accept free text; every other search type switches to numeric
            // input with a restricted key listener.
            if (position == 4 || position == 0) {//汉字
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
            }
            // Clears the field on every type change, so text typed for one search key is not sent
            // under another.
            binding.editSearch.setText("");
            binding.editSearch.setHint("请输入" + mSearchTypeList.get(position));
        });

        List<String> msDateList = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(msDateList);
        binding.msDate.setSelectedIndex(0);
        // Each preset option maps to a day value (1 for the label containing 今天, -1 for 昨天, 2 for
        // 本周) and reloads page 1; day 3 is set only by the date picker.
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            mStartDate = "";
            mEndDate = "";
            if (msDateList.get(position).contains("今天")) {
                hashMap.put("day", 1);
                hashMap.put("page", 1);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (msDateList.get(position).contains("昨天")) {
                hashMap.put("day", -1);
                hashMap.put("page", 1);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else if (msDateList.get(position).contains("本周")) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                clearSearch();
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.GetIntelligentSalesListV2(hashMap);
            } else {
                // Any other option only opens the picker; no request is sent until onTimeSelected
                // runs.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });

        List<String> mPayTypeList = Arrays.asList(getResources().getStringArray(R.array.bill_pay_type));
        payTypeList.addAll(mPayTypeList);
        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((view, position, id, item) -> {
            // Position 0 is the unfiltered entry, so payname is removed; any other position sends
            // the selected label text itself as payname.
            if (position == 0) {
                hashMap.remove("payname");
            } else
                hashMap.put("payname", payTypeList.get(position));
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
        });
        binding.msShop.setOnItemSelectedListener((view, position, id, item) -> {
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            // Depends on shopLists matching the spinner items index for index, as the 125 branch
            // guarantees.
            hashMap.put("storeid", shopLists.get(position).getUser_id());
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
        });
        binding.tvSearch.setOnClickListener(view -> {
            // Text keys are cleared first so only one of product, liushui or seachMemberStr is
            // ever sent; selected type 0 uses product, 1 uses liushui, and all others use
            // seachMemberStr.
            clearSearch();
            if (binding.msSearchType.getSelectedIndex() == 0) {
                hashMap.put("product", binding.editSearch.getText().toString().trim());
            } else if (binding.msSearchType.getSelectedIndex() == 1)
                hashMap.put("liushui", binding.editSearch.getText().toString().trim());
            else {
                hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
            }
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
            Global.hideSoftInputFromWindow(view);
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Scanner path: the text is always sent as liushui, whatever search type is selected,
            // and the field is emptied for the next scan.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String saoma = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(saoma)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    // Focus state changes after a successful scan; an empty scan restores scanner
                    // focus instead.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    clearSearch();
                    refresh = true;
                    hashMap.put("page", 1);
                    hashMap.put("liushui", saoma.trim());
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.GetIntelligentSalesListV2(hashMap);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                index += 1;
                if (index == 1) {
                    if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                        //隐藏键盘
                        Global.hideSoftInputFromWindow(binding.editSearch);
                        clearSearch();
                        if (binding.msSearchType.getSelectedIndex() == 0) {
                            hashMap.put("product", binding.editSearch.getText().toString().trim());
                        } else if (binding.msSearchType.getSelectedIndex() == 1)
                            hashMap.put("liushui", binding.editSearch.getText().toString().trim());
                        else {
                            hashMap.put("seachMemberStr", binding.editSearch.getText().toString().trim());
                        }
                        refresh = true;
                        hashMap.put("page", 1);
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.GetIntelligentSalesListV2(hashMap);
                        index = 0;
                        return true;
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        index = 0;
                        return false;
                    }
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            // Reached by actions that did not return earlier; focus goes back to the field so the
            // next scan or keystroke lands there.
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
                // The search button is visible only while the field holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // Saves the order for the dialog callbacks and highlights its row by running id.
        orderListBean = orderListBeans.get(position);
        adapter.setSelectedItem(orderListBean.getOrder_running_id());
        // Global.isNeedPassword picks the path: a password-checked refund in the first branch, or
        // a reverse checkout after a confirm dialog in the other.
        if (Global.isNeedPassword(orderListBean)) {
            //1、显示弹框信息
            ShowCateringxdzBillDialog showCateringBillDialog = new ShowCateringxdzBillDialog(this, getActivity());
            showCateringBillDialog.showDialog(orderListBean);
            showCateringBillDialog.setOkListener(new FoodDetailDialogListener() {
                @Override
                public void onOkClick(View okView) {
                    //退款
                    //密码验证
                    new MaterialDialog.Builder(mContext)
                            .content(Global.getResourceString(R.string.tui_check_password))
                            .titleGravity(GravityEnum.CENTER)
                            .title("确认退款")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input(Global.getResourceString(R.string.input_current_password), "",
                                    (dialog, input) -> {
                                        // The typed password is compared with the value saved
                                        // under "login_password"; on a mismatch a toast is shown
                                        // and no request is sent.
                                        if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                            //----密码正确
                                            ReturnBody body = new ReturnBody();
                                            body.setOrder_id(orderListBean.getOrder_id());
                                            // The refund request carries only the order id and
                                            // return type 0; its result arrives in the 37 branch.
                                            body.setReturn_type(0);
                                            showLoading("正在帮你退货...");
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);

                                        } else
                                            ToastUtils.show("密码错误!");
                                    }).show();
                }

                @Override
                public void onOperatingClick(View okView) {
                    // Uses the position captured when the row was tapped, so it reads whatever row
                    // is at that index when the button is pressed.
                    sendNotification(orderListBeans.get(position));
                }
            });

        } else {
            ShowCateringxdzBillDialog showCateringBillDialog = new ShowCateringxdzBillDialog(this, getActivity());
            showCateringBillDialog.showDialog(orderListBean);
            showCateringBillDialog.setOkListener(new FoodDetailDialogListener() {
                @Override
                public void onOkClick(View okView) {
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                    showMessageDialog.show("确定进行反结账吗？",
                            "确定", true);

                    showMessageDialog.setOkListener(
                            view1 -> {
                                showLoading("正在生成反结账订单...");
                                // First step of reverse checkout: fetch the full order, which the
                                // 69 branch passes to dealAntiSettlement.
                                presenter.GetOrderListByOrderId(Login.getInstance().getValues().getAccess_token(), orderListBean.getOrder_id());

                            });
                }

                @Override
                public void onOperatingClick(View okView) {
                    sendNotification(orderListBeans.get(position));
                }
            });
        }

    }

    @Override
    public void onOperatingClick(View view, int position) {//通知取餐
        // Handles the notify button on the row itself, without opening the detail dialog.
        sendNotification(orderListBeans.get(position));
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // List response: summary labels are updated on every page, and the rows are then merged
        // according to the refresh flag.
        if (what == 31) {
            ExpenseBean.ValuesBean mValuesBeans = ((ExpenseBean) msg.obj).getValues();

            binding.tvProductCountBak.setText(Global.getDoubleString(mValuesBeans.getProductCount_bak()));
            binding.tvTotalAmountBak.setText(Global.getDoubleMoney(mValuesBeans.getSaleAmount_bak()));
            binding.tvTotareturnMoney.setText(Global.getDoubleMoney(mValuesBeans.getTotareturn_money()));
            binding.tvTotalAmount.setText(Global.getDoubleMoney(mValuesBeans.getTotalAmount()));

            // A refresh response resets mOffset to 1 and empties the list before appending, so
            // page 1 replaces the old rows instead of adding to them.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null) {
                    orderListBeans.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty page ends paging; it also leaves the list empty when it follows a refresh.
            if (mValuesBeans.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                orderListBeans.addAll(mValuesBeans.getOrderList());
                int count = mValuesBeans.getOrderList().size();
                // Computed after addAll: with 12 existing rows and a page of 5, curPos is 12 and
                // rows 12 to 16 are reported as inserted.
                int curPos = orderListBeans.size() - count;
                adapter.notifyItemRangeInserted(curPos, count);
                // Example: a refresh returning 12 rows moves mOffset from 1 to 2, so the next
                // scroll load asks for page 2.
                mOffset = mOffset + 1;
                // A page shorter than the pagesize of 12 is treated as the last one, so a
                // following scroll sends no request.
                if (count < 12) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // Toggles between the list and the no-results view based on the final adapter count.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.rvBillList.setVisibility(View.GONE);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else if (69 == what) {
            GetOrderListByOrderId orderInfo = (GetOrderListByOrderId) msg.obj;
            dealAntiSettlement(orderInfo);
        } else if (70 == what) {
            dismissLoading();
            BaseJson antiSettlement = (BaseJson) msg.obj;
            intentTable.setSv_without_list_id(antiSettlement.getValues());
            //反结账操作
            AntiCheckoutFragment fragment = new AntiCheckoutFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.xdz_content);

            //刷新列表
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);
        } else if (what == 37) {
            dismissLoading();
            ReturnJson mReturnJson = (ReturnJson) msg.obj;
            ToastUtils.show(mReturnJson.getValues().getRefundSuccess() == 1 ? "退货完成" + ",并且退款成功！" :
                    mReturnJson.getValues().getRefundSuccess() == -1 ? "退货完成" + ",退款失败！" : "退货完成" + "");
            //刷新列表
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetIntelligentSalesListV2(hashMap);

            // Only for a cash payment, the cash box is opened; if usbPrintSwitch is on, an
            // EscCommand generate-plus command is also sent to the USB printer.
            if (orderListBean != null && (orderListBean.getOrder_payment().equals("现金") || orderListBean.getOrder_payment().equals("现金"))) {
                //打开钱箱
                DeviceUtils.openCashBox();

                if (MySharedPreferences.getData("usbPrintSwitch", false)) {
                    EscCommand esc = new EscCommand();
                    esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
                    byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
                    UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
                }
            }
        } else if (154 == what) {
            // Appends the configured payments after the resource items already in payTypeList and
            // resets the spinner items.
            ConfigPay mConfigPay = (ConfigPay) msg.obj;
            List<String> mPayments = Global.getPayType(mConfigPay);
            if (mPayments != null && mPayments.size() > 0) {
                payTypeList.addAll(mPayments);
                binding.msPayType.setItems(payTypeList);
            }
        } else if (what == 140) {
            ToastUtils.show("已为您通知客人过来取餐!");
            dismissLoading();
        } else if (what == 125) {
            GetAllFlowShopBean mGetAllStaffBeans = (GetAllFlowShopBean) msg.obj;
            GetAllFlowShopBean.ValuesBean mValuesBeans = mGetAllStaffBeans.getValues();
            shopDatas.clear();
            shopLists.clear();
            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                shopLists.addAll(mValuesBeans.getList());
                for (GetAllFlowShopBean.ValuesBean.ListBean listBean : mValuesBeans.getList()) {
                    shopDatas.add(listBean.getSv_us_name());
                    if (listBean.getUser_id().equals(Login.getInstance().getUserInfo().getUser_id())) {
                        hashMap.put("storeid", listBean.getUser_id());
                    }
                }

            } else {
                for (GetAllFlowShopBean.ValuesBean.ListBean listBean : mValuesBeans.getList()) {
                    if (Login.getInstance().getUserInfo().getUser_id().equals(listBean.getUser_id())) {
                        shopLists.add(listBean);
                        shopDatas.add(listBean.getSv_us_name());
                        hashMap.put("storeid", listBean.getUser_id());
                    }
                }
            }
            if (shopDatas != null && shopDatas.size() > 0) {
                binding.msShop.setItems(shopDatas);
                // Moves the spinner selection to the logged-in user's store so it matches the
                // storeid placed in the query.
                for (int j = 0; j < shopLists.size(); j++) {
                    GetAllFlowShopBean.ValuesBean.ListBean listBean = shopLists.get(j);
                    if (Login.getInstance().getUserInfo().getUser_id().equals(listBean.getUser_id())) {
                        binding.msShop.setSelectedIndex(j);
                    }
                }
            }
        }
    }

    @Override
    public void onHttpError(int what, String msg, String errorCode) {
        super.onHttpError(what, msg, errorCode);
        // Loading is dismissed for every failure; only list errors stop the refresh spinner, and
        // only the notification request gets its own message.
        dismissLoading();
        if (what == 31) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 140) {
            ToastUtils.show("该客人没有绑定微信取餐通知!");
        } else
            ToastUtils.show(msg);
    }


    //反结账--餐饮
    private void dealAntiSettlement(GetOrderListByOrderId orderInfo) {
        // A missing order body or missing product list stops the chain here, before any local cart
        // rows are deleted.
        if (orderInfo.getValues() == null || orderInfo.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
            return;
        }
        List<GetOrderListByOrderId.ValuesBean.PrlistBean> prlist = orderInfo.getValues().getPrlist();
        // Copies the order header into intentTable and marks it as an anti-settlement with handle
        // style 1, which RequestAntiSettlement reads below.
        intentTable.setOpen_date(orderInfo.getValues().getOrder_datetime());
        intentTable.setOrder_money(orderInfo.getValues().getOrder_money());
        intentTable.setOrder_receivable(orderInfo.getValues().getOrder_receivable());
        intentTable.setTableName(orderInfo.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(orderInfo.getValues().getSv_table_id()));
        intentTable.setDinePeople(orderInfo.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(orderInfo.getValues().getOrder_running_id());
        intentTable.setSv_without_list_id(orderInfo.getValues().getSv_without_list_id());
        intentTable.setSv_order_list_id(orderInfo.getValues().getOrder_id());
        intentTable.setOrder_operator(orderInfo.getOrder_operator());
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);

        if (prlist != null && prlist.size() > 0) {
            // Existing cart rows for this table id are deleted first, so the rebuilt cart holds
            // only the rows of this order.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(orderInfo.getValues().getSv_table_id()));
            for (GetOrderListByOrderId.ValuesBean.PrlistBean table : prlist) {
                DinnerCartDB db = new DinnerCartDB();
                db.setCategory_id(String.valueOf(table.getProductcategory_id()));
                db.setCategory_name(String.valueOf(table.getSv_pc_name()));
                db.setSubCategoryId(String.valueOf(table.getProductsubcategory_id()));
                db.setSv_table_id(String.valueOf(orderInfo.getValues().getSv_table_id()));
                if (table.getProduct_id() > 0) {
                    //商品
                    db.setIsAdd("0");//0是商品
                    db.setSv_p_unit(table.getSv_p_unit());
                } else {
                    //加收的餐位费
                    db.setIsAdd("-1");//-1是餐位费
                    db.setSv_p_unit("人");
                }
                //商品id
                db.setProduct_id(table.getProduct_id());
                db.setSv_without_product_id(table.getSv_without_product_id());
                db.setSv_p_name(table.getProduct_name());
                db.setSv_p_barcode(table.getSv_p_barcode());

                db.setSv_p_images(table.getSv_p_images());
                int sv_pricing_method = table.getSv_pricing_method();
                db.setSv_pricing_method(sv_pricing_method);
                // For weighed items the quantity field holds the weight, so it must be read as
                // weight wherever pricing method is 1.
                if (sv_pricing_method == 1)
                    db.setQuantity(table.getSv_p_weight());//计重商品，数量填写重量
                else
                    db.setQuantity(table.getProduct_num());
                db.setSv_p_storage(table.getSv_p_storage());//商品库存
                db.setSelect_member_price(table.getSv_p_memberprice());
                db.setSv_p_member_unitprice(table.getSv_p_memberprice());
                db.setSv_p_minunitprice(table.getSv_p_minunitprice());

                db.setSv_p_mindiscount(table.getSv_p_mindiscount());
                db.setSv_printer_ip(table.getSv_printer_ip());
                db.setRemark(table.getSv_remark());
                db.setCombination_new(table.getCombination_new());
                db.setSv_return_status(table.getSv_return_status());
                db.setSv_product_is_give(table.isSv_product_is_give());
                db.setSv_is_cross_food(table.isSv_is_cross_food());
                db.setSv_is_rouse(table.getSv_is_rouse());
                db.setSv_product_type(table.getSv_product_type());
                db.setSv_product_integral(table.getSv_product_integral());
                //套餐属性--菜品的口味，加料，规格
                List<CateringChargingJson> chargingJsons =
                        JSONArray.parseArray(table.getCateringChargingJson(), CateringChargingJson.class);

                double taste_total = 0;
                double charging_total = 0;

                if (chargingJsons != null && chargingJsons.size() > 0) {
                    List<Taste> mTasteList = new ArrayList<>();
                    List<Charging> mChargingList = new ArrayList<>();
                    List<Spec> mSpecList = new ArrayList<>();
                    boolean isSpec = false;
                    for (CateringChargingJson json : chargingJsons) {
                        if (json.getSv_taste_type() == 0) {
                            //口味
                            Taste mTaste = new Taste();
                            mTaste.setIsChecked(true);
                            mTaste.setName(json.getSv_taste_name());
                            mTaste.setPrice(json.getSv_taste_price());
                            mTaste.setSv_newspec_algorithm(0);
                            mTaste.setSv_taste_id(json.getSv_taste_id());
                            mTasteList.add(mTaste);

                            taste_total = CalculateUtil.add(taste_total, json.getSv_taste_price());
                        } else if (json.getSv_taste_type() == 1) {
                            //加料
                            Charging mCharging = new Charging();
                            mCharging.setSv_taste_id(json.getSv_taste_id());
                            mCharging.setPrice(json.getSv_taste_price());
                            mCharging.setName(json.getSv_taste_name());
                            mCharging.setSv_newspec_algorithm(0);
                            mCharging.setChecked(true);
                            mChargingList.add(mCharging);
                            charging_total = CalculateUtil.add(charging_total, json.getSv_taste_price());

                        } else if (json.getSv_taste_type() == 2) {
                            //规格
                            Spec mSpec = new Spec();
                            mSpec.setSv_taste_id(json.getSv_taste_id());
                            mSpec.setPrice(json.getSv_taste_price());
                            mSpec.setName(json.getSv_taste_name());
                            mSpec.setSv_newspec_algorithm(1);
                            mSpec.setChecked(true);
                            mSpecList.add(mSpec);
                            isSpec = true;
                        }
                    }
                    if (isSpec)
                        db.setSv_newspec_algorithm(1);
                    else
                        db.setSv_newspec_algorithm(0);

                    // The attribute total is removed from the unit price to get the base sell
                    // price; for example, unit price 30 with taste 2 and add-on 3 gives taste unit
                    // price 5 and sell price 25.
                    db.setSv_p_taste_unitprice(CalculateUtil.add(taste_total, charging_total));
                    db.setSv_p_unitprice(table.getProduct_price());
                    db.setChange_money(CalculateUtil.sub(table.getProduct_unitprice(), CalculateUtil.add(taste_total, charging_total)));
                    db.setSv_p_sellprice(CalculateUtil.sub(table.getProduct_unitprice(), CalculateUtil.add(taste_total, charging_total)));
                    db.setTasteList(mTasteList);
                    db.setChargingList(mChargingList);
                    db.setSpecList(mSpecList);
                } else {
                    // Without attribute rows the sell price and change money both equal
                    // product_unitprice, and the taste unit price is 0.
                    db.setSv_p_taste_unitprice(0);
                    db.setSv_p_unitprice(table.getProduct_price());
                    db.setChange_money(table.getProduct_unitprice());
                    db.setSv_p_sellprice(table.getProduct_unitprice());
                }
                // Each row is saved as soon as it is built, so the local cart is fully written
                // before the request below is sent.
                db.save();
            }
            // Builds the reverse-checkout request from the filled intentTable; its result arrives
            // in the 70 branch.
            AntiSettlement settlement = RequestAntiSettlement.DinnerAntiSettlement(intentTable);
            presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), settlement);
        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    private void sendNotification(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Builds one line per product and sends the lines through SendWechatTpMsgNotify; the 140
        // branch or onHttpError closes the loading dialog.
        showLoading("正在发通知...");
        StringBuilder sb = new StringBuilder();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            sb.append(prlistBean.getProduct_name()).append("*");
            // Pricing method 0 shows the count and any other method shows the weight; with no unit
            // an x prefix is used, as in name*x2, otherwise the unit follows the number.
            if (prlistBean.getSv_pricing_method() == 0) {
                if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                    sb.append("x").append(Global.getDoubleString(prlistBean.getProduct_num()));
                } else {
                    sb.append(Global.getDoubleString(prlistBean.getProduct_num()))
                            .append(prlistBean.getSv_p_unit());
                }
            } else {
                if (TextUtils.isEmpty(prlistBean.getSv_p_unit())) {
                    sb.append("x").append(Global.getDoubleString(prlistBean.getSv_p_weight()));
                } else {
                    sb.append(Global.getDoubleString(prlistBean.getSv_p_weight()))
                            .append(prlistBean.getSv_p_unit());
                }
            }
            sb.append("\n");
        }
        String message = "";
        // Removes the trailing newline added after the last product line.
        if (sb.length() > 0) {
            message = sb.toString().substring(0, sb.length() - 1);
        }
        List<String> mMessages = new ArrayList<>();
        // Message lines in order: an order title (naming the plate when sv_catering_grade is set),
        // the product lines, the paid notice, the store address or empty, and a thank-you line
        // with the store name.
        if (TextUtils.isEmpty(orderListBean.getSv_catering_grade())) {
            mMessages.add("您的订单" + orderListBean.getOrder_running_id() + "！");
        } else {
            mMessages.add("您的订单" + orderListBean.getOrder_running_id() + "牌号" + orderListBean.getSv_catering_grade() + "，请取餐！");
        }
        mMessages.add(message);
        mMessages.add("已付款");
        mMessages.add(StringUtil.getNotNullString(Login.getInstance().getUserInfo().getAddress(), ""));
        mMessages.add("感谢您惠顾" + Login.getInstance().getUserInfo().getSv_us_name() + "，如有问题，请联系我们！");
        WechatMsg mWechatMsg = new WechatMsg();
        mWechatMsg.setType(1);
        mWechatMsg.setMessages(mMessages);
        // Sent to the order's user_cardno with type 1.
        presenter.SendWechatTpMsgNotify(orderListBean.getUser_cardno(), mWechatMsg);
    }

    /**
     * On the REFRESH_BILL_LIST broadcast the list reloads page 1 with the current filters; the
     * spinner is not switched on here.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH_BILL_LIST".equals(intent.getAction())) {
                clearSearch();
                refresh = true;
                hashMap.put("page", 1);
                presenter.GetIntelligentSalesListV2(hashMap);
            }
        }
    };

    /**
     * Removes only the text-search keys, so date, payment and store filters stay in place across
     * searches and refreshes.
     */
    private void clearSearch() {
        hashMap.remove("liushui");
        hashMap.remove("seachMemberStr");
        hashMap.remove("product");
    }

    private void initDatePicker() {
        // Upper bound of the picker's range, so no date after now can be picked.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);  //当前日期

        // The callback switches the query to custom range mode (day 3) with date and date2 and
        // reloads page 1; dismiss does nothing, so closing the picker leaves the query unchanged.
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);
                hashMap.put("page", 1);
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
        }, "2016-05-01 00:00", now);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }
}
