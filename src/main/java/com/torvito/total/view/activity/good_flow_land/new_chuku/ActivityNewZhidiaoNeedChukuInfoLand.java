/*
 * Shows a direct transfer order that is waiting to ship. The user can adjust the quantity to ship
 * for each product and pick the handling employee, then submit the shipment or refuse the order.
 * initData builds two requests from the intent extras uid, id and code: getStockAllocation, and
 * GetDirectDeliveryDetailed, whose map is kept in paramMap2 for the refuse button. The 388 reply
 * sets each row's temp_number to its ordered weight or count, refills productList, which the
 * adapter shares, and then requests employees. The adapter's quantity callbacks change temp_number
 * and call refreshData, which shows the ship button only while the summed quantity is positive.
 */
package com.torvito.total.view.activity.good_flow_land.new_chuku;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewZhidiaoChukuInfoLandBinding;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestZhidiaoChukuBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.ZhidiaoChukuCodeBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.NewZhidiaoChukuProductLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewZhidiaoNeedChukuInfoLand extends BaseLandActivity implements FlowSelectedProductChangeListener {

    private ActivityNewZhidiaoChukuInfoLandBinding binding;

    /**
     * Shared with the adapter by reference, so it is refilled in place with clear and addAll
     * instead of being replaced.
     */
    private List<StockAllocationBean.DataBean.QueryListBean> productList = new ArrayList<>();
    /**
     * Filled from the 331 reply; selectEmployPosition indexes into it, and -1 means no employee
     * has been chosen.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();

    private StockPresenter presenter;
    private StockAllocationBean stockAllocationBean;
    private NewZhidiaoChukuProductLandAdapter productAdapter;

    /**
     * Supplies the sv_pc_noid sent with a shipment, and is set from the 389 reply.
     */
    private ZhidiaoChukuCodeBean zhidiaoChukuCodeBean;
    private int selectEmployPosition = -1;


    /**
     * Kept after initData so the refuse button resends the same key, uid, id and code.
     */
    HashMap<String, Object> paramMap2=new HashMap<>();

    /**
     * Colours the status bar with ImmersionBar after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }


    /**
     * Registering this activity as the adapter's click listener routes the add, minus, number and
     * image taps of each row to the callbacks at the end of this class.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_zhidiao_chuku_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar !=null){
            //添加默认的返回图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //设置返回图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }


        binding.rvZhidiaoChukuList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewZhidiaoNeedChukuInfoLand.this));
        productAdapter = new NewZhidiaoChukuProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);//增加的点击事件
        binding.rvZhidiaoChukuList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {

        // The first column header reads style number for users whose industry name contains the
        // apparel keyword, and barcode otherwise.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("款号");
        } else {
            binding.tvText1.setText("条码");
        }
        if (presenter == null)
            presenter = new StockPresenter(this);

        // id falls back to -1 when the extra is absent, and that value is sent in both requests.
        String uid = getIntent().getStringExtra("uid");
        int id = getIntent().getIntExtra("id", -1);
        String code = getIntent().getStringExtra("code");
        getIntent().getStringExtra("titleName");

        showLoading("加载数据中");


        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("uid", uid);
        paramMap.put("id",id);
        paramMap.put("code", code);

        // sv_form_type 1 goes only with the allocation request, not into paramMap2.
        paramMap.put("sv_form_type", 1);
        presenter.getStockAllocation(paramMap);


        paramMap2.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap2.put("uid", uid);
        paramMap2.put("id",id);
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

        // The employee picker opens only after the 331 reply has filled employeeList; before that
        // a tap just shows a toast.
        binding.rlHandPeople.setOnClickListener(view -> showEmployee());

        //现在出库
        binding.btChuku.setOnClickListener(view -> {
            // Shipping uses zhidiaoChukuCodeBean and stockAllocationBean, so both replies (389 and
            // 388) must have arrived first.
            if (zhidiaoChukuCodeBean == null || zhidiaoChukuCodeBean.getData() == null) {
                ToastUtils.show("数据正在加载中");
                return;
            }
            RequestZhidiaoChukuBean requestBean = new RequestZhidiaoChukuBean();
                        // Both the order id here and each record id below are sent as 0, while the
                        // order number comes from the 389 reply.
                        requestBean.setSv_pc_id(0);
                        requestBean.setSv_pc_noid(zhidiaoChukuCodeBean.getData().getSv_pc_noid());
                        requestBean.setSv_zdyh_id(stockAllocationBean.getData().getSv_allocation_id());
                        requestBean.setSv_zdyh_code(stockAllocationBean.getData().getSv_allocation_code()); //直调单号
                        requestBean.setSv_zdyh_target_id(stockAllocationBean.getData().getSv_target_id()); //收货商  调入
                        requestBean.setSv_zdyh_source_id(stockAllocationBean.getData().getSv_source_id()); //供货商  调出
                        requestBean.setSv_zdyh_type(stockAllocationBean.getData().getSv_form_type());     // 单据类型
                        // An employee picked in the popup overrides the salesman from the loaded
                        // order; with no pick, the order's own salesman string is sent unchanged.
                        if (selectEmployPosition > -1) {
                            requestBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployPosition).getSv_employee_id())); //制单人
                        } else {
                            requestBean.setSv_salesman(stockAllocationBean.getData().getSv_salesman()); //制单人
                        }
                        requestBean.setSv_remark(stockAllocationBean.getData().getSv_remark());
                        List<RequestZhidiaoChukuBean.ProductListBean> productListBeans = new ArrayList<>();
                        // Every row is sent, including rows whose quantity was lowered to 0.
                        for (StockAllocationBean.DataBean.QueryListBean queryListBean : stockAllocationBean.getData().getQuery_list()) {
                            // Unless the zero-stock switch allows it, any row whose stock is below
                            // its ship quantity cancels the whole submission. For example, stock 2
                            // with quantity 3 stops here, nothing is sent and no spinner has been
                            // started.
                            if (!Constant.CARGOFLOWZEROSTOCKOUT_SWITCH && queryListBean.getSv_p_storage() < queryListBean.getTemp_number()) {
                                ToastUtils.show(queryListBean.getSv_p_name() + "-库存不足以出库");
                                return;
                            }
                            RequestZhidiaoChukuBean.ProductListBean productListBean = new RequestZhidiaoChukuBean.ProductListBean();
                            productListBean.setRecord_id(0);
                            productListBean.setSv_product_id(queryListBean.getSv_product_id());
                            productListBean.setSv_zdyh_price(queryListBean.getSv_zdyh_price());
                            productListBean.setSv_unit_id(queryListBean.getSv_unit_id());
                            productListBean.setSv_is_newspec(queryListBean.isSv_is_newspec());
                            productListBean.setSv_is_multiunit(queryListBean.isSv_is_multiunit());
                            // The quantity is sent as a string formatted by
                            // Global.getDoubleString, not as a number.
                            productListBean.setSv_pc_pnumber(Global.getDoubleString(queryListBean.getTemp_number()));
                            productListBean.setSv_pricing_method(queryListBean.getSv_pricing_method());

                            productListBeans.add(productListBean);
                        }

                        requestBean.setProduct_list(productListBeans);

                        requestBean.setIs_direct_achieve(3);
                        // Loading starts only after the validation loop, so a loop that aborts
                        // leaves no spinner running.
                        showLoading();
                        presenter.zhidiaoChuku(Login.getInstance().getValues().getAccess_token(), requestBean);

        });

        // 拒绝按钮
        binding.btStop.setOnClickListener(view -> {
            showLoading();
            // Refusing reuses the map built in initData, and a 428 reply closes the screen.
            presenter.RequireRefuseState(paramMap2);
        });

    }

    /**
     * A chosen row records its index and updates the label, and btChuku reads that index when
     * shipping.
     */
    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectEmployPosition = position;
                binding.tvHandPeople.setText("制单人：" + employeeList.get(position).getSv_employee_name());
            });
            popupSelectList.showPopup(binding.rlHandPeople, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Fills the header from the allocation reply. The refreshData call here sees productList
     * before the 388 handler refills it, so the handler refreshes again afterwards.
     */
    private void showData(StockAllocationBean stockAllocationBean) {
        if (stockAllocationBean.getData() != null) {
            binding.tvZhidiaoNo.setText("直调单号：" + Global.getNoNullString(stockAllocationBean.getData().getSv_allocation_code()));
            binding.tvDiaochu.setText("调出门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_source_name()));
            binding.tvStockTime.setText("制单时间：" + stockAllocationBean.getData().getSv_creation_date());
            binding.tvDiaoru.setText("调入门店：" + Global.getNoNullString(stockAllocationBean.getData().getSv_target_name()));
            binding.tvRemark.setText("备注：" + Global.getNoNullString(stockAllocationBean.getData().getSv_remark()));

            int size = stockAllocationBean.getData().getQuery_list() == null ? 0 : stockAllocationBean.getData().getQuery_list().size();
            binding.goodsKinds.setText(String.valueOf(size));
            // The total shown is the order's sv_pc_pnumber, not the sum of the edited row
            // quantities.
            binding.tvStockNum.setText(Global.getDoubleString(stockAllocationBean.getData().getSv_pc_pnumber()));

            binding.tvHandPeople.setText("制单人：" + stockAllocationBean.getData().getSv_salesman_name());

            refreshData();
        } else {
            ToastUtils.show("获取数据有误");
        }


    }


    /**
     * Every reply type dismisses loading first; types not listed below are ignored.
     */
    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        dismissLoading();
        switch (type) {
            case 388:
                stockAllocationBean = (StockAllocationBean) msg.obj;
                showData(stockAllocationBean);
                // With no data or no product list, the rows keep their old contents and no
                // employee request is made.
                if (stockAllocationBean.getData() == null || stockAllocationBean.getData().getQuery_list() == null)
                    break;

                for (StockAllocationBean.DataBean.QueryListBean queryListBean : stockAllocationBean.getData().getQuery_list()) {
                    // Pricing method 1 sets the editable quantity to the ordered weight and any
                    // other method to the ordered count, so the screen opens at the full ordered
                    // amount.
                    if (queryListBean.getSv_pricing_method() == 1) {
                        //散装时按重量计
                        queryListBean.setTemp_number(queryListBean.getSv_zdyh_weight());
                    } else {
                        queryListBean.setTemp_number(queryListBean.getSv_zdyh_number());
                    }
                }
                productList.clear();
                productList.addAll(stockAllocationBean.getData().getQuery_list());
                refreshData();
                // Employees are requested only after this reply, so the 331 branch can safely read
                // stockAllocationBean.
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
                // Preselects the employee whose id matches the order's salesman string. With
                // several matches the last one wins; with none, the previous index stays.
                for (int i = 0; i < employeeList.size(); i++) {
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
    public void onHttpError(int type, String msg_key, String msg_value) {
        super.onHttpError(type, msg_key, msg_value);
        dismissLoading();
        ToastUtils.show(msg_key + ":" + msg_value);
    }

    /**
     * 自定义方法刷新数据
     */
    private void refreshData() {
        // Sums the row quantities; for example, 2 + 0 + 1.5 = 3.5 shows the ship button, while all
        // zeros or an empty list hide it.
        double total = 0;
        if (productList != null && productList.size() > 0) {
            for (StockAllocationBean.DataBean.QueryListBean data : productList) {
                total += data.getTemp_number();
            }
        }

        if ((total) > 0) {
            binding.btChuku.setVisibility(View.VISIBLE);
        } else {
            binding.btChuku.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();

    }


    @Override
    public void onImgClick(View view, int position) {

    }

    /**
     * Adds 1 but caps the result at the ordered amount. For example, count 5 with quantity 4
     * becomes 5 and then stays 5, and weight 2.5 with quantity 2 becomes 2.5.
     */
    @Override
    public void onAdd(View view, int position) {
        StockAllocationBean.DataBean.QueryListBean queryListBean = productList.get(position);
        double currentNumber = queryListBean.getTemp_number() + 1;
        if (queryListBean.getSv_pricing_method() == 1) {


            //散装时按重量计
            if (queryListBean.getSv_zdyh_weight() < currentNumber) {
                queryListBean.setTemp_number(queryListBean.getSv_zdyh_weight());
            } else {
                queryListBean.setTemp_number(currentNumber);
            }
        } else {

            if (queryListBean.getSv_zdyh_number() < currentNumber) {
                queryListBean.setTemp_number(queryListBean.getSv_zdyh_number());
            } else {
                queryListBean.setTemp_number(currentNumber);
            }
        }
        refreshData();

    }

    @Override
    public void onNum(View view, int position) {
        StockAllocationBean.DataBean.QueryListBean queryListBean = productList.get(position);

        InputNumTableDialog mInputNumTableDialog = new InputNumTableDialog(this);

        // Weighed items take a decimal input capped by the ordered weight, and others take an
        // integer capped by the ordered count. A larger value is rejected with a toast and leaves
        // the quantity unchanged.
        if (queryListBean.getSv_pricing_method() == 1) {
            mInputNumTableDialog.showFloatDialog(queryListBean.getSv_p_name(), "请输入数量");
            mInputNumTableDialog.setMoneyClickListener(money -> {
                if (money <= queryListBean.getSv_zdyh_weight()) {
                    queryListBean.setTemp_number(money);
                    refreshData();
                } else {
                    ToastUtils.show("出库数量不允许大于单据数量");
                }
            });

        } else {
            mInputNumTableDialog.showIntDialog(queryListBean.getSv_p_name(), "请输入数量");
            mInputNumTableDialog.setNumClickListener(num -> {
                if (num <= queryListBean.getSv_zdyh_number()) {
                    queryListBean.setTemp_number(num);
                    refreshData();
                } else {
                    ToastUtils.show("出库数量不允许大于单据数量");
                }
            });

        }
    }

    /**
     * Subtracts 1 but never goes below 0; for example, 3 becomes 2 and 0.4 becomes 0.
     */
    @Override
    public void onJian(View view, int position) {
        StockAllocationBean.DataBean.QueryListBean queryListBean = productList.get(position);

        double currentNumber = queryListBean.getTemp_number();
        if (currentNumber < 1) {
            queryListBean.setTemp_number(0);
        } else {
            queryListBean.setTemp_number(currentNumber - 1);
        }
        refreshData();
    }



}
