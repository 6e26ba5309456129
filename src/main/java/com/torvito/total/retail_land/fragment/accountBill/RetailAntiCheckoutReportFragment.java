/*
 * Shows a paged, filterable list of orders fetched with isAntiSettlement set, and carries a chosen
 * order into anti-settlement. The date, pay type and search spinners, the search button, the date
 * picker, scrolling and pull-to-refresh all write into one shared request map and call
 * presenter.getIntelligentSalesInfo. The reply coded 31 either appends a page or, when the
 * inherited refresh flag is set, replaces the list. An order detail coded 69 goes through
 * dealDinner, which rewrites the local DinnerCartDB rows and fills intentTable before requesting
 * anti-settlement. The reply coded 70 then opens AntiCheckoutFragment with that intentTable, so 69
 * must come before 70.
 */
package com.torvito.total.retail_land.fragment.accountBill;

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
import com.torvito.total.databinding.FragmentRetailAntiBillBinding;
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
import com.torvito.total.retail_land.adapter.RetailAntiBillRecordAdapter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ShowCateringBillDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class RetailAntiCheckoutReportFragment extends BaseLandFragment implements OnFoodItemClickListener {


    /**
     * Set only in onCreateView, together with the inherited rootView, so every other method
     * assumes the view has been inflated.
     */
    private FragmentRetailAntiBillBinding binding;
    private OrderRecordPresenter presenter;
    /**
     * Backing list shared with the adapter by reference. It is cleared and appended in place,
     * never replaced, so the adapter always sees the current rows.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = new ArrayList<>();
    private RetailAntiBillRecordAdapter adapter;
    /**
     * Request parameters kept across calls: each filter change edits only its own keys, so earlier
     * choices such as day or payname remain for later requests.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CustomDatePicker mDatePicker;
    private String mStartDate = "", mEndDate = "";
    /**
     * Holds the labels from the local bill_pay_type array first, then the names appended from the
     * configuration reply coded 154.
     */
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Filled by dealDinner and read again when the reply coded 70 arrives, so it carries one
     * order's state between those two replies.
     */
    private IntentTable intentTable = new IntentTable();

    public RetailAntiCheckoutReportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the guard stops a second
        // onCreate on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a destroyed fragment no longer receives
        // Refresh events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        switch (refresh.status) {
            // A Refresh with status 334 reruns initData, which reloads the first page with the
            // current filters.
            case 334:
                initData();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            // rootView survives view recreation, so inflation, initView and initData run once per
            // instance and a returning view reuses the existing tree.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_anti_bill, container, false);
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
        adapter = new RetailAntiBillRecordAdapter(orderListBeans);
        binding.rvBillList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //设置刷新时动画的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Shows the spinner before the first request, and onHttpSuccess or onHttpError for code 31
        // hides it again.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible.
                // Example: with 12 rows the last index is 11, and 11 + 1 == 12 triggers the
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // The isRefreshing check keeps a second page request from starting while one
                    // is in flight. hasMore turns false only after a page comes back empty.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", mOffset);
                        presenter.getIntelligentSalesInfo(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the manager set above being a LinearLayoutManager.
                // lastVisibleItem is an inherited field that this listener updates on every
                // scroll.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh drops the search keys and reloads page 1. The refresh flag makes the
        // reply clear the old rows before it inserts the new ones.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            clearSearch();
            refresh = true;
            hashMap.put("page", 1);
            presenter.getIntelligentSalesInfo(hashMap);
        });

        initDatePicker();
    }

    /**
     * Runs on first inflation and on each Refresh with status 334. It creates the presenter once,
     * resets the base parameters and reloads page 1.
     */
    private void initData() {

        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }

        //获取账单列表信息
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // Default query: day 1, 12 rows per page, no export, orderSource -1, anti-settlement
        // orders only. The page set from mOffset is overwritten with 1 a few lines below.
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 12);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", true);

        // Clearing the search keys and setting refresh makes the reply replace the list rather
        // than append to it.
        clearSearch();
        refresh = true;
        hashMap.put("page", 1);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getIntelligentSalesInfo(hashMap);

        //获取支付方式类型
        presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);

        //搜索方式
        List<String> mSearchTypeList = Arrays.asList(getResources().getStringArray(R.array.search_bill_type));
        binding.msSearchType.setItems(mSearchTypeList);
        binding.msSearchType.setSelectedIndex(0);
        binding.msSearchType.setOnItemSelectedListener((view, position, id, item) -> {
            Global.hideSoftInputFromWindow(view); // hide keyboard
            // Positions 0 and 4 accept free text. Any other position switches to number input with
            // a key listener limited to digits and lowercase letters.
            if (position == 4 || position == 0) {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.editSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.editSearch.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnm"));
            }
            // The text is cleared on every change so a value typed for one search kind is not sent
            // as another.
            binding.editSearch.setText("");
            binding.editSearch.setHint("请输入" + mSearchTypeList.get(position));
        });

        List<String> mDayList = Arrays.asList(getResources().getStringArray(R.array.bill_day));
        binding.msDate.setItems(mDayList);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((spinner, position, id, item) -> {
            // The choice is matched against the label text rather than the position: today maps to
            // day 1, yesterday to -1, this week to 2. Any other label opens the date picker, and
            // the request is then sent from its callback.
            if (mDayList.get(position).contains("今天")) {

                hashMap.put("day", 1);
                hashMap.put("page", 1);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else if (mDayList.get(position).contains("昨天")) {

                hashMap.put("day", -1);
                hashMap.put("page", 1);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);

            } else if (mDayList.get(position).contains("本周")) {
                hashMap.put("day", 2);
                hashMap.put("page", 1);
                clearSearch();

                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getIntelligentSalesInfo(hashMap);
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }

        });

        List<String> mPayTypeList = Arrays.asList(getResources().getStringArray(R.array.bill_pay_type));
        payTypeList.addAll(mPayTypeList);
        binding.msPayType.setItems(payTypeList);
        binding.msPayType.setSelectedIndex(0);
        binding.msPayType.setOnItemSelectedListener((spinner, position, id, item) -> {
            // The all entry puts payname as an empty string rather than removing the key. Any
            // other entry sends its label as payname.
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
            Global.hideSoftInputFromWindow(spinner);
        });

        binding.tvSearch.setOnClickListener(v -> {
            // Index 0 searches by product, 1 by serial number, and every other index by the member
            // string. Earlier search keys are removed first; the current one stays for the next
            // pages of this search, and other reloads drop it.
            clearSearch();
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

            Global.hideSoftInputFromWindow(v);
        });

        // The search button is shown only while the box holds text, so an empty search cannot be
        // submitted from it.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onItemClick(View view, int postion) {
        // Marks the tapped row by its order_running_id and opens a read-only detail dialog whose
        // listeners do nothing.
        adapter.setSelectedItem(orderListBeans.get(postion).getOrder_running_id());
        ShowCateringBillDialog dialog = new ShowCateringBillDialog(getActivity());
        dialog.showDialog(orderListBeans.get(postion));
        dialog.setOkListener(new FoodDetailDialogListener() {
            @Override
            public void onOkClick(View view) {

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
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 31 is the order page reply. The three totals are replaced on every page, not
        // summed: tvProductCountBak comes from getRowCount and tvTotalAmountBak from
        // getProductCount.
        if (what == 31) {
            ExpenseBean bean = (ExpenseBean) (msg.obj);
            ExpenseBean.ValuesBean value = bean.getValues();

            binding.tvProductCountBak.setText(Global.getDoubleString(value.getRowCount()));
            binding.tvTotalAmountBak.setText(Global.getDoubleMoney(value.getProductCount()));
            binding.tvTotalAmount.setText(Global.getDoubleMoney(value.getTotalAmount()));

            // On a refresh the list is emptied and mOffset is reset to 1, so after a non-empty
            // first page the next scroll asks for page 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (orderListBeans != null) {
                    orderListBeans.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty page sets hasMore false and stops further scroll loads until a refresh. A
            // non-empty page, even a short one, leaves paging enabled.
            if (value.getOrderList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                orderListBeans.addAll(value.getOrderList());
                // The insert start is the old size. Example: 12 rows held and 5 added gives size
                // 17, so rows 12 to 16 are inserted and mOffset advances by one.
                int size = orderListBeans.size() - value.getOrderList().size();
                adapter.notifyItemRangeInserted(size, value.getOrderList().size());
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);

            // An empty result hides the list and shows the tvSearchResult view instead.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
                binding.rvBillList.setVisibility(View.VISIBLE);
            } else {
                binding.rvBillList.setVisibility(View.GONE);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        } else if (69 == what) {
            // Code 69 carries one order's full detail. dealDinner turns it into cart rows and then
            // sends the anti-settlement request.
            GetOrderListByOrderId getOrderListByOrderId = (GetOrderListByOrderId) msg.obj;
            dealDinner(getOrderListByOrderId);
        } else if (70 == what) {
            // Code 70 answers the AntiSettlement request from dealDinner. Its values become the
            // without-list id on intentTable before the table is passed on under the key table.
            dismissLoading();
            BaseJson baseJson = (BaseJson) msg.obj;
            intentTable.setSv_without_list_id(baseJson.getValues());
            AntiCheckoutFragment checkoutFragment = new AntiCheckoutFragment();
            Bundle dinnerBundle = new Bundle();
            dinnerBundle.putSerializable("table", intentTable);
            checkoutFragment.setArguments(dinnerBundle);
            // This report is a page of CateringBillFragment's child manager: the activity's manager holds the content.
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.xdz_content, checkoutFragment, checkoutFragment.getClass().getSimpleName())
                    .addToBackStack(checkoutFragment.getClass().getSimpleName()).commit();

        } else if (154 == what) {
            ConfigPay configPay = (ConfigPay) msg.obj;
            List<String> payType = Global.getPayType(configPay);
            // Pay names from the configuration are appended after the local labels. A null or
            // empty list leaves the spinner as it is.
            if (payType != null && payType.size() > 0) {
                payTypeList.addAll(payType);
                binding.msPayType.setItems(payTypeList);
            }

        }
    }

    @Override
    public void onHttpError(int what, String msg, String errorEntity) {
        super.onHttpError(what, msg, errorEntity);
        dismissLoading();
        ToastUtils.show(msg);
        // For the list request only the refresh spinner needs stopping. The loading dialog has
        // already been dismissed above for every code.
        if (what == 31) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (69 == what) {
            dismissLoading();
        }
    }

    //处理保存堂食订单
    private void dealDinner(GetOrderListByOrderId bean) {

        // A missing body or product list ends the flow with a toast, so no cart rows are written
        // and no anti-settlement request is sent.
        if (bean.getValues() == null || bean.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
            return;
        }
        List<GetOrderListByOrderId.ValuesBean.PrlistBean> prlist = bean.getValues().getPrlist();

        // intentTable is filled before the product loop so RequestAntiSettlement and, later,
        // AntiCheckoutFragment see the order's table, people count, ids and operator, marked as
        // anti-settlement with handle style 1.
        intentTable.setOpen_date(bean.getValues().getOrder_datetime());
        intentTable.setOrder_money(bean.getValues().getOrder_money());
        intentTable.setOrder_receivable(bean.getValues().getOrder_receivable());
        intentTable.setTableName(bean.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(bean.getValues().getSv_table_id()));
        intentTable.setDinePeople(bean.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(bean.getValues().getOrder_running_id());
        intentTable.setSv_without_list_id(bean.getValues().getSv_without_list_id());
        intentTable.setSv_order_list_id(bean.getValues().getOrder_id());
        intentTable.setOrder_operator(bean.getOrder_operator());
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);

        if (prlist != null && prlist.size() > 0) {


            //将之前的购物车信息删除
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(bean.getValues().getSv_table_id()));
            for (GetOrderListByOrderId.ValuesBean.PrlistBean prlistBean : prlist) {

                DinnerCartDB cartDB = new DinnerCartDB();
                cartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                cartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                cartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                cartDB.setSv_table_id(String.valueOf(bean.getValues().getSv_table_id()));

                // A positive product_id gives isAdd "0"; zero or a negative id gives "-1".
                if (prlistBean.getProduct_id() > 0) {
                    cartDB.setIsAdd("0");
                } else {
                    cartDB.setIsAdd("-1");
                }
                cartDB.setProduct_id(prlistBean.getProduct_id());
                cartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());

                cartDB.setSv_p_name(prlistBean.getProduct_name());

                cartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                cartDB.setSv_p_images(prlistBean.getSv_p_images());

                int sv_pricing_method = prlistBean.getSv_pricing_method();//1==按重
                cartDB.setSv_pricing_method(sv_pricing_method);
                // Weighed items take their quantity from the weight, and all others from the
                // product count.
                if (sv_pricing_method == 1) {
                    cartDB.setQuantity(prlistBean.getSv_p_weight());
                } else {
                    cartDB.setQuantity(prlistBean.getProduct_num());
                }
                cartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                cartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                cartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                cartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                cartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                cartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                cartDB.setRemark(prlistBean.getSv_remark());

                //处理组合商品
                cartDB.setCombination_new(prlistBean.getCombination_new());
                cartDB.setSv_return_status(prlistBean.getSv_return_status());
                cartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
                cartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                cartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                cartDB.setSv_product_type(prlistBean.getSv_product_type());
                cartDB.setSv_product_integral(prlistBean.getSv_product_integral());

                //转换口味信息
                List<Taste> tasteList = new ArrayList<>();
                // Each parsed taste is saved as checked with algorithm 0. If the JSON parses to
                // null or an empty list, no taste list is set on the row.
                List<ProductTasteJson> productTasteJsons = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                if (productTasteJsons != null && productTasteJsons.size() > 0) {
                    for (ProductTasteJson productTasteJson : productTasteJsons) {
                        Taste taste = new Taste();
                        taste.setIsChecked(true);
                        taste.setName(productTasteJson.getSv_taste_name());
                        taste.setPrice(productTasteJson.getSv_taste_price());
                        taste.setSv_newspec_algorithm(0);
                        taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                        tasteList.add(taste);
                    }
                    cartDB.setTasteList(tasteList);
                }

                //转化做法数据
                List<CateringChargingJson> cateringChargingJsons = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                if (cateringChargingJsons != null && cateringChargingJsons.size() > 0) {

                    List<Charging> chargingList = new ArrayList<>();
                    List<Spec> specList = new ArrayList<>();
                    for (CateringChargingJson cateringChargingJson : cateringChargingJsons) {
                        // Entries with charging type 0 become Charging items, and every other type
                        // becomes a Spec. Both keep their type as sv_newspec_algorithm and are
                        // marked checked.
                        if (cateringChargingJson.getSv_charging_type() == 0) {
                            Charging charging = new Charging();
                            charging.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                            charging.setPrice(cateringChargingJson.getSv_taste_price());
                            charging.setName(cateringChargingJson.getSv_charging_name());
                            charging.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                            charging.setChecked(true);
                            chargingList.add(charging);
                        } else {
                            Spec spec = new Spec();
                            spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                            spec.setPrice(cateringChargingJson.getSv_taste_price());
                            spec.setName(cateringChargingJson.getSv_charging_name());
                            spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                            spec.setChecked(true);
                            specList.add(spec);
                        }
                    }
                    cartDB.setChargingList(chargingList);
                    cartDB.setSpecList(specList);
                    // With charging data present, change_money and the sell price come from
                    // product_unitprice minus CalculateUtil.add(0, 0). Without it, as in the else
                    // branch, they come from product_price. Example: unitprice 20 and price 18
                    // gives 20 in this branch and 18 in the other.
                    cartDB.setSv_p_taste_unitprice(CalculateUtil.add(0, 0));//价格属性价格+加料(规格,做法)价格
                    cartDB.setSv_p_unitprice(prlistBean.getProduct_price());//价格属性价格(原价)
                    cartDB.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(), CalculateUtil.add(0, 0)));//售价-口味,规格,做法
                    cartDB.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(), CalculateUtil.add(0, 0)));//售价(单价*数量)
                } else {
                    cartDB.setSv_p_taste_unitprice(0);//价格属性价格+加料(规格,做法)价格
                    cartDB.setSv_p_unitprice(prlistBean.getProduct_price());//价格属性价格(原价)
                    cartDB.setChange_money(prlistBean.getProduct_price());//售价-口味,规格,做法
                    cartDB.setSv_p_sellprice(prlistBean.getProduct_price());//售价(单价*数量)
                }
                // Each product is stored as its own DinnerCartDB row for the table id set above.
                cartDB.save();
            }

            // The request is built only after every row is saved, and only when the product list
            // is non-empty. Its reply returns as code 70.
            AntiSettlement antiSettlement = RequestAntiSettlement.DinnerAntiSettlement(intentTable);
            presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), antiSettlement);

        }
    }


    /**
     * Removes only the three keys the search button sets. date, date2, day and payname are left in
     * place.
     */
    private void clearSearch() {
        hashMap.remove("liushui");
        hashMap.remove("seachMemberStr");
        hashMap.remove("product");
    }

    /**
     * Builds the picker once from initView. Its range runs from a fixed start to the time of this
     * call, and it opens only when the date spinner's other entry is chosen.
     */
    private void initDatePicker() {
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);//现在时间
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, true);
                mEndDate = DateFormatUtils.long2Str(endTime, true);

                // A chosen range sends day 3 with date and date2. These two keys stay in the map
                // afterwards, while the other day choices change only day.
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
        }, "2016-05-01 00:00", now);
        // The picker cannot be cancelled by touching outside it, and it shows hours and minutes as
        // well as dates.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);

    }
}
