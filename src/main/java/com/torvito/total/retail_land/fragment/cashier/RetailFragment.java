/*
 * Runs the landscape retail cashier screen. The cart is a set of RetailCartDB rows in LitePal,
 * shown through RetailTableOrderAdapter, and a search and scan box posts keywords over EventBus to
 * the right-hand goods fragment. Buttons for settle, return, guadan, kouci and anti-checkout open
 * other fragments in R.id.retail_content. refreshOrder recomputes totals through
 * GlobalProductCalculateUtil, reloads the rows into the shared list, relabels the buttons by cart
 * state and mirrors the cart to a secondary display. GoodsPresenter requests come back in
 * onHttpSuccess by int code, and some codes start the next request. Return mode is held only in
 * tvReturnProduct's text, which several methods compare against "取消退货".
 */
package com.torvito.total.retail_land.fragment.cashier;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestRetailGuadan;
import com.torvito.total.constant.RequestReturnProductPay;
import com.torvito.total.databinding.FragmentRetailGoodsBinding;
import com.torvito.total.model.database.DiscountConfigDB;
import com.torvito.total.model.database.ExtrConfigDB;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.FullpromConfigDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.SpecialConfigDB;
import com.torvito.total.model.database.TimeListDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductReturnJson;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.myinterface.ActionListener4;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.adapter.RetailTableOrderAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.kouci.KouciFragment;
import com.torvito.total.retail_land.fragment.cashier.pending.RetailPendingOrderFragment;
import com.torvito.total.retail_land.fragment.retailAnti.AntiCheckoutFragment;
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
import com.torvito.total.view.widget.ShowRetailAntiCheckoutDialog;
import com.torvito.total.view.widget.TableRetailWeightDialog;
import com.torvito.total.xiaodezi_land.activity.OnlineOrderActivity;
import com.google.gson.Gson;
import com.liuguangqiang.cookie.CookieBar;
import com.xiaomi.mipush.sdk.MiPushMessage;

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
 * Acts as the adapter's row-click listener, as the weight dialog's callback through weightOK, and
 * as the ActionListener4 that RetailAddToShopCar.changeShopCarLand calls back after a quantity
 * change.
 */
public class RetailFragment extends BaseLandFragment implements TableOrderItemClickListener, WeightHandleLintener, ActionListener4 {

    private FragmentRetailGoodsBinding binding;

    //购物车
    private RetailTableOrderAdapter goodsOrderAdapter;
    /**
     * The adapter receives this exact list instance in initViews. refreshOrder clears and refills
     * it in place, so it must never be reassigned. The positions passed to the click handlers
     * index into it.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();
    /**
     * Request code for the QrCodeActivity launch; onActivityResult only acts on results carrying
     * this code.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    /**
     * Written only by refreshOrder, from GlobalProductCalculateUtil.getRetailSellTotalPrice. It is
     * shown on the cashier button and handed to the settle fragment by goSettle, so it reflects
     * the cart as of the last refresh.
     */
    private double orderTotalPrice = 0.00;//售价
    /**
     * Written with orderTotalPrice in refreshOrder, from getRetailOriginTotalPrice. Its only
     * reader is goSettle, which hands it to the settle fragment.
     */
    private double orderOriginalTotalPrice = 0.00;
    /**
     * Set when the return dialog is confirmed. Code 426 and ReturnPrint read it, so those paths
     * assume a return was submitted from this fragment first.
     */
    private ReturnBody mReturnBody;
    private PushMessageReceiver messageReceiver;
    /**
     * Count of push notices not yet viewed, persisted under "mipush_shop". The receiver increments
     * it, tapping the notification area resets it to 0, and code 148 reloads it from preferences.
     */
    private int counts;
    /**
     * Last online-order total reported by the server; the badge adds it to the push count.
     */
    private int onlineTotal;
    /**
     * Created in onCreate and re-created on demand wherever it is used, so a null presenter never
     * blocks a request.
     */
    private GoodsPresenter presenter;
    /**
     * Parsed from the code 2 response, then used both for the guadan post and by cashSettlePrint
     * when code 600 arrives.
     */
    private String OrderNumber;

    /**
     * Holds the last result of UIUtils.getFocus. The Enter-key path of the editor action listener
     * only treats input as a search while this is true.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        messageReceiver = new PushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        // RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts. The action string
        // must match the one PushMessageReceiver.onReceive checks.
        ContextCompat.registerReceiver(getActivity(), messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Shows a banner, then plays the new-order voice. A playback exception is caught and shown as
     * a toast, so the receiver still updates the badge afterwards.
     */
    private void PlaySound() {
        new CookieBar.Builder(getActivity())
                .setMessage(Global.getResourceString(R.string.new_order_to_handle))
                .show();

        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 购物车的刷新通知
     */
    @Subscribe
    public void onEvent(final RefreshTableOrder refreshTableOrder) {
        // Status 206 reloads the cart with isNew true, which highlights and scrolls to the last
        // row, then refocuses the search box. Status 332 refreshes the online-order count. Any
        // other status is ignored.
        if (refreshTableOrder.status == 206) {
            refreshOrder(true);
            IsScan = UIUtils.getFocus(true, binding.editSearch);
        } else if (refreshTableOrder.status == 332) {
            getOnlineOrders();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // Inflation and initViews run only while rootView is null. Later calls return the same
            // root and keep the same binding, so listeners are never attached twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_goods,
                        container, false);
                rootView = binding.getRoot();
                initViews();

                // Loads rows already persisted in LitePal, so a cart saved earlier shows up as
                // soon as the view exists.
                refreshOrder(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initViews() {
        // Initial kouci visibility. refreshOrder hides the button again while the cart has rows,
        // and restores it when the cart is empty and Global.isHasCika is true.
        if (Global.isHasCika()) {
            binding.tvKouci.setVisibility(View.VISIBLE);
            binding.lineSettle.setVisibility(View.VISIBLE);
        } else {
            binding.tvKouci.setVisibility(View.GONE);
            binding.lineSettle.setVisibility(View.GONE);
        }
        // The logo image is hidden only when the app's package name equals the listed string.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else
            binding.imgTorvito.setVisibility(View.VISIBLE);
        WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(mLinearLayoutManager);
        goodsOrderAdapter = new RetailTableOrderAdapter(retailCartDBList, getActivity());
        binding.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        // The right-hand goods fragment goes into R.id.rl_right, tagged with its simple class
        // name. action4 later looks it up by that container id.
        if (getFragmentManager() != null) {
            RetailGoodsRightFragment fragment = new RetailGoodsRightFragment();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.rl_right, fragment, fragment.getClass().getSimpleName());
            ft.commit();
        }

        // Asks for the online-order count at once; the answer arrives as code 148 and fills the
        // badge.
        getOnlineOrders();

        //清空
        binding.tvClear.setOnClickListener(view -> clearShopCart());

        // The first tap switches the label to "取消退货" and turns Constant.IS_PROMOTION off. The next
        // tap goes through clearShopCart, which restores the "退货" label and recomputes the
        // promotion flag from the user info.
        binding.tvReturnProduct.setOnClickListener(view -> {
            if (binding.tvReturnProduct.getText().equals("退货")) {
                binding.tvReturnProduct.setText("取消退货");
                Constant.IS_PROMOTION = false;
            } else
                clearShopCart();
        });

        //跳转到反结账
        binding.tvAntiCheckout.setOnClickListener(view -> {
            // A rapid repeat tap, as reported by NoDoubleClickUtils, is dropped so the dialog does
            // not open twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ShowRetailAntiCheckoutDialog mCheckoutDialog = new ShowRetailAntiCheckoutDialog(getActivity());
            mCheckoutDialog.showDialog();
            // The table picked in the dialog goes to AntiCheckoutFragment as the serializable
            // "table" argument.
            mCheckoutDialog.setOkListener(table -> {
                AntiCheckoutFragment antiCheckoutFragment = new AntiCheckoutFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", table);
                antiCheckoutFragment.setArguments(bundle);
                addFragment(antiCheckoutFragment, R.id.retail_content);
            });
        });

        //挂单
        binding.tvOrder.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // With an empty cart this opens the RetailPendingOrderFragment list. Otherwise it
            // checks the "guadaiclick" permission and requests an order number. The flow continues
            // in onHttpSuccess: code 2 posts the guadan, and code 600 prints and empties the cart.
            if (retailCartDBList.size() <= 0) {
                RetailPendingOrderFragment retailPendingFragment = new RetailPendingOrderFragment();
                addFragment(retailPendingFragment, R.id.retail_content);
            } else {
                if (!AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) { //前台权限
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                showLoading(Global.getResourceString(R.string.guadan_ing));
                if (presenter == null)
                    presenter = new GoodsPresenter(this);
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }

        });
        //扣次
        binding.tvKouci.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            addFragment(new KouciFragment(), R.id.retail_content);
        });

        //收银点击 可能是收银 可能是退货 可能是无码收银
        binding.tvSelectedCost.setOnClickListener(view -> {
            // The permission is checked before the double-click guard, so a user without
            // "Cashlebtn" gets the toast on every tap.
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) { //前台权限
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            // The branch follows the label that refreshOrder wrote. A "收款" prefix settles the cart
            // and a "退货" prefix opens the return dialog. Any other text, such as the fast_receive
            // label shown for an empty cart, opens the amount entry for a sale without a product
            // code.
            String cash_content = binding.tvSelectedCost.getText().toString();
            if (cash_content.contains("收款")) {
                goSettle();
            } else if (cash_content.contains("退货")) {
                ReturnProductDialog dialog = new ReturnProductDialog(getActivity());
                dialog.show();
                dialog.setOkClickListener((v, mReturnBody) -> {
                    try {
                        // The lambda parameter shadows the field, so RetailFragment.this is needed
                        // to keep the body for code 426 and for ReturnPrint.
                        RetailFragment.this.mReturnBody = mReturnBody;
                        // Any exception while building or sending the request hides the loading
                        // view and shows the settle-failure toast, so the screen is never left
                        // stuck on loading.
                        ReturnProduct returnProduct = RequestReturnProductPay.RetailCashPay(mReturnBody.getReturn_cause(),
                                mReturnBody.getReturn_remark(), "");
                        showLoading("正在退货...");
                        presenter.ProductReturn(Login.getInstance().getValues().getAccess_token(), returnProduct);
                    } catch (Exception e) {
                        ToastUtils.show("结算失败,请检查结算信息是否无误。");
                        dismissLoading();
                        e.printStackTrace();
                    }
                });
            } else {//无码收银
                InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
                dialog.showFloatDialog();
                dialog.setMoneyClickListener(value -> {
                    // All RetailCartDB rows are deleted, then a single row named "无码收银" is saved
                    // at quantity 1. Every price field is set to the entered amount and every
                    // minimum is set to 0, so no floor applies. refreshOrder must run before
                    // goSettle, because goSettle reads the totals it computes. An amount of 0 or
                    // less only shows a toast.
                    if (value > 0) {
                        LitePal.deleteAll(RetailCartDB.class);
                        RetailCartDB retailCartDB = new RetailCartDB();
                        retailCartDB.setSv_p_name("无码收银");
                        retailCartDB.setSv_p_unitprice(value);
                        retailCartDB.setChange_money(value);
                        retailCartDB.setSelect_member_price(value);
                        retailCartDB.setSv_p_sellprice(value);
                        retailCartDB.setSv_p_mindiscount(0.00);
                        retailCartDB.setSv_p_minunitprice(0.00);
                        retailCartDB.setSv_p_member_unitprice(0.00);
                        retailCartDB.setQuantity(1.0);
                        retailCartDB.setSv_p_mindiscount(0.00);
                        retailCartDB.save();
                        refreshOrder(false);
                        goSettle();
                    } else
                        ToastUtils.show(Global.getResourceString(R.string.actual_more_than_0));
                });
            }
        });
        // Posts Refresh(100) on EventBus; what happens next is up to that event's subscribers.
        binding.ivShow.setOnClickListener(v -> EventBus.getDefault().post(new Refresh(100)));

        //搜索
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search button in place of the scan button; clearing the
                // text swaps them back.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });

        // The constant in the first check, KeyEvent.KEYCODE_UNKNOWN, is 0, the same value as
        // EditorInfo.IME_NULL, so it catches the Enter key rather than an IME action. That path
        // posts the two-argument RefreshTableGoods and drops focus; the IME search path posts the
        // three-argument form with false. Every path consumes the action except an empty IME
        // search, which returns false.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            Log.e("IsScan116:", "0-" + IsScan);
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String keyword = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    // Focus is dropped after a scan, and IsScan records the result. The box is
                    // refocused by a 206 refresh event, onResume, onHiddenChanged, or an empty
                    // Enter.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Log.e("IsScan112:", "" + IsScan);
                    // Constant.FIRSTSTATE is reset to 0 before each keyword post from the editor;
                    // the search button below does not reset it.
                    Constant.FIRSTSTATE = 0;
                    EventBus.getDefault().post(new RefreshTableGoods(208, keyword));
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    Log.e("IsScan113:", "" + IsScan);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;
                EventBus.getDefault().post(new RefreshTableGoods(208, keyword, false));
                binding.editSearch.setText("");
                return true;
            }
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            Log.e("IsScan114:", "" + IsScan);
            return true;
        });
        //查询商品
        binding.tvSearchProduct.setOnClickListener(view -> {
            String keyword = binding.editSearch.getText().toString();

            if (!TextUtils.isEmpty(keyword)) {
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                EventBus.getDefault().post(new RefreshTableGoods(208, keyword, false));
            }
        });
        //扫码
        binding.tvSaoyisao.setOnClickListener(view -> {
            // Without a camera only a toast appears. The static QrCodeActivity.isLand is set
            // before the launch, and the result comes back in onActivityResult under
            // PRODUCT_CODE_MSG.
            if (Global.getNumberOfCameras() > 0) {
                QrCodeActivity.isLand = true;
                Intent intent = new Intent(getContext(), QrCodeActivity.class);
                startActivityForResult(intent, PRODUCT_CODE_MSG);
            } else
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
        });

        // Opening the online-order screen zeroes the push count in memory and in preferences. The
        // badge then reads 0, without onlineTotal, until the next code 148 or push.
        binding.rllNotification.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), OnlineOrderActivity.class));
            counts = 0;
            binding.tvItemCount.setText(Global.getDoubleString(counts));
            MySharedPreferences.setData("mipush_shop", counts);
        });

        //搜索框默认获取光标。
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        Log.e("IsScan115:", "" + IsScan);

        // The same input type is set again in onResume and onHiddenChanged, each time the box is
        // refocused.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding comes from the first onCreateView, which runs before onResume.
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        Log.e("IsScan111:", "" + IsScan);

        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //页面重新显示时搜索框获取焦点
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refocuses only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            Log.e("IsScan117:", "" + IsScan);
            binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    //修改商品信息
    @Override
    public void onItemClick(View view, int position) {
        // Rows flagged as promotion, or with a non-empty mp_list, cannot be edited here. Weighed
        // rows (isWeight 1) open the weight dialog, which calls weightOK. Other rows open the
        // price dialog.
        RetailCartDB intelligentCartDB = retailCartDBList.get(position);
        if (intelligentCartDB == null) {
            return;
        }
        if (intelligentCartDB.isIs_promotion() || !TextUtils.isEmpty(intelligentCartDB.getMp_list())) {
            return;
        }
        //称重
        if (intelligentCartDB.isWeight() == 1) {
            TableRetailWeightDialog dialog = new TableRetailWeightDialog(getActivity());
            dialog.showWeight(intelligentCartDB, RetailFragment.this, false);
        } else {
            PreferentialTableDialog preferentialTableDialog = new PreferentialTableDialog(getActivity());
            preferentialTableDialog.signPreferentialDialog(intelligentCartDB);
            preferentialTableDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double price) {
                    double realPrice = price;
                    // The discount floor is mindiscount × 0.1 × unit price. For example,
                    // mindiscount 8 and unit price 50 give 0.8 × 50 = 40, so an entered 35 becomes
                    // 40 with a toast. The minimum unit price is checked next, so with
                    // minunitprice 42 the result becomes 42. The higher floor wins.
                    // Constant.Cash_Allow_Without_Discount turns both checks off.
                    if (intelligentCartDB.getSv_p_mindiscount() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (realPrice < CalculateUtil.multiply(CalculateUtil.multiply(intelligentCartDB.getSv_p_mindiscount(), 0.1), intelligentCartDB.getSv_p_unitprice())) {
                            ToastUtils.show(Global.getResourceString(R.string.change_coupon_than_min));
                            realPrice = CalculateUtil.multiply(CalculateUtil.multiply(intelligentCartDB.getSv_p_mindiscount(), 0.1), intelligentCartDB.getSv_p_unitprice());
                        }
                    }
                    if (intelligentCartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (realPrice < intelligentCartDB.getSv_p_minunitprice()) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min));
                            realPrice = intelligentCartDB.getSv_p_minunitprice();
                        }
                    }
                    // The same price goes into sellprice, change_money and select_member_price
                    // before the row is saved. refreshOrder(false) then recomputes totals without
                    // moving the highlight.
                    intelligentCartDB.setSv_p_sellprice(realPrice);
                    intelligentCartDB.setChange_money(realPrice);
                    intelligentCartDB.setSelect_member_price(realPrice);
                    intelligentCartDB.save();
                    refreshOrder(false);

                }

                @Override
                public void onDiscountClick(double price) {
                    // Receives a final price rather than a rate, and applies the same two floors
                    // in the same order as onCashClick.
                    double realPrice = price;
                    if (intelligentCartDB.getSv_p_mindiscount() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (realPrice < CalculateUtil.multiply(CalculateUtil.multiply(intelligentCartDB.getSv_p_mindiscount(), 0.1), intelligentCartDB.getSv_p_unitprice())) {
                            ToastUtils.show(Global.getResourceString(R.string.change_coupon_than_min));
                            realPrice = CalculateUtil.multiply(CalculateUtil.multiply(intelligentCartDB.getSv_p_mindiscount(), 0.1), intelligentCartDB.getSv_p_unitprice());
                        }
                    }
                    if (intelligentCartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (realPrice < intelligentCartDB.getSv_p_minunitprice()) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min));
                            realPrice = intelligentCartDB.getSv_p_minunitprice();
                        }
                    }
                    intelligentCartDB.setSv_p_sellprice(realPrice);
                    intelligentCartDB.setChange_money(realPrice);
                    intelligentCartDB.setSelect_member_price(realPrice);
                    intelligentCartDB.save();
                    refreshOrder(false);

                }
            });
        }

        // Highlights the clicked row as soon as the dialog opens, without waiting for its result.
        goodsOrderAdapter.setItemColor(position);
    }

    //增加数量
    @Override
    public void onAddClick(View view, int position) {
        // Type 0 with num 1 adds one unit. changeShopCarLand reports back through action1, which
        // refreshes, or action4, which hands the row to the right fragment's split view.
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jia")) { //前台权限
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        RetailChangeShopCarBean bean = new RetailChangeShopCarBean();
        bean.setRetailCartDB(retailCartDBList.get(position));
        bean.setType(0);
        bean.setNum(1.00);
        bean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(bean);
    }

    //减少数量
    @Override
    public void onLessClick(View view, int position) {

        // Same request as onAddClick, but type 1 removes one unit; this path checks the "num_jian"
        // permission.
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) { //前台权限
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }

        RetailCartDB retailCartDB = retailCartDBList.get(position);
        goodsOrderAdapter.setItemColor(position);
        RetailChangeShopCarBean bean = new RetailChangeShopCarBean();
        bean.setRetailCartDB(retailCartDB);
        bean.setType(1);
        bean.setNum(1.00);
        bean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(bean);
    }

    //修改数量
    @Override
    public void onNumberClick(View view, int position) {
        // Weighed rows get a decimal entry and other rows an integer entry. Both send type 3 with
        // the entered number, and the row is looked up again by position when the dialog returns.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {//前台权限
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        RetailCartDB intelligentCartDB = retailCartDBList.get(position);
        InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        if (intelligentCartDB.isWeight() == 1) {
            dialog.showFloatDialog(intelligentCartDB.getSv_p_name(), "请输入数量");
            dialog.setMoneyClickListener(num -> {
                RetailChangeShopCarBean bean = new RetailChangeShopCarBean();
                bean.setRetailCartDB(retailCartDBList.get(position));
                bean.setType(3);
                bean.setNum(num);
                bean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(bean);
            });
        } else {
            dialog.showIntDialog(intelligentCartDB.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(num -> {
                RetailChangeShopCarBean bean = new RetailChangeShopCarBean();
                bean.setRetailCartDB(retailCartDBList.get(position));
                bean.setType(3);
                bean.setNum((double) num);
                bean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(bean);
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate; the receiver is only unregistered while an
        // activity is still attached.
        EventBus.getDefault().unregister(this);
        if (getActivity() != null && messageReceiver != null)
            getActivity().unregisterReceiver(messageReceiver);
    }

    //根据扫码返回的码进行查询商品
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled. An empty code shows a toast, and a non-empty one
        // posts the same event as the Enter-key search.
        if (requestCode == PRODUCT_CODE_MSG && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String codeContent = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(codeContent)) {
                    EventBus.getDefault().post(new RefreshTableGoods(208, codeContent));
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The loading view is dismissed for every code. Code 426 with printing then shows a new
        // one for the follow-up request.
        dismissLoading();

        switch (what) {
            case 2:
                //挂单
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                    GuadanBody body = RequestRetailGuadan.postGuadan(OrderNumber, "0");
                    presenter.postGuadan(body, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Prints if enabled, then deletes every cart row. Because the cart is now empty,
            // refreshOrder also clears the promotion tables and resets the labels.
            case 600://挂单成功
                ToastUtils.show(Global.getResourceString(R.string.guadan_success));
                //判断是否开启了挂单自动打印的功能
                cashSettlePrint();
                LitePal.deleteAll(RetailCartDB.class);
                refreshOrder(false);
                break;
            // If the return body asked for printing, the sales list is fetched, filtered by the
            // running id from the return response, using page mOffset and size 12. That answer
            // arrives as code 31, which prints and resets. Otherwise return mode and the cart are
            // reset here.
            case 426://退货
                if (mReturnBody.isPrint()) {
                    ProductReturnJson productReturnJson = (ProductReturnJson) msg.obj;

                    HashMap<String, Object> mapList = new HashMap<>();
                    mapList.put("key", Login.getInstance().getValues().getAccess_token());
                    mapList.put("type", -1);
                    mapList.put("day", 1);
                    mapList.put("page", mOffset);
                    mapList.put("pagesize", 12);
                    mapList.put("isexport", 0);
                    mapList.put("orderSource", -1);
                    mapList.put("isAntiSettlement", false);
                    mapList.put("liushui", productReturnJson.getData().getValues().getOrder_running_id());
                    showLoading("正在获取打印信息...");
                    presenter.GetIntelligentSalesListV2(mapList);
                } else {
                    ToastUtils.show("退货成功！");
                    Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                    binding.tvReturnProduct.setText("退货");
                    LitePal.deleteAll(RetailCartDB.class);
                    refreshOrder(false);
                }
                break;
            case 31:

                // Only the first order in the list is printed; return mode and the cart are reset
                // even when the list is empty.
                List<ExpenseBean.ValuesBean.OrderListBean> orderListBeanList = ((ExpenseBean) msg.obj).getValues().getOrderList();
                if (orderListBeanList != null && orderListBeanList.size() > 0) {
                    //根据返回的数据生成PrintBean
                    ReturnPrint(orderListBeanList.get(0));
                }

                Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                binding.tvReturnProduct.setText("退货");
                LitePal.deleteAll(RetailCartDB.class);
                refreshOrder(false);
                break;
            // The server total is stored for the receiver. The badge then shows stored pushes plus
            // that total: 3 stored and 5 from the server show 8.
            case 148:
                WOnlineOrders wOnlineOrders = (WOnlineOrders) msg.obj;
                int count = wOnlineOrders.getValues().getTotal();
                onlineTotal = count;

                binding.tvItemCount.setVisibility(View.VISIBLE);
                binding.tvItemCount.setText(Global.getDoubleString(count));

                counts = MySharedPreferences.getData("mipush_shop", 0);
                binding.tvItemCount.setText(Global.getDoubleString(counts + count));
                break;
        }
    }

    //判断是否开启了挂单自动打印的功能
    private void cashSettlePrint() {
        // Controlled by the "PRINT_PENGDING" preference. It prints OrderNumber from code 2 with
        // zero points and no member, using the current time as the order time.
        boolean isOutlineAutoPrint = MySharedPreferences.getData("PRINT_PENGDING", false);
        if (isOutlineAutoPrint) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setOrderNumber(OrderNumber);
            printInfoBean.setPrintType("挂单");
            //积分
            printInfoBean.setCurrentJifen(0.0);
            printInfoBean.setMemberBean(null);
            printInfoBean.setContext(getActivity());
            printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
            Print.retailSettlePrint(printInfoBean);
        }
    }


    @Override
    public void onHttpError(int what, String msg, String info) {
        super.onHttpError(what, msg, info);
        dismissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void weightOK() {
        refreshOrder(true);
    }

    /**
     * isNew highlights and scrolls to the last row, which is used after an item is added. The list
     * is refilled in place so the adapter keeps its reference.
     */
    public void refreshOrder(boolean isNew) {
        if (null != retailCartDBList && retailCartDBList.size() > 0) {
            retailCartDBList.clear();
        }

        // Promotions are checked before the totals are read, so both totals include their effect.
        GlobalProductCalculateUtil.checkRetailPromotion(false);
        orderTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();//售价
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        // Rows with quantity 0 or less stay in the database but are not listed.
        List<RetailCartDB> intelligentCartDBs = LitePal.where("quantity>0").find(RetailCartDB.class);
        if (null != intelligentCartDBs) {
            retailCartDBList.addAll(intelligentCartDBs);
        }

        goodsOrderAdapter.notifyDataSetChanged();
        if (isNew) {
            goodsOrderAdapter.setItemColor(goodsOrderAdapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(goodsOrderAdapter.getItemCount() - 1);
        }
        // This string is compared to one specific sv_uit_name. That type shows or hides the clear
        // and anti-checkout buttons; every other type only recolors and enables the clear button.
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        if (retailCartDBList.size() > 0) {
            if (sv_uit_name.equals("烟酒茶行")) {
                binding.tvClear.setVisibility(View.VISIBLE);
                binding.tvAntiCheckout.setVisibility(View.GONE);
            } else {
                binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                binding.tvClear.setEnabled(true);
            }

            // With items in the cart, the return button is enabled only in return mode. Return
            // mode therefore cannot be switched on mid-sale, only cancelled through clearShopCart.
            if (binding.tvReturnProduct.getText().equals("取消退货")) {
                binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvReturnProduct.setEnabled(true);
            } else {
                binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.tvReturnProduct.setEnabled(false);
            }

            // The "收款" prefix is what the cashier button click checks to take the settle branch,
            // "退货" (return mode) its return branch.
            String cash = (binding.tvReturnProduct.getText().equals("取消退货") ? "退货￥ " : "收款￥ ") + Global.getDoubleMoney(orderTotalPrice);
            binding.tvSelectedCost.setText(cash);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            // Shows the quantity total from GlobalProductCalculateUtil, and the guadan button
            // takes the guadan label instead of take_order.
            binding.tvCountOrder.setText("数量合计:" + GlobalProductCalculateUtil.getRetailSellTotalNum());
            binding.tvOrder.setText(Global.getResourceString(R.string.guadan));

            binding.tvSearchResult.setVisibility(View.GONE);
            // Kouci is hidden while the cart has rows; the empty branch below restores it if
            // Global.isHasCika is true.
            binding.tvKouci.setVisibility(View.GONE);
            binding.lineSettle.setVisibility(View.GONE);

        } else {
            //同时还需要清空临时促销列表
            LitePal.deleteAll(PromotionDB.class);
            LitePal.deleteAll(FullpromConfigDB.class);
            LitePal.deleteAll(FullGiveConfigDB.class);
            LitePal.deleteAll(SpecialConfigDB.class);
            LitePal.deleteAll(TimeListDB.class);
            LitePal.deleteAll(DiscountConfigDB.class);
            LitePal.deleteAll(ExtrConfigDB.class);

            // The fast_receive label makes the cashier button fall through to the no-code amount
            // entry.
            binding.tvSelectedCost.setText(Global.getResourceString(R.string.fast_receive));
            if (sv_uit_name.equals("烟酒茶行")) {
                binding.tvClear.setVisibility(View.GONE);
                // The anti-checkout button is shown only for that sv_uit_name and only with the
                // "CounterClosing" permission.
                if (AuthorityUtils.getInstance().isFrontAuthority("CounterClosing")) //前台权限
                    binding.tvAntiCheckout.setVisibility(View.VISIBLE);
            } else {
                binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                binding.tvClear.setEnabled(false);
            }

            binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvReturnProduct.setEnabled(true);
            binding.tvCountOrder.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvOrder.setText(Global.getResourceString(R.string.take_order));
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            if (Global.isHasCika()) {
                binding.tvKouci.setVisibility(View.VISIBLE);
                binding.lineSettle.setVisibility(View.VISIBLE);
            }

        }

        // On a Shangmi T1 the second screen updates only when "scrren_switch" is on; every other
        // device goes through SecondaryScreenDisplay.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, retailCartDBList, null,
                        null, null, orderTotalPrice);
            }
        } else {
            SecondaryScreenDisplay.secondaryRetailShow(getActivity(), retailCartDBList, orderTotalPrice);
        }
    }


    //清空购物车
    private void clearShopCart() {
        // A non-empty cart needs confirmation; on OK it leaves return mode, deletes all
        // RetailCartDB rows and refreshes. An empty cart skips the dialog, leaves return mode,
        // deletes FzCartDB rows and refreshes.
        if (goodsOrderAdapter.getItemCount() > 0) {
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show(Global.getResourceString(R.string.clear_selected), Global.getResourceString(R.string.empty), true);
            dialog.setOkListener(view -> {
                if (binding.tvReturnProduct.getText().equals("取消退货")) {
                    Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                    binding.tvReturnProduct.setText("退货");
                }
                LitePal.deleteAll(RetailCartDB.class);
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


    /**
     * Constant.isAbleT2miniNFC is turned off before the settle screen opens. Both totals come from
     * the last refreshOrder, and the without-list id and wt_nober are sent empty.
     * Global.isConvergePay picks the converge pay fragment over RetailSettleFragment.
     */
    private void goSettle() {
        Constant.isAbleT2miniNFC = false;
        Bundle bundle = new Bundle();
        IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
        intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
        intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
        intentCashierSettle.setSv_without_list_id("");
        intentCashierSettle.setWt_nober("");
        bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
        if (Global.isConvergePay()) {
            RetailConvergePayNewFragment fragment = new RetailConvergePayNewFragment();
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.retail_content);
        } else {
            RetailSettleFragment retailSettleFragment = new RetailSettleFragment();
            retailSettleFragment.setArguments(bundle);
            addFragment(retailSettleFragment, R.id.retail_content);
        }
    }

    private void getOnlineOrders() {
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // Requests page 1 with size 1000; code 148 reads only the total from the answer.
        presenter.GetMoveOrderList(Login.getInstance().getValues().getAccess_token(), 1, 1000);
    }

    /**
     * Not used by this screen; the body is empty.
     */
    @Override
    public void action2(Object obj) {

    }

    /**
     * The right fragment is found by the container id used in initViews. The product id is passed
     * as a string, with the parent id and slice count, to toSplitOpem.
     */
    @Override
    public void action4(Object obj, int slice) {
        RetailGoodsRightFragment frame = (RetailGoodsRightFragment) getFragmentManager().findFragmentById(R.id.rl_right);
        if (null != frame) {
            RetailCartDB retailCartDB = (RetailCartDB) obj;
            frame.toSplitOpem(String.valueOf(retailCartDB.getProduct_id()), retailCartDB.getParentId(), slice);
        }
    }


    /**
     * Any cart change reported by changeShopCarLand reloads the list without moving the highlight;
     * pos is ignored.
     */
    @Override
    public void action1(int pos) {
        refreshOrder(false);
    }

    /**
     * Like action2, this callback has an empty body here.
     */
    @Override
    public void action3(String obj) {

    }

    /**
     * Builds a return receipt from the fetched order, including both payment methods, both amounts
     * and the change. The serial number is printed only when ConstantKT.EveryDaySerialNumber is
     * on.
     */
    private void ReturnPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {

        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);

        if (ConstantKT.EveryDaySerialNumber) {
            //显示流水号
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());

        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());//支付方式
        printInfoBean.setOrder_money(orderListBean.getOrder_money());//支付金额
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());//支付方式2
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());//支付金额2
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());//找零

        printInfoBean.setPrintType("退货小票");

        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        // The remark is the cause, then a newline and the remark. Cause "A" with remark "B" gives
        // "A\nB"; an empty cause with remark "B" gives "\nB".
        StringBuilder remark = new StringBuilder();
        if (!TextUtils.isEmpty(mReturnBody.getReturn_cause()))
            remark.append(mReturnBody.getReturn_cause());
        if (!TextUtils.isEmpty(mReturnBody.getReturn_remark())) {
            remark.append("\n");
            remark.append(mReturnBody.getReturn_remark());
        }
        printInfoBean.setRemark(remark.toString());
        printInfoBean.setContext(getActivity());
        Print.retailBudaPrint(printInfoBean, orderListBean);
    }

    /**
     * Parses the MiPushMessage content as PushInfo JSON with Gson. Only push_type 3 plays the
     * sound, bumps counts, shows counts plus onlineTotal on the badge and persists counts.
     */
    class PushMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                MiPushMessage msg = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");
                if (msg != null) {
                    String s = msg.getContent();
                    Gson gson = new Gson();

                    PushInfo pushInfo = gson.fromJson(s, PushInfo.class);
                    if (pushInfo != null && pushInfo.getPush_type() == 3) {
                        PlaySound();
                        counts++;
                        binding.tvItemCount.setVisibility(View.VISIBLE);
                        binding.tvItemCount.setText(Global.getDoubleString(counts + onlineTotal));
                        MySharedPreferences.setData("mipush_shop", counts);
                    }

                }
            }
        }
    }
}
