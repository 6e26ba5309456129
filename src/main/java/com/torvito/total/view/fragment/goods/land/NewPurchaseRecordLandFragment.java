/*
 * Shows the purchase lines for one product over a chosen day range, with keyword search,
 * pull-to-refresh and quantity and money totals. The product is kept in the arguments bundle, and
 * onCreateView rereads it there and builds the view only once. Setup runs as initView, then
 * initData, then initViewListen. Each query shares paramMap: listeners change only the keyword or
 * date keys and send the same map again. Replies come back through onHttpSuccess by request code,
 * where handleData refills the adapter's list and recomputes the totals; the supplier reply fills
 * supplierList.
 */
package com.torvito.total.view.fragment.goods.land;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentNewPurchaseRecordLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodPurchaseInfoAdapter;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.PurchaseDetailBean;
import com.torvito.total.model.entity.RequestProcurementList;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockInfo;
import com.torvito.total.view.widget.PopupSelectList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewPurchaseRecordLandFragment extends BaseLandFragment {

    private FragmentNewPurchaseRecordLandBinding binding;

    private GoodsPresenter presenter;
    private StockPresenter presenter1;
    private SupplierPresenter supplierPresenter;
    private CustomDatePicker mDatePicker;
    private final List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    /**
     * Start and end day of the current range, both today at first; each filter choice rewrites
     * them, and they are widened to full days with " 00:00:00" and " 23:59:59" when copied into
     * paramMap.
     */
    private String Stock_date_start = com.torvito.total.utils.DateUtil.getDate(new Date());
    private String Stock_date_end = com.torvito.total.utils.DateUtil.getDate(new Date());
    /**
     * Query sent for every purchase-detail request; listeners change only keywards, startDate and
     * endDate and send this same map again, so the key, user, product and paging entries set in
     * initData carry over to each request.
     */
    HashMap<String, Object> paramMap = new HashMap<>();
    private final HashMap<String, Object> hashMap1 = new HashMap<>();
    private final RequestProcurementList requestProcurementList = new RequestProcurementList();

    /**
     * Backing list handed to goodPurchaseInfoAdapter; handleData clears and refills it in place so
     * the adapter keeps seeing the same list object.
     */
    private final List<PurchaseDetailBean.DataBean.ListBean> purchaseDatas = new ArrayList<>();
    private ProductNewBean.DataBean.ListBean goodsInfo;

    private GoodPurchaseInfoAdapter goodPurchaseInfoAdapter;

    /**
     * Stores the product in the arguments bundle as well as the field, so onCreateView can reread
     * it from arguments even when the fragment is recreated through the no-argument constructor.
     */
    public NewPurchaseRecordLandFragment(ProductNewBean.DataBean.ListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
        setArguments(new Bundle());
        getArguments().putSerializable("goodsInfo", goodsInfo);
    }

    public NewPurchaseRecordLandFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view re-creation, so inflation and listener setup run only
            // the first time; later calls return the same view with its state.
            if (rootView == null) {
                goodsInfo = (ProductNewBean.DataBean.ListBean) getArguments().getSerializable("goodsInfo");
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_purchase_record_land, container, false);
                rootView = binding.getRoot();

                // Order matters: initView builds the adapter and date picker before initData sends
                // requests whose replies reach handleData, and initData creates presenter before
                // any listener that uses it can fire.
                initView();
                initData();
                initViewListen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        initDatePicker();
        binding.rvPurchaseDetail.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        goodPurchaseInfoAdapter = new GoodPurchaseInfoAdapter(purchaseDatas);
        // Row clicks are accepted but trigger nothing.
        goodPurchaseInfoAdapter.setOnItemClickListener((view, position) -> {
        });
        binding.rvPurchaseDetail.setAdapter(goodPurchaseInfoAdapter);
    }

    private void initData() {
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        if (presenter1 == null)
            presenter1 = new StockPresenter(this);
        if (supplierPresenter == null)
            supplierPresenter = new SupplierPresenter(this);

        // Initial query: this product, empty keyword, today as a full day, first page with a page
        // size of 1000, so one reply is meant to hold the whole range.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("id", goodsInfo.getId());
        paramMap.put("keywards", "");
        paramMap.put("startDate", Stock_date_start + " 00:00:00");
        paramMap.put("endDate", Stock_date_end + " 23:59:59");
        paramMap.put("pageIndex", 1);
        paramMap.put("pagesize", 1000);

        // Supplier query with sv_enable set to 1, first page, up to 1000 entries; the reply fills
        // supplierList in onHttpSuccess under code 341.
        hashMap1.put("page", 1);
        hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap1.put("page", 1);
        hashMap1.put("sv_enable", 1);
        hashMap1.put("pagesize", 1000);
        supplierPresenter.GetsupplierList(hashMap1);

        presenter.getProductPurcharsedetailed(paramMap);
    }

    private void initViewListen() {
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the search button only while there is text; the keyword is stored on each
                // edit, but no request goes out until a search action, the button, a refresh or a
                // date choice sends paramMap.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
                paramMap.put("keywards", s.toString());
            }
        });
        // Returns true for every editor action, so the keyboard's default handling is consumed
        // even when the action is not search; only the search action sends a query.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.editSearch.getText().toString();
                paramMap.put("keywards", keyword);
                presenter.getProductPurcharsedetailed(paramMap);
            }

            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            // Unlike the editor action, the button trims the keyword before querying.
            String keyword = binding.editSearch.getText().toString().trim();
            paramMap.put("keywards", keyword);
            presenter.getProductPurcharsedetailed(paramMap);
        });
        // Options by position: 0 today, 1 yesterday, 2 this week's Monday through today, 3 opens
        // the date picker; the first three query at once, while 3 queries only when the picker
        // reports a range.
        binding.llSelectTime.setOnClickListener(v -> {
            List<String> top = new ArrayList<>();
            top.add("今天");
            top.add("昨天");
            top.add("本周");
            top.add("自定义");
            PopupSelectList popupSelectList = new PopupSelectList(getActivity());
            popupSelectList.showPopup(binding.llZhanwei, top);
            popupSelectList.setOnItemClickLitsener(position -> {
                // The label takes the chosen option's text, including 自定义 for the custom case,
                // until onTimeSelected replaces it with the picked range.
                binding.tvShowTime.setText(top.get(position));
                switch (position) {
                    case 0:
                        Stock_date_start = com.torvito.total.utils.DateUtil.getDate(new Date());
                        Stock_date_end = com.torvito.total.utils.DateUtil.getDate(new Date());
                        paramMap.put("startDate", Stock_date_start + " 00:00:00");
                        paramMap.put("endDate", Stock_date_end + " 23:59:59");
                        presenter.getProductPurcharsedetailed(paramMap);
                        break;
                    case 1:
                        Stock_date_start = com.torvito.total.utils.DateUtil.getAddDaysNoTime(-1);
                        Stock_date_end = com.torvito.total.utils.DateUtil.getAddDaysNoTime(-1);
                        paramMap.put("startDate", Stock_date_start + " 00:00:00");
                        paramMap.put("endDate", Stock_date_end + " 23:59:59");
                        presenter.getProductPurcharsedetailed(paramMap);
                        break;
                    case 2:
                        Stock_date_start = com.torvito.total.utils.DateUtil.getMondayDataNoTime();
                        Stock_date_end = com.torvito.total.utils.DateUtil.getDate(new Date());
                        paramMap.put("startDate", Stock_date_start + " 00:00:00");
                        paramMap.put("endDate", Stock_date_end + " 23:59:59");
                        presenter.getProductPurcharsedetailed(paramMap);
                        break;
                    case 3:
                        mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                        break;
                }
            });
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Offsets the refresh spinner to 48dp converted to pixels for the screen density; at
        // density 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Refresh sends the current paramMap again, so keyword and range stay as last set; the
        // spinner is cleared by the 322 reply or by onHttpError.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //refresh data here
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProductPurcharsedetailed(paramMap);
        });
    }

    private void initDatePicker() {
        // The picker allows days from the fixed start up to the moment it is built, since
        // endTimestamp is taken once here.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Picker times are reduced to day strings and widened to full days, so the whole
                // of both end days is included in the query.
                Stock_date_start = DateFormatUtils.long2Str(startTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);
                binding.tvShowTime.setText(Stock_date_start + "/" + Stock_date_end);

                paramMap.put("startDate", Stock_date_start + " 00:00:00");
                paramMap.put("endDate", Stock_date_end + " 23:59:59");
                presenter.getProductPurcharsedetailed(paramMap);
            }

            @Override
            public void dismiss() {
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Replies are routed by request code after the loading dialog is dismissed for every
        // success.
        switch (what) {
            case 322:
                //商品进货明细记录
                PurchaseDetailBean purchaseDetailBean = (PurchaseDetailBean) msg.obj;
                binding.swipeRefreshLayout.setRefreshing(false);
                handleData(purchaseDetailBean);
                break;
            case 341:
                Supplier supplier = (Supplier) msg.obj;
                // The supplier list is replaced only when the reply carries a list; a null list
                // leaves the previous suppliers in place.
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> list = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(list);
                }
                break;
            case 330:
                //查询进货单详情接口
                ProcurementListBean procurementListBean = (ProcurementListBean) msg.obj;
                if (procurementListBean.getData() != null && procurementListBean.getData().getList() != null) {
                    List<ProcurementListBean.DataBean.ListBean> list = procurementListBean.getData().getList();
                    // Opens the stock detail screen only when exactly one order matches; zero or
                    // several results do nothing.
                    if (list.size() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ActivityNewStockInfo.class);
                        intent.putExtra("stock_info", (Serializable) procurementListBean.getData().getList().get(0));
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Totals are summed from the returned lines: with two lines of quantity 2 and 3 and amounts 20
     * and 30, the count shows 5 and the money 50, each step added through CalculateUtil.add.
     */
    private void handleData(PurchaseDetailBean purchaseDetailBean) {
        purchaseDatas.clear();
        purchaseDatas.addAll(purchaseDetailBean.getData().getList());

        double total_number = 0;
        double total_money = 0;
        // An empty result hides the list and shows the no-result text, leaving both totals at 0.
        if (purchaseDatas.size() > 0) {
            binding.rvPurchaseDetail.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);

            for (PurchaseDetailBean.DataBean.ListBean listBean : purchaseDatas) {
                total_number = CalculateUtil.add(total_number, listBean.getSv_pc_pnumber());
                total_money = CalculateUtil.add(total_money, listBean.getSv_pc_combined());
            }
        } else {
            binding.rvPurchaseDetail.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        goodPurchaseInfoAdapter.notifyDataSetChanged();
        binding.tvStoreCount.setText(Global.getDoubleString(total_number));
        // The money total is masked as **** unless the user holds the Sv_purchaseprice commodity
        // authority; the quantity total is shown either way.
        if (!AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvTotalSellCount.setText("****");
        } else {
            binding.tvTotalSellCount.setText(Global.getDoubleMoney(total_money));
        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        // Clears the loading dialog and the refresh spinner for any failed request and shows the
        // error and message joined by a colon.
        super.onHttpError(what, error, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error + ":" + msg);
    }
}
