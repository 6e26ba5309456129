/*
 * Builds and saves a new requisition order (要货单): StockPresenter loads employees, payment methods,
 * an order code and the store list, and the user picks a requesting store, a shipping store, a
 * salesman and a payment method. Chosen goods are kept in LitePal as NewFlowDB rows with type 3.
 * onResume, doHandlerProduct and the quantity callbacks reload those rows into productList, and
 * refreshTotalData then recomputes totalNum and totalPrice. A scanned code is searched through
 * GoodsPresenter: a single hit opens a keypad dialog, while several hits open
 * ActivityNewSelectGoodFlow. Saving runs checkData, sends a RequestEditZhidiaoBean, and on success
 * deletes every type-3 row and closes; prices show as **** unless the Require_Price_Total right is
 * granted.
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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityNewAddYaohuoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsNewYaohuoSelectedProductAdapter;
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
 * des:新增要货单
 */
public class ActivityNewAddYaohuo extends BaseActivity implements FlowSelectedProductChangeListener {

    /**
     * Assigned in initView; initData, refreshTotalData and every click handler read views through
     * it, so they depend on initView having run first.
     */
    private ActivityNewAddYaohuoBinding binding;

    /**
     * Wraps productList itself, so a reload of that list becomes visible after
     * notifyDataSetChanged.
     */
    private GoodsNewYaohuoSelectedProductAdapter productAdapter;
    /**
     * Built on payMethodList, which the payment-method response (332) clears and refills before
     * notifying this adapter.
     */
    private StockAllPaymethodAdapter stockAllPaymethodAdapter;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private List<PaymethodBean.DataBean> payMethodList = new ArrayList<>();
    /**
     * Indexes into storeList (this one and the next), employeeList and payMethodList; -1 means
     * nothing has been chosen, and checkData refuses to save while any of them is negative.
     */
    private int selectDiaochuPosition = -1;
    private int selectDiaoruPosition = -1;
    private int selectEmployeePosition = -1;
    private int selectPaymethodPosition = -1;
    /**
     * In-memory copy of the LitePal NewFlowDB rows with type 3, replaced wholesale on every
     * reload; the positions passed to onAdd, onNum, onJian and onImgClick index this list.
     */
    private List<NewFlowDB> productList = new ArrayList<>();
    /**
     * Holds only the results of the latest product search; showProduct clears and refills it on
     * each response.
     */
    private List<ProductNewBean.DataBean.ListBean> productListOnLine = new ArrayList<>();
    private StockPresenter presenter;
    private GoodsPresenter presenter1;
    /**
     * Reused request map for the product search: setGetGoodHashMap writes every key from the
     * fields below, and getProduct overwrites user_id just before sending.
     */
    private HashMap<String, Object> getGoodsMap = new HashMap<>();
    /**
     * Reset to 1 on each scan result, so a scan always asks for the first page of 20.
     */
    private int page = 1;
    private int pageSize = 20;                   //每页显示数量
    /**
     * Holds the scanned code between onActivityResult and showProduct; showProduct clears it after
     * use so the next scan starts empty.
     */
    private String keywards = "";            //模糊查询：名称 条码 产地（为中文状态下可以使用首拼英文查询）
    /**
     * Starts as the logged-in user's id and is changed to the requesting store when one is chosen,
     * but getProduct replaces the map entry with diaochuID or diaoruID anyway.
     */
    private String user_id = Login.getInstance().getUserInfo().getUser_id();                        //门店ID，获取对应门店下的商品(总部和门店登录获取的是对应门店的商品信息,加盟商登录获取的是加盟商自己的商品信息)
    private int Product_state = 1;                 //商品状态：1.上架 2.下架 3.删除
    private String Pc_ids = "";               //商品分类：多个使用逗号分隔,单选3,多选3,4,5
    private String Psc_ids = "";                  //商品子分类：多个使用逗号分隔,单选3,多选3,4,5
    private int Stock_type = -2;                 //库存类型: -2.全部 -1.预警  0.缺货 1. 正常
    private int Stock_Min = 0;                      //库存较小值
    private int Stock_Max = 0;                      //库存较大值
    private int Stock_date_type = 0;               //日期查询类型：0.创建日期 1.修改日期
    /**
     * Date-only strings; setGetGoodHashMap appends 00:00:00 and 23:59:59 so both whole days are
     * covered.
     */
    private String Stock_date_start = "2000-01-01";           //开始时间
    private String Stock_date_end = DateUtil.getDate(new Date());             //结束时间
    private int BeOverdue_type = 0;                //商品过期类型：0.不过滤 1.过期
    private int sv_product_type = 0;                //商品类型：0.全部 1.正常品 2.赠品 3.租借
    private boolean isQueryAllStore = false;                 //是否查询所有门店的商品
    private String source = "";                //商品来源
    private boolean checkchildartno = true;                  //是否能过编码查询
    private boolean withMorespcSubList = true;                //是否需要返回商品规格列表
    private boolean sv_is_morespecs = true;                   //false：单规格  true：多规格
    private String sv_brand_ids = "";                       //品牌ID，多个用逗号分隔
    private String fabric_ids = "";
    private String year = "";
    private int product_type = -1;    //商品类型: -1：全部，0：普通商品，1：日记账，2：原材料，3：加工件，4：半成品,5:赠品
    private int sv_recommend_type = -1;   //推荐下单方式：0：未开启，1：本周推荐，2：本月推荐
    /**
     * user_id of the chosen requesting (调入) store and shipping (调出) store; null until chosen or
     * preset by the store-list response, and both the add-goods and scan buttons refuse to proceed
     * while either is empty.
     */
    private String diaoruID;
    private String diaochuID;
    /**
     * Order code from the order-number response (388), sent as sv_allocation_code when saving.
     */
    private String sv_pc_noid;
    private boolean isScan = false;
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    /**
     * Keypad state for showInputInfoDialog: keyBoardData is the key list, selectTextView the field
     * receiving input, and textPosition 0 for the quantity field or 1 for the price field, which
     * decides the decimal limit.
     */
    private List<String> keyBoardData = new ArrayList<>();
    TextView selectTextView = null;
    int textPosition = -1;
    /**
     * Recomputed from productList by refreshTotalData; checkData and toHandZhidiao read them, so
     * they are only current after a refresh.
     */
    private int totalNum = 0;   //总数量
    private double totalPrice = 0;   //总价格

    /**
     * Applies the primary colour to the status bar through ImmersionBar after the base setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    /**
     * Sets the search label from the industry name, creates the two presenters once, then fires
     * five requests whose results come back through onHttpSuccess keyed by request code.
     */
    @Override
    protected void initData() {
        // Only the title differs between the branches: apparel accounts (服装鞋帽) search by style
        // number, the rest by barcode.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品名称/款号");
            binding.tvText1.setText("扫码");
        } else {
            binding.tvTitle1.setText("商品名称/条码");
            binding.tvText1.setText("扫码");
        }
        // Presenters are created only if missing, so a repeated initData reuses them.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }

        if (presenter1 == null) {
            presenter1 = new GoodsPresenter(this);
        }
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        presenter.getEnumPaymethod(Login.getInstance().getValues().getAccess_token());
        presenter.getProcurement(Login.getInstance().getValues().getAccess_token());

        // id 0 with an empty code and sv_form_type 2 asks for a fresh order code; toHandZhidiao
        // sends the same form type 2 when saving.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("uid", "");
        map.put("id", 0);
        map.put("code", "");
        map.put("sv_form_type", 2);
        presenter.getStockAllocation(map);//获取要货单号

        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Inflates the layout through data binding, installs the toolbar as the action bar with a
     * custom back icon, and wires the goods list and the payment-method grid.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_yaohuo);
        setSupportActionBar(binding.head.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            //设置导航按钮，默认是返回箭头，带监听事件
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        binding.rvStockGoods.setLayoutManager(new WrapContentLinearLayoutManager(ActivityNewAddYaohuo.this));
        // The adapter reports image, plus, minus and quantity taps back to this activity through
        // FlowSelectedProductChangeListener.
        productAdapter = new GoodsNewYaohuoSelectedProductAdapter(productList);
        productAdapter.setOnItemClickListener(this);
        binding.rvStockGoods.setAdapter(productAdapter);

        // Payment methods are laid out five per row.
        binding.rvAllPaymethod.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        stockAllPaymethodAdapter = new StockAllPaymethodAdapter(payMethodList, this);
        // Marks the chosen method and shows its name; with the price right the actual amount is
        // reset: 赊账 (on credit) gives 0.00, otherwise total plus other fee, e.g. totalPrice 120
        // and fee "5" give 125.
        stockAllPaymethodAdapter.setOnItemClickListener((view, position) -> {
            stockAllPaymethodAdapter.setSelectPosition(position);
            selectPaymethodPosition = position;
            binding.tvPaymethod.setText(payMethodList.get(selectPaymethodPosition).getVaule());
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (payMethodList.get(selectPaymethodPosition).getVaule().equals("赊账")) {
                    binding.etActualMoney.setEditContent("0.00");
                } else {
                    if (TextUtils.isEmpty(binding.etOtherFee.getEditContent()))
                        binding.etActualMoney.setEditContent(Global.getDoubleMoney(totalPrice));
                    else
                        binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));

                }

            }
        });
        binding.rvAllPaymethod.setAdapter(stockAllPaymethodAdapter);
        //根据权限屏蔽价格显示
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            binding.etOtherFee.setEdit(true);
            binding.etActualMoney.setEdit(true);
        } else {
            binding.etOtherFee.setEdit(false);
            binding.etActualMoney.setEdit(false);
        }
    }


    /**
     * Wires the store, salesman, add-goods, fee, draft, complete and scan controls.
     */
    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rlDiaoru.setOnClickListener(v -> {
            showDiaoruStore();
        });

        binding.rlDiaochu.setOnClickListener(v -> showDiaochuStore());

        binding.rlEmployee.setOnClickListener(v -> showEmployee());

        // The selector gets Type 3, the requesting store bean and a store id for its product
        // query: the shipping store when NOTSTORESTOCKCHECK_IS_TUNEOUT is set, else the requesting
        // store; goods picked there reach this screen through the type-3 rows reread in onResume.
        binding.llAddGood.setOnClickListener(v -> {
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
                Intent intent = new Intent(ActivityNewAddYaohuo.this, ActivityNewSelectGoodFlow.class);
                intent.putExtra("Type", 3);//商品流转新增单据
                if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT) {
                    intent.putExtra("user_id", diaochuID);
                } else {
                    intent.putExtra("user_id", diaoruID);
                }
                intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
                startActivity(intent);
            }
        });

        // Each fee edit recomputes the grand total and overwrites the actual amount, treating an
        // empty fee as 0; e.g. totalPrice 80 and "2.5" give 82.5 before Global.getDoubleMoney
        // formats it.
        binding.etOtherFee.setOnChangeClick(stringValue -> {
            if (!TextUtils.isEmpty(stringValue)) {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(stringValue))));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(stringValue))));
            } else {
                binding.tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0)));
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, 0)));
            }
        });

        // State 2 saves a draft; NoDoubleClickUtils drops rapid repeat taps so only one request is
        // sent.
        binding.llCompliteDraft.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //存草稿
                toHandZhidiao(2);
            }

        });

        // State 3 saves and completes, and needs Purchase_Addexamine, which is checked through
        // isStockAuthority rather than isStockFlowAuthority.
        binding.llCompliteStock.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockAuthority("Purchase_Addexamine")) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //保存并完成
                    toHandZhidiao(3);

                }
            } else {
                ToastUtils.show("您还没有审批权限，请联系管理员");
            }
        });

        // Same store guards as adding goods, because the search needs a store id and showProduct
        // reads the requesting store; request code 0x10 is the one matched in onActivityResult.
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
                ToastUtils.show("请先选择要货门店");
            } else {
                startActivityForResult(new Intent(ActivityNewAddYaohuo.this, ActivityScanerCode.class), 0x10);
                Global.hideSoftInputFromWindow(v);
            }
        });

    }

    /**
     * 回到页面时重新加载已选商品
     */
    @Override
    protected void onResume() {
        super.onResume();
        // LitePal holds the selected goods, and other screens write type-3 rows too, so the list
        // is rebuilt from the database each time the screen returns before totals are recomputed.
        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * Only a successful scan with data triggers a search: the result string becomes the keyword,
     * paging restarts at 1 and the map is rebuilt before getProduct sends it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x10) {
            if (resultCode == RESULT_OK && data != null) {
                String tempKeyWard = data.getStringExtra("result");
                refresh = true;
                page = 1;
                this.keywards = tempKeyWard;
                setGetGoodHashMap();
                getProduct();
            }
        }
    }

    /**
     * 请求参数存储
     */
    private void setGetGoodHashMap() {
        // Every call rewrites the same keys from the current fields, so the map always reflects
        // the latest keyword and page; e.g. the start becomes "2000-01-01 00:00:00".
        getGoodsMap.put("key", Login.getInstance().getValues().getAccess_token());                          //string 必须的   接口请求密钥参数
        getGoodsMap.put("page", page);                            //int 必须的   页数
        getGoodsMap.put("pagesize", pageSize);                        //int 必须的   显示数量
        getGoodsMap.put("keywards", keywards);                    //string 可为空的  模糊查询：名称 条码 产地（为中文状态下可以使用首拼英文查询）
        // Overwritten in getProduct by the shipping or requesting store id, so this value is never
        // the one sent.
        getGoodsMap.put("user_id", user_id);                            //string 必须的   门店ID，获取对应门店下的商品(总部和门店登录获取的是对应门店的商品信息,加盟商登录获取的是加盟商自己的商品信息)
        getGoodsMap.put("Product_state", Product_state);              //int 可为空的    商品状态：1.上架 2.下架 3.删除
        getGoodsMap.put("Pc_ids", Pc_ids);                        //string 可为空的 商品分类：多个使用逗号分隔,单选3,多选3,4,5
        getGoodsMap.put("Psc_ids", Psc_ids);                        //string 可为空的  商品子分类：多个使用逗号分隔,单选3,多选3,4,5
        getGoodsMap.put("Stock_type", Stock_type);                    //int 可为空的  库存类型: -2.全部 -1.预警  0.缺货 1. 正常
        getGoodsMap.put("Stock_Min", Stock_Min);                      //int 可为空的  库存较小值
        getGoodsMap.put("Stock_Max", Stock_Max);                      //int 可为空的  库存较大值
        getGoodsMap.put("Stock_date_type", Stock_date_type);          //int 可为空的  日期查询类型：0.创建日期 1.修改日期
        getGoodsMap.put("Stock_date_start", Stock_date_start + " 00:00:00");          //string 可为空的 开始时间
        getGoodsMap.put("Stock_date_end", Stock_date_end + " 23:59:59");              //string 可为空的 结束时间
        getGoodsMap.put("BeOverdue_type", BeOverdue_type);              //int 可为空的 商品过期类型：0.不过滤 1.过期
        getGoodsMap.put("sv_product_type", sv_product_type);            //int 可为空的   商品类型：0.全部 1.正常品 2.赠品 3.租借
        getGoodsMap.put("isQueryAllStore", isQueryAllStore);            //bool 可为空的  是否查询加盟商的全部门店的商品
        getGoodsMap.put("source", source);                                //string 可为空的 商品来源
        getGoodsMap.put("checkchildartno", checkchildartno);             //bool 可为空的 是否能过编码查询
        getGoodsMap.put("withMorespcSubList", withMorespcSubList);        //bool 可为空的 是否需要返回商品规格列表，搜索多规格子列表的时候需要传true
        getGoodsMap.put("sv_is_morespecs", sv_is_morespecs);                                //bool 可为空的 false 单规格  true 多规格
        getGoodsMap.put("sv_brand_ids", sv_brand_ids);                                //string 可为空的 品牌ID，多个用逗号分隔
        getGoodsMap.put("fabric_ids", fabric_ids);                                //string 可为空的 面料ID，多个用逗号分隔
        getGoodsMap.put("year", year);                                //string 可为空的 年份
        getGoodsMap.put("product_type", product_type);                                //int 可为空的 商品类型：-1：全部，0：普通商品，1：日记账，2：原材料，3：加工件，4：半成品,5:赠品
        getGoodsMap.put("sv_recommend_type", sv_recommend_type);                                //int 可为空的 推荐下单方式：0：未开启，1：本周推荐，2：本月推荐
    }

    /**
     * 获取Product数据
     */
    private void getProduct() {
        // Same store rule as the add-goods button: the shipping store's goods when
        // NOTSTORESTOCKCHECK_IS_TUNEOUT is set, otherwise the requesting store's.
        if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT) {
            getGoodsMap.put("user_id", diaochuID);
        } else {
            getGoodsMap.put("user_id", diaoruID);
        }

        presenter1.getProductNew(getGoodsMap);
    }

    /**
     * Builds the save request only after checkData passes; the reply is handled in onHttpSuccess
     * (387) or onHttpError, and both close the loading view opened here.
     */
    public void toHandZhidiao(int state) {
        if (checkData()) {
            RequestEditZhidiaoBean requestEditZhidiaoBean = new RequestEditZhidiaoBean();
            // With the price right the fee (empty means 0) and the typed actual amount are sent;
            // without it the UI holds ****, so cost is 0 and the paid amount is the computed
            // totalPrice.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (TextUtils.isEmpty(binding.etOtherFee.getEditContent()))
                    requestEditZhidiaoBean.setSv_pc_costs(0);
                else
                    requestEditZhidiaoBean.setSv_pc_costs(Double.parseDouble(binding.etOtherFee.getEditContent()));
                // checkData has already parsed this text under the same right, so it is non-empty
                // and numeric here.
                requestEditZhidiaoBean.setSv_pc_realpay(Double.parseDouble(binding.etActualMoney.getEditContent()));
            } else {
                requestEditZhidiaoBean.setSv_pc_costs(0);
                requestEditZhidiaoBean.setSv_pc_realpay(totalPrice);
            }
            requestEditZhidiaoBean.setSv_form_type(2);
            requestEditZhidiaoBean.setSv_allocation_id(0);
            requestEditZhidiaoBean.setSv_allocation_code(sv_pc_noid);
            requestEditZhidiaoBean.setSv_action_state(state);//2 保存草稿  3 保存并完成
            // Both store indexes are non-negative and different because checkData returned true;
            // target is the requesting store, source the shipping store.
            requestEditZhidiaoBean.setSv_target_id(storeList.get(selectDiaoruPosition).getUser_id());
            requestEditZhidiaoBean.setSv_source_id(storeList.get(selectDiaochuPosition).getUser_id());
            requestEditZhidiaoBean.setSv_remark(binding.etRemark.getEditContent());
            requestEditZhidiaoBean.setSv_pc_settlement(binding.tvPaymethod.getText().toString());
            // The salesman is sent as the chosen employee's id turned into a string.
            requestEditZhidiaoBean.setSv_salesman(String.valueOf(employeeList.get(selectEmployeePosition).getSv_employee_id()));

            List<RequestEditZhidiaoBean.ProductListBean> products = new ArrayList<>();
            for (NewFlowDB resBean : productList) {
                RequestEditZhidiaoBean.ProductListBean bean = new RequestEditZhidiaoBean.ProductListBean();
                bean.setSv_product_id(resBean.getProduct_id());
                bean.setSv_is_multiunit(resBean.isSv_is_multiunit());
                // Pricing method 1 items send a weight; others send the quantity cast to int,
                // which drops any fraction (2.7 becomes 2), while sv_pc_pnumber always carries the
                // display string.
                if (resBean.getSv_pricing_method() == 1) {
                    bean.setSv_zdyh_weight(resBean.getQuantity());   //称重称量的商品重量
                } else
                    bean.setSv_zdyh_number((int) resBean.getQuantity());   //非称重称量商品数量
                bean.setSv_pc_pnumber(Global.getDoubleString(resBean.getQuantity()));   //所有商品数量 显示用
                bean.setSv_zdyh_price(resBean.getSv_p_unitprice());
                bean.setSv_zdyh_specs(resBean.getSv_p_specs());
                bean.setSv_pricing_method(resBean.getSv_pricing_method());
                products.add(bean);
            }
            requestEditZhidiaoBean.setProduct_list(products);
            showLoading();
            presenter.editzhidiao(Login.getInstance().getValues().getAccess_token(), requestEditZhidiaoBean);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: stores, distinct
     * stores, salesman, payment method, amounts (only with the price right), then goods.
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

        // Compares positions in storeList, so picking the same row for both stores is rejected.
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

            if (TextUtils.isEmpty(binding.etActualMoney.getEditContent())) {
                ToastUtils.show("请输入实付金额");
                return false;
            }
            // The actual amount must lie between 0 and total plus fee; e.g. total 100 with fee 10
            // accepts 110 and rejects 110.01.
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
        // Fails on an empty list or a zero totalNum; weighed items add 1 each to totalNum, so a
        // list of only weighed goods still passes.
        if (productList == null || productList.size() <= 0) {
            ToastUtils.show("请新增需要进货的商品");
            return false;
        } else {
            if (totalNum <= 0) {
                ToastUtils.show("请新增需要进货的商品");
                return false;
            } else
                return true;
        }
    }

    //弹框选择调出门店
    private void showDiaochuStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaochuPosition = position;
                binding.tvDiaochu.setText(storeList.get(selectDiaochuPosition).getSv_us_name());
                diaochuID = storeList.get(position).getUser_id();
            });
            popupSelectList.showPopup(binding.rlDiaochu, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //弹框选择调入门店
    private void showDiaoruStore() {
        if (storeList != null && storeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectDiaoruPosition = position;
                binding.tvDiaoru.setText(storeList.get(selectDiaoruPosition).getSv_us_name());
                user_id = storeList.get(position).getUser_id();
                diaoruID = storeList.get(position).getUser_id();

            });
            popupSelectList.showPopup(binding.rlDiaoru, storeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    //弹框选择制单人
    private void showEmployee() {
        if (employeeList != null && employeeList.size() > 0) {
            PopupSelectListHigh popupSelectList = new PopupSelectListHigh(this);
            popupSelectList.setOnItemClickLitsener(position -> {
                selectEmployeePosition = position;
                binding.tvEmployee.setText(employeeList.get(selectEmployeePosition).getSv_employee_name());

            });
            popupSelectList.showPopup(binding.rlEmployee, employeeList);
        } else {
            ToastUtils.show("数据正在加载中");
        }
    }

    /**
     * Dispatches each successful response by its request code; codes not listed here fall through
     * with no action.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 331://员工列表
                NewEmployeeBean newEmployeeBean = (NewEmployeeBean) msg.obj;
                employeeList.clear();
                employeeList.addAll(newEmployeeBean.getData());
                break;
            case 332://支付方式
                PaymethodBean paymethodBean = (PaymethodBean) msg.obj;
                payMethodList.clear();
                payMethodList.addAll(paymethodBean.getData());
                stockAllPaymethodAdapter.notifyDataSetChanged();
                break;
            case 288://商品查询
                ProductNewBean productNewBean = (ProductNewBean) msg.obj;
                showProduct(productNewBean);
                break;
            // Deletes every type-3 row so the next new order starts with no goods, then closes the
            // screen.
            case 387://保存单据
                ToastUtils.show("保存成功");
                String[] conditions = {"type = 3"};//清空商品流转新增单据的商品
                LitePal.deleteAll(NewFlowDB.class, conditions);
                finish();
                dismissLoading();
                break;
            case 388://单号
                StockAllocationBean allocationBean = (StockAllocationBean) msg.obj;
                sv_pc_noid = allocationBean.getData().getSv_allocation_code();
                break;
            // When ConstantKT.IS_STORE is set, the requesting store is fixed to the logged-in
            // store and its row disabled; in both branches the shipping store is preset to an
            // entry whose sv_headquarters_id is "0".
            case 385://门店列表
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                storeList.addAll(storeListBean.getData());
                if (storeList.size() > 0) {
                    if (ConstantKT.IS_STORE) {
                        // The loops do not break, so if several entries match, the last one wins;
                        // e.g. two entries with headquarters id "0" leave the later one selected.
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getUser_id()).equals(Login.getInstance().getUserInfo().getUser_id())) {
                                selectDiaoruPosition = i;
                                binding.tvDiaoru.setText(storeList.get(i).getSv_us_name());
                                user_id = storeList.get(i).getUser_id();
                                diaoruID = storeList.get(i).getUser_id();
                            }
                        }
                        binding.rlDiaoru.setEnabled(false);
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getSv_headquarters_id()).equals("0")) {
                                selectDiaochuPosition = i;
                                binding.tvDiaochu.setText(storeList.get(i).getSv_us_name());

                                diaochuID = storeList.get(i).getUser_id();
                            }
                        }
                    } else {
                        for (int i = 0; i < storeList.size(); i++) {
                            if (String.valueOf(storeList.get(i).getSv_headquarters_id()).equals("0")) {
                                selectDiaochuPosition = i;
                                binding.tvDiaochu.setText(storeList.get(i).getSv_us_name());

                                diaochuID = storeList.get(i).getUser_id();
                            }
                        }
                    }

                    // The shipping-store row stays tappable only with the Require_Store right.
                    if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Store")) {
                        binding.rlDiaochu.setEnabled(false);
                    } else {
                        binding.rlDiaochu.setEnabled(true);
                    }

                }
                break;
        }
    }

    /**
     * 商品展示
     *
     * @param productNewBean
     */
    private void showProduct(ProductNewBean productNewBean) {
        productListOnLine.clear();
        productListOnLine.addAll(productNewBean.getData().getList());

        if (productListOnLine.size() == 0) {
            ToastUtils.show("无此商品");
        } else if (productListOnLine.size() == 1) {
            // Duplicate check matches the product id among type-3 rows only, so the same product
            // in another flow type does not block it.
            List<NewFlowDB> newFlowDBS = LitePal.where("product_id = ? and type = 3", String.valueOf(productListOnLine.get(0).getId())).find(NewFlowDB.class);
            if (newFlowDBS != null && newFlowDBS.size() > 0) {
                ToastUtils.show("列表已有此商品");
            } else {
                showInputInfoDialog(productListOnLine.get(0));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(ActivityNewAddYaohuo.this, ActivityNewSelectGoodFlow.class);
            intent.putExtra("tempKeyWard", keywards);
            if (Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT) {
                intent.putExtra("user_id", diaochuID);
            } else {
                intent.putExtra("user_id", diaoruID);
            }
            intent.putExtra("Type", 3);//商品流转新增单据
            // Reads the requesting store from selectDiaoruPosition, which the scan button's guards
            // require to be set.
            intent.putExtra("diaoruStoreBean", storeList.get(selectDiaoruPosition));
            startActivity(intent);

        }
        // Cleared after the map and the intent have already copied it.
        keywards = "";
    }

    /**
     * 显示数量 和价格信息
     */
    private void showInputInfoDialog(ProductNewBean.DataBean.ListBean item) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_flow_input_info, null, false);
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(view, false)
                .show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        double productPrice = 0;
        // The default price depends on the requesting store's sv_delivery_price_method: 2, 3 and 4
        // pick distribution, unit and original price; 0, 1 and any other value take the last
        // purchase price, or the purchase price when that is 0, e.g. 0 and 12.5 give 12.5.
        int priceMethod = storeList.get(selectDiaoruPosition).getSv_delivery_price_method();
        switch (priceMethod) {
            case 0:
            case 1:
                if (item.getSv_last_purchaseprice() != 0) {
                    productPrice = item.getSv_last_purchaseprice();
                } else {
                    productPrice = item.getSv_purchaseprice();
                }
                break;
            case 2:
                productPrice = item.getSv_distributionprice();
                break;
            case 3:
                productPrice = item.getSv_p_unitprice();
                break;
            case 4:
                productPrice = item.getSv_p_originalprice();
                break;
            default:
                if (item.getSv_last_purchaseprice() != 0) {
                    productPrice = item.getSv_last_purchaseprice();
                } else {
                    productPrice = item.getSv_purchaseprice();
                }
                break;
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.civ_product_img);
        TextView textView1 = (TextView) view.findViewById(R.id.tv_product_name);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_product_description);
        TextView textView3 = (TextView) view.findViewById(R.id.tv_storage);
        TextView textView4 = (TextView) view.findViewById(R.id.tv_title1);
        TextView textView5 = (TextView) view.findViewById(R.id.tv_title2);
        TextView editText1 = (TextView) view.findViewById(R.id.tv_stock_num);
        TextView editText2 = (TextView) view.findViewById(R.id.tv_purchase_price);

        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
        textView4.setText("要货数");
        textView5.setText("要货价");

        imgClose.setOnClickListener(v -> dialog.dismiss());
        // The quantity field starts selected, so keypad input goes to quantity until the price
        // field is tapped.
        selectTextView = editText1;
        textPosition = 0;
        // Tapping a field clears it, makes it the keypad target and swaps the highlight
        // backgrounds.
        editText1.setOnClickListener(v -> {
            selectTextView = editText1;
            textPosition = 0;
            editText1.setText("");
            editText1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            editText2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        editText2.setOnClickListener(v -> {
            // Without the price right the price field cannot become the target, so its **** text
            // is never edited.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                return;
            }
            selectTextView = editText2;
            textPosition = 1;
            editText2.setText("");
            editText2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            editText1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = (Button) view.findViewById(R.id.btnOk);
        Keyboard3 keyboard_view = (Keyboard3) view.findViewById(R.id.keyboard_view);
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total"))
            editText2.setText(Global.getDoubleMoney(productPrice));
        else
            editText2.setText("****");
        keyBoardData = keyboard_view.getDatas();
        // Clear sets "0"; a dot is taken only for weighed items or the price field, never twice
        // and as "0." when empty; a digit replaces a lone "0"; otherwise the key is appended,
        // decimals are cut to 2 for price or 3 for quantity (price "12.345" becomes "12.34"), and
        // values from 99999.99 upward are refused.
        keyboard_view.setOnKeyBoardClickListener((onKeyBoardListener, vh, position) -> {
            if (selectTextView == null) return;
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
            } else if (item.getSv_pricing_method() == 1 || textPosition == 1 || !keyBoardData.get(position).equals(".")) {
                //非称重商品的数量不允许输入小数点
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains("."))
                    return;
                if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0" + ".");
                } else if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                        && !keyBoardData.get(position).equals(".")) {
                    selectTextView.setText(keyBoardData.get(position));

                } else {
                    String secondPrice = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                    if (Global.isNumber(secondPrice)) {
                        //价格保留两位小数，数量保留三位小数
                        if (secondPrice.contains(".")) {
                            if (textPosition == 1) {
                                if (secondPrice.length() - 1 - secondPrice.indexOf(".") > 2) {
                                    secondPrice = secondPrice.substring(0, secondPrice.indexOf(".") + 3);
                                }
                            } else {
                                if (secondPrice.length() - 1 - secondPrice.indexOf(".") > 3) {
                                    secondPrice = secondPrice.substring(0, secondPrice.indexOf(".") + 4);
                                }
                            }
                        }

                        if (Double.parseDouble(secondPrice) < 99999.99) {
                            selectTextView.setText(secondPrice);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        // A non-numeric result, such as text that ends in a dot, is kept as typed
                        // so input can continue.
                        selectTextView.setText(secondPrice);
                    }

                }
            }
        });

        UIUtils.setImg(item.getSv_p_images(), imageView);

        textView1.setText(item.getSv_p_name());
        textView2.setText("");
        // Weighed items show their total weight as stock, other items their piece count.
        if (item.getSv_pricing_method() == 1) {
            textView3.setText(String.valueOf("库存 " + Global.getDoubleString(item.getSv_p_total_weight())));
        } else {
            textView3.setText(String.valueOf("库存 " + Global.getDoubleString(item.getSv_p_storage())));
        }
        // Copied into a final local so the OK lambda can capture the default price.
        double finalProductPrice1 = productPrice;
        // With the price right, OK needs a numeric quantity above 0 and a non-empty price text,
        // which doHandlerProduct then parses; both valid paths save the row and close the dialog.
        btnOk.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (!Global.isNumber(editText1.getText().toString()) || TextUtils.isEmpty(editText2.getText().toString())) {
                    ToastUtils.show("请输入正确的数量和价格");

                } else {
                    if (Double.parseDouble(editText1.getText().toString()) > 0) {
                        doHandlerProduct(item, editText1.getText().toString(), editText2.getText().toString());
                        dialog.dismiss();
                    } else
                        ToastUtils.show("请输入正确的数量");
                }
            } else {
                // Without the price right, the default price is always used, and the quantity
                // must still be above 0.
                if (Global.isNumber(editText1.getText().toString()) && Double.parseDouble(editText1.getText().toString()) > 0) {
                    doHandlerProduct(item, editText1.getText().toString(), Global.getDoubleMoney(finalProductPrice1));
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请输入正确的数量");
                }
            }
        });

    }

    /**
     * Saves one type-3 row built from the search hit and the typed values, then reloads every
     * type-3 row so the list matches the database and totals are recomputed.
     */
    private void doHandlerProduct(ProductNewBean.DataBean.ListBean item, String num, String price) {
        NewFlowDB newFlowAddBean = new NewFlowDB();
        newFlowAddBean.setType(3);
        newFlowAddBean.setCategoryName(item.getSv_pc_name());
        newFlowAddBean.setSv_p_artno(item.getSv_p_artno());
        newFlowAddBean.setSv_p_barcode(item.getSv_p_barcode());
        newFlowAddBean.setSv_p_images(item.getSv_p_images());
        newFlowAddBean.setProduct_id(item.getId());
        newFlowAddBean.setSv_p_name(item.getSv_p_name());
        // Both strings come from the dialog, where the quantity was checked to be a number above
        // 0.
        newFlowAddBean.setQuantity(Double.parseDouble(num));
        newFlowAddBean.setSv_p_unitprice(Double.parseDouble(price));
        newFlowAddBean.setSv_p_unit(item.getSv_p_unit());
        // Stock is stored as total weight for weighed items and as the piece count otherwise,
        // matching what the dialog showed.
        if (item.getSv_pricing_method() == 1) {
            newFlowAddBean.setSv_p_storage(item.getSv_p_total_weight());
        } else {
            newFlowAddBean.setSv_p_storage(item.getSv_p_storage());
        }
        newFlowAddBean.setSv_p_specs(item.getSv_p_specs());
        newFlowAddBean.setSv_is_multiunit(item.isSv_is_multiunit());

        newFlowAddBean.save();


        productList.clear();
        productList.addAll(LitePal.where("type = 3").find(NewFlowDB.class));
        productAdapter.notifyDataSetChanged();
        refreshTotalData();

    }

    /**
     * Closes the loading view that toHandZhidiao opened, then shows the error code and message.
     */
    @Override
    public void onHttpError(int requestCode, String errorCode, String msg) {
        super.onHttpError(requestCode, errorCode, msg);
        dismissLoading();
        ToastUtils.show(errorCode + ":" + msg);
    }

    /**
     * Images are stored as a JSON string; only text containing "UploadImg" is parsed into
     * ImagesBean items and shown, and anything else shows the no-picture message.
     */
    @Override
    public void onImgClick(View v, int position) {
        String imgs = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(imgs)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            if (imgs.contains("UploadImg")) {
                List<ImagesBean> imagesBeans = new Gson().fromJson(imgs, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog dialog = new ShowImagesDialog(this, imagesBeans);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    /**
     * Adds exactly 1 and saves the row, so a weighed 2.5 becomes 3.5.
     */
    @Override
    public void onAdd(View v, int position) {
        NewFlowDB newFlowAddBean = productList.get(position);
        double num = newFlowAddBean.getQuantity();
        num = num + 1;
        newFlowAddBean.setQuantity(num);
        newFlowAddBean.save();
        productList.get(position).setQuantity(num);
        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * Weighed items get a decimal input and others an integer input; entering 0 deletes the row
     * from the database and the list, any other value is saved.
     */
    @Override
    public void onNum(View v, int position) {
        NewFlowDB newFlowAddBean = productList.get(position);

        InputNumTableDialog dialog = new InputNumTableDialog(this);
        if (newFlowAddBean.getSv_pricing_method() == 1) {
            dialog.showFloatDialog(newFlowAddBean.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(num -> {
                if (num == 0) {
                    newFlowAddBean.delete();
                    productList.remove(position);
                    ToastUtils.show("商品被移除");
                } else {
                    newFlowAddBean.setQuantity(num);
                    newFlowAddBean.save();
                    productList.get(position).setQuantity(num);
                }
                productAdapter.notifyDataSetChanged();
                refreshTotalData();
            });
        } else {
            dialog.showIntDialog(newFlowAddBean.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(num -> {
                if (num == 0) {
                    newFlowAddBean.delete();
                    productList.remove(position);
                    ToastUtils.show("商品被移除");
                } else {
                    newFlowAddBean.setQuantity(num);
                    newFlowAddBean.save();
                    productList.get(position).setQuantity(num);
                }
                productAdapter.notifyDataSetChanged();
                refreshTotalData();
            });
        }



    }

    /**
     * Subtracts 1 and saves; weighed items are removed once at or below 1 (0.8 is removed, 2.3
     * becomes 1.3), other items only when exactly 1.
     */
    @Override
    public void onJian(View v, int position) {
        NewFlowDB newFlowAddBean = productList.get(position);
        double num = newFlowAddBean.getQuantity();

        if (newFlowAddBean.getSv_pricing_method() == 1) {
            if (num <= 1) {
                newFlowAddBean.delete();
                productList.remove(position);
                ToastUtils.show("商品被移除");
            } else {
                num = num - 1;
                newFlowAddBean.setQuantity(num);
                newFlowAddBean.save();
                productList.get(position).setQuantity(num);
            }
        } else {
            if (num == 1) {
                newFlowAddBean.delete();
                productList.remove(position);
                ToastUtils.show("商品被移除");
            } else {
                num = num - 1;
                newFlowAddBean.setQuantity(num);
                newFlowAddBean.save();
                productList.get(position).setQuantity(num);
            }
        }

        productAdapter.notifyDataSetChanged();
        refreshTotalData();
    }

    /**
     * Recomputes both totals from productList and redraws the labels; with the price right it also
     * overwrites the actual amount with total plus fee, so any amount typed earlier is replaced
     * whenever the goods change.
     */
    public void refreshTotalData() {
        totalNum = 0;
        totalPrice = 0;
        if (productList != null && productList.size() > 0) {
            for (NewFlowDB stockNewAddBean : productList) {
                //称重商品按一件计数
                if (stockNewAddBean.getSv_pricing_method() == 1) {
                    totalNum = totalNum + 1;
                } else {
                    // Adds the quantity then truncates to int, e.g. 3 + 2.0 gives 5; with 3 pieces
                    // at 4.00 and a weighed 1.5 at 10, totalNum is 4 and totalPrice 27.
                    totalNum = (int) (totalNum + stockNewAddBean.getQuantity());
                }
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(stockNewAddBean.getSv_p_unitprice(), stockNewAddBean.getQuantity()));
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
                binding.etActualMoney.setEditContent(Global.getDoubleMoney(CalculateUtil.add(totalPrice, Double.parseDouble(binding.etOtherFee.getEditContent()))));

            }
        } else {
            // Without the price right all three amount labels read ****, which toHandZhidiao never
            // parses in that case.
            binding.tvTotalMoney.setText("****");
            binding.etActualMoney.setEditContent("****");
            binding.tvTotalPrice.setText("****");
        }


    }
}
