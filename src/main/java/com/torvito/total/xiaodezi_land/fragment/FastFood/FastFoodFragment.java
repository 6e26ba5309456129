/*
 * Runs the cart panel of a fast-food checkout screen. Cart rows live as FoodCartDB records in
 * LitePal, and refreshOrder rebuilds foodCartDBList from them, recomputes the totals and switches
 * the button labels, so a database change shows only once refreshOrder runs again. Product codes
 * typed or scanned into the search box go out through GoodsPresenter, and results come back to
 * onHttpSuccess by tag; a single match is added to the cart by CheckProduct. A filled cart can be
 * held as a pending order (order-number request, then hold request, then print and clear) or paid
 * through a settle fragment. An empty cart offers quick payment of a typed amount, which replaces
 * the cart with one amount-only row.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.FragmentFastFoodLeftBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PackageFoodDialog;
import com.torvito.total.view.widget.PromotionFoodChangeSpecDialog;
import com.torvito.total.view.widget.ShowAntiCheckoutDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableFoodChangeSpecDialog;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.xiaodezi_land.adapter.FoodOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.Pending.PendingOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutFragment;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Left-hand cart panel that also acts as the row click listener for its own FoodOrderAdapter, so
 * add, subtract, number and row taps all come back here by position.
 */
public class FastFoodFragment extends BaseLandFragment implements TableOrderItemClickListener {
    /**
     * Shared with the adapter, and cleared and refilled in place by refreshOrder rather than
     * replaced, so the instance handed to FoodOrderAdapter stays the one being shown; positions
     * from adapter callbacks index into it.
     */
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    /**
     * Sell and original totals of the stored cart, both set only in refreshOrder; goSettle and the
     * secondary displays read whatever the last refresh computed.
     */
    private double orderTotalPrice = 0;
    private double orderOriginalTotalPrice = 0;
    /**
     * Holds the value returned by UIUtils.getFocus each time focus is set or dropped; the IME_NULL
     * branch of the search box only runs a lookup while this is true.
     */
    private boolean IsScan = true;

    private FoodOrderAdapter adapter;
    private FragmentFastFoodLeftBinding binding;
    private GoodsPresenter presenter;
    /**
     * Order number parsed in the tag 2 response and later printed on the hold receipt when tag 600
     * arrives, so it must be set before that second response.
     */
    private String mOrderNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the guard; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created once per fragment instance; its request results return through onHttpSuccess and
        // onHttpError below.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts focus back on the search box so a scanner can type straight into it,
        // and resets the input type to plain text with the email-address variation.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);


    }

    @Subscribe
    public void onEvent(RefreshTableFoodCar event) {
        // Status 215 refocuses the search box and rebuilds the cart with the last row highlighted
        // and scrolled to; status 400 only refocuses.
        if (event.status == 215) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            refreshOrder(true);
        } else if (event.status == 400) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated only once per instance, so initViews and the first cart load
            // run only once; later calls return the cached rootView and keep the first binding.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_food_left, container, false);
                rootView = binding.getRoot();

                initViews();


                // The first load shows any FoodCartDB rows already stored with a positive
                // quantity.
                refreshOrder(true);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }


    private void initViews() {
        // The product side panel is added into the food_right container, tagged with its simple
        // class name; without a fragment manager only a log line is written.
        if (getFragmentManager() != null){
            FastFoodRightFragment foodRightFragment = new FastFoodRightFragment();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.food_right, foodRightFragment, foodRightFragment.getClass().getSimpleName());
            ft.commit();
        }else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        // The adapter gets the same list instance that refreshOrder later clears and refills.
        adapter = new FoodOrderAdapter(foodCartDBList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(FastFoodFragment.this);

        // The logo image is hidden only when the application package name matches this exact
        // value.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else {
            binding.imgTorvito.setVisibility(View.VISIBLE);
        }

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);

        binding.tvClear.setOnClickListener(view -> {
            clearShopCart();
        });


        //挂单
        binding.tvOrder.setOnClickListener(v -> {
            // Each of these buttons is guarded against double taps by NoDoubleClickUtils.
            if (!NoDoubleClickUtils.isDoubleClick()) {


                // refreshOrder sets this label to 取单 when the cart is empty and to 挂单 otherwise,
                // so the 取 character decides between opening the pending-order list and holding
                // the current cart.
                if (binding.tvOrder.getText().toString().contains("取")) {
                    //获取已经挂单的菜单
                    addFragment(new PendingOrderFragment(), R.id.xdz_content);
                } else {

                    // Holding needs the guadaiclick front permission. It shows a loading dialog
                    // and first requests an order number; the chain continues at tag 2 in
                    // onHttpSuccess, and either response path dismisses the loading dialog.
                    if (AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) {

                        showLoading("正在挂单...");

                        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                    } else {
                        ToastUtils.show("您还没有挂单权限，请联系管理员");
                    }
                }
            }
        });

        //反结帐
        binding.tvAntiCheckout.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {

                ShowAntiCheckoutDialog showAntiCheckoutDialog = new ShowAntiCheckoutDialog(getActivity());
                showAntiCheckoutDialog.showDialog();
                // The table chosen in the dialog is passed to AntiCheckoutFragment as a
                // serializable argument under the key table.
                showAntiCheckoutDialog.setOkListener(table -> {


                    AntiCheckoutFragment antiCheckoutFragment = new AntiCheckoutFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("table", table);
                    antiCheckoutFragment.setArguments(bundle);

                    addFragment(antiCheckoutFragment, R.id.xdz_content);
                });


            }

        });

        //根据是否有选择商品判断
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The 收款 label is set by refreshOrder only when the cart has rows; the empty-cart
                // label 快收 falls through to the amount dialog below.
                if (binding.tvSelectedCost.getText().toString().contains("收款")) {
                    if (AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                        goSettle();
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                    }
                } else {
                    //无码收银：输入金额后直接结算
                    InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
                    dialog.showFloatDialog();

                    dialog.setMoneyClickListener(money -> {
                        // Only a positive amount is accepted. For example, entering 25 wipes the
                        // cart and saves one row with unit, change, member and sell price all 25,
                        // quantity 1 and zero minimum prices, then opens settlement.
                        if (money > 0) {
                            // Every existing cart row is removed first, so settlement works on the
                            // single amount-only row alone.
                            LitePal.deleteAll(FoodCartDB.class);

                            FoodCartDB scStatus = new FoodCartDB();
                            scStatus.setSv_p_name("无码收银");
                            scStatus.setSv_p_unitprice(money);
                            scStatus.setChange_money(money);
                            scStatus.setSelect_member_price(money);
                            scStatus.setSv_p_sellprice(money);
                            scStatus.setSv_p_mindiscount(0);
                            scStatus.setSv_p_minunitprice(0);
                            scStatus.setSv_p_member_unitprice(0);
                            scStatus.setSv_p_unit("");
                            scStatus.setQuantity(1);
                            scStatus.setSv_p_mindiscount(0);
                            scStatus.save();

                            goSettle();
                        } else {
                            ToastUtils.show("实收金额不能小于0元");
                        }
                    });
                }

            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //根据输入框变化改变查询按钮
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is visible only while the box has text, so a tap on it never
                // sends an empty code.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听返回
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Actions without an IME action id, such as the Enter key a barcode scanner sends, are
            // handled only while IsScan is true.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //扫码得到的枪号与手机输入值为0
                String strSearch = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(strSearch)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // Focus is dropped while the lookup runs and IsScan takes getFocus's return
                    // value; focus comes back through onResume or a RefreshTableFoodCar event.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                    getProduct(strSearch);
                } else {
                    //没获取输入值或者手机输入是切换输入框
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                // Returning true consumes the key so the editor does not act on it further.
                return true;

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String strSearch = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(strSearch)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // An empty query shows a prompt and returns false, leaving the action
                    // unconsumed.
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                getProduct(strSearch);

                return true;
            } else {
                // Any other editor action only pulls focus back to the search box so the next scan
                // lands there.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        //搜索
        binding.tvSearch.setOnClickListener(view -> {
            getProduct(binding.editSearch.getText().toString());
            Global.hideSoftInputFromWindow(view);
        });

        binding.ivShowMenu.setOnClickListener(v -> {

            // When the AUTO_MODEL preference is on, showing or hiding the menu needs the stored
            // login_password; otherwise the HideMenu event is posted at once.
            if (MySharedPreferences.getData("AUTO_MODEL", false)) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入登录密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("输入密码-显示/隐藏更多菜单")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        // "设置文本内容类型为密码"
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("请输入登录密码", "", (dialog, input) -> {
                            // The typed text is compared exactly with the saved password, whose
                            // default is an empty string.
                            if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                EventBus.getDefault().post(new HideMenu(331));
                            } else {
                                ToastUtils.show("密码错误!");
                            }
                        }).show();
            } else {
                EventBus.getDefault().post(new HideMenu(331));
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // Highlights the tapped row before its edit dialog opens.
        adapter.setItemColor(position);


        final FoodCartDB cartDB = foodCartDBList.get(position);

        //　跳转到规格
        if (!cartDB.isIs_promotion() && TextUtils.isEmpty(cartDB.getMp_list())) {
            TableFoodChangeSpecDialog specDialog = new TableFoodChangeSpecDialog(getActivity());
            specDialog.showSpec(cartDB);
            specDialog.setOkDialogListener( view1 -> {
               refreshOrder(false);
            });

        } else {
            PromotionFoodChangeSpecDialog dialog = new PromotionFoodChangeSpecDialog(getActivity());
            dialog.showSpec(cartDB);
            dialog.setOkDialogListener(view1 -> {
                refreshOrder(false);
            });
        }


    }


    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        // Flag 0 adds num, flag 1 subtracts num, and any other flag sets the quantity to num; see
        // changeOrderData.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    //修改商品数量
    @Override
    public void onNumberClick(View view, int position) {
        // Changing a quantity by typing needs the key_num_catering permission.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        FoodCartDB foodCartDB = foodCartDBList.get(position);
        //促销商品不能修改数量
        if (foodCartDB.isIs_promotion() || !TextUtils.isEmpty(foodCartDB.getMp_list())) {
            ToastUtils.show("促销商品不支持修改订单信息!");
            return;
        } else {
            adapter.setItemColor(position);
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog();
            // The typed number goes in with flag 3 and becomes the row's quantity rather than
            // being added to it.
            dialog.setNumClickListener(num -> changeOrderData(position, 3, num));
        }
    }


    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // The loading dialog is closed for every tag, including those with no case below.
        dismissLoading();
        switch (tag) {
            case 2://得到挂单单号
                OrderNumberMsg followMsg = (OrderNumberMsg) message.obj;

                try {
                    // The serial-number setting arrives as a JSON string and its nomber key,
                    // spelled as it stands, gives the order number. A parse error is only printed,
                    // so no hold request is sent and the cart stays as it is.
                    JSONObject jsonObject = new JSONObject(followMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = jsonObject.optString("nomber");
                    FoodGuadanBody foodGuadanBody = RequestFoodGuadan.FoodGuadan(mOrderNumber, "0");

                    presenter.postFoodGuadan(foodGuadanBody, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // Tag 5 carries the product lookup result that getProduct triggers.
            case 5:
                handleProduct(message);
                break;
            case 600: //挂单成功
                GauDan entity = (GauDan) message.obj;
                //挂单小票和标签打印
                if (MySharedPreferences.getData("PRINT_PENGDING", true)) {
                    cashSettlePrint();
                    FoodLabelPrint.printLabel(entity);
                }

                // After a successful hold the cart and its taste, spec and charging tables are all
                // emptied, and the refresh switches the buttons back to 取单 and 快收.
                LitePal.deleteAll(FoodCartDB.class);
                LitePal.deleteAll(Taste.class);
                LitePal.deleteAll(Spec.class);
                LitePal.deleteAll(Charging.class);
                refreshOrder(false);


                ToastUtils.show("挂单成功!");

        }
    }


    @Override
    public void onHttpError(int tag, String error, String code) {
        // Errors for any tag close the loading dialog and show the server message as a toast.
        super.onHttpError(tag, error, code);
        dismissLoading();
        ToastUtils.show(error);
    }

    /**
     * Asks for page 1 with up to 20 products matching the code; handleProduct deals with the tag 5
     * answer.
     */
    private void getProduct(String productCode) {
        //获取菜品
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                1, 20, "-1", -1,
                productCode, Constant.IS_PROMOTION, true);
    }

    private void handleProduct(Message message) {
        Product product = (Product) message.obj;
        // With exactly one match the product goes straight to the cart. With several matches a
        // RefreshFoodDetail event (status 222) carries the search text elsewhere. With none, the
        // user is offered to create a product for that code.
        if (product.getValues().getList() != null && product.getValues().getList().size() == 1) {
            //只查到一个商品时直接加入购物车
            CheckProduct(product.getValues().getList().get(0));
            binding.editSearch.setText("");

        } else if (product.getValues().getList() != null && product.getValues().getList().size() > 0) {
            // The search text is read into the event before the box is cleared, so this order
            // matters.
            EventBus.getDefault().post(new RefreshFoodDetail(222, binding.editSearch.getText().toString().trim()));
            binding.editSearch.setText("");

        } else {

            // The code is captured before the dialog, so both callbacks still have it after the
            // box is cleared; codes containing Chinese characters get only a not-found toast.
            String strWeightCode = binding.editSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(strWeightCode) && !Global.isContainChinese(strWeightCode)) {
                //弹出新增商品，并当前商品作为自动条码
                MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("没有此商品，是否新增？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onNegative((dialog, which) -> binding.editSearch.setText(""))
                        .onPositive((dialog, which) -> {
                            // Creating a product needs the AddCommodity permission. Once the add
                            // dialog confirms, the same code is looked up again, so the new
                            // product reaches the cart through tag 5.
                            if (AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                                AddDishesDialog addDishesDialog = new AddDishesDialog(getActivity());
                                addDishesDialog.show(strWeightCode);
                                binding.editSearch.setText("");
                                addDishesDialog.setOkClickListener(v -> {
                                    getProduct(strWeightCode);
                                });
                            } else {
                                ToastUtils.show("您还没有新增商品权限，请联系管理员");
                            }
                        }).build();
                materialDialog.show();

            } else{
                ToastUtils.show("暂无此商品!");
            }

        }
    }


    /**
     * 判断库存后按计价方式和商品类型把商品加入购物车：
     * 【计重】商品弹出称重窗口
     * 【套餐】商品有可选项时弹出套餐窗口，否则直接加入
     * 其它商品直接加入
     */
    private void CheckProduct(GlobalProductBeanDB goods) {
        //判断库存数量
        if (!Global.checkFastRemaining(getActivity(), goods)) {
            // A failed stock check ends here with nothing added.
            return;
        }

        // Pricing method 1 builds a cart row through weightToCar and opens the weight dialog,
        // which refreshes the cart with a scroll when confirmed; a null row only shows an error
        // toast.
        if (goods.getSv_pricing_method() == 1) {
            //【计重】商品
            FoodCartDB foodCartDB = FoodCartDBUtil.weightToCar(goods);

            if (foodCartDB != null) {
                TableFoodWeightDialog fastFoodWeightActivity = new TableFoodWeightDialog(getActivity());
                fastFoodWeightActivity.showWeight(foodCartDB, true);
                fastFoodWeightActivity.setOnItemClickListener(listener -> {
                    refreshOrder(true);
                });

            } else {
                ToastUtils.show("计重显示失败，请重试！");
            }
        } else if (goods.getSv_product_type() == 2) {
            // For product type 2 the CombinationDB table is emptied and refilled from this
            // product's combination JSON, so the is_required=0 count below sees only this
            // product's items.
            LitePal.deleteAll(CombinationDB.class);

            if (TextUtils.isEmpty(goods.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }
            List<CombinationDB> mcombinations = JSONArray.parseArray(goods.getCombination_new(), CombinationDB.class);

            LitePal.saveAll(mcombinations);

            // The price starts at the unit price and adds each positive add_price. For example, a
            // unit price of 20 with add prices 3 and 0 gives 23. This total is used only on the
            // direct add path.
            double sellPrice = goods.getSv_p_unitprice();

            //判断是否有可选项
            int count_f = LitePal.where("is_required=0")
                    .count(CombinationDB.class);

            //商品加上套餐的附加价格
            for (CombinationDB combinationDB : mcombinations) {
                if (combinationDB.getAdd_price() > 0) {
                    sellPrice = CalculateUtil.add(sellPrice, combinationDB.getAdd_price());
                }
            }

            // If any item is optional (is_required=0), the package dialog lets the user choose;
            // otherwise the package goes in directly at the summed price.
            if (count_f > 0) {
                PackageFoodDialog pageFoodActivity = new PackageFoodDialog(getActivity());
                pageFoodActivity.show(goods);
                pageFoodActivity.setOkDialogListener(listener -> {
                    refreshOrder(true);
                });
            } else {
                //【套餐】 ：没有可选项，直接加入购物车
                if (FoodCartDBUtil.pageAddToCar(goods, sellPrice)) {
                    refreshOrder(true);
                } else {
                    ToastUtils.show("菜品还没有加入购物车!");
                }
            }

        } else {
            //其它商品直接加入购物车
            if (FoodCartDBUtil.addToCar(goods)) {
                refreshOrder(true);
            } else {
                ToastUtils.show("菜品还没有加入购物车!");
            }
        }
    }


    /**
     * Reloads rows with quantity above zero into the shared list, recomputes both totals, updates
     * the labels and button visibility for the filled or empty state, and pushes the cart to the
     * secondary display. isAnim highlights the last row and scrolls to it.
     */
    public void refreshOrder(boolean isAnim) {
        if (foodCartDBList != null && foodCartDBList.size() > 0) {
            foodCartDBList.clear();
        }
        // Rows at quantity zero are left out, so they disappear from the list even before
        // changeOrderData deletes them.
        List<FoodCartDB> list = LitePal.where("quantity>0")
                .find(FoodCartDB.class);
        if (list != null) {
            foodCartDBList.addAll(list);
        }

        adapter.notifyDataSetChanged();

        // Both totals come from GlobalProductCalculateUtil, not from the in-memory list.
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(null);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        if (isAnim) {
            adapter.setItemColor(adapter.getItemCount() - 1);
            //刷新滚动到底部
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }
        // In the filled state the main button shows 收款 with the formatted total, the hold button
        // reads 挂单, and the count and clear button appear while the anti-checkout button is
        // hidden.
        if (foodCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvOrder.setText("挂单");

            String selectCost = "收款￥ " + Global.getDoubleMoney(orderTotalPrice);
            binding.tvSelectedCost.setText(selectCost);


            binding.tvCountOrder.setText("数量合计:" + GlobalProductCalculateUtil.getFoodSellTotalNum());
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);
            binding.tvClear.setVisibility(View.VISIBLE);
            binding.tvAntiCheckout.setVisibility(View.GONE);

        } else {


            // In the empty state the main button stays enabled but reads 快收, which its click
            // handler treats as quick payment of a typed amount.
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);

            binding.tvSelectedCost.setText("快收");
            binding.tvClear.setVisibility(View.GONE);
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvOrder.setText("取单");
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.tvAntiCheckout.setVisibility(View.VISIBLE);
        }

        // On a Shangmi T1 the cart reaches SecondSMManager only when the scrren_switch preference
        // is on; on other devices SecondaryScreenDisplay is refreshed every time.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, foodCartDBList, null, null, orderTotalPrice);
            }
        } else {
            //刷新副屏
            SecondaryScreenDisplay.secondaryFastFoodShow(getActivity(), foodCartDBList, orderTotalPrice);
        }

    }


    /**
     * Promotional rows are never changed one by one: whatever the flag, a confirmation removes
     * every cart row with a positive quantity that shares the row's sv_mp_id. Other rows are
     * changed by flag, saved, pruned at zero and re-listed.
     */
    private void changeOrderData(int position, int flag, int num) {
        FoodCartDB cartDB = foodCartDBList.get(position);
        if (cartDB.isIs_promotion()) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("确定清空该促销商品吗？\n将会清空与该商品相同营销活动的商品", "清空", true);
            dialog.setOkListener(v -> {
                LitePal.deleteAll(FoodCartDB.class, "quantity>0 AND sv_mp_id=?",
                        String.valueOf(cartDB.getSv_mp_id())
                );
                refreshOrder(false);
            });
        } else {
            if (flag == 0) { //加
                //判断是否有剩余沽清数量
                if (foodCartDBList.get(position).isSv_is_select()
                        && foodCartDBList.get(position).getSv_select_remaining() > 0) {

                    //判断购物车已点数量是否达到沽清数量
                    Double goodsNum_car = LitePal.where("product_id=?", String.valueOf(cartDB.getProduct_id()))
                            .sum(FoodCartDB.class, "quantity", double.class);
                    if (goodsNum_car.doubleValue() >= foodCartDBList.get(position).getSv_select_remaining()) {
                        new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点"
                                + Global.getDoubleString(foodCartDBList.get(position).getSv_select_remaining())
                                + cartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                cartDB.setQuantity(cartDB.getQuantity() + num);
            } else if (flag == 1) {//减

                // Subtracting has no limit check; a row that reaches zero is removed by the delete
                // below.
                cartDB.setQuantity(cartDB.getQuantity() - num);
            } else { //修改
                //判断是否有剩余沽清数量
                if (foodCartDBList.get(position).isSv_is_select() && foodCartDBList.get(position).getSv_select_remaining() > 0) {

                    //判断购物车点数量和沽清数量的权重
                    Double goodsNum_car = LitePal.where("product_id=?", String.valueOf(cartDB.getProduct_id()))
                            .sum(FoodCartDB.class, "quantity", double.class);
                    // The edit path adds the new number to the quantity already in the cart for
                    // this product_id, excluding this row's own current quantity, which num
                    // replaces. For example, with 3 in the cart, an entered num of 2 and a
                    // remaining limit of 4, the check is 3 - 3 + 2 = 2, so it is allowed.
                    Double sumNum = goodsNum_car.doubleValue() - cartDB.getQuantity() + num;
                    // The comparison is strict, so reaching exactly the remaining count is
                    // allowed, which matches the add path.
                    if (sumNum > foodCartDBList.get(position).getSv_select_remaining()) {
                        new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点"
                                + Global.getDoubleString(foodCartDBList.get(position).getSv_select_remaining())
                                + cartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                cartDB.setQuantity(num);
            }
            cartDB.setTasteList(cartDB.getTasteList());
            cartDB.setSpecList(cartDB.getSpecList());
            cartDB.setChargingList(cartDB.getChargingList());

            // The row is saved before pruning. A typed 0 or a quantity that reaches 0 then deletes
            // every cart row whose quantity is 0, not only this one.
            cartDB.save();
            if (num == 0 || cartDB.getQuantity() == 0) {
                String[] where = {"quantity = 0"};
                LitePal.deleteAll(FoodCartDB.class, where);
            }
            refreshOrder(false);
        }
    }


    /**
     * After confirmation only FoodCartDB rows are deleted; unlike the hold-success path, the
     * taste, spec and charging tables are left as they are.
     */
    private void clearShopCart() {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("清空已选菜品？", "清空", true);
        dialog.setOkListener(v -> {
            LitePal.deleteAll(FoodCartDB.class);
            refreshOrder(false);
        });
    }


    private void cashSettlePrint() {
        // Builds the hold receipt with no member, the held order number, type 挂单, the current time
        // and an empty payment voucher field.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setPrintType("挂单");
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setContext(getActivity());
        FoodPrint.FoodSettlePrint(printInfoBean);
    }


    private void goSettle() {
        // Clears the shared static isAbleT2miniNFC flag before the settle screen opens.
        Constant.isAbleT2miniNFC = false;

        Bundle bundle = new Bundle();
        // Both totals come from the most recent refreshOrder; the withheld-list id and wt_nober
        // are sent empty for fast-food orders.
        IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
        intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
        intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
        intentCashierSettle.setSv_without_list_id("");
        intentCashierSettle.setWt_nober("");
        bundle.putSerializable("IntentCashierSettle", intentCashierSettle);

        // Global.isConvergePay decides whether the aggregated-code settle fragment or the ordinary
        // one is shown; both get the same bundle in the xdz_content container.
        if (Global.isConvergePay()){
            //聚合收银码支付
            FoodConvergeSettleFragment foodConvergeSettleFragment = new FoodConvergeSettleFragment();
            foodConvergeSettleFragment.setArguments(bundle);
            addFragment(foodConvergeSettleFragment, R.id.xdz_content);
        }else {
            //非聚合收银码支付
            FoodSettleFragment foodSettleFragment = new FoodSettleFragment();
            foodSettleFragment.setArguments(bundle);
            addFragment(foodSettleFragment, R.id.xdz_content);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
