/*
 * Builds and submits a stock-transfer order that moves goods from a source store (diaochu) to a
 * target store (diaoru). The draft item list lives in the LitePal NewFlowDB table as rows with
 * type = 2, and productList is reloaded from that table by refreshTotalData on resume and after
 * every edit. initData fires the employee, pay-method, order-code and store-list requests, and
 * onHttpSuccess routes each reply by its what code into the matching list or field. Scanning a
 * code runs a product search whose result is added through a quantity/price dialog or handed to
 * the selection screen. toHandZhidiao validates through checkData, sends a RequestEditZhidiaoBean,
 * and on success clears the type = 2 rows and closes.
 */
package com.torvito.total.view.activity.good_flow_land.new_zhidiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewAddZhidiaoLandBinding;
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
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow_land.ActivityFlowSelectNewGoodsLand;
import com.torvito.total.view.adapter.NewYaohuoSelectedProductLandAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 新增调拨页面
 */

public class ActivityNewAddZhidiaoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    /**
     * Set once in initView; every later method reads views through it, so nothing that touches
     * views may run before initView.
     */
    private ActivityNewAddZhidiaoLandBinding binding;

    /**
     * Sends the employee, pay-method, order-code, store-list and save requests; created lazily in
     * initData.
     */
    private StockPresenter presenter;//调拨单
    /**
     * Runs the product search used after a scan; getProduct assumes initData has already created
     * it.
     */
    private GoodsPresenter presenter1;//商品列表
    private NewYaohuoSelectedProductLandAdapter productAdapter;
    /**
     * Order code taken from the reply to the getStockAllocation request and sent back unchanged on
     * submit.
     */
    private String sv_pc_noid;//调拨单号
    /**
     * Source store id, set by the source picker or by the store-list reply; the entry buttons
     * refuse to proceed while it is empty.
     */
    private String diaochuID;//调出门店ID
    /**
     * Target store id, set together with selectDiaoruPosition and user_id when the target store is
     * chosen.
     */
    private String diaoruID;//调入门店ID

    /**
     * Filled by the 331 reply; selectEmployeePosition indexes into it, and submit reads the
     * employee id from it.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * Filled by the 332 reply; its getVaule text is both shown and compared with 赊账 to zero the
     * actual payment.
     */
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Both store positions index the same storeList, so checkData can detect source equals target
     * by comparing the two ints; -1 means no choice yet.
     */
    private int selectDiaochuPosition = -1;//选择的调出门店位置
    private int selectDiaoruPosition = -1;//选择的调入门店位置
    /**
     * -1 until an employee is picked; checkData blocks submit while it is negative, which keeps
     * employeeList.get safe in toHandZhidiao.
     */
    private int selectEmployeePosition = -1;//选择制单人的位置
    private int selectPaymethodPosition = -1;//选择支付方式的位置
    /**
     * The adapter is built on this exact instance, so it is only ever cleared and refilled, never
     * reassigned, or the list on screen would stop updating.
     */
    private List<NewFlowDB> productList = new ArrayList<>();//存储商品
    /**
     * Holds only the latest search reply; showProduct clears it before each fill.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();

    /**
     * Request map reused across searches; setGetGoodHashMap overwrites every key, and getProduct
     * then replaces user_id just before sending.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    private boolean IsScan = true;

    /**
     * Reset to 1 on each scan so a new keyword always starts from the first page.
     */
    private int page = 1;
    private int pageSize = 20;
    private String keywards = "";
    /**
     * Starts as the logged-in store and follows the target store when one is picked, but
     * getProduct overrides the map entry with diaochuID or diaoruID anyway.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;//0代表下架 1代表在售
    private String Pc_ids = "";//分类id
    private String Psc_ids = "";
    private int Stock_type = -2;//0代表缺货 1代表临期 2代表超储 -1代表有货 -2代表全部
    private int Stock_Min = 0;//最小库存
    private int Stock_Max = 0;//最大库存
    private int Stock_date_type = 0;//0代表生产单 1代表进货单
    /**
     * Date-only strings; setGetGoodHashMap adds a start-of-day and end-of-day time, so both end
     * days are fully included.
     */
    private String Stock_date_start = "2000-01-01";//库存开始时间
    private String Stock_date_end = DateUtil.getDate(new Date());
    private int BeOverdue_type = 0;//0代表开封商品 1代表未开封商品 2代表所有
    private int sv_product_type = 0;//0 普通产品 1 加工商品 2外卖商品 3服装商品 4虚拟商品
    private boolean isQueryAllStore = false;//是否查询全部门店的商品 （总部用）
    private String source = "";//0新增传“”  1修改传edit
    private boolean checkchildartno = true;//后台要的字段，默认传true
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "";//品牌编号
    private String fabric_ids = "";//面料编号
    private String year = "";//年份
    private int product_type = -1;//0普通商品 2 外卖商品 -1为全部
    private int sv_recommend_type = -1;//传1代表推荐

    private boolean isScan = false;//是否扫码
    /**
     * Stays -1 until a delivery radio is clicked; the shown listeners only ever set 0 or 1, and
     * checkData refuses submit while it is -1.
     */
    private int fahuoStyle = -1;//0表示物流 1表示专人配送 2表示客户自提
    /**
     * Shared by the source and target pickers and by the default-store logic in the 385 reply.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();//调出  调入门店列表


    /**
     * Key labels of the dialog keypad; a click's position indexes into it to find the pressed key.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * The dialog field that receives keypad input; textPosition says which one it is (0 quantity,
     * 1 price) and so how many decimals are allowed.
     */
    TextView selectTextView = null;
    int textPosition = -1;//当前的值为TextView的位置


    /**
     * Unit count: counted items add their quantity, weighed items add 1 each; checkData needs it
     * above 0 to submit.
     */
    private int totalNum = 0;
    /**
     * Sum of unit price times quantity over all rows, recomputed from scratch in refreshTotalData.
     */
    private double totalPrice = 0.00;


    /**
     * Only tints the status bar; content and listeners are set up in initView and
     * initViewListener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Creates the presenters only if they are missing, so a repeat call reuses them, then fires
     * four independent requests whose replies can arrive in any order through onHttpSuccess.
     */
    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new StockPresenter(this);
        if (presenter1 == null)
            presenter1 = new GoodsPresenter(this);
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        // Asks for a new order code with id 0 and an empty code; sv_form_type 1 matches the form
        // type sent again on submit.
        HashMap<String, Object> allocationMap = new HashMap<>();
        allocationMap.put("key", Login.getInstance().getValues().getAccess_token());
        allocationMap.put("uid", "");
        allocationMap.put("id", 0);
        allocationMap.put("code", "");
        allocationMap.put("sv_form_type", 1);
        presenter.getStockAllocation(allocationMap);
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Sets the layout through data binding, configures the toolbar and list, and enables money
     * editing only for users with Direct_Price_Total.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_zhidiao_land);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.head.tvBuhuo.setVisibility(View.GONE);
        binding.head.tvShaixuan.setText("选择商品");
        // Apparel-type accounts search by style number, others by barcode; only the hint text
        // differs.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.head.editSearch.setHint("商品名称/款号");
        } else {
            binding.head.editSearch.setHint("商品名称/条码");
        }

        binding.rvYaohuoGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter shares productList and gets this activity as listener, so row taps come back
        // to onImgClick, onChangePurchase, onChangePrice and onDelete.
        productAdapter = new NewYaohuoSelectedProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvYaohuoGoods.setAdapter(productAdapter);

        //没有价格权限时不能修改其它费用和实付金额
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        //设置下拉刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //实现下拉刷新的逻辑
            binding.swipeRefreshLayout.setRefreshing(true);
            refreshTotalData();
            binding.swipeRefreshLayout.setRefreshing(false);

        });

    }

    /**
     * The three add-goods entry points and the scan button all run the same checks in the same
     * order; the selectDiaoruPosition test keeps storeList.get from failing before a target store
     * exists.
     */
    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llYaohuo.setOnClickListener(view -> showDiaoruStore());
        binding.llFahuo.setOnClickListener(view -> showDiaochuStore());
        binding.llEmployee.setOnClickListener(view -> showEmployee());
        binding.llPaymethod.setOnClickListener(view -> showPaymethod());

        //发货方式
        binding.radio1.setOnClickListener(view -> {
            if (binding.radio1.isChecked()) fahuoStyle = 0;
        });
        binding.radio2.setOnClickListener(view -> {
            if (binding.radio2.isChecked()) fahuoStyle = 1;
        });

        binding.head.tvShaixuan.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
            } else if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
            } else if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
            } else {

                //跳转到选择商品页面
                Intent intent = new Intent(ActivityNewAddZhidiaoLand.this,
                        ActivityFlowSelectNewGoodsLand.class);
                // HANDLE_TYPE 2 is the same number this screen uses as the type of its NewFlowDB
                // rows.
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
                // Chooses whose stock the selection screen queries: the source store when
                // NOTSTORESTOCKCHECK_IS_TUNEOUT is set, otherwise the target store.
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)//不分仓库调拨时调出方
                    intent.putExtra("user_id", diaochuID);
                else
                    intent.putExtra("user_id", diaoruID);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));//调入门店
                startActivity(intent);
            }
        });

        binding.llAddGood.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
            } else if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
            } else if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
            } else {

                //跳转到选择商品页面
                Intent intent = new Intent(ActivityNewAddZhidiaoLand.this,
                        ActivityFlowSelectNewGoodsLand.class);
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)//不分仓库调拨时调出方
                    intent.putExtra("user_id", diaochuID);
                else
                    intent.putExtra("user_id", diaoruID);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));//调入门店
                startActivity(intent);
            }
        });

        binding.tvAddGood2.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
            } else if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
            } else if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
            } else {

                //跳转到选择商品页面
                Intent intent = new Intent(ActivityNewAddZhidiaoLand.this,
                        ActivityFlowSelectNewGoodsLand.class);
                intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)//不分仓库调拨时调出方
                    intent.putExtra("user_id", diaochuID);
                else
                    intent.putExtra("user_id", diaoruID);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));//调入门店
                startActivity(intent);
            }
        });

        // After a fee is entered, refreshTotalData recomputes the all-in total and, with price
        // authority, resets the actual-money field to total plus fee.
        binding.tvOtherFee.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showFloatDialog("其它费用", "请输入金额");
            dialog.setMoneyClickListener(money -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(money));
                refreshTotalData();
            });
        });

        // Draft saves send action state 2; the double-click guard stops a fast second tap from
        // submitting the same order twice.
        binding.btAddDraft.setOnClickListener(view -> {
            //调拨 草稿
            if (!NoDoubleClickUtils.isDoubleClick()) {
                toHandZhidiao(2);
            }
        });

        // Completing (state 3) also needs Purchase_Addexamine, which drafts do not.
        binding.btCompleteYaohuo.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("Purchase_Addexamine")) {
                ToastUtils.show("您还没有审批权限，请联系管理员");
            } else {
                //调拨 完成
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    toHandZhidiao(3);
                }
            }
        });


        binding.head.imgScan.setOnClickListener(view -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
            } else if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
            } else if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择调入门店");
            } else {
                // Request code 16 is the value onActivityResult checks to pick up the scanned
                // text.
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
                Global.hideSoftInputFromWindow(view);
            }
        });

    }

    /**
     * Reloads the rows every time the screen comes back, so type = 2 rows written while it was in
     * the background show up in the list and totals.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);

        // Forces a plain text keyboard on the search field each time the screen resumes.
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        refreshTotalData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with data continues; the scanned text becomes the search keyword
        // and the map is rebuilt from page 1.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            String scanResult1 = data.getStringExtra("result");
            refresh = true;
            page = 1;
            keywards = scanResult1;
            setGetGoodHashMap();


            getProduct();
        }
    }

    /**
     * Rewrites every search parameter from the fields, so the request always reflects the current
     * page and keyword. Example: Stock_date_start 2000-01-01 goes out as 2000-01-01 00:00:00.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);
        getGoodsMap.put("keywards", keywards);
        getGoodsMap.put("user_id", user_id);//调拨的调入方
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
     * Sets user_id to the store whose stock is searched, using the same flag rule as the selection
     * screen, then sends the search; the reply arrives as what 288.
     */
    private void getProduct() {

        if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)//不分仓库调拨时调出方
            getGoodsMap.put("user_id", diaochuID);
        else
            getGoodsMap.put("user_id", diaoruID);
        presenter1.getProductNew(getGoodsMap);
    }


    /**
     * Runs only when checkData passes. With price authority it parses the fee and actual-money
     * fields; without it, it sends a zero fee and the totalPrice from the last refresh.
     */
    public void toHandZhidiao(int actionState) {
        if (checkData()) {
            RequestEditZhidiaoBean bean = new RequestEditZhidiaoBean();

            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                    bean.setSv_pc_costs(0d);
                } else {
                    bean.setSv_pc_costs(Double.parseDouble(binding.tvOtherFee.getText().toString()));//其它费用
                }
                bean.setSv_pc_realpay(Double.parseDouble(binding.tvActualMoney.getText().toString()));//实付金额
            } else {
                bean.setSv_pc_costs(0d);//其它费用
                bean.setSv_pc_realpay(totalPrice);//实付金额
            }

            bean.setSv_form_type(1);//流程类型
            bean.setSv_allocation_id(0);//流程ID
            bean.setSv_allocation_code(sv_pc_noid);//调拨单号
            bean.setSv_pc_logistics(fahuoStyle);//发货方式：  0表示物流 1表示专人配送 2表示客户自提
            bean.setSv_action_state(actionState);//提交操作：  2草稿  3完成
            // checkData has guaranteed both store positions are valid and different before these
            // lookups run.
            bean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());//调入仓库id
            bean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());//调出仓库id
            bean.setSv_remark(binding.etRemark.getText().toString());//备注
            // The pay method is sent as its displayed text, not as an id.
            bean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());//支付方式
            bean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));
            List<RequestEditZhidiaoBean.ProductListBean> productListBeans = new ArrayList<>();
            for (NewFlowDB p :
                    productList) {
                RequestEditZhidiaoBean.ProductListBean productListBean = new RequestEditZhidiaoBean.ProductListBean();
                productListBean.setSv_product_id(p.getProduct_id());//产品ID
                productListBean.setSv_is_multiunit(p.isSv_is_multiunit());//是否多单位
                // Weighed products (pricing method 1) send the quantity as weight; others send it
                // cast to int. Both also send the formatted quantity string as the transfer count.
                if (p.getSv_pricing_method() == 1) {
                    productListBean.setSv_zdyh_weight(p.getQuantity());//重量
                } else {
                    productListBean.setSv_zdyh_number((int) p.getQuantity());//数量
                }
                productListBean.setSv_pc_pnumber(Global.getDoubleString(p.getQuantity()));//调拨数量
                productListBean.setSv_zdyh_price(p.getSv_p_unitprice());//单价
                productListBean.setSv_zdyh_specs(p.getSv_p_specs());//规格
                productListBean.setSv_pricing_method(p.getSv_pricing_method());
                productListBeans.add(productListBean);
            }
            bean.setProduct_list(productListBeans);

            // The loading view is removed by onHttpError on failure or by the 387 reply on
            // success.
            showLoading();

            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), bean);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time. Stores, delivery style, employee and pay method come first, then the money rules, then
     * the item list.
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
        if (fahuoStyle == -1) {
            ToastUtils.show("请选择发货方式");
            return false;
        }

        if (selectDiaochuPosition == selectDiaoruPosition) {
            ToastUtils.show("调出门店与调入门店不能相同");
            return false;
        }

        if (selectEmployeePosition < 0) {//制单人
            ToastUtils.show("请选择制单人");
            return false;
        }

        if (selectPaymethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        }


        // Actual money must be set, at least 0, and no more than totalPrice plus the other fee.
        // Example: total 100 and fee 10 allow up to 110, so 120 is rejected; with no fee the limit
        // is 100.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            if (TextUtils.isEmpty(binding.tvActualMoney.getText().toString())) {
                ToastUtils.show("请输入实付金额");
                return false;
            } else if (Double.parseDouble(binding.tvActualMoney.getText().toString()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            } else if (!TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > CalculateUtil.add(totalPrice
                        , Double.parseDouble(binding.tvOtherFee.getText().toString()))) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            } else if (Double.parseDouble(binding.tvActualMoney.getText().toString()) > totalPrice) {
                ToastUtils.show("实付金额不能大于总金额");
                return false;
            }
        }

        // An empty table fails, and so does a list whose totalNum is 0.
        if (productList != null && productList.size() > 0) {
            if (totalNum <= 0) {
                ToastUtils.show("请新增需要进货的商品");
                return false;
            } else {
                return true;
            }
        } else {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }
    }

    /**
     * Picking a source store sets only its position and id; checkData rejects it later if it
     * equals the target.
     */
    private void showDiaochuStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(ActivityNewAddZhidiaoLand.this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaochuPosition = position;
                binding.tvFahuo.setText(storeList.get(position).getSv_us_name());
                diaochuID = storeList.get(position).getUser_id();
            });
            popupSelectList.showPopup(binding.llFahuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Picking a target also moves user_id, which keeps the search map's default store in step with
     * the target.
     */
    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(ActivityNewAddZhidiaoLand.this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvYaohuo.setText(storeList.get(position).getSv_us_name());
                user_id = storeList.get(position).getUser_id();
                diaoruID = storeList.get(position).getUser_id();
            });
            popupSelectList.showPopup(binding.llYaohuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(ActivityNewAddZhidiaoLand.this);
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
     * Choosing a pay method sets selectPaymethodPosition, which refreshTotalData reads later to
     * decide whether to zero the actual payment.
     */
    private void showPaymethod() {
        if (payMethodList != null && payMethodList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(ActivityNewAddZhidiaoLand.this);
            popupSelectList.setAlignement(1);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectPaymethodPosition = position;
                binding.tvPaymethod.setText(payMethodList.get(position).getVaule());
                // This prefill checks "Direct_Price_Total", like the other money fields in this
                // page.
                if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                    // 赊账 sets the actual payment to 0.00; otherwise it is totalPrice plus any fee.
                    // Example: total 50 and fee 5 give 55 formatted by Global.getDoubleMoney.
                    if (payMethodList.get(position).getVaule().equals("赊账"))
                        binding.tvActualMoney.setText("0.00");
                    else if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                        binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                    else
                        binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice
                                , Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                }
            });
            popupSelectList.showPopup(binding.llPaymethod, payMethodList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Routes each reply by its what code; replies can arrive in any order, and the pickers show
     * "loading" until their lists are filled.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 288://商品列表
                showProduct((ProductNewBean) msg.obj);
                break;

            case 388://调拨单号
                // Kept for submit; if this reply never arrives, the order goes out with a null
                // code.
                sv_pc_noid = ((StockAllocationBean) msg.obj).getData().getSv_allocation_code();
                break;

            case 385://门店列表
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                // Replaces the store list and then sets a default from the logged-in store: store
                // accounts get it as the source, other accounts get it as the target.
                storeList.clear();
                storeList.addAll(storeListBean.getData());

                if (storeList.size() > 0) {
                    if (ConstantKT.IS_STORE) {
                        // The loop does not stop at a match, so if the login id appeared twice the
                        // last match would win.
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getUser_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {//当前门店默认为调出门店
                                selectDiaochuPosition = i;
                                binding.tvFahuo.setText(storeList.get(i).getSv_us_name());
                                diaochuID = storeList.get(i).getUser_id();
                            }
                        }
                    } else {
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getUser_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                                selectDiaoruPosition = i;
                                binding.tvYaohuo.setText(storeList.get(i).getSv_us_name());
                                user_id = storeList.get(i).getUser_id();
                                diaoruID = storeList.get(i).getUser_id();
                            }
                        }
                    }
                }

                // A store already set as default becomes fixed unless the user has Direct_Store
                // (target) or Direct_Out_Store (source); with no default the picker stays enabled.
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Store") && selectDiaoruPosition > -1) {
                    binding.llYaohuo.setEnabled(false);
                } else {
                    binding.llYaohuo.setEnabled(true);
                }

                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Out_Store") && selectDiaochuPosition > -1) {
                    binding.llFahuo.setEnabled(false);
                } else {
                    binding.llFahuo.setEnabled(true);
                }

                break;
            case 331://员工列表

                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                break;

            case 332://支付方式

                PaymethodBean payMethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(payMethodBean.getData());
                break;

            // After a successful save all type = 2 rows are deleted, so the next transfer starts
            // with an empty list, and the screen closes.
            case 387://保存调拨单
                ToastUtils.show("保存成功");
                LitePal.deleteAll(NewFlowDB.class, "type = 2");
                finish();
                dismissLoading();
                break;
        }
    }


    /**
     * No hit shows a toast; exactly one hit opens the quantity/price dialog unless a type = 2 row
     * for that product already exists; several hits open the selection screen with the keyword.
     */
    private void showProduct(ProductNewBean productNewBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            List<NewFlowDB> newFlowBeans =
                    LitePal.where("product_id = ? and type = 2", String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
            if (newFlowBeans != null && newFlowBeans.size() > 0) {
                ToastUtils.show("列表已有此商品");
            } else {
                showInputInfoDialog(productListOnLine.get(0));
            }
        } else {
            //跳转到选择商品页面
            Intent intent = new Intent();
            intent.setClass(ActivityNewAddZhidiaoLand.this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra("tempKeyWard", keywards);
            if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT)//不分仓库调拨时调出方
                intent.putExtra("user_id", diaochuID);
            else
                intent.putExtra("user_id", diaoruID);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));//调入门店
            startActivity(intent);
        }

        // Cleared after each reply so later searches do not reuse the scanned keyword.
        keywards = "";

    }


    /**
     * 显示商品详情  初始规格
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean productInfoBean) {

        // The dialog cannot be cancelled by back or by an outside tap; it closes only through the
        // close icon or a valid OK.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_new_flow_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(this).
                customView(dialogView, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        double defaultPrice;
        // The target store's delivery price method picks the default price. Methods 0, 1 and
        // unknown values use the last purchase price, or the purchase price when that is 0 (last
        // 0, purchase 8.5 gives 8.5). Method 2 uses the distribution price, 3 the unit price and 4
        // the original price.
        int delivery_method = storeList.get(selectDiaoruPosition).getSv_delivery_price_method();
        switch (delivery_method) {
            case 0:
            case 1:
                if (productInfoBean.getSv_last_purchaseprice() != 0)
                    defaultPrice = productInfoBean.getSv_last_purchaseprice();
                else
                    defaultPrice = productInfoBean.getSv_purchaseprice();
                break;
            case 2:
                defaultPrice = productInfoBean.getSv_distributionprice();
                break;
            case 3:
                defaultPrice = productInfoBean.getSv_p_unitprice();
                break;
            case 4:
                defaultPrice = productInfoBean.getSv_p_originalprice();
                break;
            default:
                if (productInfoBean.getSv_last_purchaseprice() != 0)
                    defaultPrice = productInfoBean.getSv_last_purchaseprice();
                else
                    defaultPrice = productInfoBean.getSv_purchaseprice();
                break;
        }

        ImageView imgView = dialogView.findViewById(R.id.civ_product_img);
        TextView tvProductName = dialogView.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = dialogView.findViewById(R.id.tv_product_description);
        TextView tvStorage = dialogView.findViewById(R.id.tv_storage);

        TextView title1 = dialogView.findViewById(R.id.tv_title1);
        TextView title2 = dialogView.findViewById(R.id.tv_title2);
        TextView tvStockNum = dialogView.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = dialogView.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = dialogView.findViewById(R.id.imgClose);

        title1.setText("调货数");
        title2.setText("调货价");

        imgClose.setOnClickListener(view1 -> dialog.dismiss());
        // The quantity field is the active field when the dialog opens; tapping a field clears it
        // and highlights it.
        selectTextView = tvStockNum;
        textPosition = 0;
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            // Without price authority the price field cannot become the active field, so its
            // masked "****" text is never edited.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            textPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = dialogView.findViewById(R.id.btnOk);
        Keyboard3 keyboard3 = dialogView.findViewById(R.id.keyboard_view);

        //是否价格权限
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
            tvPurchasePrice.setText(Global.getDoubleMoney(defaultPrice));
        else tvPurchasePrice.setText("****");


        keyBoardData = keyboard3.getDatas();
        // Keypad rules run in order and the first match returns: 清零 sets "0"; "." is refused in
        // the quantity of non-weighed goods; a second "." is refused; "." on empty gives "0."; a
        // digit replaces a lone "0"; anything else is appended.
        keyboard3.setOnKeyBoardClickListener((v, holder, position) -> {

            if (selectTextView == null) {
                return;
            }

            //如果是清零
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            //如果不支持小数
            if (productInfoBean.getSv_pricing_method() != 1
                    && textPosition != 1 && keyBoardData.get(position).equals(".")) {
                return;
            }

            //如果已经有小数点了 也不能再加.
            if (keyBoardData.get(position).equals(".")
                    && selectTextView.getText().toString().contains(".")) {
                return;
            }

            //如果 当前数字的长度为0  那么输入 . 直接变成 0.
            if (keyBoardData.get(position).equals(".")
                    && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }

            //如果当前是0  那么输入的数字 就会变成这个数字
            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            String s = selectTextView.getText().toString().trim() + keyBoardData.get(position);

            if (Global.isNumber(s)) {

                // Extra decimals are cut off, not rounded: the price keeps 2 (12.345 becomes
                // 12.34) and the quantity keeps 3 (1.2345 becomes 1.234).
                if (s.contains(".")) {
                    if (textPosition == 1) {//金额限制小数点2位
                        //超出的小数位截掉
                        if (((s.length() - 1) - s.indexOf(".")) > 2) {
                            s = s.substring(0, s.indexOf(".") + 3);
                        }
                    } else {//数量限制小数点三位
                        //超出的小数位截掉
                        if (((s.length() - 1) - s.indexOf(".")) > 3) {
                            s = s.substring(0, s.indexOf(".") + 4);
                        }
                    }

                }

                //判断数值范围是否超过上限
                if (Double.parseDouble(s) < 99999.99)
                    selectTextView.setText(s);
                else
                    ToastUtils.show("数据不能大于10万");
            } else
                selectTextView.setText(s);
        });

        UIUtils.setImg(productInfoBean.getSv_p_images(), imgView);
        tvProductName.setText(productInfoBean.getSv_p_name());
        tvProductDescription.setText("");
        // Weighed goods show their total weight as stock; other goods show their storage count.
        if (productInfoBean.getSv_pricing_method() == 1)
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productInfoBean.getSv_p_total_weight())));
        else
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(productInfoBean.getSv_p_storage())));

        double finalDefaultPrice = defaultPrice;
        // Needs a numeric quantity above 0. With authority the typed price text is used (and must
        // not be empty); without it the computed default price is passed as a formatted string.
        btnOk.setOnClickListener(v -> {

            //是否价格权限
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        doHandlerProduct(productInfoBean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            } else {
                if (Global.isNumber(tvStockNum.getText().toString()) && Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                    doHandlerProduct(productInfoBean, tvStockNum.getText().toString(), Global.getDoubleMoney(finalDefaultPrice));
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请输入正确的数量");
                }
            }

        });
    }

    /**
     * Saves one new type = 2 row built from the product and the typed values, then reloads the
     * list from the table so the screen matches what was saved.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean productInfoBean, String num, String money) {
        NewFlowDB newYaohuoBean = new NewFlowDB();
        newYaohuoBean.setType(2);//标注为调拨
        newYaohuoBean.setCategoryName(productInfoBean.getSv_pc_name());
        newYaohuoBean.setSv_p_artno(productInfoBean.getSv_p_artno());
        newYaohuoBean.setSv_p_barcode(productInfoBean.getSv_p_barcode());
        newYaohuoBean.setSv_p_images(productInfoBean.getSv_p_images());
        newYaohuoBean.setProduct_id(productInfoBean.getId());
        newYaohuoBean.setSv_p_name(productInfoBean.getSv_p_name());
        // num and money are parsed here, so callers must pass text that Double.parseDouble
        // accepts.
        newYaohuoBean.setQuantity(Double.parseDouble(num));
        newYaohuoBean.setSv_p_unitprice(Double.parseDouble(money));
        newYaohuoBean.setSv_p_unit(productInfoBean.getSv_p_unit());
        if (productInfoBean.getSv_pricing_method() == 1)//定重商品
            newYaohuoBean.setSv_p_storage(productInfoBean.getSv_p_total_weight());//库存
        else
            newYaohuoBean.setSv_p_storage(productInfoBean.getSv_p_storage());//库存
        newYaohuoBean.setSv_p_specs(productInfoBean.getSv_p_specs());//规格
        newYaohuoBean.setSv_is_multiunit(productInfoBean.isSv_is_multiunit());
        newYaohuoBean.save();

        productList.clear();
        productList.addAll(LitePal.where("type = 2").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();

        refreshTotalData();
    }


    /**
     * Every failed request removes the loading view and shows both error texts joined by a colon.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String erromsg1) {
        super.onHttpError(what, errorMsg, erromsg1);
        dismissLoading();
        ToastUtils.show(errorMsg + ":" + erromsg1);
    }

    /**
     * Only image JSON containing "UploadImg" is parsed as a list of ImagesBean and shown; empty or
     * other text shows the no-picture toast.
     */
    @Override
    public void onImgClick(View v, int position) {
        String jsonImg = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(jsonImg)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (jsonImg.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> images = gson.fromJson(jsonImg, new TypeToken<List<ImagesBean>>() {
            }.getType());
            //显示图片列表
            ShowImagesDialog dialog = new ShowImagesDialog(this, images);
            dialog.show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    /**
     * Weighed goods take a decimal quantity, others an integer; entering 0 deletes the row, any
     * other value updates it, and the reload then drops or refreshes the line.
     */
    @Override
    public void onChangePurchase(View v, int position) {

        InputNumTableDialog dialog = new InputNumTableDialog(this);
        if (productList.get(position).getSv_pricing_method() == 1) {//定重商品可输入小数
            dialog.showFloatDialog("采购数量", "请输入数量");
            dialog.setMoneyClickListener(money -> {
                if (money == 0) {
                    productList.get(position).delete();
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
                } else {
                    productList.get(position).setQuantity(num);
                    productList.get(position).save();
                }
                refreshTotalData();
            });
        }

    }


    /**
     * Saves the new unit price to the row, then the reload recomputes line and order totals.
     */
    @Override
    public void onChangePrice(View v, int position) {
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showFloatDialog("单价", "请输入单价");
        dialog.setMoneyClickListener(money -> {
            productList.get(position).setSv_p_unitprice(money);
            productList.get(position).save();

            refreshTotalData();
        });
    }

    @Override
    public void onChangeGift(View v, int position) {

    }

    /**
     * Deletes the first type = 2 row found with this product id rather than the list object
     * itself, and refreshes only when a row was found.
     */
    @Override
    public void onDelete(View v, int position) {
        Log.e("看看id", "onDelete" + productList.get(position).getProduct_id());
        NewFlowDB newFlowDB =
                LitePal.where("type = 2 and product_id = ?",
                                String.valueOf(productList.get(position).getProduct_id()))
                        .findFirst(NewFlowDB.class);
        if (newFlowDB != null) {
            newFlowDB.delete();
            refreshTotalData();
        }
    }

    /**
     * Rebuilds the list from the table, toggles the empty view, scrolls to the newest row and
     * recomputes totals. Example: 3 pieces at 2.00 plus a weighed item of 1.5 at 10 give totalNum
     * 4 and totalPrice 21.
     */
    public void refreshTotalData() {
        productList.clear();
        productList.addAll(LitePal.where("type = 2").find(NewFlowDB.class));
        if (productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();
        if (productList.size() > 0) {
            binding.rvYaohuoGoods.scrollToPosition(productList.size() - 1);
        }

        totalNum = 0;
        totalPrice = 0;
        if (productList != null
                && productList.size() > 0) {
            for (NewFlowDB np :
                    productList) {
                if (np.getSv_pricing_method() == 1)//定重商品按件计
                    totalNum += 1;//商品个数
                else
                    totalNum += np.getQuantity();//商品个数
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(np.getSv_p_unitprice(), np.getQuantity()));
            }
        }
        binding.tvTotalNum.setText(Global.getDoubleString(totalNum));
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));

            //赊账时实付金额为0
            if (selectPaymethodPosition > -1
                    && payMethodList.get(selectPaymethodPosition).getVaule().equals("赊账"))
                binding.tvActualMoney.setText("0.00");
            else if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
            else
                binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice
                        , Double.parseDouble(binding.tvOtherFee.getText().toString()))));

            // The all-in total is totalPrice plus the other fee, or totalPrice alone when no fee
            // is entered.
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            else
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice
                        , Double.parseDouble(binding.tvOtherFee.getText().toString()))));
        } else {
            // Without price authority all three money fields are masked.
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
            binding.tvTotalPrice.setText("****");
        }
    }


}
