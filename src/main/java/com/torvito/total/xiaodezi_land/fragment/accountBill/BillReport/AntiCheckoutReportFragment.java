/*
 * Shows a paged, filterable list of bills that have gone through anti-settlement and lets the user
 * restart settlement on an order. initData fills a shared query map: the fixed keys, the day
 * filter and page 1. Every filter widget, pull-to-refresh and the date picker then edit that map,
 * set refresh and call presenter.getIntelligentSalesInfo. The CMD 31 reply either replaces or
 * extends orderListBeans and advances mOffset. When a CMD 69 order-detail reply arrives,
 * dealDinner rewrites the local cart rows for that table and sends an anti-settlement request. The
 * CMD 70 reply then opens AntiCheckoutFragment with the shared intentTable.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.databinding.FragmentAntiBillBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetOrderListByOrderId;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.myinterface.FoodDetailDialogListener;
import com.torvito.total.myinterface.OnFoodItemClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowCateringBillDialog;
import com.torvito.total.xiaodezi_land.adapter.BillRecordAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 功能描述：餐饮账单记录
 */
public class AntiCheckoutReportFragment extends BaseLandFragment implements OnFoodItemClickListener {
    private FragmentAntiBillBinding binding;

    private OrderRecordPresenter presenter;
    /**
     * Backing list owned by the adapter; it is only cleared and appended in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    private BillRecordAdapter adapter;
    /**
     * Request parameters shared by every list request. Filter keys such as day, payname, date and
     * date2 stay in the map between requests, while the text-search keys are removed by
     * clearSearch.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    //自定义日期弹框
    private CustomDatePicker mDatePicker;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Fixed pay-type labels from resources, followed by server pay names appended when the CMD 154
     * reply arrives.
     */
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Filled by dealDinner and then given its without-list id by the CMD 70 reply, before it is
     * passed to AntiCheckoutFragment.
     */
    private IntentTable intentTable = new IntentTable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 334 reruns initData. That resets the day filter to today, reloads page 1,
        // requests the pay configuration again and rebinds the spinners.
        if (refresh.status == 334) {
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once; later calls return the cached rootView. If
            // inflation throws, the exception is only printed and whatever rootView holds,
            // possibly null, is returned.
            if (rootView == null) {
                binding =
                        DataBindingUtil.inflate(inflater, R.layout.fragment_anti_bill, container, false);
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
        // onScrolled casts this manager to LinearLayoutManager, so any replacement must still be
        // one or scrolling throws a ClassCastException.
        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new BillRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // 设置下拉进度条的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is on before the first request, and the scroll handler won't request another
        // page while it is refreshing.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last adapter row visible.
                // lastVisibleItem is a 0-based position, so with 12 rows it must equal 11. hasMore
                // is false once a page comes back empty, and that stops further requests; no page is
                // asked while one is still open.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is the next page to ask for. After a refresh returns 12 rows,
                        // the success handler resets it to 1 and then adds 1, so this sends page
                        // 2.
                        hashMap.put("page", mOffset);
                        presenter.getIntelligentSalesInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is stored on every scroll so that onScrollStateChanged can compare
                // it with the adapter count once scrolling stops.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops only the text-search keys and keeps the day, date and pay filters.
        // It asks for page 1, and refresh makes the success handler empty the list before adding
        // the rows.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            presenter.getIntelligentSalesInfo(hashMap);
        });

        initDatePicker();
    }

    private void initData() {
        // The presenter is created only on the first run, so a rerun from the Refresh event reuses
        // it.
        if (presenter == null)
            presenter = new OrderRecordPresenter(this);

        // The token is read from the login singleton each time initData runs, so a rerun picks up
        // the current token.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);//销售单类型，-1 全部
        hashMap.put("day", 1);//日期类型，1今天，-1昨天，2本周，3自定义时间段
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);//0 分页返回结果
        hashMap.put("orderSource", -1);//开单来源，-1 全部
        hashMap.put("isAntiSettlement", true);//查询反结算账单

        // The page value put just above is overwritten with 1 here. A full load always starts from
        // the first page, and refresh tells the reply handler to replace the list.
        clearSearch();
        refresh = true;
        hashMap.put("page", 1);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getIntelligentSalesInfo(hashMap);

        //获取支付方式
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);

        final List<String> billTypes = Arrays.asList(getResources().getStringArray(R.array.search_bill_type));
        binding.msSearchType.setItems(billTypes);
        binding.msSearchType.setSelectedIndex(0);
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view);
            // Positions 0 and 4 take free text. Every other position switches to numeric input
            // with a key listener. Changing the type clears the box, which hides the search button
            // through the TextWatcher below.
            if (position == 4 || position == 0) {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
            }
            binding.editSearch.setText("");
            binding.editSearch.setHint("请输入" + billTypes.get(position));
        });

        final List<String> dayList = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(dayList);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            // The branches are chosen by matching the label text, not by index. Today sends day 1,
            // yesterday -1 and this week 2. Any other label opens the picker, and its callback
            // sends day 3 with the chosen range.
            if (dayList.get(position).contains("今天")) {
                hashMap.put("day", 1);
                hashMap.put("page", 1);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else if (dayList.get(position).contains("昨天")) {
                hashMap.put("day", -1);
                hashMap.put("page", 1);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else if (dayList.get(position).contains("本周")) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else {
                // No request is made here; the list keeps its current filter until a range is
                // confirmed in the picker.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));

            }
        });

        final List<String> payTypes = Arrays.asList(getResources().getStringArray(R.array.bill_pay_type));
        // Clearing first means a rerun of initData doesn't duplicate the resource labels. Server
        // pay names are appended later by the CMD 154 handler.
        payTypeList.clear();
        payTypeList.addAll(payTypes);
        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((view, position, id, item) -> {
            // The 全部 entry sends an empty payname; any other entry sends its label as the pay
            // name.
            if (payTypeList.get(position).contains("全部")) {
                hashMap.put("payname", "");
            } else {
                hashMap.put("payname", payTypeList.get(position));
            }

            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getIntelligentSalesInfo(hashMap);
            Global.hideSoftInputFromWindow(view);

        });

        binding.tvSearch.setOnClickListener(view -> {
            // Earlier search keys are removed before the new one is put, so only the current text
            // filter is sent. It stays for the next pages of this search; other reloads drop it.
            clearSearch();
            // Index 0 fills product, index 1 fills liushui and every other index fills
            // seachMemberStr. The button is hidden while the box is empty, but text of only spaces
            // is sent as an empty string after trim.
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
            presenter.getIntelligentSalesInfo(hashMap);

            Global.hideSoftInputFromWindow(view);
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
                // The search button is visible only while the box holds text.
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
        // The row is marked by its running order id, not by position, and then the full order is
        // shown in a detail dialog. Both callbacks of the dialog listener are empty, so this
        // fragment does nothing when they fire.
        adapter.setSelectedItem(orderListBeans.get(position).getOrder_running_id());

        //商品详情
        ShowCateringBillDialog billDialog = new ShowCateringBillDialog(getActivity());
        billDialog.showDialog(orderListBeans.get(position));
        //单击确定按钮
        billDialog.setOkListener(new FoodDetailDialogListener() {
            @Override
            public void onOkClick(View dialog) {
            }

            @Override
            public void onOperatingClick(View view) {

            }
        });
    }

    @Override
    public void onOperatingClick(View view, int position) {

    }

    @Override
    public void onHttpSuccess(int CMD, Message msg) {
        super.onHttpSuccess(CMD, msg);
        // CMD 31 is the bill-list reply. The summary labels are rewritten on every page, including
        // appended pages.
        if (CMD == 31) {
            ExpenseBean baseBean = (ExpenseBean) msg.obj;
            ExpenseBean.ValuesBean dataBeanX = baseBean.getValues();
            //汇总信息
            binding.tvProductCountBak.setText(Global.getDoubleString(dataBeanX.getRowCount()));
            binding.tvTotalAmountBak.setText(Global.getDoubleMoney(dataBeanX.getProductCount()));
            binding.tvTotalAmount.setText(Global.getDoubleMoney(dataBeanX.getTotalAmount()));

            // Only a refresh empties the list and resets mOffset to 1. The notify happens before
            // the new rows are added, so the clear and the insert are reported as separate
            // changes.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null) {
                    orderListBeans.clear();
                }
                adapter.notifyDataSetChanged();
            }

            // An empty page sets hasMore to false, which stops scroll loading until a later reply
            // brings rows. During a refresh the list has already been emptied, so the empty-state
            // text shows.
            if (dataBeanX.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                orderListBeans.addAll(dataBeanX.getOrderList());
                // The insert starts where the old rows ended. With 12 rows held and 12 new rows,
                // the size is 24 and the range starts at 12.
                int position = orderListBeans.size() - dataBeanX.getOrderList().size();
                adapter.notifyItemRangeInserted(position, dataBeanX.getOrderList().size());
                // mOffset moves only when rows arrive, so an empty page doesn't skip a page
                // number.
                mOffset = mOffset + 1;
            }

            // Turning the spinner off here is what lets the scroll handler request the next page.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.rvBillList.setVisibility(View.GONE);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        } else if (69 == CMD) {
            GetOrderListByOrderId baseBean = (GetOrderListByOrderId) msg.obj;

            dealDinner(baseBean);
        } else if (70 == CMD) {//餐饮反结算
            dismissLoading();
            BaseJson baseBeanX = (BaseJson) msg.obj;

            // The reply's values replace the without-list id that dealDinner copied from the
            // order. The whole table object is then sent serialized to AntiCheckoutFragment, which
            // is placed in the xdz_content container.
            intentTable.setSv_without_list_id(baseBeanX.getValues());
            AntiCheckoutFragment fragment = new AntiCheckoutFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("table", intentTable);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.xdz_content);//在首页添加添加商品浮层

        } else if (CMD == 154) {
            ConfigPay baseBean = (ConfigPay) msg.obj;
            // Server pay names are appended after the resource labels, and the spinner is given
            // the combined list.
            List<String> mPayNames = Global.getPayType(baseBean);
            if (mPayNames != null && mPayNames.size() > 0) {
                payTypeList.addAll(mPayNames);
                binding.msPayType.setItems(payTypeList);
            }
        }
    }

    @Override
    public void onHttpError(int CMD, String message, String httpCode) {
        super.onHttpError(CMD, message, httpCode);
        // Every failed command dismisses loading and shows the message. For CMD 31 the spinner
        // must also stop, or the scroll handler's isRefreshing guard blocks all further pages.
        dismissLoading();
        ToastUtils.show(message);
        if (CMD == 31) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (69 == CMD) {
            dismissLoading();
        }
    }

    /**
     * Needs both values and prlist. If either is missing it shows a failure toast and dismisses
     * loading. If prlist is empty, intentTable is still filled but no rows are saved and no
     * anti-settlement request is sent.
     */
    private void dealDinner(GetOrderListByOrderId baseBean) {
        if (baseBean.getValues() != null && baseBean.getValues().getPrlist() != null) {
            List<GetOrderListByOrderId.ValuesBean.PrlistBean> orderListBeansTable = baseBean.getValues().getPrlist();

            // Copies the order header into the shared intentTable, which the anti-settlement
            // request and the CMD 70 handler both read.
            intentTable.setOpen_date(baseBean.getValues().getOrder_datetime());
            intentTable.setOrder_money(baseBean.getValues().getOrder_money());
            intentTable.setOrder_receivable(baseBean.getValues().getOrder_receivable());
            intentTable.setTableName(baseBean.getValues().getSv_catering_grade());//桌台名称
            intentTable.setTableId(String.valueOf(baseBean.getValues().getSv_table_id()));
            intentTable.setDinePeople(baseBean.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(baseBean.getValues().getOrder_running_id());
            intentTable.setSv_without_list_id(baseBean.getValues().getSv_without_list_id());//无单ID
            intentTable.setSv_order_list_id(baseBean.getValues().getOrder_id());//订单ID   orderid
            intentTable.setOrder_operator(baseBean.getOrder_operator());
            intentTable.setAntiSettlement(true);
            intentTable.setHandleStyle(1);

            if (orderListBeansTable != null && orderListBeansTable.size() > 0) {
                //先进行删除操作
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(baseBean.getValues().getSv_table_id()));

                for (GetOrderListByOrderId.ValuesBean.PrlistBean prlistBean : orderListBeansTable) {
                    DinnerCartDB cart = new DinnerCartDB();
                    cart.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    cart.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    cart.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    cart.setSv_table_id(String.valueOf(baseBean.getValues().getSv_table_id()));
                    // Items with a positive product id get isAdd "0"; items with an id of zero or
                    // below get "-1".
                    if (prlistBean.getProduct_id() > 0) {
                        cart.setIsAdd("0");
                    } else {
                        cart.setIsAdd("-1");
                    }
                    cart.setProduct_id(prlistBean.getProduct_id());
                    cart.setSv_without_product_id(prlistBean.getSv_without_product_id());
                    cart.setSv_p_name(prlistBean.getProduct_name());
                    cart.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    cart.setSv_p_images(prlistBean.getSv_p_images());
                    cart.setSv_pricing_method(prlistBean.getSv_pricing_method());
                    // Pricing method 1 stores the weight as the quantity; any other method stores
                    // the item count.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        cart.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        cart.setQuantity(prlistBean.getProduct_num());
                    }

                    cart.setSv_p_storage(prlistBean.getSv_p_storage());
                    cart.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    cart.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());//最低价
                    cart.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());//最低折扣
                    cart.setSv_p_unit(prlistBean.getSv_p_unit());
                    cart.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    cart.setRemark(prlistBean.getSv_remark());
                    cart.setCombination_new(prlistBean.getCombination_new());
                    cart.setSv_return_status(prlistBean.getSv_return_status());
                    cart.setSv_product_is_give(prlistBean.isSv_product_is_give());
                    cart.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                    cart.setSv_is_rouse(prlistBean.getSv_is_rouse());
                    cart.setSv_product_type(prlistBean.getSv_product_type());
                    cart.setSv_product_integral(prlistBean.getSv_product_integral());

                    final String jsontaste = prlistBean.getProductTasteJson();
                    final List<Taste> taste = new ArrayList<>();

                    // A null or empty taste array leaves the cart's taste list unset. Otherwise
                    // each taste is restored as checked, with algorithm 0.
                    final List<ProductTasteJson> jsonList = JSONArray.parseArray(jsontaste, ProductTasteJson.class);

                    //餐饮口味（没有加价）
                    if (jsonList != null && jsonList.size() > 0) {
                        for (ProductTasteJson json : jsonList) {
                            Taste taste1 = new Taste();
                            taste1.setIsChecked(true);
                            taste1.setName(json.getSv_taste_name());
                            taste1.setPrice(json.getSv_taste_price());
                            taste1.setSv_newspec_algorithm(0);
                            taste1.setSv_taste_id(json.getSv_taste_id());

                            taste.add(taste1);
                        }
                        cart.setTasteList(taste);
                    }

                    final String jsonCharging = prlistBean.getCateringChargingJson();

                    final List<CateringChargingJson> jsonListCharging = JSONArray.parseArray(jsonCharging, CateringChargingJson.class);

                    //餐饮加价项
                    if (jsonListCharging != null && jsonListCharging.size() > 0) {
                        final List<Charging> chargingList = new ArrayList<>();
                        final List<Spec> specList = new ArrayList<>();

                        for (CateringChargingJson json : jsonListCharging) {
                            // Charging type 0 becomes a Charging entry; any other type becomes a
                            // Spec entry that keeps its type as the algorithm. Both lists are set
                            // even when one of them is empty.
                            if (json.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(json.getSv_taste_id());
                                charging.setPrice(json.getSv_taste_price());
                                charging.setName(json.getSv_charging_name());
                                charging.setSv_newspec_algorithm(json.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(json.getSv_taste_id());
                                spec.setPrice(json.getSv_taste_price());
                                spec.setName(json.getSv_charging_name());
                                spec.setSv_newspec_algorithm(json.getSv_charging_type());
                                spec.setChecked(true);

                                specList.add(spec);
                            }

                        }


                        cart.setChargingList(chargingList);
                        cart.setSpecList(specList);

                        // With add-on items, change money and sell price come from
                        // product_unitprice minus a zero taste sum. Without them, all three prices
                        // come from product_price.
                        cart.setSv_p_taste_unitprice(CalculateUtil.add(0.0, 0.0));
                        cart.setSv_p_unitprice(prlistBean.getProduct_price());
                        cart.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));

                        cart.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));//订单项折扣后的实际价格
                    } else {
                        cart.setSv_p_taste_unitprice(0.0);//口味金额
                        cart.setSv_p_unitprice(prlistBean.getProduct_price());
                        cart.setChange_money(prlistBean.getProduct_price());
                        cart.setSv_p_sellprice(prlistBean.getProduct_price());
                    }

                    // Each item is saved as its own row, keyed to the table by sv_table_id.
                    cart.save();

                }

                // The request is built only after every row has been saved, from the filled
                // intentTable. Its reply comes back as CMD 70.
                AntiSettlement settlement = RequestAntiSettlement.DinnerAntiSettlement(intentTable);

                presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), settlement);

            }
        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }


    }


    /**
     * Only the three text-search keys are removed; the day, date, date2 and payname filters stay
     * in the map.
     */
    private void clearSearch() {
        hashMap.remove("liushui");
        hashMap.remove("seachMemberStr");
        hashMap.remove("product");
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // The picker offers a range from this fixed start up to the current time.
        String beginTime = "2016-05-01 00:00";
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The picked range is sent as date and date2 with day 3, and page 1 is requested
                // as a refresh. The text-search keys are dropped first.
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);

                hashMap.put("page", 1);
                hashMap.put("day", 3);
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);
            }

            @Override
            public void dismiss() {
            }
        }, beginTime, nowDate);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);

    }

}
