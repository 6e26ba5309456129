/*
 * Shows the purchase (stock-in) detail lines for one product, which is passed in through the
 * constructor. When the view is first built, the fragment sets up the list and date picker,
 * creates three presenters and fills one shared paramMap. That map holds the token, user, product
 * id, an empty keyword, today's whole-day range and one page of up to 1000 rows, and the fragment
 * then requests both the supplier list and the purchase details. The search box, search button,
 * time-range popup, custom date picker and pull-to-refresh all rewrite entries of that same
 * paramMap and resend it, so each request carries the latest keyword and range together. Responses
 * come back through onHttpSuccess keyed by code: detail rows refresh the list and totals, supplier
 * rows replace supplierList, and a single matching procurement document opens its detail screen.
 */
package com.torvito.total.view.fragment.goods;

import android.annotation.SuppressLint;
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
import com.torvito.total.databinding.FragmentNewPurchaseRecordBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodPurchaseInfoAdapter;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.PurchaseDetailBean;
import com.torvito.total.model.entity.RequestProcurementList;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockInfo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.PopupSelectList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class FragmentNewPurchaseRecord extends BaseFragment {

    private FragmentNewPurchaseRecordBinding binding;
    /**
     * Product whose id goes into every detail request; it is set only by the one-argument
     * constructor.
     */
    private ProductNewBean.DataBean.ListBean goodsInfo;
    private CustomDatePicker mDatePicker;
    private GoodPurchaseInfoAdapter goodPurchaseInfoAdapter;
    private GoodsPresenter presenter;
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    /**
     * The current range is kept as date strings; each request adds " 00:00:00" to the start and "
     * 23:59:59" to the end, so both boundary days are covered in full.
     */
    private String Stock_date_start = DateUtil.getDate(new Date());
    private String Stock_date_end = DateUtil.getDate(new Date());
    /**
     * Shared request map that the listeners change in place and resend, so a keyword typed earlier
     * still applies after the range changes, and the other way round.
     */
    HashMap<String, Object> paramMap = new HashMap();
    //供应商接口
    private SupplierPresenter supplierPresenter;
    /**
     * Supplier query: first page, up to 1000 rows, filtered with sv_enable 1.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    //获取进货单接口,单据查看详情
    private StockPresenter presenter1;
    //查询单据接口
    private RequestProcurementList requestProcurementList = new RequestProcurementList();
    /**
     * Backing list handed to the adapter; handleData clears and refills it in place, so the
     * adapter keeps reading the same list object.
     */
    private List<PurchaseDetailBean.DataBean.ListBean> purchaseDatas = new ArrayList<>();

    public FragmentNewPurchaseRecord(ProductNewBean.DataBean.ListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public FragmentNewPurchaseRecord() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Exceptions during setup are only printed, and whatever rootView holds at that point is
        // returned.
        try {
            // Setup runs only while no view is cached; later calls return the same view without
            // adding listeners or sending requests again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_purchase_record, container, false);
                rootView = binding.getRoot();
                // Order matters: initView creates the adapter that responses refresh, initData
                // creates the presenters, and only then does initViewListen attach listeners that
                // call them.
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
        //选择时间
        initDatePicker();
        binding.rvPurchaseDetail.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        goodPurchaseInfoAdapter = new GoodPurchaseInfoAdapter(purchaseDatas);
        goodPurchaseInfoAdapter.setOnItemClickListener((view, position) -> {
            //单据详情查询
            showLoading();
            // Tapping a row looks up the full procurement document by its document number over a
            // range from 2010-01-01 to the end of today, so older documents are still matched; the
            // answer arrives under code 330.
            requestProcurementList.setKeywards(purchaseDatas.get(position).getSv_pc_noid());
            requestProcurementList.setStart_date("2010-01-01" + " 00:00:00");
            requestProcurementList.setEnd_date(DateUtil.getDate(new Date()) + " 23:59:59");
            presenter1.getProcurementList(Login.getInstance().getValues().getAccess_token(),
                    requestProcurementList);
        });
        binding.rvPurchaseDetail.setAdapter(goodPurchaseInfoAdapter);
    }

    private void initData() {
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        if (presenter1 == null) {
            presenter1 = new StockPresenter(this);
        }

        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }

        // Every key is overwritten on each call, so the keyword resets to empty while the range
        // comes from the current Stock_date fields.
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("id", goodsInfo.getId());
        paramMap.put("keywards", "");
        paramMap.put("startDate", Stock_date_start + " 00:00:00");
        paramMap.put("endDate", Stock_date_end + " 23:59:59");
        paramMap.put("pageIndex", 1);
        paramMap.put("pagesize", 1000);
        hashMap1.put("page", 1);
        hashMap1.put("key", Login.getInstance().getValues().getAccess_token());


        hashMap1.put("page", 1);
        hashMap1.put("sv_enable", 1);
        hashMap1.put("pagesize", 1000);
        // Both requests run independently; their results return under codes 341 and 322.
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
            public void afterTextChanged(Editable editable) {
                // The search button is shown only while the box has text.
                if (TextUtils.isEmpty(editable))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);


                // Typing only stores the keyword. A request is sent only on IME search, a button
                // tap, a range choice, a picked custom range or a refresh.
                paramMap.put("keywards", editable.toString());
            }
        });
        binding.editSearch.setOnEditorActionListener((v12, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The IME action sends the text as typed, while the button trims it first.
                // Returning true consumes every editor action, not only search.
                String search = binding.editSearch.getText().toString();
                paramMap.put("keywards", search);
                presenter.getProductPurcharsedetailed(paramMap);
            }
            return true;
        });

        binding.tvSearch.setOnClickListener(view -> {
            String search = binding.editSearch.getText().toString().trim();
            paramMap.put("keywards", search);
            presenter.getProductPurcharsedetailed(paramMap);
        });
        binding.llSelectTime.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add("今天");
            list.add("昨天");
            list.add("本周");
            list.add("自定义");
            PopupSelectList popupSelectTime = new PopupSelectList(getActivity());
            popupSelectTime.showPopup(binding.llZhanwei, list);
            popupSelectTime.setOnItemClickLitsener(position -> {
                // The label shows the chosen option's name; for the custom option, onTimeSelected
                // later replaces it with the picked range.
                binding.tvShowTime.setText(list.get(position));
                switch (position) {
                    case 0://今天
                        Stock_date_start = DateUtil.getDate(new Date());
                        Stock_date_end = DateUtil.getDate(new Date());
                        paramMap.put("startDate", Stock_date_start + " 00:00:00");
                        paramMap.put("endDate", Stock_date_end + " 23:59:59");
                        presenter.getProductPurcharsedetailed(paramMap);
                        break;
                    case 1://昨天
                        // Yesterday: start and end are the same day, so the request spans that one
                        // full day.
                        Stock_date_start = DateUtil.getAddDaysNoTime(-1);
                        Stock_date_end = DateUtil.getAddDaysNoTime(-1);
                        paramMap.put("startDate", Stock_date_start + " 00:00:00");
                        paramMap.put("endDate", Stock_date_end + " 23:59:59");
                        presenter.getProductPurcharsedetailed(paramMap);
                        break;
                    case 2://本周
                        // This week runs from the date getMondayDataNoTime returns up to today.
                        Stock_date_start = DateUtil.getMondayDataNoTime();
                        Stock_date_end = DateUtil.getDate(new Date());
                        paramMap.put("startDate", Stock_date_start + " 00:00:00");
                        paramMap.put("endDate", Stock_date_end + " 23:59:59");
                        presenter.getProductPurcharsedetailed(paramMap);
                        break;
                    case 3://自定义
                        // The custom option only opens the picker; the request is sent from
                        // onTimeSelected.
                        mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                        break;
                }

            });
        });

        //刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the current screen density as the indicator's end offset;
        // for example, at density 2.0 this is 96px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh resends paramMap unchanged, keeping the current keyword and range; the
            // spinner is stopped on code 322 or in onHttpError.
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProductPurcharsedetailed(paramMap);
        });
    }

    private void initDatePicker() {
        // The picker is given the span from 2000-01-01 up to the moment it is built.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The picked times are turned back into strings with the same flag used to parse
                // the lower bound. The label shows them as start/end, and paramMap receives them
                // with the whole-day suffixes before the request is sent.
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
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onHttpSuccess(int code, Message msg) {
        super.onHttpSuccess(code, msg);
        // Loading is dismissed on every success, which covers the showLoading call made on a row
        // tap.
        dismissLoading();
        switch (code) {
            case 322:
                //获取商品进货明细
                binding.swipeRefreshLayout.setRefreshing(false);
                PurchaseDetailBean purchaseDetailBean = (PurchaseDetailBean) msg.obj;
                handleData(purchaseDetailBean);
                break;
            case 341:
                Supplier supplier = (Supplier) msg.obj;
                // The list is replaced only when it is non-null; a null list leaves the earlier
                // entries in place.
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> list = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(list);
                }
                break;
            case 330:
                ProcurementListBean procurement = (ProcurementListBean) msg.obj;
                if (procurement.getData() != null && procurement.getData().getList() != null) {
                    // Details open only when exactly one document matches; zero or several matches
                    // do nothing.
                    if (procurement.getData().getList().size() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ActivityNewStockInfo.class);
                        //查看详情
                        intent.putExtra("stock_info", (Serializable) procurement.getData().getList().get(0));
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    private void handleData(PurchaseDetailBean purchaseDetailBean) {
        // Replaces the rows and sums quantity and amount with CalculateUtil.add. For example, rows
        // with quantities 2 and 3.5 and amounts 10 and 7 give 5.5 and 17. An empty result shows
        // the no-result text and both totals as 0.
        purchaseDatas.clear();
        purchaseDatas.addAll(purchaseDetailBean.getData().getList());
        double totalNun = 0;
        double totalMoney = 0;
        if (purchaseDatas.size() > 0) {
            binding.rvPurchaseDetail.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);

            for (PurchaseDetailBean.DataBean.ListBean listBean : purchaseDatas) {
                //计算商品数量和总金额
                totalNun = CalculateUtil.add(totalNun, listBean.getSv_pc_pnumber());
                totalMoney = CalculateUtil.add(totalMoney, listBean.getSv_pc_combined());
            }
        } else {
            binding.rvPurchaseDetail.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        goodPurchaseInfoAdapter.notifyDataSetChanged();
        binding.tvStoreCount.setText(Global.getDoubleString(totalNun));
        // The money total is masked as **** unless the user holds the Sv_purchaseprice authority;
        // the quantity total is always shown.
        if (!AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvTotalSellCount.setText("****");
        } else {
            binding.tvTotalSellCount.setText(Global.getDoubleMoney(totalMoney));
        }
    }


    @Override
    public void onHttpError(int code, String errorCode, String msg) {
        super.onHttpError(code, errorCode, msg);
        dismissLoading();
        // Errors also stop the refresh spinner, so a failed pull does not leave it spinning.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorCode + ":" + msg);
    }
}
