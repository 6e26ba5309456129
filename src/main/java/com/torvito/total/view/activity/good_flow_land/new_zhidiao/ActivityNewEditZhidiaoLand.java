/*
 * Creates a new stock-transfer order between two stores, or edits an existing one, on a landscape
 * screen. initData sends the lookup requests through StockPresenter, and onHttpSuccess routes each
 * reply by its `what` code. The replies fill the store, employee and pay-method lists and
 * preselect the entries that match the order passed in the intent. The chosen products are kept as
 * LitePal NewFlowDB rows with type 2. refreshTotalData copies those rows into productList and
 * recomputes the totals, so the database, not the list, holds the real state. toHandZhidiao checks
 * the form, builds a RequestEditZhidiaoBean and submits it, and a successful save deletes the type
 * 2 rows and closes the screen. initData writes to `binding`, so initView must run before it.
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
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityNewAddZhidiaoLandBinding;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.ZhidiaoListBean;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Also serves as the row listener for the selected-products adapter, which calls back here for
 * image taps, quantity and price edits, gift changes and deletes.
 */
public class ActivityNewEditZhidiaoLand extends BaseLandActivity implements FlowSelectedProductChangeLandListener {

    /**
     * Created in initView; every other method reads views through it.
     */
    private ActivityNewAddZhidiaoLandBinding binding;
    /**
     * Sends the stock, store, employee, pay-method and save requests; their replies come back
     * through onHttpSuccess.
     */
    private StockPresenter presenter;
    /**
     * Used only for the product search that a scan triggers.
     */
    private GoodsPresenter presenter1;
    /**
     * The order read from the "zhidiao_info" extra; initData and the 385, 331 and 332 replies read
     * it to prefill the form.
     */
    private ZhidiaoListBean.DataBean.ListBean zhidiaoBean;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * The four selection indexes below start at -1, meaning nothing chosen, and index into
     * storeList, employeeList and payMethodList; checkData rejects any that is still negative.
     */
    private int selectDiaochuPosition = -1;
    private int selectDiaoruPosition = -1;
    private int selectEmployeePosition = -1;
    private int selectPaymethodPosition = -1;
    /**
     * Mirrors the type 2 NewFlowDB rows and is refilled with clear/addAll. The adapter holds this
     * same instance, so it must never be reassigned.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    //已选商品列表
    private NewYaohuoSelectedProductLandAdapter productAdapter;
    //线上商品
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * Shared request map for the product search; setGetGoodHashMap overwrites every key before
     * each getProduct call.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();

    private boolean IsScan = true;// 输入法是否开启
    //新增商品hashmap的值
    private int page = 1;
    private int pageSize = 20;
    /**
     * Holds the scanned text for one search; showProduct resets it to empty after each reply.
     */
    private String keywards = "";
    /**
     * Starts as the logged-in user's id and is replaced by the chosen receiving store's id, which
     * the search and the product picker then use.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    /**
     * 商品状态 2代表全部 1上架 0下架
     */
    private int Product_state = 1;
    /**
     * 大分类Id 多个用逗号隔开
     */
    private String Pc_ids = "";
    /**
     * 子分类Id 多个用逗号隔开
     */
    private String Psc_ids = "";
    /**
     * 库存状态 -2代表全部 0无库存 -1只显示0库存以下 1有库存
     */
    private int Stock_type = -2;
    /**
     * 最小库存值 0表示不设置
     */
    private int Stock_Min = 0;
    /**
     * 最大库存，0为不设置
     */
    private int Stock_Max = 0;
    /**
     * 库存时间筛选状态,0代表全部，1代表自定义
     */
    private int Stock_date_type = 0;
    /**
     * 库存时间，值0指的是全部，时间筛选的开始时间
     */
    private String Stock_date_start = "2000-01-01";
    /**
     * 库存时间，值0指的是全部，时间筛选的结束时间
     */
    private String Stock_date_end = DateUtil.getDate(new Date());
    /**
     * 是否过期状态，0代表全部，1代表过期，2代表未过期
     */
    private int BeOverdue_type = 0;
    /**
     * 可用商品类型，0包含普通商品以及套餐,1普通商品，2套餐
     */
    private int sv_product_type = 0;
    /**
     * 调货是看所有门店 调货的时候设置为true 调取所有门店库存 isQueryAllStore为真
     */
    private boolean isQueryAllStore = false;
    private String source = "";
    private boolean checkchildartno = true;
    /**
     * withMorespcSubList 标识是否包含多数子商品列表
     * <p>
     * sv_is_morespecs 标识是多属性商品 ，true,false
     */
    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    /**
     * -1为全部，0为独立商品，1为套餐商品 2为服务商品
     */
    private int product_type = -1;
    /**
     * 注：-1为全部，1为推荐商品，0为非推荐商品
     */
    private int sv_recommend_type = -1;
    /**
     * Order code sent on save. It is copied from the order when editing; for a new order it comes
     * from the 388 reply.
     */
    private String sv_pc_noid;//订单编号
    private boolean isScan = false;

    /**
     * -1 until set from the order's sv_pc_logistics in initData or by a radio click; checkData
     * rejects -1.
     */
    private int fahuoStyle = -1;//0-仓库发货，1-门店发货

    /**
     * Read from the "new_add" extra; false, the default, means edit mode and makes the 388 reply
     * reload the order's lines.
     */
    private boolean isAddNewZhidiao = false;//ture-新建调拨单，false-再次编辑调拨单，读取接口数据
    /**
     * Filled by the 385 reply; both store pickers and both store positions refer to it.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();


    /**
     * Key labels taken from Keyboard3; the click position `i` indexes this list to find the
     * pressed key.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Which input-dialog field takes key presses: 0 is quantity and 1 is price; selectTextView is
     * that field's view.
     */
    int textPosition = -1;
    TextView selectTextView = null;

    /**
     * Both totals are rebuilt from scratch by refreshTotalData; checkData and toHandZhidiao read
     * the latest values.
     */
    private int totalNum = 0;//总的商品数量
    private double totalPrice = 0;//商品总金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar with the primary color.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initData() {
        // Presenters are created only when missing, so an existing one is reused.
        if (presenter == null) presenter = new StockPresenter(this);
        if (presenter1 == null) presenter1 = new GoodsPresenter(this);

        // Without the extra this defaults to false, so the screen opens in edit mode.
        isAddNewZhidiao = getIntent().getBooleanExtra("new_add", false);
        zhidiaoBean = (ZhidiaoListBean.DataBean.ListBean) getIntent().getSerializableExtra("zhidiao_info");
        // These lookups are sent in both modes, and their replies may arrive in any order; each
        // one is matched by its code in onHttpSuccess.
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token()); //获取员工列表
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token()); //获取付款方式
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token()); //采购单号

        // A new order asks with id 0 and empty uid and code; the 388 reply then provides a fresh
        // order code.
        if (isAddNewZhidiao) {
            HashMap<String, Object> getHashMap = new HashMap<>();
            getHashMap.put("key", Login.getInstance().getValues().getAccess_token());
            getHashMap.put("uid", "");
            getHashMap.put("id", 0);
            getHashMap.put("code", "");
            getHashMap.put("sv_form_type", 1); //0-采购入库单1-调拨单
            presenter.getStockAllocation(getHashMap);
        } else {
            // Edit mode asks for the existing order by receiving store, id and code; saveData
            // handles the 388 reply by reloading that order's lines.
            HashMap<String, Object> getHashMap = new HashMap<>();
            getHashMap.put("key", Login.getInstance().getValues().getAccess_token());
            getHashMap.put("uid", zhidiaoBean.getSv_target_id());
            getHashMap.put("id", zhidiaoBean.getSv_allocation_id());
            getHashMap.put("code", zhidiaoBean.getSv_allocation_code());
            getHashMap.put("sv_form_type", 1); //0-采购入库单1-调拨单
            presenter.getStockAllocation(getHashMap);
            sv_pc_noid = zhidiaoBean.getSv_allocation_code();
        }
        // zhidiaoBean is read here in both branches, so callers must pass "zhidiao_info" even for
        // a new order. A logistics value of 0 selects warehouse shipping and any other value
        // selects store shipping.
        if (zhidiaoBean.getSv_pc_logistics() == 0) {
            fahuoStyle = 0;
            binding.radio1.setChecked(true);
        } else {
            fahuoStyle = 1;
            binding.radio2.setChecked(true);
        }

        // The 385 reply to this request preselects the receiving and sending stores and applies
        // the store-picker permissions.
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token()); //获取门店列表
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and creates the binding; every later view access relies on this
        // having run.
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

        // The search hint depends on whether the user's industry name contains 服装鞋帽 (apparel,
        // shoes and hats): style number for those users, barcode for the rest.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            binding.head.editSearch.setHint("商品名称/款号");
        else
            binding.head.editSearch.setHint("商品名称/条码");


        binding.rvYaohuoGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter shares productList, so refreshing that list plus notifyDataSetChanged
        // redraws the rows.
        productAdapter = new NewYaohuoSelectedProductLandAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvYaohuoGoods.setAdapter(productAdapter);

        // Only users with the Direct_Price_Total permission can tap the other-fee and actual-paid
        // fields; the same key masks prices elsewhere on this screen.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) { //库存价格和流水相关的小计，总计,采购单商品总价以及实付是否显示
            binding.tvOtherFee.setEnabled(true);
            binding.tvActualMoney.setEnabled(true);
        } else {
            binding.tvOtherFee.setEnabled(false);
            binding.tvActualMoney.setEnabled(false);
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The spinner offset of 48dp is converted to pixels for the current display.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // refreshTotalData reloads from the local database synchronously, so the spinner is shown
        // and hidden in the same callback.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refreshTotalData();
            binding.swipeRefreshLayout.setRefreshing(false);

        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The llYaohuo row picks the receiving store and llFahuo picks the sending store.
        binding.llYaohuo.setOnClickListener(v -> {
            showDiaoruStore();
        });

        binding.llFahuo.setOnClickListener(v -> {
            showDiaochuStore();

        });

        binding.llEmployee.setOnClickListener(v -> {
            showEmployee();
        });
        binding.llPaymethod.setOnClickListener(v -> {
            showPaymethod();
        });
        //发货方式选择
        binding.radio1.setOnClickListener(v -> {
            if (binding.radio1.isChecked())
                fahuoStyle = 0;
        });
        binding.radio2.setOnClickListener(v -> {
            if (binding.radio2.isChecked())
                fahuoStyle = 1;
        });

        // This and the next two entry points open the same product picker. Each needs a receiving
        // store first, because storeList.get(-1) would throw. Rows the picker leaves behind appear
        // when onResume calls refreshTotalData.
        binding.head.tvShaixuan.setOnClickListener(view -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        });

        binding.llAddGood.setOnClickListener(v -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);

        });

        binding.tvAddGood2.setOnClickListener(view -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            Intent intent = new Intent(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));

            startActivity(intent);

        });

        // Stores the formatted fee, then refreshes so that actual paid and the grand total include
        // it.
        binding.tvOtherFee.setOnClickListener(view -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog("其它费用", "请输入金额");
            inputNumTableDialog.setMoneyClickListener(aDouble -> {
                binding.tvOtherFee.setText(Global.getDoubleMoney(aDouble));
                refreshTotalData();

            });

        });

        // A draft saves with action state 2; the double-click guard drops rapid repeat taps.
        binding.btAddDraft.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick())
                toHandZhidiao(2);
        });

        // Completing uses action state 3 and also needs the Purchase_Addexamine permission.
        binding.btCompleteYaohuo.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("Purchase_Addexamine")) {
                ToastUtils.show("您还没有审批权限，请联系管理员");
            } else {
                if (!NoDoubleClickUtils.isDoubleClick())
                    toHandZhidiao(3);
            }

        });

        //扫一扫
        binding.head.imgScan.setOnClickListener(v -> {
            // A receiving store is needed because showProduct reads it when the search returns
            // several products; request code 16 is matched in onActivityResult.
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择调入门店");
                return;
            }
            startActivityForResult(new Intent(this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus back on the search box and keeps its text/email input type each time the
        // screen returns.
        IsScan = UIUtils.getFocus(true, binding.head.editSearch);
        binding.head.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Reloads the type 2 rows so that changes made on the product picker show up when the
        // screen comes back.
        refreshTotalData();
    }

    //扫描结果返回页面接收
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful scan with data. The scanned text becomes the keyword for a
        // first-page search, whose 288 reply goes to showProduct.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            this.refresh = true;// 列表刷新
            this.page = 1;// 页码重置
            this.keywards = result;
            setGetGoodHashMap();
            getProduct();// 联网请求商品
        }
    }

    /**
     * Copies every filter field into getGoodsMap, so it must run before getProduct. The dates get
     * day bounds, e.g. "2000-01-01 00:00:00" to "<end date> 23:59:59".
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

    private void getProduct() {
        // Sends whatever getGoodsMap holds at call time.
        presenter1.getProductNew(getGoodsMap);
    }

    /**
     * action_state 2 saves a draft and 3 completes the order. Nothing is sent unless checkData
     * passes, which ensures the store, employee and pay-method indexes used below are not
     * negative.
     */
    public void toHandZhidiao(int action_state) {
        if (checkData()) {
            RequestEditZhidiaoBean bean = new RequestEditZhidiaoBean();
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) { //库存价格和流水相关的小计，总计,采购单商品总价以及实付是否显示
                // An empty fee field is sent as 0; otherwise its text is parsed as the cost.
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString()))
                    bean.setSv_pc_costs(0);
                else
                    bean.setSv_pc_costs(Double.parseDouble(binding.tvOtherFee.getText().toString()));

                // Actual paid comes from the text field, which refreshTotalData or the pay-method
                // picker fills in.
                bean.setSv_pc_realpay(Double.parseDouble(binding.tvActualMoney.getText().toString()));//实付
            } else {
                // Without the permission the fields show "****", so the cost is 0 and actual paid
                // is the computed goods total.
                bean.setSv_pc_costs(0);
                bean.setSv_pc_realpay(totalPrice);//实付
            }
            bean.setSv_form_type(1);//0-采购入库单 1-调拨单
            // Id 0 marks a new order; an edit sends the existing allocation id.
            if (isAddNewZhidiao)
                bean.setSv_allocation_id(0);
            else
                bean.setSv_allocation_id(zhidiaoBean.getSv_allocation_id());

            bean.setSv_allocation_code(sv_pc_noid);//调拨单号
            bean.setSv_pc_logistics(fahuoStyle); //0-仓库发货，1-门店发货
            bean.setSv_action_state(action_state);//2-存草稿 3-完成
            // Store ids come from the positions chosen in the pickers or matched from the 385
            // reply.
            bean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());//调入门店id
            bean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());//调出门店id
            bean.setSv_remark(binding.etRemark.getText().toString());//备注
            // The settlement is sent as the pay method's label text, not as an id.
            bean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());//结算方式
            // The order maker is sent as the chosen employee's id converted to a string.
            bean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));//制单人

            List<RequestEditZhidiaoBean.ProductListBean> productListBeans = new ArrayList<>();
            for (NewFlowDB newFlowDB : productList) {
                RequestEditZhidiaoBean.ProductListBean productBean = new RequestEditZhidiaoBean.ProductListBean();
                productBean.setSv_product_id(newFlowDB.getProduct_id());
                productBean.setSv_is_multiunit(newFlowDB.isSv_is_multiunit());

                // Pricing method 1 is a weighed product, so its quantity goes into the weight
                // field. Other products send the quantity cast to int into the number field, e.g.
                // 3.0 becomes 3. The quantity is also sent as a string in sv_pc_pnumber.
                if (newFlowDB.getSv_pricing_method() == 1) {
                    productBean.setSv_zdyh_weight(newFlowDB.getQuantity());
                } else {
                    productBean.setSv_zdyh_number((int) newFlowDB.getQuantity());
                }
                productBean.setSv_pc_pnumber(Global.getDoubleString(newFlowDB.getQuantity()));
                productBean.setSv_zdyh_price(newFlowDB.getSv_p_unitprice());
                productBean.setSv_zdyh_specs(newFlowDB.getSv_p_specs());
                productBean.setSv_pricing_method(newFlowDB.getSv_pricing_method());
                productListBeans.add(productBean);
            }
            bean.setProduct_list(productListBeans);
            // The loading view is dismissed by the 387 success reply or by onHttpError.
            showLoading();
            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), bean);
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees only one toast
     * at a time.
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
        // The same store cannot be both sender and receiver, since both positions index the same
        // storeList.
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
        // Actual paid must be present, at least 0 and at most the goods total plus the fee. For
        // example, with a total of 100 and a fee of 5, 106 is rejected and 105 passes.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) { //库存价格和流水相关的小计，总计,采购单商品总价以及实付是否显示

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
        // totalNum comes from the last refreshTotalData, so lines whose quantities add up to 0 are
        // rejected as well.
        if (productList == null || productList.size() <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }
        if (totalNum <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }
        return true;
    }

    private void showDiaochuStore() {
        // The picker opens only after the 385 reply has filled storeList; until then a "loading"
        // toast is shown.
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectDiaochuPosition = position;
                binding.tvFahuo.setText(storeList.get(position).getSv_us_name());
            });
            popupSelectListHigh.showPopup(binding.llFahuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvYaohuo.setText(storeList.get(position).getSv_us_name());
                // Changing the receiving store also changes user_id, so later searches and the
                // picker query that store.
                user_id = storeList.get(position).getUser_id();
            });
            popupSelectListHigh.showPopup(binding.llYaohuo, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });
            popupSelectListHigh.showPopup(binding.llEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showPaymethod() {
        if (payMethodList != null && payMethodList.size() > 0) {
            PopupSelectListHigh popupSelectListHigh = new PopupSelectListHigh(this);
            // The pay-method popup uses alignment mode 1, unlike the other pickers.
            popupSelectListHigh.setAlignement(1);
            popupSelectListHigh.setOnItemClickLitsener(position -> {
                selectPaymethodPosition = position;
                binding.tvPaymethod.setText(payMethodList.get(position).getVaule());
                // This branch checks "Direct_Price_Total", like the rest of the screen.
                if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {//进货价格和流水相关的小计，总计 以及 采购单商品总价和实付是否显示
                    // Choosing 赊账 (on credit) sets actual paid to 0.00; any other method sets it
                    // to the goods total plus any fee, e.g. 80 + 20 gives 100.00.
                    if (payMethodList.get(position).getVaule().equals("赊账")) {
                        binding.tvActualMoney.setText("0.00");
                    } else {
                        if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                            binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                        } else {
                            binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                        }
                    }
                }
            });
            popupSelectListHigh.showPopup(binding.llPaymethod, payMethodList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Each case casts msg.obj to the bean type of its request; codes not listed here are left
        // to the base class.
        switch (what) {
            case 288: //商品
                ProductNewBean productBean = (ProductNewBean) msg.obj;
                showProduct(productBean);

                break;
            // Matches the order's receiving and sending store ids against each store's user_id as
            // a string. A store that is not found leaves its position at -1 and its label
            // unchanged.
            case 385: //门店
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                storeList.addAll(storeListBean.getData());
                if (storeList.size() > 0) {
                    for (int i = 0; i < storeList.size(); i++) {
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(zhidiaoBean.getSv_target_id())) {
                            selectDiaoruPosition = i;
                            binding.tvYaohuo.setText(storeList.get(i).getSv_us_name());
                            user_id = storeList.get(i).getUser_id();
                        }
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(zhidiaoBean.getSv_source_id())) {
                            selectDiaochuPosition = i;
                            binding.tvFahuo.setText(storeList.get(i).getSv_us_name());
                        }
                    }
                }
                //权限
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
            // Finds the order's salesman by employee id. While no match has been found, each pass
            // shows the raw salesman value; a later match replaces it with the name. For example,
            // a match at index 2 leaves indexes 0 and 1 showing the raw value.
            case 331: //员工
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;

                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());

                for (int i = 0; i < employeeList.size(); i++) {
                    if (!TextUtils.isEmpty(zhidiaoBean.getSv_salesman()) && zhidiaoBean.getSv_salesman().equals(String.valueOf(employeeList.get(i).getSv_employee_id()))) {
                        selectEmployeePosition = i;
                        binding.tvEmployee.setText(zhidiaoBean.getSv_salesman_name());
                    }
                    if (selectEmployeePosition < 0) {
                        binding.tvEmployee.setText(zhidiaoBean.getSv_salesman());
                    }
                }
                break;
            // Pay methods are matched against the order's settlement by label text, the same text
            // that toHandZhidiao sends back.
            case 332: //获取付款方式成功

                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());

                for (int i = 0; i < payMethodList.size(); i++) {

                    if (zhidiaoBean.getSv_pc_settlement().equals(String.valueOf(payMethodList.get(i).getVaule()))) {
                        selectPaymethodPosition = i;
                        binding.tvPaymethod.setText(zhidiaoBean.getSv_pc_settlement());
                    }
                }


                break;
            // A new order only needs the generated code; in edit mode the reply carries the
            // order's lines, which saveData loads.
            case 388:
                //获取订单中商品列表
                StockAllocationBean allocationBean = (StockAllocationBean) msg.obj;
                if (isAddNewZhidiao) {
                    sv_pc_noid = allocationBean.getData().getSv_allocation_code();//调拨单号
                } else {
                    saveData(allocationBean);
                }
                break;
            // After a save, all type 2 rows are deleted so that the next order starts empty, and
            // the screen closes.
            case 387: //保存成功
                ToastUtils.show("保存成功");
                String[] sql = {"type = 2"};
                LitePal.deleteAll(NewFlowDB.class, sql);
                finish();
                dismissLoading();
                break;
        }
    }


    /**
     * Existing type 2 rows are deleted first, so the server's lines replace any local leftovers.
     * When the reply has no lines, the deletion still happens, but productList keeps its old
     * contents until the next refreshTotalData.
     */
    private void saveData(StockAllocationBean allocationBean) {
        String[] sql = {"type = 2"};
        LitePal.deleteAll(NewFlowDB.class, sql);
        if (allocationBean.getData() != null && allocationBean.getData().getQuery_list() != null && allocationBean.getData().getQuery_list().size() > 0) {
            for (StockAllocationBean.DataBean.QueryListBean listBean : allocationBean.getData().getQuery_list()) {
                NewFlowDB newFlowDB = new NewFlowDB();
                newFlowDB.setSv_is_multiunit(listBean.isSv_is_multiunit());
                newFlowDB.setQuantity(listBean.getSv_pc_pnumber());
                // The stored unit price is the order line's transfer price, not the catalogue
                // price.
                newFlowDB.setSv_p_unitprice(listBean.getSv_zdyh_price());
                newFlowDB.setSv_p_specs(listBean.getSv_zdyh_specs());
                newFlowDB.setSv_p_name(listBean.getSv_p_name());
                newFlowDB.setRecord_id(listBean.getRecord_id());
                newFlowDB.setSv_pricing_method(listBean.getSv_pricing_method());
                newFlowDB.setType(2);
                newFlowDB.setSv_p_barcode(listBean.getSv_p_barcode());
                newFlowDB.setProduct_id(listBean.getSv_product_id());
                newFlowDB.setSv_p_unit(listBean.getSv_p_unit());
                newFlowDB.setSv_p_storage(listBean.getSv_p_storage());

                newFlowDB.save();
            }
            productList.clear();
            // The list is reloaded from the database instead of from the beans, so each entry is a
            // saved row that later edits can save or delete.
            productList.addAll(LitePal.where("type = 2").find(NewFlowDB.class));
            productAdapter.notifyDataSetChanged();
            refreshTotalData();

        }
    }


    /**
     * No match shows a toast. One match opens the quantity dialog unless a type 2 row for that
     * product already exists. Several matches open the picker filtered by the scanned keyword.
     */
    private void showProduct(ProductNewBean productNewBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());
        if (productListOnLine.size() == 0) {//没有此商品
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            List<NewFlowDB> list1 = LitePal.where("product_id = ? and type = 2", String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
            if (list1 == null || list1.size() <= 0) {
                showInputInfoDialog(productListOnLine.get(0));
            } else {
                ToastUtils.show("列表已有此商品");
            }

        } else {
            Intent intent = new Intent();
            intent.setClass(this, ActivityFlowSelectNewGoodsLand.class);
            intent.putExtra("tempKeyWard", keywards);
            intent.putExtra("user_id", user_id);
            intent.putExtra(ActivityFlowSelectNewGoodsLand.HANDLE_TYPE, 2);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));

            startActivity(intent);
        }
        // The keyword is cleared after every reply, so a later search does not reuse the old scan.
        keywards = "";

    }


    @Override
    public void onHttpError(int what, String errerCode, String error) {
        super.onHttpError(what, errerCode, error);
        // Hides loading here too, because a failed save never reaches the 387 reply.
        dismissLoading();
        ToastUtils.show(errerCode + ":" + error);
    }


    /**
     * Asks for the quantity and price of one scanned product. The dialog can be closed only with
     * its close icon or a valid OK, because cancel and outside taps are turned off.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean listBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_flow_input_info, null, false);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(view, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //取调入门店的进货价格策略
        double price = 0;
        // The default price follows the receiving store's delivery-price method. Methods 0, 1 and
        // unknown values use the last purchase price, or the purchase price when that is 0; 2 uses
        // the distribution price, 3 the unit price and 4 the original price. For example, method 0
        // with a last price of 0 and a purchase price of 12.5 gives 12.5.
        switch (storeList.get(selectDiaoruPosition).getSv_delivery_price_method()) {
            case 0:
                if (listBean.getSv_last_purchaseprice() != 0)
                    price = listBean.getSv_last_purchaseprice();
                else
                    price = listBean.getSv_purchaseprice();

                break;
            case 1:
                if (listBean.getSv_last_purchaseprice() != 0)
                    price = listBean.getSv_last_purchaseprice();
                else
                    price = listBean.getSv_purchaseprice();
                break;
            case 2:
                price = listBean.getSv_distributionprice();
                break;
            case 3:
                price = listBean.getSv_p_unitprice();
                break;
            case 4:
                price = listBean.getSv_p_originalprice();
                break;
            default:
                if (listBean.getSv_last_purchaseprice() != 0)
                    price = listBean.getSv_last_purchaseprice();
                else
                    price = listBean.getSv_purchaseprice();
                break;
        }

        ImageView product_img = (ImageView) view.findViewById(R.id.civ_product_img);
        TextView tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        TextView tv_product_description = (TextView) view.findViewById(R.id.tv_product_description);
        TextView tv_storage = (TextView) view.findViewById(R.id.tv_storage);
        TextView tv_title1 = (TextView) view.findViewById(R.id.tv_title1);
        TextView tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
        TextView tv_quantity = (TextView) view.findViewById(R.id.tv_stock_num);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);

        tv_title1.setText("调货数");
        tv_title2.setText("调货价");

        imgClose.setOnClickListener(v -> {
            dialog.dismiss();

        });
        // The quantity field takes key presses first, before the user taps either field.
        selectTextView = tv_quantity;
        textPosition = 0;
        // Tapping a field empties it, makes it the key target and swaps the highlight backgrounds.
        tv_quantity.setOnClickListener(v -> {
            selectTextView = tv_quantity;
            textPosition = 0;
            tv_quantity.setText("");
            tv_quantity.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });
        // Without the permission the price field cannot take focus, and it shows "****" instead of
        // a price.
        tv_price.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                return;
            }
            selectTextView = tv_price;
            textPosition = 1;
            tv_price.setText("");
            tv_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_quantity.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));


        });

        Button btn = (Button) view.findViewById(R.id.btnOk);
        Keyboard3 keyBoardview = (Keyboard3) view.findViewById(R.id.keyboard_view);
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total"))
            tv_price.setText(Global.getDoubleMoney(price));//取进货价，作为默认值
        else
            tv_price.setText("****");

        keyBoardData = keyBoardview.getDatas();

        keyBoardview.setOnKeyBoardClickListener((view1, holder, i) -> {
            if (selectTextView == null)
                return;
            // The clear key 清零 resets the active field to "0".
            if (keyBoardData.get(i).equals("清零")) {
                selectTextView.setText("0");
            } else {
                // A decimal point is refused unless the product is weighed or the price field is
                // active.
                if (listBean.getSv_pricing_method() != 1 && textPosition != 1) {//商品重量，金额可以输入.
                    if (keyBoardData.get(i).equals("."))
                        return;
                }

                // A second decimal point is ignored, and a point typed into an empty field becomes
                // "0.".
                if (keyBoardData.get(i).equals("."))
                    if (selectTextView.getText().toString().contains("."))
                        return;
                if (keyBoardData.get(i).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                    return;
                }

                // A lone "0" is replaced by the next digit, so typing 0 then 5 gives "5", not
                // "05".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(i).equals(".")) {
                    selectTextView.setText(keyBoardData.get(i));
                    return;
                }
                String num = selectTextView.getText().toString().trim();
                num = num + keyBoardData.get(i);
                // Digits after the point are cut to 2 for price and 3 for quantity, e.g. "12.345"
                // becomes "12.34" as a price and "1.2345" becomes "1.234" as a quantity. Values of
                // 99999.99 or more are refused with a toast.
                if (Global.isNumber(num)) {
                    if (num.contains(".")) {
                        if (textPosition == 1) {//价格保留两位小数，重量三位小数
                            if (((num.length() - 1) - num.indexOf(".")) > 2) {
                                num = num.substring(0, num.indexOf(".") + 3);
                            }
                        } else {
                            if (((num.length() - 1) - num.indexOf(".")) > 3) {
                                num = num.substring(0, num.indexOf(".") + 4);
                            }
                        }

                    }
                    if (Double.parseDouble(num) < 99999.99) {
                        selectTextView.setText(num);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    // Text that Global.isNumber rejects is written unchanged and is checked again
                    // when OK is pressed.
                    selectTextView.setText(num);
                }
            }
        });

        UIUtils.setImg(listBean.getSv_p_images(), product_img);

        tv_product_name.setText(listBean.getSv_p_name());
        tv_product_description.setText("");
        // Weighed products show their total weight as stock; others show their piece count.
        if (listBean.getSv_pricing_method() == 1) {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(listBean.getSv_p_total_weight())));
        } else {
            tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(listBean.getSv_p_storage())));
        }

        // Copied into an effectively final local so the OK lambda can use it.
        double finalPrice = price;
        btn.setOnClickListener(view12 -> {
            // With the permission, the quantity must be numeric and above 0 and the price must not
            // be empty. Without it, the strategy price, formatted to money, is used.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                if (!Global.isNumber(tv_quantity.getText().toString()) || TextUtils.isEmpty(tv_price.getText().toString()))
                    ToastUtils.show("请输入正确的数量和价格");
                else if (Double.parseDouble(tv_quantity.getText().toString()) > 0) {
                    doHandlerProduct(listBean, tv_quantity.getText().toString(), tv_price.getText().toString());
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请输入正确的数量");

                }
            } else {
                if (!Global.isNumber(tv_quantity.getText().toString()) || Double.parseDouble(tv_quantity.getText().toString()) <= 0)
                    ToastUtils.show("请输入正确的数量");
                else {
                    doHandlerProduct(listBean, tv_quantity.getText().toString(), Global.getDoubleMoney(finalPrice));
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Saves the product as a type 2 row; weighed products store their total weight as stock. The
     * list is then reloaded from the database and the totals are recomputed.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean listBean, String quantity, String price) {
        NewFlowDB newFlowDB = new NewFlowDB();
        newFlowDB.setType(2);
        newFlowDB.setCategoryName(listBean.getSv_pc_name());
        newFlowDB.setSv_p_artno(listBean.getSv_p_artno());

        //增加商品的条码
        newFlowDB.setSv_p_barcode(listBean.getSv_p_barcode());

        newFlowDB.setSv_p_images(listBean.getSv_p_images());
        newFlowDB.setProduct_id(listBean.getId());
        newFlowDB.setSv_p_name(listBean.getSv_p_name());
        newFlowDB.setQuantity(Double.parseDouble(quantity));
        newFlowDB.setSv_p_unitprice(Double.parseDouble(price));
        newFlowDB.setSv_p_unit(listBean.getSv_p_unit());
        if (listBean.getSv_pricing_method() == 1) {
            newFlowDB.setSv_p_storage(listBean.getSv_p_total_weight());
        } else {
            newFlowDB.setSv_p_storage(listBean.getSv_p_storage());
        }
        newFlowDB.setSv_p_specs(listBean.getSv_p_specs());
        newFlowDB.setSv_is_multiunit(listBean.isSv_is_multiunit());
        newFlowDB.save();

        productList.clear();
        productList.addAll(LitePal.where("type = 2").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();

        refreshTotalData();
    }


    @Override
    public void onImgClick(View view, int position) {
        // The images field is treated as a JSON list only when it contains "UploadImg"; Gson
        // parses that list for the viewer, and anything else gets the "no picture" toast.
        String imgUrl = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgUrl))
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        else {
            if (imgUrl.contains("UploadImg")) {
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                List<ImagesBean> images = new Gson().fromJson(imgUrl, type);
                new ShowImagesDialog(this, images).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        }
    }

    @Override
    public void onChangePurchase(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        // Weighed products get a decimal dialog and others an integer one. Entering 0 deletes the
        // row; any other value updates the quantity. Both paths save straight to the database row
        // and then refresh.
        if (productList.get(position).getSv_pricing_method() == 1) {
            inputNumTableDialog.showFloatDialog("采购数量", "请输入数量");
            inputNumTableDialog.setMoneyClickListener(aDouble -> {
                if (aDouble == 0) {
                    productList.get(position).delete();
                } else {
                    productList.get(position).setQuantity(aDouble);
                    productList.get(position).save();
                }
                refreshTotalData();
            });

        } else {
            inputNumTableDialog.showIntDialog("采购数量", "请输入数量");
            inputNumTableDialog.setNumClickListener(aInt -> {
                if (aInt == 0) {
                    productList.get(position).delete();
                } else {
                    productList.get(position).setQuantity(aInt);
                    productList.get(position).save();
                }
                refreshTotalData();
            });

        }
    }

    @Override
    public void onChangePrice(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showFloatDialog("单价", "请输入单价");
        inputNumTableDialog.setMoneyClickListener(aDouble -> {
            // The entry is a database row, so save() stores the new price and refreshTotalData
            // rebuilds the totals from it.
            productList.get(position).setSv_p_unitprice(aDouble);
            productList.get(position).save();
            refreshTotalData();
        });

    }

    @Override
    public void onChangeGift(View view, int position) {

    }

    @Override
    public void onDelete(View view, int position) {
        Log.e("看看id", "onDelete" + productList.get(position).getProduct_id());
        // Deletes the first type 2 row with this product id rather than the list object at this
        // position; nothing is refreshed if no row is found.
        NewFlowDB newFlowDB = LitePal.where("type = 2 and product_id = ?", String.valueOf(productList.get(position).getProduct_id())).findFirst(NewFlowDB.class);
        if (newFlowDB != null) {
            newFlowDB.delete();
            refreshTotalData();
        }
    }

    /**
     * Rebuilds productList from the type 2 rows, toggles the empty view, scrolls to the last line
     * and recomputes the totals and money fields. Every change on the screen ends by calling this.
     */
    public void refreshTotalData() {

        productList.clear();
        productList.addAll(LitePal.where("type = 2").find(NewFlowDB.class));
        if (productList != null && productList.size() > 0) {
            binding.llNoDataShow.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        productAdapter.notifyDataSetChanged();
        if (productList != null && productList.size() > 0) {
            binding.rvYaohuoGoods.scrollToPosition(productList.size() - 1);
        }
        totalNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB newFlowDB : productList) {
                // A weighed line counts as 1 toward totalNum, while other lines add their
                // quantity, which the compound assignment narrows to int. The price adds unit
                // price times quantity, e.g. 3 pieces at 2.50 plus 1.5 weighed at 10 gives 4 and
                // 22.50.
                if (newFlowDB.getSv_pricing_method() == 1) {
                    totalNum += 1;
                } else {
                    totalNum += newFlowDB.getQuantity();
                }
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(newFlowDB.getSv_p_unitprice(), newFlowDB.getQuantity()));
            }

        }

        binding.tvTotalNum.setText(Global.getDoubleString(totalNum));
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) { //库存价格和流水相关的小计，总计,采购单商品总价以及实付是否显示
            binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            // Actual paid is rewritten on every refresh: 0.00 for 赊账 (on credit), otherwise the
            // goods total plus any fee.
            if (selectPaymethodPosition > -1 && payMethodList.get(selectPaymethodPosition).getVaule().equals("赊账")) {
                binding.tvActualMoney.setText("0.00");
            } else {
                if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(totalPrice));
                } else {
                    binding.tvActualMoney.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
                }
            }
            // The grand total is the goods total plus the other fee, when one has been entered.
            if (TextUtils.isEmpty(binding.tvOtherFee.getText().toString())) {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvAllTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.tvOtherFee.getText().toString()))));
            }
        } else {
            // Without the permission, every money field is masked.
            binding.tvAllTotalPrice.setText("****");
            binding.tvActualMoney.setText("****");
            binding.tvTotalPrice.setText("****");
        }
    }


}
