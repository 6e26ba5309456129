/*
 * Runs the left-hand billing panel of a beauty-service cashier. The cart is a set of BeautyCartDB
 * rows in the local LitePal database, mirrored into beautyCartList and shown through
 * BeautyOrderAdapter. User actions change those rows: scanning or searching, choosing a member and
 * project cards, and editing price, quantity, sellers or deletions. Nearly every path ends in
 * refreshOrder, which reloads rows with quantity above zero, recomputes the totals and updates the
 * buttons and second screen. New project rows get commission records in SaveData, which posts one
 * request per row and then, through MyHandler, calls checkData to match member project cards
 * before refreshing. Pending an order chains an order-number request, a pending post and an
 * optional receipt, and the cart tables are emptied when pending succeeds and in onDestroy.
 */
package com.torvito.total.beauty.fragment.cashier;

import android.os.AsyncTask;
import android.os.Build;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.adapter.BeautyOrderAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.beauty.secondscreen.ShowSecondScreen;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RefreshBeautyDetail;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestBeautyGuadan;
import com.torvito.total.databinding.FragmentBillBeautyLeftBinding;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.ConfigListBean;
import com.torvito.total.model.entity.GroupEmployeeBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.ProjectCardInfo;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.member.MemberBean2;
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
import com.torvito.total.view.widget.AddBeautyGoodsDialog;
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
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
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
 * Serves as the adapter's BeautyOrderClickListener, so each row button lands in one of the
 * on...Click methods below. All of them index beautyCartList by the adapter position they receive.
 */
public class BillFragment extends BaseLandFragment implements BeautyOrderClickListener {


    /**
     * Static, so the value set from the latest arguments is shared by every instance and outlives
     * this fragment. It names the worker on screen, in the settle intent, the pending body, new
     * commission records and the printed operator ID.
     */
    public static GroupEmployeeBean.ValuesBean.EmplistBean workerBean = new GroupEmployeeBean.ValuesBean.EmplistBean();
    private FragmentBillBeautyLeftBinding binding;
    /**
     * Same list instance the adapter was given, so refreshOrder clears and refills it in place
     * rather than replacing it. It only ever holds rows with quantity above zero.
     */
    private List<BeautyCartDB> beautyCartList = new ArrayList<>();
    private BeautyOrderAdapter adapter;
    /**
     * Null when no member is selected; checks throughout treat null and a blank member id alike as
     * no member.
     */
    private MemberBean2.DataBean.DatasBean memberBean;

    /**
     * Worker group taken from the arguments; its grouping id decides which commission settings
     * SaveData applies to new rows.
     */
    private GroupEmployeeBean.ValuesBean group = new GroupEmployeeBean.ValuesBean();

    /**
     * Both totals are written only in refreshOrder when it reloads the cart. They are read by the
     * settle button and the second screen.
     */
    private double orderTotalPrice = 0;  //会员折扣之后的金额
    private double orderOriginalTotalPrice = 0; //会员折扣之前的金额

    //用户管理--添加项目卡--点击购买之后，将该项目添加到购物车
    private List<ProjectCardDetail> projectCardDetails = new ArrayList<>();
    /**
     * Defaults to "0" and is replaced from the arguments and by the hand-number dialog. It is sent
     * in the settle intent and in the pending body.
     */
    private String HandBrand = "0";

    /**
     * Updated from UIUtils.getFocus after each editor action; a hardware Enter (IME_NULL) only
     * runs a search while this is true.
     */
    private boolean IsScan = true; //先检查是否聚焦，有则允许回车键事件
    /**
     * Set by the member dialog when project cards were picked and read when the card reply
     * arrives. addOrders always resets it to false at the end.
     */
    private boolean isNewOrder = false;//是否是新的订单

    private MainPresenter presenter;
    /**
     * Filled by the employee-list reply through addAll, which appends; a repeated request adds the
     * employees again rather than replacing them.
     */
    private List<OperatorBean.ValuesBean> operatorList = new ArrayList<>();


    /**
     * Order number taken from the order-number reply and printed on the pending receipt.
     */
    private String mOrderNumber;
    /**
     * Messages with what == SUCCESS are sent from the SaveData worker and from OkHttp callbacks.
     * They run checkData(true) on the looper of the thread that built the fragment.
     */
    private MyHandler handler = new MyHandler(this);
    private static final int SUCCESS = 200;

    /**
     * Reacts only to SUCCESS; any other what value is passed to the base class and otherwise
     * ignored.
     */
    public static class MyHandler extends Handler {
        private BillFragment mActivity;

        public MyHandler(BillFragment activity) {
            WeakReference<BillFragment> reference = new WeakReference<BillFragment>(activity);
            mActivity = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SUCCESS) {
                // Passing true makes the refresh highlight and scroll to the last row after card
                // matching.
                mActivity.checkData(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment keeps the static workerBean from before plus the default
        // group and HandBrand, and only shows a toast.
        Bundle bundle = getArguments();
        if (bundle != null) {
            workerBean = (GroupEmployeeBean.ValuesBean.EmplistBean) bundle.getSerializable("worker");
            group = (GroupEmployeeBean.ValuesBean) bundle.getSerializable("group");
            HandBrand = bundle.getString("HandBrand");
        } else
            ToastUtils.show("开单人信息失败...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 防止重复创建fragment
        // 若当前fragment还为创建过view
        try {
            // rootView belongs to the base class. When it already exists, the saved view is
            // returned and initView and initData are not run again. Any exception is only printed,
            // so the method can then return a null view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_beauty_left, container, false);
                // 赋值，并返回视图
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    private void initView() {

        // The companion right-hand fragment is added into R.id.beauty_right, tagged with its
        // simple class name.
        if (getFragmentManager() != null) {
            FragmentTransaction transaction;
            BeautyRightFragment rightFragment = new BeautyRightFragment();
            transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.beauty_right, rightFragment, rightFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        binding.recyclerViewOrder.setLayoutManager(manager);
        // The adapter shares beautyCartList, so every refill of that list followed by a notify
        // call is what the RecyclerView shows.
        adapter = new BeautyOrderAdapter(getActivity(), beautyCartList);
        //设置Adapter
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The logo is hidden only for the "com.torvito.oem" package name.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
            binding.imgTorvito.setVisibility(View.GONE);
        } else {
            binding.imgTorvito.setVisibility(View.VISIBLE);
        }


        //设置Item移除动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Row removal animates for 500 ms; onDeleteClick removes a single row with
        // notifyItemRemoved so this animation plays.
        animator.setRemoveDuration(500);
        binding.recyclerViewOrder.setItemAnimator(animator);
        // The empty-cart hint is set here only for the initial list; refreshOrder keeps it in step
        // afterwards.
        if (adapter.getItemCount() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else binding.tvSearchResult.setVisibility(View.VISIBLE);

        // Requests focus on the search box so a hardware Enter reaches the editor listener. The
        // returned flag becomes the scan gate.
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        // The hand-number row is shown only when the HandBrand preference is on. HandBrand is
        // still sent at settle and pending time either way.
        if (MySharedPreferences.getData("HandBrand", false))
            binding.llyHandNumber.setVisibility(View.VISIBLE);
        else binding.llyHandNumber.setVisibility(View.GONE);

        binding.tvHandNumber.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                InputNumTableDialog numDialog = new InputNumTableDialog(getActivity());
                numDialog.showHandBrandDialog();
                // The chosen value replaces both HandBrand and its label.
                numDialog.setHandBrandClickListener(handBrand -> {
                    HandBrand = handBrand;
                    binding.tvHandNumber.setText(HandBrand);
                });
            }
        });


        binding.tvSelectMember.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Selecting a member requires the userbur front authority.
                if (!AuthorityUtils.getInstance().
                        isFrontAuthority("userbur")) {
                    ToastUtils.show("您还没有使用会员权限，请联系管理员");
                    return;
                }

                SelectProjectDialog dialog = new SelectProjectDialog(getActivity());
                dialog.show(memberBean);

                // The lambda's memberBean shadows the field, so the field is written through
                // BillFragment.this. A null member or blank member id leaves everything unchanged.
                dialog.setOkDialogListener((memberBean, projectCardDetails) -> {

                    if (memberBean == null || TextUtils.isEmpty(memberBean.getMember_id())) {
                        return;
                    }

                    // Constant.isUsedCika is set to true for any member confirmed here; nothing in
                    // this class sets it back.
                    Constant.isUsedCika = true;

                    BillFragment.this.memberBean = memberBean;
                    setMemberData(memberBean);

                    // Records whether any project cards were picked, so the later card reply knows
                    // to run SaveData for the rows added next.
                    if (projectCardDetails.size() > 0)
                        isNewOrder = true;
                    else isNewOrder = false;

                    // Each picked card detail becomes a cart row before the card request goes out,
                    // so the reply can match these rows in checkData.
                    for (ProjectCardDetail projectCardDetail : projectCardDetails) {
                        BeautyCartDBUtil.addToCar(projectCardDetail);
                    }

                    // The ProjectCardInfo result comes back through onHttpSuccess, and an
                    // empty-card error through onHttpError; both continue the flow from there.
                    presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(),
                            BillFragment.this.memberBean.getMember_id());
                });
            }
        });

        binding.imgClose.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("是否清除会员信息？", "清除", true);
                dialog.setOkListener(v1 -> {
                    // clearMemberData nulls memberBean first, so calculationAchievement then
                    // recomputes the commissions with no member.
                    clearMemberData();
                    binding.llyMember.setVisibility(View.GONE);
                    BeautyCartDBUtil.calculationAchievement(memberBean);
                    refreshOrder(true, false);
                });
            }
        });

        binding.tvPending.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // refreshOrder sets this label and uses the empty-cart text only when
                // beautyCartList is empty. With that label this branch leaves the billing screen;
                // a non-empty cart goes to pending instead.
                if (binding.tvPending.getText().toString().equals("取单")) {
                    //移除开单界面
                    if (getFragmentManager() != null) {
                        List<Fragment> fragments = getFragmentManager().getFragments();
                        // back() runs once for every BillFragment or SelectWorkerFragment found,
                        // so with both present it is called twice.
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof BillFragment
                                    || fragment instanceof SelectWorkerFragment) {
                                back();
                            }
                        }
                    } else {
                        Log.i(TAG, "onItemClick: getFragmentManager--null");
                    }
                } else {
                    if (!AuthorityUtils.getInstance()
                            .isFrontAuthority("guadaiclick")) {
                        ToastUtils.show("您还没有挂单权限，请联系管理员");
                        return;
                    }
                    // Pending is a chain of three steps. First comes this order-number request,
                    // then the pending post sent from the order-number reply, then the success
                    // branch that prints and empties the cart.
                    showLoading("正在挂单...");
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());

                }
            }
        });
        binding.tvSettle.setOnClickListener(v -> {

            // Unlike the other buttons, the settle permission is checked before the double-click
            // guard.
            if (!AuthorityUtils.getInstance()
                    .isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Bundle args = new Bundle();
                // The settle screen gets both totals as last computed by refreshOrder, the hand
                // number, the worker and the member. The list id and wt_nober are passed as empty
                // strings.
                IntentCashierSettle intent = new IntentCashierSettle();
                intent.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
                intent.setOrderTotalPrice(orderTotalPrice);
                intent.setSv_without_list_id("");
                intent.setWt_nober("");
                intent.setStrPaihao(HandBrand);

                intent.setOrder_operator(workerBean.getSv_employee_name());
                intent.setOrder_operator_id(workerBean.getSv_employee_id());

                intent.setMemberBean(memberBean);
                args.putSerializable("IntentCashierSettle", intent);


                // Global.isConvergePay picks which settle fragment is shown in
                // R.id.beauty_content; both receive the same arguments.
                if (Global.isConvergePay()) {
                    BeautyConvergeSettleFragment settleFragment = new BeautyConvergeSettleFragment();
                    settleFragment.setArguments(args);
                    addFragment(settleFragment, R.id.beauty_content);
                } else {
                    BeautySettleFragment settleFragment = new BeautySettleFragment();
                    settleFragment.setArguments(args);
                    addFragment(settleFragment, R.id.beauty_content);
                }
            }
        });
        binding.tvClearAll.setOnClickListener(v -> {

            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!AuthorityUtils.getInstance()
                        .isFrontAuthority("num_jian")) {
                    ToastUtils.show("您还没有清空权限，请联系管理员");
                    return;
                }
                ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                dialog.show("是否清空所有项目？", "清空所有", true);
                dialog.setOkListener(v1 -> {
                    // Only BeautyCartDB rows are deleted here; AchievementDB rows stay until
                    // pending succeeds or the fragment is destroyed.
                    LitePal.deleteAll(BeautyCartDB.class);
                    refreshOrder(true, false);
                });
            }
        });


        //搜索框监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is visible only while there is text to search.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else binding.tvSearch.setVisibility(View.VISIBLE);
            }
        });

        //EditText输入框的键盘监听事件，捕获回车键
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // IME_NULL is treated as a hardware Enter and only acts while IsScan is true.
            // Non-empty text hides the keyboard and searches, while an empty box just regains
            // focus. Returning true consumes the key.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //点击搜索的时候隐藏软键盘
                String scanText = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(scanText)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    getProduct(scanText);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    getProduct(searchText);
                    return true;
                }
            } else {
                // Any other action, or IME_NULL while IsScan is false, refocuses the box and
                // re-enables scanning.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });
        // Searches whatever is typed; the button only shows for non-empty text, because of the
        // TextWatcher above.
        binding.tvSearch.setOnClickListener(v -> {
            getProduct(binding.editSearch.getText().toString());
            Global.hideSoftInputFromWindow(v);
        });
    }

    private void initData() {
        binding.tvWorker.setText(workerBean.getSv_employee_name());
        binding.tvHandNumber.setText(HandBrand);

        // The presenter is created once and reused; its replies arrive in onHttpSuccess and
        // onHttpError.
        if (presenter == null)
            presenter = new MainPresenter(this);
        // Loads rows already stored in the database and scrolls to the last one. The employee
        // request then fills operatorList for seller selection.
        refreshOrder(true, true);
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
    }


    @Override
    public void onOrderClick(View v, int position) {
        // A true result from isPriceAndDiscount blocks editing. Rows deducted from a card (type
        // true) and promotion rows, whether flagged or carrying an mp_list, are also refused.
        if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
            ToastUtils.show("您还没有改价改折权限,请联系管理员");
        } else {
            BeautyCartDB cartDB = beautyCartList.get(position);
            if (cartDB.isType()) {
                ToastUtils.show("扣次项目不支持修改价格！");
                return;
            }
            if (cartDB.isIs_promotion() || !TextUtils.isEmpty(cartDB.getMp_list())) {
                ToastUtils.show("促销商品不支持修改订单信息!");
                return;
            }
            PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
            dialog.signPreferentialDialog(cartDB);
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {

                // The floors apply only when a limit is above zero and
                // Constant.Cash_Allow_Without_Discount is false. The minimum discount is in
                // tenths: a unit price of 200 with a min discount of 8 gives 8 × 0.1 × 200 = 160,
                // so 150 becomes 160. A min unit price of 170 then lifts it to 170, since this
                // check runs second.
                @Override
                public void onCashClick(double zhekouprice) {
                    //注意不能小于最低折扣
                    if (cartDB.getSv_p_mindiscount() > 0 &&
                            !Constant.Cash_Allow_Without_Discount &&
                            zhekouprice < CalculateUtil.multiply(
                                    CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1)
                                    , cartDB.getSv_p_unitprice())) {//单价*这个折扣

                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                        zhekouprice = CalculateUtil.multiply(
                                CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1)
                                , cartDB.getSv_p_unitprice());
                    }
                    //注意不能小于最低售价
                    if (cartDB.getSv_p_minunitprice() > 0 &&
                            !Constant.Cash_Allow_Without_Discount &&
                            zhekouprice < cartDB.getSv_p_minunitprice()) {//最低售价
                        ToastUtils.show("修改单价不能小于最低价");
                        zhekouprice = cartDB.getSv_p_minunitprice();
                    }
                    // The clamped price becomes the sell price, the changed amount and the
                    // selected member price at once. The lists are assigned back to themselves
                    // before save(), as before every BeautyCartDB save in this class.
                    cartDB.setSv_p_sellprice(zhekouprice);
                    cartDB.setChange_money(zhekouprice);
                    cartDB.setSelect_member_price(zhekouprice);
                    cartDB.setAchievementList(cartDB.getAchievementList());
                    cartDB.setComProductList(cartDB.getComProductList());
                    cartDB.save();
                    // Commissions are recomputed from the new price before the reload shows them.
                    BeautyCartDBUtil.changeMoneyAchievement(cartDB);
                    refreshOrder(true, false);
                }

                // The value is handled as a unit price, not a rate. It is compared with the same
                // two price floors and stored as the sell price, exactly as in onCashClick.
                @Override
                public void onDiscountClick(double discount) {

                    //注意不能小于最低折扣
                    if (cartDB.getSv_p_mindiscount() > 0 &&
                            !Constant.Cash_Allow_Without_Discount &&
                            discount < CalculateUtil.multiply(
                                    CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1)
                                    , cartDB.getSv_p_unitprice())) {//单价*这个折扣

                        ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                        discount = CalculateUtil.multiply(
                                CalculateUtil.multiply(cartDB.getSv_p_mindiscount(), 0.1)
                                , cartDB.getSv_p_unitprice());
                    }

                    //注意不能小于最低售价
                    if (cartDB.getSv_p_minunitprice() > 0 &&
                            !Constant.Cash_Allow_Without_Discount &&
                            discount < cartDB.getSv_p_minunitprice()) {//最低售价
                        ToastUtils.show("修改单价不能小于最低价");
                        discount = cartDB.getSv_p_minunitprice();
                    }
                    cartDB.setSv_p_sellprice(discount);
                    cartDB.setChange_money(discount);
                    cartDB.setSelect_member_price(discount);
                    cartDB.setAchievementList(cartDB.getAchievementList());
                    cartDB.setComProductList(cartDB.getComProductList());
                    cartDB.save();

                    BeautyCartDBUtil.changeMoneyAchievement(cartDB);

                    refreshOrder(true, false);
                }
            });
        }
    }

    @Override
    public void onNumberClick(View v, int position) {
        // Changing quantity requires the key_num_catering front authority; promotion rows are
        // refused after that check.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        final BeautyCartDB cartDB1 = beautyCartList.get(position);
        if (cartDB1.isIs_promotion() || !TextUtils.isEmpty(cartDB1.getMp_list())) {
            ToastUtils.show("促销商品不支持修改订单信息!");
            return;
        }

        // Highlights the tapped row while the number dialog is open.
        adapter.setItemColor(position);
        InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        dialog.showIntDialog();
        dialog.setNumClickListener(foodNumber -> {
            // A quantity of 0 is saved first, then deleted along with any other zero-quantity
            // rows. refreshOrder loads only quantity above zero in any case.
            cartDB1.setQuantity(foodNumber);
            cartDB1.setAchievementList(cartDB1.getAchievementList());
            cartDB1.setComProductList(cartDB1.getComProductList());
            cartDB1.save();
            BeautyCartDBUtil.changeMoneyAchievement(cartDB1);
            //如果修改数量为0
            if (foodNumber == 0 || cartDB1.getQuantity() == 0) {
                LitePal.deleteAll(BeautyCartDB.class, "quantity = 0");
            }
            refreshOrder(true, false);
        });
    }

    @Override
    public void onWorkerClick(View v, int position) {
        // producttype_id 1 marks a project row, which gets the seller dialog together with the
        // member. Other rows pick sales staff from operatorList.
        BeautyCartDB cartDB1 = beautyCartList.get(position);
        //判断是项目还是商品
        if (cartDB1.getProducttype_id() == 1) {//如果是项目
            SelectSellerDialog dialog = new SelectSellerDialog(getActivity());
            dialog.show(cartDB1, memberBean);
            dialog.setOkDialogListener(view -> {
                refreshOrder(true, false);
            });
        } else {//如果是商品，可以选择销售人员
            // Keys are employee ids, so two ComProductDB rows with the same id collapse into one
            // preselected entry.
            HashMap<Integer, Object> selectMap = new HashMap<>();// 已选择的数据
            for (ComProductDB comProductDB : cartDB1.getComProductList()) {
                selectMap.put((int) comProductDB.getSv_employee_id(), comProductDB.getName());
            }

            // If the employee list has not arrived yet, it is requested again and the user is
            // asked to retry instead of being shown an empty dialog.
            if (operatorList != null && operatorList.size() > 0) {
                showOperator(cartDB1, selectMap);
            } else {
                presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
                ToastUtils.show("没有获取到销售人员，请重试！");
            }
        }
    }

    @Override
    public void onDeleteClick(View v, int position) {
        if (!AuthorityUtils.getInstance().isFrontAuthority("num_jian")) {
            ToastUtils.show("您还没有删除权限，请联系管理员");
            return;
        }
        BeautyCartDB cartDB = beautyCartList.get(position);
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        // A promotion row is deleted together with every row that shares its sv_mp_id and has
        // quantity above zero, followed by a full reload.
        if (cartDB.isIs_promotion()) {
            dialog.show("确定清空该促销商品吗？\n将会清空与该商品相同营销活动的商品", "清空", true);
            dialog.setOkListener(v1 -> {
                //删除数据
                LitePal.deleteAll(BeautyCartDB.class, "quantity>0 AND sv_mp_id=?", String.valueOf(cartDB.getSv_mp_id()));
                refreshOrder(true, false);
            });
        } else {
            // Any other row is removed from the database and from the list in place, so the
            // removal animation plays. refreshOrder(false, false) afterwards updates only the
            // buttons and second screen.
            dialog.show("是否删除该项目？", "删除", true);
            dialog.setOkListener(v1 -> {
                //删除数据
                LitePal.deleteAll(BeautyCartDB.class, "id=?", String.valueOf(cartDB.getId()));
                // 删除数据源
                beautyCartList.remove(position);
                //adapter 通知移除对应位置的数据
                adapter.notifyItemRemoved(position);
                //更新列表
                //注意通过调用RecyclerView.Adapter的notifyItemRemoved(remove_position)方法来达到删除的动画效果时，
                //通知数据有变化区间位：[remove_position，position_end]
                if (position != beautyCartList.size()) { // 如果移除的是最后一个，忽略
                    // Example: removing position 1 of 4 leaves 3 rows, so positions 1 and 2 shift
                    // and notifyItemRangeChanged(1, 2) rebinds them. Removing the last row makes
                    // position equal the new size, so this step is skipped.
                    adapter.notifyItemRangeChanged(position, beautyCartList.size() - position);
                }
                //刷新总价格
                double priceTotal;
                // The total is read straight from the database helper, because the list was not
                // reloaded.
                priceTotal = GlobalProductCalculateUtil.getBeautySellTotalPrice();
                binding.tvOrderPrice.parsePrice(priceTotal).showSymbol("总价￥");
                refreshOrder(false, false);//只是删除了之后，不需要再加入新数据
            });
        }
    }

    @Override
    public void onSwitchClick(View v, int position, int chicldPosition, boolean isChecked) {
        // With a member selected and a commission whose consume type is not 1, the switch sets the
        // member-side flag (vip_type); otherwise it sets the standard flag (type). Only the
        // commission row is saved, and the list is not refreshed.
        BeautyCartDB beautyCartDB = beautyCartList.get(position);
        AchievementDB achievementDB = beautyCartDB.getAchievementList().get(chicldPosition);
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())
                && achievementDB.getSv_consume_type() != 1) {
            achievementDB.setVip_type(isChecked);
        } else {
            achievementDB.setType(isChecked);
        }
        achievementDB.save();
    }

    @Override
    public void onDeleteKouCiClick(View v, int position) {
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("确定取消该项目扣次吗？", "确定", true);
        dialog.setOkListener(v1 -> {

            // Reloads the row from the database by id and clears its card-deduction flag, so the
            // row is charged normally after the reload.
            BeautyCartDB commodity = LitePal.where("id=?", String.valueOf(beautyCartList.get(position).getId())).findFirst(BeautyCartDB.class);
            commodity.setType(false);
            commodity.setAchievementList(commodity.getAchievementList());
            commodity.setComProductList(commodity.getComProductList());
            commodity.save();
            refreshOrder(true, false);
        });
    }

    @Override
    public void onAddComProductWorker(View v, int position) {

        // Same staff selection as the non-project branch of onWorkerClick, offered for any row.
        BeautyCartDB cartDB1 = beautyCartList.get(position);

        HashMap<Integer, Object> selectMap = new HashMap<>();// 已选择的数据
        for (ComProductDB comProductDB : cartDB1.getComProductList()) {
            selectMap.put((int) comProductDB.getSv_employee_id(), comProductDB.getName());
        }
        if (operatorList != null && operatorList.size() > 0) {
            showOperator(cartDB1, selectMap);
        } else {
            presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
            ToastUtils.show("没有获取到销售人员，请重试！");
        }
    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        // Loading is dismissed before dispatch for every reply, so a branch that fails afterwards
        // leaves no spinner.
        super.onHttpSuccess(whichApi, msg);
        dismissLoading();
        switch (whichApi) {
            // Replies are told apart by whichApi and the type in msg.obj: a product search, the
            // employee list, an order number, a pending confirmation or project-card info.
            case 5:
                handleProduct(msg);
                break;
            case 39:
                OperatorBean bean = (OperatorBean) msg.obj;
                operatorList.addAll(bean.getValues());
                break;

            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                JSONObject object = null;
                try {
                    // The serial-number setting is itself a JSON string, and its nomber field is
                    // the order number for the pending post and the receipt. A parse failure is
                    // only printed, and no pending post is sent.
                    object = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    String nodeNumber = object.optString("nomber");
                    mOrderNumber = nodeNumber;

                    GuadanBody guadanBody = RequestBeautyGuadan.postGuadan(memberBean, HandBrand,
                            nodeNumber, "0", workerBean.getSv_employee_id());

                    presenter.postBeautyGuadan(guadanBody,
                            Login.getInstance().getValues().getAccess_token());


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            //挂单
            case 600:
                // The receipt is printed before the tables are cleared because cashSettlePrint
                // reads the cart rows and their commissions. The PRINT_PENGDING preference
                // defaults to true, and only BeautyCartDB and AchievementDB are cleared.
                if (MySharedPreferences.getData("PRINT_PENGDING", true)) {
                    cashSettlePrint();
                }
                //清空数据库等操作
                LitePal.deleteAll(BeautyCartDB.class);
                LitePal.deleteAll(AchievementDB.class);
                //移除开单界面
                if (getFragmentManager() != null) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof BillFragment
                                || fragment instanceof SelectWorkerFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
                ToastUtils.show("挂单成功!");

                break;

            case 190:

                // Rebuilds projectCardDetails from every card's combination_new JSON array,
                // replacing any details held from an earlier member.
                ProjectCardInfo cardInfo = (ProjectCardInfo) msg.obj;
                //根据开单时间获取有效项目信息

                if (projectCardDetails != null && projectCardDetails.size() > 0)
                    projectCardDetails.clear();
                else projectCardDetails = new ArrayList<>();

                for (ProjectCardInfo.ValuesBean valuesBean : cardInfo.getValues()) {
                    List<ProjectCardDetail> itemDetails =
                            JSONArray.parseArray(valuesBean.getCombination_new(), ProjectCardDetail.class);
                    projectCardDetails.addAll(itemDetails);
                }

                //去掉已过期或没有剩余次数的项目
                Iterator<ProjectCardDetail> iterator = projectCardDetails.iterator();
                while (iterator.hasNext()) {
                    ProjectCardDetail projectCardDetail = iterator.next();
                    // The first ten characters of validity_date are compared with today; a
                    // negative interval from DateUtil.getInterval drops the detail. Details with
                    // no remaining count are dropped too. validity_date must be at least ten
                    // characters long.
                    String validate_time = projectCardDetail.getValidity_date().substring(0, 10);
                    String now_time = DateUtil.getDateTime2(new Date());

                    if (DateUtil.getInterval(now_time, validate_time, 3) < 0) {
                        iterator.remove();
                        continue;
                    }

                    if (projectCardDetail.getSv_mcc_leftcount() <= 0) //项目对应的可支持的项目数量
                        iterator.remove();
                }

                // isNewOrder chooses between creating commissions in SaveData for the rows just
                // added and a direct checkData.
                addOrders(isNewOrder);

                break;
        }
    }


    @Override
    public void onHttpError(int whichApi, String code, String msg) {
        super.onHttpError(whichApi, code, msg);
        dismissLoading();
        switch (whichApi) {
            // Only this exact code string for the card request clears card-based commissions and
            // reloads. Other errors for that request show nothing beyond the dismissed loading.
            case 190:
                if (code != null && code.equals("获取计次卡套餐及项目信息为空")) {
                    ToastUtils.show("该会员没有计次卡项目！");
                    // 清空项目提成
                    BeautyCartDBUtil.calculationAchievementNoSubCard(memberBean);
                    refreshOrder(true, false);
                }
                break;
            // Every other failure shows the code and message joined together.
            default:
                ToastUtils.show(code + msg);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Notifies pending listeners with RefreshTablePending(214), then empties the cart and
        // commission tables, so an unfinished cart does not outlive the fragment.
        EventBus.getDefault().post(new RefreshTablePending(214));

        //清空数据库等操作
        LitePal.deleteAll(BeautyCartDB.class);
        LitePal.deleteAll(AchievementDB.class);
    }

    private void getProduct(String code) {
        // Requests the first page of 20 matches for the scanned or typed code; the reply is
        // handled by handleProduct.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20,
                "-1", -1, code, Constant.IS_PROMOTION, true);
    }

    /**
     * Shows the loading overlay, which refreshOrder hides once the rows are reloaded.
     */
    public void addOrders(boolean isNewOrder) {

        binding.loading.loading.setVisibility(View.VISIBLE);

        // New rows first get commission records in SaveData, whose replies call checkData through
        // the handler. Otherwise card matching runs at once, without scrolling.
        if (isNewOrder) {//获取提成设置
            SaveData saveData = new SaveData();
            saveData.execute();
        } else {
            checkData(false);
        }


        // The parameter shadows the field, so this.isNewOrder is cleared here after either path.
        this.isNewOrder = false;
    }

    private void checkData(boolean isMoveToBottom) {
        // Matches cart rows against the member's project cards and updates commissions before a
        // reload. Without a member it only recalculates commissions.
        List<BeautyCartDB> list = LitePal.where("quantity>0").find(BeautyCartDB.class);
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            for (BeautyCartDB cartDB : list) {
                // For a member only project rows (producttype_id 1) are touched; product rows are
                // left as they are.
                if (cartDB.getProducttype_id() == 1) {
                    BeautyCartDBUtil.calculationAchievement(memberBean, cartDB);
                    // With card details available, the row is bound to the member and each detail
                    // is tried in turn. A row that matches no detail keeps its previous deduction
                    // flag.
                    if (projectCardDetails != null && projectCardDetails.size() > 0) {
                        cartDB.setSv_member_id(memberBean.getMember_id());
                        cartDB.setAchievementList(cartDB.getAchievementList());
                        cartDB.setComProductList(cartDB.getComProductList());
                        cartDB.save();
                        for (ProjectCardDetail detail : projectCardDetails) {
                            // A row already tied to a usage record only matches the same product
                            // and record id, and the loop moves on to the next row either way.
                            if (cartDB.getUserecord_id() > 0) {
                                //已有使用记录的项目，只匹配同一条记录
                                if (cartDB.getProduct_id() == detail.getProduct_id()
                                        && cartDB.getUserecord_id() == detail.getUserecord_id()) {
                                    // count is the number of rows already deducting from this
                                    // record. The row is marked only while the remaining count
                                    // exceeds it: with 2 left and 2 rows already marked, a third
                                    // row stays unmarked.
                                    int count = LitePal.where("quantity>0 AND product_id=? AND type=1 AND userecord_id=?",
                                            String.valueOf(detail.getProduct_id()),
                                            String.valueOf(detail.getUserecord_id())).count(BeautyCartDB.class);
                                    if (detail.getSv_mcc_leftcount() > 0 && detail.getSv_mcc_leftcount() > count) {
                                        cartDB.setType(true);
                                        cartDB.setUserecord_id(detail.getUserecord_id());
                                        cartDB.setSv_serialnumber(detail.getSv_serialnumber());
                                        cartDB.setSv_mcc_leftcount(detail.getSv_mcc_leftcount());
                                        cartDB.setValidity_date(detail.getValidity_date());
                                        cartDB.setAchievementList(cartDB.getAchievementList());
                                        cartDB.setComProductList(cartDB.getComProductList());
                                        cartDB.save();
                                        break;
                                    }
                                }
                                continue;
                            }
                            // A row without a record matches any detail of the same product. The
                            // count then includes every deducting row of that product, regardless
                            // of record.
                            int count = LitePal.where("quantity>0 AND product_id=? AND type=1",
                                    String.valueOf(detail.getProduct_id())).count(BeautyCartDB.class);
                            if (cartDB.getProduct_id() == detail.getProduct_id() && detail.getSv_mcc_leftcount() > 0
                                    && detail.getSv_mcc_leftcount() > count) {
                                // Marking copies the record id, serial number, remaining count and
                                // validity date onto the row and stops at the first matching
                                // detail.
                                cartDB.setType(true);
                                cartDB.setUserecord_id(detail.getUserecord_id());
                                cartDB.setSv_serialnumber(detail.getSv_serialnumber());
                                cartDB.setSv_mcc_leftcount(detail.getSv_mcc_leftcount());
                                cartDB.setValidity_date(detail.getValidity_date());
                                cartDB.setAchievementList(cartDB.getAchievementList());
                                cartDB.setComProductList(cartDB.getComProductList());
                                cartDB.save();
                                break;
                            }
                        }
                        continue;
                    }
                    //没有可用的项目卡，按会员价计算
                    cartDB.setSv_member_id(memberBean.getMember_id());
                    // Without any card details, the row is billed at the member price and
                    // deduction is switched off.
                    cartDB.setSv_consume_type(1);
                    cartDB.setAchievementList(cartDB.getAchievementList());
                    cartDB.setComProductList(cartDB.getComProductList());
                    cartDB.setType(false);
                    cartDB.save();
                }
            }
        } else {
            // memberBean is null or blank here, and commissions are recalculated for that case.
            BeautyCartDBUtil.calculationAchievement(memberBean);
        }
        refreshOrder(true, isMoveToBottom);
    }


    /**
     * Builds commission records for rows whose hasAchievement flag is still false. The loop runs
     * on a worker thread and only queues one OkHttp request per project row. The replies arrive
     * later on OkHttp threads and finish each row.
     */
    private class SaveData extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            binding.progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs once the loop has queued every request, before the replies come in, so the bar
            // hides while commission data may still be arriving.
            binding.progressBar.setVisibility(View.GONE);
            binding.progressBar.setProgress(0);
            super.onPostExecute(s);
        }

        @Override
        protected String doInBackground(String... strings) {

            // hasAchievement=0 selects rows not yet given commissions. onResponse sets it to true,
            // so a row is set up only once, after its reply succeeds.
            List<BeautyCartDB> list = LitePal.where("hasAchievement=0").find(BeautyCartDB.class);
            binding.progressBar.setMax(list.size());
            for (int j = 0; j < list.size(); j++) {
                // Non-project rows need no commission setup, but each still sends SUCCESS, so
                // checkData(true) runs once per such row.
                if (list.get(j).getProducttype_id() != 1) {
                    handler.sendEmptyMessage(SUCCESS);
                    continue;
                }
                publishProgress(j);
                BeautyCartDB cartDB = list.get(j);
                List<AchievementDB> achievementDBS = new ArrayList<>();
                // For each project row, four placeholder records are saved with employee id 0 and
                // zeroed standard and member-side values.
                for (int i = 0; i < 4; i++) {
                    //只是初始化一下，没有区分数据库操作有没有成功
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
                    achievementDBS.add(achievementDB);
                }
                // The placeholders are attached only when the row has fewer than four commission
                // records.
                if (cartDB.getAchievementList().size() < 4) {
                    cartDB.setAchievementList(achievementDBS);
                    cartDB.setComProductList(cartDB.getComProductList());
                }

                // 请求接口，方便更新业绩的时候再切换成最新的
                if (memberBean != null && (!TextUtils.isEmpty(memberBean.getMember_id()))) {
                    // With a member, the row defaults to member pricing and stores the member unit
                    // price, which the percentage commissions below use. Otherwise the row
                    // defaults to the original price.
                    double singleMemberDiscount =
                            GlobalProductCalculateUtil.BeautyMemberSingleDiscount(memberBean, cartDB);
                    cartDB.setSv_consume_type(1);//默认会员价
                    cartDB.setTemp_member_price(singleMemberDiscount);
                } else {
                    cartDB.setSv_consume_type(2);//默认原价
                }
                cartDB.save();
                // The body is a JSON array holding the single product id, e.g. [1024], and the
                // access token goes in the key query parameter.
                RequestBody body =
                        RequestBody.create(
                                MediaType.parse("application/json;charset=UTF-8"),
                                "[" + cartDB.getProduct_id() + "]");
                Request request = new Request.Builder()
                        .url(com.torvito.total.model.protocol.RetrofitClient.baseUrl() + "ProductReservation/PostPercentage_ConfigList?key="
                                + Login.getInstance().getValues().getAccess_token())
                        .post(body)
                        .build();
                OkHttpClient client = new OkHttpClient();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show("开单人信息保存失败！");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Runs on an OkHttp thread. The body is read once as a string and parsed
                        // twice: first to test succeed, then with Gson into ConfigListBean.
                        String retStr = response.body().string();
                        JsonParser parser = new JsonParser();
                        try {
                            JSONObject jsonObject = new JSONObject(retStr);
                            if (jsonObject.optBoolean("succeed")) {
                                JsonElement el = parser.parse(retStr);
                                ConfigListBean configListBean = new Gson().fromJson(el, ConfigListBean.class);
                                List<ConfigListBean.ValuesBean> results = configListBean.getValues();

                                int group_id = group.getSp_grouping_id();

                                AchievementDB achievementDB = new AchievementDB();
                                // Takes the first placeholder with no employee yet; all four start
                                // at 0, so this is the first one. If none qualified, the fresh
                                // record created above would be filled instead.
                                for (AchievementDB achievementDB1 : achievementDBS) {
                                    if (achievementDB1.getSv_employee_id() <= 0) {
                                        achievementDB = achievementDB1;
                                        break;
                                    }
                                }

                                for (ConfigListBean.ValuesBean valuesBean : results) {
                                    // Only settings for the worker's group apply. Config type 1
                                    // fills the standard fields. For other types, consume type 2
                                    // fills the standard fields and anything else fills the
                                    // member-side (vip) fields. When several settings match, each
                                    // writes into the same record and the last one's config type
                                    // is kept.
                                    if (valuesBean.getSv_grouping_id() == group_id) {
                                        //有可能存在一个产品设置多中类型的情况
                                        if (valuesBean.getSv_config_type() == 1) { //如果是次卡业绩提成设置
                                            achievementDB.setPosition(group.getSp_grouping_name());
                                            achievementDB.setSv_grouping_id(group.getSp_grouping_id());
                                            achievementDB.setSv_employee_id(workerBean.getSv_employee_id());
                                            achievementDB.setName(workerBean.getSv_employee_name());
                                            achievementDB.setNumber(workerBean.getSv_emp_no());
                                            achievementDB.setProject_config_type(valuesBean.getSetup().getProject_config_type());
                                            achievementDB.setProject_config_value(valuesBean.getSetup().getProject_config_value());

                                            achievementDB.setType(true);
                                            achievementDB.setSv_achievement_type(valuesBean.getSv_achievement_type());
                                            achievementDB.setSv_achievement_value_old(valuesBean.getSv_achievement_value());
                                            achievementDB.setSv_mnual_value_old(valuesBean.getSv_mnual_value());
                                            // Achievement type 1 is a fixed amount. Otherwise the
                                            // value is a percentage of the price: 10 on a 300 sell
                                            // price gives 0.10 × 300 = 30, and with a member the
                                            // stored member price is used instead.
                                            if (valuesBean.getSv_achievement_type() == 1) {
                                                achievementDB.setSv_achievement_value(valuesBean.getSv_achievement_value());
                                            } else {
                                                if (memberBean == null || TextUtils.isEmpty(memberBean.getMember_id())) {
                                                    achievementDB.setSv_achievement_value(CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100D,
                                                            cartDB.getSv_p_sellprice())); //原价提成
                                                } else {
                                                    achievementDB.setSv_achievement_value(CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100D,
                                                            cartDB.getTemp_member_price()));//会员价提成
                                                }
                                            }
                                            //公式为：单项业绩提成*（手工修改金额/100）
                                            achievementDB.setSv_extract_type(valuesBean.getSv_extract_type());
                                            achievementDB.setSv_specified_value(valuesBean.getSv_specified_value());
                                            achievementDB.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                                            achievementDB.setSv_config_id(valuesBean.getSv_config_id());

                                            // Extract type 1 takes the manual value as is.
                                            // Otherwise the manual value is a percentage of the
                                            // commission just computed: 50 of 30 gives 15.
                                            if (valuesBean.getSv_extract_type() == 1) {
                                                achievementDB.setSv_mnual_value(valuesBean.getSv_mnual_value());
                                            } else {
                                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100D
                                                        , achievementDB.getSv_achievement_value()));
                                            }
                                            achievementDB.setSv_consume_type(valuesBean.getSv_config_type());
                                            achievementDB.save();
                                        } else {

                                            achievementDB.setPosition(group.getSp_grouping_name());
                                            achievementDB.setSv_grouping_id(group.getSp_grouping_id());
                                            achievementDB.setSv_employee_id(workerBean.getSv_employee_id());
                                            achievementDB.setName(workerBean.getSv_employee_name());
                                            achievementDB.setNumber(workerBean.getSv_emp_no());
                                            achievementDB.setProject_config_type(valuesBean.getSetup().getProject_config_type());
                                            achievementDB.setProject_config_value(valuesBean.getSetup().getProject_config_value());
                                            if (valuesBean.getSv_consume_type() == 2) {
                                                achievementDB.setSv_achievement_type(valuesBean.getSv_achievement_type());
                                                achievementDB.setSv_achievement_value_old(valuesBean.getSv_achievement_value());
                                                achievementDB.setSv_mnual_value_old(valuesBean.getSv_mnual_value());
                                                achievementDB.setType(true);
                                                if (valuesBean.getSv_achievement_type() == 1) {
                                                    achievementDB.setSv_achievement_value(valuesBean.getSv_achievement_value());
                                                } else {
                                                    if (memberBean == null || TextUtils.isEmpty(memberBean.getMember_id())) {
                                                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100D,
                                                                cartDB.getSv_p_sellprice())); //原价提成
                                                    } else {
                                                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100D,
                                                                cartDB.getTemp_member_price()));//会员价提成
                                                    }
                                                }
                                                //公式为：单项业绩提成*（手工修改金额/100）
                                                achievementDB.setSv_extract_type(valuesBean.getSv_extract_type());
                                                achievementDB.setSv_specified_value(valuesBean.getSv_specified_value());
                                                achievementDB.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                                                achievementDB.setSv_config_id(valuesBean.getSv_config_id());
                                                if (valuesBean.getSv_extract_type() == 1) {
                                                    achievementDB.setSv_mnual_value(valuesBean.getSv_mnual_value());
                                                } else {
                                                    achievementDB.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100D
                                                            , achievementDB.getSv_achievement_value()));
                                                }
                                            } else { //只更新会员项目折扣
                                                achievementDB.setVip_sv_achievement_type(valuesBean.getSv_achievement_type());
                                                achievementDB.setVip_sv_achievement_value_old(valuesBean.getSv_achievement_value());
                                                achievementDB.setVip_sv_mnual_value_old(valuesBean.getSv_mnual_value());
                                                achievementDB.setVip_type(true);
                                                if (valuesBean.getSv_achievement_type() == 1) {
                                                    achievementDB.setVip_sv_achievement_value(valuesBean.getSv_achievement_value());
                                                } else {
                                                    if (memberBean == null || TextUtils.isEmpty(memberBean.getMember_id())) {
                                                        achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100D,
                                                                cartDB.getSv_p_sellprice())); //原价提成
                                                    } else {
                                                        achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100D,
                                                                cartDB.getTemp_member_price()));//会员价提成
                                                    }
                                                }
                                                //公式为：单项业绩提成*（手工修改金额/100）
                                                achievementDB.setVip_sv_extract_type(valuesBean.getSv_extract_type());
                                                achievementDB.setVip_sv_specified_value(valuesBean.getSv_specified_value());
                                                achievementDB.setVip_sv_no_specified_value(valuesBean.getSv_no_specified_value());
                                                achievementDB.setVip_sv_config_id(valuesBean.getSv_config_id());
                                                if (valuesBean.getSv_extract_type() == 1) {
                                                    achievementDB.setVip_sv_mnual_value(valuesBean.getSv_mnual_value());
                                                } else {
                                                    achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100D
                                                            , achievementDB.getVip_sv_achievement_value()));
                                                }
                                            }
                                            achievementDB.setSv_consume_type(valuesBean.getSv_config_type());
                                            achievementDB.save();
                                        }
                                    }
                                }
                                // With no matching setting (both config ids still 0), the worker is
                                // still recorded, with all commission values zero.
                                if (achievementDB.getSv_config_id() <= 0 && achievementDB.getVip_sv_config_id() <= 0) {
                                    achievementDB.setPosition(group.getSp_grouping_name());
                                    achievementDB.setSv_grouping_id(group.getSp_grouping_id());
                                    achievementDB.setSv_employee_id(workerBean.getSv_employee_id());
                                    achievementDB.setName(workerBean.getSv_employee_name());
                                    achievementDB.setNumber(workerBean.getSv_emp_no());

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

                                // The row keeps only this one record, so the other placeholders,
                                // although saved, are no longer attached to it.
                                List<AchievementDB> achievementDBList = new ArrayList<>();
                                achievementDBList.add(achievementDB);

                                cartDB.setAchievementList(achievementDBList);
                                cartDB.setComProductList(cartDB.getComProductList());
                                // Setting hasAchievement keeps later SaveData runs from redoing
                                // this row. SUCCESS then triggers checkData(true) through the
                                // handler.
                                cartDB.setHasAchievement(true);
                                cartDB.save();

                                handler.sendEmptyMessage(SUCCESS);


                            } else ToastUtils.show("开单人信息保存失败！");
                        } catch (Exception e) {
                            // Any parsing or database failure ends in the same toast. The row
                            // keeps hasAchievement false and no SUCCESS is sent for it.
                            ToastUtils.show("开单人信息保存失败！");
                            e.printStackTrace();
                        }
                    }
                });

            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.i(TAG, "onProgressUpdate: " + values[0]);
            // Progress is one-based: the first project row sets 1 of list.size().
            binding.progressBar.setProgress(values[0] + 1);
            super.onProgressUpdate(values);
        }
    }


    /**
     * With refreshcart false, the reload and totals are skipped and only the buttons and second
     * screen update, from the current list and the last totals.
     */
    public void refreshOrder(boolean refreshcart, boolean isMoveToBottom) {
        if (refreshcart) {
            // The list is refilled in place because the adapter holds this instance.
            if (beautyCartList != null && beautyCartList.size() > 0)
                beautyCartList.clear();

            List<BeautyCartDB> list = LitePal.where("quantity>0").find(BeautyCartDB.class);
            if (list != null)
                beautyCartList.addAll(list);

            // isMoveToBottom highlights and scrolls to the last row.
            if (isMoveToBottom) {
                //设置指定位置的item颜色
                adapter.setItemColor(adapter.getItemCount() - 1);
                //move单击项到最后一项
                binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
            }
            adapter.notifyDataSetChanged();
            // Both totals come from the database helpers, not from beautyCartList.
            orderTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
            orderOriginalTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
            binding.tvOrderPrice.parsePrice(orderTotalPrice).showSymbol("总价￥");
        }


        // Button states follow the list. With rows, pending and settle are active. When empty,
        // settle is disabled and the pending button gets the label its click handler treats as
        // leaving the screen.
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
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.tvClearAll.setVisibility(View.GONE);
            binding.tvPending.setBackground(mContext.getDrawable(R.drawable.btn_white_gray));
            binding.tvPending.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            binding.tvPending.setText("取单");

            binding.tvSettle.setBackground(mContext.getDrawable(R.drawable.btn_black_bg));
            binding.tvSettle.setTextColor(mContext.getResources().getColor(R.color.car_bg));
            binding.tvSettle.setEnabled(false);
        }

        // When the Global device check passes, the secondary display is driven only if the
        // scrren_switch preference is on. Otherwise ShowSecondScreen gets the total and the
        // saving: an original of 500 and a total of 450 give a discounted amount of 50. Change and
        // actual paid stay at 0.00.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, null, null, beautyCartList, orderTotalPrice);
            }
        } else {
            SecondScreen yb = new SecondScreen();
            yb.setPrice(String.valueOf(orderTotalPrice));
            yb.setChange("0.00");
            yb.setActualPrice("0.00");
            yb.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, orderTotalPrice)));
            new ShowSecondScreen(getActivity()).showBeautySecondScreen(yb);
        }
        // Hides the overlay shown by addOrders on every path, including when refreshcart is false.
        binding.loading.loading.setVisibility(View.GONE);
    }


    /**
     * Exactly one match is added to the cart and goes through addOrders(true), so it gets
     * commission records. Several matches are posted as RefreshBeautyDetail(336, text) for the
     * user to pick from. No match offers to create the item.
     */
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        List<GlobalProductBeanDB> productdata = product.getValues().getList();

        if (productdata != null && product.getValues().getList().size() == 1) {
            // If addToCar reports failure, the only effects are the toast and clearing the box.
            boolean success = BeautyCartDBUtil.addToCar(productdata.get(0));
            if (success) {
                addOrders(true);
            } else {
                ToastUtils.show("项目还没有加入购物车!");
            }
            binding.editSearch.setText("");//清除数据
        } else if (productdata != null && product.getValues().getList().size() > 1) {
            //如果查找出来的数据>1，要弹出选择列表
            EventBus.getDefault().post(new RefreshBeautyDetail(336,
                    binding.editSearch.getText().toString().trim()));
            binding.editSearch.setText("");//清除数据
        } else {
            // The text is captured before the box is cleared, so both the add dialog and the
            // follow-up search can use it.
            String searchInfo = binding.editSearch.getText().toString().trim();
            // Empty input, or input containing Chinese, only shows a toast instead of offering to
            // create an item.
            if (!TextUtils.isEmpty(searchInfo)//如果包含中文的话，就可能搜不到商品
                    && !Global.isContainChinese(searchInfo)) {
                new MaterialDialog.Builder(mContext).title("提示")
                        .content("没有此商品，是否新增？")
                        .positiveText(("确定")).negativeText(("取消"))
                        .onNegative((dialog1, which) -> {
                            binding.editSearch.setText("");
                        })
                        .onPositive((dialog1, which) -> {
                            AddBeautyGoodsDialog dialog = new AddBeautyGoodsDialog(getActivity());
                            dialog.show(searchInfo);
                            binding.editSearch.setText("");//清除数据
                            // After the dialog confirms, the same code is searched again and the
                            // reply passes through handleProduct once more.
                            dialog.setOkClickListener(view -> {
                                getProduct(searchInfo);
                            });
                        }).show();
            } else {
                ToastUtils.show("暂无此商品!");
            }
        }
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean) {
        binding.llyMember.setVisibility(View.VISIBLE);
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar,
                R.mipmap.huiyuan, 100);
        // The gender icons depend on getSv_mr_nick compared with the man and women string
        // resources; any other value turns both icons off.
        String sex = memberBean.getSv_mr_nick();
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
        binding.tvUserName.setText(memberBean.getSv_mr_name());//name
        //判断是否显示手机号码
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//查看用户手机号码
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());//phone
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }
        String zhekou = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(zhekou);//常规折扣
        binding.tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));//积分
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));//余额
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));//累计消费
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Keeps characters 5 to 9, so 1990-03-15 becomes 03-15; a birthday shorter than ten
            // characters throws here. An empty birthday leaves the previous text in place.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);//生日
        }
    }

    /**
     * Lets up to four staff share a row. A confirmed selection replaces the row's previous
     * ComProductDB records.
     */
    private void showOperator(BeautyCartDB cartDB1, HashMap<Integer, Object> selectMap) {

        OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
        dialog.showOperatorHasMax(operatorList, selectMap, 4);
        dialog.setOkDialogListener((view, operators) -> {
            if (operators.size() > 0) {
                if (cartDB1 != null) {
                    List<ComProductDB> comProductDBS = new ArrayList<>();
                    // Existing staff rows for this cart row are deleted first, so reselecting does
                    // not add to them.
                    LitePal.deleteAll(ComProductDB.class, "beautycartdb_id=?", String.valueOf(cartDB1.getId()));
                    // Each staff member gets an equal share written as a whole percent: three
                    // people give 1/3, formatted as 33%.
                    double rate = CalculateUtil.divide(1.0, operators.size());
                    DecimalFormat df = new DecimalFormat("0%");
                    for (Object key : operators.entrySet()) {
                        Map.Entry entry = (Map.Entry) key;
                        int employee_id = (int) entry.getKey();
                        String employee_name = String.valueOf(entry.getValue());
                        ComProductDB itemDB = new ComProductDB();
                        itemDB.setSv_employee_id(employee_id);
                        itemDB.setName(employee_name);
                        itemDB.setProject_config_value(df.format(rate));
                        comProductDBS.add(itemDB);
                    }
                    cartDB1.setComProductList(comProductDBS);
                    cartDB1.save();
                    refreshOrder(true, false);
                } else {
                    ToastUtils.show("商品还没有加入购物车!");
                }
            } else {
                // Confirming with nobody selected sets the staff list to null, saves and reloads.
                cartDB1.setComProductList(null);
                cartDB1.save();
                refreshOrder(true, false);
            }
        });
    }


    /**
     * Resets the member views and nulls memberBean; the caller hides the member panel.
     */
    private void clearMemberData() {

        UIUtils.setAllImgPath("", binding.ivAvatar,
                R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");
        binding.tvDiscount.setText("");
        binding.tvIntegral.setText("");
        binding.tvBalance.setText("");
        binding.tvLeijiIntegral.setText("");
        binding.tvBirthday.setText("");
        memberBean = null;
        binding.imgBoy.setImageResource(R.mipmap.icon_boy_no);
        binding.imgGirl.setImageResource(R.mipmap.icon_girl_no);

    }


    /**
     * 挂单小票打印
     */
    private void cashSettlePrint() {
        PrintInfoBean info = new PrintInfoBean();
        // The pending receipt carries no member, only the order number from the order-number reply
        // and the current time.
        info.setMemberBean(null);
        info.setOrderNumber(mOrderNumber);
        info.setPrintType("挂单");
        info.setOrderTime(DateUtil.getDateTime(new Date()));
        info.setZhifupinzheng("");
        StringBuilder builder = new StringBuilder();
        List<String> nameList = new ArrayList<>();
        // Names come from the commission records of project rows and from the staff records of
        // other rows, across every cart row.
        List<BeautyCartDB> list = LitePal.findAll(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : list) {
            if (beautyCartDB.getProducttype_id() == 1) {
                for (AchievementDB goodsSortBean : beautyCartDB.getAchievementList()) {
                    nameList.add(goodsSortBean.getName());
                }
            } else {
                for (ComProductDB comProductDB : beautyCartDB.getComProductList()) {
                    nameList.add(comProductDB.getName());
                }
            }
        }
        // Duplicate names are removed only on Android N and later, where streams are available;
        // older versions keep the names as collected.
        List<String> mNewData = nameList;
        //去掉重复的销售人员
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (nameList.size() > 0) {
                mNewData = nameList.stream().distinct().collect(Collectors.toList());
            }
        }
        for (int i = 0; i < mNewData.size(); i++) {
            builder.append(mNewData.get(i)).append(",");
        }
        // Names are joined with commas and the trailing comma is dropped, so A and B give A,B.
        // With no names, the operator name is left unset.
        if (!TextUtils.isEmpty(builder)) {
            info.setOperatorName(builder.toString().substring(0, builder.length() - 1));
        }
        // The operator ID is always the billing worker's, whatever names were collected.
        info.setOperatorID(String.valueOf(workerBean.getSv_employee_id()));
        info.setContext(getActivity());

        BeautyPrint.BeautySettlePrint(info);

    }

}
