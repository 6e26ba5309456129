/*
 * Loads one pending document's detail, shows its product rows with an editable entry quantity
 * each, lets the user pick the employee to record, and submits the rows with a positive quantity
 * as a stock-entry request. initData sends the detail request. The detail response seeds each
 * row's quantity, fills the screen and then asks for the employee list. The employee response
 * preselects the employee whose name equals the handle_name extra. toRuku builds and sends the
 * request, and the success response closes the screen. productList is shared with the list
 * adapter, and selectEmployPosition is shared between the employee popup, the employee response
 * and toRuku.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewAddZhidiaoRukuInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.NewZhidiaoRukuProductAdapter;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestAddZhidiaoRukuBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuInfoBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as the adapter's item listener, so the row buttons call back onAdd, onJian, onNum and
 * onImgClick with the row position.
 */
public class ActivityNewAddZhidiaoRukuInfo extends BaseBlueActivity implements FlowSelectedProductChangeListener {

    private ActivityNewAddZhidiaoRukuInfoBinding binding;
    private StockPresenter presenter;
    /**
     * Filled only by the 331 response; showEmployee refuses to open the popup while it is empty.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * -1 means no employee was picked from employeeList; toRuku then sends handleID as the
     * salesman.
     */
    private int selectEmployPosition = -1;
    /**
     * Stays null until the 396 response arrives; toRuku checks it before reading any header field.
     */
    private RespondAddZhidiaoRukuInfoBean respondAddZhidiaoRukuInfoBean;
    /**
     * The same list instance is handed to the adapter in initView, so rows must be changed in
     * place and followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean> productList = new ArrayList<>();
    private NewZhidiaoRukuProductAdapter newRukuProductAdapter;
    /**
     * handleName is compared with employee names in the 331 branch; handleID is the salesman
     * fallback and the text shown when no name matches.
     */
    private String handleName;
    private String handleID;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_zhidiao_ruku_info);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvProductList.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewAddZhidiaoRukuInfo.this));
        // The adapter keeps a reference to productList itself, not a snapshot.
        newRukuProductAdapter = new NewZhidiaoRukuProductAdapter(productList);
        newRukuProductAdapter.setOnItemClickListener(ActivityNewAddZhidiaoRukuInfo.this);
        binding.rvProductList.setAdapter(newRukuProductAdapter);
    }

    /**
     * Parameters for the detail request: the access token plus the uid, id and code extras. id is
     * -1 when the intent lacks it.
     */
    HashMap<String, Object> paramMap1 = new HashMap<>();

    @Override
    protected void initData() {
        // The first column label depends on whether the logged-in user's industry name contains
        // the given substring.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvText1.setText("商品名称/款号");
        } else {
            binding.tvText1.setText("商品名称/条码");
        }
        binding.head.setTitle("新增入库");
        // Created once and reused for the detail, employee and submit requests.
        if (presenter == null)
            presenter = new StockPresenter(this);
        String uid = getIntent().getStringExtra("uid");
        int id = getIntent().getIntExtra("id", -1);
        String code = getIntent().getStringExtra("code");
        String targetName = getIntent().getStringExtra("target_name");
        String sourceName = getIntent().getStringExtra("source_name");
        handleName = getIntent().getStringExtra("handle_name");
        handleID = getIntent().getStringExtra("handle_id");
        binding.tvSourceName.setText("发货门店：" + sourceName);
        binding.tvTargetName.setText("收货门店：" + targetName);
        paramMap1.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap1.put("uid", uid);
        paramMap1.put("id", id);
        paramMap1.put("code", code);
        // Every showLoading here is matched by dismissLoading in both onHttpSuccess and
        // onHttpError.
        showLoading();
        // The answer comes back through onHttpSuccess with type 396.
        presenter.getPurchasereturnApprovalDetailed(paramMap1);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rlHandPeople.setOnClickListener(v -> showEmployee());
        binding.tvRuku.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils treats as a double click are ignored, so a quick second
            // tap does not send a second submit.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toRuku();
            }
        });
    }

    private void toRuku() {
        RequestAddZhidiaoRukuBean requestAddZhidiaoRukuBean = new RequestAddZhidiaoRukuBean();
        // Submitting is refused until the detail response has been stored, since every header
        // field below comes from it.
        if (respondAddZhidiaoRukuInfoBean == null) {
            ToastUtils.show("暂无入库的数据");
            return;
        }
        // The hand-people text is set in the 331 branch or by the popup, so this blocks submitting
        // before the employee response has been handled.
        if (TextUtils.isEmpty(binding.tvHandPeople.getText().toString())) {
            ToastUtils.show("请选择制单人");
            return;
        }
        // At least one row must have a positive quantity; rows at 0, 0 and 2 pass, rows all at 0
        // are refused with a prompt.
        boolean isRuku = false;
        for (RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean : productList) {
            if (bean.getTemp_number() > 0) {
                isRuku = true;
                break;
            }
        }
        if (isRuku) {
            requestAddZhidiaoRukuBean.setSv_zdyh_code(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_code());
            requestAddZhidiaoRukuBean.setSv_pc_id(respondAddZhidiaoRukuInfoBean.getData().getSv_pc_id());
            requestAddZhidiaoRukuBean.setSv_pc_noid(respondAddZhidiaoRukuInfoBean.getData().getSv_pc_noid());
            requestAddZhidiaoRukuBean.setSv_zdyh_id(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_id());
            requestAddZhidiaoRukuBean.setUser_id(respondAddZhidiaoRukuInfoBean.getData().getUser_id());
            requestAddZhidiaoRukuBean.setSv_zdyh_source_id(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_source_id());
            requestAddZhidiaoRukuBean.setSv_zdyh_target_id(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_target_id());
            // The document's target type is sent as sv_zdyh_type.
            requestAddZhidiaoRukuBean.setSv_zdyh_type(respondAddZhidiaoRukuInfoBean.getData().getSv_zdyh_target_type());
            // A popup or name-matched choice sends that employee's id; otherwise handleID is sent
            // as a string.
            if (selectEmployPosition < 0) {
                requestAddZhidiaoRukuBean.setSv_salesman(String.valueOf(handleID));
            } else {
                requestAddZhidiaoRukuBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployPosition).getSv_employee_id()));
            }
            requestAddZhidiaoRukuBean.setSv_remark(respondAddZhidiaoRukuInfoBean.getData().getSv_remark());

            List<RequestAddZhidiaoRukuBean.ProductListBean> product_list = new ArrayList<>();
            // Only rows with a positive temp_number become request lines, and their quantity is
            // sent as a string from Global.getDoubleString.
            for (RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean : productList) {
                if (bean.getTemp_number() > 0) {
                    RequestAddZhidiaoRukuBean.ProductListBean productListBean = new RequestAddZhidiaoRukuBean.ProductListBean();
                    productListBean.setRecord_id(bean.getRecord_id());
                    productListBean.setSv_zdyh_price(bean.getSv_zdyh_price());
                    productListBean.setSv_product_id(bean.getSv_product_id());
                    productListBean.setSv_unit_id(bean.getSv_unit_id());
                    productListBean.setSv_is_newspec(bean.isSv_is_newspec());
                    productListBean.setSv_is_multiunit(bean.isSv_is_multiunit());
                    productListBean.setSv_pc_pnumber(Global.getDoubleString(bean.getTemp_number()));
                    productListBean.setSv_pricing_method(bean.getSv_pricing_method());
                    RequestAddZhidiaoRukuBean.ProductListBean.SvProductionDateInfoBean svProductionDateInfo =
                            new RequestAddZhidiaoRukuBean.ProductListBean.SvProductionDateInfoBean();
                    svProductionDateInfo.setSv_production_number(Global.getDoubleString(bean.getTemp_number()));
                    svProductionDateInfo.setSv_product_id(bean.getSv_product_id());
                    product_list.add(productListBean);
                }
            }
            requestAddZhidiaoRukuBean.setProduct_list(product_list);
            showLoading();
            // The success answer arrives as type 397.
            presenter.EnterStockEdit(Login.getInstance().getValues().getAccess_token(), requestAddZhidiaoRukuBean);
        } else {
            ToastUtils.show("请选择需要入库的商品");
        }
    }

    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh selectListHigh = new PopupSelectListHigh(this);
            // The popup is shown with employeeList, so the returned position indexes that list.
            selectListHigh.setOnItemClickLitsener(position -> {
                selectEmployPosition = position;
                binding.tvHandPeople.setText("制单人：" + employeeList.get(position).getSv_employee_name());
            });
            selectListHigh.showPopup(binding.rlHandPeople, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * The parameter shadows the field of the same name; both hold the same object when called from
     * the 396 branch.
     */
    private void showData(RespondAddZhidiaoRukuInfoBean respondAddZhidiaoRukuInfoBean) {
        binding.tvStockNo.setText("单据编号：" + Global.getNoNullString(respondAddZhidiaoRukuInfoBean.getData().getSv_pc_noid()));
        binding.tvStockTime.setText("制单时间：" + respondAddZhidiaoRukuInfoBean.getData().getSv_pc_cdate());
        binding.tvRemark.setText("备注：" + Global.getNoNullString(respondAddZhidiaoRukuInfoBean.getData().getSv_remark()));
        if (respondAddZhidiaoRukuInfoBean.getData().getQuery_list() != null && respondAddZhidiaoRukuInfoBean.getData().getQuery_list().size() > 0) {
            // Rows are appended to the shared list, not swapped in, so the adapter sees them after
            // the notify.
            productList.addAll(respondAddZhidiaoRukuInfoBean.getData().getQuery_list());
            newRukuProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        dismissLoading();
        // Each branch casts message.obj to the bean for its type, so a type must match the
        // response object the presenter posts.
        switch (type) {
            case 396:
                respondAddZhidiaoRukuInfoBean = (RespondAddZhidiaoRukuInfoBean) message.obj;
                // Every row's entry quantity starts at its full pending quantity, so a row pending
                // 5 starts at 5 and the whole document is entered unless the user lowers it.
                if (respondAddZhidiaoRukuInfoBean.getData().getQuery_list() != null)
                for (RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean : respondAddZhidiaoRukuInfoBean.getData().getQuery_list()) {
                    bean.setTemp_number(bean.getSv_pc_pnumber());
                }
                showData(respondAddZhidiaoRukuInfoBean);
                // The employee request is sent only after the detail is shown, chaining the two
                // loads.
                presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
                break;
            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) message.obj;
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                // The loop does not stop at a match, so with duplicate names the last one wins;
                // with no match selectEmployPosition keeps its earlier value.
                for (int i = 0; i < employeeList.size(); i++) {
                    if (String.valueOf(employeeList.get(i).getSv_employee_name()).equals(handleName)) {
                        selectEmployPosition = i;
                        binding.tvHandPeople.setText("制单人：" + employeeList.get(i).getSv_employee_name());
                    }
                }
                // With no selection, handleID is displayed after the label instead of a name.
                if (selectEmployPosition < 0) {
                    binding.tvHandPeople.setText("制单人：" + handleID);
                }
                break;
            case 397:
                ToastUtils.show("入库成功");
                // Closes the screen after a successful submit.
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int errorType, String method, String errorMessage) {
        super.onHttpError(errorType, method, errorMessage);
        dismissLoading();
        // Shows the failing method name and message together, separated by a colon.
        ToastUtils.show(method + ":" + errorMessage);
    }

    @Override
    public void onAdd(View view, int position) {
        // The quantity may not go above the pending quantity: pending 5 and current 4 gives 5,
        // allowed; current 4.5 would give 5.5, rejected with a prompt.
        double num = productList.get(position).getTemp_number();
        if (num + 1 > productList.get(position).getSv_pc_pnumber()) {
            ToastUtils.show("入库数量不允许大于待入库数量");
            return;
        }
        productList.get(position).setTemp_number(num + 1);
        newRukuProductAdapter.notifyDataSetChanged();

    }

    @Override
    public void onJian(View view, int position) {
        // Subtracts one and redraws; rows that reach 0 or less are left out of the request by
        // toRuku.
        double num = productList.get(position).getTemp_number();
        productList.get(position).setTemp_number(num - 1);
        newRukuProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNum(View view, int position) {
        RespondAddZhidiaoRukuInfoBean.DataBean.QueryListBean bean = productList.get(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(ActivityNewAddZhidiaoRukuInfo.this);
        // Pricing method 1 opens the decimal input; any other value opens the integer input. Both
        // accept a value equal to the pending quantity, so pending 3 accepts 3 and rejects 3.5.
        if (bean.getSv_pricing_method() == 1) {
            inputNumTableDialog.showFloatDialog(bean.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setMoneyClickListener(money -> {
                if (money <= bean.getSv_pc_pnumber()) {
                    bean.setTemp_number(money);
                    newRukuProductAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("入库数量不允许大于待入库数量");
                }
            });
        } else {
            inputNumTableDialog.showIntDialog(bean.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setNumClickListener(num -> {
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
    public void onImgClick(View view, int position) {

    }
}
