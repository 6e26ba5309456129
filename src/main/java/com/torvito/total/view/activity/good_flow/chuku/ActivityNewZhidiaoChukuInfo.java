/*
 * Shows one direct-transfer outbound document and lets the user set each item's outbound quantity,
 * pick the responsible employee, and then either submit the outbound or stop the transfer.
 * initData sends two requests built from the intent's uid, id and code. Replies arrive in
 * onHttpSuccess keyed by code: 388 fills productList and then requests the employee list (331),
 * and 389 stores the bean whose sv_pc_noid the submit needs. The adapter callbacks change each
 * item's temp_number in place and call refreshData, which enables the submit button only while the
 * quantities add up to more than zero. Success codes 390 and 428 close the screen.
 */
package com.torvito.total.view.activity.good_flow.chuku;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewZhidiaoChukuInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.NewZhidiaoChukuProductAdapter;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestZhidiaoChukuBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.ZhidiaoChukuCodeBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品流通 直调出库 订单信息
 */
public class ActivityNewZhidiaoChukuInfo extends BaseActivity implements FlowSelectedProductChangeListener {
    private StockAllocationBean stockAllocationBean;
    private ZhidiaoChukuCodeBean zhidiaoChukuCodeBean;
    /**
     * Holds the same item objects as stockAllocationBean's query_list, because addAll copies
     * references, so quantities edited through the adapter are exactly what the submit loop reads.
     */
    private List<StockAllocationBean.DataBean.QueryListBean> productList = new ArrayList<>();
    private NewZhidiaoChukuProductAdapter productAdapter;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * -1 means no employee chosen; otherwise an index into employeeList, set by the popup or by
     * matching sv_salesman when the employee list arrives.
     */
    private int selectEmployPosition = -1;//选中的负责人
    private StockPresenter presenter;
    private ActivityNewZhidiaoChukuInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary) //标题栏背景色
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_chuku_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//左上角返回箭头是否显示
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvZhidiaoChukuList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewZhidiaoChukuProductAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvZhidiaoChukuList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new StockPresenter(this);
        String uid = getIntent().getStringExtra("uid");
        // Falls back to -1 when the intent carries no id, and that value is then sent as-is in
        // both parameter maps.
        int id = getIntent().getIntExtra("id", -1);
        String code = getIntent().getStringExtra("code");
        String titleName = getIntent().getStringExtra("titleName");
        binding.head.setTitle(titleName);

        showLoading("加载数据中");
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("uid", uid);
        paramMap.put("id", id);
        paramMap.put("code", code);
        // Only the first request gets sv_form_type; paramMap2 below is built without it and later
        // reused for the stop request.
        paramMap.put("sv_form_type", 1);

        presenter.getStockAllocation(paramMap);

        // paramMap2 is an instance field initialised at construction, so it already exists here
        // even though it is declared further down.
        paramMap2.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap2.put("uid", uid);
        paramMap2.put("id", id);
        paramMap2.put("code", code);

        presenter.GetDirectDeliveryDetailed(paramMap2);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rlHandPeople.setOnClickListener(v -> showEmployee());

        //直调出库
        binding.tvZhidiaoChuku.setOnClickListener(v -> {
            // Builds the submit request from the loaded document, the optional employee choice and
            // each item's temp_number.
            RequestZhidiaoChukuBean requestZhidiaoChukuBean = new RequestZhidiaoChukuBean();
            requestZhidiaoChukuBean.setSv_pc_id(0);
            // Submitting needs the sv_pc_noid from the 389 reply; until it arrives the click only
            // shows a toast and sends nothing.
            if (zhidiaoChukuCodeBean == null || zhidiaoChukuCodeBean.getData() == null) {
                ToastUtils.show("数据正在加载中");
                return;
            }
            requestZhidiaoChukuBean.setSv_pc_noid(zhidiaoChukuCodeBean.getData().getSv_pc_noid());
            requestZhidiaoChukuBean.setSv_zdyh_id(stockAllocationBean.getData().getSv_allocation_id());
            requestZhidiaoChukuBean.setSv_zdyh_code(stockAllocationBean.getData().getSv_allocation_code());
            requestZhidiaoChukuBean.setSv_zdyh_target_id(stockAllocationBean.getData().getSv_target_id());
            requestZhidiaoChukuBean.setSv_zdyh_source_id(stockAllocationBean.getData().getSv_source_id());
            requestZhidiaoChukuBean.setSv_zdyh_type(stockAllocationBean.getData().getSv_form_type());
            // An employee picked in the popup overrides the document's own sv_salesman, which is
            // used unchanged when nothing was picked.
            if (selectEmployPosition > -1)//选择了本单负责人
                requestZhidiaoChukuBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployPosition).getSv_employee_id()));
            else//没选择
                requestZhidiaoChukuBean.setSv_salesman(stockAllocationBean.getData().getSv_salesman());
            requestZhidiaoChukuBean.setSv_remark(stockAllocationBean.getData().getSv_remark());
            List<RequestZhidiaoChukuBean.ProductListBean> listProducts = new ArrayList<>();
            for (StockAllocationBean.DataBean.QueryListBean queryListBean : stockAllocationBean.getData().getQuery_list()) {

                // Unless zero-stock outbound is switched on, any item asking for more than its
                // stock cancels the whole submit. For example, with stock 3 and temp_number 5 the
                // toast is shown and no request is sent, even if earlier items passed.
                if (!Constant.CARGOFLOWZEROSTOCKOUT_SWITCH && queryListBean.getSv_p_storage() < queryListBean.getTemp_number()) {
                    ToastUtils.show(queryListBean.getSv_p_name() + "-库存不足以出库");
                    return;
                }

                RequestZhidiaoChukuBean.ProductListBean listBean = new RequestZhidiaoChukuBean.ProductListBean();
                listBean.setRecord_id(0);
                listBean.setSv_product_id(queryListBean.getSv_product_id());
                listBean.setSv_zdyh_price(queryListBean.getSv_zdyh_price());
                listBean.setSv_unit_id(queryListBean.getSv_unit_id());
                listBean.setSv_is_newspec(queryListBean.isSv_is_newspec());
                listBean.setSv_is_multiunit(queryListBean.isSv_is_multiunit());
                // The quantity is sent as a formatted string, not as a number.
                listBean.setSv_pc_pnumber(Global.getDoubleString(queryListBean.getTemp_number()));
                listBean.setSv_pricing_method(queryListBean.getSv_pricing_method());
                listProducts.add(listBean);
            }
            requestZhidiaoChukuBean.setProduct_list(listProducts);
            requestZhidiaoChukuBean.setIs_direct_achieve(3);
            showLoading();
            presenter.zhidiaoChuku(Login.getInstance().getValues().getAccess_token(), requestZhidiaoChukuBean);
        });

        //终止调货
        binding.tvToStop.setOnClickListener(v -> {
            showLoading();
            // Reuses the key, uid, id and code gathered in initData, so stopping refers to the
            // same document that was loaded.
            presenter.RequireRefuseState(paramMap2);
        });
    }

    /**
     * Filled by initData and read by the stop-transfer listener; it is not rebuilt between calls.
     */
    HashMap<String, Object> paramMap2 = new HashMap<>();

    private void showEmployee() {
        // The list is only filled once the 331 reply arrives, so before that the popup is not
        // shown.
        if (employeeList == null || employeeList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
        } else {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener((position) -> {
                // Only the index is stored; the employee id is looked up from employeeList when
                // submitting.
                selectEmployPosition = position;
                binding.tvHandPeople.setText("制单人：" + employeeList.get(position).getSv_employee_name());
            });
            popupSelectListHigh.showPopup(binding.rlHandPeople, employeeList);
        }
    }

    private void showData(StockAllocationBean bean) {

        // A reply without data leaves every field unchanged and only shows an error toast.
        if (bean.getData() != null) {
            binding.tvZhidiaoNo.setText("直调单号：" + Global.getNoNullString(bean.getData().getSv_allocation_code()));

            binding.tvDiaochu.setText("调出门店：" + Global.getNoNullString(bean.getData().getSv_source_name()));
            binding.tvStockTime.setText("制单时间：" + bean.getData().getSv_creation_date());
            binding.tvDiaoru.setText("调入门店：" + Global.getNoNullString(bean.getData().getSv_target_name()));
            binding.tvTotalMoney.setText("总金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_combined()));
            binding.tvOtherFee.setText("其它费用：" + Global.getDoubleMoney(bean.getData().getSv_pc_costs()));
            binding.tvActulMoney.setText("实收金额：" + Global.getDoubleMoney(bean.getData().getSv_pc_realpay()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(bean.getData().getSv_remark()));
            // The item kind count is the size of query_list, or 0 when the list is missing.
            int queryListCount = 0;
            if (bean.getData().getQuery_list() != null)
                queryListCount = bean.getData().getQuery_list().size();
            binding.goodsKinds.setText(String.valueOf(queryListCount));
            binding.tvStockNum.setText(Global.getDoubleString(bean.getData().getSv_pc_pnumber()));
            binding.tvHandPeople.setText("制单人：" + bean.getData().getSv_salesman_name());

            // At this point productList may still hold the previous items, because the 388 branch
            // fills it after calling showData.
            refreshData();
        } else {
            ToastUtils.show("获取数据有误");
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Every reply closes the loading indicator first, including replies that only store data.
        dismissLoading();
        switch (what) {
            case 388:
                stockAllocationBean = (StockAllocationBean) msg.obj;
                showData(stockAllocationBean);
                // Without data or items the employee request is skipped, so 331 can only follow a
                // reply whose data is non-null, which the matching loop below relies on.
                if (stockAllocationBean.getData() == null || stockAllocationBean.getData().getQuery_list() == null)
                    break;

                for (StockAllocationBean.DataBean.QueryListBean queryListBean : stockAllocationBean.getData().getQuery_list()) {
                    // Weighed items (pricing method 1) start from the document weight and others
                    // from the document number; these are also the upper limits that onAdd and
                    // onNum enforce.
                    if (queryListBean.getSv_pricing_method() == 1)//称重
                        queryListBean.setTemp_number(queryListBean.getSv_zdyh_weight());
                    else queryListBean.setTemp_number(queryListBean.getSv_zdyh_number());
                }
                productList.clear();
                productList.addAll(stockAllocationBean.getData().getQuery_list());
                refreshData();
                //获取负责人
                presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
                break;

            case 389:
                zhidiaoChukuCodeBean = (ZhidiaoChukuCodeBean) msg.obj;
                break;

            case 390:
                ToastUtils.show("出库成功");
                finish();
                break;

            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;

                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());

                for (int i = 0; i < employeeList.size(); i++) {
                    // Employee ids are compared as strings against sv_salesman; if several match,
                    // the last index wins.
                    if (String.valueOf(employeeList.get(i).getSv_employee_id()).equals(stockAllocationBean.getData().getSv_salesman())) {
                        selectEmployPosition = i;
                    }
                }
                break;

            case 428:
                ToastUtils.show("终止成功");
                finish();
                break;
        }
    }


    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        dismissLoading();
        // Shows the error code and message joined by a colon, whatever request failed.
        ToastUtils.show(errorCode + ":" + msg);
    }

    @Override
    public void onAdd(View v, int position) {
        StockAllocationBean.DataBean.QueryListBean queryList = productList.get(position);

        // Adds one and caps the result at the document quantity. For example, a weighed item with
        // weight 2.5 and temp_number 2.0 gives 3.0, which exceeds 2.5, so 2.5 is stored.
        double ncount = queryList.getTemp_number() + 1;
        if (queryList.getSv_pricing_method() == 1)//称重
        {
            //需求数量大于配货数量给配货数量，需求数量小于配货数量给需求数量。
            if (queryList.getSv_zdyh_weight() < ncount) {
                queryList.setTemp_number(queryList.getSv_zdyh_weight());
            } else {
                queryList.setTemp_number(ncount);
            }
        } else {
            //需求数量大于配货数量给配货数量，需求数量小于配货数量给需求数量。
            if (queryList.getSv_zdyh_number() < ncount) {
                queryList.setTemp_number(queryList.getSv_zdyh_number());
            } else {
                queryList.setTemp_number(ncount);
            }
        }
        refreshData();
    }

    @Override
    public void onNum(View v, int position) {
        StockAllocationBean.DataBean.QueryListBean queryList = productList.get(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);

        // Weighed items get a decimal input dialog and others an integer one; both accept values
        // up to and including the document quantity and otherwise keep the old value.
        if (queryList.getSv_pricing_method() == 1)//称重
        {
            inputNumTableDialog.showFloatDialog(queryList.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setMoneyClickListener(number -> {
                if (number <= queryList.getSv_zdyh_weight()) {
                    queryList.setTemp_number(number);
                    refreshData();
                } else {
                    ToastUtils.show("出库数量不允许大于单据数量");
                }
            });
        } else {
            inputNumTableDialog.showIntDialog(queryList.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setNumClickListener(number -> {
                if (number <= queryList.getSv_zdyh_number()) {
                    queryList.setTemp_number(number);
                    refreshData();
                } else {
                    ToastUtils.show("出库数量不允许大于单据数量");
                }
            });
        }
    }

    @Override
    public void onImgClick(View v, int position) {

    }

    @Override
    public void onJian(View v, int position) {
        StockAllocationBean.DataBean.QueryListBean queryList = productList.get(position);

        double ncount = queryList.getTemp_number();
        // Removes one but never goes below zero. For example, 0.4 becomes 0.0 and 2.5 becomes 1.5.
        if (ncount < 1) {
            queryList.setTemp_number(0.0);
        } else {
            queryList.setTemp_number(ncount - 1);
        }
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Sums temp_number over all items; an empty list sums to 0. For example, quantities 0 and
        // 0.5 give 0.5, which enables the submit button, while all zeros disable it and grey it
        // out.
        double num = 0;
        if (productList != null && productList.size() > 0) {
            for (StockAllocationBean.DataBean.QueryListBean queryListBean : productList)
                num += queryListBean.getTemp_number();
        }
        if (num > 0) {
            binding.tvZhidiaoChuku.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.tvZhidiaoChuku.setEnabled(true);
        } else {
            binding.tvZhidiaoChuku.setBackgroundColor(getResources().getColor(R.color.holo_purple_light));
            binding.tvZhidiaoChuku.setEnabled(false);
        }
        // Redraws every row, since any item's quantity may have changed.
        productAdapter.notifyDataSetChanged();
    }

}
