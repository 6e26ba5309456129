/*
 * Lets the user edit an already pending catering order, using the local LitePal FoodCartDB table
 * as the cart. Every edit writes that table and then calls refreshOrder. Edits include adding,
 * removing, setting a quantity, clearing, or adding a product found by scan or search.
 * refreshOrder reloads the rows with quantity above zero into the adapter's list, recomputes the
 * totals, and updates the buttons and the secondary screen. The order's id and number come from
 * the fragment arguments and are sent both when the order is re-submitted through GoodsPresenter
 * and when the settle screen is opened. On destroy the cart table is wiped and the order detail
 * fragment is told to reload.
 */
package com.torvito.total.xiaodezi_land.fragment.Pending;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.databinding.FragmentPendingChangeLeftBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.IntentCashierSettle;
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
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableFoodChangeSpecDialog;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.xiaodezi_land.adapter.FoodOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.FastFood.FoodConvergeSettleFragment;
import com.torvito.total.xiaodezi_land.fragment.FastFood.FoodSettleFragment;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 餐饮挂单-修改挂单
 */

public class PendingLeftChangeFragment extends BaseLandFragment implements TableOrderItemClickListener {

    /**
     * Inflated once in onCreateView. onResume and refreshOrder use it directly, so they depend on
     * onCreateView having already run.
     */
    private FragmentPendingChangeLeftBinding binding;

    /**
     * Never reassigned. refreshOrder clears and refills this same list, and it is the list handed
     * to FoodOrderAdapter and to the secondary screen calls.
     */
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    private FoodOrderAdapter adapter;
    private GoodsPresenter presenter;
    /**
     * Both totals are reset and reloaded by each refreshOrder. The settle button passes their
     * latest values on to the settle screen.
     */
    private double orderTotalPrice = 0;
    private double orderOriginalTotalPrice = 0;

    //挂单详情销售单传递过来的
    private String sv_without_list_id = "";//主键id
    /**
     * Both values are filled from the arguments in onCreate. If no arguments were given they keep
     * their initial values, and those are what the submit and settle actions send.
     */
    private String wt_nober = "";//销售主单号

    public PendingLeftChangeFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            sv_without_list_id = arguments.getString("sv_without_list_id", "");
            wt_nober = arguments.getString("wt_nober", "");
        } else {
            ToastUtils.show("获取挂单信息失败...");
        }

        // EventBus refuses a second registration of the same subscriber, so the guard keeps a
        // repeated onCreate from failing here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The presenter is built once. Its callbacks come back through onHttpSuccess and
        // onHttpError below.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The result of getFocus is stored in IsScan. The editor action listener checks IsScan to
        // decide whether an IME_NULL action counts as a scanner Enter.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView lives in the base class, so views, the adapter and the right-hand fragment
            // are built only on the first call. Later calls return the same view with its current
            // state. The first refreshOrder(true) loads rows already in the cart and selects the
            // last one. An exception is only logged, and whatever rootView holds is returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_pending_change_left, container, false);//绑定fragment
                rootView = binding.getRoot();

                initViews();

                refreshOrder(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Subscribe
    public void onEvent(RefreshTableOrder eventMessages) {
        // Status 206 is the value onDestroy posts. Any other status is ignored here.
        if (eventMessages.status == 206) {
            refreshOrder(true);
        }
    }

    /**
     * Must run before the first refreshOrder, which needs the adapter created here.
     */
    private void initViews() {

        //菜单
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        adapter = new FoodOrderAdapter(foodCartDBList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();//item动画
        // Removed rows animate out over 300 ms.
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);

        // The right-hand fragment is added into rl_change_right once, since initViews runs only
        // when rootView is null. With no fragment manager the panel is left empty and only a log
        // line is written.
        if (getFragmentManager() != null) {
            PendingRightChangeFragment changeFragment = new PendingRightChangeFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.rl_change_right, changeFragment, changeFragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.tvClear.setOnClickListener(view -> clearShopCart());
        //修改挂单
        binding.tvOrder.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                showLoading("正在挂单...");

                FoodGuadanBody mFoodGuadanBody = RequestFoodGuadan.FoodGuadan(wt_nober,
                        sv_without_list_id);
                presenter.postFoodGuadan(mFoodGuadanBody, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        //结算
        binding.tvSelectedCost.setOnClickListener(view -> {
            // The settle screen receives the totals from the last refreshOrder together with the
            // order's id and number. Global.isConvergePay() picks which settle fragment opens, and
            // both are added into xdz_content. refreshOrder disables this button when the cart is
            // empty.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Bundle bundle = new Bundle();
                IntentCashierSettle mIntentCashierSettle = new IntentCashierSettle();
                mIntentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                mIntentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                mIntentCashierSettle.setSv_without_list_id(sv_without_list_id);
                mIntentCashierSettle.setWt_nober(wt_nober);

                bundle.putSerializable("IntentCashierSettle", mIntentCashierSettle);
                if (Global.isConvergePay()) {
                    FoodConvergeSettleFragment foodSettleFragment = new FoodConvergeSettleFragment();
                    foodSettleFragment.setArguments(bundle);
                    addFragment(foodSettleFragment, R.id.xdz_content);
                } else {
                    FoodSettleFragment foodSettleFragment = new FoodSettleFragment();
                    foodSettleFragment.setArguments(bundle);
                    addFragment(foodSettleFragment, R.id.xdz_content);
                }
            }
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
                // The search button is shown only while the field holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        //弹出的键盘点击搜索事件
        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {

            // Reset to 0 on every editor action before any branch runs, the same as the search
            // button does.
            Constant.FIRSTSTATE = 0;
            // IME_NULL with IsScan set is treated as the Enter from a scanner. The field is cleared
            // and loses focus before the search, so the next scan starts from an empty field. Empty
            // input just takes focus back.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                    getProduct(s);
                    return true;
                }
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String inputSearch = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(inputSearch)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    getProduct(inputSearch);
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }

        });

        // Unlike the keyboard search, this button does not query the presenter. It posts
        // RefreshFoodDetail(232, text) for other subscribers and hides the keyboard.
        binding.tvSearch.setOnClickListener(view -> {

            Constant.FIRSTSTATE = 0;
            String inputSearch = binding.editSearch.getText().toString();
            EventBus.getDefault().post(new RefreshFoodDetail(232, inputSearch));

            Global.hideSoftInputFromWindow(view);
        });
    }

    /**
     * lastSearch is saved before the request because handleProduct reads it when the reply
     * arrives. Page 1 with a size of 20 is requested together with the fixed filter arguments and
     * the Constant.IS_PROMOTION flag.
     */
    private void getProduct(String search) {
        lastSearch = search;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                1,
                20, "-1",
                -1,
                search, Constant.IS_PROMOTION, true);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped row is highlighted first. Rows that are promotions, or that have a non-empty
        // mp_list, open the promotion spec dialog, and all other rows open the table spec dialog.
        // Either dialog refreshes the list without scrolling when confirmed.
        adapter.setItemColor(position);
        FoodCartDB cartDB = foodCartDBList.get(position);
        if (cartDB.isIs_promotion() || !TextUtils.isEmpty(cartDB.getMp_list())) {
            PromotionFoodChangeSpecDialog dialog = new PromotionFoodChangeSpecDialog(getActivity());
            dialog.showSpec(cartDB);
            dialog.setOkDialogListener(view1 -> {
                refreshOrder(false);
            });
        } else {
            TableFoodChangeSpecDialog dialog = new TableFoodChangeSpecDialog(getActivity());
            dialog.showSpec(cartDB);
            dialog.setOkDialogListener((view1 -> {
                refreshOrder(false);
            }));
        }

    }

    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 0 adds incr to the row's quantity.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 1 subtracts incr from the row's quantity.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        // Needs the key_num_catering front permission. Promotion rows (by flag or non-empty
        // mp_list) in mode 12 or 60 return silently, without highlighting or opening the number
        // dialog.
        if (AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            FoodCartDB cartDB = foodCartDBList.get(position);
            //商品为促销商品,不能修改数量
            if ((cartDB.isIs_promotion() || !TextUtils.isEmpty(cartDB.getMp_list()))
                    && (cartDB.getSv_mp_mode() == 12 || cartDB.getSv_mp_mode() == 60)) {
                return;
            }

            adapter.setItemColor(position);
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog();
            dialog.setNumClickListener(number -> {
                // Type 3 reaches the final else in changeOrderData, which sets the quantity to the
                // number entered instead of adding it.
                changeOrderData(position, 3, number);
            });
        } else {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
        }
    }

    /**
     * type 0 adds incr, type 1 subtracts it, and any other type sets the quantity to incr. A
     * promotion row is never changed in place: for any type, the user is asked whether to delete
     * every positive row that shares its sv_mp_id.
     */
    private void changeOrderData(int position, int type, int incr) {
        FoodCartDB entity = foodCartDBList.get(position);
        if (entity.isIs_promotion()) {
            ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
            messageDialog.show("确定清空该促销商品吗？\n将会清空与该商品相同活动的商品",
                    "清空", true);
            messageDialog.setOkListener(view -> {
                LitePal.deleteAll(FoodCartDB.class, "quantity>0 AND sv_mp_id=?", String.valueOf(entity.getSv_mp_id()));
                refreshOrder(false);
            });
        } else {
            if (type == 0) {
                // The limit applies only when the product is selling out and its remaining count
                // is above zero. The sum covers every cart row of this product, including this
                // one. For example, with a limit of 3 and rows totalling 3 the add is refused,
                // while a total of 2 becomes 3.
                if (entity.isSv_is_select() && entity.getSv_select_remaining() > 0) {//有沽清限制
                    double doubleQuantity = LitePal.where("product_id=?", String.valueOf(entity.getProduct_id()))
                            .sum(FoodCartDB.class, "quantity", double.class);
                    if (doubleQuantity >= entity.getSv_select_remaining()) {
                        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                        messageDialog.showNoCallBack("此菜品已沽清，" +
                                "最多只能点" + Global.getDoubleString(entity.getSv_select_remaining()) + entity.getSv_p_unit(), "好的", false);
                        return;
                    }
                }

                entity.setQuantity(entity.getQuantity() + incr);
            } else if (type == 1) {
                // Displayed rows all have quantity above zero, so a step of 1 from a quantity of 1
                // reaches 0, and the cleanup below removes that row.
                entity.setQuantity(entity.getQuantity() - incr);
            } else {
                if (entity.isSv_is_select() && entity.getSv_select_remaining() > 0) {//有沽清限制
                    double doubleQuantity = LitePal.where("product_id=?", String.valueOf(entity.getProduct_id()))
                            .sum(FoodCartDB.class, "quantity", double.class);
                    // When setting a quantity, the new number replaces this row's current quantity
                    // in the sum. For example, with other rows at 2, this row at 1, a limit of 5
                    // and input 4, 2 + 4 = 6 > 5, so the change is refused.
                    if (doubleQuantity - entity.getQuantity() + incr > entity.getSv_select_remaining()) {
                        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                        messageDialog.showNoCallBack("此菜品已沽清，" +
                                "最多只能点" + Global.getDoubleString(entity.getSv_select_remaining()) + entity.getSv_p_unit(), "好的", false);
                        return;
                    }
                }
                entity.setQuantity(incr);
            }

            entity.setTasteList(entity.getTasteList());
            entity.setSpecList(entity.getSpecList());
            entity.setChargingList(entity.getChargingList());
            // The row is saved before the cleanup and the refresh, because refreshOrder reloads
            // its data from the table.
            entity.save();

            // The delete removes every zero-quantity row in the table, not only this one. incr 0
            // means the number dialog set the quantity to zero.
            if (incr == 0 || entity.getQuantity() == 0) {
                LitePal.deleteAll(FoodCartDB.class, "quantity = 0");
            }

            // No scroll, so the row that was just highlighted stays where it is.
            refreshOrder(false);
        }
    }

    @Override
    public void onHttpSuccess(int action, Message message) {
        super.onHttpSuccess(action, message);
        // Action 600 is the reply to the submit button. The pending order receipt and the label
        // print only when the PRINT_PENGDING preference is on, which is the default. Action 5 is
        // handled as a product lookup reply. The loading dialog is closed whatever the action was.
        if (action == 600) {
            GauDan gauDan = (GauDan) message.obj;
            if (MySharedPreferences.getData("PRINT_PENGDING", true)) {
                cashSettlePrint();
                FoodLabelPrint.printLabel(gauDan);
            }

            // Unlike clearShopCart, success also empties the Taste, Spec and Charging tables.
            // Every row in all four tables is removed, not only those with positive quantity.
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);

            refreshOrder(false);
            ToastUtils.show("挂单成功!");
            // refreshOrder runs before back(), so the secondary screen and the buttons show an
            // empty cart as this screen closes.
            back();
        } else if (action == 5) {
            handleProduct(message);
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int action, String msg, String errorEntity) {
        // Every failed request ends the same way, including product lookups: the loading dialog is
        // closed and the server message is shown.
        super.onHttpError(action, msg, errorEntity);
        dismissLoading();
        ToastUtils.show(msg);
    }

    //打印挂单小票
    private void cashSettlePrint() {

        // The receipt carries no member, uses the pending order number and the label 挂单, is
        // stamped with the current time, and leaves zhifupinzheng empty.
        PrintInfoBean mPrintInfoBean = new PrintInfoBean();
        mPrintInfoBean.setMemberBean(null);
        mPrintInfoBean.setOrderNumber(wt_nober);
        mPrintInfoBean.setPrintType("挂单");
        mPrintInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        mPrintInfoBean.setZhifupinzheng("");

        mPrintInfoBean.setContext(getActivity());
        FoodPrint.FoodSettlePrint(mPrintInfoBean);
    }

    /**
     * 刷新已选菜品列表和合计金额
     *
     * @param isScrollToPosition 为true时选中并滚动到最后一项
     */
    public void refreshOrder(boolean isScrollToPosition) {
        // The list is refilled in place, and only rows with quantity above zero are loaded. The
        // two totals are not summed from this list. They come from GlobalProductCalculateUtil, and
        // so does the count on tvCountOrder.
        if (foodCartDBList != null && foodCartDBList.size() > 0) {
            foodCartDBList.clear();
        }

        orderTotalPrice = 0;
        orderOriginalTotalPrice = 0;

        List<FoodCartDB> entityList = LitePal.where("quantity>0").find(FoodCartDB.class);
        if (entityList != null) {
            foodCartDBList.addAll(entityList);
        }
        adapter.notifyDataSetChanged();

        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        if (isScrollToPosition) {
            // The last row is highlighted and scrolled into view. Rows that were just added are
            // shown this way.
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        // A non-empty cart enables the settle, clear and submit buttons and shows the amount and
        // the count. An empty cart disables all three, shows 未选购商品 and brings back the search
        // result hint.
        if (foodCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);

            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvClear.setEnabled(true);

            binding.tvCountOrder.setVisibility(View.VISIBLE);
            binding.tvSelectedCost.setText("收款￥ " + Global.getDoubleMoney(orderTotalPrice));
            binding.tvCountOrder.setText("数量合计:" + GlobalProductCalculateUtil.getFoodSellTotalNum());

            binding.tvOrder.setEnabled(true);
            binding.tvOrder.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSelectedCost.setEnabled(false);

            binding.tvClear.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
            binding.tvClear.setEnabled(false);

            binding.tvOrder.setEnabled(false);
            binding.tvOrder.setTextColor(mContext.getResources().getColor(R.color.textColorGray));

            binding.tvSelectedCost.setText("未选购商品");
            binding.tvCountOrder.setVisibility(View.GONE);

            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // When Global.isShangmiT1() is true, the secondary screen is updated only if the
        // scrren_switch preference is on, which is off by default. Otherwise
        // SecondaryScreenDisplay is always given the list and the total.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                //第二屏同步
                SecondSMManager.secondarySmShow(null, null,
                        foodCartDBList, null, null, orderTotalPrice);
            }
        } else
            SecondaryScreenDisplay.secondaryFastFoodShow(getActivity(), foodCartDBList, orderTotalPrice);
    }

    //清空菜单
    private void clearShopCart() {
        // After confirmation every FoodCartDB row is deleted. The taste, spec and charging tables
        // are left as they are.
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show("清空已选菜品？", "清空", true);
        showMessageDialog.setOkListener(view -> {
            LitePal.deleteAll(FoodCartDB.class);
            refreshOrder(false);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The cart is emptied when leaving, so unsaved edits are dropped. Posting 206 lets
        // subscribers such as onEvent reload. The fragment in pending_detail_content is cast to
        // PendingOrderDetailFragment and asked to reload this order by its id and number.
        // Unregistering comes last, after the post.
        LitePal.deleteAll(FoodCartDB.class);
        EventBus.getDefault().post(new RefreshTableOrder(206));

        if (getFragmentManager() != null) {
            PendingOrderDetailFragment detailFragment =
                    (PendingOrderDetailFragment) getFragmentManager().findFragmentById(R.id.pending_detail_content);
            if (detailFragment != null) {
                detailFragment.refreshDetail(sv_without_list_id, wt_nober);
            } else {
                Log.i(TAG, "onItemClick: fragment--null");
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts true and is replaced by each getFocus result. It gates the scanner branch of the
     * editor action listener.
     */
    private boolean IsScan = true;

    /**
     * Holds the text of the most recent getProduct call. handleProduct uses it for the goods event
     * and for the offer to add a new dish.
     */
    private String lastSearch = "";

    private void handleProduct(Message msg) {

        Product productBean = (Product) msg.obj;
        // Exactly one match is checked and added to the cart directly. Several matches post
        // RefreshTableGoods(222, trimmed text) so another screen can list them. A null or empty
        // list falls through to the not-found branch. The field is cleared in the first two cases.
        if (productBean.getValues().getList() != null && productBean.getValues().getList().size() == 1) {
            CheckProduct(productBean.getValues().getList().get(0));
            binding.editSearch.setText("");
        } else if (productBean.getValues().getList() != null && productBean.getValues().getList().size() > 0) {
            EventBus.getDefault().post(new RefreshTableGoods(222,
                    lastSearch.trim()));
            binding.editSearch.setText("");
        } else {
            String searchStr = lastSearch.trim();
            // An empty query, or one containing Chinese, only shows a toast. Any other text, for
            // example ABC123, offers to create a dish with that text. AddDishesDialog confirming
            // runs the same search again, so the new dish can then be found and added.
            if (TextUtils.isEmpty(searchStr) || Global.isContainChinese(searchStr)) {
                ToastUtils.show("暂无此商品!");
            } else {
                MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("没有此商品，是否新增？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onNegative((dialog, which) -> {
                            binding.editSearch.setText("");
                        })
                        .onPositive((dialog, which) -> {
                            AddDishesDialog dialog1 = new AddDishesDialog(getActivity());
                            dialog1.show(searchStr);
                            binding.editSearch.setText("");
                            dialog1.setOkClickListener(view -> getProduct(searchStr));
                        })
                        .build();
                materialDialog.show();
            }
        }
    }

    /**
     * 校验选择的商品
     *
     * @param productItemDB
     */
    private void CheckProduct(GlobalProductBeanDB productItemDB) {
        if (!Global.checkFastRemaining(getActivity(), productItemDB)) {
            return;
        }

        if (productItemDB.getSv_pricing_method() == 1) {//计重的商品.需要填写重量
            FoodCartDB foodCartDB = FoodCartDBUtil.weightToCar(productItemDB);
            // A null result from weightToCar means no dialog can be built, so the user is asked to
            // retry.
            if (foodCartDB != null) {
                TableFoodWeightDialog weightDialog = new TableFoodWeightDialog(getActivity());
                weightDialog.showWeight(foodCartDB, true);
                weightDialog.setOnItemClickListener(view -> {
                    refreshOrder(true);
                });

            } else {
                ToastUtils.show("计重显示失败，请重试！");
            }
        } else {
            //判断商品是否是套餐
            if (productItemDB.getSv_product_type() == 2) {

                // The table is emptied before the package's items are saved, so the count below
                // covers only this package's items.
                LitePal.deleteAll(CombinationDB.class);

                if (TextUtils.isEmpty(productItemDB.getCombination_new())) {
                    //套餐信息有问题
                    ToastUtils.show("套餐信息有误！无法显示");
                } else {

                    // combination_new is parsed as a JSON array of CombinationDB and stored.
                    List<CombinationDB> combinationList = JSONArray.parseArray(productItemDB.getCombination_new(),
                            CombinationDB.class);
                    LitePal.saveAll(combinationList);
                    double mCombinationPrice = productItemDB.getSv_p_unitprice();
                    int mNonOptional = LitePal.where("is_required=0").count(CombinationDB.class);
                    for (CombinationDB mCombinationDB : combinationList) {
                        // Only positive add_price values are added to the base price. For example,
                        // a unit price of 30 with options of +5, 0 and +3 gives 38. This price is
                        // used only when no dialog is shown.
                        if (mCombinationDB.getAdd_price() > 0) {
                            //如果选项金额大于0 加上商品价格
                            mCombinationPrice = CalculateUtil.add(mCombinationPrice, mCombinationDB.getAdd_price());
                        }
                    }


                    // If any item has is_required 0, PackageFoodDialog handles the selection.
                    // Otherwise the whole package is added at the computed price.
                    if (mNonOptional > 0) {
                        PackageFoodDialog packageFoodDialog = new PackageFoodDialog(getActivity());
                        packageFoodDialog.show(productItemDB);
                        packageFoodDialog.setOkDialogListener(view -> {
                            refreshOrder(true);
                        });
                    } else {

                        if (FoodCartDBUtil.pageAddToCar(productItemDB, mCombinationPrice)) {
                            refreshOrder(true);
                        } else {
                            ToastUtils.show("菜品还没有加入购物车!");
                        }
                    }
                }

            } else {
                // A false result leaves the cart unchanged and only shows a toast.
                if (FoodCartDBUtil.addToCar(productItemDB)) {
                    refreshOrder(true);
                } else {
                    ToastUtils.show("菜品还没有加入购物车!");
                }
            }
        }
    }
}
