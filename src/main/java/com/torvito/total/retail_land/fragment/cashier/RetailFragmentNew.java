/*
 * Runs the retail checkout cart. The visible list mirrors the RetailCartDB rows. Staff can scan or
 * search for products, edit a cart line's price or quantity, park the order as pending, switch
 * into return mode, or go on to settlement. refreshOrder is the step every change ends in: it
 * re-checks promotions, recomputes both totals, reloads the rows and resets the button states and
 * the customer display. Presenter replies arrive in onHttpSuccess by method code: 2 leads to the
 * pending-order post, whose reply is 600; 426 answers a return and can lead to 31 for the receipt.
 * Return mode is tracked by the return button's own label together with Constant.IS_PROMOTION. A
 * badge adds the server's online-order total to a push count that is kept in shared preferences.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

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
 * 零售收银
 */
public class RetailFragmentNew extends BaseLandFragment implements TableOrderItemClickListener,
        WeightHandleLintener, ActionListener4 {
    /**
     * Request code for the camera scanner; onActivityResult only reads results that carry this
     * code.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    /**
     * The adapter is built on this same list object, so refreshOrder clears and refills it in
     * place and never assigns a new list; a new list would leave the adapter showing stale rows.
     */
    private List<RetailCartDB> retailCartDBList = new ArrayList<>();
    /**
     * Sale-price total set by refreshOrder; it is handed to the settlement screen and the customer
     * display, and formatted into the settle button label.
     */
    private double orderTotalPrice = 0;//订单总价
    private double orderOriginalTotalPrice = 0;//订单原始总价
    private RetailTableOrderAdapter goodsOrderAdapter;
    /**
     * Filled from the "nomber" field of the code 2 reply; it is then used both to post the pending
     * order and on the pending-order receipt.
     */
    private String OrderNumber;
    /**
     * Created lazily here and in several handlers; every request made through it reports back via
     * onHttpSuccess or onHttpError on this fragment.
     */
    private GoodsPresenter presenter;
    private FragmentRetailGoodsBinding binding;
    /**
     * Registered in onCreate and unregistered in onDestroy; both use the host activity.
     */
    private PushMessageReceiver messageReceiver;
    /**
     * Result of the last UIUtils.getFocus call; the scanner branch of the search box only runs
     * while it is true.
     */
    private boolean IsScan = true;
    /**
     * Count of new-order pushes, saved under "mipush_shop" each time it changes and reset to zero
     * when the notification area is tapped.
     */
    private int counts;
    /**
     * Last online-order total reported by the server; the badge adds it to the push count.
     */
    private int onlineTotal;
    /**
     * Set when the return dialog is confirmed; codes 426 and 31 read it later to decide on
     * printing and to build the receipt remark.
     */
    private ReturnBody mReturnBody;

    /**
     * Sets up the listeners that live as long as the fragment does: the EventBus subscription, the
     * presenter and the push broadcast receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded by
        // isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        //注册推送监听
        messageReceiver = new PushMessageReceiver();
        // The receiver only listens for this one custom action, which PushMessageReceiver checks
        // again before reading the extra.
        IntentFilter filter = new IntentFilter();
        filter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        getActivity().registerReceiver(messageReceiver, filter);
    }


    /**
     * 播放新订单提醒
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
     * Cart events from elsewhere in the screen. Status 206 reloads the cart scrolled to the newest
     * line and puts focus back on the search box for the next scan; status 332 re-requests the
     * online-order count; any other status is ignored.
     */
    @Subscribe
    public void onEvent(RefreshTableOrder goodsEvent) {
        if (goodsEvent.status == 206) {
            refreshOrder(true);
            IsScan = UIUtils.getFocus(true, binding.editSearch);
        } else if (goodsEvent.status == 332) {
            getOnlineOrders();
        }
    }

    /**
     * The view and its listeners are built only once. When the fragment comes back from the back
     * stack, the cached rootView and binding are reused, so initViews and the first refresh do not
     * run again. If inflation throws, the exception is printed and rootView is returned as it
     * stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_goods, container, false);
                rootView = binding.getRoot();
                initViews();
                refreshOrder(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Wires every control on the cart panel, adds the right-hand goods fragment and asks for the
     * online-order count. It then focuses the search box so a hardware scanner can type into it at
     * once.
     */
    private void initViews() {
        // The count-card (kouci) entry and its divider are shown only when Global.isHasCika is
        // true; refreshOrder applies the same test again whenever the cart becomes empty.
        if (Global.isHasCika()) {
            binding.tvKouci.setVisibility(View.VISIBLE);
            binding.lineSettle.setVisibility(View.VISIBLE);
        } else {
            binding.tvKouci.setVisibility(View.GONE);
            binding.lineSettle.setVisibility(View.GONE);
        }
        // The logo is hidden only for the "com.torvito.oem" package; every other build shows it.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else {
            binding.imgTorvito.setVisibility(View.VISIBLE);
        }
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(wrapContentLinearLayoutManager);
        // The adapter shares retailCartDBList; row clicks come back to this fragment through
        // TableOrderItemClickListener.
        goodsOrderAdapter = new RetailTableOrderAdapter(retailCartDBList, getActivity());
        binding.recyclerViewOrder.setAdapter(goodsOrderAdapter);
        goodsOrderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();//设置item删除的动画
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);
        // The goods panel is added under rl_right; action4 later looks it up by that container id,
        // so the id must not change.
        if (getFragmentManager() != null) {
            RetailGoodsRightFragmentNew rgrfn = new RetailGoodsRightFragmentNew();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.rl_right, rgrfn, rgrfn.getClass().getSimpleName());
            transaction.commit();
        }
        //获取待处理订单
        getOnlineOrders();

        binding.tvClear.setOnClickListener(v -> {
            clearShopCart();
        });

        // The button's label doubles as the return-mode flag. The first tap switches to return
        // mode and turns off promotions. A second tap goes through clearShopCart, which puts the
        // label and IS_PROMOTION back.
        binding.tvReturnProduct.setOnClickListener(v -> {
            if (binding.tvReturnProduct.getText().equals("退货")) {
                binding.tvReturnProduct.setText("取消退货");
                //标识退货模式
                Constant.IS_PROMOTION = false;
            } else {
                clearShopCart();
            }
        });

        // Opens the anti-checkout dialog; after a table is chosen, that table is passed as a
        // serializable argument to AntiCheckoutFragment in the main content area.
        binding.tvAntiCheckout.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            ShowRetailAntiCheckoutDialog dialog = new ShowRetailAntiCheckoutDialog(getActivity());
            dialog.showDialog();
            dialog.setOkListener(table -> {
                //去【反结账销售】
                AntiCheckoutFragment antiCheckoutFragment = new AntiCheckoutFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("table", table);
                antiCheckoutFragment.setArguments(bundle);
                addFragment(antiCheckoutFragment, R.id.retail_content);
            });
        });

        //挂单
        binding.tvOrder.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (retailCartDBList.size() <= 0) {
                addFragment(new RetailPendingOrderFragment(), R.id.retail_content);
                return;
            } else {
                if (!AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // The loading dialog stays up until onHttpSuccess or onHttpError dismisses it;
                // code 2 triggers a second request without showing it again.
                showLoading(Global.getResourceString(R.string.guadan_ing));
                if (presenter == null) {
                    presenter = new GoodsPresenter(this);
                }
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });

        binding.tvKouci.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            addFragment(new KouciFragment(), R.id.retail_content);
        });

        //结算
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            // Text matching relies on refreshOrder's "收款￥ " and "退货￥ " prefixes; renaming those
            // strings would change which branch runs.
            String name = binding.tvSelectedCost.getText().toString();
            if (name.contains("收款")) {
                goSettle();
            } else if (name.contains("退货")) {
                //退货
                ReturnProductDialog dialog = new ReturnProductDialog(getActivity());
                dialog.show();
                // The dialog's body is kept in the field so the reply can use its print flag and
                // remarks. Only the dialog's cause and remark are passed to the request builder,
                // and the server answers with code 426.
                dialog.setOkClickListener((view, mReturnBody) -> {
                    try {
                        this.mReturnBody = mReturnBody;

                        ReturnProduct returnProduct = RequestReturnProductPay.RetailCashPay
                                (mReturnBody.getReturn_cause(), mReturnBody.getReturn_remark(), "");

                        showLoading("正在退货...");
                        presenter.ProductReturn(Login.getInstance().getValues().getAccess_token(), returnProduct);

                    } catch (Exception e) {
                        // Any exception while building or sending the request is reported as a
                        // toast and closes the loading dialog, so the screen is not left blocked.
                        ToastUtils.show("结算失败,请检查结算信息是否无误。");
                        dismissLoading();
                        e.printStackTrace();
                    }
                });
            } else {
                InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
                dialog.showFloatDialog();
                dialog.setMoneyClickListener(money -> {
                    // A positive amount replaces the whole cart with one code-less line priced at
                    // that amount, with quantity 1 and both minimums at 0, so no price floor
                    // applies. For example, entering 25.5 gives one line of 25.5, and the
                    // settlement screen receives a total of 25.5.
                    if (money > 0) {
                        // Any lines already in the cart are deleted first, so the quick sale never
                        // mixes with scanned items.
                        LitePal.deleteAll(RetailCartDB.class);
                        RetailCartDB cartDB = new RetailCartDB();
                        cartDB.setSv_p_name("无码收银");
                        cartDB.setSv_p_unitprice(money);//单价
                        cartDB.setChange_money(money);
                        cartDB.setSelect_member_price(money);
                        cartDB.setSv_p_sellprice(money);
                        cartDB.setSv_p_mindiscount(0);
                        cartDB.setSv_p_minunitprice(0);
                        cartDB.setSv_p_member_unitprice(0);
                        cartDB.setQuantity(1);
                        cartDB.setSv_p_mindiscount(0);
                        cartDB.save();
                        // The refresh must run before goSettle because goSettle reads
                        // orderTotalPrice, which only refreshOrder recomputes.
                        refreshOrder(false);
                        goSettle();
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.actual_more_than_0));
                    }
                });
            }
        });

        binding.ivShow.setOnClickListener(v -> {
            //显示/隐藏 -- 控制商品列表的隐藏
            EventBus.getDefault().post(new Refresh(100));
        });
        // While the box holds text the search button replaces the scan button, and when the box is
        // empty again the scan button returns.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });
        // Hardware scanners end input with an Enter key, which arrives as IME_NULL; the soft
        // keyboard's search key arrives as IME_ACTION_SEARCH. The two paths post slightly
        // different search events.
        binding.editSearch.setOnEditorActionListener((v1, actionId, event) -> {
            Log.e("IsScan116:", "0" + "-" + IsScan);
            // The scanner path runs only while IsScan is true; the search box is cleared before
            // the event is posted so the next scan starts empty.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String content = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    //输入完成 点击扫码枪中的回车按钮 收起键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Log.e("IsScan112:", "" + IsScan);
                    // FIRSTSTATE is reset to 0 on both the scanner and the soft-keyboard paths
                    // before the search event is posted.
                    Constant.FIRSTSTATE = 0;

                    // Uses the two-argument RefreshTableGoods, the same form onActivityResult
                    // posts for camera scans; typed searches use the three-argument form with
                    // false.
                    EventBus.getDefault().post(new RefreshTableGoods(208, content));
                } else {
                    //无搜索内容时   不进行任何处理
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    Log.e("IsScan113:", "" + IsScan);
                }

                // Returning true consumes the Enter key so it does not also reach the view's
                // default handling.
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                // An empty soft-keyboard search shows a hint and returns false, leaving the action
                // unconsumed.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                //输入完成 点击Android系统软键盘上的搜索按钮 收起键盘
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                Constant.FIRSTSTATE = 0;

                EventBus.getDefault().post(new RefreshTableGoods(208, content, false));
                binding.editSearch.setText("");
                return true;
            }
            // Any other editor action only restores focus and is consumed.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            Log.e("IsScan114:", "" + IsScan);
            return true;
        });

        //搜索按钮
        binding.tvSearchProduct.setOnClickListener(v -> {
            String content = binding.editSearch.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            //收起键盘
            Global.hideSoftInputFromWindow(binding.tvSearchProduct);

            EventBus.getDefault().post(new RefreshTableGoods(208, content, false));
        });

        //扫一扫
        binding.tvSaoyisao.setOnClickListener(v -> {
            //判断是否有摄像机
            if (Global.getNumberOfCameras() > 0) {
                QrCodeActivity.isLand = true;
                Intent openCameraIntent = new Intent(getContext(), QrCodeActivity.class);
                startActivityForResult(openCameraIntent, PRODUCT_CODE_MSG);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

        //通知
        binding.rllNotification.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), OnlineOrderActivity.class));
            counts = 0;
            binding.tvItemCount.setText(Global.getDoubleString(counts));

            MySharedPreferences.setData("mipush_shop", counts);
        });

        // The focus and input-type setup here is repeated in onResume and onHiddenChanged, so the
        // search box is ready for the scanner every time the screen reappears.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        Log.e("IsScan115:", "" + IsScan);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        Log.e("IsScan111:", "" + IsScan);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Fragments that are only hidden and shown again get no onResume, so focus for the scanner is
     * restored here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            Log.e("IsScan117:", "" + IsScan);
            binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }


    /**
     * Called back by RetailAddToShopCar after a line changes; it refreshes without scrolling so
     * the edited line stays in view.
     */
    @Override
    public void action1(int code) {
        //刷新界面和金额
        refreshOrder(false);
    }

    @Override
    public void action2(Object item) {
        //无回掉
    }

    /**
     * Forwards a split request to the goods panel with the line's product id, parent id and list
     * position; nothing happens if that panel cannot be found.
     */
    @Override
    public void action4(Object item, int position) {
        RetailGoodsRightFragmentNew rgrfn = (RetailGoodsRightFragmentNew) getFragmentManager().findFragmentById(R.id.rl_right);
        if (rgrfn != null) {
            final RetailCartDB retailCartDB = (RetailCartDB) item;
            rgrfn.toSplitOpem(String.valueOf(retailCartDB.getProduct_id()), retailCartDB.getParentId(), position);
        }
    }

    @Override
    public void action3(String weight) {
        //无效
    }

    /**
     * A tap on a cart line highlights it and opens an editor that fits the line. Weighted lines
     * (isWeight 1) get the weight dialog, which reports back through weightOK. Other lines get the
     * price dialog, whose callbacks clamp, save and refresh.
     */
    @Override
    public void onItemClick(View view, int position) {
        final RetailCartDB retailCartDB = retailCartDBList.get(position);
        if (retailCartDB == null) {
            return;
        }
        //促销商品和套餐商品默认不允许进行操作
        if (retailCartDB.isIs_promotion() || !TextUtils.isEmpty(retailCartDB.getMp_list())) {
            return;
        }
        if (retailCartDB.isWeight() == 1) {
            new TableRetailWeightDialog(getActivity()).showWeight(retailCartDB, this, false);
        } else {
            PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
            dialog.signPreferentialDialog(retailCartDB);

            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                // The entered price is held above two floors unless Cash_Allow_Without_Discount is
                // set. sv_p_mindiscount is in tenths: with a unit price of 50 and a minimum
                // discount of 8, the floor is 0.8 × 50 = 40, so an entry of 35 becomes 40. If
                // sv_p_minunitprice is 42, the price then rises again to 42.
                @Override
                public void onCashClick(double sv_p_sellprice) {
                    double cash = sv_p_sellprice;

                    //如果有最低折扣
                    if (retailCartDB.getSv_p_mindiscount() > 0) {
                        //且没有优先级设置，则需要判断最低折扣
                        double min_discount = CalculateUtil.multiply(retailCartDB.getSv_p_mindiscount(), 0.1);
                        double min_price = CalculateUtil.multiply(min_discount, retailCartDB.getSv_p_unitprice());
                        if (!Constant.Cash_Allow_Without_Discount && cash < min_price) {
                            ToastUtils.show(Global.getResourceString(R.string.change_coupon_than_min));
                            cash = min_price;
                        }
                    }

                    if (retailCartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount &&
                            cash < retailCartDB.getSv_p_minunitprice()) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min));
                        cash = retailCartDB.getSv_p_minunitprice();
                    }

                    // The same value goes into the sell price, the changed money and the member
                    // price, so whichever field later totals read, they agree.
                    retailCartDB.setSv_p_sellprice(cash);
                    retailCartDB.setChange_money(cash);
                    retailCartDB.setSelect_member_price(cash);
                    //更新购物车
                    retailCartDB.save();

                    refreshOrder(false);
                }

                // The dialog's value is used directly as the new unit price, not as a ratio. It
                // goes through the same two floors as a cash entry, for example 30 raised to 40
                // when the floor is 40.
                @Override
                public void onDiscountClick(double discount) {
                    double price = discount;
                    if (retailCartDB.getSv_p_mindiscount() > 0) {
                        double min_price = CalculateUtil.multiply(CalculateUtil.multiply(retailCartDB.getSv_p_mindiscount(), 0.1), retailCartDB.getSv_p_unitprice());
                        if (!Constant.Cash_Allow_Without_Discount && price < min_price) {
                            ToastUtils.show(Global.getResourceString(R.string.change_coupon_than_min));
                            price = min_price;
                        }
                    }

                    if (retailCartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount
                            && price < retailCartDB.getSv_p_minunitprice()) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min));
                        price = retailCartDB.getSv_p_minunitprice();
                    }

                    retailCartDB.setSv_p_sellprice(price);
                    retailCartDB.setChange_money(price);
                    retailCartDB.setSelect_member_price(price);
                    //更新购物车
                    retailCartDB.save();

                    refreshOrder(false);
                }
            });

        }
        // Runs for both the weight dialog and the price dialog, before the user has confirmed
        // anything.
        goodsOrderAdapter.setItemColor(position);
    }

    /**
     * Needs the "num_jia" permission. It adds one unit to the line by passing type 0 and num 1,
     * and hands this fragment over as the ActionListener4, whose action1 refreshes the cart.
     */
    @Override
    public void onAddClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jia")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        //加
        RetailChangeShopCarBean carBean = new RetailChangeShopCarBean();
        carBean.setRetailCartDB(retailCartDBList.get(position));
        carBean.setType(0);
        carBean.setNum(1);
        carBean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(carBean);//更新购物车
    }

    /**
     * Needs the "num_jian" permission. It is the same request as adding except for type 1, which
     * removes one unit.
     */
    @Override
    public void onLessClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        //减
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        goodsOrderAdapter.setItemColor(position);
        RetailChangeShopCarBean carBean = new RetailChangeShopCarBean();
        carBean.setRetailCartDB(retailCartDB);
        carBean.setType(1);
        carBean.setNum(1);
        carBean.setActionListener4(this);
        RetailAddToShopCar.changeShopCarLand(carBean);//更新购物车
    }

    /**
     * Sets an absolute quantity with type 3. Weighted lines get the decimal entry dialog and other
     * lines the whole-number dialog. The line is fetched again by position when the user confirms,
     * not when the dialog opens.
     */
    @Override
    public void onNumberClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        goodsOrderAdapter.setItemColor(position);
        RetailCartDB retailCartDB = retailCartDBList.get(position);
        InputNumTableDialog dialog1 = new InputNumTableDialog(getActivity());
        if (retailCartDB.isWeight() == 1) { //按重计价--重量
            dialog1.showFloatDialog(retailCartDB.getSv_p_name(), "请输入数量");
            dialog1.setMoneyClickListener(money -> {
                RetailChangeShopCarBean carBean = new RetailChangeShopCarBean();
                carBean.setRetailCartDB(retailCartDBList.get(position));
                carBean.setType(3);
                carBean.setNum(money);
                carBean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(carBean);//更新购物车
            });
        } else { //按数量
            dialog1.showIntDialog(retailCartDB.getSv_p_name(), "请输入数量");
            dialog1.setNumClickListener(num -> {
                RetailChangeShopCarBean carBean = new RetailChangeShopCarBean();
                carBean.setRetailCartDB(retailCartDBList.get(position));
                carBean.setType(3);
                carBean.setNum(num);
                carBean.setActionListener4(this);
                RetailAddToShopCar.changeShopCarLand(carBean);//更新购物车
            });
        }
    }


    /**
     * Undoes both registrations made in onCreate; the receiver is skipped if the fragment has
     * already lost its activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (getActivity() != null && messageReceiver != null) {
            getActivity().unregisterReceiver(messageReceiver);
        }
    }

    /**
     * A scanned code goes through the same event as a hardware scan, so both end in the same
     * product lookup; a blank result only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PRODUCT_CODE_MSG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(codedContent)) {
                    EventBus.getDefault().post(new RefreshTableGoods(208, codedContent));
                } else {
                    //扫描二维码失败
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                }

            }
        }
    }


    /**
     * The loading dialog is dismissed for every reply before branching, including the code 2 step
     * that triggers another request.
     */
    @Override
    public void onHttpSuccess(int methodCode, Message msg) {
        super.onHttpSuccess(methodCode, msg);
        dismissLoading();
        switch (methodCode) {
            // The serial-number settings arrive as a JSON string. The new order number is its
            // "nomber" field, and the cart is posted as a pending order with "0" as the second
            // argument. A JSON error is only printed, so no pending order is posted.
            case 2:
                OrderNumberMsg ordernumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    JSONObject jsonObject1 = new JSONObject(ordernumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject1.optString("nomber");
                    GuadanBody retailGuadanBody = RequestRetailGuadan.postGuadan(OrderNumber, "0");
                    presenter.postGuadan(retailGuadanBody, Login.getInstance().getValues().getAccess_token());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The receipt is printed before the cart table is emptied, and the refresh afterwards
            // shows an empty cart and switches the button to the pending-order list.
            case 600:  //挂单
                ToastUtils.show(Global.getResourceString(R.string.guadan_success));
                cashSettlePrint();
                LitePal.deleteAll(RetailCartDB.class);
                refreshOrder(false);
                break;
            // The total is kept in onlineTotal so push arrivals can add to it. The badge shows the
            // saved push count plus this total, for example 2 saved pushes and 5 server orders
            // show 7; the first setText is overwritten at once.
            case 148: //获取移动订单列表
                WOnlineOrders wOnlineOrders = (WOnlineOrders) msg.obj;
                int total = wOnlineOrders.getValues().getTotal();
                onlineTotal = total;

                binding.tvItemCount.setVisibility(View.VISIBLE);
                binding.tvItemCount.setText(Global.getDoubleString(total));
                counts = MySharedPreferences.getData("mipush_shop", 0);
                binding.tvItemCount.setText(Global.getDoubleString(counts + total));
                break;
            case 426:
                // If the return was marked for printing, the sales list is looked up by the
                // return's running number (liushui), and the code 31 reply prints and clears.
                // Otherwise the cart is cleared here and return mode is left straight away.
                if (mReturnBody.isPrint()) {
                    ProductReturnJson json = (ProductReturnJson) msg.obj;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("key", Login.getInstance().getValues().getAccess_token());
                    map.put("type", -1);
                    map.put("day", 1);
                    // mOffset comes from the base fragment and is sent as the page number, with a
                    // page size of 12 and a one-day window.
                    map.put("page", mOffset);
                    map.put("pagesize", 12);
                    map.put("isexport", 0);
                    map.put("orderSource", -1);
                    map.put("isAntiSettlement", false);
                    map.put("liushui", json.getData().getValues().getOrder_running_id());
                    showLoading("正在获取打印信息...");
                    presenter.GetIntelligentSalesListV2(map);
                } else {
                    ToastUtils.show("退货成功！");
                    Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                    binding.tvReturnProduct.setText("退货");
                    // The return was built from RetailCartDB, so this table is cleared.
                    LitePal.deleteAll(RetailCartDB.class);
                    refreshOrder(false);
                }

                break;
            // Only the first matching order is printed, and only if the list is not empty. Leaving
            // return mode and clearing the cart happen either way.
            case 31:
                ExpenseBean expenseBean = (ExpenseBean) msg.obj;
                List<ExpenseBean.ValuesBean.OrderListBean> orderList = expenseBean.getValues().getOrderList();
                if (orderList != null && orderList.size() > 0) {
                    ReturnPrint(orderList.get(0));
                }
                Constant.IS_PROMOTION = Global.IsPromotion(Login.getInstance().getUserInfo());
                binding.tvReturnProduct.setText("退货");
                LitePal.deleteAll(RetailCartDB.class);
                refreshOrder(false);
                break;
            default:
                break;
        }
    }

    /**
     * Prints a pending-order receipt only when the "PRINT_PENGDING" preference is on. It uses the
     * OrderNumber taken from the code 2 reply, with no member and zero points.
     */
    private void cashSettlePrint() {
        if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
            PrintInfoBean mBean = new PrintInfoBean();
            mBean.setOrderNumber(OrderNumber);
            mBean.setPrintType("挂单");
            mBean.setCurrentJifen(0);
            mBean.setMemberBean(null);
            mBean.setContext(getActivity());
            mBean.setOrderTime(DateUtil.getDateTime(new Date()));

            Print.retailSettlePrint(mBean);
        }
    }

    /**
     * Every failed request gets the same treatment: the loading dialog closes and the message is
     * shown. Nothing is reset, so the cart and return mode stay as they were before the request.
     */
    @Override
    public void onHttpError(int methodCode, String errorMsg, String url) {
        super.onHttpError(methodCode, errorMsg, url);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }


    /**
     * The weight dialog confirmed a change; refresh and scroll to the last line.
     */
    @Override
    public void weightOK() {
        refreshOrder(true);
    }


    /**
     * Promotions are checked first so that the two totals and the reloaded rows already include
     * them. The rows are then read back from the database. The same data updates the labels, the
     * button states and the secondary display. An empty cart also wipes every stored promotion
     * configuration table.
     */
    public void refreshOrder(boolean scrollBottom) {
        if (retailCartDBList != null && retailCartDBList.size() > 0) {
            retailCartDBList.clear();
        }
        //判断组合促销
        GlobalProductCalculateUtil.checkRetailPromotion(false);

        //返回的是销售价的总和
        orderTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        // Only rows with a positive quantity are listed; rows at zero stay in the table but do not
        // show and are not displayed on the customer screen.
        List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
        if (retailCartDBS != null)
            retailCartDBList.addAll(retailCartDBS);

        goodsOrderAdapter.notifyDataSetChanged();

        //需要滚动到最下面
        if (scrollBottom) {
            // The newest line is highlighted as well as scrolled to, so it is clear what was just
            // added.
            goodsOrderAdapter.setItemColor(goodsOrderAdapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(goodsOrderAdapter.getItemCount() - 1);
        }
        // For the business type "烟酒茶行", the clear button is hidden or shown and anti-checkout
        // swapped. Other types keep the clear button visible and only grey it out or enable it.
        String name = Login.getInstance().getUserInfo().getSv_uit_name();
        if (retailCartDBList.size() > 0) {
            //清空订单局部
            if (name.equals("烟酒茶行")) {
                binding.tvClear.setVisibility(View.VISIBLE);
                binding.tvAntiCheckout.setVisibility(View.GONE);
            } else {
                binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                binding.tvClear.setEnabled(true);
            }
            // With items in the cart, the return toggle is enabled only in return mode, so return
            // mode can be entered only from an empty cart.
            if (binding.tvReturnProduct.getText().equals("取消退货")) {
                binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvReturnProduct.setEnabled(true);
            } else {
                binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.textColorGray));
                binding.tvReturnProduct.setEnabled(false);
            }
            // In return mode with a total of 12.5, the label reads "退货￥ " plus the formatted 12.5.
            // The settle click handler chooses its branch by these prefixes.
            String total = (binding.tvReturnProduct.getText().equals("取消退货") ? "退货￥ " : "收款￥ ") + Global.getDoubleMoney(orderTotalPrice);
            binding.tvSelectedCost.setText(total);
            binding.tvCountOrder.setVisibility(View.VISIBLE);

            //累计总销量,而非原价总销量
            binding.tvCountOrder.setText("数量合计:" + GlobalProductCalculateUtil.getRetailSellTotalNum());

            binding.tvOrder.setText(Global.getResourceString(R.string.guadan));
            binding.tvSearchResult.setVisibility(View.GONE);
            // Count-card entry is hidden while items are in the cart and shown again only when it
            // empties and the feature is enabled.
            binding.tvKouci.setVisibility(View.GONE);
            binding.lineSettle.setVisibility(View.GONE);

        } else {
            //清除数据库中的促销配置信息
            LitePal.deleteAll(PromotionDB.class);
            LitePal.deleteAll(FullpromConfigDB.class);
            LitePal.deleteAll(FullGiveConfigDB.class);
            LitePal.deleteAll(SpecialConfigDB.class);
            LitePal.deleteAll(TimeListDB.class);

            LitePal.deleteAll(DiscountConfigDB.class);
            LitePal.deleteAll(ExtrConfigDB.class);

            binding.tvSelectedCost.setText(Global.getResourceString(R.string.fast_receive));
            //清空订单局部
            if (name.equals("烟酒茶行")) {
                binding.tvClear.setVisibility(View.GONE);
                //没有结算权限，反结账消失
                if (AuthorityUtils.getInstance().isFrontAuthority("CounterClosing")) {
                    binding.tvAntiCheckout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                binding.tvClear.setEnabled(false);
            }
            binding.tvReturnProduct.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvReturnProduct.setEnabled(true);

            binding.tvCountOrder.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvCountOrder.setVisibility(View.GONE);
            //待处理挂单订单
            binding.tvOrder.setText(Global.getResourceString(R.string.take_order));
            binding.tvSearchResult.setVisibility(View.VISIBLE);

            if (Global.isHasCika()) {
                binding.tvKouci.setVisibility(View.VISIBLE);
                binding.lineSettle.setVisibility(View.VISIBLE);
            }
        }
        //副屏显示
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, retailCartDBList, null, null, null, orderTotalPrice);
            }

        } else {

            SecondaryScreenDisplay.secondaryRetailShow(getActivity(), retailCartDBList, orderTotalPrice);
        }
    }

    /**
     * With lines in the cart, the user must confirm; then return mode is left and RetailCartDB is
     * emptied. With no lines, there is no dialog: return mode is left, FzCartDB is emptied and the
     * screen refreshes. This empty-cart path is how a second tap on the return toggle cancels
     * return mode.
     */
    private void clearShopCart() {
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

    //去收银
    private void goSettle() {
        Constant.isAbleT2miniNFC = false;
        Bundle bundle = new Bundle();

        IntentCashierSettle intentCashierSettle = new IntentCashierSettle();

        intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
        intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
        intentCashierSettle.setSv_without_list_id("");
        intentCashierSettle.setWt_nober("");
        bundle.putSerializable("IntentCashierSettle", intentCashierSettle);

        boolean ruqg = Global.isConvergePay();
        if (ruqg) {
            RetailConvergePayNewFragment convergePayFragment = new RetailConvergePayNewFragment();
            convergePayFragment.setArguments(bundle);
            addFragment(convergePayFragment, R.id.retail_content);
        } else {
            RetailSettleFragment retailSettlePayFragment = new RetailSettleFragment();
            retailSettlePayFragment.setArguments(bundle);
            addFragment(retailSettlePayFragment, R.id.retail_content);
        }
    }

    /**
     * Asks for the first page of online orders with a page size of 1000; only the reply's total is
     * used, as code 148.
     */
    private void getOnlineOrders() {
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        presenter.GetMoveOrderList(Login.getInstance().getValues().getAccess_token(), 1, 1000);
    }

    /**
     * Handles new-order pushes delivered as a MiPushMessage in the "mi_push_notice" extra. The
     * content is parsed as PushInfo JSON; Gson returns null for null or empty input, and that ends
     * the handling. Only push type 3 plays the alert and adds one to the count.
     */
    class PushMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 消息接收
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("mi_push_notice");
                if (message != null) {
                    String content = message.getContent();
                    PushInfo pushInfo = new Gson().fromJson(content, PushInfo.class);
                    if (pushInfo == null)

                        return;

                    if (pushInfo.getPush_type() == 3) {
                        PlaySound();
                        // The badge shows the push count plus the last server total, and the count
                        // is saved so the next code 148 reply starts from it.
                        counts = counts + 1;
                        binding.tvItemCount.setVisibility(View.VISIBLE);
                        binding.tvItemCount.setText(Global.getDoubleString(counts + onlineTotal));

                        MySharedPreferences.setData("mipush_shop", counts);

                    }
                }

            }
        }
    }

    /**
     * Builds the return receipt from a sales-list order: operator, running number, both payment
     * methods and amounts, change and order time. The daily serial number is filled in only when
     * EveryDaySerialNumber is on.
     */
    private void ReturnPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        PrintInfoBean mBean = new PrintInfoBean();
        mBean.setMemberBean(null);
        if (ConstantKT.EveryDaySerialNumber) {
            //每日流水号开启
            mBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        } else {
            //每日流水号关闭
            mBean.setEveryday_serialnumber("");
        }
        mBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        mBean.setOrderNumber(orderListBean.getOrder_running_id());
        mBean.setOrder_payment(orderListBean.getOrder_payment());
        mBean.setOrder_money(orderListBean.getOrder_money());
        mBean.setOrder_payment2(orderListBean.getOrder_payment2());
        mBean.setOrder_money2(orderListBean.getOrder_money2());
        mBean.setSv_give_change(orderListBean.getSv_give_change());
        mBean.setPrintType("退货小票");
        mBean.setOrderTime(orderListBean.getOrder_datetime());
        // The remark joins the return cause and remark on two lines. For a cause of "damaged" and
        // a remark of "box torn" it prints "damaged", then "box torn"; with only a remark, the
        // text begins with a line break.
        StringBuilder remark = new StringBuilder();
        if (!TextUtils.isEmpty(mReturnBody.getReturn_cause())) {
            remark.append(mReturnBody.getReturn_cause());
        }
        if (!TextUtils.isEmpty(mReturnBody.getReturn_remark())) {
            remark.append("\n");
            remark.append(mReturnBody.getReturn_remark());
        }
        mBean.setRemark(remark.toString());
        mBean.setContext(getActivity());
        Print.retailBudaPrint(mBean, orderListBean);
    }
}
