/*
 * Runs the left panel of a landscape cashier screen. The cart lives as FzCartDB rows in the
 * LitePal database, and every quantity, price or clearing action writes there first. refreshOrder
 * then reloads the rows with quantity above zero, recomputes totals through
 * GlobalProductCalculateUtil, relabels the buttons and mirrors the cart to a secondary screen.
 * Scanned or typed codes are not resolved here: they are posted as RefreshTableGoods(208, ...)
 * over EventBus, and a RefreshTableOrder with status 206 makes this fragment reload and refocus.
 * Server calls go through GoodsPresenter and return in onHttpSuccess keyed by request code, where
 * holding an order and printing a return each take two chained requests. The text of
 * tvReturnProduct ("退货" or "取消退货") is the return-mode flag that several methods read.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

import android.app.Activity;
import android.content.Intent;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.constant.RequestReturnProductPay;
import com.torvito.total.databinding.FragmentCashierLeftBinding;
import com.torvito.total.fuzhuang.view.adapter.BillTableOrderAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.PendingOrderFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductReturnJson;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.myinterface.PreferentialDialogInterface;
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
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.ReturnProductDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 收银界面最左边的商品列表界面
 */

public class CashierLeftFragment extends BaseLandFragment implements TableOrderItemClickListener {

    /**
     * Assigned only in onCreateView on the first inflate. onEvent, onResume and refreshOrder all
     * read it, so they assume the view already exists.
     */
    private FragmentCashierLeftBinding binding;
    /**
     * Adapter over fzCartDBList. Its row callbacks arrive in onItemClick, onAddClick, onLessClick
     * and onNumberClick with a position into that list.
     */
    private BillTableOrderAdapter goodsOrderAdapter;
    /**
     * The same list instance is handed to the adapter. refreshOrder clears and refills it rather
     * than replacing it, so the adapter keeps seeing current data.
     */
    private List<FzCartDB> fzCartDBList = new ArrayList<>();
    /**
     * Sell total recomputed on every refreshOrder. The cost button shows it, goSettle forwards it
     * and the secondary screen displays it.
     */
    private double orderTotalPrice = 0;
    /**
     * Original-price total, also recomputed in refreshOrder and only forwarded to settlement by
     * goSettle.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Kept from the return dialog so that the later responses 426 and 31 can check isPrint and
     * read the return cause and remark.
     */
    private ReturnBody mReturnBody;//退货单
    /**
     * Holds the value returned by UIUtils.getFocus for the search box. The editor listener treats
     * a plain Enter as a scan only while this is true.
     */
    private boolean IsScan = true;
    private GoodsPresenter presenter;
    /**
     * Filled from the order-number response (code 2). It is reused by cashSettlePrint after the
     * hold succeeds (code 600).
     */
    private String OrderNumber;
    /**
     * Request code for the camera scan; onActivityResult only handles results that carry this
     * value.
     */
    private static final int PRODUCT_CODE_MSG = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated onCreate from failing. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {//这种方式来判断是否注册
            EventBus.getDefault().register(this);//注册
        }

        // The presenter reports back through this fragment's onHttpSuccess and onHttpError.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
    }

    /**
     * Only status 206 is handled. It refocuses the scan box, then reloads the cart and highlights
     * the last row, where a newly added item appears.
     */
    @Subscribe
    public void onEvent(RefreshTableOrder refreshTableOrder) {
        if (refreshTableOrder.status == 206) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            refreshOrder(true);
        }
    }


    /**
     * Views are built once, while rootView is null. Later calls return the same root, so initViews
     * and the first refreshOrder do not run again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier_left, container, false);
                rootView = binding.getRoot();
                initViews();
                refreshOrder(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        // The logo is hidden only when the app runs under that one package name.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else {
            binding.imgTorvito.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        goodsOrderAdapter = new BillTableOrderAdapter(fzCartDBList);
        binding.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        // Adds the right-hand cashier panel into rl_right inside this fragment's own layout.
        // Because initViews runs once, the panel is added once.
        if (getFragmentManager() != null) {
            CashierRightFragment fragment = new CashierRightFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.rl_right, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
        }

        binding.tvClear.setOnClickListener(v -> clearShopCart());

        // First press enters return mode and turns promotions off. Second press goes through
        // clearShopCart, which restores the label and recomputes IS_PROMOTION from the user info.
        binding.tvReturnProduct.setOnClickListener(v -> {
            if (binding.tvReturnProduct.getText().equals("退货")) {
                binding.tvReturnProduct.setText("取消退货");
                Constant.IS_PROMOTION = false;
            } else {
                clearShopCart();
            }
        });

        binding.tvOrder.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // refreshOrder sets this label to "取  单" when the cart is empty, which opens
                // pending orders. It sets "挂  单" when there are rows, which starts a hold:
                // getOrderNumber first, then request code 2 posts the hold, and 600 confirms it.
                if (binding.tvOrder.getText().toString().contains("取")) {
                    addFragment(new PendingOrderFragment());
                } else {
                    if (AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) {
                        showLoading("正在挂单...");
                        presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                    } else {
                        ToastUtils.show("您还没有挂单权限，请联系管理员");
                    }
                }
            }
        });

        binding.tvSelectedCost.setOnClickListener(view -> {
                    if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                        ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                        return;
                    }

                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // The label written by refreshOrder picks the action. "收款￥" settles the
                        // cart, "退货￥" (return mode) opens the return dialog, and "快收" (empty cart)
                        // asks for an amount.
                        String tv_name = binding.tvSelectedCost.getText().toString();
                        if (tv_name.contains("收款")) {
                            goSettle();
                        } else if (tv_name.contains("退货")) {
                            ReturnProductDialog dialog = new ReturnProductDialog(getActivity());
                            dialog.show();
                            dialog.setOkClickListener((v, body) -> {
                                try {
                                    mReturnBody = body;
                                    // Building the request can throw. The catch shows the failure
                                    // toast and drops the loading state before any request is
                                    // sent.
                                    ReturnProduct returnProduct = RequestReturnProductPay.FZCashPay(body);
                                    showLoading("正在退货...");
                                    presenter.ProductReturn(Login.getInstance().getValues().getAccess_token(),
                                            returnProduct);
                                } catch (Exception e) {
                                    ToastUtils.show("结算失败,请检查结算信息是否无误。");
                                    dismissLoading();
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            // Quick cash with an empty cart. A positive amount replaces all cart
                            // rows with a single row named "无码收银". For example, 25 sets unit,
                            // sell, change and member price to 25 at quantity 1, and the row then
                            // goes to settlement. Zero or a negative amount only shows the toast.
                            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(getActivity());
                            inputNumTableDialog.showFloatDialog();
                            inputNumTableDialog.setMoneyClickListener(value -> {
                                if (value > 0) {
                                    LitePal.deleteAll(FzCartDB.class);
                                    FzCartDB product = new FzCartDB();
                                    product.setSv_p_name("无码收银");
                                    product.setSv_p_unitprice(value);
                                    product.setChange_money(value);
                                    product.setSelect_member_price(value);
                                    product.setSv_p_sellprice(value);
                                    product.setSv_p_mindiscount(0);
                                    product.setSv_p_minunitprice(0);
                                    product.setSv_p_member_unitprice(0);
                                    product.setQuantity(1);
                                    product.setSv_p_mindiscount(0);
                                    product.save();
                                    goSettle();
                                } else {
                                    ToastUtils.show("实收金额不能小于0元");
                                }
                            });
                        }
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                }
        );

        // Focuses the scan box so a hardware scanner's input lands there as soon as the panel
        // appears.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Posts Refresh(100) and does nothing else locally.
        binding.ivShow.setOnClickListener(v -> {
            EventBus.getDefault().post(new Refresh(100));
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
                // Swaps the two buttons: with text present the search button shows, and with an
                // empty box the camera-scan button shows.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the plain Enter that a hardware scanner sends after a code. It only
            // counts as a scan while IsScan is true. The box is cleared and focus is taken away
            // before the 208 event goes out, so the next scan starts from an empty field.
            if (actionId == EditorInfo.IME_NULL && (IsScan)) {
                String input = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(input)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Constant.FIRSTSTATE = 0;
                    EventBus.getDefault().post(new RefreshTableGoods(208, input));
                } else {//只要输入框为空，要请求焦点
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            }

            // The keyboard's search key. An empty box shows a toast and returns false, leaving the
            // action unconsumed. Otherwise it posts the 208 event in its three-argument form with
            // false, while the scan path uses the two-argument form.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;
                EventBus.getDefault().post(new RefreshTableGoods(208, content, false));
                binding.editSearch.setText("");
                return true;
            }
            //重新获取焦点
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });

        // Same request as the keyboard search key, but the typed text stays in the box.
        binding.tvSearchProduct.setOnClickListener(v -> {
            String content = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;
                EventBus.getDefault().post(new RefreshTableGoods(208, content, false));
            }
        });

        binding.tvSaoyisao.setOnClickListener(v -> {
            // Opens the camera scanner only when the device reports at least one camera. The
            // static isLand flag is set before launch.
            if (Global.getNumberOfCameras() > 0) {
                QrCodeActivity.isLand = true;
                startActivityForResult(new Intent(getContext(), QrCodeActivity.class),
                        PRODUCT_CODE_MSG);
            } else {
                //当前设备无摄像头
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen, for example after settlement or pending orders, puts focus
        // back in the scan box.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Unlike the other checks, which refuse when isFrontAuthority is false, this one refuses
        // when isPriceAndDiscount returns true.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show("您还没有改价改折权限,请联系管理员");
            return;
        }

        // The row is read fresh from the database by product_spec_id rather than used from the
        // list. The edited object is then saved straight back to the database.
        FzCartDB fzCartDB = LitePal.where("product_spec_id=?",
                String.valueOf(fzCartDBList.get(position).getProduct_spec_id())).findFirst(FzCartDB.class);
        PreferentialTableDialog dialog = new PreferentialTableDialog(
                getActivity());
        dialog.signPreferentialDialog(fzCartDB);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double changeMoney) {
                // Minimum discount is stored in tenths, so the price floor is mindiscount × 0.1 ×
                // unit price. With mindiscount 8 and unit price 100 the floor is 80, and a request
                // of 70 is raised to 80. A zero field or Cash_Allow_Without_Discount skips this
                // clamp.
                if (fzCartDB.getSv_p_mindiscount()>0 &&!Constant.Cash_Allow_Without_Discount && changeMoney <
                        CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    changeMoney = CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice());
                }
                //判断改价是否大于最低价
                if (fzCartDB.getSv_p_minunitprice()>0 &&!Constant.Cash_Allow_Without_Discount && changeMoney < fzCartDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    changeMoney = fzCartDB.getSv_p_minunitprice();
                }
                // The clamped price goes into sell price, change money and member price, so all
                // three agree before the reload recomputes totals.
                fzCartDB.setSv_p_sellprice(changeMoney);
                fzCartDB.setChange_money(changeMoney);
                fzCartDB.setSelect_member_price(changeMoney);
                fzCartDB.save();
                refreshOrder(false);
            }

            @Override
            public void onDiscountClick(double changeMoney) {
                if (fzCartDB.getSv_p_mindiscount()>0 &&!Constant.Cash_Allow_Without_Discount && changeMoney <
                        CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    changeMoney = CalculateUtil.multiply(CalculateUtil.multiply(fzCartDB.getSv_p_mindiscount(), 0.1), fzCartDB.getSv_p_unitprice());
                }
                //判断改价是否大于最低价
                if (fzCartDB.getSv_p_minunitprice()>0 && !Constant.Cash_Allow_Without_Discount && changeMoney < fzCartDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    changeMoney = fzCartDB.getSv_p_minunitprice();
                }
                fzCartDB.setSv_p_sellprice(changeMoney);
                fzCartDB.setChange_money(changeMoney);
                fzCartDB.setSelect_member_price(changeMoney);
                fzCartDB.save();
                refreshOrder(false);
            }
        });
        // Highlights the touched row while the dialog is open.
        goodsOrderAdapter.setItemColor(position);
    }

    @Override
    public void onAddClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jia")) {
            ToastUtils.show("您还没有增加数量权限，请联系管理员");
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        // Type 0 with step 1: adds one unit, subject to the stock check in changeOrderData.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {
            ToastUtils.show("您还没有减少数量权限，请联系管理员");
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        // Type 1 with step 1: removes one unit, dropping the row when it reaches zero.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        InputNumTableDialog dialog = new InputNumTableDialog(
                getActivity());
        dialog.showIntDialog("输入数量", "请输入");
        // Type 3: the typed number replaces the quantity instead of being added to it.
        dialog.setNumClickListener(num -> changeOrderData(position, 3, num));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == PRODUCT_CODE_MSG && resultCode == Activity.RESULT_OK && data != null) {
            // A camera result is posted as the same 208 event a hardware scan produces, so lookup
            // happens in one place.
            String result = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                return;
            }
            EventBus.getDefault().post(new RefreshTableGoods(208, result));
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Loading is dismissed for every code. Case 426 with printing shows it again for the
        // follow-up request.
        dismissLoading();
        switch (requestCode) {
            case 600: // 保存挂单
                ToastUtils.show("挂单成功!");
                // Printing happens before the cart rows are deleted and the list is reloaded
                // empty.
                cashSettlePrint();
                LitePal.deleteAll(FzCartDB.class);
                refreshOrder(false);
                break;
            case 426:// 退货
                // With printing on, the return triggers a sales-list query filtered by the new
                // order's running id. Its answer arrives as case 31, which prints and resets.
                // Without printing, the reset happens here.
                if (mReturnBody.isPrint()) {
                    ProductReturnJson returnJson = (ProductReturnJson) msg.obj;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("key", Login.getInstance().getValues().getAccess_token());
                    map.put("type", -1);
                    map.put("day", 1);
                    map.put("page", mOffset);
                    map.put("pagesize", 12);
                    map.put("isexport", 0);
                    map.put("orderSource",  -1);
                    map.put("isAntiSettlement", false);
                    map.put("liushui", returnJson.getData().getValues().getOrder_running_id());
                    showLoading("正在获取打印信息...");
                    presenter.GetIntelligentSalesListV2(map);
                } else {
                    ToastUtils.show("退货成功！");
                    Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                    binding.tvReturnProduct.setText("退货");
                    LitePal.deleteAll(FzCartDB.class);
                    refreshOrder(false);
                }
                break;
            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The number comes from the serial-number settings string, parsed as JSON and
                    // read under the key "nomber". optString yields an empty string when that key
                    // is absent. A JSONException is raised only when the whole string is not a
                    // JSON object.
                    JSONObject job = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = job.optString("nomber");
                    GuadanBody fzGuadan = RequestFzGuadan.postGuadan(OrderNumber, "0");
                    presenter.postGuadan(fzGuadan, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    dismissLoading();
                    ToastUtils.show("参数缺失，挂单失败");
                    e.printStackTrace();
                }
                break;
            case 31:
                ExpenseBean bean = (ExpenseBean) msg.obj;
                List<ExpenseBean.ValuesBean.OrderListBean> orderList = bean.getValues().getOrderList();
                // Only the first entry of the returned list is printed. With an empty list nothing
                // prints and no success toast shows, but return mode is still left and the cart
                // cleared.
                if (orderList != null && orderList.size() > 0) {
                    ReturnPrint(orderList.get(0));
                    ToastUtils.show("退货成功!");
                }

                Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                binding.tvReturnProduct.setText("退货");
                LitePal.deleteAll(FzCartDB.class);
                refreshOrder(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMsg) {
        super.onHttpError(requestCode, errorCode, errorMsg);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param index
     * @param type         0:数量+ 1:数量-  3:手动输入数量
     * @param selectNumber 选中的数量
     */
    private void changeOrderData(int index, int type, double selectNumber) {
        // The row comes from the displayed list, so the position must match the last refreshOrder.
        FzCartDB fzCartDB = fzCartDBList.get(index);
        if (fzCartDB != null) {
            // For a promotion row, any quantity change offers to delete every row with quantity
            // above zero that shares its sv_mp_id, so the whole promotion group goes at once
            // instead of one item being adjusted.
            if (fzCartDB.isIs_promotion()) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
                showMessageDialog.show("确定清空该促销商品吗？\n将会清空与该商品相同营销活动的商品", "清空", true);
                showMessageDialog.setOkListener(v -> {
                    LitePal.deleteAll(FzCartDB.class,
                            "quantity>0 AND sv_mp_id=?", String.valueOf(fzCartDB.getSv_mp_id()));
                    refreshOrder(false);
                });
            } else {
                if (type == 1) {
                    // When the quantity is 1 the database row is deleted. The save below then
                    // writes quantity 0, and refreshOrder only loads quantity>0, so the item
                    // leaves the list either way. A quantity of 3 simply becomes 2.
                    if (fzCartDB.getQuantity() == 1) {
                        LitePal.deleteAll(FzCartDB.class,
                                "product_spec_id=?", String.valueOf(fzCartDB.getProduct_spec_id()));
                    }

                    fzCartDB.setQuantity(fzCartDB.getQuantity() - selectNumber);
                    fzCartDB.save();
                    refreshOrder(false);
                } else {
                    // An increase or a typed quantity is allowed when zero-stock selling is on,
                    // when the resulting quantity stays within sv_p_storage, or when
                    // producttype_id is 1. Otherwise the change is refused with a stock warning.
                    if (Constant.ISENABLEZERO ||
                            (type == 3 ? selectNumber : fzCartDB.getQuantity() + selectNumber) <= fzCartDB.getSv_p_storage()
                            || fzCartDB.getProducttype_id() == 1) {
                        // With storage 5 and quantity 5, a + press checks 6 against 5 and is
                        // refused, while typing 5 passes. Type 0 adds the step and type 3 replaces
                        // the quantity.
                        if (type == 0) {
                            fzCartDB.setQuantity(fzCartDB.getQuantity() + selectNumber);
                        } else {
                            // Typing 0 resets the sell price to the unit price and stores quantity
                            // 0, which the reload then hides.
                            if (selectNumber == 0)
                                fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_unitprice());
                            fzCartDB.setQuantity(selectNumber);
                        }
                        fzCartDB.save();
                        refreshOrder(false);
                    } else {
                        ToastUtils.show("库存不足！");
                    }
                }
            }
        }
    }

    /**
     * 刷新 ，防止数据不同步
     */
    public void refreshOrder(boolean isSelectedNew) {
        // Clears and refills the adapter's own list rather than replacing it.
        if (fzCartDBList != null && fzCartDBList.size() > 0)
            fzCartDBList.clear();
        List<FzCartDB> carDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        if (carDBList != null)//检查清空的情况下 进行的操作
            fzCartDBList.addAll(carDBList);
        goodsOrderAdapter.notifyDataSetChanged();
        // Totals come from GlobalProductCalculateUtil rather than from fzCartDBList.
        orderTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice(null);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        // Used after a scan or an external refresh to highlight and scroll to the last row, where
        // a new item appears.
        if (isSelectedNew) {
            goodsOrderAdapter.setItemColor(goodsOrderAdapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(goodsOrderAdapter.getItemCount() - 1);
        }
        if (fzCartDBList.size() > 0) {
            binding.tvClear.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvClear.setEnabled(true);

            // With rows present, the return toggle stays visible and enabled only in return mode.
            // Otherwise it is hidden, so return mode has to be entered on an empty cart.
            if (binding.tvReturnProduct.getText().equals("取消退货")) {
                binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvReturnProduct.setEnabled(true);
                binding.tvReturnProduct.setVisibility(View.VISIBLE);
            } else {
                binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.tvReturnProduct.setEnabled(false);
                binding.tvReturnProduct.setVisibility(View.GONE);
            }

            // The prefix of this label is what the cost button's click handler matches on. For
            // example, a total of 12.5 in return mode gives "退货￥ " followed by
            // Global.getDoubleMoney(12.5).
            String mon = "收款￥ " + Global.getDoubleMoney(orderTotalPrice);
            if (binding.tvReturnProduct.getText().equals("退货")) {
                mon = "收款￥ " + Global.getDoubleMoney(orderTotalPrice);
            } else {
                mon = "退货￥ " + Global.getDoubleMoney(orderTotalPrice);
            }

            binding.tvSelectedCost.setText(mon);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            binding.tvCountOrder.setText("数量合计：" + GlobalProductCalculateUtil.getFZSellTotalNum());
            // The two spellings "挂  单" and "取  单" matter because the hold button checks for "取".
            binding.tvOrder.setText("挂  单");
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvClear.setTextColor(getResources().getColor(R.color.textColorGray));
            binding.tvClear.setEnabled(false);
            binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvReturnProduct.setEnabled(true);
            binding.tvReturnProduct.setVisibility(View.VISIBLE);
            binding.tvCountOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvOrder.setText("取  单");
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.tvSelectedCost.setText("快收");
        }

        // On a device for which Global.isShangmiT1() is true, the cart is mirrored only when the
        // scrren_switch preference is on. Every other device always goes through
        // SecondaryScreenDisplay.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(fzCartDBList, null,
                        null, null, null, orderTotalPrice);
            }
        } else {
            SecondaryScreenDisplay.secondaryShow(getActivity(), fzCartDBList, orderTotalPrice);
        }
    }

    /**
     * 清空购物车
     */
    private void clearShopCart() {
        // A non-empty cart needs confirmation. An empty one is cleared at once, which is how the
        // return toggle's second press leaves return mode without a dialog.
        if (goodsOrderAdapter.getItemCount() > 0) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("清空已选物品？", "清空", true);
            dialog.setOkListener(v -> {
                if (binding.tvReturnProduct.getText().equals("取消退货")) {
                    Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                    binding.tvReturnProduct.setText("退货");
                }
                LitePal.deleteAll(FzCartDB.class);
                refreshOrder(false);
            });
        } else {
            if (binding.tvReturnProduct.getText().equals("取消退货")) {
                Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                binding.tvReturnProduct.setText("退货");
            }

            LitePal.deleteAll(FzCartDB.class);
            refreshOrder(false);
        }
    }

    private void goSettle() {
        // Clears the isAbleT2miniNFC flag before opening settlement. The without-list id and wt
        // number are sent empty, and the totals are the ones last computed by refreshOrder.
        Constant.isAbleT2miniNFC = false;
        Bundle bundle = new Bundle();
        IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
        intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
        intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
        intentCashierSettle.setSv_without_list_id("");
        intentCashierSettle.setWt_nober("");
        bundle.putSerializable("IntentCashierSettle", intentCashierSettle);

        // Global.isConvergePay chooses which settlement fragment receives the same bundle.
        if (Global.isConvergePay()) {
            FzConvergeSettleFragment fzSettleFragment = new FzConvergeSettleFragment();
            fzSettleFragment.setArguments(bundle);
            addFragment(fzSettleFragment);
        } else {
            CashierSettleFragment cashierSettleFragment = new CashierSettleFragment();
            cashierSettleFragment.setArguments(bundle);
            addFragment(cashierSettleFragment);
        }
    }

    /**
     * 挂单打印
     */
    private void cashSettlePrint() {
        // Prints a hold receipt only when the PRINT_PENGDING preference is on, using the number
        // obtained in case 2. Points are 0 and there is no member.
        if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType("挂单");
            printInfoBean.setCurrentJifen(0);
            printInfoBean.setMemberBean(null);
            printInfoBean.setContext(getActivity());
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            Print.fzSettlePrint(printInfoBean);
        }
    }


    /**
     * Builds the return receipt from the server's order entry plus the locally kept mReturnBody.
     */
    private void ReturnPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {

        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);

        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is set;
        // otherwise an empty string is stored.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());
        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());
        printInfoBean.setOrder_money(orderListBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());
        printInfoBean.setPrintType("退货小票");
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        // Cause and remark are joined with no separator, so cause "size" and remark "torn" print
        // as "sizetorn". An empty part is skipped.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(mReturnBody.getReturn_cause()))
            stringBuilder.append(mReturnBody.getReturn_cause());
        if (!TextUtils.isEmpty(mReturnBody.getReturn_remark()))
            stringBuilder.append(mReturnBody.getReturn_remark());
        printInfoBean.setRemark(stringBuilder.toString());
        printInfoBean.setContext(getActivity());

        Print.fzBudaPrint(printInfoBean, orderListBean);
    }

}
