/*
 * Shows the sales lines for one product over a chosen day range, with totals from the server and a
 * bill dialog per line. The product travels in the arguments bundle, and onCreateView rereads it
 * there and builds the view only once. Presenters and the query are set up in onResume, so each
 * return to the screen sends the sales query again with the stored range. Date choices edit
 * paramMap and send it again; the 295 reply refills sellDatas and the totals. A row tap looks up
 * that row's order, and the first match is shown in a dialog.
 */
package com.torvito.total.view.fragment.goods.land;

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
import com.torvito.total.databinding.FragmentNewSellRecordLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodSellInfoLandAdapter;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSalesdetailBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.ShowFzBillDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewSellRecordLandFragment extends BaseLandFragment {

    private FragmentNewSellRecordLandBinding binding;

    private OrderRecordPresenter presenter;
    private GoodsPresenter presenter2;
    private CustomDatePicker mDatePicker;
    /**
     * Current range as day strings; kept in fields so onResume rebuilds startDate and endDate from
     * the last choice instead of resetting to today.
     */
    private String Stock_date_start = com.torvito.total.utils.DateUtil.getDate(new Date());
    private String Stock_date_end = com.torvito.total.utils.DateUtil.getDate(new Date());
    /**
     * Sales query shared by onResume and the date filters; filters change only startDate and
     * endDate and send the same map again.
     */
    HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Order lookup parameters: key and day are set in onResume, and each row tap adds the tapped
     * row's order_running_id under liushui before sending.
     */
    private final HashMap<String, Object> hashMap = new HashMap<>();

    private final List<ProductSalesdetailBean.DataBean.ListBean> sellDatas = new ArrayList<>();
    private ProductNewBean.DataBean.ListBean goodsInfo;

    /**
     * Stores the product in arguments too, so onCreateView can reread it when the fragment is
     * recreated through the no-argument constructor.
     */
    public NewSellRecordLandFragment(ProductNewBean.DataBean.ListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
        setArguments(new Bundle());
        getArguments().putSerializable("goodsInfo", goodsInfo);
    }

    public NewSellRecordLandFragment() {
    }

    private GoodSellInfoLandAdapter goodSellInfoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once and reused on later calls; failures are only printed and the
            // current rootView, possibly null, is returned.
            if (rootView == null) {
                goodsInfo = (ProductNewBean.DataBean.ListBean) getArguments().getSerializable("goodsInfo");
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_sell_record_land, container, false);
                rootView = binding.getRoot();

                initView();
                initViewListen();
            }
        } catch (Exception e) {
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
        goodSellInfoAdapter = new GoodSellInfoLandAdapter(sellDatas);
        // Row taps use presenter, which onResume creates before the user can tap; the index reads
        // sellDatas, which onHttpSuccess refills before notifying the adapter.
        goodSellInfoAdapter.setOnItemClickListener((view, position) -> {
            showLoading();
            hashMap.put("liushui", sellDatas.get(position).getOrder_running_id());
            presenter.GetIntelligentSalesListV2(hashMap);
        });
        binding.rvSellTotalInfo.setAdapter(goodSellInfoAdapter);

        initDatePicker();
    }

    private void initData() {
        if (presenter == null)
            presenter = new OrderRecordPresenter(this);
        if (presenter2 == null)
            presenter2 = new GoodsPresenter(this);

        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("id", goodsInfo.getId());
        // The keyword is reset to empty on each resume; no control in this fragment sets it
        // otherwise.
        paramMap.put("keywards", "");
        paramMap.put("startDate", Stock_date_start + " 00:00:00");
        paramMap.put("endDate", Stock_date_end + " 23:59:59");
        paramMap.put("pageIndex", 1);
        paramMap.put("pagesize", 1000);
        presenter2.getProductSalesdetailed(paramMap);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("day", 1);
    }

    private void initViewListen() {
        binding.llSelectTime.setOnClickListener(v -> {
            List<String> top = new ArrayList<>();
            top.add("今天");
            top.add("昨天");
            top.add("本周");
            top.add("自定义");
            PopupSelectList popupSelectList = new PopupSelectList(getActivity());
            popupSelectList.showPopup(binding.tvZhanwei, top);
            popupSelectList.setOnItemClickLitsener(position -> {
                // Positions 0 to 2 set the range, query at once and relabel; position 3 only opens
                // the picker, and the label is set later by onTimeSelected.
                if (position == 0) {
                    Stock_date_start = com.torvito.total.utils.DateUtil.getDate(new Date());
                    Stock_date_end = com.torvito.total.utils.DateUtil.getDate(new Date());
                    paramMap.put("startDate", Stock_date_start + " 00:00:00");
                    paramMap.put("endDate", Stock_date_end + " 23:59:59");
                    presenter2.getProductSalesdetailed(paramMap);
                    binding.tvSelectTime.setText("今天");
                } else if (position == 1) {
                    Stock_date_start = com.torvito.total.utils.DateUtil.getAddDaysNoTime(-1);
                    Stock_date_end = com.torvito.total.utils.DateUtil.getAddDaysNoTime(-1);
                    paramMap.put("startDate", Stock_date_start + " 00:00:00");
                    paramMap.put("endDate", Stock_date_end + " 23:59:59");
                    presenter2.getProductSalesdetailed(paramMap);
                    binding.tvSelectTime.setText("昨天");
                } else if (position == 2) {
                    Stock_date_start = com.torvito.total.utils.DateUtil.getMondayDataNoTime();
                    Stock_date_end = com.torvito.total.utils.DateUtil.getDate(new Date());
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
        // The picker allows days from the fixed start up to the moment it is built, since
        // endTimestamp is taken once here.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Picker times become day strings that are widened to full days, so the whole of
                // both end days is included.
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
        switch (what) {
            // Totals come from the reply's values block rather than being summed from the lines;
            // when that block is missing, zeros are shown.
            case 295:
                //商品的销售明细
                ProductSalesdetailBean productSalesdetailBean = (ProductSalesdetailBean) msg.obj;
                if (productSalesdetailBean.getData().getValues() != null) {
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getSales_Total()));
                    // tvTotalSellNum shows the count with the 笔 suffix, while tvSellCount shows
                    // the bare number.
                    binding.tvTotalSellNum.setText(productSalesdetailBean.getData().getValues().getTotal_num() + "笔");
                    binding.tvSellCount.setText(String.valueOf(productSalesdetailBean.getData().getValues().getTotal_num()));
                    // Profit is masked as **** unless the user has the GrossProfit_Rate commodity
                    // authority, both here and in the zero case below.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        binding.tvTotalMaoli.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getProfit_Total()));
                    } else {
                        binding.tvTotalMaoli.setText("****");
                    }
                } else {
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(0.0));
                    binding.tvTotalSellNum.setText("0笔");
                    binding.tvSellCount.setText(String.valueOf(0));
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        binding.tvTotalMaoli.setText(Global.getDoubleMoney(0.0));
                    } else {
                        binding.tvTotalMaoli.setText("****");
                    }
                }

                // The list is refilled in place and the adapter notified before visibility
                // changes, so row positions used by the click listener match the new data.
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
            case 31:
                //按流水号查询的订单
                ExpenseBean expenseBean = (ExpenseBean) msg.obj;
                ExpenseBean.ValuesBean values = expenseBean.getValues();
                // Only the first order of a non-empty list is shown; an empty or null list shows
                // nothing.
                if (values.getOrderList() != null && values.getOrderList().size() > 0) {
                    ExpenseBean.ValuesBean.OrderListBean orderListBean = values.getOrderList().get(0);
                    showFzBill(orderListBean);
                }
                break;
        }
    }

    private void showFzBill(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        ShowFzBillDialog showFzOder = new ShowFzBillDialog(this, getActivity());
        showFzOder.showDialog(orderListBean);
        // The dialog's OK listener adds nothing beyond the dialog's own handling.
        showFzOder.setOkListener(v -> {
        });
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        // Clears loading and shows the error and message joined by a colon; the list and totals
        // keep their last values.
        dismissLoading();
        ToastUtils.show(error + ":" + msg);
    }

}
