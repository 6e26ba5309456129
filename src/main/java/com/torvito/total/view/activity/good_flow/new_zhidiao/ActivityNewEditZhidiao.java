/*
 * Edits a stock transfer order between two stores, either a new one or an existing draft or made
 * order, and sends it as a draft (action state 2) or a submit (state 3). initData fires presenter
 * requests whose replies arrive in onHttpSuccess by request code and fill the store, employee and
 * payment lists and the order's lines. The working lines live in the LitePal NewFlowDB table under
 * type "2". Each line change is written there, productList is refilled from it, and
 * refreshTotalData recomputes the totals. Lines are added through a scanned-code lookup with a
 * single-product input dialog, or through the picker screen, after which onResume reloads the
 * table.
 */
package com.torvito.total.view.activity.good_flow.new_zhidiao;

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
import com.torvito.total.databinding.ActivityNewAddZhidiaoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewZhidiaoSelectedProductAdapter;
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
import com.torvito.total.model.entity.ZhidiaoListBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 调拨单，编辑详情页，已制单和暂存单
 */
public class ActivityNewEditZhidiao extends BaseActivity implements FlowSelectedProductChangeListener {

    private List<RequestAddSupplier> supplierList = new ArrayList<>();
    /**
     * Filled from the presenter replies in onHttpSuccess; the popups and the payment grid show
     * them, and the select*Position fields index into them.
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * -1 means nothing picked yet. A pick in a popup or a match against the loaded order sets
     * these, and checkData and toHandZhidiao rely on them.
     */
    private int selectWarehousePosition = -1;
    private int selectEmployeePosition = -1;
    private int selectPaymethodPosition = -1;
    private ActivityNewAddZhidiaoBinding binding;
    /**
     * Shows productList; this activity is its listener for image taps and for the plus, minus and
     * set-number buttons.
     */
    private GoodsNewZhidiaoSelectedProductAdapter productAdapter;

    /**
     * Working lines of the order. It is refilled from the NewFlowDB rows of type "2" after loads
     * and additions, while the plus, minus and number handlers change the row and the list entry
     * side by side.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    /**
     * Results of the last product lookup; showProduct decides what to do by their count.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    private GoodsPresenter presenter1;
    /**
     * Query parameters for the product list request, rebuilt by setGetGoodHashMap before each
     * lookup.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap();

    //获取商品列表参数（默认查询参数），
    private int page = 1;
    /**
     * Paging for the product lookup; a scan resets page to 1 and asks for up to 20 results.
     */
    private int pageSize = 20;
    /**
     * Holds the scanned code while its lookup is pending; showProduct passes it on and then clears
     * it.
     */
    private String keywards = "";
    /**
     * Starts as the signed-in user's id and is replaced by the chosen or loaded target store's
     * user id, so later product lookups and the picker screen receive that store's id.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();

    /**
     * Filter values sent unchanged with every product lookup.
     */
    private int Product_state = 1;
    private String Pc_ids = "";
    private String Psc_ids = "";
    private int Stock_type = -2;
    private int Stock_Min = 0;
    private int Stock_Max = 0;

    private int Stock_date_type = 0;
    //开始日期
    private String Stock_date_start = "2000-01-01";
    //截止日期
    private String Stock_date_end = DateUtil.getDate(new Date());

    private int BeOverdue_type = 0;
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;
    //来源
    private String source = "";
    private boolean checkchildartno = false;

    private boolean withMorespcSubList = true;
    private boolean sv_is_morespecs = true;
    //品牌id
    private String sv_brand_ids = "";
    //面料id
    private String fabric_ids = "";
    //款式年份
    private String year = "";
    private int product_type = -1;
    private int sv_recommend_type = -1;

    private boolean isScan = false;

    private boolean showPayMethod = false;//付款方式列表是否显示

    /**
     * Read from the intent. For a new order the request sends id 0 and the code comes from the
     * server reply.
     */
    private boolean isAddNewZhidiao = false;//是否新增的制单
    /**
     * For an existing order this is taken from the passed order; for a new one it stays null until
     * the 388 reply arrives.
     */
    private String sv_pc_noid;//调拨单号

    /**
     * Indices into storeList, -1 until picked or matched in case 385; checkData requires both set
     * and different.
     */
    private int selectDiaochuPosition = -1;//选中的调出门店
    private int selectDiaoruPosition = -1;//选中的调入门店
    /**
     * 0 or 1 from the radio buttons, seeded from the loaded order's logistics value.
     */
    private int fahuoStyle = -1;//发货方式
    /**
     * Filled by case 385; both store popups, the picker intent and the submit request index into
     * it.
     */
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    /**
     * Key labels of the dialog keypad; the clicked position indexes into this list.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Order passed in the intent. Its fields seed the form, and it supplies the submit request's
     * id, process state and salesman fallback.
     */
    private ZhidiaoListBean.DataBean.ListBean zhidiaoBean;
    /**
     * Handles the stock requests; their replies come back through onHttpSuccess and onHttpError.
     */
    private StockPresenter presenter;
    private StockAllPaymethodAdapter stockAllPaymethodAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_zhidiao);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//让导航按钮显示出来
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.rvStockGoods.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewEditZhidiao.this));
        productAdapter = new GoodsNewZhidiaoSelectedProductAdapter(productList);
        // The adapter reports image taps and the quantity buttons back to the listener methods
        // further down.
        productAdapter.setOnItemClickListener(this);
        binding.rvStockGoods.setAdapter(productAdapter);


        // Five columns of payment method buttons, hidden until showPaymethod toggles them on.
        binding.rvAllPaymethod.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        stockAllPaymethodAdapter = new StockAllPaymethodAdapter(payMethodList, this);
        // Picking a method records its index and label. With price permission it also resets the
        // paid amount: credit ("赊账") sets 0.00, any other method sets the goods total plus the
        // other fee, e.g. 120.00 + 8.50 = 128.50.
        stockAllPaymethodAdapter.setOnItemClickListener((view, position) -> {
            stockAllPaymethodAdapter.setSelectPosition(position);
            selectPaymethodPosition = position;
            binding.tvPaymethod.setText(payMethodList.get(position).getVaule());

            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                if (payMethodList.get(position).getVaule().equals("赊账")) {
                    binding.etActualMoney.setEditContent("0.00");
                } else {
                    if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                        binding.etActualMoney.setEditContent(Global.getDoubleMoney(totalPrice));
                    } else {
                        binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));
                    }
                }
            }
        });
        binding.rvAllPaymethod.setAdapter(stockAllPaymethodAdapter);

        // Only users with the Direct_Price_Total permission may type the other fee and the paid
        // amount; the others see the masked amounts set by refreshTotalData.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            binding.etOtherFee.setEdit(true);
            binding.etActualMoney.setEdit(true);
        } else {
            binding.etOtherFee.setEdit(false);
            binding.etActualMoney.setEdit(false);
        }
    }

    @Override
    protected void initData() {
        // Clothing-and-footwear shops search by style number, others by barcode; only the label
        // text differs.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品名称/款号");
            binding.tvText1.setText("扫码");
        } else {
            binding.tvTitle1.setText("商品名称/条码");
            binding.tvText1.setText("扫码");
        }

        // new_add chooses between creating and editing an order; zhidiao_info is read on both
        // branches below.
        isAddNewZhidiao = getIntent().getBooleanExtra("new_add", false);
        zhidiaoBean = (ZhidiaoListBean.DataBean.ListBean) getIntent().getSerializableExtra("zhidiao_info");


        // The presenters are created once and reused by later calls.
        if (presenter == null) {
            presenter = new StockPresenter(ActivityNewEditZhidiao.this);
        }
        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }

        // Each reply to the requests below is matched against zhidiaoBean in onHttpSuccess;
        // zhidiaoBean is assigned above, before the first request is sent.
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());

        if (isAddNewZhidiao) {
            // A new order is requested with id 0 and an empty uid and code; the reply (case 388)
            // supplies the fresh order code.
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("key", Login.getInstance().getValues().getAccess_token());
            maps.put("uid", "");
            maps.put("id", 0);
            maps.put("code", "");
            maps.put("sv_form_type", 1);
            presenter.getStockAllocation(maps);
        } else {
            // An existing order is fetched by its target store, id and code; the lines in the
            // reply replace the local table through saveData.
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("key", Login.getInstance().getValues().getAccess_token());
            maps.put("uid", zhidiaoBean.getSv_target_id());
            maps.put("id", zhidiaoBean.getSv_allocation_id());
            maps.put("code", zhidiaoBean.getSv_allocation_code());
            maps.put("sv_form_type", 1);
            presenter.getStockAllocation(maps);

            sv_pc_noid = zhidiaoBean.getSv_allocation_code();
        }

        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        // Logistics value 0 checks the first radio and 1 the second; any other value leaves both
        // unchecked while fahuoStyle keeps that value.
        fahuoStyle = zhidiaoBean.getSv_pc_logistics();
        if (zhidiaoBean.getSv_pc_logistics() == 0) {
            binding.radio0.setChecked(true);
        } else if (zhidiaoBean.getSv_pc_logistics() == 1) {
            binding.radio1.setChecked(true);
        }

        binding.etRemark.setEditContent(zhidiaoBean.getSv_remark());
        // Shows the stored other fee formatted as money; refreshTotalData adds it to the goods
        // total for the grand total.
        binding.etOtherFee.setEditContent(Global.getDoubleMoney(zhidiaoBean.getSv_pc_costs()));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvIsNeedFlow.setOnClickListener(view -> {
            // Explains the logistics choice: without logistics the stock is booked in directly,
            // with logistics it goes through the outbound and inbound steps.
            BubbleDialogUtil.show(this, binding.tvIsNeedFlow, "无需物流，直接完成入库" + "\n" + "需要物流，走出入库流程");
        });
        binding.rlDiaoru.setOnClickListener(view -> {
            showDiaoruStore();
        });
        binding.rlDiaochu.setOnClickListener(view -> {
            showDiaochuStore();
        });

        binding.rlEmployee.setOnClickListener(view -> {
            showEmployee();
        });

        binding.rlPaymethod.setOnClickListener(view -> {
            showPaymethod();
        });

        // The radios change fahuoStyle only when they end up checked.
        binding.radio0.setOnClickListener(view -> {
            if (binding.radio0.isChecked()) {
                fahuoStyle = 0;
            }
        });
        binding.radio1.setOnClickListener(view -> {
            if (binding.radio1.isChecked()) {
                fahuoStyle = 1;
            }
        });

        //调货商品操作
        binding.llScan.setOnClickListener(view -> {
            // Product lookups and the picker need the target store, so both entry points refuse
            // until one is chosen.
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择调入门店");
            } else {
                Intent intent = new Intent(this, ActivityScanerCode.class);
                // Request code 0x10 is matched in onActivityResult to read the scanned code.
                startActivityForResult(intent, 0x10);

                Global.hideSoftInputFromWindow(view);
            }
        });

        binding.llAddGood.setOnClickListener(view -> {
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择调入门店");
            } else {
                Intent intent = new Intent(this, ActivityNewSelectGoodFlow.class);
                // Type 2 matches the type value this screen uses for its local rows; the target
                // store travels with the intent, and onResume reloads the type 2 rows on return.
                intent.putExtra("Type", 2);
                intent.putExtra("user_id", user_id);
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
                startActivity(intent);
            }
        });


        // Each edit of the other fee updates the grand total and resets the paid amount to goods
        // total plus fee, with an empty field counted as 0. With goods 50.00 and a fee of 5, both
        // become 55.00.
        binding.etOtherFee.setOnChangeClick(string -> {
            if (!TextUtils.isEmpty(string)) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(string))));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(string))));
            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0)));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0)));
            }
        });


        //暂存
        binding.llCompliteDraft.setOnClickListener(view -> {
            // Action state 2 saves the order as a draft, with no permission check beyond
            // checkData.
            toHandZhidiao(2);
        });

        //提交
        binding.llCompliteStock.setOnClickListener(view -> {
            // Submitting (action state 3) also needs the PurchaseDetails stock permission on top
            // of the checks in checkData.
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseDetails")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            toHandZhidiao(3);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the working lines from the table on each resume, so rows stored while another
        // screen was in front show up and the totals follow them.
        productList.clear();
        productList.addAll(LitePal.where("type = ?", "2").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A lookup runs only for a scanner result that came back OK with data; a cancelled scan
        // does nothing.
        if (requestCode == 0x10 && resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            refresh = true;
            // A scan starts a fresh search: first page, keyword set to the scanned text, the full
            // filter map rebuilt, then the product list request whose reply is case 288.
            page = 1;
            keywards = scanResult;
            setGetGoodHashMap();
            getProduct();
        }
    }

    /**
     * Writes every filter field into getGoodsMap, keeping the key names the request expects. The
     * date bounds get 00:00:00 and 23:59:59 appended so whole days are covered, e.g. from
     * 2000-01-01 00:00:00 to the end of the stored end date.
     */
    private void setGetGoodHashMap() {
        //调用商品列表接口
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
     * Sends getGoodsMap as it was left by the last setGetGoodHashMap call.
     */
    private void getProduct() {
        presenter1.getProductNew(getGoodsMap);
    }

    /**
     * Validates the form, builds a RequestEditZhidiaoBean from the form fields and the working
     * lines, shows the loader and sends it. The 387 reply closes the screen. actionState is 2 for
     * a draft and 3 for a submit, as passed by the two buttons.
     */
    public void toHandZhidiao(int actionState) {
        if (!checkData()) return;
        RequestEditZhidiaoBean bean = new RequestEditZhidiaoBean();

        // With price permission the typed fee (empty counts as 0) and the paid amount are sent.
        // Without it the fee is 0 and the paid amount equals the goods total, since those fields
        // show only "****".
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                bean.setSv_pc_costs(0);
            } else {
                bean.setSv_pc_costs(Double.parseDouble(binding.etOtherFee.getEditContent()));
            }

            bean.setSv_pc_realpay(Double.parseDouble(binding.etActualMoney.getEditContent()));
        } else {
            bean.setSv_pc_costs(0);
            bean.setSv_pc_realpay(totalPrice);
        }

        bean.setSv_form_type(1);

        // New orders send id 0 and existing ones keep their id; the code sv_pc_noid comes from the
        // loaded order or from the 388 reply.
        if (isAddNewZhidiao) {
            bean.setSv_allocation_id(0);
        } else {
            bean.setSv_allocation_id(zhidiaoBean.getSv_allocation_id());
        }
        bean.setSv_allocation_code(sv_pc_noid);
        // The process state is copied from the passed order in both cases.
        bean.setSv_process_state(zhidiaoBean.getSv_process_state());
        bean.setSv_action_state(actionState);
        // checkData has already made sure both store indices are set and differ.
        bean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());
        bean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());
        bean.setSv_remark(binding.etRemark.getEditContent());
        // The settlement is sent as the payment method's label text, the same text matched on load
        // in case 332.
        bean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
        // If no employee was picked in this session, the loaded order's salesman value is sent
        // unchanged.
        if (selectEmployeePosition < 0) {
            bean.setSv_salesman(String.valueOf(zhidiaoBean.getSv_salesman()));
        } else {
            bean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));
        }

        List<RequestEditZhidiaoBean.ProductListBean> list = new ArrayList<>();
        // Each local row becomes one request line. Weighed items (pricing method 1) send the
        // quantity as a weight, and others as a whole number, where the cast drops any fraction,
        // e.g. 2.7 becomes 2. sv_pc_pnumber keeps the full value as formatted text.
        for (NewFlowDB db : productList) {
            RequestEditZhidiaoBean.ProductListBean tempBean = new RequestEditZhidiaoBean.ProductListBean();
            tempBean.setSv_product_id(db.getProduct_id());
            tempBean.setSv_is_multiunit(db.isSv_is_multiunit());// 是否以多计量方式管理商品
            if (db.getSv_pricing_method() == 1) {
                tempBean.setSv_zdyh_weight(db.getQuantity());
            } else {
                tempBean.setSv_zdyh_number((int) db.getQuantity());
            }
            tempBean.setSv_pc_pnumber(Global.getDoubleString(db.getQuantity()));
            tempBean.setRecord_id(db.getRecord_id());
            tempBean.setSv_zdyh_price(db.getSv_p_unitprice());
            tempBean.setSv_zdyh_specs(db.getSv_p_specs());
            tempBean.setSv_pricing_method(db.getSv_pricing_method());
            list.add(tempBean);
        }
        bean.setProduct_list(list);

        // onHttpError hides the loader; case 387 closes the activity.
        showLoading();
        presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), bean);
    }

    //检查提交进行
    private boolean checkData() {
        // Stops at the first failing rule and shows its message. The order is: source store,
        // target store, the two differ, a maker shown, then (with price permission) a paid amount
        // that is present, not negative and not above goods total plus fee, then a positive item
        // count and a payment method.
        boolean result = true;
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

        // Checks the shown maker name, which case 331 may fill from the loaded order even when no
        // employee index matched.
        if (TextUtils.isEmpty(binding.tvEmployee.getText().toString())) {
            ToastUtils.show("请选择制单人");
            return false;
        }

        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            if (TextUtils.isEmpty(binding.etActualMoney.getEditContent())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }

            // Example: goods 100.00 with a fee of 10 allow a paid amount from 0 to 110.00; 110.01
            // is refused.
            if (Double.parseDouble(binding.etActualMoney.getEditContent()) < 0) {
                ToastUtils.show("实付金额不能小于0");
                return false;
            }

            if (!TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                if (Double.parseDouble(binding.etActualMoney.getEditContent()) > CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }

            } else {
                if (Double.parseDouble(binding.etActualMoney.getEditContent()) > totalPrice) {
                    ToastUtils.show("实付金额不能大于总金额");
                    return false;
                }
            }
        }

        // totalNum is the int sum built in refreshTotalData, so it is 0 when the list is empty.
        if (totalNum <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }

        if (selectPaymethodPosition < 0) {
            ToastUtils.show("请选择支付方式");
            return false;
        }

        return result;
    }

    //选择调出门店
    private void showDiaochuStore() {
        // Both store popups need the list from case 385 and show a loading notice until it
        // arrives; a pick sets the index and the shown name.
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popup = new PopupSelectListHigh(this);
            popup.setOnItemClickLitsener(position -> {
                selectDiaochuPosition = position;
                binding.tvDiaochu.setText(storeList.get(position).getSv_us_name());
            });

            popup.showPopup(binding.rlDiaochu, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //选择调入门店
    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popup = new PopupSelectListHigh(this);
            popup.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvDiaoru.setText(storeList.get(position).getSv_us_name());
                // The chosen target store's user id also becomes user_id for later product lookups
                // and the picker screen.
                user_id = storeList.get(position).getUser_id();
            });

            popup.showPopup(binding.rlDiaoru, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showEmployee() {
        // The same pattern is used for the maker; an index chosen here takes priority over the
        // loaded salesman in toHandZhidiao.
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popup = new PopupSelectListHigh(this);
            popup.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });

            popup.showPopup(binding.rlEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showPaymethod() {
        if (payMethodList != null && payMethodList.size() > 0) {
            // Each tap toggles the payment grid; the pick itself is handled by the adapter
            // listener set in initView.
            showPayMethod = !showPayMethod;
            if (showPayMethod) {
                binding.rvAllPaymethod.setVisibility(View.VISIBLE);
            } else {
                binding.rvAllPaymethod.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Dispatches replies by request code; each case casts msg.obj to the reply type of that
     * request.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 288://商品列表
                // 288: product lookup after a scan.
                ProductNewBean bean = (ProductNewBean) msg.obj;
                showProduct(bean);
                break;
            case 388://暂存，已制单
                StockAllocationBean bean1 = (StockAllocationBean) msg.obj;
                // 388: for a new order only the generated code is kept; for an existing one the
                // returned lines replace the local ones.
                if (isAddNewZhidiao) {
                    sv_pc_noid = bean1.getData().getSv_allocation_code();
                } else {
                    saveData(bean1);
                }
                break;
            case 385://门店列表
                StoreListBean bean2 = (StoreListBean) msg.obj;
                // 385: the store list is replaced. The stores whose user id, as text, equals the
                // order's target and source ids become the selected target and source, and the
                // target's id also becomes user_id.
                storeList.clear();
                storeList.addAll(bean2.getData());
                if (storeList.size() > 0) {
                    for (int i = 0; i < storeList.size(); i++) {
                        if (String.valueOf(storeList.get(i).getUser_id()).equals(zhidiaoBean.getSv_target_id())) {
                            selectDiaoruPosition = i;
                            binding.tvDiaoru.setText(storeList.get(i).getSv_us_name());
                            user_id = storeList.get(i).getUser_id();
                        }

                        if (String.valueOf(storeList.get(i).getUser_id()).equals(zhidiaoBean.getSv_source_id())) {
                            selectDiaochuPosition = i;
                            binding.tvDiaochu.setText(storeList.get(i).getSv_us_name());
                        }
                    }
                }

                // Without Direct_Store the target store row cannot be tapped, and without
                // Direct_Out_Store the source row cannot; stores matched above stay selected.
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Store")) {
                    binding.rlDiaoru.setEnabled(false);
                } else {
                    binding.rlDiaoru.setEnabled(true);
                }

                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Out_Store")) {
                    binding.rlDiaochu.setEnabled(false);
                } else {
                    binding.rlDiaochu.setEnabled(true);
                }

                break;
            case 331://员工列表
                NewEmployeeBean bean3 = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(bean3.getData());
                // 331: an employee whose id, as text, equals the order's salesman is selected and
                // the order's salesman name is shown. While nothing has matched, the raw salesman
                // value is shown instead, and a later match overwrites it.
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
            case 332://支付方式
                PaymethodBean bean4 = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(bean4.getData());
                // 332: the method whose label equals the order's settlement text is selected in
                // the grid and shown; with no match nothing is selected, and checkData will ask
                // for one.
                for (int i = 0; i < payMethodList.size(); i++) {
                    if (zhidiaoBean.getSv_pc_settlement().equals(String.valueOf(payMethodList.get(i).getVaule()))) {
                        selectPaymethodPosition = i;
                        stockAllPaymethodAdapter.setSelectPosition(i);
                        binding.tvPaymethod.setText(zhidiaoBean.getSv_pc_settlement());
                    }
                }
                break;
            case 387://保存调拨单
                // 387: the order was saved or submitted, so the screen closes.
                finish();
                ToastUtils.show("操作成功");
                break;

        }
    }

    /**
     * Replaces all type 2 rows with the loaded order's lines. The delete runs first, so a reply
     * without lines leaves the table empty, while productList and the totals are refreshed only
     * when lines exist.
     */
    private void saveData(StockAllocationBean bean1) {
        LitePal.deleteAll(NewFlowDB.class, "type = ?", "2");

        if (bean1.getData() != null && bean1.getData().getQuery_list() != null && bean1.getData().getQuery_list().size() > 0) {
            for (StockAllocationBean.DataBean.QueryListBean info : bean1.getData().getQuery_list()) {
                NewFlowDB db = new NewFlowDB();
                db.setSv_is_multiunit(info.isSv_is_multiunit());// 是否以多计量方式管理商品
                // The server's sv_pc_pnumber becomes the local quantity; the record id and pricing
                // method are kept so toHandZhidiao can send them back.
                db.setQuantity(info.getSv_pc_pnumber());
                db.setSv_p_unitprice(info.getSv_zdyh_price());
                db.setSv_p_specs(info.getSv_zdyh_specs());
                db.setSv_p_name(info.getSv_p_name());
                db.setRecord_id(info.getRecord_id());
                db.setSv_pricing_method(info.getSv_pricing_method());

                db.setType(2);
                db.setSv_p_barcode(info.getSv_p_barcode());
                db.setProduct_id(info.getSv_product_id());
                db.setSv_p_unit(info.getSv_p_unit());
                db.setSv_p_storage(info.getSv_p_storage());

                db.save();
            }

            productList.clear();
            productList.addAll(LitePal.where("type = ?", "2").find(NewFlowDB.class));
            productAdapter.notifyDataSetChanged();
            refreshTotalData();
        }
    }

    //扫描到的商品信息回调
    private void showProduct(ProductNewBean bean) {
        // Decides by match count. None shows a notice. Exactly one opens the input dialog unless a
        // type 2 row already holds that product id. More than one opens the picker screen with the
        // scanned keyword and the target store.
        productListOnLine.clear();
        productListOnLine.addAll(bean.getData().getList());
        if (productListOnLine.size() == 0) {//无此商品
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            List<NewFlowDB> products = LitePal.where("product_id = ? and type = ?", String.valueOf(productListOnLine.get(0).getId()), "2").find(NewFlowDB.class);
            if (products != null && products.size() > 0) {
                ToastUtils.show("列表已有此商品");
            } else {
                showInputInfoDialog(productListOnLine.get(0));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewSelectGoodFlow.class);
            intent.putExtra("tempKeyWard", keywards);
            intent.putExtra("user_id", user_id);
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        }
        // Clears the keyword so a later lookup does not reuse the scan.
        keywards = "";
    }

    /**
     * 单个商品时，弹出调货数量和调货价的输入框
     */
    TextView selectTextView = null;
    /**
     * Field the dialog keypad writes into: textPosition 0 is the quantity and 1 the price; both
     * are reset each time the dialog opens.
     */
    int textPosition = -1;

    /**
     * The dialog cannot be dismissed by the back key or by tapping outside, only by the close icon
     * or by a valid OK.
     */
    private void showInputInfoDialog(final ProductNewBean.DataBean.ListBean entity) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_flow_input_info, null, false);
        final MaterialDialog alertDialog = new MaterialDialog.Builder(this)
                .customView(view, false)
                .show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        // The default transfer price follows the target store's delivery price method. 0, 1 and
        // unknown values use the last purchase price, or the purchase price when that is 0; 2 uses
        // the distribution price, 3 the retail unit price and 4 the original price. E.g. method 1
        // with a last price of 0 and a purchase price of 12.5 gives 12.50.
        double tempLastPrice;//默认的最新价格
        switch (storeList.get(selectDiaoruPosition).getSv_delivery_price_method()) {
            case 0://0: 采购价
            case 1://1: 最近采购价（没有时取采购价）
                if (entity.getSv_last_purchaseprice() != 0) {
                    tempLastPrice = entity.getSv_last_purchaseprice();
                } else {
                    tempLastPrice = entity.getSv_purchaseprice();
                }
                break;
            case 2://2: 配送价
                tempLastPrice = entity.getSv_distributionprice();
                break;
            case 3://3: 零售价格
                tempLastPrice = entity.getSv_p_unitprice();
                break;
            case 4://4: 新零售价格
                tempLastPrice = entity.getSv_p_originalprice();
                break;
            default:
                if (entity.getSv_last_purchaseprice() != 0) {
                    tempLastPrice = entity.getSv_last_purchaseprice();
                } else {
                    tempLastPrice = entity.getSv_purchaseprice();
                }
                break;
        }
        final double finalPurchasePrice = tempLastPrice;

        final ImageView productImage = (ImageView) view.findViewById(R.id.civ_product_img);
        final TextView productName = (TextView) view.findViewById(R.id.tv_product_name);
        final TextView productDescription = (TextView) view.findViewById(R.id.tv_product_description);
        final TextView storage = (TextView) view.findViewById(R.id.tv_storage);
        final TextView tv_title1 = (TextView) view.findViewById(R.id.tv_title1);
        final TextView tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
        final TextView stockNum = (TextView) view.findViewById(R.id.tv_stock_num);
        final TextView purchasePrice = (TextView) view.findViewById(R.id.tv_purchase_price);

        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
        tv_title1.setText("调货数");
        tv_title2.setText("调货价");
        imgClose.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });

        // The quantity is the active field when the dialog opens.
        selectTextView = stockNum;
        textPosition = 0;
        //数量
        stockNum.setOnClickListener(view12 -> {
            // Tapping a field makes it active, clears it and highlights it, and removes the
            // highlight from the other field.
            selectTextView = stockNum;
            textPosition = 0;
            stockNum.setText("");
            stockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            purchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        //调货价
        purchasePrice.setOnClickListener(view13 -> {
            // Without price permission the price field cannot be selected, so the keypad can only
            // edit the quantity.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                return;
            }
            selectTextView = purchasePrice;
            textPosition = 1;
            purchasePrice.setText("");
            purchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            stockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });


        Button btnOk = (Button) view.findViewById(R.id.btnOk);

        Keyboard3 keyboard3 = (Keyboard3) view.findViewById(R.id.keyboard_view);

        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            purchasePrice.setText(Global.getDoubleMoney(finalPurchasePrice));
        } else {
            // Masked price; OK then stores finalPurchasePrice instead of this text.
            purchasePrice.setText("****");
        }

        keyBoardData = keyboard3.getDatas();
        // Keys are applied by these rules in order. Clear ("清零") sets 0. A dot is ignored in the
        // quantity of a non-weighed item and whenever one is already present. A dot on empty text
        // gives "0.". A digit replaces a lone 0. Anything else is appended.
        keyboard3.setOnKeyBoardClickListener((view14, holder, position) -> {
            if (selectTextView == null) return;
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            if (entity.getSv_pricing_method() != 1 && textPosition != 1) {
                if (keyBoardData.get(position).equals(".")) {
                    return;
                }
            }

            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }

            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0" + ".");
                return;
            }

            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }

            // A numeric result is cut to 2 decimals for the price and 3 for the quantity: price
            // 12.34 followed by 5 gives 12.345, which is cut to 12.34, and quantity 1.234 followed
            // by 5 stays 1.234.
            String tempWeight = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            String changeFinal1;

            if (Global.isNumber(tempWeight)) {//必须判断这个数据是数字
                if (tempWeight.contains(".")) {//如果数值有"."
                    if (textPosition == 1) {//调货价
                        if (tempWeight.length() - 1 - tempWeight.indexOf(".") > 2) {
                            changeFinal1 = tempWeight.substring(0, tempWeight.indexOf(".") + 3);
                        } else {
                            changeFinal1 = tempWeight;
                        }
                    } else {//数量
                        if (tempWeight.length() - 1 - tempWeight.indexOf(".") > 3) {
                            changeFinal1 = tempWeight.substring(0, tempWeight.indexOf(".") + 4);
                        } else {
                            changeFinal1 = tempWeight;
                        }
                    }
                } else {
                    changeFinal1 = tempWeight;
                }

                // Values must stay below 99999.99: 9999 followed by 9 gives 99999 and is taken,
                // while 99999 followed by 9 gives 999999 and is refused with a notice.
                if (Double.parseDouble(changeFinal1) < 99999.99) {
                    selectTextView.setText(changeFinal1);
                } else {
                    ToastUtils.show("数据不能大于10万");
                    return;
                }
            } else {
                // Text that Global.isNumber rejects is still shown as typed; the OK handler checks
                // the value again.
                selectTextView.setText(tempWeight);
            }
        });

        UIUtils.setImg(entity.getSv_p_images(), productImage);
        productName.setText(entity.getSv_p_name());
        productDescription.setText("");
        // Weighed items (method 1) show their total weight as stock, others their storage count.
        if (entity.getSv_pricing_method() == 1) {//称重
            storage.setText(String.valueOf("库存 " + Global.getDoubleString(entity.getSv_p_total_weight())));
        } else {
            storage.setText(String.valueOf("库存 " + Global.getDoubleString(entity.getSv_p_storage())));
        }

        // When the input is valid, the line is stored with doHandlerProduct and the dialog closes;
        // otherwise a notice appears and the dialog stays open.
        btnOk.setOnClickListener(view15 -> {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                // With the permission, a positive numeric quantity and a non-empty price are
                // required. Without it, a positive numeric quantity is still required.
                if (Global.isNumber(stockNum.getText().toString()) && !TextUtils.isEmpty(purchasePrice.getText().toString())) {
                    if (Double.parseDouble(stockNum.getText().toString()) > 0) {
                        doHandlerProduct(entity, stockNum.getText().toString(), purchasePrice.getText().toString());
                        alertDialog.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            } else if (Global.isNumber(stockNum.getText().toString()) && Double.parseDouble(stockNum.getText().toString()) > 0) {
                // Without permission, the default price from the store's method is stored,
                // formatted as money.
                doHandlerProduct(entity, stockNum.getText().toString(), Global.getDoubleMoney(finalPurchasePrice));
                alertDialog.dismiss();
            } else {
                ToastUtils.show("请输入正确的数量");
            }
        });

    }

    /**
     * 保存商品到本地调货列表
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean entity, String quantity, String unitPrice) {
        // Saves one new type 2 row from the product and the dialog's texts, which are parsed as
        // numbers, then refills productList from the table and recomputes the totals.
        NewFlowDB db = new NewFlowDB();
        db.setType(2);
        db.setCategoryName(entity.getSv_pc_name());

        db.setSv_p_artno(entity.getSv_p_artno());
        db.setSv_p_barcode(entity.getSv_p_barcode());
        db.setSv_p_images(entity.getSv_p_images());
        db.setProduct_id(entity.getId());
        db.setSv_p_name(entity.getSv_p_name());

        db.setQuantity(Double.parseDouble(quantity));
        db.setSv_p_unitprice(Double.parseDouble(unitPrice));

        db.setSv_p_unit(entity.getSv_p_unit());
        db.setSv_p_storage(entity.getSv_p_storage());
        db.setSv_p_specs(entity.getSv_p_specs());
        db.setSv_is_multiunit(entity.isSv_is_multiunit());// 是否以多计量方式管理商品

        db.save();

        productList.clear();
        productList.addAll(LitePal.where("type = ?", "2").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * A failed request hides the loader and shows the server code with its message.
     */
    @Override
    public void onHttpError(int result, String code, String err) {
        super.onHttpError(result, code, err);
        dismissLoading();
        ToastUtils.show(code + ":" + err);
    }

    //图片点击事件回调
    @Override
    public void onImgClick(View view, int position) {
        // The image value is parsed as a JSON list of ImagesBean only when it contains UploadImg;
        // empty or other values show the no-picture notice.
        String img;
        img = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(img)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (img.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> picList = gson.fromJson(img, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog dialog = new ShowImagesDialog(this, picList);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    //添加商品
    @Override
    public void onAdd(View view, int position) {
        // Adds 1 to the quantity, writes the row, mirrors the value in the list entry and
        // recomputes the totals; a weighed 2.5 becomes 3.5.
        NewFlowDB db = productList.get(position);
        double quantity = db.getQuantity();
        quantity++;
        db.setQuantity(quantity);
        db.save();
        productList.get(position).setQuantity(quantity);
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    //设置商品数量
    @Override
    public void onNum(View view, int position) {
        NewFlowDB db = productList.get(position);
        InputNumTableDialog dialog = new InputNumTableDialog(this);
        dialog.showIntDialog(db.getSv_p_name(), "请输入数量");
        dialog.setNumClickListener(number -> {
            // 0 removes the line from the table and from the list; any other number replaces the
            // quantity.
            if (number == 0) {
                db.delete();
                productList.remove(position);
                ToastUtils.show("商品被移除");
            } else {
                db.setQuantity(number);
                db.save();
                productList.get(position).setQuantity(number);
            }
            productAdapter.notifyDataSetChanged();
            refreshTotalData();
        });
    }

    //减少商品
    @Override
    public void onJian(View view, int position) {
        NewFlowDB db = productList.get(position);
        double quantity = db.getQuantity();
        // Only a quantity of exactly 1.0 removes the line; otherwise it drops by 1, e.g. 3 becomes
        // 2.
        if (quantity == 1.0) {
            db.delete();
            productList.remove(position);
            ToastUtils.show("商品被移除");
        } else {
            quantity--;
            db.setQuantity(quantity);
            db.save();
            productList.get(position).setQuantity(quantity);
        }
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * Sum of quantities kept as an int: each += narrows the running sum, so quantities 1.5 and 2.5
     * give 1 and then 3.
     */
    private int totalNum = 0;
    private double totalPrice = 0;

    /**
     * Recomputes totalNum and totalPrice from productList, e.g. 2 × 10.00 plus 3 × 5.50 gives 5
     * items and 36.50. With price permission it shows the goods total and the grand total
     * including the other fee, and resets the paid amount to that grand total, overwriting a typed
     * or credit value. Without permission all three show ****.
     */
    public void refreshTotalData() {
        totalNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB db : productList) {
                totalNum += db.getQuantity();
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(db.getSv_p_unitprice(), db.getQuantity()));
            }
        }
        binding.tvTotalNum.setText(Global.getDoubleString(totalNum));
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            binding.tvTotalMoney.setText(Global.getDoubleMoney(totalPrice));

            if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));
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
        // Type 2 rows are removed when the screen is destroyed, so its lines do not remain in the
        // table after it closes.
        LitePal.deleteAll(NewFlowDB.class, "type = ?", "2");
    }

}
