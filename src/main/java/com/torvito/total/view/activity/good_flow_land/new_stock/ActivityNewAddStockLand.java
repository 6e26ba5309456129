/*
 * Builds a new purchase order on a landscape screen. The user picks a supplier, warehouse, order
 * maker and payment method, then adds products by hardware scanner, camera scan, keyword search or
 * a product picker screen. The order's products are kept as LitePal NewFlowDB rows with type 1.
 * refreshTotalData reloads those rows into the list, recomputes counts and money, and rewrites the
 * summary fields, and every edit path saves or deletes a row and then calls it. Lookups and saving
 * go through StockPresenter and GoodsPresenter, whose answers come back in onHttpSuccess keyed by
 * a numeric what code. toHandStock validates with checkData and sends the order; after a
 * successful save, and again in onDestroy, all type-1 rows are deleted.
 */
package com.torvito.total.view.activity.good_flow_land.new_stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewAddStockLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewSelectedProductLandAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProcurementBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestProcurementBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeLandListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow_land.ActivitySelectNewGoodsLand;
import com.torvito.total.view.activity.supplierland.ActivitySupplierLand;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements FlowSelectedProductChangeLandListener so the adapter's row actions (image, purchase
 * count, gift count, price, delete) call back here with a position into productList.
 */
public class ActivityNewAddStockLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    private ActivityNewAddStockLandBinding binding;


    /**
     * Used for the warehouse, employee, payment method and order number lookups in initData, and
     * for submitting the order in toHandStock.
     */
    private StockPresenter presenter;
    /**
     * Used only for product search, through getProduct with the parameters in getGoodsMap.
     */
    private GoodsPresenter presenter1;

    /**
     * In-memory copy of the type-1 NewFlowDB rows. The adapter holds this same list object, so
     * refreshTotalData clears and refills it in place instead of assigning a new list.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    private GoodsNewSelectedProductLandAdapter productAdapter;

    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    /**
     * Index into wareHouseList, or -1 until the user picks one or a warehouse is auto-selected in
     * onHttpSuccess. checkData rejects a negative value before toHandStock indexes the list with
     * it.
     */
    private int selectWarehousePosition = -1;

    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * Index into employeeList for the order maker; it stays -1 until picked, because no default is
     * chosen when the list loads.
     */
    private int selectEmployeePosition = -1;

    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Index into payMethodList. refreshTotalData reads it to detect the 赊账 (on-credit) method, and
     * checkData requires it to be set.
     */
    private int selectMethodPosition = -1;

    /**
     * Order number taken from the ProcurementBean answer in onHttpSuccess and sent with the order;
     * it is null if that answer has not arrived.
     */
    private String sv_pc_noid;
    /**
     * Set only from the supplier picker's result; while it is null, checkData blocks submission.
     */
    private Supplier.DataBean.ListBean supplierBean;

    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private int selectSupplierPosition = -1;


    //扫码枪是否正在接收数据
    private boolean IsScan = true;

    /**
     * Result list of the latest product search; showProduct decides what to do from its size.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * From here on, the fields are search parameters that setGetGoodHashMap copies into
     * getGoodsMap. In the shown code only page and keywards are ever reassigned.
     */
    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Read once when the activity object is created; also compared against warehouse ids when the
     * warehouse list arrives.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    private String Stock_date_start = "2000-01-01";
    /**
     * Evaluated when the activity is constructed, so the end date is the day the screen opened.
     */
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = true;
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1;
    private int sv_recommend_type = -1; //-1不删选推荐
    /**
     * Reused for every search. setGetGoodHashMap rewrites every key each time, so no value from an
     * earlier search survives.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();


    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);//重新获取焦点，必须，否则只能接收第一次的扫码结果
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        refreshTotalData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_stock_land);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // The adapter receives productList itself and reports row actions to this activity.
        binding.rvStockList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewSelectedProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(productAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The reload is synchronous, so the spinner is switched off again straight after
        // refreshTotalData returns.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    /**刷新数据*/
                    refreshTotalData();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
        );

        // Without the Sv_purchaseprice commodity authority, the fee and actual-paid fields cannot
        // be tapped. toHandStock then sends a fee of 0 and the goods total as the paid amount.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }
    }


    @Override
    protected void initData() {
        // The hint depends on whether the user's industry name contains 服装鞋帽 (clothing and
        // footwear).
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号");
        } else {
            binding.editSearch.setHint("输入商品名称/条码");
        }

        if (presenter == null) {
            presenter = new StockPresenter(this);
        }

        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }

        // The four lookups are started together and can answer in any order; onHttpSuccess stores
        // each answer by its type.
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llWarehouse.setOnClickListener(view -> {
            showWarehouse();
        });

        binding.llEmployee.setOnClickListener(view -> {
            showEmployee();
        });

        binding.llPaymethod.setOnClickListener(view -> {
            showPaymethod();
        });

        // Opens the supplier picker for a result, with isEnterFromReturn set. onActivityResult
        // reads the chosen supplier under Constant.SELECT_SUPPLIER.
        binding.llSupplier.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySupplierLand.class);
            intent.putExtra("isEnterFromReturn", true);
            startActivityForResult(intent, Constant.SELECT_SUPPLIER);

        });

        // Three separate controls open the same product picker with HANDLE_TYPE 1.
        binding.llAddGood.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivitySelectNewGoodsLand.class).putExtra(
                    ActivitySelectNewGoodsLand.HANDLE_TYPE, 1));
        });
        binding.tvAddGood.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivitySelectNewGoodsLand.class).putExtra(
                    ActivitySelectNewGoodsLand.HANDLE_TYPE, 1));
        });
        binding.tvAddGood2.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivitySelectNewGoodsLand.class).putExtra(
                    ActivitySelectNewGoodsLand.HANDLE_TYPE, 1));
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
            }
        });


        /**获取焦点处理扫码枪扫出的数据，EditText内容会变化*/
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // IME_NULL is the action id reported when Enter comes from a hardware key rather than
            // a soft-keyboard action, which is how a scanner gun ends its input.
            if (actionId == EditorInfo.IME_NULL) {
                if (IsScan) {
                    // The text is read before the field is cleared, so the scanned code becomes
                    // the keyword and the field is empty for the next scan.
                    String content = binding.editSearch.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        /**隐藏android系统自带的软键盘*/
                        Global.hideSoftInputFromWindow(binding.editSearch);
                        /**清空搜索内容*/
                        binding.editSearch.setText("");
                        // The page is reset to 1 so a new keyword always starts at the first page;
                        // the map must then be rebuilt before getProduct sends it.
                        refresh = true;
                        page = 1;
                        keywards = content;
                        setGetGoodHashMap();
                        getProduct();
                        return true;
                    } else {
                        /**重新获取焦点*/
                        IsScan = UIUtils.getFocus(true, binding.editSearch);
                    }
                } else {
                    /**重新获取焦点*/
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This is the soft keyboard's search key. Empty input only shows a toast, and
                // returning false leaves the action unconsumed.
                String input = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    page = 1;
                    keywards = input;
                    setGetGoodHashMap();
                    getProduct();
                    Global.hideSoftInputFromWindow(v);
                    return true;
                }

            } else {
                /**重新获取焦点*/
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            // Every other action id, and the refocus paths above, fall through to here and consume
            // the action.
            return true;
        });

        // Unlike the editor paths, the search button trims the text and does not clear the field.
        // An empty string is still sent as the keyword.
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            String searchStr = binding.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            keywards = searchStr;
            setGetGoodHashMap();
            getProduct();
            Global.hideSoftInputFromWindow(v);
        });

        /**摄像头*/
        binding.imgScan.setOnClickListener(view -> {
            // The camera scan is started with request code 16, which onActivityResult matches to
            // run the same keyword search.
            if (Global.getNumberOfCameras() > 0) {
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
                Global.hideSoftInputFromWindow(view);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        // The fee dialog writes formatted money into the field. refreshTotalData then recomputes
        // the actual-paid and grand-total fields using that fee.
        binding.tvOtherFee.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("其它费用", "请输入金额");
            dialog.setMoneyClickListener(money -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(money));
                refreshTotalData();
            });
        });

        // The actual-paid value is a manual override. Any later refreshTotalData call, from
        // onResume or from a row edit, replaces it with the computed amount.
        binding.tvActualMoney.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("实付金额", "请输入金额");
            dialog.setMoneyClickListener(money -> {
                binding.tvActualMoney.setText(Global.getDoubleMoney(money));
            });
        });

        // State 0 saves the order as a draft and state 3 completes the purchase. The double-click
        // check stops one quick double tap from sending the order twice.
        binding.btAddDraft.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandStock(0);
            }
        });

        binding.btCompleteStock.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandStock(3);
            }
        });

        // The field is focused once after the listeners are attached, so the first scan is
        // received as well.
        IsScan = UIUtils.getFocus(true, binding.editSearch);//重新获取焦点，必须，否则只能接收第一次的扫码结果
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Must be called after page or keywards change and before getProduct, because getProduct sends
     * the map as it stands. The dates are padded to cover whole days; for example, 2000-01-01
     * becomes 2000-01-01 00:00:00.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);
        getGoodsMap.put("Product_state", Product_state);
        getGoodsMap.put("Pc_ids", Pc_ids);
        getGoodsMap.put("Psc_ids", Psc_ids);
        getGoodsMap.put("Stock_type", Stock_type);
        getGoodsMap.put("Stock_Min", Stock_Min);
        getGoodsMap.put("Stock_Max", Stock_Max);
        getGoodsMap.put("Stock_date_type", Stock_date_type);
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);
        getGoodsMap.put("sv_product_type", sv_product_type);
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);
        getGoodsMap.put("year", year);
        getGoodsMap.put("product_type", product_type);
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);

    }

    /**
     * The ProductNewBean answer is handled in onHttpSuccess, which passes it to showProduct.
     */
    private void getProduct() {
        presenter1.getProductNew(getGoodsMap);
    }

    /**
     * status 为单据状态：0 存为草稿，3 完成进货
     */
    public void toHandStock(int status) {


        // checkData ensures that supplierBean is set and that the warehouse, employee and payment
        // positions are non-negative. The list lookups below rely on that.
        if (checkData()) {

            int id = 0;
            Double Sv_pc_costs = 0.0;
            Double Sv_pc_realpay = 0.0;
            // With price authority, an empty fee field counts as 0 and the paid amount is parsed
            // from the actual-paid field, which checkData has already parsed. Without authority
            // the paid amount equals the goods total; for example, a totalPrice of 120.5 sends
            // 120.5 with a cost of 0.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                    Sv_pc_costs = 0.0;
                } else {
                    Sv_pc_costs = Double.parseDouble(binding.tvOtherFee.getText().toString());
                }
                Sv_pc_realpay = Double.parseDouble(binding.tvActualMoney.getText().toString());
            } else {
                Sv_pc_costs = 0.0;
                Sv_pc_realpay = totalPrice;
            }


            String sv_pc_note = "";
            String sv_pc_operation = "";
            RequestProcurementBean requestProcurementBean = new RequestProcurementBean();
            requestProcurementBean.setSv_pc_id(id);
            requestProcurementBean.setSv_pc_costs(Sv_pc_costs);
            requestProcurementBean.setSv_pc_realpay(Sv_pc_realpay);
            // Logistics is 0 for radio1 and 1 for radio2. If neither is checked the setter is not
            // called, and the bean keeps its own default.
            if (binding.radio1.isChecked()) {
                requestProcurementBean.setSv_pc_logistics(0);
            }
            if (binding.radio2.isChecked()) {
                requestProcurementBean.setSv_pc_logistics(1);
            }
            requestProcurementBean.setSv_pc_noid(sv_pc_noid);
            requestProcurementBean.setSv_pc_note(sv_pc_note);
            requestProcurementBean.setSv_pc_operation(sv_pc_operation);
            // The settlement is sent as the payment method's displayed text, not as an id.
            requestProcurementBean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
            requestProcurementBean.setSv_pc_state(status);
            requestProcurementBean.setSv_salesman(employeeList.get(selectEmployeePosition).getSv_employee_id());
            requestProcurementBean.setSv_suid(supplierBean.getSv_suid());
            requestProcurementBean.setSv_targetwarehouse_id(wareHouseList.get(selectWarehousePosition).getSv_warehouse_id());
            requestProcurementBean.setSv_type(wareHouseList.get(selectWarehousePosition).getType());
            // The later setter call wins, so the remark text replaces the empty note set above.
            requestProcurementBean.setSv_pc_note(binding.etRemark.getText().toString());


            List<RequestProcurementBean.ProductListBean> Product = new ArrayList<>();
            // Each stored row becomes one product line. The line total is quantity times unit
            // price (for example, 3 × 12.5 = 37.5), and the gift count is not priced.
            for (NewFlowDB productsBean : productList) {
                RequestProcurementBean.ProductListBean productBean = new RequestProcurementBean.ProductListBean();
                productBean.setProduct_id(productsBean.getProduct_id());
                productBean.setSv_is_multiunit(productsBean.isSv_is_multiunit());
                productBean.setSv_pc_give_number(productsBean.getGiftNum());
                productBean.setSv_pc_pnumber(productsBean.getQuantity());
                productBean.setSv_pc_price(productsBean.getSv_p_unitprice());
                productBean.setSv_pc_productid(0);
                productBean.setSv_unit_id(0);
                productBean.setSv_pc_combined(CalculateUtil.multiply(productsBean.getQuantity(), productsBean.getSv_p_unitprice()));
                Product.add(productBean);
            }
            requestProcurementBean.setProduct_list(Product);
            // The loading view stays up until onHttpSuccess handles the save answer or onHttpError
            // is called.
            showLoading();
            presenter.editProcurement(Login.getInstance().getValues().getAccess_token(), requestProcurementBean);

        }
    }


    /**
     * Checks run in a fixed order: supplier, warehouse, order maker, payment method, money, then
     * products. The first failure shows a toast and returns false.
     */
    private boolean checkData() {
        if (supplierBean == null) {
            ToastUtils.show("请选择供应商");
            return false;
        }

        if (selectWarehousePosition < 0) {
            ToastUtils.show("请选择仓库");
            return false;
        }

        if (selectEmployeePosition < 0) {
            ToastUtils.show("请选择制单人");
            return false;
        }
        if (selectMethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        }

        // Money checks apply only with price authority. Actual paid must be non-empty, at least 0,
        // and no more than goods total plus fee; with a total of 100 and a fee of 5, 105 passes
        // and 105.01 fails.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {

            if (TextUtils.isEmpty(binding.tvActualMoney.getText().toString())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }
            if (Double.parseDouble(binding.tvActualMoney.getText().toString()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            }

            if (!TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            } else {
                if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > totalPrice) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            }
        }

        // The order needs at least one row and a positive totalPurchaseNum, the count
        // refreshTotalData keeps in step with the stored rows.
        if (productList == null || productList.size() <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        } else {
            if (totalPurchaseNum <= 0) {
                ToastUtils.show("请新增需要进货的商品");
                return false;
            }
        }
        return true;
    }


    /**
     * The popup opens only after the list has loaded; otherwise a loading toast is shown. A pick
     * stores the index and shows the warehouse name.
     */
    private void showWarehouse() {
        if (wareHouseList != null && wareHouseList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setAlignement(1);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectWarehousePosition = position;
                binding.tvWareHouse.setText(wareHouseList.get(position).getSv_warehouse_name());
            });
            popupSelectList.showPopup(binding.llWarehouse, wareHouseList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setAlignement(1);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });
            popupSelectList.showPopup(binding.llEmployee, employeeList);
        } else {

            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Picking a method always stores its index and text. With the Require_Price_Total stock-flow
     * authority, it also resets actual paid: 0.00 for 赊账, otherwise goods total plus any fee (for
     * example, 80 + 5 gives 85.00).
     */
    private void showPaymethod() {
        if (payMethodList != null && payMethodList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setAlignement(1);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectMethodPosition = position;
                binding.tvPaymethod.setText(payMethodList.get(position).getVaule());
                if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                    if (payMethodList.get(position).getVaule().equals("赊账")) {
                        binding.tvActualMoney.setText("0.00");
                    } else {
                        if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                            binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                        } else {
                            binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                                    Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                        }
                    }
                }
            });
            popupSelectList.showPopup(binding.llPaymethod, payMethodList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Same popup pattern over supplierList, storing the index in selectSupplierPosition and the
     * supplier name in the supplier field.
     */
    private void showSupllier() {
        if (supplierList != null && supplierList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setAlignement(1);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectSupplierPosition = position;
                binding.tvSupplier.setText(supplierList.get(position).getSv_suname());
            });
            popupSelectList.showPopup(binding.llSupplier, supplierList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera scan result runs the same first-page keyword search as a typed or scanner-gun
        // keyword.
        if (requestCode == 16 && resultCode == RESULT_OK && null != data) {
            String result = data.getStringExtra("result");
            refresh = true;
            page = 1;
            keywards = result;
            setGetGoodHashMap();
            getProduct();
        } else if (requestCode == Constant.SELECT_SUPPLIER && resultCode == RESULT_OK && data != null) {
            // The picker returns the supplier as a serialized ListBean under Supplier_Info, and it
            // becomes the order's supplier.
            supplierBean = (Supplier.DataBean.ListBean) data.getSerializableExtra("Supplier_Info");
            binding.tvSupplier.setText(supplierBean.getSv_suname());
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 328:
                WarehouseBean bean = (WarehouseBean) msg.obj;
                wareHouseList.clear();
                wareHouseList.addAll(bean.getData());
                // Auto-selects the warehouse whose id, as text, equals the logged-in user id. If
                // several match, the last one wins; if none match, the position is left as it was.
                if (wareHouseList.size() > 0) {
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        if (String.valueOf(wareHouseList.get(i).getSv_warehouse_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                            selectWarehousePosition = i;
                            binding.tvWareHouse.setText(wareHouseList.get(i).getSv_warehouse_name());
                        }
                    }
                }
                break;
            case 331:
                // The employee and payment method lists are replaced wholesale, and no default
                // entry is selected.
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(employeeBean.getData());
                break;
            case 332:
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                break;
            case 333:
                ProcurementBean procurementBean = (ProcurementBean) msg.obj;
                sv_pc_noid = procurementBean.getData().getSv_pc_noid();
                break;
            // After a successful save, all type-1 rows are removed so the next order starts empty,
            // and the screen closes.
            case 334:
                ToastUtils.show("保存成功");
                String whereClause = "type = 1";
                LitePal.deleteAll(NewFlowDB.class, whereClause);
                finish();
                dismissLoading();
                break;
            case 288:
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        super.onHttpError(what, code, error);
        dismissLoading();

        ToastUtils.show(code+":"+error);
    }

    /**
     * With no match it shows a toast. With exactly one match it adds that product or increments
     * it. With several matches it opens the picker, pre-filled with the keyword.
     */
    private void showProduct(ProductNewBean productNewBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            /**保存到本地*/
            List<NewFlowDB> productlist = LitePal.where("product_id = ? and type = 1", String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
            // If the product is already on the order, its quantity goes up by 1 (for example, 2
            // becomes 3), while its gift count and price stay as they were.
            if (productlist != null && productlist.size() > 0) {
                NewFlowDB db = productlist.get(0);
                db.setQuantity(db.getQuantity() + 1);
                db.save();
                refreshTotalData();
            } else {
                // A new row starts with quantity 1 and gift 0, priced at the last purchase price
                // if that is non-zero and otherwise at the product's purchase price. For example,
                // a last price of 0.0 and a purchase price of 8.5 give "8.5".
                String price = "";
                if (productListOnLine.get(0).getSv_last_purchaseprice() != 0.0) {
                    price = String.valueOf(productListOnLine.get(0).getSv_last_purchaseprice());
                } else {
                    price = String.valueOf(productListOnLine.get(0).getSv_purchaseprice());
                }
                doHandlerProduct(productListOnLine.get(0), "1", "0", price);
            }

        } else {
            // The picker receives the keyword under tempKeyWard so it can show the same matches.
            startActivity(new Intent(this, ActivitySelectNewGoodsLand.class).putExtra(
                    ActivitySelectNewGoodsLand.HANDLE_TYPE, 1).putExtra("tempKeyWard", keywards));
        }
        // Cleared after every answer, so a keyword is held only while a search is pending.
        keywards = "";
    }


    /**
     * Key labels of the dialog's Keyboard3. The key listener looks up the pressed key by its
     * position in this list.
     */
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * The field currently receiving keypad input, with textPosition 0 for quantity, 1 for price
     * and 2 for gift. These are activity fields, so they belong to whichever dialog was opened
     * last.
     */
    TextView selectTextView = null;
    int textPosition = -1;

    /**
     * Opens a non-cancellable dialog with its own keypad for entering quantity, gift and price for
     * one product; its OK button passes the three values to doHandlerProduct.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean productsBean) {
        CommonDialog dialog = new CommonDialog(this, R.style.customDialog,
                R.layout.dialog_new_stock_input_info);
        //点击屏幕,dialog不消失
        dialog.setCancelable(false);
        //点击dialog外的区域，dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView civProductImg = dialog.findViewById(R.id.civ_product_img);
        TextView tvProductName = dialog.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = dialog.findViewById(R.id.tv_product_description);
        TextView tvStorage = dialog.findViewById(R.id.tv_storage);
        TextView tvStock = dialog.findViewById(R.id.tv_stock_num);
        TextView tvGift = dialog.findViewById(R.id.tv_gift_num);
        TextView tvPurchase = dialog.findViewById(R.id.tv_purchase_price);

        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The quantity field is active when the dialog opens.
        selectTextView = tvStock;
        textPosition = 0;

        // Tapping a field makes it the keypad target, clears it, and highlights it while the other
        // two are un-highlighted.
        tvStock.setOnClickListener(v -> {
            selectTextView = tvStock;
            textPosition = 0;
            tvStock.setText("");
            tvStock.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvGift.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tvPurchase.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvGift.setOnClickListener(v -> {
            selectTextView = tvGift;
            textPosition = 2;
            tvGift.setText("");
            tvGift.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStock.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tvPurchase.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });
        // The price field can become the keypad target only with the Procurement_Price_Total stock
        // authority; otherwise the tap is ignored.
        tvPurchase.setOnClickListener(v -> {
            //判断用户是否有查看进货单价和总金额的权限
            boolean isAuthority = AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total");
            if (!isAuthority) {
                return;
            } else {
                selectTextView = tvPurchase;
                textPosition = 1;
                tvPurchase.setText("");
                tvPurchase.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvStock.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
                tvGift.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            }
        });

        Button btnOk = dialog.findViewById(R.id.btnOk);
        Keyboard3 keyboard3 = dialog.findViewById(R.id.keyboard_view);


        //判断用户是否有查看进货单价的权限
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            // The price is pre-filled with the last purchase price if it is non-zero, else with
            // the purchase price; without commodity price authority it shows a mask instead.
            if (productsBean.getSv_last_purchaseprice() != 0.0) {
                tvPurchase.setText(String.valueOf(productsBean.getSv_last_purchaseprice()));
            } else {
                tvPurchase.setText(String.valueOf(productsBean.getSv_purchaseprice()));
            }
        } else {
            tvPurchase.setText("****");
        }

        keyBoardData = keyboard3.getDatas();
        keyboard3.setOnKeyBoardClickListener((view, holder, position) -> {
            // Keys are checked in order. 清零 sets "0". For products not priced by method 1, a dot
            // is allowed only in the price field. A second dot is ignored, a dot in an empty field
            // gives "0.", and a digit replaces a lone "0".
            if (selectTextView == null) return;

            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            if (productsBean.getSv_pricing_method() != 1) {
                if (textPosition != 1) {//如果是进货价格，可以输入小数点
                    if (keyBoardData.get(position).equals(".")) {
                        return;
                    }
                }
            }
            if (keyBoardData.get(position).equals(".")) {
                if (selectTextView.getText().toString().contains(".")) {
                    return;
                }
            }
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // The key is appended and, if the result is numeric, trimmed to 2 decimals for price
            // or 3 for quantities. For example, price "12.345" becomes "12.34" and quantity
            // "1.2345" becomes "1.234". The value must then be below 99999.99, or a toast is shown
            // and the field keeps its old text.
            String result = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(result)) {
                if (result.contains(".")) {
                    if (textPosition == 1) {
                        if (result.length() - 1 - result.indexOf(".") > 2) {
                            result = result.substring(0, result.indexOf(".") + 3);
                        }
                    } else {
                        if (result.length() - 1 - result.indexOf(".") > 3) {
                            result = result.substring(0, result.indexOf(".") + 4);
                        }
                    }
                }

                if (Double.parseDouble(result) < 99999.99) {
                    selectTextView.setText(result);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // When Global.isNumber rejects the appended text, it is still written into the
                // field as is.
                selectTextView.setText(result);
            }
        });


        UIUtils.setImg(productsBean.getSv_p_images(), civProductImg);
        tvProductName.setText(productsBean.getSv_p_name());
        tvProductDescription.setText("");
        // Products with pricing method 1 show their total weight as stock; all others show their
        // storage count.
        if (productsBean.getSv_pricing_method() == 1) {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productsBean.getSv_p_total_weight())));
        } else {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productsBean.getSv_p_storage())));

        }

        btnOk.setOnClickListener(v -> {
            // With price authority, OK needs a numeric quantity greater than 0 and a non-empty
            // price. Without it, only a numeric quantity is checked.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (!Global.isNumber(tvStock.getText().toString()) || TextUtils.isEmpty(tvPurchase.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数和进货价");
                } else {
                    if (Double.parseDouble(tvStock.getText().toString()) > 0) {
                        doHandlerProduct(productsBean,
                                tvStock.getText().toString(),
                                tvGift.getText().toString(),
                                tvPurchase.getText().toString());
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的进货数");
                    }
                }

            } else {
                if (!Global.isNumber(tvStock.getText().toString())) {
                    ToastUtils.show("请输入正确的进货数");
                } else {
                    //无进货价权限时，取最近进货价，没有则取进货价
                    String unitPrice = "";
                    if (productsBean.getSv_last_purchaseprice() != 0.0) {
                        unitPrice = String.valueOf(productsBean.getSv_last_purchaseprice());
                    } else {
                        unitPrice = String.valueOf(productsBean.getSv_purchaseprice());
                    }
                    doHandlerProduct(productsBean,
                            tvStock.getText().toString(),
                            tvGift.getText().toString(),
                            unitPrice);
                    dialog.dismiss();
                }
            }


        });
    }

    /**
     * Always inserts a new type-1 row rather than merging with an existing one; showProduct does
     * that merge itself before calling here. Quantity and price are parsed with
     * Double.parseDouble, so callers pass strings they built or checked. An empty gift string is
     * stored as 0.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean productsBean, String stockNum, String giftNum, String purchasePrice) {

        NewFlowDB db = new NewFlowDB();
        db.setType(1);
        db.setCategoryName(productsBean.getSv_pc_name());
        db.setSv_p_artno(productsBean.getSv_p_artno());
        db.setSv_p_barcode(productsBean.getSv_p_barcode());
        db.setSv_p_images(productsBean.getSv_p_images());
        db.setProduct_id(productsBean.getId());
        db.setSv_p_name(productsBean.getSv_p_name());
        db.setQuantity(Double.parseDouble(stockNum));
        db.setSv_pricing_method(productsBean.getSv_pricing_method());

        if (TextUtils.isEmpty(giftNum)) {
            db.setGiftNum(0);
        } else {
            db.setGiftNum(Double.parseDouble(giftNum));
        }


        db.setSv_p_unitprice(Double.parseDouble(purchasePrice));

        db.setSv_p_unit(productsBean.getSv_p_unit());
        // Weighed products (method 1) store their total weight as stock, matching what the entry
        // dialog shows.
        if (productsBean.getSv_pricing_method() == 1) {
            db.setSv_p_storage(productsBean.getSv_p_total_weight());
        } else {
            db.setSv_p_storage(productsBean.getSv_p_storage());
        }
        db.setSv_p_specs(productsBean.getSv_p_specs());

        db.setSv_is_multiunit(productsBean.isSv_is_multiunit());
        db.save();
        refreshTotalData();
    }

    /**
     * Written only by refreshTotalData. checkData, toHandStock and showPaymethod read them, so
     * they reflect the rows as of the last refresh.
     */
    private int totalPurchaseNum = 0;
    private int totalGiftNum = 0;
    private double totalPrice = 0;

    /**
     * Reloads every type-1 row, switches between the empty view and the content, notifies the
     * adapter, then recomputes all totals from scratch.
     */
    public void refreshTotalData() {
        productList.clear();
        productList.addAll(LitePal.where("type = 1").find(NewFlowDB.class));

        if (productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();

        totalPurchaseNum = 0;
        totalGiftNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB newFlowDB : productList) {
                // Weighed items (pricing method 1) count as one line each rather than adding their
                // quantity, and add 1 to the gift count only when given some. For example, 2.5 kg
                // of one item adds 1 to the purchase count, while 3 pieces of another add 3.
                if (newFlowDB.getSv_pricing_method() == 1) {
                    totalPurchaseNum++;
                    totalGiftNum += newFlowDB.getGiftNum() > 0 ? 1 : 0;
                } else {
                    // The compound assignment narrows the int-plus-double sum back to int, so 2 +
                    // 1.5 stores 3; whole-number quantities such as 3.0 add exactly 3.
                    totalPurchaseNum += newFlowDB.getQuantity();
                    totalGiftNum += newFlowDB.getGiftNum();
                }

                // The money total covers every row, weighed ones included, as unit price times
                // quantity. For example, 2 × 10 + 1.5 × 4 = 26; gifts add nothing.
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(newFlowDB.getSv_p_unitprice(), newFlowDB.getQuantity()));
            }
        }

        binding.tvGiftTotalNum.setText(Global.getDoubleString(totalGiftNum));
        // The overall count adds the gift count to the purchase count; for example, 5 purchased
        // and 2 given shows 7.
        double allTotal = CalculateUtil.add(totalGiftNum, totalPurchaseNum);
        binding.tvTotalNum.setText(Global.getDoubleString(allTotal));
        binding.tvPurchaseTotalNum.setText(Global.getDoubleString(totalPurchaseNum));

        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));

            // Each refresh resets actual paid: 0.00 when 赊账 is selected, otherwise goods total
            // plus fee (for example, 26 + 4 gives 30.00). A value the user typed by hand is lost
            // here.
            if (selectMethodPosition > -1 && payMethodList.get(selectMethodPosition).getVaule().equals("赊账")) {
                binding.tvActualMoney.setText("0.00");
            } else {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                } else {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                            Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                }
            }

            // The grand total is the goods total plus the other fee when one is entered.
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                        Double.parseDouble(binding.tvOtherFee.getText().toString()))));
            }

        } else {
            // Without price authority, every money field is masked.
            binding.tvTotalPrice.setText("****");
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
            binding.tvTotalPrice.setText("****");
        }
    }

    @Override
    public void onImgClick(View v, int position) {
        String imgUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (imgUrl.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> pictureList = gson.fromJson(imgUrl, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog dialog = new ShowImagesDialog(this, pictureList);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onChangePurchase(View v, int position) {
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        if (productList.get(position).getSv_pricing_method() == 1) {
            dialog.showFloatDialog("采购数量", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                if (money == 0) {
                    productList.get(position).delete();
                    refreshTotalData();
                } else {
                    productList.get(position).setQuantity(money);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        } else {
            dialog.showIntDialog("采购数量", "请输入数量");
            dialog.setNumClickListener(num -> {
                if (num == 0) {
                    productList.get(position).delete();
                    refreshTotalData();
                } else {
                    productList.get(position).setQuantity((double) num);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        }
    }

    @Override
    public void onChangeGift(View v, int position) {
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        if (productList.get(position).getSv_pricing_method() == 1) {
            dialog.showFloatDialog("赠送数量", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                productList.get(position).setGiftNum(money);
                productList.get(position).save();
                refreshTotalData();
            });
        } else {
            dialog.showIntDialog("赠送数量", "请输入数量");
            dialog.setNumClickListener(num -> {
                productList.get(position).setGiftNum((double) num);
                productList.get(position).save();
                refreshTotalData();
            });
        }
    }

    @Override
    public void onChangePrice(View v, int position) {
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("进货单价", "请输入单价");
            dialog.setMoneyClickListener(money -> {
                productList.get(position).setSv_p_unitprice(money);
                productList.get(position).save();
                refreshTotalData();
            });
        }
    }

    @Override
    public void onDelete(View v, int position) {
        Log.e("看看id", "onDelete" + productList.get(position).getProduct_id());

        List<NewFlowDB> orderList =
                LitePal.where("type = 1 and product_id=?",
                        String.valueOf(productList.get(position).getProduct_id())).find(NewFlowDB.class);
        if (orderList != null && orderList.size() > 0) {
            orderList.get(0).delete();
            refreshTotalData();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every type-1 row when the screen is destroyed, so an order left unsaved does not
        // appear the next time it opens.
        super.onDestroy();
        String whereClause = "type = 1";
        LitePal.deleteAll(NewFlowDB.class, whereClause);
    }
}
