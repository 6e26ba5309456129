/*
 * Lets a user build a stock requisition between two stores, the requesting (diaoru) store and the
 * shipping (diaochu) store, then save it as a draft or submit it for approval. Picked goods are
 * kept as LitePal NewFlowDB rows with type 3. productList is reloaded from those rows by
 * refreshTotalData, which also recomputes the item count, total quantity and money fields. Startup
 * requests employees, payment methods, an allocation code and the store list, and the results
 * arrive in onHttpSuccess by request code. A search with one hit opens a quantity and price dialog
 * that writes a row; a search with several hits opens the goods selection screen. The type 3 rows
 * are deleted after a successful save and when the activity is destroyed.
 */
package com.torvito.total.view.activity.good_flow_land.new_yaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewAddYaohuoLandBinding;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.StoreListBean;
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
import com.torvito.total.view.activity.good_flow_land.ActivityFlowSelectNewGoodsLand;
import com.torvito.total.view.adapter.NewYaohuoSelectedProductLandAdapter;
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
 * Registered as the product adapter's listener, so taps on a row's image, quantity, price or
 * delete control come back here and edit the type 3 rows directly.
 */
public class ActivityNewAddYaohuoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {
    private ActivityNewAddYaohuoLandBinding binding;
    /**
     * Filled by the employee response (request code 331); selectEmployeePosition indexes into it.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * Filled by the payment method response (request code 332); selectPaymethodPosition indexes
     * into it, and the chosen entry's value text decides the credit case.
     */
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Index into storeList of the shipping store. It stays -1 until the user picks one or the
     * store list response auto-selects the entry whose headquarters id is "0". checkData rejects
     * -1.
     */
    private int selectDiaochuPosition = -1;
    /**
     * Index into storeList of the requesting store. It picks the default price method in
     * showInputInfoDialog and the store bean passed to the selection screen, and checkData rejects
     * -1.
     */
    private int selectDiaoruPosition = -1;
    private int selectEmployeePosition = -1;
    private int selectPaymethodPosition = -1;
    private NewYaohuoSelectedProductLandAdapter productAdapter;
    /**
     * Mirror of the type 3 rows, and the same list object the adapter was built with. It is always
     * cleared and refilled in place, so the adapter keeps seeing current data after
     * notifyDataSetChanged.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    /**
     * Holds only the latest search result page; showProduct branches on its size.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();

    /**
     * Reused for every goods search. setGetGoodHashMap rewrites every key before each request, so
     * no stale filter carries over.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Starts as the logged-in user's id and is replaced by the requesting store's id whenever that
     * store is chosen; setGetGoodHashMap sends it as user_id.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    /**
     * User id of the chosen shipping store. Searches and the add-goods buttons refuse to run while
     * it is empty.
     */
    private String diaochuID;
    /**
     * User id of the chosen requesting store. It is set together with selectDiaoruPosition, so a
     * non-empty value means a valid index exists.
     */
    private String diaoruID;
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    /**
     * Default stock date range runs from this fixed start to today; setGetGoodHashMap widens both
     * ends to full days.
     */
    private String Stock_date_start = "2000-01-01";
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
    private int sv_recommend_type = -1;

    private boolean IsScan = true;//判断是否是扫描枪扫描出的结果，如果是扫描结果则扫描结束后直接查询
    private StockPresenter presenter;
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private GoodsPresenter presenter1;

    /**
     * Creates each presenter only once, then fires the startup requests with the current access
     * token. Each answer is handled in onHttpSuccess by request code. Until the store, employee
     * and payment lists arrive, the pickers only show a loading toast.
     */
    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }

        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }

        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token());

        // Asks for a new allocation record: id 0 and empty code, with form type 2, the same form
        // type that toHandZhidiao puts on the order. The returned code becomes sv_pc_noid.
        HashMap<String, Object> getServiceMap = new HashMap<>();
        getServiceMap.put("key", Login.getInstance().getValues().getAccess_token());
        getServiceMap.put("uid", "");
        getServiceMap.put("id", 0);
        getServiceMap.put("code", "");
        getServiceMap.put("sv_form_type", 2);
        presenter.getStockAllocation(getServiceMap);

        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());

    }

    /**
     * Allocation code from the request-code-388 response, sent as sv_allocation_code on save; it
     * is null until that response arrives.
     */
    private String sv_pc_noid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_yaohuo_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.tvBuhuo.setVisibility(View.GONE);
        binding.head.tvShaixuan.setText("选择商品");

        // Accounts whose industry name contains the clothing category get a name/style-number
        // search hint; every other account gets a name/barcode hint.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.head.editSearch.setHint("商品名称/款号");
            binding.tvTitle1.setText("商品名称/款号");
        } else {
            binding.head.editSearch.setHint("商品名称/条码");
            binding.tvTitle1.setText("商品名称/条码");
        }

        binding.rvYaohuoGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter shares productList, so refreshTotalData only has to refill that list and
        // notify.
        productAdapter = new NewYaohuoSelectedProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvYaohuoGoods.setAdapter(productAdapter);
        // The Require_Price_Total permission controls whether other fee and paid amount can be
        // edited. The same check elsewhere decides whether money is shown or masked as ****.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);//设置颜色变化
        //设置可以刷新的距离，设置的越大，可以刷新的距离就越远
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // refreshTotalData reads only the local table, so the spinner is turned on and off in the
        // same call.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);

            refreshTotalData();

            binding.swipeRefreshLayout.setRefreshing(false);

        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Each row opens a popup picker; the chosen index, label and id are updated together
        // inside the picker callback.
        binding.llYaohuo.setOnClickListener(view -> showDiaoruStore());
        binding.llFahuo.setOnClickListener(view -> showDiaochuStore());
        binding.llEmployee.setOnClickListener(view -> showEmployee());
        binding.llPaymethod.setOnClickListener(view -> showPaymethod());

        // The toolbar button, the add-goods row and the second add button share one guard. Both
        // store ids must be set and the requesting index must be valid before the selection screen
        // opens with handle type 3.
        binding.head.tvShaixuan.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
                return;
            }
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
            } else {
                Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
                // With this flag set, the shipping store's id is passed as user_id; otherwise the
                // requesting store's id is passed. getProduct and showProduct make the same
                // choice.
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)
                    intent.putExtra("user_id", diaochuID);
                else
                    intent.putExtra("user_id", diaoruID);
                // The requesting store bean goes along with the intent; its index was checked just
                // above.
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
                startActivity(intent);
            }
        });

        // Same guard and launch as the toolbar select button.
        binding.llAddGood.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
                return;
            }
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
            } else {
                Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)
                    intent.putExtra("user_id", diaochuID);
                else
                    intent.putExtra("user_id", diaoruID);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
                startActivity(intent);
            }
        });

        // Same guard and launch as the toolbar select button.
        binding.tvAddGood2.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
                return;
            }
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
            } else {
                Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)
                    intent.putExtra("user_id", diaochuID);
                else
                    intent.putExtra("user_id", diaoruID);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
                startActivity(intent);
            }
        });

        // After a new fee is entered, refreshTotalData recomputes the paid amount and grand total.
        // For example, a total of 100 with a fee of 5 gives 105.00 for both unless the payment
        // method is credit.
        binding.tvOtherFee.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("其它费用", "请输入金额");
            dialog.setMoneyClickListener(num -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(num));
                refreshTotalData();
            });
        });

        // Only the label changes here. The next refreshTotalData call, for example on resume or
        // after a quantity edit, writes the computed paid amount over it.
        binding.tvActualMoney.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("实付金额", "请输入金额");
            dialog.setMoneyClickListener(num -> {
                binding.tvActualMoney.setText(Global.getDoubleMoney(num));
            });

        });

        // Action state 2 saves the requisition as a draft; NoDoubleClickUtils drops rapid repeat
        // taps so only one request goes out.
        binding.btAddDraft.setOnClickListener(view -> {
            //点击保存
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandZhidiao(2);
            }
        });

        // Action state 3 submits the requisition and needs the Purchase_Addexamine stock
        // permission in addition to the checks in checkData.
        binding.btCompleteYaohuo.setOnClickListener(view -> {
            //点击开单
            if (!AuthorityUtils.getInstance().isStockAuthority("Purchase_Addexamine")) {
                ToastUtils.show("您还没有审批权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandZhidiao(3);
            }
        });

        binding.head.editSearch
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
        // IME_NULL while IsScan is set is treated as a scanner's Enter. The field is cleared at
        // once so the next scan starts empty, and the text is searched when both stores are
        // chosen. The keyboard search action uses the typed text instead.
        binding.head.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchInfo = binding.head.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchInfo)) {
                    Global.hideSoftInputFromWindow(binding.head.editSearch);
                    binding.head.editSearch.setText("");//清空当前数据方便下次搜索
                    if (TextUtils.isEmpty(diaoruID)) {
                        ToastUtils.show("请先选择要货门店");
                        return true;
                    }
                    if (TextUtils.isEmpty(diaochuID)) {
                        ToastUtils.show("请先选择发货门店");
                        return true;
                    }
                    // With both store ids set, a valid requesting index starts page 1 of a search
                    // for the scanned text and consumes the event.
                    if (selectDiaoruPosition >= 0) {
                        refresh = true;
                        page = 1;
                        keywards = searchInfo;
                        setGetGoodHashMap();
                        getProduct();
                        return true;
                    }
                    ToastUtils.show("请先选择要货门店");
                }

                // Every scanner-style event, whether or not a search ran, ends by refocusing the
                // field; IsScan takes whatever getFocus returns.
                IsScan = UIUtils.getFocus(true, binding.head.editSearch);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This local shadows the field; the field is only updated once every check passes.
                String keywards = binding.head.editSearch.getText().toString();
                Global.hideSoftInputFromWindow(v);
                if (TextUtils.isEmpty(keywards)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                if (TextUtils.isEmpty(diaoruID)) {
                    ToastUtils.show("请先选择要货门店");
                    return false;
                }
                if (TextUtils.isEmpty(diaochuID)) {
                    ToastUtils.show("请先选择发货门店");
                    return false;
                }
                if (selectDiaoruPosition < 0) {
                    ToastUtils.show("请先选择要货门店");
                    return true;
                }
                refresh = true;
                page = 1;
                this.keywards = keywards;
                setGetGoodHashMap();
                getProduct();
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.head.editSearch);
                return true;
            }
        });

        // Unlike the editor path, the button trims the text and sends it even when empty.
        binding.head.tvSearch.setOnClickListener(view -> {

            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
                return;
            }
            refresh = true;
            String keywards = binding.head.editSearch.getText().toString().trim();
            refresh = true;
            page = 1;
            this.keywards = keywards;
            setGetGoodHashMap();
            getProduct();
            //隐藏软键盘
            Global.hideSoftInputFromWindow(view);
        });

        binding.head.imgScan.setOnClickListener(view -> {
        });

        // Focus goes to the search field at start so scanner input lands there; onResume repeats
        // this and the input type setup.
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);

        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Reloads the type 3 rows every time the screen returns to the foreground, so the list and
     * totals always match the table.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        //刷新数据
        refreshTotalData();
    }

    /**
     * A result for request code 16 carries a "result" string that is searched exactly like a typed
     * keyword, from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result");
                refresh = true;
                page = 1;
                keywards = result;
                setGetGoodHashMap();
                getProduct();
            }
        }
    }

    /**
     * Copies every filter field into getGoodsMap. Date ends are widened to whole days, so the
     * default becomes "2000-01-01 00:00:00" to today's date plus " 23:59:59".
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        // Written here from user_id but overwritten by getProduct, so callers must run getProduct
        // after this method.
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
     * Points the query at one chosen store, picked by the same flag used when opening the
     * selection screen, and sends it. Its answer comes back as request code 288.
     */
    private void getProduct() {
        if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)
            getGoodsMap.put("user_id", diaochuID);
        else
            getGoodsMap.put("user_id", diaoruID);
        presenter1.getProductNew(getGoodsMap);
    }

    /**
     * Runs checkData first; nothing is sent if it fails. With price permission, the fee (empty
     * means 0.0) and paid amount come from the labels; without it, the fee is 0 and the paid
     * amount is the computed totalPrice.
     */
    public void toHandZhidiao(int sv_action_state) {
        if (checkData()) {
            RequestEditZhidiaoBean zhidiaoBean = new RequestEditZhidiaoBean();
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                    zhidiaoBean.setSv_pc_costs(0.0);
                else
                    zhidiaoBean.setSv_pc_costs(Double.parseDouble(binding.tvOtherFee.getText().toString()));
                // checkData has already parsed this label successfully in the permission branch,
                // so parsing again here does not throw.
                zhidiaoBean.setSv_pc_realpay(Double.parseDouble(binding.tvActualMoney.getText().toString()));//实付金额
            } else {
                zhidiaoBean.setSv_pc_costs(0.0);
                zhidiaoBean.setSv_pc_realpay(totalPrice);
            }
            zhidiaoBean.setSv_form_type(2);
            // Id 0 together with the code from sv_pc_noid marks a new allocation record.
            zhidiaoBean.setSv_allocation_id(0);
            zhidiaoBean.setSv_allocation_code(sv_pc_noid);
            zhidiaoBean.setSv_action_state(sv_action_state);
            // The requesting store is the target and the shipping store the source; checkData
            // guarantees both indexes are valid and different.
            zhidiaoBean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());
            zhidiaoBean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());
            zhidiaoBean.setSv_remark(binding.etRemark.getText().toString());
            // The settlement is the displayed value text of the chosen payment method, not an id.
            zhidiaoBean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
            zhidiaoBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));

            List<RequestEditZhidiaoBean.ProductListBean> product_list = new ArrayList<>();
            // Each type 3 row becomes one product line. Weighed goods (pricing method 1) send the
            // quantity as a weight; others send it cast to int, so 3.0 becomes 3. sv_pc_pnumber
            // carries the quantity as a string in both cases.
            for (NewFlowDB product : productList) {
                RequestEditZhidiaoBean.ProductListBean productBean = new RequestEditZhidiaoBean.ProductListBean();
                productBean.setSv_product_id(product.getProduct_id());
                productBean.setSv_is_multiunit(product.isSv_is_multiunit());
                if (product.getSv_pricing_method() == 1) {
                    productBean.setSv_zdyh_weight(product.getQuantity());
                } else {
                    productBean.setSv_zdyh_number((int) product.getQuantity());
                }
                productBean.setSv_pc_pnumber(Global.getDoubleString(product.getQuantity()));
                productBean.setSv_zdyh_price(product.getSv_p_unitprice());
                productBean.setSv_zdyh_specs(product.getSv_p_specs());
                productBean.setSv_pricing_method(product.getSv_pricing_method());
                product_list.add(productBean);
            }
            zhidiaoBean.setProduct_list(product_list);

            // The loading indicator is dismissed by the save-success case 387 or by onHttpError.
            showLoading();
            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), zhidiaoBean);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Store
     * indexes, employee and payment method are checked first. With price permission the paid
     * amount must be present, at least 0 and at most totalPrice plus fee. Last, there must be rows
     * and a positive totalNum.
     */
    private boolean checkData() {
        if (selectDiaochuPosition < 0) {
            ToastUtils.show("请选择调出门店");
            return false;
        }
        if (selectDiaoruPosition < 0) {
            ToastUtils.show("请选择调入门店");
            return false;
        }
        // Equal indexes into storeList mean the same store was picked on both sides.
        if (selectDiaochuPosition == selectDiaoruPosition) {
            ToastUtils.show("调出门店与调入门店不能相同");
            return false;
        }
        if (selectEmployeePosition < 0) {
            ToastUtils.show("请选择制单人");
            return false;
        }
        if (selectPaymethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        }
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            if (TextUtils.isEmpty(binding.tvActualMoney.getText().toString())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }

            if (Double.parseDouble(binding.tvActualMoney.getText().toString()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            }

            if (!TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                // With a fee, the limit is total plus fee. For example, a total of 100 with a fee
                // of 5 allows a paid amount up to 105.
                if (Double.parseDouble(binding.tvActualMoney.getText().toString())
                        > CalculateUtil.add(totalPrice
                        , Double.parseDouble(binding.tvOtherFee.getText().toString()))) {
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

        // totalNum counts each weighed row as 1, so a list holding only weighed goods still passes
        // the second check.
        if (productList == null || productList.size() <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        } else if (totalNum <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }
        return true;
    }

    /**
     * Picking a shipping store changes only the index, label and id; rows already in the list stay
     * untouched.
     */
    private void showDiaochuStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
                selectDiaochuPosition = selectPosition;
                binding.tvFahuo.setText(storeList.get(selectPosition).getSv_us_name());
                diaochuID = storeList.get(selectPosition).getUser_id();
            });
            popupSelectListHigh.showPopup(binding.llFahuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Picking a requesting store also replaces user_id, which setGetGoodHashMap writes into the
     * search map.
     */
    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
                selectDiaoruPosition = selectPosition;
                binding.tvYaohuo.setText(storeList.get(selectPosition).getSv_us_name());
                user_id = storeList.get(selectPosition).getUser_id();
                diaoruID = storeList.get(selectPosition).getUser_id();
            });
            popupSelectListHigh.showPopup(binding.llYaohuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
                selectEmployeePosition = selectPosition;
                binding.tvEmployee.setText(employeeList.get(selectPosition).getSv_employee_name());
            });
            popupSelectListHigh.showPopup(binding.llEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * With price permission, choosing the credit method (赊账) sets the paid amount to 0.00. Any
     * other method sets it to total plus fee, for example 80 + 5 gives 85.00.
     */
    private void showPaymethod() {
        if (payMethodList != null && payMethodList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setAlignement(Gravity.CENTER_HORIZONTAL);
            popupSelectListHigh.setOnItemClickLitsener(selectPosition -> {
                selectPaymethodPosition = selectPosition;
                binding.tvPaymethod.setText(payMethodList.get(selectPosition).getVaule());
                if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                    if (payMethodList.get(selectPosition).getVaule().equals("赊账")) {
                        binding.tvActualMoney.setText("0.00");
                    } else {
                        if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                            binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                        } else {
                            binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice
                                    , Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                        }
                    }
                }

            });
            popupSelectListHigh.showPopup(binding.llPaymethod, payMethodList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Dispatches each successful response by request code after the base class handles it; every
     * cast matches the presenter call that produced that code.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 288:
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                break;
            case 332:
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                break;
            case 388:
                StockAllocationBean stockAllocationBean = (StockAllocationBean) msg.obj;
                sv_pc_noid = stockAllocationBean.getData().getSv_allocation_code();
                break;
            // Rows are deleted before finishing, so the next requisition starts with an empty
            // list; onDestroy deletes the same rows again.
            case 387:
                ToastUtils.show("保存成功");
                //清空所有要货的临时表数据
                String where = "type = 3";
                LitePal.deleteAll(NewFlowDB.class, where);
                finish();
                dismissLoading();
                break;
            // Refills storeList and auto-selects stores. In store mode the requesting store is
            // fixed to the logged-in store and its picker is disabled. In both modes the shipping
            // store becomes the entry with headquarters id "0". The loops do not break, so with
            // several matches the last one wins.
            case 385:
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                storeList.addAll(storeListBean.getData());
                if (storeList.size() > 0) {
                    if (ConstantKT.IS_STORE) {
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getUser_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                                selectDiaoruPosition = i;
                                binding.tvYaohuo.setText(storeList.get(i).getSv_us_name());
                                user_id = storeList.get(i).getUser_id();
                                diaoruID = storeList.get(i).getUser_id();
                            }
                        }
                        binding.llYaohuo.setEnabled(false);
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getSv_headquarters_id()).equals("0")) {
                                selectDiaochuPosition = i;
                                binding.tvFahuo.setText(storeList.get(i).getSv_us_name());
                                diaochuID = storeList.get(i).getUser_id();
                            }
                        }
                    } else {
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getSv_headquarters_id()).equals("0")) {
                                selectDiaochuPosition = i;
                                binding.tvFahuo.setText(storeList.get(i).getSv_us_name());
                                diaochuID = storeList.get(i).getUser_id();
                            }
                        }
                    }
                    // Without the Require_Store permission the auto-selected shipping store cannot
                    // be changed.
                    if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Store")) {
                        binding.llFahuo.setEnabled(false);
                    } else {
                        binding.llFahuo.setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * With no hits it shows a toast. One hit opens the input dialog unless a type 3 row with that
     * product id already exists. Several hits open the selection screen with the keyword.
     */
    private void showProduct(ProductNewBean productNewBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            //查询数据据中是否存在该商品、如果存在则提示
            String where = "product_id = ? and type = 3";
            // The duplicate check matches on product id within type 3 rows only.
            List<NewFlowDB> dbList = LitePal.where(where, String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
            if (dbList != null && dbList.size() > 0) {
                ToastUtils.show("列表已有此商品");
            } else {
                showInputInfoDialog(productListOnLine.get(0));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra("tempKeyWard", keywards);
            if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)
                intent.putExtra("user_id", diaochuID);
            else
                intent.putExtra("user_id", diaoruID);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 3);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        }
        // The keyword is cleared after every response, so each later search must set it again
        // first.
        keywards = "";
    }

    /**
     * These track which dialog field the keypad writes to: textPosition 0 is the quantity and 1 is
     * the price.
     */
    TextView selectTextView = null;
    int textPosition = -1;
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * Shows a modal quantity and price form with a custom keypad. The default price comes from the
     * requesting store's delivery price method, and Ok converts the form into a saved row through
     * doHandlerProduct.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean item) {
        CommonDialog mDialog = new CommonDialog(this, R.style.customDialog,
                R.layout.dialog_new_flow_input_info);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        double originalPrice;
        // Methods 1, 0 and any unknown value use the last purchase price, falling back to the
        // purchase price when it is 0. Method 2 uses the distribution price, 3 the unit price and
        // 4 the original price.
        switch (storeList.get(selectDiaoruPosition).getSv_delivery_price_method()) {
            case 1:
                if (item.getSv_last_purchaseprice() != 0)
                    originalPrice = item.getSv_last_purchaseprice();
                else
                    originalPrice = item.getSv_purchaseprice();
                break;
            case 2:
                originalPrice = item.getSv_distributionprice();
                break;
            case 3:
                originalPrice = item.getSv_p_unitprice();
                break;
            case 4:
                originalPrice = item.getSv_p_originalprice();
                break;
            case 0:
            default:
                if (item.getSv_last_purchaseprice() != 0)
                    originalPrice = item.getSv_last_purchaseprice();
                else
                    originalPrice = item.getSv_purchaseprice();
                break;
        }

        ImageView imgPic = mDialog.findViewById(R.id.civ_product_img);
        TextView tvName = mDialog.findViewById(R.id.tv_product_name);
        TextView tvDes = mDialog.findViewById(R.id.tv_product_description);
        TextView tvStorage = mDialog.findViewById(R.id.tv_storage);
        TextView tv_title1 = mDialog.findViewById(R.id.tv_title1);
        TextView tv_title2 = mDialog.findViewById(R.id.tv_title2);

        TextView tvStockNum = mDialog.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = mDialog.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = mDialog.findViewById(R.id.imgClose);
        Button btnOk = mDialog.findViewById(R.id.btnOk);
        Keyboard3 keyboard3 = mDialog.findViewById(R.id.keyboard_view);
        tv_title1.setText("要货数");
        tv_title2.setText("要货价");
        // Without price permission the price shows as **** and taps on it are ignored, so Ok falls
        // back to originalPrice.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            tvPurchasePrice.setText(Global.getDoubleMoney(originalPrice));
        } else {
            tvPurchasePrice.setText("****");
        }
        imgClose.setOnClickListener(view -> mDialog.dismiss());
        // The quantity field starts selected, so keypad input goes there until the price field is
        // tapped.
        selectTextView = tvStockNum;
        textPosition = 0;

        // Tapping a field clears it and moves the selected border to it; later keys append to the
        // empty text.
        tvStockNum.setOnClickListener(view -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            tvStockNum.setText("");
            //设置边框选中
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))
                return;
            selectTextView = tvPurchasePrice;
            textPosition = 1;
            tvPurchasePrice.setText("");
            //设置边框选中
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        keyBoardData = keyboard3.getDatas();

        keyboard3.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null)
                return;

            // The clear key sets the field to "0" rather than empty; the next digit then replaces
            // that zero.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // A decimal point is accepted only for weighed goods or for the price field, so
            // counted quantities stay whole numbers.
            if (item.getSv_pricing_method() != 1
                    && textPosition != 1
                    && keyBoardData.get(position).equals(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") &&
                    selectTextView.getText().toString().contains(".")) {
                return;
            }

            // A point typed into an empty field becomes "0.".
            if (keyBoardData.get(position).equals(".") &&
                    selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            // A lone "0" is replaced by the next digit, so "0" then "5" gives "5", not "05".
            if (selectTextView.getText().toString().equals("0") &&
                    selectTextView.getText().toString().length() == 1 &&
                    !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // Price digits are cut to 2 decimals and quantity digits to 3, so "1.2345" becomes
            // "1.23" for a price and "1.234" for a quantity. Values of 99999.99 or more are
            // refused with a toast.
            String newStock = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(newStock)) {
                if (newStock.contains(".")) {
                    if (textPosition == 1) {
                        if (newStock.length() - 1 - newStock.indexOf(".") > 2) {
                            newStock = newStock.substring(0, newStock.indexOf(".") + 3);
                        }
                    } else {
                        if (newStock.length() - 1 - newStock.indexOf(".") > 3) {
                            newStock = newStock.substring(0, newStock.indexOf(".") + 4);
                        }
                    }

                }
                if (Double.parseDouble(newStock) < 99999.99)
                    selectTextView.setText(newStock);
                else
                    ToastUtils.show("数据不能大于10万");
            } else {
                // Text that Global.isNumber rejects is still displayed; Ok checks the quantity
                // with isNumber before using it.
                selectTextView.setText(newStock);
            }
        });

        UIUtils.setImg(item.getSv_p_images(), imgPic);
        tvName.setText(item.getSv_p_name());
        tvDes.setText("");
        // Weighed goods show total weight as stock and others show the count; doHandlerProduct
        // stores the same value.
        if (item.getSv_pricing_method() == 1) {
            tvStorage.setText("库存 " + Global.getDoubleString(item.getSv_p_total_weight()));
        } else {
            tvStorage.setText("库存 " + Global.getDoubleString(item.getSv_p_storage()));
        }
        // With permission, Ok needs a numeric quantity above 0 and a non-empty price. Without
        // permission, only the quantity is checked and the formatted originalPrice is used as the
        // price.
        btnOk.setOnClickListener(view -> {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (Global.isNumber(tvStockNum.getText().toString())
                        && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(item, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        mDialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            } else {
                //无价格权限时按默认要货价下单
                if (Global.isNumber(tvStockNum.getText().toString()) && Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                    doHandlerProduct(item, tvStockNum.getText().toString(),
                            Global.getDoubleMoney(originalPrice));
                    mDialog.dismiss();
                } else {
                    ToastUtils.show("请输入正确的数量");
                }
            }
        });
    }


    /**
     * Builds and saves one type 3 row from the search item, parsing quantity and price from the
     * dialog text. It then reloads productList from the table and recomputes totals.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean item
            , String s_p_qty, String purchasePrice) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(3);
        newFlowDB.setCategoryName(item.getSv_pc_name());
        newFlowDB.setSv_p_artno(item.getSv_p_artno());
        newFlowDB.setSv_p_barcode(item.getSv_p_barcode());
        newFlowDB.setSv_p_images(item.getSv_p_images());
        newFlowDB.setProduct_id(item.getId());
        newFlowDB.setSv_p_name(item.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(s_p_qty));
        newFlowDB.setSv_p_unitprice(Double.parseDouble(purchasePrice));
        newFlowDB.setSv_p_unit(item.getSv_p_unit());
        if (item.getSv_pricing_method() == 1) {
            newFlowDB.setSv_p_storage(item.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(item.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(item.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(item.isSv_is_multiunit());
        newFlowDB.save();

        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * Any failed request clears the loading indicator and shows the URL with the error text.
     */
    @Override
    public void onHttpError(int requestCode, String url, String msg) {
        super.onHttpError(requestCode, url, msg);
        dismissLoading();
        ToastUtils.show(url + ":" + msg);
    }


    /**
     * The image field holds a JSON list. It is parsed with Gson into ImagesBean entries only when
     * it contains "UploadImg"; otherwise a no-picture toast is shown.
     */
    @Override
    public void onImgClick(View view, int position) {
        String imgUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        if (imgUrl.contains("UploadImg")) {
            List<ImagesBean> imgList = new Gson().fromJson(imgUrl,
                    new TypeToken<List<ImagesBean>>() {
                    }.getType());
            new ShowImagesDialog(this, imgList).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onChangeGift(View view, int position) {

    }

    /**
     * Weighed goods get a decimal input dialog and others an integer one. Entering 0 deletes the
     * row, and any other value is saved on the row. refreshTotalData then reloads the list from
     * the table.
     */
    @Override
    public void onChangePurchase(View view, int position) {
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        if (productList.get(position).getSv_pricing_method() == 1) {
            dialog.showFloatDialog("采购数量", "请输入数量");
            dialog.setMoneyClickListener(num -> {
                if (num == 0) {
                    productList.get(position).delete();
                } else {
                    productList.get(position).setQuantity(num);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        } else {
            dialog.showIntDialog("采购数量", "请输入数量");
            dialog.setNumClickListener(num -> {
                if (num == 0) {
                    productList.get(position).delete();
                } else {
                    productList.get(position).setQuantity(num);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        }
    }

    /**
     * The new unit price is saved on the row, and the totals are recomputed from the table.
     */
    @Override
    public void onChangePrice(View view, int position) {
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showFloatDialog("单价", "请输入单价");
        dialog.setMoneyClickListener(num -> {
            productList.get(position).setSv_p_unitprice(num);
            productList.get(position).save();
            refreshTotalData();
        });
    }

    /**
     * Deletes the first type 3 row with the same product id. Totals are refreshed only when such a
     * row exists.
     */
    @Override
    public void onDelete(View view, int position) {
        Log.e("看看id", "onDelete" + productList.get(position).getProduct_id());
        String where = "type = 3 and product_id = ?";
        NewFlowDB newFlowDB = LitePal.where(where, String.valueOf(productList.get(position).getProduct_id()))
                .findFirst(NewFlowDB.class);
        if (newFlowDB != null) {
            newFlowDB.delete();
            refreshTotalData();
        }
    }

    /**
     * Recomputed by refreshTotalData and read by checkData, toHandZhidiao and the payment picker.
     */
    private int totalNum = 0;
    private double totalPrice = 0.0;

    /**
     * Reloads rows from the table and toggles the empty view, then scrolls to the newest row. It
     * recomputes quantity and money and updates the money labels: with permission they get real
     * values, with credit forcing the paid amount to 0.00; without permission they are masked.
     */
    public void refreshTotalData() {
        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        if (productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();
        if (productList.size() > 0)
            binding.rvYaohuoGoods.scrollToPosition(productList.size() - 1);
        totalNum = 0;
        totalPrice = 0;
        //计算订单所有商品的总数量
        if (productList != null && productList.size() > 0)
            for (NewFlowDB orderProduct : productList) {
                // Each weighed row adds 1. Other rows add their quantity, and the compound
                // assignment narrows the sum back to int, for example 3 + 2.0 gives 5.
                if (orderProduct.getSv_pricing_method() == 1) {
                    //如果是称重商品则以一算一单
                    totalNum += 1;
                } else {
                    totalNum += orderProduct.getQuantity();
                }
                // The total is the sum of unit price times quantity through CalculateUtil; for
                // example 12.5 × 4 + 3 × 2 gives 56.
                totalPrice = CalculateUtil.add(totalPrice
                        , CalculateUtil.multiply(orderProduct.getSv_p_unitprice(), orderProduct.getQuantity()));
            }

        // The item count is the number of rows, while the quantity label shows totalNum.
        binding.tvTotalNum.setText(Global.getDoubleString(productList.size()));
        binding.tvPurchaseTotalNum.setText(Global.getDoubleString(totalNum));
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            if (selectPaymethodPosition > -1 && payMethodList.get(selectPaymethodPosition).getVaule().equals("赊账")) {
                binding.tvActualMoney.setText("0.00");
            } else {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                } else {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice
                            , Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                }
            }
            // The grand total is the goods total plus the fee when a fee is entered, otherwise
            // just the goods total.
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice
                        , Double.parseDouble(binding.tvOtherFee.getText().toString()))));
            }
        } else {
            //无价格权限时隐藏金额
            binding.tvTotalPrice.setText("****");
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
        }
    }

    /**
     * Deletes all type 3 rows, so picked goods do not outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空所有要货的临时表数据
        String where = "type = 3";
        LitePal.deleteAll(NewFlowDB.class, where);
    }
}
