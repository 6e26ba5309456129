/*
 * Shows one document's product lines, lets the user adjust how much of each line to receive and
 * pick a handler, then submits a receiving request. initView wires the toolbar and a list adapter
 * over productList, and initData sends the detail request using intent extras. In onHttpSuccess,
 * the detail response sets each line's quantity to receive to its full pending amount, fills the
 * screen and only then asks for the employee list. That list is matched against the handler name
 * from the intent. The adapter callbacks change temp_number per line, and toRuku turns every line
 * with a positive temp_number into the request; its success response closes the screen.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuInfoLandBinding;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestAddZhidiaoRukuBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.NewZhidiaoRukuProductLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityNewAddZhidiaoRukuInfoLand extends BaseLandActivity implements FlowSelectedProductChangeListener {
    private ActivityNewAddZhidiaoRukuInfoLandBinding binding;

    private StockPresenter presenter;
    private NewZhidiaoRukuProductLandAdapter newRukuProductAdapter;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * Index into employeeList of the chosen handler, or -1 when none is chosen; set either by the
     * name match in onHttpSuccess or by a pick in the popup.
     */
    private int selectEmployPosition = -1;
    private List<RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean> productList = new ArrayList<>();
    /**
     * Parameters of the detail request, built once in initData from the login token and the uid,
     * id and code extras.
     */
    HashMap<String, Object> paramMap1 = new HashMap<>();
    private String handleID;
    private String handleName;
    /**
     * Holds the last detail response, and stays null until it arrives; toRuku refuses to submit
     * while it is null and copies the header fields from it.
     */
    private RespondAddZhidiaoRukuInfoBean respondAddZhidiaoRukuInfoBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_zhidiao_ruku_info_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.rvProductList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter reports taps back through this activity's onAdd, onNum, onJian and
        // onImgClick; productList is filled later, and each change is followed by
        // notifyDataSetChanged.
        newRukuProductAdapter = new NewZhidiaoRukuProductLandAdapter(productList);
        newRukuProductAdapter.setOnItemClickListener(this);
        binding.rvProductList.setAdapter(newRukuProductAdapter);
    }

    @Override
    protected void initData() {
        // The first column label switches between style number and barcode, depending on whether
        // the logged-in user's category name contains the clothing-and-shoes text.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品款号");
        } else {
            binding.tvText1.setText("商品条码");
        }
        if (presenter == null)
            presenter = new StockPresenter(this);
        String uid = getIntent().getStringExtra("uid");
        // id defaults to -1 when the extra is absent, and that value is sent as is.
        int id = getIntent().getIntExtra("id", -1);
        String code = getIntent().getStringExtra("code");
        String target_name = getIntent().getStringExtra("target_name");
        String source_name = getIntent().getStringExtra("source_name");
        handleName = getIntent().getStringExtra("handle_name");
        handleID = getIntent().getStringExtra("handle_id");
        binding.tvSourceName.setText("发货门店：" + source_name);
        binding.tvTargetName.setText("收货门店：" + target_name);

        paramMap1.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap1.put("uid", uid);
        paramMap1.put("id", id);
        paramMap1.put("code", code);
        // The spinner shown here is dismissed in onHttpSuccess or onHttpError, whichever response
        // comes back.
        showLoading();
        presenter.getPurchasereturnApprovalDetailed(paramMap1);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rlHandPeople.setOnClickListener(v -> showEmployee());
        binding.btRuku.setOnClickListener(v -> {
            // toRuku is skipped when NoDoubleClickUtils reports a repeated tap, so quick double
            // taps do not send the request twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toRuku();
            }
        });
    }

    /**
     * Checks run in this order: detail loaded, handler label filled, at least one positive
     * quantity. Only after all three pass is the request built and sent with the login token.
     */
    private void toRuku() {
        RequestAddZhidiaoRukuBean requestBean = new RequestAddZhidiaoRukuBean();
        if (respondAddZhidiaoRukuInfoBean == null) {
            ToastUtils.show("暂无入库的数据");
            return;
        }
        // The handler label is written by the employee response or by a popup pick, so an empty
        // label means neither has happened yet.
        if (TextUtils.isEmpty(binding.tvHandPeople.getText().toString())) {
            ToastUtils.show("请选择制单人");
            return;
        }

        boolean canRuku = false;
        // The first positive temp_number is enough; for example, quantities 0, 0, 2 pass, but 0,
        // 0, 0 show the toast below.
        for (RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean : productList) {
            if (bean.getTemp_number() > 0) {
                canRuku = true;
                break;
            }
        }
        if (!canRuku) {
            ToastUtils.show("请选择需要入库的商品");
            return;
        }
        requestBean.setSv_zdyh_code(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_code());
        requestBean.setSv_pc_id(respondAddZhidiaoRukuInfoBean.getData().getSv_pc_id());
        requestBean.setSv_pc_noid(respondAddZhidiaoRukuInfoBean.getData().getSv_pc_noid());
        requestBean.setSv_zdyh_id(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_id());
        requestBean.setUser_id(respondAddZhidiaoRukuInfoBean.getData().getUser_id());
        requestBean.setSv_zdyh_source_id(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_source_id());
        requestBean.setSv_zdyh_target_id(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_target_id());
        requestBean.setSv_zdyh_type(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_target_type());
        // Fall back to the handler passed in when no employee was matched or picked
        if (selectEmployPosition < 0) {
            requestBean.setSv_salesman(String.valueOf(handleID));
        } else {
            requestBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployPosition).getSv_employee_id()));
        }
        requestBean.setSv_remark(respondAddZhidiaoRukuInfoBean.getData().getSv_remark());
        List<RequestAddZhidiaoRukuBean.ProductListBean> productListBeans = new ArrayList<>();
        for (RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean : productList) {
            // Lines at zero or below are left out; quantities 3, 0, 2 give a product_list of two
            // entries.
            if (bean.getTemp_number() > 0) {
                RequestAddZhidiaoRukuBean.ProductListBean productListBean = new RequestAddZhidiaoRukuBean.ProductListBean();
                productListBean.setRecord_id(bean.getRecord_id());
                productListBean.setSv_zdyh_price(bean.getSv_zdyh_price());
                productListBean.setSv_product_id(bean.getSv_product_id());
                productListBean.setSv_unit_id(bean.getSv_unit_id());
                productListBean.setSv_is_newspec(bean.isSv_is_newspec());
                productListBean.setSv_is_multiunit(bean.isSv_is_multiunit());
                // The chosen quantity, not the pending sv_pc_pnumber, is sent as the line amount,
                // formatted by Global.getDoubleString.
                productListBean.setSv_pc_pnumber(Global.getDoubleString(bean.getTemp_number()));
                productListBean.setSv_pricing_method(bean.getSv_pricing_method());

                RequestAddZhidiaoRukuBean.ProductListBean.SvProductionDateInfoBean svProductionDateInfoBean =
                        new RequestAddZhidiaoRukuBean.ProductListBean.SvProductionDateInfoBean();
                svProductionDateInfoBean.setSv_production_number(Global.getDoubleString(bean.getTemp_number()));
                svProductionDateInfoBean.setSv_product_id(bean.getSv_product_id());

                productListBeans.add(productListBean);
            }
        }
        requestBean.setProduct_list(productListBeans);
        showLoading();
        presenter.EnterStockEdit(Login.getInstance().getValues().getAccess_token(), requestBean);

    }

    private void showEmployee() {
        // The employee list is requested only after the detail response, so until then the popup
        // is not shown and a loading toast appears instead.
        if (employeeList == null || employeeList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
        } else {
            PopupSelectListHigh selectListDialog = new PopupSelectListHigh(this);
            selectListDialog.setOnItemClickLitsener(pos -> {
                // A manual pick replaces any position found by the name match, and toRuku then
                // sends this employee's id.
                selectEmployPosition = pos;
                binding.tvHandPeople.setText("制单人：" + employeeList.get(pos).getSv_employee_name());
            });
            selectListDialog.showPopup(binding.rlHandPeople, employeeList);
        }
    }

    private void showData(RespondAddZhidiaoRukuInfoBean respondAddZhidiaoRukuInfoBean) {
        binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(respondAddZhidiaoRukuInfoBean.getData().getSv_pc_noid()));
        binding.tvStockTime.setText("制单时间：" + respondAddZhidiaoRukuInfoBean.getData().getSv_pc_cdate());
        binding.tvRemark.setText("备注：" + Global.getNoNullString(respondAddZhidiaoRukuInfoBean.getData().getSv_remark()));
        // Lines are appended without clearing productList first, and the adapter is refreshed only
        // when the response carries at least one line.
        if (respondAddZhidiaoRukuInfoBean.getData().getQuery_list() != null && respondAddZhidiaoRukuInfoBean.getData().getQuery_list().size() > 0) {
            productList.addAll(respondAddZhidiaoRukuInfoBean.getData().getQuery_list());
            newRukuProductAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        switch (tag) {
            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                // The employee list is replaced, not appended, so an index from an earlier
                // response cannot outlive it.
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                for (int i = 0; i < employeeList.size(); i++) {
                    // String.valueOf turns a null name into the text "null" before the comparison.
                    // The loop does not stop at the first match, so if positions 0 and 3 both
                    // match handleName, position 3 is selected.
                    if (String.valueOf(employeeList.get(i).getSv_employee_name()).equals(handleName)) {
                        selectEmployPosition = i;
                        binding.tvHandPeople.setText("制单人：" + employeeList.get(i).getSv_employee_name());
                    }
                }
                // With no match, the label shows the handler id from the intent, and toRuku falls
                // back to sending that same id.
                if (selectEmployPosition < 0) {
                    binding.tvHandPeople.setText("制单人：" + handleID);
                }

                break;
            case 396:
                // Saved so toRuku can read the header fields later.
                respondAddZhidiaoRukuInfoBean = (RespondAddZhidiaoRukuInfoBean) msg.obj;
                // Default the quantity to receive to the full pending quantity
                if (respondAddZhidiaoRukuInfoBean.getData().getQuery_list() != null) {
                    for (RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean : respondAddZhidiaoRukuInfoBean.getData().getQuery_list()) {
                        bean.setTemp_number(bean.getSv_pc_pnumber());
                    }
                }
                showData(respondAddZhidiaoRukuInfoBean);
                // The employee request is sent here so that the name match runs only once
                // handleName and the detail are in place.
                presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
                break;
            case 397:
                ToastUtils.show("入库成功");
                // The screen closes after a successful submit, so no further edits can be sent
                // from it.
                this.finish();
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String msg) {
        super.onHttpError(tag, errorMsg, msg);
        dismissLoading();
        // Both error parts are shown together, joined by a colon.
        ToastUtils.show(errorMsg + ":" + msg);
    }

    @Override
    public void onImgClick(View view, int position) {

    }

    @Override
    public void onAdd(View view, int position) {
        // Adds one unit; like onNum, it does not go above sv_pc_pnumber.
        double temp_number = productList.get(position).getTemp_number();
        temp_number = temp_number + 1d;
        if (temp_number > productList.get(position).getSv_pc_pnumber()) {
            ToastUtils.show("入库数量不允许大于待入库数量");
            return;
        }
        productList.get(position).setTemp_number(temp_number);
        newRukuProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNum(View view, int position) {
        // The bean is captured now, so the listener below updates this line even if the list is
        // redrawn before the user confirms.
        RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean = productList.get(position);
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(this);
        // Lines with pricing method 1 get a decimal input dialog; every other method gets an
        // integer one. Both accept a value equal to the pending amount and reject anything larger.
        if (bean.getSv_pricing_method() == 1) {
            inputNumDialog.showFloatDialog(bean.getSv_p_name(), "请输入数量");
            inputNumDialog.setMoneyClickListener(num -> {
                if (num <= bean.getSv_pc_pnumber()) {
                    bean.setTemp_number(num);
                    newRukuProductAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("入库数量不允许大于待入库数量");
                }
            });
        } else {
            inputNumDialog.showIntDialog(bean.getSv_p_name(), "请输入数量");
            inputNumDialog.setNumClickListener(num -> {
                if (num <= bean.getSv_pc_pnumber()) {
                    bean.setTemp_number(num);
                    newRukuProductAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("入库数量不允许大于待入库数量");
                }
            });
        }
    }

    @Override
    public void onJian(View view, int position) {
        // Subtracts one from the line's quantity to receive and redraws the list; lines that end
        // at zero or below are dropped from the request in toRuku.
        double temp_number = productList.get(position).getTemp_number();
        temp_number = temp_number - 1d;
        productList.get(position).setTemp_number(temp_number);
        newRukuProductAdapter.notifyDataSetChanged();
    }
}
