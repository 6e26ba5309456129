/*
 * Edits an existing 要货 (transfer request) form, or creates a new one, for moving goods from a
 * source store (调出) to a target store (调入). StockPresenter loads employees, payment methods,
 * stores and the form detail, and GoodsPresenter searches products. Each reply comes back through
 * onHttpSuccess, keyed by an id, and fills a list and preselects the entry that matches
 * yaohuoBean. The lines of the form live in LitePal as NewFlowDB rows with type 3, and productList
 * mirrors them. Every scan, dialog entry or quantity change saves a row, reloads the list and
 * calls refreshTotalData. toHandZhidiao runs checkData and then sends the form, and onDestroy
 * deletes the type-3 rows.
 */
package com.torvito.total.view.activity.good_flow.new_yaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewAddYaohuoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewYaohuoSelectedProductAdapter;
import com.torvito.total.fuzhuang.view.adapter.StockAllPaymethodAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestAddSupplier;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.model.entity.YaohuoListBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.good_flow.ActivityNewSelectGoodFlow;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupSelectListHigh;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 编辑要货单
 */
public class ActivityNewEditYaohuo extends BaseActivity implements FlowSelectedProductChangeListener {

    /**
     * Assigned in initView; initData, the listeners and refreshTotalData all write to its views.
     */
    private ActivityNewAddYaohuoBinding binding;
    /**
     * Sends the form-level requests (employees, payment methods, stores, allocation detail,
     * submit); its replies arrive in onHttpSuccess.
     */
    private StockPresenter presenter;
    /**
     * Used only for the product lookup behind a scan; its reply arrives in onHttpSuccess as case
     * 288.
     */
    private GoodsPresenter presenter1;
    private GoodsNewYaohuoSelectedProductAdapter productAdapter;
    private StockAllPaymethodAdapter stockAllPaymethodAdapter;
    /**
     * Never filled or read here; the store choices come from storeList.
     */
    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Index into wareHouseList; -1 means nothing chosen, and no code here changes it.
     */
    private int selectWarehousePosition = -1;
    /**
     * Index into employeeList; -1 means no employee chosen, and toHandZhidiao then falls back to
     * the salesman id stored on yaohuoBean.
     */
    private int selectEmployeePosition = -1;
    /**
     * Index into payMethodList; it stays -1 until the user taps a method or case 332 finds the
     * form's saved settlement, and checkData refuses to submit while it is -1.
     */
    private int selectPaymethodPosition = -1;
    /**
     * In-memory copy of the NewFlowDB rows with type 3; it is cleared and reloaded from the
     * database after each bulk change, so the adapter and refreshTotalData see what is stored.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    /**
     * Form code sent on submit: for an existing form it is copied from yaohuoBean, and for a new
     * form it is set from the server reply in case 388.
     */
    private String sv_pc_noid;
    /**
     * Results of the last product search; showProduct branches on how many it holds (none, one,
     * several).
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * Reused query map; setGetGoodHashMap overwrites every key before each search, so the values
     * left by an earlier search never leak into the next one.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * Always reset to 1 before a scan search, so only the first page of up to pageSize results is
     * requested.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Holds the scanned code for one search; showProduct clears it afterwards so the next query
     * starts without a keyword.
     */
    private String keywards = "";//模糊查询条件：门店商品查询商品名称、条码、助记码、拼音；店铺商品仅查询商品名称"
    /**
     * Starts as the logged-in user's id; once a target store is chosen (by the user or from the
     * loaded form) it holds that store's user id and is passed to product searches and the
     * selection screen.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    // 	Product_state	否	int	商品状态：1上架，0下架
    private int Product_state = 1;
    //    Pc_ids 	String 	否	商品分类IDS
    private String Pc_ids = "";
    //    Psc_ids	String	否	商品小类IDS
    private String Psc_ids = "";
    //    否	Int	-2（全部）、-1（不分库存）、1（有库存）、0（无库存）
    private int Stock_type = -2;
    //	Stock_Min	否	int	库存下限
    private int Stock_Min = 0;
    //    	Stock_Max	否	int	库存上限
    private int Stock_Max = 0;
    //    	Stock_date_type	否	int	变动日期类型（0.不限1.上月2.本月3.上周4.本周5.昨天6.今天7.指定日期区间）
    private int Stock_date_type = 0;
    //    	Stock_date_start	否	string	变动开始日期
    private String Stock_date_start = "2000-01-01";
    //    	Stock_date_end	否	string	变动结束日期
    private String Stock_date_end = DateUtil.getDate(new Date());
    //    	BeOverdue_type	否	intint	临期/过期类型：0-不限制；1-临期；2-过期；
    private int BeOverdue_type = 0;
    //    	默认0查普通商品，1查调理品 2商超商品 3服装商品
    private int sv_product_type = 0;
    //    只查阶梯库存
    private boolean isQueryAllStore = false;
    //    	    Source	否	String	是否按照sdk过滤（TakeOut为外卖；POSOnline为智能堂食；是微信的按照微信sdk过滤，是支付宝的按照支付宝sdk过滤，是抖音的按照抖音sdk过滤）
    private String source = "";
    //是否直接搜索子条码
    private boolean checkchildartno = false;
    //	withMorespcSubList	否	boolean	是否带有多规格子列表(true:过滤有子列表的商品；flase:过滤没有子列表的商品)
    private boolean withMorespcSubList = true;
    //    sv_is_morespecs	否	boolean	true：多规格商品；false：单规格商品
    private boolean sv_is_morespecs = true;
    //    sv_brand_ids	否	String	品牌过滤条件ID
    private String sv_brand_ids = "";
    //    fabric_ids	否	String	面料过滤条件ID
    private String fabric_ids = "";
    //        year	否	String	年份过滤
    private String year = "";
    //    product_type	否	int	其它-1，标品0，订货1无码2
    private int product_type = -1;
    //    sv_recommend_type	否	int	首页推荐-1，普通0，推荐1，热卖2
    private int sv_recommend_type = -1;
    /**
     * Never read or written in the code shown here.
     */
    private boolean isScan = false;
    /**
     * Toggled by showPaymethod; true shows the payment method grid and false hides it.
     */
    private boolean showPayMethod = false;//是否展示付款方式
    /**
     * True when the caller passed new_add; it decides whether the server issues a new form code or
     * the existing lines are loaded, and it makes the submitted allocation id 0.
     */
    private boolean isAddNewZhidiao = false;
    /**
     * Index into storeList for the source store; -1 means none chosen, and checkData requires it
     * to be set and to differ from the target index.
     */
    private int selectDiaochuPosition = -1;
    /**
     * Index into storeList for the target store; the scan and add buttons and showProduct use it
     * as an index, so those actions are blocked while it is -1.
     */
    private int selectDiaoruPosition = -1;
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Field the keypad in the entry dialog writes to; the dialog starts on the quantity field.
     */
    TextView selectTextView = null;//当前输入的文本框
    /**
     * Tells the keypad which field is active: 0 limits entry to 3 decimals (and no dot for items
     * that are not weighed), 1 limits it to 2 decimals for the price.
     */
    int textPosition = -1;//0.要货数 1.要货价
    /**
     * Form passed in as yaohuo_info; its stores, salesman, settlement, remark and costs preselect
     * the screen, and its id and state go into the request.
     */
    private YaohuoListBean.DataBean.ListBean yaohuoBean;

    /**
     * Sum of line quantities recomputed by refreshTotalData; checkData refuses to submit while it
     * is 0 or less.
     */
    private int totalNum = 0;
    /**
     * Sum of unit price times quantity over all lines, not counting the other fee; the actual-paid
     * checks and defaults add the fee to it.
     */
    private double totalPrice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar with the primary colour.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();

    }

    @Override
    protected void initData() {
        // Clothing-type shops (user type name containing 服装鞋帽) search by style number, so only the
        // search title text changes; both branches label the button 扫码.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品名称/款号");
            binding.tvText1.setText("扫码");
        } else {
            binding.tvTitle1.setText("商品名称/条码");
            binding.tvText1.setText("扫码");
        }
        isAddNewZhidiao = getIntent().getBooleanExtra("new_add", false);
        yaohuoBean = (YaohuoListBean.DataBean.ListBean) getIntent().getSerializableExtra("yaohuo_info");
        // Creates the presenters only once, so a repeated initData reuses them.
        if (presenter == null)
            presenter = new StockPresenter(this);

        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(ActivityNewEditYaohuo.this);
        }
        // Employee and payment method replies (cases 331 and 332) match their entries against
        // yaohuoBean, so yaohuoBean must already be read at this point.
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());//员工列表
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());//支付方式
        // A new form asks with id 0 and empty codes, and case 388 only keeps the code the server
        // issues; an edit asks for the existing form's detail, and case 388 replaces the local
        // lines with it through saveData.
        if (isAddNewZhidiao) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("uid", "");
            hashMap.put("id", 0);
            hashMap.put("code", "");
            hashMap.put("sv_form_type", 2);//1要货 2调货;
            presenter.getStockAllocation(hashMap);
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("uid", yaohuoBean.getSv_target_id());
            hashMap.put("id", yaohuoBean.getSv_allocation_id());
            hashMap.put("code", yaohuoBean.getSv_allocation_code());
            hashMap.put("sv_form_type", 2);//1要货 2调货;
            presenter.getStockAllocation(hashMap);
            sv_pc_noid = yaohuoBean.getSv_allocation_code();
        }

        // The store list reply (case 385) preselects target and source from yaohuoBean and sets
        // user_id to the target store.
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());

        // The remark and other fee are copied from the passed form; refreshTotalData then reads
        // the other fee field to work out the grand total.
        binding.etRemark.setEditContent(yaohuoBean.getSv_remark());
        binding.etOtherFee.setEditContent(Global.getDoubleMoney(yaohuoBean.getSv_pc_costs()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout shared with the add screen and keeps the generated binding for later
        // view access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_yaohuo);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter holds productList itself, so refreshing this list and calling
        // notifyDataSetChanged is enough to redraw it; its item callbacks come back to this class
        // as FlowSelectedProductChangeListener.
        productAdapter = new GoodsNewYaohuoSelectedProductAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvStockGoods.setAdapter(productAdapter);

        // Payment methods show as a five-column grid that showPaymethod toggles.
        binding.rvAllPaymethod.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        stockAllPaymethodAdapter = new StockAllPaymethodAdapter(payMethodList, this);
        // Marks the tapped method and shows its name. With purchase-price authority, the credit
        // option 赊账 sets actual paid to 0.00, and any other method sets it to totalPrice plus the
        // other fee, e.g. 17 + 3 gives 20.00.
        stockAllPaymethodAdapter.setOnItemClickListener((view, position) -> {
            stockAllPaymethodAdapter.setSelectPosition(position);
            selectPaymethodPosition = position;
            binding.tvPaymethod.setText(payMethodList.get(position).getVaule());
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (payMethodList.get(position).getVaule().equals("赊账")) {
                    binding.etActualMoney.setEditContent("0.00");
                } else {
                    if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                        binding.etActualMoney.setEditContent(Global.getDoubleMoney(totalPrice));
                    } else {
                        binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                                Double.parseDouble(binding.etOtherFee.getEditContent()))));
                    }
                }
            }
        });
        binding.rvAllPaymethod.setAdapter(stockAllPaymethodAdapter);

        // Without Require_Price_Total the other fee and actual paid fields are read-only, which
        // matches refreshTotalData masking them with ****.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.etOtherFee.setEdit(true);
            binding.etActualMoney.setEdit(true);
        } else {
            binding.etOtherFee.setEdit(false);
            binding.etActualMoney.setEdit(false);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rlDiaoru.setOnClickListener(v -> showDiaoruStore());
        binding.rlDiaochu.setOnClickListener(v -> showDiaochuStore());
        binding.rlEmployee.setOnClickListener(v -> showEmployee());
        binding.rlPaymethod.setOnClickListener(v -> showPaymethod());
        // The target store must be chosen first, because the scan result ends in showProduct,
        // which reads storeList at selectDiaoruPosition.
        binding.llScan.setOnClickListener(v -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(ActivityNewEditYaohuo
                    .this, ActivityScanerCode.class);
            // Request code 16 is the one onActivityResult checks for to pick up the scanned text.
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });

        // Opens the selection screen as type 3 with the target store and its user id; the rows it
        // stores are picked up when onResume reloads the type-3 rows.
        binding.llAddGood.setOnClickListener(v -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(ActivityNewEditYaohuo.this, ActivityNewSelectGoodFlow.class);
            intent.putExtra("Type", 3);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        });

        // An empty fee counts as 0, so total and actual paid both equal totalPrice plus the fee;
        // e.g. totalPrice 17 with fee 3 shows 20.00 in both. Any actual paid amount typed earlier
        // is overwritten.
        binding.etOtherFee.setOnChangeClick(s -> {
            if (!TextUtils.isEmpty(s)) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(s))));

                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(s))));

            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0)));

                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0)));
            }
        });

        // Action state 2 sends the form as a draft; it still has to pass checkData.
        binding.llCompliteDraft.setOnClickListener(v -> {
            //保存草稿
            toHandZhidiao(2);
        });


        // Finishing needs the PurchaseDetails stock permission on top of checkData, and it sends
        // action state 3.
        binding.llCompliteStock.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            //完成入库
            toHandZhidiao(3);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the database every time the screen comes back, so lines stored while
        // another screen was on top show up and the totals are redone.
        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * 处理扫码返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's reply (code 16) with a result is handled; the scanned text becomes
        // the keyword of a first-page product search.
        if (requestCode == 16) {
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("result");
                refresh = true;
                page = 1;
                this.keywards = result;
                setGetGoodHashMap();
                getProduct();
            }
        }
    }

    /**
     * Rebuilds every search parameter from the fields. The start and end dates get 00:00:00 and
     * 23:59:59 appended so the range covers both whole days.
     */
    private void setGetGoodHashMap() {
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());
        getGoodsMap.put("page", page);
        getGoodsMap.put("pagesize", pageSize);//页数
        getGoodsMap.put("keywards", keywards);//模糊查询条件：门店商品查询商品名称、条码、助记码、拼音；店铺商品仅查询商品名称"
        getGoodsMap.put("user_id", user_id);//用户ID
        getGoodsMap.put("Product_state", Product_state);           //	Product_state	否	int	商品状态：1上架，0下架
        getGoodsMap.put("Pc_ids", Pc_ids);         //	Pc_ids 	String 	否	商品分类IDS
        getGoodsMap.put("Psc_ids", Psc_ids);        //	Psc_ids	String	否	商品小类IDS
        getGoodsMap.put("Stock_type", Stock_type);    //	否	Int	-2（全部）、-1（不分库存）、1（有库存）、0（无库存）
        getGoodsMap.put("Stock_Min", Stock_Min);      //	Stock_Min	否	int	库存下限
        getGoodsMap.put("Stock_Max", Stock_Max);      //	Stock_Max	否	int	库存上限
        getGoodsMap.put("Stock_date_type", Stock_date_type);   //	Stock_date_type	否	int	变动日期类型（0.不限1.上月2.本月3.上周4.本周5.昨天6.今天7.指定日期区间）
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");  //	Stock_date_start	否	string	变动开始日期
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");     //	Stock_date_end	否	string	变动结束日期

        getGoodsMap.put("BeOverdue_type", BeOverdue_type); //	BeOverdue_type	否	intint	临期/过期类型：0-不限制；1-临期；2-过期；
        getGoodsMap.put("sv_product_type", sv_product_type);//	默认0查普通商品，1查调理品 2商超商品 3服装商品
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);//只查阶梯库存

        getGoodsMap.put("source", source);              //	    Source	否	String	是否按照sdk过滤（TakeOut为外卖；POSOnline为智能堂食；是微信的按照微信sdk过滤，是支付宝的按照支付宝sdk过滤，是抖音的按照抖音sdk过滤）

        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);//面料过滤
        getGoodsMap.put("year", year);//年份
        getGoodsMap.put("product_type", product_type);
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);
    }

    /**
     * The reply comes back as case 288 in onHttpSuccess and goes to showProduct.
     */
    private void getProduct() {

        presenter1.getProductNew(getGoodsMap);
    }

    //提交单据：2保存草稿 3完成入仓
    public void toHandZhidiao(int actionState) {
        if (checkData()) {
            RequestEditZhidiaoBean requestEditZhidiaoBean = new RequestEditZhidiaoBean();
            // With purchase-price authority the typed fee (empty means 0) and actual paid are
            // sent; without it the fee is 0 and actual paid is totalPrice, since those fields only
            // show ****.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                    requestEditZhidiaoBean.setSv_pc_costs(0);//额外费用
                } else {
                    requestEditZhidiaoBean.setSv_pc_costs(Double.parseDouble(binding.etOtherFee.getEditContent()));
                }
                requestEditZhidiaoBean.setSv_pc_realpay(Double.parseDouble(binding.etActualMoney.getEditContent()));
            } else {
                requestEditZhidiaoBean.setSv_pc_costs(0);//额外费用
                requestEditZhidiaoBean.setSv_pc_realpay(totalPrice);
            }

            requestEditZhidiaoBean.setSv_form_type(2);//	sv_form_type	否	int	类型（1：要货单；2：调货单）
            // Id 0 marks a new form; an edit sends the existing id together with the code held in
            // sv_pc_noid.
            if (isAddNewZhidiao) {
                requestEditZhidiaoBean.setSv_allocation_id(0);//要修改的ID 新增为0
            } else {
                requestEditZhidiaoBean.setSv_allocation_id(yaohuoBean.getSv_allocation_id());//要修改的ID 新增为0
            }
            requestEditZhidiaoBean.setSv_allocation_code(sv_pc_noid);//要修改的code 新增参考获取调货单号，要修改时回传要修改的code;
            // The process state is copied from the passed form, so yaohuoBean is read here even
            // for a new form.
            requestEditZhidiaoBean.setSv_process_state(yaohuoBean.getSv_process_state());//	调拨单状态： 1-待复核，2-草稿，3-待出库，4-待收货，5-待配货，6-已取消，7-已完成；草稿传2

            requestEditZhidiaoBean.setSv_action_state(actionState);//2保存草稿 3完成入仓
            // Both store indexes are known to be valid and different because checkData has passed.
            requestEditZhidiaoBean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());//目标方id
            requestEditZhidiaoBean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());//源头方id
            requestEditZhidiaoBean.setSv_remark(binding.etRemark.getEditContent());

            requestEditZhidiaoBean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());//	sv_pc_settlement	否	string	结算方式
            // With no employee picked in the list, the salesman id already stored on the form is
            // sent.
            if (selectEmployeePosition < 0) {
                requestEditZhidiaoBean.setSv_salesman(String.valueOf(yaohuoBean.getSv_salesman()));//	sv_salesman	否	String	销售人ID
            } else {
                requestEditZhidiaoBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));//	sv_salesman	否	String	销售人ID
            }

            List<RequestEditZhidiaoBean.ProductListBean> dataList = new ArrayList<>();
            // Weighed items (pricing method 1) send their quantity as a weight, and the rest send
            // it as a whole number cast from the double, e.g. 2.0 becomes 2. The quantity is also
            // sent as text in sv_pc_pnumber.
            for (NewFlowDB newFlowDB : productList) {
                RequestEditZhidiaoBean.ProductListBean productListBean = new RequestEditZhidiaoBean.ProductListBean();
                productListBean.setSv_product_id(newFlowDB.getProduct_id());
                productListBean.setSv_is_multiunit(newFlowDB.isSv_is_multiunit());
                if (newFlowDB.getSv_pricing_method() == 1) { //计价方式：1.称重; 2.标品; 3.套装;
                    productListBean.setSv_zdyh_weight(newFlowDB.getQuantity());
                } else {
                    productListBean.setSv_zdyh_number((int) newFlowDB.getQuantity());
                }
                productListBean.setSv_pc_pnumber(Global.getDoubleString(newFlowDB.getQuantity()));
                productListBean.setRecord_id(newFlowDB.getRecord_id());
                productListBean.setSv_zdyh_price(newFlowDB.getSv_p_unitprice());
                productListBean.setSv_zdyh_specs(newFlowDB.getSv_p_specs());//	sv_zdyh_specs	否	String	多规格编码明细值,多规格id+多规格明细值id

                productListBean.setSv_pricing_method(newFlowDB.getSv_pricing_method());//	否	int	计价方式：1.称重; 2.标品; 3.套装;

                dataList.add(productListBean);
            }
            requestEditZhidiaoBean.setProduct_list(dataList);
            // The loading indicator is dismissed in onHttpSuccess or onHttpError, whichever the
            // reply triggers.
            showLoading();
            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), requestEditZhidiaoBean);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast: both stores
     * chosen and different, an employee name shown, then (with purchase-price authority) actual
     * paid present, not negative and not above totalPrice plus fee, then at least one unit, then a
     * payment method.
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
        if (selectDiaochuPosition == selectDiaoruPosition) {
            ToastUtils.show("调出门店与调入门店不能相同");
            return false;
        }

        if (TextUtils.isEmpty(binding.tvEmployee.getText())) {
            ToastUtils.show("请选择制单人");
            return false;
        }
        // Example: totalPrice 17 with fee 3 allows actual paid from 0 up to 20; with the fee empty
        // the cap is 17.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            if (TextUtils.isEmpty(binding.etActualMoney.getEditContent())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }
            if (Double.parseDouble(binding.etActualMoney.getEditContent()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            }
            if (!TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                if (Double.parseDouble(binding.etActualMoney.getEditContent()) >
                        CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            } else {
                if (Double.parseDouble(binding.etActualMoney.getEditContent()) > (totalPrice)) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            }
        }
        if (totalNum <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }

        if (selectPaymethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        }
        return true;
    }

    /**
     * 制单人
     */
    private void showEmployee() {
        // Opens only once case 331 has filled the list; a pick stores the index and shows the
        // employee's name, which checkData uses as the "employee chosen" test.
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh selectList = new PopupSelectListHigh(this);
            selectList.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });
            selectList.showPopup(binding.rlEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * 付款方式
     */
    private void showPaymethod() {
        // Toggles the grid only once case 332 has filled the list, so the grid is never opened
        // empty.
        if (payMethodList == null || payMethodList.size() <= 0) {
            ToastUtils.show("数据正在加载中");
            return;
        }
        showPayMethod = !showPayMethod;
        if (showPayMethod) {
            binding.rvAllPaymethod.setVisibility(View.VISIBLE);
        } else {
            binding.rvAllPaymethod.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Every success reply, whatever its id, dismisses the loading indicator first.
        dismissLoading();
        switch (what) {
            case 288:
                // A scan search reply; showProduct decides between a toast, the entry dialog and
                // the selection screen.
                ProductNewBean productBean = (ProductNewBean) msg.obj;
                showProduct(productBean);
                break;
            // Reply to editzhidiao; the screen closes, and onDestroy then clears the type-3 lines.
            case 387://提交成功
                finish();
                ToastUtils.show("操作成功");
                break;
            case 388://查询详细信息
                StockAllocationBean bean = (StockAllocationBean) msg.obj;
                // A new form only needs the server-issued code; an edit rebuilds the local lines
                // from the returned list.
                if (isAddNewZhidiao) { //新建
                    sv_pc_noid = bean.getData().getSv_allocation_code();
                } else { //修改
                    saveData(bean);
                }
                break;
            case 332://getEnumPaymethod
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                // Selects the method whose value equals the form's saved settlement text; if
                // several match, the last one wins, and if none match nothing is selected.
                for (int i = 0; i < payMethodList.size(); i++) {
                    if (yaohuoBean.getSv_pc_settlement().equals(String.valueOf(payMethodList.get(i).getVaule()))) {
                        selectPaymethodPosition = i;
                        stockAllPaymethodAdapter.setSelectPosition(i);
                        binding.tvPaymethod.setText(yaohuoBean.getSv_pc_settlement());
                    }
                }
                break;

            case 331://员工列表
                NewEmployeeBean employeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(employeeBean.getData());

                // Selects the employee whose id equals the form's salesman id and shows the form's
                // salesman name.
                for (int i = 0; i < employeeList.size(); i++) {
                    if (!TextUtils.isEmpty(yaohuoBean.getSv_salesman())) {
                        if (yaohuoBean.getSv_salesman().equals(String.valueOf(employeeList.get(i).getSv_employee_id()))) {
                            selectEmployeePosition = i;
                            binding.tvEmployee.setText(yaohuoBean.getSv_salesman_name());
                        }
                    }
                }
                // With no match the raw salesman value is shown, so the name field is still filled
                // and checkData lets it through.
                if (selectEmployeePosition < 0) {
                    binding.tvEmployee.setText(String.valueOf(yaohuoBean.getSv_salesman()));
                }
                break;
            case 385://店铺列表 要货门店
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                storeList.addAll(storeListBean.getData());
                if (storeList.size() > 0) {
                    // One pass sets both stores: the row matching the form's target id becomes the
                    // target store (and user_id), and the row matching its source id becomes the
                    // source store.
                    for (int i = 0; i < storeList.size(); i++) {
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(yaohuoBean.getSv_target_id())) {
                            selectDiaoruPosition = i;
                            binding.tvDiaoru.setText(storeList.get(i).getSv_us_name());
                            user_id = storeList.get(i).getUser_id();
                        }
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(yaohuoBean.getSv_source_id())) {
                            selectDiaochuPosition = i;
                            binding.tvDiaochu.setText(storeList.get(i).getSv_us_name());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Replaces all local type-3 lines with the server's query list, keeping quantity, price,
     * specs, record id and pricing method so that a later submit sends them back unchanged.
     */
    private void saveData(StockAllocationBean bean) {//编辑本地数据库
        String[] strArr = {"type = 3"};
        LitePal.deleteAll(NewFlowDB.class, strArr);
        // With an empty or missing list the old rows are still deleted, but productList and the
        // totals are left as they were until the next onResume.
        if (bean.getData().getQuery_list() != null && bean.getData().getQuery_list().size() > 0) {
            for (StockAllocationBean.DataBean.QueryListBean queryListBean : bean.getData().getQuery_list()) {
                NewFlowDB newFlowDB = new NewFlowDB();
                newFlowDB.setSv_is_multiunit(queryListBean.isSv_is_multiunit());//	sv_is_multiunit	否	boolean	是否多规格
                newFlowDB.setQuantity(queryListBean.getSv_pc_pnumber());
                newFlowDB.setSv_p_unitprice(queryListBean.getSv_zdyh_price());//	sv_zdyh_price	否	double	多规格成本价  该次操作，是商品在isSv_is_multiunit=true 时为修改当前商品对应的规格详情的价格，=false为直接修改商品的进货价

                newFlowDB.setSv_p_specs(queryListBean.getSv_zdyh_specs());//	sv_zdyh_specs	否	String	多规格编码明细值,多规格id+多规格明细值id

                newFlowDB.setSv_p_name(queryListBean.getSv_p_name());
                newFlowDB.setRecord_id(queryListBean.getRecord_id());
                newFlowDB.setSv_pricing_method(queryListBean.getSv_pricing_method());

                newFlowDB.setType(3);
                newFlowDB.setSv_p_barcode(queryListBean.getSv_p_barcode());
                newFlowDB.setProduct_id(queryListBean.getSv_product_id());
                newFlowDB.setSv_p_unit(queryListBean.getSv_p_unit());
                newFlowDB.setSv_p_storage(queryListBean.getSv_p_storage());
                newFlowDB.save();


            }
            // Reloads from the database rather than keeping the built objects, so productList
            // holds the saved rows that the adapter callbacks later save or delete.
            productList.clear();
            productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
            productAdapter.notifyDataSetChanged();
            refreshTotalData();
        }
    }

    /**
     * No match gives a toast; a single match opens the entry dialog unless a type-3 line with that
     * product id already exists; several matches open the selection screen with the keyword so the
     * user can choose.
     */
    private void showProduct(ProductNewBean productBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productBean.getData().getList());
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            List<NewFlowDB> productList1 = LitePal.where("product_id = ? and type = 3", String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
            if (productList1 != null && productList1.size() > 0) {
                ToastUtils.show("列表已有此商品");
            } else {
                showInputInfoDialog(productListOnLine.get(0));
            }
        } else {
            //跳转到选择页面 此处传值
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewSelectGoodFlow.class);
            intent.putExtra("tempKeyWard", keywards);
            intent.putExtra("user_id", user_id);
            intent.putExtra("Type", 3);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        }
        // Cleared on every path so the keyword is used for this one search only.
        keywards = "";
    }

    /**
     * A pick only stores the index and shows the name; checkData later rejects a source equal to
     * the target.
     */
    private void showDiaochuStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh selectList = new PopupSelectListHigh(this);
            selectList.setOnItemClickLitsener(position -> {
                selectDiaochuPosition = position;
                binding.tvDiaochu.setText(storeList.get(position).getSv_us_name());
            });
            selectList.showPopup(binding.rlDiaochu, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Picking the target store also switches user_id to that store, which later searches and the
     * selection screen use.
     */
    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh selectList = new PopupSelectListHigh(this);
            selectList.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvDiaoru.setText(storeList.get(position).getSv_us_name());
                user_id = storeList.get(position).getUser_id();
            });
            selectList.showPopup(binding.rlDiaoru, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Shows a keypad dialog for one product's quantity and price. The default price follows the
     * target store's delivery price method, and confirming stores a new type-3 line through
     * doHandlerProduct.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean bean) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_new_flow_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(dialogView, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        double defaultPrice = 0;
        /**
         * 按调入门店的配送价方式取默认要货价
         */
        switch (storeList.get(selectDiaoruPosition).getSv_delivery_price_method()) {
            case 0:
            case 1:
                if (bean.getSv_last_purchaseprice() != 0) {
                    defaultPrice = bean.getSv_last_purchaseprice();
                } else {
                    defaultPrice = bean.getSv_purchaseprice();//进货价
                }
                break;
            case 2:
                defaultPrice = bean.getSv_distributionprice();//配送价
                break;
            case 3:
                defaultPrice = bean.getSv_p_unitprice();//零售价
                break;
            case 4:
                defaultPrice = bean.getSv_p_originalprice();//原价
                break;
            default:
                if (bean.getSv_last_purchaseprice() != 0) {
                    defaultPrice = bean.getSv_last_purchaseprice();
                } else {
                    defaultPrice = bean.getSv_purchaseprice();//进货价
                }
                break;
        }

        ImageView imageView = (ImageView) dialogView.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) dialogView.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = (TextView) dialogView.findViewById(R.id.tv_product_description);
        TextView tvStorage = (TextView) dialogView.findViewById(R.id.tv_storage);
        TextView tvTitle1 = (TextView) dialogView.findViewById(R.id.tv_title1);
        TextView tvTitle2 = (TextView) dialogView.findViewById(R.id.tv_title2);
        TextView tv_stock_num = (TextView) dialogView.findViewById(R.id.tv_stock_num);//要货数
        TextView tv_purchase_price = (TextView) dialogView.findViewById(R.id.tv_purchase_price);//要货价
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);
        tvTitle1.setText("要货数");
        tvTitle2.setText("要货价");
        imgClose.setOnClickListener(v -> dialog.dismiss());
        // The keypad starts on the quantity field, so typing fills it without a tap first.
        selectTextView = tv_stock_num;
        textPosition = 0;
        // Tapping a field clears it and highlights it, so keypad input starts from empty.
        tv_stock_num.setOnClickListener(v1 -> {
            selectTextView = tv_stock_num;
            textPosition = 0;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_purchase_price.setOnClickListener(v1 -> {
            // Without Require_Price_Total the price field cannot be selected, so the default price
            // stays in force.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                return;
            }
            selectTextView = tv_purchase_price;
            textPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);
        Keyboard3 keyboard = (Keyboard3) dialogView.findViewById(R.id.keyboard_view);

        // The default price is shown only with Require_Price_Total; without it the field shows
        // **** and confirming uses the default price anyway.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            tv_purchase_price.setText(Global.getDoubleMoney(defaultPrice));
        } else {
            tv_purchase_price.setText("****");
        }
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((v, data, position) -> {
            if (selectTextView == null) {
                return;
            }
            // The 清零 key resets the active field to "0".
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // For items that are not weighed, a dot is ignored in the quantity field, so counts
            // stay whole numbers; the price field always accepts one.
            if (bean.getSv_pricing_method() != 1) {//非称重商品数量不能输入小数点
                if (textPosition != 1) {
                    if (keyBoardData.get(position).equals(".")) {
                        return;
                    }
                }

            }
            // A second dot is ignored, and a dot into an empty field gives "0.".
            if (keyBoardData.get(position).equals(".")) {
                if (selectTextView.getText().toString().contains(".")) {
                    return;
                }
                if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }
            }
            // A lone "0" is replaced by the next digit instead of being kept as a leading zero,
            // e.g. "0" then 5 gives "5".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(String.valueOf(keyBoardData.get(position)));
                return;
            }

            // Decimals are cut to 2 for price and 3 for quantity, e.g. price "12.34" plus 5 gives
            // "12.345", which has 3 decimals and becomes "12.34". Values of 99999.99 or more are
            // refused with a toast.
            String text = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(text)) {
                if (text.contains(".")) {
                    if (textPosition == 1) {
                        if ((text.length() - 1) - text.indexOf(".") > 2) {
                            text = text.substring(0, text.indexOf(".") + 3);
                        }
                    } else {
                        if ((text.length() - 1) - text.indexOf(".") > 3) {
                            text = text.substring(0, text.indexOf(".") + 4);
                        }
                    }
                }
                if (Double.parseDouble(text) < 99999.99)
                    selectTextView.setText(text);
                else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(text);
            }
        });

        UIUtils.setImg(bean.getSv_p_images(), imageView);
        tvProductName.setText(bean.getSv_p_name());
        tvProductDescription.setText("");
        if (bean.getSv_pricing_method() == 1) {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(bean.getSv_p_total_weight())));
        } else {
            tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(bean.getSv_p_storage())));
        }


        // An effectively final copy of the switch result so the confirm lambda can capture it.
        double finalDefaultPrice = defaultPrice;
        // Quantity must be numeric and above 0. With Require_Price_Total the price text must also
        // be non-empty and is taken as typed; without it the default price is sent, formatted as
        // money.
        btnOk.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {//	若有权限需要输入价格和金额，若无权限不需要输入价格
                if (!Global.isNumber(tv_stock_num.getText().toString()) || TextUtils.isEmpty(tv_purchase_price.getText().toString())) {
                    ToastUtils.show("请输入正确的数量和价格");
                } else {
                    if (Double.parseDouble(tv_stock_num.getText().toString()) <= 0) {
                        ToastUtils.show("请输入正确的数量");
                        return;
                    }
                    doHandlerProduct(bean, tv_stock_num.getText().toString(), tv_purchase_price.getText().toString());
                    dialog.dismiss();
                }
            } else {
                if (!Global.isNumber(tv_stock_num.getText().toString()) || Double.parseDouble(tv_stock_num.getText().toString()) <= 0) {
                    ToastUtils.show("请输入正确的数量");
                    return;
                }
                doHandlerProduct(bean, tv_stock_num.getText().toString(), Global.getDoubleMoney(finalDefaultPrice));
                dialog.dismiss();
            }

        });
    }

    /**
     * Saves one type-3 row from the product and the entered text, then reloads productList from
     * the database so the list, the adapter and the totals all match the table.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean bean, String num, String price) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(3);
        newFlowDB.setCategoryName(bean.getSv_pc_name());
        newFlowDB.setSv_p_artno(bean.getSv_p_artno());
        newFlowDB.setSv_p_barcode(bean.getSv_p_barcode());
        newFlowDB.setSv_p_images(bean.getSv_p_images());
        newFlowDB.setProduct_id(bean.getId());
        newFlowDB.setSv_p_name(bean.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(num));
        newFlowDB.setSv_p_unitprice(Double.parseDouble(price));
        newFlowDB.setSv_p_unit(bean.getSv_p_unit());
        newFlowDB.setSv_p_storage(bean.getSv_p_storage());
        newFlowDB.setSv_p_specs(bean.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(bean.isSv_is_multiunit());
        newFlowDB.save();
        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    @Override
    public void onHttpError(int what, String error, String erroMessage) {
        // Any failed request dismisses the loading indicator and shows the error code and message
        // together.
        super.onHttpError(what, error, erroMessage);
        dismissLoading();
        ToastUtils.show(error + ":" + erroMessage);
    }

    @Override
    public void onImgClick(View v, int position) {
        // Only an image string containing UploadImg is parsed as a JSON list of ImagesBean and
        // shown; an empty or other value gives the no-picture toast.
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (images.contains("UploadImg")) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType(); //数据类型
                List<ImagesBean> imagesBeanArrayList = gson.fromJson(images, type);
                ShowImagesDialog dialog = new ShowImagesDialog(this, imagesBeanArrayList);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onAdd(View v, int position) {
        // Adds one unit, saves the row and recomputes the totals; e.g. quantity 2 becomes 3.
        NewFlowDB newFlowDB = productList.get(position);
        newFlowDB.setQuantity(newFlowDB.getQuantity() + 1);
        newFlowDB.save();
        productList.get(position).setQuantity(newFlowDB.getQuantity());
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    @Override
    public void onNum(View v, int position) {
        // A whole number from the dialog replaces the quantity; entering 0 deletes the row and
        // removes it from the list instead.
        NewFlowDB newFlowDB = productList.get(position);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog(newFlowDB.getSv_p_name(), "请输入数量");
        dialog.setNumClickListener(number -> {
            if (number == 0) {
                newFlowDB.delete();
                productList.remove(position);
                ToastUtils.show("商品被移除");
            } else {
                newFlowDB.setQuantity((double) number);
                newFlowDB.save();
                productList.get(position).setQuantity((double) number);
            }
            productAdapter.notifyDataSetChanged();
            refreshTotalData();
        });
    }

    @Override
    public void onJian(View v, int position) {
        // A quantity of exactly 1 removes the line from the database and the list; any other
        // quantity is lowered by one and saved.
        NewFlowDB newFlowDB = productList.get(position);
        if (newFlowDB.getQuantity() == 1) {
            newFlowDB.delete();
            productList.remove(position);
            ToastUtils.show("商品被移除");
        } else {
            newFlowDB.setQuantity(newFlowDB.getQuantity() - 1);
            newFlowDB.save();
            productList.get(position).setQuantity(newFlowDB.getQuantity());
        }
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * Recomputes totals from productList. The quantity total is cast to int after each addition,
     * e.g. 1.5 and 1.5 give 1 and then 2. The price total adds unit price times quantity, e.g. 2 ×
     * 3.50 + 1 × 10 = 17.00. With Require_Price_Total it shows those totals and resets actual paid
     * to the total plus fee; without it every money field shows ****.
     */
    public void refreshTotalData() {
        totalNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB newFlowDB : productList) {
                totalNum = (int) (totalNum + (newFlowDB.getQuantity()));
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(newFlowDB.getSv_p_unitprice(), newFlowDB.getQuantity()));//商品的总价
            }
        }
        binding.tvTotalNum.setText(Global.getDoubleString(totalNum));
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.tvTotalMoney.setText(Global.getDoubleMoney(totalPrice));
            if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice,
                        Double.parseDouble(binding.etOtherFee.getEditContent()))));
            }
        } else {
            binding.tvTotalMoney.setText("****");
            binding.etActualMoney.setEditContent("****");
            binding.tvTotalPrice.setText("****");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The type-3 rows only back this screen, so they are deleted when it goes away; the next
        // edit reloads them from the server in saveData.
        String[] strArr = {"type = 3"};
        LitePal.deleteAll(NewFlowDB.class, strArr);
    }
}
