/*
 * Shows sales records for one product, which is passed in through the constructor. The view, list,
 * picker and listeners are built once, but initData runs on every onResume: it creates the
 * presenters if needed, rebuilds paramMap from the current range and reloads the sales details, so
 * coming back from the bill screen refreshes the list. The range popup and custom picker update
 * the range fields and paramMap and resend the request. Tapping a row looks up its order by
 * running number through the other presenter and opens the bill detail screen. Sales responses
 * fill the summary figures and the list.
 */
package com.torvito.total.view.fragment.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentNewSellRecordBinding;
import com.torvito.total.fuzhuang.view.activity.ActivityBillDetail;
import com.torvito.total.fuzhuang.view.adapter.GoodSellInfoAdapter;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSalesdetailBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.PopupSelectList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class FragmentNewSellRecord extends BaseFragment {

    private FragmentNewSellRecordBinding binding;

    private GoodSellInfoAdapter goodSellInfoAdapter;
    private ProductNewBean.DataBean.ListBean goodsInfo;
    private CustomDatePicker mDatePicker;
    /**
     * Used for order lookups on row taps; presenter2 loads the sales detail list.
     */
    private OrderRecordPresenter presenter;
    private GoodsPresenter presenter2;
    /**
     * Date strings for the current range; each request adds " 00:00:00" and " 23:59:59" so both
     * boundary days are covered in full.
     */
    private String Stock_date_start = DateUtil.getDate(new Date());
    private String Stock_date_end = DateUtil.getDate(new Date());
    /**
     * Rebuilt on every resume with the keyword reset to empty; the range is read from the
     * Stock_date fields, so a chosen range survives leaving and returning.
     */
    HashMap<String, Object> paramMap = new HashMap();
    /**
     * Order lookup map: key and day are set in initData, and liushui is overwritten on each row
     * tap.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private List<ProductSalesdetailBean.DataBean.ListBean> sellDatas = new ArrayList<>();

    public FragmentNewSellRecord(ProductNewBean.DataBean.ListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public FragmentNewSellRecord() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Setup runs once per cached view; presenters are created later in onResume, which
            // runs after onCreateView and before any row or option can be tapped.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_sell_record, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListen();
            }

        } catch (Exception e) {

            // Exceptions during setup are only printed, and whatever rootView holds is returned.
            e.printStackTrace();
        }
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        binding.rvSellTotalInfo.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        goodSellInfoAdapter = new GoodSellInfoAdapter(sellDatas);
        goodSellInfoAdapter.setOnItemClickListener((view, position) -> {
            showLoading();
            // The tapped row's running id becomes the lookup key; the answer arrives under code
            // 31.
            hashMap.put("liushui", sellDatas.get(position).getOrder_running_id());
            presenter.GetIntelligentSalesListV2(hashMap);
        });
        binding.rvSellTotalInfo.setAdapter(goodSellInfoAdapter);
        // The picker is built here so it already exists when the custom option opens it.
        initDatePicker();

    }

    private void initData() {
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }

        if (presenter2 == null) {
            presenter2 = new GoodsPresenter(this);
        }

        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("id", goodsInfo.getId());
        paramMap.put("keywards", "");
        paramMap.put("startDate", Stock_date_start + " 00:00:00");
        paramMap.put("endDate", Stock_date_end + " 23:59:59");
        paramMap.put("pageIndex", 1);
        paramMap.put("pagesize", 1000);
        // This request is sent on every resume, not only the first.
        presenter2.getProductSalesdetailed(paramMap);

        // The token and day value are stored here, before any row can be tapped, and are reused by
        // every lookup.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("day", 1);
    }

    private void initViewListen() {

        binding.llSelectTime.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add("今天");
            list.add("昨天");
            list.add("本周");
            list.add("自定义");
            PopupSelectList popupSelectTime = new PopupSelectList(getActivity());
            popupSelectTime.showPopup(binding.tvZhanwei, list);
            popupSelectTime.setOnItemClickLitsener(position -> {
                // Each fixed option updates both range fields and paramMap, sends the request,
                // then sets the label; position 3 only opens the picker.
                if (position == 0) {
                    Stock_date_start = DateUtil.getDate(new Date());
                    Stock_date_end = DateUtil.getDate(new Date());
                    paramMap.put("startDate", Stock_date_start + " 00:00:00");
                    paramMap.put("endDate", Stock_date_end + " 23:59:59");
                    presenter2.getProductSalesdetailed(paramMap);
                    binding.tvSelectTime.setText("今天");
                } else if (position == 1) {
                    Stock_date_start = DateUtil.getAddDaysNoTime(-1);
                    Stock_date_end = DateUtil.getAddDaysNoTime(-1);
                    paramMap.put("startDate", Stock_date_start + " 00:00:00");
                    paramMap.put("endDate", Stock_date_end + " 23:59:59");
                    presenter2.getProductSalesdetailed(paramMap);
                    binding.tvSelectTime.setText("昨天");
                } else if (position == 2) {
                    Stock_date_start = DateUtil.getMondayDataNoTime();
                    Stock_date_end = DateUtil.getDate(new Date());
                    paramMap.put("startDate", Stock_date_start + " 00:00:00");
                    paramMap.put("endDate", Stock_date_end + " 23:59:59");
                    presenter2.getProductSalesdetailed(paramMap);
                    binding.tvSelectTime.setText("本周");
                } else if (position == 3) {
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }
            });
        });
    }

    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // The picked times are turned back into strings with the same flag used to parse
                // the lower bound, then shown as "start 至 end" (至 means "to") and sent with the
                // whole-day suffixes.
                Stock_date_start = DateFormatUtils.long2Str(startTime, false);
                Stock_date_end = DateFormatUtils.long2Str(endTime, false);
                binding.tvSelectTime.setText(Stock_date_start + "   至   " + Stock_date_end);
                paramMap.put("startDate", Stock_date_start + " 00:00:00");
                paramMap.put("endDate", Stock_date_end + " 23:59:59");
                presenter2.getProductSalesdetailed(paramMap);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // The picker is set not to cancel, not to show precise time, not to loop its scroll and
        // not to animate.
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
            case 31:
                //根据流水账号，查看订单详情
                ExpenseBean expenseBean = (ExpenseBean) msg.obj;
                ExpenseBean.ValuesBean values = expenseBean.getValues();
                // The bill screen opens with the first order only when the list is non-null and
                // non-empty; otherwise nothing happens.
                if (values.getOrderList() != null && values.getOrderList().size() > 0) {
                    Intent intent = new Intent(getActivity()
                            , ActivityBillDetail.class);
                    intent.putExtra("BillDetail", (Serializable) values.getOrderList().get(0));
                    startActivity(intent);
                }
                break;


            case 295:
                ProductSalesdetailBean productSalesdetailBean = (ProductSalesdetailBean) msg.obj;
                // When values is null, every summary field is reset to zero, so figures from the
                // previous range are not left on screen.
                if (productSalesdetailBean.getData().getValues() != null) {
                    //总销售额
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getSales_Total()));
                    //总销售量
                    binding.tvTotalSellNum.setText(productSalesdetailBean.getData().getValues().getTotal_num() + "笔");
                    //笔数
                    binding.tvSellCount.setText(String.valueOf(productSalesdetailBean.getData().getValues().getTotal_num()));
                    // Profit is masked as **** unless the user holds the GrossProfit_Rate
                    // authority.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        //总毛利
                        binding.tvTotalMaoli.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getProfit_Total()));
                    } else {
                        binding.tvTotalMaoli.setText("****");
                    }

                } else {
                    //总销售额
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(0.0));
                    //总销售量
                    binding.tvTotalSellNum.setText(0 + "笔");
                    //笔数
                    binding.tvSellCount.setText(String.valueOf(0));
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        //总毛利
                        binding.tvTotalMaoli.setText(Global.getDoubleMoney(0.0));
                    } else {
                        binding.tvTotalMaoli.setText("****");
                    }
                }

                // The list is refilled in place whichever summary branch ran, and an empty result
                // shows tvSearchResult instead of the list.
                sellDatas.clear();
                sellDatas.addAll(productSalesdetailBean.getData().getList());
                goodSellInfoAdapter.notifyDataSetChanged();

                if (sellDatas.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                    binding.rvSellTotalInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                    binding.rvSellTotalInfo.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int code, String errorCode, String msg) {
        super.onHttpError(code, errorCode, msg);
        dismissLoading();
        // Errors dismiss loading and show errorCode:msg.
        ToastUtils.show(errorCode + ":" + msg);
    }
}
