/*
 * Builds a stock transfer order that moves goods from an outgoing store to an incoming store.
 * initData fires presenter requests for employees, payment methods, the store list and a new order
 * code, and each reply lands in onHttpSuccess under its tag. Chosen products live as LitePal
 * NewFlowDB rows with type 2; productList mirrors those rows and is reloaded after every change,
 * then refreshTotalData recomputes count and money. A scan flows through onActivityResult,
 * setGetGoodHashMap, getProduct and showProduct into either a quantity/price dialog or the
 * selection screen. toHandZhidiao checks the form with checkData, sends a RequestEditZhidiaoBean,
 * and on success deletes all type-2 rows and closes.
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
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewAddZhidiaoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewZhidiaoSelectedProductAdapter;
import com.torvito.total.fuzhuang.view.adapter.StockAllPaymethodAdapter;
import com.torvito.total.model.database.NewFlowDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.PaymethodBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.RequestEditZhidiaoBean;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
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
 * Implements FlowSelectedProductChangeListener so that the product adapter reports image, plus,
 * number and minus taps on a row back to onImgClick, onAdd, onNum and onJian.
 */
public class ActivityNewAddZhidiao extends BaseActivity implements FlowSelectedProductChangeListener {
    //调拨单号
    private String sv_pc_noid;
    /**
     * Created in initView; every view access below goes through it, so nothing may touch it before
     * initView has run.
     */
    private ActivityNewAddZhidiaoBinding binding;
    private GoodsNewZhidiaoSelectedProductAdapter productAdapter;
    private StockAllPaymethodAdapter stockAllPaymethodAdapter;

    /**
     * Filled in place by the tag 331 reply; the employee popup reads it directly, so the list
     * object is never replaced.
     */
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    /**
     * Filled in place by the tag 332 reply; stockAllPaymethodAdapter holds this same list, so it
     * must be cleared and refilled rather than reassigned.
     */
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Each of these four indexes stays -1 until the user picks an item (or the store reply
     * preselects one); checkData rejects any negative value before an order is built.
     */
    private int selectDiaochuPosition = -1;
    private int selectDiaoruPosition = -1;
    private int selectEmployeePosition = -1;
    private int selectPaymethodPosition = -1;

    //调出门店ID
    private String diaochuID;
    //调入门店ID
    private String diaoruID;
    //商品列表
    private List<NewFlowDB> productList = new ArrayList<>();
    //商品列表（线上）
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    /**
     * Reused for every product search; setGetGoodHashMap rewrites all filter keys and getProduct
     * then overrides "user_id".
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();  // 商品查询参数
    private int page = 1;
    private final int pageSize = 20;
    private String keywards = "";
    /**
     * Starts as the logged-in user's id and is overwritten with the incoming store's id when that
     * store is chosen or preselected.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();
    private int Product_state = 1;
    private String Pc_ids = "";  // 商品分类
    private String Psc_ids = "";  // 商品子类
    private int Stock_type = -2; //库存状态
    private int Stock_Min = 0;
    private int Stock_Max = 0;
    private int Stock_date_type = 0;
    /**
     * Together with Stock_date_end this gives a default stock date range from this fixed start to
     * today; setGetGoodHashMap widens both ends to whole days.
     */
    private String Stock_date_start = "2000-01-01";  // 库存开始时间
    private String Stock_date_end = DateUtil.getDate(new Date());  // 库存结束时间
    private int BeOverdue_type = 0;  // 有效期状态
    private int sv_product_type = 0;
    private boolean isQueryAllStore = false;//是否查询所有门店
    private String source = "";//查询来源
    private boolean checkchildartno = true;//是否查询子商品条形码
    private boolean withMorespcSubList = true;//需要返回多规格子商品列表
    private boolean sv_is_morespecs = true;//是否查询多规格
    private String sv_brand_ids = "";
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1;
    private int sv_recommend_type = -1;
    private boolean isScan = false;
    /**
     * -1 means no delivery mode chosen yet; the radio buttons set 0 or 1, and checkData blocks
     * submission while it is -1.
     */
    private int fahuoStyle = -1;
    //门店列表
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    /**
     * Holds the key labels of the dialog keypad; a key position from the click callback is looked
     * up here to know which key was pressed.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * The dialog text view that keypad input goes to; textPosition tells which one it is, 0 for
     * the quantity field and 1 for the price field, and decides how many decimals are kept.
     */
    TextView selectTextView = null;
    int textPosition = -1;
    /**
     * Recomputed only by refreshTotalData; checkData uses it to require at least one counted item.
     */
    private int totalNum = 0;
    private StockPresenter presenter;
    private GoodsPresenter presenter1;
    /**
     * Sum of unit price times quantity over productList, without the other fee; recomputed by
     * refreshTotalData and used as the base for the payable amount.
     */
    private double totalPrice = 0.0;// 总金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar with the primary colour once the activity is created.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initData() {
        //商品扫描标题
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品名称/款号");
            binding.tvText1.setText("扫码");
        } else {
            binding.tvTitle1.setText("商品名称/条码");
            binding.tvText1.setText("扫码");
        }

        // Presenters are created only once, so a repeated call to initData reuses them instead of
        // building new ones.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }

        // These requests run asynchronously; their results arrive later in onHttpSuccess, so the
        // selection lists stay empty, and their popups show a loading toast, until the replies
        // come in.
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token());
        // Asks for allocation data with id 0 and an empty code; the StockAllocationBean reply
        // under tag 388 supplies the order code kept in sv_pc_noid and sent with the order.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("uid", "");
        map.put("id", 0);
        map.put("code", "");
        map.put("sv_form_type", 1);
        presenter.getStockAllocation(map);

        //门店查询
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding and content view are set here, before any listener or adapter uses binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_zhidiao);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        // The adapter is given productList itself, so later in-place clear and addAll calls plus
        // notifyDataSetChanged keep the rows on screen in step with the stored items.
        binding.rvStockGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new GoodsNewZhidiaoSelectedProductAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvStockGoods.setAdapter(productAdapter);

        // Payment methods are laid out in a vertical grid with five columns.
        binding.rvAllPaymethod.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        stockAllPaymethodAdapter = new StockAllPaymethodAdapter(payMethodList, this);
        // Records the chosen payment method and shows its text; with Direct_Price_Total authority
        // it also resets the actual payment: the credit method sets it to 0.00, any other sets it
        // to total plus other fee, e.g. total 100 and fee "5" give 105.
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

        // Only users with Direct_Price_Total authority may type the other fee and the actual
        // payment; for others both fields are read-only.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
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
        binding.tvIsNeedFlow.setOnClickListener(view -> {
            // Shows a bubble explaining the two delivery modes: without logistics the goods are
            // received directly, with logistics they go through the outbound and inbound steps.
            BubbleDialogUtil.show(this, binding.tvIsNeedFlow, "无需物流，直接完成入库\n" +
                    "需要物流，走出入库流程");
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
        // A radio click only sets fahuoStyle when the button ends up checked, so the mode tracks
        // the visible selection.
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

        // Adding goods needs both stores first; the selection screen is opened for transfer type 2
        // and searches the outgoing or incoming store's stock depending on the Constant flag.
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
                ToastUtils.show("请先选择调入门店");
                return;
            }
            Intent intent = new Intent(ActivityNewAddZhidiao.this, ActivityNewSelectGoodFlow.class);
            intent.putExtra("Type", 2);
            if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT) {
                //调出门店
                intent.putExtra("user_id", diaochuID);
            } else {
                //调入门店
                intent.putExtra("user_id", diaoruID);
            }
            // The incoming store bean is passed along, and storeList.get needs
            // selectDiaoruPosition to be valid, which the check above guarantees.
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        });

        // Every change of the other fee rewrites both the total label and the actual payment to
        // total plus fee, e.g. total 80.5 and fee "4.5" give 85, so a hand-edited actual payment
        // is overwritten.
        binding.etOtherFee.setOnChangeClick(s -> {
            if (!TextUtils.isEmpty(s)) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(s))));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(s))));
            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0.0)));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0.0)));
            }
        });


        // The double-click guard stops one tap from saving the same draft twice; action 2 saves
        // the order as a draft.
        binding.llCompliteDraft.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //保存草稿
            toHandZhidiao(2);
        });
        binding.llCompliteStock.setOnClickListener(view -> {
            // Submitting with action 3 needs the Purchase_Addexamine stock authority; this is
            // checked before the double-click guard, so a refused tap does not consume the guard.
            if (!AuthorityUtils.getInstance().isStockAuthority("Purchase_Addexamine")) {
                ToastUtils.show("您还没有审批权限，请联系管理员");
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //立即调，并完成入库
            toHandZhidiao(3);
        });
        // Scanning has the same store preconditions as adding goods, because the scan result
        // searches in one of the chosen stores.
        binding.llScan.setOnClickListener(v -> {
            if (TextUtils.isEmpty(diaoruID)) {
                ToastUtils.show("请先选择要货门店");
                return;
            }
            if (TextUtils.isEmpty(diaochuID)) {
                ToastUtils.show("请先选择发货门店");
                return;
            }
            if (selectDiaoruPosition < 0) {
                ToastUtils.show("请先选择调入门店");
                return;
            }
            // Request code 16 is matched in onActivityResult; the soft keyboard is hidden so it
            // does not cover the scanner.
            startActivityForResult(new Intent(ActivityNewAddZhidiao.this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from all type-2 rows each time the screen returns, picking up rows
        // saved while another screen was in front; rows stay stored until a successful save
        // deletes them.
        productList.clear();
        productList.addAll(LitePal.where("type = ?", "2").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        // Totals are recomputed after the reload because totalNum and totalPrice are only derived
        // from productList.
        refreshTotalData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 16 is the scan started from llScan; the scanned text becomes the search
        // keyword for page 1.
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            String mResult = data.getStringExtra("result");
            refresh = true;
            page = 1;
            keywards = mResult;
            // The filter map must be rebuilt before getProduct, which only replaces "user_id" in
            // it.
            setGetGoodHashMap();
            getProduct();
        }
    }

    /**
     * Copies every search filter field into getGoodsMap; the start and end dates are padded to
     * whole days, e.g. "2000-01-01 00:00:00" up to today's date with " 23:59:59".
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
        getGoodsMap.put("sv_product_type", sv_product_type);//搜索类型
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);
        getGoodsMap.put("source", source);
        getGoodsMap.put("checkchildartno", checkchildartno);
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);
        getGoodsMap.put("fabric_ids", fabric_ids);
        getGoodsMap.put("year", year);
        getGoodsMap.put("product_type", product_type);//商品类型
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);//推荐品
    }

    /**
     * 获取商品
     */
    private void getProduct() {
        // Replaces the user_id written by setGetGoodHashMap with the chosen outgoing or incoming
        // store id, following the same Constant flag as the selection screen; the reply arrives
        // under tag 288.
        if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT) {
            getGoodsMap.put("user_id", diaochuID);
        } else {
            getGoodsMap.put("user_id", diaoruID);
        }
        presenter1.getProductNew(getGoodsMap);
    }

    /**
     * 保存调拨单
     *
     * @param action 2：保存草稿 3：立即调货，并完成入库
     */
    public void toHandZhidiao(int action) {
        // Nothing is built or sent unless checkData passes; checkData also guarantees that the
        // store, employee and payment indexes used below are valid.
        if (checkData()) {
            RequestEditZhidiaoBean bean = new RequestEditZhidiaoBean();
            // With Direct_Price_Total authority the cost is the typed other fee (0 when empty) and
            // the actual payment is parsed from its field; without it the cost is 0 and the
            // payment equals totalPrice.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                //调拨成本/运费
                if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                    bean.setSv_pc_costs(0d);
                } else {
                    bean.setSv_pc_costs(Double.parseDouble(binding.etOtherFee.getEditContent()));
                }
                //实付金额
                bean.setSv_pc_realpay(Double.parseDouble(binding.etActualMoney.getEditContent()));
            } else {
                bean.setSv_pc_costs(0d);
                bean.setSv_pc_realpay(totalPrice);
            }

            // Form type 1 matches the sv_form_type used in the allocation request in initData; id
            // 0 together with the code from tag 388 describes a new order.
            bean.setSv_form_type(1);
            bean.setSv_allocation_id(0);//调拨ID
            bean.setSv_allocation_code(sv_pc_noid);//调拨单编号
            bean.setSv_pc_logistics(fahuoStyle);//物流类型(0:无需物流1:需要物流)
            bean.setSv_action_state(action);//2:保存草稿 3:提交调拨并入库
            bean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());//目标门店
            bean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());//原始门店
            bean.setSv_remark(binding.etRemark.getEditContent());//单据备注
            bean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());//结算方式
            bean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));//制单人

            // Each stored row becomes one product line of the request, in list order.
            List<RequestEditZhidiaoBean.ProductListBean> list = new ArrayList<>();
            for (NewFlowDB t : productList) {
                RequestEditZhidiaoBean.ProductListBean tt = new RequestEditZhidiaoBean.ProductListBean();
                tt.setSv_product_id(t.getProduct_id());//商品ID
                tt.setSv_is_multiunit(t.isSv_is_multiunit());//是否多单位
                //称重商品
                if (t.getSv_pricing_method() == 1) {
                    // Weighed items (pricing method 1) send the quantity as a weight; all others
                    // send it cast to int, e.g. 3.0 becomes 3 and 2.7 becomes 2.
                    tt.setSv_zdyh_weight(t.getQuantity());//称重数量
                } else {
                    tt.setSv_zdyh_number((int) t.getQuantity());//调货数量
                }
                // The quantity is always sent again as text, whatever the pricing method.
                tt.setSv_pc_pnumber(Global.getDoubleString(t.getQuantity()));//调货数量
                tt.setSv_zdyh_price(t.getSv_p_unitprice());//价格
                tt.setSv_zdyh_specs(t.getSv_p_specs());//规格
                tt.setSv_pricing_method(t.getSv_pricing_method());//计价方式
                list.add(tt);
            }

            bean.setProduct_list(list);

            // The loading indicator is removed by the tag 387 success branch or by onHttpError.
            showLoading();
            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), bean);
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false: stores,
     * delivery mode, distinct stores, employee, payment method, then money and products.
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
        // Stores are compared by their positions in storeList, so picking the same entry on both
        // sides is refused.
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

        // Only checked with authority, since otherwise the actual payment is not typed: it must be
        // present and lie between 0 and total plus fee, e.g. total 100 and fee 10 reject 111 but
        // accept 110.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            if (TextUtils.isEmpty(binding.etActualMoney.getEditContent())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }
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
        // An empty list is refused; so is a list whose totalNum is 0, which happens when every
        // non-weighed quantity casts to 0 and no weighed row is present.
        if (productList != null && productList.size() > 0) {
            if (totalNum <= 0) {
                ToastUtils.show("请新增需要进货的商品");
                return false;
            }
        } else {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        }
        return true;
    }

    //弹出调出门店
    private void showDiaochuStore() {
        // Popups open only after the store reply has filled storeList; before that a loading toast
        // is shown.
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                // Position, label and diaochuID are updated together, since the position is used
                // for the order and the id for product searches.
                selectDiaochuPosition = position;
                binding.tvDiaochu.setText(storeList.get(position).getSv_us_name());
                diaochuID = storeList.get(position).getUser_id();
            });
            popupSelectList.showPopup(binding.rlDiaochu, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //弹出调入门店(要货门店)
    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvDiaoru.setText(storeList.get(position).getSv_us_name());
                // Choosing the incoming store also replaces user_id, the default store for the
                // search filter map.
                user_id = storeList.get(position).getUser_id();
                diaoruID = storeList.get(position).getUser_id();
            });
            popupSelectList.showPopup(binding.rlDiaoru, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    private void showEmployee() {
        // The popup is built from employeeList on each tap, so the tag 331 reply needs no adapter
        // refresh.
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(position).getSv_employee_name());
            });
            popupSelectList.showPopup(binding.rlEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Each tag identifies which request replied; msg.obj is cast to the bean type that request
        // returns.
        switch (tag) {
            //门店列表
            case 385:
                StoreListBean storesBean = (StoreListBean) msg.obj;
                storeList.clear();
                storeList.addAll(storesBean.getData());
                // When ConstantKT.IS_STORE is set the current store is preselected as the outgoing
                // store, otherwise as the incoming store; the loop does not stop at a match, so
                // the last matching entry wins.
                if (storeList.size() > 0) {
                    if (ConstantKT.IS_STORE) {
                        for (int i = 0; i < storeList.size(); i++) {
                            // Ids are compared as strings against the logged-in user's id.
                            if (String.valueOf(storeList.get(i).getUser_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                                //当前门店所在位置
                                selectDiaochuPosition = i;
                                binding.tvDiaochu.setText(storeList.get(i).getSv_us_name());
                                diaochuID = storeList.get(i).getUser_id();
                            }
                        }
                    } else {
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getUser_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                                //当前门店所在位置
                                selectDiaoruPosition = i;
                                binding.tvDiaoru.setText(storeList.get(i).getSv_us_name());
                                user_id = storeList.get(i).getUser_id();
                                diaoruID = storeList.get(i).getUser_id();
                            }
                        }
                    }
                }
                // Without Direct_Store authority a preselected incoming store is locked; without
                // Direct_Out_Store a preselected outgoing store is locked. With no preselection
                // the row stays open so a store can still be chosen.
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Store") && selectDiaoruPosition > -1) {
                    binding.rlDiaoru.setEnabled(false);//不能选择调入门店
                } else {
                    binding.rlDiaoru.setEnabled(true);//能选择调入门店
                }
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Out_Store") && selectDiaochuPosition > -1) {
                    binding.rlDiaochu.setEnabled(false);//不能选择调出门店
                } else {
                    binding.rlDiaochu.setEnabled(true);//能选择调出门店
                }
                break;
            //线上商品
            case 288:
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
            //员工列表
            case 331:
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                break;
            //支付方式
            case 332:
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                // The payment grid adapter holds payMethodList, so it only needs a refresh here.
                stockAllPaymethodAdapter.notifyDataSetChanged();
                break;
            //调拨单号
            case 388:
                StockAllocationBean stockAllocationBean = (StockAllocationBean) msg.obj;
                sv_pc_noid = stockAllocationBean.getData().getSv_allocation_code();
                break;
            //保存调拨单
            case 387:
                ToastUtils.show("保存成功");
                String where = "type = ?";
                // Deleting every type-2 row clears the stored product list, so the next order
                // starts empty; the screen then closes.
                LitePal.deleteAll(NewFlowDB.class, where, "2");
                finish();
                dismissLoading();
                break;
        }
    }


    //扫码结果：无商品提示，单个商品弹出输入框，多个商品跳转选择页
    private void showProduct(ProductNewBean productNewBean) {
        // No hit shows a toast; exactly one hit opens the quantity dialog unless a type-2 row with
        // that product id already exists; several hits open the selection screen with the scanned
        // keyword.
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());
        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            //判断列表是否已经有了此商品
            List<NewFlowDB> lists = LitePal.where("product_id = ? and type = ?", String.valueOf(productListOnLine.get(0).getId()), "2").find(NewFlowDB.class);
            if (lists != null && lists.size() > 0) {
                ToastUtils.show("列表已有此商品");
            } else {
                showInputInfoDialog(productListOnLine.get(0));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ActivityNewSelectGoodFlow.class);
            intent.putExtra("tempKeyWard", keywards);

            if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT) {
                //调出门店
                intent.putExtra("user_id", diaochuID);
            } else {
                //调入门店
                intent.putExtra("user_id", diaoruID);
            }

            intent.putExtra("Type", 2);
            // Uses selectDiaoruPosition, which the scan button already required to be valid.
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);
        }
        // The keyword is reset after each result so it does not carry into the next search.
        keywards = "";
    }

    /**
     * Collects quantity and price for one scanned product with a custom keypad; the dialog cannot
     * be cancelled by back or an outside tap and closes only via the close icon or a valid OK.
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_flow_input_info, null, false);
        MaterialDialog materialDialog_showQuitShop = new MaterialDialog.Builder(this)
                .customView(view, false)
                .show();
        materialDialog_showQuitShop.setCancelable(false);
        materialDialog_showQuitShop.setCanceledOnTouchOutside(false);

        //按调入门店的配送价格方式取调货价
        double tempValue = 0.0;
        // The default price follows the incoming store's sv_delivery_price_method: 0, 1 and any
        // unknown value use the last purchase price if it is nonzero, else the purchase price; 2,
        // 3 and 4 use the distribution, unit and original prices. E.g. method 0, last 0, purchase
        // 12 gives 12.
        switch (storeList.get(selectDiaoruPosition).getSv_delivery_price_method()) {
            case 0:
                if (bean.getSv_last_purchaseprice() != 0) {
                    tempValue = bean.getSv_last_purchaseprice();
                } else {
                    tempValue = bean.getSv_purchaseprice();
                }
                break;
            case 1:
                if (bean.getSv_last_purchaseprice() != 0) {
                    tempValue = bean.getSv_last_purchaseprice();
                } else {
                    tempValue = bean.getSv_purchaseprice();
                }
                break;
            case 2:
                //配送价
                tempValue = bean.getSv_distributionprice();
                break;
            case 3:
                tempValue = bean.getSv_p_unitprice();
                break;
            case 4:
                //原价
                tempValue = bean.getSv_p_originalprice();
                break;
            default:
                if (bean.getSv_last_purchaseprice() != 0) {
                    tempValue = bean.getSv_last_purchaseprice();
                } else {
                    tempValue = bean.getSv_purchaseprice();
                }
                break;
        }
        // Copied into a separate local so the lambdas below can use it.
        double purchasePrice = tempValue;

        ImageView civProductImg = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        TextView tvTitle1 = view.findViewById(R.id.tv_title1);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClose = view.findViewById(R.id.imgClose);

        tvTitle1.setText("调货数");
        tvTitle2.setText("调货价");

        imgClose.setOnClickListener(view1 -> {
            materialDialog_showQuitShop.dismiss();
        });


        // The quantity field is the keypad target when the dialog opens.
        selectTextView = tvStockNum;
        textPosition = 0;
        // Tapping a field clears it, makes it the keypad target and moves the highlight to it.
        tvStockNum.setOnClickListener(view1 -> {
            selectTextView = tvStockNum;
            textPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(view1 -> {

            // Without Direct_Price_Total authority the price field cannot be chosen, so the
            // default price is kept.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                return;
            }

            selectTextView = tvPurchasePrice;
            textPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard3 keyboard_view = view.findViewById(R.id.keyboard_view);

        // Users without authority see the price masked; it is still saved from purchasePrice in
        // that case.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            //显示
            tvPurchasePrice.setText(Global.getDoubleMoney(purchasePrice));
        } else {
            //不显示
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard_view.getDatas();
        // The clear key writes "0"; a decimal point is ignored when editing the quantity of a
        // non-weighed item, so counts stay whole.
        keyboard_view.setOnKeyBoardClickListener((view1, viewHolder, pos) -> {
            if (selectTextView == null) {
                return;
            }
            if (keyBoardData.get(pos).equals("清零")) {
                selectTextView.setText("0");
            } else {
                //非称重商品的数量不可以输入小数
                if (!(bean.getSv_pricing_method() != 1 && textPosition != 1
                        && keyBoardData.get(pos).equals(".")))
                {
                    // A second point is dropped, a point in an empty field becomes "0.", and a
                    // single "0" is replaced by the first digit typed.
                    if (keyBoardData.get(pos).equals(".") &&
                            selectTextView.getText().toString().contains(".")) {
                        return;
                    }
                    if (keyBoardData.get(pos).equals(".") && selectTextView.getText().toString().length() == 0) {
                        selectTextView.setText("0" + ".");
                        return;
                    }
                    if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(pos).equals(".")) {
                        //第一次输入的数字，将0替换成此数字
                        selectTextView.setText(keyBoardData.get(pos));
                        return;
                    }
                    // The key is appended and, when the result is numeric, decimals are cut to 2
                    // for price and 3 for quantity, e.g. price "12.345" becomes "12.34"; values
                    // from 99999.99 upward are refused with a toast.
                    String str = selectTextView.getText().toString().trim() + keyBoardData.get(pos);
                    if (Global.isNumber(str)) {
                        if (str.contains(".")) {
                            //textPosition == 1时操作金额，金额保留2位小数
                            if (textPosition == 1) {
                                if (str.length() - 1 - str.indexOf(".") > 2) {
                                    str = str.substring(0, str.indexOf(".") + 3);
                                }
                            } else {
                                //textPosition == 0时操作数量，数量保留3位小数
                                if (str.length() - 1 - str.indexOf(".") > 3) {
                                    str = str.substring(0, str.indexOf(".") + 4);
                                }
                            }
                        }
                        if (Double.parseDouble(str) < 99999.99) {
                            selectTextView.setText(str);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        // Text that Global.isNumber rejects is still shown as typed; OK checks it
                        // again before saving.
                        selectTextView.setText(str);
                    }
                }
            }
        });

        UIUtils.setImg(bean.getSv_p_images(), civProductImg);
        tvProductName.setText(bean.getSv_p_name());
        tvProductDescription.setText("");
        // Weighed items show their total weight as stock, others their stock count.
        if (bean.getSv_pricing_method() == 1) {
            tvStorage.setText("库存 " + Global.getDoubleString(bean.getSv_p_total_weight()));
        } else {
            tvStorage.setText("库存 " + Global.getDoubleString(bean.getSv_p_storage()));
        }

        // Without authority only the quantity is checked (numeric and above 0) and the default
        // price is used; with authority the price must also be non-empty and the typed text is
        // saved.
        btnOk.setOnClickListener(view1 -> {
            //判断是否有权限操作金额
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                //不能操作调货价，按默认价格保存
                if (Global.isNumber(tvStockNum.getText().toString()) && Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                    //输入正确
                    doHandlerProduct(bean, tvStockNum.getText().toString(), Global.getDoubleMoney(purchasePrice));
                    materialDialog_showQuitShop.dismiss();
                } else {
                    ToastUtils.show("请输入正确的数量");
                }
            } else {
                //能操作
                if (Global.isNumber(tvStockNum.getText().toString()) &&
                        !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {

                    if (Double.parseDouble(tvStockNum.getText().toString()) > 0) {
                        //输入正确
                        doHandlerProduct(bean, tvStockNum.getText().toString(), tvPurchasePrice.getText().toString());
                        materialDialog_showQuitShop.dismiss();
                    } else {
                        ToastUtils.show("请输入正确的数量");
                    }
                } else {
                    ToastUtils.show("请输入正确的数量和价格");
                }
            }
        });
    }

    /**
     * Saves the dialog values as a new type-2 row; quantity and price strings are parsed here, so
     * both must be numeric.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean bean, String qunantity, String purchasePrice) {

        NewFlowDB db = new NewFlowDB();
        db.setType(2);//调拨
        db.setCategoryName(bean.getSv_pc_name());
        db.setSv_p_artno(bean.getSv_p_artno());
        db.setSv_p_barcode(bean.getSv_p_barcode());
        db.setSv_p_images(bean.getSv_p_images());
        db.setProduct_id(bean.getId());
        db.setSv_p_name(bean.getSv_p_name());
        db.setQuantity(Double.parseDouble(qunantity));
        db.setSv_p_unitprice(Double.parseDouble(purchasePrice));
        db.setSv_p_unit(bean.getSv_p_unit());
        // Stock is stored as total weight for weighed items, matching what the dialog showed.
        if (bean.getSv_pricing_method() == 1) {
            db.setSv_p_storage(bean.getSv_p_total_weight());
        } else {
            db.setSv_p_storage(bean.getSv_p_storage());
        }
        db.setSv_p_specs(bean.getSv_p_specs());
        db.setSv_is_multiunit(bean.isSv_is_multiunit());
        db.save();

        // The list is reloaded from storage rather than appended to, so it holds exactly the
        // stored rows.
        productList.clear();
        productList.addAll(LitePal.where("type = ?", "2").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();

        refreshTotalData();
    }

    @Override
    public void onHttpError(int tag, String errorCode, String msg) {
        super.onHttpError(tag, errorCode, msg);
        dismissLoading();
        ToastUtils.show(errorCode + ":" + msg);
    }

    @Override
    public void onImgClick(View view, int postion) {
        // The stored image value is treated as a JSON list of ImagesBean only when it contains
        // "UploadImg"; any other non-empty value shows the no-picture toast.
        String imgUrl = productList.get(postion).getSv_p_images();
        if (TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
            return;
        }
        if (imgUrl.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> list = gson.fromJson(imgUrl, new TypeToken<List<ImagesBean>>() {
            }.getType());
            ShowImagesDialog showImagesDialog = new ShowImagesDialog(this, list);
            showImagesDialog.show();
        } else {
            // 提示没有图片
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onAdd(View view, int position) {
        // Adds exactly 1 for every pricing method, saves the row and recomputes totals.
        NewFlowDB db = productList.get(position);
        double quantity = db.getQuantity();
        quantity = quantity + 1;

        db.setQuantity(quantity);
        db.save();
        productList.get(position).setQuantity(quantity);
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    @Override
    public void onNum(View view, int position) {
        // Weighed items get a decimal input dialog, others an integer one; entering 0 deletes the
        // row from storage and the list, any other value is saved as the new quantity.
        NewFlowDB db = productList.get(position);
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        if (db.getSv_pricing_method() == 1) {
            //称重商品
            inputNumTableDialog.showFloatDialog(db.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setMoneyClickListener(data -> {
                if (data == 0.0) {
                    //删除此条
                    db.delete();
                    productList.remove(position);
                    ToastUtils.show("商品被移除");
                } else {
                    db.setQuantity(data);
                    db.save();
                    productList.get(position).setQuantity(data);
                }
                productAdapter.notifyDataSetChanged();
                refreshTotalData();
            });
        } else {
            inputNumTableDialog.showIntDialog(db.getSv_p_name(), "请输入数量");
            inputNumTableDialog.setNumClickListener(data -> {
                if (data == 0) {
                    //删除此条
                    db.delete();
                    productList.remove(position);
                    ToastUtils.show("商品被移除");
                } else {
                    db.setQuantity((double) data);
                    db.save();
                    productList.get(position).setQuantity((double) data);
                }
                productAdapter.notifyDataSetChanged();
                refreshTotalData();
            });
        }
    }

    @Override
    public void onJian(View view, int position) {
        // Subtracts 1 and removes the row once it would reach zero or less: a weighed row at 1 or
        // below is removed (0.8 is removed, 2.5 becomes 1.5), a non-weighed row is removed only at
        // exactly 1.
        NewFlowDB db = productList.get(position);
        double quantity = db.getQuantity();

        if (db.getSv_pricing_method() == 1) {
            if (quantity <= 1) {
                //删除此条
                NewFlowDB dbTemp = productList.get(position);
                dbTemp.delete();
                productList.remove(position);
                ToastUtils.show("商品被移除");
            } else {
                quantity = quantity - 1;
                db.setQuantity(quantity);
                db.save();
                productList.get(position).setQuantity(quantity);
            }
        } else {
            if (quantity == 1) {
                //删除此条
                NewFlowDB dbTemp = productList.get(position);
                dbTemp.delete();
                productList.remove(position);
                ToastUtils.show("商品被移除");
            } else {
                quantity = quantity - 1;
                db.setQuantity(quantity);
                db.save();
                productList.get(position).setQuantity(quantity);
            }
        }
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    public void refreshTotalData() {
        // Both totals restart from zero, so an empty list shows 0 items and 0 money.
        totalNum = 0;
        totalPrice = 0.0;
        if (productList != null && productList.size() > 0) {
            // Weighed rows count as one item and others add their quantity cast to int; money adds
            // unit price times quantity. E.g. rows (2.5 x 4) and a weighed (10 x 1.5) give
            // totalNum 5 and totalPrice 25.
            for (NewFlowDB t : productList) {
                if (t.getSv_pricing_method() == 1) {
                    totalNum += 1;
                } else {
                    totalNum += (int) t.getQuantity();
                }
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(t.getSv_p_unitprice(), t.getQuantity()));
            }
        }
        binding.tvTotalNum.setText(Global.getDoubleString(totalNum));

        // With authority, the goods total, the total with other fee and the actual payment are
        // shown, and the actual payment is overwritten with total plus fee; without it all three
        // are masked.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            //显示总金额
            binding.tvTotalMoney.setText(Global.getDoubleMoney(totalPrice));
            if (TextUtils.isEmpty(binding.etOtherFee.getEditContent())) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(totalPrice));
            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));
            }
        } else {
            //不显示总金额
            binding.tvTotalMoney.setText("****");
            binding.etActualMoney.setEditContent("****");
            binding.tvTotalPrice.setText("****");
        }
    }

}
