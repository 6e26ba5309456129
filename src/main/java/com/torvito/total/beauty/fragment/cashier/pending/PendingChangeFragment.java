/*
 * Runs the left-hand cart pane used to reopen a pending beauty-service order. The cart lives in
 * the LitePal tables of BeautyCartDB and AchievementDB rows: each change is written there first,
 * then read back by refreshOrder, which rebuilds the list, the totals, the buttons and the second
 * screen. onCreate takes the pending order from the "pending_detail" argument. initData then asks
 * MainPresenter for the member, the employees and the current cart, and the replies come back
 * through onHttpSuccess and onHttpError keyed by request code. Adding items goes through
 * addOrders, which either starts SaveData or calls checkData directly. SaveData fetches commission
 * settings for each new row over OkHttp and lets MyHandler call checkData on the main thread.
 * checkData matches rows against the member's package cards before refreshing, and onDestroy
 * empties both cart tables.
 */
package com.torvito.total.beauty.fragment.cashier.pending;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.adapter.BeautyOrderAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.fragment.cashier.BeautyConvergeSettleFragment;
import com.torvito.total.beauty.fragment.cashier.BeautySettleFragment;
import com.torvito.total.beauty.fragment.cashier.SelectWorkerFragment;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.beauty.secondscreen.ShowSecondScreen;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestBeautyGuadan;
import com.torvito.total.databinding.FragmentBillBeautyLeftBinding;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.ConfigListBean;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.ProjectCardInfo;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.BeautyOrderClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectProjectDialog;
import com.torvito.total.view.widget.SelectSellerDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * The adapter reports taps on a row through the BeautyOrderClickListener callbacks, each carrying
 * the row's position in beautyCartList, so positions are only valid against the list as last
 * filled by refreshOrder.
 */
public class PendingChangeFragment extends BaseLandFragment implements BeautyOrderClickListener {
    /**
     * Set once in onCreateView on first inflation; every listener and refreshOrder read views
     * through it, so nothing here may run before onCreateView.
     */
    private FragmentBillBeautyLeftBinding binding;
    private BeautyOrderAdapter adapter;
    /**
     * In-memory copy of the cart rows with quantity above zero; the adapter holds this same
     * instance, so refreshOrder clears and refills it rather than assigning a new list.
     */
    private List<BeautyCartDB> beautyCartList = new ArrayList<>();
    private MainPresenter presenter;
    /**
     * Sell total recomputed from the database by GlobalProductCalculateUtil in refreshOrder and
     * onDeleteClick, and handed to the settlement screens as the amount to pay.
     */
    private double orderTotalPrice = 0;
    /**
     * Total before price changes; the second screen shows the original total minus orderTotalPrice
     * as the discount.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Starts as the pending order's Sv_catering_grade in initData, may be replaced from the
     * hand-number dialog, and is sent with both holding and settling.
     */
    private String HandBrand;
    /**
     * Null, or a bean with an empty member id, means a non-member order; the member branches
     * throughout this class test both conditions.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Static, so every instance shares it; each onCreate with arguments overwrites it, and
     * initData, the hold and settle paths and the SaveData callbacks all read it.
     */
    public static GuaDanList.ValuesBean.DataListBean dataListBean;
    /**
     * Filled by request-code 190 replies with the member's package card items, after expired and
     * used-up items are removed; checkData reads it when assigning card deductions.
     */
    private List<ProjectCardDetail> projectCardDetails = new ArrayList<>();
    /**
     * True while the search box is waiting for scanner input; UIUtils.getFocus returns the value
     * to store back here.
     */
    private boolean IsScan = true;
    /**
     * Set to true only when a selected member brings package cards; addOrders reads it to pick the
     * SaveData path and then resets it to false.
     */
    private boolean isNewOrder = false;
    /**
     * Employee choices for package rows; request-code 39 replies append to it and showOperator
     * reads it.
     */
    private List<OperatorBean.ValuesBean> operatorList = new ArrayList<>();
    /**
     * Message code MyHandler reacts to; each row SaveData handles posts it once.
     */
    private static final int SUCCESS = 200;
    /**
     * Created when the fragment is constructed on the main thread, so messages posted from OkHttp
     * callback threads are handled on the main thread.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Reads the pending order from the arguments; without arguments it only shows a toast, and
     * dataListBean keeps whatever static value it already had.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataListBean = (GuaDanList.ValuesBean.DataListBean) bundle.getSerializable("pending_detail");
        } else {
            ToastUtils.show("开单人信息失败...");
        }
    }

    /**
     * Inflates and initialises only when rootView is null, so a view recreated from the back stack
     * reuses the existing layout and listeners. initView must run before initData, because
     * initData calls refreshOrder, which needs the adapter that initView creates.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Any exception thrown while inflating or initialising is printed and dropped, and
        // rootView is returned as it stands, possibly null or only partly set up.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_beauty_left,
                        container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Attaches the right-hand pending pane, binds the recycler to beautyCartList and wires every
     * button and the search box; actions that change the cart end in refreshOrder.
     */
    private void initView() {
        if (getFragmentManager() != null) {
            // The right pane goes into R.id.beauty_right, tagged with its simple class name.
            BeautyPendingRightFragment myOrderFragment = new BeautyPendingRightFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.beauty_right,
                    myOrderFragment, myOrderFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(linearLayoutManager);
        adapter = new BeautyOrderAdapter(getActivity(), beautyCartList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The logo is hidden only when the app runs under the com.torvito.oem package name.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else {
            binding.imgTorvito.setVisibility(View.VISIBLE);
        }

        //解决刷新闪屏问题
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(500);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);//(解决局部刷新闪屏)


        // The list is still empty here because refreshOrder has not run yet, so the empty hint
        // shows until initData loads rows.
        if (adapter.getItemCount() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else binding.tvSearchResult.setVisibility(View.VISIBLE);
        //第一次打开app获取焦点
        IsScan = UIUtils.getFocus(IsScan, binding.editSearch);
        // The hand-number row appears only when the "HandBrand" preference is true; it defaults to
        // false.
        if (MySharedPreferences.getData("HandBrand", false)) {
            binding.llyHandNumber.setVisibility(View.VISIBLE);
        } else {
            binding.llyHandNumber.setVisibility(View.GONE);
        }

        //手牌号
        binding.tvHandNumber.setOnClickListener(v -> {
            // NoDoubleClickUtils drops a repeated tap, so a fast double tap opens one dialog
            // rather than two.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            InputNumTableDialog selectNumTableDialog = new InputNumTableDialog(getActivity());
            selectNumTableDialog.showHandBrandDialog();
            // The chosen value is kept in memory only; it reaches the server when the order is
            // held or settled.
            selectNumTableDialog.setHandBrandClickListener(brand -> {
                HandBrand = brand;
                binding.tvHandNumber.setText(HandBrand);
            });
        });

        //选择会员
        binding.tvSelectMember.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Member selection requires the front-desk authority "userbur".
            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show("您还没有使用会员权限，请联系管理员");
                return;
            }
            SelectProjectDialog selectMemberDialog = new SelectProjectDialog(getActivity());
            selectMemberDialog.show(memberBean);
            selectMemberDialog.setOkDialogListener((data, list) -> {
                if (data != null && !TextUtils.isEmpty(data.getMember_id())) {
                    // A member counts only with a non-empty member id. The card items the dialog
                    // returns are added to the cart, and isNewOrder records whether there were
                    // any. The card request then returns as code 190, which filters the cards and
                    // calls addOrders(isNewOrder).
                    memberBean = data;
                    setMemberData(memberBean);
                    //选择会员后，有套餐卡
                    isNewOrder = list.size() > 0;
                    //添加本地套餐卡购物车
                    for (ProjectCardDetail item : list) {
                        BeautyCartDBUtil.addToCar(item);
                    }
                    //获取套餐卡详情
                    presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(),
                            memberBean.getMember_id());
                }
            });
        });

        binding.imgClose.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Clearing the member is confirmed through a dialog before anything changes.
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("是否清除会员信息？", "清除", true);
            dialog.setOkListener(v1 -> {
                //切换成非会员
                clearMemberData();
                // clearMemberData resets the fields but leaves the panel visible, so it is hidden
                // here. Because clearMemberData has already set memberBean to null,
                // calculationAchievement then recomputes commissions as for a non-member.
                binding.llyMember.setVisibility(View.GONE);
                //提成切换成非会员
                BeautyCartDBUtil.calculationAchievement(memberBean);
                //更新购物车价格
                refreshOrder(true, false);
            });
        });

        //挂单
        binding.tvPending.setOnClickListener(v -> {
            // The same button either holds the order or leaves the screen, depending on the text
            // refreshOrder last gave it.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //改成取单
            if (binding.tvPending.getText().toString().equals("取单")) {
                if (getFragmentManager() != null) {
                    // back() is called once for every PendingChangeFragment or
                    // SelectWorkerFragment found in the fragment manager.
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof PendingChangeFragment ||
                                fragment instanceof SelectWorkerFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            } else {//挂单
                //挂单权限
                if (!AuthorityUtils.getInstance().isFrontAuthority("guadaiclick")) {
                    ToastUtils.show("您还没有挂单权限，请联系管理员");
                    return;
                }
                //挂单
                showLoading("正在挂单...");
                // The body is built from the member, HandBrand and the pending order's number,
                // list id and employee id; a successful reply arrives as code 600, which empties
                // the cart and leaves.
                GuadanBody guadanBody = RequestBeautyGuadan.postGuadan(memberBean, HandBrand, dataListBean.getWt_nober(),
                        dataListBean.getSv_without_list_id(), dataListBean.getSv_bizemployee_id());
                presenter.postBeautyGuadan(guadanBody, Login.getInstance().getValues().getAccess_token());
            }
        });

        //结算
        binding.tvSettle.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            // Settling requires the front-desk authority "Cashlebtn".
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }

            //去结算
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            Bundle bundle = new Bundle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(dataListBean.getSv_without_list_id());
            intentCashierSettle.setWt_nober(dataListBean.getWt_nober());
            intentCashierSettle.setOrder_operator(dataListBean.getSv_bizemployee_name());
            intentCashierSettle.setMemberBean(memberBean);
            intentCashierSettle.setStrPaihao(HandBrand);
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            // Global.isConvergePay decides which settlement fragment opens; both are given the
            // same bundle and placed in R.id.beauty_content.
            if (Global.isConvergePay()) {
                BeautyConvergeSettleFragment simpleFastSettleFragment = new BeautyConvergeSettleFragment();
                simpleFastSettleFragment.setArguments(bundle);
                addFragment(simpleFastSettleFragment, R.id.beauty_content);
            } else {
                BeautySettleFragment simpleFastSettleFragment = new BeautySettleFragment();
                simpleFastSettleFragment.setArguments(bundle);
                addFragment(simpleFastSettleFragment, R.id.beauty_content);
            }
        });

        //清空
        binding.tvClearAll.setOnClickListener(v -> {
            // Clearing uses the same "num_jian" authority as deleting a single row.
            if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {// 减权限
                ToastUtils.show("您还没有清空权限，请联系管理员");
                return;
            }

            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("是否清空所有项目？", "清空所有", true);
            dialog.setOkListener(v12 -> {
                // Removes every BeautyCartDB row; refreshOrder then reads an empty table, hides
                // the clear button and switches the hold button to "取单".
                LitePal.deleteAll(BeautyCartDB.class);
                refreshOrder(true, false);
            });
        });

        // Only afterTextChanged does any work: it shows the search button while the box holds
        // text.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s))
                    binding.tvSearch.setVisibility(View.GONE);
                else
                    binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });

        //实体按键后判断IsScan是否为true,扫码枪扫入商品时，调用查询方法
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A scanner's trailing Enter arrives as IME_NULL. The box is emptied before the query
            // so the next scan starts clean, and scan mode stays off until focus is taken again;
            // an Enter on an empty box just restores focus and scan mode.
            if (actionId == EditorInfo.IME_NULL && IsScan) {//扫码枪扫描商品编号
                String productText = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(productText)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    getProduct(productText);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按键action
                String query = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                getProduct(query);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        // Sends whatever the box holds; the watcher above hides this button while the box is
        // empty.
        binding.tvSearch.setOnClickListener(v -> {
            getProduct(binding.editSearch.getText().toString());
            Global.hideSoftInputFromWindow(v);
        });

    }

    /**
     * Requires dataListBean to be set, since it reads the pending order's employee name and hand
     * number first.
     */
    private void initData() {
        binding.tvWorker.setText(dataListBean.getSv_bizemployee_name());
        HandBrand = dataListBean.getSv_catering_grade();
        binding.tvHandNumber.setText(HandBrand);

        // The presenter is created only once, even if initData were called again.
        if (presenter == null) presenter = new MainPresenter(this);

        //如果有会员，调用会员接口
        if (!TextUtils.isEmpty(dataListBean.getMember_id())) {
            showLoading("正在获取订单信息...");
            presenter.getMemberDetail(dataListBean.getMember_id(),
                    Login.getInstance().getValues().getAccess_token());
        }

        // Loads any rows already in the cart tables and scrolls to the last one.
        refreshOrder(true, true);
        //获取员工信息（同时单品调用）
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

    }


    /**
     * Opens the price and discount dialog for one row and writes the adjusted price back to the
     * database before refreshing.
     */
    @Override
    public void onOrderClick(View view, int position) {
        // When isPriceAndDiscount returns true, the dialog is refused.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show("您还没有改价改折权限,请联系管理员");
            return;
        }

        //点击进入改价改折弹框
        BeautyCartDB beautyCartDB = beautyCartList.get(position);
        //扣次项目不支持修改价格
        if (beautyCartDB.isType()) {
            ToastUtils.show("扣次项目不支持修改价格！");
            return;
        }
        // The dialog reports either a cash price through onCashClick or a value through
        // onDiscountClick; both paths clamp and then save in the same way.
        PreferentialTableDialog preferentialTableDialog = new PreferentialTableDialog(getActivity());
        preferentialTableDialog.signPreferentialDialog(beautyCartDB);
        preferentialTableDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double price) {

                // Unless Constant.Cash_Allow_Without_Discount is set, the price is raised to two
                // floors in turn. Example: minimum discount 8 and unit price 100 give a floor of 8
                // × 0.1 × 100 = 80, so 70 becomes 80; a minimum unit price of 85 then raises it to
                // 85.
                if (beautyCartDB.getSv_p_mindiscount() > 0
                        && !Constant.Cash_Allow_Without_Discount
                        && price < CalculateUtil.multiply(CalculateUtil.multiply(beautyCartDB.getSv_p_mindiscount(), 0.1), beautyCartDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    price = CalculateUtil.multiply(CalculateUtil.multiply(beautyCartDB.getSv_p_mindiscount(), 0.1), beautyCartDB.getSv_p_unitprice());
                }

                if (beautyCartDB.getSv_p_minunitprice() > 0
                        && !Constant.Cash_Allow_Without_Discount
                        && price < beautyCartDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    price = beautyCartDB.getSv_p_minunitprice();
                }
                // Sell price, changed money and selected member price all take the clamped value;
                // changeMoneyAchievement then recomputes the row's commissions from it.
                beautyCartDB.setSv_p_sellprice(price);
                beautyCartDB.setChange_money(price);
                beautyCartDB.setSelect_member_price(price);
                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                beautyCartDB.save();
                BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
                //刷新购物车
                refreshOrder(true, false);
            }

            @Override
            public void onDiscountClick(double discount) {
                // The value from the dialog is checked against the same two floors as a cash
                // price, starting as the candidate price.
                double multiplyPrice = discount;
                if (beautyCartDB.getSv_p_mindiscount() > 0
                        && !Constant.Cash_Allow_Without_Discount
                        && discount < CalculateUtil.multiply(CalculateUtil.multiply(beautyCartDB.getSv_p_mindiscount(), 0.1), beautyCartDB.getSv_p_unitprice())) {
                    ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                    multiplyPrice = CalculateUtil.multiply(CalculateUtil.multiply(beautyCartDB.getSv_p_mindiscount(), 0.1), beautyCartDB.getSv_p_unitprice());
                }

                if (beautyCartDB.getSv_p_minunitprice() > 0
                        && !Constant.Cash_Allow_Without_Discount
                        && multiplyPrice < beautyCartDB.getSv_p_minunitprice()) {
                    ToastUtils.show("修改单价不能小于最低价");
                    multiplyPrice = beautyCartDB.getSv_p_minunitprice();//最低价
                }
                // Shows the final value that is about to be saved.
                ToastUtils.show("" + multiplyPrice);
                beautyCartDB.setSv_p_sellprice(multiplyPrice);
                beautyCartDB.setChange_money(multiplyPrice);
                beautyCartDB.setSelect_member_price(multiplyPrice);
                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                beautyCartDB.save();
                BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
                //刷新购物车
                refreshOrder(true, false);
            }
        });
    }

    /**
     * Changing a quantity requires the "key_num_catering" authority.
     */
    @Override
    public void onNumberClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {// 改权限
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }

        BeautyCartDB beautyCartDB = beautyCartList.get(position);

        // Only rows that are neither a promotion nor carry an mp_list value can have their
        // quantity changed.
        if (!beautyCartDB.isIs_promotion() && TextUtils.isEmpty(beautyCartDB.getMp_list())) {
            //点击变色
            adapter.setItemColor(position);

            InputNumTableDialog selectNumTableDialog = new InputNumTableDialog(getActivity());
            selectNumTableDialog.showIntDialog();
            selectNumTableDialog.setNumClickListener(number -> {
                // The quantity is saved before changeMoneyAchievement so the commissions are
                // computed from the new amount.
                beautyCartDB.setQuantity(number);
                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                beautyCartDB.setComProductList(beautyCartDB.getComProductList());
                beautyCartDB.save();
                BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
                //数量为0时从购物车删除
                if (number == 0 || beautyCartDB.getQuantity() == 0) {
                    String whereArg[] = new String[]{"quantity = 0"};
                    LitePal.deleteAll(BeautyCartDB.class, whereArg);
                }
                //刷新购物车
                refreshOrder(true, false);
            });
        } else {//促销商品不支持修改订单信息
            ToastUtils.show("促销商品不支持修改订单信息!");
        }
    }

    /**
     * Single items (product type 1) use the seller dialog; any other type is treated as a package
     * whose staff are chosen through showOperator.
     */
    @Override
    public void onWorkerClick(View view, int position) {
        BeautyCartDB beautyCartDB = beautyCartList.get(position);

        if (beautyCartDB.getProducttype_id() == 1) {

            SelectSellerDialog selectSellerDialog = new SelectSellerDialog(getActivity());
            selectSellerDialog.show(beautyCartDB, memberBean);
            selectSellerDialog.setOkDialogListener(v -> refreshOrder(true, false));
        } else {
            //套餐选员工
            HashMap<Integer, Object> length = new HashMap<>();
            //去重员工
            for (ComProductDB comProductDB : beautyCartDB.getComProductList()) {
                // Keyed by employee id, so two package entries with the same employee collapse
                // into one preselected choice. Example: entries for ids 3, 3 and 5 leave two keys.
                length.put((int) comProductDB.getSv_employee_id(), comProductDB.getName());
            }
            // Without a loaded employee list the fetch is repeated and the user is asked to try
            // again; nothing opens this time.
            if (operatorList != null && operatorList.size() > 0) {
                showOperator(beautyCartDB, length);
            } else {
                //获取员工信息
                presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
                ToastUtils.show("没有获取到销售人员，请重试！");
            }
        }
    }

    /**
     * Deleting a row requires the "num_jian" authority and a confirmation.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {// 减权限
            ToastUtils.show("您还没有删除权限，请联系管理员");
            return;
        }
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("是否删除该项目？", "删除", true);
        dialog.setOkListener(v -> {
            // The database row is deleted by its id before the list entry at that position is
            // removed.
            LitePal.deleteAll(BeautyCartDB.class, "id=?", String.valueOf(beautyCartList.get(position).getId()));
            beautyCartList.remove(position);
            adapter.notifyItemRemoved(position);//将数据移除集合后刷新界面
            // Only rows after the removed one are rebound. Example: removing position 2 from five
            // rows leaves four and rebinds positions 2 and 3; removing position 4 needs no range
            // update.
            if (position != beautyCartList.size())//如果移除的是最后一个，忽略
                adapter.notifyItemRangeChanged(position, beautyCartList.size() - position);

            //删除后重新计算总价
            double orderTotalPrice_f = GlobalProductCalculateUtil.getBeautySellTotalPrice();
            orderTotalPrice = orderTotalPrice_f;
            orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
            binding.tvOrderPrice.parsePrice(orderTotalPrice_f).showSymbol("总价￥");//显示营业额

            // isList false skips reloading the list and only updates buttons, the second screen
            // and the loading overlay.
            refreshOrder(false, false);
        });
    }

    /**
     * Toggles one commission entry's switch and saves it at once, without refreshing the list.
     */
    @Override
    public void onSwitchClick(View view, int position, int children_position, boolean isChecked) {
        BeautyCartDB beautyCartDB = beautyCartList.get(position);
        AchievementDB achievementDB = beautyCartDB.getAchievementList().get(children_position);


        //只有套餐，并且有会员时，判断提成权限
        if (memberBean == null || TextUtils.isEmpty(memberBean.getMember_id()) || achievementDB.getSv_consume_type() == 1) {//单品
            achievementDB.setType(isChecked);
        } else {
            achievementDB.setVip_type(isChecked);
        }
        achievementDB.save();
    }

    /**
     * Stops card deduction for one row: the row is reloaded by id so the saved copy is current,
     * and clearing type makes the next refresh charge it at its normal price.
     */
    @Override
    public void onDeleteKouCiClick(View view, int position) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("确定取消该项目扣次吗？",  "确定", true);
        dialog.setOkListener(v -> {
            BeautyCartDB beautyCartDB = LitePal.where("id=?",
                    String.valueOf(beautyCartList.get(position).getId())).findFirst(BeautyCartDB.class);

            beautyCartDB.setType(false);
            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
            beautyCartDB.save();
            //刷新购物车
            refreshOrder(true, false);
        });
    }

    /**
     * Opens staff choice for a package row, following the same steps as the package branch of
     * onWorkerClick.
     */
    @Override
    public void onAddComProductWorker(View view, int position) {
        BeautyCartDB beautyCartDB = beautyCartList.get(position);
        //套餐选员工
        HashMap<Integer, Object> length = new HashMap<>();
        //去重员工
        for (ComProductDB comProductDB : beautyCartDB.getComProductList()) {
            length.put((int) comProductDB.getSv_employee_id(), comProductDB.getName());
        }
        if (operatorList != null && operatorList.size() > 0) {
            showOperator(beautyCartDB, length);
        } else {
            //获取员工信息
            presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
            ToastUtils.show("没有获取到销售人员，请重试！");
        }
    }

    /**
     * Dispatches on the request code MainPresenter passes as what; the loading dialog is dismissed
     * for every reply.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            // Code 5 is the product lookup started by getProduct.
            case 5://查询商品
                handleProduct(msg);
                break;
            // Employees are appended, so each repeated fetch adds its results to what is already
            // there.
            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                operatorList.addAll(operatorBean.getValues());
                break;
            case 404://会员详情
                // The member from the detail reply fills the panel. isNewOrder is not set on this
                // path, so the card reply that follows uses whatever value isNewOrder already
                // holds.
                MemberBean2.DataBean.DatasBean data = ((MemberDetailBean) msg.obj).getData();
                if (data != null && !TextUtils.isEmpty(data.getMember_id())) {
                    memberBean = data;
                    setMemberData(memberBean);
                    //获取套餐卡详情
                    presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(),
                            dataListBean.getMember_id());
                }
                break;
            case 190://获取套餐卡详情
                // Rebuilds the card item list from scratch on each reply.
                ProjectCardInfo projectCardInfo = (ProjectCardInfo) msg.obj;
                if (projectCardDetails != null && projectCardDetails.size() > 0)
                    projectCardDetails.clear();
                else projectCardDetails = new ArrayList<>();
                for (ProjectCardInfo.ValuesBean data1 : projectCardInfo.getValues()) {
                    // Each card holds its items as a JSON array string in Combination_new, parsed
                    // with fastjson.
                    List<ProjectCardDetail> list = JSONArray.parseArray(data1.getCombination_new(), ProjectCardDetail.class);
                    projectCardDetails.addAll(list);
                }
                //过滤超过有效期或者使用完的项目
                Iterator<ProjectCardDetail> iterator = projectCardDetails.iterator();
                while (iterator.hasNext()) {
                    ProjectCardDetail item = iterator.next();
                    // Only the date part, the first 10 characters of the validity value, is
                    // compared with today.
                    String time = item.getValidity_date().substring(0, 10);
                    // A negative interval from DateUtil.getInterval means the item is past its
                    // validity date, so it is dropped.
                    int d = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), time, 3);
                    if (d < 0) {
                        iterator.remove();
                        continue;
                    }
                    // Items with no uses left are dropped as well, so checkData sees only usable
                    // items.
                    if (item.getSv_mcc_leftcount() <= 0) {
                        iterator.remove();
                    }
                }
                // With new card rows this goes through SaveData; otherwise checkData runs at once.
                addOrders(isNewOrder);
                break;
            // Code 600 is the reply to holding the order.
            case 600://挂单成功
                //清空购物车
                LitePal.deleteAll(BeautyCartDB.class);
                LitePal.deleteAll(AchievementDB.class);
                //退出当前界面
                if (getFragmentManager() != null) {
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof PendingChangeFragment ||
                                fragment instanceof SelectWorkerFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
                ToastUtils.show("挂单成功!");
                break;

        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        dismissLoading();
        if (what == 190) {//提示信息
            // This particular error means the member has no card items. It is treated as an empty
            // result: commissions are recomputed and the cart refreshed instead of showing a
            // toast.
            if (error != null && error.equals("获取计次卡套餐及项目信息为空")) {
                BeautyCartDBUtil.calculationAchievement(memberBean);
                //更新购物车价格
                refreshOrder(true, false);
            } else {
                ToastUtils.show(error + msg);
            }
        } else {
            ToastUtils.show(error + msg);
        }

    }

    /**
     * Posts RefreshTablePending with code 214 so other screens can update their pending status,
     * then empties both cart tables, so cart rows never outlive this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new RefreshTablePending(214));// 刷新美业台位状态
        //退出当前页面，购物车应该是空的
        //退出购物车清除会员信息
        LitePal.deleteAll(BeautyCartDB.class);
        LitePal.deleteAll(AchievementDB.class);

    }

    /**
     * Looks up products by the query, asking for the first page of 20 with Constant.IS_PROMOTION.
     * The reply arrives as code 5, and handleProduct adds only the first result.
     */
    private void getProduct(String query) {
        //获取商品
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                1,
                20,
                "-1", -1,
                query, Constant.IS_PROMOTION, true);
    }

    /**
     * Shows the loading overlay, which refreshOrder hides once checkData has finished.
     */
    public void addOrders(boolean isNewOrder) {
        binding.loading.loading.setVisibility(View.VISIBLE);
        if (isNewOrder) {
            // With new rows, SaveData runs; each row later posts SUCCESS, and MyHandler then calls
            // checkData(true), so this path refreshes one or more times.
            new SaveData().execute();
        } else {
            checkData(false);
        }
        // Resetting here means a later card reply takes the SaveData path only if a new member
        // selection sets the flag again.
        this.isNewOrder = false;
    }

    /**
     * Recomputes commissions and assigns package-card deductions for every row with quantity above
     * zero, then refreshes; isAch becomes refreshOrder's scroll-to-bottom flag.
     */
    private void checkData(boolean isAch) {
        List<BeautyCartDB> beautyList = LitePal.where("quantity>0").find(BeautyCartDB.class);
        // Without a member, a single calculationAchievement call covers all rows.
        if (memberBean == null || TextUtils.isEmpty(memberBean.getMember_id())) {
            BeautyCartDBUtil.calculationAchievement(memberBean);
        } else {
            for (BeautyCartDB beautyCartDB : beautyList) {
                //重新算一遍按照会员价提成 计算提成
                BeautyCartDBUtil.calculationAchievement(memberBean, beautyCartDB);
                // Only rows added in this session (no pending list id) or rows already on a card
                // take part in card matching; other rows from the pending order go to the final
                // branch.
                if (TextUtils.isEmpty(beautyCartDB.getSv_without_list_id()) || beautyCartDB.isType()) {
                    if (projectCardDetails != null && projectCardDetails.size() > 0) {
                        beautyCartDB.setSv_consume_type(1);
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        beautyCartDB.save();

                        for (ProjectCardDetail item : projectCardDetails) {
                            //如果计次子项目，计次项目不为空，直接根据iD判断省去多余的循环
                            if (beautyCartDB.getUserecord_id() > 0) {
                                if (beautyCartDB.getProduct_id() == item.getProduct_id()
                                        && beautyCartDB.getUserecord_id() == item.getUserecord_id()) {
                                    // Counts the card-deducted rows already in the cart for this
                                    // product and record; a row that is itself already deducted is
                                    // included in the count.
                                    int number = LitePal.where("quantity>0 AND product_id=? AND type=1 AND userecord_id=?",
                                            String.valueOf(item.getProduct_id()), String.valueOf(item.getUserecord_id()))
                                            .count(BeautyCartDB.class);
                                    if (item.getSv_mcc_leftcount() > 0) {//设置了使用次数
                                        // The card must still have more uses than the rows already
                                        // taking them. Example: 3 uses left and 2 deducted rows
                                        // gives 3 > 2, so the row is assigned; with 3 deducted
                                        // rows it is not.
                                        if (item.getSv_mcc_leftcount() > number) {//剩余次数大于购物车中已扣次数量
                                            beautyCartDB.setType(true);//使用套餐卡
                                            beautyCartDB.setUserecord_id(item.getUserecord_id());
                                            beautyCartDB.setSv_serialnumber(item.getSv_serialnumber());
                                            beautyCartDB.setSv_mcc_leftcount(item.getSv_mcc_leftcount());
                                            beautyCartDB.setValidity_date(item.getValidity_date());
                                            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                            beautyCartDB.save();
                                            // The first card item that fits wins; later items are
                                            // not checked.
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // Without a record id, deducted rows are counted across every
                                // record of the product.
                                int number = LitePal.where("quantity>0 AND product_id=? AND type=1",
                                        String.valueOf(item.getProduct_id())).count(BeautyCartDB.class);
                                if (beautyCartDB.getProduct_id() == item.getProduct_id()) {
                                    if (item.getSv_mcc_leftcount() > 0) {//设置了使用次数
                                        if (item.getSv_mcc_leftcount() > number) {//剩余次数大于购物车中已扣次数量
                                            beautyCartDB.setType(true);//使用套餐卡
                                            beautyCartDB.setUserecord_id(item.getUserecord_id());
                                            beautyCartDB.setSv_serialnumber(item.getSv_serialnumber());
                                            beautyCartDB.setSv_mcc_leftcount(item.getSv_mcc_leftcount());
                                            beautyCartDB.setValidity_date(item.getValidity_date());
                                            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                            beautyCartDB.save();
                                            break;
                                        }

                                    }
                                }
                            }
                        }
                    } else {//没有匹配到项目
                        // When the member has no usable card items, the row is marked as a member
                        // sale and taken off card deduction.
                        beautyCartDB.setSv_member_id(memberBean.getMember_id());
                        beautyCartDB.setSv_consume_type(1);
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        beautyCartDB.setType(false);
                        beautyCartDB.save();
                    }

                } else {//挂单中的非扣次项目
                    // Rows carried over from the pending order that are not card-deducted are only
                    // marked with consume type 1.
                    beautyCartDB.setSv_consume_type(1);
                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                    beautyCartDB.save();
                }
            }
        }
        //刷新购物车
        refreshOrder(true, isAch);
    }

    /**
     * isList reloads beautyCartList from the database and recomputes the totals; positive also
     * highlights and scrolls to the last row. The button states, the second screen and the overlay
     * are updated in every case.
     */
    public void refreshOrder(boolean isList, boolean positive) {
        if (isList) {
            if (beautyCartList != null && beautyCartList.size() > 0)
                beautyCartList.clear();
            // Only rows with quantity above zero are shown, matching the filter checkData uses.
            List<BeautyCartDB> beautyList = LitePal.where("quantity>0").find(BeautyCartDB.class);
            if (beautyList != null) {
                beautyCartList.addAll(beautyList);
            }
            // The adapter count equals the refilled list size here, so the last index is size
            // minus one; an empty cart gives -1.
            if (positive) {//滚动到底部
                adapter.setItemColor(adapter.getItemCount() - 1);
                binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
            }
            adapter.notifyDataSetChanged();//刷新会变色

            // Totals come from GlobalProductCalculateUtil reading the database, not from the list
            // in memory.
            orderTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();//刷新
            orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
            binding.tvOrderPrice.parsePrice(orderTotalPrice).showSymbol("总价￥");
        }

        // A non-empty cart shows the clear button, sets the hold button to "挂单" and enables
        // settling.
        if (beautyCartList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            binding.tvClearAll.setVisibility(View.VISIBLE);

            binding.tvPending.setBackground(mContext.getDrawable(R.drawable.btn_purple_bg));
            binding.tvPending.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvPending.setText("挂单");

            binding.tvSettle.setBackground(mContext.getDrawable(R.drawable.btn_red_radius_bg));
            binding.tvSettle.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSettle.setEnabled(true);
        } else {
            // An empty cart sets the hold button to "取单", which makes the button leave the screen,
            // and disables settling.
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.tvClearAll.setVisibility(View.GONE);

            binding.tvPending.setBackground(mContext.getDrawable(R.drawable.btn_white_gray));
            binding.tvPending.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            binding.tvPending.setText("取单");

            binding.tvSettle.setBackground(mContext.getDrawable(R.drawable.btn_black_bg));
            binding.tvSettle.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSettle.setEnabled(false);
        }

        // On Shangmi T1 devices the second screen is driven by SecondSMManager, and only when the
        // "scrren_switch" preference is true.
        if (Global.isShangmiT1()) {
            boolean scrren_switch = MySharedPreferences.getData("scrren_switch", false);
            if (scrren_switch) {
                //展示副屏的信息，支撑T1 T2
                SecondSMManager.getInstance(getContext());
                //通过副屏显示商品信息总价和金额
                SecondSMManager.secondarySmShow(null, null, null, null, beautyCartList, orderTotalPrice);
            }
        } else {
            // Other devices get the total plus a discount of original minus sell total. Example:
            // 120 and 100 show 20.00; change and actual price are fixed at "0.00".
            SecondScreen secondScreen = new SecondScreen();
            secondScreen.setPrice(String.valueOf(orderTotalPrice));
            secondScreen.setChange("0.00");
            secondScreen.setActualPrice("0.00");
            secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice,orderTotalPrice)));
            //通过副屏显示商品信息总价和金额
            ShowSecondScreen showSecondScreen = new ShowSecondScreen(getActivity());
            showSecondScreen.showBeautySecondScreen(secondScreen);
        }

        // Hides the overlay that addOrders shows.
        binding.loading.loading.setVisibility(View.GONE);

    }

    /**
     * Adds the first product in the lookup result to the cart and, on success, runs
     * addOrders(true) so the new row gets its commission setup.
     */
    private void handleProduct(Message msg) {

        Product productList = (Product) msg.obj;
        if (productList.getValues().getList() != null && productList.getValues().getList().size() > 0) {
            // The first result is cast to GlobalProductBeanDB; addToCar reports whether a row was
            // added.
            boolean isAddToCar = BeautyCartDBUtil.addToCar((GlobalProductBeanDB) productList.getValues().getList().get(0));
            if (isAddToCar) {
                //更新购物车价格
                addOrders(true);
            } else {
                ToastUtils.show("菜品还没有加入购物车!");
            }
        } else {
            ToastUtils.show("暂无此商品!");
        }
    }

    /**
     * Fills the member panel from the bean and makes the panel visible.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean) {

        binding.llyMember.setVisibility(View.VISIBLE);

        //显示会员信息
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(),
                binding.ivAvatar, R.mipmap.huiyuan, 100);//会员头像

        String sex = memberBean.getSv_mr_nick();//会员性别存放在昵称字段中
        // Both gender icons are off unless the stored text equals the app's man or women string.
        if (!TextUtils.isEmpty(sex) && sex.equals(Global.getResourceString(R.string.man))) {
            binding.imgBoy.setImageResource(R.mipmap.icon_boy_yes);
            binding.imgGirl.setImageResource(R.mipmap.icon_girl_no);
        } else if (!TextUtils.isEmpty(sex) && sex.equals(Global.getResourceString(R.string.women))) {
            binding.imgBoy.setImageResource(R.mipmap.icon_boy_no);
            binding.imgGirl.setImageResource(R.mipmap.icon_girl_yes);
        } else {
            binding.imgBoy.setImageResource(R.mipmap.icon_boy_no);
            binding.imgGirl.setImageResource(R.mipmap.icon_girl_no);
        }

        binding.tvUserName.setText(memberBean.getSv_mr_name());
        //有权限时显示全部手机号，否则显示格式化后的手机号
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }
        // The common discount is shown with the suffix "折".
        String discount = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(discount);//折扣
        binding.tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));//积分
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));//储值
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));//累计积分
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Keeps characters 5 to 9, the month-day part of a yyyy-MM-dd value; a shorter
            // birthday string would make substring throw.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }

    }

    /**
     * Lets the user pick up to four employees for a package row and splits its share equally among
     * them.
     */
    private void showOperator(BeautyCartDB beautyCartDB, HashMap<Integer, Object> length) {
        OperatorTableDialog operatorDialog = new OperatorTableDialog(getActivity());
        operatorDialog.showOperatorHasMax(operatorList, length, 4);
        operatorDialog.setOkDialogListener((v, choiceOperator) -> {
            if (choiceOperator.size() > 0) {
                //套餐选员工
                if (beautyCartDB != null) {
                    // The row's previous employee entries are deleted before the new ones are
                    // attached.
                    LitePal.deleteAll(ComProductDB.class, "beautycartdb_id=?",
                            String.valueOf(beautyCartDB.getId()));
                    List<ComProductDB> comProductDBS = new ArrayList<>();
                    // Each person gets 1 / n of the share, shown as a whole percent. Example: two
                    // people give "50%", three give 0.333… shown as "33%".
                    double proportion = CalculateUtil.divide(1, choiceOperator.size());
                    DecimalFormat decimalFormat = new DecimalFormat("0%");//按百分比格式化每人所占比例
                    for (Map.Entry<Integer, Object> map : choiceOperator.entrySet()) {
                        ComProductDB comProductDB = new ComProductDB();
                        comProductDB.setSv_employee_id(map.getKey());
                        comProductDB.setName(String.valueOf(map.getValue()));
                        comProductDB.setProject_config_value(decimalFormat.format(proportion));
                        comProductDBS.add(comProductDB);
                    }
                    beautyCartDB.setComProductList(comProductDBS);
                    beautyCartDB.save();
                    //刷新购物车
                    refreshOrder(true, false);
                } else {
                    ToastUtils.show("商品还没有加入购物车!");
                }
            } else {
                //点击一个都不选 赋空值
                beautyCartDB.setComProductList(null);
                beautyCartDB.save();
                //刷新购物车
                refreshOrder(true, false);
            }
        });
    }

    /**
     * Blanks the member fields and sets memberBean to null, which every member check treats as a
     * non-member order; the caller must hide the panel itself.
     */
    private void clearMemberData() {
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);//会员头像

        binding.tvUserName.setText("");//会员姓名
        binding.tvUserPhone.setText("");//会员电话
        binding.tvDiscount.setText("");//折扣
        binding.tvIntegral.setText("");//积分
        binding.tvBalance.setText("");//储值金额
        binding.tvLeijiIntegral.setText("");//累计积分
        binding.tvBirthday.setText("");//生日
        memberBean = null;
    }

    /**
     * Prints a receipt for the pending order with print type "挂单", no member, the current time and
     * the order's employee name.
     */
    private void cashSettlePrint() {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(dataListBean.getWt_nober());
        printInfoBean.setPrintType("挂单");
        printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setOperatorName(dataListBean.getSv_bizemployee_name());
        printInfoBean.setContext(getActivity());
        BeautyPrint.BeautySettlePrint(printInfoBean);
    }

    /**
     * Chooses the settlement screen from the account's payment configuration JSON and passes it
     * the same data as the settle button does.
     */
    private void goSettle() {
        try {
            if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getDec_payment_config())) {
                JSONObject paymentConfig = new JSONObject(Login.getInstance().getUserInfo().getDec_payment_config());
                // getBoolean throws JSONException when "ConvergePay" is missing or not a boolean;
                // the catch below then opens the plain settlement screen.
                if (paymentConfig.getBoolean("ConvergePay")) {
                    BeautyConvergeSettleFragment settleFragment = new BeautyConvergeSettleFragment();
                    Bundle bundle = new Bundle();
                    IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                    intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                    intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                    intentCashierSettle.setSv_without_list_id(dataListBean.getSv_without_list_id());
                    intentCashierSettle.setWt_nober(dataListBean.getWt_nober());
                    intentCashierSettle.setOrder_operator(dataListBean.getSv_bizemployee_name());
                    intentCashierSettle.setMemberBean(memberBean);
                    intentCashierSettle.setStrPaihao(HandBrand);
                    bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                    settleFragment.setArguments(bundle);
                    addFragment(settleFragment, R.id.beauty_content);
                } else {
                    BeautySettleFragment settleFragment = new BeautySettleFragment();
                    Bundle bundle = new Bundle();
                    IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                    intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                    intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                    intentCashierSettle.setSv_without_list_id(dataListBean.getSv_without_list_id());
                    intentCashierSettle.setWt_nober(dataListBean.getWt_nober());
                    intentCashierSettle.setOrder_operator(dataListBean.getSv_bizemployee_name());
                    intentCashierSettle.setMemberBean(memberBean);
                    intentCashierSettle.setStrPaihao(HandBrand);
                    bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                    settleFragment.setArguments(bundle);
                    addFragment(settleFragment, R.id.beauty_content);
                }
            } else {
                BeautySettleFragment settleFragment = new BeautySettleFragment();
                Bundle bundle = new Bundle();
                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
                intentCashierSettle.setSv_without_list_id(dataListBean.getSv_without_list_id());
                intentCashierSettle.setWt_nober(dataListBean.getWt_nober());
                intentCashierSettle.setOrder_operator(dataListBean.getSv_bizemployee_name());
                intentCashierSettle.setMemberBean(memberBean);
                intentCashierSettle.setStrPaihao(HandBrand);
                bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
                settleFragment.setArguments(bundle);
                addFragment(settleFragment, R.id.beauty_content);
            }
        } catch (JSONException e) {
            // A configuration that cannot be parsed falls back to BeautySettleFragment with the
            // same bundle.
            BeautySettleFragment settleFragment = new BeautySettleFragment();
            Bundle bundle = new Bundle();
            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
            intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
            intentCashierSettle.setSv_without_list_id(dataListBean.getSv_without_list_id());
            intentCashierSettle.setWt_nober(dataListBean.getWt_nober());
            intentCashierSettle.setOrder_operator(dataListBean.getSv_bizemployee_name());
            intentCashierSettle.setMemberBean(memberBean);
            intentCashierSettle.setStrPaihao(HandBrand);
            bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
            settleFragment.setArguments(bundle);
            addFragment(settleFragment, R.id.beauty_content);
            e.printStackTrace();
        }
    }

    /**
     * Receives SUCCESS messages from SaveData and its HTTP callbacks and runs the cart check on
     * the thread that created it.
     */
    public static class MyHandler extends Handler {

        private PendingChangeFragment mActivity;

        public MyHandler(PendingChangeFragment activity) {
            WeakReference<PendingChangeFragment> mWeakReference = new WeakReference<PendingChangeFragment>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS://更新完成

                    mActivity.checkData(true);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Prepares commission entries for cart rows without them: it saves placeholder entries, then
     * asks the server for each product's commission settings and fills one entry from the reply.
     */
    private class SaveData extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            // The progress bar is shown for the duration of the row loop.
            binding.progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Hides and resets the progress bar once the loop ends.
            binding.progressBar.setVisibility(View.GONE);
            binding.progressBar.setProgress(0);
            super.onPostExecute(s);
        }

        @Override
        protected String doInBackground(String... pamm) {

            // Rows whose hasAchievement flag is false have not been set up yet; rows that were set
            // up earlier are skipped.
            List<BeautyCartDB> beautyCartDBS = LitePal.where("hasAchievement=0").find(BeautyCartDB.class);
            binding.progressBar.setMax(beautyCartDBS.size());
            for (int i = 0; i < beautyCartDBS.size(); i++) {
                // Only product type 1 rows get commission setup; the others only post SUCCESS.
                if (beautyCartDBS.get(i).getProducttype_id() == 1) {
                    publishProgress(i);
                    BeautyCartDB beautyCartDB = beautyCartDBS.get(i);
                    List<AchievementDB> achievementList = new ArrayList<>();
                    // Four placeholder entries are created and saved, all without an employee and
                    // with zero values for both the normal and the member settings.
                    for (int j = 0; j < 4; j++) {//新建数据库
                        AchievementDB achievementDB = new AchievementDB();
                        achievementDB.setPosition("手艺人(选填)");
                        achievementDB.setSv_grouping_id(0);
                        achievementDB.setSv_employee_id(0);
                        achievementDB.setName("手艺人(选填)");
                        achievementDB.setNumber("");
                        achievementDB.setType(true);
                        achievementDB.setSv_achievement_type(1);
                        achievementDB.setSv_achievement_value(0);
                        achievementDB.setSv_extract_type(1);
                        achievementDB.setSv_specified_value(0);
                        achievementDB.setSv_no_specified_value(0);
                        achievementDB.setSv_mnual_value(0);
                        achievementDB.setSv_config_id(0);

                        achievementDB.setVip_type(true);
                        achievementDB.setVip_sv_achievement_type(1);
                        achievementDB.setVip_sv_achievement_value(0);
                        achievementDB.setVip_sv_extract_type(1);
                        achievementDB.setVip_sv_specified_value(0);
                        achievementDB.setVip_sv_no_specified_value(0);
                        achievementDB.setVip_sv_mnual_value(0);
                        achievementDB.setVip_sv_config_id(0);
                        achievementDB.save();
                        achievementList.add(achievementDB);
                    }
                    // The placeholders replace the row's list only when it holds fewer than four
                    // entries.
                    if (beautyCartDB.getAchievementList().size() < 4)
                        beautyCartDB.setAchievementList(achievementList);
                    // A member row stores its member price in temp_member_price, which the
                    // percentage commissions below are based on; a non-member row gets consume
                    // type 2.
                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                        double price = GlobalProductCalculateUtil.BeautyMemberSingleDiscount(memberBean, beautyCartDB);
                        beautyCartDB.setSv_consume_type(1);
                        beautyCartDB.setTemp_member_price(price);
                    } else {
                        beautyCartDB.setSv_consume_type(2);
                    }
                    beautyCartDB.save();

                    // The body is a JSON array holding the one product id. Example: product 57 is
                    // sent as "[57]".
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                            , "[" + beautyCartDB.getProduct_id() + "]");
                    // The URL is RetrofitClient.baseUrl() plus the commission config path, with
                    // the access token as the key parameter.
                    final Request request = new Request.Builder()
                            .url(com.torvito.total.model.protocol.RetrofitClient.baseUrl() + "ProductReservation/PostPercentage_ConfigList?key=" + Login.getInstance().getValues().getAccess_token())
                            .post(body)
                            .build();
                    OkHttpClient mOkHttpClient = new OkHttpClient();
                    // enqueue returns at once, and OkHttp runs the callbacks on its own threads,
                    // so the results reach the main thread only through handler.
                    mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A failed request still posts SUCCESS so the cart is refreshed
                            // anyway.
                            handler.sendEmptyMessage(SUCCESS);
                            ToastUtils.show("开单人信息保存失败！");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Any failure, an unsuccessful reply or a parse error shows a toast
                            // and still posts SUCCESS; the row keeps hasAchievement false and is therefore picked up
                            // again the next time SaveData runs.
                            final String string = response.body().string();
                            JsonParser parser = new JsonParser();
                            try {
                                // Only a reply whose "succeed" field is true is parsed with Gson
                                // into the config list.
                                JSONObject object = new JSONObject(string);
                                if (object.optBoolean("succeed")) {
                                    JsonElement el = parser.parse(string);
                                    List<ConfigListBean.ValuesBean> valuesBeans = new Gson().fromJson(el, ConfigListBean.class).getValues();
                                    // Only settings for the pending order employee's group are
                                    // applied.
                                    int Sv_grouping_id = dataListBean.getSv_grouping_id();
                                    // Takes the first entry with no employee; since every
                                    // placeholder has employee id 0, this is the first
                                    // placeholder, and a fresh unsaved entry is used only if the
                                    // list holds none.
                                    AchievementDB achievementDB = new AchievementDB();//取第一个未指定员工的提成项
                                    for (AchievementDB achievement : achievementList) {
                                        if (achievement.getSv_employee_id() <= 0) {
                                            achievementDB = achievement;
                                            break;
                                        }
                                    }
                                    // When several settings match the group, each one overwrites
                                    // the same entry, so the last match wins.
                                    for (ConfigListBean.ValuesBean item : valuesBeans) {
                                        if (item.getSv_grouping_id() == Sv_grouping_id) {
                                            // Config type 1 fills the normal commission fields
                                            // from the setting.
                                            if (item.getSv_config_type() == 1) {//完全按照配置分提成
                                                achievementDB.setPosition(dataListBean.getSv_grouping_name());
                                                achievementDB.setSv_grouping_id(Sv_grouping_id);
                                                achievementDB.setSv_employee_id(dataListBean.getSv_bizemployee_id());
                                                achievementDB.setName(dataListBean.getSv_bizemployee_name());
                                                achievementDB.setNumber(dataListBean.getSv_employee_number());

                                                achievementDB.setProject_config_type(item.getSetup().getProject_config_type());
                                                achievementDB.setProject_config_value(item.getSetup().getProject_config_value());
                                                achievementDB.setType(true);
                                                achievementDB.setSv_achievement_type(item.getSv_achievement_type());
                                                achievementDB.setSv_achievement_value_old(item.getSv_achievement_value());
                                                achievementDB.setSv_mnual_value_old(item.getSv_mnual_value());

                                                // Achievement type 1 is a fixed amount; any other
                                                // type is a percentage of the member price or the
                                                // sell price. Example: 10 on a sell price of 200
                                                // gives 0.10 × 200 = 20.
                                                if (item.getSv_achievement_type() == 1) {//金额
                                                    achievementDB.setSv_achievement_value(item.getSv_achievement_value());
                                                } else {//百分比
                                                    //兼容不是会员的时候，提成
                                                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                                                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4(item.getSv_achievement_value() / 100.0, beautyCartDB.getTemp_member_price()));//勾选时计算提成
                                                    else
                                                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4(item.getSv_achievement_value() / 100.0, beautyCartDB.getSv_p_sellprice()));//勾选时计算提成
                                                }

                                                achievementDB.setSv_extract_type(item.getSv_extract_type());
                                                achievementDB.setSv_specified_value(item.getSv_specified_value());
                                                achievementDB.setSv_no_specified_value(item.getSv_no_specified_value());
                                                // Extract type 1 copies the manual value as an
                                                // amount; otherwise it is a percentage of the
                                                // achievement value. Example: 50 on 20 gives 10.
                                                if (item.getSv_extract_type() == 1) {//金额
                                                    achievementDB.setSv_mnual_value(item.getSv_mnual_value());
                                                } else {//百分比
                                                    achievementDB.setSv_mnual_value(CalculateUtil.multiply4(item.getSv_mnual_value() / 100.0, achievementDB.getSv_achievement_value()));
                                                }
                                                achievementDB.setSv_config_id(item.getSv_config_id());
                                                achievementDB.setSv_consume_type(item.getSv_config_type());
                                                achievementDB.save();
                                            } else {//完全独立计算提成设置
                                                achievementDB.setPosition(dataListBean.getSv_grouping_name());
                                                achievementDB.setSv_grouping_id(Sv_grouping_id);
                                                achievementDB.setSv_employee_id(dataListBean.getSv_bizemployee_id());
                                                achievementDB.setName(dataListBean.getSv_bizemployee_name());
                                                achievementDB.setNumber(dataListBean.getSv_employee_number());

                                                achievementDB.setProject_config_type(item.getSetup().getProject_config_type());
                                                achievementDB.setProject_config_value(item.getSetup().getProject_config_value());
                                                if (item.getSv_consume_type() == 2) {
                                                    achievementDB.setSv_achievement_type(item.getSv_achievement_type());
                                                    achievementDB.setSv_achievement_value_old(item.getSv_achievement_value());
                                                    achievementDB.setSv_mnual_value_old(item.getSv_mnual_value());

                                                    achievementDB.setType(true);
                                                    if (item.getSv_achievement_type() == 1) {//金额
                                                        achievementDB.setSv_achievement_value(item.getSv_achievement_value());
                                                    } else {//百分比
                                                        //兼容不是会员的时候，提成
                                                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                                                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4(item.getSv_achievement_value() / 100.0, beautyCartDB.getTemp_member_price()));//勾选时计算提成
                                                        else
                                                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4(item.getSv_achievement_value() / 100.0, beautyCartDB.getSv_p_sellprice()));//勾选时计算提成
                                                    }
                                                    achievementDB.setSv_extract_type(item.getSv_extract_type());
                                                    achievementDB.setSv_specified_value(item.getSv_specified_value());
                                                    achievementDB.setSv_no_specified_value(item.getSv_no_specified_value());
                                                    if (item.getSv_extract_type() == 1) {//金额
                                                        achievementDB.setSv_mnual_value(item.getSv_mnual_value());
                                                    } else {//百分比
                                                        achievementDB.setSv_mnual_value(CalculateUtil.multiply4(item.getSv_mnual_value() / 100.0, achievementDB.getSv_achievement_value()));
                                                    }
                                                    achievementDB.setSv_config_id(item.getSv_config_id());

                                                } else {
                                                    achievementDB.setVip_sv_achievement_type(item.getSv_achievement_type());
                                                    achievementDB.setVip_sv_achievement_value_old(item.getSv_achievement_value());
                                                    achievementDB.setVip_sv_mnual_value_old(item.getSv_mnual_value());

                                                    achievementDB.setVip_type(true);
                                                    if (item.getSv_achievement_type() == 1) {//金额
                                                        achievementDB.setVip_sv_achievement_value(item.getSv_achievement_value());
                                                    } else {//百分比
                                                        //兼容不是会员的时候，提成
                                                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                                                            achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4(item.getSv_achievement_value() / 100.0, beautyCartDB.getTemp_member_price()));//勾选时计算提成
                                                        else
                                                            achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4(item.getSv_achievement_value() / 100.0, beautyCartDB.getSv_p_sellprice()));
                                                    }
                                                    achievementDB.setVip_sv_extract_type(item.getSv_extract_type());
                                                    achievementDB.setVip_sv_specified_value(item.getSv_specified_value());
                                                    achievementDB.setVip_sv_no_specified_value(item.getSv_no_specified_value());
                                                    if (item.getSv_extract_type() == 1) {//金额
                                                        achievementDB.setVip_sv_mnual_value(item.getSv_mnual_value());
                                                    } else {//百分比
                                                        achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4(item.getSv_mnual_value() / 100.0, achievementDB.getVip_sv_achievement_value()));
                                                    }
                                                    achievementDB.setVip_sv_config_id(item.getSv_config_id());
                                                }
                                                achievementDB.setSv_consume_type(item.getSv_config_type());
                                                achievementDB.save();
                                            }
                                        }
                                    }

                                    //没有匹配到，就赋值个初值
                                    if (achievementDB.getSv_config_id() <= 0 && achievementDB.getVip_sv_config_id() <= 0) {
                                        achievementDB.setPosition(dataListBean.getSv_grouping_name());
                                        achievementDB.setSv_grouping_id(Sv_grouping_id);
                                        achievementDB.setSv_employee_id(dataListBean.getSv_bizemployee_id());
                                        achievementDB.setName(dataListBean.getSv_bizemployee_name());
                                        achievementDB.setNumber(dataListBean.getSv_employee_number());
                                        achievementDB.setType(true);
                                        achievementDB.setSv_achievement_type(1);
                                        achievementDB.setSv_achievement_value(0);
                                        achievementDB.setSv_extract_type(1);
                                        achievementDB.setSv_specified_value(0);
                                        achievementDB.setSv_no_specified_value(0);
                                        achievementDB.setSv_mnual_value(0);
                                        achievementDB.setSv_config_id(0);

                                        achievementDB.setVip_type(true);
                                        achievementDB.setVip_sv_achievement_type(1);
                                        achievementDB.setVip_sv_achievement_value(0);
                                        achievementDB.setVip_sv_extract_type(1);
                                        achievementDB.setVip_sv_specified_value(0);
                                        achievementDB.setVip_sv_no_specified_value(0);
                                        achievementDB.setVip_sv_mnual_value(0);
                                        achievementDB.setVip_sv_config_id(0);

                                        achievementDB.save();
                                    }

                                    // The row keeps only this one entry, and setting
                                    // hasAchievement means the next SaveData run skips the row.
                                    List<AchievementDB> achievements = new ArrayList<>();
                                    achievements.add(achievementDB);
                                    beautyCartDB.setAchievementList(achievements);
                                    beautyCartDB.setHasAchievement(true);
                                    beautyCartDB.save();//更新提成状态
                                    //通知刷新
                                    handler.sendEmptyMessage(SUCCESS);
                                } else {
                                    // A reply without "succeed" still posts SUCCESS, the same as a
                                    // failure.
                                    handler.sendEmptyMessage(SUCCESS);
                                    ToastUtils.show("开单人信息保存失败！");
                                }
                            } catch (Exception e) {
                                handler.sendEmptyMessage(SUCCESS);
                                ToastUtils.show("开单人信息保存失败！");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Rows of other product types post SUCCESS straight away, so every row found
                    // triggers one checkData call.
                    handler.sendEmptyMessage(SUCCESS);
                }
            }
            // Returns once every request has been queued, so onPostExecute can hide the progress
            // bar while replies are still on their way.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Progress shows the count of rows handled so far. Example: the row at index 2 of
            // three sets the bar to 3 of 3.
            binding.progressBar.setProgress(values[0] + 1);
            super.onProgressUpdate(values);
        }
    }


}
